/*
 * Sorts AbIndexable items by a pinyin key. sort first writes each item's index from indexOf, then
 * Collections.sort orders the list in place through the items' own compareTo.
 */
package cn.valvario.pms.util;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import cn.valvario.pms.entity.base.AbIndexable;

/**
 * 按名字的拼音排序: 先给每项设索引(名字的大写拼音, 汉字按读音, 字母照写),
 * 不以字母或汉字开头的名字保留"#"排在最后, 再按索引原地排序
 */
public class ContactSorter {

    public static void sort(List<? extends AbIndexable> items) {
        for (AbIndexable item : items) {
            item.setIndex(indexOf(item.getIndexName()));
        }
        Collections.sort(items);
    }

    private static String indexOf(String name) {
        // Null or empty names leave the item's index null rather than "#".
        if (name == null || name.isEmpty()) {
            return null;
        }
        StringBuilder index = new StringBuilder();
        for (char c : name.toCharArray()) {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c);
            if (pinyins != null && pinyins.length > 0) {
                // 读音带声调数字, 如"zhao4", 只取字母
                index.append(pinyins[0].replaceAll("[^a-z]", ""));
            } else {
                // A character with no pinyin, such as a Latin letter or a digit, is copied
                // unchanged.
                index.append(c);
            }
        }
        // Locale.ROOT keeps upper-casing independent of the device language. For example, a name
        // starting with "3" makes the whole index "#".
        String result = index.toString().toUpperCase(Locale.ROOT);
        char first = result.charAt(0);
        return first >= 'A' && first <= 'Z' ? result : "#";
    }
}
