/*
 * Shows and edits which grantees hold one privilege, on a page split into two rows: the top row
 * has a multi-select list of candidate grantees, and the bottom row has grant and revoke buttons
 * above a spread table of current grantees. onCreatePage loads shared images, builds both panels,
 * creates the table and its subclass-supplied data source, then calls oneTimeInitialization;
 * initializePage later binds the privilege to that data source. Granting copies the selected list
 * names into the data source, with an alert for names already present. Revoking removes the
 * selected table rows from the bottom up. Both mark the page modified. Button enablement follows
 * the list selection and the table's row-header selection, and clicking a column header sorts the
 * data source unless a resize is in progress.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyPrivilege;
import oracle.sysman.vbo.vboy.VboyPrivilegeHelper;
import oracle.sysman.vbo.vboy.VboyPrivilegeObjPriv;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegeSysPriv;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxRowSelectCellInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Subclasses supply the data source, label texts, duplicate-warning text, backend initialization
 * and one-time setup; this class wires them into layout, painting and event handling, listening to
 * its own list, buttons, table and headers.
 */
abstract class VtoyGranteesOfPrivPage extends VtoDBPropertyPage
  implements ItemListener,
             ActionListener,
             TableRowSelectListener,
             TableEditListener,
             HeaderResizeListener,
             HeaderItemInputHandler,
             ComponentListener

{
  ////////////
  // Constants
  ////////////////
  protected static       MessageBundle vtoy_msgBundle      = new MessageBundle("Vtoy");
  /**
   * Shared by every page of this class and created on the first onCreatePage using that page's
   * image loader; later pages reuse it.
   */
  private   static       ImageBundle   vtx_imgBundle       = null;
  /**
   * yesGif and noGif paint true and false cells in the boolean columns; newItemGif is the default
   * row-header painter. All are static, so they are loaded once per class.
   */
  protected static       Image         yesGif              = null;
  protected static       Image         noGif               = null;
  protected static       Image         newItemGif          = null;
  protected static       String        duplicateWarningText= null;


  ////////////
  // Variables
  ////////////////
  protected LWLabel                         grantedLabel;
  /**
   * Built by createTable during layoutGrantedPanel; its own resize events refit column 0 in
   * componentResized.
   */
  protected SpreadTable                     grantedSpreadTable;
  protected EwtContainer                    grantedPanel;
  protected PushButton                      grantButton;
  protected PushButton                      revokeButton;

  protected LWLabel                         allGranteeLabel;
  protected LWDataSourceList                allGranteeList;
  protected EwtContainer                    allGranteePanel;

  /**
   * Revoking and the revoke button's state read the selected rows from this row-header selection,
   * not from the grid's selection.
   */
  protected MultipleItemSelection           rowHeaderSelection;
           // information we need to keep track of for onCreatePage
  protected VboyPrivilege                  privilege;

  /**
   * Assigned in createTable, so initializePage, sorting, granting and revoking all depend on
   * onCreatePage having run first.
   */
  protected VtoyGranteesOfPrivDS           ds;
  protected int                            numOfColumns;

  /**
   * True between itemResizing and itemResized; mousePressed ignores header presses while it is
   * set, so dragging a column edge does not also sort.
   */
  private boolean                          _resizing = false;
  private boolean                          columnWidthResized = false;


  // ImageSets and Images for buttons
  private ImageSet m_DownIset = null;
  /**
   * Per-instance button images built in onCreatePage before layoutGrantedPanel reads them; while
   * they are null, the buttons use text captions instead.
   */
  private ImageSet m_UpIset = null;


  ////////////
  // Constructors
  ////////////////
  VtoyGranteesOfPrivPage(String name, VboyPrivilege privilege)
  {
    // Uses a column count of 1 when none is given.
    this(name, privilege, 1);
  }

  VtoyGranteesOfPrivPage(String name, VboyPrivilege privilege, int numOfColumns)
  {
    super(name);
    this.numOfColumns = numOfColumns;
    this.privilege = privilege;
    setReinitOnApply(true);
  }

  ////////////
  // Methods
  ////////////////
  public void actionPerformed(ActionEvent e)
  {
    debug("actionPerformed");
    // List actions only reach the empty debug hook; grant-button enablement is driven by
    // itemStateChanged instead.
    if (e.getSource() == allGranteeList)
    {
      debug("actionPerformed: allGranteeList");
    }
    else if (e.getSource() == grantButton)
    {
      onPressedGrantButton();
    }
    else if (e.getSource() == revokeButton)
    {
      onPressedRevokeButton();
    }
  }


  /**
   * Requires the container to already use a GridBagLayout, otherwise the cast fails. Callers pass
   * -1 for gridx and gridy (GridBagConstraints.RELATIVE) and 0 for gridwidth (REMAINDER, which
   * ends the row). For example, the grant button with width 1 is followed on the same row by the
   * revoke button with width 0, so the granted label starts a new row.
   */
  protected void addComponent(Container  container,
                               Component  component,
                               int        anchor,
                               int        fill,
                               int        gridheight,
                               int        gridwidth,
                               int        gridx,
                               int        gridy,
                               Insets     insets,
                               int        ipadx,
                               int        ipady,
                               double     weightx,
                               double     weighty)

  { 
    GridBagLayout gbl = (GridBagLayout)container.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();  

    constraints.anchor      = anchor;
    constraints.fill        = fill;
    constraints.gridheight  = gridheight;
    constraints.gridwidth   = gridwidth;
    constraints.gridx       = gridx;
    constraints.gridy       = gridy;
    constraints.insets      = insets;
    constraints.ipadx       = ipadx;
    constraints.ipady       = ipady;
    constraints.weightx     = weightx;
    constraints.weighty     = weighty;

    gbl.setConstraints(component, constraints);
    container.add(component);

  }

  /**
   * Called once, from createTable, with the page's current privilege.
   */
  abstract protected VtoyGranteesOfPrivDS createDataSource(VboyPrivilege privilege);

  /**
   * The table takes its cell, column-header and row-header data from the one data source, and the
   * page registers itself for resize, header and edit events.
   */
  protected SpreadTable createTable()
  {
    // see if we're creating or not...
    ((ServerObject) privilege).isCreating();

    // create data source
    ds = createDataSource(privilege);

    // create the table
    SpreadTable table = new SpreadTable(ds, ds.getColumnHeaderDS(),
					 ds.getRowHeaderDS());
    VtoPropertyPage.setGenericSpreadTableProperties(table);

    table.addComponentListener(this);

    // Both columns start at 100 pixels wide; column 1 is sized only when the column header reports
    // at least two items. componentResized later refits column 0.
    table.setColumnWidth(0, 100);
    if (ds.getColumnHeaderDS().getItemCount() >= 2)
    {
      table.setColumnWidth(1, 100);
    }

    // default row selection handles "new row" painting
    Header rowHeader = table.getRowHeader();

    rowHeaderSelection = new MultipleItemSelection();
    rowHeader.setHeaderSelection(rowHeaderSelection);

    // Every row header is painted with newItemGif unless another painter is set.
    rowHeader.setDefaultPainter(new ImagePainter(newItemGif));

    // column header input and resize handling
    Header columnHeader = table.getColumnHeader();
    // The page handles header presses itself, which sort the data, and tracks resizes to suppress
    // sorting during a drag.
    columnHeader.setItemInputHandler(this);
    columnHeader.addResizeListener(this);

    // selection properties
    Grid grid = table.getGrid();
    // Column 0 uses a row-select handler, so clicking a name selects its row. Every later column
    // is a yes/no boolean: with 3 columns, columns 1 and 2 get the two-image painter and the
    // boolean input handler.
    grid.setGridSelection(new VtxMultipleRowSelection());
    grid.setColumnCellInputHandler(0, new VtxRowSelectCellInputHandler());
    grid.setDrawFocusCellHighlite(true);

    // column painters and input handlers
    int cols = ds.getColumnCount();

    for (int j = 1; j < cols; j++)
    {
      grid.setColumnPainter(j, new FixedAlignmentPainter(new TwoImagePainter(yesGif, noGif)));
      grid.setColumnCellInputHandler(j, BooleanInputHandler.getCellInputHandler());
    }

    // Lets cellEdited mark the page modified when a boolean cell changes.
    table.addEditListener(this);

    return table;
  }

  /**
   * Intentionally empty, so every debug call in this class has no effect.
   */
  protected void debug(String  str)
  {
  }


  protected void deselectList()
  {
    // Reads the selected indexes once, then deselects each one, leaving the list with no
    // selection.
    int[] indexes = allGranteeList.getSelectedIndexes();
    int len = indexes.length;

    for (int i = 0; i < len; i++)
    {
      allGranteeList.deselect(indexes[i]);
    }
  }

  abstract protected String getAllGranteeLabel();

  abstract protected String getDuplicateWarning(String granteeName);

  abstract protected String getGrantedLabel();

  protected VboObject getObject()
  {
    return privilege;
  }

/**
 * Runs first in initializePage, before the privilege is handed to the data source.
 */
abstract public void initBackenObject();

  /**
   * Must run after onCreatePage, because ds is created there. The help topic is chosen only
   * outside ASM mode: a system privilege, an object privilege, or otherwise the role topic.
   */
  protected void initializePage()
  {
    initBackenObject();
    ds.setBackendObject(privilege); // so can query for grantees from datasource
    ds.initialize(); // so can query for grantees from datasource
    if (! isASMMode())
    {
      setHelpBook("master");
    
      if (privilege instanceof VboyPrivilegeSysPriv)
      {
        setHelpTopic("VtoyGranteesOfPrivPageSysPriv");
      }
      else if (privilege instanceof VboyPrivilegeObjPriv)
      {
        setHelpTopic("VtoyGranteesOfPrivPageObjPriv");
      }
      else
      {
        setHelpTopic("VtoyGranteesOfPrivPageRole");
      }
    }
    setInitialFocus();
  }


 public void cellEditing(TableEvent  event) {}

  /**
   * An edit in a boolean column (column > 0) drops that row from the row-header selection; any
   * edit, in any column, marks the page modified.
   */
  public void cellEdited(TableEvent  event)
  {
    if (event.getColumn() > 0)
    {
      rowHeaderSelection.setItemSelected(event.getRow(), false);
    }
    setModified(true, true); // set modified
  }

  public void componentHidden(ComponentEvent  event){}
  public void componentMoved(ComponentEvent  event){}

  /**
   * Only resizes of the granted table matter; it passes column 0 and 100 to the inherited
   * resizeColumnToFitTable.
   */
  public void componentResized(ComponentEvent  event)
  {
    if (event.getSource() == grantedSpreadTable)
    {
      resizeColumnToFitTable(grantedSpreadTable, 0, 100);
    }
  }

  /**
   * Registered on both the page and the table, so showing either one calls setInitialFocus, which
   * does nothing here unless a subclass overrides it.
   */
  public void componentShown(ComponentEvent  event)
  {
    setInitialFocus();
  }


  public void itemResized(HeaderEvent  event)
  {
    _resizing = false; // so we can select again
  }

  public void itemResizing(HeaderEvent  event)
  {
    _resizing = true; // halt selection captures
  }

  public void itemStateChanged(ItemEvent  event)
  {
    if (event.getSource() == allGranteeList)
    {
      onChangedListSelection();
    }
  }

  /**
   * The label uses gridwidth 0 and takes a whole row; the list below it fills all remaining space
   * with weights 1.0 and a 10-pixel bottom inset.
   */
  protected void layoutAllGranteePanel()
  {
    String  allGranLab = getAllGranteeLabel();

    allGranteeLabel = new LWLabel(allGranLab);
    addComponent(allGranteePanel, allGranteeLabel,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE,
                   1, 0, -1, -1,
                   new Insets(0, 0, 0, 0),
                   0, 0, 0.0, 0.0);

    // Create the grantee list
    allGranteeList = new LWDataSourceList(null, 5, true);
    allGranteeList.addItemListener(this);
    allGranteeLabel.setLabelFor(allGranteeList);

    // layout the list
    addComponent(allGranteePanel, allGranteeList,
                   GridBagConstraints.CENTER,
                   GridBagConstraints.BOTH, 1, 0, -1, -1,
                   new Insets(0, 0, 10, 0),
                   0, 0, 1.0, 1.0);
  }

  /**
   * Must run after the image sets are loaded in onCreatePage. Both buttons start disabled until a
   * selection enables them. Grant is anchored EAST with a 10-pixel right inset, and revoke WEST
   * with a 10-pixel left inset, both with weightx 1.0, so they meet at the center with a 20-pixel
   * gap.
   */
  protected void layoutGrantedPanel()
  {

    // add the add, revoke buttons with icons
    String grantStr = vtoy_msgBundle.getMessage("4300", false);

    if (m_DownIset != null)
    {
      grantButton = new PushButton(m_DownIset);
      ((LWComponent) grantButton).setToolTipValue(grantStr);
    }
    else
    {
      grantButton = new PushButton(grantStr);
    }

    grantButton.addActionListener(this);
    ((LWComponent)grantButton).setEnabled(false);

    addComponent(grantedPanel, grantButton, GridBagConstraints.EAST,
                  GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 0, 0, 10),
                  0, 0, 1.0, 0.0);

    String strRevoke = vtoy_msgBundle.getMessage("4301", false);

    if (m_UpIset != null)
    {
      revokeButton = new PushButton(m_UpIset);
      ((LWComponent) revokeButton).setToolTipValue(strRevoke);
    }
    else
    {
      revokeButton = new PushButton(strRevoke);
    }
    revokeButton.addActionListener(this);
    ((LWComponent)revokeButton).setEnabled(false);

    addComponent(grantedPanel, revokeButton, GridBagConstraints.WEST,
                  GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0, 10, 0, 0),
                  0, 0, 1.0, 0.0);

    // create granted user label
    grantedLabel = new LWLabel(getGrantedLabel());
    addComponent(grantedPanel, grantedLabel, GridBagConstraints.WEST,
                  GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0, 0, 0, 0),
                  0, 0, 0.0, 0.0);

    // create granted user table
    grantedSpreadTable = createTable();
    // Ties the label to the grid so the label's accessibility and mnemonic target is the table
    // body.
    grantedLabel.setLabelFor(grantedSpreadTable.getGrid());
    // Row selection changes keep the revoke button's state current.
    grantedSpreadTable.addRowSelectListener(this);

    // layout granted user table
    addComponent(grantedPanel, new TableScrollBox(grantedSpreadTable, 0, 0),
                  GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 0, -1, -1,
                  new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
  }

  public void mouseClicked (MouseEvent  event, Header  header, int  index) {}

  public void mouseDragged(MouseEvent  e, Header  header, int  columnIndex) {}
  public void mouseEntered(MouseEvent  event, Header  header, int  index){}
  public void mouseExited(MouseEvent  event, Header  header, int  index){}
  public void mouseMoved(MouseEvent  event, Header  header, int  index){}

  /**
   * Only a plain press with no Shift, no Control and no resize in progress sorts the data source
   * by the pressed column; it then recomputes the revoke button's state from the row-header
   * selection.
   */
  public void mousePressed(MouseEvent  event, Header  header, int  itemIndex)
  {
    // don't allow control or shift clicks on column headers
    // these happen as the item is being dragged, resized, etc

    if (((! event.isShiftDown()) && (! event.isControlDown())) &&
        (! _resizing))
    {
      ds.sortDataForColumn(itemIndex);
      onChangedTableRowSelection();
    }
  }

  public void mouseReleased(MouseEvent  event, Header  header, int  itemIndex)
  {
  }

  /**
   * The grant button is enabled exactly when at least one list entry is selected; a null index
   * array counts as empty.
   */
  protected void onChangedListSelection()
  {
    int[] itemIndexes = allGranteeList.getSelectedIndexes();

    if ((itemIndexes == null) ||
        (itemIndexes.length == 0))
    {
      ((LWComponent)grantButton).setEnabled(false);
    }
    else
    {
      ((LWComponent)grantButton).setEnabled(true);
    }
  }

  /**
   * This sets the revoke button on the page, and should be called every time
   * the table row selection changes.
   */
  protected void onChangedTableRowSelection()
  {
    // A null or empty row-header selection disables revoke; any selected row enables it.
    int[] itemIndexes = rowHeaderSelection.getSelectedItems();

    if ((itemIndexes == null) ||
        (itemIndexes.length == 0))
    {
      ((LWComponent)revokeButton).setEnabled(false);
    }
    else
    {
      ((LWComponent)revokeButton).setEnabled(true);
    }
  }

  /**
   * Static images are fetched only while still null, so they are loaded once per class, whereas
   * the button image sets are per page. newItemGif comes from a separate bundle built without the
   * page's loader. The 2x1 grid puts allGranteePanel on top and grantedPanel below, in the order
   * they are added. oneTimeInitialization runs last, so subclasses see fully built components.
   */
  protected void onCreatePage()
  {
    Image iDown = null;
    Image iUp = null;

    if (vtx_imgBundle == null)
    {
      vtx_imgBundle = new ImageBundle(getImageLoader(), "Vtx");
    }

    if (yesGif == null)
    {
      yesGif = vtx_imgBundle.getImage("1000");
    }

    if (noGif == null)
    {
      noGif = vtx_imgBundle.getImage("1001");
    }

    if (m_UpIset == null)
    {
      iUp = vtx_imgBundle.getImage("1002");
      m_UpIset = new ImageStrip(iUp, 16);
    }

    if (m_DownIset == null)
    {
      iDown = vtx_imgBundle.getImage("1003");
      m_DownIset = new ImageStrip(iDown, 16);
    }

    // row icon.  Default painter
    if (newItemGif == null)
    {
      ImageBundle imgBndle = new ImageBundle("Vtoy");

      newItemGif = imgBndle.getImage("1003");
    }

    addComponentListener(this);

    // layout containers
    this.setLayout(new GridLayout(2, 1));

    // create the panels
    allGranteePanel = new EwtContainer();
    allGranteePanel.setLayout(new GridBagLayout());
    this.add(allGranteePanel);

    grantedPanel    = new EwtContainer();
    grantedPanel.setLayout(new GridBagLayout());
    this.add(grantedPanel);

    // create all grantee panel
    layoutAllGranteePanel();

    // create granted panel
    layoutGrantedPanel();
    oneTimeInitialization();
  }

  ////////////
  // Protected
  ////////////
  protected void onPressedGrantButton()
  {
    // Each selected name becomes a default grantee item. A name the data source already holds
    // raises an alert with the subclass's warning text, on the page's frame or on a new frame when
    // none is found; other names are added. After any selection, the list is cleared and the page
    // marked modified, even when every name was a duplicate. The grant button ends disabled in all
    // cases, matching the now-empty list selection.
    String[] usernames = allGranteeList.getSelectedItems();

    if (usernames.length > 0)
    {
      for (int i = 0; i < usernames.length; i++)
      {
        VboyGranteeItem item = new VboyGranteeItem();

        item.isDefault = true;
        item.name = usernames[i];
        if (ds.isGranteeInList(item))
        {
          AppAlert  alert;
          String text    = null;

          BufferedFrame frame = VtxWindowsUtil.getFrame(this);
          if (null == frame)
              frame = new BufferedFrame();
          text = getDuplicateWarning(usernames[i]);
          alert = new AppAlert(frame, 1, 1);
          alert.setMessage(text);
          alert.runAlert();
        }
        else
        {
          ds.addGrantee(item);
        }
      }
      deselectList(); // give us a clean slate to work with
      setModified(true, true); // set modified
    }

    ((LWComponent)grantButton).setEnabled(false);
    }

  protected void onPressedRevokeButton()
  {
    // Removal runs from the last index to the first so that earlier indexes stay valid. For
    // example, with rows 1 and 3 selected, row 3 goes first and row 1 is unaffected; removing row
    // 1 first would shift old row 3 to 2. Revoke is disabled afterwards because the removed rows
    // were the selection.
    int[] itemIndexes = rowHeaderSelection.getSelectedItems();

    if ((itemIndexes != null) &&
        (itemIndexes.length > 0))
    {
      // we want to work from bottom to top, since the size
      // of the table is changing.

      for (int i = (itemIndexes.length - 1); i >= 0; i--)
      {
        ds.removeGranteeAt(itemIndexes[i]);
      }
      setModified(true, true); // set modified
    }

    ((LWComponent)revokeButton).setEnabled(false); // reset buttons
  }

  /**
   * Called at the end of onCreatePage, after both panels and the table exist.
   */
  abstract protected void oneTimeInitialization();

  /**
   * Selection and deselection both recompute the revoke button from the row-header selection.
   */
  public void rowDeselected(TableEvent  event)
  {
    int column = event.getColumn();
    int row = event.getRow();

    onChangedTableRowSelection();
  }

  public void rowDeselecting(TableEvent  event) {}
  public void rowSelected(TableEvent  event)
  {
    int column = event.getColumn();
    int row = event.getRow();

    onChangedTableRowSelection();
  }

  public void rowSelecting(TableEvent  event) {}

  /**
   * Does nothing here; initializePage and componentShown call it as a hook for subclasses.
   */
  public void setInitialFocus() {}

  /**
   *
   * Sets the back object for this property page.  This callback is
   * called by the parent property sheet after this property page
   * has been created.
   *
   * @param object Data object for this page
   */
  public void setObject(VboObject object)
  {
    // Replaces the privilege used by getObject and by the next initializePage, which passes it to
    // the data source.
    this.privilege = VboyPrivilegeHelper.narrow(object);
  }
}
