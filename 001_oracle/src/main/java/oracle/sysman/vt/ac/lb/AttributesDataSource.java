/*
 * Supplies three fixed child nodes under a policy in a data-driven tree: labels, authorizations
 * and protected objects. populateItemList adds each one's localized text together with the policy
 * name. Later, internal_createStaticItem receives that text and policy back and builds a parent
 * node with its own data source and proxy. It picks the node type by comparing the text with the
 * same messages. The static message bundle is pointed at the resources package in the constructor,
 * before either method reads from it.
 */
package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * An item source for the labels, authorizations and protected objects of a policy.
 */
public class AttributesDataSource extends StaticItemSource
{
  /**
   * Shared by all instances; every constructor sets its package again before any message is read.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  private String m_policy;


  public AttributesDataSource(DataDrivenTree tree, String policy)
  {
    super(tree);
    setSorted(false);
	  m_policy = policy;
      // Load mesage bundle and set the message file to use
      m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }


  protected DTreeItem internal_createStaticItem(String item, String policy)
  {
    PolicyLabelProxy p=null;

    // The display text doubles as the key, so this method and populateItemList must use the same
    // message ids ("1040", "1050", "1060") or no node is built.
    if (item.equals(m_msgBundle.getMessage("1040",false)))
    {
      p = new PolicyLabelProxy(getTree(),policy);
      return(new TreeParentNode(new LabelsDataSource(getTree(),policy),p,new TreeItemData(getNode().getType(), getNode().getType(), item, null)));
    }
    if (item.equals(m_msgBundle.getMessage("1050",false)))
    {
      PolicyAuthProxy k=new PolicyAuthProxy(getTree(),policy);
      return(new TreeParentNode(new PolicyAuthDataSource(getTree(),policy),k,new TreeItemData(getNode().getType(), getNode().getType(), item, null)));
    }
    if (item.equals(m_msgBundle.getMessage("1060",false)))
    {
      PolicyPrtObjsProxy l=new PolicyPrtObjsProxy(getTree(),policy);
      return(new TreeParentNode(new PolicyPrtObjsDataSource(getTree(),policy),l,new TreeItemData(getNode().getType(), getNode().getType(), item, null)));
    }
    // Text that matches none of the three messages produces no node.
    return (null);
  }


  protected void populateItemList()
  {
    addItem(m_msgBundle.getMessage("1040",false),m_policy);
    addItem(m_msgBundle.getMessage("1050",false),m_policy);
    addItem(m_msgBundle.getMessage("1060",false),m_policy);
  }
}
