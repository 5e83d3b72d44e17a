/*
 * A property sheet whose OK and Apply, while the replication-manager flag is set (the default),
 * run inside a modal StatusDialog that calls back into execute; with the flag cleared, Apply runs
 * through doApply and OK through the superclass. execute handles type 0 by validating the pages
 * and updating the data source, and type 1 by running the superclass apply. The type 0 result is
 * kept in m_bUpdated, which onOK reads after the dialog returns. OK and APPLY hold 0 and 1, the
 * same values execute switches on.
 */
package oracle.sysman.vto.vtol;

import java.awt.Component;
import java.awt.Cursor;

import oracle.bali.kodiak.LWTextComponent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolRMPropertySheet extends VtoPropertySheet implements WorkExecutioner
{
	public static final int OK = 0;
	public static final int APPLY = 1;

	private static MessageBundle msgBundle = new MessageBundle("Vtol");
	private	boolean	_bIsReplicationManager = true;
    private boolean m_bUpdated;

    public VtolRMPropertySheet(ImageLoader imageLoader)
    {
        super(imageLoader);
    }


	/**
	 * Sets the wait cursor in one of two places before the superclass apply. In modes 0 and 1 it
	 * goes on the nearest BufferedDialog ancestor. In other modes it goes on this sheet, and a
	 * status message is shown.
	 */
	private void doApply()
	{
		VtolStatusMsg   msg = new VtolStatusMsg(this);
    	BufferedDialog cont = null;
    	int		iDlgMode = getDialogMode();

    	// Modes 0 and 1 are the modal property sheet modes
    	if (iDlgMode == 0 || iDlgMode == 1)
    	{
				Component parent = this;
				while ((parent = parent.getParent()) != null)
				{
					if (parent instanceof BufferedDialog)
					{
						cont = (BufferedDialog)parent;
     					VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,
											cont);
						break;
					}
				}
    	}
    	else
    	{
    			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
				msg.showStatus(msgBundle.getMessage("9063", false));
    	}

   		super.onApply();

		// The cursor is reset on the dialog only when one was found in modal mode; otherwise this
		// sheet's cursor is reset and showReady is called on the status message.
		if ((iDlgMode == 0 ||
		     iDlgMode == 1) && cont != null)
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, cont);
		else
		{
    		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
			msg.showReady();
		}
	}

	public void execute(WorkExecutionEvent pEvent)
    {
		String opName;

        StatusDialog statusDialog = pEvent.getStatusDialog();

        switch (pEvent.getType())
        {
        	case 0:
				opName = "";
 				GuiObject theObject = getObject();

    			if ( theObject != null )
				{
        			// The object's display name fills the single argument of message 3300; with no
        			// object, the status text is empty.
        			Object[] args = new Object[1];
        			args[0] = theObject.getDisplayName();
       				opName = msgBundle.getMessage("3300", false, args);
				}
				statusDialog.setText(opName);

         		//   Validate Property Pages
         		//   Show the validate in the StatusDialog
         		//   Update the DataSourceForms

            	// Validate information from tab pages.  If we have
            	// valid data, then continue on.  If not, then return
            	// right away
            	if (validate(true))
            	{
					//...... Passed to parent thread
                	m_bUpdated = updateDataSource(false);
            	}

                // If validation fails, updateDataSource is skipped and m_bUpdated keeps its
                // previous value.
                break;

            case 1:
					statusDialog.setText(msgBundle.getMessage("9063", false));
               		super.onApply();
                break;

            default:
                break;
        }
    }

	public boolean isReplicationManager()
	{
		return _bIsReplicationManager;
	}

	public void onApply()
	{
		if (_bIsReplicationManager)
		{
       		new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader(), APPLY).doModal();
		}
		else
			doApply();
	}

	public void onOK()
	{
		if (_bIsReplicationManager)
		{
       		new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader(), OK).doModal();
			// m_bUpdated was set by execute while doModal ran, so cleanup follows only a passed
			// update.
			if (m_bUpdated)
                cleanup();
		}
		else
        	super.onOK();
	}

	protected void setReplicationManagerState(boolean bRM)
	{
			_bIsReplicationManager = bRM;
	}

    protected void showUpdateErrorDlg(Exception ex)
    {
        String addMsg = "";

        // Test for data source exceptions
        if (ex instanceof VboDataSourceUpdateException)
        {
    		VboDataSourceUpdateException dse =  (VboDataSourceUpdateException)ex;

            // Only the first data entry is shown as extra text; other exceptions, and empty data,
            // give an empty string.
            if (dse.data != null && dse.data.length > 0)
            {
                addMsg = dse.data[0];
            }
        }

    	VtolUtility.displayError(
                            VtxWindowsUtil.getFrame(this),
                            ExceptionAlert.getSafeExceptionMessage(ex),
                            addMsg);
    }

    /**
     * Write a new sql in the SQL label area.
     * @param strNewSQLText String with the new SQL.
     */
	public void updateShowSQLText(String strNewSQLText)
	{
		((LWTextComponent)m_sqlTextArea).setText(strNewSQLText);
	}
}
