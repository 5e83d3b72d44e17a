package oracle.sysman.vt.console.group;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiMasObject;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACL;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdn.Coords;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnGroup;
import oracle.sysman.vdn.VdnGroupException;
import oracle.sysman.vdn.VdnGroupHelper;
import oracle.sysman.vdn.VdnGroupItem;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetState;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxPermissionsPage;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoRepObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the class which encapsulates the MAS group object. This Object models a group as a single repository Object. This class
 * creates the new group dialog, for the create and quick edit operations. 
 */
class Group extends VtoRepObject
{

	// String defines for the message
	private static MessageBundle	m_msgBundle						= MessageBundle.getMessageBundle("Vtc");

	// String defines for the property changes 
	static final String			m_s_MEMBERS_PROPERTY			= "Group.MEMBERS_PROPERTY";
	static final String			m_s_BACKGROUND_PROPERTY			= "Group.BACKGROUND_PROPERTY";
	static final String			m_s_ICON_SIZE_PROPERTY			= "Group.ICON_SIZE_PROPERTY";
	static final String			m_s_GROUP_NAME_PROPERTY			= "Group.GROUP_NAME_PROPERTY";


	// Instance variables

	private GroupDisplayPage	m_displayPage					= null;
	private String				m_updatedID						= null;
	private Vector				m_members						= null;
	private boolean				isCleanedUp						= false;
	private boolean				m_isMemberStateInitialised		= false;
	private boolean				m_areDetailsModified			= false;

	private String				m_parentGroupForCreate			= null;
	private String				m_groupName						= null;
	private String				m_description					= null;
	private String				m_fileURL						= null;
	private boolean				m_isBigIcon						= true;

	private boolean				m_isCreateLike					= false;

	private Boolean				m_isModifiable					= null;

	private static int			MIN_XY							= 1;

	// Space reserved for one item, including its label
	static final Dimension		m_s_ITEM_SIZE					= new Dimension(150, 30);

	private static final String	corbaErrorMessage				= "CorbaException";

	// Constructors
	
	/**
	 * Constructor for the Group object.
	 */
	public Group() throws oracle.sysman.vto.VtoCreationFailureException
	{
		super("oracle.sysman.vdn.VdnGroup", getClient().getSessionKey(), getClient().getMasServer());
		init();
	}

	public Group(String owner, String groupName) throws VtoCreationFailureException
	{
		// isCreateLike is not set in this constructor - there is an alternative constructor for create like
		super("oracle.sysman.vdn.VdnGroup", getClient().getSessionKey(), getClient().getMasServer(), owner, groupName);
		init();
	}

	public Group(String target, String type, boolean isCreateLike) throws VtoCreationFailureException
	{
		super("oracle.sysman.vdn.VdnGroup", target, type, getClient().getSessionKey(), getClient().getMasServer());

		// This constructor exists only for create-like. Passing false is rejected after the
		// superclass has already been built.
		if (!isCreateLike)
		{
			throw new IllegalArgumentException("Create Like flag must be true.");
		}

		m_isCreateLike = true;

		init();
	}

	private boolean _isModifiable()
	{
		try
		{
			// The permission is looked up after the create-like check, so a VxxSecurityException
			// is raised as a runtime exception only for other groups.
			if (m_isCreateLike)
			{
				// If create like, we must assume permission or the create will fail
				return true;
			}
			VdiPermission perm = ((VdiMasObjectWithACL) getServerObj()).getPermission(getClient().getSessionUsername());
			return (perm.permission.equals("FULL") || perm.permission.equals("MODIFY"));
		}
		catch (VxxSecurityException e)
		{
			throw new VxxtRuntimeException(e);
		}
	}

	private boolean acceptDrop(VtaDragDropSelection ds)
	{

		// Callers must check isDropAllowedOnGroup first. A selection type that fails it is a
		// programming error here, not a user message.
		if (!isDropAllowedOnGroup(ds.getSelection().getType()))
			throw new IllegalStateException();

		if (!isModifiable())
		{
			showErrMsg("1127");
			return false;
		}
		// A member dropped again is accepted as a move before the self-containment check. That
		// check only applies to a group not yet in this group.
		GroupDisplayItem gdi = findGroupItem(ds.getID(), ds.getType());
		if (gdi != null)
		{ // item is already in the group, treat it as a move
			return true;
		}
		else if (ds.getType().equals("oracle_sysman_group") && ds.getID().equals(this.getID())) // group in itself check
		{
			showErrMsg("6504");
			return false;
		}
		return true;
	}

	/**
	 * Adds a new target or group to this group.
	 * 
	 * @param item new member to be added to the group
	 */
	void addMember(GroupDisplayItem item)
	{
		GroupDisplayItem items[] = new GroupDisplayItem[1];
		items[0] = item;

		addMembers(items);
	}

	void addMembers(VdnTarget targets[])
	{
		GroupDisplayItem items[] = new GroupDisplayItem[targets.length];

		for (int i = 0; i < targets.length; i++)
		{
			items[i] = createGroupItem(targets[i].name, targets[i].type, targets[i].name, null); // no point
		}

		addMembers(items);
	}

	/**
	 * Adds a new list of targets or groups to this group.
	 * 
	 * @param itemsToAdd new members to be added to the group
	 */
	void addMembers(GroupDisplayItem itemsToAdd[])
	{
		VdnGroupItem totalItemsAdd[] = new VdnGroupItem[itemsToAdd.length];
		Coords c;

		for (int i = 0; i < itemsToAdd.length; i++)
		{
			c = new Coords(itemsToAdd[i].getLocation().x, itemsToAdd[i].getLocation().y);
			totalItemsAdd[i] = new VdnGroupItem(itemsToAdd[i].getTargetID(), itemsToAdd[i].getTargetType(), c);

			// Dont need to do this for the repository add - maintain cache for display only
			if (m_members != null)
				m_members.addElement(itemsToAdd[i]);
		}

		try
		{
			getServerObj().addMembers(totalItemsAdd);
			// Forces the member states to be fetched again, since the new members have none yet.
			setMemberStateInitialised(false);
		}
		catch (VdnGroupException e)
		{
			showErrMsg("", e);
		}

	}

	private void addToParent()
	{
		VxxtTRACE.out("Created Group " + getID() + " has parent = " + m_parentGroupForCreate);
		if (m_parentGroupForCreate != null)
		{
			Group parent = GroupFactory.getExistingGroup(m_parentGroupForCreate);

			VxxtTRACE.out("Parent Group = " + parent);
			if (parent != null)
			{
				parent.addMember(this.createGroupItem(getID(), "oracle_sysman_group", getID(), null));
				parent.doUpdateDataSource(m_msgBundle.getMessage("1135", false, new Object[]
				   { getID(), m_parentGroupForCreate }));
				parent.doCleanUp();
			}
		}
	}

	private static void clearModifiedMembers(Vector updateMembers)
	{
		for (Enumeration e = updateMembers.elements(); e.hasMoreElements();)
		{
			GroupDisplayItem item = (GroupDisplayItem) e.nextElement();
			item.setModified(false);
		}
	}

	private void clearState()
	{
		m_areDetailsModified = false;
		m_isMemberStateInitialised = false;
		m_members = null;
		m_groupName = null;
	}

	protected VtoAdminObjectEvent constructModifiedEvent()
	{
		VtoAdminObjectEvent e = super.constructModifiedEvent();
		e.setObjectName(m_updatedID);
		String newID = getID();
		// Adds a new name only when the current ID differs from the ID under the original owner.
		if (!m_updatedID.equals(newID))
		{
			e.setObjectNewName(newID);
		}
		return e;
	}

	GroupDisplayItem createGroupItem(String targetID, String targetType, String displayNm, Point loc)
	{
		// No coordinates - put at 0,0
		if (loc == null)
			loc = new Point(0, 0);

		GroupDisplayItem gdi = new GroupDisplayItem(targetID, targetType, loc);
		gdi.setBigIcon(isBigIcon());
		gdi.setDisplayClassName(getEMClientRegistry().getDisplayDriver(targetType));
		// The display name is replaced for databases, which use their ID, and for groups, which
		// use the group display name. Other types keep the name passed in.
		if (targetType != null)
		{
			if (targetType.equals("oracle_sysman_database"))
			{
				displayNm = targetID;
			}
			else if (targetType.equals("oracle_sysman_group"))
			{
				displayNm = GroupNames.getDisplayName(targetID);
			}
		}
		gdi.setDisplayName(displayNm);
		gdi.setImageLoader(getImageLoader());
		return gdi;
	}

	public void doCleanUp()
	{
		super.doCleanUp();
		isCleanedUp = true;
	}

	private void doCreate(String groupID_parent)
	{

		if (this.getPS() != null)
		{
			throw new VxxtRuntimeException("Already Creating this group");
		}
		if (!this.isCreating())
		{
			throw new VxxtRuntimeException("Can't create in edit mode");
		}

		m_parentGroupForCreate = groupID_parent;

		String createTitle;
		if (groupID_parent == null)
		{
			createTitle = m_msgBundle.getMessage("6404", false);
		}
		else
		{
			createTitle = m_msgBundle.getMessage("6405", false, new Object[]
			   { GroupNames.getDisplayName(groupID_parent) });
		}

		launchDialog(getImageLoader(), getFrame(), createTitle);
	}

	public static boolean doDrop(String groupID, VtaDragDropSelection ds)
	{
		Group g = GroupFactory.getExistingGroup(groupID);
		boolean moveTaken = false;
		if (g != null)
		{
			try
			{
				// Saves only when the drop was accepted. The fetched group is cleaned up either
				// way.
				if (moveTaken = g.drop(ds))
				{
					g.doUpdateDataSource("");
				}
			}
			finally
			{
				g.doCleanUp();
			}
		}
		return moveTaken;
	}

	private void doQuickEdit()
	{
		if (this.getPS() != null)
			throw new VxxtRuntimeException("Already Editing this group");
		if (isCreating())
			throw new VxxtRuntimeException("Can't edit in create mode");

		String createTitle = m_msgBundle.getMessage("6403", false, new Object[]
		   { getDisplayName() });

		launchDialog(getImageLoader(), getFrame(), createTitle);
	}

	private void doRemove()
	{
		if (this.getPS() != null)
			throw new VxxtRuntimeException("Editing this group - it can't be removed");

		String displayName = getDisplayName();
		String msg = m_msgBundle.getMessage("6500", false, new Object[]
		   { displayName });

		AppAlert confirm = new AppAlert(getFrame(), msg, 1, 3);

		try
		{
			if (confirm.runAlert() == 1)
			{
				removeFromDataSource();
			}
		}
		catch (VboDataSourceUpdateException e)
		{
			String header;
			if (e.reason.equalsIgnoreCase(corbaErrorMessage))
				header = m_msgBundle.getMessage("1345", true);
			else
				header = m_msgBundle.getMessage("1124", false, new Object[]
				   { displayName });
			AppAlert alert = new ExceptionAlert(getFrame(), e, header + "\n" + e.reason, 1, 1);
			alert.runAlert();
		}
		finally
		{
			doCleanUp();
		}
	}

	private void doRemoveFromGroup(Selection groupMember)
	{

		String memberType = groupMember.getType();
		String memberID = groupMember.getID();

		VxxtTRACE.out("Removing " + memberType + ": " + memberID + " from " + this.getDisplayName());

		String msgPrefix;
		String displayName;
		if (memberType.equals("oracle_sysman_group"))
		{
			msgPrefix = m_msgBundle.getMessage("6502", false);
			displayName = GroupNames.getDisplayName(memberID);
		}
		else
		{
			msgPrefix = "";
			displayName = memberID;
		}

		msgPrefix += m_msgBundle.getMessage("6501", false, new Object[]
		   { displayName, getDisplayName() });

		AppAlert alert = new AppAlert(getFrame(), msgPrefix, 2, 3);

		try
		{
			if (alert.runAlert() == 1)
			{
				if (isModifiable())
				{
					removeMember(memberID, memberType);
					// With no property sheet open, the removal is saved at once. With one open, it
					// only marks the display page modified and repaints, and saving is left to the
					// sheet.
					if (getPS() == null)
					{
						doUpdateDataSource("");
					}
					else
					{
						m_displayPage.setModified(true);
						firePropertyChange(new PropertyChangeEvent(this, m_s_MEMBERS_PROPERTY, null, null));
						m_displayPage.checkSelection();
						((LWComponent) m_displayPage).paintImmediate();
					}
				}
				else
				{
					(new AppAlert(getFrame(), m_msgBundle.getMessage("1127", false), 1, 1)).runAlert();
				}
			}
		}
		finally
		{
			// The object is cleaned up only when no property sheet still uses it.
			if (getPS() == null)
				doCleanUp();
		}
	}

	private boolean doUpdateDataSource(String s)
	{
		try
		{
			updateDataSource(true);
			return true;
		}
		catch (VboValidateException e)
		{
			showErrMsg(s, e);
		}
		catch (VboInsufficientInitException e)
		{
			showErrMsg(s, e);
		}
		catch (VboDataSourceUpdateException e)
		{
			showErrMsg(s, e);
		}
		return false;
	}

	/**
	 * Drops a target or group on this Group's background panel.
	 * 
	 * If the item dropped onto this group's background panel is already a member of this group, then its coordinates are updated with the position of
	 * the drop, if there is one.
	 * 
	 * @param ds the drag and drop selection representing the dropped item.
	 * @return true if the drop took place on this group, false if it was not allowed.
	 */
	public boolean drop(VtaDragDropSelection ds)
	{

		Point p;
		if (!acceptDrop(ds))
			return false; // return immediately if drop not allowed on this group

		// check if item being dropped belongs in the group already - have to consider case when object dropped onto its own icon
		p = ds.getPosition();

		GroupDisplayItem gdi;
		if ((gdi = findGroupItem(ds.getID(), ds.getType())) != null)
		{ // item is already in the group, treat it as a move
			if (p != null)
				gdi.setLocation(p);
		}
		else
		{
			addMember(createGroupItem(ds.getID(), ds.getType(), ds.getLabel(), p));
		}
		return true;
	}

	/**
	 * Finds an item in the members from the group based on id and type.
	 * 
	 * @param id the item's id
	 * @param type the type of the item to be found
	 * @return the group item if it can be found in the group, null otherwise.
	 */
	GroupDisplayItem findGroupItem(String id, String type)
	{
		GroupDisplayItem gdi = null, test;

		Vector members = getMembers();

		for (Enumeration e = members.elements(); e.hasMoreElements();)
		{
			test = (GroupDisplayItem) e.nextElement();

			if (test.getTargetID().equals(id) && test.getTargetType().equals(type))
			{
				gdi = test;
				break;
			}
		}
		return gdi;
	}

	static EMClient getClient()
	{
		return (EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
	}

	private Component getContainer()
	{
		if (getPS() != null)
			return getPS();
		return getFrame();
	}

	public String getDescription()
	{
		updateDetailsFromDataSource();
		return m_description;
	}

	public String getDisplayName()
	{
		GroupNames gn = new GroupNames(((VdiMasObject) getServerObj()).getOwner(), getName());
		return gn.getDisplayName();
	}

	static EMClientRegistry getEMClientRegistry()
	{
		try
		{
			return getClient().getEMClientRegistry();
		}
		catch (InitException e)
		{
			VxxtTRACE.out(e);
			throw new RuntimeException(e.getMessage());
		}
	}

	static Frame getFrame()
	{
		return (Frame) ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
	}

	public String getGroupBackgroundFileURL()
	{
		updateDetailsFromDataSource();

		return m_fileURL;
	}

	public String getID()
	{
		// Pass thru to private method
		return getID(false);
	}

	/*
	 * Builds the group ID from its owner and name. When original is true, the original owner of the object in the repository is used
	 * (see getOriginalID), otherwise the current owner.
	 */
	private String getID(boolean original)
	{
		// Returns an empty ID instead of failing, and prints a stack trace to locate the caller.
		if (getServerObj() == null)
		{
			VxxtTRACE.out("WARNING: getServerObj() is null && getID() called" + this, 16);
			(new Throwable()).printStackTrace();
			return "";
		}

		String shortName = getName();

		// An empty name is only legal while the group is being created. It then yields an empty ID
		// instead of an error.
		if (shortName.equals(""))
		{
			if (!isCreating())
				throw new RuntimeException("Group doesn't have a name");
			else
				return "";
		}

		String ownerToUse = null;
		if (original)
		{
			ownerToUse = ((VdiMasObjectWithACL) getServerObj()).getOriginalOwner();
		}
		else
		{
			ownerToUse = ((VdiMasObject) getServerObj()).getOwner();
		}
		return GroupNames.generateID(ownerToUse, shortName);
	}

	static ImageLoader getImageLoader()
	{
		return (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
	}

	public int getMemberCount()
	{
		setMembers();
		return m_members.size();
	}

	/**
	 * Return the targets and group in this group.
	 */
	public Vector getMembers()
	{
		setMembers();
		return m_members;
	}

	Vector getMembersForDisplay(Rectangle limits)
	{
		updatePositions(limits);
		return getMembersWithState();
	}

	public Vector getMembersWithState()
	{
		setMembers();
		initialiseMemberState();

		return m_members;
	}

	/** 
	 * Returns the list of items which have had their coordinates modified since creation, or the last invocation of updateModifiedMembers(), whichever
	 * occurred last.
	 */
	private Vector getModifiedMembers()
	{
		Vector v = new Vector();
		GroupDisplayItem gdi = null;

		if (m_members != null)
		{
			for (Enumeration e = getMembers().elements(); e.hasMoreElements();)
			{
				gdi = (GroupDisplayItem) e.nextElement();

				if (gdi.isModified())
				{
					v.addElement(gdi);
				}
			}
		}
		return v;
	}

	public String getName()
	{
		updateDetailsFromDataSource();
		return m_groupName;
	}

	public int getNumPages()
	{
		return 3; // Display page, General Page and Permissions page
	}

	String getOriginalID()
	{
		// Pass thru to private method
		return getID(true);
	}

	public VtoPropertyPage getPageAt(int n)
	{
		VtoPropertyPage thisPage = null;
		switch (n)
		{
		case 0:
			// Keeps the display page so that removals made while the sheet is open can mark it
			// modified.
			m_displayPage = new GroupDisplayPage(this);
			thisPage = m_displayPage;
			break;
		case 1:
			thisPage = new GroupGenPage(this, getEMClientRegistry(), getImageLoader());
			break;
		case 2:
			thisPage = new VtcxPermissionsPage(m_msgBundle.getMessage("3612", false), getServerObj(), getClient().getSessionKey(), getImageLoader(), "VtcxPermissionsPage_group");
			break;
		}
		return thisPage;
	}

	public String getParentGroupID()
	{
		return m_parentGroupForCreate;
	}

	public String getPropertySheetClassName()
	{
		return "oracle.sysman.vt.console.group.GroupPropertySheet";
	}

	public VdnGroup getServerObj()
	{
		return VdnGroupHelper.narrow(getBackendObj());
	}

	public String getType()
	{
		return "oracle_sysman_group";
	}

	static VtoAdminObjectEventAdapter getVtoAdminObjectEventAdapter()
	{
		return (VtoAdminObjectEventAdapter) ClientRuntime.getDefault().getResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC");
	}

	/**
	 * Handles commands on the group.
	 * 
	 * @param cmdID the VtoCommand ID for the command
	 * @param tgetID the group the command refers to, or null
	 * @param sel the selected group member
	 */
	void handleCommand(int cmdID, String tgetID, Selection sel)
	{

		VxxtTRACE.out("Group.handleCommand() ps=" + this.getPS());
		VtxWindowsUtil.setCursor(3, getContainer());
		try
		{
			switch (cmdID)
			{
			case 901:
			case 902:
				doCreate(tgetID);
				break;
			case 910:
				doQuickEdit();
				break;
			case 911:
				// A null tgetID means the command applies to this group itself. Otherwise sel is
				// the member to remove from it.
				if (tgetID == null)
				{
					doRemove();
				}
				else
				{
					doRemoveFromGroup(sel);
				}
				break;
			}

		}
		finally
		{
			VtxWindowsUtil.setCursor(0, getContainer());
		}

	}

	private void init()
	{
		// The properties are read from the MAS server, so always fetch them.
		setBackendCurrent(false);
	}

	private void initialiseMemberState()
	{
		// States are fetched once per member load and never after cleanup. On failure the flag
		// stays false, so the next call tries again.
		if (((!m_isMemberStateInitialised) && (!isCleanedUp)))
		{
			try
			{
				VdnTargetState[] ts = getServerObj().getMemberStates();
				refreshMemberStates(ts);
				m_isMemberStateInitialised = true;
			}
			catch (VdnException e)
			{
				showErrMsg("", e);
			}
			catch (VdbSQLException e)
			{
				showErrMsg("", e);
			}
			catch (VdbLostConnectionException e)
			{
				showErrMsg("", e);
			}
			catch (VxxSecurityException e)
			{
				showErrMsg("", e);
			}
		}
	}

	public boolean isBigIcon()
	{
		updateDetailsFromDataSource();
		return m_isBigIcon;
	}

	public static boolean isDropAllowed(String targetType, VtaDragDropSelection ds)
	{
		//Dragging a target is not allowed
		if (!ds.getSelection().getType().equals("oracle_sysman_group"))
		{
			return false;
		}
		else
		{
			return isDropAllowedOnGroup(targetType);
		}
	}

	/**
	 * Determines if a dragged item of the given type can be dropped onto a group.
	 * 
	 * @return true if drop can take place, false otherwise.
	 */
	public static boolean isDropAllowedOnGroup(String targetType)
	{
		// Allowed on groups and on services
		return ((targetType.equals("oracle_sysman_group")) || (getEMClientRegistry().isaService(targetType)));
	}

	public boolean isMemberStateInitialised()
	{
		return m_isMemberStateInitialised;
	}

	public boolean isModifiable()
	{
		// Computed once per instance and cached, so permission changes during the object's life
		// are not seen.
		if (m_isModifiable == null)
		{
			m_isModifiable = new Boolean(_isModifiable());
		}

		return m_isModifiable.booleanValue();

	}

	private boolean isOccupied(Point p, Vector members_used)
	{
		// Two items overlap when their 150x30 boxes intersect, so any two positions closer than
		// one item size horizontally and vertically count as occupied.
		Rectangle checking = new Rectangle(p, m_s_ITEM_SIZE);
		// Vector used to check against
		Rectangle boxPos = new Rectangle(m_s_ITEM_SIZE);
		GroupDisplayItem gdi = null;

		for (Enumeration e = members_used.elements(); e.hasMoreElements();)
		{
			gdi = (GroupDisplayItem) e.nextElement();
			boxPos.setLocation(gdi.getLocation());
			if (checking.intersects(boxPos))
			{
				return true;
			}
		}

		return false;
	}

	private boolean isPositionOK(GroupDisplayItem item)
	{
		Point p = item.getLocation();
		boolean xOK = (p.x >= MIN_XY);
		boolean yOK = (p.y >= MIN_XY);

		// Both coordinates valid means keep it, and both invalid means it needs a new position. If
		// exactly one is below MIN_XY, only that one is clamped to MIN_XY and the item keeps its
		// place. For example, (-5, 40) becomes (1, 40).
		if (xOK == yOK)
		{
			return xOK;
		}
		else if (!yOK)
		{
			p.y = MIN_XY;
		}
		else
		{
			p.x = MIN_XY;
		}

		// The clamped point is written back through setLocation, so the item takes the new value
		// even if getLocation returned a copy.
		item.setLocation(p);

		return true;
	}

	public int launchDialog(ImageLoader thisResource, Component supportingFrame, 
	                        String dialogTitle)
	{
		// In create mode the sheet opens on page 1, the general page, since a new group must be
		// named first. Repaints are frozen while the page is switched.
		int result = super.launchDialog(thisResource, supportingFrame, false);
		if (this.isCreating())
		{
			// In create mode, start on the second (general) page
			((LWComponent) getPS()).freezeRepaints();
			getPS().selectPage(getPS().getPageAt(1));
			((LWComponent) getPS()).unfreezeRepaints();
		}
		getPS().setDialogTitle(dialogTitle);
		return result;
	}

	public boolean mustReplacePages(VtoObject obj)
	{
		return true;
	}

	/**
	 * Refreshes the state of the group members.
	 * 
	 * @param states array of group states for the group members.
	 */
	private void refreshMemberStates(VdnTargetState[] states)
	{
		for (int i = 0; i < states.length; i++)
		{
			GroupDisplayItem gdi = findGroupItem(states[i].target.name, states[i].target.type);
			if (gdi != null)
			{
				gdi.setState(states[i].state);
			}
		}
	}

	public void reinit() throws VboInitFailureException
	{
		super.reinit();
		clearState();
	}

	public void removeMember(String id, String type)
	{
		GroupDisplayItem gdi = findGroupItem(id, type);
		VxxtTRACE.out("removing group member: id: " + id);
		if (gdi != null)
		{
			GroupDisplayItem items[] = new GroupDisplayItem[1];
			items[0] = gdi;
			removeMembers(items);
		}
	}

	void removeMembers(VdnTarget targets[])
	{
		int len = targets.length;
		Vector found = new Vector(len);

		// A target not found in the group is skipped.
		for (int i = 0; i < len; i++)
		{
			GroupDisplayItem gdi = findGroupItem(targets[i].name, targets[i].type);
			if (gdi != null)
				found.addElement(gdi);
		}

		GroupDisplayItem gdis[] = new GroupDisplayItem[found.size()];
		found.copyInto(gdis);
		removeMembers(gdis);

	}

	/**
	 * Removes a list of targets or groups from this group.
	 * 
	 * @param itemsToRemove members to be removed from the group
	 */
	public void removeMembers(GroupDisplayItem itemsToRemove[])
	{
		VdnGroupItem totalItemsRemove[] = new VdnGroupItem[itemsToRemove.length];
		Coords c;

		for (int i = 0; i < itemsToRemove.length; i++)
		{
			c = new Coords(itemsToRemove[i].getLocation().x, itemsToRemove[i].getLocation().y);
			totalItemsRemove[i] = new VdnGroupItem(itemsToRemove[i].getTargetID(), itemsToRemove[i].getTargetType(), c);

			// Unlike addMembers, this assumes m_members is loaded. Callers reach it through
			// findGroupItem, which loads it.
			m_members.removeElement(itemsToRemove[i]);
		}

		try
		{
			getServerObj().removeMembers(totalItemsRemove);
		}
		catch (VdnGroupException e)
		{
			showErrMsg("", e);
		}

	}

	public void revert()
	{
		super.revert();
		clearState();

	}

	public void setBigIcon(boolean b)
	{
		updateDetailsFromDataSource();
		m_areDetailsModified = true;

		m_isBigIcon = b;
		setMemberBigIcon(b);

	}

	public void setDescription(String descr)
	{
		updateDetailsFromDataSource();
		m_areDetailsModified = true;

		m_description = descr;

	}

	public void setGroupBackgroundFileURL(String imageURL)
	{
		updateDetailsFromDataSource();
		m_areDetailsModified = true;

		m_fileURL = imageURL;

	}

	private void setMemberBigIcon(boolean b)
	{
		GroupDisplayItem gdi;
		for (Enumeration e = getMembers().elements(); e.hasMoreElements();)
		{
			gdi = (GroupDisplayItem) e.nextElement();
			gdi.setBigIcon(b);
		}
	}

	public void setMemberStateInitialised(boolean m_isMemberStateInitialised)
	{
		this.m_isMemberStateInitialised = m_isMemberStateInitialised;
	}

	// Loads the members and their coordinates from the server, if not yet loaded
	private void setMembers()
	{
		if (m_members != null)
			return;

		VdnGroupItem items[] = getServerObj().getMembers();

		// Four extra slots give room for members added later without resizing straight away.
		Vector members = new Vector(items.length + 4); // leave some space for new members

		for (int i = 0; i < items.length; i++)
		{
			members.addElement(createGroupItem(items[i].name, items[i].type, items[i].name, new Point(items[i].xy.x, items[i].xy.y)));
		}

		m_members = members;
		// A fresh member list has no states yet, so they must be fetched again.
		m_isMemberStateInitialised = false;

	}

	public void setName(String n)
	{
		updateDetailsFromDataSource();

		// Only a group being created may be renamed, because the ID is derived from owner and
		// name.
		if (!isCreating())
		{
			throw new VxxtRuntimeException("Attempting to change an existing group's name");
		}

		m_areDetailsModified = true;

		m_groupName = n;

	}

	private void showErrMsg(String prefix)
	{
		AppAlert alert = new AppAlert(getFrame(), m_msgBundle.getMessage(prefix, true), 0, 1);
		alert.runAlert();
	}

	private void showErrMsg(String prefix, Exception e)
	{
		// An empty prefix gives just the exception message as the header.
		String header = (prefix + ExceptionAlert.getSafeExceptionMessage(e));
		AppAlert alert = new ExceptionAlert(getFrame(), e, header, 0, 1);
		alert.runAlert();
	}

	private Point translatePoint(Point originalPoint, Rectangle containerSize)
	{
		// Move one item to the right; wrap to a new row when past the container's width
		originalPoint.translate(m_s_ITEM_SIZE.width, 0);

		// Wraps to a new row once the item would no longer fit in the container's width. The x
		// goes back to 10 and y moves down one and a half item heights. For example, with a width
		// of 400, x=300 wraps to (10, y+45) because 300 > 400-150.
		if (originalPoint.x > containerSize.width - m_s_ITEM_SIZE.width)
		{
			originalPoint.translate(10 - originalPoint.x, (m_s_ITEM_SIZE.height * 3 / 2));
		}
		return originalPoint;
	}

	/**
	 * Sends the group's details and modified member positions to the MAS to persist them, then adds a newly created group to its parent.
	 */
	public void updateDataSource(boolean clear) 
	throws VboValidateException, VboInsufficientInitException,
	VboDataSourceUpdateException
	{

		VxxtTRACE.out("Updating backend group object for group: " + this.getID());

		try
		{
			((ServerObject) getServerObj()).setName(m_groupName);
			((VdiMasObjectWithACL) getServerObj()).setDescription(m_description);
			getServerObj().setGroupBackgroundFileURL(m_fileURL);
			getServerObj().setBigIcon(m_isBigIcon);

			updateModifiedMembers();
		}
		catch (VxxSecurityException e)
		{
			throw new VboDataSourceUpdateException(0, e.reason, new String[]{});
		}
		catch (VdnGroupException e)
		{
			throw new VboDataSourceUpdateException(0, e.reason, new String[]{});
		}

		// constructModifiedEvent reads m_updatedID while super.updateDataSource runs, so it must
		// be set first and holds the ID under the original owner. If the ID under the current
		// owner differs, the event also carries the new name.
		m_updatedID = getOriginalID();
		super.updateDataSource(true);
		// m_updatedID is only set while the modified event is built
		m_updatedID = null;

		m_areDetailsModified = false;

		// Runs only after the group has been stored, because the parent's new member refers to
		// this group's ID. It does nothing unless doCreate recorded a parent.
		addToParent();

	}

	private void updateDetailsFromDataSource()
	{
		// If they've already been filled in, don't overwrite from DB
		if (m_groupName == null)
		{
			m_groupName = ((ServerObject) getServerObj()).getName();
			m_description = ((VdiMasObjectWithACL) getServerObj()).getDescription();
			m_fileURL = getServerObj().getGroupBackgroundFileURL();
			m_isBigIcon = getServerObj().isBigIcon();
		}
	}

	/* Sends the coordinates of the modified members to the server and then clears their modified flag.
	 */
	private void updateModifiedMembers() throws VdnGroupException
	{
		Vector modifiedMembers = getModifiedMembers();

		int numUpdateMembers = modifiedMembers.size();
		VdnGroupItem gItems[] = null;
		Coords coords = null;

		GroupDisplayItem gdi = null;
		if (numUpdateMembers > 0)
		{
			gItems = new VdnGroupItem[numUpdateMembers];
			for (int i = 0; i < numUpdateMembers; i++)
			{
				gdi = (GroupDisplayItem) modifiedMembers.elementAt(i);
				coords = new Coords(gdi.getLocation().x, gdi.getLocation().y);
				gItems[i] = new VdnGroupItem(gdi.getTargetID(), gdi.getTargetType(), coords);

			}

			getServerObj().modifyMembers(gItems);

			// Once the update to the repository has succeeded, clear the modified members
			clearModifiedMembers(modifiedMembers);
		}
		return;

	}

	/**
	 * Updates items coordinates and returns the point used.
	 * 
	 * @param item the item whose coordinates needed to be updated
	 * @return the new position of the item
	 */
	private Point updatePosition(GroupDisplayItem item, Point startPoint, Rectangle containerSize, Vector group_poses)
	{

		Point p = null;
		if (startPoint == null)
		{
			p = new Point(10, 10);
		}
		else
		{
			p = translatePoint(new Point(startPoint), containerSize);
		}
		// The point advances one slot at a time until it no longer overlaps any member with a
		// valid position. There is no limit on the rows it may try, and y keeps growing after the
		// container's height is passed.
		while (isOccupied(p, group_poses))
		{
			translatePoint(p, containerSize);
		}

		item.setLocation(p);

		return p;
	}

	/**
	 * Updates the locations of the members of the group. Members without valid coordinates are given new positions that do not overlap the members
	 * which already have valid ones.
	 * 
	 * @param containerSize the size of the area the members are laid out in.
	 */
	private void updatePositions(Rectangle containerSize)
	{
		GroupDisplayItem gdi = null;

		Vector my_poses = new Vector();
		Stack unset_poses = new Stack();
		Vector groupItems = getMembersWithState();

		// Walks the members from last to first and pushes the ones without a usable position, so
		// popping the stack places them in their original member order. Members that pass
		// isPositionOK become the obstacles the unplaced ones are laid out around.
		for (int i = (groupItems.size() - 1); i >= 0; i--)
		{
			gdi = (GroupDisplayItem) groupItems.elementAt(i);
			if (isPositionOK(gdi))
			{
				my_poses.addElement(gdi);
				continue;
			}
			else
			{
				unset_poses.push(gdi);
			}
		}

		Point p = null;
		// Each placed member's point seeds the search for the next, so unplaced members are laid
		// out one after another in reading order. Placed members are not added to my_poses, so
		// they are never checked against each other, only against members that already had valid
		// positions.
		while (!unset_poses.empty())
		{ // go through list of unset, and update coordinates until none left
			gdi = (GroupDisplayItem) unset_poses.pop();
			p = updatePosition(gdi, p, containerSize, my_poses);
		}

	}
}
