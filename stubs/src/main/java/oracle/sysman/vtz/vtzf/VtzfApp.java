// Stand-in for the Change Management Pack search application, which is not in the tree.
package oracle.sysman.vtz.vtzf;

import oracle.ewt.alert.Alert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.Credential;

public class VtzfApp
{
  public VtzfApp(EMSelection[] selections, Credential credential)
  {
    new Alert("The Change Management Pack is not installed here.", Alert.TYPE_NOTE, Alert.BUTTON_YES).runAlert();
  }
}
