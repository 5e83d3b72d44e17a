/*
 * Exposes a level's columns to the tree as a one-dimensional list, reading the count and the items
 * straight from the level. When the level is a LevelImpl, it relays the level's column add and
 * remove notices as single-item events at the reported index.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.AbstractOneDDataSource;

class TreeColumnsDataSource extends AbstractOneDDataSource
  implements LevelImplListener
{
  public TreeColumnsDataSource(SMUILevel level)
  {
    _level = level;

    if (_level instanceof LevelImpl)
    {
      ((LevelImpl) _level).addLevelImplListener(this);
    }
  }

  public Object getData(int i)
  {
    return _level.getColumn(i);
  }

  public int getItemCount()
  {
    return _level.getColumnCount();
  }

  public void setData(int i, Object obj)
  {
    // not changeable
  }

  public void columnAdded(LevelImplEvent event)
  {
    fireDataSourceEvent(2001, event.getIndex(), 1);
  }

  public void columnRemoved(LevelImplEvent event)
  {
    fireDataSourceEvent(2002, event.getIndex(), 1);
  }

  /**
   * Detaches from the level. Afterwards _level is null, so the source must not be queried again.
   */
  public void levelRemoved()
  {
    if (_level instanceof LevelImpl)
    {
      ((LevelImpl) _level).removeLevelImplListener(this);
    }

    _level = null;
  }

  private SMUILevel _level;
}
