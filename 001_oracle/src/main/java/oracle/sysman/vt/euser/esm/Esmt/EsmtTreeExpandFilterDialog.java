/*
 * Lets the user choose how the search path tree filters entries when a node is expanded, and
 * writes that choice back to the tree that opened the dialog. Three mutually exclusive mode boxes
 * select the mode: all entries (0), selected attribute types (1) or a custom filter (2). A text
 * field holds the custom filter. The constructor reads the tree's stored mode through stageData
 * and replays the matching mode handler. Each handler resets the shared selection list and enables
 * only the controls that mode uses, and item events keep the list in step with the attribute
 * boxes. On confirm, saveData checks the custom filter and passes the mode and the list back to
 * the tree.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtTreeExpandFilterDialog extends BaseDialog implements
        ItemListener
{
    /**
     * Groups only the three mode boxes so that exactly one of them is ticked at a time; the six
     * attribute boxes sit outside the group and tick independently.
     */
    private LWCheckboxGroup m_filterTypeGroup;
    private LWCheckbox      m_allCheck, m_selectCheck, m_customCheck, m_cnCheck,
            m_dcCheck, m_cCheck, m_oCheck, m_lCheck, m_ouCheck;
    private LWTextField     m_customField;

    private MessageBundle   m_esmtMsgBundle;
    private EsmtSearchPathTree m_parent = null;
    /**
     * Filter list passed to the parent tree on confirm; each mode handler replaces it with a new
     * Vector, so names gathered under an earlier mode do not carry over.
     */
    private Vector          m_selections = null;
    // 0 = all entries, 1 = selected types, 2 = custom filter
    private int             m_filterType = 0;

    private final static String COUNTRY_ATTR = "c";
    private final static String ORGANIZATION_ATTR = "o";
    private final static String COMMON_NAME_ATTR = "cn";
    private final static String DOMAIN_COMPONENT_ATTR = "dc";
    private final static String ORG_UNIT_ATTR = "ou";
    private final static String LOCALITY_ATTR = "l";
    private final static int    DIALOG_WIDTH = 260;
    private final static int    DIALOG_HEIGHT = 220;

    // ------------------------------------------------------------------------
    // METHODS
    // ------------------------------------------------------------------------
    public EsmtTreeExpandFilterDialog(BufferedFrame frame, String title,
            EsmtSearchPathTree parent)
    {
        // stageData dereferences the group, boxes and text field built in createControlPanel, so
        // those must already exist when it runs.
        super(frame, title, false);
        m_parent = parent;
        stageData();
    }

    /**
     * Mode 0 uses a fixed filter of just objectclass, so every attribute box is unticked and
     * greyed out and the custom field is disabled.
     */
    private void allChecked()
    {
        m_filterType = 0;
        m_selections = new Vector();
        m_selections.addElement("objectclass");
        setSelectCheckFalse();
        m_cnCheck.setEnabled(false);
        m_dcCheck.setEnabled(false);
        m_cCheck.setEnabled(false);
        m_oCheck.setEnabled(false);
        m_lCheck.setEnabled(false);
        m_ouCheck.setEnabled(false);
        m_customField.setEnabled(false);
    }

    /**
     * Components are added in row order, and GridBagConstraints.REMAINDER closes a row, so the
     * order of the add calls decides the layout.
     */
    protected EwtContainer createControlPanel()
    {
        debug("createControlPanel done");
        GridBagConstraints gbc = null;

        GridBagLayout gridBag = new GridBagLayout();
        EwtContainer dialogPanel = new EwtContainer();
        dialogPanel.setLayout(gridBag);

        // Set up the all entries box and insert in the panel
        if (m_esmtMsgBundle == null)
        {
            // The bundle is created on first use here because every label lookup below reads from
            // it.
            initializeMessageBundle();
        }

        m_filterTypeGroup = new LWCheckboxGroup();
        String msg = m_esmtMsgBundle.getMessage("5022", false);
        // Starts ticked so the panel shows mode 0 until stageData applies the tree's stored mode.
        m_allCheck = new LWCheckbox(msg, true, m_filterTypeGroup);
        m_allCheck.addItemListener(this);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(2, 1, 5, 5);
        gridBag.setConstraints(m_allCheck, gbc);
        dialogPanel.add(m_allCheck);

        // Set up the select entries box and insert in the panel
        msg = m_esmtMsgBundle.getMessage("5023", false);
        m_selectCheck = new LWCheckbox(msg, false, m_filterTypeGroup);
        m_selectCheck.addItemListener(this);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(5, 1, 5, 5);
        gridBag.setConstraints(m_selectCheck, gbc);
        dialogPanel.add(m_selectCheck);

        // Set up the dc check box and insert in the panel
        m_dcCheck = new LWCheckbox(DOMAIN_COMPONENT_ATTR, false);
        m_dcCheck.addItemListener(this);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 0, 5);
        gridBag.setConstraints(m_dcCheck, gbc);
        dialogPanel.add(m_dcCheck);

        // Set up the o check box and insert in the panel
        m_oCheck = new LWCheckbox(ORGANIZATION_ATTR, false);
        m_oCheck.addItemListener(this);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 0, 5);
        gridBag.setConstraints(m_oCheck, gbc);
        dialogPanel.add(m_oCheck);

        // Set up the c check box and insert in the panel
        m_cCheck = new LWCheckbox(COUNTRY_ATTR, false);
        m_cCheck.addItemListener(this);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 0, 5);
        gridBag.setConstraints(m_cCheck, gbc);
        dialogPanel.add(m_cCheck);

        // Set up the cn check box and insert in the panel
        m_cnCheck = new LWCheckbox(COMMON_NAME_ATTR, false);
        m_cnCheck.addItemListener(this);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 0, 5);
        gridBag.setConstraints(m_cnCheck, gbc);
        dialogPanel.add(m_cnCheck);

        // Set up the l check box and insert in the panel
        m_lCheck = new LWCheckbox(LOCALITY_ATTR, false);
        m_lCheck.addItemListener(this);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 0, 5);
        gridBag.setConstraints(m_lCheck, gbc);
        dialogPanel.add(m_lCheck);

        // Set up the ou check box and insert in the panel
        m_ouCheck = new LWCheckbox(ORG_UNIT_ATTR, false);
        m_ouCheck.addItemListener(this);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(5, 5, 0, 5);
        gridBag.setConstraints(m_ouCheck, gbc);
        dialogPanel.add(m_ouCheck);

        // Set up the custom  box and insert in the panel
        msg = m_esmtMsgBundle.getMessage("5024", false);
        m_customCheck = new LWCheckbox(msg, false, m_filterTypeGroup);
        m_customCheck.addItemListener(this);
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(5, 1, 5, 5);
        gridBag.setConstraints(m_customCheck, gbc);
        dialogPanel.add(m_customCheck);

        // Reuses the custom box's constraints object, so the field inherits its anchor and insets
        // and takes a full row of its own.
        m_customField = new  LWTextField();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gridBag.setConstraints(m_customField, gbc);
        dialogPanel.add(m_customField);

        return dialogPanel;
    }

    /**
     * Mode 2 starts with an empty list, and saveData later appends the typed filter to it. The
     * attribute boxes are unticked and disabled while the text field is enabled.
     */
    private void customChecked()
    {
        m_filterType = 2;
        m_selections = new Vector();
        setSelectCheckFalse();
        m_cnCheck.setEnabled(false);
        m_dcCheck.setEnabled(false);
        m_cCheck.setEnabled(false);
        m_oCheck.setEnabled(false);
        m_lCheck.setEnabled(false);
        m_ouCheck.setEnabled(false);
        m_customField.setEnabled(true);
    }

    private void debug(String message)
    {
        AdminTRACE.out("EsmtTreeExpandFilterDialog:: " + message);
    }

    private void initializeMessageBundle()
    {
        debug("initializeMessageBundle: enter..");
        m_esmtMsgBundle = new MessageBundle("Esmt");
        // m_sPackage comes from BaseDialog and names the resource package the bundle reads.
        m_esmtMsgBundle.setPackage(m_sPackage);
    }

    /**
     * Accepts any text that contains an equals sign anywhere, so "ou=sales" and "=" pass while
     * "sales" fails. No other syntax is checked.
     */
    private boolean isValidEntry(String entry)
    {
        if (entry.indexOf("=") < 0)
        {
            return false;
        }
        return true;
    }

    /**
     * The mode boxes react only to SELECTED, so the DESELECTED event from the box being switched
     * off is ignored. The attribute boxes forward both states, so the list follows each tick and
     * untick.
     */
    public void itemStateChanged(ItemEvent ie)
    {
        int state = ie.getStateChange();

        if (ie.getSource() == m_allCheck)
        {
            if (state == ItemEvent.SELECTED)
            {
                allChecked();
            }
        }
        else if (ie.getSource() == m_selectCheck)
        {
            if (state == ItemEvent.SELECTED)
            {
                selectChecked();
            }
        }
        else if (ie.getSource() == m_customCheck)
        {
            if (state == ItemEvent.SELECTED)
            {
                customChecked();
            }
        }
        else if (ie.getSource() == m_cCheck)
        {
            manupulateSelections(state, COUNTRY_ATTR);
        }
        else if (ie.getSource() == m_oCheck)
        {
            manupulateSelections(state, ORGANIZATION_ATTR);
        }
        else if (ie.getSource() == m_cnCheck)
        {
            manupulateSelections(state, COMMON_NAME_ATTR);
        }
        else if (ie.getSource() == m_dcCheck)
        {
            manupulateSelections(state, DOMAIN_COMPONENT_ATTR);
        }
        else if (ie.getSource() == m_lCheck)
        {
            manupulateSelections(state, LOCALITY_ATTR);
        }
        else if (ie.getSource() == m_ouCheck)
        {
            manupulateSelections(state, ORG_UNIT_ATTR);
        }
    }

    /**
     * addElement does not check for duplicates. Vector.removeElement drops only the first match
     * and does nothing when the name is absent.
     */
    private void manupulateSelections(int state, String name)
    {
        if (state == ItemEvent.SELECTED)
        {
            m_selections.addElement(name);
        }
        else if (state == ItemEvent.DESELECTED)
        {
            m_selections.removeElement(name);
        }
    }

    protected void onConfirm()
    {
        // A false result returns before the base confirm runs, which leaves the dialog open so the
        // custom filter can be corrected.
        if (! saveData())
            return;
        super.onConfirm();
    }

    /**
     * Returns false only in custom mode when the text has no equals sign. In that case it shows an
     * alert and leaves the parent tree unchanged; otherwise it hands over the mode first and then
     * the list.
     */
    private boolean saveData()
    {
        // Take the current state of the radio box and save
        if (m_filterType == 2)
        {
            String customString = m_customField.getText();

            if (! isValidEntry(customString))
            {
                AppAlert alert = new AppAlert((Frame)null,
                    m_esmtMsgBundle.getMessage("5025", false),
                        0, 1);
                alert.setTitle(m_esmtMsgBundle.getMessage("5021", false));
                alert.runAlert();
                return false;
            }
            else
            {
                // customChecked cleared the vector when custom mode was chosen, so the typed text
                // is added to an otherwise empty list.
                m_selections.addElement(customString);
            }
        }

        m_parent.setExpandType(m_filterType);
        m_parent.setExpandFilter(m_selections);

        return true;
    }

    /**
     * Mode 1 enables the six attribute boxes with an empty list, and each later tick adds a name
     * through manupulateSelections.
     */
    private void selectChecked()
    {
        m_filterType = 1;
        m_selections = new Vector();
        m_cnCheck.setEnabled(true);
        m_dcCheck.setEnabled(true);
        m_cCheck.setEnabled(true);
        m_oCheck.setEnabled(true);
        m_lCheck.setEnabled(true);
        m_ouCheck.setEnabled(true);
        m_customField.setEnabled(false);
    }

    protected void setDialogSize()
    {
        // A fixed 260 by 220 size with resizing off means the GridBag layout never has to adapt to
        // another size.
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setResizable(false);
    }

    private void setSelectCheckFalse()
    {
        m_cnCheck.setState(false);
        m_dcCheck.setState(false);
        m_cCheck.setState(false);
        m_oCheck.setState(false);
        m_lCheck.setState(false);
        m_ouCheck.setState(false);
    }

    /**
     * Restores mode 1 from the tree. Each stored type that exactly matches one of the six
     * attribute names (case-sensitive) ticks its box and is added to m_selections, while any other
     * type is skipped. It must run after selectChecked, which supplies the empty vector it fills.
     */
    private void setSelectedTypes()
    {
        Vector v = m_parent.getSelectedTypes();
        String type = null;

        for (int i = 0; i < v.size(); i++)
        {
            type = (String)v.elementAt(i);
            if (type.compareTo(COUNTRY_ATTR) == 0)
            {
                m_cCheck.setState(true);
                m_selections.addElement(type);
            }
            else if (type.compareTo(COMMON_NAME_ATTR) == 0)
            {
                m_cnCheck.setState(true);
                m_selections.addElement(type);
            }
            else if (type.compareTo(LOCALITY_ATTR) == 0)
            {
                m_lCheck.setState(true);
                m_selections.addElement(type);
            }
            else if (type.compareTo(DOMAIN_COMPONENT_ATTR) == 0)
            {
                m_dcCheck.setState(true);
                m_selections.addElement(type);
            }
            else if (type.compareTo(ORGANIZATION_ATTR) == 0)
            {
                m_oCheck.setState(true);
                m_selections.addElement(type);
            }
            else if (type.compareTo(ORG_UNIT_ATTR) == 0)
            {
                m_ouCheck.setState(true);
                m_selections.addElement(type);
            }
        }
    }

    private void stageData()
    {
        // The tree's saved mode picks the branch: 2 restores custom mode and its text, 1 restores
        // the ticked attributes, and any other value, including 0, falls back to all entries.
        m_filterType = m_parent.getExpandType();

        if (m_filterType == 2)
        {
            // Ticked explicitly because the mode handlers change only fields and attribute boxes,
            // never which mode box is selected.
            m_filterTypeGroup.setSelectedCheckbox(m_customCheck);
            customChecked();
            m_customField.setText(m_parent.getCustomEntryString());
        }
        else if (m_filterType == 1)
        {
            m_filterTypeGroup.setSelectedCheckbox(m_selectCheck);
            selectChecked();
            setSelectedTypes();
        }
        else
        {
            m_filterTypeGroup.setSelectedCheckbox(m_allCheck);
            allChecked();
        }
    }
}
