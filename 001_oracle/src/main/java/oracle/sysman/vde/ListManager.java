package oracle.sysman.vde;

import java.util.Hashtable;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ListManager
{
  //====================== Instance Data =======================
  private Hashtable m_hashAdd       = null;
  private Hashtable m_hashModify    = null;
  private Hashtable m_hashDelete    = null;
  private Hashtable m_hashAvailable = null;
  private Hashtable m_hashSelected  = null;


  //==================== Instance Methods ====================

  //================ Constructors ================
  public ListManager(int   a_size)
  {
    // All five tables start with the same initial capacity; a_size must not be negative or
    // Hashtable throws.
    m_hashAdd       = new Hashtable(a_size);
    m_hashModify    = new Hashtable(a_size);
    m_hashDelete    = new Hashtable(a_size);
    m_hashAvailable = new Hashtable(a_size);
    m_hashSelected  = new Hashtable(a_size);
  }

 //==============================================================
 // Adds a new object to the available list hashtable
 //==============================================================
 public boolean addAvailable(ListElementOperations  a_available)
 {
   VxxtTRACE.out("ListManager.addAvailable() entered");
   // A second element with the same name replaces the first.
   m_hashAvailable.put(a_available.getName(), a_available);

   VxxtTRACE.out("ListManager.addAvailable() processed");
   return  true;
 }

  //==================================================================
  // Adds an available object to the selected list hashtable.
  // For every addSelected there must be an addAvailable in a
  // preprocessing step
  //==================================================================
  public boolean  addSelected(ListElementOperations  a_selected)
  {
    VxxtTRACE.out("ListManager.addSelected() entered");
    if(inAvailable(a_selected))
    {
      // Clearing add and modify first means a reselected name is never left in both tables.
      m_hashAdd.remove   (a_selected.getName());
      m_hashModify.remove(a_selected.getName());
      m_hashSelected.put (a_selected.getName(), a_selected);

      // A name deleted earlier and now reselected cancels out; only a name with no pending delete
      // is recorded as newly added.
      if(m_hashDelete.remove(a_selected.getName()) == null)
        m_hashAdd.put(a_selected.getName(), a_selected);

      VxxtTRACE.out("ListManager.addSelected() processed");
      return true;
    }

    VxxtTRACE.out("ListManager.addSelected() failed - attempt to select oject not on available list");
    return false;
  }

  //================================================================
  // deletes the selected object from any selected hashtable and
  // adds it to the delete hashtable if it had not previously been
  // added via addSelected.  Also removes it from all hashtables
  // if it had previously been added via addSelected.
  // Maintains invariant that every deleteSelected must be preceded
  // in a pre-processing phase by an addAvailable
  //================================================================
  public boolean  deleteSelected(ListElementOperations  a_selected)
  {
    VxxtTRACE.out("ListManager.deleteSelected() entered");
    if(inAvailable(a_selected))
    {
      if(m_hashAdd.containsKey(a_selected.getName())
         || m_hashSelected.containsKey(a_selected.getName()))
      {
        // Captured before removal: a name added in this session just vanishes, while a name that
        // was selected beforehand is recorded as deleted.
        boolean wasAdded = m_hashAdd.remove(a_selected.getName()) != null;
        m_hashModify.remove(a_selected.getName());
        m_hashDelete.remove(a_selected.getName());

        // Reached when the name was only in the add table, which can happen if setSelected
        // replaced the selected table; all pending state for it has already been cleared.
        if(m_hashSelected.remove(a_selected.getName()) == null)
        {
          VxxtTRACE.out("ListManager.deleteSelected() failed - attempt to delete unselected object");
          return false;
        }
        else
        {
                if(!wasAdded)
                 m_hashDelete.put(a_selected.getName(), a_selected);

                VxxtTRACE.out("ListManager.deleteSelected() processed");
                return true;
        }
      }

      VxxtTRACE.out("ListManager.deleteSelected() failed - attempt to delete object that has not been selected");
      return false;
    }

    VxxtTRACE.out(  "ListManager.deleteSelected() failed - attempt to delete object not on available list");
    return false;
  }


  //==============================================================
  // Returns a list of objects which have been selected and have
  // not been selected and deleted during the processing of
  // the list, but have been added to the list by a call to
  // addSelected which proceded the delete and whose add was
  // followed by a delete call
  //==============================================================
  public Hashtable getAdded()
  {
    // The live table is returned, so changes by the caller affect this manager.
    return m_hashAdd;
  }

  //==============================================================
  // Returns a list of objects which are available for selection
  // This list is usually updtated by the models on a refresh of view.
  // This value should be updated during a preprocessing step
  // of the deleteSelected() & addSelected() methods called when
  // processing the changes made to the view referenced by the
  // list control
  //==============================================================
  public Hashtable getAvailable()
  {
    VxxtTRACE.out("ListManager.getAvailable() entered");
    return m_hashAvailable;
  }

  //==============================================================
  // Returns a list of objects which have been selected and have
  // not been selected during the processing of the list but were
  // selected and deleted via a call to deleteSelected which
  // procced (unmatched) the delete call.
  //==============================================================
  public Hashtable getDeleted()
  {
    return m_hashDelete;
  }

  //==============================================================
  // Returns a list of object which have been selected and have
  // not been selected and deleted during the processing of the
  // list but where marked for modification via a call to
  // modifySelected.
  //==============================================================
  public Hashtable getModified()
  {
    return m_hashModify;
  }

  //=============================================================
  // Returns a list of obects which are currently selected
  //=============================================================
  public Hashtable getSelected()
  {
    VxxtTRACE.out("ListManager.getSelected() entered");
    return m_hashSelected;
  }

  //============================================================
  // Checks the available table if the element is listed
  //============================================================
  public boolean  inAvailable(ListElementOperations  a_available)
  {
    // Membership is by name only; a different object with the same name counts as available.
    return m_hashAvailable.containsKey(a_available.getName());
  }

  //==============================================================
  // Marks the object for modification.
  // For every call to modifySelected() there must have been a
  // an addAvailable in a preprocessing step
  // Maintains invariant that every modifySelected must be preceded
  // in a pre-processing phase by a selectAvailable call during
  // the processing of the view referenced by the list control
  //==============================================================
  public boolean  modifySelected(ListElementOperations  a_selected)
  {
    VxxtTRACE.out("ListManager.modifySelected() entered");
    if(inAvailable(a_selected)
      && m_hashSelected.containsKey(a_selected.getName()))
    {
      m_hashModify.remove(a_selected.getName());

      // A name still pending as an add stays an add, since addSelected puts it back in the add
      // table; only a name that was already selected becomes a modify.
      if(m_hashAdd.remove(a_selected.getName()) == null)
        m_hashModify.put(a_selected.getName(), a_selected);
      else
        addSelected(a_selected);

      VxxtTRACE.out("ListManager.modifySelected() processed");
      return true;
    }

    VxxtTRACE.out("ListManager.modifySelected() failed - attempt to modify object not on available and selected list");
    return false;
  }

  //==============================================================
  // Sets the value of the list of object which are available
  // for selection.
  // This value should be updated during a preprocessing step
  // of the deleteSelected() & addSelected() methods called when
  // processing the changes made to the view referenced by the
  // list control
  //==============================================================
  public void  setAvailable(Hashtable  a_hashAvailable)
  {
    VxxtTRACE.out("ListManager.setAvailable() entered");
    // The table passed in is kept, not copied, and must not be null since its size is read next.
    m_hashAvailable = a_hashAvailable;
    VxxtTRACE.out("m_hashAvailable has " + m_hashAvailable.size() + " Elements");
    VxxtTRACE.out("ListManager.setAvailable() completed");

  }

  //==============================================================
  // Sets the value of the selected list.  Initializes the
  // list to show the objects which are selected
  //==============================================================
  public void  setSelected(Hashtable  a_hashSelected)
  {
    VxxtTRACE.out("ListManager.setSelected() entered");
    // Replaces the selected table without clearing the add, modify or delete tables, so call it
    // before any changes are tracked.
    m_hashSelected = a_hashSelected;
    VxxtTRACE.out("m_hashSelected has " + m_hashSelected.size() + " Elements");
    VxxtTRACE.out("ListManager.setSelected() completed");
  }

}
