/*
 * Describes the user-defined event test to the console: the message facility, message keys for its
 * name, description and result format, the display class and task class to instantiate, and a help
 * id. getResultString formats one result code itself from the facility bundle and hands every
 * other code to the base class.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.util.Locale;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcetUserDefEventDescriptor extends EventTestDescriptor
{
    //// Instance Variables ///////////////////////////////////////////
    private MessageBundle m_msgBundle = null;
    /**
     * Locale is captured at construction and used when the bundle is loaded lazily.
     */
    private Locale m_locale = Locale.getDefault();


    // Constructor //////////////////////////////////////////////////
    public VtcetUserDefEventDescriptor()
    {
        facility = "VtceTests";
        // These three values are message keys looked up in the facility bundle, not literal text.
        displayName = "2056";
        description = "2055";
        formatString =  "2057";
        className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetUserDefEventDisplay";
        taskClassName = "oracle.sysman.emSDK.common.testLibrary.host.UserDefEvent";
        helpId = "UserDefEvent";
    }

    // Methods //////////////////////////////////////////////////////
    /**
     * getResultString
     * @param resultCode - the result code returned from the test
     * @param aStringArray - the values used to format the result message
     **/

    public String getResultString(int resultCode, String[] aStringArray)
    {
        // Any code other than 15 uses the inherited formatting; for 15 the formatString key is
        // filled with aStringArray.
        if (resultCode != 15)
            return super.getResultString(resultCode, aStringArray);
        else
        {
            // The bundle is loaded on first use and reused on later calls.
            if (m_msgBundle == null)
                m_msgBundle = MessageBundle.getMessageBundle(facility, m_locale);

            return  (m_msgBundle.getMessage(formatString, false, aStringArray) );
        }
    }
}
