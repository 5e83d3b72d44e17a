package oracle.sysman.vt.verWkspc;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * This is the proxy that supplies the grid that lists the workspace objects
 * inside of an Oracle database.
 */
public class WkspcFolderProxy extends VttGridProxy
{
  // The default column sizes to size the workspace grid.
  private final static int NUM_COLUMNS = 4;
  /**
   * The widths add up to 460 across the four columns, and the name column takes the largest share.
   */
  private final static int NAME_COLUMN_WIDTH = 220;
  private final static int PARENT_COLUMN_WIDTH = 70;
  private final static int PARENT_SP_COLUMN_WIDTH = 70;
  private final static int OWNER_COLUMN_WIDTH = 100;

  /**
   * Constructor.
   * @param dataDrivenTree The tree on which items will be created. This is
   * used to pull the proxy and data sources for the items.
   */
  public WkspcFolderProxy(DataDrivenTree dataDrivenTree)
  {
    super(dataDrivenTree);
  }

  /**
   * Specify all of the property information for the MCW to appear for this tree folder
   * item in the tree.
   */
  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty mcwProperty = new EMMCWProperty(null, null);

    // Four header ids, one for each selected column, in the same order as the SELECT list.
    String columnHeaders[] = { "1010", "1011", "1012", "1013"};
    mcwProperty.setColumnHeaderMsgID("VtVerWkspc",
      columnHeaders);

    mcwProperty.dataSourceSQL = "SELECT workspace \"Workspace Name\", " +
        "parent_workspace \"Parent Workspace\", parent_savepoint \"Parent Savepoint\"," +
        " owner \"Owner\" FROM dba_workspaces";

    // Column 0, the workspace name, is the item id, and no prefix is put in front of it.
    mcwProperty.idColumns = new int[1];
    mcwProperty.idColumns[0] = 0;

    mcwProperty.idPrefix = null;

    // Set the type of objects in this folder
    mcwProperty.type = VxxTypeConstants.typeIndextoName(121);

    // setup the column size array for number of columns
    mcwProperty.defaultColumnWidths = new int[NUM_COLUMNS];

    //  set the default column widths
    mcwProperty.defaultColumnWidths[0] = NAME_COLUMN_WIDTH;
    mcwProperty.defaultColumnWidths[1] = PARENT_COLUMN_WIDTH;
    mcwProperty.defaultColumnWidths[2] = PARENT_SP_COLUMN_WIDTH;
    mcwProperty.defaultColumnWidths[3] = OWNER_COLUMN_WIDTH;

    return mcwProperty;
  }
}
