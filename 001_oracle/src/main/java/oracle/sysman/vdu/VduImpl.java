/*
 * Stores principals, registered objects and the privileges linking them in three repository
 * tables, and answers authentication, authorization and user-administration requests from them.
 * Most operations come in two forms: one borrows an autocommit session from sessionService and
 * releases it in a finally block, the other runs in the caller's session and read-write
 * transaction and leaves commit or rollback to the caller. VxxOEMKey overloads first resolve the
 * caller through sessionService.getPrincipalForOEMKey, then delegate. Superuser status is the IS
 * privilege on the OEM_SUPERUSER subsystem object, and it bypasses per-object checks. Listeners
 * named in listenerQueue are called when principals are created or deleted.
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

// contains authentication and authorization service calls

public class VduImpl extends VdiManagerImpl
                         implements VxaMASService, VduOperations, VduInt
{

	// used for building EM OIDs
	static String OEM_USER = "OEM_USER";
	/**
	 * Type string shared by the subsystem objects owned by OEM, such as the superuser, job and
	 * event objects; getPrivileges records rows of this type as system privileges rather than as
	 * privileges on the object.
	 */
	static String OEM_SUBSYSTEM = "OEM_SUBSYSTEM";
	/**
	 * Owner string of every subsystem object built in this class, including the one
	 * isAuthorized(String, String) checks.
	 */
	static String OEM = "OEM";

	/**
	 * Zero-length array passed as the argument list of every VduException thrown here and returned
	 * as an empty result; having no elements, one instance can serve every caller.
	 */
	private static String[] EMPTY_STRING_LIST = new String[0];

	/**
	 * Tie wrapper created by exportServices; stopService and killService pass it, together with
	 * m_vxxoName, to the ORB to deregister.
	 */
	private Vdu m_tieObj = null;
	/**
	 * Registration name returned by the ORB in exportServices; it stays null until export
	 * succeeds, which stopService checks before deregistering.
	 */
	private VxxoName m_vxxoName = null;
	/**
	 * Set by initializeService; used to test whether a listener name is local and to fetch
	 * listener and manager references (vds, vdj, vde) by name.
	 */
	private VxaAppServer appServer;
	/**
	 * Domain passed with every addressed notification built by postSecurityNotification.
	 */
	private String domainNameString;
	/**
	 * Static, so shared by all instances; set in initializeService and supplies the application
	 * part of each notification address. If its constructor throws BadParameterException, the
	 * field keeps its previous value.
	 */
	private static EMApplicationName m_emAppname = null;

	/**
	 * Lock held by deleteObject, reassignOwner and the revokeAuthorization overloads around their
	 * object-table statements; killService sets it to null, so these methods expect the service to
	 * be running.
	 */
	private Object monitorForObjectsTable = new Object();

	/**
	 * Taken only by the revokeAuthorization overloads, always outside monitorForObjectsTable; code
	 * that needs both locks must take them in that order so two threads never each hold one and
	 * wait for the other.
	 */
	private Object monitorForPrincipalTable = new Object();

	// OID for OEM_SUPERUSER, should be taken as read-only
	private VduEMOID oemSuperuserOID = new VduEMOID (OEM_SUBSYSTEM, OEM, "OEM_SUPERUSER");

	private VduEMOID oemUserOID;

	/**
	 * Subsystem object on which the ALL privilege marks a principal as a job user; granted by
	 * createPrincipal and updatePrincipalProperties and revoked by the latter.
	 */
	private VduEMOID oemJobOID = new VduEMOID (OEM_SUBSYSTEM, OEM, "JOB");

	// this is used for event authorization
	private VduEMOID oemEventOID = new VduEMOID (OEM_SUBSYSTEM, OEM, "EVENT");

	// names of the listeners notified of principal changes
	private VxxqGenericQueue listenerQueue = new VxxqGenericQueue();

	// used while walking the listener queue at the time of principal deletion
	// and when looking up owned objects
	private VxxqGenericQueue secondaryQueue = null;

	// NOTE: this implementation does not perform caching of permissions when
	// checking authorizations/permissions.
	private final VduEMOID[] _getAccessibleObjects (VduEMOID principal,
			String priv, String privInList[], Locale locale, boolean flag) throws VduNoPrincipalException, VdbLostConnectionException, VduException
	{
		// If the principal is a superuser, all objects of the given type are returned.
		// Otherwise, we get the PIN from PRINCIPALS table, and use the PIN to get all the
		// OIDs from PRIVILEGES table having one of the privileges in 'privInList'.

		int i=0;
		int rCount = 0;
		// Bundle for the caller's locale, used only to word the VduNoPrincipalException thrown
		// from the catch blocks.
		MessageBundle mb = MessageBundle.getMessageBundle ("Vd", locale);
		VdbAutoCommitSession aCommitSession = null;
		VdbStatement stmt = null;
		VdbResultSet rs = null;
		// Collects results in query order; an empty Vector yields a zero-length array at the end,
		// never null.
		Vector accessibleObjs = new Vector ();

		try
		{
			// The superuser test runs on its own session before one is borrowed here; a superuser
			// sees every object of the type whatever privInList holds, even an empty list.
			boolean superUser = isSuperUser (principal);
			// Borrowed inside the try so the finally block releases it on every exit, including
			// the early return for an empty privilege list below.
			aCommitSession = sessionService.getAutoCommitSession();
			if (superUser)
			{
				VxxtTRACE.out("VduImpl:getAccessibleObjs: SELECT type, owner, object_name from smp_vdu_objects_table where type = ?  For type : " + priv, 2);
				String sqlToExec = "SELECT type, owner, object_name from smp_vdu_objects_table where type = ? ";
				stmt = aCommitSession.createStatement(sqlToExec);
				stmt.clearParameters();
				// The priv argument is the object type here; it is upper-cased because
				// registerObject stores types in upper case.
				stmt.bindParameter(priv.toUpperCase());
				rs = aCommitSession.executeQuery (stmt);
			}
			else
			{
				// Without privileges to match the IN list would be empty, so the non-superuser
				// path returns no objects without querying.
				if (privInList.length == 0)
					return new VduEMOID[0];

				// One placeholder per privilege, comma separated: three privileges give "?, ?, ?",
				// which doSubs later puts in place of %s in the statement text.
				StringBuffer privBuffer = new StringBuffer();
				for (i=0; i < privInList.length; i++)
				{
					if (i != 0)
						privBuffer.append(", ");
					privBuffer.append("?");
				}
				VdbSQLItem stmtToExecItem1 = null;
				VdbSQLItem stmtToExecItem2 = null;
				String sqlToExec = null;

				// Get the PIN for the principal
				// If any exception occurs, the following line of code will throw an Exception
				// but that's ok because we should have the PIN in order to proceed further
				VdbParamList params = new VdbParamList ();
				// The placeholder string is the only substitution value; the privilege strings
				// themselves are bound later, one per placeholder.
				params.addItem (privBuffer.toString());
				// Resolving the principal's PIN throws VduNoPrincipalException when the principal
				// row is missing, ending the call before any object query runs.
				int principalOID = getPrincipalOID (principal);

				// flag false lists every accessible object of the type; flag true adds an owner !=
				// name condition so objects the principal owns are left out.
				if (flag == false)
				{
					stmtToExecItem1 = new VdbSQLItem ("getOwnedObjects", "SELECT type, owner, object_name from smp_vdu_objects_table where type = ? AND object_id IN (select object_oid from smp_vdu_privilege_table where principal_oid = ? AND privilege_string IN (%s))");
					sqlToExec = stmtToExecItem1.doSubs (params);
					VxxtTRACE.out ("VduImpl:getAccessibleObjs: executing: "+sqlToExec+" For type : "+priv+" For Principal ID : "+principalOID);
					stmt = aCommitSession.createStatement (sqlToExec);
					stmt.clearParameters();
					stmt.bindParameter (priv.toUpperCase());
					// Bind order follows the placeholders: type, PIN, then each privilege in
					// privInList order; changing the SQL means changing this order too.
					stmt.bindParameter (principalOID);
					for (i=0; i < privInList.length; i++)
						stmt.bindParameter (privInList[i]);
					rs = aCommitSession.executeQuery (stmt);
				}
				else
				{
					stmtToExecItem2 = new VdbSQLItem ("getUnOwnedObjects", "SELECT type, owner, object_name from smp_vdu_objects_table where type = ? AND owner != ? AND object_id IN (select object_oid from smp_vdu_privilege_table where principal_oid = ? AND privilege_string IN (%s))");
					sqlToExec = stmtToExecItem2.doSubs (params);
					VxxtTRACE.out ("VduImpl:getAccessibleObjs: executing: "+sqlToExec+" For type : "+priv+" For Principal ID : "+principalOID);
					stmt = aCommitSession.createStatement (sqlToExec);
					stmt.clearParameters();
					stmt.bindParameter (priv.toUpperCase());
					// Owner is compared with the upper-cased principal name because owners are
					// stored upper-cased; bind order here is type, owner name, PIN, then
					// privileges.
					stmt.bindParameter (principal.getName().toUpperCase());
					stmt.bindParameter (principalOID);
					for (i=0; i < privInList.length; i++)
						stmt.bindParameter (privInList[i]);
					rs = aCommitSession.executeQuery (stmt);
				}
			}

			// Column positions are looked up once; all three branches select the same columns, so
			// one loop reads them.
			int ownerCol = rs.findColumn ("OWNER");
			int objNameCol = rs.findColumn ("OBJECT_NAME");

			while (rs.next())
			{
				// Each result takes the type argument as passed, not the TYPE column; the owner is
				// upper-cased and the object name kept exactly as stored.
				accessibleObjs.addElement (new VduEMOID (priv, rs.getString (ownerCol).toUpperCase(), rs.getString (objNameCol)));
				rCount++;
			}
			// Closed on the normal path and set to null so the finally block is handed null rather
			// than this statement again.
			closeStatement (stmt);
			stmt = null;
		}
		catch (VdbSQLException vce)
		{
			// SQL failures are reported as a missing principal, with the principal attached to the
			// exception.
			throw new VduNoPrincipalException (mb.getMessage ("6253", true), principal);
		}
		catch (VdbLostConnectionException vlce)
		{
			// A lost connection becomes an unchecked RuntimeException here although the method
			// declares VdbLostConnectionException.
			VxxtTRACE.out ("Lost Connection", 16);
			throw new RuntimeException (" No new autocommitsessions available");
		}
		catch (VduNoOIDException vnoid)
		{
			// An unregistered superuser object met during the superuser test is likewise reported
			// as a missing principal.
			throw new VduNoPrincipalException (mb.getMessage ("6253", true), principal);
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}

		// Vector contents are copied into a typed array sized to the result count.
		VduEMOID[] accessibleObjects = new VduEMOID[accessibleObjs.size()];
		accessibleObjs.copyInto (accessibleObjects);
		return accessibleObjects;
	}

	/*------------------------------------------------------------------
	 * Private method to get the objects related to a principal.
	 * If flag is set, all objects are returned.
	 */
	private VduEMOID[] _getObjectsForPrincipal (VduEMOID principalOID, int PIN, boolean flag, String priv, boolean isInclusive) throws VduNoPrincipalException, VduException
	{
		// Stays null only if an exception leaves the method; otherwise it is sized exactly to the
		// number of rows read.
		VduEMOID[] accessibleObjs = null;
		int rows = 0;
		// Rows are buffered in this FIFO queue and counted, then dequeued into the array so the
		// query order is kept.
		VxxqGenericQueue accObjQueue =  new VxxqGenericQueue();
		String type, owner, name;
		VdbStatement stmt = null;
		VdbStatement stmtObj = null;
		VdbResultSet rs = null;
		VdbAutoCommitSession aCommitSession = null;
		try
		{
			// Acquired in a separate try so a lost connection becomes a RuntimeException with
			// nothing to release; the finally below covers only the query.
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{
			// flag true ignores PIN and priv and returns every registered object;
			// getObjectsForPrincipal passes the principal's superuser status here.
			if (flag == true)
			{
				stmtObj = aCommitSession.createStatement ("select type, owner, object_name from smp_vdu_objects_table");
				stmtObj.clearParameters();
				rs = aCommitSession.executeQuery (stmtObj);
			}
			else
			{
				// Inclusive lists every object on which PIN holds priv, owned ones included; the
				// exclusive form adds owner != name, leaving out objects the principal owns.
				if (isInclusive == true)
				{
					stmt = aCommitSession.createStatement ("select type, owner, object_name from smp_vdu_objects_table where object_id IN (select object_oid from smp_vdu_privilege_table where principal_oid = ? AND privilege_string = ?)");
					stmt.clearParameters();
					stmt.bindParameter (PIN);
					stmt.bindParameter (priv.toUpperCase());
					rs = aCommitSession.executeQuery (stmt);
				}
				else
				{
					stmtObj = aCommitSession.createStatement ("select type, owner, object_name from smp_vdu_objects_table where owner != ? AND object_id IN (select object_oid from smp_vdu_privilege_table where principal_oid = ? AND privilege_string = ?)");
					stmtObj.clearParameters();
					stmtObj.bindParameter (principalOID.getName().toUpperCase());
					stmtObj.bindParameter (PIN);
					stmtObj.bindParameter (priv.toUpperCase());
					rs = aCommitSession.executeQuery (stmtObj);
				}
			}
			// Type and owner are upper-cased when building results, matching how registerObject
			// stores them; names are kept as stored.
			int typeCol = rs.findColumn ("TYPE");
			int ownerCol = rs.findColumn ("OWNER");
			int nameCol = rs.findColumn ("OBJECT_NAME");
			while (rs.next())
			{
				type = rs.getString (typeCol);
				owner = rs.getString (ownerCol);
				name = rs.getString (nameCol);
				accObjQueue.enqueue (new VduEMOID (type.toUpperCase(), owner.toUpperCase(), name));
				rows++;
			}
			// Only one of the two statements is set, depending on the branch; both go to
			// closeStatement, the one never created being null.
			closeStatement (stmt);
			closeStatement (stmtObj);
			accessibleObjs = new VduEMOID [rows];
			for (int i=0; i<rows; i++)
				accessibleObjs [i] = (VduEMOID) accObjQueue.dequeue();
		}
		catch (VdbSQLException vsq)
		{
			MessageBundle mb = MessageBundle.getMessageBundle ("Vd", Locale.getDefault());
			// SQL failures are reported as a missing principal, worded in the server's default
			// locale.
			throw new VduNoPrincipalException (mb.getMessage ("6253", true), principalOID);
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out ("Lost Connection", 16);
			// A lost connection is wrapped in a VduException carrying its reason.
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			Vdb.forceStatementClose(stmtObj);
			sessionService.releaseSession(aCommitSession);
		}
		return accessibleObjs;
	}

	/**
	 * Appends the name without a duplicate check, so a name added twice is called twice; names are
	 * resolved through appServer only when principals are created, checked for owned objects or
	 * deleted.
	 */
	public void addPrincipalStatusListener (String string)
	{
		listenerQueue.enqueue (string);
	}

	/*------------------------------------------------------------------
	 * IDL Methods
	 */
	public String[] authenticate (String principal) throws VduNoPrincipalException, VduException
	{
		// Messages for a missing principal use the server's default locale.
		return authenticate (Locale.getDefault(), principal);
	}

	/**
	 * Returns a five-element array: decrypted password, company, then "t" or "f" for superuser,
	 * job and event rights in that order; strToBool turns the flags back into booleans.
	 */
	public String[] authenticate (Locale locale, String principal) throws VduNoPrincipalException, VduException
	{
		// retrieve the principal's persistent properties and password
		VdbCallableStatement stmt = null;
		VdbAutoCommitSession aCommitSession = null;
		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{
			// The stored function's result fills placeholder 1, the principal name placeholder 2,
			// the flags and company placeholders 3 to 6, and the stored password placeholder 7.
			stmt = aCommitSession.createCallableStatement (
				"begin ? := SMP_VDU.getUserDetail(?,?,?,?,?,?); end;");
			// Registrations and the bind follow placeholder order, so moving one call shifts every
			// later value into a different position.
			stmt.clearParameters();

			// return value
			stmt.registerOutParameter (4);

			// p_name, isSuperUser, isJobUser, isEventUser, user_company
			stmt.bindParameter (principal);
			stmt.registerOutParameter (4);
			stmt.registerOutParameter (4);
			stmt.registerOutParameter (4);
			stmt.registerOutParameter (-1);

			// p_password
			stmt.registerOutParameter (-3);
			// Runs the block; the out values are then read from the statement itself, not from a
			// result set.
			aCommitSession.executeQuery (stmt);

			// if return value < 0 raise VduNoPrincipalException
			if (stmt.getInt (1) < 0)
			{
				MessageBundle mb = MessageBundle.getMessageBundle ("Vd", locale);
				VduEMOID emoid = new VduEMOID (OEM_USER, principal, principal);
				throw new VduNoPrincipalException (mb.getMessage ("6253", true), emoid);
			}

			// Values are read by position: 7 the password bytes, 3 superuser, 6 company, 4 job
			// rights, 5 event rights.
			byte[] encPassword = stmt.getBytes (7);
			boolean isSuper = stmt.getBoolean (3);
			String company = stmt.getString (6);
			boolean isJobUser = stmt.getBoolean (4);
			boolean isEventUser = stmt.getBoolean (5);
			stmt.close();
			stmt = null;

			// decryptPassword chooses the key from the principal name, so the name is passed
			// exactly as it was looked up.
			return new String [] { decryptPassword (principal, encPassword), 
			                       company, boolToStr (isSuper), boolToStr (isJobUser), boolToStr (isEventUser) };
		}
		catch (VdbSQLException vsqle)
		{
			VxxtTRACE.out ("VDU.authenticate(): caught SQL exception");
			vsqle.printStackTrace();
			// SQL failures become VduException; the VduNoPrincipalException thrown above is not
			// caught by these handlers and reaches the caller unchanged.
			throw new VduException(0, vsqle.reason, EMPTY_STRING_LIST) ;
		}
		catch (VdbLostConnectionException vlce)
		{
			vlce.printStackTrace();
			VxxtTRACE.out("Lost Connection", 16);
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}
	}

	/**
	 * Encodes a flag as "t" or "f"; strToBool reverses it, treating every string other than "t" as
	 * false.
	 */
	public static String boolToStr (boolean value)
	{
		return value ? "t" : "f";
	}

	// uses its own autocommit session, so the update is not part of any transaction
	private boolean changePassword (String uid, String password) throws VdbLostConnectionException
	{
		VdbStatement stmt = null;
		String sql;
		VdbAutoCommitSession aCommitSession = null;
		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{
			// The new password is stored encrypted with the repository user key, the same key
			// decryptPassword falls back to, so the stored value can be read back.
			byte[] encryptedPasswd = encryptPassword (password);
			// UPPER(?) lets the caller pass the name in any case; when no row matches, nothing
			// changes and the method still returns true.
			sql = "update SMP_VDU_PRINCIPALS_TABLE set password = ? where principal_name = UPPER(?)";
			stmt = aCommitSession.createStatement (sql);
		 	stmt.bindParameter(encryptedPasswd);
		 	stmt.bindParameter(uid);
			aCommitSession.executeDML(stmt);
			closeStatement (stmt);
		}
		catch (VdbSQLException vsqle)
		{
			VxxtTRACE.out (vsqle);
			vsqle.printStackTrace();
			// An SQL failure is traced and reported as false rather than thrown; a lost connection
			// during the update propagates to the caller.
			return false;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}
		return true;
	}

	private boolean changePassword (VdbTransactionSession aTxnSession, VdbReadWriteTransaction rwtran, String uid, String password) throws VdbLostConnectionException, VdbTransactionException
	{
		// Runs the update inside the caller's transaction; commit or rollback is left to the
		// caller, and an SQL failure returns false instead of throwing.
		VdbStatement stmt = null;
		String sql;

		try
		{
			byte[] encryptedPasswd = encryptPassword (password);
			sql = "update SMP_VDU_PRINCIPALS_TABLE set password = ? where principal_name = UPPER(?)";
			stmt = aTxnSession.createStatement (sql);
		 	stmt.bindParameter(encryptedPasswd);
		 	stmt.bindParameter(uid);
			// Goes through the read-write transaction, not the session, so the change rolls back
			// with the rest of the caller's work.
			rwtran.executeDML(stmt);
		}
		catch (VdbSQLException vsqle)
		{
			VxxtTRACE.out (vsqle);
			vsqle.printStackTrace();
			return false;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
		}
		return true;

	}



	public VxxOEMKey changePassword (VxxOEMKey securecontext,
									 byte[] encryptedPassword)
								throws VdbLostConnectionException,
									   VxxInvalidOEMKeyException,
									   VxxCryptoException
	{
		// Decrypts the new password, regenerates the key for it, stores it, and returns the new
		// key; if storing fails, the caller's original key is returned and the regenerated one is
		// discarded.
		String newPassword;
		VduEMOID tPrincipal;
		// Default result is the key passed in, replaced only after the password has been stored.
		VxxOEMKey rkey = securecontext;
		VxxdCryptoSessionException cryptoException	= null;
		VdbAutoCommitSession aCommitSession = null;
		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{
			// Resolving the principal throws VxxInvalidOEMKeyException for an unknown key, before
			// anything is changed.
			tPrincipal = sessionService.getPrincipalForOEMKey (securecontext);
			// The client encrypts the new password with its crypto session, identified by the
			// key's session id; a mismatch raises VxxdCryptoSessionException, handled below.
			byte[] newPassDidit = VxaAppServer.getCryptoServer().decrypt(
											Long.toString (securecontext.sessionId),
												encryptedPassword);
			try
			{
				// The decrypted bytes are deserialized to a string and trimmed, so surrounding
				// whitespace is never stored as part of the password.
				newPassword = VxxxString.toString (newPassDidit).trim();
			}
			catch (IOException e)
			{
				VxxtTRACE.out (e);
				throw new RuntimeException(
						"Unable to deserialize password" + e.toString());
			}
			catch (ClassNotFoundException e1)
			{
				VxxtTRACE.out (e1);
				throw new RuntimeException("Class not found" + e1.toString());
			}
			// The key is regenerated before the store; if the store then fails, the new key is
			// simply not returned.
			VxxOEMKey newKey = sessionService.regenerateOEMKey (securecontext, newPassword);
			if (changePassword (tPrincipal.getName(), newPassword) == true)
			{
				// "removeSessionFromCache" removes the session from VDU's session
				// cache.
				sessionService.removeSessionFromCache (securecontext);

				// Only a successful store swaps in the regenerated key, after the old session has
				// left the cache.
				rkey  = newKey;
			}
		}
		catch (VdbSQLException vdb)
		{
			vdb.printStackTrace();
			// SQL exceptions from key resolution or regeneration become unchecked exceptions
			// carrying the same message.
			throw new RuntimeException( vdb.getMessage());
		}
		catch (VxxdCryptoSessionException vdce)
		{
			// The crypto failure is recorded here and rethrown after the finally block has
			// released the session, with a message localized from the key's locale.
			cryptoException = vdce;
		}
		finally
		{
			sessionService.releaseSession(aCommitSession);
		}
		if (cryptoException != null)
		{
			VxxtTRACE.out(cryptoException);
			MessageBundle mb = MessageBundle.getMessageBundle(
										   "Vd",VxxLocale.getLocale(securecontext.locale));
			String msgVal = new String(mb.getMessage("8500", true));
			// The crypto exception's type is carried over unchanged to the VxxCryptoException.
			throw new VxxCryptoException(cryptoException.type, msgVal);
		}
		return rkey;
	}

	/**
	 * Thin wrapper so every method here closes statements through the same call.
	 */
	void closeStatement (VdbStatement theStatement)
	{
		Vdb.forceStatementClose (theStatement);
	}

	public boolean createPrincipal (
				VxxOEMKey securecontext,
				String username,
				byte[] password,
				boolean superUser,
				boolean jobuser,
				boolean eventuser)
				throws
					VduDuplicateOIDException,
					VduUnAuthorizedAccessException,
					VdbLostConnectionException,
					VxxInvalidOEMKeyException,
					VxxCryptoException,
					VduException
	{
		// Caller must be a superuser; the insert, listener callbacks and grants share one
		// read-write transaction, committed only when all succeed and otherwise rolled back in the
		// inner finally block.
		VdbTransactionSession aTxnSession 	= null;
		VdbReadWriteTransaction rwtran 	= null;
		boolean 				returnVal  	= false;
		// Working copies of the rights flags: a superuser always gets job and event rights,
		// whatever the arguments say.
		boolean localJobUser = jobuser;
		boolean localEventUser = eventuser;
		String 					sql;
		
		// Resolved before the try, so an unknown key throws VxxInvalidOEMKeyException straight to
		// the caller.
		VduEMOID tPrincipal = sessionService.getPrincipalForOEMKey (securecontext);

		VdbStatement stmt = null;

		try
		{
			// Check whether this principal has enough privileges to do the createPrincipal operation
			if (isAuthorized (tPrincipal, "IS", oemSuperuserOID) == false)
			{
				returnVal  = false;
				MessageBundle mb = MessageBundle.getMessageBundle ("Vd",VxxLocale.getLocale(securecontext.locale));
				String msgVal = new String(mb.getMessage ("6254", true));
				// The unauthorized caller's own name fills both the owner and the name of the
				// reported identifier.
				VduOID oid = new VduOID(tPrincipal.getType(), tPrincipal.getName(),tPrincipal.getName());
				throw new VduUnAuthorizedAccessException(msgVal, oid);
			}
			// Insert the new principal
			try
			{
				// Throws RuntimeException when the pool has no transaction session to give.
				aTxnSession = getTxnSession();
				rwtran = aTxnSession.startReadWriteTransaction();

				// principal_id comes from a database sequence; the type is always OEM_USER and the
				// name is stored upper-cased.
				sql = "insert into smp_vdu_principals_table (principal_id, " +
										"type, " +
										"principal_name, " +
										"password) " +
				      "values (smp_vdu_principals_sequence.NEXTVAL, ?, ?, ?)";
				stmt = aTxnSession.createStatement (sql);
				stmt.bindParameter(OEM_USER); 			// type
				stmt.bindParameter(username.toUpperCase());		// principal_name

				// The password arrives encrypted with the caller's crypto session; it is
				// decrypted, deserialized, trimmed, then re-encrypted with the repository user key
				// before binding.
				byte[] passwordDidit = VxaAppServer.getCryptoServer().decrypt(
												Long.toString (securecontext.sessionId),
													password);
				String rawPass;
				try
				{
					rawPass = VxxxString.toString (passwordDidit).trim();
					// Reassigns the parameter so the storage form, not the transport form, is
					// bound below.
					password = encryptPassword(rawPass);
				}
				catch (IOException e)
				{
					VxxtTRACE.out (e);
					throw new RuntimeException(
						"Unable to serialize or deserialize password" + e.toString());
				}
				catch (ClassNotFoundException e)
				{
					VxxtTRACE.out (e);
					throw new RuntimeException("Class not found" + e.toString());
				}
				stmt.bindParameter(password);		// password
				// A principal with the same name makes this fail with VdbSQLException, which the
				// handler below reports as VduDuplicateOIDException.
				rwtran.executeDML(stmt);

				// Iterates a clone so the shared listener queue is not drained; dequeue returns
				// null once the clone is empty, ending the loop.
				VxxqGenericQueue clonedQueue = (VxxqGenericQueue) listenerQueue.clone();
				String listener;
				while ((listener = (String) clonedQueue.dequeue()) != null)
				{
					// Only listeners served by this app server are called; names that are not
					// local are skipped.
					if (appServer.isLocal (listener))
					{
					 	VduPrincipalStatusInterface vi = (VduPrincipalStatusInterface) appServer.getReference (listener);
						// Each listener gets the session and transaction, so its own writes commit
						// or roll back together with the new principal row.
						vi.principalCreated (aTxnSession, rwtran, securecontext, username.toUpperCase());
					}
				}

				// assign the principal authorization for the OEM_SUPERUSER object
				VduEMOID oidUser = new VduEMOID(OEM_USER,
														username.toUpperCase(),
															username.toUpperCase());
				// Example: superUser true with jobuser false still grants IS on OEM_SUPERUSER,
				// then ALL on JOB and ALL on EVENT, because both local flags are forced on.
				if (superUser)
				{
					grantAuthorization (aTxnSession, rwtran, oidUser, "IS", oemSuperuserOID);
					localJobUser = true;
					localEventUser = true;
				}
				// assign the principal authorization for the JOB object
				if (localJobUser)
					grantAuthorization (aTxnSession, rwtran, oidUser, "ALL", oemJobOID);

				// assign the principal authorization for the EVENT object
				if (localEventUser)
					grantAuthorization (aTxnSession, rwtran, oidUser, "ALL", oemEventOID);
				// Committed, then cleared so the finally block passes null instead of the
				// committed transaction.
				rwtran.executeCommit();
				rwtran = null;
				returnVal = true;
			}
			catch (VdbSQLException vsqle)
			{
				// Any SQL failure in this block, not only a duplicate name, is reported as a
				// duplicate, with the database reason and the statement text joined as the
				// message.
				String strMsg = new String(vsqle.reason + vsqle.sqlStmt);
				VduOID failedOID = new VduOID (OEM_USER,
														username.toUpperCase(),
															username.toUpperCase());
				throw new VduDuplicateOIDException (strMsg, failedOID);
			}
			catch (VdbTransactionException vte)
			{
				VxxtTRACE.out ("VduImpl : Principal Creation failed ", 16);
				vte.printStackTrace();
				// Transaction failures end in false rather than an exception; the finally block
				// rolls back.
				returnVal = false;
			}
			catch (VduPrincipalCreationException vce)
			{
				VxxtTRACE.out ("VduImpl : Principal Creation failed ", 16);
				vce.printStackTrace();
				// A listener refusing the creation also ends in false after the rollback.
				returnVal = false;
			}
			catch (VxxdCryptoSessionException vdce)
			{
				VxxtTRACE.out (vdce);
				MessageBundle mb = MessageBundle.getMessageBundle(
							"Vd",VxxLocale.getLocale(securecontext.locale));
				String msgVal = new String(mb.getMessage("8500", true));
				// Crypto failures keep their type and get a message in the key's locale.
				throw new VxxCryptoException(vdce.type, msgVal);

			}
			finally
			{
				// Cleanup runs only when a session was obtained: uncommitted work is rolled back,
				// the statement variable closed and the session returned to the pool.
				if (aTxnSession != null)
				{
					Vdb.forceTransactionRollback (rwtran);
					Vdb.forceStatementClose(stmt);
					releaseTxnSession(aTxnSession);
				}
			} // end of inner try catch finally
		}
		catch (VduNoOIDException vnoid)
		{
			// A missing superuser, job or event object is only traced; the method then returns
			// false.
			VxxtTRACE.out ("VduImpl : Could not find Default OEM objects", 16);
		}
		catch (VduNoPrincipalException vncs)
		{
			VxxtTRACE.out ("VduImpl : Principal Creation failed ", 16);
			VxxtTRACE.out ("VduImpl : Could not find principal associated with key", 16);
			VxxtTRACE.out ("VduImpl : Principal Creation failed ", 16);
			VxxtTRACE.out ("VduImpl : Could not find principal associated with key", 16);
			// A key whose principal record is missing ends as a VduException carrying that
			// exception's text.
			throw new VduException(0, vncs.toString(), EMPTY_STRING_LIST) ;
		}
		return returnVal;
	} // end of createPrincipal

	// the default sysman and REPORTS_USER passwords are encrypted with a fixed key,
	// all other passwords with the repository user
	public String decryptPassword (String principal, byte[] encPassword)
	{
		// For the two built-in names, the stored bytes read as ASCII text are compared with one
		// fixed literal; only on a match is the fixed literal key used, otherwise retVal stays
		// null.
		String retVal = null;
		VxxdCrypt cryptLocal = new VxxdCrypt();
		try
		{
			// The name comparison ignores case, so "SYSMAN" and "sysman" both take this branch.
			if (principal.equalsIgnoreCase("sysman") ||
				principal.equalsIgnoreCase("REPORTS_USER"))
			{
				if (VxxxString.byteArrayToAsciiString(encPassword).equalsIgnoreCase("9e8d9b1446df4cb90289ef0441d94448"))
				{
					retVal = VxxxString.toString(
							cryptLocal.decryptAsByteArray(encPassword,VxxxString.getBytes("systemdomainsysman".toLowerCase()))
												 ).trim();
				}
				else
					retVal = null;
			}
			// Every other principal, and the two built-in names when the literal does not match,
			// are decrypted with the repository user key, as written by encryptPassword.
			if (retVal == null)
			{
				retVal = VxxxString.toString(
						cryptLocal.decryptAsByteArray(encPassword,VxxxString.getBytes(VxaAppServer.getReposUser()))
											 ).trim();
			}
		}
		catch (IOException e)
		{
			// I/O failures while deserializing become unchecked exceptions.
			VxxtTRACE.out (e);
			throw new RuntimeException(
					"Unable to serialize or deserialize password" + e.toString());
		}
		catch (ClassNotFoundException e)
		{
			VxxtTRACE.out (e);
			throw new RuntimeException("Class not found" + e.toString());
		}
		finally
		{
			// The crypt object is closed on every path, including the exception paths.
			cryptLocal.close();
		}
		return retVal;
	}

	public boolean deleteObject (VdbTransactionSession aTxnSession, VdbReadWriteTransaction rwtran, VduEMOID object) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		// Serialize access to the objects table
		synchronized (monitorForObjectsTable)
		{
			// Removes rows matching type and owner upper-cased and the name as given; zero matches
			// still return true, and privilege rows are not touched by this statement.
			VdbStatement stmt = null;
			try
			{
				stmt = aTxnSession.createStatement("delete from SMP_VDU_OBJECTS_TABLE where type = ? AND owner = ? AND object_name = ?");
				stmt.clearParameters();
				stmt.bindParameter(object.getType().toUpperCase());		// type
				stmt.bindParameter(object.getOwner().toUpperCase());	// owner
				stmt.bindParameter(object.getName());	// object_name
				// Runs in the caller's transaction; the lock is released when this block exits,
				// before the caller commits.
				rwtran.executeDML(stmt);
				closeStatement(stmt);
				stmt = null;
			}
			finally
			{
				Vdb.forceStatementClose(stmt);
			}
		}
		return true;
	}

	// Object parameter should have its type, owner, and name set
	public boolean deleteObject(VdbTransactionSession aTxnSession, VdbReadWriteTransaction rwtran, VduEMOID objects[]) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		// Serialize access to the objects table
		synchronized (monitorForObjectsTable)
		{
			// Batch form: one prepared statement reused for every object, with parameters cleared
			// before each bind.
			VdbStatement stmt = null;
			try
			{
				stmt = aTxnSession.createStatement("delete from SMP_VDU_OBJECTS_TABLE where type = ? AND owner = ? AND object_name = ?");
				for (int i=0; i<objects.length; i++)
				{
					stmt.clearParameters();
					stmt.bindParameter(objects [i].getType().toUpperCase());	// type
					stmt.bindParameter(objects [i].getOwner().toUpperCase());	// owner
					stmt.bindParameter(objects [i].getName());	// object_name
					// The first failure leaves the loop; deletes already run stay in the caller's
					// transaction for it to commit or roll back.
					rwtran.executeDML(stmt);
				}
				closeStatement(stmt);
				stmt = null;
			}
			finally
			{
				Vdb.forceStatementClose(stmt);
			}
		}
		return true;
	}

	/**
	 * Localized display name of the service, looked up in the given locale.
	 */
	public String displayableName (Locale locale)
	{
		MessageBundle mb = MessageBundle.getMessageBundle ("Vd", locale);
		return mb.getMessage ("6250", false);
	}

	private static void dumpMgrOwnedObjects (VduMgrOwnedObject owndObjs[])
	{
		// Trace-only dump of getOwnedObjects results: one line per manager, then one line per
		// owned object.
		VxxtTRACE.out ("Located " + owndObjs.length + " assigned to user due for reassignment");

		for (int i=0; i<owndObjs.length; i++)
		{
			VxxtTRACE.out ("\tManager: " + owndObjs [i].strManager + " with " + owndObjs [i].arrayObjects.length + " elements", 3);
			for (int j=0; j<owndObjs [i].arrayObjects.length; j++)
				VxxtTRACE.out ("\t\tObject: " + owndObjs [i].arrayObjects [j].strName + ", Type: " + owndObjs [i].arrayObjects [j].strType +
								   ", Principal: " + owndObjs [i].arrayObjects [j].strPrincipal + ", IName: " + owndObjs [i].arrayObjects [j].isLibrary +
								   ", OData: " + owndObjs [i].arrayObjects [j].strObjectData, 3);
		}
	}

	/**
	 * convert the plaintext password specified to an encrypted form for storage in
	 * the vdu table
	 *
	 * @param plaintextPassword the password as the user typed it in
	 * @return an encypted format of the password which is safe for storage
	 */
	public byte[] encryptPassword (String plaintextPassword)
	{
		// A new crypt object per call, closed in the finally block.
		VxxdCrypt cryptLocal = new VxxdCrypt();
		String rpUser;

		try
		{
			// The key is the repository user name's bytes, the same key decryptPassword uses for
			// ordinary principals, so values written here decrypt there.
			rpUser = VxaAppServer.getReposUser();
			return cryptLocal.encryptAsByteArray(VxxxString.getBytes(plaintextPassword),
									VxxxString.getBytes(rpUser));
		}
		catch (IOException e)
		{
			VxxtTRACE.out (e);
			// Serialization failures become unchecked exceptions.
			throw new RuntimeException(
					"Unable to serialize password" + e.toString());
		}
		finally
		{
			cryptLocal.close();
		}
	}

	public boolean exportServices()
	{
		try
		{
			// Wraps this service in a tie object and registers it under "Vdu"; both results are
			// kept so stopService and killService can deregister.
			m_tieObj = new _tie_Vdu (this);
			m_vxxoName = VxaAppServer.ORB().register ("Vdu", m_tieObj);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Any registration failure is printed and reported as false.
			return false;
		}
		return true;
	}

	/**
	 * Lists objects of the type on which the principal holds any privilege in privInList, owned
	 * ones included.
	 */
	public VduEMOID[] getAccessibleObjects (VduEMOID principal, String objType, String[] privInList, Locale locale) throws VduNoPrincipalException, VdbLostConnectionException, VduException
	{
		return _getAccessibleObjects (principal, objType, privInList, locale, false);
	}

	public VduEMOID[] getAccessibleObjects (VxxOEMKey securecontext, String objType, String[] privInList) throws VduNoPrincipalException, VdbLostConnectionException, VxxInvalidOEMKeyException, VduException
	{
		// The key supplies both the principal and the locale for messages.
		VduEMOID oidUser = sessionService.getPrincipalForOEMKey (securecontext);
		return getAccessibleObjects (oidUser, objType, privInList, VxxLocale.getLocale (securecontext.locale));
	}

	public String[] getAccessibleObjectsInList (VduEMOID principal, String[] privInList, String objType,
									 String[] objectsInList, Locale locale) throws VduNoPrincipalException, VdbLostConnectionException, VduException
	{
		// Returns the subset of the names in objectsInList for which the principal holds any
		// listed privilege on an object of objType.
		int i=0;
		MessageBundle mb = MessageBundle.getMessageBundle ("Vd",locale);

		// Checked before the superuser test, so an empty privilege list yields an empty result
		// even for a superuser.
		if (privInList.length == 0)
			return EMPTY_STRING_LIST;

		// If the principal is a superuser, then just return the objectlist
		int principalPIN;

		try
		{
			// A superuser receives the caller's own array back, unfiltered.
			if (isSuperUser (principal))
				return objectsInList;
			else
			{
				// Get the PIN for the principal
				principalPIN = getPrincipalOID (principal);
			}
		}
		catch (VduNoOIDException vnoid)
		{
			throw new VduNoPrincipalException (
				mb.getMessage ("6253", true), principal);
		}

		VdbAutoCommitSession aCommitSession = null;
		VdbStatement stmt = null;
		VdbResultSet rs = null;
		Vector accessibleObjs = new Vector ();

		// One placeholder per privilege, as in _getAccessibleObjects.
		StringBuffer privBuffer = new StringBuffer();
		for (i=0; i < privInList.length; i++)
		{
			if (i != 0) privBuffer.append(", ");
			privBuffer.append("?");
		}
		
		VdbSQLItem stmtToExecItem = null;
		String sqlToExec = null;

		// Select the OBJECT_NAME from smp_vdu_objects_table for a given PIN that
		// matches to PRINCIPAL_OID field of PRIVILEGE_TABLE whose privilege_string 
		// is one of those passed in 'privInList' array having objectid that is
		// selected from the given objectlist.
		
		VdbParamList params = new VdbParamList ();
		params.addItem (privBuffer.toString());
		// The statement text ends with "AND " so the object_name condition can be appended; with
		// privileges {VIEW, MODIFY} the %s becomes "?, ?".
		stmtToExecItem = new VdbSQLItem ("objectsFiltered", "SELECT type, owner, object_name from smp_vdu_objects_table where type = ? AND object_id IN (SELECT object_oid FROM smp_vdu_privilege_table WHERE principal_oid = ? AND privilege_string IN (%s))  AND ");
		// generateInClause builds the object_name condition from objectsInList, appended after the
		// placeholder substitution.
		sqlToExec = stmtToExecItem.doSubs (params).concat (VdbSQLItem.generateInClause ("object_name", objectsInList));

		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
			VxxtTRACE.out ("VDU:getAccessibleObjsInList:Will Execute : " +sqlToExec+ " For type : "+objType + " For Principal ID : "+principalPIN);
			stmt = aCommitSession.createStatement (sqlToExec);
			stmt.clearParameters();
			// Bind order: type, PIN, then each privilege; the names are carried by the appended
			// clause and bound nothing here.
			stmt.bindParameter (objType.toUpperCase());	// Bind the Type
			stmt.bindParameter (principalPIN);	// Bind the PIN
			for (i=0; i < privInList.length; i++)
				stmt.bindParameter (privInList[i]);
			rs = aCommitSession.executeQuery (stmt);
			int objNameCol = rs.findColumn ("OBJECT_NAME");
			// Only names are returned, in query order.
			while (rs.next())
				accessibleObjs.addElement (rs.getString (objNameCol));
			closeStatement (stmt);
			stmt = null;
		}
		catch (VdbSQLException vce)
		{
			VxxtTRACE.out ("Vdu:GetAccessibleObjectsInList:SqlException");
			if (VxxtTRACE.isLevelEnabled (16))
			{
				VxxtTRACE.out ("Vdu:SqlException for Sql:" + sqlToExec);
				vce.printStackTrace();
			}
			// SQL failures are reported as a missing principal, with a different message from the
			// other lookups.
			throw new VduNoPrincipalException (mb.getMessage ("6756", true), principal);
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out ("Vdu:GetAccessibleObjectsInList:Lost Connection Err", 16);
			// Unlike most methods here, a lost connection is rethrown unchanged.
			throw vlce;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}

		String accessibleObjects[] = new String[accessibleObjs.size()];
		accessibleObjs.copyInto (accessibleObjects);
		return accessibleObjects;
	}

	public VduEMOID[] getAccessibleObjectsUnowned (VduEMOID principal,
		String fileType, String[] privInList, Locale locale)
			   throws VduNoPrincipalException, VdbLostConnectionException, VduException
	{
		// flag true: objects the principal owns are excluded from the result.
		return _getAccessibleObjects (principal, fileType, privInList, locale, true);
	}

	public VduEMOID[] getAccessibleObjectsUnowned (VxxOEMKey securecontext,
		   String fileType, String[] privInList)
			   throws VduNoPrincipalException, VdbLostConnectionException,
				   	  VxxInvalidOEMKeyException, VduException
	{
		// Resolves caller and locale from the key before delegating.
		VduEMOID oidUser = sessionService.getPrincipalForOEMKey (securecontext);
		return getAccessibleObjectsUnowned (oidUser, fileType, privInList, VxxLocale.getLocale (securecontext.locale));
	}

	public String[] getAllSuperusers ()
		throws VduNoPrincipalException, VduNoOIDException, VduException
	{
		// Names of principals holding the IS privilege string on any object, each once, sorted by
		// name.
		VxxqGenericQueue allSuperusrs= new VxxqGenericQueue();
		VdbStatement stmt = null;
		VdbResultSet rs = null;

		// Obtain autocommit session data
		VdbAutoCommitSession aCommitSession = null;
		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
			
			// The distinct subquery keeps a principal with several IS rows from being listed
			// twice.
			stmt = aCommitSession.createStatement ("select principal_name from SMP_VDU_PRINCIPALS_TABLE where principal_id IN ( select distinct(principal_oid) from SMP_VDU_PRIVILEGE_TABLE where privilege_string = 'IS') order by principal_name");
			rs = aCommitSession.executeQuery (stmt);
			int principalNameCol = rs.findColumn ("principal_name");
			while (rs.next())
			{
				allSuperusrs.enqueue(rs.getString (principalNameCol));
			}
			stmt.close();
			stmt = null;

			// The queue's item count sizes the array, then items are dequeued in sorted order.
			String[] result = new String[allSuperusrs.getItemCount()];
			for (int i = 0; i < result.length; i++)
				result [i] = (String) allSuperusrs.dequeue();
			return result;
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		catch (VdbSQLException vsqle)
		{
			VxxtTRACE.out(vsqle.reason, 16);
			throw new VduException(0, vsqle.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}
	}

	public String[] getAllUsers ()
		throws VduNoPrincipalException, VduNoOIDException, VduException
	{
		// Names of principals that the administrators view marks with superuser=0.
		VxxqGenericQueue allUsers= new VxxqGenericQueue();
		VdbStatement stmt = null;
		VdbResultSet rs = null;

		// Obtain autocommit session data
		VdbAutoCommitSession aCommitSession = null;
		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
			
			stmt = aCommitSession.createStatement ("select principal_name from smp_view_vdu_administrators where superuser=0 ");
			rs = aCommitSession.executeQuery (stmt);
			int principalNameCol = rs.findColumn ("principal_name");
			while (rs.next())
			{
				allUsers.enqueue(rs.getString (principalNameCol));
			}
			stmt.close();
			stmt = null;

			String[] result = new String[allUsers.getItemCount()];
			for (int i = 0; i < result.length; i++)
				result [i] = (String) allUsers.dequeue();
			return result;
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		catch (VdbSQLException vsqle)
		{
			VxxtTRACE.out(vsqle.reason, 16);
			throw new VduException(0, vsqle.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}
	}

	public void getAllUsersWithIDs (Vector theUserPINs, Vector theUserNames)
										throws VduNoPrincipalException,
											   VduNoOIDException, VduException
	{
		// Fills the caller's two Vectors in parallel, appending without clearing: element i of
		// each belongs to the same principal, and IDs are added as strings.
		VdbStatement aStatement 		= null;
		VdbAutoCommitSession aCommitSession	= null;
		VdbResultSet resultSet = null;

		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
			aStatement = aCommitSession.createStatement ("select principal_name, principal_id from smp_view_vdu_administrators where superuser=0 ");
			resultSet = aCommitSession.executeQuery(aStatement);
			int PINColumnId = resultSet.findColumn("principal_id");
			int nameColumnId = resultSet.findColumn("principal_name");
			while (resultSet.next())
			{
				// Both vectors grow by one element per row, so their sizes stay equal.
				theUserPINs.addElement(resultSet.getString(PINColumnId));
				theUserNames.addElement(resultSet.getString(nameColumnId));
			}
			aStatement.close();
			aStatement = null;
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		catch (VdbSQLException vsqle)
		{
			VxxtTRACE.out(vsqle.reason, 16);
			throw new VduException(0, vsqle.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(aStatement);
			sessionService.releaseSession(aCommitSession);
		}
	}


	public VduPrincipalDetails getCurrentPrincipalDetails (VxxOEMKey key)
			throws VxxInvalidOEMKeyException, VdbLostConnectionException, VduException
	{
		// Details for the key's own user name; unauthorized and unknown-principal failures both
		// become VduException.
		VduPrincipalDetails vpd = null;
		try
		{
			vpd = getPrincipalDetails (key, key.username);
		}
		catch (VduUnAuthorizedAccessException vuae)
		{
			VxxtTRACE.out(vuae.reason, 16);
			vuae.printStackTrace();
			throw new VduException(0, vuae.reason, EMPTY_STRING_LIST);
		}
		catch (VduNoSuchPrincipalException vnsp)
		{
			VxxtTRACE.out(vnsp.reason, 16);
			vnsp.printStackTrace();
			throw new VduException(0, vnsp.reason, EMPTY_STRING_LIST);
		}
		return vpd;
	}



	protected String getName()
	{
        // Service name reported to the base manager.
        return "vdu";
	}



	public VduEMOID[] getObjectsForPrincipal (VduEMOID principalOID, int PIN, boolean toList, String priv) throws VduNoPrincipalException, VduException
	{
		// toList true lists all objects (superuser), else only the objects
		// the principal holds 'priv' on
		return _getObjectsForPrincipal (principalOID, PIN, toList, priv, true);
	}


	/**
	 * Resolves the PIN and superuser status itself, so a superuser gets every registered object; a
	 * missing object identifier ends in null rather than an exception.
	 */
	public VduEMOID[] getObjectsForPrincipal (VduEMOID dbPrincipal, String priv) throws VduNoPrincipalException, VduException
	{
		VduEMOID objsOwnedByP[] = null;
		try
		{
			// getPrincipalOID throws VduNoPrincipalException for an unknown principal, which
			// propagates to the caller.
			objsOwnedByP = getObjectsForPrincipal (dbPrincipal, getPrincipalOID (dbPrincipal), isSuperUser (dbPrincipal), priv);
		}
		catch (VduNoOIDException vnoid)
		{
			return null;
		}
		return objsOwnedByP;
	}

	public String[] getObjectsOwnedBy(String type, String owner) throws VduException
	{
		// Names of objects of the given type owned by the given owner; both are upper-cased for
		// the match, and no match gives the empty array.
		String[] objs = EMPTY_STRING_LIST;
		VdbStatement stmt = null;
		VdbAutoCommitSession aCommitSession = null;
		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{
			stmt = aCommitSession.createStatement(
				"select object_name from smp_vdu_objects_table where owner = ? and type = ?");
			stmt.clearParameters();
			stmt.bindParameter(owner.toUpperCase());
			stmt.bindParameter(type.toUpperCase());
			VdbResultSet rs= aCommitSession.executeQuery (stmt);
			Vector allObjs= new Vector();
			int objToAdd = rs.findColumn ("OBJECT_NAME");
			while (rs.next())
			{
				allObjs.addElement(rs.getString (objToAdd));
			}
			closeStatement(stmt);
			objs = new String[allObjs.size()];
			allObjs.copyInto(objs);
		}
		catch (VdbSQLException vsqle)
		{
			throw new VduException(0, vsqle.reason, EMPTY_STRING_LIST);
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}
		return objs;
	}

	private int getOemOID (VdbTransactionSession aTxnSession, VdbReadWriteTransaction rwtran, VduEMOID object) throws VduNoOIDException, VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		// Transactional lookup: it reads through the caller's transaction, so it also sees objects
		// that transaction registered but has not committed.
		int tempOID = 0;
		int rCount = 0;
		VdbStatement stmt = null;

		try
		{
			stmt = aTxnSession.createStatement("select object_id from SMP_VDU_OBJECTS_TABLE where type = ? AND owner = ? AND object_name = ?");
			stmt.clearParameters();
			stmt.bindParameter(object.getType().toUpperCase());		// type
			stmt.bindParameter(object.getOwner().toUpperCase());	// owner
			stmt.bindParameter(object.getName());	// object_name
		 	VdbResultSet rs = rwtran.executeQuery(stmt);
		 	int rowIdCol = rs.findColumn ("OBJECT_ID");
			while (rs.next())
			{
				rCount++;
				tempOID = rs.getInt (rowIdCol);
			}
			closeStatement (stmt);
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
		}
		// No row means the object is not registered; more than one row is only traced, and the
		// last id read is returned.
		if (rCount == 0)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
			String msgVal = new String (mb.getMessage ("6261", true));
			throw new VduNoOIDException (msgVal, object);
		}
		else if (rCount > 1)
		{
			// this should never happen
			VxxtTRACE.out (" smp_vdu_objects_table corrupted !!!! duplicate OIDs found ");
		}
		return tempOID;
	}

	// gets the Object ID for OEM objects
	private int getOemOID (VduEMOID object) throws VduNoOIDException, VduException
	{
		// Autocommit form: sees only committed objects; SQL and connection failures become
		// VduException.
		int tempOID = 0;
		int rCount = 0;
		VdbStatement stmt = null;
		VdbAutoCommitSession aCommitSession = null;
		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{
			stmt = aCommitSession.createStatement("select object_id from SMP_VDU_OBJECTS_TABLE where type = ? AND owner = ? AND object_name = ?");
			stmt.clearParameters();
			stmt.bindParameter(object.getType().toUpperCase());		// type
			stmt.bindParameter(object.getOwner().toUpperCase());	// owner
			stmt.bindParameter(object.getName());	// object_name
	 		VdbResultSet rs = aCommitSession.executeQuery (stmt);
		 	int rowIdCol = rs.findColumn ("OBJECT_ID");
			while (rs.next())
			{
				rCount++;
				tempOID = rs.getInt (rowIdCol);
			}
			closeStatement (stmt);
		}
		catch (VdbSQLException vsqle)
		{
			throw new VduException(0, vsqle.reason, EMPTY_STRING_LIST) ;
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out ("Lost Connection", 16);
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}
		if (rCount == 0)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
			String msgVal = new String (mb.getMessage ("6261", true));
			throw new VduNoOIDException (msgVal, object);
		}
		else if (rCount > 1)
		{
			// this should never happen
			VxxtTRACE.out (" smp_vdu_objects_table corrupted !!!! duplicate OIDs found ");
		}

		return tempOID;
	}

	public VduMgrOwnedObject[] getOwnedObjects (VxxOEMKey securecontext, String principalName) throws VduUnAuthorizedAccessException, VxxInvalidOEMKeyException, VdbLostConnectionException, VduException
	{
		Locale locale = VxxLocale.getLocale (securecontext.locale);
		MessageBundle mb = MessageBundle.getMessageBundle ("Vd", locale);
		VduMgrOwnedObject[] vectorObjs = new VduMgrOwnedObject[0];
		Hashtable objData = new Hashtable ();
		// Shared field, also used by removePrincipal; here it collects the listener names and then
		// becomes listenerQueue.
		secondaryQueue = new VxxqGenericQueue();
		VduEMOID tPrincipal = sessionService.getPrincipalForOEMKey (securecontext);
		try
		{
			if (isAuthorized (tPrincipal, "IS", oemSuperuserOID) == true)
			{
				// Case-insensitive check that the caller is not asking about itself.
				if (tPrincipal.getName().equalsIgnoreCase(principalName) == true)
				{
					VxxtTRACE.out ("Vdu: Administrator " + tPrincipal.getName() + " cannot delete himself " + principalName);
					String msgVal = new String (mb.getMessage ("6266", true));
					VduOID oid = new VduOID (tPrincipal.getType(), tPrincipal.getName(),tPrincipal.getName());
					VduUnAuthorizedAccessException vuo = new VduUnAuthorizedAccessException(msgVal, oid);
					throw vuo ;
				}
				// the listeners are moved to the secondary queue, which then replaces the listener queue
				String listener;
				// Drains listenerQueue, re-enqueuing each name on secondaryQueue before its
				// lookup, so order and membership are kept when the two queues are swapped.
				while ((listener = (String) listenerQueue.dequeue ()) != null)
				{
					secondaryQueue.enqueue (listener);
					if (appServer.isLocal (listener))
					{
						VduPrincipalStatusInterface vi = (VduPrincipalStatusInterface) appServer.getReference (listener);
						// The name is upper-cased to match stored principal names.
						VduOwnedObject[] owndObjs = vi.getOwnedObjects (principalName.toUpperCase(), locale);
						// Listeners with nothing owned are left out of the result.
						if (owndObjs != null && owndObjs.length > 0)
							objData.put (listener, owndObjs);
					}
				}
				listenerQueue = secondaryQueue;
				secondaryQueue = null;
				// Hashtable enumeration order is unspecified, so managers appear in no particular
				// order.
				vectorObjs = new VduMgrOwnedObject[objData.size()];
				int counter = 0;
				for (Enumeration e = objData.keys(); e.hasMoreElements();)
				{
					String strMgr = (String) e.nextElement();
					vectorObjs [counter] = new VduMgrOwnedObject();
					vectorObjs [counter].strManager = strMgr;
					vectorObjs [counter].arrayObjects = (VduOwnedObject[])objData.get (strMgr);
					counter++;
				}
				VduImpl.dumpMgrOwnedObjects (vectorObjs);
			}
			else
			{
				String msgVal = new String (mb.getMessage ("6256", true));
				VduOID oid = new VduOID(tPrincipal.getType(), tPrincipal.getName(),tPrincipal.getName());
				throw new VduUnAuthorizedAccessException (msgVal, oid);
			}
		}
		catch (VduNoPrincipalException vnop)
		{
			// A missing principal or OID is reported as an invalid key, with different messages
			// for the two cases.
			throw new VxxInvalidOEMKeyException (mb.getMessage ("6251", true));
		}
		catch (VduNoOIDException vnoid)
		{
			throw new VxxInvalidOEMKeyException (mb.getMessage ("6252", true));
		}
		return vectorObjs;
	}

	public VduPrincipalDetails getPrincipalDetails (
		VxxOEMKey key, String principal)
						throws VxxInvalidOEMKeyException,
							   VduUnAuthorizedAccessException,
							   VdbLostConnectionException,
							   VduNoSuchPrincipalException,
							   VduException
	{
		// retrieve the principal's persistent properties
		VdbAutoCommitSession 	aCommitSession = null;
		VdbCallableStatement 	stmt = null;
		// Validates the key, throwing VxxInvalidOEMKeyException if it is unknown; the returned
		// principal is not needed further.
		sessionService.getPrincipalForOEMKey (key);

		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
			VxxtTRACE.out ("VduImpl.getPrincipalDetails:Will execute : begin ? := SMP_VDU.getListUserDetails(?, ?, ?, ?, ?); end;");
			stmt = aCommitSession.createCallableStatement (
				"begin ? := SMP_VDU.getListUserDetails(?, ?, ?, ?, ?); end;");
			VxxtTRACE.out ("VduImpl.getPrincipalDetails:Getting details for : "+principal);

			// Set up the parameter 1 -> the return value
			int count = 2;
			// Position 1 is the return value; count starts at 2, so the four ++count registrations
			// land on positions 3 to 6, after the input at 2.
			stmt.registerOutParameter (4);

			// Set up the parameters; 1 input and 4 output
			String[] ps = {principal};
			// The name is bound as a one-element array.
			stmt.bindParameter (ps);

			stmt.registerOutParameter (++count, Types.ARRAY, "SMP_VD_INTEGERARRAY");
			stmt.registerOutParameter (++count, Types.ARRAY, "SMP_VD_INTEGERARRAY");
			stmt.registerOutParameter (++count, Types.ARRAY, "SMP_VD_INTEGERARRAY");
			stmt.registerOutParameter (++count, Types.VARCHAR);

			aCommitSession.executeQuery (stmt);

			// Check the return value
			int result = stmt.getInt(1);
			// A negative result means no such principal.
			if (result < 0)
			{
				VxxtTRACE.out ("VDU.getPrincipalDetails(): could not find "+principal);
				throw new VduNoSuchPrincipalException (principal);
			}

			// Each out array is read at index 0 only; a value above zero means true, so 1 gives
			// true and 0 gives false. The VARCHAR at position 6 is not read.
			BigDecimal[] isNTuser = (BigDecimal[]) stmt.getArrayObject(3);
			BigDecimal[] isSuperUser = (BigDecimal[]) stmt.getArrayObject(4);
			BigDecimal[] isJobUser = (BigDecimal[]) stmt.getArrayObject(5);

			boolean booleanNTuser, booleanSuperUser, booleanJobUser;
			booleanNTuser = isNTuser[0].intValue() > 0 ? true : false;
			booleanSuperUser = isSuperUser[0].intValue() > 0 ? true : false;
			booleanJobUser = isJobUser[0].intValue() > 0 ? true : false;
			VxxtTRACE.out ("VduImpl:getPrincipalDetails:got Details");
			// The returned name is upper-cased regardless of the case passed in.
			VduPrincipalDetails prnDet = new VduPrincipalDetails (principal.toUpperCase(),
										  booleanNTuser, booleanSuperUser, booleanJobUser);
		  	return prnDet;

		}
		catch (VdbSQLException vsqle)
		{
			vsqle.printStackTrace();
			throw new VduException(0, vsqle.reason, EMPTY_STRING_LIST);
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			// The session may still be null if acquisition failed inside the try.
			if (aCommitSession != null) 
				sessionService.releaseSession(aCommitSession);
		}
	}


	public int getPrincipalID (VxxOEMKey key) throws VduException
	{
		VdbStatement stmt = null;
		VdbAutoCommitSession aCommitSession = null;
		// Stays -1 when no OEM_USER row has the key's upper-cased user name; unlike
		// getPrincipalOID, a missing principal does not throw.
		int tempPIN = -1;
		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{
			stmt = aCommitSession.createStatement ("select principal_id from SMP_VDU_PRINCIPALS_TABLE where type = ? AND principal_name = ?");
			stmt.clearParameters();
			stmt.bindParameter (OEM_USER);			// type
			stmt.bindParameter (key.username.toUpperCase());	// principal_name
			VdbResultSet rs = aCommitSession.executeQuery (stmt);
			if (rs.next())
				tempPIN = rs.getInt (rs.findColumn ("PRINCIPAL_ID"));
			stmt.close();
			stmt = null;
		}
		catch (VdbSQLException vsqle)
		{
			throw new VduException(0, vsqle.reason, EMPTY_STRING_LIST) ;
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}
		return tempPIN;
	}


	// gets the PIN for a principal
	private int getPrincipalOID (VduEMOID dbPrincipal) throws VduNoPrincipalException, VduException
	{
		// Returns principal_id for the type and name, both upper-cased; zero rows throw
		// VduNoPrincipalException, duplicates are traced and the last id is returned.
		int tempPIN = 0;
		int rCount = 0;
		VdbStatement stmt = null;
		VdbAutoCommitSession aCommitSession = null;
		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{
			stmt = aCommitSession.createStatement ("select principal_id from SMP_VDU_PRINCIPALS_TABLE where type = ? AND principal_name = ?");
			stmt.clearParameters();
			stmt.bindParameter (dbPrincipal.getType().toUpperCase());		// type
			stmt.bindParameter (dbPrincipal.getName().toUpperCase());	// principal_name

			VdbResultSet rs = aCommitSession.executeQuery (stmt);
			int rowIdCol = rs.findColumn ("PRINCIPAL_ID");
			while (rs.next())
			{
				rCount++;
				tempPIN = rs.getInt (rowIdCol);
			}
			closeStatement (stmt);
		}
		catch (VdbSQLException vsqle)
		{
			throw new VduException(0, vsqle.reason, EMPTY_STRING_LIST) ;
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out ("Lost Connection", 16);
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}
		if (rCount == 0)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
			String msgVal = new String (mb.getMessage ("6253", true));
			throw new VduNoPrincipalException (msgVal, dbPrincipal);
		}
		else if (rCount > 1)
		{
			// this should never happen
			VxxtTRACE.out (" smp_vdu_Principals_table corrupted !!!! duplicate OIDs found ");
		}
		return tempPIN;
	}

	/**
	 * Returns a list of principals authorized for the specified privilege on the specified domain object
	 * <br>This method takes a privilege and returns an array of the principals authorized for that privilege on the
	 *     specified domain object. Superusers are always included.
	 * @param aTxnSession the transaction session
	 * @param  rwtran the transaction
	 * @param  domainObject an object that represents a particular domain object for a specific DBMS instance
	 * @param  aPrivilege a string that represents an access privilege that can be granted on an object
	 *
	 * @return an array of VduEMOID.
	 *
	 * @exception VduNoOIDException no objects found for the given privilege and object definition.
	 * @exception VdbSQLException an error occurred attempting to retrieve the objects.
	 * @exception VdbTransactionException an error occurred attempting to retrieve the objects in a transaction.
	 * @exception VdbLostConnectionException an error occurred attempting to retrieve the objects; connection to the data list was lost.
	 * @exception VduException an error occurred attempting to retrieve the objects in a transaction.
	 */
	public VduEMOID[] getPrincipalsForObject (VdbTransactionSession aTxnSession,
		VdbReadWriteTransaction rwtran, VduEMOID domainObject,
										String aPrivilege) throws VduNoOIDException, VdbSQLException, VdbTransactionException, VdbLostConnectionException, VduException
	{
		// Zero-length default, replaced by the exact-size array on success.
		VduEMOID tPrincipals[] = new VduEMOID[0];
		int rCount = 0;
		VxxqGenericQueue tPrincipalQueue = new VxxqGenericQueue();

		// Both lookups throw VduNoOIDException when the object, or the superuser object, is not
		// registered.
		int objectOID = getOemOID (aTxnSession,rwtran, domainObject);
		int superuserOID = getOemOID (aTxnSession,rwtran, oemSuperuserOID);

		VdbStatement stmt = null;

		try
		{

			// Principals holding the privilege on this object, or IS on the superuser object, so
			// superusers are always included; the IN subquery lists each principal once.
			stmt = aTxnSession.createStatement("select type, principal_name from smp_vdu_principals_table where principal_id IN (select principal_oid from smp_vdu_privilege_table where (object_oid = ? and privilege_string = ?) or (privilege_string = 'IS' and object_oid = ?))");
			stmt.clearParameters();
			stmt.bindParameter(objectOID);
			stmt.bindParameter(aPrivilege.toUpperCase());
			stmt.bindParameter(superuserOID);
			VdbResultSet rs = rwtran.executeQuery(stmt);
			int typeCol = rs.findColumn ("TYPE");
			int pNameCol = rs.findColumn ("PRINCIPAL_NAME");
			String typeName;
			String principalName;
			while (rs.next())
			{
				typeName = rs.getString(typeCol);
				principalName = rs.getString (pNameCol);
				// Type and name are upper-cased; the name also fills the owner slot.
				tPrincipalQueue.enqueue (new VduEMOID(typeName.toUpperCase(),
						principalName.toUpperCase(), principalName.toUpperCase()));
				rCount++;
			}
			closeStatement (stmt);
			tPrincipals = new VduEMOID [rCount];
			for (int i=0; i<rCount; i++)
				tPrincipals [i] = (VduEMOID) tPrincipalQueue.dequeue ();
		}
		catch (VdbSQLException vsqle)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
			String tempstr = new String ("SQLException " + vsqle.reason);
			VxxtTRACE.out (tempstr);
			VxxtTRACE.out (vsqle);
			// SQL failures surface as VduNoOIDException naming the object.
			throw new VduNoOIDException (mb.getMessage ("6253", true), domainObject);
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
		}
		return tPrincipals;

	}

	public VduEMOID[] getPrincipalsForObject (VdbTransactionSession aTxnSession,
		VdbReadWriteTransaction rwtran, VduEMOID object,
											   String [] priv) throws VduNoOIDException, VdbSQLException, VdbTransactionException, VdbLostConnectionException, VduException
	{
		// emulates the grouping by principal
		Hashtable prnKeysHash = new Hashtable();
		// Merges one query per privilege, keeping the first occurrence of each principal name: if
		// VIEW yields A, B and ALL yields B, C, the result is A, B, C.
		Vector prnList = new Vector();
		for (int k=0; k<priv.length; k++)
		{
			VduEMOID[] tempList = getPrincipalsForObject (aTxnSession,rwtran, object, priv [k]);
			for (int j=0; j<tempList.length; j++)
			{
				// Keyed by name only, so two principals of different types sharing a name count as
				// one.
				if (prnKeysHash.containsKey (tempList [j].getName()) == false)
				{
					prnList.addElement (tempList [j]);
					prnKeysHash.put (tempList [j].getName(), tempList [j]);
				}
			}
		}
		VduEMOID[] principals = new VduEMOID[prnList.size()];
		prnList.copyInto (principals);
		return principals;
	}

	/**
	 * Autocommit counterpart of the transactional lookup; sees only committed rows.
	 */
	public VduEMOID[] getPrincipalsForObject (VduEMOID domainObject, String aPrivilege) throws VduNoOIDException, VduException
	{
		VduEMOID tPrincipals[] = new VduEMOID[0];
		int rCount = 0;
		VxxqGenericQueue tPrincipalQueue = new VxxqGenericQueue();

		int objectOID = getOemOID (domainObject);
		int superuserOID = getOemOID (oemSuperuserOID);
		VdbStatement stmt = null;
		VdbAutoCommitSession aCommitSession = null;

		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{

			stmt = aCommitSession.createStatement(
			 "select type, " +
				"principal_name " +
			 "from smp_vdu_principals_table where " +
			 "principal_id IN " +
			 "(select " +
				"principal_oid " +
			  "from smp_vdu_privilege_table where " +
			  "(object_oid = ? and privilege_string = ?) or " +
			  "(privilege_string = 'IS' and object_oid = ?))"); 
			stmt.clearParameters();
			stmt.bindParameter (objectOID);	// object_oid
			stmt.bindParameter (aPrivilege.toUpperCase());
			stmt.bindParameter (superuserOID);

			VdbResultSet rs = aCommitSession.executeQuery(stmt);
			int typeCol = rs.findColumn ("TYPE");
			int pNameCol = rs.findColumn ("PRINCIPAL_NAME");
			String typeName;
			String principalName;
			while (rs.next())
			{
				typeName = rs.getString(typeCol);
				principalName = rs.getString (pNameCol);
				tPrincipalQueue.enqueue (new VduEMOID(typeName.toUpperCase(),
						principalName.toUpperCase(), principalName.toUpperCase()));
				rCount++;
			}
			closeStatement (stmt);
			tPrincipals = new VduEMOID [rCount];
			for (int i=0; i<rCount; i++)
				tPrincipals [i] = (VduEMOID) tPrincipalQueue.dequeue();
		}
		catch (VdbSQLException vsqle)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
			String tempstr = new String ("SQLException " + vsqle.reason);
			VxxtTRACE.out (tempstr);
			VxxtTRACE.out (vsqle);
			throw new VduNoOIDException (mb.getMessage ("6253", true), domainObject);
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out ("Lost Connection", 16);
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}
		return tPrincipals;
	}

	// emulates the grouping by principal
	public VduEMOID[] getPrincipalsForObject (VduEMOID object, String[] priv) throws VduNoOIDException, VduException
	{
		// Same name-based merge as the transactional overload: principals in first-seen order,
		// each once.
		Hashtable prnKeysHash = new Hashtable();
		Vector prnList = new Vector();
		for (int k=0; k<priv.length; k++)
		{
			VduEMOID[] tempList = getPrincipalsForObject (object, priv [k]);
			for (int j=0; j<tempList.length; j++)
			{
				if (prnKeysHash.containsKey (tempList [j].getName()) == false)
				{
					prnList.addElement (tempList [j]);
					prnKeysHash.put (tempList [j].getName(), tempList [j]);
				}
			}
		}
		VduEMOID prinicpals[] = new VduEMOID[prnList.size()];
		prnList.copyInto (prinicpals);
		return prinicpals;
	}

	public VduPrivilege[] getPrivileges (VduEMOID objectOID) throws VduNoOIDException, VduException
	{
		// Throws VduNoOIDException first if the object is not registered.
		int tempOBJ = getOemOID (objectOID);
		VxxqGenericQueue privsList = new VxxqGenericQueue();
		VdbStatement stmt 		= null;
		VdbAutoCommitSession aCommitSession = null;
		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{
			// First part: each principal's privileges on this object plus on any OEM_SUBSYSTEM
			// object; the UNION adds a NONE row for principals with no privilege rows at all.
			// Ordering by name keeps each principal's rows together, which the grouping loop
			// needs.
			stmt = aCommitSession.createStatement(
				"SELECT p.PRINCIPAL_NAME, " +
							"o.TYPE, " +
							"o.OBJECT_NAME, " +
							"v.PRIVILEGE_STRING " +
						"FROM SMP_VDU_OBJECTS_TABLE o, " +
							 "SMP_VDU_PRINCIPALS_TABLE p, " +
							 "SMP_VDU_PRIVILEGE_TABLE v " +
						"WHERE (p.PRINCIPAL_ID = v.PRINCIPAL_OID) AND " +
							  "(v.OBJECT_OID  = o.OBJECT_ID) AND " +
							  "((o.OBJECT_ID=? AND o.OBJECT_NAME = ? AND o.TYPE = ?) OR " +
							  "(o.TYPE='OEM_SUBSYSTEM')) " +
						"UNION " +
						"select p.PRINCIPAL_NAME, " +
							"?, " +
							"?, " +
							"'NONE' from SMP_VDU_PRIVILEGE_TABLE v, " +
										"SMP_VDU_PRINCIPALS_TABLE p " +
						"where p.PRINCIPAL_ID NOT IN " +
							"(select " +
							  "principal_oid " +
							"from smp_vdu_privilege_table) " +
						"ORDER BY PRINCIPAL_NAME");
			stmt.clearParameters();
			// Binds: object id, name and type for the first part, then name and type for the
			// constant columns of the UNION part.
			stmt.bindParameter (tempOBJ);
			stmt.bindParameter (objectOID.getName());
			stmt.bindParameter(objectOID.getType().toUpperCase());
			stmt.bindParameter (objectOID.getName());
			stmt.bindParameter(objectOID.getType().toUpperCase());

			VdbResultSet rs = aCommitSession.executeQuery (stmt);
			// Accumulates one principal's privileges; a new instance starts whenever the principal
			// name changes.
			VduPrivilege tempPriv	= new VduPrivilege();

			// principal of the privilege currently being collected
			String tempPrincipal = null;
			String rowPrincipal  = null;
			String tempObjName   = null;
			String tempObjType   = null;
			String tempPrivStr   = null;

			int pNameCol = rs.findColumn ("PRINCIPAL_NAME");
			int objNameCol = rs.findColumn ("OBJECT_NAME");
			int objTypeCol = rs.findColumn ("TYPE");
			int privStrCol = rs.findColumn ("PRIVILEGE_STRING");
			while (rs.next())
			{
				rowPrincipal = rs.getString (pNameCol);
				tempObjName = rs.getString (objNameCol);
				tempObjType = rs.getString (objTypeCol);
				tempPrivStr = rs.getString (privStrCol);

				// When the name changes, the finished entry gets the object and name and is
				// queued. Example: rows A, A, B give two entries, A's holding both of its
				// privileges.
				if (tempPrincipal == null)
					tempPrincipal = new String (rowPrincipal);
				else if (tempPrincipal.equalsIgnoreCase (rowPrincipal) == false)
				{
					tempPriv.setObject (objectOID);
					tempPriv.setPrincipalName (tempPrincipal);
					privsList.enqueue (tempPriv);
					tempPriv = new VduPrivilege();
					tempPrincipal = new String (rowPrincipal);
				}
				// Subsystem rows are recorded as system privileges under the subsystem's name; all
				// others as privileges on the object.
				if (tempObjType.equalsIgnoreCase (OEM_SUBSYSTEM))
					tempPriv.setSystemPrivilege (tempPrivStr, tempObjName);
				else
					tempPriv.setPrivilege (tempPrivStr);
			}
			// Flushes the last principal's entry, which the loop never reaches.
			if (tempPrincipal != null)
			{
				tempPriv.setObject (objectOID);
				tempPriv.setPrincipalName (tempPrincipal);
				privsList.enqueue (tempPriv);
				tempPrincipal = null;
				tempPriv = null;
			}
			closeStatement (stmt);
		}
		catch (VdbSQLException vsqle)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
			throw new VduException(0, mb.getMessage ("6263", true), EMPTY_STRING_LIST) ;
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out ("Lost Connection", 16);
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}
		VduPrivilege[] dbPrivs = null;
		// With no rows the result is null, not an empty array.
		if (privsList.isQueueEmpty() == false)
		{
			int i=0;
			dbPrivs = new VduPrivilege [privsList.getItemCount()];
			while (privsList.isQueueEmpty() == false)
				dbPrivs[i++] = (VduPrivilege) privsList.dequeue ();
			privsList.removeAll();
			privsList = null;
		}
		return dbPrivs;
	}

	public String [] getPrivileges (VduEMOID principalOID,
									VduEMOID objectOID)
							throws VduNoPrincipalException,
								   VduNoOIDException, VduException
	{
		// Privilege strings the principal holds on the object; types, owner and principal name are
		// upper-cased, the object name used as given.
		String tempPriv[] = null;
		VxxqGenericQueue privsList = new VxxqGenericQueue();
		int rCount = 0;
		VdbStatement stmt = null;
		VdbAutoCommitSession aCommitSession = null;

		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{

			stmt = aCommitSession.createStatement(
				"select " +
					"privilege.privilege_string " +
				  "from smp_vdu_privilege_table privilege " +
				  "where " +
				  "(privilege.principal_oid = " +
				  "(select principal_id from smp_vdu_principals_table where type = ? AND principal_name = ?)) " +
				  "AND " +
				  "(privilege.object_oid = " +
				  "(select object_id from smp_vdu_objects_table where type = ? AND owner = ? AND object_name = ?))"); 
			stmt.clearParameters();
			stmt.bindParameter(principalOID.getType().toUpperCase());			// type
			stmt.bindParameter(principalOID.getName().toUpperCase());		// principal_name
			stmt.bindParameter(objectOID.getType().toUpperCase());			// type
			stmt.bindParameter(objectOID.getOwner().toUpperCase());	// owner
			stmt.bindParameter(objectOID.getName());		// object_name
			VdbResultSet rs = aCommitSession.executeQuery (stmt);
			int privStrCol = rs.findColumn ("PRIVILEGE_STRING");
			String tempStr = null;
			while (rs.next())
			{
				tempStr = rs.getString (privStrCol);
				privsList.enqueue (new String (tempStr));
				rCount++;
			}
			closeStatement (stmt);
			tempPriv = new String [rCount];
			for (int i=0; i<rCount; i++)
				tempPriv [i] = (String) privsList.dequeue();
		}
		catch (VdbSQLException vsqle)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
			throw new VduException(0, mb.getMessage ("6263", true), EMPTY_STRING_LIST) ;
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out ("Lost Connection", 16);
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}
		// With no rows, both lookups run only to tell missing records, which throw, from a pair
		// with no privileges, which returns an empty array.
		if (rCount == 0)
		{
			// throws if the principal or the object does not exist
			getPrincipalOID (principalOID);
			getOemOID (objectOID);
		}
		return tempPriv;
	}

	public String getRawPassword (String aUserName) throws VduNoPrincipalException
	{
		// Returns the stored password bytes as ASCII text without decrypting; the name is
		// upper-cased and matches principals of any type.
		String tPass = null;
		VdbStatement stmt = null;
		VdbAutoCommitSession aCommitSession = null;

		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{
			stmt = aCommitSession.createStatement("select password from smp_vdu_principals_table where principal_name = ?");
			stmt.clearParameters();
			stmt.bindParameter (aUserName.toUpperCase());	// principal_name
			VdbResultSet rs = aCommitSession.executeQuery (stmt);
			int pwd = rs.findColumn ("PASSWORD");
			while (rs.next())
				tPass = VxxxString.byteArrayToAsciiString (rs.getBytes (pwd));
			closeStatement (stmt);
		}
		catch (VdbSQLException vsqle)
		{
			vsqle.printStackTrace();
			throw new RuntimeException (vsqle.getMessage());
		}
		catch (VdbLostConnectionException vlce)
		{
			// A lost connection is traced only; tPass stays null and the missing-principal
			// exception follows.
			VxxtTRACE.out ("Lost Connection", 16);
		} finally {
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}
		// No row, or a null password, is reported as a missing OEM_USER principal.
		if (tPass == null)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
			VduEMOID principalAsEMOID = new VduEMOID (OEM_USER, aUserName.toUpperCase(), aUserName.toUpperCase());
			throw new VduNoPrincipalException(mb.getMessage ("6253", true), principalAsEMOID);
		}
		else
			return tPass;
	}

	private VdbTransactionSession getTxnSession()
	{
		// Turns an empty pool into a RuntimeException so callers never hold a null session.
		VdbTransactionSession aTxnSession = sessionService.getTransactionSession();
		if (aTxnSession == null)
			throw new RuntimeException ("No transaction sessions available!");
		return aTxnSession;
	}

	public boolean grantAuthorization (VdbTransactionSession aTxnSession, VdbReadWriteTransaction rwtran, VduEMOID granter, String privilegeString, VduEMOID object) throws VduNoOIDException, VduNoPrincipalException, VduDuplicateOIDException, VduException
	{
		// Inserts one privilege row by selecting the ids from the principal and object tables; if
		// either is missing, the select yields nothing and no row is inserted, without any error.
		VdbStatement stmt = null;

		try
		{
			// Principal type, principal name, object type and owner compare case-insensitively;
			// the object name must match exactly.
			stmt = aTxnSession.createStatement("insert into SMP_VDU_PRIVILEGE_TABLE " +
			 "(select " +
			 	"principals.principal_id, " +
			 	"?, " +
			  	"objects.object_id " +
				"from smp_vdu_principals_table principals, " +
			   	 "smp_vdu_objects_table objects " +
				"where upper(principals.type) = upper(?) " +
			   	 "AND upper(principals.principal_name) = upper(?) " +
			   	 "and upper(objects.type) = upper(?) " +
			   	 "AND upper(objects.owner) = upper(?) " +
			   	 "AND objects.object_name = ?)");
			stmt.clearParameters();
			// Privilege stored upper-cased; the remaining values are bound in placeholder order.
			stmt.bindParameter (privilegeString.toUpperCase());
			stmt.bindParameter (granter.getType().toUpperCase());	// type
			stmt.bindParameter (granter.getName().toUpperCase());		// principal_name
			stmt.bindParameter (object.getType().toUpperCase());		// type
			stmt.bindParameter (object.getOwner().toUpperCase());	// owner
			stmt.bindParameter (object.getName());	// object_name
			rwtran.executeDML(stmt);
			closeStatement (stmt);
		}
		catch (VdbSQLException vsqle)
		{
			// Any SQL failure, such as a privilege already granted, is reported as
			// VduDuplicateOIDException naming the object.
			MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
			VduOID failedOID = new VduOID(object.getType().toUpperCase(),
												object.getOwner().toUpperCase(),
													object.getName());
			throw new VduDuplicateOIDException (
				mb.getMessage ("6262", true), failedOID);
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out ("Lost Connection", 16);
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		catch (VdbTransactionException vlce)
		{
			VxxtTRACE.out ("Transaction exception in grantAuthorization", 16);
			// Transaction failures become VduException.
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
		}
		return true;
	}

	public boolean grantAuthorization (VdbTransactionSession aTxnSession, VdbReadWriteTransaction rwtran, VduEMOID granter, String privilegeString, VduEMOID[] obj) throws VduNoOIDException, VduNoPrincipalException, VduDuplicateOIDException, VduException
	{
		// Grants one privilege on several objects with one reused statement; duplicate grants are
		// skipped so repeating a grant does not fail the batch.
		int i = 0;
		VdbStatement stmt = null;

		try
		{
			stmt = aTxnSession.createStatement("insert into SMP_VDU_PRIVILEGE_TABLE " +
			 "(select " +
				 	"principals.principal_id, " +
				 	"?, " +
				  	"objects.object_id " +
					"from smp_vdu_principals_table principals, " +
				   	 "smp_vdu_objects_table objects " +
					"where upper(principals.type) = upper(?) " +
				   	 "AND upper(principals.principal_name) = upper(?) " +
				   	 "and upper(objects.type) = upper(?) " +
				   	 "AND upper(objects.owner) = upper(?) " +
				   	 "AND objects.object_name = ?)");
			for (i=0; i<obj.length; i++)
			{
				stmt.clearParameters();
				stmt.bindParameter (privilegeString.toUpperCase());
				stmt.bindParameter (granter.getType().toUpperCase());	// type
				stmt.bindParameter (granter.getName().toUpperCase());		// principal_name
				stmt.bindParameter (obj[i].getType().toUpperCase());		// type
				stmt.bindParameter (obj[i].getOwner().toUpperCase());	// owner
				stmt.bindParameter (obj[i].getName());	// object_name
				try
				{
					rwtran.executeDML(stmt);
				}
				catch (VdbSQLException vsqle)
				{
					// duplicates are ignored
					if (vsqle.oracleError != Vdb.UniquenessConstraint)
						throw vsqle;
					// Only uniqueness violations reach this trace; any other SQL error was
					// rethrown and ended the loop.
					VxxtTRACE.out("VDU: DUPLICATEOIDEXCEPTION suppressed");
				}
			}
			closeStatement (stmt);
			stmt = null;
		}
		catch (VdbSQLException vsqle)
		{
			vsqle.printStackTrace();
			// Non-duplicate SQL errors become VduException, unlike the single-object overload,
			// which reports a duplicate.
			throw new VduException(0, vsqle.reason, EMPTY_STRING_LIST) ;
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out ("Lost Connection", 16);
			vlce.printStackTrace();
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		catch (VdbTransactionException vlce)
		{
			VxxtTRACE.out ("Transaction exception in grantAuthorization", 16);
			vlce.printStackTrace();
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
		}
		return true;
	}

	public boolean grantAuthorization (VdbTransactionSession aTxnSession, VdbReadWriteTransaction rwtran, VxxOEMKey securecontext, String privilegeString, VduEMOID object) throws VduNoOIDException, VduNoPrincipalException, VduDuplicateOIDException, VxxInvalidOEMKeyException, VdbLostConnectionException, VduException
	{
		boolean returnVal = true;
		// Grants on behalf of the key's principal; the duplicate message is replaced with one in
		// the key's locale.
		VduEMOID tPrincipal = sessionService.getPrincipalForOEMKey (securecontext);
		try
		{
			returnVal = grantAuthorization (
								aTxnSession, rwtran, tPrincipal, privilegeString, object);
		}
		catch (VduDuplicateOIDException vde)
		{
			vde.reason = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(
				securecontext.locale)).getMessage ("6262", true);
			throw vde;
		}
		return returnVal;
	}

	public void grantAuthorization(VdbTransactionSession aTxnSession,
								   VdbReadWriteTransaction rwtran,
								   String[] usersPerm,
								   String[] usersPermPrivileges,
								   String[] updatedPerm,
								   String[] updatedPrivileges,
								   String[] removedUsers,
								   VduEMOID object)
							throws VdbLostConnectionException,
								   VdbSQLException,
								   VdbTransactionException
	{
		// New Permissions
		VdbStatement insertStmt = null;
		// Updated Permissions
		VdbStatement updateStmt = null;
		// Removed Permissions
		VdbStatement stmt = null;
		try
		{
			// Three optional steps against one object: insert new grants, change existing
			// privilege strings, delete removed users' privileges; an empty array skips its step.
			String objType = object.getType().toUpperCase();
			String owner = object.getOwner().toUpperCase();
			String objName = object.getName();
			// usersPerm and usersPermPrivileges are parallel: user i gets privilege i, as an
			// OEM_USER principal.
			if (usersPerm.length>0)
			{
				insertStmt = aTxnSession.createStatement("insert into SMP_VDU_PRIVILEGE_TABLE " +
					"(select " +
						"principals.principal_id, " +
						"?, " +
						"objects.object_id " +
						"from smp_vdu_principals_table principals, " +
						"smp_vdu_objects_table objects " +
					"where upper(principals.type) = upper(?) " +
						"AND upper(principals.principal_name) = upper(?) " +
						"and upper(objects.type) = upper(?) " +
						"AND upper(objects.owner) = upper(?) " +
						"AND objects.object_name = ?)");
				// Batching lets the rows be sent together; the statements are closed in the
				// finally block.
				insertStmt.enableBatching();
				for (int i=0; i < usersPerm.length; i++)
				{
					insertStmt.clearParameters();
					insertStmt.bindParameter(usersPermPrivileges[i].toUpperCase());
					insertStmt.bindParameter(OEM_USER);
					insertStmt.bindParameter(usersPerm[i].toUpperCase());
					insertStmt.bindParameter(objType);
					insertStmt.bindParameter(owner);
					insertStmt.bindParameter(objName);
					rwtran.executeDML(insertStmt);
				}
			}
			if (updatedPerm.length>0)
			{
				// Replaces the privilege string on every row the named principal has on the
				// object; names compare case-insensitively.
				updateStmt = aTxnSession.createStatement("update SMP_VDU_PRIVILEGE_TABLE set privilege_string = ? " +
												"where object_oid in (select object_id from smp_vdu_objects_table " +
												"where upper(type)=upper(?) " +
												"and upper(owner)=upper(?) " +
												"and object_name=?) " +
												"and principal_oid in (select principal_id " +
												"from smp_vdu_principals_table " +
												"where upper(principal_name)=upper(?)) ");
				updateStmt.enableBatching();
				for (int i=0; i < updatedPerm.length; i++)
				{
					updateStmt.clearParameters();
					// updatedPerm and updatedPrivileges are parallel, like the insert arrays.
					updateStmt.bindParameter(updatedPrivileges[i].toUpperCase());
					updateStmt.bindParameter(objType);
					updateStmt.bindParameter(owner);
					updateStmt.bindParameter(objName);
					updateStmt.bindParameter(updatedPerm[i]);
					rwtran.executeDML(updateStmt);
				}
			}
			if (removedUsers.length>0)
			{
				//delete permissions for removed users
				for (int i=0; i<removedUsers.length; i++)
				{
					// Upper-cases the caller's array in place, so the caller sees the changed
					// names afterwards.
					removedUsers[i] = removedUsers[i].toUpperCase();
				}
				// Generates a condition on upper(principal_name) from the upper-cased names;
				// doSubs places it at %s.
				String removedItems = VdbSQLItem.generateInClause ("upper(principal_name)", removedUsers);
				VdbSQLItem stmtToExecItem = new VdbSQLItem ("revokePerms", "delete from SMP_VDU_PRIVILEGE_TABLE where principal_oid in (select principal_id from smp_vdu_principals_table " +
												"where (%s)) " +
												"and object_oid in (select object_id from smp_vdu_objects_table " +
												"where upper(type)=upper(?) " +
												"and upper(owner)=upper(?) " +
												"and object_name=?) ");
				String sqlToExec = stmtToExecItem.doSubs (new VdbParamList (new String[] {removedItems}, false));
				stmt = aTxnSession.createStatement (sqlToExec);
				stmt.bindParameter(objType);
				stmt.bindParameter(owner);
				stmt.bindParameter(objName);
				// One delete removes every privilege those users hold on the object.
				rwtran.executeDML(stmt);
				// Returns straight away; the finally block still closes all three statements.
				return;
			}
		}
		finally
		{
			Vdb.forceStatementClose(insertStmt);
			Vdb.forceStatementClose(updateStmt);
			Vdb.forceStatementClose(stmt);
		}
	}

	public boolean grantAuthorization (
					   VduEMOID granter,
					   String privilegeString,
					   VduEMOID object)
							   throws VduNoOIDException,
									  VduNoPrincipalException,
									  VduDuplicateOIDException, VduException
	{
		// need to check valid principal
		getPrincipalOID(granter);

		// need to check valid object
		getOemOID(object);

		// Both lookups above throw when the principal or object is missing, so this form never
		// inserts zero rows silently, unlike the transactional one.
		VdbStatement stmt = null;
		VdbAutoCommitSession aCommitSession = null;

		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{
			stmt = aCommitSession.createStatement("insert into SMP_VDU_PRIVILEGE_TABLE " +
			   "(select " +
			   	 "principals.principal_id, " +
			   	 "?, " +
			   	 "objects.object_id " +
				  "from smp_vdu_principals_table principals, " +
				  	  "smp_vdu_objects_table objects " +
				  "where upper(principals.type) = upper(?) " +
				  	  "AND upper(principals.principal_name) = upper(?) " +
				  	  "and upper(objects.type) = upper(?) " +
				  	  "AND upper(objects.owner) = upper(?) " +
				  	  "AND objects.object_name = ?)");
			stmt.clearParameters();
			// The privilege string is bound as passed, not upper-cased as in the transactional
			// overloads.
			stmt.bindParameter(privilegeString);		// privilege_string
			stmt.bindParameter(granter.getType().toUpperCase());		// type
			stmt.bindParameter(granter.getName().toUpperCase());		// principal_name
			stmt.bindParameter(object.getType().toUpperCase());		// type
			stmt.bindParameter(object.getOwner().toUpperCase());	// owner
			stmt.bindParameter(object.getName());	// object_name
			// Committed as soon as it runs.
			aCommitSession.executeDML(stmt);
			closeStatement (stmt);
		} catch (VdbSQLException vsqle)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
			VduOID failedOID = new VduOID(object.getType().toUpperCase(),
												object.getOwner().toUpperCase(),
													object.getName());
			throw new VduDuplicateOIDException (
				mb.getMessage ("6262", true), failedOID);
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out ("Lost Connection", 16);
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}
		return true;
	}

	/**
	 * grant a principal authorization a particular object (like a job) using the principal's secure context
	 *
	 * @param securecontext is the security context of the user whose principal is granted
	 * @param privledgeString is the string defining privledges that the grantee is to be given access to
	 * @param object is the name of the object that authoization is desired for
	 * @return boolean stating whether privledges could be granted
	 */
	public boolean grantAuthorization(VxxOEMKey securecontext,
									   String privilegeString,
									   VduEMOID object)
								throws VduNoOIDException,
									   VduNoPrincipalException,
									   VduDuplicateOIDException,
									   VxxInvalidOEMKeyException,
									   VdbLostConnectionException,
									   VduException
	{
		// Grants for the key's principal; duplicate errors get a message in the key's locale.
		boolean returnVal = true;
		VduEMOID tPrincipal;
		tPrincipal = sessionService.getPrincipalForOEMKey (securecontext);

		try
		{
			returnVal = grantAuthorization (tPrincipal, privilegeString, object);
		}
		catch (VduDuplicateOIDException vde)
		{
			vde.reason = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(
				securecontext.locale)).getMessage ("6262", true);
			throw vde;
		}
		return returnVal;
	}


	public boolean initializeService (VxaAppServer appServer, String domainNameString)
	{
		// The base manager initializes first; its failure stops setup here.
		if (super.initializeService (appServer, domainNameString) == false)
			return false;
		this.appServer = appServer;
		this.domainNameString = domainNameString;
		try
		{
			// Application name used in notification addresses; a BadParameterException is
			// swallowed, leaving the field unchanged.
			m_emAppname		   = new EMApplicationName("EMSystem");
		}
		catch (BadParameterException bpe) {}
		return true;
	}

	// checks whether the named user holds ALL on the given OEM subsystem object
	public boolean isAuthorized (String principalName, String subsystem)
					throws VduNoPrincipalException,
						   VduNoOIDException, VduException
	{
		// The user counts as authorized when it holds ALL on the OEM_SUBSYSTEM object owned by OEM
		// with the subsystem's name; both names are upper-cased.
		return isAuthorized (new VduEMOID (OEM_USER, principalName.toUpperCase(), principalName.toUpperCase()), "ALL",
				new VduEMOID (OEM_SUBSYSTEM, OEM, subsystem.toUpperCase()));
	}

	public boolean isAuthorized (VduEMOID requestor, String neededPrivilege, VduEMOID object) throws VduNoPrincipalException, VduNoOIDException, VduException
	{
		// if object.owner equals username, then access is allowed

		if (isSuperUser (requestor))
			return true;
		else if (object.getOwner().equalsIgnoreCase(requestor.getName()))
			return true;

		// Reached only when the requestor is neither superuser nor owner; e.g. requestor SCOTT on
		// an object owned by scott returned true above without any query.
		int count=0;
		// Both lookups throw when the principal or object is missing.
		int principalOID=getPrincipalOID (requestor);
		int objOID = getOemOID (object);
		VdbStatement stmt = null;
		VdbAutoCommitSession aCommitSession = null;
		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{
			// Counts matching privilege rows; one is enough for true.
			stmt = aCommitSession.createStatement("select count(*) from smp_vdu_privilege_table where principal_oid = ? and privilege_string = ? and object_oid = ?");
			stmt.clearParameters();
			stmt.bindParameter(principalOID);
			stmt.bindParameter(neededPrivilege.toUpperCase());
			stmt.bindParameter(objOID);
			count = aCommitSession.executeSingletonIntQuery (stmt);
			closeStatement (stmt);
		}
		catch (VdbSQLException vsqle)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
			throw new VduException(0, mb.getMessage ("6264", true), EMPTY_STRING_LIST) ;
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out ("Lost Connection", 16);
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}
		return (count > 0);
	}

	public boolean isAuthorized (VduEMOID dbPrincipal,
			String[] neededPrivs, VduEMOID object) throws VxxSecurityException
	{
		// All privileges are required: the first one missing throws VxxSecurityException, and
		// lookup failures become one with code 1 and their reason.
		try
		{
			for (int i=0; i<neededPrivs.length; i++)
			{
				if (isAuthorized (dbPrincipal, neededPrivs [i], object) == false)
					throw new VxxSecurityException();
			}
		}
		catch (VduNoPrincipalException vnop)
		{
			throw new VxxSecurityException(1, vnop.reason);
		}
		catch (VduNoOIDException vnoe)
		{
			throw new VxxSecurityException(1, vnoe.reason);
		}
		catch (VduException va)
		{
			throw new VxxSecurityException(1, va.reason);
		}
		return true;
	}

	public boolean isSuperUser (VduEMOID aUser) throws VduNoPrincipalException, VduNoOIDException, VduException
	{
		// Counts IS rows linking the principal to the superuser object; type and name are
		// upper-cased.
		int retval = 0;
		VdbStatement stmt = null;
		VdbAutoCommitSession aCommitSession = null;
		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{
			// a superuser holds the IS privilege on OEM_SUPERUSER
			stmt = aCommitSession.createStatement("select count(*) from smp_vdu_privilege_table where principal_oid in (select principal_id from SMP_VDU_PRINCIPALS_TABLE where type = ? AND principal_name = ?) AND object_oid in (select object_id from SMP_VDU_OBJECTS_TABLE where type = 'OEM_SUBSYSTEM' AND owner = 'OEM' AND object_name = 'OEM_SUPERUSER') AND privilege_string = 'IS'");
			stmt.clearParameters();
			stmt.bindParameter(aUser.getType().toUpperCase());		// type
			stmt.bindParameter(aUser.getName().toUpperCase());	// principal_name

			retval = aCommitSession.executeSingletonIntQuery(stmt);
			closeStatement (stmt);
		}
		catch (VdbSQLException vsqle)
		{
			VxxtTRACE.out (vsqle.reason, 16);
			throw new VduException(0, vsqle.reason, EMPTY_STRING_LIST) ;
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out ("Lost Connection", 16);
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}

		return (retval > 0);
	}

	/**
	 * Checks to see if the user has superuser privledges to the OEM domain
	 *
	 * @param securecontext is the users secure key
	 */
	public boolean isSuperUser (VxxOEMKey securecontext)
					throws VxxInvalidOEMKeyException,
						   VdbLostConnectionException,
						   VduException
	{
		// An unknown key throws directly; lookup failures become invalid-key exceptions worded in
		// the key's locale.
		VduEMOID tPrincipal = sessionService.getPrincipalForOEMKey (securecontext);

		MessageBundle mb = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(
				securecontext.locale));
		try
		{
			return isSuperUser (tPrincipal);
		}
		catch (VduNoPrincipalException vunp)
		{
			String msgVal = new String(mb.getMessage ("6251", true));
			throw new VxxInvalidOEMKeyException(msgVal);
		}
		catch (VduNoOIDException vunp)
		{
			String msgVal = new String(mb.getMessage ("6260", true));
			throw new VxxInvalidOEMKeyException(msgVal);
		}
	}

	public VduEMOID isValidPrincipal (String principal) throws VduNoPrincipalException, VduException
	{
		// Looks up by upper-cased name across all types and returns an identifier built from the
		// stored type and name; with several rows the last wins.
		VduEMOID retVal = null;
		VdbStatement stmt = null;
		VdbAutoCommitSession aCommitSession = null;
		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{
			stmt = aCommitSession.createStatement ("select principal_name, type from smp_vdu_principals_table where principal_name = ?");
			stmt.clearParameters();
			stmt.bindParameter (principal.toUpperCase());	// principal_name
			VdbResultSet rs = aCommitSession.executeQuery (stmt);
			String name, type;
			int typeCol = rs.findColumn ("TYPE");
			int pNameCol = rs.findColumn ("PRINCIPAL_NAME");
			while (rs.next())
			{
				name =  rs.getString (pNameCol);
				type = rs.getString(typeCol);
				retVal = new VduEMOID(type, name, name);
			}
			closeStatement (stmt);
		}
		catch (VdbSQLException vsqle)
		{
			VxxtTRACE.out (vsqle.reason, 16);
			throw new VduException(0, vsqle.reason, EMPTY_STRING_LIST) ;
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out ("Lost Connection", 16);
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}
		// No row throws VduNoPrincipalException with an OEM_USER identifier.
		if (retVal == null)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
			VduEMOID oid = new VduEMOID(OEM_USER,
										principal.toUpperCase(),
										principal.toUpperCase());
			throw new VduNoPrincipalException (
				mb.getMessage ("6253", true), oid);
		}
		return retVal;
	}

	public void killService()
	{
		// Drops references and the lock objects; methods that synchronize on those locks must not
		// run afterwards.
		appServer = null;
		domainNameString = null;
		monitorForObjectsTable = null;
		monitorForPrincipalTable = null;
		try {
			// Deregisters the exported service; an unknown name is ignored.
			VxaAppServer.ORB().deregister(m_vxxoName, m_tieObj);
		} catch (VxxoNameNotFoundException e) {
		}
	}

	public VduPrincipalsList listPrincipals ()
									 throws VdbLostConnectionException
																		, VduException
	{
		// Every principal name, unfiltered.
		return listPrincipals (false);
	}

	public VduPrincipalsList listPrincipals (VxxOEMKey securecontext)
					throws VxxInvalidOEMKeyException,
						   VdbLostConnectionException,
						   VduException
	{
		VduEMOID tPrincipal = null;
		// Only validates the key; the list is the same for every caller.
		tPrincipal = sessionService.getPrincipalForOEMKey (securecontext);
		return listPrincipals();
	}

	//=-=-=-=-=- start EXE description =-=-=-=-=-
	//	Function name: listPrincipals
	//	Parameters:	(boolean flag)
	//	Return Value: [VduPrincipalsList] the list of principals
	//	Description: lists all principals, or with flag set only superusers
	//				  and users having both job and event rights.
	//				  The query execution is immediate
	//=-=-=-=-=-- end EXE description --=-=-=-=-=-
	public VduPrincipalsList listPrincipals (boolean flag)
									 throws VdbLostConnectionException, VduException
	{
		int rCount = 0;
		VxxqGenericQueue gq1 = new VxxqGenericQueue();
		VdbStatement stmt = null;
		VdbAutoCommitSession aCommitSession = null;
		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{
			// flag true reads the administrators view, keeping superusers and users with both job
			// and event rights; otherwise every principal table row.
			if (flag == true)
				stmt =  aCommitSession.createStatement ("select principal_name from smp_view_vdu_administrators where (superuser = 1) or ((job_system = 1) and (event_system = 1))");
			else
				stmt =  aCommitSession.createStatement ("select principal_name from smp_vdu_principals_table");
			VdbResultSet rs = aCommitSession.executeQuery (stmt);
			int pNameCol = rs.findColumn ("PRINCIPAL_NAME");
			while (rs.next())
			{
				gq1.enqueue (rs.getString (pNameCol));
				rCount++;
			}
			closeStatement (stmt);
		}
		catch (VdbSQLException vsqle)
		{
			VxxtTRACE.out ("SQL Exception while creating statements", 16);
			VxxtTRACE.out ("Reason : " + vsqle.reason, 16);
			VxxtTRACE.out ("Stmt   : " + vsqle.sqlStmt, 16);
			VxxtTRACE.out ("error  : " + vsqle.errorCode, 16);
			throw new VduException(0, vsqle.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(aCommitSession);
		}
		// Names are dequeued in query order into an exact-size array.
		String[] principals = new String[rCount];
		for (int i=0; i<rCount; i++)
			principals[i] = (String) gq1.dequeue();
		return new VduPrincipalsList(principals);
	}

	public VduPrincipalsList listPrincipalsJobEvent (VxxOEMKey securecontext)
					throws VxxInvalidOEMKeyException,
						   VdbLostConnectionException,
						   VduException
	{
		VduEMOID tPrincipal			= null;

		// Only validates the key before listing.
		tPrincipal = sessionService.getPrincipalForOEMKey (securecontext);
		return listPrincipals(true);
	}

	public VduEMOID[] listPrincipalsWithAccess (
		   VxxOEMKey securecontext, String caller)
			   throws VduNoPrincipalException,
					  VduNoOIDException,
					  VduUnAuthorizedAccessException,
					  VxxInvalidOEMKeyException,
					  VdbLostConnectionException, 
					  VduException
	{
		VduEMOID tPrincipals[] 	= null;
		VduEMOID tPrincipal		= null;
		// The caller string names an OEM_SUBSYSTEM object owned by OEM.
		VduEMOID neededOID  	= new VduEMOID(OEM_SUBSYSTEM,
											 OEM, caller);

		tPrincipal = sessionService.getPrincipalForOEMKey (securecontext);

		MessageBundle mb = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(
			securecontext.locale));
		// Requires ALL on that subsystem, which superusers always pass.
		if (isAuthorized (tPrincipal, "ALL", neededOID) != false)
		{
			tPrincipals = new VduEMOID [0];
			try
			{
				// Principals with ALL on the subsystem, plus superusers.
				tPrincipals = getPrincipalsForObject (neededOID, "ALL");
 			}
			catch (VduNoOIDException vnoid)
			{
				// An unregistered subsystem is swallowed here: the reason is reworded and the
				// empty array is returned.
				vnoid.reason = mb.getMessage ("6253", true);
			}
		}
		else
		{
			String msgVal = new String (mb.getMessage ("6259", true));
			VduOID oid = new VduOID(tPrincipal.getType(), tPrincipal.getName(),tPrincipal.getName());
			throw new VduUnAuthorizedAccessException(msgVal, oid);
		}
		return tPrincipals;
	}

	// get list of all users and their details
	public VduPrincipalDetails[] listPrincipalsWithDetails(VxxOEMKey securecontext) throws VxxInvalidOEMKeyException, 
								  VduUnAuthorizedAccessException, 
								  VdbLostConnectionException,
								  VduException 
	{
		// Resolving the key validates it; the requestor is not otherwise used.
		VduEMOID requestor = sessionService.getPrincipalForOEMKey(securecontext);
		VdbCallableStatement stmt = null;
		VdbAutoCommitSession aCommitSession = null;
		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
			// Four array out parameters at positions 1 to 4: names, then NT, superuser and job
			// flags.
			stmt = aCommitSession.createCallableStatement("begin SMP_VDU.getAllUserDetails(?,?,?,?); end;");
			int count = 0;

			// Set up the parameters; 4 output parameters
			stmt.registerOutParameter (++count, Types.ARRAY, "SMP_VD_STRINGARRAY");
			stmt.registerOutParameter (++count, Types.ARRAY, "SMP_VD_INTEGERARRAY");
			stmt.registerOutParameter (++count, Types.ARRAY, "SMP_VD_INTEGERARRAY");
			stmt.registerOutParameter (++count, Types.ARRAY, "SMP_VD_INTEGERARRAY");

			aCommitSession.executeQuery (stmt);

			String principalName[]			 		   = (String[]) stmt.getArrayObject(1);
			BigDecimal NTUser_s[]	   				   = (BigDecimal[]) stmt.getArrayObject(2);
			BigDecimal SuperUser_s[]	   			   = (BigDecimal[]) stmt.getArrayObject(3);
			BigDecimal JobUser_s[]	   				   = (BigDecimal[]) stmt.getArrayObject(4);

			boolean booleanNTuser, booleanSuperUser, booleanJobUser;
			VduPrincipalDetails prnDetails[] = new VduPrincipalDetails [principalName.length];
			// The arrays are parallel: index ii of each flag array belongs to principalName[ii],
			// and a value above zero means true.
			for (int ii=0; ii < principalName.length; ii++)
			{
				booleanNTuser = NTUser_s[ii].intValue() > 0 ? true : false;
				booleanSuperUser = SuperUser_s[ii].intValue() > 0 ? true : false;
				booleanJobUser = JobUser_s[ii].intValue() > 0 ? true : false;
				prnDetails[ii] = new VduPrincipalDetails (principalName[ii], booleanNTuser, booleanSuperUser, booleanJobUser);
			}
		    return prnDetails;
		}
		catch (VdbSQLException vsqle)
		{
			vsqle.printStackTrace();
			throw new VduException(0, vsqle.reason, EMPTY_STRING_LIST) ;
		}
		catch (RuntimeException vlce)
		{
			VxxtTRACE.out("Critical exception: " + vlce.getMessage());
			vlce.printStackTrace();
			// Runtime failures are traced and rethrown unchanged.
			throw vlce;
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			if (aCommitSession != null)
				sessionService.releaseSession(aCommitSession);
		}
	}

	private void postOwnerChangeNotification (VdbTransactionSession aTxnSession,
											   VdbReadWriteTransaction rwtran,
											   VduEMOID originalOwner,
											   VduEMOID addressees[],
											   String newOwner)
										throws VdbSQLException,
											   VdbLostConnectionException,
											   VdbTransactionException
	{
		VdiAddress badge[] = null;
		// Addresses every principal with access plus the new owner when not already among them:
		// addressees A, B with new owner c give A, B, c; with new owner b, just A, B.
		boolean newOwnerIncluded = false;
		Vector v = new Vector();
		for (int i=0; i<addressees.length; i++)
		{
			VdiAddress temp = new VdiAddress(addressees[i].getName(),
											 m_emAppname.getName(), false);
			v.addElement(temp);
			// The comparison ignores case.
			if (addressees[i].getName().equalsIgnoreCase(newOwner) == true)
				newOwnerIncluded = true;
		}

		if (newOwnerIncluded == false)
		{
			v.addElement(new VdiAddress(
					newOwner, m_emAppname.getName(), false));
		}
		badge = new VdiAddress[v.size()];
		v.copyInto(badge);

		// Parameters describe the object: its name and type, the previous owner, and the new
		// owner.
		VdiNameValuePair[] params = new VdiNameValuePair[] {
										new VdiNameValuePair("name", originalOwner.getName()),
										new VdiNameValuePair("type", originalOwner.getType()),
										new VdiNameValuePair("originalOwner", originalOwner.getOwner()),
										new VdiNameValuePair("owner", newOwner)
									 };

		// Posted with event type 1 inside the caller's transaction.
		postSecurityNotification (aTxnSession, rwtran, badge,
								  1, params);
	}



	private void postPermissionChangeNotification (VdbTransactionSession aTxnSession,
											   VdbReadWriteTransaction rwtran,
											   VdiAddress addressees[],
											   VduEMOID object)
										throws VdbSQLException,
											   VdbLostConnectionException,
											   VdbTransactionException
	{
		// Identifies the changed object by owner, name and type; posted with event type 2.
		VdiNameValuePair[] params = new VdiNameValuePair[] {
										new VdiNameValuePair("owner", object.getOwner()),
										new VdiNameValuePair("name", object.getName()),
										new VdiNameValuePair("type", object.getType())
									 };

		postSecurityNotification (aTxnSession, rwtran, addressees,
								  2, params);
	}




	private void postSecurityNotification (VdbTransactionSession aTxnSession,
											   VdbReadWriteTransaction rwtran,
											   VdiAddress addressees[],
									  		   int eventType,
											   VdiNameValuePair[] params)
										throws VdbSQLException,
											   VdbLostConnectionException,
											   VdbTransactionException
	{
		// Builds the notification with a timestamp object, empty text fields and the given
		// parameters, then hands it to Notify within the caller's transaction.
		VxxTimeStamp now = new VxxTimeStamp(0L, 0);

		VdiNotification notification = new VdiNotification(0,
											 					6,
																eventType,
											 					new String(""),
																new String(""),
																new String(""),
											 					now.TimeStamp, now.TimeZone,
																false, params);
	 	// Addressed with the domain stored by initializeService.
	 	Notify (aTxnSession, rwtran, new VdiAddressedNotification(notification, addressees, domainNameString));
	 }

	protected VdiAddressedNotification processNotification (VdbTransactionSession aTxnSession,
														   VdbReadWriteTransaction rwtran,
														   VdiAddressedNotification notification)
														throws VdiNotificationException,
															   VdbSQLException, VdbLostConnectionException,
															   VdbTransactionException
	{

		// Passes notifications through unchanged.
		return notification;
	}

	protected boolean processOperation (VdbTransactionSession aTxnSession,
									   VdbReadWriteTransaction rwtran,
									   VdiOperation operation)
									   throws VdbSQLException, VdbLostConnectionException,
											  VdbTransactionException
	{
		// No operations are handled; every operation reports success.
		return true;
	}



	public void reassignObjects (VxxOEMKey securecontext,
		VduMgrOwnedObject objArray[], String toUser) 
		    throws VduNoSuchPrincipalException,
				   VduUnAuthorizedAccessException,
				   VxxInvalidOEMKeyException,
				   VdbLostConnectionException,
										VduReassignmentException,
										VduException
	{
		// Caller must be superuser and toUser must exist; each object is reassigned through its
		// manager, failures are collected and the remaining objects still attempted.
		VduEMOID tPrincipal	= sessionService.getPrincipalForOEMKey (securecontext);
		VduEMOID tempPrinc;
		Locale locale = VxxLocale.getLocale (securecontext.locale);
		MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);

		// Principal making the call should have superuser privilege
		try
		{
			if (isAuthorized (tPrincipal, "IS", oemSuperuserOID) == false)
			{
				String msgVal = new String (mb.getMessage ("6257", true));
				VduOID oid = new VduOID(tPrincipal.getType(), tPrincipal.getName(),tPrincipal.getName());
				throw new VduUnAuthorizedAccessException(msgVal, oid);
			}
			// Concerned principal should be valid
			try
			{
				// An unknown target becomes VduNoSuchPrincipalException.
				tempPrinc = isValidPrincipal (toUser);
			}
			catch (VduNoPrincipalException vnop)
			{
				throw new VduNoSuchPrincipalException (toUser);
			}

			Vector v = new Vector();
			for (int i=0; i<objArray.length; i++)
			{
				String mgr = objArray [i].strManager;
				VduOwnedObject objs[] = objArray [i].arrayObjects;
				// Managers are looked up by name without the isLocal check used for listeners.
				VduPrincipalStatusInterface mr = (VduPrincipalStatusInterface) appServer.getReference (mgr);
				for (int j=0; j<objs.length; j++)
				{
					try
					{
						VxxtTRACE.out ("Reassigning " + objs [j].strName + " in " + mgr + " to " + toUser, 2);
						mr.reassignObject (securecontext, objs [j], toUser, locale);
					} 
					catch (VduReassignmentException vre)
					{
						VxxtTRACE.out ("Detected reassignment exception: " + vre.reason [0].strReason, 2);
						// Only the first reason of each failure is kept.
						v.addElement (vre.reason [0]);
					}
				}
			}
			// After every object was tried, all failures are thrown together in one exception.
			if (v.size() > 0)
			{
				VduReassignmentException vre = new VduReassignmentException(new VduReassignmentFailure [v.size()]);
				v.copyInto (vre.reason);
				throw vre;
			}
			return;
		}
		catch (VduNoPrincipalException vnp)
		{
			// Principal or OID lookup failures during the superuser check are reported as an
			// invalid key.
			throw new VxxInvalidOEMKeyException (mb.getMessage ("6252", true));
		}
		catch (VduNoOIDException vdb)
		{
			throw new VxxInvalidOEMKeyException (mb.getMessage ("6252", true));
		}
	}


	public void reassignOwner (VdbTransactionSession aTxnSession,
							   VdbReadWriteTransaction rwtran,
							   VduEMOID originalOwner,
							   String newOwner,
							   String types[])
								throws VduDuplicateOIDException,
									   VduNoPrincipalException, VduException
	{
		// Throws VduNoPrincipalException first if the new owner does not exist.
		isValidPrincipal (newOwner);
		synchronized (monitorForObjectsTable)
		{
			VdbStatement stmt = null;
			try
			{
				// principals with access to the object receive the owner change notification
				VduEMOID addressees[] = getPrincipalsForObject (originalOwner, types);

				// The originalOwner argument identifies the object itself by type, owner and name;
				// "for update" locks its row until the caller's transaction ends.
				stmt = aTxnSession.createStatement ("select object_id from smp_vdu_objects_table where type = ? and owner = ? and object_name = ? for update");
				stmt.clearParameters();
				stmt.bindParameter (originalOwner.getType().toUpperCase());
				stmt.bindParameter (originalOwner.getOwner().toUpperCase());
				stmt.bindParameter (originalOwner.getName());
				int currEMOID = rwtran.executeSingletonIntQuery (stmt);
				closeStatement (stmt);

				// The owner is changed by id, so only the locked row is updated; the new owner is
				// upper-cased, as registerObject stores owners.
				stmt  = aTxnSession.createStatement("update smp_vdu_objects_table set owner = ? where object_id = ?");
				stmt.clearParameters();
				stmt.bindParameter (newOwner.toUpperCase());
				stmt.bindParameter (currEMOID);
				rwtran.executeDML(stmt);

				// Notifies previous accessors and the new owner in the same transaction.
				postOwnerChangeNotification ( aTxnSession, rwtran, originalOwner,
											  addressees, newOwner);
			}
			catch (VdbSQLException vsqle)
			{
				// A uniqueness violation becomes VduDuplicateOIDException naming the object; other
				// SQL errors become VduException.
				if (vsqle.oracleError == Vdb.UniquenessConstraint)
				{
					MessageBundle mb = MessageBundle.getMessageBundle("Vd", Locale.getDefault());
					throw new VduDuplicateOIDException (mb.getMessage ("6262", true),
																new VduOID(originalOwner.getType(),
																		   originalOwner.getOwner(),
																		   originalOwner.getName()));
				} else {
					VxxtTRACE.out (vsqle.toString(), 16);
					throw new VduException(0, vsqle.reason, EMPTY_STRING_LIST) ;
				}
			}
			catch (VdbLostConnectionException vlce)
			{
				throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
			}
			catch (VdbTransactionException vte)
			{
				throw new VduException(0, vte.reason, EMPTY_STRING_LIST) ;
			}
			catch (VduNoOIDException vnoe)
			{
				throw new VduException(0, vnoe.toString(), EMPTY_STRING_LIST) ;
			}
			finally
			{
				Vdb.forceStatementClose (stmt);
			}
		}
		return;
	}

	public boolean registerObject (
						VdbTransactionSession aTxnSession,
						VdbReadWriteTransaction rwtran,
						VduEMOID object)
							 throws VduDuplicateOIDException, VduException
	{
		// Inserts the object with an id from a database sequence; type and owner are upper-cased
		// and the name stored as given, the form every lookup here expects.
		VdbStatement stmt = null;
		try
		{
			stmt = aTxnSession.createStatement ("insert into SMP_VDU_OBJECTS_TABLE (object_id, type, owner, object_name) values (SMP_VDU_OBJECTS_SEQUENCE.NEXTVAL, ?, ?, ?)");
			stmt.clearParameters();
			stmt.bindParameter (object.getType().toUpperCase());		// type
			stmt.bindParameter (object.getOwner().toUpperCase());	// owner
			stmt.bindParameter (object.getName());	// object_name
			rwtran.executeDML(stmt);
			closeStatement (stmt);
		}
		catch (VdbSQLException vsqle)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
			VduOID failedOID = new VduOID(object.getType().toUpperCase(),
												object.getOwner().toUpperCase(),
													object.getName());
			throw new VduDuplicateOIDException (
				mb.getMessage ("6262", true), failedOID);
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out ("Lost Connection", 16);
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		catch (VdbTransactionException vte)
		{
			VxxtTRACE.out ("Lost Connection", 16);
			vte.printStackTrace();
			throw new VduException(0, vte.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose (stmt);
		}
		return true;
	}

	public boolean registerObject (VduEMOID object)
								   throws VduDuplicateOIDException,
										  VduException
	{
		// Autocommit form: the row is committed at once and visible to every later lookup.
		VdbStatement stmt = null;
		VdbAutoCommitSession aCommitSession = null;
		try
		{
			aCommitSession = sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException vlce)
		{
			throw new RuntimeException ("No autocommit sessions available!");
		}
		try
		{
			stmt = aCommitSession.createStatement ("insert into SMP_VDU_OBJECTS_TABLE (object_id, type, owner, object_name) values (SMP_VDU_OBJECTS_SEQUENCE.NEXTVAL, ?, ?, ?)");
			stmt.clearParameters();
			stmt.bindParameter (object.getType().toUpperCase());
			stmt.bindParameter (object.getOwner().toUpperCase());
			stmt.bindParameter (object.getName());
			aCommitSession.executeDML(stmt);
			closeStatement (stmt);
		}
		catch (VdbSQLException vsqle)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
			VduOID failedOID = new VduOID(object.getType().toUpperCase(),
										  object.getOwner().toUpperCase(),
										  object.getName());
			throw new VduDuplicateOIDException (
				mb.getMessage ("6262", true), failedOID);
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out ("Lost Connection", 16);
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose (stmt);
			sessionService.releaseSession(aCommitSession);
		}
		return true;
	}

	public boolean registerObjects (
						VdbTransactionSession aTxnSession,
						VdbReadWriteTransaction rwtran,
						VduEMOID objects[])
							throws VduDuplicateOIDException, VduException
	{
		// Batch form; i stays at the failing index so the exception names the object whose insert
		// failed, while earlier inserts remain in the caller's transaction.
		VdbStatement stmt = null;
		int i=0;
		try
		{
			stmt = aTxnSession.createStatement ("insert into SMP_VDU_OBJECTS_TABLE (object_id, type, owner, object_name) values (SMP_VDU_OBJECTS_SEQUENCE.NEXTVAL, ?, ?, ?)");
			for (i=0; i<objects.length; i++)
			{
				stmt.clearParameters();
				stmt.bindParameter (objects [i].getType().toUpperCase());		// type
				stmt.bindParameter (objects [i].getOwner().toUpperCase());	// owner
				stmt.bindParameter (objects [i].getName());	// object_name
				rwtran.executeDML(stmt);
			}
			closeStatement (stmt);
			stmt = null;
		}
		catch (VdbSQLException vsqle)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
			VduOID failedOID = new VduOID(objects [i].getType().toUpperCase(),
																objects [i].getOwner().toUpperCase(),
																		objects [i].getName());
			throw new VduDuplicateOIDException (
				mb.getMessage ("6262", true), failedOID);
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out ("Lost Connection", 16);
			throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
		}
		catch (VdbTransactionException vte)
		{
			VxxtTRACE.out ("Lost Connection", 16);
			vte.printStackTrace();
			throw new VduException(0, vte.reason, EMPTY_STRING_LIST) ;
		}
		finally
		{
			Vdb.forceStatementClose (stmt);
		}
		return true;
	}

	private void releaseTxnSession (VdbTransactionSession aTxnSession)
	{
		// Returns the session to the pool.
		sessionService.releaseSession (aTxnSession);
	}

	public synchronized boolean removePrincipal (VxxOEMKey securecontext, String targetUser) throws VduUnAuthorizedAccessException, VduActiveSessionException, VduOwnedObjectsException, VxxInvalidOEMKeyException, VdbLostConnectionException, VduException
	{
		// Synchronized on this, as is the update block of updatePrincipalProperties. Refuses
		// logged-in targets, requires a superuser, refuses targets owning objects, lets listeners
		// clean up, then deletes and commits.
		secondaryQueue = new VxxqGenericQueue();
		VduEMOID tPrincipal			= sessionService.getPrincipalForOEMKey (securecontext);
		VdbStatement stmt	  		= null;
		VdbTransactionSession aTxnSession	= null;
		VdbReadWriteTransaction rwtran		= null;

		try
		{
			// Login state comes from the vds service; a logged-in target is refused before any
			// transaction starts.
			VdsImpl vds = (VdsImpl) appServer.getReference ("vds");
			if (vds.isLoggedIn (targetUser) == true)
			{
				MessageBundle mb = MessageBundle.getMessageBundle ("Vd", VxxLocale.getLocale(securecontext.locale));
				String msgVal = new String (mb.getMessage ("6255", true));
				// Only the target name is filled in; the type and name slots hold a blank.
				VduOID oid = new VduOID(" ", targetUser.toUpperCase(), " ");
				// User is logged in, this operation is not allowed
				throw new VduActiveSessionException(msgVal, oid);
			}
			aTxnSession = sessionService.getTransactionSession();
			// All listener work and the delete share this transaction.
			rwtran = aTxnSession.startReadWriteTransaction();

			if (isAuthorized (tPrincipal, "IS", oemSuperuserOID) == true)
			{
				// Check what all objects are owned by present principal
				VduMgrOwnedObject[] owndObjs = getOwnedObjects (securecontext, targetUser);
				// getOwnedObjects repeats the superuser check and refuses self-deletion; any owned
				// object stops the removal.
				if (owndObjs != null && owndObjs.length > 0)
				{
					MessageBundle mb = MessageBundle.getMessageBundle ("Vd", VxxLocale.getLocale(securecontext.locale));
					String msgVal = mb.getMessage ("6001", true);
					throw new VduOwnedObjectsException (targetUser, owndObjs, msgVal);
				}
				VxxtTRACE.out ("**** Principal " + targetUser + " owns: ", 2);

				// call component methods to delete their principal info.
				secondaryQueue = (VxxqGenericQueue) listenerQueue.clone();
				String listener;
				// Walks a clone, so listenerQueue keeps its entries; local listeners delete their
				// data for the upper-cased name within the transaction.
				while ((listener = (String) secondaryQueue.dequeue ()) != null)
				{
					if (appServer.isLocal (listener))
					{
						VduPrincipalStatusInterface vi = (VduPrincipalStatusInterface) appServer.getReference (listener);
						vi.principalDeleted (aTxnSession, rwtran, securecontext, targetUser.toUpperCase());
					}
				}

				secondaryQueue = null;
				// Rows are matched by upper-cased name only, whatever the type.
				stmt = aTxnSession.createStatement("delete from smp_vdu_principals_table where principal_name = ?");
				stmt.bindParameter (targetUser.toUpperCase());
				rwtran.executeDML(stmt);
				// Commits before closing the statement and logging out the target's sessions.
				rwtran.executeCommit();
				closeStatement (stmt);
				stmt = null;
				// log-out and remove all session entries for this user
				sessionService.logoutAllSessions (targetUser);
			}
			else
			{
				MessageBundle mb = MessageBundle.getMessageBundle ("Vd", VxxLocale.getLocale(securecontext.locale));
				String msgVal = new String (mb.getMessage ("6254", true));
				VduOID oid = new VduOID(tPrincipal.getType(), tPrincipal.getName(),tPrincipal.getName());
				throw new VduUnAuthorizedAccessException(msgVal, oid);
			}
		}
		catch (VduNoPrincipalException vnoid)
		{
			VxxtTRACE.out ("VduDriver : Principal deletion failed ", 16); 
			VxxtTRACE.out ("VduDriver : Could not find principal associated with key!!!", 16);
			throw new VduException(0, vnoid.toString(), EMPTY_STRING_LIST) ;
		}
		catch (VduNoOIDException vnoid)
		{
			VxxtTRACE.out ("VduNoOIDException should not be caught here!", 16);
			VxxtTRACE.out ("Reason : " + vnoid.reason, 16);
			VxxtTRACE.out ("Object type : " + vnoid.oid.getType(), 16);
			VxxtTRACE.out ("Object owner : " + vnoid.oid.getOwner(), 16);
			VxxtTRACE.out ("Object name : " + vnoid.oid.getName(), 16);
			throw new VduException(0, vnoid.toString(), EMPTY_STRING_LIST) ;
		}
		catch (VdbSQLException vsqle)
		{
			VxxtTRACE.out ("VduDriver : Principal deletion failed with VdbSQLException");
			VxxtTRACE.out ("Reason : " + vsqle.reason);
			VxxtTRACE.out (vsqle);
			throw new VduException(0, vsqle.toString(), EMPTY_STRING_LIST) ;
		}
		catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out ("VduDriver : Principal deletion failed with VdbLostConnectionException");
			VxxtTRACE.out ("Reason : " + vlce.reason);
			VxxtTRACE.out (vlce);
			throw new VduException(0, vlce.toString(), EMPTY_STRING_LIST) ;
		}
		catch (VdbTransactionException vte)
		{
			VxxtTRACE.out ("VduDriver : Principal deletion failed with VdbTransactionException");
			VxxtTRACE.out ("Reason : " + vte.reason);
			VxxtTRACE.out (vte);
			throw new VduException(0, vte.toString(), EMPTY_STRING_LIST) ;
		}
		catch (RuntimeException re)
		{
			re.printStackTrace();
			// Runtime failures are wrapped in VxxtRuntimeException.
			throw new VxxtRuntimeException(re);
		}
		finally
		{
			// Roll back if not committed.
			Vdb.forceTransactionRollback (rwtran);
			rwtran = null;
			Vdb.forceStatementClose(stmt);
			stmt = null;
			sessionService.releaseSession (aTxnSession);
			aTxnSession = null;
		}

		return true;
	}


	public void revokeAllAuthorization (
						VdbTransactionSession aTxnSession,
						VdbReadWriteTransaction rwtran, 
						VduEMOID principal,
						VduEMOID fileObj)
								throws VdbSQLException,
									   VdbTransactionException,
									   VdbLostConnectionException
	{
		// Deletes every privilege the principal holds on the object in the caller's transaction,
		// then notifies the principal with event type 2.
		VdbStatement stmt = null;
		try
		{
			stmt = aTxnSession.createStatement(
			 "delete from SMP_VDU_PRIVILEGE_TABLE " +
			  "where " +
			  " principal_oid IN (select principal_id from smp_vdu_principals_table " +
				"where principal_name = ? AND type = ?) " +
				"AND " +
				" object_oid IN " +
				"(select object_id from SMP_VDU_OBJECTS_TABLE " +
					"where type = ? AND " +
						  "owner = ? AND " +
						  "object_name = ?)"); 
			// Values are bound exactly as passed, without upper-casing, so they must already match
			// the stored case.
			stmt.bindParameter(principal.getName());
			stmt.bindParameter(principal.getType());
			stmt.bindParameter(fileObj.getType());
			stmt.bindParameter(fileObj.getOwner());
			stmt.bindParameter(fileObj.getName());
		 	rwtran.executeDML(stmt);
			postPermissionChangeNotification( aTxnSession, rwtran,
											  new VdiAddress[] { new VdiAddress(principal.getName(), m_emAppname.getName(), false) },
											  fileObj);
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
		}
	}

	public boolean revokeAuthorization (
							VdbTransactionSession aTxnSession, VdbReadWriteTransaction rwtran,
							VduEMOID granter,
							String privilegeString,
							VduEMOID object)
									throws VduNoOIDException,
										  VduNoPrincipalException,
										  VduDuplicateOIDException,
										  VduException
	{
		synchronized (monitorForPrincipalTable)
		{
			synchronized (monitorForObjectsTable)
			{
				// Lookups use their own autocommit sessions, outside the caller's transaction, and
				// throw when the principal or object is missing.
				int tempPIN   = getPrincipalOID (granter);
				int tempOBJ   = getOemOID (object);

				VdbStatement stmt 		= null;

				try {
					stmt = aTxnSession.createStatement("delete from SMP_VDU_PRIVILEGE_TABLE " +
							"where " +
								"principal_oid = ? " +
								"AND " +
								"privilege_string = ? " +
								"AND " +
								"object_oid = ?");
					stmt.clearParameters();
					stmt.bindParameter(tempPIN);
					stmt.bindParameter(privilegeString.toUpperCase());
					stmt.bindParameter(tempOBJ);
					// Deleting a privilege that is not held removes no row and still returns true.
					rwtran.executeDML(stmt);
					closeStatement (stmt);
				} catch (VdbSQLException vsqle) {
					// SQL failures are reported as VduDuplicateOIDException naming the object.
					MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
					VduOID failedOID = new VduOID(object.getType(),
												object.getOwner(),
													object.getName());
					throw new VduDuplicateOIDException (
						mb.getMessage ("6262", true), failedOID);
				} catch (VdbLostConnectionException vlce) {
					VxxtTRACE.out ("Lost Connection", 16);
					throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
				} catch (VdbTransactionException vte) {
					VxxtTRACE.out ("Transaction exception in revokeAuthorization", 16);
					throw new VduException(0, vte.reason, EMPTY_STRING_LIST) ;
				} finally {
					Vdb.forceStatementClose(stmt);
				}
			}
		}
		return true;
	}




	public boolean revokeAuthorization (
							VdbTransactionSession aTxnSession, VdbReadWriteTransaction rwtran,
							VduEMOID granter,
							String privilegeString,
							VduEMOID[] obj)
									throws VduNoOIDException,
										  VduNoPrincipalException,
										  VduDuplicateOIDException,
										  VduException
	{
		synchronized (monitorForPrincipalTable)
		{
			synchronized (monitorForObjectsTable)
			{
				int i = 0;
				// The PIN is resolved once; each object's id is looked up inside the loop, so an
				// unregistered object throws VduNoOIDException and stops the loop.
				int tempPIN = getPrincipalOID (granter);

				VdbStatement stmt 		= null;

				try {
					stmt = aTxnSession.createStatement("delete from SMP_VDU_PRIVILEGE_TABLE " +
							"where " +
								"principal_oid = ? " +
								"AND " +
								"privilege_string = ? " +
								"AND " +
								"object_oid = ?");
					for (i=0; i<obj.length; i++)
					{
						stmt.clearParameters();
						stmt.bindParameter(tempPIN);
						stmt.bindParameter(privilegeString.toUpperCase());
						stmt.bindParameter (getOemOID (obj[i]));
						rwtran.executeDML(stmt);
					}
					closeStatement (stmt);
				} catch (VdbSQLException vsqle) {
					vsqle.printStackTrace();
					MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
					// i identifies the object whose delete failed.
					VduOID failedOID = new VduOID(obj[i].getType(),
												obj[i].getOwner(),
													obj[i].getName());
					throw new VduDuplicateOIDException (
						mb.getMessage ("6262", true), failedOID);
				} catch (VdbLostConnectionException vlce) {
					VxxtTRACE.out ("Lost Connection", 16);
					vlce.printStackTrace();
					throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
				} catch (VdbTransactionException vte) {
					VxxtTRACE.out ("Transaction exception in revokeAuthorization", 16);
					vte.printStackTrace();
					throw new VduException(0, vte.reason, EMPTY_STRING_LIST) ;
				} finally {
					Vdb.forceStatementClose(stmt);
				}
			}
		}
		return true;
	}

	public boolean revokeAuthorization (
					VdbTransactionSession aTxnSession,
					VdbReadWriteTransaction rwtran,
					VxxOEMKey securecontext,
					String privilegeString,
					VduEMOID object)
								throws VduNoOIDException,
									   VduNoPrincipalException,
									   VduDuplicateOIDException,
									   VxxInvalidOEMKeyException,
									   VdbLostConnectionException,
									   VduException
	{
		boolean returnVal = true;
		// Revokes for the key's principal; the duplicate message is localized with the key's
		// locale.
		VduEMOID tPrincipal			= sessionService.getPrincipalForOEMKey (securecontext);

		try
		{
			returnVal = revokeAuthorization (
									 aTxnSession, rwtran,
									 tPrincipal,
									 privilegeString,
									 object);
		}
		catch (VduDuplicateOIDException vde)
		{
			vde.reason = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(
				securecontext.locale)).getMessage ("6262", true);
			throw vde;
		}
		return returnVal;
	}



	// Non-transactional case
	public boolean revokeAuthorization (
									VduEMOID granter,	
									String privilegeString,
									VduEMOID object)
						 throws VduNoOIDException,
								VduNoPrincipalException,
								VduDuplicateOIDException,
								VduException
	{
		synchronized (monitorForPrincipalTable)
		{
			synchronized (monitorForObjectsTable)
			{
				// Both locks are held across the lookups and the delete, which commits
				// immediately.
				int tempPIN   = getPrincipalOID (granter);
				int tempOBJ   = getOemOID (object);

				VdbStatement stmt 		= null;
				VdbAutoCommitSession aCommitSession = null;
				try
				{
					aCommitSession = sessionService.getAutoCommitSession();
				}
				catch (VdbLostConnectionException vlce)
				{
					throw new RuntimeException ("No autocommit sessions available!");
				}
				try
				{
					stmt = aCommitSession.createStatement("delete from SMP_VDU_PRIVILEGE_TABLE " +
											"where " +
												"principal_oid = ? " +
												"AND " +
												"privilege_string = ? " +
												"AND " +
												"object_oid = ?");
					stmt.clearParameters();
					stmt.bindParameter(tempPIN);
					stmt.bindParameter(privilegeString.toUpperCase());
					stmt.bindParameter(tempOBJ);
					aCommitSession.executeDML(stmt);
					closeStatement (stmt);
				}
				catch (VdbSQLException vsqle)
				{
					MessageBundle mb = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
					VduOID failedOID = new VduOID(object.getType().toUpperCase(),
														object.getOwner().toUpperCase(),
															object.getName());
					throw new VduDuplicateOIDException (
						mb.getMessage ("6262", true), failedOID);
				}
				catch (VdbLostConnectionException vlce)
				{
					VxxtTRACE.out ("Lost Connection", 16);
					throw new VduException(0, vlce.reason, EMPTY_STRING_LIST) ;
				}
				finally
				{
					Vdb.forceStatementClose(stmt);
					sessionService.releaseSession(aCommitSession);
				}
			}
		}
		return true;
	} // end of revokeAuthorization

	public boolean revokeAuthorization (VxxOEMKey securecontext,
									 String privilegeString,
									 VduEMOID object)
								throws VduNoOIDException,
									   VduNoPrincipalException,
									   VduDuplicateOIDException,
									   VxxInvalidOEMKeyException,
									   VdbLostConnectionException,
									   VduException
	{
		boolean returnVal = true;
		// Autocommit revoke for the key's principal, with the duplicate message localized.
		VduEMOID tPrincipal			= sessionService.getPrincipalForOEMKey (securecontext);

		try
		{
			returnVal = revokeAuthorization (tPrincipal, privilegeString, object);
		}
		catch (VduDuplicateOIDException vde)
		{
			vde.reason = MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(
				securecontext.locale)).getMessage ("6262", true);
			throw vde;
		}
		return returnVal;
	}

	public boolean startService() throws VxaStartupException
	{
		// Delegates to the base manager; nothing else is started here.
		if (super.startService() == false)
			return false;

		return true;
	}

	public boolean status (Locale locale, VxaServiceStatusSeqHolder state)
	{
		// Always reports an empty status list.
		VxaServiceStatus retVal[] = new VxaServiceStatus [0];
		state.value = retVal;
		return true;
	}

	public void stopService()
	{
		try {
			// Deregisters only if exportServices succeeded; the fields are kept.
			if (m_vxxoName != null && m_tieObj != null) {
				VxaAppServer.ORB().deregister(m_vxxoName, m_tieObj);
			}
		} catch (VxxoNameNotFoundException e) {
		}
	}

	public static boolean strToBool (String ntname)
	{
		// Exactly "t" means true; "T" or any other value means false.
		return ntname.equals("t");
	}





	public boolean updatePrincipalProperties (
					 VxxOEMKey securecontext,
					 String username,
					 byte[] password,
					 boolean superUser,
					 boolean jobRights,
					 boolean eventRights)
				throws VduDuplicateOIDException,
					   VduUnAuthorizedAccessException,
					   VdbLostConnectionException,
					   VxxInvalidOEMKeyException,
					   VduNoSuchPrincipalException,
					   VduOwnedObjectsException,
					   VxxCryptoException,
					   VduException
	{
		// Caller must be superuser and the target must exist. In one transaction: optional
		// password change, superuser change, job and event grants, and job and event revokes,
		// refused while the target owns such objects. Any exception rolls back everything.
		VduEMOID affectedPrincipal = null;

		boolean curSuperUser     = false;
		boolean curJobRights    = false;
		boolean curEventRights	  = false;
		// Granting superuser forces job and event rights on, as in createPrincipal.
		boolean newSuperUser  = superUser;
		boolean newJobRights    = jobRights;
		boolean newEventRights  = eventRights;

		VdbReadWriteTransaction rwtran = null;
		VdbTransactionSession aTxnSession = null;

		Locale locale = VxxLocale.getLocale(securecontext.locale);
		MessageBundle mb = MessageBundle.getMessageBundle("Vd",locale);

		// The caller's superuser check happens before any lookup of the target.
		if (isSuperUser (securecontext) == false)
		{
			String msgVal = new String(mb.getMessage ("6258", true));
			VduOID oid = new VduOID(" ", " ", " ");
			throw new VduUnAuthorizedAccessException(msgVal, oid);
		}

		try
		{
			// An unknown target becomes VduNoSuchPrincipalException.
			affectedPrincipal = isValidPrincipal (username);
		}
		catch (VduNoPrincipalException vnoid)
		{
			throw new VduNoSuchPrincipalException (username);
		}

		// Same monitor as the synchronized removePrincipal, so the two never run at once on this
		// instance.
		synchronized (this)
		{
			try
			{
				aTxnSession = sessionService.getTransactionSession();
				if (aTxnSession == null)
				{
					throw new RuntimeException ("No Transaction sessions available!");
				}
				rwtran = aTxnSession.startReadWriteTransaction();

				// Concatenating a byte array prints its type and identity hash, not the bytes.
				VxxtTRACE.out (getClass().getName() + " Password = <" + password + ">");

				////////////////////////////////////////////////////////////////////
				// Check the password
				if (password.length > 0)
				{
					// An empty password array means no change; otherwise it is decrypted with the
					// caller's crypto session, deserialized and trimmed as in createPrincipal.
					byte[] decryptedPassword = VxaAppServer.getCryptoServer().decrypt(
													Long.toString (securecontext.sessionId),
														password);
					String rawPass = null;
					try
					{
						rawPass = VxxxString.toString (decryptedPassword).trim();
					}
					catch (IOException e)
					{
						VxxtTRACE.out (e);
						throw new RuntimeException(
							"Unable to deserialize password" + e.toString());
					}
					catch (ClassNotFoundException e)
					{
						VxxtTRACE.out (e);
						throw new RuntimeException("Class not found" + e.toString());
					}
					// A false result returns false at once; the finally block rolls back.
					if (changePassword (aTxnSession, rwtran, username, rawPass) == false)
						return false;
					// "removeSessionFromCache" removes the session from VDU's session
					// cache.
					sessionService.removeSessionFromCache (securecontext);
				} // if (password.length)

				// Set the Superuser privileges
				curSuperUser =	isAuthorized (affectedPrincipal, "IS", oemSuperuserOID);
				// curSuperUser reads committed state through isAuthorized, which is true for any
				// current superuser.
				if (newSuperUser == true)
				{
					if (curSuperUser == false)
					{
						// Grant this user superuser status, which includes job and event rights
						grantAuthorization (aTxnSession, rwtran, affectedPrincipal, "IS", oemSuperuserOID);
						// Example: promoting a plain user grants IS and turns both new rights on,
						// so the job and event grants below follow if missing.
						newJobRights = true;
						newEventRights = true;
					}
				}
				else
				{
					// Demotion is refused while the target is logged in; otherwise IS is revoked
					// in this transaction.
					if (curSuperUser == true)
					{
						// Is the user logged in?
						if (sessionService.isLoggedIn(username))
						{
							VxxtTRACE.out ("VDU: user "+username+" is currently logged in ");
							throw new VduException (0, mb.getMessage ("6267", true), EMPTY_STRING_LIST) ;
						}
						// Remove SU status
						revokeAuthorization (aTxnSession, rwtran, affectedPrincipal, "IS", oemSuperuserOID);
					}
				}

				// Set the Job and Event privileges
				curJobRights = isAuthorized (affectedPrincipal, "ALL", oemJobOID);
				// Current rights come from isAuthorized, so a current superuser counts as holding
				// both; passing jobRights false for a superuser who stays superuser therefore
				// takes the revoke path.
				curEventRights = isAuthorized (affectedPrincipal, "ALL", oemEventOID);
				// Grants only what is missing, so repeating a call adds no duplicate rows.
				if (newJobRights == true && curJobRights == false)
				{
					grantAuthorization (aTxnSession, rwtran, affectedPrincipal, "ALL", oemJobOID);
				}
				if (newEventRights == true && curEventRights == false)
				{
					grantAuthorization (aTxnSession, rwtran, affectedPrincipal, "ALL", oemEventOID);
				}

				Hashtable objData = null;
				Enumeration keys = null;
				String strMgr = null;
				VdjJobManagerImpl vdj = null;
				VdeEventManagerImpl vde = null;

				// Check if principal owns any objects before removing JOB/EVENT rights
				if ((newJobRights == false && curJobRights == true) || 
					(newEventRights == false && curEventRights == true))
				{
					// Before any revoke, the job and event managers are asked what the target
					// owns; only managers whose rights are being removed are asked.
					objData = new Hashtable ();
					if (newJobRights == false && curJobRights == true)
					{
						// vdj is set only when job rights are removed, the same condition under
						// which it is called later, so it is never null there.
						vdj = (VdjJobManagerImpl) appServer.getReference ("vdj");
						VduOwnedObject[] owndObjs = vdj.getOwnedObjects (username, locale);
						if (owndObjs != null && owndObjs.length > 0)
						{ 
							objData.put ("vdj", owndObjs);
						}
					}
					if (newEventRights == false && curEventRights == true)
					{
						vde = (VdeEventManagerImpl) appServer.getReference ("vde");
						VduOwnedObject[] owndObjs = vde.getOwnedObjects (username, locale);
						if (owndObjs != null && owndObjs.length > 0)
						{ 
							objData.put ("vde", owndObjs);
						}
					}
				}

				// Any owned object aborts: the exception lists them per manager and the finally
				// block rolls back every change made so far, including the password.
				if (objData != null && objData.size() > 0)
				{
					VduMgrOwnedObject ownedObjs [] = new VduMgrOwnedObject [objData.size ()];
					int counter = 0;
					for (keys = objData.keys (); keys.hasMoreElements ();)
					{
						strMgr = (String) keys.nextElement ();
						ownedObjs [counter] = new VduMgrOwnedObject ();
						ownedObjs [counter].strManager = strMgr;
						ownedObjs [counter].arrayObjects = (VduOwnedObject[])objData.get (strMgr);
						counter++;
					}
					throw new VduOwnedObjectsException (username, ownedObjs, mb.getMessage ("6000", true));
				}

				StringBuffer strSubSystems = null;
				// Removes the target's access to all job objects, then its own ALL on the job
				// subsystem.
				if (newJobRights == false && curJobRights == true)
				{
					// Remove all accessibility
					vdj.revokeAccessToAllJobObjects (aTxnSession, rwtran, affectedPrincipal);
					// Revoke your own accessibility
					revokeAuthorization (aTxnSession, rwtran, affectedPrincipal, "ALL", oemJobOID);
					// Builds the subsystem list for the notice: "JOB", "EVENT", or "JOB, EVENT"
					// when both are removed.
					strSubSystems = new StringBuffer ("JOB");
				}

				if (newEventRights == false && curEventRights == true)
				{
					// Remove all accessibility
					vde.revokeAccessToAllEventObjects (aTxnSession, rwtran, affectedPrincipal);
					// Revoke your own accessibility
					revokeAuthorization (aTxnSession, rwtran, affectedPrincipal, "ALL", oemEventOID);
					if (strSubSystems != null)
					{
						strSubSystems.append (", ");
						strSubSystems.append ("EVENT");
					}
					else
					{
						strSubSystems = new StringBuffer ("EVENT");
					}
				}

				if ((newJobRights == false && curJobRights == true) || 
					(newEventRights == false && curEventRights == true))
				{
					// strMgr is reused to carry the caller's name into the notice.
					strMgr = sessionService.getPrincipalForOEMKey (securecontext).getName ();
					// The target gets a type 4 notice naming the removed subsystems and who
					// changed them, within the transaction.
					postSecurityNotification( aTxnSession, rwtran, 
											  new VdiAddress[] { new VdiAddress(username, m_emAppname.getName(), false) },
											  4, 
											  new VdiNameValuePair[] { new VdiNameValuePair("subsystem", strSubSystems.toString()), 
											  						   new VdiNameValuePair("changedBy", strMgr) });
				}

				// Committed, then cleared so the finally block hands null to the rollback.
				rwtran.executeCommit ();
				rwtran = null;
			}
			catch (VduNoPrincipalException vncs)
			{
				throw new VduNoSuchPrincipalException (username.toUpperCase());
			}
			catch (VduNoOIDException vnos)
			{
				VxxtTRACE.out ("This condition should not arise at all", 16);
				throw new VduException(0, vnos.toString(), EMPTY_STRING_LIST) ;
			}
			catch (VdbSQLException sql)
			{
				VxxtTRACE.out ("VdbSQLException thrown..");
				sql.printStackTrace();
				throw new VduException(0, sql.reason, EMPTY_STRING_LIST) ;
			}
			catch (VdbLostConnectionException lce)
			{
				VxxtTRACE.out ("VdbLostConnectionException thrown..");
				lce.printStackTrace();
				throw new VduException(0, lce.reason, EMPTY_STRING_LIST) ;
			}
			catch (VdbTransactionException tce)
			{
				VxxtTRACE.out ("VdbTransactionException thrown..");
				tce.printStackTrace();
				throw new VduException(0, tce.reason, EMPTY_STRING_LIST) ;
			}
			catch (VxxdCryptoSessionException vdce)
			{
				VxxtTRACE.out (vdce);
				String msgVal = new String(mb.getMessage ("8500", true));
				throw new VxxCryptoException(vdce.type, msgVal);
			}
			finally {
				// Rolls back whatever was not committed and returns the session on every path.
				Vdb.forceTransactionRollback (rwtran);
				rwtran = null;
				sessionService.releaseSession(aTxnSession);
				aTxnSession = null;
			}
		} // end of synchronized (this)
		return true;
	} // end of updatePrincipalProperties

}
