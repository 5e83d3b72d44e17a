package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.grid.Grid;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * This is the IAS Schema Template Objects Page for the template property sheet.
 * The user can add or remove objects to the list of objects which are to be included
 * in the template.
 *
 */
public class VtolIasTemplateObjectsPage extends VtolRMPropertyPage implements ActionListener, KeyListener
{

  // The main objects table.
  private VtolIasTemplateObjectsTable m_objectsTable;

  // The "Add" button.
  private LWButton m_addBtn;

  // The "Remove" button.
  private LWButton m_removeBtn;

  // The read-only panel
  private LWContainer m_readOnlyPanel;

  // A reference to the template object.
  private VbolIasTemplate m_obj;

  // The Image bundle object for this page.
  private ImageBundle m_imgBundle;

  // Condition showing whether this page is read-only.
  private boolean m_isReadOnly;

  // Size padding for this page.
  private static final int PAD = 10;

  // The Message bundle object for this page.
  private final static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

  // Map of object types to ints.
  public static Hashtable s_objectTypeMap = new Hashtable();

  // Map of object types as ints to strings.  These should be listed in
  // the same order as defined in VtolIasDBObjectType.
  public final static String s_objectTypeStrMap[] = new String[] {
    VtolIasDBObjectType.USER_TEXT,
    VtolIasDBObjectType.TABLE_RO_TEXT,
    VtolIasDBObjectType.TABLE_RO_TEXT,
    VtolIasDBObjectType.PACKAGE_TEXT,
    VtolIasDBObjectType.PROCEDURE_TEXT,
    VtolIasDBObjectType.FUNCTION_TEXT,
    VtolIasDBObjectType.SEQUENCE_TEXT,
    VtolIasDBObjectType.VIEW_TEXT,
    VtolIasDBObjectType.TABLE_TEMP_TEXT
  };

  // Populate the static hashtables.
  static
  {
    // Index 1 gets no entry here, so the type text of a read-only table always maps back to 2, the
    // index that also holds that text in s_objectTypeStrMap.
    s_objectTypeMap.put(VtolIasDBObjectType.USER_TEXT, new Integer(0));
    // TABLE_RO_TEXT appears at both 1 and 2 in s_objectTypeStrMap, so the table keeps each row's
    // type number in a hidden column and getRow reads it from there.
    s_objectTypeMap.put(VtolIasDBObjectType.TABLE_RO_TEXT, new Integer(2));
    s_objectTypeMap.put(VtolIasDBObjectType.PACKAGE_TEXT, new Integer(3));
    s_objectTypeMap.put(VtolIasDBObjectType.PROCEDURE_TEXT, new Integer(4));
    s_objectTypeMap.put(VtolIasDBObjectType.FUNCTION_TEXT, new Integer(5));
    s_objectTypeMap.put(VtolIasDBObjectType.SEQUENCE_TEXT, new Integer(6));
    s_objectTypeMap.put(VtolIasDBObjectType.VIEW_TEXT, new Integer(7));
    s_objectTypeMap.put(VtolIasDBObjectType.TABLE_TEMP_TEXT, new Integer(8));
  }

  // Number of types 
  public final static int NUM_TYPES = 9;

  /**
   * [Template] Objects Page constructor.
   *
   * @param template  Template currently being edited.
   */
  public VtolIasTemplateObjectsPage(VbolIasTemplate template)
  {
    // The page title comes from message "9026", and the template is handed to the superclass as
    // the edited object.
    super(s_msgBundle.getMessage("9026"), template);
    m_obj                 = template;
    // With reinit on apply, initializePage runs again after an apply, so the table and the
    // read-only state are rebuilt from the template.
    setReinitOnApply(true);
    // Create the image bundle
    m_imgBundle = new ImageBundle(this.getImageLoader(), "Vtl");
  }

  /**
   * Invoked when the Add/Remove button is pressed.
   *
   * @param ae  Event that caused this invocation.
   */
  public void actionPerformed(ActionEvent ae)
  {
    try
    {
      // Any source other than the Add button is treated as Remove, so only these two buttons may
      // register this listener.
      if(ae.getSource() == m_addBtn)
        doAdd();
      else
        doRemove();
    }
    catch(VboInsufficientInitException vIIE)
    { vIIE.printStackTrace();
      // Each handler shows its own error in a dialog on the enclosing frame; anything else is
      // passed to VxxUtil.reportError and never escapes the event thread.
      VtolUtility.displayError( VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false)); }
    catch(VbolTemplateMethodFailedException vTMFE)
    { VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vTMFE.reason); }
    catch(VboInitFailureException vIFE)
    { vIFE.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vIFE.reason); }
    catch(Throwable th)
    { VxxUtil.reportError(th); }
  }

  /**
   * Invoked when the user selects the "Add" button.
   * Brings up the select objects dialog.
   */
  private void doAdd()
  throws VbolTemplateMethodFailedException,
         VboInitFailureException,
         VboInsufficientInitException
  {
    try
    {
      // Force busy cursor.
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      ((Component)m_addBtn).setEnabled(false);
      // The dialog is built on the template itself, so objects chosen there are already recorded
      // in the template when it returns.
      VtolIasSelectObjectsDialog dialog = new VtolIasSelectObjectsDialog(VtxWindowsUtil.getFrame(this), m_obj);

      // This array stores the objects selected in the dialog
      VtolIasTreeDBObject[] templateObjs = dialog.selectObjects(getCurrentObjects());
      // On cancel the table and the modified flag are left as they were.
      if(!dialog.userCancelled())
      {
        // The table is rebuilt from the dialog's full result, not merged with its old rows.
        refreshObjects(templateObjs);
        if (dialog.wasNewUserAdded())
        {
          //update users page
          
          PropertySheet sheet = getPS(); 

          if (sheet != null)
          {
            // Tab index 2 is taken to be the users page; the cast below fails with a
            // ClassCastException if the tab order changes, and actionPerformed reports it.
            TabPanelPage usersTabPanelPage = 
                                       sheet.getTabPanel().getPage(2);
            if (usersTabPanelPage != null)
            {
              VtolIasTemplateUsersPage usersPage = 
                  (VtolIasTemplateUsersPage)usersTabPanelPage.getContent();
              usersPage.updateUsersList();
            }
          }
        }  
        // Both arguments are true, and doRemove makes the same call, so adding and removing mark
        // the sheet modified in one way.
        setModified(true, true);
      }
    }
    finally
    {
      ((Component)m_addBtn).setEnabled(true);
      // Runs even when the dialog throws, so the Add button is never left disabled and the busy
      // cursor never stays.
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }

  /**
   * Invoked when the user selects the "Remove" button.
   * Removes all selected objects.
   */
  private void doRemove()
  throws VbolTemplateMethodFailedException,
         VboInsufficientInitException,
         VbolObjectNotFound,
         VbolUnknownObjectType
  {

    // Get the set of selected rows and return if none.
    int selectedRows[] = m_objectsTable.getSelectedObjects_2();
    // getSelectedObjects_2 may return null when nothing is selected, so both null and empty lead
    // to no change.
    if(selectedRows==null || selectedRows.length==0) return;
    try
    {
      // Freeze the UI while we update the list.
      ((LWComponent)this).freezeRepaints();
      // The loop below goes from the end down and so takes the selected indices as ascending; any
      // other order would make earlier removals shift rows not yet read.
      int size = selectedRows.length;

      // Walk through the all the rows from the bottom up so
      // we don't have to adjust for the row numbers changing
      // during row deletion.
      for (int i = size-1; i >= 0; i--)
      {
        // Get the object name, schema and type for this row.
        int curRow = selectedRows[i];
        // The row holds name, schema and type at positions 0, 1 and 2, as built by
        // VtolIasTemplateObjectsTable.getRow.
        Object obj[] = m_objectsTable.getRow(curRow);
        String objectName = (String)obj[0];
        String objectSchema = (String)obj[1];
        int objectType = ((Integer)obj[2]).intValue();

        // Remove the object from the list in the template.
        m_obj.removeObjectFromList(objectType, objectSchema, objectName);

        // Remove the object from the table.
        m_objectsTable.removeObject(curRow);
      }

      // Calculate the number of remaining rows in the table and
      // the new selection to use.  This is the row that followed the
      // last deleted row, shifted up by the number of deleted rows.
      int numRows = m_objectsTable.getRowCount();
      // For a selection of rows 2, 3 and 5 (size 3) this gives 5 - 3 + 1 = 3, the row that came
      // after row 5 before deletion.
      int newRow = selectedRows[size-1] - size + 1;

      // If the newRow is past the end of the rows, use the last row.
      if (newRow >= numRows) newRow = numRows-1;

      // Now set the selection if we have a valid row index (no rows will yield
      // newRow = -1).
      if (newRow >= 0)
      {
        Grid grid = m_objectsTable.getGrid();
        // Selecting a row fires rowSelected, which enables Remove again unless the page is
        // read-only.
        grid.getGridSelection().setRowSelected(newRow, true);
        grid.scrollRowIntoView(newRow);
      }
      else
        // If there are no rows left, disable the Delete button.
        ((LWComponent)m_removeBtn).setEnabled(false);

      // Reached only after every selected row was removed from the template and the table; an
      // exception partway through skips it, but the finally block still unfreezes repaints.
      setModified(true, true);

      // Scroll back to the first column.
      m_objectsTable.setFirstColumnOnScreen(0);
    }
    finally
    {
      ((LWComponent)this).unfreezeRepaints();
    }
  }
  /**
   * Invoked to get the list of current objects in the table.
   */
  private VtolIasTreeDBObject[] getCurrentObjects()
  {
    // An empty table yields an empty array, never null.
    int numRows = m_objectsTable.getRowCount();
    VtolIasTreeDBObject[] templateObjs = new VtolIasTreeDBObject[numRows];

    for(int i = 0; i < numRows; i++)
    {
      // Get the object name, schema and type for this row.
      Object obj[] = m_objectsTable.getRow(i);
      String objectName = (String)obj[0];
      String objectSchema = (String)obj[1];
      int objectType = ((Integer)obj[2]).intValue();

      // Put this object in the array.
      templateObjs[i] = new VtolIasTreeDBObject(objectSchema, objectType, objectName);
    }
    return templateObjs;
  }

  /**
   * Invoked immediately before this page is displayed by the PropertySheet.
   */
  protected void initializePage()
  {
    try
    {
      // Loads the template at level 3 before its object list is read.
      m_obj.init(3);
      populateObjectsTable();
      // The read-only state is set after the table is filled, so the selection events fired while
      // filling still see the old value.
      if(isObjectBeingCreated())
        // During creation, always allow objects to be added
        m_isReadOnly = false;
      else
        m_isReadOnly = m_obj.isInstantiated() || m_obj.needsCleanup();
      
      ((Component)m_readOnlyPanel).setVisible(m_isReadOnly);
      ((Component)m_addBtn).setEnabled(!m_isReadOnly);
      ((Component)m_removeBtn).setEnabled(false); // init disable rm button
    }
    catch(VboInsufficientInitException vIIE)
    { vIIE.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false)); }
    catch(VbolTemplateMethodFailedException vTMFE)
    { VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vTMFE.reason); }
    catch(VboInitFailureException vIFE)
    { vIFE.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vIFE.reason); }
    catch(Throwable th)
    { VxxUtil.reportError(th); }
   }


  /**
   * Invoked when a key is pressed.  Used to complete the simulated button push
   * when the DEL or Insert key is pressed.
   *
   * @param ke  Key event that caused this invocation.
   */
  public void keyPressed (KeyEvent ke)
  {
    try
    {
      // Delete is consumed even when Remove is disabled, so the grid never handles the key itself.
      if(ke.getKeyCode() == KeyEvent.VK_DELETE)
      {
        ke.consume();
        if(((Component)m_removeBtn).isEnabled())
          ((AbstractButton)m_removeBtn).simulatePush();
      }
      else
        if(ke.getKeyCode() == KeyEvent.VK_INSERT)
          if(((Component)m_addBtn).isEnabled())
            ((AbstractButton)m_addBtn).simulatePush();
    }
    catch(Throwable th)
    { VxxUtil.reportError(th); }
  }

  /**
   *
   * @param ke  Key event that caused this invocation.
   */
  public void keyReleased(KeyEvent ke){}

  /**
   *
   * @param ke  Key event that caused this invocation.
   */
  public void keyTyped   (KeyEvent ke){}

  /**
   * Lays out the components on this page using a GridBagLayout:
   * label, objects table, button bar and read-only panel.
   */
  private void layoutComponents()
  {
    this.setLayout(new GridBagLayout());

    // Add the label for the objects table.
    String txt = s_msgBundle.getMessage("5612");
    LWLabel lab = new LWLabel(txt);
    // Ties the label's mnemonic to the grid so pressing it moves focus into the table.
    lab.setLabelFor(m_objectsTable.getGrid());
    MnemonicUtils.processMnemonic(lab);
    // Row 0, one column wide, remaining width, anchor WEST, no stretching.
    _addComponent(this, lab,
                  17,
                  0, 1,
                  -1,
                  0,
                  0,
                  new Insets(PAD, PAD, PAD, PAD),
                  0, 0,
                  0.0, 0.0);

    // Add the objects list.
    _addComponent(this, new TableScrollBox(m_objectsTable, 0, 0),
                  17,
                  1, 1,
                  0,
                  0,
                  1,
                  new Insets(0, PAD, PAD, PAD),
                  0, 0,
                  1.0, 1.0);

    // Add the button bar
    ButtonBar buttonBar = new ButtonBar();
    buttonBar.add((Component)m_addBtn);
    buttonBar.add((Component)m_removeBtn);

    // Row 2; Add and Remove share one ButtonBar.
    _addComponent(this, buttonBar,
                  17,
                  0, 1,
                  0,
                  0,
                  2,
                  new Insets(0, PAD, PAD, PAD),
                  0, 0,
                  0.0, 0.0);

    MultiLineLabel mlb = new MultiLineLabel(WordWrapper.getTextWrapper(), s_msgBundle.getMessage("5613"));
    ImageCanvas imgCanvas = new ImageCanvas(m_imgBundle.getImage("3065"));
    // Warning image at the left, wrapped text beside it, with PAD spacing from the BorderLayout.
    m_readOnlyPanel.add(imgCanvas, BorderLayout.WEST);
    m_readOnlyPanel.add(mlb, BorderLayout.CENTER);
    // Row 3; the panel is always laid out and only its visibility is switched in initializePage.
    _addComponent(this, m_readOnlyPanel,
                    17,
                    1, 1,
                    0,
                    0,
                    3,
                    new Insets(0, PAD, PAD, PAD),
                    0, 0,
                    0.0, 0.0);
  }

  /**
   * This is called when the page is created.  It creates the
   * components to be displayed, adds the listeners and lays
   * the components out.
   */
  protected void onCreatePage()
  {
    // Create the objects table.
    m_objectsTable = new VtolIasTemplateObjectsTable(false, this.getImageLoader());

    // Create the add and remove buttons.
    m_addBtn    = new LWButton(s_msgBundle.getMessage("5610"));
    m_removeBtn = new LWButton(s_msgBundle.getMessage("5611"));
    MnemonicUtils.processMnemonic(m_addBtn);
    MnemonicUtils.processMnemonic(m_removeBtn);

    m_readOnlyPanel = new LWContainer(new BorderLayout(PAD, PAD));

    // Add the listeners.
    m_addBtn.addActionListener(this);
    m_removeBtn.addActionListener(this);
    // Keys are read from the grid, not the page, because the grid holds the focus while the user
    // works in the table.
    m_objectsTable.getGrid().addKeyListener(this);
    m_objectsTable.addRowSelectListener(new ObjectSelectionHandler(this));
    // Layout must come last because it uses the table, the buttons and m_readOnlyPanel created
    // above.
    layoutComponents();
  }

  /**
   * This is called immediately preceding the activation of this
   * page by the PropertySheet.  Sets the context help for the page.
   */
  protected void onSetActive()
  {
    super.onSetActive();

    // Set context help page.
    this.setHelpBook("master");
    this.setHelpTopic("VtolIasTemplateObjectsPage");
  }

  /**
   * Populate the objects table with the list of objects in the template.
   */
  private void populateObjectsTable()
  throws VbolTemplateMethodFailedException, 
         VboInsufficientInitException
  {
    try
    {
      // Freeze the UI while we update the list.
      ((LWComponent)this).freezeRepaints();

      // Clear out the old table contents.
      m_objectsTable.clear();

      // Walk through the list of objects and add them to the table.
      IasTemplateObjectInfo iasTemplateObjectList[];
      // Each entry's type is passed to addRow, which throws IllegalArgumentException outside 0 to
      // 8 or for a blank name or schema.
      iasTemplateObjectList = m_obj.getObjectList();
      for (int i = 0; i < iasTemplateObjectList.length; i++)
        m_objectsTable.addRow(iasTemplateObjectList[i].objectType, 
                              iasTemplateObjectList[i].name,
                              iasTemplateObjectList[i].schema);
    }

    finally
    {
      // Unfreeze the UI.
      if(m_objectsTable.getRowCount() > 0)
      {
        // Scrolling to row 0 is guarded because the table may be empty.
        m_objectsTable.setFirstRowOnScreen(0);
      }
      m_objectsTable.setFirstColumnOnScreen(0);
      ((LWComponent)this).unfreezeRepaints();
    }
  }

  /**
   * Refills the spreadtable with the given objects so that it shows
   * the latest data.
   */
  private void refreshObjects(VtolIasTreeDBObject[] templateObjs)
  {
    try
    {
      // Freeze the UI while we update the list.
      ((LWComponent)this).freezeRepaints();

      // Clear out the old table contents.
      m_objectsTable.clear();

      // Walk through the list of objects and add them to the table.
      for(int i=0; i < templateObjs.length; i++)
      {
        // refreshObjects does not reset the scroll position, unlike populateObjectsTable.
        m_objectsTable.addRow(templateObjs[i].getTypeAsInt(),
                              templateObjs[i].getName(),
                              templateObjs[i].getSchema());
      }
    }
    finally
    {
      // Unfreeze the UI.
      ((LWComponent)this).unfreezeRepaints();
    }
  }


  /**
   * Accepts the object to be associated with the page.
   *
   * @param inObj  VboObject to be associated with the property page
   */
  public void setObject(final VboObject inObj)
  {
    super.setObject(inObj);
    // Keeps m_obj in step when the sheet rebinds the page to another template.
    m_obj = VbolIasTemplateHelper.narrow(inObj);
  }

  /**
   * Listener class that updates state of the Remove button
   * based on selected rows of the objects table.
   */
  private static class ObjectSelectionHandler extends TableRowSelectAdapter
  {
    // Class data
    /** Reference to page - set in constructor. */
    private final VtolIasTemplateObjectsPage page;

    /**
     * Creates a new object.
     *
     * @param   thePage The page containing the table to watch.
     */
    ObjectSelectionHandler(final VtolIasTemplateObjectsPage thePage)
    {
      super();
      page = thePage;
    }

    /**
     * Enable the Remove button if at least one row is selected.
     *
     * @param e The selection, which isn't used.
     */
    public void rowDeselected(final TableEvent e)
    {
      ((LWComponent)page.m_removeBtn).setEnabled(!page.m_isReadOnly && (page.m_objectsTable.getSelectedObjects_2() != null));
    }

    /**
     * Enable the Remove button if at least one row is selected.
     *
     * @param e The selection, which isn't used.
     */
    public void rowSelected(final TableEvent e)
    {
      ((LWComponent)page.m_removeBtn).setEnabled(!page.m_isReadOnly);
    }
  }



}
