/*
 * Enables the stop-all control only while a selected grid row shows an active count other than the
 * text 0, read from the data source's active column.
 */
package oracle.sysman.vtm;

import java.awt.Component;

import oracle.ewt.grid.SingleRowSelection;
import oracle.sysman.vtm.detailPanel.VtmRecClassDataPanel;

public class VtmRecClassGridListener extends SingleRowSelection
{
   Component m_stopAllButton = null;

   VtmRecDataSource m_dataSource = null;

   public VtmRecClassGridListener( Component stopAllButton, VtmRecDataSource dataSource )
   {
      super();
      m_stopAllButton = stopAllButton;

      m_dataSource = dataSource;
   }


   /*****************************************************************************************
   ******************************************************************************************
   *  METHODS FROM THE SUPERCLASS
   ******************************************************************************************
   *****************************************************************************************/
   public void setCellSelected (int x, int y, boolean selected)
   {
      // do superclass stuff
      super.setCellSelected( x, y, selected );
   }

   public void setRowSelected(int row, boolean selected)
   {
      // do superclass stuff
      super.setRowSelected( row, selected );


      // get the current active count of the selected row
      int currCol = VtmRecClassDataPanel.getActiveColumn();
      String nActive = m_dataSource.getData( currCol, row ).toString();

      // The count is compared as text: a cell reading 0 disables the button, while one reading 3
      // enables it; deselection always disables it.
      m_stopAllButton.setEnabled( selected && !( nActive.equals("0") ) );
   }
}
