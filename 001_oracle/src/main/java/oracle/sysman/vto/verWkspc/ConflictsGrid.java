package oracle.sysman.vto.verWkspc;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;

/*
 * Conflicts details grid extension
 * Permits handling of different "readonly" paint state for disabled 
 * resolution column
 */
public class ConflictsGrid extends Grid
{
  /**
   * Starts disabled, so the resolution column paints read-only until it is enabled.
   */
  private boolean m_enableResolution = false;
  
  public ConflictsGrid()
  {
    super();
  }
  
  public ConflictsGrid(TwoDDataSource tds)
  {
    super(tds);
  }
  protected int getCellPaintState(int paintState, int column, int row)
  {
    //This is called on each cell paint for the cell being painted.
    //The resolution column is painted read-only while resolution is disabled
    if ((column == 1) && (m_enableResolution == false))
      return paintState | 1;

    return paintState;
  }

  public void setEnableResolution(boolean val)
  {
    m_enableResolution = val;
  }
}
