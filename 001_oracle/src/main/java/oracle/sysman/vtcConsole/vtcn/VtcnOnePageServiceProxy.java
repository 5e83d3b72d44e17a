/*
 * Supplies the right-click menu for tree items: one custom command tagged with the item's type,
 * then a separator, then the standard target commands from TargetProxy, with labels from the
 * shared "Vtc" message bundle.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.MenuItem;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcnOnePageServiceProxy extends TreeProxy implements
      PopupMenuSource
{
   public static MessageBundle msgFile = 
      new MessageBundle("Vtc");
   
   public VtcnOnePageServiceProxy(
         DataDrivenTree tree)
   {
      super(tree);
   }
   
   //
   // ******************************************************************
   // getRMenuCommandItems()
   // ******************************************************************
   //
   /**
      Builds the popup menu: the custom command item, a separator,
      then the standard target command items.
    */
   public Vector getRMenuCommandItems(
         TreeItem treeItem)
   {
      Vector popupItems = new Vector();
      
      String targtype = treeItem.getType(); 
         
         String label = null;

         PopupMenuCommandItem menuItem = null;
		   
      label = msgFile.getMessage("4516", false);
      // The command is tagged with the clicked item's type, taken from treeItem above.
      menuItem = new PopupMenuCommandItem(
         1306,
         label,
         targtype
         ,
         10);
      popupItems.addElement(menuItem);
      
      // The custom item was just added, so the list is never empty here and the separator is
      // always added.
      if(! popupItems.isEmpty())
      {
         MenuItem sep = new MenuItem();
         // The separator is a plain MenuItem marked only by its name "SEPARATOR" rather than by a
         // distinct type.
         sep.setName("SEPARATOR");
         popupItems.addElement(sep);
      }
		
      // Standard commands are copied after the separator in the order TargetProxy returns them, so
      // they always follow the custom entry.
      Enumeration stdCommandItems = TargetProxy.getStdRMenuCommandItems(
         treeItem, getTree()).elements();
         
         while(stdCommandItems.hasMoreElements())
         {
            popupItems.addElement(stdCommandItems.nextElement());
         }
         
         return popupItems;
         
      }
   
}
