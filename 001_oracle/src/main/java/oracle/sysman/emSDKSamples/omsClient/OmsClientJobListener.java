/*
 * Turns each job notification into one block of text (name, owner, execution number, status, node,
 * target name and type, time) and appends it to a text area. An array of notifications is handled
 * one element at a time, with each element becoming its own block.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.text.SimpleDateFormat;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;

/**
 * Receives the server's job notifications and writes each one (job, execution, status, target,
 * time) to the text area.
 */
public class OmsClientJobListener extends JobNotificationListener
{
    private LWTextArea m_edit;

    OmsClientJobListener( LWTextArea edit )
    {
        m_edit = edit;
    }

    protected void notify( JobNotification notification )
    {
        String tab = "    ";
        String text = "JOB NOTIFICATION RECEIVED >>>\n";
        // Only the id lines are guarded. Because += evaluates its right side first, a failure on
        // the ID line leaves out that whole line. A failure in getExecutionNumber keeps the ID
        // line and loses only the number line.
        try
        {
            text += tab + "ID: name = " + notification.getName() + " owner = " + notification.getOwner() + "\n";
            text += tab + "Execution number = " + notification.getExecutionNumber() + "\n";
        }
        catch ( InternalException ex )
        {
            text += tab + "ERROR: Internal Error retrieving job id.\n";
        }
        text += tab + "Status = " + notification.getStatus() + "\n";
        text += tab + "Node = " + notification.getNode() + "\n";
        text += tab + "Target Name = " + notification.getTarget().name + "\n";
        text += tab + "Target Type = " + notification.getTarget().type + "\n";
        // Uses a 12-hour clock with an AM/PM marker and a time zone name, month first.
        text += tab + "Time Stamp = "
            + new SimpleDateFormat( "MM.dd.yyyy hh:mm:ss a zzz" ).format( notification.getTimeStamp() ) + "\n";
        m_edit.append( text );
    }

    protected void notify( JobNotification[] notifications )
    {
        for ( int i = 0; i < notifications.length; i++ )
            notify( notifications[i] );
    }
}
