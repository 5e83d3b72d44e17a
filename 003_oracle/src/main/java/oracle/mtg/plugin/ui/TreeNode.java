package oracle.mtg.plugin.ui;

import java.awt.Container;

import oracle.mtg.migrationUI.UIIntegration;

/**
   <b>oracle.mtg.plugin.ui.TreeNode</b> represents a node in model data used
   for oracle.mtg.plugin.ui.Tree.
 */
public interface TreeNode
{
   
/**
   Returns tree node label.
   @return tree node label
 */
 public String getLabel();
  
  
/**
   Returns tree node icon file name.
   @return tree node icon file name
 */
 public String getIconFile();
  
  
/**
   Returns array of children for this tree node.
   @return array of children for this tree node
 */
 public TreeNode[] getChildren();


/**
   Returns UI component for this tree node.
   @return tree node UI or <tt>null</tt> if no UI needs to be displayed
 */
 public Container userInterfaceBeingShown();


/**
   Refreshes the tree node's user interface.
 */
 void refreshUserInterface();


/**
   Method executed before the tree node's user interface is hidden.
   @return <tt>true</tt> if permission to continue is granted, otherwise false.
 */
 boolean userInterfaceBeingHidden();
 
 
/**
   Sets integration access so that the target tree node can do, for example, alerts.
   @param access integration access
 */
 public void setIntegrationAccess(UIIntegration access);


/**
  Set the label of a TreeNode.
  @param label label to be set
 */
 void setLabel(String label);


/**
  Get the (app-unique) id associated with this node 
 */
  int getId ();
  

/**
  Get the parent id associated with this node.
 */
  int getParentId();
  

/**
  Set the parent id associated with this node.
  @param parentId parent id
 */
  void setParentId(int parentId);
  

/**
  Set whether this node is a dynamic or regular node.
  @param whichState <tt>true</tt> for a dynamic node
 */
  void setDynamicNode (boolean whichState);
  

/**
  Return the dynamic or static nature of this node.
 */
  boolean isDynamicNode();


/**
  Set the pseudo XPath string. The string itself represents the unique path
  from the tree/node to this piece of data.
 */
  void setPath(String thePath);


/**
  Get the pseudo XPath string. The string itself represents the unique path
  from the tree/node to this piece of data.
 */
  String getPath();
}
