/*
 * Builds and runs the General page of a property sheet for a redo log group: a name, an optional
 * thread number, a file size with a unit choice, and an editable table of member file names and
 * paths. The page is its own listener for every control, and each handler copies edited values
 * into the group object `_obj`. The member table is backed by `_ds` and by the parallel list
 * `_members`, whose last row is always an empty sentinel. Typing into the sentinel turns it into a
 * real member and appends a new sentinel. `onCreatePage` builds the controls (creating the table
 * through `createTable`), and `initializePage` then loads the object's values into them and
 * repopulates the table.
 */
package oracle.sysman.vto.vtog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.header.Header;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableFocusListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarPainterItem;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogRedoLogGroup;
import oracle.sysman.vbo.vbog.VbogRedoLogGroupHelper;
import oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember;
import oracle.sysman.vbo.vbog.VbogRedoLogMemberList;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtogRedoLogGroupGenPage extends VtoDBPropertyPage implements FocusListener,
                                              ItemListener,
                                              TextListener,
                                              ComponentListener,
                                              TwoDDataSourceListener,
                                              TableEditListener,
                                              KeyListener,
                                              ToolBarActionListener,
                                              GridRowSelectListener,  
                                              TableFocusListener               
{
  // I18N : message bundle
  private static MessageBundle  m_msgBundle    = new MessageBundle("Vtog");
  /**
   * Used only to format the insufficient-initialisation alert text, which takes the required init
   * level as its argument.
   */
  private static MessageBundle  m_vtoMsgBundle = new MessageBundle("Vto");
  /**
   * Null until `getImgBundle` first creates it; always reach it through that method.
   */
  private        ImageBundle    m_imgBundle;
  /**
   * Must be set before `createTable` runs, because the table's row header takes this painter as
   * its default; `onCreatePage` creates it first for that reason.
   */
  private ImagePainter              _rowHeaderPainter;

  // General page controls
  private ImageCanvas                     _image;
  private LWLabel                         _nameLabel;
  private LWTextField                     _nameField;
  private LWLabel                         _threadnumLabel;
  private LWTextField                     _threadnumField;
  private LWLabel                         _filesizeLabel;
  /**
   * Limited to the range 0..Integer.MAX_VALUE and set unsigned in `onCreatePage`; its text is
   * parsed in `onFileSizeChanged`.
   */
  private VtxValidatedNumberField                    _filesizeField;
  private LWChoice                        _filesizeUnitChoice;
  private LWLabel                         _redologmembersLabel;
  private SpreadTable                     _membersSpreadTable;

  // Other objects
  private VtogRedoLogGroupGenDataSource _ds;
  /**
   * Column titles for the table, built from the data source's header strings.
   */
  private ArrayOneDDataSource           _columnHeaderDS;
  /**
   * The single edit control that column 0's input handler uses for whichever cell is being edited,
   * so its text always belongs to the grid's current focus cell.
   */
  private LWTextField                   _memberNameField;
  /**
   * Edit control shared by all cells of column 1; on focus loss its text gets a trailing path
   * separator.
   */
  private LWTextField                   _memberPathField;
  /**
   * The group being edited; it holds the real members only, while `_members` also holds the
   * trailing sentinel row.
   */
  private VbogRedoLogGroup              _obj;
  /**
   * Rows shown in the table, aligned index-for-index with `_ds`; the last entry is the empty
   * sentinel, so real members are rows 0..size-2.
   */
  private VbogRedoLogMemberList         _members;
  /**
   * Captured once in the constructor; several other places query `isCreating()` on the object
   * directly instead.
   */
  private boolean                       _creating;
  /**
   * One-shot flag: set when a sentinel row is promoted, cleared by the next member-name text
   * change after that change has appended `_dfExtension`.
   */
  private boolean                       _needToFillDFExt = false;
  /**
   * Extension appended to a newly typed member name; `initializePage` switches it to ".ora" when
   * the default path does not start with '/'.
   */
  private String                        _dfExtension = ".rdo";
  /**
   * Directory given to every new sentinel row and passed to the data source when it is populated;
   * stays empty unless the object supplies a default path.
   */
  private String                        _defaultPath = "";

  // ToolBar
  private ToolBar                               _toolbar;
  /**
   * Enabled only while a real member row (not the sentinel) is focused or selected, and disabled
   * again after every removal.
   */
  private ToolBarButton                         _removeButton;

  /** Constructor */
  public VtogRedoLogGroupGenPage(VbogRedoLogGroup p_obj)
  {
    // set the title of the page
    super(m_msgBundle.getMessage("3008", false));

    // remember which object (on which this page will work) was passed in
    _obj = p_obj;

    // Starts empty; it is filled by `_ds.populate` in `createTable` and again in `initializePage`.
    _members = new VbogRedoLogMemberList();

    // `p_obj` must also be a `ServerObject`; otherwise this cast throws ClassCastException.
    _creating = ((ServerObject)_obj).isCreating();

    // Reinitialize the page on apply
    setReinitOnApply(true);
   }

  // ---------------------------------------------------
  private void _addComponent(Container p_container, Component p_comp, 
                             int p_anchor, int p_fill, 
                             int p_height, int p_width, int p_x, int p_y, 
                             Insets p_ins, int p_ipdx, int p_ipdy, 
                             double p_wx, double p_wy)
  {
    // The container must already use a GridBagLayout, or this cast fails. Callers pass width 0
    // (GridBagConstraints.REMAINDER) to end a row and x/y -1 (RELATIVE) to place each component
    // after the previous one. For example, a label with width 1 followed by a field with width 0
    // puts both on one line.
    GridBagLayout          l_gb = (GridBagLayout)p_container.getLayout();
    GridBagConstraints     l_c  = new GridBagConstraints();

    l_c.anchor     = p_anchor;
    l_c.fill       = p_fill;
    l_c.gridheight = p_height;
    l_c.gridwidth  = p_width;
    l_c.gridx      = p_x;
    l_c.gridy      = p_y;
    l_c.insets     = p_ins;
    l_c.ipadx      = p_ipdx;
    l_c.ipady      = p_ipdy;
    l_c.weightx    = p_wx;
    l_c.weighty    = p_wy;
    l_gb.setConstraints(p_comp, l_c);

    p_container.add(p_comp);
  }

  public void cellEdited(TableEvent p_te)
  { }

  // only the name column, and the path column of a named member, may be edited
  public void cellEditing(TableEvent p_te) 
  {
    // Ignores edit events from other tables, since this listener is registered only on the member
    // table.
    if ((p_te.getSource() == _membersSpreadTable))
    {
      int column = p_te.getColumn();
      int row = p_te.getRow();
      VbogRedoLogMember m = _members.memberAtIndex(row);

      // Member names in column 0 are always editable, including in the sentinel row.
      if (column == 0)
        return;
      // The path may be edited only after the row has a name. An unnamed sentinel row therefore
      // cannot get a path before it is promoted to a member.
      if ((column == 1) && (!(m.memberName.equals(""))))
        return;

      // Any other column, and the path of an unnamed row, is vetoed here when the event can be
      // cancelled.
      if (p_te instanceof Cancelable)
        ((Cancelable)p_te).cancel();
    }
  }

  public void columnsAdded(TwoDDataSourceEvent p_e)
  { }

  public void columnsRemoved(TwoDDataSourceEvent p_e)
  { }
  
  public void componentHidden(ComponentEvent p_ce)
  { }

  public void componentMoved(ComponentEvent p_ce)
  { }

  public void componentResized(ComponentEvent p_ce)
  {
    // Both the page and the table register this listener, so resizing either one re-fits column 1
    // to the table's width.
    resizeColumnToFitTable(_membersSpreadTable, 1, 120);
  }

  public void componentShown(ComponentEvent p_ce)
  {
    // Runs when either the page or the table is shown, so the first cell is selected again each
    // time in creation mode.
    setInitialFocus();
  }

  // ---------------------------------------------------
  // I18N : create the SpreadTable
  protected SpreadTable createTable()
  {
      VtxSpreadTable          l_table;
      String[]                l_strs;
      VtxSingleRowSelection   l_selection;
      VtxTextFieldInputHandler l_inputHandler;
      Grid                    l_grid;
      Header                  l_rowHeader;

    // Create the dataSource
    _ds = new VtogRedoLogGroupGenDataSource();

   // A failure while initialising or populating is swallowed, which leaves an empty table;
   // `initializePage` initialises and populates again later and reports failures there.
   try
   {
    ((VboObject)_obj).init(1);
    // Set the information in the dataSource
    _ds.populate(_obj, _members, _defaultPath);
   }catch(Exception e){}
    // Dispatch changes to the page
    _ds.addDataSourceListener(this);

    // Get the column names from the dataSource
    l_strs = _ds.getColumnHeaderStrings();

    // Create columnHeaderDS and set the columnNames
    _columnHeaderDS = new ArrayOneDDataSource(l_strs);

    // Create the spreadtable
    l_table = new VtxSpreadTable(_ds, _columnHeaderDS, _ds);

    // Shared table look is applied first, and the page-specific listeners and settings below are
    // added on top of it.
    VtoPropertyPage.setGenericSpreadTableProperties(l_table);

    l_table.addComponentListener(this);
    l_table.addEditListener(this);
    // The cast picks the TableFocusListener overload, because the page is also an AWT
    // FocusListener.
    l_table.addFocusListener((TableFocusListener)this);

    l_grid = l_table.getGrid();
    // Asks the grid to size for one column on screen; the explicit widths below then give columns
    // 0 and 1 their pixel sizes.
    l_grid.setPreferredColumnsOnScreen(1);
    l_rowHeader = l_table.getRowHeader();
    l_rowHeader.setDefaultPainter(_rowHeaderPainter);

    // A single-row selection model is paired with `rowSelected` and `rowDeselected` below, which
    // enable or disable the remove button.
    l_grid.setAppearanceManager(new ComplexAppearanceManager());
    l_selection = new VtxSingleRowSelection();
    // Single row selection
    l_grid.setGridSelection(l_selection);
    // Listen to row selection changes, mainly for the toolbar buttons enabling
    l_grid.addRowSelectListener(this);
    // Set the itemInputHandler
    l_rowHeader.setItemInputHandler(new VtogRLGGenPopupMenuHandler(_members, l_selection, this));
    
    // Set column cell input handler for the member file names

     l_inputHandler = new VtxTextFieldInputHandler();
     // Fetches the column-0 text field so the page can watch focus loss (to commit), keys (to
     // promote the sentinel) and text changes (to append the extension).
     _memberNameField = (LWTextField)l_inputHandler.getEditControl(l_grid, 0, 0);
     // log FocusEvent to know when the textfield has lost focus
     _memberNameField.addFocusListener(this);
     // Log KeyEvent to be notified when the user types in the last row
     _memberNameField.addKeyListener(this);
     // Log TextEvent when the content of the textfield changes
     _memberNameField.addTextListener(this);
     // The handler is installed only after its edit control has been wired, so every edit in
     // column 0 goes through the listeners above.
     l_grid.setColumnCellInputHandler(0, l_inputHandler);
     
     l_inputHandler = new VtxTextFieldInputHandler();
     // Column 1 gets no key listener; only typing a name promotes a sentinel row.
     _memberPathField = (LWTextField)l_inputHandler.getEditControl(l_grid, 1, 0);
     // log FocusEvent to know when the textfield has lost focus
     _memberPathField.addFocusListener(this);
     _memberPathField.addTextListener(this);
     l_grid.setColumnCellInputHandler(1, l_inputHandler);
     
     // Column 2 uses its own input handler built from the data source and the creation flag;
     // `initializePage` later hides this column.
     l_grid.setColumnCellInputHandler(2, 
      new VtogRLGGenReuseInputHandler(_ds, _creating) );

    // set columns width in pixel ...
    l_table.setColumnWidth(0,150);
    // Column 1's width here is also the value `componentResized` uses when it re-fits the column.
    l_table.setColumnWidth(1,120);
    
    // return the created VtxSpreadTable
    return l_table;
  }

  /* we are a TableFocusListener */
  public void focusCellChanged(TableEvent event) 
  {
    int row;
    boolean enabled;

    if ((event.getSource() == _membersSpreadTable))
    {
      // Same rule as `rowSelected`: the button is enabled only when the focused row is below
      // size-1. For example, with 3 rows (2 members and a sentinel), rows 0 and 1 enable it and
      // row 2 does not.
      row = event.getCell().row;
      enabled = (_members.size() - 1) > row;
      _removeButton.setEnabled(enabled);
    }
  }

  /* we are a TableFocusListener */
  public void focusCellChanging(TableEvent event) 
  {}

  /* we are a FocusListener */
  public void focusGained(FocusEvent p_fe)
  {

  }

  /* we are a FocusListener */
  public void focusLost(FocusEvent p_fe)
  {
    // handle consequences for _filesizeField
    if (p_fe.getComponent() == _filesizeField) 
    {
      // Each watched control commits its value to the object when it loses focus; in Show-SQL mode
      // `textValueChanged` also commits on every keystroke.
      onFileSizeChanged();
    }
    else if (p_fe.getComponent() == _nameField) 
    {
      lostFocusNameField();
    }
    else if (p_fe.getComponent() == _memberNameField) 
    {
      lostFocusMemberNameField();
    }
    else if (p_fe.getComponent() == _memberPathField) 
    {
      lostFocusMemberPathField();
    }
    else if (p_fe.getComponent() == _threadnumField) 
    {
      lostFocusThreadField();
    }
  }
  
  // ---------------------------------------------------
  // I18N : utility method
  private ImageBundle getImgBundle()
  {
    // Created lazily and then cached in the instance field for all later image lookups.
    if (m_imgBundle == null)
    {
       m_imgBundle = new ImageBundle(getImageLoader(), "Vtog");
    }

    return m_imgBundle;
  }

  protected VboObject getObject() {
    return _obj;
  }

  /* initialize data */
  protected void initializePage()
  {
    // Every later step is inside this try, so an init failure skips the rest of the value loading
    // but still reaches the help and focus setup after the catches.
    try
    {
      ((VboObject)_obj).init(1);

      // A new group takes its initial name from the database before that name is copied into the
      // field.
      if (_creating)
         _obj.initNameFromDB();
      
      ((LWTextComponent)_nameField).setText(((ServerObject)_obj).getName());
      ((LWTextComponent)_nameField).setEnabled(_creating || isDBCAMode());

       // The default path decides the extension: "/u01/" starts with '/' and keeps ".rdo", while
       // "C:\\log\\" gives ".ora". An empty path leaves the current extension unchanged.
       _defaultPath = _obj.getDefaultLogfilePath();

       if (_defaultPath.length() > 0)
          _dfExtension = (_defaultPath.charAt(0) == '/' ? ".rdo" : ".ora");

      // The thread field exists only when `onCreatePage` found parallel server support, hence the
      // null check.
      if (_threadnumField != null)
      {
        ((LWTextComponent)_threadnumField).setText(String.valueOf((_obj.getThreadNum())));
        ((LWTextComponent)_threadnumField).setEnabled( _creating || (isDBCAMode() && (_obj.getThreadNum() != 1)));
      }

      ((LWTextComponent)_filesizeField).setText(String.valueOf((_obj.getFileSize())));
      // the field is enabled only in creation or DBCA mode
      ((LWTextComponent)_filesizeField).setEnabled(((ServerObject)_obj).isCreating() || isDBCAMode());
      
      // Unit code 2 selects choice entry "3003" and code 4 selects "3004", the same pairing that
      // `selectedSizeUnitChoice` maps back.
      if (_obj.getFileSizeUnit() == 2)
      {
        _filesizeUnitChoice.select(m_msgBundle.getMessage("3003", false));
      }
      else 
      if (_obj.getFileSizeUnit() == 4)
      {
        _filesizeUnitChoice.select(m_msgBundle.getMessage("3004", false));
      }
      else
      {
        // unknown unit; default to MB
        _filesizeUnitChoice.select(m_msgBundle.getMessage("3003", false));
        // Any other unit code is replaced by code 2, and the page is marked modified so that the
        // correction is saved.
        _obj.setFileSizeUnit((short)2);
        setModified(true, true);
      }

      // disallow changing the unit if not in creation or DBCA mode
      _filesizeUnitChoice.setEnabled(((ServerObject)_obj).isCreating() || isDBCAMode());

      // Fill the DataSource and the members list
      _ds.populate(_obj, _members, _defaultPath);
 
      // for a *Creation* mode, make sure the members list
      // contains a member and a sentinel by default
      if (_creating && (_members.size() == 1))
      {
        // In creation mode a table holding only one row has that row turned into the first member,
        // named with the object's default file name, and a fresh sentinel is appended after it.
        String logfileName = _obj.getDefaultLogfileName();
        
        // set the name of the member in the list by default
        VbogRedoLogMember aMember = (VbogRedoLogMember)_members.elementAt(0);
        aMember.memberName = logfileName;

        // The row object itself is added to the group, so `_members` and the group share this
        // member instance.
        _obj.addMember(aMember);
        
        // create a sentinel and add it the the displayed model
        VbogRedoLogMember aSentinel = VbogRedoLogMemberList.createAMember(_obj.getNextMemberOrdinal());
        // Every sentinel starts with the default path so that a newly named member already has a
        // directory.
        aSentinel.filepath = _defaultPath;
        _members.addMember(aSentinel);
        // Tells the table that one row was added at index 1, right after the first member, so the
        // view matches `_members`.
        _ds.addRows(1,1);
      }
      
      // Replace previous itemInputHandler with new data
      ((VtogRLGGenPopupMenuHandler)_membersSpreadTable.getRowHeader()
              .getItemInputHandler()).setObject(_obj);

       // Column 2 stays hidden on this page even though `createTable` gives it an input handler.
       _membersSpreadTable.setColumnVisible(2,false);

    } 
    catch (VboInitFailureException l_e)
    {
       VxxtTRACE.out("VtogRedoLogGroupGenPage.initializePage: VboInitFailureException: " + l_e.reason, 15);
       // An alert is shown only when the failure carries a non-empty reason; otherwise the failure
       // is only traced.
       if (l_e.reason != null && !l_e.reason.equals(""))
       {
         BufferedFrame owningFrame = VtxWindowsUtil.getFrame(this);
         ExceptionAlert gui = new ExceptionAlert(owningFrame, l_e, l_e.reason, 0, 1);
         gui.runAlert();
       }
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtogRedoLogGroupGenPage.initializePage: VboInsufficientInitException" + e.necessaryInit, 15);
      BufferedFrame owningFrame = VtxWindowsUtil.getFrame(this);
      // The alert appears only when a positive required init level is reported, and that level is
      // inserted into message "2013".
      if (e.necessaryInit > 0)        
      {
        Object [] argArray = new Object[1];
        argArray[0] = new Integer(e.necessaryInit);
        String msg = m_vtoMsgBundle.getMessage("2013", true, argArray);
        ExceptionAlert gui = new ExceptionAlert(owningFrame, e, msg, 0, 1);
        gui.runAlert();
      }
    }
    // In ASM mode the help topic is set on the property sheet by `onSetActive` instead.
    if (!isASMMode()) {
      setHelpBook("master");
      setHelpTopic("VtogRedoLogGroupGenPage");
    }
    setInitialFocus();

    // Runs on both the success and the failure path, after focus has been set.
    VtxSTableUtil.enableAutoResize(_membersSpreadTable);
  }

  /* TwoDDataSourceListener interface methods */
  public void invalidateCells(TwoDDataSourceEvent e) 
  {
    // Only change events whose first row index equals 2 mark the page modified; cell invalidations
    // starting at other rows do not.
    if (e.getRowStartIndex() == 2)
    {
      setModified(true, true);
    }
  }

  /* TwoDDataSourceListener interface methods */
  public void invalidateColumns(TwoDDataSourceEvent e) 
  {
  }

  /* TwoDDataSourceListener interface methods */
  public void invalidateRows(TwoDDataSourceEvent e) 
  {
  }

  /* handle consequences */
  public void itemStateChanged(ItemEvent p_ie)
  {
    // Only a unit change needs translating into the object; any item event still marks the page
    // modified.
    if (p_ie.getSource() == _filesizeUnitChoice)
    {
      selectedSizeUnitChoice();
    }

    setModified(true, true);
  }

  /* KeyListener methods */
  public void keyPressed(KeyEvent p_ce)
  {
  }

   private void keyPressedMemberNameField()
   {
     int  l_row;

     // The focus cell is the row being typed in, since `_memberNameField` edits the focused cell.
     l_row = _membersSpreadTable.getGrid().getFocusCell().row;
     
     // Typing in the last (sentinel) row
     if (l_row == _members.size() - 1)
     {
        // add the current row in the VbogRedoLogMemberList to the VbogRedoLogGroup
        try
        {
            // Only keys typed in the last row get here. After promotion that row is no longer
            // last, so later keys in the same row add nothing.
            VbogRedoLogMember thisMember = _members.memberAtIndex(l_row);
            // The sentinel object itself becomes the new member in the group.
            _obj.addMember(thisMember);
            // the new file name gets the extension filled in
            _needToFillDFExt=true;
            // create a sentinel and add it to the displayed list            
            VbogRedoLogMember aSentinel = VbogRedoLogMemberList.createAMember(_obj.getNextMemberOrdinal());
            // The replacement sentinel gets the default path, and its ordinal comes from the group
            // after the add.
            aSentinel.filepath = _defaultPath;
            _members.addMember(aSentinel);
            // The insert index is size-1 measured after the append, which is the new sentinel's
            // own row. For example, going from 2 to 3 rows gives addRows(2, 1).
            _ds.addRows(_members.size() - 1,1);
            // set the VTL Modified variable to true
            setModified(true, true);
            // enable Remove button for the new member
            _removeButton.setEnabled(true);
          } 
        catch(VboInsufficientInitException lv_bie)
          {
          VxxtTRACE.out("Exception: VtogRedoLogGroupGenPage.keyPressedMemberNameField(): " + lv_bie.getMessage());
          lv_bie.printStackTrace();
          }
     }
   }
   
   public void keyReleased(KeyEvent p_ce)
   {
   }

   /* log KeyEvent to be notified when the user types in the member name field */
   public void keyTyped(KeyEvent p_ce)
   {
   
      // Only the member-name editor can promote the sentinel; keys in other fields are ignored.
      if (p_ce.getComponent() == _memberNameField )
      {
            keyPressedMemberNameField();              
      }
   }

    private void lostFocusMemberNameField()
    {
        Grid grid = _membersSpreadTable.getGrid();
        Cell cell = grid.getFocusCell();
        // Writes the editor text back to the focused cell's column and row through the grid's data
        // source.
        grid.getDataSource().setData(cell.column, cell.row, _memberNameField.getText());
    }

        private void lostFocusMemberPathField()
    {
        // handle cases with windows path w/o path separator at the end (e.g. : "C:\temp")
        Grid grid = _membersSpreadTable.getGrid();
      Cell cell = grid.getFocusCell();

        String filePath = _memberPathField.getText();

        // A path that uses '/' but does not end with it gets one: "/u01/oradata" becomes
        // "/u01/oradata/". This check runs first, so a path containing both kinds of separator is
        // judged by '/'.
        if (!filePath.endsWith("/") && filePath.indexOf("/") != -1)
        {
          filePath = filePath.concat("/");
        }
        else if (!filePath.endsWith("\\") && filePath.indexOf("\\") != -1)
        {
          // For a backslash path, "C:\\temp" becomes "C:\\temp\\". A path with no separator at
          // all, or one that is empty, is stored unchanged.
          filePath = filePath.concat("\\");
        }
        
        // The possibly extended path goes to the focused cell of column 1 in the data source.
        grid.getDataSource().setData(cell.column, cell.row, filePath);
    }

    private void lostFocusNameField()
    {
        ((ServerObject)_obj).setName(_nameField.getText());
    }

    // handle consequences for _threadField
    private void lostFocusThreadField()
    {
        int num = -1;    
        
        // Text that is not an integer leaves `num` at -1, and -1 is still passed to the object.
        try { num = Integer.parseInt(_threadnumField.getText());}
        catch (NumberFormatException p_e)
        {                           
        }
        
        try 
        {
          // An insufficient-init error is shown as the usual alert, but only when a positive init
          // level is reported.
          _obj.setThreadNum(num);  
        }
        catch(VboInsufficientInitException e)
        {
          VxxtTRACE.out("VtogRedoLogGroupGenPage: VboInsufficientInitException" + e.necessaryInit, 15);
          BufferedFrame owningFrame = VtxWindowsUtil.getFrame(this);
          if (e.necessaryInit > 0)        
          {
            Object [] argArray = new Object[1];
            argArray[0] = new Integer(e.necessaryInit);
            String msg = m_vtoMsgBundle.getMessage("2013", true, argArray);
            ExceptionAlert gui = new ExceptionAlert(owningFrame, e, msg, 0, 1);
            gui.runAlert();
          }
        }                                   
    }           

  // I18N : creates the page controls
  protected void onCreatePage() {

      // Created before `createTable` is called further down, because the table's row header uses
      // this painter.
      _rowHeaderPainter = new ImagePainter(getImgBundle().getImage("1100"));

      // The page, the header panel and the inner panel all use GridBagLayout, which
      // `_addComponent` requires.
      setLayout(new GridBagLayout());

      addComponentListener(this);

      EwtContainer l_panel = new EwtContainer();
      l_panel.setLayout(new BorderLayout());
      // The top panel spans the full row (width 0) and stretches horizontally only (weighty 0),
      // leaving vertical space to the table.
      _addComponent(this, l_panel, 
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                    1, 0, -1, -1, new Insets(0, 0, 0, 0), 
                    0, 0, 1.0, 0.0);

      // First row
      // 1.1
      _image = new ImageCanvas(getImgBundle().getImage("1003"));
      l_panel.add(_image, BorderLayout.WEST);

      // 1.2
      EwtContainer l_genpanel = new EwtContainer();
      l_genpanel.setLayout(new GridBagLayout());
      l_panel.add(l_genpanel, BorderLayout.CENTER);
       
      // 1.2.1
      String l_str = m_msgBundle.getMessage("3058", false);
      _nameLabel = new LWLabel(l_str);
      _addComponent(l_genpanel, _nameLabel, 
                    GridBagConstraints.WEST, GridBagConstraints.NONE, 
                    1, 1, -1, -1, new Insets(5, 5, 5, 5), 
                    0, 0, 0.0, 0.0);
       
      // 1.2.2
      _nameField = new LWTextField();
      AccessibleUtils.setLabeledBy(_nameField, _nameLabel);
      // log TextEvent when text change
      _nameField.addTextListener(this);
      _nameField.addFocusListener(this);

      // Width 0 ends the line after the name field, so the optional thread label starts a new row.
      _addComponent(l_genpanel, _nameField, 
                    GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,  
                    1, 0, -1, -1, new Insets(5, 5, 5, 0), 
                    0, 0, 1.0, 0.0);
      
      // 1.2.3
      // conditionally display the thread number field, depending on Parallel Server Support
      if (_obj.isParallelSvrSupported())
      {
        // When parallel server support is absent, neither thread control is created and
        // `_threadnumField` stays null; `initializePage` and `textValueChanged` rely on that.
        l_str = m_msgBundle.getMessage("3062", false);
        _threadnumLabel = new LWLabel(l_str);
        _addComponent(l_genpanel, _threadnumLabel, 
                      GridBagConstraints.WEST, GridBagConstraints.NONE, 
                      1, 1, -1, -1, new Insets(5, 5, 5, 0), 
                      0, 0, 0.0, 0.0);
       
        // 1.2.4
        _threadnumField = new LWTextField();
        AccessibleUtils.setLabeledBy(_threadnumField, _threadnumLabel);
        // log TextEvent when text change
        _threadnumField.addTextListener(this);
        _threadnumField.addFocusListener(this);
      
        _addComponent(l_genpanel, _threadnumField, 
                      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                      1, 0, -1, -1, new Insets(5, 5, 5, 0), 
                      0, 0, 1.0, 0.0);
      }
      
      // Second row
      l_str =  m_msgBundle.getMessage("3022", false);
      _filesizeLabel = new LWLabel( l_str );
      _addComponent(l_genpanel, _filesizeLabel, 
                    GridBagConstraints.WEST, GridBagConstraints.NONE, 
                    1, 1, -1, -1, new Insets(5, 5, 5, 5), 
                    0, 0, 0.0, 0.0);
      
      // The field accepts values from 0 to Integer.MAX_VALUE; the parse in `onFileSizeChanged`
      // still reports any text that is not a number.
      _filesizeField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);
      AccessibleUtils.setLabeledBy(_filesizeField, _filesizeLabel);
      _filesizeField.addFocusListener(this);
      ((NumberTextField)_filesizeField).setSigned(false);

      // log TextEvent when text change
      _filesizeField.addTextListener(this);
      _addComponent(l_genpanel, _filesizeField, 
                    GridBagConstraints.WEST, GridBagConstraints.NONE, 
                    1, 1, -1, -1, new Insets(5, 5, 5, 5), 
                    0, 0, 0.0, 0.0);
      
      // Item order matters only for display; `selectedSizeUnitChoice` matches the choices by
      // message text, not by index.
      _filesizeUnitChoice = new LWChoice();
      _filesizeUnitChoice.addItem(m_msgBundle.getMessage("3003", false));
      _filesizeUnitChoice.addItem(m_msgBundle.getMessage("3004", false));
      _filesizeUnitChoice.addItemListener(this);

      _addComponent(l_genpanel, _filesizeUnitChoice, 
                    GridBagConstraints.WEST, GridBagConstraints.NONE, 
                    1, 0, -1, -1, new Insets(5, 5, 5, 5), 
                    0, 0, 1.0, 0.0);
      
      // Third row
      l_str =  m_msgBundle.getMessage("3064", false);
      _redologmembersLabel = new LWLabel( l_str );
      _addComponent(this, _redologmembersLabel, 
                    GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                    1, 0, -1, -1, new Insets(5, 0, 0, 0), 
                    0, 0, 1.0, 0.0);

      // Add SpreadTable
      _membersSpreadTable = createTable();

      // Only the table gets vertical weight 1.0, so it absorbs extra height; the ipady of 15 adds
      // height to its minimum size.
      _addComponent(this, new TableScrollBox((Component)_membersSpreadTable, 0, 0), 
                    GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                    1, 0, -1, -1, new Insets(5, 0 , 0, 0), 
                    0, 15, 1.0, 1.0);
  
      // Add ToolBar
      _toolbar = new ToolBar();
      ((EwtComponent)_toolbar).setBorderPainter(null);
      _toolbar.addToolBarActionListener(this);

      // Remove button
      Image image = getImgBundle().getImage("1104");
      ImageStrip imageStrip = new ImageStrip(image, 17);
       
      // The button starts disabled and is enabled only by the row-selection and focus-cell
      // handlers.
      _removeButton = new ToolBarButton(0, imageStrip);
      ((ToolBarPainterItem)_removeButton).setHelpText( m_msgBundle.getMessage("3086", false) );
      ((ToolBarBaseItem)_removeButton).setEnabled(false);

      _toolbar.addItem(_removeButton);
      _toolbar.setHorizontal(true);
    
      // Width 0 and SOUTH anchoring place the toolbar on its own last row below the table.
      _addComponent(this, _toolbar, 
                    GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, 
                    1, 0, -1, -1, new Insets(0, 0, 0, 0), 
                    0, 0, 1.0, 0.0);
  }

    /* handle consequences */
    private void onFileSizeChanged()
    {
          String    fileSizeStr;
           int fileSizeInt;
        
          fileSizeStr = ((LWTextField)_filesizeField).getText();
                
          // A null text is treated as empty, which fails the parse below and takes the
          // NumberFormatException path.
          if (fileSizeStr == null)
              fileSizeStr = "";
        
        // Validate the fileSize and publish the change to the model
        try 
        {
          // Empty or non-numeric text throws here, so the object keeps its previous size.
          fileSizeInt = (Integer.valueOf(fileSizeStr)).intValue();
          _obj.setFileSize(fileSizeInt);
        }
        catch(VboInsufficientInitException e)
        {
          VxxtTRACE.out("VtogRedoLogGroupGenPage.onFileSizeChanged: VboInsufficientInitException" + e.necessaryInit, 15);
          BufferedFrame owningFrame = VtxWindowsUtil.getFrame(this);
          if (e.necessaryInit > 0)
            {
              Object [] argArray = new Object[1];
              argArray[0] = new Integer(e.necessaryInit);
              String msg = m_vtoMsgBundle.getMessage("2013", true, argArray);
              ExceptionAlert gui = new ExceptionAlert(owningFrame, e, msg, 0, 1);
              gui.runAlert();
            }
        }
        catch (NumberFormatException p_e)
                {
          VxxtTRACE.out("VtogRedoLogGroupGenPage.onFileSizeChanged: NumberFormatException" + p_e.getMessage(), 15);
          BufferedFrame owningFrame = VtxWindowsUtil.getFrame(this);
          // A non-numeric size shows alert "2000", and the field is then cleared.
          String msg = m_msgBundle.getMessage("2000", true);
          ExceptionAlert gui = new ExceptionAlert(owningFrame, p_e, msg, 0, 1);
          gui.runAlert();
          ((LWTextField)_filesizeField).setText("");
                }          
    }

    /* remove button handling */
    public void onPressedRemoveButton()
    {
      int[]   selectedRows;
      Cell    focusCell;
      int row;

      // get selected rows
      selectedRows = _membersSpreadTable.getRowHeader().getHeaderSelection().getSelectedItems();

      // Selected header rows take priority; the focused cell's row is used only when no rows are
      // selected.
      if (selectedRows != null && selectedRows.length > 0)
      {
        // waiting cursor
        Cursor oldCursor = getCursor();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        // loop on selected rows (in reverse order)
        for (int i = (selectedRows.length - 1); i >= 0; i--)
        {
          // remove row
          row = selectedRows[i];
          // Rows are removed from the highest index down so that the lower indices stay valid. For
          // example, with {1, 3} selected, removing 3 first keeps row 1 at index 1.
          try
          {
            // Remove row
            _ds.removeRows(row, 1);
            // The same index is removed from the data source, `_members` and the group, which
            // keeps the three stores aligned.
            _members.removeMember((short)row);
            _obj.removeMember((short)row);
          } catch(VboInsufficientInitException bie) {}
        }
        setModified(true, true);

        // reset cursor
        VtxWindowsUtil.setCursor(oldCursor, this);
      } 
      else 
       {
         // only remove focused cell's row
        focusCell = _membersSpreadTable.getGrid().getFocusCell();
        // This path needs a focus cell; with no selection and no focus cell, nothing is removed
        // and the page is not marked modified.
        if (focusCell != null)
        {
          row = focusCell.row;
          try
          {
            // Remove row
            _ds.removeRows(row, 1);
            _members.removeMember((short)row);
            _obj.removeMember((short)row);
          } catch(VboInsufficientInitException bie) {}
          setModified(true, true);
        }
      }
      ((ToolBarBaseItem)_removeButton).setEnabled(false);
    }

  public void onSetActive() {
    // In ASM mode the help on the enclosing property sheet is replaced before the base class
    // activates the page.
    if (isASMMode()) {
      ((LWComponent)getPS()).setHelpBook("master");
      ((LWComponent)getPS()).setHelpTopic("vtzTablespace_Property_Sheet_General_Page");
    }
    super.onSetActive();
  }

    /* implementation of custom popup */
    protected void popupMenuItemPerformed()
    {
        // set the VTL Modified variable to true
        setModified(true, true);
    }
    
    /* Implements GridRowSelectListener interface */
    public void rowDeselected(GridEvent p_evt)
    {
      // Any row deselection disables removal until the next selection or focus change.
      _removeButton.setEnabled(false);
    }

    /* Implements GridRowSelectListener interface */
    public void rowDeselecting(GridEvent p_evt)
    {
    }

    /* Implements GridRowSelectListener interface */
    public void rowSelected(GridEvent p_evt)
    {
      int row;
      boolean enabled;

      row = p_evt.getRow();
      // Enabled only for rows before the sentinel: with `_members.size()` 2, row 0 enables the
      // button and row 1 (the sentinel) does not.
      enabled = (_members.size() - 1) > row;

      _removeButton.setEnabled(enabled);
    }

    /* Implements GridRowSelectListener interface */
    public void rowSelecting(GridEvent p_evt)
    {
    }

    public void rowsAdded(TwoDDataSourceEvent p_e)
    {
      ;
    }

    public void rowsRemoved(TwoDDataSourceEvent p_e)
    {
      ;
    }

    /* manipulates data */
    private void selectedSizeUnitChoice()
    {
        // A selection matching neither entry leaves the unit at 0, and 0 is still passed to the
        // object.
        int fileSizeUnit = 0;
        
        // 2 = MB, 4 = GB
        if (_filesizeUnitChoice.getSelectedItem().equals(m_msgBundle.getMessage("3003", false)))
            fileSizeUnit = 2;
        else
        if (_filesizeUnitChoice.getSelectedItem().equals(m_msgBundle.getMessage("3004", false)))
        {
            fileSizeUnit = 4;
        }
        
        try 
        {
        // The code sent to the object is 2 for entry "3003" and 4 for entry "3004", matching the
        // mapping in `initializePage`.
        _obj.setFileSizeUnit((short)fileSizeUnit);
        }
        catch(VboInsufficientInitException e)
        {
          VxxtTRACE.out("VtogRedoLogGroupGenPage.selectedSizeUnitChoice: VboInsufficientInitException" + e.necessaryInit, 15);
          BufferedFrame owningFrame = VtxWindowsUtil.getFrame(this);
          if (e.necessaryInit > 0)        
          {
            Object [] argArray = new Object[1];
            argArray[0] = new Integer(e.necessaryInit);
            String msg = m_vtoMsgBundle.getMessage("2013", true, argArray);
            ExceptionAlert gui = new ExceptionAlert(owningFrame, e, msg, 0, 1);
            gui.runAlert();
          }
        }
    }

    /* initialize selection with selection of first row */
    public void setInitialFocus() 
    {
      Grid       grid;

      // Acts only in creation mode and only after `createTable` has run; before that the table is
      // null and nothing happens.
      if (((ServerObject)_obj).isCreating() && _membersSpreadTable != null)
      {
        _membersSpreadTable.requestFocus();

        grid = _membersSpreadTable.getGrid();
        if (grid == null) return;
        // Selects cell (0,0), the first member's name.
        grid.getGridSelection().setCellSelected(0,0,true);
      }
    }

    /* sets object related to this page */
    public void setObject(VboObject p_obj)
    {
       // remember which object (on which this page will work) was passed in
       _obj = VbogRedoLogGroupHelper.narrow(p_obj);
    }

    /* handle consequences */
    public void textValueChanged(TextEvent p_te)
    {
        // In Show-SQL mode each keystroke is committed at once, as if focus had been lost, so the
        // generated SQL follows the typing.
        if (p_te.getSource() == _nameField )
        {
          if (getIsShowSQLMode())
          {
            lostFocusNameField();
          }
        }
        else if (p_te.getSource() == _threadnumField )
        {
          if (getIsShowSQLMode())
          {
            lostFocusThreadField();
          }
        }
        else if (p_te.getSource() == _filesizeField )
        {
          if (getIsShowSQLMode())
          {
            onFileSizeChanged();
          }
        }
        else if (p_te.getSource() == _memberNameField )
        {
      // when a new member name is typed, append the file extension
      // (".rdo" or ".ora", depending on the default path)
          if (_needToFillDFExt)
          {           
             // This branch runs on the first text change after `keyPressedMemberNameField` has
             // promoted the sentinel and set `_needToFillDFExt`.
             int column;
             int row;
             Grid grid;
             Cell cell;
             
              // retrieve the cell being edited
             grid = _membersSpreadTable.getGrid();
             
             // The focus cell is the row just promoted, since this editor edits the focused cell.
             cell = grid.getFocusCell();
                 
             column = cell.column;
             row = cell.row;
             
             ((LWTextComponent)_memberNameField).setText(_memberNameField.getText()+_dfExtension);
             // The caret is put back before the appended extension: typing "a" gives "a.rdo" with
             // the caret after "a", so the user keeps typing the name.
             int cursorPosition = _memberNameField.getText().length();
             ((LWTextComponent)_memberNameField).setCaretPosition(cursorPosition-_dfExtension.length());
             // The text with its extension is written to the model, and the cell is invalidated so
             // the grid repaints it.
             grid.getDataSource().setData(column, row, _memberNameField.getText());
             ((VtogRedoLogGroupGenDataSource)grid.getDataSource()).invalidateCell(column, row);
             // Cleared so the extension is appended only once per promoted row.
             _needToFillDFExt = false;
          }
          else if (getIsShowSQLMode())
          {
             // Without a pending extension, member-name edits are committed on every keystroke
             // only in Show-SQL mode; otherwise focus loss commits them.
             lostFocusMemberNameField();
          }
        }
        else if (p_te.getSource() == _memberPathField )
        {
          if (getIsShowSQLMode()) 
          {
             lostFocusMemberPathField();
          }
        }

        // set the VTL Modified variable to true
        setModified(true, true);
    }

    public void toolBarItemActionPerformed(ToolBarEvent event) {
        // The remove button is the only toolbar item, so any other item is ignored.
        if (event.getItem() == _removeButton) {
           onPressedRemoveButton();
        }
    }
}
