package oracle.sysman.vds;

/* ********************************************************************************************
 A very simple list mechanism to hold onto nodes of all the same type. 
 ***********************************************************************************************/
/**
 * A simple doubly linked node designed for use with the
 * {@link ResourceSessionHeartbeatList} class.
 */
public class ResourceListNode {
	
	/**
	 * The next node in the list.
	 */
	private ResourceListNode m_flink = null;

	/**
	 * The previous node in the list.
	 */
	private ResourceListNode m_blink = null;
	
	/**
	 * The default constructor sets the forward and backward links of this instance of 
	 * {@link ResourceListNode} to <code>null</code>.
	 */
	public ResourceListNode() {
		// A detached node has both links null. dequeueNode and insertNodeAfter follow these links,
		// so a node must be inside a list before it is removed or used as an insertion point.
		super();
		m_blink = null;
		m_flink = null;
	}
	
	/**
	 * @return  The current backward link of this node in the list.
	 */
	public ResourceListNode getBackwardLink() {
		return m_blink;
	}
	
	/**
	 * @return  The current forward link of this node in the list.
	 */
	public ResourceListNode getForwardLink() {
		return m_flink;
	}
	
	/**
	 * Sets the backward link of this node in the list.
	 * 
	 * @param backwardLink  The previous node.
	 */
	public void setBackwardLink(ResourceListNode backwardLink) {
		// This rewires only this node. The neighbour's matching link is left as it was, so callers
		// must update both sides.
		this.m_blink = backwardLink;
	}
	
	/**
	 * Sets the forward link of this node in the list.
	 * 
	 * @param forwardLink  The next node.
	 */
	public void setForwardLink(ResourceListNode forwardLink) {
		// This rewires only this node. The neighbour's backward link must be set separately to
		// keep the ring consistent.
		this.m_flink = forwardLink;
	}
}
