/*
 * Acts as the tree node proxy for one schema under one policy and adjusts the application's menus
 * and toolbar for it. On selection, it builds a SchemaClientObject and shows its property panel.
 * It then makes that object, and the policy name, current on the LbacClientComponent. After that
 * it enables only the menu entry whose label equals bundle message 1120 and sets the toolbar up to
 * send DROP_SCHEMA_POLICY.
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
import oracle.sysman.vd.ac.lb.LbacSchemaObjectFactory;

/**
 * Serves as both the popup menu source and the selection listener for its tree node.
 */
public class SchemaProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener {

    /**
     * Policy and schema names are fixed at construction and passed to each SchemaClientObject this
     * proxy creates.
     */
    private String m_policy;
    private String m_schema;

    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

    public SchemaProxy(DataDrivenTree schemaTree, String policy, String schema) {
        super(schemaTree);
        this.m_policy = policy;
        this.m_schema = schema;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /**
     * Changes the component's shared popup items in place: the item labelled with message 1120 is
     * enabled, every other PopupMenuCommandItem is disabled, and the same vector is returned.
     */
    public Vector getRMenuCommandItems(TreeItem selectedItem) {

        // The tree's app component is cast without a check, so it must be an LbacClientComponent.
        Vector menuCommandItems = ((LbacClientComponent) this.getTree().getAppComponent()).getRMenuCommandItems();

        for (int i = 0; i < menuCommandItems.size(); i++) {
          Object item = menuCommandItems.elementAt(i);
          if (item instanceof PopupMenuCommandItem) {
            if (((PopupMenuCommandItem) item).getLabel().equals(m_msgBundle.getMessage("1120", false))) {
              ((PopupMenuCommandItem) item).setEnabled(true);
            }
            else {
              ((PopupMenuCommandItem) item).setEnabled(false);
            }
          }
        }

        return menuCommandItems;
    }


    /**
     * The whole update runs only when the tree belongs to an LbacClientComponent; for any other
     * component a selection does nothing.
     */
    public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem selectedItem) {

        LbacException lbacException = null;

        Object appComponent = this.getTree().getAppComponent();
        if (appComponent instanceof LbacClientComponent) {
            try {
                LbacClientComponent lbacAppComp = (LbacClientComponent) appComponent;
                LbacSchemaObjectFactory objectFactory = ((LbacClientComponent) appComponent).getLbacSchemaObjectFactory();
                // Builds a fresh client object on each selection from the selected node's type,
                // this proxy's policy and schema, and -1.
                SchemaClientObject schemaObj = new SchemaClientObject(objectFactory, selectedItem.getType(), m_policy, m_schema, -1);
                SchemaGuiObject guiObj = new SchemaGuiObject(schemaObj);
                ((TreeDetailAppComponent) lbacAppComp).getTreeDetail().showPropertyPanel(guiObj);
                // Registers the new object and policy on the component after its panel is shown,
                // so later menu commands act on this selection.
                lbacAppComp.setClientObject(schemaObj);
                lbacAppComp.setPolicyName( m_policy);
                lbacAppComp.setObjectMenu("sa");

                // Mirrors getRMenuCommandItems on the "sa" object menu: only the item labelled
                // with message 1120 stays enabled.
                Enumeration itemList = ((BaseMIContainer) lbacAppComp.getObjectMenu().getSubMenu()).getEnumeration();
                while (itemList.hasMoreElements()) {
                    Object item = itemList.nextElement();
                    if (item instanceof MenuCommandItem) {
                        if (((MenuCommandItem)item).getLabel().equals(m_msgBundle.getMessage("1120", false))) {
                          ((MenuCommandItem)item).setEnabled(true);
                        }
                        else {
                          ((MenuCommandItem)item).setEnabled(false);
                        }
                    }
                }

                // Only the first three toolbar slots are changed. Slot 0 is disabled, slot 1
                // becomes a DROP_SCHEMA_POLICY button with the 1120 text as help, and slot 2 is
                // enabled.
                for (int i=0; i < lbacAppComp.getToolBar().getItemCount(); i++) {
                  if (i==1) {
                    lbacAppComp.getToolBar().getItem(i).setEnabled(true);
                    ((ToolBarCommandButton)lbacAppComp.getToolBar().getItem(i)).setCommand("DROP_SCHEMA_POLICY");
                    ((ToolBarCommandButton)lbacAppComp.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("1120", false));
                  }
                  else if (i==0) {
                    lbacAppComp.getToolBar().getItem(i).setEnabled(false);
                  }
                  else if (i==2){
                   lbacAppComp.getToolBar().getItem(i).setEnabled(true);
                  }
                }
            }
            catch (LbacException ex) {
               // Any LbacException from the steps above stops the rest of the updates and is shown
               // in an alert with its reason text.
               lbacException = ex;
               Alert msgAlert = new Alert(new BufferedFrame(),lbacException.reason, 0, 1);
               msgAlert.setTitle(m_msgBundle.getMessage("2050", false));
               msgAlert.setVisible(true);
            }
        }
    }

    /**
     * Nothing is done before the selection changes.
     */
    public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem selectedItem) {

    }

}
