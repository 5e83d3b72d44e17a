/*
 * Lets a user or role be given the switch privilege on consumer groups. onCreatePage builds the
 * two halves, and initializePage, which runs after it, fills the upper list from a query and then
 * refreshes the backend grantee and the granted table's source ds from it. Grant, revoke and cell
 * edits change the grantee and ds together, so the table keeps showing what the grantee holds.
 * Each of these calls setModified(true, true). Failures are only traced, and the page stays as far
 * as it got.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteeHelper;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page of a user or role for the switch privilege on resource consumer groups: the
 * available groups on top, the granted ones below with their admin option and, for users, the
 * default (initial) group. Every grant, revoke and change goes to the backend grantee at once; it
 * is written to the database when the sheet applies.
 */
public class VtoyConsumerGroupPage extends VtoDBPropertyPage
  implements ActionListener, ItemListener, TableRowSelectListener, TableEditListener
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoy");

  private VboyGrantee obj;
  /**
   * ds is built with this flag, so roles and users get different granted-table sources and column
   * counts.
   */
  private boolean m_isRole;
  private LWDataSourceList availableList;
  private PushButton grantButton;
  private PushButton revokeButton;
  private SpreadTable grantedTable;
  private MultipleItemSelection rowHeaderSelection;
  private VtoyGrantedGroupsDataSource ds;
  /**
   * Holds the named SQL statements; this page reads only "GetAllConsumerGroups".
   */
  private VtoyGranteeSQLList sqlList = new VtoyGranteeSQLList();
  /**
   * Cleared each time the page is created, so the groups are read again for new components but not
   * on every initialization.
   */
  private boolean m_groupsLoaded = false;

  public VtoyConsumerGroupPage(VboyGrantee grantee)
  {
    super(msgBundle.getMessage("4500", false));
    obj = grantee;
    m_isRole = grantee instanceof VboyRole;
    setReinitOnApply(true);
  }

  protected VboObject getObject()
  {
    return obj;
  }

  public void setObject(VboObject object)
  {
    // Called when the page is given another backend object; narrow turns it into a grantee.
    obj = VboyGranteeHelper.narrow(object);
  }

  /**
   * Places one component in a container that must already use GridBagLayout, or the cast fails.
   */
  private void addComponent(Container container, Component component, int anchor, int fill,
                            int gridWidth, double weightX, double weightY, Insets insets)
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridwidth = gridWidth;
    gbc.weightx = weightX;
    gbc.weighty = weightY;
    gbc.insets = insets;
    ((GridBagLayout)container.getLayout()).setConstraints(component, gbc);
    container.add(component);
  }

  protected void onCreatePage()
  {
    m_groupsLoaded = false;
    ImageBundle images = new ImageBundle(getImageLoader(), "Vtx");
    // Two equal rows: the available groups on top, the granted groups below.
    setLayout(new GridLayout(2, 1));

    EwtContainer availablePanel = new EwtContainer();
    availablePanel.setLayout(new GridBagLayout());
    LWLabel availableLabel = new LWLabel(msgBundle.getMessage("4501", false));
    addComponent(availablePanel, availableLabel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.NONE, GridBagConstraints.REMAINDER, 0.0, 0.0, new Insets(0, 0, 0, 0));
    // The list has no data until initializePage loads the groups.
    availableList = new LWDataSourceList(null, 5, true);
    availableList.addItemListener(this);
    availableList.addActionListener(this);
    availableLabel.setLabelFor(availableList);
    addComponent(availablePanel, availableList, GridBagConstraints.CENTER,
                 GridBagConstraints.BOTH, GridBagConstraints.REMAINDER, 1.0, 1.0, new Insets(0, 0, 10, 0));
    add(availablePanel);

    EwtContainer grantedPanel = new EwtContainer();
    grantedPanel.setLayout(new GridBagLayout());
    grantButton = new PushButton(new ImageStrip(images.getImage("1003"), 16));
    grantButton.addActionListener(this);
    // Both buttons start disabled and are enabled only by a selection in the list or table they
    // act on.
    grantButton.setEnabled(false);
    addComponent(grantedPanel, grantButton, GridBagConstraints.EAST, GridBagConstraints.NONE,
                 1, 1.0, 0.0, new Insets(0, 0, 0, 10));
    revokeButton = new PushButton(new ImageStrip(images.getImage("1002"), 16));
    revokeButton.addActionListener(this);
    revokeButton.setEnabled(false);
    addComponent(grantedPanel, revokeButton, GridBagConstraints.WEST, GridBagConstraints.NONE,
                 GridBagConstraints.REMAINDER, 1.0, 0.0, new Insets(0, 10, 0, 0));
    LWLabel grantedLabel = new LWLabel(msgBundle.getMessage("4502", false));
    addComponent(grantedPanel, grantedLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
                 GridBagConstraints.REMAINDER, 0.0, 0.0, new Insets(0, 0, 0, 0));

    // The table's row header and ds share this row source.
    NullOneDDataSource rowSource = new NullOneDDataSource(0);
    ds = new VtoyGrantedGroupsDataSource(rowSource, m_isRole);
    grantedTable = new SpreadTable(ds, ds, rowSource);
    VtoPropertyPage.setGenericSpreadTableProperties(grantedTable);
    grantedTable.setColumnWidth(0, 250);
    rowHeaderSelection = new MultipleItemSelection();
    grantedTable.getRowHeader().setHeaderSelection(rowHeaderSelection);
    Grid grid = grantedTable.getGrid();
    grid.setGridSelection(new VtxMultipleRowSelection());
    grid.setPreferredRowsOnScreen(5);
    // Every column after the first holds a flag, shown as one of two images and toggled by the
    // boolean input handler. The first column, 250 pixels wide, holds the group name.
    for (int col = 1; col < ds.getColumnCount(); col++)
    {
      grid.setColumnPainter(col, new FixedAlignmentPainter(
        new TwoImagePainter(images.getImage("1000"), images.getImage("1001"))));
      grid.setColumnCellInputHandler(col, BooleanInputHandler.getCellInputHandler());
    }
    grantedTable.addRowSelectListener(this);
    grantedTable.addEditListener(this);
    grantedLabel.setLabelFor(grid);
    addComponent(grantedPanel, new TableScrollBox(grantedTable, 0, 0), GridBagConstraints.CENTER,
                 GridBagConstraints.BOTH, GridBagConstraints.REMAINDER, 1.0, 1.0, new Insets(0, 0, 0, 0));
    add(grantedPanel);
  }

  protected void initializePage()
  {
    if (!m_groupsLoaded)
    {
      // The available groups are read only on the first initialization after the page is created.
      loadAvailableGroups();
      m_groupsLoaded = true;
    }
    try
    {
      // A failing init is only traced, and ds is still populated from whatever the grantee holds.
      obj.init(256);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtoyConsumerGroupPage.initializePage: " + e);
    }
    ds.populate(obj);
    // Help is set only outside ASM mode.
    if (!isASMMode())
    {
      setHelpBook("master");
      setHelpTopic("VtoyConsumerGroupPage");
    }
  }

  private void loadAvailableGroups()
  {
    try
    {
      VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem("GetAllConsumerGroups"));
      // One list entry per result row, taken from its first column. On a SQL or connection failure
      // the list keeps its previous data.
      ArrayOneDDataSource groups = new ArrayOneDDataSource(rs.getNumRows());
      for (int i = 0; i < rs.getNumRows(); i++)
        groups.setData(i, rs.getItem(i, 0));
      availableList.setDataSource(groups);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("Exception: VtoyConsumerGroupPage.loadAvailableGroups: " + e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("Exception: VtoyConsumerGroupPage.loadAvailableGroups: " + e.reason);
    }
  }

  private int findGrantedRow(String group)
  {
    // Linear search by group name; returns -1 when the group is not granted.
    for (int row = 0; row < ds.getRowCount(); row++)
      if (ds.getConsumerGroupPrivAt(row).groupName.equals(group))
        return row;
    return -1;
  }

  private void onGrant()
  {
    String[] groups = availableList.getSelectedItems();
    try
    {
      for (int i = 0; i < groups.length; i++)
      {
        // A group already granted is skipped, so selecting A and B while A is granted adds only B.
        if (findGrantedRow(groups[i]) != -1)
          continue;
        // A new grant starts with both flags false.
        VboyConsumerGroupPriv priv = new VboyConsumerGroupPriv(groups[i], false, false);
        // The grantee is changed before the table, so a failure leaves no row without its grant.
        // An exception ends the loop, and groups handled before it stay granted.
        obj.grantConsumerGroupPriv(priv);
        ds.addRow(priv);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtoyConsumerGroupPage.onGrant: " + e);
    }
    // The list selection is cleared and the grant button disabled, since nothing is selected any
    // more.
    int[] sel = availableList.getSelectedIndexes();
    for (int i = 0; i < sel.length; i++)
      availableList.deselect(sel[i]);
    grantButton.setEnabled(false);
    setModified(true, true);
  }

  private void onRevoke()
  {
    int[] rows = rowHeaderSelection.getSelectedItems();
    try
    {
      // Rows are removed from the end of the selection backwards, so that with ascending indexes a
      // removal never shifts a row still to be removed. For example, rows 1 and 3 are removed as
      // 3, then 1.
      for (int i = rows.length - 1; i >= 0; i--)
      {
        obj.revokeConsumerGroupPriv(ds.getConsumerGroupPrivAt(rows[i]));
        ds.removeRow(rows[i]);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtoyConsumerGroupPage.onRevoke: " + e);
    }
    revokeButton.setEnabled(false);
    setModified(true, true);
  }

  public void actionPerformed(ActionEvent event)
  {
    Object source = event.getSource();
    // An action event from the list itself grants its selection, just like the grant button.
    if (source == grantButton || source == availableList)
      onGrant();
    else if (source == revokeButton)
      onRevoke();
  }

  public void itemStateChanged(ItemEvent event)
  {
    // The grant button is usable exactly when at least one available group is selected.
    if (event.getSource() == availableList)
      grantButton.setEnabled(availableList.getSelectedIndexes().length > 0);
  }

  /** An edited admin option or default group is granted again with its new settings. */
  public void cellEdited(TableEvent event)
  {
    VboyConsumerGroupPriv priv = ds.getConsumerGroupPrivAt(event.getRow());
    try
    {
      // Revoking and then granting the row's privilege object replaces the grantee's entry for
      // that group with the row's current values.
      obj.revokeConsumerGroupPriv(priv);
      obj.grantConsumerGroupPriv(priv);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtoyConsumerGroupPage.cellEdited: " + e);
    }
    rowHeaderSelection.setItemSelected(event.getRow(), false);
    setModified(true, true);
  }

  public void cellEditing(TableEvent event)
  {
  }

  public void rowSelected(TableEvent event)
  {
    // Revoke is enabled exactly when at least one row is selected in the row header; rowDeselected
    // applies the same test.
    revokeButton.setEnabled(rowHeaderSelection.getSelectedItems().length > 0);
  }

  public void rowDeselected(TableEvent event)
  {
    revokeButton.setEnabled(rowHeaderSelection.getSelectedItems().length > 0);
  }

  public void rowSelecting(TableEvent event)
  {
  }

  public void rowDeselecting(TableEvent event)
  {
  }
}
