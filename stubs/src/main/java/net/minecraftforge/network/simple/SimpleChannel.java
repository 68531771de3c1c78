// Stand-in for Forge's SimpleChannel: a message sent is written with its id, read back with that
// id's decoder and handed to its handler, on the integrated server's client.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    public record Message<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                             BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    public final Map<Integer, Message<?>> messages = new TreeMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(index, new Message<>(type, encoder, decoder, handler));
    }

    /**
     * Unlike Forge, delivery is synchronous: the encoder, decoder and handler all run on the
     * caller's thread before send returns.
     */
    public void send(Object message) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        messages.forEach((index, registered) -> {
            if (registered.type() == message.getClass()) {
                buf.writeInt(index);
                write(registered, message, buf);
            }
        });
        receive(messages.get(buf.readInt()), buf);
    }

    private <M> void write(Message<M> registered, Object message, FriendlyByteBuf buf) {
        registered.encoder().accept(registered.type().cast(message), buf);
    }

    private <M> void receive(Message<M> registered, FriendlyByteBuf buf) {
        NetworkEvent.Context context = new NetworkEvent.Context();
        registered.handler().accept(registered.decoder().apply(buf), () -> context);
    }
}
