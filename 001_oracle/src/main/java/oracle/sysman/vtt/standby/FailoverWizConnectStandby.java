/*
 * Wizard page that logs on to the standby. On activation it fills the service field with the
 * discovered target of the current standby site. On validation it connects when the standby is
 * physical with command type 14513, or when the command type is 14512, and then runs the check
 * that belongs to that case.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FailoverWizConnectStandby extends StandbyConnectDB
{
  private static MessageBundle m_msgBundle = new MessageBundle("Standby");

  public FailoverWizConnectStandby(FailoverWizard wiz)
  {
    super(wiz, "2066");
    VxxtTRACE.out("FailoverWizConnectStandby::constructor");
    setPageTitle(m_msgBundle.getMessage("3079", false));
  }
  
  protected void onSetActive()
  {
    super.onSetActive();
    VxxtTRACE.out("FailoverWizConnectStandby::onSetActive()");
    FailoverWizard wiz = (FailoverWizard)m_Wiz;
    SiteInfo stbySite = wiz.getStandbySite();
    m_servField.setText( ((FailoverWizard)m_Wiz).getStandbyDiscoveredTarget(stbySite) );
    setInitialFocus(m_nameField);
    wiz.setHelpBook("master");
    wiz.setHelpTopic("standby_FailoverWiz_ConnectStandbyDB");
  }

  public void wizardValidatePage(WizardEvent e)
  {
    try
    {
      super.wizardValidatePage(e);
      VxxtTRACE.out("FailoverWizConnectStandby::wizardValidatePage()");
      if (isEventCancelled(e))
      {
        return;
      }
      FailoverWizard wiz = (FailoverWizard)m_Wiz;
      // With command type 14513 and a non-physical standby, nothing is connected or checked and
      // the page validates.
      if ( (wiz.isStandbyPhysical() && wiz.getCommandType() == 14513) || 
             wiz.getCommandType() == 14512 )
      {
      
        SiteInfo stbySite = wiz.getStandbySite();
        wiz.setSessionType(2);
        VdbIDLSession StandbySession;
        if ((StandbySession = wiz.connectToTarget(wiz.getStandbyConnectedTarget(stbySite), m_nameField.getText(), m_pwField.getText())) == null)
        {
          cancelEvent(e);
          m_nameField.requestFocus();
        }
        else
        {
          wiz.setStandbySession(StandbySession);
          // The two checks below apply to different command types, so at most one of them runs in
          // a single validation.
          if (wiz.isStandbyPhysical() && wiz.getCommandType() == 14513 && 
            !wiz.checkSession(StandbySession, wiz.getStandbySite().getInstanceName())
            )
          {
            cancelEvent(e);
          }
          // For 14512 the session is stored first, and checkShutdownPrimary then decides whether
          // the page may be left.
          if (wiz.getCommandType() == 14512 && !wiz.checkShutdownPrimary())
          {
            cancelEvent(e);
          }
        }  
      }
    }
    catch (Throwable t)
    {
      // Any Throwable is shown in a box and the page is cancelled.
      VxxUtil.displayExceptionBox(t);
      cancelEvent(e);
    }
  }
}
