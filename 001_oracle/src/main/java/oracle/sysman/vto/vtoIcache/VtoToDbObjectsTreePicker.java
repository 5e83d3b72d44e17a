/*
 * Holds the database objects the user has chosen and shows them as a tree grouped by schema and,
 * unless types are hidden, by object type under each schema. Objects enter through setObjectList
 * or addObject, which find or create each level's node in label order through findNode, so adding
 * an object again reuses the existing nodes. Listing, transfer and removal walk the tree with a
 * visitor that recurses through root and parent nodes and acts only on leaf object nodes. Leaves
 * paint through an annotating painter that consults the shuttle backend.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TreeUI;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
* keeps track of the selected list of objects. Maintains the data structure required
* for presenting the hierarchical selected tree.
**/
class VtoToDbObjectsTreePicker extends VtoTreePicker
{
    /**
     * Top of the tree; its children are schema nodes, kept in label order by findNode.
     */
    private RootNode m_root;
    private VtoTreeObjectFactory m_dbObjectFactory;
    private VtoDbObjectsShuttleBackend m_shuttleBackend;
    /**
     * When true, object leaves hang directly under their schema node and no type level is built.
     */
    private boolean m_typeNotDisplayed;

    /**
     * Implemented by every node class here so a Visitor is dispatched to the overload for the
     * node's concrete type.
     */
    private interface Visitable
    {
        public void accept(Visitor visitor);
    }

    private interface Visitor
    {
        public void visit(RootNode rootNode);
        public void visit(ParentNode parentNode);
        public void visit(DBObjectNameNode childNode);
    }

    /**
     * The root is installed in the tree before any object can be added, so findNode always has a
     * parent to search.
     */
    public VtoToDbObjectsTreePicker(VtoDbObjectsShuttleBackend shuttleBackend, VtoTreeObjectFactory dbObjectFactory, boolean typeNotDisplayed)
    {
        m_typeNotDisplayed=typeNotDisplayed;
        m_dbObjectFactory = dbObjectFactory;
        m_shuttleBackend = shuttleBackend;

        m_root = new RootNode(this);

        getTree().setRoot(m_root);
    }

    /**
     * Builds or reuses the path schema, then type, then object, expanding each parent so the leaf
     * is visible. For example, adding an object named EMP of type TABLE in schema SCOTT twice
     * returns the same leaf the second time, because every level is matched by label.
     */
    protected DTreeItem addObject(final VtoTreeObject newObject)
    {
        ParentNode schemaNode = getSchemaNode(newObject);
        schemaNode.setExpanded(true);

        DTreeItem childNode;

        if (!m_typeNotDisplayed)
        {
            ParentNode objectTypeNode = getTypeNode(schemaNode, newObject);
            objectTypeNode.setExpanded(true);
            childNode = createChildNode(objectTypeNode, newObject);
        }
        else
        {
            childNode = createChildNode(schemaNode, newObject);
        }

        return childNode;
    }

    /**
     * The factory runs only when no child carries the object's name, so a second object with the
     * same name keeps the first VtoTreeObject.
     */
    private DTreeItem createChildNode(final ParentNode parentNode, final VtoTreeObject childObject)
    {
        return findNode(parentNode, childObject.getName(), new NodeFactory()
        {
            public DTreeItem createNode()
            {
                return new DBObjectNameNode(VtoToDbObjectsTreePicker.this, childObject);
            }
        });
    }

    /**
     * Relies on the children being sorted by String.compareTo, which holds as long as they are
     * inserted only through this method. Example: for children A and C and the name B, the loop
     * passes A, stops at C with insertIndex 1, and B is inserted between them. A name larger than
     * all children keeps insertIndex equal to the count and is appended; an empty parent gives
     * index 0.
     */
    private DTreeItem findNode(DTreeSimpleParent parentNode, String name, NodeFactory childFactory)
    {
        DTreeItem result = null;

        // Children are kept sorted by label; search linearly for a match
        // or for the position where a new child has to be inserted.
        int children = parentNode.getItemCount();
        int insertIndex = children;
        for (int i = 0; i < children; i++)
        {
            DTreeSimpleChild child = (DTreeSimpleChild) parentNode.getItem(i);
            String childName = child.getLabel();

            int compareResult = name.compareTo(childName);
            if (compareResult == 0)
            {
                result = child;

                break;
            }
            else if (compareResult < 0)
            {
                insertIndex = i;

                break;
            }
        }

        if (result == null)
        {
            result = childFactory.createNode();
            parentNode.addItem(result, insertIndex);
        }

        return result;
    }

    /**
     * Returns the names of all leaves in visiting order. Because the visitor walks children from
     * last to first, this is reverse label order.
     */
    VxxObjectName[] getObjectList()
    {
        final Vector result = new Vector();
        TreeTraveralVisitor vistor = new TreeTraveralVisitor()
        {
            void actOnNode(DBObjectNameNode objectNode)
            {
                // Recreate the entries and add them to the list
                VtoTreeObject child = objectNode.getTreeObject();
                result.addElement(child.getObjectName());
            }
        };

        m_root.accept(vistor);
        return (VxxObjectName[])VxxUtil.convertToArray(result, VxxObjectName.class);
    }

    private ParentNode getSchemaNode(final VtoTreeObject childObject)
    {
        return (ParentNode)findNode(m_root, childObject.getSchema(), new NodeFactory()
        {
            public DTreeItem createNode()
            {
                return new ParentNode(VtoToDbObjectsTreePicker.this, childObject.getSchema(), s_schemaIcon);
            }
        });
    }

    /**
     * A selected schema or type node yields every object beneath it, because visiting descends
     * through parents.
     */
    protected Transferable[] getTransferables(DTreeItem[] selectedNodes)
    {
        final Vector result = new Vector();

        TreeTraveralVisitor vistor = new TreeTraveralVisitor()
        {
            void actOnNode(DBObjectNameNode objectNode)
            {
                VtoTreeObject child = objectNode.getTreeObject();
                // The check keeps an object from being added twice when both a parent and one of
                // its leaves are selected; it uses equals and scans the list linearly.
                if (!result.contains(child))
                {
                    result.addElement(child);
                }
            }
        };

        for (int i = 0; i < selectedNodes.length; i++)
            ((Visitable)selectedNodes[i]).accept(vistor);

        return (Transferable[])VxxUtil.convertToArray(result, Transferable.class);
    }

    /**
     * Type nodes are keyed by the type's name and are scoped to the given schema node, so two
     * schemas each get their own TABLE folder.
     */
    private ParentNode getTypeNode(ParentNode parentNode, final VtoTreeObject childObject)
    {
        return (ParentNode)findNode(parentNode, childObject.getType().getName(), new NodeFactory()
        {
            public DTreeItem createNode()
            {
                return new ParentNode(VtoToDbObjectsTreePicker.this, childObject.getType().getName(), s_folderIcon);
            }
        });
    }

    public boolean isItemSelected() {
        return (getTree().getSelection().getSelectionRanges().getItemCount() > 0);
    }

    /**
     * Removes the leaf and then climbs, removing each ancestor left empty, and stops at the first
     * ancestor that still has children or when there is no parent. Example: removing the only
     * TABLE object in schema SCOTT deletes the leaf, then the TABLE node, then the SCOTT node,
     * leaving the root in place.
     */
    private void removeItem(DBObjectNameNode objectNode)
    {
        DTreeSimpleParent nextParent = null;
        DTreeItem existingChild = objectNode;
        for (DTreeSimpleParent parent = (DTreeSimpleParent)existingChild.getParent(); parent != null; parent = nextParent)
        {
            // Remove the child from its parent
            parent.removeItems(existingChild.getIndex(), 1);

            boolean noMoreChildren = parent.getItemCount() == 0;
            if (!noMoreChildren)
                break;

            existingChild = parent;
            nextParent = (DTreeSimpleParent)existingChild.getParent();
        }
    }

    /**
     * A selected parent removes every leaf beneath it, and each ancestor is removed when its last
     * leaf goes.
     */
    protected void removeItems(DTreeItem[] nodesToRemove)
    {
        TreeTraveralVisitor vistor = new TreeTraveralVisitor()
        {
            void actOnNode(DBObjectNameNode objectNode)
            {
                removeItem(objectNode);
            }
        };

        for (int i = 0; i < nodesToRemove.length; i++)
            ((Visitable)nodesToRemove[i]).accept(vistor);
    }

    /**
     * Adds to whatever the tree already holds; nothing is cleared first. Each object is marked
     * selected only after it is placed, and the view scrolls to the top once, after the loop, even
     * for an empty array.
     */
    void setObjectList(VxxObjectName[] listItems)
    {
        for (int i = 0; i < listItems.length; i++)
        {
            VtoTreeObject object = m_dbObjectFactory.createObject(listItems[i]);

            // Add the node to the tree
            addObject(object);
            object.setSelected(true);
        }

        scrollToTop();
    }

    interface NodeFactory
    {
        public DTreeItem createNode();
    }

    /**
     * Leaf node for one chosen object; its label is the object's name, which findNode matches
     * against.
     */
    static class DBObjectNameNode extends DTreeSimpleChild implements Visitable
    {
        private final VtoToDbObjectsTreePicker picker;
        private VtoAnnotatedTreeNodePainter m_painter;
        private VtoTreeObject m_dbObject;

        DBObjectNameNode(VtoToDbObjectsTreePicker picker, VtoTreeObject dbObject)
        {
            super(dbObject.getName(), dbObject.getIcon());
            this.picker = picker;

            m_dbObject = dbObject;
        }

        public void accept(Visitor visitor)
        {
            visitor.visit(this);
        }

        private Painter getItemPainter()
        {
            LWComponent tree = getTree();
            TreeUI treeUI = (TreeUI)tree.getUI();

            return treeUI.getItemPainter(tree, this);
        }

        /**
         * Any Throwable from the painter or backend is reported through the picker, and the
         * default context is returned so painting still goes on.
         */
        protected PaintContext getPaintContext(boolean selected, boolean focused)
        {

            PaintContext context = super.getPaintContext(selected, focused);
            try
            {
                    return m_painter.getPaintContext(m_dbObject.getObjectName(), context, selected, focused);
            }
            catch (Throwable backendError)
            {
                // Report the error and fall back to the default context
                this.picker.reportBackendError(backendError);

                return context;
            }
        }

        /**
         * m_painter is set only in itemAdded, so getSize and paint depend on that call having
         * happened first.
         */
        public Dimension getSize()
        {
            return m_painter.getSize(getPaintContext());
        }

        VtoTreeObject getTreeObject()
        {
            return m_dbObject;
        }

        /**
         * getItemPainter reads the tree's UI through getTree, so the painter is built here instead
         * of in the constructor.
         */
        public void itemAdded(DTreeItem item, int position)
        {
            super.itemAdded(item, position);

            m_painter = new VtoAnnotatedTreeNodePainter(getItemPainter(), this.picker.m_shuttleBackend, 2);
        }

        public void paint(Graphics g, boolean selected, boolean focused, int x, int y)
        {
            PaintContext context = getPaintContext(selected, focused);
            m_painter.paint(context, g, x, y);
        }
    }

    /**
     * Used for both the schema and the type levels; the two differ only by label and icon.
     */
    static class ParentNode extends DTreeSimpleParent implements Visitable
    {
        private final VtoToDbObjectsTreePicker picker;

        ParentNode(VtoToDbObjectsTreePicker picker, String label, Image icon)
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
        private final VtoToDbObjectsTreePicker picker;

        RootNode(VtoToDbObjectsTreePicker picker)
        {
            this.picker = picker;
        }

        public void accept(Visitor visitor)
        {
            visitor.visit(this);
        }
    }

    /**
     * Subclasses supply actOnNode for leaves; root and parent visits only recurse into the
     * children.
     */
    abstract class TreeTraveralVisitor implements Visitor
    {
        abstract void actOnNode(DBObjectNameNode objectNode);

        public void visit(DBObjectNameNode childNode)
        {
            actOnNode(childNode);
        }

        /**
         * Going from the last index down means that removals made by actOnNode, which can delete
         * children and this node, do not shift the lower indices that are still to be visited.
         */
        public void visit(ParentNode parentNode)
        {
            // Visit the children from last to first
            for (int i = parentNode.getItemCount() - 1; i >= 0; i--)
            {
                ((Visitable)parentNode.getItem(i)).accept(this);
            }
        }

        /**
         * The root is walked in the same reverse order, for the same reason.
         */
        public void visit(RootNode rootNode)
        {
            // Visit the children from last to first
            for (int i = rootNode.getItemCount() - 1; i >= 0; i--)
            {
                ((Visitable)rootNode.getItem(i)).accept(this);
            }
        }
    }
}
