// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its public static @SubscribeEvent methods, any other object its public instance ones. */
    void register(Object target);

    /** Calls every listener whose parameter takes the event, in registration order. Returns whether it was cancelled. */
    boolean post(Event event);
}
