/*
 * Presents a cube dimension view as a table whose columns are its levels in array order, with the
 * join level as its only primary key. It has no foreign or unique keys and no schema, and it
 * builds each column as a new level-type OlapColumn on every call.
 */
package oracle.sysman.vto.olap.dbUI;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;

public class DimView extends Table
{
	private CubeDimView	m_dimView = null ;
	
	public DimView(CubeDimView dimView) 
	{
		m_dimView = dimView ;
	}
	
	public Column getColumn(int i)
	{
		OlapColumn col = null;
		// An index past the end, or a missing view or level array, gives null instead of an
		// exception.
		if ( (m_dimView != null) && ( m_dimView.levels != null) && ( m_dimView.levels.length > i) )
		{
			col = new OlapColumn(this, m_dimView.levels[i].level, OlapColumn.TYPE_LEVEL, null);
		}
		return col;
	}


	public int getColumnCount()
	{
		int count = 0 ;
		if ( (m_dimView != null) && ( m_dimView.levels != null) )
		{
			count = m_dimView.levels.length;
		}
		return count;
	}

	public String getDisplayName(Locale locale)
	{
		return getName();
	}

	public Relationship getForeignKey(int i)
	{
		return null;
	}


	public int getForeignKeyCount()
	{
		return 0;
	}

	public String getName()
	{
		return m_dimView.alias;
	}

	public Column getPrimaryKey(int i)
	{
		OlapColumn col = null;
		if ( (m_dimView != null) && ( m_dimView.joinLevel != null) )
		{
			col = new OlapColumn(this, m_dimView.joinLevel.level, OlapColumn.TYPE_LEVEL, null);
		}
		return col;
	}

	public int getPrimaryKeyCount()
	{
		int count = 0 ;
		// A key is counted only when the join level exists and both its level name and the fact
		// key name are non-empty. getPrimaryKey can still return a column when this count is zero.
		if( (m_dimView != null) && 
				 ( m_dimView.joinLevel != null) &&
				 (m_dimView.joinLevel.level.length() > 0) &&
					(m_dimView.factKeyName.length() > 0) )
		{
			count = 1;
		}
		
		return count;
	}

	public Schema getSchema()
	{
		return null;
	}

	public Column getUniqueKey(int i)
	{
		return null;
	}


	public int getUniqueKeyCount()
	{
		return 0;
	}
	
}
