/*
 * Describes the unsolicited event test by its message facility, text codes and class names, and
 * formats a result line from parameter values.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.text.MessageFormat;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetUnsolicitedEventDescriptor extends EventTestDescriptor {
   public VtcetUnsolicitedEventDescriptor() {
       facility = "VtceTests";
       displayName = "3164";
       description = "3163";
       formatString = "3165" ;
       className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetUnsolicitedEventDisplay" ;
       taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetUnsolicitedEvent" ;
   }

   public String getResultString(int idx, String[] parameterData)
   {
       // MessageFormat fills {0}, {1} and so on with parameterData entries in order.
       return MessageFormat.format(msgBundle.getMessage(formatString, false), parameterData);

   }
}
