package oracle.sysman.vtcConsole.vtcx;

/**
 * Interface for the <code>VtcxNotifStatesFilterDialog</code> dialog
 * The parent reference must implement an interface allowing it to 
 * 	(a) set & get a default filtered state
 */
public interface VtcxNotifStatesFilterInterface {
	/**
	 * Get the filtered state selected in the dialog
	 * 	
	 * @return	The filtered state
	 */
	public int getNotificationFilter();
	
	/**
	 * Set the filtered state selected in the dialog
	 * @param	filterState  The filtered state
	 */
	public void setNotificationFilter(int filterState);
}
