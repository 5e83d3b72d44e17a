/*
 * Pairs an array of source columns with an array of referenced columns, matched by position. It
 * reports no name or display name and always gives 0 as its relationship type.
 */
package oracle.sysman.vto.olap.dbUI;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Relationship;

public class OlapRelationship extends Relationship
{
	private Column[]	m_columns	= null;
	private Column[] m_rColumns		= null;
	
	public OlapRelationship(Column[] src, Column[] dest)
	{
		m_columns	= src ;
		m_rColumns	= dest ;
	}

	public Column getColumn(int i)
	{
		Column col = null;
		// An index past the end, or a null array, returns null, and getReferencedColumn follows
		// the same rule on the referenced array.
		if ( (m_columns != null) && (m_columns.length > i) )
		{
			col = m_columns[i] ;
		}
		return col;
	}

	public int getColumnCount()
	{
		int count = 0 ;
		if (m_columns != null)
		{
			count = m_columns.length ;
		}
		return count;
	}

	public String getDisplayName(Locale locale)
	{
		return null;
	}

	public String getName()
	{
		return null;
	}

	public Column getReferencedColumn(int i)
	{
		Column col = null;
		if ( (m_rColumns != null) && (m_rColumns.length > i) )
		{
			col = m_rColumns[i] ;
		}
		return col;
	}

	public int getRelationshipType()
	{
		return 0;
	}

}
