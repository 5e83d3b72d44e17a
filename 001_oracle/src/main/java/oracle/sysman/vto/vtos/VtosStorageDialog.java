/*
 * Presents a dialog for editing segment storage settings: extent sizes and units, percent
 * increase, minimum and maximum extents, percent free and used, transaction counts for indexes,
 * and free lists. The constructor picks one of two modes. In object mode it reads and writes a
 * VbosTable or VbosOnePartition through their overflow getters and setters. In attributes mode it
 * edits the public StorageAttribute record and leaves applying it to the caller. Each constructor
 * builds the widgets, packs and sizes the window, then fills the widgets from the source; focus
 * and item listeners raise per-field flags that OK uses to decide what to copy back, and closing
 * the window asks the owning page's property sheet to show its dialog again.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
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

import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosStorageDialog extends BufferedDialog implements ActionListener, FocusListener, ItemListener, KeyListener, WindowListener {
	/**
	 * Every label and unit text is fetched from this bundle by key. initializePage and
	 * initializePage2 select a unit by the same key that onCreatePage used in addItem, so a
	 * selection works only when the two texts match exactly.
	 */
	private static MessageBundle   m_msgBundle = new MessageBundle("Vtos");

	private LWCheckbox 			useClusterParamsChkbox;
	private LWLabel				iniExtentLabel;
	/**
	 * Each VtxValidatedNumberField is built with bounds taken from VtosStorageGenPage for its
	 * setting. A field and its label are hidden together when the field's bit in the
	 * available-parameters mask is clear.
	 */
	private VtxValidatedNumberField iniExtentField;
	private LWChoice			iniExtentUnitChoice;
	private LWLabel				nextExtentLabel;
	private VtxValidatedNumberField nextExtentField;
	private LWChoice			nextExtentUnitChoice;
	private LWLabel				pctIncreaseLabel;
	private VtxValidatedNumberField pctIncreaseField;
	private LWLabel 			pctIncreaseSignLabel;
	private LWLabel				minExtentLabel;
	private VtxValidatedNumberField minExtentField;
	private LWLabel				maxExtentLabel;
	/**
	 * Holds the unlimited and value checkboxes as one group, so selecting one replaces the other.
	 * itemStateChanged enables maxExtentValueField for the value choice and disables it for the
	 * unlimited choice.
	 */
	private LWCheckboxGroup 	maxExtentChkboxGrp;
	private LWCheckbox			maxExtentValueChkbox;
	private VtxValidatedNumberField maxExtentValueField;
	private LWCheckbox 			maxExtentUnlimitedChkbox;
	private LWLabel				pctFreeLabel;
	private VtxValidatedNumberField pctFreeField;
	private LWLabel				pctUsedLabel;
	private VtxValidatedNumberField pctUsedField;
	private LWLabel				iniTransLabel;
	private VtxValidatedNumberField iniTransField;
	private LWLabel				maxTransLabel;
	private VtxValidatedNumberField maxTransField;
	private LWLabel				freeListsLabel;
	private VtxValidatedNumberField freeListsField;
	private LWLabel				freeListGroupsLabel;
	private VtxValidatedNumberField freeListGroupsField;
	/**
	 * The table or partition edited in object mode; it stays null in attributes mode. Every access
	 * casts it to VbosTable when isVbosTable is true and to VbosOnePartition otherwise, so the
	 * object passed in must be one of those two types.
	 */
	private VbosStorage 		obj;
	private VtosSchemaSQLList	sqlList;
	/**
	 * Set by actionPerformed before the OK handler runs and cleared on Cancel. Closing through the
	 * window frame goes through windowClosing, which leaves it unchanged, so it stays false unless
	 * OK was pressed.
	 */
	private boolean				okPressed = false;
        /**
         * Starts false, and the code here only ever sets it to true, in onOk or onOk2 when a
         * write-back changes a stored value. Callers read it through getToSetModified after the
         * dialog closes.
         */
        private boolean                        mToSetModified = false;
	private BufferedFrame 		m_frame;
	private VtxButtonPanel 		m_buttonPanel;
	private PushButton 			m_okButton, m_cancelButton;
	/**
	 * Per-field flags raised when a field loses focus, not when its text changes. A field that is
	 * only visited still counts as modified, while a field that never had focus is skipped by OK
	 * even though initializePage filled it.
	 */
	private boolean m_bIniExtentFieldModified = false;
	private boolean m_bNextExtentFieldModified = false;
	private boolean m_bPctIncreaseFieldModified = false;
	private boolean m_bMinExtentFieldModified = false;
	private boolean m_bMaxExtentFieldModified = false;
	private boolean m_bPctFreeFieldModified = false;
	private boolean m_bPctUsedFieldModified = false;
	private boolean m_bIniTransModified =false;
	private boolean m_bMaxTransFieldModified =false;
	private boolean m_bFreeListsFieldModified =false;
	private boolean m_bFreeListGroupsFieldModified =false;
	/**
	 * The two unit flags are raised by itemStateChanged. onOk writes the unit whenever its flag is
	 * set, while onOk2 first compares the unit with the stored code.
	 */
	private boolean m_bIniExtentUnitChoiceModified = false;
	private boolean m_bNextExtentUnitChoiceModified = false;
	/**
	 * Tracks a change of the unlimited/value checkbox pair. It is kept apart from
	 * m_bMaxExtentFieldModified, which tracks the number typed into maxExtentValueField.
	 */
	private boolean m_bMaxExtentModified = false;
	/**
	 * Card names that checkPartitioned passes to CardLayout.show, one for a partitioned object and
	 * one for a non-partitioned object.
	 */
	private static final String PARTITIONED	  = "Partitioned";
	private static final String NOTPARTITIONED = "NotPartitioned";
    /**
     * Set only by the third constructor. It decides whether the transaction group box and its
     * iniTrans and maxTrans fields are built and filled. Without it those fields stay null and
     * never match in focusLost.
     */
    private boolean m_bIsIndex = false;
	/**
	 * In onCreatePage this is combined with isCreating to compute editable, which unlocks the
	 * initial extent, its unit, the minimum extent and the free-list fields for an object that
	 * already exists.
	 */
	private boolean m_asmOrReorgMode = false;
	/**
	 * Disables every input in both build methods. The editable value in onCreatePage is also ANDed
	 * with its negation, so read-only wins over creation or asm/reorg mode.
	 */
	private boolean m_readOnlyMode = false;
	/**
	 * Computed once in the object-mode constructors from the runtime type of obj. Every getter and
	 * setter call branches on it.
	 */
	private boolean isVbosTable;
	private VtoDBPropertyPage m_page;
	private boolean m_asmMode = false;
	/**
	 * Public and shared with the caller: onOk2 assigns edited values straight into this record.
	 * The caller that passed it in therefore sees the changes after the dialog closes, with no
	 * copy step.
	 */
	public StorageAttribute m_attributes;
	/**
	 * In attributes mode this plays the part that editable plays in onCreatePage. It enables the
	 * initial extent, its unit, the minimum extent, and the free-list labels and fields.
	 */
	private boolean m_enabled = false;
	/**
	 * Bit mask controlling row visibility in onCreatePage2, bit by bit: 1 initial trans, 2 max
	 * trans, 4 pct free, 8 pct used, 0x10 initial extent, 0x20 next extent, 0x40 pct increase,
	 * 0x80 min extent, 0x100 max extent, 0x200 free lists, 0x400 free list groups.
	 */
	private int m_availableStorageParams;
	/**
	 * Routes OK to onOk2 instead of onOk. Only the StorageAttribute constructor sets it to true.
	 */
	private boolean m_newWay = false;

/**
 * Builds the dialog in attributes mode. It stores the arguments and sets m_newWay so OK is handled
 * by onOk2, then builds, packs, sizes, fills and centers the window. m_bIsIndex stays false here,
 * so no transaction box appears, and obj stays null, so getObject returns null.
 */
public VtosStorageDialog(
		BufferedFrame frame, 
		String title, 
		VtoDBPropertyPage page, 
		StorageAttribute attributes, 
		int availableStorageParams,
		boolean readOnlyMode, 
		boolean enabled) {
			
		// The third argument is passed as true to the BufferedDialog constructor together with the
		// owner frame and title.
		super(frame, title, true);

		m_readOnlyMode = readOnlyMode;
		m_enabled = enabled;
		m_frame = frame;
		m_page  = page;
		m_attributes = attributes;
		m_availableStorageParams = availableStorageParams;
		m_newWay = true;
		
		// The widgets must exist before pack measures them and before initializePage2 writes into
		// them, so this call comes first.
		onCreatePage2();
		this.pack();
		// The packed preferred size is raised to a floor of 320 by 200 in each dimension
		// separately. For example, a packed 280 by 450 becomes 320 by 450, and 400 by 150 becomes
		// 400 by 200.
		Dimension d = getSize();	
		if (d.width < 320)
			d.width = 320; 
		if (d.height < 200)
			d.height = 200; 
		setSize(d.width, d.height);
		// Filling happens after pack and setSize, so the window size comes from the widgets as
		// built, not from the values shown in them.
		initializePage2();
		// The dialog listens to its own window events, so windowClosing disposes it and
		// windowClosed asks the owner page's property sheet to show its dialog.
		addWindowListener(this);
		WindowUtils.centerWindow(this, frame);
	}

/**
 * Builds the dialog in object mode for a table or partition. It follows the same create, pack,
 * size, fill and center order as the attributes constructor, but uses onCreatePage and
 * initializePage, which read obj directly.
 */
public VtosStorageDialog(
	BufferedFrame frame, 
	VbosStorage obj, 
	String title, 
	VtoDBPropertyPage page,
	boolean readOnlyMode, 
	boolean asmOrReorgMode) {

	super(frame, title, true);

	m_asmOrReorgMode  = asmOrReorgMode;
	m_readOnlyMode    = readOnlyMode;
	this.obj          = obj;
	// Must be set before onCreatePage, because that method already casts obj by this test to read
	// the available-parameters mask.
	this.isVbosTable  = (this.obj instanceof VbosTable);
	sqlList           = new VtosSchemaSQLList();
	m_frame           = frame;
	m_page            = page;
	
	// onCreatePage also casts obj to ServerObject to test isCreating, so obj must implement that
	// type as well.
	onCreatePage();
	this.pack();
	Dimension d = getSize();	
	if (d.width < 320)
		d.width = 320; 
	if (d.height < 200)
		d.height = 200; 
	setSize(d.width, d.height);
	initializePage();
	addWindowListener(this);
	WindowUtils.centerWindow(this, frame);
}

/**
 * Builds the dialog in object mode for an index. Setting m_bIsIndex adds the transaction group
 * box, and initializePage then fills its initial and max trans fields from the overflow getters.
 */
public VtosStorageDialog(
		BufferedFrame frame, 
		VbosStorage obj, 
		String title, 
		VtoDBPropertyPage page, 
		boolean isIndex,
		boolean readOnlyMode, 
		boolean asmOrReorgMode) {

		super(frame, title, true);

		m_asmOrReorgMode = asmOrReorgMode;
		m_readOnlyMode   = readOnlyMode;
		// Set before onCreatePage runs, because both the build and fill steps test this flag to
		// decide whether the transaction fields exist.
		m_bIsIndex   = true;
		this.obj     = obj;
		isVbosTable  = (this.obj instanceof VbosTable);
		sqlList = new VtosSchemaSQLList();
		m_frame = frame;
		m_page  = page;
		
		onCreatePage();
		this.pack();
		Dimension d	 = getSize();	
		if (d.width < 320)
			d.width = 320; 
		if (d.height < 200)
			d.height = 200; 
		setSize(d.width, d.height);
		initializePage();
		addWindowListener(this);
		WindowUtils.centerWindow(this, frame);
	}

/**
 * Dispatches on the identity of the event source. okPressed is already true while onOk or onOk2
 * runs. Both OK handlers and onCancel end with dispose, so either button closes the dialog and
 * triggers windowClosed.
 */
public void actionPerformed(ActionEvent e) {
	if (e.getSource() == m_okButton) {
		okPressed = true;
		if (m_newWay)
			onOk2(); 
		else 
			onOk();
	} else if (e.getSource() == m_cancelButton) {
		okPressed = false;
		onCancel();
	}
}

/**
 * Reads the partitioned state from obj, casts the dialog's layout to CardLayout and shows the card
 * for that state. A VboInsufficientInitException is swallowed, so an object that cannot report its
 * state shows the non-partitioned card.
 */
private void checkPartitioned() {
	boolean isPartitioned = false;
	try {
		isPartitioned = obj.isPartitioned();
	} catch (VboInsufficientInitException vbie) { }
	
	CardLayout cl = (CardLayout) getLayout(); 
	if (isPartitioned) {
		cl.show(this, PARTITIONED);
	} else {
		cl.show(this, NOTPARTITIONED);
	}
}

public void focusGained(FocusEvent fe) {
}

/**
 * Compares the component that lost focus by identity against each field and raises the first
 * matching flag. focusGained does nothing, so a flag rises on leaving a field whether or not its
 * text changed.
 */
public void focusLost(FocusEvent fe) {
	if(fe.getComponent() == iniExtentField)        lostFocusIniExtentField();
	else if(fe.getComponent() == nextExtentField)  lostFocusNextExtentField();
	else if(fe.getComponent() == pctIncreaseField) lostFocusPctIncreaseField();
	else if(fe.getComponent() == minExtentField)   lostFocusMinExtentField();
	else if(fe.getComponent() == maxExtentValueField) lostFocusMaxExtentValueField();
	else if(fe.getComponent() == pctFreeField)     lostFocusPctFreeField();
	else if(fe.getComponent() == pctUsedField)     lostFocusPctUsedField();
	else if(fe.getComponent() == iniTransField)    lostFocusIniTransField();
	else if(fe.getComponent() == maxTransField)    lostFocusMaxTransField();
	else if(fe.getComponent() == freeListsField)   lostFocusFreeListsField();
	else if(fe.getComponent() == freeListGroupsField) lostFocusFreeListGroupsField();	
}

/**
 * Returns obj typed as VboObject. In attributes mode obj was never assigned, so this returns null.
 */
protected VboObject getObject() { return (VboObject) obj; }

/**
 * Meaningful after the dialog has closed: true when onOk or onOk2 changed at least one stored
 * value.
 */
public boolean getToSetModified(){
	return mToSetModified;
}

/**
 * Fills the widgets from obj through the overflow getters, choosing the VbosTable or
 * VbosOnePartition cast for each call. All reads sit in one try block, so a
 * VboInsufficientInitException from any getter stops the filling there and leaves the remaining
 * fields as built, with empty text.
 */
protected void initializePage() {
    
	try {
		int status = 0;

		//Initial Extent
		int iniExtent = 0;
		if (isVbosTable) {
			iniExtent = ((VbosTable)obj).getOverflowIniExtent();
		} else {
			iniExtent = ((VbosOnePartition)obj).getOverflowIniExtent();
		}
		// A value inside the VtosStorageGenPage bounds is shown; anything else leaves the field
		// blank. The same bounds were given to the field in onCreatePage, so a value shown here
		// passes the field's own range check. A -1 stored for a blank field also shows blank
		// whenever it lies outside the bounds.
		if ( (status == 0) && 
					iniExtent >= VtosStorageGenPage.getMinInitialExtent() && iniExtent <= VtosStorageGenPage.getMaxInitialExtent())
		iniExtentField.setText(Integer.toString(iniExtent));
		else
		iniExtentField.setText("");

		int iniExtentUnit = 0;
		if (isVbosTable) {
			iniExtentUnit = ((VbosTable)obj).getOverflowIniExtentUnit();
		} else {
			iniExtentUnit = ((VbosOnePartition)obj).getOverflowIniExtentUnit();
		}
		// Unit codes 1, 2 and 4 select the first, second and third choice text by key, mirroring
		// the index-to-code mapping in onOk. Any other code leaves the choice's current selection
		// unchanged.
		if (iniExtentUnit == 1)
			iniExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
		else if (iniExtentUnit == 2)
			iniExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
		else if (iniExtentUnit == 4)
			iniExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));

        //Next Extent
		int nextExtent = 0;
		if (isVbosTable) {
			nextExtent = ((VbosTable)obj).getOverflowNextExtent();
		} else {
			nextExtent = ((VbosOnePartition)obj).getOverflowNextExtent();
		}
		// Next extent uses its own bounds from VtosStorageGenPage, which also bound
		// nextExtentField.
		if ((status == 0) && 
					nextExtent >= VtosStorageGenPage.getMinNextExtent() && nextExtent <= VtosStorageGenPage.getMaxNextExtent())
			nextExtentField.setText(Integer.toString(nextExtent));
		else
			nextExtentField.setText("");

		int nextExtentUnit = 0;
		if (isVbosTable) {
			nextExtentUnit = ((VbosTable)obj).getOverflowNextExtentUnit();
		} else {
			nextExtentUnit = ((VbosOnePartition)obj).getOverflowNextExtentUnit();
		}
		if (nextExtentUnit == 1)
			nextExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
		else if (nextExtentUnit == 2)
			nextExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
		else if (nextExtentUnit == 4)
			nextExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));

		//PctIncrease
		int pctIncrease = 0;
		if (isVbosTable) {
			pctIncrease = ((VbosTable)obj).getOverflowPctIncrease();
		} else {
			pctIncrease = ((VbosOnePartition)obj).getOverflowPctIncrease();
		}
		// Percent increase is not range-checked here: -1 shows a blank field and any other value
		// is shown as is. For example, 50 displays "50", and -1, which onOk writes for a blank
		// field, displays as empty.
		if ((status == 0) && 
					pctIncrease != -1)
			pctIncreaseField.setText(Integer.toString(pctIncrease));
		else
			pctIncreaseField.setText("");

		//MinExtent 
		int minExtent;
		if (isVbosTable) {
			minExtent = ((VbosTable)obj).getOverflowMinExtent();
		} else {
			minExtent = ((VbosOnePartition)obj).getOverflowMinExtent();
		}
		// The min-extent value is range-checked against the minextents bounds. The field itself
		// was built with the minextents bounds in onCreatePage.
		if ((status == 0) && 
					minExtent >= VtosStorageGenPage.getMinMinextents(true) && minExtent <= VtosStorageGenPage.getMaxMinextents())
			minExtentField.setText(Integer.toString(minExtent));
		else
			minExtentField.setText("");

        // maxExtent
		if (status != 0) {
			maxExtentChkboxGrp.setSelectedCheckbox(maxExtentUnlimitedChkbox);
	   		maxExtentValueField.setText("");
		} else {
			int maxExtent = 0;
			if (isVbosTable) {
				if (((VbosTable)obj).isOverflowMaxExtentUnlimited()) {
					maxExtentChkboxGrp.setSelectedCheckbox(maxExtentUnlimitedChkbox);
				} else {
					maxExtentChkboxGrp.setSelectedCheckbox(maxExtentValueChkbox);
				}
				maxExtent = ((VbosTable)obj).getOverflowMaxExtent();
			} else {
				if (((VbosOnePartition)obj).isOverflowMaxExtentUnlimited()) {
					maxExtentChkboxGrp.setSelectedCheckbox(maxExtentUnlimitedChkbox);
				} else {
					maxExtentChkboxGrp.setSelectedCheckbox(maxExtentValueChkbox);
				}
				maxExtent = ((VbosOnePartition)obj).getOverflowMaxExtent();
			}
			if (maxExtent == -1)
				maxExtentValueField.setText("");
			else
				maxExtentValueField.setText(Integer.toString(maxExtent));
		}
        
        //PCTFree
		int pctFree = 0;
		if (isVbosTable) {
			pctFree = ((VbosTable)obj).getOverflowPctFree();
		} else {
			pctFree = ((VbosOnePartition)obj).getOverflowPctFree();
		}
		// The upper bound call passes true, the same argument used when pctFreeField was
		// constructed, so display and entry limits agree.
		if ((status == 0) && 
				pctFree  >= VtosStorageGenPage.getMinPctfree() && pctFree <= VtosStorageGenPage.getMaxPctfree(true))
		pctFreeField.setText(Integer.toString(pctFree));
		else
		pctFreeField.setText("");

		//PctUsed  
		int pctUsed = 0;
		if (isVbosTable) {
			pctUsed = ((VbosTable)obj).getOverflowPctUsed();
		} else {
			pctUsed = ((VbosOnePartition)obj).getOverflowPctUsed();
		}
		if ( (status == 0) && 
					pctUsed >= VtosStorageGenPage.getMinPctused(true) && pctUsed <= VtosStorageGenPage.getMaxPctused(true))
		pctUsedField.setText(Integer.toString(pctUsed));
		else
		pctUsedField.setText("");

		// The transaction fields are built only for an index, so this guard keeps the code from
		// calling setText on null fields when m_bIsIndex is false.
		if( m_bIsIndex ) { 
			int iniTrans = 0;
			if (isVbosTable) {
				iniTrans = ((VbosTable)obj).getOverflowIniTrans();
			} else {
				iniTrans = ((VbosOnePartition)obj).getOverflowIniTrans();
			}
			// Initial trans uses the cluster-index minimum from VtosStorageGenPage as its lower
			// bound, matching the bound the field was built with.
			if ((status == 0) && 
			      iniTrans >= VtosStorageGenPage.getMinClusterIndexInitrans(true) && iniTrans <= VtosStorageGenPage.getMaxInitrans(true))
		    	iniTransField.setText(Integer.toString(iniTrans));
		    else
				iniTransField.setText("");

			int maxTrans = 0;
			if (isVbosTable) {
				maxTrans = ((VbosTable)obj).getOverflowMaxTrans();
			} else {
				maxTrans = ((VbosOnePartition)obj).getOverflowMaxTrans();
			}
			if ( (status == 0) && 
						maxTrans >= VtosStorageGenPage.getMinClusterIndexMaxtrans(true) && maxTrans <= VtosStorageGenPage.getMaxMaxtrans(true))
				maxTransField.setText(Integer.toString(maxTrans));
			else
				maxTransField.setText("");
		}
		
		int freeLists = 0;
		if (isVbosTable) {
			freeLists = ((VbosTable)obj).getOverflowFreeLists();
		} else {
			freeLists = ((VbosOnePartition)obj).getOverflowFreeLists();
		}
			
		// Free lists and free list groups follow the same show-if-in-range rule as the extent
		// fields.
		if ((status == 0) && 
				freeLists >= VtosStorageGenPage.getMinFreelists(true) &&  freeLists <= VtosStorageGenPage.getMaxFreelists())
		freeListsField.setText(Integer.toString(freeLists));
		else
		freeListsField.setText("");
		
		int freeListGroups = 0;
		if (isVbosTable) {
			freeListGroups = ((VbosTable)obj).getOverflowFreeListGroups();
		} else {
			freeListGroups = ((VbosOnePartition)obj).getOverflowFreeListGroups();
		}
		if ((status == 0) && 
				freeListGroups >= VtosStorageGenPage.getMinFreelistGroups(true) && 
				freeListGroups <= VtosStorageGenPage.getMaxFreelistGroups())
		freeListGroupsField.setText(Integer.toString(freeListGroups));
		else
		freeListGroupsField.setText("");
	} catch (VboInsufficientInitException vbie_initParams) {
		// The failure is traced and its stack printed. Fields not yet filled keep their empty
		// text, and the dialog still opens.
		VxxtTRACE.out("Exception: VtosStorageDialog.initializePage: " + vbie_initParams.getMessage());
		vbie_initParams.printStackTrace();
	}
    // Placed after the try block, so the help book and topic are set even when filling stopped
    // early.
    setHelpBook("master");
    setHelpTopic("VtosStorageDialog");
}


/**
 * Fills the widgets from the public StorageAttribute record with the same range checks that
 * initializePage uses, but without a try block because no getter can throw. Transaction values are
 * not shown, because this mode never builds the transaction fields.
 */
protected void initializePage2() {
    
		//Initial Extent
		if (m_attributes.iniExtent >= VtosStorageGenPage.getMinInitialExtent() && m_attributes.iniExtent <= VtosStorageGenPage.getMaxInitialExtent())
			iniExtentField.setText(Integer.toString(m_attributes.iniExtent));
		else
			iniExtentField.setText("");

		// The same 1/2/4 code-to-text mapping as in initializePage. Any other code in
		// iniExtentUnit leaves the choice as built.
		if (m_attributes.iniExtentUnit == 1)
			iniExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
		else if (m_attributes.iniExtentUnit == 2)
			iniExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
		else if (m_attributes.iniExtentUnit == 4)
			iniExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));

        //Next Extent
		if (m_attributes.nextExtent >= VtosStorageGenPage.getMinNextExtent() && m_attributes.nextExtent <= VtosStorageGenPage.getMaxNextExtent())
			nextExtentField.setText(Integer.toString(m_attributes.nextExtent));
		else
			nextExtentField.setText("");

		if (m_attributes.nextExtentUnit == 1)
			nextExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
		else if (m_attributes.nextExtentUnit == 2)
			nextExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
		else if (m_attributes.nextExtentUnit == 4)
			nextExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));

		//PctIncrease
		if (m_attributes.pctIncrease == -1)
			pctIncreaseField.setText("");
		else
			pctIncreaseField.setText(Integer.toString(m_attributes.pctIncrease));

		//MinExtent 
		if (m_attributes.minExtent >= VtosStorageGenPage.getMinMinextents(true) && m_attributes.minExtent <= VtosStorageGenPage.getMaxMinextents())
			minExtentField.setText(Integer.toString(m_attributes.minExtent));
		else
			minExtentField.setText("");

        // maxExtent
		if (m_attributes.maxExtentUnlimited) {
			maxExtentChkboxGrp.setSelectedCheckbox(maxExtentUnlimitedChkbox);
	   		maxExtentValueField.setText("");
		} else {
			if (m_attributes.maxExtent == -1)
				maxExtentValueField.setText("");
			else
				maxExtentValueField.setText(Integer.toString(m_attributes.maxExtent));
		}
        
        //PCTFree
		if (m_attributes.pctFree >= VtosStorageGenPage.getMinPctfree() && m_attributes.pctFree <= VtosStorageGenPage.getMaxPctfree(true))
			pctFreeField.setText(Integer.toString(m_attributes.pctFree));
		else
			pctFreeField.setText("");

		//PctUsed  
		if ( m_attributes.pctUsed >= VtosStorageGenPage.getMinPctused(true) && m_attributes.pctUsed <= VtosStorageGenPage.getMaxPctused(true))
			pctUsedField.setText(Integer.toString(m_attributes.pctUsed));
		else
			pctUsedField.setText("");
		
		//FreeLists
			if (m_attributes.freeLists >= VtosStorageGenPage.getMinFreelists(true) && m_attributes.freeLists <= VtosStorageGenPage.getMaxFreelists())
				freeListsField.setText(Integer.toString(m_attributes.freeLists));
			else
				freeListsField.setText("");

		//FreeListGroups  				
			if (m_attributes.freeListGroups >= VtosStorageGenPage.getMinFreelistGroups(true) && m_attributes.freeListGroups <= VtosStorageGenPage.getMaxFreelistGroups())
				freeListGroupsField.setText(Integer.toString(m_attributes.freeListGroups));
			else
				freeListGroupsField.setText("");

	    // Sets the same help book and topic as the object-mode fill, so both modes share one help
	    // page.
	    setHelpBook("master");
    	setHelpTopic("VtosStorageDialog");
}

/**
 * Meaningful after the dialog closes: true only when OK was the button pressed.
 */
public boolean isOkPressed() {
	return okPressed;
}
/**
 * Routes item events from the two unit choices and the two maximum-extent checkboxes to their
 * handlers. Events from any other source are ignored.
 */
public void itemStateChanged(ItemEvent ie) {
	if (ie.getSource() == iniExtentUnitChoice)
		selectedIniExtentUnitChoice();
	else if (ie.getSource() == nextExtentUnitChoice)
		selectedNextExtentUnitChoice();
	else if (ie.getSource() == maxExtentValueChkbox)
		selectedMaxExtentValueChkbox();
	else if (ie.getSource() == maxExtentUnlimitedChkbox)
		selectedMaxExtentUnlimitedChkbox();
}

/**
 * The key callbacks are registered on every number field but do nothing. The interface requires
 * them, and change tracking relies on focus instead.
 */
public void keyPressed(KeyEvent ke) {

}

public void keyReleased(KeyEvent ke) {

}

public void keyTyped(KeyEvent ke) {

}

/**
 * Each lost-focus helper only raises its field's flag; OK reads the text later.
 */
private void lostFocusFreeListGroupsField() {
	m_bFreeListGroupsFieldModified = true;
}

private void lostFocusFreeListsField() {
	m_bFreeListsFieldModified = true;
}

private void lostFocusIniExtentField() {
	m_bIniExtentFieldModified = true;
}

private void lostFocusIniTransField() {
	m_bIniTransModified = true;
}

private void lostFocusMaxExtentValueField() {
	m_bMaxExtentFieldModified = true;
}

private void lostFocusMaxTransField() {
	m_bMaxTransFieldModified = true;
}

private void lostFocusMinExtentField() {
	m_bMinExtentFieldModified = true;
}

private void lostFocusNextExtentField() {
	m_bNextExtentFieldModified = true;
}

private void lostFocusPctFreeField() {
	m_bPctFreeFieldModified = true;
}

private void lostFocusPctIncreaseField() {
	m_bPctIncreaseFieldModified = true;
}

private void lostFocusPctUsedField() {
	m_bPctUsedFieldModified = true;
}

/**
 * Closes the dialog without touching obj or m_attributes. windowClosed still runs afterwards, so
 * the owner page's dialog is shown again just as after OK.
 */
private void onCancel() {
	dispose();
} 

/**
 * Builds every group box for object mode. Row visibility comes from the object's
 * available-parameters mask and enabling from editable and m_readOnlyMode. Ends with the content
 * panel in the centre and the buttons along the bottom.
 */
protected void onCreatePage() {
	int availOverflowStorageParams;

	// Fields that the object supports changing only at creation, or in asm/reorg mode, use this
	// value. For example, an existing object outside asm/reorg mode gets false, so the initial
	// extent, its unit, the minimum extent and the free lists are disabled. Next extent, pct
	// increase, max extent and the pct fields stay enabled unless the dialog is read-only.
	boolean editable = (((ServerObject)obj).isCreating() || (m_asmOrReorgMode));
    editable = editable && !m_readOnlyMode; 
	int status = 0;
	// A table reports its overflow parameter mask, while a partition reports availStorageParams.
	// Either way, the result is the bit mask tested below for each row.
	if (isVbosTable) {
		availOverflowStorageParams = ((VbosTable) obj).availOverflowStorageParams();
	} else {
		availOverflowStorageParams = obj.availStorageParams();
	}	

	VtxGBPanel contentPanel   = new VtxGBPanel(new GridBagLayout());
	GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(1, 1, 1, 1);
    c.anchor = GridBagConstraints.NORTHWEST;

	//First panel on the Storage page, groupbox with Initial Extent, Next Extent
	//Percent Increase, Min Extent, Max Extent
	VtxGBPanel extentPanel   = new VtxGBPanel(new GridBagLayout());
	// Each group box gets a titled border painter whose title text comes from the message bundle.
	extentPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4103", false)));
	
	iniExtentLabel = new LWLabel(m_msgBundle.getMessage("4104", false), 1);
	extentPanel.add(	iniExtentLabel, -1, 0, 1, 1, 0, 
						GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	// Testing a single bit with a result greater than zero works because every mask bit used here
	// is below the sign bit. For example, a mask of 0x30 shows the initial and next extent rows
	// and hides pct increase.
	iniExtentLabel.setVisible (( (availOverflowStorageParams & 0x10) > 0));
	iniExtentLabel.setLabelFor(iniExtentField);

	// The bounds passed here limit what the field accepts. initializePage uses the same bounds to
	// decide whether a stored value is displayed.
	iniExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinInitialExtent(), VtosStorageGenPage.getMaxInitialExtent());
	iniExtentField.addKeyListener(this);
	iniExtentField.addFocusListener(this);
	iniExtentField.setEnabled(editable);
	((NumberTextField) iniExtentField).setSigned(false);

	extentPanel.add(		iniExtentField, -1, 0, 1, 1, 2, 
							GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 0);	
	iniExtentField.setVisible (( (availOverflowStorageParams &	0x10) > 0));

	iniExtentUnitChoice = new LWChoice();
	iniExtentUnitChoice.addItemListener(this);
	iniExtentUnitChoice.setEnabled(editable);

	extentPanel.add(		iniExtentUnitChoice, -1, 0, 0, 1, 2, 
							GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
	iniExtentUnitChoice.setVisible (( (availOverflowStorageParams & 0x10) > 0));

	nextExtentLabel = new LWLabel(m_msgBundle.getMessage("4105", false), 1);
	extentPanel.add(			nextExtentLabel, -1, 1, 1, 1, 0, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	nextExtentLabel.setVisible (((availOverflowStorageParams & 0x20) > 0));

	nextExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinNextExtent(), VtosStorageGenPage.getMaxNextExtent());
	nextExtentField.addKeyListener(this);
	nextExtentField.addFocusListener(this);
	((NumberTextField) nextExtentField).setSigned(false);
	// Next extent is gated only by read-only mode, not by editable, so it stays changeable on an
	// existing object.
	nextExtentField.setEnabled(!m_readOnlyMode);	

	extentPanel.add(			nextExtentField, -1, 1, 1, 1, 2, 
								GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 0);
	nextExtentField.setVisible (((availOverflowStorageParams &	0x20) > 0));
	nextExtentLabel.setLabelFor(nextExtentField);

	nextExtentUnitChoice = new LWChoice();
	nextExtentUnitChoice.addItemListener(this);
	nextExtentUnitChoice.setEnabled(!m_readOnlyMode);

	extentPanel.add(			nextExtentUnitChoice, -1, 1, 0, 1, 2, 
								GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
	nextExtentUnitChoice.setVisible (((availOverflowStorageParams & 0x20) > 0));

	pctIncreaseLabel = new LWLabel(m_msgBundle.getMessage("4106", false), 1);
	extentPanel.add(pctIncreaseLabel, -1, 2, 1, 1, 0, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	pctIncreaseLabel.setVisible (((availOverflowStorageParams & 0x40) > 0));

	pctIncreaseField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctincrease(), VtosStorageGenPage.getMaxPctincrease(true));
	pctIncreaseField.addKeyListener(this);
	pctIncreaseField.addFocusListener(this);
	((NumberTextField) pctIncreaseField).setSigned(false);



	pctIncreaseField.setEnabled(!m_readOnlyMode);

	extentPanel.add(			pctIncreaseField, -1, 2, 1, 1, 2, 
								GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 0);
	pctIncreaseField.setVisible (((availOverflowStorageParams & 0x40) > 0));
	pctIncreaseLabel.setLabelFor(pctIncreaseField);

	// A plain "%" label sits after the pct increase field and is shown or hidden with it under bit
	// 0x40.
	pctIncreaseSignLabel = new LWLabel("%", 1);

	extentPanel.add(			pctIncreaseSignLabel, -1, 2, 0, 1, 2, 
								GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
	pctIncreaseSignLabel.setVisible (((availOverflowStorageParams & 0x40) > 0));

	minExtentLabel = new LWLabel(m_msgBundle.getMessage("4107", false), 1);
	extentPanel.add(		minExtentLabel, -1, 3, 1, 1, 0, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	minExtentLabel.setVisible (((availOverflowStorageParams & 0x80) > 0));

	// Minimum extent uses the minextents bounds and is enabled by editable, like the initial
	// extent.
	minExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinMinextents(true), VtosStorageGenPage.getMaxMinextents());
	minExtentField.addKeyListener(this);
	minExtentField.addFocusListener(this);
	minExtentField.setEnabled(editable);
	((NumberTextField) minExtentField).setSigned(false);

	extentPanel.add(		minExtentField, -1, 3, 0, 1, 2, 
								GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
	minExtentField.setVisible (((availOverflowStorageParams & 0x80) > 0));
	minExtentLabel.setLabelFor(minExtentField);

	maxExtentLabel = new LWLabel(m_msgBundle.getMessage("4108", false), 1);
	extentPanel.add(		maxExtentLabel, -1, 4, 0, 1, 0, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	maxExtentLabel.setVisible(((availOverflowStorageParams & 0x100) > 0));

	maxExtentChkboxGrp = new LWCheckboxGroup();

	// Both checkboxes are created in the same group with a true state. The group keeps one of them
	// selected, and initializePage then picks the checkbox that matches the stored unlimited flag.
	maxExtentUnlimitedChkbox = new LWCheckbox(m_msgBundle.getMessage("4110", false), maxExtentChkboxGrp, true);
	maxExtentUnlimitedChkbox.addItemListener(this);
	maxExtentUnlimitedChkbox.setEnabled(!m_readOnlyMode);
	extentPanel.add(		maxExtentUnlimitedChkbox, -1, 5, 0, 1, 0, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 10);
	maxExtentUnlimitedChkbox.setVisible(((availOverflowStorageParams & 0x100) > 0));

	maxExtentValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false), maxExtentChkboxGrp, true);
	maxExtentValueChkbox.addItemListener(this);
	maxExtentValueChkbox.setEnabled(!m_readOnlyMode);
	extentPanel.add(		maxExtentValueChkbox, -1, 6, 1, 1, 0, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	maxExtentValueChkbox.setVisible(((availOverflowStorageParams & 0x100) > 0));

	// The value field shares bit 0x100 with the maximum extent label and both checkboxes, so the
	// whole maximum-extent block appears or hides together.
	maxExtentValueField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinMaxextents(true), VtosStorageGenPage.getMaxMaxextents());
	maxExtentValueField.addKeyListener(this);
	maxExtentValueField.addFocusListener(this);
	maxExtentValueField.setEnabled(!m_readOnlyMode);
	((NumberTextField) maxExtentValueField).setSigned(false);
	extentPanel.add(		maxExtentValueField, -1, 6, 0, 1, 2, 
								GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
	maxExtentValueField.setVisible(((availOverflowStorageParams & 0x100) > 0));
	c.gridwidth =  GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    gridbag.setConstraints(extentPanel, c);
    c.gridwidth = 1;
   	c.fill = GridBagConstraints.NONE;		
   	c.weightx = 0;
			
	// The extent group box is added to the content panel first, above the pct group.
	contentPanel.add(		extentPanel, -1, -1, 0, 1, 2, 
							GridBagConstraints.NORTHWEST, 1, 0, 10, 10, 10, 10);	

	//Second panel on the Storage page, groupbox with PCTFree and PCTUsed
	VtxGBPanel pctPanel   = new VtxGBPanel(new GridBagLayout());
	pctPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4111", false)));

	pctFreeLabel = new LWLabel(m_msgBundle.getMessage("4112", false), 1);
	pctPanel.add(			pctFreeLabel, -1, 0, 3, 1, 0, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	pctFreeLabel.setVisible(((availOverflowStorageParams & 4) > 0));
	pctFreeField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctfree(), VtosStorageGenPage.getMaxPctfree(true));
	pctFreeField.addKeyListener(this);
	pctFreeField.addFocusListener(this);
	((NumberTextField) pctFreeField).setSigned(false);
	pctFreeField.setEnabled(!m_readOnlyMode);

	pctPanel.add(		pctFreeField, -1, 0, 0, 1, 2, 
							GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);

	pctFreeField.setVisible(((availOverflowStorageParams & 4) > 0));
	pctFreeLabel.setLabelFor(pctFreeField);
	pctUsedLabel = new LWLabel(m_msgBundle.getMessage("4113", false), 1);

	pctPanel.add(			pctUsedLabel, -1, 1, 3, 1, 0, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	pctUsedLabel.setVisible(((availOverflowStorageParams & 8) > 0));
	pctUsedField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctused(true), VtosStorageGenPage.getMaxPctused(true));
	pctUsedField.addKeyListener(this);
	pctUsedField.addFocusListener(this);
	((NumberTextField) pctUsedField).setSigned(false);
	pctUsedField.setEnabled(!m_readOnlyMode); 

	pctPanel.add(		pctUsedField, -1, 1, 0, 1, 2, 
						GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);

	pctUsedField.setVisible(((availOverflowStorageParams & 8) > 0));
	c.gridwidth =  GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    gridbag.setConstraints(pctPanel, c);
    c.gridwidth = 1;
   	c.fill = GridBagConstraints.NONE;
	contentPanel.add(		pctPanel, -1, 1, 
								0, 1, 
								2, 
								GridBagConstraints.NORTHWEST, 
								1, 0, 
								0, 10, 0, 10);
	// The transaction group box is built only for an index. When m_bIsIndex is false, the iniTrans
	// and maxTrans fields and labels stay null.
	if( m_bIsIndex ) 
	{
		// Transaction groupbox, only for indexes
		VtxGBPanel transPanel = new VtxGBPanel(new GridBagLayout());
		transPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4114", false)));
		iniTransLabel = new LWLabel(m_msgBundle.getMessage("4115", false), 1);

		transPanel.add(			iniTransLabel, -1, 0, 
									1, 1, 0, 
									GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
		iniTransLabel.setVisible(((availOverflowStorageParams & 1) > 0));
		iniTransField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinClusterIndexInitrans(true), VtosStorageGenPage.getMaxInitrans(true));
		iniTransField.addKeyListener(this);
		iniTransField.addFocusListener(this);
		((NumberTextField) iniTransField).setSigned(false);
		iniTransField.setEnabled(!m_readOnlyMode);

		transPanel.add(		iniTransField, -1, 0, 
									1, 1, 2, 
									GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
		iniTransField.setVisible(((availOverflowStorageParams & 1) > 0));
		iniTransLabel.setLabelFor(iniTransField);

		maxTransLabel = new LWLabel(m_msgBundle.getMessage("4116", false), 1);
		transPanel.add(			maxTransLabel, -1, 0, 1, 1, 0, 
									GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
		maxTransLabel.setVisible(((availOverflowStorageParams & 2) > 0));
		maxTransField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinClusterIndexMaxtrans(true), VtosStorageGenPage.getMaxMaxtrans(true));
		maxTransField.addKeyListener(this);
		maxTransField.addFocusListener(this);
		((NumberTextField) maxTransField).setSigned(false);
		maxTransField.setEnabled(!m_readOnlyMode);

		transPanel.add(		maxTransField, -1, 0, 0, 1, 2, 
								GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
		maxTransField.setVisible(((availOverflowStorageParams & 2) > 0));
		maxTransLabel.setLabelFor(maxTransField);
		c.gridwidth =  GridBagConstraints.REMAINDER;
    	c.fill = GridBagConstraints.HORIZONTAL;
	    gridbag.setConstraints(transPanel, c);
	    c.gridwidth = 1;
	   	c.fill = GridBagConstraints.NONE;

		contentPanel.add(transPanel, -1, -1, 
										0, 1, 
										2, 
										GridBagConstraints.NORTHWEST, 
										1, 0, 
										10, 10, 0, 10);	
	}
	VtxGBPanel listPanel = new VtxGBPanel(new GridBagLayout());
	listPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4145", false)));
	freeListsLabel = new LWLabel(m_msgBundle.getMessage("4117", false), 1);
	// The free-list labels are also disabled through editable, so the whole free-list row looks
	// inactive for an existing object.
	freeListsLabel.setEnabled(editable);
	listPanel.add(			freeListsLabel, -1, 0, 1, 1, 
								2, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	freeListsLabel.setVisible(((availOverflowStorageParams & 0x200) > 0));

	freeListsField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinFreelists(true), VtosStorageGenPage.getMaxFreelists());
	freeListsField.addKeyListener(this);
	freeListsField.addFocusListener(this);
	freeListsField.setEnabled(editable);
	((NumberTextField) freeListsField).setSigned(false);

	listPanel.add(		freeListsField, -1, 0, 1, 1, 
								2, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 0, 5, 10);
	freeListsField.setVisible(((availOverflowStorageParams & 0x200) > 0));
	freeListsLabel.setLabelFor(freeListsField);

	freeListGroupsLabel = new LWLabel(m_msgBundle.getMessage("4118", false), 1);
	freeListGroupsLabel.setEnabled(editable);
	listPanel.add(			freeListGroupsLabel, -1, 0, 1, 1, 
								2, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 10);
	freeListGroupsLabel.setVisible(((availOverflowStorageParams & 0x400) > 0));

	freeListGroupsField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinFreelistGroups(true), VtosStorageGenPage.getMaxFreelistGroups());
	freeListGroupsField.addKeyListener(this);
	freeListGroupsField.addFocusListener(this);
	freeListGroupsField.setEnabled(editable);
	((NumberTextField) freeListGroupsField).setSigned(false);

	listPanel.add(			freeListGroupsField, -1, 0, 0, 1, 
								2, 
								GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
	freeListGroupsField.setVisible(((availOverflowStorageParams & 0x400) > 0));


	c.gridwidth =  GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    gridbag.setConstraints(listPanel, c);
    c.gridwidth = 1;
   	c.fill = GridBagConstraints.NONE; 

	contentPanel.add(		listPanel, -1, -1, 
								0, 1, 
								2, 
								GridBagConstraints.NORTHWEST, 
								1, 1, 
								0, 10, 10, 10);	

	// The group box is shown when either free-list bit is set. For example, a mask containing
	// 0x200 but not 0x400 shows the box with only the free lists row, and a mask with neither bit
	// hides the box completely.
	listPanel.setVisible(
			((availOverflowStorageParams & 0x200) > 0) || 
			((availOverflowStorageParams & 0x400) > 0));


	freeListGroupsLabel.setLabelFor(freeListGroupsField);  
				
		// Unit choices.

	iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
	iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));   
	iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));

	nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false)); 
	nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false)); 
	nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));

	// OK, Cancel, Help buttons
	m_buttonPanel = new VtxButtonPanel();
	// OK and Cancel both report to actionPerformed, which tells them apart by reference. The Help
	// button is added without a listener here.
	m_okButton = m_buttonPanel.add(m_msgBundle.getMessage("3095", false));//  OK
	m_okButton.addActionListener(this);
	m_cancelButton = m_buttonPanel.add(m_msgBundle.getMessage("3096", false));//  Cancel 
	m_cancelButton.addActionListener(this);
	m_buttonPanel.add(new HelpButton());

	c.gridwidth =  GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    gridbag.setConstraints(extentPanel, c);
    c.gridwidth = 1;
   	c.fill = GridBagConstraints.NONE;		
   	c.weightx = 0;
    // The dialog's layout becomes a BorderLayout, with the content panel in the centre and the
    // button row to the south.
    setLayout(new BorderLayout());
	add("Center", contentPanel);
	add("South", m_buttonPanel);
} 

/**
 * Builds the same widgets as onCreatePage for attributes mode. Visibility comes from
 * m_availableStorageParams and the restricted fields are enabled by m_enabled in place of
 * editable. The transaction box depends on m_bIsIndex, which this mode leaves false.
 */
protected void onCreatePage2() {

	VtxGBPanel contentPanel   = new VtxGBPanel(new GridBagLayout());
	GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(1, 1, 1, 1);
    c.anchor = GridBagConstraints.NORTHWEST;

	//First panel on the Storage page, groupbox with Initial Extent, Next Extent
	//Percent Increase, Min Extent, Max Extent
	VtxGBPanel extentPanel   = new VtxGBPanel(new GridBagLayout());
	extentPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4103", false)));
	
	iniExtentLabel = new LWLabel(m_msgBundle.getMessage("4104", false), 1);
	extentPanel.add(	iniExtentLabel, -1, 0, 1, 1, 0, 
						GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	// Same bit layout as in onCreatePage, applied to the mask the caller passed to the
	// constructor.
	iniExtentLabel.setVisible (( (m_availableStorageParams & 0x10) > 0));
	iniExtentLabel.setLabelFor(iniExtentField);

	iniExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinInitialExtent(), VtosStorageGenPage.getMaxInitialExtent());
	iniExtentField.addKeyListener(this);
	iniExtentField.addFocusListener(this);
	// The caller's enabled flag decides whether the initial extent can be edited, as editable does
	// in object mode.
	iniExtentField.setEnabled(m_enabled);
	((NumberTextField) iniExtentField).setSigned(false);

	extentPanel.add(		iniExtentField, -1, 0, 1, 1, 2, 
							GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 0);	
	iniExtentField.setVisible (( (m_availableStorageParams &	0x10) > 0));

	iniExtentUnitChoice = new LWChoice();
	iniExtentUnitChoice.addItemListener(this);
	iniExtentUnitChoice.setEnabled(m_enabled);

	extentPanel.add(		iniExtentUnitChoice, -1, 0, 0, 1, 2, 
							GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
	iniExtentUnitChoice.setVisible (( (m_availableStorageParams & 0x10) > 0));

	nextExtentLabel = new LWLabel(m_msgBundle.getMessage("4105", false), 1);
	extentPanel.add(			nextExtentLabel, -1, 1, 1, 1, 0, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	nextExtentLabel.setVisible (((m_availableStorageParams & 0x20) > 0));

	nextExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinNextExtent(), VtosStorageGenPage.getMaxNextExtent());
	nextExtentField.addKeyListener(this);
	nextExtentField.addFocusListener(this);
	((NumberTextField) nextExtentField).setSigned(false);
	nextExtentField.setEnabled(!m_readOnlyMode);	

	extentPanel.add(			nextExtentField, -1, 1, 1, 1, 2, 
								GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 0);
	nextExtentField.setVisible (((m_availableStorageParams &	0x20) > 0));
	nextExtentLabel.setLabelFor(nextExtentField);

	nextExtentUnitChoice = new LWChoice();
	nextExtentUnitChoice.addItemListener(this);
	nextExtentUnitChoice.setEnabled(!m_readOnlyMode);

	extentPanel.add(			nextExtentUnitChoice, -1, 1, 0, 1, 2, 
								GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
	nextExtentUnitChoice.setVisible (((m_availableStorageParams & 0x20) > 0));

	pctIncreaseLabel = new LWLabel(m_msgBundle.getMessage("4106", false), 1);
	extentPanel.add(pctIncreaseLabel, -1, 2, 1, 1, 0, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	pctIncreaseLabel.setVisible (((m_availableStorageParams & 0x40) > 0));

	pctIncreaseField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctincrease(), VtosStorageGenPage.getMaxPctincrease(true));
	pctIncreaseField.addKeyListener(this);
	pctIncreaseField.addFocusListener(this);
	((NumberTextField) pctIncreaseField).setSigned(false);
	pctIncreaseField.setEnabled(!m_readOnlyMode);

	extentPanel.add(			pctIncreaseField, -1, 2, 1, 1, 2, 
								GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 0);
	pctIncreaseField.setVisible (((m_availableStorageParams & 0x40) > 0));
	pctIncreaseLabel.setLabelFor(pctIncreaseField);

	pctIncreaseSignLabel = new LWLabel("%", 1);

	extentPanel.add(			pctIncreaseSignLabel, -1, 2, 0, 1, 2, 
								GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
	pctIncreaseSignLabel.setVisible (((m_availableStorageParams & 0x40) > 0));

	minExtentLabel = new LWLabel(m_msgBundle.getMessage("4107", false), 1);
	extentPanel.add(		minExtentLabel, -1, 3, 1, 1, 0, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	minExtentLabel.setVisible (((m_availableStorageParams & 0x80) > 0));

	minExtentField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinMinextents(true), VtosStorageGenPage.getMaxMinextents());
	minExtentField.addKeyListener(this);
	minExtentField.addFocusListener(this);
	// The minimum extent is also tied to m_enabled rather than to read-only mode.
	minExtentField.setEnabled(m_enabled);
	((NumberTextField) minExtentField).setSigned(false);

	extentPanel.add(		minExtentField, -1, 3, 0, 1, 2, 
								GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
	minExtentField.setVisible (((m_availableStorageParams & 0x80) > 0));
	minExtentLabel.setLabelFor(minExtentField);

	maxExtentLabel = new LWLabel(m_msgBundle.getMessage("4108", false), 1);
	extentPanel.add(		maxExtentLabel, -1, 4, 0, 1, 0, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	maxExtentLabel.setVisible(((m_availableStorageParams & 0x100) > 0));

	maxExtentChkboxGrp = new LWCheckboxGroup();

	maxExtentUnlimitedChkbox = new LWCheckbox(m_msgBundle.getMessage("4110", false), maxExtentChkboxGrp, true);
	maxExtentUnlimitedChkbox.addItemListener(this);
	maxExtentUnlimitedChkbox.setEnabled(!m_readOnlyMode);
	extentPanel.add(		maxExtentUnlimitedChkbox, -1, 5, 0, 1, 0, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 10);
	maxExtentUnlimitedChkbox.setVisible(((m_availableStorageParams & 0x100) > 0));

	maxExtentValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false), maxExtentChkboxGrp, true);
	maxExtentValueChkbox.addItemListener(this);
	maxExtentValueChkbox.setEnabled(!m_readOnlyMode);
	extentPanel.add(		maxExtentValueChkbox, -1, 6, 1, 1, 0, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	maxExtentValueChkbox.setVisible(((m_availableStorageParams & 0x100) > 0));

	maxExtentValueField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinMaxextents(true), VtosStorageGenPage.getMaxMaxextents());
	maxExtentValueField.addKeyListener(this);
	maxExtentValueField.addFocusListener(this);
	maxExtentValueField.setEnabled(!m_readOnlyMode);
	((NumberTextField) maxExtentValueField).setSigned(false);
	extentPanel.add(		maxExtentValueField, -1, 6, 0, 1, 2, 
								GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
	maxExtentValueField.setVisible(((m_availableStorageParams & 0x100) > 0));
	c.gridwidth =  GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    gridbag.setConstraints(extentPanel, c);
    c.gridwidth = 1;
   	c.fill = GridBagConstraints.NONE;		
   	c.weightx = 0;
			
	contentPanel.add(		extentPanel, -1, -1, 0, 1, 2, 
							GridBagConstraints.NORTHWEST, 1, 0, 10, 10, 10, 10);	

	//Second panel on the Storage page, groupbox with PCTFree and PCTUsed
	VtxGBPanel pctPanel   = new VtxGBPanel(new GridBagLayout());
	pctPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4111", false)));

	pctFreeLabel = new LWLabel(m_msgBundle.getMessage("4112", false), 1);
	pctPanel.add(			pctFreeLabel, -1, 0, 3, 1, 0, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	pctFreeLabel.setVisible(((m_availableStorageParams & 4) > 0));
	pctFreeField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctfree(), VtosStorageGenPage.getMaxPctfree(true));
	pctFreeField.addKeyListener(this);
	pctFreeField.addFocusListener(this);
	((NumberTextField) pctFreeField).setSigned(false);
	pctFreeField.setEnabled(!m_readOnlyMode);

	pctPanel.add(		pctFreeField, -1, 0, 0, 1, 2, 
							GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);

	pctFreeField.setVisible(((m_availableStorageParams & 4) > 0));
	pctFreeLabel.setLabelFor(pctFreeField);
	pctUsedLabel = new LWLabel(m_msgBundle.getMessage("4113", false), 1);

	pctPanel.add(			pctUsedLabel, -1, 1, 3, 1, 0, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	pctUsedLabel.setVisible(((m_availableStorageParams & 8) > 0));
	pctUsedField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinPctused(true), VtosStorageGenPage.getMaxPctused(true));
	pctUsedField.addKeyListener(this);
	pctUsedField.addFocusListener(this);
	((NumberTextField) pctUsedField).setSigned(false);
	pctUsedField.setEnabled(!m_readOnlyMode); 

	pctPanel.add(		pctUsedField, -1, 1, 0, 1, 2, 
						GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);

	pctUsedField.setVisible(((m_availableStorageParams & 8) > 0));
	c.gridwidth =  GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    gridbag.setConstraints(pctPanel, c);
    c.gridwidth = 1;
   	c.fill = GridBagConstraints.NONE;
	contentPanel.add(		pctPanel, -1, 1, 
								0, 1, 
								2, 
								GridBagConstraints.NORTHWEST, 
								1, 0, 
								0, 10, 0, 10);
	if( m_bIsIndex ) 
	{
		// Transaction groupbox, only for indexes
		VtxGBPanel transPanel = new VtxGBPanel(new GridBagLayout());
		transPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4114", false)));
		iniTransLabel = new LWLabel(m_msgBundle.getMessage("4115", false), 1);

		transPanel.add(			iniTransLabel, -1, 0, 
									1, 1, 0, 
									GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
		iniTransLabel.setVisible(((m_availableStorageParams & 1) > 0));
		iniTransField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinClusterIndexInitrans(true), VtosStorageGenPage.getMaxInitrans(true));
		iniTransField.addKeyListener(this);
		iniTransField.addFocusListener(this);
		((NumberTextField) iniTransField).setSigned(false);
		iniTransField.setEnabled(!m_readOnlyMode);

		transPanel.add(		iniTransField, -1, 0, 
									1, 1, 2, 
									GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
		iniTransField.setVisible(((m_availableStorageParams & 1) > 0));
		iniTransLabel.setLabelFor(iniTransField);

		maxTransLabel = new LWLabel(m_msgBundle.getMessage("4116", false), 1);
		transPanel.add(			maxTransLabel, -1, 0, 1, 1, 0, 
									GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
		maxTransLabel.setVisible(((m_availableStorageParams & 2) > 0));
		maxTransField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinClusterIndexMaxtrans(true), VtosStorageGenPage.getMaxMaxtrans(true));
		maxTransField.addKeyListener(this);
		maxTransField.addFocusListener(this);
		((NumberTextField) maxTransField).setSigned(false);
		maxTransField.setEnabled(!m_readOnlyMode);

		transPanel.add(		maxTransField, -1, 0, 0, 1, 2, 
								GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
		maxTransField.setVisible(((m_availableStorageParams & 2) > 0));
		maxTransLabel.setLabelFor(maxTransField);
		c.gridwidth =  GridBagConstraints.REMAINDER;
    	c.fill = GridBagConstraints.HORIZONTAL;
	    gridbag.setConstraints(transPanel, c);
	    c.gridwidth = 1;
	   	c.fill = GridBagConstraints.NONE;

		contentPanel.add(transPanel, -1, -1, 
										0, 1, 
										2, 
										GridBagConstraints.NORTHWEST, 
										1, 0, 
										10, 10, 0, 10);	
	}
	VtxGBPanel listPanel = new VtxGBPanel(new GridBagLayout());
	listPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4145", false)));
	freeListsLabel = new LWLabel(m_msgBundle.getMessage("4117", false), 1);
	// The free-list labels and fields follow m_enabled, matching the editable rule in object mode.
	freeListsLabel.setEnabled(m_enabled);
	listPanel.add(			freeListsLabel, -1, 0, 1, 1, 
								2, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 0);
	freeListsLabel.setVisible(((m_availableStorageParams & 0x200) > 0));

	freeListsField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinFreelists(true), VtosStorageGenPage.getMaxFreelists());
	freeListsField.addKeyListener(this);
	freeListsField.addFocusListener(this);
	freeListsField.setEnabled(m_enabled);
	((NumberTextField) freeListsField).setSigned(false);

	listPanel.add(		freeListsField, -1, 0, 1, 1, 
								2, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 0, 5, 10);
	freeListsField.setVisible(((m_availableStorageParams & 0x200) > 0));
	freeListsLabel.setLabelFor(freeListsField);

	freeListGroupsLabel = new LWLabel(m_msgBundle.getMessage("4118", false), 1);
	freeListGroupsLabel.setEnabled(m_enabled);
	listPanel.add(			freeListGroupsLabel, -1, 0, 
								1, 1, 2, 
								GridBagConstraints.NORTHWEST, 0, 0, 0, 10, 5, 10);
	freeListGroupsLabel.setVisible(((m_availableStorageParams & 0x400) > 0));

	freeListGroupsField = new VtxValidatedNumberField(10, VtosStorageGenPage.getMinFreelistGroups(true), VtosStorageGenPage.getMaxFreelistGroups());
	freeListGroupsField.addKeyListener(this);
	freeListGroupsField.addFocusListener(this);
	freeListGroupsField.setEnabled(m_enabled);
	((NumberTextField) freeListGroupsField).setSigned(false);

	listPanel.add(			freeListGroupsField, -1, 0,0, 1,	
								2, 
								GridBagConstraints.NORTHWEST, 1, 0, 0, 0, 5, 10);
	freeListGroupsField.setVisible(((m_availableStorageParams & 0x400) > 0));


	c.gridwidth =  GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    gridbag.setConstraints(listPanel, c);
    c.gridwidth = 1;
   	c.fill = GridBagConstraints.NONE; 

	contentPanel.add(		listPanel, -1, -1, 
								0, 1, 
								2, 
								GridBagConstraints.NORTHWEST, 
								1, 1, 
								0, 10, 10, 10);	

	// The same either-bit rule as onCreatePage hides the free-list group when neither 0x200 nor
	// 0x400 is set.
	listPanel.setVisible(
			((m_availableStorageParams & 0x200) > 0) || 
			((m_availableStorageParams & 0x400) > 0));


	freeListGroupsLabel.setLabelFor(freeListGroupsField);  
				
		// Unit choices.

	iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
	iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));   
	iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));

	nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false)); 
	nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false)); 
	nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));

	// OK, Cancel, Help buttons
	m_buttonPanel = new VtxButtonPanel();
	m_okButton = m_buttonPanel.add(m_msgBundle.getMessage("3095", false)); //  OK
	m_okButton.addActionListener(this);
	m_cancelButton = m_buttonPanel.add(m_msgBundle.getMessage("3096", false)); //  Cancel 
	m_cancelButton.addActionListener(this);
	m_buttonPanel.add(new HelpButton());

	c.gridwidth =  GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    gridbag.setConstraints(extentPanel, c);
    c.gridwidth = 1;
   	c.fill = GridBagConstraints.NONE;		
   	c.weightx = 0;
    setLayout(new BorderLayout());
	add("Center", contentPanel);
	add("South", m_buttonPanel);
}

/**
 * Writes flagged fields back to obj. Blank text stores -1 without raising mToSetModified. A number
 * different from the stored value is written and raises the flag, and an equal number is left
 * alone. For example, with 64 stored: "64" does nothing, "128" writes 128 and raises the flag, ""
 * writes -1 only. Text must parse as an int, because Integer.valueOf throws NumberFormatException
 * otherwise and that exception propagates out.
 */
private void onOk() {
	try {
		//Initial Extent
		String tempStr;
		if (m_bIniExtentFieldModified) {
			tempStr = iniExtentField.getText().trim();
			if (isVbosTable) {
				if (tempStr.equals(""))
					((VbosTable)obj).setOverflowIniExtent(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosTable)obj).getOverflowIniExtent()){
					((VbosTable)obj).setOverflowIniExtent(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			} else {
				if (tempStr.equals(""))
					((VbosOnePartition)obj).setOverflowIniExtent(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosOnePartition)obj).getOverflowIniExtent()){
					((VbosOnePartition)obj).setOverflowIniExtent(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			}
		}
		if (m_bNextExtentFieldModified) {
			//Next Extent
			tempStr = nextExtentField.getText().trim();
			if (isVbosTable) {
				if (tempStr.equals(""))
					((VbosTable)obj).setOverflowNextExtent(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosTable)obj).getOverflowNextExtent()){
					((VbosTable)obj).setOverflowNextExtent(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			} else {
				if (tempStr.equals(""))
					((VbosOnePartition)obj).setOverflowNextExtent(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosOnePartition)obj).getOverflowNextExtent()){
					((VbosOnePartition)obj).setOverflowNextExtent(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			}
		}
		if (m_bPctIncreaseFieldModified) {
			//PctIncrease
			tempStr = pctIncreaseField.getText().trim();
			if (isVbosTable) {
				if (tempStr.equals(""))
					((VbosTable)obj).setOverflowPctIncrease(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosTable)obj).getOverflowPctIncrease()){
					((VbosTable)obj).setOverflowPctIncrease(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			} else {
				if (tempStr.equals(""))
					((VbosOnePartition)obj).setOverflowPctIncrease(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosOnePartition)obj).getOverflowPctIncrease()){
					((VbosOnePartition)obj).setOverflowPctIncrease(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			}
		}
		if (m_bMinExtentFieldModified) {
			//MinExtent 
			tempStr = minExtentField.getText().trim(); 
			if (isVbosTable) {
				if (tempStr.equals(""))
					((VbosTable)obj).setOverflowMinExtent(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosTable)obj).getOverflowMinExtent()){
					((VbosTable)obj).setOverflowMinExtent(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			} else {
				if (tempStr.equals(""))
					((VbosOnePartition)obj).setOverflowMinExtent(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosOnePartition)obj).getOverflowMinExtent()){
					((VbosOnePartition)obj).setOverflowMinExtent(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			}
		}
		if (m_bMaxExtentFieldModified) {
			// maxExtent
			tempStr = maxExtentValueField.getText().trim();
			if (isVbosTable) {
				if (tempStr.equals("")) {
					((VbosTable)obj).setOverflowMaxExtent(-1);
				} else if (Integer.valueOf(tempStr).intValue() != ((VbosTable)obj).getOverflowMaxExtent()){
					((VbosTable)obj).setOverflowMaxExtent(Integer.valueOf(tempStr));
					mToSetModified = true;
	            }
			} else {
				if (tempStr.equals("")) {
					((VbosOnePartition)obj).setOverflowMaxExtent(-1);
				} else if (Integer.valueOf(tempStr).intValue() != ((VbosOnePartition)obj).getOverflowMaxExtent()){
					((VbosOnePartition)obj).setOverflowMaxExtent(Integer.valueOf(tempStr));
					mToSetModified = true;
	            }
			}
		}
		if (m_bPctFreeFieldModified) {
			//PCTFree
			tempStr = pctFreeField.getText().trim();
			if (isVbosTable) {
				if (tempStr.equals(""))
					((VbosTable)obj).setOverflowPctFree(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosTable)obj).getOverflowPctFree()){
					((VbosTable)obj).setOverflowPctFree(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			} else {
				if (tempStr.equals(""))
					((VbosOnePartition)obj).setOverflowPctFree(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosOnePartition)obj).getOverflowPctFree()){
					((VbosOnePartition)obj).setOverflowPctFree(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			}
		}
		if (m_bPctUsedFieldModified) {
			//PctUsed   
			tempStr = pctUsedField.getText().trim();
			if (isVbosTable) {
				if (tempStr.equals(""))
					((VbosTable)obj).setOverflowPctUsed(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosTable)obj).getOverflowPctUsed()){
					((VbosTable)obj).setOverflowPctUsed(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			} else {
				if (tempStr.equals(""))
					((VbosOnePartition)obj).setOverflowPctUsed(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosOnePartition)obj).getOverflowPctUsed()){
					((VbosOnePartition)obj).setOverflowPctUsed(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			}
		}

		if (m_bIniTransModified) {
			//IniTrans
			tempStr = iniTransField.getText().trim();
			if (isVbosTable) {
				if (tempStr.equals(""))
					((VbosTable)obj).setOverflowIniTrans(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosTable)obj).getOverflowIniTrans()){
					((VbosTable)obj).setOverflowIniTrans(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			} else {
				if (tempStr.equals(""))
					((VbosOnePartition)obj).setOverflowIniTrans(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosOnePartition)obj).getOverflowIniTrans()){
					((VbosOnePartition)obj).setOverflowIniTrans(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			}
		}
		if (m_bMaxTransFieldModified) {
			//MaxTrans
			tempStr = maxTransField.getText().trim();
			if (isVbosTable) {
				if (tempStr.equals(""))
					((VbosTable)obj).setOverflowMaxTrans(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosTable)obj).getOverflowMaxTrans()){
					((VbosTable)obj).setOverflowMaxTrans(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			} else {
				if (tempStr.equals(""))
					((VbosOnePartition)obj).setOverflowMaxTrans(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosOnePartition)obj).getOverflowMaxTrans()){
					((VbosOnePartition)obj).setOverflowMaxTrans(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			}
		}
		
		if (m_bFreeListsFieldModified) {
			//FreeLists
			tempStr = freeListsField.getText().trim();
			if (isVbosTable) {
				if (tempStr.equals(""))
					((VbosTable)obj).setOverflowFreeLists(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosTable)obj).getOverflowFreeLists()){
					((VbosTable)obj).setOverflowFreeLists(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			} else {
				if (tempStr.equals(""))
					((VbosOnePartition)obj).setOverflowFreeLists(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosOnePartition)obj).getOverflowFreeLists()){
					((VbosOnePartition)obj).setOverflowFreeLists(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			}
		}
		if (m_bFreeListGroupsFieldModified) {
				//FreeListGroups  
			tempStr = freeListGroupsField.getText().trim();
			if (isVbosTable) {
				if (tempStr.equals(""))
					((VbosTable)obj).setOverflowFreeListGroups(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosTable)obj).getOverflowFreeListGroups()){
					((VbosTable)obj).setOverflowFreeListGroups(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			} else {
				if (tempStr.equals(""))
					((VbosOnePartition)obj).setOverflowFreeListGroups(-1);
				else if (Integer.valueOf(tempStr).intValue() != ((VbosOnePartition)obj).getOverflowFreeListGroups()){
					((VbosOnePartition)obj).setOverflowFreeListGroups(Integer.valueOf(tempStr));
					mToSetModified = true;
				}
			}
		}
		
		// The selected index maps to a unit code: 0 to 1, 1 to 2, anything else to 4. The code is
		// written and mToSetModified raised whenever the flag is set, even when the same unit was
		// chosen again; for example, index 2 writes 4.
		if (m_bIniExtentUnitChoiceModified) {
			if (isVbosTable) {
				if (iniExtentUnitChoice.getSelectedIndex() == 0)
					((VbosTable)obj).setOverflowIniExtentUnit(1);
				else if (iniExtentUnitChoice.getSelectedIndex() == 1)
					((VbosTable)obj).setOverflowIniExtentUnit(2);
				else
					((VbosTable)obj).setOverflowIniExtentUnit(4);
			} else {
				if (iniExtentUnitChoice.getSelectedIndex() == 0)
					((VbosOnePartition)obj).setOverflowIniExtentUnit(1);
				else if (iniExtentUnitChoice.getSelectedIndex() == 1)
					((VbosOnePartition)obj).setOverflowIniExtentUnit(2);
				else
					((VbosOnePartition)obj).setOverflowIniExtentUnit(4);
			}

			mToSetModified = true;
			
		}
		
		if (m_bNextExtentUnitChoiceModified) {
			if (isVbosTable) {
				if (nextExtentUnitChoice.getSelectedIndex() == 0)
					((VbosTable)obj).setOverflowNextExtentUnit(1);
				else if (nextExtentUnitChoice.getSelectedIndex() == 1)
					((VbosTable)obj).setOverflowNextExtentUnit(2);
				else
					((VbosTable)obj).setOverflowNextExtentUnit(4);
			} else {
				if (nextExtentUnitChoice.getSelectedIndex() == 0)
					((VbosOnePartition)obj).setOverflowNextExtentUnit(1);
				else if (nextExtentUnitChoice.getSelectedIndex() == 1)
					((VbosOnePartition)obj).setOverflowNextExtentUnit(2);
				else
					((VbosOnePartition)obj).setOverflowNextExtentUnit(4);
			}
			mToSetModified = true;
			
		}
		
		// This block runs after the max extent value block, so choosing unlimited writes -1 as the
		// maximum extent last and overrides any number written above. The value branch only clears
		// the unlimited flag, and each branch acts only when the stored flag differs from the
		// selection.
		if (m_bMaxExtentModified) {
			// For a partition, the value branch tests and clears the overflow unlimited flag, as
			// the unlimited branch below does.
			if (maxExtentValueChkbox.getState()) {
				if (isVbosTable && ((VbosTable)obj).isOverflowMaxExtentUnlimited()) {
					((VbosTable)obj).setOverflowMaxExtentUnlimited(false);
					mToSetModified = true;
				} else if (!isVbosTable &&  ((VbosOnePartition)obj).isOverflowMaxExtentUnlimited()) {
					((VbosOnePartition)obj).setOverflowMaxExtentUnlimited(false);
					mToSetModified = true;
				}
			} else if (maxExtentUnlimitedChkbox.getState()) {
				if (isVbosTable && !((VbosTable)obj).isOverflowMaxExtentUnlimited()) {
					((VbosTable)obj).setOverflowMaxExtentUnlimited(true);
					((VbosTable)obj).setOverflowMaxExtent(-1);
					mToSetModified = true;
				} else if (!isVbosTable && !((VbosOnePartition)obj).isOverflowMaxExtentUnlimited()) {
					((VbosOnePartition)obj).setOverflowMaxExtentUnlimited(true);
					((VbosOnePartition)obj).setOverflowMaxExtent(-1);
					mToSetModified = true;
				}
			}
		}
	} catch(VboInsufficientInitException keInsufficientInitException) {
		VxxtTRACE.out("VtosStorageGenPage exception: "+keInsufficientInitException.getMessage());
		keInsufficientInitException.printStackTrace();
    }
		dispose();
} 

/**
 * Copies flagged fields into m_attributes. Unlike onOk, a blank field becomes -1 and is compared
 * like any other value, so clearing a field raises mToSetModified. For example, with pctFree 10
 * stored, a blank pct free field sets pctFree to -1 and raises the flag, while "10" changes
 * nothing.
 */
private void onOk2() {
		//Initial Extent
		String tempStr;
		if ( m_bIniExtentFieldModified) {
			tempStr = iniExtentField.getText().trim();
			int value;
			if (tempStr.equals("")) {
				value = -1;
			} else {
				value = Integer.valueOf(tempStr).intValue();
			}
			if (value != m_attributes.iniExtent) {
				m_attributes.iniExtent = value;
				mToSetModified = true;
			}
		}
		
		// The same index-to-code mapping as onOk, but compared first. For example, with unit 2
		// stored, choosing index 1 yields 2 and nothing changes.
		if (m_bIniExtentUnitChoiceModified) {
			int value;
			if (iniExtentUnitChoice.getSelectedIndex() == 0) {
				value = 1;
			} else if (iniExtentUnitChoice.getSelectedIndex() == 1) {
				value = 2;
			} else {
				value = 4;
			}
			if (value != m_attributes.iniExtentUnit) {
				m_attributes.iniExtentUnit = value;
				mToSetModified = true;
			}	
		}

		if (m_bNextExtentFieldModified) {
			//Next Extent
			tempStr = nextExtentField.getText().trim();
			int value;
			if (tempStr.equals("")) {
				value = -1;
			} else {
				value = Integer.valueOf(tempStr).intValue();
			}
			if (value != m_attributes.nextExtent) {
				m_attributes.nextExtent = value;
				mToSetModified = true;
			}			
		}
		
		if (m_bNextExtentUnitChoiceModified) {
			int value;
			if (nextExtentUnitChoice.getSelectedIndex() == 0) {
				value = 1;
			} else if (nextExtentUnitChoice.getSelectedIndex() == 1) {
				value = 2;
			} else {
				value = 4;
			}
			if (value != m_attributes.nextExtentUnit) {
				m_attributes.nextExtentUnit = value;
				mToSetModified = true;
			}	
		}		

		if (m_bPctIncreaseFieldModified) {
			//PctIncrease
			tempStr = pctIncreaseField.getText().trim();
			int value;
			if (tempStr.equals("")) {
				value = -1;
			} else {
				value = Integer.valueOf(tempStr).intValue();
			}
			if (value != m_attributes.pctIncrease) {
				m_attributes.pctIncrease = value;
				mToSetModified = true;
			}			
		}
		
		if (m_bMinExtentFieldModified) {
			//MinExtent 
			tempStr = minExtentField.getText().trim();
			int value;
			if (tempStr.equals("")) {
				value = -1;
			} else {
				value = Integer.valueOf(tempStr).intValue();
			}
			if (value != m_attributes.minExtent) {
				m_attributes.minExtent = value;
				mToSetModified = true;
			}			
		} 

		// The unlimited state is copied from the checkbox. Switching to unlimited also resets
		// maxExtent to -1, while switching back to a value leaves maxExtent for the next block to
		// fill.
		if (m_bMaxExtentModified) {
		    boolean value = maxExtentUnlimitedChkbox.getState();
			if (value != m_attributes.maxExtentUnlimited) {
				m_attributes.maxExtentUnlimited = value;
				if (m_attributes.maxExtentUnlimited) {
					m_attributes.maxExtent = -1;
				}
				
				mToSetModified = true;
			}
		}

		// maxExtent
		if (m_bMaxExtentFieldModified) {		
			// The number is read only while the value checkbox is selected, so text left in the
			// disabled field under unlimited is ignored. For example, switching from unlimited to
			// value with "500" typed in first clears the unlimited flag above, then stores 500
			// here if the field had lost focus.
			if (maxExtentValueChkbox.getState()) {
				tempStr = maxExtentValueField.getText().trim();
				int value;
				if (tempStr.equals("")) {
					value = -1;
				} else {
					value = Integer.valueOf(tempStr).intValue();
				}
				if (value != m_attributes.maxExtent) {
					m_attributes.maxExtent = value;
					mToSetModified = true;
	            }
			}
		} 
       
		if (m_bPctFreeFieldModified) {
			//PCTFree
			tempStr = pctFreeField.getText().trim();
			int value;
			if (tempStr.equals("")) {
				value = -1;
			} else {
				value = Integer.valueOf(tempStr).intValue();
			}
			if (value != m_attributes.pctFree) {
				m_attributes.pctFree = value;
				mToSetModified = true;
			}			
		}

		if (m_bPctUsedFieldModified) {   
			tempStr = pctUsedField.getText().trim();
			int value;
			if (tempStr.equals("")) {
				value = -1;
			} else {
				value = Integer.valueOf(tempStr).intValue();
			}
			if (value != m_attributes.pctUsed) {
				m_attributes.pctUsed = value;
				mToSetModified = true;
			}			
		}

		// The transaction flags rise only from the transaction fields losing focus, and those
		// fields exist only when m_bIsIndex is set.
		if (m_bIniTransModified) {
			tempStr = iniTransField.getText().trim();
			int value;
			if (tempStr.equals("")) {
				value = -1;
			} else {
				value = Integer.valueOf(tempStr).intValue();
			}
			if (value != m_attributes.iniTrans) {
				m_attributes.iniTrans = value;
				mToSetModified = true;
			}			
		}

		if (m_bMaxTransFieldModified) {
			tempStr = maxTransField.getText().trim();
			int value;
			if (tempStr.equals("")) {
				value = -1;
			} else {
				value = Integer.valueOf(tempStr).intValue();
			}
			if (value != m_attributes.maxTrans) {
				m_attributes.maxTrans = value;
				mToSetModified = true;
			}				
		}
		
		if (m_bFreeListsFieldModified) {
			tempStr = freeListsField.getText().trim();
			int value;
			if (tempStr.equals("")) {
				value = -1;
			} else {
				value = Integer.valueOf(tempStr).intValue();
			}
			if (value != m_attributes.freeLists) {
				m_attributes.freeLists = value;
				mToSetModified = true;
			}
		}

		if (m_bFreeListGroupsFieldModified) {  
			tempStr = freeListGroupsField.getText().trim();
			int value;
			if (tempStr.equals("")) {
				value = -1;
			} else {
				value = Integer.valueOf(tempStr).intValue();
			}
			if (value != m_attributes.freeListGroups) {
				m_attributes.freeListGroups = value;
				mToSetModified = true;
			}
		}
	
	// Closing after the copy lets the caller read m_attributes and getToSetModified, and
	// windowClosed shows the owner's dialog again.
	dispose();	
} 

private void selectedIniExtentUnitChoice() {
	m_bIniExtentUnitChoiceModified = true;
}

/**
 * Disabling the value field under unlimited prevents typing there. Both OK handlers ignore that
 * field in this state, either by overriding it or by skipping it.
 */
private void selectedMaxExtentUnlimitedChkbox() {
	m_bMaxExtentModified = true;
    maxExtentValueField.setEnabled(false);       
}

/**
 * Re-enables the field so a limit can be typed. Its flag rises only after it loses focus, so a
 * checkbox change without touching the field keeps the stored number.
 */
private void selectedMaxExtentValueChkbox() {
    maxExtentValueField.setEnabled(true);
    m_bMaxExtentModified = true;
}

private void selectedNextExtentUnitChoice() {
	m_bNextExtentUnitChoiceModified = true;
}

/**
 * Affects only windowClosed; it has no effect on field enabling, which uses m_asmOrReorgMode
 * instead.
 */
public void setAsmMode(boolean asmMode) {
	m_asmMode = asmMode;
}

public void windowActivated(WindowEvent e) {	
}

/**
 * Runs after dispose from OK, Cancel or the window frame. When m_asmMode is set and the os.name
 * system property does not start with "Window" it returns at once; otherwise it casts m_page to
 * VtoPropertyPage and calls showDialog on its property sheet. For example, in asm mode under Linux
 * nothing is shown, while on Windows it always is.
 */
public void windowClosed(WindowEvent e) {
	if (m_asmMode && !System.getProperties().getProperty("os.name").startsWith("Window")) 	
						return;
	((VtoPropertyPage)m_page).getPS().showDialog();
}

/**
 * Closing from the window frame disposes the event source, which is this dialog because it
 * registered itself as listener. Neither OK handler runs, so nothing is written back and okPressed
 * keeps its value.
 */
public void windowClosing(WindowEvent e) {
	((VtosStorageDialog) e.getSource()).dispose();
}

/**
 * The remaining window callbacks are empty; the WindowListener interface requires them, and only
 * close and closed events affect this dialog.
 */
public void windowDeactivated(WindowEvent e) {
}

public void windowDeiconified(WindowEvent e) {
}

public void windowIconified(WindowEvent e) {
}

public void windowOpened(WindowEvent e) {
}
}
