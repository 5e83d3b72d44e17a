/*
 * Holds the state of an outlines view: a change type and change string, a flag for viewing all
 * outlines, and a Vector of OutlineObject entries. clone gives each copy its own list of copied
 * entries. readObject puts back an empty list if deserialization leaves the list null.
 */
package oracle.sysman.vbo.outline;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType;
import oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The <code>OutlinesAttributes</code> class.
 *
 */
public class OutlinesAttributes extends VboAttributesObject
implements Cloneable
{
  //***********************************************************
  //  INSTANCE VARIABLES
  //***********************************************************
  ChangeType changeType = ChangeType.NO_CHANGE;
  String changeString = "";
  boolean viewAllOutlines = false;


  /**
   * Holds only OutlineObject elements, because clone casts every element to that type.
   */
  Vector outlineList = new Vector();


  public Object clone()
  {
    OutlinesAttributes cloneObj = null;
    OutlineObject      oneOutline;
    Enumeration        outlines;

    // super.clone copies fields shallowly, so at this point the clone still shares outlineList
    // with this object.
    try {
           cloneObj = (OutlinesAttributes) super.clone();
         }
    catch (CloneNotSupportedException e)
    {
     // On failure the error is traced and null is returned, so callers must handle a null clone.
     VxxtTRACE.out (e.getMessage());
     VxxtTRACE.stackTrace();
     return null;
    }

    if ( cloneObj != null )
    {
      // Copy outline list vector
      cloneObj.outlineList = new Vector();

      // Each entry is copied field by field into a new OutlineObject, so changing selectedFlag or
      // any other field on a cloned entry leaves the original entry unchanged.
      for ( outlines = outlineList.elements(); outlines.hasMoreElements(); )
      {
        oneOutline = (OutlineObject) outlines.nextElement();

        // Make a copy of this outline 
        OutlineObject cloneOutline = new OutlineObject();
        cloneOutline.name         = oneOutline.name;
        cloneOutline.sqlText      = oneOutline.sqlText;
        cloneOutline.used         = oneOutline.used;
        cloneOutline.category     = oneOutline.category;
        cloneOutline.creator      = oneOutline.creator;
        cloneOutline.creationDate = oneOutline.creationDate;
        cloneOutline.version      = oneOutline.version;
        cloneOutline.selectedFlag = oneOutline.selectedFlag;

        cloneObj.outlineList.addElement( cloneOutline );
      }
    }

    return cloneObj;
   } //end clone


private void readObject(ObjectInputStream in) 
   throws IOException, ClassNotFoundException 
{
  in.defaultReadObject();
  // The field initializer does not run again during deserialization, so a list stored as null
  // would stay null and break the elements() loop in clone; an empty Vector avoids that.
  if (outlineList == null) {
    outlineList = new Vector();
  }
}

}//end class
