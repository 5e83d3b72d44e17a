/*
 * Base for nodes of a dependency graph used to plan a change script. Each node records its parents
 * and children, a state code for the action planned on its object, lazily created diff
 * collections, and comment lists for the before, after, prelude and wrapup steps. Subclasses
 * supply the database object, its type code, and the counters that setState bumps when the action
 * changes. Diffs enter through the insert methods, which merge duplicates. Diffs marked through
 * insertDeletedDiffs are later removed from another collection by deleteDiffsFrom.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A node of the translator's dependency tree: a work item or a constraint of one. It holds the
 * node's parents and children, its script state, and the diffs and comments that the script
 * steps of the node (left = before, right = after, prelude and wrapup of the keys) carry.
 */
public abstract class VbztDepTreeNode
{
  /** States: 1 drop, 2 create, 3 alter, 4 drop and create, 6 alter by move. */
  private static final String[] STATE_NAMES = {"NONE", "DROP", "CREATE", "ALTER", "DROP/CREATE", "UNKNOWN", "ALTER MOVE"};

  /**
   * Not assigned in this class; read through getWist.
   */
  protected VbztTranslator m_wist;

  private String m_objectName;
  /**
   * Starts as 3 (alter) without touching any counter, so setState(3) on a fresh node counts
   * nothing.
   */
  private int m_state = 3;
  private boolean m_deleteDirective = false;
  private Vector m_parents = new Vector();
  private Vector m_children = new Vector();

  /**
   * These collections stay null until a first insert, so callers of the getters must handle null.
   */
  private VbzuDiffCollection m_leftDiffs;
  private VbzuDiffCollection m_rightDiffs;
  private VbzuDiffCollection m_deletedDiffs;
  private VbzuDiffCollection m_fkPreludeDiffs;
  private VbzuDiffCollection m_ukPreludeDiffs;
  private VbzuDiffCollection m_fkWrapupDiffs;
  private VbzuDiffCollection m_ukWrapupDiffs;

  private Vector m_leftComments = new Vector();
  private Vector m_rightComments = new Vector();
  private Vector m_fkPreludeComments = new Vector();
  private Vector m_ukPreludeComments = new Vector();
  private Vector m_fkWrapupComments = new Vector();
  private Vector m_ukWrapupComments = new Vector();
  private Vector m_grantAfterComments = new Vector();

  protected VbztDepTreeNode()
  {
  }

  /** Puts the node back to a fresh state: no parents, children, diffs or comments. */
  void init()
  {
    // The object name, state and delete directive are left as they are.
    m_parents.removeAllElements();
    m_children.removeAllElements();
    m_leftDiffs = m_rightDiffs = m_deletedDiffs = null;
    m_fkPreludeDiffs = m_ukPreludeDiffs = m_fkWrapupDiffs = m_ukWrapupDiffs = null;
    m_leftComments.removeAllElements();
    m_rightComments.removeAllElements();
    m_fkPreludeComments.removeAllElements();
    m_ukPreludeComments.removeAllElements();
    m_fkWrapupComments.removeAllElements();
    m_ukWrapupComments.removeAllElements();
    m_grantAfterComments.removeAllElements();
  }

  public abstract void dump(String indent);

  protected abstract int getVxxObjectType();

  protected abstract VboDBObjectImpl getVboDBObjectImpl();

  abstract void incrInPlan();
  abstract void incrNumAlterMoved();
  abstract void incrNumAltered();
  abstract void incrNumCreated();
  abstract void incrNumDropCreated();
  abstract void incrNumDropped();

  public static String getStateString(int state)
  {
    // Codes outside 0 to 6 give "UNKNOWN"; for example, -1 and 7 both map to index 5.
    return (state >= 0 && state < STATE_NAMES.length) ? STATE_NAMES[state] : STATE_NAMES[5];
  }

  public String getObjectName()
  {
    return m_objectName;
  }

  public void setObjectName(String name)
  {
    m_objectName = name;
  }

  public String getEntryKey()
  {
    return getObjectName();
  }

  public int getState()
  {
    return m_state;
  }

  /** Sets the script action of this node and counts it in the statistics of its type. */
  protected void setState(int state)
  {
    // The early return keeps each change counted once; states 0 and 5 are stored but bump no
    // counter.
    if (state == m_state)
      return;
    m_state = state;
    switch (state)
    {
      case 1: incrNumDropped(); break;
      case 2: incrNumCreated(); break;
      case 3: incrNumAltered(); break;
      case 4: incrNumDropCreated(); break;
      case 6: incrNumAlterMoved(); break;
    }
  }

  VbztTranslator getWist()
  {
    return m_wist;
  }

  /** Whether the object's data must be unloaded and reloaded: when the object is dropped. */
  public boolean mustUnloadLoad(boolean hard)
  {
    // True only for state 1 (drop) and state 4 (drop and create).
    return (m_state == 1) || (m_state == 4);
  }

  public boolean getDeleteDirective()
  {
    return m_deleteDirective;
  }

  public void setDeleteDirective()
  {
    m_deleteDirective = true;
  }

  public Vector getParents()
  {
    return m_parents;
  }

  public Vector getChildren()
  {
    return m_children;
  }

  public boolean hasParents()
  {
    return !m_parents.isEmpty();
  }

  public boolean hasChildren()
  {
    return !m_children.isEmpty();
  }

  /** Makes this node a child of pParent: its script steps follow the parent's. */
  public void addToDependencyTree(VbztDepTreeNode pParent)
  {
    // A null or self parent is ignored, and the contains checks keep both lists free of
    // duplicates, so linking the same pair twice changes nothing.
    if (pParent == null || pParent == this)
      return;
    if (!m_parents.contains(pParent))
      m_parents.addElement(pParent);
    // The parent's list is updated here too, which keeps the parent and child links two-way.
    if (!pParent.m_children.contains(this))
      pParent.m_children.addElement(this);
  }

  /** Applies the diffs to this node's database object, so that it describes the changed object. */
  public void applyDiffs(VbzuDiffCollection diffs)
  {
    VboDBObjectImpl impl = getVboDBObjectImpl();
    // Nothing happens when there are no diffs or no database object.
    if (diffs == null || impl == null)
      return;
    try
    {
      // The collection is passed as a byte array; an insufficient-init failure is traced and not
      // rethrown.
      impl.applyDiffs(diffs.toByteArray());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.stackTrace(e);
    }
  }

  private static VbzuDiffCollection insert(VbzuDiffCollection c, VbzuDiffEntry e)
  {
    // Creates the collection on first use, so the caller must store the returned reference, as
    // each insert method below does.
    if (c == null)
      c = new VbzuDiffCollection();
    try
    {
      c.insert(e);
    }
    catch (VbzuUniquenessException ex)
    {
      // On a duplicate, the stored entry keeps its old value and takes the new value of e, so the
      // last insert wins.
      c.get(e).setNewValue(e.getNewValue());
    }
    return c;
  }

  public VbzuDiffCollection getLeftDiffs() { return m_leftDiffs; }
  public VbzuDiffCollection getRightDiffs() { return m_rightDiffs; }
  public VbzuDiffCollection getFKPreludeDiffs() { return m_fkPreludeDiffs; }
  public VbzuDiffCollection getUKPreludeDiffs() { return m_ukPreludeDiffs; }
  public VbzuDiffCollection getFKWrapupDiffs() { return m_fkWrapupDiffs; }
  public VbzuDiffCollection getUKWrapupDiffs() { return m_ukWrapupDiffs; }

  public void setRightDiffs(VbzuDiffCollection c) { m_rightDiffs = c; }

  /** Removes from pDiffs the diffs marked as handled (insertDeletedDiffs) and forgets the marks. */
  protected void deleteDiffsFrom(VbzuDiffCollection pDiffs)
  {
    // Each marked entry is removed from pDiffs; the marks are cleared even when pDiffs is null, so
    // a second call removes nothing.
    if (pDiffs != null && m_deletedDiffs != null)
    {
      VbzuDiffEntryEnum e = m_deletedDiffs.elements();
      for (VbzuDiffEntry d = e.nextEntry(); d != null; d = e.nextEntry())
        pDiffs.remove(d);
    }
    m_deletedDiffs = null;
  }

  public void insertLeftDiffs(VbzuDiffEntry e) { m_leftDiffs = insert(m_leftDiffs, e); }
  public void insertRightDiffs(VbzuDiffEntry e) { m_rightDiffs = insert(m_rightDiffs, e); }
  public void insertDeletedDiffs(VbzuDiffEntry e) { m_deletedDiffs = insert(m_deletedDiffs, e); }
  public void insertFKPreludeDiffs(VbzuDiffEntry e) { m_fkPreludeDiffs = insert(m_fkPreludeDiffs, e); }
  public void insertUKPreludeDiffs(VbzuDiffEntry e) { m_ukPreludeDiffs = insert(m_ukPreludeDiffs, e); }
  public void insertFKWrapupDiffs(VbzuDiffEntry e) { m_fkWrapupDiffs = insert(m_fkWrapupDiffs, e); }
  public void insertUKWrapupDiffs(VbzuDiffEntry e) { m_ukWrapupDiffs = insert(m_ukWrapupDiffs, e); }

  public void insertScalarEntryLeftDiffs(VbzuDiffAttribute attr, VbzuDiffValue oldValue, VbzuDiffValue newValue)
  {
    // Created lazily, like the other collections.
    if (m_leftDiffs == null)
      m_leftDiffs = new VbzuDiffCollection();
    m_leftDiffs.insertScalarEntry(attr, oldValue, newValue);
  }

  public void insertScalarEntryRightDiffs(VbzuDiffAttribute attr, VbzuDiffValue oldValue, VbzuDiffValue newValue)
  {
    if (m_rightDiffs == null)
      m_rightDiffs = new VbzuDiffCollection();
    m_rightDiffs.insertScalarEntry(attr, oldValue, newValue);
  }

  /**
   * The getters return the live vectors, so adding to a returned vector changes this node.
   */
  public Vector getLeftComments() { return m_leftComments; }
  public Vector getRightComments() { return m_rightComments; }
  public Vector getFKPreludeComments() { return m_fkPreludeComments; }
  public Vector getUKPreludeComments() { return m_ukPreludeComments; }
  public Vector getFKWrapupComments() { return m_fkWrapupComments; }
  public Vector getUKWrapupComments() { return m_ukWrapupComments; }
  public Vector getGrantAfterComments() { return m_grantAfterComments; }

  public void addLeftComment(VbztComment c) { m_leftComments.addElement(c); }
  public void addRightComment(VbztComment c) { m_rightComments.addElement(c); }
  public void addFKPreludeComment(VbztComment c) { m_fkPreludeComments.addElement(c); }
  public void addUKPreludeComment(VbztComment c) { m_ukPreludeComments.addElement(c); }
  public void addFKWrapupComment(VbztComment c) { m_fkWrapupComments.addElement(c); }
  public void addUKWrapupComment(VbztComment c) { m_ukWrapupComments.addElement(c); }
}
