/*
 * Reads and writes two SMTP settings, the server name and the sender email address, as rows of the
 * SMP_VDM_GLOBAL_INFO table, each keyed by a fixed service type, service name and property name.
 * The Locale overloads do the database work through sessions taken from the VdsImpl held in m_vds,
 * and they turn database failures into VdmGlobalInfoException messages from the "Vd" bundle. The
 * VxxOEMKey overloads first run the VduImpl superuser check on the key, then call the Locale
 * overload using the locale carried by the key. Reads use an auto-commit session. Writes lock the
 * row with SELECT ... FOR UPDATE, then update it or insert it, then commit.
 */
package oracle.sysman.vdm;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class implements VdmGlobalInfoOperations and will provide 
 * implementations for the VDM GlobalInfo Interfaces.  
 */


public class VdmGlobalInfoImpl
	implements VdmDBConstants, VdmGlobalInfoOperations
{
	// Reference to the application server.
	private VxaAppServer 	m_appServer;

	/**
	 * Taken from the application server once, in the constructor. Every method uses it to get
	 * database sessions and to release them.
	 */
	private VdsImpl 	m_vds;

	/**
	 * Values for the three WHERE placeholders, in order: service_type, service_name,
	 * property_name. They select the SMTP server row.
	 */
	private static String	smtpServerBindParams[]	= 
    	{
        	"Email",
		"SMTP",
		"SMTP_SERVER"
	};

	/**
	 * Same key as smtpServerBindParams except for the property name, so the email and server rows
	 * share service type and service name.
	 */
	private static String	smtpEmailBindParams[]	= 
	{
		"Email",
		"SMTP",
		"SMTP_EMAIL"
	};
	/**
	 * Constructor.
	 */
	VdmGlobalInfoImpl( VxaAppServer appServer )
	{
		// With no application server there is no caller locale yet, so message "4269" comes from
		// the default locale.
		if ( appServer == null )
		{
			MessageBundle mb =
				MessageBundle.getMessageBundle("Vd", Locale.getDefault());
			throw
			new IllegalStateException(mb.getMessage(
				"4269", false)) ;
		}
		
		this.m_appServer = appServer;

		// The cast to VdsImpl means the "vds" reference must be that class, or construction fails
		// with a ClassCastException.
		this.m_vds = (VdsImpl) m_appServer.getReference("vds");

	}

	/**
	 * Method that sets up the bind params
	 * @return No return value.
	 */
	private void bindParameters(
		VdbStatement stmt, String []params )
		throws VdbLostConnectionException, VdbSQLException
	{
		// No index is passed to bindParameter, so the order of calls decides which placeholder
		// each value fills. That is why callers bind any extra value before or after this call, to
		// match the SQL text.
		for ( int i = 0; i < params.length; i++ )
		{
			stmt.bindParameter(params[i] );
		}
	} 

	/**
	 * Method that gets the SMTP email address.
	 * @return email string.
	 */
	public String getSMTPEmail(Locale par_locale)
		throws VdmGlobalInfoException
	{
		  // Returned unchanged when no row matches, so a missing setting reads as "" and not null.
		  String email = "";

		  VdbStatement curStmt = null;
	  	  VdbAutoCommitSession txnSession = null;
		  VdbResultSet result = null;

		  // Acquiring the session sits in its own try, so a failure here throws "280" before the
		  // finally below runs. The finally therefore only ever releases a session that was
		  // obtained.
		  try {
		    txnSession = m_vds.getAutoCommitSession();
	          } catch(VdbLostConnectionException ex) {
		MessageBundle mb = new MessageBundle("Vd", (Locale) par_locale);
		throw new VdmGlobalInfoException(mb.getMessage(
			"280", true));
	          }

	  	try {
	    		// Prepare query for data
                	curStmt = ((VdbSession)txnSession).createStatement(
                		"SELECT property_value FROM SMP_VDM_GLOBAL_INFO WHERE service_type = ?  AND service_name = ?  AND property_name = ?");
			// Fills all three placeholders of the SELECT with the email key: "Email", "SMTP",
			// "SMTP_EMAIL".
			bindParameters(curStmt, smtpEmailBindParams );
			
			result = txnSession.executeQuery(curStmt); 

			// Only the first matching row is read. Any further rows with the same key are ignored.
			if (result.next())
			{
			  email = result.getString(result.findColumn(
				"PROPERTY_VALUE"));
			}	
		}

	  	catch (VdbLostConnectionException ex) {
		      // Losing the connection mid-query maps to "254". SQL errors map to "4260", which
		      // carries the driver's reason text as its argument.
		      MessageBundle mb = MessageBundle.getMessageBundle("Vd", (Locale) par_locale);
	              throw new VdmGlobalInfoException(
			mb.getMessage("254",false));
	        }
	  	catch (VdbSQLException ex) {
		      MessageBundle mb = MessageBundle.getMessageBundle("Vd",(Locale)par_locale);
		      Object[] objects = {ex.reason};
			throw new VdmGlobalInfoException(mb.getMessage(
				"4260", false, objects));
	        }
		finally {
		  // Closes the statement and hands the session back to m_vds on success and on every
		  // mapped exception alike.
		  Vdb.forceStatementClose( curStmt );
		  m_vds.releaseSession(txnSession);
		}
    
		return email;
  	}

	/**
	 * Method that gets the SMTPEmail address. It used by the RMI interface.
	 *
	 * @param key - OEM key, must be valid
	 *
	 * @throws VxxInvalidOEMKeyException
	 * @throws VdmGlobalInfoException
	 *
	 * @return email address
	 */
    	public String getSMTPEmail(VxxOEMKey key)
    		throws VxxInvalidOEMKeyException, VdmGlobalInfoException
    	{
    	  	String email = null;
		boolean gotUser = false;
	       	// The "" assigned here is returned if the superuser check completes but gotUser
	       	// somehow stays false.
	       	email = new String("");

		// Resolves the key's locale once, so every message thrown below, and by the delegated
		// call, uses the caller's language.
		Locale l = VxxLocale.getLocale(key.locale);
	  	VduImpl vdu = (VduImpl) m_appServer.getReference("vdu");

	  	try {
			// The boolean result of isSuperUser is not used here. Execution reaches the next line
			// whenever the call returns without throwing.
			vdu.isSuperUser(key);
			gotUser = true;
	  	}
	  	catch(VdbLostConnectionException exception) {
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", l);
	    		throw new VdmGlobalInfoException(mb.getMessage(
					"254",false));
	  	}
	  	catch(VduException exception) {
		  	// The VduException reason is only traced. The caller gets the generic message "2"
		  	// instead.
		  	VxxtTRACE.out("VDM : VduException caught :"+
		    	exception.reason);
		  	MessageBundle mb = MessageBundle.getMessageBundle("Vd", l);
		  	throw new VdmGlobalInfoException(mb.getMessage(
				"2", false));
	  	}

    	  	if (gotUser)
	  	{
	    		// Delegates with the locale resolved from the key, so the database lookup follows
	    		// the same path as a direct Locale call.
	    		email = this.getSMTPEmail(l);
	  	}

    	  return email;
  	}

	/**
	 * Method that gets the SMTP server name
	 * @return SMTP server name.
	 */
	public String getSMTPServer(Locale par_locale)
		throws VdmGlobalInfoException
	{
  		// As with the email read, a missing row yields "" to the caller.
  		String server = "";

		VdbStatement curStmt = null;
	  	VdbAutoCommitSession txnSession = null;
		VdbResultSet result = null;

		try
		{
		    txnSession = m_vds.getAutoCommitSession();
	  	}
	  	catch(VdbLostConnectionException ex) {
	 	  MessageBundle mb = new MessageBundle("Vd", (Locale) par_locale);
	          throw new VdmGlobalInfoException(mb.getMessage(
			"280", true));
	        }

		// Identical in flow to getSMTPEmail(Locale). Only the bind parameters differ, selecting
		// property SMTP_SERVER.
		try
		{
			// Prepare query for data
                        curStmt = ((VdbSession)txnSession).createStatement(
                        	"SELECT property_value FROM SMP_VDM_GLOBAL_INFO WHERE service_type = ?  AND service_name = ?  AND property_name = ?");
			bindParameters(curStmt, smtpServerBindParams );
			result = txnSession.executeQuery(curStmt);
	
			// Takes the first matching row only, read by the upper-case column label
			// PROPERTY_VALUE.
			if (result.next())					
			{
			  server = result.getString(result.findColumn(
			    "PROPERTY_VALUE"));
			}
		}
		catch (VdbLostConnectionException ex)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", (Locale) par_locale);
			throw new VdmGlobalInfoException(mb.getMessage(
				"254", false));
		}
		catch (VdbSQLException ex)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", (Locale) par_locale);
			Object[] objects = {ex.reason};
			
			throw new VdmGlobalInfoException(
				mb.getMessage("4260", false, objects));
		}
		finally
		{
			
		    // Runs whether the query succeeded or threw, so the session is returned after either
		    // outcome.
		    Vdb.forceStatementClose( curStmt );
		    m_vds.releaseSession(txnSession);
		}
    
		return server;
  	}

  	/**
	* Method that gets the SMTPServer name. It used by the RMI interface.
	*
    	* @param key - OEM key, must be valid
	*
    	* @throws VxxInvalidOEMKeyException
	* @throws VdmGlobalInfoException
	*
    	* @return smtp server name
	*/
	public String getSMTPServer(VxxOEMKey key)
    		throws VxxInvalidOEMKeyException, VdmGlobalInfoException
  	{
    		String serverName = null;
	       	serverName = new String("");
	  	boolean gotUser = false; 

		// The key is dereferenced here before any check, so a null key fails with a
		// NullPointerException and not a mapped exception.
		Locale l = VxxLocale.getLocale(key.locale);
		VduImpl vdu = (VduImpl) m_appServer.getReference("vdu");

  		try {
		  // As in the email read, success means only that isSuperUser did not throw. Lost
		  // connection maps to "254" and VduException maps to "2".
		  vdu.isSuperUser(key);
		  gotUser = true;
	  	}
	  	catch(VdbLostConnectionException exception) {
		  	MessageBundle mb = MessageBundle.getMessageBundle("Vd", l);
		  	throw new VdmGlobalInfoException(mb.getMessage(
				"254", false));
	  	}
	  	catch(VduException exception) {
		  	VxxtTRACE.out("VDM : VduException caught :" +
		    		exception.reason);
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", l);
			throw new VdmGlobalInfoException(mb.getMessage(
				"2", false));
	  	}

    	  	if (gotUser)
	  	{
	    		// Reuses the Locale overload with the key's locale.
	    		serverName = this.getSMTPServer(l);
	  	}
	 	
    	  	return serverName;     
  	}
   	
    	/**
	 * Method that sets the smtp email address.
	 *
     	 * @param emailAddress String The SMTP email address
	 *
	 * @return No return value.
	 */
	public void setSMTPEmail(String emailAddress, Locale par_locale)
		throws VdmGlobalInfoException
	{
    	  	// Declared outside the try so that the finally can close whichever of them were
    	  	// created. Those never created stay null.
    	  	VdbStatement 		updateStmt = null;
	  	VdbStatement		insertStmt = null;
	  	VdbStatement 		checkStmt = null;
	  	VdbReadWriteTransaction	tran = null;

	        // Uses a transaction session rather than auto-commit, so the lock check and the write
	        // commit together.
	        VdbTransactionSession txnSession =
			m_vds.getSystemTransactionSession(true);

	  	// A null session is treated as failure to obtain one, reported with "272" before any
	  	// statement is created.
	  	if (txnSession == null)
	  	{
	    		MessageBundle mb = new MessageBundle("Vd",(Locale)par_locale); 
	    		throw new VdmGlobalInfoException(mb.getMessage(
				"272", true));
	  	}

    	  	try
	    	{
			// Check for smtp email
                	checkStmt = ((VdbSession)txnSession).createStatement(
                		"SELECT property_value FROM SMP_VDM_GLOBAL_INFO WHERE service_type = ?  AND service_name = ?  AND property_name = ? FOR UPDATE");
            		// Binds the three key values into the FOR UPDATE select, which locks an
            		// existing row until the commit below.
            		bindParameters(checkStmt, smtpEmailBindParams );

	      		// The transaction starts before the check query runs, so the row lock taken by FOR
	      		// UPDATE belongs to this transaction.
	      		tran = txnSession.startReadWriteTransaction();
			VdbResultSet result = tran.executeQuery(checkStmt);
	  
			// Checks whether the property already exists
			if ( result.next() )
			{
				VxxtTRACE.out("GlobalInfo: updating email addr " +
					emailAddress);
				// Name exists, need to UPDATE
                		updateStmt = ((VdbSession)txnSession).createStatement(
                			"UPDATE SMP_VDM_GLOBAL_INFO SET property_value = ? WHERE service_type = ?  AND service_name = ? AND property_name = ?");
				// The new value is bound first because SET property_value = ? comes before the
				// three WHERE placeholders. Bound the other way, it would write "Email" as the
				// value.
				updateStmt.bindParameter(emailAddress);
				bindParameters(updateStmt, smtpEmailBindParams);
            			tran.executeDML(updateStmt);
			}
			else
			{
				// Name not found, need to INSERT
				VxxtTRACE.out("GlobalInfo::inserting email addr " +
					emailAddress);

                		insertStmt = ((VdbSession)txnSession).createStatement(
                			"INSERT INTO SMP_VDM_GLOBAL_INFO (service_type, service_name, property_name, property_value ) VALUES ( ?, ?, ?, ?) ");
				// For the INSERT the key columns come first in the column list, so the key is
				// bound before the value. This is the reverse of the UPDATE.
				bindParameters(insertStmt, smtpEmailBindParams);
				insertStmt.bindParameter(emailAddress);
				tran.executeDML(insertStmt);
			}
			// Commit is reached only after the check and the DML both succeed. Any exception above
			// skips it and goes to a catch.
			tran.executeCommit();
	    	}
		catch (VdbTransactionException exception)
		{
			// Transaction failures and SQL errors both surface as "4260" carrying the exception's
			// reason text. Lost connection surfaces as "254".
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", (Locale) par_locale);
	    		Object[] objects = {exception.reason};

			throw new VdmGlobalInfoException(mb.getMessage(
				"4260", false, objects));
		}
	  	catch(VdbLostConnectionException exception)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", (Locale) par_locale);
	    		throw new VdmGlobalInfoException(mb.getMessage(
				"254", false));
	  	}
		catch (VdbSQLException exception)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", (Locale) par_locale);
	    		Object [] objects = {exception.reason};

			throw new VdmGlobalInfoException(mb.getMessage(
				"4260", false, objects));
		}
	    	finally
		{
			// Exactly one of updateStmt and insertStmt is created on a successful path, so the
			// other is still null when these calls run.
			Vdb.forceStatementClose(checkStmt);
			Vdb.forceStatementClose(updateStmt);
			Vdb.forceStatementClose(insertStmt);
		    
	    	    	// The session is released on every path that reaches the try, including those
	    	    	// that fail before the commit.
	    	    	m_vds.releaseSession(txnSession);
	    	}  

  	}

	/**
	 * Method that sets the smtp email address. It used bu the RMI interface.
	 *
	 * @param key          VxxOEMKey     The OEM authentication key
         * @param emailAddress String        The SMTP email address
	 *
	 * @throws VxxIllegalAccessException
	 * @throws VxxInvalidOEMKeyException
	 * @throws VdmGlobalInfoException
	 *
	 * @return No return value.
	 */
    	public void setSMTPEmail(VxxOEMKey key, String emailAddress) 
    		throws VxxIllegalAccessException, VxxInvalidOEMKeyException,  
	       		VdmGlobalInfoException
	{
	    	VduImpl vdu;

	    	Locale l = VxxLocale.getLocale(key.locale);
	    	vdu = (VduImpl) m_appServer.getReference("vdu");
    
    	    	// Starting at false means any path that does not assign a result ends in the
    	    	// access-denied branch below.
    	    	boolean isSU = false;
    
	    	try
		{
			// Unlike the getters, the write requires isSuperUser to actually return true.
			isSU = vdu.isSuperUser(key);
        	}
		catch(VdbLostConnectionException exception)
		{
			// A lost connection is logged and swallowed. isSU stays false, so the caller receives
			// VxxIllegalAccessException "4270" rather than a connection error.
			VxxtTRACE.out(exception);
			VxxtTRACE.out(exception.toString(), 16);
			exception.printStackTrace();
	  	}
		catch(VduException exception)
		{
			VxxtTRACE.out("VDM : VduException caught :" + exception.reason, 16);
			exception.printStackTrace();
            		// A VduException is rethrown unchecked, wrapping only its reason text, so it
            		// bypasses the declared checked exceptions.
            		throw(new RuntimeException(exception.reason));
	  	}

	    	// Denied and failed checks both land here. Only a true result from isSuperUser reaches
	    	// the write.
	    	if (isSU == false)
	    	{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", l);
			throw new VxxIllegalAccessException(mb.getMessage(
				"4270", false));
	    	}
	  	else
		{
	    		// Writes through the Locale overload, so storage errors are reported in the key's
	    		// locale.
	    		this.setSMTPEmail(emailAddress, l);
		 }
	}

	/**
	 * Method that sets the SMTP Server name.
	 *
	 * @param serverName String The SMTPserver name.
	 *
	 * @return No return value.
	 */
  	public void setSMTPServer(String serverName, Locale par_locale)
    		throws VdmGlobalInfoException
	{
	    	VdbStatement 	updateStmt = null;
	    	VdbStatement	insertStmt = null;
	    	VdbStatement	checkStmt = null;
            	VdbReadWriteTransaction	tran = null;

		// Mirrors setSMTPEmail(String, Locale) step for step, using smtpServerBindParams to target
		// the SMTP_SERVER row.
		VdbTransactionSession txnSession =
			m_vds.getSystemTransactionSession(true);

	  	if (txnSession == null)
	  	{
			MessageBundle mb = new MessageBundle("Vd", (Locale) par_locale);
	    		throw new VdmGlobalInfoException(mb.getMessage(
				"272", true));
	  	}

	    	try
		{
			// Check for smtp name
                	checkStmt = ((VdbSession)txnSession).createStatement(
                		"SELECT property_value FROM SMP_VDM_GLOBAL_INFO WHERE service_type = ?  AND service_name = ?  AND property_name = ? FOR UPDATE");
            		// Locks the SMTP_SERVER row, if present, once the query runs inside the
            		// transaction started on the next line.
            		bindParameters(checkStmt, smtpServerBindParams );

	      		tran = txnSession.startReadWriteTransaction();
			VdbResultSet result = tran.executeQuery(checkStmt);
  
			// Checks whether the property already exists
			if(result.next())
			{
		    		// Name exists, need to UPDATE
				VxxtTRACE.out("GlobalInfo: updating server name to " +
					serverName);


                		updateStmt = ((VdbSession)txnSession).createStatement(
                			"UPDATE SMP_VDM_GLOBAL_INFO SET property_value = ? WHERE service_type = ?  AND service_name = ? AND property_name = ?");
				// serverName fills the SET placeholder ahead of the three WHERE keys.
				updateStmt.bindParameter(serverName);
				bindParameters( updateStmt, smtpServerBindParams  );
            			tran.executeDML(updateStmt);
			}
			else
			{
		    		// Name not found, need to INSERT
				VxxtTRACE.out("GlobalInfo::inserting server name " +
					serverName);

                		insertStmt = ((VdbSession)txnSession).createStatement(
                			"INSERT INTO SMP_VDM_GLOBAL_INFO (service_type, service_name, property_name, property_value ) VALUES ( ?, ?, ?, ?) ");
				// The key values fill the first three VALUES slots, and serverName fills the
				// fourth, the property_value column.
				bindParameters( insertStmt, smtpServerBindParams);
				insertStmt.bindParameter(serverName);
				tran.executeDML(insertStmt);
			}
            
			// No commit happens if the lookup or the write threw. Control then passes to the
			// catches and the finally.
			tran.executeCommit();
	    	}
		catch(VdbTransactionException exception)
		{
		    	Object[] objects = {exception.reason};
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", (Locale)par_locale);
			throw new VdmGlobalInfoException(mb.getMessage(
				"4260", false, objects));
    		}
		catch(VdbLostConnectionException exception)
		{ 
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", (Locale)par_locale);
	    		throw new VdmGlobalInfoException(mb.getMessage(
				"254", false));
	  	}
		catch (VdbSQLException exception)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", (Locale)par_locale);
	    		Object[] objects = {exception.reason};
			throw new VdmGlobalInfoException(mb.getMessage(
				"4260", false, objects));
		}
    		finally
		{
			// Closes all three statement references, whichever were created, before the session is
			// released.
			Vdb.forceStatementClose(checkStmt);
			Vdb.forceStatementClose(updateStmt);
			Vdb.forceStatementClose(insertStmt);
		    
				m_vds.releaseSession(txnSession);
    		}
  	}

	/**
	 * Method that sets the SMTPServer name. It used by the RMI interface
	 *
	 * @param key VxxOEMKey     The OEM authentication key
    	 * @param serverName String The SMTP server name.
	 *
	 * @throws VxxIllegalAccessException
	 * @throws VxxInvalidOEMKeyException
	 * @throws VdmGlobalInfoException
	 *
	 * @return No return value.
	 */      
	public void setSMTPServer(VxxOEMKey key, String serverName) 
    		throws VxxIllegalAccessException, VxxInvalidOEMKeyException,  
	       		VdmGlobalInfoException
	{
		VduImpl vdu;

		// As in setSMTPEmail(VxxOEMKey, String), the key's locale is used for the access-denied
		// message and passed on to the write.
		Locale l = VxxLocale.getLocale(key.locale);
		vdu = (VduImpl) m_appServer.getReference("vdu");
		  
		boolean isSU = false;
		
		try
		{
			isSU = vdu.isSuperUser(key);
        	}
		catch(VdbLostConnectionException exception)
		{
			// Swallowing the lost connection leaves isSU false, so a dropped connection here ends
			// in the "4270" access error.
			VxxtTRACE.out(exception);
			VxxtTRACE.out(exception.toString(), 16);
			exception.printStackTrace();
	  	}
		catch(VduException exception)
		{
			VxxtTRACE.out("VDM : VduException caught :" +
			   exception.reason, 16);
			exception.printStackTrace();
			// Unchecked wrapper around the VduException reason. The original exception object is
			// not attached.
			throw (new RuntimeException(exception.reason));
	  	}

	    	// Only a key for which isSuperUser returned true gets past this test.
	    	if (isSU == false)
	    	{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", l);
			throw new VxxIllegalAccessException(mb.getMessage(
			"4270", false));
    		}
	  	else
		{
			// Performs the locked update-or-insert in the key's locale.
			this.setSMTPServer(serverName, l);
	  	}
	}
}
