package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;

/**
 * Data source for the snapshot objects of a template.
 */
public class VtolTemplateSnapshotDataSource extends VtolObjectDataSource
{
  protected static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  public VtolTemplateSnapshotDataSource()
  {
    super();
    // Header order must match getData: 0 name, 1 schema, 2 updatable flag.
    String[] types = { msgBundle.getMessage("3501",false), msgBundle.getMessage("9004",false), msgBundle.getMessage("8161",false)};
    setColumnHeaderStrings( types );
  }

  /**
   * Return the data native format for the specified
   * cell.
   * @param columnIndex index of column for cell
   * @param rowIndex index of row for cell
   * @return Object the native data object of cell
   */
  public Object getData(int columnIndex, int rowIndex)
  {
    Object retVal = null;

    VbolTemplateObject row = (VbolTemplateObject)(super.items.elementAt(rowIndex));
    
    // Any other column index gives null.
    switch (columnIndex)
    {
      case 0:
        retVal = row.name;
        break;
      case 1:
        retVal = row.schema;
        break;
      case 2:
        retVal = new Boolean(row.updatable);
        break;
    }

    return retVal;
  }

  /**
   * Sets the cell data and notifies anyone that wants to know.
   * Only the updatable column can be changed; its value is a Boolean.
   * @param p_column column to set data for
   * @param p_row row to set data for
   * @param p_value the value to set the cell data to
   */
  public void setData(int p_column, int p_row, Object p_value)
  {
    // Edits to the name and schema columns are ignored.
    if ( p_column == 2 )
    {
      VbolTemplateObject row = (VbolTemplateObject)(super.items.elementAt(p_row));

      // If this snapshot is not based on a master group
      // then the updatable property cannot be changed.
      if ( row.masterGroup == null || row.masterGroup.equals(""))
        return;

      // p_value must be a Boolean; any other type throws ClassCastException.
      row.updatable = ( (Boolean) p_value).booleanValue();
      // if the updatable flag of a snapshot has changed, then the underlying DDL
      // needs to be regenerated
      row.ddlText = "";
      invalidateCell(p_column, p_row);
    }
  }
}
