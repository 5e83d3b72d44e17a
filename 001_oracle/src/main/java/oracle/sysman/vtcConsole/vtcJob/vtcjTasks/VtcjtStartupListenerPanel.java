/*
 * Shows a single label for the listener startup task and has no input fields. Validation always
 * returns an empty ValidationObject. getState returns a zero-length byte array, and setState
 * ignores its argument and returns true, so saving and restoring carry no data.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.io.ByteArrayOutputStream;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vtx.VtxGBPanel;

class VtcjtStartupListenerPanel extends VtxGBPanel
{
  private LWLabel m_startupListenerLB = null;
  private VtcjtStartupListenerDisplay myTaskDisplay;

  private static final int extMargin = 10;
  private static final int intMargin = 5;

  public VtcjtStartupListenerPanel(VtcjtStartupListenerDisplay myTaskDisplay)
  {
    this.myTaskDisplay = myTaskDisplay;
    m_startupListenerLB = new LWLabel(
    VtcjtStartupListenerDisplay.msgFile.getMessage("3047", false));

      add(
        m_startupListenerLB,
        0,
        0,
        1,
        1,
        2,
        GridBagConstraints.NORTHWEST,
        0.0,
        0.0,
        extMargin,
        extMargin,
        0,
        0);
setVisible(false);
}

  public ValidationObject doValidation()
  {
    ValidationObject vo = new ValidationObject();
    return vo;
  }

  public Object getState()
  {
    ByteArrayOutputStream bs = null;
    byte[] arr = null;
    bs = new ByteArrayOutputStream();
    // Nothing is written to the fresh stream, so the result is a zero-length array and never null.
    arr = bs.toByteArray();
    return arr;
  }

  public void handleValidationProblem(Component component)
  {
    component.requestFocus();
  }

  public void setEnabled(boolean isEnabled)
  {
  }

  public boolean setState(Object o)
  {
    // Any argument, including null, is accepted and reported as restored.
    return true;
  }

}
