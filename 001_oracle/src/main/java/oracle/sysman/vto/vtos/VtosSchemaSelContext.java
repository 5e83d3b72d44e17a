package oracle.sysman.vto.vtos;

import oracle.sysman.vto.VtoSelectionContext;

/**
 * Selection context holding the name of a schema
 */
public class VtosSchemaSelContext implements VtoSelectionContext
{
  /**
   * name of selected schema
   */
  private String _schemaName;

  /**
   * Constructor
   * @param schemaName  name of selected schema
   */
  public VtosSchemaSelContext(String schemaName)
  {
    _schemaName = schemaName;
    // A null name is stored as "", so getSchemaName never returns null and toString never prints
    // null.
    if ( _schemaName == null )
    {
      _schemaName = "";
    }
  }

  /**
   *get the name of selected schema
   */
  public String getSchemaName()
  {
    return _schemaName;
  }

  /**
   * @see Object#toString
   */
  public String toString()
  {
    return new StringBuffer("schema name = ") //$NON-NLS-1$
    .append(_schemaName).append("\n") //$NON-NLS-1$
    .toString();
  }
}
