/*
 * Holds a level attribute's name, display name, description and column as plain fields behind
 * getters and setters. The three strings start empty rather than null.
 */
package oracle.sysman.vto.vtos;

/**
 * The default attribute implementation: a level attribute named over one column.
 */
class AttributeImpl extends DynamicSMUIAttribute
{
  private String _name = "";
  private String _displayName = "";
  private String _description = "";
  /**
   * Null until setColumn is called, and getColumn hands it back as set.
   */
  private SMUIColumn _column;

  public AttributeImpl()
  {
    super();
  }

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  public SMUIColumn getColumn()
  {
    return _column;
  }

  public void setColumn(SMUIColumn column)
  {
    _column = column;
  }

  public String getDisplayName()
  {
    return _displayName;
  }

  public void setDisplayName(String displayName)
  {
    _displayName = displayName;
  }

  public String getDescription()
  {
    return _description;
  }

  public void setDescription(String description)
  {
    _description = description;
  }
}
