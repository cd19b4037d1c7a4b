/*
 * Exercises GapTrackingMap through small maps of Double keys, checking positional reads, key
 * lookup, the largest gap between keys, and that clearing resets both entries and gap.
 */
package app.gaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GapTrackingMapTest {
    /**
     * Puts keys in argument order, each with value "v" plus the key, so "v2.0" belongs to key 2.0.
     */
    private static GapTrackingMap<Double, String> map(double... keys) {
        GapTrackingMap<Double, String> map = new GapTrackingMap<>();
        for (double key : keys) {
            map.put(key, "v" + key);
        }
        return map;
    }

    @Test
    public void readsByInsertionIndex() {
        GapTrackingMap<Double, String> map = map(3.0, 1.0, 2.0);
        // Index 1 is the second inserted key, 1.0; sorted order would give 2.0.
        assertEquals(1.0, map.keyAt(1), 0);
        assertEquals("v2.0", map.valueAt(2));
    }

    @Test
    public void findsIndexOfKey() {
        GapTrackingMap<Double, String> map = map(1.0, 2.0, 5.0);
        assertEquals(2, map.indexOfKey(5.0));
        // An absent key yields a negative index.
        assertTrue(map.indexOfKey(3.0) < 0);
    }

    @Test
    public void tracksLargestGap() {
        assertEquals(0, map(7.0).getMaxGap(), 0);
        // A single key has no gap, giving 0; 3.0 is the step from 1.0 to 4.0 in insertion order,
        // where sorted keys would give only 1.5.
        assertEquals(3.0, map(1.0, 4.0, 2.5).getMaxGap(), 0);
    }

    @Test
    public void clearEmptiesMapAndGap() {
        GapTrackingMap<Double, String> map = map(1.0, 4.0);
        map.clear();
        assertTrue(map.isEmpty());
        assertEquals(0, map.getMaxGap(), 0);
    }
}
