package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod;

/**
 * The column groups of a replicated table.
 */
public class VbolColumnGroupList extends Vector implements Cloneable
{
  /**
   * An empty column group of that name, with no columns and no resolution methods yet.
   */
  public static VbolColumnGroup createColumnGroup(String name)
  {
    // Empty arrays rather than null, so callers can read their lengths and loop at once.
    return new VbolColumnGroup(new VbolColumn[0], name, false, false, new VbolResolutionMethod[0], "");
  }

  public void addColumnGroup(VbolColumnGroup group)
  {
    addElement(group);
  }

  public VbolColumnGroup columnGroupAtIndex(int index)
  {
    // The cast throws ClassCastException if anything other than a VbolColumnGroup was stored.
    return (VbolColumnGroup) elementAt(index);
  }

  public int getSize()
  {
    return size();
  }
}
