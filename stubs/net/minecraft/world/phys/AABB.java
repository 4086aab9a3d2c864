// Minecraft stand-in.
package net.minecraft.world.phys;

public record AABB(Vec3 min, Vec3 max) {
    public AABB inflate(double by) { return new AABB(min.add(new Vec3(-by, -by, -by)), max.add(new Vec3(by, by, by))); }
    /**
     * Includes the max faces; the game's excludes them.
     */
    public boolean contains(Vec3 p) { return p.x >= min.x && p.x <= max.x && p.y >= min.y && p.y <= max.y && p.z >= min.z && p.z <= max.z; }
}
