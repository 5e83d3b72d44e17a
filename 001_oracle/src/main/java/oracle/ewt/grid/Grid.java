package oracle.ewt.grid;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.TwoDDataSource;

public class Grid extends EwtComponent
{
  public Grid(TwoDDataSource data)
  {
  }
}
