/*
 * Builds a property page that loads the settings of a FgacPolicyClientObject into five checkboxes
 * and writes them back. Four checkboxes stand for the INSERT, UPDATE, DELETE and SELECT statement
 * types, and one more stands for the object's update-check flag. onCreatePage builds the widgets,
 * partly through createGroupBox. initializePage reads the object's comma-joined options string and
 * update-check flag into the boxes. updateObject turns the four statement boxes back into such a
 * string through optionsToString. The page registers itself as listener on all five boxes, so any
 * toggle marks it modified.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class FgacPolicyOptsPropertyPage extends PropertyPage implements ItemListener
{
    private FgacPolicyClientObject m_obj;
    private static MessageBundle m_msgBundle;
    private LWCheckbox m_selectOps;
    private LWCheckbox m_insertOps;
    private LWCheckbox m_updateOps;
    private LWCheckbox m_deleteOps;
    /**
     * Created in onCreatePage rather than createGroupBox, so it stays null until that method has
     * run.
     */
    private LWCheckbox m_updateCheck;

    public FgacPolicyOptsPropertyPage(ClientObject clientobject)
    {
        super("");
        m_obj = (FgacPolicyClientObject)clientobject;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        setTitle(m_msgBundle.getMessage("1240",false));
    }

    /**
     * Called from onCreatePage. Puts the insert, update, delete and select checkboxes in rows 0 to
     * 3 of one column inside a bordered container, each starting checked with equal weight.
     */
    private EwtContainer createGroupBox()
    {
        EwtContainer ewtcontainer = new EwtContainer();
        ewtcontainer.setLayout(new GridBagLayout());
        ewtcontainer.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("1230",false)));
        LWCheckboxGroup lwcheckboxgroup = new LWCheckboxGroup();
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.fill = GridBagConstraints.BOTH;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 0;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.weighty = 1.0D;
        gridbagconstraints.insets = new Insets(0, 0, 0, 0);
        m_insertOps = new LWCheckbox(m_msgBundle.getMessage("1180",false), true);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(m_insertOps, gridbagconstraints);
        ewtcontainer.add(m_insertOps);
        m_insertOps.addItemListener(this);
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.fill = GridBagConstraints.BOTH;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 1;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.weighty = 1.0D;
        gridbagconstraints.insets = new Insets(0, 0, 0, 0);
        m_updateOps = new LWCheckbox(m_msgBundle.getMessage("1190",false), true);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(m_updateOps, gridbagconstraints);
        ewtcontainer.add(m_updateOps);
        m_updateOps.addItemListener(this);
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.fill = GridBagConstraints.BOTH;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 2;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.weighty = 1.0D;
        gridbagconstraints.insets = new Insets(0, 0, 0, 0);
        m_deleteOps = new LWCheckbox(m_msgBundle.getMessage("1200",false), true);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(m_deleteOps, gridbagconstraints);
        ewtcontainer.add(m_deleteOps);
        m_deleteOps.addItemListener(this);
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.fill = GridBagConstraints.BOTH;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 3;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.weighty = 1.0D;
        gridbagconstraints.insets = new Insets(0, 0, 0, 0);
        m_selectOps = new LWCheckbox(m_msgBundle.getMessage("1210",false), true);
        ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(m_selectOps, gridbagconstraints);
        ewtcontainer.add(m_selectOps);
        m_selectOps.addItemListener(this);
        return ewtcontainer;
    }

    /**
     * onCreatePage must run first, since this sets state on checkboxes created there. A null
     * options string leaves all four statement boxes unchecked. Example: options "INSERT,DELETE"
     * checks insert and delete and clears update and select.
     */
    protected void initializePage()
    {
        String options = m_obj.getOptions();
        m_insertOps.setState(isSubString(options, "INSERT"));
        m_updateOps.setState(isSubString(options, "UPDATE"));
        m_deleteOps.setState(isSubString(options, "DELETE"));
        m_selectOps.setState(isSubString(options, "SELECT"));
        m_updateCheck.setState(m_obj.isUpdateCheck());
    }

    // Returns whether word occurs anywhere in text; a null text never matches.
    private boolean isSubString(String text, String word)
    {
        boolean found = false;
        if(text != null)
        {
            // Tries every start index. regionMatches returns false once word would run past the
            // end of text, so no bounds check is needed. Example: text "INSERT,UPDATE" and word
            // "UPDATE" fail at indexes 0 to 6 and match at 7.
            for(int i = 0; i < text.length(); i++)
            {
                found = text.regionMatches(i, word, 0, word.length());
                if(found)
                    return found;
            }
            return found;
        } else
        {
            return found;
        }
    }

    /**
     * Flags the page as modified for a toggle of any of the five boxes; the event itself is not
     * inspected.
     */
    public void itemStateChanged(ItemEvent itemevent)
    {
        setModified(true);
    }

    protected void onCreatePage()
    {
        // The page has three rows: the group box (weighty 1), the separate checkbox (weighty 2)
        // and an empty container (weighty 2). Extra vertical height is therefore shared 1:2:2
        // among them.
        setLayout(new GridBagLayout());
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.fill = GridBagConstraints.BOTH;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 0;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.weighty = 1.0D;
        gridbagconstraints.insets = new Insets(0, 0, 0, 0);
        EwtContainer ewtcontainer = createGroupBox();
        ((GridBagLayout)getLayout()).setConstraints(ewtcontainer, gridbagconstraints);
        add(ewtcontainer);
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.fill = GridBagConstraints.BOTH;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 1;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.weighty = 2D;
        gridbagconstraints.insets = new Insets(0, 0, 0, 0);
        // Starts checked until initializePage applies the object's update-check flag.
        m_updateCheck = new LWCheckbox(m_msgBundle.getMessage("1220",false), true);
        ((GridBagLayout)getLayout()).setConstraints(m_updateCheck, gridbagconstraints);
        add(m_updateCheck);
        m_updateCheck.addItemListener(this);
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.fill = GridBagConstraints.BOTH;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 2;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.weighty = 2D;
        gridbagconstraints.insets = new Insets(0, 0, 0, 0);
        // Empty filler whose only role is to take its share of spare height in row 2.
        EwtContainer ewtcontainer1 = new EwtContainer();
        ((GridBagLayout)getLayout()).setConstraints(ewtcontainer1, gridbagconstraints);
        add(ewtcontainer1);
    }

    /**
     * Joins the checked statement types with commas in the fixed order INSERT, UPDATE, DELETE,
     * SELECT, adding a comma only after the first name. Example: insert unchecked and update and
     * select checked gives "UPDATE,SELECT". Returns null, not an empty string, when no box is
     * checked.
     */
    private String optionsToString()
    {
        String options = null;
        if(m_insertOps.getState())
            options = "INSERT";
        if(m_updateOps.getState())
            if(options == null)
                options = "UPDATE";
            else
                options = options + ",UPDATE";
        if(m_deleteOps.getState())
            if(options == null)
                options = "DELETE";
            else
                options = options + ",DELETE";
        if(m_selectOps.getState())
            if(options == null)
                options = "SELECT";
            else
                options = options + ",SELECT";
        return options;
    }

    public void textValueChanged(TextEvent textevent)
    {
        setModified(true);
    }

    public void updateObject()
    {
        // When the page is not displayed, nothing is written back and the client object keeps its
        // prior options and flag.
        if(!isDisplayed())
        {
            return;
        } else
        {
            m_obj.setOptions(optionsToString());
            m_obj.setUpdateCheck(m_updateCheck.getState());
            return;
        }
    }

    /**
     * Runs once at class load, so the shared bundle exists before any constructor calls setPackage
     * on it.
     */
    static 
    {
        m_msgBundle = MessageBundle.getMessageBundle("Fgac");
    }
}
