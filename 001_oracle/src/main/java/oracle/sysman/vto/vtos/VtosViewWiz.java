package oracle.sysman.vto.vtos;

import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;

/**
 *  Wizard to get all info needed to perform Oracle View Object creation
 */
public class VtosViewWiz extends VtoDynamicWizard
{
  public VtosViewWiz(ImageLoader imageLoader, String title)
  {
    super(imageLoader,title);
    // The wizard is only completed through doFinish.
    setMustFinish(true);
    setAutoTitle(true);
  }

  public VtosViewWiz(ImageLoader imageLoader, boolean autoFinish, String title)
  {
    super(imageLoader,autoFinish,title);
    setMustFinish(true);
    setAutoTitle(true);
  }
 
  /**
   * called when Finish is pressed
   */
  protected void doFinish()
  {
    boolean process = true;
    
    VtoWizardPage currPage =
      (VtoWizardPage) getSelectedPage();
    
    if (currPage instanceof VtoDBDynamicWizardPage)
    {
      // Only dynamic database pages are validated before finishing.
      if (!validateSelectedPage())
        process = false;
    }

    if (process)
    {
      // continue only after all the wizard pages have been touched

      if (currPage.getIndex() != 4)
      {
        selectPage(getPageAt(4),false);
      }
      else
      {
        VtoDBWizardObject dbObject =
          (VtoDBWizardObject)getWizObject();

        // let the wizard object check its data before the update
      
        if (dbObject.preUpdateDataSource(true)==false)
        {
          return;
        }
      
        super.doFinish();
      }
    }    
    return;
  }

}
