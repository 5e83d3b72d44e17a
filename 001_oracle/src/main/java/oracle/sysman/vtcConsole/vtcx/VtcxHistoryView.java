package oracle.sysman.vtcConsole.vtcx;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Placeholder to represent a History tab in a tabbed TreeTabPanel,
 * such as "Job History" or "Task History".
 * 
 * 
 */

public abstract class VtcxHistoryView extends VtcxView {

	//-------------------------------------------------------------------------
    // 			VARIABLES
	//-------------------------------------------------------------------------

    // Message bundle collection for Vtc
    private static MessageBundle m_VtcMsg = new MessageBundle("Vtc");

    // -------------------------------------------------------------------------
    // CONSTRUCTORS
    // -------------------------------------------------------------------------

    public VtcxHistoryView(CommonPane commonPane) {
        // History tabs refresh asynchronously.
        super(commonPane);

		// Set asynchronous refresh
		setAsyncRefresh(true);
    }

	//-------------------------------------------------------------------------
	// clearHistory
	//-------------------------------------------------------------------------
    /**
     * 	Brings the log back to an empty state.
     * 
     */

	public void clearHistory() {
		// Drops both the cached result set and the displayed rows.
		releaseCachedResultSet(); 
		super.clearRows();
	} // clearHistory()

	//-------------------------------------------------------------------------
	//	getSaveDialogTitle
	//-------------------------------------------------------------------------
 	/**
     * 	Gets the title for a save-table-contents dialog box.
     * 
     * 	@return		Title for a save-table-contents dialog box.
     * 
     */ 
	public String getSaveDialogTitle() {
        return m_VtcMsg.getMessage("3105", false);
	}
	
	//-------------------------------------------------------------------------
	//	refreshData
	//-------------------------------------------------------------------------
    /**
     * 	Refreshes this view. Overrides method defined in VtcxView.
     * 
     * 	@param arg	Kind of refresh notification; only 1 (tab pane change) refreshes.
     * 
     */
	public void refreshData(int arg) {
        // Only refresh if the tab panel's tab was changed
        if (arg == 1) {
            // Any other kind of notification is ignored.
            VxxtTRACE.out("VtcxHistoryView:Refreshing history since TABPANE_CHANGE");
            refreshLog();
        }
	} // refreshData()

	
	//-------------------------------------------------------------------------
	//	refreshLog
	//-------------------------------------------------------------------------
    /**
     * Method refreshLog.
     */
	public void refreshLog() {
		try {
			// Calls the inherited refreshData directly. Going through this class's override with
			// -1 would do nothing, since it refreshes only for 1. A CORBA SystemException is shown
			// as an alert and not rethrown.
			super.refreshData(-1);
		} // try
		catch (SystemException ex) {
		    showCorbaExceptionAlert(ex);
		} // catch (SystemException)		
	} // refreshLog()

} // VtcxHistoryView
