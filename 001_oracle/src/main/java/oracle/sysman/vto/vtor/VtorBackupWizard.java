/*
 * Backup wizard whose finish step adds database-specific checks before the generic finish
 * inherited from VtoDynamicWizard.
 */
package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;

public class VtorBackupWizard extends VtoDynamicWizard {

  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

  public VtorBackupWizard(ImageLoader loader, String dialogTitle) {
    super(loader, dialogTitle);
  }

  public VtorBackupWizard(ImageLoader loader, boolean bSupportEMAgents,
      String dialogTitle) {
    super(loader, bSupportEMAgents, dialogTitle);
  }

  protected void doFinish() {

    // if the current Wizard page is a VtoDBDynamicWizardPage and it doesn't
    // have valid data then return
    if ((VtoWizardPage) this.getSelectedPage() instanceof VtoDBDynamicWizardPage
        && !this.validateSelectedPage())
      return;

    // do not call super if wizObject is not valid
    VtoWizardObject wizObject = this.getWizObject();

    // if wizard is db-type and the wizObject is valid, then update the data
    // source in repository

    if (wizObject != null && wizObject instanceof VtoDBWizardObject) {
      // For database wizards the data source is first updated in the repository; if
      // preUpdateDataSource returns false, super.doFinish is skipped.
      if (((VtoDBWizardObject) wizObject).preUpdateDataSource(true)) {
        super.doFinish();
      }
    } else {
      // Non-database wizards, or a null wizard object, finish directly through the parent.
      super.doFinish();
    }

    return;
  }

}
