// Minecraft stand-in.
package net.minecraft.world.item.enchantment.effects;

import com.mojang.serialization.MapCodec;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.phys.Vec3;

public interface EnchantmentEntityEffect {
    void apply(ServerLevel serverLevel, int level, EnchantedItemInUse context, Entity target, Vec3 pos);
    MapCodec<? extends EnchantmentEntityEffect> codec();
}
