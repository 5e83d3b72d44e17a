package oracle.sysman.vto.vtoy;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyProfile;
import oracle.sysman.vbo.vboy.VboyProfileHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWeightedGridLayout;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This page edits the password limits of a profile in four sections: expiry, history, complexity
 * and lock. Each section has a checkbox that enables its fields and resets them when unticked.
 */
public class VtoyProfilePasswordPage extends VtoDBPropertyPage implements
        FocusListener, // for text changes
        ItemListener, // for list changes and checkbox changes
        TextListener, // for text changes
        ComponentListener {

    /**
     * The message bundle that manages the localization of strings specific to
     * this class.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtoy");

    private ComboBox expireDays;

    private ComboBox lockDays;

    private ComboBox numPasswords;

    private ComboBox keepDays;

    private ComboBox complFunct;

    private ComboBox lockAfter;

    private ComboBox lockFor;

    private LWCheckbox expireChkbox;

    private LWCheckbox historyChkbox;

    private LWCheckbox enforceChkbox;

    private LWCheckbox lockChkbox;
    
    private LWLabel expireLabel1;
    private LWLabel expireLabel2;
    private LWLabel expireLabel3;
    private LWLabel expireLabel4;

    private LWLabel historyLabel1;
    private LWLabel historyLabel2;
    private LWLabel historyLabel3;
    private LWLabel historyLabel4;

    private LWLabel enforceLabel1;

    private LWLabel lockLabel1;
    private LWLabel lockLabel2;
    private LWLabel lockLabel3;
    private LWLabel lockLabel4;

    private VboyProfile obj;
 
    public VtoyProfilePasswordPage(VboyProfile object) {
        // The page title comes from message 3027 in the "Vtoy" bundle.
        super(msgBundle.getMessage("3027", false));
        obj = object;
    }

    /**
     * _addInitialValues: adds value to ComboBox
     * 
     */
    private void _addInitialValues() {
        
        //Expire after
        this.expireDays.removeAll();
        ((LWChoice)this.expireDays).addItem("Default");
        ((LWChoice)this.expireDays).addItem("Unlimited");
        ((LWChoice)this.expireDays).addItem("30");
        ((LWChoice)this.expireDays).addItem("60");
        ((LWChoice)this.expireDays).addItem("120");
        
        //Lock after
        this.lockDays.removeAll();
        ((LWChoice)this.lockDays).addItem("Default");
        ((LWChoice)this.lockDays).addItem("Unlimited");
        ((LWChoice)this.lockDays).addItem("30");
        ((LWChoice)this.lockDays).addItem("60");
        ((LWChoice)this.lockDays).addItem("120");

        //Remember passwords
        this.numPasswords.removeAll();
        ((LWChoice)this.numPasswords).addItem("Default");
        ((LWChoice)this.numPasswords).addItem("Unlimited");
        ((LWChoice)this.numPasswords).addItem("1");
        ((LWChoice)this.numPasswords).addItem("2");
        ((LWChoice)this.numPasswords).addItem("10");

        //Keep passwords for
        this.keepDays.removeAll();
        ((LWChoice)this.keepDays).addItem("Default");
        ((LWChoice)this.keepDays).addItem("Unlimited");
        ((LWChoice)this.keepDays).addItem("30");
        ((LWChoice)this.keepDays).addItem("60");
        ((LWChoice)this.keepDays).addItem("120");
        
        // Complexity Function
        this.complFunct.removeAll();
        ((LWChoice)this.complFunct).addItem("NULL");
        ((LWChoice)this.complFunct).addItem("Default");

        // Failed Login Attemps
        this.lockAfter.removeAll();
        ((LWChoice)this.lockAfter).addItem("Default");
        ((LWChoice)this.lockAfter).addItem("Unlimited");
        ((LWChoice)this.lockAfter).addItem("3");
        ((LWChoice)this.lockAfter).addItem("6");
        ((LWChoice)this.lockAfter).addItem("10");

        // Peroid Between Login Attempts
        this.lockFor.removeAll();
        ((LWChoice)this.lockFor).addItem("Default");
        ((LWChoice)this.lockFor).addItem("Unlimited");
        ((LWChoice)this.lockFor).addItem("5");
        ((LWChoice)this.lockFor).addItem("10");
        ((LWChoice)this.lockFor).addItem("20");

    }

    /**
     * _initCap: converts the values "DEFAULT" and "UNLIMITED" returned by the
     * profile to "Default" and "Unlimited"; other values are returned unchanged
     * 
     * @param str, the string value returned by the profile
     * 
     */
    private String _initCap(String str) {
        // This throws NullPointerException if the profile returns null for an attribute; callers
        // pass getAttributeLimit results straight in.
        if (str.equals("DEFAULT")) {
            return "Default";
        } else if (str.equals("UNLIMITED")) {
            return "Unlimited";
        } else {
            return str;
        }
    }

    /**
     * _select: Select correct value in ComboBox, adding it if it is missing
     * 
     * @param combo, the ComboBox in question
     * @param selectedItem, the value of the ComboBox selected
     * 
     */
    private void _select(ComboBox combo, String selectedItem) {
        combo.select(selectedItem);
        // An attribute value that is not among the preset items, for example "90", is appended so
        // the stored limit is still shown rather than leaving the combo box with no selection.
        if (combo.getSelectedIndex() == -1) {
            ((LWChoice)combo).addItem(selectedItem);
            combo.select(selectedItem);
        }
    }

    /**
     * _updateAttribute: Store the selected value of the given combo box in
     * the profile
     * 
     * @param obj, the Object in question
     * 
     */
    private void _updateAttribute(Object obj) {
        if (obj == expireDays) {
            //store value for Expire after
            selectedAttributeComboBox((short) 12, expireDays
                    .getSelectedItem());
        } else if (obj == lockDays) {
            //store value for Lock after expiry
            selectedAttributeComboBox((short) 11, lockDays
                    .getSelectedItem());
        } else if (obj == numPasswords) {
            //	select correct ComboBox for Remember Passwords: NUM Passwords
            // Remmbered
            selectedAttributeComboBox((short) 13, numPasswords
                    .getSelectedItem());

            // we must select passwordKeepDays appropriated to
            // passwordRememberNumPasswds as you can't define
            // passwordRememberNumPasswds if passwordKeepDays is defined
            String passwd = numPasswords.getSelectedItem();
            // Only a concrete count clears the keep-days value; "Unlimited" or "Default" leaves
            // keepDays as it is. Matching is exact and case-sensitive, so these strings must stay
            // in step with the items added in _addInitialValues.
            if ((passwd.compareTo("Unlimited") != 0) && (passwd.compareTo("Default") != 0)) {
                String day = keepDays.getSelectedItem();
                if ((day.compareTo("Unlimited") != 0) && (day.compareTo("Default") != 0)) {
                    // Index 1 is "Unlimited" only while _addInitialValues adds "Default" first and
                    // "Unlimited" second; reordering those items changes which value is forced
                    // here. Example: choosing 10 passwords while 60 days is selected moves
                    // keepDays to "Unlimited" and stores it under attribute 14.
                    keepDays.select(1);
                    selectedAttributeComboBox((short) 14, keepDays
                            .getSelectedItem());
                }
            }
        } else if (obj == keepDays) {
            //	select correct ComboBox for Keep Passwords: days kept
            selectedAttributeComboBox((short) 14, keepDays
                    .getSelectedItem());

            // we must select passwordRememberNumPasswds appropriated to
            // passwordKeepDays as you can't define
            // passwordRememberNumPasswds if passwordKeepDays is defined
            String passwd = keepDays.getSelectedItem();
            // This is the mirror of the numPasswords branch: a concrete day count clears a
            // concrete password count, so both are never left as numbers at once.
            if ((passwd.compareTo("Unlimited") != 0) && (passwd.compareTo("Default") != 0)) {
                String day = numPasswords.getSelectedItem();
                if ((day.compareTo("Unlimited") != 0) && (day.compareTo("Default") != 0)) {
                    // This relies on the same item order; index 1 must be "Unlimited". The select
                    // call may fire itemStateChanged for numPasswords, and that branch only
                    // adjusts keepDays when numPasswords is a number, which "Unlimited" is not, so
                    // the two branches do not loop.
                    numPasswords.select(1);
                    selectedAttributeComboBox((short) 13, numPasswords
                            .getSelectedItem());
                }
            }
        } else if (obj == complFunct) {
            //store value for the complexity function
            selectedAttributeComboBox((short) 15, complFunct
                    .getSelectedItem());
        } else if (obj == lockAfter) {
            //store value for failed login attempts
            selectedAttributeComboBox((short) 9, lockAfter
                    .getSelectedItem());
        } else if (obj == lockFor) {
            //store value for the lock period
            selectedAttributeComboBox((short) 10, lockFor
                    .getSelectedItem());
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ComponentListener#componentHidden(java.awt.event.ComponentEvent)
     */
    public void componentHidden(ComponentEvent event) {
    // do nothing
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ComponentListener#componentMoved(java.awt.event.ComponentEvent)
     */
    public void componentMoved(ComponentEvent event) {
    // do nothing
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ComponentListener#componentResized(java.awt.event.ComponentEvent)
     */
    public void componentResized(ComponentEvent event) {
    // do nothing
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ComponentListener#componentShown(java.awt.event.ComponentEvent)
     */
    public void componentShown(ComponentEvent event) {
        // set focus
        setInitialFocus();
    }

    /**
     * enforceCheckboxSelected: This method enable/disable the appropriate
     * components when the "Enforce" checkbox is clicked
     */
    private void enforceCheckboxSelected()

    {
        //get state of checkbox
        boolean checked = enforceChkbox.getState();

        //enable/disable label and combobox
        enforceLabel1.setEnabled(checked);
        complFunct.setEnabled(checked);

        //if checkbox set to false, set combobox to NULL
        if (!checked) {
            // Unticking forces the complexity function to "NULL". This is the same value
            // initializePage reads as "not enforced", so reopening the page shows the box
            // unticked.
            complFunct.select("NULL");
            selectedAttributeComboBox((short) 15, complFunct.getSelectedItem(), false);
        }
    }

    /**
     * expireCheckboxSelected: This method enable/disable the appropriate
     * components when the "Expire" checkbox is clicked
     */
    private void expireCheckboxSelected()

    {
        //get state of checkbox
        boolean checked = expireChkbox.getState();

        //enable/disable labels and comboboxes
        expireLabel1.setEnabled(checked);
        expireLabel2.setEnabled(checked);
        expireLabel3.setEnabled(checked);
        expireLabel4.setEnabled(checked);
        this.expireDays.setEnabled(checked);
        this.lockDays.setEnabled(checked);

        //if checkbox set to false, set comboboxes to Unlimited
        if (!checked) {
            // Unticking resets both values to "Unlimited", which keeps the rule in initializePage:
            // the box is unticked only when both values are "Unlimited".
            this.expireDays.select("Unlimited");
            this.lockDays.select("Unlimited");
            selectedAttributeComboBox((short) 12, expireDays.getSelectedItem(), false);
            selectedAttributeComboBox((short) 11, lockDays.getSelectedItem(), false);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    public void focusGained(FocusEvent event) {
    // do nothing
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    public void focusLost(FocusEvent event) {
        //update and save component's value
        _updateAttribute(event.getSource());
        // A focus loss stores the current selection and marks the page modified even when the
        // value did not change.
        setModified(true, true);
    }

    protected VboObject getObject() {
        return (VboObject) obj;
    }

    /**
     * historyCheckboxSelected: This method enable/disable the appropriate
     * components when the "History" checkbox is clicked
     */
    private void historyCheckboxSelected()

    {
        //get state of checkbox
        boolean checked = historyChkbox.getState();

        //enable/disable labels and comboboxes
        historyLabel1.setEnabled(checked);
        historyLabel2.setEnabled(checked);
        historyLabel3.setEnabled(checked);
        historyLabel4.setEnabled(checked);
        this.numPasswords.setEnabled(checked);
        this.keepDays.setEnabled(checked);

        //if checkbox set to false, set comboboxes to Unlimited
        if (!checked) {
            // Setting both to "Unlimited" satisfies the rule in _updateAttribute that allows at
            // most one concrete history value, and it unticks the box on reload.
            this.numPasswords.select("Unlimited");
            this.keepDays.select("Unlimited");
            selectedAttributeComboBox((short) 13, numPasswords.getSelectedItem(), false);
            selectedAttributeComboBox((short) 14, keepDays.getSelectedItem(), false);
        }
    }

    protected void initializePage() {
        try {
            // init runs before any getAttributeLimit call; if it throws, the combo boxes keep
            // whatever items and selection they already had, and the checkbox state is not
            // recomputed.
            final int initMode = 1;
            ((VboObject) obj).init(initMode);

            // clean up combo boxes and initialize wtih initial values
            _addInitialValues();

            //update the value in each combobox based on stored value
            _select(expireDays, _initCap(obj.getAttributeLimit((short) 12)));
            _select(lockDays, _initCap(obj.getAttributeLimit((short) 11)));
            _select(numPasswords, _initCap(obj.getAttributeLimit((short) 13)));
            _select(keepDays, _initCap(obj.getAttributeLimit((short) 14)));
            _select(complFunct, _initCap(obj.getAttributeLimit((short) 15)));
            _select(lockAfter, _initCap(obj.getAttributeLimit((short) 9)));
            _select(lockFor, _initCap(obj.getAttributeLimit((short) 10)));
            
            //set checkboxes from the selected values; each checkbox handler
            // then enables or disables its components
            boolean checked = (!this.expireDays.getSelectedItem().equalsIgnoreCase("Unlimited") || !this.lockDays.getSelectedItem().equalsIgnoreCase("Unlimited"));
            // The handler must run after setState, because it reads the state to enable the
            // fields. With the box unticked it also rewrites both values to "Unlimited" in the
            // profile, which is a no-op when they already were.
            expireChkbox.setState(checked);
            expireCheckboxSelected();
            
            checked = (!this.numPasswords.getSelectedItem().equalsIgnoreCase("Unlimited") || !this.keepDays.getSelectedItem().equalsIgnoreCase("Unlimited"));
            historyChkbox.setState(checked);
            historyCheckboxSelected();
            
            // The enforce box depends only on whether the complexity function is "NULL"; "Default"
            // or any other named function ticks it.
            checked = (!this.complFunct.getSelectedItem().equalsIgnoreCase("NULL"));
            enforceChkbox.setState(checked);
            enforceCheckboxSelected();
            
            checked = (!this.lockAfter.getSelectedItem().equalsIgnoreCase("Unlimited") || !this.lockFor.getSelectedItem().equalsIgnoreCase("Unlimited"));
            lockChkbox.setState(checked);
            lockCheckboxSelected();
        } catch (VboInitFailureException vife) {
            VxxtTRACE
                    .out("Exception: " + "VtoyProfileGenPage.initializePage: "
                            + vife.getMessage());
            vife.printStackTrace();
        } catch (VboInsufficientInitException viie) {
            VxxtTRACE
                    .out("Exception: " + "VtoyProfileGenPage.initializePage: "
                            + viie.getMessage());
            viie.printStackTrace();
        }

        // Check if we are in ASM mode. If NOT, activate the HELP topic.
        if (!isASMMode()) {
            setHelpBook("master");
            setHelpTopic("VtoyProfilePasswordPage");
        }

        // Focus is requested on every initialization, but setInitialFocus only acts while a new
        // profile is being created.
        setInitialFocus();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent evt) {
        Object eventSource = evt.getSource();
        if (eventSource instanceof ComboBox) {
            // Each selection change also delivers a DESELECTED event for the previous item; only
            // the SELECTED event is stored, so each change writes to the profile once.
            if (evt.getStateChange() == ItemEvent.DESELECTED) {
            // no op
            } else if (evt.getStateChange() == ItemEvent.SELECTED) {
                // store the newly selected item
                _updateAttribute(evt.getSource());
                setModified(true, true);
            }
        } else if (eventSource instanceof LWCheckbox) {
            if (eventSource == expireChkbox) {
                expireCheckboxSelected();
                // Only unticking marks the page modified, because only unticking rewrites values.
                // Ticking just enables the fields, and the page becomes modified later when a
                // value is chosen.
                if (!expireChkbox.getState())
                    setModified(true, true);
            } else if (eventSource == historyChkbox) {
                historyCheckboxSelected();
                if (!historyChkbox.getState())
                    setModified(true, true);
            } else if (eventSource == enforceChkbox) {
                enforceCheckboxSelected();
                if (!enforceChkbox.getState())
                    setModified(true, true);
            } else if (eventSource == lockChkbox) {
                lockCheckboxSelected();
                if (!lockChkbox.getState())
                    setModified(true, true);
            }
        }

    }

    /**
     * lockCheckboxSelected: This method enable/disable the appropriate
     * components when the "Lock" checkbox is clicked
     */
    private void lockCheckboxSelected()

    {
        //get state of checkbox
        boolean checked = lockChkbox.getState();

        //enable/disable labels and comboboxes
        lockLabel1.setEnabled(checked);
        lockLabel2.setEnabled(checked);
        lockLabel3.setEnabled(checked);
        lockLabel4.setEnabled(checked);
        this.lockAfter.setEnabled(checked);
        this.lockFor.setEnabled(checked);

        //if checkbox set to false, set comboboxes to Unlimited
        if (!checked) {
            // Both values go to "Unlimited" so that, on reload, initializePage derives an unticked
            // lock box from them.
            this.lockAfter.select("Unlimited");
            this.lockFor.select("Unlimited");
            selectedAttributeComboBox((short) 9, lockAfter.getSelectedItem(), false);
            selectedAttributeComboBox((short) 10, lockFor.getSelectedItem(), false);
        }
    }

    protected void onCreatePage() {
        // listener for page resize
        addComponentListener(this);

        // constraints shared by all group boxes
        GridBagConstraints groupConstraints = new GridBagConstraints();
        groupConstraints.gridx = 0;
        groupConstraints.weighty = 0.0;
        groupConstraints.gridwidth = GridBagConstraints.REMAINDER;
        groupConstraints.anchor = GridBagConstraints.NORTHWEST;
        groupConstraints.insets = new Insets(0, 0, 0, 0);

        /**-----------------------------------------------------*
         *   Expire section
         *------------------------------------------------------*/
        // create the expire page, with a grid bag layout
        Container expirePanel = new EwtContainer();
        GridBagLayout expireGridBagLayout = new GridBagLayout();
        expirePanel.setLayout(expireGridBagLayout);

        //a holder for the labels and combo boxes
        Container checkboxes = new EwtContainer();
        // Three weighted columns, a label, a combo box and a unit label, with the middle two
        // wider. Two rows hold the two settings of each section.
        int lockComboLayoutWeights[] = {1, 2
                , 2};
        // The child count must stay at 6 for each section's 2x3 grid; adding or removing a label
        // shifts every later cell.
        checkboxes.setLayout(new VtxWeightedGridLayout(2, 3, lockComboLayoutWeights, 5, 5));
        
        String str = msgBundle.getMessage("3029", false);
        expireLabel1 = new LWLabel(str);
        checkboxes.add(expireLabel1);
        
        //create expire after combo box
        expireDays = new ComboBox();
        ((LWChoice)this.expireDays).addItemListener(this);
        ((Component)this.expireDays).addFocusListener(this);
        this.expireDays.addTextListener(this);
        expireLabel1.setLabelFor(expireDays);
        checkboxes.add(expireDays);
        
        String str2 = msgBundle.getMessage("3039", false);
        expireLabel2 = new LWLabel(str2);
        checkboxes.add(expireLabel2);
        
        String str3 = msgBundle.getMessage("3030", false);
        expireLabel3 = new LWLabel(str3);
        checkboxes.add(expireLabel3);
        
        //create lock after combo box
        lockDays = new ComboBox();
        ((LWChoice)this.lockDays).addItemListener(this);
        ((Component)this.lockDays).addFocusListener(this);
        this.lockDays.addTextListener(this);
        expireLabel3.setLabelFor(lockDays);
        checkboxes.add(lockDays);
        
        String str4 = msgBundle.getMessage("3040", false);
        expireLabel4 = new LWLabel(str4);
        checkboxes.add(expireLabel4);

        //create checkbox for expire box       
        String str5 = msgBundle.getMessage("3028", false);
        expireChkbox = new LWCheckbox(str5);
        expireChkbox.addItemListener(this);

        // the group box fills the available space
        groupConstraints.weightx = 1.0;
        groupConstraints.fill = GridBagConstraints.BOTH;
        GroupBoxContainer expireGroupBoxContainer = new GroupBoxContainer(expireChkbox, checkboxes);
        expireGridBagLayout.setConstraints(expireGroupBoxContainer, groupConstraints);
        expirePanel.add(expireGroupBoxContainer);

        /**-----------------------------------------------------*
         *   History section       
         *------------------------------------------------------*/
        // create the history page, with a grid bag layout
        Container historyPanel = new EwtContainer();
        GridBagLayout historyGridBagLayout = new GridBagLayout();
        historyPanel.setLayout(historyGridBagLayout);

        //a holder for the labels and combo boxes
        Container checkboxes2 = new EwtContainer();
        checkboxes2.setLayout(new VtxWeightedGridLayout(2, 3, lockComboLayoutWeights, 5, 5));
        
        String str6 = msgBundle.getMessage("3032", false);
        historyLabel1 = new LWLabel(str6);
        checkboxes2.add(historyLabel1);
        
        //create remember passwords combo box
        numPasswords = new ComboBox();
        ((LWChoice)this.numPasswords).addItemListener(this);
        ((Component)this.numPasswords).addFocusListener(this);
        this.numPasswords.addTextListener(this);
        historyLabel1.setLabelFor(numPasswords);
        checkboxes2.add(numPasswords);
        
        String str7 = msgBundle.getMessage("3041", false);
        historyLabel2 = new LWLabel(str7);
        checkboxes2.add(historyLabel2);
        
        String str8 = msgBundle.getMessage("3033", false);
        historyLabel3 = new LWLabel(str8);
        checkboxes2.add(historyLabel3);
        
        //create history for passwords for
        keepDays = new ComboBox();
        ((LWChoice)this.keepDays).addItemListener(this);
        ((Component)this.keepDays).addFocusListener(this);
        this.keepDays.addTextListener(this);
        historyLabel3.setLabelFor(keepDays);
        checkboxes2.add(keepDays);
        
        String str9 = msgBundle.getMessage("3039", false);
        historyLabel4 = new LWLabel(str9);
        checkboxes2.add(historyLabel4);

        //create checkbox for history box       
        String str10 = msgBundle.getMessage("3031", false);
        historyChkbox = new LWCheckbox(str10);
        historyChkbox.addItemListener(this);

        // the checkbox keeps its preferred size
        groupConstraints.weightx = 0.0;
        groupConstraints.fill = GridBagConstraints.NONE;
        historyGridBagLayout.setConstraints(historyChkbox, groupConstraints);

        // the group box fills the available space
        groupConstraints.weightx = 1.0;
        groupConstraints.fill = GridBagConstraints.BOTH;
        GroupBoxContainer historyGroupBoxContainer = new GroupBoxContainer(historyChkbox, checkboxes2);
        historyGridBagLayout.setConstraints(historyGroupBoxContainer, groupConstraints);
        historyPanel.add(historyGroupBoxContainer);

        /**-----------------------------------------------------*
         *   Enforce section       
         *------------------------------------------------------*/
        // create the enforce page, with a grid bag layout
        Container enforcePanel = new EwtContainer();
        GridBagLayout enforceGridBagLayout = new GridBagLayout();
        enforcePanel.setLayout(enforceGridBagLayout);

        //create a holder for the complexity function
        Container flowContainer = new EwtContainer();
        FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
        flowContainer.setLayout(flowLayout);

        String str11 = msgBundle.getMessage("3035", false);
        enforceLabel1 = new LWLabel(str11);
        flowContainer.add(enforceLabel1);
        
        //create complexity functionCombobox
        complFunct = new ComboBox();
        ((LWChoice)this.complFunct).addItemListener(this);
        ((Component)this.complFunct).addFocusListener(this);
        this.complFunct.addTextListener(this);
        enforceLabel1.setLabelFor(complFunct);
        flowContainer.add(complFunct);

        //create checkbox for enforce box       
        String str12 = msgBundle.getMessage("3034", false);
        enforceChkbox = new LWCheckbox(str12);
        enforceChkbox.addItemListener(this);

        // the checkbox keeps its preferred size
        groupConstraints.weightx = 0.0;
        groupConstraints.fill = GridBagConstraints.NONE;
        enforceGridBagLayout.setConstraints(enforceChkbox, groupConstraints);

        // the group box fills the available space
        groupConstraints.weightx = 1.0;
        groupConstraints.fill = GridBagConstraints.BOTH;
        GroupBoxContainer enforceGroupBoxContainer = new GroupBoxContainer(enforceChkbox, flowContainer);
        enforceGridBagLayout.setConstraints(enforceGroupBoxContainer, groupConstraints);
        enforcePanel.add(enforceGroupBoxContainer);

        /**-----------------------------------------------------*
         *   Lock section       
         *------------------------------------------------------*/
        // create the lock page, with a grid bag layout
        Container lockPanel = new EwtContainer();
        GridBagLayout lockGridBagLayout = new GridBagLayout();
        lockPanel.setLayout(lockGridBagLayout);

        //a holder for the labels and combo boxes
        Container checkboxes3 = new EwtContainer();        
        checkboxes3.setLayout(new VtxWeightedGridLayout(2, 3, lockComboLayoutWeights, 5, 5));

        String str13 = msgBundle.getMessage("3037", false);
        lockLabel1 = new LWLabel(str13);
        checkboxes3.add(lockLabel1);
        
        //create lock after combo box
        lockAfter = new ComboBox();
        ((LWChoice)this.lockAfter).addItemListener(this);
        ((Component)this.lockAfter).addFocusListener(this);
        this.lockAfter.addTextListener(this);
        lockLabel1.setLabelFor(lockAfter);
        checkboxes3.add(lockAfter);
        
        String str14 = msgBundle.getMessage("3042", false);
        lockLabel2 = new LWLabel(str14);
        checkboxes3.add(lockLabel2);

        String str15 = msgBundle.getMessage("3038", false);
        lockLabel3 = new LWLabel(str15);
        checkboxes3.add(lockLabel3);

        //create lock for combo box
        lockFor = new ComboBox();
        ((LWChoice)this.lockFor).addItemListener(this);
        ((Component)this.lockFor).addFocusListener(this);
        this.lockFor.addTextListener(this);
        lockLabel3.setLabelFor(lockFor);
        checkboxes3.add(lockFor);

        String str16 = msgBundle.getMessage("3039", false);
        lockLabel4 = new LWLabel(str16);
        checkboxes3.add(lockLabel4);
        
        //create checkbox for lock box       
        String str17 = msgBundle.getMessage("3036", false);
        lockChkbox = new LWCheckbox(str17);
        lockChkbox.addItemListener(this);

        // the checkbox keeps its preferred size
        groupConstraints.weightx = 0.0;
        groupConstraints.fill = GridBagConstraints.NONE;
        lockGridBagLayout.setConstraints(lockChkbox, groupConstraints);

        // the group box fills the available space
        groupConstraints.weightx = 1.0;
        groupConstraints.fill = GridBagConstraints.BOTH;
        GroupBoxContainer lockGroupBoxContainer = new GroupBoxContainer(lockChkbox, checkboxes3);
        lockGridBagLayout.setConstraints(lockGroupBoxContainer, groupConstraints);
        lockPanel.add(lockGroupBoxContainer);

        /**-----------------------------------------------------*
         * Add all password page components on main page
         *------------------------------------------------------*/

        // create the main page, with a grid bag layout
        // stacking the sections vertically
        Container pswdPage = new EwtContainer();
        GridBagLayout pswdPageGridBagLayout = new GridBagLayout();
        GridBagConstraints gbcPswdPage = new GridBagConstraints();
        pswdPage.setLayout(pswdPageGridBagLayout);

        // one column, each section fills the width
        gbcPswdPage.gridx = 0;
        // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so each panel takes a row of its
        // own and the sections stack vertically.
        gbcPswdPage.gridwidth = GridBagConstraints.REMAINDER;
        gbcPswdPage.weightx = 1.0;
        gbcPswdPage.weighty = 0.0;
        gbcPswdPage.anchor = GridBagConstraints.NORTHWEST;
        gbcPswdPage.fill = GridBagConstraints.HORIZONTAL;
        pswdPageGridBagLayout.setConstraints(expirePanel, gbcPswdPage);
        pswdPage.add(expirePanel);
        // The insets are set after the first panel, so only the panels below it get the 5-pixel
        // top gap.
        gbcPswdPage.insets = new Insets(5, 0, 0, 0);
        pswdPageGridBagLayout.setConstraints(historyPanel, gbcPswdPage);
        pswdPage.add(historyPanel);
        pswdPageGridBagLayout.setConstraints(enforcePanel, gbcPswdPage);
        pswdPage.add(enforcePanel);
        pswdPageGridBagLayout.setConstraints(lockPanel, gbcPswdPage);
        pswdPage.add(lockPanel);

        // simple layout for this page
        setLayout(new BorderLayout());
        // Placing the page at NORTH keeps it at its preferred height instead of stretching it to
        // fill the sheet.
        add(pswdPage, BorderLayout.NORTH);

    }

    public void onSetActive() {
        // In ASM mode the help topic is set on the property sheet each time the page becomes
        // active; otherwise initializePage sets the page's own help once.
        if (isASMMode()) {
            getPS().setHelpBook("master");
            getPS().setHelpTopic("vtzProfile_Property_Sheet_Password_Page");
        }
        super.onSetActive();
    }

    /**
     * selectedAttributeComboBox: Store the value of a profile attribute.
     * 
     * @param attName, the attribute name
     * @param attVal, the attribute value
     */
    private void selectedAttributeComboBox(short attName, String attVal) {
        selectedAttributeComboBox(attName, attVal, true);
    }

    /**
     * selectedAttributeComboBox: Store the value of a profile attribute.
     * 
     * @param attName, the attribute name
     * @param attVal, the attribute value
     * @param modifyDataCacheAndUICache, not used
     */
    private void selectedAttributeComboBox(short attName, String attVal, 
            boolean modifyDataCacheAndUICache) {
        try {
            // The third argument is ignored, so both overloads write straight to the profile. A
            // VboInsufficientInitException is traced and swallowed, and the combo box then shows a
            // value the profile did not take.
            obj.setAttributeLimit(attName, attVal);
        } catch (VboInsufficientInitException viie) {
            VxxtTRACE
                    .out("Exception: " + "VtoyProfileGenPage.initializePage: "
                            + viie.getMessage());
            viie.printStackTrace();
        }

    }

    public void setInitialFocus() {
        // The null check covers a call made before onCreatePage has built the checkbox, for
        // example from componentShown.
        if (((ServerObject) obj).isCreating() && expireChkbox != null)
            ((AbstractButton)expireChkbox).requestFocus();
    }

    public void setObject(VboObject object) {
        // narrow is used to give obj the VboyProfile type; the page must be reinitialized to show
        // the new object's values.
        obj = VboyProfileHelper.narrow(object);
    }


    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.TextListener#textValueChanged(java.awt.event.TextEvent)
     */
    public void textValueChanged(TextEvent evt) {
      //If in SHOW SQL mode, then record what we need until OK/Apply is hit
      if (getIsShowSQLMode()) {
        // In this mode, typed text is written to the profile immediately. Otherwise only the
        // modified flag is set, and the value is stored by a later selection or focus loss.
        _updateAttribute(evt.getSource());
      }
      setModified(true, true);
    }
}
