package oracle.sysman.vt.outlineMgmt;

/**
 * Description: OutlineMgmtSelectionListener Event Interface<br>
 * This Interface provides the method definition to handle "OutlineMgmtSelectionEvent"
 */
public interface OutlineMgmtSelectionListener
{
    /**
     * Method to Called when the selection has changed
     * 
     * @param evt
     *            "OutlineMgmtSelectionEvent" object that has occurred
     */
    void handleSelectionEvent(OutlineMgmtSelectionEvent evt);
}
