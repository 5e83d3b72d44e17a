/*
 * Immutable value holder linking a source table name to a repository table name, along with a
 * description and a master tag, returned by a plug-in's data-dictionary mapping list.
 */
package oracle.mtg.plugin.server;

public class TableMapping
{
  private String _description; 
  private String _srcTable;    
  private String _repTable;
  private String _masterTag;
  
  /**
   * The arguments run source, repository, description, tag, which is not the order of the fields.
   */
  public TableMapping(String srcTable, String repTable, String description, String masterTag)
  {
    _description = description;
    _srcTable = srcTable;
    _repTable = repTable;
    _masterTag = masterTag;
  }
  
  public String getSrcTableName()
  {
    return _srcTable;    
  }
  
  public String getRepTableName()
  {
    return _repTable;
  }
  
  public String getMasterTag()
  {
    return _masterTag;
  }
  
  public String getDescription()
  {
    return _description;
  }
}
