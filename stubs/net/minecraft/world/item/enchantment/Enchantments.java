// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;

public class Enchantments { public static final ResourceKey<Enchantment> BINDING_CURSE = Registries.key("binding_curse"), MENDING = Registries.key("mending"); }
