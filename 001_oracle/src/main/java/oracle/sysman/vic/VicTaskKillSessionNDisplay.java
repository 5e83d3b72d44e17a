/*
 * Display for VicTaskKillSessionN that runs an agent-version check ahead of the credential check
 * inherited from VicTaskCMBaseDisplay.
 */
package oracle.sysman.vic;

import java.text.MessageFormat;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;

public class VicTaskKillSessionNDisplay extends VicTaskCMBaseDisplay
{
  public static MessageBundle msgFile = new MessageBundle("Via");
  /**
   * Shadows the inherited m_clientData; setClientData fills both, so either can be read.
   */
  private ClientData m_clientData = null;

  public VicTaskKillSessionNDisplay()
  {
    super(new VicTaskKillSessionN());
  }

  public ValidationObject doValidation()
  {
    ValidationObject ret_obj = new ValidationObject();
    Target[] targetList = m_clientData.submitableDestinations;
    String clientVersion = null;
    String msg;
    String[] params = new String[1];
    for (int i = 0; i < targetList.length; i++)
    {
      try
      {
        clientVersion = m_clientData.client.getTargetManager().getTargetInfo(targetList[i]).getNodeProperty("agentVersion");
        if (clientVersion == null || !(clientVersion.startsWith("8.1.7") || clientVersion.startsWith("8.2") || clientVersion.startsWith("9")))
        {
          params[0] = targetList[i].name;
          msg = MessageFormat.format(msgFile.getMessage("3398", false), params);
          ret_obj.addOneValidationProblem(new ValidationProblem(this, msg, m_noParams));
        }
      }
      catch (InitException initex)
      {
      }
    }
    // Inherited credential problems follow the version problems.
    ret_obj.addValidationProblems(super.doValidation());
    return ret_obj;
  }

  public void setClientData(ClientData data)
  {
    // A null argument leaves both this class's and the inherited client data unchanged, and the
    // task receives nothing.
    if (data == null)
      return;
    m_clientData = data;
    super.setClientData(data);
  }
}
