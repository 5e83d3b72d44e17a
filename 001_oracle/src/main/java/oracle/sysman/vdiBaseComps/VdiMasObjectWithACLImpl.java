/*
 * Adds per-user access control, ownership transfer and optimistic version checks to a
 * repository-backed managed object. Privileges are loaded into the current attributes' m_userPriv
 * table. They come from the owner's default permissions when an object is created, or from the
 * object's own privilege rows when it is read. setPermission records differences in m_modACL, and
 * setOwner holds a pending owner until it is saved. updateDataSource checks the caller's FULL or
 * MODIFY right, then either registers and inserts a new object or verifies an existing one's
 * version through a stored procedure. Finally it turns loaded and pending privileges into a single
 * grant, update and revoke call on the security service.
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
 * Every accessor casts getCurrent() or getOriginal() to VdiMasObjectWithACLAttributes, so
 * subclasses must supply attributes of that type. m_userPriv maps a user name to the privilege
 * loaded from the repository, and m_modACL maps a user name to a permission changed since loading.
 */
public abstract class VdiMasObjectWithACLImpl
  extends VdiMasObjectImpl
  implements VdiMasObjectWithACLOperations
{
  private Hashtable htSuperUserTable = new Hashtable(1);
  /**
   * setDescription cuts any longer text down to exactly this many characters.
   */
  public static final int DESCRIPTION_MAX_LENGTH = 1024;
  /**
   * -1 means no version has been read yet. checkVersion stores each version the stored procedure
   * accepts, and checkAndUpdateVersion sends this value back to the procedure as its input.
   */
  protected int                     m_objVersion            = -1;
  /**
   * Holds the first version accepted after loading, so rollbackVersion can restore m_objVersion to
   * it.
   */
  protected int                     m_origObjVersion        = -1;
  /**
   * Set and read only through setObjModified and getObjModified; nothing else in this class
   * consults it.
   */
  protected boolean                 m_objModified           = false;
  protected boolean                 m_objModFailed          = false;
  /**
   * The queries in this class pass the same value, 20, to setBatchSize as a literal.
   */
  protected static final int        FETCH_SIZE              = 20;
  /**
   * New objects start fully editable; only setObjEditableState changes this.
   */
  protected int                     m_objEditableState      = VdiObjEditableState.FULL.value();
  /**
   * The three access levels in rising order, handed to the security service when ownership is
   * reassigned; other methods build the same list inline.
   */
  private static final String[]     arrayAccessPrivs        = {"VIEW", "MODIFY", "FULL" };
  private String                    m_szClassName           = "VdiMasObjectWithACLImpl:";
  /**
   * Exposed to subclasses through getOwnerObject.
   */
  private VdvUserImpl               m_userObj               = null;
  /**
   * True only while m_szNewOwner differs, ignoring case, from the stored owner. revert clears it,
   * and saveSelectiveState clears it for groups.
   */
  private boolean                   m_bOwnerChanged         = false;
  /**
   * Read only while m_bOwnerChanged is true; otherwise getOwner ignores it.
   */
  private String                    m_szNewOwner            = null;

  public VdiMasObjectWithACLImpl()
  {
    VxxtTRACE.out(getClass().getName() + "VdiMasObjectWithACLImpl::VdiMasObjectWithACLImpl()");
  }

  /**
   * Owner changes need FULL access. A missing object id, a missing principal or a security failure
   * answers false, while any other VduException is traced and rethrown as a RuntimeException
   * carrying its reason.
   */
  public boolean canChangeOwner()
  {
    try
    {
      return isAuthorized("FULL");
    }
    catch (VduNoOIDException e)
    {
      return false;
    }
    catch (VduNoPrincipalException e)
    {
      return false;
    }
    catch (VduException e)
    {
      VxxtTRACE.out("VDI - VdiMasObjectWithACLImpl.canChangeOwner() : VduException caught " + e.reason);
      e.printStackTrace();
      throw new RuntimeException(e.reason);
    }
    catch (VxxSecurityException e)
    {
      return false;
    }
  }

  /**
   * Returns true without touching the database while the object is being created or has no type,
   * since there is no stored version to compare. Otherwise it runs the stored procedure in the
   * caller's transaction and lets checkVersion judge the returned version.
   */
  private boolean checkAndUpdateVersion(VdbTransactionSession trans, VdbReadWriteTransaction ta)
    throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
  {
    VdbCallableStatement callableStatement = null;
    VxxtTRACE.out("VdiMasObjectWithACLImpl.checkAndUpdateVersion(trans, ta) entry");
    if (isCreating() || getObjType() == null)
    {
      VxxtTRACE.out("VdiMasAgentObjectImpl.checkAndUpdateVersion exit non-edit or null type");
      return true;
    }
    boolean returnValue;
    try
    {
      // With a pending owner change the repository row still carries the old owner, so the
      // original owner is what identifies the row.
      String ownerForProc = ownerChanged() ? getOriginalOwner() : getObjOwner();
      // The call has five placeholders. The first four are bound in order as name, owner, type and
      // current version, and the fifth comes back as an int.
      callableStatement = trans.createCallableStatement
      (
        " " +
        "BEGIN " +
        "SMP_VDI.checkAndUpdateVersion(?, ?, ?, ?, ?);" +
        "END;"
      );
      VxxtTRACE.out("checkAndUpdateVersion" + "():" + " chekcking " + ownerForProc + ":" + getName() + " of type " + getObjType());
      callableStatement.bindParameter(getName());
      callableStatement.bindParameter(ownerForProc);
      callableStatement.bindParameter(getObjType());
      callableStatement.bindParameter(m_objVersion);
      /* Register the output parameter */
      callableStatement.registerOutParameter(4);
      /* Execute the SQL statement */
      ta.executeQuery(callableStatement);
      // A result of -1 makes this false and leaves the stored versions untouched; any other result
      // becomes the new current version.
      returnValue = checkVersion(callableStatement.getInt(5));
    }
    finally
    {
      // Closing in finally releases the statement even when binding or execution throws;
      // returnValue is only reached on success.
      if(callableStatement !=null )
      {
          callableStatement.close();
          callableStatement = null;
      }
    }
    return returnValue;
  }

  /**
   * A returned version of -1 means the object was changed by someone else;
   * otherwise the new version is stored.
  **/
  private boolean checkVersion(int version)
  {
    boolean returnValue = true;
    // Example: the procedure returns 7, so m_objVersion becomes 7, and m_origObjVersion also
    // becomes 7 if this is the first accepted version.
    if (version == -1)
    {
      VxxtTRACE.out
      (
        "VdiMasObjectWithACLImpl.checkAndUpdateVersion" +
        " version for " + getObjType() + " " +
        getName() + " changed" +
        " - returning false");
      returnValue = false;
    }
    else
    {
      VxxtTRACE.out
      (
        "VdiMasObjectWithACLImpl.checkAndUpdateVersion" + " version for " +
        getObjType() + " " + getName() +
        " unchanged - returning true"
      );
      m_objVersion = version;
      // Only the first accepted version is kept as the original, so later checks do not move the
      // point rollbackVersion returns to.
      if (m_origObjVersion == -1)
      {
        m_origObjVersion = m_objVersion;
      }

    }
    return returnValue;
  }

  /**
   * An empty array yields true. The loop stops at the first pre-8.2 target because its condition
   * also tests isModifiable, so the result is false as soon as one such node is seen.
   */
  public boolean computeModifiable(VdnTargetItem[] targets)
  {
    VxxtTRACE.out("VdiMasAgentObjectImpl.java computeModifable");
    boolean pre82 = false;
    int index = 0;
    boolean isModifiable = true ;
    int len = targets.length;

    if (len > 0)
    {
      /*
       * The object is not modifiable if any target in the list is a pre-8.2 node.
       */

      for (int idx = 0; idx < len && isModifiable; idx++)
      {
        if (NodeProperty.isPre82(targets[idx]))
        {
          isModifiable = false;
        }
      }
    }
    return isModifiable;
  }

  /**
   * Get all user privileges of the current object.
  **/
  public VdiUserPrivilege[] getAllUserPrivileges()
    throws VxxSecurityException
  {
    // The array is sized to m_userPriv and filled in Hashtable enumeration order, which is
    // unspecified. Pending changes held in m_modACL are not reflected here; getPermissions merges
    // them.
    VdiMasObjectWithACLAttributes obj = (VdiMasObjectWithACLAttributes) (getCurrent());
    VdiUserPrivilege[] privileges = new VdiUserPrivilege[obj.m_userPriv.size()];
    int index = 0;
    for (Enumeration enumeration = obj.m_userPriv.elements(); enumeration.hasMoreElements(); )
    {
      privileges[index++] = (VdiUserPrivilege) enumeration.nextElement();
    }
    return privileges;
  }

  /**
   * A null description reads as a single space here, whereas getOriginalDescription turns null
   * into an empty string.
   */
  public String getDescription()
  {
    VdiMasObjectWithACLAttributes obj = (VdiMasObjectWithACLAttributes) (getCurrent());
    String retval = obj.description;
    if (retval == null)
    {
      retval = " ";
    }
    return retval;
  }

  /**
   * Builds one address per principal that holds VIEW, MODIFY or FULL on the object as stored, all
   * under the application name built from "EMSystem". Runtime exceptions from the principal lookup
   * pass through to the caller.
   */
  public VdiAddress[] getNotificationAddresses()
  {
    VdiAddress retval[] = new VdiAddress[0];
    try
    {
      VduEMOID principalsArray[] = getPrincipalsForObject();
      // The array is resized before the loop. If BadParameterException is raised while filling it,
      // the same array comes back with its unfilled slots left null.
      retval = new VdiAddress[principalsArray.length];
      ApplicationName appName = new EMApplicationName("EMSystem");
      for (int idx = 0; idx < principalsArray.length; idx++)
      {
        retval[idx] = new VdiAddress(principalsArray[idx].getName(), appName.getName(), false);
      }
      return retval;
    }
    catch (BadParameterException e)
    {
    }
    // Reached only through the BadParameterException path; otherwise the try block has already
    // returned.
    return retval;
  }

  /**
   * Same as the no-argument version, but the principal lookup runs in the caller's session and
   * transaction and uses getOwner, which yields the pending new owner when one is set.
   */
  public VdiAddress[] getNotificationAddresses(VdbTransactionSession si, VdbReadWriteTransaction ta)
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    VdiAddress retval[] = new VdiAddress[0];
    try
    {
      VduEMOID principalsArray[] = getPrincipalsForObject(si, ta);
      retval = new VdiAddress[principalsArray.length];
      ApplicationName appName = new EMApplicationName("EMSystem");
      for (int idx = 0; idx < principalsArray.length; idx++)
      {
        retval[idx] = new VdiAddress(principalsArray[idx].getName(), appName.getName(), false);
      }
      return retval;
    }
    catch (BadParameterException e)
    {
    }
    return retval;
  }

  public int getObjEditableState()
  {
    return m_objEditableState;
  }

  public boolean getObjModified()
  {
    return m_objModified;
  }

  /**
   * get the object id matching the type, owner and name.
  **/
  protected int getObjectID(VdbTransactionSession si, VdbReadWriteTransaction ta, String szObjOwner)
    throws VdbLostConnectionException, VdbSQLException, VdbTransactionException
  {
    VdbStatement s1 = null;
    int nObjectID;
    try
    {
      s1 = si.createStatement(VdiSql.sql_getObjectId);
      s1.clearParameters();
      s1.bindParameter(getObjType());
      s1.bindParameter(szObjOwner.toUpperCase());
      s1.bindParameter(getName());
      nObjectID = ta.executeSingletonIntQuery(s1);
    }
    finally
    {
      Vdb.forceStatementClose(s1);
    }

    return nObjectID;
  }

  public String getOriginalDescription()
  {
    // Reads the attributes as they were loaded, not the edited copy, so unsaved setDescription
    // calls do not show here.
    VdiMasObjectWithACLAttributes obj = (VdiMasObjectWithACLAttributes) (getOriginal());
    String retval = obj.description;
    if (retval == null)
    {
      retval = "";
    }
    return retval;
  }

  /**
   * The superclass keeps the stored owner; setOwner changes it directly only while no owner has
   * been set yet.
   */
  public String getOriginalOwner()
  {
    return super.getOwner();
  }

  public String getOwner()
  {
    // Callers see the pending owner before it is saved, while getObjOwner and getOriginalOwner
    // still give the stored one.
    return ownerChanged() ? m_szNewOwner : super.getOwner();
  }

  protected VdvUserImpl getOwnerObject()
  {
    return m_userObj;
  }

  public VdiPermission getPermission(String userName)
    throws VxxSecurityException
  {
    VdiPermission privilege = null;
    VdiMasObjectWithACLAttributes obj = (VdiMasObjectWithACLAttributes) (this.getCurrent());
    // The users are loaded by their principal names, which are kept in upper case; a session key
    // carries its user's name in lower case.
    userName = userName.toUpperCase();
    // A pending entry from setPermission wins over the loaded privilege, so an unsaved change is
    // visible at once. An unknown user raises VxxtRuntimeException, and a null name throws on
    // toUpperCase.
    VdiPermission perm = (VdiPermission) obj.m_modACL.get(userName);
    if (perm == null)
    {
      VdiUserPrivilege up = (VdiUserPrivilege) obj.m_userPriv.get(userName);
      if (up == null)
      {
        throw new VxxtRuntimeException
        (
          "VDI: permission for user " +
          userName +
          " is null"
        );
      }
      // Only the name and permission are copied; the super-user, job and event flags of the loaded
      // privilege are not carried into the VdiPermission.
      perm = new VdiPermission(up.userName, up.permission);
    }
    return perm;
  }

  public VdiPermission[] getPermissions()
    throws VxxSecurityException
  {
    VdiMasObjectWithACLAttributes obj = (VdiMasObjectWithACLAttributes) (this.getCurrent());
    // The result has exactly one entry per loaded user, each replaced by its pending permission
    // where one exists.
    VdiPermission[] permissions = new VdiPermission[obj.m_userPriv.size()];
    int index = 0;
    for (Enumeration enumeration = obj.m_userPriv.elements(); enumeration.hasMoreElements(); )
    {
      VdiUserPrivilege up = (VdiUserPrivilege) enumeration.nextElement();
      // The lookup uses the loaded key as it stands, which matches because setPermission only
      // stores names already present in m_userPriv.
      VdiPermission perm = (VdiPermission) obj.m_modACL.get(up.userName);
      if (perm != null)
      {
        permissions[index++] = perm;
      }
      else
      {
        permissions[index++] = new VdiPermission(up.userName, up.permission);
      }
    }
    return permissions;
  }

  /**
   * Asks the security service for every principal holding VIEW, MODIFY or FULL on the object
   * identified by its stored owner. A missing object id or any other VduException is traced and
   * turned into a RuntimeException with the same reason.
   */
  public final VduEMOID[] getPrincipalsForObject()
  {
    VduEMOID[] emaArray = new VduEMOID[0];
    VduImpl ss = this.getManager().getSecurityService();
    try
    {
      return ss.getPrincipalsForObject
      (
        new VduEMOID(getObjType(), getObjOwner(), getName()),
        new String[] {"VIEW", "MODIFY", "FULL"}
      );
    }
    catch (VduNoOIDException e)
    {
      VxxtTRACE.out
      (
        "VDI - VdiMasObjectWithACLImpl.getPrincipalsForObject() : " +
        "VduNoOIDException caught " +
        e.reason
      );
      e.printStackTrace();
      throw new RuntimeException(e.reason);
    }
    catch (VduException e)

    {
      VxxtTRACE.out
      (
        "VDI - VdiMasObjectWithACLImpl.getPrincipalsForObject() : " +
        "VduException caught " +
        e.reason
      );
      e.printStackTrace();
      throw new RuntimeException(e.reason);
    }
  }

  public final VduEMOID[] getPrincipalsForObject(VdbTransactionSession si,
    VdbReadWriteTransaction ta)
    throws VdbSQLException, VdbTransactionException,
    VdbLostConnectionException
  {
    VduEMOID[] emaArray = new VduEMOID[0];
    VduImpl ss = this.getManager().getSecurityService();
    try
    {
      return ss.getPrincipalsForObject
      (
        si,
        ta,
        new VduEMOID(getObjType(), getOwner(), getName()),
        new String[] {"VIEW", "MODIFY", "FULL"}
      );
    }
    catch (VduNoOIDException e)
    {
      VxxtTRACE.out
      (
        "VDI - VdiMasObjectWithACLImpl.getPrincipalsForObject() : " +
        "VduNoOIDException caught " +
        e.reason
      );
      e.printStackTrace();
      throw new RuntimeException(e.reason);
    }
    catch (VduException e)

    {
      VxxtTRACE.out
      (
        "VDI - VdiMasObjectWithACLImpl.getPrincipalsForObject() : " +
        "VduException caught " +
        e.reason
      );
      e.printStackTrace();
      throw new RuntimeException(e.reason);
    }
  }

  /**
   * Collects users whose pending permission is NONE, leaving out the current owner (the pending
   * one if set), compared without case. Example: pending {A: NONE, B: VIEW, OWNER: NONE} with
   * owner "owner" gives [A].
   */
  protected String[] getRevoked()
  {
    VdiMasObjectWithACLAttributes obj = (VdiMasObjectWithACLAttributes) (getCurrent());
    Vector v = new Vector();
    String owner = getOwner();
    for (Enumeration enumeration = obj.m_modACL.elements(); enumeration.hasMoreElements(); )
    {
      VdiPermission p = (VdiPermission) enumeration.nextElement();
      if (p.permission.equalsIgnoreCase("NONE") && !owner.equalsIgnoreCase(p.userName))
      {
        v.addElement(p.userName);
      }
    }
    String retval[] = new String[v.size()];
    v.copyInto(retval);
    return retval;
  }

  public boolean havePermissionsChanged()
  {
    VdiMasObjectWithACLAttributes obj = (VdiMasObjectWithACLAttributes) (getCurrent());
    // Unlike permissionsChanged, this is false while the object is still being created, whatever
    // m_modACL holds.
    return !this.isCreating() && obj.m_modACL.size() > 0;
  }

  /**
   * Only the initCreating overloads without a source object call this, each before the superclass
   * initialisation.
   */
  private void initCommon()
    throws VboInitFailureException
  {
    initFromDefaultPermission();
  }

  /**
   * This overload and the next, which copy from a source object, go straight to the superclass
   * without loading default privileges.
   */
  public void initCreating(Locale loc, VboObject src, VdbAutoCommitSession si)
    throws VboInitFailureException
  {
    super.initCreating(loc, src, si);
  }

  public void initCreating(Locale loc, VboObject src, VdbTransactionSession si)
    throws VboInitFailureException
  {
    super.initCreating(loc, src, si);
  }

  public void initCreating(Locale loc, VdbAutoCommitSession si)
    throws VboInitFailureException
  {

    initCommon();

    super.initCreating(loc, si);
  }

  public void initCreating(Locale loc, VdbTransactionSession si)
    throws VboInitFailureException
  {
    initCommon();
    super.initCreating(loc, si);
  }

  public void initCreating(Locale loc, VdbTransactionSession si, VdbReadWriteTransaction ta)
    throws VboInitFailureException
  {
    initCommon();
    super.initCreating(loc, si, ta);
  }

  /**
   * Fills m_userPriv with the permissions the owner has set as defaults for every other principal.
   * Super users get FULL, principals with no default get NONE, and the caller's own EM user is
   * raised to FULL. SQL and lost-connection failures become VboInitFailureException with code 0;
   * the session is released and the statement closed in every case.
   */
  protected void initDefaultPrivileges()
    throws VboInitFailureException
  {
    VdiMasObjectWithACLAttributes obj = (VdiMasObjectWithACLAttributes) (this.getCurrent());
    // reinit runs before any row is read, so the table is filled on freshly reinitialised
    // attributes.
    obj.reinit();

    VdbAutoCommitSession si = null;
    VdbResultSet rs = null;
    VdbStatement s1 = null;
    // get the default privileges from the dB
    VdsImpl ss = getManager().getSessionService();

    VxxOEMKey emKey = null;

    try
    {
      // The caller's session key; its user name decides which row is forced to FULL below.
      emKey = this.getEMKey();
      si = ss.getAutoCommitSession();
      // SQL statement -- inner most select is getting the principals
      String strSql = " " +
        "SELECT usr.otherusername \"OTHERUSERNAME\"," +
        "     DECODE(pr1.privilege_string,'IS',1,0) \"ISSUPERUSER\"," +
        "    DECODE(pr2.privilege_string,'ALL',1,0) \"ACCESSTOJOB\"," +
        "    DECODE(pr3.privilege_string,'ALL',1,0) \"ACCESSTOEVENT\"," +
        "    DECODE(pr1.privilege_string,'IS', 'FULL',         NVL(priv.permission,'NONE')) \"PRIVILEGE\" " +
        " FROM " +
        "  SMP_VDV_DEFAULT_PERMISSIONS priv," +
        "  SMP_VDU_PRIVILEGE_TABLE pr1," +
        "  SMP_VDU_PRIVILEGE_TABLE pr2," +
        "  SMP_VDU_PRIVILEGE_TABLE pr3," +
        "  (select p1.principal_id \"USER_ID\", p2.principal_name \"OTHERUSERNAME\", p2.principal_id \"OTHER_USER_ID\" from smp_vdu_principals_table p1, smp_vdu_principals_table p2 where upper(p1.principal_name)=upper(?)) usr " +
        " WHERE " +
        " usr.user_id=priv.user_id (+) " +
        " AND " +
        " usr.other_user_id=priv.other_user_id (+) " +
        " AND " +
        " usr.other_user_id = pr1.principal_oid (+) " +
        " AND " +
        " usr.other_user_id = pr2.principal_oid (+) " +
        " AND " +
        " usr.other_user_id = pr3.principal_oid (+) " +
        " AND " +
        " 1 = pr1.object_oid (+) " +
        " AND " +
        " 2 = pr2.object_oid (+) " +
        " AND " +
        " 3 = pr3.object_oid (+) ";

      // The inner select pairs the principal whose name matches the bound owner, ignoring case,
      // with every principal. Outer joins keep principals with no default or no privilege rows,
      // and rows for object oid 1, 2 and 3 feed the ISSUPERUSER, ACCESSTOJOB and ACCESSTOEVENT
      // columns.
      s1 = si.createStatement(strSql);
      s1.setBatchSize(20);

      // execute the statement to get the default privileges
      s1.bindParameter(getObjOwner());

      rs = si.executeQuery(s1);

      // Column positions are looked up once by alias so the loop reads by index.
      int ncolOTHERUSERNAME = rs.findColumn("OTHERUSERNAME");
      int ncolISSUPERUSER = rs.findColumn("ISSUPERUSER");
      int ncolACCESSTOJOB = rs.findColumn("ACCESSTOJOB");
      int ncolACCESSTOEVENT = rs.findColumn("ACCESSTOEVENT");
      int ncolPRIVILEGE = rs.findColumn("PRIVILEGE");

      // The result set should have the default privileges.
      do
      {
        // Stops as soon as rows run out, so an empty result leaves m_userPriv empty after reinit.
        if (!rs.next())
        {
          break;
        }

        //Retrieve the values of different columns
        String name = rs.getString(ncolOTHERUSERNAME);
        boolean isSuperUser = rs.getBoolean(ncolISSUPERUSER);
        boolean accessToJob = rs.getBoolean(ncolACCESSTOJOB);
        boolean accessToEvent = rs.getBoolean(ncolACCESSTOEVENT);
        String permission = rs.getString(ncolPRIVILEGE);

        /**
         * If this user is the EM user, give FULL access
        **/
        if (name.equalsIgnoreCase(emKey.username))
        {
          permission = "FULL";
        }

        // Keyed by the principal name as the repository spells it; a repeated name replaces the
        // earlier entry.
        obj.m_userPriv.put
        (
          name,
          new VdiUserPrivilege
          (
            name,
            permission,
            isSuperUser,
            accessToJob,
            accessToEvent,
            false
          )
        );
      }
      while (true);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
      throw new VboInitFailureException(0, e.reason, new String[0]);

    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
      throw new VboInitFailureException(0, e.reason, new String[0]);

    }
    finally
    {
      // The auto-commit session is handed back before the statement is closed; initPrivileges
      // closes in the opposite order.
      if (si != null)
      {
        ss.releaseSession(si);
      }
      Vdb.forceStatementClose(s1);
    }

  }

  private void initFromACL()
    throws VboInitFailureException
  {
    initPrivileges();
  }

  /**
   * Runs the version check, so a stale or vanished object fails to load, then reloads the object's
   * privileges. The failure message is chosen per cause: message 2 for a version mismatch, SQL or
   * transaction error, and message 254 with the reason for a lost connection.
   */
  protected void initFromDataSource(int validMask)
    throws VboInitFailureException
  {
    VdbTransactionSession si = null;
    VdbReadWriteTransaction ta = null;
    int objectId = 0;

    try
    {
      si = getRepTransactionSession();

      /*
       * If this is a new object, do nothing. We don't have anything to check, this is a brand-new object. Otherwise, check for modification.
      **/
      ta = getRepReadWriteTransaction();

      // The procedure receives -1 rather than a version left over from an earlier load; the
      // version it returns becomes current, and also original if none was recorded.
      m_objVersion = -1;
      if (!checkAndUpdateVersion(si, ta))
      {
        // The version check failed, so initialisation stops with message 2 and an empty argument.
        throw new VboInitFailureException
        (
          0,
          getMsgBundle().getMessage
          (
            "2",
            true,
            new Object[]
            {
              ""}
          ), new String[0]);

      }

      initFromACL();
    }
    catch (VboInitFailureException e)
    {
      // Failures raised by the version check or by initFromACL are traced and rethrown unchanged,
      // so the other handlers do not wrap them again.
      VxxtTRACE.out(e.reason);
      throw e;
    }
    catch (VdbSQLException e)
    {
      // SQL failures keep their database error code in the new exception; transaction failures
      // below use code 0.
      e.printStackTrace();
      throw new VboInitFailureException
      (
        e.oracleError,
        getMsgBundle().getMessage
        (
          "2",
          true,
          new Object[]
          {
            e.reason}
        ),
        new String[0]
      );
    }
    catch (VdbLostConnectionException e)
    {
      e.printStackTrace();
      throw new VboInitFailureException
      (
        e.oracleError,
        getMsgBundle().getMessage
        (
          "254",
          true,
          new Object[]
          {
            e.reason}
        ),
        new String[0]
      );
    }
    catch (VdbTransactionException e)
    {
      e.printStackTrace();
      throw new VboInitFailureException
      (
        0,
        getMsgBundle().getMessage
        (
          "2",
          true,
          new Object[]
          {
            e.reason}
        ),
        new String[0]
      );
    }
  }

  private void initFromDefaultPermission()
    throws VboInitFailureException
  {
    initDefaultPrivileges();
  }

  /**
   * Rebuilds m_userPriv from this object's privilege rows, one row per principal in the
   * repository. The object is matched by name, type and stored owner, all case-insensitively. A
   * principal with no row on the object reads NONE and a super user reads FULL. If no object
   * matches, no rows come back and the table stays empty after reinit.
   */
  protected void initPrivileges()
    throws VboInitFailureException
  {
    VxxtTRACE.out("IN VdiMasObjectWithACLImpl.initPrivileges()");
    VdiMasObjectWithACLAttributes obj = (VdiMasObjectWithACLAttributes) (this.getCurrent());
    obj.reinit();

    VdbStatement s1 = null;
    VdbAutoCommitSession si = null;

    VdsImpl ss = this.getManager().getSessionService();
    try
    {
      si = ss.getAutoCommitSession();
      // SQL statement -- inner most select is getting the object_id
      String strSql =
        " " +
        "SELECT usr.principal_name \"USERNAME\", " +
        " DECODE(pr1.privilege_string,'IS',1,0) \"ISSUPERUSER\", " +
        " DECODE(pr2.privilege_string,'ALL',1,0) \"ACCESSTOJOB\", " +
        " DECODE(pr3.privilege_string,'ALL',1,0) \"ACCESSTOEVENT\", " +
        " DECODE(pr1.privilege_string,'IS', 'FULL',         NVL(priv.privilege_string,'NONE')) \"PRIVILEGE\" " +
        " FROM " +
        "  SMP_VDU_PRIVILEGE_TABLE priv," +
        "  SMP_VDU_PRIVILEGE_TABLE pr1," +
        "  SMP_VDU_PRIVILEGE_TABLE pr2," +
        "  SMP_VDU_PRIVILEGE_TABLE pr3," +
        "  (SELECT objs.object_id, objs.owner, admn.principal_id, " +
        " admn.principal_name " +
        " FROM " +
        "  SMP_VDU_OBJECTS_TABLE objs, SMP_VDU_PRINCIPALS_TABLE admn " +
        " WHERE " +
        " upper(objs.object_name) = upper(?) " +
        "   AND " +
        " upper(objs.TYPE)        = upper(?) " +
        "   AND " +
        " upper(objs.owner)       = upper(?) " +
        " ) usr " +
        " WHERE " +
        " usr.principal_id = priv.principal_oid (+) " +
        "  AND " +
        " usr.object_id = priv.object_oid (+) " +
        "  AND " +
        " usr.principal_id = pr1.principal_oid (+) " +
        "  AND " +
        " usr.principal_id = pr2.principal_oid (+) " +
        "  AND " +
        " usr.principal_id = pr3.principal_oid (+) " +
        "  AND " +
        " 1 = pr1.object_oid (+) " +
        "  AND " +
        " 2 = pr2.object_oid (+) " +
        " AND " +
        " 3 = pr3.object_oid (+) ";
      // Placeholders are bound in the query's order: name, type, then owner.
      s1 = si.createStatement(strSql);

      s1.setBatchSize(20);
      s1.bindParameter(getName());
      s1.bindParameter(getObjType());
      // bind the owner name as well.
      s1.bindParameter(getObjOwner());

      VxxtTRACE.out("VDI: getting privileges for object " + getObjOwner() + ":" + getName() + " of type " + getObjType());
      // execute statement
      VdbResultSet rs1 = si.executeQuery(s1);

      // each row will represent one user, and their privileges for this object.
      int ncolUSERNAME = rs1.findColumn("USERNAME");
      int ncolISSUPERUSER = rs1.findColumn("ISSUPERUSER");
      int ncolACCESSTOJOB = rs1.findColumn("ACCESSTOJOB");
      int ncolACCESSTOEVENT = rs1.findColumn("ACCESSTOEVENT");
      int ncolPRIVILEGE = rs1.findColumn("PRIVILEGE");
      // Each row becomes one entry keyed by principal name, so a repeated name keeps only its last
      // row.
      while (rs1.next())
      {
        //Retrieve the values of different columns
        String name = rs1.getString(ncolUSERNAME);
        boolean isSuperUser = rs1.getBoolean(ncolISSUPERUSER);
        boolean accessToJob = rs1.getBoolean(ncolACCESSTOJOB);
        boolean accessToEvent = rs1.getBoolean(ncolACCESSTOEVENT);
        String permission = rs1.getString(ncolPRIVILEGE);
        obj.m_userPriv.put
        (
          name,
          new VdiUserPrivilege
          (
            name,
            permission,
            isSuperUser,
            accessToJob,
            accessToEvent,
            false
          )
        );
      }// end of while
      VxxtTRACE.out("OUT VdiMasObjectWithACLImpl.initPrivileges()");
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
      throw new VboInitFailureException(0, e.reason, new String[0]);

    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
      throw new VboInitFailureException(0, e.reason, new String[0]);

    }
    finally
    {
      // Close and release happen even when the query fails, and the failure still propagates
      // wrapped as VboInitFailureException.
      Vdb.forceStatementClose(s1);
      if (si != null)
      {
        ss.releaseSession(si);
      }
    }
  }

  /**
   * Binds type, current owner (pending one if set) and name for VdiSql.sql_insertObject. The row
   * is written in the caller's transaction, so committing or rolling back is left to the caller.
   */
  private void insertCurrentObject(VdbTransactionSession si, VdbReadWriteTransaction ta)
    throws VdbLostConnectionException, VdbSQLException, VdbTransactionException
  {
    VdbStatement s1 = null;
    try
    {
      s1 = si.createStatement(VdiSql.sql_insertObject);
      s1.clearParameters();
      s1.bindParameter(getObjType());
      s1.bindParameter(getOwner());
      s1.bindParameter(getName());
      ta.executeDML(s1);
    }
    finally
    {
      Vdb.forceStatementClose(s1);
    }
  }

  /**
   * Checks the caller's session key against this object as identified by its stored owner.
   */
  public final boolean isAuthorized(String perm)
    throws VduNoPrincipalException, VduNoOIDException, VxxSecurityException, VduException
  {
    VduEMOID obj = new VduEMOID(this.getObjType(), this.getObjOwner(), this.getName());
    return isAuthorized(getManager().getAppServer(), this.getEMKey(), perm, obj);
  }

  /**
   * Applies the access hierarchy with up to three security-service calls. FULL allows any request,
   * MODIFY allows MODIFY or VIEW, and VIEW allows only VIEW. Example: a principal holding only
   * MODIFY asks for "FULL". The first check fails, the second succeeds but the request is neither
   * MODIFY nor VIEW, the third cannot match, so the result is false. Unknown request strings pass
   * only for FULL holders.
   */
  public static boolean isAuthorized(VxaAppServer appsvr, VduEMOID principal, String perm, VduEMOID obj)
    throws VduNoPrincipalException, VduNoOIDException, VduException
  {
    VduImpl secure = (VduImpl) appsvr.getReference("vdu");
    VdsImpl sess = (VdsImpl) appsvr.getReference("vds");

    if (secure.isAuthorized(principal, "FULL", obj))
    {
      return true;
    }

    if (secure.isAuthorized(principal, "MODIFY", obj))
    {
      if (perm.equalsIgnoreCase("MODIFY") || perm.equalsIgnoreCase("VIEW"))
      {
        return true;
      }
    }

    if (secure.isAuthorized(principal, "VIEW", obj))
    {
      if (perm.equalsIgnoreCase("VIEW"))
      {
        return true;
      }
    }
    return false;

  }

  /**
   * Resolves the principal behind the session key, then defers to the principal-based check. An
   * invalid key becomes VxxSecurityException code 0 with message 250, and a lost connection
   * becomes code 1 with message 254 and the reason.
   */
  public static boolean isAuthorized(VxaAppServer appsvr, VxxOEMKey emKey, String perm, VduEMOID obj)
    throws VduNoPrincipalException, VduNoOIDException, VxxSecurityException, VduException
  {
    Locale loc = VxxLocale.getLocale(emKey.locale);

    // The bundle is built in the key's locale before the lookup so either error message is ready
    // in that language.
    MessageBundle mb = new MessageBundle("Vd", loc);

    VdsImpl sess = (VdsImpl) appsvr.getReference("vds");

    try
    {
      return isAuthorized(appsvr, sess.getPrincipalForOEMKey(emKey), perm, obj);
    }
    catch (VxxInvalidOEMKeyException obe)
    {
      throw new VxxSecurityException(0, mb.getMessage("250", true));
    }
    catch (VdbLostConnectionException obe)
    {
      VxxtTRACE.out("VdiMasObjectWithACL:" + "isAuthorized" + "() Lost database connection", 16);
      throw new VxxSecurityException(1, mb.getMessage("254", true, new Object[]{obe.reason}));
    }
  }

  public boolean isObjModFailed()
  {
    return m_objModFailed;
  }

  public boolean ownerChanged()
  {
    return m_bOwnerChanged;
  }

  public boolean permissionsChanged()
  {
    VdiMasObjectWithACLAttributes obj = (VdiMasObjectWithACLAttributes) (getCurrent());
    // Any pending entry counts here, even while the object is still being created.
    return obj.m_modACL.size() > 0;
  }

  /**
   * Does nothing for null addresses. Otherwise it needs both repository handles, failing with
   * message 271 or 272, and posts change type 2 carrying the owner, name and type as name-value
   * pairs.
   */
  private void postPermissionChangeNotification(VdiAddress[] addresses)
    throws VboDataSourceUpdateException, VdbSQLException,
    VdbLostConnectionException, VdbTransactionException
  {

    if (addresses != null)
    {
      /**
       * Create a name value pair array to put the object name and type
       * into the notification
      **/
      VdiNameValuePair[] namevalues = new VdiNameValuePair[3];
      namevalues[0] = new VdiNameValuePair("owner", this.getOwner());
      namevalues[1] = new VdiNameValuePair("name", this.getName());
      namevalues[2] = new VdiNameValuePair("type", this.getObjType());

      VdbTransactionSession si = getRepTransactionSession();

      if (si == null)
      {
        throw new VboDataSourceUpdateException
        (
          0,
          getMsgBundle().getMessage
          (
            "271",
            true
          ),
          new String[0]
        );

      }
      VdbReadWriteTransaction ta = getRepReadWriteTransaction();

      if (ta == null)
      {
        throw new VboDataSourceUpdateException
        (
          0,
          getMsgBundle().getMessage
          (
            "272",
            true
          ),
          new String[0]
        );

      }

      postSecurityNotification
      (
        si,
        ta,
        addresses,
        2,
        namevalues
      );
    }
  }

  /**
   * send the security change notification.
  **/
  private void postSecurityNotification
  (VdbTransactionSession si,
    VdbReadWriteTransaction ta,
    VdiAddress[] addresses,
    int changeType,
    VdiNameValuePair[] namevalues)
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    // The timestamp is milliseconds since the epoch, and getRawOffset gives the default zone's
    // standard offset in milliseconds without any daylight-saving shift.
    Date d = new Date();
    TimeZone tz = java.util.TimeZone.getDefault();
    int tzOffset = tz.getRawOffset();

    // The notification carries fixed codes 0 and 6 with the caller's change type, this object's
    // name and type, and the name-value pairs.
    VdiNotification theNote = new VdiNotification
    (
      0,
      6,
      changeType,
      new String(""),
      getName(),
      getObjType(),
      d.getTime(),
      tzOffset,
      false,
      namevalues
    );

    VdiAddressedNotification addNote = new VdiAddressedNotification
    (
      theNote,
      addresses,
      getManager().getDomain()
    );

    // Posting goes through the caller's transaction, so the notification is committed or rolled
    // back with the rest of the update.
    getManager().Notify(si, ta, addNote);

  }

  /**
   * Reassign the owner and grant FULL to the new owner.
  **/
  public static void reassignOwner(VduImpl si,
                                   VdbTransactionSession session, VdbReadWriteTransaction t,
                                   VduEMOID emo, String szNewOwner)
    throws VduDuplicateOIDException, VduNoPrincipalException, VduNoOIDException, VduException
  {
    // call VDU here to execute the reassignment.

    si.reassignOwner(session, t, emo, szNewOwner, new String[] {"VIEW", "MODIFY", "FULL"});

    // Identifies the new owner as a principal, using its name as both owner and name under type
    // OEM_USER.
    VduEMOID emoldowner = new VduEMOID("OEM_USER", szNewOwner, szNewOwner);

    try
    {
      // Privileges the new owner already holds on emo are revoked one by one. A failure in the
      // lookup or in any single revoke is traced at level 16 and skipped, so the FULL grant below
      // still runs.
      String[] szRevokePriv = si.getPrivileges(emoldowner, emo);
      /**
       * revoke the existing privileges of the new owner on the object
      **/
      for (int i = 0; i < szRevokePriv.length; i++)
      {
        try
        {
          si.revokeAuthorization(session, t, emoldowner, szRevokePriv[i], emo);
        }
        // catch and ignore exceptions.
        catch (Exception e)
        {
          VxxtTRACE.out("Exception caught attempting to revoke privilege.\n" + e, 16);
        }
      }
    }
    // catch and ignore exceptions
    catch (Exception ube)
    {
      VxxtTRACE.out("Exception caught getting privileges\n" + ube, 16);
    }

    /**
     * grant full privileges to the new owner.
    **/
    VxxtTRACE.out("Granting " + "FULL" + " to " + szNewOwner, 3);
    // FULL is granted on the identity that keeps the type and name of emo but carries the new
    // owner.
    si.grantAuthorization(session, t, emoldowner, "FULL", new VduEMOID(emo.getType(), szNewOwner, emo.getName()));
  }

  /**
   * Deleting needs both repository handles (messages 271 and 272) and FULL access (message 275).
   * Privileges are removed through the security service, then the notification-state row is
   * deleted in the same transaction. Every checked failure surfaces as
   * VboDataSourceUpdateException.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    VdbTransactionSession si = null;
    VdbReadWriteTransaction ta = null;
    try
    {
      // create a transaction from repservice
      si = getRepTransactionSession();
      if (si == null)
      {
        throw new VboDataSourceUpdateException
        (
          0,
          getMsgBundle().getMessage
          (
            "271",
            true
          ), new String[0]);

      }
      ta = getRepReadWriteTransaction();
      if (ta == null)
      {
        throw new VboDataSourceUpdateException
        (
          0,
          getMsgBundle().getMessage
          (
            "272",
            true
          ), new String[0]);

      }
      VdiMasObjectWithACLAttributes obj = (VdiMasObjectWithACLAttributes) (getCurrent());

      //Delete all the privileges as well as the object
      try
      {
        VduImpl secure = getManager().getSecurityService();

        // The object is identified by its stored owner, not any pending one.
        VduEMOID obj_emoid = new VduEMOID
        (
          this.getObjType(),
          this.getObjOwner(),
          this.getName()
        );

        if (isAuthorized("FULL"))
        {
          // delete from the user privileges table
          secure.deleteObject(si, ta, obj_emoid);
          // Runs after the security-service delete, in the same transaction, so both are committed
          // or rolled back together.
          removeNotificationState(new VduEMOID(this.getObjType(), this.getObjOwner(), this.getName()), si, ta);
        }
        else
        {
          throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("275", true), new String[0]);

        }
      }
      catch (VdbSQLException e)
      {
        // The failing statement text is kept as the exception's argument.
        throw new VboDataSourceUpdateException(0, e.reason, new String[]
        {
          e.sqlStmt
        }
        );

      }
      catch (VdbTransactionException e)
      {
        throw new VboDataSourceUpdateException(0, e.reason, new String[0]);

      }
      catch (VdbLostConnectionException e)
      {
        throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("254", true, new Object[]
          {
            e.reason
          }
        ), new String[0]);

      }
      catch (VduNoOIDException e)
      {
        throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("2", true),
                                               new String[]
                                               {
                                               "Exception: VboDataSourceUpdateException:"
                                               }
        );
      }
      catch (VduNoPrincipalException e)
      {
        throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("2", true),
                                               new String[]
                                               {
                                               "Exception: VduNoPrincipalException"
                                               }
        );
      }
      catch (VduException e)
      {
        throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("2", true),
                                               new String[]
                                               {
                                               new StringBuffer().append("Exception VduException : ").append(e.reason).toString()
                                               }
        );
      }

      catch (VxxSecurityException e)
      {
        throw new VboDataSourceUpdateException(0, e.reason, new String[0]);

      }

      // A removed object is no longer being created, so the flag is cleared after a successful
      // delete.
      if (isCreating())
      {
        setCreating(false);
      }
    }
    catch (VboDataSourceUpdateException e)
    {
      // Update failures are traced at level 15 and rethrown unchanged; runtime exceptions pass
      // through untouched.
      VxxtTRACE.out(e.reason, 15);
      throw e;
    }

  }

  /**
   * Deletes the row VdiSql.sql_deleteObject selects by type, owner and name from the given
   * identity, in the caller's transaction, and force-closes the statement even on failure.
   */
  public static void removeNotificationState(VduEMOID emo, VdbTransactionSession si, VdbReadWriteTransaction ta)
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    VdbStatement s1 = null;
    try
    {
      s1 = si.createStatement(VdiSql.sql_deleteObject);
      s1.clearParameters();
      s1.bindParameter(emo.getType());
      s1.bindParameter(emo.getOwner());
      s1.bindParameter(emo.getName());
      ta.executeDML(s1);
    }
    finally
    {
      Vdb.forceStatementClose(s1);
    }
  }

  public void revert()
  {
    super.revert();
    // Dropping the flag is enough to undo setOwner; m_szNewOwner stays set but getOwner no longer
    // reads it.
    m_bOwnerChanged = false;
  }

  /**
   * Revoke all access.
  **/
  protected static void revokeAccess(VxaAppServer appsvr,
                                     VdbTransactionSession session, VdbReadWriteTransaction t,
                                     VduEMOID current, VduEMOID to)
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {

    ((VduImpl) appsvr.getReference("vdu")).revokeAllAuthorization(session, t, current, to);
  }

  protected void rollbackVersion()
  {
    // Restores the version first accepted after loading; before any accepted version both fields
    // are -1.
    m_objVersion = m_origObjVersion;
  }

  protected void saveSelectiveState(int selection)
  {
    super.saveSelectiveState(selection);
    // Only a full save (selection -1) of a group turns the pending owner into the stored owner and
    // clears the flag. For other objects the owner change stays pending after this call.
    if (selection == -1 && this instanceof VdnGroupImpl)
    {
      if (m_bOwnerChanged)
      {
        super.setObjOwner(m_szNewOwner);
        m_bOwnerChanged = false;
      }
    }
  }

  public void setDescription(String str)
    throws VxxSecurityException
  {
    // Null is stored as a single space, matching what getDescription returns for a missing
    // description.
    if (str == null)
    {
      str = " ";
    }
    // Example: a 1500-character text keeps its first 1024 characters and the rest is dropped.
    if (str.length() > DESCRIPTION_MAX_LENGTH)
    {
      VxxtTRACE.out("description is too long (> 1024), and will be truncated");
      str = str.substring(0, DESCRIPTION_MAX_LENGTH);
    }
    VdiMasObjectWithACLAttributes obj = (VdiMasObjectWithACLAttributes) (getCurrent());
    obj.description = str;
  }

  public void setObjEditableState(int newEditState)
  {
    m_objEditableState = newEditState;
  }

  public void setObjModFailed(boolean a)
  {
    m_objModFailed = a;
  }

  public void setObjModified(boolean a)
  {
    m_objModified = a;
  }

  /**
   * Set the new object owner.
   * - does not transfer privileges
  **/
  public void setOwner(String newOwner)
  {
    VxxtTRACE.out("Attempting to set the owner for " + getObjType() + "/" + getName() + " from " + super.getOwner() + " to " + newOwner,
                  2);
    //
    // Only mark the owner as changed if the new owner is different from the old owner.
    if (super.getOwner() == null)
    {
      m_bOwnerChanged = false;
      super.setObjOwner(newOwner);
    }
    else if (super.getOwner().equalsIgnoreCase(newOwner))
    {
      m_bOwnerChanged = false;
    }
    else
    {
      m_bOwnerChanged = true;
      m_szNewOwner = new String(newOwner);
    }

  }

  public void setPermission(VdiPermission perm)
    throws VxxSecurityException
  {

    VdiMasObjectWithACLAttributes obj = (VdiMasObjectWithACLAttributes) (this.getCurrent());
    // The user must already be loaded under this exact key; otherwise VxxtRuntimeException is
    // thrown.
    VdiUserPrivilege currentPerm = (VdiUserPrivilege) obj.m_userPriv.get(perm.userName);
    if (null == currentPerm)
    {
      throw new VxxtRuntimeException
      (
        "VDI: permission not found for user " +
        perm.userName
      );
    }
    else
    {
      VxxtTRACE.out
      (
        "VDI: setPermission() for user  " +
        perm.userName + " is " +
        perm.permission
      );
      VxxtTRACE.out
      (
        "VDI: Current permission is " +
        currentPerm.permission
      );
      // Only a permission that differs from the loaded one, ignoring case, is recorded. An
      // existing pending entry is not removed. Example: loaded VIEW, then MODIFY is recorded;
      // setting VIEW afterwards leaves that pending MODIFY in place.
      if (!perm.permission.equalsIgnoreCase(currentPerm.permission))
      {
        obj.m_modACL.put(perm.userName, perm);
      }
    }
  }

  public void setPermissions(VdiPermission perms[])
    throws VxxSecurityException
  {

    // Applied in array order, so an unknown user midway leaves the earlier changes recorded.
    for (int i = 0; i < perms.length; i++)
    {
      this.setPermission(perms[i]);
    }
  }

  /**
   * Needs both repository handles, then checks the caller's rights. A new object is registered and
   * inserted; an existing one must pass the version check. Finally the privilege changes are
   * written, all in one transaction. A version mismatch raises VboValidateException, other
   * failures become VboDataSourceUpdateException, and runtime exceptions are rethrown as
   * VxxtRuntimeException with the same message.
   */
  public void updateDataSource(boolean validate)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    VxxtTRACE.out("\n\rU p d a t i n g      V d i M a s O b j e c t W i t h A C L I m p l", 3);
    VxxtTRACE.out("==================================================================", 3);
    try
    {
      VdbTransactionSession si = getRepTransactionSession();
      if (si == null)
      {
        throw new VboDataSourceUpdateException
        (
          0,
          getMsgBundle().getMessage
          (
            "271",
            true
          ),
          new String[0]
        );

      }
      VdbReadWriteTransaction ta = getRepReadWriteTransaction();
      if (ta == null)
      {
        throw new VboDataSourceUpdateException
        (
          0,
          getMsgBundle().getMessage
          (
            "272",
            true
          ),
          new String[0]
        );

      }
      VdiMasObjectWithACLAttributes obj = (VdiMasObjectWithACLAttributes) (getCurrent());
      VduImpl secure = getManager().getSecurityService();
      try
      {
        // New objects skip the rights check. Existing ones need FULL when permissions or the owner
        // are pending, and MODIFY for any other change; either refusal gives message 275.
        if (!isCreating())
        {
          // Check authorization before updating
          if (obj.m_modACL.size() > 0 || ownerChanged())
          {
            if (!isAuthorized("FULL"))
            {
              VboDataSourceUpdateException e = new VboDataSourceUpdateException
              (
                0,
                getMsgBundle().getMessage
                (
                  "275",
                  true),
                new String[0]
              );

              throw e;
            }
          }
          else if (!isAuthorized("MODIFY"))
          {
            VboDataSourceUpdateException e = new VboDataSourceUpdateException
            (
              0,
              getMsgBundle().getMessage
              (
                "275",
                true
              ),
              new String[0]
            );

            throw e;
          }
        }
      }
      catch (VduNoPrincipalException e)
      {
        throw new VboDataSourceUpdateException
        (
          0,
          getMsgBundle().getMessage
          (
            "2",
            true
          ),
          new String[]
          {
            "Exception: VduNoPrincipalException"
          }
        );
      }
      catch (VduNoOIDException e)
      {
        throw new VboDataSourceUpdateException
        (
          0,
          getMsgBundle().getMessage
          (
            "2",
            true
          ),
          new String[]
          {
            "Exception: VboDataSourceUpdateException:"
          }
        );
      }
      catch (VxxSecurityException e)
      {
        throw new VboDataSourceUpdateException(0, e.reason, new String[0]);

      }
      catch (VduException e)
      {
        throw new VboDataSourceUpdateException
        (
          0,
          getMsgBundle().getMessage
          (
            "2",
            true
          ),
          new String[]
          {
            e.reason
          }
        );
      }

      // Built with getOwner, so a pending new owner names the object the privileges are written
      // for.
      VduEMOID emo = new VduEMOID(getObjType(), getOwner(), getName());
      try
      {
        if (isCreating())
        {
          // The object is registered with the security service before its own row is inserted;
          // both happen in the same transaction.
          secure.registerObject(si, ta, emo);
          //Insert a new row into the database for the object by invoking
          //insertCurrentObject()
          insertCurrentObject(si, ta);
        }
        else if (!checkAndUpdateVersion(si, ta))
        {
          VxxtTRACE.out("VdiMasObjectWithACLImpl.updateDataSource checkAndUpdateVersion false");
          String objTypeName = getObjType(), objName = new String();
          // JOB, EVENT and GROUP get their own label in the message; any other type gets the
          // generic message 292.
          if (objTypeName.equals("JOB"))
          {
            objName = getMsgBundle().getMessage("3000");
          }
          else if (objTypeName.equals("EVENT"))
          {
            objName = getMsgBundle().getMessage("1511");
          }
          else if (objTypeName.equals("GROUP"))
          {
            objName = getMsgBundle().getMessage("4500");
          }
          else
          {
            objName = getMsgBundle().getMessage("292", true);
          }
          throw new VboValidateException
          (
            VboValidateErrorCode.MultipleModificationError.value(),
            getMsgBundle().getMessage
            (
              "291",
              true,
              new Object[]
              {
                objName
              }
            ),
            new String[0]
          );

        }
        // Runs for new and existing objects alike, after the row exists or the version has been
        // accepted.
        updatePermissionsToDataSource(si, ta, emo);

      }
      catch (VdbLostConnectionException e)
      {
        e.printStackTrace();
        throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("254", true, new Object[]
          {
            e.reason
          }
        ), new String[0]);

      }
      catch (VdbSQLException e)
      {
        e.printStackTrace();
        throw new VboDataSourceUpdateException(0, e.reason, new String[0]);

      }
      catch (VdbTransactionException e)
      {
        e.printStackTrace();
        throw new VboDataSourceUpdateException(0, e.reason, new String[0]);

      }
      catch (VduNoPrincipalException e)
      {
        e.printStackTrace();
        throw new VboDataSourceUpdateException
        (
          0,
          getMsgBundle().getMessage
          (
            "2",
            true
          ),
          new String[]
          {
            "Exception: VduNoPrincipalException"
          }
        );
      }
      catch (VduDuplicateOIDException e)
      {
        // Caught before the general VduException so a duplicate object id gets message 6262.
        e.printStackTrace();
        throw new VboDataSourceUpdateException
        (
          0,
          getMsgBundle().getMessage
          (
            "6262",
            true
          ),
          new String[]
          {
            "Exception: VduDuplicateOIDException:" + e.reason
          }
        );
      }

      catch (VduException e)
      {
        e.printStackTrace();
        throw new VboDataSourceUpdateException
        (
          0,
          getMsgBundle().getMessage
          (
            "2",
            true
          ),
          new String[]
          {
            "Exception: VduDuplicateOIDException:" + e.reason
          }
        );
      }
    }

    catch (VboDataSourceUpdateException e)
    {
      VxxtTRACE.out(e.reason);
      throw e;
    }
    catch (RuntimeException e)
    {
      throw new VxxtRuntimeException(e.getMessage());
    }
    finally
    {
      VxxtTRACE.out("\n\rC o m p l e t e d   U p d a t e   o f   V d i M a s O b j e c t W i t h A C L I m p l", 3);
      VxxtTRACE.out("=====================================================================================\n\r", 3);
    }
  }

  private void updatePermissionsToDataSource(VdbTransactionSession si, VdbReadWriteTransaction ta, VduEMOID emo)
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException,
    VduException, VduDuplicateOIDException, VduNoPrincipalException
  {
    // Works out which users to grant, update or revoke, then applies them in a single
    // security-service call. Any pending owner change is written first. The user and privilege
    // vectors grow together, so the same index refers to one user's privilege in each pair.
    boolean isNew
      = isCreating();
      VdiMasObjectWithACLAttributes obj
      = (VdiMasObjectWithACLAttributes) (getCurrent());
      VduImpl secure
      = getManager().getSecurityService();

      Vector v_grantUsers = new Vector();
      Vector v_updateUsers = new Vector();
      Vector v_revokeUsers = new Vector();
      Vector v_grantPriv = new Vector();
      Vector v_updatePriv = new Vector();
      String newOwner = this.getOwner();
      String oldOwner = null;

      if (!isNew && this.ownerChanged())
      {
        String objType = getObjType();
        String szObjName = this.getName();
        // The stored owner still names the object here, because the owner is replaced only after
        // this reassignment.
        VduEMOID oldOwnerMod
          = new VduEMOID(objType, this.getObjOwner(), szObjName);
        oldOwner = getOriginalOwner();
        secure.reassignOwner(si, ta, oldOwnerMod, newOwner, arrayAccessPrivs);

        // Update the owner in the object table too.
        VdbStatement s1 = null;
        try
        {
          // Binds the new owner, then type, old owner and name, so the object's row takes the new
          // owner.
          s1 = si.createStatement(VdiSql.sql_updateObject);
          s1.bindParameter(newOwner);
          s1.bindParameter(objType);
          s1.bindParameter(oldOwner);
          s1.bindParameter(szObjName);
          ta.executeDML(s1);
        }
        finally
        {
          Vdb.forceStatementClose(s1);
        }
      }

      for (Enumeration enumeration = obj.m_userPriv.elements();
        enumeration.hasMoreElements(); )
              {
                VdiPermission priv1 = null;
                VdiUserPrivilege priv
                  = (VdiUserPrivilege) enumeration.nextElement();
                  // The owner, compared ignoring case, always gets FULL: granted on a new object,
                  // updated on an existing one, whatever is pending.
                  if (priv.userName.equalsIgnoreCase(newOwner))
                  {
                    if (isNew)
                    {
                      v_grantUsers.addElement(priv.userName);
                      v_grantPriv.addElement("FULL");
                    }
                    else
                    {
                      v_updateUsers.addElement(priv.userName);
                      v_updatePriv.addElement("FULL");
                    }
                  }
                  else if (oldOwner != null && priv.userName.equalsIgnoreCase(oldOwner) && priv.isSuperUser)
                  {
                    v_revokeUsers.addElement(priv.userName);
                  }
                  else
                  {
                    // Super users other than the above are left out entirely, since their FULL
                    // comes from the super-user flag.
                    if (!priv.isSuperUser)
                    {
                      if (isNew)
                      {
                        // A new object grants the pending permission if there is one, otherwise
                        // the loaded one, and skips NONE.
                        priv1 = (VdiPermission) obj.m_modACL.get(priv.userName);
                        if (priv1 != null)
                        {
                          if (!priv1.permission.equalsIgnoreCase("NONE"))
                          {
                            v_grantUsers.addElement(priv1.userName);
                            v_grantPriv.addElement(priv1.permission);
                          }
                        }
                        else
                        {
                          if (!priv.permission.equalsIgnoreCase("NONE"))
                          {
                            v_grantUsers.addElement(priv.userName);
                            v_grantPriv.addElement(priv.permission);
                          }
                        }
                      }
                      else
                      {
                        // Existing objects act only on pending changes. Example: A loaded VIEW
                        // pending NONE is revoked, B loaded NONE pending MODIFY is granted MODIFY,
                        // C loaded VIEW pending FULL is updated, and D with nothing pending is
                        // left alone.
                        priv1 = (VdiPermission) obj.m_modACL.get(priv.userName);
                        if (priv1 != null)
                        {
                          if (priv1.permission.equalsIgnoreCase("NONE"))
                          {
                            v_revokeUsers.addElement(priv1.userName);
                          }
                          else
                          {
                            if (priv.permission.equalsIgnoreCase("NONE"))
                            {
                              v_grantUsers.addElement(priv1.userName);
                              v_grantPriv.addElement(priv1.permission);
                            }
                            else
                            {
                              v_updateUsers.addElement(priv1.userName);
                              v_updatePriv.addElement(priv1.permission);
                            }
                          }
                        }
                      }
                    }
                  }
                }

                // The vectors are turned into arrays and applied in one call for this object
                // identity; the revoke list carries no privileges.
                secure.grantAuthorization
                (
                  si,
                  ta,
                  VdiManagerImpl.vecToStrArray(v_grantUsers),
                  VdiManagerImpl.vecToStrArray(v_grantPriv),
                  VdiManagerImpl.vecToStrArray(v_updateUsers),
                  VdiManagerImpl.vecToStrArray(v_updatePriv),
                  VdiManagerImpl.vecToStrArray(v_revokeUsers),
                  emo
                );
              }

  }
