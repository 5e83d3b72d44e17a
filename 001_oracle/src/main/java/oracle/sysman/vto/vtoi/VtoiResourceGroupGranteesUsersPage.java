/*
 * Edits which database users belong to a resource consumer group, shown as a list of available
 * users above a three-column table of assigned members with admin-option and initial-group flags.
 * onCreatePage builds the layout and the table; initializePage then fills the available list from
 * the "UserList" query, initializes the group and loads its members into the table's data source.
 * The down button turns selected list entries into new members with both flags off, and the up
 * button sends selected table rows back to the list. Checkbox edits in the table are written to
 * the group, and these changes mark the page modified. The group held in obj is the shared state
 * that every action updates.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Arrays;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroup;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupHelper;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxRowSelectCellInputHandler;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * Registers itself as listener for the two buttons, for the table's cell edits and for resizes of
 * both the page and the table, so all event handling for the page runs through this one object.
 */
public class VtoiResourceGroupGranteesUsersPage extends VtoDBPropertyPage
  implements FocusListener,
             TableEditListener,
             ActionListener,
             ItemListener,
             ComponentListener
{
  private GridBagLayout gridbag = null;
  private GridBagConstraints c;
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  private VxxnImage m_imgBundle = null;
  private ImageBundle m_vtxImgBundle = null;
  private boolean m_keydown = false;
  private boolean isCreating = true;
  private ScrollBox queryScroll = null;
  private SpreadTable usersAssignedTable = null;
  private LWList availableUsersList = null;
  private PushButton upButton = null;
  private PushButton downButton = null;
  private String activePlan = null;

  private Image yesGif, noGif;
  /**
   * False until componentResized has once fitted column 0 to the table width; onCreatePage resets
   * it so a newly built table gets fitted again.
   */
  private boolean columnWidthResized;
  /**
   * Source of the named SQL statements, here "UserList" for the available users.
   */
  private VtoiResourceSQLList sqlList;
  /**
   * The consumer group being edited; every add, remove and flag change goes straight to it.
   */
  private VboiResourceConsumerGroup obj;

  /**
   * Takes the group to edit and a title from message "4054"; no components are built here, they
   * come from onCreatePage.
   */
  public VtoiResourceGroupGranteesUsersPage(VboiResourceConsumerGroup grp)
  {
    super(msgBundle.getMessage("4054", false));
    obj = grp;
    sqlList = new VtoiResourceSQLList();
  }

  /**
   * Routes clicks from the two arrow buttons; events from any other source are ignored.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    if ((source == upButton))
      onPressedUpButton();
    else if ((source == downButton))
      onPressedDownButton();
  }

  /**
   * Adds a component under a fresh GridBagConstraints built from the arguments, so no settings
   * carry over between calls; the container must already use a GridBagLayout, or the cast throws
   * ClassCastException.
   */
  private void addComponent(Container container, Component component, int anchor, int fill,
      int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady,
      double weightx, double weighty) 
  {

    GridBagLayout layout = (GridBagLayout) container.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    
    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridheight = gridheight;
    gbc.gridwidth = gridwidth;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.insets = insets;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.weightx = weightx;
    gbc.weighty = weighty;

    layout.setConstraints(component, gbc);
    container.add(component);
  }


  /**
   * Column 1 copies the row member's adminOption and column 2 its isInitialGroupOfUser flag into
   * the group by user id, taking the values from the member object the data source holds for that
   * row. An edit in any other column only marks the page modified. If the group throws
   * VboInsufficientInitException the trace is printed and the page is not marked modified.
   */
  @Override
  public void cellEdited(TableEvent e)
  {

    int r = e.getRow();
    int c = e.getColumn();
    usersAssignedTable.getGrid().getGridSelection().deselectAll();
    VtoiGranteeUsersDataSource ds =
        (VtoiGranteeUsersDataSource) usersAssignedTable.getGrid().getDataSource();
    VboiResourceConsumerGroupMember m = ds.getUserAt(r);
    try
    {
      if (c == 1)
      {
        obj.setAdminOption(m.userId, m.adminOption);
      }
      else if (c == 2)
      {
        obj.setIsInitialGroup(m.userId, m.isInitialGroupOfUser);
      }
      setModified(true, true);
    }
    catch (VboInsufficientInitException ex)
    {
      ex.printStackTrace();
    }
  }

  @Override
  public void cellEditing(TableEvent e)
  {
  }

  @Override
  public void componentHidden(ComponentEvent e)
  {
  }

  @Override
  public void componentMoved(ComponentEvent e)
  {
  }

  /**
   * Fits column 0 once: inner grid width minus the two flag columns at their default width plus 2
   * pixels each, less 50. With an inner width of 500 and the default 90, w = 500 - 184 = 316 and
   * column 0 becomes 266. While w stays at 0 or below the flag stays false, so later resizes try
   * again.
   */
  @Override
  public void componentResized(ComponentEvent e)
  {
    // The page's own listener is registered in onCreatePage before the table is created, so an
    // early resize can find it null.
    if (usersAssignedTable == null) return;
    if (!columnWidthResized)
    {
      int w = ((LWComponent) usersAssignedTable.getGrid()).getInnerSize().width;
      int w2 = (2 * (usersAssignedTable.getDefaultColumnWidth() + 2));
      w = w - w2;
      if (w > 0)
      {
        usersAssignedTable.setColumnWidth(0, w - 50); //50 should be more than vertical scrollbar
        columnWidthResized = true;
      }
    }

  }

  @Override
  public void componentShown(ComponentEvent e)
  {
  }

  /**
   * Builds a three-column table over a VtoiGranteeUsersDataSource wrapping an empty
   * one-dimensional source: column 0 selects rows, columns 1 and 2 are boolean cells drawn with
   * the yes and no images. yesGif and noGif must be loaded before this runs, since the painters
   * receive them here.
   */
  protected SpreadTable createUsersAssignedTable()
  {
    NullOneDDataSource ds = new NullOneDDataSource(0);
    VtoiGranteeUsersDataSource ds2 = new VtoiGranteeUsersDataSource(ds);
    SpreadTable t = new SpreadTable(ds2, ds2, ds);
    VtoPropertyPage.setGenericSpreadTableProperties(t);

    t.getGrid().setPreferredColumnsOnScreen(3);
    t.getGrid().setPreferredRowsOnScreen(4);
    // This default width of 90 is also what componentResized subtracts for the two flag columns.
    t.setDefaultColumnWidth(90);
    t.setColumnWidth(0, 175);
    t.getGrid().setColumnCellInputHandler(0, new VtxRowSelectCellInputHandler());
    t.getGrid().setColumnCellInputHandler(1, BooleanInputHandler.getCellInputHandler());
    t.getGrid().setColumnPainter(1, new FixedAlignmentPainter(new TwoImagePainter(yesGif, noGif)));
    t.getGrid().setColumnCellInputHandler(2, BooleanInputHandler.getCellInputHandler());
    t.getGrid().setColumnPainter(2, new FixedAlignmentPainter(new TwoImagePainter(yesGif, noGif)));
    ((LWComponent) t).addComponentListener(this);
    t.addEditListener(this);
    return t;
  }

  public void focusGained(FocusEvent e)
  {
  }

  /**
   * Any focus loss is treated as a possible change.
   */
  public void focusLost(FocusEvent e)
  {
    setModified(true, true);
  }

  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * Loads the "Vtx" image bundle on first use and returns the same bundle on later calls.
   */
  private ImageBundle getVtxImgBundle()
  {
    if (m_vtxImgBundle == null)
      m_vtxImgBundle = new ImageBundle(this.getImageLoader(), "Vtx");
    return m_vtxImgBundle;
  }

  /**
   * Appends the first column of each row of the "UserList" query to the available list. On a lost
   * connection or SQL error an alert with the exception's reason is shown and no further users are
   * added.
   */
  protected void initializeAvailableUsersList()
  {
    try
    {
      VdbStringResultSet vs = new VdbStringResultSet(
          ((VboDBObject) obj).executeQuery(sqlList.getSQLItem("UserList").getStatement()));
      int numUsers = vs.getNumRows();
      for (int i = 0; i < numUsers; i++)
      {
        availableUsersList.addItem(vs.getItem(i, 0));
      }
    }
    catch (VdbLostConnectionException e)
    {
      showAlert(e.reason, 2, 1);
    }
    catch (VdbSQLException ex)
    {
      showAlert(ex.reason, 2, 1);
    }
  }

  /**
   * The available list is filled before init and populate, since populate receives that list along
   * with the group. If init fails, populate is skipped and the table stays empty, but the help
   * book and topic are still set.
   */
  protected void initializePage()
  {
    VtoiGranteeUsersDataSource ds =
        (VtoiGranteeUsersDataSource) usersAssignedTable.getGrid().getDataSource();
    ((ServerObject) obj).isCreating();
    initializeAvailableUsersList();
    try
    {
      ((VboObject) obj).init(1);
      ((VboObject) obj).init(2);
      ds.populate(obj, availableUsersList);
    }
    catch (VboInitFailureException e)
    {
      e.printStackTrace();
    }
    ((LWComponent) this).setHelpBook("master");
    ((LWComponent) this).setHelpTopic("VtoiResourceGroupGranteesUsersPage");
  }

  @Override
  public void itemStateChanged(ItemEvent e)
  {
    setModified(true, true);
  }

  protected void onCreatePage()
  {
    // Reset so that the table built below gets its first column fitted on the next resize.
    columnWidthResized = false;
    Container inner;
    ImageBundle img = getVtxImgBundle();
    // The flag images must be loaded before createUsersAssignedTable builds its painters further
    // down.
    yesGif = img.getImage("1000"); //$NON-NLS-1$
    noGif = img.getImage("1001"); //$NON-NLS-1$
    isCreating = ((ServerObject) obj).isCreating();
    gridbag = new GridBagLayout();
    c = new GridBagConstraints();
    setLayout(gridbag);
    ((LWComponent) this).addComponentListener(this);
    inner = new EwtContainer();
    inner.setLayout(new GridBagLayout());
    
    String msg = msgBundle.getMessage("4064", false);
    LWLabel l = new LWLabel(msg);
    // gridwidth 0 is GridBagConstraints.REMAINDER, so each full-width component ends its own row.
    addComponent(inner, l, c.NORTH, c.BOTH, 1, 0, c.RELATIVE, c.RELATIVE,
      new Insets(5, 5, 2, 5), 0, 0, 1.0, 0);

    availableUsersList = new LWList();
    // weighty 0.5 here and on the table's ScrollBox splits any extra height evenly between list
    // and table.
    addComponent(inner, availableUsersList, c.NORTH, c.BOTH, 1, 0, c.RELATIVE,
                 c.RELATIVE, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.5);

    ImageBundle bunImage = getVtxImgBundle();

    Image upGif = bunImage.getImage("1002");
    Image dnGif = bunImage.getImage("1003");

    ImageStrip upStrip = new ImageStrip(upGif, 16);
    ImageStrip downStrip = new ImageStrip(dnGif, 16);
    upButton = new PushButton(upStrip);
    downButton = new PushButton(downStrip);
    upButton.addActionListener(this);
    downButton.addActionListener(this);

    // The down button (gridwidth 1) and the up button (REMAINDER) share one row; weightx 0.5 each
    // with east and west anchors places them side by side at the middle.
    addComponent(inner, downButton, c.EAST, c.NONE, 1, 1,
      c.RELATIVE, c.RELATIVE, new Insets(0, 5, 0, 10), 0, 0, 0.5, 0);
    addComponent(inner, upButton, c.WEST, c.NONE, 1, 0,
      c.RELATIVE, c.RELATIVE, new Insets(0, 10, 0, 5), 0, 0, 0.5, 0);

    msg = msgBundle.getMessage("4063", false);
    // The group's name fills argument 0 of message "4063".
    String fMsg = MessageFormat.format(msg, new Object[]
    { ((ServerObject) obj).getName() });

    LWLabel l2 = new LWLabel(fMsg);
    addComponent(inner, l2, c.NORTH, c.BOTH, 1, 0, c.RELATIVE, c.RELATIVE,
      new Insets(5, 5, 2, 5), 0, 0, 1.0, 0);

    usersAssignedTable = createUsersAssignedTable();
    addComponent(inner, new ScrollBox(usersAssignedTable, 0, 0), c.NORTH, c.BOTH, 1, 0,
      c.RELATIVE, c.RELATIVE, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.5);

    addComponent(this, inner, c.NORTH, c.BOTH, 1, 0, c.RELATIVE, c.RELATIVE,
      new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
  }

  /**
   * Moves each selected available user into the group and into the table as a new member with
   * adminOption and isInitialGroupOfUser both false, then removes it from the list. With no
   * selection it returns without marking the page modified. A VboInsufficientInitException from
   * addMember is only printed; the row is still added.
   */
  private void onPressedDownButton()
  {
    VtoiGranteeUsersDataSource ds =
        (VtoiGranteeUsersDataSource) usersAssignedTable.getGrid().getDataSource();
    String[] items = ((LWDataSourceList)availableUsersList).getSelectedItems();
    if (items == null)
      return;
    VboiResourceConsumerGroupMember r;
    for (int i = 0; i < items.length; i++)
    {
      r = new VboiResourceConsumerGroupMember(items[i], false, false);
      try
      {
        obj.addMember(r);
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }
      ds.addRow(r);
      availableUsersList.remove(items[i]);
    }
    setModified(true, true);
  }

  private void onPressedUpButton()
  {
    VtoiGranteeUsersDataSource ds =
        (VtoiGranteeUsersDataSource) usersAssignedTable.getGrid().getDataSource();

    // The rows are removed bottom to top, so removing a row never shifts a selected row index
    // that is still to be removed.
    int[] rows = usersAssignedTable.getGrid().getGridSelection().getSelectedRows();
    if (rows == null)
      return;
    // Sorting a clone leaves the array from getSelectedRows untouched. With rows {3, 1} the sorted
    // copy is {1, 3}, so row 3 is removed first and row 1 still names the same member.
    rows = rows.clone();
    Arrays.sort(rows);
    int row;
    VboiResourceConsumerGroupMember member;
    for (int i = rows.length - 1; i >= 0; i--)
    {
      row = rows[i];
      member = ds.getUserAt(row);
      try
      {
        obj.removeMember(member.userId);
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }
      ds.removeRow(row);
      // Each removed member's user id goes back to the available list.
      availableUsersList.addItem(member.userId);
    }
    setModified(true, true);
  }

  /**
   * Replaces the edited group with the given object, narrowed to a resource consumer group through
   * the helper.
   */
  public void setObject(VboObject obj)
  {
    this.obj = VboiResourceConsumerGroupHelper.narrow(obj);
  }
}
