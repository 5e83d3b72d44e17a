/*
 * Client-side display for the standalone kill-session task, with no inputs beyond a hidden message
 * label. doValidation checks each submittable destination in two ways: its agent version against a
 * set of accepted prefixes, and, for connection-manager targets, whether the user's preferred
 * credentials are empty. Version problems are added one per target, credential problems are merged
 * into a single message, and the base display's own problems are appended last. setClientData
 * keeps the ClientData here only and does not pass it to the task.
 */
package oracle.sysman.vic;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.text.MessageFormat;

import oracle.sysman.emSDK.client.guiComponent.util.TabbableTextLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VicTaskKillSessionDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{
  public static MessageBundle s_msgFile = new MessageBundle("Via");
  private ClientData m_clientData = null;

  public VicTaskKillSessionDisplay()
  {
    super(new VicTaskKillSession());
    display = new VtxGBPanel();
    TabbableTextLabel no_params = new TabbableTextLabel(s_msgFile.getMessage("3025", false));
    ((VtxGBPanel) display).add(no_params, 0, 0, 1, 1, 2, 10, 1.0, 0.0, 10, 10, 0, 0);
    display.setVisible(false);
  }

  public ValidationObject doValidation()
  {
    ValidationObject ret_obj = new ValidationObject();
    // setClientData must have supplied data before validation runs.
    Target[] targetList = m_clientData.submitableDestinations;
    PreferredCredential credential = null;
    CmCredentials cred = null;
    String clientVersion = null;
    String target_list = null;
    String msg;
    // A one-element argument array for MessageFormat is reused; each version problem formats its
    // message before the next target overwrites it.
    String[] params = new String[1];
    try
    {
      User user = m_clientData.client.getUserManager().getCurrentUser();
      for (int i = 0; i < targetList.length; i++)
      {
        // This inner try makes a failed target lookup skip only the version check; the credential
        // check for the same target still runs.
        try
        {
          clientVersion = m_clientData.client.getTargetManager().getTargetInfo(targetList[i]).getNodeProperty("agentVersion");
          if (clientVersion != null && !clientVersion.startsWith("8.1.6") && !clientVersion.startsWith("8.0") && !clientVersion.startsWith("8.1.5")
              && !clientVersion.startsWith("7."))
          {
            params[0] = targetList[i].name;
            // The target name is substituted into message 3190 through MessageFormat.
            msg = MessageFormat.format(s_msgFile.getMessage("3190", false), params);
            ret_obj.addOneValidationProblem(new ValidationProblem(this, msg, display));
          }
        }
        catch (InitException initex)
        {
        }
        if (VxxTypes.isEquivalentType("oracle_sysman_cmanager", targetList[i].type))
        {
          credential = user.getPreferredCredential(targetList[i]);
          if (cred == null)
          {
            // The instance is loaded reflectively once and reused for later targets.
            cred = (CmCredentials) Class.forName("oracle.sysman.emSDK.common.credentials.CmCredentials").newInstance();
          }
          cred.setCredential(credential.getRawCredentials());
          if (cred.isCredentialsEmpty())
          {
            if (target_list == null)
              target_list = targetList[i].name;
            else
              target_list += ", " + targetList[i].name;
          }
        }
      }
    }
    catch (InitException e)
    {
      // Any of these exceptions ends the whole target scan; problems found up to that point are
      // kept.
      VxxtTRACE.out(e);
    }
    catch (BadParameterException e)
    {
      VxxtTRACE.out(e);
    }
    catch (SecureCommException e)
    {
      VxxtTRACE.out(e);
    }
    catch (ClassNotFoundException e)
    {
      VxxtTRACE.out(e);
    }
    catch (InstantiationException e)
    {
      VxxtTRACE.out(e);
    }
    catch (IllegalAccessException e)
    {
      VxxtTRACE.out(e);
    }
    // All targets with empty credentials share one problem, for example "A, C".
    if (target_list != null)
    {
      MessageBundle msgFile = new MessageBundle("VtceTests");
      msg = msgFile.getMessage("3265", false, new Object[] { target_list });
      ret_obj.addOneValidationProblem(new ValidationProblem(null, msg, display));
    }
    // Problems from the inherited validation come after this class's own.
    ret_obj.addValidationProblems(super.doValidation());
    return ret_obj;
  }

  public Object getState()
  {
    return new ByteArrayOutputStream().toByteArray();
  }

  public void handleValidationProblem(Component validationObject)
  {
  }

  public void init()
  {
  };

  public boolean isExitAllowed()
  {
    return true;
  }

  public void setClientData(ClientData data)
  {
    m_clientData = data;
  }

  public void setEnabled(boolean enabled)
  {
  }

  public boolean setState(Object inState)
  {
    return true;
  }


}
