package oracle.sysman.vto.vtos;

import oracle.sysman.vtx.VtxProgressDialogStep;

/**
 * Progress step whose description is built once in the constructor from a numbered message
 * template; the bound is always zero.
 */
public class VtosSdoProgressDialogStep implements VtxProgressDialogStep {
  /**
   * Returns the number of bounds for the step.
   *
   * @return the bounds for the step.
   */
  public int getBounds() {
    return m_stepBound;
  }

  /**
   * Returns the description of the step.
   *
   * @return the localized description of the step.
   */
  public String getDescription() {
    return m_stepDescription;
  }

  VtosSdoProgressDialogStep(int stepNumber, short stepType) {
    Object[] stepArgs = new Object[2];

    stepArgs[0] = new Integer(stepNumber);
    switch (stepType) {
    case 0:
      stepArgs[1] = VtosSdoMessage.getMessage("10113");
      m_stepBound = 0;
      break;
    case 1:
      stepArgs[1] = VtosSdoMessage.getMessage("10114");
      m_stepBound = 0;
      break;
    case 2:
      stepArgs[1] = VtosSdoMessage.getMessage("10115");
      m_stepBound = 0;
      break;
    case 3:
      stepArgs[1] = VtosSdoMessage.getMessage("10116");
      m_stepBound = 0;
      break;
    case 4:
      stepArgs[1] = VtosSdoMessage.getMessage("10120");
      m_stepBound = 0;
      break;
    // Unknown step types get an empty description and skip the "10112" template entirely.
    default:
      stepArgs[1] = "";
      m_stepBound = 0;
      m_stepDescription = "";
      return;
    }
    // Message "10112" takes the step number as argument 0 and the per-type text as argument 1.
    m_stepDescription = VtosSdoMessage.getMessage("10112", stepArgs);
  }

  private String m_stepDescription;
  private int m_stepBound;
}
