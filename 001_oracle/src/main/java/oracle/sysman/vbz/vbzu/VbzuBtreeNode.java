package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 * Base class of the body and leaf nodes of a VbzuBtree.
 */
abstract class VbzuBtreeNode
  implements Serializable
{
  /**
   * Each subclass returns null for a missing key.
   */
  public abstract Object get(VbzuComparableObject key);
  
  /**
   * The key is the lowest key below this node, and null when the node is empty. Parents rely on
   * this for routing and for dropping empty children.
   */
  public abstract VbzuComparableObject getKey();
  
  protected abstract boolean nodeFull();

  /**
   * Each subclass returns a new right-hand sibling when it splits, or null otherwise. The caller
   * must insert that sibling directly after this node.
   */
  public abstract VbzuBtreeNode put(VbzuBtreeElement elem, boolean unique)
    throws VbzuUniquenessException;

  public abstract Object remove(VbzuComparableObject key);


  /**
   * Rebuilds the transient links between the leaves below this node, given
   * the last leaf linked so far.  Returns the last leaf linked.  Called on
   * the root from VbzuBtree's readObject().
   */
  protected abstract VbzuBtreeLeafNode setLeafLinks(VbzuBtreeLeafNode prevLeaf);


  static final long serialVersionUID = 1117812578786362893L;

}
