/*
 * Builds the right-click menu entries for one kind of node in the enterprise security tree.
 * getPopupMenuItems picks a private builder by menu type. That builder appends command items and
 * separators to the one list the factory owns; each command item has a numeric id, a label from
 * the shared Esmt message bundle and a command string. The mode argument only matters to the user
 * and role menus. The list is created once per factory and only ever appended to, so each call
 * adds to whatever earlier calls left there.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminMenuItemSeperator;

public class EsmoPopupMenuFactory {
   /**
    * Shared by every instance, and each constructor call sets its package again, so all factories
    * read labels from the same resource package.
    */
   private static MessageBundle esmtMsgBundle = new MessageBundle("Esmt");

   protected String              m_sPackage    = "oracle.sysman.resources";

   /**
    * Starts empty with capacity 0 and grows with each builder call. The same Vector instance is
    * returned to every caller, so anything a caller changes in it shows up in later results.
    */
   private Vector                m_menuItemList;

   public EsmoPopupMenuFactory() {
      m_menuItemList = new Vector(0);
      esmtMsgBundle.setPackage(m_sPackage);
   }

   private void getDirectoryServerMenu() {
      m_menuItemList.addElement(new PopupMenuCommandItem(9500, esmtMsgBundle.getMessage("2406", false), "DIR_CONNECT", 2));
   }

   /**
    * Builds three groups split by separators: create, create-like, edit and remove; then the user,
    * role and database views; then the filter command, id 9501, which the user and role menus
    * share.
    */
   private void getEnterpriseDomainMenu() {
      m_menuItemList.addElement(new PopupMenuCommandItem(9510, esmtMsgBundle.getMessage("2407", false), "ED_CREATE", 2));
      m_menuItemList.addElement(new PopupMenuCommandItem(9511, esmtMsgBundle.getMessage("2408", false), "ED_CREATE_LIKE", 2));
      m_menuItemList.addElement(new PopupMenuCommandItem(9512, esmtMsgBundle.getMessage("2409", false), "ED_EDIT", 2));
      m_menuItemList.addElement(new PopupMenuCommandItem(9513, esmtMsgBundle.getMessage("2410", false), "ED_REMOVE", 2));
      m_menuItemList.addElement(AdminMenuItemSeperator.getSeperator());
      m_menuItemList.addElement(new PopupMenuCommandItem(9514, esmtMsgBundle.getMessage("2411", false), "ED_SHOW_USERS", 2));
      m_menuItemList.addElement(new PopupMenuCommandItem(9515, esmtMsgBundle.getMessage("2412", false), "ED_SHOW_ROLES", 2));
      m_menuItemList.addElement(new PopupMenuCommandItem(9516, esmtMsgBundle.getMessage("2413", false), "ED_SHOW_DB", 2));
      m_menuItemList.addElement(AdminMenuItemSeperator.getSeperator());
      m_menuItemList.addElement(new PopupMenuCommandItem(9501, esmtMsgBundle.getMessage("2414", false), "ESM_FILTER_STRING", 2));
   }

   /**
    * Create and create-like are always present; edit, remove and show-databases are added only
    * when mode is 0. For example, mode 1 yields create, create-like, a separator and the filter,
    * four entries in all.
    */
   private void getEnterpriseRoleMenu(int mode) {
      m_menuItemList.addElement(new PopupMenuCommandItem(9520, esmtMsgBundle.getMessage("2407", false), "ER_CREATE", 2));
      m_menuItemList.addElement(new PopupMenuCommandItem(9521, esmtMsgBundle.getMessage("2408", false), "ER_CREATE_LIKE", 2));

      if (mode == 0) {
         m_menuItemList.addElement(new PopupMenuCommandItem(9522, esmtMsgBundle.getMessage("2409", false), "ER_EDIT", 2));
         m_menuItemList.addElement(new PopupMenuCommandItem(9523, esmtMsgBundle.getMessage("2410", false), "ER_REMOVE", 2));
         m_menuItemList.addElement(new PopupMenuCommandItem(9524, esmtMsgBundle.getMessage("2413", false), "ER_SHOW_DB", 2));
      }

      m_menuItemList.addElement(AdminMenuItemSeperator.getSeperator());
      m_menuItemList.addElement(new PopupMenuCommandItem(9501, esmtMsgBundle.getMessage("2414", false), "ESM_FILTER_STRING", 2));
   }

   /**
    * Three entries with ids 9550, 9551 and 9553, and no separator or filter entry.
    */
   private void getEnterpriseRolesGrantedMenu() {
      m_menuItemList.addElement(new PopupMenuCommandItem(9550, esmtMsgBundle.getMessage("2407", false), "ERG_CREAT", 2));
      m_menuItemList.addElement(new PopupMenuCommandItem(9551, esmtMsgBundle.getMessage("2408", false), "ERG_CREATE_LIKE", 2));
      m_menuItemList.addElement(new PopupMenuCommandItem(9553, esmtMsgBundle.getMessage("2410", false), "ERG_REMOVE", 2));
   }

   private void getEnterpriseUserMenu(int mode) {
      m_menuItemList.addElement(new PopupMenuCommandItem(9530, esmtMsgBundle.getMessage("2407", false), "EU_CREATE", 2));
      m_menuItemList.addElement(new PopupMenuCommandItem(9531, esmtMsgBundle.getMessage("2408", false), "EU_CREATE_LIKE", 2));

      if (mode == 0) {
         m_menuItemList.addElement(new PopupMenuCommandItem(9532, esmtMsgBundle.getMessage("2409", false), "EU_EDIT", 2));
         m_menuItemList.addElement(new PopupMenuCommandItem(9533, esmtMsgBundle.getMessage("2410", false), "EU_REMOVE", 2));
         m_menuItemList.addElement(new PopupMenuCommandItem(9534, esmtMsgBundle.getMessage("2412", false), "EU_SHOW_ROLES", 2));
      }

      m_menuItemList.addElement(AdminMenuItemSeperator.getSeperator());
      m_menuItemList.addElement(new PopupMenuCommandItem(9501, esmtMsgBundle.getMessage("2414", false), "ESM_FILTER_STRING", 2));
   }

   /**
    * Reuses ids 9550 and 9551 and their command strings from the granted-roles menu, so those two
    * entries are identical in both menus. Only the remove entry (9543, EUG_REMOVE) differs.
    */
   private void getEnterpriseUsersGrantedMenu() {
      m_menuItemList.addElement(new PopupMenuCommandItem(9550, esmtMsgBundle.getMessage("2407", false), "ERG_CREAT", 2));
      m_menuItemList.addElement(new PopupMenuCommandItem(9551, esmtMsgBundle.getMessage("2408", false), "ERG_CREATE_LIKE", 2));
      m_menuItemList.addElement(new PopupMenuCommandItem(9543, esmtMsgBundle.getMessage("2410", false), "EUG_REMOVE", 2));
   }

   /**
    * Types 2 to 7 select the domain, user, role, granted-users, granted-roles and directory-server
    * menus. Any other type adds nothing and returns the list as it stands, which is empty on a
    * fresh factory. Example: type 3 with mode 0 on a fresh factory returns seven entries, five
    * commands, a separator and the filter.
    */
   public Vector getPopupMenuItems(int menuType, int mode) {
      switch (menuType) {
      case 2:
         getEnterpriseDomainMenu();
         break;

      case 3:
         getEnterpriseUserMenu(mode);
         break;

      case 4:
         getEnterpriseRoleMenu(mode);
         break;

      case 5:
         getEnterpriseUsersGrantedMenu();
         break;

      case 6:
         getEnterpriseRolesGrantedMenu();
         break;

      case 7:
         getDirectoryServerMenu();
         break;
      }

      return m_menuItemList;
   }
}
