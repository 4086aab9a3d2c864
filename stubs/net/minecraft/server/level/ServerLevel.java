// Minecraft stand-in; also its registry access and damage sources.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class ServerLevel extends Level {
    public final List<Entity> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    final Registry<Enchantment> enchantments = new Registry<>();
    public record Explosion(Entity source, Vec3 position, float power) {}

    {
        Registry.register(enchantments, Enchantments.BINDING_CURSE, new Enchantment());
        Registry.register(enchantments, Enchantments.MENDING, new Enchantment());
    }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public List<Entity> getEntities(Entity except, AABB area, Predicate<Entity> filter) { return entities.stream().filter(e -> e != except && area.contains(e.position()) && filter.test(e)).toList(); }
    /**
     * Only records the call; the game's explosion damages entities and blocks.
     */
    public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) { explosions.add(new Explosion(source, new Vec3(x, y, z), power)); }
    public ServerLevel damageSources() { return this; }
    public DamageSource lightningBolt() { return new DamageSource(Registries.key("lightning_bolt"), null); }

    public DamageSource source(ResourceKey<?> type, Entity attacker) {
        if (getClass().getResource("/data/" + type.location().toString().replace(":", "/damage_type/") + ".json") == null) throw new IllegalStateException("Unknown damage type " + type);
        return new DamageSource(type, attacker);
    }

    public ServerLevel registryAccess() { return this; }

    /**
     * Returns the enchantment registry for any key; the game looks up the named registry.
     */
    public <T> Registry<T> lookupOrThrow(ResourceKey<?> key) { return (Registry<T>) enchantments; }
    public Random getRandom() { return new Random(); }
}
