package oracle.sysman.vto.lmviewer;

import oracle.bali.dbUI.columnPropertyEditor.VisualColumn;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;

/**
 * Extends VisualColumn for internal DBUI custom purposes. Constructs an Object descendent of VisualColumn.
 **/
 public class DBCustomVisualDBUIColumn extends VisualColumn
{
  /**
   * Set once at construction from the column name. Renaming through VisualColumn does not refresh
   * it unless setDescription runs again.
   */
  private String _desc;
  
  /**
   * Constructs a VisualColumn that wraps the specified column.
   * A VisualColumn is a VisualObject that wraps a Column object. Setting the name of the VisualColumn sets the name of the wrapped Column.
   *@param column Column to which to set a specified value.
   **/
  public DBCustomVisualDBUIColumn(Column column)
  {
    super(column);
    setDescription(column);
  }
  



  /**
   * Gets the specific cell description needed for the particular DBUI external table.
   *@return String with Column description.
   **/
   public String getDescription() 
   {
     return _desc;
   }


   /**
    * Sets the actual Column description.
    *@param column Column to which the desired Description is to be set
    **/
   void setDescription(Column column)
   {
     // The cast assumes the Column is also a DataDescriptor; the description is looked up by the
     // column name.
     _desc =DBUITableIDL.getDescription(((DataDescriptor)column).getName());
   }
}
