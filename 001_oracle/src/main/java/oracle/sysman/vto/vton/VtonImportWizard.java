package oracle.sysman.vto.vton;

import java.awt.Component;

import oracle.ewt.event.Cancelable;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardObject;

public class VtonImportWizard extends VtonDynamicDataWizard
{
  //-- Creation Method --//

  /**
   * This is the constructor for the import wizard.
   */
  public VtonImportWizard(ImageLoader imgLoader, String strInitLocale)
  {
    super(imgLoader, strInitLocale);
  }

  /**
   * Constructs the import wizard with the given boolean option.
   */
  public VtonImportWizard(ImageLoader imgLoader, boolean modal, String strInitLocale)
  {
    super(imgLoader, modal, strInitLocale);
  }

  //-- Event Response Methods --//

  public void wizardCanceled(WizardEvent wizEvt)
  {
    // The wizard object may be absent or of another type, so both are checked before casting.
    VtoWizardObject wizObj = ((VtoWizard)this).getWizObject();
    if ((wizObj != null) && (wizObj instanceof VtonImportWizardObject))
    {
      // Hiding the dialog and cancelling the job only matter while processing is still running; a
      // finished import is left alone.
      if (!((VtonImportWizardObject)wizObj).isProcessingComplete())
      {
        // Hide the wizard dialog.
        Component wizDlg = ((VtoWizard)this).getWizDialog();
        if (wizDlg != null)
          wizDlg.setVisible(false);

        // Attempt to cancel the job.
        ((VtonImportWizardObject)wizObj).cancelJob();
      }
    }
    // Base cancel handling always runs, whether or not a job was cancelled.
    super.wizardCanceled(wizEvt);
  }

  public void wizardFinished(WizardEvent wizEvt)
  {
    // If launched from console, then update the data source and clean up.
    VtoWizardObject wizObj = ((VtoWizard)this).getWizObject();
    // Only console launches take this path; other launches fall through to the base finish
    // handling.
    if ((wizObj != null) && (wizObj instanceof VtonImportWizardObject))
      if (((VtonImportWizardObject)wizObj).isLaunchedFromConsole())
      {
        // If we could not update the data source, cancel the finish event.
        if (updateDataSource(false))
          ((VtoWizard)this).doCleanup();
        else
          ((Cancelable)wizEvt).cancel();
        // Returning here skips the base finish handling, so cleanup happens only when the data
        // source update succeeds.
        return;
      }
    super.wizardFinished(wizEvt);
  }
}
