/*
 * Shows the database objects an IAS template can cache as a three-level tree: schema nodes, then
 * object-type nodes under each schema, then one leaf per object. The constructor installs a
 * deferring root fed by SchemaSource and SchemaFactory. Each factory builds the next level's
 * ParentNode with its own data source and child factory, so a level is created only when the tree
 * asks for it. Type and name lists come from CacheableObjectsStorage, which fetches a schema's
 * objects from the template when a type list is first needed and groups the names by type.
 * Transfer, selection checks and removal walk the chosen nodes with a TreeItemVisitor, and each
 * object's selected flag marks it as already in the template.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dTree.DTreeRootItem;
import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;

/* Presents the database objects available for an IAS template.
 * Objects are displayed hierarchically in a tree view: schemas, then
 * object types, then objects.
 * Tree contents are loaded on demand from the template backend
 * (VbolIasTemplate#getCacheableSchemas, VbolIasTemplate#getCacheableObjects).
*/


class VtolIasAvailableDBObjectsTreePicker extends VtolIasTreePicker
{
  /**
   * Double dispatch over the two node kinds, so that transfer, selection checks and removal can
   * treat parents and leaves differently without instanceof tests.
   */
  interface TreeItemVisitor
  {
    void visit(ParentNode parent);
    void visit(TreeObjectNode obj);
  }

  /**
   * Both ParentNode and TreeObjectNode implement this, and the code casts every tree item to it,
   * so every item placed in this tree must be one of those two.
   */
  interface VisitableTreeItem
  {
    void accept(TreeItemVisitor visitor);
  }

  /**
   * Deferring root whose children are the schema nodes; getSchemaNode searches it.
   */
  private DTreeRootItem               m_root;
  /**
   * Template backend, read by SchemaSource for schema names and by
   * CacheableObjectsStorage.importSchema for each schema's objects.
   */
  private VbolIasTemplate             m_obj;
  /**
   * Builds the VtolIasTreeDBObject behind each leaf in ObjectNameFactory.
   */
  private VtolIasTreeDBObjectFactory  m_dbObjectFactory;

  static final ImageBundle m_imgBundle = new ImageBundle("Vta");

  /**
   * Per-picker cache of schema to type to object names, filled one schema at a time.
   */
  private CacheableObjectsStorage     m_cacheableList =
                                                new CacheableObjectsStorage();

  /*
   * Encapsulates parent node objects behavior
   */
  static class ParentNode extends DTreeDeferredParent implements VisitableTreeItem
  {
    /**
     * Child data returned by every data source here; ParentNode takes its label and icon from it,
     * and the factories read getName to learn which schema, type or object to build.
     */
    interface DisplayInfo
    {
      Image getIcon();
      String getName();
    }

    private DTreeDeferringParent  m_parent;
    private int                   m_index;
    private DTreeItemFactory      m_factory;
    private DisplayInfo           m_displayInfo;
    ParentNode(OneDDataSource source, DTreeItemFactory factory,
                              DTreeDeferringParent parent, int index)
    {
      super(source);
      m_factory = factory;
      m_parent = parent;
      m_index  = index;
      // Display info is fetched once, at construction, from the parent's data source at this
      // index; the sources build a new anonymous object on every call, so keeping this one fixes
      // the node's label and icon.
      m_displayInfo = (DisplayInfo)m_parent.getChildData(m_index);
    }
    public void accept(TreeItemVisitor visitor)
    {
      visitor.visit(this);
    }
    public Image getIcon()
    {
      return m_displayInfo.getIcon();
    }
    public DTreeItemFactory getItemFactory()
    {
      return m_factory;
    }
    public String getLabel()
    {
      return m_displayInfo.getName();
    }
    public boolean isExpandable()
    {
      // Returns true without asking the data source, so a schema node never has to count its
      // children (which would fetch from the backend) just to show an expander.
      return true;
    }
  }

  /**
   * Leaf for one database object; its selected flag means the object is already in the template,
   * which controls painting, transfer and removal.
   */
  static class TreeObjectNode extends DTreeDeferredChild implements VisitableTreeItem
  {
    private VtolIasTreeDBObject m_dbObject;
    TreeObjectNode(VtolIasTreeDBObject object)
    {
      super();
      m_dbObject = object;
    }
    public void accept(TreeItemVisitor visitor)
    {
      visitor.visit(this);
    }
    VtolIasTreeDBObject getDBObject()
    {
      return m_dbObject;
    }
    public Image getIcon()
    {
      return m_dbObject.getIcon();
    }
    public String getLabel()
    {
      return m_dbObject.getName();
    }
    protected int getPaintState()
    {
      // objects already added to the template are painted as selected
      int state;
      if (m_dbObject.isSelected())
        state = 1;
      else
        state = 64;

      return state;
    }
  }

  /**
   * Root data: the schema names are fetched once, in the constructor, so a backend failure there
   * propagates to the picker's constructor.
   */
  static class SchemaSource extends AbstractOneDDataSource
  {
    String[]                    m_schemas;

    SchemaSource(VtolIasAvailableDBObjectsTreePicker picker)
      throws VbolTemplateMethodFailedException, VboInitFailureException
    {
      m_schemas = picker.m_obj.getCacheableSchemas();
    }

    /**
     * Each call returns a new DisplayInfo bound to the index; the name is read from the array when
     * asked for.
     */
    public Object getData(int i)
    {
      final int index = i;
      return new ParentNode.DisplayInfo()
      {
        public Image getIcon()
        {
          return m_imgBundle.getImage("2100");
        }
        public String getName()
        {
          return m_schemas[index];
        }
      };
    }

    public int getItemCount()
    {
      return m_schemas.length;
    }

    /**
     * Writes are ignored; these sources only ever supply data from the backend.
     */
    public void setData(int i, Object object)
    {
    }
  }

  /**
   * Type list for one schema, loaded on the first getData or getItemCount call rather than when
   * the schema node is built.
   */
  static class TypeSource extends AbstractOneDDataSource
  {
    private final VtolIasAvailableDBObjectsTreePicker picker;
    VtolIasDBObjectType[]       m_types;
    private String              m_schema;

    TypeSource(VtolIasAvailableDBObjectsTreePicker picker, String schema)
    {
      this.picker = picker;
      m_types = null;
      m_schema = null;
      m_schema = schema;
    }

    public Object getData(int i)
    {
      final int index = i;
      getSchemaTypes();
      return new ParentNode.DisplayInfo()
      {
        public Image getIcon()
        {
          return m_imgBundle.getImage("2000");
        }
        public String getName()
        {
          return m_types[index].getName();
        }
      };
    }

    public int getItemCount()
    {
      getSchemaTypes();
      return m_types.length;
    }

    /**
     * Loads at most once successfully: while m_types is null each call retries. On failure the
     * error is shown and m_types stays null. The finally block restores the cursor whether or not
     * the fetch threw.
     */
    private void getSchemaTypes()
    {
      if (m_types == null)
      {
        try
        {
          VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, picker);
          // importSchema must run first, because getTypesForSchema reads the table entry it
          // creates.
          picker.m_cacheableList.importSchema(m_schema);
          m_types = picker.m_cacheableList.getTypesForSchema(m_schema);
        }
        catch (VboInitFailureException e)
        {
          VtolUtility.displayError(VtxWindowsUtil.getFrame(picker.getTree()), e.reason);
        }
        catch (VbolTemplateMethodFailedException e)
        {
          VtolUtility.displayError(VtxWindowsUtil.getFrame(picker.getTree()), e.reason);
        }
        finally
        {
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, picker);
        }
      }
    }

    public void setData(int i, Object object)
    {
    }
  }

  /**
   * Object names for one type in one schema, read from the storage at construction. The schema is
   * already imported by then, because the type node's display info came from TypeSource.getData,
   * which loads it.
   */
  static class ObjectNameSource extends AbstractOneDDataSource
  {
    String[]                    m_names;
    private VtolIasDBObjectType m_type;

    ObjectNameSource(VtolIasAvailableDBObjectsTreePicker picker, String schema, VtolIasDBObjectType type)
      throws VbolTemplateMethodFailedException, VboInitFailureException
    {
      m_type = type;
      m_names = picker.m_cacheableList.getObjectNamesForType(schema, m_type);
    }

    public Object getData(int i)
    {
      final int index = i;
      return new ParentNode.DisplayInfo()
      {
        public Image getIcon()
        {
          // Leaves built from this data are TreeObjectNodes that take their icon from the DB
          // object; here only the name is used, by ObjectNameFactory.
          return null;
        }
        public String getName()
        {
          return m_names[index];
        }
      };
    }

    public int getItemCount()
    {
      return m_names.length;
    }

    public void setData(int i, Object object)
    {
    }
  }

  /**
   * The schema list is fetched here, inside the SchemaSource constructor, so a backend failure
   * aborts construction of the picker.
   */
  public VtolIasAvailableDBObjectsTreePicker(VbolIasTemplate obj,
                                      VtolIasTreeDBObjectFactory dbObjectFactory)
      throws VbolTemplateMethodFailedException, VboInitFailureException
  {
    m_dbObjectFactory = dbObjectFactory;
    m_obj = obj;
    m_root = new DTreeDeferringRoot("", null, new SchemaSource(this), new SchemaFactory());
    getTree().setRoot(m_root);
  }

  /**
   * Clears the object's selected flag so it paints as available again, expands its schema and type
   * nodes, and returns the matching leaf. For example, for schema HR and name EMP it finds the
   * root child labelled HR, then the child whose label equals obj.getType().getName(), then the
   * leaf labelled EMP.
   */
  protected DTreeItem addObject(VtolIasTreeDBObject obj)
  {
    obj.setSelected(false);
    ParentNode parent = getSchemaNode(obj);
    parent.setExpanded(true);
    parent = getTypeNode(parent, obj);
    parent.setExpanded(true);
    return getDBObjectNode(parent, obj);
  }

  protected Transferable[] getAllTransferables(DTreeItem[] items)
  {
    return null;
  }

  /**
   * Linear search by label that returns the first match, or null if there is none; every child is
   * cast to TreeObjectNode, so the parent must be a type node.
   */
  private TreeObjectNode getDBObjectNode(ParentNode parent, VtolIasTreeDBObject obj)
  {
    TreeObjectNode schemaParent = null;
    for (int i = 0; i < parent.getItemCount(); ++i)
    {
      TreeObjectNode p = (TreeObjectNode)parent.getItem(i);
      if (p.getLabel().equals(obj.getName()))
      {
        schemaParent = p;
        break;
      }
    }
    return schemaParent;
  }

  /**
   * Same label search over the root's children, matching the object's schema name.
   */
  private ParentNode getSchemaNode(VtolIasTreeDBObject obj)
  {
    ParentNode typeParent = null;
    for (int i = 0; i < m_root.getItemCount(); ++i)
    {
      ParentNode p = (ParentNode)m_root.getItem(i);
      if (p.getLabel().equals(obj.getSchema()))
      {
        typeParent = p;
        break;
      }
    }
    return typeParent;
  }

  /**
   * Gathers, depth-first, every not-yet-selected DB object under the chosen items. Vector.contains
   * drops repeats, so choosing a type node together with one of its leaves yields that object
   * once.
   */
  protected Transferable[] getTransferables(DTreeItem[] items)
  {
    final Vector nodeList = new Vector();
    TreeItemVisitor visitor = new TreeItemVisitor()
    {
        public void visit(ParentNode parent)
        {
            try
            {
                // Repaints stay frozen while the node is temporarily expanded and walked; the
                // finally block unfreezes them even if a child visit throws.
                freezeRepaints();

                boolean expanded = parent.isExpanded();
                parent.setExpanded(true);
                for (int i = 0; i < parent.getItemCount(); ++i)
                {
                    VisitableTreeItem obj = (VisitableTreeItem)parent.getItem(i);
                    obj.accept(this);
                }
                // Collapses the node again only if it was collapsed before the walk, so the user's
                // view is unchanged.
                if (!expanded)
                    parent.setExpanded(false);
            }
            finally
            {
                unfreezeRepaints();
            }
        }
        public void visit(TreeObjectNode obj)
        {
            VtolIasTreeDBObject dbObject = obj.getDBObject();
            // Objects already in the template are skipped, and so are objects already collected.
            if (!dbObject.isSelected() && !nodeList.contains(dbObject))
                nodeList.addElement(dbObject);
        }
    };

    for (int i = 0; i < items.length; ++i)
    {
        VisitableTreeItem obj = (VisitableTreeItem)items[i];
        obj.accept(visitor);
    }

    return convertToTransferableArray(nodeList);
  }

  /**
   * Label search among a schema node's children for the object's type name; it returns null if
   * there is no match.
   */
  private ParentNode getTypeNode(ParentNode parent, VtolIasTreeDBObject obj)
  {
    ParentNode typeParent = null;
    for (int i = 0; i < parent.getItemCount(); ++i)
    {
      ParentNode p = (ParentNode)parent.getItem(i);
      if (p.getLabel().equals(obj.getType().getName()))
      {
        typeParent = p;
        break;
      }
    }
    return typeParent;
  }

  /**
   * True as soon as one selected item is a parent or an object not yet in the template. Each
   * item sets the verifier afresh, so an earlier invalid object does not hide a later valid item;
   * with no selection the result is false.
   */
  public boolean isItemSelected()
  {
    class ValidSelectionVerifier implements TreeItemVisitor
    {
        boolean foundNode = true;

        ValidSelectionVerifier()
        {
            super();
        }

        boolean selectionValid()
        {
            return foundNode;
        }

        public void visit(ParentNode parent)
        {
            this.foundNode = true;
        }
        public void visit(TreeObjectNode obj)
        {
            this.foundNode = !obj.getDBObject().isSelected();
        }
    }

    ValidSelectionVerifier vsp = new ValidSelectionVerifier();

    // Example: with the selection [a leaf already in the template, a schema node], the first visit
    // sets false and the second sets true, so the result is true.
    DTreeItem[] items = getTree().getSelection().getSelectionRanges().getItems();
    for (int i = 0; i < items.length; ++i)
    {
        VisitableTreeItem obj = (VisitableTreeItem)items[i];
        obj.accept(vsp);
        if (vsp.selectionValid())
            return true;
    }

    return false;
  }

  /**
   * Marks every object under the chosen items as in the template, recursing through parent nodes.
   * Unlike getTransferables, it neither expands parents nor freezes repaints.
   */
  protected void removeItems(DTreeItem[] items)
  {
    TreeItemVisitor visitor = new TreeItemVisitor()
    {
        public void visit(ParentNode parent)
        {
            for (int i = 0; i < parent.getItemCount(); ++i)
            {
                VisitableTreeItem obj = (VisitableTreeItem)parent.getItem(i);
                obj.accept(this);
            }
        }
        public void visit(TreeObjectNode obj)
        {
            obj.getDBObject().setSelected(true);
        }
    };

    for (int i = 0; i < items.length; ++i)
    {
        VisitableTreeItem obj = (VisitableTreeItem)items[i];
        obj.accept(visitor);
    }

    // Selection is cleared, and the repaint makes the leaves redraw with their new paint state.
    deselectAll();
    ((Component)getTree()).repaint();  // Flush representation
  }

  /**
   * Builds a schema node whose children come from a TypeSource and TypeFactory carrying that
   * schema name.
   */
  private class SchemaFactory implements DTreeItemFactory
  {
    SchemaFactory()
    {
    }
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
      String schema = ((ParentNode.DisplayInfo)parent.getChildData(index)).getName();
      return new ParentNode(new TypeSource(VtolIasAvailableDBObjectsTreePicker.this, schema),
                            new TypeFactory(schema), parent, index);
    }
  }

  private class TypeFactory implements DTreeItemFactory
  {
    private String    m_schema;

    TypeFactory(String schema)
    {
        m_schema = schema;
    }

    /**
     * The type label is turned back into a type with toType. On a backend failure the error is
     * shown and null is returned instead of a node.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        ParentNode node = null;
        try {
            String typeStr = ((ParentNode.DisplayInfo)parent.getChildData(index)).getName();
            VtolIasDBObjectType type = VtolIasDBObjectType.toType(typeStr);
            node = new ParentNode(new ObjectNameSource(VtolIasAvailableDBObjectsTreePicker.this, m_schema, type),
                        new ObjectNameFactory(m_schema, type), parent, index);
        }
        catch (VboInitFailureException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(VtolIasAvailableDBObjectsTreePicker.this.getTree()), e.reason);
        }
        catch (VbolTemplateMethodFailedException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(VtolIasAvailableDBObjectsTreePicker.this.getTree()), e.reason);
        }
        return node;
    }
  }

  private class ObjectNameFactory implements DTreeItemFactory
  {
    private String              m_schema;
    private VtolIasDBObjectType m_type;

    ObjectNameFactory(String schema, VtolIasDBObjectType type)
    {
        m_schema = schema;
        m_type = type;
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        String name = ((ParentNode.DisplayInfo)parent.getChildData(index)).getName();
        // The leaf's DB object comes from the injected factory, keyed by schema, type and name.
        VtolIasTreeDBObject obj = m_dbObjectFactory.createObject(m_schema, m_type, name);
        return new TreeObjectNode(obj);
    }
  }

  /**
   * Maps each schema name to a table from type to a Vector of object names, kept in backend order
   * within each type.
   */
  private class CacheableObjectsStorage
  {
    private Hashtable m_schemas;

    CacheableObjectsStorage()
    {
        m_schemas = new Hashtable();
    }


    String[] getObjectNamesForType(String schema, VtolIasDBObjectType type)
    {
        Hashtable schemaObjects = (Hashtable)m_schemas.get(schema);
        // Expects importSchema to have run for this schema and the type to have at least one
        // object; both hold for type nodes listed by getTypesForSchema.
        Vector objsVec = (Vector)schemaObjects.get(type);
        String[] objs = new String[objsVec.size()];
        for (int i = 0; i < objsVec.size(); ++i)
        {
            objs[i] = (String)objsVec.elementAt(i);
        }
        return objs;
    }

    VtolIasDBObjectType[] getTypesForSchema(String schema)
    {
        Hashtable schemaObjects = (Hashtable)m_schemas.get(schema);
        // Types appear in Hashtable enumeration order, not in the order the backend returned them.
        VtolIasDBObjectType[] types = new VtolIasDBObjectType[schemaObjects.size()];
        int index = 0;
        for (Enumeration enum1 = schemaObjects.keys(); enum1.hasMoreElements(); ++index)
        {
            types[index]=(VtolIasDBObjectType)enum1.nextElement();
        }
        return types;
    }

    /**
     * Replaces any earlier entry for the schema. For example, info [(X,a),(Y,b),(X,c)] becomes
     * {X:[a,c], Y:[b]}.
     */
    private void importObjectsInfo(String schema, IasCacheableObjectInfo[] info)
    {
        Hashtable schemaContents = new Hashtable();
        m_schemas.put(schema, schemaContents);
        for (int i = 0; i < info.length; ++i)
        {
            VtolIasDBObjectType type = VtolIasDBObjectType.toType(info[i].objectType);
            if (!schemaContents.containsKey(type))
            {
                schemaContents.put(type, new Vector());
            }
            Vector typeVec = (Vector)schemaContents.get(type);
            typeVec.addElement(info[i].name);
        }
    }

    void importSchema(String schema) throws VbolTemplateMethodFailedException, VboInitFailureException
    {
        // Each call fetches from the backend again and rebuilds the schema's entry.
        importObjectsInfo(schema, m_obj.getCacheableObjects(schema));
    }
  }
}
