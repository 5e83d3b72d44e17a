// Stand-in for the Change Management Pack compare wizard, which is not in the tree.
package oracle.sysman.vtz.vtzc;

import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.InitException;

public class VtzcDiffWiz
{
  public VtzcDiffWiz() throws InitException
  {
    this(null);
  }

  public VtzcDiffWiz(Credential credential) throws InitException
  {
    throw new InitException("The Change Management Pack is not installed here.");
  }

  public void setDefaultContext(EMSelection selection)
  {
  }

  public void runDiffWizard()
  {
  }
}
