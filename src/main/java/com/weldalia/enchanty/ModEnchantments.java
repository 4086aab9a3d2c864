/*
 * Defines data-driven enchantment entity effects and registers them when this class is
 * initialized. As the static fields initialize, one custom sound event and one codec per effect
 * type go into the built-in registries. Each effect record holds its JSON parameters, which its
 * CODEC decodes, and codec() returns that same codec so an instance maps back to its registered
 * type. Enchantment definitions refer to these types by id, and the game then calls apply with the
 * server level, the enchantment level, the item owner's context and the struck entity.
 * initialize() exists so the mod entry point starts this class's static initialization during
 * startup.
 */
package com.weldalia.enchanty;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundSoundEntityPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.LevelBasedValue;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ModEnchantments {

    // --- HEADACHE SOUND REGISTRATION ---
    public static final Identifier HEADACHE_SOUND_ID = Identifier.fromNamespaceAndPath(Enchanty.MOD_ID, "headache_music");
    /**
     * Registered under enchanty:headache_music once, when the class is initialized; a
     * variable-range event lets the audible distance follow the volume given in each packet.
     */
    public static final SoundEvent HEADACHE_SOUND = Registry.register(
            BuiltInRegistries.SOUND_EVENT,
            HEADACHE_SOUND_ID,
            SoundEvent.createVariableRangeEvent(HEADACHE_SOUND_ID)
    );

    // entity effect
    public record LightningEffect(LevelBasedValue amount) implements EnchantmentEntityEffect {
        /**
         * Decodes a required JSON field named amount into a level-based value.
         */
        public static final MapCodec<LightningEffect> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        LevelBasedValue.CODEC.fieldOf("amount").forGetter(LightningEffect::amount)
                ).apply(instance, LightningEffect::new)
        );

        @Override
        public void apply(ServerLevel serverLevel, int level, EnchantedItemInUse context, Entity target, Vec3 pos) {
            // Only living targets hit by an item whose owner is a player are affected, so a null
            // owner or a non-player owner does nothing.
            if (target instanceof LivingEntity victim && context.owner() instanceof Player) {
                BlockPos position = victim.blockPosition();
                // One bolt per enchantment level, all at the centre of the victim's block: level 3
                // spawns three bolts, and level 0 spawns none.
                for (int i = 0; i < level; i++) {
                    LightningBolt lightning = new LightningBolt(EntityTypes.LIGHTNING_BOLT, serverLevel);
                    lightning.setPos(position.getX() + 0.5, position.getY(), position.getZ() + 0.5);
                    // Visual-only bolts deal no damage of their own and start no fires, so the
                    // hurt call below is the only damage.
                    lightning.setVisualOnly(true);
                    serverLevel.addFreshEntity(lightning);
                }
                // Damage is 5 per level, so level 3 deals 15, applied once however many bolts were
                // spawned.
                victim.hurt(serverLevel.damageSources().lightningBolt(), 5.0f * level);
            }
        }

        @Override
        public MapCodec<? extends EnchantmentEntityEffect> codec() {
            return CODEC;
        }
    }

    public record InstakillEffect() implements EnchantmentEntityEffect {
        /**
         * The record has no fields, so the unit codec needs no JSON fields to build an instance.
         */
        public static final MapCodec<InstakillEffect> CODEC = MapCodec.unit(InstakillEffect::new);

        @Override
        public void apply(ServerLevel serverLevel, int level, EnchantedItemInUse context, Entity target, Vec3 pos) {
            if (target instanceof LivingEntity victim) {
                // The damage type is looked up by the key enchanty:instakill in the level's damage
                // registry, so that entry has to exist in data. The owner, which may be null, is
                // credited as the attacker, and Float.MAX_VALUE is the largest amount a float can
                // carry.
                victim.hurt(serverLevel.damageSources().source(
                        ResourceKey.create(
                                Registries.DAMAGE_TYPE,
                                Identifier.fromNamespaceAndPath(Enchanty.MOD_ID, "instakill")
                        ),
                        context.owner()
                ), Float.MAX_VALUE);
            }
        }

        @Override
        public MapCodec<? extends EnchantmentEntityEffect> codec() {
            return CODEC;
        }
    }

    public record HeadacheEffect() implements EnchantmentEntityEffect {
        public static final MapCodec<HeadacheEffect> CODEC = MapCodec.unit(HeadacheEffect::new);

        @Override
        public void apply(ServerLevel serverLevel, int level, EnchantedItemInUse context, Entity target, Vec3 pos) {
            // Players only get a sound, other living entities get Wither instead, and non-living
            // targets are left untouched.
            if (target instanceof ServerPlayer victimPlayer) {
                // Build the sound packet
                ClientboundSoundEntityPacket soundPacket = new ClientboundSoundEntityPacket(
                        Holder.direct(HEADACHE_SOUND),
                        SoundSource.PLAYERS,
                        target,
                        1.0f,
                        1.0f,
                        serverLevel.getRandom().nextLong()
                );

                // Send it only to the player who just got hit
                victimPlayer.connection.send(soundPacket);

            } else if (target instanceof LivingEntity mob) {
                // 200 ticks is 10 seconds, and amplifier 2 is Wither III.
                mob.addEffect(new MobEffectInstance(MobEffects.WITHER, 200, 2));
            }
        }

        @Override public MapCodec<? extends EnchantmentEntityEffect> codec() { return CODEC; }
    }

    public record LaunchEffect(LevelBasedValue amount) implements EnchantmentEntityEffect {
        public static final MapCodec<LaunchEffect> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        LevelBasedValue.CODEC.fieldOf("amount").forGetter(LaunchEffect::amount)
                ).apply(instance, LaunchEffect::new)
        );

        @Override
        public void apply(ServerLevel serverLevel, int level, EnchantedItemInUse context, Entity target, Vec3 pos) {
            // The JSON amount, evaluated at the current level, is added to the current velocity as
            // upward speed; a negative value pushes down.
            double ySpeed = amount.calculate(level);
            // There is no type check, so any entity is launched, living or not.
            target.addDeltaMovement(new Vec3(0, ySpeed, 0));
            // Marking the entity makes the server send its changed velocity to clients, which
            // players need because their own client drives their movement.
            target.hurtMarked = true;

        }

        @Override
        public MapCodec<? extends EnchantmentEntityEffect> codec() {
            return CODEC;
        }
    }

    public record FreezeEffect(LevelBasedValue duration) implements EnchantmentEntityEffect {
        public static final MapCodec<FreezeEffect> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        LevelBasedValue.CODEC.fieldOf("duration").forGetter(FreezeEffect::duration)
                ).apply(instance, FreezeEffect::new)
        );

        @Override
        public void apply(ServerLevel serverLevel, int level, EnchantedItemInUse context, Entity target, Vec3 pos) {
            // Calculate the duration based on the enchantment level
            int ticks = (int) duration.calculate(level);
            // The cast truncates, so 2.9 becomes 2. Adding to the current frozen ticks makes
            // repeated hits stack instead of resetting.
            target.setTicksFrozen(target.getTicksFrozen() + ticks);
        }

        @Override
        public MapCodec<? extends EnchantmentEntityEffect> codec() {
            return CODEC;
        }
    }

    public record SingularityEffect(LevelBasedValue power) implements EnchantmentEntityEffect {
        public static final MapCodec<SingularityEffect> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        LevelBasedValue.CODEC.fieldOf("power").forGetter(SingularityEffect::power)
                ).apply(instance, SingularityEffect::new)
        );

        @Override
        public void apply(ServerLevel serverLevel, int level, EnchantedItemInUse context, Entity target, Vec3 pos) {
            // Only a living target triggers the pull and the blast, but the pull then acts on
            // every living entity nearby.
            if (target instanceof LivingEntity victim) {

                // The radius grows by 10 blocks per level, so level 2 gives 20.
                double radius = 10.0 * level;

                // inflate pushes every face of the target's box out by the radius, so the search
                // area is a box, not a sphere; at level 2 it reaches 20 blocks past each face.
                AABB area = target.getBoundingBox().inflate(radius);

                // The owner is excluded, so the wielder is not pulled in. The target itself is
                // included, and its own pull direction has zero length because it points from the
                // target to itself.
                List<Entity> entities = serverLevel.getEntities(context.owner(), area, e -> e instanceof LivingEntity);
                for (Entity entity : entities) {
                    Vec3 pullDir = target.position().subtract(entity.position()).normalize().scale(1.5);
                    // This replaces the entity's velocity instead of adding to it: speed 1.5
                    // toward the target plus 0.5 upward, so pulled entities leave the ground.
                    entity.setDeltaMovement(pullDir.x, pullDir.y + 0.5, pullDir.z);
                    entity.hurtMarked = true;
                }

                // The pull runs first, so velocities are already set when the explosion happens.
                // The blast is credited to the owner and centred on the target's position, and MOB
                // interaction lets the mob griefing rule decide whether blocks break.
                float explosionPower = power.calculate(level);
                serverLevel.explode(context.owner(), target.getX(), target.getY(), target.getZ(), explosionPower, Level.ExplosionInteraction.MOB);
            }
        }

        @Override
        public MapCodec<? extends EnchantmentEntityEffect> codec() {
            return CODEC;
        }
    }

    public record CurseOfBinderEffect() implements EnchantmentEntityEffect {
        public static final MapCodec<CurseOfBinderEffect> CODEC = MapCodec.unit(CurseOfBinderEffect::new);

        @Override
        public void apply(ServerLevel serverLevel, int level, EnchantedItemInUse context, Entity target, Vec3 pos) {
            if (target instanceof LivingEntity victim) {
                // lookupOrThrow fails if the enchantment registry is missing. The two get calls
                // return empty when an entry is absent, and ifPresent below then skips that
                // enchantment.
                Registry<Enchantment> enchantmentRegistry = serverLevel.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

                Optional<Holder.Reference<Enchantment>> bindingCurseHolder = enchantmentRegistry.get(Enchantments.BINDING_CURSE);
                Optional<Holder.Reference<Enchantment>> mendingHolder = enchantmentRegistry.get(Enchantments.MENDING);

                // Armor slots
                EquipmentSlot[] armorSlots = {
                        EquipmentSlot.FEET,
                        EquipmentSlot.LEGS,
                        EquipmentSlot.CHEST,
                        EquipmentSlot.HEAD
                };

                // Only the four armor slots are touched, not held items. Each non-empty piece gets
                // both Curse of Binding and Mending at level 1.
                for (EquipmentSlot slot : armorSlots) {
                    ItemStack armor = victim.getItemBySlot(slot);
                    if (!armor.isEmpty()) {
                        bindingCurseHolder.ifPresent(holder -> armor.enchant(holder, 1));
                        mendingHolder.ifPresent(holder -> armor.enchant(holder, 1));
                    }
                }
            }
        }

        @Override
        public MapCodec<? extends EnchantmentEntityEffect> codec() {
            return CODEC;
        }
    }

    // --- codec registration below this line---
    public static final MapCodec<LightningEffect> LIGHTNING_CODEC = register("lightning_effect", LightningEffect.CODEC);
    /**
     * Like the field above it, each of these calls runs while ModEnchantments is initialized, and
     * the id string, prefixed by enchanty:, is the name enchantment JSON uses for the type.
     */
    public static final MapCodec<InstakillEffect> INSTAKILL_CODEC = register("instakill_effect", InstakillEffect.CODEC);
    public static final MapCodec<HeadacheEffect> HEADACHE_CODEC = register("headache_effect", HeadacheEffect.CODEC);
    public static final MapCodec<LaunchEffect> LAUNCH_CODEC = register("launch_effect", LaunchEffect.CODEC);
    public static final MapCodec<FreezeEffect> FREEZE_CODEC = register("freeze_effect", FreezeEffect.CODEC);
    public static final MapCodec<SingularityEffect> SINGULARITY_CODEC = register("singularity_effect", SingularityEffect.CODEC);
    public static final MapCodec<CurseOfBinderEffect> CURSE_OF_BINDER_CODEC = register("curse_of_binder_effect", CurseOfBinderEffect.CODEC);


    /**
     * Registers the codec in the enchantment entity effect type registry under enchanty:<id> and
     * returns the same codec, so each field both registers it and keeps it. Each id must be
     * distinct within that registry.
     */
    private static <T extends EnchantmentEntityEffect> MapCodec<T> register(String id, MapCodec<T> codec) {
        return Registry.register(BuiltInRegistries.ENCHANTMENT_ENTITY_EFFECT_TYPE, Identifier.fromNamespaceAndPath(Enchanty.MOD_ID, id), codec);
    }

    /**
     * The body only prints, but calling it forces the class's static fields, and with them every
     * registration above, to run during mod startup.
     */
    public static void initialize() {
        System.out.println("ModEnchantments adaptive systems integrated.");
    }
}
