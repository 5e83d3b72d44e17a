/*
 * A lookup table column that stores a name, a data type string, a position and an owning table,
 * all set by callers. The name and type getters return "" when unset. An index of -1 means no
 * position, and LookupTable.removeColumnAt renumbers only columns whose index is not -1.
 */
package oracle.sysman.vto.vtos;

public class LookupTabColumn
  extends DynamicColumn
{
	private String columnName;
	private int index = -1;
	private SMUITable table;
	private String dataType;

	public String getDType()
	{
		return dataType == null ? "" : dataType;
	}
    public Class getDataType()
    {
        return null;
    }

	public int getIndex()
	{
		return index;
	}

	public String getName()
	{
		return columnName == null ? "" : columnName;
	}

	public SMUITable getTable()
	{
		return table;
	}

	public void setDType( String dataType )
	{
		this.dataType = dataType;
	}

	public void setIndex( int index )
	{
		this.index = index;
	}

	public void setName( String name )
	{
		this.columnName = name;
	}

	public void setTable( SMUITable table )
	{
		this.table = table;
	}
}
