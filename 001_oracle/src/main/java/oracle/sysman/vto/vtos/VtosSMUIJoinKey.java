package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;
import oracle.sysman.vto.vtobui.VtoBUIColumn;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A join key whose child columns are resolved against the level that follows its parent in the
 * owning hierarchy's rollup.
 */
class VtosSMUIJoinKey
  extends SMUIJoinKey
{
  private VtosSMUIDimension _dimension;
  private VtosSMUIHierarchy _hierarchy;
  private VbosDimJoinKey _vboJoinKey;
  private Vector _childColumnList;

  public VtosSMUIJoinKey( VtosSMUIDimension dimension,
                          VtosSMUIHierarchy hier,
                          VbosDimJoinKey joinKey )
  {
    _dimension = dimension;
    _hierarchy = hier;
    _vboJoinKey = joinKey;
    // initialization of the childColumn Vector is done by _getChildColumnList()
    // because it needs the levels of the hierarchy
    // so that we can query for the next level.
    _childColumnList = null;
    // This needs the hierarchy's level list to exist already, so the hierarchy builds its levels
    // before its join keys.
    _childColumnList = _getChildColumnList();
  }

  private Vector _getChildColumnList()
  {
    if( _childColumnList != null )
    {
      return _childColumnList;
    }
    int idx;
    int lastIdx = _hierarchy.getLevelCount();
    int nextIdx;
    SMUILevel level;

    for( idx = 0; idx < lastIdx; ++idx )
    {
      level = _hierarchy.getLevel( idx );
      if( _vboJoinKey.parentLevelName.equals( level.getName() ) )
      {
        break;// this is the parent level for our join key and its next
        // sibling is the next table level for the child column
      }
    }
    // If the parent name is not found, idx equals the count and nextIdx is past the end, so no
    // child level exists and the list stays null.
    nextIdx = idx + 1;

    if( nextIdx >= lastIdx )
    {
      VxxtTRACE.out( "child level not found" );
      return null;
    }

    SMUILevel childLevel = _hierarchy.getLevel( nextIdx );// next level in
    // hierarchy rollup
    // should be child table
    SMUITable childTable = childLevel.getColumn( 0 ).getTable();
    int keyCount = _vboJoinKey.childKeyColumns.length;

    Vector childColumnList = new Vector();
    for( int keyColumnIdx = 0; keyColumnIdx < keyCount; ++keyColumnIdx )
    {
      VtoBUIColumn column = null;
      // A null key column becomes a null entry, so positions still match the metadata's column
      // order.
      if( _vboJoinKey.childKeyColumns[ keyColumnIdx ] != null )
      {
        column = new VtoBUIColumn( childTable, _vboJoinKey.childKeyColumns[
                                   keyColumnIdx ].columnName );
      }
      childColumnList.addElement( column );
    }
    _childColumnList = childColumnList;
    return _childColumnList;

  }

  public SMUIColumn getChildColumn( int index )
  {
    Vector childColumnList = _getChildColumnList();

    // An out-of-range or unresolved index gives null rather than throwing.
    if( childColumnList == null || index >= childColumnList.size() )
      return null;

    return (SMUIColumn)childColumnList.elementAt( index );
  }

  public SMUILevel getParentLevel()
  {
    int idx;
    int lastIdx = _hierarchy.getLevelCount();
    SMUILevel level;

    // The parent is found by name on each call, so a rename in the hierarchy changes the result.
    for( idx = 0; idx < lastIdx; ++idx )
    {
      level = _hierarchy.getLevel( idx );
      if( _vboJoinKey.parentLevelName.equals( level.getName() ) )
      {
        return level;
      }
    }
    VxxtTRACE.out( "parent level not found" );
    return null;
  }

  public String getParentLevelName()
  {
    return _vboJoinKey.parentLevelName;
  }

  public void setParentLevelName( String name )
  {
    _vboJoinKey.parentLevelName = name;
  }

}
