package oracle.sysman.vtt;

import java.awt.Component;
import java.awt.Menu;
import java.awt.MenuItem;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttMenuFactory implements VtaMenuFactory
{
  private static MessageBundle m_vtoMsgBundle =
    new MessageBundle("Vto");
  protected VTADbComponent     m_dbComponent = null;
  private static MessageBundle m_vtaMsgBundle;

  protected static int SHOW_DEPENDENCIES   = 0x0001;
  protected static int SHOW_OBJECT_DDL     = 0x0002;
  protected static int LIST_REPORT         = 0x0004;
  protected static int OBJECT_REPORT       = 0x0008;

  protected void addCommonObjectMenus(
    Vector vMenuList,
    int flags,
    boolean bothContObjectTypes,
    String sObjectType)
  {
    // Delegates with bNoSep false, so the list always gets a leading separator.
    addCommonObjectMenus(vMenuList, flags, bothContObjectTypes, sObjectType, false);
  }

  protected void addCommonObjectMenus(
    Vector  vMenuList,
    int     flags,
    boolean bothContObjectTypes,
    String  sObjectType,
    boolean bNoSep)
  {

    // The separator goes first so these entries are set off from whatever the caller already put
    // in vMenuList.
    if (!bNoSep)
    {
      vMenuList.addElement(VtxSeperator.getSeperator());
    }

    // Different actions for the two types
    if (!bothContObjectTypes)
    {
       // Each flag is a single bit (1, 2, 4, 8), so any mix can be passed. For example,
       // SHOW_DEPENDENCIES | OBJECT_REPORT = 0x0009 adds those two items and skips DDL.
       if ((flags & SHOW_DEPENDENCIES) == SHOW_DEPENDENCIES)
       {
         vMenuList.addElement(this.getRMCI_SHOW_DEPENDENCIES(sObjectType));
       }

       if ((flags & SHOW_OBJECT_DDL) == SHOW_OBJECT_DDL)
       {
          vMenuList.addElement(this.getRMCI_SHOW_OBJECT_DDL(sObjectType));
       }

       if ((flags & OBJECT_REPORT) == OBJECT_REPORT)
       {
          vMenuList.addElement(this.getRMCI_GENERATE_REPORT_FOR(sObjectType));
       }
    }

    //Actions that are common to all objects
    //The list of commands from here onwards will have the same text for both.

    if (!bothContObjectTypes)
    {
      //Save List
      vMenuList.addElement(this.getRMCI_SAVELIST(sObjectType));
    }
    else
    {
      //Save List
      vMenuList.addElement(
          this.getRMCI_SAVELIST(sObjectType,
                                m_vtoMsgBundle.getMessage("10034", false)));
    }

  }

  // checks the number of occurance of each object
  private void cleanListByOccurrance(Vector   menuList,
                                     Hashtable nCount,
                                     int       nMinOccurance)
  {
    // Keeps the items that pass in their original order. The caller's vector is refilled in place
    // at the end, so references to it stay valid.
    Vector menuListOut = new Vector();

    int nObjectCount = menuList.size();

    for (int i = 0; i < nObjectCount; i++)
    {
      boolean bAdd = true;
      Object obj = menuList.elementAt(i);

      if (obj instanceof PopupMenuCommandItem)
      {
          int nCommandId = ((PopupMenuCommandItem)obj).getCommandId();
          // Every PopupMenuCommandItem command id in menuList, including those in submenus, must
          // already have an entry in nCount. A missing id gives null here and the unboxing fails.
          int nOccurrences = ((Integer)nCount.get(new Integer(nCommandId))).intValue();

          // An item is kept only if its command id was counted at least nMinOccurance times.
          if (nOccurrences < nMinOccurance)
          {
            bAdd = false;
          }
      }
      else if (obj instanceof Menu)
      {
        Vector v = toVector((Menu)obj);
        int nCurSize = v.size();

        // Filters the submenu's items recursively into v, using the same counts and threshold.
        this.cleanListByOccurrance(v, nCount, nMinOccurance);
        // A submenu left with no items is dropped rather than shown empty.
        if (v.size() == 0)
        {
          // This catches the case when all subitems need to be removed
          bAdd = false;
        }
        else if (nCurSize != v.size())
        {
          ((Menu)obj).removeAll();

          for (int x = 0; x < v.size(); x++)
          {
            if (v.elementAt(x) instanceof MenuItem)
            {
              ((Menu)obj).add((MenuItem)v.elementAt(x));
            }
          }
        }
      }

      if (bAdd)
      {
        menuListOut.addElement(obj);
      }
    }

    // Set menuList to the new list
      menuList.removeAllElements();
      for (int i = 0; i < menuListOut.size(); i ++)
        menuList.addElement(menuListOut.elementAt(i));
  }

  private void cleanListForMultiSelection(boolean      sameType,
                                          Vector  arrMenuCommandItems)
  {
    // A null list is left as it is. An empty list comes back empty.
    if (arrMenuCommandItems == null)
    {
      return;
    }

    Vector menuListOut = new Vector();
    int nOldCommandItemCount = arrMenuCommandItems.size();

    for (int i = 0; i < nOldCommandItemCount; i++)
    {
      boolean bAdd = true;
      Object obj = arrMenuCommandItems.elementAt(i);

      if (obj instanceof PopupMenuCommandItem)
      {
          int nCommandId = ((PopupMenuCommandItem)obj).getCommandId();
          int nEnableCmdFlags = this.getEnableFlagsOfCommand(nCommandId);

          // Command with nEnableCmdFlags 0xFF means it should be enabled
          // all the time. So, there is no need to check the value here.
          if (nEnableCmdFlags != 0xFF)
          {
            if (sameType)
            {
              // With sameType, a command stays only if bit 0x04 (multiple objects of one type) is
              // set. Otherwise bit 0x08 (mixed multiple selection) is needed. For example, flags
              // 0x02 are dropped in both cases, while 0x0E are kept in both.
              if ((nEnableCmdFlags & 0x04) == 0)
              { //4 denotes multiple selection of the same type.
                bAdd = false;
              }
            }
            else
            {
              if ((nEnableCmdFlags & 0x08) == 0) //8 denotes multiple selection.
              {
                bAdd = false;
              }
            }
          }
      }
      else if (obj instanceof Menu)
      {
        Vector v = toVector((Menu)obj);
        int nCurSize = v.size();

        // Filters the submenu recursively. An emptied submenu is dropped, and a shrunk one is
        // rebuilt from its remaining MenuItems.
        this.cleanListForMultiSelection(sameType, v);
        if (v.size() == 0)
        {
          bAdd = false;
        }
        else if (nCurSize != v.size())
        {
          ((Menu)obj).removeAll();

          for (int x = 0; x < v.size(); x++)
          {
            if (v.elementAt(x) instanceof MenuItem)
            {
              ((Menu)obj).add((MenuItem)v.elementAt(x));
            }
          }
        }
      }

      if (bAdd)
      {
        menuListOut.addElement(obj);
      }
    }

    arrMenuCommandItems.removeAllElements();
    // The count is reset to the filtered size, so the "at the end" test below refers to the last
    // surviving item, not the last original one.
    nOldCommandItemCount = menuListOut.size();

    // Exclude separator at the begining and at the end and put the real menu
    // items into the list, which will be returned.
    for (int i = 0; i < menuListOut.size(); i ++)
    {
      boolean bAdd = true;
      Object obj = menuListOut.elementAt(i);

      if (obj instanceof MenuItem)
      {
        String sName = ((MenuItem)obj).getName();
        // Separators are recognised by the component name "SEPARATOR", not by their class.
        if (sName.equals("SEPARATOR")) // is it a separator?
        {
          if ((i == 0)  // is it at the beginning?
              || (i == nOldCommandItemCount - 1)) // is it at the end?
          {
            // Don't add it
            bAdd = false;
          }
          else
          {
            // This is not the beginning or the end of the menu list.
            // Check to see the previous menuItem is also a separator.
            if (menuListOut.elementAt(i - 1) instanceof MenuItem)
            {
              String sPrevName = ((MenuItem)menuListOut.elementAt(i - 1)).getName();
              if ("SEPARATOR".equals(sPrevName)) // is it a separator?
              {
                // Don't add, if the previous one is a separator.
                bAdd = false;
              }
            }
          }
        }
      }

      if (bAdd)
      {
        arrMenuCommandItems.addElement(obj);
      }
    }
    }


   public VTADbComponent getDBComponent()
   {
    return m_dbComponent;
   }

  protected boolean getEnableExtract(int            nType,
                                     String         sName,
                                     VdbIDLSession  xSession)
  {
    // Extraction needs a session and a type that VxxTypeConstants reports as extractable. Without
    // both it is always disabled.
    if (xSession == null || !VxxTypeConstants.isExtractableType(nType))
    {
      return false;
    }

    // Otherwise it is enabled when the name is null or blank, when the type is a container type,
    // or when the MCW panel is visible.
    boolean bEnabled = (sName == null || sName.trim().equals(""))
                       ? true : false;

    if (this.isContainerType(nType))
    {
      bEnabled = true;
    }

    bEnabled = ( bEnabled || this.isMCWPanelVisible());
    return bEnabled;
  }

  /**
    @param  nCommandId The command ID on which this object item is triggered.
    @return Returns the enabler flag for this command.
  */
  public int getEnableFlagsOfCommand(int nCommandId)
  {
    // Result is a bit set: 1 no selection, 2 one object, 4 several objects of one type, 8 several
    // mixed objects; 0xFF means always. Commands 911, 10524 and 11050 get 14 = 2|4|8. Every other
    // command gets 2, which means single selection only.
    int nEnableCmdFlagsOfCommand = 2;

    switch (nCommandId)
    {
      case 10524:
      case 11050:
      case 911:
        // Covers the cases:
        // 2-single object selected
        // 4-multiple objects of the same type selected
        // 8-multiple objects selected
        nEnableCmdFlagsOfCommand = 14;
        break;
      default:
        nEnableCmdFlagsOfCommand = 2;
        break;
    }

    return nEnableCmdFlagsOfCommand;
  }

  /**
   * Get menu commands for a single selection.
   */
  private Vector getMenuCommandItems(Selection xSelection)
  {
    // An EMSelection supplies its target session as the data. Other selections pass getData()
    // instead.
    if ((xSelection instanceof EMSelection))
    {
      EMSelection xEMSelection = (EMSelection)xSelection;

      return this.getRMMenuCommandItems(
         xSelection.getType(),
         xSelection.getID(),
         xEMSelection.getTargetSession());
    }
    else
    {
         return this.getRMMenuCommandItems(
         xSelection.getType(),
         xSelection.getID(),
         xSelection.getData());
    }
  }

  /**
   * Get menu commands for multiple selections.
   * The method will delete separator(s).
   */
  public Vector getMenuCommandItems(Selection xaSelections[])
  {
    // A null or empty array gives null, not an empty vector.
    if (xaSelections == null || xaSelections.length <= 0)
    {
      return null;
    }

    // Check for single selection.
    if (xaSelections.length == 1)
    {
      // For single selection, just return the menu list for the object.
      return this.getMenuCommandItems(xaSelections[0]);
    }

    // Check for same type of multiple selections.
    if (this.isSameTypeMultiSelections(xaSelections))
    {
      // Same type multiple selection,
      // We show the menu items for one selection.
      return this.getMenuCommandItemsSameType(xaSelections);
    }

    // Multiple selections with different type.
    // First, remove the items that are not enabled for multiple selections.
    Vector arrMenuCommandItems = this.getMenuCommandItems(xaSelections[0]);

    // The menu is built from the first selection only. Then commands not enabled for mixed
    // multiple selection (bit 0x08) are removed, before occurrence counting starts.
    this.cleanListForMultiSelection(false, arrMenuCommandItems);

    if ((arrMenuCommandItems == null)
        || (arrMenuCommandItems.size() <= 0)
        || (xaSelections.length <= 1))
    {
      // If there is no item at all or the selection count is 0,
      // we don't care the different types of items in the menulist.
      return arrMenuCommandItems;
    }

    // Check the occurance of each item and
    // select only items that appear for every selection

    // 1. Create a copy of the initial list for later reference
    Vector vector = (Vector)arrMenuCommandItems.clone();

    // 2. Then create a hash for storing the count of each item
    Hashtable nCount = new Hashtable();

    // initialize the nCount table
    for (int i = 0; i < vector.size(); i++)
    {
      // vector.size() is read on each pass, so items appended from submenus are also visited.
      // Nested submenus are flattened the same way.
      Object obj = vector.elementAt(i);

      // we care only about the PopupMenuCommandItem's
      if (obj instanceof PopupMenuCommandItem)
      {
          // set initial count to 1
          // the count equals the number of occurances of the object
          int nCommandId = ((PopupMenuCommandItem)obj).getCommandId();
          // Seeds each command id with a count of 1, for the first selection. Ids that appear only
          // in later selections are never added to the table.
          nCount.put(new Integer(nCommandId), new Integer(1));
      }
      else if (obj instanceof Menu)
      {
        // looking into the menu cloned item and add all of its items to the
        // vector in order for refresh to add the item count for it
        int nItemCount = ((Menu)obj).getItemCount();
        for (int x = 0; x < nItemCount; x++)
        {
          Object item = ((Menu)obj).getItem(x);
          vector.addElement(item);
        }
      }
    }


    if (xaSelections.length > 1)
    {
      // 3. Refresh the occurance count for all other objects
      for (int i = 1; i < xaSelections.length; i++)
      {
        // Selections 1..n-1 add to the counts. An id repeated within one selection's list is
        // counted each time it appears.
        Vector menuListNew = this.getMenuCommandItems(xaSelections[i]);

        if (menuListNew == null || menuListNew.size() == 0)
        {
          // If any later selection has no menu, counting stops early. No command can then reach
          // the full selection count, so every command item is dropped below.
          break; // no need to process further
        }

        for (int j = 0; j < menuListNew.size(); j++)
        {
          Object obj = menuListNew.elementAt(j);

          // check the PopupMenuCommandItem occurances
          if (obj instanceof PopupMenuCommandItem)
          {
            // Is the item already in the list?
            int nCommandId = ((PopupMenuCommandItem)obj).getCommandId();

            Object objCount = nCount.get(new Integer(nCommandId));

            if (objCount != null)
            {
              int nCountVal = ((Integer)objCount).intValue();

              // increase the occurance count
              nCount.put(new Integer(nCommandId), new Integer(nCountVal + 1));
            }
            // else object does not exist
          }
          else if (obj instanceof Menu)
          {
            // If the ObjectItem is a Menu, loop all the items inside the menu
            // and add them into the list for later check
            int nItemCount = ((Menu)obj).getItemCount();
            for (int x = 0; x < nItemCount; x++)
            {
              Object item = ((Menu)obj).getItem(x);
              // Appending to menuListNew lets the outer j loop reach submenu items, because its
              // bound is read on every pass.
              menuListNew.addElement(item);
            }
          }
        }
      }

      // 4. Clean up the initial list for only those objects
      //    that appear for every selection

      // 5. check if an item appears for all selection
      // and copy it to the menuListOut
      vector = (Vector)arrMenuCommandItems.clone();
      // The list is rebuilt from a fresh clone. Submenus themselves are not copied back; only
      // top-level commands and plain items such as separators survive.
      arrMenuCommandItems.removeAllElements();

      for (int i = 0; i < vector.size(); i++)
      {
        Object obj = vector.elementAt(i);

        // we need to check only PopupMenuCommandItem's
        if (obj instanceof PopupMenuCommandItem)
        {
          int nCommandId = ((PopupMenuCommandItem)obj).getCommandId();
          int nCountVal  = ((Integer)nCount.get(new Integer(nCommandId))).intValue();

          // the count should be the same as the number of objects selected
          if (nCountVal == xaSelections.length)
          {
            // we add the item if it exist for all selections
            arrMenuCommandItems.addElement(obj);
          }
        }
        else if (!(obj instanceof Menu))
        {
          arrMenuCommandItems.addElement(obj);
        }
      }
    }

    return arrMenuCommandItems;
  }

  /**
   * -----------------------------------------------------------------------
   * Create MenuCommandItems for multiple selection.
   * This method will be called when multiple objects, which have the
   * same type, are selected.
   * -----------------------------------------------------------------------
   */
  protected Vector getMenuCommandItemsSameType(Selection xaSelections[])
  {
    // For the multi selection with the same type,
    // we just return the menuCommandItems for one selection.
    Vector arrMenuCommandItems = this.getMenuCommandItems(xaSelections[0]);

    // Only the first selection's menu is used, filtered to commands whose flags include 0x04.
    if (xaSelections.length > 1)
    {
      // Check for the enable flags.
      this.cleanListForMultiSelection(true, arrMenuCommandItems);
    }

    return arrMenuCommandItems;
  }

  protected PopupMenuCommandItem getRMCI_CREATE_WITH_WIZARD(String sType)
  {
     // Flags 0x02 make this command available only when exactly one object is selected.
     return new PopupMenuCommandItem(10523,
                   m_vtoMsgBundle.getMessage("3321", false),
                   sType,
                   0x02);
  }


  protected PopupMenuCommandItem getRMCI_FIND_DB_OBJECTS(String sType)
  {
       return new PopupMenuCommandItem(10527,
                    m_vtoMsgBundle.getMessage("10033", false),
                    sType, // type - same as type selected
                    0x02); // enable for one object selected

  }

  protected PopupMenuCommandItem getRMCI_GENERATE_REPORT_FOR(String sType)
  {
       // 0x0E = 2|4|8, so this command stays for one object, several objects of one type, and
       // mixed selections.
       return new PopupMenuCommandItem(10524,
                    m_vtoMsgBundle.getMessage("3323", false),
                    sType, // type - same as type selected
                    0x0E);
  }


  protected PopupMenuCommandItem getRMCI_QUICK_CAPTURE(String sType)
  {
     return new PopupMenuCommandItem(10517,
        m_vtoMsgBundle.getMessage("3351", false),
        sType, // type - same as type selected
        0x02); // enable for one object selected

  }

  protected PopupMenuCommandItem getRMCI_QUICK_DIFF(String sType)
  {
     return new PopupMenuCommandItem(10516,
        m_vtoMsgBundle.getMessage("3350", false),
        sType, // type - same as type selected
        0x02); // enable for one object selected
  }

  protected PopupMenuCommandItem getRMCI_REORGANIZE(String sType)
  {
     return new PopupMenuCommandItem(10519,
        m_vtoMsgBundle.getMessage("4481", false),
        sType, // type - same as type selected
        0x02); // enable for one object selected
  }

  protected PopupMenuCommandItem getRMCI_SAVELIST(String sType)
  {
       // Save List is available for any non-empty selection. Its label comes from the Vta bundle,
       // not the Vto one.
       return new PopupMenuCommandItem(11050,
                    getVtaMsg().getMessage("3060", false),
                    sType,
                    0x0E); //enabled for 2, 4 and 8
  }

  /**
   * The same command id, 11050, with a caller-supplied label. updateExtractMenu recognises both
   * forms by that id.
   */
  protected PopupMenuCommandItem getRMCI_SAVELIST(String sType, String lbl)
  {
       return new PopupMenuCommandItem(11050,
                   lbl,
                    sType,
                    0x0E); //enabled for 2, 4 and 8
  }

  protected PopupMenuCommandItem getRMCI_SHOW_DEPENDENCIES(String sType)
  {
      return new PopupMenuCommandItem(10505,
                    m_vtoMsgBundle.getMessage("3306", false),
                    sType, // type - same as type selected
                    0x02); // enable for one object selected
  }

  protected PopupMenuCommandItem getRMCI_SHOW_OBJECT_DDL(String sType)
  {
      return new PopupMenuCommandItem(10525,
                    m_vtoMsgBundle.getMessage("3322", false),
                    sType,
                    0x02);
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE(String sType)
  {
    return new PopupMenuCommandItem(901,
                                    m_vtoMsgBundle.getMessage("3302", false),
                                    sType,
                                    0x02);
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE_LIKE(String sType)
  {
    return new PopupMenuCommandItem(902,
                                    m_vtoMsgBundle.getMessage("3303", false),
                                    sType,
                                    0x02);
  }

  protected PopupMenuCommandItem getRMCI_SYS_QUICK_EDIT(String sType)
  {
    return new PopupMenuCommandItem(910,
                                    m_vtoMsgBundle.getMessage("3305", false),
                                    sType,
                                    0x02);
  }


  protected PopupMenuCommandItem getRMCI_SYS_QUICK_EDIT_MODAL(String sType)
  {
    // Same label as command 910, but a separate command id, 912, so the handler can tell them
    // apart.
    return new PopupMenuCommandItem(912,
                                    m_vtoMsgBundle.getMessage("3305", false),
                                    sType,
                                    0x02);
  }

  protected PopupMenuCommandItem getRMCI_SYS_REMOVE(String sType)
  {
         // Command 911 is one of those that getEnableFlagsOfCommand maps to 14. That allows it in
         // every multiple-selection filter.
         return new PopupMenuCommandItem(
       911,
       m_vtoMsgBundle.getMessage("3304", false),
       sType,
       0x0E);
  }
  /**
   * Returns a vector of MenuCommandItem objects.
   * The base implementation returns null.
   */
  public Vector getRMMenuCommandItems(
            String sType,
            String sName,
            Object xData)
  {
    // A null result is passed on by getMenuCommandItems, so callers must accept null as "no menu".
    return null;
  }

  private static final MessageBundle getVtaMsg()
  {
    // The Vta bundle is loaded on first use and reused afterwards.
    if( m_vtaMsgBundle == null )
      m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");

    return m_vtaMsgBundle;
  }


  protected static boolean isContainerType(int nType)
  {
    // A type counts as a container only when none of the five category tests match it.
    if ((VxxTypeConstants.isSchemaType(nType))
        ||(VxxTypeConstants.isStorageType(nType))
        ||(VxxTypeConstants.isSecurityType(nType))
        ||(VxxTypeConstants.isInstanceType(nType))
        || (VxxTypeConstants.isReplicationType(nType))
        )
    {
        return false;
    }
    return true;
  }


  public boolean isMCWPanelVisible()
  {
      if (m_dbComponent != null)
      {
          return m_dbComponent.isMCWPanelVisible();
      }
      return false;
  }


  /*
    Return true only if all selections belong to the same type.
  */
  public boolean isSameTypeMultiSelections(Selection xaSelections[])
  {
    // False for a null array, for fewer than two selections, and when the first selection's type
    // is null.
    boolean bSameType = false;

    if (xaSelections != null && xaSelections.length > 1)
    {
      String sTypeFirstSel = xaSelections[0].getType();
      int i=1;

      // Stops at the first selection whose type differs from the first one. Reaching the end means
      // every type matched.
      while ((sTypeFirstSel != null)
             && (i < xaSelections.length)
             && (sTypeFirstSel.equals(xaSelections[i].getType())))
      {
        i++;
      }

      if (i == xaSelections.length)
      {
        bSameType = true;
      }
    }

    return bSameType;
  }

  protected void onUpdateAdvance(int             nType,
                                 String          sName,
                                 VdbIDLSession   xSession,
                                 CheckboxMenuCommandItem xMenuItem)
  {
    ((LWComponent)xMenuItem).setEnabled(true);
    ((LWCheckboxMenuItem)xMenuItem).setState(VtoObject.getInitAdvMode());
  }

  /**
   * Uses the same enable rule as getEnableExtract, but applies it to the menu item directly.
   */
  protected void onUpdateExtract(int            nType,
                                 String         sName,
                                 VdbIDLSession  xSession,
                                 MenuCommandItem   xMenuItem)
  {
    if (xSession == null || !VxxTypeConstants.isExtractableType(nType))
    {
      ((LWComponent)xMenuItem).setEnabled(false);
      return;
    }

    boolean bEnabled = (sName == null || sName.trim().equals(""))
                       ? true : false;

    if (this.isContainerType(nType))
    {
      bEnabled = true;
    }

    bEnabled = ( bEnabled || this.isMCWPanelVisible());
    ((LWComponent)xMenuItem).setEnabled(bEnabled);
  }

  protected void onUpdateShowDependencies(int            nType,
                                          String         sName,
                                          VdbIDLSession  xSession,
                                          MenuCommandItem   xMenuItem)
  {
      boolean bEnabled = (sName == null || sName.trim().equals(""))
                         ? true : false;

      if (!VxxTypeConstants.isSchemaType(nType))
      {
          bEnabled = true;
      }

      if (bEnabled)
      {
          ((LWComponent)xMenuItem).setEnabled(false);
      }
      else if (nType == 26)
      {
        ((LWComponent)xMenuItem).setEnabled(false);
      }
  }

  public void setDBComponent(VTADbComponent xDBComponent)
  {
    m_dbComponent = xDBComponent;
  }

  /**
    Returns true if it is ok to enable the menu item otherwise false.
    @param nCommand The command of the menu item.
    @param xaSelections The selection array.
    @return true if it is ok to enable the menu item otherwise false.
  */
  public boolean shouldEnableCommand(int nCommand, Selection xaSelections[])
  {
    // Maps the selection state onto one bit of the command's flags: none → 1, one → 2, several of
    // one type → 4, mixed → 8.
    int nEnableCommandFlags = this.getEnableFlagsOfCommand(nCommand);

    if (nEnableCommandFlags == 0xFF)
    {
      // enable the menu item all the time.
      return true;
    }
    else
    {
      if (xaSelections == null || xaSelections.length == 0)
      {
        return ((nEnableCommandFlags & 1) != 0);
      }

      if (xaSelections.length == 1)
      {
        return ((nEnableCommandFlags & 2) != 0);
      }

      if (this.isSameTypeMultiSelections(xaSelections))
      {
        return ((nEnableCommandFlags & 4) != 0);
      }
      else
      {
        return ((nEnableCommandFlags & 8) != 0);
      }
    }
  }

  private Vector toVector(Menu parentMenu)
  {
    if (parentMenu == null)
      return null;

    Vector v = new Vector();
    int size = parentMenu.getItemCount();

    for (int i=0; i < size ; i ++)
      v.addElement(parentMenu.getItem(i));

    return v;
  }

  private Vector toVector(LWPopupMenu parentMenu)
  {
    if (parentMenu == null)
      return null;

    Vector v = new Vector();
    // Reads the menu's content container directly, so every child component is returned, including
    // separators.
    int size = ((BaseMIContainer)parentMenu).getContent().getComponentCount();

    for (int i=0; i < size ; i ++)
      v.addElement(((BaseMIContainer)parentMenu).getContent().getComponent(i));

    return v;
  }

  public void updateExtractMenu(String sType,
                                String sName,
                                Object xData,
                                PopupCommandMenu xPopupMenu)
  {
    VdbIDLSession xSession = null;

    if (xData instanceof VdbIDLSession)
    {
      xSession = (VdbIDLSession)xData;
    }

    int nNoOfComMenuItems = xPopupMenu.getItemCount();
    // The type index is computed once and used for every item checked.
    int nType = VxxTypeConstants.typeNameToIndex(sType);

    for (int i = 0; i < nNoOfComMenuItems; i++)
    {
      Object obj = xPopupMenu.getItemAt(i);

      if (obj instanceof PopupMenuCommandItem)
      {
        PopupMenuCommandItem xMenuItem = (PopupMenuCommandItem)obj;

        switch (xMenuItem.getCommandId())
        {
          // Only the Save List command (11050) is updated here. Its enabled state follows the
          // extract rule.
          case 11050:
            xMenuItem.setEnabled(this.getEnableExtract(nType, sName, xSession));
            break;
        }
      }
    }
  }

  public void updateMenu(String sType,
                         String sName,
                         Object xData,
                         LWPopupMenu xPopupMenu)
  {
  }

  public void updateMenu(String sType,
                         String sName,
                         Object xData,
                         PopupCommandMenu xPopupMenu)
  {
  }

  public void updateMenu(Selection xaSelections[],
                         LWPopupMenu xPopupMenu)
  {
    // A single non-EMSelection leaves the menu unchanged. Several selections only refresh the
    // enabled state of the existing items.
    if (xaSelections.length == 1)
    {
      if ((xaSelections[0] instanceof EMSelection))
      {
        EMSelection xEMSelection = (EMSelection)xaSelections[0];

        String sType = VxxTypeConstants.
                typeIndextoName(xEMSelection.getVxxType());

        this.updateMenu(sType,
                        xEMSelection.getID(),
                        xEMSelection.getData(),
                        xPopupMenu);
      }
    }
    else
    {
      // Multiple selection: update the enable state of the menu items.
      this.updateMenuItems(xaSelections,
                           this.toVector(xPopupMenu));
    }
  }

  public void updateMenu(Selection xaSelections[],
                         PopupCommandMenu xPopupMenu)
  {
    if (xaSelections.length == 1)
    {
      if ((xaSelections[0] instanceof EMSelection))
      {
        EMSelection xEMSelection = (EMSelection)xaSelections[0];

        String sType = VxxTypeConstants.
          typeIndextoName(xEMSelection.getVxxType());

        this.updateMenu(sType,
                        xEMSelection.getID(),
                        xEMSelection.getTargetSession(),
                        xPopupMenu);
      }
    }
  }

  /**
   * bSameType is passed in once and reused for every level of nesting, so submenus are judged
   * against the same selection state.
   */
  protected void updateMenuItems(boolean           bSameType,
                                 Selection         xaSelections[],
                                 Vector            vMenuCommandItems)
  {
    int nNoOfComItems = vMenuCommandItems.size();

    for (int i = 0; i < nNoOfComItems; i++)
    {
      Object obj = vMenuCommandItems.elementAt(i);
      Component xComponent = null;

      if (obj instanceof java.awt.Component)
      {
        xComponent = (Component)obj;
      }

      // Only components that are also CommandItems carry a command id. Other components, apart
      // from LWMenu, are left as they are.
      if (xComponent instanceof CommandItem)
      {
        int nEnableCommandFlags =
          this.getEnableFlagsOfCommand(((CommandItem)xComponent).getCommandId());

        // 0xFF enables the item even when nothing is selected.
        if (nEnableCommandFlags == 0xFF)
        {
          // enable the menu item all the time for any selection
          // Selections with length 0 are accepted.
          xComponent.setEnabled(true);
        }

        else if (xaSelections == null || xaSelections.length == 0)
        {
          xComponent.setEnabled((nEnableCommandFlags & 1) != 0);
        }
        else if (xaSelections.length == 1)
        {
          xComponent.setEnabled((nEnableCommandFlags & 2) != 0);
        }
        else if (bSameType)
        {
          xComponent.setEnabled((nEnableCommandFlags & 4) != 0);
        }
        else
        {
          xComponent.setEnabled((nEnableCommandFlags & 8) != 0);
        }
      }
      else if (xComponent instanceof LWMenu)
      {
        // Recurses into the submenu's content components with the same selection state.
        this.updateMenuItems(bSameType,
                             xaSelections,
                             this.toVector(((LWMenu)xComponent).getSubMenu()));
      }
    }
  }

  /**
   * Check to see whether to enable or disable the menu items
   * based on the type(s) of objects selected.
   */
  public void updateMenuItems(Selection xaSelections[],
                              Vector vMenuCommandItems)
  {
    this.updateMenuItems(this.isSameTypeMultiSelections(xaSelections),
                         xaSelections,
                         vMenuCommandItems);
  }
}
