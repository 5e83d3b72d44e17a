/*
 * Wizard page that logs on to the primary. On activation it fills the service field with the
 * discovered primary target. On validation, for command type 14513 only, it connects with the
 * entered name and password, stores the session on the wizard and checks it against the primary
 * site's instance name.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FailoverWizConnectPrimary extends StandbyConnectDB
{
  private static MessageBundle m_msgBundle = new MessageBundle("Standby");

  public FailoverWizConnectPrimary(FailoverWizard wiz)
  {
    super(wiz, "2066");
    VxxtTRACE.out("FailoverWizConnectPrimary::constructor");
    setPageTitle(m_msgBundle.getMessage("3070", false));
  }
  
  protected void onSetActive()
  {
    super.onSetActive();
    VxxtTRACE.out("FailoverWizConnectPrimary::onSetActive()");
    FailoverWizard wiz = (FailoverWizard)m_Wiz;
    m_servField.setText(wiz.getPrimaryDiscoveredTarget());
    wiz.setHelpBook("master");
    wiz.setHelpTopic("standby_FailoverWiz_ConnectStandbyDB");
    setInitialFocus(m_nameField);
  }
  
  public void wizardValidatePage(WizardEvent e)
  {
    try
    {
      super.wizardValidatePage(e);
      VxxtTRACE.out("FailoverWizConnectPrimary::wizardValidatePage()");
      // If the base validation already cancelled the page, no connection is attempted.
      if (isEventCancelled(e))
      {
        return;
      }
      FailoverWizard wiz = (FailoverWizard)m_Wiz;
      if (wiz.getCommandType() == 14513)
      {
        wiz.setSessionType(1);
        VdbIDLSession PrimarySession;
        if ((PrimarySession = wiz.connectToTarget(wiz.getPrimaryConnectedTarget(), m_nameField.getText(), m_pwField.getText())) == null)
        {
          cancelEvent(e);
          m_nameField.requestFocus();
        }
        else
        {
          // The session is stored before the instance check, so it stays on the wizard even when
          // the check cancels the page.
          wiz.setPrimarySession(PrimarySession);
          if (!wiz.checkSession(PrimarySession, wiz.getPrimarySite().getInstanceName()))
          {
            cancelEvent(e);
          }
        }
      }
    }
    catch (Throwable t)
    {
      // Any error, including runtime ones, is shown to the user and keeps the wizard on this page.
      VxxUtil.displayExceptionBox(t);
      cancelEvent(e);
    }
  }
}
