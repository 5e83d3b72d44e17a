package oracle.sysman.vtcv;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class fcListener implements FocusListener
{
  VtcvEncPage m_page;
 
  public fcListener(VtcvEncPage page)
  {
    m_page  = page;
  }

//  Event handler for focus events on the SMTP Email Address TextField
  public void focusGained(FocusEvent e)
  {
  }

  public void focusLost(FocusEvent e)
  {
    // An empty address is not checked, and temporary focus loss, such as switching windows, does
    // not trigger the handler.
    if(!m_page.getTfSMTPEmailAddress().getText().equals("") && !e.isTemporary())
    {
      m_page.onEmailFocusLost();
    }
  }                
}
