package oracle.mtg.migrationServer;

import java.io.Serializable;

/**
 * SummaryObject keeps track of the counts of successes and failures
 * for one object type during migrations.
 */
public class SummaryObject
  implements Serializable
{
  /**
   * A fixed UID keeps serialized instances readable as long as the fields stay compatible.
   */
  static final long serialVersionUID = 12000100L;
  private int _successes;
  private int _failures;
  private String _objType;

  public SummaryObject(int successes, int failures, String objType)
  {
    _successes  = successes;
    _failures   = failures;
    _objType    = objType;
  }

  public int getFailures()
  {
    return _failures;
  }
  public int getSuccesses()
  {
    return _successes;
  }
  public String getObjectType()
  {
    return _objType;
  }
}
