// Stand-in for Minecraft's Component: a chat or screen text.
package net.minecraft.network.chat;

public interface Component extends FormattedText {}
