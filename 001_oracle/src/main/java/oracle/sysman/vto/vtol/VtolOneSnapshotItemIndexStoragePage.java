/*
 * Shows and edits the index storage parameters of a materialized view item held in a
 * VbolOneSnapshotItem. onCreatePage builds the widgets. initializePage then depends on those
 * widgets: it loads the tablespace list and copies each stored value into its field, but only when
 * the value lies within that field's min/max bounds. Edits flow back to obj through item,
 * focus-loss and text listeners, and a blank field is stored as -1. Two radio pairs decide how
 * much is editable through enableIndexStorageSettings: materialized-view-versus-index storage, and
 * no-index-versus-use-index.
 */
package oracle.sysman.vto.vtol;

import java.awt.Container;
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
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
	VtolOneSnapshotItemIndexStoragePage is a property page of OneSnapshot object.
	This page displays the index storage parameters for materialized view node.
 */
public class VtolOneSnapshotItemIndexStoragePage
			extends VtolRMPropertyPage
			implements ItemListener, TextListener, ComponentListener, FocusListener
{
	////  Constructors  ////////////////////////////////////////////////////////


	public VtolOneSnapshotItemIndexStoragePage(VbolOneSnapshotItem psvbo, VtolOneSnapshotItem vtoobj, boolean bCreateLike)
	{
		// The superclass receives psvbo as the page's object, and obj keeps the same reference
		// typed as VbolOneSnapshotItem so the index setters can be called directly.
		super(m_vtolMsgBundle.getMessage("8000", false), psvbo);		// title

		this.obj = psvbo;
		this.vtoobj = vtoobj;
		// sqlList supplies the "Tablespaces" query text that loadTableSpaces runs when the
		// tablespace list has to be filled from the database.
		this.sqlList = new VtolOneSnapShotItemSQLList();
		// Together with vtoobj.isCreating(), this decides in onCreatePage whether the materialized
		// view storage option starts selected (plain create) or the index option does (create-like
		// or edit).
		this.m_bCreateLike = bCreateLike;
		// The result gates every free list step: the free list group box is added, loaded in
		// initializePage and toggled in enableIndexStorageSettings only when it is true.
		this.m_isOracle816 = isOracleVersion("8.1.6");

		this.setReinitOnApply( true );
	}


	////  Public callback functions  ///////////////////////////////////////////


	// from ComponentListener

	public void componentHidden(ComponentEvent evt) {}

	public void componentMoved(ComponentEvent evt) {}

	public void componentResized(ComponentEvent evt) {}

	/**
	 * Registered through addComponentListener(this) in onCreatePage; setInitialFocus has an empty
	 * body here, so this has no effect unless a subclass overrides it.
	 */
	public void componentShown(ComponentEvent evt)
	{
		setInitialFocus();
	}


	/**
	 * Fields tied to creation-only parameters (tablespace, initial extent and unit, min extents,
	 * pct free, initial transactions, free lists) need the flag and also creating, ASM or reorg
	 * mode. Next extent, pct increase, the max extent radios and max transactions follow the flag
	 * alone. Example: editing an existing item outside ASM/reorg with the flag true leaves next
	 * extent editable and initial extent read-only.
	 */
	private void enableIndexStorageSettings ( boolean enableCompManipulation )
	{
		boolean enableTableSpecChoices =  enableCompManipulation &&
										  ( vtoobj.isCreating()  ||  isASMMode() || isReorgWizMode() );

		tablespaceChoice.setEnabled (  enableTableSpecChoices );

		iniExtentField.setEditable   ( enableCompManipulation &&  enableTableSpecChoices );
		iniExtentUnitChoice.setEnabled (enableCompManipulation && enableTableSpecChoices );

		nextExtentField.setEditable(enableCompManipulation);
		nextExtentUnitChoice.setEnabled(enableCompManipulation);

		pctIncreaseField.setEditable         ( enableCompManipulation );
		minExtentField.setEditable       ( enableCompManipulation &&  enableTableSpecChoices );

		maxExtentUnlimitedChkbox.setEnabled( enableCompManipulation );
		maxExtentValueChkbox.setEnabled    ( enableCompManipulation );

		// The numeric max extent field also requires its own radio to be selected, so choosing
		// "unlimited" keeps it locked even while the rest of the page is enabled.
		maxExtentValueField.setEditable    ( enableCompManipulation && maxExtentValueChkbox.getState() );

		pctFreeField.setEditable( enableCompManipulation &&  enableTableSpecChoices );

		iniTransField.setEditable( enableCompManipulation &&  enableTableSpecChoices );
		maxTransField.setEditable( enableCompManipulation   );

		// Free list fields are touched only when the version check in the constructor passed,
		// matching that their group box is placed on the page only in that case.
		if( m_isOracle816 )
		{
			freeListsField.setEditable(enableCompManipulation && enableTableSpecChoices );
			freeListGroupsField.setEditable(enableCompManipulation && enableTableSpecChoices );
		}
	}


    /**
	   Enables or disables the choice of using the materialized view storage
	   settings; when disabled, the index storage settings are selected.
     */
    public void enableUseMV(boolean bEnable)
    {
		// When the MV option is disabled, the page forces the index option on and runs
		// selectedIndexChkbox, which re-enables the storage fields, clears obj's use-MV flag and
		// marks the page modified.
		mvChkbox.setEnabled(bEnable);

		if( !bEnable )
		{
			indexChkbox.setState(true);
			selectedIndexChkbox();
		}
    }

	public void focusGained(FocusEvent evt)
	{
	}

	/**
	 * Only fields that registered this page with addFocusListener reach here; each branch parses
	 * the field text and writes it into obj, and any other component is ignored.
	 */
	public void focusLost(FocusEvent evt)
	{
		if (evt.getComponent() == iniExtentField)				lostFocusIniExtentField();
		else if (evt.getComponent() == nextExtentField)				lostFocusNextExtentField();
		else if (evt.getComponent() == pctIncreaseField)			lostFocusPctIncreaseField();
		else if (evt.getComponent() == minExtentField)			lostFocusMinExtentField();
		else if (evt.getComponent() == maxExtentValueField)		lostFocusMaxExtentValueField();
		else if (evt.getComponent() == pctFreeField)			lostFocusPctFreeField();
		else if (evt.getComponent() == pctUsedField)			lostFocusPctUsedField();
		else if (evt.getComponent() == iniTransField)			lostFocusIniTransField();
		else if (evt.getComponent() == maxTransField)			lostFocusMaxTransField();
		else if (evt.getComponent() == freeListsField)			lostFocusFreeListsField();
		else if (evt.getComponent() == freeListGroupsField)		lostFocusFreeListGroupsField();

	}


	/**
	 * Each min/max getter supplies the bounds used both to build a field's VtxValidatedNumberField
	 * and to filter obj's value in initializePage. Callers pass isReorgWizMode() || isASMMode() as
	 * isRFR, which tightens the limits.
	 */
	protected static int getMaxFreelistGroups()
	{
		return Integer.MAX_VALUE;
	}
	protected static int getMaxFreelists()
	{
		return Integer.MAX_VALUE;
	}
	protected static int getMaxInitialExtent()
	{
		return Integer.MAX_VALUE;
	}
	/**
	 * Example: in reorg or ASM mode the initial transactions upper bound is 255; otherwise it is
	 * Integer.MAX_VALUE.
	 */
	protected static int getMaxInitrans(boolean isRFR)
	{
		if(isRFR)
			return 255;
		else
			return Integer.MAX_VALUE;

	}
	protected static int getMaxMaxextents()
	{
		return Integer.MAX_VALUE;
	}
	protected static int getMaxMaxtrans(boolean isRFR)
	{
		if(isRFR)
			return 255;
		else
			return Integer.MAX_VALUE;
	}
	protected static int getMaxMinextents()
	{
		return Integer.MAX_VALUE;
	}
	protected static int getMaxNextExtent()
	{
		return Integer.MAX_VALUE;
	}
	/**
	 * Example: a stored pct free of 150 is displayed in normal mode but shown blank in reorg/ASM
	 * mode, where the upper bound is 99.
	 */
	protected static int getMaxPctfree(boolean isRFR)
	{
		if(isRFR)
			return 99;
		else
			return Integer.MAX_VALUE;
	}
	protected static int getMaxPctincrease(boolean isRFR)
	{
		if(isRFR)
			return 100;
		else
			return Integer.MAX_VALUE;
	}
	protected static int getMaxPctused(boolean isRFR)
	{
		if(isRFR)
			return 99;
		else
			return Integer.MAX_VALUE;
	}
	/**
	 * The iniTrans field and its display filter use this cluster-index variant, so in reorg/ASM
	 * mode the lowest accepted initial transactions value is 2 rather than the 1 from
	 * getMinInitrans.
	 */
	protected static int getMinClusterIndexInitrans(boolean isRFR)
	{
		if(isRFR)
			return 2;
		else
			return 0;
	}
	/**
	 * The maxTrans field likewise uses this cluster-index variant, giving a lower bound of 2 in
	 * reorg/ASM mode and 0 otherwise.
	 */
	protected static int getMinClusterIndexMaxtrans(boolean isRFR)
	{
		if(isRFR)
			return 2;
		else
			return 0;
	}
	protected static int getMinFreelistGroups(boolean isRFR)
	{
		if(isRFR)
			return 1;
		else
			return 0;
	}
	protected static int getMinFreelists(boolean isRFR)
	{
		if(isRFR)
			return 1;
		else
			return 0;
	}
	protected static int getMinInitialExtent()
	{
		return 0;
	}
	protected static int getMinInitrans(boolean isRFR)
	{
		if(isRFR)
			return 1;
		else
			return 0;
	}
	protected static int getMinMaxextents(boolean isRFR)
	{
		if(isRFR)
			return 1;
		else
			return 0;
	}
	protected static int getMinMaxtrans(boolean isRFR)
	{
		if(isRFR)
			return 1;
		else
			return 0;
	}
	protected static int getMinMinextents(boolean isRFR)
	{
		if(isRFR)
			return 1;
		else
			return 0;
	}
	protected static int getMinNextExtent()
	{
		return 0;
	}
	protected static int getMinPctfree()
	{
		return 0;
	}
	protected static int getMinPctincrease()
	{
		return 0;
	}
	protected static int getMinPctused(boolean isRFR)
	{
		if(isRFR)
			return 1;
		else
			return 0;
	}
	/**
	 * Prefers the VtolOneSnapshotItem given to the constructor and falls back to the superclass's
	 * object only when none was supplied.
	 */
	protected VtoObject getVtoObject()
	{
		if (vtoobj == null)
			return super.getVtoObject();
		else
			return vtoobj;
	}


	protected void initializePage()
	{	
		// If obj's initialization throws, the remaining field loading is skipped, but the help
		// topic and initial focus below are still set.
		try
		{

			((VboObject) obj).init(65);

			// Runs before any field is filled. It may clear obj's index tablespace when the query
			// returns no rows, and it pushes the selected item into obj through
			// selectedTablespaceChoice.
			loadTableSpaces();

			int value;

			int min_initialextent = getMinInitialExtent();
			int max_initialextent = getMaxInitialExtent();

			// A stored value is shown only inside [min, max]; the -1 that a blank field writes
			// falls below every minimum here, so it round-trips back to an empty field.
			value = obj.getIndexIniExtent();
			if (value >= min_initialextent  &&
				value <= max_initialextent  )
				iniExtentField.setText(Integer.toString(value));
			else
				iniExtentField.setText("");


			// Unit codes 1, 2 and 4 select the items built from messages 4119, 4120 and 4121, the
			// inverse of selectedIniExtentUnitChoice's index 0→1, 1→2, 2→4 mapping. Any other code
			// leaves the choice as it is.
			value = obj.getIndexIniExtentUnit();

			if (value == 2) iniExtentUnitChoice.select(m_vtosMsgBundle.getMessage("4120", false));
			else if (value == 4)     iniExtentUnitChoice.select(m_vtosMsgBundle.getMessage("4121", false));
			else if (value == 1)      iniExtentUnitChoice.select(m_vtosMsgBundle.getMessage("4119", false));

			int min_nextextent = getMinNextExtent();
			int max_nextextent = getMaxNextExtent();
			value = obj.getIndexNextExtent();
			if (value >= min_nextextent  &&
				value <= max_nextextent )
				nextExtentField.setText(Integer.toString(value));
			else
				nextExtentField.setText("");

			// The next extent unit uses the same code-to-item mapping as the initial extent unit;
			// selectedNextExtentUnitChoice writes it back.
			value = obj.getIndexNextExtentUnit();

			if (value == 2) nextExtentUnitChoice.select(m_vtosMsgBundle.getMessage("4120", false));
			else if (value == 4)     nextExtentUnitChoice.select(m_vtosMsgBundle.getMessage("4121", false));
			else if (value == 1)      nextExtentUnitChoice.select(m_vtosMsgBundle.getMessage("4119", false));

			int min_pctincrease = getMinPctincrease();
			// In reorg or ASM mode pct increase is limited to 0..100, so a stored 120 would appear
			// blank there and as "120" elsewhere.
			int max_pctincrease = getMaxPctincrease(isReorgWizMode() || isASMMode());
			value = obj.getIndexPctIncrease();

			if (value >= min_pctincrease  &&
					value <= max_pctincrease)
				pctIncreaseField.setText(Integer.toString(value));
			else
				pctIncreaseField.setText("");


			int min_minextents = getMinMinextents(isReorgWizMode() || isASMMode());
			int max_minextents = getMaxMaxextents();
			value = obj.getIndexMinExtent();
			if (value >= min_minextents  && value <= max_minextents )
				minExtentField.setText(Integer.toString(value));
			else
				minExtentField.setText("");

			// The radio group is set to match obj before the value field is filled. When a numeric
			// limit is stored, the field is editable only while the index storage option is
			// selected.
			if (obj.isIndexMaxExtentUnlimited())
			{
				maxExtentChkboxGrp.setSelectedCheckbox(maxExtentUnlimitedChkbox);
				maxExtentValueField.setEditable(false);
			}
			else
			{
				maxExtentChkboxGrp.setSelectedCheckbox(maxExtentValueChkbox);
				maxExtentValueField.setEditable(indexChkbox.getState());
			}

			int min_maxextents = getMinMaxextents(isReorgWizMode() || isASMMode());
			int max_maxextents = getMaxMaxextents();
			// Read even when unlimited; selectedMaxExtentUnlimitedChkbox stores -1 in that case,
			// which is below the minimum of 0 or 1, so the field stays blank.
			value = obj.getIndexMaxExtent();
			if (value >= min_maxextents  && value <= max_maxextents )
				maxExtentValueField.setText(Integer.toString(value));
			else
				maxExtentValueField.setText("");

			value = obj.getIndexPctFree();
			int min_pctfree = getMinPctfree();
			int max_pctfree = getMaxPctfree(isReorgWizMode() || isASMMode());

			if (value >= min_pctfree && value <= max_pctfree)
				pctFreeField.setText(Integer.toString(value));
			else
				pctFreeField.setText("");

			// Initial and max transactions bounds depend on the same reorg/ASM test, e.g. 2..255
			// there and 0..Integer.MAX_VALUE otherwise.
			int min_init = getMinClusterIndexInitrans(isReorgWizMode() || isASMMode());
				int max_init =

				getMaxInitrans(isReorgWizMode() || isASMMode());
			value = obj.getIndexIniTrans();
			if (value >= min_init  && value <= max_init)
				iniTransField.setText(Integer.toString(value));
			else
				iniTransField.setText("");

			int min_mtrans = getMinClusterIndexMaxtrans(isReorgWizMode() || isASMMode());
				int max_mtrans =

				getMaxMaxtrans(isReorgWizMode() || isASMMode());
			value = obj.getIndexMaxTrans();
			if (value >= min_mtrans  && value <= max_mtrans)
				maxTransField.setText(Integer.toString(value));
			else
				maxTransField.setText("");

			// free lists and free list groups may be left empty
			int len ;

			// Without the version flag the free list fields are not loaded, and their values in
			// obj stay as they are.
			if( m_isOracle816 )
			{
				value = obj.getIndexFreeLists();
				len = getMinFreelists(isReorgWizMode() || isASMMode());
				if (value >= len  && value <= getMaxFreelists() )
					freeListsField.setText(Integer.toString(value));
				else
					freeListsField.setText("");
			}

			if( m_isOracle816 )
			{
				value = obj.getIndexFreeListGroups();
				len = getMinFreelistGroups(isReorgWizMode() || isASMMode());
				if (value >= len && value <= getMaxFreelistGroups() )
					freeListGroupsField.setText(Integer.toString(value));
				else
					freeListGroupsField.setText("");
			}

		}
		catch (VboInitFailureException ex)
		{
			VxxtTRACE.out("Exception: VtolOneSnapshotItemIndexStoragePage.initializePage: " + ex.getMessage());
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("Exception: VtolOneSnapshotItemIndexStoragePage.initializePage: " + ex.getMessage());
		}

		// ASM mode gets its own help topic; both branches use the "master" help book.
		if( isASMMode() )
		{
			setHelpBook("master");
			setHelpTopic("vtzmaterialized_view_property_sheet_index_storage_page");
		}
		else
		{
			setHelpBook("master");
			setHelpTopic("VtolOneSnapshotIndexStorage");
		}

		setInitialFocus();
	}

	/**
	 * Handlers read the current state of their own checkbox rather than the event's state change,
	 * except the no-index/use-index pair, which acts only on SELECTED so that each switch between
	 * them runs one handler.
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		if (evt.getSource() == mvChkbox)                	selectedMVChkbox();
		else if (evt.getSource() == indexChkbox)        		selectedIndexChkbox();
		else if (evt.getSource() == tablespaceChoice)   		selectedTablespaceChoice();
		else if (evt.getSource() == iniExtentUnitChoice)		selectedIniExtentUnitChoice();
		else if (evt.getSource() == nextExtentUnitChoice)   selectedNextExtentUnitChoice();
		else if (evt.getSource() == maxExtentValueChkbox)  	selectedMaxExtentValueChkbox();
		else if (evt.getSource() == maxExtentUnlimitedChkbox)   selectedMaxExtentUnlimitedChkbox();
		else if (evt.getSource() == noIndexChkbox &&
				evt.getStateChange() == ItemEvent.SELECTED)     onNoIndex();
		else if (evt.getSource() == useIndexChkbox &&
				evt.getStateChange() == ItemEvent.SELECTED)     onUseIndex();
	}

	/**
	 * The list is emptied first, so repeated calls do not duplicate entries; in read-only mode it
	 * holds just the stored tablespace name.
	 */
	protected void loadTableSpaces()
	{
		try {
			String indexTableSpace = obj.getIndexTableSpace();
			tablespaceChoice.removeAll();
			if( getPS().getObject().isReadOnlyMode() )
				{
					tablespaceChoice.addItem(indexTableSpace);
				}
			else
			{
				// Only creation and ASM mode query the database. When editing outside ASM the list
				// stays empty and falls through to the final else, which shows the stored name
				// alone.
				if (vtoobj.isCreating() || isASMMode() )
				{
					VdbStringResultSet vrs = doSQLQuery(sqlList.getSQLItem("Tablespaces"));
					int nrows = vrs.getNumRows();

					// The placeholder item added outside ASM is the same text that
					// setIndexTableSpace turns back into an empty string, so choosing it clears
					// obj's tablespace.
					if( !isASMMode() )
						tablespaceChoice.addItem( "< " +
												  m_vtolMsgBundle.getMessage("9092", false) +
												  " >");

					// With no rows obj's tablespace is cleared, but indexTableSpace was read
					// before that. In ASM mode the list is then empty, and the old name is still
					// added as the only item.
					if(nrows <= 0)
						obj.clearIndexTableSpace();

					for (int i = 0; i < nrows; i++)
						tablespaceChoice.addItem(vrs.getItem(i, 0));
				}

				if (tablespaceChoice.getItemCount() > 0)
				{
					// A stored name that is not in the list makes select throw
					// IllegalArgumentException, and the first item is chosen instead. In creation
					// mode that is the placeholder, so obj ends up with "".
					if (indexTableSpace != null && (!indexTableSpace.equals("")) )
					{
						try
						{
							tablespaceChoice.select(indexTableSpace);
						}
						catch (IllegalArgumentException ex)
						{
							tablespaceChoice.select(0);
						}
					}
					else
						tablespaceChoice.select(0);

					// Pushes the selected item into obj and marks the page modified, so loading
					// alone flags the page as changed.
					selectedTablespaceChoice();
				}
				else
					tablespaceChoice.addItem(indexTableSpace);
			}
		}
		catch ( VboInsufficientInitException ex )
		{
			VxxtTRACE.out("Exception: VtolOneSnapshotItemIndexStoragePage.loadTableSpaces: " + ex.getMessage());
		}
		catch (VdbLostConnectionException e)
		{
			// Lost connections and SQL errors are only printed, and the list keeps whatever items
			// were added before the failure.
			e.printStackTrace();
		}
		catch (VdbSQLException e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * Every lostFocus handler follows this pattern: trimmed blank text is stored as -1, and
	 * anything else is passed through Integer.parseInt to obj's setter.
	 */
	private void lostFocusFreeListGroupsField()
	{
		try
		{
			String valstr = freeListGroupsField.getText().trim();
			if( valstr.equals("") )
				obj.setIndexFreeListGroups( -1 );
			else
				obj.setIndexFreeListGroups(Integer.parseInt(valstr));
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtolOneSnapshotIndexStoragePage exception: " + ex.getMessage());
			ex.printStackTrace();
		}
	}


	/**
	 * Same blank-to-minus-one rule, applied to the free list count.
	 */
	private void lostFocusFreeListsField()
	{
		try
		{
			String valstr = freeListsField.getText().trim();
			if(valstr.equals("")) obj.setIndexFreeLists(-1);
			else  obj.setIndexFreeLists(Integer.parseInt(valstr));
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtolOneSnapshotIndexStoragePage exception: " + ex.getMessage());
			ex.printStackTrace();
		}
	}

	/**
	 * Example: " 64 " is trimmed and stored as 64; clearing the field stores -1, which
	 * initializePage later shows as blank.
	 */
	private void lostFocusIniExtentField()
	{
		try
		{
			String valstr = iniExtentField.getText().trim();
			if (valstr.equals(""))	obj.setIndexIniExtent(-1);
			else  obj.setIndexIniExtent(Integer.parseInt(valstr));
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtolOneSnapshotIndexStoragePage exception: " + ex.getMessage());
			ex.printStackTrace();
		}
	}


	private void lostFocusIniTransField()
	{
		try
		{
			String valstr = iniTransField.getText().trim();
			if (valstr.equals("")) obj.setIndexIniTrans(-1);
			else  obj.setIndexIniTrans(Integer.parseInt(valstr));
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtolOneSnapshotIndexStoragePage exception: " + ex.getMessage());
			ex.printStackTrace();
		}
	}


	/**
	 * Called on focus loss or keystroke; unlike selectedMaxExtentUnlimitedChkbox it does not touch
	 * obj's unlimited flag.
	 */
	private void lostFocusMaxExtentValueField()
	{
		try
		{
			String valstr = maxExtentValueField.getText().trim();
			if (valstr.equals("")) obj.setIndexMaxExtent(-1);
			else  obj.setIndexMaxExtent(Integer.parseInt(valstr));
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtolOneSnapshotIndexStoragePage exception: " + ex.getMessage());
			ex.printStackTrace();
		}
	}

	private void lostFocusMaxTransField()
	{
		try
		{
			String valstr = maxTransField.getText().trim();
			if (valstr.equals("")) obj.setIndexMaxTrans(-1);
			else  obj.setIndexMaxTrans(Integer.parseInt(valstr));
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtolOneSnapshotIndexStoragePage exception: " + ex.getMessage());
			ex.printStackTrace();
		}
	}


	private void lostFocusMinExtentField()
	{
		try
		{
			String valstr = minExtentField.getText().trim();
			if (valstr.equals("")) obj.setIndexMinExtent(-1);
			else  obj.setIndexMinExtent(Integer.parseInt(valstr));
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtolOneSnapshotIndexStoragePage exception: " + ex.getMessage());
			ex.printStackTrace();
		}
	}

	private void lostFocusNextExtentField()
	{
		try
		{
			String valstr = nextExtentField.getText().trim();
			if (valstr.equals("")) obj.setIndexNextExtent(-1);
			else  obj.setIndexNextExtent(Integer.parseInt(valstr));
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtolOneSnapshotIndexStoragePage exception: " + ex.getMessage());
			ex.printStackTrace();
		}
	}

	private void lostFocusPctFreeField()
	{
		try
		{
			String valstr = pctFreeField.getText().trim();
			if (valstr.equals("")) obj.setIndexPctFree(-1);
			else  obj.setIndexPctFree(Integer.parseInt(valstr));
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtolOneSnapshotIndexStoragePage exception: " + ex.getMessage());
			ex.printStackTrace();
		}
	}

	private void lostFocusPctIncreaseField()
	{
		try
		{
			String valstr = pctIncreaseField.getText().trim();
			if (valstr.equals("")) obj.setIndexPctIncrease(-1);
			else  obj.setIndexPctIncrease(Integer.parseInt(valstr));
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtolOneSnapshotIndexStoragePage exception: " + ex.getMessage());
			ex.printStackTrace();
		}
	}

	/**
	 * The pct used field is created hidden in onCreatePage, but its text still reaches obj through
	 * this handler.
	 */
	private void lostFocusPctUsedField()
	{
		try
		{
			String valstr = pctUsedField.getText().trim();
			if (valstr.equals("")) obj.setIndexPctUsed(-1);
			else  obj.setIndexPctUsed(Integer.parseInt(valstr));
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtolOneSnapshotIndexStoragePage exception: " + ex.getMessage());
			ex.printStackTrace();
		}
	}

	/**
	 * Creating, ASM and reorg mode decide the initial editability of each field, using the same
	 * test that enableIndexStorageSettings applies later.
	 */
	protected void onCreatePage()
	{
		boolean isCreating = vtoobj.isCreating();

		((VbosStorage) obj).availStorageParams();

		addComponentListener(this);

		setLayout(new GridBagLayout());
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new Insets(1, 1, 1, 1);
		constraints.anchor = GridBagConstraints.NORTHWEST;

		// The no-index and use-index radios share one group, so selecting one deselects the other;
		// use-index starts selected.
		LWCheckboxGroup indexCkbxGrp = new LWCheckboxGroup();

		noIndexChkbox = new LWCheckbox(m_vtolMsgBundle.getMessage("3996", false), indexCkbxGrp, false);
		noIndexChkbox.addItemListener(this);

		useIndexChkbox = new LWCheckbox(m_vtolMsgBundle.getMessage("3997", false), indexCkbxGrp, true);
		useIndexChkbox.addItemListener(this);

		Container dummyCont = new EwtContainer(new GridBagLayout());

		SharedGBL gbl;

		// Begin "Use" options (index or use MV)
		Container page1Container = new EwtContainer(layout);

		LWCheckboxGroup indexStrgParamCkbxGrp = new LWCheckboxGroup();

		// The MV storage option starts selected only for a plain create (creating and not
		// create-like), and the index option gets the opposite state. Example: create-like starts
		// on index with the fields enabled.
		mvChkbox = new LWCheckbox(m_vtolMsgBundle.getMessage("4013", false), indexStrgParamCkbxGrp, ( (isCreating && !m_bCreateLike ) ));
		mvChkbox.addItemListener(this);
		_addComponent(dummyCont, mvChkbox, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, 1, 1, 0, 0,
						new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);


		indexChkbox = new LWCheckbox(m_vtolMsgBundle.getMessage("4014", false), indexStrgParamCkbxGrp, !( (isCreating && !m_bCreateLike ) ));
		indexChkbox.addItemListener(this);

		// The index radio labels the group box that holds every storage parameter container added
		// to page1Container below.
		GroupBoxContainer useGBox = new GroupBoxContainer(indexChkbox, page1Container);

		// Begin basic options section

		gbl = new SharedGBL();
		Container basicContainer = new EwtContainer();
		basicContainer.setLayout(gbl);

		LWLabel tablespaceLabel = new LWLabel(m_vtolMsgBundle.getMessage("9024", false), 1);
		gbl.addComponent(basicContainer, tablespaceLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0, null);

		tablespaceChoice = new LWChoice();
		tablespaceLabel.setLabelFor(tablespaceChoice);

		tablespaceChoice.addItemListener(this);

		tablespaceChoice.setEnabled(isCreating  || isASMMode() || isReorgWizMode() );
		gbl.addComponent(basicContainer, tablespaceChoice, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0, null);

		// The constraints are widened only while basicContainer is registered and then restored,
		// so later containers start from one column with no fill.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		layout.setConstraints(basicContainer, constraints);
		constraints.gridwidth = 1;
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 0.0;

		page1Container.add(basicContainer);

		// Begin initial extent section
		EwtContainer iniExtentContainer = new EwtContainer();
		iniExtentContainer.setBorderPainter(UIManager.createGroupBoxPainter(m_vtosMsgBundle.getMessage("4103", false)));
		iniExtentContainer.setLayout(gbl);

		LWLabel initialExtentLabel= new LWLabel(m_vtosMsgBundle.getMessage("4104", false), 1);
		gbl.addComponent(iniExtentContainer, initialExtentLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, null);

		// Bounds come from the same getters initializePage uses, so what the field accepts matches
		// what it will display.
		iniExtentField = new VtxValidatedNumberField(10, getMinInitialExtent(), getMaxInitialExtent());
		initialExtentLabel.setLabelFor(iniExtentField);
		iniExtentField.addTextListener(this);
		iniExtentField.addFocusListener(this);

		// The initial extent can be changed only when creating or in ASM/reorg mode, matching
		// enableTableSpecChoices in enableIndexStorageSettings.
		iniExtentField.setEditable( isCreating  || isASMMode() || isReorgWizMode() );
		iniExtentField.setSigned(false);

		gbl.addComponent(iniExtentContainer, iniExtentField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, null);

		iniExtentUnitChoice = new LWChoice();
		iniExtentUnitChoice.addItemListener(this);
		iniExtentUnitChoice.setEnabled( isCreating  || isASMMode() || isReorgWizMode() );
		gbl.addComponent(iniExtentContainer, iniExtentUnitChoice, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0, null);

		iniExtentLabel = new LWLabel(m_vtosMsgBundle.getMessage("4105", false), 1);
		gbl.addComponent(iniExtentContainer, iniExtentLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);

		nextExtentField = new VtxValidatedNumberField(10, getMinNextExtent(), getMaxNextExtent());
		iniExtentLabel.setLabelFor(nextExtentField);
		nextExtentField.addTextListener(this);
		nextExtentField.addFocusListener(this);
		nextExtentField.setSigned(false);
		gbl.addComponent(iniExtentContainer, nextExtentField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, null);

		nextExtentUnitChoice = new LWChoice();
		nextExtentUnitChoice.addItemListener(this);
		gbl.addComponent(iniExtentContainer, nextExtentUnitChoice, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 1.0, 0.0, null);

		LWLabel pctIncreaseLabel = new LWLabel(m_vtosMsgBundle.getMessage("4106", false), 1);
		gbl.addComponent(iniExtentContainer, pctIncreaseLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);

		pctIncreaseField = new VtxValidatedNumberField(10, getMinPctincrease(), getMaxPctincrease(isReorgWizMode() || isASMMode()));

		pctIncreaseLabel.setLabelFor( pctIncreaseField);
		pctIncreaseField.addTextListener(this);
		pctIncreaseField.addFocusListener(this);
		pctIncreaseField.setSigned(false);
		gbl.addComponent(iniExtentContainer, pctIncreaseField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, null);
		LWLabel percent_sign = new LWLabel("%", 1);
		percent_sign.setLabelFor(pctIncreaseField);

		gbl.addComponent(iniExtentContainer, percent_sign, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 1.0, 0.0, null);

		LWLabel minExtentLabel = new LWLabel(m_vtosMsgBundle.getMessage("4107", false), 1);
		gbl.addComponent(iniExtentContainer, minExtentLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);
		minExtentField = new VtxValidatedNumberField(10, getMinMinextents(isReorgWizMode() || isASMMode()), getMaxMinextents());
		minExtentLabel.setLabelFor(minExtentField);
		minExtentField.addTextListener(this);
		minExtentField.addFocusListener(this);
		minExtentField.setEditable( isCreating  || isASMMode() || isReorgWizMode() );
		minExtentField.setSigned(false);
		gbl.addComponent(iniExtentContainer, minExtentField, GridBagConstraints.WEST,GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, null);

		LWLabel maxExtentLabel = new LWLabel(m_vtosMsgBundle.getMessage("4108", false), 1);
		gbl.addComponent(iniExtentContainer, maxExtentLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);

		maxExtentChkboxGrp = new LWCheckboxGroup();

		maxExtentUnlimitedChkbox = new LWCheckbox(m_vtosMsgBundle.getMessage("4110", false), maxExtentChkboxGrp, true);
		maxExtentLabel.setLabelFor(maxExtentUnlimitedChkbox);
		maxExtentUnlimitedChkbox.addItemListener(this);
		gbl.addComponent(iniExtentContainer, maxExtentUnlimitedChkbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, minExtentField);

		maxExtentValueChkbox = new LWCheckbox(m_vtosMsgBundle.getMessage("4109", false), maxExtentChkboxGrp, true);
		maxExtentValueChkbox.addItemListener(this);
		gbl.addComponent(iniExtentContainer, maxExtentValueChkbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0, null);

		maxExtentValueField = new VtxValidatedNumberField(10, getMinMaxextents(isReorgWizMode() || isASMMode()), getMaxMaxextents());
		maxExtentValueField.addTextListener(this);
		maxExtentValueField.addFocusListener(this);
		// At creation time the max extent value field starts locked; initializePage later sets its
		// editability from the stored unlimited flag.
		maxExtentValueField.setEditable(!isCreating);
		maxExtentValueField.setSigned(false);
		gbl.addComponent(iniExtentContainer, maxExtentValueField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0, 5, 2, 5), 0, 0, 1.0, 0.0, null);

		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		layout.setConstraints(iniExtentContainer, constraints);
		constraints.gridwidth = 1;
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 0.0;

		page1Container.add(iniExtentContainer);

		// Begin percent free/percent used section
		EwtContainer pctFreeContainer = new EwtContainer();
		pctFreeContainer.setBorderPainter(UIManager.createGroupBoxPainter(m_vtosMsgBundle.getMessage("4111", false)));
		pctFreeContainer.setLayout(gbl);
		LWLabel pctFreeLabel = new LWLabel(m_vtosMsgBundle.getMessage("4112", false), 1);
		gbl.addComponent(pctFreeContainer, pctFreeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 3, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, null);

		pctFreeField = new VtxValidatedNumberField(10, getMinPctfree(), getMaxPctfree(isReorgWizMode() || isASMMode()));
		pctFreeLabel.setLabelFor(pctFreeField);
		pctFreeField.addTextListener(this);
		pctFreeField.addFocusListener(this);
		pctFreeField.setSigned(false);
		pctFreeField.setEditable(isCreating  || isASMMode() || isReorgWizMode());
		gbl.addComponent(pctFreeContainer, pctFreeField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.1, 0.0, null);

		// The pct used label and field are created hidden, though they still register listeners
		// and write into obj.
		LWLabel pctUsedLabel = new LWLabel(m_vtosMsgBundle.getMessage("4113", false), 1);
		pctUsedLabel.setVisible(false);
		gbl.addComponent(pctFreeContainer, pctUsedLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 3, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, null);

		pctUsedField = new VtxValidatedNumberField(10, getMinPctused(isReorgWizMode() || isASMMode()), getMaxPctused(isReorgWizMode() || isASMMode()));
		pctUsedLabel.setLabelFor(pctUsedField);
		pctUsedField.addTextListener(this);
		pctUsedField.addFocusListener(this);
		pctUsedField.setSigned(false);
		pctUsedField.setVisible(false);

		gbl.addComponent(pctFreeContainer, pctUsedField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0, null);

		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		layout.setConstraints(pctFreeContainer, constraints);
		constraints.gridwidth = 1;
		constraints.fill = GridBagConstraints.NONE;

		page1Container.add(pctFreeContainer);

		// Begin transactions section
		EwtContainer transactionsContainer = new EwtContainer();
		transactionsContainer.setBorderPainter(UIManager.createGroupBoxPainter(m_vtosMsgBundle.getMessage("4114", false)));
		transactionsContainer.setLayout(gbl);

		LWLabel iniTransLabel = new LWLabel(m_vtosMsgBundle.getMessage("4115", false), 1);
		gbl.addComponent(transactionsContainer, iniTransLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);

		// Uses the cluster-index minimum, so in reorg/ASM mode values below 2 are out of the
		// field's range.
		iniTransField = new VtxValidatedNumberField(10, getMinClusterIndexInitrans(isReorgWizMode() || isASMMode()), getMaxInitrans(isReorgWizMode() || isASMMode()));
		iniTransLabel.setLabelFor(iniTransField);
		iniTransField.addTextListener(this);
		iniTransField.addFocusListener(this);
		iniTransField.setEditable(isCreating  || isASMMode() || isReorgWizMode());
		iniTransField.setSigned(false);
		gbl.addComponent(transactionsContainer, iniTransField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.1, 0.0, null);

		LWLabel maxTransLabel = new LWLabel(m_vtosMsgBundle.getMessage("4116", false), 1);
		gbl.addComponent(transactionsContainer, maxTransLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, maxExtentValueChkbox);

		maxTransField = new VtxValidatedNumberField(10, getMinClusterIndexMaxtrans(isReorgWizMode() || isASMMode()), getMaxMaxtrans(isReorgWizMode() || isASMMode()));
		maxTransLabel.setLabelFor(maxTransField);
		maxTransField.addTextListener(this);
		maxTransField.addFocusListener(this);
		maxTransField.setSigned(false);

		gbl.addComponent(transactionsContainer, maxTransField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0, null);

		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		layout.setConstraints(transactionsContainer, constraints);
		constraints.gridwidth = 1;
		constraints.fill = GridBagConstraints.NONE;

		page1Container.add(transactionsContainer);

		// Begin freelists section
		EwtContainer freelistsContainer = new EwtContainer();
		freelistsContainer.setBorderPainter(UIManager.createGroupBoxPainter(m_vtosMsgBundle.getMessage("4145", false)));
		freelistsContainer.setLayout(gbl);

		freeListsLabel = new LWLabel(m_vtosMsgBundle.getMessage("4117", false), 1);
		gbl.addComponent(freelistsContainer, freeListsLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, iniExtentLabel);

		freeListsField = new VtxValidatedNumberField(10, getMinFreelists(isReorgWizMode() || isASMMode()) , getMaxFreelists());
		freeListsLabel.setLabelFor(freeListsField);
		freeListsField.addTextListener(this);
		freeListsField.addFocusListener(this);
		freeListsField.setEditable(isCreating || isASMMode() || isReorgWizMode() );
		freeListsField.setSigned(false);
		gbl.addComponent(freelistsContainer, freeListsField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.1, 0.0, null);

		freeListGroupsLabel = new LWLabel(m_vtosMsgBundle.getMessage("4118", false), 1);
		gbl.addComponent(freelistsContainer, freeListGroupsLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0, maxExtentValueChkbox);

		freeListGroupsField = new VtxValidatedNumberField(10, getMinFreelistGroups(isReorgWizMode() || isASMMode()) , getMaxFreelistGroups());
		freeListGroupsLabel.setLabelFor(freeListGroupsField);
		freeListGroupsField.addTextListener(this);
		freeListGroupsField.addFocusListener(this);
		freeListGroupsField.setEditable(isCreating || isASMMode() || isReorgWizMode() );
		freeListGroupsField.setSigned(false);
		gbl.addComponent(freelistsContainer, freeListGroupsField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0, null);

		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		layout.setConstraints(freelistsContainer, constraints);
		constraints.gridwidth = 1;
		constraints.fill = GridBagConstraints.NONE;

		// The free list box is built in every case but placed on the page only when the version
		// flag is set.
		if(m_isOracle816)
			page1Container.add(freelistsContainer);

		// Item order fixes the unit mapping used by the selection handlers: index 0 gives code 1,
		// index 1 gives 2 and index 2 gives 4.
		iniExtentUnitChoice.addItem(m_vtosMsgBundle.getMessage("4119", false));
		iniExtentUnitChoice.addItem(m_vtosMsgBundle.getMessage("4120", false));
		iniExtentUnitChoice.addItem(m_vtosMsgBundle.getMessage("4121", false));

		nextExtentUnitChoice.addItem(m_vtosMsgBundle.getMessage("4119", false));
		nextExtentUnitChoice.addItem(m_vtosMsgBundle.getMessage("4120", false));
		nextExtentUnitChoice.addItem(m_vtosMsgBundle.getMessage("4121", false));

		_addComponent(dummyCont, useGBox,
					  GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,
					  GridBagConstraints.RELATIVE, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

        // Unless the connection passes the "8.2" check and an item is being created, the
        // no-index/use-index radios are left off the page and the storage group appears directly.
        // Otherwise the use-index radio heads a group box around it.
        if( !isOracleVersion("8.2") || !isCreating )
        {
           		_addComponent(this,dummyCont,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,1,0,0,new Insets(5, 5, 5, 5),0,0,1.0,0.0);
           		// An empty label with weight 1.0 in both directions takes the spare space, keeping
           		// the content at the top left.
           		_addComponent(this, new LWLabel(""),GridBagConstraints.WEST,GridBagConstraints.BOTH,0, 1, 0, 1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
        }
        else
        {
           		_addComponent(this,
           								  noIndexChkbox,
           								  GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,1,0,0,new Insets(5, 5, 5, 5),0,0,1.0,0.0);
           		_addComponent(this,new GroupBoxContainer(useIndexChkbox,
           										dummyCont),
           								  GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,1,0,1,new Insets(5, 5, 5, 5),0,0,1.0,0.0);
           		_addComponent(this, new LWLabel(""),GridBagConstraints.WEST,
           								  GridBagConstraints.BOTH,0, 2, 0, 2, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
        }

		// No item event fires for a checkbox's initial state, so a preselected MV option is
		// applied here by locking the fields and setting obj's use-MV flag.
		if(mvChkbox.getState() == true)
		{
			enableIndexStorageSettings( false );
			obj.setUseMVStorageSettingForIndex ( true );
		}
	}	// End of onCreatePage() method


	/**
	 * Both storage-source radios and every storage field are disabled, and obj is told not to use
	 * an index; the page is marked modified even if the setter throws.
	 */
	private void onNoIndex()
	{
		try
		{
			mvChkbox.setEnabled( false );
			indexChkbox.setEnabled( false );
			enableIndexStorageSettings( false );

			obj.setUseIndex( false );
		}
		catch ( VboInsufficientInitException ex )
		{
			VxxtTRACE.out("VtolOneSnapshotItemIndexStoragePage.onNoIndex: VboInsufficientInitException ");
			ex.printStackTrace();
		}

		setModified(true, true);
	}


	private void onUseIndex()
	{

		try
		{
			mvChkbox.setEnabled( true );
			indexChkbox.setEnabled(true);
			// The radios come back, but the fields follow the index radio, so an MV selection
			// keeps them locked.
			enableIndexStorageSettings( indexChkbox.getState() );
			obj.setUseIndex( true );
        }
		catch ( VboInsufficientInitException ex )
		{
			VxxtTRACE.out("VtolOneSnapshotItemIndexStoragePage.onUseIndex: VboInsufficientInitException ");
			ex.printStackTrace();
		}

		setModified(true, true);
	}


	/**
	 * Only the selected branch clears obj's use-MV flag; the unselected branch relies on
	 * selectedMVChkbox to set it.
	 */
	private void selectedIndexChkbox()
	{
		if (indexChkbox.getState() == true)
		{
			enableIndexStorageSettings( true );
			obj.setUseMVStorageSettingForIndex( false );
		}
		else
			enableIndexStorageSettings( false );

		setModified(true, true);
	}

	private void selectedIniExtentUnitChoice()
	{
		int value;
		try
		{

			// Example: selecting the third item (index 2) stores unit code 4, which initializePage
			// maps back to the item built from message 4121.
			if (iniExtentUnitChoice.getSelectedIndex() == 0)				value = 1;
			else if (iniExtentUnitChoice.getSelectedIndex() == 1)	value = 2;
			else								value = 4;

			obj.setIndexIniExtentUnit(value);
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtolOneSnapshotIndexStoragePage exception: " + ex.getMessage());
			ex.printStackTrace();
		}

		setModified(true, true);
	}

	/**
	 * Selecting MV storage locks the fields and sets the flag in obj; deselecting re-enables them
	 * without clearing the flag, which selectedIndexChkbox does.
	 */
	private void selectedMVChkbox()
	{
		if (mvChkbox.getState() == true)
		{
			enableIndexStorageSettings( false );
			obj.setUseMVStorageSettingForIndex ( true );
		}
		else
		{
			enableIndexStorageSettings( true );
		}

		setModified(true, true);
	}


	private void selectedMaxExtentUnlimitedChkbox()
	{
		try
		{
			// Returns before setModified when obj is already unlimited, so re-selecting the same
			// radio is a no-op.
			if (obj.isIndexMaxExtentUnlimited())  return;

			obj.setIndexMaxExtentUnlimited(true);
			// The numeric limit is reset to -1 and the field is blanked, so a stale value is not
			// kept alongside the unlimited setting.
			obj.setIndexMaxExtent(-1);
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtolOneSnapshotIndexStoragePage exception: " + ex.getMessage());
			ex.printStackTrace();
		}

		maxExtentValueField.setText("");
		maxExtentValueField.setEditable(false);

		setModified(true, true);
	}


	private void selectedMaxExtentValueChkbox()
	{
		try
		{
			// Returns early when obj already holds a numeric limit; otherwise it clears the
			// unlimited flag and unlocks the field, while the field text is written later by its
			// own handlers.
			if (obj.isIndexMaxExtentUnlimited() == false) return;

			obj.setIndexMaxExtentUnlimited(false);
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtolOneSnapshotIndexStoragePage exception: " + ex.getMessage());
			ex.printStackTrace();
		}

		maxExtentValueField.setEditable(true);

		setModified(true, true);
	}

	private void selectedNextExtentUnitChoice()
	{
		int value;

		try
		{
			// Same index-to-code mapping as the initial extent unit: 0→1, 1→2, anything else→4.
			if (nextExtentUnitChoice.getSelectedIndex() == 0)
				value = 1;
			else if (nextExtentUnitChoice.getSelectedIndex() == 1)
				value = 2;
			else value = 4;

			obj.setIndexNextExtentUnit(value);
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtolOneSnapshotIndexStoragePage exception: " + ex.getMessage());
			ex.printStackTrace();
		}

		setModified(true, true);
	}

	private void selectedTablespaceChoice()
	{
		try
		{
			// Any exception from the setter is only logged, and the page is still marked modified.
			setIndexTableSpace(tablespaceChoice.getSelectedItem() );
		}
		catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtolOneSnapshotIndexStoragePage exception: " + ex.getMessage());
			ex.printStackTrace();
		}
		setModified(true, true);
	}

	private void setIndexTableSpace(String value) throws VboInsufficientInitException
	{

		// The placeholder text is rebuilt from the same message that loadTableSpaces used, so the
		// comparison matches that item and stores an empty tablespace.
		if(value.equals("< " + m_vtolMsgBundle.getMessage("9092", false) + " >" ) )
			obj.setIndexTableSpace( "" );
		else
			obj.setIndexTableSpace(value);
	}


	public void setInitialFocus()
	{
	}

	/**
	 * Re-narrows the new object so obj stays the same instance the superclass holds.
	 */
	public void setObject(VboObject obj)
	{
		super.setObject(obj);
		this.obj = VbolOneSnapshotItemHelper.narrow(obj);
	}


	/**
	 * In show-SQL mode each keystroke is written to obj at once, instead of only on focus loss, so
	 * the generated SQL tracks the typing. Any text change from any source marks the page
	 * modified.
	 */
	public void textValueChanged(TextEvent evt)
	{
		if (evt.getSource() == iniExtentField)
		{
			if(getIsShowSQLMode())
				lostFocusIniExtentField();
		}
		else if (evt.getSource() == nextExtentField)
		{
			if(getIsShowSQLMode())
				lostFocusNextExtentField();
		}
		else if (evt.getSource() == pctIncreaseField)
		{
			if(getIsShowSQLMode())
				lostFocusPctIncreaseField();
		}
		else if (evt.getSource() == minExtentField)
		{
			if(getIsShowSQLMode())
				lostFocusMinExtentField();
		}
		else if (evt.getSource() == maxExtentValueField)
		{
			if(getIsShowSQLMode())
				lostFocusMaxExtentValueField();
		}
		else if (evt.getSource() == pctFreeField)
		{
			if(getIsShowSQLMode())
				lostFocusPctFreeField();
		}
		else if (evt.getSource() == pctUsedField)
		{
			if(getIsShowSQLMode())
				lostFocusPctUsedField();
		}
		else if (evt.getSource() == iniTransField)
		{
			if(getIsShowSQLMode())
				lostFocusIniTransField();
		}
		else if (evt.getSource() == maxTransField)
		{
			if(getIsShowSQLMode())
				lostFocusMaxTransField();
		}
		else if (evt.getSource() == freeListsField)
		{
			if(getIsShowSQLMode())
				lostFocusFreeListsField();
		}
		else if (evt.getSource() == freeListGroupsField)
		{
			if(getIsShowSQLMode())
				lostFocusFreeListGroupsField();
		}

		setModified(true, true);
	}



	////  Data members  ////////////////////////////////////////////////////////
	protected static MessageBundle m_vtolMsgBundle = new MessageBundle("Vtol");
	/**
	 * Supplies the storage labels and the three unit names; initializePage selects unit items by
	 * these same strings, so the bundle texts must stay consistent.
	 */
	protected static MessageBundle m_vtosMsgBundle = new MessageBundle("Vtos");
	protected LWCheckbox     noIndexChkbox, useIndexChkbox;
	protected LWCheckbox     mvChkbox, indexChkbox;
	protected LWChoice       tablespaceChoice;
	protected LWLabel        iniExtentLabel;
	/**
	 * Each of these fields has a matching lostFocus handler and a textValueChanged branch that
	 * write its value into obj.
	 */
	protected VtxValidatedNumberField    iniExtentField, nextExtentField, pctIncreaseField, minExtentField, maxExtentValueField;
	protected LWChoice       iniExtentUnitChoice, nextExtentUnitChoice;
	protected LWCheckboxGroup maxExtentChkboxGrp;
	protected LWCheckbox     maxExtentUnlimitedChkbox, maxExtentValueChkbox;
	protected VtxValidatedNumberField    pctFreeField, pctUsedField;
	protected VtxValidatedNumberField    iniTransField, maxTransField;
	protected LWLabel        freeListsLabel, freeListGroupsLabel;
	protected VtxValidatedNumberField    freeListsField, freeListGroupsField;
	/**
	 * obj holds the parameters being edited, while vtoobj answers isCreating() and overrides
	 * getVtoObject when present.
	 */
	protected VbolOneSnapshotItem obj ;
	protected VtolOneSnapshotItem vtoobj ;
	protected VtolOneSnapShotItemSQLList sqlList;
	/**
	 * Both defaults are overwritten in the constructor before onCreatePage reads them.
	 */
	protected boolean		m_bCreateLike = false;
	protected boolean		m_isOracle816 = true;

} // end of VtolOneSnapshotItemIndexStoragePage
