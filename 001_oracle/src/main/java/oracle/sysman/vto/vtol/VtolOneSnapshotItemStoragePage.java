/*
 * Storage tab for a snapshot item, built on the generic storage page and holding the backend item
 * narrowed to VbolOneSnapshotItem. enableAllControls switches every storage field on or off and
 * records the choice in m_bPageEnabled, which initializePage reads again after the base class
 * reloads values. The free list fields can be edited only when the page was built with isOracle816
 * set. The help topic depends on isASMMode.
 */
package oracle.sysman.vto.vtol;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vto.vtos.VtosStorageGenPage;

public class VtolOneSnapshotItemStoragePage extends VtosStorageGenPage
{
	protected VtolOneSnapShotItemSQLList sqlList;
	private VbolOneSnapshotItem obj;
	protected boolean m_materializedView = true;
	protected boolean m_bPageEnabled = true;
	protected boolean m_isOracle816 = true;
	
	/**
	 * Shared by all instances of this page.
	 */
	protected static MessageBundle vtolMsgBundle = new MessageBundle("Vtol");

	/**
	 * Both constructors set reinit-on-apply, so the page reloads its fields after each apply.
	 */
	public VtolOneSnapshotItemStoragePage(VbolOneSnapshotItem backendObject, boolean materializedView, boolean isOracle816)
	{
		super(backendObject);
		obj = backendObject;
		
		sqlList = new VtolOneSnapShotItemSQLList();
		m_materializedView = materializedView;
		m_isOracle816 = isOracle816;
		setReinitOnApply(true);
	}

	public VtolOneSnapshotItemStoragePage(VbolOneSnapshotItem backendObject, boolean materializedView, boolean isOracle816, VtolOneSnapshotItem vtoObject)
	{
		super(backendObject);		
		// Unlike the first constructor, this one also attaches the given item through setObject
		// before keeping the backend object.
		setObject(vtoObject);
		obj = backendObject;

		sqlList = new VtolOneSnapShotItemSQLList();
		m_materializedView = materializedView;
		m_isOracle816 = isOracle816;
		setReinitOnApply(true);
	}
	/**
	 * Enables or disables all storage controls of the page.
	 */
	public void enableAllControls(boolean enable) 
	{
		// Kept so that initializePage can give the max extent field the same enabled state after a
		// reload.
		m_bPageEnabled = enable;
		((LWTextComponent)iniExtentField).setEditable(enable);
		iniExtentUnitChoice.setEnabled(enable);
		((LWTextComponent)nextExtentField).setEditable(enable);
		nextExtentUnitChoice.setEnabled(enable);
		((LWTextComponent)pctIncreaseField).setEditable(enable);
		((LWTextComponent)minExtentField).setEditable(enable);
		((LWComponent)maxExtentValueChkbox).setEnabled(enable);
		// text field is editable only with current state of checkbox
		((LWTextComponent)maxExtentValueField).setEditable(enable && maxExtentValueChkbox.getState());
		((LWComponent)maxExtentUnlimitedChkbox).setEnabled(enable);
		((LWTextComponent)pctFreeField).setEditable(enable);
		((LWTextComponent)pctUsedField).setEditable(enable);
		((LWTextComponent)iniTransField).setEditable(enable);
		((LWTextComponent)maxTransField).setEditable(enable);

		// free lists and free list groups are editable only for Oracle 8.1.6
		if (m_isOracle816) 
		{
			((LWTextComponent)freeListsField).setEditable(enable);
			((LWTextComponent)freeListGroupsField).setEditable(enable);
		}
	}

	protected void initializePage()
	{
		super.initializePage();
		// The max extent value field is made editable again only when its checkbox is checked and
		// the page is enabled; when unchecked it keeps whatever state the base initialisation gave
		// it.
		if(maxExtentValueChkbox.getState())
		{
			((LWTextComponent)maxExtentValueField).setEditable(m_bPageEnabled);
		}

		// free lists and free list groups are editable only for Oracle 8.1.6
		if (!m_isOracle816)
		{
			((LWTextComponent)freeListsField).setEditable(false);
			((LWTextComponent)freeListGroupsField).setEditable(false);
		}
		// ASM mode and normal mode point to different help topics in the same help book.
		if(isASMMode())
		{
			setHelpBook("master");
			setHelpTopic("vtzmaterialized_view_Property_Sheet_Storage_Page");
		}
		else
		{
			setHelpBook("master");
			setHelpTopic("VtolOneSnapshotStorage");
		}
	}
/** 
 * Sets the backend object associated with this page.
 *
 * @param backendObject  the backend object
 */
public void setObject(VboObject backendObject)
{
    super.setObject(backendObject);
    // Narrowing here keeps obj pointing at the same backend object as the base class after each
    // setObject call.
    obj = VbolOneSnapshotItemHelper.narrow(backendObject);
}

}
