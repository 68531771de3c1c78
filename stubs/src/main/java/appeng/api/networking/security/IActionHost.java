// Stand-in for AE2's IActionHost: a machine that acts through its grid node.
package appeng.api.networking.security;

import appeng.api.networking.IGridNode;

public interface IActionHost {
    IGridNode getActionableNode();
}
