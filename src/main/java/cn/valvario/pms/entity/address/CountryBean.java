package cn.valvario.pms.entity.address;

import cn.valvario.pms.entity.base.AbIndexable;

/**
 * A country row in the indexed country list.
 */
public class CountryBean extends AbIndexable {
    private String name;

    public CountryBean(String name) {
        this.name = name;
    }

    /**
     * Indexes by the raw name.
     */
    @Override
    public String getIndexName() {
        return name;
    }

    public String getName() {
        return name;
    }
}
