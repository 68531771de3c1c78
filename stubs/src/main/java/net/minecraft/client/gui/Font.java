// Stand-in for Minecraft's Font: 6 pixels a character, wraps at spaces, keeps the lines drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public record Line(String text, float x, float y) {}

    public final List<Line> drawn = new ArrayList<>();

    public List<FormattedCharSequence> m_92923_(FormattedText text, int maxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        String line = "";
        for (String word : text.getString().split(" ")) {
            String longer = line.isEmpty() ? word : line + " " + word;
            // A word wider than maxWidth stays whole here, where Minecraft breaks it; at maxWidth
            // 30 a 7-letter word stays one 42-pixel line.
            if (!line.isEmpty() && longer.length() * 6 > maxWidth) {
                String full = line;
                lines.add(() -> full);
                longer = word;
            }
            line = longer;
        }
        String last = line;
        lines.add(() -> last);
        return lines;
    }

    public int m_92724_(FormattedCharSequence text) { return text.text().length() * 6; }

    public int m_92877_(PoseStack poseStack, FormattedCharSequence text, float x, float y, int color) {
        drawn.add(new Line(text.text(), x, y));
        return (int) x + m_92724_(text);
    }
}
