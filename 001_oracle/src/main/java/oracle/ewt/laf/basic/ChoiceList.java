package oracle.ewt.laf.basic;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWDataSourceList;

/**
 * List used by a choice, which takes its image sets
 * and row height from that choice.
 */

public class ChoiceList extends LWDataSourceList
{
  public ChoiceList(LWDataSourceChoice choice, OneDDataSource dataSource, 
                    int selectionMode)
  {
    super(dataSource, selectionMode, false);
    _choice = choice;
  }

  /**
   * Image sets and row height come from the owning choice, so list rows match the choice's own
   * rendering.
   */
  protected ImageSet getImageSet(int cell)
  {
    return _choice.getImageSet(cell);
  }

  public int getRowHeight()
  {
    return _choice.getRowHeight();
  }

  private LWDataSourceChoice  _choice;
}
