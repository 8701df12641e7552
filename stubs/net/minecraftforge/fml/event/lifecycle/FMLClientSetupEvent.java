// Stand-in for Forge's FMLClientSetupEvent: client setup, with work queued to run on the main
// thread once every listener has returned.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
    private final List<Runnable> queued = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        queued.add(() -> {
            work.run();
            done.complete(null);
        });
        return done;
    }

    /** Host: runs the queued work in order, as FML does after the listeners; a failure propagates. */
    public void runEnqueuedWork() {
        queued.forEach(Runnable::run);
    }
}
