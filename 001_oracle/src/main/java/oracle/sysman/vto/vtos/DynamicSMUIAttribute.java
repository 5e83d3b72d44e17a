package oracle.sysman.vto.vtos;

/*
**  Class          : DynamicSMUIAttribute.java
**  Description    : Represents the attribute of dimension 
**/

public abstract class DynamicSMUIAttribute extends SMUIAttribute
{
  /**
   * Name, column, display name and description can all be changed after creation.
   */
  public abstract void setName(String str);  
  public abstract void setColumn(SMUIColumn col);
  public abstract void setDisplayName(String str);
  public abstract void setDescription(String str);
}
