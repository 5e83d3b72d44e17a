/*
 * Marks its VtpOptionsPage as changed whenever a choice it listens to changes state, whatever the
 * new value is.
 */
package oracle.sysman.vtp;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class VtpOptChoiceItemListener implements ItemListener
{
  VtpOptionsPage m_optionsPage = null;

  public VtpOptChoiceItemListener(VtpOptionsPage optionsPage)
  {
    m_optionsPage = optionsPage;
  }

  /**
   * Sets the changed flag in the option page
  */
  public void itemStateChanged(ItemEvent e)
  {
    m_optionsPage.setChanged(true);
  }


}
