package oracle.sysman.emSDKSamples.omsClient;

import java.text.SimpleDateFormat;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.omsClient.DisplayTaskOutput;
import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.EventNotificationListener;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.RawTaskOutput;

/**
 * Simple example in using EventNotificationListener.
 * 
 * This class represents a listener that will receive notifications when events occur.
 * For every event that is received, the information in the event will be displayed.
 * Specifics about the event include the name of the event, and the time stamp of the event,
 * as well as specifics about the target (node, name and type).
 * 
 */

public class OmsClientEventListener extends EventNotificationListener
{
    // The text area where the messages will be displayed
    
    private LWTextArea m_edit;
    
    //-----------------------------------------------------------------------
    /**
     * Listener for capturing events.
     * 
     *@param edit
     *The text area that output should be sent to
     */
    OmsClientEventListener(LWTextArea edit)
    {
        // All output is appended to this area; the listener never clears it.
        m_edit= edit;
    }

    //-----------------------------------------------------------------------
    /**
     * Get the severity for printing purposes.
     */
    private String getSeverityString(int severity, boolean nodeDown)
    {
         String strSeverity= new String();
                  
         // A target-down flag overrides the severity code, so "Down" is shown even when the code
         // would map to a level.
         if( nodeDown == true )
         {
             strSeverity = "Down";
             
             return strSeverity;
         }

         
         switch( severity )
         {
         // Codes without a case here, including 0, are shown as "Unknown".
         case 15:  strSeverity = "Clear";     break;
         case 20:  strSeverity = "Warning";   break;
         case 25:  strSeverity = "Alert";     break;
         case 303: strSeverity = "Node Down"; break;
         default:  strSeverity = "Unknown";   break;
         }
         
         return strSeverity; 
    }
    //-------------------------------------------------------------------------

    /**
     * Get the status for printing purposes.
     */
    private String getStatusString(int status)
    {
         String strStatus= new String();
                  
         // Codes without a case here are shown as "Unknown", so the raw number is never displayed.
         switch( status )
         {
          case 100: strStatus = "Moved to history";                           break;   
          case 101: strStatus = "Assigned to new owner";                      break;
          case 102: strStatus = "History cleared";                            break;
          case 204: strStatus = "Event registration pending at target";       break;   
          case 205: strStatus = "Event registration succeeded at target";     break;   
          case 206: strStatus = "Event registration failed at target";        break;   
          case 207: strStatus = "Event deregistration pending at target";     break;  
          case 208: strStatus = "Event deregistration succeeded at target";   break;
          case 209: strStatus = "Event deregistration failed at target";      break; 
          default:  strStatus = "Unknown";                                    break;   
         }
         
         return strStatus; 
    }

    //-------------------------------------------------------------------------
    /**
     * 
     * Formats a single event notification and writes it to the text area.
     * 
     */   
    protected void notify(EventNotification notification)
    {
        // Create a string with the notification information.
        //-------------------------------------------------------------------
        
        String strTmp = new String("EVENT NOTIFICATION RECEIVED >>>\n");
        String strTab= new String("    ");

        SimpleDateFormat formatter = new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");
        // The timestamp is formatted up front so it can be appended at the end of the message.
        String timestamp = formatter.format(notification.getTimeStamp());

        // Get the identification of the notification that was received.
        //--------------------------------------------------------------
        String strID= new String();
        
        // If the name or owner lookup fails, an error line takes the ID line's place and the rest
        // of the notification is still shown.
        try
        {
             strID = "ID: name = " + notification.getName() + " owner = " + notification.getOwner() + "\n";
        }
        catch( InternalException ex )
        {
        	strID = new String("ERROR: Internal Error retrieving event id." + "\n");
        }

        strTmp = strTmp + strTab + strID;
        
        
        // Check if the notification is a status or occurrence notification.
        //------------------------------------------------------------------
        
        if( notification.isStatusNotification() )
        {
            strTmp += strTab + "Status = " + getStatusString( notification.getStatus() ) + "\n";
        }
        else
        {
            // Get the severity and occurrence number for the notification.
            //--------------------------------------------------------------
            try
            {
                // If either lookup fails, no severity or occurrence line is added.
                boolean nodeDown= notification.isNotificationTargetDown();
                strTmp += strTab + "Severity = " + getSeverityString( notification.getSeverity(), nodeDown ) + "\n";                
                strTmp += strTab + "Occurrence number = " + notification.getOccurrenceNumber() + "\n";
            }
            catch( InternalException ex )
            {
                // The error string is built but never appended, so this failure leaves no trace in
                // the output.
                String strError= new String("ERROR: Internal Error retrieving event id.");
            }

            
            // Get the raw output for the event.
            //----------------------------------
            String strRaw= new String();
            
            try
            {
                RawTaskOutput[] rawOutput = notification.getRawOutput();
                String taskName;
                String[] taskOutput;
                // A null result is treated as no output, leaving the raw section empty.
                if ( rawOutput != null )
                {
                    for ( int jj = 0; jj < rawOutput.length; jj++ )
                    {
                        taskName = rawOutput[jj].getTaskName().toString();
                        strRaw += taskName + "\n";

                        taskOutput = rawOutput[jj].getTaskOutput();
                        // Each task's lines are indented two tab widths under its task name; a
                        // null taskOutput array would throw a NullPointerException, which the
                        // InternalException handler does not catch.
                        for ( int kk = 0; kk < taskOutput.length; kk++ )
                            strRaw += strTab + strTab + taskOutput[kk] + "\n";
                     }
                 }
            }
            catch( InternalException ex )
            {
                // On failure, any partial raw text already gathered is replaced by the error line.
                strRaw = new String("ERROR: Internal Error retrieving raw output.\n");
            }
            
            // Get the display output for the event.
            //--------------------------------------
            String strDisplay= new String();
            
            try
            {
                DisplayTaskOutput[] displayOutput = notification.getDisplayOutput();
                String taskName;
                String taskOutput;

                if ( displayOutput != null )
                {
                    for ( int jj = 0; jj < displayOutput.length; jj++ )
                    {
                        taskName = displayOutput[jj].getTaskName().toString();
                        taskName += "\n";

                        taskOutput = displayOutput[jj].getTaskOutput();
                        // The name's newline puts the output on the next line, indented two tabs.
                        strDisplay += taskName + strTab + strTab + taskOutput + "\n";
                    }
                }       

            }
            catch( InternalException ex )
            {
             	strDisplay = new String("ERROR: Internal Error retrieving display output." + "\n");
            }
            
            // These lines are appended only for occurrence notifications; status notifications
            // skip raw and display output.
            strTmp += strTab + "Raw Output = " + strRaw;
            strTmp += strTab + "Display Output = " + strDisplay;
        }
        
        // Get the target information for the notification
        //------------------------------------------------------------
        strTmp += strTab + "Node = " + notification.getNode() + "\n";   
        // Node and target lines are not guarded, so a failure in these calls propagates out of
        // notify.
        strTmp += strTab + "Target Name = " + notification.getTarget().name + "\n";   
        strTmp += strTab + "Target Type = " + notification.getTarget().type + "\n";
        strTmp += strTab + "Time Stamp = " + timestamp + "\n";

        // Write the text of the event to the screen.
        //-------------------------------------------
        m_edit.append( strTmp );   
    }
    
    //-------------------------------------------------------------
    /**
     * 
     * Handles a batch of notifications one after another, starting at
     * the beginning of the array.
     * 
     */
        
    protected void notify(EventNotification notifications[])
    {
        // Notifications are handled in array order, and each one is written separately by the
        // single-item notify; an exception stops the rest of the batch.
        for( int ii = 0; ii < notifications.length; ii++ )
        {
            notify( notifications[ii] );
        }
    }
}

/***- End of file --- OmsClientEventListener ---------------------------***/
