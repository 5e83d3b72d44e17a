/*
 * Holds the attribute values of an OLAP folder and copies itself; the copy gets its own measure
 * vector, while the catalog and removed-measure vectors stay shared with the original.
 */
package oracle.sysman.vbo.olap;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosSchemaAttributes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Attributes of an OLAP folder.
 */
public class FolderAttributes extends VbosSchemaAttributes implements Cloneable
{
  // general folder variables
  String desc = "";
  int    parent_id = -1;
  Vector measureList = new Vector();
  Vector removedMeasures;
  Vector catalogList = new Vector();

  public Object clone()
  {
    try
    {
      FolderAttributes cloned = (FolderAttributes)super.clone();
      cloned.measureList = (Vector)measureList.clone();
      cloned.parent_id = parent_id;
      return cloned;
    }
    catch (CloneNotSupportedException e)
    {
      VxxtTRACE.out("In class CubeAttributes: catched CloneNotSupportedException");
      // Callers get null, not an exception, if cloning fails.
      return null;
    }
  }

}
