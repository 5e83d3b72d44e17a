package oracle.sysman.vtcv;

import java.awt.Frame;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

class VtcvMessageBox extends AppAlert 
{
  private Thread m_thread = null;
  /**
   * Constructs the paging or e-mail status message box.
   * @param   owner       The parent frame to this alert.
   * @param   isPage      true for a page, false for an e-mail.
   */
  public VtcvMessageBox(Frame owner, boolean isPage) 
  {
    // The message text has to be ready before super runs, so it comes from the static getMessage
    // rather than from instance state.
    super(owner, getMessage(isPage), 2, 12);

    MessageBundle  m_bundle = MessageBundle.getMessageBundle("Vtcv");
    String strTitle = null;
    if(isPage)
    {    
      // Titles use bundle keys 3421 for a page and 3423 for an e-mail, while the message body uses
      // 3420 and 3422.
      strTitle = m_bundle.getMessage("3421", false);     
      this.setHelpBook("master");
      this.setHelpTopic("VtcvMessageBox_Page");
    }  
    else
    {
      strTitle = m_bundle.getMessage("3423", false);
      this.setHelpBook("master");
      this.setHelpTopic("VtcvMessageBox_Email");
    }  
    this.setTitle(strTitle);
    this.setResizable(true);
  }

  /**
  * Interrupts the Thread used to send the Page/Email, if it is still running.
  */
  public void dispose() 
  { 
    // Only a live sender that has not already been interrupted is interrupted; the reference is
    // dropped either way so a later dispose does nothing.
    if((m_thread != null) && m_thread.isAlive()
      && !m_thread.isInterrupted())
      m_thread.interrupt();
    m_thread = null;
    super.dispose();
  }

  private static String getMessage(boolean isPage)
  {
    MessageBundle  m_bundle = null;
    String strTitle = null;

    m_bundle = MessageBundle.getMessageBundle("Vtcv");
    if(isPage)      
      strTitle = m_bundle.getMessage("3420", false); 
    else
      strTitle = m_bundle.getMessage("3422", false);   
    return strTitle;
  }

  /**
   * Set the Message for the Message Box.
   * @param msg the Message to be set for this box
   */
  public void setMessage(String msg) 
  {  
    super.setMessage(msg);  
    // Repacking lets the box resize to fit the new message text.
    pack();
  }

  /**
   * Set the Thread used to send the Page/Email
   * @param t The Thread used to send the Page/Email
   */
  public void setThread(Thread t) 
  {  
    m_thread = t;
  }
}
