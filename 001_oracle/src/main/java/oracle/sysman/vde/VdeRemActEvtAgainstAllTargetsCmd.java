/*
 * Removes events from their targets through one stored database call, either for every target of a
 * domain or for an explicit list of event ids with per-event target counts and target names.
 * Callers either build the command with string event ids and run execute, or first call
 * setTargetData, as the subclass does, which switches the mode from all targets to listed targets.
 * execute binds the inputs, runs the call, and hands the four returned arrays to
 * processAndThrowException, which turns missing permissions, invalid ids and remaining occurrences
 * into exceptions. Whether execute opens, commits and releases its own session depends on which
 * constructor built the command.
 */
package oracle.sysman.vde;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VdeRemActEvtAgainstAllTargetsCmd
{
    /**
     * Event ids as strings, set only by the ids constructor and parsed in execute while allTargets
     * is still Y.
     */
    private String[]                m_ids               = null;

    /**
     * Target names for listed-target mode, grouped so that the first m_counts[0] names belong to
     * m_eventIds[0], the next m_counts[1] to m_eventIds[1], and so on, as the subclass builds
     * them.
     */
    private String[]                m_targets           = null;

    /**
     * Integer event ids bound as parameter 4, filled either from m_ids in execute or by
     * setTargetData.
     */
    private int[]                   m_eventIds;

    /**
     * Number of targets per entry of m_eventIds; left null in all-targets mode and bound as null.
     */
    private int[]                   m_counts;

    /**
     * Mode flag bound as parameter 10: Y means every target in m_domain, N means only m_targets;
     * setTargetData is the only place that changes it.
     */
    private String                  allTargets          = "Y";

    private boolean                 m_forceDeregister   = false;

    private String                  m_domain            = null;

    private VdbTransactionSession   sess                = null;

    private VdbReadWriteTransaction tr                  = null;

    /**
     * True when execute must obtain, commit or roll back, and release its own session; only the
     * constructor that takes a session clears it.
     */
    private boolean                 m_localTransaction  = true;

    protected VxxOEMKey             key                 = null;

    protected VdeEventManagerImpl   myManager           = null;

    /**
     * Creates a new VdeRemActEvtAgainstAllTargetsCmd that runs in the given transaction
     * 
     * @param sess
     *            the transaction session on which to perform this commmand
     * @param tr
     *            the read/write transaction on which to perform this command
     * @param key
     *            an <B>OEMKey</B>
     * @param m_domain
     *            the m_domain name
     * @param myManager
     *            the VdeEventManagerImpl object to perfrm this command
     * @param m_forceDeregister
     *            flag to specify if deregistration should be attempted even if occurrence rows exist
     */
    VdeRemActEvtAgainstAllTargetsCmd(VdbTransactionSession sess, VdbReadWriteTransaction tr, VxxOEMKey key, String m_domain,
                                     VdeEventManagerImpl myManager, boolean m_forceDeregister)
    {
        this.key = key;
        this.m_domain = m_domain;
        this.myManager = myManager;
        this.m_forceDeregister = m_forceDeregister;
        this.sess = sess;
        this.tr = tr;

        // The caller supplied the session and transaction, so execute leaves commit, rollback and
        // release to the caller.
        this.m_localTransaction = false;
    }

    /**
     * Creates a new VdeRemActEvtAgainstAllTargetsCmd
     * 
     * @param key
     *            an <B>OEMKey</B>
     * @param m_domain
     *            the m_domain name
     * @param myManager
     *            the VdeEventManagerImpl object to perfrm this command
     * @param m_forceDeregister
     *            flag to specify if deregistration should be attempted even if occurrence rows exist
     */
    VdeRemActEvtAgainstAllTargetsCmd(VxxOEMKey key, String m_domain, VdeEventManagerImpl myManager, boolean m_forceDeregister)
    {
        this.key = key;
        this.m_domain = m_domain;
        this.myManager = myManager;
        this.m_forceDeregister = m_forceDeregister;
    }

    /**
     * Creates a new VdeRemActEvtAgainstAllTargetsCmd with input event ids
     * 
     * @param ids
     *            an array of event ids
     * @param key
     *            an <B>OEMKey</B>
     * @param m_domain
     *            the m_domain name
     * @param myManager
     *            the VdeEventManagerImpl object to perfrm this command
     * @param m_forceDeregister
     *            flag to specify if deregistration should be attempted even if occurrence rows exist
     */
    VdeRemActEvtAgainstAllTargetsCmd(String[] ids, VxxOEMKey key, String m_domain, VdeEventManagerImpl myManager,
                                     boolean m_forceDeregister)
    {
        this.key = key;
        this.myManager = myManager;
        this.m_domain = m_domain;
        this.m_ids = ids;

        this.m_forceDeregister = m_forceDeregister;
    }

    /**
     * Removes the events against all targets of the domain, or against the targets set by setTargetData.
     * <P>
     */
    void execute() throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
                  VdeIncompleteRemovalException, VdeInternalException, VdeOccurrenceExistsException
    {
        VxxtTRACE.out("Entering VdeRemActEvtAgainstAllTargetsCmd.execute");

        // In all-targets mode the ids come from m_ids; in listed mode setTargetData has already
        // filled m_eventIds, so this block is skipped.
        if (allTargets.equals("Y"))
        {

            // An empty id list returns before any session is taken, so nothing is opened or
            // committed.
            if (m_ids.length <= 0)
            {
                return;
            }
            
            m_eventIds = new int[m_ids.length];
            
            for(int i = 0; i < m_ids.length; i++)
            {
                // Each id must be a decimal integer: "42" becomes 42, while a non-numeric string
                // throws NumberFormatException here, still outside the try block.
                m_eventIds[i] = Integer.parseInt(m_ids[i]);
            }
            
        }

        VdbCallableStatement stmt = null;
        boolean completed = false;
        // Built before the try so the catch blocks can localize their messages with the caller's
        // locale.
        MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale));

        try
        {
            if (m_localTransaction)
            {
                sess = myManager.getSessionService().getSystemTransactionSession(false);

                // A missing session surfaces as an unchecked exception carrying message 271, not
                // one of the declared exceptions.
                if (null == sess)
                {
                    VxxtTRACE.out("VdeRemActEvtAgainstAllTargetsCmd.execute: Cannot get Transaction Session", 16);

                    throw new RuntimeException(mb.getMessage("271", true));
                }

                // start read/write transaction on all targets
                tr = sess.startReadWriteTransaction();
            }

            boolean isSuper = myManager.getSessionService().isSuperUser(key);

            int super_flag = isSuper ? 1 : 0;

            int force_flag = m_forceDeregister ? 1 : 0;

            // get current GMT time
            VxxTimeStamp gmtt = VxxxDate.getCurrentGMTTimeStamp();

            // The same GMT instant is bound twice: as the raw value at position 5 and as a
            // java.sql.Timestamp at position 6, with its time zone at 7.
            Timestamp tt = new Timestamp(gmtt.TimeStamp);

            VxxtTRACE.out(new StringBuffer("VdeRemActEvtAgainstAllTargetsCmd.execute, deleting event against all targets ...").toString());

            VxxtTRACE.out(new StringBuffer().append("VdeRemActEvtAgainstAllTargetsCmd.execute, passing the following information: \n").append("username: ").append(key.username).append("\n").append("isSuperUser: ").append(super_flag).append("\n").append("domain: ").append(m_domain).toString());

            StringBuffer sb = new StringBuffer();

            sb.append("VdeRemActEvtAgainstAllTargetsCmd.execute, all targets against the events with the following event ids will be deleted: " + "\n");

            for (int i = 0; i < m_eventIds.length; i++)
            {
                sb.append(new StringBuffer().append(m_eventIds[i]).append(" ").toString());
            }

            sb.append("\n");

            VxxtTRACE.out(sb.toString());

            VxxtTRACE.out(new StringBuffer("VdeRemActEvtAgainstAllTargetsCmd.execute: query: ").append(VdeEventImpl.sqlList.getSQLItem("RemoveEventsAgainstTargets").getStatement()).toString());
            // The statement text comes from the shared SQL list under RemoveEventsAgainstTargets;
            // bindParameter takes no index, so the order of the calls below fixes positions 1 to
            // 11, and an inserted bind would shift them against the out parameters registered at
            // 12 to 15.
            stmt = sess.createCallableStatement(VdeEventImpl.sqlList.getSQLItem("RemoveEventsAgainstTargets").getStatement());
            stmt.clearParameters();
            stmt.bindParameter(key.username); // 1: user name
            stmt.bindParameter(super_flag); // 2: super user flag
            stmt.bindParameter(force_flag); // 3: force deletion flag: 0 = false,
                                            // 1 = true
            stmt.bindParameter(m_eventIds); // 4: array of event ids
            stmt.bindParameter(gmtt.TimeStamp); // 5: current GMT timestamp
            stmt.bindParameter(tt); // 6: timestamp for truncating
            stmt.bindParameter(gmtt.TimeZone); // 7: time zone
            stmt.bindParameter(m_domain); // 8: name of the m_domain
            // Null in all-targets mode; in listed mode, ids {7, 9} with counts {2, 1} pair the
            // names {a, b, c} as a and b for 7 and c for 9.
            stmt.bindParameter(m_targets); // 9: optional array of target names
            stmt.bindParameter(allTargets); // 10: either "Y" (all targets in
                                                // m_domain) or "N" (only target
                                                // names in array)
            stmt.bindParameter(m_counts); // 11: number of targets per event id

            stmt.registerOutParameter(12, Types.ARRAY, "SMP_VD_INTEGERARRAY"); // 12: ids
                                                                                // of
                                                                                // events
                                                                                // with
                                                                                // no
                                                                                // permission
            stmt.registerOutParameter(13, Types.ARRAY, "SMP_VDE_EVT_OCC_ARRAY"); // 13:
                                                                                    // active
                                                                                    // event
                                                                                    // occurrences
            stmt.registerOutParameter(14, Types.ARRAY, "SMP_VDE_EVT_OCC_ARRAY"); // 14:
                                                                                    // pending
                                                                                    // event
                                                                                    // occurrences
            stmt.registerOutParameter(15, Types.ARRAY, "SMP_VD_INTEGERARRAY"); // 15:
                                                                                // invalid
                                                                                // event
                                                                                // ids

            VxxtTRACE.out(new StringBuffer("VdeRemActEvtAgainstAllTargetsCmd.execute: before executing query").toString());

            // Runs the call inside tr, whether that transaction was started here or supplied by
            // the caller.
            tr.executeQuery(stmt);

            VxxtTRACE.out(new StringBuffer("VdeRemActEvtAgainstAllTargetsCmd.execute: after executing query").toString());

            BigDecimal[] ids_no_permission = (BigDecimal[]) stmt.getArrayObject(12);
            // Each row of the active and pending arrays has two attributes, read positionally in
            // processAndThrowException as a number in column 0 and a target name in column 1.
            Object[][] target_names_active_occ = stmt.getObjectArrayAttribs(13); // -> int
                                                                                    // occurrenceid,
                                                                                    // String
                                                                                    // target_name
            Object[][] target_names_pendin_occ = stmt.getObjectArrayAttribs(14); // -> int
                                                                                    // event id,
                                                                                    // String
                                                                                    // target_name
            BigDecimal[] invalid_ids = (BigDecimal[]) stmt.getArrayObject(15);

            stmt.close();
            // Set before the results are checked, so a removal exception thrown next still lets
            // finally commit the deletions the call did make.
            completed = true;

            // Throws when anything was left undeleted; otherwise returns and execute finishes
            // normally.
            processAndThrowException(ids_no_permission, invalid_ids, target_names_active_occ, target_names_pendin_occ);
        }
        catch (VxxInvalidOEMKeyException vxxe)
        {
            VxxtTRACE.out(vxxe.toString(), 16);
            // An invalid OEM key raised inside the try is reported as a security error with
            // message 250 instead of the key exception.
            throw new VxxSecurityException(1, mb.getMessage("250", true));
        }
        catch (VdbTransactionException e)
        {
            VxxtTRACE.out(e.toString(), 16);
            // Transaction failures are rethrown as internal errors carrying the original reason.
            throw new VdeInternalException(e.reason);
        }
        finally
        {
            if (m_localTransaction)
            {
                // Any failure before completed was set rolls back everything the stored call did
                // in this transaction.
                if (!completed)
                {
                    Vdb.forceTransactionRollback(tr);
                }
                else
                {
                    try
                    {
                        // A commit failure here replaces whatever exception
                        // processAndThrowException may have thrown.
                        tr.executeCommit();
                    }
                    catch (VdbTransactionException e)
                    {
                        VxxtTRACE.out(e.toString(), 16);
                        throw new VdeInternalException(e.reason);
                    }
                }

                // Release and clearing happen on both outcomes, so a later execute on the same
                // object gets a new session instead of the released one.
                myManager.getSessionService().releaseSession(sess);

                sess = null;
                tr = null;
            }

            // Covers the paths where an exception skipped stmt.close() in the try; in non-local
            // mode the caller's transaction is left open here.
            Vdb.forceStatementClose(stmt);
            stmt = null;
        }

        VxxtTRACE.out("Leaving VdeRemActEvtAgainstAllTargetsCmd.execute");
    }

    /**
     * Sorts the four result arrays into outcomes: any id without permission, invalid id or pending
     * occurrence makes the removal incomplete, while active occurrences alone only report that
     * occurrences still exist.
     */
    private void processAndThrowException(BigDecimal[] ids_no_permission, BigDecimal[] invalid_ids,
                                          Object[][] target_names_active_occ, Object[][] target_names_pendin_occ)
            throws VdeOccurrenceExistsException, VdeIncompleteRemovalException
    {
        MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale));
        int noPermissionsCount = ids_no_permission.length;
        int invalidCount = invalid_ids.length;
        int pendingOccCount = target_names_pendin_occ.length;
        int activeOccCount = target_names_active_occ.length;

        VxxtTRACE.out(new StringBuffer("VdeRemActEvtAgainstAllTargetsCmd.processAndThrowException: noPermissionsCount = ").append(noPermissionsCount).toString());
        VxxtTRACE.out(new StringBuffer("VdeRemActEvtAgainstAllTargetsCmd.processAndThrowException: invalidEventIdCount = ").append(invalidCount).toString());
        VxxtTRACE.out(new StringBuffer("VdeRemActEvtAgainstAllTargetsCmd.processAndThrowException: busyEventIdCount = ").append(pendingOccCount).toString());
        VxxtTRACE.out(new StringBuffer("VdeRemActEvtAgainstAllTargetsCmd.processAndThrowException: activeEvtOccCount = ").append(activeOccCount).toString());

        // count includes active occurrences and is reported as the total; failureCount leaves them
        // out and selects the exception. For example 1 id without permission, 0 invalid, 0 pending
        // and 2 active give count 3 and failureCount 1, so VdeIncompleteRemovalException carries
        // count 3 and two occurrence objects; 0, 0, 0 and 2 give failureCount 0 and a
        // VdeOccurrenceExistsException with two objects.
        int count = noPermissionsCount + invalidCount + pendingOccCount + activeOccCount;
        int failureCount = noPermissionsCount + invalidCount + pendingOccCount;


        // With all four arrays empty the method returns without throwing.
        if (count > 0)
        {
            if (0 != (failureCount))
            {
                VxxtTRACE.out(new StringBuffer("VdeRemActEvtAgainstAllTargetsCmd.processAndThrowException: throwing VdeIncompleteRemovalException").toString());
                int[] iarrEventIDsNoPermission = new int[noPermissionsCount];
                int[] iarrInvalidEventIDs = new int[invalidCount];
                int[] iarrEventIDs = new int[pendingOccCount];
                String[] arrTargetNames = new String[pendingOccCount];

                VdePendingEventOccurrence[] arrEvtOccurrences = new VdePendingEventOccurrence[activeOccCount];

                // filling no permissions list
                for (int i = 0; i < noPermissionsCount; i++)
                {
                    iarrEventIDsNoPermission[i] = ids_no_permission[i].intValue();
                }

                // filling invlid ids list
                for (int i = 0; i < invalidCount; i++)
                {
                    iarrInvalidEventIDs[i] = invalid_ids[i].intValue();
                }

                // filling pending occurrence lists
                for (int i = 0; i < pendingOccCount; i++)
                {
                    // Pending rows carry an event id and a target name, kept in two parallel
                    // arrays of equal length.
                    iarrEventIDs[i] = ((BigDecimal) target_names_pendin_occ[i][0]).intValue();
                    arrTargetNames[i] = (String) target_names_pendin_occ[i][1];
                }

                // filling active occurrence list
                String unusedStatus = "";

                for (int i = 0; i < activeOccCount; i++)
                {
                    int id = ((BigDecimal) target_names_active_occ[i][0]).intValue();
                    String targetName = (String) target_names_active_occ[i][1];

                    // Only the id and target name come from the row; the second argument is 0, the
                    // status and last argument are empty, and the user is the caller's username.
                    arrEvtOccurrences[i] = new VdePendingEventOccurrence(id, 0, unusedStatus, key.username, targetName,
                                                                            "");
                }

                throw new VdeIncompleteRemovalException(count, mb.getMessage("1525", true), iarrEventIDsNoPermission,
                                                        iarrInvalidEventIDs, iarrEventIDs, arrTargetNames, arrEvtOccurrences);
            }

            // Reached only when every failure count is zero, so active occurrences are the only
            // thing left.
            if (activeOccCount > 0)
            {
                VxxtTRACE.out(new StringBuffer("VdeRemActEvtAgainstAllTargetsCmd.processAndThrowException: throwing VdeOccurrenceExistsException").toString());
                VdePendingEventOccurrence[] arrEvtOccurrences = new VdePendingEventOccurrence[activeOccCount];

                // filling occurrence list
                String unusedStatus = "";

                for (int i = 0; i < activeOccCount; i++)
                {
                    int id = ((BigDecimal) target_names_active_occ[i][0]).intValue();
                    String targetName = (String) target_names_active_occ[i][1];

                    arrEvtOccurrences[i] = new VdePendingEventOccurrence(id, 0, unusedStatus, key.username, targetName,
                                                                            "");
                }

                throw new VdeOccurrenceExistsException(arrEvtOccurrences);
            }
        }
    }

    /**
     * Must be called before execute: it stores the arrays as given and switches the mode to N, so
     * execute skips m_ids and binds these three arrays instead.
     */
    void setTargetData(int[] m_eventIds, int[] m_counts, String[] m_targets)
        throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
               VdeIncompleteRemovalException, VdeInternalException, VdeOccurrenceExistsException
    {
        this.m_eventIds = m_eventIds;
        this.m_counts = m_counts;
        this.m_targets = m_targets;
        
        // only the given targets are affected
        allTargets = "N";
    }
}
