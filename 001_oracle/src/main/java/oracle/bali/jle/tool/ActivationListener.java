package oracle.bali.jle.tool;

import java.util.EventListener;

/**
 * Receives secondary clicks and selection activations from a SelectionTool.
 */
public interface ActivationListener extends EventListener
{
  public void secondaryMouseClicked(ActivationEvent e);

  public void selectionActivated(ActivationEvent e);
}
