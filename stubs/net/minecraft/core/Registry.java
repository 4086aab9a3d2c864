// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    final Map<Identifier, T> values = new LinkedHashMap<>();
    /**
     * Put overwrites a duplicate id, where the game's registry rejects duplicates.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.values.put(id, value); return value; }
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.location(), value); }
    public Set<Identifier> keySet() { return values.keySet(); }
    public T getValue(Identifier id) { return values.get(id); }
    public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return Optional.ofNullable(getValue(key.location())).map(value -> new Holder.Reference<>(key, value)); }
}
