package oracle.sysman.vde;
import java.util.Hashtable;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdiBaseComps.VdiMasObjectImpl;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLImpl;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdeEventImpl extends VdiMasAgentObjectImpl implements VdeEventOperations
{
    static VdeEventSQLList sqlList = new VdeEventSQLList();

    protected VdeEventAttributes original;

    protected VdeEventAttributes current;

    private _tie_VdeEvent tie;

    private String[] availTargetTypes;

    private Hashtable m_availTests;

    private boolean m_targetsFlattened = false;

    private static final int FETCH_SIZE = 20;

    private static final int insertEvent_libIdIndex = 0;

    private static final int insertEvent_activeIdIndex = 1;

    private static final int insertEvent_errorCodeIndex = 2;

    private static final int insertEvent_activeEventExistsError = -1;

    private static final int insertEvent_libEventExistsError = -2;

    private static final int insertEvent_prefCredsNotSetError = -3;

    private static String VDE_DGMETRIC_TASK_FILENAME = "dgmetric";

    private static String VDE_EMDMETRIC_TASK_FILENAME = "emdmetric";

    private static final String[] notifNames = {"name", "owner"};

    public VdeEventImpl()
    {
        super();
        original = new VdeEventAttributes();
        current = new VdeEventAttributes();
        tie = null;
        availTargetTypes = new String[0];
        m_availTests = null;
    }

    /**
     * helper method to update attribute set.
     */
    private void _updateAttributes(VdnTarget[] flatList, String[] nodeList, int numTargetsWithoutAgents)
    {
        this.current.flatTargetList = flatList;
        this.current.nodeList = nodeList;
        this.current.numTargetsWithoutAgents = numTargetsWithoutAgents;
        // Only this helper sets the flag, and only after all three fields are stored.
        m_targetsFlattened = true;
    }


    /**
     * Throws a validation error (message 1507) if any row matches this event's display name and
     * owner. Only whether a row exists matters.
     */
    private void checkDuplicateEventLibraryName() throws VboValidateException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        VdbStatement stmt = null;

        try
        {
            VdbSession session = this.getRepTransactionSession();
            VdbReadWriteTransaction t = this.getRepReadWriteTransaction();
            stmt = session.createStatement(sqlList.getSQLItem("CheckDuplicateEventLibraryName").getStatement());

            stmt.clearParameters();
            stmt.bindParameter(this.getDisplayName());
            stmt.bindParameter(this.getOwner());

            if (t.executeQuery(stmt).next())
            {    /*duplicate event name */
                throw new VboValidateException(0,
                                               this.getMsgBundle().getMessage("1507", true),
                                               new String[0]);
            }

            // Closing here and clearing stmt means the finally block closes nothing twice. On an
            // exception the finally block does the close.
            stmt.close();
            stmt = null;
        }
        finally
        {
            Vdb.forceStatementClose(stmt);
        }
    }


    /**
     * Checks for a duplicate by display name, owner, target type and the flattened target names.
     * An empty target list, or a VdnException while flattening, gives message 1003 instead of
     * 1507.
     */
    private void checkDuplicateEventName() throws VboValidateException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        VdbStatement stmt = null;

        try
        {
            VdbSession session = this.getRepTransactionSession();
            VdbReadWriteTransaction t = this.getRepReadWriteTransaction();
            VdnTarget[] flatList = getFlatTargetList();

            String hostList = null;

            // no targets to check against
            if ((flatList == null) || (flatList.length == 0))
            {
                throw new VboValidateException(0,
                                               this.getMsgBundle().getMessage("1003", true),
                                               new String[0]);
            }

            // target names are quoted into the SQL text, so embedded quotes are doubled
            String foo = new StringBuffer("'").append(String.valueOf(flatList[0].name).replace("'", "''")).append("'").toString();
            // Targets a and O'b give the list 'a', 'O''b'.
            hostList = foo;

            for (int i = 1; i < flatList.length; i++)
            {
                foo = new StringBuffer(hostList).append(", ").append("'").append(String.valueOf(flatList[i].name).replace("'", "''")).append("'").toString();
                hostList = foo;
            }

            VdbParamList moreSubs = new VdbParamList();
            // The name list is substituted into the SQL text, not bound. That leaves only three
            // bind parameters.
            moreSubs.addItem(hostList, false);
            stmt = session.createStatement(sqlList.getSQLItem("CheckDuplicateEventName").doSubs(moreSubs));
            stmt.clearParameters();
            // Bind order must stay display name, owner, then target type to match the statement's
            // placeholders.
            stmt.bindParameter(this.getDisplayName());
            stmt.bindParameter(this.getOwner());
            stmt.bindParameter(this.getTargetType());

            if (t.executeQuery(stmt).next())
            {    /*duplicate event name */
                throw new VboValidateException(0,
                                               this.getMsgBundle().getMessage("1507", true),
                                               new String[0]);
            }

            stmt.close();
            stmt = null;
        }
        catch (VdnException e)
        {
            throw new VboValidateException(0,
                                           this.getMsgBundle().getMessage("1003", true),
                                           new String[0]);
        }
        finally
        {
            Vdb.forceStatementClose(stmt);
        }
    }

    /**
     * Builds the threshold from the template's critical and warning values and its operator. A
     * non-numeric operator makes Integer.parseInt throw NumberFormatException, which is not caught
     * here. A lost connection is traced and rethrown as VboDataSourceUpdateException carrying its
     * reason.
     */
    protected VdeDiagThreshold createDiagThreshold(EMMetricTest template, int metricIndex, int sourceIndex, int diagIndex) throws VboDataSourceUpdateException, VboValidateException
    {
        String critThresholdStr = template.getAlertThreshold();
        String warnThresholdStr = template.getWarningThreshold();
        String operatorStr = template.getOperator(false);

        VdeDiagThreshold vdt = null;

        try
        {
            vdt = new VdeDiagThreshold(metricIndex, sourceIndex, diagIndex,
                                       this.getUserNameFromOEMKey(this.getEMKey()),
                                       critThresholdStr, warnThresholdStr,
                                       Integer.parseInt(operatorStr));
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out(new StringBuffer("VdeEventImpl.createDiagThreshold:").append(e.toString()).toString());
            e.printStackTrace();
            throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
        }

        return vdt;
    }

    private VdeOperationList doDeregister(int proxyOID) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        // The target sets are computed once and passed to both steps. Agent status is updated
        // before the operation list is built.
        VdeDeregisterTargetSets targets = getDeregisterTargetSets(proxyOID);
        updateAgentStatus(proxyOID, targets);
        return getOperationListForDeregister(proxyOID, targets);
    }
}
