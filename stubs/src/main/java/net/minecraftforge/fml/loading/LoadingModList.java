// Stand-in for FML's LoadingModList: the system property "loadedMods" (mod ids, comma-separated)
// lists the loaded mods; unset, all are.
package net.minecraftforge.fml.loading;

import java.util.List;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class LoadingModList {
    public static LoadingModList get() { return new LoadingModList(); }

    public ModFileInfo getModFileById(String modId) {
        String loaded = System.getProperty("loadedMods");
        return loaded == null || List.of(loaded.split(",")).contains(modId) ? new ModFileInfo(modId) : null;
    }
}
