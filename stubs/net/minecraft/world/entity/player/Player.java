// Stand-in for Minecraft's Player: inventory, abilities, open menu (null while none is), and the
// host's record of messages shown to the player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public AbstractContainerMenu f_36096_;
    private final Inventory f_36093_ = new Inventory(this);
    private final Abilities f_36077_ = new Abilities();

    /** Host flag: whether the player is a spectator. */
    public boolean spectator;
    /** Host setting: the horizontal direction the player looks in (the game reads it off its yaw). */
    public Direction facing = Direction.NORTH;
    /** Host record of the messages shown to the player. */
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level) {
        super(level);
    }

    /** getInventory */
    public Inventory m_150109_() {
        return f_36093_;
    }

    /** getAbilities */
    public Abilities m_150110_() {
        return f_36077_;
    }

    /** isSpectator */
    public boolean m_5833_() {
        return spectator;
    }

    /** closeContainer: the open menu is told once that it was removed. */
    public void m_6915_() {
        AbstractContainerMenu menu = f_36096_;
        if (menu != null) {
            f_36096_ = null;
            menu.m_6877_(this);
        }
    }

    /** displayClientMessage */
    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }
}
