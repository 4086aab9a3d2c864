// Stand-in for the game's start.
package net.minecraft.server;

import com.google.gson.*;
import java.nio.file.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;

public class Main {
    /**
     * The game's entry point starts a server; this one prints the registries, then hits the given
     * victim kind with each enchantment file. args[0] is the level and args[1] the victim kind.
     */
    public static void main(String[] args) throws Exception {
        load();
        System.out.println(BuiltInRegistries.ITEM.keySet() + " " + BuiltInRegistries.SOUND_EVENT.keySet() + " " + BuiltInRegistries.ENCHANTMENT_ENTITY_EFFECT_TYPE.keySet() + "\n" + CreativeModeTabEvents.OUTPUT);
        for (Path file : Files.list(Path.of(Main.class.getResource("/data/enchanty/enchantment").toURI())).sorted().toList()) {
            String name = file.getFileName().toString().replace(".json", "");
            System.out.println(name + ": " + hit("player", args[1], name, Integer.parseInt(args[0])));
        }
    }

    /**
     * Runs each main entrypoint, then each fabric-datagen entrypoint, named in fabric.mod.json. In
     * the game, Fabric Loader does this.
     */
    public static void load() throws Exception {
        JsonObject entrypoints = json("/fabric.mod.json").getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("fabric-datagen"))
            ((DataGeneratorEntrypoint) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeDataGenerator(new FabricDataGenerator());
    }

    public static String hit(String attackerKind, String victimKind, String enchantment, int level) throws Exception {
        ServerLevel world = new ServerLevel();
        LivingEntity attacker = entity(attackerKind), victim = entity(victimKind), other = new LivingEntity();
        victim.setPos(3.2, 0, 0.7);
        other.setPos(18.2, 0, 0.7);
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.FEET}) victim.equipment.put(slot, new ItemStack(new Item(new Item.Properties())));
        for (Entity entity : new Entity[] {attacker, victim, other}) world.addFreshEntity(entity);
        JsonObject effect = json("/data/enchanty/enchantment/" + enchantment + ".json").getAsJsonObject("effects").getAsJsonArray("minecraft:post_attack").get(0).getAsJsonObject().getAsJsonObject("effect");
        String[] type = effect.get("type").getAsString().split(":");
        BuiltInRegistries.ENCHANTMENT_ENTITY_EFFECT_TYPE.getValue(Identifier.fromNamespaceAndPath(type[0], type[1])).decode(effect).apply(world, level, new EnchantedItemInUse(attacker), victim, victim.position());
        return "health " + victim.health + ", " + victim.lastDamageSource + ", frozen " + victim.getTicksFrozen() + ", effects " + victim.effects
                + ", packets " + (victim instanceof ServerPlayer player ? player.connection : "[]") + ", worn " + victim.equipment.values().stream().map(ItemStack::enchantments).toList() + ", " + world.explosions
                + ", " + world.entities.stream().map(entity -> entity + (entity instanceof LightningBolt bolt ? " at " + bolt.position() + (bolt.visualOnly ? " visual" : "") : " moving " + entity.deltaMovement + (entity.hurtMarked ? " marked" : ""))).toList();
    }

    static LivingEntity entity(String kind) { return kind.equals("player") ? new ServerPlayer() : new LivingEntity(); }

    static JsonObject json(String name) throws Exception { return JsonParser.parseString(new String(Main.class.getResourceAsStream(name).readAllBytes())).getAsJsonObject(); }
}
