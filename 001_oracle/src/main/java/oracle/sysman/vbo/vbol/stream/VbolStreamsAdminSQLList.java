/*
 * Holds the named SQL texts for Streams administration in one shared instance, registered in the
 * private constructor and looked up by name through getSQLItem. VbolStreamsAdminImpl uses
 * GlobalNameInit for general data, TopologyInit, TestDBLink and the process queries for topology,
 * and the rule queries for rule loading.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vdb.VdbSQLList;

public class VbolStreamsAdminSQLList
	extends VdbSQLList
{ 
	/**
	 * Created when the class initializes; the private constructor lets no other code create
	 * another.
	 */
	final static VbolStreamsAdminSQLList sqlList = new VbolStreamsAdminSQLList();

	private VbolStreamsAdminSQLList()
	{
		addSQLItem(
			"GlobalNameInit", 
            "select global_name" + " from global_name" );

		addSQLItem(
			"TopologyInit", 
            "SELECT distinct destination_dblink" +
            " FROM dba_propagation"
        );

		// The %s after @ receives the link name passed as the statement's one parameter, so the
		// query runs across that link.
		addSQLItem(
			"TestDBLink", 
            "SELECT count(*) from dual@%s"
        );

        addSQLItem(
            "CaptureProcessesNumber", 
            "SELECT count(status)" +
            " FROM dba_capture"
        );

        // The outer join (+) keeps propagations with no matching queue schedule, and NVL turns
        // their missing failure count into 0; each row is one propagation.
        addSQLItem(
            "PropagatesInfo", 
            "SELECT NVL(s.failures, 0) FROM dba_queue_schedules s, dba_propagation p WHERE s.schema = p.SOURCE_QUEUE_OWNER and  s.qname = p.SOURCE_QUEUE_NAME and p.destination_dblink = s.destination(+)"
        );

        addSQLItem(
            "ApplyProcessesNumber", 
            "SELECT count(status)" +
            " FROM dba_apply" 
        );

        // rownum = 1 limits the result to one row; any row means an error exists.
        addSQLItem(
            "ApplyErrorExists", 
            "select 1 from dba_apply_error where rownum = 1");

		addSQLItem(
			"GlobalRuleObjectsInit", 
            "SELECT source_database, rule_type, rule_name, rule_owner, "+
            "streams_name, streams_type, '' "+
            "FROM dba_streams_global_rules"
            );

		addSQLItem(
			"SchemaRuleObjectsInit", 
            "SELECT schema_name, source_database, rule_type, rule_name, "+
            "rule_owner, streams_name, streams_type, '' "+
            "FROM dba_streams_schema_rules" +
            " order by schema_name"
            );

		addSQLItem(
			"TableRuleObjectsInit", 
            "SELECT table_name, table_owner, source_database, rule_type, "+
            "rule_name, rule_owner, streams_name, streams_type, '' "+
            "FROM dba_streams_table_rules" +
            " order by table_owner, table_name"
            );

        // Column order matters: initializeRuleSet reads columns 8 to 11 by position, and the nvl
        // to a single space on column 10 is what it tests for a missing context owner. Column 7 is
        // 1 only for enabled rule-set entries, else 0.
        addSQLItem(
			"RulesInit", 
            "SELECT r.rule_owner, r.rule_name, r.rule_condition, "+
            "nvl(r.rule_evaluation_context_owner, ' '), "+
            "nvl(r.rule_evaluation_context_name, ' '), "+
            "r.rule_comment, "+
            "NVL(decode(sr.rule_set_rule_enabled, 'ENABLED', 1, 0), 0), "+
						"sr.rule_set_owner, sr.rule_set_name, "+
            "nvl(s.rule_set_eval_context_owner, ' '), "+
            "nvl(s.rule_set_eval_context_name, '  ')" +
            " FROM dba_rules r, dba_rule_set_rules sr, dba_rule_sets s"+
						" WHERE sr.rule_set_owner = s.rule_set_owner and sr.rule_set_name = s.rule_set_name and "+
						" sr.rule_name = r.rule_name and sr.rule_owner = r.rule_owner" + 
						" ORDER BY 1, 2"
						);
	}
}
