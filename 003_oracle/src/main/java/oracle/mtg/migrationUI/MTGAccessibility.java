package oracle.mtg.migrationUI;

/**
 * interface to support the accessibility messages. The Handlers of the MTG
 * components implement the method to extract the correct messages.
 */

public interface MTGAccessibility {
    /**
     * Each component handler supplies its own accessibility text through these methods.
     */
    public String getAccessibleName();

    public String getAccessibleDescription();

    public boolean getNodeLabel();
}
