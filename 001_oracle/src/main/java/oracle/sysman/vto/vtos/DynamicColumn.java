package oracle.sysman.vto.vtos;

/*
**  Class          : DynamicColumn
**  Description    : Represents the dimension column
**/

public abstract class DynamicColumn extends SMUIColumn
{
  /**
   * Name and data type can both be changed after creation.
   */
  public abstract void setName(String name);
  public abstract void setDType(String dType);
}
