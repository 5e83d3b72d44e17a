package oracle.sysman.emSDK.client.guiComponent.validation;

/**
 * Told when the validation dialog closes: result 0 when the user chose to go ahead despite
 * the problems, 1 when a problem was picked to be fixed (given), 2 when cancelled.
 */
public interface ValidationDialogCallback
{
  /**
   * problem may be null when the dialog listed no problems.
   */
  public void validationDialogDismissed(int result, ValidationProblem problem);
}
