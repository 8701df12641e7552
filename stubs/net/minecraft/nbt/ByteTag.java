// Stand-in for Minecraft's ByteTag: one byte value, made and read by CompoundTag.
package net.minecraft.nbt;

public final class ByteTag implements Tag {
    final byte value;

    ByteTag(byte value) {
        this.value = value;
    }

    @Override
    public byte m_7060_() {
        return f_178194_;
    }

    @Override
    public ByteTag m_6426_() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteTag t && java.util.Objects.equals(t.value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
