// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import com.mojang.serialization.MapCodec;

public interface LevelBasedValue {
    /**
     * Treats every object as linear and ignores the real codec's type field.
     */
    MapCodec<LevelBasedValue> CODEC = json -> json.isJsonPrimitive() ? level -> json.getAsFloat()
            : level -> json.getAsJsonObject().get("base").getAsFloat() + json.getAsJsonObject().get("per_level_above_first").getAsFloat() * (level - 1);
    float calculate(int level);
}
