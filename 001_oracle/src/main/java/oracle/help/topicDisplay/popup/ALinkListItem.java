package oracle.help.topicDisplay.popup;

import oracle.help.common.Topic;

/**
 * A row of an associative link's topic list: the label shown and the topic it opens.
 */
class ALinkListItem
{
  /**
   * Keeps the popup that owns the row, for the row's handlers.
   */
  ALinkListItem(ALinkPopup owner, String label, Topic topic)
  {
    _owner = owner;
    _label = label;
    _topic = topic;
  }

  public ALinkPopup getOwner()
  {
    return _owner;
  }

  public Topic getTopic()
  {
    return _topic;
  }

  /**
   * The row shows its label, not the topic.
   */
  public String toString()
  {
    return _label;
  }

  private ALinkPopup _owner;
  private String _label;
  private Topic _topic;
}
