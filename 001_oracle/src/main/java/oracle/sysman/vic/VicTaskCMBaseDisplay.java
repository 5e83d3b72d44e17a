/*
 * Shared client-side display for connection-manager tasks: it builds a hidden panel holding one
 * message label and checks the selected connection-manager targets for empty preferred
 * credentials. setClientData keeps the ClientData here and also forwards it to the task, which
 * needs it when it writes itself out. doValidation walks the submittable destinations and joins
 * the names of targets with empty credentials into one comma-separated string, which it reports as
 * a single problem. getState yields an empty byte array and setState accepts any input.
 */
package oracle.sysman.vic;

import java.awt.Component;
import java.io.ByteArrayOutputStream;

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

public abstract class VicTaskCMBaseDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{
  public static MessageBundle s_msgFile = new MessageBundle("Via");
  protected ClientData m_clientData = null;
  /**
   * Label built by the main constructor; subclasses attach their validation problems to it.
   */
  protected Component m_noParams = null;

  public VicTaskCMBaseDisplay(VicTaskCMBase vtc)
  {
    super(vtc);
    display = new VtxGBPanel();
    m_noParams = new TabbableTextLabel(s_msgFile.getMessage("3025", false));
    ((VtxGBPanel) display).add(m_noParams, 0, 0, 1, 1, 2, 10, 1.0, 0.0, 10, 10, 0, 0);
    display.setVisible(false);
  }

  /**
   * Leaves display untouched by this class and m_noParams null.
   */
  public VicTaskCMBaseDisplay(VicTaskCMBase vtc, boolean isAbstract)
  {
    super(vtc);
  }

  public ValidationObject doValidation()
  {
    ValidationObject ret_obj = new ValidationObject();
    // setClientData must have been called with non-null data before validation runs.
    Target[] targetList = m_clientData.submitableDestinations;
    PreferredCredential credential = null;
    CmCredentials cred = null;
    String target_list = null;
    // One try covers the whole loop, so the first exception is traced and stops the scan; names
    // gathered before it are still reported below.
    try
    {
      User user = m_clientData.client.getUserManager().getCurrentUser();
      for (int i = 0; i < targetList.length; i++)
      {
        if (VxxTypes.isEquivalentType("oracle_sysman_cmanager", targetList[i].type))
        {
          credential = user.getPreferredCredential(targetList[i]);
          // A single CmCredentials instance is created lazily and reused, and each setCredential
          // call overwrites the previous target's values.
          if (cred == null)
          {
            cred = (CmCredentials) Class.forName("oracle.sysman.emSDK.common.credentials.CmCredentials").newInstance();
          }
          cred.setCredential(credential.getRawCredentials());
          if (cred.isCredentialsEmpty())
          {
            // For targets A, B and C where A and C have empty credentials, target_list ends as "A,
            // C".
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
    String msg = null;
    // Only one problem is added, however many targets lack credentials; if none do, the result
    // holds no problems.
    if (target_list != null)
    {
      MessageBundle msgFile = new MessageBundle("VtceTests");
      msg = msgFile.getMessage("3265", false, new Object[] { target_list });
      ret_obj.addOneValidationProblem(new ValidationProblem(null, msg, display));
    }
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
    ((VicTaskCMBase) super.getTask()).setClientData(data);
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
