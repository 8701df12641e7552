// Stand-in for Minecraft's ServerLevel: a server-side level that records the particles it sends.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /** Host record of one m_8767_ call. */
    public record Particles(ParticleOptions type, double x, double y, double z, int count) {
    }

    /** Host record of the particles sent, in order. */
    public final List<Particles> particles = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    /**
     * sendParticles: returns how many players it was sent to, which is none, as the stand-in has
     * no network to send over.
     */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count,
            double xDist, double yDist, double zDist, double speed) {
        particles.add(new Particles(type, x, y, z, count));
        return 0;
    }
}
