package oracle.sysman.vds;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The <code>ResourceSessionHeartbeatList</code> class implements a circular, doubly linked
 * list of nodes extending the {@link ResourceListNode} class, headed by a root node.
 *
 * <p>Insertion, removal and enumeration synchronize on the list instance.</p>
 * 
 *@see ResourceListNode
 */
public class ResourceSessionHeartbeatList {
	
	/**
	 * The head (root) of the heartbeat list. This node doesn't account for any client 
	 * session or resource.
	 */
	private transient ResourceListNode m_listRoot = null;
	
	/**
	 * The default constructor.
	 */
	ResourceSessionHeartbeatList() {
		super();
		// The root links to itself, so the list is a ring with no null links. This lets insert and
		// dequeue run without null checks, and an empty list is root.forward == root.
		m_listRoot=new ResourceListNode();
		m_listRoot.setForwardLink(m_listRoot);
		m_listRoot.setBackwardLink(m_listRoot);
	}
	
	
	/**
	 * Appends a node at the end of the list.
	 *  
	 * @param node  The node to insert.
	 * 
	 * @see ResourceListNode
	 */
	public void appendNode(ResourceListNode node) {
		synchronized(this) {
			// The root's backward link is the last node, so inserting after it appends. On an
			// empty list that node is the root itself.
			insertNodeAfter(m_listRoot.getBackwardLink(),node);
		}
	}

	
	/**
	 * Removes the given node from the list.
	 * 
	 * @param node  The node to remove.
	 * 
	 * @see ResourceListNode
	 */
	public void dequeueNode(ResourceListNode node) {
		synchronized(this) {
			// The node must currently be in this list. Its own links are not cleared after
			// removal, so it still points at its old neighbours until reinserted.
			ResourceListNode nodePrevious=node.getBackwardLink();
			ResourceListNode nodeNext=node.getForwardLink();
		
			nodePrevious.setForwardLink(nodeNext);
			nodeNext.setBackwardLink(nodePrevious);
		}
	}

	
	/**
	 * Dumps to standard trace the current content of the list.
	 */
	void dumpList() {
	  int i=0;
	  
	 // elements() returns a snapshot, so tracing runs without holding the list lock.
	 Enumeration enumeration=elements();
	  
	 VxxtTRACE.out("*** ResourceSessionHeartbeatList: "+
		 (!enumeration.hasMoreElements() ? "(empty)" : ""),2);
	  
	  
	  while (enumeration.hasMoreElements()) {
 		  ResourceListNode resourceListNode=(ResourceListNode)enumeration.nextElement();
	      VxxtTRACE.out("Resource Node ("+ (++i) +"): ",2);
	 	  VxxtTRACE.out(resourceListNode.toString(),2);
	  } 
	}

	/**
	 * @return An enumerated list of nodes in the list.  
	 */
	public Enumeration elements() {
		synchronized(this) {
			// The nodes are copied into a Vector under the lock. The returned enumeration is a
			// snapshot that later inserts or removals do not change.
			Vector vector=new Vector();
			
			ResourceListNode resourceListNode=m_listRoot;
			ResourceListNode resourceListRoot=m_listRoot;
		
			// The walk starts at the root and stops when the next node is the root again, so the
			// root itself is never returned.
			for (; resourceListNode.getForwardLink()!=resourceListRoot;
			    resourceListNode=resourceListNode.getForwardLink()) {
				vector.addElement(resourceListNode.getForwardLink());
			}
		
			return vector.elements();
		}  
	}
	
	/**
	 * Inserts a node into the list of those managed by this class. The contract of
	 * this method offers a {@link ResourceListNode}, <code>newnode</code>, and
	 * a node, <code>node</code> that precedes <code>newnode</code> immediately
	 * in the list.
	 *  
	 * @param node  The node in the list after which to insert the given node.
	 * @param newnode  The node to be inserted.
	 * 
	 * @throws IllegalArgumentException  if <code>node</code> was identical to
	 *           <code>newnode</code> in memory.
	 */
	public void insertNodeAfter(ResourceListNode node, ResourceListNode newnode) {
		// This check catches only inserting a node after itself, where the links would point the
		// node at itself.
		if (node==newnode) {
			throw new IllegalArgumentException("cannot insert after self");
		}
    
		synchronized(this) {
			// The order matters. Line 624 must read node's old forward link before line 625
			// overwrites it, and line 626 then points that old successor back at newnode.
			newnode.setBackwardLink(node);
			newnode.setForwardLink(node.getForwardLink());
			node.setForwardLink(newnode);
			newnode.getForwardLink().setBackwardLink(newnode);
		}
	}
	
	  
	/**
	 * @return  <code>true</code> if there are no nodes registered with the list,
	 *          <code>false</code> otherwise.
	 */
	public boolean isEmpty() {
		// This is not synchronized, so the result reflects the list only at the moment of the
		// read.
		return (m_listRoot.getForwardLink()==m_listRoot);
	}
}
