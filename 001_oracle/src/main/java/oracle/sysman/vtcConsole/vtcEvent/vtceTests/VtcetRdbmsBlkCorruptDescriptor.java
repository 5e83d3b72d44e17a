/*
 * Describes the VtcetRdbmsBlkCorrupt task to the console and formats its results, picking one of
 * three formatting paths by result code and by how many results there are.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.text.MessageFormat;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Use this class to display Block corruption information in VTC console.
 *
 */
public class VtcetRdbmsBlkCorruptDescriptor extends EventTestDescriptor {

    public VtcetRdbmsBlkCorruptDescriptor() {
      facility = "VtceTests";
      displayName = "3217";
      description = "3216";
      formatString = "3218";
      className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
      taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsBlkCorrupt";
      helpId = "Block_Corrupted";
    }

    /**
     * Codes 15 and 18 go straight to the superclass. Any other code with exactly three results
     * uses getResultStringMulti; any other count fills the bundle pattern 3267, so results[0]
     * fills {0}, results[1] fills {1}, and so on.
     */
    public String getResultString(int resultcode, String results[]) {
        if(resultcode != 15 && resultcode != 18)
        {
            if(results.length == 3) {
                return getResultStringMulti(resultcode, results);
            } else {
                // Loaded on first use from facility, m_locale and resourcePackage, then kept in
                // msgBundle for later calls.
                if(msgBundle == null)
                    msgBundle = MessageBundle.getMessageBundle(facility, m_locale, resourcePackage);
                String directive = msgBundle.getMessage("3267", false);
                return MessageFormat.format(directive, results);
            }
        }
        return super.getResultString(resultcode, results);
    }

}
