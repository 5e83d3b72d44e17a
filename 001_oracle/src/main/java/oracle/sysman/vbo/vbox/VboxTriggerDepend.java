package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

/**
 * Dependency query for a trigger. Triggers never have dependents, so the constructors mark the
 * query as having none.
 */
public class VboxTriggerDepend extends VboxDependQuery {

    /**
     * The two templates are filled positionally through %s. The pre-8.1 text has two placeholders
     * and the 8.1 text has four, which sets how many owner and name values are added below.
     */
    private static final String REST_OF_TRIG_DEP_QUERY_BEFORE_81 = " UNION "
                                                                   + "SELECT 'TABLE', table_name, table_owner, 'HARD', "
                                                                   + "'ON_OBJECT' "
                                                                   + "FROM SYS.DBA_TRIGGERS WHERE owner = '%s' AND "
                                                                   + "trigger_name = '%s'";
    /**
     * From 8.1, the object type is read from base_object_type. Database-level triggers yield no
     * ON_OBJECT row, and schema triggers are reported as a dependency on the USER named in
     * table_owner.
     */
    private static final String REST_OF_TRIG_DEP_QUERY_81 = " UNION "
                                                            + "SELECT base_object_type, table_name, table_owner, 'HARD', "
                                                            + "'ON_OBJECT' "
                                                            + "FROM SYS.DBA_TRIGGERS WHERE owner = '%s' AND "
                                                            + "trigger_name = '%s' AND (("
                                                            + "base_object_type NOT LIKE 'DATABASE%') AND base_object_type != 'SCHEMA') "
                                                            + "UNION "
                                                            + "SELECT 'USER', table_owner, NULL, 'HARD', 'ON_OBJECT' "
                                                            + "FROM SYS.DBA_TRIGGERS WHERE owner = '%s' AND "
                                                            + "trigger_name = '%s' and "
                                                            + "base_object_type = 'SCHEMA'";

    /**
     * Instantiate a VboxTriggerDepend object for the specified VDB session
     *
     * @param  vdbsess - The VDB session, a VdbAutoCommitSession subclass if the
     *                   VDB is loading data directly from the DB; a VdbIDLSession
     *                   subclass if the VDB is loading data from ISQL*Plus.
     */
    public VboxTriggerDepend(VdbAutoCommitSession vdbsess)
            throws VdbSQLException
    {
        super(vdbsess);
        setNoDependents();
    }

    /**
     * Instantiate a VboxTriggerDepend object for the specified VDB session
     *
     * @param  vdbsess - The VDB session, a VdbAutoCommitSession subclass if the
     *                   VDB is loading data directly from the DB; a VdbIDLSession
     *                   subclass if the VDB is loading data from ISQL*Plus.
     */
    public VboxTriggerDepend(VdbIDLSession vdbsess)
            throws VdbSQLException
    {
        super(vdbsess);
        setNoDependents();
    }

    /**
     * Execute the query to get the objects on which this
     * dependency query's source object depends, including
     * the object the source trigger is defined on.
     *
     * @param triggerName - name of source trigger
     * @param owner - owner of source trigger
     */
    @Override
    public void getDependencies(String triggerName, String owner)
            throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependencies(triggerName, owner);
        // The flag picks the template and also the number of extra parameters, so both must follow
        // the same version check.
        boolean oracle81Flag = compareDBVersionTo("8.1") >= 0 ? true : false;
        String depStatement = getDbaDependenciesAndOwner();

        VdbSQLItem theItem =
                new VdbSQLItem(null,
                               new StringBuffer()
                                       .append(depStatement)
                                       .append(oracle81Flag ? REST_OF_TRIG_DEP_QUERY_81
                                               : REST_OF_TRIG_DEP_QUERY_BEFORE_81)
                                       .toString());
        VdbParamList plist = new VdbParamList();

        // This first value fills the placeholder in the prefix from getDbaDependenciesAndOwner.
        // The pairs after it fill the UNION template in order.
        plist.addItem(owner);

        plist.addItem(owner);
        plist.addItem(triggerName);
        plist.addItem(owner);
        plist.addItem(triggerName);
        // These are only the 8.1 template's third and fourth placeholders. Adding them before 8.1
        // would leave surplus parameters.
        if(oracle81Flag){
            plist.addItem(owner);
            plist.addItem(triggerName);
        }
        String sql = theItem.doSubs(plist);
        execute(sql);
    }

    /**
     * Triggers have no dependents, so no query is executed.
     *
     * @param triggerName - name of source trigger
     * @param owner - owner of source trigger
     */
    @Override
    public void getDependents(String triggerName, String owner)
            throws VdbSQLException, VdbLostConnectionException
    {
    }

    /**
     * Get the type of the object on which this VdbDependQuery object was instantiated
     *
     * @return String Type of the object on which this dependencies query was
     *                originally issued
     */
    @Override
    public String getQuerySourceType() {
        return "TRIGGER";
    }
}
