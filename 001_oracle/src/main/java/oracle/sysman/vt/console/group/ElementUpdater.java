/*
 * Defers and replays element removals across owners that may not be registered yet. removeElement
 * either removes the element from its known owner and parks the returned object in m_removed, or
 * records the element in m_toRemove. becomeOwner later registers an owner's elements and carries
 * out any pending removals, and addElement undoes either outcome. All three maps are keyed by the
 * element itself, so equals and hashCode decide which calls match.
 */
package oracle.sysman.vt.console.group;

import java.util.Hashtable;

class ElementUpdater
{
  /**
   * Maps each element to the owner that held it when becomeOwner last scanned that owner. Entries
   * are never cleared, so later calls keep going to that owner.
   */
  private Hashtable m_owner = new Hashtable();
  /**
   * Removals requested before the element's owner was registered.
   */
  private Hashtable m_toRemove = new Hashtable();

  private Hashtable m_removed = new Hashtable();

  public void addElement(Object element)
  {
    // With no known owner, adding is legal only as the undo of a pending removal, and with none
    // pending it throws IllegalStateException. With a known owner, the object parked by the
    // earlier removal is handed back.
    ElementOwner owner = (ElementOwner)this.m_owner.get(element);
    if (owner == null)
    {
      if (this.m_toRemove.remove(element) == null)
        throw new IllegalStateException();
    }
    else
      owner.addElement(this.m_removed.remove(element));
  }

  public void becomeOwner(ElementOwner owner)
  {
    // Locks the owner for the whole scan, because the indices from getSize and elementAt are used
    // for removal and must not shift meanwhile.
    synchronized (owner)
    {
      Object element = null;

      // Walk backwards so that removals do not shift the indices still to visit
      for (int i = owner.getSize() - 1; i >= 0; i--)
      {
        element = owner.elementAt(i);
        this.m_owner.put(element, owner);
        if (this.m_toRemove.remove(element) != null)
        {
          owner.removeElementAt(i);
          this.m_removed.put(element, element);
        }
      }
    }
  }

  public void removeElement(Object element)
  {
    ElementOwner owner = (ElementOwner)this.m_owner.get(element);
    if (owner == null)
    {
      // Removing the same element twice before its owner is known throws IllegalStateException.
      if (this.m_toRemove.put(element, element) != null)
        throw new IllegalStateException();
    }
    else
    {
      Object removed = owner.removeElement(element);
      this.m_removed.put(removed, removed);
    }
  }
}
