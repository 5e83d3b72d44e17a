/*
 * Privilege grant page with two stacked halves: a list of available privileges above and a
 * spreadsheet table of granted ones below, with grant and revoke buttons moving entries between
 * them. Subclasses supply the data source, the item built from a list string, the backend setup
 * and a one-time setup step. onCreatePage builds the widgets and the table, which creates the
 * shared data source `ds`, so it must run before initializePage, which reloads `ds` from the
 * grantee. Granting skips and warns about entries already in `ds`; revoking removes the rows
 * selected in the row header; edits, grants and revokes all mark the page modified, and a column
 * header press sorts the table.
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
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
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
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteeHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxRowSelectCellInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;

abstract class VtoyPrivilegePage extends VtoDBPropertyPage implements ItemListener, ActionListener, TableRowSelectListener, TableEditListener, HeaderResizeListener, HeaderItemInputHandler, ComponentListener
{
  private static MessageBundle msgBundle;
  /**
   * Starts as the "Vtoy" bundle, but getImgBundle replaces it in onCreatePage with a "Vtx" bundle
   * loaded through the page's image loader.
   */
  private ImageBundle m_imgBundle;
  /**
   * One painter shared by every row header cell, taken from the "Vtoy" bundle when the page is
   * constructed.
   */
  private ImagePainter m_rowHeaderPainter;
  protected Image yesGif;
  protected Image noGif;
  protected LWLabel availableLabel;
  protected LWDataSourceList availableList;
  protected EwtContainer availablePanel;
  protected EwtContainer grantedPanel;
  protected PushButton grantButton;
  protected PushButton revokeButton;
  protected LWLabel grantedLabel;
  protected SpreadTable grantedSpreadTable;
  /**
   * Row header selection that drives the revoke button and decides which rows a revoke removes; it
   * is created in createTable.
   */
  protected MultipleItemSelection rowHeaderSelection;
  protected VboyGrantee obj;
  protected VtoyPrivilegeDataSource ds;
  protected ArrayOneDDataSource columnHeaderDS;
  protected VtoyGranteeSQLList sqlList;
  /**
   * Both image strips stay null until onCreatePage, and layoutGrantedPanel falls back to text
   * buttons while they are null.
   */
  private ImageSet m_UpIset = null;
  private ImageSet m_DownIset = null;
  /**
   * Set from the constructor argument; the two-argument constructor leaves it at 0.
   */
  protected int numOfColumns;
  /**
   * True between itemResizing and itemResized, so a header press that ends a column drag is not
   * treated as a sort request.
   */
  private boolean _resizing = false;
  /**
   * Guards oneTimeInitialization so it runs once per page build; onCreatePage resets it so a
   * rebuilt page runs it again.
   */
  private boolean _oneTimeInit = false;

  VtoyPrivilegePage(String title, VboyGrantee grantee)
  {
    super(title);

    this.m_imgBundle = new ImageBundle("Vtoy");

    this.m_rowHeaderPainter = new ImagePainter(this.m_imgBundle.getImage("1003"));

    this.numOfColumns = 0;
    this.obj = grantee;
    this.sqlList = new VtoyGranteeSQLList();

    setReinitOnApply(true);
  }

  VtoyPrivilegePage(String title, VboyGrantee grantee, int columnCount)
  {
    super(title);

    this.m_imgBundle = new ImageBundle("Vtoy");

    this.m_rowHeaderPainter = new ImagePainter(this.m_imgBundle.getImage("1003"));

    this.numOfColumns = columnCount;
    this.obj = grantee;
    this.sqlList = new VtoyGranteeSQLList();
    setReinitOnApply(true);
  }

  public void actionPerformed(ActionEvent event) {
    debug("actionPerformed");
    Object source = event.getSource();

    // An action event from the available list is handled exactly like a press of the grant button.
    if ((source == this.grantButton) || (source == this.availableList))
    {
      onPressedGrantButton();
    }
    else if (source == this.revokeButton)
      onPressedRevokeButton();
  }

  /**
   * Precondition: the container must already use a GridBagLayout, or the cast fails. Callers pass
   * 0 for gridWidth (GridBagConstraints.REMAINDER) and -1 for gridX and gridY (RELATIVE), so each
   * such component fills the rest of its row and components stack vertically. Anchor 18 is
   * NORTHWEST, 10 CENTER, 13 EAST and 17 WEST; fill 0 is NONE and 1 is BOTH.
   */
  protected void addComponent(Container container, Component component, int anchor, int fill, int gridHeight, int gridWidth, int gridX, int gridY, Insets insets, int padX, int padY, double weightX, double weightY)
  {
    GridBagLayout layout = (GridBagLayout)container.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();

    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridHeight;
    constraints.gridwidth = gridWidth;
    constraints.gridx = gridX;
    constraints.gridy = gridY;
    constraints.insets = insets;
    constraints.ipadx = padX;
    constraints.ipady = padY;
    constraints.weightx = weightX;
    constraints.weighty = weightY;

    layout.setConstraints(component, constraints);
    container.add(component);
  }

  public void cellEdited(TableEvent event)
  {
    // Column 0 holds the privilege name; an edit in any later column clears that row's row header
    // selection, while an edit in column 0 leaves it alone.
    if (event.getColumn() > 0)
    {
      this.rowHeaderSelection.setItemSelected(event.getRow(), false);
    }

    // Any edit marks the page modified, whichever column changed.
    setModified(true, true);
  }

  public void cellEditing(TableEvent event)
  {
  }

  public void componentHidden(ComponentEvent event)
  {
  }

  public void componentMoved(ComponentEvent event)
  {
  }

  public void componentResized(ComponentEvent event)
  {
    // The page is also registered for its own component events, so resizes of the page itself
    // arrive here and are ignored.
    if (event.getSource() == this.grantedSpreadTable) {
      // getResizingColumn returns 0 unless a subclass overrides it, so by default the name column
      // absorbs width changes.
      resizeColumnToFitTable(this.grantedSpreadTable, getResizingColumn(), 100);
    }
  }

  public void componentShown(ComponentEvent event)
  {
    // Shown events from both the page and the table reach this handler.
    setInitialFocus();
  }

  protected abstract VtoyPrivilegeDataSource createDataSource(VboyGrantee grantee);

  protected abstract Object createPrivilegeItem(String privilegeName);

  protected SpreadTable createTable()
  {
    ((ServerObject)this.obj).isCreating();

    // This is where `ds` is first assigned; initializePage dereferences it, so the table must be
    // built before the page is initialized.
    this.ds = createDataSource(this.obj);

    String[] headerStrings = this.ds.getColumnHeaderStrings();

    this.columnHeaderDS = new ArrayOneDDataSource(headerStrings);

    // The same data source object is passed in two positions of the table constructor.
    SpreadTable table = new SpreadTable(this.ds, this.columnHeaderDS, this.ds);

    VtoPropertyPage.setGenericSpreadTableProperties(table);
    table.addComponentListener(this);
    table.setColumnWidth(0, 250);

    Header rowHeader = table.getRowHeader();

    this.rowHeaderSelection = new MultipleItemSelection();
    rowHeader.setHeaderSelection(this.rowHeaderSelection);
    rowHeader.setDefaultPainter(this.m_rowHeaderPainter);

    Header columnHeader = table.getColumnHeader();

    // Routes header mouse input to this page (mousePressed sorts) and reports drag resizes so the
    // `_resizing` flag can be tracked.
    columnHeader.setItemInputHandler(this);
    columnHeader.addResizeListener(this);

    Grid grid = table.getGrid();
    grid.setGridSelection(new VtxMultipleRowSelection());
    grid.setPreferredColumnsOnScreen(1);
    grid.setPreferredRowsOnScreen(5);
    grid.setDrawFocusCellHighlite(true);

    int columnCount = this.ds.getColumnCount();

    // Every column first gets the row-select handler; the loop below then replaces it on boolean
    // columns, so the two loops must stay in this order.
    for (int column = 0; column < columnCount; column++) {
      grid.setColumnCellInputHandler(column, new VtxRowSelectCellInputHandler());
    }
    int[] booleanColumns = getBooleanColumns();

    for (int index = 0; index < booleanColumns.length; index++) {
      // yesGif and noGif must already be loaded; onCreatePage loads them before layoutGrantedPanel
      // calls this method.
      grid.setColumnPainter(booleanColumns[index], new FixedAlignmentPainter(new TwoImagePainter(this.yesGif, this.noGif)));

      grid.setColumnCellInputHandler(booleanColumns[index], BooleanInputHandler.getCellInputHandler());
    }

    table.addEditListener(this);

    return table;
  }

  protected void debug(String message)
  {
  }

  protected void deselectList()
  {
    // Deselects each index the list reported as selected when the call was made.
    int[] selectedIndexes = this.availableList.getSelectedIndexes();

    for (int i = 0; i < selectedIndexes.length; i++)
      this.availableList.deselect(selectedIndexes[i]);
  }

  protected void displayDuplicateWarning(String privilegeName)
  {
    // Falls back to a new unattached frame when the page is not yet inside one, so the alert
    // always has an owner.
    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
    if (frame == null) {
      frame = new BufferedFrame();
    }

    String warning = getDuplicateWarning(privilegeName);

    AppAlert alert = new AppAlert(frame, 1, 1);
    ((BaseAlert)alert).setMessage(warning);
    alert.runAlert();
  }

  /** Every column after the first one holds a boolean value. */
  protected int[] getBooleanColumns()
  {
    // Example: 3 data source columns give count 2 and the array {1, 2}; 0 columns give -1, which
    // is clamped to 0 and yields an empty array.
    int count = this.ds.getColumnCount() - 1;
    if (count < 0) count = 0;

    int[] columns = new int[count];
    for (int i = 0; i < count; i++)
      columns[i] = (i + 1);
    return columns;
  }

  protected String getDuplicateWarning(String privilegeName)
  {
    Object[] args = new Object[1];
    args[0] = privilegeName;

    // Message "2000" is formatted with the privilege name as its only argument.
    return msgBundle.getMessage("2000", false, args);
  }

  private ImageBundle getImgBundle()
  {
    // Builds a new bundle on every call and overwrites the field with it.
    this.m_imgBundle = new ImageBundle(getImageLoader(), "Vtx");
    return this.m_imgBundle;
  }

  protected VboObject getObject()
  {
    return this.obj;
  }

  protected int getResizingColumn()
  {
    return 0;
  }

  public abstract void initBackenObject();

  protected void initializePage()
  {
    // oneTimeInitialization runs only on the first initialization after onCreatePage; the steps
    // below run on every call.
    if (!this._oneTimeInit) {
      oneTimeInitialization();
      this._oneTimeInit = true;
    }
    // The subclass prepares the backend object first, and only then is `ds` pointed at `obj` and
    // reloaded.
    initBackenObject();

    this.ds.setBackendObject(this.obj);
    this.ds.initialize();

    // Help book and topic are set only outside ASM mode.
    if (!isASMMode()) {
      setHelpBook("master");
      setHelpTopic("VtoyPrivilegePage");
    }
    setInitialFocus();
  }

  public void itemResized(HeaderEvent event)
  {
    this._resizing = false;
  }

  public void itemResizing(HeaderEvent event) {
    this._resizing = true;
  }

  public void itemStateChanged(ItemEvent event)
  {
    if (event.getSource() == this.availableList)
      onChangedListSelection();
  }

  protected void layoutAvailablePanel()
  {
    String labelText = msgBundle.getMessage("3073", false);

    this.availableLabel = new LWLabel(labelText);

    // Label anchored NORTHWEST with no fill or weight; the list below takes all spare space (fill
    // BOTH, weights 1.0) with a 10-pixel bottom gap.
    addComponent(this.availablePanel, this.availableLabel, 18, 0, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);
    this.availableList = new LWDataSourceList(null, 5, true);
    this.availableList.addItemListener(this);
    this.availableList.addActionListener(this);

    this.availableLabel.setLabelFor(this.availableList);
    addComponent(this.availablePanel, this.availableList, 10, 1, 1, 0, -1, -1, new Insets(0, 0, 10, 0), 0, 0, 1.0D, 1.0D);
  }

  protected void layoutGrantedPanel()
  {
    // Grant and revoke share one row: grant has width 1 and is anchored EAST, revoke takes the
    // remainder anchored WEST, so they meet near the middle with 10-pixel insets between them.
    if (this.m_DownIset != null)
      this.grantButton = new PushButton(this.m_DownIset);
    else {
      this.grantButton = new PushButton(msgBundle.getMessage("4300", false));
    }
    this.grantButton.addActionListener(this);
    // Both buttons start disabled; the selection handlers enable them once something is selected.
    this.grantButton.setEnabled(false);

    addComponent(this.grantedPanel, this.grantButton, 13, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 10), 0, 0, 1.0D, 0.0D);

    if (this.m_UpIset != null)
      this.revokeButton = new PushButton(this.m_UpIset);
    else {
      this.revokeButton = new PushButton(msgBundle.getMessage("4301", false));
    }
    this.revokeButton.addActionListener(this);
    this.revokeButton.setEnabled(false);

    addComponent(this.grantedPanel, this.revokeButton, 17, 0, 1, 0, -1, -1, new Insets(0, 10, 0, 0), 0, 0, 1.0D, 0.0D);

    this.grantedLabel = new LWLabel(msgBundle.getMessage("4302", false));

    addComponent(this.grantedPanel, this.grantedLabel, 17, 0, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);

    this.grantedSpreadTable = createTable();
    this.grantedSpreadTable.addRowSelectListener(this);

    this.grantedLabel.setLabelFor(this.grantedSpreadTable.getGrid());

    // The table goes inside a scroll box that fills the rest of the panel.
    addComponent(this.grantedPanel, new TableScrollBox(this.grantedSpreadTable, 0, 0), 10, 1, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
  }

  public void mouseClicked(MouseEvent event, Header header, int item)
  {
  }

  public void mouseDragged(MouseEvent event, Header header, int item)
  {
  }

  public void mouseEntered(MouseEvent event, Header header, int item)
  {
  }

  public void mouseExited(MouseEvent event, Header header, int item)
  {
  }

  public void mouseMoved(MouseEvent event, Header header, int item)
  {
  }

  public void mousePressed(MouseEvent event, Header header, int item)
  {
    // Shift or Control presses, and presses that end a column resize, do not sort.
    if ((event.isShiftDown()) || (event.isControlDown()) || (this._resizing))
    {
      return;
    }

    this.ds.sortDataForColumn(item);
    // After sorting, the revoke button is set again from the current row header selection.
    onChangedTableRowSelection();
  }

  public void mouseReleased(MouseEvent event, Header header, int item)
  {
  }

  protected void onChangedListSelection()
  {
    int[] selectedIndexes = this.availableList.getSelectedIndexes();

    // The grant button is enabled exactly when at least one list entry is selected; a null result
    // counts as empty.
    if ((selectedIndexes == null) || (selectedIndexes.length == 0)) {
      this.grantButton.setEnabled(false);
    }
    else
    {
      this.grantButton.setEnabled(true);
    }
  }

  protected void onChangedTableRowSelection()
  {
    int[] selectedRows = this.rowHeaderSelection.getSelectedItems();

    // The revoke button is enabled exactly when at least one row header item is selected.
    if ((selectedRows == null) || (selectedRows.length == 0)) {
      this.revokeButton.setEnabled(false);
    }
    else
    {
      this.revokeButton.setEnabled(true);
    }
  }

  protected void onCreatePage()
  {
    this._oneTimeInit = false;


    ImageBundle imageBundle = getImgBundle();

    this.yesGif = imageBundle.getImage("1000");
    this.noGif = imageBundle.getImage("1001");

    Image upImage = imageBundle.getImage("1002");
    this.m_UpIset = new ImageStrip(upImage, 16);

    Image downImage = imageBundle.getImage("1003");
    this.m_DownIset = new ImageStrip(downImage, 16);

    addComponentListener(this);

    // Two equal rows: the available panel on top, the granted panel below, in the order they are
    // added.
    setLayout(new GridLayout(2, 1));

    this.availablePanel = new EwtContainer();
    this.availablePanel.setLayout(new GridBagLayout());

    add(this.availablePanel);

    this.grantedPanel = new EwtContainer();
    this.grantedPanel.setLayout(new GridBagLayout());

    add(this.grantedPanel);

    // The available panel is laid out first; the granted panel's layout also builds the table and
    // so creates `ds`.
    layoutAvailablePanel();
    layoutGrantedPanel();
  }

  protected void onPressedGrantButton()
  {
    // Each selected string becomes a privilege item; one already in `ds` shows one warning alert
    // per duplicate and is skipped. The page is marked modified even when every selection was a
    // duplicate.
    String[] selectedItems = this.availableList.getSelectedItems();

    if (selectedItems.length > 0)
    {
      for (int i = 0; i < selectedItems.length; i++) {
        Object privilege = createPrivilegeItem(selectedItems[i]);

        if (this.ds.isPrivInList(privilege))
          displayDuplicateWarning(selectedItems[i]);
        else {
          this.ds.addPrivilege(privilege);
        }
      }
      deselectList();

      setModified(true, true);
    }

    // The grant button is disabled after every press, since the list selection has just been
    // cleared.
    this.grantButton.setEnabled(false);
  }

  protected void onPressedRevokeButton()
  {
    int[] selectedRows = this.rowHeaderSelection.getSelectedItems();

    if ((selectedRows != null) && (selectedRows.length > 0))
    {
      // remove from the end so earlier row indexes stay valid
      for (int i = selectedRows.length - 1; i >= 0; i--) {
        // Example: selected rows {1, 3} are removed as 3 then 1; removing row 1 first would shift
        // old row 3 to index 2.
        this.ds.removePrivilegeAt(selectedRows[i]);
      }
      setModified(true, true);
    }

    // The revoke button is disabled after every press, whether or not any row was removed.
    this.revokeButton.setEnabled(false);
  }

  protected abstract void oneTimeInitialization();

  public void rowDeselected(TableEvent event)
  {
    event.getRow();
    event.getColumn();

    // Selection and deselection both only re-sync the revoke button with the row header selection.
    onChangedTableRowSelection();
  }

  public void rowDeselecting(TableEvent event)
  {
  }

  public void rowSelected(TableEvent event)
  {
    event.getRow();
    event.getColumn();

    onChangedTableRowSelection();
  }

  public void rowSelecting(TableEvent event)
  {
  }

  public void setInitialFocus()
  {
    // Focus goes to the available list only while the grantee is being created, and only once the
    // list has been built in onCreatePage.
    if ((((ServerObject)this.obj).isCreating()) && 
      (this.availableList != null)) {
      this.availableList.requestFocus();
      this.availableList.getItemCount();
    }
  }

  public void setObject(VboObject object)
  {
    // Narrows the generic object to a grantee before storing it in `obj`.
    this.obj = VboyGranteeHelper.narrow(object);
  }

  static
  {
    // One message bundle is shared by every page instance and used for all labels and warnings.
    msgBundle = new MessageBundle("Vtoy");
  }
}
