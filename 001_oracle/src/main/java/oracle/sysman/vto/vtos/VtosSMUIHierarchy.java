package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;

/**
 * A Hierarchy that is implemented using the dimension metadata.
 */
class VtosSMUIHierarchy
  extends DynamicSMUIHierarchy
  implements LevelImplListener
{

  private VtosSMUIDimension _dimension;
  private VbosDimHierarchy _vboHier;
  private ListenerManager _listeners;
  private boolean _isNew;
  private Vector _levelList;
  private Vector _joinKeyList;

  public VtosSMUIHierarchy( VtosSMUIDimension dimension )
  {
    _dimension = dimension;
    _vboHier = VbosDimensionAttributes.createDimHierarchy();
    _levelList = null;
    _joinKeyList = null;

    // The level list must exist before the join keys are built, because each VtosSMUIJoinKey
    // resolves its child columns through this hierarchy's levels.
    _levelList = _getLevelList();
    _joinKeyList = _getJoinKeyList();

    // A new hierarchy takes the next id after the dimension's highest, for example latest 4 gives
    // id 5, and the dimension's counter advances so the next new hierarchy gets 6.
    _vboHier.id = dimension.getHierarchyLatestID() + 1;
    dimension.setHierarchyLatestID( _vboHier.id );

    _isNew = true;
  }

  public VtosSMUIHierarchy( VtosSMUIDimension dimension,
                            VbosDimHierarchy hierarchy )
  {
    _dimension = dimension;
    // This works on a copy, so later edits here reach the caller's hierarchy only through the
    // dimension's own update calls.
    _vboHier = VbosDimensionAttributes.cloneHierarchy( hierarchy );
    _levelList = null;
    _joinKeyList = null;

    _levelList = _getLevelList();
    _joinKeyList = _getJoinKeyList();

    // We should keep track of the highest used id for this Dimension.
    if( _vboHier.id > dimension.getHierarchyLatestID() )
    {
      dimension.setHierarchyLatestID( _vboHier.id );
    }

    _isNew = false;
  }

  /**
   * Returns the first join key whose parent level is this exact object (identity, not name), or
   * null when there is none.
   */
  private SMUIJoinKey _getJoinKey( SMUILevel level )
  {
    int joinKeyIdx;
    int joinKeyCount = getJoinKeyCount();

    for( joinKeyIdx = 0; joinKeyIdx < joinKeyCount; ++joinKeyIdx )
    {
      SMUIJoinKey joinKey = getJoinKey( joinKeyIdx );

      if( joinKey.getParentLevel() == level )
      {
        return joinKey;
      }
    }
    return null;
  }
  /**
   * Built once and cached; returns null when the metadata holds no join keys, which callers treat
   * as a count of zero.
   */
  private Vector _getJoinKeyList()
  {
    if( _joinKeyList != null )
    {
      return _joinKeyList;
    }

    if( _vboHier.joinKeys == null )
    {
      return null;
    }

    Vector joinKeyList = new Vector();

    for( int joinKeyIdx = 0; joinKeyIdx < _vboHier.joinKeys.length;
         ++joinKeyIdx )
    {
      joinKeyList.addElement( new VtosSMUIJoinKey( _dimension, this,
                                                   _vboHier.joinKeys[ joinKeyIdx ] ) );
    }
    _joinKeyList = joinKeyList;

    return _joinKeyList;

  }

  /**
   * Levels are matched to the dimension's levels by name, in rollup order. A rollup name with no
   * matching dimension level is silently skipped, so the list can be shorter than the rollup.
   */
  private Vector _getLevelList()
  {
    if( _levelList != null )
    {
      return _levelList;
    }

    if( _vboHier.levelRollup == null )
    {
      return null;
    }

    Vector levelList = new Vector();

    for( int lrIdx = 0; lrIdx < _vboHier.levelRollup.length; ++lrIdx )
    {
      String levelName = _vboHier.levelRollup[ lrIdx ];
      SMUILevel dimLevel;

      for( int levelIdx = 0; levelIdx < _dimension.getLevelCount(); ++levelIdx )
      {
        dimLevel = _dimension.getLevel( levelIdx );

        // Every dimension level scanned before a match gets this hierarchy as a listener, not only
        // the levels that end up in the list.
        if( dimLevel instanceof VtosSMUILevel )
        {
          ((VtosSMUILevel)dimLevel).addLevelImplListener( this );
        }
        if( levelName.equals( dimLevel.getName() ) )
        {
          levelList.addElement( dimLevel );
          break;
        }
      }
    }
    _levelList = levelList;

    return _levelList;
  }

  /**
   * The table of a level is taken from its first column; a level with no columns yields null.
   */
  private SMUITable _getTable( SMUILevel level )
  {
    if( level.getColumnCount() > 0 )
    {
      return level.getColumn( 0 ).getTable();
    }
    return null;
  }

  /**
   * Adds a listener for HierarchyImplEvents on this object. 
   */
  public void addHierarchyImplListener( HierarchyImplListener listener )
  {
    if( _listeners == null )
    {
      _listeners = new ListenerManager();
    }
    _listeners.addListener( listener );

  }

  /**
   * Adds a join key to this hierarchy.
   *
   * @param joinKey   A join key to add to this hierarchy.
   * @exception IllegalArgumentException   Thrown if the parent level
   *            is the lowest level in the hierarchy or when a join key
   *            with the same parent level already exists.
   */
  public void addJoinKey( SMUIJoinKey joinKey )
    throws IllegalArgumentException
  {
    SMUILevel level = joinKey.getParentLevel();
    int levelIdx;
    int lastLevelIdx = getLevelCount();

    // After this loop levelIdx equals the level count when the parent level is not in the
    // hierarchy.
    for( levelIdx = 0; levelIdx < lastLevelIdx; ++levelIdx )
    {
      if( getLevel( levelIdx ) == level )
      {
        break;//levelIdx ==idx of parent level
      }

    }
    // Throw IllegalArgumentException if the parent level
    // is the lowest level in the hierarchy
    if( levelIdx >= ( lastLevelIdx - 1 ) )
    {
      throw( new IllegalArgumentException() );
    }
    int joinKeyIdx;
    int lastJoinKeyIdx = getJoinKeyCount();

    for( joinKeyIdx = 0; joinKeyIdx < lastJoinKeyIdx; ++joinKeyIdx )
    {
      SMUIJoinKey joinKey2 = getJoinKey( joinKeyIdx );

      if( joinKey2.getParentLevel() == level )
      {
        break;
      }

    }
    // Throw IllegalArgumentException if added join key already exists.
    if( joinKeyIdx < lastJoinKeyIdx )
    {
      throw( new IllegalArgumentException() );
    }
    // The list can be null when the metadata had no join keys.
    if( _joinKeyList == null )
    {
      _joinKeyList = new Vector( 1, 1 );
    }

    _joinKeyList.addElement( joinKey );

    // The dimension's metadata is updated in step with the local list so the two stay consistent.
    VbosDimJoinKey vboJoinKey = VtosSMUIDimension.createVbosDimJoinKey( joinKey );

    _dimension.getVbosDimension().addHierJoinkey( vboJoinKey, this.getName() );

    // 2002: join key added
    processHierarchyImplEvent( new HierarchyImplEvent( this, 2002,
      lastJoinKeyIdx ) );
  }

  /**
   * Insert a new level into the level list at the specified index.
   * If the index is between top and bottom levels, make sure the
   * resulting join key is valid, note that child columns must be from
   * the same table.
   *
   * @param newLevel   Level to insert this hierarchy rollup
   * @param index      Index to insert into this hierarchy; -1 means append.
   */
  public void addLevel( SMUILevel newLevel, int index )
  {
    int lastJoinKeyIdx = getLevelCount();
    SMUIJoinKey joinKey;

    // Assume index refers to a valid index or -1.
    // If index is between top level and bottom levels, make sure
    // the resulting join key is valid, note that child columns must be
    // from the same table.
    if( ( index > 0 ) && ( index < lastJoinKeyIdx ) )
    {
      SMUILevel tmpParentLevel = getLevel( index - 1 );
      // Index is read before the insert, so this is the level that will sit below the new one
      // after it shifts down.
      SMUITable childTable = _getTable( getLevel( index ) );
      SMUITable parentTable = _getTable( newLevel );

      // A join key from the level above into a different table than the new level's cannot stay
      // valid, so it is dropped.
      if( !DatabaseUtils.equals( childTable, parentTable ) )
      {

        joinKey = _getJoinKey( tmpParentLevel );
        if( joinKey != null )
        {
          this.removeJoinKey( joinKey );
        }

      }
    }

    // -1 appends at the current end.
    if( index == -1 )
      index = getLevelCount();

    if( _levelList == null )
    {
      _levelList = new Vector( 1, 1 );
    }
    _levelList.insertElementAt( newLevel, index );
    _dimension.getVbosDimension().insertLevelRollup( newLevel.getName(), this.
      getName(), index );
    if( newLevel instanceof VtosSMUILevel )
    {
      ( (VtosSMUILevel)newLevel ).addLevelImplListener( this );
    }
    // 2000: level added
    processHierarchyImplEvent( new HierarchyImplEvent( this, 2000,
      index ) );
  }

  public void columnAdded( LevelImplEvent event )
  {
    // A level gaining a column may now belong to another table, so join keys on both sides of it
    // are checked.
    SMUILevel level = event.getLevel();
    SMUIJoinKey joinKey;
    Vector levelList = _levelList;
    SMUIJoinKey parentJoinKey;
    int levelIdx;

    joinKey = _getJoinKey( level );
    // If joinKey exists, then this level will belong to
    // another table, remove joinKey.
    if( joinKey != null )
    {
      removeJoinKey( joinKey );
    }

    // This assumes the level is in this hierarchy; if it is not, indexOf gives -1 and the parent
    // check is skipped.
    levelIdx = levelList.indexOf( level );

    // If joinKey exists, then level 0 and level 1 will belong to
    // the same table, else remove joinKey.
    if( levelIdx > 0 )
    {
      SMUILevel parentLevel = getLevel( levelIdx - 1 );

      parentJoinKey = _getJoinKey( parentLevel );
      if( parentJoinKey != null )
      {
        SMUITable childTable = _getTable( level );
        // The key's first child column decides its table; the key is dropped when that differs
        // from this level's table.
        SMUITable parentTable = parentJoinKey.getChildColumn( 0 ).getTable();

        if( !DatabaseUtils.equals( childTable, parentTable ) )
        {
          removeJoinKey( parentJoinKey );
        }
      }
    }
  }

  public void columnRemoved( LevelImplEvent event )
  {
    SMUIJoinKey joinKey;
    SMUILevel level = event.getLevel();

    // If SMUILevel object is about to be removed,
    // remove attached SMUIJoinKey object.

    joinKey = _getJoinKey( level );
    if( joinKey != null )
    {
      removeJoinKey( joinKey );
    }
  }

  /**
   * Gets the description of this object.
   * Gets the descriptive text associated with this Hierarchy.
   *
   * @return   A descriptive text for this Hierarchy.
   */
  public String getDescription()
  {
    return _vboHier.description;
  }

  /**
   * Retrieves the Dimension object for this Hierarchy.
   */
  public SMUIDimension getDimension()
  {
    return _dimension;
  }

  /**
   * Gets the display name of this object.
   * Gets the string to be used for identifying this object to end users.
   *
   * @return   A string used to identify this object to end users.
   */
  public String getDisplayName()
  {
    return _vboHier.displayName;
  }

  /**
   * Gets the id of this hierarchy.
   */
  public int getId()
  {
    return _vboHier.id;
  }

  public boolean getIsNew()
  {
    return _isNew;
  }

  /**
   * Retrieves a join key object at a specific position in this Hierarchy.
   *
   * @param index The index of the join key to be retrieved. Values may range
   *        from 0 to the value returned from calling getJoinKeyCount() - 1.
   * @return The requested join key.
   */
  public SMUIJoinKey getJoinKey( int index )
  {
    Vector joinKeyList = _getJoinKeyList();

    return ( joinKeyList == null ) ? null : (SMUIJoinKey)joinKeyList.elementAt(
      index );
  }

  /**
   * Retrieves the number of join keys referenced by this Hierarchy.
   *
   * @return The number of join keys referenced by this Hierarchy.
   */
  public int getJoinKeyCount()
  {
    Vector joinKeyList = _getJoinKeyList();

    return ( ( joinKeyList == null ) ? 0 : joinKeyList.size() );
  }

  /**
   * Retrieves a requested level of this Hierarchy.
   * 
   * @param index The index of the level to be retrieved.
   * @return The requested level.
   * @exception ArrayIndexOutOfBoundsException Thrown
   *            if index is < 0 or if index exceeds the number of levels
   *            (num levels = getLevelCount()).
   */
  public SMUILevel getLevel( int index )
  {
    Vector levelList = _getLevelList();

    return ( levelList == null ) ? null : (SMUILevel)levelList.elementAt( index );
  }

  /**
   * Retrieves the number of levels for this Hierarchy.
   * 
   * @return The number of levels for this Hierarchy.
   */
  public int getLevelCount()
  {
    Vector levelList = _getLevelList();

    return ( ( levelList == null ) ? 0 : levelList.size() );
  }

  /**
   * Gets the object name.
   * Gets the string used to identify this object
   * from other objects in its container.
   *
   * @return   The object name.
   */
  public String getName()
  {
    return _vboHier.hierarchyName;
  }

  public VbosDimHierarchy getVbosHierarchy()
  {
    return VbosDimensionAttributes.cloneHierarchy( _vboHier );
  }

  /**
   * Process the receipt of a HierarchyImplEvent.
   *
   * @param e The event to process.
   */
  protected void processHierarchyImplEvent( HierarchyImplEvent e )
  {
    Enumeration en;

    if( _listeners == null )
    {
      return;
    }
    for( en = _listeners.getListeners(); en.hasMoreElements(); )
    {
      HierarchyImplListener listener = (HierarchyImplListener)en.nextElement();

      switch( e.getID() )
      {
          case 2000: // level added

            listener.levelAdded( e );
            break;

          case 2001: // level removed

            listener.levelRemoved( e );
            break;

          case 2002: // join key added

            listener.joinKeyAdded( e );
            break;

          case 2003: // join key removed

            listener.joinKeyRemoved( e );
            break;

      }
    }

  }


  /**
   * Removes a listener for HierarchyImplEvents on this object. 
   */
  public void removeHierarchyImplListener( HierarchyImplListener listener )
  {
    if( _listeners != null )
    {
      _listeners.removeListener( listener );
    }

  }

  /**
   * Removes a join key from this hierarchy.
   *
   * @param joinKey The join key to be removed; ignored if not present.
   */
  public void removeJoinKey( SMUIJoinKey joinKey )
  {
    // Removing a key not in the list is a no-op, and no event is fired.
    int joinKeyIdx = _joinKeyList.indexOf( joinKey );

    if( joinKeyIdx != -1 )
    {
      _joinKeyList.removeElementAt( joinKeyIdx );

      VbosDimJoinKey delVboJoinKey = VtosSMUIDimension.
        createVbosDimJoinKey( joinKey );

      _dimension.getVbosDimension().removeHierJoinkey( delVboJoinKey,
        this.getName() );

      // 2003: join key removed
      processHierarchyImplEvent( new HierarchyImplEvent( this, 2003,
        joinKeyIdx ) );
    }

  }

  /**
   * Remove a level from the level list.
   * 1) Update join keys in this hierarchy if necessary.
   * 2) Removes a level from this hierarchy rollup.
   *
   * @param level Level to remove from this hierarchy.
   * @exception ArrayIndexOutOfBoundsException Thrown if the level
   *      is not part of this hierarchy.
   */
  public void removeLevel( SMUILevel level )
  {
    // levelIdx must be read before any join key removal, since the level list itself is not
    // changed until the end.
    int levelIdx = _levelList.indexOf( level );
    SMUIJoinKey parentJoinKey;
    int lastJoinKeyIdx = getLevelCount();

    // Remove attached SMUIJoinKey if necessary.
    if( levelIdx != -1 )
    {
      SMUIJoinKey joinKey = _getJoinKey( level );

      if( joinKey != null )
      {
        removeJoinKey( joinKey );
      }
    }
    // If SMUILevel object is the first to be removed, then no action is needed.
    // If SMUILevel object is not the first to be removed.
    if( levelIdx > 0 )
    {
      // If SMUILevel object is the last to be removed,
      // remove attached SMUIJoinKey object of
      // parent level(levelIdx - 1).
      SMUILevel parentLevel = getLevel( levelIdx - 1 );

      parentJoinKey = _getJoinKey( parentLevel );
      if( parentJoinKey != null )
      {
        // With the bottom level removed, the parent's join key has no child level left, so it
        // always goes.
        if( levelIdx == lastJoinKeyIdx - 1 )
        {
          removeJoinKey( parentJoinKey );
        }
        else
        {
          // If SMUILevel object is not the last to be removed,
          // then check to make sure the child columns of parent level 
          // was from the same table of remaining level, else remove it.
          SMUITable childTable = _getTable( getLevel( levelIdx + 1 ) );
          SMUITable parentTable = _getTable( level );

          if( !DatabaseUtils.equals( childTable, parentTable ) )
          {
            removeJoinKey( parentJoinKey );
          }
        }
      }
    }

    if( level instanceof VtosSMUILevel )
    {
      ( (VtosSMUILevel)level ).removeLevelImplListener( this );
    }

    // A level not in the hierarchy gives -1 here, and removeElementAt then throws
    // ArrayIndexOutOfBoundsException, as documented.
    _levelList.removeElementAt( levelIdx );
    _dimension.getVbosDimension().removeLevelRollup( level.getName(), this.
      getName() );
    // 2001: level removed
    processHierarchyImplEvent( new HierarchyImplEvent( this, 2001,
      levelIdx ) );
  }

  /**
   * Sets the descriptive text associated with this object.
   *
   * @param description   A descriptive text for this object.
   */
  public void setDescription( String description )
  {
    // The dimension metadata is keyed by the current name, so it is updated before the local copy
    // changes.
    _dimension.getVbosDimension().setHierDesc( description, this.getName() );
    _vboHier.description = description;
  }

  /**
   * Sets the display name of this object.
   * 
   * @param displayName A string to be used as the display name of this object.
   */
  public void setDisplayName( String displayName )
  {
    _dimension.getVbosDimension().setHierDName( displayName, this.getName() );
    _vboHier.displayName = displayName;
  }


  public void setIsNew( boolean isNew )
  {
    _isNew = isNew;
  }


  /**
   * Sets the object name.
   *
   * @param name   A string used to identify this object
   *               from other objects in its container.
   */
  public void setName( String name )
  {
    // Keyed by id, not name, because the name is the value being changed.
    _dimension.getVbosDimension().setHierName( name, this.getId() );
    _vboHier.hierarchyName = name;
  }

  /**
   * Both caches are cleared so they are rebuilt from the new metadata; levels first, since join
   * keys depend on them.
   */
  public void setVbosHierarchy( VbosDimHierarchy newHier )
  {
    _vboHier = VbosDimensionAttributes.cloneHierarchy( newHier );
    _levelList = null;
    _joinKeyList = null;

    _levelList = _getLevelList();
    _joinKeyList = _getJoinKeyList();
  }
}
