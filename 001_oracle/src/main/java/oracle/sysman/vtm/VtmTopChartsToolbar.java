/*
 * Builds a toolbar of four chart buttons, each made the same way: a command button bound to the
 * same command string, given an image strip from the shared image resources and a two-line label,
 * then added and enabled. Only the blocking-locks button is kept in a field; the others are
 * reachable only through the toolbar. Toolbar events go to the base class before this class looks
 * at them.
 */
package oracle.sysman.vtm;

import java.awt.Image;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.vtm.vtmResources.VtmImages;

class VtmTopChartsToolbar extends ToolBar
{
  private static final int _NUM_TOOLBAR_ITEMS = 3;  
  private ToolBarCommandButton lockManager;

  public VtmTopChartsToolbar()
  {
    // The base class gets the item count before any button exists; _buildToolbar then adds the
    // buttons one at a time.
    super(_NUM_TOOLBAR_ITEMS);
    _buildToolbar();
  }

  private void _buildToolbar()
  {
    ToolBarCommandButton topSessionChartButton =
      new ToolBarCommandButton("VTM_SHOW_CHART", (Image)null);
    ((ToolBarButton)topSessionChartButton).setImageSet(new ImageStrip
      (VtmImages.getImage("1009"), 
       17));
    ((ToolBarButton)topSessionChartButton).setLabel(
      "Top\nSessions");
    addItem(topSessionChartButton);
    topSessionChartButton.setEnabled(true);

    // Unlike the other buttons, this one is stored in a field, so the reference outlives the build
    // method.
    lockManager = new ToolBarCommandButton("VTM_SHOW_CHART", (Image)null);
    ((ToolBarButton)lockManager).setImageSet(new ImageStrip
      (VtmImages.getImage("1009"), 
      17));
    ((ToolBarButton)lockManager).setLabel(
      "Blocking\nLocks");
    addItem(lockManager);
    lockManager.setEnabled(true);

    ToolBarCommandButton memoryUtilizationChart = 
      new ToolBarCommandButton("VTM_SHOW_CHART", (Image)null);
    ((ToolBarButton)memoryUtilizationChart).setImageSet(
      new ImageStrip(VtmImages.getImage(
        "1009"), 
        17));
    ((ToolBarButton)memoryUtilizationChart).setLabel(
      "Overview of\nCache Utilization");
    addItem(memoryUtilizationChart);
    memoryUtilizationChart.setEnabled(true);

    ToolBarCommandButton throughputChart = 
      new ToolBarCommandButton("VTM_SHOW_CHART", (Image)null);
    ((ToolBarButton)throughputChart).setImageSet(
      new ImageStrip(
        VtmImages.getImage("1009"), 
        17));
    ((ToolBarButton)throughputChart).setLabel(
      "Overview of\nThroughput");
    addItem(throughputChart);
    throughputChart.setEnabled(true);

  }

  protected void processToolBarEvent(ToolBarEvent e)
  {
    // Calling the base class first keeps its own event handling in place ahead of the action check
    // below.
    super.processToolBarEvent(e);

    int id = e.getID();

    // the item of an action event is fetched but not acted upon
    if (id == ToolBarEvent.ITEM_ACTION)
    {
      e.getItem();
    }
  }
}
