// Stand-in for the Change Management Pack capture wizard, which is not in the tree.
package oracle.sysman.vtz.vtzb;

import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.InitException;

public class VtzbDBCaptureWizardApp
{
  public VtzbDBCaptureWizardApp(Credential credential, EMSelection selection) throws InitException
  {
    throw new InitException("The Change Management Pack is not installed here.");
  }
}
