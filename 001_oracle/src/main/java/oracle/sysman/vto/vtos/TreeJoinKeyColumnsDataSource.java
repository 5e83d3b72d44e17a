/*
 * Serves a join key to its column rows. There is one row per column of the key's parent level,
 * every row returns the same key, and no change events are fired.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.AbstractOneDDataSource;

class TreeJoinKeyColumnsDataSource extends AbstractOneDDataSource
{
  public TreeJoinKeyColumnsDataSource(SMUIJoinKey joinKey)
  {
    _joinKey = joinKey;
  }

  public Object getData(int i)
  {
    return getJoinKey();
  }

  public int getItemCount()
  {
    SMUIJoinKey key = getJoinKey();

    return key.getParentLevel().getColumnCount();
  }

  public void setData(int i, Object obj)
  {
    // not changeable
  }

  public SMUIJoinKey getJoinKey()
  {
    return _joinKey;
  }

  private SMUIJoinKey _joinKey;
}
