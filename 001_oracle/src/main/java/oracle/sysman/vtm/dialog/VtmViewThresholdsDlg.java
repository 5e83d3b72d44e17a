/*
 * Shows a dialog with a table of state images, one column per resource and one row per instance,
 * and a menu button that offers advice, drilldowns and threshold changes for the selected cell. It
 * is built either from one state menu with its resources and data rows, or from parallel arrays of
 * state menus, resources and data rows whose groups sit side by side as consecutive column ranges.
 * Selecting a cell enables the menu button, and pressing it builds a popup whose items come back
 * to actionPerformed, which hands the work to the state menu for the selected cell. In grouped
 * mode setSelectedCellContext first points m_stateMenu, m_resources and m_dataRows at the group
 * that owns the clicked column, so later lookups of the selected resource, instance and data item
 * read from that group.
 */
package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.util.WindowClosingAdapter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdTableResizeListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmChartPanelBorder;
import oracle.sysman.vtm.chart.VtmDiagStateMenu;
import oracle.sysman.vtm.chart.VtmGroupDiagStateMenu;
import oracle.sysman.vtm.util.VtmTime;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Acts as the listener for its own buttons, for its popup menu items and for cell selection in its
 * table, so all user input arrives through actionPerformed and the cell callbacks.
 */
public class VtmViewThresholdsDlg extends BufferedDialog
  implements ActionListener, TableCellSelectListener
{
  private PushButton      m_help              = null;
  private PushButton      m_close             = null;
  private BufferedFrame   m_parentFrame       = null;
  private PushButton      m_menuButton        = null;
  private LWPopupMenu     m_popup             = null;
  private LWMenuItem      m_adviceMI          = null;
  private LWMenuItem      m_setThresholdMI    = null;
  private LWMenuItem      m_resetThresholdMI  = null;
  private LWMenuItem      m_editThresholdAssocMI = null;
  /**
   * Drilldown entries returned by the state menu when the popup is built, kept so a clicked
   * drilldown item can be launched by its label.
   */
  private Vector          m_drilldowns        = null;
  /**
   * Cell captured by the last setSelectedCellContext call; the threshold actions read and write
   * this cell.
   */
  private Cell            m_selectedCell      = null;
  /**
   * In grouped mode these start null and are replaced by the selected group's lists each time the
   * popup is built.
   */
  private Vector          m_resources         = null;
  private Vector          m_dataRows          = null;
  private VtmDiagStateMenu m_stateMenu        = null;
  private SpreadTable     m_table             = null;
  /**
   * Column of the selected cell within the current group, which is the index into m_resources and
   * into a row's resource values.
   */
  private int             m_resNum            = 0;
  private VtmGroupDiagStateMenu   m_groupStateMenu        = null;
  private VtmDiagStateMenu []     m_stateMenuList         = null;
  private Vector []               m_resourceList          = null;
  private Vector []               m_dataRowList           = null;
  /**
   * Upper bounds, in pixels, applied by setVisible to the packed dialog size; PAD_WIDTH is added
   * to the width before the limit is applied.
   */
  private static final int        MAX_HEIGHT      = 400;
  private static final int        MAX_WIDTH       = 600;
  private static final int        PAD_WIDTH       = 25;

  /**
   * Single-group form: every column belongs to stateMenu, and each data row's resource values run
   * parallel to the resources vector.
   */
  public VtmViewThresholdsDlg(BufferedFrame parentFrame, 
                               VtmDiagStateMenu stateMenu,
                               Vector resources,
                               Vector dataRows)
  {
    super(parentFrame, VtmMessage.getMessage("6107"), true);
    m_resources = resources;
    m_dataRows = dataRows;
                                  
    m_stateMenu = stateMenu;
    // The table must exist before init, because init configures m_table and selects its first
    // cell.
    LWComponent c = createStateTable(m_stateMenu, m_resources, m_dataRows);
    init(parentFrame, c);
  }

  /**
   * Grouped form: the four arrays are indexed alike, and a null entry marks a group with nothing
   * to show.
   */
  public VtmViewThresholdsDlg(BufferedFrame parentFrame, 
                               VtmGroupDiagStateMenu stateMenu,
                               VtmDiagStateMenu [] stateMenus,
                               Vector [] resources,
                               Vector [] dataRows)
  {
    super(parentFrame, VtmMessage.getMessage("6107"), true);
    m_groupStateMenu = stateMenu;
    m_stateMenuList = stateMenus;
    m_resourceList = resources;
    m_dataRowList = dataRows;
    LWComponent c = createStateTable(m_groupStateMenu, m_stateMenuList, m_resourceList, m_dataRowList);
    init(parentFrame, c);
  }

  /**
   * Runs each command with a busy cursor, and the finally block restores the cursor even when the
   * command throws.
   */
  public void actionPerformed(ActionEvent evt)
  {
    Object eventSource = null;
    Cursor cursor = null;
    
    try
    {
      cursor = Vtd.setBusy(this); 
      eventSource = evt.getSource();
      
      if (eventSource == m_menuButton)
      {
        // Opening the popup also fixes the selection context that the menu item commands below
        // rely on.
        populatePopup();
        
      }
      else if (eventSource == m_adviceMI)
      {
        m_stateMenu.showAdvice((BufferedFrame) getParent(), 
                                getSelectedResource(), 
                                getSelectedInstance());
      }
      else if (eventSource == m_setThresholdMI)
      {
        // Setting thresholds refreshes every cell instead of only the selected one.
        m_stateMenu.modifyThresholds(getSelectedResource(),
                                     getSelectedInstance(),
                                     false, //not for resetting thresholds
                                     m_popup);
        updateAllCells();
      }
      else if (eventSource == m_resetThresholdMI)
      {
        m_stateMenu.modifyThresholds(getSelectedResource(),
                                     getSelectedInstance(),
                                     true, //for resetting thresholds
                                     m_popup);
        // Resetting refreshes only the selected cell.
        updateSelectedCell();
      }
      else if (eventSource == m_editThresholdAssocMI)
      {
          updateSelectedCell();
      }
      else if (eventSource == m_close)
      {
        super.dispose();
      }
      else
      {
        // Any other source is taken to be a drilldown item, which addDrilldowns registered with
        // this dialog as its listener.
        LWMenuItem mi = (LWMenuItem) eventSource;
        
        m_stateMenu.launchDrilldown(m_drilldowns, 
                                     mi.getLabel(),
                                     getSelectedResource(),
                                     getSelectedInstance());
        
        //close the dialog
        super.dispose();
      }
    }
    catch (Throwable e)
    {
      // The error message names the button or menu item that failed; if its label cannot be read,
      // the name stays empty.
      String errName = "";
      
      try
      {
        if (eventSource instanceof PushButton)
        {
          errName = ((PushButton) eventSource).getLabel();
        }
        else if (eventSource instanceof LWMenuItem)
        {
          errName = ((LWMenuItem) eventSource).getLabel();
        }
      }
      catch (Exception ex)
      {
        //problem getting button label
      }
      
      VtdUtil.displayErrorBox(this, 
                               e,
                               VtmMessage.formatMessage("0030", new Object[] {errName}));
    }
    finally
    {
      Vtd.resetBusy(this, cursor);
    }
  }

  public void cellDeselected(TableEvent te)
  {
    // Losing the selection disables the menu button and shows the unknown-state image.
    setHasContext(false);
  }
  public void cellDeselecting(TableEvent te)
  {
  }

  public void cellSelected(TableEvent te)
  {
    setHasContext(true);
  }

  public void cellSelecting(TableEvent te)
  {
  }

  /**
   * Puts Close and Help together on the right and a timestamp label on the left. The timestamp is
   * taken from the first data row: of m_dataRows in single mode, or of the first non-null entry of
   * m_dataRowList in grouped mode, where m_dataRows is still null while the dialog is built.
   */
  private LWComponent createButtonPanel()
  {
    m_close = new PushButton(VtmMessage.getMessage("5228"));
    m_close.addActionListener(this);
    m_close.setLeftmost(true);
    m_close.setRightmost(true);

    LWComponent h = new LWComponent();
    h.setLayout(new BorderLayout(5, 5));
    h.add("West", m_close);
    
    PushButton helpButton = new HelpButton();
    helpButton.setLeftmost(true);
    helpButton.setRightmost(true);
    h.add("East", helpButton);
    
    LWComponent result = new LWComponent();
    result.setLayout(new BorderLayout(5, 5));
    result.add("East", h);

    // Associate a Date/Time field with the dialog
    VtdDataRow dataRow = null;
    if (m_dataRows == null)
    {
      int index = 0;
      for (int i = 0; i < m_dataRowList.length; i++)
      {
        if (m_dataRowList[i] != null)
        {
          index = i;
          break;
        }
      }
      
      dataRow = (VtdDataRow)m_dataRowList[index].elementAt(0);
    }
    else
    {
      dataRow = (VtdDataRow)m_dataRows.elementAt(0);
    }
    
    long datetime = dataRow.getTimestamp();
    Object [] argument = {VtmTime.formatDateTime(datetime)};
    LWLabel timeText =
    new LWLabel(VtmMessage.getMessage("6401", argument));
    result.add("West", timeText);
    return result;
  }

  /**
   * Builds the table data with the column index first, so a cell is addressed as (resource,
   * instance). For instance, with resources A and B and rows x and y, cell (1, 0) holds the state
   * image of B on instance x. Each row's values vector is read by the same index as resources.
   */
  private LWComponent createStateTable(VtmDiagStateMenu stateMenu, Vector resources, Vector dataRows)
  {
    // Create the column (resource) headers
    int numCols = resources.size();
    ArrayOneDDataSource colHeadData = new ArrayOneDDataSource(numCols);
    int iRes = 0;
    for (; iRes < numCols; iRes++)
      colHeadData.setData(iRes, ((VtdResource) resources.elementAt(iRes)).getLabel());

    // Create the row (instance) headers
    int numRows = dataRows.size();
    ArrayOneDDataSource rowHeadData = new ArrayOneDDataSource(numRows);
    int iRow = 0;
    for (; iRow < numRows; iRow++)
      rowHeadData.setData(iRow, ((VtdDataRow) dataRows.elementAt(iRow)).getInstance());

    // Create the data for the table
    ArrayTwoDDataSource imageData = new ArrayTwoDDataSource(numCols, numRows);
    
    for (iRow = 0; iRow < numRows; iRow++)
    {
      VtdDataRow curRow = (VtdDataRow) dataRows.elementAt(iRow);
      String instance = curRow.getInstance();
      Vector values = curRow.getResources();
      for (iRes = 0; iRes < numCols; iRes++)
      {
        imageData.setData(iRes, iRow, stateMenu.getImage((VtdDataItem) values.elementAt(iRes),
                               instance, (VtdResource) resources.elementAt(iRes)));
      }
      
    }

    m_table = new SpreadTable(imageData, colHeadData, rowHeadData);
    // Wrap in container with scroll bars
    TableScrollBox tsb = new TableScrollBox(m_table, 0, 0);
    return tsb;
  }

  /**
   * Concatenates the columns of all groups whose resources are not null. For instance, groups of
   * 3, null and 2 resources give columns 0-2 from group 0 and columns 3-4 from group 2. The row
   * headers and the row count come from the first group whose data rows are not null.
   */
  private LWComponent createStateTable(VtmGroupDiagStateMenu stateMenu, VtmDiagStateMenu[] stateMenuList, Vector[] resources, Vector[] dataRows)
  {
    // Create the column (resource) headers
    int numCols = 0;
    int stateMenuListLength = stateMenuList.length;
    ArrayOneDDataSource colHeadData = new ArrayOneDDataSource(numCols);
    for (int i = 0; i < stateMenuListLength; i++)
    {
      if (resources[i] != null)
      {
        int currentVectorSize = resources[i].size();
        // The column header source starts empty and grows by each group's size before that group's
        // labels are written at the running index.
        colHeadData.addItems(numCols, currentVectorSize);
        for (int j = 0; j < currentVectorSize; j++)
        {
          VtdResource curResource = (VtdResource) resources[i].elementAt(j);
          colHeadData.setData(numCols++, curResource.getLabel());
        }
      }
    }

    // Create the row (instance) headers
    int firstNonNullResources = 0;
    for (int i = 0; i < stateMenuListLength; i++)
    {
      if (dataRows[i] != null)
      {
        firstNonNullResources = i;
        break;
      }
    }
    int numRows = dataRows[firstNonNullResources].size();
    ArrayOneDDataSource rowHeadData = new ArrayOneDDataSource(numRows);
    int iRow = 0;
    for (; iRow < numRows; iRow++)
    {
      rowHeadData.setData(iRow, ((VtdDataRow) dataRows[firstNonNullResources].elementAt(iRow)).getInstance());
    }
    
    // Create the data for the table
    ArrayTwoDDataSource imageData = populateGroupFlagTable(rowHeadData, numCols, numRows, stateMenuList, resources, dataRows);

    m_table = new SpreadTable(imageData, colHeadData, rowHeadData);
    
    // Wrap in container with scroll bars
    TableScrollBox tsb = new TableScrollBox(m_table, 0, 0);
    return tsb;
  }


  /**
   * Returns the first selected cell in the grid.
   */
  private Cell getSelectedCell()
  {
    GridSelection gridSelection = m_table.getGrid().getGridSelection();
    Cell curCells[] = gridSelection.getSelectedCells();
    Cell o = curCells[0];
    return o;
  }

  private VtdDataItem getSelectedDataItem()
  {
    Object o = null;

    o = getSelectedRow().getResources().elementAt(m_resNum);
    return (VtdDataItem) o;
  }

  private String getSelectedInstance()
  {
    String job = getSelectedRow().getInstance();
    return job;
  }

  /**
   * Maps the selected table row to a data row of the current group; when no instance name matches,
   * the table row number is used as the index unchanged.
   */
  private VtdDataRow getSelectedRow()
  {
    int instanceNum = m_selectedCell.row;
    // In grouped mode a group's rows may be ordered differently from the row headers, so the
    // group's row is found by the instance name of the selected table row.
    if (m_dataRowList != null)
    {
      Object instance = m_table.getRowHeader().getDataSource().getData(instanceNum);
      for (int i = 0; i < m_dataRows.size(); i++)
        if (((VtdDataRow) m_dataRows.elementAt(i)).getInstance().equals(instance))
          instanceNum = i;
    }
    return (VtdDataRow) m_dataRows.elementAt(instanceNum);
  }

  /**
   * Depends on m_resNum and m_resources having been set by setSelectedCellContext.
   */
  private VtdResource getSelectedResource()
  {
    VtdResource resource = (VtdResource) m_resources.elementAt(m_resNum);
    return resource;
  }

  /**
   * Lays out the table panel with the menu button above the button panel, then shows the dialog.
   * The window closing adapter is installed here.
   */
  private void init(BufferedFrame parentFrame, LWComponent component)
  {
    super.setHelpTopic("vtmview_thresholds");
    
    m_parentFrame = parentFrame;
    super.addWindowListener(WindowClosingAdapter.getWindowClosingAdapter());

    // Create the main panel and set layout
    LWContainer mainPanel = new LWContainer();
    mainPanel.setLayout(new BorderLayout(0, 5));
    mainPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

    setLayout(new BorderLayout());
    super.add("Center", mainPanel);
    
    // Add the button panel to the main panel
    mainPanel.add("South", createButtonPanel());

    m_menuButton = new PushButton();
    // The menu button starts disabled with the unknown image until a cell is selected.
    m_menuButton.setImage(VtmDiagStateMenu.S_UNKNOWN_IMAGE);
    m_menuButton.setLeftmost(true);
    m_menuButton.setRightmost(true);
    m_menuButton.addActionListener(this);
    m_menuButton.setEnabled(false);

    mainPanel.add("Center", new VtmChartPanelBorder(parentFrame.getTitle(), component, true, m_menuButton, true));

    // initTable registers this dialog as the cell select listener before cell (0, 0) is selected,
    // so that selection can reach cellSelected and enable the menu button.
    initTable();
    m_table.getGrid().getGridSelection().setCellSelected(0, 0, true);

    setVisible(true);
  }


/**
 * Initializes the table.
 */
private void initTable()
{
  m_table.getGrid().setDefaultPainter(new FixedAlignmentPainter(new ImagePainter(0), 0.5f, 0.5f));
  (m_table.getRowHeader()).setHeaderSelection(NullItemSelection.getHeaderSelection());
  (m_table.getColumnHeader()).setHeaderSelection(NullItemSelection.getHeaderSelection());
  (m_table.getRowHeader()).setCanResizeItems(false);

  // add a listener but don't use the actual re-size functionality
  final VtdTableResizeListener sizeExpander = new VtdTableResizeListener();
  m_table.addComponentListener(sizeExpander);

  //size the row header to reasonable values
  int maxWidth = sizeExpander.getHeaderItemSize(m_table, m_table.getRowHeader().getDataSource());

  m_table.setRowHeaderWidth(maxWidth);
  
  m_table.addCellSelectListener(this);
  sizeExpander.sizeColumns(m_table, false);
}


  /**
   * Generates the two-dimensional array based on the individual lists of
   * states and resources.
   */
  private ArrayTwoDDataSource populateGroupFlagTable(ArrayOneDDataSource instanceList, int numCols, int numRows, VtmDiagStateMenu [] stateMenuList, Vector [] resources, Vector [] dataRows)
  {
    // Create a hashtable to find an index given an instance
    Hashtable instanceIndexList = new Hashtable(numRows);
    for (int i = 0; i < numRows; i++)
    {
      instanceIndexList.put(instanceList.getData(i), new Integer(i));
    }
    
    // Create the data for the table
    ArrayTwoDDataSource imageData = new ArrayTwoDDataSource(numCols, numRows);

    int stateMenuListLength = stateMenuList.length;
    for (int currentRow = 0; currentRow < numRows; currentRow++)
    {
      // Running column counter for this pass; each group writes its values into the next
      // resources[currentStateMenu].size() columns.
      int currentGroup = 0;
      for (int currentStateMenu = 0; currentStateMenu < stateMenuListLength; currentStateMenu++)
      {
        //When nulls are present in the state menu list, they should be skipped since there are no
        //associated resources which need to be displayed
        if(dataRows[currentStateMenu] != null)
        {
          VtdDataRow curRow = (VtdDataRow) dataRows[currentStateMenu].elementAt(currentRow); // Get a row of values for a state menu
          String instance = curRow.getInstance();     
          //Get the row index for the current instance
          int rowIndex = ((Integer) instanceIndexList.get(instance)).intValue();     
          Vector values = curRow.getResources();
          int valuesSize = resources[currentStateMenu].size();
          for (int currentValue = 0; currentValue < valuesSize; currentValue++)
          {
            VtdDataItem d = (VtdDataItem ) values.elementAt(currentValue);
            VtdResource r = (VtdResource)resources[currentStateMenu].elementAt(currentValue);
            imageData.setData(currentGroup++, rowIndex, stateMenuList[currentStateMenu].getImage(d, instance, r));
          }
        }
      }
    }
    return imageData;
  }


  //so we don't recreate popup everytime
  private void populatePopup()
  {
    if (m_popup == null)
    {
      m_popup = new LWPopupMenu();
      m_adviceMI = new LWMenuItem(VtmMessage.getMessage("6103"));
      m_adviceMI.addActionListener(this);
      m_setThresholdMI = new LWMenuItem(VtmMessage.getMessage("6104"));
      m_setThresholdMI.addActionListener(this);
      m_resetThresholdMI = new LWMenuItem(VtmMessage.getMessage("6105"));
      m_resetThresholdMI.addActionListener(this);
      m_editThresholdAssocMI = new LWMenuItem(VtmMessage.getMessage("6108"));
      m_editThresholdAssocMI.addActionListener(this);
    }

    m_popup.removeAll();
    m_popup.add(m_adviceMI);
    
    Cell currentCell = getSelectedCell();
        
    // Must come before the drilldown lookup, since getSelectedResource and getSelectedInstance
    // read the context that this sets.
    setSelectedCellContext(currentCell);
    
    //Add the drilldown items for the selected cell
    m_drilldowns = m_stateMenu.addDrilldowns(m_popup, 
                                              getSelectedResource(),
                                              getSelectedInstance(),
                                              this);
    
    //Reset and edit options are only listed when the cell has diag data
    if (currentCell != null)
    {
      Image image = (Image) m_table.getGrid().getDataSource().getData(currentCell.column, currentCell.row);
      
      m_popup.add(new LWMenuSeparator());
      m_popup.add(m_setThresholdMI);
      // Reset and edit are offered only when the cell shows the alert, warning or normal menu
      // image; the comparison is by reference against these shared images.
      if (image == VtmDiagStateMenu.S_ALERT_MENU ||
           image == VtmDiagStateMenu.S_WARNING_MENU ||
          image == VtmDiagStateMenu.S_NORMAL_MENU)
      {
        m_popup.add(m_resetThresholdMI);
        m_popup.add(m_editThresholdAssocMI);
      }
    }
    
    m_popup.popup(m_menuButton, VtmDiagStateMenu.s_menuXOffset, 0);
  }
  
  /**
   * Maps the menu image shown in the selected cell to the matching button image; any other image,
   * or no selection, shows the unknown image.
   */
  private void setHasContext(boolean canHaveContext)
  {
    m_menuButton.setEnabled(canHaveContext);
    if (canHaveContext)
    {
      GridSelection gridSelection = m_table.getGrid().getGridSelection();
      Cell curCells[] = gridSelection.getSelectedCells();
      
      Image currentImage = (Image) m_table.getGrid().getDataSource().getData(curCells[0].column, curCells[0].row);
      Image buttonImage = VtmDiagStateMenu.S_UNKNOWN_IMAGE;
      
      if (currentImage == VtmDiagStateMenu.S_ALERT_MENU)
      {
        buttonImage = VtmDiagStateMenu.S_ALERT_IMAGE;
      }
      else if (currentImage == VtmDiagStateMenu.S_WARNING_MENU)
      {
        buttonImage = VtmDiagStateMenu.S_WARNING_IMAGE;
      }
      else if (currentImage == VtmDiagStateMenu.S_NORMAL_MENU)
      {
        buttonImage = VtmDiagStateMenu.S_NORMAL_IMAGE;
      }
      
      m_menuButton.setImage(buttonImage);
    }
    else
    {
      m_menuButton.setImage(VtmDiagStateMenu.S_UNKNOWN_IMAGE);
    }
  }

  /**
   * Converts a table column into a group index and a column within that group by walking the
   * non-null groups and adding up their sizes. For instance, with group sizes 3 and 2, column 4 is
   * not below 3, so the offset becomes 3; it is below 3 + 2, so group 1 is chosen and the local
   * column is 1. If no group contains the column, group 0 is used and the column stays as it is.
   */
  private void setSelectedCellContext(Cell selectedCell)
  {
    int columnNumber = selectedCell.column;
    if(m_stateMenuList != null)
    {
      //Now find the current context for the popup
      int currentStateMenuIndex = 0;
      int stateMenuListLength = m_stateMenuList.length;
      int currentGroupingOffset = 0;
      for(int i = 0; i < stateMenuListLength; i++)
      {
        //Go through state menu list until we overshoot the cell column
        if(m_resourceList[i] != null)
        {
          if(columnNumber < currentGroupingOffset + m_resourceList[i].size())
          {
            currentStateMenuIndex = i;
            columnNumber -= currentGroupingOffset;
            break;
          }
          currentGroupingOffset += m_resourceList[i].size();
        }
      }
      
      int [] currentRow = new int [2];
      m_stateMenu = m_stateMenuList[currentStateMenuIndex];
      m_resources = m_resourceList[currentStateMenuIndex];
      m_dataRows = m_dataRowList[currentStateMenuIndex];
    }
    
    m_selectedCell = selectedCell;
    m_resNum = columnNumber;
  }


  /**
   * Sizes the dialog from its packed preferred size before it is shown. For instance, a preferred
   * size of 590 by 450 becomes 615 wide after padding, then is limited to 600 by 400, and the
   * dialog is centered on the parent frame.
   */
  @Override
public void setVisible(boolean visible)
  {
    if (visible)
    {
      pack();
      Dimension dim = getPreferredSize();
      
      // Limit the width and height
      dim.width += PAD_WIDTH;
      if (dim.width > MAX_WIDTH)
        dim.width = MAX_WIDTH;
      if (dim.height > MAX_HEIGHT)
        dim.height = MAX_HEIGHT;
      
      this.setSize(dim);
      WindowUtils.centerWindow(this, m_parentFrame);
    }
    super.setVisible(visible);
  }

  /**
   * Walks through the data and sets the corresponding state image for every cell
   * in the table.
   */
  private void updateAllCells()
  {
    // Writes into the grid's own data source, so the new images replace the images shown in the
    // table.
    ArrayTwoDDataSource currentData = (ArrayTwoDDataSource) m_table.getGrid()
        .getDataSource();

    //Grouped table: each group has its own state menu and columns
    if (m_dataRowList != null)
    {
      Vector dataRow;
      Vector resources;
      VtmDiagStateMenu stateMenu;
      String instance;
      int numGroups = m_dataRowList.length;
      int columnIndex = 0;
      // Row headers come from the first non-null group, so rows are placed by instance name.
      Vector headerRows = null;
      // Takes the first non-null group's rows, the same rows createStateTable used for the row
      // headers, so the instance-to-row map matches the table.
      for (int i = 0; i < numGroups && headerRows == null; i++)
        headerRows = m_dataRowList[i];
      Hashtable rowIndexList = new Hashtable();
      for (int i = 0; i < headerRows.size(); i++)
        rowIndexList.put(((VtdDataRow) headerRows.elementAt(i)).getInstance(), new Integer(i));
      for (int i = 0; i < numGroups; i++)
      {
        dataRow = m_dataRowList[i];
        resources = m_resourceList[i];
        stateMenu = m_stateMenuList[i];
        if ((resources != null) && (resources.size() > 0))
        {
          // Grouped rows are written at the row index looked up by instance name, as in
          // populateGroupFlagTable, so groups whose rows are ordered differently still land on
          // the right table row.
          for (int j = 0; j < dataRow.size(); j++)
          {
            VtdDataRow curRow = (VtdDataRow)dataRow.elementAt(j);
            Vector values = curRow.getResources();
            instance = curRow.getInstance();
            for (int k = 0; k < resources.size(); k++)
            {
              VtdResource tmpResource = (VtdResource)resources.elementAt(k);
              
              currentData.setData(
                  k + columnIndex,
                  ((Integer) rowIndexList.get(instance)).intValue(),
                  stateMenu.getImage((VtdDataItem) values.elementAt(k),
                                     instance,
                                     tmpResource));
            }
          }
          // The column offset advances only for groups that have resources, which matches the way
          // the column headers skipped null groups.
          columnIndex += resources.size();
        }
      }
    } 
    //A single state menu covers all the cells in the table
    else
    {
      VtdDataRow curRow;
      Vector values;
      String instance;
      VtdDataItem d;
      VtdResource r;
      
      for (int j = 0; j < m_dataRows.size(); j++)
      {
        curRow = (VtdDataRow)m_dataRows.elementAt(j);
        values = curRow.getResources();
        instance = curRow.getInstance();
        for (int k = 0; k < values.size(); k++)
        {
          r = (VtdResource)m_resources.elementAt(k);
          d = (VtdDataItem) values.elementAt(k);
          currentData.setData(k, j, m_stateMenu.getImage(d, instance, r));
        }
      }
    }
    
    // The selected cell is refreshed last, using the current group's state menu, and the menu
    // button image is updated with it.
    updateSelectedCell();
  }

  /**
   * Refreshes the state image for the selected cell in the table.
   */
  private void updateSelectedCell()
  {
    // The image is recomputed from the selected data item, instance and resource of the current
    // group, written into the selected cell, and the same image is then placed on the menu button.
    Image image = m_stateMenu.getImage(getSelectedDataItem(), getSelectedInstance(),
                                  getSelectedResource());
    updateSelectedCell(image);
    
    m_menuButton.setImage(image);
  }

  /**
   * Assigns an image to the selected cell in the table.
   */
  private void updateSelectedCell(Image image)
  {
    // Writes the image at the selected cell's table position, not at its column within the group.
    m_table.getGrid().getDataSource().setData(m_selectedCell.column,
                                             m_selectedCell.row, image);
  }
}
