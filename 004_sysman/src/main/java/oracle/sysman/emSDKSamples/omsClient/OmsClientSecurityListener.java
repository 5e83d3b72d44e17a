package oracle.sysman.emSDKSamples.omsClient;

import java.text.SimpleDateFormat;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.SecurityNotification;
import oracle.sysman.emSDK.client.omsClient.SecurityNotificationListener;

/** 
 * Receiver of security notifications; writes each one to a GUI writer.
 */
public class OmsClientSecurityListener extends SecurityNotificationListener
{
    private LWTextArea m_edit;          // GUI writer

    /**
     * Constructor.
     * Constructs a OmsClientSecurityListener with a GUI writer.
     *
     * @param edit GUI writer
     */
    OmsClientSecurityListener (
        LWTextArea edit
    )
    {
        m_edit = edit;
    }

    /**
     * Notification handler
     *
     * @param n changed security notification
     */
    protected void notify (SecurityNotification n)
    {
        String msg = new String("Security NOTIFICATION RECEIVED >>>\n");
        String prefix = new String("    ");
	String details="";
        // The formatted timestamp is discarded, so the message shows only the name and owner.
        SimpleDateFormat t_sdf = new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");

        t_sdf.format(n.getTimeStamp());

	try
	    {
		details = new StringBuffer().append("ID: name = ").
		    append(n.getName()).
			append(" owner = ").append(n.getOwner()).
			    append("\n").toString();
	    }
	catch(InternalException ie)
	    {
		// If getName or getOwner fails, this error line is printed in place of the details, and
		// the header is still printed.
		details = new String("ERROR: Internal Error retrieving event id.\n");
	    }

	msg = new StringBuffer().append(msg).append(prefix).
	    append(details).toString();
	m_edit.append(msg);
    }

    /**
     * Notification handler
     *
     * @param n a changed array of security notifications
     */
    protected void notify (SecurityNotification[] n)
    {
        // Each element is handled by the single-notification overload, in array order. A null
        // array throws here.
        for(int i = 0; i < n.length; i++)
        {
            notify(n[i]);
        }
    }
}
