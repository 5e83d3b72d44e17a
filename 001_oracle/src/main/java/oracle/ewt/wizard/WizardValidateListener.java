package oracle.ewt.wizard;

import java.util.EventListener;

/**
 * Asked before the wizard leaves a page, with a WizardValidateEvent; cancelling it keeps the
 * page.
 */
public interface WizardValidateListener extends EventListener
{
  /**
   * e.getPage() is the page the wizard is about to leave.
   */
  public void wizardValidatePage(WizardEvent e);
}
