/*
 * Builds a hidden settings panel for a job display with three unsigned number fields (defaults 1,
 * 60 and 5) and two checkboxes, and exposes each value as a String. getState writes the five
 * values into one serialized byte array in a fixed order: restart, diag, queue size, sleep time,
 * m_Pmon. setState reads them back in that same order, so any change to one method's order or
 * count must be made in the other. Checkbox values travel as the strings "true" and "false".
 */
package oracle.sysman.vic;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VicCmStartNPanel extends VtxGBPanel
  implements ItemListener
{
  private VicTaskStartCManagerNDisplay m_jobDisplay;
  private LWCheckbox m_restartCheckBox = null;
  private LWCheckbox m_diagCheckBox = null;
  private NumberTextField m_queueSize = null;
  private NumberTextField m_sleepTime = null;
  private NumberTextField m_Pmon = null;

  public VicCmStartNPanel(VicTaskStartCManagerNDisplay jobDisplay)
  {
    this.m_jobDisplay = jobDisplay;

    // Labels, fields and checkboxes go on an inner grid panel, where a shared first index pairs
    // each label with the field below it: 3230 with queue size, 3231 with sleep time and 3232 with
    // m_Pmon.
    VtxGBPanel panel = new VtxGBPanel();

    LWLabel label = null;

    String str = null;

    str = VicTaskCMBaseDisplay.s_msgFile.getMessage("3230", false);
    label = new LWLabel(str);
    panel.add(label, 0, 0, 1, 1, 0, 17, 1.0D, 0.0D, 5, 20, 5, 5);

    str = VicTaskCMBaseDisplay.s_msgFile.getMessage("3231", false);
    label = new LWLabel(str);
    panel.add(label, 1, 0, 1, 1, 0, 17, 1.0D, 0.0D, 5, 20, 5, 5);

    str = VicTaskCMBaseDisplay.s_msgFile.getMessage("3232", false);
    label = new LWLabel(str);
    panel.add(label, 2, 0, 1, 1, 0, 17, 1.0D, 0.0D, 5, 20, 5, 5);

    // Unsigned fields keep a minus sign out of the values that getState later serializes.
    this.m_queueSize = new NumberTextField(new Integer(1), 8);
    this.m_queueSize.setSigned(false);
    this.m_sleepTime = new NumberTextField(new Integer(60), 8);
    this.m_sleepTime.setSigned(false);
    this.m_Pmon = new NumberTextField(new Integer(5), 8);
    this.m_Pmon.setSigned(false);

    panel.add(this.m_queueSize, 0, 1, 1, 1, 0, 17, 1.0D, 0.0D, 5, 20, 5, 5);
    panel.add(this.m_sleepTime, 1, 1, 1, 1, 0, 17, 1.0D, 0.0D, 5, 20, 5, 5);
    panel.add(this.m_Pmon, 2, 1, 1, 1, 0, 17, 1.0D, 0.0D, 5, 20, 5, 5);

    str = VicTaskCMBaseDisplay.s_msgFile.getMessage("3233", false);
    this.m_restartCheckBox = new LWCheckbox(str);
    // Both checkboxes report to itemStateChanged on this panel.
    this.m_restartCheckBox.addItemListener(this);

    str = VicTaskCMBaseDisplay.s_msgFile.getMessage("3234", false);
    this.m_diagCheckBox = new LWCheckbox(str);
    this.m_diagCheckBox.addItemListener(this);

    panel.add(this.m_restartCheckBox, 0, 2, 1, 1, 0, 17, 1.0D, 0.0D, 5, 20, 5, 5);

    panel.add(this.m_diagCheckBox, 1, 2, 1, 1, 0, 17, 1.0D, 0.0D, 5, 20, 5, 5);

    add(panel, 0, 0, 1, 1, 1, 18, 1.0D, 0.0D, 10, 10, 10, 10);

    // Both boxes are set to a known unchecked state, so getState reports "false" rather than
    // whatever the widget defaulted to.
    setRestartChecked(false);
    setDiagChecked(false);

    setVisible(false);
  }

  /**
   * Returns a String rather than a boolean because setState only accepts the exact text "true" or
   * "false" for this slot.
   */
  public final String getDiagChecked()
  {
    String str = null;
    if (this.m_diagCheckBox.getState()) {
      str = "true";
    }
    else {
      str = "false";
    }
    return str;
  }

  public final String getPmon()
  {
    return this.m_Pmon.getText();
  }

  public final String getQueueSize()
  {
    return this.m_queueSize.getText();
  }

  public final String getRestartChecked()
  {
    String str = null;
    if (this.m_restartCheckBox.getState()) {
      str = "true";
    }
    else {
      str = "false";
    }
    return str;
  }

  public final String getSleepTime()
  {
    return this.m_sleepTime.getText();
  }

  /**
   * If any write throws, the error is traced and null is returned instead of a partial array. The
   * five writeObject calls define the wire order that setState relies on.
   */
  public Object getState()
  {
    Object state = null;
    ByteArrayOutputStream byteStream = null;
    ObjectOutputStream objectStream = null;
    try
    {
      byteStream = new ByteArrayOutputStream();
      objectStream = new ObjectOutputStream(byteStream);
      objectStream.writeObject(getRestartChecked());
      objectStream.writeObject(getDiagChecked());
      objectStream.writeObject(getQueueSize());
      objectStream.writeObject(getSleepTime());
      objectStream.writeObject(getPmon());
      state = byteStream.toByteArray();
   
    }
    catch (Exception e)
    {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
    }
    return state;
  }

  /**
   * The source is matched by identity and its own current state is written back to it, so clicking
   * a box leaves its state as the user set it.
   */
  public void itemStateChanged(ItemEvent event)
  {
    if (event.getSource() == this.m_restartCheckBox)
    {
      setRestartChecked(this.m_restartCheckBox.getState());
    }
    else if (event.getSource() == this.m_diagCheckBox)
    {
      setDiagChecked(this.m_diagCheckBox.getState());
    }
  }

  public final void setDiagChecked(boolean checked)
  {
    this.m_diagCheckBox.setState(checked);
  }

  public final void setPmon(String value)
  {
    this.m_Pmon.setText(value);
  }

  public final void setQueueSize(String value)
  {
    this.m_queueSize.setText(value);
  }

  public final void setRestartChecked(boolean checked)
  {
    this.m_restartCheckBox.setState(checked);
  }

  public final void setSleepTime(String value)
  {
    this.m_sleepTime.setText(value);
  }

  /**
   * Returns false on any failure. A null or non-byte[] argument, or a stream that is too short,
   * throws inside the try and ends in the catch. Fields are applied as they are read, so a failure
   * midway leaves the earlier ones changed. For example, "true" then "maybe" checks the restart
   * box and returns false, while the number fields stay as they were.
   */
  public boolean setState(Object state)
  {
    ByteArrayInputStream byteStream = null;
    ObjectInputStream objectStream = null;
    try
    {
      byte[] bytes = (byte[])state;

      byteStream = new ByteArrayInputStream(bytes);
      objectStream = new ObjectInputStream(byteStream);
      String str = (String)objectStream.readObject();
      if (str.equals("true"))
        this.m_restartCheckBox.setState(true);
      else if (str.equals("false"))
        this.m_restartCheckBox.setState(false);
      else
      {
        VxxtTRACE.out("ERROR: Invalid state for m_restartCheckBox:" + str);
        boolean restartValid = false;

        return restartValid;
      }

      str = (String)objectStream.readObject();
      if (str.equals("true"))
        this.m_diagCheckBox.setState(true);
      else if (str.equals("false"))
        this.m_diagCheckBox.setState(false);
      else
      {
        VxxtTRACE.out("ERROR: Invalid state for m_diagCheckBox:" + str);
        boolean diagValid = false;

        return diagValid;
      }

      // The number fields take whatever text was stored, with no range or format check here.
      this.m_queueSize.setText((String)objectStream.readObject());
      this.m_sleepTime.setText((String)objectStream.readObject());
      this.m_Pmon.setText((String)objectStream.readObject());
    }
    catch (Exception e)
    {
      VxxtTRACE.out("ERROR: Cannot Init GUI for Job VicTaskStartCManager" + e);
      return false;
    }
    return true;
  }
}
