// Stand-in for AE2's AESubScreen; its texts are kept by id.
package appeng.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;

public class AESubScreen<M, P> {
    public final Map<String, Component> textContents = new HashMap<>();
    protected final P parent;

    public AESubScreen(P parent, String id) { this.parent = parent; }

    public void setTextContent(String id, Component content) { textContents.put(id, content); }
}
