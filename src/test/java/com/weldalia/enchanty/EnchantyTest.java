/*
 * Loads the mod once through Main, then checks it from outside. One test compares the registered
 * items, sound events and creative tab contents with an exact string. Each parameterized row runs
 * one enchantment's first post-attack effect through Main.hit and looks for fragments in the text
 * report it returns.
 */
package com.weldalia.enchanty;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Main;
import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class EnchantyTest {
    /**
     * Report text of a LivingEntity with zero motion that is not hurt-marked; a ServerPlayer
     * prints its own class name instead.
     */
    static final String STILL = "LivingEntity moving (0.0, 0.0, 0.0)";

    @BeforeAll
    static void load() throws Exception { Main.load(); }

    @Test
    void fabricModJsonLoadsTheMod() {
        // Exact equality, so any extra item, sound or tab entry fails this. It also assumes load
        // ran only once, since what loading registers stays in static maps.
        assertEquals("[enchanty:infinity_totem] [enchanty:headache_music] {COMBAT=[enchanty:infinity_totem stacking to 1]}",
                BuiltInRegistries.ITEM.keySet() + " " + BuiltInRegistries.SOUND_EVENT.keySet() + " " + CreativeModeTabEvents.OUTPUT);
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "lightning|2|player|mob|health 10.0*lightning_bolt]*LightningBolt at (3.5, 0.0, 0.5) visual, LightningBolt at (3.5, 0.0, 0.5) visual]",
            "lightning|2|mob|mob|health 20.0, null*STILL, STILL, STILL]",
            "instakill|1|player|mob|health 0.0*instakill], attacker=ServerPlayer]",
            "headache|1|player|player|effects [], packets [ClientboundSoundEntityPacket[sound=Direct[value=SoundEvent[location=enchanty:headache_music]]",
            "headache|1|player|mob|effects [MobEffectInstance[effect=WITHER, duration=200, amplifier=2]], packets []",
            "launch|2|player|mob|health 20.0, null*(0.0, 1.5, 0.0) marked, STILL]",
            "freeze|2|player|mob|frozen 200",
            "singularity|2|player|mob|[Explosion[source=ServerPlayer, position=(3.2, 0.0, 0.7), power=3.0]], [ServerPlayer moving (0.0, 0.0, 0.0)*(-1.5, 0.5, 0.0) marked]",
            "singularity|1|player|mob|marked, STILL]",
            "curse_of_binder|1|player|mob|worn [{minecraft:binding_curse=1, minecraft:mending=1}, {minecraft:binding_curse=1, minecraft:mending=1}]"})
    void eachEnchantmentDoesItsPart(String enchantment, int level, String attacker, String victim, String expected) throws Exception {
        String report = Main.hit(attacker, victim, enchantment, level);
        // STILL is expanded before the split, and '*' is escaped because split takes a regex. Each
        // fragment only has to occur somewhere in the report, which becomes the failure message.
        for (String part : expected.replace("STILL", STILL).split("\\*")) assertTrue(report.contains(part), report);
    }
}
