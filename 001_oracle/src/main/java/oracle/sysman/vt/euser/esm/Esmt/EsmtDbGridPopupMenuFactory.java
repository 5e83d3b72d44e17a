/*
 * Builds the popup command menu for the database grid: connect and disconnect items, with labels
 * from the "Esmt" message bundle and action commands that a listener can match. The other menu
 * factory hooks return null or do nothing.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtDbGridPopupMenuFactory implements VtaMenuFactory {
  /**
   * Static, so each new factory replaces the one bundle that all instances share.
   */
  protected static MessageBundle  m_msgBundle             = null;
  private String                  m_sPackage              = "oracle.sysman.resources";
  /**
   * Listeners compare the chosen item's action command with these strings to tell connect from
   * disconnect.
   */
  public String                   ACTION_COMMAND_CONNECT    = "DB_CONNECT";
  public String                   ACTION_COMMAND_DISCONNECT   = "DB_DISCONNECT";

  public EsmtDbGridPopupMenuFactory() {
    m_msgBundle = new MessageBundle("Esmt");
    m_msgBundle.setPackage(m_sPackage);
  }

  protected void debug(final String str) {
    AdminTRACE.out(new StringBuffer("EsmtDbGridPopupMenuFactory: ").append(str)
      .toString());
  }

  /**
   * The selection is not read; every call builds new connect and disconnect items, in that order.
   */
  public Vector getMenuCommandItems(final Selection[] selList) {
    Vector v = new Vector();
    MenuItem m = null;

    m = new MenuItem(m_msgBundle.getMessage("2559", false));
    m.setActionCommand(ACTION_COMMAND_CONNECT);
    v.addElement(m);

    m = new MenuItem(m_msgBundle.getMessage("2560", false));
    m.setActionCommand(ACTION_COMMAND_DISCONNECT);
    v.addElement(m);

    return v;
  }

  /**
   * No resource-manager menu items are supplied.
   */
  public Vector getRMMenuCommandItems(final String strAppName,
                                      final String strPageId,
                                      final Object ObjTable) {
    return null;
  }

  /**
   * The update hooks leave the given menus unchanged.
   */
  public void updateMenu(final String loc, final String appname,
                         final Object pt, final LWPopupMenu m) {
    // nop
  }

  public void updateMenu(final String loc, final String appname,
                         final Object pt, final PopupCommandMenu cmdm) {
    // nop
  }

  public void updateMenu(final Selection[] loc, final LWPopupMenu m) {
    // nop
  }

  public void updateMenu(final Selection[] loc, final PopupCommandMenu cmdm) {
    // nop
  }

}
