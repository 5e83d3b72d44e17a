/*
 * Sends a test email for one user on its own thread and reports the outcome in a message box. run
 * sets the busy flag, registers the thread with the box and calls sendTestEmail. Any exception
 * becomes a failure text, then the box gets a result message and a relabeled button, and the busy
 * flag is cleared; isBusy reads that flag under the same lock.
 */
package oracle.sysman.vtcv;

import oracle.ewt.alert.Alert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.DeliveryException;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.MessageBundle;

class VtcvTestEmail extends Thread
{
    private static MessageBundle	m_msg = new MessageBundle("Vtcv");

    
    /**
     * Guarded by this object's monitor; true only while run is between its first and last
     * synchronized blocks.
     */
    boolean		bBusy_;
    
    private VtcvMessageBox	m_msgbox;
    private User		m_user;
    

    VtcvTestEmail(VtcvMessageBox msgbox, User user)
    {
	bBusy_ = false;
	m_msgbox = null;
	m_user = null;

	m_msgbox = msgbox;
	m_user = user;
    }

    
    public boolean isBusy()
    {
	boolean b;
	synchronized(this)
	{
	    b = bBusy_;
	}

	return b;
    }


    
    public void run()
    {
	synchronized(this)
	{
	    bBusy_ = true;
	}

	m_msgbox.setThread(this);

	
	boolean bOk = true;
	String failureString = null;
	
	
	try
	{
	    // A false return without an exception also counts as failure, but leaves failureString
	    // null.
	    bOk = m_user.sendTestEmail();
	}
	catch (DeliveryException e)
	{
	    bOk = false;
	    failureString = e.getMessage();
	}
	catch (AuthorizationException e)
	{
	    bOk = false;
	    failureString = e.getMessage();
	}
	catch (OmsClientException e)
	{
	    bOk = false;
	    failureString = e.getMessage();
	}
	catch (Exception e)
	{
	    bOk = false;
	    failureString = e.getMessage();
	}
	

	String msg = "\n";
	
	if (bOk)
	    msg += m_msg.getMessage("3391", false);
	else
	{
	    msg += m_msg.getMessage("3392", false);
	    // An exception with no message gives a null text, so only the generic failure message is
	    // shown.
	    if (failureString != null)
		msg += "\n\n" + failureString;
	}
	
	m_msgbox.setMessage(msg);

	MessageBundle msgCommon = MessageBundle.getMessageBundle("Vtc");
	((Alert) m_msgbox).setButtonLabel(4, msgCommon.getMessage("3102", false));

	synchronized(this)
	{
	    bBusy_ = false;
	}	
    }
}
