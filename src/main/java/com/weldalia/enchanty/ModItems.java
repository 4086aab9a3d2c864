/*
 * Declares the Infinity Totem item; calling initialize registers it under enchanty:infinity_totem
 * and adds it to the Combat creative tab.
 */
package com.weldalia.enchanty;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

public class ModItems {

    public static final ResourceKey<Item> INFINITY_TOTEM_KEY = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(Enchanty.MOD_ID, "infinity_totem"));

    /**
     * The properties carry the same key the item is registered under later, and stacksTo(1) limits
     * each stack to one totem.
     */
    public static final Item INFINITY_TOTEM = new Item(new Item.Properties()
            .setId(INFINITY_TOTEM_KEY)
            .stacksTo(1));

    /**
     * Call this once during startup, since a second call would register the same key again and add
     * a second tab listener.
     */
    public static void initialize() {
        // Register the item
        Registry.register(BuiltInRegistries.ITEM, INFINITY_TOTEM_KEY, INFINITY_TOTEM);

        // Add to Creative Tab
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT)
                .register(entries -> entries.accept(INFINITY_TOTEM));
    }
}
