package oracle.help.common;

/**
 * A named link that leads to a choice of topics.
 */
public class AssociativeLink
{
  public AssociativeLink(String id, Topic[] topics)
  {
    _id = id;
    // The array is kept as given, not copied, and getTopics returns it.
    _topics = topics;
  }

  public String getID()
  {
    return _id;
  }

  public Topic[] getTopics()
  {
    return _topics;
  }

  private String _id;
  private Topic[] _topics;
}
