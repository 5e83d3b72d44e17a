/*
 * Abstract read-only description of a materialized view: its name, schema, defining subquery,
 * refresh method, tablespace, partition clause, and index names and columns as strings.
 */
package oracle.sysman.vto.vtos;

public abstract class SMUIMaterializedView
{
	public abstract String getIndexColNameList();
	public abstract String getIndexNameList();
	public abstract int getMViewType();
	public abstract String getName();
	public abstract String getPartitionClause();
	public abstract String getRefreshMethod();
	public abstract SMUISchema getSchema();
	public abstract String getSubquery();
	public abstract String getTablespaceName();
}
