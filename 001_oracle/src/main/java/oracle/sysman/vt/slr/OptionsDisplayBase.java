package oracle.sysman.vt.slr;

import java.awt.Insets;

import oracle.ewt.EwtContainer;

/**
 * OptionsDisplay abstract base class
 * Contains any/all of: Creation of UI elements for the Options display
 * Updating UI elements based on current settings
 * Updating settings with UI element values
 */

public abstract class OptionsDisplayBase {

    public abstract EwtContainer createControls();

    public abstract void updateControls( OptionsSettingsBase settings );

    /**
     * Copies values from the UI controls into the settings object.
     */
    public abstract boolean updateSettings( OptionsSettingsBase settings);

    protected OptionsDisplayBase() {
        // Intentionally empty
    }

    public String getTraceName() {
        // The class name plus the hash code separates instances in trace output.
        return getClass().getName() + "@" + hashCode();
    }

    /**
     * Shared insets; these are mutable Insets objects, so changing one affects every user.
     */
    static final protected Insets m_ins = new Insets(5,5,5,5);
    static final protected Insets m_gbIns = new Insets(10,5,10,5);

} // End of OptionsDisplayBase
