/*
 * An abstract tree proxy that, when a node is selected, remembers it and, if the tree's app
 * component is an EsmaSecurityComponent, marks that node as current and shows a two-column table
 * in the component's detail area. Subclasses provide the first column header and the row strings;
 * the second header comes from message key 2114. Each selection builds a new table from fresh data
 * and then auto-sizes its columns. The message bundle is static and shared by all instances.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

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
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPopupMenuFactory;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vtx.VtxSTableUtil;

public abstract class EsmtGrantProxy extends EsmoTreeProxy implements TreeNodeSelectionListener,
                                                                  ComponentListener, PopupMenuSource
{
  /**
   * Replaced on every detail display; null before the first one, which makes columnResize do
   * nothing.
   */
  private SpreadTable m_listTable = null;
  private static String m_sPackage="oracle.sysman.resources";
  /**
   * One bundle for all instances; each constructor sets its package again.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Esmt");
  /**
   * Last selected node, kept after each tree selection.
   */
  protected TreeItem m_node = null;

  public EsmtGrantProxy(DataDrivenTree tree)
  {
       super(tree);
       m_msgBundle.setPackage(m_sPackage);
  }

  public void columnResize()
  {
    if ( m_listTable ==  null ) return;
    VtxSTableUtil.autoResizeAllColumns(m_listTable);
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentResized(ComponentEvent e)
  {
  }

  public void componentShown(ComponentEvent e)
  {
  }

  private SpreadTable createListTable( DataSource ds )
  {
    // Table with resizable column headers, single-row selection, fixed 20-pixel rows and no
    // separators or focus highlight.
    SpreadTable table = new SpreadTable( ds, ds, null);
    table.getColumnHeader().setCanResizeItems( true );
    Grid grid = table.getGrid();
    grid.setDefaultRowHeight( 20 );
    grid.addComponentListener(this);
    grid.setGridSelection( new SingleRowSelection() );
    grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
    grid.setDrawFocusCellHighlite( false );
    grid.setHorizontalSeparatorsVisible(false);
    grid.setVerticalSeparatorsVisible(false);

    ComplexAppearanceManager am = new ComplexAppearanceManager();
    grid.setAppearanceManager(am);
    am.getColumnAppearance(0).setHorizontalJustify(3);
    return table;
  }

  public void debug(String s) {
    AdminTRACE.out("EsmtGrantProxy: " + s);
  }

  protected void displayDetailPage( EsmaSecurityComponent ec )
  {
    debug("displayDetailPage entered...");
    // A new table and data source are built on every call, so the display reflects getDataStrings
    // at that moment.
    m_listTable = createListTable( getListDataSource()  );
    TableScrollBox tsb = new TableScrollBox( m_listTable, 0, 0 );
    ( (TreeDetailAppComponent) ec).getTreeDetail().showComponent( tsb );
    // Columns are resized after the table is shown in the detail area.
    columnResize();
  }

  protected abstract String[][] getDataStrings();

  protected abstract String getHeaderString();

  private DataSource getListDataSource()
  {
    String[] sHeaders = { null, null };
    // First header comes from the subclass, second from the shared bundle.
    sHeaders[0] = getHeaderString();
    sHeaders[1] = m_msgBundle.getMessage( "2114", false );

    String[][] sData = getDataStrings();
    return( new DataSource( sHeaders, sData ) );

  }

  // Getting Popups per object level....//
  private Vector getPopupMenuItems(int iTarget) {
    if(!getRightMouseEnabled()) return null;
    EsmoPopupMenuFactory pmf = new EsmoPopupMenuFactory();
    return pmf.getPopupMenuItems(3, iTarget);
  }

  public Vector getRMenuCommandItems(TreeItem item) {
    return null;
  }

  protected void onTreeSelectionChanged(DTreeSelectionEvent te,
                                        TreeItem node)
  {
    debug("onTreeSelectionChanged entered..");
    m_node = node;
    Object obj = getTree().getAppComponent();
    // Only security components get the detail table; for any other component only m_node is
    // updated.
    if (obj instanceof EsmaSecurityComponent) {
        EsmaSecurityComponent ec = (EsmaSecurityComponent) obj;
        ( ec).setCurrentSelectedNode(node);
        displayDetailPage(ec);
    }
  }

}
