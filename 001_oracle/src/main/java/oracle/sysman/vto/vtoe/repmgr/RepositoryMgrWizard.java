package oracle.sysman.vto.vtoe.repmgr;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardFrame;

public class RepositoryMgrWizard extends VtoWizard
{
  private static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr"); 
public RepositoryMgrWizard(ImageLoader loader)
{
  // Defaults the second flag to true.
  this(loader, true);
}
public RepositoryMgrWizard(ImageLoader loader,boolean isTeamCollab)
{
  super(loader, isTeamCollab);
  setAutoTitle(true);
}
/**
 * Perform any necessary cleanup after the wizard is exited.
 */

public void doCleanup()
{
}

 public String getDialogTitle()
    {
   return m_msgBundle.getMessage("3001",false);
  }
/**
 * Prompts the end user as to whether the wizard should be terminated.
 *
 * @return  <code>true</code> if the end user wants the wizard cancelled,
 *          <code>false</code> if they don't
 */
public boolean onCancel()
{
  VtoWizardFrame wizFrame = getWizFrame();
  AppAlert alert = new AppAlert(wizFrame,
          m_msgBundle.getMessage("9023", false),
          1,
          3);

  // Button 2 is the default; button 1 confirms the cancellation
  alert.setDefaultButton(2);
  int answer = alert.runAlert();
  alert.dispose();

  return (answer == 1);
}
/**
 * Perform any required processing once the process has successfully run
 * to completion.
 */
public boolean onFinished()
{
  return true;
}
}
