/*
 * Drives a property page for creating or viewing an XML schema object, copying what the user
 * enters in its controls into the VbosXMLSchema object held in m_obj. onCreatePage builds every
 * control, lays them out through layoutComponents and registers the page itself as the listener
 * for all of them. initializePage then fills the controls: when creating it only selects the
 * schema, and when editing it hides the source controls, loads the object and shows its access
 * type and schema text read-only. Text values are pushed on focus loss, and also on each change in
 * show-SQL mode; checkbox and choice changes update the object at once and mark the page modified.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosXMLSchema;
import oracle.sysman.vbo.vbos.VbosXMLSchemaHelper;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxXSD;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosXMLSchemaGenPage extends VtoDBPropertyPage
  implements FocusListener, ItemListener, TextListener, ComponentListener, ActionListener
{
  /**
   * Shared by all instances; every label, group title and checkbox caption is looked up here by
   * key.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
  private ImageCanvas       m_image;
  private LWLabel           m_schemaURLLabel;
  private LWTextField       m_schemaURLField;
  private LWLabel           m_schemaLabel;
  private LWChoice          m_schemaChoice;
  private LWLabel           m_accessLabel;
  private LWCheckboxGroup   m_accessCBGroup;
  private LWCheckbox        m_localCB;
  private LWCheckbox        m_globalCB;
  private LWLabel           m_localText;
  private LWLabel           m_globalText;
  private LWLabel           m_globalLabel;

  private LWCheckboxGroup   m_schemaLocCBGroup;
  private LWCheckbox        m_urlCB;
  private LWLabel           m_urlLabel;
  private LWTextField       m_urlText;
  private LWCheckbox        m_fileCB;
  private LWLabel           m_fileLabel;
  private LWTextField       m_fileField;
  private PushButton        m_fileButton;
  private LWCheckbox        m_resourceCB;
  private LWLabel           m_resourceLabel;
  private LWTextField       m_resourceField;
  private PushButton        m_resourceButton;
  private LWCheckbox        m_xmlTextCB;
  private CodeEditor        m_xmlText;
  private MultiLineLabel    m_schemaDescLabel; 

  /**
   * Object being edited; it is cast to VbosSchemaObject for the object name and schema name, and
   * replaced wholesale by setObject.
   */
  private VbosXMLSchema             m_obj;
  /**
   * Source of the database session used by the resource browser; it is not replaced by setObject.
   */
  private VtosXMLSchema             m_vtoObj;
  /**
   * Directory of the last file picked in getFileName, reused as the start directory of the next
   * file dialog; null until a file is chosen.
   */
  private String            m_fileDir = null;
  /**
   * Read once, in the constructor; when true the file source controls are never laid out and the
   * resource source is the default selection.
   */
  private boolean           m_bOMS = false;

/**
 * The page title comes from message key 3016 of the shared bundle; m_obj and m_vtoObj must be set
 * here because onCreatePage and initializePage use them without null checks.
 */
public VtosXMLSchemaGenPage(VbosXMLSchema initObj, VtosXMLSchema vtoObj)
{
  super(m_msgBundle.getMessage("3016", false), vtoObj);

  m_obj = initObj;
  m_vtoObj = vtoObj;
  setReinitOnApply(true);
  m_bOMS = ClientRuntime.getDefault().isConnectedToOMS();
}


/**
 * Serves only the two browse buttons; any other source is ignored.
 */
public void actionPerformed(ActionEvent e)
{
  Object   o;
  String   name;

  // We need to handle the actions for the browse buttons
  o = e.getSource();

  if (o == m_fileButton)
  {
    // Returns null when the dialog is cancelled, so the field and the object keep their old
    // values.
    name = getFileName(m_fileField.getText());

    // if the user picked a name, then save it and force the field to redisplay
    if (name != null)
    {
      m_fileField.setText(name);

      // update the object
      m_fileField.repaint();
      // Focus never left the field, so the chosen name is copied into the object here rather than
      // waiting for focusLost.
      lostFocusFileName();
    }
  }
  else if (o == m_resourceButton)
  {
    VdbIDLSession   session = m_vtoObj.getVdbIDLSession();
    VtosXDBResourceDialog dialog;

    // Without a session the resource browser cannot be shown, so the click does nothing.
    if (session == null)
      return;

    // show the dialog
    dialog = new VtosXDBResourceDialog(getFrame(), getImageLoader(), session);
    dialog.show();

    // get the name the user selected and save the information
    name = dialog.getResourceName();
    // The name is read after show() returns; a null name leaves the field and the object
    // untouched.
    if (name != null) {
      m_resourceField.setText(name);

      // update the object
      m_resourceField.repaint();
      lostFocusResourceName();
    }
  }
}


/**
 * Precondition: parent must already use a GridBagLayout, or the cast throws ClassCastException. A
 * gridWidth of 0 is GridBagConstraints.REMAINDER and ends the row, and gridX/gridY of RELATIVE
 * place each component after the previous one. For example, a label with width 1 followed by a
 * field with width 0 share one row, and the next component starts a new row.
 */
private void addComponent(Container parent, Component comp, int anchor,
                          int fill, int gridWidth, int gridHeight,
                          int gridX, int gridY, Insets insets,
                          int ipadx, int ipady, double weightx,
                          double weighty)
{
  GridBagLayout         gbc = (GridBagLayout)parent.getLayout();
  GridBagConstraints    gbcLayout = new GridBagConstraints();

  gbcLayout.anchor = anchor;
  gbcLayout.fill = fill;
  gbcLayout.gridheight = gridHeight;
  gbcLayout.gridwidth = gridWidth;
  gbcLayout.gridx = gridX;
  gbcLayout.gridy = gridY;
  gbcLayout.insets = insets;
  gbcLayout.ipadx = ipadx;
  gbcLayout.ipady = ipady;
  gbcLayout.weightx = weightx;
  gbcLayout.weighty = weighty;
  gbc.setConstraints(comp, gbcLayout);
  parent.add(comp);
}


public void componentHidden(ComponentEvent e)
{ }

public void componentMoved(ComponentEvent e)
{ }

public void componentResized(ComponentEvent e)
{ }


/**
 * Each time the page is shown, focus returns to the schema URL field when creating.
 */
public void componentShown(ComponentEvent e)
{
  setInitialFocus();
}


public void focusGained(FocusEvent e)
{ }


// Push the edited field's value into the object when it loses focus.
public void focusLost(FocusEvent e)
{ 
  Component    comp = e.getComponent();

  if (comp == m_schemaURLField)
    lostFocusSchemaURLName();
  else if (comp == m_fileField)
    lostFocusFileName();
  else if (comp == m_resourceField)
    lostFocusResourceName();
  else if (comp == m_urlText)
    this.lostFocusURLText();
  else if (comp == m_xmlText)
    this.lostFocusXMLText();
}


/**
 * Returns the directory joined directly to the file name, so a directory of "/tmp/" and a file of
 * "a.xsd" give "/tmp/a.xsd". The start directory is set only when a previous pick left a non-empty
 * one; otherwise the dialog uses its default.
 */
private String getFileName(String currentName)
{
  FileDialog    fDialog = new FileDialog(getFrame());
  
  // setup the dialog and show it
  fDialog.setFile(currentName);
  if (m_fileDir != null && !m_fileDir.equals(""))
    fDialog.setDirectory(m_fileDir);
  fDialog.show();

  // if the user selected a file then save the directory
  if (fDialog.getFile() == null)
    return null;

  // The directory is remembered only on a successful pick, so a cancel keeps the previous start
  // directory.
  m_fileDir = fDialog.getDirectory();
  
  // return the selected file name
  return fDialog.getDirectory()+fDialog.getFile();
}


/**
 * getObject()
 */
protected VboObject getObject()
{
  return m_obj;
}


/**
 * initializePage()
 */
protected void initializePage() throws VtoException
{
  // Read once so that the edit-only branch and the enabling of the schema choice below agree.
  boolean    bCreating = getVtoObject().isCreating();

  if (!bCreating)
  {
    // disable certain fields if editing
    setEditControl();

    // disable the schema url text field if not creating
    m_schemaURLField.setEnabled(bCreating);

    try
    {
      // Cleared first, so if the object load fails partway the editor does not keep text from an
      // earlier load.
      m_xmlText.setText("");

      // initialize the VBO object 
      m_obj.init(1);

      // set the access type
      boolean bLocal = m_obj.isLocal();
      // The two boxes share one group; both states are set so the display matches the object
      // whichever one was checked before.
      m_localCB.setState(bLocal);
      m_globalCB.setState(!bLocal);

      m_xmlText.setText(m_obj.getSchemaText());
    }
    catch(VboInitFailureException e)
    {
      throw new VtoException(e.getMessage());
    }
    catch(VboInsufficientInitException e)
    {
      // A partly initialized object is only traced; the page stays open with whatever fields were
      // already filled.
      VxxtTRACE.out("Exception: VtosXMLSchemaGenPage.initializePage: "+e.getMessage());
      e.printStackTrace();
    }

    // Runs even after an insufficient-init exception, using whatever name the object holds.
    m_schemaURLField.setText(((VbosSchemaObject)m_obj).getObjectName());

    VtosSchemaObject    oSchemaObject = (VtosSchemaObject)getVtoObject();
    // Reloads the schema list on edit so the select below can find the object's schema.
    m_schemaChoice.setDataSource(oSchemaObject.getSchemaSource());
  }

  // select the correct schemaChoice item
  m_schemaChoice. select(((VbosSchemaObject)m_obj).getSchemaName());

  // enable the schema choice only when creating or in ASM mode
  m_schemaChoice.setEnabled(bCreating || isASMMode());

  // no help page in ASM mode
  if (!isASMMode())
  {
    setHelpBook("master");
    setHelpTopic("VtosXMLSchemaGenPage");
  }

  setInitialFocus();
}


/**
 * itemStateChanged
 */
public void itemStateChanged(ItemEvent e)
{
  int    type;
  Object item;

  type = e.getStateChange();
  item = e.getSource();
  
  if (type == ItemEvent.SELECTED && e.getSource() == m_schemaChoice)
    selectedSchemaChoice();
  else if (item == m_localCB || item == m_globalCB)
    selectedAccessCB();
  else if (type == ItemEvent.SELECTED && (item == m_fileCB || item == m_resourceCB ||
           item == m_urlCB || item == m_xmlTextCB))
    selectedSourceCB(item);
}


/**
 * layoutComponents()
 */
private void layoutComponents()
{
  Container      schemaPanel;
  EwtContainer   accessPanel;

  /* Layout the schemaPanel */
  schemaPanel = new EwtContainer();
  schemaPanel.setLayout(new GridBagLayout());

  // Spans three rows so the image sits beside both the URL row and the schema row.
  addComponent(schemaPanel, m_image, GridBagConstraints.NORTHWEST,
               GridBagConstraints.NONE, 1, 3, GridBagConstraints.RELATIVE,
               GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 7), 0, 0, 0.0, 0.0);
 
  addComponent(schemaPanel, m_schemaURLLabel, GridBagConstraints.WEST,
               GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
               GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 5), 0, 0, 0.0, 0.0);

  addComponent(schemaPanel, m_schemaURLField, GridBagConstraints.CENTER,
               GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE,
               GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

  addComponent(schemaPanel, m_schemaLabel, GridBagConstraints.WEST,
               GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
               GridBagConstraints.RELATIVE, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);

  addComponent(schemaPanel, m_schemaChoice, GridBagConstraints.CENTER,
               GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE,
               GridBagConstraints.RELATIVE, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);

  /* Layout the access panel */
  accessPanel = new EwtContainer();
  accessPanel.setLayout(new GridBagLayout());
  accessPanel.setBorderPainter(UIManager.createGroupBoxPainter(
    m_msgBundle.getMessage("6053", false)));

  if (isCreating())
  {
    addComponent(accessPanel, m_globalCB, GridBagConstraints.NORTH,
                 GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
  }
  else
  {
    // on edit force label and text to be on same line
    Container   panel = new EwtContainer(new BorderLayout(5, 5));
    panel.add(m_globalCB, BorderLayout.WEST);
    panel.add(m_globalText, BorderLayout.CENTER);

    addComponent(accessPanel, panel, GridBagConstraints.NORTH,
                 GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
  }

  // The left inset of 18 indents this explanatory text under the global checkbox.
  addComponent(accessPanel, m_globalLabel, GridBagConstraints.NORTH,
               GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE,
               GridBagConstraints.RELATIVE, new Insets(0, 18, 5, 5), 0, 0, 1.0, 0.0);

  if (isCreating())
  {
    addComponent(accessPanel, m_localCB, GridBagConstraints.NORTH,
                 GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
  }
  else
  {
    Container   panel = new EwtContainer(new BorderLayout(5, 5));
    panel.add(m_localCB, BorderLayout.WEST);
    panel.add(m_localText, BorderLayout.CENTER);

    addComponent(accessPanel, panel, GridBagConstraints.NORTH,
                 GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
  }

  EwtContainer  panel;
  panel = new EwtContainer();
  panel.setLayout(new GridBagLayout());
  panel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("6056", false)));

  /* Layout the document location radio group */
  addComponent(panel, m_schemaDescLabel, GridBagConstraints.NORTH,
               GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE,
               GridBagConstraints.RELATIVE, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);

  // When connected to OMS, no file checkbox, label, field or button is added, and the resource
  // source becomes the only browse option.
  if (!m_bOMS)
  {
    // File selector
    addComponent(panel, m_fileCB, GridBagConstraints.NORTH,
                 GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 5), 0, 0, 1.0, 0.0);

    addComponent(panel, m_fileLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
                 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 20, 5, 5), 0, 0, 0.0, 0.0);
  
    // Width 1 with weightx 1.0 lets the field take the row's spare width, while the button after
    // it ends the row.
    addComponent(panel, m_fileField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);
  
    addComponent(panel, m_fileButton, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                 0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 5, 5, 5), 0, 0, 0.0, 0.0);
  }

  // Resource selector
  addComponent(panel, m_resourceCB, GridBagConstraints.NORTH,
               GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE,
               GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 5), 0, 0, 1.0, 0.0);

  addComponent(panel, m_resourceLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
               1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
               new Insets(0, 20, 5, 5), 0, 0, 0.0, 0.0);

  addComponent(panel, m_resourceField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
               1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
               new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);

  addComponent(panel, m_resourceButton, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
               0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
               new Insets(0, 5, 5, 5), 0, 0, 0.0, 0.0);

  // Uri selector
  addComponent(panel, m_urlCB, GridBagConstraints.NORTH,
               GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE,
               GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 5), 0, 0, 1.0, 0.0);

  addComponent(panel, m_urlLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
               1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
               new Insets(0, 20, 5, 5), 0, 0, 0.0, 0.0);

  addComponent(panel, m_urlText, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
               0, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
               new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);

  // Text selector
  addComponent(panel, m_xmlTextCB, GridBagConstraints.NORTH,
               GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE,
               GridBagConstraints.RELATIVE, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);

  // BOTH fill and weighty 1.0 give the scrolled editor all spare vertical space in the source
  // panel.
  addComponent(panel, new ScrollBox(m_xmlText, 0, 0), GridBagConstraints.NORTH,
               GridBagConstraints.BOTH, 0, 1, GridBagConstraints.RELATIVE,
               GridBagConstraints.RELATIVE, new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);

  // add components to the page
  Container compPanel;
  compPanel = new EwtContainer();
  compPanel.setLayout(new GridBagLayout());
  addComponent(compPanel, schemaPanel, GridBagConstraints.NORTH,
               GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE,
               GridBagConstraints.RELATIVE, new Insets(5, 0, 5, 0), 0, 0, 1.0, 0.0);

  addComponent(compPanel, accessPanel, GridBagConstraints.NORTH,
               GridBagConstraints.HORIZONTAL, 0, 1, GridBagConstraints.RELATIVE,
               GridBagConstraints.RELATIVE, new Insets(5, 0, 5, 0), 0, 0, 1.0, 0.0);
  
  setLayout(new BorderLayout());

  // setup this page
  setBorderPainter(new FixedBorderPainter(0, 5, 5, 5));
  add(compPanel, BorderLayout.NORTH);
  add(panel, BorderLayout.CENTER);

  // add listeners 
  m_schemaURLField.addFocusListener(this);
  m_schemaURLField.addTextListener(this);
  m_schemaChoice.addItemListener(this);
  m_xmlText.addFocusListener(this);
  m_xmlText.addTextListener(this);
}


/**
 * lostFocusFileName
 */
private void lostFocusFileName()
{
  m_obj.setFileName(m_fileField.getText());
}


/**
 * lostFocusResourceName()
 */
private void lostFocusResourceName()
{
  m_obj.setResourceName(m_resourceField.getText());
}


/**
 * lostFocusSchemaURLName
 */
private void lostFocusSchemaURLName()
{
  ((VbosSchemaObject)m_obj).setObjectName(m_schemaURLField.getText());
}


/**
 * lostFocusURLText()
 */
private void lostFocusURLText()
{
  // The URL is stored as typed; the location type is set separately by selectedSourceCB.
  m_obj.setSchemaURL(m_urlText.getText());
}


/**
 * lostFocusXMLText()
 */
private void lostFocusXMLText()
{
  // update the integration object
  try
  {
    m_obj.setSchemaText(m_xmlText.getText());
  }
  catch(VboInsufficientInitException e)
  {
    VxxtTRACE.out("VtosXMLSchemaGenPage exception: "+e.getMessage());
    e.printStackTrace();
  }
}


/**
 * onCreatePage() - create all controls
 */
protected void onCreatePage()
{
  ImageBundle    bundle = new ImageBundle(this.getImageLoader(), "Vtos");

  m_image = new ImageCanvas(bundle.getImage("1410"));
  m_schemaURLLabel = new LWLabel(m_msgBundle.getMessage("6091", false)+":", 1);

  // center field
  m_schemaURLField = new LWTextField();
  m_schemaURLLabel.setLabelFor(m_schemaURLField);
  
  m_schemaLabel = new LWLabel(m_msgBundle.getMessage("6405", false), 1);
  m_schemaChoice = new LWChoice();
  m_schemaLabel.setLabelFor(m_schemaChoice);

  m_accessLabel = new LWLabel(m_msgBundle.getMessage("6053", false)+":");
  m_accessCBGroup = new LWCheckboxGroup();

  if (isCreating())
  {
    // the checkboxes carry their own labels when creating
    m_localCB  = new LWCheckbox(m_msgBundle.getMessage("6054", false), false, m_accessCBGroup);
    // Global starts checked and local unchecked; initializePage overwrites both from the object
    // when editing.
    m_globalCB = new LWCheckbox(m_msgBundle.getMessage("6055", false), true, m_accessCBGroup);
  }
  else
  {
    m_localCB  = new LWCheckbox("", false, m_accessCBGroup);
    m_localText = new LWLabel(m_msgBundle.getMessage("6054", false));
    m_localText.setLabelFor(m_localCB);

    m_globalCB = new LWCheckbox("", true, m_accessCBGroup);
    m_globalText = new LWLabel(m_msgBundle.getMessage("6055", false));
    m_globalText.setLabelFor(m_globalCB);
  }
  m_globalLabel = new LWLabel(m_msgBundle.getMessage("6089", false));

  m_schemaDescLabel = new MultiLineLabel(m_msgBundle.getMessage("6207", false));
  m_schemaLocCBGroup = new LWCheckboxGroup();
  m_urlCB = new LWCheckbox(m_msgBundle.getMessage("6057", false), false, m_schemaLocCBGroup);
  m_xmlTextCB = new LWCheckbox(m_msgBundle.getMessage("6059", false), false, m_schemaLocCBGroup);

  m_urlLabel = new LWLabel(m_msgBundle.getMessage("6058", false)+":");
  m_urlText = new LWTextField();
  m_urlLabel.setLabelFor(m_urlText);

  // The editor starts empty with the schema language's highlighting and an 8-by-30 size hint.
  m_xmlText = new CodeEditor("", VtxXSD.getLanguage(), 8, 30); 
  m_xmlText.setTextStyleMap(TextStyleMap.getDefault());

  // File is the default source without OMS and resource is the default with it, so exactly one of
  // the two starts selected; URL and text start unselected.
  m_fileCB = new LWCheckbox(m_msgBundle.getMessage("6200", false), !m_bOMS, m_schemaLocCBGroup);
  m_fileLabel = new LWLabel(m_msgBundle.getMessage("6203", false)+":");
  m_fileField = new LWTextField();
  m_fileButton = new PushButton(m_msgBundle.getMessage("6202", false));

  m_resourceCB = new LWCheckbox(m_msgBundle.getMessage("6201", false), m_bOMS, m_schemaLocCBGroup);
  m_resourceLabel = new LWLabel(m_msgBundle.getMessage("6204", false)+":");
  m_resourceField = new LWTextField();
  m_resourceButton = new PushButton(m_msgBundle.getMessage("6202", false));

  // layout the components
  layoutComponents();

  // add the listeners
  m_fileField.addFocusListener(this);
  m_fileField.addTextListener(this);

  m_resourceField.addFocusListener(this);
  m_resourceField.addTextListener(this);

  m_fileCB.addItemListener(this);
  m_resourceCB.addItemListener(this);
  m_localCB.addItemListener(this);
  m_globalCB.addItemListener(this);
  m_fileButton.addActionListener(this);
  m_resourceButton.addActionListener(this);

  m_schemaURLField.addFocusListener(this);
  m_schemaURLField.addTextListener(this);
  m_localCB.addItemListener(this);
  m_globalCB.addItemListener(this);
  m_urlCB.addItemListener(this);
  m_xmlTextCB.addItemListener(this);
  m_urlText.addFocusListener(this);
  m_urlText.addTextListener(this);

  m_xmlText.addFocusListener(this);
  m_xmlText.addTextListener(this);

  this.addComponentListener(this);

  // set the datasource for the m_schemaChoice
  VtosSchemaObject    oSchemaObject = (VtosSchemaObject)getVtoObject();
  // Set here for the create path; initializePage sets it again when editing.
  m_schemaChoice.setDataSource(oSchemaObject.getSchemaSource());

  // enable the file source when not connected to the OMS, the resource source otherwise
  if (! m_bOMS)
    setSourceControl(m_fileCB);
  else
    setSourceControl(m_resourceCB);
}


/**
 * selectedAccessCB()
 */
private void selectedAccessCB()
{
  // update the object and set modified to allow apply
  try
  {
    m_obj.setLocal(m_localCB.getState());
    // Marking the page modified is skipped if setLocal throws, since the object was not updated.
    setModified(true, true);
  }
  catch(VboInsufficientInitException e)
  {
    VxxtTRACE.out("VtosXMLSchemaGenPage exception: "+e.getMessage());
    e.printStackTrace();
  }
}


/**
 * selectedSchemaChoice()
 */
private void selectedSchemaChoice()
{
  String      name;
  name = m_schemaChoice.getSelectedItem();

  if (!name.equals(((VbosSchemaObject)m_obj).getSchemaName()))
  {
    // update the schema source name
    ((VbosSchemaObject)m_obj).setSchemaName(name);
    setModified(true, true);
  }
}


/**
 * selectedSourceCB()
 */
private void selectedSourceCB(Object  selected)
{
  // change the source for the schema selection
  setSourceControl(selected);

  // set the type of location this represents
  if (selected == m_fileCB)
  {
    m_obj.setLocationType(LocationType.FILE);
  }
  else if (selected == m_resourceCB)
  {
    m_obj.setLocationType(LocationType.RESOURCE);
  }
  else if (selected == m_urlCB)
  {
    m_obj.setLocationType(LocationType.URI);
  }
  else
  {
    // assume text
    m_obj.setLocationType(LocationType.TEXT);
  }

  // set modified to allow apply
  setModified(true, true);
}


/**
 * setEditControl()
 */
private void setEditControl()
{
  // hide the schema description label and all schema source controls
  m_schemaDescLabel.setVisible(false);

  m_fileCB.setVisible(false);
  m_fileLabel.setVisible(false);
  m_fileField.setVisible(false);
  m_fileButton.setVisible(false);

  m_resourceCB.setVisible(false);
  m_resourceLabel.setVisible(false);
  m_resourceField.setVisible(false);
  m_resourceButton.setVisible(false);

  m_urlCB.setVisible(false);
  m_urlLabel.setVisible(false);
  m_urlText.setVisible(false);

  m_xmlTextCB.setVisible(false);

  // disable the local and global radio buttons
  m_localCB.setEnabled(false);
  m_globalCB.setEnabled(false);

  // disable the m_xmlText control
  m_xmlText.setEditable(false);
}


/**
 * setInitialFocus()
 */
public void setInitialFocus()
{
  if (getVtoObject().isCreating() && m_schemaURLField != null)
    m_schemaURLField.requestFocus();
}


/**
 * setObject(VboObject)
 */
public void setObject(VboObject obj)
{
  // Replaces the object as a VbosXMLSchema; later lostFocus and selection handlers write to this
  // new object.
  m_obj = VbosXMLSchemaHelper.narrow(obj);
}


/**
 * setSourceControl
 */
private void setSourceControl(Object  selected)
{
  if (selected == m_fileCB)
  {
    m_fileLabel.setEnabled(true);
    m_fileField.setEnabled(true);
    m_fileButton.setEnabled(true);

    m_resourceLabel.setEnabled(false);
    m_resourceField.setEnabled(false);
    m_resourceButton.setEnabled(false);

    m_urlLabel.setEnabled(false);
    m_urlText.setEnabled(false);

    m_xmlText.setEditable(false);
  }
  else if (selected == m_resourceCB)
  {
    m_fileLabel.setEnabled(false);
    m_fileField.setEnabled(false);
    m_fileButton.setEnabled(false);

    m_resourceLabel.setEnabled(true);
    m_resourceField.setEnabled(true);
    m_resourceButton.setEnabled(true);

    m_urlLabel.setEnabled(false);
    m_urlText.setEnabled(false);

    m_xmlText.setEditable(false);
  }
  else if (selected == m_urlCB)
  {
    m_fileLabel.setEnabled(false);
    m_fileField.setEnabled(false);
    m_fileButton.setEnabled(false);

    m_resourceLabel.setEnabled(false);
    m_resourceField.setEnabled(false);
    m_resourceButton.setEnabled(false);

    m_urlLabel.setEnabled(true);
    m_urlText.setEnabled(true);

    m_xmlText.setEditable(false);
  }
  else
  {
    // assume text
    m_fileLabel.setEnabled(false);
    m_fileField.setEnabled(false);
    m_fileButton.setEnabled(false);

    m_resourceLabel.setEnabled(false);
    m_resourceField.setEnabled(false);
    m_resourceButton.setEnabled(false);

    m_urlLabel.setEnabled(false);
    m_urlText.setEnabled(false);

    m_xmlText.setEditable(true);
  }
}


/**
 * textValueChanged
 */
public void textValueChanged(TextEvent e)
{
  Object    source = e.getSource();

  if (source == m_schemaURLField)
  {
    if (getIsShowSQLMode())
      lostFocusSchemaURLName();
  }
  else if (source == m_fileField)
  {
    if (getIsShowSQLMode())
      lostFocusFileName();
  }
  else if (source == m_resourceField)
  {
    if (getIsShowSQLMode())
      lostFocusResourceName();
  }
  else if (source == m_urlText)
  {
    if (getIsShowSQLMode())
      lostFocusURLText();
  }
  else if (source == m_xmlText)
  {
    if (getIsShowSQLMode())
      lostFocusXMLText();
  }

  // set modified to allow apply
  setModified(true, true);
}

}
