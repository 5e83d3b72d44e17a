/*
 * Keeps an editable in-memory copy of a named, owner-scoped group whose members are targets and
 * other groups, loads it from the repository, writes it back through the SMP_VDN stored functions,
 * and sends a notification after each change. Member edits go into m_curAttr's member table, keyed
 * by makeKey(name, type), and each touched key is also recorded in m_modList. On save,
 * updateDataSource either creates the group from the full member list or compares each touched key
 * against the m_origAttr snapshot, then passes added, moved and removed members to the database as
 * parallel arrays. One of the init methods must run first, because it sets the service fields that
 * key building depends on. Each save runs in one read-write transaction, which is committed only
 * when both the database work and the notification succeed.
 */
package oracle.sysman.vdn;

import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.EMObjectManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 * Server-side implementation that getTieObject wraps in a _tie_VdnGroup, and that getImplObject
 * unwraps again; attribute storage, locking and versioning come from VdiMasObjectWithACLImpl
 * through the super calls.
 */
public final class VdnGroupImpl extends VdiMasObjectWithACLImpl implements VdnGroupOperations
{
  /**
   * Negative status codes returned in the first parameter of the SMP_VDN functions; on creation
   * any other value is stored as the new group id, and on modification any other negative value
   * ends in a RuntimeException.
   */
  private static final int GROUP_EXISTS      = -1;
  private static final int GROUP_INVALID_TARGET    = -2;
  private static final int GROUP_CYCLE       = -3;
  private static final int GROUP_NOT_EXIST   = -4;

  /**
   * Taken from the manager in groupImplInit and attached to every addressed notification this
   * object sends.
   */
  private String      m_domainName;

  /**
   * The naming service that owns this group; it is cast to VdiManagerImpl to reach the application
   * server and Notify.
   */
  private VdnTargetNamingService    m_manager;

  /**
   * Session and security services fetched from the manager in groupImplInit; m_vds is passed to
   * the member query.
   */
  private VdsImpl      m_vds;
  private VduImpl m_vdu;
  private VdnTargetNamingService m_vdn; // Same object as m_manager, used for the naming service calls

  /**
   * Attribute snapshot that modification compares against, both for member positions and for the
   * name; initFromDataSource sets it by cloning m_curAttr after a successful load.
   */
  private VdnGroupAttributes    m_origAttr;
  /**
   * Working attributes that every getter and setter here reads or changes; m_memberList maps
   * makeKey(name, type) to VdnGroupItem.
   */
  private VdnGroupAttributes    m_curAttr;
  /**
   * Used as a set whose values equal their keys; it holds every member key added, modified or
   * removed since it was last cleared, including a key that was added and then removed again.
   */
  private Hashtable        m_modList;
  /**
   * Copied from getEMKey in groupImplInit; its sessionId goes into notifications and the key
   * itself is passed to the event and query services.
   */
  private VxxOEMKey      m_emKey;

  /**
   * Set by any name, owner, description, icon or background setter; it decides whether a save
   * calls modifyGroup, which rewrites the attributes, or modifyGroupMembers, which changes members
   * only.
   */
  private boolean        m_areAttribModified = false;
/*
**Constructor
*/
  public VdnGroupImpl()
  {
    // Both tables exist from construction, so member calls never see a null map, but they still
    // need m_vdn, which only the init methods set.
    m_curAttr = new VdnGroupAttributes();
    m_modList = new Hashtable();
  }
  /**
   * The whole array is validated before anything changes, so one item that is already a member
   * rejects the call and leaves the list as it was.
   */
  public void addMembers(VdnGroupItem[] members) throws VdnGroupException
  {
    final String methodName = "VdnGroupImpl::addMembers";
    VxxtTRACE.out ("VDN: Enter " + methodName);
    // checkList compares only against existing members, so two equal items in the same array both
    // pass; the second one then replaces the first in the table.
    checkList(members, false);
    String key;
    for (int i=0; i < members.length; i++)
    {
      key = m_vdn.makeKey (members[i].name, members[i].type);
      VxxtTRACE.out ("VDN: new member =" + members[i], 2);     // Add a member to the current group members list
      m_curAttr.m_memberList.put (key, members[i]);
      // Recording the key lets updateDataSourceForModification find this member; since it is
      // absent from m_origAttr, the member is sent as added.
      m_modList.put (key, key);
    }
    VxxtTRACE.out ("VDN: Leave " + methodName);
  }
  /**
   * With checkExist false, every item must be absent from the current members (this is what add
   * needs); with true, every item must be present (this is what modify and remove need); the first
   * item that breaks the rule throws.
   */
  private void checkList (VdnGroupItem[] list, boolean checkExist) throws VdnGroupException
  {
    for (int i=0; i < list.length; i++)
    {
      String key = m_vdn.makeKey (list[i].name, list[i].type);
      boolean exist = m_curAttr.m_memberList.containsKey (key);

      // Message 4511 is used when an expected member is missing and 4508 when a new member already
      // exists; both messages get the item name and the user-visible type name.
      if (exist != checkExist)
        throw new VdnGroupException (
          getMsgBundle().getMessage (checkExist ? "4511" : "4508", true,
            new Object[] {list[i].name, VxxTypes.getUserVisibleTypeName(list[i].type)}));
    }
  }
  /*
  **Method to return the currently modified group attributes
  */
  protected VboAttributesObject getCurrent ()
  {
    // Returns the live working object rather than a copy, so the base class sees later changes
    // made through the setters.
    return (VboAttributesObject) m_curAttr;
  }
  public String getGroupBackgroundFileURL()
  {
    String backgroundFileURL = m_curAttr.m_backgroundFileURL;
    // A null URL becomes "", so the creation and modification binds never receive null for this
    // parameter.
    if (backgroundFileURL == null) backgroundFileURL = "";
    return backgroundFileURL;
  }
  /*
  **Method used to return the implemented object
  */
  protected VboObjectImpl getImplObject(VboObject Obj)
  {
    // Looks up the tie registered for Obj in EMObjectManager and returns the implementation it
    // delegates to; the cast fails for any object that is not a _tie_VdnGroup.
    return (VboObjectImpl) ((_tie_VdnGroup) EMObjectManager.instance().lookup(Obj))._delegate();
  }
  
  public VdnTargetState[] getMemberStates() throws VxxSecurityException, VdnException, VdbSQLException, VdbLostConnectionException
  {
    // The event manager is fetched by the name "vde" from the manager's application server; it
    // resolves the member states from this group's name and owner under the caller's key.
    VdeEventManagerImpl vdeObj = (VdeEventManagerImpl)((VdiManagerImpl) m_manager).getAppServer ().getReference ("vde");
    return (VdnTargetState[]) vdeObj.getGroupEventStates (m_emKey, getName(), getOwner ());

  }
  public VdnGroupItem[] getMembers()
  {
    final String methodName = "VdnGroupImpl::getMembers";
    VxxtTRACE.out ("VDN: Enter " + methodName);
    // The array is sized from the table, and the loop fills it in the table's enumeration order,
    // which is not the order members were added in.
    VdnGroupItem[] list = new VdnGroupItem [m_curAttr.m_memberList.size()];
    int i=0;
    for (Enumeration e=m_curAttr.m_memberList.elements();
      e.hasMoreElements(); i++)
    {
      list[i] = (VdnGroupItem)e.nextElement ();
      VxxtTRACE.out ("VDN: item =" + list[i], 2);
    }
    VxxtTRACE.out ("VDN: Leave " + methodName);
    return list;
  }
  /**
   * Reads the group's stored members, with their X and Y positions, using the caller's session and
   * transaction; it neither commits nor releases either one.
   */
  private VdnGroupItem[] getMembersFromDataSource (VdbTransactionSession tSession, VdbReadWriteTransaction transaction) throws VdnException,
                                                                 VdbLostConnectionException, VdbTransactionException, VdbSQLException, VxxInvalidOEMKeyException
  {
    final String methodName = "getMembersFromDataSource()";
    VdbResultSet resultset = null;
    VdbStatement statement = null;
    VdnGroupItem[] list = null;
    VxxtTRACE.out ("\nVDN: Enter " + methodName);
    try
    {
      statement = VdnTargetNamingService.getGroupTargetsStmt (getEMKey(), m_vds, tSession, null, getName(), getOwner());
      resultset = (VdbResultSet) transaction.executeQuery (statement);
      Vector vList = new Vector();  // The list of items returned from the query
      VdnGroupItem item;
      int targetNamePos,targetTypePos, origXPos, origYPos;
      // Column positions are looked up once by name before the row loop, so the order of columns
      // in the query does not matter.
      targetNamePos = resultset.findColumn("TARGETNAME");
      targetTypePos = resultset.findColumn("TARGETTYPE");
      origXPos = resultset.findColumn("X");
      origYPos = resultset.findColumn("Y");
      while (resultset.next())
      {
        String targetName = resultset.getString(targetNamePos);
        String targetType = resultset.getString(targetTypePos);
        int origX = resultset.getInt(origXPos);
        int origY = resultset.getInt(origYPos);
        item = new VdnGroupItem( targetName, targetType, new Coords( origX, origY) );
        vList.addElement (item);
      }
      // The reference is cleared after a normal close, so the finally block only has a statement
      // to close when the query or the loop threw.
      statement.close (); statement = null;
      // On a normal return the result is never null; a group with no stored members gives an empty
      // array.
      list = new VdnGroupItem [vList.size()];
      vList.copyInto (list);
    }
    finally
    {
      Vdb.forceStatementClose (statement);
    }

    VxxtTRACE.out ("VDN: Leave " + methodName);

    return list;
  }
  /*
  **Method to return the group name
  */
  public String getName()
  {
    // A group without a name yet reports "", so the lowercasing and byte checks elsewhere do not
    // get a null from here.
    String name = super.getName();
    if (name == null) name = "";
    return name;
  }
  /*
  **Method to return the original group attributes
  */
  protected VboAttributesObject getOriginal ()
  {
    return (VboAttributesObject) m_origAttr;
  }

  /*
   * Creates the tie object for this implementation.
   */
  public VboObject getTieObject()
  {
    return (VboObject) new _tie_VdnGroup (this);
  }

  /**
   * Caches the key, the manager and its services in fields, and makes m_vdn and m_manager the same
   * reference.
   */
  private void groupImplInit()
  {
    m_emKey = getEMKey();
    m_manager = (VdnTargetNamingService) getManager();
    m_domainName = m_manager.getDomainName();
    m_vds = m_manager.getSessionService();
    m_vdu = m_manager.getSecurityService();
    m_vdn = m_manager;
  }
  public void initCreating (Locale loc, VboObject tieObject, VdbTransactionSession tSession) throws VboInitFailureException
  {
    // groupImplInit runs before the base initialisation because addMembers and checkList
    // dereference m_vdn, and the load path reaches them; the sessions taken during initialisation
    // are then released.
    groupImplInit();
    super.initCreating (loc, tieObject, tSession);
    releaseSessions();
  }
  public void initCreating (Locale loc, VdbTransactionSession tSession) throws VboInitFailureException
  {
    groupImplInit();
    super.initCreating (loc, tSession);
    releaseSessions();
  }
  public void initExisting (Locale loc, VdbTransactionSession tSession, String objOid, int objVer) throws VboInitFailureException
  {
    groupImplInit();
    super.initExisting (loc, tSession, objOid, objVer);
    releaseSessions();
  }
  /**
   * Unlike the other init overloads, this one works inside the caller's transaction and does not
   * call releaseSessions, so the caller keeps the session.
   */
  public void initExisting (Locale loc, VdbTransactionSession tSession, VdbReadWriteTransaction transaction, String objOid, int objVer)
    throws VboInitFailureException
  {
    groupImplInit();
    super.initExisting (loc, tSession, transaction, objOid, objVer);
  }
  /**
   * Loads the group row and its members in one read-write transaction, commits, and turns every
   * database or security failure into a VboInitFailureException.
   */
  protected void initFromDataSource (int state) throws VboInitFailureException
  {
    final String methodName = "initFromDataSource";
    String groupName = getName();
    VxxtTRACE.out ("\nVDN: Enter " + methodName + " groupName=" + groupName);
    VdbTransactionSession tSession = null;
    VdbReadWriteTransaction transaction = null;
    myManager.getSessionService();
    
    VdbStatement statement = null;
    VdbResultSet resultset = null;
    try
    {
      tSession = (VdbTransactionSession) getRepTransactionSession();
      transaction = (VdbReadWriteTransaction) startReadWriteTransaction();
      // The base attributes load first, because the query below binds the name and owner they
      // provide.
      super.initFromDataSource (state);
      /*
      ** Do a simple query to fill in this object's attributes from the database
      */
      String queryString = "select   Id,    Description,   BackgroundFileURL,   IconSize from SMP_VDN_GROUP_LIST where lower(Name) = lower(?) and       lower(Owner) = lower(?) ";
      statement = ((VdbSession) tSession).createStatement (queryString);
      // Both sides are lowercased, so the match ignores case: a group stored as "Web" with owner
      // "Admin" is found for "web" and "admin".
      statement.bindParameter (groupName.toLowerCase());
      statement.bindParameter (getObjOwner().toLowerCase());
      VxxtTRACE.out ("VDN: Executing SQL statement: " + queryString + " groupName=" + groupName + ", owner=" + getObjOwner());
      resultset = (VdbResultSet) transaction.executeQuery (statement);
      if (resultset.next())
      {
        m_curAttr.m_id = resultset.getInt (resultset.findColumn("ID"));   // set the group ID
        setDescription(resultset.getString (resultset.findColumn("DESCRIPTION")));  // set the group description
        setGroupBackgroundFileURL (resultset.getString (resultset.findColumn("BACKGROUNDFILEURL")));  // set the group background file URL
        // The stored icon size counts as big only when it equals 1; any other stored value reads
        // as small.
        setBigIcon (resultset.getInt (resultset.findColumn("ICONSIZE"))==1);
        VxxtTRACE.out ("VDN: Group=" + m_curAttr);
        VdnSql.closeStatement (statement); statement = null;
        // Members are read in the same transaction as the group row, so the snapshot below
        // reflects one consistent read.
        initMembersFromDataSource (tSession, transaction);
      }
      else
      {
        // No matching row fails the initialisation with message 4510, which gets the owner and the
        // group name.
        String reason = getMsgBundle().getMessage ("4510", true, new Object[]
          {getObjOwner(), groupName});
        VxxtTRACE.out (reason);
        throw new VboInitFailureException (0, reason, new String[]{});
      }
      // The snapshot is taken only after members load, so later edits are measured against the
      // stored state.
      m_origAttr = (VdnGroupAttributes) m_curAttr.clone(); // set the original (initial) attributes
      commitReadWriteTransaction();
      // Clearing the reference after the commit stops the finally block from rolling back a
      // transaction that was already committed.
      transaction = null;
    }
    catch (VxxSecurityException e)
    {
      VxxtTRACE.out ("VxxSecurityException: " + e.reason, 16);
      throw new VboInitFailureException (0, e.reason, new String[]{});
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out ("VdbSQLException: " + e.reason, 16);
      throw new VboInitFailureException (0, e.reason, new String[]{});
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out ("VdbLostConnectionException: " + e.reason, 16);
      // A lost connection is reported through message 254, which wraps the original reason; the
      // other failures pass their reason through unchanged.
      throw new VboInitFailureException (0, getMsgBundle().getMessage ("254", true, new Object[] {e.reason}), new String[]{});
    }
    catch (VdbTransactionException e)
    {
      VxxtTRACE.out ("VxxSecurityException: " + e.reason, 16);
      throw new VboInitFailureException (0, e.reason, new String[]{});
    }
    finally
    {
      Vdb.forceStatementClose (statement);
      // Reached with a transaction still set only when something threw before the commit, in which
      // case it is rolled back before the session is released.
      if (transaction != null)
        forceRollbackReadWriteTransaction();
      if (tSession != null)
        releaseSession (tSession);
    }

    VxxtTRACE.out ("VDN: Leave " + methodName);
  }
  /**
   * Replaces the working member list with the stored members, without leaving any of them marked
   * as changed.
   */
  private void initMembersFromDataSource (VdbTransactionSession tSession, VdbReadWriteTransaction transaction)
    throws VdbLostConnectionException, VdbSQLException, VdbTransactionException, VboInitFailureException
  {
    final String methodName = "initMembersFromDataSource()";
    VxxtTRACE.out ("\nVDN: Enter " + methodName);
    try
    {
      m_curAttr.m_memberList.clear ();
      m_modList.clear ();
      // Because the list was just cleared, checkList inside addMembers finds nothing to reject,
      // even when the query returns the same target twice.
      addMembers (getMembersFromDataSource (tSession, transaction));
      // addMembers records every loaded key as changed, so the set is cleared again; otherwise the
      // first save would send all stored members as modified.
      m_modList.clear ();
    }
    catch (VdnGroupException e)
    {
      // A VdnGroupException here would mean the just-cleared list still held members, so it is
      // raised as an unchecked internal error rather than an init failure.
      throw new VxxtRuntimeException ("INTERNAL STATE ERROR", e);
    }
    catch (VdnException e)
    {
      throw new VboInitFailureException (0, e.reason, new String[]{});
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new VboInitFailureException (0, e.reason, new String[]{});
    }

    VxxtTRACE.out ("VDN: Leave " + methodName);
  }
  public boolean isBigIcon()
  {
    // True only for an icon size of exactly 1, which matches what setBigIcon and the loader store.
    return (m_curAttr.m_iconSize==1);
  }

  /**
   * Replaces existing members, usually with new coordinates; every item must already be a member,
   * checked before any change.
   */
  public void modifyMembers(VdnGroupItem[] items) throws VdnGroupException
  {
    String methodName = "VdnGroupImpl::modifyMembers";
    VxxtTRACE.out ("\nVDN: Enter " + methodName);
    checkList (items, true);
    for (int i=0; i < items.length; i++)   // Step through the list of items
    {
      String key = m_vdn.makeKey (items[i].name, items[i].type);  //   and create the key for each item name
      VxxtTRACE.out ("VDN: change to item =" + items[i], 2);    //   that will be used as the index.
      // The put overwrites the item stored under the same key; the key is also recorded so a save
      // can compare the new position with the snapshot.
      m_curAttr.m_memberList.put (key, items[i]);
      m_modList.put (key, key);
    }
    VxxtTRACE.out ("VDN: Leave " + methodName);
  }
  /**
   * Collects the addresses at call time and delegates; creation and modification use this form,
   * while deletion gathers its addresses earlier.
   */
  private void notifyUsers (VdbTransactionSession tSession, VdbReadWriteTransaction transaction, int type)
    throws VduNoOIDException, VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    String methodName = "notifyUsers";
    VxxtTRACE.out ("\nVDN: Enter " + methodName);
    VxxtTRACE.out ("VDN: prepare notifyee list ...");
    VdiAddress[] addressList = getNotificationAddresses (tSession, transaction);
    notifyUsers (tSession, transaction, type, addressList);

    VxxtTRACE.out ("VDN: Leave " + methodName);
  }

  /**
   * Builds one notification of the given kind for this group and passes it with the addresses to
   * the manager's Notify, inside the caller's transaction.
   */
  private void notifyUsers (VdbTransactionSession tSession, VdbReadWriteTransaction transaction, int type, VdiAddress[] addressList)
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    final String methodName = "notifyUsers with address";
    VxxtTRACE.out ("\nVDN: Enter " + methodName);

    VxxTimeStamp ts = VxxxDate.getCurrentGMTTimeStamp ();

    // The session id of the key travels as the only extended name/value pair, under the name
    // "sessionId".
    Integer sessionIdInt = new Integer (m_emKey.sessionId);
    String sessionId = sessionIdInt.toString ();
    VxxtTRACE.out ("VDN: add VdiNameValuePair: sessionId=" + sessionId);
    VdiNameValuePair[] extendedNameValuePair = new VdiNameValuePair[1];
    extendedNameValuePair[0] = new VdiNameValuePair ("sessionId", sessionId);

    // The object is identified as owner, a colon, then name: owner "admin" and group "web" give
    // "admin:web"; the timestamp and zone come from the current GMT time.
    VdiNotification notification = new VdiNotification (
        0,
        3,
        type,
        new String(""),
        getObjOwner() + ":" + getName(),
        "oracle_sysman_group", // tag the objectType of the notification as GROUP
        ts.TimeStamp,
        ts.TimeZone,
        false,
        extendedNameValuePair);

    VdiAddressedNotification aNotification = new VdiAddressedNotification (notification, addressList, m_domainName);

    VxxtTRACE.out ("VDN: calling Notify() ...");
    ((VdiManagerImpl)m_manager).Notify (tSession, transaction, aNotification);
    VxxtTRACE.out ("VDN: Leave " + methodName);
  }
  /**
   * Builds the message for a member that the database rejected and then throws; targetInfo carries
   * the name at index 0 and the type at index 1.
   */
  private void processGroupInvalidTarget (String[] targetInfo, MessageBundle msgBundle) throws VboValidateException, VdnException
  {
    String targetName = targetInfo[0];
    String targetType = targetInfo[1];
    String userVisibleTypeName = null;
    String reason = null;
    // A rejected member that is itself a group is reported by its split name and owner with
    // message 4510; any other target is reported by its name and user-visible type with 4505.
    if (targetType.equalsIgnoreCase ("oracle_sysman_group"))
    {   // if this target is a group, construct error message differently
      String[] nameAndOwner = new String[2];
      VdnTargetNamingService.getGroupNameAndOwner (targetName, nameAndOwner, msgBundle);
                                                    // Get the nameAndOwner of the group
      String name = nameAndOwner[0];              // Get the group's name
      String owner = nameAndOwner[1];             // Get the group's owner
      reason = msgBundle.getMessage ("4510", true, new Object[]
        {owner, name});
    }
    else
    {
      userVisibleTypeName = VxxTypes.getUserVisibleTypeName (targetType);
      reason = msgBundle.getMessage ("4505", true, new Object[]
        {targetName, userVisibleTypeName});
    }
    // Always reached unless the name split threw first, so callers never continue past this call.
    throw new VboValidateException (0, reason, new String[]{});
  }
  /**
   * Deletes the group row, lets the base class remove its own data, and notifies the group's
   * users, all in one transaction that is either joined or owned.
   */
  public void removeFromDataSource () throws VboDataSourceUpdateException
  {
    String methodName = "removeFromDataSource";
    VxxtTRACE.out ("\nVDN: Enter " + methodName);
    VdbStatement statement = null;
    VdbReadWriteTransaction transaction = null;
    VdiAddress[]   addressList = new VdiAddress[0];
    boolean ownTransaction = false;

    VxxtTRACE.out ("VDN: Delete Group name =[" + getName() + "], owner=[" + getObjOwner() + "]");
    VdbTransactionSession tSession = (VdbTransactionSession) getRepTransactionSession();
    // Without a session nothing is attempted, and the failure is reported with message 271.
    if (tSession == null)
    {
      String reason = getMsgBundle().getMessage ("271", true);
      VxxtTRACE.out ("Cannot get Transaction Session", 16);
      throw new VboDataSourceUpdateException (0, reason, new String[]{});
    }


    try
    {
      // If the object is already in a transaction, this method joins it and leaves the commit to
      // its owner; otherwise it starts one of its own.
      boolean isInTransaction = isInTransaction();
      if (isInTransaction)
      {
        transaction = (VdbReadWriteTransaction) getRepReadWriteTransaction();
      }
      else
      {
        transaction = (VdbReadWriteTransaction) startReadWriteTransaction ();
      }
      if (transaction == null)
      {
        String reason = getMsgBundle().getMessage ("272", true);
        VxxtTRACE.out ("VDN : Cannot get Transaction", 16);
        throw new VboDataSourceUpdateException (0, reason, new String[]{});
      }
      // Set only after the null check, so the finally block rolls back only a transaction this
      // method actually started.
      ownTransaction = !isInTransaction;
      String sqlString = "delete from SMP_VDN_GROUP_LIST where lower(Name) = lower(?) and       lower(Owner) = lower(?)";
      VdbSession vdbSession = (VdbSession) tSession;
      statement = vdbSession.createStatement (sqlString);
      // Lowercased on both sides, as in the loader, so deletion matches the name and owner without
      // regard to case.
      statement.bindParameter (getName().toLowerCase());
      statement.bindParameter (getObjOwner().toLowerCase());
      VxxtTRACE.out ("VDN: Executing SQL Command: " + sqlString);
      transaction.executeDML (statement);
      VdnSql.closeStatement (statement); statement = null;
      addressList = getNotificationAddresses(tSession, transaction);
                  // Collected before super.removeFromDataSource() so the
                  // users to be told about the deletion are still known.
      super.removeFromDataSource ();
      // Uses the addresses collected before the base removal, and sends notification kind 3 within
      // the same transaction as the delete.
      notifyUsers (tSession, transaction, 3, addressList);

      // Only an owned transaction is committed here; clearing ownTransaction afterwards stops the
      // finally block from rolling it back.
      if (!isInTransaction)
      {
        commitReadWriteTransaction ();
        ownTransaction = false;
      }
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out ("VdbSQLException: " + e.reason, 16);
      throw new VboDataSourceUpdateException (0, e.reason, new String[] {e.sqlStmt});
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out ("VdbLostConnectionException: " + e.reason, 16);
      throw new VboDataSourceUpdateException (0, getMsgBundle().getMessage ("254", true, new Object[] {e.reason}), new String[]{});
    }
    catch (VdbTransactionException e)
    {
      VxxtTRACE.out ("VdbTransactionException: " + e.reason, 16);
      throw new VboDataSourceUpdateException (0, e.reason, new String[]{});
    }
    catch (VboDataSourceUpdateException e)
    {
      VxxtTRACE.out ("VboDataSourceUpdateException: " + e.reason);
      throw e;
    }
    finally
    {
      // If the method started its own transaction and did not commit it, it is rolled back before
      // the session release.
      VdnSql.closeStatement (statement); statement = null;
      // Reached with ownTransaction still true when an exception left this method's own
      // transaction uncommitted.
      if (ownTransaction)
        forceRollbackReadWriteTransaction ();
      transaction = null;
      if (tSession != null)
        releaseSession (tSession);
    }
    VxxtTRACE.out ("VDN: Leave " + methodName);
  }
  /**
   * Every item must currently be a member, checked before any removal, so a partly invalid list
   * removes nothing.
   */
  public void removeMembers(VdnGroupItem[] items) throws VdnGroupException
  {
    String methodName = "VdnGroupImpl:removeMembers";
    VxxtTRACE.out ("VDN: Enter " + methodName);
    checkList (items, true);
    String key;
    for (int i=0; i < items.length; i++) // Step through and remove item from list of members
    {
      VxxtTRACE.out ("VDN: remove member =" + items[i], 2);
      key = m_vdn.makeKey (items[i].name, items[i].type);
      m_curAttr.m_memberList.remove (key);
      // A removed key stays in m_modList; at save time it is missing from the working list, so it
      // is sent as removed if the snapshot holds it, or dropped if it was added and removed before
      // that save.
      m_modList.put (key, key);
    }
    VxxtTRACE.out ("VDN: Leave " + methodName);
  }
  public void revert ()
  {
    super.revert ();
    // The base revert restores the attributes; clearing the set then stops the next save from
    // resending edits that were discarded.
    m_modList.clear ();
  }
  protected void saveSelectiveState(int nAttributes)
  {
    super.saveSelectiveState (nAttributes);
    // 0xFFFFFFFF is the int -1, with all bits set; only that exact mask also triggers a full
    // saveState.
    if (nAttributes == 0xFFFFFFFF)  // If it is required to save everything
      saveState();   // Then do a save state
  }
  public void setBigIcon(boolean bigIcon)
  {
    // Stored as 1 or 0 because isBigIcon and the loader treat only 1 as big.
    if (bigIcon)
      m_curAttr.m_iconSize = 1;
    else
      m_curAttr.m_iconSize = 0;
    m_areAttribModified = true;
  }
  protected void setCurrent (VboAttributesObject attr)
  {
    // The cast means any attributes object handed back by the base class must be a
    // VdnGroupAttributes.
    m_curAttr = (VdnGroupAttributes) attr;
  }       
  public void setDescription(String description) throws VxxSecurityException
  {
    super.setDescription (description);
    // Marking the attributes as changed makes the next save call modifyGroup, which writes the
    // description.
    m_areAttribModified = true;
  }
  /*
  ** Method that will set up the EMKey
  */
  public void setEMKey (VxxOEMKey key)
  {
    // The message bundle is rebuilt from the key's locale, so all messages built here after this
    // call are in that locale.
    super.setEMKey (key);
    setMsgBundle (new MessageBundle ("Vd", VxxLocale.getLocale (key.locale)));
  }
  public void setGroupBackgroundFileURL(String backgroundFileURL) 
  {
    m_curAttr.m_backgroundFileURL = backgroundFileURL;
    // No check is made on the value; a null is stored as it is and read back as "" by the getter.
    m_areAttribModified = true;
  }
  /*
  **Method to set (change) the group name
  */
  public void setName(String name)
  {
    super.setName (name);
    // The flag routes the next save through the name comparison in
    // updateDataSourceForModification, which rejects any change other than one of letter case.
    m_areAttribModified = true;
  }
  protected void setOriginal (VboAttributesObject attr)
  {
    m_origAttr = (VdnGroupAttributes) attr;
  }
  public void setOwner (String owner)
  {
    // Marks attributes as changed so modifyGroup, which binds the owner, is used on the next save.
    m_areAttribModified = true;
    super.setOwner (owner);
  }

  /**
   * Ends the current read-write transaction: true commits it, while false first marks the version
   * as rolled back and then forces a rollback; database failures are wrapped as VdnException.
   */
  private void stopTransaction (boolean status) throws VdnException
  {
    String methodName = "stopTransaction()";
    VxxtTRACE.out ("VDN: Enter " + methodName);
    try
    {
      VxxtTRACE.out ("Transaction requested! TransactionState = " + status, 2);

      if (status)
      {
        commitReadWriteTransaction (); // Commit the transaction
      }
      else   // Otherwise roll back the transaction
      {
        // The version is reset before the rollback so the object's version information agrees with
        // the undone database state.
        rollbackVersion (); // Set the version information to rolled-back state
        forceRollbackReadWriteTransaction (); // Then rollback the transaction
      }
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out ("Caught VdbSQLException" + e.reason, 16);
      throw new VdnException (0, e.reason, new String[]{});
    }
    catch (VdbTransactionException e)
    {
      VxxtTRACE.out ("Caught VdbTransactionException: " + e.reason, 16);
      throw new VdnException (0, e.reason, new String[]{});
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out ("Caught VdbLostConnectionException" + e.reason, 16);
      // A lost connection is wrapped with message 254; the other failures pass their reason
      // through unchanged.
      throw new VdnException (0, getMsgBundle().getMessage ("254", true, new Object[] {e.reason}), new String[]{});
    }
    VxxtTRACE.out ("VDN: Leave " + methodName);
  }

  /**
   * Returns one VdnTarget per item, in the same order, keeping name and type and dropping
   * coordinates; an empty array gives an empty result.
   */
  private VdnTarget[] toTargetArray (VdnGroupItem[] items)
  {
    int i;
    int newSize = items.length;
    VdnTarget[] dest = new VdnTarget [newSize];
    for (i=0; i < newSize; i++)
    {
      dest[i] = new VdnTarget (items[i].name, items[i].type);
    }
    return dest;
  }

  /**
   * Opens a read-write transaction, then sends the group to the creation or the modification path;
   * each of those commits or rolls back in its own finally block, and this method translates
   * failures and releases the sessions.
   */
  public void updateDataSource (boolean bReinitBackup) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    final String methodName = "updateDataSource";
    VxxtTRACE.out ("\nVDN: Enter " + methodName + " (" + bReinitBackup + ")" + " for group " + getName());

    // Without a session nothing is attempted, and message 271 is reported.
    VdbTransactionSession tSession = (VdbTransactionSession) getRepTransactionSession ();
    if (tSession == null)
    {
      String reason = getMsgBundle().getMessage ("271", true);
      VxxtTRACE.out (" getRepTransactionSession return null", 16);
      throw new VboDataSourceUpdateException (0, reason, new String[]{});
    }
    try
    {
      VdbReadWriteTransaction transaction = (VdbReadWriteTransaction) startReadWriteTransaction ();
                                  // get the repository transaction
      if (transaction == null)
      {
        String reason = getMsgBundle().getMessage ("272", true);
        VxxtTRACE.out ("startReadWriteTransaction return null", 16);
        throw new VboDataSourceUpdateException (0, reason, new String[]{});
      }
      // Creation sends the whole member list; modification sends only the keys recorded in
      // m_modList.
      if (isCreating ())  // Is this group object being in a creating status and ready for insertion to data base...
      {
        updateDataSourceForCreation (bReinitBackup, tSession, transaction);
        // Cleared only after creation succeeds, so a failed creation is tried again as a creation
        // on the next save.
        setCreating (false);
      }
      else
        updateDataSourceForModification (bReinitBackup, tSession, transaction);

      // With bReinitBackup set, the full state is saved through saveSelectiveState with the
      // all-bits mask.
      if (bReinitBackup)
        saveSelectiveState (0xFFFFFFFF);
    }
    catch (VdbSQLException e)
    {
      // An SQL error carrying Oracle error 20101 is reported as a validation failure with message
      // 4560; every other SQL error becomes an update failure carrying its reason.
      if (e.oracleError == 20101)       // Reported to the caller as a validation error
        throw new VboValidateException (0, getMsgBundle().getMessage ("4560", true), new String[]{});
      else
      {
        VxxtTRACE.out ("VdbSQLException: " + e.reason, 16);
        e.printStackTrace ();
        throw new VboDataSourceUpdateException (0, e.reason, new String[]{});
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out ("VdbLostConnectionException: " + e.reason, 16);
      e.printStackTrace ();
      throw new VboDataSourceUpdateException (0, getMsgBundle().getMessage ("254", true, new Object[] {e.reason}), new String[]{});
    }
    catch (VdbTransactionException e)
    {
      VxxtTRACE.out ("VdbTransactionException: " + e.reason, 16);
      throw new VboDataSourceUpdateException (0, e.reason, new String[]{});
    }
    catch (VboDataSourceUpdateException e)
    {
      VxxtTRACE.out ("VboDataSourceUpdateException: " + e.reason);
      throw e;
    }
    finally
    {
      // Runs on success and on failure, after the path method has already ended the transaction.
      releaseSessions ();
    }
    VxxtTRACE.out ("VDN: Leave " + methodName);
   }
  /**
   * Validates the name, flattens all members into parallel arrays, inserts through
   * SMP_VDN.createGroup, stores the returned id, updates the base object and notifies; the finally
   * block commits only if every step finished.
   */
  private void updateDataSourceForCreation (boolean bReinitBackup, VdbTransactionSession tSession, VdbReadWriteTransaction transaction)
    throws VboDataSourceUpdateException, VboValidateException, VboInsufficientInitException, VdbLostConnectionException, VdbSQLException, VdbTransactionException
  {
    final String methodName = "updateDataSourceForCreation";
    VxxtTRACE.out ("\nVDN: Enter " + methodName);
    VdbCallableStatement callableStatement = null;
    // Despite its name, this is the success flag: it becomes true only after the notification, and
    // stopTransaction commits on true and rolls back otherwise.
    boolean excepTrapped = false;

    MessageBundle msgBundle = getMsgBundle();
    try
    {
      // Name cannot start with a digit
      byte[] namebytes = getName().getBytes ();

      // Check for names starting with illegal characters.
      if ((namebytes[0] >= '0' && namebytes[0] <= '9'))
      {
        // Reached for a name whose first byte is an ASCII digit: "7days" is rejected while "days7"
        // passes.
        String reason = msgBundle.getMessage ("4514", true, new Object[] {getName()});
        throw new VboValidateException (0, reason, new String[]{});
      }

      // Construct the members array for the database update
      Vector groupMembers_Groupname = new Vector();
      // Members are split into two parallel sets, groups by name and owner and other targets by
      // name and type, each with X and Y; index i of each vector in a set describes the same
      // member.
      Vector groupMembers_Groupowner = new Vector();
      Vector groupMembers_origX = new Vector();
      Vector groupMembers_origY = new Vector();
      Vector members_TargetName = new Vector();
      Vector members_TargetType = new Vector();
      Vector members_origX = new Vector();
      Vector members_origY = new Vector();

      Enumeration e = m_curAttr.m_memberList.elements();
      VdnGroupItem vdnGroupItem;
      // A scratch pair reused for every group member; updateMember copies its two strings into the
      // vectors before the next call overwrites them.
      String[] strArray2 = new String[2];
      while (e.hasMoreElements())
      {
        vdnGroupItem = (VdnGroupItem) e.nextElement();

        updateMember (vdnGroupItem, msgBundle, strArray2, groupMembers_Groupname, groupMembers_Groupowner, groupMembers_origX, groupMembers_origY, members_TargetName, members_TargetType, members_origX, members_origY);
      }
      // Converted to the array types the callable statement binds; the coordinate arrays are long
      // because updateMember stores them as Long.
      String[] groupMembers_Groupname_string_array = VdiManagerImpl.vecToStrArray (groupMembers_Groupname);
      String[] groupMembers_Groupowner_string_array = VdiManagerImpl.vecToStrArray (groupMembers_Groupowner);
      long[] groupMembers_origX_string_array = VdiManagerImpl.vecToLongArray (groupMembers_origX);
      long[] groupMembers_origY_string_array = VdiManagerImpl.vecToLongArray (groupMembers_origY);
      String[] members_TargetName_string_array = VdiManagerImpl.vecToStrArray (members_TargetName);
      String[] members_TargetType_string_array = VdiManagerImpl.vecToStrArray (members_TargetType);
      long[] members_origX_string_array = VdiManagerImpl.vecToLongArray (members_origX);
      long[] members_origY_string_array = VdiManagerImpl.vecToLongArray (members_origY);

      // Insert the group into the database
      String sqlStmt = "begin ? := SMP_VDN.createGroup(?,?,?,?,?,?,?,?,?,?,?,?,?,?); end;";
      callableStatement = (VdbCallableStatement) ((VdbSession)tSession).createCallableStatement (sqlStmt);
      callableStatement.registerOutParameter (4);  // retrieve the group id

      // The binds carry no index, so their order here must match the procedure's parameters: after
      // the status slot come name, owner, description, URL, icon size and the eight member arrays,
      // ending at slot 14.
      int fillcount = 0;
      callableStatement.bindParameter (getName());
      callableStatement.bindParameter (getOwner());
      callableStatement.bindParameter (getDescription());
      callableStatement.bindParameter (getGroupBackgroundFileURL());
      callableStatement.bindParameter (m_curAttr.m_iconSize);
      callableStatement.bindParameter (groupMembers_Groupname_string_array);
      callableStatement.bindParameter (groupMembers_Groupowner_string_array);
      callableStatement.bindParameter (groupMembers_origX_string_array);
      callableStatement.bindParameter (groupMembers_origY_string_array);
      callableStatement.bindParameter (members_TargetName_string_array);
      callableStatement.bindParameter (members_TargetType_string_array);
      callableStatement.bindParameter (members_origX_string_array);
      callableStatement.bindParameter (members_origY_string_array);

      fillcount = 14;
      // Slot 15, numbered from fillcount 14, receives the name and type of a rejected member when
      // the status reports an invalid target.
      callableStatement.registerOutParameter (++fillcount, Types.ARRAY, "SMP_VD_STRINGARRAY");

      transaction.executeQuery (callableStatement);

      // Slot 1 carries either a negative status code or the id of the new group.
      int status = callableStatement.getInt(1);
      if (status == GROUP_EXISTS)
      {
        String reason = getMsgBundle().getMessage ("4513", true, new Object[]
                  {getOwner(), getName()});
        throw new VboDataSourceUpdateException (0, reason, new String[]{});
      }
      else
        if (status == GROUP_INVALID_TARGET)
        {
          // Read from the same slot 15 registered above; processGroupInvalidTarget then throws, so
          // the id assignment below is skipped.
          String[] targetInfo = (String[]) callableStatement.getArrayObject (fillcount);

          processGroupInvalidTarget (targetInfo, msgBundle);
        }
        else if (status == GROUP_CYCLE)
        {
          String    reason = msgBundle.getMessage ("4515", true);
          throw new VboValidateException (0 , reason, new String[]{});
        }
      // Any status not caught above becomes the group id; for example a status of 42 makes m_id
      // 42.
      m_curAttr.m_id = status;  // set the group ID to be the one generated from database

      // The base object is saved after the group row exists, within the same transaction.
      super.updateDataSource (bReinitBackup);     // update the super class repository

      // Notification kind 2 is sent inside the transaction, so a notification failure rolls back
      // the insert as well.
      notifyUsers (tSession, transaction, 2);  // notify the notifyee after database update

      excepTrapped = true;
    }
    catch (VduNoOIDException e)
    {
      VxxtTRACE.out ("VduNoOIDException: " + e.reason);
      e.printStackTrace ();
      throw new VboDataSourceUpdateException (0, e.reason, new String[]{});
    }
    catch (VdnException e)
    {
      VxxtTRACE.out ("VdnException: "+e.reason);
      e.printStackTrace ();
      throw new VboDataSourceUpdateException (0, e.reason, new String[]{});
    }
    catch (RuntimeException e)
    {
      e.printStackTrace ();
      throw e;
    }
    finally
    {

      try
      {
        VdnSql.closeStatement (callableStatement); callableStatement = null;
        // An exception thrown while closing or ending the transaction replaces whatever the try
        // block was throwing.
        stopTransaction (excepTrapped);
      }
      catch (VdnException e)
      {
        VxxtTRACE.out (e.reason);
        throw new VboDataSourceUpdateException (0, e.reason, new String[]{});
      }
    }
    VxxtTRACE.out ("VDN: Leave " + methodName);
  }
  /**
   * Updates the base object first, then calls modifyGroup or modifyGroupMembers with the changed
   * members sorted into added, modified and removed arrays, and notifies; the finally block
   * commits only on full success.
   */
  private void updateDataSourceForModification (boolean bReinitBackup, VdbTransactionSession tSession, VdbReadWriteTransaction transaction)
    throws VboDataSourceUpdateException, VboValidateException, VboInsufficientInitException, VdbLostConnectionException, VdbSQLException, VdbTransactionException
  {
    final String methodName = "updateDataSourceForModification";
    VxxtTRACE.out ("\nVDN: Enter " + methodName);

    VdbCallableStatement statement = null;
    boolean excepTrapped = false;

    MessageBundle msgBundle = getMsgBundle();

    try
    {
      // Unlike creation, the base object is saved before the stored call, still within the same
      // transaction.
      super.updateDataSource (bReinitBackup);  // update itself to repository
      int columnIndex = 0;
      if (m_areAttribModified)
      {
        // A case-only rename is accepted, so "Web" may become "WEB"; any other new name is refused
        // with message 4517 before any SQL runs.
        if (getName().equalsIgnoreCase (m_origAttr.name))
        {
          // Modify the general attributes together with the members.
          String sqlStmt = "begin ? := SMP_VDN.modifyGroup(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); end;";
          statement = (VdbCallableStatement) ((VdbSession) tSession).createCallableStatement (sqlStmt);
          statement.registerOutParameter (4);
          // After the status slot come id, owner, description, URL and icon flag, which fill slots
          // 2 to 6; columnIndex becomes 6 to count them.
          statement.bindParameter (m_curAttr.m_id);
          statement.bindParameter (getOwner());
          statement.bindParameter (getDescription());
          statement.bindParameter (getGroupBackgroundFileURL());
          statement.bindParameter (isBigIcon() ? 1 : 0);
          columnIndex+=6;
        }
        else
        { // Owners are not allowed to change group name. if trying to change, return exception.
          String reason = msgBundle.getMessage ("4517", true);
          throw new VboDataSourceUpdateException (0, reason, new String[]{});
        }
      }
      else
      {
        // The members-only procedure takes just the id after the status slot, so columnIndex
        // becomes 2.
        String sqlStmt = "begin ? := SMP_VDN.modifyGroupMembers(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); end;";
        statement = (VdbCallableStatement) ((VdbSession) tSession).createCallableStatement (sqlStmt);
        statement.registerOutParameter (4);
        statement.bindParameter (m_curAttr.m_id);
        // From here both procedures take the same twenty arrays, so only the offset differs
        // between the two branches.
        columnIndex+=2;
      }

      // Construct the arrays for the group list
      Vector groupList_Groupname_added = new Vector ();
      Vector groupList_Groupowner_added = new Vector ();
      Vector groupList_origX_added = new Vector ();
      Vector groupList_origY_added = new Vector ();
      Vector targetList_TargetName_added = new Vector ();
      Vector targetList_TargetType_added = new Vector ();
      Vector targetList_origX_added = new Vector ();
      Vector targetList_origY_added = new Vector ();

      // Modified members carry new X and Y values; removed members are identified by name alone,
      // so their set has no coordinate vectors.
      Vector groupList_Groupname_modified = new Vector ();
      Vector groupList_Groupowner_modified = new Vector ();
      Vector groupList_origX_modified = new Vector ();
      Vector groupList_origY_modified = new Vector ();
      Vector targetList_TargetName_modified = new Vector ();
      Vector targetList_TargetType_modified = new Vector ();
      Vector targetList_origX_modified = new Vector ();
      Vector targetList_origY_modified = new Vector ();

      Vector groupList_Groupname_removed = new Vector ();
      Vector groupList_Groupowner_removed = new Vector ();
      Vector targetList_TargetName_removed = new Vector ();
      Vector targetList_TargetType_removed = new Vector ();

      VdnGroupItem vdnGroupItem, vdnGroupItemOrig;

      String[] strArray2 = new String[2];

      // Only keys touched since the last clear are examined; members that were never touched are
      // not sent at all.
      Enumeration e = m_modList.elements();
      while (e.hasMoreElements())
      {
        String key = (String) e.nextElement ();
        vdnGroupItem = (VdnGroupItem) m_curAttr.m_memberList.get (key);
        vdnGroupItemOrig = (VdnGroupItem) m_origAttr.m_memberList.get (key);
        // Missing from the working list means removed, but it is sent only when the snapshot had
        // it; a key added and removed before saving is dropped.
        if ( vdnGroupItem == null ) // if the record has been removed
        {
          if ( vdnGroupItemOrig != null )
            updateMember (vdnGroupItemOrig, msgBundle, strArray2, groupList_Groupname_removed, groupList_Groupowner_removed, null, null, targetList_TargetName_removed, targetList_TargetType_removed, null, null);
        }
        else
        {
          // Present now and absent from the snapshot means the member was added, so it is sent
          // with its coordinates.
          if (vdnGroupItemOrig == null) // currently does not exist in the
          {       // original member list, added member. If not, its a modified record.
            updateMember (vdnGroupItem, msgBundle, strArray2, groupList_Groupname_added, groupList_Groupowner_added, groupList_origX_added, groupList_origY_added, targetList_TargetName_added, targetList_TargetType_added, targetList_origX_added, targetList_origY_added);
          }
          else if (vdnGroupItemOrig.xy.x == vdnGroupItem.xy.x  &&
                   vdnGroupItemOrig.xy.y == vdnGroupItem.xy.y)
          {
            // There is no change to the existing member. Nothing has been done here.
          }
          else
          {
            // Both sides exist and the X or the Y differs, so the member is sent as moved; an
            // unchanged position, as after modifyMembers with the same coordinates, is skipped.
            updateMember (vdnGroupItem, msgBundle, strArray2, groupList_Groupname_modified, groupList_Groupowner_modified, groupList_origX_modified, groupList_origY_modified, targetList_TargetName_modified, targetList_TargetType_modified, targetList_origX_modified, targetList_origY_modified);
          }
        }
      }

      String[] groupList_Groupname_added_string_array = VdiManagerImpl.vecToStrArray (groupList_Groupname_added);
      String[] groupList_Groupowner_added_string_array = VdiManagerImpl.vecToStrArray (groupList_Groupowner_added);
      long[] groupList_origX_added_long_array = VdiManagerImpl.vecToLongArray (groupList_origX_added);
      long[] groupList_origY_added_long_array = VdiManagerImpl.vecToLongArray (groupList_origY_added);
      String[] targetList_TargetName_added_string_array = VdiManagerImpl.vecToStrArray (targetList_TargetName_added);
      String[] targetList_TargetType_added_string_array = VdiManagerImpl.vecToStrArray (targetList_TargetType_added);
      long[] targetList_origX_added_long_array = VdiManagerImpl.vecToLongArray (targetList_origX_added);
      long[] targetList_origY_added_long_array = VdiManagerImpl.vecToLongArray (targetList_origY_added);

      String[] groupList_Groupname_modified_string_array = VdiManagerImpl.vecToStrArray (groupList_Groupname_modified);
      String[] groupList_Groupowner_modified_string_array = VdiManagerImpl.vecToStrArray (groupList_Groupowner_modified);
      long[] groupList_origX_modified_long_array = VdiManagerImpl.vecToLongArray (groupList_origX_modified);
      long[] groupList_origY_modified_long_array = VdiManagerImpl.vecToLongArray (groupList_origY_modified);
      String[] targetList_TargetName_modified_string_array = VdiManagerImpl.vecToStrArray (targetList_TargetName_modified);
      String[] targetList_TargetType_modified_string_array = VdiManagerImpl.vecToStrArray (targetList_TargetType_modified);
      long[] targetList_origX_modified_long_array = VdiManagerImpl.vecToLongArray (targetList_origX_modified);
      long[] targetList_origY_modified_long_array = VdiManagerImpl.vecToLongArray (targetList_origY_modified);

      String[] groupList_Groupname_removed_string_array = VdiManagerImpl.vecToStrArray (groupList_Groupname_removed);
      String[] groupList_Groupowner_removed_string_array = VdiManagerImpl.vecToStrArray (groupList_Groupowner_removed);
      String[] targetList_TargetName_removed_string_array = VdiManagerImpl.vecToStrArray (targetList_TargetName_removed);
      String[] targetList_TargetType_removed_string_array = VdiManagerImpl.vecToStrArray (targetList_TargetType_removed);


      // Bound in the order added, modified, removed, with group arrays before target arrays in
      // each, to match the procedure's parameter order.
      statement.bindParameter(groupList_Groupname_added_string_array);
      statement.bindParameter(groupList_Groupowner_added_string_array);
      statement.bindParameter(groupList_origX_added_long_array);
      statement.bindParameter(groupList_origY_added_long_array);
      statement.bindParameter(targetList_TargetName_added_string_array);
      statement.bindParameter(targetList_TargetType_added_string_array);
      statement.bindParameter(targetList_origX_added_long_array);
      statement.bindParameter(targetList_origY_added_long_array);

      statement.bindParameter(groupList_Groupname_modified_string_array);
      statement.bindParameter(groupList_Groupowner_modified_string_array);
      statement.bindParameter(groupList_origX_modified_long_array);
      statement.bindParameter(groupList_origY_modified_long_array);
      statement.bindParameter(targetList_TargetName_modified_string_array);
      statement.bindParameter(targetList_TargetType_modified_string_array);
      statement.bindParameter(targetList_origX_modified_long_array);
      statement.bindParameter(targetList_origY_modified_long_array);

      statement.bindParameter(groupList_Groupname_removed_string_array);
      statement.bindParameter(groupList_Groupowner_removed_string_array);
      statement.bindParameter(targetList_TargetName_removed_string_array);
      statement.bindParameter(targetList_TargetType_removed_string_array);

      // Twenty arrays bring columnIndex to 26 with modifyGroup or to 22 with modifyGroupMembers;
      // the rejected-target slot is then 27 or 23.
      columnIndex+=20;
      statement.registerOutParameter(++columnIndex, Types.ARRAY, "SMP_VD_STRINGARRAY");

      transaction.executeQuery (statement);
      // Any non-negative status counts as success; only the three known negative codes are turned
      // into specific messages.
      int status = statement.getInt (1);  // get the status (whether success or not)
      if (status < 0)
      {
        if (status == GROUP_NOT_EXIST)       // If return GROUP_NOT_EXIST
          throw new VboDataSourceUpdateException (0,
            msgBundle.getMessage ("4510", true, new Object[] {getOwner(), getName()}),
            new String[]{});
        else if (status == GROUP_CYCLE)
        {
          String    reason = msgBundle.getMessage ("4515", true);
          throw new VboValidateException (0 , reason, new String[]{});
        }
        else if (status == GROUP_INVALID_TARGET)
        {
          // columnIndex still points at the output slot registered above, which holds the rejected
          // member's name and type.
          String[] targetInfo = (String[]) statement.getArrayObject (columnIndex); // The exception will use columnIndex as its SQL statement return value index...
          processGroupInvalidTarget (targetInfo, msgBundle);
        }
        else
          throw new RuntimeException ("VDN: Invalid error code from modifyGroup");
      }

      // Notification kind 1 is sent inside the transaction, so a notification failure rolls back
      // the update as well.
      notifyUsers (tSession, transaction, 1);  // create addressed message and send out notification

      // Set only after the notification, so stopTransaction commits only when every earlier step
      // succeeded.
      excepTrapped = true;
    }
    catch (VdnException e)
    {
      VxxtTRACE.out ("VdnException: " + e.reason);
      e.printStackTrace ();
      throw new VboDataSourceUpdateException (0, e.reason, new String[]{});
    }
    catch (VduNoOIDException e)
    {
      VxxtTRACE.out ("VduNoOIDException: " + e.reason, 16);
      throw new VboDataSourceUpdateException (0, getMsgBundle().getMessage ("2", true) + "\n" + e.reason, new String[]{});
    }
    catch (RuntimeException e)
    {
      e.printStackTrace ();
      throw e;
    }
    finally
    {
      try
      {
        VdnSql.closeStatement (statement); statement = null;
        // Rolls back on any exception, including the RuntimeException for an unknown status,
        // before that exception moves on.
        stopTransaction (excepTrapped);
      }
      catch (VdnException e)
      {
        VxxtTRACE.out (e.reason);
        throw new VboDataSourceUpdateException (0, e.reason, new String[]{});
      }
    }
    VxxtTRACE.out ("VDN: Leave " + methodName);
  }
  /**
   * Adds one member to the group vectors or the target vectors; passing null for any coordinate
   * vector skips that coordinate, which is how removed members are recorded.
   */
  private void updateMember (VdnGroupItem vdnGroupItem, MessageBundle msgBundle, String[] strArray2, Vector groupList_Groupname, Vector groupList_Groupowner, Vector groupList_origX, Vector groupList_origY, Vector targetList_TargetName, Vector targetList_TargetType, Vector targetList_origX, Vector targetList_origY) throws VdnException
  {
    if(vdnGroupItem.type.equalsIgnoreCase ("oracle_sysman_group"))
    {
      // Group members are stored by a single name that is split into group name and owner; the two
      // parts are written into strArray2.
      VdnTargetNamingService.getGroupNameAndOwner(vdnGroupItem.name, strArray2, msgBundle);
      groupList_Groupname.addElement(strArray2[0]);
      groupList_Groupowner.addElement(strArray2[1]);
      if (groupList_origX != null)
        groupList_origX.addElement (new Long (vdnGroupItem.xy.x));
      if (groupList_origY != null)
        groupList_origY.addElement (new Long (vdnGroupItem.xy.y));
    }
    else
    {
      // Non-group targets are sent by name and type exactly as they are held.
      targetList_TargetName.addElement(vdnGroupItem.name);
      targetList_TargetType.addElement(vdnGroupItem.type);
      if (targetList_origX != null)
        targetList_origX.addElement (new Long (vdnGroupItem.xy.x));
      if (targetList_origY != null)
        targetList_origY.addElement (new Long (vdnGroupItem.xy.y));
    }
  }

  protected void updateState()
  {
    // Change tracking is cleared together with the base state update, so the next save sends only
    // edits made after this call.
    m_modList.clear();
    m_areAttribModified = false;
    super.updateState();
  }
}
