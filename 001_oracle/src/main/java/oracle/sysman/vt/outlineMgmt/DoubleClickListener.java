package oracle.sysman.vt.outlineMgmt;

/**
 * An interface for notifying others of a double-click
 * event
 */
interface DoubleClickListener
{
	/**
	 * Reports the grid row and column of the double-clicked cell.
	 */
	void onDoubleClick(int row, int col);
}
