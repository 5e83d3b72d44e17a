/*
 * Decides which popup-menu items and toolbar commands are offered and enabled for a selected
 * object type, object name and database session. getRMMenuCommandItems builds the right-mouse item
 * list for a type. updateMenu and updateToolbar walk existing menus and toolbars and set each
 * command's enabled state through getMode. getMode and getRMMenuCommandItems share m_isResume, the
 * last object status read from CtxwsPolicyViewImpl, so the order in which they run decides what
 * the synchronize and optimize commands report. Type names become indexes through
 * CtxwTypeConstants, and many choices also depend on the database version and user type that
 * CtxwSession reports.
 */
package oracle.sysman.vt.conText;

import java.awt.Component;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.conText.CtxwsPolicyViewImpl;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtx.VtxSeperator;

public class CtxwMenuFactory extends VttMenuFactory
{
  /**
   * Owner component; getMode asks it directly whether the server-start and thesaurus commands are
   * enabled.
   */
  private CtxwMgrComponent m_component;
  /**
   * Label source for every popup item built here; the static block below sets its resource package
   * before any instance can look up a label.
   */
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");
  /**
   * Starts false, so until a resume status has been read, the synchronize and optimize checks in
   * getMode reduce to whether the selected object can be changed.
   */
  private boolean m_isResume;

  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }

  /**
   * c must be non-null by the time getMode sees a server-start or thesaurus command, since those
   * branches call it without a check.
   */
  public CtxwMenuFactory(CtxwMgrComponent c)
  {
    super();
    m_component = c;
  }

  public Vector getMenuCommandItems(String type, String obj, Object session)
  {

    VdbIDLSession dbsession = null;
    if (session instanceof VdbIDLSession)
    {
      dbsession = (VdbIDLSession)session;
    }

    Vector items = null;

    return items;

  }


  // Decides whether a command is enabled for the selected type and object.
  private boolean getMode(String type, String objectName, VdbIDLSession dbsession, int command)
  {

    // Three paths: server start defers to the component; the two thesaurus commands need
    // compareDBVersion to report 8.1.7 or later and then defer to the component; every other
    // command goes through the type rules below.
    if (command == CtxwMgrComponent.MENU_SERVER_START)
    {
      return(m_component.isEnabledStartServerCommand());
    }
    else if ((command == CtxwMgrComponent.MENU_THES_IMPORT_EXPORT)
             || (command == CtxwMgrComponent.MENU_THES_EXTEND_KB))
    {
      if (CtxwSession.compareDBVersion(dbsession, "8.1.7") >= 0)
      {
        return(m_component.isEnabledThesCommand());
      }
      else
      {
        return false;
      }
    }
    else
    {
      int dbUserType;

      // only these commands depend on the selected type and object
      if (command != CtxwMgrComponent.MENU_CREATE_LIKE
          && command != CtxwMgrComponent.MENU_SHOW_DEPEND
          && command != CtxwMgrComponent.MENU_REMOVE
          && command != CtxwMgrComponent.MENU_CREATE
          && command != CtxwMgrComponent.MENU_RESUME
          && command != CtxwMgrComponent.MENU_SYNCHRONIZE
          && command != CtxwMgrComponent.MENU_OPTIMIZE
          && command != CtxwMgrComponent.MENU_DETAILS
          && command != CtxwMgrComponent.MENU_CREATE_PHRASE
          && command != CtxwMgrComponent.MENU_CREATE_CONTEXT_INDEX
          && command != CtxwMgrComponent.MENU_CREATE_CTXCAT_INDEX
          && command != CtxwMgrComponent.MENU_CREATE_CONTEXT_SUBINDEX
          && command != CtxwMgrComponent.MENU_CREATE_CTXCAT_SUBINDEX
          && command != CtxwMgrComponent.MENU_EDIT) {
        // Any command id not in this list, such as MENU_SYS_CREATE, is enabled whatever type or
        // object is selected.
        return true;
      }
      else
      {
        // Starts true, so a listed command that the chosen type's switch leaves untouched stays
        // enabled; for example, type index 7 sets only MENU_DETAILS, so MENU_REMOVE also returns
        // true there.
        boolean result = true;
        // An object counts as selected only when its name is non-null and non-empty; the && means
        // canChangeObject is never called when nothing is selected.
        boolean obj_is_selected = ((objectName != null) && (!objectName.equals("")));
        boolean dbobj_c = (obj_is_selected && CtxwSession.canChangeObject(dbsession, objectName));
        boolean schema_c = false;

        // Stays -1 for a null or blank type, which the switch sends to the default rules, and
        // schema_c then stays false.
        int typeIndex = -1;
        if ((type != null) && (!type.trim().equals("")))
        {
          typeIndex = CtxwTypeConstants.typeNameToIndex(type);
          // schema_c requires a schema-type index and a selected object; it gates MENU_SHOW_DEPEND
          // and, in the default rules, MENU_CREATE_LIKE.
          schema_c = (CtxwTypeConstants.isSchemaType(typeIndex) && obj_is_selected);
        }

        switch (typeIndex)
        {
          case 0:
          case 19:
            switch (command)
            {
              case CtxwMgrComponent.MENU_CREATE_LIKE:
              case CtxwMgrComponent.MENU_DETAILS:
              case CtxwMgrComponent.MENU_CREATE_PHRASE:
                result = false;
                break;
              case CtxwMgrComponent.MENU_EDIT:
              case CtxwMgrComponent.MENU_REMOVE:
                result = dbobj_c;
                break;
              case CtxwMgrComponent.MENU_RESUME:
                boolean pol_c = false;
                // pol_c is true only for user type 2 and selects which form of the status
                // getObjectStatus reports.
                int user_type = CtxwSession.lookupUserType(dbsession);
                if (user_type == 2)
                {
                  pol_c = true;
                }
                // Stores the status in m_isResume as a side effect, so later MENU_SYNCHRONIZE and
                // MENU_OPTIMIZE checks for this factory read this value.
                m_isResume = CtxwsPolicyViewImpl.getObjectStatus(dbsession,
                    objectName, pol_c);
                result = m_isResume;
                break;
              case CtxwMgrComponent.MENU_SYNCHRONIZE:
              case CtxwMgrComponent.MENU_OPTIMIZE:
                // Bitwise & evaluates both sides; the result depends on m_isResume as last set by
                // a MENU_RESUME check or by building the right-mouse menu, so checking MENU_RESUME
                // before MENU_SYNCHRONIZE and MENU_OPTIMIZE changes what they return.
                result = !m_isResume & dbobj_c;
                break;
              case CtxwMgrComponent.MENU_SHOW_DEPEND:
                result = schema_c;
                break;
            }
            break;

          // Example: type index 2 with MENU_REMOVE skips this branch and enters case 1; if
          // lookupUserType is not 0, it ends in the default switch with result = dbobj_c.
          case 2:
            if (command == CtxwMgrComponent.MENU_CREATE_PHRASE)
            {
              result = dbobj_c;
              break;
            }

          // Case 2 falls through here for every command other than MENU_CREATE_PHRASE, so type 2
          // gets the user-type check and then the default rules.
          case 1:

            // NOTE: fall through from case 2
            dbUserType = CtxwSession.lookupUserType(dbsession);
            // User type 0 disables every listed command for type indexes 1 and 2, except
            // MENU_CREATE_PHRASE on 2, which was decided above; this break leaves the outer switch
            // and skips the default rules.
            if (dbUserType == 0)
            {
              result = false;
              break;
            }

          default:

            // NOTE: fall through from case 1
            switch (command)
            {
              // MENU_CREATE and the index-creation commands have no case here, so they keep the
              // initial true.
              case CtxwMgrComponent.MENU_CREATE_LIKE:
                result = schema_c;
                break;
              case CtxwMgrComponent.MENU_EDIT:
              case CtxwMgrComponent.MENU_REMOVE:
                result = dbobj_c;
                break;
              case CtxwMgrComponent.MENU_DETAILS:
              case CtxwMgrComponent.MENU_RESUME:
              case CtxwMgrComponent.MENU_SYNCHRONIZE:
              case CtxwMgrComponent.MENU_OPTIMIZE:
              case CtxwMgrComponent.MENU_SHOW_DEPEND:
              case CtxwMgrComponent.MENU_CREATE_PHRASE:
                result = false;
                break;
            }

            break;


          // Reached only when the index is 3; the break that ends default keeps the default rules
          // from falling into it.
          case 3:
            switch (command)
            {
              case CtxwMgrComponent.MENU_CREATE_LIKE:
              case CtxwMgrComponent.MENU_DETAILS:
              case CtxwMgrComponent.MENU_RESUME:
              case CtxwMgrComponent.MENU_SYNCHRONIZE:
              case CtxwMgrComponent.MENU_OPTIMIZE:
              case CtxwMgrComponent.MENU_SHOW_DEPEND:
              case CtxwMgrComponent.MENU_CREATE_PHRASE:
                result = false;
                break;
              case CtxwMgrComponent.MENU_EDIT:
              case CtxwMgrComponent.MENU_REMOVE:
                result = dbobj_c;
                break;
            }
            break;

          case 7:
            switch (command)
            {
              case CtxwMgrComponent.MENU_DETAILS:
                result = true;
                break;
            }
            break;

          // Like case 3, except that MENU_SHOW_DEPEND is allowed for a selected schema-type
          // object.
          case 20:
            switch (command)
            {
              case CtxwMgrComponent.MENU_CREATE_LIKE:
              case CtxwMgrComponent.MENU_DETAILS:
              case CtxwMgrComponent.MENU_RESUME:
              case CtxwMgrComponent.MENU_SYNCHRONIZE:
              case CtxwMgrComponent.MENU_OPTIMIZE:
              case CtxwMgrComponent.MENU_CREATE_PHRASE:
                result = false;
                break;
              case CtxwMgrComponent.MENU_EDIT:
              case CtxwMgrComponent.MENU_REMOVE:
                result = dbobj_c;
                break;
              case CtxwMgrComponent.MENU_SHOW_DEPEND:
                result = schema_c;
                break;
            }
            break;

        }
        return result;
      }
    }


  }

  /**
   * Each getRMCI_ builder wraps one command id and a localized label in a new PopupMenuCommandItem
   * and passes msg through unchanged; getRMMenuCommandItems always passes the type name.
   */
  protected PopupMenuCommandItem getRMCI_SYS_CREATE(String msg)
  {
    return new PopupMenuCommandItem(CtxwMgrComponent.MENU_SYS_CREATE, msgBundle.getMessage("6005", false), msg, 2);
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE_LIKE(String msg)
  {
    return new PopupMenuCommandItem(CtxwMgrComponent.MENU_CREATE_LIKE, msgBundle.getMessage("6006", false), msg, 2);
  }

  protected PopupMenuCommandItem getRMCI_SYS_DETAILS(String msg)
  {
    // The details, edit and show-dependencies builders pass 10 as the last argument, where the
    // create and remove builders pass 2.
    return new PopupMenuCommandItem(CtxwMgrComponent.MENU_DETAILS, msgBundle.getMessage("4620", false), msg, 10);
  }

  protected PopupMenuCommandItem getRMCI_SYS_QUICK_EDIT(String msg)
  {
    return new PopupMenuCommandItem(CtxwMgrComponent.MENU_EDIT, msgBundle.getMessage("6008", false), msg, 10);
  }

  protected PopupMenuCommandItem getRMCI_SHOW_DEPENDENCIES(String msg)
  {
    return new PopupMenuCommandItem(CtxwMgrComponent.MENU_SHOW_DEPEND, msgBundle.getMessage("6009", false), msg, 10);
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE_PREFERENCE(String msg)
  {
    // Uses the same command id as getRMCI_SYS_CREATE with a different label, so both items report
    // MENU_SYS_CREATE.
    return new PopupMenuCommandItem(CtxwMgrComponent.MENU_SYS_CREATE, msgBundle.getMessage("6029", false), msg, 2);
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE_CONTEXT_INDEX(String msg)
  {
    return new PopupMenuCommandItem(CtxwMgrComponent.MENU_CREATE_CONTEXT_INDEX, msgBundle.getMessage("6030", false), msg, 2);
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE_CTXCAT_INDEX(String msg)
  {
    return new PopupMenuCommandItem(CtxwMgrComponent.MENU_CREATE_CTXCAT_INDEX, msgBundle.getMessage("6031", false), msg, 2);
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE_CONTEXT_SUBINDEX(String msg)
  {
    // Reuses the getRMCI_SYS_CREATE label under its own command id; the CTXCAT subindex builder
    // below does the same.
    return new PopupMenuCommandItem(CtxwMgrComponent.MENU_CREATE_CONTEXT_SUBINDEX, msgBundle.getMessage("6005", false), msg, 2);
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE_CTXCAT_SUBINDEX(String msg)
  {
    return new PopupMenuCommandItem(CtxwMgrComponent.MENU_CREATE_CTXCAT_SUBINDEX, msgBundle.getMessage("6005", false), msg, 2);
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE_PHRASE(String msg)
  {
    return new PopupMenuCommandItem(CtxwMgrComponent.MENU_CREATE_PHRASE, msgBundle.getMessage("6032", false), msg, 2);
  }

  protected PopupMenuCommandItem getRMCI_SYS_REMOVE(String msg)
  {
    return new PopupMenuCommandItem(CtxwMgrComponent.MENU_REMOVE, msgBundle.getMessage("5197", false), msg, 2);
  }

  public Vector getRMMenuCommandItems(String type, String obj, Object session)
  {

    VdbIDLSession dbsession = null;
    if (session instanceof VdbIDLSession)
    {
      dbsession = (VdbIDLSession)session;
    }

    int typeIndex;
    // A new Vector is built on each call and holds PopupMenuCommandItem objects mixed with
    // separators from VtxSeperator.
    Vector items = new Vector();
    MenuItem mitem;
    boolean obj_is_selected = (obj != null) && (!obj.equals(""));
    boolean selected_can_change;

    // A null type yields an empty menu; an unknown type name yields only the MENU_CREATE item.
    if (type == null)
    {
      return items;
    }

    // Computed only after the null-type return; canChangeObject runs only when an object is
    // selected.
    selected_can_change = obj_is_selected && CtxwSession.canChangeObject(dbsession, obj);

    typeIndex = CtxwTypeConstants.typeNameToIndex(type);
    if (typeIndex == -1)
    {
      // Unlike the getRMCI_ builders, this item carries an empty message string instead of the
      // type name.
      items.addElement(new PopupMenuCommandItem(CtxwMgrComponent.MENU_CREATE, msgBundle.getMessage("6005", false), "", 2));
    }
    else
    {

      switch (typeIndex)
      {

        // Type index 2 always gets a create item, adds edit and remove only for a changeable
        // selected object, and adds a separator plus create-phrase for any selected object.
        case 2:
          items.addElement(getRMCI_SYS_CREATE(type));

          if (obj_is_selected)
          {
            if (selected_can_change)
            {
              items.addElement(getRMCI_SYS_QUICK_EDIT(type));
              items.addElement(getRMCI_SYS_REMOVE(type));
            }

            items.addElement(VtxSeperator.getSeperator());
            items.addElement(getRMCI_SYS_CREATE_PHRASE(type));
          }
          break;

        // Type index 3 gets no create item at all, only edit and remove for a changeable selected
        // object.
        case 3:

          if (selected_can_change)
          {
            items.addElement(getRMCI_SYS_QUICK_EDIT(type));
            items.addElement(getRMCI_SYS_REMOVE(type));
          }
          break;

        case 7:
          items.addElement(getRMCI_SYS_DETAILS(type));
          break;

        case 1:
          // User type 0 gets an empty menu for type index 1; any other user type continues into
          // the rules shared with the cases below.
          if (CtxwSession.lookupUserType(dbsession) == 0)
          {
            return items;
          }

          // NOTE: fall through from case 1
        case 0:
        case 5:
        case 19:
        case 20:
        case 22:
        case 23:


          // With nothing selected, indexes 22 and 23 get only their subindex create item and skip
          // everything else.
          if ((typeIndex == 22) && (!obj_is_selected))
          {
            items.addElement(getRMCI_SYS_CREATE_CONTEXT_SUBINDEX(type));
          }
          else if ((typeIndex == 23) && (!obj_is_selected))
          {
            items.addElement(getRMCI_SYS_CREATE_CTXCAT_SUBINDEX(type));
          }
          else
          {
            if (typeIndex == 1)
            {
              items.addElement(getRMCI_SYS_CREATE_PREFERENCE(type));
            }
            else if ((typeIndex == 0)
                     || (typeIndex == 19)
                     || (typeIndex == 22)
                     || (typeIndex == 20)
                     || (typeIndex == 23))
            {
              // Example: on 8.1.7 or later, type index 0 gets both index create items, 20 and 23
              // get only the CTXCAT one, and 19 and 22 only the CONTEXT one; below that version
              // each gets the generic create item.
              if (CtxwSession.compareDBVersion(dbsession, "8.1.7") >= 0)
              {
                if (typeIndex == 0)
                {

                  // add Context index
                  // add CTXCAT index
                  items.addElement(getRMCI_SYS_CREATE_CONTEXT_INDEX(type));
                  items.addElement(getRMCI_SYS_CREATE_CTXCAT_INDEX(type));
                }
                else if ((typeIndex == 20)
                         || (typeIndex == 23))
                {

                  // add CTXCAT index
                  items.addElement(getRMCI_SYS_CREATE_CTXCAT_INDEX(type));
                }
                else
                {

                  // add Context index
                  items.addElement(getRMCI_SYS_CREATE_CONTEXT_INDEX(type));
                }
              }
              else
              {
                items.addElement(getRMCI_SYS_CREATE(type));
              }
            }
            else
            {
              // Reached here only by type index 5.
              items.addElement(getRMCI_SYS_CREATE(type));
            }

            // DB 8.1.7 and higher changes code - Existing index based
            if (obj_is_selected)
            {

              // These index types get a MENU_CREATE_LIKE item that is always disabled, while types
              // 1 and 5 get an enabled one from the builder.
              if ((typeIndex == 0)
                  || (typeIndex == 19)
                  || (typeIndex == 22)
                  || (typeIndex == 20)
                  || (typeIndex == 23))
              {
                mitem = new PopupMenuCommandItem(CtxwMgrComponent.MENU_CREATE_LIKE, msgBundle.getMessage("6006", false), type, 2);
                mitem.setEnabled(false);
                items.addElement(mitem);
              }
              else
              {
                items.addElement(getRMCI_SYS_CREATE_LIKE(type));
              }

              if (selected_can_change)
              {
                items.addElement(getRMCI_SYS_QUICK_EDIT(type));
                items.addElement(getRMCI_SYS_REMOVE(type));
              }

              // Only 0, 19 and 22 read the object status; 20 and 23 get just the dependencies
              // item, and 1 and 5 get nothing further.
              if ((typeIndex == 0)
                  || (typeIndex == 19)
                  || (typeIndex == 22))
              {
                // add separator
                items.addElement(VtxSeperator.getSeperator());

                boolean pol_c = false;
                int user_type = CtxwSession.lookupUserType(dbsession);
                if (user_type == 2)
                {
                  pol_c = true;
                }
                // Sets m_isResume, which getMode later reads for MENU_SYNCHRONIZE and
                // MENU_OPTIMIZE; MENU_RESUME is enabled only when the status is true,
                // MENU_SYNCHRONIZE and MENU_OPTIMIZE only when it is false.
                m_isResume = CtxwsPolicyViewImpl.getObjectStatus(dbsession,
                    obj, pol_c);
                mitem = new PopupMenuCommandItem(CtxwMgrComponent.MENU_RESUME, msgBundle.getMessage("2004", false), type, 2);
                mitem.setEnabled(m_isResume);
                items.addElement(mitem);

                mitem = new PopupMenuCommandItem(CtxwMgrComponent.MENU_SYNCHRONIZE, msgBundle.getMessage("2005", false), type, 2);
                mitem.setEnabled(!m_isResume);
                items.addElement(mitem);

                mitem = new PopupMenuCommandItem(CtxwMgrComponent.MENU_OPTIMIZE, msgBundle.getMessage("2006", false), type, 2);
                mitem.setEnabled(!m_isResume);
                items.addElement(mitem);

                // separator
                items.addElement(VtxSeperator.getSeperator());

                // show dependencies
                items.addElement(getRMCI_SHOW_DEPENDENCIES(type));
              }
              else if ((typeIndex == 20)
                       || (typeIndex == 23))
              {
                items.addElement(VtxSeperator.getSeperator());
                items.addElement(getRMCI_SHOW_DEPENDENCIES(type));
              }
            }
          }
          break;

        // Any other type index returns an empty Vector.
        default:
          break;

      }
    }


    return items;

  }


  public void updateMenu(String type, String objName, Object session, LWPopupMenu menu)
  {


    VdbIDLSession dbsession = null;
    if (session instanceof VdbIDLSession)
    {
      dbsession = (VdbIDLSession)session;
    }

    // A null menu is ignored, and the recursive call for a submenu passes getSubMenu straight in.
    if (menu == null)
    {
      return;
    }
    Component item;
    int compareFlag;

    // Items are checked in menu order, and getMode updates m_isResume on a MENU_RESUME item, so an
    // earlier resume item changes what later synchronize and optimize items are given.
    for (int i = 0, size = ((BaseMIContainer)menu).getContent().getComponentCount(); i < size; i++)
    {
      item = ((BaseMIContainer)menu).getContent().getComponent(i);

      // Every MenuCommandItem, hidden ones included, then gets its enabled state from getMode
      // after these visibility checks.
      if (item instanceof MenuCommandItem)
      {

        MenuCommandItem mci = (MenuCommandItem)item;
        if (mci.getCommandId() == CtxwMgrComponent.MENU_SERVER_START)
        {
          // Server start is visible only with a session whose database compares below 8.1.6; a
          // null session hides it.
          compareFlag = CtxwSession.compareDBVersion(dbsession, "8.1.6");
          if ((compareFlag < 0) && (dbsession != null))
          {
            item.setVisible(true);
          }
          else
          {
            item.setVisible(false);
          }
        }
        else if ((mci.getCommandId() == CtxwMgrComponent.MENU_THES_IMPORT_EXPORT)
                 || (mci.getCommandId() == CtxwMgrComponent.MENU_THES_EXTEND_KB))
        {
          // Thesaurus items are visible only with a session on 8.1.7 or later; getMode applies the
          // same version test to their enabled state.
          compareFlag = CtxwSession.compareDBVersion(dbsession, "8.1.7");
          if ((compareFlag >= 0) && (dbsession != null))
          {
            item.setVisible(true);
          }
          else
          {
            item.setVisible(false);
          }
        }

        ((LWComponent)mci).setEnabled(getMode(type, objName, dbsession,
            mci.getCommandId()));
      }
      else if (item instanceof CheckboxMenuCommandItem)
      {
        CheckboxMenuCommandItem checkItem = (CheckboxMenuCommandItem)item;
        switch (checkItem.getCommandId())
        {
          default:
            break;
        }
      }
      else if (item instanceof LWMenu)
      {
        // Submenus are walked recursively with the original session object, which the nested call
        // casts again.
        updateMenu(type, objName, session, ((LWMenu)item).getSubMenu());
      }
    }

  }

  public void updateMenu(String type, String objName, Object session, PopupCommandMenu menu)
  {

    VdbIDLSession dbsession = null;
    if (session instanceof VdbIDLSession)
    {
      dbsession = (VdbIDLSession)session;
    }


  }

  public void updateToolbar(String type, String objName, Object session,
                            boolean launchState, ToolBar tbar)
  {

    // A null toolbar is ignored; otherwise only command buttons and command toggle buttons are
    // visited, and every other item is skipped.
    if (tbar == null)
    {
      return;
    }
    VdbIDLSession dbsession = null;
    if (session instanceof VdbIDLSession)
    {
      dbsession = (VdbIDLSession)session;
    }

    ToolBarItem tbi;
    int commandId;

    for (int i = 0, size = tbar.getItemCount(); i < size; i++)
    {
      tbi = tbar.getItem(i);
      commandId = -1;

      if (tbi instanceof ToolBarCommandButton)
      {
        commandId = ((ToolBarCommandButton)tbi).getCommandId();
      }
      else if (tbi instanceof ToolBarCommandToggleButton)
      {
        commandId = ((ToolBarCommandToggleButton)tbi).getCommandId();
      }
      else
      {
        continue;
      }

      // The launch state toggle button shows the passed launch state.
      if (commandId == CtxwMgrComponent.MENU_ADVANCED)
      {
        // A plain button with MENU_ADVANCED matches neither branch that changes it, so its state
        // and enabled flag stay as they are.
        if (tbi instanceof ToolBarCommandToggleButton)
        {
          ((ToolBarCommandToggleButton)tbi).setState(launchState);
        }
      }
      else
      {
        // Toolbar buttons share getMode with the menus, so the same type, object and m_isResume
        // rules apply to them.
        tbi.setEnabled(getMode(type, objName, dbsession, commandId));
      }

    }
  }

}
