package net.zenvalor.vault_autocrafting.additional.ae2;

/**
 * Failure detail for an INCOMPLETE_PLAN submit result, naming the research that locks the recipe.
 */
public class AutocraftingError
{
    private final String modName;

    public AutocraftingError(String modName) {
        this.modName = modName;
    }

    public String getModName() { return this.modName; }



}
