// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public boolean visualOnly;
    /**
     * Ignores both arguments, unlike the game's.
     */
    public LightningBolt(EntityTypes type, Level level) {}
    public void setVisualOnly(boolean visualOnly) { this.visualOnly = visualOnly; }
}
