package oracle.sysman.vtm.detailPanel;

import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdObjSelPanel;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Property page panel for resources.
 *
 * PUBLIC:
 *
 *    VtmResSelPanel
 */
public class VtmResSelPanel extends VtdObjSelPanel
{

////
//// Constructor
////

   /**
    * Constructs panel when resource are in position
    *
    * @param  allResources      Vector of all possible resources (VtdScriptResource)
    * @param  selResources      Vector of selected resources (VtdScriptResource)
    * @param  resSelFlag        Resource selection flag (see VtdChart)
    */
    public VtmResSelPanel(Vector allResources, Vector selResources,
                          int resSelFlag) {
        // The superclass gets a fixed label; the next line replaces it with one chosen from the
        // flag and the resource count.
        super(allResources, selResources, resSelFlag, VtmMessage.getMessage("5711"));
        setPanelLabel(getPanelLabel(allResources, resSelFlag));
    }

    /**
     * Constructs resource selection panel on chart data
     *
     * @param  csData           Chart script data
     *
     * @throws VtdException     Cartridge/chart/Vtd error.
     */
    public VtmResSelPanel(VtmChartData csData)
        throws VtdException
    {
        this(csData.getAllResources(),csData.getDefaultResources(),
             csData.getVtdChart().getResSelFlag());


   }

   /**
    * Gets label for panels given counts and flag
    *
    * @param  resources         List of selectable resources
    * @param  resSelFlag        Resource selection flag
    *
    * @return String
    */
   protected String getPanelLabel(Vector resources, int resSelFlag)
   {
      String label;
      // Flag 1 and flag 2 have their own labels; any other value uses the default label.
      switch(resSelFlag)
      {
         case 1:
            label = VtmMessage.getMessage("5734");
            break;
         case 2:
            label = VtmMessage.getMessage("5735");
            break;
         default:
            label =  VtmMessage.getMessage("5733"); // Default
            break;
      }
     // Fallback if only 1 resources in set!
     if (resources.size()==1) label = VtmMessage.getMessage("5733");

      return label;
   }
}
