/*
 * Shows a Stop/Abort radio pair for a VicTaskStopCManagerN task on top of VicTaskCMBaseDisplay.
 * synchState writes the selected mode into the task before validation and state saving, and after
 * a state load. init and setState set the buttons from a mode. State travels as one serialized
 * mode String inside a byte array. doValidation flags targets whose agent version is null or lacks
 * an 8.1.7, 8.2 or 9 prefix, then appends the base class's problems. setClientData must receive
 * non-null data before doValidation.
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
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VicTaskStopCManagerNDisplay extends VicTaskCMBaseDisplay
{
    public static MessageBundle msgFile  = new MessageBundle("Via");

  /**
   * The labels come from the base class's bundle, while the version message below uses this
   * class's msgFile. The two labels must differ, because the modes are told apart by label.
   */
  private static String s_stop  = new String(VicTaskCMBaseDisplay.s_msgFile.getMessage("3209", false));
  private static String s_abort = new String(VicTaskCMBaseDisplay.s_msgFile.getMessage("3210", false));

  private LWCheckboxGroup m_modeGroup = null;
  private LWCheckbox m_radioButtonStop = null;
  private LWCheckbox m_radioButtonAbort = null;

  private ClientData m_clientData = null;

  public VicTaskStopCManagerNDisplay()
  {
    super(new VicTaskStopCManagerN(),false);

    display = new VtxGBPanel();

    // Construct all components for this display

    VtxGBPanel breakupModePanel = new VtxGBPanel();
    breakupModePanel.setBorderPainter(UIManager.createGroupBoxPainter
      (VicTaskCMBaseDisplay.s_msgFile.getMessage("3208", false)));
    ((VtxGBPanel) display).add(breakupModePanel,
          0, 0, 1, 1, 1, GridBagConstraints.NORTHWEST,
          1.0, 0.0, 10, 10, 10, 10);

    m_modeGroup = new LWCheckboxGroup();
    // Both buttons share m_modeGroup, and Stop starts selected, so synchState and getState find a
    // selected button from the start.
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
    // The task must hold the current selection before the base validation appended below runs.
    synchState();
  ValidationObject vo = new ValidationObject();

    Target[] staticSubmitables = m_clientData.submitableDestinations;
    String agentVersion = null;
    String [] params = {null};

    // flag each target whose agent is not 8.1.7, 8.2 or 9.x;
    // an unknown agent version counts as unsupported
    for (int i = 0; i < staticSubmitables.length; i++)
    {
        try
        {
            // try to get the agent version
            agentVersion = m_clientData.client.getTargetManager().getTargetInfo(staticSubmitables[i])
                .getNodeProperty("agentVersion");

            // For example, "8.2.0" passes, while "8.1.6" adds a problem naming the target, and so
            // does a null version. An InitException from the lookup skips the target without a
            // problem.
            if( (agentVersion == null) ||
                (!agentVersion.startsWith("8.1.7") &&
                !agentVersion.startsWith("8.2")    &&
                !agentVersion.startsWith("9")) )
            {
                params [0] = staticSubmitables[i].name;
                vo.addOneValidationProblem
                (
                    new ValidationProblem(this,
                    MessageFormat.format(msgFile.getMessage("3398", false),params),
                    m_radioButtonStop)
                );
            }
        }
        catch (InitException e)
        {;} // ignore exception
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
      // Writes STOP or ABORT as a single serialized String, which is exactly what setState
      // expects. Errors are traced and null is returned.
      bos = new ByteArrayOutputStream();
      oos = new ObjectOutputStream(bos);

      // write the selected mode
      if (m_modeGroup.getSelectedCheckbox().getLabel().equals(s_stop))
      {
        oos.writeObject(VicTaskStopCManagerN.MODE_STOP);
      }
      else
      {
        oos.writeObject(VicTaskStopCManagerN.MODE_ABORT);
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
    // Any mode other than STOP selects Abort.
    if (((VicTaskStopCManagerN) super.getTask()).getMode().equals(VicTaskStopCManagerN.MODE_STOP))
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
    // A null argument is ignored and the earlier client data stays. Otherwise the reference is
    // kept for doValidation and passed on to the base class.
    if (clientdata == null)
        return;
    m_clientData = clientdata;

        // call the base class methods
        super.setClientData(clientdata);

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
      // false without updating the task.
      bis = new ByteArrayInputStream((byte[]) state);
      ois = new ObjectInputStream(bis);

      modeTmp = ois.readObject();

      if (((String) modeTmp).equals(VicTaskStopCManagerN.MODE_STOP))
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
    // The task gets MODE_STOP only when the selected label equals s_stop; any other selection
    // gives MODE_ABORT.
    VicTaskStopCManagerN task = (VicTaskStopCManagerN) super.getTask();

    if (m_modeGroup.getSelectedCheckbox().getLabel().equals(s_stop))
    {
      task.setMode(VicTaskStopCManagerN.MODE_STOP);
    }
    else
    {
      task.setMode(VicTaskStopCManagerN.MODE_ABORT);
    }
  }
}
