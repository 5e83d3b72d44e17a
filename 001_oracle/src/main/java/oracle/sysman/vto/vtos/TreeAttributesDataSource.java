package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.AbstractOneDDataSource;

/**
 * Publishes a level's attributes to the tree and forwards add and remove notifications when the
 * level is dynamic.
 */
class TreeAttributesDataSource extends AbstractOneDDataSource implements LevelListener
{
  private SMUILevel _level;

  public TreeAttributesDataSource(SMUILevel level)
  {
    _level = level;
    if (level instanceof DynamicSMUILevel)
      ((DynamicSMUILevel)level).addLevelListener(this);
  }

  /**
   * A new attribute has been added, tell the tree.
   */
  public void attributeAdded(LevelEvent e)
  {
    // 2001 and 2002 are passed unchanged as the item-added and item-removed event ids, each
    // covering a single item at the event's index.
    fireDataSourceEvent(2001,
                        e.getIndex(), 1);
  }

  /**
   * An attribute has been removed, tell the tree.
   */
  public void attributeRemoved(LevelEvent e)
  {
    fireDataSourceEvent(2002,
                        e.getIndex(), 1);
  }

  //======================================================================

  public Object getData(int index)
  {
    return _level.getAttribute(index).getColumn();
  }

  public int getItemCount()
  {
    return _level.getAttributeCount();
  }

  /**
   * Called by TreeAttributesParent when this DataSource is no longer needed.
   */
  public void levelRemoved()
  {
    // Detaches from the level so the level does not keep this source alive. Any later getData or
    // getItemCount call would fail.
    if (_level instanceof DynamicSMUILevel)
      ((DynamicSMUILevel)_level).removeLevelListener(this);
    _level = null;
  }

  public void setData(int index, Object data)
  {
  }
}
