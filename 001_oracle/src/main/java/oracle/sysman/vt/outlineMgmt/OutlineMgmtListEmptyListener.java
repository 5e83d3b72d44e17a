package oracle.sysman.vt.outlineMgmt;

/**
 * Listener for changes in an OutlineMgmtList being empty or not empty.
 * <P>
 * Classes implementing this interface define an event handler which can
 * handle the condition that a an OutlineMgmtList is either empty or not empty.
 * 
 * 
 */
public interface OutlineMgmtListEmptyListener
{
	/**
	 * Handler for the condition when an OutlineMgmtList
	 * is found to be empty or not empty.
	 * 
	 * @param       e The event on which to act
	 */
    public
            void
            handleListEmptyEvent(
                OutlineMgmtListEmptyEvent e
                );
}
