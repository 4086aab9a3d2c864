// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.*;

public class Entity {
    Vec3 position = new Vec3(0, 0, 0);
    public Vec3 deltaMovement = new Vec3(0, 0, 0);
    public boolean hurtMarked;
    int ticksFrozen;
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(getX()), (int) Math.floor(getY()), (int) Math.floor(getZ())); }
    /**
     * A zero-size box at the position; the game sizes it by the entity's dimensions.
     */
    public AABB getBoundingBox() { return new AABB(position, position); }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void addDeltaMovement(Vec3 movement) { deltaMovement = deltaMovement.add(movement); }
    public int getTicksFrozen() { return ticksFrozen; }
    public void setTicksFrozen(int ticks) { ticksFrozen = ticks; }
    public String toString() { return getClass().getSimpleName(); }
}
