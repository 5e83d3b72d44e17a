package oracle.sysman.vto.dbCache.pages;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Grid;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplateHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.dbCache.CacheGroupObjectsTable;
import oracle.sysman.vto.dbCache.TreeDBObject;
import oracle.sysman.vto.dbCache.dialogs.SelectObjectsDialog;
import oracle.sysman.vto.dbCache.dialogs.SelectUsersDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * Property page that lists the users and database objects of a cache group template, with buttons
 * to add objects, add users, remove rows and show dependencies. Row column 2 holds the type as an
 * Integer, where 0 marks a user row and any other value marks an object row.
 */
public class CacheGroupDefinitionObjectsPage extends DbCachePropertyPage
    implements ActionListener, KeyListener
{
    // Class Variables -----------------------------------------------------------------------------

    private static boolean s_toldUserAboutAddedUsers = false;

    // Instance Variables --------------------------------------------------------------------------

    private CacheGroupObjectsTable m_objectsTable;     // the table that shows the objects info
    private PushButton m_addObjectsBtn;                // the add objects button
    private PushButton m_addUsersBtn;                  // the add users button
    private PushButton m_removeBtn;                    // the remove button
    private PushButton m_dependenciesBtn;              // the dependencies button
    private LWContainer m_readOnlyPanel;               // the read only panel
    private boolean m_isReadOnly;                      // is this page read only ?

    // session and server used for various dialogs
    private VdbIDLSession m_session = null;
    private VboDBServer m_server = null;

    // Constants -----------------------------------------------------------------------------------

    private static final int PAD = 10;
    /**
     * The button images are built once when the class loads and are shared by every page instance.
     */
    private static final ImageSet s_addObjectsBtnImg = new ImageStrip(DbCacheMisc.getImage("1014"), 1);
    private static final ImageSet s_addUsersBtnImg = new ImageStrip(DbCacheMisc.getImage("1015"), 1);
    private static final ImageSet s_removeBtnImg = new ImageStrip(DbCacheMisc.getImage("1016"), 1);
    public  static final ImageSet s_dependenciesBtnImg = new ImageStrip(DbCacheMisc.getImage("1017"), 1);

    // Constructors --------------------------------------------------------------------------------

    public CacheGroupDefinitionObjectsPage(IasTemplate obj, VdbIDLSession session, VboDBServer server)
    {
        // the super constructor
        super(DbCacheMisc.getMessage("0021"), obj);
        // The page keeps the narrowed IasTemplate in m_obj, and every handler casts it back to
        // IasTemplate.
        super.m_obj = obj;
        m_session = session;
        m_server = server;
        // make sure the page gets reinitialized on apply
        this.setReinitOnApply(true);
    }

    // Implementation of the ActionListener interface ----------------------------------------------

    public void actionPerformed(ActionEvent actionEvent)
    {
        // catch all exceptions
        try
        {
            Object eventSource = actionEvent.getSource();

            // Sources are compared by identity, so only these four buttons trigger an action and
            // any other source is ignored.
            if (eventSource == m_addObjectsBtn)
            {
                doAddObjects();
            }
            else if (eventSource == m_addUsersBtn)
            {
               doAddUsers();
            }
            else if (eventSource == m_removeBtn)
            {
               doRemove();
            }
            else if (eventSource == m_dependenciesBtn)
            {
               doShowDependencies();
            }
        }
        catch (Throwable t)
        {
            // Every Throwable from a handler ends here, so a failure in one action is reported
            // rather than escaping into the event thread.
            DbCacheUtil.handleException(t);
        }
    }

    // Private Methods -----------------------------------------------------------------------------

    /**
     * Handles the Add objects button push invoked from actionPerformed.
     * Shows the Select Objects dialog that will allow the user to choose the objects to add.
     */
    private void doAddObjects() throws TemplateMethodFailedException,
                                       VboInitFailureException,
                                       VboInsufficientInitException
    {
        // The finally block re-enables the button and clears the wait cursor even when the dialog
        // or the refresh throws.
        try
        {
             // put up the wait cursor
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);

            // disable the add objects button
            m_addObjectsBtn.setEnabled(false);

            // show the Select Objects dialog
            SelectObjectsDialog selectObjectsDialog = new SelectObjectsDialog(DbCacheUtil.getParentFrame(), (IasTemplate)m_obj, m_session, m_server);
            // The dialog starts from the object rows currently in the grid, so its result is the
            // complete desired object set, not only additions.
            TreeDBObject[] selectedObjects = selectObjectsDialog.selectObjects(getCurrentObjects());

            // On cancel nothing is refreshed and the page is not marked modified.
            if (!selectObjectsDialog.userCancelled())
            {
                // This may be null, which is why the notice check below tests for null before
                // reading the size.
                Vector usersAdded = selectObjectsDialog.getNewUsersAdded();

                // refresh the grid with the new objects and the new users
                if (refreshObjects(selectedObjects, usersAdded))
                {
                    // show that this page has been modified with the added objects
                    setModified(true, true);
                }

                // notify the user if any new users have been added, only once
                if ((usersAdded != null) &&
                    (usersAdded.size() > 0) &&
                    !s_toldUserAboutAddedUsers)
                {
                    // The flag is static, so the notice about added users appears at most once for
                    // all pages of this class, not once per page.
                    s_toldUserAboutAddedUsers = true;
                    DbCacheUtil.reportError(DbCacheMisc.getMessage("0076"), 2);
                }
            }
        }
        finally
        {
            // make sure to enable the add objects button no matter what
            m_addObjectsBtn.setEnabled(true);

            // check if we need to force the focus to the add objects button
            restoreFocus(m_addObjectsBtn);

            // remove the wait cursor
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
        }
    }

    /**
     * Handles the Add users button push invoked from actionPerformed.
     * Shows the Select Users dialog that will allow the user to choose the users to add.
     */
    private void doAddUsers() throws
                 VboInitFailureException,
                 VboInsufficientInitException,
                 TemplateMethodFailedException,
                 UnknownObjectType,
                 ObjectNotFound
    {
        // Same pattern as doAddObjects: the button is disabled while the dialog runs and is
        // restored in finally.
        try
        {
            // put up the wait cursor
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);

            // disable the add users button
            m_addUsersBtn.setEnabled(false);

            // collect the selected users
            SelectUsersDialog selectUsersDialog = new SelectUsersDialog(DbCacheUtil.getParentFrame(), (IasTemplate)m_obj);
            // The result is the complete list of users that should remain in the grid, so
            // refreshUsers drops any users not in it.
            String[] selectedUserNames = selectUsersDialog.selectUsers();

            if (!selectUsersDialog.userCancelled())
            {
                // update the grid with all the users and associated objects
                if (refreshUsers(selectedUserNames))
                {
                    // show that this page has been modified with the added objects
                    setModified(true, true);
                }
            }
        }
        finally
        {
            // make sure to enable the add users button no matter what
            m_addUsersBtn.setEnabled(true);

            // check if we need to force the focus to the add users button
            restoreFocus(m_addUsersBtn);

            // remove the wait cursor
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
        }
    }

    /**
     * Handles the Remove button push invoked from actionPerformed.
     * Removes the currently selected objects / users from the page.
     */
    private void doRemove() throws TemplateMethodFailedException,
                                   VboInsufficientInitException,
                                   ObjectNotFound,
                                   UnknownObjectType
    {
        // Removal works in three passes: object rows first, then users without objects, then a
        // single confirmation for users that still own objects.
        int[] selectedRows = m_objectsTable.getSelectedRows();
        // safety cap against no rows being selected
        if ((selectedRows == null) || (selectedRows.length == 0))
        {
            // An empty selection does nothing and leaves the buttons unchanged.
            return;
        }
        
        // a flag just showing if there was any actual change done by this method
        // that needs to be reflected back in the property sheet
        boolean wasModified = false;
        // a special flag showing if instead of selecting something in the table
        // we issued a prompt
        boolean selectionPrompted = false;

        // Every pass walks the selection from bottom to top. With ascending indexes, removing a
        // higher row leaves the lower selected indexes valid.
        try
        {
            // freeze repainting so the grid does
            // not try to repaint while we modify its contents
            freezeRepaints();

            // loop from bottom to top so removing rows
            // does not mess up other rows and their indexes

            // The following algorithm is used:
            //   1. Objects are deleted right away
            //   2. Users with no objects are deleted right away
            //   3. Users with objects are collected in a list and prompted for removal
            
            // 1. Objects are deleted right away
            int numSelectedRows = selectedRows.length;
            // Assumes getSelectedRows returns indexes in ascending order. Otherwise the reverse
            // walk could shift rows that are still to be removed.
            for (int i=numSelectedRows-1; i>=0; i--)
            {
                int currentRowNumber = selectedRows[i];
             
                // determine the type of the item (user or object)
                Object[] currentRow = m_objectsTable.getRow(currentRowNumber);
                // A type of 0 is a user row. Users are skipped here and handled in the later
                // passes.
                int currentType = ((Integer)currentRow[2]).intValue();
            
                // make sure this is not a user row
                if (currentType != 0)
                {
                    // get the owner (will be the schema) and name
                    String currentOwner = (String)currentRow[0];
                    String currentName = (String)currentRow[1];
            
                    // remove this object
                    ((IasTemplate)m_obj).removeObjectFromList(currentType, currentName, currentOwner);
                
                    // remove this row
                    m_objectsTable.removeRow(currentRowNumber);
                
                    // we actually removed this row
                    wasModified = true;
                }
            }
            
            // 2. Users with no objects are deleted right away
        
            // determine the new selected range (if any)
            int[] selectedUserRows = m_objectsTable.getSelectedRows();
            // make a vector of the user names that for which we need to delete objects
            Vector selectedUserNamesWithObjects = new Vector();
            
            // loop from bottom to top so removing rows
            // does not mess up other rows and their indexes
            int numSelectedUserRows = selectedUserRows == null ? 0 : selectedUserRows.length;
            // The selection is read again because pass 1 removed rows. What remains selected is
            // only user rows, with their current indexes.
            for (int i=numSelectedUserRows-1; i>=0; i--)
            {
                int currentRowNumber = selectedUserRows[i];
            
                // get the user name
                String currentOwner = (String)m_objectsTable.getRow(currentRowNumber)[0];
            
                // check if the table contains an object owned by this user
                if (gridContainsObjectOwnedByUser(currentOwner))
                {
                    // we will collect the rows for later, confirmed deletion
                    selectedUserNamesWithObjects.addElement(currentOwner);
                }
                else
                {
                    // remove this user
                    ((IasTemplate)m_obj).removeUserFromList(currentOwner);
                
                    // remove this row
                    m_objectsTable.removeRow(currentRowNumber);
                
                    // we actually removed this row
                    wasModified = true;
                }
            }
            
            // 3. Users with objects are collected in a list and prompted for removal
        
            // determine the new selected range (if any)
            int[] selectedUserRowsAfterExecution = m_objectsTable.getSelectedRows();
            // loop through all selected rows and issue the confirmation for all users
            int numSelectedUserRowsAfterExecution = selectedUserRowsAfterExecution == null ? 0 : selectedUserRowsAfterExecution.length;
            // see if all the remaining selected rows are users that have objects,
            // in which case we ask for confirmation
            if ((numSelectedUserRowsAfterExecution > 0) &&
                (numSelectedUserRowsAfterExecution == selectedUserNamesWithObjects.size()))
            {
                // This marks that a prompt was shown whether or not the user accepted. The later
                // focus and auto-selection handling depends on it.
                int response = issueRemoveUserObjectsPrompt(selectedUserNamesWithObjects);
                // remember that we prompted for selection
                selectionPrompted = true;
                
                // check if the Yes button was hit and confirm the removal
                if (response == 1)
                {
                    // The user rows are removed before their objects. removeObjectsOwnedByUsers
                    // then scans the shrunken grid from the bottom.
                    for (int i=numSelectedUserRowsAfterExecution-1; i>=0; i--)
                    {
                        int currentRowNumber = selectedUserRowsAfterExecution[i];
                
                        // get the user name
                        String currentOwner = (String)m_objectsTable.getRow(currentRowNumber)[0];
                                        
                        // remove this user
                        ((IasTemplate)m_obj).removeUserFromList(currentOwner);
                
                        // remove this row
                        m_objectsTable.removeRow(currentRowNumber);
                
                        // we actually removed this row
                        wasModified = true;
                    }
                    // go and remove all objects owned by the selected users
                    removeObjectsOwnedByUsers(selectedUserNamesWithObjects);
                }
            }
            
            // --------------------------------------------------------------------------
            
            // determine the new selected range (if any)
            int[] remainingSelectedRows = m_objectsTable.getSelectedRows();

            // check if we have a new selection
            if ((remainingSelectedRows != null) && (remainingSelectedRows.length != 0))
            {
                // force the grid to scroll the selected rows into view
                m_objectsTable.getGrid().scrollRowIntoView(remainingSelectedRows[0]);
            }
            else
            {
                // take the first row after the first selected row
                int rowCount = m_objectsTable.getRowCount();

                // determine the index of the first row that we will try to select
                int newIndex = (selectedRows[numSelectedRows-1] - numSelectedRows) + 1;
                // if this index is greater than the count of rows,
                // then set the index to the last row
                if (newIndex >= rowCount)
                {
                    // With rowCount 0 this becomes -1, which takes the else branch and disables
                    // the buttons.
                    newIndex = rowCount - 1;
                }
                // force the grid to scroll the selected rows into view
                // but only automatically do this step if we have not prompted for selection explicitly
                if ((newIndex >= 0) && !selectionPrompted)
                {
                    Grid grid = m_objectsTable.getGrid();
                    // Selecting a row fires ObjectSelectionHandler.rowSelected, which re-enables
                    // Remove unless the page is read-only.
                    grid.getGridSelection().setRowSelected(newIndex, true);
                    grid.scrollRowIntoView(newIndex);
                }
                else
                {
                    // there are either no rows left in the grid or we have prompted for
                    // selection, either way the buttons should be disabled
                    m_removeBtn.setEnabled(false);
                    // There is no selection here, so both selection-driven buttons are disabled
                    // directly because no select event will do it.
                    m_dependenciesBtn.setEnabled(false);
                }
            }
        
            //  show that we modified the page
            if (wasModified)
            {
                // The page is marked modified only if at least one row and template entry was
                // actually removed. A No answer with nothing else removed leaves the page
                // unmodified.
                setModified(true, true);
            }
            
            // scroll the table back to its leftmost column
            m_objectsTable.setFirstColumnOnScreen(0);
            
            // check if we issued a prompt
            if (selectionPrompted)
            {
                // After the modal prompt, focus is moved back to the grid so keyboard deletion can
                // continue.
                Grid grid = m_objectsTable.getGrid();
                // set the focus to the selected rows
                int[] newSelectedRows = m_objectsTable.getSelectedRows();
                if ((newSelectedRows != null) && (newSelectedRows.length > 0))
                {
                    // set focus to the first selected cell
                    grid.requestFocus(1, newSelectedRows[0], null);
                }
                
                // check if we need to force the focus to the grid
                restoreFocus(grid);
            }
        }
        finally
        {
            // Can always unfreeze repainting, because can only get
            // here after the freezeRepaints() call executed.
            unfreezeRepaints();
        }
    }

    /** 
     * Handles the Show Dependencies button push invoked from actionPerformed.
     * Shows the dependencies of the selected object in the grid.
     */
    private void doShowDependencies()
    {
        // The dependencies button is disabled while the lookup runs and is always re-enabled in
        // finally.
        try
        {
            // put up the wait cursor
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);

            // disable the dependencies button
            m_dependenciesBtn.setEnabled(false);

            int[] selectedRows = m_objectsTable.getSelectedRows();
            
            // Dependencies are shown only for exactly one selected row. Otherwise the method just
            // restores the button and cursor.
            if ((selectedRows != null) && (selectedRows.length == 1))
            {
                // at this point we should have only one row selected,
                // which is what we are interested in
                Object[] currentRow = m_objectsTable.getRow(selectedRows[0]);
                // get the name, owner and type of the object
                String currentName = (String)currentRow[0];
                String currentOwner = (String)currentRow[1];
                int currentType = ((Integer)currentRow[2]).intValue();

                // form the object name based on the type (just a user name or a schema-prefixed therewith
                // for an object)
                String objectName = null;
                // A user row is looked up by its bare name. An object row is looked up as
                // owner.name, for example "SCOTT" and "EMP" give "SCOTT.EMP".
                if (currentType == 0)
                {
                    objectName = currentName;
                }
                else
                {
                    objectName = currentOwner + "." + currentName;
                }
                
                // display the dependencies node for that user/object
                DbCacheUtil.showDependencies(objectName, currentType, m_session, m_server);
            }
        }
        finally
        {
            // make sure to enable the dependency button no matter what
            m_dependenciesBtn.setEnabled(true);

            // check if we need to force the focus to the dependencies button
            restoreFocus(m_dependenciesBtn);

            // remove the wait cursor
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
       }
    }

    /**
     * Builds and returns an array of objects that corresponds to the contents of the grid.
     */
    private TreeDBObject[] getCurrentObjects()
    {
        // determine how many rows we have
        int numRows = m_objectsTable.getRowCount();
        // build up a vector of the found objects
        Vector currentObjectsVector = new Vector();
        // loop through all the rows in the grid and create a tree object for each non-user row
        for (int i=0; i<numRows; i++)
        {
            // Only object rows are turned into TreeDBObjects. User rows are left out of the list
            // passed to the Select Objects dialog.
            Object[] row = m_objectsTable.getRow(i);
            String name = (String)row[0];
            String owner = (String)row[1];
            int type = ((Integer)row[2]).intValue();
            // only interested in non-user rows
            if (type != 0)
            {
                TreeDBObject object = new TreeDBObject(owner, type, name);
                // add the new object to the results
                currentObjectsVector.addElement(object);
            }
        }
        // return the transformed array
        return (TreeDBObject[])DbCacheMisc.convertToArray(currentObjectsVector, TreeDBObject.class);
    }

    /**
     * Helper method used to determine whether or not the grid contains any user objects for the
     * given user.
     *
     * @param userName the user to check for in the grid
     *
     * @return whether or not at least one object belongs to the user
     */
    private boolean gridContainsObjectOwnedByUser(String userName)
    {
        // determine how many rows we have
        int numRows = m_objectsTable.getRowCount();
        // remember whether or not we found user objects
        boolean foundUserObjects = false;
        // loop through all the rows in the grid and quit immediately when we find something
        for (int i=0; i<numRows; i++)
        {
            // The scan stops at the first object row owned by the user. User rows never count as
            // owned objects.
            Object[] row = m_objectsTable.getRow(i);
            int type = ((Integer)row[2]).intValue();
            // only interested in non-user rows
            if (type != 0)
            {
                String owner = (String)row[1];
                if (owner.equals(userName))
                {
                    foundUserObjects = true;
                    break;
                }
            }
        }
        return foundUserObjects;
    }

    /**
     * Initializes the page and sets up the various display and other attributes of the controls.
     * Forces loading the information from the IasTemplate object.
     */
    protected void initializePage()
    {
        // catch all exceptions
        try
        {
            // refresh the contents of the template before populating the controls
            m_obj.init(3);

            // populate the tables with data
            populateObjectsTable(m_objectsTable);

            // check if we have a new cache group object
            if (isObjectBeingCreated())
            {
                // we are always in edit mode (i.e. not read only)
                m_isReadOnly = false;
            }
            else
            {
                // check if we are dealing with an instantiated or needing cleanup cache group
                m_isReadOnly = (((IasTemplate)m_obj).isInstantiated() || ((IasTemplate)m_obj).needsCleanup());
            }

            // set up the controls according to the read only state;
            // the remove and dependencies buttons also get updated on select,
            // however we should initialize them to the correct state
            m_objectsTable.setReadOnly(m_isReadOnly);
            // The read-only panel and the add buttons follow the read-only state. Remove and
            // Dependencies start disabled until a row is selected.
            m_readOnlyPanel.setVisible(m_isReadOnly);
            m_addObjectsBtn.setEnabled(!m_isReadOnly);
            m_addUsersBtn.setEnabled(!m_isReadOnly);
            m_removeBtn.setEnabled(false);
            m_dependenciesBtn.setEnabled(false);

            // cause the page to revalidate now after we have changed components
            validate();
        }
        catch (Throwable t)
        {
            // A failure during init is reported, and the controls keep whatever state they reached
            // before it.
            DbCacheUtil.handleException(t);
        }
    }

    /** 
     * Helper method that asks for confirmation to remove the users in a vector and their objects.
     */
    public static int issueRemoveUserObjectsPrompt(Vector userNames)
    {
        // set up the prompt
        String userNamesList = (String)userNames.lastElement();
        String message = DbCacheMisc.getMessage("0068");
        // build up the user name list
        int numItems = userNames.size();
        // The names are joined from last to first, each separated by message 0068 and a space. For
        // example, [A, B, C] gives "C", then B, then A with that separator between them.
        for (int i=numItems-2; i >= 0; i--)
        {
            userNamesList += message + " " + (String)userNames.elementAt(i);
        }
        Object[] args = { userNamesList };
        String fmsg;
        // A different message is used for one name than for several, so the wording matches the
        // count.
        if (numItems > 1)
        {
            fmsg = DbCacheMisc.getMessage("0067", args);
        }
        else
        {
            fmsg = DbCacheMisc.getMessage("0066", args);
        }
        AppAlert alert = new AppAlert(DbCacheUtil.getParentFrame(), 1, 3);
        alert.setMessage(fmsg);
        alert.setHelpBook("master");
        // see which button the user hit
        return alert.runAlert();
    }

    /**
     * Implementation of the KeyListener interface.
     * Only here to handle forwarding of the delete key event to the remove button.
     */
    public void keyPressed(KeyEvent keyEvent)
    {
        // Delete on the grid is routed through the Remove button, so the same enablement rules and
        // handler apply.
        try
        {
            // check if the delete key was hit
            if (keyEvent.getKeyCode() == KeyEvent.VK_DELETE)
            {
                // consume the delete event, so the grid does not process it more
                keyEvent.consume();

                // only remove things if the remove button is enabled,
                // since a delete should not act when removing is not valid

                if (m_removeBtn.isEnabled())
                {
                    // simulate button push, so that remove is processed
                    m_removeBtn.simulatePush();
                }
            }
        }
        catch (Throwable t)
        {
            DbCacheUtil.handleException(t);
        }
    }

    /** Implementation of the KeyListener interface. */
    public void keyReleased(KeyEvent keyEvent)
    {
    }

    /** Implementation of the KeyListener interface.*/
    public void keyTyped(KeyEvent keyEvent)
    {
    }

    /**
     * Layout the components of this page.
     */
    private void layoutComponents()
    {
        // Each addComponent call places one component in column 0 and rows 0 to 3. Only the table
        // gets weight 1.0, so it takes all extra space.
        setLayout(new GridBagLayout());
        
        // (0,0) Objects for cache group
        String labelText = DbCacheMisc.getMessage("0043");
        LWLabel objectsLabel = new LWLabel(labelText);
        // Linking the label to the grid lets its mnemonic move focus to the grid.
        objectsLabel.setLabelFor(m_objectsTable.getGrid());
        MnemonicUtils.processMnemonic(objectsLabel);
        DbCacheMisc.addComponent(this, objectsLabel, GridBagConstraints.WEST, 0, 1, -1, 0, 0, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0, 0.0);
        
        // (0,1) the table that shows the objects information
        DbCacheMisc.addComponent(this, new TableScrollBox(m_objectsTable, 0, 0), GridBagConstraints.WEST, 1, 1, 0, 0, 1, new Insets(0, PAD, PAD, PAD), 0, 0, 1.0, 1.0);

        // (0,2) add a button bar with the action buttons
        ButtonBar buttonBar = new ButtonBar();
        buttonBar.add(m_addObjectsBtn);
        buttonBar.add(m_addUsersBtn);
        buttonBar.add(m_removeBtn);
        buttonBar.add(m_dependenciesBtn);
        DbCacheMisc.addComponent(this, buttonBar, GridBagConstraints.WEST, 0, 1, 0, 0, 2, new Insets(0, PAD, PAD, PAD), 0, 0, 0.0, 0.0);

        // (0,3) the read only panel containing the read only indicator icon and text
        MultiLineLabel readOnlyLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), DbCacheMisc.getMessage("0044"));
        ImageCanvas readOnlyLabelImg = new ImageCanvas(DbCacheMisc.getImage("1005"));
        m_readOnlyPanel.add(readOnlyLabelImg, BorderLayout.WEST);
        m_readOnlyPanel.add(readOnlyLabel, BorderLayout.CENTER);
        DbCacheMisc.addComponent(this, m_readOnlyPanel, GridBagConstraints.WEST, 1, 1, 0, 0, 3, new Insets(0, PAD, PAD, PAD), 0, 0, 0.0, 0.0);
    }

    /**
     * Called when this page is created, in order to allow subclasses to
     * setup the page.
     */
    protected void onCreatePage()
    {
        // create controls and set up properties of the controls
        // (0,0) the table that shows the objects information
        m_objectsTable = new CacheGroupObjectsTable(false, this, m_session);
        // (0,1) some buttons that allow the user to add and remove objects
        m_addObjectsBtn = new PushButton(s_addObjectsBtnImg);
        // Tooltips carry the button text, because these buttons show only images.
        m_addObjectsBtn.setToolTipValue(DbCacheMisc.getMessage("0040"));
        m_addUsersBtn = new PushButton(s_addUsersBtnImg);
        m_addUsersBtn.setToolTipValue(DbCacheMisc.getMessage("0041"));
        m_removeBtn = new PushButton(s_removeBtnImg);
        m_removeBtn.setToolTipValue(DbCacheMisc.getMessage("0042"));
        m_dependenciesBtn = new PushButton(s_dependenciesBtnImg);
        m_dependenciesBtn.setToolTipValue(DbCacheMisc.getMessage("0056"));
        // (0,2) the read only panel containing a message that we are in read only mode
        m_readOnlyPanel = new LWContainer(new BorderLayout(PAD, PAD));

        // add listeners
        m_addObjectsBtn.addActionListener(this);
        m_addUsersBtn.addActionListener(this);
        m_removeBtn.addActionListener(this);
        m_dependenciesBtn.addActionListener(this);
        // The key listener is on the grid, so Delete is caught only while the grid has focus.
        m_objectsTable.getGrid().addKeyListener(this);
        // The selection handler keeps Remove and Dependencies in step with the selection.
        m_objectsTable.addRowSelectListener(new ObjectSelectionHandler(this));

        // layout the controls on the page
        layoutComponents();
    }

    /**
     * Called when this page is activated, in order to do processing
     * specific to when the page is activated.
     */
    protected void onSetActive()
    {
        super.onSetActive();
        // set the help topics
        setHelpBook("CacheGroupDefinitionGeneralPage");
        setHelpTopic("CacheGroupDefinitionObjectsPage");
    }

    /**
     * Used to refresh the grid with a new selection.
     * This routine updates the grid based on the new selection of the
     * Select Objects dialog. It adds the newly selected objects, removes the
     * objects that are no longer selected and adds the new users.
     *
     * @param newObjects the objects that the grid should contain
     * @param newUsersAdded the names of the new users that were added but currently are not in the grid
     * @return whether or not the grid was actually changed
     */
    private boolean refreshObjects(TreeDBObject[] newObjects, Vector newUsersAdded)
    {
        // Returns true only if a row was added or removed.
        boolean changed = false;
        
        try
        {
            // freeze repainting so the grid does not try to repaint while we modify its contents
            freezeRepaints();

            // remember how many rows are currently in the grid
            int oldRowsCount = m_objectsTable.getRowCount();
            // remember which ones we come across (by filling with their index numbers)
            Vector foundRowNumbers = new Vector();

            // loop through all the new objects and add each one to the grid unless it already exists
            for (int i=newObjects.length-1; i>=0; i--)
            {
                boolean objectFound = false;
                // determine the attributes of the object
                String newObjectOwner = newObjects[i].getSchema();
                String newObjectName = newObjects[i].getName();
                int newObjectTypeAsInt = newObjects[i].getTypeAsInt();
                
                // loop through all the rows, checking their name and owner for consistency
                for (int j=0; j<oldRowsCount; j++)
                {
                    // determine the attributes of the current row
                    Object[] row = m_objectsTable.getRow(j);
                    String objectName = (String)row[0];
                    String objectOwner = (String)row[1];
                    int objectTypeAsInt = ((Integer)row[2]).intValue();
                    
                    // Types 1 and 2 count as the same when matching. An object stored as one of
                    // them matches a selection of the other, so it is not removed and re-added.
                    boolean sameTypes = (newObjectTypeAsInt == objectTypeAsInt);    
                    // types 1 and 2 (table or view) are treated as the same type
                    if (!sameTypes &&
                        ((objectTypeAsInt == 1) || (objectTypeAsInt == 2)))
                    {
                        if ((newObjectTypeAsInt == 1) || (newObjectTypeAsInt == 2))
                        {
                            sameTypes = true;   
                        }
                    }

                    // the new and old objects are the same simply if their names are equal, their owners are equal
                    // and their types are equal
                    if ((sameTypes) &&
                        newObjectName.equals(objectName) &&
                        newObjectOwner.equals(objectOwner))
                    {
                        objectFound = true;
                        // keep note of the index of this object
                        foundRowNumbers.addElement(new Integer(j));
                        break;
                    }
                }
            
                // if we did not find a matching row for this 'new' object
                // (meaning it was not already in the grid),
                // add a row with the attributes of this object to the grid
                if (!objectFound)
                {
                    m_objectsTable.addRow(newObjectTypeAsInt, newObjectName, newObjectOwner);
                    changed = true;
                }
            }

            // remove the object rows that are no longer selected
            for (int i=oldRowsCount-1; i>=0; i--)
            {
                // check whether or not we even found this row or it is an object of type user
                if (((Integer)m_objectsTable.getRow(i)[2]).intValue() != 0 &&
                    !foundRowNumbers.contains(new Integer(i)))
                {
                    // remove this row from the table
                    m_objectsTable.removeRow(i);
                    changed = true;
                }
            }

            // add rows for all the users passed in
            int numNewUsersAdded = newUsersAdded == null ? 0 : newUsersAdded.size();
            for (int i=0; i<numNewUsersAdded; i++)
            {
                // create a row appropriate for a user
                m_objectsTable.addRow(0, (String)newUsersAdded.elementAt(i), null);
                changed = true;
            }

            return changed;
        }
        finally
        {
            // Can always unfreeze repainting, because if get to here then
            // freezeRepaints() executed.
            unfreezeRepaints();
        }
    }

    /**
     * Used to refresh the grid with a new selection of users.
     * This routine needs to update the grid based on the new selection of the
     * Select Users dialog. It determines which of the new users need to be added and
     * which of the currently selected users need to be removed.
     *
     * @param users the users that need to appear in the table
     * @return whether or not the grid was actually changed
     */
    private boolean refreshUsers(String[] users)
        throws TemplateMethodFailedException,
               VboInsufficientInitException,
               ObjectNotFound,
               UnknownObjectType
    {
        // Returns true if any user or object row was added or removed.
        boolean changed = false;
        
        try
        {
            // freeze repainting so the grid does not try to repaint while we modify its contents
            freezeRepaints();

            // build a list of the selected user names and a list of the removed ones
            Vector currentUserNames = new Vector();
            Vector removedUserNames = new Vector();
            int numNewUsers = users.length;
            // currentUserNames starts as the full selection and is reduced to the users not yet in
            // the grid.
            for (int i=0; i < numNewUsers; i++)
            {
                currentUserNames.addElement(users[i]);
            }

            // loop through all the current grid elements and see if the new user list contains them
            int numGridRows = m_objectsTable.getRowCount();
            // The grid is walked bottom-up so removing user rows does not shift rows still to be
            // visited.
            for (int i=numGridRows-1; i >= 0; i--)
            {
                Object[] row = m_objectsTable.getRow(i);
                int type = ((Integer)row[2]).intValue();
                // only interested in user objects
                if (type == 0)
                {
                    boolean alreadyInGrid = false;
                    String userName = (String)row[0];
                    for (int j=0; j < currentUserNames.size(); j++)
                    {
                        if (currentUserNames.elementAt(j).equals(userName))
                        {
                            alreadyInGrid = true;
                            break;
                        }
                    }
                    // keep the user if it is still selected, otherwise remove it
                    if (alreadyInGrid)
                    {
                        // remove this user from the new users list, since we already have it
                        currentUserNames.removeElement(userName);
                    }
                    else
                    {
                        // remove this user
                        m_objectsTable.removeRow(i);
                        // A deselected user's objects are removed right after this loop, so no
                        // object row is left without its user.
                        removedUserNames.addElement(userName);
                        changed =  true;
                    }
                }
            }
            
            // since we removed users, we should make sure we also remove
            // all objects that belong to them (in response to the change)
            boolean objectsRemoved = removeObjectsOwnedByUsers(removedUserNames);
            // changed is never reset to false. Object removal can only turn it on.
            if (!changed)
            {
                changed = objectsRemoved;
            }
            
            // loop through all the NEW list of user names
            for (int i=0; i < currentUserNames.size(); i++)
            {
                // add an appropriate row for a user with no objects yet for the new user
                m_objectsTable.addRow(0, currentUserNames.elementAt(i).toString(), null);
                changed = true;
            }
            return changed;
        }
        finally
        {
            // Can always unfreeze repainting, because if get to here then
            // freezeRepaints() executed.
            unfreezeRepaints();
        }
    }

    /**
     * Attempts to remove the objects belonging to a vector of users from the table, returning
     * whether or not it actually did so.
     *
     * @return whether or not the table was actually modified by the method
     */
    private boolean removeObjectsOwnedByUsers(Vector userNames)
        throws TemplateMethodFailedException,
               VboInsufficientInitException,
               ObjectNotFound,
               UnknownObjectType
    {
        // safety cap
        if ((userNames == null) || (userNames.size() == 0))
        {
            // A null or empty list removes nothing and reports no change.
            return false;
        }
        
        int currentRowCount = m_objectsTable.getRowCount();
        boolean objectsRemoved = false;
        
        // loop from bottom to top so removing rows
        // does not mess up other rows and their indexes
        for (int i=(currentRowCount-1); i>=0; i--)
        {
            Object[] currentRow = m_objectsTable.getRow(i);
            // determine the type of the item (user or object)
            int currentType = ((Integer)currentRow[2]).intValue();
            // we're only interested in non-user objects
            if (currentType != 0)
            {
                // get the owner (will be the schema)
                String currentOwner = (String)currentRow[1];

                for (int j=0; j < userNames.size(); j++)
                {
                    // remove the object if its owner is one of the given users
                    if (currentOwner.equals(userNames.elementAt(j)))
                    {
                        String currentName = (String)currentRow[0];
            
                        // remove this object
                        ((IasTemplate)m_obj).removeObjectFromList(currentType, currentOwner, currentName);
                
                        // remove this row
                        m_objectsTable.removeRow(i);
                
                        // we actually removed this row
                        objectsRemoved = true;
                        // The row is gone, so the loop stops checking it against other names and
                        // moves to the next row.
                        break;
                    }
                }
            }
        }
        return objectsRemoved;        
    }
    
    /**
     * Implementation of the abstract method in the super class.
     */
    protected void setObject(VboObject template)
    {
        // The generic VboObject is narrowed to IasTemplate, because the rest of the page casts
        // m_obj to that type.
        super.m_obj = IasTemplateHelper.narrow(template);
    }

    // Private Classes -----------------------------------------------------------------------------

    /**
     * Class that is used to implement a table row select listener for the table.
     */
    private static class ObjectSelectionHandler extends TableRowSelectAdapter
    {
        // the objects page
        private final CacheGroupDefinitionObjectsPage objectsPage;

        /**
         * Constructor. Initializes the property page.
         */
        ObjectSelectionHandler(CacheGroupDefinitionObjectsPage objectsPage)
        {
            this.objectsPage = objectsPage;
        }

        /**
         * Invoked when a row is deselected.
         * We simply enable / disable the remove button and the dependencies button
         * depending on the rows that are selected. If the page is read only,
         * we make sure to disable the remove button no matter what we find.
         * We enable the dependencies button only when a single row is selected.
         */
        public void rowDeselected(TableEvent tableEvent)
        {
            int[] selectedRows = objectsPage.m_objectsTable.getSelectedRows();
            // Remove is enabled whenever getSelectedRows is non-null on an editable page.
            objectsPage.m_removeBtn.setEnabled(!objectsPage.m_isReadOnly && (selectedRows != null));
            // Dependencies is enabled for exactly one selected row, matching the check in
            // doShowDependencies.
            objectsPage.m_dependenciesBtn.setEnabled(((selectedRows != null) && (selectedRows.length == 1)));
        }

        /**
         * Invoked when a row is selected.
         * We simply enable / disable the remove button and the dependencies button
         * depending on the rows that are selected. If the page is read only,
         * we make sure to disable the remove button no matter what we find.
         * We enable the dependencies button only when a single row is selected.
         */
        public void rowSelected(TableEvent tableEvent)
        {
            // Any selection enables Remove unless the page is read-only, and Dependencies follows
            // the single-row rule.
            objectsPage.m_removeBtn.setEnabled(!objectsPage.m_isReadOnly);
            int[] selectedRows = objectsPage.m_objectsTable.getSelectedRows();
            objectsPage.m_dependenciesBtn.setEnabled(((selectedRows != null) && (selectedRows.length == 1)));
        }
    }
}

// End Of CacheGroupDefinitionObjectsPage Class ----------------------------------------------------
