// Stand-in for Minecraft's Component: literal or translatable text; getString joins a component
// and its siblings, leaving translation keys unresolved.
package net.minecraft.network.chat;

public interface Component {
    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null);
    }

    /** translatable */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key);
    }

    String getString();
}
