// Stand-in for Minecraft's client class: only passed through to Screen.m_6575_ (the host passes null).
package net.minecraft.client;

public class Minecraft {
}
