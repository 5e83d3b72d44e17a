/*
 * Reacts to row selection in the recordings grid by enabling either the playback or the stop
 * control, plus the matching main-panel menu items, depending on whether the selected row's status
 * text equals the message with key 6603. The status is read from the data source on every
 * selection change, so the controls follow the row's current value.
 */
package oracle.sysman.vtm;

import java.awt.Component;

import oracle.ewt.grid.SingleRowSelection;
import oracle.sysman.vtm.detailPanel.VtmRecChartDataPanel;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmRecChartGridListener extends SingleRowSelection
{
   Component m_playbackButton = null;
   Component m_stopButton = null;

   VtmRecDataSource m_dataSource = null;

   public VtmRecChartGridListener( Component playbackButton, Component stopButton, VtmRecDataSource dataSource )
   {
      super();
      m_playbackButton = playbackButton;
      m_stopButton = stopButton;

      m_dataSource = dataSource;
   }


   /** Enable / disable the playback menu item *****************************************
   *
   ********************************************************************************/
   public void enablePlaybackRecMenuItem( boolean b )
   {
      // Looks up the main panel through the window manager at call time, so a main panel must
      // already exist when a row is selected.
      VtmWinMan.getMainPanel().enablePlaybackRecording( b );
   }



   /** Enable / disable the remove recording menu item **********************************
   *
   ********************************************************************************/
   public void enableRemoveRecMenuItem( boolean b )
   {
      VtmWinMan.getMainPanel().enableRemoveRecording( b );
   }


   /** Enable / disable the stop recording menu item *****************************************
   *
   ********************************************************************************/
   public void enableStopRecMenuItem( boolean b )
   {
      VtmWinMan.getMainPanel().enableStopRecording( b );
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

   /**
    * With selected true, a status equal to message 6603 enables stop and stop-recording and
    * disables playback, play and remove; any other status gives the reverse. With selected false,
    * all five are disabled regardless of status.
    */
   public void setRowSelected(int row, boolean selected)
   {
      // do superclass stuff
      super.setRowSelected( row, selected );


      boolean value = selected;

      // get the current status of the selected row
      int currCol = VtmRecChartDataPanel.getStatusColumn();
      // Reads the cell at the status column reported by the chart data panel for the row index
      // passed in, and compares its text form.
      String sStatus = m_dataSource.getData( currCol, row ).toString();

      m_playbackButton.setEnabled( value && !(sStatus.equals(VtmMessage.getMessage("6603"))) );
      m_stopButton.setEnabled( value && (sStatus.equals(VtmMessage.getMessage("6603"))) );

      enablePlaybackRecMenuItem( value && !(sStatus.equals(VtmMessage.getMessage("6603"))) );
      enableRemoveRecMenuItem( value && !(sStatus.equals(VtmMessage.getMessage("6603"))) );
      enableStopRecMenuItem( value && (sStatus.equals(VtmMessage.getMessage("6603"))) );
   }
}
