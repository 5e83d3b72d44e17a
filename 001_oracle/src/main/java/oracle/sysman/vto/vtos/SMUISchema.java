/*
 * Abstract schema view giving its database plus dimensions, materialized views and tables by
 * index, each with a count. Names come plain or, for display, per locale.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

public abstract class SMUISchema
{
	public abstract SMUIDatabase getDatabase();

	public abstract String getDisplayName(Locale l);
	public abstract String getName();
	public abstract String getTableDisplayName(int i, Locale l);
	public abstract String getTableName(int i);

	public abstract SMUIDimension getDimension(int i);
	public abstract int getDimensionCount();

	public abstract SMUIMaterializedView getMaterializedView(int i);
	public abstract int getMaterializedViewCount();

	public abstract SMUITable getTable(int i);
	public abstract int getTableCount();

}
