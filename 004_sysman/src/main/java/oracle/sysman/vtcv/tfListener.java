package oracle.sysman.vtcv;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class tfListener implements TextListener
{
  VtcvEncPage m_page;
 
  public tfListener(VtcvEncPage page)
  {
    m_page  = page;
  }

//  Event handler. Enables the test buttons only when an email address or a PIN has been entered
  public void textValueChanged(TextEvent e)
  {
    // Each button follows only its own field, so an empty email does not disable paging and an
    // empty PIN does not disable email.
    if(m_page.getTfSMTPEmailAddress().getText().equals(""))
      m_page.getBtnTestEmail().setEnabled(false);
    else
      m_page.getBtnTestEmail().setEnabled(true);

    if(m_page.getTfPin().getText().equals(""))
      m_page.getBtnTestPaging().setEnabled(false);
     else
      m_page.getBtnTestPaging().setEnabled(true);
  }                                                                       
}
