// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.ArrayList;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final Connection connection = new Connection();
    /**
     * Collects sent packets instead of sending them.
     */
    public static class Connection extends ArrayList<Object> { public void send(Object packet) { add(packet); } }
}
