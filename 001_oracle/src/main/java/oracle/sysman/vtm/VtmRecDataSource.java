package oracle.sysman.vtm;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.sysman.vtm.detailPanel.VtmRecChartDataPanel;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;

public class VtmRecDataSource extends SortableTwoDDataSource implements VtmRecListener
{
   public VtmRecDataSource(int rows, int columns)
   {
      super( rows, columns );

   }


   /**
    *  Adds a listener to an already existing (already in the grid) VtmRecordingData object
    */
   public void addRecordingDataListener( VtmRecordingBaseData rec )
   {
      // This data source registers itself as the recording's listener, so status changes update
      // the grid.
      rec.addListener(this);
   }


   /********************************************************************************
   * ---------------------------------
   * Below are all of VtmRecListener methods.
   * ---------------------------------
   ********************************************************************************/

   /**
    *  Updates the status column of the row holding the recording
    */
   public void onRecStatusChange(VtmRecordingBaseData rbd)
   {
      // change the status column value
      String fName = rbd.getFilename();
      int nRows = getRowCount();

      for( int i=0; i<nRows; i++ )
      {
         // get the filename at the current row
         String tmp = (String)getData( VtmRecChartDataPanel.getFilenameColumn(), i );
         // Filenames are compared by value, so a row matches when it holds an equal filename
         // string.
         if(fName == null ? tmp == null : fName.equals(tmp))
         {
            // set status column to the status of the recording
            setData( VtmRecChartDataPanel.getStatusColumn(), i, rbd.getRecordingStatus() );
            // Only the first matching row is updated.
            break;
         }
      }
   }


   public void onRecDurationUpdate()
   {
      // not applicable for RecChartDataPanel -- mainly used for RecClassDataPanel
   }


   public void onRecRemoved(VtmRecordingBaseData rbd)
   {
      // not applicable for RecChartDataPanel -- mainly used for RecClassDataPanel
   }
}
