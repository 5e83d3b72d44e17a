package oracle.ewt.help;

import java.awt.Component;

/**
 * Shows help: the topic of a help book, for the component that asked.
 */
public interface HelpProvider
{
  /**
   * component is the one for which help was asked.
   */
  public void showHelp(Object book, String topic, Component component);
}
