/*
 * Holds a column's owning table, name, kind and data type exactly as given to the constructor and
 * returns them unchanged.
 */
package oracle.sysman.vto.olap.dbUI;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;

public class OlapColumn extends Column
{
	private Table		m_table = null ;
	private String	m_name	= null ;	
	private int 		m_type	= -1;
	private Class 	m_dataType = null;
	
	/**
	 * The kinds passed as type: a dimension level, a measure, or a foreign key on a fact table.
	 */
	final static int TYPE_LEVEL			= 0;
	final static int TYPE_MEASURE		= 1;
	final static int TYPE_FKEY			= 2;
	
	public OlapColumn(Table tbl, String name, int type, Class dataType) 
	{
		m_table = tbl	;
		m_name = name ;
		m_type = type ;
		m_dataType = dataType;
	}
	
	public Class getDataType()
	{
		return m_dataType ;
	}

	public String getName()
	{
		return m_name ;
	}

	public Table getTable()
	{
		return m_table ;
	}
}
