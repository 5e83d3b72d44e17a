package oracle.ewt.event;

import java.util.EventListener;

/**
 * Told when the user asks for help.
 */
public interface HelpListener extends EventListener
{
  /**
   * HELP_REQUESTED is the only id that HelpEvent defines.
   */
  public void helpRequested(HelpEvent e);
}
