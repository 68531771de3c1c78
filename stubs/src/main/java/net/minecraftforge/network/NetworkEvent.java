// Stand-in for Forge's NetworkEvent; enqueued work runs at once on the caller's thread.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        private boolean packetHandled;

        public void enqueueWork(Runnable work) { work.run(); }

        public void setPacketHandled(boolean packetHandled) { this.packetHandled = packetHandled; }
    }
}
