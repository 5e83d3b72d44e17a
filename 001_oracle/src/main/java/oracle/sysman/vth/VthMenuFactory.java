/*
 * Supplies menu behaviour for objects of many types by handing each request to a factory chosen by
 * type and then adjusting a few items itself. A type name becomes an index, and the index picks a
 * factory through VttMenuFactoryUtil. If that factory is a VttMenuFactory with no database
 * component, it first receives this factory's component. Enable flags for a few command IDs are
 * fixed here, and other IDs use the inherited ones.
 */
package oracle.sysman.vth;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtt.VttMenuFactoryUtil;
import oracle.sysman.vxx.VxxTypeConstants;

public class VthMenuFactory extends VttMenuFactory {
   /**
    * Returns a bitmask of enable flags. For example, 16001 yields 2, 10524 and 11050 yield 14, the
    * four 16000-range IDs yield 255, and any other ID takes the superclass value, so the initial
    * 255 is always overwritten.
    */
   public int getEnableFlagsOfCommand(int commandId) {
      int i = 255;

      switch (commandId) {
         case 10524:
         case 11050:
            i = 14;
            break;
         case 16000:
         case 16002:
         case 16010:
         case 16020:
            i = 255;
            break;
         case 16001:
            i = 2;
            break;
         default:
            i = super.getEnableFlagsOfCommand(commandId);
      }

      return i;
   }

   /**
    * Returns null when no factory is registered for the type index, so callers must accept a null
    * Vector rather than an empty one.
    */
   public Vector getRMMenuCommandItems(String typeName, String pathName, Object item) {
      Vector biDirRelItems = null;
      int type = VxxTypeConstants.typeNameToIndex(typeName);
      VtaMenuFactory menuFact = VttMenuFactoryUtil.getMenuFactory(type);
      if (menuFact != null) {
         biDirRelItems = menuFact.getRMMenuCommandItems(typeName, pathName, item);
      }

      return biDirRelItems;
   }

   public void updateMenu(String typeName, String selectedTypeName, Object selectedObj, LWPopupMenu menu) {
      int type = VxxTypeConstants.typeNameToIndex(typeName);
      VtaMenuFactory menuFact = VttMenuFactoryUtil.getMenuFactory(type);
      if (menuFact != null) {
         // The delegate gets this factory's database component only when it has none, so a
         // component it already holds is never replaced.
         if (menuFact instanceof VttMenuFactory) {
            VttMenuFactory vttMenuFactory = (VttMenuFactory)menuFact;
            if (vttMenuFactory.getDBComponent() == null) {
               vttMenuFactory.setDBComponent(this.getDBComponent());
            }
         }

         menuFact.updateMenu(typeName, selectedTypeName, selectedObj, menu);
      }

      // After delegation, the popup's items are walked again and a few are switched on or off
      // here, overriding whatever the delegate set. The session tests look at the selected object
      // itself, so a selection that is not a VdbIDLSession disables the items that need one.
      VdbIDLSession session = null;
      if (selectedObj instanceof VdbIDLSession) {
         session = (VdbIDLSession)selectedObj;
      }

      type = VxxTypeConstants.typeNameToIndex(typeName);
      int cmpCount = ((BaseMIContainer)menu).getContent().getComponentCount();

      for(int x = 0; x < cmpCount; ++x) {
         Component comp = ((BaseMIContainer)menu).getContent().getComponent(x);
         if (comp instanceof MenuCommandItem) {
            MenuCommandItem mi = (MenuCommandItem)comp;
            switch (mi.getCommandId()) {
               case 7000:
               case 7001:
               case 7500:
                  ((LWComponent)mi).setEnabled(true);
                  break;
               case 10506:
                  ((LWComponent)mi).setEnabled(session != null);
                  break;
               case 11010:
                  ((LWComponent)mi).setEnabled(type == 25);
                  break;
               case 11011:
                  ((LWComponent)mi).setEnabled(type == 25 && session != null);
                  break;
               case 11052:
                  ((LWComponent)mi).setEnabled(type == 25 && session != null);
            }
         }
      }

   }

   /**
    * Same delegation as the LWPopupMenu overload, but with no per-item enabling pass afterwards.
    */
   public void updateMenu(String typeName, String selectedTypeName, Object selectedObj, PopupCommandMenu menu) {
      int type = VxxTypeConstants.typeNameToIndex(typeName);
      VtaMenuFactory menuFact = VttMenuFactoryUtil.getMenuFactory(type);
      if (menuFact != null) {
         if (menuFact instanceof VttMenuFactory) {
            VttMenuFactory vttMenuFactory = (VttMenuFactory)menuFact;
            if (vttMenuFactory.getDBComponent() == null) {
               vttMenuFactory.setDBComponent(this.getDBComponent());
            }
         }

         menuFact.updateMenu(typeName, selectedTypeName, selectedObj, menu);
      }

   }
}
