// Stand-in for Minecraft's Screen (with GuiComponent's blit); it draws nothing.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class Screen {
    public final List<Object> renderables = new ArrayList<>();
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;

    protected Screen(Component title) {}

    public void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        renderables.clear();
        m_7856_();
    }

    protected void m_7856_() {}

    /**
     * Widgets go only into renderables here, while Minecraft also adds them to the screen's
     * children and narratables, which take input.
     */
    protected <T> T m_142416_(T widget) {
        renderables.add(widget);
        return widget;
    }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {}

    public void m_7333_(PoseStack poseStack) {}

    public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {}

    public boolean m_7043_() { return true; }
}
