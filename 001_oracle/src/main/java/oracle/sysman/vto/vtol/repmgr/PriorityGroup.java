package oracle.sysman.vto.vtol.repmgr;

/**
 * A priority group of sys.dba_reppriority_group: its name and data type.
 */
public class PriorityGroup
{
  private String _name;
  private String _dataType;

  public PriorityGroup(String name, String dataType)
  {
    _name = name;
    _dataType = dataType;
  }

  public String getName()
  {
    return _name;
  }

  public String getDataType()
  {
    return _dataType;
  }
}
