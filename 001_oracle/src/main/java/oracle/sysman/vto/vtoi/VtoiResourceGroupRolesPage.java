/*
 * Edits which database roles belong to a resource consumer group by moving names between two
 * lists: roles available from the "RoleList" query and roles assigned to the group. onCreatePage
 * lays out the lists and arrow buttons. initializePage then sets the assigned label from the
 * group's name, refills the available list, initializes the group and moves its current members
 * into the assigned list. Moving a role down adds it to the group as a member with both flags
 * false, and moving it up removes it by name; obj is updated as each move happens, and moves mark
 * the page modified.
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
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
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
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * Listens to its own buttons and to both lists for action events, and treats any focus loss or
 * item change as a modification.
 */
public class VtoiResourceGroupRolesPage extends VtoDBPropertyPage implements FocusListener,
    ActionListener, ItemListener
{
  private GridBagLayout gridbag = null;
  private GridBagConstraints c;
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  private VxxnImage m_imgBundle = null;
  private ImageBundle m_vtxImgBundle = null;
  private boolean m_keydown = false;
  private boolean isCreating = true;
  private LWList availableRolesList = null;
  private LWList rolesAssignedList = null;
  private PushButton upButton = null;
  private PushButton downButton = null;
  private String activePlan = null;

  private Image yesGif, noGif;
  /**
   * Holds the named SQL statements; only "RoleList" is read on this page.
   */
  private VtoiResourceSQLList sqlList;
  /**
   * Created empty in onCreatePage and given its text in initializePage.
   */
  private LWLabel rolesAssignedLabel;
  /**
   * The consumer group being edited; every move between the lists updates it at once.
   */
  private VboiResourceConsumerGroup obj;

  public VtoiResourceGroupRolesPage(VboiResourceConsumerGroup grp)
  {
    super(msgBundle.getMessage("4060", false));
    obj = grp;
    sqlList = new VtoiResourceSQLList();
  }

  /**
   * An action from the up button or the assigned list moves that list's selected roles out of the
   * group; one from the down button or the available list moves the available selection in.
   */
  public void actionPerformed(ActionEvent arg0)
  {
    Object source = arg0.getSource();
    if ((source == upButton) || (source == rolesAssignedList))
      onPressedUpButton();
    else if ((source == downButton) || (source == availableRolesList))
      onPressedDownButton();
  }

  /**
   * Adds a component under its own new GridBagConstraints; the container's layout must be a
   * GridBagLayout, or the cast throws ClassCastException.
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
   * Returns the index of the first item equal to s ignoring case, or -1 when none matches or the
   * list is empty; for example "DBA" matches an item "dba".
   */
  protected int findRole(LWList list, String s)
  {
    int nItems = ((LWDataSourceList)list).getItemCount();
    for (int i = 0; i < nItems; i++)
      if (((LWDataSourceList)list).getItem(i).equalsIgnoreCase(s))
        return i;
    return -1;
  }

  public void focusGained(FocusEvent e)
  {
  }

  public void focusLost(FocusEvent e)
  {
    setModified(true, true);
  }

  protected VboObject getObject()
  {
    return obj;
  }

  private ImageBundle getVtxImgBundle()
  {
    if (m_vtxImgBundle == null)
      m_vtxImgBundle = new ImageBundle(this.getImageLoader(), "Vtx");
    return m_vtxImgBundle;
  }

  /**
   * Empties the available list, deleting from the last index down so each index still exists when
   * deleted, then appends the first column of each "RoleList" row. On a lost connection or SQL
   * error the reason is shown in an alert and no further roles are added.
   */
  protected void initializeAvailableRolesList()
  {
    for (int i = ((LWDataSourceList)availableRolesList).getItemCount() - 1; i >= 0; i--)
      availableRolesList.delItem(i);

    try
    {
      VdbStringResultSet vs = new VdbStringResultSet(
          ((VboDBObject) obj).executeQuery(sqlList.getSQLItem("RoleList").getStatement()));
      int numRoles = vs.getNumRows();
      for (int i = 0; i < numRoles; i++)
        availableRolesList.addItem(vs.getItem(i, 0));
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
   * The label is set here, where the group's name is known. The available list is filled before
   * initializeRolesAssigned, which only moves members it finds there. If init fails, the assigned
   * list keeps what it held before, and the help book and topic are still set.
   */
  protected void initializePage()
  {

    String fMsg = MessageFormat.format(msgBundle.getMessage("4062", false), new Object[]
    { ((ServerObject) obj).getName() });

    rolesAssignedLabel.setText(fMsg);

    ((ServerObject) obj).isCreating();
    initializeAvailableRolesList();
    try
    {
      ((VboObject) obj).init(1);
      ((VboObject) obj).init(2);
      initializeRolesAssigned(obj);
    }
    catch (VboInitFailureException e)
    {
      e.printStackTrace();
    }
    ((LWComponent) this).setHelpBook("master");
    ((LWComponent) this).setHelpTopic("VtoiResourceGroupUsersPage");
  }

  /**
   * Clears the assigned list, then for each member whose userId matches an available role ignoring
   * case, deletes that role from the available list and adds the member's own userId to the
   * assigned list; a member with no match is not shown. For example, member "dba" with available
   * item "DBA" at index 4 removes index 4 and lists "dba". If getMembers throws, the trace is
   * printed and the list stays empty.
   */
  protected void initializeRolesAssigned(VboiResourceConsumerGroup obj)
  {
    for (int i = ((LWDataSourceList)rolesAssignedList).getItemCount() - 1; i >= 0; i--)
      rolesAssignedList.delItem(i);
    int loc;
    VboiResourceConsumerGroupMember[] mem = null;
    try
    {
      mem = obj.getMembers();
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }

    if (mem != null)
      for (int i = 0; i < mem.length; i++)
      {
        loc = findRole(availableRolesList, mem[i].userId);
        if (loc != -1)
        {
          availableRolesList.delItem(loc);
          rolesAssignedList.addItem(mem[i].userId);
        }
      }
  }

  @Override
  public void itemStateChanged(ItemEvent arg0)
  {
    setModified(true, true);
  }

  /**
   * Builds available roles above assigned roles with the arrow buttons between them; the assigned
   * label starts empty until initializePage sets it.
   */
  protected void onCreatePage()
  {
    Container inner;
    ImageBundle img = getVtxImgBundle();
    yesGif = img.getImage("1000"); //$NON-NLS-1$
    noGif = null;
    isCreating = ((ServerObject) obj).isCreating();
    gridbag = new GridBagLayout();
    c = new GridBagConstraints();
    setLayout(gridbag);
    inner = new EwtContainer();
    inner.setLayout(new GridBagLayout());
    
    String msg = msgBundle.getMessage("4124", false);
    LWLabel l = new LWLabel(msg);
    addComponent(inner, l, c.NORTH, c.BOTH, 1, 0, c.RELATIVE, c.RELATIVE,
                 new Insets(5, 5, 2, 5), 0, 0, 1.0, 0);

    availableRolesList = new LWList();
    // Links the list to its label for accessibility tools.
    AccessibleUtils.setLabeledBy(availableRolesList, l);
    ((LWDataSourceList)availableRolesList).addActionListener(this);
    addComponent(inner, availableRolesList, c.NORTH, c.BOTH, 1, 0, c.RELATIVE,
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

    // The down button (gridwidth 1) and the up button (REMAINDER) share one row, each anchored
    // toward the middle.
    addComponent(inner, downButton, c.EAST, c.NONE, 1, 1,
      c.RELATIVE, c.RELATIVE, new Insets(0, 5, 0, 10), 0, 0, 0.5, 0);
    addComponent(inner, upButton, c.WEST, c.NONE, 1, 0,
      c.RELATIVE, c.RELATIVE, new Insets(0, 10, 0, 5), 0, 0, 0.5, 0);

    rolesAssignedLabel = new LWLabel("");
    addComponent(inner, rolesAssignedLabel , c.NORTH, c.BOTH, 1, 0, c.RELATIVE, c.RELATIVE,
      new Insets(5, 5, 2, 5), 0, 0, 1.0, 0);

    rolesAssignedList = new LWList();
    AccessibleUtils.setLabeledBy(rolesAssignedList, rolesAssignedLabel);
    ((LWDataSourceList)rolesAssignedList).addActionListener(this);
    addComponent(inner, rolesAssignedList, c.NORTH, c.BOTH, 1, 0, c.RELATIVE,
        c.RELATIVE, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.5);

    addComponent(this, inner, c.NORTH, c.BOTH, 1, 0, c.RELATIVE, c.RELATIVE,
      new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
  }

  /**
   * Adds each selected available role to the group as a member with both flags false and moves its
   * name to the assigned list; with no selection it returns without marking the page modified. A
   * failed addMember is only printed and the name is still moved.
   */
  private void onPressedDownButton()
  {
    String[] items = ((LWDataSourceList)availableRolesList).getSelectedItems();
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
      rolesAssignedList.addItem(items[i]);
      availableRolesList.remove(items[i]);
    }
    setModified(true, true);
  }

  /**
   * Removes each selected assigned role from the group by name and returns it to the available
   * list; with no selection nothing is marked modified.
   */
  private void onPressedUpButton()
  {
    String[] items = ((LWDataSourceList)rolesAssignedList).getSelectedItems();
    if (items == null)
      return;
    for (int i = 0; i < items.length; i++)
    {
      try
      {
        obj.removeMember(items[i]);
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }
      rolesAssignedList.remove(items[i]);
      availableRolesList.addItem(items[i]);
    }
    setModified(true, true);
  }

  /**
   * Replaces the edited group with the given object, narrowed to a resource consumer group through
   * the helper.
   */
  public void setObject(VboObject obj1)
  {
    obj = VboiResourceConsumerGroupHelper.narrow(obj1);
  }
}
