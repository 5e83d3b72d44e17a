/*
 * Registers, by key, the SQL text templates used for trigger work: create, alter and drop
 * statements, and dictionary queries for trigger details, a table's columns and a trigger's update
 * columns. Each %s is a positional slot, filled in order by whatever formats these items.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosTriggerSQLList extends VdbSQLList
{
	static final long serialVersionUID = -6778666665080728370L;

	public VbosTriggerSQLList()
	{
		// Eleven slots in all; the owner and trigger name go into double-quoted identifiers, so
		// their case is kept as given.
		addSQLItem("TriggerCreate","CREATE %sTRIGGER \"%s\".\"%s\" %s%s%s ON %s%s%s%s %s");
		addSQLItem("TriggerAlter", "ALTER TRIGGER \"%s\".\"%s\" %s");
		addSQLItem("TriggerDrop","DROP TRIGGER \"%s\".\"%s\"");
		// Owner and trigger name go inside single quotes; the "81" variant selects the same
		// columns plus base_object_type.
		addSQLItem("TriggerGeneralAndTimingInfo", "SELECT table_owner, table_name, status, trigger_body, trigger_type, triggering_event, referencing_names, when_clause"+" FROM sys.dba_triggers WHERE owner = '%s' AND trigger_name = '%s'");
		addSQLItem("TriggerGeneralAndTimingInfo81", "SELECT table_owner, table_name, status, trigger_body, trigger_type, triggering_event, referencing_names, when_clause, base_object_type"+" FROM sys.dba_triggers WHERE owner = '%s' AND trigger_name = '%s'");

		addSQLItem("ColumnList", "SELECT column_name FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' ORDER BY column_name");
		// Keeps only dictionary rows whose COLUMN_LIST is 'YES', giving the columns named for the
		// trigger.
		addSQLItem("OnUpdColumnsList", "SELECT column_name FROM sys.dba_trigger_cols WHERE trigger_owner = '%s' AND trigger_name = '%s' AND COLUMN_LIST = 'YES'");
	}
}
