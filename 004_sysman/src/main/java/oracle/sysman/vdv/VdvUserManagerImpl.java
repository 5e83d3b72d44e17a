/*
 * Implements a user-manager service that answers questions about repository users from SQL tables:
 * whether users exist, notification schedules and filters, preferred credentials and user locales.
 * It also checks a caller's rights through the security service, and it deletes
 * preferred-credential rows when the naming service reports a removed target. The lifecycle runs
 * in a set order. initializeService stores the app server, the domain and the time zone offset.
 * startService then fetches the security, naming and session services, and exportServices
 * registers the factory. The query methods use those service fields, so they need startService to
 * have run first. Most queries borrow a session from the session service, and their finally blocks
 * force-close the statement and release the session.
 */
package oracle.sysman.vdv;

import java.io.IOException;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.FactoryImpl;
import oracle.sysman.emSDK.adminObj.server.FactoryOperations;
import oracle.sysman.emSDK.common.corba.GenericORB;
import oracle.sysman.emSDK.common.corba.Name;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter;
import oracle.sysman.vbo.VboSimpleServerImpl;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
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
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetNamingService;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTargetRemovalExceptionReason;
import oracle.sysman.vdn.VdnTargetRemovedInterface;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxSchedule.VxxSchedule;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * Serves as the lifecycle object for the app server, the operations object behind the remote
 * user-manager interface, and the listener that the naming service calls when a target is removed.
 */
public class VdvUserManagerImpl
extends VboSimpleServerImpl
implements VxaMASService, VdvUserManagerOperations, VdvConstants, VdnTargetRemovedInterface {

    /**
     * Set by initializeService and passed to initFactory in exportServices as the domain to
     * register under.
     */
    private String                  m_domainName;
    /**
     * Holds the name returned by getRegisteredName after exportServices has registered the
     * factory.
     */
    private Name                    m_vxxoName                  = null;
    /**
     * Source of the "vdu", "vdn" and "vds" references fetched in startService.
     */
    VxaAppServer			        m_AppServer;
    /**
     * Set only by createIDLObject; stopService and killService release the factory only when this
     * is non-null.
     */
    private VdvUserManager			m_userManager;
    /**
     * This and the next two references stay null until startService runs, so any method that uses
     * them before then fails.
     */
    private VdsImpl                 m_sessionService            = null;
    private VduImpl                 m_securityService           = null;
    private VdnTargetNamingService  m_targetService             = null;
    /**
     * Time zone offset in minutes, including daylight saving at the moment initializeService ran,
     * or the last value given to a setter.
     */
    private int 					m_iTimeZoneOffset;
    /**
     * The service_name value that marks a credential row as applying to every service of its type;
     * the credential queries and getPrefCredState match on it.
     */
    private static final String DEFAULT_SERVICE_NAME            = "<DEFAULT>";

    /**
     * Indicates whether the repository contains users other than the
     * superusers.
     *
     * @return Whether non-superusers are present.
     */
    public boolean areNonSuperusersPresent (VxxOEMKey OEMKey)
    throws VxxInvalidOEMKeyException, VxxSecurityException, VduException, VdbLostConnectionException {

        // The bundle is built before the try so that the catch handlers can localize their message
        // for the caller's locale.
        MessageBundle msgBundle = new MessageBundle("Vd", VxxLocale.getLocale(OEMKey.locale));

        try {
            // Validates the key first, so an unknown key fails here before any user lookup.
            checkKey(OEMKey);

            // The result is true exactly when the security service returns a non-empty array; both
            // null and an empty array give false.
            String[] allUsers = m_securityService.getAllUsers();

            if (allUsers != null) {
                if (allUsers.length > 0) {
                    return true;
                } else {

                    return false;
                }

            } else {
                return false;
            }
        }

        catch (VduNoPrincipalException noPrinEx) {
          // A missing principal and a missing OID are both reported to the caller as an invalid
          // key, with message "250".
          VxxtTRACE.out(noPrinEx.reason, 16);
          throw (new VxxInvalidOEMKeyException(msgBundle.getMessage("250", false)));
        } catch (VduNoOIDException noOIdEx) {
          VxxtTRACE.out(noOIdEx.reason, 16);
          throw (new VxxInvalidOEMKeyException(msgBundle.getMessage("250", false)));
        }
    }

    /**
     * Resolves the principal behind the key and asks the security service whether it may perform
     * action on the user object named uname. The method returns normally only when access is
     * permitted, and it throws otherwise. getUser calls it with "VIEW".
     */
    void authorizePrincipalForUserAccess(
    VxxOEMKey       OEMKey,
    String          action,
    String          uname)
    throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {

        MessageBundle   msgBundle   = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(OEMKey.locale));
        String[]        msgSubstr   = new String[1];

        VduEMOID    curPrincipal = null;

        try {
            // When the connection is lost, the error is traced and printed, and execution goes on
            // with curPrincipal still null.
            curPrincipal = m_sessionService.getPrincipalForOEMKey(OEMKey);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
        }

        // The resource is typed "OEM_USER", with uname passed in both name positions of the
        // identifier.
        VduEMOID   resourceEMOID = new VduEMOID("OEM_USER", uname, uname);

        boolean isPermitted = false;

        try {
            isPermitted = m_securityService.isAuthorized(curPrincipal, action, resourceEMOID);
        }
        catch (VduNoOIDException noOIdEx) {
            msgSubstr = new String[1];
            msgSubstr[0] = uname;
            // A missing OID for the resource means the named user is unknown, so uname is
            // substituted into message "6750".
            throw (new VdvNoSuchUserException(msgBundle.getMessage("6750", false, msgSubstr)));
        }
        catch (VduNoPrincipalException noPrinEx) {
          throw (new VxxInvalidOEMKeyException(msgBundle.getMessage("250", false)));
        }
        catch (VduException securEx) {
            VxxtTRACE.out("VDV : Caught VduException " +securEx.reason);
            securEx.printStackTrace();

            throw (new RuntimeException(securEx.reason));
        }

        // A denial throws VxxIllegalAccessException with message "284", into which the text of
        // message "6761" is substituted.
        if (!isPermitted) {
            msgSubstr=new String[1];
            msgSubstr[0]=msgBundle.getMessage("6761", false);
            throw (new VxxIllegalAccessException(msgBundle.getMessage("284", false, msgSubstr)));
        }
        return;
    }

    /**
     * Validates a key only for its side effect: the principal lookup throws
     * VxxInvalidOEMKeyException for a bad key, and the returned principal is discarded.
     */
    final void checkKey(VxxOEMKey OEMKey)
    throws VxxInvalidOEMKeyException, VdbLostConnectionException
    {
        m_sessionService.getPrincipalForOEMKey(OEMKey);
    }

    /**
     * Joins elements into one quoted, comma-separated string and returns it as the single
     * substitution item for a %s in a VdbSQLItem. For example, {"a","b"} becomes " 'a'  , 'b' ".
     */
    private VdbParamList commaSepSubs(String[] elements)
    {
        // A null array is rejected with IllegalArgumentException before any string is built.
        if (elements == null)
            throw new IllegalArgumentException("Elements are null");

        VdbParamList eleLst = new VdbParamList();

        String paramLst = " '" + elements[0] + "' ";

        for (int i=1; i<elements.length; i++)
        {
            paramLst += " , '" + elements[i] + "' ";
        }

        eleLst.addItem(paramLst);

        return eleLst;
    }

    /**
     * @param facObj the object operations driving the interface
     */
    protected Factory createIDLObject(FactoryOperations facObj)
    {
        // Wraps the operations object in the tie class and keeps it, which marks that a factory
        // now exists for the stop and kill methods to release.
        m_userManager = new _tie_VdvUserManager((VdvUserManagerOperations)facObj);
        return m_userManager;
    }

    /**
     * @param locale Locale for localization
     */
    public String displayableName(Locale locale)
    {
        // The displayable name is message "6757" from the "Vd" bundle in the requested locale.
        MessageBundle   messageBundle = MessageBundle.getMessageBundle("Vd", locale);
        return messageBundle.getMessage("6757", false);
    }

 	/**
 	 * Registers this factory under the stored domain with the name "vdv" and records the name it
 	 * was registered under. Any exception is printed and reported as false instead of being
 	 * thrown.
 	 */
 	public boolean exportServices()
	{
        try {
            this.initFactory((String)m_domainName, "vdv");
			m_vxxoName=getRegisteredName();
        }  catch (Exception e) {
            e.printStackTrace();
			return false;
        }
		return true;
	}

    public String getDomainName()
    {
        return m_domainName;
    }

    /**
     * Returns one entry for each row of the user/schedule join, each holding the user name and its
     * schedule parsed from the stored bytes. Every path that does not throw returns an array,
     * empty when the query fails.
     */
    public VdvNotifiableUser[] getNotifiableUsers (VxxOEMKey OEMKey) {
   	     // Starts as an empty array, so a lost connection or SQL error during the query returns no
   	     // users instead of null.
   	     VdvNotifiableUser[] notifiableUsers =new VdvNotifiableUser[0];

   	     VdbAutoCommitSession session = null;
   	     VdbStatement st              = null;
   	     VdbResultSet results         = null;
   	     try {
            // The key is used only for the locale of the error message; it is never validated in
            // this method.
            session = m_sessionService.getPrivateAutoCommitSession();
   	     } catch (VdbLostConnectionException e) {
            MessageBundle    msgBundle   = new MessageBundle ("Vd", VxxLocale.getLocale(OEMKey.locale));
            throw (new RuntimeException (msgBundle.getMessage("280", true)));
   	     }

            try {
				// Being an inner join, the query leaves out users with no schedule row, and it
				// lists a user once for each of that user's schedule rows.
				st = session.createStatement("SELECT user_name, schedule " +
				"FROM SMP_VDV_USER A, SMP_VDV_NOTIFICATION_SCHEDULE B " +
				" WHERE A.user_id = B.user_id");

                results = session.executeQuery(st);

                if (results != null) {
                    // The two vectors are filled in step, so the same position in both holds one
                    // row's name and schedule; the loop below reads them pairwise.
                    Vector userNames = new Vector();
	                Vector notifSched = new Vector();
	                byte[] schedule = null;
					String nextUser = null;

                    // Column positions are looked up by name once, before the row loop.
                    int colIndxUserName = results.findColumn("USER_NAME");
					int colIndxSchedule = results.findColumn("SCHEDULE");

                    while (results.next()) {
						nextUser = results.getString(colIndxUserName);
                        userNames.addElement (nextUser);
                        schedule = (byte[])results.getBytes(colIndxSchedule);
                        notifSched.addElement (schedule);
                    }

                    // The array is sized from the collected rows, so its length equals the number
                    // of joined rows read.
                    notifiableUsers = new VdvNotifiableUser[userNames.size()];

                    Enumeration userNameList = userNames.elements();
                    Enumeration notifSchedList = notifSched.elements();

                    int count = 0;
                    while (userNameList.hasMoreElements()) {
  	                     notifiableUsers[count] = new VdvNotifiableUser();
  	                     notifiableUsers[count].userName = (String)userNameList.nextElement();
  	                     notifiableUsers[count].schedule = new VxxSchedule((byte[])notifSchedList.nextElement());

  	                     count++;
                    }
                }
            }
            catch (VdbLostConnectionException ex) {
            	System.err.println(ex);
            	ex.printStackTrace();
            }
            catch (VdbSQLException sqle) {
	            System.err.println(sqle);
	            sqle.printStackTrace();
			} finally {
              // Runs on success and on error alike, so the private session always goes back to the
              // session service.
              Vdb.forceStatementClose (st);
              m_sessionService.releaseSession(session);
            }
   		   return notifiableUsers;
	}

	/**
	 * Returns a bit mask of the delivery methods that uname's email and page filters allow for the
	 * notification: 1 for email and 2 for page. For example, if the email filter passes and the
	 * page filter does not, the result is 1; if both pass it is 3. A user with no matching row, or
	 * any query error, gives 0.
	 */
	public int getNotifyMethodsFromFilter (String uname, VdiNotification notif) {
        int outFilterMask = 0;  // Will indicate on which notification method the message must be sent

	    VdbAutoCommitSession session;	    // Session used for the query
    	try	{
	        session = m_sessionService.getAutoCommitSession();
    	} catch (VdbLostConnectionException e) {
        	// No key is available here, so a null locale is passed for the error message.
        	MessageBundle    msgBundle   = new MessageBundle ("Vd", VxxLocale.getLocale(null));
        	throw (new RuntimeException (msgBundle.getMessage("280", true)));
    	}
        VdbStatement statement = null;
        boolean rowFound = false;
        int emailMask = 0;
        int pageMask = 0;

        try {
            // The user needs a row in both the email table and the page table; if either is
            // missing, no row comes back and the mask stays 0.
            String query =
            "SELECT Email.email_filter \"EMAIL_FILTER\", " +
            " Page.page_filter \"PAGE_FILTER\" " +
            " from SMP_VDV_SMTP_EMAIL Email, SMP_VDV_PAGE Page " +
            " where Email.user_id = " +
            "                         (SELECT user_id FROM SMP_VDV_USER " +
            "                            WHERE user_name = ? ) " +
            " and Page.user_id = Email.user_id ";

            statement = ((VdbSession)session).createStatement(query);
            statement.bindParameter(uname);
            VdbResultSet results = (VdbResultSet) session.executeQuery(statement);

            // Only the first row is read; any further rows are ignored.
            if (!results.next()) {
            	VxxtTRACE.out("VDV: No row in email/page table for user "+uname, 16);
            }
            else  {
                emailMask = results.getInt(results.findColumn("EMAIL_FILTER"));
                pageMask = results.getInt(results.findColumn("PAGE_FILTER"));
                rowFound = true;
            }

        } catch (Exception e) {
        	VxxtTRACE.out(e.getMessage());
	        e.printStackTrace();
        } finally {
        	Vdb.forceStatementClose(statement);
	        m_sessionService.releaseSession(session);
        }

        // The filters are evaluated after the session has been released, using only the two saved
        // masks.
        if (rowFound) {
            EnhancedNotificationFilter myEmailFilter = new EnhancedNotificationFilter();
            myEmailFilter.setMask(emailMask);
            EnhancedNotificationFilter myPageFilter = new EnhancedNotificationFilter();
            myPageFilter.setMask(pageMask);

            // The notification's type and subtype decide each bit, checked separately against each
            // filter.
            if ( myEmailFilter.isFilterOn(notif.notificationType,notif.subtype) ) {
                outFilterMask |= 1;
            }
            if ( myPageFilter.isFilterOn(notif.notificationType,notif.subtype) ) {
                outFilterMask |= 2;
            }
        }
        return outFilterMask;
	}

    /**
     * Sets the target and node states by querying the Preferred Credential
     * table for the given user. If a default credential is set for the target
     * type or for nodes, all states of that kind are set to true.
     *
     * @param session JDBC session to use
     * @param trans   the caller's active transaction
     * @param userName  user name
     * @param targetType  target type
     * @param targetList  target name list
     * @param nodeList  node name list
     * @param targetStates Out parameter. A state is set to true if a credential is set for the target
     * @param nodeStates Out parameter. A state is set to true if a credential is set for the node
     *
     * @exception VdbSQLException Database Query error
     * @exception VdbLostConnectionException lost connection to the repository
     * @exception VdbTransactionException Transaction error
     * @exception RuntimeException invalid or missing target and node lists
     */
    public void getPrefCredState(VdbTransactionSession session, VdbReadWriteTransaction trans,
    							 String userName, String targetType, String[] targetList,
    							 String[] nodeList, boolean[] targetStates,
    							 boolean[] nodeStates)
    							 throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
    	VxxtTRACE.out(this.getClass().getName() + "::getPrefCredState IN");

        // A side counts as present only when both its name list and its state array are non-empty.
        boolean nodesPresent = true, targetsPresent = true;

    	if (targetList == null || targetList.length == 0)
    		targetsPresent = false;

    	if (targetStates == null || targetStates.length == 0)
    		targetsPresent = false;

    	// Each state entry pairs with the name at the same index, so the lengths must match.
    	if (targetsPresent == true && targetList.length != targetStates.length)
    	    throw new RuntimeException("Length of Target State List should be same as Target List.");

        // The target type is bound as a query parameter when targets are present, so it must not
        // be empty.
        if (targetsPresent == true && (targetType == null || targetType.length() == 0))
    	    throw new RuntimeException("Target Type cannot be empty.");
    
        if (nodeList == null || nodeList.length == 0) 
    		nodesPresent = false;

    	if (nodeStates == null || nodeStates.length == 0)
    		nodesPresent = false;

    	if (nodesPresent == true && nodeList.length != nodeStates.length)
    	    throw new RuntimeException("Length of Node State List should be same as Node List.");
   
        // The check needs at least one side; asking about neither targets nor nodes is rejected.
        if (nodesPresent == false && targetsPresent == false )
    	    throw new RuntimeException("No Targets or Nodes to check for Preferred Credentials.");

        // Used as a set of "type:name" keys for the rows returned, so that each list entry can be
        // looked up in the fill loops.
        Hashtable serviceList = new Hashtable();

    	VdbStatement statement = null;

    	// The %s is replaced by the OR-joined target and node conditions built below. The user
    	// name fills the first placeholder, in the subquery.
    	VdbSQLItem sql = new VdbSQLItem("checkPC",
    		"SELECT service_type, service_name " +
    		"from SMP_VDV_PREFERRED_CREDENTIALS " +
    		"where user_id = " +
    		"                 (SELECT user_id FROM SMP_VDV_USER " +
            "                     WHERE user_name = ? ) " +
    		" and ( %s ) ");

      	VdbParamList params = null;
      	params = new VdbParamList();

      	StringBuffer innerQuery = new StringBuffer();
      	// Each side adds a condition that matches either its default row or its listed names. Node
      	// rows use the literal node type, so only the target side adds a parameter.
      	if ( targetsPresent == true )
      	{
	      	innerQuery.append(" (service_type = ? and ");
	      	innerQuery.append(" (service_name='<DEFAULT>' or ");
	      	innerQuery.append( VdbSQLItem.generateInClause("service_name", targetList) + " ) )" );
      	}
      	if (nodesPresent == true )
      	{
      	      	if ( targetsPresent == true )
      	      	{
	       	    	    innerQuery.append(" or ");
                }
	      	innerQuery.append(" (service_type = 'oracle_sysman_node' and ");
	      	innerQuery.append(" (service_name='<DEFAULT>' or ");
	      	innerQuery.append( VdbSQLItem.generateInClause("service_name", nodeList) + " ) )" );
        }

		params.addItem(innerQuery.toString());

		String query = sql.doSubs(params);
		boolean defaultFoundForTarget = false;
        boolean defaultFoundForNode = false;

		try {
			statement = ((VdbSession)session).createStatement(query);

	    	    // The user name is bound in upper case here, while the other queries in this class
	    	    // bind the name as given.
	    	    statement.bindParameter(userName.toUpperCase());
	    	    // The bind order must follow the placeholder order: the user name in the subquery
	    	    // first, then the target type from the target condition.
	    	    if (targetsPresent == true)
	    	        statement.bindParameter(targetType);

			// Runs through the caller's transaction; the session only creates the statement, and
			// the caller owns commit and rollback.
			VdbResultSet results = (VdbResultSet)trans.executeQuery(statement);
            String svcType = null;
            String svcName = null;
            int serviceType = results.findColumn("SERVICE_TYPE");
			int serviceName = results.findColumn("SERVICE_NAME");
	    		while (results.next())
	    		{
                svcType = (String) results.getString(serviceType);
	    			svcName = (String) results.getString(serviceName);

                // Rows with a null type or name are skipped and affect no state.
                if (svcName != null && svcType != null)
                {
                    // A default row sets the flag for its side. The loop stops once every present
                    // side has a default, since every state will then be true anyway. For example,
                    // with targets only, one default row for targetType stops the loop at once.
                    if (svcName.equals(DEFAULT_SERVICE_NAME) )
                    {
                        if (targetsPresent == true && svcType.equals(targetType) )
                        {
                            defaultFoundForTarget = true;
                            if (nodesPresent == false || defaultFoundForNode == true )
                                break;
                        }
                        else if (nodesPresent == true && svcType.equals("oracle_sysman_node") )
                        {
                            defaultFoundForNode = true;
                            if (targetsPresent == false || defaultFoundForTarget == true )
                                 break;
                        }   
                    }
                    // Non-default rows are recorded so that the fill loops can match individual
                    // names.
                    serviceList.put(svcType + ":" + svcName, Boolean.TRUE);
                }
                svcType = null;
                svcName = null;
	    		}

	    		// Closed explicitly on success; the finally block force-closes it as well when an
	    		// exception left it open.
	    		statement.close();

		} finally {
	    	Vdb.forceStatementClose(statement);
		}

      // Each target state is true for every entry when a default exists, and otherwise true only
      // where its key was returned. For example, with type "db", names {"A","B"} and one row
      // ("db","A"), the states become {true,false}.
      if ( targetsPresent == true )
      {
          	for(int i=0; i < targetStates.length; i++)
    	       	{
	   			if (defaultFoundForTarget == true )
	   			{
     	  			targetStates[i] = true;
   	    		}
   	    		else if (serviceList.get(targetType + ":" + targetList[i]) != null)
	       			targetStates[i] = true;
	   			else
	       			targetStates[i] = false;
	        	}
      }

      // Node states follow the same rule, using the literal node type in the lookup key.
      if ( nodesPresent == true )
      {
          	for(int i=0; i < nodeStates.length; i++)
    	       	{
		       	if (defaultFoundForNode == true )
	          		nodeStates[i] = true;
		    	else if (serviceList.get("oracle_sysman_node" + ":" + nodeList[i]) != null)
                {
	     		    nodeStates[i] = true;
                }				    
	    	    	else
		       		nodeStates[i] = false;
	        	}
      }

    	VxxtTRACE.out(this.getClass().getName() + "::getPrefCredState OUT");

        return;
    }

	/**
	 * Validates the user, then reads the credential rows for the requested service name or the
	 * default marker, across every type equivalent to serviceType. Each credential is decrypted
	 * with the repository user name as the key material. An exact name match ends the search with
	 * isDefaultCredential false; otherwise the last row read stays, with isDefaultCredential true.
	 */
	public VdvPreferredCredential getPreferredCredential(String userName,
			String serviceName, String serviceType) throws VdvNoSuchUserException {
		VxxtTRACE.out(this.getClass().getName() + "::getPreferredCredential IN");

        try {
  			this.validatePrincipal(userName);
	    } catch (VduNoPrincipalException e) {
	    	// An unknown principal becomes VdvNoSuchUserException with no message; other security
	    	// errors become RuntimeException.
	    	throw (new VdvNoSuchUserException());
	    } catch (VduException securEx) {
           	VxxtTRACE.out("VDV : Caught VduException " +securEx.reason);
            throw (new RuntimeException(securEx.reason));
        }

        // These values are returned unchanged when no row matches: empty strings, empty credential
        // bytes and default set to true.
        VdvPreferredCredential myPrefCred = new VdvPreferredCredential(); 
        myPrefCred.serviceType = "";
        myPrefCred.serviceName = "";
        myPrefCred.credential = "".getBytes();
		myPrefCred.isDefaultCredential = true;

    	VdbAutoCommitSession session;
    	try	{
    		session = m_sessionService.getPrivateAutoCommitSession();
    	}
	    catch (VdbLostConnectionException e)
	    {
	        MessageBundle    msgBundle   = new MessageBundle ("Vd", Locale.getDefault());
	        throw (new RuntimeException (msgBundle.getMessage("280", true)));
   		}

    	VdbStatement statement = null;

    	try {
    		// The equivalent types are quoted into a single IN-list string, which fills the %s in
    		// the query below.
    		VdbParamList params = commaSepSubs(VxxTypes.getEquivalentTypes(serviceType));

    		VdbSQLItem sql = new VdbSQLItem("getPC",
    			" SELECT user_id, service_type, service_name, credentials " +
    			"FROM SMP_VDV_PREFERRED_CREDENTIALS " +
    			"WHERE user_id = " +
    			"                 ( SELECT user_id FROM SMP_VDV_USER " +
    			"                   WHERE user_name = ? ) " +
    			"AND        (service_name = ?  OR service_name = ?) " +
    			"AND        service_type IN ( %s ) "
    			);
    		String query = sql.doSubs(params);
		    statement = ((VdbSession)session).createStatement(query);

		    // Bind order: user name for the subquery, then the requested name and the default
		    // marker for the OR condition.
		    statement.bindParameter(userName);
		    statement.bindParameter(serviceName);
		    statement.bindParameter(DEFAULT_SERVICE_NAME);

		    VdbResultSet results = (VdbResultSet)session.executeQuery(statement);
		    int columnCTypeIndex    = results.findColumn("SERVICE_TYPE");
        	int columnCNameIndex    = results.findColumn("SERVICE_NAME");
			int columnCredIndex 	= results.findColumn("CREDENTIALS");

		    // Each row overwrites the record, and the query sets no row order, so when only
		    // default rows exist the last one read is returned.
		    while (results.next())
		    {
				VxxtTRACE.out("User Manager Impl Found Preferred Credential information for user " + userName);
			    myPrefCred.serviceType = results.getString(columnCTypeIndex);
			    myPrefCred.serviceName = results.getString(columnCNameIndex);
			    myPrefCred.credential = results.getBytes(columnCredIndex);
		        // A fresh crypt object is made for each row and closed in the finally block,
		        // whether or not decryption succeeds.
		        VxxdCrypt crypt = new VxxdCrypt();
				try
				{
					myPrefCred.credential = crypt.decryptAsByteArray(myPrefCred.credential, VxxxString.getBytes(VxaAppServer.getReposUser()));
				}
				catch( IOException e ) {
                                   VxxtTRACE.out(e.toString());
                                }
                                finally {
                                   // release crypto connection
                                   crypt.close();
                                }

				if (myPrefCred.serviceName.equals(serviceName))
				{
					myPrefCred.isDefaultCredential = false;
					break;
				}
		    }
    	} catch (VdbLostConnectionException e){
    		VxxtTRACE.out(e);
    		VxxtTRACE.out(e.toString(), 16);
    		throw (new RuntimeException(e.reason));
    	} catch (VdbSQLException e){
    		VxxtTRACE.out(e);
    		VxxtTRACE.out(e.toString(), 16);
    		throw (new RuntimeException(e.reason));
    	} finally {
    		Vdb.forceStatementClose (statement);
    		m_sessionService.releaseSession(session);
    	}

    	return myPrefCred;
 	}

    /**
     * Finds the user from the key's principal and runs the same credential lookup as the
     * name-based overload. It then decrypts the chosen credential and re-encrypts it with the
     * caller's session id through the crypto server, so the returned bytes are tied to that
     * session. A missing credential is treated as empty bytes before encryption.
     */
    public VdvPreferredCredential getPreferredCredential(VxxOEMKey OEMKey, String serviceName, String serviceType)
    throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxCryptoException {
        VxxtTRACE.out(this.getClass().getName() + "::getPreferredCredential IN");

        VdvPreferredCredential myPrefCred = new VdvPreferredCredential();
        myPrefCred.serviceType = "";
        myPrefCred.serviceName = "";
        // Null marks that no row was read; the decryption step below relies on this to choose
        // empty bytes instead.
        myPrefCred.credential = null;
        myPrefCred.isDefaultCredential = true;

        VdbAutoCommitSession session    = null;
        try {
            session = m_sessionService.getPrivateAutoCommitSession();
        }
        catch (VdbLostConnectionException e)
        {
            MessageBundle    msgBundle   = new MessageBundle ("Vd", VxxLocale.getLocale(OEMKey.locale));
            throw (new RuntimeException (msgBundle.getMessage("280", true)));
        }


        VdbStatement statement = null;

        try {
            // The user name comes from the key, not from an argument; a failure to resolve the key
            // surfaces as RuntimeException through the VduException handler.
            VduPrincipalDetails principal = m_securityService.getCurrentPrincipalDetails(OEMKey);

            VdbParamList params = commaSepSubs(VxxTypes.getEquivalentTypes(serviceType));

            VdbSQLItem sql = new VdbSQLItem("getPC",
                    " SELECT user_id, service_type, service_name, credentials " +
                    "FROM SMP_VDV_PREFERRED_CREDENTIALS " +
                    "WHERE user_id = " +
                    "                 ( SELECT user_id FROM SMP_VDV_USER " +
                    "                   WHERE user_name = ? ) " +
                    "AND        (service_name = ?  OR service_name = ?) " +
                    "AND        service_type IN ( %s ) "
            );

            String query = sql.doSubs(params);

            statement = ((VdbSession)session).createStatement(query);

            statement.clearParameters();
            statement.bindParameter(principal.name);
            statement.bindParameter(serviceName);
            statement.bindParameter(DEFAULT_SERVICE_NAME);

            VdbResultSet results = (VdbResultSet)session.executeQuery(statement);

            int columnCTypeIndex    = results.findColumn("SERVICE_TYPE");
            int columnCNameIndex    = results.findColumn("SERVICE_NAME");
            int columnCredIndex     = results.findColumn("CREDENTIALS");

            while (results.next())
            {
                myPrefCred.serviceType = results.getString(columnCTypeIndex);
                myPrefCred.serviceName = results.getString(columnCNameIndex);
                myPrefCred.credential  = results.getBytes(columnCredIndex);

                if (myPrefCred.serviceName.equals(serviceName))
                {
                    myPrefCred.isDefaultCredential = false;
                    break;
                }
                else
                    myPrefCred.serviceName = serviceName;
            }
        } catch (VdbLostConnectionException e){
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw (new RuntimeException(e.reason));
        } catch (VdbSQLException e){
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw (new RuntimeException(e.reason));
        } catch (VduException e) {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.reason, 16);
            e.printStackTrace();
            throw (new RuntimeException(e.reason));
        } finally {
            Vdb.forceStatementClose (statement);
            m_sessionService.releaseSession(session);
        }

        // Decryption happens once, on the final choice, after the session has already been
        // released.
        VxxdCrypt crypt = new VxxdCrypt();
        try {
            if(myPrefCred.credential != null)
                myPrefCred.credential = crypt.decryptAsByteArray(myPrefCred.credential, VxxxString.getBytes(VxaAppServer.getReposUser()));
            else
                myPrefCred.credential = "".getBytes();
            // Encrypt credentials with oemKey.sessionID.
            myPrefCred.credential = VxaAppServer.getCryptoServer().encrypt(Long.toString(OEMKey.sessionId), myPrefCred.credential);
        }
        catch( IOException e )
        {
          VxxtTRACE.out(e.toString());
        }
        catch( VxxdCryptoSessionException e )
        {
          VxxtTRACE.out(e);
          // the crypto session is unknown to the crypto server
          // and cannot be used for processing any crypt requests
          MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(OEMKey.locale));
          String msg = msgBundle.getMessage("8500", true);
          throw (new VxxCryptoException(e.type, msg));
        }
        finally
        {
            // release crypto connection
            crypt.close();
        }

        return myPrefCred;
    }

   /**
    * Returns the minutes value set by initializeService or a setter.
    */
   private int getTimeZoneOffset()
   {
   	 return m_iTimeZoneOffset;
   }

    /**
     * Checks that the key's principal may "VIEW" uname before anything is built. It then creates
     * the user object, sets the key's locale on it, wraps it in a tie and registers it with the
     * ORB so that remote callers can invoke it.
     */
    public VdvUser getUser(VxxOEMKey OEMKey, String uname)
            throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
  		// Check whether the caller's security Id can be valid for the operation

        this.authorizePrincipalForUserAccess(OEMKey, "VIEW", uname);

        VdvUserImpl myUser = getUserImpl(uname);
        // The user object's messages will follow the caller's locale from the key, not the stored
        // user locale.
        myUser.setMsgLocale(VxxLocale.getLocale(OEMKey.locale));

      	// Wrap the user implementation in a TIE object
      	_tie_VdvUser vdvuser  = new _tie_VdvUser(myUser);

      	// Register the servant with the ORB
      	((GenericORB)getOrb()).register(vdvuser);

        return vdvuser;
	}

	/**
	 * Validates the principal, then creates a user object and initializes it with this manager as
	 * its owner. Every security error, including unexpected ones, becomes VdvNoSuchUserException.
	 */
	public VdvUserImpl getUserImpl(String uname) throws VdvNoSuchUserException{
		VdvUserImpl user = null;
		try {
 	        this.validatePrincipal(uname);

		    user = new VdvUserImpl();

		    user.initUser(uname, this);
		} catch (VduNoPrincipalException e) {
		    throw (new VdvNoSuchUserException(e.getMessage()));
		} catch (VduException securEx) {
		  VxxtTRACE.out("VDV : Caught VduException " +securEx.reason);
		  throw (new VdvNoSuchUserException(securEx.reason));
		}
		return user;

	}

	/**
	 * Validates the user, then returns the stored language, country and variant from the first
	 * locale row, or the JVM default locale's parts when there is none. Null columns are returned
	 * as null here.
	 */
	public VdvLocale getUserLocale(String uname) throws VdvNoSuchUserException {

		try {
  			this.validatePrincipal(uname);
	    } catch (VduNoPrincipalException e) {
	    	throw (new VdvNoSuchUserException());
	    } catch (VduException securEx) 	{
            VxxtTRACE.out("VDV : Caught VduException " +securEx.reason);
            securEx.printStackTrace();
            throw (new RuntimeException(securEx.reason));
        }

		VdvLocale    retLocale = new VdvLocale();
		VdbStatement st        = null;
		VdbAutoCommitSession session    = null;

		try {
	        // Uses the shared auto-commit session; the finally block releases it on every path.
	        session = m_sessionService.getAutoCommitSession();
		}
		catch (VdbLostConnectionException e) {
        	MessageBundle    msgBundle   = new MessageBundle ("Vd", Locale.getDefault());
    	    	throw (new RuntimeException (msgBundle.getMessage("280", true)));
		}

		try {
    		st = ((VdbSession)session).createStatement("SELECT language, country, variant "+
			" FROM SMP_VDV_USER_LOCALE WHERE user_id IN ( " +
			"SELECT user_id FROM SMP_VDV_USER " +
			" WHERE user_name = ? ) ");

    		st.bindParameter(uname);

    		VdbResultSet results   = null;

    		results = (VdbResultSet) session.executeQuery(st);

  			if (results.next()) {
     			retLocale.language    = (String) results.getString(results.findColumn("LANGUAGE"));
					retLocale.country     = (String) results.getString(results.findColumn("COUNTRY"));
					retLocale.variant     = (String) results.getString(results.findColumn("VARIANT"));
  			}
  			else {
  				Locale curLocale = Locale.getDefault();
  				retLocale.language    = curLocale.getLanguage();
					retLocale.country     = curLocale.getCountry();
					retLocale.variant     = curLocale.getVariant();
  			}
		}catch (VdbLostConnectionException e){
    		VxxtTRACE.out(e);
    		VxxtTRACE.out(e.toString(), 16);
    		throw (new RuntimeException(e.reason));
		}catch (VdbSQLException e){
    		VxxtTRACE.out(e);
    		VxxtTRACE.out(e.toString(), 16);
    		throw (new RuntimeException(e.reason));
		} finally {
        	Vdb.forceStatementClose (st);
	    	m_sessionService.releaseSession(session);
		}

		return retLocale;
	}

    /**
     * Looks up the locale for the principal behind the key, with the same query and default
     * fallback as the name-based overload, then replaces any null part with an empty string.
     */
    public VdvLocale getUserLocale(VxxOEMKey OEMKey)
    throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException {
        VdvLocale    retLocale = new VdvLocale();
        VdbStatement st        = null;
        VdbAutoCommitSession session    = null;

        try {
            session = m_sessionService.getAutoCommitSession();
        }
        catch (VdbLostConnectionException e) {
            MessageBundle    msgBundle   = new MessageBundle ("Vd", VxxLocale.getLocale(OEMKey.locale));
                throw (new RuntimeException (msgBundle.getMessage("280", true)));
        }

        try {
            VduPrincipalDetails principal = m_securityService.getCurrentPrincipalDetails(OEMKey);

            st = ((VdbSession)session).createStatement("SELECT language, country, variant "+
                    " FROM SMP_VDV_USER_LOCALE WHERE user_id IN ( " +
                    "SELECT user_id FROM SMP_VDV_USER " +
                    " WHERE user_name = ? ) ");

            // The principal's name from the key selects the user, so callers can read only their
            // own locale.
            st.bindParameter(principal.name);

            VdbResultSet results   = null;

            results = (VdbResultSet) session.executeQuery(st);

            if (results.next()) {
                retLocale.language    = (String) results.getString(results.findColumn("LANGUAGE"));
                retLocale.country     = (String) results.getString(results.findColumn("COUNTRY"));
                retLocale.variant     = (String) results.getString(results.findColumn("VARIANT"));
            }
            else {
                Locale curLocale = Locale.getDefault();
                retLocale.language    = curLocale.getLanguage();
                retLocale.country     = curLocale.getCountry();
                retLocale.variant     = curLocale.getVariant();
            }
        }catch (VdbLostConnectionException e){
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw (new RuntimeException(e.reason));
        }catch (VdbSQLException e){
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw (new RuntimeException(e.reason));
        } catch (VduException e) {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.reason, 16);
            e.printStackTrace();
            throw (new RuntimeException(e.reason));
        } finally {
            Vdb.forceStatementClose (st);
            m_sessionService.releaseSession(session);
        }

        // For example, a row with language "en" and a null country returns country "" and not
        // null.
        if (retLocale.language == null)
            retLocale.language = "";

        if (retLocale.country == null)
            retLocale.country = "";

        if (retLocale.variant == null)
            retLocale.variant = "";

        return retLocale;
    }

	/**
	 * Always returns 0 after a trace, whatever the arguments, and never throws.
	 */
	public int getUserNotificationFilter (String uname, int filterType)
    		 throws VdvNoSuchUserException {
		VxxtTRACE.out("getUserNotificationFilter() obsoleted", 16);
        return (int)0;
	}

   /**
   * Method to intialize the service
   */
  public boolean initializeService(VxaAppServer appServer, String domainName)
  {
        // Must run before startService, which reads m_AppServer.
        m_domainName = domainName;
		m_AppServer  = appServer;

	  	Calendar calendar = new GregorianCalendar();

	    //Get the offsets in milliseconds from the calendar and then calculate the time zone offset in minutes
		setTimeZoneOffset((calendar.get(Calendar.ZONE_OFFSET)+calendar.get(Calendar.DST_OFFSET))/(1000*60));

		return true;
  }

   /**
   * Kill the  service immediately
   */
   public void killService()
   {
    	  // Locks this object and releases the factory only if createIDLObject has run.
    	  synchronized(this){
				if (m_userManager != null)
		      			((FactoryImpl)this).releaseFactory();
    	  }
   }

   public void setTimeZoneOffset(int timeZoneOffset)
   {
   	m_iTimeZoneOffset = timeZoneOffset;
   }

   /**
    * The key is ignored; the one shared offset changes for every caller.
    */
   public void setTimeZoneOffset(VxxOEMKey OEMKey, int timeZoneOffset){
   	  setTimeZoneOffset(timeZoneOffset);	
   }

   /**
   * Start the  service
   */
   public boolean startService()throws VxaStartupException
   {
       // Fetches the security, naming and session services from the app server by name, then
       // registers "vdv" as a target-removed listener so that the naming service calls
       // targetRemoved. Any exception from these calls propagates; otherwise the result is true.
       boolean retVal=false;

		   synchronized(this) {
							 m_securityService = (VduImpl) m_AppServer.getReference("vdu");
							 m_targetService = (VdnTargetNamingService) m_AppServer.getReference("vdn");
							 m_sessionService = (VdsImpl) m_AppServer.getReference("vds");

							 // Add the service as a target removed listener to the naming service.
							 m_targetService.addTargetRemovedListener("vdv");
		   		    retVal = true;

       		  }
       return retVal;
  }

   public boolean status(Locale locale, VxaServiceStatusSeqHolder statuses)
   {
	   // Always reports no status entries and success.
	   statuses.value = new VxaServiceStatus[0];
	   return true;
   }

   /**
   * Stop the  service
   */
  public synchronized void stopService() {

		// Locks the same monitor the synchronized method already holds, so the nesting adds no
		// further exclusion; the release rule matches killService.
		synchronized(this) {
			if (m_userManager != null)
					((FactoryImpl)this).releaseFactory();
		   }
  }

  /**
   * Deletes the preferred-credential rows for a removed target, or, when atLocation is true, for
   * every target at the removed node's location. The deletes run inside the caller's transaction
   * tx, so they commit or roll back with the rest of the removal. Each caught error is traced and
   * wrapped in VdnTargetRemovalException with a single reason carrying its message.
   */
  public void targetRemoved(Locale loc, VdbTransactionSession session,
		                    VdbReadWriteTransaction tx, VdnTarget thisTarget,
							        boolean atLocation, Vector successfullyDeleted )
 		throws VdnTargetRemovalException
	{
		    VdbStatement stmt = null;
     		VdnTarget pmobjs[] = null;

		    try {
	        if (atLocation == true) {
    		    // Deleting a node -- remove the credentials for all the targets at the node's location.

				    //  Get all superusers.  We'll use the first one we find
				    String sysmanUser = (String)m_securityService.getAllSuperusers()[0];
				    // The target list is looked up as that superuser, using the removed node as
				    // the location.
				    pmobjs = (VdnTarget[])m_targetService.getTargetsAtLocation(sysmanUser, "null", thisTarget, false);
        }
	      else {
             // Deleting a target - remove its corresponding credentials
             pmobjs = new VdnTarget[1];
             pmobjs[0] =thisTarget;
        }

        // Traced at level 2 with the removed target's type and name, whichever branch was taken.
        VxxtTRACE.out("Vdv - Request to remove service: " + thisTarget.type + "/" + thisTarget.name, 2);

        // Deletes by name and type only, so the rows of every user are removed for each target.
        for (int i=0;i<pmobjs.length; i++) {

       	stmt = ((VdbSession)session).createStatement(
       		" DELETE FROM SMP_VDV_PREFERRED_CREDENTIALS " +
    			"WHERE service_name = ? AND        service_type = ? ");
       		stmt.bindParameter(pmobjs[i].name);
    			stmt.bindParameter(pmobjs[i].type);
    			tx.executeDML(stmt);
    			stmt.close();
    			// Nulling the statement after each close means the finally block force-closes only
    			// a statement left open by an exception.
    			stmt=null;
    		}
	    }
      catch (VduNoOIDException  e) {
			  VxxtTRACE.out(e.toString(), 16);
			  e.printStackTrace();
    	  VdnTargetRemovalExceptionReason[] reason = new VdnTargetRemovalExceptionReason[1];
    	  reason[0]=new VdnTargetRemovalExceptionReason(e.reason,null,null,null);
    	  throw (new VdnTargetRemovalException(reason));
	    } catch (VduNoPrincipalException e) {
			  VxxtTRACE.out(e.toString(), 16);
			  e.printStackTrace();
    	  VdnTargetRemovalExceptionReason[] reason = new VdnTargetRemovalExceptionReason[1];
    	  reason[0]=new VdnTargetRemovalExceptionReason(e.reason,null,null,null);
    	  throw (new VdnTargetRemovalException(reason));
	    } catch (VduException e) {
			  VxxtTRACE.out(e.toString(), 16);
			  e.printStackTrace();
    	  VdnTargetRemovalExceptionReason[] reason = new VdnTargetRemovalExceptionReason[1];
    	  reason[0]=new VdnTargetRemovalExceptionReason(e.reason,null,null,null);
    	  throw (new VdnTargetRemovalException(reason));
	    }
      catch (VdnException e) {
			  VxxtTRACE.out(e.toString(), 16);
			  e.printStackTrace();
    	  VdnTargetRemovalExceptionReason[] reason = new VdnTargetRemovalExceptionReason[1];
    	  reason[0]=new VdnTargetRemovalExceptionReason(e.reason,null,null,null);
    	  throw (new VdnTargetRemovalException(reason));
 		  }
	    catch (VdbSQLException e) {
			  VxxtTRACE.out(e.toString(), 16);
			  e.printStackTrace();
    	  VdnTargetRemovalExceptionReason[] reason = new VdnTargetRemovalExceptionReason[1];
    	  reason[0]=new VdnTargetRemovalExceptionReason(e.reason,null,null,null);
    	  throw (new VdnTargetRemovalException(reason));
	    }
	    catch (VdbTransactionException e) {
			  VxxtTRACE.out(e.toString(), 16);
			  e.printStackTrace();
    	  VdnTargetRemovalExceptionReason[] reason = new VdnTargetRemovalExceptionReason[1];
    	  reason[0]=new VdnTargetRemovalExceptionReason(e.reason,null,null,null);
    	  throw (new VdnTargetRemovalException(reason));
		  }
	    catch (VdbLostConnectionException e) {
			  VxxtTRACE.out(e.toString(), 16);
			  e.printStackTrace();
    	  VdnTargetRemovalExceptionReason[] reason = new VdnTargetRemovalExceptionReason[1];
    	  reason[0]=new VdnTargetRemovalExceptionReason(e.reason,null,null,null);
    	  throw (new VdnTargetRemovalException(reason));
	    }
      finally {
	     Vdb.forceStatementClose(stmt);
      }
  }


  /**
   * Checks a user name only through the exceptions the security service throws; the value
   * isValidPrincipal returns is ignored. getPreferredCredential, getUserImpl and getUserLocale
   * call it before they query.
   */
  void validatePrincipal(String user) throws VduNoPrincipalException, VduException	{
		m_securityService.isValidPrincipal(user);
	}
}
