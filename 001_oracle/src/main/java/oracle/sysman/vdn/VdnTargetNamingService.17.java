package oracle.sysman.vdn;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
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
import oracle.sysman.vdd.VddReliabilityService;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdp.VdpPingServiceImpl;
import oracle.sysman.vdrRegistry.VdrAgentObjectRegistryImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduDuplicateOIDException;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduIsSuperUserException;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdnTargetNamingService extends VdiManagerImpl implements
		VxaMASService, VdnOperations, VdnTargetNamingOperations,
		VdnTargetDiscoveryOperations,
		VduPrincipalStatusInterface,
		VdnTargetRemovedInterface
{

		private VxaAppServer m_appServer;

		private boolean m_serviceStarted = false;

		private VdsImpl m_vds;

		private VduImpl m_vdu;

		private VdpPingServiceImpl m_vdp;

  /**************************************************
   * setBlackoutPeriod()
   **************************************************/
  public void setBlackoutPeriod(
		      VxxOEMKey proof,
				       VdnTarget target,
				       BlackoutPeriodStruct bps)
  throws
		    VdnException,
		    VxxSecurityException
    {
	// Get Message Bundle
	MessageBundle mBundle = MessageBundle.getMessageBundle("Vd",
							       VxxLocale.
							       getLocale(proof.
									 locale));
					       
	// Session variables
	VdbTransactionSession session = null;
	VdbReadWriteTransaction rwTrans = null;
	VdbStatement stmt = null;

	// Local variables
	String name = null;
	int count = 0;

	VxxqGenericQueue lostUpdates = null;

	// Check for super user privileges
	boolean isAdmin = false;
	VxxtTRACE.out(" BlackoutPeriod Debug : Checking for super user privilege", 
		      2);

	// Privilege is checked before any session is taken, so a refused caller never holds a pooled
	// session.
	try {
	    isAdmin = m_vdu.isSuperUser(proof);
	} catch (VxxInvalidOEMKeyException iokE) {
	    throw new VxxSecurityException(1, mBundle.getMessage("250", true));
					     
	} catch (VduException vdiE) {
	    VxxtTRACE.out("VDN : VduException Caught : " + vdiE.reason);
	    throw new VxxSecurityException(1, mBundle.getMessage("2", true));
					     
	} catch (VdbLostConnectionException lcE) {
	    String reason = Integer.toString(lcE.oracleError).concat(lcE.reason);
	    VxxtTRACE.out("Vdn:" + reason, 16);

	    throw new VdnException(TargetManagerErr.LostConnectionErr.value(),
				   mBundle.getMessage("254", true,
						      new Object[] {lcE.reason}),
				   new String[0]);
				
	} // End of isSuperUser() Try/Catch

	if (!isAdmin) {

	    throw new VxxSecurityException(1, mBundle.getMessage("275", true));
	}

	try {
	    // Get a Read-Write Transaction Session
	    session = getTransactionSession(true, mBundle);

	    rwTrans = getReadWriteTransaction(session, mBundle);

	    // Update the TotalBlackout for the Target

	    int totalBlackout = 0;
	
	    // The flag is stored as 1 or 0.
	    if (bps.targetTotalBlackout) {
		totalBlackout = 1;
	    } // end if totalBlackout true

	    VxxtTRACE.out("Vdn:Updating TotalBlackout to : " + totalBlackout, 
			  2);

	    // Prepare Statement
	    stmt =
		session.createStatement(" update smp_vdn_target_list set " +
					"totalblackout = ?  where lower(name) " +
					"= lower(?) and typeid =  (select id " +
					"from smp_vdn_target_type_defn where " +
					"lower(name) = lower(?))");
								
	    // Bind Parameters
	    stmt.bindParameter(totalBlackout);
	    // The SQL also applies lower(), so the match is case-insensitive either way.
	    stmt.bindParameter(target.name.toLowerCase());
	    stmt.bindParameter(target.type.toLowerCase());
							
	    // Execute statement
	    rwTrans.executeDML(stmt);

	    // Close statement to free statement handle
	    stmt.close();
	    stmt = null;

	    VxxtTRACE.out("Vdn:Updated TotalBlackout", 2);


	    // Insert into smp_vdn_blackoutschedule
	    VxxtTRACE.out("Vdn:Adding BP for Target id : " + 
			  bps.targetId, 2);

	    // Get Target Id
	    count = bps.targetId;
				
	    // Collects the names of UPDATE schedules whose row was not found; any entry here makes the
	    // whole batch roll back, so earlier inserts and deletes in the same call are undone too.
	    lostUpdates = new VxxqGenericQueue();


	    BlackoutScheduleStruct[] blackoutSchedules =
		bps.schedules;
	
	    // Iterate through blackoutSchedules
	    for (int i = 0;i < blackoutSchedules.length;i++) {

		// Insert Schedule
		if (blackoutSchedules[i].actionItem == 
		    ActionItem.INSERT.value()) {
		    // Prepare sql statement
		    stmt =
			session.createStatement("insert into SMP_VDN_BLACKOUTSCHEDULE values(?, ?, ?, ?, ?, " +
						"?, ?, ?, ?)");
									    
		    // Bind parameters
		    stmt.bindParameter(count);
		    // The insert has no column list, so the nine binds must follow the table's column
		    // order: target id, name, state, schedule, start, end, length, units, mode.
		    stmt.bindParameter(blackoutSchedules[i].name);
		
		    int state = 0;

		    if (blackoutSchedules[i].status) {
			state = 1;
		    } 

		    stmt.bindParameter(state);

		    stmt.
			bindParameter(blackoutSchedules[i].
				      schedule);
		    stmt.
			bindParameter(blackoutSchedules[i].
				      duration.startTime);
		    stmt.
			bindParameter(blackoutSchedules[i].
				      duration.endTime);
		    stmt.
			bindParameter(blackoutSchedules[i].
				      duration.length);
		    stmt.
			bindParameter(blackoutSchedules[i].
				      duration.units);
		    stmt.
			bindParameter(blackoutSchedules[i].
				      duration.mode);
									    
		    // Execute statement
		    rwTrans.executeDML(stmt);
		    // close statement handle
		    stmt.close();
		    stmt = null;
		} else if (blackoutSchedules[i].actionItem == 
			   ActionItem.DELETE.value()) {
		    // A delete that matches no row is not reported; only UPDATE misses reach lostUpdates.
		    name = blackoutSchedules[i].name;
				    
		    // Prepare SQL
		    stmt =
			session.createStatement(" delete from " +
						"SMP_VDN_BLACKOUTSCHEDULE " + 
						" where schedulename = ?" +
						" and targetid = ?");
		
		    stmt.
			bindParameter(blackoutSchedules[i].
				      name);
		    stmt.bindParameter(count);
				    
		    // Execute
		    rwTrans.executeDML(stmt);
		    stmt.close();
		    stmt = null;
		} else if (blackoutSchedules[i].actionItem == 
			   ActionItem.UPDATE.value()) {
		    // Lock the schedule row before updating it
		    stmt =
			session.createStatement(" select " +
						"schedulename from " +
						"SMP_VDN_BLACKOUTSCHEDULE " + 
						" where schedulename = ?" +
						" and targetid = ? " +
						"for update ");
		
		    stmt.
			bindParameter(blackoutSchedules[i].
				      name);
		    stmt.bindParameter(count);
				    
		    VxxtTRACE.out("BlackoutPeriod Debug : Executed sql");
				    
					
		    VdbResultSet rSet =
			rwTrans.executeQuery(stmt);
				    
		    // The row was locked by the select above, so the update below cannot lose it to
		    // another session within this transaction; no row means the name is queued as a lost
		    // update instead.
		    if (rSet.next()) {
			VdbStatement updStmt =
			    session.createStatement(" update " +
						    "SMP_VDN_BLACKOUTSCHEDULE " + 
						    "set " +
						    " schedulestate      = " +
						    "?, " +
						    "schedule           = " +
						    "?, " +
						    "start_time         = " +
						    "?, " +
						    "end_time           = " +
						    "?, " +
						    "duration_length    = " +
						    "?, " +
						    "units              = " +
						    "?, " +
						    "duration_mode      = " +
						    "? " +
						    "where schedulename " +
						    "= ?" +
						    " and targetid = ?");

			int bpState = 0;

			if (blackoutSchedules[i].status)
			    bpState = 1;
					    
			updStmt.bindParameter(bpState);
					    
					    
			updStmt.
			    bindParameter(blackoutSchedules[i].
					  schedule);
							   
			updStmt.
			    bindParameter(blackoutSchedules[i].
					  duration.startTime);
			updStmt.
			    bindParameter(blackoutSchedules[i].
					  duration.endTime);
			updStmt.
			    bindParameter(blackoutSchedules[i].
					  duration.length);
			updStmt.
			    bindParameter(blackoutSchedules[i].
					  duration.units);
			updStmt.
			    bindParameter(blackoutSchedules[i].
					  duration.mode);
										
			updStmt.
			    bindParameter(blackoutSchedules[i].
					  name);
			updStmt.bindParameter(count);
							
										
			// Exec Statement
			rwTrans.executeDML(updStmt);
			updStmt.close();
		    } else {
			VxxtTRACE.out("BP:Could not find row for : " + 
				      blackoutSchedules[i].name, 
				      2);
					    
			lostUpdates.enqueue(blackoutSchedules[i].
					    name);
		    } // end if query - else
					
		    stmt.close();
		    stmt = null;

		} // end if ActionItem - else
				

	    } // end for blackoutSchedules.length
				


	    // Construct a VdnException if we have lost updates
	    if (lostUpdates.getItemCount() > 0) {

		// Need to Rollback because the user is required to Retry
		rwTrans.executeRollback();
			    
		// Construct a VdnException with failed names
		String[] schedNames = 
		    new String[lostUpdates.getItemCount()];
			    
		// The queue gives names back in the order they were queued, so the exception lists failed
		// schedules in array order.
		for (int jj = 0;jj < schedNames.length;jj++) {
		    schedNames[jj] = (String) lostUpdates.dequeue();
		} // end for jj

		throw new VdnException(TargetManagerErr.LostUpdateErr.value(), 
				       mBundle.getMessage("285", true), 
				       schedNames);
	    } else {
		// Commit the Session
		rwTrans.executeCommit();
	    } // end if lostUpdates size - else
					

	} catch (VdbTransactionException e) {
	    VxxtTRACE.out("Exception: " + e.toString(), 
			  16);
	    String[] vari = new String[0];
		       
	    throw new VdnException(TargetManagerErr.
				   TransactionErr.value(), e.
				   reason, vari);
    		
	} catch (VdbLostConnectionException e) {
	    // Number and text are joined with no separator, e.g. error 3113 with reason "end-of-file"
	    // gives "3113end-of-file".
	    String reason = Integer.toString(e.oracleError).concat(e.reason);
	    VxxtTRACE.out("Vdn:" + reason, 16);

	    throw new VdnException(TargetManagerErr.LostConnectionErr.value(),
				   mBundle.getMessage("254", true,
						      new Object[] {e.reason}),
				   new String[0]);
				
	} catch (VdbSQLException e) {
	    e.printStackTrace();
	    String reason = Integer.toString(e.oracleError).concat(e.reason);
	    VxxtTRACE.out("Vdn:" + reason, 16);
	    // The caller gets the error number and the failing SQL text as separate variables.
	    String[] vari =
		{Integer.toString(e.oracleError),
		    e.sqlStmt
		};

	    throw new VdnException(TargetManagerErr.SqlErr.value(), reason, 
				   vari);
    				
	} finally {
	    // Close all statements/resultsets
            Vdb.forceStatementClose(stmt);
	    // Rollback and close session and then
	    // release the session
	    Vdb.forceTransactionRollback(rwTrans);
	    // Runs on every exit path, including the lost-update throw; statements set to null above
	    // are not closed twice.
	    sessionService.releaseSession(session);
	} // end try, catch
			
    } // end setBlackoutPeriod

  /**
   * Sets the description of a target.
   */
  public void setDescription(Locale locale, VdnTarget target, String description)
				 throws VdnException {
		VdbStatement stmt = null;
		VdbAutoCommitSession conn = null;
		
		MessageBundle mBundle = MessageBundle.getMessageBundle("Vd", locale);				
		// Taken before the try, so a failure here leaves no session for finally to release.
		conn = getAutoCommitSession(mBundle);

		try {			
			// Auto-commit: the update applies at once with no rollback. It matches name and type
			// text in the view; zero matching rows is not reported.
			stmt = conn.createStatement(
							"update SMP_VDN_VIEW_TARGET_LIST set "+
							"  Description = ? where "+
							"  lower(Name) = lower(?) and "+
							"  lower(Type) = lower(?) ");
			stmt.bindParameter(description);
			stmt.bindParameter(target.name.toLowerCase());
			stmt.bindParameter(target.type.toLowerCase());
			conn.executeDML (stmt);
		}
		catch (VdbLostConnectionException e) {
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			String [] vari = new String[0];
			
			// Uses code 0 rather than a TargetManagerErr value.
			throw new VdnException(0,
			   mBundle.getMessage("254", true,new Object []{e.reason}), vari);
		} catch (VdbSQLException e) {
			String [] vari = new String[0];

			throw new VdnException(0, e.reason, vari);
		} finally {
			VdnSql.closeStatement(stmt);
			sessionService.releaseSession(conn);
		}
  }

	public void setDescription(VdnTarget target, String description)
						throws VdnException
	{
							// Messages use the JVM default locale.
							setDescription(Locale.getDefault(), target, description);
					}

	public void setDescription(VxxOEMKey proof, VdnTarget target,
								 String description)
					throws VdnException, VxxSecurityException
	{
					// Only the key is checked here; there is no super-user test.
					checkKey(proof);
					setDescription(VxxLocale.getLocale(proof.locale), target,
											 description);
	}

  /**************************************************
   * setTargetPermissions()
   **************************************************/
	public void setTargetPermissions(
	        VxxOEMKey proof,
		VdnTarget[] targets,
		VdnAdminACL[] acls
		)
	    throws
		    VdnException,
		    VdnNodeNotExistException,
		    VxxSecurityException, 
		    VxxInvalidOEMKeyException, 
		    VduNoSuchPrincipalException,
		    VduIsSuperUserException
		    {
			VxxtTRACE.out("VDN::setTargetPermissions Entered...");
	// Session
	VdbTransactionSession session = null;
	VdbReadWriteTransaction rwTrans = null;
	VdbStatement stmt = null;
	VdbResultSet results = null;
	
	MessageBundle mBundle = MessageBundle.getMessageBundle("Vd",
							       VxxLocale.getLocale(proof.locale));
	try {
	
	    // Check to see if we have super user privileges
	    checkKey(proof);

	    // This is done manually as the Target App
	    // Can only be used by Super User to set
	    // administrator permissions
	    VduEMOID emoid = new VduEMOID("OEM_USER", proof.username,
					  proof.username);
	    // checkKey validates the key; super-user status is then tested separately for the key's
	    // user name.
	    if (!m_vdu.isSuperUser(emoid)) {
		throw new VxxSecurityException();
	    }

	    session = getTransactionSession(false, mBundle);
	    rwTrans = getReadWriteTransaction(session, mBundle);

	    
	    stmt = session.createStatement("select "+
							"  Id,"+
							"  Name,"+
							"  Type from SMP_VDN_VIEW_TARGET_LIST"+
							" order by Type, Name ");
	    results = rwTrans.executeQuery(stmt);
	    // Every target id is read once into this table, keyed by makeKey(name, type), so each
	    // permission needs one lookup rather than a query.
	    Hashtable ht = new Hashtable(targets.length);
	    while (results.next()) {
		      	
		String targetName = results.getString(results.findColumn("NAME"));
		String targetType = results.getString(results.findColumn("TYPE"));
		String targetId    = results.getString(results.findColumn("ID"));
		
		ht.put(makeKey(targetName, targetType),targetId);
	    }


	    Vector grants = new Vector();
	    Vector revokes = new Vector();

	    // Iterate through acls
	    for (int j = 0; j < acls.length; j++) {
		VdnAdminACL acl = acls[j];
	   
		// Iterate
		for (int i = 0; i < acl.permissions.length; i++) {
		    VdnTargetPerms p = acl.permissions[i];		    

		    // Get the Target Id from the cache
		    short n = p.targetIndex;
		    // targetIndex indexes the targets argument; an out-of-range index throws and the
		    // finally block rolls back. targetId is null when the target is not in
		    // SMP_VDN_VIEW_TARGET_LIST.
		    String targetId =  (String)ht.get(makeKey(targets[n].name,
	    						      targets[n].type));

		    // Setup VduEMOID
		    VduEMOID objEmoid = new VduEMOID("TARGET", "<SYSTEM>", 
						     targetId);
		    // Check for Grant or Revoke
		    if (p.permissions == 1) {
			grants.addElement(objEmoid);
		    } else if (p.permissions == 0) {
			revokes.addElement(objEmoid);
		    } else {
			VxxtTRACE.out("VDN: Unknown Permission type in setTargetPermission");
		    } // Endif Grant/Revoke
		} // end for

		// Now call VDU APIs
		// Create Principal
		VduEMOID adminEmoid = new VduEMOID("OEM_USER", "", acl.admin);
		
		// A super-user admin aborts the whole call; grants already made for earlier ACLs are
		// undone by the rollback in finally because the commit is never reached.
		if(m_vdu.isSuperUser(adminEmoid))
                    throw new VduIsSuperUserException();
    
		// Grants
		VduEMOID[] tmp = new VduEMOID[grants.size()];
		grants.copyInto(tmp);
		m_vdu.grantAuthorization(session, rwTrans, 
						     adminEmoid, "VIEW", tmp);

		// Revokes
		tmp = new VduEMOID[revokes.size()];
		revokes.copyInto(tmp);
		m_vdu.revokeAuthorization(session, rwTrans, 
							  adminEmoid, "VIEW", tmp);
		// clear grants/revokes
		grants.removeAllElements();
		// Cleared per ACL so one admin's targets are not granted or revoked for the next admin.
		revokes.removeAllElements();
		
	    } // end for acls
	    
	    // Close
	    stmt.close();
	    stmt = null;

	    // Commit
	    rwTrans.executeCommit();
	    // Nulled after commit so the forced rollback in finally leaves the committed work alone.
	    rwTrans = null;
	}	catch (VduNoOIDException e ) {
			e.printStackTrace();
			throw new VxxSecurityException (1,mBundle.getMessage("250",true));
	}	catch (VduDuplicateOIDException e) 
	{
			VxxtTRACE.out("VDN : VduDuplicateOIDException Caught : " + e.reason);
			e.printStackTrace();
			throw new VxxSecurityException (1,mBundle.getMessage("2",true));
	}catch (VdbTransactionException e) {
	    VxxtTRACE.out("Exception: " + e.toString(), 
			  16);
	    e.printStackTrace();

	    String[] vari = new String[0];
		       
	    throw new VdnException(TargetManagerErr.
				   TransactionErr.value(), e.
				   reason, vari);
    		
	} catch (VduNoPrincipalException e) {
			VxxtTRACE.out("VDN : VduNoPrincipalException Caught : " +e.toString(), 
			16);
			e.printStackTrace();
			throw new VxxSecurityException (1,mBundle.getMessage("250",true));
	}catch (VduException e) {
			VxxtTRACE.out("VDN : VduException Caught : " + e.reason);
			e.printStackTrace();
			throw new VxxSecurityException (1,mBundle.getMessage("2",true));
	} catch (VdbLostConnectionException e) {
			VxxtTRACE.out("Exception: " + e.toString(), 
			  16);
			e.printStackTrace();
	    String[] vari = new String[0];

	    throw new VdnException(0,
		   mBundle.getMessage("254", true,new Object []{e.reason}),vari );
	} catch (VdbSQLException e) {
	    VxxtTRACE.out("Exception: " + e.toString(), 
			  16);
	    e.printStackTrace();
	    String[] vari = new String[0];

	    throw new VdnException(0, e.reason, vari);
    				
	} finally {
	    // Close failures are swallowed so they cannot hide the exception that is already
	    // propagating.
	    if (results != null) {
		try {
		    results.close();
		} catch (Exception ee) {}
	    }

    	VdnSql.closeStatement(stmt);
	    // If this transaction wasn't committed
	    // rollback before releasing to the pool
	    Vdb.forceTransactionRollback(rwTrans);

	    // Release the session
	    sessionService.releaseSession(session);

	}
		 // Reached only on normal return.
		 VxxtTRACE.out("VDN::setTargetPermissions exiting...");
			    
    } // end setTargetPermissions

  /**************************************************
   * setTotalBlackout
   **************************************************/
  public void setTotalBlackout(VxxOEMKey proof, VdnTarget target,
					   boolean total_blackout)
  throws VdnException, VxxSecurityException {
		  // Get Message Bundle
		  MessageBundle mBundle = MessageBundle.getMessageBundle("Vd",
								 VxxLocale.
								 getLocale(proof.
									   locale));
		  
		  // Session variables
		  VdbAutoCommitSession session = null;
		  VdbStatement stmt = null;


		  // Check for super user privileges
  		boolean isAdmin = false;

	try {
	    isAdmin = m_vdu.isSuperUser(proof);
	} catch (VxxInvalidOEMKeyException iokE) {
	    throw new VxxSecurityException(1, mBundle.getMessage("250", true));
					     
	} catch (VduException vdiE) {
	    VxxtTRACE.out("VDN : VduException Caught : " + vdiE.reason);
	    throw new VxxSecurityException(1, mBundle.getMessage("2", true));
					     
	} catch (VdbLostConnectionException lcE) {
	    String reason = Integer.toString(lcE.oracleError).concat(lcE.reason);
	    VxxtTRACE.out("Vdn:" + reason, 16);

	    throw new VdnException(TargetManagerErr.LostConnectionErr.value(),
				   mBundle.getMessage("254", true,
						      new Object[] {lcE.reason}),
				   new String[0]);
	} // End of isSuperUser() Try/Catch

	if (!isAdmin) {
	    throw new VxxSecurityException(1, mBundle.getMessage("275", true));
	}

	// Auto-commit session, so the flag is written immediately with nothing to roll back.
	try {
	    // Get an Auto-Commit Session
	    session = getAutoCommitSession(mBundle );

	    // Prepare Statement
		stmt =
		session.createStatement(" update smp_vdn_target_list set " +
					"totalblackout = ?  where lower(name) " +
					"= lower(?) and typeid =  (select id " +
					"from smp_vdn_target_type_defn where " +
					"lower(name) = lower(?))");
		
			// Bind Parameters
		int total_blackout_int = 0;
		// Stored as 1 or 0, matching setBlackoutPeriod.
		if (total_blackout)
		    total_blackout_int = 1;
		stmt.bindParameter(total_blackout_int);
		stmt.bindParameter(target.name.toLowerCase());
		stmt.bindParameter(target.type.toLowerCase());
		
		// Execute statement
		session.executeDML(stmt);
	} 
	catch (VdbLostConnectionException e) {
	    String reason = Integer.toString(e.oracleError).concat(e.reason);
	    VxxtTRACE.out("Vdn:" + reason, 16);

	    throw new VdnException(TargetManagerErr.LostConnectionErr.value(),
				   mBundle.getMessage("254", true,
						      new Object[] {e.reason}),
				   new String[0]);
				
	} catch (VdbSQLException e) {
	    e.printStackTrace();
	    String reason = Integer.toString(e.oracleError).concat(e.reason);
	    VxxtTRACE.out("Vdn:" + reason, 16);
	    String[] vari =
		{Integer.toString(e.oracleError),
		    e.sqlStmt
		};

	    throw new VdnException(TargetManagerErr.SqlErr.value(), reason, 
				   vari);
    				
	} finally {
	    // Close all statements/resultsets
            Vdb.forceStatementClose(stmt);
	    // Release the session
	    sessionService.releaseSession(session);
	} // end try, catch
			
    } // end setTotalBlackout

  /**************************************************
   * shouldForceRemoveNode()
   * True when the node's status is "D".
   **************************************************/
  private boolean shouldForceRemoveNode(VdnTarget node, VdbTransactionSession transSession,
	VdbReadWriteTransaction rwTrans) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
	    VdbStatement sStmt = null;
	    try {
		sStmt = transSession.createStatement
		    ("select status from smp_vdn_node_list where lower(name) = lower(?)");
		// Bound as given; lower() on both sides keeps the match case-insensitive.
		sStmt.bindParameter(node.name);
		VdbResultSet rSet = rwTrans.executeQuery(sStmt);
		boolean zap = false;
		// No row, or a null status, yields false; only the first row is read and "D" must match
		// exactly.
		if (rSet.next()) {
			String tmp0 = rSet.getString(rSet.findColumn("STATUS"));
			if(!rSet.wasNull()) {
				if(tmp0.equals("D"))
					zap = true;
			}
		}
		return zap;
	    } finally {
            	// Exceptions pass to the caller, which owns the transaction.
            	Vdb.forceStatementClose(sStmt);
	    }	
   }

  /**************************************************
   * startService()
   **************************************************/
  public boolean startService()
      throws VxaStartupException

  {
      // The inherited service fields are set here, so other methods depend on this having run; a
      // reference of another class fails the cast.
      m_vds = (VdsImpl) m_appServer.getReference("vds");
      sessionService = m_vds;

      m_vdu = (VduImpl) m_appServer.getReference("vdu");
      securityService = m_vdu;

      reliabilityService = (VddReliabilityService) m_appServer.getReference("vdd");
      targetService = this;

      agentObjectRegistry = (VdrAgentObjectRegistryImpl)m_appServer.getReference("vdrAgentObjectRegistry");
      
      m_vdp = (VdpPingServiceImpl)m_appServer.getReference("vdp");

      // Listeners are registered only after all references are wired.
      m_vdu.addPrincipalStatusListener("vdn");
      addTargetRemovedListener("vdn");

      // Set last, so it is true only once every reference above was obtained.
      m_serviceStarted = true;
      return true;
  }

  /**************************************************
   * status()
   **************************************************/
  public boolean status(Locale locale, VxaServiceStatusSeqHolder status)
  {
      // Always reports success with an empty status list.
      status.value = new VxaServiceStatus[0];
      return true;
  }
}
