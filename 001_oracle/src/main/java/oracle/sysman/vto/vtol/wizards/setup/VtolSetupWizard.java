/*
 * Window for the setup wizard; its pages come from the wizard object. Cancel first releases the
 * backend of a VtolSetupWizObj, Next shows a wait cursor while the base class advances, and the
 * title comes from the message bundle.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.vtol.wizards.VtolRMWizard;

/**
 *  This is the setup wizard class.  The creation of the
 *  wizard pages is done by the VtolSetupWizObj.
 *
 */
public class VtolSetupWizard extends VtolRMWizard implements
  WizardValidateListener 
{
  private static MessageBundle msgBundle =
    MessageBundle.getMessageBundle("Vtol");

  //////////////////////////////////////////////////////////////////////////////
  //  Constructor 
  //////////////////////////////////////////////////////////////////////////////
  public VtolSetupWizard(ImageLoader imgLoader)
  {
    super(imgLoader);
  }

  protected void doCancel()
  {
    VtoWizardObject wObj = getWizObject();
    
    // Cleanup runs only when the wizard object is the setup object; any other object goes straight
    // to the base cancel.
    if( (wObj != null) && (wObj instanceof VtolSetupWizObj) )
    {
      ( (VtolSetupWizObj)wObj ).cleanup();
    }

    super.doCancel();
  }

  //////////////////////////////////////////////////////////////////////////////
  //  Do the correct wizard-specific behavior when the NEXT button is pressed.
  //////////////////////////////////////////////////////////////////////////////
  protected void doNext()
  {
    // The wait cursor covers the base class's Next handling and is reset once it returns.
    setWaitCursor();
    super.doNext();
    setDefaultCursor();
  }
  
  public String getDialogTitle()
  {
    return msgBundle.getMessage("8051",false);
  }
  
  /**
   * Empty, so this listener accepts every page.
   */
  public void wizardValidatePage(WizardEvent evt)
  {
  }

}
