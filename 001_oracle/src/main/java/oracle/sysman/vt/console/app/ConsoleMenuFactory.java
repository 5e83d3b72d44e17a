/*
 * Builds the console's pull-down menus and per-target popup entries, and keeps each item's enabled
 * state, label and checkbox state in line with the current selection. getMenu assembles a named
 * pull-down menu from localized message bundles. getMenuCommandItems returns the popup entries for
 * one selected target type. The two updateMenu methods walk a menu that is already built and
 * adjust each item by its command id. Which items appear or are enabled depends on whether the
 * runtime is connected to the OMS and whether the client is a super user; both are read from the
 * shared ClientRuntime on each call rather than stored.
 */
package oracle.sysman.vt.console.app;

import java.awt.Component;
import java.awt.Container;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vtcConsole.VtcCommand;
import oracle.sysman.vts.VtsCommand;

/**
 * The only state is the static message bundles. The client, tree, console component and runtime
 * flags are fetched again on every call, so a menu reflects conditions at the moment it is built
 * or updated.
 */
public class ConsoleMenuFactory extends MenuFactory
{
  /**
   * These bundles are loaded once at class initialisation and shared by every instance. The Vts
   * and Vth bundles, by contrast, are looked up inside the branches that need them.
   */
  private static MessageBundle vtcMsg = MessageBundle.getMessageBundle("Vtc");

  private static MessageBundle vtoMsg = MessageBundle.getMessageBundle("Vto");

  private static MessageBundle vtaMsg = MessageBundle.getMessageBundle("Vta");

  /**
   * Supplies only the label of command 20001 in the Configuration menu.
   */
  private static MessageBundle m_VtReportingGuiMsg = MessageBundle.getMessageBundle("VtReportingGui");

  /**
   * Looks up the client resource on each call and casts it. Callers dereference the result
   * directly, so the client resource must be registered before any menu is built or updated.
   */
  public final EMClient getClient()
  {
    return (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
  } // end of getClient(...)

  /**
   * Uses the same lookup pattern for the navigator tree. updateMenu repeats this lookup inline for
   * command 11013.
   */
  public final VtaEmTree getMainTree()
  {
    return (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
  } // end of getMainTree(...)

  /**
   * Returns a new popup on each call, filled for one of the IDs that getMenuIDs reports. Items are
   * appended in source order, so the order of the add calls is the order the user sees. Many items
   * are created here in a fixed state and are only corrected later by updateMenu for the actual
   * selection.
   */
  public LWPopupMenu getMenu(String menuID)
  {
    LWPopupMenu popupMenu = new LWPopupMenu();

    LWComponent comp = null;
    MessageBundle vtsMsg = null;

    // A null, empty or unrecognised ID yields an empty popup; this check returns before the
    // runtime is consulted.
    if ((menuID == null) || (menuID.length() == 0))
    {
      return popupMenu;
    }

    // Read once per call. Most branches below add, drop or relabel items depending on this flag.
    boolean applet = ClientRuntime.getDefault().isConnectedToOMS();

    if (menuID.equals("File"))
    {
      String label = vtaMsg.getMessage("3002", false);
      comp = new MenuCommandItem(VtcCommand.EXIT, label);
      popupMenu.add(comp);
    }
    else if (menuID.equals("Navigator"))
    {
      // The Vts bundle is loaded only in this branch, and the tree preferences label further down
      // depends on it.
      vtsMsg = MessageBundle.getMessageBundle("Vts");

      String label = vtcMsg.getMessage("3011", false);
      comp = new MenuCommandItem(VtcCommand.REFRESH_VIEW, label);
      popupMenu.add(comp);

      label = vtcMsg.getMessage("4518", false);
      comp = new MenuCommandItem(11013, label);
      popupMenu.add(comp);

      comp = new LWMenuSeparator();
      popupMenu.add(comp);

      String label2 = null;
      String label3 = null;
      String label4 = null;

      // get the em client
      EMClient client = getClient();
      
      // Because of the short-circuit, isSuperUser is only asked when connected. The add-node and
      // topology refresh items appear only for super users on a connected console.
      if ((applet) && (client.isSuperUser()))
      {
        label2 = vtcMsg.getMessage("4508", false);
        comp = new MenuCommandItem(VtcCommand.ADD_NODE, label2);
        popupMenu.add(comp);

        label3 = vtcMsg.getMessage("4521", false);

        comp = new MenuCommandItem(VtcCommand.REFRESH_TOPOLOGY, label3);
        popupMenu.add(comp);
      }

      // Commands 16000 and 16001 are offered only when not connected, the reverse of the block
      // above.
      if (!applet)
      {
        MessageBundle vthMsg = MessageBundle.getMessageBundle("Vth");
        label3 = vthMsg.getMessage("3010", false);
        comp = new MenuCommandItem(16000,
                                   label3);
        popupMenu.add(comp);

        label3 = vthMsg.getMessage("3011", false);
        comp = new MenuCommandItem(16001,
                                   label3);
        popupMenu.add(comp);
      }

      // The ping item is created disabled. updateMenu enables it only when a node, database or
      // listener is selected.
      if (applet)
      {
        label3 = vtcMsg.getMessage("4514", false);
        comp = new MenuCommandItem(VtcCommand.PING_AGENT,
                                        label3);
        comp.setEnabled(false);
        popupMenu.add(comp);
      }

      comp = new LWMenuSeparator();
      popupMenu.add(comp);

      // Commands 11010 and 11011 start disabled. updateMenu enables them only for a database
      // selection, and 11011 also needs a target session.
      label4 = vtaMsg.getMessage("3015", false);
      comp = new MenuCommandItem(11010, label4);
      comp.setEnabled(false);
      popupMenu.add(comp);

      label4 = vtaMsg.getMessage("3014", false);
      comp = new MenuCommandItem(11011, label4);
      comp.setEnabled(false);
      popupMenu.add(comp);

      // The trailing ellipsis is appended to the localized text here rather than taken from the
      // bundle.
      label = vtsMsg.getMessage("3003", false) + "...";
      comp = new MenuCommandItem(VtsCommand.TREE_PREFERENCES, label);
      popupMenu.add(comp);

      // Command 10506 also starts disabled until updateMenu sees a database selection that has a
      // target session.
      label = vtoMsg.getMessage("3307", false);
      comp = new MenuCommandItem(10506, label);
      comp.setEnabled(false);
      popupMenu.add(comp);

      label = vtoMsg.getMessage("3318", false);
      comp = new MenuCommandItem(11007, label);
      popupMenu.add(comp);
    }
    else if (menuID.equals("Object"))
    {
      // Commands 902, 910 and 911 stay in this menu for every selection, but updateMenu enables
      // them only when the plain group type is selected.
      String label = vtoMsg.getMessage("3302", false);
      comp = new MenuCommandItem(VtcCommand.CREATE, label);
      popupMenu.add(comp);

      label = vtoMsg.getMessage("3303", false);
      comp = new MenuCommandItem(902, label);
      popupMenu.add(comp);

      label = vtoMsg.getMessage("3305", false);
      comp = new MenuCommandItem(910,
                                 label);
      popupMenu.add(comp);

      label = vtoMsg.getMessage("3353", false);
      comp = new MenuCommandItem(911, label);
      popupMenu.add(comp);

      // Command 930 is always present. Only its label key differs: 10034 when connected and 10035
      // otherwise.
      if (applet)
      {
        label = vtoMsg.getMessage("10034", false);
        comp = new MenuCommandItem(930, label);
        popupMenu.add(comp);
      }
      else
      {
        label = vtoMsg.getMessage("10035", false);
        comp = new MenuCommandItem(930, label);
        popupMenu.add(comp);
      }

      // Command 936 is enabled by updateMenu only for event, job or reporting types.
      label = vtoMsg.getMessage("10037", false);
      comp = new MenuCommandItem(936, label);
      popupMenu.add(comp);
    }
    else if (menuID.equals("Tools"))
    {
      /*
       * construct the top level menu
       */
      String label = vtcMsg.getMessage("3320", false);
      // The returned popup receives a single entry, this cascading menu. Its two submenus and one
      // direct item hang beneath it.
      LWMenu toolsMenu = new LWMenu(label, new LWPopupMenu());

      MenuCommandItem toolsMenuItem = null;

      /*
       * construct the first sub menu
       */
      label = vtoMsg.getMessage("4500", false);
      LWMenu ioMenu = new LWMenu(label, new LWPopupMenu());

      label = vtoMsg.getMessage("4501", false);
      toolsMenuItem = new MenuCommandItem(10507, label);
      // Items go into the submenu's own popup, not the returned one. updateMenu only walks the
      // returned popup's direct children and does not recurse into submenus.
      ioMenu.getSubMenu().add(toolsMenuItem);

      label = vtoMsg.getMessage("4504", false);
      toolsMenuItem = new MenuCommandItem(10513, label);
      ioMenu.getSubMenu().add(toolsMenuItem);

      label = vtoMsg.getMessage("4505", false);
      toolsMenuItem = new MenuCommandItem(10514, label);
      ioMenu.getSubMenu().add(toolsMenuItem);

      label = vtoMsg.getMessage("4502", false);
      toolsMenuItem = new MenuCommandItem(10508, label);
      ioMenu.getSubMenu().add(toolsMenuItem);

      label = vtoMsg.getMessage("4503", false);
      toolsMenuItem = new MenuCommandItem(10509, label);
      ioMenu.getSubMenu().add(toolsMenuItem);

      toolsMenu.getSubMenu().add(ioMenu);


      /*
       * construct the second sub menu
       */
      label = vtoMsg.getMessage("3317", false);
      LWMenu reportMenu = new LWMenu(label, new LWPopupMenu());

      label = vtoMsg.getMessage("3313", false);
      toolsMenuItem = new MenuCommandItem(10510, label);
      reportMenu.getSubMenu().add(toolsMenuItem);

      label = vtoMsg.getMessage("3314", false);
      toolsMenuItem = new MenuCommandItem(10511, label);
      reportMenu.getSubMenu().add(toolsMenuItem);

      label = vtoMsg.getMessage("3315", false);
      toolsMenuItem = new MenuCommandItem(10512, label);
      reportMenu.getSubMenu().add(toolsMenuItem);

      toolsMenu.getSubMenu().add(reportMenu);


      label = vtoMsg.getMessage("3319", false);

      toolsMenuItem = new MenuCommandItem(10520, label);
      toolsMenu.getSubMenu().add(toolsMenuItem);

      /*
       * add this menu to the main menu
       */
      popupMenu.add(toolsMenu);
    }
    else if (menuID.equals("Configuration"))
    {
      // Command 16010 appears only when not connected.
      MessageBundle vthMsg = MessageBundle.getMessageBundle("Vth");

      if (!applet)
      {
        String label3 = vthMsg.getMessage("3012", false);
        comp = new MenuCommandItem(16010, label3);
        popupMenu.add(comp);
      }

      // get the em client
      EMClient client = getClient();

      // Preferences and TNS configuration exist only when connected. updateMenu further enables
      // TNS configuration only when the runtime is not an applet.
      if (applet)
      {
        String label = vtcMsg.getMessage("3003", false);
        comp = new MenuCommandItem(VtcCommand.PREFERENCES, label);
        popupMenu.add(comp);

        label = vtcMsg.getMessage("3006", false);
        comp = new MenuCommandItem(VtcCommand.TNS_CONFIGURATION, label);
        popupMenu.add(comp);
      }

      comp = new LWMenuSeparator();
      popupMenu.add(comp);

      String label = vtaMsg.getMessage("3075", false);
      comp = new MenuCommandItem(11016, label);
      popupMenu.add(comp);

      // There are three layouts by login. An alternate login gets only log-to-file. Otherwise
      // super users get data purge and log-to-table, and every non-alternate login gets the
      // view-log command. Both logging commands take their label from key 10005.
      if (client.wasAlternateLogin())
      {
        label = vtoMsg.getMessage("10005", false);
        comp = new MenuCommandItem(VtcCommand.LOGSQLTOFILE, label);
        popupMenu.add(comp);
      }
      else
      {
        if (client.isSuperUser())
        {
          label = vtcMsg.getMessage("10300", false);
          comp = new MenuCommandItem(VtcCommand.REPORT_DATA_PURGE, label);
          popupMenu.add(comp);

          label = vtoMsg.getMessage("10005", false);
          comp = new MenuCommandItem(VtcCommand.LOGSQLTOTABLE, label);
          popupMenu.add(comp);
        }

        label = vtoMsg.getMessage("10006", false);
        // updateMenu enables this item only while the DB object factory resource reports a true
        // SQL log status.
        comp = new MenuCommandItem(VtcCommand.VIEWSQLLOGTABLE, label);
        popupMenu.add(comp);
      }

      // Paging and email setup, user management and service access are for super users only.
      // Command 603 is added for any connected user.
      if (applet)
      {
        popupMenu.add(new LWMenuSeparator());

        if (client.isSuperUser())
        {
          String label2 = vtcMsg.getMessage("3013", false);
          comp = new MenuCommandItem(VtcCommand.PAGING_EMAIL_CONFIG, label2);
          popupMenu.add(comp);

          label2 = vtcMsg.getMessage("3004", false);
          comp = new MenuCommandItem(VtcCommand.MANAGE_USERS, label2);
          popupMenu.add(comp);

          label2 = vtcMsg.getMessage("10402", false);
          comp = new MenuCommandItem(VtcCommand.ACEESS_TO_SERVICES, label2);
          popupMenu.add(comp);
        }

        label = vtaMsg.getMessage("3631", false);
        comp = new MenuCommandItem(603, label);
        popupMenu.add(comp);
      }

      if (applet)
      {
        // This is the only use of the reporting bundle field.
        String label2 = m_VtReportingGuiMsg.getMessage("5024", false);
        comp = new MenuCommandItem(20001, label2);
        popupMenu.add(comp);

        if (client.isSuperUser())
        {
          // The management regions item is the last one added, and only for super users on a
          // connected console.
          String labelReportingAdmin = vtcMsg.getMessage("10450", false);
          comp = new MenuCommandItem(VtcCommand.CONFIGURE_MANAGEMENT_REGIONS, labelReportingAdmin);
          popupMenu.add(comp);
        }
      }
    }

    return popupMenu;
  } // end of getMenu(...)

  /** Returns the popup menu items for the given selection
   */
  public Vector getMenuCommandItems(Selection se)
  {
    // local data
    Vector mic = new Vector();

    // Type and ID are read once; the ID is used only to build the Target for the blackout lookups.
    // The selection and its type must be non-null, since type is dereferenced by every branch
    // test.
    String type = se.getType();
    String id = se.getID();
    ClientRuntime cr = ClientRuntime.getDefault();
    EMClient client = getClient();
    boolean applet = cr.isConnectedToOMS();

    // Network entries appear only when connected. A disconnected console gets an empty list for
    // this type, as does any type that no branch below matches.
    if (type.equals("oracle_sysman_network"))
    {
      if (applet)
      {
        String label = vtoMsg.getMessage("10034", false);
        mic.addElement(new PopupMenuCommandItem(930,
                                                label,
                                                type,
                                                10));

        mic.addElement(VtxSeperator.getSeperator());

        label = vtaMsg.getMessage("3631", false);
        mic.addElement(new PopupMenuCommandItem(603,
                                                label,
                                                type,
                                                10));
      }
    }
    else if (type.equals(Registration.getContainerType("oracle_sysman_group")))
    {
      // For the container group, the list is 930, a separator and command 901. The plain group
      // branch adds 902, 910 and 911 on top.
      String label = vtoMsg.getMessage("10034", false);
      mic.addElement(new PopupMenuCommandItem(930,
                                              label,
                                              type,
                                              10));

      mic.addElement(VtxSeperator.getSeperator());

      label = vtoMsg.getMessage("3302", false);
      mic.addElement(new PopupMenuCommandItem(901,
                                              label,
                                              type,
                                              10));
    }
    else if (type.equals(Registration.getContainerType("oracle_sysman_listener")))
    {
      // The container listener shows only 930 and 603, while the plain listener branch adds
      // blackout, ping and status items.
      String label = vtoMsg.getMessage("10034", false);
      mic.addElement(new PopupMenuCommandItem(930,
                                              label,
                                              type,
                                              10));

      mic.addElement(VtxSeperator.getSeperator());

      label = vtaMsg.getMessage("3631", false);
      mic.addElement(new PopupMenuCommandItem(603,
                                              label,
                                              type,
                                              10));
    }
    else if (type.equals(Registration.getContainerType("oracle_sysman_node")))
    {
      String label = vtoMsg.getMessage("10034", false);
      mic.addElement(new PopupMenuCommandItem(930,
                                              label,
                                              type,
                                              10));

      mic.addElement(VtxSeperator.getSeperator());

      // For a container node, super users also get add-node and a topology refresh labelled with
      // key 4521.
      if (client.isSuperUser())
      {
        label = vtcMsg.getMessage("4508", false);
        mic.addElement(new PopupMenuCommandItem(VtcCommand.ADD_NODE,
                                                label,
                                                type,
                                                10));

        label = vtcMsg.getMessage("4521", false);
        mic.addElement(new PopupMenuCommandItem(VtcCommand.REFRESH_TOPOLOGY,
                                                label,
                                                type,
                                                10));
      }
      label = vtaMsg.getMessage("3631", false);
      mic.addElement(new PopupMenuCommandItem(603,
                                              label,
                                              type,
                                              10));
    }
    else if (type.equals("oracle_sysman_group"))
    {
      String label = vtoMsg.getMessage("10034", false);
      mic.addElement(new PopupMenuCommandItem(930,
                                              label,
                                              type,
                                              10));

      mic.addElement(VtxSeperator.getSeperator());

      label = vtoMsg.getMessage("3302", false);
      mic.addElement(new PopupMenuCommandItem(901,
                                              label,
                                              type,
                                              10));

      label = vtoMsg.getMessage("3303", false);
      mic.addElement(new PopupMenuCommandItem(902,
                                              label,
                                              type,
                                              10));

      label = vtoMsg.getMessage("3305", false);
      mic.addElement(new PopupMenuCommandItem(910,
                                              label,
                                              type,
                                              10));

      // This group case ends with command 911, matching the group actions of the Object menu.
      label = vtoMsg.getMessage("3353", false);
      mic.addElement(new PopupMenuCommandItem(911,
                                              label,
                                              type,
                                              10));
    }
    else if (type.equals("oracle_sysman_node"))
    {
      String label = vtoMsg.getMessage("10034", false);
      mic.addElement(new PopupMenuCommandItem(930,
                                              label,
                                              type,
                                              10));

      mic.addElement(VtxSeperator.getSeperator());

      // The plain node uses key 4520 for the same topology refresh command. These are the same two
      // labels updateMenu swaps between.
      if (client.isSuperUser())
      {
        label = vtcMsg.getMessage("4520", false);
        mic.addElement(new PopupMenuCommandItem(VtcCommand.REFRESH_TOPOLOGY,
                                                label,
                                                type,
                                                10));
      }

      label = vtaMsg.getMessage("3631", false);
      // The last argument here is 2, while the items above in this list use 10.
      PopupMenuCommandItem temp = new PopupMenuCommandItem(603,
                                                           label,
                                                           type,
                                                           2);
      mic.addElement(temp);

      // the blackout item depends on the target's current blackout state
      boolean isBlackOut = false;

      int commandID = 0;
      String label2 = null;

      try
      {
        // On any exception the stack trace is printed and isBlackOut stays false. The menu then
        // falls back to command 601 with label 3632.
        isBlackOut = client.getTargetManager().isTotalBlackout(new Target(id, type));
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }

      // Super-user status decides only whether the blackout item is enabled, not whether it is
      // present.
      boolean enabled = client.isSuperUser();

      // The item's command id and label are chosen together from the lookup: 602 with key 3633
      // when the target is totally blacked out, otherwise 601 with key 3632.
      if (isBlackOut)
      {
        commandID = 602;
        label2 = vtaMsg.getMessage("3633", false);
      }
      else
      {
        commandID = 601;
        label2 = vtaMsg.getMessage("3632", false);
      }

      MenuItem mi = new PopupMenuCommandItem(commandID,
                                             label2,
                                             type,
                                             2);

      mi.setEnabled(enabled);

      mic.addElement(mi);

      // Ping is added for every user with no enable check, unlike the blackout item above.
      label = vtcMsg.getMessage("4514", false);
      mic.addElement(new PopupMenuCommandItem(VtcCommand.PING_AGENT,
                                              label,
                                              type,
                                              2));
    }
    else if (type.equals("oracle_sysman_listener"))
    {
      // This branch is the same as the plain node branch, except that there is no topology refresh
      // and a listener status command follows ping.
      String label = vtoMsg.getMessage("10034", false);
      mic.addElement(new PopupMenuCommandItem(930,
                                              label,
                                              type,
                                              10));

      mic.addElement(VtxSeperator.getSeperator());

      label = vtaMsg.getMessage("3631", false);
      PopupMenuCommandItem temp = new PopupMenuCommandItem(603,
                                                           label,
                                                           type,
                                                           2);
      mic.addElement(temp);

      // the blackout item depends on the target's current blackout state
      boolean isBlackOut = false;

      int commandID = 0;
      String label2 = null;

      try
      {
        // This lookup and its fallback on failure work exactly as in the node branch.
        isBlackOut = client.getTargetManager().isTotalBlackout(new Target(id, type));
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }

      boolean enabled = client.isSuperUser();

      if (isBlackOut)
      {
        commandID = 602;
        label2 = vtaMsg.getMessage("3633", false);
      }
      else
      {
        commandID = 601;
        label2 = vtaMsg.getMessage("3632", false);
      }

      MenuItem mi = new PopupMenuCommandItem(commandID,
                                             label2,
                                             type,
                                             2);

      mi.setEnabled(enabled);

      mic.addElement(mi);

      label = vtcMsg.getMessage("4514", false);
      mic.addElement(new PopupMenuCommandItem(VtcCommand.PING_AGENT,
                                              label,
                                              type,
                                              2));

      label = vtcMsg.getMessage("4515", false);
      mic.addElement(new PopupMenuCommandItem(VtcCommand.LSNR_STATUS,
                                              label,
                                              type,
                                              2));
    }

    // The Vector holds menu items and separators in display order. The caller receives it as is,
    // with no deduplication.
    return mic;
  } // end of getMenuCommandItems(...)

  /** Returns a String array of all menus supported by the factory */
  public String[] getMenuIDs()
  {
    // These five IDs are exactly the branches that getMenu recognises.
    return new String[] {"File",
                         "Navigator",
                         "Object",
                         "Tools",
                         "Configuration"
                         };
  } // end of getMenuIDs(...)

  public String[] getOtherTypes()
  {
    // Database types are reported separately from the owned ones. getMenuCommandItems returns an
    // empty Vector for them, while updateMenu does react to the plain database type.
    String [] originalTypes = new String[] {
                                            "oracle_sysman_database",
                                            Registration.getContainerType("oracle_sysman_database")
                                           };

    return originalTypes;
  } // end of getOtherTypes(...)

  public String[] getOwnedTypes()
  {
    // Each owned type is listed in both plain and container form, except network. These seven
    // values are exactly the types for which getMenuCommandItems has a branch.
    return new String[]
      {
      "oracle_sysman_group",
      Registration.getContainerType("oracle_sysman_group"),
      "oracle_sysman_listener",
      Registration.getContainerType("oracle_sysman_listener"),
      "oracle_sysman_node",
      Registration.getContainerType("oracle_sysman_node"),
      "oracle_sysman_network"
      };
  } // end of getOwnedTypes(...)

  /**
   * Returns true only when there are at least two selections and all of them share the first one's
   * non-null type. For types A, A, B the loop breaks at index 2, so i ends at 2 rather than 3 and
   * the result is false. For A, A, A, i runs to 3 and the result is true.
   */
  public boolean isSameTypeMultiSelections(Selection [] selections)
  {
    boolean multiSelections = false;

    if ((selections != null) && (selections.length > 1))
    {
      String type = null;

      int i = 0;

      // A null first type skips the loop with i at 1, so the result is false whenever there are
      // two or more selections.
      type = selections[i].getType();

      i++;

      while((type != null) && (i < selections.length))
      {
        // A later null type makes equals return false, which breaks the loop just as a different
        // type does.
        if (type.equals(selections[i].getType()) == false)
        {
          break;
        }

        i++;
      }

      // Reaching the end without a break is the only way i can equal the length.
      if (i == selections.length)
      {
        multiSelections = true;
      }
    }

    return multiSelections;
  } // end of isSameTypeMultiSelections(...)

  /**
   * Reads the flag fresh from the client on each call; nothing is cached.
   */
  public boolean isSuperUser()
  {
    EMClient client = getClient();

    boolean superUser = (client.isSuperUser());

    return superUser;
  } // end of isSuperUser(...)

  /**
   * Adjusts a popup built by getMenu for a single selection. Each direct child of the menu's
   * content is matched by command id and then enabled, disabled or relabelled. Items whose id has
   * no case below are left as they are. The popup must be a BaseMIContainer or the cast fails.
   */
  public void updateMenu(Selection se, LWPopupMenu p)
  {
    ClientRuntime cr = ClientRuntime.getDefault();
    boolean applet = cr.isConnectedToOMS();

    Container comps = ((BaseMIContainer)p).getContent();

    // The count is taken once before the loop. The loop changes only item state and labels, never
    // the set of children.
    int componentSize = comps.getComponentCount();

    String type = se.getType();

    for(int i = 0;i < componentSize;i++)
    {
      Component comp = comps.getComponent(i);

      if (comp instanceof MenuCommandItem)
      {
        MenuCommandItem mi = (MenuCommandItem)comp;
        // Ids 902, 910 and 911 share one rule: they are enabled only for the plain group type, so
        // a container group selection leaves them disabled.
        switch (mi.getCommandId())
        {
          case 902:
            if (type.equals("oracle_sysman_group"))
            {
              ((LWComponent)mi).setEnabled(true);
            }
            else
            {
              ((LWComponent)mi).setEnabled(false);
            }
            break;
          case 910:
            if (type.equals("oracle_sysman_group"))
            {
              ((LWComponent)mi).setEnabled(true);
            }
            else
            {
              ((LWComponent)mi).setEnabled(false);
            }
            break;
          case 911:
            if (type.equals("oracle_sysman_group"))
            {
              ((LWComponent)mi).setEnabled(true);
            }
            else
            {
              ((LWComponent)mi).setEnabled(false);
            }
            break;
          // When not connected, 930 needs an EMSelection with a non-null target session. A
          // selection of any other class leaves the item's previous state unchanged. When
          // connected it is always enabled.
          case 930:
            if (!applet)
            {
              VdbIDLSession as = null;

              if (se instanceof EMSelection)
              {
                EMSelection ems = (EMSelection)se;

                as = ems.getTargetSession();

                if (as == null)
                {
                  ((LWComponent)mi).setEnabled(false);
                }
                else
                {
                  ((LWComponent)mi).setEnabled(true);
                }
              }
            }
            else
            {
              ((LWComponent)mi).setEnabled(true);
            }
            break;
          // This uses isApplet, a different runtime flag from the isConnectedToOMS value held in
          // applet.
          case VtcCommand.TNS_CONFIGURATION:
            ((LWComponent)mi).setEnabled(!cr.isApplet());
            break;
          // The item is disabled first and then enabled for event, job or any type the type
          // constants classify as reporting, so every other type ends disabled.
          case 936:
            ((LWComponent)mi).setEnabled(false);
            if (type.equals("oracle_sysman_event") ||
                type.equals("oracle_sysman_job") ||
                VxxTypeConstants.isReportingType(VxxTypeConstants.typeNameToIndex(type)))
            {
              ((LWComponent)mi).setEnabled(true);
            }
            break;
          // Each update reads the SQL log status again from the DB object factory resource, which
          // must be registered as a VboDBServer.
          case VtcCommand.VIEWSQLLOGTABLE:
            ((LWComponent)mi).setEnabled(((VboDBServer)cr.getResource("DB_OBJECT_FACTORY_RSC")).getSQLLogStatus());
            break;
          // Enabled only when the selection is the plain database type, with no session check,
          // unlike 10506 and 11011 below.
          case 11010:
            ((LWComponent)mi).setEnabled(type.equals("oracle_sysman_database"));
            break;
          case 10506:
          {
            // 10506 and 11011 use the same rule: a plain database type and a target session. A
            // selection that is not an EMSelection counts as having no session.
            VdbIDLSession as = null;

            if (se instanceof EMSelection)
            {
              as = ((EMSelection)se).getTargetSession();
            }

            ((LWComponent)mi).setEnabled(type.equals("oracle_sysman_database") && (as != null));
            break;
          }
          case 11011:
          {
            VdbIDLSession as = null;

            if (se instanceof EMSelection)
            {
              as = ((EMSelection)se).getTargetSession();
            }

            ((LWComponent)mi).setEnabled(type.equals("oracle_sysman_database") && (as != null));
            break;
          }
          // The focused tree item is read only when the type is a container type, thanks to the
          // short-circuit, and it must then be non-null. The item is enabled only for an expanded
          // container.
          case 11013:
          {
            VtaEmTree tree = (VtaEmTree)cr.getResource("EMSDK_NAV_TREE_RSC");
            DTreeItem _selection = tree.getFocusedItem();

            if ((!Registration.isContainerType(type)) || (!_selection.isExpanded()))
            {
               ((LWComponent)mi).setEnabled(false);
            }
            else
            {
              ((LWComponent)mi).setEnabled(true);
            }
            break;
          }
          // Ping is enabled for node, database and listener selections, matching the types whose
          // popups include a ping entry.
          case VtcCommand.PING_AGENT:
            if (type.equals("oracle_sysman_node") ||
                type.equals("oracle_sysman_database") ||
                type.equals("oracle_sysman_listener"))
            {
                ((LWComponent)mi).setEnabled(true);
            }
            else
            {
              ((LWComponent)mi).setEnabled(false);
            }
            break;
          // Only the label changes: key 4520 for a plain node and 4521 for any other type,
          // matching the labels used in getMenuCommandItems.
          case VtcCommand.REFRESH_TOPOLOGY:
            if (type.equals("oracle_sysman_node"))
            {
              mi.setLabel(vtcMsg.getMessage("4520", false));
            }
            else
            {
              mi.setLabel(vtcMsg.getMessage("4521", false));
            }
            break;
        }
      }
      else if (comp instanceof CheckboxMenuCommandItem)
      {
        // The console component is fetched again for each checkbox item.
        ConsoleComponent cc = (ConsoleComponent)cr.getResource("EMSDK_CNSL_CMPNT_RSC");
        
        boolean showBySchema = cc.getShowBySchema();

        CheckboxMenuCommandItem ckmi = (CheckboxMenuCommandItem)comp;

        // BY_OBJECT and BY_SCHEMA are always set to opposite states following getShowBySchema, so
        // at most one of them shows as checked.
        switch (ckmi.getCommandId())
        {
          case VtsCommand.BY_OBJECT:
            if (showBySchema)
            {
              ((LWCheckboxMenuItem)ckmi).setState(false);
            }
            else
            {
              ((LWCheckboxMenuItem)ckmi).setState(true);
            }
            break;
          case VtsCommand.BY_SCHEMA:
            if (showBySchema)
            {
              ((LWCheckboxMenuItem)ckmi).setState(true);
            }
            else
            {
              ((LWCheckboxMenuItem)ckmi).setState(false);
            }
            break;
        }
      }
    }
  } // end of updateMenu(...)

  // --- multi-selections ---

  public void updateMenu(Selection [] se, LWPopupMenu p)
  {
    int componentSize = 0;
    int i = 0;

    // A single selection gets the full single-selection rules. A null or empty array, or two or
    // more selections, fall through to the stricter rules below.
    if ((se != null) && (se.length == 1))
    {
      updateMenu(se[0], p);
      return;
    }

    ClientRuntime cr = ClientRuntime.getDefault();

    Container comps = ((BaseMIContainer)p).getContent();
    componentSize = comps.getComponentCount();

    // Items that need a single target are disabled outright, and the topology refresh reverts to
    // the 4521 label. Commands with no case here, such as 10506 or 936, keep whatever state they
    // had before.
    for(i = 0;i < componentSize;i++)
    {
      Component comp = comps.getComponent(i);

      if (comp instanceof MenuCommandItem)
      {
        MenuCommandItem mi = (MenuCommandItem)comp;
        switch (mi.getCommandId())
        {
          case 902:
            ((LWComponent)mi).setEnabled(false);
            break;
          case 910:
            ((LWComponent)mi).setEnabled(false);
            break;
          case 911:
            ((LWComponent)mi).setEnabled(false);
            break;
          case VtcCommand.TNS_CONFIGURATION:
            ((LWComponent)mi).setEnabled(!cr.isApplet());
            break;
          case VtcCommand.PING_AGENT:
            ((LWComponent)mi).setEnabled(false);
            break;
          case VtcCommand.REFRESH_TOPOLOGY:
            mi.setLabel(vtcMsg.getMessage("4521", false));
            break;
          case VtcCommand.VIEWSQLLOGTABLE:
            ((LWComponent)mi).setEnabled(((VboDBServer)cr.getResource("DB_OBJECT_FACTORY_RSC")).getSQLLogStatus());
            break;
          case 930:
          {
            // Only 930 can stay enabled, and only when every selection has the same type.
            // isSameTypeMultiSelections returns false for a null or empty array, so those cases
            // disable 930 as well.
            boolean enabled = isSameTypeMultiSelections(se);
            ((LWComponent)mi).setEnabled(enabled);
            break;
          }
          case 11010:
            ((LWComponent)mi).setEnabled(false);
            break;
          case 11011:
            ((LWComponent)mi).setEnabled(false);
            break;
          case 11013:
            ((LWComponent)mi).setEnabled(false);
            break;
        }
      }
      else if (comp instanceof CheckboxMenuCommandItem)
      {
        // Checkbox handling is identical to the single-selection method: the two view checkboxes
        // mirror getShowBySchema in opposite states.
        ConsoleComponent cc = (ConsoleComponent)cr.getResource("EMSDK_CNSL_CMPNT_RSC");
        
        boolean showBySchema = cc.getShowBySchema();

        CheckboxMenuCommandItem ckmi = (CheckboxMenuCommandItem)comp;

        switch (ckmi.getCommandId())
        {
          case VtsCommand.BY_OBJECT:
            if (showBySchema)
            {
              ((LWCheckboxMenuItem)ckmi).setState(false);
            }
            else
            {
              ((LWCheckboxMenuItem)ckmi).setState(true);
            }
            break;
          case VtsCommand.BY_SCHEMA:
            if (showBySchema)
            {
              ((LWCheckboxMenuItem)ckmi).setState(true);
            }
            else
            {
              ((LWCheckboxMenuItem)ckmi).setState(false);
            }
            break;
        }
      }
    }
  } // end of updateMenu(...)
} // end of ConsoleMenuFactory
