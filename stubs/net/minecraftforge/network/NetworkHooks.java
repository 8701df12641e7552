// Stand-in for Forge's NetworkHooks: opening a menu on the server, then (as in single-player, in
// the same process) building the client's menu and screen from the bytes the server wrote.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    /** Host: the size of the client's GUI, in scaled pixels. */
    public static final int GUI_WIDTH = 480;
    public static final int GUI_HEIGHT = 270;
    /** Host: the screen the client half last opened. */
    public static Screen clientScreen;

    private static int containerCounter;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        if (player.m_9236_().f_46443_) return;
        player.m_6915_();
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraData.m_130064_(pos);
        int windowId = containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(windowId, player.m_150109_(), player);
        if (menu == null) return;
        player.f_36096_ = menu;
        openClientScreen(menu.m_6772_(), windowId, player.m_150109_(), extraData, provider.m_5446_());
    }

    private static <T extends AbstractContainerMenu> void openClientScreen(MenuType<T> type, int windowId,
            Inventory inventory, FriendlyByteBuf extraData, Component title) {
        MenuScreens.ScreenConstructor<T, ?> factory = MenuScreens.m_96199_(type);
        if (factory == null) return;
        Screen screen = factory.m_96214_(type.create(windowId, inventory, extraData), inventory, title);
        screen.m_6575_(null, GUI_WIDTH, GUI_HEIGHT);
        clientScreen = screen;
    }
}
