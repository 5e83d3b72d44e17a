/*
 * Provides tooltips for the controlfile images grid through one shared instance that createTable
 * installs. Tooltips appear only on the status column, using one of two messages depending on
 * whether the row's image status equals VALID, ignoring case.
 */
package oracle.sysman.vto.vtog;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.popup.ToolTipClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbog.VbogControlfileImagesList;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage;

public class VtogControlfileGridToolTipClient extends GridToolTipClient 
{
    /**
     * A single shared instance is handed to every grid through getToolTipClient.
     */
    private static ToolTipClient _sToolTipClient = new VtogControlfileGridToolTipClient();

    private static MessageBundle m_msgBundle = new MessageBundle("Vtog");
     
    /**
     * Index 0 is for VALID and index 1 for any other status, the same order as the data source's
     * status icons.
     */
    private static final String[] statusTooltips =
      {
        m_msgBundle.getMessage("3112", false),
        m_msgBundle.getMessage("3113", false)
      };
    
     protected VtogControlfileGridToolTipClient() 
     {
          super();
     }

    /**
     * Returns the tooltip value of a cell; for the status column, the status text
     */
    protected Object getCellToolTipValue(Grid grid, int col, int row) 
    {
        VtogControlfileGenDataSource ds =
                                (VtogControlfileGenDataSource) grid.getDataSource();
        // For column 0 this value is the status Image, which is replaced below by text.
        Object retVal = ds.getData(col, row);

        if (col == 0)
        {         
          VbogControlfileImagesList ilist = ds.getImages();
          // Reads the same images list that getData used, so the row index refers to the same
          // image.
          VbogControlfileImage image = (VbogControlfileImage) ilist.elementAt(row);
          if (image.status.equalsIgnoreCase("VALID"))
             retVal=statusTooltips[0];
          else 
             retVal=statusTooltips[1];

        }
      
        return retVal;
    }
    
    /**
     *  Get tooltip client 
     */
    public static ToolTipClient getToolTipClient() 
    {
        return _sToolTipClient;
    }

    /**
     *  Tells whether the tooltip should be displayed; only string values
     *  in the status column are shown
     */
    protected boolean shouldDisplay(Grid grid, int col, int row)
    {
        // Status cells always yield a String, while the name and path columns are refused by the
        // column check below.
        if (!(getCellToolTipValue(grid, col, row) instanceof String))
          return false;

        if (col == 0)  
          return true;
        
        else 
          return false;

        
    }

}
