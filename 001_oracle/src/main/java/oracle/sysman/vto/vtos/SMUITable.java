package oracle.sysman.vto.vtos;

import java.util.Locale;

/**
 * A table of a schema. Each indexed getter is paired with a count method that gives its valid
 * index range.
 */
public abstract class SMUITable
{
	public abstract SMUISchema getSchema();

	public abstract String getDisplayName(Locale l);
	public abstract String getName();

	public abstract SMUIColumn getColumn(int i);
	public abstract int getColumnCount();
	public abstract String getColumnDisplayName(int i, Locale l);
	public abstract String getColumnName(int i);

	/**
	 * Foreign keys come as relationships, while primary and unique keys are listed column by
	 * column.
	 */
	public abstract SMUIRelationship getForeignKey(int i);
	public abstract int getForeignKeyCount();

	public abstract SMUIColumn getPrimaryKey(int i);
	public abstract int getPrimaryKeyCount();

	public abstract SMUIColumn getUniqueKey(int i);
	public abstract int getUniqueKeyCount();
}
