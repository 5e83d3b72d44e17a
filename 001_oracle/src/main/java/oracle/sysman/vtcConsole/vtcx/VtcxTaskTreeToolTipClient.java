/*
 * Supplies tree tooltips. Task-tree child items always show a tooltip, and its text is the
 * description of the task definition stored as the item's data. All other items use the base class
 * behaviour.
 */
package oracle.sysman.vtcConsole.vtcx;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeToolTipClient;

class VtcxTaskTreeToolTipClient extends DTreeToolTipClient
{
   public VtcxTaskTreeToolTipClient()
   {
   }

   protected Object getToolTipValue(DTreeItem f_item)
   {

      if (f_item instanceof VtcxTaskTreeChild)
      {
         // Requires the child's data to be a VtcxCommonTaskDefinitionObject, or the cast throws
         // ClassCastException.
         return ((VtcxCommonTaskDefinitionObject) (((VtcxTaskTreeChild) f_item).getData())).getNlsDisplayDescriptionText();
      }
      else
      {
         return super.getToolTipValue(f_item);
      }
   }

   protected boolean shouldDisplay(DTree f_tree, DTreeItem f_item)
   {
      if (f_item instanceof VtcxTaskTreeChild)
      {
         // Skips the base-class check for task children.
         return true;
      }
      else return super.shouldDisplay(f_tree, f_item);
   }
}
