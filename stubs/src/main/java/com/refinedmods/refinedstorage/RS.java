// Stand-in for Refined Storage's mod class: its network handler.
package com.refinedmods.refinedstorage;

import com.refinedmods.refinedstorage.network.NetworkHandler;

public class RS {
    public static final NetworkHandler NETWORK_HANDLER = new NetworkHandler();
}
