// Stand-in for Minecraft's Style: here only its hover event.
package net.minecraft.network.chat;

public record Style(HoverEvent hoverEvent) {
    public static final Style f_131099_ = new Style(null);

    public Style m_131144_(HoverEvent event) { return new Style(event); }
}
