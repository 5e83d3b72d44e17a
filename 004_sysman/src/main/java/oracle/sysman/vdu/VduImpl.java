/*
 * Keeps users and their rights in three tables: principals with encrypted passwords, objects keyed
 * by type, owner and name, and a privilege table that links a principal id to an object id with a
 * privilege string. Most methods either borrow an auto-commit session from sessionService, run one
 * statement and release the session in finally, or take the caller's transaction session and
 * transaction and issue DML through it, leaving commit and rollback to the caller. A principal is
 * a superuser when it holds 'IS' on the OEM_SUBSYSTEM/OEM/OEM_SUPERUSER object, and most checks
 * start with isSuperUser or isAuthorized. Modules registered through addPrincipalStatusListener
 * are called back on principal creation and deletion, and are asked which objects a principal
 * owns. Principal creation, removal and property updates each run in one read-write transaction
 * that commits only as its last database step, so an earlier throw leaves the rollback in finally
 * to undo the partial work.
 */
package oracle.sysman.vdu;

import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiNotificationException;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdj.VdjJobManagerImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VduImpl extends VdiManagerImpl implements VxaMASService, VduOperations, VduInt
{
  /**
   * Package-visible constants used as the type, owner and subsystem values of principal and object
   * rows; an object with type OEM_SUBSYSTEM and owner OEM is one of the built-in system objects
   * declared below, and OEM_USER is the type given to every principal this class creates.
   */
  static String OEM_USER             = "OEM_USER";
  static String OEM_SUBSYSTEM        = "OEM_SUBSYSTEM";
  static String OEM                  = "OEM";
  /**
   * Shared zero-length array, returned for empty string results and passed as the third
   * VduException argument; being empty it holds nothing a receiver could change.
   */
  private static String[] EMPTY_STRING_LIST = new String[0];

  /**
   * Tie object registered with the ORB in exportServices; killService and stopService pass it
   * back, together with m_vxxoName, to deregister.
   */
  private Vdu m_tieObj = null;
  /**
   * Name returned by the ORB registration; stays null when exportServices failed, and stopService
   * then skips deregistration.
   */
  private VxxoName    m_vxxoName = null;

  /**
   * Set in initializeService; used to resolve listener modules and other services by interface
   * name and to tell whether a listener runs in this process.
   */
  private VxaAppServer    appServer;
  /**
   * Domain stamped on every addressed notification built in postSecurityNotification; set in
   * initializeService.
   */
  private String          domainNameString;

  /**
   * Static, built in initializeService; its name is the application part of every notification
   * address, so the notification helpers need initializeService to have built it first.
   */
  private static EMApplicationName    m_emAppname = null;

  /**
   * Lock objects held around object-table and privilege changes; revokeAuthorization takes the
   * principal monitor before the objects monitor, and any new code that takes both must keep that
   * order so two threads cannot each hold one and wait on the other.
   */
  private  Object monitorForObjectsTable   = new Object();
  private  Object monitorForPrincipalTable = new Object();


  /**
   * Built-in object on which 'IS' marks a superuser; the job and event objects below take 'ALL'
   * for job and event access. All three must exist as object rows for grants to insert anything
   * and for getOemOID lookups on them to succeed.
   */
  private VduEMOID oemSuperuserOID = new VduEMOID (OEM_SUBSYSTEM, OEM, "OEM_SUPERUSER");
  private VduEMOID oemUserOID;
  private VduEMOID oemJobOID       = new VduEMOID (OEM_SUBSYSTEM, OEM, "JOB");
  private VduEMOID oemEventOID     = new VduEMOID (OEM_SUBSYSTEM, OEM, "EVENT");

  /* Listenerqueue stores the names of modules that want to know about principal events such
   * as addition/removal of principal.  Modules register themselves as listeners by adding themselves
   * to the listener queue.  secondaryQueue is a working queue used while the listeners are walked.
   */
  private VxxqGenericQueue listenerQueue = new VxxqGenericQueue();
  /**
   * Working queue replaced with a new one at the start of getOwnedObjects and removePrincipal and
   * set back to null once they have walked the listeners.
   */
  private VxxqGenericQueue secondaryQueue = null;

  /**
   * Appends the interface name with no duplicate check, so a module registered twice is called
   * back twice for every principal event and answers twice when asked for owned objects.
   */
  public void addPrincipalStatusListener (String interfaceName)
  {
    listenerQueue.enqueue(interfaceName);
  }

  /**
   * Returns objects of one type on which the principal holds any of the given privileges; unowned
   * true also drops objects whose owner equals the principal's name. A superuser skips the
   * privilege lookup and gets every object of the type, even with an empty privilege array, while
   * a non-superuser with no privileges gets an empty array without a query. Each result id carries
   * the type exactly as passed in, an upper-cased owner and the name as stored.
   */
  private final VduEMOID[] _getAccessibleObjects (VduEMOID emoid,
                                                  String type,
                                                  String[] privileges,
                                                  Locale locale,
                                                  boolean unowned)throws VduNoPrincipalException, VdbLostConnectionException, VduException
  {
    int principalOID = 0;
    MessageBundle bundle = MessageBundle.getMessageBundle("Vd", locale);
    VdbAutoCommitSession ses = null;
    VdbStatement statement = null;
    VduEMOID emoids[] = null;
    Vector objects = new Vector();
    try
    {
      // isSuperUser borrows and releases its own auto-commit session before this method takes one,
      // so the two never hold sessions at the same time.
      boolean superUser = isSuperUser(emoid);
      ses = sessionService.getAutoCommitSession();
      if (superUser == false)
      {
        // Returned before any SQL is built, since an IN list with no markers would not parse; the
        // finally block still releases the session taken above.
        if (privileges.length == 0) /* Empty privilege array */
            return new VduEMOID[0];
        // One bind marker per privilege so the values are bound rather than written into the SQL
        // text; three privileges give "?, ?, ?", which doSubs puts in place of %s in the template.
        StringBuffer privilegeskBuffer= new StringBuffer();
        for (int i=0;i<privileges.length;i++)
            {
                if(i!=0)privilegeskBuffer.append(", ");
                privilegeskBuffer.append("?");
            }
        VdbParamList paramList=new VdbParamList();
        paramList.addItem(privilegeskBuffer.toString());
        // A principal row that does not match the id's type and name makes getPrincipalOID throw
        // VduNoPrincipalException, which passes straight out to the caller.
        principalOID = getPrincipalOID (emoid);

        VdbResultSet rs = null;
        if(unowned==false)
        {
            String stmtStr = null;
            // Bind order must follow the markers: type, principal id, then each privilege in array
            // order.
            VdbSQLItem item=new VdbSQLItem("getOwnedObjects","SELECT type, owner, object_name from smp_vdu_objects_table where type = ? AND object_id IN (select object_oid from smp_vdu_privilege_table where principal_oid = ? AND privilege_string IN (%s))");
            stmtStr=item.doSubs(paramList);
            VxxtTRACE.out("VduImpl:getAccessibleObjs: executing: " + stmtStr + " For type : " + type + " For Principal ID : " + principalOID );
            statement = ((VdbSession)ses).createStatement(stmtStr);
            statement.clearParameters();
            // Object types are stored upper-case by registerObject, so the requested type is
            // upper-cased before matching.
            statement.bindParameter(type.toUpperCase());
            statement.bindParameter(principalOID);
            for (int i = 0; i < privileges.length; i++)
            {
                statement.bindParameter(privileges[i]);
            }
            rs = ((VdbAutoCommitSession)ses).executeQuery(statement);
        }
        else
        {
            String stmtStr= null;
            // Same as the owned query with owner != ? added, bound to the principal's upper-cased
            // name, so objects the principal owns are left out of the result.
            VdbSQLItem item=new VdbSQLItem("getUnOwnedObjects","SELECT type, owner, object_name from smp_vdu_objects_table where type = ? AND owner != ? AND object_id IN (select object_oid from smp_vdu_privilege_table where principal_oid = ? AND privilege_string IN (%s))");
            stmtStr=item.doSubs(paramList);
            VxxtTRACE.out("VduImpl:getAccessibleObjs: executing: " + stmtStr + " For type : " + type + " For Principal ID : " + principalOID );
            statement = ((VdbSession)ses).createStatement(stmtStr);
            statement.clearParameters();
            statement.bindParameter(type.toUpperCase());
            // Owner is bound second, matching the owner marker that comes before principal_oid in
            // this template; the privileges still follow last.
            statement.bindParameter(emoid.getName().toUpperCase());
            statement.bindParameter(principalOID);
            for (int i = 0; i < privileges.length; i++)
            {
                statement.bindParameter(privileges[i]);
            }
            rs = ((VdbAutoCommitSession)ses).executeQuery(statement);
        }
        // Columns are looked up by name; TYPE is not read because every row already has the
        // requested type.
        int ownerColumn = rs.findColumn("OWNER");
        int objColumn = rs.findColumn("OBJECT_NAME");
        int rowc = 0;
        while(rs.next ())
        {
          VduEMOID emoidToAdd = new VduEMOID (type, rs.getString(ownerColumn).toUpperCase(), rs.getString(objColumn));
          objects.addElement(emoidToAdd);
          rowc++;
        }
        /* Clean up the statement */
        closeStatement (statement);
        // The reference is cleared after the close so the finally block is not handed the same
        // statement again.
        statement = null;
      }
      else
      {
        // Superuser path: every object of the type, with no privilege filter and no owner filter,
        // so unowned true has no effect here.
        VxxtTRACE.out("VduImpl:getAccessibleObjs: " + "SELECT type, owner, object_name from smp_vdu_objects_table where type = ? " + " For type : " + type, 2);
        statement = ((VdbSession)ses).createStatement ("SELECT type, owner, object_name from smp_vdu_objects_table "
            + "where type = ? ");
        statement.clearParameters ();
        statement.bindParameter (type.toUpperCase());
        VdbResultSet rs = ((VdbAutoCommitSession)ses).executeQuery (statement);
        int ownerColumn = rs.findColumn("OWNER");
        int objColumn = rs.findColumn("OBJECT_NAME");
        int rowc = 0;
        while(rs.next ())
        {
          VduEMOID emoidToAdd = new VduEMOID(type, rs.getString(ownerColumn).toUpperCase(), rs.getString(objColumn));
          objects.addElement(emoidToAdd);
          rowc++;
        }
        /* Clean up the statement */
        closeStatement (statement);
        statement = null;
      }
    }
    catch (VdbSQLException  e)
    {
      // Any SQL failure is reported as a missing principal, with the message taken in the caller's
      // locale.
      throw new VduNoPrincipalException (bundle.getMessage("6253", true), emoid);
    }
    catch (VdbLostConnectionException e)
    {
      // A lost connection becomes an unchecked RuntimeException here, not the declared
      // VdbLostConnectionException.
      VxxtTRACE.out("Lost Connection", 16);
      throw new RuntimeException(" No new autocommitsessions available");
    }
    catch (VduNoOIDException e)
    {
      // Raised by isSuperUser; reported the same way as a missing principal.
      throw new VduNoPrincipalException (bundle.getMessage("6253", true), emoid);
    }
    finally
    {
        // Runs on every path, including the early empty return, so the session always goes back to
        // sessionService.
        Vdb.forceStatementClose(statement);
        sessionService.releaseSession(ses);
        ses = null;
        statement = null;
    }
    // Copies the collected ids into an array sized to the row count; no rows give a zero-length
    // array, never null.
    emoids = new VduEMOID[objects.size()];
    objects.copyInto(emoids);
    return emoids;
  }


  /**
   * Returns the objects on which the given principal holds the given privilege;
   * a superuser gets all objects. When allowCaching is false, objects owned by
   * the principal are left out.
   */
  private final VduEMOID[] _getObjectsForPrincipal(VduEMOID emoid, int principalOid, boolean isSuperUser, String privileges, boolean allowCaching) throws VduNoPrincipalException, VduException
  {
      // Rows are counted as they are queued so the result array can be sized exactly after the
      // loop; the queue keeps the order the rows arrived in.
      VduEMOID[] retEmoids = null;
      int rows = 0;

      VxxqGenericQueue emoidQueue = new VxxqGenericQueue();

      VdbStatement stmt  = null;
      VdbStatement stmt2 = null;

      VdbAutoCommitSession ses = null;

      // The session is taken before the main try, so a failure here is thrown without reaching the
      // finally block that releases sessions.
      try
      {
        ses = sessionService.getAutoCommitSession();
      }
      catch(VdbLostConnectionException e)
      {
        throw new RuntimeException("No autocommit sessions available!");
      }

      try
      {

          VdbResultSet rs = null;
          // Three cases: a superuser gets every object of every type; allowCaching true gets the
          // objects on which the principal holds exactly this privilege; allowCaching false also
          // adds owner != principal name. Unlike _getAccessibleObjects, privileges is a single
          // string, upper-cased and matched with equality.
          if(isSuperUser == true)
          {
            stmt = ((VdbSession)ses).createStatement("select type, owner, object_name from smp_vdu_objects_table");
            stmt.clearParameters();
            rs = ((VdbAutoCommitSession)ses).executeQuery(stmt);
          }
          else if(allowCaching==true)
          {
            stmt2 = ((VdbSession)ses).createStatement("select type, owner, object_name from smp_vdu_objects_table where " + "object_id IN (select object_oid from smp_vdu_privilege_table where principal_oid = ? AND privilege_string = ?)");
            stmt2.clearParameters();
            stmt2.bindParameter(principalOid);
            stmt2.bindParameter(privileges.toUpperCase());
            rs = ((VdbAutoCommitSession)ses).executeQuery(stmt2);
          }
          else
          {
            stmt2 = ((VdbSession)ses).createStatement("select type, owner, object_name from smp_vdu_objects_table where " + "owner != ? AND object_id IN (select object_oid from smp_vdu_privilege_table where principal_oid = ? AND privilege_string = ?)");
            stmt2.clearParameters();
            stmt2.bindParameter(emoid.getName().toUpperCase());
            stmt2.bindParameter(principalOid);
            stmt2.bindParameter(privileges.toUpperCase());
            rs = ((VdbAutoCommitSession)ses).executeQuery(stmt2);
          }
          int typeColumn = rs.findColumn("TYPE");
          int ownerColumn = rs.findColumn("OWNER");
          int nameColumn = rs.findColumn("OBJECT_NAME");
          while(rs.next())
          {
              String type = rs.getString(typeColumn);
              String owner = rs.getString(ownerColumn);
              String name=rs.getString(nameColumn);
              // Type and owner are upper-cased; the name keeps its stored case because object
              // names are stored and matched as given.
              VduEMOID emoidtoadd=new VduEMOID(type.toUpperCase(),owner.toUpperCase(),name);
              emoidQueue.enqueue(emoidtoadd);
              rows++;
          }
          /* Clean up the statements */
          closeStatement(stmt);
          // Only one of stmt and stmt2 is created per call, so one of these two closes always gets
          // null; the finally block closes both again on the error paths.
          closeStatement(stmt2);
          retEmoids = new VduEMOID[rows];
          for( int i=0; i<rows; i++ )
          {
              retEmoids[i]=(VduEMOID)emoidQueue.dequeue();
          }
      }
      catch(VdbSQLException e)
      {
        // No locale reaches this method, so the message is taken in the JVM default locale.
        MessageBundle bundle = MessageBundle.getMessageBundle("Vd", Locale.getDefault());
        throw new VduNoPrincipalException(bundle.getMessage("6253", true), emoid);
      }
      catch(VdbLostConnectionException e)
      {
          VxxtTRACE.out("Lost Connection", 16);
          // Unlike _getAccessibleObjects, a lost connection here surfaces as a checked
          // VduException carrying the driver's reason.
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose(stmt);
        Vdb.forceStatementClose(stmt2);
        sessionService.releaseSession(ses);
        ses = null;
      }
      return retEmoids;
  }

  public String[] authenticate (String username)
    throws VduNoPrincipalException, VduException
  {
    // Uses the JVM default locale for any error message.
    return authenticate(Locale.getDefault(), username);
  }

  /**
   * Looks the user up through the SMP_VDU.getUserDetail function and returns five strings in this
   * order: the decrypted password, the object data string, and 't'/'f' flags for superuser,
   * administer access and job access. A negative function result means the user is unknown and
   * raises VduNoPrincipalException with the name used as both owner and name.
   */
  public String[] authenticate (Locale locale, String username)
    throws VduNoPrincipalException, VduException
  {
    VdbAutoCommitSession ses =null;
    VdbCallableStatement cs = null;

    try
    {
      ses = sessionService.getAutoCommitSession();
    }
    catch(VdbLostConnectionException e)
    {
      throw new RuntimeException("No autocommit sessions available!");
    }
    try
    {
      String[] retValue = null;

      // The reads below use position 1 for the function result and 3 to 7 for outputs (3 to 5 read
      // as booleans, 6 as a string, 7 as bytes), with the username at 2; the register and bind
      // calls that follow fill positions in that order, so they must not be reordered.
      cs = ((VdbSession)ses).createCallableStatement("begin ? := SMP_VDU.getUserDetail(?,?,?,?,?,?); end;");
      cs.clearParameters();
      cs.registerOutParameter(4);
      cs.bindParameter(username);
      cs.registerOutParameter(4);
      cs.registerOutParameter(4);
      cs.registerOutParameter(4);
      cs.registerOutParameter(-1);
      cs.registerOutParameter(-3);

      ses.executeQuery(cs);
      int res = cs.getInt(1);
      // A negative result is checked before any output is read, since the outputs are not used for
      // an unknown user.
      if (res < 0)
      {
        MessageBundle bundle = MessageBundle.getMessageBundle("Vd", locale);
        VduEMOID emoid = new VduEMOID (OEM_USER, username, username);
        throw new VduNoPrincipalException (bundle.getMessage("6253", true), emoid);
      }
      byte[]   pwd             = cs.getBytes(7);
      boolean superuser         = cs.getBoolean(3);
      String  objectData       = cs.getString(6);
      boolean administerAccess = cs.getBoolean(4);
      boolean jobAccess        = cs.getBoolean(5);

      // Closed as soon as all outputs are copied; the finally close covers the paths that throw
      // before this point.
      cs.close();
      cs = null;
      retValue = new String[5];
      // The stored bytes are decrypted with decryptPassword, so the first element is clear text.
      retValue[0] = decryptPassword (username, pwd);
      retValue[1] = objectData;
      retValue[2] = boolToStr (superuser);
      retValue[3] = boolToStr (administerAccess);
      retValue[4] = boolToStr (jobAccess);

      return retValue;
    }
    catch(VdbSQLException e)
    {
      // SQL and connection failures both become VduException carrying the driver's reason text.
      VxxtTRACE.out("VDU.authenticate(): caught SQL exception");
      e.printStackTrace();
      throw new VduException(0, e.reason, EMPTY_STRING_LIST);
    }
    catch(VdbLostConnectionException e)
    {
      e.printStackTrace();
      VxxtTRACE.out("Lost Connection", 16);
      throw new VduException (0, e.reason, EMPTY_STRING_LIST);
    }
    finally
    {
      Vdb.forceStatementClose(cs);
      sessionService.releaseSession (ses);
      ses = null;
      cs  = null;
    }
  }

  /**
   * Encodes a flag as "t" or "f"; strToBool reads it back.
   */
  public static String boolToStr (boolean bit)
  {
    return (bit ? "t" : "f");
  }

  /**
   * Encrypts the new password with the repository user key and writes it to the principal whose
   * name matches through UPPER(?), in its own auto-commit session. Returns false on a SQL error
   * instead of throwing; an unknown name updates zero rows and still returns true.
   */
  private boolean changePassword (String tuple, String password)
    throws VdbLostConnectionException
  {
    VdbAutoCommitSession ses = null;

    VdbStatement stmt = null;

    try
    {
      ses = sessionService.getAutoCommitSession();
    }
    catch(VdbLostConnectionException e)
    {
      throw new RuntimeException("No autocommit sessions available!");
    }
    try
    {
      byte[] passwordbytes = encryptPassword(password);
      stmt = ses.createStatement("update SMP_VDU_PRINCIPALS_TABLE set password = ? where principal_name = UPPER(?)");
      stmt.bindParameter(passwordbytes);
      stmt.bindParameter(tuple);
      ses.executeDML(stmt);
      closeStatement(stmt);
      stmt = null;
      return true;
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out(e);
      e.printStackTrace();
      return false;
    }
    finally
    {
      Vdb.forceStatementClose(stmt);
      sessionService.releaseSession(ses);
      ses = null;
      stmt = null;
    }
  }

  /**
   * Same update issued through trans, so it commits or rolls back together with the caller's other
   * changes; updatePrincipalProperties uses it and treats false as a failure.
   */
  private boolean changePassword (VdbTransactionSession session, VdbReadWriteTransaction trans, String tuple, String password)
    throws VdbLostConnectionException, VdbTransactionException
  {
    VdbStatement stmt = null;

    try
    {
      byte[] passwordbytes = encryptPassword(password);
      stmt = ((VdbSession)session).createStatement("update SMP_VDU_PRINCIPALS_TABLE set password = ? where principal_name = UPPER(?)");
      stmt.bindParameter(passwordbytes);
      stmt.bindParameter(tuple);
      trans.executeDML(stmt);
      closeStatement(stmt);
      stmt = null;
      return true;
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out(e);
      e.printStackTrace();
      return false;
    }
    // The caller owns the transaction and takes care of the rollback.
    finally
    {
      Vdb.forceStatementClose(stmt);
      stmt = null;
    }
  }

  /**
   * Changes the key holder's own password: the client-sent bytes are decrypted in the crypto
   * session named by the key's session id, a new OEM key is generated for the new password, and
   * the password is stored. On success the old key is dropped from the session cache and the new
   * key is returned; if the store fails the old key is returned and still valid.
   */
  public VxxOEMKey changePassword (VxxOEMKey okey, byte[] encryptedPassword)
  throws VdbLostConnectionException, VxxInvalidOEMKeyException, VxxCryptoException
  {
    VdbAutoCommitSession ses = null;
    try
    {
      ses = sessionService.getAutoCommitSession();
    }
    catch(VdbLostConnectionException e)
    {
      throw new RuntimeException("No autocommit sessions available!");
    }
    try
    {
      // Resolves the principal first; an invalid key throws VxxInvalidOEMKeyException and the
      // finally block still releases the session taken above.
      VduEMOID userInfo = sessionService.getPrincipalForOEMKey(okey);
      byte[] data = null;
      // The session id, as decimal text, names the crypto session whose key the client used to
      // encrypt the password.
      data = VxaAppServer.getCryptoServer().decrypt(Long.toString (okey.sessionId), encryptedPassword);


      String password = null;
      try
      {
        // Surrounding whitespace is trimmed from the decoded password before it is used or stored.
        password = (VxxxString.toString (data)).trim ();
      }
      catch (IOException e)
      {
        VxxtTRACE.out(e);
        throw new RuntimeException ("Unable to deserialize password" + e.toString ());
      }
      catch (ClassNotFoundException e)
      {
        VxxtTRACE.out(e);
        throw new RuntimeException ("Class not found" + e.toString ());
      }


      // The key is regenerated before the database write, so a new key exists even when the write
      // fails; it is then simply not returned.
      VxxOEMKey retKey = sessionService.regenerateOEMKey(okey, password);

      // Uses the auto-commit overload, so the update is already committed when this returns true.
      boolean psdChanged = changePassword (userInfo.getName(),password);
      if (psdChanged == true)
      {
        // The old key's cache entry is removed only after the new password is stored.
        sessionService.removeSessionFromCache (okey);
        return retKey;
      }
      else
      {
        return okey;
      }
    }
    catch(VdbSQLException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
    catch (VxxdCryptoSessionException e)
    {
      VxxtTRACE.out(e);
      // A crypto session failure becomes VxxCryptoException, with the message in the key's locale
      // and the original type kept.
      MessageBundle bundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale (okey.locale));
      String str = new String (bundle.getMessage("8500",true));
      throw new VxxCryptoException (e.type, str);
    }
    finally
    {
      sessionService.releaseSession(ses);
      ses = null;
    }
  }


  /**
   * Package-visible wrapper; every statement close in the class goes through forceStatementClose,
   * either here or in a finally block.
   */
  void closeStatement (VdbStatement stmt)
  {
    Vdb.forceStatementClose (stmt);
  }

  /**
   * Creates an OEM_USER principal with the given password and access, in one read-write
   * transaction. Only a caller for whom isAuthorized passes on 'IS' for the superuser object may
   * do this. Administer access forces job and event access on; every registered local listener is
   * told of the new principal inside the same transaction before the grants, and everything
   * commits together or not at all.
   */
  public boolean createPrincipal (VxxOEMKey key, String principalName,
                                  byte[] password, boolean accessAdminister,
                                  boolean accessJob, boolean accessEvent)
              throws VduDuplicateOIDException, VduUnAuthorizedAccessException, VdbLostConnectionException, VxxInvalidOEMKeyException, VxxCryptoException, VduException
  {
    boolean ret = false;
    VdbTransactionSession session = null;
    VdbReadWriteTransaction trans = null;
    VduEMOID oemOID = null;
    boolean jobAccess;
    boolean eventAccess;
    jobAccess = accessJob;
    eventAccess = accessEvent;
    boolean authorizedCheck=false;
    // Resolved outside the try, so an invalid key throws VxxInvalidOEMKeyException before any
    // session is taken.
    VduEMOID emoid = sessionService.getPrincipalForOEMKey (key);
    VdbStatement stt=null;

    try
    {
      // isAuthorized answers true at once for a superuser, and otherwise needs an 'IS' row on the
      // superuser object.
      authorizedCheck = isAuthorized (emoid, "IS", oemSuperuserOID);
      if (authorizedCheck==false)
      {
        ret = false;
        MessageBundle bundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale (key.locale));
        String str = new String (bundle.getMessage("6254",true));
        VduOID oid = new VduOID (emoid.getType (), emoid.getName (), emoid.getName ());
        throw new VduUnAuthorizedAccessException (str, oid);
      }
      else
      {
        try
        {
          // getTxnSession throws RuntimeException when no session is free; session then stays null
          // and the finally block skips all cleanup.
          session = getTxnSession ();
          trans = session.startReadWriteTransaction ();

          // And then create this new user.
          stt = ((VdbSession)session).createStatement ("insert into smp_vdu_principals_table (principal_id, type, principal_name, password) values "
                                      + "(smp_vdu_principals_sequence.NEXTVAL, ?, ?, ?)");
          // Binds type, upper-cased name, then the encrypted password below; the id comes from the
          // sequence, and a failing insert raises VdbSQLException, reported as a duplicate.
          stt.bindParameter (OEM_USER);
          stt.bindParameter (principalName.toUpperCase());

          byte[] realPassword = null;

          // The password is decrypted with the crypto session named by the key's session id, then
          // re-encrypted with the repository key for storage.
          realPassword = VxaAppServer.getCryptoServer().decrypt(Long.toString (key.sessionId), password);

          String passwdStr = null;
          try
          {
            passwdStr = (VxxxString.toString (realPassword)).trim ();
          }
          catch (IOException e)
          {
            VxxtTRACE.out(e);
            throw new RuntimeException ("Unable to serialize or deserialize password" + e.toString ());
          }
          catch (ClassNotFoundException e)
          {
            VxxtTRACE.out(e);
            throw new RuntimeException ("Class not found" + e.toString ());
          }
          // Stored form is the same one changePassword writes and decryptPassword reads.
          byte[] dbPassword = encryptPassword (passwdStr);

          stt.bindParameter (dbPassword);
          trans.executeDML (stt);

          // A clone is walked so the shared listener queue is not drained; dequeue returns null
          // once the copy is empty, which ends the loop.
          VxxqGenericQueue principalslisteners = (VxxqGenericQueue)listenerQueue.clone();
          String intfName = null;
          while ((intfName = (String)principalslisteners.dequeue ()) != null )
          {
            // Only modules running in this process are called; other listener names are skipped
            // here.
            if (((appServer.isLocal (intfName)))==true)
            {
              ((VduPrincipalStatusInterface)(appServer.getReference (intfName)))
                  .principalCreated (session, trans, key, principalName.toUpperCase ());
            }
          }

          // Grants use the same upper-cased name written by the insert, so their insert-select
          // statements find the new principal row within this transaction.
          oemOID = new VduEMOID (OEM_USER, principalName.toUpperCase(), principalName.toUpperCase());
          // Administer implies job and event access: arguments (true, false, false) still end with
          // all three grants.
          if (accessAdminister == true)
          {
            grantAuthorization (session, trans, oemOID, "IS", oemSuperuserOID);
            jobAccess = true;
            eventAccess = true;
          }
          if (jobAccess==true)
          {
            grantAuthorization (session, trans, oemOID, "ALL", oemJobOID);
          }
          if (eventAccess==true)
          {
            grantAuthorization (session, trans, oemOID, "ALL", oemEventOID);
          }

          // trans is cleared after the commit so the finally block is not handed a committed
          // transaction to roll back.
          trans.executeCommit ();
          trans = null;
          ret = true;
        }
        catch (VdbSQLException e)
        {
          // Any SQL failure in the insert, the listener calls or the grants is reported as a
          // duplicate principal, built from the driver's reason text.
          String b = new String(e.reason);
          b.concat (new String (e.sqlStmt));
          VduOID oid = new VduOID (OEM_USER, principalName.toUpperCase(), principalName.toUpperCase());
          throw new VduDuplicateOIDException(b, oid);
        }
        catch (VdbTransactionException e)
        {
          // Transaction and principal-creation failures are only traced; after the finally
          // rollback the method returns false.
          VxxtTRACE.out("VduImpl : Principal Creation failed ", 16);
          e.printStackTrace();
        }
        catch (VduPrincipalCreationException e)
        {
          VxxtTRACE.out("VduImpl : Principal Creation failed ", 16);
          e.printStackTrace();
        }
        catch (VxxdCryptoSessionException e)
        {
          // Crypto session failures become VxxCryptoException with a message in the key's locale.
          VxxtTRACE.out(e);
          MessageBundle bundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale (key.locale));
          String str = new String (bundle.getMessage ("8500", true));
          throw new VxxCryptoException (e.type, str);
        }
        finally
        {
          // Cleanup depends on a session having been taken; the rollback undoes the insert and
          // grants whenever an exception left the block before the commit.
          if (session != null)
          {
            Vdb.forceTransactionRollback (trans);
            closeStatement (stt);
            releaseTxnSession (session);
            trans = null;
            stt = null;
          }
        }
      }
    }
    catch (VduNoOIDException e)
    {
      // Missing built-in objects are only traced; the method then returns false.
      VxxtTRACE.out("VduImpl : Could not find Default OEM objects", 16);
    }
    catch (VduNoPrincipalException e)
    {
      // A principal that cannot be found for the key is rethrown as VduException.
      VxxtTRACE.out("VduImpl : Principal Creation failed ", 16);
      VxxtTRACE.out("VduImpl : Could not find principal associated with key", 16);
      VxxtTRACE.out("VduImpl : Principal Creation failed ", 16);
      VxxtTRACE.out("VduImpl : Could not find principal associated with key", 16);
      throw new VduException (0, e.toString(), EMPTY_STRING_LIST);
    }
    return ret;
  }

  /**
   * Decrypts stored password bytes for a named principal. For the sysman and REPORTS_USER
   * principals, bytes whose text form from byteArrayToAsciiString equals one fixed value are
   * decrypted with a built-in key; every other case, including those two principals with other
   * bytes, uses the repository user name as the key, which is the key encryptPassword uses.
   */
  public String decryptPassword (String tuple, byte[] encryptedPassword)
  {
    String ret = null;
    VxxdCrypt ck = new VxxdCrypt();
    try
    {
      // Name comparison ignores case, so "SYSMAN" and "sysman" take the same branch.
      if (tuple.equalsIgnoreCase ("sysman") || tuple.equalsIgnoreCase ("REPORTS_USER"))
      {
        if ((VxxxString.byteArrayToAsciiString (encryptedPassword)).equalsIgnoreCase ("9e8d9b1446df4cb90289ef0441d94448")== true)
        {
          ret = VxxxString.toString (ck.decryptAsByteArray (encryptedPassword, VxxxString.getBytes ("<default-password-key>".toLowerCase ()))).trim ();
        }
        else
        {
          // Not the default password; fall back to the repository user key below.
          ret = null;
        }
      }
      // ret is still null here for every other principal and for the non-matching case above,
      // which sends them all to the repository-key decryption.
      if (ret == null)
      {
        ret = VxxxString.toString (ck.decryptAsByteArray (encryptedPassword, VxxxString.getBytes (VxaAppServer.getReposUser()))).trim ();
      }
    }
    catch (IOException e)
    {
      VxxtTRACE.out(e);
      throw new RuntimeException ("Unable to serialize or deserialize password" + e.toString ());
    }
    catch (ClassNotFoundException e)
    {
      VxxtTRACE.out(e);
      throw new RuntimeException ("Class not found" + e.toString ());
    }
    finally
    {
      // The crypto object is closed on every path, including the RuntimeException ones.
      ck.close();
      ck = null;
    }


    return ret;
  }

  /**
   * Deletes the object row matched by upper-cased type and owner and the exact name, through the
   * caller's transaction. Always returns true, including when no row matched; failures are thrown
   * to the caller.
   */
  public boolean deleteObject (VdbTransactionSession session,  VdbReadWriteTransaction trans, VduEMOID emoid) throws VdbSQLException, VdbTransactionException , VdbLostConnectionException
  {
      VdbStatement stmt = null;
      // Held only while the delete is issued; the commit happens later in the caller, outside this
      // lock.
      synchronized (monitorForObjectsTable)
      {
      try
      {
        stmt = ((VdbSession)session).createStatement("delete from SMP_VDU_OBJECTS_TABLE where type = ? AND owner = ? AND object_name = ?");
        stmt.clearParameters();
        stmt.bindParameter(emoid.getType ().toUpperCase ());
        stmt.bindParameter(emoid.getOwner ().toUpperCase());
        stmt.bindParameter(emoid.getName ());
        trans.executeDML(stmt);
        closeStatement(stmt);
        stmt=null;
      }
      finally
      {
        Vdb.forceStatementClose(stmt);
        stmt = null;
      }
      }
      return true;
  }

  /**
   * One statement is prepared and rebound for each element; a failure on any element throws,
   * leaving the earlier deletes pending in the caller's transaction. An empty array issues nothing
   * and returns true.
   */
  public boolean deleteObject (VdbTransactionSession session,  VdbReadWriteTransaction trans, VduEMOID[] emoid) throws VdbSQLException, VdbTransactionException , VdbLostConnectionException
  {
      VdbStatement stmt = null;
      synchronized (monitorForObjectsTable)
      {
      try
      {
        stmt = ((VdbSession)session).createStatement("delete from SMP_VDU_OBJECTS_TABLE where type = ? AND owner = ? AND object_name = ?");
        // clearParameters before each rebinding keeps the three markers from taking values left
        // over from the previous element.
        for(int cnt = 0; cnt < emoid.length; cnt++)
        {
            stmt.clearParameters();
            stmt.bindParameter(emoid[cnt].getType ().toUpperCase ());
            stmt.bindParameter(emoid[cnt].getOwner ().toUpperCase ());
            stmt.bindParameter(emoid[cnt].getName ());
            trans.executeDML(stmt);
        }
        closeStatement(stmt);
        stmt=null;
      }
      finally
      {
        Vdb.forceStatementClose(stmt);
        stmt = null;
      }
      }
      return true;
  }

  /**
   * The text comes from the "Vd" bundle in the given locale.
   */
  public String displayableName (Locale locale)
  {
    return (MessageBundle.getMessageBundle ("Vd", locale)).getMessage ("6250", false);
  }

  /**
   * Traces each manager and its objects for getOwnedObjects; every entry and its object array must
   * be non-null or the loop throws NullPointerException.
   */
  private static void dumpMgrOwnedObjects (VduMgrOwnedObject [] list)
  {
      VxxtTRACE.out("Located " + list.length + " assigned to user due for reassignment");
      for (int i = 0; i < list.length; i++)
      {
          VxxtTRACE.out("\tManager: " + list[i].strManager +
              " with " + list[i].arrayObjects.length + " elements", 3);
          for (int j = 0; j < list[i].arrayObjects.length; j++)
          {
            VxxtTRACE.out("\t\tObject: " + list[i].arrayObjects[j].strName +
                ", Type: " + list[i].arrayObjects[j].strType +
                ", Principal: " + list[i].arrayObjects[j].strPrincipal +
                ", IName: " + list[i].arrayObjects[j].isLibrary +
                ", OData: " + list[i].arrayObjects[j].strObjectData, 3);
          }
      }

  }

  /**
   * Encrypts with the repository user name as the key, the same key decryptPassword uses for all
   * but its special sysman/REPORTS_USER case.
   */
  public byte[] encryptPassword (String password)
  {
    VxxdCrypt ck = new VxxdCrypt();
    byte[] encryptedPassword = null;

    String repUser = null;

    try
    {
      // Encrypt the incoming password
      repUser = VxaAppServer.getReposUser();
      encryptedPassword = ck.encryptAsByteArray (VxxxString.getBytes (password), VxxxString.getBytes(repUser));
    }
    catch (IOException e)
    {
      VxxtTRACE.out(e);
      throw new RuntimeException ("Unable to serialize password" + e.toString ());
    }
    finally
    {
      ck.close();
      ck = null;
    }
    return encryptedPassword;
  }

  /**
   * Registers a tie object wrapping this instance with the ORB under "Vdu" and keeps the returned
   * name for deregistration; any exception is printed and gives false.
   */
  public boolean exportServices ()
  {
    try
    {
      m_tieObj = new _tie_Vdu (this);
      m_vxxoName = VxaAppServer.ORB ().register ("Vdu", m_tieObj);
      return true;
    }
    catch (Exception e)
    {
      e.printStackTrace ();
      return false;
    }
  }

  /**
   * Includes objects the principal owns; getAccessibleObjectsUnowned is the variant that leaves
   * them out.
   */
  public VduEMOID[] getAccessibleObjects (VduEMOID emoid,
                                           String type,
                                           String[] privileges,
                                           Locale locale)
                throws VduNoPrincipalException, VdbLostConnectionException, VduException
  {
    return _getAccessibleObjects(emoid, type, privileges, locale, false);
  }

  /**
   * Resolves the principal and locale from the key; an invalid key throws
   * VxxInvalidOEMKeyException before any query.
   */
  public VduEMOID[] getAccessibleObjects(VxxOEMKey okey, String type, String[] privileges)
    throws VduNoPrincipalException, VdbLostConnectionException, VxxInvalidOEMKeyException, VduException
  {
    VduEMOID emoid = sessionService.getPrincipalForOEMKey (okey);
    Locale locale = VxxLocale.getLocale (okey.locale);
    return getAccessibleObjects(emoid, type, privileges, locale);
  }

  /**
   * Filters a caller-supplied list of object names down to those of the given type on which the
   * principal holds any of the privileges. A superuser gets the input array itself back, not a
   * copy, and without any check that the names exist.
   */
  public String[] getAccessibleObjectsInList(VduEMOID emoid, String[] privileges, String type, String[] objects, Locale locale) throws VduNoPrincipalException, VdbLostConnectionException, VduException
  {
    MessageBundle bundle = MessageBundle.getMessageBundle("Vd", locale);
    String query = null;

    // Checked before the superuser test, so even a superuser gets an empty array for an empty
    // privilege list, unlike _getAccessibleObjects.
    if(privileges.length == 0)
    {
      return EMPTY_STRING_LIST;
    }
    int principalOID = 0;
    try
    {
      // isSuperUser raising VduNoOIDException lands in the catch below and is reported as a
      // missing principal.
      if(isSuperUser(emoid) == true)
      {
          return objects;
      }
      principalOID = getPrincipalOID (emoid);

    }
    catch(VduNoOIDException e)
    {
      throw new VduNoPrincipalException(bundle.getMessage("6253", true), emoid);
    }
    VdbAutoCommitSession ses = null;
    VdbStatement statement = null;
    Vector retVec = new Vector();
    StringBuffer privilegeskBuffer = new StringBuffer();
    for(int i = 0; i < privileges.length; i++)
    {
      if(i != 0)  privilegeskBuffer.append(", ");
      privilegeskBuffer.append("?");
    }
    VdbParamList pl=new VdbParamList();
    pl.addItem(privilegeskBuffer.toString());
    // The template ends in "AND " so the object_name clause can be appended; every bind marker
    // comes before it, so binding stays type, principal id, privileges.
    VdbSQLItem item=new VdbSQLItem("objectsFiltered","SELECT type, owner, object_name from smp_vdu_objects_table where type = ? AND object_id IN (SELECT object_oid FROM smp_vdu_privilege_table WHERE principal_oid = ? AND privilege_string IN (%s))  AND ");
    query= item.doSubs(pl);

    // The object names go into the SQL text through generateInClause; none of them are bound as
    // parameters below.
    query=query.concat(VdbSQLItem.generateInClause ("object_name", objects));

    try
    {
      ses = sessionService.getAutoCommitSession();
      VxxtTRACE.out("VDU:getAccessibleObjsInList:Will Execute : " + query + " For type : " + type + " For Principal ID : " + principalOID);
      statement = ((VdbSession)ses).createStatement(query);
      statement.clearParameters();
      statement.bindParameter(type.toUpperCase());
      statement.bindParameter(principalOID);
      for (int i = 0; i < privileges.length; i++)
      {
        statement.bindParameter(privileges[i]);
      }

      // Get the object names from the resultSet
      VdbResultSet rs = ((VdbAutoCommitSession)ses).executeQuery(statement);
      int objColumn = rs.findColumn("OBJECT_NAME");
      while(rs.next())
      {
        String objectNameToAdd = rs.getString(objColumn);
        retVec.addElement(objectNameToAdd);
      }
      /* Clean up statements */
      closeStatement(statement);
      statement=null;
    }
    catch(VdbSQLException e)
    {
      // Reported as VduNoPrincipalException; the full SQL and stack trace are traced only when
      // that trace level is enabled.
      VxxtTRACE.out("Vdu:GetAccessibleObjectsInList:SqlException");
      if(VxxtTRACE.isLevelEnabled(16))
      {

        VxxtTRACE.out("Vdu:SqlException for Sql:"+query);
        e.printStackTrace();
      }
      throw new VduNoPrincipalException(bundle.getMessage("6756", true), emoid);
    }
    catch(VdbLostConnectionException e)
    {
      // A lost connection is rethrown unchanged, as the signature declares.
      VxxtTRACE.out("Vdu:GetAccessibleObjectsInList:Lost Connection Err", 16);
      throw e;
    }
    finally
    {
      Vdb.forceStatementClose(statement);
      sessionService.releaseSession(ses);
      ses=null;
    }
    // Names come back in query row order, not in the order of the input list.
    String [] outputRet = new String[retVec.size()];
    retVec.copyInto(outputRet);
    retVec = null;
    return outputRet;
  }

  /**
   * Leaves out objects the principal owns; a superuser still gets every object of the type.
   */
  public VduEMOID[] getAccessibleObjectsUnowned(VduEMOID emoid,
           String type,
           String[] privileges,
           Locale locale)
           throws VduNoPrincipalException, VdbLostConnectionException, VduException
  {
     return _getAccessibleObjects(emoid, type, privileges, locale, true);
   }

  /**
   * Resolves the principal and locale from the key first; an invalid key throws before any query.
   */
  public VduEMOID[] getAccessibleObjectsUnowned(VxxOEMKey okey,
             String type,
             String[] privileges)
       throws VduNoPrincipalException, VdbLostConnectionException, VxxInvalidOEMKeyException, VduException
  {
      VduEMOID emoid = sessionService.getPrincipalForOEMKey(okey);
      Locale locale = VxxLocale.getLocale(okey.locale);
      return getAccessibleObjectsUnowned(emoid, type, privileges, locale);
  }

  /**
   * Names of principals holding 'IS' on any object, sorted by name. The subquery does not limit
   * the object to the superuser object, so this is wider than the check in isSuperUser.
   */
  public String[] getAllSuperusers () throws VduNoPrincipalException, VduNoOIDException, VduException
  {
    VdbAutoCommitSession ses = null;
    VdbStatement statement = null;
    String[] prinList = null;
    Vector allSupers = new Vector ();
    try
    {
      ses = sessionService.getAutoCommitSession ();
      // DISTINCT in the subquery is not needed for correctness, since IN already yields each
      // principal once.
      statement = ((VdbSession)ses).createStatement ("select principal_name from SMP_VDU_PRINCIPALS_TABLE where principal_id IN ( select distinct(principal_oid) from SMP_VDU_PRIVILEGE_TABLE where privilege_string = 'IS') order by principal_name");
      VdbResultSet rs = ((VdbAutoCommitSession)ses).executeQuery (statement);
      int principalColumn = rs.findColumn("principal_name");
      while (rs.next ())
      {
        String principalName = rs.getString (principalColumn);
        allSupers.addElement (principalName);
      }
      statement.close ();
      statement = null;
      prinList = new String[allSupers.size ()];
      allSupers.copyInto (prinList);
      allSupers = null;
      return prinList;
    }
    catch  (VdbLostConnectionException e)
    {
      throw new VduException (0, e.reason, EMPTY_STRING_LIST);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.reason, 16);
      throw new VduException (0, e.reason, EMPTY_STRING_LIST);
    }
    finally
    {
      Vdb.forceStatementClose (statement);
      sessionService.releaseSession (ses);
      ses = null;
      statement = null;
    }
  }

  /**
   * Names the administrators view reports with superuser = 0, in the view's row order.
   */
  public String[] getAllUsers () throws VduNoPrincipalException, VduNoOIDException, VduException
  {
    VdbAutoCommitSession ses = null;
    VdbStatement statement = null;
    String[] prinList = null;
    Vector allSupers = new Vector ();
    try
    {
      ses = sessionService.getAutoCommitSession ();
      // Both failure kinds are folded into VduException below, so callers see one exception type.
      statement = ((VdbSession)ses).createStatement ("select principal_name from smp_view_vdu_administrators where superuser=0 ");
      VdbResultSet rs = ((VdbAutoCommitSession)ses).executeQuery (statement);
      int principalColumn = rs.findColumn("principal_name");
      while (rs.next ())
      {
        String principalName = rs.getString (principalColumn);
        allSupers.addElement (principalName);
      }

      statement.close ();
      statement = null;
      prinList = new String[allSupers.size ()];
      allSupers.copyInto (prinList);
      allSupers = null;
      return prinList;
    }
    catch  (VdbLostConnectionException e)
    {
      throw new VduException (0, e.reason, EMPTY_STRING_LIST);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.reason, 16);
      throw new VduException (0, e.reason, EMPTY_STRING_LIST);
    }
    finally
    {
      Vdb.forceStatementClose (statement);
      sessionService.releaseSession (ses);
      ses = null;
      statement = null;
    }
  }


  /**
   * Fills two caller-supplied vectors in step, so element i of each describes the same principal;
   * ids are read as strings. Rows are appended, so entries already in the vectors stay in front.
   */
  public void getAllUsersWithIDs(Vector prinIdVector, Vector prinNamesVector) throws VduNoPrincipalException, VduNoOIDException, VduException
  {
    VdbAutoCommitSession ses = null;
    VdbStatement statement = null;
    try
    {
      ses = sessionService.getAutoCommitSession ();
      statement = ((VdbSession)ses).createStatement ("select principal_name, principal_id from smp_view_vdu_administrators where superuser=0 ");
      VdbResultSet rs = ((VdbAutoCommitSession)ses).executeQuery (statement);

      int principalIDColumn = rs.findColumn("principal_id");
      int principalNameColumn = rs.findColumn("principal_name");

      while (rs.next ())
      {
        // Ids and names are added together so the two vectors stay the same length.
        String principalID = rs.getString (principalIDColumn);
        String principalName = rs.getString (principalNameColumn);
        prinIdVector.addElement (principalID);
        prinNamesVector.addElement (principalName);
      }
      statement.close ();
      statement = null;
    }
    catch  (VdbLostConnectionException e)
    {
      throw new VduException (0, e.reason, EMPTY_STRING_LIST);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.reason, 16);
      throw new VduException (0, e.reason, EMPTY_STRING_LIST);
    }
    finally
    {
      Vdb.forceStatementClose (statement);
      sessionService.releaseSession (ses);
      ses = null;
      statement = null;
    }
  }


  /**
   * Details for the key's own user name; unauthorized and no-such-principal outcomes are both
   * turned into VduException.
   */
  public VduPrincipalDetails getCurrentPrincipalDetails (VxxOEMKey okey)
    throws VxxInvalidOEMKeyException, VdbLostConnectionException, VduException
  {
    try
    {
      return getPrincipalDetails (okey, okey.username);
    }
    catch (VduUnAuthorizedAccessException e)
    {
      VxxtTRACE.out(e.reason, 16);
      e.printStackTrace ();
      throw new VduException (0, e.reason, EMPTY_STRING_LIST);
    }
    catch (VduNoSuchPrincipalException e)
    {
      VxxtTRACE.out(e.reason, 16);
      e.printStackTrace ();
      throw new VduException (0, e.reason, EMPTY_STRING_LIST);
    }
  }


  /**
   * Get the component name of this service.
   *
   * @return The component name
   */
  protected String getName ()
  {
    return "vdu";
  }

  /**
   * Public form that keeps owned objects (allowCaching true).
   */
  public VduEMOID[] getObjectsForPrincipal (VduEMOID emoid, int principalOid, boolean isSuperUser, String privileges) throws VduNoPrincipalException, VduException
  {
      return _getObjectsForPrincipal(emoid,principalOid,isSuperUser,privileges,true);
  }

 /**
  * Looks up the principal id and superuser flag itself. If isSuperUser throws VduNoOIDException
  * the method returns null; a missing principal instead propagates as VduNoPrincipalException.
  */
 public VduEMOID[] getObjectsForPrincipal (VduEMOID emoid, String privileges) throws VduNoPrincipalException, VduException
  {
      int principalOID = 0;
      try
      {
        principalOID = getPrincipalOID (emoid);
        // isSuperUser runs after the id lookup, so a missing principal is reported before any
        // superuser query.
        return getObjectsForPrincipal(emoid, principalOID, isSuperUser(emoid), privileges);

      }
      catch(VduNoOIDException e)
      {
        return null;
      }
  }


  /**
   * Names of objects of one type owned by one owner; both are upper-cased to match stored values,
   * and no match gives an empty array.
   */
  public String[] getObjectsOwnedBy (String typeToGet, String owner) throws VduException
  {
      String[] retArr = EMPTY_STRING_LIST;
      VdbStatement statement = null;
      VdbAutoCommitSession ses = null;
      try
      {
        ses = sessionService.getAutoCommitSession();
      }
      catch(VdbLostConnectionException e)
      {
        throw new RuntimeException("No autocommit sessions available!");
      }
      try
      {
          statement = ((VdbSession)ses).createStatement("select object_name from smp_vdu_objects_table where owner = ? and type = ?");
          statement.clearParameters();
          // Bind order follows the markers: owner first, then type.
          statement.bindParameter(owner.toUpperCase());
          statement.bindParameter(typeToGet.toUpperCase());
          VdbResultSet rs = ((VdbAutoCommitSession)ses).executeQuery(statement);
          Vector objRet = new Vector();
          int objColumn = rs.findColumn("OBJECT_NAME");
          while(rs.next ())
          {
            objRet.addElement(rs.getString(objColumn));
          }
          /* clean up statements */
          closeStatement (statement);

          retArr = new String[objRet.size()];
          objRet.copyInto(retArr);
          objRet = null;
      }
      catch(VdbSQLException e)
      {
        throw new VduException(0, e.reason, EMPTY_STRING_LIST);
      }
      catch(VdbLostConnectionException e)
      {
        throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose (statement);
        sessionService.releaseSession(ses);
        ses = null;
        statement = null;
      }
      return retArr;
  }

  /**
   * Looks up an object's id through the caller's transaction rather than a separate session. No
   * match throws VduNoOIDException; several matches trace a warning and the last row's id is
   * returned.
   */
  private int getOemOID(VdbTransactionSession session,  VdbReadWriteTransaction trans, VduEMOID emoid)
      throws VduNoOIDException, VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
      int OID = 0;
      int no_of_rows = 0;
      VdbStatement statement = null;
      try
      {
          statement = ((VdbSession)session).createStatement("select object_id from SMP_VDU_OBJECTS_TABLE where type = ? AND owner = ? AND object_name = ?");
          statement.clearParameters();
          statement.bindParameter(emoid.getType ().toUpperCase ());
          statement.bindParameter(emoid.getOwner ().toUpperCase ());
          statement.bindParameter(emoid.getName ());
          // The query runs through trans, so it shares the caller's transaction with the DML
          // issued there.
          VdbResultSet rs = ((VdbReadWriteTransaction)trans).executeQuery(statement);
          int objectidColumn = rs.findColumn("OBJECT_ID");
          while(rs.next ())
          {
              no_of_rows++;
              OID = rs.getInt(objectidColumn);
          }
          closeStatement(statement);
      }
      finally
      {
        Vdb.forceStatementClose(statement);
      }
      // The row count is checked after the statement is closed, so the throw leaves nothing open.
      if(no_of_rows == 0)
      {
          MessageBundle bundle = MessageBundle.getMessageBundle("Vd", Locale.getDefault());
        String str = new String(bundle.getMessage("6261", true));
          throw new VduNoOIDException(str, emoid);
      }
      else if(no_of_rows > 1)
      {
              VxxtTRACE.out (" smp_vdu_objects_table corrupted !!!! duplicate OIDs found ");
      }
      return OID;
  }

  /**
   * Same lookup in its own auto-commit session instead of the caller's transaction, with SQL and
   * connection failures turned into VduException.
   */
  private int getOemOID(VduEMOID emoid)  throws VduNoOIDException, VduException
  {
      int OID = 0;
      int no_of_rows = 0;
      VdbStatement statement = null;
      VdbAutoCommitSession ses = null;
      try
      {
          ses = sessionService.getAutoCommitSession();

      }
      catch(VdbLostConnectionException e)
      {
          throw new RuntimeException("No autocommit sessions available!");
      }
      try
      {
          statement = ((VdbSession)ses).createStatement("select object_id from SMP_VDU_OBJECTS_TABLE where type = ? AND owner = ? AND object_name = ?");
          statement.clearParameters();
          statement.bindParameter(emoid.getType ().toUpperCase ());
          statement.bindParameter(emoid.getOwner ().toUpperCase ());
          statement.bindParameter(emoid.getName ());
          VdbResultSet rs = ((VdbAutoCommitSession)ses).executeQuery(statement);
          int objectidColumn = rs.findColumn("OBJECT_ID");
          while(rs.next ())
          {
              no_of_rows++;
              OID = rs.getInt(objectidColumn);
          }
          closeStatement(statement);
      }
      catch(VdbSQLException e)
      {
          throw new VduException(0, e.reason, EMPTY_STRING_LIST);
      }
      catch(VdbLostConnectionException e)
      {
          VxxtTRACE.out("Lost Connection", 16);
          throw new VduException(0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose(statement);
        sessionService.releaseSession(ses);
        ses = null;
      }
      // Checked after the session is released; zero rows throw VduNoOIDException, several rows
      // only trace, and the last id read is kept.
      if(no_of_rows == 0)
      {
            MessageBundle bundle = MessageBundle.getMessageBundle("Vd", Locale.getDefault());
          String str =  new String(bundle.getMessage("6261", true));
            throw new VduNoOIDException(str, emoid);
      }
      else if(no_of_rows > 1)
      {
              VxxtTRACE.out (" smp_vdu_objects_table corrupted !!!! duplicate OIDs found ");
      }
      return OID;
  }


  /**
   * Asks each local listener module which objects the named principal owns, and groups the
   * non-empty answers by module name. Only a superuser may ask, and not about themself. A missing
   * caller principal or built-in object is turned into VxxInvalidOEMKeyException.
   */
  public VduMgrOwnedObject[] getOwnedObjects (VxxOEMKey okey, String principalName)
    throws VduUnAuthorizedAccessException, VxxInvalidOEMKeyException, VdbLostConnectionException, VduException
  {
    Locale locale = VxxLocale.getLocale (okey.locale);
    MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", locale);
    Hashtable tmpOwnedObjs = new Hashtable();
    // Filled below with every name taken from listenerQueue, then swapped in as the new
    // listenerQueue, so the listeners and their order survive the walk.
    secondaryQueue = new VxxqGenericQueue();

    VduEMOID emoid = sessionService.getPrincipalForOEMKey (okey);
    try
    {
      // Passes for a superuser; otherwise an 'IS' row on the superuser object is needed, and the
      // else branch throws VduUnAuthorizedAccessException.
      if (isAuthorized (emoid, "IS", oemSuperuserOID) == true)
      {
        // Cannot delete oneself
        if ((emoid.getName()).equalsIgnoreCase (principalName) == true)
        {
          VxxtTRACE.out("Vdu: Administrator " + emoid.getName() + " cannot delete himself " + principalName);
          String str = new String (bundle.getMessage("6266", true));
          VduOID oid = new VduOID (emoid.getType (), emoid.getName(), emoid.getName());
          throw new VduUnAuthorizedAccessException (str, oid);
        }

        // Drain the listener queue into the secondary queue while asking each local
        // module for the objects owned by the principal, then make the secondary
        // queue the new listener queue.
        String intfName  = null;
        VduOwnedObject[] ownedObjects = null;
        // Every name is moved to secondaryQueue whether local or not, so remote listeners are kept
        // even though only local ones are asked.
        while ((intfName = (String)listenerQueue.dequeue ()) != null )
        {
          secondaryQueue.enqueue(intfName);
          if (((appServer.isLocal (intfName)))==true)
          {
            ownedObjects =  ((VduPrincipalStatusInterface)(appServer.getReference (intfName))).getOwnedObjects(principalName.toUpperCase(), locale);
            // Null or empty answers add no entry, so the result can be an empty array when nobody
            // owns anything.
            if (ownedObjects != null && ownedObjects.length > 0)
            {
              tmpOwnedObjs.put (intfName, ownedObjects);
            }
          }
        }
        // The filled secondary queue becomes the listener queue and the field is cleared for the
        // next use.
        listenerQueue = secondaryQueue;
        secondaryQueue = null;

        // Pack all the objects in the array and send it to the caller.
        VduMgrOwnedObject[] retObjs = new VduMgrOwnedObject[tmpOwnedObjs.size()];
        // Hashtable key order is unspecified, so managers do not come back in registration order.
        int tmpCounter = 0;
        Enumeration enum1 = tmpOwnedObjs.keys();
        while (enum1.hasMoreElements())
        {
          String managerInterface = (String)enum1.nextElement();
          retObjs[tmpCounter] = new VduMgrOwnedObject();
          retObjs[tmpCounter].strManager = managerInterface;
          retObjs[tmpCounter].arrayObjects = (VduOwnedObject[])tmpOwnedObjs.get(managerInterface);
          tmpCounter++;
        }

        // Traces the result before returning it; the trace reads every entry and array.
        dumpMgrOwnedObjects(retObjs);
        return retObjs;
      }
      else
      {
        String str = new String (bundle.getMessage ("6256", true));
        VduOID oid = new VduOID (emoid.getType (), emoid.getName (), emoid.getName ());
        throw new VduUnAuthorizedAccessException (str, oid);
      }

    }
    catch  (VduNoPrincipalException e)
    {
      // The same key-level exception type is used for both lookup failures, with different
      // messages.
      throw new VxxInvalidOEMKeyException (bundle.getMessage ("6251", true));
    }
    catch  (VduNoOIDException e)
    {
      throw new VxxInvalidOEMKeyException (bundle.getMessage ("6252", true));
    }
  }


  /**
   * Fetches administer, job and event flags for one principal through SMP_VDU.getListUserDetails,
   * which takes a one-element name array. Each flag comes from element 0 of its returned integer
   * array and is true when greater than zero. A negative function result throws
   * VduNoSuchPrincipalException.
   */
  public VduPrincipalDetails getPrincipalDetails(VxxOEMKey okey, String principalName)
    throws   VxxInvalidOEMKeyException, VduUnAuthorizedAccessException, VdbLostConnectionException, VduNoSuchPrincipalException, VduException
  {
    VduPrincipalDetails details = null;

    VdbAutoCommitSession ses = null;

    VdbCallableStatement cs = null;

    // Starts at 2 because position 1 is the function result and 2 the bound name array; the
    // pre-increments register positions 3, 4, 5 and 6, and the reads below use 3, 4 and 5.
    int proctype = 2;
    BigDecimal [] adminList  = null;
    BigDecimal [] jobList    = null;
    BigDecimal [] eventList  = null;
    // Called only to validate the key; a bad key throws VxxInvalidOEMKeyException and the returned
    // principal is not used.
    sessionService.getPrincipalForOEMKey (okey);
    try
    {
      ses = sessionService.getAutoCommitSession();
      VxxtTRACE.out("VduImpl.getPrincipalDetails:Will execute : begin ? := SMP_VDU.getListUserDetails(?, ?, ?, ?, ?); end;");
      cs = ((VdbSession)ses).createCallableStatement("begin ? := SMP_VDU.getListUserDetails(?, ?, ?, ?, ?); end;");
      VxxtTRACE.out("VduImpl.getPrincipalDetails:Getting details for : " + principalName);
      // Function result; negative when the principal is unknown.
      cs.registerOutParameter(4);
      ((VdbStatement)cs).bindParameter(new String [] {principalName});
      // Each integer array is registered under the database type SMP_VD_INTEGERARRAY and read back
      // below as BigDecimal[].
      cs.registerOutParameter(++proctype,Types.ARRAY,"SMP_VD_INTEGERARRAY");
      cs.registerOutParameter(++proctype,Types.ARRAY,"SMP_VD_INTEGERARRAY");
      cs.registerOutParameter(++proctype,Types.ARRAY,"SMP_VD_INTEGERARRAY");
      cs.registerOutParameter(++proctype,Types.VARCHAR);

      ses.executeQuery(cs);
      // Negative means the principal is unknown; checked before any array is read.
      int value = cs.getInt(1);
      if(value < 0)
      {
        VxxtTRACE.out("VDU.getPrincipalDetails(): could not find " + principalName);
        throw new VduNoSuchPrincipalException(principalName);
      }

      adminList  = (BigDecimal[])(cs.getArrayObject(3));
      jobList    = (BigDecimal[])(cs.getArrayObject(4));
      eventList  = (BigDecimal[])(cs.getArrayObject(5));

      // Only element 0 is read because a single name was passed in; with element values 1, 0, 2
      // the flags are true, false, true.
      boolean administerAccess = (adminList[0]).intValue() > 0;
      boolean jobAccess        = (jobList[0])  .intValue() > 0;
      boolean eventAccess      = (eventList[0]).intValue() > 0;

      VxxtTRACE.out("VduImpl:getPrincipalDetails:got Details");

      details = new VduPrincipalDetails(principalName.toUpperCase(),
                                        administerAccess,
                                        jobAccess,
                                        eventAccess);


      return details;

    }
    catch  (VdbSQLException e)
    {
      e.printStackTrace ();
      throw new VduException (0, e.reason, EMPTY_STRING_LIST);
    }
    finally
    {
      Vdb.forceStatementClose (cs);

        // The session may be null when getAutoCommitSession itself threw, hence the check before
        // release.
        if (ses != null)
        {
            sessionService.releaseSession(ses);
        }

      cs = null;
      ses = null;
      adminList = null;
      jobList = null;
      eventList = null;
    }
  }

  /**
   * Id of the key's user as an OEM_USER principal, or -1 when no row matches; only the first row
   * is read.
   */
  public int getPrincipalID(VxxOEMKey okey) throws VduException
  {
      VdbStatement statement = null;
      VdbAutoCommitSession ses = null;
      try
      {
          ses = sessionService.getAutoCommitSession();
      }
      catch(VdbLostConnectionException e)
      {
          throw new RuntimeException("No autocommit sessions available!");
      }
      int ret = -1;
      try
      {
          statement = ((VdbSession)ses).createStatement("select principal_id from SMP_VDU_PRINCIPALS_TABLE where type = ? AND principal_name = ?");
          statement.clearParameters();
          statement.bindParameter(OEM_USER);
          statement.bindParameter(okey.username.toUpperCase());
          VdbResultSet rs = ((VdbAutoCommitSession)ses).executeQuery(statement);
          // Without a row, ret keeps its initial -1.
          if(rs.next ())
            ret = rs.getInt (rs.findColumn ("PRINCIPAL_ID"));
          /* Clean up statements. */
          statement.close ();
            statement = null;
      }
      catch(VdbSQLException e)
      {
        throw new VduException(0, e.reason, EMPTY_STRING_LIST);
      }
      catch(VdbLostConnectionException e)
      {
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose(statement);
        sessionService.releaseSession(ses);
        ses = null;
      }

      return ret;
  }

  /**
   * Finds a principal's id by upper-cased type and name in its own auto-commit session. No row
   * throws VduNoPrincipalException; several rows trace a warning and the last id read is returned.
   */
  private int getPrincipalOID(VduEMOID emoid)
      throws VduNoPrincipalException, VduException
  {
      int OID = 0;
      int no_of_rows = 0;
      VdbStatement statement = null;
      VdbAutoCommitSession ses = null;
      try
      {
          ses = sessionService.getAutoCommitSession();
      }
      catch(VdbLostConnectionException e)
      {
          throw new RuntimeException("No autocommit sessions available!");
      }
      try
      {
          // Both type and name are upper-cased, so callers may pass any case.
          statement = ((VdbSession)ses).createStatement("select principal_id from SMP_VDU_PRINCIPALS_TABLE where type = ? AND principal_name = ?");
          statement.clearParameters();
          statement.bindParameter(emoid.getType ().toUpperCase ());
          statement.bindParameter(emoid.getName ().toUpperCase ());
          VdbResultSet rs = ((VdbAutoCommitSession)ses).executeQuery(statement);
          int cnameColumn = rs.findColumn("PRINCIPAL_ID");
          while(rs.next ())
          {
              no_of_rows++;
              OID = rs.getInt(cnameColumn);
          }
          closeStatement(statement);
      }
      catch(VdbSQLException e)
      {
        throw new VduException(0, e.reason, EMPTY_STRING_LIST);
      }
      catch(VdbLostConnectionException e)
      {
          VxxtTRACE.out("Lost Connection", 16);
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose(statement);
        sessionService.releaseSession(ses);
        ses = null;
      }
      // Evaluated after the session is released; the message uses the JVM default locale.
      if(no_of_rows == 0)
      {
          MessageBundle bundle = MessageBundle.getMessageBundle("Vd", Locale.getDefault());
        String str =  new String(bundle.getMessage("6253", true));
          throw new VduNoPrincipalException(str, emoid);
      }
      else if(no_of_rows > 1)
      {
          VxxtTRACE.out (" smp_vdu_Principals_table corrupted !!!! duplicate OIDs found ");
      }

      return OID;
  }

  /**
   * Returns principals holding the given privilege on the object plus every principal holding 'IS'
   * on the superuser object, so superusers always appear. Both object ids are looked up through
   * the caller's transaction first, so a missing object throws VduNoOIDException before this
   * query. Each result uses the principal name as both owner and name.
   */
  public VduEMOID[] getPrincipalsForObject (VdbTransactionSession session, VdbReadWriteTransaction trans, VduEMOID emoid, String privileges) throws VduNoOIDException, VdbSQLException, VdbTransactionException, VdbLostConnectionException, VduException
  {
      VduEMOID retEmoids[] = new VduEMOID[0];
      int rows = 0;
      VxxqGenericQueue emoidQueue = new VxxqGenericQueue();
      // Object ids are read inside trans, the same transaction as the query below.
      int OID = getOemOID(session, trans, emoid);
      int OID_SUPERUSER = getOemOID(session, trans, oemSuperuserOID);
      VdbStatement statement = null;

      try
      {
          // The IN subquery yields each principal once, so someone holding both the privilege and
          // 'IS' still appears a single time.
          statement = ((VdbSession)session).createStatement("select type, principal_name from smp_vdu_principals_table where " + "principal_id IN (select principal_oid from smp_vdu_privilege_table where (object_oid = ? and privilege_string = ?) " + "or (privilege_string = 'IS' and object_oid = ?))");
          statement.clearParameters();
          statement.bindParameter(OID);
          statement.bindParameter(privileges.toUpperCase());
          statement.bindParameter(OID_SUPERUSER);
          VdbResultSet rs = ((VdbReadWriteTransaction)trans).executeQuery(statement);
          int typeColumn = rs.findColumn("TYPE");
          int nameColumn = rs.findColumn("PRINCIPAL_NAME");
          while(rs.next())
          {
              String type = rs.getString(typeColumn);
              String name = rs.getString(nameColumn);
              // Type and name are upper-cased, with the name used as both owner and name of the
              // returned id.
              VduEMOID emoidtoadd = new VduEMOID(type.toUpperCase(), name.toUpperCase(), name.toUpperCase());
              emoidQueue.enqueue(emoidtoadd);
              rows++;
          }
          closeStatement(statement);
          retEmoids = new VduEMOID[rows];
          for( int i=0; i<rows; ++i )
          {
              retEmoids[i]=(VduEMOID)emoidQueue.dequeue();
          }
      }
      catch (VdbSQLException se)
      {
        MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", Locale.getDefault());
        VxxtTRACE.out("SQLException " + se.reason);
        VxxtTRACE.out(se);
        throw new VduNoOIDException (bundle.getMessage ("6253", true), emoid);
      }
      finally
      {
        Vdb.forceStatementClose (statement);
      }
      return retEmoids;
  }

  /**
   * Runs the single-privilege query once per privilege and merges, keeping the first occurrence of
   * each principal name; results come ordered by privilege, then by row order. Only the name is
   * the key, so principals of different types with the same name collapse into one.
   */
  public VduEMOID[] getPrincipalsForObject (VdbTransactionSession session, VdbReadWriteTransaction trans, VduEMOID emoid, String[] listOfPrivileges)
                 throws VduNoOIDException, VdbSQLException, VdbTransactionException, VdbLostConnectionException, VduException
  {
      Hashtable hashTable = new Hashtable();
      Vector retVector = new Vector();
      VduEMOID[] retEmoids = null;

      for(int i = 0; i < listOfPrivileges.length; i++)
      {
          retEmoids = getPrincipalsForObject(session, trans, emoid, listOfPrivileges[i]);
          for(int j = 0; j < retEmoids.length; j++)
          {
            // The Hashtable is used only as a set of names already added.
            if(!hashTable.containsKey(retEmoids[j].getName()))
            {
              retVector.addElement(retEmoids[j]);
              hashTable.put(retEmoids[j].getName(), retEmoids[j]);
            }
          }
      }
      retEmoids = new VduEMOID[retVector.size()];
      retVector.copyInto(retEmoids);
      return retEmoids;
  }

  /**
   * Same query as the transaction form, but object ids and the query use separate auto-commit
   * sessions.
   */
  public VduEMOID[] getPrincipalsForObject(VduEMOID emoid, String privileges) throws VduNoOIDException, VduException
  {
      VduEMOID retEmoids[] = new VduEMOID[0];
      int rows = 0;
      VxxqGenericQueue emoidQueue = new VxxqGenericQueue();
      int OID = getOemOID(emoid);
      // The superuser object's id is looked up for every call; it must exist or VduNoOIDException
      // is thrown.
      int OID_SUPERUSER = getOemOID(oemSuperuserOID);
      VdbStatement statement = null;
      VdbAutoCommitSession ses = null;
      try
      {
          ses = sessionService.getAutoCommitSession();
      }
      catch(VdbLostConnectionException e)
      {
          throw new RuntimeException("No autocommit sessions available!");
      }
      try
      {
          statement = ((VdbSession)ses).createStatement("select type, principal_name from smp_vdu_principals_table where " + "principal_id IN (select principal_oid from smp_vdu_privilege_table where (object_oid = ? and privilege_string = ?) " + "or (privilege_string = 'IS' and object_oid = ?))");
          statement.clearParameters();
          statement.bindParameter(OID);
          statement.bindParameter(privileges.toUpperCase());
          statement.bindParameter(OID_SUPERUSER);
          VdbResultSet rs = ((VdbAutoCommitSession)ses).executeQuery(statement);
          int typeColumn = rs.findColumn("TYPE");
          int nameColumn = rs.findColumn("PRINCIPAL_NAME");
          while(rs.next())
          {
              String type = rs.getString(typeColumn);
              String name = rs.getString(nameColumn);
              VduEMOID emoidtoadd = new VduEMOID(type.toUpperCase(), name.toUpperCase(), name.toUpperCase());
              emoidQueue.enqueue(emoidtoadd);
              rows++;
          }
          closeStatement(statement);
          retEmoids = new VduEMOID[rows];
          for(int i = 0; i < rows; i++)
          {
              retEmoids[i] = (VduEMOID)emoidQueue.dequeue();
          }
      }
      catch(VdbSQLException se)
      {
        MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", Locale.getDefault());
        VxxtTRACE.out("SQLException " + se.reason);
        VxxtTRACE.out(se);
        throw new VduNoOIDException (bundle.getMessage ("6253", true), emoid);
      }
      catch(VdbLostConnectionException e)
      {
        VxxtTRACE.out("Lost Connection", 16);
        throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose (statement);
        sessionService.releaseSession(ses);
        ses = null;
      }
      return retEmoids;
  }

  /**
   * Merges one auto-commit query per privilege, keeping the first occurrence of each principal
   * name; an empty privilege list gives an empty array.
   */
  public VduEMOID[] getPrincipalsForObject(VduEMOID emoid, String[] listOfPrivileges)  throws VduNoOIDException, VduException
  {
      Hashtable hashTable = new Hashtable();
      Vector retVector = new Vector();
      VduEMOID[] retEmoids = null;

      for(int i = 0; i < listOfPrivileges.length; i++)
      {
          retEmoids = getPrincipalsForObject(emoid, listOfPrivileges[i]);
          for(int j = 0; j < retEmoids.length; j++)
          {
              if(!hashTable.containsKey(retEmoids[j].getName()))
              {
                  retVector.addElement(retEmoids[j]);
                  hashTable.put(retEmoids[j].getName(), retEmoids[j]);
              }
          }
      }
      retEmoids = new VduEMOID[retVector.size()];
      retVector.copyInto(retEmoids);
      return retEmoids;
  }

  /**
   * Builds one VduPrivilege report per principal for the object: privileges on the object go
   * through setPrivilege, and privileges on any OEM_SUBSYSTEM object go through setSystemPrivilege
   * with that object's name. The UNION adds principals with no privilege rows at all, tagged
   * 'NONE'. Returns null, not an empty array, when no rows come back.
   */
  public VduPrivilege[] getPrivileges(VduEMOID emoid) throws VduNoOIDException, VduException
  {
      int OID = getOemOID(emoid);
      VxxqGenericQueue VduPrivilegeQueue = new VxxqGenericQueue();
      VdbStatement statement = null;
      VdbAutoCommitSession ses = null;
      try
      {
          ses = sessionService.getAutoCommitSession();
      }
      catch(VdbLostConnectionException e)
      {
          throw new RuntimeException("No autocommit sessions available!");
      }
      try
      {
          // Binds in marker order: object id, name and type for the first branch, then name and
          // type as the constant OBJECT_NAME and TYPE columns of the UNION branch.
          statement = ((VdbSession)ses).createStatement("SELECT p.PRINCIPAL_NAME, o.TYPE, o.OBJECT_NAME, v.PRIVILEGE_STRING FROM SMP_VDU_OBJECTS_TABLE o, SMP_VDU_PRINCIPALS_TABLE p, SMP_VDU_PRIVILEGE_TABLE v WHERE (p.PRINCIPAL_ID = v.PRINCIPAL_OID) AND (v.OBJECT_OID  = o.OBJECT_ID) AND ((o.OBJECT_ID=? AND o.OBJECT_NAME = ? AND o.TYPE = ?) OR (o.TYPE='OEM_SUBSYSTEM')) UNION select p.PRINCIPAL_NAME, ?, ?, 'NONE' from SMP_VDU_PRIVILEGE_TABLE v, SMP_VDU_PRINCIPALS_TABLE p where p.PRINCIPAL_ID NOT IN (select principal_oid from smp_vdu_privilege_table) ORDER BY PRINCIPAL_NAME");
          statement.clearParameters();
          statement.bindParameter(OID);
          statement.bindParameter(emoid.getName());
          statement.bindParameter(emoid.getType ().toUpperCase ());
          statement.bindParameter(emoid.getName ());
          statement.bindParameter(emoid.getType ().toUpperCase ());
          VdbResultSet rs = ((VdbAutoCommitSession)ses).executeQuery(statement);
          int principalColumn = rs.findColumn("PRINCIPAL_NAME");
          int objectColumn = rs.findColumn("OBJECT_NAME");
          int typeColumn = rs.findColumn("TYPE");
          int privilegeColumn = rs.findColumn("PRIVILEGE_STRING");
          VduPrivilege report = new VduPrivilege();
          String tempPrincipal = null;
          // Grouping relies on ORDER BY PRINCIPAL_NAME keeping each principal's rows adjacent; the
          // open report is queued each time the name changes. With rows A, A, B: both A rows fill
          // one report, B queues it and starts another, and B's report is queued after the loop.
          while(rs.next())
          {
              String principal = rs.getString(principalColumn);
              String  object = rs.getString(objectColumn);
              String type    = rs.getString(typeColumn);
              String privilege = rs.getString(privilegeColumn);
              if(tempPrincipal == null)
              {
                  tempPrincipal = new String(principal);
              }
              else if(!tempPrincipal.equalsIgnoreCase(principal))
              {
                  report.setObject(emoid);
                  report.setPrincipalName(tempPrincipal);
                  VduPrivilegeQueue.enqueue(report);
                  report = new VduPrivilege();
                  tempPrincipal = new String(principal);
              }
              // Rows for the target object carry the object's own type, so only subsystem rows
              // take the system-privilege path.
              if(type.equalsIgnoreCase("OEM_SUBSYSTEM"))
              {
                  report.setSystemPrivilege(privilege, object);
              }
              else
              {
                  report.setPrivilege(privilege);
              }
          }
          // Queues the last open report; skipped when the query returned no rows.
          if(tempPrincipal != null)
          {
              report.setObject(emoid);
              report.setPrincipalName(tempPrincipal);
              VduPrivilegeQueue.enqueue(report);
              report = null;
              tempPrincipal = null;
          }
          closeStatement(statement);
      }
      catch(VdbSQLException se)
      {
        MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", Locale.getDefault());
        throw new VduException (0, bundle.getMessage ("6263", true), EMPTY_STRING_LIST);
      }
      catch(VdbLostConnectionException e)
      {
          VxxtTRACE.out("Lost Connection", 16);
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose (statement);
        sessionService.releaseSession(ses);
        ses = null;
      }
      VduPrivilege[] retPrivileges = null;
      // An empty queue leaves retPrivileges null.
      if(!VduPrivilegeQueue.isQueueEmpty())
      {
        int index = 0;
        retPrivileges = new VduPrivilege[VduPrivilegeQueue.getItemCount()];
        while(!VduPrivilegeQueue.isQueueEmpty())
        {
          retPrivileges[index++] = (VduPrivilege)VduPrivilegeQueue.dequeue();
        }
        VduPrivilegeQueue.removeAll();
        VduPrivilegeQueue = null;
      }
      return retPrivileges;
  }

  /**
   * Privilege strings principal emoid1 holds on object emoid2, in row order. Zero rows can mean no
   * privileges or a missing principal or object; the lookups after the query tell these apart by
   * throwing.
   */
  public String[] getPrivileges(VduEMOID emoid1, VduEMOID emoid2) throws VduNoPrincipalException, VduNoOIDException, VduException
  {
      String[] privileges = null;
      VxxqGenericQueue VduPrivilegeQueue = new VxxqGenericQueue();
      int rows = 0;
      VdbStatement statement = null;
      VdbAutoCommitSession ses = null;
      try
      {
          ses = sessionService.getAutoCommitSession();
      }
      catch(VdbLostConnectionException e)
      {
          throw new RuntimeException("No autocommit sessions available!");
      }
      try
      {
          // Each scalar subquery must return at most one row; duplicate principal or object rows
          // make the query fail, which surfaces as VduException.
          statement = ((VdbSession)ses).createStatement("select privilege.privilege_string from smp_vdu_privilege_table privilege " + "where (privilege.principal_oid = (select principal_id from smp_vdu_principals_table where type = ? AND principal_name = ?)) " + "AND (privilege.object_oid = (select object_id from smp_vdu_objects_table where type = ? AND owner = ? AND object_name = ?))");
          statement.clearParameters();
          statement.bindParameter(emoid1.getType ().toUpperCase ());
          statement.bindParameter(emoid1.getName ().toUpperCase ());
          statement.bindParameter(emoid2.getType ().toUpperCase ());
          statement.bindParameter(emoid2.getOwner ().toUpperCase ());
          statement.bindParameter(emoid2.getName ());
          VdbResultSet rs = ((VdbAutoCommitSession)ses).executeQuery(statement);
          int privilegeColumn = rs.findColumn("PRIVILEGE_STRING");
          while(rs.next())
          {
              String newPrivilege = new String(rs.getString(privilegeColumn));
              VduPrivilegeQueue.enqueue(newPrivilege);
              rows++;
          }
          closeStatement(statement);
          privileges = new String[rows];
          for (int i=0;i<rows;i++)
          {
              privileges[i]=(String) VduPrivilegeQueue.dequeue();
          }
      }
      catch(VdbSQLException se)
      {
        MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", Locale.getDefault());
        throw new VduException (0, bundle.getMessage ("6263", true), EMPTY_STRING_LIST);
      }
      catch(VdbLostConnectionException e)
      {
          VxxtTRACE.out("Lost Connection", 16);
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose (statement);
        sessionService.releaseSession(ses);
        ses = null;
      }

      // No privileges: fail if the principal or the object does not exist.
      if (rows == 0)
      {
          // The principal is checked first, so when both are missing VduNoPrincipalException is
          // the one thrown; with both present an empty array is returned.
          getPrincipalOID(emoid1);
          getOemOID(emoid2);
      }
      return privileges;
  }


  /**
   * Returns a principal's stored password bytes in the text form byteArrayToAsciiString gives,
   * without decrypting. When several rows share the name, the last one read is returned.
   */
  public String getRawPassword (String principalName) throws VduNoPrincipalException
  {
    String OID = null;
    VdbStatement statement = null;
    VdbAutoCommitSession ses = null;
    try
    {
      try
      {
        ses = sessionService.getAutoCommitSession();
      }
      catch(VdbLostConnectionException e)
      {
        throw new RuntimeException("No autocommit sessions available!");
      }
      statement = ((VdbSession)ses).createStatement("select password from smp_vdu_principals_table where principal_name = ?");
      statement.clearParameters();
      statement.bindParameter(principalName.toUpperCase());
      VdbResultSet rs = ((VdbAutoCommitSession)ses).executeQuery(statement);
      int passwordColumn = rs.findColumn("PASSWORD");
      while (rs.next ())
      {
        // A null password column would be passed to the conversion as is; OID stays null only when
        // no row is read.
        OID = VxxxString.byteArrayToAsciiString (rs.getBytes (passwordColumn));
      }
      closeStatement (statement);
    }
    catch(VdbSQLException e)
    {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
    catch(VdbLostConnectionException e)
    {
        // Not rethrown; OID stays null and the check below reports the principal as missing.
        VxxtTRACE.out("Lost Connection", 16);
    }
    finally
    {
      Vdb.forceStatementClose(statement);
      sessionService.releaseSession(ses);
      ses = null;
    }
    // Evaluated after the session is released, with the name upper-cased in the reported id.
    if (OID == null)
    {
      MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", Locale.getDefault());
      VduEMOID emoid = new VduEMOID (OEM_USER, principalName.toUpperCase(), principalName.toUpperCase());
      throw new VduNoPrincipalException (bundle.getMessage("6253", true), emoid);
    }
    return OID;
  }



  /**
   * Turns a null from getTransactionSession into RuntimeException; the caller must hand the
   * session back through releaseTxnSession or releaseSession.
   */
  private VdbTransactionSession getTxnSession ()
  {
    VdbTransactionSession session = sessionService.getTransactionSession();
    if (session == null)
    {
      throw new RuntimeException("No transaction sessions available!");
    }
    return session;
  }

  /**
   * Inserts one privilege row by selecting the matching principal id and object id, through the
   * caller's transaction. Type, principal name and owner match without regard to case, the object
   * name exactly. If either row is missing the select yields nothing and zero rows are inserted
   * without error; any SQL error, a duplicate grant among them, becomes VduDuplicateOIDException
   * naming the object.
   */
  public boolean grantAuthorization(VdbTransactionSession session, VdbReadWriteTransaction trans, VduEMOID emoid1, String strPrivilege, VduEMOID emoid2)
        throws VduNoOIDException, VduNoPrincipalException, VduDuplicateOIDException, VduException
  {
      VdbStatement statement = null;
      try
      {
          // The insert takes its values from the select, so principal and object must already
          // exist; within one transaction a principal inserted earlier is found.
          statement = ((VdbSession)session).createStatement ("insert into SMP_VDU_PRIVILEGE_TABLE (select "
                         + "principals.principal_id, ?, objects.object_id from smp_vdu_principals_table principals, "
                         + "smp_vdu_objects_table objects where upper(principals.type) = upper(?) "
                         + "AND upper(principals.principal_name) = upper(?) and upper(objects.type) = upper(?) " + "AND upper(objects.owner) = upper(?) AND objects.object_name = ?)");
          statement.clearParameters ();
          statement.bindParameter (strPrivilege.toUpperCase());
          statement.bindParameter (emoid1.getType ().toUpperCase ());
          statement.bindParameter (emoid1.getName ().toUpperCase ());
          statement.bindParameter (emoid2.getType ().toUpperCase ());
          statement.bindParameter (emoid2.getOwner ().toUpperCase ());
          statement.bindParameter (emoid2.getName ());
          trans.executeDML (statement);
          /* clean up statements */
          closeStatement (statement);
          statement = null;
      }
      catch(VdbSQLException e)
      {
        // The reported id names the object, not the principal.
        MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", Locale.getDefault());
        VduOID oid = new VduOID (emoid2.getType ().toUpperCase (), emoid2.getOwner ().toUpperCase (), emoid2.getName ());
        throw new VduDuplicateOIDException (bundle.getMessage ("6262", true), oid);
      }
      catch(VdbLostConnectionException e)
      {
        VxxtTRACE.out("Lost Connection", 16);
        throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      catch (VdbTransactionException e)
      {
        VxxtTRACE.out("Transaction exception in grantAuthorization", 16);
        throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose (statement);
        statement = null;
      }
      return true;
  }

  /**
   * Same insert for each object with one prepared statement. Uniqueness violations are skipped so
   * the loop continues; any other SQL error aborts with VduException, leaving earlier inserts
   * pending in the caller's transaction.
   */
  public boolean grantAuthorization (VdbTransactionSession session, VdbReadWriteTransaction trans, VduEMOID emoid1, String strPrivilege, VduEMOID[] emoid2)
        throws VduNoOIDException, VduNoPrincipalException, VduDuplicateOIDException, VduException
  {
      int cnt = 0;
      VdbStatement stmt = null;
      try
      {
          stmt = ((VdbSession)session).createStatement("insert into SMP_VDU_PRIVILEGE_TABLE (select "
                         + "principals.principal_id, ?, objects.object_id from smp_vdu_principals_table principals, "
                         + "smp_vdu_objects_table objects where upper(principals.type) = upper(?) "
                         + "AND upper(principals.principal_name) = upper(?) and upper(objects.type) = upper(?) "
                         + "AND upper(objects.owner) = upper(?) AND objects.object_name = ?)");
          // An empty array issues no insert and still returns true.
          for(cnt = 0; cnt < emoid2.length; cnt++)
          {
              stmt.clearParameters();
              stmt.bindParameter (strPrivilege.toUpperCase());
              stmt.bindParameter (emoid1.getType ().toUpperCase ());
              stmt.bindParameter (emoid1.getName ().toUpperCase ());
              stmt.bindParameter (emoid2[cnt].getType ().toUpperCase ());
              stmt.bindParameter (emoid2[cnt].getOwner ().toUpperCase ());
              stmt.bindParameter (emoid2[cnt].getName ());
              try
              {
                trans.executeDML(stmt);
              }
              catch(VdbSQLException e)
              {
                /* duplicate entries are ignored here */
                if (e.oracleError != Vdb.UniquenessConstraint)
                  throw e;
                VxxtTRACE.out("VDU: DUPLICATEOIDEXCEPTION suppressed");
              }
          }
          /* Clean up statements. */
          closeStatement(stmt);
          stmt = null;
      }
      catch(VdbSQLException e)
      {
          // Reached by non-uniqueness SQL errors rethrown from the loop and by failures creating
          // the statement.
          e.printStackTrace();
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      catch(VdbLostConnectionException e)
      {
        VxxtTRACE.out("Lost Connection", 16);
        e.printStackTrace();
        throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      catch (VdbTransactionException e)
      {
        VxxtTRACE.out("Transaction exception in grantAuthorization", 16);
        e.printStackTrace();
        throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose (stmt);
        stmt = null;
      }
      return true;
  }

  /**
   * Grants on behalf of the key's principal through the caller's transaction; a
   * VduDuplicateOIDException does not reach the caller, and the method returns true.
   */
  public boolean grantAuthorization(VdbTransactionSession session, VdbReadWriteTransaction trans, VxxOEMKey okey, String strPrivilege, VduEMOID emoid)
        throws VduNoOIDException, VduNoPrincipalException, VduDuplicateOIDException, VxxInvalidOEMKeyException, VdbLostConnectionException, VduException
  {
      boolean ret = true;
      // An invalid key throws VxxInvalidOEMKeyException before anything is inserted.
      VduEMOID emoida = sessionService.getPrincipalForOEMKey (okey);
      try
      {
        ret = grantAuthorization (session, trans, emoida, strPrivilege, emoid);
      }
      catch (VduDuplicateOIDException e)
      {
        MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", VxxLocale.getLocale (okey.locale));
        e.reason = bundle.getMessage("6262", true);
        return ret;
      }
      return ret;
  }

  /**
   * Checks that both the principal and the object exist first, throwing VduNoPrincipalException or
   * VduNoOIDException, then inserts in its own auto-commit session.
   */
  public boolean grantAuthorization(VduEMOID emoid1, String strPrivilege, VduEMOID emoid2)
        throws VduNoOIDException, VduNoPrincipalException, VduDuplicateOIDException, VduException
  {
      // These lookups run before the session is taken; their ids are not used, only their
      // exceptions.
      getPrincipalOID(emoid1);
      getOemOID(emoid2);
      VdbStatement statement = null;
      VdbAutoCommitSession ses = null;
      try
      {
        ses = sessionService.getAutoCommitSession();
      }
      catch(VdbLostConnectionException e)
      {
        throw new RuntimeException("No autocommit sessions available!");
      }
      try
      {
          statement = ((VdbSession)ses).createStatement("insert into SMP_VDU_PRIVILEGE_TABLE (select "
                         + "principals.principal_id, ?, objects.object_id from smp_vdu_principals_table principals, "
                         + "smp_vdu_objects_table objects where upper(principals.type) = upper(?) "
                         + "AND upper(principals.principal_name) = upper(?) and upper(objects.type) = upper(?) "
                         + "AND upper(objects.owner) = upper(?) AND objects.object_name = ?)");
          statement.clearParameters();
          statement.bindParameter(strPrivilege);
          statement.bindParameter(emoid1.getType ().toUpperCase ());
          statement.bindParameter(emoid1.getName ().toUpperCase ());
          statement.bindParameter(emoid2.getType ().toUpperCase ());
          statement.bindParameter(emoid2.getOwner ().toUpperCase ());
          statement.bindParameter(emoid2.getName ());
          ((VdbAutoCommitSession)ses).executeDML(statement);
          closeStatement(statement);
      }
      catch(VdbSQLException e)
      {
        MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", Locale.getDefault());
        VduOID oid = new VduOID (emoid2.getType ().toUpperCase (), emoid2.getOwner ().toUpperCase (), emoid2.getName ());
        throw new VduDuplicateOIDException (bundle.getMessage ("6262", true), oid);
      }
      catch(VdbLostConnectionException e)
      {
        VxxtTRACE.out("Lost Connection", 16);
        throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose (statement);
        sessionService.releaseSession(ses);
        ses = null;
      }
      return true;
  }

  /**
   * Auto-commit grant for the key's principal; a duplicate grant is not reported and the method
   * returns true.
   */
  public boolean grantAuthorization(VxxOEMKey okey, String strPrivilege, VduEMOID emoid)
        throws VduNoOIDException, VduNoPrincipalException, VduDuplicateOIDException, VxxInvalidOEMKeyException, VdbLostConnectionException, VduException
  {
      boolean ret = true;
      VduEMOID emoida = sessionService.getPrincipalForOEMKey (okey);
      try
      {
        ret = grantAuthorization (emoida, strPrivilege, emoid);
      }
      catch (VduDuplicateOIDException e)
      {
        MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", VxxLocale.getLocale (okey.locale));
        e.reason = bundle.getMessage ("6262", true);
        return ret;
      }
      return ret;
  }



  /**
   * Applies a permission edit on one object through the caller's transaction: inserts rows for
   * newPrincipals with newPerms, changes the privilege string of exPrincipal rows to exPerms, and
   * deletes every row for revokePrincipals. newPerms and exPerms are read by the index of their
   * principal arrays, so each must be at least as long; an empty principal array skips its step.
   */
  public void grantAuthorization(VdbTransactionSession session, VdbReadWriteTransaction trans, String[] newPrincipals, String[] newPerms,
                                 String[] exPrincipal, String[] exPerms,
                                 String[] revokePrincipals, VduEMOID object) throws VdbLostConnectionException, VdbSQLException,
                                                                            VdbTransactionException
  {
    VdbStatement stmt = null;
    VdbStatement stmt2 = null;
    VdbStatement stmt3 = null;
    // Type and owner are upper-cased once and reused by all three statements; the object name is
    // kept as given.
    String otype = object.getType ().toUpperCase ();
    String oowner = object.getOwner ().toUpperCase ();
    String oname = object.getName ();
    try
    {
      if (newPrincipals.length > 0)
      {
        stmt = ((VdbSession)session).createStatement("insert into SMP_VDU_PRIVILEGE_TABLE (select "
                                +"principals.principal_id, ?, objects.object_id from smp_vdu_principals_table principals, "
                                +"smp_vdu_objects_table objects where upper(principals.type) = upper(?) "
                                +"AND upper(principals.principal_name) = upper(?) and upper(objects.type) = upper(?) "
                                +"AND upper(objects.owner) = upper(?) AND objects.object_name = ?)");
        stmt.enableBatching();
        for (int i=0;i<newPrincipals.length;i++)
        {
            stmt.clearParameters ();
            stmt.bindParameter (newPerms[i].toUpperCase());
            // Every new principal is treated as an OEM_USER.
            stmt.bindParameter (OEM_USER);
            stmt.bindParameter (newPrincipals[i].toUpperCase());
            stmt.bindParameter (otype);
            stmt.bindParameter (oowner);
            stmt.bindParameter (oname);
            trans.executeDML (stmt);
        } // For newPrincipals
      }

      if (exPrincipal.length > 0)
      {
        stmt2 = ((VdbSession)session).createStatement("update SMP_VDU_PRIVILEGE_TABLE set privilege_string = ? where object_oid in" +
              " (select object_id from smp_vdu_objects_table where upper(type)=upper(?) and upper(owner)=upper(?) " +
              "and object_name=?) and principal_oid in (select principal_id from smp_vdu_principals_table where upper" +
              "(principal_name)=upper(?)) ");
        stmt2.enableBatching();

        for (int i=0;i<exPrincipal.length;i++)
        {
          stmt2.clearParameters ();
          stmt2.bindParameter (exPerms[i].toUpperCase());
          stmt2.bindParameter (otype);
          stmt2.bindParameter (oowner);
          stmt2.bindParameter (oname);
          // The statement compares upper(principal_name) = upper(?), so the name is bound as
          // given.
          stmt2.bindParameter (exPrincipal[i]);

          trans.executeDML (stmt2);
        } // For existing principals
      }

      if (revokePrincipals.length > 0)
      {
        for(int i=0;i<revokePrincipals.length;i++)
          {
                  // Upper-cases the names in place, which changes the caller's array, before they
                  // are compared with upper(principal_name).
                  revokePrincipals[i]=revokePrincipals[i].toUpperCase();
          }
          // The IN clause goes into the SQL text in place of %s; the three object values bound
          // afterwards are then the only markers.
          String inClause =VdbSQLItem.generateInClause("upper(principal_name)",revokePrincipals);
          VdbSQLItem item=new VdbSQLItem("revokePerms","delete from SMP_VDU_PRIVILEGE_TABLE where principal_oid in (select principal_id from smp_vdu_principals_table where (%s)) and object_oid in (select object_id from smp_vdu_objects_table where upper(type)=upper(?) and upper(owner)=upper(?) and object_name=?) ");
          VdbParamList pl=new VdbParamList(new String []{inClause},false);

          String stmStr=item.doSubs(pl);

          stmt3 = ((VdbSession)session).createStatement(stmStr);

          stmt3.bindParameter (otype);
          stmt3.bindParameter (oowner);
          stmt3.bindParameter (oname);
          trans.executeDML (stmt3);

      } // For deleting principals
    }
    finally
    {
      Vdb.forceStatementClose (stmt);
      Vdb.forceStatementClose (stmt2);
      Vdb.forceStatementClose (stmt3);
      stmt = null;
      stmt2 = null;
      stmt3 = null;
    }
  }

  /**
   * Runs the base initialization first and stops with false if it fails, then records the server
   * and domain for later lookups and notifications.
   */
  public boolean initializeService(VxaAppServer appServer, String domName)
  {
    if (super.initializeService(appServer, domName) == false)
      return false;

    this.appServer = appServer;
    this.domainNameString = domName;

    /* A failure to create the application name is ignored */
    try
    {
        // On BadParameterException the static name is left as it was.
        m_emAppname = new EMApplicationName("EMSystem");
    }
    catch (BadParameterException bpe)
    {
    }
    return true;
  }

  /**
   * Checks 'ALL' on the OEM_SUBSYSTEM object named by objectType for an OEM_USER principal; ("u1",
   * "job") checks ALL for OEM_USER/U1/U1 on OEM_SUBSYSTEM/OEM/JOB.
   */
  public boolean isAuthorized(String principalName, String objectType) throws VduNoPrincipalException, VduNoOIDException, VduException
  {
    VduEMOID emoid = new VduEMOID (OEM_USER, principalName.toUpperCase(), principalName.toUpperCase());
    VduEMOID emoid2 = new VduEMOID (OEM_SUBSYSTEM, OEM, objectType.toUpperCase());
    return isAuthorized(emoid, "ALL", emoid2);
  }

  /**
   * Access is granted without a privilege lookup when the principal is a superuser or its name
   * equals the target's owner, ignoring case. Otherwise both ids must exist, or
   * VduNoPrincipalException or VduNoOIDException is thrown, and access needs a row with exactly
   * this privilege, upper-cased; no privilege implies another.
   */
  public boolean isAuthorized (VduEMOID emoid,
                               String strPrivilege, VduEMOID em)
      throws VduNoPrincipalException, VduNoOIDException, VduException
  {
      int OID_PRINCIPAL = 0;
      int OID_OBJECT = 0;
      int rows = 0;
      if (isSuperUser (emoid))
      {
        return true;
      }
      /* Check if the current principal is owner of the target object. */
      if ((em.getOwner()).equalsIgnoreCase (emoid.getName()))
        return true;

      // Both lookups use their own auto-commit sessions, released before the session below is
      // taken.
      OID_PRINCIPAL = getPrincipalOID (emoid);
      OID_OBJECT = getOemOID (em);
      VdbStatement statement = null;
      VdbAutoCommitSession ses = null;

      try
      {
          ses = sessionService.getAutoCommitSession();

      }
      catch(VdbLostConnectionException e)
      {
          throw new RuntimeException("No autocommit sessions available!");
      }
      try
      {
          statement = ((VdbSession)ses).createStatement("select count(*) from smp_vdu_privilege_table where principal_oid = ? and privilege_string = ? and object_oid = ?");
          statement.clearParameters();
          statement.bindParameter(OID_PRINCIPAL);
          statement.bindParameter(strPrivilege.toUpperCase());
          statement.bindParameter(OID_OBJECT);
          // count(*) is read as a single int; any positive count means authorized.
          rows = ((VdbAutoCommitSession)ses).executeSingletonIntQuery(statement);
          closeStatement(statement);
      }
      catch(VdbSQLException e)
      {
        MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", Locale.getDefault());
        throw new VduException (0, bundle.getMessage ("6264", true), EMPTY_STRING_LIST);
      }
      catch(VdbLostConnectionException e)
      {
          VxxtTRACE.out("Lost Connection", 16);
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose (statement);
        sessionService.releaseSession(ses);
        statement = null;
        ses = null;
      }
      if (rows > 0)
        return true;
      return false;
  }

  /**
   * Every privilege must pass; the first failure throws VxxSecurityException, and lookup errors
   * become VxxSecurityException with code 1. An empty array returns true.
   */
  public boolean isAuthorized(VduEMOID principal, String[] privileges, VduEMOID oid) throws VxxSecurityException
  {
      try
      {
          for(int i = 0; i < privileges.length; i++)
          {
            if(isAuthorized(principal, privileges[i], oid) != true)
            {
              throw new VxxSecurityException();
            }
          }
      }
      catch(VduNoPrincipalException e)
      {
          throw new VxxSecurityException(1, e.reason);
      }
      catch(VduNoOIDException e)
      {
          throw new VxxSecurityException(1, e.reason);
      }
      catch(VduException e)
      {
          throw new VxxSecurityException(1, e.reason);
      }
      return true;
  }

  /**
   * Counts 'IS' rows for the principal on the built-in superuser object in one query. A missing
   * principal or object just makes the count zero, so the answer is false rather than an
   * exception.
   */
  public boolean isSuperUser(VduEMOID emoid) throws VduNoPrincipalException, VduNoOIDException, VduException
  {
      VdbStatement statement = null;
      VdbAutoCommitSession ses = null;
      try
      {
          ses = sessionService.getAutoCommitSession();

      }
      catch(VdbLostConnectionException e)
      {
          throw new RuntimeException("No autocommit sessions available!");
      }
      try
      {
        // Type and name are bound upper-cased; the superuser object is named by literals in the
        // SQL rather than through oemSuperuserOID.
        statement = ((VdbSession)ses).createStatement(
            "select count(*) from smp_vdu_privilege_table where principal_oid in " +
            "(select principal_id from SMP_VDU_PRINCIPALS_TABLE where type = ? AND principal_name = ?) " +
            "AND object_oid in (select object_id from SMP_VDU_OBJECTS_TABLE where type = 'OEM_SUBSYSTEM' " +
            "AND owner = 'OEM' AND object_name = 'OEM_SUPERUSER') " +
            "AND privilege_string = 'IS'");

          statement.clearParameters();
          statement.bindParameter(emoid.getType ().toUpperCase ());
          statement.bindParameter(emoid.getName ().toUpperCase ());
          int rows = ((VdbAutoCommitSession)ses).executeSingletonIntQuery(statement);
          closeStatement(statement);
          if(rows > 0)
            return true;
          return false;
      }
      catch(VdbSQLException e)
      {
          VxxtTRACE.out(e.reason, 16);
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      catch(VdbLostConnectionException e)
      {
          VxxtTRACE.out("Lost Connection", 16);
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose (statement);
        sessionService.releaseSession(ses);
        ses = null;
      }
  }

  /**
   * Resolves the key's principal first and turns the lookup exceptions into
   * VxxInvalidOEMKeyException with messages in the key's locale.
   */
  public boolean isSuperUser (VxxOEMKey okey) throws VxxInvalidOEMKeyException, VdbLostConnectionException, VduException
  {
    VduEMOID emoida = sessionService.getPrincipalForOEMKey (okey);
    MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", VxxLocale.getLocale (okey.locale));
    try
    {
      return isSuperUser (emoida);
    }
    catch  (VduNoPrincipalException e)
    {
      String str = new String (bundle.getMessage ("6251", true));
      throw new VxxInvalidOEMKeyException (str);
    }
    catch  (VduNoOIDException e)
    {
      String str = new String (bundle.getMessage ("6260", true));
      throw new VxxInvalidOEMKeyException (str);
    }
  }

  /**
   * Looks a principal up by upper-cased name across all types and returns an id with the stored
   * type and the name as both owner and name. With rows of several types the last one read wins;
   * no row throws VduNoPrincipalException.
   */
  public VduEMOID isValidPrincipal(String strPrincipal)
    throws VduNoPrincipalException, VduException
  {
    VduEMOID OID = null;
    VdbStatement statement = null;
    VdbAutoCommitSession ses = null;
    try
    {
      ses = sessionService.getAutoCommitSession();
    }
    catch(VdbLostConnectionException e)
    {
      throw new RuntimeException("No autocommit sessions available!");
    }
    try
    {
      statement = ((VdbSession)ses).createStatement("select principal_name, type from smp_vdu_principals_table where principal_name = ?");
      statement.clearParameters();
      statement.bindParameter (strPrincipal.toUpperCase ());
      VdbResultSet rs = ((VdbAutoCommitSession)ses).executeQuery(statement);
      int typeColumn = rs.findColumn("TYPE");
      int nameColumn = rs.findColumn("PRINCIPAL_NAME");
      // The name is read back from the row, so the returned id carries the stored case.
      while (rs.next ())
      {
        String name = rs.getString (nameColumn);
        OID = new VduEMOID (rs.getString (typeColumn), name, name);
      }
      closeStatement(statement);
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out(e.reason, 16);
      throw new VduException (0, e.reason, EMPTY_STRING_LIST);
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("Lost Connection", 16);
      throw new VduException (0, e.reason, EMPTY_STRING_LIST);
    }
    finally
    {
      Vdb.forceStatementClose(statement);
      sessionService.releaseSession(ses);
      ses = null;
    }
    if (OID == null)
    {
      MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", Locale.getDefault());
      VduEMOID emoid = new VduEMOID (OEM_USER, strPrincipal.toUpperCase(), strPrincipal.toUpperCase());
      throw new VduNoPrincipalException (bundle.getMessage("6253", true), emoid);
    }

    return OID;
  }

  /**
   * Clears references and deregisters from the ORB, ignoring a missing registration.
   */
  public void killService()
  {
    appServer = null;
    domainNameString = null;

    // The monitors are nulled here, so a later call to a method that synchronizes on them throws
    // NullPointerException.
    monitorForObjectsTable   = null;
    monitorForPrincipalTable = null;

    try
      {
        VxaAppServer.ORB ().deregister (m_vxxoName, m_tieObj);
      }
      catch (VxxoNameNotFoundException e)
      {
      }
  }

  /**
   * Names of all principals of every type.
   */
  public VduPrincipalsList listPrincipals() throws VdbLostConnectionException, VduException
  {
    return listPrincipals(false);
  }

  /**
   * The key is only validated; every principal is listed regardless of who asks.
   */
  public VduPrincipalsList listPrincipals (VxxOEMKey okey) throws   VxxInvalidOEMKeyException, VdbLostConnectionException, VduException
  {
    sessionService.getPrincipalForOEMKey (okey);
    return listPrincipals();
  }


  /**
   * jobEventOnly true lists, from the administrators view, superusers plus principals with both
   * job and event access; false lists every principal row. A lost connection during the query
   * passes to the caller as declared.
   */
  public VduPrincipalsList listPrincipals(boolean jobEventOnly) throws VdbLostConnectionException,VduException
  {
    int rowc = 0;
    String[] slist = null;
    VxxqGenericQueue retqueue = new VxxqGenericQueue();
    VdbStatement statement = null;
    VdbAutoCommitSession ses = null;
    try
    {
      ses = sessionService.getAutoCommitSession();
    }
    catch(VdbLostConnectionException e)
    {
      throw new RuntimeException("No autocommit sessions available!");
    }
    try
    {
        // The same loop reads PRINCIPAL_NAME from whichever statement was built.
        if(jobEventOnly)
        {
           statement = ((VdbSession)ses).createStatement("select principal_name from smp_view_vdu_administrators where (superuser = 1) or ((job_system = 1) and (event_system = 1))");
        }
        else
        {
           statement = ((VdbSession)ses).createStatement("select principal_name from smp_vdu_principals_table");
        }
        VdbResultSet rs = ((VdbAutoCommitSession)ses).executeQuery(statement);
        int principalColumn = rs.findColumn("PRINCIPAL_NAME");
        while (rs.next ())
        {
            retqueue.enqueue(rs.getString(principalColumn));
            rowc++;
        }
        closeStatement(statement);
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out(new String ("SQL Exception while creating statements"), 16);
      VxxtTRACE.out(new String ("Reason : " + e.reason), 16);
      VxxtTRACE.out(new String ("Stmt   : " + e.sqlStmt), 16);
      VxxtTRACE.out(new String ("error  : " + e.errorCode), 16);
      throw new VduException (0, e.reason, EMPTY_STRING_LIST);
    }
    finally
    {
      Vdb.forceStatementClose(statement);
      sessionService.releaseSession(ses);
      ses = null;
      statement = null;
    }

    // The array is sized by the counted rows and filled in query order from the queue.
    slist = new String[rowc];
    for (int i=0;i<rowc;i++)
    slist[i]=(String)retqueue.dequeue();
    return new VduPrincipalsList(slist);
  }


  /**
   * Validates the key, then lists only superusers and principals with both job and event access.
   */
  public VduPrincipalsList listPrincipalsJobEvent(VxxOEMKey okey) throws VxxInvalidOEMKeyException, VdbLostConnectionException, VduException
  {
      sessionService.getPrincipalForOEMKey (okey);
      return listPrincipals(true);
  }

  /**
   * Lists principals holding 'ALL' on the named OEM_SUBSYSTEM object plus all superusers, once the
   * caller passes isAuthorized for 'ALL' on that object. A missing object during the listing
   * yields an empty array.
   */
  public VduEMOID[] listPrincipalsWithAccess (VxxOEMKey okey, String objName) throws VduNoPrincipalException, VduNoOIDException, VduUnAuthorizedAccessException, VxxInvalidOEMKeyException, VdbLostConnectionException, VduException
  {
    VduEMOID objEmoid = new VduEMOID (OEM_SUBSYSTEM, OEM, objName);
    VduEMOID emoida = sessionService.getPrincipalForOEMKey (okey);
    MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", VxxLocale.getLocale (okey.locale));
    // Failures of this check, such as a missing caller principal or object, propagate as declared.
    if (isAuthorized (emoida, "ALL", objEmoid))
    {
      VduEMOID[] retValue = new VduEMOID[0];
      try
      {
        // The superusers come from the 'IS' branch of the query in getPrincipalsForObject.
        retValue = getPrincipalsForObject (objEmoid, "ALL");
      }
      catch  (VduNoOIDException e)
      {
        e.reason = bundle.getMessage ("6253", true);
      }
      return retValue;
    }
    else
    {
      String str = new String (bundle.getMessage ("6259", true));
      VduOID oid = new VduOID (emoida.getType(), emoida.getName(), emoida.getName());
      throw new VduUnAuthorizedAccessException (str,oid);
    }
  }

  /**
   * Calls SMP_VDU.getAllUserDetails, which returns four arrays: names, then administer, job and
   * event flags. Element j of each flag array describes name j, and a flag is true when greater
   * than zero. The RuntimeException handler only traces and rethrows, so cast and index errors
   * reach the caller unchanged.
   */
  public VduPrincipalDetails[] listPrincipalsWithDetails(VxxOEMKey okey)
      throws VxxInvalidOEMKeyException, VduUnAuthorizedAccessException, VdbLostConnectionException, VduException
  {
    VduPrincipalDetails [] details = null;
    sessionService.getPrincipalForOEMKey(okey);
    VdbAutoCommitSession ses = null;
    VdbCallableStatement cs  = null;
    int proctype = 0;
    String []    userNameList = null;
    BigDecimal[] adminList = null;
    BigDecimal[] jobList = null;
    BigDecimal[] eventList = null;
    try
    {
      ses = sessionService.getAutoCommitSession();
      cs = ((VdbSession)ses).createCallableStatement("begin SMP_VDU.getAllUserDetails(?,?,?,?); end;");
      // The four outputs are registered at positions 1 to 4 in the same order they are read back.
      cs.registerOutParameter(++proctype,Types.ARRAY,"SMP_VD_STRINGARRAY");
      cs.registerOutParameter(++proctype,Types.ARRAY,"SMP_VD_INTEGERARRAY");
      cs.registerOutParameter(++proctype,Types.ARRAY,"SMP_VD_INTEGERARRAY");
      cs.registerOutParameter(++proctype,Types.ARRAY,"SMP_VD_INTEGERARRAY");
      ses.executeQuery(cs);

      userNameList = (String[])(cs.getArrayObject(1));
      adminList  = (BigDecimal[])(cs.getArrayObject(2));
      jobList    = (BigDecimal[])(cs.getArrayObject(3));
      eventList  = (BigDecimal[])(cs.getArrayObject(4));

      // Sized by the name array; each flag array must be at least as long.
      details = new VduPrincipalDetails[userNameList.length];

      for(int j = 0; j < userNameList.length; j++)
      {
        boolean administerAccess = adminList[j].intValue() > 0;
        boolean jobAccess        = jobList[j]  .intValue() > 0;
        boolean eventAccess      = eventList[j].intValue() > 0;
        details[j] = new VduPrincipalDetails(userNameList[j],administerAccess,jobAccess,eventAccess);
      }
      return details;
    }
    catch  (VdbSQLException e)
    {
      e.printStackTrace ();
      throw new VduException (0, e.reason, EMPTY_STRING_LIST);
    }
    catch(RuntimeException e)
    {
      VxxtTRACE.out("Critical exception: " + e.getMessage());
      e.printStackTrace();
      throw e;
    }
    finally
    {
      Vdb.forceStatementClose(cs);
      adminList = jobList = eventList = null;
      if (ses != null)
      {
          sessionService.releaseSession(ses);
      }
    }
  }

  /**
   * Sends a type 1 security notification to every given user and to the new owner, adding the
   * owner only when not already among the users (names compared ignoring case). The body carries
   * the object's name and type, its previous owner under "originalOwner", and the new owner.
   */
  private void postOwnerChangeNotification (VdbTransactionSession session, VdbReadWriteTransaction trans,
                                            VduEMOID obj, VduEMOID[] users, String newOwner)
                                            throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    boolean nho = false;
    Vector vdiAddresses;

    vdiAddresses = new Vector ();
    for (int h = 0; h < users.length; h++)
    {
      vdiAddresses.addElement (new VdiAddress (users[h].getName(),
                                             m_emAppname.getName(), false));
      // nho records whether the new owner already has an address, so nobody gets two.
      if ((users[h].getName()).equalsIgnoreCase (newOwner) == true)
      {
        nho = true;
      }
    }

    // The new owner is added with the same application name as the other addresses.
    if (nho == false)
    {
      vdiAddresses.addElement (new VdiAddress (newOwner,
                                             m_emAppname.getName(), false));
    }

    VdiAddress[] vdiUIDs = new VdiAddress[vdiAddresses.size ()];
    vdiAddresses.copyInto (vdiUIDs);
    vdiAddresses = null;

    //------------------[ Notification Details ] ----------------------------
    String NOTIFICATION_MSG_SECRECY_KEY = "originalOwner";
    String NOTIFICATION_MSG_OBJECT_NAME_KEY = "name";
    String NOTIFICATION_MSG_OBJECT_TYPE_KEY = "type";
    String NOTIFICATION_MSG_OBJECT_OWNER_KEY = "owner";

    String NOTIFICATION_MSG_OBJECT_NAME = obj.getName();
    String NOTIFICATION_MSG_OBJECT_TYPE = obj.getType();
    String NOTIFICATION_MSG_SECRECY     = obj.getOwner();
    //------------------------------------------------------------------------
    postSecurityNotification (session, trans, vdiUIDs, 1,
                              new VdiNameValuePair[] {
                              new VdiNameValuePair(NOTIFICATION_MSG_OBJECT_NAME_KEY, NOTIFICATION_MSG_OBJECT_NAME),
                              new VdiNameValuePair(NOTIFICATION_MSG_OBJECT_TYPE_KEY, NOTIFICATION_MSG_OBJECT_TYPE),
                              new VdiNameValuePair(NOTIFICATION_MSG_SECRECY_KEY, NOTIFICATION_MSG_SECRECY),
                              new VdiNameValuePair(NOTIFICATION_MSG_OBJECT_OWNER_KEY, newOwner)
                              });
  }

  /**
   * Sends a type 2 security notification with the object's owner, name and type to the given
   * addresses.
   */
  private void postPermissionChangeNotification (VdbTransactionSession session,
      VdbReadWriteTransaction trans,
      VdiAddress[] aUIDs, VduEMOID obj)
      throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    //------------------[ Notification Details ] ----------------------------
    String NOTIFICATION_MSG_SECRECY_KEY = "owner";
    String NOTIFICATION_MSG_OBJECT_NAME_KEY = "name";
    String NOTIFICATION_MSG_OBJECT_TYPE_KEY = "type";

    String NOTIFICATION_MSG_OBJECT_NAME = obj.getName();
    String NOTIFICATION_MSG_OBJECT_TYPE = obj.getType();
    String NOTIFICATION_MSG_SECRECY     = obj.getOwner();
    //------------------------------------------------------------------------
    postSecurityNotification (session, trans, aUIDs, 2,
                              new VdiNameValuePair[] {
                              new VdiNameValuePair(NOTIFICATION_MSG_SECRECY_KEY, NOTIFICATION_MSG_SECRECY),
                              new VdiNameValuePair(NOTIFICATION_MSG_OBJECT_NAME_KEY, NOTIFICATION_MSG_OBJECT_NAME),
                              new VdiNameValuePair(NOTIFICATION_MSG_OBJECT_TYPE_KEY, NOTIFICATION_MSG_OBJECT_TYPE)
                            });
  }


  /**
   * Wraps the body in a non-persistent VdiNotification with empty source fields and a timestamp
   * from VxxTimeStamp(0L, 0), addresses it to aUIDs in this service's domain, and passes it to
   * Notify together with the caller's session and transaction.
   */
  private void postSecurityNotification (VdbTransactionSession session,
                                         VdbReadWriteTransaction trans, VdiAddress[] aUIDs, int msgType,
                                         VdiNameValuePair[] body)
                                            throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    final String SOURCE_APP = "";
    final String SOURCE_IP = "";
    final boolean PERSISTENT = false;

    // Timestamp and time zone of the notification are both taken from this object.
    VxxTimeStamp ts = new VxxTimeStamp(0L, 0);
    VdiNotification notm = new VdiNotification(0,                                  // - notification id,
                                               6,                                  // - manager type that generated the notification
                                               msgType,                            // - Type Of Msg Sent
                                               new String(SOURCE_APP),             // - sourceApplication,
                                               new String(SOURCE_IP),              // - sourceIP,
                                               new String(""),                     // - sourceContext
                                               ts.TimeStamp,                       // - time stamp of event, msecs
                                               ts.TimeZone,                        // - time zone of event
                                               PERSISTENT,                         // - persistent flag
                                               body);
    // Notify receives the caller's session and transaction, so it runs inside the same transaction
    // as the caller's DML.
    this.Notify (
                 session,
                 trans,
                 new VdiAddressedNotification ( notm,                        // - notification
                                               aUIDs,                       // - destination
                                               domainNameString));          // - domain
  }

  /**
   * Returns every notification unchanged.
   */
  protected VdiAddressedNotification processNotification(
                                                         VdbTransactionSession     session,
                                                         VdbReadWriteTransaction trans,
                                                         VdiAddressedNotification   notify) throws VdiNotificationException, VdbSQLException,
                                                                                                  VdbLostConnectionException, VdbTransactionException
  {
    return (notify);
  }




  /**
   * Accepts every operation without acting on it.
   */
  protected boolean processOperation(
                                     VdbTransactionSession    session,
                                     VdbReadWriteTransaction trans,
                                     VdiOperation            op) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    return (true);
  }


  /**
   * Superuser-only: checks that newOwner exists, then asks each listed manager to reassign each of
   * its objects. Failures do not stop the loops; reason[0] of each VduReassignmentException is
   * collected, and if any were collected one combined exception is thrown at the end.
   * Reassignments that succeeded are not undone here.
   */
  public void reassignObjects (VxxOEMKey okey, VduMgrOwnedObject[] list, String newOwner)
    throws VduNoSuchPrincipalException, VduUnAuthorizedAccessException, VxxInvalidOEMKeyException, VdbLostConnectionException,
    VduReassignmentException, VduException
  {
    VduEMOID emoida = sessionService.getPrincipalForOEMKey (okey);
    Locale locale = VxxLocale.getLocale (okey.locale);
    MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", locale);
    try
    {
      // Check if person is superuser.
      if (isAuthorized (emoida, "IS", oemSuperuserOID) == true)
      {
        try
        {
          // An unknown new owner is reported as VduNoSuchPrincipalException before any manager is
          // called.
          isValidPrincipal (newOwner);
        }
        catch  (VduNoPrincipalException vnpe)
        {
          throw new VduNoSuchPrincipalException (newOwner);
        }

        // Now let's delegate the reassign process to individual managers.
        java.util.Vector newReassignObject = new java.util.Vector();
        for (int i = 0; i < list.length; i++)
        {
          String mgrIntfName = list[i].strManager;
          VduOwnedObject[] vOwnedObj = list[i].arrayObjects;
          // The manager is resolved by the name in the list, with no isLocal check.
          VduPrincipalStatusInterface pInt = ((VduPrincipalStatusInterface)(appServer.getReference (mgrIntfName)));

          for (int j = 0; j < vOwnedObj.length; j++)
          {
            try
            {
              VxxtTRACE.out("Reassigning " + vOwnedObj[j].strName + " in " + mgrIntfName + " to " + newOwner, 2);
              pInt.reassignObject (okey, vOwnedObj[j], newOwner, locale);
            }
            catch (VduReassignmentException vre)
            {
              VxxtTRACE.out("Detected reassignment exception: " + vre.reason[0].strReason, 2);
              // Only the first failure record of each exception is kept.
              newReassignObject.addElement (vre.reason[0]);
            }
          } // for each object
        } // for each manager
        // The combined exception holds the collected records in the order they occurred.
        if (newReassignObject.size() > 0)
        {
          VduReassignmentException reNew = new VduReassignmentException (new VduReassignmentFailure[newReassignObject.size ()]);
          newReassignObject.copyInto (reNew.reason);
          throw reNew;
        }
      }
      else
      {
        String str = new String (bundle.getMessage ("6257", true));
        VduOID oid = new VduOID (emoida.getType (), emoida.getName (), emoida.getName ());
        throw new VduUnAuthorizedAccessException (str, oid);
      }
    }
    catch  (VduNoPrincipalException e)
    {
      throw new VxxInvalidOEMKeyException (bundle.getMessage ("6252", true));
    }
    catch  (VduNoOIDException e)
    {
      throw new VxxInvalidOEMKeyException (bundle.getMessage ("6252", true));
    }

  }


  /**
   * Changes an object's owner through the caller's transaction and notifies the principals holding
   * any of the existPrincipals privileges on it, plus the new owner. existPrincipals is passed as
   * the privilege list to getPrincipalsForObject.
   */
  public void reassignOwner (VdbTransactionSession session, VdbReadWriteTransaction trans, VduEMOID emoid, String newOwner, String[] existPrincipals) throws VduDuplicateOIDException, VduNoPrincipalException, VduException
  {
    VdbStatement statement = null;

    // An unknown newOwner throws VduNoPrincipalException before any lock or query.
    isValidPrincipal (newOwner);

    synchronized (monitorForObjectsTable)
    {
      // The principals to notify are read through auto-commit sessions, before the object row is
      // locked.
      try
      {
        // Principals holding any of the given privileges on the object.
        VduEMOID[] addedUsers = getPrincipalsForObject (emoid, existPrincipals);

        // First lock the object via FOR UPDATE.
        statement = ((VdbSession)session).createStatement ("select object_id from smp_vdu_objects_table where type = ? and owner = ? and object_name = ? for update");
        statement.clearParameters ();
        statement.bindParameter (emoid.getType ().toUpperCase ());
        statement.bindParameter (emoid.getOwner ().toUpperCase ());
        statement.bindParameter (emoid.getName());
        // FOR UPDATE locks the object row until the caller's transaction ends; the singleton query
        // returns its id.
        int oid = ((VdbReadWriteTransaction)trans).executeSingletonIntQuery (statement);
        closeStatement (statement);

        statement = ((VdbSession)session).createStatement ("update smp_vdu_objects_table set owner = ? where object_id = ?");
        statement.clearParameters ();
        statement.bindParameter (newOwner.toUpperCase ());
        statement.bindParameter (oid);
        // The update matches by id, so it changes exactly the row locked above.
        trans.executeDML (statement);

        postOwnerChangeNotification (session, trans, emoid, addedUsers, newOwner);
      }
      catch (VdbSQLException sqle)
      {
        // A uniqueness violation is mapped to VduDuplicateOIDException naming the object; other
        // SQL errors become VduException.
        if (sqle.oracleError == Vdb.UniquenessConstraint)
        {
          MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", Locale.getDefault());
          throw new VduDuplicateOIDException (bundle.getMessage ("6262", true), new VduOID (emoid.getType(), emoid.getOwner(), emoid.getName()));
        }
        VxxtTRACE.out(sqle.toString(), 16);
        throw new VduException (0, sqle.reason, EMPTY_STRING_LIST);
      }
      catch (VdbLostConnectionException le)
      {
        throw new VduException (0, le.reason, EMPTY_STRING_LIST);
      }
      catch (VdbTransactionException tr)
      {
        throw new VduException (0, tr.reason, EMPTY_STRING_LIST);
      }
      catch (VduNoOIDException io)
      {
        throw new VduException (0, io.toString(), EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose (statement);
        statement = null;
      }
    }
  }

  /**
   * Inserts an object row with the next sequence id, upper-cased type and owner, and the name as
   * given, through the caller's transaction. Any SQL error, not only a duplicate, becomes
   * VduDuplicateOIDException.
   */
  public boolean registerObject(VdbTransactionSession session, VdbReadWriteTransaction trans, VduEMOID emoid)   throws VduDuplicateOIDException, VduException
  {
      VdbStatement statement = null;
      try
      {
          statement = ((VdbSession)session).createStatement("insert into SMP_VDU_OBJECTS_TABLE "
                         + "(object_id, type, owner, object_name) "
                         + "values (SMP_VDU_OBJECTS_SEQUENCE.NEXTVAL, ?, ?, ?)");
          statement.clearParameters();
          statement.bindParameter (emoid.getType ().toUpperCase ());
          statement.bindParameter (emoid.getOwner ().toUpperCase ());
          statement.bindParameter (emoid.getName ());
          trans.executeDML(statement);
          /* clean up statements. */
          closeStatement(statement);
      }
      catch(VdbSQLException e)
      {
          // The reported id is upper-cased the same way as the values that were bound.
          MessageBundle bundle = MessageBundle.getMessageBundle("Vd", Locale.getDefault());
         VduOID oid = new VduOID(emoid.getType().toUpperCase(), emoid.getOwner().toUpperCase(), emoid.getName());
          throw new VduDuplicateOIDException(bundle.getMessage("6262", true), oid);
      }
      catch(VdbLostConnectionException e)
      {
          VxxtTRACE.out("Lost Connection", 16);
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      catch(VdbTransactionException e)
      {
          VxxtTRACE.out("Lost Connection", 16);
          e.printStackTrace();
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose(statement);
        statement = null;
      }
      return true;
  }

  /**
   * Same insert in its own auto-commit session, so the row is committed when this returns true.
   */
  public boolean registerObject (VduEMOID emoid)
      throws VduDuplicateOIDException, VduException
  {
      VdbStatement statement = null;
      VdbAutoCommitSession ses = null;
      try
      {
          ses = sessionService.getAutoCommitSession();
      }
      catch(VdbLostConnectionException e)
      {
          throw new RuntimeException("No autocommit sessions available!");
      }
      try
      {
          statement = ((VdbSession)ses).createStatement("insert into SMP_VDU_OBJECTS_TABLE "
                         + "(object_id, type, owner, object_name) "
                         + "values (SMP_VDU_OBJECTS_SEQUENCE.NEXTVAL, ?, ?, ?)");
          statement.clearParameters();
          statement.bindParameter (emoid.getType ().toUpperCase ());
          statement.bindParameter (emoid.getOwner ().toUpperCase ());
          statement.bindParameter (emoid.getName ());
          ((VdbAutoCommitSession)ses).executeDML(statement);
          /* clean up statements. */
          closeStatement(statement);

      }
      catch(VdbSQLException e)
      {
          MessageBundle bundle = MessageBundle.getMessageBundle("Vd", Locale.getDefault());
          VduOID oid = new VduOID(emoid.getType().toUpperCase(), emoid.getOwner().toUpperCase(), emoid.getName());
          throw new VduDuplicateOIDException(bundle.getMessage("6262", true), oid);
      }
      catch(VdbLostConnectionException e)
      {
          VxxtTRACE.out("Lost Connection", 16);
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose(statement);
        sessionService.releaseSession(ses);
        ses = null;
        statement = null;
      }
      return true;
  }

  /**
   * Inserts each object with one prepared statement through the caller's transaction; counter
   * lives outside the loop so the catch can name the object that failed, and earlier inserts stay
   * pending for the caller.
   */
  public boolean registerObjects (VdbTransactionSession session, VdbReadWriteTransaction trans, VduEMOID[] emoid)  throws VduDuplicateOIDException, VduException
  {
      VdbStatement statement = null;
      int counter = 0;
      try
      {
          statement = ((VdbSession)session).createStatement("insert into SMP_VDU_OBJECTS_TABLE "
                         + "(object_id, type, owner, object_name) "
                         + "values (SMP_VDU_OBJECTS_SEQUENCE.NEXTVAL, ?, ?, ?)");
          for(counter = 0; counter < emoid.length; counter++)
          {
              statement.clearParameters();
              statement.bindParameter (emoid[counter].getType ().toUpperCase ());
              statement.bindParameter (emoid[counter].getOwner ().toUpperCase ());
              statement.bindParameter (emoid[counter].getName ());
              trans.executeDML(statement);
          }
          /* clean up statements. */
          closeStatement(statement);
          statement = null;
      }
      catch(VdbSQLException e)
      {
          MessageBundle bundle = MessageBundle.getMessageBundle("Vd", Locale.getDefault());
          // counter still points at the element whose insert failed.
          VduOID oid = new VduOID(emoid[counter].getType().toUpperCase(), emoid[counter].getOwner().toUpperCase(), emoid[counter].getName());
          throw new VduDuplicateOIDException(bundle.getMessage("6262", true), oid);
      }
      catch(VdbLostConnectionException e)
      {
          VxxtTRACE.out("Lost Connection", 16);
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      catch(VdbTransactionException e)
      {
          VxxtTRACE.out("Lost Connection", 16);
          e.printStackTrace();
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose(statement);
        statement = null;
      }
      return true;
  }

  /**
   * Returns a transaction session taken through getTxnSession.
   */
  private void releaseTxnSession(VdbTransactionSession session)
  {
    sessionService.releaseSession(session);
  }


  /**
   * Deletes a principal in its own transaction. Refused when the principal is logged in (asked of
   * the "vds" service), when the caller is not a superuser, or when any listening module reports
   * objects the principal owns. Otherwise local listeners are told, the principal row is deleted
   * and committed, and the principal's sessions are logged out; the method is synchronized, so
   * removals never overlap.
   */
  public synchronized boolean removePrincipal (VxxOEMKey okey, String principalName)
    throws VduUnAuthorizedAccessException, VduActiveSessionException,
    VduOwnedObjectsException, VxxInvalidOEMKeyException, VdbLostConnectionException, VduException
  {
    // Replaced again below; it is also reset by the getOwnedObjects call this method makes.
    secondaryQueue = new VxxqGenericQueue();
    VduEMOID emoida = sessionService.getPrincipalForOEMKey (okey);
    VdbStatement statement = null;
    VdbTransactionSession session = null;
    VdbReadWriteTransaction trans = null;
    try
    {
      // Cannot remove a principal that is logged in.
      if (((VdsImpl)(appServer.getReference ("vds"))).isLoggedIn (principalName) == true)
      {
        // Checked before a transaction session is taken, so this refusal needs no rollback.
        MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", VxxLocale.getLocale (okey.locale));
        String str = new String (bundle.getMessage ("6255", true));
        VduOID oid = new VduOID (" ", principalName.toUpperCase(), " ");
        throw new VduActiveSessionException (str, oid);
      }

      // Taken straight from sessionService rather than through getTxnSession.
      session = sessionService.getTransactionSession();
      trans   =  session.startReadWriteTransaction();

      // Check if person is superuser.

      if (isAuthorized (emoida, "IS", oemSuperuserOID))
      {
        // Refuse while the principal still owns objects in any listening module.
        VduMgrOwnedObject[] removeObjects = getOwnedObjects (okey, principalName);
        // getOwnedObjects repeats the superuser check and refuses when callers name themselves,
        // throwing VduUnAuthorizedAccessException.
        if ((removeObjects != null) && (removeObjects.length > 0))
        {
          MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", VxxLocale.getLocale (okey.locale));
          throw new VduOwnedObjectsException (principalName,
                                              removeObjects, bundle.getMessage("6001", true));
        }

        VxxtTRACE.out("**** Principal " + principalName + " owns: ", 2);

        // Notify the registered modules, walking a copy of the listener queue.
        secondaryQueue = (VxxqGenericQueue)listenerQueue.clone();

        String intfName  = null;
        // The clone is drained, leaving the listener queue intact; only local modules are called,
        // inside this transaction.
        while ((intfName = (String)secondaryQueue.dequeue()) != null )
        {
          if ((appServer.isLocal (intfName))==true)
          {
            ((VduPrincipalStatusInterface)(appServer.getReference (intfName))).principalDeleted (session, trans, okey, principalName.toUpperCase());
          }
        }
        secondaryQueue = null;

        statement = ((VdbSession)session).createStatement ("delete from smp_vdu_principals_table where principal_name = ?");
        statement.bindParameter (principalName.toUpperCase());
        trans.executeDML (statement);
        // The commit comes before the logout, so sessions are ended only once the delete is
        // permanent.
        trans.executeCommit();
        closeStatement (statement);
        statement = null;
        // Ends every session of the removed principal.
        sessionService.logoutAllSessions(principalName);
        return true;
      }
      else
      {
        MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", VxxLocale.getLocale (okey.locale));
        String str = new String(bundle.getMessage("6254", true));
        VduOID oid = new VduOID(emoida.getType(), emoida.getName(), emoida.getName());
        throw new VduUnAuthorizedAccessException (str, oid);
      }
    }
    catch (VduNoPrincipalException e)
    {
      VxxtTRACE.out("VduDriver : Principal deletion failed ", 16);
      VxxtTRACE.out("VduDriver : Could not find principal associated with key!!!", 16);
      throw new VduException (0, e.toString(), EMPTY_STRING_LIST);
    }
    catch (VduNoOIDException e)
    {
      VxxtTRACE.out("VduNoOIDException should not be caught here!", 16);
      VxxtTRACE.out("Reason : " + e.reason, 16);
      VxxtTRACE.out("Object type : " + e.oid.getType(), 16);
      VxxtTRACE.out("Object owner : " + e.oid.getOwner(), 16);
      VxxtTRACE.out("Object name : " + e.oid.getName(), 16);
      throw new VduException (0, e.toString(), EMPTY_STRING_LIST);
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out ("VduDriver : Principal deletion failed with VdbSQLException");
      VxxtTRACE.out ("Reason : " + sqle.reason);
      VxxtTRACE.out (sqle);
      throw new VduException (0, sqle.toString(), EMPTY_STRING_LIST);
    }
    catch (VdbLostConnectionException le)
    {
      VxxtTRACE.out ("VduDriver : Principal deletion failed with VdbLostConnectionException");
      VxxtTRACE.out ("Reason : " + le.reason);
      VxxtTRACE.out (le);
      throw new VduException (0, le.toString(), EMPTY_STRING_LIST);
    }
    catch (VdbTransactionException trE)
    {
      VxxtTRACE.out ("VduDriver : Principal deletion failed with VdbTransactionException");
      VxxtTRACE.out ("Reason : " + trE.reason);
      VxxtTRACE.out (trE);
      throw new VduException (0, trE.toString(), EMPTY_STRING_LIST);
    }
    catch (java.lang.RuntimeException re)
    {
      // Any unchecked failure, including those from listener modules, is wrapped in
      // VxxtRuntimeException.
      re.printStackTrace ();
      throw new VxxtRuntimeException (re);
    }
    finally
    {
      // Rollback, close and release run on every exit, including the successful one.
      Vdb.forceTransactionRollback (trans);
      trans = null;
      Vdb.forceStatementClose (statement);
      statement = null;
      sessionService.releaseSession(session);
      session = null;
    }
  }

  /**
   * Deletes every privilege row linking the user to the object, then sends a permission-change
   * notification to that user, all through the caller's transaction. Values are bound as given,
   * without upper-casing, so they must already match the stored case.
   */
  public void revokeAllAuthorization (VdbTransactionSession session, VdbReadWriteTransaction trans, VduEMOID user, VduEMOID obj)
                        throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    VdbStatement statement = null;

    try
    {
      statement = ((VdbSession)session).createStatement ("delete from SMP_VDU_PRIVILEGE_TABLE where " +
                                                                    " principal_oid IN (select principal_id from smp_vdu_principals_table where principal_name = ? AND type = ?) " +
                                                                    "AND  object_oid IN (select object_id from SMP_VDU_OBJECTS_TABLE where type = ? AND owner = ? AND object_name = ?)");
      // Bind order follows the SQL: principal name before type, then object type, owner and name.
      statement.bindParameter (user.getName());
      statement.bindParameter (user.getType());
      statement.bindParameter (obj.getType());
      statement.bindParameter(obj.getOwner());
      statement.bindParameter(obj.getName());
      trans.executeDML (statement);

      // Notify the principal of the permission change.
      postPermissionChangeNotification (session, trans, new VdiAddress[] {
                                        new VdiAddress (user.getName (), m_emAppname.getName (), false)}, obj);
    }
    finally
    {
        Vdb.forceStatementClose(statement);
        statement = null;
    }

  }

  /**
   * Deletes one privilege row through the caller's transaction. The principal and object ids are
   * looked up through separate auto-commit sessions, not the caller's transaction. Any SQL error
   * is reported as VduDuplicateOIDException; both monitors are held for the whole call.
   */
  public boolean revokeAuthorization(VdbTransactionSession session, VdbReadWriteTransaction trans, VduEMOID emoid1, String strPrivilege, VduEMOID emoid2)
        throws VduNoOIDException, VduNoPrincipalException, VduDuplicateOIDException, VduException
  {
      int OID_PRINCIPAL = 0;
      int OID_OBJECT = 0;
      // Principal monitor first, then objects monitor; the other revoke overloads take them in the
      // same order.
      synchronized (monitorForPrincipalTable)
      {
      synchronized (monitorForObjectsTable)
      {
      // Missing ids throw VduNoPrincipalException or VduNoOIDException before any delete.
      OID_PRINCIPAL = getPrincipalOID(emoid1);
      OID_OBJECT = getOemOID(emoid2);
      VdbStatement statement = null;
      try
      {
          statement = ((VdbSession)session).createStatement("delete from SMP_VDU_PRIVILEGE_TABLE where "
                         + "principal_oid = ? AND privilege_string = ? AND object_oid = ?");
          statement.clearParameters();
          statement.bindParameter(OID_PRINCIPAL);
          statement.bindParameter(strPrivilege.toUpperCase());
          statement.bindParameter(OID_OBJECT);
          trans.executeDML(statement);
          closeStatement(statement);
      }
      catch(VdbSQLException e)
      {
        MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", Locale.getDefault());
        VduOID oid = new VduOID (emoid2.getType (), emoid2.getOwner(), emoid2.getName());
        throw new VduDuplicateOIDException (bundle.getMessage ("6262", true), oid);
      }
      catch(VdbLostConnectionException e)
      {
          VxxtTRACE.out("Lost Connection", 16);
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      catch (VdbTransactionException e)
      {
          VxxtTRACE.out("Transaction exception in revokeAuthorization", 16);
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose(statement);
        statement = null;
      }
    }
      }
    return true;
  }

  /**
   * Looks up each object's id inside the loop, so a missing object throws VduNoOIDException
   * partway, leaving earlier deletes pending in the caller's transaction.
   */
  public boolean revokeAuthorization(VdbTransactionSession session, VdbReadWriteTransaction trans, VduEMOID emoid1, String strPrivilege, VduEMOID[] emoid2)
        throws VduNoOIDException, VduNoPrincipalException, VduDuplicateOIDException, VduException
  {
     synchronized (monitorForPrincipalTable)
     {
     synchronized (monitorForObjectsTable)
     {
      int index = 0;
      int OID_PRINCIPAL = getPrincipalOID(emoid1);
      VdbStatement statement = null;
      try
      {
          statement = ((VdbSession)session).createStatement("delete from SMP_VDU_PRIVILEGE_TABLE where "
                         + "principal_oid = ? AND privilege_string = ? AND object_oid = ?");
          for(index = 0; index < emoid2.length; index++)
          {
              statement.clearParameters();
              statement.bindParameter(OID_PRINCIPAL);
              statement.bindParameter(strPrivilege.toUpperCase());
              // The id lookup uses its own auto-commit session while both monitors are held.
              statement.bindParameter(getOemOID(emoid2[index]));
              trans.executeDML(statement);
          }
          closeStatement(statement);
      }
      catch(VdbSQLException sqle)
      {
        sqle.printStackTrace();
        MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", Locale.getDefault());
        // index still points at the element whose delete failed.
        VduOID oid = new VduOID (emoid2[index].getType (), emoid2[index].getOwner(), emoid2[index].getName ());
        throw new VduDuplicateOIDException (bundle.getMessage ("6262", true), oid);
      }
      catch(VdbLostConnectionException e)
      {
          VxxtTRACE.out("Lost Connection", 16);
          e.printStackTrace();
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      catch (VdbTransactionException e)
      {
          VxxtTRACE.out("Transaction exception in revokeAuthorization", 16);
          e.printStackTrace();
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose(statement);
        statement = null;
      }
    }
  }

  return true;

  }

  /**
   * Revokes for the key's principal through the caller's transaction; a VduDuplicateOIDException
   * does not reach the caller, and the method returns true.
   */
  public boolean revokeAuthorization(VdbTransactionSession session, VdbReadWriteTransaction trans, VxxOEMKey okey, String strPrivilege, VduEMOID emoid)
        throws VduNoOIDException, VduNoPrincipalException, VduDuplicateOIDException, VxxInvalidOEMKeyException, VdbLostConnectionException, VduException
  {
      boolean ret = true;
      VduEMOID emoida = sessionService.getPrincipalForOEMKey (okey);
      try
      {
        ret = revokeAuthorization (session, trans, emoida, strPrivilege, emoid);
      }
      catch (VduDuplicateOIDException e)
      {
        MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", VxxLocale.getLocale (okey.locale));
        e.reason = bundle.getMessage ("6262", true);
        return ret;
      }
      return ret;
  }

  /**
   * Auto-commit form: ids are looked up first, then the delete runs and commits in its own
   * session.
   */
  public boolean revokeAuthorization (VduEMOID emoid1, String strPrivilege, VduEMOID emoid2)
        throws VduNoOIDException, VduNoPrincipalException, VduDuplicateOIDException, VduException
  {
     // Same lock order as the other revoke overloads.
     synchronized (monitorForPrincipalTable)
     {
     synchronized (monitorForObjectsTable)
     {
      int OID_PRINCIPAL = getPrincipalOID(emoid1);
      int OID_OBJECT = getOemOID(emoid2);
      VdbStatement statement = null;
      VdbAutoCommitSession ses = null;
      try
      {
          ses = sessionService.getAutoCommitSession();
      }
      catch(VdbLostConnectionException e)
      {
          throw new RuntimeException("No autocommit sessions available!");
      }
      try
      {
          statement = ((VdbSession)ses).createStatement("delete from SMP_VDU_PRIVILEGE_TABLE where "
                         + "principal_oid = ? AND privilege_string = ? AND object_oid = ?");
          statement.clearParameters();
          statement.bindParameter(OID_PRINCIPAL);
          statement.bindParameter(strPrivilege.toUpperCase());
          statement.bindParameter(OID_OBJECT);
          ((VdbAutoCommitSession)ses).executeDML(statement);
          closeStatement(statement);
      }
      catch(VdbSQLException e)
          {
        MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", Locale.getDefault());
        VduOID oid = new VduOID (emoid2.getType ().toUpperCase(), emoid2.getOwner().toUpperCase(), emoid2.getName());
        throw new VduDuplicateOIDException (bundle.getMessage ("6262", true), oid);
      }
      catch(VdbLostConnectionException e)
      {
          VxxtTRACE.out("Lost Connection", 16);
          throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      finally
      {
        Vdb.forceStatementClose(statement);
        sessionService.releaseSession(ses);
        ses = null;
        statement = null;
      }
    }
  }

  return true;
  }

  /**
   * Auto-commit revoke for the key's principal; a VduDuplicateOIDException does not reach the
   * caller, and the method returns true.
   */
  public boolean revokeAuthorization(VxxOEMKey okey, String strPrivilege, VduEMOID emoid)
        throws VduNoOIDException, VduNoPrincipalException, VduDuplicateOIDException, VxxInvalidOEMKeyException, VdbLostConnectionException, VduException
  {
      boolean ret = true;
      VduEMOID emoida = sessionService.getPrincipalForOEMKey (okey);
      try
      {
        ret = revokeAuthorization (emoida, strPrivilege, emoid);
      }
      catch (VduDuplicateOIDException e)
      {
        MessageBundle bundle = MessageBundle.getMessageBundle ("Vd", VxxLocale.getLocale (okey.locale));
        e.reason = bundle.getMessage ("6262", true);
        return ret;
      }
      return ret;
  }

  /**
   * Returns the base class's result; nothing else is started here.
   */
  public boolean startService() throws VxaStartupException
  {
    if (super.startService() == false)
    {
      return false;
    }

    return true;
  }

  /**
   * Reports no sub-statuses: the holder gets an empty array and the call returns true.
   */
  public boolean status(Locale locale, VxaServiceStatusSeqHolder holder)
  {
    VxaServiceStatus[] list = new VxaServiceStatus[0];
    holder.value = list;
    return true;
  }

  /**
   * Deregisters only when exportServices set both the name and the tie; a missing registration is
   * ignored.
   */
  public void stopService()
  {
    try
      {
        if ((m_vxxoName != null) && (m_tieObj != null))
        VxaAppServer.ORB ().deregister (m_vxxoName, m_tieObj);
      }
      catch (VxxoNameNotFoundException e)
      {
      }
  }

  /**
   * Only exactly "t" is true, with case counted; a null argument throws NullPointerException.
   */
  public static boolean strToBool (String bit)
  {
    return (bit.equals ("t"));
  }


  /**
   * Superuser-only edit of another principal's password and access in one transaction. An empty
   * password array leaves the password unchanged. Administer access is granted or revoked, missing
   * job and event access is granted, and before job or event access is removed the method refuses
   * if the principal owns such objects, then revokes all of it and notifies the principal. The
   * commit is the last step, so any throw rolls everything back.
   */
  public boolean updatePrincipalProperties(VxxOEMKey okey, String principalName,
          byte[] password, boolean accessAdminister, boolean jobAccess,
          boolean eventAccess) throws VduDuplicateOIDException, VduUnAuthorizedAccessException, VdbLostConnectionException, VxxInvalidOEMKeyException, VduNoSuchPrincipalException, VduOwnedObjectsException, VxxCryptoException, VduException
  {
    boolean authorizedCheck=false, authorizedCheck1=false, authorizedCheck2=false;
    MessageBundle bundle = null;
    VduEMOID emoida = null;
    boolean jobAccess1 = jobAccess;
    boolean eventAccess1 = eventAccess;
    // Throw the exception if the requestor is not a superuser.
    Locale locale = VxxLocale.getLocale (okey.locale);
     bundle = MessageBundle.getMessageBundle ("Vd", locale);
     // isSuperUser(okey) turns lookup failures into VxxInvalidOEMKeyException.
     if (isSuperUser (okey) != true)
     {
       String str = new String (bundle.getMessage ("6258", true));
       VduOID oid = new VduOID (" ", " ", " ");
       throw new VduUnAuthorizedAccessException (str, oid);
     }
    try
    {
      // emoida carries the stored type, which every grant and revoke below uses.
      emoida = isValidPrincipal (principalName);
    }
    catch (VduNoPrincipalException npe)
    {
      throw new VduNoSuchPrincipalException (principalName);
    }
    VdbTransactionSession session = null;
    VdbReadWriteTransaction trans = null;
    // Locks this instance, the same lock removePrincipal takes, so the two never run together.
    synchronized (this)
    {
      try
      {
        session = sessionService.getTransactionSession ();
        if (session == null)
        {
          throw new RuntimeException ("No Transaction sessions available!");
        }
        trans = session.startReadWriteTransaction ();

        VxxtTRACE.out(new StringBuffer(((Object)this).getClass().getName()).append(" Password = <").append(password).append(">").toString());

        // Zero length means the password is left as it is.
        if (password.length > 0)
        {
          byte[]   decPassword = null;

          // Decrypted with the crypto session named by the key's session id, as in
          // createPrincipal.
          decPassword = VxaAppServer.getCryptoServer().decrypt(Long.toString (okey.sessionId), password);

          String passwdStr = null;
          try
          {
            passwdStr = (VxxxString.toString (decPassword)).trim ();
          }
          catch (IOException e)
          {
            VxxtTRACE.out(e);
            throw new RuntimeException ("Unable to deserialize password" + e.toString ());
          }
          catch (ClassNotFoundException e)
          {
            VxxtTRACE.out(e);
            throw new RuntimeException ("Class not found" + e.toString ());
          }
          // A false return becomes VduException, so the rollback undoes any later work.
          if (changePassword (session, trans, principalName, passwdStr) == false)
          {
            throw new VduException (0, "Unable to change password", EMPTY_STRING_LIST);
          }
          sessionService.removeSessionFromCache (okey);
        }

        // Current superuser status decides below whether 'IS' is granted or revoked.
        authorizedCheck = isAuthorized (emoida, "IS", oemSuperuserOID);

        // Granting administer turns on job and event access even when the flags passed were false;
        // a principal who already was a superuser keeps the flags as passed.
        if (accessAdminister == true)
        {
          // Grant super user privilege to the principal, if not granted yet.
          if (authorizedCheck == false)
          {
            grantAuthorization (session, trans, emoida, "IS", oemSuperuserOID);
            jobAccess1 = true;
            eventAccess1 = true;
          }
        }
        else
        {
          // Removing administer acts only on a principal who currently is a superuser.
          if ((authorizedCheck == true) )
          {
            // A logged-in superuser cannot be demoted; the check throws before the revoke.
            if (sessionService.isLoggedIn (principalName) == true)
            {
              VxxtTRACE.out("VDU: user " + principalName + " is currently logged in ");
              String str = new String (bundle.getMessage ("6267", true));
              throw new VduException (0, str, EMPTY_STRING_LIST);
            }
            revokeAuthorization (session, trans, emoida, "IS", oemSuperuserOID);
          }
        }
        // isAuthorized answers true at once for any superuser, so these read true for a principal
        // who already was one.
        authorizedCheck1 = isAuthorized (emoida, "ALL", oemJobOID);
        authorizedCheck2 = isAuthorized (emoida, "ALL", oemEventOID);
        if ((jobAccess1 == true) && (authorizedCheck1 == false))
        {
          grantAuthorization (session, trans, emoida, "ALL", oemJobOID);
        }
        if ((eventAccess1 == true) && (authorizedCheck2 == false))
        {
          grantAuthorization (session, trans, emoida, "ALL", oemEventOID);
        }

        // flag1 and flag2 mark access being removed: the requested or forced flag is false while
        // access is currently held. For example jobAccess false with existing job access sets
        // flag1.
        boolean flag1 = false;
        boolean flag2 = false;
        if ((jobAccess1 == false) && (authorizedCheck1 == true))
        {
          flag1 = true;
        }
        if ((eventAccess1 == false) && (authorizedCheck2 == true))
        {
          flag2 = true;
        }

        VdjJobManagerImpl jobMgr = null;
        VdeEventManagerImpl evtMgr = null;
        Hashtable tmpOwnedObjs = new Hashtable ();
        VduOwnedObject[] ownedObjects = null;
        // Owned objects are asked of the "vdj" and "vde" services only for access being removed.
        if (flag1 == true)
        {
          jobMgr = (VdjJobManagerImpl)(appServer.getReference ("vdj"));
          ownedObjects = jobMgr.getOwnedObjects (principalName, locale);
          if ((ownedObjects != null) && (ownedObjects.length > 0))
            tmpOwnedObjs.put ("vdj", ownedObjects);
        }

        if (flag2 == true)
        {
          evtMgr = (VdeEventManagerImpl)(appServer.getReference ("vde"));
          ownedObjects = evtMgr.getOwnedObjects (principalName, locale);
          if ((ownedObjects != null) && (ownedObjects.length > 0))
            tmpOwnedObjs.put ("vde", ownedObjects);
        }

        // Any owned object blocks the whole update with VduOwnedObjectsException; the rollback in
        // finally undoes the password and administer changes made above.
        if (tmpOwnedObjs.size () > 0)
        {
          // Report the owned objects, grouped by manager, to the caller.
          VduMgrOwnedObject[] mgrOwnedObjects = new VduMgrOwnedObject[tmpOwnedObjs.size ()];

          int tmpCounter = 0;
          Enumeration enum1 = tmpOwnedObjs.keys();
          while (enum1.hasMoreElements())
          {
            String managerInterface = (String)enum1.nextElement();
            mgrOwnedObjects[tmpCounter] = new VduMgrOwnedObject();
            mgrOwnedObjects[tmpCounter].strManager = managerInterface;
            mgrOwnedObjects[tmpCounter].arrayObjects = (VduOwnedObject[])tmpOwnedObjs.get (managerInterface);
            tmpCounter++;
          }
          throw new VduOwnedObjectsException (principalName, mgrOwnedObjects, bundle.getMessage ("6000", true));
        }

        // Names the removed subsystems, e.g. "JOB, EVENT" when both are removed; it is non-null
        // whenever flag1 or flag2 is set.
        StringBuffer buffer = null;
        if (flag1 == true)
        {
          jobMgr.revokeAccessToAllJobObjects (session, trans, emoida);
          revokeAuthorization (session, trans, emoida, "ALL", oemJobOID);
          buffer = new StringBuffer ("JOB");
        }
        if (flag2 == true)
        {
          evtMgr.revokeAccessToAllEventObjects (session, trans, emoida);
          revokeAuthorization (session, trans, emoida, "ALL", oemEventOID);
          if (buffer!= null)
          {
            buffer.append (", ");
            buffer.append ("EVENT");
          }
          else
          {
            buffer = new StringBuffer ("EVENT");
          }
        }

        // Type 4 notification to the edited principal, naming the removed subsystems and who made
        // the change.
        if (flag1 || flag2)
        {
          VduEMOID emoidChangedBy = sessionService.getPrincipalForOEMKey (okey);
          final String NOTIFICATION_SUBSYSTEM = "subsystem";
          final String NOTIFICATION_CHANGED_BY = "changedBy";
          String NOTIFICATION_MSG_OBJECT_NAME = buffer.toString ();
          String NOTIFICATION_MSG_BYWHO_NAME = emoidChangedBy.getName ();

          postSecurityNotification (session, trans, new VdiAddress[] {
                                        new VdiAddress (principalName, m_emAppname.getName(), false)},
                                             4,
                                             new VdiNameValuePair[] {
                                             new VdiNameValuePair(NOTIFICATION_SUBSYSTEM, NOTIFICATION_MSG_OBJECT_NAME),
                                             new VdiNameValuePair(NOTIFICATION_CHANGED_BY, NOTIFICATION_MSG_BYWHO_NAME)});
        }
        // trans is cleared after the commit so the finally block is not handed a committed
        // transaction.
        trans.executeCommit ();
        trans = null;
      }
      catch  (VduNoPrincipalException e)
      {
        // A missing principal met anywhere in the transaction is reported with the upper-cased
        // name.
        throw new VduNoSuchPrincipalException (principalName.toUpperCase());
      }
      catch  (VduNoOIDException e)
      {
        VxxtTRACE.out("This condition should not arise at all", 16);
        throw new VduException (0, e.toString(), EMPTY_STRING_LIST);
      }
      catch (VdbSQLException se)
      {
        VxxtTRACE.out("VdbSQLException thrown..");
        se.printStackTrace();
        throw new VduException (0, se.reason, EMPTY_STRING_LIST);
      }
      catch  (VdbLostConnectionException le)
      {
        VxxtTRACE.out("VdbLostConnectionException thrown..");
        le.printStackTrace();
        throw new VduException (0, le.reason, EMPTY_STRING_LIST);
      }
      catch (VdbTransactionException e)
      {
        VxxtTRACE.out("VdbTransactionException thrown..");
        e.printStackTrace();
        throw new VduException (0, e.reason, EMPTY_STRING_LIST);
      }
      catch (VxxdCryptoSessionException crypt)
      {
        VxxtTRACE.out(crypt);
        String str = new String (bundle.getMessage ("8500", true));
        throw new VxxCryptoException (crypt.type, str);
      }
      finally
      {
        // Rollback and release run on every exit; after a successful commit trans is already null.
        Vdb.forceTransactionRollback (trans);
        sessionService.releaseSession(session);
      }
    }
    return (true);
  }

}
