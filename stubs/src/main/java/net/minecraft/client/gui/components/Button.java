// Stand-in for Minecraft's Button: where it sits and what a press does.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    public interface OnPress {
        void onPress(Button button);
    }

    public final int x;
    public final int y;
    private final OnPress onPress;

    public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        this.x = x;
        this.y = y;
        this.onPress = onPress;
    }

    public void onPress() { onPress.onPress(this); }
}
