/*
 * Abstract base for event test descriptors that turn a numeric result into text from one of two
 * message ids held by the subclass. The constructor stores facility, names, icon, task class and
 * the warning and alert ids. getResultString hands results 15 and 18 to the base class and formats
 * every other result from a bundle for the facility.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.text.MessageFormat;
import java.util.Locale;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public abstract class VtcetBoundedEventTestDescriptor extends EventTestDescriptor {
    protected String        m_warningMessageId;
    protected String        m_alertMessageId;
    /**
     * Locale is read when an instance is created and used only when the bundle is first built.
     */
    protected Locale        m_locale = Locale.getDefault();
    protected MessageBundle m_msgBundle = null;


    public  VtcetBoundedEventTestDescriptor (String p_facility,
                                        String p_dispName,
                                        String p_description,
                                        String p_warningMsgid,
                                        String p_alertMsgid,
                                        String p_icon,
                                        String p_taskClassName) {

        facility         = p_facility;
        displayName      = p_dispName;
        description      = p_description;
        icon             = p_icon;
        taskClassName    = p_taskClassName;
        m_warningMessageId = p_warningMsgid;
        m_alertMessageId   = p_alertMsgid;

        // Set the task display class
        className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";

    }

    public String getResultString(int result, String[] args) {

        // Results 15 and 18 use the default result text
        if ((result == 15) || (result == 18))  {
            return super.getResultString(result, args);
        }

        // The bundle is built on the first call that needs it and then reused, so a later change
        // to facility or m_locale has no effect.
        if (m_msgBundle == null) {
            m_msgBundle = new MessageBundle(facility, m_locale);
        }

        // 400 is the warning result; anything else uses the alert message
        if (result == 400) {
            return MessageFormat.format(m_msgBundle.getMessage(m_warningMessageId, false), args);
        }

        // Example: result 300 with args {"90"} formats the alert message, with "90" in place of
        // {0}.
        return MessageFormat.format(m_msgBundle.getMessage(m_alertMessageId, false), args);
    }

}
