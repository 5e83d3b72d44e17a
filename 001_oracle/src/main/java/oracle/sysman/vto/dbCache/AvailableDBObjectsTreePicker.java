/*
 * Shows the cacheable database objects of an IasTemplate as a three-level tree of schema nodes,
 * object-type nodes under each schema, and object-name leaves under each type. Schema names are
 * fetched when the picker is built, and each schema's objects are fetched the first time its type
 * list is asked for, then kept in CacheableObjectsStorage for the name sources. Each level pairs a
 * data source, which supplies DisplayInfo labels, with a factory that turns those labels into tree
 * items. A leaf's TreeDBObject flag marks it as already taken: removeItems sets it, addObject
 * clears it, getTransferables skips flagged objects, and flagged leaves paint differently. The
 * collect, mark and verify passes use the TreeItemVisitor double dispatch.
 */
package oracle.sysman.vto.dbCache;

import java.awt.Component;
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
import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class AvailableDBObjectsTreePicker extends TreePicker
{
  static final ImageBundle s_imgBundle = new ImageBundle("Vta");

  private DTreeDeferringRoot m_root;
  private IasTemplate m_obj;
  private TreeDBObjectFactory m_dbObjectFactory;
  /**
   * Maps each imported schema to its types and object names; it is built by the field initializer,
   * so it exists before the constructor creates SchemaSource, which reads it.
   */
  private CacheableObjectsStorage m_cacheableList = new CacheableObjectsStorage();

  public AvailableDBObjectsTreePicker(IasTemplate template, TreeDBObjectFactory dbObjectFactory)
    throws TemplateMethodFailedException, VboInitFailureException
  {
    this.m_dbObjectFactory = dbObjectFactory;
    this.m_obj = template;
    // SchemaSource calls the template's getCacheableSchemas here, so template failures surface
    // from this constructor.
    this.m_root = new DTreeDeferringRoot("", null, new SchemaSource(this), new SchemaFactory());
    getTree().setRoot(this.m_root);
  }

  /**
   * Clears the object's taken flag, then finds its schema node and type node by name and expands
   * each one before searching for the leaf inside it. If any level has no item with the wanted
   * name, getNode throws ObjectNotFoundException, and the flag is already cleared by then.
   */
  protected DTreeItem addObject(TreeDBObject object)
    throws ObjectNotFoundException
  {
    object.setSelected(false);
    DTreeDeferredParent parent = (ParentNode)getNode(this.m_root, object.getSchema());
    parent.setExpanded(true);
    parent = (ParentNode)getNode(parent, object.getType().getName());
    parent.setExpanded(true);
    return (TreeObjectNode)getNode(parent, object.getName());
  }

  protected Transferable[] getAllTransferables(DTreeItem[] items)
  {
    return null;
  }

  /**
   * Scans the parent's current items in order and compares the name in each item's DisplayInfo,
   * read from the parent's child data at the item's index; the first match wins. When nothing
   * matches, it throws with message 0077 formatted with the name.
   */
  private DTreeItem getNode(DTreeDeferringParent parent, String name)
    throws ObjectNotFoundException
  {
    Object found = null;

    for (int i = 0; i < ((DTreeItem)parent).getItemCount(); i++)
    {
      DTreeItem item = ((DTreeItem)parent).getItem(i);

      if (name.equals(((ParentNode.DisplayInfo)parent.getChildData(item.getIndex())).getName()))
      {
        found = item;
        break;
      }
    }

    if (found == null)
    {
      Object[] args = { name };
      throw new ObjectNotFoundException(DbCacheMisc.getMessage("0077", args));
    }

    return (DTreeItem)found;
  }

  public TreeDBObject getSelectedObject()
  {
    TreeDBObject object = null;
    DTreeItem[] items = getTree().getSelection().getSelectionRanges().getItems();

    // Only a single selected leaf yields an object; an empty or multiple selection, or a selected
    // schema or type node, returns null.
    if ((items != null) && (items.length == 1) && ((items[0] instanceof TreeObjectNode)))
    {
      object = ((TreeObjectNode)items[0]).getDBObject();
    }

    return object;
  }

  protected Transferable[] getTransferables(DTreeItem[] items)
  {
    Vector objects = new Vector();
    // Collects every untaken object under the chosen items, depth first in item order. Parent
    // nodes are expanded temporarily so their leaves can be walked, and repaints stay frozen while
    // this happens.
    TreeItemVisitor collector = new TreeItemVisitor()
    {
      public void visit(AvailableDBObjectsTreePicker.ParentNode node)
      {
        try
        {
          AvailableDBObjectsTreePicker.this.freezeRepaints();
          boolean expanded = node.isExpanded();

          node.setExpanded(true);

          for (int i = 0; i < node.getItemCount(); i++)
          {
            ((AvailableDBObjectsTreePicker.VisitableTreeItem)node.getItem(i)).accept(this);
          }

          // Collapses the node again only if it was collapsed before, so the user's view is left
          // as it was.
          if (!expanded)
            node.setExpanded(false);
        }
        finally
        {
          AvailableDBObjectsTreePicker.this.unfreezeRepaints();
        }
      }

      public void visit(AvailableDBObjectsTreePicker.TreeObjectNode node)
      {
        TreeDBObject object = node.getDBObject();

        // The contains check drops duplicates, which arise when both a parent and one of its
        // leaves are selected.
        if ((!object.isSelected()) && (!objects.contains(object)))
          objects.addElement(object);
      }
    };
    for (int i = 0; i < items.length; i++)
    {
      ((VisitableTreeItem)items[i]).accept(collector);
    }

    return convertToTransferableArray(objects);
  }

  public boolean isItemSelected()
  {
    // The verifier is shared by all items and its flag never resets, so the first item decides the
    // result. A parent node or an untaken leaf returns true at once, while a taken leaf makes
    // every later check fail. An empty selection returns false.
    ValidSelectionVerifier verifier = new ValidSelectionVerifier();

    DTreeItem[] items = getTree().getSelection().getSelectionRanges().getItems();

    for (int i = 0; i < items.length; i++)
    {
      ((VisitableTreeItem)items[i]).accept(verifier);

      if (verifier.selectionValid())
      {
        return true;
      }
    }

    return false;
  }

  protected void removeItems(DTreeItem[] items)
  {
    // Marks as taken every leaf reachable through the given items' current children; unlike the
    // collector in getTransferables, it does not expand nodes.
    TreeItemVisitor marker = new TreeItemVisitor()
    {
      public void visit(AvailableDBObjectsTreePicker.ParentNode node)
      {
        for (int i = 0; i < node.getItemCount(); i++)
        {
          ((AvailableDBObjectsTreePicker.VisitableTreeItem)node.getItem(i)).accept(this);
        }
      }

      public void visit(AvailableDBObjectsTreePicker.TreeObjectNode node)
      {
        node.getDBObject().setSelected(true);
      }
    };
    for (int i = 0; i < items.length; i++)
    {
      ((VisitableTreeItem)items[i]).accept(marker);
    }

    // The selection is cleared and the tree repainted so the newly flagged leaves show their
    // changed paint state.
    deselectAll();

    ((Component)getTree()).repaint();
  }

  /**
   * Caches the template's answers per schema so the type and name sources can read them without
   * calling the template again.
   */
  private class CacheableObjectsStorage
  {
    /**
     * Maps a schema name to a Hashtable, which maps each DBObjectType to a Vector of object-name
     * Strings in the order the template returned them.
     */
    private Hashtable m_schemas = new Hashtable();

    CacheableObjectsStorage()
    {
    }

    /**
     * Precondition: importSchema has run for this schema and the type has at least one object;
     * otherwise one of the lookups returns null and the call fails.
     */
    String[] getObjectNamesForType(String schema, DBObjectType type)
    {
      Vector names = (Vector)((Hashtable)this.m_schemas.get(schema)).get(type);

      String[] result = new String[names.size()];
      for (int i = 0; i < names.size(); i++)
      {
        result[i] = ((String)names.elementAt(i));
      }

      return result;
    }

    /**
     * Not cached: each call goes to the template again.
     */
    String[] getSchemas()
      throws TemplateMethodFailedException, VboInitFailureException
    {
      return AvailableDBObjectsTreePicker.this.m_obj.getCacheableSchemas();
    }

    /**
     * Returns the schema's types in ascending name order. Example: keys arriving as A, C, B give
     * [A], then [A, C], then B is inserted before C for [A, B, C]. A type whose name equals an
     * existing one goes after it, because the loop stops only on a strictly smaller name.
     */
    DBObjectType[] getTypesForSchema(String schema)
    {
      Hashtable types = (Hashtable)this.m_schemas.get(schema);
      Vector sorted = new Vector();

      Enumeration keys = types.keys();

      while (keys.hasMoreElements())
      {
        DBObjectType type = (DBObjectType)keys.nextElement();
        int i = 0;

        // insertion sort by type name
        for (i = 0; i < sorted.size(); i++)
        {
          DBObjectType other = (DBObjectType)sorted.elementAt(i);

          if (type.getName().compareTo(other.getName()) < 0)
            break;
        }

        sorted.insertElementAt(type, i);
      }

      return (DBObjectType[])DbCacheMisc.convertToArray(sorted, DBObjectType.class);
    }

    /**
     * Replaces any earlier map for the schema, then groups the names by type. Duplicate names are
     * kept.
     */
    private void importObjectsInfo(String schema, IasCacheableObjectInfo[] infos)
    {
      Hashtable types = new Hashtable();

      this.m_schemas.put(schema, types);

      for (int i = 0; i < infos.length; i++)
      {
        DBObjectType type = DBObjectType.toType(infos[i].objectType);

        if (!types.containsKey(type))
        {
          types.put(type, new Vector());
        }

        ((Vector)types.get(type)).addElement(infos[i].name);
      }
    }

    void importSchema(String schema)
      throws TemplateMethodFailedException, VboInitFailureException
    {
      importObjectsInfo(schema, AvailableDBObjectsTreePicker.this.m_obj.getCacheableObjects(schema));
    }
  }

  /**
   * Supplies the object names of one schema and type, copied from the storage once when the source
   * is built.
   */
  static class ObjectNameSource extends AbstractOneDDataSource
  {
    String[] m_names;
    private DBObjectType m_type;

    ObjectNameSource(AvailableDBObjectsTreePicker picker, String schema, DBObjectType type)
      throws TemplateMethodFailedException, VboInitFailureException
    {
      this.m_type = type;
      this.m_names = picker.m_cacheableList.getObjectNamesForType(schema, type);
    }

    /**
     * Each call builds a new DisplayInfo that reads the name at this index when asked. These
     * leaves have no icon of their own.
     */
    public Object getData(final int index) {
      return new AvailableDBObjectsTreePicker.ParentNode.DisplayInfo()
      {
        public Image getIcon() {
          return null;
        }

        public String getName() {
          return ObjectNameSource.this.m_names[index];
        }
      };
    }

    public int getItemCount()
    {
      return this.m_names.length;
    }

    public void setData(int index, Object data)
    {
    }
  }

  /**
   * Turns each name label into a TreeObjectNode that wraps a TreeDBObject made by the picker's
   * factory for this schema and type.
   */
  private class ObjectNameFactory
    implements DTreeItemFactory
  {
    private String m_schema;
    private DBObjectType m_type;

    ObjectNameFactory(String schema, DBObjectType type)
    {
      this.m_schema = schema;
      this.m_type = type;
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
      String name = ((AvailableDBObjectsTreePicker.ParentNode.DisplayInfo)parent.getChildData(index)).getName();

      TreeDBObject object = AvailableDBObjectsTreePicker.this.m_dbObjectFactory.createObject(this.m_schema, this.m_type, name);

      return new AvailableDBObjectsTreePicker.TreeObjectNode(object);
    }
  }

  /**
   * A schema or type node whose children come lazily from its source and factory. Its label and
   * icon come from the DisplayInfo its own parent supplied for its index, which is read once at
   * construction.
   */
  static class ParentNode extends DTreeDeferredParent
    implements AvailableDBObjectsTreePicker.VisitableTreeItem
  {
    private DTreeDeferringParent m_parent;
    private DTreeItemFactory m_factory;
    private int m_index;
    private AvailableDBObjectsTreePicker.ParentNode.DisplayInfo m_displayInfo;

    ParentNode(OneDDataSource source, DTreeItemFactory factory, DTreeDeferringParent parent, int index)
    {
      super(source);
      this.m_factory = factory;
      this.m_parent = parent;
      this.m_index = index;
      this.m_displayInfo = ((AvailableDBObjectsTreePicker.ParentNode.DisplayInfo)this.m_parent.getChildData(this.m_index));
    }

    public void accept(AvailableDBObjectsTreePicker.TreeItemVisitor visitor)
    {
      visitor.visit(this);
    }

    protected Image getIcon()
    {
      return this.m_displayInfo.getIcon();
    }

    public DTreeItemFactory getItemFactory()
    {
      return this.m_factory;
    }

    protected String getLabel()
    {
      return this.m_displayInfo.getName();
    }

    /**
     * Always true, so a schema or type shows as expandable even when it turns out to have no
     * children.
     */
    public boolean isExpandable()
    {
      return true;
    }

    static interface DisplayInfo
    {
      public abstract Image getIcon();

      public abstract String getName();
    }
  }

  /**
   * Supplies the schema labels; the list is fetched from the template once, when the source is
   * built.
   */
  static class SchemaSource extends AbstractOneDDataSource
  {
    String[] m_schemas;

    SchemaSource(AvailableDBObjectsTreePicker picker)
      throws TemplateMethodFailedException, VboInitFailureException
    {
      this.m_schemas = picker.m_cacheableList.getSchemas();
    }

    public Object getData(final int index)
    {
      return new AvailableDBObjectsTreePicker.ParentNode.DisplayInfo()
      {
        public Image getIcon()
        {
          return AvailableDBObjectsTreePicker.s_imgBundle.getImage("2100");
        }

        public String getName() {
          return AvailableDBObjectsTreePicker.SchemaSource.this.m_schemas[index];
        }
      };
    }

    public int getItemCount()
    {
      return this.m_schemas.length;
    }

    public void setData(int index, Object data)
    {
    }
  }

  private class SchemaFactory
    implements DTreeItemFactory
  {
    SchemaFactory()
    {
    }

    /**
     * Each schema node gets a TypeSource that loads that schema's types lazily and a TypeFactory
     * bound to the schema name.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
      Object item = null;
      String name = ((AvailableDBObjectsTreePicker.ParentNode.DisplayInfo)parent.getChildData(index)).getName();

      return new AvailableDBObjectsTreePicker.ParentNode(new AvailableDBObjectsTreePicker.TypeSource(AvailableDBObjectsTreePicker.this, name), new AvailableDBObjectsTreePicker.TypeFactory(name), parent, index);
    }
  }

  /**
   * A leaf wrapping one TreeDBObject, whose name and icon it displays.
   */
  static class TreeObjectNode extends DTreeDeferredChild
    implements AvailableDBObjectsTreePicker.VisitableTreeItem
  {
    private TreeDBObject m_dbObject;

    TreeObjectNode(TreeDBObject dbObject)
    {
      this.m_dbObject = dbObject;
    }

    public void accept(AvailableDBObjectsTreePicker.TreeItemVisitor visitor)
    {
      visitor.visit(this);
    }

    TreeDBObject getDBObject()
    {
      return this.m_dbObject;
    }

    public Image getIcon()
    {
      return this.m_dbObject.getIcon();
    }

    public String getLabel()
    {
      return this.m_dbObject.getName();
    }

    /**
     * Picks its paint state from the object's taken flag, so leaves flagged by removeItems draw
     * differently from available ones.
     */
    protected int getPaintState()
    {
      if (this.m_dbObject.isSelected())
        return 1;

      return 64;
    }
  }

  private class TypeFactory
    implements DTreeItemFactory
  {
    private String m_schema;

    TypeFactory(String schema)
    {
      this.m_schema = schema;
    }

    /**
     * Converts the label back into a DBObjectType and builds the type node with a name source and
     * leaf factory for this schema and type. If the template fails, the exception is handled and
     * null is returned instead of a node.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
      AvailableDBObjectsTreePicker.ParentNode node = null;
      try {
        DBObjectType type = DBObjectType.toType(((AvailableDBObjectsTreePicker.ParentNode.DisplayInfo)parent.getChildData(index)).getName());

        node = new AvailableDBObjectsTreePicker.ParentNode(new AvailableDBObjectsTreePicker.ObjectNameSource(AvailableDBObjectsTreePicker.this, this.m_schema, type), new AvailableDBObjectsTreePicker.ObjectNameFactory(this.m_schema, type), parent, index);
      }
      catch (VboInitFailureException e)
      {
        DbCacheUtil.handleException(e);
      }
      catch (TemplateMethodFailedException e)
      {
        DbCacheUtil.handleException(e);
      }

      return node;
    }
  }

  /**
   * Supplies a schema's type labels and triggers that schema's import on first use.
   */
  static class TypeSource extends AbstractOneDDataSource
  {
    private final AvailableDBObjectsTreePicker m_picker;

    DBObjectType[] m_types = null;

    private String m_schema = null;

    TypeSource(AvailableDBObjectsTreePicker picker, String schema)
    {
      this.m_picker = picker;
      this.m_schema = schema;
    }

    /**
     * The DisplayInfo reads m_types[index] only when getName is called, and the import is done
     * beforehand.
     */
    public Object getData(final int index)
    {
      getSchemaTypes();
      return new AvailableDBObjectsTreePicker.ParentNode.DisplayInfo()
      {
        public Image getIcon()
        {
          return AvailableDBObjectsTreePicker.s_imgBundle.getImage("2000");
        }

        public String getName() {
          return AvailableDBObjectsTreePicker.TypeSource.this.m_types[index].getName();
        }
      };
    }

    public int getItemCount()
    {
      getSchemaTypes();
      return this.m_types.length;
    }

    // loads the schema's object types on first use
    private void getSchemaTypes()
    {
      if (this.m_types == null)
        try {
          VtxWindowsUtil.setCursor(3, this.m_picker);
          this.m_picker.m_cacheableList.importSchema(this.m_schema);
          this.m_types = this.m_picker.m_cacheableList.getTypesForSchema(this.m_schema);
        }
        catch (VboInitFailureException e)
        {
          DbCacheUtil.handleException(e);
        }
        catch (TemplateMethodFailedException e)
        {
          DbCacheUtil.handleException(e);
        }
        finally
        {
          VtxWindowsUtil.setCursor(0, this.m_picker);
        }
    }

    public void setData(int index, Object data)
    {
    }
  }

  /**
   * The two visit overloads let callers tell schema and type nodes from leaves through accept
   * rather than instanceof. Every item these factories create implements VisitableTreeItem, which
   * the picker's casts rely on.
   */
  static abstract interface TreeItemVisitor
  {
    public abstract void visit(AvailableDBObjectsTreePicker.ParentNode node);

    public abstract void visit(AvailableDBObjectsTreePicker.TreeObjectNode node);
  }

  static abstract interface VisitableTreeItem
  {
    public abstract void accept(AvailableDBObjectsTreePicker.TreeItemVisitor visitor);
  }
}
