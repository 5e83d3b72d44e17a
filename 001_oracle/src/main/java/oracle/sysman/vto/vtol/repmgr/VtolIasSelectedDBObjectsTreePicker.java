/*
 * Shows the chosen database objects as a tree with three levels: root, then schema node, then type
 * node, then one leaf per object. It supports listing, transferring and removing those objects.
 * addObject finds or creates the schema and type parents by label before it attaches a leaf, and
 * removeItem prunes any parents it leaves empty. Walks over the whole tree and over the selection
 * go through a visitor: each node's accept calls the matching visit, and TreeTraveralVisitor
 * descends through parents and hands each leaf to actOnNode. getObjectList, getTransferables and
 * removeItems therefore differ only in their actOnNode.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.emSDK.common.nls.ImageBundle;

class VtolIasSelectedDBObjectsTreePicker extends VtolIasTreePicker
{
  /**
   * Node for a schema or a type; its label is the key that getSchemaNode and getTypeNode match on.
   */
  private static class ParentNode extends DTreeSimpleParent
                                  implements Visitable
  {
    private final VtolIasSelectedDBObjectsTreePicker picker;
    
    ParentNode(VtolIasSelectedDBObjectsTreePicker picker, 
                String label, 
                Image picture) 
    {
      super(label, picture);
      this.picker = picker;
    }
    
    public void accept(Visitor visitor)
    { visitor.visit(this);

    }
  }
  
  private static class RootNode extends DTreeSimpleRoot
                                implements Visitable 
  {
    private final VtolIasSelectedDBObjectsTreePicker picker;
    
    RootNode(VtolIasSelectedDBObjectsTreePicker picker)
    {  this.picker = picker;  }
    
    public void accept(Visitor visitor)
    { visitor.visit(this); }
  }
  
  static class DBObjectNameNode extends DTreeSimpleChild
                                implements Visitable
  {
    private final VtolIasSelectedDBObjectsTreePicker picker;
    private VtolIasTreeDBObject m_dbObject;
    
    DBObjectNameNode(VtolIasSelectedDBObjectsTreePicker picker, VtolIasTreeDBObject dbObject)
    {
      super(dbObject.getName(), dbObject.getIcon());
      
      this.picker = picker;
      m_dbObject = dbObject;
    }
    
    public void accept(Visitor visitor)
    {  visitor.visit(this);   }
    
    VtolIasTreeDBObject getDBObject()
    {   return m_dbObject;     }
  }
  private RootNode m_root;
  private VtolIasTreeDBObjectFactory m_dbObjectFactory;
  private static final ImageBundle m_imgBundle = new ImageBundle("Vta");
  
  public VtolIasSelectedDBObjectsTreePicker(VtolIasTreeDBObjectFactory factory)
  {
    m_dbObjectFactory = factory;
    m_root = new RootNode(this);
    getTree().setRoot(m_root);
  }
  
  /**
   * There is no duplicate check, so adding the same object twice gives two leaves. Example: an
   * object of schema S and type T goes under root > S > T, and S or T is created only if no node
   * already has that label; both parents are expanded.
   */
  protected DTreeItem addObject(VtolIasTreeDBObject dbObject)
  {
    ParentNode schemaNode = getSchemaNode(dbObject);
    schemaNode.setExpanded(true);
    
    ParentNode typeNode = getTypeNode(schemaNode, dbObject);
    typeNode.setExpanded(true);
    
    DBObjectNameNode bdObjectNameNode = new DBObjectNameNode(this, dbObject);
    typeNode.addItem(bdObjectNameNode);
    
    return bdObjectNameNode;
  }
  
  private VtolIasTreeDBObject[] convertToArray(Vector dbObjectVector)
  {
    VtolIasTreeDBObject[] returnArray = new VtolIasTreeDBObject[dbObjectVector.size()];
    
    for(int i=0; i< dbObjectVector.size(); i++)
      returnArray[i] = (VtolIasTreeDBObject)dbObjectVector.elementAt(i);
    
    return returnArray;
  }
  
  protected Transferable[] getAllTransferables(DTreeItem[] dtreeitempeer)
  {
    return null;
  }
  
  /**
   * Walks the whole tree. Because the traversal visits children from last to first, the array
   * lists leaves in reverse tree order. An empty tree yields an empty array.
   */
  VtolIasTreeDBObject[] getObjectList()
  { 
    final Vector dbObjectVector = new Vector();
    
    TreeTraveralVisitor objectCollector = new TreeTraveralVisitor()
    {
      void actOnNode(DBObjectNameNode node)
      {
        VtolIasTreeDBObject dbObject = node.getDBObject();
        dbObjectVector.addElement(dbObject);
      }
    };
    
    m_root.accept(objectCollector);
    return convertToArray(dbObjectVector);
  }
  
  /**
   * Every child of the root is cast to ParentNode, so the root must hold only schema nodes.
   * Matching uses String.equals on the label, so it is exact and case-sensitive.
   */
  private ParentNode getSchemaNode(VtolIasTreeDBObject dbObject)
  {
    ParentNode schemaNode = null;
    
    for(int i = 0; i< m_root.getItemCount(); i++)
    {
      ParentNode possibleSchemaNode = (ParentNode)m_root.getItem(i);

      if(possibleSchemaNode.getLabel().equals(dbObject.getSchema()))
      {
        schemaNode = possibleSchemaNode;
        break;
      }
    }
    
    if(schemaNode == null)
    {
          schemaNode = new ParentNode(this, dbObject.getSchema(), m_imgBundle.getImage("2100"));
          m_root.addItem(schemaNode);
    }
    return schemaNode;
  }

  /**
   * A selected parent contributes every leaf under it, so one leaf can be reached twice: through
   * its own selection and through its parent's. contains, which uses equals, keeps each object
   * only once. Every selected item must be one of the Visitable node classes.
   */
  protected Transferable[] getTransferables(DTreeItem[] dtreeitempeer)
  {
    final Vector dbObjectVector = new Vector();
    
    TreeTraveralVisitor objectCollector = new TreeTraveralVisitor()
    {
      void actOnNode(DBObjectNameNode node)
      {
        VtolIasTreeDBObject dbObject = node.getDBObject();
        
        if(!dbObjectVector.contains(dbObject))
          dbObjectVector.addElement(dbObject);
      }
    };
    
    for(int i=0; i< dtreeitempeer.length; i++) 
      ((Visitable)dtreeitempeer[i]).accept(objectCollector);
    
    return convertToTransferableArray(dbObjectVector);
  }

  /**
   * Follows the same find-or-create rule as getSchemaNode, but keyed on the type name within one
   * schema, so the same type name under two schemas gets two separate nodes.
   */
  private ParentNode getTypeNode(ParentNode schemaNode, VtolIasTreeDBObject dbObject)
  {
    ParentNode typeNode = null;
    
    for(int i=0; i< schemaNode.getItemCount(); i++)
    {
      ParentNode possibleTypeNode = (ParentNode)schemaNode.getItem(i);

      if(possibleTypeNode.getLabel().equals(dbObject.getType().getName()))
      {
        typeNode = possibleTypeNode;
        break;
      }
    }
    
    if(typeNode == null)
    {
          typeNode = new ParentNode(this, dbObject.getType().getName(), m_imgBundle.getImage("2000"));
          schemaNode.addItem(typeNode);
    }
    return typeNode;
  }

  public boolean isItemSelected()
  {  return getTree().getSelection().getSelectionRanges().getItemCount() > 0; }

  public boolean isSelectableItemPresent()
  { return false;  }

  // Removes the node and prunes type and schema parents left empty.
  private void removeItem(DBObjectNameNode bdNode)
  {
    DTreeSimpleParent parentType =(DTreeSimpleParent)bdNode.getParent(); 
    if(parentType == null)
      return;
    parentType.removeItems(bdNode.getIndex(), 1);
    
    if(parentType.getItemCount() == 0)
    {
      DTreeSimpleParent parentSchema = (DTreeSimpleParent)parentType.getParent(); 
      // Pruning climbs at most two levels, matching the fixed depth of schema and type nodes.
      parentSchema.removeItems(parentType.getIndex(), 1);
      
      if(parentSchema.getItemCount() == 0)
        m_root.removeItems(parentSchema.getIndex(), 1);
    }      
  }

  /**
   * Removes each leaf it reaches while the traversal is still running; this relies on the reverse
   * loops in TreeTraveralVisitor.
   */
  protected void removeItems(DTreeItem[] dtreeitempeer)
  {
    Visitor objectRemover = new TreeTraveralVisitor()
    {
      void actOnNode(DBObjectNameNode node)
      { removeItem(node);    }
    };
    
    for(int i=0; i< dtreeitempeer.length; i++) 
      ((Visitable)dtreeitempeer[i]).accept(objectRemover);

  }

  /**
   * Adds to the current tree without clearing it first. The factory's object is what goes into the
   * tree, while setSelected(true) is called on the caller's original array element.
   */
  void setObjectList(VtolIasTreeDBObject[] dbObjectArray)
{
  for(int i=0; i< dbObjectArray.length; i++)
  {
    VtolIasTreeDBObject dbObject = m_dbObjectFactory.createObject(dbObjectArray[i]);
    addObject(dbObject);
    dbObjectArray[i].setSelected(true);
  }
}

  /**
   * There is one visit overload per node kind, and each accept picks the overload by its own
   * class, so no casts are needed to tell the kinds apart.
   */
  private interface Visitor
  {
    void visit(RootNode root);
    void visit(ParentNode parent);
    void visit(DBObjectNameNode child);
  }
  
  private interface Visitable
  {
    void accept(Visitor visitor);
  }
  
  abstract class TreeTraveralVisitor implements Visitor
  {
    abstract void actOnNode(DBObjectNameNode node);

    public void visit(DBObjectNameNode node)
    {
      actOnNode(node);
    }
  
    public void visit(ParentNode node)
    {
      // Counting down keeps the lower indices still to be visited valid when actOnNode removes the
      // current child or prunes this node; RootNode uses the same loop.
      for(int i=node.getItemCount()-1; i>=0 ; i--)
      {
        Visitable item = (Visitable)node.getItem(i);
        item.accept(this);
      }
    }
  
    public void visit(RootNode node)
    {
      for(int i=node.getItemCount()-1; i>=0 ; i--)
      {
        Visitable item = (Visitable)node.getItem(i);
        item.accept(this);
      }
    }
  }
}
