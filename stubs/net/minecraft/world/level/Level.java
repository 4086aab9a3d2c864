// Minecraft stand-in.
package net.minecraft.world.level;

public class Level { public enum ExplosionInteraction { MOB } }
