/*
 * Builds a property page that shows every user's permission on a server object as a grid of radio
 * cells, and lets the owner be chosen from a drop-down list. onCreatePage loads the user
 * privileges into a sorted array and a map keyed by user name. It then lays out the owner panel,
 * the grid and an extra panel for subclasses, and initializePage fills one row per user and the
 * owner list. Owner changes flow from OwnerChoiceListener into setOwnerPerms, which forces Full on
 * the new owner's row and greys it out. updateObject writes back only rows whose selected
 * permission differs from the cached one.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiMasObject;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACL;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLHelper;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdiBaseComps.VdiUserPrivilege;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vtaGallery.radioButtonGrid.RadioInputHandler;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxTrueFalsePainterSwitcher;
import oracle.sysman.vxx.VxxBooleanComparator;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcxPermissionsPage extends VtoPropertyPage implements GridCellSelectListener, GridEditListener
{

  /**
   * Grid column layout: 0 holds the user icon flag, 1 the user name, 2 to 5 the None, View, Modify
   * and Full radio cells, and 6 a hidden per-row enabled flag.
   */
  protected static final short m_iUserIconIdx = 0;

  private static final short m_iUserColIdx = 1;

  private static final short m_iNoneColIdx = 2;

  private static final short m_iViewColIdx = 3;

  private static final short m_iModifyColIdx = 4;

  static final short m_iFullColIdx = 5;

  /**
   * Holds a Boolean per row; setOwnerPerms sets it false for the owner's row and true when
   * ownership leaves a non-superuser, and setColumnProperties hides the column.
   */
  short m_iEnabledColIdx = (short) 6;

  protected static MessageBundle m_msgBundle = new MessageBundle("Vtc");

  /**
   * Also bounds the appearance loop in setupGrid, so column 6 gets the same appearance as the
   * radio columns.
   */
  protected short m_totalColumns = (short) 7;

  // others may want to add extra stuff to the UI
  protected oracle.sysman.vtx.VtxGBPanel m_ExtraStuff;

  private GridBagLayout m_layout;

  private final int m_extMargin = 5;

  /**
   * Index of the owner entry last recorded by setOwnerChoice or setOwnerPerms, -1 until then;
   * OwnerChoiceListener compares it with the current selection to skip unchanged picks.
   */
  private int m_ownerIndex = -1;

  /**
   * Owner whose row setOwnerPerms re-enables on the next owner change; initializePage sets it to
   * the object's owner.
   */
  private String oldOwner = "";

  /**
   * Sorted by getObjectDataForPage, and its order becomes the row order; null until then, which
   * updateObject and getSelectedOwner treat as not loaded.
   */
  private VdiPermission m_permissionList[] = null;

  protected VdiUserPrivilege m_privList[] = null;

  /**
   * Maps user name to Permission; updateObject compares grid selections against these entries and
   * rewrites the permission field on a change.
   */
  private Hashtable m_permissionTable = new Hashtable();

  private VdiMasObjectWithACL m_serverObj = null;

  private Vdu m_vduManager;

  protected VxxOEMKey m_oemKey = null;

  private boolean m_pageInitialized = false;

  private ImageLoader m_imgLoader;

  private OwnerChoice m_ownerChoice = null;

  private LWLabel m_ownerLabel = null;

  private EMMultiColumnWidget m_table = null;

  private SortableTwoDDataSource m_tableData = null;

  private RadioInputHandler m_radioHandler = null;

  private Image m_superUserIcon = null;

  private Image m_UserIcon = null;

  protected int m_imageWidth = 20;

  /**
   * initializePage recomputes this from mode and object type, so an earlier enableOwnerChoice call
   * is overwritten there.
   */
  private boolean m_ownerChoiceEnabled = false;

  /**
   * When true, initializePage works out owner candidates and enabled rows even if the owner cannot
   * be changed.
   */
  private boolean m_permissionsChoiceEnabled = false;

  /**
   * Only values 2 and 4 are tested: 2 reapplies the owner row in initializePage, and 4 gates owner
   * list enabling and the ownership alert.
   */
  private int m_mode = -1;

  /**
   * Taken from the session at construction; initializePage never enables this user's row.
   */
  private String m_currentUser = null;

  /**
   * m_submit and m_saveToLib feed only the ownership-change alert condition in updateObject.
   */
  private boolean m_submit = false;

  private boolean m_saveToLib = false;

  /**
   * Cleared by disableChangeOwner; while false it overrides the server object's canChangeOwner
   * answer.
   */
  private boolean m_canChangeOwner = true;

  private String m_objType = null;

  public VtcxPermissionsPage(String title, VdiMasObjectWithACL serverObj, VxxOEMKey oemKey, ImageLoader imgLoader, String helpTopic)
  {
    super(title);
    m_serverObj = serverObj;
    m_oemKey = oemKey;
    m_imgLoader = imgLoader;
    m_ownerChoiceEnabled = true;
    // The ownership alert and row enabling compare against this session user name; setCurrentUser
    // can replace it.
    m_currentUser = ((EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).getSessionUsername();
    setHelpBook("master");
    setHelpTopic(helpTopic);
    setUIDeferred(true);
  }

  /**
   * Case-insensitive mapping from permission name to radio column, e.g. "view" gives 3; any other
   * text gives -1.
   */
  static final int getColForPermission(String permission)
  {
    if (permission.equalsIgnoreCase("NONE")) return m_iNoneColIdx;
    if (permission.equalsIgnoreCase("VIEW")) return m_iViewColIdx;
    if (permission.equalsIgnoreCase("MODIFY")) return m_iModifyColIdx;
    if (permission.equalsIgnoreCase("FULL")) return m_iFullColIdx;
    return -1;
  }

  /**
   * expandX goes into fill and expandY into anchor. Insets are set only when the four pads sum
   * above zero, otherwise the constraints keep their default insets; the component is then added
   * to this page, so m_layout must already be installed.
   */
  private void add(Component component, int column, int row, int width, int height, int expandX, int expandY, double weightX, double weightY, int topPad, int leftPad, int bottomPad, int rightPad, int internalHorizontalPad, int internalVerticalPad)
  {
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridx = column;
    constraints.gridy = row;
    constraints.gridwidth = width;
    constraints.gridheight = height;
    constraints.fill = expandX;
    constraints.anchor = expandY;
    constraints.weightx = weightX;
    constraints.weighty = weightY;
    if ((topPad + bottomPad + leftPad + rightPad) > 0)
    {
      constraints.insets = new Insets(topPad, leftPad, bottomPad, rightPad);
    }
    constraints.ipadx = internalHorizontalPad;
    constraints.ipady = internalVerticalPad;
    m_layout.setConstraints(component, constraints);
    this.add(component);
  }

  protected void addComponents()
  {
    // Subclasses may add their own components here
  }

  public void cellDeselected(GridEvent ge)
  {
    // This handler does nothing
  }

  public void cellDeselecting(GridEvent ge)
  {
    // This handler does nothing
  }

  public void cellEdited(GridEvent ge)
  {
    // Make sure the page is modified on value changes in our grid
    this.setModified(true);
  }

  public void cellEditing(GridEvent ge)
  {
    // this handler does nothing
  }

  public void cellSelected(GridEvent ge)
  {
    // Make sure the page is modified on value changes in our grid - the EditListener handler might not get invoked as some editing operations are treated as row
    // selection.
    this.setModified(true);
  }

  public void cellSelecting(GridEvent ge)
  {
    // This handler does nothing
  }

  /**
   * Drops the permission data, key and server object before handing over to the base cleanup.
   */
  protected void cleanup()
  {
    m_permissionTable = null;
    m_permissionList = null;
    m_oemKey = null;
    m_serverObj = null;
    super.cleanup();
  }

  public void disableChangeOwner()
  {
    m_canChangeOwner = false;
  }

  /**
   * Stores the flag even before the list exists; the list picks it up later when initializePage
   * calls this again.
   */
  public void enableOwnerChoice(boolean enabled)
  {
    m_ownerChoiceEnabled = enabled;
    if (m_ownerChoice != null)
    {
      m_ownerChoice.setEnabled(enabled);
    }
  }

  public void enablePermissionsChoice(boolean enabled)
  {
    m_permissionsChoiceEnabled = enabled;
  }

  protected short getColumnCount()
  {
    return m_totalColumns;
  }

  /**
   * Slot 0 is left blank for the icon column; the other headers come from the message bundle by
   * number.
   */
  protected ArrayOneDDataSource getColumnHeaders()
  {
    String s[] = new String[6];

    s[0] = "";
    s[m_iUserColIdx] = m_msgBundle.getMessage("6800", false);
    s[m_iNoneColIdx] = m_msgBundle.getMessage("6801", false);
    s[m_iViewColIdx] = m_msgBundle.getMessage("6802", false);
    s[m_iModifyColIdx] = m_msgBundle.getMessage("6803", false);
    s[m_iFullColIdx] = m_msgBundle.getMessage("6804", false);

    return new ArrayOneDDataSource(s);

  }

  protected Grid getGrid()
  {
    return ((SpreadTable) getMCW().getTable()).getGrid();
  }

  protected EMMultiColumnWidget getMCW()
  {
    return m_table;
  }

  protected VboObject getObject()
  {
    return (VboObject) m_serverObj;
  }

  protected void getObjectDataForPage()
  {
    // Extract VdiPermissions objects into local data structures
    // for access by the panel
    m_permissionTable.clear();

    try
    {
      // A VxxSecurityException is rethrown unchecked with its reason, so it propagates out of
      // onCreatePage.
      m_privList = ((VdiMasObjectWithACL) getObject()).getAllUserPrivileges();
    }
    catch (VxxSecurityException e)
    {
      throw new RuntimeException(e.reason);
    }

    // Builds a VdiPermission array in step with a Permission per user; for a duplicate user name
    // the map keeps the last entry while the array keeps both.
    m_permissionList = new VdiPermission[m_privList.length];
    for (int lpCount = 0; lpCount < m_privList.length; lpCount++)
    {
      m_permissionList[lpCount] = new VdiPermission(m_privList[lpCount].userName, m_privList[lpCount].permission);

      Permission p2 = new Permission();
      p2.setUserName(m_permissionList[lpCount].userName);
      p2.setPermission(m_permissionList[lpCount].permission);
      p2.setSystemPrivileges(m_privList[lpCount].isSuperUser, m_privList[lpCount].hasAccessToJob, m_privList[lpCount].hasAccessToEvent);

      // Add this Permission to our hashtable.
      m_permissionTable.put(m_privList[lpCount].userName, p2);
    }

    // sort the permissionList
    Sort.qSort(m_permissionList, m_permissionList.length, PermissionComparator.getComparator());

  }

  /**
   * Returns the selected name only once permissions are loaded, the page is initialized and the
   * list exists; otherwise null.
   */
  public String getSelectedOwner()
  {
    if (m_permissionList != null)
    {
      if (isPageInitialized() && m_ownerChoice != null)
        return m_ownerChoice.getSelectedItem();
    }
    return null;
  }

  protected SortableTwoDDataSource getTableData()
  {
    return m_tableData;
  }

  protected String getUserForRow(int row)
  {
    return (String) getTableData().getData(m_iUserColIdx, row);
  }

  /**
   * Names follow the sorted permission order, which becomes the grid row order;
   * getObjectDataForPage must have run first.
   */
  protected Vector getUserList()
  {
    Vector v = new Vector();
    for (int count = 0; count < m_permissionList.length; count++)
      v.addElement(m_permissionList[count].userName);
    return v;
  }

  protected void initializeNotificationStatesPanel(VduPrincipalDetails pd)
  {

  }

  protected void initializePage()
  {
    Vector userList = getUserList();

    // An empty user list returns before anything is cleared, so existing rows and owner items
    // stay.
    if (userList.size() == 0)
      return; // Nothing to do
    // Old rows and owner items are dropped so that a repeated call rebuilds from scratch.
    m_tableData.removeRows(0, m_tableData.getRowCount());
    m_ownerChoice.removeAll();
    m_tableData.addRows(0, userList.size());

    ((SpreadTable) m_table.getTable()).setColumnWidth(0, m_imageWidth);

    int count = 0;
    String owner = ((VdiMasObject) m_serverObj).getOwner();
    m_objType = m_serverObj.getObjType();

    // disableChangeOwner wins; otherwise the server object decides.
    boolean canChangeOwner = (m_canChangeOwner ? m_serverObj.canChangeOwner() : m_canChangeOwner);
    Permission p = null;
    Boolean flg = null;
    boolean isAddToOwnerChoice = false;

    for (Enumeration userNames = userList.elements(); userNames.hasMoreElements();)
    {
      String username = (String) userNames.nextElement();
      flg = Boolean.FALSE;
      isAddToOwnerChoice = false;
      // With neither flag set, no user joins the owner list and every row gets FALSE in the
      // enabled column; setOwnerChoice later adds the owner alone.
      if (canChangeOwner || m_permissionsChoiceEnabled)
      {
        p = (Permission) m_permissionTable.get(username);
        // The current owner is kept as well, and neither a superuser nor the owner gets an enabled
        // row here.
        if (p.isSuperUser || username.equals(owner))
        {
          //Always add super user to the Owner List
          isAddToOwnerChoice = true;
        }
        else
        {
          // Other users qualify by object type: for "JOB" a user needs job access, e.g. one with
          // hasAccessToJob false is left out of the list and its row stays disabled; for "EVENT"
          // event access is needed; any other type admits everyone.
          if (m_objType.equals("JOB"))
          {
            isAddToOwnerChoice = p.hasAccessToJob;
          }
          else if (m_objType.equals("EVENT"))
          {
            isAddToOwnerChoice = p.hasAccessToEvent;
          }
          else
          {
            isAddToOwnerChoice = true;
          }

          // A candidate's row is enabled unless it is the session user's own row.
          if (isAddToOwnerChoice && !m_currentUser.equals(username))
          {
            flg = Boolean.TRUE;
          }
        }
      }
      this.initializeTableContent(getTableData(), count, username, flg);
      if (isAddToOwnerChoice)
        m_ownerChoice.addItem(username);
      count++;
    }

    // Selects the owner without touching rows; oldOwner is then set so that the first owner change
    // re-enables the right row.
    this.setOwnerChoice(owner, false);
    oldOwner = owner;
    // Fixes the list width at 60 while keeping the height it reports.
    Dimension d = m_ownerChoice.getSize();
    d.width = 60;
    m_ownerChoice.setSize(d);
    // The owner list is enabled in mode 4 when owner changes are allowed, and always for GROUP
    // objects.
    if ((m_mode == 4 && m_canChangeOwner) || m_objType.equals("GROUP"))
    {
      m_ownerChoiceEnabled = true;
    }
    else
    {
      m_ownerChoiceEnabled = false;
    }
    enableOwnerChoice(m_ownerChoiceEnabled);
    // Marked initialized before setOwnerPerms so that getSelectedOwner returns the chosen name
    // instead of null.
    setPageInitialized(true);

    if (m_mode == 2)
    {
      // apply the owner's permissions to the initial owner
      setOwnerPerms(owner);
    }

    // Cleared last because setOwnerPerms marks the page modified during setup.
    setModified(false);
  }

  /**
   * Writes one row: the user name, the radio cell for the cached permission (unknown text falls
   * back to None), the given flag into the hidden enabled column, and the superuser flag into the
   * icon column.
   */
  protected void initializeTableContent(SortableTwoDDataSource tableData, int rowIndex, String username, Boolean disable)
  {
    tableData.setData(m_iUserColIdx, rowIndex, username);

    Permission p = (Permission) m_permissionTable.get(username);

    if (p.permission.equalsIgnoreCase("NONE"))
    {
      m_radioHandler.setSelectedCell(m_iNoneColIdx, rowIndex);
    }
    else if (p.permission.equalsIgnoreCase("VIEW"))
    {
      m_radioHandler.setSelectedCell(m_iViewColIdx, rowIndex);
    }
    else if (p.permission.equalsIgnoreCase("MODIFY"))
    {
      m_radioHandler.setSelectedCell(m_iModifyColIdx, rowIndex);
    }
    else if (p.permission.equalsIgnoreCase("FULL"))
    {
      m_radioHandler.setSelectedCell(m_iFullColIdx, rowIndex);
    }
    else
    {
      m_radioHandler.setSelectedCell(m_iNoneColIdx, rowIndex);
    }

    tableData.setData(m_iEnabledColIdx, rowIndex, disable);
    getTableData().setData(m_iUserIconIdx, rowIndex, new Boolean(p.isSuperUser));
  }

  public final boolean isPageInitialized()
  {
    return m_pageInitialized;
  }

  String oldOwner()
  {
    return oldOwner;
  }

  protected void onCreatePage()
  {
    m_layout = new GridBagLayout();
    this.setLayout(m_layout);

    // Data must load first, because the owner lookup below and later getUserList depend on the map
    // and array.
    getObjectDataForPage();

    String owner = ((VdiMasObject) m_serverObj).getOwner();
    // Requires the owner to appear among the loaded privileges.
    Permission p = (Permission) m_permissionTable.get(owner);

    initializeNotificationStatesPanel(new VduPrincipalDetails(owner, p.isSuperUser, p.hasAccessToJob, p.hasAccessToEvent));

    ImageBundle ib = new ImageBundle(m_imgLoader, "Vtc");
    // Icons are loaded before setColumnProperties, which hands them to the icon column painter.
    m_superUserIcon = ib.getImage("1101");
    m_UserIcon = ib.getImage("1100");

    ArrayOneDDataSource h = getColumnHeaders();

    // Starts with zero rows; initializePage adds one per user.
    m_tableData = new SortableTwoDDataSource(getColumnCount(), 0);
    m_table = new EMMultiColumnWidget(m_tableData, h, null, this);
    // Through setupGrid this also creates m_radioHandler, so it must run before anything uses the
    // handler.
    setColumnProperties();

    m_ownerChoice = new OwnerChoice();

    m_ownerChoice.addItemListener(new OwnerChoiceListener(this));

    m_ownerLabel = new LWLabel(m_msgBundle.getMessage("6208", false));
    m_ownerLabel.setLabelFor(m_ownerChoice);

    VtxGBPanel ownerPanel = new VtxGBPanel(new GridBagLayout());
    // Label and list sit side by side in row 0 of their own panel, padded by m_extMargin.
    ownerPanel.add(m_ownerLabel, 0, 0, 1, 1, GridBagConstraints.NONE, // Fill
        GridBagConstraints.WEST, // Anchor
        0, 0, m_extMargin, m_extMargin, 0, 0);

    ownerPanel.add(m_ownerChoice, 1, 0, 1, 1, GridBagConstraints.NONE, // Fill
        GridBagConstraints.NORTHWEST, // Anchor
        0, 0, m_extMargin, m_extMargin, 0, 0);

    // The owner panel goes top right in row 0 without stretching; the grid in row 1 takes all
    // spare space through weights 1 and 1; the extra panel in row 2 only stretches across.
    this.add(ownerPanel, 0, 0, 1, 1, GridBagConstraints.NONE, // Fill
        GridBagConstraints.NORTHEAST, // Anchor
        0, 0, 0, 0, 0, 0, 0, 0);

    m_ExtraStuff = new VtxGBPanel();
    // Runs after m_ExtraStuff exists and before it is placed, so subclass content lands in row 2.
    addComponents();

    this.add(m_table, 0, 1, 1, 1, GridBagConstraints.BOTH, // Fill
        GridBagConstraints.CENTER, // Anchor
        1, 1, 0, 0, 0, 0, 0, 0);
    this.add(m_ExtraStuff, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, // Fill
        GridBagConstraints.CENTER, // Anchor
        1, 0, 0, 0, 0, 0, 0, 0);
    this.validate();
  }

  LWChoice ownerChoice()
  {
    return m_ownerChoice;
  }

  int ownerIndex()
  {
    return m_ownerIndex;
  }

  Hashtable permissionTable()
  {
    return m_permissionTable;
  }

  void printPermission(VdiPermission p)
  {
    // Each line is traced at level 2.
    VxxtTRACE.out("\n\nInitial Permissions: ", 2);
    VxxtTRACE.out("\t\tusername: " + p.userName, 2);
    VxxtTRACE.out("\t\tpermission: " + p.permission, 2);
  }

  /**
   * True when the row's selected radio column is None; any other column index gives false.
   */
  protected boolean privilegeSetToNone(int rowIndex)
  {
    int index = m_radioHandler.getSelectedCell(rowIndex);

    return (index == m_iNoneColIdx);
  }

  RadioInputHandler radioHandler()
  {
    return m_radioHandler;
  }

  /**
   * Expects m_tableData and m_table to exist; sets sorting comparators on the four radio columns,
   * hides the enabled column, and registers m_radioHandler only after setupGrid has created it.
   */
  protected void setColumnProperties()
  {
    m_table.addExpandingColumn(m_iUserColIdx);

    Header header = ((SpreadTable) m_table.getTable()).getColumnHeader();
    Appearance appearance = header.getAppearance();
    appearance.setHorizontalJustify(3);
    header.setAppearance(appearance);

    m_tableData.setColumnComparator(m_iNoneColIdx, VxxBooleanComparator.getComparator());
    m_tableData.setColumnComparator(m_iViewColIdx, VxxBooleanComparator.getComparator());
    m_tableData.setColumnComparator(m_iModifyColIdx, VxxBooleanComparator.getComparator());
    m_tableData.setColumnComparator(m_iFullColIdx, VxxBooleanComparator.getComparator());
    
    Grid grid = ((SpreadTable) m_table.getTable()).getGrid();
    grid.setColumnVisible(m_iEnabledColIdx, false); // Hide this column
    
    // The icon column is drawn from each row's Boolean superuser flag using the two images loaded
    // in onCreatePage.
    grid.setColumnPainter(m_iUserIconIdx, new VtxTrueFalsePainterSwitcher(m_superUserIcon, m_UserIcon));
    // Set the other properties on the grid.
    setupGrid(grid);
    ((SpreadTable) m_table.getTable()).addColSelectListener(m_radioHandler);

    Header columnHeader = ((SpreadTable) m_table.getTable()).getColumnHeader();
    if (columnHeader != null)
    {
      columnHeader.setItemInputHandler(m_radioHandler);
    }

  }

  public void setCurrentUser(String currentUser)
  {
    m_currentUser = currentUser;
  }

  public void setMode(int mode)
  {
    m_mode = mode;
  }

  protected void setObject(VboObject vboObj)
  {
    m_serverObj = VdiMasObjectWithACLHelper.narrow(vboObj);
  }

  void setOldOwner(String newOwner)
  {
    oldOwner = newOwner;
  }

  /**
   * The public form also moves owner permissions on the rows; initializePage uses the private form
   * with false to select only.
   */
  public void setOwnerChoice(String owner)
  {
    setOwnerChoice(owner, true);
  }

  private void setOwnerChoice(String owner, boolean updatePerms)
  {
    // Adds the owner if the list lacks it, e.g. when initializePage computed no owner candidates.
    if ((m_ownerChoice.indexOf(owner)) < 0)
    {
      m_ownerChoice.addItem(owner);
    }

    // Force the ownerChoice to set the owner now
    if (!m_ownerChoice.getSelectedItem().equals(owner))
    {
      // m_ownerIndex is recorded only when the selection actually changes here.
      m_ownerChoice.select(owner);
      m_ownerIndex = m_ownerChoice.getSelectedIndex();
    }

    if (updatePerms)
    {
      setOwnerPerms(owner);
    }
  }

  void setOwnerIndex(int index)
  {
    m_ownerIndex = index;
  }

  /**
   * Sets the server object's owner to the list's current selection and marks the page modified,
   * then looks up the rows of the given owner and oldOwner.
   */
  public void setOwnerPerms(String owner)
  {
    m_serverObj.setOwner(getSelectedOwner());
    this.setModified(true);

    int newOwnerRow = -1;
    int oldOwnerRow = -1;

    // The scan stops once both rows are found; e.g. old owner at row 0 and new at row 3 ends after
    // row 3. If both names are the same, one row matches both.
    for (int lp = 0; lp < m_tableData.getRowCount() && (newOwnerRow == -1 || oldOwnerRow == -1); lp++)
    {
      if (owner.equals(getUserForRow(lp)))
      {
        newOwnerRow = lp;
      }

      if (oldOwner().equals(getUserForRow(lp)))
      {
        oldOwnerRow = lp;
      }
    }

    // A superuser row keeps its enabled value when it loses ownership. The new owner's row is
    // forced to Full and disabled, then oldOwner and m_ownerIndex advance so that
    // OwnerChoiceListener ignores the same pick.
    if (newOwnerRow != -1 && oldOwnerRow != -1)
    {
      if (!((Permission) permissionTable().get(oldOwner())).isSuperUser)
      {
        // reenable this row
        m_tableData.setData(m_iEnabledColIdx, oldOwnerRow, new Boolean(true));
      }
      // select and grey out the new owner
      radioHandler().setSelectedCell(m_iFullColIdx, newOwnerRow);
      m_tableData.setData(m_iEnabledColIdx, newOwnerRow, new Boolean(false));

      setOldOwner(owner);
      setOwnerIndex(ownerChoice().getSelectedIndex());
    }
    else
    {
      // By this point the server owner and modified flag are already set.
      throw new RuntimeException("Owner row not found");
    }
  }

  private final void setPageInitialized(boolean flag)
  {
    m_pageInitialized = flag;
  }

  public void setState(boolean submit, boolean saveToLib)
  {
    m_submit = submit;
    m_saveToLib = saveToLib;
  }

  /**
   * Creates m_radioHandler, which setColumnProperties registers afterwards, so this must run
   * first.
   */
  protected void setupGrid(Grid grid)
  {
    // we need to listen for "data has been committed" events to detect changes
    // we also need to listen for cell focus change to set the OK button
    // Register ourselves with the grid so that we can listen to its events
    grid.addCellSelectListener(this);
    grid.addEditListener(this);

    // use per-column appearances in the grid
    ComplexAppearanceManager appearanceManager = new ComplexAppearanceManager();
    
    grid.setAppearanceManager(appearanceManager);
    Appearance appearance;

    // set the vertical alignment of the user name column
    appearance = appearanceManager.getColumnAppearance(m_iUserColIdx);
    appearance.setVerticalJustify(1);
    appearanceManager.setColumnAppearance(m_iUserColIdx, appearance);

    // loop through the remaining columns
    for (int iColCount = 2; iColCount < m_totalColumns; iColCount++)
    {
      appearance = appearanceManager.getColumnAppearance(iColCount);
      appearance.setHorizontalJustify(3);
      appearance.setVerticalJustify(1);

      appearance.setBackground(Color.lightGray);

      //set reference to the appearance object
      appearanceManager.setColumnAppearance(iColCount, appearance);
    }

    appearance = appearanceManager.getColumnAppearance(m_iUserIconIdx);
    appearance.setHorizontalJustify(3);
    appearance.setVerticalJustify(1);
    //set reference to the appearance object
    appearanceManager.setColumnAppearance(m_iUserIconIdx, appearance);

    // turn on handling of radio input clicks
    m_radioHandler = new RadioInputHandler(m_table, ((VtoPropertyPage) this).getImageLoader(), m_iEnabledColIdx);

    m_radioHandler.addColumns(new int[] { m_iNoneColIdx, m_iViewColIdx, m_iModifyColIdx, m_iFullColIdx });

    // The item input handler for the column headers is set up in setColumnProperties.

  }

  protected void updateObject() throws VtoException
  {
    // the page may not have been set up yet
    if (m_permissionList != null)
    {
      // Nothing happens until permissions are loaded and the page is initialized.
      if (isPageInitialized())
      {
        // Alert if ownership moves away from the current user
        if (!m_currentUser.equals(getSelectedOwner()))
        {
          // Shows only in mode 4 when submitting or when not saving to the library; the message
          // takes the session user and the new owner as arguments, with a JOB-specific text.
          if (m_mode == 4 && ((m_submit) || (!m_saveToLib)))
          {
            String msg = null;
            String[] msgArgs = new String[] { m_currentUser, getSelectedOwner() };
            if (m_objType.equals("JOB"))
            {
              msg = m_msgBundle.getMessage("7708", false, msgArgs);
            }
            else
            {
              msg = m_msgBundle.getMessage("7709", false, msgArgs);
            }
            AppAlert msgAlert = new AppAlert(new BufferedFrame(), msg, 1, 1);
            msgAlert.runAlert();
          }
        }

        try
        {
          //Update the permission
          int rowCount = ((SpreadTable) m_table.getTable()).getGrid().getRowCount();
          int selCellIdx = -1;
          int rowIdx = -1;
          String username = null;
          String newPermission = null;
          Permission p = null;
          VdiPermission newPermissionObj = null;

          // Iterate through each row
          for (int lpCount = 0; lpCount < rowCount; lpCount++)
          {
            // Each loop index serves both the radio handler and m_tableData; an unmatched column
            // falls back to NONE below.
            selCellIdx = m_radioHandler.getSelectedCell(lpCount);
            rowIdx = lpCount;

            //Extract the user name.
            username = (String) m_tableData.getData(m_iUserColIdx, rowIdx);

            //Extract the permission to be added/updated
            if (selCellIdx == m_iNoneColIdx) newPermission = "NONE";
            else if (selCellIdx == m_iViewColIdx) newPermission = "VIEW";
            else if (selCellIdx == m_iModifyColIdx) newPermission = "MODIFY";
            else if (selCellIdx == m_iFullColIdx) newPermission = "FULL";
            else newPermission = "NONE";

            //get this user from the permissions hashtable
            p = (Permission) m_permissionTable.get(username);

            //check if the permission has changed
            if (!newPermission.equals(p.permission))
            {

              //update the permissions hashtable
              p.permission = newPermission;

              //For this user, set the new permission
              newPermissionObj = new VdiPermission(p.userName, p.permission);
              // Only changed rows reach the server, and the cached permission is updated first, so
              // a repeated updateObject sends nothing new; the comparison is case-sensitive, so a
              // cached "view" against "VIEW" counts as a change.
              m_serverObj.setPermission(newPermissionObj);
            }
          }
        }

        catch (VxxSecurityException vse)
        {
          // A failure midway leaves earlier rows already sent and cached; the exception is traced
          // at level 2 and rethrown as a VtoException.
          VxxtTRACE.out("Exception at VtcxPermissionsPage::updateObject()" + vse, 2);
          throw new VtoException(vse.toString());
        }

      }
    }

  } //end of method updateObject()
}
