/*
 * Builds popup menu items for the XDB category node of a tree. Only a selection whose own type
 * string is the XDB category and whose Vxx type stays -1 gets an item: the SQL executor command.
 * Any items are also loaded into a PopupCommandMenu, which updateMenu hands to the inherited
 * updateExtractMenu. The vector, not the menu, is returned.
 */
package oracle.sysman.vt.xdb;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The manufacturer of XDB menu items. Produces a list of
 * command menu items based on current tree or list object context.
 * 
 *
 */

public class XDBMenuFactory extends DbMenuFactory
{
  private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

  /**
   * Provides menu command items for the XDB category.
   * @param selection The selection context.
   * @return A vector of {@link PopupMenuCommandItem}'s
   */
  public Vector getMenuCommandItems (Selection selection)
  {
    Vector items = new Vector();

    // A null selection yields an empty vector, never null.
    if (selection == null) 
      return items;

    String selectionID = selection.getID();
    VdbIDLSession targetSess = null;
    // The value -1 stays only for selections that are not EMSelection, or whose own Vxx type is
    // -1.
    int vxxType = -1;
    String selectionType = selection.getType();
    boolean isFolder = false;

    // For EM selections the type name comes from the Vxx type index and replaces getType(); the
    // category test below still reads selection.getType() directly.
    if (selection instanceof EMSelection)
    {
      targetSess = ((EMSelection)selection).getTargetSession();
      vxxType = ((EMSelection)selection).getVxxType();
      selectionType = VxxTypeConstants.typeIndextoName(vxxType);
      isFolder = ((EMSelection)selection).isNodeTypeFolder();
    }


    PopupMenuCommandItem vtoIt = null;
    PopupMenuCommandItem COA = null;

    // Folder nodes pass an empty ID to updateMenu.
    if (isFolder)
      selectionID = "";

    // A missing or empty type name ends with the empty vector.
    if (selectionType == null ||
        selectionType.length() == 0)
      return items;

    // Example: a plain Selection of type "oracle.sysman.vt.xdb.XDBCategory" keeps vxxType -1 and
    // gets the SQL executor item; an EMSelection qualifies only if its own Vxx type is -1.
    if ((vxxType == -1) && (selection.getType().equals("oracle.sysman.vt.xdb.XDBCategory")))
     items.addElement(getRMCI_SQL_EXECUTOR(selectionType));
    
    // items is never null here; the check only skips menu building when nothing was added.
    if ( (items != null) && (items.size() > 0) )
    {
      PopupCommandMenu menu = new PopupCommandMenu();

      int count = items.size();
      // Only entries that are MenuItem instances go into the menu; the vector itself is left
      // unchanged.
      for (int i=0; i<count; i++)
        if (items.elementAt(i) instanceof MenuItem)
          menu.add( (MenuItem)items.elementAt(i) );

      updateMenu (selectionType, selectionID, targetSess, menu);
    
      return items;
    }
    return items;
  }

  /**
   * Returns the list of owned VxxTypes.
   * @return An array of owned VxxTypes.
   */
  public String[] getOwnedTypes()
  {
    String [] allTypes = null;
    String [] defaultTypes = { "oracle.sysman.vt.xdb.XDBCategory" };

    return defaultTypes;
  }  

  /**
   * Builds the find-database-objects menu item.
   */
  protected PopupMenuCommandItem getRMCI_FIND_DB_OBJECTS (String vxxType)
  {
    // The label comes from the shared Vto bundle, not the VtXDB bundle.
    return new PopupMenuCommandItem (10527,
                                     m_vtoMsgBundle.getMessage("10033", false),
                                     vxxType,
                                     2);
  }
  
  private void updateMenu (String selectionType, String selectionID, 
               Object targetSess, PopupCommandMenu menu)
  {
    updateExtractMenu (selectionType, selectionID, targetSess, menu);
  }
}
