/*
 * Builds the right-click menu for a database graphic tree item. It returns a Vector in display
 * order that mixes command items, a separator and AWT submenus. The leading commands depend on
 * whether the application component reports fat-client mode. They are followed by a change
 * submenu, a backup submenu and an optional tuning entry. Every command item is built with the
 * selected item's type and the same trailing constant 2.
 */
package oracle.sysman.vtt.vttg;

import java.awt.Menu;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtx.VtxSeperator;

public class VttgDbGraphicProxy extends VTADbGraphicProxy implements PopupMenuSource
{
  // static msg bundles
  private static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");
  private static MessageBundle m_vttgMsgBundle = new MessageBundle("Vttg");
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  public VttgDbGraphicProxy(DataDrivenTree tree)
  {
    super(tree);
  } // VttgDbGraphicProxy

  /**
   * Consumers must handle three element kinds: PopupMenuCommandItem, the separator object and
   * java.awt.Menu. The numeric command IDs are what distinguish the entries.
   */
  public Vector getRMenuCommandItems(TreeItem item)
  {
    Vector menuCmds = new Vector<Object>();

    String selectedType = item.getType();

    // fat client or thin client
    Object App = getTree().getAppComponent();
    // Stays false when the app component is not a VTADbComponent, so such hosts get the
    // thin-client pair of commands.
    boolean bFatClient = false;

    if (App instanceof VTADbComponent)
      bFatClient = ((VTADbComponent)App).isFatClientMode();

    if (bFatClient)
    {
      // Fat-client mode adds a single leading command, 11012.
      menuCmds.addElement(new PopupMenuCommandItem(11012,
                                                   m_vtaMsgBundle.getMessage("3028", false),
                                                   selectedType,
                                                   2));
    }
    else
    {
      // Thin-client mode adds two leading commands, 11010 then 11011.
      menuCmds.addElement(new PopupMenuCommandItem(11010,
                                                   m_vtaMsgBundle.getMessage("3015", false),
                                                   selectedType,
                                                   2));

      menuCmds.addElement(new PopupMenuCommandItem(11011,
                                                   m_vtaMsgBundle.getMessage("3014", false),
                                                   selectedType,
                                                   2));
    }

    // Seperator
    menuCmds.addElement(VtxSeperator.getSeperator());

    // Submenu entries appear in insertion order, not numeric order: 10507, 10513, 10514, 10508,
    // 10509.
    Menu changeMenu = new Menu(m_vtoMsgBundle.getMessage("4500", false));
    changeMenu.add(new PopupMenuCommandItem(10507,
                                            m_vtoMsgBundle.getMessage("4501", false),
                                            selectedType,
                                            2));

    changeMenu.add(new PopupMenuCommandItem(10513,
                                            m_vtoMsgBundle.getMessage("4504", false),
                                            selectedType,
                                            2));

    changeMenu.add(new PopupMenuCommandItem(10514,
                                            m_vtoMsgBundle.getMessage("4505", false),
                                            selectedType,
                                            2));


    changeMenu.add(new PopupMenuCommandItem(10508,
                                            m_vtoMsgBundle.getMessage("4502", false),
                                            selectedType,
                                            2));

    changeMenu.add(new PopupMenuCommandItem(10509,
                                            m_vtoMsgBundle.getMessage("4503", false),
                                            selectedType,
                                            2));
    menuCmds.addElement(changeMenu);

    // The backup submenu holds three commands, 10510 through 10512, in that order.
    Menu BackupMenu = new Menu(m_vtoMsgBundle.getMessage("3317", false));
    BackupMenu.add(new PopupMenuCommandItem(10510,
                                            m_vtoMsgBundle.getMessage("3313", false),
                                            selectedType,
                                            2));

    BackupMenu.add(new PopupMenuCommandItem(10511,
                                            m_vtoMsgBundle.getMessage("3314", false),
                                            selectedType,
                                            2));

    BackupMenu.add(new PopupMenuCommandItem(10512,
                                            m_vtoMsgBundle.getMessage("3315", false),
                                            selectedType,
                                            2));
    menuCmds.addElement(BackupMenu);



    // only offered when the tuning pack palette is installed
    if (Palette.isPaletteInstalled("oracle_sysman_tuning_pack"))
      menuCmds.addElement(new PopupMenuCommandItem(10518,
                                                   m_vtoMsgBundle.getMessage("4480", false),
                                                   selectedType,
                                                   2));

    // The size is 4 or 5 in fat-client mode and 5 or 6 in thin-client mode, depending on the
    // tuning entry. For example, thin mode with the palette installed gives 2 commands, 1
    // separator, 2 submenus and 1 tuning item, for 6.
    return menuCmds;
  } // getRMenuCommandItems

} // class VttgDbGraphicProxy
