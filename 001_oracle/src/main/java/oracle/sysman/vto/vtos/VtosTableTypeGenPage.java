/*
 * Builds and runs the general property page for a table type: a grid-bag form with name, schema,
 * an error button and a group box of type controls (type schema, type name, length, precision,
 * REF). onCreatePage must run first because it creates every widget and registers this page as
 * their listener. initializePage then loads obj's values into the widgets and fills the type name
 * list. The listener methods write user edits back into obj and mark the page modified. Choosing a
 * type schema or type name clears the dependent type fields, then enableTypeControls re-enables
 * them depending on whether the type is predefined for the connected database version.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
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
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosObjectBase;
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosTableType;
import oracle.sysman.vbo.vbos.VbosTableTypeHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxComposite1DDataSource;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The table type property page
 */
class VtosTableTypeGenPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ActionListener,
ComponentListener
{
  /**
   * Shared by all instances; supplies the page title and every label, button text and error-line
   * fragment.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**
   * Created on first use by getImgBundle, because the image loader is only asked for when the
   * image canvas is built.
   */
  private ImageBundle m_imgBundle;

  // Type schema selected before the current selection
  private String m_prevSchema;

  // Name, schema and type controls
  private ImageCanvas     image;

  private LWLabel         nameLabel;

  private VtxQuotedTextField  nameField;

  private LWLabel         schemaLabel;

  private LWChoice        schemaChoice;

  // Error button and dialog controls
  private LWButton        showHideErrorsButton;

  private LWButton        errorDialogHideButton;

  /**
   * Stays null until the errors button is first pressed; pressedShowHideErrorsButton uses null to
   * mean the dialog has never been created.
   */
  private VtosPLSqlObjShowErrDialog errorDialog = null;

  // Type controls
  private LWLabel         typeSchemaLabel;

  private LWChoice        typeSchemaChoice;

  private LWLabel         typeNameLabel;

  private LWChoice        typeNameChoice;

  private LWLabel         lengthLabel;

  /**
   * Accepts only unsigned whole numbers from 0 to Integer.MAX_VALUE, as set up in onCreatePage;
   * the same limits apply to precisionField.
   */
  private VtxValidatedNumberField  lengthField;

  private LWLabel         precisionLabel;

  private VtxValidatedNumberField  precisionField;

  private LWCheckbox      refChkbox;

  private EwtContainer    datatypeEwtPanel;

  // Layout managers
  private GridBagLayout gridbag;

  /**
   * One constraints object is reused by every addComponent call, and each call overwrites all of
   * its fields. It is also used for the widgets inside the type group box, because that box has
   * the same layout instance.
   */
  private GridBagConstraints c;

  // Object
  private VbosTableType   obj;

  /**
   * Supplies the query text looked up as "AllUserDefinedTypesList" in fillTypeChoice.
   */
  private VtosSchemaSQLList sqlList; // an instance of a SQL list

  /**
   * True only while initializePage is loading values into the widgets; it is reset even when
   * loading fails, because the catch blocks do not rethrow.
   */
  private boolean        _isInitializing;

  // Creates the page for the given table type
  public VtosTableTypeGenPage(VbosTableType in_obj, VtosTableType parent)
  {
    // The page title comes from message 3016. obj is the table type edited by every handler below.
    super(m_msgBundle.getMessage("3016", false), parent);
    obj = in_obj;
    sqlList = new VtosSchemaSQLList();
    _isInitializing = false;
  }

  // For managing widgets
  public void actionPerformed(ActionEvent ae)
  {
    // The page button and the dialog's hide button both go through one toggle, so hiding from
    // inside the dialog also resets this page's button label.
    if (ae.getSource() == showHideErrorsButton || ae.getSource() == errorDialogHideButton)
    {
      pressedShowHideErrorsButton();
    }
  }

  /**
   * Copies each argument onto the shared constraints and registers them for the component.
   * GridBagLayout.setConstraints stores its own copy, so later changes to c do not move components
   * already added. A width of 0 is GridBagConstraints.REMAINDER, which ends the row after that
   * component; RELATIVE x and y place each component after the previous one.
   */
  private void addComponent(Container container, Component component, int anchor, int fill, int height, int width, int x, int y,
                            Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {

    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = height;
    c.gridwidth = width;
    c.gridx = x;
    c.gridy = y;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;
    gridbag.setConstraints(component, c);
    container.add(component);
  }

  // ComponentListener
  public void componentHidden(ComponentEvent ce)
  {
  }

  public void componentMoved(ComponentEvent ce)
  {
  }

  public void componentResized(ComponentEvent ce)
  {
  }

  /**
   * Focus is moved to the name field each time the page becomes visible, as well as at the end of
   * initializePage.
   */
  public void componentShown(ComponentEvent ce)
  {
    setInitialFocus();
  }

  /**
   * Sets the enabled state and contents of the length, precision and REF controls for the given
   * type name. Predefined types get a read-only REF box, and a length field only for length types.
   * User-defined types get an editable REF box, unless the name is empty, and disabled, cleared
   * length and precision fields. Values shown are read back from obj.
   */
  private void enableTypeControls(String type)
  {
    try 
    {
      boolean state = false;

      try
      {
        // The version code passed on is 815 for database 8.1 or later, 80 for 8.0.x and 70 for
        // anything earlier. If the version check throws, state stays false and the type is handled
        // as user-defined.
        if (compareDBVersionTo("8.0")>=0)
          if (compareDBVersionTo("8.1")>=0)
            state = VxxDatatypeConstants.isPredefinedType(type, 815);
          else
            state = VxxDatatypeConstants.isPredefinedType(type, 80);
        else
          state = VxxDatatypeConstants.isPredefinedType(type, 70);
      }
      catch (VdbLostConnectionException lce)
      {
        VxxtTRACE.out(lce.reason);
        lce.printStackTrace();
      }
      catch (VdbSQLException se)
      {
        VxxtTRACE.out(se.reason);
        se.printStackTrace();
      }
  
      if (state)
      {

        // The REF box mirrors obj exactly: it is checked only when the stored ref string is "REF",
        // and it is locked because REF is not editable for predefined types.
        refChkbox.setState(obj.getTypeRef().equals("REF"));
        refChkbox.setEnabled(false);

        if (VtosObjectType.isLengthType(type))   
        {
          lengthLabel.setEnabled(true);
          lengthField.setEnabled(true);
          // The length is loaded from obj before the precision test, so that test reads the value
          // just loaded. For example, a precision type with a stored length of "10" enables
          // precision, while an empty stored length disables and clears it.
          lengthField.setText(obj.getTypeLength());  
          if (VtosObjectType.isPrecisionType(type) &&
              lengthField.getText()!=null && !lengthField.getText().equals(""))
          {
            precisionLabel.setEnabled(true);
            precisionField.setEnabled(true);
            precisionField.setText(obj.getTypePrecision());
          }
          else
          {
            precisionLabel.setEnabled(false);
            precisionField.setEnabled(false);
            precisionField.setText("");
          }
        }
        else
        {
          lengthLabel.setEnabled(false);
          lengthField.setEnabled(false);
          lengthField.setText("");
          precisionLabel.setEnabled(false);
          precisionField.setEnabled(false);
          precisionField.setText("");
        }

      }
      else // user-defined types
      {
        refChkbox.setState(obj.getTypeRef().equals("REF"));
        // An empty type name leaves the REF box disabled; this is the state onSelectTypeSchema
        // produces after it clears the type name.
        refChkbox.setEnabled(!type.equals(""));

        lengthLabel.setEnabled(false);
        lengthField.setEnabled(false);
        lengthField.setText("");
        precisionLabel.setEnabled(false);
        precisionField.setEnabled(false);
        precisionField.setText("");
      }
  
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Rebuilds the type name list from scratch: first the predefined types for the database version,
   * then, only when obj has a type schema, the user-defined types that the SQL query returns for
   * that schema. It then reselects obj's current type name. If a database error occurs, the list
   * may be left holding only the entries added before the failure.
   */
  private void fillTypeChoice()
  {
    try
    {
      VdbStringResultSet rs;
      VdbParamList pl;
      String str;
      Vector types = new Vector();
      String type;

      // Clearing the list first is what stops entries from a previous schema from staying in it
      // after the schema changes.
      typeNameChoice.removeAll();

      if (compareDBVersionTo("8.0")>=0)
        if (compareDBVersionTo("8.1")>=0)
          types = VxxDatatypeConstants.getPredefinedObjectTypes(815);
        else
          types = VxxDatatypeConstants.getPredefinedObjectTypes(80);
      else
        types = VxxDatatypeConstants.getPredefinedObjectTypes(70);

      for (int i = 0; i<types.size(); i++)
      {
        type = (String)types.elementAt(i);
        typeNameChoice.addItem(type);
      }

      // An empty type schema means only predefined types are offered, so no query is run.
      if (!obj.getTypeSchema().equals(""))
      {
        pl = new VdbParamList();
        // The schema is the single bind parameter of the user-defined types query.
        pl.addItem(obj.getTypeSchema());
        rs = doSQLQuery(sqlList.getSQLItem("AllUserDefinedTypesList"), pl);

        for (int i=0; i<rs.getNumRows(); i++)
          typeNameChoice.addItem(rs.getItem(i,0));
      }

      typeNameChoice.select(obj.getTypeName());
      typeNameChoice.setEnabled(true);
      // When a new object is being created, obj takes whatever item the list ended up selecting,
      // so obj and the display agree even if the stored name was not in the list.
      if (getVtoObject().isCreating())  
      {
        str = typeNameChoice.getSelectedItem();
        obj.setTypeName(str);
      }
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out(lce.reason);
      lce.printStackTrace();
    }
    catch (VdbSQLException se)
    {
      VxxtTRACE.out(se.reason);
      se.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
  }

  // Focus listener
  public void focusGained(FocusEvent fe)
  {
  }

  /**
   * Name, length and precision are written to obj when focus leaves their fields. This is the
   * commit path outside Show SQL mode, where textValueChanged does not write to obj.
   */
  public void focusLost(FocusEvent fe)
  { 
    if (fe.getComponent() == nameField)
      onChangedObjectName();
    if (fe.getComponent() == lengthField)
      onChangedLength();
    if (fe.getComponent() == precisionField)
      onChangedPrecision();
  }

  // Returns the error as a String
  private String getErrorText()
  {
    // Stays empty when obj reports no errors or is not initialised. Otherwise it gets one line per
    // error, made of messages 4631, 4632 and 4633 around the line number, the column number and
    // the error text.
    String errorText = "";
    try
    {
      VbosTypeError[] typeErrors = ((VbosObjectBase)obj).getTypeSpecErrors();
      for (int i = 0; i < typeErrors.length; i++)
      {
        VbosTypeError typeError = typeErrors[i];
        errorText += m_msgBundle.getMessage("4631", false) + typeError.lineNum + m_msgBundle.getMessage("4632", false)
                     + typeError.columnNum + m_msgBundle.getMessage("4633", false) + typeError.errorText + "\n";
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosTableTypeGenPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }
    return errorText;
  }

  // Get the image bundle for accessing the image files
  private ImageBundle getImgBundle()
  {
    // Built once and kept, so later calls reuse the same bundle.
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");

    return m_imgBundle;
  }

  // Returns the correspodning object
  protected VboObject getObject()
  {
    // Handlers cast this one object to VbosSchemaObject for its name and schema, and to
    // VbosObjectBase for its error list.
    return obj;
  }

  // Initialize the page
  protected void initializePage()
  {
    // Marked true before any widget is touched and cleared after the try, so it covers the whole
    // loading phase whether or not loading succeeds.
    _isInitializing = true;
    int typeOffset = 1;
    boolean isASMMode = isASMMode();

    try
    {
      // obj must be initialised before any getter is used; a failure is logged and the rest of the
      // try block is skipped, leaving the widgets as they were built.
      obj.init(1);
      boolean isCreating = getVtoObject().isCreating();

      // Name and schema label and choice
      nameField.setText(((VbosSchemaObject)obj).getObjectName());
      // The name can be edited only while creating or in ASM mode; the schema choice below follows
      // the same rule.
      nameField.setEnabled(isCreating || isASMMode);
      if (!isCreating)
      {
        VtosSchemaObject vtosObj = (VtosSchemaObject)getVtoObject();
        // For an existing object the schema list gets its source again from the owning schema
        // object before the stored schema name is selected.
        schemaChoice.setDataSource(vtosObj.getSchemaSource());
      }
      schemaChoice.select(((VbosSchemaObject)obj).getSchemaName());
      schemaChoice.setEnabled(isCreating || isASMMode());

      // See if the object has errors
      showHideErrorsButton.setEnabled(((VbosObjectBase)obj).getHasTypeSpecErrors());

      // Type controls
      if (obj.getTypeSchema().equals(""))
        typeSchemaChoice.select(m_msgBundle.getMessage("3140", false));
      else
        typeSchemaChoice.select(obj.getTypeSchema());

      // The type schema list stays editable even for existing objects, unlike the name and schema
      // controls.
      typeSchemaChoice.setEnabled(true);

      // The list is filled before enableTypeControls, because filling it can write the selected
      // type name back into obj when creating, and enableTypeControls must then read that name.
      fillTypeChoice();
      enableTypeControls(obj.getTypeName());

    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
    _isInitializing = false;

    // Page help points at the "master" book and the "VtosTableTypeGenPage" topic.
    setHelpBook("master");
    setHelpTopic("VtosTableTypeGenPage");

    setInitialFocus();
  }

  // items were selected on the page
  public void itemStateChanged(ItemEvent ie)
  {
    // Only non-SELECTED events reach here, except the REF checkbox's, whose untick fires only a
    // deselect; for the type schema list this is the deselect of the old item, which fires before
    // the new select, so m_prevSchema holds the schema being left when onSelectTypeSchema runs.
    if (ie.getStateChange() != ItemEvent.SELECTED && ie.getSource() != refChkbox)
    {
      // The selection is still the old item at this point, so it is recorded for the same-schema
      // check in onSelectTypeSchema.
      if (ie.getSource() == typeSchemaChoice)
        m_prevSchema = typeSchemaChoice.getSelectedItem();
      return;
    }

    // Each source has its own handler; only these four widgets register this listener.
    if (ie.getSource() == schemaChoice)
    {
      onSelectSchemaName();
    }
    else if (ie.getSource() == typeSchemaChoice)
    {
      onSelectTypeSchema();
    }
    else if (ie.getSource() == typeNameChoice)
    {
      onSelectTypeName();
    }
    else if (ie.getSource() == refChkbox)
    {
      onSelectRefChkbox();
    }

    // Any handled change marks the page modified, including a type schema re-selection that
    // onSelectTypeSchema ignores.
    setModified(true, true);
  }

  // Save the new type length name
  private void onChangedLength()
  {
    // Surrounding whitespace is removed before the value is stored, so " 10 " is saved as "10".
    String tmpstr = lengthField.getText().trim();
    if (tmpstr == null)
      tmpstr = "";

    try
    {
      obj.setTypeLength(tmpstr);
    }
    catch (VboInsufficientInitException vibe)
    {
      vibe.printStackTrace();
    }
  }

  // Save the new name
  private void onChangedObjectName()
  {
    ((VbosSchemaObject)obj).setObjectName(nameField.getMixedCaseText());
  }

  // Save the new type precision name
  private void onChangedPrecision()
  {
    // Handled the same way as length: the text is trimmed and stored in obj, and a failure is only
    // printed.
    String tmpstr = precisionField.getText().trim();
    if (tmpstr == null)
      tmpstr = "";

    try
    {
      obj.setTypePrecision(tmpstr);
    }
    catch (VboInsufficientInitException vibe)
    {
      vibe.printStackTrace();
    }
  }

  // Layout the components
  protected void onCreatePage()
  {
    // Local variables
    String str;
    // Built once per page; the widgets are given values later by initializePage.
    int typeOffset = 0;
    boolean isCreating = getVtoObject().isCreating();

    // Give the page a ComponentListener
    addComponentListener(this);

    // Layout managers
    gridbag = new GridBagLayout();
    c = new GridBagConstraints();

    // Set the layout
    setLayout(gridbag);

    // Image canvas
    image = new ImageCanvas(getImgBundle().getImage("1017"));
    // The image fills the first column, three rows high, with a 7-pixel gap to its right; the
    // label and field rows stack beside it.
    addComponent(this, image, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 3, 1, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 7), 0, 0, 0.0, 0.0);

    // Name label (left aligned)
    str = m_msgBundle.getMessage("3017", false);
    nameLabel = new LWLabel(str);
    addComponent(this, nameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

    // Name text field (horizontal fill)
    nameField = new VtxQuotedTextField();
    nameField.addFocusListener(this);
    nameField.addTextListener(this);
    // Width 0 (REMAINDER) ends the row after the field, and weightx 1.0 lets the field take the
    // extra horizontal space.
    addComponent(this, nameField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
    nameLabel.setLabelFor(nameField);

    // Schema label (left aligned)
    str = m_msgBundle.getMessage("3018", false);
    schemaLabel = new LWLabel(str);
    addComponent(this, schemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

    // Schema choice (horizontal fill)
    schemaChoice = new LWChoice();
    schemaChoice.addItemListener(this);
    addComponent(this, schemaChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(7, 0, 7, 0), 0, 0, 1.0, 0.0);
    schemaLabel.setLabelFor(schemaChoice);

    // Error button
    str = m_msgBundle.getMessage("3905", false);
    showHideErrorsButton = new LWButton(str);
    showHideErrorsButton.addActionListener(this);
    // The errors button sits alone on its row, aligned to the right edge.
    addComponent(this, showHideErrorsButton, GridBagConstraints.EAST, GridBagConstraints.NONE, 1, 0,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

    // The group box container
    EwtContainer typeContainer = new EwtContainer();
    str = m_msgBundle.getMessage("4601", false);
    typeContainer.setBorderPainter(UIManager.createGroupBoxPainter(str));
    // The group box uses the same layout instance as the page, which is why addComponent can
    // register constraints for its children through gridbag.
    typeContainer.setLayout(gridbag);
    // weighty 1.0 lets the group box take the extra vertical space, which keeps the rows above it
    // at the top.
    addComponent(this, typeContainer, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

    // now in the group box, add the components
    // Type schema label (left aligned)
    str = m_msgBundle.getMessage("4602", false);
    typeSchemaLabel = new LWLabel(str);
    addComponent(typeContainer, typeSchemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

    // Type schema choice
    typeSchemaChoice = new LWChoice();
    typeSchemaChoice.addItemListener(this);
    addComponent(typeContainer, typeSchemaChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(7, 0, 0, 0), 0, 0, 1.0, 0.0);
    typeSchemaLabel.setLabelFor(typeSchemaChoice);

    // Type name label (left aligned)
    str = m_msgBundle.getMessage("4603", false);
    typeNameLabel = new LWLabel(str);
    addComponent(typeContainer, typeNameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

    // Type name choice
    typeNameChoice = new LWChoice();
    typeNameChoice.addItemListener(this);
    addComponent(typeContainer, typeNameChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(7, 0, 7, 0), 0, 0, 1.0, 0.0);
    typeNameLabel.setLabelFor(typeNameChoice);

    // Type length label (left aligned)
    str = m_msgBundle.getMessage("4604", false);
    lengthLabel = new LWLabel(str);
    addComponent(typeContainer, lengthLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

    // Type length field
    lengthField = new VtxValidatedNumberField(0, Integer.MAX_VALUE); // initialize it with min() and max()
    lengthField.addFocusListener(this);
    lengthField.addTextListener(this);
    // Unsigned input, together with the minimum of 0, keeps negative lengths out; precisionField
    // is set up the same way below.
    lengthField.setSigned(false);
    addComponent(typeContainer, lengthField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 7, 0), 0, 0, 1.0, 0.0);
    lengthLabel.setLabelFor(lengthField);

    // Type precision label (left aligned)
    str = m_msgBundle.getMessage("4605", false);
    precisionLabel = new LWLabel(str);
    addComponent(typeContainer, precisionLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

    // Type precision field
    precisionField = new VtxValidatedNumberField(0, Integer.MAX_VALUE); // initialize it with min() and max()
    precisionField.addFocusListener(this);
    precisionField.addTextListener(this);
    precisionField.setSigned(false);
    addComponent(typeContainer, precisionField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 7, 0), 0, 0, 1.0, 0.0);
    precisionLabel.setLabelFor(precisionField);

    // Ref checkbox
    str = m_msgBundle.getMessage("4606", false);
    refChkbox = new LWCheckbox(str);
    // The REF box starts unchecked and disabled; only enableTypeControls enables it, and only for
    // a user-defined type with a non-empty name.
    refChkbox.setState(false);
    refChkbox.setEnabled(false);
    refChkbox.addItemListener(this);
    addComponent(typeContainer, refChkbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

    VtosSchemaObject vtosObj = (VtosSchemaObject)getVtoObject();

    // The page schema list takes its entries from the owning schema object's schema source.
    schemaChoice.setDataSource(vtosObj.getSchemaSource());

    // In read-only mode the type schema list gets no data source. Otherwise it lists the
    // placeholder entry (message 3140) first, followed by all schemas; the placeholder stands for
    // an empty type schema.
    if (!getPS().getObject().isReadOnlyMode())
    {
      // prepare the typeSchemaChoice data source
      ArrayOneDDataSource typeSchemaSource = new ArrayOneDDataSource(1);
      typeSchemaSource.setData(0, m_msgBundle.getMessage("3140"));
      OneDDataSource tds[] = {typeSchemaSource, vtosObj.getAllSchemaSource()};

      VtxComposite1DDataSource composite1DDataSource = new VtxComposite1DDataSource(tds);
      typeSchemaChoice.setDataSource(composite1DDataSource);
    }

    // For existing objects outside ASM mode the name is locked here already; initializePage
    // applies the same rule again.
    if (!isCreating && !isASMMode())
    {
      nameField.setEnabled(false);
    }
  }

  // selected the ref checkbox
  private void onSelectRefChkbox()
  {
    try
    {
      // obj holds "REF" when the box is checked and an empty string when it is not, matching what
      // enableTypeControls compares against.
      if (refChkbox.getState())
        obj.setTypeRef("REF");
      else
        obj.setTypeRef("");
    }
    catch (VboInsufficientInitException vibe)
    {
      vibe.printStackTrace();
    }
  }

  // Selects a schema name
  private void onSelectSchemaName()
  {
    String tmpstr = schemaChoice.getSelectedItem();

    // A null selection, meaning nothing is chosen, is stored as an empty schema name.
    if (tmpstr == null)
      tmpstr = "";

    ((VbosSchemaObject)obj).setSchemaName(tmpstr);
  }

  // Selects a type name
  private void onSelectTypeName()
  {
    // Stores the new type name, then resets everything that depends on it. A predefined type
    // cannot belong to a schema, so choosing one also clears the type schema.
    String tmpstr = typeNameChoice.getSelectedItem();

    if (tmpstr == null)
      tmpstr = "";

    try
    {
      obj.setTypeName(tmpstr);

      boolean state = false;

      try
      {
        if (compareDBVersionTo("8.0")>=0)
          if (compareDBVersionTo("8.1")>=0)
            state = VxxDatatypeConstants.isPredefinedType(tmpstr, 815);
          else
            state = VxxDatatypeConstants.isPredefinedType(tmpstr, 80);
        else
          state = VxxDatatypeConstants.isPredefinedType(tmpstr, 70);
      }
      catch (VdbLostConnectionException lce)
      {
        VxxtTRACE.out(lce.reason);
        lce.printStackTrace();
      }
      catch (VdbSQLException se)
      {
        VxxtTRACE.out(se.reason);
        se.printStackTrace();
      }
 
      // For a predefined type, the type schema is cleared in obj and the list is set back to the
      // placeholder. The name list is then rebuilt with predefined types only, and obj's type name
      // is reselected in it.
      if (state)
      {
        obj.setTypeSchema("");
        typeSchemaChoice.select(m_msgBundle.getMessage("3140", false));
        fillTypeChoice();
      }

      // Length, precision and REF are cleared before enableTypeControls, so the fields it reloads
      // from obj come up empty for the new type.
      obj.setTypeLength("");
      obj.setTypePrecision("");
      obj.setTypeRef("");
      enableTypeControls(tmpstr);
    }
    catch (VboInsufficientInitException vibe)
    {
      vibe.printStackTrace();
    }

  }

  // Selects a type schema
  private void onSelectTypeSchema()
  {
    // Switches the set of available type names to the chosen schema and clears the whole type
    // definition, because a previous type name may not exist in the new schema.
    String tmpstr = typeSchemaChoice.getSelectedItem();

    if (tmpstr == null)
      tmpstr = "";

    try
    {
      // Re-selecting the schema that was already chosen keeps the current type settings;
      // m_prevSchema is recorded in itemStateChanged before this runs.
      if (tmpstr.equals(m_prevSchema)) return;

      // The placeholder entry maps to an empty schema, so fillTypeChoice will offer predefined
      // types only.
      if (tmpstr.equals(m_msgBundle.getMessage("3140", false)))
        obj.setTypeSchema("");
      else
        obj.setTypeSchema(tmpstr);

      obj.setTypeName("");
      obj.setTypeLength("");
      obj.setTypePrecision("");
      obj.setTypeRef("");
      fillTypeChoice();
      // An empty name is passed because the type name was just cleared; on the user-defined branch
      // this disables the REF box and the length and precision fields.
      enableTypeControls("");
    }
    catch (VboInsufficientInitException vibe)
    {
      vibe.printStackTrace();
    }
  }

  // Shows or hides the error dialog
  private void pressedShowHideErrorsButton()
  {
    // Cycles through three states. On first press it creates the dialog and hooks its hide button.
    // While the dialog is visible it hides the dialog and unhooks that button. While the dialog is
    // hidden it displays the dialog again and re-hooks the button. The error text is rebuilt on
    // each display, and the button label switches between messages 3905 and 3906.
    if (errorDialog == null)
    {
      errorDialog = VtosPLSqlObjShowErrDialog.displayErrorDialog(VtxWindowsUtil.getFrame(this), getErrorText());
      errorDialogHideButton = errorDialog.getHideButton();
      errorDialogHideButton.addActionListener(this);
      showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906", false));
    }
    else if (errorDialog.isVisible())
    {
      errorDialog.setVisible(false);
      // Unhooking on hide matters because the re-show path adds the listener again; without
      // removal one press would be delivered several times and toggle repeatedly.
      errorDialogHideButton.removeActionListener(this);
      showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905", false));
    }
    else
    {
      VtosPLSqlObjShowErrDialog.displayErrorDialog(VtxWindowsUtil.getFrame(this), getErrorText());
      errorDialogHideButton.addActionListener(this);
      showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906", false));
    }
  }

  // Set the initial focus
  public void setInitialFocus()
  {
    // Focus moves only when creating. The null check covers calls made before onCreatePage has
    // created the field.
    if (getVtoObject().isCreating() && nameField != null) nameField.requestFocus();
  }

  public void setObject(VboObject in_obj)
  {
    // Replaces the object that every handler reads and writes; a non-table-type object is handled
    // by the helper's narrow.
    obj = VbosTableTypeHelper.narrow(in_obj);
  }

  // Updates the object name, type length and type precision
  public void textValueChanged(TextEvent te)
  {
    // In Show SQL mode each keystroke is written to obj at once; otherwise the write waits for
    // focusLost.
    if (te.getSource() == nameField)
    {
      if (getIsShowSQLMode()) onChangedObjectName();
    }
    else if (te.getSource() == lengthField)
    {
      if (getIsShowSQLMode()) onChangedLength();
      // Precision availability follows the length text live. For example, with a precision type
      // selected, typing "10" enables precision, while clearing the length disables precision
      // without clearing its text.
      String str = typeNameChoice.getSelectedItem();
      boolean state = (lengthField.getText() != null 
                  && !lengthField.getText().equals("") && VtosObjectType.isPrecisionType(str));
      precisionLabel.setEnabled(state);
      precisionField.setEnabled(state);
    }
    else if (te.getSource() == precisionField)
    {
      if (getIsShowSQLMode()) onChangedPrecision();
    }
    // Every text change marks the page modified, whatever the mode.
    setModified(true, true);
  }
}
