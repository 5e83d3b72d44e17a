/*
 * Lets the user pick which users a template holds, using a two-list shuttle in which the right
 * (target) list is the selection. selectUsers loads the template's current users into the target
 * list and the possible users not yet chosen into the source list, shows the dialog, then hands
 * both lists to changeSelectedUsers. Unless the dialog was cancelled, that method compares the old
 * and new lists with filterUsers and sends only the removals and the additions to the template.
 * The constructor builds the shuttle through generateComponent, so m_shuttle exists before
 * selectUsers or setInitialFocus can run.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtolIasSelectUsersDialog extends VtolIasBaseDialog 
{

  /**
   * Shuttle with two list pickers showing 10 rows each, with reordering turned off.
   */
  private static class ListShuttle extends Shuttle 
  {
    private final int NUM_VISIBLE_ITEMS;
    private VtolIasSelectUsersDialog dialog;
    private ListPicker m_fromPicker;
    private ListPicker m_toPicker;
    
    public ListShuttle(VtolIasSelectUsersDialog dialog)
    {
      this.dialog = dialog;    
      NUM_VISIBLE_ITEMS = 10;

      LWList fromList = new LWList(NUM_VISIBLE_ITEMS, true);
      m_fromPicker = new ListPicker(fromList);
      
      LWList toList = new LWList(NUM_VISIBLE_ITEMS, true);
      m_toPicker = new ListPicker(toList);

      setFromPicker(m_fromPicker);
      setToPicker(m_toPicker);
      
      setReorderingAllowed(false);
    }
    
    public BorderPainter getBorderPainter()
    {  return new FixedBorderPainter(10, 0, 0, 0);      }
    
    /**
     * Casts the target list to LWDataSourceList to read its items, so the picker's list must be of
     * that type at runtime.
     */
    public String[] getToList()
    {  
      LWDataSourceList dataList = (LWDataSourceList)m_toPicker.getList();
      return dataList.getItems();
    }
    
    /**
     * Clears the list before adding, so each call replaces the contents rather than appending;
     * setToList follows the same rule for the target list.
     */
    public void setFromList(String[] fromList)
    {
      LWList list = m_fromPicker.getList();
      list.removeAll();
      
      for(int i=0; i<fromList.length; i++)
        list.addItem(fromList[i]);
    }
    
    public void setToList(String[] toList)
    {
      LWList list = m_toPicker.getList();
      list.removeAll();
      
      for(int i=0; i<toList.length; i++)
        list.addItem(toList[i]);
    }
  }
  
  private ListShuttle m_shuttle;
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

  public VtolIasSelectUsersDialog(BufferedFrame frame)
  {
    super(frame, s_msgBundle.getMessage("5660"), null, null);
    
    LWComponent component = generateComponent();
    insertComponent(component);
  }

  /**
   * Returns the old array when the dialog was cancelled or the template rejected a change, and the
   * shuttle's target list otherwise. Example: old {A, B} and new {B, C} remove {A} (old entries
   * missing from new) and add {C} (new entries missing from old). On VbolObjectNotFound or
   * VbolObjectAlreadyInList the error is reported and the old list is returned; the other declared
   * exceptions pass to the caller.
   */
  private String[] changeSelectedUsers(VbolIasTemplate ias, String[] oldSelectedUsers) 
    throws VbolTemplateMethodFailedException, VboInsufficientInitException, VboInitFailureException
  {
    String[] newSelectedUsers = oldSelectedUsers;

    if(!userCancelled())
    {
      newSelectedUsers = m_shuttle.getToList();

      try {
        ias.removeUsersFromList(filterUsers(newSelectedUsers, oldSelectedUsers));
        ias.addUsersToList(filterUsers(oldSelectedUsers, newSelectedUsers));
      }
      catch(VbolObjectNotFound ex) {
        newSelectedUsers = oldSelectedUsers;
        VxxUtil.reportError(ex);
      }
      catch(VbolObjectAlreadyInList ex) {
        newSelectedUsers = oldSelectedUsers;
        VxxUtil.reportError(ex);
      }
    }
    return newSelectedUsers;
  }
  
  private String[] convertToArray(Vector users)
  {
    String[] result = new String[users.size()];
    
    for(int i=0; i<result.length; i++)
      result[i] = (String)users.elementAt(i);
    
    return result;
  }

  // Returns the entries of filterUsers that do not appear in allUsers.
  private String[] filterUsers(String[] allUsers, String[] filterUsers)
  {
    // The nested scan keeps the order of filterUsers and any duplicates in it. Example: allUsers
    // {A, B} and filterUsers {B, C, C} give {C, C}. Entries of filterUsers must be non-null.
    Vector filteredUsers = new Vector();
    
    for (int i = 0; i < filterUsers.length; i++ ) 
    {
      boolean found = false;

      for (int j = 0; j < allUsers.length; j++ ) 
        if(filterUsers[i].equals(allUsers[j])) 
        {
          found = true;
          break;
        }
      if(!found)  filteredUsers.addElement(filterUsers[i]);
    }
    
    return convertToArray(filteredUsers);
  }

  /**
   * Puts the label from message 5661 at the top and the shuttle in the centre, which is
   * BorderLayout's default for add. The headers are tied to their lists with setLabelFor before
   * their mnemonics are processed.
   */
  protected LWComponent generateComponent()
  {
    LWComponent parent = new LWComponent();
    parent.setLayout(new BorderLayout());
    
    LWLabel selectUsersLabel = new LWLabel(s_msgBundle.getMessage("5661"));
    
    parent.add(selectUsersLabel, BorderLayout.NORTH);

    m_shuttle = new ListShuttle(this);
    
    LWLabel fromHeader = new LWLabel(s_msgBundle.getMessage("5662"));
    m_shuttle.setFromHeader(fromHeader);
    
    LWLabel toHeader = new LWLabel(s_msgBundle.getMessage("5663"));
    m_shuttle.setToHeader(toHeader);
    
    fromHeader.setLabelFor(m_shuttle.m_fromPicker.getList());
    toHeader.setLabelFor(m_shuttle.m_toPicker.getList());
    
    MnemonicUtils.processMnemonic(fromHeader);
    MnemonicUtils.processMnemonic(toHeader);
    
    parent.add(m_shuttle);

    return parent;
  }
  
  /**
   * ias must be a VbolGenericIasTemplate, or the cast throws ClassCastException. The source list
   * leaves out users who are already selected, so no name appears on both sides. The result comes
   * from changeSelectedUsers after setVisible(true) returns.
   */
  public String[] selectUsers(VbolIasTemplate ias)
      throws VbolTemplateMethodFailedException, VboInsufficientInitException, VboInitFailureException
{
  String[] oldSelectedUsers = ((VbolGenericIasTemplate)ias).getUserList();
  String[] newAvailableUsers = filterUsers(oldSelectedUsers, ias.getPossibleUsersList());
  
  m_shuttle.setToList(oldSelectedUsers);
  m_shuttle.setFromList(newAvailableUsers);
  
  setInitialFocus();
  
  setVisible(true);
  
  return changeSelectedUsers(ias, oldSelectedUsers);  
}

  /**
   * Focuses the source list when it has entries and the target list otherwise, then refreshes the
   * shuttle buttons because both lists were just refilled.
   */
  private void setInitialFocus()
  {
    LWList list = m_shuttle.m_fromPicker.getList();
    
    if(list.getItemCount() > 0)
      list.requestFocus();
    else
      m_shuttle.m_toPicker.getList().requestFocus();
    
    m_shuttle.forceButtonRefresh();
  }


}
