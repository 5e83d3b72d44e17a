/*
 * Serves job data from the SMP_VDJ_* tables and moves jobs between the repository and the agents.
 * Read methods first check the key through principalOf, then use cachedQuery, which registers the
 * result set to the caller and filters by owner unless the caller is a super user, or query, which
 * borrows and returns an auto-commit session. Removals run inside inTransaction: they set aside
 * job ids the caller may not remove, commit the rest and then report the skipped ids in
 * VdjIncompleteRemovalException. processNotification and processOperation work in a session and
 * transaction their caller owns and never commit. The first stores an agent's status, output and
 * log row, and the second submits or cancels a job through the agent gateway.
 */
package oracle.sysman.vdj;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiAgentCompiler;
import oracle.sysman.vdiBaseComps.VdiInvalidNameException;
import oracle.sysman.vdiBaseComps.VdiInvalidUserException;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotificationException;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiObjectID;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vdiPOS.VdiMasPOKey;
import oracle.sysman.vdm.VdmNotificationManager;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vdu.VduOwnedObject;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniTargetInfo;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The job service ("vdj"): lists jobs, their library, progress, logs and output from the job
 * tables, removes them, sends submitted jobs to the agents and records the job status the agents
 * report.
 */
public class VdjJobManagerImpl extends VdiManagerImpl implements VdjJobManagerOperations
{
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    // Job notifications carry this type; their subtype is the job status.
    static final int JOB_NOTIFICATION = 1;
    /**
     * Status values compared with notification subtypes and the per-target status column; 14 and
     * 15 both count as finished when deciding whether to cancel.
     */
    static final int STATUS_SUBMITTED = 1;
    static final int STATUS_DELETED = 14;
    static final int STATUS_COMPLETED = 15;

    /**
     * Set by exportServices and cleared by stopService; deregistration happens only when both are
     * set.
     */
    private _tie_VdjJobManager m_tieObj = null;
    private VxxoName m_name = null;

    protected String getName()
    {
        return "vdj";
    }

    public String displayableName(Locale locale)
    {
        return MessageBundle.getMessageBundle("Vd", locale).getMessage("1520", false);
    }

    public boolean exportServices()
    {
        try
        {
            m_tieObj = new _tie_VdjJobManager(this);
            // On failure the stack is printed and false returned, leaving m_tieObj set but m_name
            // null.
            m_name = VxaAppServer.ORB().register("vdj", m_tieObj);
            return true;
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }
        return false;
    }

    public void stopService()
    {
        try
        {
            // Deregistration errors are ignored, so stopService always clears both fields and
            // reaches super.stopService.
            if (m_name != null && m_tieObj != null)
                VxaAppServer.ORB().deregister(m_name, m_tieObj);
        }
        catch (Exception e)
        {
        }
        m_name = null;
        m_tieObj = null;
        super.stopService();
    }

    VdmNotificationManager getNotificationManager()
    {
        // Looked up on every call; the cast fails if "vdm" is registered as another type.
        return (VdmNotificationManager)myAppServer.getReference("vdm");
    }

    String getUserNameFromOEMKey(VxxOEMKey key) throws VxxInvalidOEMKeyException
    {
        return principalOf(key);
    }

    private String principalOf(VxxOEMKey key) throws VxxInvalidOEMKeyException
    {
        try
        {
            // A lost connection becomes an invalid-key exception with its reason; every public
            // read starts with this call, often only for the check.
            return sessionService.getPrincipalForOEMKey(key).getName();
        }
        catch (VdbLostConnectionException e)
        {
            throw new VxxInvalidOEMKeyException(e.reason);
        }
    }

    private boolean isSuperUser(VxxOEMKey key)
    {
        try
        {
            // Any failure counts as not a super user, so an error narrows what the caller sees or
            // may remove.
            return securityService.isSuperUser(key);
        }
        catch (Exception e)
        {
            return false;
        }
    }

    private VdbAutoCommitSession autoSession() throws VdjJobManagerException
    {
        try
        {
            // Every caller hands the session back through sessionService.releaseSession, as the
            // finally blocks below do.
            return sessionService.getAutoCommitSession();
        }
        catch (VdbLostConnectionException e)
        {
            throw new VdjJobManagerException(e.reason);
        }
    }

    /**
     * Runs a query into a cached result set registered to the caller's session, so that it is
     * released when the session ends. A super user sees every job, others only their own. Dates
     * come in the session's timestamp format and the caller's locale, as the event manager's do.
     */
    private VdbCachedResultSet cachedQuery(VxxOEMKey key, String sql, String[] binds, boolean byOwner)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
    {
        String user = principalOf(key);
        if (byOwner && !isSuperUser(key))
        {
            // The owner filter goes in before the first " ORDER BY" so sorting stays last; for
            // example "... AND l.exec_num = ? ORDER BY l.time_stamp" becomes "... AND l.exec_num =
            // ? AND upper(j.owner) = upper(?) ORDER BY l.time_stamp". Queries passed with byOwner
            // must alias SMP_VDJ_JOB as j and already have a WHERE clause.
            int order = sql.indexOf(" ORDER BY");
            String tail = order < 0 ? "" : sql.substring(order);
            sql = sql.substring(0, sql.length() - tail.length()) + " AND upper(j.owner) = upper(?)" + tail;
            String[] b = new String[binds.length + 1];
            System.arraycopy(binds, 0, b, 0, binds.length);
            // The user is bound last because its placeholder is now the last one in the statement.
            b[binds.length] = user;
            binds = b;
        }
        VdbAutoCommitSession session = autoSession();
        VdbCachedResultSet ret = null;
        boolean ok = false;
        try
        {
            // The caller's locale from the key is used to format the cached rows.
            ret = session.executeCachedQueryWithBindsTZLLimited(sql, binds, 0, 0, key.locale, 0, true);
            // ok turns true only after registration, so if registering throws the finally releases
            // the set; the session is returned on every path.
            registerResource(key, ret);
            ok = true;
            return ret;
        }
        catch (VdbLostConnectionException e)
        {
            throw new VdjJobManagerException(e.reason);
        }
        finally
        {
            if (!ok && ret != null)
                ret.release();
            sessionService.releaseSession(session);
        }
    }

    // The columns of each result set stand in the order the console's views read them by index
    // (VtcjJobView, VtcjJobNormView, VtcjJobLogView, VtcjProgressView).
    // the library dialog's columns: name, owner, description and the hidden id
    private static final String JOB_COLUMNS =
        "SELECT j.job_name, j.owner, j.description, j.job_id FROM SMP_VDJ_JOB j WHERE ";

    // a job's run on a target is over in these states (VtcjJob.isActive, 15: expired)
    private static final String ACTIVE = " t.status NOT IN (9, 11, " + STATUS_DELETED + ", " + STATUS_COMPLETED + ")";

    public VdbCachedResultSet getJobResultSet(VxxOEMKey key)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
    {
        // One row per job and target whose status is not excluded by ACTIVE, joined on job_id; the
        // owner filter is added by cachedQuery.
        return cachedQuery(key,
            "SELECT t.job_name, t.target_name, t.target_type, j.owner, t.status, t.exec_num,"
            + " t.occur_time next_exec_time, t.time_zone, t.job_id"
            + " FROM SMP_VDJ_JOB_PER_TARGET t, SMP_VDJ_JOB j WHERE t.job_id = j.job_id AND" + ACTIVE,
            new String[0], true);
    }

    public VdbCachedResultSet getJobLibResultSet(VxxOEMKey key)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
    {
        // Library jobs only; the column order is fixed by JOB_COLUMNS.
        return cachedQuery(key, JOB_COLUMNS + "j.is_lib = 1", new String[0], true);
    }

    public VdbCachedResultSet getJobNormResultSet(VxxOEMKey key)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
    {
        // Non-library jobs, each listed once even when active on several targets, because EXISTS
        // is used rather than a join.
        return cachedQuery(key,
            "SELECT j.job_name, j.target_type, j.owner, j.job_id FROM SMP_VDJ_JOB j WHERE j.is_lib = 0"
            + " AND EXISTS (SELECT 1 FROM SMP_VDJ_JOB_PER_TARGET t WHERE t.job_id = j.job_id AND" + ACTIVE + ")",
            new String[0], true);
    }

    public VdbCachedResultSet getJobLogResultSet(VxxOEMKey key, boolean showOutputParms)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
    {
        // showOutputParms adds output_id as a tenth column, so views reading by index must expect
        // 9 or 10 columns.
        return cachedQuery(key,
            "SELECT l.time_zone, j.job_name, l.target_name, j.target_type, j.owner, l.status,"
            + " l.time_stamp finish_time, l.job_id, l.exec_num" + (showOutputParms ? ", l.output_id" : "")
            + " FROM SMP_VDJ_JOB_LOG l, SMP_VDJ_JOB j WHERE l.job_id = j.job_id",
            new String[0], true);
    }

    public VdbCachedResultSet getJobProgressResultSet(VxxOEMKey key, int jobID, String tNameLC, int execNum)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
    {
        // The target name is lowered only on the column side, so tNameLC must already be lower
        // case; "DB1" would match nothing. The owner bind lands after job, target and exec number.
        return cachedQuery(key,
            "SELECT l.time_zone, l.status, l.target_name, l.time_stamp, l.output_id FROM SMP_VDJ_JOB_LOG l, SMP_VDJ_JOB j"
            + " WHERE l.job_id = j.job_id AND l.job_id = ? AND lower(l.target_name) = ? AND l.exec_num = ? ORDER BY l.time_stamp",
            new String[] { String.valueOf(jobID), tNameLC, String.valueOf(execNum) }, true);
    }

    public VdbCachedResultSet getAllNotificationDetails(VxxOEMKey key)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
    {
        // Called only to check the key; its result is not used.
        principalOf(key);
        VdbCachedResultSet ret = null;
        try
        {
            ret = getNotificationManager().getAllNotificationDetails(JOB_NOTIFICATION, key);
            registerResource(key, ret);
        }
        catch (VdbLostConnectionException e)
        {
            // A result set obtained before the lost connection is released before rethrowing.
            release(ret);
            throw new VdjJobManagerException(e.reason);
        }
        return ret;
    }

    VdbCachedResultSet getNotificationDetails(VxxOEMKey key, VdiObjectExecID execID)
        throws VdbSQLException, VdbLostConnectionException
    {
        // The key is not checked here; the set must be released through
        // releaseNotificationDetails.
        return getNotificationManager().getNotificationDetails(JOB_NOTIFICATION, key, execID);
    }

    private void release(VdbCachedResultSet rs)
    {
        // Null is accepted so release can be called when nothing was obtained.
        if (rs != null)
            rs.release();
    }

    /**
     * Every release method ignores the key and only releases the set.
     */
    public void releaseJobResultSet(VxxOEMKey key, VdbCachedResultSet rs) { release(rs); }

    public void releaseJobLibResultSet(VxxOEMKey key, VdbCachedResultSet rs) { release(rs); }

    public void releaseJobNormResultSet(VxxOEMKey key, VdbCachedResultSet rs) { release(rs); }

    public void releaseJobLogResultSet(VxxOEMKey key, VdbCachedResultSet rs) { release(rs); }

    public void releaseJobProgressResultSet(VxxOEMKey key, VdbCachedResultSet rs) { release(rs); }

    public void releaseNotificationDetails(VxxOEMKey key, VdbCachedResultSet rs) { release(rs); }

    void releaseNotificationDetails(VdbCachedResultSet rs) { release(rs); }

    /**
     * Runs a query with string binds and returns its rows.
     */
    private String[][] query(String sql, String[] binds) throws VdbSQLException, VdjJobManagerException
    {
        VdbAutoCommitSession session = autoSession();
        try
        {
            // A lost connection is rethrown with its reason; the session goes back in every case.
            return session.executeQueryWithBinds(sql, binds);
        }
        catch (VdbLostConnectionException e)
        {
            throw new VdjJobManagerException(e.reason);
        }
        finally
        {
            sessionService.releaseSession(session);
        }
    }

    public String getJobOwner(int jobID)
    {
        try
        {
            // Returns null both for an unknown job and on any traced failure, which mayRemove
            // treats as a denial.
            String[][] rows = query("SELECT owner FROM SMP_VDJ_JOB WHERE job_id = ?",
                                    new String[] { String.valueOf(jobID) });
            return rows.length > 0 ? rows[0][0] : null;
        }
        catch (Exception e)
        {
            VxxtTRACE.out(e);
            return null;
        }
    }

    public VdjJobStartItem[] getJobStartInfo(VxxOEMKey key, int jobID, String targetName)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
    {
        principalOf(key);
        // Rows of every target of the job are returned; targetName is not used, and a non-numeric
        // exec_num throws NumberFormatException.
        String[][] rows = query("SELECT occur_time, exec_num FROM SMP_VDJ_JOB_PER_TARGET WHERE job_id = ?",
                                new String[] { String.valueOf(jobID) });
        VdjJobStartItem[] items = new VdjJobStartItem[rows.length];
        for (int i = 0; i < rows.length; i++)
            items[i] = new VdjJobStartItem(rows[i][0], Integer.parseInt(rows[i][1]));
        return items;
    }

    /**
     * Reads an output blob: its length, then its data.
     */
    private String readOutput(int outputId) throws VdbSQLException, VdjJobManagerException
    {
        VdbAutoCommitSession session = autoSession();
        VdbStatement stmt = null;
        try
        {
            stmt = session.createStatement("SELECT length, data FROM SMP_VDJ_JOB_OUTPUT WHERE blob_id = ?");
            stmt.bindParameter(outputId);
            VdbResultSet rs = session.executeQuery(stmt);
            if (!rs.next())
                return "";
            byte[] data = rs.getBytes(2);
            // The stored length bounds the text: with length 5 and 8 bytes of data only the first
            // 5 bytes are decoded. No row or null data gives "", and decoding uses the default
            // charset, as storeOutput's getBytes does.
            return data == null ? "" : new String(data, 0, Math.min(rs.getInt(1), data.length));
        }
        catch (VdbLostConnectionException e)
        {
            throw new VdjJobManagerException(e.reason);
        }
        finally
        {
            Vdb.forceStatementClose(stmt);
            sessionService.releaseSession(session);
        }
    }

    /**
     * On success the session and statement pass to the returned stream together with
     * sessionService, and they are not released here. With no row they are released at once and
     * null is returned.
     */
    public VdjJobOutputStream getOutputAsStream(int outputId, Locale locale) throws VdbSQLException, VdjJobManagerException
    {
        VdbAutoCommitSession session = autoSession();
        VdbStatement stmt = null;
        try
        {
            stmt = session.createStatement("SELECT data FROM SMP_VDJ_JOB_OUTPUT WHERE blob_id = ?");
            stmt.bindParameter(outputId);
            VdbResultSet rs = session.executeQuery(stmt);
            if (!rs.next())
            {
                Vdb.forceStatementClose(stmt);
                sessionService.releaseSession(session);
                return null;
            }
            return new VdjJobOutputStream(session, stmt, rs.getBinaryStream(1), sessionService);
        }
        catch (VdbLostConnectionException e)
        {
            Vdb.forceStatementClose(stmt);
            sessionService.releaseSession(session);
            throw new VdjJobManagerException(e.reason);
        }
    }

    private int latestOutputId(String sql, String[] binds) throws VdbSQLException, VdjJobManagerException
    {
        // Rows are scanned from the end, so with ORDER BY time_stamp the latest non-zero id wins;
        // ids 7, 0, 12, 0 give 12, and 0 means there is no output.
        String[][] rows = query(sql, binds);
        for (int i = rows.length - 1; i >= 0; i--)
            if (rows[i][0] != null && !rows[i][0].equals("0"))
                return Integer.parseInt(rows[i][0]);
        return 0;
    }

    public String getJobOutput(VxxOEMKey key, VdiObjectExecID execID)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
    {
        String user = principalOf(key);
        // Same rule as the removals: only the owner or a super user gets output. Others, or an
        // unknown job, get "" rather than an exception; execID.name is parsed as the job id.
        if (!mayRemove(key, user, getJobOwner(Integer.parseInt(execID.name))))
            return "";
        int id = latestOutputId(
            "SELECT output_id FROM SMP_VDJ_JOB_LOG WHERE job_id = ? AND target_name = ? AND exec_num = ? ORDER BY time_stamp",
            new String[] { execID.name, execID.target.name, String.valueOf(execID.execNum) });
        return id == 0 ? "" : readOutput(id);
    }

    public String getOutput(VxxOEMKey key, int jobID)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
    {
        String user = principalOf(key);
        if (!mayRemove(key, user, getJobOwner(jobID)))
            return "";
        // Looks across all targets and executions of the job.
        int id = latestOutputId("SELECT output_id FROM SMP_VDJ_JOB_LOG WHERE job_id = ? ORDER BY time_stamp",
                                new String[] { String.valueOf(jobID) });
        return id == 0 ? "" : readOutput(id);
    }

    public String getOutputForLogEntry(VxxOEMKey key, VdiObjectExecID execID, long jobLogID, int orderNum, int unitEndID)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
    {
        principalOf(key);
        // jobLogID is used directly as the blob id, narrowed to int; 0 gives "".
        return jobLogID == 0 ? "" : readOutput((int)jobLogID);
    }

    public VdiObjectID[] getIDs(VxxOEMKey key, String targetNameLCInstanceName, String objectFullName)
        throws VxxSecurityException, VdiInvalidNameException, VdiInvalidUserException, VdbSQLException,
               VdbLostConnectionException
    {
        String[][] rows;
        try
        {
            principalOf(key);
            // Every job of exactly that name is returned with its owner, without an owner filter.
            // Failures are mapped to this interface: a bad key becomes an invalid user, and a
            // job-manager failure becomes a lost connection with its reason.
            rows = query("SELECT job_id, owner FROM SMP_VDJ_JOB WHERE job_name = ?", new String[] { objectFullName });
        }
        catch (VxxInvalidOEMKeyException e)
        {
            throw new VdiInvalidUserException(key.username);
        }
        catch (VdjJobManagerException e)
        {
            throw new VdbLostConnectionException(e.reason, 0);
        }
        if (rows.length == 0)
            throw new VdiInvalidNameException(objectFullName);
        VdiObjectID[] ids = new VdiObjectID[rows.length];
        for (int i = 0; i < rows.length; i++)
            ids[i] = new VdiObjectID(rows[i][0], rows[i][1]);
        return ids;
    }

    public VdnTarget[] getFixitTargets(VxxOEMKey key, VdeFixitJob fixitJobInfo)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
    {
        principalOf(key);
        // Reads the job's target list from SMP_VDJ_JOB_TARGET by the fix-it job's id.
        String[][] rows = query("SELECT target_name, target_type FROM SMP_VDJ_JOB_TARGET WHERE job_id = ?",
                                new String[] { String.valueOf(fixitJobInfo.id) });
        VdnTarget[] targets = new VdnTarget[rows.length];
        for (int i = 0; i < rows.length; i++)
            targets[i] = new VdnTarget(rows[i][0], rows[i][1]);
        return targets;
    }

    /**
     * The library fix-it jobs of the caller that run against every one of the given targets.
     */
    public VdeFixitJob[] getFixitJobs(VxxOEMKey key, String targetType, VdnTarget[] targets)
        throws VxxInvalidOEMKeyException, VdjJobManagerException
    {
        String user = principalOf(key);
        try
        {
            // Only the caller's own fix-it library jobs are candidates; owner is compared
            // case-insensitively.
            String[][] jobs = query("SELECT job_id, job_name, owner FROM SMP_VDJ_JOB WHERE is_fixit = 1 AND is_lib = 1"
                                    + " AND upper(owner) = upper(?)", new String[] { user });
            Vector found = new Vector();
            for (int i = 0; i < jobs.length; i++)
            {
                boolean all = true;
                // One query per job and target; the loop stops at the first missing target, and
                // with no targets every candidate qualifies.
                for (int t = 0; all && t < targets.length; t++)
                    all = query("SELECT job_id FROM SMP_VDJ_JOB_TARGET WHERE job_id = ? AND target_name = ?",
                                new String[] { jobs[i][0], targets[t].name }).length > 0;
                if (all)
                    found.addElement(new VdeFixitJob(Integer.parseInt(jobs[i][0]), jobs[i][1], jobs[i][2]));
            }
            VdeFixitJob[] ret = new VdeFixitJob[found.size()];
            found.copyInto(ret);
            return ret;
        }
        catch (VdbSQLException e)
        {
            throw new VdjJobManagerException(e.reason);
        }
    }

    /**
     * Runs body in a read-write transaction of its own, committing it at the end.
     */
    private interface Work
    {
        /**
         * The body must not commit or roll back; inTransaction commits after it returns and rolls
         * back if it throws.
         */
        void run(VdbTransactionSession session, VdbReadWriteTransaction trans) throws Exception;
    }

    private void inTransaction(Work work) throws VdbSQLException, VdjJobManagerException
    {
        VdbTransactionSession session = sessionService.getTransactionSession();
        VdbReadWriteTransaction trans = null;
        try
        {
            // The commit happens only after the work returns; trans is then nulled, so the finally
            // rolls back only on failure.
            trans = session.startReadWriteTransaction();
            work.run(session, trans);
            trans.executeCommit();
            trans = null;
        }
        catch (VdbSQLException e)
        {
            throw e;
        }
        catch (VdjJobManagerException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Other checked exceptions are wrapped by their toString; a failing rollback is
            // ignored so the original exception surfaces.
            throw new VdjJobManagerException(e.toString());
        }
        finally
        {
            if (trans != null)
            {
                try { trans.executeRollback(); } catch (Exception e) {}
            }
            sessionService.releaseSession(session);
        }
    }

    private boolean mayRemove(VxxOEMKey key, String user, String owner)
    {
        // A null owner always denies, even to a super user; otherwise the owner must equal the
        // user ignoring case.
        return owner != null && (owner.equalsIgnoreCase(user) || isSuperUser(key));
    }

    public void removeLibJobs(VxxOEMKey key, final VdjJobItem[] jobItems)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException, VdjIncompleteRemovalException
    {
        final String user = principalOf(key);
        final Vector noPerm = new Vector();
        // Handed to forceRemoveJobFromTables for the removal inside this transaction.
        final VdjJobManagerImpl manager = this;
        final VxxOEMKey k = key;
        inTransaction(new Work() {
            public void run(VdbTransactionSession session, VdbReadWriteTransaction trans) throws Exception
            {
                for (int i = 0; i < jobItems.length; i++)
                {
                    int id = Integer.parseInt(jobItems[i].id);
                    // getJobOwner reads on its own auto-commit session, outside this transaction.
                    // Denied jobs are skipped while the rest are removed and committed, and the
                    // exception thrown afterwards lists only the skipped ids.
                    if (!mayRemove(k, user, getJobOwner(id)))
                    {
                        noPerm.addElement(new Integer(id));
                        continue;
                    }
                    VdjJobImpl.forceRemoveJobFromTables(id, jobItems[i].owner, session, trans, manager);
                }
            }
        });
        if (noPerm.size() > 0)
            throw new VdjIncompleteRemovalException(0, "", vecToIntArray(noPerm), new int[0], new String[0]);
    }

    public void removeAllJobLogs(VxxOEMKey key)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException, VdjIncompleteRemovalException
    {
        final String user = principalOf(key);
        // A super user deletes the whole log table; others delete only logs of jobs they own,
        // matched case-insensitively.
        final boolean all = isSuperUser(key);
        inTransaction(new Work() {
            public void run(VdbTransactionSession session, VdbReadWriteTransaction trans) throws Exception
            {
                VdbStatement stmt = session.createStatement(all
                    ? "DELETE FROM SMP_VDJ_JOB_LOG"
                    : "DELETE FROM SMP_VDJ_JOB_LOG WHERE job_id IN (SELECT job_id FROM SMP_VDJ_JOB WHERE upper(owner) = upper(?))");
                try
                {
                    if (!all)
                        stmt.bindParameter(user);
                    trans.executeDML(stmt);
                }
                finally
                {
                    Vdb.forceStatementClose(stmt);
                }
            }
        });
    }

    public void removeJobLogs(VxxOEMKey key, final VdjJobLogItem[] jobItems)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException, VdjIncompleteRemovalException
    {
        final String user = principalOf(key);
        final Vector noPerm = new Vector();
        final VxxOEMKey k = key;
        inTransaction(new Work() {
            public void run(VdbTransactionSession session, VdbReadWriteTransaction trans) throws Exception
            {
                for (int i = 0; i < jobItems.length; i++)
                {
                    VdjActiveJobItem item = jobItems[i].activeJobItem;
                    int id = Integer.parseInt(item.jobItem.id);
                    if (!mayRemove(k, user, getJobOwner(id)))
                    {
                        noPerm.addElement(new Integer(id));
                        continue;
                    }
                    // One statement per item, closed in every iteration; a denied item is skipped
                    // while the others are deleted and committed.
                    VdbStatement stmt = session.createStatement(
                        "DELETE FROM SMP_VDJ_JOB_LOG WHERE job_id = ? AND target_name = ? AND exec_num = ?");
                    try
                    {
                        stmt.bindParameter(id);
                        stmt.bindParameter(item.target);
                        stmt.bindParameter(jobItems[i].execNum);
                        trans.executeDML(stmt);
                    }
                    finally
                    {
                        Vdb.forceStatementClose(stmt);
                    }
                }
            }
        });
        if (noPerm.size() > 0)
            throw new VdjIncompleteRemovalException(0, "", vecToIntArray(noPerm), new int[0], new String[0]);
    }

    public void removeActiveJobs(VxxOEMKey key, final VdjActiveJobItem[] activeJobItems)
        throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException, VdjIncompleteRemovalException
    {
        final String user = principalOf(key);
        final Vector noPerm = new Vector();
        final VxxOEMKey k = key;
        inTransaction(new Work() {
            public void run(VdbTransactionSession session, VdbReadWriteTransaction trans) throws Exception
            {
                for (int i = 0; i < activeJobItems.length; i++)
                {
                    int id = Integer.parseInt(activeJobItems[i].jobItem.id);
                    if (!mayRemove(k, user, getJobOwner(id)))
                        noPerm.addElement(new Integer(id));
                }
                // All or nothing: if any job fails the check none is removed, and the committed
                // transaction is left empty.
                if (noPerm.size() == 0)
                    removeActiveJobs(k, session, activeJobItems);
            }
        });
        if (noPerm.size() > 0)
            throw new VdjIncompleteRemovalException(0, "", vecToIntArray(noPerm), new int[0], new String[0]);
    }

    /**
     * Starts the removal of each active job on its target, inside the caller's transaction.
     */
    void removeActiveJobs(VxxOEMKey key, VdbTransactionSession session, VdjActiveJobItem[] items)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, VdjJobManagerException
    {
        // No commit or rollback happens in this method; finishing is left to the caller's
        // transaction handling.
        VdbReadWriteTransaction trans = session.startReadWriteTransaction();
        for (int i = 0; i < items.length; i++)
        {
            int id = Integer.parseInt(items[i].jobItem.id);
            String[][] rows;
            VdbStatement stmt = session.createStatement(
                "SELECT node_name, target_type, status FROM SMP_VDJ_JOB_PER_TARGET WHERE job_id = ? AND target_name = ?");
            try
            {
                stmt.bindParameter(id);
                stmt.bindParameter(items[i].target);
                VdbResultSet rs = trans.executeQuery(stmt);
                // Items without a per-target row are skipped without error.
                if (!rs.next())
                    continue;
                removeOneActiveJobStart(key, session, trans, id, items[i].jobItem.owner, items[i].target,
                                        rs.getString(1), rs.getString(2), rs.getInt(3));
            }
            finally
            {
                Vdb.forceStatementClose(stmt);
            }
        }
    }

    /**
     * Marks a job removed on one target and, if it has not finished there, asks the agent to cancel
     * it through the reliability service.
     */
    void removeOneActiveJobStart(VxxOEMKey key, VdbTransactionSession session, VdbReadWriteTransaction trans,
                                 int jobID, String owner, String targetName, String nodeName,
                                 String targetType, int status)
        throws VdjJobManagerException
    {
        VdbStatement stmt = null;
        try
        {
            stmt = session.createStatement(
                "UPDATE SMP_VDJ_JOB_PER_TARGET SET status = ? WHERE job_id = ? AND target_name = ?");
            stmt.bindParameter(STATUS_DELETED);
            stmt.bindParameter(jobID);
            stmt.bindParameter(targetName);
            trans.executeDML(stmt);
            // The row is always marked 14; a cancel is queued through submitOperations only when
            // the job has not finished there. For example status 15 is marked 14 with no cancel,
            // and processOperation later performs "CancelJob".
            if (status != STATUS_COMPLETED && status != STATUS_DELETED)
                submitOperations(session, trans, new VdiOperation[] {
                    new VdiOperation(jobID, "VdjJob", "CancelJob", targetName, nodeName, owner) });
        }
        catch (Exception e)
        {
            throw new VdjJobManagerException(e.toString());
        }
        finally
        {
            Vdb.forceStatementClose(stmt);
        }
    }

    public void removeActiveJobsAgainstAllTargets(VxxOEMKey key, String[] targetNames)
        throws VxxInvalidOEMKeyException, VdjJobManagerException, VdbSQLException, VdjIncompleteRemovalException
    {
        String user = principalOf(key);
        boolean all = isSuperUser(key);
        Vector items = new Vector();
        // One query per target, leaving out deleted and completed runs; non-super users keep only
        // their own jobs, and removeActiveJobs checks ownership again.
        for (int t = 0; t < targetNames.length; t++)
        {
            String[][] rows = query(
                "SELECT t.job_id, j.owner FROM SMP_VDJ_JOB_PER_TARGET t, SMP_VDJ_JOB j WHERE t.job_id = j.job_id"
                + " AND t.target_name = ? AND t.status != " + STATUS_DELETED + " AND t.status != " + STATUS_COMPLETED,
                new String[] { targetNames[t] });
            for (int i = 0; i < rows.length; i++)
                if (all || user.equalsIgnoreCase(rows[i][1]))
                    items.addElement(new VdjActiveJobItem(new VdjJobItem(rows[i][0], rows[i][1]), targetNames[t]));
        }
        VdjActiveJobItem[] array = new VdjActiveJobItem[items.size()];
        items.copyInto(array);
        removeActiveJobs(key, array);
    }

    /** Keeps a job's output as a new output blob (SMP_VDJ_JOB_OUTPUT) and gives its id. */
    private int storeOutput(VdbTransactionSession session, VdbReadWriteTransaction transaction, String output)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        // The new id is one above the largest existing id, or 1 for an empty table, read inside
        // the caller's transaction.
        VdbStatement stmt = session.createStatement("SELECT NVL(MAX(blob_id), 0) + 1 FROM SMP_VDJ_JOB_OUTPUT");
        try
        {
            VdbResultSet rs = transaction.executeQuery(stmt);
            rs.next();
            int id = rs.getInt(1);
            // The first statement is closed before the variable is reused; the finally closes the
            // second one.
            Vdb.forceStatementClose(stmt);
            // Default charset; the byte count is stored as length, which readOutput uses to bound
            // decoding.
            byte[] data = output.getBytes();
            stmt = session.createStatement("INSERT INTO SMP_VDJ_JOB_OUTPUT (blob_id, length, data) VALUES (?, ?, ?)");
            stmt.bindParameter(id);
            stmt.bindParameter(data.length);
            stmt.bindParameter(data);
            transaction.executeDML(stmt);
            return id;
        }
        finally
        {
            Vdb.forceStatementClose(stmt);
        }
    }

    /**
     * An agent reported the status of a job on a target: the status is stored for the target, a
     * log entry is written, and the notification goes on to the notification service.
     */
    protected VdiAddressedNotification processNotification(VdbTransactionSession session,
                                                           VdbReadWriteTransaction transaction,
                                                           VdiAddressedNotification addrNot)
        throws VdiNotificationException, VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        // Other notification types pass through untouched.
        if (addrNot.notification.notificationType != JOB_NOTIFICATION)
            return addrNot;

        int jobID = addrNot.notification.notificationId;
        String target = addrNot.notification.serviceName;
        // the job's name and owner and its execution on the target go with it, as clients read them (JobNotification)
        String jobOwner = null;
        VdbStatement job = session.createStatement("SELECT t.job_name, j.owner, t.exec_num FROM SMP_VDJ_JOB j,"
            + " SMP_VDJ_JOB_PER_TARGET t WHERE j.job_id = ? AND t.job_id = j.job_id AND t.target_name = ?");
        try
        {
            job.bindParameter(jobID);
            job.bindParameter(target);
            VdbResultSet rs = transaction.executeQuery(job);
            // The name, owner and exec_num attributes are added only when the per-target row
            // exists; otherwise jobOwner stays null and no addresses are set.
            if (rs.next())
            {
                int n = addrNot.notification.attrs.length;
                VdiNameValuePair[] attrs = new VdiNameValuePair[n + 3];
                System.arraycopy(addrNot.notification.attrs, 0, attrs, 0, n);
                attrs[n] = new VdiNameValuePair("name", rs.getString(1));
                attrs[n + 1] = new VdiNameValuePair("owner", jobOwner = rs.getString(2));
                attrs[n + 2] = new VdiNameValuePair("exec_num", rs.getString(3));
                addrNot.notification.attrs = attrs;
            }
        }
        finally
        {
            Vdb.forceStatementClose(job);
        }
        // A submitted status only gets the attributes; no status, output or log row is written.
        if (addrNot.notification.subtype == STATUS_SUBMITTED)
            return addrNot;
        // the agent gateway sends the job's output text: it is kept as an output blob of its own
        int outputId = 0;
        // Every non-empty "output" attribute is stored; if there are several, the last one's id
        // goes into the log row.
        for (int i = 0; i < addrNot.notification.attrs.length; i++)
            if (addrNot.notification.attrs[i].name.equals("output") && addrNot.notification.attrs[i].value.length() > 0)
                outputId = storeOutput(session, transaction, addrNot.notification.attrs[i].value);

        VdbStatement stmt = session.createStatement(
            "UPDATE SMP_VDJ_JOB_PER_TARGET SET status = ? WHERE job_id = ? AND target_name = ?");
        VdbStatement log = null;
        try
        {
            stmt.bindParameter(addrNot.notification.subtype);
            stmt.bindParameter(jobID);
            stmt.bindParameter(target);
            transaction.executeDML(stmt);

            // The log row copies job_id, target_name and exec_num from the per-target row, so when
            // that row is missing the INSERT ... SELECT adds nothing. An output_id of 0 means no
            // output, as latestOutputId expects.
            log = session.createStatement(
                "INSERT INTO SMP_VDJ_JOB_LOG (job_id, target_name, exec_num, status, time_stamp, time_zone, output_id)"
                + " SELECT job_id, target_name, exec_num, ?, ?, ?, ? FROM SMP_VDJ_JOB_PER_TARGET"
                + " WHERE job_id = ? AND target_name = ?");
            log.bindParameter(addrNot.notification.subtype);
            // The notification's time stamp is taken as milliseconds by the Timestamp constructor.
            log.bindParameter(new java.sql.Timestamp(addrNot.notification.timeStamp));
            log.bindParameter(addrNot.notification.timeZone);
            log.bindParameter(outputId);
            log.bindParameter(jobID);
            log.bindParameter(target);
            transaction.executeDML(log);
        }
        finally
        {
            Vdb.forceStatementClose(stmt);
            Vdb.forceStatementClose(log);
        }
        // the administrators the job's owner asked to notify (its notify list) are told of its status
        if (jobOwner != null)
            addrNot.addresses = VdiMasAgentObjectImpl.getNotificationAddresses(session, transaction, myAppServer,
                new VduEMOID("JOB", jobOwner, String.valueOf(jobID)), true);
        return addrNot;
    }

    /**
     * Sends a submitted job to the agent of its node ("SubmitJob"), or asks the agent to cancel it
     * ("CancelJob"). Returns false when the agent could not be reached, so that the operation is
     * retried.
     */
    protected boolean processOperation(VdbTransactionSession session, VdbReadWriteTransaction transaction,
                                       VdiOperation operation)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        // Looked up on each call.
        VdgAgentGatewayImpl gateway = (VdgAgentGatewayImpl)myAppServer.getReference("vdgGateway");
        int jobID = operation.getId();
        try
        {
            if (operation.getSubType().equals("CancelJob"))
            {
                String[][] job = query("SELECT target_type FROM SMP_VDJ_JOB WHERE job_id = ?",
                                       new String[] { String.valueOf(jobID) });
                // The job's target type is sent when its row exists, otherwise "".
                gateway.cancelJobEx(session, transaction, getDomain().getBytes(), operation.getNode(), true,
                                    String.valueOf(jobID),
                                    new VniTargetInfo(operation.getTarget(), job.length > 0 ? job[0][0] : "", "", "", ""));
                return true;
            }
            // Any other subtype counts as done, so it is not retried.
            if (!operation.getSubType().equals("SubmitJob"))
                return true;

            String[][] job = query("SELECT target_type, schedule, is_fixit, owner FROM SMP_VDJ_JOB WHERE job_id = ?",
                                   new String[] { String.valueOf(jobID) });
            // A job that no longer exists counts as done, with nothing to submit.
            if (job.length == 0)
                return true;

            VdiMasPOKey key = new VdiMasPOKey();
            key.id = jobID;
            key.type = "JOB";
            // The same key fetches two stored objects: task id 0 gives the task tree, 1 the task
            // list.
            key.taskId = 0;
            VdiTaskTree tree = (VdiTaskTree)VdiMasAgentObjectImpl.get(session, transaction, key);
            key.taskId = 1;
            VniTaskInfo[] tasks = (VniTaskInfo[])VdiMasAgentObjectImpl.get(session, transaction, key);
            // stored as getEncryptedTasks left them: parameters encrypted with the repository user's name
            for (int i = 0; i < tasks.length; i++)
                tasks[i].parameter = VxxdCrypt.decryptAsByteArray(tasks[i].parameter, VxaAppServer.getReposUser());

            // The job owner's preferred credential for the node is sent with the job.
            VdvPreferredCredential nodeCred =
                getUserService().getPreferredCredential(job[0][3], operation.getNode(), "oracle_sysman_node");
            gateway.submitJobEx(session, transaction, getDomain().getBytes(), operation.getNode(),
                                nodeCred.credential, Locale.getDefault().toString(), String.valueOf(jobID),
                                new VniTargetInfo(operation.getTarget(), job[0][0], "", "", ""),
                                job[0][1] == null ? "" : job[0][1],
                                new VdiAgentCompiler().genCode(tree), tasks,
                                "1".equals(job[0][2]), 0);
            return true;
        }
        catch (VniAgentException e)
        {
            VxxtTRACE.out("VDJ: agent refused operation " + operation.getSubType() + " of job " + jobID + ": " + e);
            // A refusal by the agent counts as handled, except type 4009, which returns false so
            // the operation is tried again.
            return e.type != 4009;
        }
        catch (Exception e)
        {
            VxxtTRACE.out(e);
            // Any other failure is traced and returns false, so the operation is retried.
            return false;
        }
    }

    /**
     * The jobs and library jobs the principal owns, as the security service lists them before
     * the principal is removed or its objects are reassigned.
     */
    public VduOwnedObject[] getOwnedObjects(String principal, Locale locale)
    {
        MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);
        Vector owned = new Vector();
        try
        {
            String[][] rows = query("SELECT job_id, job_name, is_lib FROM SMP_VDJ_JOB WHERE upper(owner) = upper(?)",
                                    new String[] { principal });
            for (int i = 0; i < rows.length; i++)
            {
                // The label is chosen by is_lib; on failure the error is traced and whatever was
                // collected so far is returned.
                boolean isLib = "1".equals(rows[i][2]);
                owned.addElement(new VduOwnedObject(principal, rows[i][1],
                                                    mb.getMessage(isLib ? "1526" : "1525", false), isLib, rows[i][0]));
            }
        }
        catch (Exception e)
        {
            VxxtTRACE.out(e.toString(), 16);
        }
        VduOwnedObject[] ret = new VduOwnedObject[owned.size()];
        owned.copyInto(ret);
        return ret;
    }

    /**
     * Takes away the principal's access to every job it may see.
     */
    public void revokeAccessToAllJobObjects(VdbTransactionSession session, VdbReadWriteTransaction trans,
                                            VduEMOID principal)
        throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, VduException
    {
        try
        {
            // Every JOB object the principal holds VIEW, MODIFY or FULL access to; an unknown
            // principal leaves nothing to revoke and is ignored.
            VduEMOID[] oids = getSecurityService().getAccessibleObjects(principal, "JOB",
                new String[] { "VIEW", "MODIFY", "FULL" }, Locale.getDefault());
            VdiMasAgentObjectImpl.revokeAccess(myAppServer, session, trans, principal, oids);
        }
        catch (VduNoPrincipalException e)
        {
        }
    }
}
