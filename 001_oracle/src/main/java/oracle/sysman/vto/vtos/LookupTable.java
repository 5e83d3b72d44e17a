package oracle.sysman.vto.vtos;

import java.util.Locale;
import java.util.Vector;

/**
 * A dynamic implementation of SMUITable.
 */
public class LookupTable
	extends DynamicTable
{
	String tableName;
	Vector columns;
	SMUISchema schema;

	/**
	 * Adds the specified column to this table. 
	 * @param column the column to be added
	 */
	public void addColumn(SMUIColumn column)
	{
		if (columns == null)
			columns = new Vector();

		columns.addElement(column);
	}

	/**
	 * Gets the SMUIColumn at the specified index
	 * within this table.
	 * @param index the column index
	 * @return the SMUIColumn at the specfied index
	 */
	public SMUIColumn getColumn(int index)
	{
		// Throws if no column has ever been added, since the list is created only on the first
		// addColumn.
		return (SMUIColumn)columns.elementAt(index);
	}

	/**
	 * Gets the number of columns in this table.
	 * @return the column count
	 */
	public int getColumnCount()
	{
		return columns == null ? 0 : columns.size();
	}

	/**
	 * Returns the user-friendly display name of
	 * the column at the specified index in this table.
	 * @param index a column index
	 * @param locale a Locale
	 * @return the user-friendly display name of
	 * the column at the specified index in this table
	 */
	public String getColumnDisplayName(int index, Locale locale)
	{
		return this.getColumn(index).getName();
	}

	/**
	 * Returns the name of the column at the specified index in this table.
	 * @param index a column index
	 * @return the name of the column at the specified index in this table
	 */
	public String getColumnName(int index)
	{
		return this.getColumn(index).getName();
	}

	/**
	 * Returns the user-friendly display name of this table.
	 * @param locale a Locale
	 * @return the user-friendly display name of this table
	 */
	public String getDisplayName(Locale locale)
	{
		// Return the table name
		return tableName;
	}

	/**
	 * Returns the specified foreign key from this
	 * table, if it exists.
	 * @param index the key index
	 * @return the specified foreign key from this
	 * table, if it exists, otherwise null
	 */
	public SMUIRelationship getForeignKey(int index)
	{
		return null;
	}

	/**
	 * Returns the number of foreign keys in this
	 * table.
	 * @return the foreign key count
	 */
	public int getForeignKeyCount()
	{
		return 0;
	}

	/**
	 * Returns the name of this table.
	 * @return the name of this table
	 */
	public String getName()
	{
		return tableName;
	}

	/**
	 * Returns the specified primary key column from this
	 * table, if it exists.
	 * @param index the key index
	 * @return the specified primary key column from this
	 * table, if it exists, otherwise null
	 */
	public SMUIColumn getPrimaryKey(int index)
	{
		return null;
	}

	/**
	 * Returns the number of primary key columns in this
	 * table.
	 * @return the primary key column count
	 */
	public int getPrimaryKeyCount()
	{
		return 0;
	}

	/**
	 * Returns the schema to which this table belongs.
	 * @return the schema to which this table belongs
	 */
	public SMUISchema getSchema()
	{
		return schema;
	}

	/**
	 * Returns the specified unique key column from this
	 * table, if it exists.
	 * @param index the key index
	 * @return the specified unique key column from this
	 * table, if it exists, otherwise null
	 */
	public SMUIColumn getUniqueKey(int index)
	{
		return null;
	}

	/**
	 * Returns the number of unique key columns in this
	 * table.
	 * @return the unique key column count
	 */
	public int getUniqueKeyCount()
	{
		return 0;
	}

	/**
	 * Removes all columns from this table.
	 */
	public void removeAllColumns()
	{
		// The list is still null when no column has been added yet.
		if (columns != null)
			columns.removeAllElements();
	}

	/**
	 * Removes the specified column from this table.
	 */
	public void removeColumn(SMUIColumn column)
	{
		// Iterate over the columns in this table
		int size = getColumnCount();
		for (int index = 0; index < size; index++)
		{
			// If this is the column, remove it and return
			if (getColumn(index).getName().equals(column.getName()))
			{
				removeColumnAt(index);
				return;
			}
		}
	}

	/**
	 * Removes the column at the specified index from
	 * this table.
	 */
	public void removeColumnAt(int index)
	{
		// Remove the column
		columns.removeElementAt(index);

		// Iterate over the remaining columns and
		// adjust their indices
		int size = columns.size();
		// Shifts the stored indices of the columns that followed the removed one down by one,
		// leaving columns with -1 as they are. Every column must be a LookupTabColumn, or the cast
		// fails.
		for (int scan = index; scan < size; scan++)
		{
			LookupTabColumn column = (LookupTabColumn)columns.elementAt(scan);
			if (column.getIndex() != -1)
				column.setIndex(scan);
		}
	}

	/**
	 * Sets the name of the table.
	 */
	public void setName(String name)
	{
		this.tableName = name;
	}

	/**
	 * Sets the SMUISchema to which this table belongs.
	 * @param schema the schema to which this table belongs
	 */
	public void setSchema(SMUISchema schema)
	{
		this.schema = schema;
	}
}
