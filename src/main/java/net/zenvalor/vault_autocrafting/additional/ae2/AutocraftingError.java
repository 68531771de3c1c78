/*
 * Immutable holder of a research name, carried as AE2 craft-submit error detail by the mixins
 * below.
 */
package net.zenvalor.vault_autocrafting.additional.ae2;

public class AutocraftingError
{
    private final String researchName;

    public AutocraftingError(String researchName) {
        this.researchName = researchName;
    }

    public String getResearchName() { return this.researchName; }



}
