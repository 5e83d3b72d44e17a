/*
 * Copy-template wizard that shows a wait cursor while the inherited doNext validates the current
 * page and selects the next one, then restores the default cursor. Its dialog title comes from the
 * shared message bundle.
 */
package oracle.sysman.vto.vtol.wizards.copytemplate;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vtol.wizards.VtolRMWizard;

public class VtolCopyTemplateWizard extends VtolRMWizard
{  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

   public VtolCopyTemplateWizard(ImageLoader imgLoader)
   { super(imgLoader);
   }

  protected  void doNext()
  {
     setWaitCursor();
     super.doNext();
     setDefaultCursor();
  }


  public String getDialogTitle()
  {  return msgBundle.getMessage("8088", false);
  }
}
