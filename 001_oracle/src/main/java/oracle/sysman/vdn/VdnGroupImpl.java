/*
 * Represents one stored group of targets, where each member is a target or a nested group with an
 * x/y position, and keeps the group in step with the repository. Two attribute snapshots are held:
 * m_curAttr receives every edit, and m_origAttr holds what was last loaded. Member edits change
 * only the current member map and record the affected keys in m_modList. updateDataSource then
 * writes either a full creation or a diff of those keys through stored procedures, and reports the
 * outcome to the notified addresses inside the same read-write transaction. Loading runs through
 * initFromDataSource, and deletion runs through removeFromDataSource.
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
 * <CODE>VdnGroupImpl</CODE> is a concrete implementation of a
 * VDS group arrangement.  It keeps the group's attributes and members
 * and reads and writes them in the repository.
 */
public final class VdnGroupImpl extends VdiMasObjectWithACLImpl
   implements VdnGroupOperations
{
   /**
    * Return codes from the create and modify stored procedures; any non-negative return is the
    * group id. Creation checks the first three codes, and modification checks the cycle,
    * invalid-target and not-exist codes.
    */
   private static final int GROUP_EXISTS = -1;
   private static final int GROUP_INVALID_TARGET = -2;
   private static final int GROUP_CYCLE = -3;
   private static final int GROUP_NOT_EXIST = -4;

   /**
    * Domain name copied from the manager in groupImplInit and attached to every addressed
    * notification.
    */
   private String m_domainName;
   /**
    * Naming-service manager that supplies the domain, session and security services, notification
    * delivery and the app server reference used for member states.
    */
   private VdnTargetNamingService m_manager;
   /**
    * Session service taken from the manager and passed to the statement that reads the group's
    * targets.
    */
   private VdsImpl m_vds;
   private VduImpl m_vdu;
   private VdnTargetNamingService m_vdn;
   /**
    * Snapshot of the attributes as last loaded, cloned from m_curAttr at the end of
    * initFromDataSource; modification diffs each key in m_modList against its member list.
    */
   private VdnGroupAttributes m_origAttr;
   /**
    * Working attributes that all setters and member edits change; its member list maps a key built
    * by m_vdn.makeKey from name and type to the VdnGroupItem.
    */
   private VdnGroupAttributes m_curAttr;
   /**
    * Keys of members added, modified or removed since the last load or state update; each value
    * equals its key, so the table works as a set of touched keys.
    */
   private Hashtable m_modList;
   /**
    * Key cached from getEMKey in groupImplInit; its sessionId goes into notifications, and it is
    * passed when member states are requested.
    */
   private VxxOEMKey m_emKey;
   /**
    * Chooses between the modifyGroup call, which also rewrites owner, description, URL and icon
    * size, and the members-only call; each attribute setter sets it, and updateState clears it.
    */
   private boolean m_areAttribModified = false;

   /**
    * constructor. Do nothing except for initializing m_curAttr
    * and m_modList
    */
   public VdnGroupImpl()
   {
      // Created here so that member operations and setters can run before any load, although
      // makeKey still needs m_vdn from groupImplInit.
      m_curAttr = new VdnGroupAttributes();
      m_modList = new Hashtable();
   }


   /**
    * Add members to the <CODE>VdnGroup</CODE>.
    *
    * @param  list          list of members to be added.
    * @exception  VdnGroupException                       add members fail
    */
   public void addMembers(VdnGroupItem list[]) throws VdnGroupException
   {
      String methodName = "VdnGroupImpl::addMembers";
      VxxtTRACE.out("VDN: Enter "+methodName);
      //check that none of the list already exists
      checkList(list,false /*isExist*/);
      // update member list and modify list
      for(int i=0; i<list.length; i++)
      {
         // Both checkList and this loop build the same key, so a member is identified only by name
         // and type; its position is not part of the key.
         String key = m_vdn.makeKey(list[i].name, list[i].type);
         VxxtTRACE.out("VDN: new member ="+ list[i], 2);
         // Two entries with the same key in one list both pass checkList, since the map is checked
         // before any put; the later one overwrites the earlier.
         m_curAttr.m_memberList.put(key, list[i]);
         // Records the key as touched, so the next modification update compares it with the
         // original snapshot and sends it as an add.
         m_modList.put(key, key);
      }
      VxxtTRACE.out("VDN: Leave "+methodName);
   }

   // check all is either exist or non exist
   private void checkList(VdnGroupItem list[], boolean isExist)
      throws VdnGroupException
   {
      // The whole list is checked before the caller changes anything, so a failing entry leaves
      // the member map and m_modList as they were.
      for(int i=0; i<list.length; i++)
      {
         String key = m_vdn.makeKey(list[i].name, list[i].type);
         // With isExist false, any key already present fails with message 4508; with isExist true,
         // any key that is missing fails with message 4511. The message gets the member name and
         // the user-visible type name.
         if(m_curAttr.m_memberList.containsKey(key) != isExist)
         {
            String id;
            if(isExist)
               id = "4511";
            else
               id = "4508";
            throw new VdnGroupException(getMsgBundle().getMessage(id,true,
                  new Object[] {list[i].name, VxxTypes.getUserVisibleTypeName(list[i].type)}) );
         }
      }
   }


   /**
    * Get the current attributes for this group ...  For
    * internal use only!
    */
   protected VboAttributesObject getCurrent()
   {
      // Returns the live attribute object, not a copy, so base-class code that changes it changes
      // this group.
      return m_curAttr;
   }

   /**
    * Retrieve the background file URL for the specified group arrangement
    * of this <CODE>VdnGroup</CODE>.
    *
    * @return     return bitmap URL, or an empty string if none is set.
    */
   public String getGroupBackgroundFileURL()
   {
      String bitmapURL = m_curAttr.m_backgroundFileURL;
      // Null is turned into an empty string, so the creation and modification calls always bind a
      // non-null URL.
      if(bitmapURL == null)
         bitmapURL = "";
      return bitmapURL;
   }

   /**
    * We override this so that we can make sure that we have
    * a decent implementation object that can access the properties
    * of the VboObject that we are passed. The looked up object of a
    * VdnGroup should <I>ALWAYS</I> be a _tie_VdnGroup ...
    */
   protected VboObjectImpl getImplObject(VboObject lookup)
   {
      // The cast throws ClassCastException if the manager looks up an object that is not a
      // _tie_VdnGroup.
      _tie_VdnGroup realObj = (_tie_VdnGroup) 
                                 EMObjectManager.instance().lookup(lookup);
      // Unwraps the tie to its delegate, which is the implementation object that holds the
      // properties.
      VboObjectImpl toReturn = (VboObjectImpl) realObj._delegate();
      return toReturn;
   }

   /**
    * Get an array of <CODE>TargetState</CODE> for the
    * members of the specified group arrangment of this 
    * <CODE>VdnGroup</CODE>.
    *
    * @return       targestate for every target in the group.
    * @exception    VxxSecurityException            if security error occurs
    * @exception    VdnException                    get memberstate failed
    * @exception    VdbSQLException                 Sql operation failed
    * @exception    VdbLostConnectionException      Connect broke.
    */
   public VdnTargetState[] getMemberStates() 
      throws VxxSecurityException, VdnException, VdbSQLException, 
             VdbLostConnectionException
   {
      // The event manager is fetched by the name "vde" from the app server on each call, and
      // nothing is cached.
      VdeEventManagerImpl vdeEvent = 
              (VdeEventManagerImpl)m_manager.getAppServer().
                                               getReference("vde");
      // States are looked up by the cached key together with the group name and owner, not by the
      // local member map, so members added but not yet saved are not covered.
      return vdeEvent.getGroupEventStates(m_emKey, this.getName(), 
                                          this.getOwner());
   }

   /**
    * Get the group arrangement for this <CODE>VdnGroup</CODE>
    *
    * @return     group members
    */
   public VdnGroupItem[] getMembers()
   {
      final String methodName = "VdnGroupImpl::getMembers";
      VxxtTRACE.out("VDN: Enter "+methodName);
      // The array is sized from the map first, and the loop below fills it in the map's
      // enumeration order, which is unrelated to insertion order.
      VdnGroupItem result[] =
         new VdnGroupItem[m_curAttr.m_memberList.size()];
      Enumeration iter = m_curAttr.m_memberList.elements();
      // The loop ends when the enumeration runs out, which for an unchanged map happens exactly at
      // the array's size.
      for(int i=0; iter.hasMoreElements(); i++)
      {
         result[i] = (VdnGroupItem) iter.nextElement();
          VxxtTRACE.out("VDN: item ="+result[i],2);
      }
      VxxtTRACE.out("VDN: Leave "+methodName);
      return result;
   }

   /**
    * Reads the group's stored targets through a statement built by the naming service for this
    * key, name and owner, and runs it in the caller's read-write transaction. Each row becomes a
    * VdnGroupItem with its position.
    */
   private VdnGroupItem[] getMembersFromDataSource(
      VdbTransactionSession limSession, VdbReadWriteTransaction vdbRWXaction)
      throws  VdnException, VdbLostConnectionException, 
              VdbTransactionException, VdbSQLException,
              VxxInvalidOEMKeyException
    {
      final String methodName = "getMembersFromDataSource()";
      VxxtTRACE.out("\nVDN: Enter "+methodName);
      VdbStatement vdbStmt = null;
      VdnGroupItem members[];
      try 
      {
         // The null argument and the session service are passed through to the statement builder,
         // which shapes the query for this group and owner.
         vdbStmt = VdnTargetNamingService.getGroupTargetsStmt(getEMKey(), m_vds, limSession,
               null, getName(), getOwner());
         VdbResultSet vdbRS = vdbRWXaction.executeQuery(vdbStmt);
         Vector vec = new Vector();
         // Column indexes are found once before the loop rather than once per row.
         int targetNameCol = vdbRS.findColumn("TARGETNAME");
         int targetTypeCol = vdbRS.findColumn("TARGETTYPE");
         int xCol = vdbRS.findColumn("X");
         int yCol = vdbRS.findColumn("Y");
         // An empty result gives a zero-length array, not null, so later steps need no null check.
         while(vdbRS.next())
         {
                 String targetName = vdbRS.getString(targetNameCol);
                 String targetType = vdbRS.getString(targetTypeCol);
                 int x = vdbRS.getInt(xCol);
                 int y = vdbRS.getInt(yCol);
                 Coords xy = new Coords(x, y);
                 VdnGroupItem item = new VdnGroupItem(targetName, targetType, xy);
                 vec.addElement(item);
         }
         // Closed and set to null on success, so the forceStatementClose in finally acts only when
         // an exception left the statement open.
         vdbStmt.close();
         vdbStmt = null;
         members = new VdnGroupItem[vec.size()];
         vec.copyInto(members);
      }
      finally
      {
          Vdb.forceStatementClose(vdbStmt);
      }
      VxxtTRACE.out("VDN: Leave "+methodName);
      return members;
   }


   /**
    * Retrieve the name of this <CODE>VdnGroup</CODE> ...
    *
    * @return   the Name ...
    */
   public String getName()
   {
      // The base name may be null before a name is set; returning an empty string keeps the
      // toLowerCase and equalsIgnoreCase calls on the name from failing.
      String toReturn = super.getName();
      if (toReturn == null)
      {
         toReturn = "";
      }
      return toReturn;
   }


   /**
    * This method returns the original attributes of the Group ...
    */
   protected VboAttributesObject getOriginal()
   {
      return m_origAttr;
   }


   /**
    * Retrieves the tie skeleton that is needed for the group
    * to be "remotable" ...
    */
   public VboObject getTieObject()
   {
      // A new tie wrapper is built on every call, and each one delegates to this same object.
      return new _tie_VdnGroup(this);
   }


   /**
    * Caches the services from the manager. Every init method calls this before the base init, and
    * it must run before any member operation because makeKey is called through m_vdn.
    */
   private void groupImplInit()
   {
      m_emKey = getEMKey();
      // The cast assumes the base manager is a VdnTargetNamingService; otherwise
      // ClassCastException is thrown here, during init.
      m_manager = (VdnTargetNamingService) getManager();
      m_domainName = (m_manager).getDomainName();
      m_vds = m_manager.getSessionService();
      m_vdu = m_manager.getSecurityService();
      // m_vdn and m_manager hold the same object; makeKey is called through m_vdn, and the
      // remaining service calls go through m_manager.
      m_vdn = m_manager;
   }


   /**
    * setup the instance if the the instance is being
    * created.
    */
   public void initCreating(Locale locale, VboObject object, 
                            VdbTransactionSession session) 
      throws VboInitFailureException
   {
      // Services are cached before the base init, which may call back into overridden methods of
      // this class.
      groupImplInit();
      super.initCreating(locale, object, session);
      // Sessions taken during the base init are released right away, because a new group has
      // nothing more to read.
      releaseSessions();
   }


   /**
    * setup the instance if the the instance is being
    * created.
    */
   public void initCreating(Locale locale, VdbTransactionSession session) 
      throws VboInitFailureException
   {
      groupImplInit();
      super.initCreating(locale, session);
      releaseSessions();
   }

   /**
    * setup the instance for an existing group, then releases
    * the sessions.
    */
   public void initExisting(Locale locale, VdbTransactionSession session, 
                            String info, int additional) 
      throws VboInitFailureException
   {
      // The base init with name information is expected to call initFromDataSource, which manages
      // its own session and transaction; the sessions are then released.
      groupImplInit();
      super.initExisting(locale, session, info, additional);
      releaseSessions();
   }

   /**
    * setup the instance for an existing group within the given
    * read write transaction.
    */
   public void initExisting(
      Locale locale,
      VdbTransactionSession session,
      VdbReadWriteTransaction vdbRWXaction,
      String name,
      int    objID)
      throws VboInitFailureException
   {
      // Unlike the other init methods, this one does not release sessions, because the caller owns
      // the passed read-write transaction.
      groupImplInit();
      super.initExisting(locale, session, vdbRWXaction, name, objID);
   }

   /**
    * This method is called to initialize the attributes from the
    * repository. 
    * @exception VboInitFailureException
    */
   protected void initFromDataSource(int groupid) 
      throws VboInitFailureException
   {
      final String methodName = "initFromDataSource";
      final String grpName = this.getName();
      VxxtTRACE.out("\nVDN: Enter "+methodName+" groupName="+grpName);
      VdbTransactionSession limSession = null;
      VdbReadWriteTransaction vdbRWXaction = null;
      myManager.getSessionService();
      VdbStatement vdbStmt = null;
      try
      {
         // Takes the session and then starts this object's own read-write transaction; the finally
         // block rolls it back unless the commit below has run.
         limSession = getRepTransactionSession();
         vdbRWXaction = startReadWriteTransaction();
         // The base class loads its own data first, so owner and name are available for the query
         // below.
         super.initFromDataSource(groupid);
         // The lookup ignores case for both name and owner, so groups whose names differ only in
         // case match the same row.
         vdbStmt = limSession.createStatement("select " +
           "  Id,  " +
           "  Description, " +
           "  BackgroundFileURL, " +
           "  IconSize " +
           "from SMP_VDN_GROUP_LIST "
           + "where lower(Name) = lower(?) and "
           + "      lower(Owner) = lower(?) ");
         // The parameters are lowered here and again by lower(?) in SQL; either one alone gives
         // the same match.
         vdbStmt.bindParameter(grpName.toLowerCase());
         vdbStmt.bindParameter(getObjOwner().toLowerCase());
         VxxtTRACE.out("VDN: Executing SQL statement: select   Id,    Description,   BackgroundFileURL,   IconSize from SMP_VDN_GROUP_LIST where lower(Name) = lower(?) and       lower(Owner) = lower(?) groupName="+grpName + ", owner=" + getObjOwner());
         VdbResultSet vdbRS = vdbRWXaction.executeQuery(vdbStmt);
         // Only the first matching row is used; the setters below also set m_areAttribModified,
         // which stays set until updateState clears it.
         if (vdbRS.next())
         {
            //groupid
            m_curAttr.m_id = vdbRS.getInt(vdbRS.findColumn("ID"));
            //description
            setDescription(vdbRS.getString(vdbRS.findColumn("DESCRIPTION")));
            //bitmapURL
            setGroupBackgroundFileURL(vdbRS.getString(vdbRS.findColumn("BACKGROUNDFILEURL")));
            // IconSize
            setBigIcon(vdbRS.getInt(vdbRS.findColumn("ICONSIZE")) == 1);
            VxxtTRACE.out("VDN: Group=" + m_curAttr);
         }
         else
         {
            // No row means the group is not in the repository, and init fails with message 4510,
            // which names owner and group.
            String msg = getMsgBundle().getMessage("4510", true, new Object[] {this.getObjOwner(), grpName});
            VxxtTRACE.out(msg);
            throw new VboInitFailureException(0, msg, new String[0]);
         }

         // Closed before the member query runs on the same session, then set to null so the
         // finally block does not close it again.
         VdnSql.closeStatement(vdbStmt); vdbStmt = null;

         // Members must be loaded before the snapshot below, or the original member list would be
         // empty and every member would later look added.
         initMembersFromDataSource(limSession, vdbRWXaction);

         // The clone becomes the baseline for the add, modify and remove diff in
         // updateDataSourceForModification.
         m_origAttr = (VdnGroupAttributes) m_curAttr.clone();
         
         // After the commit the reference is cleared, which tells the finally block not to roll
         // back.
         commitReadWriteTransaction();

         vdbRWXaction = null;
      }
      catch (VxxSecurityException sec)
      {
         VxxtTRACE.out("VxxSecurityException: " + sec.reason, 16);
         throw new VboInitFailureException(0, sec.reason, new String[] {});
      }
      catch (VdbSQLException sql)
      {
         VxxtTRACE.out("VdbSQLException: " + sql.reason,16);
         throw new VboInitFailureException(0, sql.reason, new String[] {});
      }
      catch (VdbLostConnectionException lost)
      {
         VxxtTRACE.out("VdbLostConnectionException: " + lost.reason,16);
         throw new VboInitFailureException(0,
      getMsgBundle().getMessage("254", true, new Object[]{lost.reason}), new String[] {} );
      }
      catch (VdbTransactionException txe)
      {
         VxxtTRACE.out("VxxSecurityException: " + txe.reason,16);
         throw new VboInitFailureException(0, txe.reason, new String[] {});
      }
      finally
      {
         Vdb.forceStatementClose(vdbStmt);
         // Reached with a live transaction only when an exception skipped the commit, so partial
         // reads are rolled back.
         if (vdbRWXaction != null)
         {
            forceRollbackReadWriteTransaction();
         }
         // The session is released whether init succeeded or failed.
         if (limSession != null)
            releaseSession(limSession);
      }
      VxxtTRACE.out("VDN: Leave "+methodName);
   }
   /**
    * setup the instance ...
    */
   private void initMembersFromDataSource(
      VdbTransactionSession limSession, VdbReadWriteTransaction vdbRWXaction)
      throws VdbLostConnectionException, VdbSQLException,
             VdbTransactionException, VboInitFailureException
   {
      final String methodName = "initMembersFromDataSource()";
      VxxtTRACE.out("\nVDN: Enter "+methodName);
      try
      {
         // Both collections are cleared so a reload starts from nothing; addMembers below then
         // sees no existing keys, and none of the loaded rows fail the existence check.
         m_curAttr.m_memberList.clear();
         m_modList.clear();
         VdnGroupItem memberList[]  =
            getMembersFromDataSource(limSession, vdbRWXaction);
         // Reuses addMembers so the keys are built the same way as for later edits; it also fills
         // m_modList, which is why the next line empties it.
         addMembers(memberList);
         m_modList.clear(); // initialize: nothing has changed yet
      }
      catch (VdnGroupException exc)
      {
          // A VdnGroupException here comes from checkList and is turned into an unchecked runtime
          // exception instead of an init failure.
          throw new VxxtRuntimeException(
                                    "INTERNAL STATE ERROR", exc);
      }
      catch(VdnException exc)
      {
          // Naming-service and key errors surface to the init caller as VboInitFailureException,
          // keeping their reason text.
          throw new VboInitFailureException(0,exc.reason,new String[] {} );
      }
      catch(VxxInvalidOEMKeyException exc)
      {
          throw new VboInitFailureException(0,exc.reason,new String[] {} );
      }
      VxxtTRACE.out("VDN: Leave "+methodName);
   }


   /**
    * Checks to see what the current status of the big icon
    * option is ...
    */
   public boolean isBigIcon()
   {
      // Only the value 1 counts as a big icon; setBigIcon stores 1 or 0, and loading stores the
      // raw ICONSIZE.
      return (m_curAttr.m_iconSize == 1);
   }


   /**
    * Modify members to the <CODE>VdnGroup</CODE>.  If one of the members
    * does not already exist in the group an error is thrown.  Otherwise,
    * the members are set to the new <CODE>VdnGroupItem</CODE>
    * value specified.
    *
    * @param  list          list of members to be modified.
    * @exception  VdnGroupException                       modify members fail
    */
   public void modifyMembers(VdnGroupItem list[])
      throws VdnGroupException
   {
      final String methodName = "VdnGroupImpl::modifyMembers";
      VxxtTRACE.out("\nVDN: Enter "+methodName);
      //check if the list already exist
      checkList(list, true);
      // update member list and modify list
      for(int i=0; i<list.length; i++)
      {
         // Every key in the list is already in the map, so this put replaces the item; when only
         // the position changed, the update sends it as a modify.
         String key = m_vdn.makeKey(list[i].name, list[i].type);
          VxxtTRACE.out("VDN: change to item ="+ list[i], 2);
         m_curAttr.m_memberList.put(key, list[i]);
         // The key is recorded even if the new item equals the old one; such keys are skipped
         // during the diff because the positions match.
         m_modList.put(key, key);
      }
      VxxtTRACE.out("VDN: Leave "+methodName);
   }

   /**
    * Gathers the notification addresses within the given transaction and then delegates to the
    * overload that takes an address list.
    */
   private void notifyUsers(VdbTransactionSession limSession,
                            VdbReadWriteTransaction vdbRWXaction,
                            int operation)
      throws VduNoOIDException, VdbSQLException,
             VdbLostConnectionException, VdbTransactionException
   {
      final String methodName = "notifyUsers";
      VxxtTRACE.out("\nVDN: Enter "+methodName); 
      VxxtTRACE.out("VDN: prepare notifyee list ...");
      // Addresses come from the ACL-aware base class inside the same transaction as the write
      // being reported.
      VdiAddress list[] = getNotificationAddresses(limSession, vdbRWXaction);
   
      notifyUsers(limSession, vdbRWXaction, operation, list);
      VxxtTRACE.out("VDN: Leave "+methodName);   }


   private void notifyUsers(VdbTransactionSession limSession, 
                            VdbReadWriteTransaction vdbRWXaction,
                            int operation, VdiAddress[] list)
      throws VdbSQLException, VdbLostConnectionException, 
             VdbTransactionException
   {
      final String methodName = "notifyUsers with address";
      VxxtTRACE.out("\nVDN: Enter "+methodName);
   
      // The timestamp is taken in GMT, and its time-zone value goes into the notification next to
      // it.
      VxxTimeStamp now = VxxxDate.getCurrentGMTTimeStamp();
      // The session id from the cached key is sent as text in the only name-value pair, named
      // sessionId.
      Integer integerValue = new Integer(m_emKey.sessionId);
      String value = integerValue.toString();
      VxxtTRACE.out("VDN: add VdiNameValuePair: sessionId=" + value);
   
      VdiNameValuePair vdiNv[]= new VdiNameValuePair[1];
      vdiNv[0] = new VdiNameValuePair("sessionId",value);

      // The operation code set by callers is 1 for modification, 2 for creation and 3 for removal.
      // The target is named owner:name, for example scott:web, with type oracle_sysman_group.
      VdiNotification vdiNotify = new VdiNotification(0,
                                                      3,
                                                      operation,
                                                      new String(""),
                                                      getObjOwner()+":"+getName(), /* targetName*/ 
                                                      "oracle_sysman_group",
                                                      now.TimeStamp, now.TimeZone,
                                                      false,
                                                      vdiNv);

      // Wraps the notification with its recipients and the domain cached in groupImplInit.
      VdiAddressedNotification vdiNotification = new VdiAddressedNotification(vdiNotify, list, m_domainName);
      VxxtTRACE.out("VDN: calling Notify() ...");
      // Delivery goes through the manager inside the caller's read-write transaction.
      m_manager.Notify(limSession, 
                       vdbRWXaction,
                       vdiNotification);
      VxxtTRACE.out("VDN: Leave "+methodName);
   }
   // get the target in a group that does not exist in VDS
   private void processGroupInvalidTarget(String name_type[], 
      MessageBundle clcMsgBundle) throws VboValidateException, VdnException
   {
      // The stored procedure returns a two-element array holding the failing target's name and
      // then its type. This method always ends by throwing VboValidateException, so callers never
      // continue after it.
      String targetName = name_type[0];
      String targetType = name_type[1];
      String errMsg; 
      // A nested group is named by one string that the naming service splits into name and owner,
      // so its message, 4510, uses owner and name instead of the raw target name.
      if(targetType.equalsIgnoreCase("oracle_sysman_group"))
      {
         String name_owner[]= new String[2];
         VdnTargetNamingService.getGroupNameAndOwner(targetName,
                                                        name_owner,
                                                        clcMsgBundle);
         String name = name_owner[0];
         String owner= name_owner[1];
         errMsg = clcMsgBundle.getMessage("4510",
                                          true,
                                          new Object[]{owner, name});
      }
      else
      {
          String userType = VxxTypes.getUserVisibleTypeName(targetType);
         // For any other type, message 4505 shows the target name together with the user-visible
         // type name.
         errMsg = clcMsgBundle.getMessage("4505",
                                          true,
                                          new Object[] {targetName, userType});
      }
      throw new VboValidateException(0, errMsg, new String[] {}); 
   }


   /**
    * Remove this <CODE>VdnGroup</CODE> ...
    */
   public void removeFromDataSource() throws VboDataSourceUpdateException
   {
      // Deletes the group row, calls the base removal and notifies users with operation 3, either
      // in the caller's transaction or in one started here.
      final String methodName="removeFromDataSource";
      VxxtTRACE.out("\nVDN: Enter "+methodName);
      VdbStatement       vdbStmt = null;
      VdbReadWriteTransaction vdbRWXaction = null;
      // Set true when a transaction was already open; this method then neither commits nor rolls
      // it back, and the owner of the transaction decides.
      boolean    usePreTXManag = false;
      VdiAddress[]      notifyList = new VdiAddress[0];
      VxxtTRACE.out("VDN: Delete Group name =[" + getName() + "], owner=[" + getObjOwner() +"]" );

      // A session is taken first; with no session, nothing is changed and message 271 is raised.
      VdbTransactionSession limSession = getRepTransactionSession();

      if (limSession == null)
      {
          VxxtTRACE.out("Cannot get Transaction Session", 16);
          throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("271", true), new String[]{});
      }

      try
      {
          // Reuses the open repository transaction so the delete becomes part of the caller's
          // larger change.
          if (isInTransaction())
          {
              usePreTXManag = true;
              vdbRWXaction = getRepReadWriteTransaction();
          }
          else
          {
              // With no open transaction, one is started here, and this method must end it by
              // commit or rollback.
              vdbRWXaction = startReadWriteTransaction();
          }

          // Either way of getting a transaction can yield null, which is reported as message 272
          // before any SQL runs.
          if (vdbRWXaction == null)
          {
              VxxtTRACE.out("VDN : Cannot get Transaction", 16);
              throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("272", true), new String[]{});
          }

          // remove group from the repository
          vdbStmt = limSession.createStatement( 
            "delete from SMP_VDN_GROUP_LIST "
              + "where lower(Name) = lower(?) and "
              + "      lower(Owner) = lower(?)");
          // Name and owner are matched without case, the same way initFromDataSource looks the row
          // up.
          vdbStmt.bindParameter(getName().toLowerCase());
          vdbStmt.bindParameter(getObjOwner().toLowerCase());
          VxxtTRACE.out("VDN: Executing SQL Command: delete from SMP_VDN_GROUP_LIST where lower(Name) = lower(?) and       lower(Owner) = lower(?)");
          // Any statement error propagates as VdbSQLException and is turned into an update failure
          // that carries the SQL text.
          vdbRWXaction.executeDML(vdbStmt);
          VdnSql.closeStatement(vdbStmt);
          vdbStmt = null;

          // Addresses are gathered after the row delete and before the base removal, and this list
          // is what the notification below uses.
          notifyList = getNotificationAddresses(limSession,
                                                           vdbRWXaction);
          // Now call BO to delete the object ...
          super.removeFromDataSource();

          // Operation 3 marks a removal; the prepared list is used instead of gathering addresses
          // again after the base removal.
          notifyUsers(limSession, vdbRWXaction,
                      3, notifyList);

          // Only a transaction started here is committed; clearing the reference afterwards stops
          // the rollback in finally.
          if (!usePreTXManag)
          {
              commitReadWriteTransaction();
              vdbRWXaction = null;
          }
      }
      catch(VdbSQLException sql)
      {
          VxxtTRACE.out("VdbSQLException: " + sql.reason,16);
          throw new VboDataSourceUpdateException(0, sql.reason, new String[]{sql.sqlStmt} );
      }
      catch (VdbLostConnectionException lost)
      {
         VxxtTRACE.out("VdbLostConnectionException: " + lost.reason,16);
         throw new VboDataSourceUpdateException(0,
            getMsgBundle().getMessage("254", true, new Object[]{lost.reason}), new String[]{} );    
      }
      catch (VdbTransactionException txe)
      {
         VxxtTRACE.out("VdbTransactionException: " + txe.reason,16);
         throw new VboDataSourceUpdateException(0, txe.reason, new String[]{} );    
      }
      catch (VboDataSourceUpdateException bod)
      {
         VxxtTRACE.out("VboDataSourceUpdateException: "+bod.reason);
         // Update failures from the base removal or from the session checks are logged and
         // rethrown unchanged.
         throw bod;
      }
      finally
      {
          // Failures in a self-started transaction are rolled back here; the statement and
          // session are then released.
          VdnSql.closeStatement(vdbStmt);
          // A rollback happens only for a transaction this method started that did not reach its
          // commit.
          if (vdbRWXaction != null && !usePreTXManag)
          {
              forceRollbackReadWriteTransaction();
          }
          if (limSession != null)
          {
              releaseSession(limSession);
          }
      }
      VxxtTRACE.out("VDN: Leave "+methodName);
   }

   /**
    * Remove members from the <CODE>VdnGroup</CODE>.
    *
    * @param  list   list of members to be removed.
    * @exception  VdnGroupException                       remove members fail
    */
   public void removeMembers(VdnGroupItem list[]) throws VdnGroupException
   {
      final String methodName = "VdnGroupImpl:removeMembers";
      VxxtTRACE.out("VDN: Enter "+methodName);
      //check if the list already exist
      checkList(list,true /*isExist*/);
      // update member list and modify list
      for(int i=0; i<list.length; i++)
      {
         VxxtTRACE.out("VDN: remove member ="+ list[i], 2);
         // The key is built from name and type only, so a list entry with any position removes the
         // stored member.
         String key = m_vdn.makeKey(list[i].name, list[i].type);
         // The item is taken out of the current map only; the original snapshot keeps it, which is
         // how the update finds it as a removal.
         m_curAttr.m_memberList.remove(key);
         // A member added and then removed before saving appears in neither map, so the diff sends
         // nothing for it.
         m_modList.put(key, key);
      }
      VxxtTRACE.out("VDN: Leave "+methodName);
   }


   /**
    * Revert to the previous settings ...
    */
   public void revert()
   {
      // The base class restores its attribute state before the touched keys are dropped.
      super.revert();
      // Clearing the touched keys means the next modification update sends no member changes from
      // before the revert.
      m_modList.clear();
   }


   /**
    * Save the state ...
    */
   protected void saveSelectiveState(int constant)
   {
      super.saveSelectiveState(constant);
      // The value -1 means a full save, which updateDataSource requests after a transactional
      // write; other values only reach the base class.
      if (constant == -1)
      {
         saveState();
      }
   }


   /**
    * Sets the big icon property ...
    */
   public void setBigIcon(boolean selected)
   {
      // The icon size is stored as 1 for big and 0 otherwise, matching the ICONSIZE column and the
      // value bound in the stored-procedure calls.
      if (selected)
      {
         m_curAttr.m_iconSize = 1;
      }
      else
      {
         m_curAttr.m_iconSize = 0;
      }
      // Any attribute change routes the next modification through modifyGroup instead of the
      // members-only call.
      m_areAttribModified = true;
   }


   /**
    * Set the current attributes for this group ...  For
    * internal use only!
    */
   protected void setCurrent(VboAttributesObject tmpObj)
   {
      // The cast throws ClassCastException if the base class passes any other attributes type.
      m_curAttr = (VdnGroupAttributes) tmpObj;
   }


   /**
    * Sets the description for the group declaration
    *
    * @throws VxxSecurityException 
    *
    */
   public void setDescription(String newDesc)
      throws VxxSecurityException
   {
      // The base setter may throw VxxSecurityException, in which case the modified flag is not
      // set.
      super.setDescription(newDesc);
      m_areAttribModified = true;
   }

   /**
    * resets this objects EM key ...
    */
   public void setEMKey(VxxOEMKey key)
   {
      super.setEMKey(key);
      // A new message bundle is built for the key's locale, so every later error message follows
      // the key's language.
      setMsgBundle(new MessageBundle("Vd", VxxLocale.getLocale(key.locale)));
   }


   /**
    * Change the value for the background file URL.
    *
    * @param  bitmapURL    the new background file URL.
    */
   public void setGroupBackgroundFileURL(String bitmapURL)
   {
      // A null is stored as given; getGroupBackgroundFileURL turns it into an empty string when
      // read.
      m_curAttr.m_backgroundFileURL = bitmapURL;
      m_areAttribModified = true;
   }

   /**
    * Sets the group name for this group arrangement.  This method is
    * for creation only, once updated in the data store it cannot be
    * changed.
    *
    * @param name   The new name.
    */
   public void setName(String name)
   {
      // Setting a name marks the attributes modified; on an existing group, a changed name makes
      // modification fail with message 4517.
      super.setName(name);
      m_areAttribModified = true;
   }


   /**
    * Sets the original attributes ...
    */
   protected void setOriginal(VboAttributesObject tmpObject)
   {
      // The same downcast as setCurrent; this snapshot is the baseline for the member diff.
      m_origAttr = (VdnGroupAttributes) tmpObject;
   }

   public void setOwner(String owner)
   {
      // The flag is set before the base setter runs, so it stays set even if the base call throws.
      m_areAttribModified = true;
      super.setOwner(owner);
   }

   

   /**
    * Ends the read-write transaction started in updateDataSource. Both update helpers call it from
    * their finally blocks, so every path through them ends the transaction.
    */
   private void stopTransaction(boolean transactionState)
      throws VdnException
   {
      final String methodName = "stopTransaction()";
      VxxtTRACE.out("VDN: Enter "+methodName);

      try
      {
         VxxtTRACE.out("Transaction requested! TransactionState = "
                       +transactionState,2);
         // True only when the helper reached its final step, after the stored procedure, the base
         // update and the notification had all succeeded.
         if ((transactionState == true))
         {
            commitReadWriteTransaction();
         }
         else
         {
            // On failure the base version is rolled back before the transaction, so in-memory
            // versioning matches the rolled-back repository.
            rollbackVersion();
            forceRollbackReadWriteTransaction();
         }
      }
      catch(VdbSQLException sql)
      {
          VxxtTRACE.out("Caught VdbSQLException" + sql.reason, 16);
          throw new VdnException(0, sql.reason, new String[]{});
      }
      catch(VdbTransactionException vdt)
      {
          VxxtTRACE.out("Caught VdbTransactionException: " + vdt.reason, 16);
          throw new VdnException(0, vdt.reason, new String[]{});
      }
      catch(VdbLostConnectionException conn)
      {
          VxxtTRACE.out("Caught VdbLostConnectionException" +conn.reason, 16);
          throw new VdnException(0, getMsgBundle().getMessage("254", true, new Object[]{conn.reason}), new String[]{});
      }
      VxxtTRACE.out("VDN: Leave "+methodName);
   }   

   /**
    * Copies each item's name and type into a VdnTarget and drops the position; an empty input
    * gives an empty array.
    */
   private VdnTarget[] toTargetArray(VdnGroupItem[] from)
   {
      int size = from.length;
      VdnTarget[] result = new VdnTarget[size];
      for(int i=0; i<size; i++)
         result[i] = new VdnTarget(from[i].name, from[i].type);
      return result;
   }

   /**
    * Update this object in the data store. If the VdnGroupImpl is
    * "creating" then we do the "SMP_VDN.createGroup" call, otherwise
    * the group and its changed members are modified.
    * 
    * All exception information is copied and re-thrown as
    * VboDataSourceUpdateException or VboValidateException.
    * 
    * @param transaction passed on to the base implementation; when true
    * the state is saved afterwards
    */
   public void updateDataSource(boolean transaction)
      throws VboValidateException, 
             VboDataSourceUpdateException, 
             VboInsufficientInitException
   {
         final String methodName = "updateDataSource";
         VxxtTRACE.out("\nVDN: Enter "+methodName+" ("+transaction+")"+" for group "+getName());
      
         VdbTransactionSession limSession = null;
         VdbReadWriteTransaction vdbRWXaction = null;
         // Without a session nothing is started, and message 271 is raised before the try, so the
         // finally release does not run.
         limSession = getRepTransactionSession();
         if(limSession == null)
         {
            VxxtTRACE.out(" getRepTransactionSession return null", 16);
            throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("271", true), new String[]{});
         }
      
         try
         {
            // Started here and ended by stopTransaction inside the chosen helper, which commits or
            // rolls back.
            vdbRWXaction = startReadWriteTransaction();
            if ( vdbRWXaction == null)
            {
                 VxxtTRACE.out("startReadWriteTransaction return null", 16);
                 throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("272", true), new String[]{});
            }
   
            // Creation and modification use different stored procedures; the creating flag is
            // cleared only after creation returned without an exception.
            if (isCreating())
            {
               updateDataSourceForCreation(transaction, limSession, vdbRWXaction);
               setCreating(false);
            }
            else
            {
               updateDataSourceForModification(transaction, limSession, vdbRWXaction);
            }
            // Only a transactional update saves state, by passing -1 to saveSelectiveState.
            if (transaction)
            {
               saveSelectiveState(-1);
            }
         }
         catch(VdbSQLException ex)
         {
            // Database error code 20101 is reported as a validation failure with message 4560; any
            // other SQL error becomes an update failure with its reason.
            if ((ex.oracleError==20101))
            {
                throw new VboValidateException(0, getMsgBundle().getMessage("4560",true), new String[] {});
            }
            else {
               VxxtTRACE.out("VdbSQLException: " + ex.reason,16);
               ex.printStackTrace();
               throw new VboDataSourceUpdateException(0, ex.reason, new String[] {});
            }
         }
         catch(VdbLostConnectionException ex)
         {
            VxxtTRACE.out("VdbLostConnectionException: " + ex.reason,16);
            ex.printStackTrace();
            throw new VboDataSourceUpdateException(0,
               getMsgBundle().getMessage("254", true, new Object[]{ex.reason}), new String[] {});
         }
         catch(VdbTransactionException ex)
         {
            VxxtTRACE.out("VdbTransactionException: " + ex.reason,16);
            throw new VboDataSourceUpdateException(0, ex.reason, new String[] {} );
         }
         catch(VboDataSourceUpdateException ex)
         {
            VxxtTRACE.out("VboDataSourceUpdateException: "+ex.reason);
            throw ex;
         }

         finally
         {
            // Sessions are released on every path once the try block has been entered.
            releaseSessions();
         }
         VxxtTRACE.out("VDN: Leave "+methodName);
   } // end of method updateDataSource

   
   /**
    * Sends the whole group, attributes and every member, to SMP_VDN.createGroup. Members are split
    * into nested-group arrays and target arrays, and the returned id or error code decides the
    * outcome.
    */
   private void updateDataSourceForCreation(boolean transaction,
                                            VdbTransactionSession limSession,
                                            VdbReadWriteTransaction vdbRWXaction)
      throws VboDataSourceUpdateException, 
             VboValidateException, 
             VboInsufficientInitException,
             VdbLostConnectionException,
             VdbSQLException,
             VdbTransactionException

   {
      final String methodName="updateDataSourceForCreation";
      VxxtTRACE.out("\nVDN: Enter "+methodName);
      
      VdbCallableStatement dbStmt = null;
      // Stays false unless every step succeeds, so the finally block rolls back on any exception.
      boolean terminateTransAsCommit=false;
                                                      
      MessageBundle msgBundle = getMsgBundle ();
      try
      {
         // The first byte of the name in the default encoding is tested, so a name such as 9lives
         // fails with message 4514.
         byte bytes[] = getName().getBytes();
         if(bytes[0]>='0' && bytes[0]<='9')
         {
            // name cannot be digits at the beginning
            String msg = msgBundle.getMessage("4514", true, 
                              new Object[] {getName() });
            throw new VboValidateException(0, msg, new String[]{});
         }  
         // Nested groups and ordinary targets go into separate parallel vectors, because the
         // procedure takes group owner/name pairs separately from target name/type pairs.
         Vector groupName = new Vector();
         Vector groupOwner = new Vector();
         Vector groupX = new Vector();
         Vector groupY = new Vector();
         Vector targetName = new Vector();
         Vector targetType = new Vector();
         Vector targetX = new Vector();
         Vector targetY = new Vector();

         // All current members are sent, not just the keys in m_modList, because the repository
         // has no rows yet for a new group.
         Enumeration iter = m_curAttr.m_memberList.elements();
         // One buffer is reused for every member; updateMember copies both parts into vectors
         // before the next call overwrites them.
         String name_owner[] = new String[2];
         while(iter.hasMoreElements())
         {
                Object vo = iter.nextElement();
                updateMember((VdnGroupItem)vo, msgBundle, name_owner,
                                groupName, groupOwner, groupX, groupY, 
                                targetName, targetType, targetX, targetY);
         }
         // Parallel vectors become typed arrays; the index i in every group array, and likewise in
         // every target array, describes the same member.
         String[] groupName_array = VdiManagerImpl.vecToStrArray(groupName);
         String[] groupOwner_array= VdiManagerImpl.vecToStrArray(groupOwner);
         long[]   groupX_array =VdiManagerImpl.vecToLongArray(groupX);
         long[]   groupY_array =VdiManagerImpl.vecToLongArray(groupY);
         String[]   targetName_array = 
                VdiManagerImpl.vecToStrArray(targetName);
         String[]   targetType_array = 
                VdiManagerImpl.vecToStrArray(targetType);
         long[]   targetX_array =VdiManagerImpl.vecToLongArray(targetX);
         long[]   targetY_array =VdiManagerImpl.vecToLongArray(targetY);
         // The block has fifteen placeholders: the return value first, then fourteen arguments.
         dbStmt = limSession.createCallableStatement( "begin " +
                  "? := SMP_VDN.createGroup(?,?,?,?,?,?,?,?,?,?,?,?,?,?); " +
                  "end;");
         // Registering the return value first makes it placeholder 1, which getInt(1) reads after
         // the call.
         dbStmt.registerOutParameter(Types.INTEGER); 
         // Placeholders 2 to 6 take name, owner, description, URL and icon size; the eight arrays
         // fill 7 to 14.
         dbStmt.bindParameter(getName());
         dbStmt.bindParameter(getOwner());
         dbStmt.bindParameter(getDescription());
         dbStmt.bindParameter(getGroupBackgroundFileURL());
         dbStmt.bindParameter(m_curAttr.m_iconSize);
         // bind create group specific parameter
         dbStmt.bindParameter(groupName_array);
         dbStmt.bindParameter(groupOwner_array);
         dbStmt.bindParameter(groupX_array);
         dbStmt.bindParameter(groupY_array);
         dbStmt.bindParameter(targetName_array);
         dbStmt.bindParameter(targetType_array);
         dbStmt.bindParameter(targetX_array);
         dbStmt.bindParameter(targetY_array);
         // for out parameter, following the 14 bound above
         int outputItems = 14;
         // Places the out array at position 15, the last placeholder, where an invalid-target
         // error reports its name and type.
         outputItems++;
         dbStmt.registerOutParameter(outputItems, Types.ARRAY,
                                         "SMP_VD_STRINGARRAY");

         // executeQuery runs the PL/SQL block, and the return value and out array are then read
         // from the statement.
         vdbRWXaction.executeQuery(dbStmt);
         int thisId = dbStmt.getInt(1);
         // Codes are checked in order: an existing group fails with message 4513, an invalid
         // target goes to processGroupInvalidTarget, and a cycle fails with message 4515.
         if(thisId == GROUP_EXISTS)
         {
            String msg = getMsgBundle().getMessage("4513",
                                                     true,
				                     new Object[]{getOwner(), 
                                                                  getName()});
            throw new VboDataSourceUpdateException(0, msg, new String[]{});
         }
         else if(thisId == GROUP_INVALID_TARGET)
         {
            // the out parameter holds the name and type of the invalid target
            Object tmpObject = dbStmt.getArrayObject(outputItems);
            // processGroupInvalidTarget always throws, so the id assignment below is not reached
            // on this path.
            processGroupInvalidTarget((String[]) tmpObject,msgBundle); 
         }
         else if(thisId == GROUP_CYCLE)
         {
            // A cycle means a nested group would end up containing itself, and it is reported as a
            // validation failure.
            String msg = getMsgBundle().getMessage("4515",true);
            throw new VboValidateException(0, msg, new String[]{});
         }
         // set the new groupid
         m_curAttr.m_id = thisId;
         // The id is stored before the base update, so later modifications address the row by
         // m_curAttr.m_id.
         super.updateDataSource(transaction);
         // Operation 2 marks a creation; addresses are gathered through the single-argument
         // overload.
         notifyUsers(limSession, vdbRWXaction, 2);
         // Set only after the notification succeeded, so a failing Notify still rolls back the
         // created group.
         terminateTransAsCommit= true;
      }
      catch(VduNoOIDException ex)
      {
         VxxtTRACE.out("VduNoOIDException: "+ex.reason);
         ex.printStackTrace();
         throw new VboDataSourceUpdateException(0, ex.reason, new String[] {});
      }
      catch(VdnException ex)
      {
         VxxtTRACE.out("VdnException: "+ex.reason);
         ex.printStackTrace();
         throw new VboDataSourceUpdateException(0, ex.reason, new String[] {});
      }
      catch (RuntimeException rt)
      {
         rt.printStackTrace();
         throw rt;
      }
      finally
      {
         try
         {
            VdnSql.closeStatement(dbStmt);dbStmt = null;
            // Runs on success and failure alike; if ending the transaction fails, the new
            // exception replaces any exception already on its way out.
            stopTransaction(terminateTransAsCommit);
         }
         catch(VdnException ex)
         {
            VxxtTRACE.out(ex.reason);
            throw new VboDataSourceUpdateException(0, ex.reason, new String[] {});
         }
      }
      VxxtTRACE.out("VDN: Leave "+methodName);
   }



   /**
    * Writes attribute and member changes for an existing group. The base update runs first, then
    * one stored-procedure call receives separate add, modify and remove arrays built by diffing
    * the keys in m_modList.
    */
   private void updateDataSourceForModification(boolean transaction, 
                                                VdbTransactionSession limSession,
                                                VdbReadWriteTransaction vdbRWXaction)
      throws VboDataSourceUpdateException, 
             VboValidateException, 
             VboInsufficientInitException,
             VdbLostConnectionException,
             VdbSQLException,
             VdbTransactionException
   {
      final String methodName="updateDataSourceForModification";
      VxxtTRACE.out("\nVDN: Enter "+methodName);
   
      VdbCallableStatement dbStmt = null;                                   
      // Stays false on any exception, so stopTransaction in finally rolls back both version and
      // transaction.
      boolean terminateTransAsCommit=false;
               
      MessageBundle msgBundle = getMsgBundle ();                                      
      try
      {
         // The base update runs before the group call, so a failure here also leaves
         // terminateTransAsCommit false and causes a rollback.
         super.updateDataSource(transaction);
         // Counts placeholders bound so far, including the return value, so the out array's
         // position comes out right for both procedure shapes.
         int inputItems = 0;
         // update group parameters
         if(m_areAttribModified)
         {
            // group name cannot be modified
            if(!getName().equalsIgnoreCase(m_origAttr.name))
            {
                // A name that differs from the loaded one other than in case fails with message
                // 4517 before any statement is created.
                throw new VboDataSourceUpdateException(0, 
                  msgBundle.getMessage("4517",true),
                  new String[] {});
            }
            // modifyGroup has twenty-seven placeholders: the return value, id, owner, description,
            // URL, icon size, twenty arrays and the out array.
            dbStmt = limSession.createCallableStatement("begin " +
                     "? := SMP_VDN.modifyGroup(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); " +
                     "end;");
            dbStmt.registerOutParameter(Types.INTEGER);
            dbStmt.bindParameter(m_curAttr.m_id);
            dbStmt.bindParameter(getOwner());
            dbStmt.bindParameter(getDescription());
            dbStmt.bindParameter(getGroupBackgroundFileURL());
            // The icon size is sent as 1 or 0 according to isBigIcon.
            dbStmt.bindParameter(isBigIcon()?1:0);
            // Six counts the return value and the five scalars bound above.
            inputItems += 6;
         }
         else
         {
            // With no attribute change, only the id is sent ahead of the twenty arrays;
            // twenty-three placeholders in all.
            dbStmt = limSession.createCallableStatement("begin " +
                     "? := SMP_VDN.modifyGroupMembers(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); " +
                     "end;");
            dbStmt.registerOutParameter(Types.INTEGER);
            dbStmt.bindParameter(m_curAttr.m_id);
            // Two counts the return value and the id.
            inputItems += 2;
         }
         // prepare add, modify, remove, list
         Vector addGroupName = new Vector();
         // Add and modify entries carry positions; remove entries carry only names, because the
         // remove arrays below take no x or y.
         Vector addGroupOwner = new Vector();
         Vector addGroupX = new Vector();
         Vector addGroupY = new Vector();
         Vector addTargetName = new Vector();
         Vector addTargetType = new Vector();
         Vector addTargetX = new Vector();
         Vector addTargetY = new Vector();

         Vector modGroupName = new Vector();
         Vector modGroupOwner = new Vector();
         Vector modGroupX = new Vector();
         Vector modGroupY = new Vector();
         Vector modTargetName = new Vector();
         Vector modTargetType = new Vector();
         Vector modTargetX = new Vector();
         Vector modTargetY = new Vector();

         Vector remGroupName = new Vector();
         Vector remGroupOwner = new Vector();
         Vector remTargetName = new Vector();
         Vector remTargetType = new Vector();

         // One buffer shared by every updateMember call in the loop, each call copying its
         // contents out before the next.
         String name_owner[]= new String[2];
         // Only touched keys are compared; members never added, modified or removed since the last
         // load are not sent.
         Enumeration enu = m_modList.elements();
         while(enu.hasMoreElements())
         {
            String key = (String) enu.nextElement();
            // Both lookups can be null; which side is null decides whether the key is sent as a
            // remove, an add, or a possible modify.
            VdnGroupItem curItem = 
                (VdnGroupItem) m_curAttr.m_memberList.get(key);
            VdnGroupItem origItem = 
                (VdnGroupItem) m_origAttr.m_memberList.get(key);
            // Example: orig has db1 at (10,20); touched keys are db1 moved to (30,20), web1 newly
            // added, and host1 removed. db1 goes to the mod arrays, web1 to the add arrays, and
            // host1 to the remove arrays from its original item. Equal positions send nothing.
            if(curItem == null)
            {
               // key does not exist in the new list ==> remove it
               if(origItem != null)
               {
                   // The original item is used because the current map no longer has it; null X
                   // and Y vectors make updateMember skip positions.
                   updateMember(origItem, msgBundle,
                                name_owner,
                                remGroupName, remGroupOwner, 
                                null, null,
                                remTargetName, remTargetType, 
                                null, null);
               }
            }
            else if(origItem == null)
            {
               // key does not exist in the old list ==> add it
               updateMember(curItem, msgBundle, 
                           name_owner,
                           addGroupName, addGroupOwner, 
                           addGroupX, addGroupY,
                           addTargetName, addTargetType, 
                           addTargetX, addTargetY);
            }
            else if( curItem.xy.x !=  origItem.xy.x ||
                     curItem.xy.y !=  origItem.xy.y )
            {
               // key exist in both lists and differ in the positions
               // ==> mod it
               updateMember(curItem, msgBundle, 
                           name_owner,
                           modGroupName, modGroupOwner, 
                           modGroupX, modGroupY,
                           modTargetName, modTargetType, 
                           modTargetX, modTargetY);
            }
            // else
            // we dont care about those who exist in the both lists,
            // and also the same position
         }
         // Each vector becomes an array, and an empty vector is still bound, so the procedure
         // always receives all twenty arrays.
         String[] addGroupName_Array = 
            VdiManagerImpl.vecToStrArray(addGroupName);
         String[] addGroupOwner_Array = 
            VdiManagerImpl.vecToStrArray(addGroupOwner);
         long[] addGroupX_Array = 
            VdiManagerImpl.vecToLongArray(addGroupX);
         long[] addGroupY_Array = 
            VdiManagerImpl.vecToLongArray(addGroupY);
         String[] addTargetName_Array = 
            VdiManagerImpl.vecToStrArray(addTargetName);
         String[] addTargetType_Array = 
            VdiManagerImpl.vecToStrArray(addTargetType);
         long[] addTargetX_Array = 
            VdiManagerImpl.vecToLongArray(addTargetX);
         long[] addTargetY_Array = 
            VdiManagerImpl.vecToLongArray(addTargetY);
   
         String[] modGroupName_Array = 
            VdiManagerImpl.vecToStrArray(modGroupName);
         String[] modGroupOwner_Array = 
            VdiManagerImpl.vecToStrArray(modGroupOwner);
         long[] modGroupX_Array = 
            VdiManagerImpl.vecToLongArray(modGroupX);
         long[] modGroupY_Array = 
            VdiManagerImpl.vecToLongArray(modGroupY);
         String[] modTargetName_Array = 
            VdiManagerImpl.vecToStrArray(modTargetName);
         String[] modTargetType_Array = 
            VdiManagerImpl.vecToStrArray(modTargetType);
         long[] modTargetX_Array = 
            VdiManagerImpl.vecToLongArray(modTargetX);
         long[] modTargetY_Array = 
            VdiManagerImpl.vecToLongArray(modTargetY);
   
         String[] remGroupName_Array = 
            VdiManagerImpl.vecToStrArray(remGroupName);
         String[] remGroupOwner_Array = 
            VdiManagerImpl.vecToStrArray(remGroupOwner);
         String[] remTargetName_Array = 
            VdiManagerImpl.vecToStrArray(remTargetName);
         String[] remTargetType_Array = 
            VdiManagerImpl.vecToStrArray(remTargetType);
   
         // The order is add group, add target, modify group, modify target, remove group, remove
         // target, matching the procedure's parameter order.
         dbStmt.bindParameter(addGroupName_Array);
         dbStmt.bindParameter(addGroupOwner_Array);
         dbStmt.bindParameter(addGroupX_Array);
         dbStmt.bindParameter(addGroupY_Array);
         dbStmt.bindParameter(addTargetName_Array);
         dbStmt.bindParameter(addTargetType_Array);
         dbStmt.bindParameter(addTargetX_Array);
         dbStmt.bindParameter(addTargetY_Array);
         dbStmt.bindParameter(modGroupName_Array);
         dbStmt.bindParameter(modGroupOwner_Array);
         dbStmt.bindParameter(modGroupX_Array);
         dbStmt.bindParameter(modGroupY_Array);
         dbStmt.bindParameter(modTargetName_Array);
         dbStmt.bindParameter(modTargetType_Array);
         dbStmt.bindParameter(modTargetX_Array);
         dbStmt.bindParameter(modTargetY_Array);
         dbStmt.bindParameter(remGroupName_Array);
         dbStmt.bindParameter(remGroupOwner_Array);
         dbStmt.bindParameter(remTargetName_Array);
         dbStmt.bindParameter(remTargetType_Array);
         // Twenty arrays bring the count to 26 for modifyGroup or 22 for the members-only call.
         inputItems += 20;

         // for out parameter
         inputItems++;
         // Registered at position 27 or 23, the final placeholder in each block, where
         // invalid-target details are returned.
         dbStmt.registerOutParameter(inputItems,
                                          Types.ARRAY,
					  "SMP_VD_STRINGARRAY");

         // The return value is read from placeholder 1, as in creation; non-negative means
         // success, and the id is not replaced.
         vdbRWXaction.executeQuery(dbStmt);
         int thisId = dbStmt.getInt(1);
         // Only negative codes are errors; the existing-group code, -1, cannot occur for
         // modification and lands in the final else.
         if(thisId < 0)
         {
            // The group was deleted after it was loaded, and the failure uses message 4510 with
            // owner and name.
            if(thisId == GROUP_NOT_EXIST)
            {
               throw new VboDataSourceUpdateException(0, 
                      msgBundle.getMessage("4510",true,
                      new Object[] {getOwner(), getName()}),
                      new String[] {});

            }
            else if(thisId == GROUP_CYCLE)
            {
               String msg = msgBundle.getMessage("4515",true);
               throw new VboValidateException(0, msg, new String[]{});
            }
            else if(thisId == GROUP_INVALID_TARGET)
            {
               // Reads the out array at the same position it was registered; the handler then
               // throws a validation error for that target.
               Object tmpObject = dbStmt.getArrayObject(inputItems);
               processGroupInvalidTarget((String[]) tmpObject, msgBundle);
            }
            else
            {
               // An unknown negative code becomes an unchecked exception, which the handler below
               // prints and rethrows.
               throw new RuntimeException(
                  "VDN: Invalid error code from modifyGroup");
            }
         }
         // Operation 1 marks a modification; addresses are gathered within the same transaction.
         notifyUsers(limSession, vdbRWXaction, 1);
         // The commit flag is set only after the notification, so a notify failure rolls back the
         // whole modification.
         terminateTransAsCommit = true;
      }
      catch(VdnException ex)
      {
         VxxtTRACE.out("VdnException: "+ex.reason);
         ex.printStackTrace();
         throw new VboDataSourceUpdateException(0, ex.reason, new String[] {});
      }
      catch (VduNoOIDException exc)
      {
          VxxtTRACE.out("VduNoOIDException: "+exc.reason, 16);
          // A missing-OID failure gets the text of message 2 followed by its own reason.
          throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("2",true)+"\n"+exc.reason, new String[]{});
      }
      catch (RuntimeException rt)
      {
         rt.printStackTrace();
         throw rt;
      }
      finally
      {
         try 
         {
            VdnSql.closeStatement(dbStmt); 
            dbStmt = null;
            // Ends the transaction that updateDataSource started, committing only if the flag was
            // set at the end of the try.
            stopTransaction(terminateTransAsCommit);
         }
         catch(VdnException ex)
         {
            VxxtTRACE.out(ex.reason);
            throw new VboDataSourceUpdateException(0, ex.reason, new String[] {});
         }
      }
      VxxtTRACE.out("VDN: Leave "+methodName);
   }  // end of method updateDataSourceForModification

   // extract group or target from a VdnGroupItem
   // arguments tmpName, tmpOwner, tmpX, tmpY collect the group type
   // arguments tgtName, tgtType, tgtX, tgtY collect the other target types
   // the X and Y vectors may be null when positions are not needed
   private void updateMember(VdnGroupItem member, MessageBundle clcMsgBundle, 
             String[] nobuf,
             Vector tmpName, Vector tmpOwner, Vector tmpX, Vector tmpY,
             Vector tgtName, Vector tgtType, Vector tgtX, Vector tgtY )
             throws VdnException
   {
      // The type test ignores case, matching the oracle_sysman_group check in
      // processGroupInvalidTarget.
      if(member.type.equalsIgnoreCase("oracle_sysman_group"))
      {
         // The naming service splits the group member's combined name into nobuf, with the name at
         // index 0 and the owner at index 1, and may throw VdnException.
         VdnTargetNamingService.getGroupNameAndOwner(member.name,
                                                                nobuf,
                                                                clcMsgBundle);
         // The name and owner vectors grow together so that index i in each refers to the same
         // nested group.
         tmpName.addElement(nobuf[0]);
         tmpOwner.addElement(nobuf[1]);
         // Null X or Y vectors mean the caller wants no positions, as for removals.
         if(tmpX != null) 
            tmpX.addElement(new Long(member.xy.x));
         if(tmpY != null)
            tmpY.addElement(new Long(member.xy.y));
      }
      else
      {
         // Other targets keep their raw name and type, and positions are boxed as Long for
         // vecToLongArray.
         tgtName.addElement(member.name);
         tgtType.addElement(member.type);
         if(tgtX != null) 
            tgtX.addElement(new Long(member.xy.x));
         if(tgtY != null) 
            tgtY.addElement(new Long(member.xy.y));
      }
   }

   /**
    * Update state ...
    */
   protected void updateState()
   {
      // Clears the touched keys and the attribute flag, so the next update sends only changes made
      // after this point.
      m_modList.clear();
      m_areAttribModified = false;
   }
}
