/*
 * Runs a modal dialog that lets the user choose which database objects an IasTemplate includes,
 * using a shuttle with an available-objects tree on the left and a selected-objects tree on the
 * right. selectObjects loads the original objects into the right tree and shows the dialog. Once
 * setVisible returns, changeSelectedObjects compares the final selection with the originals and
 * sends removals, then additions, to the template. For each added object whose schema is not yet a
 * template user, it also adds that schema to the user list and records it in m_newUsersAdded. A
 * dependencies button works on a single leaf selected in the available tree, and shuttle events
 * move focus to the tree that received items.
 */
package oracle.sysman.vto.dbCache.dialogs;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplate;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.dbCache.AvailableDBObjectsTreePicker;
import oracle.sysman.vto.dbCache.SelectedDBObjectsTreePicker;
import oracle.sysman.vto.dbCache.TreeDBObject;
import oracle.sysman.vto.dbCache.TreeDBObjectFactory;
import oracle.sysman.vto.dbCache.pages.CacheGroupDefinitionObjectsPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.BaseDialog;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * This dialog is used to select from include objects for VBO.IasTemplate (or derivative)
 *<p>
 **/

public class SelectObjectsDialog extends BaseDialog implements ShuttleListener, ActionListener, DTreeSelectionListener
{
  /**
   * Created in generateComponent, so it is null until the constructor has run that method.
   */
  private DBObjectsShuttle m_shuttle;
  
  /**
   * Starts disabled and is enabled by dTreeSelectionChanged only when exactly one leaf is selected
   * in the available tree.
   */
  private PushButton m_dependenciesBtn;

  /**
   * Template that receives every add and remove call; the shuttle's available picker is also built
   * from it.
   */
  private IasTemplate m_obj;

  private VdbIDLSession m_session;
  private VboDBServer m_server;

  /**
   * Schemas added to the template's user list as a side effect of adding objects; it grows across
   * selectObjects calls on the same dialog and is never cleared here.
   */
  private Vector m_newUsersAdded;

/**
 * This constructs a new SelectObjectsDialog instance.
 *
 * @param parentFrame the parent frame for the modal dialog
 * @param iasTemplate the IasTemplate instance
 *
 * @see BaseDialog#BaseDialog
 */

public SelectObjectsDialog(BufferedFrame parentFrame, IasTemplate iasTemplate, VdbIDLSession session, VboDBServer server)
  throws TemplateMethodFailedException, VboInitFailureException
{
  super(parentFrame, DbCacheMisc.getMessage("0070"), "master", "SelectObjectsDialog");

  // The fields must be assigned before generateComponent runs, because DBObjectsShuttle reads
  // owner.m_obj to build the available picker.
  m_obj     = iasTemplate;
  m_session = session;
  m_server  = server;

  m_newUsersAdded = new Vector();

  insertComponent(generateComponent());  // from BaseDialog
  Dimension prefSize = this.getPreferredSize();
  
  // Grows the minimum size by up to 100 by 125 but never past the preferred size; with a minimum
  // of 300x200 and a preferred size of 500x300 the result is 400x300.
  int dialogWidth = Math.min(m_minSize.width + 100, prefSize.width);
  int dialogHeight = Math.min(m_minSize.height + 125, prefSize.height);

  m_minSize.width = dialogWidth;
  m_minSize.height = dialogHeight;

  setInitialFocus();
}

/**
 * Handles shows dependencies button's action.
 */

public void actionPerformed(ActionEvent e)
{
  // Only the dependencies button registers this listener; any failure is reported through
  // handleException rather than escaping to the event thread.
  try
  {
    doShowDependencies();
  }
  catch (Throwable t)
  {
    DbCacheUtil.handleException(t);
  }
}

private void addObjectsFromList(TreeDBObject[] additions)
  throws TemplateMethodFailedException, VboInsufficientInitException,
         VboInitFailureException, UnknownObjectType, ObjectAlreadyInList
{
  m_obj.addObjectsToList(convertToIasTemplateObjectInfo(additions));
}

private TreeDBObject[] changeSelectedObjects(TreeDBObject[] originals)
  throws TemplateMethodFailedException, VboInsufficientInitException,
         VboInitFailureException
{
  TreeDBObject[] currentSelected = null;

  // On cancel the template is not touched and the caller gets its own array back.
  if (userCancelled())
  {
    currentSelected = originals;  // nothing changed, cancel was pressed
  }
  else
  {
    currentSelected = m_shuttle.getSelectedObjects();

    try
    {
      // Removals are the originals missing from the final selection; additions are the reverse.
      // With originals {A,B} and a final selection {B,C}, A is removed and C is added.
      removeObjectsFromList(filterObjects(currentSelected, originals));
      TreeDBObject[] additions = filterObjects(originals, currentSelected);
      addObjectsFromList(additions);

      if (additions.length > 0)
      {
        // The user list is read only when something was added, and it is read again after each new
        // user so that later additions are checked against the updated list.
        String[] users = ((GenericIasTemplate)m_obj).getUserList();

        for (int i = 0; i < additions.length; i++)
        {
          String additionSchema = additions[i].getSchema();
          boolean found = false;

          // Schema names are compared with equals, so the match is case sensitive.
          for (int j = 0; j < users.length; j++)
          {
            if (additionSchema.equals(users[j]))
            {
              found = true;
            
              break;
            }
          }

          if (!found)
          {
            m_obj.addUserToList(additionSchema);
            m_newUsersAdded.addElement(additionSchema);

            users = ((GenericIasTemplate)m_obj).getUserList();
          }
        }
      }
    }
    catch (ObjectNotFound ex)
    {
      // When the template rejects a change, the originals are returned and the error is shown; the
      // other declared exceptions propagate to the caller.
      currentSelected = originals;
      DbCacheUtil.handleException(ex);
    }
    catch (ObjectAlreadyInList ex)
    {
      currentSelected = originals;
      DbCacheUtil.handleException(ex);
    }
    catch (UnknownObjectType ex)
    {
      currentSelected = originals;
      DbCacheUtil.handleException(ex);
    }
  }

  return(currentSelected);
}

private IasTemplateObjectInfo[] convertToIasTemplateObjectInfo(TreeDBObject[] objects)
{
  // Builds one info per object, in the same order; an empty input gives an empty array.
  IasTemplateObjectInfo[] info = new IasTemplateObjectInfo[objects.length];
  
  for (int i = 0; i < info.length; i++)
  {
    info[i] = new IasTemplateObjectInfo();

    info[i].objectType = objects[i].getTypeAsInt();
    info[i].schema = objects[i].getSchema();
    info[i].name = objects[i].getName();
  }

  return(info);
}

public void dTreeSelectionChanged(DTreeSelectionEvent event)
{
  try
  {
    // Only SELECTION_CHANGED events change the button state. All other selection events are ignored.
    if (((AWTEvent)event).getID() == DTreeSelectionEvent.SELECTION_CHANGED)
    {
      // The button is enabled only for a single non-expandable item; a multiple selection, an
      // empty selection or a group node disables it.
      DTreeItem[] items = event.getNewSelectionRanges().getItems();
    
      ((LWComponent)m_dependenciesBtn).setEnabled(((items.length == 1) && ! items[0].isExpandable()));
    }
  }
  catch (Throwable t)
  {
    DbCacheUtil.handleException(t);
  }
}

/**
 * Changing events are ignored; only completed changes matter.
 */
public void dTreeSelectionChanging(DTreeSelectionEvent event)
{
}

private void doShowDependencies()
{
  try
  {
    // The cursor is changed for the lookup and reset in the finally block, and the button is
    // disabled so it cannot be pressed again during the lookup.
    VtxWindowsUtil.setCursor(3, this);
    ((LWComponent)m_dependenciesBtn).setEnabled(false);

    // Takes the object selected in the available picker; nothing happens if none is selected.
    TreeDBObject dBObject = ((AvailableDBObjectsTreePicker)((Shuttle)m_shuttle).getFromPicker()).getSelectedObject();

    if (dBObject != null)
    {
      String name = dBObject.getName();
      int    type = dBObject.getTypeAsInt();
      
      // Type 0 passes the bare name; every other type is qualified, so schema S and name T give
      // "S.T".
      if (type != 0)
      {
        name = dBObject.getSchema() + "." + name;
      }
      
      DbCacheUtil.showDependencies(name, type, m_session, m_server);
    }
  }
  finally
  {
    ((LWComponent)m_dependenciesBtn).setEnabled(true);
    // Runs even if the lookup throws, so the button and cursor always return to their normal
    // state.
    m_dependenciesBtn.requestFocus();
    VtxWindowsUtil.setCursor(0, this);
  }
}

/**
 * Returns the elements of baseObjects that equal no element of skipObjects, keeping their order;
 * duplicates within baseObjects survive, and an empty skip list returns a copy of baseObjects.
 */
private TreeDBObject[] filterObjects(TreeDBObject[] skipObjects, TreeDBObject[] baseObjects)
{
  TreeDBObject[] objects;
  Vector v = new Vector();

  for (int i = 0; i < baseObjects.length; i++)
  {
    boolean found = false;

    for (int j = 0; j < skipObjects.length; j++)
    {
      if (baseObjects[i].equals(skipObjects[j]))
      {
        found = true;
      
        break;
      }
    }

    if (! found)
    {
      v.addElement(baseObjects[i]);
    }
  }

  objects = (TreeDBObject[])DbCacheMisc.convertToArray(v, TreeDBObject.class);

  return(objects);
}

protected LWComponent generateComponent()
  throws TemplateMethodFailedException, VboInitFailureException
{
  LWComponent c = new LWComponent();

  c.setLayout(new BorderLayout());

  LWLabel label = new LWLabel(DbCacheMisc.getMessage("0071"));
  c.add(label, BorderLayout.NORTH);

  // The dialog is passed both as owner and as the selection listener for the available tree.
  m_shuttle = new DBObjectsShuttle(this, this);

  LWLabel fromHeader = new LWLabel(DbCacheMisc.getMessage("0072"));
  m_shuttle.setFromHeader(fromHeader);
  LWLabel toHeader = new LWLabel(DbCacheMisc.getMessage("0073"));
  m_shuttle.setToHeader(toHeader);

  fromHeader.setLabelFor(m_shuttle.getFromTree());
  toHeader.setLabelFor(m_shuttle.getToTree());
  MnemonicUtils.processMnemonic(fromHeader);
  MnemonicUtils.processMnemonic(toHeader);

  c.add(m_shuttle, BorderLayout.CENTER);
  // The shuttle events move focus after items are moved or removed.
  m_shuttle.addShuttleListener(this);

  LWComponent compositePanel = new LWComponent();
  compositePanel.setLayout(new BorderLayout());

  LWComponent buttonPanel = new LWComponent();
  buttonPanel.setLayout(new GridBagLayout());

  m_dependenciesBtn = new PushButton(CacheGroupDefinitionObjectsPage.s_dependenciesBtnImg);
  ((LWComponent)m_dependenciesBtn).setToolTipValue(DbCacheMisc.getMessage("0056"));
  m_dependenciesBtn.addActionListener(this);
  DbCacheMisc.addComponent(buttonPanel, m_dependenciesBtn, GridBagConstraints.NORTHWEST, 0, -1, -1, -1, -1, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);

  MultiLineLabel l = new MultiLineLabel(WordWrapper.getTextWrapper(), DbCacheMisc.getMessage("0074"));
  DbCacheMisc.addComponent(buttonPanel, l, GridBagConstraints.NORTHWEST, 1, 0, 0, -1, -1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
  compositePanel.add(buttonPanel, BorderLayout.NORTH);

  LWComponent usersPrompt = new LWComponent();
  usersPrompt.setLayout(new BorderLayout(5, 5));
  usersPrompt.add(new ImageCanvas(DbCacheMisc.getImage("1005")), "West");
  usersPrompt.add(new MultiLineLabel(WordWrapper.getTextWrapper(), DbCacheMisc.getMessage("0075")), "Center");
  compositePanel.add(usersPrompt, BorderLayout.CENTER);

  c.add(compositePanel, BorderLayout.SOUTH);
  ((LWComponent)m_dependenciesBtn).setEnabled(false);

  // The dependencies button is left disabled until a qualifying selection arrives.
  return(c);
}

/**
 * Returns the live vector rather than a copy.
 */
public Vector getNewUsersAdded()
{
  return(m_newUsersAdded);
}

private void removeObjectsFromList(TreeDBObject[] removals)
  throws TemplateMethodFailedException, VboInsufficientInitException,
         VboInitFailureException, UnknownObjectType, ObjectNotFound,
         ObjectAlreadyInList
{
  // Maps the tree objects to template object infos and removes them from the template in one call.
  m_obj.removeObjectsFromList(convertToIasTemplateObjectInfo(removals));
}

/**
 * Pops up a select object dialog for use to modify selected objects.
 *
 **/

public TreeDBObject[] selectObjects(TreeDBObject[] originals)
  throws TemplateMethodFailedException, VboInsufficientInitException,
         VboInitFailureException
{
  TreeDBObject[] s = null;

  // The originals must be loaded before the dialog is shown, because the selected tree starts from
  // them.
  m_shuttle.setOriginalObjects(originals);
  setVisible(true);
  // Runs after setVisible returns, which is when the user's choices are final.
  s = changeSelectedObjects(originals);

  return(s);
}

private void setFocusToFirstSelectedItem(DTree tree)
{
  // The tree takes focus first so that the focused item is shown in a focused tree.
  tree.requestFocus();
  
  DTreeItem[] items = tree.getSelection().getSelectionRanges().getItems();

  // The selection ranges may yield null or no items, in which case only tree focus changes.
  if ((items != null) && (items.length > 0))
  {
    tree.setFocusedItem(items[0]);
    tree.makeVisible(items[0]);     // scroll it into view if necessary
  }
}

private void setInitialFocus()
{
  m_shuttle.getFromTree().requestFocus();
}

public void shuttleItemsMoved(ShuttleEvent event)
{
  // After a move, focus goes to the selected tree where the moved items now sit; after a removal
  // it goes back to the available tree.
  setFocusToFirstSelectedItem(m_shuttle.getToTree());
}

public void shuttleItemsRemoved(ShuttleEvent event)
{
  setFocusToFirstSelectedItem(m_shuttle.getFromTree());
}

public void shuttleItemsReordered(ShuttleEvent event)
{
}

/**
 * This is the shuttle used by the SelectObjectsDialog
 * for selecting objects to be included in the iAS group.
 */

private static class DBObjectsShuttle extends Shuttle
{
  /**
   * Used only in the constructor, to reach the dialog's template.
   */
  private final SelectObjectsDialog owner;

  private AvailableDBObjectsTreePicker    m_fromPicker;
  private SelectedDBObjectsTreePicker     m_toPicker;

  private DTree getFromTree() { return(m_fromPicker.getTree()); }

  TreeDBObject[] getSelectedObjects() { return(m_toPicker.getObjectList()); }
 
  private DTree getToTree() { return(m_toPicker.getTree()); }

  public DBObjectsShuttle(SelectObjectsDialog o, DTreeSelectionListener listener)
    throws TemplateMethodFailedException, VboInitFailureException
  {
    owner = o;

    TreeDBObjectFactory factory = new TreeDBObjectFactory();
        
    m_fromPicker = new AvailableDBObjectsTreePicker(owner.m_obj, factory);
    m_toPicker  = new SelectedDBObjectsTreePicker(factory);

    setFromPicker(m_fromPicker);
    setToPicker(m_toPicker);

    // Move-all and reordering are turned off, so objects can be shuttled only one selection at a
    // time and order plays no part.
    setMoveAllAllowed(false);
    setReorderingAllowed(false);

    DTree tree = m_fromPicker.getTree();

    // Only the available tree reports selection changes, so the dependencies button follows that
    // tree alone.
    if (listener != null)
    {
      tree.addSelectionListener(listener);
    }
  }

  void setOriginalObjects(TreeDBObject[] objects)
  {
    // Replaces the selected tree's contents with the given objects.
    m_toPicker.setObjectList(objects);
  }
}

}
