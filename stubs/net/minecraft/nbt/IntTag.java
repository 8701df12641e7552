// Stand-in for Minecraft's IntTag: one int value, made and read by CompoundTag.
package net.minecraft.nbt;

public final class IntTag implements Tag {
    final int value;

    IntTag(int value) {
        this.value = value;
    }

    @Override
    public byte m_7060_() {
        return f_178196_;
    }

    @Override
    public IntTag m_6426_() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntTag t && java.util.Objects.equals(t.value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
