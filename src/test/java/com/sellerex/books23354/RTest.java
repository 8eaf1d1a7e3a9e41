/*
 * Checks every int field of R's nested types: each id starts with 0x7f, no id repeats, all ids in
 * one type share one upper-16-bit block, and no two types share a block.
 */
package com.sellerex.books23354;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachResourceHasItsOwnIdInItsTypeBlock() throws Exception {
        // Pins one known id; its top byte is 0x7f and its block, id >>> 16, is 0x7f0b.
        assertEquals(0x7f0b001c, R.layout.activity_main);
        Set<Integer> ids = new HashSet<>();
        Set<Integer> blocks = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer block = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " has no app id", 0x7f, id >>> 24);
                assertTrue(name + " shares its id", ids.add(id));
                // The first field of each type sets that type's block, and later fields must match
                // it.
                if (block == null) {
                    block = id >>> 16;
                    assertTrue(name + " shares another type's block", blocks.add(block));
                }
                assertEquals(name + " leaves its type's block", (int) block, id >>> 16);
            }
        }
    }
}
