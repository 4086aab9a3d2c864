/*
 * Mod entry point that runs at startup: it logs one line, then calls the item setup and forces the
 * enchantment registrations to run.
 */
package com.weldalia.enchanty;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Enchanty implements ModInitializer {

    public static final String MOD_ID = "enchanty";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Enchanty loaded!");

        // Items are registered first, then ModEnchantments.initialize loads that class, and
        // loading it runs its static registrations.
        ModItems.initialize();
        ModEnchantments.initialize();
    }
}
