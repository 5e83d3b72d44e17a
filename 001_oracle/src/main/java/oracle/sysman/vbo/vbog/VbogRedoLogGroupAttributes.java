/*
 * Holds the editable values of a redo log group as public fields, which the constructor sets to
 * the defaults below. clone gives the copy its own member list, so changes to members on the copy
 * do not reach the original.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbogRedoLogGroupAttributes
  extends VboAttributesObject
  implements Cloneable
{
  public int threadNum;
  
  public boolean bReuse;
  public int fileSize;
  public short fileSizeUnit;
  public VbogRedoLogMemberList members = new VbogRedoLogMemberList();
  
  public Object clone()
  {
    try
    {
      VbogRedoLogGroupAttributes theClone = (VbogRedoLogGroupAttributes)super.clone();
      // Object.clone copies fields shallowly; without this line both objects would share one
      // VbogRedoLogMemberList.
      theClone.members = ((VbogRedoLogMemberList)this.members.clone());
      return theClone;
    }
    catch (CloneNotSupportedException e)
    {
      VxxtTRACE.out("In class VbogRedoLogGroupAttributes: catched CloneNotSupportedException");
      VxxtTRACE.stackTrace();
    }
    // Reached only after super.clone throws and the trace is written, so the caller then gets
    // null.
    return null;
  }
  
  /**
   * These literals match the *_default constants declared below; a change to one needs a matching
   * change to the other.
   */
  private void setDefault()
  {
    this.threadNum = 1;
    
    this.bReuse = false;
    this.fileSize = 1024;
    this.fileSizeUnit = 02;
  }
  
  public static final int threadNum_default = 1;
  public static final boolean bReuse_default = false;
  
  public VbogRedoLogGroupAttributes()
  {
    setDefault();
  }
  
  public static final int fileSize_default = 1024;
  public static final short fileSizeUnit_default = 02;
}
