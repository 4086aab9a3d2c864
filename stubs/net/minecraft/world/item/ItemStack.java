// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public record ItemStack(Item item, Map<Holder<Enchantment>, Integer> enchantments) {
    public ItemStack(Item item) { this(item, new LinkedHashMap<>()); }
    /**
     * A null item means empty; the game checks for air and a zero count.
     */
    public boolean isEmpty() { return item == null; }
    public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }
}
