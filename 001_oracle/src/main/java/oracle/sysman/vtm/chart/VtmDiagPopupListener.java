/*
 * Pauses chart painting while a popup menu is open and resumes it when the menu closes. With a
 * display frame the frame's new-data painting is toggled, otherwise the chart panel's own
 * painting; any error is shown in an error box over the panel's layout component.
 */
package oracle.sysman.vtm.chart;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.sysman.vtm.VtmChartPanelInterface;

public class VtmDiagPopupListener extends oracle.ewt.lwAWT.lwMenu.LWPopupMenuAdapter
{
  /**
   * Must be non-null; both handlers and their error paths call it.
   */
  VtmChartPanelInterface m_chartPainter = null;
  
  public VtmDiagPopupListener(VtmChartPanelInterface i_chartPainter)
  {
    m_chartPainter = i_chartPainter;
  }
  
  public void menuPoppedDown(LWPopupMenuEvent i_event)
  {
    try
    {
      oracle.sysman.vtm.VtmDisplayFrame f = m_chartPainter.getDisplayFrame();
      
      if (f != null)
        f.setNetchartsPaintNewData(true);
      else
        m_chartPainter.setNetchartsPainting(true);
    }
    catch (Throwable t)
    {
      oracle.sysman.vtd.guiUtil.VtdUtil.displayErrorBox(m_chartPainter.getLayoutComponent(), t);
    }
  }
  
  public void menuPoppingUp(LWPopupMenuEvent i_event)
  {
    try
    {
      oracle.sysman.vtm.VtmDisplayFrame f = m_chartPainter.getDisplayFrame();
      
      if (f != null)
        f.setNetchartsPaintNewData(false);
      else
        m_chartPainter.setNetchartsPainting(false);
    }
    catch (Throwable t)
    {
      oracle.sysman.vtd.guiUtil.VtdUtil.displayErrorBox(m_chartPainter.getLayoutComponent(), t);
    }
  }  
}
