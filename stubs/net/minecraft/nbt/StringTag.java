// Stand-in for Minecraft's StringTag: one String value, made and read by CompoundTag.
package net.minecraft.nbt;

public final class StringTag implements Tag {
    final String value;

    StringTag(String value) {
        this.value = value;
    }

    @Override
    public byte m_7060_() {
        return f_178201_;
    }

    @Override
    public StringTag m_6426_() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringTag t && java.util.Objects.equals(t.value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
