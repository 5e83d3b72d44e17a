/*
 * Supplies child descriptions for the dependency tree of one object, whose id is fixed at
 * construction. For the "ROOT" node type it queries that object's dependent-on relationships and
 * makes one DependencyRelationshipNode description per distinct relationship description, in
 * first-seen order. Every other node type gets an empty array. Each encoded label
 * "_<treeObjectID>_<description>" is split back apart by DependencyRelationshipNode.setLabel.
 */
package oracle.mtg.migrationUI;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.MigrationException;
import oracle.mtg.migrationServer.DependentOnRelationship;
import oracle.mtg.migrationServer.TreeNodeDesc;

public class DependencyTreeNodeDescription implements TreeNodeDescription, ResConsts
{
    private int m_objectId;
    private Vector m_dataObject;

	static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

    public DependencyTreeNodeDescription(int objectId)
    {
        m_objectId = objectId;
	}

    public Object getDataObject()
    {
        return m_dataObject;
    }

	/**
	 * Called when the given node is expanded. Method returns the children
	 * for the node whose TreeNode interface is specified.
	 */
    public TreeNodeDesc[] getTreeNodeDescriptions(int migrationObjectID, int treeObjectID,String nodeType)
    {
        TreeNodeDesc[] treeNodes;
        if ( nodeType.compareTo("ROOT") == 0 )
        {
        	DependentOnRelationship connlist[] = null;

        	try{
        		// The query uses the id given to the constructor, not the migrationObjectID
        		// argument.
        		connlist= MigrationApp.APP.getDependencyClient().queryDependentOnRelationships( m_objectId );
        	}
			catch(MigrationException e){
				// On failure an alert is shown and the node gets no children.
				new RunAlertTask(MigrationApp.APP_FRAME, res.getString(PRODUCT_NAME), res.getString(FAILED_TO_GET_NODE) + "\n" + e.reason);
				return new TreeNodeDesc[0];
			}
			Vector vector = new Vector();
			for (int i = 0; i < connlist.length; i++){
				String element = connlist[i].dependencyRelationship.description;
				// Vector.contains compares with equals, so descriptions "A", "B", "A" produce two
				// nodes, A then B.
				if (!vector.contains(element) )
					vector.addElement(element);
			}
			treeNodes = new TreeNodeDesc[vector.size()];
           for (int i = 0; i < vector.size(); i++){
           	String singleObject = (String) vector.elementAt(i);
        		TreeNodeDesc entry;
 			// For treeObjectID 7 and description "Table" the label is "_7_Table"; the last
 			// argument names the node class to create.
 			entry = new TreeNodeDesc("ROOT",
                         "_"+Integer.toString(treeObjectID)+"_"+singleObject,
                         "oracle.mtg.migrationUI.DependencyRelationshipNode");

        		treeNodes[i] = entry;
           }
        }
		else
		{
			treeNodes = new TreeNodeDesc[0];
		}
        return treeNodes;
    }
}
