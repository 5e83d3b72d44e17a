package oracle.sysman.vto.vtol.repmgr;

/**
 * One priority of a priority group and the column value it is given to.
 */
public class PriorityValue
{
  private String _priority;
  private String _value;

  public PriorityValue(String priority, String value)
  {
    _priority = priority;
    _value = value;
  }

  public String getPriority()
  {
    return _priority;
  }

  public String getValue()
  {
    return _value;
  }
}
