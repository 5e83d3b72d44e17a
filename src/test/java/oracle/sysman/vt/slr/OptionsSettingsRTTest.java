/*
 * Checks OptionsSettingsRT, built from label names and group names. With both the label and group
 * filters on, the settings table has two rows. Saving into a Hashtable and loading into settings
 * built with null names must bring back the same label and group lists.
 */
package oracle.sysman.vt.slr;

import static org.junit.Assert.*;

import java.util.Hashtable;

import org.junit.Test;

public class OptionsSettingsRTTest
{
    // the report shows one row per filter in use: both filters need two rows
    @Test
    public void settingsTableHasARowForEachFilter()
    {
        OptionsSettingsRT rt = new OptionsSettingsRT(new String[] {"a"}, new String[] {"g"});
        // Both filters are switched on before the table is built; the expected row count depends
        // on these flags.
        rt.setFilterLabels(true);
        rt.setFilterGroups(true);
        assertEquals(2, rt.getSettingsTable().getRowCount());
    }

    // SlrBaseElemInfo saves the settings as parameters and loads them back into fresh settings
    @Test
    public void savedLabelListLoadsBackAsSeparateLabels()
    {
        OptionsSettingsRT saved = new OptionsSettingsRT(new String[] {"a", "b"}, new String[] {"g", "h"});
        saved.setFilterLabels(true);
        saved.setFilterGroups(true);
        Hashtable params = new Hashtable();
        saved.getPropertiesParam(params);
        // Both name arrays are null, so any names after loading can only come from the parameters.
        OptionsSettingsRT loaded = new OptionsSettingsRT(null, null);
        loaded.setPropertiesParam(params);
        // A size of 2 shows the saved list came back as separate entries, not as one joined value.
        assertEquals(2, loaded.getLabelNames().size());
        assertEquals(saved.getLabelNames(), loaded.getLabelNames());
        assertEquals(saved.getGroupNames(), loaded.getGroupNames());
    }
}
