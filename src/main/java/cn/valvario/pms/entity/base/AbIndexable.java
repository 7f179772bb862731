/*
 * Gives indexed items a default index of "#" and a sort order in which "@" comes first, "#" comes
 * last and every other index is ordered by String comparison.
 */
package cn.valvario.pms.entity.base;

import android.text.TextUtils;

public abstract class AbIndexable implements Indexable {
    protected String index = "#";

    @Override
    public int compareTo(Indexable another) {
        if (TextUtils.isEmpty(getIndex()) || TextUtils.isEmpty(another.getIndex())) return 0;
        if (getIndex().equals(another.getIndex())) return 0;
        if (getIndex().equals("@") || another.getIndex().equals("#")) {
            return -1;
        } else if (getIndex().equals("#") || another.getIndex().equals("@")) {
            return 1;
        }
        return getIndex().compareTo(another.getIndex());
    }

    @Override
    public String getIndex() {
        return index;
    }

    /**
     * Null or empty input is ignored, so the previous index stays.
     */
    public void setIndex(String index) {
        if (!TextUtils.isEmpty(index)) this.index = index;
    }

    abstract public String getIndexName();
}
