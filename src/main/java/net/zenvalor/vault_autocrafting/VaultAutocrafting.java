package net.zenvalor.vault_autocrafting;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod class that Forge constructs; the work is done by the mixins that the loader applies.
 */
@Mod(VaultAutocrafting.MOD_ID)
public class VaultAutocrafting
{
    public static final String MOD_ID = "vault_autocrafting";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
}
