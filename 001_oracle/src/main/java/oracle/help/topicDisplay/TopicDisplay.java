package oracle.help.topicDisplay;

import java.net.URL;

import oracle.ewt.lwAWT.LWContainer;
import oracle.help.common.Topic;
import oracle.help.topicDisplay.print.TopicPrintJob;

/**
 * Something that shows help topics and tells its listeners when the page shown changes.
 */
public interface TopicDisplay
{
  /**
   * Listeners hear of page and window type changes.
   */
  public void addDisplayListener(TopicDisplayListener listener);

  /**
   * A topic that can't be shown raises the unchecked TopicDisplayException.
   */
  public void displayTopic(Topic topic) throws TopicDisplayException;

  public void dispose();

  public URL getCurrentURL();

  public LWContainer getDisplayContainer();

  public TopicPrintJob getTopicPrintJob();

  public void removeDisplayListener(TopicDisplayListener listener);

  public void runFindDialog();
}
