/*
 * Holds the attribute state for the archived-logs backend, which is only an id that starts at -1,
 * and supports copying through clone.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* oracle/sysman/vbo/lmviewer/ArchivedLogsAttributes.java
*
*/

public class ArchivedLogsAttributes extends VboAttributesObject
      implements Cloneable
{

   int m_id;


   public ArchivedLogsAttributes()
   {

      m_id = -1;
   }


   public Object clone()
   {

      ArchivedLogsAttributes temp = null;

      try
      {
         temp = (ArchivedLogsAttributes) super.clone();
      }
      catch (CloneNotSupportedException e1)
      {
         VxxtTRACE.out("In class ArchivedLogsAttributes: caught CloneNotSupportedException");
         VxxtTRACE.stackTrace();
         // Traces the failure and returns null, so callers must check the result.
         return null;
      }

      return temp;
   }
}
