/*
 * Declares the remote interface for a list of outlines on top of VboDBObject: readers and writers
 * for a change type and a change string, a view-all flag, the outline list and the selected flag
 * of each outline. Every method can signal VboInsufficientInitException. GENERAL_INIT is the only
 * constant it defines.
 */
package oracle.sysman.vbo.outline;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType;
import oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject;

public interface OutlinesVbo 
  extends VboDBObject
{
  // Outlines VBO constants
  static final int GENERAL_INIT = 1;

  //
  // Read methods
  //
  
  String getChangeString()
    throws VboInsufficientInitException;

  ChangeType getChangeType()
    throws VboInsufficientInitException;

  OutlineObject[] getOutlineList()
    throws VboInsufficientInitException;

  /**
   * The outline is picked by a short number, not by object; setSelectedFlag uses the same
   * numbering.
   */
  boolean getSelectedFlag( short outlineNumber )
    throws VboInsufficientInitException;

  boolean getViewAllOutlines()
    throws VboInsufficientInitException;

  //
  // Set (write) methods
  //

  void addOutlineObject(oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject outlineObject)
    throws VboInsufficientInitException;

  void removeOutlineList()
    throws VboInsufficientInitException;

  /**
   * addOutlineObject and this method both take the whole OutlineObject, while removeOutlineList
   * takes no argument.
   */
  void removeOutlineObject(oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject outlineObject)
    throws VboInsufficientInitException;

  void setChangeString(String changeString)
    throws VboInsufficientInitException;

  void setChangeType(ChangeType changeType)
    throws VboInsufficientInitException;

  void setSelectedFlag( short outlineNumber , boolean selectedFlag )
    throws VboInsufficientInitException;

  void setViewAllOutlines(boolean viewAllOutlines)
    throws VboInsufficientInitException;

}
