/*
 * Callback receiving the row and column of a double-clicked grid cell.
 */
package oracle.sysman.vto.lmviewer;

interface DoubleClickListener
{
	public void onDoubleClick (int row, int col);
}
