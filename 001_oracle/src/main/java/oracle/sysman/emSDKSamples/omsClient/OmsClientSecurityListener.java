/*
 * Writes incoming security notifications as text into a text area that the caller supplies. The
 * single-event notify formats a header line, an indent and an ID line naming the event's name and
 * owner, then appends them to the area. The array form passes each element to the single-event
 * form in order, so an empty array appends nothing.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.text.SimpleDateFormat;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.SecurityNotification;
import oracle.sysman.emSDK.client.omsClient.SecurityNotificationListener;

public class OmsClientSecurityListener extends SecurityNotificationListener
{
    private LWTextArea  m_edit;

    OmsClientSecurityListener( LWTextArea edit )
    {
        super();
        m_edit = edit;
    }

    protected void notify( SecurityNotification event )
    {
        String eventStr = new String( "Security NOTIFICATION RECEIVED >>>\n" );
        String indentStr = new String( "    " );
        String idStr = "";
        String timeStr = "";

        SimpleDateFormat format = new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");
        timeStr = format.format(event.getTimeStamp());

        try
        {
            StringBuffer th = new StringBuffer();
            // If getName or getOwner throws InternalException, the catch below substitutes an
            // error line, and the event is still appended.
            th.append( "ID: name = " ).append( event.getName() ).append( " owner = " ).append( event.getOwner() ).append( "\n" );
            idStr = th.toString();
        }
        catch( InternalException ie )
        { idStr = new String( "ERROR: Internal Error retrieving event id.\n" ); }

        StringBuffer total = new StringBuffer();
        total.append(eventStr).append(indentStr).append(idStr);
        m_edit.append( total.toString() );
    }

    protected void notify( SecurityNotification[] events )
    {
        for( int i=0; i < events.length; ++i )
            notify( events[i] );
    }
}
