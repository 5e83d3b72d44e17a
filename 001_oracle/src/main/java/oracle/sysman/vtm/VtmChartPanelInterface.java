/*
 * Common contract for single and composite chart panels, so callers can highlight, recolor, lay
 * out and query tools, drilldowns and the owning display frame without knowing the concrete type.
 */
package oracle.sysman.vtm;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import oracle.sysman.vtd.VtdResource;

public interface VtmChartPanelInterface 
{
  public void setHighlight(boolean bHighlight_);
    
  public void        setBackgroundColor(Color backgroundColor);
  
  public Component   getLayoutComponent();
  
  public void        setNetchartsPainting(boolean bStart_);

  public void        addDataListener(VtmDataProcessedListener listener_);
    
  public boolean     supportsCP();
  
  public VtmChartPanel getFirstSelectablePanel();
  
  Vector getTools(VtdResource resource_, String labelColumn_);
  Vector getDrilldowns(VtdResource resource_, String labelColumn_);
  
  public VtmDisplayFrame getDisplayFrame();
  
}
