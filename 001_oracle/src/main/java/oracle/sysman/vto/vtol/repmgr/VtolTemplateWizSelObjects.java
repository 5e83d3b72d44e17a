/*
 * Wizard page base for picking schema objects: a multi-select tree on the left feeds a spread
 * table of chosen objects on the right, with Add and Remove buttons between them. Subclasses
 * supply the tree and table data sources, the labels, the table setup, object construction and the
 * master-group lookup. The constructor builds the tree, but the table, buttons and layout appear
 * only when onCreatePage runs, and the tree root is attached last. Tree selection enables Add and
 * table row selection enables Remove; onAdd appends objects not already listed, while onRemove
 * deletes rows and can mark the wizard as needing to finish once the list is empty.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtt.vttl.VttlSchemaObjParentNode;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlTemplateObjectList;

public abstract class VtolTemplateWizSelObjects extends VtolRMWizardPage
    implements TableResizeListener, GridRowSelectListener, ActionListener,
               DTreeSelectionListener
{
  // member fields
  private EwtContainer m_rightPanel;
  private EwtContainer m_leftPanel;

  protected VtxConstrainedMLLabel m_pageDescLabel;
  protected LWLabel               m_availableObjLabel;
  protected LWLabel               m_selectedObjLabel;

  /**
   * Set by createObjectTable during onCreatePage; it is null until the page has been created.
   */
  protected VtolObjectDataSource _objectDataSource;
  protected ArrayOneDDataSource  _objectColumnHeaderDS;

  protected MultipleItemSelection _objectMultiRowHeaderSelection;

  protected PushButton _addObjBtn;
  protected PushButton m_removeObjBtn;

  protected SpreadTable _objectList;


  /**
   * Template the page edits; setObject replaces it with the narrowed VbolTemplate and getObject
   * hands it back.
   */
  private VbolTemplate       obj;

  private VboDBServer        m_server;

  private VdbIDLSession      m_session;

  private VtolTemplateWizard m_wizObj;

  private VtaEmTree            m_tree;
  private TreeRootNode         m_rootNodeSchema;

  /**
   * Shared by the tree and onAdd: createTree registers the tree with it, and onAdd reads every
   * current selection through it.
   */
  private EMSelectionManager   m_selectionManager = new EMSelectionManager();

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
  private Hashtable m_attributesTable = new Hashtable();

  private VtolTemplateWizSQLList sqlList = VtolTemplateWizSQLList.sqlList;

  public VtolTemplateWizSelObjects(VbolTemplate obj, VdbIDLSession session,
                                   VtolTemplateWizard wizobj, String title)
  {
    super(title, obj);
    m_session  = session;
    m_wizObj   = wizobj;
    this.obj   = obj;
    // Runs before onCreatePage, which needs m_tree when it wraps it in a ScrollBox; the root node
    // is built here but only attached later by populateTree.
    createTree();
  }


  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_removeObjBtn)
    {
      onRemove();
      // Remove is switched off after each removal; a later row selection event turns it back on.
      m_removeObjBtn.setEnabled(false);
    }
    else if (e.getSource() == _addObjBtn)
      onAdd();
  }

/**
 * Hook for subclasses; does nothing by default.
 */
  protected void addSnapshotForDataSubsetting(String schemaName,
                                              String objectName)
  {
  }


  /**
   * A Callback invoked when the column has been resized.
   */
  public  void columnResized(TableEvent e)
  {
  }


  /**
   * A Callback invoked while the column is being resized.
   */
  public  void columnResizing(TableEvent e)
  {
  }


  protected VtxButtonPanel createButtonPanel()
  {
    return null;
  }

  /**
   * Supplies the table model; it is called once from createObjectTable, and the result is kept in
   * _objectDataSource.
   */
  protected abstract VtolObjectDataSource createDataSource();

  /**
   * Builds one row object for each newly added selection; masterGroup is null when getMasterGroups
   * returned null.
   */
  protected abstract VbolTemplateObject createObject(String schemaName,
                                                     String objectName,
                                                     String typeStr,
                                                     String masterGroup);

/**
 * Children of this class should override these default values, if needed.
 */
    protected SpreadTable createObjectTable()
    {
        // Remember the data source.
        _objectDataSource =  createDataSource();

        // Construct the column header  bar with label.
        String[] str = _objectDataSource.getColumnHeaderStrings();

        // Column titles come from the data source, which is itself passed as both the first and
        // the third source of the table.
        _objectColumnHeaderDS = new ArrayOneDDataSource(str);

        // Construct the spread table.
        SpreadTable spreadTable = new SpreadTable(_objectDataSource,
                               _objectColumnHeaderDS,
                               _objectDataSource);


        setRMSpreadTableProperties(spreadTable);

        // Get the row header
        Header rowHeader = spreadTable.getRowHeader();

        // Set the  multiple row selection
        _objectMultiRowHeaderSelection =  new MultipleItemSelection();
        // onRemove reads the chosen row indexes from this row header selection, not from the grid
        // selection.
        rowHeader.setHeaderSelection(_objectMultiRowHeaderSelection);

        // The subclass hook runs after setRMSpreadTableProperties, so its settings are applied
        // last.
        setupTableProperties(spreadTable);

        // Set the row selection listener
        spreadTable.getGrid().addRowSelectListener (this);

        // Set the resize listener
        spreadTable.addResizeListener (this);

        return (spreadTable);
    }

  // creates the tree on the left
  public void createTree()
  {
    m_tree = new VtaEmTree();

    // Make it a multiple selection tree
    m_tree.setSelection(new DTreeMultipleSelection());

    // getTreeDataSource is called from this class's constructor, before any subclass field
    // initializer or constructor body has run, so an implementation can rely only on its two
    // arguments.
    TreeDataSource emTreeDataSource = getTreeDataSource(m_tree, m_session);

    // construct Root node
    m_rootNodeSchema = new TreeRootNode("", null, emTreeDataSource, null,
                                          "oracle_sysman_database_container");

    // set the selection manager
    m_tree.setSelectionManager(m_selectionManager);
    // Makes the tree the manager's current component; onAdd reads the tree's selections through
    // the manager.
    m_selectionManager.setCurrentSelectionComponent(m_tree);
    m_tree.addSelectionListener(this);
  }

  public void dTreeItemCollapsed(DTreeItemEvent event)
  {
  }


  public void dTreeSelectionChanged(DTreeSelectionEvent event)
  {
      DTreeItem item;
      boolean wasNodeFound = false;
      boolean areAnyParentNodes = false;

      DTreeRangeSet dTreeRangeSet = m_tree.getSelection().getSelectionRanges();

      for (int i = 0; i < dTreeRangeSet.getCount(); i++)
      {
          // Get the range.
          DTreeRange dTreeRange = dTreeRangeSet.getRange(i);

          // Get the parent.
          DTreeItem parent = dTreeRange.getParent();

          // Get the starting index
          int startIndex = dTreeRange.getStartIndex();

          // Get the count.
          int count = dTreeRange.getCount();

          // Scans each item of the range; for example, start 2 and count 3 checks items 2, 3 and 4
          // of the parent. Any VttlSchemaObjParentNode sets areAnyParentNodes, and a parent node
          // whose type equals VtolTypeConstants.getStringType(34) also ends both loops.
          for (int k = startIndex; k < startIndex + count; k++)
          {
              item = parent.getItem(k);

              if(item instanceof VttlSchemaObjParentNode)
              {
                  areAnyParentNodes = true;

                  if(((VttlSchemaObjParentNode)item).getType().equals(VtolTypeConstants.getStringType(34)))
                  {
                      wasNodeFound = true;
                      break;
                  }
              }

              if(wasNodeFound)
                  break;
          }

          if(wasNodeFound)
              break;
      }

      // Add is enabled only when at least one selected item is a VttlSchemaObjParentNode; ending
      // the scan early never changes this, because the node that ends it has already set the flag.
      if(areAnyParentNodes)
          _addObjBtn.setEnabled(true);
      else
          _addObjBtn.setEnabled(false);
  }


  public void dTreeSelectionChanging(DTreeSelectionEvent event)
  {
  }


  protected abstract String getAvailableObjectsLabel();

  /**
   * Receives parallel arrays with one entry per selected tree item, holding null schema and object
   * where an ID had no dot.
   */
  protected abstract String[] getMasterGroups(String[] schemaArray,
                                              String[] objectArray)
      throws VdbLostConnectionException, VdbSQLException;

  protected VboObject getObject()
  {
      return obj;
  }

  public VtolObjectDataSource getObjectDataSource(){ return _objectDataSource;}

  protected abstract String getPageDescription();

  protected abstract String getSelectedObjectsLabel();

  protected abstract TreeDataSource getTreeDataSource(VtaEmTree tree,
                                                      VdbIDLSession session);

  // intialize the components
  private void initControls()
  {
    // disable Add and Remove buttons
    _addObjBtn.setEnabled(false);
    // Both buttons start disabled; dTreeSelectionChanged enables Add, and the row selection
    // callbacks enable Remove.
    m_removeObjBtn.setEnabled(false);

    // Populate the tree
    populateTree();
  }


  protected void initializePage()
  {
    // The page can always advance, even with no objects in the table.
    setCanAdvance(true);
  }


  // lay out the components
  private void layoutComponents()
  {
    // Get the container to layout the components
    EwtContainer content = (EwtContainer)getContent();

    // set the layout
    content.setLayout(new GridBagLayout());
    m_rightPanel.setLayout(new GridBagLayout());
    m_leftPanel.setLayout(new BorderLayout(0,10));

    // create a ScrollBox for the tree
    ScrollBox treeScrollBox = new ScrollBox(m_tree, 0, 0);

    // add the tree to the leftPanel
    m_leftPanel.add(treeScrollBox, "Center");

    // create a ScrollBox for the Add Name table
    ScrollBox objListScrollBox = new ScrollBox(_objectList, 0, 0);

    // add objListScrollBox to the RIGHT panel
    _addComponent(m_rightPanel, objListScrollBox,
         GridBagConstraints.WEST, 1,             // Anchor
         2, 2, 2, 1,
         new Insets(0, 5, 0, 5),                 // Insets
         0, 0,                                   // Padx, Pady
         1.0, 1.0);                              // Wx, Wy

    // createButtonPanel returns null here, so the extra panel is laid out only when a subclass
    // supplies one.
    VtxButtonPanel buttonPanel = createButtonPanel();
    if (buttonPanel != null)
    {
        _addComponent(m_rightPanel, buttonPanel,
         GridBagConstraints.EAST, 0,             // Anchor
         1, 3, 2, 3,
         new Insets(0, 0, 0, 0),                 // Insets
         0, 0,                                   // Padx, Pady
         1.0, 0.0);                              // Wx, Wy
    }

    _addComponent(content, m_pageDescLabel,
                  GridBagConstraints.CENTER, 1,             // Anchor
                  1, 3, 0, 1,
                  new Insets(5, 5, 10, 5),                 // Insets
                  0, 0,                                   // Padx, Pady
                  1.0, 0.1);                              // Wx, Wy

    // info label - Available Objects
    m_availableObjLabel.setLabelFor(m_tree);

    _addComponent(content, m_availableObjLabel,
                  GridBagConstraints.WEST, 2,             // Anchor
                  1, 1, 0, 2,
                  new Insets(0, 5, 5, 0),                 // Insets
                  0, 0,                                   // Padx, Pady
                  0.0, 0.0);                              // Wx, Wy

    // The left tree panel takes weight .3 and the right table panel takes .7 of the extra width,
    // so widening the page grows the table more.
    _addComponent(content, m_leftPanel,
                  GridBagConstraints.WEST, 1,             // Anchor
                  5, 1, 0, 3,
                  new Insets(0, 0, 0, 0),                 // Insets
                  0, 0,                                   // Padx, Pady
                  .3, 1.0);                              // Wx, Wy

      // Blank label to align Wiz buttons properly.
      _addComponent( content, new LWLabel( "" ),
                     GridBagConstraints.CENTER, 3,             // Anchor
                     1, 1, 1, 3,
                     new Insets(0, 10, 0, 10),               // Insets
                     0, 0,                                   // Padx, Pady
                     0, 1.0);                                // Wx, Wy

      // The blank labels above and below each button carry vertical weight 1.0 while the buttons
      // carry none, so spare height goes to the blanks and keeps Add and Remove grouped in the
      // middle column.
      _addComponent(content, _addObjBtn,
                    GridBagConstraints.CENTER, 2,             // Anchor
                    1, 1, 1, 4,
                    new Insets(0, 10, 0, 10),               // Insets
                    0, 0,                                   // Padx, Pady
                    0.0, 0.0);                              // Wx, Wy
      // Blank label to align Wiz buttons properly.
      _addComponent( content, new LWLabel( "" ),
                    GridBagConstraints.CENTER, 3,             // Anchor
                    1, 1, 1, 5,
                    new Insets(0, 10, 0, 10),               // Insets
                    0, 0,                                   // Padx, Pady
                    0, 1.0);                                // Wx, Wy

      _addComponent(content, m_removeObjBtn,
                    GridBagConstraints.CENTER, 2,             // Anchor
                    1, 1, 1, 6,
                    new Insets(0, 10, 0, 10),               // Insets
                    0, 0,                                   // Padx, Pady
                    0.0, 0.0);                              // Wx, Wy

      // Blank label to align Wiz buttons properly.
      _addComponent( content, new LWLabel( "" ),
                     GridBagConstraints.CENTER, 3,             // Anchor
                     1, 1, 1, 7,
                     new Insets(0, 10, 0, 10),               // Insets
                     0, 0,                                   // Padx, Pady
                     0, 1.0);                                // Wx, Wy

      // info label - Selected Objects
      m_selectedObjLabel.setLabelFor(_objectList.getGrid());

      _addComponent(content, m_selectedObjLabel,
                    GridBagConstraints.WEST, 2,             // Anchor
                    1, 1, 2, 2,
                    new Insets(0, 5, 5, 0),                 // Insets
                    0, 0,                                   // Padx, Pady
                    0.0, 0.0);                              // Wx, Wy

      _addComponent(content, m_rightPanel,
                    GridBagConstraints.WEST, 1,             // Anchor
                    5, 1, 2, 3,
                    new Insets(0, 0, 0, 0),                 // Insets
                    0, 0,                                   // Padx, Pady
                    0.7, 1.0);                              // Wx, Wy
  }

  protected void onAdd()
  {
      EMSelection []selection =  m_selectionManager.getAllSelections();

      // With no selection nothing happens, and the wizard's must-finish flag is left as it was.
      if(selection == null || selection.length == 0)
          return;

      VtoWizard wizard = getWizard();
      // Adding objects clears the must-finish flag that onRemove sets when the list becomes empty.
      wizard.setMustFinish(false);
      wizard = getWizard();
      // The wait cursor is restored in the finally block whether the lookup succeeds or throws.
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR , wizard);

      try
      {
          // Create schemaArray and objectArray.
          String schemaArray[] = new String[selection.length];
          String objectArray[] = new String[selection.length];

          // Each ID is split at its first dot: 'S1.T1' gives 'S1' and 'T1', and 'A.B.C' gives 'A'
          // and 'B.C'. An ID without a dot leaves both entries null; that index is still passed to
          // getMasterGroups, and it is skipped below.
          for(int i = 0 ; i< selection.length; i++)
          {
              String schemaObj = selection[i].getID();
              int idx = schemaObj.indexOf('.');

              if( idx != -1)
              {
                  schemaArray[i] = schemaObj.substring(0, idx);
                  objectArray[i] = schemaObj.substring(idx + 1);
              }
              else
              {
                  schemaArray[i] = null;
                  objectArray[i] = null;
              }
          }

          // Call SQL
          String masterArray[] = getMasterGroups(schemaArray, objectArray);

          for (int k = 0; k < selection.length; k++)
          {
              String typeStr = selection[k].getType();

              if(schemaArray[k] == null || objectArray[k] == null)
                  continue;

              String schemaName = schemaArray[k];
              String objectName = objectArray[k];

              // Check case the new item is already in the list
              boolean isDuplicate = false;
              // Duplicates are found by a linear scan that matches the object name, the row's
              // old_type against the type derived from typeStr, and the schema. Rows appended
              // earlier in this same loop are included, so two selections naming the same object
              // add it once.
              int numRows = _objectDataSource.getRowCount();

              for (int i = 0; i < numRows; i++)
              {
                  VbolTemplateObject obj = (VbolTemplateObject) _objectDataSource.getObjectAtRow(i);

                  TemplateObjType typeConst = VxxlTemplateObjectList.getTemplateObjType(typeStr);
                  if (obj.original_name.equals(objectName) &&
                      (obj.old_type == typeConst) && obj.schema.equals(schemaName)
                  )
                  {
                      isDuplicate = true;
                  }
              }

              // If the item is a new entry in the list
              if (!isDuplicate)
              {
                  VbolTemplateObject newItem = createObject(schemaName, objectName,
                                                  typeStr,
                                                  masterArray == null ? null : masterArray[k]);

                  _objectDataSource.addObject(newItem);

                  // The subclass hook runs only for objects actually appended, after the row is
                  // already in the data source.
                  addSnapshotForDataSubsetting(schemaName, objectName);
              }
          }
      }
      catch (VdbSQLException se)
      {
          // getMasterGroups is the only call here that declares these exceptions, and it runs
          // before any row is added, so after an error the table is unchanged.
          VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                                       se.reason,
                                       se.sqlStmt);
      }
      catch (VdbLostConnectionException lce)
      {
          VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                                          lce.reason);
      }
      finally
      {
          VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, wizard);
      }

  }


  protected void onCreatePage()
  {
    // create components
    m_rightPanel               = new EwtContainer();
    m_leftPanel                = new EwtContainer();

    // Order matters below: the labels, table and buttons must exist before layoutComponents adds
    // them, and initControls runs last to disable the buttons and attach the tree root.
    m_pageDescLabel = new VtxConstrainedMLLabel( getPageDescription() );
    m_pageDescLabel.setTextWrapper( WordWrapper.getTextWrapper() );
    m_pageDescLabel.setMinimumPreferred(true);

    m_availableObjLabel = new LWLabel( getAvailableObjectsLabel() );
    m_selectedObjLabel  = new LWLabel( getSelectedObjectsLabel() );

    // Create Grid left
    _objectList = createObjectTable();

    String imageStr = "3008"; // NLS_OK

    // Create Button Bar
    _addObjBtn = new PushButton(getImgBundle().getImage(imageStr));
    m_removeObjBtn = new PushButton(getImgBundle().getImage("3009"));

    // Add listner for buttons
    _addObjBtn.addActionListener(this);
    m_removeObjBtn.addActionListener(this);

    // layout all the components
    layoutComponents();

    // initialize the components
    initControls();
  }


  protected void onRemove()
  {
    // Get the selected rows
      int []intArray = _objectMultiRowHeaderSelection.getSelectedItems();

      // An empty or missing selection returns without touching the table or the must-finish flag.
      if( intArray == null || intArray.length <= 0)
          return;

    VbolTemplateObject templateObject;

    boolean lastItemWasSnapshot = false;

    // Rows are removed from the last index to the first, so with ascending indexes each removal
    // leaves the remaining indexes valid. For selected rows 1 and 3, row 3 goes first; removing
    // row 1 first would move row 3 to index 2.
    for(int i = intArray.length - 1; i >= 0; i--)
    {
        templateObject = (VbolTemplateObject)_objectDataSource.getObjectAtRow(
            intArray[i]);

        // After the loop, this holds the result for the row at intArray[0], the last one removed.
        lastItemWasSnapshot = (templateObject.type == TemplateObjType.SNAPSHOT);
            // Remove the object from the data source
        _objectDataSource.removeRowAt(intArray[i]);

        // The hook receives the schema and original_name of each removed object, once per row.
        removeSnapshotForDataSubsetting(templateObject.schema,
                                        templateObject.original_name);
    }

    // When the table ends up empty, the wizard must finish if the last removed object was a
    // SNAPSHOT, or if the wizard's template snapshot list is null or empty; otherwise the flag is
    // left as it was.
    if(_objectDataSource.getRowCount() == 0)
    {

        // If the last one removed was a snapshot, the wizard must finish.
        if(lastItemWasSnapshot)
        {
            VtoWizard wizard = getWizard();
            wizard.setMustFinish(true);
            return;
        }

        Vector v  = m_wizObj.getTemplateSnapshotsList();

        if(v != null && v.size() != 0)
            return;

        // If all the snapshots were removed.
        VtoWizard wizard = getWizard();
        wizard.setMustFinish(true);
    }

  }


  // populate the tree
  private void populateTree()
  {
    m_tree.setRoot(m_rootNodeSchema);
  }

/**
 * Hook for subclasses; does nothing by default.
 */
    protected  void removeSnapshotForDataSubsetting(String schemaName,
                                                    String objectName)
  {
  }

  public void rowDeselected(GridEvent e)
  {
      int []intArray = _objectList.getGrid().getGridSelection().getSelectedRows();

      // Only a null array from the grid disables Remove; onRemove separately returns early when
      // the row header selection is empty.
      m_removeObjBtn.setEnabled(intArray == null ? false : true);
  }


  public void rowDeselecting(GridEvent e)
  {
  }


  /**
   * A Callback invoked when the row has been resized.
   */
  public void rowResized(TableEvent e)
  {
  }


  /**
   * A Callback invoked while the row is being resized.
   */
  public void rowResizing(TableEvent e)
  {
  }


  public void rowSelected(GridEvent e)
  {
      int []intArray = _objectList.getGrid().getGridSelection().getSelectedRows();
      // Same rule as rowDeselected, so Remove follows the grid selection in both directions.
      m_removeObjBtn.setEnabled(intArray == null ? false : true);
  }


  public void rowSelecting(GridEvent e)
  {
  }

  public void setObject(VboObject obj)
  {
    // VbolTemplateHelper.narrow turns the generic object into the VbolTemplate type that getObject
    // returns.
    this.obj  = VbolTemplateHelper.narrow(obj);
  }

  protected abstract void setupTableProperties(SpreadTable spreadTable);
}
