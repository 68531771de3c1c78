/*
 * Lets the mixins that use this plugin apply only when a mod file with id rftoolsutility is in the
 * loading mod list, whatever the target or mixin.
 */
package net.zenvalor.vault_autocrafting.rftoolsutility;

import net.minecraftforge.fml.loading.LoadingModList;
import net.zenvalor.vault_autocrafting.config.MixinConfigPlugin;

public class RFToolUtilityMixinConfigPlugin extends MixinConfigPlugin {
    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        return LoadingModList.get().getModFileById("rftoolsutility") != null;
    }
}
