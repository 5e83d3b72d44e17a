/*
 * Prints help topics, either one at a time or several together.
 */
package oracle.help.topicDisplay.print;

import oracle.help.common.Topic;

/**
 * Prints help topics.
 */
public interface TopicPrintJob
{
  public void printTopic(Topic topic);

  public void printTopics(Topic[] topics);
}
