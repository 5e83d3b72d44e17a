/*
 * Builds and runs one property-sheet page that edits a single object-type attribute: its name,
 * type schema, type name, length, precision and REF flag. The framework must call onCreatePage
 * first, which builds every widget and fills the schema lists, and then initializePage, which
 * loads the attribute into those widgets. The listeners write edits straight back into the shared
 * m_attr object. Key presses gate the text listeners, so only typed changes mark a field dirty,
 * and a dirty field is flushed on focus loss. The type list and the predefined-type checks depend
 * on the database version, and user-defined types come from a query on the chosen schema.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.vbos.VbosObjectType;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.propertySheet.VtaPropertySheet;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as the focus, item, key and text listener of its own widgets, so every
 * handler below first tells the sources apart by identity.
 */
class VtosOTOneAttrGenPage extends EwtContainer implements FocusListener, ItemListener, KeyListener, TextListener
{
  private String m_title = "";
  /**
   * Found lazily by checkPS and stays null while the page has no property-sheet ancestor.
   */
  private VtaPropertySheet m_ps = null;

  // Attributes of this page
  private VbosOTAttr m_attr = null;
  /**
   * Cast to VboDBObject for version checks and queries, and to VbosSchemaObject for its schema and
   * object names.
   */
  private VbosObjectType m_objectTypeObj; // parent object type

  // GUI stuff
  private ImageCanvas      image;
  private LWLabel          nameLabel;              // attr name label
  private VtxQuotedTextField       nameField;      // attr name text field
  /**
   * Set by textValueChanged only while a key is held down, and cleared when onChangedAttrName
   * copies the text into m_attr on focus loss; the length and precision flags below follow the
   * same cycle.
   */
  private boolean bNameChanged = false;
  private LWLabel          objectTypeSchemaLabel;  // objecttype schema choice label
  private LWChoice         objectTypeSchemaChoice; // objecttype schema choice
  private LWLabel          objectTypeNameLabel;    // objecttype name choice label
  private LWChoice         objectTypeNameChoice;   // objecttype name choice
  private LWLabel          typeSchemaLabel;        // attr type schema choice label
  private LWChoice         typeSchemaChoice;       // attr type schema choice
  private LWLabel          typeNameLabel;          // attr type name choice label
  private LWChoice         typeNameChoice;         // attr type name choice
  private LWLabel          lengthLabel;            // attr type length text label
  private VtxValidatedNumberField  lengthField;    // attr type length text field
  private boolean bLengthChanged = false;
  private LWLabel          precisionLabel;         // attr type precision text label
  private VtxValidatedNumberField  precisionField; // attr type precision text field
  private boolean bPrecisionChanged = false;
  private LWCheckbox       refChkbox;              // attr type ref checkbox

  // GUI layout stuff
  private EwtContainer     datatypeEwtPanel;
  private GridBagLayout    gridbag;
  /**
   * One constraints object is reused by every addComponent call; all eleven fields are overwritten
   * each time, and GridBagLayout.setConstraints stores a copy, so earlier components keep their
   * own values.
   */
  private GridBagConstraints c;

  /**
   * Supplies the named query "AllUserDefinedTypesList" used by fillTypeChoice.
   */
  private VtosSchemaSQLList sqlList;

  /**
   * True from keyPressed to keyReleased, so setText calls made by initializePage and
   * enableTypeControls do not mark fields as changed.
   */
  private boolean m_keydown = false;

  // Resource bundles
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  /**
   * Created on first use by getImgBundle.
   */
  private ImageBundle          m_imgBundle;

  // ASM flag
  private boolean m_asmMode = false;

  // VtosObjectType obj
  private VtosObjectType _vtoObj;
  /**
   * Holds the schema shown before the latest change; it starts null, so the first SELECTED event
   * never counts as a repeat, because the selected string is never null there.
   */
  private String m_prevSchema;

  /**
   * Only stores references; widgets do not exist until onCreatePage runs, so no other method may
   * be called before it.
   */
  public VtosOTOneAttrGenPage(String title, VbosOTAttr attr,
                              VbosObjectType objectTypeObj,
                              VtosObjectType vtoObj)
  {
    m_title         = title;
    m_attr          = attr;
    m_objectTypeObj = objectTypeObj;
    sqlList = new VtosSchemaSQLList();
    _vtoObj = vtoObj;
  }

  /**
   * The target container must use the shared gridbag, as both this and kePanel do. RELATIVE for
   * gridx and gridy places each component after the previous one. A gridwidth of 0 (REMAINDER)
   * ends the row, so each label of width 1 followed by a control of width 0 forms one row.
   */
  private void addComponent(Container container, Component component,
          int anchor, int fill, int gridheight, int gridwidth, int gridx,
          int gridy, Insets insets, int ipadx, int ipady, double weightx,
          double weighty) {

    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;
    gridbag.setConstraints(component, c);
    container.add(component);
  }

  /* Check property sheet */
  private void checkPS() {
    // Walks up the parent chain and caches the first VtaPropertySheet ancestor; if none is found,
    // m_ps stays null and the next call walks the chain again.
    if (m_ps == null) {
      Component c = this;
      while(true)
      {
        if((c = c.getParent()) == null)
          break;
        if(c instanceof VtaPropertySheet)
        {
          m_ps = (VtaPropertySheet)c;
          break;
        }
      }
    }
  }

  /**
   * Sets the REF checkbox, length and precision controls to match strType and the stored
   * attribute. If a database exception occurs, bPredefined stays false and the type is handled as
   * user-defined. Example: a predefined length-and-precision type with a stored length of "10"
   * enables both fields and loads both stored values; with an empty stored length, precision stays
   * disabled and blank.
   */
  private void enableTypeControls(String strType) {
    boolean bPredefined = false;
    try {
      // A database at version 8.1 or later is checked with 815, one from 8.0 up to 8.1 with 80,
      // and any earlier one with 70.
      if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.0") >= 0) {
        if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.1") >= 0) {
          bPredefined = VxxDatatypeConstants.isPredefinedType(strType, 815);
        } else {
          bPredefined = VxxDatatypeConstants.isPredefinedType(strType, 80);
        }
      } else {
        bPredefined = VxxDatatypeConstants.isPredefinedType(strType, 70);
      }
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
    } catch (VdbSQLException e) {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
    }

    // For predefined types the checkbox still shows the stored REF value but cannot be changed.
    if (bPredefined) {
      // Predefined type selected
      refChkbox.setState(m_attr.typeRef.equals("REF"));
      refChkbox.setEnabled(false);
      if (VtosObjectType.isLengthType(strType)) {
        lengthLabel.setEnabled(true);
        lengthField.setEnabled(true);
        lengthField.setText(m_attr.typeLength);
        // The test reads the text just loaded into lengthField, so precision becomes editable only
        // when a length is present.
        if (VtosObjectType.isPrecisionType(strType) && (lengthField.getText() != null) && (!lengthField.getText().equals(""))) {
          precisionLabel.setEnabled(true);
          precisionField.setEnabled(true);
          precisionField.setText(m_attr.typePrecision);
        } else {
          precisionLabel.setEnabled(false);
          precisionField.setEnabled(false);
          precisionField.setText("");
        }
      } else {
        lengthLabel.setEnabled(false);
        lengthField.setEnabled(false);
        lengthField.setText("");
        precisionLabel.setEnabled(false);
        precisionField.setEnabled(false);
        precisionField.setText("");
      }
    } else {
      // UD type selected
      refChkbox.setState(m_attr.typeRef.equals("REF"));
      // A user-defined type may be a REF, but the checkbox is disabled when no type name is
      // selected.
      refChkbox.setEnabled(!(strType.equals("")));
      lengthLabel.setEnabled(false);
      lengthField.setEnabled(false);
      lengthField.setText("");
      precisionLabel.setEnabled(false);
      precisionField.setEnabled(false);
      precisionField.setText("");
    }
  }

  /**
   * Rebuilds the type list: first the predefined types for the database version, then, when a type
   * schema is set, the user-defined types from the query, and finally it reselects
   * m_attr.typeName. A database exception ends the method where it happens, so the list keeps
   * whatever was added and the select and enable steps are skipped.
   */
  private void fillTypeChoice() {
    try {
      // Repopulate the attr type name choice
      typeNameChoice.removeAll();
      Vector vPredefinedObjectTypes = null;
      if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.0") >= 0) {
        if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.1") >= 0) {
          vPredefinedObjectTypes = VxxDatatypeConstants.getPredefinedObjectTypes(815);
        } else {
          vPredefinedObjectTypes = VxxDatatypeConstants.getPredefinedObjectTypes(80);
        }
      } else {
        vPredefinedObjectTypes = VxxDatatypeConstants.getPredefinedObjectTypes(70);
      }

      for (int i = 0; i < vPredefinedObjectTypes.size(); i++)
      {
        String strType = (String)vPredefinedObjectTypes.elementAt(i);
        typeNameChoice.addItem(strType);
      }

      // Add the UD types if applicable
      if (!m_attr.typeSchema.equals("")) {
        // The schema is the only substitution parameter. Column 0 of each result row is added as a
        // type name. If the query item is absent, only predefined types are listed.
        VdbParamList params = new VdbParamList();
        params.addItem(m_attr.typeSchema);
        VdbSQLItem sql = sqlList.getSQLItem("AllUserDefinedTypesList");
        if (sql != null) {
          VdbStringResultSet udTypesSet = new VdbStringResultSet(((VboDBObject)m_objectTypeObj).executeQuery(sql.doSubs(params)));
          for (int i = 0; i < udTypesSet.getNumRows(); i++) {
            typeNameChoice.addItem(udTypesSet.getItem(i,0));
          }
        }
      }

      // Select the attr type name choice
      typeNameChoice.select(m_attr.typeName);
      typeNameChoice.setEnabled(true);
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
    } catch (VdbSQLException e) {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
    }
  }

  // =====================================
  // Implementation of FocusListener
  // =====================================
  public void focusGained(FocusEvent e) {
  }
  
  /**
   * Changes reach m_attr only when focus leaves the field and its dirty flag is set, not on each
   * keystroke.
   */
  public void focusLost(FocusEvent e) {
    if (e.getComponent() == nameField) {
      if (bNameChanged) {onChangedAttrName();}
    }
    if (e.getComponent() == lengthField) {
      if (bLengthChanged) {onChangedLength();}
    }
    if (e.getComponent() == precisionField) {
      if (bPrecisionChanged) {onChangedPrecision();}
    }
  }

  /* Gets a top level frame */
  public BufferedFrame getFrame() {
    return VtxWindowsUtil.getFrame(this);
  }

  /* Gets instance of image loader */
  public ImageLoader getImageLoader()
  {
    // Returns null when the page is not inside a property sheet.
    checkPS();
    if(m_ps != null)
    {
      return m_ps.getImageLoader();
    }
    return null;
  }

  /* Getting the image bundle from PS. For resources images */
  private ImageBundle getImgBundle()
  {
    // Called from onCreatePage, so a page created outside a property sheet passes a null loader
    // here.
    if(m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
    }
    return m_imgBundle;
  }

  /* Gets property sheet */
  public VtaPropertySheet getPS()
  {
    checkPS();
    return m_ps;
  }

  /* Gets title */
  public String getTitle()
  {
    return m_title;
  }

  /* Initialize the page, called by framework */
  protected void initializePage()
  {
    nameField.setText(m_attr.name);
    nameField.setEnabled(true);
    objectTypeSchemaChoice.select(((VbosSchemaObject)m_objectTypeObj).getSchemaName());
    objectTypeNameChoice.select(((VbosSchemaObject)m_objectTypeObj).getObjectName());
    objectTypeSchemaChoice.setEnabled(false);
    objectTypeNameChoice.setEnabled(false);
    // An empty type schema is shown as the message 3140 entry, the first item in the list;
    // onSelectTypeSchema maps that entry back to "".
    if (m_attr.typeSchema.equals("")) {
      typeSchemaChoice.select(m_msgBundle.getMessage("3140", false));
    } else {
      typeSchemaChoice.select(m_attr.typeSchema);
    }
    typeSchemaChoice.setEnabled(true);
    fillTypeChoice();
    // Writes back whatever the refilled list ended up selecting, or "" if nothing, so
    // m_attr.typeName matches the screen before the controls are set.
    String strType = typeNameChoice.getSelectedItem();
    if (strType == null) strType = "";
    m_attr.typeName = strType;
    enableTypeControls(m_attr.typeName);

    if(!m_asmMode)
    {
      // set the correct help to this page
      setHelpBook("master");
      setHelpTopic("VtosAttributeGenPage");
    }
  }

  /* Checks if modified, called by framework */
  protected boolean isModified()
  {
    return false;
  }
  

  // ItemListener
  public void itemStateChanged(ItemEvent e) {
    // Deselect events record the schema being left so the following SELECTED event can tell
    // whether the schema really changed. Other deselect events are ignored, except the REF
    // checkbox's, whose untick fires only a deselect.
    if (e.getStateChange() != ItemEvent.SELECTED && e.getSource() != refChkbox) {
      if (e.getSource() == typeSchemaChoice)
        m_prevSchema = typeSchemaChoice.getSelectedItem();
      return;
    }
    // Events from the two object-type choices match no branch and do nothing.
    if (e.getSource() == typeSchemaChoice) {
      onSelectTypeSchema();
    } else if (e.getSource() == typeNameChoice) {
      onSelectTypeName();
    } else if (e.getSource() == refChkbox) {
      onSelectRefChkbox();
    }
  }

  // =====================================
  // Implementation of KeyListener
  // =====================================
  public void keyPressed(KeyEvent e) {
    // Ctrl+Tab and Shift+Tab are consumed and focus moves with transferFocus; a plain Tab is left
    // to default handling. Any key sets m_keydown.
    if (e.getKeyCode() == KeyEvent.VK_TAB) {
      if ((e.getModifiers() & InputEvent.CTRL_MASK) > 0) {
        e.consume();
        e.getComponent().transferFocus();
      } else if ((e.getModifiers() & InputEvent.SHIFT_MASK) > 0) {
        e.consume();
        e.getComponent().transferFocus();
      }
    }
    m_keydown = true;
  }
  
  public void keyReleased(KeyEvent e) {
    m_keydown = false;
  }
  
  public void keyTyped(KeyEvent e) {
  }

  private void onChangedAttrName() {
    String strName = nameField.getMixedCaseText();
    m_attr.name = strName;
    bNameChanged = false;
  }

  /**
   * The trimmed text is stored, so surrounding spaces never reach typeLength.
   */
  private void onChangedLength() {
    String strLength = lengthField.getText().trim();
    if (strLength == null) strLength = "";
    m_attr.typeLength = strLength;
    bLengthChanged = false;
  }

  private void onChangedPrecision() {
    String strPrecision = precisionField.getText().trim();
    if (strPrecision == null) strPrecision = "";
    m_attr.typePrecision = strPrecision;
    bPrecisionChanged = false;
  }

  /* Called to create page resources, called by framework */
  protected void onCreatePage()
  {
    gridbag = new GridBagLayout();
    c = new GridBagConstraints();
    this.setLayout(gridbag);

    // gridheight 3 lets the image sit beside the first three rows, and its right inset separates
    // it from the labels.
    image = new ImageCanvas(getImgBundle().getImage("1019"));
    addComponent(this, image, GridBagConstraints.NORTHWEST,
         GridBagConstraints.BOTH, 3, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         new Insets(0, 0, 0, 7), 15, 0, 0.0, 0.0);

    String strLabel = m_msgBundle.getMessage("4615", false);
    nameLabel = new LWLabel(strLabel);
    addComponent(this, nameLabel, GridBagConstraints.WEST,
            GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0,
            0.0);

    nameField = new VtxQuotedTextField();
    nameField.addFocusListener(this);
    nameField.addKeyListener(this);
    nameField.addTextListener(this);
    addComponent(this, nameField, GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0,
            0.0);

    strLabel = m_msgBundle.getMessage("4616", false);
    objectTypeSchemaLabel = new LWLabel(strLabel);
    addComponent(this, objectTypeSchemaLabel, GridBagConstraints.WEST,
            GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0,
            0.0);

    objectTypeSchemaChoice = new LWChoice();
    objectTypeSchemaChoice.addItemListener(this);
    addComponent(this, objectTypeSchemaChoice, GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(7, 0, 0, 0), 0, 0, 1.0, 0.0);

    strLabel = m_msgBundle.getMessage("4617", false);
    objectTypeNameLabel = new LWLabel(strLabel);
    addComponent(this, objectTypeNameLabel, GridBagConstraints.WEST,
            GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0,
            0.0);

    objectTypeNameChoice = new LWChoice();
    objectTypeNameChoice.addItemListener(this);
    addComponent(this, objectTypeNameChoice, GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(7, 0, 0, 0), 0, 0, 1.0,
            0.0);

    // Group box panel
    EwtContainer kePanel = new EwtContainer();
    kePanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4601", false)));
    kePanel.setLayout(gridbag);

    // weighty 1.0 gives the group box any extra vertical space, and the NORTH anchor keeps it at
    // the top.
    addComponent(this, kePanel, GridBagConstraints.NORTH,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets(7, 0, 0, 0), 0, 0, 1.0, 1.0);

    strLabel = m_msgBundle.getMessage("4602", false);
    typeSchemaLabel = new LWLabel(strLabel);
    addComponent(kePanel, typeSchemaLabel, GridBagConstraints.WEST,
            GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0,
            0.0);

    typeSchemaChoice = new LWChoice();
    typeSchemaChoice.addItemListener(this);
    addComponent(kePanel, typeSchemaChoice, GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, new Insets(7, 0, 0, 0), 0, 0, 1.0, 0.0);

    strLabel = m_msgBundle.getMessage("4603", false);
    typeNameLabel = new LWLabel(strLabel);
    addComponent(kePanel, typeNameLabel, GridBagConstraints.WEST,
            GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0,
            0.0);

    typeNameChoice = new LWChoice();
    typeNameChoice.addItemListener(this);
    addComponent(kePanel, typeNameChoice, GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(7, 0, 0, 0), 0, 0, 1.0,
            0.0);

    strLabel = m_msgBundle.getMessage("4604", false);
    lengthLabel = new LWLabel(strLabel);
    addComponent(kePanel, lengthLabel, GridBagConstraints.WEST,
            GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0,
            0.0);

    // Limited to 0 through Integer.MAX_VALUE and set to unsigned, so no negative length can be
    // typed; precisionField uses the same settings.
    lengthField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
    lengthField.addFocusListener(this);
    lengthField.addKeyListener(this);
    lengthField.addTextListener(this);
    ((NumberTextField) lengthField).setSigned(false);
    addComponent(kePanel, lengthField, GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(7, 0, 0, 0), 0, 0, 1.0,
            0.0);

    strLabel = m_msgBundle.getMessage("4605", false);
    precisionLabel = new LWLabel(strLabel);
    addComponent(kePanel, precisionLabel, GridBagConstraints.WEST,
            GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0,
            0.0);

    precisionField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
    precisionField.addFocusListener(this);
    precisionField.addKeyListener(this);
    precisionField.addTextListener(this);
    ((NumberTextField) precisionField).setSigned(false);
    addComponent(kePanel, precisionField, GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(7, 0, 0, 0), 0, 0, 1.0,
            0.0);

    refChkbox = new LWCheckbox(m_msgBundle.getMessage("4606", false)); // ref checkbox
    // Starts unticked and disabled; enableTypeControls sets its real state once a type is known.
    refChkbox.setState(false);
    refChkbox.setEnabled(false);
    refChkbox.addItemListener(this);
    addComponent(kePanel, refChkbox, GridBagConstraints.WEST,
            GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(0, 0, 7, 0), 0, 0, 0.0,
            0.0);

    // The message 3140 entry comes first and stands for no schema; the schemas from _vtoObj follow
    // in source order.
    typeSchemaChoice.addItem(m_msgBundle.getMessage("3140", false));
    OneDDataSource typeSchemaSource = _vtoObj.getAllSchemaSource();
    for(int i = 0; i < typeSchemaSource.getItemCount(); ++i)
    {
      typeSchemaChoice.addItem((String)typeSchemaSource.getData(i));
    }

    // Each object-type choice gets a single item, the parent's schema or name, which
    // initializePage selects.
    objectTypeSchemaChoice.addItem(((VbosSchemaObject)m_objectTypeObj).getSchemaName());
    objectTypeNameChoice.addItem(((VbosSchemaObject)m_objectTypeObj).getObjectName());
  }

  // ===========================================================
  // Event Handler
  // ===========================================================
  private void onSelectRefChkbox() {
    // A ticked box stores "REF", an unticked one "".
    if (refChkbox.getState()) {
      m_attr.typeRef = "REF";
    } else {
      m_attr.typeRef = "";
    }
  }

  /**
   * Stores the chosen type. For a predefined type it also clears the schema, resets the schema
   * choice and refills the list, which drops the user-defined entries. Length, precision and REF
   * are then always cleared before the controls are updated. Example: picking a predefined type
   * while schema S is chosen leaves typeSchema "" and only predefined types listed.
   */
  private void onSelectTypeName() {
    String strType = typeNameChoice.getSelectedItem();
    if (strType == null) strType = "";
    m_attr.typeName = strType;

    boolean bPredefined = false;
    try {
      if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.0") >= 0) {
        if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.1") >= 0) {
          bPredefined = VxxDatatypeConstants.isPredefinedType(strType, 815);
        } else {
          bPredefined = VxxDatatypeConstants.isPredefinedType(strType, 80);
        }
      } else {
        bPredefined = VxxDatatypeConstants.isPredefinedType(strType, 70);
      }
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out (e.reason);
      e.printStackTrace();
    } catch (VdbSQLException e) {
      VxxtTRACE.out (e.reason);
      e.printStackTrace();
    }
    if (bPredefined) {
      // A predefined type has no schema; reset the schema choice to the predefined-types entry
      m_attr.typeSchema = "";
      typeSchemaChoice.select(m_msgBundle.getMessage("3140", false));
      fillTypeChoice();
    }

    m_attr.typeLength = "";
    m_attr.typePrecision = "";
    m_attr.typeRef = "";
    enableTypeControls(strType);
  }

  private void onSelectTypeSchema() {
    // Example: moving from schema A to B records A on the deselect event; B differs, so typeSchema
    // becomes "B", the list is refilled with B's types, and the type values are cleared.
    String strSchema = typeSchemaChoice.getSelectedItem();
    if (strSchema == null) strSchema = "";

    // Check that this is actually a change
    if (strSchema.equals(m_prevSchema)) return;

    if (strSchema.equals(m_msgBundle.getMessage("3140", false))) {
      m_attr.typeSchema = "";
    } else {
      m_attr.typeSchema = strSchema;
    }
      
    fillTypeChoice();
    // If a new schema is selected, clear out current type values and all other field values.
    m_attr.typeName = typeNameChoice.getSelectedItem();
    if (m_attr.typeName == null) m_attr.typeName = "";

    m_attr.typeLength = "";
    m_attr.typePrecision = "";
    m_attr.typeRef = "";
    // Called with the type that stays selected so the REF checkbox, length and precision match
    // that type, with their values cleared.
    enableTypeControls(m_attr.typeName);
  }

  /*
   * Set the ASM flag
   */
  public void setASMMode(boolean mode)
  {
    m_asmMode = mode;
  }

  /* Set modified to true or false, called by framework */
  protected void setModified(boolean flag)
  {
  }

  /*
   * Sets the title of the page
   */
  public void setTitle(String title)
  {
    m_title = title;
  }

  /* Show alert dialog */
  public int showAlert(String text, int aKind, int severity)
  {
    // Returns 4 when no frame is found; otherwise it returns the alert's result.
    int nRet = 4;
    BufferedFrame frame = getFrame();
    if (frame != null) {
        AppAlert alertDlg = new AppAlert(frame, text, aKind, severity);
        nRet = alertDlg.runAlert();
    }
    return nRet;
  }

  // TextListener
  public void textValueChanged(TextEvent evt) {
    // Only typed changes count. A length edit also updates precision at once: precision is enabled
    // only while the length is non-empty and the selected type takes a precision. Disabling
    // precision this way leaves its text in place.
    if (m_keydown) {
      if (evt.getSource() == nameField) {
        bNameChanged = true;
      } else if (evt.getSource() == lengthField) {
        bLengthChanged = true;
        String strType = typeNameChoice.getSelectedItem();
        boolean bPrecisionEnabled = ((lengthField.getText() != null) && (!lengthField.getText().equals("")) &&
                                VtosObjectType.isPrecisionType(strType));
        precisionLabel.setEnabled(bPrecisionEnabled);
        precisionField.setEnabled(bPrecisionEnabled);
      } else if (evt.getSource() == precisionField) {
        bPrecisionChanged = true;
      }
    }
  }
}
