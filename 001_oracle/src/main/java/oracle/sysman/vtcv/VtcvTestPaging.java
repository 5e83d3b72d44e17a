/*
 * Sends a test page on its own thread and reports the outcome in a message box. The constructor
 * that is called fixes the route: the encoding helper's default-carrier send, or the config
 * helper's send with a server name, carrier and PIN. run sets the busy flag, registers with the
 * box, sends, turns any exception into failure text, shows the result, relabels a button and
 * clears the flag; isBusy reads the flag under the same lock.
 */
package oracle.sysman.vtcv;

import oracle.ewt.alert.Alert;
import oracle.sysman.emSDK.client.omsClient.DeliveryException;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;

class VtcvTestPaging extends Thread
{
    private static MessageBundle	m_msg = new MessageBundle("Vtcv");

    
    /**
     * Guarded by this object's monitor and set only inside run, so isBusy can be polled from
     * another thread.
     */
    boolean		bBusy_;
    
    private VtcvMessageBox	m_msgbox;
    private VtcvPEConfigHelper	m_PecHelper;
    private VtcvEncHelper	m_EncHelper;
    private PagingCarrierInfo	m_carrier;
    private String		m_pgServerName;
    private String		m_pin;

    /**
     * Set once by the constructor and read by run to pick which helper sends the page.
     */
    private boolean		useDefaultCarrier;


    /**
     * Sends the test page through the default carrier.
     */

    VtcvTestPaging(VtcvMessageBox msgbox, VtcvEncHelper			EncHelper)
    {
	bBusy_ = false;
	m_msgbox = null;
	m_PecHelper = null;
	m_carrier = null;
	m_pin = null;
	useDefaultCarrier = true;

	m_msgbox = msgbox;

	// Only the encoding helper is kept here; the config helper, server, carrier and PIN stay null
	// because run never reads them on this route.
	m_EncHelper = EncHelper;

	m_PecHelper = null;
	m_pgServerName = null;
	m_carrier = null;
	m_pin = null;
    }


    /**
     * Sends the test page through the given paging server and carrier.
     */
    VtcvTestPaging(VtcvMessageBox msgbox, 
		   VtcvPEConfigHelper			PecHelper,
		   String				pgServerName,
		   PagingCarrierInfo			carrier,
		   String				pin)
    {
	bBusy_ = false;
	m_msgbox = null;
	m_PecHelper = null;
	m_carrier = null;
	m_pin = null;
	useDefaultCarrier = false;

	m_msgbox = msgbox;
	m_PecHelper = PecHelper;
	// The encoding helper stays null on this route, so run must take the config-helper branch.
	m_EncHelper = null;
	m_pgServerName = pgServerName;
	m_carrier = carrier;
	m_pin = pin;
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
	    // Each branch uses only the helper its constructor filled in, so the flag and the non-null
	    // helper always agree.
	    if (useDefaultCarrier)
		bOk = m_EncHelper.sendTestPage();
	    else
		bOk = m_PecHelper.sendTestPage(m_pgServerName, m_carrier, m_pin);
	}
	catch (DeliveryException e)
	{
	    bOk = false;
	    failureString = e.getMessage();
	}
	catch (VtcvInvalidEncException e)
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
	    msg += m_msg.getMessage("3359", false);
	else
	{
	    msg += m_msg.getMessage("3360", false);
	    // A send that returns false without throwing leaves failureString null, so only the
	    // generic failure message appears.
	    if (failureString != null)
		msg += "\n\n" + failureString;
	}
	
	m_msgbox.setMessage(msg);

	// Button 4 is relabeled from the shared "Vtc" bundle; the cast needs the message box object to
	// be an Alert at runtime.
	MessageBundle msgCommon = MessageBundle.getMessageBundle("Vtc");
	((Alert) m_msgbox).setButtonLabel(4, msgCommon.getMessage("3102", false));

	synchronized(this)
	{
	    bBusy_ = false;
	}	
    }
}
