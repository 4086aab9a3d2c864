// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    public float health = 20;
    public DamageSource lastDamageSource;
    public final List<MobEffectInstance> effects = new ArrayList<>();
    public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    /**
     * Subtracts and floors at zero, without the armor and invulnerability checks the game applies.
     */
    public void hurt(DamageSource source, float amount) { health = Math.max(0, health - amount); lastDamageSource = source; }
    public void addEffect(MobEffectInstance effect) { effects.add(effect); }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, new ItemStack(null)); }
}
