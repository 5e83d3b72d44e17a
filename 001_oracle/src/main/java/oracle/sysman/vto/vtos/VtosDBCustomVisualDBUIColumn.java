/*
 * Wraps a column for the column property editor, recording its Vtos type name and hiding the
 * column when VtosDBUITable reports that the data browser does not support that type.
 */
package oracle.sysman.vto.vtos;

import oracle.bali.dbUI.columnPropertyEditor.VisualColumn;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;

public class VtosDBCustomVisualDBUIColumn extends VisualColumn
{
  private String _columnDataType;

  public VtosDBCustomVisualDBUIColumn(Column column)
  {
    super(column);
    setDataTypeForColumn(column);
  }

  public String getColumnDataType() 
  {
    return _columnDataType;
  }

  void setDataTypeForColumn(Column column)
  {
    // The column must also implement DataDescriptor, otherwise this cast throws
    // ClassCastException.
    Class type = ((DataDescriptor)column).getDataType();
    _columnDataType = VtosDBUITable.getDataTypeForClassName(type);
    // show the column only if the data browser supports its type
    VisualColumn vc = (VisualColumn)this;
    vc.setVisible(VtosDBUITable.isDataBrowserSupportedType(_columnDataType));
  }
}
