/*
 * Turns target notifications into readable text appended to a text area. The array overload hands
 * each element, in index order, to the single-notification version. That version builds a header
 * followed by six indented lines: type, state, node, target name, target type and time stamp.
 * Numeric type and state codes become labels through two switch helpers, and codes not listed get
 * a marked "unrecognized" label. The only state is the text area given to the constructor.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.text.SimpleDateFormat;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.omsClient.TargetNotification;
import oracle.sysman.emSDK.client.omsClient.TargetNotificationListener;

/**
 * This class is a target listener for target notification.
 */
public class OmsClientTargetListener extends TargetNotificationListener
{
   /**
    * Shared by every notify call; text is only appended, never cleared, so reports pile up in the
    * order they arrive.
    */
   private LWTextArea   m_edit;

   /**
   * Constructor for <code>OmsClientTargetListener</code> object.
   *
   *  @param edit Text area where the target notification should be output.
   */
   OmsClientTargetListener(LWTextArea edit)
   {
      m_edit = edit;
   }
   
   /**
    * Static and public, so it can be used without a listener. Only the listed codes map to labels,
    * e.g. 35 gives "Down", while an unlisted code such as 3 falls to the default label instead of
    * failing.
    */
   public static String getStateString(int stateId)
   {
      String  state = new String();
      switch(stateId)
      {
         case 1:
            state = "Unmonitored";
            break;
         case 2:
            state = "Up";
            break;
         case 35:
            state = "Down";
            break;
         case 30:
            state = "Unknown";
            break;
         case 15:
            state = "Clear";
            break;
         case 20:
            state = "Warning";
            break;
         case 25:
            state = "Alert";
            break;
         case 0:
            state = "INVALID";
            break;
         default:
            state = "XXX Unrecognized state";
      }
      return (state);
   }

   /**
    * Same pattern for notification kinds: codes 1 to 4 have labels, and anything else gets the
    * default label.
    */
   private String getTypeString(int typeId)
   {
      String  type = new String();
      switch(typeId)
      {
         case 1:
            type = "Group Modified";
            break;
         case 2:
            type = "Target Created";
            break;
         case 3:
            type = "Target Destroyed";
            break;
         case 4:
            type = "Target State Changed";
            break;
         default:
            type = "XXX Unrecognized type";
      }
      return (type);
   }
   
   /**
   * This method outputs a target notification to the m_edit text area when it is received.
   *
   * @param  notify The notification received.
   */
   protected void notify(TargetNotification notify)
   {
      String  s1 = new String("TARGET NOTIFICATION RECEIVED >>>\n");
      String  pad = new String("    ");
      // Pattern yields month.day.year, a 12-hour clock with an AM/PM marker, and the zone name.
      SimpleDateFormat dateFormatter = new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");

      String  sTime = dateFormatter.format(notify.getTimeStamp());
      // Each step copies the previous string and adds one indented field line, so s7 ends up
      // holding the header plus six newline-ended lines.
      String  s2 = new StringBuffer(String.valueOf(s1)).append(pad).append("Type = ").append(getTypeString(notify.getType())).append("\n").toString();
      String  s3 = new StringBuffer(String.valueOf(s2)).append(pad).append("State = ").append(getStateString(notify.getState())).append("\n").toString();
      String  s4 = new StringBuffer(String.valueOf(s3)).append(pad).append("Node = ").append(notify.getNode()).append("\n").toString();
      String  s5 = new StringBuffer(String.valueOf(s4)).append(pad).append("Target Name = ").append(notify.getTarget().name).append("\n").toString();
      String  s6 = new StringBuffer(String.valueOf(s5)).append(pad).append("Target Type = ").append(notify.getTarget().type).append("\n").toString();
      String  s7 = new StringBuffer(String.valueOf(s6)).append(pad).append("Time Stamp = ").append(sTime).append("\n").toString();
      m_edit.append(s7);
   }

   /**
   * This method outputs a list of target notifications to the m_edit text area when it is received.
   *
   * @param  notifyArr The notifications received.
   */
   protected void notify(TargetNotification notifyArr[])
   {
      // An empty array appends nothing.
      for(int i=0; i < notifyArr.length; i++)
      {
         notify(notifyArr[i]);      
      }
   }
}
