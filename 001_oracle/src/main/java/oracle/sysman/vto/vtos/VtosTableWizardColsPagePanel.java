/*
 * Edits a wizard page's list of table columns, one column at a time, and mirrors every change into
 * both the local column list and the table object at the same index. The base panel drives the
 * object list (add, remove, move up/down, selection) and calls the overrides here. Field edits
 * reach the model only when a field loses focus; datatype changes arrive through itemStateChanged,
 * and selectedDatatypeChoice then enables or clears the length and precision fields for the chosen
 * type. displayObject must set the current column before any field handler runs, because those
 * handlers write through currentColumn and currentColNum. onCreatePage fills the datatype choice,
 * so LayoutRHSControls must have created it first.
 */
package oracle.sysman.vto.vtos;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vto.VtoAddMultiObjectsPanel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableWizardColsPagePanel extends VtoAddMultiObjectsPanel implements FocusListener, ItemListener, KeyListener, ActionListener
{

  // localized messages
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  /**
   * Table being built; every column edit here is repeated on it by column index.
   */
  private VbosTable obj;
  private VtosSchemaSQLList sqlList;
  /**
   * Local column list shown in the page's list; kept in the same order as obj's columns, so one
   * index names the same column in both.
   */
  private VbosTabColumnList columns;
  /**
   * Column being edited; displayObject sets it, and all focus-lost and datatype handlers write
   * through it.
   */
  private VbosTabColumn currentColumn = null;
  private short currentColNum = 0;

  private VtxQuotedTextField nameField;
  private LWChoice datatypeChoice;
  private LWTextField lengthField;
  private VtxValidatedNumberField precisionField;
  private LWTextField defaultValueField;

  private EwtContainer dataPanel;
  /**
   * Set in onCreatePage and used only to find the frame that owns alert dialogs.
   */
  private EwtContainer m_pagePanel;

  // ***------------------------------
  // * constructor
  // *
  public VtosTableWizardColsPagePanel(VbosTable obj, VbosTabColumnList cols)
  {
    this.obj = obj;
    this.sqlList = new VtosSchemaSQLList();
    columns = cols;
  }

  /**
   * Builds a form with a label column and a field column whose rows line up only by order: four
   * labels and four fields, each ending its row, then a full-width default-value row and a filler.
   * The single GridBagConstraints is reused, so each temporary setting is reset right after
   * setConstraints, which stores a copy for that component.
   */
  @Override
  protected EwtContainer LayoutRHSControls()
  {
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    // The array is reused: slot 0 is overwritten later with the default-value label.
    LWLabel label[] = new LWLabel[4];
    gbc.insets = new Insets(1, 1, 1, 1);
    gbc.anchor = gbc.NORTHWEST;
    gbc.weightx = 0;
    gbc.weighty = 0;

    dataPanel = new EwtContainer();
    gbl.setConstraints(dataPanel, gbc);
    dataPanel.setLayout(gbl);
    EwtContainer panel = new EwtContainer();
    panel.setLayout(gbl);

    //Populating Name, DataType, Datatype attributes and their descriptions
    label[0] = new LWLabel(m_msgBundle.getMessage("3803", false), 1);
    // Adds 7 pixels of height to each label; REMAINDER puts each label on its own row.
    gbc.ipady = 7;
    gbc.gridwidth = gbc.REMAINDER;
    gbl.setConstraints(label[0], gbc);
    gbc.ipady = 0;
    gbc.gridwidth = 1;
    panel.add(label[0]);

    label[1] = new LWLabel(m_msgBundle.getMessage("3804", false), 1);
    gbc.ipady = 7;
    gbc.gridwidth = gbc.REMAINDER;
    gbl.setConstraints(label[1], gbc);
    gbc.ipady = 0;
    gbc.gridwidth = 1;
    panel.add(label[1]);

    label[2] = new LWLabel(m_msgBundle.getMessage("3805", false), 1);
    gbc.ipady = 7;
    gbc.gridwidth = gbc.REMAINDER;
    gbl.setConstraints(label[2], gbc);
    gbc.ipady = 0;
    gbc.gridwidth = 1;
    panel.add(label[2]);

    label[3] = new LWLabel(m_msgBundle.getMessage("3806", false), 1);
    gbc.ipady = 7;
    gbc.gridwidth = gbc.REMAINDER;
    gbl.setConstraints(label[3], gbc);
    gbc.ipady = 0;
    gbc.gridwidth = 1;
    panel.add(label[3]);

    gbl.setConstraints(panel, gbc);
    dataPanel.add(panel);

    EwtContainer panel1 = new EwtContainer(); // panel for all input fields
    panel1.setLayout(gbl);

    nameField = new VtxQuotedTextField();
    gbc.fill = gbc.HORIZONTAL;
    gbc.weightx = 1.0;
    gbc.gridwidth = gbc.REMAINDER;
    gbl.setConstraints(nameField, gbc);
    gbc.fill = gbc.NONE;
    gbc.weightx = 0;
    gbc.gridwidth = 1;
    nameField.addFocusListener(this);
    nameField.addKeyListener(this);
    label[0].setLabelFor(nameField);
    panel1.add(nameField);

    datatypeChoice = new LWChoice();
    gbc.fill = gbc.HORIZONTAL;
    gbc.gridwidth = gbc.REMAINDER;
    gbl.setConstraints(datatypeChoice, gbc);
    gbc.fill = gbc.NONE;
    gbc.weightx = 0;
    gbc.gridwidth = 1;
    panel1.add(datatypeChoice);
    datatypeChoice.addItemListener(this);
    label[1].setLabelFor(datatypeChoice);

    // Stays "0.0" if the version lookup fails, which sends the length field down the numeric-only
    // branch below.
    String dbVer = "0.0";

    try
    {
      dbVer = ((VboDBObject) obj).getDBVersion();
    }
    catch (VdbSQLException e1)
    {
      VxxtTRACE.stackTrace();
    }
    catch (VdbLostConnectionException e1)
    {
      VxxtTRACE.stackTrace();
    }

    // At version 8.2 or above the length field is plain text, because lostFocusLengthField may
    // split its text into a length and a unit. Below that it accepts only unsigned integers.
    // Example: "0.0" compares below "8.2" and gets the numeric field.
    if (VdbUtil.compareVersion(dbVer, "8.2") >= 0)
    {
      lengthField = new LWTextField();
    }
    else
    {
      lengthField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
      ((VtxValidatedNumberField) lengthField).setColumns(10);
      ((VtxValidatedNumberField) lengthField).setSigned(false);
    }
    gbc.gridwidth = gbc.REMAINDER;
    gbl.setConstraints(lengthField, gbc);
    gbc.gridwidth = 1;
    lengthField.addFocusListener(this);
    lengthField.addKeyListener(this);
    label[2].setLabelFor(lengthField);
    panel1.add(lengthField);

    precisionField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
    precisionField.setColumns(10);
    gbc.gridwidth = gbc.REMAINDER;
    gbl.setConstraints(precisionField, gbc);
    gbc.gridwidth = 1;
    precisionField.addFocusListener(this);
    precisionField.addKeyListener(this);
    precisionField.setSigned(false);
    label[3].setLabelFor(precisionField);
    panel1.add(precisionField);


    gbc.fill = gbc.HORIZONTAL;
    gbc.weightx = 1.0;
    gbc.gridwidth = gbc.REMAINDER;
    gbl.setConstraints(panel1, gbc);
    gbc.gridwidth = 1;
    gbc.fill = gbc.NONE;
    gbc.weightx = 0;
    dataPanel.add(panel1);

    label[0] = new LWLabel(m_msgBundle.getMessage("3807", false), 1);
    gbc.gridwidth = gbc.REMAINDER;
    gbc.ipadx = 10;
    gbl.setConstraints(label[0], gbc);
    gbc.gridwidth = 1;
    gbc.ipadx = 0;
    dataPanel.add(label[0]);

    defaultValueField = new LWTextField();
    // A left inset of 100 indents the default-value field under its label; the inset is restored
    // right after.
    gbc.insets = new Insets(1, 100, 1, 1);
    gbc.fill = gbc.HORIZONTAL;
    gbc.gridwidth = gbc.REMAINDER;
    gbl.setConstraints(defaultValueField, gbc);
    gbc.insets = new Insets(1, 1, 1, 1);
    gbc.fill = gbc.NONE;
    defaultValueField.addFocusListener(this);
    defaultValueField.addKeyListener(this);
    gbc.gridwidth = 1;
    label[0].setLabelFor(defaultValueField);
    dataPanel.add(defaultValueField);

    // Empty filler with weighty 1.0 takes the spare vertical space and keeps the form at the top.
    panel = new EwtContainer();
    gbc.weighty = 1.0;
    gbl.setConstraints(panel, gbc);
    gbc.weighty = 0;
    dataPanel.add(panel);

    return dataPanel;
  }

  /**
   * Treats the placeholder text (bundle message 3848, any case) the same as an empty name; shows
   * the name error and returns false only in that case.
   */
  @Override
  protected boolean ValidateOnSelectionChange()
  {
    String specifiedName = nameField.getMixedCaseText();

    if (specifiedName.equalsIgnoreCase(m_msgBundle.getMessage("3848", false)))
    {
      specifiedName = "";
    }

    if (specifiedName.equals(""))
    {
      dispColNameErrMsg();
      return false;
    }
    return true;
  }

  /**
   * Creates the column with index columns.size(), so it is appended at the end of both lists.
   * Example: with 3 columns the new one gets index 3 and is displayed at position 3. Its name is
   * then selected so typing replaces it.
   */
  @Override
  protected void addObject()
  {
    try
    {
      VbosTabColumn col = VbosTabColumnList.createAColumn((short) columns.size());
      columns.addColumn(col);
      obj.addColumn(col);
      displayObjectInList((short) (columns.size() - 1));
      nameField.selectAll();
      nameField.requestFocus();
    }

    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosTableWizardColsPage: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * The alert is modal through runAlert; the cursor is reset to the default on the same frame
   * after the alert closes.
   */
  private void dispColNameErrMsg()
  {
    String msg = m_msgBundle.getMessage("2006", false);
    BufferedFrame containerFrame = VtxWindowsUtil.getFrame(m_pagePanel);
    AppAlert alert = new AppAlert(containerFrame, 0, 1);
    alert.setMessage(msg);
    alert.runAlert();
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, containerFrame);
  }

  /**
   * Loads the column at index into the fields. selectedDatatypeChoice fills or clears length and
   * precision from currentColumn.
   */
  @Override
  protected void displayObject(short index)
  {
    currentColNum = index;
    currentColumn = columns.columnAtIndex(currentColNum);

    datatypeChoice.select(currentColumn.datatype);
    selectedDatatypeChoice();
    defaultValueField.setText(currentColumn.defaultValue);
    setBaseControls(currentColumn.name);

    // An unnamed column shows the placeholder in upper case, fully selected with the caret at the
    // end, so the first keystroke replaces it.
    if (currentColumn.name.equals(""))
    {
      nameField.setText(m_msgBundle.getMessage("3848", false).toUpperCase());
      nameField.requestFocus();

      int nameLen = nameField.getTextLength();
      if (nameLen > 0)
      {
        nameField.selectAll();
        nameField.setCaretPosition(nameLen);
      }
    }
    else
    {
      nameField.setText(currentColumn.name);
      nameField.requestFocus();
    }
  }

  /**
   * Selecting the whole name on entry lets typing overwrite it; an empty field is left alone.
   */
  public void focusGained(FocusEvent e)
  {
    if (e.getComponent() == nameField)
    {
      int length = nameField.getTextLength();
      if (length > 0)
      {
        nameField.selectAll();
        nameField.setCaretPosition(length);
      }
    }
  }

  /**
   * Routes each field to its commit method; the datatype choice is handled by itemStateChanged
   * instead.
   */
  @Override
  public void focusLost(FocusEvent e)
  {
    if (e.getComponent() == nameField)
    {
      lostFocusNameField();
    }
    else if (e.getComponent() == lengthField)
    {
      lostFocusLengthField();
    }
    else if (e.getComponent() == precisionField)
    {
      lostFocusPrecisionField();
    }
    else if (e.getComponent() == defaultValueField)
    {
      lostFocusDefaultValueField();
    }
  }

  @Override
  protected String[] getAllObjectNames()
  {
    // Returns an empty array for every call.
    return new String[0];
  }

  @Override
  protected short getCurrentObjNum()
  {
    return currentColNum;
  }

  @Override
  protected String getInsertButtonLabel()
  {
    return m_msgBundle.getMessage("3109", false);
  }

  @Override
  protected int getObjListSize()
  {
    return columns.size();
  }

  @Override
  protected String getObjectLabelText()
  {
    return m_msgBundle.getMessage("3850", false);
  }

  /* gets call by VtoAddMultiObjectsPanel.java */
  @Override
  protected String getPropertiesLabel(Object args[])
  {
    // Formats message 3849 with the arguments passed in by the base panel.
    return m_msgBundle.getMessage("3849", false, args);
  }

  protected void initializePage()
  {
    // Delegates to the base page setup with true.
    super.initializePage(true);
  }

  @Override
  public void itemStateChanged(ItemEvent event)
  {
    // The base panel sees the event first; only datatype choice events get the column handling
    // below.
    super.itemStateChanged(event);
    if (event.getSource() == datatypeChoice)
    {
      try
      {
        String newDatatype = datatypeChoice.getSelectedItem();
        String oldDatatype = currentColumn.datatype;

        // A different datatype removes every partition of obj, which is cast to partitioned
        // storage; reselecting the same type keeps them.
        if (!newDatatype.equals(oldDatatype))
        {// if datatype changed, remove all partitions.
          if (((VbosPartitionedStorage) obj).getCountOfPartitions() != 0)
          {
            ((VbosPartitionedStorage) obj).removeAllPartitions();
          }
        }
        currentColumn.datatype = newDatatype;
        // The new type is stored locally and in obj before obj's column is read back below.
        obj.setColDatatype(currentColNum, newDatatype);

        // find the column in obj
        int colIdx = columns.indexOf(currentColumn);
        VbosTabColumn dbcolumn = obj.getColumns()[colIdx];

        // Synch the current column with the dbtab's
        currentColumn.defaultValue = dbcolumn.defaultValue;
        currentColumn.length = dbcolumn.length;
        currentColumn.precision = dbcolumn.precision;
        currentColumn.datatypeSchema = dbcolumn.datatypeSchema;
        currentColumn.datatypeRef = dbcolumn.datatypeRef;
        currentColumn.scopeSchema = dbcolumn.scopeSchema;
        currentColumn.scopeTable = dbcolumn.scopeTable;

        // Refreshes the length and precision fields from the attributes just copied.
        selectedDatatypeChoice();
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
        e.printStackTrace();
      }
    }
  }

  @Override
  public void keyPressed(KeyEvent event)
  {
  }

  /**
   * Pushes the name into the list entry on each key release, so the list follows typing before
   * focus leaves. The placeholder is shown as an empty name.
   */
  @Override
  public void keyReleased(KeyEvent event)
  {
    if (event.getSource() == nameField)
    {
      String newColumnName = nameField.getMixedCaseText();

      if (newColumnName.equalsIgnoreCase(m_msgBundle.getMessage("3848", false)))
      {
        newColumnName = "";
      }

      updateObjNameInList(newColumnName);
    }
  }

  @Override
  public void keyTyped(KeyEvent event)
  {
  }

  /**
   * Stores the raw field text, including an empty string, as the default value in both models.
   */
  private void lostFocusDefaultValueField()
  {
    try
    {
      String defaultValueText = defaultValueField.getText();
      currentColumn.defaultValue = defaultValueText;
      obj.setColDefaultValue(currentColNum, defaultValueText);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Empty text gives length 0 and no unit; otherwise VtosColumnLength splits the text. The cast
   * reads the text from either field class chosen in LayoutRHSControls.
   */
  private void lostFocusLengthField()
  {
    String lengthText = ((LWCommonText) lengthField).getText();
    short length = 0;
    String unit = "";
    if (!lengthText.equals(""))
    {
      VtosColumnLength cLen = new VtosColumnLength(lengthText);
      length = cLen.getLength();
      unit = cLen.getLengthUnit();
    }

    try
    {
      currentColumn.length = length;
      obj.setColLength(currentColNum, length);
      // The unit is sent to obj only when it differs from the stored one; the length is always
      // sent.
      if (!unit.equals(currentColumn.lengthUnit))
      {
        currentColumn.lengthUnit = unit;
        obj.setColLengthUnit(currentColNum, unit);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Passes both the old and the new name to obj. The placeholder text is stored as an empty name.
   */
  private void lostFocusNameField()
  {
    try
    {
      String oldName = currentColumn.name;
      String newName = nameField.getMixedCaseText();

      if (newName.equalsIgnoreCase(m_msgBundle.getMessage("3848", false)))
      {
        newName = "";
      }

      currentColumn.name = newName;
      obj.setColName(currentColNum, newName, oldName);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Empty text is stored as precision 0; otherwise the digits are parsed and narrowed to a short.
   */
  private void lostFocusPrecisionField()
  {
    String precisionText = precisionField.getText();
    short precision = 0;
    if (!precisionText.equals(""))
    {
      precision = (Integer.valueOf(precisionText)).shortValue();
    }

    try
    {
      currentColumn.precision = precision;
      obj.setColPrecision(currentColNum, precision);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Moves the same index in both lists and returns the column's new position. Example: moving
   * index 2 down returns 3.
   */
  @Override
  protected short moveObjectDownInList(int index)
  {
    try
    {
      columns.moveColumnDown((short) index);
      obj.moveColumnDown((short) index);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }

    return (short) (index + 1);
  }

  /**
   * Mirror of moveObjectDownInList. Example: moving index 2 up returns 1.
   */
  @Override
  protected short moveObjectUpInList(int index)
  {
    try
    {
      columns.moveColumnUp((short) index);
      obj.moveColumnUp((short) index);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }

    return (short) (index - 1);
  }

  /**
   * Fills the datatype choice with the predefined type set for the database version.
   */
  @Override
  protected void onCreatePage(EwtContainer pagePanel, EwtContainer parentContainer)
  {
    super.onCreatePage(pagePanel, parentContainer);
    m_pagePanel = pagePanel;
    Vector datatypes = new Vector();

    try
    {
      // At 8.1 or above the 815 set is used; from 8.0 up to 8.1 the 80 set; below 8.0 the 70 set.
      // Example: a version between 8.0 and 8.1 passes the first check, fails the second and gets
      // the 80 set.
      if (((VboDBObject) obj).compareDBVersionTo("8.0") >= 0)
      {// db is Oracle8 or higher
        if (((VboDBObject) obj).compareDBVersionTo("8.1") >= 0)
        {// db is Oracle8i or higher
          datatypes = VxxDatatypeConstants.getPredefinedTypes(815);
        }
        else
        {
          datatypes = VxxDatatypeConstants.getPredefinedTypes(80);
        }
      }
      else
      {// db is Oracle7
        datatypes = VxxDatatypeConstants.getPredefinedTypes(70);
      }

      // Items are added in the order the type set returns them.
      for (int i = 0; i < datatypes.size(); i++)
      {
        datatypeChoice.addItem((String) datatypes.elementAt(i));
      }

    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosObjectTypeImpl.java: getDefaultSchemaName(): " + "VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosObjectTypeImpl.java: getDefaultSchemaName(): " + "VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
  }

  /**
   * Finds the current column's index again by lookup rather than trusting the stored index. If the
   * column is no longer in the list, the first column is shown.
   */
  protected void onSetActive()
  {
    if (currentColNum != -1)
    {
      if (currentColumn != null)
      {
        currentColNum = (short) columns.indexOf(currentColumn);
        if (currentColNum == -1)
        {
          currentColNum = 0;
        }
        displayObjectInList(currentColNum);
      }
    }
  }

  /* gets call from VtoAddMutiObjectsPanel.java*/
  @Override
  protected short removeObject()
  {
    try
    {
      columns.removeColumn(currentColNum);
      obj.removeColumn(currentColNum);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
    return currentColNum;
  }

  /**
   * Syncs the length and precision fields with currentColumn.datatype. Types without a length or
   * precision get that value zeroed in both models, and the field is cleared and disabled.
   */
  private void selectedDatatypeChoice()
  {
    String newDatatype = currentColumn.datatype;
    try
    {
      // These seven types keep a length. Example: length 20 with an empty unit shows "20"; with a
      // unit, the unit follows after one space.
      if ((newDatatype.equals("CHAR")) || (newDatatype.equals("VARCHAR2"))
          || (newDatatype.equals("NUMBER")) || (newDatatype.equals("RAW"))
          || (newDatatype.equals("FLOAT")) || (newDatatype.equals("NVARCHAR2"))
          || (newDatatype.equals("NCHAR")))
      {
        String text = new Integer(currentColumn.length).toString();
        if (!currentColumn.lengthUnit.equals(""))
        {
          text = text + " " + currentColumn.lengthUnit;
        }
        lengthField.setText(text);
        lengthField.setEnabled(true);
      }
      else
      {
        currentColumn.length = 0;
        obj.setColLength(currentColNum, (short) 0);
        lengthField.setText("");
        lengthField.setEnabled(false);
      }

      // Only NUMBER keeps a precision; a stored -1 is shown as 0.
      if (newDatatype.equals("NUMBER"))
      {
        short vp = currentColumn.precision;
        if (vp == -1)
        {
          vp = 0;
        }
        String precisionText = new Integer(vp).toString();
        precisionField.setText(precisionText);
        precisionField.setEnabled(true);
      }
      else
      {
        currentColumn.precision = 0;
        obj.setColPrecision(currentColNum, (short) 0);
        precisionField.setText("");
        precisionField.setEnabled(false);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Checks the name of the column being edited before the wizard leaves the page.
   */
  public void validatePage(WizardEvent pageEvent)
  {
    // validate the column name field and ask the user for confirmation if necessary
    String colName = nameField.getMixedCaseText();

    // An empty or placeholder name is rejected when it is the only column or not the last one. An
    // unnamed last column among several is removed instead, and the page proceeds. Example: with 3
    // columns, an empty name at index 2 is removed, while one at index 1 cancels the page change.
    if (colName.equals("") || colName.equalsIgnoreCase(m_msgBundle.getMessage("3848", false)))
    {
      if ((columns.size() == 1) || (currentColNum != columns.size() - 1))
      {
        // reject invalid column name
        dispColNameErrMsg();
        ((Cancelable) pageEvent).cancel();
        return;
      }
      else // (currentColNum == columns.size() - 1) last column in the list
      { // remove it from the list
        removeObjectFromList();
      }
    }
    else if (columns.size() == 1)
    {
      // ask the user to confirm when the list holds a single column
      String msg = m_msgBundle.getMessage("5648", false);
      BufferedFrame containerFrame = VtxWindowsUtil.getFrame(m_pagePanel);
      AppAlert alert = new AppAlert(containerFrame, 1, 3);
      alert.setMessage(msg);
      alert.setDefaultButton(2);

      int result = alert.runAlert();
      if (result == 2)
      {
        ((Cancelable) pageEvent).cancel();
      }
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, containerFrame);
    }
  }
}
