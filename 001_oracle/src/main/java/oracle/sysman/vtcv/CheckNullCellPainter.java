package oracle.sysman.vtcv;

import java.util.Hashtable;

import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyPainter;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;

/**
 * <p>
 *
 * <br><b>Description:</b>
 *   An CellPainter to avoid drawing the check mark over a designated row.
 *
 *
 */
class CheckNullCellPainter extends ProxyPainter
{
	private Hashtable m_hTable;
	private HArrayTwoDDataSource m_HDS;

	private Painter m_checkPainter = null;
	private NullPainter m_nullPainter = null;

	/**
	 * 
	 * <br><b>Effects:</b>
	 *   Default Constructor
	 *
	 */
	public CheckNullCellPainter(Hashtable hTable, HArrayTwoDDataSource HDS)
	{
	  m_HDS = HDS;
       m_hTable = hTable;
	  initMembers();
	}

	/**
	 * 
	 * <br><b>Effects:</b>
	 *   Push the NULL painter onto cells that correspond
	 *   to synonym rows (as tracked by the hash table).
	 *
	 * @param target Grid - the grid
	 * @param column int - the column
	 * @param row int - the row
	 *
	 *
	 * @return Painter
	 */
	public Painter  getPainter (Grid target, int column, int row)
	{
	  Painter aPainter;
	  int realRow;

	  // Converts the visible row to the expanded index the table is keyed by.
	  realRow = m_HDS.getExpandedIndex(row);

	  // Only the row decides; every column of a marked row is drawn empty.
	  aPainter = m_hTable.containsKey(new Integer(realRow))? (Painter) m_nullPainter
		                                                   : m_checkPainter;
	  return aPainter;
	}

	/**
	 * 
	 * <br><b>Effects:</b>
       * Create the "Null" Painter (drawing nothing) for ACL
	 * synonyms, and the "default" checkmark painter
	 * for true (non synonym-rows)
	 *
	 * @param NONE
	 * @return NONE
	 */
	private void initMembers ()
	{
	  m_nullPainter = (NullPainter) NullPainter.getPainter();
	  m_checkPainter = CheckPainter.getPainter();
	}
}
