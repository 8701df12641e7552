// Stand-in for Minecraft's NBT Tag: a typed value with its type id and a deep copy.
package net.minecraft.nbt;

public interface Tag {
    byte f_178194_ = 1;
    byte f_178196_ = 3;
    byte f_178201_ = 8;
    byte f_178202_ = 9;
    byte f_178203_ = 10;

    /** getId */
    byte m_7060_();

    /** copy */
    Tag m_6426_();
}
