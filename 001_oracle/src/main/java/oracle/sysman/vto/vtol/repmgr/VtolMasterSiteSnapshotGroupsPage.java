/*
 * Lists the snapshot groups registered with a master site in a two-column sortable table of name
 * and location. onCreatePage builds the empty table, registers the page as the table's component
 * listener and wraps the table in a scroll box. initializePage then initializes the backend
 * object, replaces every row with the groups it returns, and refits the columns. Every resize of
 * the table also refits the columns through componentResized. setObject swaps the backend site
 * that the next initializePage reads.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSite;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSiteHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolMasterSiteSnapshotGroupsPage extends VtolRMPropertyPage
    implements ComponentListener
{
  private SpreadTable _snapshotGroupsList;

  protected MultipleItemSelection _snapshotGroupsRowHeaderSelection;

  private SortableTwoDDataSource _snapshotGroupsDataSource;

  private ArrayOneDDataSource _snapshotGroupsColumnHeaderDS;

  private VbolMasterSite m_obj;

  private static MessageBundle msgBundle =
                                      MessageBundle.getMessageBundle("Vtol");

  /**
   * These column indices must follow the header order built in createsnapshotGroupsTable: name
   * first, then location.
   */
  private static int NAME = 0;

  private static int LOCATION = 1;

  /**
   * The data source width, which must equal the number of header strings.
   */
  private static int NUM_COLUMNS = 2;

  //--------------------------------------------------------------------------
  public VtolMasterSiteSnapshotGroupsPage(VbolMasterSite backendMS)
  {
    super(msgBundle.getMessage("8643", false), backendMS);
    m_obj = backendMS;
  }

  //--------------------------------------------------------------------------
  public void componentHidden(ComponentEvent e)
  {
  }

  //--------------------------------------------------------------------------
  public void componentMoved(ComponentEvent e)
  {
  }

  //--------------------------------------------------------------------------
  public void componentResized(ComponentEvent e)
  {
    // Refits every column on each resize of the table. The other listener methods do nothing.
    VtxSTableUtil.autoResizeAllColumns(_snapshotGroupsList, true);
  }

  //--------------------------------------------------------------------------
  public void componentShown(ComponentEvent e)
  {
  }

  //--------------------------------------------------------------------------
  protected SpreadTable createsnapshotGroupsTable()
  {
    //
    // Create the datasources.
    //
    _snapshotGroupsDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);

    String[] strs = {
                     msgBundle.getMessage("3501", false),
                     msgBundle.getMessage("8640", false)};
    _snapshotGroupsColumnHeaderDS = new ArrayOneDDataSource(strs);

    // The data source built above starts with zero rows; initializePage adds one row per snapshot
    // group.
    SpreadTable tbl = new VtolSortableTable(_snapshotGroupsDataSource,
                                            _snapshotGroupsColumnHeaderDS,
                                            null);
    Grid grid = tbl.getGrid();
    // Allows several rows to be selected at once. The truncating painter cuts long text to fit the
    // cell.
    MultipleRowSelection rs = new MultipleRowSelection();
    grid.setGridSelection(rs);
    TruncatingTextPainter dtp = new TruncatingTextPainter();
    grid.setDefaultPainter(dtp);

    //
    // Set the grid size
    //
    grid.setPreferredColumnsOnScreen(1);
    // Asks only for a minimal preferred size of one column by one row.
    grid.setPreferredRowsOnScreen(1);

    VtxSTableUtil.enableAutoResize(tbl);
    return tbl;
  }

  //--------------------------------------------------------------------------
  protected void initializePage()
  {
    try
    {
      //
      // Initialize the object
      //
      ((VboObject) m_obj).init(1);

      //
      // Get all snapshotGroups for the master site
      //
      VbolRegisteredSnapshotGroup[] snapshotGroups = m_obj
                                                          .getRegisteredSnapshotGroups();

      //
      // Delete the old ones and add new ones
      //
      int nRows = _snapshotGroupsDataSource.getRowCount();
      // Rows are rebuilt from scratch on each call. With 3 old rows and 5 groups, rows 0 to 2 are
      // removed, 5 empty rows are inserted at 0, and the loop fills rows 0 to 4. An empty array
      // leaves the table empty.
      _snapshotGroupsDataSource.removeRows(0, nRows);
      _snapshotGroupsDataSource.addRows(0, snapshotGroups.length);

      //
      // Add all snapshot groups to the table
      //
      for (int i = 0; i < snapshotGroups.length; i++)
      {
        _snapshotGroupsDataSource.setData(NAME, i, snapshotGroups[i].name);
        _snapshotGroupsDataSource.setData(LOCATION, i, snapshotGroups[i].location);
      }
      // Refits after filling so the columns suit the new contents.
      VtxSTableUtil.autoResizeAllColumns(_snapshotGroupsList, true);

    }
    catch (VboInitFailureException e)
    {
      // Both caught exceptions can only arise before removeRows, so the table keeps its previous
      // rows. Each failure is only traced and printed.
      VxxtTRACE
          .out("Exception: VtolMasterSitesnapshotGroupsPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE
          .out("Exception: VtolMasterSitesnapshotGroupsPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }

    //
    // help
    //
    setHelpBook("master");
    setHelpTopic("VtolMasterSiteSnapshotGroupsPage");
  }

  //--------------------------------------------------------------------------
  private void layoutComponents()
  {
    setLayout(new GridBagLayout());

    // Needs _snapshotGroupsList already built. The ScrollBox holding the table is the page's only
    // child.
    ScrollBox sb = new ScrollBox(_snapshotGroupsList, 0, 0);
    _addComponent(this, sb, 11, 1, 1, 0, -1, -1, new Insets(15, 5, 5, 5),
                  0, 0, 1.0, 1.0);

  }

  //--------------------------------------------------------------------------
  protected void onCreatePage()
  {
    // Order matters: the table must exist before the listener is added and before layoutComponents
    // wraps it.
    _snapshotGroupsList = createsnapshotGroupsTable();
    _snapshotGroupsList.addComponentListener(this);
    layoutComponents();
  }

  //--------------------------------------------------------------------------
  public void setObject(VboObject vbo)
  {
    super.setObject(vbo);
    // Replaces m_obj so the next initializePage lists the new site's groups.
    m_obj = VbolMasterSiteHelper.narrow(vbo);
  }
}
