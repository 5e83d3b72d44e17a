package oracle.ewt.wizard;

import java.util.EventListener;

/**
 * Asked before the wizard leaves a page; cancelling the event keeps the page.
 */
public interface WizardValidateListener extends EventListener
{
  public void wizardValidatePage(WizardValidateEvent e);
}
