package oracle.sysman.emSDK.client.guiComponent.validation;

import java.awt.Component;

/**
 * A page or display that checks its fields and can bring a problem's field into view.
 */
public interface ValidationHandler
{
  public ValidationObject doValidation();

  /**
   * component may be null for a problem made without one.
   */
  public void handleValidationProblem(Component component);
}
