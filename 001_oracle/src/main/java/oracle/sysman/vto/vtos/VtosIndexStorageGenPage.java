/*
 * Builds and drives a storage-parameter property page for an index object: onCreatePage lays out
 * the controls, initializePage loads values from the index, and onSetActive brings the key
 * compression controls in line with the index's current key column count, uniqueness, bitmap and
 * spatial flags. The page listens to its own controls, and its item, text and focus handlers write
 * into the VbosIndex object and call setModified; events it does not claim are passed to
 * VtosStorageGenPage. Storage values sit on one of two cards, an explicit-parameter panel and an
 * auto-calculation panel, switched by the explicit/autocalc radio pair. Snapshot fields and prev*
 * flags carry the last seen index shape and the user's compression choices between activations.
 * initializePage and the handlers dereference controls created in onCreatePage, so that method
 * must run first.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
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

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.BAD_OPERATION;

/**
 * The page is its own listener: it registers itself for focus, item and text events on the
 * controls it creates and for component events on itself. The controls are assigned in
 * onCreatePage, and the fields at the end of the class hold the state that onSetActive compares
 * against on each activation.
 */
public class VtosIndexStorageGenPage extends VtosStorageGenPage
    implements FocusListener, ItemListener, TextListener, ComponentListener
{

    /**
     * The index is passed to the base constructor and also kept in this class's typed obj field.
     * That lets index-only calls such as getIndexColumnsCount and isUnique be made without
     * casting.
     */
    public VtosIndexStorageGenPage(VbosIndex vbosindex, VtoObject vtoobject)
    {
        super(vbosindex, vtoobject);
        // The value -1 differs from any non-negative column count, so until initializePage or
        // onSetActive records a real count, any comparison against it reports a change.
        m_numKeyCols = -1;
        m_bUnique = false;
        m_bBitmap = false;
        m_bSpatial = false;
        m_keyCompressionWasEnabled = false;
        m_prefixlenWas = null;
        bLostFocusIniNumRowsField = false;
        bLostFocusGrowthRateField = false;
        // The default prefix-length radio is created selected in onCreatePage, so the remembered
        // choice starts as "default" to match what the user first sees.
        prevDefaultChkBox = true;
        obj = vbosindex;
    }

    /**
     * onSetActive calls this after the index's key columns or uniqueness changed while the user
     * had compression on with the default prefix length. It re-selects the default prefix length
     * and keeps compression only if the new shape still allows a prefix. A unique index needs at
     * least two key columns, because its prefix list built in reinitKeyCompression runs from 1 to
     * n-1. The two change flags are accepted but the decision rests on unique and keyColCount.
     */
    private void defaultChkBoxChanged(boolean keyColsChanged, boolean uniqueChanged, boolean unique, int keyColCount)
    {
        try
        {
            // The checkbox and the prefix controls are switched on before the branch. The
            // single-column unique case below turns them off again, so the final screen state
            // depends on that branch.
            keycompressChkbox.setState(true);
            ((LWComponent)prefixlenLabel).setEnabled(true);
            ((LWComponent)prefixlenDefaultChkbox).setEnabled(true);
            ((LWComponent)prefixlenValueChkbox).setEnabled(true);
            prefixlenDefaultChkbox.setState(true);
            if(unique)
            {
                // keyColCount - 1 > 0 holds for two or more columns. For example, 2 columns gives
                // 1 > 0, so compression stays on with a default prefix of 0; 1 column gives 0 > 0,
                // which is false, so compression is turned off and every compression control is
                // greyed.
                if(keyColCount - 1 > 0)
                {
                    ((VbosStorage)obj).setCompressionEnabled(true);
                    ((VbosStorage)obj).setPrefixLen(0);
                    ((VbosStorage)obj).setPrefixLenDefault(true);
                } else
                {
                    ((VbosStorage)obj).setCompressionEnabled(false);
                    keycompressChkbox.setState(false);
                    ((LWComponent)keycompressChkbox).setEnabled(false);
                    ((LWComponent)prefixlenLabel).setEnabled(false);
                    ((LWComponent)prefixlenDefaultChkbox).setEnabled(false);
                    ((LWComponent)prefixlenValueChkbox).setEnabled(false);
                    prefixlenValueChkbox.setState(false);
                }
            } else
            if(keyColCount > 0)
            {
                ((VbosStorage)obj).setCompressionEnabled(true);
                ((VbosStorage)obj).setPrefixLen(0);
                ((VbosStorage)obj).setPrefixLenDefault(true);
            }
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            // A model that is not initialised far enough is only traced and printed, and the
            // controls may already have been partly changed by the time the exception is thrown.
            VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
            vboinsufficientinitexception.printStackTrace();
        }
    }

    public void focusGained(FocusEvent focusevent)
    {
    }

    /**
     * The initial-rows and growth-rate fields are owned by this page and are handled here, and
     * every other field goes to the base class. iniNumRowsField is only created when creating an
     * index, and when it is absent the first comparison is simply false.
     */
    public void focusLost(FocusEvent focusevent)
    {
        if(focusevent.getComponent() == iniNumRowsField)
            onChangedIniNumRowsField();
        else
        if(focusevent.getComponent() == growthRateField)
            onChangedGrowthRateField();
        else
            super.focusLost(focusevent);
    }

    /**
     * The base initialisation runs first so the inherited fields are loaded before this page adds
     * its index-specific values. The steps after it are: key compression visibility, model init,
     * resetting the auto-calculation inputs, reading the index shape, configuring compression,
     * choosing help topics, and setting focus.
     */
    protected void initializePage()
    {
        super.initializePage();
        // availStorageParams is a bit mask from the storage object. The key compression group is
        // shown when bit 0x4000 is set or the page is in ASM mode, which is the same test
        // onCreatePage uses.
        int availStorageParams = ((VbosStorage)obj).availStorageParams();
        ((LWComponent)keyCompressCont).setVisible((availStorageParams & 0x4000) > 0 || isASMMode());
        // A failed init is only traced. The getters below may then throw
        // VboInsufficientInitException, which the later catch handles by skipping the rest of that
        // block.
        try
        {
            ((VboObject)obj).init(65);
        }
        catch(VboInitFailureException vboinitfailureexception)
        {
            VxxtTRACE.out((new StringBuilder()).append("Exception: VtosIndexStorageGenPage.initializePage: ").append(vboinitfailureexception.getMessage()).toString());
            vboinitfailureexception.printStackTrace();
        }
        boolean creating = isCreating();
        // iniNumRowsField exists only when creating, so it is cleared only then. The growth-rate
        // field is cleared in every mode.
        if(creating)
            ((LWTextComponent)iniNumRowsField).setText("");
        ((LWTextComponent)growthRateField).setText("");
        // The time unit is selected by its displayed message text. It is the third of the four
        // items added in onCreatePage, at index 2.
        growthRateTimeUnitChoice.select(m_msgBundle.getMessage("4140", false));
        if(creating)
        {
            // A new index starts with inserts at the high end and without ascending-order inserts.
            // The radio and checkbox only exist when creating.
            insertsHighLowChkboxGrp.setSelectedCheckbox(insertsHighChkbox);
            inAscOrderChkbox.setState(false);
        }
        try
        {
            // The model's auto-calculation flag is made to match the radio. In onCreatePage the
            // explicit radio is created selected, so the flag starts off.
            obj.setAutoCalc(autocalcChkbox.getState());
            // This branch covers an existing index edited in the normal mode. The stored prefix
            // length is read before reinitKeyCompression runs, because that method rebuilds the
            // prefix choice list.
            if(!creating && !isASMMode() && !isReorgWizMode())
            {
                int j = -1;
                int prefixLen = ((VbosStorage)obj).getPrefixLen();
                // These four values are the snapshot that onSetActive later compares with the
                // index to notice changes made on other pages. They must be set before
                // reinitKeyCompression, which reads them.
                m_numKeyCols = obj.getIndexColumnsCount();
                m_bUnique = obj.isUnique();
                m_bBitmap = obj.isBitmap();
                m_bSpatial = obj.isSpatialIndex();
                reinitKeyCompression();
                // A prefix length of -1 is treated as no explicit length. With compression on and
                // a known length, the number is selected in the list reinitKeyCompression just
                // built; for example, a stored length of 2 on a 3-column non-unique index selects
                // "2" out of "1","2","3".
                if(((VbosStorage)obj).isCompressionEnabled() && prefixLen != -1)
                {
                    prefixlenValueChoice.select(Integer.toString(((VbosStorage)obj).getPrefixLen()));
                    prefixlenValueChoice.setEnabled(true);
                    ((LWComponent)prefixlenLabel).setEnabled(true);
                    ((LWComponent)prefixlenDefaultChkbox).setEnabled(true);
                    ((LWComponent)prefixlenValueChkbox).setEnabled(true);
                } else
                {
                    ((LWComponent)prefixlenLabel).setEnabled(false);
                    ((LWComponent)prefixlenDefaultChkbox).setEnabled(false);
                    ((LWComponent)prefixlenValueChkbox).setEnabled(false);
                    prefixlenValueChoice.setEnabled(false);
                    prefixlenDefaultChkbox.setState(true);
                }
            } else
            {
                // In create, ASM and reorg modes the snapshot is taken unconditionally. The zero
                // and false values are what remain if getIndexColumnsCount or isUnique throws, and
                // in that case the catch also skips reinitKeyCompression.
                m_numKeyCols = 0;
                m_bUnique = false;
                m_numKeyCols = obj.getIndexColumnsCount();
                m_bUnique = obj.isUnique();
                m_bBitmap = obj.isBitmap();
                m_bSpatial = obj.isSpatialIndex();
                reinitKeyCompression();
            }
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
            vboinsufficientinitexception.printStackTrace();
        }
        // The help book and topic depend on the mode: reorg wizard, batch update, or a single
        // index. In ASM mode no help is set here.
        boolean asmMode = isASMMode();
        boolean reorgWizMode = isReorgWizMode();
        if(reorgWizMode)
        {
            ((LWComponent)this).setHelpBook("vdktrew");
            ((LWComponent)this).setHelpTopic("vdktrewIndex_Storage_Page");
        } else
        if(!asmMode)
        {
            ((LWComponent)this).setHelpBook("master");
            if(isBatchUpdateMode())
                ((LWComponent)this).setHelpTopic("EditMultiIndexesStoragePage");
            else
                ((LWComponent)this).setHelpTopic("VtosIndexStorageGenPage");
        }
        ((LWComponent)explicitChkbox).setEnabled(!asmMode && !reorgWizMode);
        ((LWComponent)autocalcChkbox).setEnabled(!asmMode && !reorgWizMode);
        // The explicit/autocalc radios are disabled just above in ASM and reorg modes, so the user
        // cannot switch cards there. Focus then goes to the autocalc radio only if it is selected.
        setInitialFocus();
    }

    /**
     * Returns true only when the spatial index object reports index type 2. Both exceptions are
     * traced and leave the result false. setExtentSpaceUsageControlsState uses this result to keep
     * the space-usage fields enabled.
     */
    protected boolean isSpatialRtreeIndex()
    {
        boolean rtree = false;
        try
        {
            if(obj.getSpatialIndexObj().getIndexType() == 2)
                rtree = true;
            else
                rtree = false;
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage.VboInsufficientInitException exception: ").append(vboinsufficientinitexception.getMessage()).toString());
            vboinsufficientinitexception.printStackTrace();
        }
        catch(VbosSdoMethodFailedException vbossdomethodfailedexception)
        {
            VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage.VbosSdoMethodFailedException exception: ").append(vbossdomethodfailedexception.getMessage()).toString());
            vbossdomethodfailedexception.printStackTrace();
        }
        return rtree;
    }

    /**
     * Most branches require SELECTED because the radios arrive in groups, and reacting to the
     * deselection of the other radio would run a handler twice. The ascending-order and
     * key-compression checkboxes are plain toggles, so both states are handled. Sources not
     * matched here, such as the extent unit choices, the max extent radios and the buffer pool
     * choice, are also registered to this listener and are passed to the base class.
     */
    public void itemStateChanged(ItemEvent itemevent)
    {
        if(itemevent.getStateChange() == ItemEvent.SELECTED && itemevent.getSource() == explicitChkbox)
            selectedExplicitChkbox();
        else
        if(itemevent.getStateChange() == ItemEvent.SELECTED && itemevent.getSource() == autocalcChkbox)
            selectedAutocalcChkbox();
        else
        if(itemevent.getStateChange() == ItemEvent.SELECTED && itemevent.getSource() == growthRateTimeUnitChoice)
            selectedGrowthRateTimeUnitChoice();
        else
        if(itemevent.getStateChange() == ItemEvent.SELECTED && itemevent.getSource() == insertsHighChkbox)
            selectedInsertsHighChkbox();
        else
        if(itemevent.getStateChange() == ItemEvent.SELECTED && itemevent.getSource() == insertsLowChkbox)
            selectedInsertsLowChkbox();
        else
        if(itemevent.getSource() == inAscOrderChkbox)
            selectedInAscOrderChkbox();
        else
        if(itemevent.getSource() == keycompressChkbox)
            selectedKeyCompressChkbox();
        else
        if(itemevent.getStateChange() == ItemEvent.SELECTED && itemevent.getSource() == prefixlenDefaultChkbox)
            selectedPrefixlenDefaultChkbox();
        else
        if(itemevent.getStateChange() == ItemEvent.SELECTED && itemevent.getSource() == prefixlenValueChkbox)
            selectedPrefixlenValueChkbox();
        else
        if(itemevent.getStateChange() == ItemEvent.SELECTED && itemevent.getSource() == prefixlenValueChoice)
            selectedPrefixlenValueChoice();
        else
            super.itemStateChanged(itemevent);
    }

    /**
     * Copies the growth-rate text into the model's next-rows value. An empty field writes -1,
     * meaning no value; a number writes that value and asks the model to recalculate the next
     * extent. The flag keeps this from running again while it is already running.
     */
    private void onChangedGrowthRateField()
    {
        if(bLostFocusGrowthRateField)
        {
            return;
        } else
        {
            // The flag is set before any work. Clearing the field in the catch fires a text event,
            // which calls back in here in show-SQL mode, and while the alert is open focus can be
            // lost again; both nested calls see the flag and return.
            bLostFocusGrowthRateField = true;
            try
            {
                String s = ((LWTextField)growthRateField).getText().trim();
                if(s.equals(""))
                {
                    obj.setNextNoRows(-1);
                } else
                {
                    // Integer.valueOf accepts only values up to 2147483647. Text such as
                    // 3000000000 passes the field's digit check but throws NumberFormatException,
                    // which is caught below.
                    obj.setNextNoRows(Integer.valueOf(s));
                    obj.setAutoRecalcNext(true);
                }
            }
            catch(VboInsufficientInitException vboinsufficientinitexception)
            {
                VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
                vboinsufficientinitexception.printStackTrace();
            }
            catch(NumberFormatException numberformatexception)
            {
                // On bad input the user is shown an alert built on the page's frame, and the field
                // is emptied so that no unparsable text stays on screen.
                BufferedFrame bufferedframe = VtxWindowsUtil.getFrame(this);
                ExceptionAlert exceptionalert = new ExceptionAlert(bufferedframe, numberformatexception);
                ((BaseAlert)exceptionalert).setMessage(m_msgBundle.getMessage("2010", false));
                ((AppAlert)exceptionalert).runAlert();
                ((LWTextComponent)growthRateField).setText("");
            }
            // The flag is cleared once both catch paths have run, so the next focus loss or text
            // change is handled again.
            bLostFocusGrowthRateField = false;
            return;
        }
    }

    /**
     * This is the initial-rows counterpart of onChangedGrowthRateField, with the same guard flag
     * and alert handling. It writes to the model only when creating, because that is the only mode
     * in which iniNumRowsField exists.
     */
    private void onChangedIniNumRowsField()
    {
        if(bLostFocusIniNumRowsField)
        {
            return;
        } else
        {
            bLostFocusIniNumRowsField = true;
            try
            {
                if(isCreating())
                {
                    String s = ((LWTextField)iniNumRowsField).getText().trim();
                    if(s.equals(""))
                    {
                        obj.setIniNoRows(-1);
                    } else
                    {
                        obj.setIniNoRows(Integer.valueOf(s));
                        obj.setAutoRecalcInitial(true);
                    }
                }
            }
            catch(VboInsufficientInitException vboinsufficientinitexception)
            {
                VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
                vboinsufficientinitexception.printStackTrace();
            }
            catch(NumberFormatException numberformatexception)
            {
                BufferedFrame bufferedframe = VtxWindowsUtil.getFrame(this);
                ExceptionAlert exceptionalert = new ExceptionAlert(bufferedframe, numberformatexception);
                ((BaseAlert)exceptionalert).setMessage(m_msgBundle.getMessage("2010", false));
                ((AppAlert)exceptionalert).runAlert();
                ((LWTextComponent)iniNumRowsField).setText("");
            }
            bLostFocusIniNumRowsField = false;
            return;
        }
    }

    /**
     * Builds every control once. The page itself uses a CardLayout holding a "Partitioned" message
     * card and a "NotPartitioned" card with the real controls, and shows the latter. Inside it,
     * storageParamsPanel is a second CardLayout that switches between the explicit panel
     * ("ExpPanel") and the auto-calculation panel ("AutocalcPanel").
     */
    protected void onCreatePage()
    {
        boolean creating = isCreating();
        boolean reorgWizMode = isReorgWizMode();
        // Each row's visibility is set from one bit of this mask, for example 0x10 for the initial
        // extent row and 0x20 for the next extent row. A control that is hidden this way is still
        // created and still receives listeners.
        int availStorageParams = ((VbosStorage)obj).availStorageParams();
        ((Component)this).addComponentListener(this);
        Container container = new EwtContainer();
        ((Container)this).setLayout(new CardLayout());
        // One GridBagLayout and one constraints object serve several containers.
        // GridBagLayout.setConstraints stores a copy, so each block below can set gridwidth, fill
        // and weights, register a component, and then reset them for the next block without
        // affecting the earlier one.
        GridBagLayout gridbaglayout = new GridBagLayout();
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.insets = new Insets(1, 1, 1, 1);
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        container.setLayout(gridbaglayout);
        Object o = null;
        Object groupBox;
        // When bit 0x2000 is set, the group box header is a cluster-parameters checkbox. Otherwise
        // the header is the explicit/autocalc radio pair; in the first case those radios are not
        // created.
        if((availStorageParams & 0x2000) > 0)
        {
            useClusterParamsChkbox = new LWCheckbox(m_msgBundle.getMessage("4102", false));
            groupBox = new GroupBoxContainer(useClusterParamsChkbox, container);
        } else
        {
            Container container1 = new EwtContainer();
            FlowLayout flowlayout = new FlowLayout();
            // Alignment 0 is FlowLayout.LEFT, so the two radios sit at the left of the header.
            flowlayout.setAlignment(0);
            container1.setLayout(flowlayout);
            expAutocalcChkboxGrp = new LWCheckboxGroup();
            // The explicit radio starts selected. The shared group keeps the two radios mutually
            // exclusive, and this matches the auto-calculation flag that initializePage writes to
            // the model.
            explicitChkbox = new LWCheckbox(m_msgBundle.getMessage("4126", false), expAutocalcChkboxGrp, true);
            container1.add(explicitChkbox);
            explicitChkbox.addItemListener(this);
            autocalcChkbox = new LWCheckbox(m_msgBundle.getMessage("4127", false), expAutocalcChkboxGrp, false);
            container1.add(autocalcChkbox);
            autocalcChkbox.addItemListener(this);
            groupBox = new GroupBoxContainer(container1, container);
        }
        // Holds the explicit and auto-calculation cards. selectedAutocalcChkbox and
        // selectedExplicitChkbox flip between them by name, so the names given to add() further
        // down must match.
        storageParamsPanel = new EwtContainer();
        ((Container)storageParamsPanel).setLayout(new CardLayout());
        Container container2 = new EwtContainer();
        container2.setLayout(gridbaglayout);
        // This single SharedGBL instance is the layout of every group box on the explicit card and
        // of the key compression container.
        SharedGBL sharedgbl = new SharedGBL();
        EwtContainer ewtcontainer = new EwtContainer();
        ((EwtComponent)ewtcontainer).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4103", false)));
        ((Container)ewtcontainer).setLayout(sharedgbl);
        iniExtentLabel = new LWLabel(m_msgBundle.getMessage("4104", false), 1);
        SharedGBL.addComponent(ewtcontainer, iniExtentLabel, 17, 0, 1, 1, 0, 0, new Insets(2, 5, 2, 5), 0, 0, 0.0D, 0.0D, null);
        ((LWComponent)iniExtentLabel).setVisible((availStorageParams & 0x10) > 0);
        // Bounds come from the base class getters. The initial extent and its unit can only be
        // edited when creating or in ASM or reorg mode.
        iniExtentField = new VtxValidatedNumberField(10, getMinInitialExtent(), getMaxInitialExtent());
        ((LWTextComponent)iniExtentField).addTextListener(this);
        ((Component)iniExtentField).addFocusListener(this);
        ((LWTextComponent)iniExtentField).setEnabled(creating || isASMMode() || reorgWizMode);
        ((NumberTextField)iniExtentField).setSigned(false);
        SharedGBL.addComponent(ewtcontainer, iniExtentField, 17, 0, 1, 1, 1, 0, new Insets(2, 5, 2, 5), 0, 0, 0.0D, 0.0D, null);
        ((LWComponent)iniExtentField).setVisible((availStorageParams & 0x10) > 0);
        iniExtentLabel.setLabelFor(iniExtentField);
        iniExtentUnitChoice = new LWChoice();
        iniExtentUnitChoice.addItemListener(this);
        iniExtentUnitChoice.setEnabled(creating || isASMMode() || reorgWizMode);
        SharedGBL.addComponent(ewtcontainer, iniExtentUnitChoice, 17, 0, 1, 0, 2, 0, new Insets(2, 0, 2, 5), 0, 0, 1.0D, 0.0D, null);
        ((LWComponent)iniExtentUnitChoice).setVisible((availStorageParams & 0x10) > 0);
        nextExtentLabel = new LWLabel(m_msgBundle.getMessage("4105", false), 1);
        SharedGBL.addComponent(ewtcontainer, nextExtentLabel, 17, 0, 1, 1, 0, 1, new Insets(0, 5, 2, 5), 0, 0, 0.0D, 0.0D, iniExtentLabel);
        ((LWComponent)nextExtentLabel).setVisible((availStorageParams & 0x20) > 0);
        // Next extent has no mode restriction, so it stays editable when an existing index is
        // changed.
        nextExtentField = new VtxValidatedNumberField(10, getMinNextExtent(), getMaxNextExtent());
        ((LWTextComponent)nextExtentField).addTextListener(this);
        ((Component)nextExtentField).addFocusListener(this);
        ((NumberTextField)nextExtentField).setSigned(false);
        SharedGBL.addComponent(ewtcontainer, nextExtentField, 17, 0, 1, 1, 1, 1, new Insets(0, 5, 2, 5), 0, 0, 0.0D, 0.0D, null);
        ((LWComponent)nextExtentField).setVisible((availStorageParams & 0x20) > 0);
        nextExtentLabel.setLabelFor(nextExtentField);
        nextExtentUnitChoice = new LWChoice();
        nextExtentUnitChoice.addItemListener(this);
        SharedGBL.addComponent(ewtcontainer, nextExtentUnitChoice, 17, 0, 1, 0, 2, 1, new Insets(0, 0, 2, 5), 0, 0, 1.0D, 0.0D, null);
        ((LWComponent)nextExtentUnitChoice).setVisible((availStorageParams & 0x20) > 0);
        pctIncreaseLabel = new LWLabel(m_msgBundle.getMessage("4106", false), 1);
        SharedGBL.addComponent(ewtcontainer, pctIncreaseLabel, 17, 0, 1, 1, 0, 2, new Insets(0, 5, 2, 5), 0, 0, 0.0D, 0.0D, iniExtentLabel);
        ((LWComponent)pctIncreaseLabel).setVisible((availStorageParams & 0x40) > 0);
        // The percent-increase field is validated against the base class's bounds, and a literal
        // "%" label follows it.
        pctIncreaseField = new VtxValidatedNumberField(10, getMinPctincrease(), getMaxPctincrease(true));
        ((LWTextComponent)pctIncreaseField).addTextListener(this);
        ((Component)pctIncreaseField).addFocusListener(this);
        ((NumberTextField)pctIncreaseField).setSigned(false);
        SharedGBL.addComponent(ewtcontainer, pctIncreaseField, 17, 0, 1, 1, 1, 2, new Insets(0, 5, 2, 5), 0, 0, 0.0D, 0.0D, null);
        ((LWComponent)pctIncreaseField).setVisible((availStorageParams & 0x40) > 0);
        pctIncreaseLabel.setLabelFor(pctIncreaseField);
        pctIncreaseSignLabel = new LWLabel("%", 1);
        SharedGBL.addComponent(ewtcontainer, pctIncreaseSignLabel, 17, 0, 1, 0, 2, 2, new Insets(0, 0, 2, 5), 0, 0, 1.0D, 0.0D, null);
        ((LWComponent)pctIncreaseSignLabel).setVisible((availStorageParams & 0x40) > 0);
        minExtentLabel = new LWLabel(m_msgBundle.getMessage("4107", false), 1);
        SharedGBL.addComponent(ewtcontainer, minExtentLabel, 17, 0, 1, 1, 0, 3, new Insets(0, 5, 2, 5), 0, 0, 0.0D, 0.0D, iniExtentLabel);
        ((LWComponent)minExtentLabel).setVisible((availStorageParams & 0x80) > 0);
        // Like the initial extent, the minimum extents count can only be edited when creating or
        // in ASM or reorg mode.
        minExtentField = new VtxValidatedNumberField(10, getMinMinextents(true), getMaxMinextents());
        ((LWTextComponent)minExtentField).addTextListener(this);
        ((Component)minExtentField).addFocusListener(this);
        ((LWTextComponent)minExtentField).setEnabled(creating || isASMMode() || reorgWizMode);
        ((NumberTextField)minExtentField).setSigned(false);
        SharedGBL.addComponent(ewtcontainer, minExtentField, 17, 0, 1, 0, 1, 3, new Insets(0, 5, 2, 5), 0, 0, 1.0D, 0.0D, null);
        ((LWComponent)minExtentField).setVisible((availStorageParams & 0x80) > 0);
        minExtentLabel.setLabelFor(minExtentField);
        maxExtentLabel = new LWLabel(m_msgBundle.getMessage("4108", false), 1);
        SharedGBL.addComponent(ewtcontainer, maxExtentLabel, 17, 0, 1, 1, 0, 4, new Insets(1, 5, 4, 5), 0, 0, 0.0D, 0.0D, iniExtentLabel);
        ((LWComponent)maxExtentLabel).setVisible((availStorageParams & 0x100) > 0);
        // The unlimited and value radios share a group. The value field next to them is enabled
        // only when an existing index is being edited, not when creating.
        maxExtentChkboxGrp = new LWCheckboxGroup();
        maxExtentUnlimitedChkbox = new LWCheckbox(m_msgBundle.getMessage("4110", false), maxExtentChkboxGrp, true);
        maxExtentUnlimitedChkbox.addItemListener(this);
        SharedGBL.addComponent(ewtcontainer, maxExtentUnlimitedChkbox, 17, 0, 1, 1, 1, 4, new Insets(1, 5, 4, 5), 0, 0, 0.0D, 0.0D, null);
        ((LWComponent)maxExtentUnlimitedChkbox).setVisible((availStorageParams & 0x100) > 0);
        maxExtentValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false), maxExtentChkboxGrp, true);
        maxExtentValueChkbox.addItemListener(this);
        SharedGBL.addComponent(ewtcontainer, maxExtentValueChkbox, 17, 0, 1, 1, 2, 4, new Insets(1, 5, 4, 5), 0, 0, 0.0D, 0.0D, minExtentField);
        ((LWComponent)maxExtentValueChkbox).setVisible((availStorageParams & 0x100) > 0);
        // Unlike the other extent fields, this one is disabled when creating and enabled
        // otherwise.
        maxExtentValueField = new VtxValidatedNumberField(10, getMinMaxextents(true), getMaxMaxextents());
        ((LWTextComponent)maxExtentValueField).addTextListener(this);
        ((Component)maxExtentValueField).addFocusListener(this);
        ((LWTextComponent)maxExtentValueField).setEnabled(!creating);
        ((NumberTextField)maxExtentValueField).setSigned(false);
        SharedGBL.addComponent(ewtcontainer, maxExtentValueField, 17, 0, 1, 0, 3, 4, new Insets(1, 5, 4, 5), 0, 0, 0.0D, 0.0D, null);
        ((LWComponent)maxExtentValueField).setVisible((availStorageParams & 0x100) > 0);
        // REMAINDER gives each group box a full row of container2, and the horizontal fill
        // stretches it to the panel width. The three lines after setConstraints restore the
        // defaults for the next block.
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.insets = new Insets(0, 4, 0, 4);
        gridbagconstraints.weightx = 1.0D;
        gridbaglayout.setConstraints(ewtcontainer, gridbagconstraints);
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.weightx = 0.0D;
        container2.add(ewtcontainer);
        EwtContainer ewtcontainer1 = new EwtContainer();
        ((EwtComponent)ewtcontainer1).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4111", false)));
        ((Container)ewtcontainer1).setLayout(sharedgbl);
        pctFreeLabel = new LWLabel(m_msgBundle.getMessage("4112", false), 1);
        SharedGBL.addComponent(ewtcontainer1, pctFreeLabel, 17, 0, 1, 3, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 0.0D, 0.0D, null);
        ((LWComponent)pctFreeLabel).setVisible((availStorageParams & 4) > 0);
        // The pct free and pct used rows are shown by bits 4 and 8 of the mask.
        // setSpaceUsageControlsState toggles them as a pair.
        pctFreeField = new VtxValidatedNumberField(10, getMinPctfree(), getMaxPctfree(true));
        ((LWTextComponent)pctFreeField).addTextListener(this);
        ((Component)pctFreeField).addFocusListener(this);
        ((NumberTextField)pctFreeField).setSigned(false);
        SharedGBL.addComponent(ewtcontainer1, pctFreeField, 17, 0, 1, 0, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 1.0D, 0.0D, null);
        ((LWComponent)pctFreeField).setVisible((availStorageParams & 4) > 0);
        pctFreeLabel.setLabelFor(pctFreeField);
        pctUsedLabel = new LWLabel(m_msgBundle.getMessage("4113", false), 1);
        SharedGBL.addComponent(ewtcontainer1, pctUsedLabel, 17, 0, 1, 3, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 0.0D, 0.0D, null);
        ((LWComponent)pctUsedLabel).setVisible((availStorageParams & 8) > 0);
        pctUsedField = new VtxValidatedNumberField(10, getMinPctused(true), getMaxPctused(true));
        ((LWTextComponent)pctUsedField).addTextListener(this);
        ((Component)pctUsedField).addFocusListener(this);
        ((NumberTextField)pctUsedField).setSigned(false);
        SharedGBL.addComponent(ewtcontainer1, pctUsedField, 17, 0, 1, 0, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 1.0D, 0.0D, null);
        ((LWComponent)pctUsedField).setVisible((availStorageParams & 8) > 0);
        pctUsedLabel.setLabelFor(pctUsedField);
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbaglayout.setConstraints(ewtcontainer1, gridbagconstraints);
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        container2.add(ewtcontainer1);
        EwtContainer ewtcontainer2 = new EwtContainer();
        ((EwtComponent)ewtcontainer2).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4114", false)));
        ((Container)ewtcontainer2).setLayout(sharedgbl);
        iniTransLabel = new LWLabel(m_msgBundle.getMessage("4115", false), 1);
        SharedGBL.addComponent(ewtcontainer2, iniTransLabel, 17, 0, 1, 1, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 0.0D, 0.0D, iniExtentLabel);
        ((LWComponent)iniTransLabel).setVisible((availStorageParams & 1) > 0);
        // The transaction fields are plain NumberTextFields with no range bounds, unlike the
        // validated fields around them. setSigned(false) still keeps them unsigned.
        iniTransField = new NumberTextField(10);
        ((LWTextComponent)iniTransField).addTextListener(this);
        ((Component)iniTransField).addFocusListener(this);
        iniTransField.setSigned(false);
        SharedGBL.addComponent(ewtcontainer2, iniTransField, 17, 0, 1, 1, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 0.0D, 0.0D, null);
        ((LWComponent)iniTransField).setVisible((availStorageParams & 1) > 0);
        iniTransLabel.setLabelFor(iniTransField);
        maxTransLabel = new LWLabel(m_msgBundle.getMessage("4116", false), 1);
        SharedGBL.addComponent(ewtcontainer2, maxTransLabel, 17, 0, 1, 1, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 0.0D, 0.0D, maxExtentValueChkbox);
        ((LWComponent)maxTransLabel).setVisible((availStorageParams & 2) > 0);
        maxTransField = new NumberTextField(10);
        ((LWTextComponent)maxTransField).addTextListener(this);
        ((Component)maxTransField).addFocusListener(this);
        maxTransField.setSigned(false);
        SharedGBL.addComponent(ewtcontainer2, maxTransField, 17, 0, 1, 0, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 1.0D, 0.0D, null);
        ((LWComponent)maxTransField).setVisible((availStorageParams & 2) > 0);
        maxTransLabel.setLabelFor(maxTransField);
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbaglayout.setConstraints(ewtcontainer2, gridbagconstraints);
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        container2.add(ewtcontainer2);
        EwtContainer ewtcontainer3 = new EwtContainer();
        ((EwtComponent)ewtcontainer3).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4145", false)));
        ((Container)ewtcontainer3).setLayout(sharedgbl);
        // The free-list labels and fields can be edited only when creating or in ASM or reorg
        // mode. The group box is shown if either of bits 0x200 and 0x400 is set.
        freeListsLabel = new LWLabel(m_msgBundle.getMessage("4117", false), 1);
        ((LWComponent)freeListsLabel).setEnabled(creating || isASMMode() || reorgWizMode);
        SharedGBL.addComponent(ewtcontainer3, freeListsLabel, 17, 0, 1, 1, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 0.0D, 0.0D, iniExtentLabel);
        ((LWComponent)freeListsLabel).setVisible((availStorageParams & 0x200) > 0);
        freeListsField = new VtxValidatedNumberField(10, getMinFreelists(true), getMaxFreelists());
        ((LWTextComponent)freeListsField).addTextListener(this);
        ((Component)freeListsField).addFocusListener(this);
        ((LWTextComponent)freeListsField).setEnabled(creating || isASMMode() || reorgWizMode);
        ((NumberTextField)freeListsField).setSigned(false);
        SharedGBL.addComponent(ewtcontainer3, freeListsField, 17, 0, 1, 1, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 0.0D, 0.0D, null);
        ((LWComponent)freeListsField).setVisible((availStorageParams & 0x200) > 0);
        freeListsLabel.setLabelFor(freeListsField);
        freeListGroupsLabel = new LWLabel(m_msgBundle.getMessage("4118", false), 1);
        ((LWComponent)freeListGroupsLabel).setEnabled(creating || isASMMode() || reorgWizMode);
        SharedGBL.addComponent(ewtcontainer3, freeListGroupsLabel, 17, 0, 1, 1, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 0.0D, 0.0D, maxTransLabel);
        ((LWComponent)freeListGroupsLabel).setVisible((availStorageParams & 0x400) > 0);
        freeListGroupsField = new VtxValidatedNumberField(10, getMinFreelistGroups(true), getMaxFreelistGroups());
        ((LWTextComponent)freeListGroupsField).addTextListener(this);
        ((Component)freeListGroupsField).addFocusListener(this);
        ((LWTextComponent)freeListGroupsField).setEnabled(creating || isASMMode() || reorgWizMode);
        ((NumberTextField)freeListGroupsField).setSigned(false);
        SharedGBL.addComponent(ewtcontainer3, freeListGroupsField, 17, 0, 1, 0, -1, -1, new Insets(4, 5, 4, 5), 0, 0, 1.0D, 0.0D, null);
        ((LWComponent)freeListGroupsField).setVisible((availStorageParams & 0x400) > 0);
        freeListGroupsLabel.setLabelFor(freeListGroupsField);
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbaglayout.setConstraints(ewtcontainer3, gridbagconstraints);
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        container2.add(ewtcontainer3);
        ((LWComponent)ewtcontainer3).setVisible((availStorageParams & 0x200) > 0 || (availStorageParams & 0x400) > 0);
        EwtContainer ewtcontainer4 = new EwtContainer();
        ((EwtComponent)ewtcontainer4).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4149", false)));
        ((Container)ewtcontainer4).setLayout(sharedgbl);
        // The buffer pool row and its group box are shown by bit 0x40000. Its three items are
        // added after the layout is built.
        bufferPoolLabel = new LWLabel(m_msgBundle.getMessage("4150", false), 1);
        SharedGBL.addComponent(ewtcontainer4, bufferPoolLabel, 17, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0D, 0.0D, iniExtentLabel);
        ((LWComponent)bufferPoolLabel).setVisible((availStorageParams & 0x40000) > 0);
        bufferPoolChoice = new LWChoice();
        bufferPoolChoice.addItemListener(this);
        SharedGBL.addComponent(ewtcontainer4, bufferPoolChoice, 17, 0, 1, 0, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 1.0D, 0.0D, null);
        ((LWComponent)bufferPoolChoice).setVisible((availStorageParams & 0x40000) > 0);
        bufferPoolLabel.setLabelFor(bufferPoolChoice);
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbaglayout.setConstraints(ewtcontainer4, gridbagconstraints);
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        container2.add(ewtcontainer4);
        ((LWComponent)ewtcontainer4).setVisible((availStorageParams & 0x40000) > 0);
        // The key compression checkbox is the header of its own group box. Below it are a
        // default/value radio pair and a choice list that stays empty until reinitKeyCompression
        // fills it from the key column count.
        keycompressChkbox = new LWCheckbox(m_msgBundle.getMessage("3515", false));
        ((LWComponent)keycompressChkbox).setEnabled(true);
        keycompressChkbox.addItemListener(this);
        Container container3 = new EwtContainer();
        container3.setLayout(sharedgbl);
        prefixlenChkboxGrp = new LWCheckboxGroup();
        prefixlenLabel = new LWLabel(m_msgBundle.getMessage("3516", false), 1);
        SharedGBL.addComponent(container3, prefixlenLabel, 17, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0D, 0.0D, iniExtentLabel);
        // The default radio starts selected, matching prevDefaultChkBox being set to true in the
        // constructor.
        prefixlenDefaultChkbox = new LWCheckbox(m_msgBundle.getMessage("3044", false), prefixlenChkboxGrp, true);
        SharedGBL.addComponent(container3, prefixlenDefaultChkbox, 17, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0D, 0.0D, freeListsField);
        prefixlenDefaultChkbox.addItemListener(this);
        prefixlenValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false), prefixlenChkboxGrp, false);
        SharedGBL.addComponent(container3, prefixlenValueChkbox, 17, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0D, 0.0D, maxTransLabel);
        prefixlenValueChkbox.addItemListener(this);
        prefixlenValueChoice = new LWChoice();
        // The prefix choice starts enabled only when creating or in ASM or reorg mode.
        // initializePage and reinitKeyCompression adjust it once the index's shape is known.
        prefixlenValueChoice.setEnabled(creating || isASMMode() || reorgWizMode);
        SharedGBL.addComponent(container3, prefixlenValueChoice, 17, 0, 1, 0, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 1.0D, 0.0D, null);
        prefixlenValueChoice.addItemListener(this);
        // The group box is shown when bit 0x4000 is set or the page is in ASM mode, which is the
        // same test initializePage repeats.
        keyCompressCont = new GroupBoxContainer(keycompressChkbox, container3);
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbaglayout.setConstraints(keyCompressCont, gridbagconstraints);
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        container2.add(keyCompressCont);
        ((LWComponent)keyCompressCont).setVisible((availStorageParams & 0x4000) > 0 || isASMMode());
        // An empty container with weighty 1 takes all spare height, so the group boxes stay packed
        // at the top of the explicit card.
        EwtContainer ewtcontainer5 = new EwtContainer();
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.fill = GridBagConstraints.BOTH;
        gridbagconstraints.weighty = 1.0D;
        gridbaglayout.setConstraints(ewtcontainer5, gridbagconstraints);
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.weighty = 0.0D;
        container2.add(ewtcontainer5);
        // Both extent unit choices get the same three items in the same order.
        iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
        iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
        iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));
        nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
        nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
        nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));
        bufferPoolChoice.addItem(m_msgBundle.getMessage("4146", false));
        bufferPoolChoice.addItem(m_msgBundle.getMessage("4148", false));
        bufferPoolChoice.addItem(m_msgBundle.getMessage("4147", false));
        ((Container)storageParamsPanel).add(container2, "ExpPanel");
        // The auto-calculation card reuses the shared GridBagLayout. Its first group box holds the
        // row-count inputs that onChangedIniNumRowsField and onChangedGrowthRateField read.
        Container container4 = new EwtContainer();
        container4.setLayout(gridbaglayout);
        EwtContainer ewtcontainer6 = new EwtContainer();
        ((EwtComponent)ewtcontainer6).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4142", false)));
        ((Container)ewtcontainer6).setLayout(new GridBagLayout());
        if(creating)
        {
            iniNumRowsLabel = new LWLabel(m_msgBundle.getMessage("4129", false), 1);
            VtosUtil.addComponent(ewtcontainer6, iniNumRowsLabel, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 0.0D, 0.0D);
            // The field accepts values from 0 to 0x7fffffff, which is Integer.MAX_VALUE. It exists
            // only when creating, which is why other methods test isCreating or compare the field
            // by reference before using it.
            iniNumRowsField = new VtxValidatedNumberField(30, 0, 0x7fffffff);
            ((LWTextComponent)iniNumRowsField).addTextListener(this);
            ((Component)iniNumRowsField).addFocusListener(this);
            ((NumberTextField)iniNumRowsField).setSigned(false);
            VtosUtil.addComponent(ewtcontainer6, iniNumRowsField, 17, 0, 1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.0D);
        }
        growthRateLabel = new LWLabel(m_msgBundle.getMessage("4130", false), 1);
        VtosUtil.addComponent(ewtcontainer6, growthRateLabel, 17, 0, 1, 1, -1, -1, new Insets(3, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        growthRateField = new VtxValidatedNumberField(10, 0, 0x7fffffff);
        ((LWTextComponent)growthRateField).addTextListener(this);
        ((Component)growthRateField).addFocusListener(this);
        ((NumberTextField)growthRateField).setSigned(false);
        VtosUtil.addComponent(ewtcontainer6, growthRateField, 17, 2, 1, 1, -1, -1, new Insets(3, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        growthRateUnitLabel = new LWLabel(m_msgBundle.getMessage("4131", false), 1);
        VtosUtil.addComponent(ewtcontainer6, growthRateUnitLabel, 17, 0, 1, 1, -1, -1, new Insets(3, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        growthRateTimeUnitChoice = new LWChoice();
        growthRateTimeUnitChoice.addItemListener(this);
        VtosUtil.addComponent(ewtcontainer6, growthRateTimeUnitChoice, 17, 0, 1, 0, -1, -1, new Insets(3, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.weightx = 1.0D;
        gridbaglayout.setConstraints(ewtcontainer6, gridbagconstraints);
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.weightx = 0.0D;
        container4.add(ewtcontainer6);
        // The insert-pattern group is built only when creating. Both radios are created selected,
        // and initializePage then selects insertsHighChkbox explicitly.
        if(creating)
        {
            EwtContainer ewtcontainer7 = new EwtContainer();
            ((EwtComponent)ewtcontainer7).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4143", false)));
            ((Container)ewtcontainer7).setLayout(gridbaglayout);
            insertsHighLowChkboxGrp = new LWCheckboxGroup();
            insertsHighChkbox = new LWCheckbox(m_msgBundle.getMessage("4133", false), insertsHighLowChkboxGrp, true);
            insertsHighChkbox.addItemListener(this);
            VtosUtil.addComponent(ewtcontainer7, insertsHighChkbox, 17, 0, 1, 1, -1, -1, new Insets(3, 5, 5, 5), 0, 0, 0.0D, 0.0D);
            inAscOrderChkbox = new LWCheckbox(m_msgBundle.getMessage("4144", false));
            inAscOrderChkbox.addItemListener(this);
            VtosUtil.addComponent(ewtcontainer7, inAscOrderChkbox, 17, 0, 1, 0, -1, -1, new Insets(3, 5, 5, 5), 0, 0, 1.0D, 0.0D);
            insertsLowChkbox = new LWCheckbox(m_msgBundle.getMessage("4135", false), insertsHighLowChkboxGrp, true);
            insertsLowChkbox.addItemListener(this);
            VtosUtil.addComponent(ewtcontainer7, insertsLowChkbox, 17, 0, 1, 1, -1, -1, new Insets(3, 5, 5, 5), 0, 0, 0.0D, 0.0D);
            gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
            gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
            gridbaglayout.setConstraints(ewtcontainer7, gridbagconstraints);
            gridbagconstraints.gridwidth = 1;
            gridbagconstraints.fill = GridBagConstraints.NONE;
            container4.add(ewtcontainer7);
        }
        // This filler does for the auto-calculation card what the earlier filler does for the
        // explicit card: it takes the spare height.
        EwtContainer ewtcontainer8 = new EwtContainer();
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints.fill = GridBagConstraints.BOTH;
        gridbagconstraints.weighty = 1.0D;
        gridbaglayout.setConstraints(ewtcontainer8, gridbagconstraints);
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.weighty = 0.0D;
        container4.add(ewtcontainer8);
        // selectedGrowthRateTimeUnitChoice passes the selected index, 0 to 3, straight to
        // setTimeUnit, so the order of these four items fixes the code each unit sends to the
        // model.
        growthRateTimeUnitChoice.addItem(m_msgBundle.getMessage("4138", false));
        growthRateTimeUnitChoice.addItem(m_msgBundle.getMessage("4139", false));
        growthRateTimeUnitChoice.addItem(m_msgBundle.getMessage("4140", false));
        growthRateTimeUnitChoice.addItem(m_msgBundle.getMessage("4141", false));
        ((Container)storageParamsPanel).add(container4, "AutocalcPanel");
        ((CardLayout)((Container)storageParamsPanel).getLayout()).show(storageParamsPanel, "ExpPanel");
        // storageParamsPanel fills all remaining space in both directions. The constraints are
        // then reset to their defaults, including the 1-pixel insets.
        gridbagconstraints.fill = GridBagConstraints.BOTH;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.weighty = 1.0D;
        gridbaglayout.setConstraints(storageParamsPanel, gridbagconstraints);
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.insets = new Insets(1, 1, 1, 1);
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        container.add(storageParamsPanel);
        ((Container)this).add("Partitioned", new LWLabel(m_msgBundle.getMessage("4125", false)));
        ((Container)this).add("NotPartitioned", ((java.awt.Component) (groupBox)));
        ((CardLayout)((Container)this).getLayout()).show(this, "NotPartitioned");
    }

    /**
     * Runs each time the page becomes active. It initialises the model, updates the spatial
     * enablement, and, when creating or in ASM or reorg mode, compares the index shape with the
     * stored snapshot and re-applies the user's key compression choice to fit the new shape. When
     * an existing index is edited in the normal mode, the key compression step is skipped.
     */
    public void onSetActive()
    {
        // The value is 1 when creating or in ASM or reorg mode and 0 otherwise, and acts as a flag
        // for the block below.
        int checkKeyCompression = !isCreating() && !isASMMode() && !isReorgWizMode() ? 0 : 1;
        boolean spatial = false;
        try
        {
            ((VboObject)obj).init(64);
            // If init or isSpatialIndex throws, the exception is printed and the index is treated
            // as not spatial.
            spatial = obj.isSpatialIndex();
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            vboinsufficientinitexception.printStackTrace();
        }
        catch(VboInitFailureException vboinitfailureexception)
        {
            vboinitfailureexception.printStackTrace();
        }
        // A non-spatial index whose object reports extra privileges gets its controls enabled. For
        // a spatial index the controls are disabled after super.onSetActive, so the base class's
        // own enabling cannot undo that.
        if(!spatial && ((VboDBObject)obj).hasAdditionalDbappsPrivs())
            setControlsStateForSpatial(true);
        if(checkKeyCompression != 0)
        {
            // If the getters throw, the index is treated as having 0 key columns, not unique and
            // not bitmap, which leads to the branch that disables compression.
            short keyColCount = 0;
            boolean unique = false;
            boolean bitmap = false;
            boolean keyColsChanged = false;
            boolean uniqueChanged = false;
            boolean bitmapChanged = false;
            try
            {
                keyColCount = obj.getIndexColumnsCount();
                unique = obj.isUnique();
                bitmap = obj.isBitmap();
            }
            catch(VboInsufficientInitException vboinsufficientinitexception1)
            {
                VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception1.getMessage()).toString());
                vboinsufficientinitexception1.printStackTrace();
            }
            // These flags record what changed since the snapshot. defaultChkBoxChanged and
            // valueChkBoxChanged use them, and a change from non-bitmap to bitmap forces
            // compression off.
            if(keyColCount != m_numKeyCols)
                keyColsChanged = true;
            if(unique != m_bUnique)
                uniqueChanged = true;
            if(bitmap != m_bBitmap)
                bitmapChanged = true;
            // Nothing structural changed. If the shape still allows a prefix, the remembered
            // explicit prefix value is restored. A unique index with 2 columns qualifies because 2
            // >= 2; a unique index with 1 column does not.
            if(keyColCount == m_numKeyCols && unique == m_bUnique && bitmap == m_bBitmap && spatial == m_bSpatial)
            {
                if(keyColCount == m_numKeyCols && (unique && keyColCount >= 2 || !unique && keyColCount >= 1))
                    try
                    {
                        // The restore happens only when the model already holds a positive prefix
                        // length and a positive value was remembered by one of the prefix
                        // handlers.
                        if(((VbosStorage)obj).getPrefixLen() > 0 && prevKeyCompressValue > 0)
                        {
                            ((VbosStorage)obj).setCompressionEnabled(true);
                            ((VbosStorage)obj).setPrefixLen(prevKeyCompressValue);
                            setModified(true, true);
                        }
                    }
                    catch(VboInsufficientInitException vboinsufficientinitexception2)
                    {
                        VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception2.getMessage()).toString());
                        vboinsufficientinitexception2.printStackTrace();
                    }
            } else
            {
                // The snapshot is updated before reinitKeyCompression, because that method builds
                // the choice list from these fields.
                m_numKeyCols = keyColCount;
                m_bUnique = unique;
                m_bBitmap = bitmap;
                m_bSpatial = spatial;
                reinitKeyCompression();
                // A switch to bitmap turns compression off and greys every compression control,
                // whatever the user chose before.
                if(bitmapChanged && bitmap)
                {
                    keycompressChkbox.setState(false);
                    ((LWComponent)keycompressChkbox).setEnabled(false);
                    ((LWComponent)prefixlenLabel).setEnabled(false);
                    ((LWComponent)prefixlenDefaultChkbox).setEnabled(false);
                    prefixlenDefaultChkbox.setState(false);
                    ((LWComponent)prefixlenValueChkbox).setEnabled(false);
                    prefixlenValueChkbox.setState(false);
                    prefixlenValueChoice.setEnabled(false);
                } else
                if(keyColCount > 0 && !bitmap)
                {
                    // The user's last choice is replayed only if they had compression checked.
                    // prevDefaultChkBox and prevValueChkBox are set as opposites by the prefix
                    // radio handlers, so normally only one of the two replays runs.
                    if(prevKeyCompressChkBox)
                    {
                        ((LWComponent)keycompressChkbox).setEnabled(true);
                        if(prevDefaultChkBox)
                        {
                            defaultChkBoxChanged(keyColsChanged, uniqueChanged, unique, keyColCount);
                            setModified(true, true);
                        }
                        if(prevValueChkBox)
                        {
                            valueChkBoxChanged(keyColsChanged, uniqueChanged, unique, keyColCount);
                            setModified(true, true);
                        }
                    }
                } else
                {
                    // This branch covers zero key columns, or a bitmap index that was already
                    // bitmap at the last snapshot. Compression is switched off and every
                    // compression control is greyed.
                    keycompressChkbox.setState(false);
                    ((LWComponent)keycompressChkbox).setEnabled(false);
                    ((LWComponent)prefixlenLabel).setEnabled(false);
                    ((LWComponent)prefixlenDefaultChkbox).setEnabled(false);
                    prefixlenDefaultChkbox.setState(false);
                    ((LWComponent)prefixlenValueChkbox).setEnabled(false);
                    prefixlenValueChkbox.setState(false);
                    prefixlenValueChoice.setEnabled(false);
                }
            }
        }
        // The base activation runs after the compression work, and the read-only block after it
        // disables the storage fields last so nothing enabled earlier stays editable.
        super.onSetActive();
        if(spatial)
            setControlsStateForSpatial(false);
        // In read-only mode the extent, space-usage, transaction, free-list and buffer pool
        // controls are disabled. The key compression controls are not in this list.
        if(((VtoPropertyPage)this).getPS().getObject().isReadOnlyMode())
        {
            ((LWTextComponent)iniExtentField).setEnabled(false);
            iniExtentUnitChoice.setEnabled(false);
            ((LWTextComponent)nextExtentField).setEnabled(false);
            nextExtentUnitChoice.setEnabled(false);
            ((LWTextComponent)pctIncreaseField).setEnabled(false);
            ((LWTextComponent)minExtentField).setEnabled(false);
            ((LWComponent)maxExtentValueChkbox).setEnabled(false);
            ((LWTextComponent)maxExtentValueField).setEnabled(false);
            ((LWComponent)maxExtentUnlimitedChkbox).setEnabled(false);
            ((LWTextComponent)pctFreeField).setEnabled(false);
            ((LWTextComponent)pctUsedField).setEnabled(false);
            ((LWTextComponent)iniTransField).setEnabled(false);
            ((LWTextComponent)maxTransField).setEnabled(false);
            ((LWComponent)freeListsLabel).setEnabled(false);
            ((LWTextComponent)freeListsField).setEnabled(false);
            ((LWComponent)freeListGroupsLabel).setEnabled(false);
            ((LWTextComponent)freeListGroupsField).setEnabled(false);
            bufferPoolChoice.setEnabled(false);
        }
    }

    /**
     * Sets the compression checkbox from the model and rebuilds the prefix-length choice list from
     * the snapshot fields m_numKeyCols, m_bUnique and m_bBitmap, so callers must update those
     * fields first. It then sets which prefix controls are enabled, according to the mode.
     */
    private void reinitKeyCompression()
    {
        int prefixLen = -1;
        try
        {
            prefixLen = ((VbosStorage)obj).getPrefixLen();
            boolean compressionEnabled = ((VbosStorage)obj).isCompressionEnabled();
            // Any nonzero prefix with compression on checks the box, and that includes -1. For a
            // positive length the list briefly holds just that number; the block below replaces it
            // whenever there is more than one key column or the index is not unique.
            if(compressionEnabled && prefixLen != 0)
            {
                keycompressChkbox.setState(true);
                if(prefixLen > 0)
                {
                    prefixlenValueChkbox.setState(true);
                    prefixlenValueChoice.removeAll();
                    prefixlenValueChoice.addItem(String.valueOf(prefixLen));
                }
            } else
            {
                // In the normal mode the checkbox is cleared here. In ASM or reorg mode it follows
                // the model's compression flag, so a compressed index with the default length of 0
                // still shows as compressed.
                if(!isASMMode() && !isReorgWizMode())
                    keycompressChkbox.setState(false);
                else
                    keycompressChkbox.setState(compressionEnabled);
                prefixlenDefaultChkbox.setState(true);
                prefixlenValueChoice.removeAll();
            }
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage.reinitKeyCompression exception: ").append(vboinsufficientinitexception.getMessage()).toString());
            vboinsufficientinitexception.printStackTrace();
        }
        if(m_numKeyCols > 0)
        {
            // A unique index with one key column has an empty prefix range from 1 to 0, so the
            // checkbox is disabled and the list is left as it was.
            if(m_numKeyCols == 1 && m_bUnique)
            {
                ((LWComponent)keycompressChkbox).setEnabled(false);
            } else
            {
                prefixlenValueChoice.removeAll();
                if(m_bUnique)
                {
                    // The prefix list runs from 1 to n-1 for a unique index and from 1 to n
                    // otherwise. For example, 3 columns gives "1","2" for a unique index and
                    // "1","2","3" for a non-unique one.
                    for(int j = 1; j < m_numKeyCols; j++)
                        prefixlenValueChoice.addItem(String.valueOf(j));

                } else
                {
                    for(int k = 1; k <= m_numKeyCols; k++)
                        prefixlenValueChoice.addItem(String.valueOf(k));

                }
                // Items are numbered from 1, so prefix length p sits at index p - 1. The upper
                // check allows for unique indexes, where the list is one entry
                // shorter.
                if((isASMMode() || isReorgWizMode()) && prefixLen > 0 && prefixLen <= (m_bUnique ? m_numKeyCols - 1 : m_numKeyCols))
                    prefixlenValueChoice.select(prefixLen - 1);
                // For a non-bitmap index the checkbox is enabled again. If an earlier switch to
                // bitmap saved the compression state, the box is re-checked and the saved prefix
                // item is selected. The select uses the item text, so the item must still exist in
                // the rebuilt list.
                if(!m_bBitmap)
                {
                    ((LWComponent)keycompressChkbox).setEnabled(true);
                    if(m_keyCompressionWasEnabled)
                    {
                        keycompressChkbox.setState(true);
                        if(m_prefixlenWas != null)
                            prefixlenValueChoice.select(m_prefixlenWas);
                    }
                } else
                {
                    ((LWComponent)keycompressChkbox).setEnabled(false);
                    // In ASM or reorg mode, turning bitmap on while compression is checked saves
                    // the checked state and the selected prefix, then unchecks the box and empties
                    // the list. The branch above restores them if the index stops being bitmap.
                    if((isASMMode() || isReorgWizMode()) && keycompressChkbox.getState())
                    {
                        keycompressChkbox.setState(false);
                        m_keyCompressionWasEnabled = true;
                        m_prefixlenWas = prefixlenValueChoice.getSelectedItem();
                        prefixlenValueChoice.removeAll();
                    }
                }
            }
        } else
        {
            ((LWComponent)keycompressChkbox).setEnabled(false);
        }
        // The final enablement depends on the mode. When creating in the normal mode the prefix
        // controls are greyed. When editing an existing index they keep their current state. In
        // ASM or reorg mode they follow the checkbox, and the choice list also needs the value
        // radio selected.
        if(!isASMMode() && !isReorgWizMode())
        {
            if(isCreating())
            {
                ((LWComponent)prefixlenLabel).setEnabled(false);
                ((LWComponent)prefixlenDefaultChkbox).setEnabled(false);
                ((LWComponent)prefixlenValueChkbox).setEnabled(false);
                prefixlenValueChoice.setEnabled(false);
            }
        } else
        {
            ((LWComponent)prefixlenLabel).setEnabled(keycompressChkbox.getState());
            ((LWComponent)prefixlenDefaultChkbox).setEnabled(keycompressChkbox.getState());
            ((LWComponent)prefixlenValueChkbox).setEnabled(keycompressChkbox.getState());
            prefixlenValueChoice.setEnabled(prefixlenValueChkbox.getState() && keycompressChkbox.getState());
        }
    }

    /**
     * Switches to auto-calculation only if the model accepts the current explicit entries.
     * Otherwise the explicit radio is selected again, and the card is not changed.
     */
    private void selectedAutocalcChkbox()
    {
        isCreating();
        try
        {
            // Nothing is done if the model is already in auto-calculation, so repeated SELECTED
            // events for the same radio have no effect.
            if(!obj.isAutoCalc())
            {
                if(!obj.areValidEntries())
                {
                    autocalcChkbox.setState(false);
                    expAutocalcChkboxGrp.setSelectedCheckbox(explicitChkbox);
                    // With integer division the alert test works out as follows: 1 gives 0 == 0,
                    // alert; 2 gives 1 == 0, silent; 3 gives 1 == 1, alert. The count is never
                    // reset, so the pattern continues across the page's life.
                    numErrMsgAutocalcChkbox++;
                    // alert only on every other rejected attempt
                    if(numErrMsgAutocalcChkbox / 2 == (numErrMsgAutocalcChkbox - 1) / 2)
                    {
                        BufferedFrame bufferedframe = VtxWindowsUtil.getFrame(this);
                        AppAlert appalert = new AppAlert(bufferedframe, 0, 1);
                        ((BaseAlert)appalert).setMessage(m_msgBundle.getMessage("2008", false));
                        appalert.runAlert();
                    }
                    return;
                }
                // The model flag, the visible card and the modified flag are updated together. The
                // card name must match the one given to storageParamsPanel in onCreatePage.
                obj.setAutoCalc(true);
                ((CardLayout)((Container)storageParamsPanel).getLayout()).show(storageParamsPanel, "AutocalcPanel");
                setModified(true, true);
            }
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
            vboinsufficientinitexception.printStackTrace();
        }
    }

    /**
     * The reverse of selectedAutocalcChkbox. It needs no validity check, and nothing is done if
     * the model is already explicit.
     */
    private void selectedExplicitChkbox()
    {
        try
        {
            if(obj.isAutoCalc())
            {
                obj.setAutoCalc(false);
                ((CardLayout)((Container)storageParamsPanel).getLayout()).show(storageParamsPanel, "ExpPanel");
                setModified(true, true);
            }
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
            vboinsufficientinitexception.printStackTrace();
        }
    }

    private void selectedGrowthRateTimeUnitChoice()
    {
        try
        {
            // The four items have indices 0 to 3, and that index is the time unit code written to
            // the model. The next extent is then flagged for recalculation. The page is marked
            // modified even when the model throws.
            if(growthRateTimeUnitChoice.getSelectedIndex() <= 3)
            {
                obj.setTimeUnit((short)growthRateTimeUnitChoice.getSelectedIndex());
                obj.setAutoRecalcNext(true);
            }
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
            vboinsufficientinitexception.printStackTrace();
        }
        setModified(true, true);
    }

    /**
     * Checked ascending-order inserts set the estimated pct free to 5, and unchecked sets it to
     * 40. selectedInsertsHighChkbox repeats this rule when the high radio is chosen.
     */
    private void selectedInAscOrderChkbox()
    {
        try
        {
            if(inAscOrderChkbox.getState())
                obj.setEstimatedPctFree((short)5);
            else
                obj.setEstimatedPctFree((short)40);
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
            vboinsufficientinitexception.printStackTrace();
        }
        setModified(true, true);
    }

    /**
     * Nothing is done if the model already has inserts at the high end, so setModified is not
     * reached. Otherwise the ascending-order checkbox is enabled and its state picks an estimated
     * pct free of 5 or 40.
     */
    private void selectedInsertsHighChkbox()
    {
        try
        {
            if(obj.isInsertsHigh())
                return;
            obj.setInsertsHigh(true);
            ((LWComponent)inAscOrderChkbox).setEnabled(true);
            if(inAscOrderChkbox.getState())
                obj.setEstimatedPctFree((short)5);
            else
                obj.setEstimatedPctFree((short)40);
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
            vboinsufficientinitexception.printStackTrace();
        }
        setModified(true, true);
    }

    /**
     * Choosing low-end inserts disables the ascending-order checkbox and fixes the estimated pct
     * free at 5, whatever that checkbox shows. Nothing is done if the model is already set to low.
     */
    private void selectedInsertsLowChkbox()
    {
        try
        {
            if(!obj.isInsertsHigh())
                return;
            obj.setInsertsHigh(false);
            ((LWComponent)inAscOrderChkbox).setEnabled(false);
            obj.setEstimatedPctFree((short)5);
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
            vboinsufficientinitexception.printStackTrace();
        }
        setModified(true, true);
    }

    /**
     * Toggling compression either way resets the model to the default prefix length of 0. Turning
     * it on selects the default radio. Turning it off leaves the value radio selected but greyed.
     * The resulting states are saved in prevKeyCompressChkBox and prevDefaultChkBox for
     * onSetActive to replay.
     */
    private void selectedKeyCompressChkbox()
    {
        try
        {
            int i = 0;
            boolean state = keycompressChkbox.getState();
            ((VbosStorage)obj).setCompressionEnabled(state);
            ((VbosStorage)obj).setPrefixLen(0);
            ((VbosStorage)obj).setPrefixLenDefault(true);
            // The model's compression-changed flag is set only when compression is turned on and
            // the flag is not already set; turning compression off leaves the flag as it is.
            if(state && !((VbosStorage)obj).isCompressionChanged())
                ((VbosStorage)obj).setCompressionChanged(true);
            prefixlenDefaultChkbox.setState(state);
            prefixlenValueChkbox.setState(!state);
            prefixlenValueChoice.select(0);
            ((LWComponent)prefixlenLabel).setEnabled(state);
            ((LWComponent)prefixlenDefaultChkbox).setEnabled(state);
            ((LWComponent)prefixlenValueChkbox).setEnabled(state);
            prefixlenValueChoice.setEnabled(state && prefixlenValueChkbox.getState());
            prevKeyCompressChkBox = state;
            prevDefaultChkBox = state;
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
            vboinsufficientinitexception.printStackTrace();
        }
        setModified(true, true);
    }

    /**
     * Writes the default prefix length (0 with the default flag) and greys the choice list. It
     * also records that the default radio is the user's choice, so onSetActive replays it through
     * defaultChkBoxChanged.
     */
    private void selectedPrefixlenDefaultChkbox()
    {
        try
        {
            ((VbosStorage)obj).setPrefixLen(0);
            ((VbosStorage)obj).setPrefixLenDefault(true);
            prefixlenValueChoice.setEnabled(false);
            prevDefaultChkBox = true;
            prevValueChkBox = false;
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
            vboinsufficientinitexception.printStackTrace();
        }
        setModified(true, true);
    }

    private void selectedPrefixlenValueChkbox()
    {
        try
        {
            prefixlenValueChoice.setEnabled(true);
            // In the normal mode the first list item, prefix 1, is selected. In ASM or reorg mode
            // the item reinitKeyCompression selected is kept.
            if(!isASMMode() && !isReorgWizMode())
                prefixlenValueChoice.select(0);
            // If the list is empty, getSelectedItem gives null and parseInt throws
            // NumberFormatException. The exception is printed, and the model and the prev* flags
            // keep their earlier values because those assignments come after the parse.
            int prefixLen = Integer.parseInt(prefixlenValueChoice.getSelectedItem());
            ((VbosStorage)obj).setPrefixLen(prefixLen);
            prevKeyCompressValue = prefixLen;
            prevValueChkBox = true;
            prevDefaultChkBox = false;
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
            vboinsufficientinitexception.printStackTrace();
        }
        catch(NumberFormatException numberformatexception)
        {
            numberformatexception.printStackTrace();
        }
        setModified(true, true);
    }

    /**
     * Applies the newly selected prefix length to the model and remembers it in
     * prevKeyCompressValue for valueChkBoxChanged and onSetActive. A null or non-numeric item is
     * printed and ignored.
     */
    private void selectedPrefixlenValueChoice()
    {
        try
        {
            int prefixLen = Integer.parseInt(prefixlenValueChoice.getSelectedItem());
            ((VbosStorage)obj).setPrefixLen(prefixLen);
            prevKeyCompressValue = prefixLen;
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
            vboinsufficientinitexception.printStackTrace();
        }
        catch(NumberFormatException numberformatexception)
        {
            numberformatexception.printStackTrace();
        }
        setModified(true, true);
    }

    /**
     * Enables or disables the storage controls that a spatial index may not use. Disabling also
     * greys every key compression control. Enabling does not force them back on; it calls
     * reinitKeyCompression only if the index shape differs from the snapshot.
     */
    protected void setControlsStateForSpatial(boolean enabled)
    {
        setExtentSpaceUsageControlsState(enabled);
        ((LWComponent)iniTransLabel).setEnabled(enabled);
        ((LWTextComponent)iniTransField).setEnabled(enabled);
        ((LWComponent)maxTransLabel).setEnabled(enabled);
        ((LWTextComponent)maxTransField).setEnabled(enabled);
        ((LWComponent)freeListsLabel).setEnabled(enabled);
        ((LWTextComponent)freeListsField).setEnabled(enabled);
        ((LWComponent)freeListGroupsLabel).setEnabled(enabled);
        ((LWTextComponent)freeListGroupsField).setEnabled(enabled);
        ((LWComponent)explicitChkbox).setEnabled(enabled);
        ((LWComponent)autocalcChkbox).setEnabled(enabled);
        bufferPoolChoice.setEnabled(enabled);
        if(!enabled)
        {
            ((LWComponent)keycompressChkbox).setEnabled(enabled);
            ((LWComponent)prefixlenLabel).setEnabled(enabled);
            ((LWComponent)prefixlenDefaultChkbox).setEnabled(enabled);
            ((LWComponent)prefixlenValueChkbox).setEnabled(enabled);
            prefixlenValueChoice.setEnabled(enabled);
        } else
        {
            try
            {
                // reinitKeyCompression runs when any of the four snapshot values no longer matches
                // the index. It builds from the stored snapshot fields, which this method does not
                // update.
                if(obj.getIndexColumnsCount() != m_numKeyCols || obj.isUnique() != m_bUnique || obj.isBitmap() != m_bBitmap || obj.isSpatialIndex() != m_bSpatial)
                    reinitKeyCompression();
            }
            catch(VboInsufficientInitException vboinsufficientinitexception)
            {
                VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
                vboinsufficientinitexception.printStackTrace();
            }
        }
    }

    /**
     * Sets the enabled state of every extent row control, including labels, unit choices and both
     * max extent radios.
     */
    protected void setExtentControlsState(boolean enabled)
    {
        ((LWComponent)iniExtentLabel).setEnabled(enabled);
        ((LWTextComponent)iniExtentField).setEnabled(enabled);
        iniExtentUnitChoice.setEnabled(enabled);
        ((LWComponent)nextExtentLabel).setEnabled(enabled);
        ((LWTextComponent)nextExtentField).setEnabled(enabled);
        nextExtentUnitChoice.setEnabled(enabled);
        ((LWComponent)pctIncreaseLabel).setEnabled(enabled);
        ((LWTextComponent)pctIncreaseField).setEnabled(enabled);
        ((LWComponent)pctIncreaseSignLabel).setEnabled(enabled);
        ((LWComponent)minExtentLabel).setEnabled(enabled);
        ((LWTextComponent)minExtentField).setEnabled(enabled);
        ((LWComponent)maxExtentLabel).setEnabled(enabled);
        ((LWComponent)maxExtentValueChkbox).setEnabled(enabled);
        ((LWTextComponent)maxExtentValueField).setEnabled(enabled);
        ((LWComponent)maxExtentUnlimitedChkbox).setEnabled(enabled);
    }

    private void setExtentSpaceUsageControlsState(boolean enabled)
    {
        // The extent controls are enabled whatever the argument. The space-usage fields stay
        // enabled when the index reports type 2, so setControlsStateForSpatial(false) on such an
        // index still leaves pct free and pct used editable.
        setExtentControlsState(true);
        setSpaceUsageControlsState(enabled || isSpatialRtreeIndex());
    }

    /**
     * Called from initializePage and componentShown. Focus moves to the autocalc radio only when
     * that radio is selected; otherwise focus is left where it is.
     */
    public void setInitialFocus()
    {
        if(autocalcChkbox.getState())
            ((AbstractButton)autocalcChkbox).requestFocus();
    }

    public void setObject(VboObject vboobject)
    {
        try
        {
            // Narrows the CORBA object to an index. If that throws BAD_OPERATION, narrowing to a
            // table is tried, and if that also throws, the first exception is rethrown.
            obj = VbosIndexHelper.narrow(vboobject);
            if(obj == null)
                VbosTableHelper.narrow(vboobject);
        }
        catch(BAD_OPERATION bad_operation)
        {
            Object o = null;
            try
            {
                VbosTableHelper.narrow(vboobject);
            }
            catch(BAD_OPERATION badoperation)
            {
                throw bad_operation;
            }
        }
        super.setObject(obj);
    }

    /**
     * Sets the enabled state of the pct free and pct used labels and fields together.
     */
    protected void setSpaceUsageControlsState(boolean enabled)
    {
        ((LWComponent)pctFreeLabel).setEnabled(enabled);
        ((LWTextComponent)pctFreeField).setEnabled(enabled);
        ((LWComponent)pctUsedLabel).setEnabled(enabled);
        ((LWTextComponent)pctUsedField).setEnabled(enabled);
    }

    /**
     * In show-SQL mode the initial-rows and growth-rate fields are copied to the model on every
     * keystroke, so the generated statement stays current. Otherwise they are copied when focus is
     * lost. Either way the page is marked modified at once.
     */
    public void textValueChanged(TextEvent textevent)
    {
        if(textevent.getSource() == iniNumRowsField)
        {
            if(getIsShowSQLMode())
                onChangedIniNumRowsField();
            setModified(true, true);
        } else
        if(textevent.getSource() == growthRateField)
        {
            if(getIsShowSQLMode())
                onChangedGrowthRateField();
            setModified(true, true);
        } else
        {
            super.textValueChanged(textevent);
        }
    }

    /**
     * Re-applies the user's remembered explicit prefix length after the key columns or uniqueness
     * changed, keeping it only if it still fits. The limit is n-1 columns for a unique index and n
     * otherwise. For example, a remembered 2 fits a non-unique 2-column index (2 <= 2) but not a
     * unique one (2 > 1), so the second case turns compression off.
     */
    private void valueChkBoxChanged(boolean keyColsChanged, boolean uniqueChanged, boolean unique, int keyColCount)
    {
        try
        {
            if(keyColsChanged)
            {
                // The controls are switched on and the value radio is selected before the fit
                // checks. The overflow check that follows turns them off again if the remembered
                // value is too large.
                keycompressChkbox.setState(true);
                ((LWComponent)prefixlenLabel).setEnabled(true);
                ((LWComponent)prefixlenDefaultChkbox).setEnabled(true);
                ((LWComponent)prefixlenValueChkbox).setEnabled(true);
                prefixlenValueChkbox.setState(true);
                if(uniqueChanged)
                {
                    if(unique)
                    {
                        if(prevKeyCompressValue <= keyColCount - 1)
                        {
                            ((VbosStorage)obj).setCompressionEnabled(true);
                            ((VbosStorage)obj).setPrefixLen(prevKeyCompressValue);
                            prefixlenValueChoice.select(Integer.toString(prevKeyCompressValue));
                            prefixlenValueChoice.setEnabled(true);
                        }
                    } else
                    if(prevKeyCompressValue <= keyColCount)
                    {
                        ((VbosStorage)obj).setCompressionEnabled(true);
                        ((VbosStorage)obj).setPrefixLen(prevKeyCompressValue);
                        prefixlenValueChoice.select(Integer.toString(prevKeyCompressValue));
                        prefixlenValueChoice.setEnabled(true);
                    }
                } else
                if(unique && prevKeyCompressValue <= keyColCount - 1 || !unique && prevKeyCompressValue <= keyColCount)
                {
                    ((VbosStorage)obj).setCompressionEnabled(true);
                    ((VbosStorage)obj).setPrefixLen(prevKeyCompressValue);
                    prefixlenValueChoice.select(Integer.toString(prevKeyCompressValue));
                    prefixlenValueChoice.setEnabled(true);
                }
                // This runs after the apply branches. With a remembered 3 on a non-unique 2-column
                // index, 3 > 2 turns compression off and selects the default radio. For a unique
                // index with a remembered value below 2, the bound n-1 was exceeded only when
                // there is one column, so the checkbox is disabled as well.
                if(prevKeyCompressValue > keyColCount || unique && prevKeyCompressValue > keyColCount - 1)
                {
                    ((VbosStorage)obj).setCompressionEnabled(false);
                    keycompressChkbox.setState(false);
                    ((LWComponent)prefixlenLabel).setEnabled(false);
                    ((LWComponent)prefixlenDefaultChkbox).setEnabled(false);
                    prefixlenDefaultChkbox.setState(true);
                    ((LWComponent)prefixlenValueChkbox).setEnabled(false);
                    prefixlenValueChkbox.setState(false);
                    prefixlenValueChoice.setEnabled(false);
                    if(unique && prevKeyCompressValue < 2)
                        ((LWComponent)keycompressChkbox).setEnabled(false);
                }
            } else
            if(uniqueChanged)
            {
                keycompressChkbox.setState(true);
                ((LWComponent)prefixlenLabel).setEnabled(true);
                ((LWComponent)prefixlenDefaultChkbox).setEnabled(true);
                ((LWComponent)prefixlenValueChkbox).setEnabled(true);
                prefixlenValueChkbox.setState(true);
                if(unique)
                {
                    if(prevKeyCompressValue <= keyColCount - 1)
                    {
                        ((VbosStorage)obj).setCompressionEnabled(true);
                        ((VbosStorage)obj).setPrefixLen(prevKeyCompressValue);
                        prefixlenValueChoice.select(Integer.toString(prevKeyCompressValue));
                        prefixlenValueChoice.setEnabled(true);
                    } else
                    {
                        ((VbosStorage)obj).setCompressionEnabled(false);
                        keycompressChkbox.setState(false);
                        ((LWComponent)prefixlenLabel).setEnabled(false);
                        ((LWComponent)prefixlenDefaultChkbox).setEnabled(false);
                        ((LWComponent)prefixlenValueChkbox).setEnabled(false);
                        prefixlenValueChkbox.setState(false);
                        if(unique && prevKeyCompressValue < 2)
                            ((LWComponent)keycompressChkbox).setEnabled(false);
                    }
                } else
                if(prevKeyCompressValue <= keyColCount)
                {
                    ((VbosStorage)obj).setCompressionEnabled(true);
                    ((VbosStorage)obj).setPrefixLen(prevKeyCompressValue);
                    prefixlenValueChoice.select(Integer.toString(prevKeyCompressValue));
                    prefixlenValueChoice.setEnabled(true);
                }
            } else
            if(prevKeyCompressValue > keyColCount)
            {
                ((VbosStorage)obj).setCompressionEnabled(false);
                keycompressChkbox.setState(false);
                ((LWComponent)prefixlenLabel).setEnabled(false);
                ((LWComponent)prefixlenDefaultChkbox).setEnabled(false);
                ((LWComponent)prefixlenValueChkbox).setEnabled(false);
                prefixlenValueChkbox.setState(false);
            } else
            {
                // The remembered value fits, so compression is re-enabled in the model and the
                // value radio and choice are selected again. The select uses the item text, so
                // that number must be in the list.
                keycompressChkbox.setState(true);
                ((LWComponent)prefixlenLabel).setEnabled(true);
                ((LWComponent)prefixlenDefaultChkbox).setEnabled(true);
                ((LWComponent)prefixlenValueChkbox).setEnabled(true);
                prefixlenValueChkbox.setState(true);
                ((VbosStorage)obj).setCompressionEnabled(true);
                ((VbosStorage)obj).setPrefixLen(prevKeyCompressValue);
                prefixlenValueChoice.setEnabled(true);
                prefixlenValueChoice.select(Integer.toString(prevKeyCompressValue));
            }
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuilder()).append("VtosIndexStorageGenPage exception: ").append(vboinsufficientinitexception.getMessage()).toString());
            vboinsufficientinitexception.printStackTrace();
        }
    }

    public void componentHidden(ComponentEvent componentevent)
    {
    }

    public void componentMoved(ComponentEvent componentevent)
    {
    }

    public void componentResized(ComponentEvent componentevent)
    {
    }

    /**
     * Of the component events, only showing the page does anything, and that is to repeat the
     * initial focus rule.
     */
    public void componentShown(ComponentEvent componentevent)
    {
        setInitialFocus();
    }

    private LWLabel iniNumRowsLabel;
    /**
     * Created only when creating an index. Elsewhere it is null, which is why other methods test
     * isCreating or compare it by reference before using it.
     */
    private VtxValidatedNumberField iniNumRowsField;
    private LWLabel growthRateLabel;
    private VtxValidatedNumberField growthRateField;
    private LWLabel growthRateUnitLabel;
    /**
     * The item order fixes the time unit code sent to the model; see the items added at the end of
     * onCreatePage.
     */
    private LWChoice growthRateTimeUnitChoice;
    private LWCheckboxGroup insertsHighLowChkboxGrp;
    private LWCheckbox insertsHighChkbox;
    private LWCheckbox insertsLowChkbox;
    private LWCheckbox inAscOrderChkbox;
    private GroupBoxContainer keyCompressCont;
    private LWCheckboxGroup expAutocalcChkboxGrp;
    private LWCheckbox explicitChkbox;
    private LWCheckbox autocalcChkbox;
    /**
     * Counts rejected switches to auto-calculation; alerts are shown on odd counts.
     */
    private int numErrMsgAutocalcChkbox = 0;
    /**
     * The same index object that was passed to the base class, typed for the index-specific calls
     * this page makes.
     */
    private VbosIndex obj;
    /**
     * Snapshot of the index shape as last seen by initializePage or onSetActive.
     * reinitKeyCompression builds the prefix list from these four fields.
     */
    private int m_numKeyCols;
    private boolean m_bUnique;
    private boolean m_bBitmap;
    private boolean m_bSpatial;
    /**
     * Saved when a switch to bitmap forced compression off in ASM or reorg mode.
     * reinitKeyCompression uses it to restore the checkbox and the selected prefix once the index
     * is no longer bitmap.
     */
    private boolean m_keyCompressionWasEnabled;
    private String m_prefixlenWas;
    /**
     * The panel whose CardLayout switches between the "ExpPanel" and "AutocalcPanel" cards.
     */
    EwtContainer storageParamsPanel;
    /**
     * Guards that stop the row-count handlers from running again while one is already running, for
     * instance while its alert is open.
     */
    private boolean bLostFocusIniNumRowsField;
    private boolean bLostFocusGrowthRateField;
    /**
     * The user's last key compression choices, replayed by onSetActive after the index shape
     * changes. prevKeyCompressValue starts at 0 and is set by the two prefix value handlers.
     */
    private boolean prevKeyCompressChkBox;
    private boolean prevDefaultChkBox;
    private boolean prevValueChkBox;
    private int prevKeyCompressValue;

}
