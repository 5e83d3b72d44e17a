/*
 * Fills the detail pane of a tree-detail application with a two-column table for the selected tree
 * node, and rebuilds that table after certain operations. On a selection change,
 * onTreeSelectionChanged stores the node and registers this proxy for operation events on the
 * EsmaSecurityComponent. It then tells the component which node is selected and calls
 * createListView. treeSelectionChanging unregisters the proxy before the next change.
 * createListView gets fresh string rows from the tree data source, pairs them with localized
 * headers in a DataSource, builds a SpreadTable and shows it in a scroll box. operationPerformed
 * repeats that rebuild for event ids 1 and 4 when the component's selected node still equals the
 * stored one.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;
import oracle.sysman.vt.euser.util.OperationEvent;
import oracle.sysman.vt.euser.util.OperationEventListener;
import oracle.sysman.vtx.VtxSTableUtil;

public class EsmaContainerProxy  extends EsmoTreeProxy
                                implements PopupMenuSource, ActionListener, TreeNodeSelectionListener , ComponentListener, OperationEventListener
{
	private EsmoTreeDataSource m_treeDS = null;
	private String m_sPackage = "oracle.sysman.resources";
  /**
   * The bundle is static, so all instances share it, and each constructor sets its package again.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Esmt");
	private SpreadTable m_listTable = null;
	/**
	 * The node from the last selection change; operationPerformed compares against it to decide
	 * whether to rebuild.
	 */
	private TreeItem m_node = null;

	
	public EsmaContainerProxy(DataDrivenTree tree, EsmoTreeDataSource treeDS)
	{
		super(tree);
		m_msgBundle.setPackage(m_sPackage);
		m_treeDS = treeDS;
	}
	public void actionPerformed(ActionEvent ev) {
	}
	/**
	 * Assumes the tree's application component is an EsmoAppComponent whose creation client is an
	 * EsmcEdClient; otherwise the casts throw ClassCastException.
	 */
	protected void clearClientActions() throws Exception
	{
		EsmcEdClient client = (EsmcEdClient)((EsmoAppComponent)getTree().getAppComponent()).getClientForCreate();
		client.clearActions();
	}
  /**
   * Before the first list view, m_listTable is still null and the resize is skipped.
   */
  public void columnResize()
  {
    if (m_listTable == null)
    	return;
	VtxSTableUtil.autoResizeAllColumns(m_listTable);
  }
	public void componentHidden(ComponentEvent ev){}
	public void componentMoved(ComponentEvent ev){}
	public void componentResized(ComponentEvent ev){}
	public void componentShown(ComponentEvent ev){}
	private SpreadTable createListTable(DataSource dataSource)
	{
		debug("createdListTable(): entered..");
		SpreadTable listTable = new SpreadTable(dataSource, dataSource,null);
		Grid grid = listTable.getGrid();
		grid.setDefaultRowHeight(20);
 		(grid).addComponentListener(this);
		// Only one row at a time can be selected in the list.
		grid.setGridSelection(new SingleRowSelection());
		grid.setColumnCellInputHandler(0,NullInputHandler.getCellInputHandler());
		grid.setDrawFocusCellHighlite(false);
		grid.setHorizontalSeparatorsVisible(false);
		grid.setVerticalSeparatorsVisible(false);

           ComplexAppearanceManager appearanceManager =
                new ComplexAppearanceManager();
        	grid.setAppearanceManager(appearanceManager);

         appearanceManager.getColumnAppearance(0).setHorizontalJustify(3);
		return listTable;
	}
private void createListView(EsmoAppComponent applicationComponent)
	{
    // The wait cursor covers the data reload and the table build, and is set back to the default
    // at the end of the method.
    AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR,getTree());

		DataSource ds = getListDataSource();
		debug("data source count = " + ds.getRowCount());
		m_listTable = createListTable(ds);
		TableScrollBox tableScrollBox = new TableScrollBox(m_listTable, 0, 0);

    ((TreeDetailAppComponent)applicationComponent).getTreeDetail().showComponent(tableScrollBox);

    // Runs after m_listTable has been replaced, so the columns of the new table are the ones
    // fitted.
    columnResize();
    AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,getTree());
	}
public void  debug(String sMessage)
{
	AdminTRACE.out("EsmaContainerProxy: " + sMessage );
}

	protected String[][] getDataStrings()
	{
		debug("getDataStrings: enter..");

		// Called before getDataSource on every request, so each list view reloads its rows instead
		// of reusing an earlier array.
		m_treeDS.setUpMCWData();

		String[][] strings = m_treeDS.getDataSource();
		return strings;
	}
	private DataSource getListDataSource()
	{
		DataSource dataSource = new DataSource();
		/*
		 * First, the column headers
		 */
		String[] headers = new String [] {
											m_msgBundle.getMessage("2120",false),
											m_msgBundle.getMessage("2114",false)
										 };
		/*
		 * Next, the data
		 */
		String[][] strings = getDataStrings();
    // A null result becomes a single row of two empty strings, which matches the two headers. The
    // table then shows one blank row instead of being built from null data.
    if(strings == null){
    debug("getListDataSource: null data!");
	String strArray[] = new String[] {"",""};
	String dataArray[][]= new String[1][2];
	dataArray[0] = strArray;
	strings = dataArray;
	}
		dataSource = new DataSource(headers,strings);
		return dataSource;
	}
	/**
	 * Returning null offers no right-click menu items for any node.
	 */
	public Vector getRMenuCommandItems(TreeItem treeItem)	{	return null;	}//end-getRMenuCommandItems
	protected String getSelectedOracleContext()
	{
		return "EsmaContainerProxy: UNASSIGNED!";
	}
	protected void onTreeSelectionChanged(DTreeSelectionEvent ev,TreeItem node)
	{
		debug("onTreeSelectionChanged: entered..");

		Object o = getTree().getAppComponent();
		// Stored before the type check, so it reflects the latest selection even when the
		// component is not an EsmaSecurityComponent.
		m_node = node;

    // For any other component type, no listener is added and no list view is built.
    if(o instanceof EsmaSecurityComponent)
    {
      EsmaSecurityComponent appComp = (EsmaSecurityComponent)o;
		
      if(appComp != null)
      {
        appComp.addOperationEventListener(this);
        appComp.setCurrentSelectedNode(node);
        createListView(appComp);
      }
    }
	}//end-onTreeSelectionChanged
	/**
	 * Sets the administration context on the client for existing objects; the cast throws if that
	 * client is not an EsmcEdClient.
	 */
	protected void setClientSelectedOracleContext(String ora_dn) throws Exception
	{
		EsmcEdClient ed = (EsmcEdClient)getAppComponent().getClientForExisting();
		ed.setSelectedAdministrationContext(ora_dn);
	}
	/**
	 * Unregisters from the component before the selection moves, so events about the old node no
	 * longer reach this proxy.
	 */
	public void treeSelectionChanging(DTreeSelectionEvent ev,TreeItem ti)
	{
		Object o = getTree().getAppComponent();

    if(o instanceof EsmaSecurityComponent)
    {
        EsmaSecurityComponent appComp = (EsmaSecurityComponent)o;

        if(appComp != null)
          appComp.removeOperationEventListener(this);
    }
	}
	public void operationPerformed(OperationEvent ev)
	{
    int eventID=ev.getEventID();

		// Only event ids 1 and 4 cause a rebuild; all others are ignored.
		if(eventID==1 ||
		   eventID==4)
		{
			Object o = getTree().getAppComponent();

            if(o instanceof EsmaSecurityComponent)
            {
                EsmaSecurityComponent appComp = (EsmaSecurityComponent)o;
				TreeItem selTreeItem=appComp.getCurrentSelectedNode();
				
				if(selTreeItem==null)
					return;
				
				// Rebuilds only if the component's selection still equals the node this proxy last
				// showed, so a stale event does not redraw a different node's list.
				if(selTreeItem.equals(m_node))
					createListView(appComp);
            }
		}
	}

}
