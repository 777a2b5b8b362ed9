/*
 * Unit tests for ListUtil's append, clone and copy helpers, pinning down how each treats null
 * arguments and where a range ends.
 */
package com.qy.android.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表工具测试
 */
public class ListUtilTest {
    /**
     * Clone adds 10 to the value, so the output shows which items went through clone.
     */
    public static class Item implements Cloneable {
        int value;

        Item(int value) {
            this.value = value;
        }

        @Override
        public Item clone() {
            return new Item(value + 10);
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    private final List<Integer> numbers = Arrays.asList(0, 1, 2, 3, 4);

    @Test
    public void appendsListAndArray() {
        List<Integer> result = new ArrayList<Integer>();
        ListUtil.addListItems(result, numbers);
        ListUtil.addListItems(result, new Integer[]{5});
        // A null source and a null target are both ignored without throwing; the result gains only
        // the list and the array.
        ListUtil.addListItems(result, (List<Integer>) null);
        ListUtil.addListItems(null, numbers);
        assertEquals("[0, 1, 2, 3, 4, 5]", result.toString());
    }

    @Test
    public void cloneListEndIsExclusive() throws Exception {
        List<Item> items = Arrays.asList(new Item(1), new Item(2), new Item(3));
        // The range 1 to 2 leaves out index 2, so only the second item (2) is cloned, giving 12.
        assertEquals("[12]", ListUtil.cloneList(items, 1, 2).toString());
        assertEquals("[11, 12, 13]", ListUtil.cloneList(items).toString());
    }

    @Test
    public void copyListEnds() {
        // copyList includes its end index, unlike cloneList: indices 1 to 3 give 1, 2, 3, and 2 to
        // 2 gives one item.
        assertEquals("[1, 2, 3]", ListUtil.copyList(numbers, 1, 3).toString());
        assertEquals("[2]", ListUtil.copyList(numbers, 2, 2).toString());
        List<Integer> dest = new ArrayList<Integer>(Arrays.asList(9));
        ListUtil.copyList(numbers, 2, 2, dest);
        assertEquals("[9]", dest.toString());
        // Appends 3 and 4, then the whole list, after the existing 9.
        ListUtil.copyList(numbers, 3, 4, dest);
        ListUtil.copyList(numbers, dest);
        assertEquals("[9, 3, 4, 0, 1, 2, 3, 4]", dest.toString());
    }
}
