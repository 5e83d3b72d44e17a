/*
 * Models a replication snapshot group while a wizard edits it, with two attribute sets: current,
 * which every setter changes, and original, which saveSelectiveState fills from current. The
 * getSnapshotsToAdd and getRepObjectsToAdd methods compare current with original to find what is
 * new, and getWizardDescription builds its summary from those results. initExisting splits the
 * incoming "group link" name, and initFromDataSource then loads the group's members, putting
 * snapshots and other objects into separate lists. The create and add methods build parameter
 * lists in a fixed order and run named SQL items from sqlList as PL/SQL or DDL.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectImpl;
import oracle.sysman.vbo.vbol.VbolRefreshGroupSQLList;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
   * The impl class for the VbolSnapGroupWizObj server-side object.
   * This models a snapshot group in the repository.
   */

public class VbolSnapGroupWizObjImpl extends VbolRMBaseObjectImpl implements VbolSnapGroupWizObjOperations
{
//-------------------------------------------------
//	Fields
//-------------------------------------------------

protected static MessageBundle msgBundle;
static
{
	// Loaded once for the class and shared by all instances; getWizardDescription and
	// initializeObjects read their labels from it by numeric key.
	msgBundle = new MessageBundle("Vtol");
}

/**
 * Baseline state as of the last saveSelectiveState with mode bit 1; the ToAdd methods treat
 * anything absent here as new.
 */
private VbolSGWizAttributes original = new VbolSGWizAttributes();
/**
 * Working state that every setter, clear and init method edits.
 */
private VbolSGWizAttributes current = new VbolSGWizAttributes();
/**
 * Source of the named SQL templates; each caller's parameter order must match the placeholders of
 * the item it picks.
 */
private VbolSnapshotGroupSQLList sqlList = new VbolSnapshotGroupSQLList();

//-------------------------------------------------
//	Methods
//-------------------------------------------------

/**
   * constructor
   */
public VbolSnapGroupWizObjImpl()
{
}

/**
   * Add a repository object to the snapshot group.
   * @param obj the object to add
   */

public void addObjectToGroup(RepObject obj)
throws VdbSQLException, VdbLostConnectionException
{
	// Substitutions go in this order: group, schema, name, type text. getStringType turns SNAPSHOT
	// and UNKNOWN into an empty string, so those types are passed as "".
	VdbParamList subs = new VdbParamList();
	subs.addItem(getGroupName());
	subs.addItem(obj.schema);
	subs.addItem(obj.name);
	subs.addItem(getStringType(obj.type));

	executePLSQL(sqlList.getSQLItem("CreateSnapshotRepObject").doSubs(subs));

}

/**
   * Add a snapshot to the snapshot group.
   * @param wizSnap the snapshot definition
   */

public void addSnapshotToGroup(VbolWizSnapshot wizSnap)
throws VdbSQLException, VdbLostConnectionException
{
	VdbParamList subs = new VdbParamList();
	subs.addItem(getGroupName());
	subs.addItem(wizSnap.schema);
	subs.addItem(wizSnap.name);
	// The Oracle8 template takes a fourth substitution, the minimum-communication flag as text;
	// the other template takes only group, schema and name.
	if (isOracle8())
	{
		subs.addItem(getBooleanText(wizSnap.settings.bMinComm));
		executePLSQL(sqlList.getSQLItem("AddSnapshotToGroup8").doSubs(subs));
	}
	else
		executePLSQL(sqlList.getSQLItem("AddSnapshotToGroup7").doSubs(subs));

}

/**
   * Add a snapshot to its refresh group.
   * @param wizSnap the snapshot definition
   */

public void addToRefreshGroup(VbolWizSnapshot wizSnap)
throws VdbSQLException, VdbLostConnectionException
{
	VdbSQLList rsList = new VbolRefreshGroupSQLList();
	VdbParamList subs = new VdbParamList();
	String owner = wizSnap.settings.refreshGroup;
	String name = owner;
	// A refresh group may be qualified as owner.name. For example, "SCOTT.RG1" gives owner "SCOTT"
	// and name "RG1". With no dot, or a dot at index 0, owner and name are both the full string. A
	// null refreshGroup throws NullPointerException here.
	int pos = owner.indexOf('.');
	if (pos > 0)
	{
		owner = wizSnap.settings.refreshGroup.substring(0, pos);
		name = wizSnap.settings.refreshGroup.substring(pos + 1);
	}
	subs.addItem(owner);
	subs.addItem(name);
	subs.addItem(wizSnap.schema);
	subs.addItem(wizSnap.name);

	executePLSQL(rsList.getSQLItem("AddSnapshot").doSubs(subs));

}

/**
   * Apply a diff; not supported, always returns false.
   * @param diff The diff
   */

public boolean applyDiff(VbzuDiffEntry diff)
throws VboDiffNotAppliedException, VboInsufficientInitException
{
// The diff is never applied, whatever its content.
return false;
}

/**
   * Remove the objects.
   */

public void clearRepObjects()
{
	getCurrentAttr().objects.removeAllElements();
}

/**
   * remove snapshots
   */

public void clearSnapshots()
{
	getCurrentAttr().snapshots.removeAllSnapshots();
}

/**
   * Create a snapshot from a definition
   * @param wizSnap the snapshot to create
   */

public void createSnapshot(VbolWizSnapshot wizSnap)
throws VdbSQLException, VdbLostConnectionException
{
	VdbParamList subs = getSnapshotCreateSubs(wizSnap);
	// Uses the same substitution builder as getSnapshotCreateSQL, so the previewed text and the
	// executed DDL match. Building it queries the master for column names before the DDL runs.
	executeDDL(sqlList.getSQLItem("CreateSnapshot"), subs);
}

/**
   * Create the snapshot group.
   */

public void createSnapshotGroup()
throws VdbSQLException, VdbLostConnectionException
{
	VdbParamList subs = new VdbParamList();
	subs.addItem(getGroupName());
	subs.addItem(getLinkToMaster());

	// The propagation flag becomes the mode keyword that CreateSnapshotGroup expects as its third
	// substitution.
	String mode = getPropagationAsync() ? "ASYNCHRONOUS" : "SYNCHRONOUS";

	subs.addItem(mode);

	executePLSQL(sqlList.getSQLItem("CreateSnapshotGroup").doSubs(subs));

}

protected void doSQL(short mode)
throws VdbSQLException,VdbLostConnectionException,VboInsufficientInitException
{
}

protected VboAttributesObject getCurrent()
{
	// The base class reaches the working attributes through this accessor, and setCurrent can
	// replace them.
	return getCurrentAttr();
}

private VbolSGWizAttributes getCurrentAttr()
{
	return current;
}

/**
   * Get the default settings for snapshots in this group.
   */

public SnapshotSettings getDefaultSnapshotSettings()
{
	return getCurrentAttr().defaultSettings;
}

/**
   * Get the name of the snapshot group.
   */

public String getGroupName()
{
	return getCurrentAttr().objectName;
}

/**
   * Get the master database for the snapshot group.
   */

public String getLinkToMaster()
{
	return getCurrentAttr().linkToMaster;
}

public RepObject[] getObjectsAlreadyInGroup()
throws VboInsufficientInitException
{
	// Requires init mode bit 1, set after initFromDataSource loads the members; the method
	// declares VboInsufficientInitException for the case where it has not run.
	checkInit(1);

//  Put the original objects in, and then add the
//  Snapshots in with type SNAPSHOT

	Vector list = new Vector();
	// The result mixes the original non-snapshot objects with the current snapshots. Vector.clone
	// is shallow, so adding the snapshot entries below leaves original's list unchanged while the
	// RepObject elements are shared.
	list = (Vector) getOriginalAttr().objects.clone();
	for (Enumeration e8 =getCurrentAttr().snapshots.elements();e8.hasMoreElements();)
	{
		VbolWizSnapshot snap = (VbolWizSnapshot) e8.nextElement();
		// Snapshots are reported as RepObject entries with type SNAPSHOT, so callers get a single
		// list.
		RepObject robj = new RepObject(snap.schema, snap.name, ObjectType.SNAPSHOT);
		list.addElement(robj);
	}

	RepObject[] ret = new RepObject[list.size()];
	list.copyInto(ret);
	return ret;
}

protected VboAttributesObject getOriginal()
{
	return getOriginalAttr();
}

private VbolSGWizAttributes getOriginalAttr()
{
	return original;
}

/**
   * Get whether the refresh propagation mode is asynchronous or synchronous.
   */

public boolean getPropagationAsync()
{
	return getCurrentAttr().bAsyncPropagation;
}

public static ObjectType getRepObjType(String typeS)
{
	// Matching ignores case, and both "PACKAGE_BODY" and "PACKAGE BODY" map to PACKAGE_BODY. Any
	// other text gives UNKNOWN. A null argument throws NullPointerException.
	typeS = typeS.toUpperCase();
	if (typeS.equals("TABLE")) return ObjectType.TABLE;
	else if (typeS.equals("INDEX")) return ObjectType.INDEX;
	else if (typeS.equals("SYNONYM")) return ObjectType.SYNONYM;
	else if (typeS.equals("TRIGGER")) return ObjectType.TRIGGER;
	else if (typeS.equals("VIEW")) return ObjectType.VIEW;
	else if (typeS.equals("PROCEDURE")) return ObjectType.PROCEDURE;
	else if (typeS.equals("FUNCTION")) return ObjectType.FUNCTION;
	else if (typeS.equals("PACKAGE")) return ObjectType.PACKAGE;
	else if (typeS.equals("PACKAGE_BODY")) return ObjectType.PACKAGE_BODY;
	else if (typeS.equals("PACKAGE BODY")) return ObjectType.PACKAGE_BODY;
	else if (typeS.equals("SNAPSHOT")) return ObjectType.SNAPSHOT;
	else return ObjectType.UNKNOWN;
}

/**
   * Get the non-snapshot objects.
   */

public RepObject[] getRepObjects()
{
	// Returns every current object, including those already in original; use getRepObjectsToAdd
	// for new ones only.
	RepObject[] ret = new RepObject[getCurrentAttr().objects.size()];
	getCurrentAttr().objects.copyInto(ret);
	return ret;
}

/**
   * Get the non-snapshot objects to be added.
   */

public RepObject[] getRepObjectsToAdd()
{
	Vector list = new Vector();
	for (Enumeration e2 = getCurrentAttr().objects.elements();e2.hasMoreElements();)
	{
		RepObject repobj = (RepObject) e2.nextElement();
		// An object counts as existing when schema and name match an original entry and the types
		// are equal, or when an original SNAPSHOT matches a TABLE.
		if (!isInOriginalObjects(repobj))
			list.addElement(repobj);
	}
	RepObject[] ret = new RepObject[list.size()];
	list.copyInto(ret);
	return ret;
}

private String getSnapshotColumns(VbolWizSnapshot wizSnap)
throws VdbSQLException, VdbLostConnectionException
{
	// The result is a comma-separated list of quoted column names. Rows A and B give "\"A\",
	// \"B\"", and no rows give "".
	String ret = "";
	VdbStatement stmt = null;
	try
	{
		VdbParamList subs = new VdbParamList();
		subs.addItem(getLinkToMaster());
		subs.addItem(wizSnap.schema);
		subs.addItem(wizSnap.name);
		stmt = createStatement(sqlList.getSQLItem("SnapshotColumns"), subs);
		VdbResultSet rs = executeQuery(stmt);
		int numItems = 0;
		while (rs.next())
		{
			if (numItems++ > 0) ret += ", ";
			ret += ("\"" + rs.getString(1) + "\"");
		}
	}
	finally
	{
		// The statement is closed even if the query throws, and the exception still reaches the
		// caller.
		if (stmt != null)
			stmt.close();
	}
	return ret;
}

/**
   * Get the snapshot create SQL statement.
   */

public String getSnapshotCreateSQL(VbolWizSnapshot wizSnap)
throws VdbSQLException, VdbLostConnectionException
{
	VdbParamList subs = getSnapshotCreateSubs(wizSnap);
	return sqlList.getSQLItem("CreateSnapshot").doSubs(subs);
}

private VdbParamList getSnapshotCreateSubs(VbolWizSnapshot wizSnap)
throws VdbSQLException, VdbLostConnectionException
{
	// Substitutions go in this order: schema, name, tablespace, refresh, for-update, columns,
	// schema, name, master link, base alias, where. This must match the CreateSnapshot
	// placeholders.
	VdbParamList subs = new VdbParamList();
	subs.addItem(wizSnap.schema);
	subs.addItem(wizSnap.name);
	// The newline is added only to a non-empty clause, so an empty tablespace leaves no blank line
	// in the DDL.
	if (wizSnap.settings.tabSpaceClause.length() > 0)
		subs.addItem("\n"+wizSnap.settings.tabSpaceClause);
	else subs.addItem(wizSnap.settings.tabSpaceClause);

	String refreshClause = "";
	// Fast refresh with bRowID on Oracle8 gives "\nREFRESH FAST WITH ROWID". On other versions
	// bRowID is ignored and the clause is "\nREFRESH FAST".
	if (wizSnap.settings.bFastRefresh) refreshClause = "\nREFRESH FAST";
	else refreshClause = "\nREFRESH COMPLETE";
	if (isOracle8())
	{
		if (wizSnap.settings.bRowID) refreshClause += " WITH ROWID";
	}
	subs.addItem(refreshClause);

	String forUpdateClause = "";
	if (wizSnap.settings.bIsUpdatable) forUpdateClause = "\nFOR UPDATE";
	subs.addItem(forUpdateClause);

	subs.addItem(getSnapshotColumns(wizSnap));
	subs.addItem(wizSnap.schema);
	subs.addItem(wizSnap.name);
	subs.addItem(getLinkToMaster());
	subs.addItem(wizSnap.settings.baseTableAlias);
	String whereClause = "";
	// A null or empty where clause leaves no WHERE section at all.
	if (wizSnap.settings.whereClause != null &&
		wizSnap.settings.whereClause.length() > 0)
		whereClause = "\nWHERE\n" + wizSnap.settings.whereClause;
	subs.addItem(whereClause);
	return subs;
}

/**
   * Get the snapshots.
   */

public VbolWizSnapshot[] getSnapshots()
{
	// Copies the current snapshots in list order through snapshotAtIndex.
	VbolWizSnapshot[] retD = new VbolWizSnapshot[getCurrentAttr().snapshots.size()];
	for (int ii=0;ii<retD.length;ii++)
	{
		retD[ii] = getCurrentAttr().snapshots.snapshotAtIndex(ii);
	}

	VbolWizSnapshot[] ret = retD;
	return ret;
}

public VbolWizSnapshot[] getSnapshotsToAdd()
{
	Vector list = new Vector();
	for (Enumeration e2 = getCurrentAttr().snapshots.elements();
		e2.hasMoreElements();)
	{
		VbolWizSnapshot snap = (VbolWizSnapshot) e2.nextElement();
		// Snapshots that were in the group at the last save are left out, so only new ones are
		// returned.
		if (!getOriginalAttr().snapshots.isSnapshotInList(snap))
			list.addElement(snap);
	}
	VbolWizSnapshot[] ret = new VbolWizSnapshot[list.size()];
	list.copyInto(ret);
	return ret;
}

public static String getStringType(ObjectType tpe)
{
	// Reverse of getRepObjType, except that SNAPSHOT and UNKNOWN give "" and PACKAGE_BODY gives
	// "PACKAGE BODY" with a space.
	String repType = "";
	if (tpe == ObjectType.TABLE) repType = "TABLE";
	else if (tpe == ObjectType.INDEX) repType = "INDEX";
	else if (tpe == ObjectType.SYNONYM) repType = "SYNONYM";
	else if (tpe == ObjectType.TRIGGER) repType = "TRIGGER";
	else if (tpe == ObjectType.VIEW) repType = "VIEW";
	else if (tpe == ObjectType.PROCEDURE) repType = "PROCEDURE";
	else if (tpe == ObjectType.FUNCTION) repType = "FUNCTION";
	else if (tpe == ObjectType.PACKAGE) repType = "PACKAGE";
	else if (tpe == ObjectType.PACKAGE_BODY) repType = "PACKAGE BODY";

	return repType;
}

public VboObject getTieObject()
{
	// A new tie wrapper around this instance is built on every call.
	return new _tie_VbolSnapGroupWizObj(this);
}

public String getWizardDescription()
{
	String ret = "";
	// The group name, propagation mode and master link appear only when a new group is being
	// created.
	if (isCreating())
	{
		ret += (msgBundle.getMessage("9087", false)+": "+
				getCurrentAttr().objectName);
		ret += "\n";
		ret += (msgBundle.getMessage("6020", false)+": "+
				(getCurrentAttr().bAsyncPropagation
				? msgBundle.getMessage("6017", false)
				: msgBundle.getMessage("6018", false)));
		ret += "\n";
		ret += (msgBundle.getMessage("6010", false)+": "+
				getCurrentAttr().linkToMaster);
		ret += "\n\n";
	}


	VbolWizSnapshot[] snaps = getSnapshotsToAdd();
	if (snaps.length > 0)
	{
		ret += msgBundle.getMessage("8013", false)+":";
		String items = "";
		for (int ii=0;ii<snaps.length;ii++)
		{
			// The first item also writes its heading. Snapshots A.S1 and A.S2 give
			// "\n\n<heading>:\nA.S1\nA.S2".
			String sitem = snaps[ii].schema + "."+snaps[ii].name;
			if (items.length() > 0)
				items += ("\n" + sitem);
			else items = ("\n\n" + msgBundle.getMessage("9028", false)+":\n" +sitem);
		}
		ret += items;
	}

	RepObject[] repObjs = getRepObjectsToAdd();
	String viewItems = "";
	String indexItems = "";
	String funcItems = "";
	String packageItems = "";
	String packageBodyItems = "";
	String triggerItems = "";
	String procItems = "";
	String synItems = "";
	String artItems = "";

	if (repObjs.length > 0)
	{
		// The overall section label is written once: after the snapshots if there are any,
		// otherwise here.
		if (snaps.length == 0) ret += (msgBundle.getMessage("8013", false)+":");
	}
	// Each new object goes into a bucket by type. TABLE, SNAPSHOT and UNKNOWN have no bucket of
	// their own and go to Others.
	for (int ii=0;ii<repObjs.length;ii++)
	{
		String sitem = repObjs[ii].schema + "."+repObjs[ii].name;
		if (repObjs[ii].type == ObjectType.INDEX)
		{
			if (indexItems.length() > 0)
					indexItems += ("\n" + sitem);
					else indexItems = ("\n\n" + msgBundle.getMessage("9012", false)+":\n" +sitem);
		}
		else if (repObjs[ii].type == ObjectType.SYNONYM)
		{
			if (synItems.length() > 0)
					synItems += ("\n" + sitem);
					else synItems = ("\n\n" + msgBundle.getMessage("9010", false)+":\n" +sitem);
		}
		else if (repObjs[ii].type == ObjectType.TRIGGER)
		{
			if (triggerItems.length() > 0)
					triggerItems += ("\n" + sitem);
					else triggerItems = ("\n\n" + msgBundle.getMessage("8014", false)+":\n" +sitem);
		}
		else if (repObjs[ii].type == ObjectType.VIEW)
		{
			if (viewItems.length() > 0)
					viewItems += ("\n" + sitem);
					else viewItems = ("\n\n" + msgBundle.getMessage("9008", false)+":\n" +sitem);
		}
		else if (repObjs[ii].type == ObjectType.PROCEDURE)
		{
			if (procItems.length() > 0)
					procItems += ("\n" + sitem);
					else procItems = ("\n\n" + msgBundle.getMessage("8015", false)+":\n" +sitem);
		}
		else if (repObjs[ii].type == ObjectType.FUNCTION)
		{
			if (funcItems.length() > 0)
					funcItems += ("\n" + sitem);
					else funcItems = ("\n\n" + msgBundle.getMessage("6055", false)+":\n" +sitem);
		}
		else if (repObjs[ii].type == ObjectType.PACKAGE)
		{
			if (packageItems.length() > 0)
					packageItems += ("\n" + sitem);
					else packageItems = ("\n\n" + msgBundle.getMessage("8011", false)+":\n" +sitem);
		}
		else if (repObjs[ii].type == ObjectType.PACKAGE_BODY)
		{
			if (packageBodyItems.length() > 0)
					packageBodyItems += ("\n" + sitem);
					else packageBodyItems = ("\n\n" + msgBundle.getMessage("8012", false)+":\n" +sitem);
		}
		else
		{
			if (artItems.length() > 0)
				artItems += ("\n" + sitem);
			else artItems = ("\n\n"+"Others"+":\n" +sitem);
		}
	}

	// Sections are printed in this fixed order: views, indexes, functions, packages, package
	// bodies, triggers, procedures, synonyms, others. This is not the order the loop tests them
	// in.
	if (repObjs.length > 0)
	{
		ret += viewItems;
		ret += indexItems;
		ret += funcItems;
		ret += packageItems;
		ret += packageBodyItems;
		ret += triggerItems;
		ret += procItems;
		ret += synItems;
		ret += artItems;
	}


	return ret;
}

public void initExisting(Locale locale,
	VdbAutoCommitSession session, String name, int initMode)
throws VboInitFailureException
{
	// parseName must run first so that getGroupName returns only the group part. For example, "GRP
	// LINK" sets the name to "GRP" and the link to "LINK".
	parseName(name);
	super.initExisting(locale, session, getGroupName(), initMode);
}

protected void initFromDataSource(int initMode)
throws VboInitFailureException
{
	// setInit(1) is reached only if initializeObjects returns normally; a failure leaves bit 1
	// unset, so checkInit(1) guards later calls.
	if ((initMode & 1) > 0)
	{
		initializeObjects();
		setInit(1);
	}
}

private void initializeObjects()
throws VboInitFailureException
{
	VdbStatement stmt = null;
	try
	{
		VdbParamList subs = new VdbParamList();
		subs.addItem(getGroupName());

		stmt = createStatement(sqlList.getSQLItem("RepGroupObjects"), subs);
		VdbResultSet rs = executeQuery(stmt);
		// Only the objects vector is cleared here; snapshots read below are appended to whatever
		// the current snapshot list already holds.
		getCurrentAttr().objects.removeAllElements();
		while (rs.next())
		{
			// Result columns are read as 1 for schema, 2 for name and 3 for type text.
			ObjectType tpe = getRepObjType(rs.getString(3));
			if (tpe == ObjectType.SNAPSHOT)
			{
				// Snapshots already in the group get a fixed default settings object with bExists
				// set, which marks them as existing rather than newly defined.
				SnapshotSettings settings = new SnapshotSettings("c", "",
					"", "", false, true, true, false, false, 
					false, false, false);
				settings.bExists = true;
				VbolWizSnapshot wizSnap = new VbolWizSnapshot(rs.getString(1),
						rs.getString(2), settings);
				getCurrentAttr().snapshots.addSnapshot(wizSnap);
			}
			else
			{
				RepObject obj = new RepObject(rs.getString(1), rs.getString(2),
					tpe);
				getCurrentAttr().objects.addElement(obj);
			}
		}
	}
	catch (VdbLostConnectionException oe)
	{
		// A lost connection is traced and wrapped as VboInitFailureException, with a bundle
		// message as its argument.
		VxxtTRACE.out("VbolSnapGroupWizObjImpl.java: " +
			"initializeObjects(): " +
			"VdbLostConnectionException: "+oe.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(oe.oracleError,
					oe.reason,
					new String [] { msgBundle.getMessage("2000", false) });
	}
	catch (VdbSQLException oe)
	{
		VxxtTRACE.out("VbolSnapGroupWizObjImpl.java: " +
			"initializeObjects(): " +
			"VdbSQLException: "+oe.reason);
		VxxtTRACE.stackTrace();
		// SQL failures are wrapped with the failing statement text as the argument.
		throw new VboInitFailureException(oe.oracleError,
					oe.reason,
					new String[] { oe.sqlStmt });
	}
	finally
	{
		// Errors from close are swallowed so they cannot replace the exception already in flight.
		if (stmt != null) try { stmt.close(); } catch (Exception e) {}
	}
}

protected void internalCompare(VboAttributesObject lhs, VboAttributesObject rhs,
	VbzuDiffCollection result)
{
}

private boolean isInOriginalObjects(RepObject testObj)
{
	for (Enumeration e8 = getOriginalAttr().objects.elements();
		e8.hasMoreElements();)
	{
		RepObject robj = (RepObject) e8.nextElement();
		if (robj.schema.equals(testObj.schema) &&
			robj.name.equals(testObj.name))
		{
			// A TABLE picked in the wizard matches an original SNAPSHOT with the same schema and
			// name, so it is not listed as new.
			if (robj.type == ObjectType.SNAPSHOT &&
				testObj.type == ObjectType.TABLE) return true;
			else if (robj.type == testObj.type) return true;
		}
	}
	return false;
}

protected void parseName(String name)
{
	// Only the first space splits the name. "G L1 X" gives group "G" and link "L1 X"; with no
	// space the link is "".
	int pos = name.indexOf(' ');
	if (pos == -1)
	{
		getCurrentAttr().objectName = name;
		getCurrentAttr().linkToMaster = "";
	}
	else
	{
		getCurrentAttr().objectName = name.substring(0, pos);
		getCurrentAttr().linkToMaster = name.substring(pos+1);
	}
}

/**
   * Remove the object from the data source.
   */

public void removeFromDataSource()
throws VboDataSourceUpdateException
{
}

protected void saveSelectiveState(int mode)
{
	// Mode bit 1 copies the group attributes into original. The objects Vector is cloned, so later
	// list edits on current do not change original, but the RepObject elements are shared and
	// defaultSettings is the same reference.
	super.saveSelectiveState(mode);
	if ((mode & 1) > 0)
	{
		getOriginalAttr().objectName = getCurrentAttr().objectName;
		getOriginalAttr().linkToMaster = getCurrentAttr().linkToMaster;
		getOriginalAttr().bAsyncPropagation =
			getCurrentAttr().bAsyncPropagation;
		getOriginalAttr().snapshots = (VbolWizSnapshotList)
			getCurrentAttr().snapshots.clone();
		getOriginalAttr().objects = (Vector)
			getCurrentAttr().objects.clone();
		getOriginalAttr().defaultSettings = getCurrentAttr().defaultSettings;
	}
}

protected void setCurrent(VboAttributesObject current)
{
	// Throws ClassCastException if given any attributes type other than VbolSGWizAttributes.
	this.current = (VbolSGWizAttributes) current;
}

/**
   * Set the default settings for snapshots in this group.
   * @param defSnap the snapshot settings
   */

public void setDefaultSnapshotSettings(
	oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings defSnap)
{
	// The new defaults are copied to every snapshot whose bCustomized is false; customized
	// snapshots keep their own values. bRowID, whereClause and baseTableAlias are never touched
	// here.
	getCurrentAttr().defaultSettings = defSnap;
//
//	Now, update the ones that are not individually customized
//
	for (Enumeration e2 = getCurrentAttr().snapshots.elements();
		e2.hasMoreElements();)
	{
		VbolWizSnapshot snap = (VbolWizSnapshot) e2.nextElement();
		if (!snap.settings.bCustomized)
		{
			// Fast refresh is allowed only where the snapshot has a log. A default of fast with no
			// log gives false.
			if (snap.settings.bHasLog) snap.settings.bFastRefresh =
				defSnap.bFastRefresh;
			else snap.settings.bFastRefresh = false;
			snap.settings.refreshGroup = defSnap.refreshGroup;
			snap.settings.bIsUpdatable = defSnap.bIsUpdatable;
			snap.settings.bMinComm = defSnap.bMinComm;
			snap.settings.tabSpaceClause = defSnap.tabSpaceClause;
		}
	}
}

/**
   * Set the name of the snapshot group.
   * @param name the group name
   */

public void setGroupName(String name)
{
	getCurrentAttr().objectName = name;
}

/**
   * Set the master database for the snapshot group.
   * @param linkName the database link to the master
   */

public void setLinkToMaster(String linkName)
{
	getCurrentAttr().linkToMaster = linkName;
}

protected void setOriginal(VboAttributesObject original)
{
	this.original = (VbolSGWizAttributes) original;
}

/**
   * Set whether the refresh propagation mode is asynchronous or synchronous.
   * @param bAsync true for async
   */

public void setPropagationAsync(boolean bAsync)
{
	getCurrentAttr().bAsyncPropagation = bAsync;
}

/**
   * Set the non-snapshot objects to be added
   * @param objs the objects to add
   */

public void setRepObjects(RepObject[] objs)
{
	// Replaces the whole current object list; an empty array leaves it empty.
	getCurrentAttr().objects.removeAllElements();
	for (int ii=0;ii<objs.length;ii++)
	{
		getCurrentAttr().objects.addElement(objs[ii]);
	}
}

/**
   * Define a snapshot.
   * @param wizSnap the snapshot definition
   */

public void setSnapshotSettings(
	oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot wizSnap)
{
	for (Enumeration e2 = getCurrentAttr().snapshots.elements();
		e2.hasMoreElements();)
	{
		VbolWizSnapshot snap = (VbolWizSnapshot) e2.nextElement();
		// The entry that findSnapshot matches is replaced at the same index, so list order is
		// kept. If nothing matches, the list is unchanged.
		int pos = getCurrentAttr().snapshots.findSnapshot(wizSnap);
		if (pos > -1)
		{
			getCurrentAttr().snapshots.removeSnapshot(pos);
			getCurrentAttr().snapshots.insertSnapshotAt(wizSnap, pos);
		}
	}
}

/**
   * Set the snapshots.
   * @param snaps the snapshots to add
   */

public void setSnapshots(VbolWizSnapshot[] snaps)
{
	// Replaces all current snapshots with the array, keeping its order.
	getCurrentAttr().snapshots.removeAllSnapshots();
	for (int ii=0;ii<snaps.length;ii++)
		getCurrentAttr().snapshots.addSnapshot(snaps[ii]);
}

protected void validate() throws VboValidateException
{
}

}
