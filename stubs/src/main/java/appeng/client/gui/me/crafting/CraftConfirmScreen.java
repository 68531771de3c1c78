// Stand-in for AE2's CraftConfirmScreen, the screen that confirms a crafting job.
package appeng.client.gui.me.crafting;

public class CraftConfirmScreen {}
