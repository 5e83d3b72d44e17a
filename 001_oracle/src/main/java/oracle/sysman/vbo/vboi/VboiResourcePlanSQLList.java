/*
 * Builds one shared list of named SQL and PL/SQL statements for reading and changing database
 * resource manager plans, plus a job lookup and a clock query. The private constructor registers
 * each text under a key through the inherited addSQLItem, and the single instance is held in a
 * static field.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vdb.VdbSQLList;

public class VboiResourcePlanSQLList extends VdbSQLList
{
  //-----
  // Constructors
  //-----
  private VboiResourcePlanSQLList()
  {
    addSQLItem("ResourcePlanDetails",
               "SELECT plan, num_plan_directives, cpu_method, max_active_sess_target_mth, parallel_degree_limit_mth, comments, status, mandatory FROM sys.dba_rsrc_plans WHERE plan = ? ORDER BY 1");
    // Differs from ResourcePlanDetails only in its fourth column, active_sess_pool_mth instead of
    // max_active_sess_target_mth.
    addSQLItem("ResourcePlanDetails82",
               "SELECT plan, num_plan_directives, cpu_method, active_sess_pool_mth, parallel_degree_limit_mth, comments, status, mandatory FROM sys.dba_rsrc_plans WHERE plan = ? ORDER BY 1");
    addSQLItem("ResourcePlanDirectiveDetails",
               "SELECT DISTINCT group_or_subplan, type, cpu_p1, cpu_p2, cpu_p3, cpu_p4, cpu_p5, cpu_p6, cpu_p7, cpu_p8, parallel_degree_limit_p1, comments FROM sys.dba_rsrc_plan_directives WHERE plan = ? ORDER BY 1");
    // Adds session pool, queueing, switch, estimated execution time and undo pool columns to the
    // directive query.
    addSQLItem("ResourcePlanDirectiveDetails901",
               "SELECT DISTINCT group_or_subplan, type, cpu_p1, cpu_p2, cpu_p3, cpu_p4, cpu_p5, cpu_p6, cpu_p7, cpu_p8, parallel_degree_limit_p1, comments, active_sess_pool_p1, queueing_p1, switch_group, switch_time, switch_estimate, max_est_exec_time, undo_pool FROM sys.dba_rsrc_plan_directives WHERE plan = ? ORDER BY 1");
    addSQLItem("ResourcePlanDirectiveCount",
               "SELECT num_plan_directives FROM sys.dba_rsrc_plans WHERE plan = ?");
    addSQLItem("GetActivePlan",
               "SELECT value FROM v$parameter WHERE name = 'resource_manager_plan'");
    // The text stops after "=", so the plan value must be appended before it can run.
    addSQLItem("SetActivePlan",
               "ALTER SYSTEM SET resource_manager_plan = ");
    
    // Expects one "%s" that will be the plan name.
    addSQLItem("DropResourcePlan",
							 "BEGIN\n"+
							 "dbms_resource_manager.clear_pending_area();\n"+
							 "dbms_resource_manager.create_pending_area();\n"+
							 "dbms_resource_manager.delete_plan_cascade('%s');\n"+
							 "dbms_resource_manager.submit_pending_area();\n"+
							 "END;");

		// The LIKE pattern matches any job whose what text contains OEM_PLAN anywhere.
		addSQLItem("QueryJobs", "SELECT job, what, interval, log_user, broken FROM sys.dba_jobs WHERE what like '%OEM_PLAN%' ");
		
		// Gives the database's current time in 24-hour form, such as 14:05.
		addSQLItem("GetSysDate", "SELECT to_char(sysdate, 'HH24:MI') FROM dual");
  }

 /**
  * Created once when the class loads.
  */
 static final VboiResourcePlanSQLList sqlList = new VboiResourcePlanSQLList();
  
}
