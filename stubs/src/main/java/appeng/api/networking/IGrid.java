// Stand-in for AE2's IGrid, an ME network.
package appeng.api.networking;

public interface IGrid {}
