/*
 * Builds a group-box panel where the user picks which response times a report covers: all of them,
 * one label or one group. It also holds two independent toggles, violations-only and
 * exclude-outliers. createControls must run first, since most other methods use the widgets it
 * creates. updateControls copies an OptionsSettingsRT into the widgets, and updateSettings copies
 * the widgets back into it, returning true when any stored value differs. The panel listens to its
 * own checkboxes so that picking a filter type enables only the matching choice list, while
 * setLabels and setGroups fill those lists.
 */
package oracle.sysman.vt.slr;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class OptionsDisplayRT extends OptionsDisplayBase implements ItemListener
{
    // ui 
    private EwtComponent m_gBoxPeriod = null;
    /**
     * The three filter-type checkboxes share this group, and the rest of the class reads the
     * choice from getSelectedCheckbox rather than from each box's state.
     */
    private LWCheckboxGroup m_type_cbgroup = null;
    private LWCheckbox m_all_rts_cb = null;
    private LWCheckbox m_rt_labels_cb = null;
    private LWCheckbox m_rt_groups_cb = null;
    private LWChoice m_rt_labels_text = null;
    private LWChoice m_rt_groups_text = null;
    private LWCheckbox m_rt_violations_only = null;
    private LWCheckbox m_rt_exclude_outliers = null;

    // the display
    public EwtContainer createControls()
    {
        m_gBoxPeriod = new EwtComponent();
        m_gBoxPeriod.setBorderPainter(UIManager.createGroupBoxPainter(SlrStr.getMessage("5156")));

        ((Container) m_gBoxPeriod).setLayout(new GridBagLayout());

        // The group box's insets are m_ins padded by 3 at the top and 2 at the bottom; for
        // example, m_ins of (2,4,2,4) gives (5,4,4,4).
        Insets insets = new Insets(m_ins.top + 3, m_ins.left, m_ins.bottom + 2, m_ins.right);

        // Add the group box...
        m_type_cbgroup = new LWCheckboxGroup();

        m_all_rts_cb = new LWCheckbox(SlrStr.getMessage("5153"), false, m_type_cbgroup);
        m_rt_labels_cb = new LWCheckbox(SlrStr.getMessage("5154"), false, m_type_cbgroup);
        m_rt_groups_cb = new LWCheckbox(SlrStr.getMessage("5155"), false, m_type_cbgroup);
        // Exclude-outliers is created outside the group, so it can be ticked together with any
        // filter type.
        m_rt_exclude_outliers =
            new LWCheckbox(SlrStr.getMessage("5159"), false);

        // add listeners
        m_all_rts_cb.addItemListener(this);
        m_rt_labels_cb.addItemListener(this);
        m_rt_groups_cb.addItemListener(this);
        // The outliers box shares the listener, which only recomputes the enabling from the group
        // selection, so ticking it changes nothing there.
        m_rt_exclude_outliers.addItemListener(this);

        // Both choice lists start empty; updateControls can only select a name after setLabels or
        // setGroups has added it.
        m_rt_labels_text = new LWChoice();
        m_rt_groups_text = new LWChoice();

        // The left grid puts the checkboxes in column 0 and places each choice list in column 1
        // beside its checkbox; the all-response-times row has no list.
        Container left = new EwtContainer();
        left.setLayout(new GridBagLayout());
		left.add(m_all_rts_cb, new SlrGridBagConstraints(0, 0, -1000, -1000, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, m_ins, 0, 0));
        left.add(m_rt_labels_cb, new SlrGridBagConstraints(0, 1, -1000, -1000, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, m_ins, 0, 0));
        left.add(m_rt_labels_text, new SlrGridBagConstraints(1, 1, -1000, -1000, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, m_ins, 0, 0));
        left.add(m_rt_groups_cb, new SlrGridBagConstraints(0, 2, -1000, -1000, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, m_ins, 0, 0));
        left.add(m_rt_groups_text, new SlrGridBagConstraints(1, 2, -1000, -1000, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, m_ins, 0, 0));
       
        // create viol. container
        m_rt_violations_only = new LWCheckbox(SlrStr.getMessage("5157"), false);

        Container viol_panel = new EwtContainer();
        viol_panel.setLayout(new GridBagLayout());
		viol_panel.add(m_rt_violations_only, new SlrGridBagConstraints(0, 0, -1000, -1000, 10.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, m_ins, 0, 0));
        
        ((Container) m_gBoxPeriod).add(left, new SlrGridBagConstraints(0, 0, -1000, -1000, 10.0,
  		            1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, insets, 0, 0));
  
		((Container) m_gBoxPeriod).add(m_rt_exclude_outliers, new SlrGridBagConstraints(0, 1, -1000, -1000, 10.0,
  		            1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, insets, 0, 0));

		((Container) m_gBoxPeriod).add(viol_panel, new SlrGridBagConstraints(0, 2, -1000, -1000, 10.0,
  		            1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        
  
        // The caller receives this wrapper, which adds m_gbIns around the group box, rather than
        // the group box itself.
        EwtContainer tmpPanel = new EwtContainer();
        ((Container) tmpPanel).setLayout(new GridBagLayout());
        ((Container) tmpPanel).add(m_gBoxPeriod, new SlrGridBagConstraints(0, 0, -1000, -1000, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, m_gbIns, 0, 0));

        return tmpPanel;
    }

    public void enableAllRTs(boolean en)
    {
    }

    /**
     * Only the choice list is toggled; the groups checkbox itself stays usable.
     */
    public void enableRTGroups(boolean en)
    {
        m_rt_groups_text.setEnabled(en);
    }

    public void enableRTLabels(boolean en)
    {
        m_rt_labels_text.setEnabled(en);
    }

    protected void finalize() throws Throwable
    {
        VxxtTRACE.out(getTraceName() + ".finalize()");

        m_gBoxPeriod = null;
        m_type_cbgroup = null;
        m_all_rts_cb = null;
        m_rt_labels_cb = null;
        m_rt_groups_cb = null;
        m_rt_labels_text = null;
        m_rt_groups_text = null;
        m_rt_violations_only = null;
        m_rt_exclude_outliers = null;
        super.finalize();
    }

    /**
     * The flags come from the group's current selection, not from the event, so any listened box
     * gives the same result. Choosing the labels box gives en2 true, which enables the label list
     * and disables the group list. With no box selected, both lists are disabled.
     */
    public void itemStateChanged(ItemEvent ie)
    {
        boolean en1 = (m_type_cbgroup.getSelectedCheckbox() == m_all_rts_cb);
        boolean en2 = (m_type_cbgroup.getSelectedCheckbox() == m_rt_labels_cb);
        boolean en3 = (m_type_cbgroup.getSelectedCheckbox() == m_rt_groups_cb);

        enableAllRTs(en1);
        enableRTLabels(en2);
        enableRTGroups(en3);
    }

    public void setGroups(Vector groups)
    {
        // Names are appended without clearing the list, so a second call adds duplicates. Every
        // element must be a String, or the cast throws.
        for (int i=0; i<groups.size(); i++)
           m_rt_groups_text.add((String) groups.elementAt(i));
    }

    public void setLabels(Vector labels)
    {
        for (int i=0; i<labels.size(); i++)
           m_rt_labels_text.add((String) labels.elementAt(i));
    }

    public void updateControls(OptionsSettingsBase settings)
    {
        // Passing any other OptionsSettingsBase subclass throws ClassCastException here.
        OptionsSettingsRT optSettings = (OptionsSettingsRT) settings;

        // Everything is disabled first so that the branch taken below re-enables exactly one
        // control.
        enableAllRTs(false);
        enableRTLabels(false);
        enableRTGroups(false);

        // Labels take precedence: with both filter flags true, the labels box is selected and the
        // group list stays disabled.
        if (optSettings.getFilterGroups() == false && optSettings.getFilterLabels() == false)
        {
            m_type_cbgroup.setSelectedCheckbox(m_all_rts_cb);

            enableAllRTs(true);
        }
        else if (optSettings.getFilterLabels() == true)
        {
            m_type_cbgroup.setSelectedCheckbox(m_rt_labels_cb);
            // Selection is by the string from getLabelNamesAsString, which only takes effect if
            // that name is already in the list.
            m_rt_labels_text.select(optSettings.getLabelNamesAsString());
            enableRTLabels(true);
        }
        else if (optSettings.getFilterGroups() == true)
        {
            m_type_cbgroup.setSelectedCheckbox(m_rt_groups_cb);
            m_rt_groups_text.select(optSettings.getGroupNamesAsString());
            enableRTGroups(true);
        }

        // The two toggles are restored whichever filter branch ran.
        m_rt_violations_only.setState(optSettings.getViolationsOnly());
        m_rt_exclude_outliers.setState(optSettings.getExcludeOutliers());
    }

    public boolean updateSettings(OptionsSettingsBase settings)
    {
        boolean bNotifyParent = false;
        OptionsSettingsRT optSettings = (OptionsSettingsRT) settings;

        // If createControls never ran, the settings are left untouched and false is returned.
        if (m_gBoxPeriod == null)
            return bNotifyParent;

        // When no checkbox is selected, none of the three branches runs and the stored filter
        // flags and names keep their values.
        if (m_type_cbgroup.getSelectedCheckbox() == m_all_rts_cb)
        {
            // check to see if we switch to ALL response times
            if (optSettings.getFilterLabels() == true || optSettings.getFilterGroups() == true)
               bNotifyParent = true;

            optSettings.setFilterLabels(false);
            optSettings.setFilterGroups(false);
        }
        else if (m_type_cbgroup.getSelectedCheckbox() == m_rt_labels_cb)
        {
            // check to see if label filter enabled:
            if (optSettings.getFilterLabels() == false)
                bNotifyParent = true;

            // check to see if different label has been selected:
            if (optSettings.getLabelNames().equals(m_rt_labels_text.getSelectedItem()) == false)
                bNotifyParent = true;

            // The label and group flags are always written as a pair, so the stored settings never
            // have both filters on after this method.
            optSettings.setFilterLabels(true);
            optSettings.setFilterGroups(false);
            optSettings.setLabelNames(m_rt_labels_text.getSelectedItem());
        }
        else if (m_type_cbgroup.getSelectedCheckbox() == m_rt_groups_cb)
        {
            // check to see if group filter enabled:
            if (optSettings.getFilterGroups() == false)
                bNotifyParent = true;

            // check to see if different group has been selected:
            if (optSettings.getGroupNames().equals(m_rt_groups_text.getSelectedItem()) == false)
                bNotifyParent = true;

            optSettings.setFilterGroups(true);
            optSettings.setFilterLabels(false);
            optSettings.setGroupNames(m_rt_groups_text.getSelectedItem());
        }

        // Each toggle is compared before it is written. For example, a stored violations-only of
        // false with the box ticked makes the result true.
        if (optSettings.getViolationsOnly() != m_rt_violations_only.getState())
            bNotifyParent = true;

        optSettings.setViolationsOnly(m_rt_violations_only.getState());

        if (optSettings.getExcludeOutliers() != m_rt_exclude_outliers.getState())
            bNotifyParent = true;
        
        optSettings.setExcludeOutliers(m_rt_exclude_outliers.getState());
        
        return bNotifyParent;
    }
}
