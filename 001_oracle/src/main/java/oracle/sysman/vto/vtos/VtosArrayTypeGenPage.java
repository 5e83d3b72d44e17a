/*
 * Edits the general properties of an array collection type, namely its name, owning schema, size
 * and element type, and writes each edit back into the VbosArrayType model. onCreatePage builds
 * every control once and wires the page as their listener, and initializePage then loads the
 * model's values into them, so it must run after onCreatePage. Focus, text and item events copy
 * values into the model and mark the page modified. fillTypeChoice and enableTypeControls keep the
 * element-type list, length, precision and REF controls consistent with the chosen type and the
 * database version. A button toggles a dialog that lists the model's type specification errors.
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

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosArrayType;
import oracle.sysman.vbo.vbos.VbosArrayTypeHelper;
import oracle.sysman.vbo.vbos.VbosObjectBase;
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxComposite1DDataSource;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens to its own controls for focus, item, text and action events, to itself for shown events,
 * and to the validation framework; each handler tells its sources apart by comparing the event
 * source with the fields below.
 */
class VtosArrayTypeGenPage extends VtoDBPropertyPage
  implements FocusListener,
             ItemListener,
             TextListener,
             ActionListener,
             ComponentListener,
             ValidationHandler
{
  // UI components
  private   ImageCanvas                            image;
  private   LWLabel                                nameLabel;
  private   VtxQuotedTextField                     nameField;
  private   LWLabel                                schemaLabel;
  private   LWChoice                               schemaChoice;
  private   LWLabel                                sizeLabel;
  /**
   * Holds the array size as text; its value is copied into the model on focus loss, or on each
   * change in Show SQL mode.
   */
  private   VtxValidatedNumberField                sizeField;
  /**
   * Enabled only when the model reports type specification errors; its label switches between
   * messages 3905 and 3906 as the error dialog is shown or hidden.
   */
  private   LWButton                               showHideErrorsButton;
  /**
   * Taken from the error dialog once it exists; this page is added to it as an action listener
   * each time the dialog is shown and removed when it is hidden.
   */
  private   LWButton                               errorDialogHideButton;
  /**
   * Created on the first press of the show/hide button and reused after that.
   */
  private   VtosPLSqlObjShowErrDialog              errorDialog           = null;
  private   LWLabel                                typeSchemaLabel;
  private   LWChoice                               typeSchemaChoice;
  private   LWLabel                                typeNameLabel;
  private   LWChoice                               typeNameChoice;
  private   LWLabel                                lengthLabel;
  private   VtxValidatedNumberField                lengthField;
  private   LWLabel                                precisionLabel;
  private   VtxValidatedNumberField                precisionField;
  /**
   * Ticked state maps to the model's type ref value "REF", unticked to an empty string.
   */
  private   LWCheckbox                             refChkbox;
  private   EwtContainer                           datatypeEwtPanel;
  
  
  // Layout mgr helper objects
  private   GridBagLayout                          gridbag;
  /**
   * One constraints object shared by every addComponent call; each call overwrites all of its
   * fields before it is applied.
   */
  private   GridBagConstraints                     c;

  // Data object.
  private   VbosArrayType                          obj;

  // SQL stuff
  private   VtosSchemaSQLList                      sqlList;

  // Misc. vars
  private   boolean                                _isInitializing;
  /**
   * Type schema selection that was current just before the latest change, captured from DESELECTED
   * events so onSelectTypeSchema can ignore a reselection of the same schema.
   */
  private   String                                 m_prevSchema;

  // handles to nls messages.
  private static MessageBundle                     m_msgBundle     = new MessageBundle("Vtos");

  // ImageBundle
  private ImageBundle                              m_imgBundle     = null;
  
  /**
   * Takes the model to edit and the tree node that owns it; the page title comes from message
   * 3016.
   */
  public VtosArrayTypeGenPage(VbosArrayType obj,
                              VtosArrayType vto)
  {
    // The node is handed to the superclass, which getVtoObject later returns and which is cast to
    // VtosSchemaObject for schema data sources.
    super(m_msgBundle.getMessage("3016", false),
          vto);

    this.obj                = obj;
    // Supplies SQL text by name, such as the AllUserDefinedTypesList query used by fillTypeChoice.
    this.sqlList            = new VtosSchemaSQLList();
    // Set to true only for the duration of initializePage.
    this._isInitializing    = false;
  }


    //---------------------------------------------------------------
    //---------------------- implements ActionListener --------------
    //---------------------------------------------------------------

    public void actionPerformed(ActionEvent e)
    {
        // The page's button and the dialog's own hide button lead to the same toggle, so hiding
        // from inside the dialog also resets the page button's label and listener.
        if (e.getSource() == showHideErrorsButton ||
            e.getSource() == errorDialogHideButton)
            pressedShowHideErrorsButton();
    }


    /**
     * The container parameter shadows the field c, so the shared constraints are reached through
     * this.c.
     */
    private void addComponent(Container c,
                              Component com,
                              int anchor,
                              int fill,
                              int grid_height,
                              int grid_width,
                              int grid_x,
                              int grid_y,
                              Insets inset_,
                              int ipad_x,
                              int ipad_y,
                              double weight_x,
                              double weight_y)
    {
        // Every constraint field is assigned on each call, so no setting from the previous
        // component carries over.
        this.c.anchor = anchor;
        this.c.fill = fill;
        this.c.gridheight = grid_height;
        this.c.gridwidth = grid_width;
        this.c.gridx = grid_x;
        this.c.gridy = grid_y;
        this.c.insets = inset_;
        this.c.ipadx = ipad_x;
        this.c.ipady = ipad_y;
        this.c.weightx = weight_x;
        this.c.weighty = weight_y;

        // GridBagLayout.setConstraints stores a copy of the constraints, which is what makes
        // reusing one object for every component work; both the page and the type group box use
        // this same layout instance.
        this.gridbag.setConstraints(com, this.c);

        c.add(com);
    }

    //-----------------------------------------------------------------------
    //----------------- implements ComponentListener ------------------
    //-----------------------------------------------------------------------
    public void componentHidden(ComponentEvent e)
    {
    }

    public void componentMoved(ComponentEvent e)
    {
    }

    public void componentResized(ComponentEvent e)
    {
    }

    public void componentShown(ComponentEvent e)
    {
        // Runs each time the page becomes visible, so a new object's name field gets focus on
        // every return to the page.
        setInitialFocus();
    }

    /**
     * Reports at most one problem: a VARCHAR2 or RAW element type with an empty length field. For
     * example, VARCHAR2 with blank length yields message 4642 pointing at the length field, while
     * NUMBER with blank length yields an empty ValidationObject.
     */
    public ValidationObject doValidation()
    {
        ValidationObject       vo = new ValidationObject();

        String itemData = this.typeNameChoice.getSelectedItem();

        //  if 'length required' datatype and no 'length' entered,
        //  set error focus and display error.

        String field1Value = ((LWTextField)this.lengthField).getText();
        // A null selection, as when the type list is empty, skips the check.
        if (itemData != null &&
            (itemData.equals("VARCHAR2") || itemData.equals("RAW")) &&
            (field1Value == null || field1Value.equals("")))
        {
            // The ValidationProblem names this page and the length field, which the framework
            // passes back to handleValidationProblem.
            String field1ErrorMsg = m_msgBundle.getMessage("4642", false);
            vo.addOneValidationProblem(new ValidationProblem(this,
                                                             field1ErrorMsg,
                                                             this.lengthField));
        }
        return vo;
    }

    /**
     * Sets the REF, length and precision controls for typeName and refills length and precision
     * from the model. The database version picks the code passed to isPredefinedType, and
     * predefined and user-defined types get different rules. A database exception is traced and
     * printed, and controls not yet updated keep their previous state.
     */
    private void enableTypeControls(String typeName)
    {
        boolean predefined;
        try
        {
            // Version 8.1 or later uses code 815, 8.0 up to 8.1 uses 80, and anything older uses
            // 70; the same ladder appears in fillTypeChoice and onSelectTypeName.
            if (this.compareDBVersionTo("8.0") >= 0)
            {
                if (this.compareDBVersionTo("8.1") >= 0)
                    predefined = VxxDatatypeConstants.isPredefinedType(typeName, 815);
                else
                    predefined = VxxDatatypeConstants.isPredefinedType(typeName, 80);
            }
            else
                predefined = VxxDatatypeConstants.isPredefinedType(typeName, 70);

            if (predefined)
            {   // Predefined type
                // The box mirrors the model but is disabled just below, so the user cannot change
                // REF for a predefined type.
                if (obj.getTypeRef().equals("REF"))
                    this.refChkbox.setState(true);
                else
                    this.refChkbox.setState(false);
                this.refChkbox.setEnabled(false);

              // Length types get their length from the model; other predefined types have both
              // numeric fields cleared and disabled.
              if (VtosObjectType.isLengthType(typeName))
              {
                  this.lengthLabel.setEnabled(true);
                  this.lengthField.setEnabled(true);
                  this.lengthField.setText(this.obj.getTypeLength());
                  // Precision is offered only when the type takes one and a length is present. For
                  // example, a precision type with length "10" enables precision, while the same
                  // type with a blank length clears and disables it.
                  if (VtosObjectType.isPrecisionType(typeName) &&
                      ((LWTextField)this.lengthField).getText() != null &&
                      !((LWTextField)this.lengthField).getText().equals(""))
                  {
                      this.precisionLabel.setEnabled(true);
                      this.precisionField.setEnabled(true);
                      this.precisionField.setText(this.obj.getTypePrecision());
                  }
                  else
                  {
                      this.precisionLabel.setEnabled(false);
                      this.precisionField.setEnabled(false);
                      this.precisionField.setText("");
                  }
              }
              else
              {
                  this.lengthLabel.setEnabled(false);
                  this.lengthField.setEnabled(false);
                  this.lengthField.setText("");
                  this.precisionLabel.setEnabled(false);
                  this.precisionField.setEnabled(false);
                  this.precisionField.setText("");
              }
            }
            else
            {
                // For a user-defined type the REF box again mirrors the model but stays editable.
                if (obj.getTypeRef().equals("REF"))
                    this.refChkbox.setState(true);
                else
                    this.refChkbox.setState(false);
                // An empty name, as passed by onSelectTypeSchema after clearing the type, leaves
                // the REF box disabled.
                this.refChkbox.setEnabled(!typeName.equals(""));

                // User-defined types take no length or precision, so both fields are cleared and
                // disabled.
                this.lengthLabel.setEnabled(false);
                this.lengthField.setEnabled(false);
                this.lengthField.setText("");

                this.precisionLabel.setEnabled(false);
                this.precisionField.setEnabled(false);
                this.precisionField.setText("");
            }
        }
        catch (VboInsufficientInitException e)
        {
            // Failures are traced and printed but not rethrown, so the caller carries on with its
            // own steps.
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the element-type list. The version's predefined types come first, and then, when
     * the model has a type schema, the types that the AllUserDefinedTypesList query returns for
     * that schema. The model's type name is selected afterwards. When the database call fails the
     * list keeps only the entries added before it.
     */
    private void fillTypeChoice()
    {
        try
        {
            // Clearing first keeps repeated calls, one per type schema or type change, from
            // duplicating entries.
            this.typeNameChoice.removeAll();

            Vector predefined = null;
            if (this.compareDBVersionTo("8.0") >= 0)
            {
                if (this.compareDBVersionTo("8.1") >= 0)
                    predefined = VxxDatatypeConstants.getPredefinedObjectTypes(815);
                else
                    predefined = VxxDatatypeConstants.getPredefinedObjectTypes(80);
            }
            else
                predefined = VxxDatatypeConstants.getPredefinedObjectTypes(70);
            // The predefined names come first, so they appear before any user-defined types.
            for (int i=0; i<predefined.size(); i++)
            {
                String item = (String)predefined.elementAt(i);
                this.typeNameChoice.addItem(item);
            }

            // An empty type schema means only predefined types are listed and no query is run.
            if (!this.obj.getTypeSchema().equals(""))
            {
                // The query takes one bind parameter, the type schema name.
                VdbParamList   v_params = new VdbParamList();

                v_params.addItem(this.obj.getTypeSchema());
                // Column 0 of each result row is added as a type name.
                VdbStringResultSet rs = doSQLQuery(this.sqlList.getSQLItem("AllUserDefinedTypesList"),
                                                   v_params);
                for (int i=0; i<rs.getNumRows(); i++)
                    this.typeNameChoice.addItem(rs.getItem(i, 0));
            }
            // The model's current type name is selected in the rebuilt list; onSelectTypeName
            // stores the name in the model before calling here, so the user's choice stays
            // selected.
            this.typeNameChoice.select(this.obj.getTypeName());
            this.typeNameChoice.setEnabled(true);
            // When creating, the model takes whatever the list ended up showing, so model and
            // control agree even if the model's name was empty.
            if (this.getVtoObject().isCreating())
                this.obj.setTypeName(this.typeNameChoice.getSelectedItem());
        }
        catch (VdbLostConnectionException e)
        {
            // The list is still enabled above only if no exception was thrown before that line.
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }
    }

    public void focusGained(FocusEvent e)
    {
    }

    /**
     * Commits a field's text to the model when focus leaves it; this is the normal commit path
     * outside Show SQL mode.
     */
    public void focusLost(FocusEvent e)
    {
        if (e.getComponent() == this.nameField)
            this.onChangedObjectName();
        if (e.getComponent() == this.sizeField)
          this.onChangedSize();
        if (e.getComponent() == this.lengthField)
          this.onChangedLength();
        if (e.getComponent() == this.precisionField)
          this.onChangedPrecision();
    }

    /**
     * Builds one text line per type error: message 4631, the line number, message 4632, the column
     * number, message 4633, the error text and a newline. With no errors, or when the model is not
     * initialised, the result is an empty string.
     */
    private String getErrorText()
    {
        String errText = "";

        try
        {
            // The errors come from the model through its VbosObjectBase view, which is also where
            // the errors flag checked by the button comes from.
            VbosTypeError[] errors = ((VbosObjectBase)this.obj).getTypeSpecErrors();

            for (int i=0; i<errors.length; i++)
            {
                VbosTypeError err = errors[i];
                // For example, two errors produce two lines, each ending in "\n".
                errText += m_msgBundle.getMessage("4631", false) +
                    err.lineNum + m_msgBundle.getMessage("4632", false) +
                    err.columnNum + m_msgBundle.getMessage("4633", false) +
                    err.errorText + "\n";
            }
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        // The assembled text is also written to the trace output.
        VxxtTRACE.out("VtosArrayTypeGenPage.getErrorText():");
        VxxtTRACE.out(errText);
        return errText;
    }

    /** 
     * Get the image bundle.
     */
    private ImageBundle getImgBundle() {
      // Created on first use from the page's image loader and cached for later calls.
      if (this.m_imgBundle == null) {
        this.m_imgBundle = new ImageBundle(this.getImageLoader(), "Vtos");
      }
      return this.m_imgBundle;
    }

    protected VboObject getObject()
    {
        // Hands the array type model to the base page.
        return this.obj;
    }

    //-------------------------------------------------------- implements ValidationHandler ---
    /**
    * This method is called when a validation error occurs in this component
    */

    public void handleValidationProblem(Component c)
    {
        // Brings this page forward in the property sheet first, so the component can actually take
        // focus.
        this.getPS().selectPage(this);
        c.requestFocus();
    }

    /**
     * Loads the model and copies its values into the controls built by onCreatePage. If init or a
     * model getter throws, the exception is traced and the remaining controls keep their state,
     * but the flag reset, help settings and focus below still run.
     */
    protected void initializePage()
    {
        // Set for the duration of the loading steps and cleared after the catch blocks.
        this._isInitializing = true;
        boolean  asmMode = this.isASMMode();

        try
        {
            // Loads the model's data; the argument is passed as it stands.
            this.obj.init(1);

            boolean  isCreating = this.getVtoObject().isCreating();
            
            // Name field
            this.nameField.setText(((VbosSchemaObject)this.obj).getObjectName());
            // The name can be changed only for a new object or in ASM mode.
            this.nameField.setEnabled(isCreating || asmMode);
            
            // Schema field
            if (!isCreating)
              {
                // Explicitly set the data source.
                VtosSchemaObject typeNode = (VtosSchemaObject)this.getVtoObject();        
                // For an existing object the schema list's data source is set again from the node
                // before the schema is selected.
                this.schemaChoice.setDataSource(typeNode.getSchemaSource());
              }
            String  schemaName = ((VbosSchemaObject)this.obj).getSchemaName();
            // Selects the model's schema in the list; the list's data source was set in
            // onCreatePage, and again above for an existing object.
            this.schemaChoice.select(schemaName);
            // Same rule as the name field: editable only when creating or in ASM mode.
            this.schemaChoice.setEnabled(isCreating || this.isASMMode());
            
            // Size field
            if (isCreating && this.obj.getSize().equals(""))
                this.obj.setSize("1");
            // A new array with no size starts at "1", which is written into the model as well as
            // shown in the field.
            this.sizeField.setText(this.obj.getSize());
            this.sizeField.setEnabled(true);

            // Enabled only when the model reports type specification errors.
            this.showHideErrorsButton.setEnabled(((VbosObjectBase)this.obj).getHasTypeSpecErrors());

            // Refer type schema
            if (this.obj.getTypeSchema().equals(""))
                this.typeSchemaChoice.select(m_msgBundle.getMessage("3140", false));
            else
                this.typeSchemaChoice.select(this.obj.getTypeSchema());
            // An empty model type schema selects the message 3140 entry, which onSelectTypeSchema
            // maps back to an empty schema.
            this.typeSchemaChoice.setEnabled(true);

            // Refer type name
            fillTypeChoice();

            // Datatype
            enableTypeControls(this.obj.getTypeName());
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

        // Runs after the catch blocks, so the flag is cleared even when loading failed with one of
        // the caught exceptions.
        this._isInitializing = false;

        // Help book and topic for this page.
        this.setHelpBook("master");
        this.setHelpTopic("VtosArrayTypeGenPage");
        // Focuses the name field when a new object is being created.
        this.setInitialFocus();
    }


    /* implements ItemListener */

    public void itemStateChanged(ItemEvent e)
    {
        // Only SELECTED events drive the model, and the REF checkbox's untick, which fires only a
        // DESELECTED event. For the type schema list the DESELECTED event is used to remember the
        // outgoing selection, which onSelectTypeSchema compares against to skip a no-op change.
        if (e.getStateChange() != ItemEvent.SELECTED && e.getSource() != this.refChkbox)
        {
            if (e.getSource() == this.typeSchemaChoice)
                m_prevSchema = this.typeSchemaChoice.getSelectedItem();
            return;
        }
        // Each source is routed to the handler that copies its new value into the model.
        if (e.getSource() == this.schemaChoice)
            this.onSelectSchemaName();
        else if (e.getSource() == this.typeSchemaChoice)
            this.onSelectTypeSchema();
        else if (e.getSource() == this.typeNameChoice)
            this.onSelectTypeName();
        else if (e.getSource() == this.refChkbox)
            this.onSelectRefChkbox();

        // Every event that passes the filter above marks the page modified.
        this.setModified(true, true);
    }

    /**
     * Stores the trimmed length text in the model, so " 12 " becomes "12".
     */
    private void onChangedLength()
    {
        String txt = ((LWTextField)this.lengthField).getText().trim();
        if (txt == null)
            txt = "";
        try
        {
            // A model that is not initialised only prints the exception; the field keeps the text
            // the user typed.
            this.obj.setTypeLength(txt);
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Copies the name field's mixed-case text into the model without trimming.
     */
    private void onChangedObjectName()
    {
        ((VbosSchemaObject)this.obj).setObjectName(this.nameField.getMixedCaseText());
    }

    /**
     * Same pattern as onChangedLength, applied to the model's type precision.
     */
    private void onChangedPrecision()
    {
        String txt = ((LWTextField)this.precisionField).getText().trim();
        if (txt == null)
            txt = "";
        try
        {
            this.obj.setTypePrecision(txt);
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern, applied to the array size, so " 3 " is stored as "3".
     */
    private void onChangedSize()
    {
        String txt = ((LWTextField)this.sizeField).getText().trim();
        if (txt == null)
            txt = "";

        try
        {
            this.obj.setSize(txt);
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds the page once. The image spans the first three rows at the left, with rows for name,
     * schema and size beside it. The errors button follows, and then a group box holding the type
     * schema, type name, length, precision and REF controls. Each label takes one grid column and
     * each field or row-ending control uses grid width 0, GridBagConstraints.REMAINDER, which
     * closes the row.
     */
    protected void onCreatePage()
    {
        boolean isCreating = this.getVtoObject().isCreating();
        // The layout and constraints are created here before any addComponent call, which relies
        // on both.
        this.gridbag        = new GridBagLayout();
        this.c              = new GridBagConstraints();
        this.setLayout(this.gridbag);
        // Registers for component events so componentShown can set focus each time the page
        // appears.
        this.addComponentListener(this);

        // Image
        this.image          = new ImageCanvas(getImgBundle().getImage("1016"));
        // Grid height 3 lets the image sit beside the name, schema and size rows; the right inset
        // of 7 separates it from the labels.
        this.addComponent(this,
                          this.image,
                          GridBagConstraints.NORTHWEST,     // anchor
                          GridBagConstraints.NONE,          // fill
                          3,                                // grid_height
                          1,                                // grid_width
                          GridBagConstraints.RELATIVE,      // grid_x
                          GridBagConstraints.RELATIVE,      // grid_y
                          new Insets(0, 0, 0, 7),           // inset
                          0,                                // ipad_x
                          0,                                // ipad_y
                          0.0,                              // weight_x
                          0.0);                             // weight_y

        // Name field
        String  nameLabelStr = m_msgBundle.getMessage("3017", false);
        this.nameLabel      = new LWLabel(nameLabelStr);
        this.addComponent(this,
                          this.nameLabel,
                          GridBagConstraints.WEST,          // anchor
                          GridBagConstraints.NONE,          // fill
                          1,                                // grid_height
                          1,                                // grid_width
                          GridBagConstraints.RELATIVE,      // grid_x
                          GridBagConstraints.RELATIVE,      // grid_y
                          new Insets(0, 0, 0, 0),           // inset
                          0,                                // ipad_x
                          0,                                // ipad_y
                          0.0,                              // weight_x
                          0.0);                             // weight_y

        // Registers for both focus and text events, so a name change is committed on focus loss
        // or, in Show SQL mode, on each change.
        this.nameField      = new VtxQuotedTextField();
        this.nameField.addFocusListener(this);
        this.nameField.addTextListener(this);
        // Weight 1.0 on the field gives it the spare width, while its label keeps its preferred
        // size.
        this.addComponent(this,
                          this.nameField,
                          GridBagConstraints.CENTER,        // anchor
                          GridBagConstraints.HORIZONTAL,    // fill
                          1,                                // grid_height
                          0,                                // grid_width
                          GridBagConstraints.RELATIVE,      // grid_x
                          GridBagConstraints.RELATIVE,      // grid_y
                          new Insets(0, 0, 0, 0),           // inset
                          0,                                // ipad_x
                          0,                                // ipad_y
                          1.0,                              // weight_x
                          0.0);                             // weight_y
        this.nameLabel.setLabelFor(this.nameField);

        // Schema name
        String  schemaLabelStr = m_msgBundle.getMessage("3018", false);
        this.schemaLabel    = new LWLabel(schemaLabelStr);
        this.addComponent(this,
                          this.schemaLabel,
                          GridBagConstraints.WEST,          // anchor
                          GridBagConstraints.NONE,          // fill
                          1,                                // grid_height
                          1,                                // grid_width
                          GridBagConstraints.RELATIVE,      // grid_x
                          GridBagConstraints.RELATIVE,      // grid_y
                          new Insets(0, 0, 0, 0),           // inset
                          0,                                // ipad_x
                          0,                                // ipad_y
                          0.0,                              // weight_x
                          0.0);                             // weight_y

        this.schemaChoice   = new LWChoice();
        this.schemaChoice.addItemListener(this);
        // The vertical insets of 7 space the schema row from the name and size rows.
        this.addComponent(this,
                          this.schemaChoice,
                          GridBagConstraints.CENTER,        // anchor
                          GridBagConstraints.HORIZONTAL,    // fill
                          1,                                // grid_height
                          0,                                // grid_width
                          GridBagConstraints.RELATIVE,      // grid_x
                          GridBagConstraints.RELATIVE,      // grid_y
                          new Insets(7, 0, 7, 0),           // inset
                          0,                                // ipad_x
                          0,                                // ipad_y
                          1.0,                              // weight_x
                          0.0);                             // weight_y
        this.schemaLabel.setLabelFor(this.schemaChoice);

        // Size
        String  arraySizeStr = m_msgBundle.getMessage("4600", false);
        this.sizeLabel      = new LWLabel(arraySizeStr);
        this.addComponent(this,
                          this.sizeLabel,
                          GridBagConstraints.WEST,          // anchor
                          GridBagConstraints.NONE,          // fill
                          1,                                // grid_height
                          1,                                // grid_width
                          GridBagConstraints.RELATIVE,      // grid_x
                          GridBagConstraints.RELATIVE,      // grid_y
                          new Insets(0, 0, 0, 0),           // inset
                          0,                                // ipad_x
                          0,                                // ipad_y
                          0.0,                              // weight_x
                          0.0);                             // weight_y

        // Accepts values from 0 to Integer.MAX_VALUE, and setSigned(false) below keeps out a minus
        // sign.
        this.sizeField      = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        this.sizeField.addFocusListener(this);
        this.sizeField.addTextListener(this);
        ((NumberTextField)this.sizeField).setSigned(false);
        this.addComponent(this,
                          this.sizeField,
                          GridBagConstraints.CENTER,        // anchor
                          GridBagConstraints.HORIZONTAL,    // fill
                          1,                                // grid_height
                          0,                                // grid_width
                          GridBagConstraints.RELATIVE,      // grid_x
                          GridBagConstraints.RELATIVE,      // grid_y
                          new Insets(0, 0, 7, 0),           // inset
                          0,                                // ipad_x
                          0,                                // ipad_y
                          1.0,                              // weight_x
                          0.0);                             // weight_y
        this.sizeLabel.setLabelFor(this.sizeField);

        // Show/hide errors button
        String  showHideErrorsBtnStr = m_msgBundle.getMessage("3905", false);
        // Starts with the message 3905 label; pressedShowHideErrorsButton switches it to 3906
        // while the dialog is shown.
        this.showHideErrorsButton = new LWButton(showHideErrorsBtnStr);
        this.showHideErrorsButton.addActionListener(this);
        this.showHideErrorsButton.setLeftmost(true);
        this.showHideErrorsButton.setRightmost(true);
        this.addComponent(this,
                          this.showHideErrorsButton,
                          GridBagConstraints.EAST,          // anchor
                          GridBagConstraints.NONE,          // fill
                          1,                                // grid_height
                          0,                                // grid_width
                          GridBagConstraints.RELATIVE,      // grid_x
                          GridBagConstraints.RELATIVE,      // grid_y
                          new Insets(0, 0, 0, 0),           // inset
                          0,                                // ipad_x
                          0,                                // ipad_y
                          1.0,                              // weight_x
                          0.0);                             // weight_y

        // Group box for the element-type controls; it uses the same GridBagLayout instance as the
        // page, which works because constraints are stored per component.
        EwtContainer typeCtnr = new EwtContainer();
        
        String  refTypeInfoStr = m_msgBundle.getMessage("4601", false);
        // The border painter draws a titled group box using message 4601.
        typeCtnr.setBorderPainter(UIManager.createGroupBoxPainter(refTypeInfoStr));
        typeCtnr.setLayout(this.gridbag);
        
        // Weight y of 1 gives the group box the spare vertical space, and the NORTH anchor keeps
        // its content at the top.
        this.addComponent(this,
                          typeCtnr,
                          GridBagConstraints.NORTH,         // anchor
                          GridBagConstraints.HORIZONTAL,    // fill
                          1,                                // grid_height
                          0,                                // grid_width
                          GridBagConstraints.RELATIVE,      // grid_x
                          GridBagConstraints.RELATIVE,      // grid_y
                          new Insets(0, 0, 0, 0),           // inset
                          0,                                // ipad_x
                          0,                                // ipad_y
                          1.0,                              // weight_x
                          1    );

        // Refer type schema
        String  typeSchemaLabelStr = m_msgBundle.getMessage("4602", false);
        this.typeSchemaLabel = new LWLabel(typeSchemaLabelStr);
        this.addComponent(typeCtnr,
                         this.typeSchemaLabel,
                         GridBagConstraints.WEST,        // anchor
                         GridBagConstraints.NONE,       // fill
                         1,                               // grid_height
                         1,                              // grid_width
                         GridBagConstraints.RELATIVE,     // grid_x
                         GridBagConstraints.RELATIVE,     // grid_y
                         new Insets(0, 0, 0, 0),          // inset
                         0,                               // ipad_x
                         0,                               // ipad_y
                         0.0,                      // weight_x
                         0.0);                     // weight_y

        // Its DESELECTED events feed m_prevSchema and its SELECTED events reach
        // onSelectTypeSchema.
        this.typeSchemaChoice = new LWChoice();
        this.typeSchemaChoice.addItemListener(this);
        this.addComponent(typeCtnr,
                         this.typeSchemaChoice,
                         GridBagConstraints.CENTER,    // anchor
                         GridBagConstraints.HORIZONTAL,// fill
                         1,                               // grid_height
                         0,                               // grid_width
                         GridBagConstraints.RELATIVE,     // grid_x
                         GridBagConstraints.RELATIVE,     // grid_y
                         new Insets(7, 0, 0, 0),       // inset
                         0,                               // ipad_x
                         0,                               // ipad_y
                         1.0,                      // weight_x
                         0.0);                     // weight_y
        this.typeSchemaLabel.setLabelFor(this.typeSchemaChoice);

        // Refer type name
        String  typeNameLabelStr = m_msgBundle.getMessage("4603", false);
        this.typeNameLabel  = new LWLabel(typeNameLabelStr);
        this.addComponent(typeCtnr,
                         this.typeNameLabel,
                         GridBagConstraints.WEST,        // anchor
                         GridBagConstraints.NONE,      // fill
                         1,                               // grid_height
                         1,                               // grid_width
                         GridBagConstraints.RELATIVE,     // grid_x
                         GridBagConstraints.RELATIVE,     // grid_y
                         new Insets(0, 0, 0, 0),       // inset
                         0,                               // ipad_x
                         0,                               // ipad_y
                         0.0,                      // weight_x
                         0.0);                     // weight_y

        // Filled by fillTypeChoice during initializePage rather than here.
        this.typeNameChoice = new LWChoice();
        this.typeNameChoice.addItemListener(this);
        this.addComponent(typeCtnr,
                         this.typeNameChoice,
                         GridBagConstraints.CENTER,    // anchor
                         GridBagConstraints.HORIZONTAL,// fill
                         1,                               // grid_height
                         0,                               // grid_width
                         GridBagConstraints.RELATIVE,     // grid_x
                         GridBagConstraints.RELATIVE,     // grid_y
                         new Insets(7, 0, 7, 0),       // inset
                         0,                               // ipad_x
                         0,                               // ipad_y
                         1.0,                      // weight_x
                         0.0);                     // weight_y
        this.typeNameLabel.setLabelFor(this.typeNameChoice);

        // Length
        String  lengthLabelStr = m_msgBundle.getMessage("4604", false);
        this.lengthLabel    = new LWLabel(lengthLabelStr);
        this.addComponent(typeCtnr,
                          this.lengthLabel,
                          GridBagConstraints.WEST,        // anchor
                          GridBagConstraints.NONE,      // fill
                          1,                               // grid_height
                          1,                               // grid_width
                          GridBagConstraints.RELATIVE,     // grid_x
                          GridBagConstraints.RELATIVE,     // grid_y
                          new Insets(0, 0, 0, 0),       // inset
                          0,                               // ipad_x
                          0,                               // ipad_y
                          0.0,                      // weight_x
                          0.0);                     // weight_y

        // Same unsigned 0 to Integer.MAX_VALUE range as the size field; its text events also
        // switch the precision field on or off.
        this.lengthField    = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        this.lengthField.addFocusListener(this);
        this.lengthField.addTextListener(this);
        ((NumberTextField)this.lengthField).setSigned(false);
        this.addComponent(typeCtnr,
                          this.lengthField,
                         GridBagConstraints.CENTER,    // anchor
                         GridBagConstraints.HORIZONTAL,// fill
                         1,                               // grid_height
                         0,                               // grid_width
                         GridBagConstraints.RELATIVE,     // grid_x
                         GridBagConstraints.RELATIVE,     // grid_y
                         new Insets(0, 0, 7, 0),       // inset
                         0,                               // ipad_x
                         0,                               // ipad_y
                         1.0,                      // weight_x
                         0.0);                     // weight_y
        this.lengthLabel.setLabelFor(this.lengthField);

        // Precision
        String  pecisionLabelStr = m_msgBundle.getMessage("4605", false);
        this.precisionLabel = new LWLabel(pecisionLabelStr);
        this.addComponent(typeCtnr,
                          this.precisionLabel,
                          GridBagConstraints.WEST,        // anchor
                          GridBagConstraints.NONE,      // fill
                          1,                               // grid_height
                          1,                               // grid_width
                          GridBagConstraints.RELATIVE,     // grid_x
                          GridBagConstraints.RELATIVE,     // grid_y
                          new Insets(0, 0, 0, 0),       // inset
                          0,                               // ipad_x
                          0,                               // ipad_y
                          0.0,                      // weight_x
                          0.0);                     // weight_y

        // Precision uses the same unsigned range; enableTypeControls and textValueChanged decide
        // whether it is enabled.
        this.precisionField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        this.precisionField.addFocusListener(this);
        this.precisionField.addTextListener(this);
        ((NumberTextField)this.precisionField).setSigned(false);
        this.addComponent(typeCtnr,
                          this.precisionField,
                         GridBagConstraints.CENTER,    // anchor
                         GridBagConstraints.HORIZONTAL,// fill
                         1,                               // grid_height
                         0,                               // grid_width
                         GridBagConstraints.RELATIVE,     // grid_x
                         GridBagConstraints.RELATIVE,     // grid_y
                         new Insets(0, 0, 7, 0),       // inset
                         0,                               // ipad_x
                         0,                               // ipad_y
                         1.0,                      // weight_x
                         0.0);                     // weight_y
        this.precisionLabel.setLabelFor(this.precisionField);

        // REF
        this.refChkbox      = new LWCheckbox(m_msgBundle.getMessage("4606", false));
        this.refChkbox.setState(false);
        this.refChkbox.setEnabled(false);
        this.refChkbox.addItemListener(this);
        this.addComponent(typeCtnr,
                          this.refChkbox,
                         GridBagConstraints.WEST,      // anchor
                         GridBagConstraints.NONE,      // fill
                         1,                               // grid_height
                         0,                               // grid_width
                         GridBagConstraints.RELATIVE,     // grid_x
                         GridBagConstraints.RELATIVE,     // grid_y
                         new Insets(0, 0, 0, 0),       // inset
                         0,                               // ipad_x
                         0,                               // ipad_y
                         0.0,                       // weight_x
                         0.0);                      // weight_y

        // The type schema list is only filled when not in read-only mode.
        VtosSchemaObject typeNode = (VtosSchemaObject)this.getVtoObject();        
        // The owning schema list is fed from the node's schema source in every mode.
        this.schemaChoice.setDataSource(typeNode.getSchemaSource());
        
        // In read-only mode the type schema list gets no data source here.
        if (!this.getPS().getObject().isReadOnlyMode())
          {
            // A one-entry source holding message 3140 is chained ahead of the node's full schema
            // list, so that entry comes first in the type schema list.
            ArrayOneDDataSource tempSource = new ArrayOneDDataSource(1);
            tempSource.setData(0, m_msgBundle.getMessage("3140"));
            OneDDataSource[] tempChainedSources = new OneDDataSource[2];
            tempChainedSources[0] = tempSource;
            tempChainedSources[1] = typeNode.getAllSchemaSource();
            VtxComposite1DDataSource tempComposite = new VtxComposite1DDataSource(tempChainedSources);
            this.typeSchemaChoice.setDataSource(tempComposite);
          }

        // An existing object's name stays fixed outside ASM mode; initializePage applies the same
        // rule.
        if (!isCreating && !this.isASMMode())
          this.nameField.setEnabled(false);
    }

    /**
     * Maps the REF box to the model: ticked stores "REF", unticked stores an empty string.
     */
    private void onSelectRefChkbox()
    {
        try
        {
            if (this.refChkbox.getState())
                this.obj.setTypeRef("REF");
            else
                this.obj.setTypeRef("");
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * A null selection is stored as an empty schema name.
     */
    private void onSelectSchemaName()
    {
        String schemaName =  this.schemaChoice.getSelectedItem();
        if (schemaName == null)
            schemaName = "";
        ((VbosSchemaObject)this.obj).setSchemaName(schemaName);
    }

    /**
     * Stores the chosen element type and resets the dependent values. A predefined type also
     * clears the type schema, selects the message 3140 entry and rebuilds the list with only
     * predefined types. For example, choosing a predefined type after a user-defined one leaves
     * the schema empty and the length blank. Length, precision and REF are then reset in the model
     * before enableTypeControls reads them.
     */
    private void onSelectTypeName()
    {
        String typeName = this.typeNameChoice.getSelectedItem();
        if (typeName == null)
            typeName = "";
        try
        {
            // Stored before fillTypeChoice runs, because fillTypeChoice reselects the model's type
            // name.
            this.obj.setTypeName(typeName);

            boolean predefined;
            // Same version ladder as enableTypeControls, so both methods agree on what counts as
            // predefined.
            if (this.compareDBVersionTo("8.0") >= 0)
            {
                if (this.compareDBVersionTo("8.1") >= 0)
                    predefined = VxxDatatypeConstants.isPredefinedType(typeName, 815);
                else
                    predefined = VxxDatatypeConstants.isPredefinedType(typeName, 80);
            }
            else
                predefined = VxxDatatypeConstants.isPredefinedType(typeName, 70);

            if (predefined)
            {
                this.obj.setTypeSchema("");
                this.typeSchemaChoice.select(m_msgBundle.getMessage("3140", false));
                fillTypeChoice();
            }
            // These resets come before enableTypeControls, which fills the length and precision
            // fields and the REF box from the model, so the new type starts with an empty length.
            this.obj.setTypeLength("");
            this.obj.setTypePrecision("");
            this.obj.setTypeRef("");
            enableTypeControls(typeName);
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
        }
    }

    /**
     * Reacts to a new type schema. It skips a reselection of the same entry, maps the message 3140
     * entry to an empty schema, and clears the type name, length, precision and REF in the model.
     * It then rebuilds the type list for that schema and disables the type-dependent controls
     * until a type is chosen.
     */
    private void onSelectTypeSchema()
    {
        String typeSchema = this.typeSchemaChoice.getSelectedItem();
        if (typeSchema == null)
            typeSchema = "";

        try
        {
            // m_prevSchema holds the entry that was just deselected; if it equals the new one, the
            // model and list are left alone.
            if (typeSchema.equals(m_prevSchema))
            {
                // the selection did not change. Do nothing.
                return;
            }
            // The message 3140 entry stands for no type schema, so the model stores an empty
            // string.
            if (typeSchema.equals(m_msgBundle.getMessage("3140", false)))
                this.obj.setTypeSchema("");
            else
                this.obj.setTypeSchema(typeSchema);
            this.obj.setTypeName("");
            this.obj.setTypeLength("");
            this.obj.setTypePrecision("");
            this.obj.setTypeRef("");

            // Refills the type list with predefined types plus the new schema's user-defined
            // types.
            fillTypeChoice();
            // Passing an empty name leaves length, precision and REF disabled until a type is
            // picked.
            enableTypeControls("");
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Three states. With no dialog yet, it creates and shows one with fresh error text, takes its
     * hide button and switches the label to 3906. With a visible dialog, it hides it, detaches
     * from its hide button, restores label 3905 and focuses the name field. With a hidden dialog,
     * it displays the dialog again and reattaches.
     */
    private void pressedShowHideErrorsButton()
    {
        if (this.errorDialog == null)
        {
            // The error text is built at the moment of display, so it reflects the model's current
            // errors.
            this.errorDialog = VtosPLSqlObjShowErrDialog.displayErrorDialog(VtxWindowsUtil.getFrame(this), getErrorText());
            this.errorDialogHideButton = errorDialog.getHideButton();
            this.errorDialogHideButton.addActionListener(this);
            this.showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906", false));
        }
        else if (this.errorDialog.isVisible())
        {
            this.errorDialog.setVisible(false);
            // Detaching here and reattaching on the next show keeps exactly one registration on
            // the hide button, so one press triggers one toggle.
            this.errorDialogHideButton.removeActionListener(this);
            this.showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905", false));
            this.nameField.requestFocus();
        }
        else  // dialog was hidden
        {
            VtosPLSqlObjShowErrDialog.displayErrorDialog(VtxWindowsUtil.getFrame(this), getErrorText());
            this.errorDialogHideButton.addActionListener(this);
            this.showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906", false));
        }
    }

    /**
     * Lets other code re-read the model's errors flag and update the button after the type has
     * been compiled or changed.
     */
    public void refreshShowErrorsButton()
    {
        try {
            this.showHideErrorsButton.setEnabled(((VbosObjectBase)this.obj).getHasTypeSpecErrors()); 
        } catch (VboInsufficientInitException to) 
        { 
            VxxtTRACE.out(to.getMessage());
            to.printStackTrace();
        }
    }

  /**
   * Focuses the name field when creating; the field may not exist yet.
   */
  public void setInitialFocus() {
    // When editing an existing object, focus is left where it is.
    if (this.getVtoObject().isCreating() && this.nameField != null) {
      this.nameField.requestFocus();
    }
  }

    public void setObject(VboObject object)
    {
        // Replaces the edited model; the generic object is narrowed to an array type through the
        // helper.
        this.obj = VbosArrayTypeHelper.narrow(object);
    }

    /**
     * In Show SQL mode each keystroke is copied into the model at once; otherwise the copy waits
     * for focusLost. For the length field, precision is then re-enabled or disabled, and every
     * text change marks the page modified.
     */
    public void textValueChanged(TextEvent e)
    {
        if (e.getSource() == this.nameField)
        {
            if (((VtoDBPropertyPage)this).getIsShowSQLMode())
                this.onChangedObjectName();
        }
        else if (e.getSource() == this.sizeField)
        {
            if (((VtoDBPropertyPage)this).getIsShowSQLMode())
                this.onChangedSize();
        }
        else if (e.getSource() == this.lengthField)
        {
          if (((VtoDBPropertyPage)this).getIsShowSQLMode())
             this.onChangedLength();
          // Precision is enabled only when the length text is non-empty and the selected type
          // takes a precision. For example, typing "5" for such a type enables it, and deleting
          // the "5" disables it again.
          String selItem = this.typeNameChoice.getSelectedItem();
          boolean  lengthEnabled = (((LWTextField)this.lengthField).getText() != null &&
                                     !((LWTextField)this.lengthField).getText().equals(""));
          boolean  precisionEnabled = lengthEnabled && VtosObjectType.isPrecisionType(selItem);
          this.precisionLabel.setEnabled(precisionEnabled);
          this.precisionField.setEnabled(precisionEnabled);
        }
        else if (e.getSource() == this.precisionField)
        {

          if (((VtoDBPropertyPage)this).getIsShowSQLMode())
            this.onChangedPrecision();
        }
        // Runs for every text event, including ones from fields not handled above.
        this.setModified(true, true);
    }
}
