/*
 * Shows a modal dialog for viewing and editing the storage settings of one table constraint:
 * extents, max extents, percent free, transactions and free lists. The constructor builds the
 * widgets in onCreatePage, sizes the dialog, then copies the values from the
 * VbosTabConsStorageAttribute into the widgets in initializePage. While the dialog is open,
 * focus-lost and item events only raise per-field "modified" flags. When OK is pressed, onOk reads
 * back just the flagged widgets, writes the changed values into the same attribute object and
 * raises mToSetModified. Callers then read isOkPressed and getToSetModified.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxValidatedNumberField;

/**
 * Acts as its own listener for the buttons, text fields, unit choices, max extent checkboxes and
 * window, so every event comes through the handler methods below and is routed by comparing the
 * event source against the stored widget fields.
 */
public class VtosConstraintStorageDialog extends BufferedDialog 
  implements ActionListener, FocusListener, ItemListener, KeyListener, WindowListener
{

    /**
     * One bundle is shared by all instances; every label, checkbox caption, unit item and button
     * text is looked up in it by key.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    private LWCheckbox useClusterParamsChkbox;

    private LWLabel iniExtentLabel;
    private VtxValidatedNumberField iniExtentField;
    private LWChoice iniExtentUnitChoice;

    private LWLabel nextExtentLabel;
    private VtxValidatedNumberField nextExtentField;
    private LWChoice nextExtentUnitChoice;

    private LWLabel pctIncreaseLabel;
    private VtxValidatedNumberField pctIncreaseField;
    private LWLabel pctIncreaseSignLabel;

    private LWLabel minExtentLabel;
    private VtxValidatedNumberField minExtentField;

    private LWLabel maxExtentLabel;
    private LWCheckboxGroup maxExtentChkboxGrp;
    private LWCheckbox maxExtentValueChkbox;
    private VtxValidatedNumberField maxExtentValueField;
    private LWCheckbox maxExtentUnlimitedChkbox;

    private LWLabel pctFreeLabel;
    private VtxValidatedNumberField pctFreeField;

    private LWLabel pctUsedLabel;
    private VtxValidatedNumberField pctUsedField;

    private LWLabel iniTransLabel;
    private VtxValidatedNumberField iniTransField;

    private LWLabel maxTransLabel;
    private VtxValidatedNumberField maxTransField;

    private LWLabel freeListsLabel;
    private VtxValidatedNumberField freeListsField;

    private LWLabel freeListGroupsLabel;
    private VtxValidatedNumberField freeListGroupsField;

    /**
     * Only isNew is read from the constraint, to decide in onCreatePage whether the storage fields
     * can be edited.
     */
    private VbosTabConstraint constraint;
    /**
     * The storage attribute object is edited in place: initializePage reads its fields, and onOk
     * writes the changed values back into the same fields. No copy is made, so the caller's object
     * carries the result.
     */
    private VbosTabConsStorageAttribute consStorage;
    private VtosSchemaSQLList sqlList;
    /**
     * Set to true only by the OK button and to false by Cancel. Closing the window leaves it at
     * its current value, which is false unless OK was pressed.
     */
    private boolean okPressed = false;

    /**
     * Raised by onOk when at least one stored value actually changes or a unit choice was touched.
     * Callers read it through getToSetModified after the dialog is dismissed.
     */
    private boolean mToSetModified = false;
    private BufferedFrame m_frame;

    private VtxButtonPanel m_buttonPanel;
    private PushButton m_okButton;
    private PushButton m_cancelButton;

    /**
     * Each flag records that its widget lost focus at least once. onOk reads back only the widgets
     * whose flag is set, so a field the user never visited keeps its stored value even if its
     * displayed text differs.
     */
    private boolean m_bIniExtentFieldModified = false;
    private boolean m_bNextExtentFieldModified = false;
    private boolean m_bPctIncreaseFieldModified = false;
    private boolean m_bMinExtentFieldModified = false;
    private boolean m_bMaxExtentFieldModified = false;
    private boolean m_bPctFreeFieldModified = false;
    private boolean m_bPctUsedFieldModified = false;
    private boolean m_bIniTransModified = false;
    private boolean m_bMaxTransFieldModified = false;
    private boolean m_bFreeListsFieldModified = false;
    private boolean m_bFreeListGroupsFieldModified = false;
    /**
     * Set from itemStateChanged when a unit choice fires an item event. onOk then rewrites the
     * unit code from the selected index.
     */
    private boolean m_bIniExtentUnitChoiceModified = false;
    private boolean m_bNextExtentUnitChoiceModified = false;
    /**
     * Set when either max extent checkbox is selected, so onOk reconciles the unlimited flag with
     * the checkbox state.
     */
    private boolean m_bMaxExtentModified = false;
    private static final String PARTITIONED = "Partitioned";
    private static final String NOTPARTITIONED = "NotPartitioned";

    /**
     * The constructor sets this to true before onCreatePage runs, which is why the transaction
     * panel and its two fields are built.
     */
    private boolean m_bIsIndex = false;
    private boolean m_asmOrReorgMode = false; // Enables the storage fields and selects the matching help topic
    /**
     * When true, onCreatePage disables every storage input, including the percent free field that
     * ignores the other editability rules.
     */
    private boolean m_readOnlyMode = false;

    VbosTable obj;

    /**
     * Construction order matters. onCreatePage must create the widgets and fill the unit choices
     * before initializePage selects items and sets text in them, and pack must run after the
     * widgets are added so getSize reflects their preferred layout.
     */
    public VtosConstraintStorageDialog(BufferedFrame frame,
                                       VbosTable obj,
                                       VbosTabConstraint con, 
                                       VbosTabConsStorageAttribute stor, 
                                       String title,
                                       boolean m_readOnlyMode, 
                                       boolean asmOrReorgMode)    
    {
        // Passes true as the third argument to the BufferedDialog constructor.
        super(frame, title, true);
        m_asmOrReorgMode = asmOrReorgMode;
        this.m_readOnlyMode = m_readOnlyMode;
        this.obj = obj;
        // Fixed to true here, so the index-only transaction panel is always created and
        // iniTransField and maxTransField are never null afterwards.
        m_bIsIndex = true;
        constraint = con;
        consStorage = stor;
        // The SQL list is created here but not read by the code in this class.
        sqlList = new VtosSchemaSQLList();
        m_frame = frame;
        onCreatePage();

        // Lays the dialog out at its preferred size first; the checks below then only enlarge it.
        pack();
        // This is to ensure that dialog size is large enough for the panel
        int objWidth;
        int objHeight;
        Dimension dim = getSize();
        // Each dimension is clamped up to a floor independently. For example, a packed size of
        // 280x350 becomes 320x350, and 400x150 becomes 400x200.
        if ( dim.width < 320)
            objWidth = 320;
        else
            objWidth = dim.width;

        if ( dim.height < 200)
            objHeight = 200;
        else
            objHeight = dim.height;

        // The dialog is sized before its values are loaded, so the text set in initializePage does
        // not affect the dialog size.
        setSize( objWidth, objHeight);

        // Fills the widgets from consStorage and picks the help topic. It is called only after the
        // widgets exist, because every field it touches is created in onCreatePage.
        initializePage();

        addWindowListener(this);

        // Centers the dialog over the owning frame once its final size is known.
        WindowUtils.centerWindow(this, frame);
    }

    /**
     * Routes the two dialog buttons. The Help button added in onCreatePage has no listener
     * registered here, so its events never reach this method.
     */
    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == m_okButton)
        {
        
            // The flag is set before onOk disposes the dialog, so a caller checking isOkPressed
            // after dismissal sees true.
            okPressed = true;
            onOk();      
        }
        else if (event.getSource() == m_cancelButton)
        {
        
            okPressed = false;
            onCancel();
        }
    }

    public void focusGained(FocusEvent event) 
    {
    }

    /**
     * Each field that loses focus raises its own modified flag; the flag is never cleared again.
     * Focus loss counts even if the text was not edited, which is why onOk still compares the
     * parsed text with the stored value before raising mToSetModified.
     */
    public void focusLost(FocusEvent event) 
    {
        if (event.getComponent() == iniExtentField)     
            lostFocusIniExtentField();
        else if (event.getComponent() == nextExtentField)   
            lostFocusNextExtentField();
        else if (event.getComponent() == pctIncreaseField)  
            lostFocusPctIncreaseField();
        else if (event.getComponent() == minExtentField)    
            lostFocusMinExtentField();
        else if (event.getComponent() == maxExtentValueField)
            lostFocusMaxExtentValueField();
        else if (event.getComponent() == pctFreeField)      
            lostFocusPctFreeField();
        else if (event.getComponent() == pctUsedField)      
            lostFocusPctUsedField();
        else if (event.getComponent() == iniTransField)     
            lostFocusIniTransField();
        else if (event.getComponent() == maxTransField)     
            lostFocusMaxTransField();
        else if (event.getComponent() == freeListsField)    
            lostFocusFreeListsField();
        else if (event.getComponent() == freeListGroupsField)
            lostFocusFreeListGroupsField();
    }   

    /**
     * Meaningful only after the dialog is dismissed with OK. It is true if onOk changed at least
     * one stored value or the user touched a unit choice.
     */
    public boolean getToSetModified() 
    {
        return mToSetModified;
    }

    /**
     * Copies each stored value into its widget. A value outside the range accepted by the matching
     * VtosStorageGenPage limits is shown as an empty field instead of a number. The local disabled
     * flag is initialised to false and not changed here, so only the range checks decide what is
     * blank.
     */
    protected void initializePage() 
    {
        int value;
        boolean disabled = false;

        // The same limits are passed to the validated field in onCreatePage. For example, a stored
        // value below getMinInitialExtent() shows as blank rather than as an invalid number.
        value = consStorage.iniExtent;
        if (disabled || 
            (value < VtosStorageGenPage.getMinInitialExtent()) || 
            value > VtosStorageGenPage.getMaxInitialExtent())
        {
            ((LWTextField)iniExtentField).setText("");
        }
        else
            ((LWTextField)iniExtentField).setText(Integer.toString(value));

        // Unit codes 1, 2 and 4 map to the first, second and third item of the choice, the same
        // order onOk uses when converting back. Any other code leaves the choice at its current
        // selection.
        value = consStorage.iniExtentUnit;
        if (value == 1)
            iniExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
        else if (value == 2)
            iniExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
        else if (value == 4)
            iniExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));

        value = consStorage.nextExtent;
        if (disabled || 
            (value < VtosStorageGenPage.getMinNextExtent()) || 
            value > VtosStorageGenPage.getMaxNextExtent())
        {
            ((LWTextField)nextExtentField).setText("");
        }
        else
            ((LWTextField)nextExtentField).setText(Integer.toString(value));

        value = consStorage.nextExtentUnit;
        if (value == 1)
            nextExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
        else if (value == 2)
            nextExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
        else if (value == 4)
            nextExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));

        value = consStorage.pctIncrease;
        // Percent increase is not range-checked here; only the value -1 is treated as unset and
        // shown blank.
        if (disabled || value == -1)
        {
            ((LWTextField)pctIncreaseField).setText("");
        }
        else
            ((LWTextField)pctIncreaseField).setText(Integer.toString(value));

        value = consStorage.minExtent;
        if (disabled || 
            (value < VtosStorageGenPage.getMinMinextents(true)) || 
            value > VtosStorageGenPage.getMaxMinextents())
        {
            ((LWTextField)minExtentField).setText("");
        }
        else
            ((LWTextField)minExtentField).setText(Integer.toString(value));

        // Maps the stored unlimited flag onto the radio-style checkbox group. This overrides the
        // initial selection created in onCreatePage, where both checkboxes were constructed with
        // state true.
        boolean unlimited = false;
        if (disabled)
        {
            // This branch runs only when disabled is true, which initializePage never sets.
            maxExtentChkboxGrp.setSelectedCheckbox(maxExtentUnlimitedChkbox);
            ((LWTextField)maxExtentValueField).setText("");
        }
        else
        {
            // The numeric max extent is loaded even when unlimited is selected, so switching to
            // the value checkbox later shows the last stored number.
            unlimited = consStorage.maxExtentUnlimited;

            if (unlimited)
                maxExtentChkboxGrp.setSelectedCheckbox(maxExtentUnlimitedChkbox);
            else
                maxExtentChkboxGrp.setSelectedCheckbox(maxExtentValueChkbox);

            // -1 marks an unset max extent and is shown as an empty field. Unlike the other
            // fields, this value has no range check.
            value = consStorage.maxExtent;
            if (value == -1)
                ((LWTextField)maxExtentValueField).setText("");
            else
                ((LWTextField)maxExtentValueField).setText(Integer.toString(value));
 
        }

        // Percent free uses the maximum limit for the true variant of getMaxPctfree, matching the
        // bounds given to pctFreeField.
        value = consStorage.pctFree;
        if (disabled || 
            (value < VtosStorageGenPage.getMinPctfree()) || 
            (value > VtosStorageGenPage.getMaxPctfree(true)))
        {
            ((LWTextField)pctFreeField).setText("");
        }
        else
            ((LWTextField)pctFreeField).setText(Integer.toString(value));

         // The lower bound comes from the cluster-index initrans minimum, the same bound used when
         // iniTransField is constructed.
         value = consStorage.iniTrans;
         if (disabled || 
             (value < VtosStorageGenPage.getMinClusterIndexInitrans(true)) || 
             (value > VtosStorageGenPage.getMaxInitrans(true)))
         {
            ((LWTextField)iniTransField).setText("");
         }
         else
            ((LWTextField)iniTransField).setText(Integer.toString(value));
        
         value = consStorage.maxTrans;
         if (disabled || 
             (value < VtosStorageGenPage.getMinClusterIndexMaxtrans(true)) || 
             (value > VtosStorageGenPage.getMaxMaxtrans(true)))
         {
            ((LWTextField)maxTransField).setText("");
         }
         else
            ((LWTextField)maxTransField).setText(Integer.toString(value));

         value = consStorage.freeLists;
         if (disabled || 
             (value < VtosStorageGenPage.getMinFreelists(true)) || 
             (value > VtosStorageGenPage.getMaxFreelists()))
         {
            ((LWTextField)freeListsField).setText("");
         }
         else
            ((LWTextField)freeListsField).setText(Integer.toString(value));

         value = consStorage.freeListGroups;
         if (disabled || 
             (value < VtosStorageGenPage.getMinFreelistGroups(true)) || 
             (value > VtosStorageGenPage.getMaxFreelistGroups()))
         {
            ((LWTextField)freeListGroupsField).setText("");
         }
         else
            ((LWTextField)freeListGroupsField).setText(Integer.toString(value));

         // The help topic depends on the same mode flag that, in onCreatePage, decides whether the
         // storage fields are editable.
         if (m_asmOrReorgMode) {
             setHelpBook("master");
             setHelpTopic("vtzConstraint_Data_Segment_Storage_Dialog_Box");
         }
         else {
             setHelpBook("master");
             setHelpTopic("VtosConstraintStorageDialog");
         }
    }

    /**
     * Returns true only if the last button pressed was OK. It stays false if the window was closed
     * through its close control.
     */
    public boolean isOkPressed()
    {
        return okPressed;
    }

    /**
     * Unit choices only raise flags. The max extent checkboxes also enable or disable the value
     * field right away, so the user cannot type a number while unlimited is selected.
     */
    public void itemStateChanged(ItemEvent event) 
    {
        if (event.getSource() == iniExtentUnitChoice) 
            selectedIniExtentUnitChoice();
        else if (event.getSource() == nextExtentUnitChoice) 
            selectedNextExtentUnitChoice();
        else if (event.getSource() == maxExtentValueChkbox) 
            selectedMaxExtentValueChkbox();
        else if (event.getSource() == maxExtentUnlimitedChkbox) 
            selectedMaxExtentUnlimitedChkbox();
    }

    public void keyPressed(KeyEvent event) 
    {
    }

    public void keyReleased(KeyEvent event) 
    {
    }

    public void keyTyped(KeyEvent event)
    {
    }

    private void lostFocusFreeListGroupsField() 
    {
       m_bFreeListGroupsFieldModified = true;
    }

    private void lostFocusFreeListsField()
    {
       m_bFreeListsFieldModified = true;
    }

    /**
     * The focus-lost handlers in this group only raise a flag and never clear it. The real
     * read-back happens later in onOk.
     */
    private void lostFocusIniExtentField() 
    {
       m_bIniExtentFieldModified = true;
    }

    private void lostFocusIniTransField() 
    {
       m_bIniTransModified = true;
    }

    private void lostFocusMaxExtentValueField() 
    {
       m_bMaxExtentFieldModified = true;
    }

    private void lostFocusMaxTransField() 
    {
       m_bMaxTransFieldModified = true;
    }

    private void lostFocusMinExtentField() 
    {
       m_bMinExtentFieldModified = true;
    }

    private void lostFocusNextExtentField()
    {
        m_bNextExtentFieldModified = true;
    }

    private void lostFocusPctFreeField() 
    {
        m_bPctFreeFieldModified = true;
    }

    private void lostFocusPctIncreaseField()
    {
        m_bPctIncreaseFieldModified = true;
    }

    private void lostFocusPctUsedField() 
    {
        m_bPctUsedFieldModified = true;
    }

    /**
     * Disposes without touching consStorage, so any edits made in the widgets are discarded.
     */
    private void onCancel() 
    {
        dispose();
    }

    /**
     * Builds the widget tree: an extent group, a percent free group, the transaction group and a
     * free list group, stacked in mainPanelNew, with the button row below. Visibility of each row
     * comes from bits of availStorageParams, and editability from the constraint's state and the
     * two mode flags.
     */
    protected void onCreatePage() 
    {
        ServerObject serverObj = (ServerObject)obj;
        serverObj.isCreating();
        // Storage fields are editable only for a new constraint or in the asm/reorg mode. For
        // example, an existing constraint opened with asmOrReorgMode false yields disabled true.
        boolean disabled = !(constraint.isNew || m_asmOrReorgMode);
        
        // Read-only mode overrides the rule above, so no combination of isNew and mode flags can
        // re-enable the fields.
        if (m_readOnlyMode == true)
          disabled = true;
        // Each storage row checks one bit of this mask: 0x10 initial extent, 0x20 next extent,
        // 0x40 percent increase, 0x80 min extents, 0x100 max extents, 4 percent free, 1 initrans,
        // 2 maxtrans, 0x200 free lists and 0x400 free list groups. A clear bit hides the label and
        // its widgets but still creates them, so later code can read them without null checks.
        int availableParams = ((VbosStorage)obj).availStorageParams();

        VtxGBPanel mainPanelNew = new VtxGBPanel(new GridBagLayout()); 
        GridBagLayout gbLayout = new GridBagLayout();
        GridBagConstraints gbConstraints = new GridBagConstraints();
        gbConstraints.insets = new Insets(1, 1, 1, 1);
        gbConstraints.anchor = gbConstraints.NORTHWEST;

        // create the extent panel with it's components
        VtxGBPanel extentPanel = new VtxGBPanel(new GridBagLayout());

        EwtComponent ewtComp = (EwtComponent)extentPanel;
        ewtComp.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4103", false))); 

        iniExtentLabel = new LWLabel(m_msgBundle.getMessage("4104", false), 1);
        extentPanel.add(iniExtentLabel, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
        // The label and both widgets of a row test the same bit, so a row is hidden or shown as a
        // whole.
        iniExtentLabel.setVisible((availableParams&0x10)>0);

        // The validated field receives the same minimum and maximum that initializePage uses to
        // decide whether to blank a stored value.
        iniExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinInitialExtent(), VtosStorageGenPage.getMaxInitialExtent());
        iniExtentField.addKeyListener(this);
        iniExtentField.addFocusListener(this);
        iniExtentField.setEnabled(!disabled);
        // Unsigned fields are used for every storage number in this dialog.
        iniExtentField.setSigned(false);

        // Links the label to its field.
        iniExtentLabel.setLabelFor(iniExtentField);

        extentPanel.add(iniExtentField, -1, 0, 1, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 0);
        iniExtentField.setVisible((availableParams&0x10)>0); 

        iniExtentUnitChoice = new LWChoice();
        iniExtentUnitChoice.addItemListener(this);
        iniExtentUnitChoice.setEnabled(!disabled);
        extentPanel.add(iniExtentUnitChoice, -1, 0, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
        iniExtentUnitChoice.setVisible((availableParams&0x10)>0); 

        nextExtentLabel = new LWLabel(m_msgBundle.getMessage("4105", false), 1);
        extentPanel.add(nextExtentLabel, -1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
        nextExtentLabel.setVisible((availableParams&0x20)>0);

        nextExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinNextExtent(), VtosStorageGenPage.getMaxNextExtent());
        nextExtentField.addKeyListener(this);
        nextExtentField.addFocusListener(this);
        nextExtentField.setEnabled(!disabled);
        nextExtentField.setSigned(false);

        nextExtentLabel.setLabelFor(nextExtentField);

        extentPanel.add(nextExtentField, -1, 1, 1, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 0); 
        nextExtentField.setVisible((availableParams&0x20)>0);

        nextExtentUnitChoice = new LWChoice();
        nextExtentUnitChoice.addItemListener(this);
        nextExtentUnitChoice.setEnabled(!disabled);
        extentPanel.add(nextExtentUnitChoice, -1, 1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
        nextExtentUnitChoice.setVisible((availableParams&0x20)>0);

        pctIncreaseLabel = new LWLabel(m_msgBundle.getMessage("4106", false), 1);
        extentPanel.add(pctIncreaseLabel, -1, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
        pctIncreaseLabel.setVisible((availableParams&0x40)>0);

        pctIncreaseField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctincrease(), VtosStorageGenPage.getMaxPctincrease(true));
        pctIncreaseField.addKeyListener(this);
        pctIncreaseField.addFocusListener(this);
        pctIncreaseField.setEnabled(!disabled);
        pctIncreaseField.setSigned(false);

        pctIncreaseLabel.setLabelFor(pctIncreaseField);

        extentPanel.add(pctIncreaseField, -1, 2, 1, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 0); 
        pctIncreaseField.setVisible((availableParams&0x40)>0);
        
        pctIncreaseSignLabel = new LWLabel("%", 1);
        extentPanel.add(pctIncreaseSignLabel, -1, 2, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
        pctIncreaseSignLabel.setVisible((availableParams&0x40)>0);

        minExtentLabel = new LWLabel(m_msgBundle.getMessage("4107", false), 1);
        extentPanel.add(minExtentLabel, -1, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
        minExtentLabel.setVisible((availableParams&0x80)>0);

        minExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinMinextents(true), VtosStorageGenPage.getMaxMinextents());
        minExtentField.addKeyListener(this);
        minExtentField.addFocusListener(this);
        minExtentField.setEnabled(!disabled);
        minExtentField.setSigned(false);

        minExtentLabel.setLabelFor(minExtentField);

        extentPanel.add(minExtentField, -1, 3, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
        minExtentField.setVisible((availableParams&0x80)>0);

        maxExtentLabel = new LWLabel(m_msgBundle.getMessage("4108", false), 1);
        extentPanel.add(maxExtentLabel, -1, 4, 0, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
        maxExtentLabel.setVisible((availableParams&0x100)>0);

        maxExtentChkboxGrp = new LWCheckboxGroup();

        // Both checkboxes join one group, so selecting one clears the other. Each fires an item
        // event, which itemStateChanged routes to enable or disable maxExtentValueField.
        maxExtentUnlimitedChkbox = new LWCheckbox(m_msgBundle.getMessage("4110", false), maxExtentChkboxGrp, true);
        maxExtentUnlimitedChkbox.addItemListener(this);
        maxExtentUnlimitedChkbox.setEnabled(!disabled);
        extentPanel.add(maxExtentUnlimitedChkbox, -1, 5, 0, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 10); 
        maxExtentUnlimitedChkbox.setVisible((availableParams&0x100)>0);

        // Constructed with state true like the unlimited checkbox. Its final selection is decided
        // in initializePage from consStorage.maxExtentUnlimited.
        maxExtentValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false), maxExtentChkboxGrp, true);
        maxExtentValueChkbox.addItemListener(this);
        maxExtentValueChkbox.setEnabled(!disabled);
        extentPanel.add(maxExtentValueChkbox, -1, 6, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0); 
        maxExtentValueChkbox.setVisible((availableParams&0x100)>0);

        maxExtentValueField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinMaxextents(true), VtosStorageGenPage.getMaxMaxextents());
        maxExtentValueField.addKeyListener(this);
        maxExtentValueField.addFocusListener(this);
        // This field follows its own rule: it starts enabled only for a new constraint outside
        // read-only mode, whatever asmOrReorgMode says. Later it is toggled by the two checkboxes.
        maxExtentValueField.setEnabled((constraint.isNew && !m_readOnlyMode));
        maxExtentValueField.setSigned(false);
       
        extentPanel.add(maxExtentValueField, -1, 6, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10); 
 
        maxExtentValueField.setVisible((availableParams&0x100)>0);

        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        gbConstraints.weightx = 1.0;
        gbLayout.setConstraints(extentPanel, gbConstraints);
        gbConstraints.gridwidth = 1;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.weightx = 0.0;
        // The extent group is added to mainPanelNew above the other groups.
        mainPanelNew.add(extentPanel, -1, -1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 10, 10, 10, 10);

        // create the pctFree panel with it's components
        VtxGBPanel pctFreePanel = new VtxGBPanel(new GridBagLayout());  

        ewtComp = (EwtComponent)pctFreePanel;
        ewtComp.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4111", false))); 

        pctFreeLabel = new LWLabel(m_msgBundle.getMessage("4112", false), 1);
        pctFreePanel.add(pctFreeLabel, -1, 0, 3, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
        pctFreeLabel.setVisible((availableParams&4)>0);

        pctFreeField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctfree(), VtosStorageGenPage.getMaxPctfree(true));
        pctFreeField.addKeyListener(this);
        pctFreeField.addFocusListener(this);
        pctFreeField.setSigned(false);
        // Percent free ignores the disabled rule above and is editable whenever the dialog is not
        // read-only, even for an existing constraint.
        pctFreeField.setEnabled(!m_readOnlyMode);

        pctFreeLabel.setLabelFor(pctFreeField);
       
        pctFreePanel.add(pctFreeField, -1, 0, 1, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
        pctFreeField.setVisible((availableParams&4)>0);
        
        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        gbLayout.setConstraints(pctFreePanel, gbConstraints);
        gbConstraints.gridwidth = 1;
        gbConstraints.fill = GridBagConstraints.NONE;
        mainPanelNew.add(pctFreePanel, -1, 1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 10, 0, 10); 

                // Builds the initrans and maxtrans row. The constructor always sets m_bIsIndex, so
                // this panel is always present.
                if (m_bIsIndex) { // Do this only for index
                        // create the transaction panel with it's components
                        VtxGBPanel transPanel = new VtxGBPanel(new GridBagLayout()); 

                        ewtComp = (EwtComponent)transPanel;
                        ewtComp.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4114", false))); 

                        iniTransLabel = new LWLabel(m_msgBundle.getMessage("4115", false), 1);
                        transPanel.add(iniTransLabel, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
                        iniTransLabel.setVisible((availableParams&1)>0);

                        // The lower bounds here are the cluster-index initrans and maxtrans
                        // minimums, matching the checks in initializePage.
                        iniTransField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinClusterIndexInitrans(true), VtosStorageGenPage.getMaxInitrans(true));
                        iniTransField.addKeyListener(this);
                        iniTransField.addFocusListener(this);
                        iniTransField.setEnabled(!disabled);
                        iniTransField.setSigned(false);

                        iniTransLabel.setLabelFor(iniTransField);

                        transPanel.add(iniTransField, -1, 0, 1, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
                        iniTransField.setVisible((availableParams&1)>0);

                        maxTransLabel = new LWLabel(m_msgBundle.getMessage("4116", false), 1);
                        transPanel.add(maxTransLabel, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
                        maxTransLabel.setVisible((availableParams&2)>0);

                        maxTransField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinClusterIndexMaxtrans(true), VtosStorageGenPage.getMaxMaxtrans(true));
                        maxTransField.addKeyListener(this);
                        maxTransField.addFocusListener(this);
                        maxTransField.setEnabled(!disabled);
                        maxTransField.setSigned(false);

                        transPanel.add(maxTransField, -1, 0, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
                        maxTransField.setVisible((availableParams&2)>0);

                        maxTransLabel.setLabelFor(maxTransField);
                       
                        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
                        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        		gbLayout.setConstraints(transPanel, gbConstraints);
                        gbConstraints.gridwidth = 1;
        		gbConstraints.fill = GridBagConstraints.NONE;
                        mainPanelNew.add(transPanel, -1, -1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 10, 10, 10, 10); 

                }

                // create the freeList panel with it's components
                VtxGBPanel freeListPanel = new VtxGBPanel(new GridBagLayout()); 

                ewtComp = (EwtComponent)freeListPanel;
                ewtComp.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4145", false))); 

                freeListsLabel = new LWLabel(m_msgBundle.getMessage("4117", false), 1);
                // Labels in the free list group are also disabled when the fields are, unlike the
                // labels in the other groups.
                freeListsLabel.setEnabled(!disabled);
                freeListPanel.add(freeListsLabel, -1, 0, 1, 1, 2, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 0);
                freeListsLabel.setVisible((availableParams&0x200)>0);

                freeListsField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinFreelists(true), VtosStorageGenPage.getMaxFreelists());
                freeListsField.addKeyListener(this);
                freeListsField.addFocusListener(this);
                freeListsField.setEnabled(!disabled);
                freeListsField.setSigned(false);

                freeListPanel.add(freeListsField, -1, 0, 1, 1, 2, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 0, 5, 10);
                freeListsField.setVisible((availableParams&0x200)>0);

                freeListsLabel.setLabelFor(freeListsField);

                freeListGroupsLabel = new LWLabel(m_msgBundle.getMessage("4118", false), 1);
                freeListGroupsLabel.setEnabled(!disabled);
                freeListPanel.add(freeListGroupsLabel, -1, 0, 1, 1, 2, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 10, 5, 10);
                freeListGroupsLabel.setVisible((availableParams&0x400)>0);

                freeListGroupsField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinFreelistGroups(true), VtosStorageGenPage.getMaxFreelistGroups());
                freeListGroupsField.addKeyListener(this);
                freeListGroupsField.addFocusListener(this);
                freeListGroupsField.setEnabled(!disabled);
                freeListGroupsField.setSigned(false);

                freeListPanel.add(freeListGroupsField, -1, 0, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 5, 10);
                freeListGroupsField.setVisible((availableParams&0x400)>0);

                freeListGroupsLabel.setLabelFor(freeListGroupsField);

                gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
                gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        	gbLayout.setConstraints(freeListPanel, gbConstraints);
                gbConstraints.gridwidth = 1;
        	gbConstraints.fill = GridBagConstraints.NONE;
                mainPanelNew.add(freeListPanel, -1, -1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 10, 10, 10); 
                // The whole group is hidden only when both of its bits are clear. For example, a
                // mask with 0x200 set and 0x400 clear shows the group with only the free lists row
                // visible.
                freeListPanel.setVisible((availableParams&0x200)>0||(availableParams&0x400)>0);

        // Populate the unit choices
        iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
        iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
        iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));

        // Both choices must list the same three items in the same order. onOk maps selected
        // indexes 0, 1 and 2 to unit codes 1, 2 and 4, and initializePage selects by these same
        // message strings.
        nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
        nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
        nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));

        // Add the OK, Cancel and Help buttons
        m_buttonPanel = new VtxButtonPanel();
        // The bundle keys decide the button captions; actionPerformed recognises the buttons by
        // their returned references, not by their text.
        m_okButton = m_buttonPanel.add(m_msgBundle.getMessage("3095", false));
        m_okButton.addActionListener(this);

        m_cancelButton = m_buttonPanel.add(m_msgBundle.getMessage("3096", false));
        m_cancelButton.addActionListener(this);

        // The help button is added without a listener from this class; the book and topic it uses
        // are set in initializePage.
        m_buttonPanel.add(new HelpButton());

        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        gbConstraints.weightx = 1.0;
        gbLayout.setConstraints(extentPanel, gbConstraints);
        gbConstraints.gridwidth = 1;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.weightx = 0.0;

        // The main panel fills the center and the buttons sit at the bottom, so any extra height
        // from the 200-pixel minimum goes to the center.
        setLayout(new BorderLayout());

        // Add the main panel to the dialog
        add("Center", mainPanelNew);

        // Add the buttonPanel to the dialog
        add("South", m_buttonPanel);

    }

    /**
     * Applies only the edits the user touched, in a fixed order, then disposes the dialog. For
     * each flagged text field, blank text stores -1 without raising mToSetModified, while a number
     * raises it only if it differs from the stored value. The text is parsed with Integer.valueOf,
     * so it must be a plain decimal integer.
     */
    private void onOk() 
    {
        // Compare fields with what's there and fill in the corresponding attributes
        if (m_bIniExtentFieldModified)
        {
            // The text is trimmed, so text made only of spaces counts as blank and stores -1.
            String initialExtent = ((LWTextField)iniExtentField).getText().trim();
            if (initialExtent.equals(""))
                consStorage.iniExtent = -1;
            else
            {
                // Comparing before writing means re-entering the same number does not mark the
                // storage as modified. For example, stored 64 and text " 64 " leave mToSetModified
                // unchanged.
                if (Integer.valueOf(initialExtent).intValue() != consStorage.iniExtent)
                {
                    consStorage.iniExtent = (Integer.valueOf(initialExtent)).intValue();
                    mToSetModified = true;
                }
             }
        }
        if (m_bNextExtentFieldModified)
        {
           String nextExtent = ((LWTextField)nextExtentField).getText().trim();
           if (nextExtent.equals("")) 
               consStorage.nextExtent = -1;
           else
           {
                if (Integer.valueOf(nextExtent).intValue() != consStorage.nextExtent)
                {
                    consStorage.nextExtent = (Integer.valueOf(nextExtent)).intValue();
                    mToSetModified = true;
                }
           }
        }

        if (m_bPctIncreaseFieldModified)
        {
            String pctIncrease = ((LWTextField)pctIncreaseField).getText().trim();
            if (pctIncrease.equals(""))  
                consStorage.pctIncrease = -1;
            else
            {
                if (Integer.valueOf(pctIncrease).intValue() != consStorage.pctIncrease)
                {
                    consStorage.pctIncrease = (Integer.valueOf(pctIncrease)).intValue();
                    mToSetModified = true;
                }
            }
         }   
 
   
        if (m_bMinExtentFieldModified)
        {
            {
            String minExtent = ((LWTextField)minExtentField).getText().trim();
            if (minExtent.equals(""))
                consStorage.minExtent = -1;
            else
            {
                if (Integer.valueOf(minExtent).intValue() != consStorage.minExtent)
                {
                    consStorage.minExtent = (Integer.valueOf(minExtent)).intValue();
                    mToSetModified = true;
                }
            }
        }
        }

        // This numeric block runs before the unlimited checkbox handling below, so if unlimited is
        // finally selected, that step overwrites any number typed here with -1.
        if (m_bMaxExtentFieldModified)
        {
            String maxExtent = ((LWTextField)maxExtentValueField).getText().trim();
            if (maxExtent.equals(""))
                consStorage.maxExtent = -1;
            else
            {
                if (Integer.valueOf(maxExtent).intValue() != consStorage.maxExtent)
                {
                    consStorage.maxExtent =(Integer.valueOf(maxExtent)).intValue();
                    mToSetModified = true;
                }
            }     
        }
        if (m_bPctFreeFieldModified)
        {
            String pctFree = ((LWTextField)pctFreeField).getText().trim();
            if (pctFree.equals(""))
                consStorage.pctFree = -1;
            else
            {
                if (Integer.valueOf(pctFree).intValue() != consStorage.pctFree)
                {
                    consStorage.pctFree = (Integer.valueOf(pctFree)).intValue();
                    mToSetModified = true;
                }
            }
        }

        if (m_bIniTransModified)
        {
            String initrans = ((LWTextField)iniTransField).getText().trim();
            if (initrans.equals(""))
                consStorage.iniTrans = -1;
            else
            {
                if (Integer.valueOf(initrans).intValue() != consStorage.iniTrans)
                {
                    consStorage.iniTrans = (Integer.valueOf(initrans)).intValue();
                    mToSetModified = true;
                }
            }
         }

        if (m_bMaxTransFieldModified)
        {
            String maxTrans = ((LWTextField)maxTransField).getText().trim();
            if (maxTrans.equals(""))
                consStorage.maxTrans = -1;
            else
            {
                if (Integer.valueOf(maxTrans).intValue() != consStorage.maxTrans)
                {
                    consStorage.maxTrans = (Integer.valueOf(maxTrans)).intValue();
                    mToSetModified = true;
                }
            }
        }

        if (m_bFreeListsFieldModified)
        {
            String freeLists = ((LWTextField)freeListsField).getText().trim();
            if (freeLists.equals(""))
                consStorage.freeLists = -1;
            else
            {
                if (Integer.valueOf(freeLists).intValue() != consStorage.freeLists)
                {
                    consStorage.freeLists = (Integer.valueOf(freeLists)).intValue();
                    mToSetModified = true;
                }
            }
        }

        if (m_bFreeListGroupsFieldModified)
        {
            String freeListGroups = ((LWTextField)freeListGroupsField).getText().trim(); 
            if (freeListGroups.equals(""))
                consStorage.freeListGroups = -1;
            else
            {
                if (Integer.valueOf(freeListGroups).intValue() != consStorage.freeListGroups)
                {
                    consStorage.freeListGroups = (Integer.valueOf(freeListGroups)).intValue();
                    mToSetModified = true;
                }
            }
         }

        // Unit codes are rewritten whenever the choice fired an event, even if the final selection
        // equals the stored unit. This raises mToSetModified unconditionally, unlike the text
        // fields.
        if (m_bIniExtentUnitChoiceModified)
        {
            if (iniExtentUnitChoice.getSelectedIndex() == 0)
                consStorage.iniExtentUnit = 1;
            else if (iniExtentUnitChoice.getSelectedIndex() == 1)
                consStorage.iniExtentUnit = 2;
            else
                consStorage.iniExtentUnit = 4; 
            mToSetModified = true;
        }

        if (m_bNextExtentUnitChoiceModified)
        {
            if (nextExtentUnitChoice.getSelectedIndex() == 0) 
                consStorage.nextExtentUnit = 1;
            else if (nextExtentUnitChoice.getSelectedIndex() == 1)
                consStorage.nextExtentUnit = 2;
            else
                consStorage.nextExtentUnit = 4;
            mToSetModified = true;
        }

        // Reconciles the checkbox group with the stored unlimited flag, changing it only when the
        // selection actually differs from what was loaded.
        if (m_bMaxExtentModified)
        {
            // Switching to a numeric limit clears the unlimited flag. The number itself comes from
            // the maxExtentValueField block above, if that field lost focus.
            if (maxExtentValueChkbox.getState() == true)
            {
                if (consStorage.maxExtentUnlimited == true)
                {
                    consStorage.maxExtentUnlimited = false;
                    mToSetModified = true;
                }
            }
            else if (maxExtentUnlimitedChkbox.getState() == true)
            {
                   // Switching to unlimited also resets the numeric max extent to -1, the value
                   // initializePage shows as an empty field.
                   if (consStorage.maxExtentUnlimited != true)
                   {
                      consStorage.maxExtentUnlimited = true;
                      consStorage.maxExtent = -1;
                      mToSetModified = true;
                   }
            }
        }
 
        // Disposes only after all write-backs, so consStorage is complete by the time the caller
        // resumes.
        dispose();
    }

    private void selectedIniExtentUnitChoice() 
    {
       m_bIniExtentUnitChoiceModified = true;
    }

    /**
     * Selecting unlimited disables the numeric field right away, so the user cannot type into it.
     * Its text is kept but replaced by -1 in onOk.
     */
    private void selectedMaxExtentUnlimitedChkbox()
    {
        // do whatever need to have field disabled
        m_bMaxExtentModified = true;
        maxExtentValueField.setEnabled(false);
    }

    /**
     * Enables the numeric field whatever the initial editability rule was, so selecting this
     * checkbox makes the number editable.
     */
    private void selectedMaxExtentValueChkbox() 
    {
        // do whatever need to have field enabled ...
        maxExtentValueField.setEnabled(true);
        m_bMaxExtentModified = true;
    }

    private void selectedNextExtentUnitChoice() 
    {
        m_bNextExtentUnitChoiceModified = true;
    }
 
    public void windowActivated(WindowEvent event) 
    {
    }

    public void windowClosed(WindowEvent event) 
    {
    }

    /**
     * Closing through the window control disposes like Cancel: consStorage is left untouched and
     * okPressed keeps its current value.
     */
    public void windowClosing(WindowEvent event) 
    {
        dispose();
    }

    public void windowDeactivated(WindowEvent event) 
    {
    }

    public void windowDeiconified(WindowEvent event) 
    {
    }

    public void windowIconified(WindowEvent event) 
    {
    }

    public void windowOpened(WindowEvent event) 
    {
    }
}
