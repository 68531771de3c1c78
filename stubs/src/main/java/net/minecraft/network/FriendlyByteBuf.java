// Stand-in for Minecraft's FriendlyByteBuf, over a netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public FriendlyByteBuf m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Lengths and enum ordinals are fixed 4-byte ints here, where Minecraft writes VarInts.
        source.writeInt(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    public String m_130277_() {
        byte[] bytes = new byte[source.readInt()];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf m_130068_(Enum<?> value) {
        source.writeInt(value.ordinal());
        return this;
    }

    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[source.readInt()]; }

    public void writeBoolean(boolean value) { source.writeBoolean(value); }

    public boolean readBoolean() { return source.readBoolean(); }

    public void writeInt(int value) { source.writeInt(value); }

    public int readInt() { return source.readInt(); }
}
