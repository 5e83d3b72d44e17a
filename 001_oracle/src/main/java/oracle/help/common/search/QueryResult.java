package oracle.help.common.search;

import oracle.help.common.Topic;

/**
 * A topic found by a search, with its score from 0 to 100.
 */
public class QueryResult
{
  /**
   * The score is not checked against the range 0 to 100 here.
   */
  public QueryResult(Topic topic, int score)
  {
    _topic = topic;
    _score = score;
  }

  public Topic getResultTopic()
  {
    return _topic;
  }

  public int getResultScore()
  {
    return _score;
  }

  private Topic _topic;
  private int _score;
}
