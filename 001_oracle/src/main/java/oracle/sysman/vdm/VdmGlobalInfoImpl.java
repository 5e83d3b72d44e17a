/*
 * Reads and writes two SMTP settings, the server name and the email address, each stored as one
 * row of SMP_VDM_GLOBAL_INFO keyed by service type, service name and property name. Each public
 * method that takes a key resolves the caller's locale from it, checks the key through the vdu
 * component held by the app server, and then delegates to the matching method that takes a locale.
 * That method borrows a session from the vds component and runs the SQL. Reads use an auto-commit
 * session and return the empty string when no row exists. Writes lock the row with SELECT FOR
 * UPDATE, then update it or insert it, in one read-write transaction. Database failures become
 * VdmGlobalInfoException with localized text.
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
 * The vds reference is fetched once at construction and shared by every database method below.
 */
public class VdmGlobalInfoImpl implements VdmDBConstants, VdmGlobalInfoOperations
{ 
    /**
     * Rejects a null app server before any field is set, since every method later dereferences
     * m_appServer and m_vds.
     */
    VdmGlobalInfoImpl(VxaAppServer appServer)
    {
        if(appServer == null)
	    {
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", Locale.getDefault());
			throw new IllegalStateException(mb.getMessage("4269",false));
	    }
        else
        {
            m_appServer = appServer;
            // The cast requires the object registered under "vds" to be a VdsImpl; any other type
            // fails here with ClassCastException.
            m_vds = (VdsImpl)m_appServer.getReference("vds");
        }
    }   
    
    /**
     * bindParameter takes no index, so each call fills the next open placeholder. The array order
     * must therefore match the placeholder order. An empty array binds nothing.
     */
    private void bindParameters(VdbStatement stmt, String []bindParams) throws VdbLostConnectionException, VdbSQLException
    {
	int i;

	for (i=0; i<bindParams.length; i++)
	{
	    stmt.bindParameter(bindParams[i]);
	}
    }

    /**
     * Returns the stored email address, or the empty string when no row matches the three keys.
     * The locale only selects the language of the error messages.
     */
    public String getSMTPEmail(Locale faultLocale) throws VdmGlobalInfoException
    {
        String str = "";
		VdbStatement _stmt = null;
		VdbResultSet _res = null;
		
		VdbAutoCommitSession	acs;
		// Getting the session stays outside the main try, so a failure here throws before the
		// finally block, which would otherwise release a session that was never obtained.
		try
		{
		    acs = m_vds.getAutoCommitSession();
		}
		catch(VdbLostConnectionException e1)
		{
		    MessageBundle mb = new MessageBundle("Vd", faultLocale);
		    String eMsg = mb.getMessage("280", true);
		    throw new VdmGlobalInfoException(eMsg);
		}
		try
		{
			_stmt = acs.createStatement("SELECT property_value FROM SMP_VDM_GLOBAL_INFO WHERE service_type = ?  AND service_name = ?  AND property_name = ?");
	        bindParameters(_stmt, smtpEmailBindParams);
            _res = acs.executeQuery(_stmt);

            // Only the first row is read; any further rows with the same keys are ignored.
            if (_res.next())
	        {
   		        str = _res.getString(_res.findColumn("PROPERTY_VALUE"));
    	    }    
	    }
        catch(oracle.sysman.vdb.VdbLostConnectionException e)
        {
            MessageBundle mb = MessageBundle.getMessageBundle("Vd", faultLocale);
            String eMsg = mb.getMessage("254",false);
            throw new VdmGlobalInfoException(eMsg);
        }
        catch(oracle.sysman.vdb.VdbSQLException ve)
        {
            MessageBundle mb = MessageBundle.getMessageBundle("Vd", faultLocale);
            Object[] mParms = new Object[1];
            mParms[0] = ve.reason;
            String eMsg = mb.getMessage("4260",false,mParms);
            throw new VdmGlobalInfoException(eMsg);
        }
        finally
		{
			// Runs on success and on every error path, so the statement is closed and the session
			// is handed back. _stmt is still null if createStatement threw.
			Vdb.forceStatementClose(_stmt); 
			m_vds.releaseSession(acs);
		}


		return str;
   }

   /**
    * The locale is read from the key before the key is checked, so error text for a rejected key
    * is still localized. A VduException or lost connection during the check becomes a
    * VdmGlobalInfoException.
    */
   public String getSMTPEmail(VxxOEMKey key) throws VxxInvalidOEMKeyException, VdmGlobalInfoException
   { 
        String str = "";
        Locale faultLocale = VxxLocale.getLocale(key.locale);

        VduImpl vdu = (VduImpl)m_appServer.getReference("vdu");

        // Only validates the key; the value returned by the check is not used
        try
        {
            vdu.isSuperUser(key);
        }
        catch(oracle.sysman.vdb.VdbLostConnectionException e)
		{
            MessageBundle mb = MessageBundle.getMessageBundle("Vd", faultLocale);
            String eMsg = mb.getMessage("254",false);
            throw new VdmGlobalInfoException(eMsg);
		}
		catch(oracle.sysman.vdu.VduException e)
		{
		    VxxtTRACE.out("VDM : VduException caught :" + e.reason);
            MessageBundle mb = MessageBundle.getMessageBundle("Vd", faultLocale);
            String eMsg = mb.getMessage("2",false);
            throw new VdmGlobalInfoException(eMsg);
		}
        // Reached only when the check returned without throwing, whatever boolean it returned.
        str = getSMTPEmail(faultLocale);

        return str;
    }

    /**
     * Same read as getSMTPEmail(Locale), but bound with smtpServerBindParams, so it selects the
     * SMTP_SERVER row.
     */
    public String getSMTPServer(Locale faultLocale) throws VdmGlobalInfoException
    {
        String str = "";
		VdbStatement _stmt = null;
		VdbResultSet _res = null;
		VdbAutoCommitSession	acs;

		try
		{
		    acs = m_vds.getAutoCommitSession();
		}
		catch(VdbLostConnectionException e1)
		{
		    MessageBundle mb = new MessageBundle("Vd", faultLocale);
		    String eMsg = mb.getMessage("280", true);
		    throw new VdmGlobalInfoException(eMsg);
		}
		try
		{
			_stmt = acs.createStatement("SELECT property_value FROM SMP_VDM_GLOBAL_INFO WHERE service_type = ?  AND service_name = ?  AND property_name = ?");
	        bindParameters(_stmt, smtpServerBindParams);
            _res = acs.executeQuery(_stmt);
			
         if(_res.next())
	        {
		
   		         str = _res.getString(_res.findColumn("PROPERTY_VALUE"));
    	    }    
	    }
        catch(oracle.sysman.vdb.VdbLostConnectionException e)
        {
            MessageBundle mb = MessageBundle.getMessageBundle("Vd", faultLocale);
            String eMsg = mb.getMessage("254",false);
            throw new VdmGlobalInfoException(eMsg);
        }
        catch(oracle.sysman.vdb.VdbSQLException ve)
        {
            MessageBundle mb = MessageBundle.getMessageBundle("Vd", faultLocale);
            Object[] mParms = new Object[1];
            mParms[0] = ve.reason;
            String eMsg = mb.getMessage("4260",false,mParms);
            throw new VdmGlobalInfoException(eMsg);
        }
        finally
		{
			Vdb.forceStatementClose( _stmt); 
			m_vds.releaseSession(acs);
		}

		return str;
    }

    /**
     * Same key check as getSMTPEmail(VxxOEMKey), followed by the server-name read.
     */
    public String getSMTPServer(VxxOEMKey key) throws VxxInvalidOEMKeyException, VdmGlobalInfoException
    {
        String str = "";
        Locale faultLocale = VxxLocale.getLocale(key.locale);

        VduImpl vdu = (VduImpl)m_appServer.getReference("vdu");
		
        // Only validates the key; the value returned by the check is not used
        try
        {
            vdu.isSuperUser(key);
        }
        catch(oracle.sysman.vdb.VdbLostConnectionException e)
		{
            MessageBundle mb = MessageBundle.getMessageBundle("Vd", faultLocale);
            String eMsg = mb.getMessage("254",false);
            throw new VdmGlobalInfoException(eMsg);
		}
		catch(oracle.sysman.vdu.VduException e)
		{
		    VxxtTRACE.out("VDM : VduException caught :" + e.reason);
            MessageBundle mb = MessageBundle.getMessageBundle("Vd", faultLocale);
            String eMsg = mb.getMessage("2",false);
            throw new VdmGlobalInfoException(eMsg);
		}
        str = getSMTPServer(faultLocale);
       
        return str;
    }

    /**
     * Upserts the email row. An existing row is locked and updated, otherwise a new row is
     * inserted, and both paths commit in the same read-write transaction. No authorization check
     * happens here; the overload taking a key performs it.
     */
    public void setSMTPEmail(String str, Locale faultLocale) throws VdmGlobalInfoException
    {
		VdbStatement _query_stmt = null;
		VdbStatement _insert_stmt = null;
		VdbStatement _update_stmt = null;
		
		VdbResultSet _res = null;
		VdbTransactionSession ts = null;

		// A null session is reported before the try, so the finally block never releases a null
		// session.
		ts = m_vds.getSystemTransactionSession(true);
		if (ts == null)
		{
		    MessageBundle mb = new MessageBundle("Vd", faultLocale);
		    String eMsg = mb.getMessage("272", true);
		    throw new VdmGlobalInfoException(eMsg);
		}
		try
		{
			_query_stmt = ts.createStatement("SELECT property_value FROM SMP_VDM_GLOBAL_INFO WHERE service_type = ?  AND service_name = ?  AND property_name = ? FOR UPDATE");
			bindParameters(_query_stmt, smtpEmailBindParams);
			// The query is built and bound on the session before the transaction starts. The FOR
			// UPDATE lock is taken when the transaction executes it, and it holds the row until
			// the commit.
			VdbReadWriteTransaction tx = ts.startReadWriteTransaction(); 
			_res = tx.executeQuery(_query_stmt);
			if(_res.next())
			{
									
				VxxtTRACE.out("GlobalInfo: updating email addr " + str);
						
				_update_stmt = ts.createStatement("UPDATE SMP_VDM_GLOBAL_INFO SET property_value = ? WHERE service_type = ?  AND service_name = ? AND property_name = ?");
				// The value is bound first because SET property_value = ? comes before the three
				// WHERE placeholders, giving binds (str, Email, SMTP, SMTP_EMAIL).
				_update_stmt.bindParameter(str);
				bindParameters(_update_stmt, smtpEmailBindParams);
				tx.executeDML(_update_stmt);

			}
			else
			{
				VxxtTRACE.out("GlobalInfo::inserting email addr " + str);

				_insert_stmt = ts.createStatement("INSERT INTO SMP_VDM_GLOBAL_INFO " + "(service_type, service_name, property_name, " + 
								"property_value )" + " VALUES ( ?, ?, ?, ?) " );
				// Here the order is reversed to follow the column list, giving binds (Email, SMTP,
				// SMTP_EMAIL, str).
				bindParameters(_insert_stmt, smtpEmailBindParams);				
				_insert_stmt.bindParameter(str);
				tx.executeDML(_insert_stmt);
												
			}
		
			// Reached only when the query and the DML succeeded; none of the catch blocks commits.
			tx.executeCommit();	//commit the entry
		}
		catch(oracle.sysman.vdb.VdbTransactionException te)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", faultLocale);
            Object[] mParms = new Object[1];
            mParms[0] = te.reason;
            String eMsg = mb.getMessage("4260",false,mParms);
            throw new VdmGlobalInfoException(eMsg);
        }
		catch(oracle.sysman.vdb.VdbLostConnectionException e)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", faultLocale);
            String eMsg = mb.getMessage("254",false);
            throw new VdmGlobalInfoException(eMsg);
		}
		catch(oracle.sysman.vdb.VdbSQLException ve)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", faultLocale);
            Object[] mParms = new Object[1];
            mParms[0] = ve.reason;
            String eMsg = mb.getMessage("4260",false,mParms);
            throw new VdmGlobalInfoException(eMsg);
        }
		finally
		{
			// All three statements are closed. At most one of the update and insert statements was
			// created, so the other is still null here.
			Vdb.forceStatementClose(_query_stmt); 
			Vdb.forceStatementClose(_update_stmt); 
			Vdb.forceStatementClose(_insert_stmt); 
			m_vds.releaseSession(ts);
		}
    }

    /**
     * Writes only when the key belongs to a super user; otherwise it throws
     * VxxIllegalAccessException with localized text.
     */
    public void setSMTPEmail(VxxOEMKey oemkey, String str) throws VxxIllegalAccessException,
									VxxInvalidOEMKeyException,
									VdmGlobalInfoException
	{
        Locale faultLocale = VxxLocale.getLocale(oemkey.locale);
		
        VduImpl vdu = (VduImpl)m_appServer.getReference("vdu");
		boolean isSuperUser = false;

		try
		{
		 isSuperUser = vdu.isSuperUser(oemkey);
		}
		catch(VdbLostConnectionException lce)
		{
			VxxtTRACE.out( lce);
			VxxtTRACE.out( lce.toString(), 16);
			lce.printStackTrace();
		}
		catch(VduException vdu_ex)
		{
		    VxxtTRACE.out("VDM : VduException caught :" + vdu_ex.reason, 16);
		    vdu_ex.printStackTrace();
			// A VduException escapes as an unchecked RuntimeException carrying only the reason
			// text.
			throw new RuntimeException(vdu_ex.reason);		
		}
		
		if(isSuperUser)
		{
			setSMTPEmail( str, faultLocale);
		}
		else
		{
            MessageBundle mb = MessageBundle.getMessageBundle("Vd", faultLocale);
            String eMsg = mb.getMessage("4270",false);
			throw new VxxIllegalAccessException(eMsg);
		}
	}

	/**
	 * Same upsert as setSMTPEmail(String, Locale), keyed by SMTP_SERVER, with serverName as the
	 * stored value.
	 */
	public void setSMTPServer(String serverName, Locale faultLocale) throws VdmGlobalInfoException
	{
		VdbStatement query_stmt = null;
		VdbStatement insert_stmt = null;
		VdbStatement update_stmt = null;
		
		VdbResultSet _res = null;
		VdbTransactionSession ts = null;
		
		ts = m_vds.getSystemTransactionSession(true);
		if (ts == null)
		{
		    MessageBundle mb = new MessageBundle("Vd", faultLocale);
		    String eMsg = mb.getMessage("272", true);
		    throw new VdmGlobalInfoException(eMsg);
		}
		try
		{
			query_stmt = ts.createStatement("SELECT property_value FROM SMP_VDM_GLOBAL_INFO WHERE service_type = ?  AND service_name = ?  AND property_name = ? FOR UPDATE");
			bindParameters(query_stmt, smtpServerBindParams);
			VdbReadWriteTransaction tx = ts.startReadWriteTransaction(); 
			_res = tx.executeQuery(query_stmt);
			if(_res.next())
			{
				VxxtTRACE.out("GlobalInfo: updating server name to " + serverName);
						
				update_stmt = ts.createStatement("UPDATE SMP_VDM_GLOBAL_INFO SET property_value = ? WHERE service_type = ?  AND service_name = ? AND property_name = ?");
				// Value first, then the keys, giving binds (serverName, Email, SMTP, SMTP_SERVER).
				// The insert below uses the reverse order.
				update_stmt.bindParameter(serverName);
				bindParameters(update_stmt, smtpServerBindParams);
				tx.executeDML(update_stmt);
			}
			else
			{
				VxxtTRACE.out("GlobalInfo::inserting server name " + serverName);

				insert_stmt = ts.createStatement("INSERT INTO SMP_VDM_GLOBAL_INFO " + "(service_type, service_name, property_name, " + 
								"property_value )" + " VALUES ( ?, ?, ?, ?) " );
				bindParameters(insert_stmt, smtpServerBindParams);				
				insert_stmt.bindParameter(serverName);
				tx.executeDML(insert_stmt);
			}
			tx.executeCommit();
		}
		catch(oracle.sysman.vdb.VdbTransactionException te)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", faultLocale);
            Object[] mParms = new Object[1];
            mParms[0] = te.reason;
            String eMsg = mb.getMessage("4260",false,mParms);
            throw new VdmGlobalInfoException(eMsg);
        }
		catch(oracle.sysman.vdb.VdbLostConnectionException e)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", faultLocale);
            String eMsg = mb.getMessage("254",false);
            throw new VdmGlobalInfoException(eMsg);
		}
		catch(oracle.sysman.vdb.VdbSQLException ve)
		{
			MessageBundle mb = MessageBundle.getMessageBundle("Vd", faultLocale);
            Object[] mParms = new Object[1];
            mParms[0] = ve.reason;
            String eMsg = mb.getMessage("4260",false,mParms);
            throw new VdmGlobalInfoException(eMsg);
        }
		finally
		{
			Vdb.forceStatementClose(query_stmt); 
			Vdb.forceStatementClose(update_stmt); 
			Vdb.forceStatementClose(insert_stmt); 
			m_vds.releaseSession(ts);
		}
	}

    /**
     * Same super-user gate as setSMTPEmail(VxxOEMKey, String). A lost connection during the check
     * leaves the flag false and ends in VxxIllegalAccessException.
     */
    public void setSMTPServer(VxxOEMKey oemkey, String str) throws VxxIllegalAccessException, 
									VxxInvalidOEMKeyException,
									VdmGlobalInfoException
    {
        Locale faultLocale = VxxLocale.getLocale(oemkey.locale);

        VduImpl vdu = (VduImpl)m_appServer.getReference("vdu");
		boolean isSuperUser = false;
		try
		{
		 isSuperUser = vdu.isSuperUser(oemkey);
		}
		catch(VdbLostConnectionException lce)
		{
			VxxtTRACE.out( lce);
			VxxtTRACE.out( lce.toString(), 16);
			lce.printStackTrace();
		}
		catch(VduException vdu_ex)
		{
		    VxxtTRACE.out("VDM : VduException caught :" + vdu_ex.reason, 16);
		    vdu_ex.printStackTrace();
			throw new RuntimeException(vdu_ex.reason);
		}
		
		if(isSuperUser)
		{
			setSMTPServer(str, faultLocale);
		}
		else
		{
            MessageBundle mb = MessageBundle.getMessageBundle("Vd", faultLocale);
            String eMsg = mb.getMessage("4270",false);
			throw new VxxIllegalAccessException(eMsg);
		}
    }

    
    //
    // Member Data
    //
    private VxaAppServer m_appServer;
    /**
     * Supplies every session used here; each method hands its session back with releaseSession in
     * a finally block.
     */
    private VdsImpl m_vds;

	/**
	 * Key values in WHERE order: service_type, service_name, property_name. The two arrays differ
	 * only in property_name, so both settings are rows of the same table.
	 */
	private static String[] smtpServerBindParams =
	    {
		    "Email",
		    "SMTP",
		    "SMTP_SERVER"
	    };

	private static String[] smtpEmailBindParams =
	    {
		    "Email",
		    "SMTP",
		    "SMTP_EMAIL"
	    };

}
