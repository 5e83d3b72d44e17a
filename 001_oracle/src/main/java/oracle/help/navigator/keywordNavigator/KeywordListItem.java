package oracle.help.navigator.keywordNavigator;

import java.util.Vector;

import oracle.help.common.Topic;

/**
 * A keyword of the index with its entries: the topics it leads to and the title of the view
 * each came from.
 */
class KeywordListItem
{
  KeywordListItem(String label)
  {
    _label = label;
  }

  /**
   * Topics and sources are parallel: entry i is _topics[i] from the view titled _sources[i].
   */
  void addEntry(Topic topic, String source)
  {
    _topics.addElement(topic);
    _sources.addElement(source);
  }

  int getEntryCount()
  {
    return _topics.size();
  }

  String getLabel()
  {
    return _label;
  }

  String getSource(int index)
  {
    return (String)_sources.elementAt(index);
  }

  Topic getTopic(int index)
  {
    return (Topic)_topics.elementAt(index);
  }

  /**
   * The label as first given, case kept.
   */
  public String toString()
  {
    return _label;
  }

  private String _label;
  private Vector _topics = new Vector();
  private Vector _sources = new Vector();
}
