/*
 * Provides one dependency-type node in the dependency tree for a single entity. setLabel unpacks a
 * label that holds both the entity id and a relationship description. getChildren asks the
 * dependency client for that entity's dependent-on relationships and keeps those whose description
 * matches this node's label. It then wraps each match's dependentOn id in a DependencyNode.
 * setLabel must run before getId or getChildren, and setIntegrationAccess must run before a
 * failing getChildren can show its alert.
 */
package oracle.mtg.migrationUI;

import java.awt.Container;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.mtg.migration.MigrationException;
import oracle.mtg.migrationServer.DependentOnRelationship;
import oracle.mtg.plugin.ui.TreeNode;

public class DependencyRelationshipNode implements TreeNode, ResConsts
{

	private TreeNode[] 	m_entities;
	private UIIntegration m_integration;
	private int m_parentId;


	static ResourceBundle res = ResourceBundle.getBundle
		("oracle.mtg.migrationUI.MigrationUIRes");

	private String	m_label;
	private String m_entityId;

	public String 	getLabel()
	{
		return m_label;
	}

	public String getEntityId()
	{
		return m_entityId;
	}

	public void 	setLabel(String label)
	{
		// StringTokenizer skips leading delimiters and only the first two tokens are kept, so
		// "_42_Table" gives entity id "42" and label "Table", and any text after a second
		// underscore is dropped.
		StringTokenizer tok = new StringTokenizer(label, "_");
		m_entityId = tok.nextToken();
		m_label = tok.nextToken();
	}

	public String 	getIconFile()
	{
		return "images/dependency.gif";
	}

	public int 	getId()
	{
		// Parsed again on each call, so a non-numeric entity id throws NumberFormatException here.
		return new Integer(m_entityId).intValue();
	}

	public int getParentId()
	{
	 	return m_parentId;
	}

	public void setParentId(int parentId)
	{
		m_parentId = parentId;
	}

	public Container userInterfaceBeingShown()
	{
		return null;
	}

	public void refreshUserInterface()
	{
	}

	public boolean userInterfaceBeingHidden()
	{
		return true;
	}

	public void setIntegrationAccess(UIIntegration integration)
	{
		m_integration = integration;
	}

	public String getPath()
	{
		return null;
	}
	
	public void setPath(String path)
	{
	}

	public boolean isDynamicNode()
	{
		return false;
	}
	
	public void setDynamicNode(boolean dynamicNode)
	{
	}

	public TreeNode[] 	getChildren()
	{
		DependentOnRelationship[] DR = null;

		try{
			DR = MigrationApp.APP.getDependencyClient().queryDependentOnRelationships( new Integer(m_entityId) );
		}
		catch(MigrationException e){
			// A failed query raises an alert with the server's reason and yields no children
			// instead of passing the exception on.
			new RunAlertTask(m_integration.getFrame(), res.getString(PRODUCT_NAME), res.getString(FAILED_TO_GET_NODE) + "\n" + e.reason);
			return new TreeNode[0];
		}

		Vector list = new Vector();

		for (int i =0; i < DR.length; i++){
			// Descriptions are compared exactly; ids are kept as strings because DependencyNode is
			// built from a string.
			if( DR[i].dependencyRelationship.description.equals(getLabel()) )
				list.addElement(Integer.toString(DR[i].dependentOn));
		}

    		// Rebuilt on every expansion, replacing the previous children.
    		m_entities = new DependencyNode[list.size()];
		int i = 0;
		for (Enumeration e = list.elements(); e.hasMoreElements();){
			DependencyNode entity = new DependencyNode( (String) e.nextElement() );
			m_entities[i] = entity;
			i++;
		}
		return m_entities;
	}
}
