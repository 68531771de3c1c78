// Stand-in for FML's ModFileInfo: a loaded mod's file.
package net.minecraftforge.fml.loading.moddiscovery;

public record ModFileInfo(String modId) {}
