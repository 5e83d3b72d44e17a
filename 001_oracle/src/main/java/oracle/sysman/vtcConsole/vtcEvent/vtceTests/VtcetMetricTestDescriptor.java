/*
 * Describes the metric event test to the console: init reads positional tokens naming the message
 * facility and message ids, and the two result methods turn those ids into text through a lazily
 * created message bundle. The constructor names the task and display classes for this test.
 * getResultString builds warning and alert text by walking the test's parameters as parallel Tcl
 * lists, one formatted message per element position, and hands other results to the base
 * descriptor.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.text.MessageFormat;
import java.util.Locale;

import oracle.sysman.emSDK.client.consoleIntegration.EMTclList;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcetMetricTestDescriptor extends EventTestDescriptor
{
   protected String warningMessageId;
   protected String alertMessageId;
   protected String clearMessageId;
   protected String cartridgeId;
   protected String classId;
   protected String longNameId;

   protected Locale m_locale = Locale.getDefault();

   protected MessageBundle msgBundle = null;

   public VtcetMetricTestDescriptor()
   {
      taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTest";
      className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDisplay";
   }

   /**
    * The long-name message is formatted with the cartridge name as {0} and the class name as {1},
    * both looked up in the same bundle.
    */
   public String getLongDisplayName()
   {
      if (msgBundle == null)
         msgBundle = new MessageBundle(facility, m_locale);
      String message = msgBundle.getMessage(longNameId, false);
      String[] params = new String[]{msgBundle.getMessage(cartridgeId, false), msgBundle.getMessage(classId, false)};
      return MessageFormat.format(message, params);
   }

   public String getResultString(int exitResult, String[] parameters)
   {
      if (msgBundle == null)
         msgBundle = MessageBundle.getMessageBundle(facility, m_locale);
      // The first parameter is dropped and only the rest are metric values; an array of one entry
      // or none leaves metricParameters null.
      String[] metricParameters = null;
      if (parameters != null && parameters.length > 1)
      {
         metricParameters = new String[parameters.length - 1];
         System.arraycopy(parameters, 1, metricParameters, 0, parameters.length -1);
      }
      if (exitResult == 20 || exitResult == 25)
      {
         String tmpMsgId;
         if (exitResult == 20)
            tmpMsgId = warningMessageId;
         else
            tmpMsgId = alertMessageId;
         if (metricParameters != null)
         {
            EMTclList[] list = new EMTclList[metricParameters.length];
            String[] params = new String[list.length + 1];
            params[0] = getLongDisplayName();
            for (int i = 0; i < list.length; i++)
            {
               list[i] = new EMTclList(metricParameters[i]);
               params[i + 1] = "";
            }
            StringBuffer result = new StringBuffer();
            boolean done = false;
            // Each pass takes the next element of every list into params[1..n] and stops as soon
            // as any list runs dry, so lists of 2 and 3 elements yield two messages, each with the
            // long display name as {0}, joined by three spaces.
            while (!done)
            {
               for (int i = 0; !done && i < list.length; i++)
               {
                  if (list[i].hasMoreTclElement())
                     params[i + 1] = list[i].nextTclElement();
                  else
                     done = true;
               }
               if (!done)
               {
                  result.append(MessageFormat.format(msgBundle.getMessage(tmpMsgId, false), params));
                  result.append("   ");
               }
            }
            return (new String(result)).trim();
         }
      }
      else if (exitResult == 15 && metricParameters != null)
         return MessageFormat.format(msgBundle.getMessage(clearMessageId, false), metricParameters);
      else if (exitResult == 18 && metricParameters != null)
         return super.getResultString(exitResult, metricParameters);
      // Reached for other exit results and for 20 or 25 without metric parameters, with the full
      // parameter array.
      return super.getResultString(exitResult, parameters);
   }

   public void init(String[] tokens)
   {
      // A non-empty token array needs at least ten entries, or the reads throw
      // ArrayIndexOutOfBoundsException; all tokens still go to the base init.
      if ((tokens != null) && (tokens.length != 0))
      {
         int idx = 0;

         facility = tokens[idx++];
         displayName = tokens[idx++];
         description = tokens[idx++];
         warningMessageId = tokens[idx++];
         alertMessageId = tokens[idx++];
         clearMessageId = tokens[idx++];
         cartridgeId = tokens[idx++];
         classId = tokens[idx++];
         longNameId = tokens[idx++];
         helpId = tokens[idx++];
      }
      super.init(tokens);
   }
}
