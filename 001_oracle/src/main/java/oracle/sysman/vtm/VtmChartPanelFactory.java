/*
 * Builds the panel tree for a display. createChartPanel returns a single VtmChartPanel when the
 * runtime data describes one chart. Otherwise it returns a composite panel whose subclass depends
 * on the display's chart type, initializes it, and may wrap it in a border. addBorder decides from
 * display attributes and parameter flags whether a title, a frame or a group diagnostic menu is
 * needed, attaches the border to the composite and returns it. Each single panel made here is
 * appended to chartList_, and the same list is passed to the composite constructors.
 */
package oracle.sysman.vtm;

import java.util.Vector;

import oracle.sysman.vtm.chart.VtmChartPanelBorder;
import oracle.sysman.vtm.chart.VtmDiagPopupListener;
import oracle.sysman.vtm.chart.VtmGroupDiagState;
import oracle.sysman.vtm.chart.VtmGroupDiagStateMenu;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDgData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;

/**
 *  Factory for chart panels.
 */
public class VtmChartPanelFactory
{
  private static int count = 0;

  /**
   * Returns null, and sets no border, when the display needs no frame, no title and no diagnostic
   * menu.
   */
  public static VtmChartPanelBorder addBorder(VtmDisplayRuntimeData displayData_, VtmCompositeChartPanel pnl_, boolean observing_)
  {
    VtmDisplayAttr dispAttr= displayData_.getDisplayAttrs();
    VtmChartParams params= dispAttr.getChartParams();
    
    String strTitle= null;
    if (params.getSupported(11))
      strTitle = displayData_.getDisplayData().getLabel();

    boolean showBorder= dispAttr.showBorder();
    VtmGroupDiagState diagState= null;

    // Every sub-panel must be a VtmChartPanel, or the cast below throws ClassCastException.
    if (observing_ && params.getSupported(10))
    {
      VtmChartPanelInterface[] subPanels= pnl_.getSubPanels();
      int nPanels= subPanels.length;
      VtmChartPanel[] chartPanels= new VtmChartPanel[nPanels];
      for (int i=0; i<nPanels; i++)
        chartPanels[i]= (VtmChartPanel)subPanels[i];

      diagState = new VtmGroupDiagState(chartPanels, new VtmDiagPopupListener(pnl_), strTitle, displayData_);
    }

    if (showBorder || (strTitle != null) || (diagState != null))
    {
      int titleLoc= params.getTitleOrient();
      int chartType= dispAttr.getChartType(); 
      // Strip charts never get a drawn frame; e.g. a STRIP_CHART with showBorder true still gets a
      // border object, carrying only the title or menu, with showIt false.
      boolean showIt=   ((showBorder) && (chartType != VtmChartAttr.STRIP_CHART)); 

      VtmGroupDiagStateMenu diagMenu= (diagState == null) ? null : diagState.getStateMenu();
            
      VtmChartPanelBorder border= 
            new VtmChartPanelBorder(strTitle, pnl_, 
                                       false, diagMenu, 
                                       showIt,
                                       titleLoc);
      if (strTitle != null)
        border.setTitleAlwaysSelected(true);
      pnl_.setGrpBorder(border);    
      return border;
    }

    return null;

  }

  public static VtmChartPanelInterface createChartPanel(VtmDisplayFrame     disp_,
                                                        VtmCompositeChartPanel compositePnl_,
                                                        VtmDgData               runtimeData_,
                                                        boolean               pauseAll_,
                                                        java.util.Vector      chartList_) 
                                                 throws Exception
  {
    VtmDisplayRuntimeData displayData= null;  
    VtmChartPanel newPnl= null;
    VtmChartRuntimeData chartData= null;
    
    if(runtimeData_ instanceof VtmDisplayRuntimeData)
    {
      displayData= (VtmDisplayRuntimeData)runtimeData_;        
      VtmDgData[] runtimes= displayData.getChartRuntimes();
      
      // A non-group display is treated as its first chart runtime, so it gets a plain
      // VtmChartPanel rather than a composite; this needs at least one runtime.
      if (!displayData.isChartGroup())
        chartData= (VtmChartRuntimeData)runtimes[0];
    }
    else
    {
      // Any runtime that is not display data must be chart runtime data, or this cast throws
      // ClassCastException.
      chartData = (VtmChartRuntimeData)runtimeData_;
    }
    
    // chartData is null only for a chart group, which falls through to composite construction.
    if (chartData != null)
    {
      newPnl = new VtmChartPanel(disp_.getAppContext(), chartData, disp_, pauseAll_);
      // add to the list of panels
      chartList_.addElement(newPnl);
      
      if (compositePnl_ != null)
        newPnl.setParentPanel(compositePnl_);
        
      return newPnl;
    }
    
    VtmDisplayAttr dispAttr= displayData.getDisplayAttrs();
    int chartType= dispAttr.getChartType();
    VtmCompositeChartPanel newCompositePnl;
    
    // Strip and pie groups are stacked when the stack orientation is HORIZONTAL or VERTICAL, and
    // use the plain composite otherwise.
    if (chartType == VtmChartAttr.STRIP_CHART || chartType == VtmChartAttr.PIE_CHART)  
    {
      int stackOrient= dispAttr.getStackLayoutOrient();
      
      if (stackOrient == VtmChartAttr.HORIZONTAL
          || stackOrient == VtmChartAttr.VERTICAL)
      {
        newCompositePnl = new VtmStackCompositeChartPanel(disp_, compositePnl_, 
                                                 chartType,
                                                 displayData, 
                                                 pauseAll_, 
                                                 chartList_);
      }
      else
        newCompositePnl = new VtmCompositeChartPanel(disp_, compositePnl_, 
                                           chartType,
                                           displayData, 
                                           pauseAll_, 
                                           chartList_);

    } 
    else
    if (chartType == VtmChartAttr.TREE_CHART)
    {
      newCompositePnl = new VtmSplitterCompositeChartPanel(disp_, compositePnl_, 
                                            chartType,
                                            displayData, 
                                            pauseAll_, 
                                            chartList_);
    }
    else
    {
      // Every chart type other than strip, pie and tree gets the multi-select composite.
      newCompositePnl = new VtmMultiSelectChartPanel(disp_, compositePnl_, chartType,
                                             displayData, pauseAll_, 
                                             chartList_);
    }
    
    // Runs before addBorder, which reads the composite's sub-panels.
    newCompositePnl.initialize();
    // pauseAll_ is passed as the observing_ flag, so the diagnostic menu appears only when it is
    // true.
    addBorder(displayData, newCompositePnl, pauseAll_);

    return newCompositePnl;
  }
}
