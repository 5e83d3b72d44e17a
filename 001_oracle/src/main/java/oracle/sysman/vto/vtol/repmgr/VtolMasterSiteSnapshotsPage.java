/*
 * Shows the registered snapshots of a master site in a sortable six-column table on a property
 * page. onCreatePage builds the table and its data source, registers the page as the table's
 * component listener, and lays the table out. initializePage loads the site object, fetches its
 * registered snapshots and replaces every row of the shared data source, so it depends on
 * onCreatePage having run first. setObject swaps in another site, whose snapshots the next
 * initializePage call loads.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSite;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSiteHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.VxxDateStringComparator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class     VtolMasterSiteSnapshotsPage
       extends   VtolRMPropertyPage
       implements ComponentListener
  {
  // data members
  private SpreadTable                _snapshotsList;
  protected MultipleItemSelection    _snapshotsRowHeaderSelection;
  private SortableTwoDDataSource     _snapshotsDataSource;
  private ArrayOneDDataSource        _snapshotsColumnHeaderDS;
  private VbolMasterSite             m_obj;           	

  private static MessageBundle       msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * Column indexes into the data source; their order must match the header array in
   * createSnapshotsTable and the setData calls in initializePage, and NUM_COLUMNS must equal how
   * many there are.
   */
  private static int                 NAME=0;
  private static int                 SCHEMA=1;
  private static int                 LOCATION=2;
  private static int                 LAST_REFRESH_DATE=3;
  private static int                 UPDATABLE=4;
  private static int                 REFRESH_METHOD=5;

  private static int                 NUM_COLUMNS=6;

  /**
   * May be null, in which case createSnapshotsTable builds no date format and the last-refresh
   * column gets no date comparator.
   */
  private VdbIDLSession m_session=null;


  /**
    * Constructor.
    */
  public VtolMasterSiteSnapshotsPage(VbolMasterSite obj, VdbIDLSession session)
    {
    super(msgBundle.getMessage("8642", false), obj);
    this.m_obj = obj;
    this.m_session = session;
    }



  /**
    * Implementation of the ComponentListener interface
    */
  public void componentHidden(ComponentEvent ce)
    {
    }

  public void componentMoved(ComponentEvent ce)
    {
    }

  public void componentResized(ComponentEvent ce)
    {
    // Called for the table itself, since onCreatePage adds this page as its listener, so columns
    // are refitted to each new width.
    VtxSTableUtil.autoResizeAllColumns(_snapshotsList, true);
    }

  public void componentShown(ComponentEvent ce)
    {
    }




  protected SpreadTable createSnapshotsTable()
    {
    int columns = NUM_COLUMNS;

    //create snapshots table
    _snapshotsDataSource = new SortableTwoDDataSource(columns, 0);

    OracleDateFormat odf = null;


    /** OracleDateFormat**/
    try
      {
      // If the session's timestamp format cannot be parsed, odf stays null and the last-refresh
      // column keeps the table's default sorting.
      if(m_session !=null)
        odf = new OracleDateFormat(m_session.getNLSTimestampFormat());
      }
    catch (BadOracleDateFormatException bfe)
          {
          // do not use OracleDateFormat
		        bfe.printStackTrace();
          }

    // The last-refresh values are stored as the snapshot's field values, and this comparator
    // orders them using the session's NLS timestamp format.
    if(odf !=null)
       _snapshotsDataSource.setColumnComparator(LAST_REFRESH_DATE, new VxxDateStringComparator(odf));


    // Header order must follow the index constants, with Name at 0 through Refresh Method at 5.
    String[] columnHeaders = new String[] {   msgBundle.getMessage("3501", false),                // Name
                                              msgBundle.getMessage("9004", false),                // Schema
                                              msgBundle.getMessage("8640", false),                // Location
                                              msgBundle.getMessage("3968", false),                // Last Refresh Date
                                              msgBundle.getMessage("8641", false),                // Updatable
                                              msgBundle.getMessage("3972", false) };              // Refresh Method

    _snapshotsColumnHeaderDS = new ArrayOneDDataSource(columnHeaders);

    //create spreadtable
    SpreadTable  tempSpreadTable = new VtolSortableTable(_snapshotsDataSource,
                                                         _snapshotsColumnHeaderDS,
                                                         null);

    // get grid
    Grid  grid = tempSpreadTable.getGrid();

    // set selection model
    grid.setGridSelection(new MultipleRowSelection());
    // define painters
    // Set the default painter to be the TruncatingTextPainter.
    grid.setDefaultPainter(new TruncatingTextPainter());

    // set preferred number of rows / columns
    grid.setPreferredColumnsOnScreen(1);
    grid.setPreferredRowsOnScreen(1);


    // Works together with the resize listener and the autoResizeAllColumns calls so the columns
    // track the table width.
    VtxSTableUtil.enableAutoResize(tempSpreadTable);

    return tempSpreadTable;
    }




  protected void initializePage()
    {
    try
      {
      ((VboObject)m_obj).init(1);
      VbolRegisteredSnapshot[] snapshotList = m_obj.getRegisteredSnapshots();

      // Clears the old rows before adding new ones so that a repeated call does not stack
      // duplicates; with 3 old rows and 5 snapshots, rows 0-2 are removed and then rows 0-4 are
      // added.
      int localrowcount = _snapshotsDataSource.getRowCount() ;
      _snapshotsDataSource.removeRows(0,localrowcount);
      _snapshotsDataSource.addRows(0,snapshotList.length);

      for (int i=0; i<snapshotList.length; i++)
        {
        _snapshotsDataSource.setData(NAME, i,snapshotList[i].name);
        _snapshotsDataSource.setData(SCHEMA, i,snapshotList[i].schema);
        _snapshotsDataSource.setData(LOCATION, i,snapshotList[i].location);
        _snapshotsDataSource.setData(LAST_REFRESH_DATE, i,snapshotList[i].lastRefreshDate);
        _snapshotsDataSource.setData(UPDATABLE, i,snapshotList[i].updateable);
        _snapshotsDataSource.setData(REFRESH_METHOD, i,snapshotList[i].refreshMethod);
        }

      // Refits the columns to the new cell contents, not only on resize.
      VtxSTableUtil.autoResizeAllColumns(_snapshotsList, true);
      }
    catch (VboInitFailureException bfe )
          {
		      // On either failure the rows keep their previous contents, and the help settings
		      // below are still applied because they sit outside the try.
		      VxxtTRACE.out("Exception: VtolMasterSiteSnapshotsPage.initializePage: " +bfe.getMessage());
          bfe.printStackTrace();
          }
    catch (VboInsufficientInitException ve)
          {
		      VxxtTRACE.out("Exception: VtolMasterSiteSnapshotsPage.initializePage: " +ve.getMessage());
          ve.printStackTrace();
          }


     ((LWComponent)this).setHelpBook("master");
     ((LWComponent)this).setHelpTopic("VtolMasterSiteSnapshotsPage");
    }



  private void layoutComponents()
    {
    setLayout(new GridBagLayout());

    // Wraps the table in a ScrollBox; the 1.0 weights let it take all extra space in the grid bag,
    // and the insets leave 15 pixels above it.
    _addComponent (this, new ScrollBox(_snapshotsList, 0, 0),
                                       11, 1, 1, 0, -1, -1,
                                       new Insets(15,5,5,5), 0, 0, 1.0, 1.0);

    }



  protected void onCreatePage()
    {
    // The table must exist before the listener is added and before layoutComponents, which wraps
    // _snapshotsList.
    _snapshotsList = createSnapshotsTable();
    ((Component)_snapshotsList).addComponentListener(this);
    layoutComponents();
    }




  public void setObject(VboObject obj)
   {
   super.setObject(obj);
   // Keeps a master-site typed reference for initializePage, which calls getRegisteredSnapshots on
   // it.
   m_obj = VbolMasterSiteHelper.narrow(obj);
   }
  }
