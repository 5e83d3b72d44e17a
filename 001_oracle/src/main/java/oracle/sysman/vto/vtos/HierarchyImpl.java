/*
 * Keeps levels and join keys in two Vectors, with one join key at most per parent level. Adding or
 * removing a level, or a column change reported by a LevelImpl, drops each join key whose parent
 * or child table no longer fits. Every insert or removal in either list is announced to the
 * HierarchyImplListeners as event 2000 to 2003, carrying the index involved.
 */
package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;

/**
 * The default hierarchy implementation, held in memory by a DimensionImpl: levels from top to
 * bottom and the join keys that link a level's child columns to its parent level. It keeps the
 * same join key rules as VtosSMUIHierarchy, which stores them in the database dimension.
 */
class HierarchyImpl extends DynamicSMUIHierarchy implements LevelImplListener
{
  private SMUIDimension _dimension;
  private String _name = "";
  private String _displayName = "";
  private String _description = "";
  /**
   * Index 0 is the top level, and a level's parent is the level at index - 1.
   */
  private Vector _levelList = new Vector(1, 1);
  /**
   * addJoinKey refuses a key on the bottom level, and removeLevel drops the parent key when the
   * bottom level is removed.
   */
  private Vector _joinKeyList = new Vector(1, 1);
  private ListenerManager _listeners;

  public HierarchyImpl()
  {
    super();
  }

  /**
   * Matches the parent level by identity and returns null when the level has no join key.
   */
  private SMUIJoinKey _getJoinKey(SMUILevel level)
  {
    for (int i = 0, n = getJoinKeyCount(); i < n; i++)
    {
      SMUIJoinKey joinKey = getJoinKey(i);
      if (joinKey.getParentLevel() == level)
        return joinKey;
    }
    return null;
  }

  /**
   * A level's table is the table of its first column, or null when the level has no columns.
   */
  private SMUITable _getTable(SMUILevel level)
  {
    return (level.getColumnCount() > 0) ? level.getColumn(0).getTable() : null;
  }

  public void addHierarchyImplListener(HierarchyImplListener listener)
  {
    if (_listeners == null)
      _listeners = new ListenerManager();
    _listeners.addListener(listener);
  }

  public void removeHierarchyImplListener(HierarchyImplListener listener)
  {
    if (_listeners != null)
      _listeners.removeListener(listener);
  }

  /** A join key needs a parent level above the lowest level that has no join key yet. */
  public void addJoinKey(SMUIJoinKey joinKey) throws IllegalArgumentException
  {
    SMUILevel level = joinKey.getParentLevel();
    int levelIdx = _levelList.indexOf(level);
    // For example, with three levels only indexes 0 and 1 can take a key, each only once. A level
    // that is not in this hierarchy is rejected too.
    if (levelIdx == -1 || levelIdx >= getLevelCount() - 1 || _getJoinKey(level) != null)
      throw new IllegalArgumentException();
    _joinKeyList.addElement(joinKey);
    // Event 2002 carries the new key's index, which is always the last one.
    processHierarchyImplEvent(new HierarchyImplEvent(this, 2002, _joinKeyList.size() - 1));
  }

  public void removeJoinKey(SMUIJoinKey joinKey)
  {
    int joinKeyIdx = _joinKeyList.indexOf(joinKey);
    if (joinKeyIdx != -1)
    {
      _joinKeyList.removeElementAt(joinKeyIdx);
      processHierarchyImplEvent(new HierarchyImplEvent(this, 2003, joinKeyIdx));
    }
  }

  /** Inserts at index (-1: at the bottom); a join key across tables that it splits is dropped. */
  public void addLevel(SMUILevel newLevel, int index)
  {
    int count = getLevelCount();
    // An insert between parent index-1 and the level now at index splits them. Their key survives
    // only if the new level uses that level's table. Example: A(T1) over B(T2) with a key on A;
    // inserting C(T2) at 1 keeps the key, while C(T3) drops it.
    if (index > 0 && index < count)
    {
      SMUILevel parentLevel = getLevel(index - 1);
      SMUIJoinKey joinKey = _getJoinKey(parentLevel);
      if (joinKey != null && !DatabaseUtils.equals(_getTable(getLevel(index)), _getTable(newLevel)))
        removeJoinKey(joinKey);
    }
    // Index 0 (new top) and -1 skip the split check above; -1 becomes an append only afterwards.
    if (index == -1)
      index = count;
    _levelList.insertElementAt(newLevel, index);
    // Only LevelImpl levels report column changes back through columnAdded and columnRemoved.
    if (newLevel instanceof LevelImpl)
      ((LevelImpl)newLevel).addLevelImplListener(this);
    processHierarchyImplEvent(new HierarchyImplEvent(this, 2000, index));
  }

  public void removeLevel(SMUILevel level)
  {
    int levelIdx = _levelList.indexOf(level);
    if (levelIdx == -1)
      return;
    // The removed level's own key goes, because its parent level is leaving.
    SMUIJoinKey joinKey = _getJoinKey(level);
    if (joinKey != null)
      removeJoinKey(joinKey);
    // The parent's key goes if the removed level was the bottom, or if the level below moves up
    // with a different table. Example: A(T1) over B(T2) over C(T3); removing B drops A's key,
    // since C uses T3.
    if (levelIdx > 0)
    {
      SMUIJoinKey parentJoinKey = _getJoinKey(getLevel(levelIdx - 1));
      if (parentJoinKey != null
          && (levelIdx == getLevelCount() - 1
              || !DatabaseUtils.equals(_getTable(getLevel(levelIdx + 1)), _getTable(level))))
        removeJoinKey(parentJoinKey);
    }
    if (level instanceof LevelImpl)
      ((LevelImpl)level).removeLevelImplListener(this);
    // Removed only after the key checks, because those read the neighbours by levelIdx before the
    // list shifts.
    _levelList.removeElementAt(levelIdx);
    processHierarchyImplEvent(new HierarchyImplEvent(this, 2001, levelIdx));
  }

  /** A level's columns changed: its join key and a parent join key to another table are stale. */
  public void columnAdded(LevelImplEvent event)
  {
    SMUILevel level = event.getLevel();
    // Any column added to the level makes its own key stale.
    SMUIJoinKey joinKey = _getJoinKey(level);
    if (joinKey != null)
      removeJoinKey(joinKey);
    int levelIdx = _levelList.indexOf(level);
    if (levelIdx > 0)
    {
      SMUIJoinKey parentJoinKey = _getJoinKey(getLevel(levelIdx - 1));
      // The parent's key is kept only while its first child column lies in the level's current
      // table.
      if (parentJoinKey != null
          && !DatabaseUtils.equals(_getTable(level), parentJoinKey.getChildColumn(0).getTable()))
        removeJoinKey(parentJoinKey);
    }
  }

  /**
   * Unlike columnAdded, a removal leaves the parent level's join key in place.
   */
  public void columnRemoved(LevelImplEvent event)
  {
    SMUIJoinKey joinKey = _getJoinKey(event.getLevel());
    if (joinKey != null)
      removeJoinKey(joinKey);
  }

  /**
   * Calls each listener in turn, on the caller's thread. An id outside 2000 to 2003 reaches no
   * listener method.
   */
  protected void processHierarchyImplEvent(HierarchyImplEvent e)
  {
    if (_listeners == null)
      return;
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements(); )
    {
      HierarchyImplListener listener = (HierarchyImplListener)en.nextElement();
      switch (e.getID())
      {
        case 2000: listener.levelAdded(e); break;
        case 2001: listener.levelRemoved(e); break;
        case 2002: listener.joinKeyAdded(e); break;
        case 2003: listener.joinKeyRemoved(e); break;
      }
    }
  }

  public SMUIDimension getDimension()
  {
    return _dimension;
  }

  public void setDimension(SMUIDimension dimension)
  {
    _dimension = dimension;
  }

  public int getLevelCount()
  {
    return _levelList.size();
  }

  public SMUILevel getLevel(int index)
  {
    return (SMUILevel)_levelList.elementAt(index);
  }

  public int getJoinKeyCount()
  {
    return _joinKeyList.size();
  }

  public SMUIJoinKey getJoinKey(int index)
  {
    return (SMUIJoinKey)_joinKeyList.elementAt(index);
  }

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  public String getDisplayName()
  {
    return _displayName;
  }

  public void setDisplayName(String displayName)
  {
    _displayName = displayName;
  }

  public String getDescription()
  {
    return _description;
  }

  public void setDescription(String description)
  {
    _description = description;
  }
}
