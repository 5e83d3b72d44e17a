/*
 * Tree proxy for a root context node. When the node is selected under an EsmaSecurityComponent, it
 * lists the tree data source's string rows in two columns in the component's detail pane.
 * onTreeSelectionChanged records the node, builds a DataSource, wraps a new SpreadTable in a
 * scroll box, shows it, then sizes the columns. m_listTable holds the latest table for
 * columnResize and is null until a selection is handled. The client helpers get an EsmcEdClient
 * from the app component to clear actions or set the administration context.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;
import oracle.sysman.vtx.VtxSTableUtil;

public class EsmaRootContextProxy extends EsmoTreeProxy
  implements
  PopupMenuSource,
  ActionListener,
  TreeNodeSelectionListener,
  ComponentListener
{


  private EsmoTreeDataSource m_treeDS = null;
  private String m_sPackage = "oracle.sysman.resources";
  private static MessageBundle  m_msgBundle  = new MessageBundle("Esmt");

  private SpreadTable m_listTable = null;


  public EsmaRootContextProxy(DataDrivenTree tree, EsmoTreeDataSource ds)
  {
    super(tree);
    debug("EsmaRootContextProxy constructor entered...");
    // The bundle is static, so this sets the package for every instance; it must happen before
    // getListDataSource reads header text.
    m_msgBundle.setPackage(m_sPackage);
    m_treeDS = ds;
    debug("EsmaRootContextProxy:: constructed");

  }

  //   implements  ActionListener
  public void actionPerformed(final ActionEvent e)
  {
  }


  protected void clearClientActions() throws Exception
  {
    EsmoAppComponent app = (EsmoAppComponent)getTree().getAppComponent();
    // Both casts must hold or a ClassCastException is thrown; it propagates like any exception
    // from clearActions.
    EsmcEdClient client = (EsmcEdClient)app.getClientForCreate();

    client.clearActions();
  }


  public void columnResize()
  {
    // Before any selection has built a table there is nothing to size, so the call returns
    // quietly.
    if(m_listTable == null)
      return;
    // resize columns for this table
    VtxSTableUtil.autoResizeAllColumns(m_listTable);
  } // columnResize()


  // implements ComponentListener
  public void componentHidden(ComponentEvent e)
  {
    // noop
  }

  public void componentMoved(ComponentEvent e)
  {
    // noop
  }

  public void componentResized(ComponentEvent e)
  {
    // noop
  }

  public void componentShown(ComponentEvent e)
  {
    // noop
  }



  private SpreadTable createListTable(DataSource tableDataSource)
  {
    debug("createdListTable(): entered..");
    SpreadTable table = new SpreadTable(tableDataSource, tableDataSource, null);
    Grid grid = table.getGrid();
    grid.setDefaultRowHeight(20);
    grid.addComponentListener(this);

    grid.setGridSelection(new SingleRowSelection());
    grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());

    grid.setDrawFocusCellHighlite(false);
    grid.setHorizontalSeparatorsVisible(false);
    grid.setVerticalSeparatorsVisible(false);

    ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
    // The manager is installed on the grid before column 0's justification is set through it.
    grid.setAppearanceManager(appMgr);

    appMgr.getColumnAppearance(0).setHorizontalJustify(3);

    return table;
  } // end createListTable


  public void debug(String message)
  {
    AdminTRACE.out("EsmaRootContextProxy: " + message);

  } // end debug


  protected String[][]     getDataStrings()
  {
    debug("getDataStrings: enter..");
    return m_treeDS.getDataSource();
  }


  private DataSource   getListDataSource()
  {
    DataSource dataSource = new DataSource();

    String[] header = new String[2];
    // Two header keys give two columns, so every data row must be two strings wide.
    header[0] = m_msgBundle.getMessage("2120", false);
    header[1] = m_msgBundle.getMessage("2114", false);

    String[][]   data = getDataStrings();

    // A null result becomes one row of two empty strings, so the table still has a row matching
    // the header; getRowCount then reports 1.
    if (data == null)
    {
      debug("getListDataSource: null data!");
      String[] rec = {"",""};
      String[][] dummyData = new String[1][2];
      dummyData[0] = rec;
      data = dummyData;
    }

    dataSource = new DataSource(header, data);


    return dataSource;
  }

  public java.util.Vector getRMenuCommandItems(TreeItem selNode)
  {
    return null;
  }




  protected String getSelectedOracleContext()
  {
    return "EsmaRootContextProxy: UNASSIGNED!";
  }


  protected void onTreeSelectionChanged(DTreeSelectionEvent evt, TreeItem selNode)
  {
    debug("onTreeSelectionChanged: entered..");

    // The wait cursor is set before the type check, and the default cursor is restored after it
    // whether or not the branch ran.
    Object app = getTree().getAppComponent();

    //  cursor ...
    AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());


    // For any other app component type only the cursor changes and no list is shown.
    if(app instanceof EsmaSecurityComponent)
    {
      EsmaSecurityComponent securityApp = (EsmaSecurityComponent)app;

      securityApp.setCurrentSelectedNode(selNode);

      DataSource dataSource = getListDataSource();
      debug("data source count = " + dataSource.getRowCount());

      // Each selection builds a new table and replaces m_listTable, so columnResize acts on the
      // table just shown.
      m_listTable = createListTable(dataSource);

      TableScrollBox scrollBox = new TableScrollBox(m_listTable, 0, 0);

      ((TreeDetailAppComponent)securityApp).getTreeDetail().showComponent(scrollBox);

      debug("Leaving treeSelectionChanged..");

      columnResize();

    }
    // cursor ...
    AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());

  }  // end onTreeSelectionChanged



  protected void setClientSelectedOracleContext(String context) throws Exception
  {
    EsmoAppComponent app = getAppComponent();
    // Uses the client for an existing object, where clearClientActions uses the create client.
    EsmcEdClient client = (EsmcEdClient)app.getClientForExisting();

    client.setSelectedAdministrationContext(context);
  }




  public void treeSelectionChanging(DTreeSelectionEvent evt, TreeItem selectedItem)
  {

  }


}
