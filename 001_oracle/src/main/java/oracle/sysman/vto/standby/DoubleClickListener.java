package oracle.sysman.vto.standby;

/*
 * Receives double click events
 */
interface DoubleClickListener
{
    /**
     * Receives the column and row of the cell that was double-clicked, in that order.
     */
    void onDoubleClick(int int0,
                       int int1);
}
