package oracle.sysman.vtcv;

import java.util.Hashtable;

import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;

/**
 * A BooleanNullInputHandler can "dispatch" cell editing events 
 * to either a NullInputHandler or a BooleanInputHandler.
 * The Premise is that certain rows (cells) should NOT be set by the user,
 * namely those that are synonyms. Rather than bog down the grid with dialogs
 * that "pop" at the cell-level, a new InputHandler that selectively
 * determines at a cell-level whether or not a cell
 * can even enter edit-mode.
 *
 * <p>
 *
 * <br><b>Description:</b>
 *   An InputHandler to avoid users setting or clearing
 *   an ACL right box
 *
 *
 */
class BooleanNullInputHandler extends ProxyInputHandler
{
	/**
	 * Keys are Integer expanded row indexes; a present key makes that row read-only.
	 */
	private Hashtable m_hTable;
	private HArrayTwoDDataSource m_HDS;

	private NullInputHandler m_nullHandler = null;
	private BooleanInputHandler m_boolHandler = null;
	/**
	 * 
	 * <br><b>Effects:</b>
	 *   Default Constructor
	 *
	 */
	public BooleanNullInputHandler(Hashtable hTable, HArrayTwoDDataSource HDS)
	{
	  m_HDS = HDS;
       m_hTable = hTable;
	  initMembers();
	}

	/**
	 * 
	 * <br><b>Effects:</b>
	 *   Push the NULL handler onto cells that correspond
	 *   to synonym rows (as tracked by the hash table).
	 *
	 * @param target Grid - the grid
	 * @param column int - the column
	 * @param row int - the row
	 *
	 *
	 * @return CellInputHandler
	 */
	public CellInputHandler getCellInputHandler (Grid target, int column, int row)
	{
	  CellInputHandler aHandler;
	  int realRow;

	  // The grid row is a visible index; the table is keyed by the expanded index, so translate
	  // before the lookup.
	  realRow = m_HDS.getExpandedIndex(row);

	  // Only the row decides; the column is ignored, so a marked row is read-only in every column.
	  aHandler = m_hTable.containsKey(new Integer(realRow))? (CellInputHandler) (Object) m_nullHandler
		                                                   : (CellInputHandler) (Object) m_boolHandler;
	  return aHandler;
	}

	/**
	 * 
	 * <br><b>Effects:</b>
       * Create the "Null" Handler (doing nothing) for ACL
	 * synonyms, and the "default" boolean-centric handler
	 * for true (non synonym-rows)
	 *
	 * @param NONE
	 * @return NONE
	 */
	private void initMembers ()
	{
	  m_nullHandler = (NullInputHandler) (Object) NullInputHandler.getCellInputHandler();
	  m_boolHandler = (BooleanInputHandler) (Object) BooleanInputHandler.getCellInputHandler();
	}
}
