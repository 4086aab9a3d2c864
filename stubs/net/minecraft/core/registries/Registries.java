// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public class Registries {
    public static final ResourceKey<Object> ITEM = key("item"), ENCHANTMENT = key("enchantment"), DAMAGE_TYPE = key("damage_type");
    public static <T> ResourceKey<T> key(String path) { return new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", path)); }
}
