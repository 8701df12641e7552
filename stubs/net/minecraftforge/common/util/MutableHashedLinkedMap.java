// Stand-in for Forge's MutableHashedLinkedMap: entries in link order, keys compared by a hash
// strategy; an existing key keeps its place on put and moves on putAfter.
package net.minecraftforge.common.util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import it.unimi.dsi.fastutil.Hash;

import org.jetbrains.annotations.Nullable;

public class MutableHashedLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    private final Hash.Strategy<? super K> strategy;
    private final List<Map.Entry<K, V>> entries = new ArrayList<>();

    public MutableHashedLinkedMap(Hash.Strategy<? super K> strategy) {
        this.strategy = strategy;
    }

    private int indexOf(K key) {
        for (int i = 0; i < entries.size(); i++) {
            if (strategy.equals(entries.get(i).getKey(), key)) return i;
        }
        return -1;
    }

    /** Appends a new key; an existing one takes the new value where it stands. Returns the old value. */
    @Nullable
    public V put(K key, V value) {
        int at = indexOf(key);
        if (at < 0) {
            entries.add(new AbstractMap.SimpleEntry<>(key, value));
            return null;
        }
        return entries.get(at).setValue(value);
    }

    /** Puts key right after the anchor (moving it there if present), or as put does without the anchor. */
    @Nullable
    public V putAfter(K after, K key, V value) {
        if (indexOf(after) < 0) return put(key, value);
        int at = indexOf(key);
        V old = at < 0 ? null : entries.remove(at).getValue();
        entries.add(indexOf(after) + 1, new AbstractMap.SimpleEntry<>(key, value));
        return old;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return entries.iterator();
    }
}
