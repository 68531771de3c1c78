// Stand-in for Minecraft's client: its window size, its font and the screen that is open.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font f_91062_ = new Font();
    public int width = 427;
    public int height = 240;
    public Screen f_91080_;

    public static Minecraft m_91087_() { return INSTANCE; }

    public void m_91152_(Screen screen) {
        this.f_91080_ = screen;
        screen.m_6575_(this, width, height);
    }
}
