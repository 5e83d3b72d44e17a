/*
 * Shows the value choices for a selected tree item as a one-column grid in the tree's detail
 * panel. It does this only when the tree belongs to a TreeDetailAppComponent, and it does nothing
 * before a selection changes.
 */
package oracle.sysman.vtx.regedit;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;

public class ValueProxy extends TreeProxy implements TreeNodeSelectionListener
{

	public ValueProxy()
	{
	}

	public ValueProxy( DataDrivenTree dataDrivenTree )
	{
		super(dataDrivenTree);
	}

	public void treeSelectionChanged(DTreeSelectionEvent dtreeselectionevent, TreeItem treeitem)
	{
		Object obj = getTree().getAppComponent();
		// For any other kind of app component it returns without showing a grid.
		if(!(obj instanceof TreeDetailAppComponent)) return;
		TreeDetailPanel details = ((TreeDetailAppComponent)obj).getTreeDetail();
		// This single-slot array is passed as an out-parameter. Its first entry is read back after
		// the call to size column 0.
		int col_widths[] = new int[1];
		DataSource valueChoices = Registry.getValueDataSource(treeitem, col_widths);
		// Column 0 gets a width of col_widths[0] times 8. For example, 20 becomes 160, and 0
		// leaves the column at width 0.
		MultiColumnWidget msw = new MultiColumnWidget(valueChoices, details);
		((SpreadTable)msw.getTable()).setColumnWidth(0, col_widths[0] * 8);
		details.showGridPanel(msw);
	}

	public void treeSelectionChanging(DTreeSelectionEvent dtreeselectionevent, TreeItem treeitem)
	{
	}
}
