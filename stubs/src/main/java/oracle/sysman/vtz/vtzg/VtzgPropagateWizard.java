// Stand-in for the Change Management Pack propagate wizard, which is not in the tree.
package oracle.sysman.vtz.vtzg;

import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.InitException;

public class VtzgPropagateWizard
{
  public VtzgPropagateWizard(EMSelection selection, Credential credential) throws InitException
  {
    throw new InitException("The Change Management Pack is not installed here.");
  }
}
