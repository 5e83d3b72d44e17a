/*
 * Backs the column-subsetting table with one snapshot column per row and three columns: a
 * selection flag, the name and the type. Only the selection flag can be edited. Edits are ignored
 * for primary key or compare columns. Otherwise the flag is updated, the owning page is told the
 * selection changed, and the cell is redrawn.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateSnapshotColumn;

/**
 * Data source for the snapshot columns shown on the column subsetting page.
 */
public class VtolTemplateSnapshotColumnDataSource extends VtolObjectDataSource
{
  public VtolTemplateSnapshotColumnDataSource(VtolTemplateWizColSubsettingPage p_vto)
  {
    m_vtoObj  = p_vto;
    setColumnHeaderStrings(new String[]{
                               "",
                               msgBundle.getMessage("8180",false),
                               msgBundle.getMessage("8181",false)
                               });
  }

  public Object getData(int columnIndex,int rowIndex)
  {
    Object retVal = null;

    // The row index selects the column object directly from the inherited item list.
    VbolTemplateSnapshotColumn row = (VbolTemplateSnapshotColumn)(super.items.elementAt(rowIndex));
    
    switch (columnIndex)
    {
      case COLUMN_SELECTED:
        retVal = new Boolean(row.selected);
        break;
      case COLUMN_NAME:
        retVal = row.name;
        break;
      case COLUMN_TYPE:
        retVal = row.type;
        break;
    }

    return retVal;
  }

  public void setData(int p_column, int p_row, Object p_value)
  {
    if ( p_column == COLUMN_SELECTED )
    {
      VbolTemplateSnapshotColumn row = (VbolTemplateSnapshotColumn)(super.items.elementAt(p_row));
      // Primary key and compare columns keep their current selection; the new value is silently
      // dropped.
      if ( (row.primary_key) || (row.compare)  )
        return;
      row.selected = ( (Boolean) p_value ).booleanValue();

      // The page is notified before the cell is invalidated, so it can track that the selection
      // changed.
      m_vtoObj.setColumnSelectionModified();
      invalidateCell(p_column, p_row);

    }
  }

  private VtolTemplateWizColSubsettingPage      m_vtoObj;

  public static final int COLUMN_SELECTED      = 0;
  public static final int COLUMN_NAME          = 1;
  public static final int COLUMN_TYPE          = 2;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
}
