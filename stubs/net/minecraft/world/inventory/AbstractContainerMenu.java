// Stand-in for Minecraft's AbstractContainerMenu: its slots, its type, and the stack moves that
// shift-clicks are built from.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    @Nullable
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    /** getType */
    public MenuType<?> m_6772_() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    /** addSlot */
    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    /** quickMoveStack */
    public abstract ItemStack m_7648_(Player player, int index);

    /** stillValid */
    public abstract boolean m_6875_(Player player);

    /** removed: nothing is carried on the cursor here, so there is nothing to give back. */
    public void m_6877_(Player player) {
    }

    /**
     * moveItemStackTo: moves as much of stack as fits into slots [start, end), walking backwards
     * when reverse is set. Stacks of the same item and tag are topped up first; what is left goes
     * into the first empty slot that accepts it. Returns whether anything moved.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            ItemStack there = slot.m_7993_();
            if (there.m_41619_() || !ItemStack.m_150942_(stack, there)) continue;
            int fits = Math.min(stack.m_41613_(), slot.m_5866_(there) - there.m_41613_());
            if (fits > 0) {
                there.m_41769_(fits);
                stack.m_41774_(fits);
                slot.m_6654_();
                moved = true;
            }
        }
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(slot.m_5866_(stack)));
                return true;
            }
        }
        return moved;
    }
}
