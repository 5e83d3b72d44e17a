/*
 * Describes a bounded event test for display: the constructor stores the facility, display and
 * description ids, icon and task class, fixes the display class, and keeps warning and alert
 * message ids for formatting results.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.text.MessageFormat;
import java.util.Locale;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public abstract class VtcetBoundedEventTestDescriptor extends EventTestDescriptor
{
  /**
   * Message ids looked up in the facility bundle by getResultString.
   */
  protected String m_warningMessageId;
  protected String m_alertMessageId;
	protected Locale m_locale = Locale.getDefault();
  protected MessageBundle   m_msgBundle = null;

  public VtcetBoundedEventTestDescriptor(String facility,
                                                String displayMessageID,
                                                String descriptionMessageID,
                                                String warningMessageID,
                                                String alertMessageID,
                                                String iconId,
                                                String taskClass)
  {
    this.facility           = facility;
    this.displayName        = displayMessageID;
    this.description        = descriptionMessageID;
    this.icon               = iconId;
    this.taskClassName      = taskClass;

    m_warningMessageId      = warningMessageID;
    m_alertMessageId        = alertMessageID;

    this.className          = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
  }

  /**
   * Codes 15 and 18 go to the superclass; otherwise the facility bundle is built once and cached,
   * code 400 formats the warning message with args, and every other code formats the alert
   * message.
   */
  public String getResultString(int riid, String args[])
  {
     if ( riid == 15 || riid == 18 )
       // these statuses are formatted by the superclass
       return (super.getResultString(riid, args));

     if ( m_msgBundle == null )
       m_msgBundle = new MessageBundle(this.facility, m_locale);

     if ( riid == 400 )
       return (MessageFormat.format(m_msgBundle.getMessage(m_warningMessageId, false), args));
     else
       return (MessageFormat.format(m_msgBundle.getMessage(m_alertMessageId, false), args));
  }
}
