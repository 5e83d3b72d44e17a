/*
 * Grid over a two-dimensional data source that forwards showHelp to a HelpCapable set by
 * setHelpDisplay; without one, showHelp throws NullPointerException.
 */
package oracle.sysman.vtd.guiUtil;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.help.HelpCapable;

public class VtdFlagGrid extends Grid {
  public VtdFlagGrid(TwoDDataSource dataSource) {
    super(dataSource);
  }
      
  public void setHelpDisplay(HelpCapable helpDisplay) {
    m_helpDisplay = helpDisplay;
  }
  
  public void showHelp()
  {
    m_helpDisplay.showHelp();
}


private HelpCapable m_helpDisplay = null;

}
