// Stand-in for Minecraft's Util: the nil UUID that server messages are sent with.
package net.minecraft;

import java.util.UUID;

public class Util {
    public static final UUID f_137441_ = new UUID(0L, 0L);
}
