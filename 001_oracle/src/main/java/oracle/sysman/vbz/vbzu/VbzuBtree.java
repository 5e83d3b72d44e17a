package oracle.sysman.vbz.vbzu;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * VbzuBtree is a btree implementation that maps VbzuComparableObject keys
 * to arbitrary values.  There is no provision here for multiple values per
 * key.
 *
 * A VbzuBtree's leaf entries are walked with a VbzuBtreeEnum, which adds
 * the concept of "current entry" to help removing items in the tree.
 *
 * NOTE: The links between leaf nodes are transient.  After deserialization
 * they are rebuilt by recursing down the VbzuBtreeBodyNodes with
 * setLeafLinks(), passing the last-linked leaf node along as the "prevLeaf"
 * for the next linking.
 *
 * @see VbzuBtreeElement
 * @see VbzuBtreeEnum
 */
public class VbzuBtree
  implements Serializable
{
  /**
   * The root is always a body node, even when the tree holds one leaf, so splits and removals are
   * handled in a single place.
   */
  private VbzuBtreeBodyNode m_root = null;
  /**
   * This is package-visible so a leaf can move it forward when the first leaf empties during a
   * remove.
   */
  VbzuBtreeLeafNode m_first = null;
  private int m_count;
  private boolean m_unique = true;

  /**
   * Body nodes hold at most 3 children and leaves hold at most 5 entries. The children array has
   * one extra null slot so that scans can look at i+1.
   */
  public static final int NODE_SIZE = 3;
  public static final int LEAF_SIZE = 5;

  public VbzuBtree()
  {
    init();
  }

  /**
   * Returns the number of entries in this btree.
   */
  public int count()
  {
    return(m_count);
  }

  /**
   * Returns a VbzuBtreeEnum over the entries of this btree.
   */
  public VbzuBtreeEnum elements()
  {
    return(new VbzuBtreeEnum(this));
  }

  /**
   * Returns the contents held at the specified key.  Returns null if the 
   * key doesn't exist or if the key holds the value null.
   */
  public Object get(VbzuComparableObject key)
  {
    return(m_root.get(key));
  }

  /**
   * Read-only access to the first leaf that holds the first entries of
   * this btree.  Used by VbzuBtreeEnum.
   */
  protected VbzuBtreeLeafNode getFirst()
  {
    return(m_first);
  }

  /**
   * Returns whether or not insertions into this btree treat entries as
   * unique or not.  If false, *anything* can go into the btree regardless
   * of whether anything else uses the same key.
   */
  public boolean getUnique()
  {
    return(m_unique);
  }

  private void init()
  {
    m_count = 0;
    m_root = new VbzuBtreeBodyNode();
    m_first = new VbzuBtreeLeafNode(this);
    // An empty tree is a root holding a single empty leaf, so get, put and enumeration never meet
    // a null child.
    m_root.insertAt(m_first, 0);
  }

  /**
   * Returns true if this btree contains no entries.
   */
  public boolean isEmpty()
  {
    return(m_count == 0);
  }

  /**
   * Puts value into this btree under key.  Throws VbzuUniquenessException
   * if this btree is unique and the key is already present.
   */
  public void put(VbzuComparableObject key, Object value) 
    throws VbzuUniquenessException
  {
    VbzuBtreeElement elem = new VbzuBtreeElement();
    elem.init(key, value);
    // The count is bumped only after put returns. A uniqueness exception therefore leaves m_count
    // unchanged.
    VbzuBtreeNode p = m_root.put(elem, m_unique);
    
    // Object changed; check for overflow at root level:
    if (p != null)
    {
      // The root was split, so a new root holds the old root and the
      // split-off piece:
      VbzuBtreeBodyNode bpSav = m_root;
      m_root = new VbzuBtreeBodyNode();
      // The old root goes at index 0 so its key becomes the new root's key. The split-off part
      // goes to its right at index 1.
      m_root.insertAt(bpSav, 0);
      m_root.insertAt(p, 1);
    }
    m_count++;
  }
  
  private void readObject(ObjectInputStream ois)
    throws ClassNotFoundException, IOException
  {
    ois.defaultReadObject();

    // Restore leaf node links:
    if (m_root != null)
      m_root.setLeafLinks(null);
  }

  /**
   * Removes the value to which the specified key is mapped in this btree,
   * if the btree contains the key, and returns the removed value.
   * @param key The key to examine.
   * @return the removed value (or null if no previous value mapped to the key).
   */
  public Object remove(VbzuComparableObject key)
  {
    Object ret = m_root.remove(key);

    // A key whose stored value is null cannot be told apart from a missing key. Such a removal
    // does not decrement m_count.
    if (ret != null)
    {
      m_count--;
      
      // A null root key means the last leaf was dropped. A fresh empty leaf is reinstated to keep
      // the invariant that the root always holds a leaf.
      if (m_root.getKey() == null)
      {
        m_first = new VbzuBtreeLeafNode(this);
        m_root.insertAt(m_first, 0);
      }
    }

    return(ret);
  }

  /**
   * Drops every entry in this btree.
   */
  public void removeAll()
  {
    init();
  }

  /**
   * Sets whether or not insertions into this btree treat entries as
   * unique or not.  If false, *anything* can go into the btree regardless
   * of whether anything else uses the same key.
   */
  public void setUnique(boolean u)
  {
    m_unique = u;
  }
  static final long serialVersionUID = 6445085651118242032L;

}
