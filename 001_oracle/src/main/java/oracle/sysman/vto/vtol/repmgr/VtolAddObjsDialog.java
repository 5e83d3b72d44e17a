/*
 * Works with two lists of VbolRepObject: m_existing, the group's current objects, and m_selected,
 * the ones picked here, which the caller reads through getObjectsToAdd after doModal. The
 * constructor lays out the controls, then loadSchemas fills the schema choice and calls
 * loadObjects, which queries sys.dba_objects through m_obj for the chosen schema and type. Each
 * Add moves the chosen entries into m_selected and reloads the available list, so picked objects
 * drop out of it. OK sets the result to ADD and Cancel empties m_selected; both dispose the
 * dialog, which ends setVisible in doModal.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;

/**
 * Modal dialog that picks objects of one schema to add to a master group. The user chooses a
 * schema and the type of objects to display, moves available objects to the selected list with
 * Add, and confirms with OK (doModal returns ADD). Objects already in the group's list are not
 * offered.
 */
public class VtolAddObjsDialog extends VtolRMBaseDialog implements ActionListener, ItemListener
{
  /**
   * These are the values doModal returns. _retVal starts at CANCEL, so any close other than OK
   * yields CANCEL.
   */
  public static final int ADD    = 0;
  public static final int CANCEL = 1;

  /** Master groups hold every replication object type but materialized views. */
  private static final int NUM_TYPES = RepObjType._TRIGGER + 1;

  private LWChoice     _schemaChoice;
  private LWChoice     _typeChoice;
  /**
   * Each line of this list carries its VbolRepObject, which onAdd reads back through
   * getSelectedEmbeddedObjects.
   */
  private LWObjectList _availList;
  private LWObjectList _selectedList;
  private PushButton   _addBtn;
  private PushButton   _okBtn;
  private PushButton   _cancelBtn;
  private HelpButton   _helpBtn;

  private VxxlRepObjectList m_existing;
  private VxxlRepObjectList m_selected = new VxxlRepObjectList();
  private String  m_schema;
  /**
   * Only the OK button changes this value, setting it to ADD.
   */
  private int     _retVal = CANCEL;

  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  public VtolAddObjsDialog(BufferedFrame frame, VbolRMBaseObject obj, VxxlRepObjectList existing,
                           ImageLoader imgContainer)
  {
    this(frame, obj, existing, imgContainer, null);
  }

  public VtolAddObjsDialog(BufferedFrame frame, VbolRMBaseObject obj, VxxlRepObjectList existing,
                           ImageLoader imgContainer, String schema)
  {
    super(frame, msgBundle.getMessage("3700", false), obj, true);
    // A null list is replaced by an empty one, so m_existing is never null when loadObjects checks
    // against it.
    m_existing = (existing == null) ? new VxxlRepObjectList() : existing;
    // Holds the preferred schema; null means loadSchemas selects the first owner it finds.
    m_schema = schema;
    setSize(420, 460);
    // The controls must exist before loadSchemas runs, because it adds items to _schemaChoice and
    // loadObjects reads _typeChoice.
    layoutComponents();
    loadSchemas();
    setHelpBook("master");
    setHelpTopic("VtolAddObjsDialog");
    VtolWindowsUtil.centerOverParent(this);
  }

  public int doModal()
  {
    setVisible(true);
    return _retVal;
  }

  public String getSchema()
  {
    return m_schema;
  }

  public VxxlRepObjectList getObjectsToAdd()
  {
    return m_selected;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == _addBtn)
    {
      onAdd();
    }
    else if (e.getSource() == _okBtn)
    {
      _retVal = ADD;
      dispose();
    }
    else if (e.getSource() == _cancelBtn)
    {
      // Emptied on Cancel so getObjectsToAdd then returns an empty list.
      m_selected.removeAllElements();
      dispose();
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == _schemaChoice)
    {
      // m_schema follows the schema choice, so loadObjects queries the newly chosen owner.
      m_schema = _schemaChoice.getSelectedItem();
      loadObjects();
    }
    else if (e.getSource() == _typeChoice)
    {
      loadObjects();
    }
    else if (e.getSource() == _availList || e.getSource() == _selectedList)
    {
      // A selection change in either list only re-evaluates which buttons are enabled.
      enableButtons();
    }
  }

  private void enableButtons()
  {
    // Add needs at least one available line selected. OK depends on m_selected rather than on the
    // lines shown, and needs at least one picked object.
    _addBtn.setEnabled(_availList.getSelectedIndexes().length > 0);
    _okBtn.setEnabled(m_selected.getSize() > 0);
  }

  private void layoutComponents()
  {
    setLayout(new BorderLayout());
    EwtContainer controlPanel = new EwtContainer();
    controlPanel.setLayout(new GridBagLayout());

    _schemaChoice = new LWChoice();
    _schemaChoice.addItemListener(this);
    _typeChoice = new LWChoice();
    // Item i of the type choice is the text for RepObjType.from_int(i), so loadObjects can map the
    // selected index straight back to a type.
    for (int i = 0; i < NUM_TYPES; i++)
      _typeChoice.addItem(VxxlRepObjectList.getTranslatedStringType(RepObjType.from_int(i)));
    _typeChoice.addItemListener(this);
    _availList = new LWObjectList();
    _availList.setMultipleMode(true);
    _availList.addItemListener(this);
    _selectedList = new LWObjectList();
    _selectedList.addItemListener(this);
    _addBtn = new PushButton(msgBundle.getMessage("3701", false));
    _addBtn.setLeftmost(true);
    _addBtn.setRightmost(true);
    _addBtn.addActionListener(this);

    Insets in = new Insets(5, 5, 0, 5);
    LWLabel lbl = new LWLabel(msgBundle.getMessage("9004", false) + ":");
    lbl.setLabelFor(_schemaChoice);
    _addComponent(controlPanel, lbl, 17, 0, 1, 1, 0, 0, in, 0, 0, 0.0, 0.0);
    _addComponent(controlPanel, _schemaChoice, 17, 2, 1, 1, 1, 0, in, 0, 0, 1.0, 0.0);
    lbl = new LWLabel(msgBundle.getMessage("3702", false) + ":");
    lbl.setLabelFor(_typeChoice);
    _addComponent(controlPanel, lbl, 17, 0, 1, 1, 0, 1, in, 0, 0, 0.0, 0.0);
    _addComponent(controlPanel, _typeChoice, 17, 2, 1, 1, 1, 1, in, 0, 0, 1.0, 0.0);
    lbl = new LWLabel(msgBundle.getMessage("3703", false) + ":");
    lbl.setLabelFor(_availList);
    _addComponent(controlPanel, lbl, 17, 0, 1, 2, 0, 2, in, 0, 0, 1.0, 0.0);
    _addComponent(controlPanel, new ScrollBox(_availList), 10, 1, 1, 2, 0, 3, in, 0, 0, 1.0, 1.0);
    _addComponent(controlPanel, _addBtn, 13, 0, 1, 2, 0, 4, in, 0, 0, 1.0, 0.0);
    lbl = new LWLabel(msgBundle.getMessage("3704", false) + ":");
    lbl.setLabelFor(_selectedList);
    _addComponent(controlPanel, lbl, 17, 0, 1, 2, 0, 5, in, 0, 0, 1.0, 0.0);
    _addComponent(controlPanel, new ScrollBox(_selectedList), 10, 1, 1, 2, 0, 6,
                  new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
    add(controlPanel, BorderLayout.CENTER);

    EwtContainer buttonPanel = new VtxButtonPanel();
    _okBtn = new PushButton(msgBundle.getMessage("9021", false));
    _okBtn.setLeftmost(true);
    _okBtn.setDefault(true);
    _okBtn.addActionListener(this);
    _cancelBtn = new PushButton(msgBundle.getMessage("9020", false));
    _cancelBtn.addActionListener(this);
    _helpBtn = new HelpButton();
    _helpBtn.setRightmost(true);
    buttonPanel.add(_okBtn);
    buttonPanel.add(_cancelBtn);
    buttonPanel.add(_helpBtn);
    add(buttonPanel, BorderLayout.SOUTH);
    // Both lists are empty at this point, so Add and OK start disabled.
    enableButtons();
  }

  /** Fills the schema choice and selects the given schema, else the first one. */
  private void loadSchemas()
  {
    // Owners SYS and SYSTEM are excluded from the list. A null result leaves the schema choice
    // empty and no objects loaded.
    VdbStringResultSet rs = doSQLQuery(
      "select distinct owner from sys.dba_objects where owner not in ('SYS', 'SYSTEM') order by 1");
    if (rs == null)
      return;
    int sel = 0;
    for (int i = 0; i < rs.getNumRows(); i++)
    {
      String owner = rs.getItem(i, 0);
      _schemaChoice.addItem(owner);
      // The match ignores case, and a later match overrides an earlier one. For example, with
      // m_schema "scott" and owners HR and SCOTT, sel becomes 1; with no match, or a null
      // m_schema, sel stays 0.
      if (owner.equalsIgnoreCase(m_schema))
        sel = i;
    }
    if (rs.getNumRows() > 0)
    {
      _schemaChoice.select(sel);
      // m_schema takes the choice's exact text, such as "SCOTT" in the example above.
      m_schema = _schemaChoice.getSelectedItem();
      // The first object list is loaded by calling loadObjects directly rather than leaving it to
      // the item listener.
      loadObjects();
    }
  }

  /** Lists the objects of the chosen schema and type that are neither in the group nor picked. */
  private void loadObjects()
  {
    // The list is cleared first, so it ends up empty even on an early return or a query error.
    _availList.removeAll();
    if (m_schema == null || m_obj == null)
      return;
    // Relies on type choice index i matching RepObjType value i.
    RepObjType type = RepObjType.from_int(_typeChoice.getSelectedIndex());
    try
    {
      // Binds the schema and the database type name of the chosen type.
      String[][] rows = m_obj.executeQueryWithBinds(
        "select object_name from sys.dba_objects where owner = ? and object_type = ? order by 1",
        new String[] { m_schema, VxxlRepObjectList.getDBStringType(type) });
      for (int i = 0; rows != null && i < rows.length; i++)
      {
        VbolRepObject o = VxxlRepObjectList.createAnObject(m_schema, rows[i][0], type);
        // Objects already in the group or already picked are skipped. Because of this, reloading
        // after an Add never lists an object twice.
        if (!m_existing.isObjectInList(o) && !m_selected.isObjectInList(o))
          _availList.addListItem(o.name, o);
      }
    }
    catch (VdbSQLException e)
    {
      // After an error, the list keeps any objects added before the query failed.
      VtolUtility.displayError(getFrame(), e.reason, e.sqlStmt);
    }
    catch (VdbLostConnectionException e)
    {
      VtolUtility.displayError(getFrame(), e.reason);
    }
    // The list was just rebuilt with no selection, so Add is disabled here.
    enableButtons();
  }

  /** Moves the selected available objects to the selected list, shown as schema.name. */
  private void onAdd()
  {
    // The objects come back in list order, because getSelectedEmbeddedObjects sorts the selected
    // indexes.
    Object[] objs = _availList.getSelectedEmbeddedObjects();
    for (int i = 0; i < objs.length; i++)
    {
      VbolRepObject o = (VbolRepObject) objs[i];
      // Each object here came from the available list, which excludes m_selected, so it is never
      // added twice.
      m_selected.addObject(o);
      // Shown as schema.name followed by the translated type, for example "HR.EMP (" plus the type
      // text plus ")".
      _selectedList.addListItem(o.schema + "." + o.name + " ("
        + VxxlRepObjectList.getTranslatedStringType(o.type) + ")", o);
    }
    // Reloading drops the objects just picked from the available list and clears its selection.
    loadObjects();
  }
}
