/*
 * Screen that tells the player which research unlocks a recipe, drawn as a fixed 219x87 panel with
 * wrapped text and a Close button. The message string is built once in the constructor. The panel
 * position is computed in the init override, and the render override reuses it each frame. Close
 * hands the stored parent back through the same call ClientProxy uses to show this screen.
 */
package net.zenvalor.vault_autocrafting.additional.rs;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

import org.jetbrains.annotations.NotNull;

public class GridCraftingLockedScreen extends Screen
{
  private static final ResourceLocation BACKGROUND_TEXTURE = new ResourceLocation("ae2", "textures/guis/craft_error.png");

  private final int xSize = 219;
  private final int ySize = 87;

  private final int xPadding = 15;
  private final int yPadding = 10;

  private int guiLeft;
  private int guiTop;

  private final Screen parent;
  private final String message;

  public GridCraftingLockedScreen(final Screen parent, final GridCraftingLockedResponseMessage message) {
    super(new TextComponent("Recipe is locked"));

    this.message = "Research " + message.getResearchName() + " to unlock this crafting recipe";
    this.parent = parent;
  }

  @Override
  protected void m_7856_() {
    super.m_7856_();

    // Centres the panel: with f_96543_ at 427, guiLeft is (427 - 219) / 2 = 104.
    this.guiLeft = (this.f_96543_ - xSize) / 2;
    this.guiTop = (this.f_96544_ - ySize) / 2;

    // The 80-wide button at offset 70 sits roughly centred in the 219-wide panel, since (219 - 80)
    // / 2 = 69.5.
    this.m_142416_(new Button(guiLeft + 70, guiTop + 58, 80, 20, new TextComponent("Close"), button -> {
      this.f_96541_.m_91152_(parent);
    }));
  }

  @Override
  public void m_6305_(@NotNull final PoseStack poseStack, final int mouseX, final int mouseY, final float partialTicks) {
    this.m_7333_(poseStack);

    // The texture is AE2's craft error background, drawn from its top-left corner at the panel's
    // full size.
    RenderSystem.m_157456_(0, BACKGROUND_TEXTURE);
    this.m_93228_(poseStack, guiLeft, guiTop, 0, 0, xSize, ySize);

    // Text width is 219 - 2 * 15 = 189, leaving 15 pixels of padding on each side.
    renderText(poseStack, message, guiLeft + xPadding, guiTop + yPadding, xSize - xPadding * 2);

    super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
  }

  public void renderText(final PoseStack poseStack, final String text, final int x, final int y, final int maxWidth) {
    final List<FormattedCharSequence> lines = this.f_96547_.m_92923_(FormattedText.m_130775_(text), maxWidth);

    for (int i = 0; i < lines.size(); i++) {
      final FormattedCharSequence line = lines.get(i);
      int calculatedX = x;

      // the last line is centered
      if (i == lines.size() - 1) {
        final int lineWidth = this.f_96547_.m_92724_(line);
        // For example, a 120-pixel last line within 189 is shifted right by (189 - 120) / 2 = 34.
        calculatedX += (maxWidth - lineWidth) / 2;
      }

      // Lines are spaced 11 pixels apart (9 plus a 2-pixel gap), so line i is drawn at y + 11 * i.
      this.f_96547_.m_92877_(poseStack, line, calculatedX, y + i * (9 + 2), 0xCE2401);
    }


  }

  @Override
  public boolean m_7043_() {
    return false;
  }
}
