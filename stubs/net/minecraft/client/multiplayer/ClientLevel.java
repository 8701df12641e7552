// Stand-in for Minecraft's ClientLevel: a level whose f_46443_ (isClientSide) is true.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }
}
