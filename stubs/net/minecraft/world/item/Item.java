// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class Item {
    final ResourceKey<Item> id;
    public final int maxStackSize;
    /**
     * Accepts Properties without an id, which the game's constructor rejects.
     */
    public Item(Properties properties) { id = properties.id; maxStackSize = properties.maxStackSize; }
    public String toString() { return id.location() + " stacking to " + maxStackSize; }

    public static class Properties {
        ResourceKey<Item> id;
        int maxStackSize = 64;
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties stacksTo(int max) { maxStackSize = max; return this; }
    }
}
