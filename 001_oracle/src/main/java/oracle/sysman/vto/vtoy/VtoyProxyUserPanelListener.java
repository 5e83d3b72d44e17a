/*
 * Callback that receives each name moved into or out of a proxy-user shuttle.
 */
package oracle.sysman.vto.vtoy;

public interface VtoyProxyUserPanelListener
{
   public void itemsAdded(String selectedItemName, boolean bIsProxyUser);
   public void itemsRemoved(String selectedItemName, boolean bIsProxyUser);
}
