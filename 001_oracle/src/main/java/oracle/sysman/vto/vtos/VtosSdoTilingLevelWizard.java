package oracle.sysman.vto.vtos;

import java.awt.event.WindowListener;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vto.VtoWizard;

/**
 * Extension of VtosSdoWizard class to implement:
 *      - fixed dialog title
 *      - finish button and exit wizard
 *      - dialog cancel
 **/
public class VtosSdoTilingLevelWizard extends VtosSdoWizard implements WindowListener,
                                                             WizardListener
{
  /**
   * Wizard with a fixed title that asks for confirmation both on finish and on cancel.
   */
  VtosSdoTilingLevelWizard()
  {
    super();
    // turn off automatic title change
    setAutoTitle(false);
  } // constructor

  public boolean confirmExit()
  {
      // confirm exit from tune index
      boolean ret = false;
      BufferedFrame dialog = getParentFrame();

      String dlg_msg = VtosSdoMessage
          .getMessage("10104");

      AppAlert alert = new AppAlert(dialog, dlg_msg, 1,
          3);
      alert.setDefaultButton(1);
      int choice = alert.runAlert();
      alert.dispose();

      if (choice == 1)
          ret = true;
      return ret;
  } // confirmExit()

  /*
   * confirm before exit. If cancel, no exit
   */
  protected void doFinish()
  {
    boolean updateSuccess = updateDataSource(false);
    boolean finalConfirmation = false;

    if (updateSuccess)
      finalConfirmation = confirmExit();

    // Finish proceeds only when the data source update succeeded and the user then confirmed;
    // confirmation is not asked after a failed update.
    if (updateSuccess & finalConfirmation)
      super.doFinish();
  } // doFinish()

  // return wizard title for wizard, override default wizard title
  public String getDialogTitle()
  {
    return VtosSdoMessage.getMessage("10020");
  } // getDialogTitle()

  protected boolean onCancel()
  {
    // confirm cancel of tune index
    boolean ret = false;
    BufferedFrame dialog = getParentFrame();

    String dlg_msg = VtosSdoMessage.getMessage("10105");

    AppAlert alert = new AppAlert(dialog, dlg_msg, 1,
        3);
    // Cancel defaults to the second button while finish defaults to the first, so pressing Enter
    // on cancel does not discard the work.
    alert.setDefaultButton(2);

    int choice = alert.runAlert();
    alert.dispose();

    if (choice == 1)
    {
        ret = true;

        // mark the wizard object as cancelled
        VtosSdoTilingLevelWizardObject wizObj = ((VtosSdoTilingLevelWizardObject)getWizObject());
        wizObj.setCancelled(true);
    }

        return ret;
  } // onCancel()

  public void wizardFinished(WizardEvent e)
  {
    // dispose memory
    doCleanup();
  } // wizardFinished()
} // class VtosSdoTilingLevelWizard
