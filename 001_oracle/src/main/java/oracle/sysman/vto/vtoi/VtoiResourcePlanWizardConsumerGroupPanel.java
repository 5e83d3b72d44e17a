/*
 * Implements a wizard page for defining resource consumer groups inside a resource plan: the
 * inherited multi-object panel lists the groups, and the right-hand editor built here edits the
 * selected group's name, description and user membership. The groups Vector is shared with the
 * caller and edited in place, and indexOfCurrentGroup ties the editor to one element of it. Edits
 * reach the group object at different moments: name and description on focus loss, membership as
 * soon as an arrow button moves users, and list labels on each key release. validatePage runs
 * three checks in order: blank names, duplicates within the wizard, and clashes with groups
 * already in the database. User names and existing group names are each queried once and then
 * cached.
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
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroup;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupHelper;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoAddMultiObjectsPanel;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoiResourcePlanWizardConsumerGroupPanel
extends oracle.sysman.vto.VtoAddMultiObjectsPanel
implements ActionListener, KeyListener, FocusListener
{
  //------------------------------------------------------------------------------
  // Fields
  private VboiResourcePlan obj;
  /**
   * Index into groups of the group shown in the editor; it stays -1 until displayObject runs, and
   * focusLost tests for -1 so it does not read groups before any group has been shown.
   */
  private short  indexOfCurrentGroup = -1;
  private EwtContainer dataPanel;
  private EwtContainer pagePanel;
  private ImageBundle vtxImgBundle = null;
  private ImageLoader imageLoader=null;
  private LWList availableUsersList;
  private LWList selectedUsersList;
  private PushButton leftButton;
  private PushButton rightButton;
  private VtxQuotedTextField nameField;
  /**
   * The caller's Vector, stored by reference, so addObject and removeObject change the caller's
   * list of groups directly.
   */
  private Vector groups;
  private VboDBServer server;
  private VdbIDLSession session;
  /**
   * Every database user name, filled on the first initUserLists call and reused for each group
   * displayed afterwards.
   */
  private Vector availableUsers = null;
  private LWTextArea descTextArea;
  /**
   * Localized placeholder for groups whose name is empty; empty names are kept as "" in the group
   * objects and become this text only for display.
   */
  private String untitled;
  private VtoWizardPage wizardPage;
  /**
   * Names of consumer groups already in the database, queried on the first validatePage call and
   * kept for every later validation.
   */
  private Vector existingGroups = null;

  private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  /**
   * One constraints object reused by every addComponent call; GridBagLayout.setConstraints stores
   * a clone, so later calls do not alter components that were already added.
   */
  static private GridBagConstraints _constraint = new GridBagConstraints();


  //------------------------------------------------------------------------------
  // Methods
  public VtoiResourcePlanWizardConsumerGroupPanel(VboiResourcePlan _obj, VboDBServer _server, 
                                                  VdbIDLSession _session,Vector _groups)
  {
    super();
    obj = _obj;
    server=_server;
    session=_session;
    groups=_groups;
    // Both constructors load the same placeholder text, which displayObject, focusLost,
    // keyReleased, getAllObjectNames and validatePage all depend on.
    untitled = msgBundle.getMessage("5015", false);
  }

  public VtoiResourcePlanWizardConsumerGroupPanel(
    VboiResourcePlan obj,
    boolean showHelpIcon, 
    boolean addMnemonicForGroupLabel, 
    boolean addMnemonicForDescTextComponent,
    ImageLoader imageLoader,
    VboDBServer _server, 
    VdbIDLSession _session,Vector _groups
    )
  {
    super(showHelpIcon, addMnemonicForGroupLabel, addMnemonicForDescTextComponent);
    useGroupBox = false;
    this.obj = obj;
    this.server = _server;
    this.session = _session;
    // imageLoader is set only by this constructor; getVtxImgBundle passes it to ImageBundle when
    // the arrow icons are built.
    this.imageLoader = imageLoader;
    groups=_groups;
    untitled = msgBundle.getMessage("5015", false);
  }

  /**
   * Each row uses gridwidth REMAINDER with RELATIVE gridx and gridy, so every component starts a
   * new row and the rows stack from top to bottom. Of the vertical weights, 0.9 goes to the
   * allocation panel and 0.1 to the intro label, with 0 elsewhere, so extra height goes mostly to
   * the two user lists.
   */
  protected EwtContainer LayoutRHSControls()
  {
    dataPanel = new EwtContainer();
    dataPanel.setLayout(new GridBagLayout());

    String msg = msgBundle.getMessage("5010", false);
    VtxConstrainedMLLabel descLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),msg);
    addComponent(dataPanel, descLabel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0,0,10,0), 0, 0, 1.0, 0.1);

    // Labels are inset by this amount and their fields by 10 more, with a 25-pixel right inset on
    // the name and description fields.
    int indentation = 20;

    msg = msgBundle.getMessage("5011", false);
    LWLabel nameLabel = new LWLabel(msg);
    addComponent(dataPanel, nameLabel,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL,
                 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0,indentation,10,0), 0, 0, 1.0, 0.0);

    nameField = new VtxQuotedTextField();
    AccessibleUtils.setLabeledBy(nameField, nameLabel);
    // The focus listener saves the name on focus loss, and the key listener keeps the group list's
    // label in step while the user types.
    nameField.addFocusListener(this);
    nameField.addKeyListener(this);
    addComponent(dataPanel, nameField, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, indentation + 10, 10, 25), 0, 0, 1.0, 0.0);

    msg = msgBundle.getMessage("5012", false);
    LWLabel allocationLabel = new LWLabel(msg);
    addComponent(dataPanel, allocationLabel,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0,indentation,0,0), 0, 0, 1.0, 0.0);

    EwtContainer allocationPanel = createAllocationPanel();
    addComponent(dataPanel, allocationPanel, GridBagConstraints.NORTH,
                 GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, indentation + 5, 5, 5), 0, 0, 1.0, 0.9);

    msg = msgBundle.getMessage("5013", false);
    LWLabel descriptionLabel = new LWLabel(msg);
    addComponent(dataPanel, descriptionLabel,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0,indentation,10,0), 0, 0, 1.0, 0.0);

    descTextArea = new LWTextArea();
    AccessibleUtils.setLabeledBy(descTextArea, descriptionLabel);
    // The description has no key listener, so it reaches the group only when the text area loses
    // focus.
    descTextArea.addFocusListener(this);
    descTextArea.setRows(2);
    addComponent(dataPanel, descTextArea, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, indentation + 10, 10, 25), 0, 0, 1.0, 0.0);

    return dataPanel;
  }
  

  protected boolean ValidateOnSelectionChange()
  {
    return true;
  }

  /**
   * An action from either list counts as its arrow button, so activating the available list moves
   * its selected users to the selected list and the reverse. Any other source goes to the
   * inherited handler.
   */
  public void actionPerformed(ActionEvent actionEvent)
  {
    Object src = actionEvent.getSource();

    if (src == rightButton || src == availableUsersList)
      onPressedRightButton();
    else if (src == leftButton || src == selectedUsersList)
      onPressedLeftButton();
    else
      super.actionPerformed(actionEvent);
  }

  /**
   * Copies every argument into the shared static constraints and registers them for the component
   * before adding it. The container's layout must already be a GridBagLayout, or the cast fails.
   */
  public static final void addComponent(
    Container container,
    Component component,
    int anchor,
    int fill,
    int gridheight,
    int gridwidth,
    int gridx,
    int gridy,
    Insets insets,
    int ipadx,
    int ipady,
    double weightx,
    double weighty)
  {
    GridBagLayout gbLayout = (GridBagLayout)container.getLayout();
    VtoiResourcePlanWizardConsumerGroupPanel._constraint.anchor = anchor;
    VtoiResourcePlanWizardConsumerGroupPanel._constraint.fill = fill;
    VtoiResourcePlanWizardConsumerGroupPanel._constraint.gridheight = gridheight;
    VtoiResourcePlanWizardConsumerGroupPanel._constraint.gridwidth = gridwidth;
    VtoiResourcePlanWizardConsumerGroupPanel._constraint.gridx = gridx;
    VtoiResourcePlanWizardConsumerGroupPanel._constraint.gridy = gridy;
    VtoiResourcePlanWizardConsumerGroupPanel._constraint.insets = insets;
    VtoiResourcePlanWizardConsumerGroupPanel._constraint.ipadx = ipadx;
    VtoiResourcePlanWizardConsumerGroupPanel._constraint.ipady = ipady;
    VtoiResourcePlanWizardConsumerGroupPanel._constraint.weightx = weightx;
    VtoiResourcePlanWizardConsumerGroupPanel._constraint.weighty = weighty;
    gbLayout.setConstraints(component,
                            VtoiResourcePlanWizardConsumerGroupPanel._constraint);
    container.add(component);
  }

  protected void addObject()
  {
    // newConsumerGroup returns null when the group cannot be created, and then nothing is added or
    // displayed.
    VboiResourceConsumerGroup newGroup = newConsumerGroup();
    if (newGroup == null)
      return;
    groups.addElement(newGroup);
    // The new group is appended, so its index is size-1. For example, with 3 groups it becomes
    // element 3 and is shown at once.
    displayObjectInList((short)(groups.size()-1));
    nameField.requestFocus();
  }

  /**
   * Lays out three columns: the available list in column 0, the arrow buttons in column 1 and the
   * selected list in column 2, with labels in row 0 and lists in row 1. Each list has weightx 0.5
   * and the button column 0.0, so the two lists share the width equally.
   */
  private EwtContainer createAllocationPanel()
  {			 
    EwtContainer allocationPanel = new EwtContainer();
    allocationPanel.setLayout(new GridBagLayout());

    // the available users label
    String msg = msgBundle.getMessage("5008", false);
    LWLabel availableUsersLabel = new LWLabel(msg);
    addComponent(allocationPanel, availableUsersLabel,
                 GridBagConstraints.NORTH,
                 GridBagConstraints.BOTH,
                 1, 1, 0, 0,
                 new Insets(5, 5, 2, 5), 0, 0, 0.5, 0.0);

    // the available users list
    availableUsersList = new LWList();
    AccessibleUtils.setLabeledBy(availableUsersList, availableUsersLabel);
    availableUsersList.addActionListener(this);
    availableUsersList.setMultipleMode(true);
    addComponent(allocationPanel, availableUsersList, GridBagConstraints.NORTH,
                 GridBagConstraints.BOTH, 1, 1, 0, 1,
                 new Insets(0, 5, 5, 5), 0, 0, 0.5, 1.0);

    // the panel containing the left and the right buttons
    EwtContainer leftAndRightBtnPanel = new EwtContainer();
    leftAndRightBtnPanel.setLayout(new GridBagLayout());

    // the icons
    ImageBundle vtxImgBdl = getVtxImgBundle();
    Image imgRight    = vtxImgBdl.getImage("1006");
    Image imgLeft     = vtxImgBdl.getImage("1007");

    ImageStrip imgstripRight = new ImageStrip(imgRight, 16);
    ImageStrip imgstripLeft  = new ImageStrip(imgLeft, 16);

    // leftButton moves users from the selected list back to the available list, and rightButton
    // moves them the other way (see actionPerformed).
    leftButton  = new PushButton(imgstripRight);
    rightButton = new PushButton(imgstripLeft);

    // add the action listener to both the buttons
    leftButton.addActionListener(this);
    rightButton.addActionListener(this);

    // add the buttons to the leftAndRightBtnPanel panel
    addComponent(leftAndRightBtnPanel, rightButton, GridBagConstraints.NORTH,
                 GridBagConstraints.NONE, 1, 1, 0, 0,
                 new Insets(0, 0, 2, 0), 0, 0, 1.0, 0.5);
    addComponent(leftAndRightBtnPanel, leftButton, GridBagConstraints.SOUTH,
                 GridBagConstraints.NONE, 1, 1, 0, 1,
                 new Insets(3, 0, 0, 0), 0, 0, 1.0, 0.5);

    // add the leftAndRightBtnPanel to allocationPanel
    addComponent(allocationPanel, leftAndRightBtnPanel,
                 GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1, 1, 1,
                 new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

    // the selected users label
    msg = msgBundle.getMessage("5009", false);
    LWLabel selectedUsersLabel = new LWLabel(msg);
    addComponent(allocationPanel, selectedUsersLabel,
                 GridBagConstraints.NORTH,
                 GridBagConstraints.BOTH, 1, 1, 2, 0,
                 new Insets(5, 5, 2, 5), 0, 0, 0.5, 0.0);

    // the selected users list
    selectedUsersList = new LWList();
    AccessibleUtils.setLabeledBy(selectedUsersList, selectedUsersLabel);
    selectedUsersList.addActionListener(this);
    selectedUsersList.setMultipleMode(true);
    addComponent(allocationPanel, selectedUsersList, GridBagConstraints.NORTH,
                 GridBagConstraints.BOTH, 1, 1, 2, 1,
                 new Insets(0, 5, 5, 5), 0, 0, 0.5, 1.0);
    return allocationPanel;
  }

  protected void displayObject( short indexOfCurrentGroup)
  {
    // This index must be set before the group is read here and before the arrow buttons or
    // focusLost write to groups.elementAt.
    this.indexOfCurrentGroup = indexOfCurrentGroup;
    VboiResourceConsumerGroup group = (VboiResourceConsumerGroup) groups.elementAt(this.indexOfCurrentGroup);

    // fill the user lists
    initUserLists(group);

    try
    {
      // show description
      descTextArea.setText(group.getDescription());
    }
    catch (VboInsufficientInitException e)
    {
      // If the description cannot be read, the text area keeps the previous group's text.
      e.printStackTrace();
    }

    String name = group.getName();
    // An empty name is shown as the upper-cased placeholder; focusLost and keyReleased compare
    // with equalsIgnoreCase, so this form still maps back to "".
    if (name.equals(""))
       name = untitled.toUpperCase();
    nameField.setText(name);
    // The name is selected and focused, so typing replaces it straight away.
    nameField.selectAll();

    nameField.requestFocus();
  }

  /**
   * Only a name field holding text is changed: the caret moves to the end and then all text is
   * selected. An empty field is left alone.
   */
  public void focusGained(FocusEvent event) 
  {
    if (event.getComponent() == nameField)
    {
      int pos = nameField.getTextLength();
      if (pos>0)
      {
        nameField.setCaretPosition(pos);
        nameField.selectAll();
      }
    }
  }


  /**
   * Writes the editor's contents back into the group at indexOfCurrentGroup, but only for the
   * component that lost focus.
   */
  public void focusLost(FocusEvent event)
  {
    if (indexOfCurrentGroup == -1)
      return;
   
    VboiResourceConsumerGroup group = (VboiResourceConsumerGroup) groups.elementAt(indexOfCurrentGroup);
    if (event.getSource() == nameField)
    {
      String name= nameField.getMixedCaseText();
      // Leaving the placeholder in the field, in any case, stores an empty name rather than the
      // placeholder text.
      if (name.equalsIgnoreCase(untitled))
        name= "";
      try
      {
        group.setGroupName(name);
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }
    }
    else if (event.getSource() == descTextArea)
    {
      String desc = descTextArea.getText();
      try
      {
        group.setDescription(desc);
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }
    }
  }

  /**
   * Returns names in the same order as groups, so position i in the result is the group at index
   * i, with the placeholder standing in for empty names.
   */
  protected String[] getAllObjectNames()
  {
    int size = groups.size();
    String[] names = new String[size];
    for (int i=0; i<size; i++)
    {
      String name = ((VboiResourceConsumerGroup)groups.elementAt(i)).getName();
      if (name.equals(""))
        names[i] = untitled;
      else
        names[i] = name;
    }
    return names;
  }

  protected short getCurrentObjNum()
  {
    return indexOfCurrentGroup;
  }

  protected String getInsertButtonLabel()
  {
    String msg = msgBundle.getMessage("5016", false);
    return msg;
  }

  /**
   * Returns 0 when the members cannot be read, so validatePage treats such a group as having no
   * members.
   */
  private int getMemberCount(VboiResourceConsumerGroup grp)
  {
    VboiResourceConsumerGroupMember[] mems=null;

    try
    {
      mems= grp.getMembers();
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
      return 0;
    }
    
    return mems.length;
  }

  protected int getObjListSize()
  {
    return groups.size();
  }

  protected String getRemoveButtonLabel()
  {
    String msg = msgBundle.getMessage("5017", false);
    return msg;
  }
  
  protected String getObjectLabelText()
  {
    String tablespace = msgBundle.getMessage("5014", false);
    return tablespace;
  }

  protected VboObject getObject()
  {
    return obj;
  }

  protected String getPropertiesLabel(Object[] arg0)
  {
    return "";
  }
  
  /**
   * Creates the image bundle on first use and reuses it afterwards.
   */
  private ImageBundle getVtxImgBundle()
  {
    if (vtxImgBundle == null)
    {
      vtxImgBundle = new ImageBundle(imageLoader, "Vtx");
    }

    return vtxImgBundle;
  }

  /**
   * Each known user lands in exactly one list: selected if some member's userId equals it exactly
   * (case-sensitive), otherwise available. For example, users [A, B, C] and members [B] give
   * available A and C and selected B. Both lists follow the order of the cached query.
   */
  private void initUserLists(VboiResourceConsumerGroup group)
  {
    availableUsersList.removeAll();
    selectedUsersList.removeAll();
    if (availableUsers == null)
      availableUsers = queryAvailableUsers();

    // If getMembers fails, members is treated as empty, so every user is shown as available.
    VboiResourceConsumerGroupMember[] members = null;
    try
    {
      members = group.getMembers();
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
      members = new VboiResourceConsumerGroupMember[0];
    }

    int numAvail = availableUsers.size();
    for (int i =0; i<numAvail; i++)
    {
      String aUsr = (String) availableUsers.elementAt(i);
      boolean found = false;
      // The !found test ends the inner scan at the first matching member.
      for (int j=0; !found && j<members.length; j++)
      {
        String userId = members[j].userId;
        if (aUsr.equals(userId))
          found = true;
      }

      if (found)
        selectedUsersList.add(aUsr);
      else
        availableUsersList.add(aUsr);
    }
  }

  /**
   * Same call that onSetActive makes, with true passed to the base class.
   */
  protected void initializePage()
  {
    super.initializePage(true);
  }

  public void keyPressed(KeyEvent keyEvent)
  {
  }

  /**
   * Updates the current entry in the group list after every key release, so the label tracks
   * typing. The name stored in the group object still changes only in focusLost.
   */
  public void keyReleased(KeyEvent keyEvent)
  {
    if (keyEvent.getSource() == nameField)
    {
      String name= nameField.getMixedCaseText();
      if (name.equalsIgnoreCase(untitled))
        name= "";
      updateObjNameInList(name);
    }
  }

  public void keyTyped(KeyEvent keyEvent)
  {
  }

  /**
   * Asks the server for a new consumer group object by class name on this panel's CORBA session.
   * Each of the four possible exceptions is only printed, which leaves obj null.
   */
  private VboiResourceConsumerGroup newConsumerGroup()
  {
    VboDBObject obj = null;
    try
    {
      obj = server.getSessObjectForCreate("oracle.sysman.vbo.vboi.VboiResourceConsumerGroup", session.getCORBASession());
    }
    catch (VxxClassNotFoundException e1)
    {
      e1.printStackTrace();
    }
    catch (VboInitFailureException e1)
    {
      e1.printStackTrace();
    }
    catch (VxxIllegalAccessException e1)
    {
      e1.printStackTrace();
    }
    catch (VxxInstantiationException e1)
    {
      e1.printStackTrace();
    }

    // If creation fails, obj stays null and this null goes to narrow. addObject adds the result
    // to the groups list only when it is not null.
    VboiResourceConsumerGroup newObj = VboiResourceConsumerGroupHelper.narrow(obj);
    
    return newObj;
  }

  protected void onCreatePage(VtoWizardPage page,EwtContainer myPanel,EwtContainer bodyPanel)
  {
    // The base class gets only the two containers; the page itself is kept here for onSetActive.
    super.onCreatePage(myPanel,bodyPanel);
    wizardPage = page;
    // onCreatePage must run before onSetActive, which uses wizardPage.
    pagePanel = myPanel;
  }

  /**
   * For each user selected in the right-hand list, the name is moved back to the available list
   * and removed from the group. If removeMember throws, the loop stops there, and users already
   * moved stay moved.
   */
  private void onPressedLeftButton()
  {
    VboiResourceConsumerGroup group = (VboiResourceConsumerGroup)groups.elementAt(indexOfCurrentGroup); 
    String[] selected = selectedUsersList.getSelectedItems();

    // Returns without doing anything when no items are selected.
    if (selected == null)
      return;

    try
    {
      for (int i=0; i<selected.length; i++)
      {
        String uid = selected[i];
        availableUsersList.add(uid);
        selectedUsersList.remove(uid);
        group.removeMember(uid);
      }
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Mirror of onPressedLeftButton: each selected user moves to the selected list and becomes a new
   * member of the group. A failing addMember stops the loop, and earlier moves remain.
   */
  private void onPressedRightButton()
  {
    VboiResourceConsumerGroup group = (VboiResourceConsumerGroup)groups.elementAt(indexOfCurrentGroup);
    String[] selected = availableUsersList.getSelectedItems();
    if (selected == null)
      return;

    try
    {
      for (int i=0; i<selected.length; i++)
      {
        String uid = selected[i];
        selectedUsersList.add(uid);
        availableUsersList.remove(uid);
        group.addMember(new VboiResourceConsumerGroupMember(uid, true, false));
      }
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Re-initializes the page each time it becomes active and puts initial focus on the name field.
   */
  protected void onSetActive()
  {
    super.initializePage(true);
    wizardPage.setInitialFocus(nameField);
  }

  /**
   * Runs one query through the plan object's connection and collects column 0 of each row in name
   * order. On a lost connection or SQL error it traces the reason and returns what it has,
   * possibly an empty vector; initUserLists caches that result for the life of the panel.
   */
  private Vector queryAvailableUsers()
  {
    Vector users = new Vector();
    try
    {      
      VdbStringResultSet set = new VdbStringResultSet(
        ((VboDBObject)obj).executeQuery("SELECT username FROM sys.dba_users ORDER BY 1"));
      int size = set.getNumRows();
      for (int i=0; i<size; i++)
      {
        String usr = set.getItem(i,0);
        users.addElement(usr);
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("Exception: VtoiResourcePlanWizardConsumerGroupPanel.queryAvailableUsers: " + e.reason);
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("Exception: VtoiResourcePlanWizardConsumerGroupPanel.queryAvailableUsers: " + e.reason);
      e.printStackTrace();      
    }

    return users;
  }

  /**
   * Same pattern as queryAvailableUsers, for consumer group names in the database; UNIQUE removes
   * repeats, so each name appears at most once.
   */
  private Vector queryExistingGroups()
  {
    Vector grps = new Vector();
    try
    {      
      VdbStringResultSet set = new VdbStringResultSet(
        ((VboDBObject)obj).executeQuery("SELECT UNIQUE consumer_group FROM sys.dba_rsrc_consumer_groups ORDER BY 1"));
      int size = set.getNumRows();
      for (int i=0; i<size; i++)
      {
        String usr = set.getItem(i,0);
        grps.addElement(usr);
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("Exception: VtoiResourcePlanWizardBasicCPUPage.queryAvailableUsers: " + e.reason);
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("Exception: VtoiResourcePlanWizardBasicCPUPage.queryAvailableUsers: " + e.reason);
      e.printStackTrace();      
    }

    return grps;
  }

  /**
   * Removes the current group and returns the same index. After removal that index refers to the
   * next group, or equals the new size when the last group was removed.
   */
  protected short removeObject()
  {
    groups.removeElementAt(indexOfCurrentGroup);
    return (indexOfCurrentGroup);
  }

  public void setObject(VboObject obj)
  {
    // Replaces the plan through narrow; the queries above then run through the new plan object.
    this.obj = VboiResourcePlanHelper.narrow(obj);
  }

  /**
   * Each check stops at the first failure: it shows an alert, cancels the event and returns, so
   * later checks run only when earlier ones pass.
   */
  public void validatePage(WizardEvent event)
  {
    // If the name is missing, cancel validation
    int numGroups = groups.size();
    for (int i=0; i<numGroups; i++)
    {
      VboiResourceConsumerGroup  aGrp = (VboiResourceConsumerGroup)groups.elementAt(i);
      // nameOld receives the group's description and stays "" if it cannot be read.
      String nameOld = "";
      try
      {
        nameOld = aGrp.getDescription();
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
      }
      // A blank name is allowed only for a single untouched group: one group with an empty
      // description and no members. For example, one group with name "", description "" and 0
      // members passes. Two groups where one has name "" fail with message 5058.
      if (aGrp.getName().equals("")
          && (!(numGroups == 1 && nameOld.equals("") && getMemberCount(aGrp) == 0)))
      {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        AppAlert alert = new AppAlert(frame, 0, 4);
        alert.setMessage(msgBundle.getMessage("5058", false));
        alert.runAlert();
        VtxWindowsUtil.setCursor(0, frame);
        ((Cancelable)event).cancel();
        return;
      }
    }

    // Check for uniqueness of names entered in the wizard
    for (int i=0; i<numGroups; i++)
    {
      String nameI = ((VboiResourceConsumerGroup)groups.elementAt(i)).getName();
      for (int j=0; j<i; j++)
      {
        String nameJ = ((VboiResourceConsumerGroup)groups.elementAt(j)).getName();
        if (nameI.equals(nameJ))
        {
          if (nameJ.equals(""))
            nameJ = untitled;
          BufferedFrame frame = VtxWindowsUtil.getFrame(this);
          AppAlert alert = new AppAlert(frame, 0, 4);
          alert.setMessage(MessageFormat.format(msgBundle.getMessage("5060", false),nameJ));
          alert.runAlert();
          VtxWindowsUtil.setCursor(0,frame);
          ((Cancelable)event).cancel();
          return;
        }
      }
    }

    // The database list is fetched once and reused, so repeated validations do not query again.
    if (existingGroups == null)
      existingGroups = queryExistingGroups();

    int numExGroups = existingGroups.size();
    // Each wizard group name is compared exactly against every existing database group; a clash
    // shows message 5061 with the clashing name.
    for (int i=0; i<numGroups; i++)
    {
      String nameI = ((VboiResourceConsumerGroup)groups.elementAt(i)).getName();
      for (int j=0; j<numExGroups; j++)
      {
        if (existingGroups.elementAt(j).equals(nameI))
        {
          BufferedFrame frame = VtxWindowsUtil.getFrame(this);
          AppAlert alert = new AppAlert(frame, 0, 4);
          alert.setMessage(MessageFormat.format(msgBundle.getMessage("5061", false),nameI));
          alert.runAlert();
          VtxWindowsUtil.setCursor(0,frame);
          ((Cancelable)event).cancel();
          return;
        }
      }
    }    
  }
}
