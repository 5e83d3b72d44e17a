package oracle.mtg.plugin.ui;

import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migration.SpreadTableHeaders;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.ResConsts;
import oracle.mtg.migrationUI.RunAlertTask;
import oracle.mtg.migrationUI.TreeNodeIdentification;

/**
 * Base for "all" nodes. Subclasses supply the label text and the service, and fill m_children;
 * every child must implement TreeNodeIdentification for the table UI.
 */
public abstract class WorkbenchAllTreeNode extends WorkbenchTreeNode implements
         RenameTreeNodeListener, ResConsts
{
/**
   All tree nodes subordinate to this one.
 */
 protected TreeNode[] m_children;
 
 /**
  Spread table used to display identification.
 */
 private SpreadTable m_table;


/**
  Table data.
 */
 private SpreadTableData m_tableData;


/**
  Resourse bundles.
 */
 static ResourceBundle m_res = ResourceBundle.getBundle
       ("oracle.mtg.migrationUI.MigrationUIRes");
  

/**
   Constructor.
 */
 public WorkbenchAllTreeNode()
 {
   super();
   // These nodes always start with parent id 0.
   setParentId (0);
 }


/**
   Constructor.
   @param xpath XPath for tree node
 */
 public WorkbenchAllTreeNode(String xpath)
 {
   super(xpath);
   setParentId (0);
 }
 
 
/**
   Returns tree node icon file name.
   @return tree node icon file name
 */
 public String getIconFile()
 {
   return "images/folder.gif";
 }
  
  
/**
   Returns tree node label.
   @return tree node label.
 */
 public String getLabel()
 {
   // Three children with an all label "Tables" give "Tables (3)"; before getChildren runs, the
   // count is 0.
   if (m_children == null)
     return getAllLabel()+" (0)";
   return getAllLabel()+" ("+Integer.toString(m_children.length)+")";
 }


/**
   Returns tree node children.
   @return tree node children.
 */
 public TreeNode[] getChildren()
 {
   // Reset to an empty array, so a subclass that adds nothing yields no children rather than null
   // or the previous list. The service is created before the children are fetched.
   m_children = new TreeNode[0];
   instantiateService();
   getAllChildren();
   return m_children;
 }


/**
   Creates tree node UI.
   @return tree node UI.
 */
 protected EwtContainer generalUI()
 {
   return headerAndTable();
 }


/**
   Creates table with list column headers.
   @return tree node UI.
 */
 protected EwtContainer headerAndTable()
 {
   EwtContainer container = new EwtContainer(new java.awt.BorderLayout());

   // Needs getChildren to have run, or m_children is null.
   int size = m_children.length;

   // Indexed by column, then row: column 0 holds labels and column 1 holds owners. For 3 children
   // this is a 2 by 3 array, in the same order as m_children.
   String[][] dsData = new String[2][size];
   for (int counter = 0; counter < size; counter++)
   {
     TreeNodeIdentification node =
        (TreeNodeIdentification) m_children[counter];
     dsData[0][counter] = node.getLabel();
     dsData[1][counter] = node.getOwner();
   }
   m_tableData = new SpreadTableData(dsData);

   String[] columnHdrs = new String[2];
   columnHdrs[0] = AccessUtils.getUnannotatedLabel(firstHeaderName());
   columnHdrs[1] = AccessUtils.getUnannotatedLabel(secondHeaderName());
   SpreadTableHeaders headers = new SpreadTableHeaders(columnHdrs);
 
   m_table = new SpreadTable (m_tableData, headers, null);
   // Every column starts 200 pixels wide.
   m_table.setDefaultColumnWidth (200);
 
   container.add (new TableScrollBox (m_table, 0, 0));
   return container;
 }
 

/**
  Returns the <b>TabPanel</b> that is the first component of this node's UI.
  @return tab panel
 */
 protected TabPanel getTabPanel()
 {
   // The cast fails unless the UI's first component is a TabPanel.
   TabPanel tabPanel = (TabPanel) m_ui.getComponent(0);
   return tabPanel;
 }
  

 protected java.awt.Container getUI()
 {
   return m_ui;
 }

  
/**
  Method to obtain string of first table column.
  @return string
 */
  protected String firstHeaderName()
 {
   return m_res.getString (ResConsts.NAME);
 }
  
  
/**
  Method to obtain string of second table column.
  @return string
 */
  protected String secondHeaderName()
 {
   return m_res.getString (ResConsts.OWNER);
 }


/**
  Shows an alert with the given text over the integration frame.
  @param text text for alert
 */
 protected void issueAlert (String text)
 {
   new RunAlertTask (getIntegrationAccess().getFrame(),
       m_res.getString (ResConsts.PRODUCT_NAME), text);
   return;
 }


/**
   Method to issue errors to the user. The method invokes a modal dialog to show an alert.
   @param text error text
   @param component component for central focus
 */
 protected void issueAlert (String text, EwtComponent component)
 {
   new RunAlertTask (getIntegrationAccess().getFrame(),
       m_res.getString (ResConsts.PRODUCT_NAME), text, component);
   return;
 }

  
/**
  Method used for returning a meaningful descriptive string for
  the "all" text.
  @return all label string
 */
  protected abstract String getAllLabel();
  
 
/**
  Ensures the service class managing the children of this node is instantiated.
 */  
  protected abstract void instantiateService();


/**
  Obtain all child objects of this tree node.
 */
  protected abstract void getAllChildren();


/**
  Method called when tree node label is renamed.
  In case user interface is based on data source, the table model in headers and table 
  needs to be updated.
  @param oldName old name
  @param newName new name
*/
 public void childRenamed(String oldName, String newName)
 {
   if (m_tableData != null)
   {
   // Rows follow the order of m_children, so a matching row index also selects the child to
   // rename.
   int theRowCount = ((ArrayTwoDDataSource)m_tableData).getRowCount();
 
   for (int counter = 0; counter < theRowCount; counter++)
   {
     String matchName
      = (String)  ((ArrayTwoDDataSource)m_tableData).getData(0, counter);
 
     // Only the first matching name is renamed. If no row matches, the child array is not
     // searched.
     if (oldName.equals(matchName))
     {
       ((ArrayTwoDDataSource)m_tableData).setData(0, counter, newName);
       m_children[counter].setLabel (newName);
       ((LWComponent)m_table).invalidate();
       return;
     }
   }
   }
   else if (m_children != null)
   {
     // Without a table, the children are searched directly; again only the first match changes.
     for (int index = 0; index < m_children.length; index++)
     {
       TreeNode childNode = m_children[index];
       String label = childNode.getLabel();
       if (oldName.equals(label))
       {
         childNode.setLabel (newName);
         return;
       }
     }
   }
 }

/**
   Returns the column width in pixels for a given column in the data
   spread table or -1 if table does not exist.
   @param column column number
   @return column width in pixels
 */
  protected int getSpreadTableColumnWidth(int column)
  {
    // Stays -1 until the table has been built.
    int width = -1;
    if (m_table != null)
      width = m_table.getColumnWidth(column);
    return width;
  }

/**
   Sets the column width of the data spread table if it exists.
   @param column column number
   @param width table column width in pixels
*/
  protected void setSpreadTableColumnWidth(int column, int width)
  {
    if (m_table != null)
      m_table.setColumnWidth(column, width);
  }

}
