/*
 * Shows database objects as a lazily filled tree of schema, type and object nodes, or of schema
 * and object nodes when types are hidden. Each folder gets its children from a data source, which
 * supplies names from the shuttle backend, and from a factory, which builds the child nodes.
 * Objects moved out of the tree are not deleted: their VtoTreeObject is flagged selected, which
 * changes how they are painted and excludes them from later transfers, and addObject clears the
 * flag to bring them back. Selection handling walks the chosen items with visitors that recurse
 * through ParentNode children down to TreeObjectNode leaves.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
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
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TreeUI;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtoFromDbObjectsTreePicker extends VtoTreePicker
{

	public VtoFromDbObjectsTreePicker(VtoDbObjectsShuttleBackend backEnd,
							VtoTreeObjectFactory treeObjectFactory,
							boolean typeNotDisplayed)
	{
		m_typeNotDisplayed = typeNotDisplayed;
		m_shuttleBackend = backEnd;
		m_treeObjectFactory = treeObjectFactory;
		// The three fields must be assigned first, because SchemaSource calls getSchemas on
		// m_shuttleBackend in its constructor and the factories read m_typeNotDisplayed through
		// this picker.
		m_root = new DTreeDeferringRoot("",
										null,
										new SchemaSource(this),
										new SchemaFactory());
		getTree().setRoot(m_root);
	}

	/**
	 * Clears the selected flag, then finds the object's existing node by schema label, then by
	 * type label unless types are hidden, then by object name, expanding each folder on the way. A
	 * missing schema or type node throws VxxInternalException with code 1800.
	 */
	protected DTreeItem addObject(VtoTreeObject treeObject)
	{
		// Make the object available in this tree again

		treeObject.setSelected(false);

		ParentNode schemaNode = getSchemaNode(treeObject);
		if (schemaNode == null)
		{
			throw new VxxInternalException("1800", new Object[]{treeObject.getObjectName().toString()});
		}
		
		((DTreeDeferredParent)schemaNode).setExpanded(true);

		ParentNode typeNode = null;
		DTreeItem result;

		if (!m_typeNotDisplayed)
		{
			typeNode = getTypeNode(schemaNode, treeObject);
			if (typeNode == null)
			{
				throw new VxxInternalException("1800", new Object[]{treeObject.getObjectName().toString()});
			}
			((DTreeDeferredParent) typeNode).setExpanded(true);

			result = getDBObjectNode(typeNode, treeObject);
		}
		else
		{
			result = getDBObjectNode(schemaNode, treeObject);
		}

		if (result == null)
		{
			new VxxInternalException("1800", new Object[]{treeObject.getObjectName().toString()});			
		}

		return result;		
	}
	
	/**
	 * Gives a name only when exactly one item is selected and it is an object leaf; an empty
	 * selection, several items or a folder give null.
	 */
	public VxxObjectName getSelectedObject()
	{
		VxxObjectName result = null;
		DTreeItem[] items =
			getTree().getSelection().getSelectionRanges().getItems();
		if (items != null && items.length == 1 &&
			items[0] instanceof TreeObjectNode)
		{
			result  = ((TreeObjectNode) items[0]).getDBObject().getObjectName();
		}
		
		return result;
	}

	/**
	 * Collects the distinct objects under the chosen items that are not yet flagged selected,
	 * descending into folders. For example, choosing a schema and also one of its tables yields
	 * that table once, because tabs.contains rejects the second visit.
	 */
	protected Transferable[] getTransferables(
				DTreeItem[] selectedItems)
	{
		final Vector tabs = new Vector();

		TreeItemVisitor visitor = new TreeItemVisitor()
		{
			// Each folder is expanded for the walk and collapsed again if it was closed before.
			// Repaints stay frozen meanwhile, and the finally block unfreezes them even if loading
			// throws.
			public void visit(ParentNode item)
			{
				try{
					freezeRepaints();
					boolean wasExpanded = item.isExpanded();
					item.setExpanded(true); // causes load of children if needed

					for (int i=0; i< item.getItemCount(); i++)
					{
						((VisitableTreeItem) item.getItem(i)).accept(this);
					}

					if (!wasExpanded) item.setExpanded(false);

				} finally
				{
					unfreezeRepaints();
				}
			}

			public void visit(TreeObjectNode item)
			{
				VtoTreeObject dbObject = item.getDBObject();
				// Check if table has already been selected, or if another node with
				// the same table has been selected
				boolean alreadySelected = dbObject.isSelected();
				boolean alreadyInList = tabs.contains(dbObject);
				if (!alreadySelected && !alreadyInList)
				{
					tabs.addElement(dbObject);
				}
			}
		};

		for (int i=0; i<selectedItems.length; i++)
		{
			((VisitableTreeItem) selectedItems[i]).accept(visitor);
		}
		// The element class passed to convertToArray is resolved once through loadClass and kept
		// in the static transferableClass for later calls.
		return (Transferable[]) VxxUtil.convertToArray(tabs,
								transferableClass!=null? transferableClass:
								(transferableClass = loadClass("java.awt.datatransfer.Transferable")));
	}

	/**
	 * True when some selected item holds at least one object leaf not yet flagged selected. The
	 * single verifier keeps its flag across items, so the loop stops at the first item that sets
	 * it. A folder whose objects are all flagged adds nothing.
	 */
	public boolean isItemSelected()
	{
		boolean result = false;

		ValidSelectionVerifier verifier = new ValidSelectionVerifier();
		DTreeItem[] selection;
		selection = getTree().getSelection().getSelectionRanges().getItems();
		for (int i = 0; !result && i < selection.length; i++)
		{
			((VisitableTreeItem) selection[i]).accept(verifier);
			if (verifier.selectionValid())
			{
				result = true;
			}
		}
		return result;
	}

	/**
	 *	Marks the objects under the given items as selected
	 */
	protected void removeItems(DTreeItem[] items)
	{
		TreeItemVisitor visitor = new TreeItemVisitor()
		{
			public void visit(ParentNode item)
			{
				for (int i=0; i< item.getItemCount(); i++)
				{
					((VisitableTreeItem) item.getItem(i)).accept(this);
				}
			}

			public void visit(TreeObjectNode item)
			{
				item.getDBObject().setSelected(true);
			}
		};

		for (int i=0; i<items.length; i++)
		{
			((VisitableTreeItem) items[i]).accept(visitor);
		}

		// Clearing the selection and repainting lets the flagged objects show their selected paint
		// state.
		deselectAll();
		getTree().repaint();
	}

	/**
	 * A missing class becomes NoClassDefFoundError, which is unchecked, so callers need no catch.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError (e.getMessage());
		}
	}

	/**
	 *	Searches for the schema node in the tree and returns that node if
	 *	it exists.
	 */
	private ParentNode getSchemaNode(VtoTreeObject dbObject)
	{
		ParentNode result = null;
		String schemaName = dbObject.getSchema();
		for (int i=0; i<m_root.getItemCount(); i++)
		{
			ParentNode schemaNode = (ParentNode) m_root.getItem(i);
			// Exact, case-sensitive label match; the first match wins, and no match leaves null,
			// which makes addObject throw.
			if (schemaNode.getLabel().equals(schemaName))
			{
				result = schemaNode;
				break;
			}
		}
		return result;
	}


	/**
	 *	Searches for the type node in the object's schema node.
	 */
	private ParentNode getTypeNode(ParentNode schemaNode,
							VtoTreeObject dbObject)
	{
		ParentNode result = null;
		String typeName = dbObject.getType().getName();
		for (int i = 0; i < schemaNode.getItemCount(); i++)
		{
			ParentNode typeNode = (ParentNode) schemaNode.getItem(i);
			if (typeNode.getLabel().equals(typeName))
			{
				result = typeNode;
				break;
			}
		}
		return result;
	}

	/**
	 *	Searches for the dbObject node in the appropriate type node.
	 */
	private TreeObjectNode getDBObjectNode(ParentNode typeNode,
							VtoTreeObject dbObject)
	{
		TreeObjectNode result = null;
		for (int i = 0; i < typeNode.getItemCount(); i++)
		{
			// The cast holds because ObjectNameFactory fills type folders, and schema folders when
			// types are hidden, only with TreeObjectNode leaves.
			TreeObjectNode objectNode = (TreeObjectNode) typeNode.getItem(i);
			if (objectNode.getLabel().equals(dbObject.getName()))
			{
				result = objectNode;
				break;
			}
		}
		return result;
	}

	private DTreeRootItem m_root;
	/**
	 * When true, the tree has two levels, schema then object, and every object is treated as a
	 * TABLE.
	 */
	private boolean m_typeNotDisplayed;
	private VtoTreeObjectFactory m_treeObjectFactory;
	private VtoDbObjectsShuttleBackend m_shuttleBackend;
	static Class transferableClass;

	/**
	 * Builds each schema node under the root, named by the root data at its index. With types
	 * shown, its children are type folders; otherwise they are the schema's TABLE objects
	 * directly.
	 */
	private class SchemaFactory implements DTreeItemFactory
	{
		SchemaFactory()
		{
		}

		public DTreeItem createItem(DTreeDeferringParent parent,
										int index)
		{
			ParentNode child = null;

			String childName = ((ParentNode.DisplayInfo)
									parent.getChildData(index)).getName();

			if (!m_typeNotDisplayed)
			{
				child = new ParentNode(
										new TypeSource(
												VtoFromDbObjectsTreePicker.this,
												childName),
										new TypeFactory(childName),
										parent,
										index);
			}
			else // Type is not displayed.
			{
				VtoDbObjectType type = VtoDbObjectType.TABLE;
				child = new ParentNode(
										new ObjectNameSource(
												VtoFromDbObjectsTreePicker.this,
												childName,
												type),
										new ObjectNameFactory(childName, type),
										parent,
										index);
			}
			return child;
		}
	}

	/**
	 * Builds type folders inside one schema. The label is turned back into a VtoDbObjectType with
	 * toType, and the folder lists that schema's objects of that type.
	 */
	private class TypeFactory implements DTreeItemFactory
	{
		private String m_schema;

		TypeFactory(String schema)
		{
			m_schema = schema;
		}

		public DTreeItem createItem(DTreeDeferringParent parent,
										int index)
		{
			ParentNode child = null;

			String childName = ((ParentNode.DisplayInfo)
									parent.getChildData(index)).getName();

			VtoDbObjectType type = VtoDbObjectType.toType(childName);

			// Construct child

			child = new ParentNode(
									new ObjectNameSource(
											VtoFromDbObjectsTreePicker.this,
											m_schema, type),
									new ObjectNameFactory(m_schema, type),
									parent,
									index);
			return child;
		}
	}

	/**
	 * Builds one leaf per object name, asking m_treeObjectFactory for a new VtoTreeObject from the
	 * schema, the name and the type ID.
	 */
	private class ObjectNameFactory implements DTreeItemFactory
	{
		private String m_schema;
		private VtoDbObjectType m_type;

		ObjectNameFactory(String schema, VtoDbObjectType type)
		{
			m_schema = schema;
			m_type = type;
		}

		public DTreeItem createItem(DTreeDeferringParent parent,
										int index)
		{
			DTreeDeferredChild child = null;

			String childName = ((ParentNode.DisplayInfo)
									parent.getChildData(index)).getName();

			// Construct child

			VtoTreeObject newObject =
				m_treeObjectFactory.createObject(
											m_schema,
											childName,
											m_type.getID());
			child = new TreeObjectNode(VtoFromDbObjectsTreePicker.this, newObject);

			return child;
		}
	}

	/**
	 * Supplies one schema's types. They are fetched from the backend on the first getData or
	 * getItemCount call and kept in m_types after that, under a wait cursor that the finally block
	 * resets.
	 */
	static class TypeSource extends AbstractOneDDataSource
	{
		VtoDbObjectType[] m_types;
		final VtoFromDbObjectsTreePicker picker;

		TypeSource(VtoFromDbObjectsTreePicker picker, String schema)
		{
			m_types = null;
			m_schema = schema;
			this.picker = picker;
		}

		public Object getData(final int index)
		{
			getSchemaTypes();
			ParentNode.DisplayInfo result = new ParentNode.DisplayInfo()
			{
				public Image getIcon()
				{
					return ((VtoTreePicker)picker).s_folderIcon;
				}

				public String getName()
				{
					return m_types[index].getName();
				};
			};
			return result;
		}

		public int getItemCount()
		{
			getSchemaTypes();
			return m_types.length;
		}

		public void setData(int index, Object data)
		{
		}

		private void getSchemaTypes()
		{
			if (m_types == null)
			{
				try
				{
					VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, picker);
					m_types =
						picker.m_shuttleBackend.getTypesForSchema(m_schema);
				}
				finally
				{
					VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, picker);
				}
			}
		}

		private String m_schema;
	}

	/**
	 * Folder for a schema or a type. Its label and icon come from the DisplayInfo that the
	 * parent's source returns for its index, read once in the constructor. Its children come from
	 * its own source and factory.
	 */
	static class ParentNode extends DTreeDeferredParent
									implements VisitableTreeItem
	{
		interface DisplayInfo
		{
			Image getIcon();

			String getName();
		}

		ParentNode(OneDDataSource dataSource,
					DTreeItemFactory itemFactory,
					DTreeDeferringParent parent,
					int index)
		{
			super(dataSource);
			m_factory = itemFactory;
			m_parent = parent;
			m_index = index;
			m_displayInfo = (DisplayInfo) m_parent.getChildData(m_index);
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
			return true;
		}

		private DTreeDeferringParent m_parent;
		private DTreeItemFactory m_factory;
		private int m_index;
		private DisplayInfo m_displayInfo;
	}


	/**
	 * Schema names are fetched once, when the picker builds its root. getData pairs the name at an
	 * index with the schema icon.
	 */
	static class SchemaSource extends AbstractOneDDataSource
	{
		SchemaSource(VtoFromDbObjectsTreePicker picker)
		{
			this.picker = picker;
			m_schemas = picker.m_shuttleBackend.getSchemas();
		}

		public Object getData(final int index)
		{
			ParentNode.DisplayInfo result = new ParentNode.DisplayInfo()
			{
				public Image getIcon()
				{
					return ((VtoTreePicker)picker).s_schemaIcon;
				}

				public String getName()
				{
					return m_schemas[index];
				};
			};
			return result;
		}

		public int getItemCount()
		{
			return m_schemas.length;
		}

		public void setData(int index, Object data)
		{
		}

		String[] m_schemas;
		final VtoFromDbObjectsTreePicker picker;
	}


	/**
	 * Lists object names for one schema and type. With types shown, names are fetched in the
	 * constructor; with types hidden, the fetch waits for the first getItemCount, and
	 * m_typesFetched limits it to one call.
	 */
	static class ObjectNameSource extends AbstractOneDDataSource
	{
		ObjectNameSource(VtoFromDbObjectsTreePicker picker,
						String schema,
						VtoDbObjectType type)
		{
			this.picker = picker;
			m_schema = schema;
			m_type = type;

			if (!picker.m_typeNotDisplayed)
			{
				m_names =
					picker.m_shuttleBackend.getObjectNamesForType(m_schema,m_type);
			}
		}

		public Object getData(final int index)
		{
			ParentNode.DisplayInfo result = new ParentNode.DisplayInfo()
			{
				public Image getIcon()
				{
					return null;
				}

				public String getName()
				{
					return m_names[index];
				};
			};
			return result;
		}

		public int getItemCount()
		{
			if (!m_typesFetched && picker.m_typeNotDisplayed)
			{
				m_typesFetched = true;
				picker.m_shuttleBackend.getTypesForSchema(m_schema);
				m_names = picker.m_shuttleBackend.getObjectNamesForType(m_schema,
																		m_type);
			}
			return m_names.length;
		}

		public void setData(int index, Object data)
		{
		}

		String[] m_names;
		private VtoDbObjectType m_type;
		private String m_schema;
		private final VtoFromDbObjectsTreePicker picker;
		private boolean m_typesFetched;
	}


	/**
	 * Leaf for one database object. Its label, icon and paint state come from the VtoTreeObject,
	 * and drawing goes through a VtoAnnotatedTreeNodePainter that wraps the tree UI's item
	 * painter.
	 */
	static class TreeObjectNode extends DTreeDeferredChild
										implements VisitableTreeItem
	{
		TreeObjectNode(VtoFromDbObjectsTreePicker picker, VtoTreeObject dbObject)
		{
			this.picker = picker;
			m_dbObject = dbObject;
		}

		public void accept(TreeItemVisitor visitor)
		{
			visitor.visit(this);
		}

		VtoTreeObject getDBObject()
		{
			return m_dbObject;
		}

		public Image getIcon()
		{
			return m_dbObject.getIcon();
		}

		private Painter getItemPainter()
		{
			LWComponent tree = getTree();
			return ((TreeUI) tree.getUI()).getItemPainter(tree, this);
		}

		public String getLabel()
		{
			return m_dbObject.getName();
		}

		/**
		 * Starts from the default context and lets the annotated painter adjust it for this
		 * object's name. Any Throwable is reported through the picker, and the default context is
		 * used.
		 */
		protected PaintContext getPaintContext(boolean selected,
											   boolean focus)
		{
			PaintContext result = super.getPaintContext(selected, focus);
			try
			{
				result =
					m_painter.getPaintContext(
												m_dbObject.getObjectName(),
												result, selected, focus);
			} catch(Throwable t)
			{
				picker.reportBackendError(t);
			}
			return result;
		}

		protected int getPaintState()
		{
			// Objects that are already selected are painted in a different state
			if (m_dbObject.isSelected())
			{
				return 1;
			}

			return 64;
		}

		public Dimension getSize()
		{
			return m_painter.getSize(getPaintContext());
		}

		/**
		 * m_painter is created only here, once the node is in a tree, since getItemPainter needs
		 * getTree(). getSize and paint depend on it being set.
		 */
		public void itemAdded(DTreeItem item, int index)
		{
			super.itemAdded(item, index);
			m_painter =
				new VtoAnnotatedTreeNodePainter(
								getItemPainter(),
								picker.m_shuttleBackend,
								1);
		}

		public void paint(Graphics g,
						  boolean selected,
						  boolean focus,
						  int x,
						  int y)
		{
			final PaintContext paintContext = getPaintContext(selected, focus);
			m_painter.paint(paintContext, g, x, y);
		}

		private VtoAnnotatedTreeNodePainter m_painter;
		private VtoTreeObject m_dbObject;
		private final VtoFromDbObjectsTreePicker picker;
	}

	/**
	 * Each node's accept calls the visit overload for its own class, so visitors handle folders
	 * and leaves without instanceof checks.
	 */
	interface VisitableTreeItem
	{
		void accept(TreeItemVisitor visitor);
	}

	interface TreeItemVisitor
	{
		void visit(ParentNode node);

		void visit(TreeObjectNode node);
	}


}
