/*
 * Keeps a three-level tree of chosen database objects: schema nodes under the root, object-type
 * folders under each schema, and object-name leaves under each type. Each level stays sorted by
 * label through findNode, which returns the existing child with a matching label or inserts a new
 * one at its sorted position. A private visitor walks any subtree and acts only on the leaves. The
 * visitor collects objects for getObjectList and drag transfer, and removes leaves, and each
 * removal also prunes ancestors left empty. setObjectList routes incoming objects through the
 * shared TreeDBObjectFactory so equal objects reuse one instance.
 */
package oracle.sysman.vto.dbCache;

import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class SelectedDBObjectsTreePicker extends TreePicker
{
  private RootNode m_root;
  /**
   * Maps incoming objects to one shared instance per distinct object, using TreeDBObject equality.
   */
  private TreeDBObjectFactory m_dbObjectFactory;
  private static final ImageBundle m_imgBundle = new ImageBundle("Vta"); 
  final Image m_schemaIcon = m_imgBundle.getImage("2100");
  final Image m_folderIcon = m_imgBundle.getImage("2000");
  /**
   * Cached on first use by getObjectList, so Class.forName runs only once for the array element
   * type.
   */
  static Class treeDBObjectClass;


  public SelectedDBObjectsTreePicker(TreeDBObjectFactory factory)
  {
    m_dbObjectFactory = factory;
    m_root = new RootNode(this);
    getTree().setRoot(m_root);
  }

  /**
   * Finds or creates the schema node, then the type node, then the name leaf, expanding both
   * parents so the new leaf is visible.
   */
  protected DTreeItem addObject(TreeDBObject object)
  {
    // hierarchy is schema, objectType, object name
    ParentNode schemaNode = getSchemaNode(object);
    schemaNode.setExpanded(true);

    ParentNode typeNode = getTypeNode(schemaNode, object);
    typeNode.setExpanded(true);

    return createChildNode(typeNode, object);
  }
  
  static Class loadClass(String s)
  {
      try
      {
          return Class.forName(s);
      }
      catch(ClassNotFoundException classnotfoundexception)
      {
          throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
  }

  /**
   * Matches leaves by name only within one type folder, so a second object with the same schema,
   * type name and name gets the existing leaf and its original TreeDBObject.
   */
  private DTreeItem createChildNode(ParentNode typeNode, final TreeDBObject object)
  {
    DTreeItem objectNode = findNode(typeNode, object.getName(), new NodeFactory()
    {
      public DTreeItem createNode()
      {
        return new DBObjectNameNode(SelectedDBObjectsTreePicker.this, object);
      }
    });

    return objectNode;
  }

  /**
   * Scans the children in order and assumes they are already sorted by label (case-sensitive
   * compareTo) and are all DTreeSimpleChild. For example, with children "A" and "C", label "B"
   * gives comp > 0 at index 0 and comp < 0 at index 1, so it is inserted at 1; label "D" reaches
   * the last index with comp > 0 and is inserted at 2.
   */
  private DTreeItem findNode(DTreeSimpleParent parent, String label, NodeFactory factory)
  {
    DTreeSimpleChild child = null;
    int insOffset = 0;
    int i = 0;
    int size = 0;
    size = parent.getItemCount();
    for (i = 0; i < size; i++)
    {
      child = (DTreeSimpleChild) parent.getItem(i);
      int comp = label.compareTo(child.getLabel());
      if (comp == 0)
      { // They are equal
        return child;
      }
      if (comp < 0)
      { // new label is less than old label
        insOffset = i;
        break;
      }
      // Needed because falling off the loop would otherwise leave insOffset at 0 and put a label
      // larger than every existing one first.
      if (i == size - 1)
      { // if at the last iteration of the loop
        insOffset = i + 1; // set index one greater than last
      }
    }

    // Also reached for an empty parent, where the loop never runs and the node goes in at index 0.
    DTreeItem newNode = factory.createNode();
    parent.addItem(newNode, insOffset);
    return newNode;

  }
  
  protected Transferable[] getAllTransferables(DTreeItem nodes[])
  {
    return null;
  }

  /**
   * The visitor walks children from the highest index down, so the array lists objects in reverse
   * of the tree's sorted order.
   */
  public TreeDBObject[] getObjectList()
  {
    final Vector vector = new Vector();
    TreeTraveralVisitor visitor = new TreeTraveralVisitor()
    {
      void actOnNode(DBObjectNameNode objectNode)
      {
        TreeDBObject object = objectNode.getDBObject();
        vector.addElement(object);
      }
    };
    m_root.accept(visitor);
 
    return (TreeDBObject[])DbCacheMisc.convertToArray(vector, treeDBObjectClass != null ? treeDBObjectClass : (treeDBObjectClass = loadClass("oracle.sysman.vto.dbCache.TreeDBObject")));
  }

  private ParentNode getSchemaNode(final TreeDBObject object)
  {
    // first level contains schema nodes
    DTreeItem schemaNode = findNode(m_root, object.getSchema(), new NodeFactory()
    {

      public DTreeItem createNode()
      {
        return new ParentNode(SelectedDBObjectsTreePicker.this, object.getSchema(), m_schemaIcon);
      }

    });
    return (ParentNode) schemaNode;
  }

  /**
   * Selected nodes can be schema, type or leaf nodes; each is walked down to its leaves, and
   * selecting both a folder and a leaf inside it still yields that object once.
   */
  protected Transferable[] getTransferables(DTreeItem[] nodes)
  {
    final Vector vector = new Vector();
    TreeTraveralVisitor visitor = new TreeTraveralVisitor()
    {
      void actOnNode(DBObjectNameNode objectNode)
      {
        final TreeDBObject dbObject = objectNode.getDBObject();
        // contains uses TreeDBObject.equals, so a read-only and an updatable table with the same
        // schema and name count as one.
        if (vector.contains(dbObject)) // dont add dbobject to vector if already added
        {
          return;
        }
        vector.addElement(dbObject);
      }
    };
    for (int i = 0; i < nodes.length; i++)
    {
      ((Visitable)nodes[i]).accept(visitor);
    }
    return convertToTransferableArray(vector);
  }

  private ParentNode getTypeNode(ParentNode schemaNode, final TreeDBObject object)
  {
    // second level contains object type nodes
    DTreeItem typeNode = findNode(schemaNode, object.getType().getName(), new NodeFactory()
    {

      public DTreeItem createNode()
      {
        return new ParentNode(SelectedDBObjectsTreePicker.this, object.getType().getName(), m_folderIcon);
      }

    });
    return (ParentNode) typeNode;
  }

  public boolean isItemSelected()
  {
        return getTree().getSelection().getSelectionRanges().getItemCount() > 0;
  }

  @Override
  public boolean isSelectableItemPresent()
  {
    // this method is not applicable in this picker and this a default implementation to satisfy our needs
    return false;
  }

  /**
   * Removes the leaf, then walks upward removing each parent that the removal left empty. For
   * example, deleting the only table in the only type of a schema removes the leaf, then the type
   * folder, then the schema node. The loop stops at the first parent that still has children or
   * when no parent remains.
   */
  private void removeItem(DBObjectNameNode objectNameNode)
  {
    DTreeItem nodeToRemove = objectNameNode;
    for ( DTreeSimpleParent parent = (DTreeSimpleParent) nodeToRemove.getParent();
          parent != null;
          parent = (DTreeSimpleParent) nodeToRemove.getParent())
    {
      parent.removeItems(nodeToRemove.getIndex(), 1);
      
      // if we find an ancestor that has other items besides the child
      // being removed, we can stop removing ancesters
      if(parent.getItemCount() != 0) 
      {
        break;
      }
      nodeToRemove = parent;
    }
  }
  
  @Override
  protected void removeItems(DTreeItem[] nodes)
  {
    TreeTraveralVisitor visitor = new TreeTraveralVisitor()
    {
      void actOnNode(DBObjectNameNode objectNode)
      {
        removeItem(objectNode);      
      }
    };
    for (int i = 0; i < nodes.length; i++)
    {
      ((Visitable)nodes[i]).accept(visitor);
    }
    
  }

  /**
   * Each incoming object is replaced by the factory's shared instance before it is added, so
   * repeated calls with equal objects reuse one instance and one tree leaf.
   */
  public void setObjectList(TreeDBObject objects[])
  {
    for (int i = 0; i < objects.length; i++)
    {
      TreeDBObject dbObject = m_dbObjectFactory.createObject(objects[i]);
      addObject(dbObject);
      // Flags the caller's array element, not the factory instance; the two are the same object
      // only when the factory had no earlier equal entry.
      objects[i].setSelected(true);
    }
    scrollToTop();
  }

  static class ParentNode extends DTreeSimpleParent implements Visitable
  {
    private final SelectedDBObjectsTreePicker picker;
    ParentNode(SelectedDBObjectsTreePicker picker, String label, Image icon)
    {
      super(label, icon);
      this.picker = picker;
    }
    
    public void accept(Visitor visitor)
    {
      visitor.visit(this);
    }
  }

  private static class RootNode extends DTreeSimpleRoot implements Visitable
  {
    private final SelectedDBObjectsTreePicker picker;
    RootNode(SelectedDBObjectsTreePicker picker)
    {
      this.picker = picker;
    }
    
    public void accept(Visitor visitor)
    {
      visitor.visit(this);
    }
  }

  static class DBObjectNameNode extends DTreeSimpleChild implements Visitable
  {
    private final SelectedDBObjectsTreePicker picker;
    private TreeDBObject m_dbObject;

    DBObjectNameNode(SelectedDBObjectsTreePicker picker, TreeDBObject object)
    {
      super(object.getName(), object.getIcon());
      this.picker = picker;
      m_dbObject = object;
    }
    
    public void accept(Visitor visitor)
    {
      visitor.visit(this);
    }
    
    TreeDBObject getDBObject()
    {
      return m_dbObject;
    }
  }

  
  private interface Visitor
  {
    void visit(RootNode node);
    void visit(ParentNode node);
    void visit(DBObjectNameNode node);
  }
  
  private interface Visitable
  {
    void accept(Visitor visitor);
  }
  
  /**
   * Visits children from the last index to the first, so when actOnNode removes a leaf, the
   * indices of the children still to be visited do not shift.
   */
  abstract class TreeTraveralVisitor implements Visitor
  {
    abstract void actOnNode(DBObjectNameNode objectNode);
    
    public void visit(DBObjectNameNode node)
    {
      actOnNode(node);
    }

    public void visit(ParentNode node)
    {
      for(int i = node.getItemCount()-1; i >= 0; i--)
      {
        ((Visitable)node.getItem(i)).accept(this);
      }
    }

    public void visit(RootNode node)
    {
      for(int i = node.getItemCount()-1; i >= 0; i--)
      {
        ((Visitable)node.getItem(i)).accept(this);
      }
    }    
  }

  interface NodeFactory
  {
    public abstract DTreeItem createNode();
  }
  
}
