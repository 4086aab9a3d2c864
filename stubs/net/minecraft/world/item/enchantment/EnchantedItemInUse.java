// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.LivingEntity;

/**
 * Keeps only the owner, not the stack or slot.
 */
public record EnchantedItemInUse(LivingEntity owner) {}
