/*
 * Checks that areEquals compares all its arguments by value and areSame by identity, and that one
 * argument counts as true and none as false.
 */
package io.bravavex.tools;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BooleanUtilsTest {

    @Test
    void areEqualsComparesValuesAndNulls() {
        // Distinct String instances with the same content pass, so the comparison is by value.
        assertTrue(BooleanUtils.areEquals(new String("a"), new String("a"), "a"));
        assertFalse(BooleanUtils.areEquals("a", "a", "b"));
        // Two nulls count as equal, but null against a value does not.
        assertTrue(BooleanUtils.areEquals(null, null));
        assertFalse(BooleanUtils.areEquals(null, "a"));
        assertFalse(BooleanUtils.areEquals("a", null));
        assertTrue(BooleanUtils.areEquals("a"));
        assertFalse(BooleanUtils.areEquals());
    }

    @Test
    void areSameComparesInstances() {
        String a = new String("a");
        assertTrue(BooleanUtils.areSame(a, a, a));
        assertFalse(BooleanUtils.areSame(a, new String("a")));
        assertTrue(BooleanUtils.areSame(a));
        assertFalse(BooleanUtils.areSame());
    }
}
