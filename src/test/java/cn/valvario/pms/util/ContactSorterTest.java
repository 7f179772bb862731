/*
 * Checks that ContactSorter.sort reorders the given list itself by the pinyin of each name and
 * gives a "#" index to names with no letter or Chinese-character start. The test then reads the
 * order and indexes back from that same list.
 */
package cn.valvario.pms.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.valvario.pms.entity.contact.Contact;

@RunWith(RobolectricTestRunner.class)
public class ContactSorterTest {

    @Test
    public void sortsInPlaceByPinyinWithOtherNamesLast() {
        List<Contact> contacts = new ArrayList<>();
        for (String name : new String[]{"赵薇", "1231", "fs", "", "阿杰", "$$", "Bob", "陈龙"}) {
            contacts.add(new Contact(name, "前台", "帆船酒店"));
        }

        ContactSorter.sort(contacts);

        List<String> names = new ArrayList<>();
        for (Contact contact : contacts) {
            names.add(contact.getName());
        }
        // Expected order by initial: 阿杰 (A), Bob (B), 陈龙 (C), fs (F), 赵薇 (Z). The digit-only name,
        // the empty name and "$$" must fall in positions 5 to 7, but their order among themselves
        // is not checked.
        assertEquals(Arrays.asList("阿杰", "Bob", "陈龙", "fs", "赵薇"), names.subList(0, 5));
        // The index is the full upper-case pinyin without tones, not just the first letter.
        assertEquals("ZHAOWEI", contacts.get(4).getIndex());
        for (Contact contact : contacts.subList(5, 8)) {
            assertEquals("#", contact.getIndex());
        }
    }
}
