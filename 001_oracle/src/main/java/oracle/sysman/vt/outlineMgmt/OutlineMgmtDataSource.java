package oracle.sysman.vt.outlineMgmt;

import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.sysman.vxx.VxxSortedList;

/**
 * This class implements a Data Source for use with the
 * OutlineMgmtMCW Multi Column Widget.
 * <P>
 * As such this is derived from ArrayTwoDDataSource.  Its
 * construction and use are similar to that class.  It is constructed
 * as a Data Source with a specific number of columns and rows.  It is
 * populated by setting the data on it for each column and row.
 *
 */
public class OutlineMgmtDataSource
	extends
		ArrayTwoDDataSource
	implements
		Sortable
{
	/**
	 * Null until setDataItems is first called; sort relies on it being set by then.
	 */
	private OutlineMgmtSortedList m_list		= null;

	//
	//  Various data source parameters
	//

	static final int COLUMNS			= 7;
	/**
	 * Column indexes must match the order of the header titles and widths set up by the list
	 * component.
	 */
	static final int COLUMN_NAME		= 0;
	static final int COLUMN_SQL_TEXT	= 1;
	static final int COLUMN_USED		= 2;
	static final int COLUMN_CATEGORY	= 3;
	static final int COLUMN_CREATOR		= 4;
	static final int COLUMN_TIMESTAMP	= 5;
	static final int COLUMN_VERSION		= 6;

	//
	// Methods
	//

		/**
		 * Constructor
		 * @param columns    the number of columns
		 * @param rows		 the number of rows
		 */
		public
				OutlineMgmtDataSource(
					int         columns,
					int         rows
				)
		{
			super( columns, rows );
		}
		
		/**
		 * @return 		 the sorted list of outline items backing
		 *					 the data source
		 */
	public			
				OutlineMgmtSortedList
					getList()
		{
			return m_list;
		}

		/**
		 * initialize the data source using the SortedList
		 * @param		 list	the sorted list of outline items
		 */
	public void
				setDataItems(
					OutlineMgmtSortedList 	list
				)
		{
			int						newLength;		// new # of items
			int						oldLength = 0;	// previous # of items

			// On the first call the data source already has the row count it was constructed with,
			// so no rows are added or removed.
			if( m_list != null )
			{
				oldLength = m_list.size();
													// if we previously had
													// elements and the number
													// of rows changes
													// we have to update the 
													// data source
				newLength = list.size();

				if( newLength > oldLength )
				{
					// New rows are appended after the old last row so rows 0..oldLength-1 keep
					// their slots and are overwritten below.
					this.addRows( oldLength, newLength - oldLength );
				}
				else if( newLength < oldLength )
				{
					// Rows are trimmed from the front, not the end; every remaining row is
					// overwritten below, so which rows go does not matter.
					this.removeRows( 0, oldLength - newLength);
				}
			}

			m_list = list;

			for( int rn = 0; rn < list.size(); rn++ )
			{
				OutlineMgmtItem		item = (OutlineMgmtItem)list.elementAt( rn );
													// set the column values
													// for each entry
				this.setData(
						COLUMN_NAME,
						rn,
						item.m_name
					);

				this.setData(
						COLUMN_SQL_TEXT,
						rn,
						item.m_sqlText
					);

				// The used flag is shown as one of two localized strings rather than as a boolean.
				this.setData(
					COLUMN_USED,
					rn,
					item.m_used ?
						OutlineMgmtApp.s_msgBundle.getMessage( "3107", false ) :
						OutlineMgmtApp.s_msgBundle.getMessage( "3108", false )
					);
				
				this.setData(
						COLUMN_CATEGORY,
						rn,
						item.m_category
					);

				this.setData(
						COLUMN_CREATOR,
						rn,
						item.m_creator
					);

				this.setData(
						COLUMN_TIMESTAMP,
						rn,
						item.m_timestamp
					);
				this.setData(
						COLUMN_VERSION,
						rn,
						item.m_version
					);
			}
		}

		/**
		 * Sorts the rows on the given column.  The column index is
		 * converted to the bitmask used by the sorted list.
		 */
	public void
				sort(
					int				column,
					boolean			ascending
				)
		{
			// Column c maps to mask 2 << c, so column 0 gives 2 and column 6 gives 128; the lowest
			// bit is never produced here.
			int	bitmask	= 2 << column;
		
			m_list.setAscending( ascending );
			m_list.sortWithMask( bitmask );

			// The list is reordered in place, so the rows must be rewritten from it for the grid
			// to show the new order.
			setDataItems( m_list );
		}
}
