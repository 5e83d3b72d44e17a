package oracle.sysman.vdiBaseComps;

import java.util.Vector;

import oracle.sysman.vtx.VtxAssert;

/**
 * Tree node whose children form a doubly linked sibling list. The parent keeps the first child,
 * the last child and the count, so appending needs no walk.
 */
class VdiTreeItem
{
	/**
	 * the previous
	 */
	private VdiTreeItem m_prev;
	/**
	 * the next
	 */
	private VdiTreeItem m_next;
	/**
	 * the tree
	 */
	private VdiTree m_tree;
	/**
	 * the parent
	 */
	private VdiTreeItem m_parent;
	/**
	 * the data
	 */
	private Object m_data;
	/**
	 * the first child
	 */
	private VdiTreeItem m_firstChild;
	/**
	 * the last child
	 */
	private VdiTreeItem m_lastChild;
	/**
	 * the number of children
	 */
	int m_childCount;
	
	/**
	 * the constructor
	 * @param data the data
	 */
	public VdiTreeItem(Object data)
	{
		m_data = data;
	}


    /**
     * Add a child as the last child of 'this' item
     * @param itemAdd the item to add
     */
    synchronized void addChild(VdiTreeItem itemAdd)
    {
        VtxAssert.notNull(itemAdd, "Item to be added cannot be null");

		// PRE-CONDITION : 
		// itemAdd should not be a child of any node

		if (getFirstChild() == null)
		{
           	// With no first child the list is empty, so the last child and the count must agree.
           	VtxAssert.notFalse(getLastChild() == null);
           	VtxAssert.notFalse(getChildCount() == 0);
              
			m_firstChild = itemAdd;
			m_lastChild  = itemAdd;

			// The new item starts the list, so it has no previous sibling.
			itemAdd.setPrev(null);       
		}
		else
		{
           	VtxAssert.notFalse(getLastChild() != null);
           	VtxAssert.notFalse(getChildCount() != 0);

			// Link the old tail forward before replacing m_lastChild, or the old tail is lost.
			getLastChild().setNext(itemAdd);
			itemAdd.setPrev(getLastChild());
        	m_lastChild = itemAdd;
		} 

        // The appended item is always the tail, so any next link it still holds is cleared.
        itemAdd.setNext(null);
		itemAdd.setParent(this);
		// The child takes this item's tree. setTree asserts non-null, so adding under an item with
		// no tree fails that assertion.
		itemAdd.setTree(this.getTree());

		m_childCount++;

		// POST-CONDITIONS
		VtxAssert.notNull(getFirstChild(), "Fist child cannot be null");
		VtxAssert.notNull(getLastChild(), "Last child cannot be null");
		VtxAssert.notFalse(getLastChild().equals(itemAdd), "Last child is the new item that was added");
		VtxAssert.notFalse(getChildCount() > 0, "Child count cannot be null because we just added a new child node");
		VtxAssert.notFalse(itemAdd.getParent() == this, "Parent of newly added child must be the current item");
		VtxAssert.notFalse(itemAdd.getTree() == this.getTree(), "Both items belong to the same tree");
   }
 

	/**
	 * Gets number of children
	 *
	 * @return Number of children
	 */
	public int getChildCount() 
  {
		return m_childCount;
  }
	
	/**
	 * Return an array of the items
	 * @return VdiTreeItem[] an array of the child items
	 */
	public VdiTreeItem[] getChildren()
	{
		// Walks the next links from the first child. The assertion at the end checks that the
		// links and m_childCount agree.
		Vector vItems = new Vector();		
		VdiTreeItem firstChild = getFirstChild(); 

   		if (firstChild != null)
		{
			vItems.addElement(firstChild);

    		VdiTreeItem nextNode = firstChild.getNext();
			while(nextNode != null)
			{
				vItems.addElement(nextNode);

				nextNode = nextNode.getNext();
			}
   		}

    	VdiTreeItem[] childNodes = new VdiTreeItem[vItems.size()];
    	vItems.copyInto(childNodes);

		// POST-CONDITION : count of children in vector is same as getChildCount()
		VtxAssert.notFalse(vItems.size() == getChildCount(), "The number of children should be the same as the size of the array");
 
    	return childNodes;
	}	

	/**
	 * the desired data
	 */
	public Object getData() 
	{
		return m_data;
	}

	/**
	 * Retrieves the first child of a tree item.
	 *
	 * @return The VdiTreeItem that represents the first
	 * child of the specified tree item. If this item does not have any children then the return
	 * value will be null.
	 */
	public VdiTreeItem getFirstChild()
	{
		return m_firstChild;
	}	

	/**
	 * the last child
	 */
	public VdiTreeItem getLastChild()
	{
		return m_lastChild;
	}	

	/**
	 * the next sibling
	 */
	public VdiTreeItem getNext()
	{
		return m_next;
	}	

	/**
	 * the parent
	 */
	public VdiTreeItem getParent()
	{
		return m_parent;
	}

	
	/**
	 * the previous sibling
	 */
	public VdiTreeItem getPrevious()
	{
		return m_prev;
	}	
	
	/**
	 * the tree
	 */
	public VdiTree getTree()
	{
		return m_tree;
	}	
	

	/**
	 * Tells if the node has children
	 * @return boolean : true if the node has children else false
	 */
	public boolean hasChildren()
	{
		if (getChildCount() > 0)
			return true;
		else
			return false;
	}


	/**
	 * sets the next (sibling)
	 * @param item the next (sibling)
	 */
	void setNext(VdiTreeItem item)
	{
		m_next = item;
	}


	/**
	 * sets the parent
	 * @param item the parent
	 */
	void setParent(VdiTreeItem item)
	{
		VtxAssert.notNull(item);

		m_parent = item;
	}

	/**
	 * sets the previous (sibling)
	 * @param node the previous (sibling)
	 */
	void setPrev(VdiTreeItem node)
	{
		m_prev = node;
	}

	
	/**
	 * sets the tree
	 */
	void setTree(VdiTree tree)
	{
		VtxAssert.notNull(tree);

		m_tree = tree;
	}

	
	/**
	 * stringify
	 * @return the stringification
	 */
	public String toString()
	{
		return getData().toString();
	}
}
