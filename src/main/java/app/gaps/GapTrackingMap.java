package app.gaps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/**
 * A map that tracks the largest distance between consecutively inserted keys
 * @param <K> Key Class
 * @param <V> Value Class
 */
public class GapTrackingMap<K, V> extends TreeMap<K, V> {
    private final List<K> insertionOrder = new ArrayList<>();
    private double maxGap = 0;

    /**
     * Keys must be Double at runtime or these casts throw. Example: putting 1.0, 4.0, 2.5 gives
     * gaps 3.0 and 1.5, so maxGap is 3.0.
     */
    private void updateMaxGap() {
        if (insertionOrder.size() < 2) {
            maxGap = 0;
        } else if (Math.abs((Double) insertionOrder.get(insertionOrder.size() - 1) - (Double) insertionOrder.get(insertionOrder.size() - 2)) > maxGap) {
            maxGap = Math.abs((Double) insertionOrder.get(insertionOrder.size() - 1) - (Double) insertionOrder.get(insertionOrder.size() - 2));
        }
    }

    /**
     * Valid only if keys were put in ascending order; returns a negative value when absent.
     */
    public int indexOfKey(K key) {
        return Collections.binarySearch(insertionOrder, key, null);
    }

    /**
     * The largest distance between consecutively inserted keys; 0 with fewer than two keys.
     */
    public double getMaxGap() {
        return maxGap;
    }

    public K keyAt(int index) {
        return insertionOrder.get(index);
    }

    public V valueAt(int index) {
        return get(insertionOrder.get(index));
    }

    @Override
    public void clear() {
        super.clear();
        insertionOrder.clear();
        updateMaxGap();
    }

    @Override
    public V put(K key, V value) {
        // A repeated key is appended again, so indices can outnumber map entries.
        insertionOrder.add(key);
        updateMaxGap();
        return super.put(key, value);
    }
}
