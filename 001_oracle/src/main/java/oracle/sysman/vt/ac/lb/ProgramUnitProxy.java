/*
 * Handles a program-unit node for one policy, schema and unit name, setting which popup, menu and
 * toolbar commands are enabled and showing the unit's properties. On selection,
 * treeSelectionChanged builds a PgunitClientObject from the LbacPgObjectFactory, shows it through
 * a PgunitGuiObject in the detail pane and records it and the policy on the LbacClientComponent.
 * It then enables only the command labelled by message 2350 and adjusts the first three toolbar
 * buttons, comparing labels through the shared static message bundle.
 */
package oracle.sysman.vt.ac.lb;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacPgObjectFactory;

public class ProgramUnitProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener
{
  private String m_policy;
  private String m_schema;
  private String m_progunit;
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

  public ProgramUnitProxy(DataDrivenTree tree, String policyName, String areaName, String progunit)
  {
    super(tree);
    m_policy = policyName;
    m_schema = areaName;
    m_progunit = progunit;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }

  /**
   * Enables only the popup entry whose label equals message 2350 and disables every other
   * PopupMenuCommandItem; other entries are left untouched, and the shared vector is changed in
   * place and returned.
   */
  public Vector getRMenuCommandItems(TreeItem selectedNode)
  {
    //Returns a series of commands with enable status for a popup menu
    Vector rMenuCommandItems = ((LbacClientComponent) ((TreeProxy) this).getTree().getAppComponent()).getRMenuCommandItems();
    for (int i = 0; i < rMenuCommandItems.size(); i++)
    {
      Object obj = rMenuCommandItems.elementAt(i);
      if (obj instanceof PopupMenuCommandItem)
      {
        if ( ((PopupMenuCommandItem)(obj)).getLabel().equals( m_msgBundle.getMessage("2350", false)) )
         ((PopupMenuCommandItem)(obj)).setEnabled(true);
        else
         ((PopupMenuCommandItem)(obj)).setEnabled(false);
      }
    }

    return rMenuCommandItems;
  }

  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem si)
  {
    Object clientComponent = ((TreeProxy) this).getTree().getAppComponent();
    if (clientComponent instanceof LbacClientComponent)
    {
      //Return an entity object factory for the LBACSYS operations
      LbacPgObjectFactory factory = ((LbacClientComponent)clientComponent).getLbacPgObjectFactory();
      try
      {
		// The selected item's type is passed along with the stored policy, schema and unit names.
		PgunitClientObject policyObj = new PgunitClientObject(factory ,si.getType(), m_policy, m_schema, m_progunit, -1);
		PgunitGuiObject guiObj = new PgunitGuiObject(policyObj);
		LbacClientComponent client =(LbacClientComponent) clientComponent;
		((TreeDetailAppComponent) client).getTreeDetail().showPropertyPanel(guiObj);
		  
		//Set client Object
		client.setClientObject(policyObj);
		
		//Set the policy name in the client component
		client.setPolicyName(m_policy);
		
		//Specify the privilege to the object menu of the client component
		client.setObjectMenu("sa");
		// Read after setObjectMenu, so the loop acts on the object menu as that call left it.
		Enumeration menuContainer = ((BaseMIContainer)client.getObjectMenu().getSubMenu()).getEnumeration();
		          		
		//Set enable property of menu items
		while (menuContainer.hasMoreElements())
		{
		  Object menuItem = menuContainer.nextElement();
		  if (menuItem instanceof MenuCommandItem)
		  {
		    // Same rule as the popup menu: only the item labelled by message 2350 stays enabled.
		    if (((MenuCommandItem)menuItem).getLabel().equals( m_msgBundle.getMessage("2350", false)) )
		      ((MenuCommandItem)menuItem).setEnabled(true);
		    else
			((MenuCommandItem)menuItem).setEnabled(false);
		  }
		}
		
		//Specify the privilege to the tool bar icons of the client component
		for (int i=0; i<client.getToolBar().getItemCount(); i++)
		{
		  // Button 1 is enabled and rewired to DROP_PG_POLICY with that label as help text, button
		  // 0 is disabled, button 2 enabled; buttons from index 3 on keep their state.
		  if (i==1)
		  {
		    client.getToolBar().getItem(i).setEnabled(true);	
		    ((ToolBarCommandButton)client.getToolBar().getItem(i)).setCommand("DROP_PG_POLICY");
		    ((ToolBarCommandButton)client.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("2350", false));	  
	    	  }
	    	  else if (i==0)
	        	client.getToolBar().getItem(i).setEnabled(false);
		  else if (i==2)
	        	client.getToolBar().getItem(i).setEnabled(true);			
		}
      }
      catch(LbacException exc)
      {
		// An LbacException from building the client object or panels skips all remaining steps;
		// the alert shows its reason under the title from message 2050.
		Alert alert = new Alert(new BufferedFrame(), exc.reason, 0, 1);
		alert.setTitle(m_msgBundle.getMessage("2050", false));
		alert.setVisible(true);
      }
    }
  }

  /**
   * Nothing is done before the selection moves away from this node.
   */
  public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem oldsi)
  {
  }

} // ProgramUnitProxy
