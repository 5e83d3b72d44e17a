/*
 * Gives a listener node exactly one fixed child, a database container labelled with Vtc message
 * 4501. populateItemList registers that item. internal_createStaticItem turns it into a parent
 * node whose children come from a VtcnOneListenerDBSource for the same listener name.
 */
package oracle.sysman.vtcConsole.vtcn;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.VxxTypes;

/**
*
* Provides static item source for a listener node
*/

public class VtcnOneListenerSource extends StaticItemSource
{

  private static MessageBundle m_msgFile = new MessageBundle("Vtc");
  private String m_listenerName = null;
  /**
   * Constructor
   *
   * @param tree The target's tree.
   */
  public VtcnOneListenerSource(DataDrivenTree tree, String listenerName)
  {
    super(tree);
    m_listenerName = listenerName;
  }

  protected DTreeItem internal_createStaticItem(String itemName, String type)
  {
    // No proxy is attached to the container node, so it gets null.
    TreeProxy proxy = null;

    // Only the database container type gets a node; any other type returns null.
    if (type.equals(VxxTypes.getContainerType("oracle_sysman_database")))
    {
      VtcnOneListenerDBSource source = new VtcnOneListenerDBSource(getTree(), m_listenerName);
      return new TreeParentNode(source, proxy, type); 
    }
    else
      return null;
  }


  protected void populateItemList()
  {
       addItem( m_msgFile.getMessage("4501", false), VxxTypes.getContainerType( "oracle_sysman_database"));
  }
}
