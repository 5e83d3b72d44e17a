/*
 * Runs the event manager service. It publishes itself through the ORB, answers client queries for
 * event libraries, registrations, occurrence and history summaries, target and group states and
 * metric thresholds, and reacts to framework callbacks for principal deletion, target removal,
 * node up/down, queued notifications and queued operations. Acknowledging, assigning, clearing,
 * moving to history and removing are handed to command objects constructed with this manager. Read
 * paths take named SQL from VdeEventImpl.sqlList or VdeEventOccurrenceImpl.sqlList, borrow an
 * auto-commit session from sessionService and return it in a finally block. Cached result sets
 * given to clients are registered against the caller's key and freed through the matching release
 * method, while threshold code layers per-principal, all-principal, specified and running settings
 * kept in SMP_VDE_METRIC_THRESHOLDS and SMP_VDE_THRESHOLD_ASSOC.
 */
package oracle.sysman.vde;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiInvalidNameException;
import oracle.sysman.vdiBaseComps.VdiInvalidUserException;
import oracle.sysman.vdiBaseComps.VdiLocalOperation;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiNotificationException;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiObjectID;
import oracle.sysman.vdiBaseComps.VdiObjectInstID;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdj.VdjJobManagerImpl;
import oracle.sysman.vdm.VdmNotificationManager;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnStateManagerImpl;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetNamingService;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTargetRemovalExceptionReason;
import oracle.sysman.vdn.VdnTargetRemovedInterface;
import oracle.sysman.vdn.VdnTargetState;
import oracle.sysman.vdp.VdpPingServiceImpl;
import oracle.sysman.vdu.VduDuplicateOIDException;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vdu.VduOwnedObject;
import oracle.sysman.vdu.VduPrincipalCreationException;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vdu.VduReassignmentException;
import oracle.sysman.vdu.VduReassignmentFailure;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoORB;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;
import oracle.sysman.vxx.vxxx.VxxxLatch;
import oracle.sysman.vxx.vxxx.VxxxUtility;

public class VdeEventManagerImpl extends VdiManagerImpl
        implements
            VdeEventManagerOperations,
            VduPrincipalStatusInterface,
            VdnTargetRemovedInterface
{

    /**
     * Set by initializeService and read only for the active-pane row fetch size that is applied to
     * the registered-event summaries; every other app-server lookup goes through myAppServer.
     */
    private VxaAppServer                   m_appServer = null;
    /**
     * Tie wrapper created by exportServices. stopService needs it, together with m_mngrName, to
     * deregister the service, and skips deregistration while either one is null.
     */
    private _tie_VdeEventManager           m_tieObj = null;
    /**
     * Name returned when exportServices registers the tie under "VDE"; it stays null until that
     * registration succeeds.
     */
    private VxxoName                       m_mngrName = null;
    /**
     * Captured at construction and used only to choose the locale of vdMsgBundle. It must stay
     * declared above that field, because field initializers run in textual order and would
     * otherwise see null.
     */
    private Locale                         myLocale = Locale.getDefault();
    /**
     * Created in initializeService and handed out by getEventRemovalHandler; it is null before
     * initialization.
     */
    private VdeEventRemovalHandler         myEventRemovalHandler = null;
    /**
     * stopService destroys this latch during shutdown.
     */
    private VxxxLatch                      nodeUpDownOccurLatch = new VxxxLatch();

    /**
     * Sentinel for "no threshold row found". setThreshold starts from it and then tests for IDs
     * above or below zero, and getUpdownTestId returns it when its query finds no row.
     */
    private static final int INVALID_THRESHOLD_ASSOC = -1;
 
    /**
     * Domain given to initializeService; it is passed on to the active-event removal commands,
     * both the per-target and the all-targets kind.
     */
    private String                         m_domain = null;
    /**
     * The "Vd" bundle is loaded once here for myLocale; the methods below load their own bundle
     * for the caller's locale instead.
     */
    private MessageBundle                  vdMsgBundle = MessageBundle.getMessageBundle("Vd", myLocale);

    /**
     * Lazily created by getEventOccurrenceServer and deregistered by stopService; it stays null
     * until first requested.
     */
    private VdeEventOccurrenceServer       occurrenceServer = null;

    /**
     * Shared zero-length bind list for queries that need no bind values, such as superuser queries
     * built through getCrsSubs; having no elements, it cannot be altered.
     */
    static final String[]                  EMPTY_STRING_LIST = new String[0];

    // First is for superusers, second is for everyone else
    private String[]                       suSubs =
        {
            "SMP_VDE_EVENT", "1=1" };

    /**
     * The second element is a filter with one bind placeholder, which getCrsSubs fills with the
     * caller's username; upper() on both sides makes the match case-insensitive.
     */
    private String[]                       userSubs =
        {
            "SMP_VIEW_VDE_PRIV_EVENT", " upper(principal_name)=upper(?) " };

    /* This function will acknowledge event occurrences. */
    public void acknowledgeEventOccurrences( VxxOEMKey              i_key,
                                             VdiObjectExecID[]      i_EventOccurIDs )

        throws VxxSecurityException,
            VdbSQLException,
            VdbLostConnectionException,
                VdeIncompleteAckException,
                VdeInternalException
    {
        VxxtTRACE.out("Entering VdeEventManagerImpl.acknowledgeEventOccurrences");

        // The command does all the work; this method only traces entry and exit, so every
        // exception from execute reaches the caller unchanged.
        VdeAcknowledgeOccurrencesCmd acknowledgeCmd = new VdeAcknowledgeOccurrencesCmd(i_key,
                                                                                        i_EventOccurIDs,
                                                                                        this);
          acknowledgeCmd.execute();

        VxxtTRACE.out("Leaving VdeEventManagerImpl.acknowledgeEventOccurrences");
    }

    /**
     * Completes a threshold query whose text already holds "t.Metric_ID = ?" and ends in a space.
     * It appends optional filters and binds values in the order of their placeholders: metric ID,
     * data source, lower-cased target name and type, then lower-cased username. For example, a
     * metric with data source "db1", no target and a non-null key gains the data-source clause and
     * the principal subquery, and binds metricID, "db1" and the username. The caller owns and
     * closes the returned statement. strDataSource and strTarget are measured with length(), so
     * neither may be null.
     */
    private VdbStatement addMetricParamsAndBind (VxxOEMKey i_key, StringBuffer i_SQLBuff, VdeDiagMetric i_Metric, VdbAutoCommitSession i_session ) 
        throws VxxSecurityException,
            VdbSQLException,
            VdbLostConnectionException,
                VdbTransactionException,
                VdeInternalException
    {
        VdbStatement rValue = null;

        // Rows whose data source is '*' also match, so settings that apply to every data source
        // come back beside the exact one.
        if ( i_Metric.strDataSource.length() > 0 )
            i_SQLBuff.append("and t.Datasource in (?, '*') ");
        // This clause has no trailing space; the principal clause below starts with one, so the
        // two still join correctly.
        if ( i_Metric.strTarget.length() > 0 )
            i_SQLBuff.append("and lower(t.Target_Name) = ? and lower(t.Target_Type) = ?");
        // A null key drops the principal restriction, which is how callers ask for the thresholds
        // of every principal.
        if ( i_key != null )
            i_SQLBuff.append(" and t.ID in (select ID from SMP_VDE_THRESHOLD_ASSOC ")
                .append("where PRINCIPAL_ID = (select PRINCIPAL_ID from SMP_VDU_PRINCIPALS_TABLE ")
                .append("where lower(PRINCIPAL_NAME) = ?))");
        // The SQL text is final at this point; the binds below must follow exactly the order in
        // which the clauses were appended above.
        rValue = ((VdbSession)i_session).createStatement(i_SQLBuff.toString());
        rValue.clearParameters();
        rValue.bindParameter(i_Metric.strMetricID);
        if ( i_Metric.strDataSource.length() > 0 )
            rValue.bindParameter(i_Metric.strDataSource);
        if ( i_Metric.strTarget.length() > 0 )
        {
            // Lower-cased to match the lower() applied to the columns in the clause; the username
            // below is lower-cased for the same reason.
            rValue.bindParameter(i_Metric.strTarget.toLowerCase());
            rValue.bindParameter(i_Metric.strTargetType.toLowerCase());
        }
        if ( i_key != null )
            rValue.bindParameter(i_key.username.toLowerCase());

        return rValue;
    }


    /* This function will assign event occurrences to a new user. */
    public void assignEventOccurrences( VxxOEMKey              i_key,
                                        VdiObjectExecID[]      i_EventOccurIDs,
                                        String                 i_Assignee )

        throws VxxSecurityException,
            VdbSQLException,
                VdbLostConnectionException,
                VdeIncompleteAssignmentException,
                VdeInternalException
    {
        VxxtTRACE.out("Entering VdeEventManagerImpl.assignEventOccurrences");

        // The command does all the work; exceptions from it, including
        // VdeIncompleteAssignmentException, propagate unchanged.
        VdeAssignOccurrencesCmd assignCmd = new VdeAssignOccurrencesCmd(i_key,
                                                                        i_EventOccurIDs,
                                                                        i_Assignee,
                                                                        this);
        assignCmd.execute();

        VxxtTRACE.out("Leaving VdeEventManagerImpl.assignEventOccurrences");
    }


    /**
     * Vetoes a non-forced target removal while the target still has active events. Each event
     * found is formatted with message 1509 from its name and owner, the entries are joined with
     * commas and embedded in message 1508 together with the target name and type, and the result
     * is thrown as a single-reason VdnTargetRemovalException. Database failures are turned into
     * the same exception carrying the failure's reason.
     */
    private void checkForActiveEventsOnTarget(Locale                   i_locale,
                                              VdbTransactionSession    i_txnSession,
                                              VdbReadWriteTransaction  i_txn,
                                              VdnTarget                i_target)
        throws VdnTargetRemovalException
    {
        VdbStatement        statement = null;

        VxxtTRACE.out("Vde - Request to remove service: "+i_target.type+"/"+i_target.name,
                      2);

        MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd"
            , i_locale);

        try
        {
            // The query runs inside the caller's read-write transaction rather than on a session
            // of its own.
            statement = ((VdbSession)i_txnSession).createStatement
            (((VdbSQLList)VdeEventImpl.sqlList).
             getSQLItem("GetActiveEventsForTarget").getStatement());
            statement.bindParameter(i_target.type);
            statement.bindParameter(i_target.name);

            VdbResultSet    rSet = i_txn.executeQuery(statement);

            Vector  v = new Vector();
            // The pattern and the two-slot argument array are reused for every row; MessageFormat
            // reads the array at once, so overwriting it on the next row does not affect entries
            // already added.
            String  messageFormat = messageBundle.getMessage("1509", false);
            Object[]    argList = new Object[2];

            while (rSet.next())
            {
                argList[0] = rSet.getString(rSet.findColumn("NAME"));
                argList[1] = rSet.getString(rSet.findColumn("OWNER"));
                v.addElement(MessageFormat.format(messageFormat, argList));
            }
            // An empty vector means no active events, and the method returns normally so the
            // removal can continue.
            if (v.size()!=0)
            {
                String[]    array = new String[3];
                array[0] = VxxxUtility.commaSeparate(v);
                array[1] = i_target.name;
                array[2] = i_target.type;
                // Message 1508 takes three arguments: the comma-separated event list, the target
                // name and the target type.
                String  message = MessageFormat.format(messageBundle.getMessage("1508", false), array);

                VdnTargetRemovalExceptionReason[]   reasons = new VdnTargetRemovalExceptionReason[1];
                reasons[0] = new VdnTargetRemovalExceptionReason(message,
                                                                 null,
                                                                 null,
                                                                 null);
                throw new VdnTargetRemovalException(reasons);
            }
        }
        catch (VdbSQLException ex)
        {
            // Each database failure type is mapped the same way: traced at level 16 and wrapped as
            // a one-reason removal exception holding the failure's reason text.
            VxxtTRACE.out(ex.toString(), 16);

            VdnTargetRemovalExceptionReason[]   reasons = new VdnTargetRemovalExceptionReason[1];
            reasons[0] = new VdnTargetRemovalExceptionReason(ex.reason,
                                                             null,
                                                             null,
                                                             null);
            throw new VdnTargetRemovalException(reasons);
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);

            VdnTargetRemovalExceptionReason[]   reasons = new VdnTargetRemovalExceptionReason[1];

            reasons[0] = new VdnTargetRemovalExceptionReason(ex.reason,
                                                             null,
                                                             null,
                                                             null);
            throw new VdnTargetRemovalException(reasons);
        }
        catch (VdbTransactionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);

            VdnTargetRemovalExceptionReason[]   reasons = new VdnTargetRemovalExceptionReason[1];
            reasons[0] = new VdnTargetRemovalExceptionReason(ex.reason,
                                                             null,
                                                             null,
                                                             null);
            throw new VdnTargetRemovalException(reasons);
        }
        finally
        {
            // Runs on both the success path and the veto path, so the statement is closed whether
            // or not the removal is refused.
            Vdb.forceStatementClose(statement);
        }
    }

    /**
     * Runs the cleanupThresholdRepository statement on the given auto-commit session; the public
     * getThresholds calls it once, after removing the caller's associations to failed or
     * deregistered thresholds. A lost connection becomes a RuntimeException, while SQL errors are
     * traced, printed and rethrown as they are.
     */
    private void cleanupThresholdRepository (VdbAutoCommitSession i_session) throws VdbSQLException {
        VdbStatement    statement = null;

        try
        {
            statement = ((VdbSession)i_session).createStatement(((VdbSQLList)VdeEventImpl.sqlList).
               getSQLItem("cleanupThresholdRepository").getStatement());
            i_session.executeQuery(statement);
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            throw new RuntimeException("Unable to get an AutoCommitSession - "
                                       +ex.reason);
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            //
            //  Just throw it on cleanup
            //

            throw ex;
        }
        finally
        {
            Vdb.forceStatementClose(statement);
        }
    }

    /**
     * Runs the cleanupThresholdsOnPrincipalDelete statement for one principal inside the caller's
     * transaction. It never commits, so the caller of principalDeleted decides whether the
     * deletion stands. Both database failure types are traced, printed and rethrown unchanged.
     */
    private void cleanupThresholdsOnPrincipalDelete(
                                VdbTransactionSession   i_txnSession
                              , VdbReadWriteTransaction i_txn
                              , String                   i_principal
                           )
      throws
        VdbLostConnectionException,
        VdbSQLException,
        VdbTransactionException
    {
        VxxtTRACE.out("Entering VdeEventManagerImpl.cleanupThresholdsOnPrincipalDelete");
        VdbStatement statement = null;
        try
        {
          statement = ((VdbSession) i_txnSession).createStatement(((VdbSQLList) VdeEventImpl.sqlList).
           getSQLItem("cleanupThresholdsOnPrincipalDelete").getStatement());
          statement.clearParameters();
          statement.bindParameter(i_principal);
          i_txn.executeQuery(statement);
          // Closing and nulling here leaves nothing for the finally block on the success path;
          // after a failure the finally block closes the statement instead.
          statement.close();
          statement = null;
        }
        catch (VdbLostConnectionException ex)
        {
          VxxtTRACE.out(ex.toString(), 16);
          ex.printStackTrace();
          //
          //  Just throw it on cleanup
          //
          throw ex;
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            //
            //  Just throw it on cleanup
            //
            throw ex;
        }
        finally
        {
            Vdb.forceStatementClose(statement);
        }
        VxxtTRACE.out("Leaving VdeEventManagerImpl.cleanupThresholdsOnPrincipalDelete");
    }

    /**
        clearAllHistory is designed to empty the event history summary
    */

    public void clearAllHistory(VxxOEMKey   i_key)
        throws VxxSecurityException,
               VdbSQLException,
               VdbLostConnectionException,
               VdeIncompleteRemovalException,
               VdeInternalException
    {
        VxxtTRACE.out("Entering VdeEventManagerImpl.clearAllHistory");

        try
        {
            // The command runs the whole clear; VdbSQLException is traced with its reason and
            // printed before being rethrown, while other exceptions propagate without tracing.
            VdeClearHistoryCmd clearHistoryCmd = new VdeClearHistoryCmd(i_key,
                                                                        this);
            clearHistoryCmd.execute();

        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.reason, 16);
            ex.printStackTrace();
            throw ex;
        }

        VxxtTRACE.out("Leaving VdeEventManagerImpl.clearAllHistory");
    }


    /**
        clearHistory will empty the event history summary of the given selected rows from i_EventIDs
    */

    public void clearHistory(VxxOEMKey i_key, VdiObjectExecID[] i_EventIDs)
        throws VxxSecurityException,
               VdbSQLException,
               VdbLostConnectionException,
               VdeIncompleteRemovalException,
               VdeInternalException
    {
        VxxtTRACE.out("Entering VdeEventManagerImpl.clearHistory");

        try
        {
            // Same shape as clearAllHistory but limited to the given execution IDs; SQL failures
            // are traced and printed before being rethrown.
            VdeClearHistorySubsetCmd clearHistoryCmd = new VdeClearHistorySubsetCmd(i_key,
                                                                                    i_EventIDs,
                                                                                    this);
            clearHistoryCmd.execute();

        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.reason, 16);
            ex.printStackTrace();
            throw ex;

        }

        VxxtTRACE.out("Leaving VdeEventManagerImpl.clearHistory");
    }

    /**
     * Looks up message 1510 of bundle "Vd" in the requested locale on each call rather than
     * caching it.
     */
    public String displayableName(Locale i_Locale)
    {
        MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd"
            , i_Locale);

        return messageBundle.getMessage("1510", false);
    }

    /**
     * Publishes this manager through the ORB and keeps both the tie wrapper and the registered
     * name so stopService can deregister them. Any exception is printed and reported as false; if
     * registration is what failed, m_tieObj is set while m_mngrName stays null, and stopService
     * then skips deregistration.
     */
    public boolean exportServices()
    {
        try
        {
            m_tieObj   = new _tie_VdeEventManager (this);
            m_mngrName = VxaAppServer.ORB ().register ("VDE", m_tieObj);
            return true;
        }
        catch (Exception ex)
        {
            ex.printStackTrace ();
            return false;
        }
    }

    /**
     * Forced removal inside a transaction supplied by the caller; the command receives that
     * session and transaction, unlike the overload below, which passes neither. The force flag is
     * true, and VdeOccurrenceExistsException is swallowed, so an existing occurrence does not make
     * this method fail.
     */
    public void forceRemoveActiveEvents(VdbTransactionSession i_txnSession
                                      , VdbReadWriteTransaction i_txn
                                      , VxxOEMKey               i_key
                                      , VdiObjectInstID[]       i_EventInstIDs)
            throws
            VxxSecurityException,
                VdbSQLException,
                VdbLostConnectionException,
                VdeIncompleteRemovalException,
                VdeInternalException
    {
        VxxtTRACE.out("Entering VdeEventManagerImpl.forceRemoveActiveEvents");

        VdeRemoveActiveEventsCmd removeEventCmd = new VdeRemoveActiveEventsCmd(i_txnSession,
                                                                                i_txn,
                                                                                i_EventInstIDs,
                                                                                i_key,
                                                                                m_domain,
                                                                                this,
                                                                                true);
        try
        {
            removeEventCmd.execute();
        }
        catch (VdeOccurrenceExistsException e){
            /* ignored when forcing the removal */
        }

        VxxtTRACE.out("Leaving VdeEventManagerImpl.forceRemoveActiveEvents");
    }

    /**
     * Forced removal without a caller transaction; removeChartThreshold uses this overload. As in
     * the overload above, VdeOccurrenceExistsException is swallowed.
     */
    public void forceRemoveActiveEvents(VxxOEMKey i_key, VdiObjectInstID[] i_EventInstIDs)
            throws
            VxxSecurityException,
                VdbSQLException,
                VdbLostConnectionException,
                VdeIncompleteRemovalException,
                VdeInternalException
    {
        VxxtTRACE.out("Entering VdeEventManagerImpl.forceRemoveActiveEvents");

        VdeRemoveActiveEventsCmd removeEventCmd = new VdeRemoveActiveEventsCmd(i_EventInstIDs,
                                                                                i_key,
                                                                                m_domain,
                                                                                this,
                                                                                true);
        try
        {
            removeEventCmd.execute();
        }
        catch (VdeOccurrenceExistsException e){
            /* ignored when forcing the removal */
        }

        VxxtTRACE.out("Leaving VdeEventManagerImpl.forceRemoveActiveEvents");
    }

    /**
     * Forced removal of the named events against all targets, carried out by
     * VdeRemActEvtAgainstAllTargetsCmd with the force flag true. The key's session ID and username
     * are read for the entry and exit traces.
     */
    public void forceRemoveActiveEventsAgainstAllTargets (VxxOEMKey   i_key,
                                                          java.lang.String[] i_EventNames)
        throws
            VxxSecurityException,
            VdbSQLException,
            VdbLostConnectionException,
            VdeIncompleteRemovalException,
            VdeInternalException
    {
        VxxtTRACE.out("VdeEventManagerImpl.forceRemoveActiveEventsAgainstAllTargets: IN for session id: "
                      + i_key.sessionId
                      + ", user name: "
                      + i_key.username);

        // Unlike the two forceRemoveActiveEvents overloads, an occurrence-exists result is not
        // swallowed here; it is converted below into an unchecked exception.
        VdeRemActEvtAgainstAllTargetsCmd remActEvtAgainstAllTargetsCmd = 
            new VdeRemActEvtAgainstAllTargetsCmd(i_EventNames,
                                                 i_key,
                                                 m_domain,
                                                 this,
                                                 true);
        try
        {
            remActEvtAgainstAllTargetsCmd.execute();
        }
        catch (VdeOccurrenceExistsException e){
            // Not expected when forcing the removal; let the caller see it
            throw new RuntimeException("VdeOccurrenceExistsException occurred in" +
                " VdeEventManagerImpl.forceRemoveActiveEventsAgainstAllTargets");
        }

        VxxtTRACE.out("VdeEventManagerImpl.forceRemoveActiveEventsAgainstAllTargets: OUT for session id: "
                      + i_key.sessionId
                      + ", user name: "
                      + i_key.username);
    }

    /**
     * Forced-removal path for a target. Every event registered on the host, whose name is
     * lower-cased, is first marked pending deregister and then deregistered through
     * VdeDeRegisterEventTargetCmd, all within the caller's transaction. The operation given to the
     * command uses subtype "2", the subtype processOperation also routes to that command, and
     * encodes the target as "name|type". Any database failure becomes a single-reason
     * VdnTargetRemovalException.
     */
    private void forceRemoveEventsOnNode(Locale                    i_locale,
                                         VdbTransactionSession     i_txnSession,
                                         VdbReadWriteTransaction   i_txn,
                                         VdnTarget                 i_target,
                                         Vector                    i_targetsToNotify)
        throws VdnTargetRemovalException
    {
        VxxtTRACE.out("VDE: IN forceRemoveEventsOnNode");
        VdbStatement        statement = null;
        VdbStatement        deregEventStatement = null;
        // Lower-cased once here and reused both as the query bind and as the host field of each
        // deregistration operation.
        String              hostName = i_target.name.toLowerCase();

        try
        {
            statement = ((VdbSession)i_txnSession).createStatement(((VdbSQLList)VdeEventImpl.sqlList)
                                                            .getSQLItem("GetRegisteredEventsOnNode")
                                                            .getStatement());

            statement.bindParameter(hostName);
            VdbResultSet    rSet = i_txn.executeQuery(statement);

            // Column positions are resolved once before the loop instead of on every row.
            int colEventID  = rSet.findColumn("EVENT_ID");
            int colOwner    = rSet.findColumn("OWNER");
            int colTargetName = rSet.findColumn("TARGET_NAME");
            int colTargetType = rSet.findColumn("TARGET_TYPE");

            int  eventID = 0;
            String  owner = "";
            String  targetName = "";
            String  targetType = "";

            while (rSet.next())
            {
                eventID = rSet.getInt(colEventID);
                owner = rSet.getString(colOwner);
                targetName= rSet.getString(colTargetName);
                targetType = rSet.getString(colTargetType);

                VxxtTRACE.out("Removing event " + eventID + " On " + targetName);

                // Mark target as pending deregister

                deregEventStatement = ((VdbSession)i_txnSession).createStatement(
                                             ((VdbSQLList)VdeEventImpl.sqlList).
                                             getSQLItem("MarkAnEventTargetAsPendingDeregister").getStatement());
                deregEventStatement.bindParameter(eventID);
                deregEventStatement.bindParameter(targetName);
                deregEventStatement.bindParameter(targetType);
                // The pending-deregister mark is written before the deregistration command runs
                // for the same event and target.
                i_txn.executeDML(deregEventStatement);

                // Nulled after closing so the finally block does not close it again; each pass of
                // the loop creates a fresh statement.
                deregEventStatement.close();
                deregEventStatement = null;

                // Deregister event on target

                VdiOperation    operation = new VdiOperation(eventID,
                                                             "EVENT",
                                                             "2",
                                                             targetName + "|" + targetType,
                                                             hostName,
                                                             owner);
                // The command receives the caller's session and transaction and the caller's
                // i_targetsToNotify vector, passed through unchanged.
                VdeDeRegisterEventTargetCmd    command = new VdeDeRegisterEventTargetCmd(i_txnSession,
                                                                                         i_txn,
                                                                                         operation,
                                                                                         this,
                                                                                         false,
                                                                                         i_targetsToNotify);
                command.execute();
            }
            // Reached only after every row has been processed; an exception from any command skips
            // this and leaves closing to the finally block.
            statement.close();
            statement = null;
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            VdnTargetRemovalExceptionReason[]   reasons = new VdnTargetRemovalExceptionReason[1];

            reasons[0] = new VdnTargetRemovalExceptionReason(ex.reason,
                                                             null,
                                                             null,
                                                             null);
            throw new VdnTargetRemovalException(reasons);
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            VdnTargetRemovalExceptionReason[]   reasons = new VdnTargetRemovalExceptionReason[1];

            reasons[0] = new VdnTargetRemovalExceptionReason(ex.reason,
                                                             null,
                                                             null,
                                                             null);
            throw new VdnTargetRemovalException(reasons);
        }
        catch (VdbTransactionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            VdnTargetRemovalExceptionReason[]   reasons = new VdnTargetRemovalExceptionReason[1];

            reasons[0] = new VdnTargetRemovalExceptionReason(ex.reason,
                                                             null,
                                                             null,
                                                             null);
            throw new VdnTargetRemovalException(reasons);
        }
        finally
        {
            // Closes whichever of the two statements is still open when an exception interrupts
            // the loop.
            Vdb.forceStatementClose(statement);
            Vdb.forceStatementClose(deregEventStatement);
        }

        VxxtTRACE.out("VDE: OUT forceRemoveEventsOnNode");
    }

    /**
     * Looks up notification addresses for a notifier. Only the i_onlyCritErrorThresholds == true
     * case does a lookup, calling getNotificationAddresses with the inactive flag false;
     * updateOccurrenceForDelete calls it that way.
     */
    VdiAddress[] getAddresses(VdbTransactionSession    i_txnSession,
                              VdbReadWriteTransaction  i_txn,
                              VduEMOID                 i_notifier,
                              boolean                  i_onlyCritErrorThresholds)

        throws
            VdbSQLException,
            VdbTransactionException,
            VdbLostConnectionException
    {
        VxxtTRACE.out("Entering VdeEventManagerImpl.getAddresses");

        VdiAddress[] rValue = new VdiAddress[0];

        // For any other argument the result stays the zero-length array set above, after a trace
        // and a stack dump.
        if(i_onlyCritErrorThresholds)
            rValue = VdiMasAgentObjectImpl.getNotificationAddresses(i_txnSession,
                                                                    i_txn,
                                                                    myAppServer,
                                                                    i_notifier,
                                                                    false);

        else
        {
            VxxtTRACE.out("VDE : VdeEventManagerImpl.getAddresses() called with wrong arguments", 16);
            Thread.currentThread();
            Thread.dumpStack();
        }

        VxxtTRACE.out("Number of addresses = "+rValue.length);

        VxxtTRACE.out("Leaving VdeEventManagerImpl.getAddresses");

        return rValue;
    }

    /**
     * Address lookup that also weighs a notification mask. For critical-only requests the inactive
     * flag stays false. Otherwise an EnhancedNotificationFilter given mask -1 is asked whether
     * filter 2 is on for i_notifMask, and that answer becomes the inactive flag. Unlike the
     * four-argument overload, the lookup always runs.
     */
    VdiAddress[] getAddresses(VdbTransactionSession    i_txnSession,
                              VdbReadWriteTransaction  i_txn,
                              VduEMOID                 i_notifier,
                              boolean                  i_onlyCritErrorThresholds,
                              int                      i_notifMask)
        throws
            VdbSQLException,
            VdbTransactionException,
            VdbLostConnectionException
    {
        VxxtTRACE.out("Entering VdeEventManagerImpl.getAddresses");

        boolean inactive = false;
         
         if(!i_onlyCritErrorThresholds)
         {
            EnhancedNotificationFilter emNotif = new EnhancedNotificationFilter();
            emNotif.setMask(-1);

            if(emNotif.isFilterOn(2, i_notifMask))
               inactive = true;
         }  // if (!i_onlyCritErrorThresholds)

        VdiAddress[] rValue = VdiMasAgentObjectImpl.getNotificationAddresses(i_txnSession,
                                                                                i_txn,
                                                                                myAppServer,
                                                                                i_notifier,
                                                                                inactive);


        VxxtTRACE.out("Number of addresses = "+rValue.length);

        VxxtTRACE.out("Leaving VdeEventManagerImpl.getAddresses");

        return rValue;
    }

    /**
     * Fetches the component registered under "vdgGateway" from the app server and casts it to the
     * gateway type.
     */
    VdgAgentGatewayImpl getAgentGateway()
    {
        return (VdgAgentGatewayImpl)myAppServer.getReference("vdgGateway");
    }

    /**
     * Returns the notification manager's details for the caller and registers the cached set
     * against the key so releaseNotificationDetails can free it later. An invalid key makes
     * handleInvalidOEMKeyException throw a security exception, and the finally block then releases
     * the set so it is not left unregistered.
     */
    public VdbCachedResultSet getAllNotificationDetails(VxxOEMKey    i_key)

        throws
            VxxSecurityException,
            VdbSQLException,
            VdbLostConnectionException

    {
        VdbCachedResultSet  rSet = null;
        VdmNotificationManager manager = this.getNotificationManager();

        boolean isManaged   = false;
        try
        {
            rSet = manager.getAllNotificationDetails(2, i_key);
            registerResource(i_key, rSet);
            isManaged = true;
        }
        catch (VxxInvalidOEMKeyException ex)
        {
            handleInvalidOEMKeyException(ex, i_key);
        }
        finally
        {
            // isManaged becomes true only after registration succeeds, so any failure between the
            // query and registration releases the set here.
            if (!isManaged)
            {
                if (rSet!=null)
                    rSet.release();
                rSet = null;
            }
        }
        return rSet;
    }

    /**
     * Reads the state-64 thresholds of a metric joined to their events and derives each
     * threshold's flags from the row: 2 when an alert value exists, 4 when a warning value exists,
     * 8 when the data source is '*'. For example, a row with alert "90", no warning and data
     * source '*' becomes 64|2|8 = 74 with an empty warning string. When i_test4Current is true,
     * only the caller's associations are read, and the first one whose data source is not '*' ends
     * the scan and is returned alone.
     */
    private VdeDiagThreshold[] getAssociatedThresholds
        ( VxxOEMKey                  i_key
        , VdeDiagMetric              i_Metric
        , VdbAutoCommitSession       i_session
        , boolean                    i_test4Current
        )
      throws
        VxxSecurityException,
        VdbSQLException,
        VdbLostConnectionException,
        VdbTransactionException,
        VdeInternalException
    {
        Vector  rVector = new Vector(10);
        VdeDiagThreshold[]  rValue = new VdeDiagThreshold[0];

        boolean             addIt = true;
        VdeDiagThreshold    currentPrincipal = null;
        VdbStatement        statement = null;

        // The state test is part of the text, so the only placeholder ahead of the appended
        // filters is the metric ID.
        StringBuffer        sqlBuff = new StringBuffer
            ("select t.State, t.Event_ID, t.Test_ID, t.Alert_Threshold, "+
             "t.Warning_Threshold, t.Comp_Operation, t.ID, e.Owner, t.DataSource "+
             "from SMP_VDE_METRIC_THRESHOLDS t, SMP_VDE_EVENT e "+
             "where t.Metric_ID = ? and t.Event_ID = e.ID "+
             "and t.State = "+64+" ");

        try
        {
            // Passing null instead of the key when i_test4Current is false drops the principal
            // subquery, so the thresholds of all principals are read.
            statement = addMetricParamsAndBind
                (i_test4Current?i_key:null, sqlBuff, i_Metric, i_session);
            VdbResultSet        rs = i_session.executeQuery(statement);

            while (rs.next())
            {
                // Reset for every row; only the authorization check below can clear it.
                addIt = true;
                int state = rs.getInt(rs.findColumn("STATE"));

                // Evaluate thresholds
                int eventID = rs.getInt(rs.findColumn("EVENT_ID"));
                int testID = rs.getInt(rs.findColumn("TEST_ID"));
                String              alertThresh = rs.getString(rs.findColumn("ALERT_THRESHOLD"));
                String              warnThresh = rs.getString(rs.findColumn("WARNING_THRESHOLD"));
                int                 compOper = rs.getInt(rs.findColumn("COMP_OPERATION"));
                int                 thrID = rs.getInt(rs.findColumn("ID"));
                String              owner = rs.getString(rs.findColumn("OWNER"));
                String              settingLevel = rs.getString(rs.findColumn("DATASOURCE"));

                if ( alertThresh == null )
                    alertThresh = "";
                else
                    state |= 2;

                if ( warnThresh == null )
                    warnThresh = "";
                else
                    state |= 4;

                if ( settingLevel.compareTo("*") == 0 )
                    state |= 8;

                VdeDiagThreshold    threshold = new VdeDiagThreshold(state, eventID, testID, owner, alertThresh, warnThresh, compOper);
                // A threshold whose event the caller may not VIEW is handled per mode: in the
                // caller's own view it is kept but flagged, and the caller's association to it is
                // removed; in the all-principals view it is dropped.
                if (!isAuthorized(i_key,
                                  new VduEMOID("EVENT", owner, (new Integer(eventID)).toString()),
                                  "VIEW"))
                {
                    if(i_test4Current)
                    {
                        // Sets 0x80 and clears 0x40, which getThresholds tests on the first
                        // returned entry. Worked example: 74 becomes (74 | 128) & ~64 = 138.
                        threshold.nState |= 0x80;
                        threshold.nState &= ~0x40;

                        // Set this threshold off
                        removeThreshold(i_key, thrID, true);
                    }
                    else
                        addIt = false;
                }

                if(addIt)
                {
                    rVector.addElement(threshold);

                    // Only in the caller's own view: a non-'*' association is the most specific
                    // match, so scanning stops and it becomes the sole result.
                    if(i_test4Current && settingLevel.compareTo("*") != 0)
                    {
                        // Found current principals so dont look for all principals
                            currentPrincipal = threshold;
                        break;
                    }
                }   // if(addIt)
            }   // while (rs.next())
        
            if ( rVector.size() > 0 )
            {
                // currentPrincipal wins even if '*' rows were collected before it; otherwise every
                // collected row is returned in query order.
                if(currentPrincipal != null)
                {
                    rValue = new VdeDiagThreshold[1];
                    rValue[0] = currentPrincipal;
                }
                else
                {
                    rValue = new VdeDiagThreshold[rVector.size()];
                    rVector.copyInto(rValue);
                }
            }
        }
        finally
        {
            Vdb.forceStatementClose(statement);
        }

        return rValue;
    }
    
    /**
     * Chooses the CRS substitutions for a caller. Superusers get suSubs and no binds; everyone
     * else gets userSubs and a single bind holding the username. The bind list is handed back
     * through o_binds[0], so o_binds needs at least one slot, and the returned array is the field
     * itself rather than a copy.
     */
    private String[] getCrsSubs(
        VxxOEMKey   i_key,
        String[][]  o_binds
        ) throws VdbSQLException, VdbLostConnectionException, 
            VxxInvalidOEMKeyException {
        boolean isSuperUser = getSessionService().isSuperUser(i_key);
        String[] rValue = null;
        String[] binds = null;
        
        if( isSuperUser )
        {
            rValue = suSubs;
            binds = EMPTY_STRING_LIST;
        }
        else
        {
            rValue = userSubs;
            binds = new String[1];
            binds[0] = i_key.username;
        }
        
        // Replaces the placeholder inner array that callers allocate with new String[1][1].
        o_binds[0] = binds;
        return rValue;
    }    

    String getDomainName()
    {
        return myDomainName;
    }

    /**
     * Convenience overload that turns the occurrence ID into its decimal string and delegates.
     */
    VduEMOID getEventForOccurrence(int i_OccurrenceID,
                                   VdbTransactionSession    i_txnSession,
                                   VdbReadWriteTransaction  i_txn)
        throws
            VdeEventNotExistsException,
            VdbSQLException,
            VdbTransactionException,
            VdbLostConnectionException
    {
        return getEventForOccurrence(String.valueOf(i_OccurrenceID), i_txnSession, i_txn);
    }

    /**
     * Resolves the event an occurrence belongs to and returns it as an "EVENT" emoid built from
     * the OWNER and ID columns of the first row. No row means VdeEventNotExistsException; the
     * query runs inside the caller's transaction.
     */
    VduEMOID getEventForOccurrence(String i_OccurrenceID,
                                   VdbTransactionSession    i_txnSession,
                                   VdbReadWriteTransaction  i_txn)
        throws
            VdeEventNotExistsException,
            VdbSQLException,
            VdbTransactionException,
            VdbLostConnectionException
    {
        VdbStatement        statement = null;
        VduEMOID            emoid = null;

        try
        {
            statement = ((VdbSession)i_txnSession).createStatement
                ((((VdbSQLList)VdeEventImpl.sqlList).getSQLItem("GetEventForOccurrence").
                  getStatement()));
            statement.clearParameters();
            statement.bindParameter(i_OccurrenceID);
            VdbResultSet        rs = i_txn.executeQuery(statement);

            if (rs.next())
                emoid = new VduEMOID("EVENT",
                                     rs.getString(rs.findColumn("OWNER")),
                                     rs.getString(rs.findColumn("ID")));
            else
                throw new VdeEventNotExistsException();

            // Skipped when the exception above is thrown, in which case the finally block closes
            // the statement.
            statement.close();
            statement = null;
        }
        finally
        {
            Vdb.forceStatementClose(statement);
        }

        return emoid;
    }

    /**
        getEventHistorySummary is designed to fetch a hard copy
        of all variables of attributes that need to be displayed
        on the UI when an event history summary is requested.
    */

    public VdbCachedResultSet getEventHistorySummary(VxxOEMKey   i_key)
        throws VxxSecurityException,
               VdbSQLException,
               VdbLostConnectionException
    {
        // Builds the cached event-history summary for the caller. Message 1002 in the key's locale
        // is the first substitution and the CRS substitutions follow; the query converts time
        // zones on column 9 and is limited to the app server's maximum row fetch size. The set is
        // registered against the key and must be freed with releaseEventHistorySummary.
        VxxtTRACE.out("Entering getEventHistorySummary");

        VdbParamList        subs = new VdbParamList();
        String              unassignedText = null;
        Locale              locale = null;
        // The key's locale string is split on underscores: three parts become language, country
        // and variant, two become language and country, and any other count falls back to the JVM
        // default. For example, "en_US" gives en/US, and "en" gives the default locale.
        StringTokenizer     strTokenizer = new StringTokenizer(i_key.locale,"_");
        if ( strTokenizer.countTokens() == 3 )
        {
            String    language = strTokenizer.nextToken();
            String    country = strTokenizer.nextToken();
            String    variant = strTokenizer.nextToken();
            locale = new Locale(language,country,variant);
        }
        else
            if ( strTokenizer.countTokens() == 2 )
            {
                String    language = strTokenizer.nextToken();
                String    country = strTokenizer.nextToken();
                locale = new Locale(language,country);
            }
            else
                locale = Locale.getDefault();

        MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd"
            , locale);

        // Message 1002 is substituted into the SQL text, so it appears in the result in the
        // caller's language.
        unassignedText = messageBundle.getMessage("1002", false);
        subs.addItem(unassignedText);

        VdbCachedResultSet  rs = null;
        VdbAutoCommitSession txn = null;

        boolean isManaged = false;

        // Kept in its own try, so a lost connection while getting the session is thrown as a
        // RuntimeException before the try below, whose finally releases the session.
        try
        {
            txn = sessionService.getAutoCommitSession();
        }
        catch (VdbLostConnectionException ex)
        {
            throw new RuntimeException("Unable to get an AutoCommitSession - "+
                                       ex.reason);
        }

        try
        {
            int     tzType = 3;
            int    tzOffset = 0;
            int    tzColumn = 0;
            // tzType is 3, so the switch sets tzColumn to 9 and leaves tzOffset at 0; both go to
            // the TZL query below.
            switch ( tzType )
            {
                case 1:
                    tzOffset = i_key.timezoneOffset;
                    break;
                case 2:
                    tzOffset = 0;
                    break;
                case 3:
                    tzColumn = 9;
                    break;
                default:
                    throw new RuntimeException("Unknown TimeZone ID");
            } //switch


            VxxtTRACE.out("set TZL for GetEventHistorySummary:"
                         +" timeZoneId="+tzType
                         +", timeZoneOffset="+tzOffset
                         +", timeZoneColumn="+tzColumn
                         +", locale="+i_key.locale);

            // Placeholder for the out parameter of getCrsSubs; once getFullCRSStatement returns,
            // binds[0] holds either no binds or the username.
            String[][]          binds = new String[1][1];

            // Java evaluates arguments left to right, so getFullCRSStatement fills binds[0] before
            // binds[0] is read as the bind list.
            rs = txn.executeCachedQueryWithBindsTZLLimited(
                getFullCRSStatement(
                    i_key,
                    ((VdbSQLList)VdeEventOccurrenceImpl.sqlList).getSQLItem("GetEventHistorySummary"),
                    subs,
                    binds),
                binds[0],
                tzOffset,
                tzColumn,
                i_key.locale,
                myAppServer.getMaxRowFetchSize(),
                true // TZL Limited cached
                );

            // Only after registration succeeds does the finally block stop releasing the set.
            registerResource(i_key, rs);
            isManaged = true;
        }
        catch (VxxInvalidOEMKeyException ex)
        {
            // handleInvalidOEMKeyException always throws, so this path never reaches the return
            // with an unregistered set.
            handleInvalidOEMKeyException(ex, i_key);
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.toString(),
                              16);
            throw ex;
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(),
                              16);
            throw ex;
        }
        finally
        {
            if (!isManaged)
            {
                if (rs!=null)
                    rs.release();
                rs = null;
            }

            // The session is returned on every path once it has been obtained, whether or not the
            // query succeeded.
            sessionService.releaseSession(txn);
        }

        VxxtTRACE.out("Leaving getEventHistorySummary");

        return rs;
    }

    /**
     * Looks up information for the events behind the given thresholds. Their event IDs are joined
     * with commas, for example IDs 3, 7 and 9 give "3,7,9", and substituted into GetEventInfo. An
     * empty result comes back as a 0x0 array, and anything else as the result set's IDL form.
     */
    public String[][] getEventInfo(VdeDiagThreshold[] i_Thresholds)
        throws VxxSecurityException,
               VdbSQLException,
               VdbLostConnectionException,
               VdbTransactionException,
               VdeInternalException
    {
        VdbAutoCommitSession txn = null;

        VdbStringResultSet   rs = new VdbStringResultSet(new String[0][0]);
        try
        {
            // Unlike getEventHistorySummary, getting the session sits inside the same try, so a
            // lost connection during either step becomes a RuntimeException.
            txn = sessionService.getAutoCommitSession();
            StringBuffer    sb = new StringBuffer();

            // No separator is written before the first ID; an empty threshold array gives an empty
            // string.
            for (int i=0; i<i_Thresholds.length; i++)
            {
                if (i>0)
                    sb.append(",");
                sb.append(i_Thresholds[i].nEventID);
            }

            VdbParamList    vpl = new VdbParamList();
            vpl.addItem(sb.toString());

            rs = new VdbStringResultSet(txn.executeQuery(((VdbSQLList)VdeEventImpl.sqlList).getSQLItem("GetEventInfo").doSubs(vpl)));
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            throw new RuntimeException("Unable to get an AutoCommitSession - "+
                                             ex.reason);
        }
        finally
        {
            sessionService.releaseSession(txn);
        }

        // rs starts as an empty VdbStringResultSet, so this check also covers a query that
        // returned no rows.
        if (rs.getNumRows()==0)
            return new String[0][0];
        else
            return rs.getIDLRepresentation();
    }

    /**
        getEventLibraries will view all the event libraries a particular user has and will display
        the name, type, parameters and notes of that particular event
    */

    public VdbCachedResultSet getEventLibraries(VxxOEMKey    i_key)
        throws VxxSecurityException,
               VdbSQLException,
               VdbLostConnectionException
    {
        // Cached summary of the event libraries visible to the caller, built with the CRS
        // substitutions and binds from getCrsSubs and registered against the key; free it with
        // releaseEventLibraries.
        VxxtTRACE.out("Entering getEventLibraries");
        VdbCachedResultSet  rs = null;
        VdbAutoCommitSession txn = null;
        boolean             isManaged1 = false;
        try
        {
            txn = sessionService.getAutoCommitSession();
        }
        catch (VdbLostConnectionException ex)
        {
            throw new RuntimeException("Unable to get an AutoCommitSession - "+
                                       ex.reason);
        }
        try
        {
            String[][]      binds = new String[1][1];

            // As in the other summaries, getFullCRSStatement runs first and fills binds[0], which
            // is then passed as the bind list.
            rs = txn.executeCachedQueryWithBinds(
                getFullCRSStatement(
                    i_key,
                    ((VdbSQLList) VdeEventImpl.sqlList).
                        getSQLItem("GetEventLibrarySummary"),
                    binds
                    ),
                binds[0]
                );
            registerResource(i_key, rs);
            isManaged1 = true;
        }
        catch (VxxInvalidOEMKeyException ex)
        {
            handleInvalidOEMKeyException(ex, i_key);
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(),
                              16);
            throw ex;
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.toString(),
                              16);
            throw ex;
        }
        finally
        {
            if (!isManaged1)
            {
                if (rs!=null)
                    rs.release();
                rs = null;
            }
            sessionService.releaseSession(txn);
        }
        VxxtTRACE.out("Leaving getEventLibraries");
        return rs;
    }

    /**
        Returns the occurrence server, creating and registering it on first use.
    */

    public VdeEventOccurrenceServer getEventOccurrenceServer()
    {
        // The first call creates the implementation, wires it to sessionService, securityService
        // and this manager, wraps it in a tie object and registers that with the ORB; later calls
        // return the same tie.
        if (occurrenceServer!=null)
            return occurrenceServer;

        VdeEventOccurrenceServerImpl    occurrence = new VdeEventOccurrenceServerImpl();
        occurrence.setVds(sessionService);
        occurrence.setVdu(securityService);
        occurrence.setEventManager(this);

        // The tie, not the implementation, is stored and returned, and it is the object
        // stopService deregisters.
        occurrenceServer = new _tie_VdeEventOccurrenceServer(occurrence);

        ((VxxoORB)VxaAppServer.ORB()).register(occurrenceServer);

        return occurrenceServer;
    }


    /**
        getEventOccurrenceSummary is designed to fetch a hard copy
        of all variables of attributes that need to be displayed
        on the UI when an event occurrence summary is requested.
    */

    public VdbCachedResultSet getEventOccurrenceSummary(VxxOEMKey   i_key)
        throws VxxSecurityException,
               VdbSQLException,
               VdbLostConnectionException
    {
        // Cached summary of event occurrences for the caller, built with the CRS substitutions and
        // converted to the key's time zone through column 10. It is registered against the key and
        // freed with releaseEventOccurrenceSummary.
        VxxtTRACE.out("Entering getEventOccurrenceSummary");

        VdbCachedResultSet  rs = null;
        VdbAutoCommitSession txn = null;
        boolean             isManaged = false;

        try
        {
            txn = sessionService.getAutoCommitSession();
        }
        catch (VdbLostConnectionException ex)
        {
            throw new RuntimeException("Unable to get an " +
                                       "AutoCommitSession - "+
                                       ex.reason);
        }

        try
        {
            // tzType is 3, so the switch only sets tzColumn, here 10 rather than the 9 used by the
            // history summary.
            int   tzType = 3;
            int   tzOffset = 0;
            int   tzColumn = 0;
            switch ( tzType )
            {
                case 1:
                    tzOffset = i_key.timezoneOffset;
                    break;
                case 2:
                    tzOffset = 0;
                    break;
                case 3:
                    tzColumn = 10;
                    break;
                default:
                    throw new RuntimeException("Unknown TimeZone ID");
            } //switch

            VxxtTRACE.out("set TZL for getEventOccurrenceSummary:"
                          +" timeZoneId="+tzType
                          +", timeZoneOffset="+tzOffset
                          +", timeZoneColumn="+tzColumn
                          +", locale="+i_key.locale);

            String[][] binds = new String[1][1];
            String stmt = getFullCRSStatement(
                i_key,
                ((VdbSQLList) VdeEventOccurrenceImpl.sqlList).
                    getSQLItem("GetEventOccurrenceSummary"),
                binds
                );

            // The row-limit argument is 0 here, where the history summary passes the app server's
            // maximum row fetch size.
            rs = txn.executeCachedQueryWithBindsTZLLimited(
                stmt,
                binds[0],
                tzOffset,
                tzColumn,
                i_key.locale,
                0,
                true // TZL Limited cached
                );

            registerResource(i_key, rs);
            isManaged = true;
        }
        catch (VxxInvalidOEMKeyException ex)
        {
            handleInvalidOEMKeyException(ex, i_key);
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(),
                          16);
            throw ex;
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.toString(),
                          16);
            throw ex;
        }
        finally
        {
            if (!isManaged)
            {
                if (rs!=null)
                    rs.release();
                rs = null;
            }

            sessionService.releaseSession(txn);
        }

        VxxtTRACE.out("Leaving getEventOccurrenceSummary");

        return rs;
    }

    /**
     * Console variant of the occurrence summary. It resolves the principal's name first, then
     * fills the SQL item's substitution slots in two identical groups of four: message 1002, the
     * two CRS substitutions and the quoted principal name. For a non-superuser the username is
     * bound twice, once per group; superusers get no binds. The set is registered against the key
     * and freed with releaseEventOccurrenceSummaryForConsole.
     */
    public VdbCachedResultSet getEventOccurrenceSummaryForConsole(
        VxxOEMKey   i_key
        ) throws VxxSecurityException, VdbSQLException, VdbLostConnectionException 
    {
        VxxtTRACE.out("Entering getEventOccurrenceSummaryForConsole");

        String      sessionUserName = null;
        boolean     isManaged1 = false;
        
        try {
            // An invalid key ends the method here with a security exception from
            // handleInvalidOEMKeyException, before any session is taken.
            sessionUserName = getSessionService().getPrincipalForOEMKey(i_key).getName();
        } 
        catch (VxxInvalidOEMKeyException ex) 
        {
            handleInvalidOEMKeyException(ex, i_key);   
        }

        VdbParamList        subs = new VdbParamList();
        String              unassignedText = null;

        Locale              locale = null;
        // Same locale parsing as getEventHistorySummary: three underscore parts, two parts, or the
        // JVM default locale.
        StringTokenizer     strTokenizer = new StringTokenizer(i_key.locale,"_");

        if ( strTokenizer.countTokens() == 3 )
        {
            String    language = strTokenizer.nextToken();
            String    country = strTokenizer.nextToken();
            String    variant = strTokenizer.nextToken();
            locale = new Locale(language,country,variant);
        }
        else
            if ( strTokenizer.countTokens() == 2 )
            {
                String    language = strTokenizer.nextToken();
                String    country = strTokenizer.nextToken();
                locale = new Locale(language,country);
            }
            else
                locale = Locale.getDefault();
        
        VdbCachedResultSet  rs = null;
        VdbAutoCommitSession txn = null;

        try
        {
            txn = sessionService.getAutoCommitSession();
        }
        catch (VdbLostConnectionException ex)
        {
            throw new RuntimeException("Unable to get an AutoCommitSession - "+
                                       ex.reason);
        }

        try
        {
            MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd"
                , locale);
            unassignedText = messageBundle.getMessage("1002", false);
            
            String[][]          binds = new String[1][1];
            // Reuses the superuser decision of getCrsSubs; binds[0] ends up empty for superusers
            // or holding the username.
            String[]            subsList = getCrsSubs(i_key, binds);
            
            for(int ii = 0; ii<2; ii++)
            {
                subs.addItem(unassignedText);              
                subs.addItem(subsList[0]);
                subs.addItem(subsList[1]);
                // The principal name is substituted into the SQL text rather than bound, so it
                // goes through VdbSQLItem.fixQuotes first.
                subs.addItem(VdbSQLItem.fixQuotes(sessionUserName));
            }

            int   tzType = 3;
            int   tzOffset = 0;
            int   tzColumn = 0;
            switch ( tzType )
            {
                case 1:
                    tzOffset = i_key.timezoneOffset;
                    break;
                case 2:
                    tzOffset = 0;
                    break;
                case 3:
                    tzColumn = 10;
                    break;
                default:
                    throw new RuntimeException("Unknown TimeZone ID");
            } //switch

            VxxtTRACE.out("set TZL for getEventOccurrenceSummaryForConsole:"
                         +" timeZoneId="+tzType
                         +", timeZoneOffset="+tzOffset
                         +", timeZoneColumn="+tzColumn
                         +", locale="+i_key.locale
                        );

            String[]    fullBinds = null;
            
            // Example for a non-superuser "alice": binds[0] is {"alice"} and fullBinds becomes
            // {"alice", "alice"}, one value per substitution group.
            if( binds[0].length > 0 )
                fullBinds = new String[] { binds[0][0], binds[0][0] };
            else
                fullBinds = EMPTY_STRING_LIST;
            
            rs = txn.executeCachedQueryWithBindsTZLLimited(
                ((VdbSQLList) VdeEventOccurrenceImpl.sqlList).
                    getSQLItem("GetEventOccurrenceSummaryForConsole").
                        doSubs(subs),
                fullBinds,
                tzOffset,
                tzColumn,
                i_key.locale,
                0,
                true // TZL Limited cached
                );

            registerResource(i_key, rs);
            isManaged1 = true;
        }
        catch (VxxInvalidOEMKeyException ex)
        {
            handleInvalidOEMKeyException(ex, i_key);
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(),
                          16);
            throw ex;
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.toString(),
                          16);
            throw ex;
        }
        catch (RuntimeException ex)
        {
            // Runtime failures, including the RuntimeException for an unknown time-zone type, are
            // traced and printed before being rethrown.
            VxxtTRACE.out(ex.toString(),
                          16);
            ex.printStackTrace();
            throw ex;
        }
        finally
        {
            if (!isManaged1)
            {
                if (rs!=null)
                    rs.release();
                rs = null;
            }
            sessionService.releaseSession(txn);
        }

        VxxtTRACE.out("Leaving getEventOccurrenceSummaryForConsole");

        return rs;
    }

    VdeEventRemovalHandler getEventRemovalHandler()
    {
        return myEventRemovalHandler;
    }

    /**
     * Returns the thresholds of one event as a string result set; the event ID is substituted into
     * the getEventThresholds text. The set is not registered against the key, so it needs no
     * release call. SQL errors are rethrown, and a lost connection becomes a RuntimeException.
     */
    public VdbStringResultSet getEventThresholds( VxxOEMKey i_Key, int i_EventID )

        throws VxxSecurityException,
            VdbSQLException,
                VdbLostConnectionException,
                VdbTransactionException,
                VdeInternalException
    {
        VdbAutoCommitSession txn = null;

        VdbStringResultSet  rs = new VdbStringResultSet(new String[0][0]);

        try
        {
            txn = sessionService.getAutoCommitSession();
            VdbParamList        subs = new VdbParamList();

            subs.addItem(Integer.toString(i_EventID));

            rs = new VdbStringResultSet(txn.executeQuery(((VdbSQLList)VdeEventImpl.sqlList).getSQLItem("getEventThresholds").
                                                                           doSubs(subs)));
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();
            throw ex;
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            throw new RuntimeException("Unable to get an AutoCommitSession - "
                                       +ex.reason);
        }
        finally
        {
            sessionService.releaseSession(txn);
        }
        return rs;
    }

    /**
     * Reads the caller's thresholds for a metric whose state is 256, 2048, 4096 or 512, deriving
     * flags 2, 4 and 8 as getAssociatedThresholds does and leaving the owner empty. As a side
     * effect, each row's threshold ID is added once to i_failedEventIDs, a vector shared across
     * all metrics of one public getThresholds call, which afterwards removes the caller's
     * association to each ID and cleans the repository.
     */
    private VdeDiagThreshold[] getFailedOrDeregisteredThresholds
        ( VxxOEMKey                  i_key
        , VdeDiagMetric              i_Metric
        , VdbAutoCommitSession       i_session
        , Vector                     i_failedEventIDs
        )
      throws
        VxxSecurityException,
        VdbSQLException,
        VdbLostConnectionException,
        VdbTransactionException,
        VdeInternalException
    {
        Vector  rVector = new Vector(10);
        VdeDiagThreshold[]  rValue = new VdeDiagThreshold[0];

        VdbStatement        statement = null;

        StringBuffer        sqlBuff = new StringBuffer
            ("select t.State, t.Event_ID, t.Test_ID, t.Alert_Threshold, "+
             "t.Warning_Threshold, t.Comp_Operation, t.ID, t.DataSource "+
             "from SMP_VDE_METRIC_THRESHOLDS t "+
             "where t.Metric_ID = ? "+
             "and t.State in ("+
              256+
              ","+2048+
              ","+4096+
              ","+512+") ");

        try
        {
            // The key is always passed, so only thresholds associated with the caller are read.
            statement = addMetricParamsAndBind (i_key, sqlBuff, i_Metric, i_session);
            VdbResultSet        rs = i_session.executeQuery(statement);

            while (rs.next())
            {
                int state = rs.getInt(rs.findColumn("STATE"));

                // Evaluate thresholds
                int eventID = rs.getInt(rs.findColumn("EVENT_ID"));
                int testID = rs.getInt(rs.findColumn("TEST_ID"));
                String              alertThresh = rs.getString(rs.findColumn("ALERT_THRESHOLD"));
                String              warnThresh = rs.getString(rs.findColumn("WARNING_THRESHOLD"));
                int                 compOper = rs.getInt(rs.findColumn("COMP_OPERATION"));
                int                 thrID = rs.getInt(rs.findColumn("ID"));
                String              settingLevel = rs.getString(rs.findColumn("DATASOURCE"));

                if ( alertThresh == null )
                    alertThresh = "";
                else
                    state |= 2;

                if ( warnThresh == null )
                    warnThresh = "";
                else
                    state |= 4;

                if ( settingLevel.compareTo("*") == 0 )
                    state |= 8;

                VdeDiagThreshold threshold = new 
                    VdeDiagThreshold(
                        state
                        , eventID
                        , testID
                        , ""
                        , alertThresh
                        , warnThresh
                        , compOper
                        );

                // A linear duplicate scan; it does not stop at the first match, but the outcome is
                // the same, so an ID seen for an earlier metric is not added again.
                boolean newEvent = true;
                for ( Enumeration e = i_failedEventIDs.elements() ; e.hasMoreElements() ; )
                {
                    Integer nextEvent = (Integer)e.nextElement();
                    if ( nextEvent.intValue() == thrID )
                        newEvent = false;
                }
                if ( newEvent )
                    i_failedEventIDs.addElement(new Integer(thrID));
    
                rVector.addElement(threshold);
            }   // while (rs.next())

            if ( rVector.size() > 0 )
            {
                rValue = new VdeDiagThreshold[rVector.size()];
                rVector.copyInto(rValue);
            }
        }
        finally
        {
            Vdb.forceStatementClose(statement);
        }

        return rValue;
    }

    /**
     * Appends the caller's CRS substitutions after any items already in i_params and expands the
     * SQL item with the combined list, so caller-supplied substitutions fill the first slots. For
     * the history summary the list becomes message 1002, then the view name, then the filter.
     * o_binds[0] receives the matching bind list.
     */
    private String getFullCRSStatement(
        VxxOEMKey                   i_key,
        VdbSQLItem                  i_sqlItem,
        VdbParamList                i_params,
        String[][]                  o_binds
        ) throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException 
    {
        String[] subsList = getCrsSubs(i_key, o_binds);
        for (int ii = 0; ii < subsList.length; ii ++) {
            i_params.addItem(subsList[ii]);
        }
        return i_sqlItem.doSubs(i_params);        
    }
    
    /**
     * Overload for SQL items whose only substitutions are the two CRS entries.
     */
    private String getFullCRSStatement(
        VxxOEMKey   i_key,
        VdbSQLItem  i_sqlItem,
        String[][]  o_binds
        ) throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException 
    {
        return getFullCRSStatement(
            i_key,
            i_sqlItem,
            new VdbParamList(),
            o_binds);
    }

    /**
     * Returns event states for the members of a group by calling the GetGroupEventState procedure
     * with the group name and owner, the username and a superuser flag of 1 or 0. The procedure
     * returns five arrays: target names, target types, group names, target states and group
     * states. The result lists the groups first, typed "oracle_sysman_group", then the targets;
     * two groups and three targets, for example, give five entries with the groups at indexes 0
     * and 1.
     */
    public VdnTargetState[] getGroupEventStates(VxxOEMKey  i_key,
                                                String     i_GroupName,
                                                String     i_GroupOwner)
        throws VxxSecurityException,
               VdbSQLException,
               VdbLostConnectionException
    {
        VxxtTRACE.out("Entering VDE.getGroupEventStates");

        VdbAutoCommitSession txn = null;

        VdnTargetState[]    rValue = null;

        VdbCallableStatement        statement = null;

        MessageBundle.getMessageBundle("Vd"
            , VxxLocale.getLocale(i_key.locale));

        try
        {
            txn = sessionService.getAutoCommitSession();
        }
        catch (VdbLostConnectionException ex)
        {
            throw new RuntimeException("Unable to get an AutoCommitSession - "+
                                       ex.reason);
        }

        try
        {
            boolean isSuperUser = getSessionService().isSuperUser(i_key);

            statement = (VdbCallableStatement)(((VdbSession)txn).createCallableStatement((((VdbSQLList)VdeEventImpl.
                         sqlList).getSQLItem("GetGroupEventState").
                        getStatement())));

            statement.bindParameter(i_GroupName);
            statement.bindParameter(i_GroupOwner);
            statement.bindParameter(i_key.username);
            statement.bindParameter(isSuperUser?1:0);

            // 2003 is the SQL ARRAY type
            int     k=4;
            // k starts at 4, so the pre-increments register out parameters 5 through 9, the
            // positions read back below.
            statement.registerOutParameter(++k, Types.ARRAY, "SMP_VD_STRINGARRAY");
            statement.registerOutParameter(++k, Types.ARRAY, "SMP_VD_STRINGARRAY");
            statement.registerOutParameter(++k, Types.ARRAY, "SMP_VD_STRINGARRAY");
            statement.registerOutParameter(++k, Types.ARRAY, "SMP_VD_INTEGERARRAY");
            statement.registerOutParameter(++k, Types.ARRAY, "SMP_VD_INTEGERARRAY");

            txn.executeQuery(statement);

            String[]                targets = (String[])statement.getArrayObject(5);
            String[]                targetTypes = (String[])statement.getArrayObject(6);

            String[]                groups = (String[])statement.getArrayObject(7);
            BigDecimal[]            targetStates = (BigDecimal[])statement.getArrayObject(8);
            BigDecimal[]            groupStates = (BigDecimal[])statement.getArrayObject(9);

            rValue = new VdnTargetState[targets.length+groups.length];

            int j = 0;
            // Each name is paired with the state at the same index, so the procedure must return
            // name and state arrays of equal length.
            for (int i=0; i<groups.length; i++)
            {
                rValue[j++] = new VdnTargetState(new VdnTarget(groups[i], "oracle_sysman_group"),
                                                 groupStates[i].intValue());
            }
            for (int i=0; i<targets.length; i++)
            {
                rValue[j++] = new VdnTargetState(new VdnTarget(targets[i], targetTypes[i]), targetStates[i].intValue());
            }
        }
        catch (VxxInvalidOEMKeyException ex)
        {
            handleInvalidOEMKeyException(ex, i_key);
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();
            throw ex;
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            throw ex;
        }
        catch (RuntimeException ex)
        {
            ex.printStackTrace();
            throw ex;
        }
        finally
        {
            Vdb.forceStatementClose(statement);
            sessionService.releaseSession(txn);
        }

        VxxtTRACE.out("Leaving VDE.getGroupEventStates");

        return rValue;
    }

    /**
     * Returns the IDs of events with the given name and owner that the caller may VIEW. The key is
     * validated first through getUserOID and the owner through the security service: a missing
     * principal gives VdiInvalidUserException, and other security errors give
     * VxxSecurityException. Each matching row is checked for VIEW, and rows the caller cannot read
     * are left out.
     */
    public VdiObjectID[] getIDs(VxxOEMKey   i_key,
                                String      i_EventName,
                                String      i_OwnerName)
        throws VxxSecurityException,
               VdiInvalidNameException,
               VdiInvalidUserException,
               VdbSQLException,
               VdbLostConnectionException
    {
        VdiObjectID[]       rValue = null;

        getUserOID(i_key);

        try
        {
            securityService.isValidPrincipal(i_OwnerName);
        }
        catch (VduNoPrincipalException ex)
        {
            throw new VdiInvalidUserException(i_OwnerName);
        }
        catch (VduException ex)
        {
            VxxtTRACE.out("VDE-VdeEventManagerImpl.getIDs() : VduException caught "+
                      ex.reason);

            throw new VxxSecurityException(1,
                                           ex.reason);
        }

        VdbAutoCommitSession session = null;

        try
        {
            session = sessionService.getAutoCommitSession();
        }
        catch (VdbLostConnectionException ex)
        {
            throw new RuntimeException("Unable to get an AutoCommitSession - "+
                                       ex.reason);
        }

        VdbStatement        statement = null;
        Vector              vec = new Vector();
        String              id = null;
        int                 rowCount = 0;

        try
        {
            statement = ((VdbSession)session).createStatement((((VdbSQLList)VdeEventImpl.sqlList).getSQLItem("GetIDs").getStatement()));
            statement.clearParameters();
            statement.bindParameter(i_EventName);
            // The owner is upper-cased before binding; the event name is bound as given.
            statement.bindParameter(i_OwnerName.toUpperCase());

            VdbResultSet        rs = session.executeQuery(statement);

            while (rs.next())
            {
                rowCount++;

                id = rs.getString(rs.findColumn("ID"));

                VduEMOID origin = new VduEMOID("EVENT",
                                               i_OwnerName,
                                               id);

                if (isAuthorized(i_key, origin, "VIEW"))
                    vec.addElement(new VdiObjectID(id,
                                                   i_OwnerName));
            }

            statement.close();
            statement = null;

            // rowCount counts every row, not only authorized ones, so an existing name the caller
            // cannot see yields an empty array rather than VdiInvalidNameException.
            if (rowCount<=0)
                throw new VdiInvalidNameException(i_EventName);
        }
        finally
        {
            Vdb.forceStatementClose(statement);
            sessionService.releaseSession(session);
        }

        rValue = new VdiObjectID[vec.size()];
        vec.copyInto(rValue);

        return rValue;
    }

    VdjJobManagerImpl getJobManager()
    {
        return (VdjJobManagerImpl)myAppServer.getReference("vdj");
    }

    /**
     * The same string startService uses when it registers this manager as a principal-status and
     * target-removed listener.
     */
    public String getName()
    {
        return "vde";
    }

    /**
     * Cached summary of registered events for the caller, built with the CRS substitutions and
     * registered against the key. After the query, a positive active-pane row fetch size from
     * m_appServer is applied to the returned set through setMaxRowFetch.
     */
    public VdbCachedResultSet getNormRegisteredEventSummary(VxxOEMKey   i_key)

        throws VxxSecurityException,
               VdbSQLException,
               VdbLostConnectionException
    {
        VxxtTRACE.out("Entering getNormRegisteredEventSummary for session id: "
                      + i_key.sessionId
                      + ", user name: "
                      + i_key.username);

        VdbCachedResultSet  rs = null;
        VdbAutoCommitSession txn = null;
        boolean             isManaged1 = false;

        try
        {
            txn = sessionService.getAutoCommitSession();
        }
        catch (VdbLostConnectionException ex)
        {
            throw new RuntimeException("Unable to get an AutoCommitSession - "+
                                       ex.reason);
        }

        try
        {
            String[][]          binds = new String[1][1];

            rs = txn.executeCachedQueryWithBinds(
                getFullCRSStatement(
                    i_key,
                    ((VdbSQLList) VdeEventImpl.sqlList).
                        getSQLItem("GetNormRegisteredEventSummary"),
                    binds
                    ),
                binds[0]
                );

            registerResource(i_key, rs);
            isManaged1 = true;
        }
        catch (VxxInvalidOEMKeyException ex)
        {
            handleInvalidOEMKeyException(ex, i_key);
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(),
                              16);
            throw ex;
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.toString(),
                              16);
            throw ex;
        }
        finally
        {
            if (!isManaged1)
            {
                if (rs!=null)
                    rs.release();
                rs = null;
            }

            sessionService.releaseSession(txn);
        }

        // A size of zero or less leaves the set's fetch setting unchanged.
        int rowFetchSize = 0;
        if((rowFetchSize = m_appServer.getActivePaneRowFetchSize()) > 0)
            rs.setMaxRowFetch(rowFetchSize);

        VxxtTRACE.out("Leaving getNormRegisteredEventSummary for session id: "
                      + i_key.sessionId
                      + ", user name: "
                      + i_key.username);
        return rs;
    }

    /**
     * Fetches one occurrence's notification details and registers them against the key. An invalid
     * key is ignored here, so the set is returned even when it could not be registered.
     */
    public VdbCachedResultSet getNotificationDetails(VxxOEMKey          i_key,
                                            VdiObjectExecID    i_EventOccurID)

        throws VdbSQLException,
            VdbLostConnectionException
    {
        VdbCachedResultSet  rSet = this.getNotificationManager().getNotificationDetails(2,
                                                                i_key,
                                                                i_EventOccurID);
        try
        {
            registerResource(i_key, rSet);
        }
        catch (VxxInvalidOEMKeyException ex)
        {
            // ignored
        }

        return rSet;
    }

    VdmNotificationManager getNotificationManager()
    {
        return (VdmNotificationManager)myAppServer.getReference("vdm");
    }

    /**
     * Returns the outstanding occurrence ID for an event on a target as a single integer from
     * GetOutstandingOccurrence. The bind order is target name, event name, target type. Failing to
     * get a session gives a RuntimeException; SQL and connection errors are traced and rethrown.
     */
    public int getOutstandingEventOccurrenceID(String i_EvtTargetName
                                                 , String i_EvtName
                                                 , String i_EvtTargetType)

        throws
            VdbSQLException,
                VdbLostConnectionException
    {
        VdbAutoCommitSession    txn = null;
        int                     rSet = -1;

        try
        {
            txn = sessionService.getAutoCommitSession();
        }
        catch (VdbLostConnectionException ex)
        {
            throw new RuntimeException("Unable to get an AutoCommitSession - "+
                                       ex.reason);
        }

        try
        {
            VdbStatement      statement = ((VdbSession)txn).createStatement(
                                            ((VdbSQLList)VdeEventOccurrenceImpl.sqlList).
                                            getSQLItem("GetOutstandingOccurrence").getStatement());
            statement.clearParameters();
            statement.bindParameter(i_EvtTargetName);
            statement.bindParameter(i_EvtName);
            statement.bindParameter(i_EvtTargetType);
            rSet = txn.executeSingletonIntQuery(statement);
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.toString(),
                              16);
            throw ex;
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(),
                              16);
            throw ex;
        }
        finally
        {
            sessionService.releaseSession(txn);
        }
        return rSet;
    }

    /**
     * Lists the events and libraries owned by a principal, for ownership reassignment. The work
     * runs in a read-write transaction that first executes LockEventTable and ends with a commit.
     * Library rows, with IS_LIBRARY "Y" in any case, are labelled with message 1506 and all others
     * with 1505. Database errors are only traced, so the method returns whatever rows were
     * collected before the failure, possibly none.
     */
    public VduOwnedObject[] getOwnedObjects(String      i_OldOwnerName, 
                                            Locale      i_Locale)
    {
        VxxtTRACE.out("Entering VdeEventManagerImpl.getOwnedObjects");

        // Get a transactional session since the event table gets locked.

        VdbTransactionSession    txnSession = sessionService.getSystemTransactionSession(false);
        VdbReadWriteTransaction  txn = null;
        VduOwnedObject[]    rValue = null;
        VdbStatement        statement = null;
        Vector              vec = new Vector();

        MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd"
            , i_Locale);

        String              message = 
                                      messageBundle.getMessage("1505"
            , false);
        String              typeName = 
                                       messageBundle.getMessage("1506"
            , false);

        try
        {
            // Get an read-write transaction session
            txn = txnSession.startReadWriteTransaction();

            // LockEventTable is executed before the owned-objects query, inside the same
            // transaction.
            statement = ((VdbSession)txnSession).createStatement
                (((VdbSQLList)VdeEventImpl.sqlList).
                 getSQLItem("LockEventTable").getStatement());
            txn.executeDML(statement);
            statement.close();
            statement = null;
            
            VxxtTRACE.out("Table smp_vde_event locked");

            statement = ((VdbSession)txnSession).createStatement
                (((VdbSQLList)VdeEventImpl.sqlList).
                 getSQLItem("GetOwnedObjects").getStatement());

            statement.clearParameters();
            statement.bindParameter(i_OldOwnerName);

            VdbResultSet    rSet = txn.executeQuery(statement);
            
            String          id = null;
            String          name = null;
            String          isLib = null;

            VxxtTRACE.out("Query executed");

            while (rSet.next())
            {
                id = rSet.getString(rSet.findColumn("ID"));
                name = rSet.getString(rSet.findColumn("NAME"));
                isLib = rSet.getString(rSet.findColumn("IS_LIBRARY"));

                vec.addElement
                    (new VduOwnedObject(i_OldOwnerName,
                                        name,
                                        isLib.equalsIgnoreCase("Y")
                                          ? typeName
                                          : message,
                                        (isLib.equalsIgnoreCase("Y")),
                                        id));
            }
            statement.close();
            statement = null;

            // After the commit, txn is nulled so the finally block does not roll it back.
            txn.executeCommit();
            txn = null;

        }
        catch (VdbSQLException ex)
        {
            // No rethrow: these catch blocks only trace, and the finally block rolls back the
            // unfinished transaction.
            VxxtTRACE.out(ex.toString(), 16);
        }
        catch (VdbTransactionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
        }
        finally
        {
            Vdb.forceStatementClose(statement);
            Vdb.forceTransactionRollback(txn);
            sessionService.releaseSession(txnSession);
        }

        rValue = new VduOwnedObject[vec.size()];
        vec.copyInto(rValue);

        VxxtTRACE.out("rValue.length = "+rValue.length);
        VxxtTRACE.out("Leaving VdeEventManagerImpl.getOwnedObjects");

        return rValue;
    }

    VdpPingServiceImpl getPingService()
    {
        return (VdpPingServiceImpl)myAppServer.getReference("vdp");
    }

    /**
     * Same as getNormRegisteredEventSummary but using GetRegisteredEventSummary; free the set with
     * releaseRegisteredEventSummary.
     */
    public VdbCachedResultSet getRegisteredEventSummary(VxxOEMKey        i_key)

        throws VxxSecurityException,
               VdbSQLException,
               VdbLostConnectionException
    {
        VxxtTRACE.out("Entering getRegisteredEventSummary");

        VdbCachedResultSet  rs = null;
        VdbAutoCommitSession txn = null;
        boolean             isManaged1 = false;

        try
        {
            txn = sessionService.getAutoCommitSession();
        }
        catch (VdbLostConnectionException ex)
        {
            throw new RuntimeException("Unable to get an AutoCommitSession - "+
                                       ex.reason);
        }

        try
        {
            String[][]          binds = new String[1][1];

            rs = txn.executeCachedQueryWithBinds(
                getFullCRSStatement(
                    i_key,
                    ((VdbSQLList) VdeEventImpl.sqlList).
                        getSQLItem("GetRegisteredEventSummary"),
                    binds
                    ),
                binds[0]
                );

            registerResource(i_key, rs);
            isManaged1 = true;
        }
        catch (VxxInvalidOEMKeyException ex)
        {
            handleInvalidOEMKeyException(ex, i_key);
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(),
                              16);
            throw ex;
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.toString(),
                              16);
            throw ex;
        }
        finally
        {
            if (!isManaged1)
            {
                if (rs!=null)
                    rs.release();
                rs = null;
            }

            sessionService.releaseSession(txn);
        }

        int rowFetchSize = 0;
        if((rowFetchSize = m_appServer.getActivePaneRowFetchSize()) > 0)
            rs.setMaxRowFetch(rowFetchSize);

        VxxtTRACE.out("Leaving getRegisteredEventSummary");
        return rs;
    }

    /**
        This method gets the state manager from the application server
    */

    VdnStateManagerImpl getStateManager()
    {
        return (VdnStateManagerImpl)myAppServer.getReference("vdnStateManager");
    }

    /**
        Not supported; always throws VdeTargetNotRegisteredException.
    */

    public int getTargetEventState(VdnTarget i_target)
        throws VdbSQLException,
               VdbLostConnectionException,
               VdeTargetNotRegisteredException
    {
        VxxtTRACE.out("VdeEventManagerImpl::getTargetEventState() SHOULD NOT BE USED");
        throw new VdeTargetNotRegisteredException();
    }

    /**
     * Returns an event state for each requested target, in input order. Group targets
     * ("oracle_sysman_group", in any case) are split by the naming service into group name and
     * owner, and other targets into name and type. All four arrays go to GetTargetEventState with
     * the username and the superuser flag. States come back in two arrays, one for plain targets
     * and one for groups, each in the order its members were sent.
     */
    public VdnTargetState[] getTargetEventStates(
                                                   VxxOEMKey            i_key,
                                                   VdnTarget[]          i_targets)

        throws VxxSecurityException,
               VdnException,
               VdbSQLException,
               VdbLostConnectionException
    {
        VxxtTRACE.out("Entering getTargetEventStates");
        // Each entry starts with state 1 and the input target; the loop after the procedure call
        // replaces the state.
        VdnTargetState[]    rValue = new VdnTargetState[i_targets.length];
        for ( int i = 0 ; i<i_targets.length ; i++ )
            rValue[i] = new VdnTargetState(i_targets[i], 
                            1);

        VdbCallableStatement        statement = null;
        VdbAutoCommitSession        txn = null;

        MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd"
            , VxxLocale.getLocale(i_key.locale));

        try
        {
            txn = sessionService.getAutoCommitSession();
        }
        catch (VdbLostConnectionException ex)
        {
            throw new RuntimeException("Unable to get an AutoCommitSession - "+
                                       ex.reason);
        }

        try
        {
            boolean         isSuperUser = 
                            getSessionService().isSuperUser(i_key);

            String[]        targetNames = null;
            String[]        targetTypes = null;
            String[]        groupNames = null;
            String[]        groupOwners = null;

            Vector          vTargets = new Vector();
            Vector          vTargetTypes = new Vector();
            Vector          vGroups = new Vector();
            Vector          vGroupOwners = new Vector();

            // One holder is reused for every group; its two entries are added to the vectors
            // before the next call overwrites them.
            String[]        nameHolder = new String[2];

            for ( int i = 0 ; i<i_targets.length ; i++ )
            {
                if ( i_targets[i].type.equalsIgnoreCase(
                        "oracle_sysman_group") )
                {
                    VdnTargetNamingService.getGroupNameAndOwner(i_targets[i].name, nameHolder
                                                               , messageBundle);
                    vGroups.addElement(nameHolder[0]);
                    vGroupOwners.addElement(nameHolder[1]);
                }
                else
                {
                    vTargets.addElement(i_targets[i].name);
                    vTargetTypes.addElement(i_targets[i].type);
                }
            }

            targetNames = VdiManagerImpl.vecToStrArray(vTargets);
            targetTypes = VdiManagerImpl.vecToStrArray(vTargetTypes);
            groupNames = VdiManagerImpl.vecToStrArray(vGroups);
            groupOwners = VdiManagerImpl.vecToStrArray(vGroupOwners);

            statement = (VdbCallableStatement)(((VdbSession)txn).createCallableStatement((((VdbSQLList)VdeEventImpl.sqlList).getSQLItem("GetTargetEventState").getStatement())));
            statement.bindParameter(targetNames);
            statement.bindParameter(targetTypes);
            statement.bindParameter(groupNames);
            statement.bindParameter(groupOwners);
            statement.bindParameter(i_key.username);
            statement.bindParameter(isSuperUser?1:0);
            // 2003 is the SQL ARRAY type
            int k = 6;
            // k starts at 6 after the six inputs, so the out parameters are 7 and 8.
            statement.registerOutParameter(++k, Types.ARRAY, "SMP_VD_INTEGERARRAY");
            statement.registerOutParameter(++k, Types.ARRAY, "SMP_VD_INTEGERARRAY");

            txn.executeQuery(statement);

            BigDecimal[]        targetStates = (BigDecimal[])statement.getArrayObject(7);
            BigDecimal[]        groupStates = (BigDecimal[])statement.getArrayObject(8);

            // Separate counters walk the two state arrays. Example: inputs [host A, group G,
            // database B] take targetStates[0] for A, groupStates[0] for G and targetStates[1] for
            // B.
            for (int i=0, s=0, g=0; i<i_targets.length; i++)
            {
                if ( i_targets[i].type.equalsIgnoreCase(
                        "oracle_sysman_group") )
                    rValue[i].state = groupStates[g++].intValue();
                else
                    rValue[i].state = targetStates[s++].intValue();
            }
        }
        catch (VxxInvalidOEMKeyException ex)
        {
            handleInvalidOEMKeyException(ex, i_key);
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();
            throw ex;
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            throw ex;
        }
        catch (VdnException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            throw ex;
        }
        catch (RuntimeException ex)
        {
            ex.printStackTrace();
            throw ex;
        }
        finally
        {
            Vdb.forceStatementClose(statement);
            sessionService.releaseSession(txn);
        }

        VxxtTRACE.out("Leaving getTargetEventStates");

        return rValue;
    }

    /**
        Returns the target naming service from the application server
    */

    VdnTargetNamingService getTargetNaming()
    {
        return (VdnTargetNamingService)myAppServer.getReference("vdn");
    }

    /**
     * Reads the first threshold row of a metric in exactly state i_State and returns it with
     * derived flags 2, 4 and 8, event and test IDs 0 and an empty owner, or null when no row
     * matches. The comparison operation is read as text and parsed with Integer.parseInt.
     * getThresholds calls it with 16 for the running threshold and with 32 for the specified one.
     */
    private VdeDiagThreshold getThreshold
        ( VxxOEMKey                  i_key
        , VdeDiagMetric              i_Metric
        , VdbAutoCommitSession       i_session
        , int                        i_State
        )
      throws
        VxxSecurityException,
        VdbSQLException,
        VdbLostConnectionException,
        VdbTransactionException,
        VdeInternalException
    {
        VdeDiagThreshold    rValue = null;

        VdbStatement        statement = null;

        // The state number ends the text with no trailing space, which is why the filtered path
        // below appends one before further clauses.
        StringBuffer        sqlBuff = new StringBuffer
            ("select t.State, t.Alert_Threshold, t.Warning_Threshold, t.DataSource, t.Comp_Operation "+
             "from SMP_VDE_METRIC_THRESHOLDS t "+
             "where t.Metric_ID = ? "+
             "and t.State = "+i_State);

        try
        {
            // A state with bit 0x10, such as 16, is looked up by metric ID alone; any other state
            // goes through addMetricParamsAndBind with the key, which adds data-source, target and
            // principal filters. For example, 32 & 0x10 is 0, so the specified threshold is
            // filtered by caller.
            if ( (i_State & 0x10) != 0 )
            {
                statement = ((VdbSession)i_session).createStatement(sqlBuff.toString());
                statement.clearParameters();
                statement.bindParameter(i_Metric.strMetricID);
            }
            else
                statement = addMetricParamsAndBind (i_key, sqlBuff.append(" "), i_Metric, i_session);
            VdbResultSet        rs = i_session.executeQuery(statement);

            // Only the first row is used, even if several match.
            if (rs.next())
            {
                int state = rs.getInt(rs.findColumn("STATE"));

                // Evaluate thresholds
                String              alertThresh = rs.getString(rs.findColumn("ALERT_THRESHOLD"));
                String              warnThresh = rs.getString(rs.findColumn("WARNING_THRESHOLD"));
                String              compOper = rs.getString(rs.findColumn("COMP_OPERATION"));
                String              settingLevel = rs.getString(rs.findColumn("DATASOURCE"));

                if ( alertThresh == null )
                    alertThresh = "";
                else
                    state |= 2;

                if ( warnThresh == null )
                    warnThresh = "";
                else
                    state |= 4;

                // Unlike the other readers, a null data source is accepted here and simply leaves
                // bit 8 clear.
                if ( settingLevel != null && settingLevel.compareTo("*") == 0 )
                    state |= 8;

                rValue = new VdeDiagThreshold(state, 0, 0, "", alertThresh, warnThresh, Integer.parseInt(compOper));
            }
        }
        finally
        {
            Vdb.forceStatementClose(statement);
        }

        return rValue;
    }

    /**
        Collects the thresholds that apply to the given metric for the current principal,
        falling back to the specified and then the built-in default thresholds.
    */

    private VdeDiagThreshold[] getThresholds
        ( VxxOEMKey                  i_key
        , VdeDiagMetric              i_Metric
        , boolean                    i_isAuthToEvent
        , VdbAutoCommitSession       i_session
        , Vector                     i_failedEventIDs
        )
      throws
        VxxSecurityException,
        VdbSQLException,
        VdbLostConnectionException,
        VdbTransactionException,
        VdeInternalException
    {
        // insertDummyCurrentPrinc asks for the specified threshold, or failing that the running
        // one, to be appended at the end. markCurrentPrincNotExist asks for that specified
        // threshold to carry 0x400 instead of 0x20. mergeInCurrentPrinc records that failed or
        // deregistered entries were already added. Principal lookups run only when the caller has
        // event access.
        boolean             insertDummyCurrentPrinc = false;
        boolean             markCurrentPrincNotExist = false;
        Vector              rVector = new Vector(10);
        VdeDiagThreshold    threshold = null;
        boolean             mergeInCurrentPrinc = false;

        // A single caller-supplied threshold carrying bit 0x10 short-circuits everything: only the
        // state-16 row is returned, or an empty array when there is none.
        if ( i_Metric.thresholds.length==1 && 
            (i_Metric.thresholds[0].nState & 0x10) !=0 )
        {
            threshold = getThreshold(i_key, i_Metric, i_session, 16);
            if ( threshold != null )
                rVector.addElement(threshold);
            VdeDiagThreshold[]  rValue = 
                new VdeDiagThreshold[rVector.size()];
            rVector.copyInto(rValue);
            return rValue;
        }

        if ( i_isAuthToEvent )
        {
            // When the caller supplied thresholds, the state of the first one selects which rows
            // are read, and this branch always returns.
            if(i_Metric.thresholds.length > 0)
            {
                // Bit 0x40 decides whether the caller's own association is moved to the front when
                // several principals share the state.
                boolean collectAllPrinciples = (i_Metric.thresholds[0].nState & 0x40) != 0;
                // false passes a null key, so the rows of every principal are read, minus those
                // whose event the caller may not VIEW.
                VdeDiagThreshold[] currTargetPrincipal = getThresholdsByState
                    (i_key, i_Metric, i_session, i_Metric.thresholds[0].nState, 
                     false);
                // Reordering only matters with more than one row. Example: rows [A, B, C], where
                // the caller's association matches C by event and test ID, become [C, B, A].
                if ( currTargetPrincipal.length > 1 && collectAllPrinciples )
                {
                    VdeDiagThreshold[]  currPrincipalAssoc = 
                        getThresholdsByState(
                        i_key, i_Metric, i_session, 
                        i_Metric.thresholds[0].nState,
                        true);

                    if(currPrincipalAssoc.length != 0)
                    {
                        // Move the current principal threshold to the head 
                        // of the list
                        for(int ii = 0 ; ii<currTargetPrincipal.length ; ii++)
                        {
                            if(currTargetPrincipal[ii].nEventID == 
                                    currPrincipalAssoc[0].nEventID &&
                                currTargetPrincipal[ii].nEventTestID == 
                                    currPrincipalAssoc[0].nEventTestID)
                            {
                                if(ii != 0)
                                {
                                    VdeDiagThreshold temp = 
                                        currTargetPrincipal[0];
                                    currTargetPrincipal[0] = 
                                        currTargetPrincipal[ii];
                                    currTargetPrincipal[ii] = temp;
                                }
                                break;
                            }
                        }
                    }
                }

                VdeDiagThreshold[]  failedOrDeregEventAssocs = 
                    getFailedOrDeregisteredThresholds
                    (i_key, i_Metric, i_session, i_failedEventIDs);
                // Failed and deregistered thresholds are appended after the state rows, so the
                // state rows stay first.
                if ( failedOrDeregEventAssocs.length > 0 )
                {
                    // Return the specified thresholds along with the failed
                    // and deregistered ones
                    VdeDiagThreshold[]  rValue = 
                        new VdeDiagThreshold
                            [failedOrDeregEventAssocs.length+currTargetPrincipal.length];
                    for ( int ii = 0; ii < currTargetPrincipal.length ; ii++ )
                        rValue[ii] = currTargetPrincipal[ii];
                    for (int ii = 0, jj = currTargetPrincipal.length ; 
                            ii < failedOrDeregEventAssocs.length ; 
                            ii++, jj++)
                        rValue[jj] = failedOrDeregEventAssocs[ii];

                    return rValue;
                }
                else 
                    return currTargetPrincipal;
            } // if(i_Metric.thresholds.length > 0)

            // Look for non-active but registered events
            VdeDiagThreshold[]  failedOrDeregEventAssocs = 
                getFailedOrDeregisteredThresholds
                (i_key, i_Metric, i_session, i_failedEventIDs);
            // With no supplied thresholds, failed and deregistered entries come first, and the
            // dummy flag asks for the specified or running threshold to be appended as well.
            if ( failedOrDeregEventAssocs.length > 0 )
            {
                mergeInCurrentPrinc = true;

                for ( int ii = 0 ; ii < failedOrDeregEventAssocs.length ; 
                        ii++ )
                    rVector.addElement(failedOrDeregEventAssocs[ii]);

                insertDummyCurrentPrinc = true;
            }// if ( failedOrDeregEventAssocs.length > 0 )

            // Get the list of all principals threshold events
            VdeDiagThreshold[] allPrincipalsThresh = getAssociatedThresholds(
                i_key, i_Metric, i_session, true);
            // allPrincipalsThresh comes from the caller-restricted mode of
            // getAssociatedThresholds, so it holds either a single non-'*' association or every
            // '*' association found, possibly including rows flagged with 0x80.
            if ( allPrincipalsThresh.length != 0 )
            {
                int currTargetPrincipalCount = 0;

                // Bit 0x80 on the first entry means the caller may not VIEW that event. The entry
                // is kept for display, and candidates are searched in the all-principals view.
                if ( (allPrincipalsThresh[0].nState & 0x80) != 0 )
                {
                    rVector.addElement(allPrincipalsThresh[0]);
                    Vector  globalPrincipalThresh = new Vector();
                    VdeDiagThreshold[] currTargetPrincipalThresh = 
                        getAssociatedThresholds(i_key, i_Metric, i_session, false);
                    for ( int ii = 0 ; ii<currTargetPrincipalThresh.length ; ii++ )
                    {
                        // A candidate must keep bit 0x40 and lack bit 8, that is, have a data
                        // source other than '*'.
                        if ( 
                            (currTargetPrincipalThresh[ii].nState & 0x40) != 0 &&
                            (currTargetPrincipalThresh[ii].nState & 8) == 0 )
                        {
                            rVector.addElement(currTargetPrincipalThresh[ii]);
                            currTargetPrincipalCount++;
                        }
                        if ((currTargetPrincipalThresh[ii].nState & 8) != 0 )
                            globalPrincipalThresh.addElement(currTargetPrincipalThresh[ii]);
                    }
                    if ( currTargetPrincipalCount > 0 )
                    {
                        // A single candidate is stored as the caller's association through
                        // setThreshold with i_Associate true; several candidates are only
                        // displayed.
                        if ( currTargetPrincipalCount == 1 )
                            setThreshold(i_key, i_Metric, 
                                (VdeDiagThreshold)rVector.lastElement(), true);
                        if ( rVector.size() == 1 )
                            insertDummyCurrentPrinc = true;
                    }
                    else if ( globalPrincipalThresh.size() > 0 )
                    {
                        // Without specific candidates, every '*' row is shown, and a single one
                        // becomes the caller's association.
                        for ( Enumeration e = globalPrincipalThresh.elements() ; e.hasMoreElements() ;  )
                            rVector.addElement((VdeDiagThreshold)e.nextElement());
                        if ( globalPrincipalThresh.size() == 1 )
                            setThreshold(i_key, i_Metric, 
                                (VdeDiagThreshold)rVector.lastElement(), true);
                        insertDummyCurrentPrinc = false;
                    }
                    else
                        insertDummyCurrentPrinc = true;
                }
                else
                {
                    // The caller's first association is a '*' one, so a specific-data-source row
                    // from the all-principals view is preferred when one exists.
                    if ( (allPrincipalsThresh[0].nState & 8) != 0 )
                    {
                        VdeDiagThreshold[] currTargetPrincipalThresh = 
                            getAssociatedThresholds(i_key, i_Metric, i_session, false);
                        for ( int ii = 0 ; ii<currTargetPrincipalThresh.length 
                                ; ii++ )
                        {
                            if ( 
                                (currTargetPrincipalThresh[ii].nState & 0x40) != 0 &&
                                (currTargetPrincipalThresh[ii].nState & 8) == 0 )
                            {
                                rVector.addElement(currTargetPrincipalThresh[ii]);
                                currTargetPrincipalCount++;
                            }
                        }
                        if ( currTargetPrincipalCount > 0 )
                        {
                            if ( currTargetPrincipalCount == 1 )
                                setThreshold(i_key, i_Metric, 
                                    (VdeDiagThreshold)rVector.lastElement(), true);
                            // The dummy flag is set only when this single candidate is the whole
                            // result, so that a specified or running threshold is added beside it.
                            if ( rVector.size() == 1 )
                                insertDummyCurrentPrinc = true;
                        }
                    }
                    // No specific candidate was found, so the caller's first association is used
                    // as it is and nothing else is appended.
                    if ( currTargetPrincipalCount == 0 )
                    {
                        rVector.addElement(allPrincipalsThresh[0]);
                        insertDummyCurrentPrinc = false;
                    }
                }
            }   // if ( allPrincipalsThresh.length != 0 )

            // The caller has no association yet, so the rows of all principals are inspected.
            if ( allPrincipalsThresh.length == 0 )
            {
                VdeDiagThreshold[] currTargetPrincipalThresh = 
                    getAssociatedThresholds
                        (i_key, i_Metric, i_session, false);
                // For zero or several rows, specific-data-source rows are preferred over '*' ones;
                // exactly one row goes to the else branch and is adopted directly.
                if ( currTargetPrincipalThresh.length != 1 )
                {
                    Vector  globalPrincipalThresh = new Vector();
                    Vector  currPrincipalThresh = new Vector();
                    int     currTargetPrincipalCount = 0;
                    for ( int ii = 0 ; ii<currTargetPrincipalThresh.length ; ii++ )
                    {
                        if ( (currTargetPrincipalThresh[ii].nState & 0x40) != 0 &&
                            (currTargetPrincipalThresh[ii].nState & 8) == 0 )
                            currPrincipalThresh.addElement(currTargetPrincipalThresh[ii]);
                        if ( (currTargetPrincipalThresh[ii].nState & 8) != 0 )
                            globalPrincipalThresh.addElement(currTargetPrincipalThresh[ii]);
                    }
                    if ( currPrincipalThresh.size() > 0 )
                    {
                        currTargetPrincipalCount = currPrincipalThresh.size();
                        for ( Enumeration e = currPrincipalThresh.elements() ; e.hasMoreElements() ;  )
                            rVector.addElement((VdeDiagThreshold)e.nextElement());
                    }
                    else
                    {
                        currTargetPrincipalCount = globalPrincipalThresh.size();
                        for ( Enumeration e = globalPrincipalThresh.elements() ; e.hasMoreElements() ;  )
                            rVector.addElement((VdeDiagThreshold)e.nextElement());
                    }
                    // A single chosen row becomes the caller's association. In every case here the
                    // specified or running threshold is also appended, and it is flagged with
                    // 0x400 unless failed entries were merged in first.
                    if ( currTargetPrincipalCount > 0 )
                    {
                        if ( currTargetPrincipalCount == 1 )
                            setThreshold(i_key, i_Metric, 
                                (VdeDiagThreshold)rVector.lastElement(), true);
                        insertDummyCurrentPrinc = true;
                        if ( !mergeInCurrentPrinc )
                            markCurrentPrincNotExist = true;
                    }
                }   // if ( currTargetPrincipalThresh.length != 1 )
                else
                {
                    // The single row is shown and stored as the caller's association; when it is
                    // the only entry, the specified threshold is appended and flagged.
                    rVector.addElement(currTargetPrincipalThresh[0]);
                    setThreshold(i_key, i_Metric, currTargetPrincipalThresh[0], true);
                    if ( rVector.size() == 1 )
                    {
                        insertDummyCurrentPrinc = true;
                        markCurrentPrincNotExist = true;
                    }
                }
            }   // if ( allPrincipalsThresh.length == 0 )
        }   // if ( i_isAuthToEvent )

        // See if you have anything yet
        if ( rVector.isEmpty() || insertDummyCurrentPrinc )
        {
            // Get the specified threshold setting
            if ( (threshold = getThreshold(i_key, i_Metric, i_session, 
                32)) != null )
            {
                // Worked example: a specified threshold read with state 32 and an alert value has
                // state 34; setting 0x400 and clearing 0x20 gives 1026.
                if ( markCurrentPrincNotExist ) 
                {
                    // Set the flag so that the UI can set the specified threshold to self
                    threshold.nState |= 0x400;
                    threshold.nState &= ~0x20;
                }
                rVector.addElement(threshold);
                // Clearing the flag means the running threshold below is fetched only when the
                // result is still empty or no specified threshold was found.
                insertDummyCurrentPrinc = false;
            }
        }

        // See if you have anything yet
        if ( rVector.isEmpty() || insertDummyCurrentPrinc )
        {
            // Get the running threshold
            if ( (threshold = getThreshold(i_key, i_Metric, i_session, 
                16)) != null )
                rVector.addElement(threshold);
        }

        // The vector is copied in insertion order, so callers see the list in the order it was
        // built above.
        VdeDiagThreshold[]  rValue = new VdeDiagThreshold[rVector.size()];
        rVector.copyInto(rValue);
        return rValue;
    }

    /**
        Given an array of VdeDiagMetrics, fill in the thresholds of each metric.

        Then remove the current principal's associations to failed or deregistered
        thresholds and clean up the threshold repository.

        Return the updated metrics array.
    */

    public VdeDiagMetric[] getThresholds(VxxOEMKey            i_key,
                                         VdeDiagMetric[]      i_Metrics)

        throws VxxSecurityException,
               VdbSQLException,
               VdbLostConnectionException,
               VdbTransactionException,
               VdeInternalException
    {
        VdbAutoCommitSession txn = null;

        try
        {
            // One auto-commit session serves every metric; removeThreshold and setThreshold,
            // called along the way, take sessions of their own.
            txn = sessionService.getAutoCommitSession();

            // The caller's event-access flag is read once and applies to every metric in the
            // array.
            boolean     isAuthToEvent = ((VdiManagerImpl)this).
                                             getSecurityService().
                                             getCurrentPrincipalDetails(i_key).
                                             hasAccessToEvent;

            // Shared across metrics, so each failed or deregistered threshold ID is removed only
            // once, after all metrics have been filled.
            Vector failedEventIDs = new Vector();
            for (int i=0; i<i_Metrics.length; i++)
            {
                VdeDiagThreshold[]  rValue = new VdeDiagThreshold[0];
                Vector  rVector = new Vector(10);
                VdeDiagMetric       newMetric = i_Metrics[i];

                VdeDiagThreshold[] allRows = getThresholds(
                    i_key, newMetric, isAuthToEvent, txn, failedEventIDs);
                for ( int j = 0 ; j<allRows.length ; j++ )
                    rVector.addElement(allRows[j]);

                if ( rVector.size() > 0 )
                {
                    rValue = new VdeDiagThreshold[rVector.size()];
                    rVector.copyInto(rValue);
                }

                // The metric object from the input array is updated in place, and the same array
                // is returned.
                newMetric.thresholds = rValue;
            }

            // Now remove the associations to the failed or deregistered thresholds
            for ( Enumeration e = failedEventIDs.elements() ; 
                    e.hasMoreElements() ; )
            {
                int ID = 
                    ((Integer)e.nextElement()).intValue();
                // true removes only the caller's association to the threshold, not the threshold
                // row; the repository cleanup afterwards runs only if at least one ID was
                // collected.
                removeThreshold(i_key, ID, true);
            }

            // Clean out the threshold repository now
            if ( failedEventIDs.size() > 0 )
                cleanupThresholdRepository(txn);
        }
        catch (VxxInvalidOEMKeyException ex)
        {
            // An invalid key ends in a VxxSecurityException from handleInvalidOEMKeyException.
            handleInvalidOEMKeyException(ex, i_key);
        }
        catch ( VduException e )
        {
            // Any security-service error, such as a failed principal lookup, is reported as a
            // VxxSecurityException with code 1.
            throw new VxxSecurityException(1
                , e.reason);
        }
        finally
        {
            sessionService.releaseSession(txn);
        }

        return i_Metrics;
    }

    /**
     * Reads the thresholds of a metric in exactly state i_State, for all principals or, with
     * i_test4Current, only the caller's, and drops rows whose event the caller may not VIEW. Bits
     * 2 and 4 are considered only when i_State already has them: a null alert or warning becomes
     * an empty string only in that case, and is otherwise passed on as read.
     */
    private VdeDiagThreshold[] getThresholdsByState
        ( VxxOEMKey                  i_key
        , VdeDiagMetric              i_Metric
        , VdbAutoCommitSession       i_session
        , int                        i_State
        , boolean                    i_test4Current
        )
      throws
        VxxSecurityException,
        VdbSQLException,
        VdbLostConnectionException,
        VdbTransactionException,
        VdeInternalException
    {
        Vector  rVector = new Vector(10);
        VdeDiagThreshold[]  rValue = new VdeDiagThreshold[0];

        boolean             addIt = true;
        VdbStatement        statement = null;
        StringBuffer        sqlBuff = new StringBuffer
            ("select t.State, t.Event_ID, t.Test_ID, t.Alert_Threshold, "+
             "t.Warning_Threshold, t.Comp_Operation, t.ID, e.Owner, t.DataSource "+
             "from SMP_VDE_METRIC_THRESHOLDS t, SMP_VDE_EVENT e "+
             "where t.Metric_ID = ? and t.Event_ID = e.ID "+
             "and t.State = "+i_State+" ");

        try
        {
            statement = addMetricParamsAndBind
                (i_test4Current?i_key:null, sqlBuff, i_Metric, i_session);
            VdbResultSet        rs = i_session.executeQuery(statement);

            while (rs.next())
            {
                addIt = true;
                int tmpState = rs.getInt(rs.findColumn("STATE"));

                // Evaluate thresholds
                int eventID = rs.getInt(rs.findColumn("EVENT_ID"));
                int testID = rs.getInt(rs.findColumn("TEST_ID"));
                String              alertThresh = rs.getString(rs.findColumn("ALERT_THRESHOLD"));
                String              warnThresh = rs.getString(rs.findColumn("WARNING_THRESHOLD"));
                int                 compOper = rs.getInt(rs.findColumn("COMP_OPERATION"));
                rs.getInt(rs.findColumn("ID"));
                String              owner = rs.getString(rs.findColumn("OWNER"));
                String              settingLevel = rs.getString(rs.findColumn("DATASOURCE"));

                if ( (i_State & 2) != 0 )
                {
                    if ( alertThresh == null )
                        alertThresh = "";
                    else
                        tmpState |= 2;
                }

                if ( (i_State & 4) != 0 )
                {
                    if ( warnThresh == null )
                        warnThresh = "";
                    else
                        tmpState |= 4;
                }

                // Bit 8 marks a '*' data source, as in the other readers.
                if ( settingLevel.compareTo("*") == 0 )
                    tmpState |= 8;

                VdeDiagThreshold    threshold = new VdeDiagThreshold(tmpState, eventID, testID, owner, alertThresh, warnThresh, compOper);

                if (!isAuthorized(i_key,
                                  new VduEMOID("EVENT", owner, (new Integer(eventID)).toString()),
                                  "VIEW"))
                    addIt = false;

                if(addIt)
                    rVector.addElement(threshold);
            }   // while (rs.next())

            if ( rVector.size() > 0 )
            {
                rValue = new VdeDiagThreshold[rVector.size()];
                rVector.copyInto(rValue);
            }
        }
        finally
        {
            Vdb.forceStatementClose(statement);
        }

        return rValue;
    }

    /**
     * Returns the EVENT_TEST_ID of the first GetUpdownTestID row for an event, or
     * INVALID_THRESHOLD_ASSOC (-1) when there is none. The session is released in the finally
     * block.
     */
    int getUpdownTestId(int i_eventId)
    
        throws  VdbSQLException,
                VdbLostConnectionException
    {
        int             rValue = INVALID_THRESHOLD_ASSOC;
        VdbAutoCommitSession    session = null;
        VdbStatement            statement = null;

        try
        {
            session = sessionService.getAutoCommitSession();
    
            statement = ((VdbSession)session).
                createStatement(((VdbSQLList)VdeEventImpl.
                      sqlList).getSQLItem("GetUpdownTestID").
                      getStatement());
            statement.bindParameter(i_eventId);

            VdbResultSet            rSet = session.
                                                executeQuery(statement);

            if (rSet.next()){
                rValue = rSet.getInt(rSet.
                         findColumn("EVENT_TEST_ID"));
            } // if
        }
        finally
        {
            Vdb.forceStatementClose(statement);
            sessionService.releaseSession(session);
        }

        return rValue;
    }

    /**
     * Builds the OEM_USER emoid of the caller, using the principal's name as both owner and name.
     * An invalid key throws from handleInvalidOEMKeyException, and other security errors become
     * VxxSecurityException with code 1, so null is never returned.
     */
    VduEMOID getUserOID(VxxOEMKey               i_key)

        throws VxxSecurityException,
               VdbLostConnectionException
    {
        VduEMOID            origin = null;
        VduImpl             vdu = (VduImpl)getSecurityService();

        try
        {
            VduPrincipalDetails   usr = vdu.getCurrentPrincipalDetails(i_key);
            origin = new VduEMOID("OEM_USER",
                                  usr.name,
                                  usr.name);
        }
        catch (VxxInvalidOEMKeyException ex)
        {
            handleInvalidOEMKeyException(ex, i_key);
        }
        catch (VduException ex)
        {
            VxxtTRACE.out("VDE-VdeEventManagerImpl.getUserOID() : VduException caught "+
                              ex.reason);

            throw new VxxSecurityException(1,
                                           ex.reason);
        }

        return origin;
    }

    /**
     * Turns the principals the security service returns for the object and permissions into their
     * names. Every security failure, including a missing object ID, becomes a RuntimeException
     * carrying the reason.
     */
    String[] getUsersWithPermission(VduEMOID i_Object, String[] i_Permissions)
    {
        VxxtTRACE.out("Entering VdeEventManagerImpl.getUsersWithPermission");

        VduEMOID[]        rValue = new VduEMOID[0];

        try
        {
            rValue = getSecurityService().getPrincipalsForObject(i_Object, i_Permissions);
        }
        catch (VduNoOIDException ex)
        {
            VxxtTRACE.out("VDE - VduNoOIDException caught");
            ex.printStackTrace();
            throw new RuntimeException(ex.reason);
        }
        catch (VduException ex)
        {
            VxxtTRACE.out("VDE-VdeEventManagerImpl.getUsersWithPermission() : VduException caught "+
                              ex.reason);
            ex.printStackTrace();
            throw new RuntimeException(ex.reason);
        }

        String[]    users = new String[rValue.length];

        for (int i=0; i<users.length; i++)
        {
            users[i] = rValue[i].getName();
        }

        VxxtTRACE.out("Leaving VdeEventManagerImpl.getUsersWithPermission");

        return users;
    }

    /**
     * Always throws; callers place it in catch blocks and rely on it never returning. The
     * VxxSecurityException has code 0 and carries message 250 in the key's locale; the original
     * exception is not included.
     */
    private void handleInvalidOEMKeyException(
        VxxInvalidOEMKeyException   i_ex,
        VxxOEMKey                   i_key
        ) throws VxxSecurityException {     
        
        MessageBundle       msgBundle = MessageBundle.getMessageBundle("Vd",
            VxxLocale.getLocale(i_key.locale));
        
        throw new VxxSecurityException(
            0,
            msgBundle.getMessage("250", true));
    }

    /**
     * Base initialization must succeed first; on failure false is returned, with m_appServer,
     * m_domain and the removal handler still unset.
     */
    public boolean initializeService(VxaAppServer i_AppServer, String i_Domain)
    {
        boolean         rValue = false;

        if (super.initializeService(i_AppServer, i_Domain)==false)
            return rValue;

        m_appServer = i_AppServer;
        m_domain = i_Domain;

        // The handler receives this manager and is created only here.
        myEventRemovalHandler = new VdeEventRemovalHandler(this);

        rValue = true;

        return rValue;
    }

    /**
     * Tells whether the named user acknowledged an event instance on its target. A caller asking
     * about themselves (names equal ignoring case) needs VIEW on the event, anyone else needs
     * FULL; otherwise message 1515 is thrown as a security exception. Step 1 looks for the user's
     * acknowledgement row. Step 2 must find the event on the target with agent status 205, or
     * VdeNoSuchEventOrUserException replaces the answer.
     */
    public boolean isAcknowledged(VxxOEMKey            i_key,
                                  VdiObjectInstID      i_EventInstID,
                                  String               i_Username)

        throws VdbSQLException,
               VdbLostConnectionException,
               VxxSecurityException,
               VdeNoSuchEventOrUserException
    {
        boolean             rValue = false;
        VdbAutoCommitSession txn = null;

        MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd"
            , VxxLocale.getLocale(i_key.locale));

        // Pre-requisite security check
        // Check if the user can see the event or himself

        VduEMOID        user = getUserOID(i_key);
        VduEMOID        event = new VduEMOID("EVENT",
                                          i_EventInstID.owner,
                                          i_EventInstID.name);
        String          type = "FULL";

        // Example: caller "bob" asking about "BOB" needs only VIEW, while asking about "carol"
        // needs FULL.
        if (user.getName().equalsIgnoreCase(i_Username))
            type = "VIEW";

        // The check runs before a session is taken, so a refused caller never holds one.
        if (!isAuthorized(i_key,
                          event,
                          type))
            throw new VxxSecurityException(1,
                                           messageBundle.getMessage("1515", true));

        VxxtTRACE.out("VdeEventManagerImpl::isAcknowledged - Passed security check");

        // End security check

        try
        {
            txn = sessionService.getAutoCommitSession();
        }
        catch (VdbLostConnectionException ex)
        {
            throw new RuntimeException("Unable to get an AutoCommitSession - "+
                                       ex.reason);
        }

        VdbStatement        statement = null;
        VdbResultSet        rs = null;

        try
        {
            statement = ((VdbSession)txn).createStatement(
                            ((VdbSQLList)VdeEventImpl.sqlList).
                            getSQLItem("IsAcknowledgedStep1").getStatement());
            statement.clearParameters();
            statement.bindParameter(i_EventInstID.name);
            statement.bindParameter(i_EventInstID.target.name);
            statement.bindParameter(i_EventInstID.target.type);
            statement.bindParameter(i_Username);
            rs = txn.executeQuery(statement);
            // Only the presence of a row matters; its columns are not read.
            rValue = rs.next();

            statement.close();
            statement = null;

            // Step 2 runs even when step 1 found a row, and its exceptions discard that answer.
            statement = ((VdbSession)txn).createStatement(
                            ((VdbSQLList)VdeEventImpl.sqlList).
                            getSQLItem("IsAcknowledgedStep2").getStatement());
            statement.clearParameters();
            statement.bindParameter(i_EventInstID.name);
            statement.bindParameter(i_EventInstID.target.name);
            statement.bindParameter(i_EventInstID.target.type);
            rs = txn.executeQuery(statement);

            if (!rs.next()){
                VxxtTRACE.out("VdeEventManagerImpl::isAcknowledged - rs.next() returns false");
                throw new VdeNoSuchEventOrUserException();
            } else {
                // read agent status; 205 means registration succeeded
                int agentStatus = rs.getInt(rs.
                            findColumn("AGENT_STATUS"));
                if((agentStatus != 205))
                {
                    VxxtTRACE.out("VdeEventManagerImpl::isAcknowledged - " +
                                        "agent status != registration succeed");
                    throw new VdeNoSuchEventOrUserException();
                }
            }
            statement.close();
            statement = null;
        }
        finally
        {
            Vdb.forceStatementClose(statement);
            sessionService.releaseSession(txn);
        }

        VxxtTRACE.out("VdeEventManagerImpl::isAcknowledged - rValue = "+rValue);

        return rValue;
    }

    /**
     * Checks an operation for a principal emoid. A missing object ID or a missing principal simply
     * means not authorized; any other security failure is printed and rethrown as a
     * RuntimeException.
     */
    boolean isAuthorized(VduEMOID           i_Principal,
                         VduEMOID           i_Object,
                         String             i_Operation)
    {
        boolean         rValue = false;

        try
        {
            rValue = VdiMasObjectWithACLImpl.
                                         isAuthorized(myAppServer,
                                                      i_Principal,
                                                      i_Operation,
                                                      i_Object);
        }
        catch (VduNoOIDException ex)
        {
            rValue = false;
        }
        catch (VduNoPrincipalException ex)
        {
            rValue = false;
        }
        catch (VduException ex)
        {
            VxxtTRACE.out("VDE-VdeEventManagerImpl.isAuthorized() : VduException caught "+
                              ex.reason);

            ex.printStackTrace();
            throw new RuntimeException(ex.reason);
        }

        return rValue;
    }

    /**
     * Same as the overload above but for a session key; here a VxxSecurityException also yields
     * false instead of propagating.
     */
    boolean isAuthorized(VxxOEMKey          i_key,
                         VduEMOID           i_Object,
                         String             i_Operation)
    {
        boolean rValue = false;

        try
        {
            rValue = VdiMasObjectWithACLImpl.
                            isAuthorized(myAppServer,
                                         i_key,
                                         i_Operation,
                                         i_Object);
        }
        catch (VduNoOIDException ex)
        {
            rValue = false;
        }
        catch (VduNoPrincipalException ex)
        {
            rValue = false;
        }
        catch (VduException ex)
        {
            VxxtTRACE.out("VDE-VdeEventManagerImpl.isAuthorized() : VduException caught "+
                              ex.reason);

            ex.printStackTrace();
            throw new RuntimeException(ex.reason);
        }
        catch (VxxSecurityException ex)
        {
            rValue = false;
        }

        return rValue;
    }

    /* Given a job, returns the events which are using this job. */
    public VdiObjectID[] isFixitJobInUse(int i_JobID)

        throws VdbSQLException,
            VdbLostConnectionException
    {
        // Lists events whose fixit job is the given job. Each result pairs the NAME column with
        // the OWNER column; the variable named id holds the owner.
        VdiObjectID[]       rValue = null;

        VdbAutoCommitSession txn = null;

        try
        {
            txn = sessionService.getAutoCommitSession();
        }
        catch (VdbLostConnectionException ex)
        {
            throw new RuntimeException("Unable to get an AutoCommitSession - "+
                                       ex.reason);
        }

        VdbStatement        statement = null;
        Vector              vec = new Vector();
        String              name = null;
        String              id = null;

        try
        {
            statement = ((VdbSession)txn).createStatement(((VdbSQLList)VdeEventImpl.sqlList)
                                                                           .getSQLItem("IsFixitJobInUse")
                                                                           .getStatement());
            statement.clearParameters();
            statement.bindParameter(i_JobID);

            VdbResultSet        rs = txn.executeQuery(statement);

            while (rs.next())
            {
                name = rs.getString(rs.findColumn("NAME"));
                id = rs.getString(rs.findColumn("OWNER"));

                vec.addElement(new VdiObjectID(name, id));
            }

            statement.close();
            statement = null;

        }
        finally
        {
            Vdb.forceStatementClose(statement);
            sessionService.releaseSession(txn);
        }

        rValue = new VdiObjectID[vec.size()];
        vec.copyInto(rValue);

        return rValue;
    }

    /**
        Returns the events which use the fixit job given by i_JobID on target i_Target.
    */

    public VdiObjectID[] isFixitJobInUse(int               i_JobID,
                                         VdnTarget         i_Target)

        throws VdbSQLException,
               VdbLostConnectionException
    {
        // Same lookup limited to one target; the binds are target name, target type and job ID, in
        // that order.
        VdbAutoCommitSession txn = null;

        try
        {
            txn = sessionService.getAutoCommitSession();
        }
        catch (VdbLostConnectionException ex)
        {
            throw new RuntimeException("Unable to get an AutoCommitSession - "+
                                       ex.reason);
        }

        VdbStatement        statement = null;
        Vector              vec = new Vector();
        String              name = null;
        String              id = null;

        try
        {
            statement = ((VdbSession)txn).createStatement((((VdbSQLList)VdeEventImpl.sqlList).
                                                                           getSQLItem("IsFixitJobInUse2").
                                                                           getStatement()));
            statement.clearParameters();
            statement.bindParameter(i_Target.name);
            statement.bindParameter(i_Target.type);
            statement.bindParameter(i_JobID);

            VdbResultSet        rs = txn.executeQuery(statement);

            while (rs.next())
            {
                name = rs.getString(rs.findColumn("NAME"));
                id = rs.getString(rs.findColumn("OWNER"));

                vec.addElement(new VdiObjectID(name, id));
            }

            statement.close();
            statement = null;

        }
        finally
        {
            Vdb.forceStatementClose(statement);
            sessionService.releaseSession(txn);
        }

        VdiObjectID[]       rValue = new VdiObjectID[vec.size()];
        vec.copyInto(rValue);

        return rValue;
    }

    /**
     * Nothing is torn down here; stopService does the shutdown work.
     */
    public void killService()
    {
    }

    /**
     * Runs LockAllTargetInfo for an event in the caller's transaction and reads every row. Zero
     * rows means the event is missing, and VdeEventNotExistsException is thrown; the statement is
     * closed before returning.
     */
    static void lockAllTargetInfo(int i_EventID
                                 , VdbTransactionSession i_txnSession
                                 , VdbReadWriteTransaction i_txn)
        throws VdeEventNotExistsException
               , VdbSQLException
               , VdbTransactionException
               , VdbLostConnectionException
    {
        VdbStatement        statement = null;

        try
        {
            statement = ((VdbSession)i_txnSession).
                                                 createStatement((((VdbSQLList)
                                                 VdeEventImpl.sqlList)
                                                 .getSQLItem
                                                 ("LockAllTargetInfo").
                                                 getStatement()));
            statement.clearParameters();
            statement.bindParameter(i_EventID);

            VdbResultSet        rs = i_txn.executeQuery(statement);
            int                 rows = 0;

            while (rs.next())
                rows++;

            if (rows<=0)
                throw new VdeEventNotExistsException();

            statement.close();
            statement = null;
        }
        finally
        {
            Vdb.forceStatementClose(statement);
        }
    }

    /* Locks the event table within the given transaction */
    static void lockEventTable(VdbTransactionSession i_txnSession,
                               VdbReadWriteTransaction i_txn)

        throws VdbSQLException,
            VdbTransactionException,
            VdbLostConnectionException

    {
        // Executes LockEventTable as DML in the caller's transaction; no result is checked.
        VdbStatement        statement = null;

        try
        {
            statement = ((VdbSession)i_txnSession).
                                                         createStatement((((VdbSQLList)
                                                         VdeEventImpl.sqlList).
                                                         getSQLItem("LockEventTable").
                                                         getStatement()));
            /* No need to bind since no parameters are required in this case */
            i_txn.executeDML(statement);

            statement.close();
            statement = null;
        }
        finally
        {
            Vdb.forceStatementClose(statement);
        }
    }

    /* Locks the event with that ID; throws if there is no such event */
    static void lockOneEvent(int i_EventID
                           , VdbTransactionSession i_txnSession
                           , VdbReadWriteTransaction i_txn)
        throws VdeEventNotExistsException
               , VdbSQLException
               , VdbTransactionException
               , VdbLostConnectionException
    {
        // Runs LockOneEvent in the caller's transaction; when no row comes back, the event is
        // reported missing.
        VdbStatement        statement = null;

        try
        {
            statement = ((VdbSession)i_txnSession).
                                                 createStatement((((VdbSQLList)
                                                 VdeEventImpl.sqlList).
                                                 getSQLItem("LockOneEvent").
                                                 getStatement()));
            statement.clearParameters();
            statement.bindParameter(i_EventID);

            if (!i_txn.executeQuery(statement).next())
                throw new VdeEventNotExistsException();

            statement.close();
            statement = null;
        }
        finally
        {
            Vdb.forceStatementClose(statement);
        }
    }

    static void lockOneEventOccurrence(int i_EventOccurrenceID
                                     , VdbTransactionSession i_txnSession
                                     , VdbReadWriteTransaction i_txn)
        throws VdeEventOccurrenceNotExistsException
               , VdbSQLException
               , VdbTransactionException
               , VdbLostConnectionException
    {
        // Like lockOneEvent but for an occurrence: it uses the occurrence SQL list and throws
        // VdeEventOccurrenceNotExistsException when no row comes back.
        VdbStatement        statement = null;

        try
        {
            statement = ((VdbSession)i_txnSession).
                        createStatement((((VdbSQLList)
                                VdeEventOccurrenceImpl.sqlList).
                                getSQLItem("LockOneEventOccurrence").
                                getStatement()));
            statement.clearParameters();
            statement.bindParameter(i_EventOccurrenceID);

            VdbResultSet    rs = i_txn.executeQuery(statement);

            if (!rs.next())
                throw new VdeEventOccurrenceNotExistsException();

            statement.close();
            statement = null;
        }
        finally
        {
            Vdb.forceStatementClose(statement);
        }
    }

    /**
     * Runs LockOneTargetInfo for an event on one target; the bind order is event ID, target name,
     * target type.
     */
    static void lockOneTargetInfo
                  (int i_EventID
                   , String i_TargetName
                   , String i_TargetType
                   , VdbTransactionSession i_txnSession
                   , VdbReadWriteTransaction i_txn)
        throws VdeEventNotExistsException
               , VdbSQLException
               , VdbTransactionException
               , VdbLostConnectionException
    {
        VdbStatement        statement = null;

        try
        {
            statement = ((VdbSession)i_txnSession).
                                                 createStatement((((VdbSQLList)
                                                 VdeEventImpl.sqlList).
                                                 getSQLItem("LockOneTargetInfo").
                                                 getStatement()));
            statement.clearParameters();
            statement.bindParameter(i_EventID);
            statement.bindParameter(i_TargetName);
            statement.bindParameter(i_TargetType);

            if (!i_txn.executeQuery(statement).next())
                throw new VdeEventNotExistsException();

            statement.close();
            statement = null;
        }
        finally
        {
            Vdb.forceStatementClose(statement);
        }
    }

    /**
     * Variant of lockOneTargetInfo that reports contention instead of failing: true when the row
     * came back, false when the database returns error 54. A missing row still throws
     * VdeEventNotExistsException, and any other SQL error is rethrown.
     */
    static boolean lockOneTargetInfoNoWait
                  (int i_EventID
                   , String i_TargetName
                   , String i_TargetType
                   , VdbTransactionSession i_txnSession
                   , VdbReadWriteTransaction i_txn)
        throws VdeEventNotExistsException
               , VdbSQLException
               , VdbTransactionException
               , VdbLostConnectionException
    {
        VdbStatement        statement = null;
        boolean             rValue = false;

        try
        {
            statement = ((VdbSession)i_txnSession).
                                                 createStatement((((VdbSQLList)
                                                 VdeEventImpl.sqlList).
                                                 getSQLItem("LockOneTargetInfoNoWait").
                                                 getStatement()));
            statement.clearParameters();
            statement.bindParameter(i_EventID);
            statement.bindParameter(i_TargetName);
            statement.bindParameter(i_TargetType);

            if (!i_txn.executeQuery(statement).next())
                throw new VdeEventNotExistsException();

            statement.close();
            statement = null;
            // Set only after the statement closed cleanly, so the error-54 path returns the
            // initial false.
            rValue = true;
        }
        catch (VdbSQLException ex)
        {
            // Error 54: the row is already locked, so report false
            if (ex.oracleError!=54)
                throw ex;
        }
        finally
        {
            Vdb.forceStatementClose(statement);
        }

        return rValue;
    }

    /**
     * Runs LockOneTargetState with the same binds and the same missing-row rule as
     * lockOneTargetInfo.
     */
    static void lockOneTargetState(int i_EventID
                                 , String i_TargetName
                                 , String i_TargetType
                                 , VdbTransactionSession i_txnSession
                                 , VdbReadWriteTransaction i_txn)
        throws VdeEventNotExistsException
               , VdbSQLException
               , VdbTransactionException
               , VdbLostConnectionException
    {
        VdbStatement        statement = null;

        try
        {
            statement = ((VdbSession)i_txnSession).
                                                 createStatement((((VdbSQLList)
                                                 VdeEventImpl.sqlList).
                                                 getSQLItem("LockOneTargetState").
                                                 getStatement()));
            statement.clearParameters();
            statement.bindParameter(i_EventID);
            statement.bindParameter(i_TargetName);
            statement.bindParameter(i_TargetType);

            if (!i_txn.executeQuery(statement).next())
                throw new VdeEventNotExistsException();

            statement.close();
            statement = null;
        }
        finally
        {
            Vdb.forceStatementClose(statement);
        }
    }

    public void moveEventOccurrencesToHistory(VxxOEMKey             i_key,
                                              int[]                 i_EventOccurrenceIDs)

        throws  VxxSecurityException,
                VdbSQLException,
                VdbLostConnectionException,
                VdeIncompleteMoveToHistoryException,
                VdeInternalException
    {
        VxxtTRACE.out("Entering VdeEventManagerImpl.moveEventOccurrencesToHistory");

        // The command does the work; updateOccurrenceForDelete uses the same command class with a
        // caller transaction.
        VdeMoveToHistoryCmd moveHistCmd = new VdeMoveToHistoryCmd(i_EventOccurrenceIDs,
                                                                   i_key,
                                                                   this);
        moveHistCmd.execute();

        VxxtTRACE.out("Leaving VdeEventManagerImpl.moveEventOccurrencesToHistory");
    }

    /**
     * Records that a host went down. The host is queued with flag "N" and an operation with
     * subtype "10" is submitted, both inside the caller's transaction; processOperation builds
     * VdeNodeUpDownOccurCmd for that subtype.
     */
    public void nodeDown(String                     i_HostName,
                         VdbTransactionSession      i_txnSession,
                         VdbReadWriteTransaction    i_txn)

        throws VddIllegalOperationException,
               VdbSQLException,
               VdbTransactionException,
               VdbLostConnectionException
    {
        //
        // Stuff onto queue
        //

        VdeNodeUpDownQueue.enqueue(i_HostName,
                                   "N",
                                   i_txnSession,
                                   i_txn);

        // Submit a node up/down occurrence operation

        VdiLocalOperation[] operations = new VdiLocalOperation[1];
        // Only the subtype and the host name carry information here; the ID 0 and the "DONT CARE"
        // strings fill the remaining fields.
        operations[0] = new VdiLocalOperation(0,
                                              "EVENT",
                                              "10",
                                              "DONT CARE",
                                              i_HostName,
                                              "DONT CARE");
        submitOperations(i_txnSession,
                         i_txn,
                         operations);
    }

    /**
     * Mirror of nodeDown: it queues the host with flag "Y" and submits the same subtype-"10"
     * operation.
     */
    public void nodeUp(String                     i_HostName,
                       VdbTransactionSession      i_txnSession,
                       VdbReadWriteTransaction    i_txn)

        throws VddIllegalOperationException,
               VdbSQLException,
               VdbTransactionException,
               VdbLostConnectionException
    {
        //
        // Stuff onto queue
        //

        VdeNodeUpDownQueue.enqueue(i_HostName,
                                   "Y",
                                   i_txnSession,
                                   i_txn);

        // Submit a node up/down occurrence operation

        VdiLocalOperation[] operations = new VdiLocalOperation[1];
        operations[0] = new VdiLocalOperation(0,
                                              "EVENT",
                                              "10",
                                              "DONT CARE",
                                              i_HostName,
                                              "DONT CARE");
        submitOperations(i_txnSession,
                         i_txn,
                         operations);
    }

    /**
     * Nothing is set up for new principals, and the call always reports success.
     */
    public boolean principalCreated(
                                    VdbTransactionSession   i_txnSession,
                                    VdbReadWriteTransaction i_txn,
                                    VxxOEMKey               i_key,
                                    String                  i_principal
                                   )

      throws VduPrincipalCreationException
    {
        return true;
    }

    /**
     * Removes the principal's thresholds within the caller's transaction and reports success;
     * database failures propagate, so the caller can roll back.
     */
    public boolean principalDeleted(
                                    VdbTransactionSession   i_txnSession
                                  , VdbReadWriteTransaction i_txn
                                  , VxxOEMKey               i_key
                                  , String                  i_principal
                                   )

      throws
        VdbSQLException,
        VdbLostConnectionException,
        VdbTransactionException
    {
        // Delete all thresholds belonging to the principal
        cleanupThresholdsOnPrincipalDelete(i_txnSession, i_txn, i_principal);

        return true;
    }

    /**
     * Runs ProcessEventHistoryRemoval with the app server's history delete size inside the
     * caller's transaction; processOperation calls it for subtype "12". It always returns true,
     * and database failures propagate.
     */
    private boolean processClearHistory(VdbTransactionSession  i_txnSession,
                                       VdbReadWriteTransaction i_txn)
       throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        VxxtTRACE.out("VDE: IN processClearHistory");
        VdbCallableStatement    statement = null;
        boolean                 rValue = true;
        int                     historyDeleteSize = myAppServer.getHistoryDeleteSize();

        try
        {
            statement = (VdbCallableStatement) ((VdbSession) i_txnSession).createCallableStatement
               (((VdbSQLList)VdeEventOccurrenceImpl.sqlList).
                getSQLItem("ProcessEventHistoryRemoval").getStatement());
            statement.bindParameter(historyDeleteSize);
            i_txn.executeQuery(statement);
            VxxtTRACE.out("VDE: OUT processClearHistory");
        }
        finally
        {
            Vdb.forceStatementClose(statement);
        }
        return rValue;
    }


    /**
        This is the entry point of all notifications from VDI base code.

        Notifications of type 5 and 6 are returned unchanged; all others are
        marked as event notifications and handled according to their subtype.
    */

    protected VdiAddressedNotification processNotification
        (
        VdbTransactionSession        i_txnSession,
        VdbReadWriteTransaction      i_txn,
        VdiAddressedNotification     i_Notification)
      throws
        VdiNotificationException,
        VdbSQLException,
        VdbLostConnectionException,
        VdbTransactionException
    {
        // Types 5 and 6 pass through untouched. Every other notification is retyped to 2 before
        // the subtype switch, so even forwarded ones leave with type 2.
        VdiAddressedNotification rValue = null;

        if (i_Notification.notification.notificationType == 5 ||
            i_Notification.notification.notificationType == 6)
        {
            // No processing required
            rValue = i_Notification;
        }
        else
        {
            i_Notification.notification.notificationType = 2;
            // We must process this

            switch(i_Notification.notification.subtype)
            {
                case 1:
                case 2:
                case 100:
                case 101:
                case 102:
                case 103:
                case 207:
                case 208:
                case 209:
                {
                    // Forward these unchanged
                    rValue = i_Notification;
                } break;
                // These subtypes go to VdeAgentNotificationCmd unless the notification is a
                // fabricated one: exactly four attributes, with the fourth named "event_test_id"
                // and valued "0", the shape updateOccurrenceForDelete builds.
                case 15:
                case 18:
                case 20:
                case 25:
                {
                    // If the event is a fabricated one, it should not be 
                    // processed by the event command
                    if(i_Notification.notification.attrs.length == 4 &&
                       i_Notification.notification.attrs[3].name.equals(
                           "event_test_id")&&
                       i_Notification.notification.attrs[3].value.equals("0"))
                    {
                        VxxtTRACE.out("VdeEventManagerImpl.processNotification " +
                            "bypassing processing of fabricated notification");

                        rValue = i_Notification;
                        break;
                    }

                    // Create the command to process from the notification
                    VdeAgentNotificationCmd    command = 
                            new VdeAgentNotificationCmd(i_txnSession, i_txn, 
                            i_Notification, this);

                    // Call the command
                    rValue = command.execute();
                } break;
                // These subtypes are handled by VdeUINotificationCmd, whose result replaces the
                // notification.
                case 104:
                case 204:
                case 205:
                case 206:
                case 210:
                {
                    // Create the command to process from the notification
                    VdeUINotificationCmd    command = 
                            new VdeUINotificationCmd(i_txnSession, i_txn,
                            i_Notification, this);

                    // Call the command
                    rValue = command.execute();
                } break;
                // Rewritten in place, so the caller's object also shows subtype 104 afterwards;
                // the UI command is not run for it.
                case 105:
                {
                    // forward this as subtype 104
                    i_Notification.notification.subtype = 104;
                    rValue = i_Notification;
                    break;
                }

                // Node up/down subtypes go to VdeNodeUpDownNotificationCmd.
                case 302:
                case 303:
                {
                    VdeNodeUpDownNotificationCmd cmd = 
                            new VdeNodeUpDownNotificationCmd(i_txnSession,
                                                             i_txn,
                                                             i_Notification,
                                                             this);
                    rValue = cmd.execute();
                    break;
                }

                // Just print a warning here and return no notification
                default:
                {
                    // Returning null means no notification is passed on for an unknown subtype.
                    VxxtTRACE.out("WARNING: processNotification() called "+
                        "with unknown subtype ("+
                        i_Notification.notification.subtype+")");
                    rValue = null;
                    break;
                }
            } // switch(i_Notification.notification.subtype)
        }

        return rValue;
    }

    /**
        This method is called by the local processCycle inherited from VdiManagerImpl
    
        This is a synchronous operation so it will be processed then returned.
    */

    protected boolean processOperation
        (
        VdbTransactionSession       i_txnSession,
        VdbReadWriteTransaction     i_txn,
        VdiOperation                i_Operation
        )
        throws
            VdbSQLException,
            VdbLostConnectionException,
            VdbTransactionException
    {
        // Routes a queued operation by its subtype string: "1" and "3" to registration, "2" to
        // deregistration, "5" to event removal, "9" to the node up/down check, "10" to node
        // up/down occurrences, "11" to the node up/down operation command and "12" to
        // processClearHistory. The handler's result is returned; an unknown subtype returns true
        // after a trace.
        VxxtTRACE.out("Entering VdeEventManager.processOperation()");

        boolean     rValue = true;
        String      subtype = i_Operation.getSubType();

        if (subtype.equals("1") ||
            subtype.equals("3"))
        {
            VdeRegisterEventTargetCmd   command = new VdeRegisterEventTargetCmd(i_txnSession,
                                                                                i_txn,
                                                                                i_Operation,
                                                                                this);
            rValue = command.execute();
        }
        else
            if (subtype.equals("2"))
            {
                VdeDeRegisterEventTargetCmd  command = new VdeDeRegisterEventTargetCmd(i_txnSession,
                                                                                       i_txn,
                                                                                       i_Operation,
                                                                                       this);
                rValue = command.execute();
            }
        else
            if (subtype.equals("5"))
            {
                VdeTryRemoveEventCmd        command = new VdeTryRemoveEventCmd(i_txnSession,
                                                                               i_txn,
                                                                               i_Operation,
                                                                               this);
                rValue = command.execute();
            }
        else 
            if (subtype.equals("9"))
            {
                VdeCheckNodeUpDownCmd command = new VdeCheckNodeUpDownCmd (i_txnSession,
                                                                           i_txn,
                                                                           i_Operation,
                                                                           this);
                rValue = command.execute();
            }
        else if(subtype.equals("10"))
            {
                VdeNodeUpDownOccurCmd command = new VdeNodeUpDownOccurCmd(i_txnSession,
                                                                          i_txn,
                                                                          i_Operation,
                                                                          this);
                rValue = command.execute();
            }
        else if(subtype.equals("11"))
            {
                VdeNodeUpDownOperationCmd command = 
                    new VdeNodeUpDownOperationCmd(i_txnSession,
                                                  i_txn,
                                                  i_Operation,
                                                  this);
                rValue = command.execute();
            }
        else if(subtype.equals("12"))
        {
                // Subtype "12" is handled here directly instead of through a command class.
                rValue = processClearHistory (i_txnSession, i_txn);
        }
        else
            VxxtTRACE.out("Leaving VdeEventManager.processOperation()");

        return rValue;
    }

    /**
     * Moves ownership of one event or library to i_Username in a single system transaction. An
     * event must exist, must have at least one flattened target, and must not clash with an event
     * of the same name, new owner and target type on those targets; a library must not clash with
     * a library of the same name and owner. Without a clash, the owner changes in this repository,
     * in VDI and in VDU, and then everything commits. Every failure is collected and reported in
     * one VduReassignmentException after the transaction ends.
     */
    public void reassignObject(VxxOEMKey        i_key,
                               VduOwnedObject   i_Object,
                               String           i_Username,
                               Locale           i_Locale)

        throws VduReassignmentException
    {
        VxxtTRACE.out("Entering VdeEventManagerImpl.reassignObject");
        VxxtTRACE.out("VDE: event ID is " + i_Object.strObjectData);

        // Get a transactional session since we are modifying objects.

        VdbTransactionSession    txnSession = sessionService.getSystemTransactionSession(false);
        VdbReadWriteTransaction  txn = null;
        // Built only after the finally block, so the transaction is already committed or rolled
        // back when it is thrown.
        VduReassignmentException exceptionToThrow = null;
        VdbStatement        statement = null;
        Vector              exceptions = new Vector();

        try
        {
            // Get an read-write transaction session
            txn = txnSession.startReadWriteTransaction();

            //
            //  See if object is event or library
            //
            boolean isDuplicate = false;
            // strObjectData holds the event ID used to look up the event and its targets.
            if (!i_Object.isLibrary)
            {
                //
                // Find the target type of the event
                //
                statement = ((VdbSession)txnSession).createStatement
                      (((VdbSQLList)VdeEventImpl.sqlList).
                       getSQLItem("GetEvent").getStatement());
                statement.clearParameters();
                statement.bindParameter(i_Object.strObjectData);

                VdbResultSet        rs = txn.executeQuery(statement);
                String              typeName = null;
                if (rs.next())
                  typeName = rs.getString(rs.findColumn("TARGET_TYPE"));
                else
                {
                  // This exception is thrown inside the try and caught by the handlers below,
                  // which turn it into a failure entry built from its toString.
                  VduReassignmentFailure    failure = new VduReassignmentFailure(
                      i_Object.strName, 
                      i_Object.strPrincipal, 
                      i_Object.strType, 
                      "Cannot obtain target type");
                  VduReassignmentFailure[]    failures = new VduReassignmentFailure[1];
                  failures[0] = failure;
                  throw new VduReassignmentException(failures);
                }

                statement.close();
                statement = null;

                //
                // See on which targets the event is present
                //
                statement = ((VdbSession)txnSession).createStatement
                      (((VdbSQLList)VdeEventImpl.sqlList).
                       getSQLItem("GetEventTargetInfo").getStatement());
                statement.clearParameters();
                statement.bindParameter(i_Object.strObjectData);
                // Time-zone handling for the target-info query uses column 8.
                setStmtTZL (statement, i_key, 8);
                rs = txn.executeQuery(statement);

                Vector              targetVec = new Vector();
                String              targetName = null;
                String              typeName2 = null;
                VdnTarget           target = null;

                while (rs.next())
                {
                  targetName= rs.getString(rs.findColumn("TARGET_NAME"));
                  typeName2 = rs.getString(rs.findColumn("TARGET_TYPE"));
                  target = new VdnTarget(targetName, typeName2);
                  targetVec.addElement(target);
                }

                statement.close();
                statement = null;

                //
                // Use that information to resolve groups to machines
                //
                VdnTarget[]         rTargets = null;
                VdnTarget[]         targets = new VdnTarget[targetVec.size()];
                targetVec.copyInto(targets);
                // Groups among the targets are resolved to concrete targets of the event's target
                // type.
                rTargets = getTargetService().flattenTargetList(i_key, targets, typeName);

                // If we have no targets the reassignment is over
                if (rTargets==null || rTargets.length==0)
                {
                  // Loaded with the bundle's default locale, not i_Locale.
                  MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd");

                  VduReassignmentFailure    failure = 
                      new VduReassignmentFailure(
                          i_Object.strName, 
                          i_Object.strPrincipal, 
                          i_Object.strType, messageBundle.getMessage("1003"
                      , true));
                  VduReassignmentFailure[]    failures = 
                      new VduReassignmentFailure[1];
                  failures[0] = failure;
                  throw new VduReassignmentException(failures);
                }

                //
                //  Create data structure to check for the existence
                //  of another event with same name; quotes in names are doubled
                //
                String      targetNamesList = "\'" + String.valueOf(rTargets[0].name).replace("'", "''") + "\'";

                // Example: targets "ab" and "o'k" produce the list 'ab', 'o''k'.
                for (int c = 1; c<rTargets.length; c++)
                {
                    targetNamesList += ", \'" + String.valueOf(rTargets[c].name).replace("'", "''") + "\'";
                }
                VdbParamList list = new VdbParamList();
                // The list is substituted into the SQL text rather than bound.
                list.addItem(targetNamesList, false);

                //
                // See if we already have an event with that name on this type
                //
                statement = ((VdbSession)txnSession).createStatement
                      (((VdbSQLList)VdeEventImpl.sqlList).
                       getSQLItem("CheckDuplicateEventName").doSubs(list));
                statement.bindParameter(i_Object.strName);
                statement.bindParameter(i_Username);
                statement.bindParameter(typeName);
                rs = txn.executeQuery(statement);

                // Any row means the new owner already has an event with that name for this type on
                // one of these targets.
                if (rs.next())
                  isDuplicate = true;

                statement.close();
                statement = null;

            }
            else
            {
                statement = ((VdbSession)txnSession).createStatement
                      (((VdbSQLList)VdeEventImpl.sqlList).
                       getSQLItem("CheckDuplicateEventLibraryName").
                       getStatement());
                statement.bindParameter(i_Object.strName);
                statement.bindParameter(i_Username);
                VdbResultSet        rs = txn.executeQuery(statement);
                if (rs.next())
                  isDuplicate = true;

                statement.close();
                statement = null;
            }

            // Conditions are OK if I'm not encountering a duplicate
            if (!isDuplicate)
            {
              // change the object owner in this repository
              statement = ((VdbSession)txnSession).createStatement
                 (((VdbSQLList)VdeEventImpl.sqlList).
                 getSQLItem("ReassignObject").getStatement());

              // Owner changes are applied in order, first the repository row, then VDI, then VDU,
              // all inside this transaction, so a failure in a later step leaves the earlier ones
              // to the rollback in the finally block.
              statement.clearParameters();
              statement.bindParameter(i_Username);
              statement.bindParameter(i_Object.strObjectData);
              txn.executeDML(statement);
              VxxtTRACE.out("Owner reassigned in VDE");
              statement.close();
              statement = null;

              //
              //  Change owner in VDI
              //
              VdiMasAgentObjectImpl.reassignOwner(txnSession, 
                                                  txn, 
                                                  new VduEMOID("EVENT",
                                                               i_Object.strPrincipal, 
                                                               i_Object.strObjectData), 
                                                  i_Username);
              VxxtTRACE.out("Owner reassigned in VDI");

              //
              //  Change owner in VDU
              //
              VdiMasObjectWithACLImpl.reassignOwner(
                  securityService, txnSession, txn, 
                  new VduEMOID("EVENT",
                               i_Object.strPrincipal, 
                               i_Object.strObjectData), 
                  i_Username);
              VxxtTRACE.out("Owner reassigned in VDU");
            }
            else
            {
              VxxtTRACE.out("Duplicate event/library exists");

              // log exception
              String    message = MessageBundle.getMessageBundle("Vd"
                  , i_Locale).getMessage("1507"
                  , false);
              // A duplicate is recorded as a failure with message 1507, yet the transaction still
              // goes on to commit, since nothing was changed.
              exceptions.addElement(new VduReassignmentFailure(i_Object.strName,
                i_Object.strPrincipal,
                i_Object.strType,
                message));

              statement.close();
              statement = null;
            }

            // Nulled after the commit so the rollback in the finally block does nothing.
            txn.executeCommit();
            txn = null;

        }
        catch ( VdbSQLException ex )
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            exceptions.addElement(new VduReassignmentFailure(i_Object.strName,
                                                             i_Object.strPrincipal,
                                                             i_Object.strType,
                                                             ex.toString()));
        }
        catch ( VdbTransactionException ex )
        {
            VxxtTRACE.out(ex.toString(), 16);

            exceptions.addElement(new VduReassignmentFailure(i_Object.strName,
                                                             i_Object.strPrincipal,
                                                             i_Object.strType,
                                                             ex.toString()));
        }
        catch ( VdbLostConnectionException ex )
        {
            VxxtTRACE.out(ex.toString(), 16);

            exceptions.addElement(new VduReassignmentFailure(i_Object.strName,
                                                             i_Object.strPrincipal,
                                                             i_Object.strType,
                                                             ex.toString()));
        }
        catch ( VduDuplicateOIDException ex )
        {
            VxxtTRACE.out(ex.toString());

            exceptions.addElement(new VduReassignmentFailure(i_Object.strName,
                                                             i_Object.strPrincipal,
                                                             i_Object.strType,
                                                             ex.toString()));
        }
        catch ( VduNoPrincipalException ex )
        {
            VxxtTRACE.out(ex.toString());

            exceptions.addElement(new VduReassignmentFailure(i_Object.strName,
                                                             i_Object.strPrincipal,
                                                             i_Object.strType,
                                                             ex.toString()));
        }
        catch ( VduNoOIDException ex )
        {
            VxxtTRACE.out(ex.toString());

            exceptions.addElement(new VduReassignmentFailure(i_Object.strName,
                                                             i_Object.strPrincipal,
                                                             i_Object.strType,
                                                             ex.toString()));
        }
        catch ( VduException ex )
        {
            VxxtTRACE.out(ex.reason);

            exceptions.addElement(new VduReassignmentFailure(i_Object.strName,
                                                             i_Object.strPrincipal,
                                                             i_Object.strType,
                                                             ex.toString()));
        }
        catch ( VdnException ex )
        {
            VxxtTRACE.out(ex.toString());

            exceptions.addElement(new VduReassignmentFailure(i_Object.strName,
                                                             i_Object.strPrincipal,
                                                             i_Object.strType,
                                                             ex.toString()));
        }
        catch ( VxxSecurityException ex )
        {
            VxxtTRACE.out(ex.toString());

            exceptions.addElement(new VduReassignmentFailure(i_Object.strName,
                                                             i_Object.strPrincipal,
                                                             i_Object.strType,
                                                             ex.toString()));
        }
        catch ( Exception ex )
        {
            ex.printStackTrace();

            exceptions.addElement(new VduReassignmentFailure(i_Object.strName,
                                                             i_Object.strPrincipal,
                                                             i_Object.strType,
                                                             ex.toString()));
        }
        finally
        {
            Vdb.forceStatementClose(statement);
            Vdb.forceTransactionRollback(txn);
            sessionService.releaseSession(txnSession);
        }

        // All collected failures travel in one exception, thrown only after the session has been
        // released.
        if (exceptions.size()>0)
        {
            VduReassignmentFailure[]    exceptionArray = new VduReassignmentFailure[exceptions.size()];
            exceptions.copyInto(exceptionArray);
            exceptionToThrow = new VduReassignmentException(exceptionArray);
        }

        VxxtTRACE.out("toThrow = null? "+(exceptionToThrow==null));
        VxxtTRACE.out("Leaving VdeEventManagerImpl.reassignObject");

        if (exceptionToThrow!=null)
            throw exceptionToThrow;
    }

    /**
        Client will call the release of a result set returned from any calls in this class
        when it does not need it anymore.

        This is to allow the server to get rid of them too.
    */

    public void releaseEventHistorySummary(VxxOEMKey                  i_key,
                                           VdbCachedResultSet         i_rSet)
    {
        // Delegates to the key-checked releaseResource; an invalid key leaves the set unreleased
        // without any error.
        releaseResource(i_key, i_rSet);
    }

    public void releaseEventLibraries(VxxOEMKey                   i_key,
                                      VdbCachedResultSet          i_rSet)
    {
        releaseResource(i_key, i_rSet);
    }

    public void releaseEventOccurrenceSummary(VxxOEMKey                   i_key,
                                              VdbCachedResultSet          i_rSet)
    {
        releaseResource(i_key, i_rSet);
    }

    public void releaseEventOccurrenceSummaryForConsole(
        VxxOEMKey           i_key,
        VdbCachedResultSet  i_rSet
        )
    {
        releaseResource(i_key, i_rSet);
    }


    public void releaseNormRegisteredEventSummary(VxxOEMKey                   i_key,
                                                  VdbCachedResultSet         i_rSet)
    {
        releaseResource(i_key, i_rSet);
    }

    /**
     * Releases without checking a key; the overload that takes a key validates it first.
     */
    public void releaseNotificationDetails(VdbCachedResultSet i_rSet)
    {
        // Session check not performed
        releaseResource(i_rSet);
    }

    public void releaseNotificationDetails(VxxOEMKey                  i_key,
                                           VdbCachedResultSet         i_rSet)
    {
        releaseResource(i_key, i_rSet);
    }

    public void releaseRegisteredEventSummary(VxxOEMKey                   i_key,
                                              VdbCachedResultSet         i_rSet)
    {
        releaseResource(i_key, i_rSet);
    }

    /**
     * Validates the key first; a failed validation or a lost connection is swallowed, and the set
     * is then not released.
     */
    private void releaseResource(VxxOEMKey             i_key,
                                 VdbCachedResultSet    i_rSet)
    {
        try
        {
            sessionService.validateSessionKey(i_key);

            releaseResource(i_rSet);
        }
        catch (VxxInvalidOEMKeyException ex)
        {
            // ignored
        }
        catch (VdbLostConnectionException ex)
        {
            // ignored
        }
    }

    /**
     * Package-level pass-through to sessionService.releaseSession.
     */
    void releaseSession(VdbAutoCommitSession    i_Session)
    {
        sessionService.releaseSession(i_Session);
    }

    public void removeActiveEvents(VxxOEMKey                 i_key,
                                   VdiObjectInstID[]         i_EventNamesToRemove)
        throws VxxSecurityException,
               VdbSQLException,
               VdbLostConnectionException,
               VdeIncompleteRemovalException,
               VdeInternalException,
               VdeOccurrenceExistsException
    {
        VxxtTRACE.out("Entering VdeEventManagerImpl.removeActiveEvents");

        // Non-forced removal: unlike forceRemoveActiveEvents, VdeOccurrenceExistsException reaches
        // the caller.
        VdeRemoveActiveEventsCmd removeEventCmd = new VdeRemoveActiveEventsCmd(i_EventNamesToRemove,
                                                                                i_key,
                                                                                m_domain,
                                                                                this,
                                                                                false);
        removeEventCmd.execute();

        VxxtTRACE.out("Leaving VdeEventManagerImpl.removeActiveEvents");
    }

    public void removeActiveEventsAgainstAllTargets(VxxOEMKey  i_key,
                                                    java.lang.String[] i_EventNamesToRemove)
        throws
            VxxSecurityException,
            VdbSQLException,
            VdbLostConnectionException,
            VdeIncompleteRemovalException,
            VdeInternalException,
            VdeOccurrenceExistsException
    {
        VxxtTRACE.out("VdeEventManagerImpl.removeActiveEventsAgainstAllTargets: IN for session id: "
                    + i_key.sessionId
                    + ", user name: "
                    + i_key.username);

        // Non-forced: the occurrence-exists exception is declared and propagates unchanged.
        VdeRemActEvtAgainstAllTargetsCmd remActEvtAgainstAllTargetsCmd = 
            new VdeRemActEvtAgainstAllTargetsCmd(i_EventNamesToRemove,
                                                 i_key,
                                                 m_domain,
                                                 this,
                                                 false);
        remActEvtAgainstAllTargetsCmd.execute();

        VxxtTRACE.out("VdeEventManagerImpl.removeActiveEventsAgainstAllTargets: OUT for session id: "
                    + i_key.sessionId
                    + ", user name: "
                    + i_key.username);
    }
    
    /**
     * Removes the caller's chart threshold for a metric. getThresholdIDAssoc, with an empty
     * substitution, is run for state 32 and the caller, and the first row supplies threshold ID,
     * event ID and state type. State 32 deletes the threshold row itself. State 64 force-removes
     * the event from the metric's target when the caller has FULL on the event, then drops only
     * the caller's association. No row leaves the state at 1, so nothing is removed. The method
     * returns true whenever it completes.
     */
    public boolean removeChartThreshold( VxxOEMKey        i_key,
                                         VdeDiagMetric    i_metric)

        throws VxxSecurityException,
               VdbSQLException,
               VdbLostConnectionException,
               VdbTransactionException,
               VdeInternalException
    {
        VdbAutoCommitSession txn = null;
        VdbStatement        statement = null;
        VdbParamList        subs = new VdbParamList();

        try
        {
            txn = sessionService.getAutoCommitSession();

            VdbSQLItem      sqlItem = ((VdbSQLList)
                            VdeEventImpl.sqlList).
                            getSQLItem("getThresholdIDAssoc");

            // Get the current principal ones
            subs.addItem("");
            statement = ((VdbSession)txn).
                            createStatement(sqlItem.doSubs(subs));
            statement.clearParameters();
            statement.bindParameter(i_metric.strMetricID);
            // The state is bound as a short here, while setThreshold binds the same position as a
            // decimal string.
            statement.bindParameter((short) 32);
            statement.bindParameter(i_metric.strDataSource);
            statement.bindParameter(i_metric.strTarget);
            statement.bindParameter(i_metric.strTargetType);
            statement.bindParameter(i_key.username.toLowerCase());

            VdbResultSet        rs = txn.executeQuery(statement);
            int thresholdID = 0;
            int eventID = 0;
            int stateType = 1;

            if ( rs.next() )
            {
                thresholdID = rs.getInt(1);
                eventID = rs.getInt(2);
                stateType = rs.getInt(3);
            }

            // Closed here so the same variable can hold the owner query; the finally block closes
            // that one.
            Vdb.forceStatementClose(statement);

            if ( stateType == 32 )
            {
                removeThreshold(i_key, thresholdID, false);
            }
            else if ( stateType == 64 )
            {
                // Get the event owner first
                statement = ((VdbSession)txn).
                                createStatement(
                                    "select OWNER from SMP_VDE_EVENT where ID = ?");
                statement.clearParameters();
                statement.bindParameter(eventID);
                VdbResultSet        rs1 = txn.executeQuery(statement);
                if (rs1.next())
                {
                    String      eventOwner = rs1.getString(1);

                    VduEMOID    options = new VduEMOID("EVENT", 
                                                       eventOwner, 
                                                       (new Integer(eventID)).toString());
                    if ( isAuthorized(i_key, options, "FULL") )
                    {
                        // Create an Instance ID
                        VdnTarget   target = new VdnTarget(i_metric.strTarget,
                                                           i_metric.strTargetType);
                        VdiObjectInstID[] instID = new VdiObjectInstID[1];
                        instID[0] = new VdiObjectInstID(options.getName(), eventOwner, target);
                        // If the forced removal throws VdeIncompleteRemovalException, the
                        // association removal below is skipped; the exception is only traced, and
                        // the method still returns true.
                        forceRemoveActiveEvents(i_key, instID);
                    }
                }
                removeThreshold(i_key, thresholdID, true);
            }
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            throw new RuntimeException("Unable to get an AutoCommitSession - "
                                       +ex.reason);
        }
        catch (VdeIncompleteRemovalException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();
        }
        finally
        {
            Vdb.forceStatementClose(statement);
            sessionService.releaseSession(txn);
        }

        return true;
    }
    
    /**
        removeEventLibraries will remove event libraries from the repository.
    */

    public void removeEventLibraries( VxxOEMKey                   i_key,
                                      VdiObjectID[]               i_EventIDs )

        throws
            VxxSecurityException,
            VdbSQLException,
                VdbLostConnectionException,
                VdeIncompleteRemovalException,
                VdeInternalException
    {
        VxxtTRACE.out("Entering VdeEventManagerImpl.removeEventLibraries");

        // The bulk command does all the work, and its exceptions propagate unchanged.
        VdeRemoveLibrariesInBulkCmd removeLibsCmd = 
            new VdeRemoveLibrariesInBulkCmd(i_EventIDs, i_key, this);
       removeLibsCmd.execute();

        VxxtTRACE.out("Leaving VdeEventManagerImpl.removeEventLibraries");
    }


    /**
     * Removes the caller's associations to state-64 thresholds of a metric, before setThreshold
     * writes a new one. When the metric has a specific data source, '*' rows are kept and only
     * exact-data-source rows are removed; when its data source is '*', every row found is removed.
     * Example: metric "db1" with rows for "db1" and '*' loses only the "db1" association.
     */
    private void removeEventThresholdAssociation
        ( VxxOEMKey                  i_key
        , VdeDiagMetric              i_Metric
        , VdbAutoCommitSession       i_session
        )
      throws
        VxxSecurityException,
        VdbSQLException,
        VdbLostConnectionException,
        VdbTransactionException,
        VdeInternalException
    {
        VdbStatement        statement = null;

        StringBuffer        sqlBuff = new StringBuffer
            ("select t.ID, t.DataSource "+
             "from SMP_VDE_METRIC_THRESHOLDS t, SMP_VDE_EVENT e "+
             "where t.Metric_ID = ? and t.Event_ID = e.ID "+
             "and t.State = "+64+" ");

        try
        {
            // The key is passed, so only the caller's associations are read.
            statement = addMetricParamsAndBind (i_key, sqlBuff, i_Metric, i_session);
            VdbResultSet        rs = i_session.executeQuery(statement);

            while (rs.next())
            {
                // Evaluate thresholds
                int thresholdID = rs.getInt(rs.findColumn("ID"));
                String              settingLevel = rs.getString(rs.findColumn("DATASOURCE"));

                if(i_Metric.strDataSource.compareTo("*") != 0)
                  if(settingLevel.compareTo("*") == 0)
                    continue;

                removeThreshold(i_key, thresholdID, true);

            }   // while (rs.next())
        }
        finally
        {
            Vdb.forceStatementClose(statement);
        }
    }

    /**
        Given a threshold's ID, delete the threshold row, or, if i_cascadeTxn is set,
        only the current principal's association to it.
    */

    private boolean removeThreshold
        ( VxxOEMKey                  i_key
        , int                        i_ThresholdID
        , boolean                    i_cascadeTxn
        )
      throws
        VxxSecurityException,
        VdbSQLException,
        VdbLostConnectionException,
        VdbTransactionException,
        VdeInternalException
    {
        // Uses its own auto-commit session rather than any transaction of the caller. SQL errors
        // propagate, a lost connection becomes a RuntimeException, and the method returns true
        // whenever it completes.
        VdbAutoCommitSession txn = null;
        VdbStatement        statement = null;

        try
        {
            txn = sessionService.getAutoCommitSession();

            // false deletes the threshold row for everyone; true deletes only the caller's
            // association row with this ID, matching the principal by lower-cased name.
            if ( !i_cascadeTxn )
            {
                statement = ((VdbSession)txn).
                                    createStatement("delete from "+
                                                    "SMP_VDE_METRIC_THRESHOLDS "+
                                                    "where ID = ? ");
                statement.clearParameters();
                statement.bindParameter(i_ThresholdID);
                txn.executeQuery(statement);
            }
            else
            {
                statement = ((VdbSession)txn).
                                    createStatement("delete from "+
                                                    "SMP_VDE_THRESHOLD_ASSOC "+
                                                    "where ID = ? and PRINCIPAL_ID = "+
                                                    "(select PRINCIPAL_ID from SMP_VDU_PRINCIPALS_TABLE "+
                                                    "where lower(PRINCIPAL_NAME) = ?)");
                statement.clearParameters();
                statement.bindParameter(i_ThresholdID);
                statement.bindParameter(i_key.username.toLowerCase());
                txn.executeQuery(statement);
            }
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            throw new RuntimeException("Unable to get an AutoCommitSession - "
                                       +ex.reason);
        }
        finally
        {
            Vdb.forceStatementClose(statement);
            sessionService.releaseSession(txn);
        }

        return true;
    }

    /**
        This method gets called when a target is removed from the repository.  The
        thresholds designated for this target, and for a node also those of the
        targets located on it, are deleted from the threshold repository.
    */

    private void removeThresholdsForTarget(Locale                   i_locale,
                                           VdbTransactionSession    i_txnSession,
                                           VdbReadWriteTransaction  i_txn,
                                           VdnTarget                i_target)
        throws VdnTargetRemovalException
    {
        VxxtTRACE.out("VDE: IN removeThresholdsForTarget");
        VdbStatement        statement = null;
        VdbStatement        deleteStatement = null;

        try
        {
            // The target itself always comes first; for a node, every target at its location is
            // added after it.
            Vector      allTargs = new Vector();
            allTargs.addElement(i_target);

            // If it is a machine target then find all dependent and tack on 
            // to allTargs vector
            if ( "oracle_sysman_node".equalsIgnoreCase(i_target.type) )
            {
                // The location lookup is made on behalf of the first superuser returned by the
                // security service.
                String[]    supers = getSecurityService().getAllSuperusers();
                VdnTarget[] dependTargs = 
                    getTargetNaming().getTargetsAtLocation
                        (supers[0], "null", i_target, true);
                for ( int i = 0 ; i<dependTargs.length ; i++ )
                    allTargs.addElement(dependTargs[i]);
            }

            Enumeration e = allTargs.elements();
            while (e.hasMoreElements())
            {
                VdnTarget        nextTarget = (VdnTarget)e.nextElement();
                // One delete is issued per target, each inside the caller's transaction.
                deleteStatement = ((VdbSession)i_txnSession).createStatement(((VdbSQLList)VdeEventImpl.sqlList)
                                                                                               .getSQLItem("deleteThresholdsOnTargetRemove")
                                                                                               .getStatement());
                deleteStatement.bindParameter(nextTarget.name);
                deleteStatement.bindParameter(nextTarget.type);
    
                i_txn.executeDML(deleteStatement);
    
                deleteStatement.close();
                deleteStatement = null;

                VxxtTRACE.out("VDE: Removed threshold data for target "+nextTarget.name);
            }
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            // As in the other target-removal helpers, each failure type becomes a one-reason
            // VdnTargetRemovalException.
            VdnTargetRemovalExceptionReason[]   reasons = new VdnTargetRemovalExceptionReason[1];

            reasons[0] = new VdnTargetRemovalExceptionReason(ex.reason,
                                                             null,
                                                             null,
                                                             null);
            throw new VdnTargetRemovalException(reasons);
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            VdnTargetRemovalExceptionReason[]   reasons = new VdnTargetRemovalExceptionReason[1];

            reasons[0] = new VdnTargetRemovalExceptionReason(ex.reason,
                                                             null,
                                                             null,
                                                             null);
            throw new VdnTargetRemovalException(reasons);
        }
        catch (VdbTransactionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            VdnTargetRemovalExceptionReason[]   reasons = new VdnTargetRemovalExceptionReason[1];

            reasons[0] = new VdnTargetRemovalExceptionReason(ex.reason,
                                                             null,
                                                             null,
                                                             null);
            throw new VdnTargetRemovalException(reasons);
        }
        catch (VdnException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            VdnTargetRemovalExceptionReason[]   reasons = new VdnTargetRemovalExceptionReason[1];

            reasons[0] = new VdnTargetRemovalExceptionReason(ex.reason,
                                                             null,
                                                             null,
                                                             null);
            throw new VdnTargetRemovalException(reasons);
        }
        catch (VduException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            VdnTargetRemovalExceptionReason[]   reasons = new VdnTargetRemovalExceptionReason[1];

            reasons[0] = new VdnTargetRemovalExceptionReason(ex.reason,
                                                             null,
                                                             null,
                                                             null);
            throw new VdnTargetRemovalException(reasons);
        }
        catch (VduNoOIDException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            VdnTargetRemovalExceptionReason[]   reasons = new VdnTargetRemovalExceptionReason[1];

            reasons[0] = new VdnTargetRemovalExceptionReason(ex.reason,
                                                             null,
                                                             null,
                                                             null);
            throw new VdnTargetRemovalException(reasons);
        }
        catch (VduNoPrincipalException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            VdnTargetRemovalExceptionReason[]   reasons = new VdnTargetRemovalExceptionReason[1];

            reasons[0] = new VdnTargetRemovalExceptionReason(ex.reason,
                                                             null,
                                                             null,
                                                             null);
            throw new VdnTargetRemovalException(reasons);
        }
        finally
        {
            if (statement!=null)
                Vdb.forceStatementClose(statement);
            if (deleteStatement!=null)
                Vdb.forceStatementClose(deleteStatement);
        }
        VxxtTRACE.out("VDE: OUT removeThresholdsForTarget");
    }

    /**
        Revokes the given emoid's access to all event objects it can view, modify or
        fully control.
    */

    public void revokeAccessToAllEventObjects
      (VdbTransactionSession       i_txnSession
       , VdbReadWriteTransaction    i_txn
       , VduEMOID                   i_emoid
       ) throws
         VdbSQLException,
         VdbLostConnectionException,
         VdbTransactionException,
         VduException
    {
        try
        {
            // Any access level counts: objects the principal can view, modify or fully control are
            // all collected and revoked in the caller's transaction.
            String[] permissions = new String[] { "VIEW", 
                                                  "MODIFY", 
                                                  "FULL" };
            VduEMOID[]  objects  = getSecurityService()
                .getAccessibleObjects(i_emoid, "EVENT", permissions, 
                                      Locale.getDefault());
            // A principal unknown to the security service is ignored by the catch below, and
            // nothing is revoked.
            VdiMasAgentObjectImpl.revokeAccess(myAppServer, 
                                               i_txnSession, 
                                               i_txn, 
                                               i_emoid, 
                                               objects);
        }
        catch (VduNoPrincipalException ex)
        {
            // Do nothing
        }
    }

    public void setThreshold
        ( VxxOEMKey                  i_key
        , VdeDiagMetric              i_Metric
        )
      throws
        VxxSecurityException,
        VdbSQLException,
        VdbLostConnectionException,
        VdbTransactionException,
        VdeInternalException
    {
        // Only the first threshold of the metric is stored, without forcing an association; the
        // metric must carry at least one threshold.
        setThreshold(i_key, i_Metric, i_Metric.thresholds[0], false);
    }

    /**
        Set the threshold for the given Event Test ID on the given Target instance.
    */

    private void setThreshold
        ( VxxOEMKey                  i_key
        , VdeDiagMetric              i_Metric
        , VdeDiagThreshold           i_Threshold
        , boolean                    i_Associate
        )
      throws
        VxxSecurityException,
        VdbSQLException,
        VdbLostConnectionException,
        VdbTransactionException,
        VdeInternalException
    {
        // Stores a threshold for the caller in its own system transaction. A '*' threshold first
        // drops the caller's existing state-64 '*' association, and the stored state has flags 2,
        // 4 and 8 cleared. The row is then found or created: the caller's existing row is updated;
        // for state 64, a row of the same event and test from any principal is reused, preferring
        // a specific data source over '*'; otherwise a new row is inserted. Finally, the caller's
        // association is written when requested, when a row was reused, or for state 32.
        VdbTransactionSession   txnSession = null;
        VdbReadWriteTransaction txn = null;
        VdbStatement        statement = null;
        String              sql = null;
        int                 thresholdID = INVALID_THRESHOLD_ASSOC;
        int                 stateType = 1;
        // Copy of the incoming state; the derived flags are stripped from it below before it is
        // written.
        int                 newState = i_Threshold.nState;

        try
        {
            txnSession = sessionService.getSystemTransactionSession(false);
            txn = txnSession.startReadWriteTransaction();

            // Bit 8 means a '*' data source, so the caller's current state-64 association on '*'
            // is removed before the new one is stored.
            if ( (i_Threshold.nState & 8) != 0 )
            {
                VdbParamList subs2 = new VdbParamList();
                VdbSQLItem      sqlItem = ((VdbSQLList)
                                VdeEventImpl.sqlList).
                                getSQLItem("getThresholdIDAssoc");

                // Get rid of settings defaults if they exist
                stateType = 64;
                subs2.addItem("");
                sql = sqlItem.doSubs(subs2);
                statement = ((VdbSession)txnSession)
                                                                     .createStatement(sql);
    
                statement.clearParameters();
                statement.bindParameter(i_Metric.strMetricID);
                statement.bindParameter(Integer.toString(stateType));
                statement.bindParameter("*");
                statement.bindParameter(i_Metric.strTarget);
                statement.bindParameter(i_Metric.strTargetType);
                statement.bindParameter(i_key.username.toLowerCase());
    
                VdbResultSet        rs = txn.executeQuery(statement);

                if ( rs.next() )
                    // Remove existing principal threshold
                    removeThreshold(i_key, rs.getInt(
                                        rs.findColumn("ID")), true);
                statement.close();
                statement = null;
            }

            // Flags 2, 4 and 8 are recomputed by every reader, so they are not stored. Example:
            // 64|2|4|8 = 78 is stored as 64.
            newState &= ~8;
            newState &= ~2;
            newState &= ~4;

            VdbSQLItem      sqlItem = ((VdbSQLList)VdeEventImpl.sqlList).
                         getSQLItem("getThresholdIDAssoc");
            VdbParamList    subs2 = new VdbParamList();
            // Bit 0x20 selects state 32 with no extra clause; bit 0x40, below, selects state 64
            // and adds the event and test filters.
            if ( (i_Threshold.nState & 0x20) != 0 )
            {
                stateType = 32;
                subs2.addItem("");
                sql = sqlItem.doSubs(subs2);
            }

            if ( (i_Threshold.nState & 0x40) != 0 )
            {
                stateType = 64;
                subs2.addItem("and e.Event_ID = ? and e.Test_ID = ? ");
                sql = sqlItem.doSubs(subs2);
            }

            statement = ((VdbSession)txnSession)
                                                    .createStatement(sql);

            statement.clearParameters();
            statement.bindParameter(i_Metric.strMetricID);
            statement.bindParameter(Integer.toString(stateType));
            statement.bindParameter(i_Metric.strDataSource);
            statement.bindParameter(i_Metric.strTarget);
            statement.bindParameter(i_Metric.strTargetType);
            statement.bindParameter(i_key.username.toLowerCase());
            
            // Extra binds for the event and test clause added for state 64.
            if ( stateType == 64 )
            {
                statement.bindParameter(i_Threshold.nEventID);
                statement.bindParameter(i_Threshold.nEventTestID);
            }

            VdbResultSet        rs = txn.executeQuery(statement);

            if ( rs.next() )    // There is already an entry for the current principal
                thresholdID = rs.getInt(rs.findColumn("ID"));
            else
                thresholdID = INVALID_THRESHOLD_ASSOC;

            statement.close();
            statement = null;

            // The caller's existing row is updated in place and committed, and no association is
            // written on this path.
            if ( thresholdID > 0 )
            {
                // Just update the value and get out'a there
                statement = ((VdbSession)txnSession)
                                            .createStatement(((VdbSQLList)VdeEventImpl.sqlList)
                                                                           .getSQLItem("UpdateDiagThreshold").getStatement());
                statement.clearParameters();
                statement.bindParameter(i_Threshold.nWarning);
                statement.bindParameter(i_Threshold.nAlert);
                statement.bindParameter(i_Threshold.nOperator);
                statement.bindParameter(newState);
                statement.bindParameter(i_Threshold.nEventID);
                statement.bindParameter(i_Threshold.nEventTestID);
                statement.bindParameter(thresholdID);

                txn.executeDML(statement);
                statement.close();
                statement = null;
                // Committed and nulled, so the rollback in the finally block does nothing.
                txn.executeCommit();
                txn = null;
            }
            else
            {
                // State 64 only: look for the same event threshold held by any principal.
                if ( stateType == 64 )
                {
                    // See if there is already the same event threshold
                    statement = ((VdbSession)txnSession)
                                                .createStatement(((VdbSQLList)VdeEventImpl.sqlList)
                                                                               .getSQLItem("getThresholdID").getStatement());
                    statement.clearParameters();
                    statement.bindParameter(i_Metric.strMetricID);
                    statement.bindParameter(Integer.toString(stateType));
                    statement.bindParameter(i_Metric.strDataSource);
                    statement.bindParameter(i_Metric.strTarget);
                    statement.bindParameter(i_Metric.strTargetType);
                    statement.bindParameter(Integer.toString(i_Threshold.nEventID));
                    statement.bindParameter(Integer.toString(i_Threshold.nEventTestID));

                    rs = txn.executeQuery(statement);
                    int     tempID = INVALID_THRESHOLD_ASSOC;
                    thresholdID = INVALID_THRESHOLD_ASSOC;
                    // Example: rows (ID 5, '*') and (ID 9, "db1") leave thresholdID at 9; with
                    // only (ID 5, '*') it is 5.
                    while ( rs.next() )
                    {
                        String  dataSource = rs.getString(rs.findColumn("DATASOURCE"));
                        if(dataSource.compareTo("*") == 0)
                            thresholdID = rs.getInt(rs.findColumn("ID"));
                        else
                            tempID = rs.getInt(rs.findColumn("ID"));
                    }
                    if ( tempID != INVALID_THRESHOLD_ASSOC )
                        thresholdID = tempID;
                    statement.close();
                    statement = null;
                    if ( thresholdID > 0 )
                    {
                        // Just update the value and get out'a there
                        statement = ((VdbSession)txnSession)
                                                    .createStatement(((VdbSQLList)VdeEventImpl.sqlList)
                                                                                   .getSQLItem("UpdateDiagThreshold").getStatement());
                        statement.clearParameters();
                        statement.bindParameter(i_Threshold.nWarning);
                        statement.bindParameter(i_Threshold.nAlert);
                        statement.bindParameter(i_Threshold.nOperator);
                        statement.bindParameter(newState);
                        statement.bindParameter(i_Threshold.nEventID);
                        statement.bindParameter(i_Threshold.nEventTestID);
                        statement.bindParameter(thresholdID);

                        txn.executeDML(statement);
                        statement.close();
                        statement = null;

                        // Reusing another principal's row forces the caller's association to be
                        // written below.
                        i_Associate = true;
                    }

                }
                // Still -1 means there is no row to reuse, so a new one is inserted under an ID
                // from getNewThresholdID.
                if ( thresholdID < 0 )
                {
                    // Insert a new record with the unique ID
                    // First get the unique ID
                    statement = ((VdbSession)txnSession).
                                            createStatement(((VdbSQLList)VdeEventImpl.sqlList).
                                                                           getSQLItem("getNewThresholdID").getStatement());
                    rs = txn.executeQuery(statement);
    
                    if (rs.next())
                        thresholdID = rs.getInt(rs.findColumn("NEXTVAL"));
    
                    statement.close();
                    statement = null;
    
                    // Set the new Threshold in the table
                    statement = ((VdbSession)txnSession).
                                            createStatement(((VdbSQLList)VdeEventImpl.sqlList)
                                                                           .getSQLItem("InsertDiagThreshold").getStatement());
                    statement.clearParameters();
                    statement.bindParameter(thresholdID);
                    statement.bindParameter(i_Metric.strMetricID);
                    statement.bindParameter(i_Metric.strTarget);
                    statement.bindParameter(i_Metric.strTargetType);
                    statement.bindParameter(i_Metric.strDataSource);
                    statement.bindParameter(i_Threshold.nWarning);
                    statement.bindParameter(i_Threshold.nAlert);
                    statement.bindParameter(i_Threshold.nOperator);
                    statement.bindParameter(stateType);
                    statement.bindParameter(i_Threshold.nEventID);
                    statement.bindParameter(i_Threshold.nEventTestID);
    
                    txn.executeDML(statement);
                    statement.close();
                    statement = null;

                    // A new state-64 row is associated at once only when the caller owns the
                    // event. For state 32 the commit waits for the association insert below, so
                    // both commit together; all other cases commit now.
                    if (stateType == 64 &&
                        i_key.username.equalsIgnoreCase(i_Threshold.strEventOwner))
                      i_Associate = true;
                    else
                        if ( stateType != 32 )
                        {
                            txn.executeCommit();
                            txn = null;
                        }
                }
                else
                    i_Associate = true;

                // State-32 rows always get an association.
                if ( i_Associate || stateType == 32 )
                {
                    // Before the new association is written, conflicting state-64 associations of
                    // the caller are removed through a separate auto-commit session obtained here.
                    if ( stateType == 64 )
                        // See if it is fine to remove the event threshold associations
                        removeEventThresholdAssociation(i_key, i_Metric, sessionService.getAutoCommitSession());

                    // Get the current principal ID
                    int principalID = getSecurityService().getPrincipalID(i_key);

                    // Insert relation into table
                    statement = ((VdbSession)txnSession)
                                                .createStatement(((VdbSQLList)VdeEventImpl.sqlList)
                                                                               .getSQLItem("insertThresholdAssoc").getStatement());
                    // Binds threshold ID, principal ID and state type, then commits the whole
                    // transaction.
                    statement.clearParameters();
                    statement.bindParameter(thresholdID);
                    statement.bindParameter(principalID);
                    statement.bindParameter(stateType);

                    txn.executeDML(statement);
                    statement.close();
                    statement = null;
                    txn.executeCommit();
                    txn = null;
                }
            }
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            throw ex;
        }
        catch (VdbTransactionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            throw ex;
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            // A lost connection, including one while obtaining the extra session, surfaces as a
            // RuntimeException.
            throw new RuntimeException("Unable to get an AutoCommitSession - "
                                       +ex.reason);
        }
        catch (VduException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            // Security-service failures, such as the principal-ID lookup, become
            // RuntimeExceptions.
            throw new RuntimeException("Unable to get Principal ID - "
                                       +ex.reason);
        }
        finally
        {
            Vdb.forceStatementClose(statement);
            // Rolls back anything left uncommitted; txn is null after every commit above, so
            // committed work is untouched.
            Vdb.forceTransactionRollback(txn);
            sessionService.releaseSession(txnSession);
        }
    }

    /**
        Updates the threshold state of the given metric.
    */

    public void setThresholdStateMetric (int i_metricID, 
                                         short i_thrState) 
      throws VdbSQLException, VdbTransactionException
    {
        // Writes the new threshold state of a metric in its own transaction; the binds are the
        // state first, then the metric ID. A lost connection becomes a RuntimeException.
        VdbTransactionSession   txnSession = null;
        VdbReadWriteTransaction txn = null;
        VdbStatement        statement = null;

        try
        {
            txnSession = sessionService.getSystemTransactionSession(false);
            txn = txnSession.startReadWriteTransaction();
            statement = ((VdbSession)txnSession)
                                        .createStatement(((VdbSQLList)VdeEventImpl.sqlList)
                                                                       .getSQLItem("UpdateThresholdStateMetric").getStatement());
            statement.clearParameters();
            statement.bindParameter(i_thrState);
            statement.bindParameter(i_metricID);

            txn.executeDML(statement);
            txn.executeCommit();
            statement.close();
            statement = null;
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            throw ex;
        }
        catch (VdbTransactionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            throw ex;
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();

            throw new RuntimeException("Unable to get an AutoCommitSession - "
                                       +ex.reason);
        }
        finally
        {
            Vdb.forceStatementClose(statement);
            Vdb.forceTransactionRollback(txn);
            sessionService.releaseSession(txnSession);
        }
    }

    /**
     * Base startup must succeed. Then this manager registers under "vde" with the security service
     * for principal-status changes and with the target service for target removals, interfaces
     * this class implements through principalCreated, principalDeleted and targetRemoved.
     */
    public boolean startService()

        throws VxaStartupException
    {
        if (super.startService()==false)
        {
            return false;
        }

        securityService.addPrincipalStatusListener("vde");
        targetService.addTargetRemovedListener("vde");

        return true;
    }

    public boolean status(Locale                    i_locale,
                          VxaServiceStatusSeqHolder io_status)
    {
        // Nothing to put here
        io_status.value = new VxaServiceStatus[0];
        // No status entries are reported; the holder always receives an empty array.
        return true;
    }

    /**
     * Shutdown runs in this order: base shutdown, occurrence-server deregistration when one was
     * created, latch destruction, then ORB deregistration of the exported name when exportServices
     * succeeded. A name the ORB no longer knows is ignored.
     */
    public void stopService()
    {
        super.stopService();
        if (occurrenceServer!=null)
            ((VxxoORB)VxaAppServer.ORB()).deregister(occurrenceServer);
        nodeUpDownOccurLatch.destroy();
        try
        {
            if ((m_mngrName != null) &&
                (m_tieObj   != null))
            {
                VxaAppServer.ORB ().deregister (m_mngrName, m_tieObj);
            }
        }
        catch (VxxoNameNotFoundException ex)
        {
            // give up on deregistration
        }
    }

    /**
        VdnTargetRemovedInterface implementation.
        Force-removes the events on the target, or refuses the removal while active
        events exist on it, then removes the target's thresholds.
    */

    public void targetRemoved(Locale                     i_locale,
                              VdbTransactionSession      i_txnSession,
                              VdbReadWriteTransaction    i_txn,
                              VdnTarget                  i_target,
                              boolean                    i_Force,
                              Vector                     i_targetsToNotify)

        throws VdnTargetRemovalException
    {
        // A forced removal deregisters every event on the target; otherwise any active event
        // vetoes the removal by throwing. Thresholds are deleted only when that first step did not
        // throw, and all of it runs in the caller's transaction.
        if (i_Force)
            forceRemoveEventsOnNode(i_locale, i_txnSession, i_txn, i_target, i_targetsToNotify);
        else
            checkForActiveEventsOnTarget(i_locale, i_txnSession, i_txn, i_target);

        removeThresholdsForTarget(i_locale, i_txnSession, i_txn, i_target);
    }

    /**
        Removes the details of the given tests from an event occurrence, recomputes
        its severity, notifies and logs the change, and moves the occurrence to
        history once it is clear.
    */

    public void updateOccurrenceForDelete
      (
       VdbTransactionSession      i_txnSession
      ,VdbReadWriteTransaction    i_txn
      ,Vector                     i_testIDVect
      ,String                     i_eventName
      ,String                     i_targetName
      ,String                     i_targetType
      ,String                     i_owner
      ,int                        i_eventID
      ,int                        i_occurID
      ,int                        i_operationType
      , int                       i_severity
      ,boolean                    i_agentNotify
      )
    throws
      VdbSQLException,
      VdbLostConnectionException,
      VdbTransactionException
    {
        VdbStatement        statement = null;
        String              testResultsMsg = new String("");
        String              testResultsStr = new String("");

        // With no test IDs nothing is changed, not even the log.
        if ( i_testIDVect.size() < 1 )
            return;

        // One timestamp serves both the occurrence update and the log entry, so both carry the
        // same time.
        VxxTimeStamp  tTime = VxxxDate.getCurrentGMTTimeStamp();
        Timestamp       currentTime = new Timestamp(tTime.TimeStamp);

        VdbParamList    dSubs = new VdbParamList();
        MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd"
            , Locale.getDefault());

        dSubs.addItem(messageBundle.getMessage("1531"
            , false), false);

        // Convert Vector to array for passing results to output area
        String[]    testIDArray = new String[i_testIDVect.size()];

        // The vector must hold Strings, since copyInto stores its elements in a String array.
        i_testIDVect.copyInto(testIDArray);

        // Build the comma separated list of test IDs
        for ( int i = 0 ; i<testIDArray.length ; i++ )
        {
          // Example: test IDs "3" and "7" give "3, 7", which is later embedded in message 1532.
          if ( i>0 )
            testResultsStr = testResultsStr + ", ";
          testResultsStr = testResultsStr 
            + testIDArray[i];
        }
  
        try
        {
          dSubs.clearParameters();
          // The IN clause over EVENT_TEST_ID is substituted into the text; only the occurrence ID
          // is bound.
          dSubs.addItem(VdbSQLItem.generateInClause("EVENT_TEST_ID", testIDArray));
          String deleteDetailsStatement = 
            ((VdbSQLList)VdeEventOccurrenceImpl.
              sqlList).getSQLItem("DeleteOccurrenceDetails").
              doSubs(dSubs);
          VxxtTRACE.out("VdeEventManagerImpl.updateOccurrenceForDelete occId=" 
              + i_occurID + " Delete SQL statement=" + deleteDetailsStatement);

          statement = ((VdbSession)i_txnSession).createStatement
             (deleteDetailsStatement);
          statement.bindParameter(i_occurID);

          i_txn.executeDML(statement);
  
          statement.close();
          statement = null;

          // Get the detail occurrence rows
          dSubs.clearParameters();
          dSubs.addItem(String.valueOf(i_occurID), false);
          String getDetailsStatement = ((VdbSQLList)VdeEventOccurrenceImpl.
              sqlList).getSQLItem("GetEventOccurrenceDetails").doSubs(dSubs);
          VxxtTRACE.out("VdeEventManagerImpl.updateOccurrenceForDelete occId=" 
                + i_occurID + " GetEventOccurrenceDetails SQL= " + getDetailsStatement);
          statement = ((VdbSession)i_txnSession).createStatement(getDetailsStatement);
          VdbResultSet    rs = i_txn.executeQuery(statement);
          // 15 is the starting severity and also the value that sends the occurrence to history
          // further down.
          int newState = 15;
  
          // Find the highest remaining severity, up to the current one
          while (rs.next() && newState<i_severity) {
              // The loop stops once newState reaches i_severity. Example: i_severity 25 with
              // remaining rows 20 and 18 gives 20; with no rows left, 15 remains.
              int t = rs.getInt(rs.findColumn("SEVERITY"));

              if (newState < t){
                  newState = t;
              }
          } // while (rs.next())

          // Only for agent notifications is the event's state written back, with newState and the
          // fixed code 302.
          if ( i_agentNotify )
          {
              statement.close();
              statement = null;

              // Set the new state in the summary
              statement = ((VdbSession)i_txnSession)
                                        .createStatement(((VdbSQLList)VdeEventImpl.sqlList)
                                              .getSQLItem("UpdateEventStateOnAgentNotify").getStatement());
              statement.bindParameter(newState);
              statement.bindParameter(302);
              statement.bindParameter(i_eventID);
              statement.bindParameter(i_eventName);
              statement.bindParameter(i_targetName);

              i_txn.executeDML(statement);
          }

          VxxtTRACE.out("VdeEventManagerImpl.updateOccurrenceForDelete occId="+
                  i_occurID + " severity=" + i_severity + " newSeverity=" + newState);

          // When the remaining severity is not lower than before, nothing else changes; the log
          // entry below is still written, with an empty message.
          if ( newState<i_severity )
          {
              statement.close();
              statement = null;

              statement = ((VdbSession)i_txnSession).createStatement
                       (((VdbSQLList)VdeEventOccurrenceImpl.sqlList).
                        getSQLItem("UpdateExistingOccurrence").getStatement());
              // Binds operation type, time, time zone, new severity and occurrence ID, in that
              // order.
              statement.bindParameter(i_operationType);
              statement.bindParameter(currentTime);
              statement.bindParameter(tTime.TimeZone);
              statement.bindParameter(newState);
              statement.bindParameter(i_occurID);  
              i_txn.executeDML(statement);

              // The event's overall state is recomputed after its occurrence changed, in the same
              // transaction.
              VdeEventImpl.recomputeState(String.valueOf(i_eventID), i_eventName, i_targetName, i_txnSession, i_txn);
  
              VduEMOID emoid = new VduEMOID("EVENT", i_owner, String.valueOf(i_eventID));
              // The critical-only overload is used, so addresses are always looked up here.
              VdiAddress[]    addrs = this.getAddresses(i_txnSession,
                                                        i_txn,
                                                        emoid,
                                                        true);
  
              // Now do the Notification

              VdiNameValuePair[]    nvps = new VdiNameValuePair[4];
              nvps[0] = new VdiNameValuePair("event_name",i_eventName);
              nvps[1] = new VdiNameValuePair("message",messageBundle.getMessage("1531"
                  , false));
            
              // testResultsMsg is filled only on this path and is reused for the log entry below.
              testResultsMsg = messageBundle.getMessage("1532", true, new Object[]{testResultsStr});
              nvps[2] = new VdiNameValuePair("test_results",testResultsMsg);
  
              // Test ID 0 marks this as a fabricated notification
              nvps[3] = new VdiNameValuePair("event_test_id","0");
  
              // The notification carries the event ID, type 2, the new severity, target and event
              // identity and the timestamp captured above, with the four name-value pairs.
              VdiNotification     notification = new VdiNotification(i_eventID,
                                                                     2,
                                                                     newState,
                                                                     i_targetType,
                                                                     i_eventName,
                                                                     i_targetName,
                                                                     tTime.TimeStamp,
                                                                     tTime.TimeZone, false,
                                                                     nvps);
  
              VxxtTRACE.out("VdeEventManagerImpl.updateOccurrenceForDelete notification="+notification);
              // Sent in the caller's transaction, before any move to history.
              this.Notify(i_txnSession,
                          i_txn,
                          new VdiAddressedNotification(notification,
                                                       addrs,
                                                       ""));
  
              /* if clear code, move the occurrence to history */
              if (newState == 15)
              {
                int eventOccurIDArray[] = new int[1];
                eventOccurIDArray[0] = i_occurID;
                  Vector              addrVec = new Vector();
                  for (int i = 0; i < addrs.length; i++)
                    addrVec.addElement(addrs[i]);
                  VxxtTRACE.out("VdeEventManagerImpl.updateOccurrenceForDelete " +
                                "moving occurrence to history - addrVec.size90="+addrVec.size());

                  // The owner, not a key, is passed, and the execute overload below runs in the
                  // caller's transaction with the addresses just used for the notification.
                  VdeMoveToHistoryCmd moveHistCmd = new VdeMoveToHistoryCmd(eventOccurIDArray,
                                                                   i_owner, 
                                                                   this);
                  try
                  {
                    // Internal and security failures of the move are traced and printed but not
                    // rethrown, so the log entry is still written.
                    moveHistCmd.execute(i_txnSession,i_txn, addrVec);
                  } catch(VdeInternalException ex) {
                      VxxtTRACE.
                          out(
                              "VdeEventManagerImpl.updateOccurrenceForDelete moving occurrence to history " +
                              "VdeInternalException - occurrence id = "+
                              i_occurID
                             );
                      ex.printStackTrace();
                  } catch(VxxSecurityException ex) {
                      VxxtTRACE.
                          out(
                              "VdeEventManagerImpl.updateOccurrenceForDelete moving occurrence to history " +
                              "VxxSecurityException - occurrence id = "+
                              i_occurID
                             );
                      ex.printStackTrace();
                  }
              }
          }
          // Closes whichever statement is still open, for example the details query when neither
          // the agent update nor the severity update ran.
          if ( statement!=null )
          {
            statement.close();
            statement = null;
          }
  
            // Insert the test results in the log table
            statement = ((VdbSession)i_txnSession).createStatement(((VdbSQLList)VdeEventOccurrenceImpl.sqlList).getSQLItem("InsertLogEntry").getStatement());
          statement.clearParameters();
  
            statement.bindParameter(i_occurID);
            // The message is empty unless the severity dropped above.
            statement.bindParameter(testResultsMsg);
            statement.bindParameter(i_owner);
            statement.bindParameter(currentTime);
            statement.bindParameter(tTime.TimeZone);
  
            i_txn.executeDML(statement);
  
        }
        finally
        {
          // Only the log statement, or one left open by an exception, remains to be closed here.
          if ( statement!=null )
            Vdb.forceStatementClose(statement);
        }
        VxxtTRACE.out("Leaving VdeEventManagerImpl.updateOccurrenceForDelete");
    }
}
