/*
 * Keeps a managed object's access list and owner in step with the repository's security tables.
 * Loading goes one of two ways: initFromDataSource checks the stored version and then fills the
 * current attributes' m_userPriv table with each principal's privilege on the object, while a new
 * object is filled from the owner's default permissions. Edits collect in m_modACL, which holds
 * only permissions that differ from the loaded ones, and in a pending owner that getOwner reports
 * before it is saved. updateDataSource checks the caller's authority, registers the object or
 * checks its version, and then sorts every loaded principal into grant, modify and revoke lists.
 * Those lists go to the security service in one call within the caller's repository transaction.
 */
package oracle.sysman.vdiBaseComps;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.NodeProperty;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateErrorCode;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdn.VdnGroupImpl;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduDuplicateOIDException;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vdv.VdvUserImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Subclasses reach the repository through getRepTransactionSession and getRepReadWriteTransaction.
 * Update and remove paths reject a null session or transaction with message "271" or "272" before
 * any work is done.
 */
abstract public class VdiMasObjectWithACLImpl extends VdiMasObjectImpl
  implements VdiMasObjectWithACLOperations
{ 
    private Hashtable htSuperUserTable = new Hashtable(1);

   /**
    * setDescription cuts longer text to this many characters, so a 1500-character description
    * keeps its first 1024.
    */
   public final static int DESCRIPTION_MAX_LENGTH = 1024;

    /**
     * A value of -1 means no version has been read yet. checkVersion replaces it with each version
     * the repository returns, and initFromDataSource resets it to -1 before every load.
     */
    protected int                           m_objVersion = -1;
    /**
     * Set only by the first successful version check and never moved forward after that, so
     * rollbackVersion can restore it.
     */
    protected int                           m_origObjVersion = -1;
    protected boolean                       m_objModified = false;
    protected boolean                       m_objModFailed = false;
    /**
     * Batch size used by both privilege queries.
     */
    final protected static int              FETCH_SIZE = 20;
    /**
     * Starts at FULL and changes only through setObjEditableState.
     */
    protected int                           m_objEditableState = 
                                              VdiObjEditableState.FULL.value();

    /**
     * Privilege names handed to the security service when ownership is reassigned.
     * getPrincipalsForObject uses the same three names in its own local arrays.
     */
    final private static String[]           arrayAccessPrivs = 
                                              {
                                                             "VIEW",
                                                             "MODIFY",
                                                             "FULL"
                                                            };
/* PRIVATE DATA */

    private String                          m_szClassName = 
                                             "VdiMasObjectWithACLImpl:";

    private VdvUserImpl                     m_userObj = null;

    /**
     * True while setOwner has recorded an owner that differs from the stored one. revert clears
     * it, and saveSelectiveState clears it for groups once the new owner is written.
     */
    private boolean                         m_bOwnerChanged = false;
    /**
     * Pending owner, read by getOwner only while m_bOwnerChanged is true. It is not cleared when
     * the flag drops, so a stale value stays but is ignored.
     */
    private String                          m_szNewOwner = null;

/* CONSTRUCTORS */

public VdiMasObjectWithACLImpl()
{
    VxxtTRACE.out( getClass().getName() + m_szClassName + 
                   ":VdiMasObjectWithACLImpl()");
}


 /**
  * Changing the owner needs FULL on the object. A missing object OID, a missing principal or a
  * security failure yields false. Any other VduException is traced and rethrown as a
  * RuntimeException that carries only its reason.
  */
 public boolean canChangeOwner()
{
    try 
    {
        return isAuthorized( "FULL");
    }
    catch( VduNoOIDException vduexcp)
    {
      return false;
    }
    catch( VduNoPrincipalException vduexcp)
    {
        return false;
    }
    catch( VduException vduexcp)
    {
        VxxtTRACE.out(
          "VDI - VdiMasObjectWithACLImpl.canChangeOwner() : " +
          "VduException caught " + vduexcp.reason);
       vduexcp.printStackTrace();
        throw new RuntimeException( vduexcp.reason);
    }
    catch( VxxSecurityException vxxsecexcp)
    {
             return false;
    }
}

/**
 * Version check for objects that already exist. It returns true without touching the repository
 * while the object is being created or has no type. Otherwise it calls
 * SMP_VDI.checkAndUpdateVersion with name, owner, type and the held version, and checkVersion
 * reads the fifth parameter. The statement is closed in finally even when execution throws, and
 * SQL or transaction errors propagate to the caller.
 */
private boolean checkAndUpdateVersion(VdbTransactionSession session, VdbReadWriteTransaction ta)
    throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
{
    boolean bUpdateSuccessful = true;
    VdbCallableStatement updateStatement = null;
    VxxtTRACE.out( 
      "VdiMasObjectWithACLImpl.checkAndUpdateVersion(trans, ta) entry");
    if (isCreating() || (getObjType() == null))
    {
      VxxtTRACE.out( 
      "VdiMasAgentObjectImpl.checkAndUpdateVersion exit non-edit or null type");
      return true;
    }
    try
    {
      // The stored object row still carries the old owner until the update writes the new one, so
      // a pending owner change must look the object up under getOriginalOwner.
      String accessPrincipalOEMName = (ownerChanged()) ?
                                      getOriginalOwner() : getObjOwner();
      updateStatement =
          (VdbCallableStatement) ((VdbSession)session).createCallableStatement(
            " BEGIN SMP_VDI.checkAndUpdateVersion(?, ?, ?, ?, ?);" +
            "END;");

      VxxtTRACE.out( "checkAndUpdateVersion(): chekcking " + 
                              accessPrincipalOEMName + ":" + 
                              getName() + " of type "+ getObjType() );

      updateStatement.bindParameter(getName());
      updateStatement.bindParameter(accessPrincipalOEMName);
      updateStatement.bindParameter(getObjType());
      updateStatement.bindParameter(m_objVersion);
      updateStatement.registerOutParameter(4);
      ta.executeQuery(updateStatement);
      int updateOut = updateStatement.getInt(5);
      // The returned value is either -1 or the version to hold from now on; checkVersion decides
      // which.
      bUpdateSuccessful = checkVersion( updateOut);
    }
    finally
    {
      if (updateStatement != null)
      {
        updateStatement.close();
        updateStatement = null;
      }
    }
    return bUpdateSuccessful;
}

/**
 * A result of -1 means the stored version differs from the held one. It returns false and leaves
 * m_objVersion alone. Any other value is adopted. For example, a first return of 7 sets both
 * fields to 7, and a later 8 moves m_objVersion to 8 while m_origObjVersion stays 7.
 */
private boolean checkVersion( int updateOut)
{
    boolean bUpdateSuccessful = true;
    if (updateOut == -1)
      {
        VxxtTRACE.out( 
          "VdiMasObjectWithACLImpl.checkAndUpdateVersion " +
          "version for " + getObjType() + " " + getName() +
          " changed - returning false");
        bUpdateSuccessful = false;
      }
      else
      {
        VxxtTRACE.out( 
          "VdiMasObjectWithACLImpl.checkAndUpdateVersion " + 
          "version for " + getObjType() + " " + getName() +
          " unchanged - returning true");
        m_objVersion = updateOut;
        // Only the first adopted version is kept as the original, so rollbackVersion returns to
        // the version seen at the first check.
        if (m_origObjVersion == -1)
          m_origObjVersion = m_objVersion;
        bUpdateSuccessful = true;
      }
      return bUpdateSuccessful;
}

/**
 * Returns false as soon as one target satisfies NodeProperty.isPre82, and the loop stops there.
 * For [newer, pre, newer] it stops at index 1. An empty array gives true.
 */
public boolean computeModifiable(VdnTargetItem[] target)
{
   VxxtTRACE.out("VdiMasAgentObjectImpl.java computeModifable");
   int iTarget = 0;
   int groupCount = 0;
   boolean isModifiable = true;
   if (target.length > 0)
   {
      for (int i = 0; (i < target.length) && isModifiable; i++)
      {
         if (NodeProperty.isPre82(target[i]))
           isModifiable = false;
      }
   }
    return isModifiable;
}

/**
 * Copies the loaded privileges in Hashtable enumeration order, which has no defined sort. Pending
 * edits in m_modACL are not reflected; getPermissions merges them.
 */
public VdiUserPrivilege[] getAllUserPrivileges() throws VxxSecurityException
{
    VdiMasObjectWithACLAttributes attrs = 
      (VdiMasObjectWithACLAttributes)getCurrent();
    // The array is sized from the table right before the copy, so every loaded entry has a slot.
    VdiUserPrivilege result[] = new VdiUserPrivilege[attrs.m_userPriv.size()];

    int i = 0;
    for(Enumeration e = attrs.m_userPriv.elements(); 
        e.hasMoreElements();)
    {
        result[i++] = (VdiUserPrivilege)e.nextElement();
    }
    return result;
}

/**
 * A null description comes back as a single space, while getOriginalDescription turns null into an
 * empty string.
 */
public String getDescription()
{
    String szDescription = ( (VdiMasObjectWithACLAttributes)
                             getCurrent()).description;
    if ( szDescription == null)
        szDescription = " ";
    return szDescription;
}

/**
 * Builds one notification address per principal holding VIEW, MODIFY or FULL on the object, found
 * under the stored owner. All addresses use the same application name. If building that name
 * throws BadParameterException, the array already allocated is returned with its slots unfilled.
 * With no principals the result is empty.
 */
public VdiAddress[] getNotificationAddresses() 
{
        VduEMOID[]      admins;
        VdiAddress[]    addrs = new VdiAddress[0];
        try 
        {
                admins = getPrincipalsForObject();
                addrs = new VdiAddress[admins.length];
                ApplicationName     appName = new EMApplicationName(
                    "EMSystem");

                for (int i = 0; i < admins.length; i++) 
                {
                        addrs[i] = new VdiAddress(admins[i].getName(), 
                                                  appName.getName(), false);
                }
        }
        catch (BadParameterException e) {}
        return addrs;
}

/**
 * Same as the overload above, but the lookup runs in the caller's transaction. That lookup
 * identifies the object by getOwner, so a pending owner is used instead of the stored one.
 */
public VdiAddress[] getNotificationAddresses(
    VdbTransactionSession session, VdbReadWriteTransaction transaction)
    throws VdbSQLException, VdbTransactionException,
           VdbLostConnectionException
{
   VduEMOID[] admins;
   VdiAddress[] addrs = new VdiAddress[0];
   try 
    {
        admins = getPrincipalsForObject(session, transaction);
        addrs = new VdiAddress[admins.length];
        ApplicationName     appName =
            new EMApplicationName("EMSystem");

        for (int i = 0; i < admins.length; i++) 
        {
            addrs[i] = new VdiAddress(admins[i].getName(),
                      appName.getName(), false);
        }
    }
    catch (BadParameterException e) {}
    return addrs;
}

public int getObjEditableState()
{
 return(m_objEditableState);
}

public boolean getObjModified()
{
 return(m_objModified);
}

/**
 * Binds type, the upper-cased itfId and name into VdiSql.sql_getObjectId and returns the single
 * integer that query yields. A null itfId fails at toUpperCase before the query runs. The
 * statement is force-closed in finally whatever happens.
 */
protected int getObjectID(VdbTransactionSession session,
                          VdbReadWriteTransaction ta,
                          String itfId)
  throws VdbLostConnectionException, VdbSQLException, VdbTransactionException
{
    VdbStatement ps = null;
    try 
    {
        ps = ((VdbSession)session).createStatement(VdiSql.sql_getObjectId);
        ps.clearParameters();
        //
        // Bind the input parameters and fetch the id
        //
        ps.bindParameter( getObjType());
        ps.bindParameter( itfId.toUpperCase());
        ps.bindParameter( getName());
        return ta.executeSingletonIntQuery(ps);

    } 
    finally 
    {
            Vdb.forceStatementClose(ps);
    }
}

/**
 * The stored description before edits, with null turned into an empty string.
 */
public String getOriginalDescription()
{
    String szDescription = ( (VdiMasObjectWithACLAttributes)
                             getOriginal()).description;
    if ( szDescription == null)
        szDescription = "";
    return szDescription;
}

/**
 * Always the stored owner, even while a change is pending, because it goes straight to the
 * superclass.
 */
public String getOriginalOwner()
{
    return super.getOwner();
}


/**
 * Example: for an object stored with owner "ADMIN1", setOwner("ADMIN2") makes this return "ADMIN2"
 * while getOriginalOwner still returns "ADMIN1". That holds until saveSelectiveState writes the
 * change or revert drops it.
 */
public String getOwner()
{
    //
    // This method intentionally returns the new owner
    // if owner change is pending.
    //
    if (ownerChanged())
	return m_szNewOwner;
	else 
	return super.getOwner(); 
}

protected VdvUserImpl getOwnerObject()
{
    return m_userObj;
}


/**
 * A pending edit for the user wins over the loaded privilege. Without one, a new VdiPermission is
 * built from the loaded name and permission. A user absent from both tables raises
 * VxxtRuntimeException rather than returning null.
 */
public VdiPermission getPermission(String userName) 
                                   throws VxxSecurityException
{
    VdiPermission result = null;
    VdiMasObjectWithACLAttributes attrs = (VdiMasObjectWithACLAttributes)
        getCurrent();
    result = (VdiPermission) attrs.m_modACL.get(userName);

    if (result == null)
    {
      VdiUserPrivilege privilege = 
        (VdiUserPrivilege) attrs.m_userPriv.get(userName);
      if (privilege == null)
        throw new VxxtRuntimeException("VDI: permission for " +
                                       "user "+ userName + " is null");
      result =  
          new VdiPermission(privilege.userName, privilege.permission);           
    }
    return result;
}

/**
 * Returns one entry per loaded user, with any pending edit swapped in. setPermission only records
 * users already in m_userPriv, so every key of m_modACL is covered and the array is always full.
 */
public VdiPermission[] getPermissions() throws VxxSecurityException
{
    VdiMasObjectWithACLAttributes attrs = (VdiMasObjectWithACLAttributes)
        getCurrent();    
    VdiPermission result[] = new VdiPermission[attrs.m_userPriv.size()];
    
    int i = 0;
    for(Enumeration e = attrs.m_userPriv.elements(); 
        e.hasMoreElements();)
    {
        VdiUserPrivilege privilege = (VdiUserPrivilege)e.nextElement();
        VdiPermission ctPerm = (VdiPermission)
            attrs.m_modACL.get(privilege.userName);
        if (ctPerm!= null)
          result[i++] = ctPerm;
       else 
          result[i++] = 
            new VdiPermission(privilege.userName, privilege.permission);           
    }
    return result;
}

/**
 * Asks the security service for every principal holding VIEW, MODIFY or FULL on the object,
 * identified by type, stored owner and name. A missing OID or any other VduException is traced and
 * rethrown as a RuntimeException with the reason. updateDataSource turns such runtime errors into
 * VxxtRuntimeException.
 */
public final VduEMOID[] getPrincipalsForObject()
{
    VduEMOID[] admins = new VduEMOID[0];
    VduImpl secService = getManager().getSecurityService();
    String[] privs = 
    {
                                   "VIEW", 
                                   "MODIFY",
                                   "FULL"
                                  };

    try 
    {
        admins = secService.getPrincipalsForObject(
                   new VduEMOID(getObjType(), getObjOwner(), getName()), 
                   privs);
    } 
    catch (VduNoOIDException e) 
    {
      VxxtTRACE.out(
        "VDI - VdiMasObjectWithACLImpl.getPrincipalsForObject() : " +
        "VduNoOIDException caught " + e.reason);
      e.printStackTrace();
      throw new RuntimeException( e.reason);
    }
    catch (VduException e) 
    {
      VxxtTRACE.out(
       "VDI - VdiMasObjectWithACLImpl.getPrincipalsForObject() : " +
       "VduException caught " + e.reason);
      e.printStackTrace();
      throw new RuntimeException( e.reason);
    }
    return admins;
}


/**
 * Transactional form of the lookup above. It identifies the object by getOwner, which includes a
 * pending owner, so after an owner change saved in the same transaction it matches the object
 * under its new owner.
 */
public final VduEMOID[] getPrincipalsForObject(VdbTransactionSession session, 
                                               VdbReadWriteTransaction ta)
    throws VdbSQLException, VdbTransactionException,
           VdbLostConnectionException
{
     VduEMOID[] admins = new VduEMOID[0];
     VduImpl secService = getManager().getSecurityService();
     String[] privs = 
       {
         "VIEW", 
         "MODIFY",
         "FULL"
       };

    try 
    {
        admins = secService.getPrincipalsForObject(session, ta,
            new VduEMOID(getObjType(), getOwner(), getName()),
               privs);
    }
    catch (VduNoOIDException e) 
    {
      VxxtTRACE.out(
        "VDI - VdiMasObjectWithACLImpl.getPrincipalsForObject() : " +
        "VduNoOIDException caught " + e.reason);
      e.printStackTrace();
      throw new RuntimeException( e.reason);
    }
    catch (VduException e) 
    {
      VxxtTRACE.out(
       "VDI - VdiMasObjectWithACLImpl.getPrincipalsForObject() : " +
       "VduException caught " + e.reason);
      e.printStackTrace();
      throw new RuntimeException( e.reason);
    }
    return admins;
}

/**
 * Collects users whose pending edit is NONE, leaving out the current owner (pending if any) so
 * that owner is never revoked. Names compare case-insensitively. Example: edits {alice: NONE, bob:
 * VIEW, Admin1: NONE} with owner "ADMIN1" give ["alice"]. Order follows Hashtable enumeration.
 */
protected String[] getRevoked( )
{
    VdiMasObjectWithACLAttributes attrs = (VdiMasObjectWithACLAttributes)
        getCurrent();
    Vector vRevoked = new Vector();
    String szOwner = getOwner();
    
    for (Enumeration e =  attrs.m_modACL.elements(); e.hasMoreElements();)
    {
        VdiPermission perm = (VdiPermission)e.nextElement();
        if ( perm.permission.equalsIgnoreCase("NONE") && 
             ! szOwner.equalsIgnoreCase( perm.userName))
        {
                vRevoked.addElement( perm.userName); // User to revoke auth.
        }
    }

    String[] strArrRevoked = new String[vRevoked.size()];
    vRevoked.copyInto( strArrRevoked);
    return strArrRevoked;
}

/**
 * True only for an existing object that has at least one pending permission edit.
 * permissionsChanged also counts edits made while creating.
 */
public boolean havePermissionsChanged()
{
    boolean hasChanged = false;
 

    VdiMasObjectWithACLAttributes attrs = 
      (VdiMasObjectWithACLAttributes) getCurrent();

    if (!isCreating() && attrs.m_modACL.size() > 0)
    {
        hasChanged = true;
    }
    return hasChanged;
}

/* PRIVATE METHODS */
private void initCommon()
 throws VboInitFailureException
{
    // New objects start from the owner's default permissions. The initCreating overloads that take
    // a VboObject skip this step and only run the superclass.
    initFromDefaultPermission();
}

/*IMPLEMENTATIONS*/


public void initCreating(Locale locale, VboObject obj, VdbAutoCommitSession session)
    throws VboInitFailureException
{
    super.initCreating(locale, obj, session);
}


public void initCreating(Locale locale, VboObject obj, VdbTransactionSession session)
    throws VboInitFailureException
{
    super.initCreating(locale, obj, session);
}

public void initCreating(Locale locale, VdbAutoCommitSession session)
    throws VboInitFailureException
{
    // Default privileges are loaded before the superclass initialisation runs.
    initCommon();
    super.initCreating(locale, session);
}

public void initCreating(Locale locale, VdbTransactionSession session)
    throws VboInitFailureException
{
    initCommon();
    super.initCreating(locale, session);
}

public void initCreating(Locale locale, VdbTransactionSession session,
                         VdbReadWriteTransaction ta)
    throws VboInitFailureException
{
    
    initCommon();
    super.initCreating(locale, session, ta);
}


/**
 * Fills m_userPriv with one row per principal, taken from the owner's default-permission table. A
 * superuser is always FULL, and a user with no default entry is NONE. The editing user is forced
 * to FULL. The query runs on its own auto-commit session, released in finally. SQL and
 * lost-connection errors become VboInitFailureException with code 0 and the original reason.
 */
protected void initDefaultPrivileges() throws VboInitFailureException
{
   /*
    * When a job or event is created, we need to display the users different
    * privileges depending on whether the user is a super user. Every time the
    * edit page is displayed we get the list of users from the security tables.
    */
    VdiMasObjectWithACLAttributes attrs = 
        (VdiMasObjectWithACLAttributes)getCurrent();

    // The attributes are reinitialised before loading, and m_userPriv is then filled only from
    // this query's rows.
    attrs.reinit();
    VdbAutoCommitSession session = null;
    VdbStatement stmt = null;
    VdsImpl db = getManager().getSessionService();

    try 
    {
      // The caller's key is read first because every row's user name is compared with
      // key.username.
      VxxOEMKey key = getEMKey();
      session =  db.getAutoCommitSession();
      stmt = (VdbStatement)((VdbSession)session).createStatement(
       " SELECT usr.otherusername \"OTHERUSERNAME\", " +
       "    DECODE(pr1.privilege_string,'IS',1,0) \"ISSUPERUSER\", "+
       "   DECODE(pr2.privilege_string,'ALL',1,0) \"ACCESSTOJOB\", "+
       "   DECODE(pr3.privilege_string,'ALL',1,0) \"ACCESSTOEVENT\", "+ 
       "   DECODE(pr1.privilege_string,'IS', 'FULL',"+
       "         NVL(priv.permission,'NONE')) \"PRIVILEGE\" "+
       " FROM   SMP_VDV_DEFAULT_PERMISSIONS priv, "+
       " SMP_VDU_PRIVILEGE_TABLE pr1, "+
       " SMP_VDU_PRIVILEGE_TABLE pr2, "+
       " SMP_VDU_PRIVILEGE_TABLE pr3, "+
       " (select p1.principal_id \"USER_ID\", p2.principal_name "+
       "\"OTHERUSERNAME\", p2.principal_id \"OTHER_USER_ID\" from smp_vdu_principals_table "+
       "p1, smp_vdu_principals_table p2 where upper(p1.principal_name)=upper(?)) usr "+
       " WHERE  usr.user_id=priv.user_id (+) "+
       " AND  usr.other_user_id=priv.other_user_id (+) "+
       " AND  usr.other_user_id = pr1.principal_oid (+) "+
       " AND  usr.other_user_id = pr2.principal_oid (+) "+
       " AND  usr.other_user_id = pr3.principal_oid (+) "+
       " AND  1 = pr1.object_oid (+) "+
       " AND  2 = pr2.object_oid (+) "+
       " AND  3 = pr3.object_oid (+) ");
      stmt.setBatchSize( FETCH_SIZE);
      // The only placeholder is the owner's principal name, matched case-insensitively in the
      // inner select. That select pairs this owner with every principal.
      stmt.bindParameter( getObjOwner());
  
      VdbResultSet rs = (VdbResultSet)session.executeQuery(stmt);

      // Column positions are looked up once by their aliases and reused for each row.
      int name = rs.findColumn("OTHERUSERNAME");
      int isSuperUser = rs.findColumn("ISSUPERUSER");
      int accessToJob = rs.findColumn("ACCESSTOJOB");
      int accessToEvent = rs.findColumn("ACCESSTOEVENT");
      int privileg = rs.findColumn("PRIVILEGE");
      VdiUserPrivilege uprivs;

        while( rs.next())
        {
            String userName = rs.getString(name);
            // The DECODE columns hold 1 or 0, which are read back as booleans.
            boolean bSuperUser = rs.getBoolean( isSuperUser);
            boolean bAccessToJob = rs.getBoolean( accessToJob);
            boolean bAccessToEvent = rs.getBoolean( accessToEvent);
            String privilege = rs.getString( privileg);

            // The user doing the edit always keeps FULL on what they create, whatever their stored
            // default. The match ignores case, so "admin1" matches a key for "ADMIN1".
            if (userName.equalsIgnoreCase(key.username))
            {
                privilege = "FULL"; // User editing object
            }

            uprivs = new VdiUserPrivilege(userName, 
                                         privilege, 
                                         bSuperUser, 
                                         bAccessToJob, 
                                         bAccessToEvent, 
                                         false);
            // Keyed by user name; a repeated name would overwrite the earlier row.
            attrs.m_userPriv.put( userName, uprivs);
        }
    } // try block
    catch (VdbSQLException e) 
    {
        VxxtTRACE.out(e.reason);
        e.printStackTrace();

        throw new VboInitFailureException( 0, e.reason, new String[0]);
    } 
    catch (VdbLostConnectionException e) 
    {
        VxxtTRACE.out(e.reason);
        e.printStackTrace();

        throw new VboInitFailureException( 0, e.reason, new String[0]);
    } 

    finally 
    {
        if (session != null)
          db.releaseSession(session);
        Vdb.forceStatementClose(stmt);
    }
}

private void initFromACL() throws VboInitFailureException
{
    initPrivileges();
}


/**
 * Resets the held version, runs the version check in the repository transaction, and then loads
 * the object's access list. A failed check raises VboInitFailureException with message "2". SQL
 * errors keep their Oracle error code and use message "2". Lost connections use message "254", and
 * transaction errors use code 0 with message "2".
 */
protected void initFromDataSource(int source) throws VboInitFailureException
{
    VdbTransactionSession session = null;
    VdbReadWriteTransaction ta = null;
    boolean bCommit = false;
    try 
    {
        /*set up the database connection parameters*/
        
        session = getRepTransactionSession();
        ta = getRepReadWriteTransaction();

        // The check starts from -1 so that a version left over from an earlier load is not
        // compared against the repository.
        m_objVersion = -1;
        if (!checkAndUpdateVersion(session, ta))
        {
          throw new VboInitFailureException( 0, 
                  getMsgBundle().getMessage("2", 
                  true, new Object[] {""}), new String[0]);
        }
        // Runs only after the version check passes, so the access list is never loaded for an
        // object whose version check failed.
        initFromACL();
    }
    catch( VboInitFailureException vboexcp)
    {
        // A failure raised inside this method or by initFromACL is traced and passed on unchanged.
        VxxtTRACE.out( vboexcp.reason);
        throw vboexcp;
    }
    catch(VdbSQLException vdbsqlexcp)
    {
        vdbsqlexcp.printStackTrace();
        throw new VboInitFailureException( vdbsqlexcp.oracleError,
                  getMsgBundle().getMessage("2",
                  true, new Object[] {vdbsqlexcp.reason} ), new String[0]);
    }
    catch( VdbLostConnectionException vdbconnexcp)
    {
        vdbconnexcp.printStackTrace();
        throw new VboInitFailureException( vdbconnexcp.oracleError,
                  getMsgBundle().getMessage("254",
                  true, new Object[] {vdbconnexcp.reason} ), new String[0]);
    }
    catch( VdbTransactionException vdbtransexcp)
    {
        vdbtransexcp.printStackTrace();
        throw new VboInitFailureException( 0,
                  getMsgBundle().getMessage("2", 
                  true, new Object[] {vdbtransexcp.reason} ), new String[0]);
    }
}

private void initFromDefaultPermission() throws VboInitFailureException
{
    initDefaultPrivileges();
}

/**
 * Fills m_userPriv with every principal's privilege on the one object matching name, type and
 * stored owner, all case-insensitively. Superusers come back as FULL and principals without a
 * grant as NONE. Unlike the default load, the editing user is not forced to FULL. If no object
 * matches, the inner select is empty and m_userPriv stays empty.
 */
protected void initPrivileges() throws VboInitFailureException
{
    VxxtTRACE.out( "IN VdiMasObjectWithACLImpl.initPrivileges()");

    VdiMasObjectWithACLAttributes attrs = (VdiMasObjectWithACLAttributes)
        getCurrent();
    attrs.reinit();

    VdbStatement stmt = null;
    VdbAutoCommitSession session = null;
    VdsImpl db = getManager().getSessionService();

    try
    {
        session = db.getAutoCommitSession();
        stmt = (VdbStatement)((VdbSession)session).createStatement(
            " SELECT usr.principal_name \"USERNAME\", "+
            " DECODE(pr1.privilege_string,'IS',1,0) \"ISSUPERUSER\", "+
            " DECODE(pr2.privilege_string,'ALL',1,0) \"ACCESSTOJOB\", "+
            " DECODE(pr3.privilege_string,'ALL',1,0) \"ACCESSTOEVENT\", "+ 
            " DECODE(pr1.privilege_string,'IS', 'FULL', "+
            "        NVL(priv.privilege_string,'NONE')) \"PRIVILEGE\" "+
            " FROM   SMP_VDU_PRIVILEGE_TABLE priv, "+
            " SMP_VDU_PRIVILEGE_TABLE pr1, "+
            " SMP_VDU_PRIVILEGE_TABLE pr2, "+
            " SMP_VDU_PRIVILEGE_TABLE pr3, "+
            " (SELECT objs.object_id, objs.owner, admn.principal_id, "+
            " admn.principal_name "+
            " FROM   SMP_VDU_OBJECTS_TABLE objs, SMP_VDU_PRINCIPALS_TABLE admn "+
            " WHERE  upper(objs.object_name) = upper(?) "+
            "   AND  upper(objs.TYPE)        = upper(?) "+
            "   AND  upper(objs.owner)       = upper(?) "+
            " ) usr "+
            " WHERE  usr.principal_id = priv.principal_oid (+) "+
            "  AND  usr.object_id = priv.object_oid (+) "+
            "  AND  usr.principal_id = pr1.principal_oid (+) "+
            "  AND  usr.principal_id = pr2.principal_oid (+) "+
            "  AND  usr.principal_id = pr3.principal_oid (+) "+
            "  AND  1 = pr1.object_oid (+) "+
            "  AND  2 = pr2.object_oid (+) "+
            " AND  3 = pr3.object_oid (+) ");
   stmt.setBatchSize( FETCH_SIZE);

    // Bind order must follow the placeholders: object name, type, then owner. The stored owner is
    // used because the repository row has not yet been moved to a pending owner.
    stmt.bindParameter( getName());
    stmt.bindParameter( getObjType());
    stmt.bindParameter( getObjOwner());

    VxxtTRACE.out( "VDI: getting privileges for object " +
                   getObjOwner() + ":" + getName() +
                   " of type "+ getObjType());
    VdbResultSet rs = (VdbResultSet)session.executeQuery(stmt);
    int name = rs.findColumn("USERNAME");
    int isSuperUser = rs.findColumn("ISSUPERUSER");
    int accessToJob = rs.findColumn("ACCESSTOJOB");
    int accessToEvent = rs.findColumn("ACCESSTOEVENT");
    int privileg = rs.findColumn("PRIVILEGE");
    VdiUserPrivilege uprivs;

        while( rs.next())
        {
            String userName = rs.getString(name);
            boolean bSuperUser = rs.getBoolean( isSuperUser);
            boolean bAccessToJob = rs.getBoolean( accessToJob);
            boolean bAccessToEvent = rs.getBoolean( accessToEvent);
            String privilege = rs.getString( privileg);

            uprivs = new VdiUserPrivilege(userName, 
                                          privilege, 
                                          bSuperUser, 
                                          bAccessToJob, 
                                          bAccessToEvent, 
                                          false);
            // One entry per principal name; the attributes were reinitialised before this loop, so
            // the entries come only from this query.
            attrs.m_userPriv.put( userName, uprivs);
        }
    VxxtTRACE.out( "OUT VdiMasObjectWithACLImpl.initPrivileges()");
    } // try block
    catch (VdbSQLException e) 
    {
        VxxtTRACE.out(e.reason);
        e.printStackTrace();

        throw new VboInitFailureException( 0, e.reason, new String[0]);
    } 
    catch (VdbLostConnectionException e) 
    {
        VxxtTRACE.out(e.reason);
        e.printStackTrace();

        throw new VboInitFailureException( 0, e.reason, new String[0]);
    } 
    finally 
    {
        // The statement and session are released whether or not the query threw.
        Vdb.forceStatementClose(stmt);
        if (session != null)
            db.releaseSession(session);
    }
}


/**
 * Inserts the object row through VdiSql.sql_insertObject under type, current owner (pending if
 * set) and name, in the caller's transaction. updateDataSource calls it only while creating, right
 * after the security service registers the object.
 */
private void insertCurrentObject( VdbTransactionSession session,
                                  VdbReadWriteTransaction ta)
  throws VdbLostConnectionException, VdbSQLException, VdbTransactionException
{
    VdbStatement ps = null;
    
    try 
    {
        ps = ((VdbSession)session).createStatement(
          VdiSql.sql_insertObject);
        ps.clearParameters();
        ps.bindParameter( getObjType());
        ps.bindParameter( getOwner());
        ps.bindParameter( getName());
        ta.executeDML(ps);
    }
      finally
    {
      Vdb.forceStatementClose(ps);
    }
}


/**
 * Checks the caller's key against the object identified by the stored owner, not a pending one,
 * through the static overloads below.
 */
public final boolean isAuthorized( String privilege)
  throws VduNoPrincipalException, VduNoOIDException, VxxSecurityException,
         VduException
{
    VduEMOID objOID = new VduEMOID( getObjType(), getObjOwner(), getName());
    return isAuthorized( getManager().getAppServer(), getEMKey(), 
                          privilege, objOID);
}

/**
 * FULL satisfies any request. MODIFY satisfies MODIFY or VIEW, and VIEW satisfies only VIEW; the
 * requested name is compared without regard to case. Example: a user holding only MODIFY who asks
 * for FULL fails the first check and does not match either later branch, so the result is false.
 * Up to three security-service calls are made, stopping at the first match.
 */
public static boolean isAuthorized( 
  VxaAppServer appServer, VduEMOID userAdminOID, String privilege, 
  VduEMOID objOID)
  throws VduNoPrincipalException, VduNoOIDException, VduException
{
    VduImpl secService = (VduImpl)appServer.getReference ("vdu");
    VdsImpl db = (VdsImpl)appServer.getReference("vds");

        if ( secService.isAuthorized( userAdminOID, "FULL", objOID))
        {
            /* FULL access, can do anything */

            return true;
        }
        else if ( secService.isAuthorized( userAdminOID, "MODIFY", objOID) 
                  &&
                  (privilege.equalsIgnoreCase( "MODIFY") ||
                   privilege.equalsIgnoreCase( "VIEW")))
        {
            /* MODIFY access, can modify or view */

            return true;
        }
        else if( secService.isAuthorized( userAdminOID, "VIEW", objOID) 
                 && 
                 ( privilege.equalsIgnoreCase( "VIEW")))
        {
            /* VIEW access, can only view */

            return true;
        }
        else
        {
            return false;
        }
}



/**
 * Resolves the key to a principal through the session service and then applies the privilege
 * hierarchy above. The message bundle is built from the key's locale first, so both failures are
 * reported in the caller's language. An invalid key gives VxxSecurityException code 0 with message
 * "250". A lost connection is traced and gives code 1 with message "254".
 */
public static boolean isAuthorized( VxaAppServer appServer, 
                                    VxxOEMKey key, 
                                    String privilege, 
                                    VduEMOID objOID)
  throws VduNoPrincipalException, VduNoOIDException, VxxSecurityException, 
         VduException
{
    Locale              locale = VxxLocale.getLocale(key.locale);
    MessageBundle       msgBundle = new MessageBundle("Vd", locale);
    VduEMOID            userAdminOID;
    VdsImpl             db = (VdsImpl)appServer.getReference ("vds");

    try 
    {
        userAdminOID = db.getPrincipalForOEMKey( key);
        return isAuthorized( appServer, userAdminOID, privilege, objOID);
    } 
    catch (VxxInvalidOEMKeyException e) 
    {
      throw new VxxSecurityException( 0,
                                      msgBundle.getMessage( 
                                 "250", true));
    }
    catch (VdbLostConnectionException e) 
    {
      VxxtTRACE.out( "VdiMasObjectWithACL:isAuthorized() Lost database " +
                     "connection", 16);
      throw new VxxSecurityException( 1,
                                      msgBundle.getMessage(
                                     "254", true, 
                                    new Object[] {e.reason}
                                 ));
    }
}


public boolean isObjModFailed()
{
 return(m_objModFailed);
}

public boolean ownerChanged()
{
    return m_bOwnerChanged;
}

/**
 * True whenever any permission edit is pending, including while the object is being created.
 */
public boolean permissionsChanged()
{
    boolean hasChanged = false;

    VdiMasObjectWithACLAttributes attrs = 
      (VdiMasObjectWithACLAttributes) getCurrent();

    if (attrs.m_modACL.size() > 0)
    {
        hasChanged = true;
    }
    return hasChanged;
}

/**
 * Does nothing for a null address list. Otherwise it takes the repository session and transaction,
 * rejecting null ones with message "271" or "272". It then posts a security notification with mode
 * 2 whose arguments carry owner, name and type.
 */
private void postPermissionChangeNotification( VdiAddress[] need_notification)
    throws VboDataSourceUpdateException, 
           VdbSQLException, VdbLostConnectionException, VdbTransactionException
{
     if (need_notification == null)
           return;

      VdiNameValuePair[] args = new VdiNameValuePair[]
      {
          new VdiNameValuePair("owner", getOwner()),
          new VdiNameValuePair("name",  getName()),
          new VdiNameValuePair("type",  getObjType()),
      };

      VdbTransactionSession session = getRepTransactionSession();
      if (session == null)
        throw new VboDataSourceUpdateException( 0, 
                   getMsgBundle().getMessage(
                     "271",true),new String[0] );

      VdbReadWriteTransaction ta = getRepReadWriteTransaction();
      if (ta == null)
        throw new VboDataSourceUpdateException( 0, 
                   getMsgBundle().getMessage(
                     "272",true), 
                   new String[0] );

    postSecurityNotification( session, ta, need_notification,
                             2,
                             args);
}

/**
 * Builds a notification stamped with the current time in milliseconds plus the default time zone
 * offset. It is addressed to the given recipients and the manager's domain and handed to the
 * manager's Notify inside the caller's transaction, so it commits or rolls back with that work.
 */
private void postSecurityNotification( VdbTransactionSession session, 
                                       VdbReadWriteTransaction ta,
                                       VdiAddress[] need_notification, 
                                       int modeCode, 
                                       VdiNameValuePair[] args)
                          throws VdbSQLException, VdbLostConnectionException, 
                                 VdbTransactionException
{
    Date dateNow = new Date();
    // getRawOffset ignores daylight saving, so the offset stays the same all year.
    int timezoneOffset =  TimeZone.getDefault().getRawOffset(); //GMT - Time Zone offset in milliseconds

    VdiNotification notification = new VdiNotification(
        0,
        6,
        modeCode,
        new String(""),
        getName(), 
        getObjType(), 
        dateNow.getTime(),
        timezoneOffset,
        false,
        args);

    VdiAddressedNotification aNote =
        new VdiAddressedNotification(notification, need_notification, getManager().getDomain());

    getManager().Notify( session,
                         ta,
                         aNote);
}

/**
 * Moves the object to newOwner in the security service. It then strips the new owner's existing
 * privileges and grants FULL on the object re-identified under newOwner. Only the final reassign
 * and grant can throw to the caller; failures in the revoke phase are traced at level 16 and
 * skipped.
 */
public static void reassignOwner( VduImpl security, VdbTransactionSession session, 
                                  VdbReadWriteTransaction ta,
                                  VduEMOID object, 
                                  String newOwner)
  throws VduDuplicateOIDException, VduNoPrincipalException, 
         VduNoOIDException, VduException
{
    // reassign ownership in database

    security.reassignOwner(session, ta, object, newOwner, arrayAccessPrivs);
  // Revoke the new owner's existing privileges on the object; FULL is
  // granted afterwards.

    VduEMOID userType = new VduEMOID("OEM_USER", newOwner, newOwner);
    // The new owner's privileges are read against the OID the caller passed, which may still name
    // the old owner.
    try 
    {
         String privileges[] = security.getPrivileges( userType, object);

         for (int i = 0; i < privileges.length; i++) 
         {
            // Each revoke has its own try block, so one failed revoke does not stop the rest.
            try 
            {
                security.revokeAuthorization( session, 
                                                ta, 
                                                userType, 
                                                privileges[i], 
                                                object);
            } 
            catch (Exception e2) 
           {
                VxxtTRACE.out("Exception caught attempting to revoke " +
                                "privilege.\n" + e2, 16);
           }
         }
    } 
    catch (Exception e) 
    {
            VxxtTRACE.out("Exception caught getting privileges\n" + e, 16);
    }
    VxxtTRACE.out("Granting FULL to " + newOwner, 3);

    // The grant targets the OID rebuilt with newOwner, so it follows the object after the
    // reassignment.
    security.grantAuthorization(session, 
                                ta, 
                                userType, 
                                "FULL", 
                                new VduEMOID(object.getType(), 
                                             newOwner, 
                                             object.getName())
                              );
}


/**
 * Deleting needs FULL for the caller on the object under its stored owner. The security-service
 * deletion and the notification-state removal use the same transaction, so they commit or roll
 * back together. Each repository or security error is turned into VboDataSourceUpdateException;
 * the outer handler traces at level 15 and rethrows.
 */
public void removeFromDataSource()
  throws VboDataSourceUpdateException
{
    try
    {
        VdbTransactionSession session = getRepTransactionSession();
        if (session == null)
          throw new VboDataSourceUpdateException( 0, 
                  getMsgBundle().getMessage( "271",true),
                  new String[0] );

        VdbReadWriteTransaction ta = getRepReadWriteTransaction();
        if (ta == null)
          throw new VboDataSourceUpdateException( 0, getMsgBundle().getMessage(
                  "272",true), new String[0] );

        VdiMasObjectWithACLAttributes attrs = 
          (VdiMasObjectWithACLAttributes) getCurrent();
        try
        {
        VduImpl security = getManager().getSecurityService();
        VduEMOID thisOID = new VduEMOID( getObjType(), getObjOwner(), getName());

        // The exception thrown here matches none of the inner handlers and goes straight to the
        // outer one.
        if (! isAuthorized( "FULL"))
        {
          throw new 
          VboDataSourceUpdateException( 0, getMsgBundle().getMessage(
                "275",true), new String[0]);
        }
         security.deleteObject(session, ta, thisOID);
        //
        // Remove notification state.
        //
        removeNotificationState(
          new VduEMOID(getObjType(), getObjOwner(), getName()),
          session, ta);
       }
        catch( VdbSQLException vdbsqlexcp)
        {
            throw new VboDataSourceUpdateException( 0,vdbsqlexcp.reason,
			  new String[] { vdbsqlexcp.sqlStmt});
           
        }
        catch(VdbTransactionException vdbtransexcp)
        {
            throw new VboDataSourceUpdateException( 0,vdbtransexcp.reason,
			      new String[0]);
        }
        catch( VdbLostConnectionException vdbconnexcp)
        {
            throw new VboDataSourceUpdateException( 0, getMsgBundle().getMessage
                ("254",true, 
                new Object[] {vdbconnexcp.reason} ), new String[0]);
        }
        catch( VduNoOIDException vduoidexcp)
        {
            throw new VboDataSourceUpdateException( 0, getMsgBundle().getMessage(
                 "2", true), new String[]{ 
                  "Exception: VboDataSourceUpdateException:"});
        }
        catch( VduNoPrincipalException vduprincexcp)
        {
            throw new VboDataSourceUpdateException( 0, getMsgBundle().getMessage(
              "2", true), new String[]{
                "Exception: VduNoPrincipalException"});
        }
        catch( VduException vduexcp)
        {
            throw new VboDataSourceUpdateException( 0, getMsgBundle().getMessage(
              "2", true), new String[]{
               "Exception VduException : " + vduexcp.reason});
        }
        catch( VxxSecurityException vxxsecexcp)
        {
            throw new VboDataSourceUpdateException( 0, vxxsecexcp.reason, new String[0]);
        }
        // Reached only after the deletion succeeded, so a failed removal leaves the creating flag
        // as it was.
        if (isCreating())
          setCreating(false);
    }
    catch (VboDataSourceUpdateException vdsupdateexcp)
    {
        VxxtTRACE.out( vdsupdateexcp.reason, 15);
        throw vdsupdateexcp;
    }
}


/**
 * Deletes the object's rows through VdiSql.sql_deleteObject, keyed by the given OID's type, owner
 * and name, in the caller's transaction. It is static so callers without an instance can use it.
 * The statement is force-closed in finally.
 */
public static void removeNotificationState(VduEMOID objOid,
                                           VdbTransactionSession session,
                                           VdbReadWriteTransaction ta)
  throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
{
    VdbStatement ps = null;
    try 
    {
        ps = ((VdbSession)session).createStatement(VdiSql.sql_deleteObject);
        // Remove any notifications which are outstanding.
        ps.clearParameters();
        ps.bindParameter(objOid.getType());
        ps.bindParameter(objOid.getOwner());
        ps.bindParameter(objOid.getName());
        ta.executeDML(ps);
    }
    finally
    {
        Vdb.forceStatementClose(ps);
    }
}


/**
 * Besides the superclass revert, this drops the pending-owner flag, so getOwner returns the stored
 * owner again.
 */
public void revert()
{
    super.revert();

    m_bOwnerChanged = false;
}

/**
 * Looks up the security service by the "vdu" reference and removes every authorization the given
 * principal holds on the object, in the caller's transaction.
 */
protected static void revokeAccess( VxaAppServer appServer, 
                                    VdbTransactionSession session,
                                    VdbReadWriteTransaction ta,
                                    VduEMOID privs, 
                                    VduEMOID object)
  throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
{
    VduImpl security = (VduImpl)appServer.getReference ("vdu");
    security.revokeAllAuthorization( session, ta, privs, object);
}

/**
 * Goes back to the first version adopted. After versions 7 then 8, this sets m_objVersion back to
 * 7; before any check it is -1.
 */
protected void rollbackVersion()
{
    m_objVersion = m_origObjVersion;
}

/**
 * When the whole state is saved (mask -1) on a group with a pending owner, that owner becomes the
 * stored owner and the flag is cleared. Other objects, or partial masks, keep the change pending.
 */
protected void saveSelectiveState( int changedItemsMask)
{
  super.saveSelectiveState( changedItemsMask);
        if ( changedItemsMask == -1 && this instanceof VdnGroupImpl && m_bOwnerChanged)
				{
            super.setObjOwner(m_szNewOwner);
            m_bOwnerChanged = false;                    
        }
}

/**
 * Null becomes a single space, and longer text is cut to DESCRIPTION_MAX_LENGTH, so 1030
 * characters keep the first 1024. Only the current attributes change, and getOriginalDescription
 * still returns the stored value.
 */
public void setDescription(String description) throws VxxSecurityException
{
    if( description == null)
        description = " ";
    if ( description.length() > DESCRIPTION_MAX_LENGTH)
    {
    VxxtTRACE.out( "description is too long (> " + DESCRIPTION_MAX_LENGTH +
                    "), and will be truncated");
        description = description.substring( 0, DESCRIPTION_MAX_LENGTH);
    }

    VdiMasObjectWithACLAttributes attrs = 
      (VdiMasObjectWithACLAttributes) getCurrent();
    attrs.description = description;
}

public void setObjEditableState(int state)
{
    m_objEditableState = state;
}

public void setObjModFailed(boolean flag)
{
 m_objModFailed = flag;
}

public void setObjModified(boolean flag)
{
 m_objModified = flag;
}
 
/**
 * With no stored owner, the new one is stored directly and nothing is pending. A name equal to the
 * stored one, ignoring case, clears any pending change; a different name becomes pending. Example:
 * stored "ADMIN1", setOwner("admin1") leaves nothing pending, while setOwner("ADMIN2") makes it
 * pending. A null newOwner when an owner is stored fails with NullPointerException at the copy.
 */
public void setOwner( String newOwner)
{
    VxxtTRACE.out(
        "Attempting to set the owner for " + getObjType() +
          "/" + getName() + " from " + super.getOwner() + 
          " to " + newOwner, 2);
    if (super.getOwner() == null) 
    {
        m_bOwnerChanged = false;
        super.setObjOwner(newOwner);
    } 
    else 
    {
      if (super.getOwner().equalsIgnoreCase(newOwner))
        m_bOwnerChanged = false;
      else 
      {
	m_bOwnerChanged = true;
	m_szNewOwner = new String(newOwner);
      }
    }
}

/**
 * The user must already be in m_userPriv, or VxxtRuntimeException is raised. An edit is recorded
 * only when it differs from the loaded permission, ignoring case. An edit equal to the loaded
 * value is not stored and leaves any earlier entry for that user in place. For example, with VIEW
 * loaded, setting MODIFY records MODIFY, and setting VIEW afterwards keeps the MODIFY entry.
 */
public void setPermission( VdiPermission permission) 
                           throws VxxSecurityException
{
    VdiMasObjectWithACLAttributes attrs = (VdiMasObjectWithACLAttributes)
        getCurrent();

    VdiUserPrivilege privilege = (VdiUserPrivilege) 
        attrs.m_userPriv.get(permission.userName);
    if (privilege == null)
    {
      throw new VxxtRuntimeException("VDI: permission not found for " +
                                     "user "+ permission.userName);
    }
    VxxtTRACE.out("VDI: setPermission() for user  "+ permission.userName + 
                  " is "+permission.permission);
    VxxtTRACE.out("VDI: Current permission is "+privilege.permission);

    // Now check to see if the permission actually changed.

    if (! permission.permission.equalsIgnoreCase( privilege.permission) )
    {
      // A later edit for the same user replaces the earlier one, because entries are keyed by user
      // name.
      attrs.m_modACL.put(permission.userName, permission);
    }
    
}

/**
 * Applies the edits in array order. An unknown user stops the loop with the earlier edits already
 * recorded.
 */
public void setPermissions(VdiPermission[] permissions) throws VxxSecurityException
{
    for ( int i=0; i < permissions.length; i++)
    {
        setPermission( permissions[i]);
    }
}

/**
 * Checks the caller's authority, then registers and inserts a new object or version-checks an
 * existing one, and then writes the access list, all in one repository transaction. A version
 * mismatch raises VboValidateException with MultipleModificationError, which no handler here
 * catches. Repository and security errors become VboDataSourceUpdateException. Other runtime
 * errors are rewrapped as VxxtRuntimeException keeping only their message.
 */
public void updateDataSource(boolean hardUpdate)
  throws VboValidateException, VboDataSourceUpdateException, 
         VboInsufficientInitException
{
  VxxtTRACE.out( "\n\rU p d a t i n g      " +
                 "V d i M a s O b j e c t W i t h A C L I m p l", 3);
  VxxtTRACE.out( "==================================================================", 3);
  try 
  {
        VdbTransactionSession session = getRepTransactionSession();
        if (session == null)
          throw new VboDataSourceUpdateException( 0, getMsgBundle().getMessage(
             "271",true), new String[0]);
 
        VdbReadWriteTransaction ta = getRepReadWriteTransaction();
        if (ta == null)
          throw new VboDataSourceUpdateException( 0, getMsgBundle().getMessage(
              "272",true), new String[0]);
        
        VdiMasObjectWithACLAttributes attrs =
          (VdiMasObjectWithACLAttributes) getCurrent();

        // initialize the security service

        VduImpl security = getManager().getSecurityService();

        // Get the privilege of the requesting user on the object and restrict the 
        // operation for users without FULL permission if the
        // permissions or the owner have changed. Otherwise restrict the operation for those
        // users having less than MODIFY permission.
 
        try
        {
          // Granting, revoking or changing the owner of an existing object needs FULL.
          if (!isCreating() && (attrs.m_modACL.size() > 0 || ownerChanged()))
          {
            // Permissions have been changed or the owner has changed. We need to 
            // allow/revoke permissions to
            // various users. These must be protected from users with less than FULL
            // permissions.

              if ( ! isAuthorized( "FULL"))
              {
                  throw 
                  new VboDataSourceUpdateException( 0, getMsgBundle().getMessage
                        ("275",true), new String[0]);
              }
          }
          else if (!isCreating() && (attrs.m_modACL.size() == 0) && !ownerChanged())
          {
              // Permissions have not been changed; MODIFY is enough.

              if ( ! isAuthorized( "MODIFY"))
              {
                  throw new 
                  VboDataSourceUpdateException( 0, getMsgBundle().getMessage
                        ("275",true), new String[0]);
              }
          }
        }
        catch( VduNoPrincipalException vduexcp)
        {
              throw new VboDataSourceUpdateException( 0, getMsgBundle().getMessage(
              "2", true), new String[]{
                "Exception: VduNoPrincipalException"});
        }        
        catch( VduNoOIDException vduoidexcp)
        {
            throw new VboDataSourceUpdateException( 0, getMsgBundle().getMessage(
                 "2", true), new String[]{
                  "Exception: VboDataSourceUpdateException:"});
        }  
        catch( VxxSecurityException vxxsecexcp)
        {
            throw new VboDataSourceUpdateException( 0, 
                      vxxsecexcp.reason, new String[0]);
        }
        catch( VduException vduexcp)
        {
            throw new VboDataSourceUpdateException( 0, 
                      getMsgBundle().getMessage( "2", true),
                      new String[]{vduexcp.reason});
        }  

        // Built with getOwner, so a new object and its permissions are filed under the pending
        // owner if one is set.
        VduEMOID newOID = new VduEMOID( getObjType(), getOwner(), getName());

      try 
      {
        if (isCreating()) 
        {
            // Registration in the security service comes before the object row is inserted, within
            // the same transaction.
            security.registerObject( session, ta, newOID);

            insertCurrentObject( session, ta);
        }
        else 
        {
            if (checkAndUpdateVersion( session, ta) == false)
            {
                VxxtTRACE.out( 
                  "VdiMasObjectWithACLImpl.updateDataSource checkAndUpdateVersion false");
                String szType = getObjType();
                String szObjType = new String();
                // The message names the object kind: JOB, EVENT and GROUP each have their own
                // text, and any other type gets a generic one.
                if (szType.equals( "JOB"))
                    szObjType = 
     getMsgBundle().getMessage( "3000");
                else if (szType.equals( "EVENT"))
                    szObjType = 
     getMsgBundle().getMessage( "1511");
                else if (szType.equals( "GROUP"))
                    szObjType = 
     getMsgBundle().getMessage( "4500");
                else
                    szObjType = 
     getMsgBundle().getMessage( "292", true);
                throw new 
                VboValidateException(VboValidateErrorCode.MultipleModificationError.value(),
                   getMsgBundle().getMessage( 
                       "291", true, new Object[] {
                   szObjType}), new String[0]);
            }
        }
            // Runs for both new and existing objects, after registration or a passing version
            // check.
            updatePermissionsToDataSource(session, ta, newOID);

        } // end try
        catch( VdbLostConnectionException vdbconnexcp)
        {
          vdbconnexcp.printStackTrace();
                    throw new VboDataSourceUpdateException( 0, 
                              getMsgBundle().getMessage ("254",
                              true, new Object[] {vdbconnexcp.reason} ), 
                              new String[0]);
        }
        catch( VdbSQLException vdbsqlexcp)
        {
             vdbsqlexcp.printStackTrace();
             throw new VboDataSourceUpdateException( 0, 
                       vdbsqlexcp.reason, new String[0]);
        }
        catch( VdbTransactionException vdbtransexcp)
        {
             vdbtransexcp.printStackTrace();
             throw new VboDataSourceUpdateException( 0, 
                       vdbtransexcp.reason, new String[0]);
        }
        catch ( VduNoPrincipalException vduexcp)           // From register 
        {
            vduexcp.printStackTrace();
            throw new VboDataSourceUpdateException( 0, getMsgBundle().getMessage(
              "2", true), new String[]{
                "Exception: VduNoPrincipalException"});
        }
        catch ( VduDuplicateOIDException vduexcp)
        {
            vduexcp.printStackTrace();
            throw new 
              VboDataSourceUpdateException( 0, 
                  getMsgBundle().getMessage("6262",true), new String[]
                  { "Exception: VduDuplicateOIDException:"+vduexcp.reason});
        }
        catch ( VduException vduexcp)
        {
            vduexcp.printStackTrace();
            throw new 
              VboDataSourceUpdateException( 0, getMsgBundle().getMessage(
               "2", true), new String[]
                  { "Exception: VduDuplicateOIDException:"+vduexcp.reason});
        }
  } // end try
  catch ( VboDataSourceUpdateException vboupdexcp )
  {
      VxxtTRACE.out( vboupdexcp.reason);
      throw vboupdexcp;
  }
  catch (RuntimeException e) 
  {
      // Runtime errors, such as those from getPrincipalsForObject, reach the caller as
      // VxxtRuntimeException with the original message.
      throw new VxxtRuntimeException(e.getMessage());
  }
  finally 
  {
    VxxtTRACE.out( "\n\rC o m p l e t e d   U p d a t e   " +
                "o f   V d i M a s O b j e c t W i t h A C L I m p l", 3);
    VxxtTRACE.out( "=====================================================================================\n\r", 3);
  }
}

/**
 * For an existing object with a pending owner, ownership is first reassigned and the object row
 * updated. Each loaded principal is then sorted into grant, modify or revoke lists by the rules
 * below, and the lists go to the security service in one call. Principals without a pending edit
 * on an existing object are left untouched.
 */
private void updatePermissionsToDataSource( VdbTransactionSession session, 
                                            VdbReadWriteTransaction ta,
                                            VduEMOID newOID)
    throws VdbSQLException, VdbLostConnectionException, 
           VdbTransactionException, VduException, 
           VduDuplicateOIDException, VduNoPrincipalException
{
    boolean isNew = isCreating(); // The object registration is handled in
                                  // the dataSourceUpdate methods of the
                                  // concrete objects so we can use isCreating
    VdiMasObjectWithACLAttributes attrs = 
      (VdiMasObjectWithACLAttributes)getCurrent();

    VduImpl security = getManager().getSecurityService();
                
    // Collect the principals to grant, modify and revoke.

    Vector newPrincipals = new Vector();
    Vector modPrincipals = new Vector();
    Vector revokePrincipals = new Vector();
    Vector newPrivs = new Vector();
    Vector modPrivs = new Vector();

    String[] grantUsers = null;
    String[] grantPrivs = null;
    String[] modUsers = null;
    String[] modPrivileges = null;
    String[] revokeUsers = null;
    
    String szToBeOwner = getOwner();

    String orig_owner_name = null;
    // For an existing object, the security service moves ownership using the OID under the old
    // owner. sql_updateObject then rewrites the row, binding new owner, type, old owner and name
    // in that order.
    if (! isNew && ownerChanged()) 
    {
        String type = getObjType();
        String name = getName();      

        VduEMOID thisOID = 
          new VduEMOID(getObjType(),
                       getObjOwner(), // old owner
                       getName());

        orig_owner_name = getOriginalOwner();

        security.reassignOwner(session, ta, thisOID, 
                               szToBeOwner, arrayAccessPrivs);

      VdbStatement ps = null;
      try 
      {
        ps = ((VdbSession)session).createStatement(
            VdiSql.sql_updateObject);
            ps.bindParameter( szToBeOwner);
            ps.bindParameter( type);
            ps.bindParameter( orig_owner_name);
            ps.bindParameter( name);
            ta.executeDML(ps);
        }
        finally 
        {
            Vdb.forceStatementClose(ps);
      }
    }
    // loop through all of the rows in the m_userPriv table to group the users 
    // by action

    for (Enumeration e = attrs.m_userPriv.elements(); e.hasMoreElements();)
    {
        // Loop over the m_userPriv table adding the elements to the appropriate
        // grant array (the .m_modACL Array contains just those records
        // which have changed and should be used to update the permissions
        // table.
        VdiUserPrivilege vup = (VdiUserPrivilege)e.nextElement();

        // The owner to be always ends with FULL: a grant when the object is new, a modify
        // otherwise. This comes before any pending edit, so an edit to NONE cannot remove the
        // owner.
        if ( vup.userName.equalsIgnoreCase( szToBeOwner))
        {
            if ( isNew)
            {
                newPrincipals.addElement( vup.userName);
                newPrivs.addElement( "FULL" );
            }
            else
            {
                modPrincipals.addElement( vup.userName);
                modPrivs.addElement( "FULL" );
            }
            
        }
        else if ( orig_owner_name != null && 
           vup.userName.equalsIgnoreCase(orig_owner_name) &&
           vup.isSuperUser)
        { // if user
          // This block supports ownerChanged()
            revokePrincipals.addElement( vup.userName); 
        }
	else 
        { 
          // Superusers are loaded as FULL whatever they are granted, so nothing is sent for them.
          if (vup.isSuperUser)
          {
            // Do nothing
          }
          else 
          {
            // A new object has no grants yet, so each user's effective permission (the pending
            // edit, or else the loaded default) is granted unless it is NONE.
            if (isNew)
            {
              // This section supports a call to updateDataSource before 
              // updateDatasource for the concrete object instance.
                VdiPermission modifiedPerm = (VdiPermission)
                    attrs.m_modACL.get(vup.userName);
                if (modifiedPerm!= null)
                {
                    if (modifiedPerm.permission.equalsIgnoreCase(
                          "NONE"))
                    {
                        // Do nothing
                    }
                    else
                    {
                        newPrincipals.addElement( modifiedPerm.userName);
                        newPrivs.addElement( modifiedPerm.permission);
                    }
                  }
                  else
                  {
                      if (vup.permission.equalsIgnoreCase(
                             "NONE"))
                      {
                        // Do nothing
                      }
                    else 
                    {
                      newPrincipals.addElement( vup.userName);
                      newPrivs.addElement( vup.permission);
                    }
                  }
              }
                else
                {
                  // For an existing object only edited users matter. An edit to NONE revokes. An
                  // edit for a user whose loaded permission was NONE becomes a grant, and any
                  // other edit becomes a modify. Example: loaded NONE and edited VIEW gives a
                  // grant; loaded VIEW and edited MODIFY gives a modify.
                  VdiPermission modifiedPerm = (VdiPermission)
                      attrs.m_modACL.get(vup.userName);
                    if (modifiedPerm!= null)
                    {
                    if (modifiedPerm.permission.equalsIgnoreCase(
                         "NONE"))
                    {
                        revokePrincipals.addElement(
                                                  modifiedPerm.userName);
                    }
                    // we really need to add a grant and mod principal pair.  
                    else 
                    {
                        if (vup.permission.equalsIgnoreCase(
                         "NONE"))
                        {
                            newPrincipals.addElement( 
                                modifiedPerm.userName);                        
                            newPrivs.addElement( modifiedPerm.permission);
                        }
                        else 
                        {
                        modPrincipals.addElement(
                            modifiedPerm.userName);
                        modPrivs.addElement(modifiedPerm.permission);
                        }
                    }
                    }
                }
            }
        }
    }

    // The user and privilege arrays are parallel: grantUsers[i] receives grantPrivs[i], and
    // modUsers[i] receives modPrivileges[i].
    grantUsers = VdiManagerImpl.vecToStrArray(newPrincipals);
    grantPrivs = VdiManagerImpl.vecToStrArray(newPrivs);
    modUsers = VdiManagerImpl.vecToStrArray(modPrincipals);
    modPrivileges = VdiManagerImpl.vecToStrArray(modPrivs);
    revokeUsers = VdiManagerImpl.vecToStrArray( revokePrincipals);
    
                
    // Grants, modifications and revokes all go in this single call on the object under its current
    // owner, inside the caller's transaction.
    security.grantAuthorization( session, ta, grantUsers, // new privileges
                                 grantPrivs,
                                 modUsers, // modified privileges
                                 modPrivileges,
                                 revokeUsers, 
                                 newOID);
}
}
