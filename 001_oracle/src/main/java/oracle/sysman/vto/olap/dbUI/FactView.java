/*
 * Presents a cube fact table as a table whose columns are its foreign keys followed by its
 * measures. There is one key for each dimension view that has a join level and a fact key name.
 * The constructor turns each such view into an OlapRelationship that links a foreign-key column on
 * this table to the join-level column of the matching DimView, renaming repeated key names so each
 * is distinct. Column, foreign-key and unique-key lookups index into these two lists, and the
 * measures also serve as unique keys.
 */
package oracle.sysman.vto.olap.dbUI;

import java.util.Locale;
import java.util.Vector;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureView;

public class FactView extends Table
{
	private String 						m_fTable				    = null;
	/**
	 * Stays null, not empty, when no dimension view yields a key, and the getters test for null.
	 */
	private Relationship[]			m_fkList					= null;
	private CubeMeasureView[]	m_measureList			= null ;
	/**
	 * Indexed in step with dimViewList, so entry i must be the DimView for dimension view i.
	 */
	private DimView[]						m_dimTables					= null;
	
	public FactView(	String fTable, 
			CubeDimView[] dimViewList,
			CubeMeasureView[] measureList, 
			DimView[] dimTables )
	{
		m_fTable = fTable ;
		m_measureList = measureList ;
		m_dimTables = dimTables;
		
		if( dimViewList != null)
		{
			Vector<Relationship> fkList = new Vector<Relationship>();	
			for (int i = 0, fkeyIndex = 0 ; i < dimViewList.length; i++) 
			{			
				if ( (dimViewList[i].joinLevel != null) && (dimViewList[i].factKeyName != null) ) 
				{
					// Workaround for the odd case, when two or more foreign keys use the same name
					// Append one or more "*" to identify subsequent foreign keys
					String factKey = getFactKeyName(i, dimViewList, fkList);
					// Null or empty names are skipped, so the relationship list can be shorter
					// than dimViewList.
					if ( (factKey == null) || (factKey.length() <= 0 ) )
						continue;
					
					String fkName_ = factKey;
					String dimAlias_ = dimViewList[i].joinLevel.level;				
							
					OlapRelationship rel = new OlapRelationship(
								new OlapColumn[] {new OlapColumn(this, fkName_, OlapColumn.TYPE_FKEY, null)},
								new OlapColumn[] {new OlapColumn(m_dimTables[i], dimAlias_ , OlapColumn.TYPE_LEVEL, null)}
							);					
					fkList.addElement(rel);
				}
			}
			if( fkList.size() > 0)
			{				
				m_fkList = new Relationship[fkList.size()];
				fkList.copyInto(m_fkList);	
			}
		}
	}
	
	public Column getColumn(int i)
	{
		Column col = null;
		int factTableCol = 0 ;
		
		if(m_fkList != null)
		{
			factTableCol = m_fkList.length;
			// Example: with two foreign keys and three measures, index 1 is the second key's
			// column and index 3 maps to measure 3 - 2 = 1.
			if(factTableCol > i)
			{
				col = m_fkList[i].getColumn(0);
			} else if( m_measureList != null)
			{
				if(factTableCol + m_measureList.length > i)
				{
					col = new OlapColumn (this, 
							m_measureList[ i - factTableCol ].name, 
							OlapColumn.TYPE_MEASURE, null) ;
				}
			}
		} else if( m_measureList != null)
		{
			col = new OlapColumn (this, m_measureList[i].name, OlapColumn.TYPE_MEASURE, null) ;
		}
		return col;
	}

	public int getColumnCount()
	{
		int count = 0 ;
		if (m_fkList != null)
		{
			count = m_fkList.length ;
		}
		if (m_measureList != null)
		{
			count += m_measureList.length ;
		}
		return count;
	}

	public String getDisplayName(Locale locale)
	{
		return getName();
	}
	
	private String getFactKeyName(int i, CubeDimView dimViewList[], Vector fkList )
	{
		String factKey = null;
		if( (dimViewList != null) && (dimViewList.length > i))
		{
			factKey = dimViewList[i].factKeyName;
		}
		
		if(factKey == null || factKey.length() == 0)
			return factKey;
		
		// Each time the key equals the name of an earlier key column, a star is appended and j is
		// reset to -1 so the scan starts again at 0. For example, with CUST_ID and CUST_ID*
		// already present, CUST_ID becomes CUST_ID* and then CUST_ID**.
		for( int j = 0 ; j < i ; j ++ )
		{
			Relationship rel = null;
			if( fkList.size() > j)
			{
				rel = (Relationship)fkList.elementAt(j);							
			}
			if(rel != null)
			{
				if( factKey.equals( ((DataDescriptor)rel.getColumn(0)).getName() ) )
				{
					factKey += "*";
					// Check all relationships, 
					// once again	
					j = -1;
				}		
			}
		}		
		return factKey;		
	}

	public Relationship getForeignKey(int i)
	{
		Relationship fkey = null;
		if ( (m_fkList != null) && (m_fkList.length > i) )
		{
			fkey = m_fkList[i] ;
		}
		return fkey;
	}


	public int getForeignKeyCount()
	{
		int count = 0 ;
		if (m_fkList != null)
		{
			count = m_fkList.length ;
		}
		return count;
	}

	public String getName()
	{
		return m_fTable;
	}

	public Column getPrimaryKey(int i)
	{
		return null;
	}


	public int getPrimaryKeyCount()
	{
		return 0;
	}

	public Schema getSchema()
	{
		return null;
	}

	public Column getUniqueKey(int i)
	{
		OlapColumn col = null;
		if ( (m_measureList != null) && (m_measureList.length > i) )
		{
			col = new OlapColumn (this, m_measureList[i].name,OlapColumn.TYPE_MEASURE, null);
		}
		return col;
	}

	public int getUniqueKeyCount()
	{
		int count = 0 ;
		if (m_measureList != null)
		{
			count = m_measureList.length ;
		}
		return count;
	}
	
	public boolean isMeasure(int index)
	{
		boolean result = false;
		// Follows the column layout: with no foreign keys every index is a measure, otherwise only
		// indexes at or past the key count are.
		if( m_fkList == null)
		{
			result = true;
		}
		else if (index > (m_fkList.length - 1) )
		{
			result = true;
		}
		
		return result;
	}
	
}
