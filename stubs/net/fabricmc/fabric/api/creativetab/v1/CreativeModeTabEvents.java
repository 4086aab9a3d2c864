// Fabric API stand-in.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;

public class CreativeModeTabEvents {
    public static final Map<CreativeModeTabs, List<Item>> OUTPUT = new HashMap<>();
    /**
     * Calls back at once, not when the tab is built.
     */
    public static ModifyOutput modifyOutputEvent(CreativeModeTabs tab) { return callback -> callback.accept(OUTPUT.computeIfAbsent(tab, t -> new ArrayList<>())::add); }

    public interface ModifyOutput { void register(Consumer<Consumer<Item>> callback); }
}
