package oracle.sysman.vto.dbCache.dialogs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplate;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vto.dbCache.pages.CacheGroupDefinitionObjectsPage;
import oracle.sysman.vtx.dbCache.BaseDialog;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * This dialog is used to select the correct access users for the given object group.  The
 * VBO.IasTemplate (or derivative) defined parameter is used as the basis for the available
 * user list defined for the dialog.
 *<p>
 **/

public class SelectUsersDialog extends BaseDialog
{
  private ListShuttle m_shuttle;
  
  private IasTemplate m_obj;

/**
 * This constructs a new SelectUsersDialog instance.
 *
 * @param parentFrame the parent frame for the modal dialog
 * @param iasTemplate the IasTemplate instance
 *
 * @see IasTemplate
 */

public SelectUsersDialog(BufferedFrame parentFrame, IasTemplate iasTemplate)
{
  super(parentFrame, DbCacheMisc.getMessage("0061"), "master", "SelectUsersDialog");

  insertComponent(generateComponent());  // from BaseDialog
  Dimension prefSize = this.getPreferredSize();

  // Same sizing rule as the objects dialog, but with a smaller allowance: up to 50 px wider and
  // 100 px taller than the base minimum, never more than the preferred size.
  int dialogWidth = Math.min(m_minSize.width + 50, prefSize.width);
  int dialogHeight = Math.min(m_minSize.height + 100, prefSize.height);

  m_minSize.width = dialogWidth;
  m_minSize.height = dialogHeight;

  // m_obj is assigned after generateComponent, so building the components must not use it.
  m_obj = iasTemplate;
}

/**
 * Examines the available and selected object list.  If changes to the original user list
 * is detected, then the dialog data model is changed to reflect these changes.
 *<p>
 * @return the current set selected user array.
 */

private String[] changeSelectedUsers(String[] originals)
  throws TemplateMethodFailedException, VboInsufficientInitException, 
         VboInitFailureException
{
  String[] newSelected = null;
  
  if (userCancelled())
  {
    newSelected = originals;  // nothing changed, cancel was pressed
  }
  else
  {
    newSelected = m_shuttle.getToList();
    
    try
    {
      m_obj.removeUsersFromList(filterUsers(newSelected, originals));
      m_obj.addUsersToList(filterUsers(originals, newSelected));
    }
    catch (ObjectNotFound ex)
    {
      newSelected = originals;
      DbCacheUtil.handleException(ex);
    }
    catch (ObjectAlreadyInList ex)
    {
      newSelected = originals;
      DbCacheUtil.handleException(ex);
    }
  }

  return(newSelected);
}

/**
 * Before closing, checks whether any user being removed still owns objects in the template. If so,
 * the user must confirm with the remove prompt, which must return 1, or the dialog stays open.
 */
protected void doOK()
{
  try
  {
    boolean doIt = true;
    // changedUsers holds the users currently in the template but absent from the shuttle, meaning
    // the pending removals.
    String[] changedUsers = filterUsers(m_shuttle.getToList(), ((GenericIasTemplate)m_obj).getUserList());
    Vector v = new Vector();
    // The template's objects before update
    IasTemplateObjectInfo[] templateObjects = ((GenericIasTemplate)m_obj).getObjectList();

    // delete user without deleting objects first case
    for (int i = 0; i < changedUsers.length; i++)
    {
      for (int j = 0; j < templateObjects.length; j++)
      {
        if (changedUsers[i].equals(templateObjects[j].schema))
        {
          v.addElement(changedUsers[i]);
          
          // Each user is recorded at most once, no matter how many of their objects are found.
          break;
        }
      }
    }

    if (v.size() > 0)
    {
      doIt = (CacheGroupDefinitionObjectsPage.issueRemoveUserObjectsPrompt(v) == 1);
    }
    
    if (doIt)
    {
      super.doOK();
    }
  }
  catch (Throwable t)
  {
    DbCacheUtil.handleException(t);
  }
}

/**
 * Filters out users by removing elements from baseUsers that are specified
 * in the skipUsers array.
 *<p>
 * @return a String array containing all usernames from the baseUsers list
 *         that does not match (case sensitive) a username  in the skipUsers
 *         list.
 */

private String[] filterUsers(String[] skipUsers, String[] baseUsers)
{
  String[] users;
  Vector v = new Vector();

  for (int i = 0; i < baseUsers.length; i++)
  {
    boolean found = false;
    
    for (int j = 0; j < skipUsers.length; j++)
    {
      if (baseUsers[i].equals(skipUsers[j]))
      {
        found = true;
        
        break;
      }
    }

    if (! found)
    {
      v.addElement(baseUsers[i]);
    }
  }

  users = (String[])DbCacheMisc.convertToArray(v, String.class);

  return(users);
}

protected LWComponent generateComponent()
{
  LWComponent c = new LWComponent();

  c.setLayout(new BorderLayout());

  LWContainer promptPanel = new LWContainer(new BorderLayout());

  LWLabel label = new LWLabel(DbCacheMisc.getMessage("0062"));
  MultiLineLabel l = new MultiLineLabel(WordWrapper.getTextWrapper(), DbCacheMisc.getMessage("0065"));
  l.setPreferredAspectRatio(12.0F);
  promptPanel.add(l, BorderLayout.CENTER);
  promptPanel.add(label, BorderLayout.SOUTH);

  c.add(promptPanel, BorderLayout.NORTH);

  m_shuttle = new ListShuttle(this);

  LWLabel fromHeader = new LWLabel(DbCacheMisc.getMessage("0063"));
  m_shuttle.setFromHeader(fromHeader);
  LWLabel toHeader = new LWLabel(DbCacheMisc.getMessage("0064"));
  m_shuttle.setToHeader(toHeader);

  fromHeader.setLabelFor(m_shuttle.m_fromPicker.getList());
  toHeader.setLabelFor(m_shuttle.m_toPicker.getList());
  MnemonicUtils.processMnemonic(fromHeader);
  MnemonicUtils.processMnemonic(toHeader);

  c.add(m_shuttle);

  return(c);
}

/**
 * Pops up a user selection dialog and prompts user to modify selected tables.
 *<p>
 **/

public String[] selectUsers()
  throws TemplateMethodFailedException, VboInsufficientInitException, 
VboInitFailureException
{
  // The available list excludes users already selected, so no name appears on both sides of the
  // shuttle.
  String[] users = null;

  // selected
  String[] originals = ((GenericIasTemplate)m_obj).getUserList();
  // available
  String[] availables = m_obj.getPossibleUsersList();

  availables = filterUsers(originals, availables);

  m_shuttle.setToList(originals);
  m_shuttle.setFromList(availables);
  setInitialFocus();
  setVisible(true);
  users = changeSelectedUsers(originals);

  return(users);
}

/**
 * Focus goes to the available list if it has any entries, otherwise to the selected list.
 * forceButtonRefresh then brings the shuttle buttons up to date with the newly loaded lists.
 */
private void setInitialFocus()
{
  LWList fromList = m_shuttle.m_fromPicker.getList();
  
  if (fromList.getItemCount() > 0)
  {
    fromList.requestFocus();
  }
  else
  {
    m_shuttle.m_toPicker.getList().requestFocus();
  }

  m_shuttle.forceButtonRefresh();
}

private static class ListShuttle extends Shuttle
{

private final SelectUsersDialog owner;
  
  private ListPicker  m_fromPicker;
  private ListPicker  m_toPicker;

  public ListShuttle(SelectUsersDialog dialog)
  {
    owner = dialog;
    
    // Both lists show 10 rows. The final field must be assigned here, before the lists that use it
    // are created.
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
  {
    // Adds a top-only border gap of 10 px (PAD * 2); the other sides get no gap.
    return(new FixedBorderPainter(PAD * 2, 0, 0, 0));
  }

  public String[] getToList()
  {
    return(((LWDataSourceList)m_toPicker.getList()).getItems());
  }

  /**
   * Replaces the list contents completely, keeping the array order. An empty array leaves the list
   * empty.
   */
  public void setFromList(String[] newItems)
  {
    LWList fromList = m_fromPicker.getList();

    fromList.removeAll();
    
    for (int i = 0; i < newItems.length; i++)
    {
      fromList.addItem(newItems[i]);
    }
  }

  public void setToList(String[] newItems)
  {
    LWList toList = m_toPicker.getList();

    toList.removeAll();
    
    for (int i = 0; i < newItems.length; i++)
    {
      toList.addItem(newItems[i]);
    }
  }

  private final int NUM_VISIBLE_ITEMS;
  private static final int PAD = 5;

};

}
