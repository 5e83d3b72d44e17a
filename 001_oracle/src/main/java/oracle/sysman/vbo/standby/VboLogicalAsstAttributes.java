/*
 * Holds a pair of column-info lists, named good and bad, as a cloneable attributes object. The
 * constructor and deserialization both reset the lists through setDefault. clone replaces the
 * copy's references with clones of each list rather than sharing them.
 */
package oracle.sysman.vbo.standby;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboLogicalAsstAttributes extends VboAttributesObject implements Cloneable
{
   LogicalNonUniqueColInfoList goodColInfo = new LogicalNonUniqueColInfoList();
   LogicalNonUniqueColInfoList badColInfo = new LogicalNonUniqueColInfoList();

/*
 * ------------------------------------------------------------------
 * VboLogicalAsstAttributes.VboLogicalAsstAttributes()
 * ------------------------------------------------------------------
 *
 */
   public VboLogicalAsstAttributes()
   {
      setDefault();
   }

/*
 * ------------------------------------------------------------------
 * VboLogicalAsstAttributes.clone()
 * ------------------------------------------------------------------
 *
 */
   public Object clone()
   {
      VboLogicalAsstAttributes clonedAsst = null;

      try
      {
         clonedAsst = (VboLogicalAsstAttributes) super.clone();
      }
      catch (CloneNotSupportedException e)
      {
         // A failed super.clone is traced and reported as null, so callers of clone must check for
         // null.
         VxxtTRACE.out("VboLogicalAsstAttributes.clone(): CloneNotSupportedException");
         return null;
      }

      if (clonedAsst != null)
      {
         // super.clone copies only the references, so without these two lines the copy and the
         // original would share each list object.
         clonedAsst.goodColInfo = (LogicalNonUniqueColInfoList) goodColInfo.clone();
         clonedAsst.badColInfo = (LogicalNonUniqueColInfoList) badColInfo.clone();
      }

      return clonedAsst;
   }

/*
 * ------------------------------------------------------------------
 * VboLogicalAsstAttributes.readObject()
 * ------------------------------------------------------------------
 *
 */
   private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
   {
      // Fresh lists are set before the default read. If the stream lacks either field, that field
      // is an empty list rather than null; fields present in the stream overwrite them.
      setDefault();
      in.defaultReadObject();
   }

/*
 * ------------------------------------------------------------------
 * VboLogicalAsstAttributes.setDefault()
 * ------------------------------------------------------------------
 *
 */
   private void setDefault()
   {
      goodColInfo = new LogicalNonUniqueColInfoList();
      badColInfo = new LogicalNonUniqueColInfoList();
   }
}
