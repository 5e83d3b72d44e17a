/*
 * Shows a Stop/Abort radio pair for a VicTaskStopCManager and keeps the task's mode in step with
 * the selected button. synchState maps the selected label to MODE_STOP or MODE_ABORT. It runs
 * before validation and state saving, and after a state load. init and setState work the other
 * way, setting a button from a mode. getState and setState exchange the mode as one serialized
 * String in a byte array. doValidation checks each submit target's agent version and, for targets
 * of type oracle_sysman_cmanager, that the current user's preferred credentials are not empty;
 * setClientData must run first.
 */
package oracle.sysman.vic;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.MessageFormat;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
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

public class VicTaskStopCManagerDisplay extends VtkBaseTaskDisplay
  implements TrustedTaskInterface
{
  public static MessageBundle s_msgFile  = new MessageBundle("Via");
  private ClientData          m_clientData = null;

  /**
   * The two button labels come from messages 3209 and 3210. synchState and getState tell the modes
   * apart by comparing the selected label with s_stop, so the two labels must differ.
   */
  private static String s_stop  = new String(s_msgFile.getMessage("3209", false));
  private static String s_abort = new String(s_msgFile.getMessage("3210", false));

  private LWCheckboxGroup m_modeGroup = null;
  private LWCheckbox m_radioButtonStop = null;
  private LWCheckbox m_radioButtonAbort = null;

  public VicTaskStopCManagerDisplay()
  {
    super(new VicTaskStopCManager());

    display = new VtxGBPanel();

    // Construct all components for this display

    VtxGBPanel breakupModePanel = new VtxGBPanel();
    breakupModePanel.setBorderPainter(UIManager.createGroupBoxPainter
      (s_msgFile.getMessage("3208", false)));
    ((VtxGBPanel) display).add(breakupModePanel,
          0, 0, 1, 1, 1, GridBagConstraints.NORTHWEST,
          1.0, 0.0, 10, 10, 10, 10);

    m_modeGroup = new LWCheckboxGroup();
    // Both buttons share m_modeGroup, and Stop starts selected, so getSelectedCheckbox has a value
    // from the start.
    m_radioButtonStop = new LWCheckbox(s_stop, true, m_modeGroup);
    breakupModePanel.add (m_radioButtonStop, 0, 0, 1, 1, 0,
                          GridBagConstraints.WEST, 1.0, 0.0, 5, 20, 5, 5);

    m_radioButtonAbort = new LWCheckbox(s_abort, false, m_modeGroup);
    breakupModePanel.add(m_radioButtonAbort, 0, 1, 1, 1, 0,
                         GridBagConstraints.WEST, 1.0, 0.0, 5, 20, 5, 5);

    display.setVisible(false);
  }

  public ValidationObject
  doValidation()
  {
    // The task must hold the current selection before the base validation appended at the end
    // runs.
    synchState();
    ValidationObject vo = new ValidationObject();

    Target[] staticSubmitables = m_clientData.submitableDestinations;
    User currentUser = null;
    String agentVersion = null;
    String missingCreds = null;
    CmCredentials creds = null;
    String [] params = {null};

    // Any listed exception thrown in this block ends the loop at that target. The exception is
    // traced, and the problems and missing names gathered up to that point are still reported
    // below.
    try
    {
      currentUser = m_clientData.client.getUserManager().getCurrentUser();

      for (int i = 0; i < staticSubmitables.length; i++)
      {
        // flag each target whose agent is newer than 8.1.6

        try
        {
          // try to get the agent version
          agentVersion = m_clientData.client.getTargetManager().getTargetInfo(staticSubmitables[i])
            .getNodeProperty("agentVersion");

          if(
              (agentVersion != null) &&
              (!agentVersion.startsWith("8.1.6") &&
              !agentVersion.startsWith("8.0") &&
              !agentVersion.startsWith("8.1.5") &&
              !agentVersion.startsWith("7."))

            )
          {
            params [0] = staticSubmitables[i].name;
            vo.addOneValidationProblem
            (
              new ValidationProblem(this,
              MessageFormat.format(s_msgFile.getMessage("3190", false),
              params), display)
            );
          }
        } // try
        catch (InitException e)
        {;} // ignore exception

        // ensure that some value has been entered for each target for the put credential

        if (VxxTypes.isEquivalentType("oracle_sysman_cmanager", staticSubmitables[i].type))
        {
          PreferredCredential pc = null;
          pc = 
            currentUser.getPreferredCredential(staticSubmitables[i]);

          // One CmCredentials instance, made by reflection the first time it is needed, is reused
          // for each matching target.
          if (creds == null)
          {
            creds = (CmCredentials)
              Class.forName("oracle.sysman.emSDK.common.credentials.CmCredentials").newInstance();
          }

          byte [] val = pc.getRawCredentials();
          creds.setCredential(val);
          // A target with empty credentials is appended to a comma-separated list. For example,
          // targets A and C give "A, C", which is reported once after the loop.
          if (creds.isCredentialsEmpty())
          {
            // this one is empty. Do not let the task go through.
            if (missingCreds == null)
            {
              missingCreds = staticSubmitables[i].name;
            }
            else
            {
              missingCreds = missingCreds + ", " + staticSubmitables[i].name;
            }
          }
        } // if
      } // for loop
    } // try
    catch (InitException ine2)
    {
      VxxtTRACE.out(ine2);
    }
    catch (BadParameterException bpe)
    {
      VxxtTRACE.out(bpe);
    }
    catch (SecureCommException sce)
    {
      VxxtTRACE.out(sce);
    }
    catch (ClassNotFoundException cnfe)
    {
      VxxtTRACE.out(cnfe);
    }
    catch (InstantiationException ie)
    {
      VxxtTRACE.out(ie);
    }
    catch (IllegalAccessException iae)
    {
      VxxtTRACE.out(iae);
    }

    // Adds a single problem, using message 3265 from the VtceTests bundle, that lists the
    // collected target names.
    if (missingCreds != null)
    {
      MessageBundle msgFile = new MessageBundle("VtceTests");
      String message = msgFile.getMessage("3265", false,
        new Object[] {missingCreds});
      vo.addOneValidationProblem(new ValidationProblem(null, message,
                                                       display));
    }

    // This display's problems come first and the base class's problems follow.
    vo.addValidationProblems(super.doValidation());
    return vo;
  }

  public Object
  getState()
  {
    synchState();
    byte[] bytes = null;
    ByteArrayOutputStream bos = null;
    ObjectOutputStream oos = null;

    try
    {
      // The state is one String, STOP or ABORT, written with Java serialization, and setState
      // reads exactly that back. On any error the failure is traced and null is returned.
      bos = new ByteArrayOutputStream();
      oos = new ObjectOutputStream(bos);

      // write the selected mode
      if (m_modeGroup.getSelectedCheckbox().getLabel().equals(s_stop))
      {
        oos.writeObject(VicTaskStopCManager.MODE_STOP);
      }
      else
      {
        oos.writeObject(VicTaskStopCManager.MODE_ABORT);
      }

      bytes = bos.toByteArray();
    }
    catch (Exception x)
    {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + x);
    }
    return bytes;
  }

  public void
  handleValidationProblem(Component origin)
  {
    origin.requestFocus();
  }

  public void
  init()
  {
    // Any mode other than STOP, including an empty string, selects Abort.
    if (((VicTaskStopCManager) super.getTask()).getMode().equals(VicTaskStopCManager.MODE_STOP))
    {
      m_radioButtonStop.setState(true);
    }
    else
    {
      m_radioButtonAbort.setState(true);
    }
  }

  public boolean
  isExitAllowed()
  {
    return true;
  } // isExitAllowed()

  public void
  setClientData(ClientData clientdata)
  {
    // This method has no null check and no base call. doValidation dereferences this field, so it
    // must be set before validation.
    m_clientData = clientdata;
  }

  public void
  setEnabled(boolean state)
  {
    ((LWComponent) m_radioButtonStop).setEnabled(state);
    ((LWComponent) m_radioButtonAbort).setEnabled(state);
  }

  public boolean
  setState(Object state)
  {
    ByteArrayInputStream bis = null;
    ObjectInputStream ois = null;

    Object modeTmp = null;

    try
    {
      // A state that is not a byte array, or a stream that cannot be read, is traced and returns
      // false without syncing the task.
      bis = new ByteArrayInputStream((byte[]) state);
      ois = new ObjectInputStream(bis);

      modeTmp = ois.readObject();

      // Any value read other than "STOP" selects Abort.
      if (((String) modeTmp).equals(VicTaskStopCManager.MODE_STOP))
      {
        m_radioButtonStop.setState(true);
      }
      else
      {
        m_radioButtonAbort.setState(true);
      }

    }
    catch (Exception e)
    {
      VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
      return false;
    }

    synchState();

    return true;
  }

  private void
  synchState()
  {
    VicTaskStopCManager task = (VicTaskStopCManager) super.getTask();

    if (m_modeGroup.getSelectedCheckbox().getLabel().equals(s_stop))
    {
      task.setMode(VicTaskStopCManager.MODE_STOP);
    }
    else
    {
      task.setMode(VicTaskStopCManager.MODE_ABORT);
    }
  }
}
