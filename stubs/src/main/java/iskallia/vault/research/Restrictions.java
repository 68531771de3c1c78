// Stand-in for Vault Hunters' Restrictions: the ways research can lock an item.
package iskallia.vault.research;

public class Restrictions {
    public enum Type {
        USABILITY,
        CRAFTABILITY
    }
}
