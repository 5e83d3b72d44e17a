/*
 * Builds and runs an options page for editing a view object (`obj`). The page covers a force flag,
 * a restrictions group (read-only or check option with constraint text) and, where the database
 * reports support, object-view and XML-view settings. `onCreatePage` builds the controls, and some
 * of them are created only when the matching option is supported; `initializePage` then copies
 * values from `obj` into them and runs named SQL queries from `sqlList` to fill choice lists.
 * Listener callbacks dispatch by event source to private handlers. Each handler writes the change
 * back to `obj`, usually calls `setModified(true, true)`, and reads values back to refresh
 * dependent controls. Because `initializePage` and the handlers dereference the fields
 * `onCreatePage` creates, `onCreatePage` must run first, and unsupported-option controls stay
 * null.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.EventObject;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxIndexOrderInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as the listener for its own checkboxes, choices, text components, the
 * OID attribute table and its own show events, so every user action arrives through the interface
 * methods below and is routed by comparing the event source with these fields.
 */
class VtosViewOptionsPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ComponentListener, TableEditListener
{
  /*--------------------------------------------------------------------------
  // Attributes
  //------------------------------------------------------------------------*/

  private static MessageBundle msgBundle = new MessageBundle("Vtos");

  // force Group
  private LWCheckbox forceCheckbox;

  // Restrictions Group
  private LWCheckbox restrictionsCheckbox;
  /**
   * Shares one `LWCheckboxGroup` with `constraintCheckbox`. Both are enabled only while
   * `restrictionsCheckbox` is checked, both in `initializePage` and in
   * `selectedRestrictionsCheckbox`.
   */
  private LWCheckbox readOnlyCheckbox;
  /**
   * Its text goes to `obj.setConstraint` when it loses focus, or on every edit while
   * `getIsShowSQLMode()` is true. It is enabled only when restrictions and the check option are
   * both on.
   */
  private LWTextField constraintText;
  private LWCheckbox constraintCheckbox;

  // Object Options attributes
  private LWCheckbox asObjTypeChkbox   = null; // As Object type Checkbox


  /**
   * Created in `onCreatePage` only when the object option is supported, and otherwise stays null.
   * That is why `enableObjectTypeControls` and `selectedAsObjectCheckbox` test it before touching
   * the object-type controls.
   */
  private LWCheckbox asObjectChkbox;
  private LWLabel objectTypeSchemaLabel;
  /**
   * Its schema list comes from the schema data source attached at the end of `onCreatePage`.
   * Selecting an item triggers `selectedObjectTypeSchema`, which reloads `objectTypeNameChoice`.
   */
  private LWChoice objectTypeSchemaChoice;
  private LWLabel objectTypeNameLabel;
  /**
   * Holds the rows of the `UserDefinedObjectTypesList` query for the selected schema. It is
   * cleared and refilled whenever the schema changes, and stays empty when the schema is the empty
   * string.
   */
  private LWChoice objectTypeNameChoice;
  // OID controls


    private LWLabel OIDLabel;
    /**
     * Placed in the same `LWCheckboxGroup` as `OIDAttrChkbox`. Checking it sets the default flag
     * on `obj` and removes the attribute list.
     */
    private LWCheckbox OIDDefaultChkbox;
    /**
     * Serves as the title of the group box that holds `OIDAttrsTable`. Checking it clears the
     * default flag and loads the type's attribute rows into the table.
     */
    private LWCheckbox OIDAttrChkbox;

    /**
     * Built by `createTable` around a `VtosViewOIDAttrDataSource`. The handlers fetch that data
     * source back from the grid and call `populate(obj, rs)` whenever the type or OID mode
     * changes. `rs` is null when nothing was queried. Only column 1 accepts edits.
     */
    private SpreadTable OIDAttrsTable;

  // Object XML Options attributes
  private LWCheckbox asXMLChkbox;
  /**
   * Label for `xmlURLChoice`, enabled and disabled together with it by `enableObjectTypeControls`.
   */
  private LWLabel xmlURLLabel;
  /**
   * Filled by the `GetXMLURLByOwner` query with the selected XML schema as its single parameter. A
   * selection change cascades to `xmlElementChoice` through `selectXMLSchemaURL`.
   */
  private LWChoice xmlURLChoice;
  /**
   * Label for `xmlElementChoice`, enabled and disabled together with it by
   * `enableObjectTypeControls`.
   */
  private LWLabel xmlElementLabel;
  /**
   * Filled by the `GetXMLElements` query, which takes the selected URL and `obj`'s XML schema as
   * parameters. Its current selection is written to `obj` by `selectXMLElement` and
   * `selectXMLSchemaURL`.
   */
  private LWChoice xmlElementChoice;
  // OID CHoice controls
  private LWLabel xOIDLabel;
  /**
   * Starts checked and shares `xmlOIDTypeCBGroup` with `xmlOIDExprChkbox`. Selecting either one
   * runs `selectXMLOIDType`.
   */
  private LWCheckbox       xmlOIDChkbox;
  /**
   * Starts unchecked. It is the title of `oidDataPanel`, and its state decides whether
   * `xmlOIDExprTextArea` is enabled and what `obj.setUseOIDExpr` receives.
   */
  private LWCheckbox       xmlOIDExprChkbox;
  /**
   * Group created in `onCreatePage` that holds the two XML OID checkboxes.
   */
  private LWCheckboxGroup xmlOIDTypeCBGroup;

  /**
   * Wraps words, and sends its text to `obj.setXMLOIDExpr` on focus loss, or per edit in show-SQL
   * mode. It is enabled exactly when `xmlOIDExprChkbox` is checked, once `enabledXOIDControls` or
   * `selectXMLOIDType` has run.
   */
  private LWTextArea xmlOIDExprTextArea;
  /**
   * Created only when the XML option is supported. It holds the schema, URL and element choices at
   * the top and the OID group box in the centre, and is swapped into `gbContObjPanel` when the XML
   * checkbox is on.
   */
  private EwtContainer xmlPanel;

  /**
   * Always created in `onCreatePage`, but filled with type choices and OID controls only when the
   * object option is supported. It is the initial content of `gbContObjPanel`.
   */
  private EwtContainer objectPanel;

  /**
   * Group box titled by the row of "as object" / "as XML" checkboxes. `enableObjectXMLControls`
   * replaces its content with `objectPanel` or `xmlPanel`. It stays null when neither option is
   * supported.
   */
  private GroupBoxContainer gbContObjPanel;

  /**
   * GridBag container holding `xmlOIDChkbox` on the first row and `oidDataPanel` below it, wrapped
   * in a group box titled by `xOIDLabel`.
   */
  private EwtContainer oidPanel;
  /**
   * Group box whose title is `xmlOIDExprChkbox` and whose body is `xmlOIDExprTextArea`.
   */
  private GroupBoxContainer oidDataPanel;


  // other attributes
  private VbosView obj;

  // used to execute SQL
  private VtosSchemaSQLList sqlList;

  // Object XML Option attributes
  private LWLabel           xmlSchemaLabel;
  /**
   * Gets the same all-schemas data source as `objectTypeSchemaChoice`, but only when that one is
   * attached too. Selecting an item runs `selectXMLSchema`, which refills the URL and element
   * lists.
   */
  private LWChoice          xmlSchemaChoice;

  /**
   * Only stores the view and creates the SQL list; the page title comes from message "3020". No
   * controls exist until `onCreatePage` runs.
   */
  public VtosViewOptionsPage(VbosView obj, VtosView vtosNvp)
  {
    // Options
    super(msgBundle.getMessage("3020", false), vtosNvp);
    // This reference is the single model every handler reads and writes; `setObject` can replace
    // it later with a narrowed view.
    this.obj = obj;
    sqlList = new VtosSchemaSQLList();
  }

  /**
   * Only marks the page and sheet modified. It writes nothing to `obj` itself, so the caller must
   * already have applied the new attribute order.
   */
  protected void OIDAttrOrderChanged()
  {
    setModified(true, true);
  }

  /**
   * Adds `component` to `parent` with a fresh `GridBagConstraints` built from the arguments. Note
   * that `gridheight` comes before `gridwidth`. `parent` must already use a `GridBagLayout`, or
   * the cast fails. In the calls below, -1 is `GridBagConstraints.RELATIVE` and 0 as a width is
   * `REMAINDER`. For example, gridwidth 0 with gridx -1 puts the component after the previous one
   * and ends the row.
   */
  private void _addComponent(Container parent, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {

    GridBagLayout layout = (GridBagLayout)parent.getLayout();

    GridBagConstraints constraints = new GridBagConstraints();

    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridheight;
    constraints.gridwidth = gridwidth;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = insets;
    constraints.ipadx = ipadx;
    constraints.ipady = ipady;
    constraints.weightx = weightx;
    constraints.weighty = weighty;

    layout.setConstraints(component, constraints);
    parent.add(component);
  }

  /*--------------------------------------------------------------------------
  // TableEditListener interface methods
  //------------------------------------------------------------------------*/

  public void cellEdited(TableEvent e)
  {

    // Only the column matters here; edits are filtered by table and column before anything is
    // flagged.
    int column = e.getColumn();
    e.getRow();

        // Events from any other source are ignored, and in the OID table only column 1 counts as a
        // user change. Column 0 edits are cancelled in `cellEditing` before they can complete.
        if (e.getSource() == this.OIDAttrsTable)
        {
            if(column==1)
            {
                setModified(true, true);
            }
        }
  }

  /**
   * Vetoes editing of every cell except column 1 of `OIDAttrsTable`. The allowed case returns
   * early; every other edit is cancelled when the event implements `Cancelable`, and proceeds
   * uncancelled when it does not.
   */
  public void cellEditing(TableEvent e)
  {

    int column = e.getColumn();
    e.getRow();

        if (e.getSource() == this.OIDAttrsTable)
        {
            if(column==1)
            {
                return;
            }
        }

    // cancel editing of all other cells
    if (e instanceof Cancelable)
      ((Cancelable) e).cancel();
  }

  /*--------------------------------------------------------------------------
  // ComponentListener interface methods
  //------------------------------------------------------------------------*/

  public void componentHidden(ComponentEvent e)
  {}

  /**
   * Movement needs no reaction; only showing the page does.
   */
  public void componentMoved(ComponentEvent e)
  {}

  /**
   * Resizing is left to the GridBag and Border layouts.
   */
  public void componentResized(ComponentEvent e)
  {}

  /**
   * `onCreatePage` registers the page as its own component listener, so `setInitialFocus` runs
   * each time the page is shown. In creation mode that puts focus back on the force checkbox.
   */
  public void componentShown(ComponentEvent e)
  {
    setInitialFocus();
  }

  /**
   * Builds the OID attribute table. A single `VtosViewOIDAttrDataSource`, constructed with this
   * page, is passed as both of the table's first two arguments, so later code can recover it from
   * the grid and cast it. Both columns are 170 wide with no row header. The grid's focus highlight
   * is off and its selection is replaced by `VtxGridNoSelection`. Both columns use the
   * `VtxIndexOrderInputHandler` cell handler.
   */
  private SpreadTable createTable()
  {
    // Construct data source
    VtosViewOIDAttrDataSource oidDataSource = new VtosViewOIDAttrDataSource(this, null);

    SpreadTable table = new SpreadTable(oidDataSource, oidDataSource, null);
    setGenericSpreadTableProperties(table);

    table.setColumnWidth(0, 170);
    table.setColumnWidth(1, 170);

    table.setRowHeaderVisible(false);

    Grid oidGrid = table.getGrid();


    // Turn off focus
    oidGrid.setDrawFocusCellHighlite(false);
    oidGrid.setGridSelection(new VtxGridNoSelection());

    // Set cell input handlers
    oidGrid.setColumnCellInputHandler(0, VtxIndexOrderInputHandler.getCellInputHandler());
    oidGrid.setColumnCellInputHandler(1, VtxIndexOrderInputHandler.getCellInputHandler());

    ComplexAppearanceManager oidAppMgr = new ComplexAppearanceManager();
    oidGrid.setAppearanceManager(oidAppMgr);

    // The column 1 appearance is fetched, its horizontal justification changed, and stored back so
    // the manager uses the modified copy for that column only.
    Appearance rightAlignApp = oidAppMgr.getColumnAppearance(1);
    rightAlignApp.setHorizontalJustify(3);
    oidAppMgr.setColumnAppearance(1, rightAlignApp);

    return table;
  }

  /**
   * Enables or disables every control under the master "as object type" checkbox according to that
   * checkbox's state. It returns at once when that checkbox is null, which happens whenever the
   * XML option is unsupported. Because the master checkbox exists only with the XML option, the
   * XML controls below can be used without null checks. The object controls are guarded by the
   * `asObjectChkbox` null test instead.
   */
  private void enableObjectTypeControls()
  {

    if (asObjTypeChkbox == null)
        return;

    boolean enableLogic = false;

    enableLogic = this.asObjTypeChkbox.getState();
    // Even with the master checkbox on, the "as object" checkbox stays disabled in ASM mode.
    if (this.asObjectChkbox != null)
      this.asObjectChkbox.setEnabled(enableLogic && !isASMMode());
    this.asXMLChkbox.setEnabled(enableLogic);

    if (this.asObjectChkbox != null)
    {
      this.objectTypeSchemaLabel.setEnabled(enableLogic);
      this.objectTypeSchemaChoice.setEnabled(enableLogic);
      this.objectTypeNameLabel.setEnabled(enableLogic);
      this.objectTypeNameChoice.setEnabled(enableLogic);

      this.OIDDefaultChkbox.setEnabled(enableLogic);
      this.OIDAttrChkbox.setEnabled(enableLogic);
    }

    this.xmlURLLabel.setEnabled(enableLogic);
    this.xmlURLChoice.setEnabled(enableLogic);
    this.xmlElementLabel.setEnabled(enableLogic);
    this.xmlElementChoice.setEnabled(enableLogic);

    this.xmlSchemaLabel.setEnabled(enableLogic);
    this.xmlSchemaChoice.setEnabled(enableLogic);

    // The panel choice is refreshed when the master checkbox is on, or always while the view is
    // being created. When editing with the master checkbox off, the panel stays as it was.
    if (enableLogic || getVtoObject().isCreating())
      enableObjectXMLControls();

  }
  /**
   * Keeps the two "as" checkboxes opposite and swaps the visible panel to match, with
   * `asXMLChkbox` as the deciding state. For example, if XML is checked, the object checkbox is
   * unchecked and `gbContObjPanel` shows `xmlPanel`; otherwise the object checkbox is checked and
   * `objectPanel` is shown.
   */
  private void enableObjectXMLControls()
  {

    if (asXMLChkbox == null)
        return;

    boolean enableLogic = false;

    enableLogic = this.asXMLChkbox.getState();
    if (enableLogic)
    {
      if (this.asObjectChkbox != null)
        this.asObjectChkbox.setState(false);
      this.asXMLChkbox.setState(true);
      this.gbContObjPanel .setContent(xmlPanel);
    }
    else
    {
      if (this.asObjectChkbox != null)
        this.asObjectChkbox.setState(true);
      this.asXMLChkbox.setState(false);
      this.gbContObjPanel .setContent(objectPanel);
    }

    // The group box content was replaced, so the page must be laid out again before the new panel
    // appears correctly.
    this.validate();
    enabledXOIDControls();

  }

  /**
   * Enables both XML OID checkboxes, then makes the expression text area follow
   * `xmlOIDExprChkbox`. The result is that the text area is enabled only while expression mode is
   * checked.
   */
  private void enabledXOIDControls()
  {

    boolean enableLogic = false;
    enableLogic = true;
    this.xmlOIDChkbox.setEnabled(enableLogic);
    this.xmlOIDExprChkbox.setEnabled(enableLogic);
    this.xmlOIDExprTextArea.setEnabled(enableLogic);
    if (enableLogic)
    {
      enableLogic = this.xmlOIDExprChkbox.getState();
      this.xmlOIDExprTextArea.setEnabled(enableLogic);
    }

  }

  /*--------------------------------------------------------------------------
  // FocusListener interface methods
  //------------------------------------------------------------------------*/

  public void focusGained(FocusEvent e)
  {}

  /**
   * Only the constraint field and the XML OID expression area are registered as focus sources in
   * `onCreatePage`. Leaving either one commits its text to `obj`.
   */
  public void focusLost(FocusEvent e)
  {
    if (e.getComponent() == constraintText)
      lostFocusConstraintText();
    else
      if (e.getComponent() == xmlOIDExprTextArea)
          lostFocusXMLOIDExpr();
  }

  /**
   * The base page uses this to reach the view being edited; it always returns the current `obj`
   * field.
   */
  protected VboObject getObject()
  {
    return obj;
  }

  /* method: initializePage
  **------------------------------------------------------------------------*/

  protected void initializePage()
  {
    // These locals are shared between the restrictions part and the later XML part. `objectView`
    // and `xmlObject` together decide the final state of the master checkbox.
    boolean            asmMode, objectOption, objectView, xmlObject;
    VbosOIDAttr[]      objectIDAttrList;
    String             xmlSchemaVal, xmlSchemaURLVal, xmlElementVal;
    VdbStringResultSet rs;

    // All initialization runs inside one try block. An exception part-way through leaves the
    // remaining controls at their construction defaults, but the help and focus steps after the
    // catches still run.
    try
    {
        // In read-only mode the option query is skipped and `objectOption` stays false, so the
        // object block below is bypassed. This differs from `onCreatePage`, which treats read-only
        // mode as having the object option and so builds the controls that the else branch then
        // disables.
        boolean readOnlyMode = getPS().getObject().isReadOnlyMode();
        objectOption = false;
        if (!readOnlyMode)
        {
            // Add controls for creating Object and XML Views
            objectOption = ((VboDBObject)obj).isOptionSupported((short) 1);
        }

        boolean createOption = this.getVtoObject().isCreating();
        // Cached once because both the object-control branch and the master checkbox check below
        // depend on it.
        asmMode = isASMMode();
      // init restrictions group
      obj.init(11);

      // The restrictions checkbox reflects the stored flag, and the two sub-options are usable
      // only when it is set.
      boolean has_restrictions = obj.isRestriction();
      restrictionsCheckbox.setState(has_restrictions);

      // enable/disable restrictions controls

      readOnlyCheckbox.setEnabled(has_restrictions);
      // Only the enabled state is set here; the checked states are loaded just below.
      constraintCheckbox.setEnabled(has_restrictions);

      // init force group
      forceCheckbox.setState(obj.isForce());

      // init read only group
      boolean read_only_value = obj.isReadOnly();
      // The read-only checkbox's checked state is loaded separately from its enabled state.
      readOnlyCheckbox.setState(read_only_value);

      // Loaded into the checkbox now and used again to decide whether the constraint field is
      // enabled.
      boolean constraint_value = obj.isWithCheckOption();
      constraintCheckbox.setState(constraint_value);

      // The stored constraint text is shown even when the field ends up disabled.
      constraintText.setText(obj.getConstraint());

      // For example, restrictions on with the check option off leaves the field disabled. It is
      // enabled only when both are true.
      constraintText.setEnabled(has_restrictions && constraint_value);

      // error check - can't have both read-only and constraint options
      if ( (read_only_value == true) && (constraint_value == true) )
      {
        // The conflicting state is only traced; both checkboxes keep the values loaded from `obj`.
        VxxtTRACE.out("Error:  Can't be read only and with check option!");
      }
      // Stays false unless the object block runs, so without object support the master checkbox
      // depends only on `xmlObject`.
      objectView = false;
  // OBJECT - VIEW OPTIONS
      if (objectOption)
      {

          boolean oidSpecified;
          boolean objectIDDefault;

          // get View Object options

          // asObject
          objectView = obj.isObjectView();
          // Loaded from the stored value; it also drives the enabled state of every type and OID
          // control in this block.
          asObjectChkbox.setState(objectView);
          // Object Type Schema Choice and Object Type Name Choice
          String objectTypeSchema = obj.getObjectTypeSchema();
          // Selects the stored schema in the data-source-backed choice before the name list is
          // rebuilt.
          objectTypeSchemaChoice.select(objectTypeSchema);
          objectTypeSchemaChoice.setEnabled(objectView);
          objectTypeSchemaLabel.setEnabled(objectView);

          // The name list is rebuilt for the stored schema before the stored name is selected, so
          // the selection can find the item. With an empty schema no query runs, and the list
          // stays empty.
          String objectTypeName = obj.getObjectTypeName();
          objectTypeNameChoice.removeAll();
          if (!objectTypeSchema.equals(""))
          {
              VdbParamList pl = new VdbParamList();

              pl.addItem(objectTypeSchema);

              // Add the user defined types
              VdbStringResultSet rs1 = doSQLQuery(sqlList.getSQLItem(
                  "UserDefinedObjectTypesList" ),
                pl );
              // Each result row contributes its first column as one choice item.
              for (int i=0; i < rs1.getNumRows(); i++)
                  objectTypeNameChoice.addItem(rs1.getItem(i, 0));
          }
          // Selected only after the list above is filled, so the stored name can be matched.
          objectTypeNameChoice.select(objectTypeName);
          objectTypeNameChoice.setEnabled(objectView);
          objectTypeNameLabel.setEnabled(objectView);


          // objectID specified Attribute
          oidSpecified = obj.isObjectIDSpecified();

          // objectID hasDefault
          objectIDDefault = obj.isObjectIDDefault();
          // The default-OID box shows checked only when the view is also an object view. A stored
          // default on a non-object view is shown unchecked.
          OIDDefaultChkbox.setState(objectIDDefault && objectView);
          OIDDefaultChkbox.setEnabled(objectView);

          // objectID hasAttrList
          objectIDAttrList = obj.getObjectIDAttrList();
          // The attribute-list box is checked only when the stored list has at least one entry and
          // the view is an object view.
          OIDAttrChkbox.setState((objectIDAttrList.length > 0) && objectView);
          OIDAttrChkbox.setEnabled(objectView);

          // populate OIDAttrs
          rs = null;
          // Attribute info for the type is queried only when there is an attribute list to show.
          // Otherwise, or if the query throws, `rs` stays null and the table is populated from
          // `obj` alone.
          if ((objectIDAttrList.length > 0) && objectView)
          {
              VdbParamList pl = new VdbParamList();
              pl.addItem(objectTypeSchema);
              pl.addItem(objectTypeName);
              try {
              rs = doSQLQuery(sqlList.getSQLItem(
                        "ObjectTypeAttrInfo"), pl);
               } catch (VdbLostConnectionException e) {
                   e.printStackTrace();
               }
              catch (VdbSQLException sql) {
                   sql.printStackTrace();
               }
          }
          // The table's data source is the `VtosViewOIDAttrDataSource` installed by `createTable`,
          // so this cast relies on `createTable` having built the table.
          VtosViewOIDAttrDataSource oidDataSource = (VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource();
          oidDataSource.populate(obj, rs);

      }
      else
          if (readOnlyMode || asmMode)
          {
            // Without the object option, read-only and ASM modes leave these controls visible but
            // disabled.
            this.asObjectChkbox.setEnabled(false);
            this.objectTypeSchemaChoice.setEnabled(false);
            this.objectTypeNameChoice.setEnabled(false);
            this.OIDDefaultChkbox.setEnabled(false);
            this.OIDAttrChkbox.setEnabled(false);
          }


      // View XMLOption attributes
      xmlObject = obj.isObject() && !(obj.isObjectType());
      // A view counts as XML here when `obj` is an object but not an object type.
      if (xmlObject)
      {

          // Checked to match the stored XML state before the XML lists are loaded.
          asXMLChkbox.setState(true);

          // Stored XML values read up front; the lists below must be filled before any of them can
          // be selected.
          xmlSchemaVal = obj.getXMLSchema();
          xmlSchemaURLVal = obj.getXMLSchemaURL();
          xmlElementVal = obj.getXMLElement();
          // The order matters: the URL list is filled for the stored schema first. If no URL is
          // stored, whatever item the refilled list currently selects is used. That URL then
          // drives the element list, and only after both lists are filled are the stored values
          // selected.
          populateXMLSchemaURL(xmlSchemaVal);
          if ((xmlSchemaURLVal==null)||(xmlSchemaURLVal.equals("")))
            xmlSchemaURLVal = xmlURLChoice.getSelectedItem();
          populateXMLElement(xmlSchemaURLVal);
          xmlSchemaChoice.select(xmlSchemaVal);
          xmlURLChoice.select(xmlSchemaURLVal);
          xmlElementChoice.select(xmlElementVal);

          // Cleared first so that a view without an expression shows an empty text area.
          this.xmlOIDExprTextArea.setText("");
          String xmlOIDExpr = obj.getXMLOIDExpr();
          // A non-empty stored expression switches the XML OID mode to "expression" and shows the
          // text. With an empty or null one, the checkboxes keep their current states.
          if ((xmlOIDExpr!=null)&&!(xmlOIDExpr.equals("")))
          {
            this.xmlOIDChkbox.setState(false);
            this.xmlOIDExprChkbox.setState(true);
            this.xmlOIDExprTextArea.setText(xmlOIDExpr);
          }

          // Re-applies the enabled states after the expression checkbox may have changed above.
          enabledXOIDControls();

      }

      // In read-only or ASM mode the master checkbox is locked, but its dependent controls are
      // still refreshed.
      if ((readOnlyMode||asmMode) && asObjTypeChkbox != null)
      {
        this.asObjTypeChkbox.setEnabled(false);
        enableObjectTypeControls();
      }

      if (asObjTypeChkbox != null)
      {
        // The master checkbox ends checked when the view is either an object view or an XML view,
        // and dependent controls are refreshed from that state.
        this.asObjTypeChkbox.setState(objectView || xmlObject);
        enableObjectTypeControls();
      }


    }
    catch (VboInitFailureException e)
    {
      // Initialization failures are only traced and printed; the page stays up with whatever was
      // loaded before the failure.
      VxxtTRACE.out("Exception: VtosViewOptionsPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosViewOptionsPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    } catch (VdbSQLException e)
    {
         // SQL and lost-connection errors from the option check or the queries above are printed
         // only.
         e.printStackTrace();
     }
     catch (VdbLostConnectionException e)
   {
         e.printStackTrace();
   }

    // Outside ASM mode the help topic is set on the page itself. In ASM mode `onSetActive` sets it
    // on the property sheet instead.
    if (!isASMMode())
    {
        this.setHelpBook("master");
        this.setHelpTopic("VtosViewOptionsPage");
    }

    if (isASMMode())
    {
      // In ASM mode the "as object" checkbox is disabled again, after everything above.
      asObjectChkbox.disable();
    }
    // Applies the creation-mode focus rule once the controls hold their values.
    setInitialFocus();
    // A final pass that re-derives the enabled states from the master checkbox. It is a no-op when
    // that checkbox is null.
    enableObjectTypeControls();
  }

  /* method: itemStateChanged
  **------------------------------------------------------------------------*/

  public void itemStateChanged(ItemEvent e)
  {

    // Dispatches by event source; unsupported controls are null, so they never match. The "as XML"
    // checkbox and the schema choice react only to selection. The "as object" checkbox reacts to
    // both states, because unchecking it must clear the object settings. The two XML OID
    // checkboxes also react only to selection.
    if (e.getSource() == forceCheckbox)
      selectedForceCheckbox();
    else if (e.getSource() == restrictionsCheckbox)
      selectedRestrictionsCheckbox();
    else if (e.getSource() == readOnlyCheckbox)
      selectedReadOnlyCheckbox();
    else if (e.getSource() == constraintCheckbox)
      selectedConstraintCheckbox();

    else if (e.getSource() == asObjTypeChkbox)
    {
        // The master checkbox toggles the whole object or XML area and resets OID handling to the
        // default.
        setObjectTypeControls();
    }

    else if (e.getSource() == asObjectChkbox)
    {
        // Either state of the "as object" checkbox goes through the shared object/XML handler.
        setObjectXMLControls();
    }

    else if (e.getSource() == asXMLChkbox && e.getStateChange() == ItemEvent.SELECTED)
    {
        // Reacting only when the XML checkbox becomes selected avoids running the handler a second
        // time as the other checkbox's state changes.
        setObjectXMLControls();
    }

    else if (e.getSource() == objectTypeSchemaChoice)
    {
      // Only a new selection reloads the type names, because reloading clears the current type and
      // its attribute list.
      if (e.getStateChange() == ItemEvent.SELECTED)
        selectedObjectTypeSchema();
    }

    else if (e.getSource() == objectTypeNameChoice)
      selectedObjectTypeName();


    else if (e.getSource() == OIDDefaultChkbox)
      selectedOIDDefaultCheckbox();

    else if (e.getSource() == OIDAttrChkbox)
      selectedOIDAttrCheckbox();

    else if (e.getSource() == xmlSchemaChoice)
      selectXMLSchema();
    else if (e.getSource() == xmlURLChoice)
      selectXMLSchemaURL();
    else if (e.getSource() == xmlElementChoice)
      selectXMLElement();
    else if ((e.getSource() == xmlOIDChkbox) && (e.getStateChange() == ItemEvent.SELECTED) ||
             (e.getSource() == xmlOIDExprChkbox) && (e.getStateChange() == ItemEvent.SELECTED))
      selectXMLOIDType();

  }

  /**
   * Writes the field text to `obj` but does not call `setModified` itself; `textValueChanged`
   * flags the change.
   */
  private void lostFocusConstraintText()
  {
    try
    {
      obj.setConstraint(constraintText.getText());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosViewOptionsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Commits the expression text and flags the page modified. If `obj` reports insufficient
   * initialization, the failure is traced and the page is not flagged.
   */
  private void lostFocusXMLOIDExpr()
  {
    try
    {
      obj.setXMLOIDExpr(xmlOIDExprTextArea.getText());
      setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosViewOptionsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /* method: onCreatePage
  **------------------------------------------------------------------------*/

  protected void onCreatePage()
  {
    // Read here but not used to choose which controls are built.
    boolean isCreating;

    isCreating = this.getVtoObject().isCreating();

    // Decides whether the object-type controls are built.
    boolean objectOption = false;

    // Outside read-only mode the support check is asked of the view. In read-only mode the object
    // controls are always built, so `initializePage` can show them disabled.
    if (!getPS().getObject().isReadOnlyMode())
    {
        try {
        objectOption = ((VboDBObject)obj).isOptionSupported((short) 1);
        }  catch (VdbSQLException e)
        {
             e.printStackTrace();
         }
         catch (VdbLostConnectionException e)
       {
             e.printStackTrace();
       }
    }
    else
    {
        // No query is run in read-only mode; the object controls are built unconditionally.
        objectOption = true;
    }

    // Decides whether the XML controls and the master checkbox exist. If the check throws, it
    // stays false and no XML controls are built.
    boolean xmlOption = false;

    try {
       // This support check is asked of the page, not of the view.
       xmlOption = isOptionSupported((short) 22);
    }  catch (VdbSQLException e)
    {
         e.printStackTrace();
     }
     catch (VdbLostConnectionException e)
   {
         e.printStackTrace();
   }

    // Needed for `componentShown` to reapply the initial focus each time the page is shown.
    this.addComponentListener(this);

    // Top-level container: the force and restrictions group goes in NORTH, and the object/XML area
    // goes in CENTER.
    EwtContainer cont1 = new EwtContainer();
    cont1.setLayout(new BorderLayout());

    // Add force group
    EwtContainer cont2 = new EwtContainer();

    // `cont2` is drawn as a group box titled from message "3021" and lays out its children with
    // GridBag.
    cont2.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("3021", false)));
    cont2.setLayout(new GridBagLayout());

    // add force checkbox
    String forceText = msgBundle.getMessage("3023", false);
    // The force checkbox gets gridwidth 0, so it takes the whole first row of `cont2`.
    forceCheckbox = new LWCheckbox(forceText);
    forceCheckbox.addItemListener(this);

    // The force checkbox takes a row of its own and stretches horizontally at weight 1.0.
    _addComponent(cont2, forceCheckbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 20, 0, 0), 0, 0, 1.0, 0.0);

    // add read only and constraint check boxes
    String workRestr = msgBundle.getMessage("3155", false);
    // This checkbox is the title of the restrictions group box, so it sits in the box border
    // rather than inside `cont3`.
    restrictionsCheckbox = new LWCheckbox(workRestr);
    restrictionsCheckbox.addItemListener(this);

    EwtContainer cont3 = new EwtContainer();
    cont3.setLayout(new GridBagLayout());

    // Wraps `cont3` in a group box titled by the restrictions checkbox.
    GroupBoxContainer gbCont = new GroupBoxContainer(restrictionsCheckbox, cont3);

    // One group for the read-only and check-option checkboxes, matching the rule that the view
    // cannot be both.
    LWCheckboxGroup readOnlyGroup = new LWCheckboxGroup();

    String readOnlyText = msgBundle.getMessage("3024", false);
    // Constructed with the group and a true initial state; `initializePage` later overwrites its
    // state from `obj`.
    readOnlyCheckbox = new LWCheckbox(readOnlyText, readOnlyGroup, true);
    readOnlyCheckbox.addItemListener(this);

    // A full-width row, indented 12 from the group box edge.
    _addComponent(cont3, readOnlyCheckbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 12, 0, 0), 0, 0, 1.0, 0.0);

    String constraintString = msgBundle.getMessage("3026", false);
    // Also created checked in the same group; its real state comes from `obj` in `initializePage`.
    constraintCheckbox = new LWCheckbox(constraintString, readOnlyGroup, true);
    constraintCheckbox.addItemListener(this);

    // Placed on its own row below the read-only checkbox.
    _addComponent(cont3, constraintCheckbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, -1, 0, -1, -1, new Insets(5, 12, 0, 0), 0, 0, 1.0, 0.0);

    String textString = msgBundle.getMessage("3156", false);
    LWLabel textLabel = new LWLabel(textString);

    // gridwidth -1 (RELATIVE) leaves the rest of this row for the constraint field, which follows
    // with gridwidth 0. The result is label and field side by side under the check-option
    // checkbox.
    _addComponent(cont3, textLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, -1, -1, -1, -1, new Insets(2, 20, 0, 0), 0, 0, 0.0, 0.0);

    // The field is 20 columns wide and is both a focus and a text source for this page.
    constraintText = new LWTextField(20);
    constraintText.addFocusListener(this);
    constraintText.addTextListener(this);

    // Takes the rest of the row after its label and is the one that stretches horizontally.
    _addComponent(cont3, constraintText, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, -1, 0, -1, -1, new Insets(2, 5, 0, 5), 0, 0, 1.0, 0.0);

    // Ties the label to the field it describes.
    textLabel.setLabelFor(constraintText);

    // Assemble components

    _addComponent(cont2, gbCont, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, -1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

    // The page itself must use GridBag before `cont1` is added to it through `_addComponent`.
    this.setLayout(new GridBagLayout());
    cont1.add(cont2, BorderLayout.NORTH);
    

// Add Object Type and Object XML Options
    objectPanel = new EwtContainer();
    // Without the object option, `objectPanel` stays an empty container and every object-type and
    // OID field stays null.
    if (objectOption)
    {
        EwtContainer contObj = new EwtContainer();
        contObj.setLayout(new GridBagLayout());
        objectPanel.setLayout(new BorderLayout());

        // Add Type Schema Choice
        objectTypeSchemaLabel = new LWLabel(msgBundle.getMessage("3018", false), 1);
        // Label and choice share one row; the label uses no fill so the choice takes the extra
        // width.
        _addComponent(contObj, objectTypeSchemaLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0, 0.0);

        objectTypeSchemaChoice = new LWChoice();
        objectTypeSchemaChoice.addItemListener(this);
        // Fills the rest of the row and takes the horizontal weight.
        _addComponent(contObj, objectTypeSchemaChoice, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, -1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);


        // Ties the label to its choice.
        objectTypeSchemaLabel.setLabelFor(objectTypeSchemaChoice);

        // Add Type Name Choice
        objectTypeNameLabel = new LWLabel(msgBundle.getMessage("3125", false), 1);
        // Starts the next row in `contObj` after the schema choice ended the previous one.
        _addComponent(contObj, objectTypeNameLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, -1, -1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0, 0.0);

        objectTypeNameChoice = new LWChoice();
        objectTypeNameChoice.addItemListener(this);
        // Completes the second row with the name choice.
        _addComponent(contObj, objectTypeNameChoice, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, -1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);

        // The type choices sit at the top of `objectPanel`, and the OID group is added to its
        // centre below.
        objectPanel.add(contObj, BorderLayout.NORTH);

        // Ties the label to its choice.
        objectTypeNameLabel.setLabelFor(objectTypeNameChoice);

           // oid controls
          EwtContainer ContOIDGroup = new EwtContainer();
          ContOIDGroup.setLayout(new GridBagLayout());
          // Title of the OID group box, taken from message "6063".
          OIDLabel = new LWLabel(msgBundle.getMessage("6063", false));

          // Wraps the OID container in a group box titled by `OIDLabel`.
          GroupBoxContainer groupBoxCont = new GroupBoxContainer(OIDLabel, ContOIDGroup);

          // Holds the default-OID and attribute-list checkboxes together.
          LWCheckboxGroup OIDgroup = new LWCheckboxGroup();

          String oidText = msgBundle.getMessage("6210", false);
          // Passed a true initial state; `initializePage` replaces it from `obj`.
          OIDDefaultChkbox = new LWCheckbox(oidText, OIDgroup, true);
          OIDDefaultChkbox.addItemListener(this);
          // The default-OID checkbox takes a full row, indented 20.
          _addComponent(ContOIDGroup, OIDDefaultChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(5, 20, 0, 0), 0, 0, 0.0, 0.0);

              // Also passed true in the same group. Its real state is set from `obj` together with
              // the default checkbox.
              OIDAttrChkbox = new LWCheckbox(msgBundle.getMessage("3138", false), OIDgroup, true);
              OIDAttrChkbox.addItemListener(this);


                 EwtContainer cont3OIDAttrs = new EwtContainer();
                 cont3OIDAttrs.setLayout(new GridBagLayout());
                 // The attribute-list checkbox is the title of the box containing the table.
                 GroupBoxContainer groupBoxContAttrs = new GroupBoxContainer(OIDAttrChkbox, cont3OIDAttrs);

            // Registering as edit listener lets `cellEditing` veto column 0 edits and `cellEdited`
            // flag column 1 changes.
            OIDAttrsTable = createTable();
            OIDAttrsTable.addEditListener(this);

            // The table sits in a `ScrollBox` with both-way fill and weight 1.0 in both
            // directions, so it takes any spare space in the group.
            _addComponent(cont3OIDAttrs, new ScrollBox(OIDAttrsTable, 0, 0), GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
               // The attribute box fills the remainder of the OID group.
               _addComponent(ContOIDGroup, groupBoxContAttrs, GridBagConstraints.NORTHWEST,
                             GridBagConstraints.BOTH, -1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);


          EwtContainer cont4 = new EwtContainer();
          cont4.setLayout(new GridBagLayout());

          // `cont4` exists only to give the OID group box insets and both-way fill inside
          // `objectPanel`'s centre.
          _addComponent(cont4, groupBoxCont, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, -1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

         // The OID group box fills the centre of `objectPanel`.
         objectPanel.add(cont4, BorderLayout.CENTER);

    }

    // Without the XML option, `xmlPanel` and all XML fields stay null, and so does the master
    // checkbox created further down.
    if (xmlOption)
    {

        xmlPanel = new EwtContainer();
        xmlPanel.setLayout(new BorderLayout());

        EwtContainer contObjXML = new EwtContainer();
        contObjXML.setLayout(new GridBagLayout());

        // Add Schema Choice
        xmlSchemaLabel = new LWLabel(msgBundle.getMessage("3018", false), 1);
        // The XML rows use WEST anchoring, unlike the NORTHWEST used for the object rows.
        _addComponent(contObjXML, xmlSchemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 5, 0, 0), 0, 0, 0.0, 0.0);

        // Reacts to selection through `selectXMLSchema`, which refills the URL and element lists.
        xmlSchemaChoice = new LWChoice();
        xmlSchemaChoice.addItemListener(this);
        // Stretches to fill the rest of the row.
        _addComponent(contObjXML, xmlSchemaChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 5, 0, 5), 0, 0, 1.0, 0.0);

        // Ties the label to its choice.
        xmlSchemaLabel.setLabelFor(xmlSchemaChoice);

        // Add Type URL Choice
        xmlURLLabel = new LWLabel(msgBundle.getMessage("6050", false), 1);
        // Starts a new row for the URL.
        _addComponent(contObjXML, xmlURLLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0, 0.0);

        // Reacts to selection through `selectXMLSchemaURL`.
        xmlURLChoice = new LWChoice();
        xmlURLChoice.addItemListener(this);
        // Takes the remainder of the URL row.
        _addComponent(contObjXML, xmlURLChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);

        // Ties the label to its choice.
        xmlURLLabel.setLabelFor(xmlURLChoice);

        // Add Type Element
        xmlElementLabel = new LWLabel(msgBundle.getMessage("6062", false), 1);
        // Starts a new row for the element.
        _addComponent(contObjXML, xmlElementLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0, 0.0);

        // Reacts to selection through `selectXMLElement`.
        xmlElementChoice = new LWChoice();
        xmlElementChoice.addItemListener(this);
        // Takes the remainder of the element row.
        _addComponent(contObjXML, xmlElementChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);

        // Ties the label to its choice.
        xmlElementLabel.setLabelFor(xmlElementChoice);

        //add xoid container
        EwtContainer xOidCont = new EwtContainer();
        // Not added to any parent after this.
        xOidCont.setLayout(new BorderLayout());

        xmlOIDTypeCBGroup = new LWCheckboxGroup();
        // The plain OID checkbox starts selected and the expression checkbox unselected, so a new
        // XML view begins in non-expression mode.
        xmlOIDChkbox = new LWCheckbox(msgBundle.getMessage("6210", false), xmlOIDTypeCBGroup, true );
        xmlOIDExprChkbox = new LWCheckbox(msgBundle.getMessage("6067", false), xmlOIDTypeCBGroup, false );
        // Both XML OID checkboxes report to this page.
        xmlOIDChkbox.addItemListener(this);
        xmlOIDExprChkbox.addItemListener(this);


        oidPanel = new EwtContainer();
        // GridBag container for the XML OID controls.
        oidPanel.setLayout(new GridBagLayout());

        EwtContainer ces3 = new EwtContainer();
        // Not added to any parent after this.
        ces3.setLayout(new GridBagLayout());

        // The plain OID checkbox takes the first full row of `oidPanel`.
        _addComponent(oidPanel, this.xmlOIDChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 20, 0, 0), 0, 0, 1.0, 0.0);

        // Created with a word wrapper and registered for focus and text events.
        xmlOIDExprTextArea = new LWTextArea();
        xmlOIDExprTextArea.setTextWrapper(WordWrapper.getTextWrapper());
        xmlOIDExprTextArea.addFocusListener(this);
        xmlOIDExprTextArea.addTextListener(this);
        // The expression checkbox titles the box around the text area, so the mode choice and its
        // input appear together.
        oidDataPanel = new GroupBoxContainer(this.xmlOIDExprChkbox, this.xmlOIDExprTextArea);

        // gridx 0 with both-way fill and full weight lets the expression area take the remaining
        // space below the checkbox.
        _addComponent(oidPanel, oidDataPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, 0, -1, new Insets(5, 5, 0, 0), 0, 0, 1.0, 1.0);

         xOIDLabel = new LWLabel(msgBundle.getMessage("6063", false));
         // Wraps `oidPanel` in a group box titled from message "6063".
         GroupBoxContainer groupBoxCon = new GroupBoxContainer(xOIDLabel, oidPanel);


         // The XML choices go in `xmlPanel`'s NORTH and the OID group in its CENTER.
         xmlPanel.add(contObjXML, BorderLayout.NORTH);
         // The OID group takes the centre of `xmlPanel`.
         xmlPanel.add(groupBoxCon, BorderLayout.CENTER);
    }
    // The row of "as" checkboxes and `gbContObjPanel` are built only if at least one option is
    // available.
    if (objectOption || xmlOption)
    {


        // Holds the "as object" and "as XML" checkboxes used as the group box title.
        EwtContainer asCont = new EwtContainer();

        // Add checkboxes for choosing between object and XML view
        LWCheckboxGroup asGroup = new LWCheckboxGroup();
        // With both options, the two checkboxes share `asGroup` and "as object" starts checked.
        // With only one option, it is a standalone checkbox.
        if (objectOption)
        {
            if (xmlOption)
                asObjectChkbox = new LWCheckbox(msgBundle.getMessage("6061", false), true, asGroup);
            else
                asObjectChkbox = new LWCheckbox(msgBundle.getMessage("6061", false));
            asObjectChkbox.addItemListener(this);
            // Adds the object checkbox to the title row.
            asCont.add(asObjectChkbox);
        }

        // When paired with "as object", the XML checkbox starts unchecked in the same group.
        if (xmlOption)
        {
            if (objectOption)
                asXMLChkbox = new LWCheckbox(msgBundle.getMessage("6060", false), false, asGroup );
            else
                asXMLChkbox = new LWCheckbox(msgBundle.getMessage("6060", false));
            // The XML checkbox reports to this page.
            asXMLChkbox.addItemListener(this);

            // Adds the XML checkbox to the title row.
            asCont.add(asXMLChkbox);
        }

        // Starts with `objectPanel` as content even when only XML is supported;
        // `enableObjectXMLControls` swaps in `xmlPanel` when needed.
        gbContObjPanel = new GroupBoxContainer(asCont, objectPanel);

    }

    // With the XML option, the object/XML area is nested in another group box whose title is the
    // master checkbox. With only the object option, there is no master checkbox.
    if (xmlOption)
    {
      // The master checkbox exists only here, with the XML option.
      asObjTypeChkbox = new LWCheckbox(msgBundle.getMessage("3136", false));
      // Selecting it runs `setObjectTypeControls`.
      asObjTypeChkbox.addItemListener(this);


      // The master checkbox titles an outer box around the object/XML group box.
      GroupBoxContainer groupBoxCont =
          new GroupBoxContainer(asObjTypeChkbox, gbContObjPanel);
      // The outer box fills the centre of `cont1`.
      cont1.add(groupBoxCont, BorderLayout.CENTER);
    }
    else
        if (objectOption)
     {
      // Object option only: the group box goes straight into the centre with no master checkbox.
      cont1.add(gbContObjPanel, BorderLayout.CENTER);
     }

    // `cont1` fills the whole page: gridx 0, gridy 0, gridwidth 0, both-way fill and full weight.
    _addComponent(this, cont1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

      // The schema lists get their data source only outside read-only mode and only with the
      // object option. The XML schema choice is attached inside the same condition.
      if (!getPS().getObject().isReadOnlyMode() && objectOption)
      {
      //  Populate the schema list choices
      VtosSchemaObject vto = (VtosSchemaObject)getVtoObject();

      ((LWDataSourceChoice)objectTypeSchemaChoice).setDataSource(vto.getAllSchemaSource());
      // The XML schema choice shares the same all-schemas source when the XML option is present.
      if (xmlOption)
          ((LWDataSourceChoice)xmlSchemaChoice).setDataSource(vto.getAllSchemaSource());
      }
  }

  /* method: onSetActive
  **------------------------------------------------------------------------*/

  protected void onSetActive()
  {
    // In ASM mode, help is attached to the property sheet rather than to this page.
    if (isASMMode())
    {
      ((LWComponent) getPS()).setHelpBook("master");
      ((LWComponent) getPS()).setHelpTopic("vtzView_Property_Sheet_Advanced_Page");
    }

    // The base class activation runs after the help is set.
    super.onSetActive();
  }

  /**
   * Refills the element list for one schema URL. The list is cleared first, so a null URL leaves
   * it empty. The query uses the URL plus the XML schema currently stored on `obj`. Caught errors
   * leave the list partly or wholly empty, and the cursor is reset afterwards.
   */
  private void populateXMLElement(String xmlSchema)
  {
      xmlElementChoice.removeAll();
      if (xmlSchema==null) return;

      // A wait cursor is shown while the query runs and is reset after the catch blocks.
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR,this);
      try {
          VdbParamList pl = new VdbParamList();
          pl.addItem(xmlSchema);
          pl.addItem(obj.getXMLSchema());
          VdbStringResultSet rs = null;
          rs = doSQLQuery(sqlList.getSQLItem(
              "GetXMLElements"),
            pl);
          // Each result row contributes its first column as one element item.
          for (int i=0; i < rs.getNumRows(); i++)
          {
              xmlElementChoice.addItem(rs.getItem(i, 0));
          }
          } catch (VboInsufficientInitException e1)
      {
              e1.printStackTrace();
      } catch (VdbLostConnectionException e2)
      {
              e2.printStackTrace();
      }
      catch (VdbSQLException e)
      {
          e.printStackTrace();
      }
      // Restores the default cursor once the element query has finished or failed.
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,this);
  }

  /**
   * Refills the URL list for one owner schema. Unlike `populateXMLElement`, a null schema returns
   * before clearing, so the previous URL list stays. The cursor is reset after any caught SQL
   * error.
   */
  private void populateXMLSchemaURL(String xmlSchema)
  {

      if (xmlSchema==null) return;

      // The wait cursor is set before the list is cleared and the query runs.
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR,this);
      xmlURLChoice.removeAll();
      try  {
          VdbParamList pl = new VdbParamList();
          pl.addItem(xmlSchema);
          VdbStringResultSet rs = null;
          rs = doSQLQuery(sqlList.getSQLItem(
              "GetXMLURLByOwner"),
            pl);
          // Each result row contributes its first column as one URL item.
          for (int i=0; i < rs.getNumRows(); i++)
          {
              xmlURLChoice.addItem(rs.getItem(i, 0));
          }
      } catch (VdbLostConnectionException e)
      {
          e.printStackTrace();
      }
      catch (VdbSQLException e)
      {
          e.printStackTrace();
      }
      // Restores the default cursor once the URL query has finished or failed.
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,this);
  }

  /**
   * Stores the chosen element on `obj` and flags the change.
   */
  private void selectXMLElement()
  {
      try {
          obj.setXMLElement(xmlElementChoice.getSelectedItem());
          setModified(true, true);
      } catch (VboInsufficientInitException e)
      {
          e.printStackTrace();
      }
  }

  /**
   * Both OID checkboxes route here on selection. The expression checkbox state enables the text
   * area and becomes the use-expression flag on `obj`.
   */
  private void selectXMLOIDType()
  {
      boolean oidExpr = xmlOIDExprChkbox.getState();
      this.xmlOIDExprTextArea.setEnabled(oidExpr);

      try {
          obj.setUseOIDExpr(oidExpr);
          setModified(true, true);
      } catch (VboInsufficientInitException e)
      {
          e.printStackTrace();
      }
  }

  /**
   * Changing the schema stores it, refills the URL list, then cascades through
   * `selectXMLSchemaURL` to refill the elements. The modified flag is set by that cascade, not
   * here. A null selection changes nothing.
   */
  private void selectXMLSchema()
  {
      String xmlSchema = xmlSchemaChoice.getSelectedItem();

      if (xmlSchema == null) return;

      try {
          obj.setXMLSchema(xmlSchema);
      } catch (VboInsufficientInitException e)
      {
          e.printStackTrace();
      }
      populateXMLSchemaURL(xmlSchema);
      selectXMLSchemaURL();
  }

  /**
   * With a URL selected, the element list is refilled first and then whatever element it selects
   * is stored together with the URL. With no URL, both are stored as empty strings and the element
   * list is cleared. The page is flagged modified in either case.
   */
  private void selectXMLSchemaURL()
  {
      String xmlSchemaURL = xmlURLChoice.getSelectedItem();

      if (xmlSchemaURL != null)
        {
          populateXMLElement(xmlSchemaURL);
          try {
              obj.setXMLSchemaURL(xmlSchemaURL);
              obj.setXMLElement(xmlElementChoice.getSelectedItem());
          } catch (VboInsufficientInitException e)
          {
              e.printStackTrace();
          }
        }
      else
      {
          xmlElementChoice.removeAll();
          try {
              obj.setXMLSchemaURL("");
              obj.setXMLElement("");
          } catch (VboInsufficientInitException e)
          {
              e.printStackTrace();
          }
      }

      setModified(true, true);
  }


  /**
   * Checking "as object" enables the type and OID controls and loads type names only if the name
   * list is still empty. Unchecking clears the schema, name, default flag and attribute list on
   * `obj`, then rebuilds the controls from what `obj` now reports instead of assuming the cleared
   * values.
   */
  private void selectedAsObjectCheckbox()
  {
      if ( asObjectChkbox == null)
        return;

      if (asObjectChkbox.getState())
    {
        this.objectTypeSchemaLabel.setEnabled(true);
        this.objectTypeSchemaChoice.setEnabled(true);
        this.objectTypeNameLabel.setEnabled(true);
        this.objectTypeNameChoice.setEnabled(true);
        this.OIDDefaultChkbox.setEnabled(true);
        this.OIDAttrChkbox.setEnabled(true);
        // Populate Attr Source

        if (objectTypeNameChoice.getItemCount() == 0)
        {
            // A wait cursor is shown around the type-name reload.
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
            selectedObjectTypeSchema();
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
        }
    }
    else
    {
        // The clear-and-refresh steps run together, so one initialization failure skips the rest.
        try
        {
            obj.setObjectTypeSchema("");
            obj.setObjectTypeName("");
            obj.setObjectIDDefault(false);
            obj.removeObjectIDAttrList();
            setModified(true, true);

        // reinit dialog
            boolean    xmlObject;

            // asObject
            xmlObject = obj.isObjectView();

            // Object Type Schema Choice and Object Type Name Choice
            String objectTypeSchema = obj.getObjectTypeSchema();
            // The controls are re-read from `obj` after clearing, so they show exactly what the
            // view now holds.
            objectTypeSchemaChoice.select(objectTypeSchema);
            objectTypeSchemaChoice.setEnabled(xmlObject);
            objectTypeSchemaLabel.setEnabled(xmlObject);

            String objectTypeName = obj.getObjectTypeName();
            objectTypeNameChoice.removeAll();
            objectTypeNameChoice.select(objectTypeName);
            objectTypeNameChoice.setEnabled(xmlObject);
            objectTypeNameLabel.setEnabled(xmlObject);
            OIDDefaultChkbox.setEnabled(xmlObject);
            OIDAttrChkbox.setEnabled(xmlObject);

            boolean oidSpecified, objectIDDefault;
            // objectID specified Attribute
            oidSpecified = obj.isObjectIDSpecified();

            // objectID hasDefault
            objectIDDefault = obj.isObjectIDDefault();
            OIDDefaultChkbox.setState(objectIDDefault && xmlObject);
            OIDDefaultChkbox.setEnabled(xmlObject);

            // objectID hasAttrList
            VbosOIDAttr[] objectIDAttrList = obj.getObjectIDAttrList();
            OIDAttrChkbox.setState((objectIDAttrList.length > 0) && xmlObject);
            OIDAttrChkbox.setEnabled(xmlObject);

            // populate OIDAttrs
            VdbStringResultSet rs = null;
            // The attribute query runs only if `obj` still reports an attribute list on an object
            // view. Otherwise `rs` stays null.
            if ((objectIDAttrList.length > 0) && xmlObject)
            {
                VdbParamList pl = new VdbParamList();
                pl.addItem(objectTypeSchema);
                pl.addItem(objectTypeName);
                try
                {
                    rs = doSQLQuery(sqlList.getSQLItem(
                        "ObjectTypeAttrInfo"), pl);
                    } catch (VdbLostConnectionException e) {
                        e.printStackTrace();
                }
                catch (VdbSQLException sql) {
                    sql.printStackTrace();
                }

            }
            // The table is refreshed from `obj` and the query result, which is null when the query
            // was skipped or failed.
            VtosViewOIDAttrDataSource oidDataSource = (VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource();
            oidDataSource.populate(obj, rs);
        }
        catch (VboInsufficientInitException e)
        {
          e.printStackTrace();
        }
    }
  }


  /**
   * Same steps as `selectedAsObjectCheckbox`, but without its null check: it reads
   * `asObjectChkbox` directly, so it needs the object controls to exist.
   */
  private void selectedAsObjectTypeCheckbox()
  {

      if (asObjectChkbox.getState())
    {
        this.objectTypeSchemaLabel.setEnabled(true);
        this.objectTypeSchemaChoice.setEnabled(true);
        this.objectTypeNameLabel.setEnabled(true);
        this.objectTypeNameChoice.setEnabled(true);
        this.OIDDefaultChkbox.setEnabled(true);
        this.OIDAttrChkbox.setEnabled(true);
        // Populate Attr Source

        if (objectTypeNameChoice.getItemCount() == 0)
        {
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
            selectedObjectTypeSchema();
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
        }
    }
    else
    {
        try
        {
            obj.setObjectTypeSchema("");
            obj.setObjectTypeName("");
            obj.setObjectIDDefault(false);
            obj.removeObjectIDAttrList();
            setModified(true, true);

        // reinit dialog
            boolean    xmlObject;

            // asObject
            xmlObject = obj.isObjectView();

            // Object Type Schema Choice and Object Type Name Choice
            String objectTypeSchema = obj.getObjectTypeSchema();
            objectTypeSchemaChoice.select(objectTypeSchema);
            objectTypeSchemaChoice.setEnabled(xmlObject);
            objectTypeSchemaLabel.setEnabled(xmlObject);
            OIDDefaultChkbox.setEnabled(xmlObject);
            OIDAttrChkbox.setEnabled(xmlObject);

            String objectTypeName = obj.getObjectTypeName();
            objectTypeNameChoice.removeAll();
            objectTypeNameChoice.select(objectTypeName);
            objectTypeNameChoice.setEnabled(xmlObject);
            objectTypeNameLabel.setEnabled(xmlObject);

            boolean oidSpecified, objectIDDefault;
            // objectID specified Attribute
            oidSpecified = obj.isObjectIDSpecified();

            // objectID hasDefault
            objectIDDefault = obj.isObjectIDDefault();
            OIDDefaultChkbox.setState(objectIDDefault && xmlObject);
            OIDDefaultChkbox.setEnabled(xmlObject);

            // objectID hasAttrList
            VbosOIDAttr[] objectIDAttrList = obj.getObjectIDAttrList();
            OIDAttrChkbox.setState((objectIDAttrList.length > 0) && xmlObject);
            OIDAttrChkbox.setEnabled(xmlObject);

            // populate OIDAttrs
            VdbStringResultSet rs = null;
            if ((objectIDAttrList.length > 0) && xmlObject)
            {
                VdbParamList pl = new VdbParamList();
                pl.addItem(objectTypeSchema);
                pl.addItem(objectTypeName);
                try
                {
                    rs = doSQLQuery(sqlList.getSQLItem(
                        "ObjectTypeAttrInfo"), pl);
                    } catch (VdbLostConnectionException e) {
                        e.printStackTrace();
                }
                catch (VdbSQLException sql) {
                    sql.printStackTrace();
                }

            }
            VtosViewOIDAttrDataSource oidDataSource = (VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource();
            oidDataSource.populate(obj, rs);
        }
        catch (VboInsufficientInitException e)
        {
          e.printStackTrace();
        }
    }
  }

/**
 * The constraint field follows this checkbox only. The restrictions checkbox gates this checkbox
 * itself, and `selectedRestrictionsCheckbox` recomputes the field from both.
 */
private void selectedConstraintCheckbox()
  {
    try
    {
      // The checkbox state is stored on `obj` and also decides whether the text field is enabled.
      boolean constraintVal = constraintCheckbox.getState();

      obj.setWithCheckOption(constraintVal);
            setModified(true, true);


      // enable/disable constraint text
      //            w.r.t the constraint
      constraintText.setEnabled(constraintVal);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosViewOptionsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Copies the force checkbox state to `obj` and flags the change.
   */
  private void selectedForceCheckbox()
  {
    try
    {
      obj.setForce(forceCheckbox.getState());
            setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosViewOptionsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Acts only when the attribute-list checkbox becomes checked. It clears the default flag, syncs
   * the default checkbox from `obj`, and loads attribute info for the schema and name stored on
   * `obj`. A failed query populates the table with null. Unchecking is handled by the default
   * checkbox's own handler.
   */
  private void selectedOIDAttrCheckbox()
  {
      if (OIDAttrChkbox.getState())
    {
        try
        {
            // Clearing the default flag first makes the re-read below show the default checkbox
            // unchecked.
            obj.setObjectIDDefault(false);
            setModified(true, true);

          // reinit dialog
            boolean    xmlObject;

            // asObject
            xmlObject = obj.isObjectView();

            boolean objectIDDefault;

            // objectID hasDefault
            objectIDDefault = obj.isObjectIDDefault();
            OIDDefaultChkbox.setState(objectIDDefault && xmlObject);

            // populate OIDAttrs
            VdbParamList pl = new VdbParamList();
            // The query parameters come from `obj`, not from the choices, so they reflect what was
            // last stored.
            pl.addItem(obj.getObjectTypeSchema());
            pl.addItem(obj.getObjectTypeName());
            VdbStringResultSet rs = null;
            try {
            rs = doSQLQuery(sqlList.getSQLItem(
                    "ObjectTypeAttrInfo"), pl);
            } catch (VdbLostConnectionException e) {
                e.printStackTrace();
            }
            catch (VdbSQLException sql) {
                 sql.printStackTrace();
            }

            // Refreshes the table from `obj` and the query result, which is null if the query
            // failed.
            VtosViewOIDAttrDataSource oidDataSource = (VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource();
            oidDataSource.populate(obj, rs);
        }
        catch (VboInsufficientInitException e)
        {
          e.printStackTrace();
        }
    }
  }

  /**
   * Resets OID handling to the default: the default flag is set and the attribute list removed on
   * `obj`. Both checkboxes are then re-read from `obj` and the table repopulated with no query
   * result. `setObjectTypeControls` calls it each time the master checkbox changes.
   */
  private void selectedOIDCheckbox()
  {
    if ( true )
    {
        try
        {
            // Setting default and removing attributes together keeps `obj` from holding both modes
            // at once.
            obj.setObjectIDDefault(true);
            obj.removeObjectIDAttrList();
            setModified(true, true);

          // reinit dialog
            boolean    xmlObject;

            // asObject
            xmlObject = obj.isObjectView();

            boolean objectIDDefault;

            // objectID hasDefault
            objectIDDefault = obj.isObjectIDDefault();
            OIDDefaultChkbox.setState(objectIDDefault && xmlObject);

            // objectID hasAttrList
            VbosOIDAttr[] objectIDAttrList = obj.getObjectIDAttrList();
            OIDAttrChkbox.setState((objectIDAttrList.length > 0) && xmlObject);

            // populate OIDAttrs
            ((VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource()).populate(obj, null);
        }
        catch (VboInsufficientInitException e)
        {
          e.printStackTrace();
        }
    }
    else
    {
        try
        {
            obj.setObjectIDDefault(false);
            obj.removeObjectIDAttrList();
            setModified(true, true);

          // reinit dialog
            boolean    xmlObject;

            // asObject
            xmlObject = obj.isObjectView();

            boolean objectIDDefault;

            // objectID hasDefault
            objectIDDefault = obj.isObjectIDDefault();
            OIDDefaultChkbox.setState(objectIDDefault && xmlObject);

            // objectID hasAttrList
            VbosOIDAttr[] objectIDAttrList = obj.getObjectIDAttrList();
            OIDAttrChkbox.setState((objectIDAttrList.length > 0) && xmlObject);

            // populate OIDAttrs
            ((VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource()).populate(obj, null);
        }
        catch (VboInsufficientInitException e)
        {
          e.printStackTrace();
        }
    }
  }


  /**
   * Acts only when the default checkbox becomes checked. It sets the default flag, removes the
   * attribute list, re-reads the attribute checkbox from `obj` and repopulates the table with no
   * query result.
   */
  private void selectedOIDDefaultCheckbox()
  {
    if (OIDDefaultChkbox.getState())
    {
        try
        {
            // The attribute list is removed in the same step, so the view does not hold both OID
            // modes.
            obj.setObjectIDDefault(true);
            obj.removeObjectIDAttrList();
            setModified(true, true);

          // reinit dialog
            boolean    xmlObject;

            // asObject
            xmlObject = obj.isObjectView();

            // objectID hasAttrList
            VbosOIDAttr[] objectIDAttrList = obj.getObjectIDAttrList();
            OIDAttrChkbox.setState((objectIDAttrList.length > 0) && xmlObject);

            // populate OIDAttrs
            ((VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource()).populate(obj, null);
        }
        catch (VboInsufficientInitException e)
        {
          e.printStackTrace();
        }
    }
  }

  /**
   * A new type name removes the old attribute list. The default checkbox and the default flag on
   * `obj` are then set to the opposite of the attribute checkbox. For example, an empty list on an
   * object view unchecks the attribute box, which checks default and stores true. A null
   * selection, such as from an empty list, is stored as the empty string.
   */
  private void selectedObjectTypeName()
  {
    String objectTypeName = objectTypeNameChoice.getSelectedItem();
    if (objectTypeName == null)
    objectTypeName = "";

      try
      {
          // Any attribute list belongs to the previous type, so it is removed right after the name
          // changes.
          obj.setObjectTypeName(objectTypeName);

            // Remove obsolette OIDAttrList
          obj.removeObjectIDAttrList();
          setModified(true, true);

          // reinit options
          boolean xmlObject = obj.isObjectView();

          // populate objectID hasAttrList
          VbosOIDAttr[] objectIDAttrList = obj.getObjectIDAttrList();
          OIDAttrChkbox.setState((objectIDAttrList.length > 0) && xmlObject);
          ((VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource()).populate(obj, null);
            // update OIDDefault
            OIDDefaultChkbox.setState(!OIDAttrChkbox.getState());
            obj.setObjectIDDefault(!OIDAttrChkbox.getState());

      }
      catch (VboInsufficientInitException e)
        {
        e.printStackTrace();
      }
  }


  /**
   * A new schema stores itself, blanks the type name, removes the attribute list and reloads the
   * name list. No query runs for an empty schema. If the stored name comes back empty and the list
   * has items, the first item becomes the type name, so a schema with two types gets the first.
   * The OID checkboxes and the default flag are then derived as in `selectedObjectTypeName`.
   */
  private void selectedObjectTypeSchema()
  {
    String objectTypeSchema = objectTypeSchemaChoice.getSelectedItem();

    if (objectTypeSchema == null)
        objectTypeSchema = "";

      try
      {
            // The name is reset in the same step because a type name only makes sense within its
            // schema.
            obj.setObjectTypeSchema(objectTypeSchema);
            obj.setObjectTypeName("");

            // Remove obsolette OIDAttrList
          obj.removeObjectIDAttrList();
          setModified(true, true);

          // reinit options
          String objectTypeName = obj.getObjectTypeName();
          // The name list is cleared before the query, so an empty schema or a failed query leaves
          // it empty.
          objectTypeNameChoice.removeAll();

          // skip SQL query if schema name is undefined
          if (!(objectTypeSchema.equals("")))
          {
            try
            {
              VdbParamList pl = new VdbParamList();
              pl.addItem(objectTypeSchema);
              // Add the user defined types
              VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem("UserDefinedObjectTypesList" ), pl );
              // Each result row contributes its first column as one type-name item.
              for (int i=0; i < rs.getNumRows(); i++)
                objectTypeNameChoice.addItem(rs.getItem(i, 0));

            } catch (VdbLostConnectionException e) {
               e.printStackTrace();
            }
            catch (VdbSQLException sql) {
               sql.printStackTrace();
            }

          }


          if (objectTypeName.equals(""))
            {


              // With no types in the schema, the name stays empty and is not marked modified a
              // second time.
              if (objectTypeNameChoice.getItemCount() > 0)
              {
                objectTypeName = objectTypeNameChoice.getItem(0);
                obj.setObjectTypeName(objectTypeName);
                setModified(true, true);
              }
          }
        else
          objectTypeNameChoice.select(objectTypeName);

          // reinit options
          boolean xmlObject = obj.isObjectView();

          // populate objectID hasAttrList
          VbosOIDAttr[] objectIDAttrList = obj.getObjectIDAttrList();
          // The attribute box is re-read from `obj` after the reset, and the default box and flag
          // are set opposite to it.
          OIDAttrChkbox.setState((objectIDAttrList.length > 0) && xmlObject);
          ((VtosViewOIDAttrDataSource)OIDAttrsTable.getGrid().getDataSource()).populate(obj, null);

            // update OIDDefault
            OIDDefaultChkbox.setState(!OIDAttrChkbox.getState());
            obj.setObjectIDDefault(!OIDAttrChkbox.getState());

      }
      catch (VboInsufficientInitException e)
        {
        e.printStackTrace();
      }
  }

  /**
   * Copies the read-only checkbox state to `obj` and flags the change.
   */
  private void selectedReadOnlyCheckbox()
  {
    try
    {
      boolean readOnlyVal = readOnlyCheckbox.getState();

      obj.setReadOnly(readOnlyVal);
            setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosViewOptionsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Toggling restrictions enables or disables both sub-options. Turning them off also clears both
   * checkboxes, the constraint text and their values on `obj`. If neither sub-option is checked
   * afterwards, read-only follows restrictions. So checking restrictions with nothing chosen turns
   * read-only on, and unchecking leaves everything off.
   */
  private void selectedRestrictionsCheckbox()
  {
    try
    {
      boolean restrictionsVal = restrictionsCheckbox.getState();

      obj.setRestriction(restrictionsVal);

      // enable/disable restrictions controls
      constraintCheckbox.setEnabled(restrictionsVal);
      // The constraint field needs both the check option and restrictions, matching the rule in
      // `initializePage`.
      constraintText.setEnabled(constraintCheckbox.getState() && restrictionsVal);
      readOnlyCheckbox.setEnabled(restrictionsVal);

      // The UI and `obj` are cleared together, so the stored values match the unchecked boxes.
      if (restrictionsVal == false)
      {
        readOnlyCheckbox.setState(false);
        constraintCheckbox.setState(false);
        constraintText.setText("");
        obj.setReadOnly(false);
        obj.setWithCheckOption(false);
        obj.setConstraint("");

      }

      // when no restriction option is selected, follow the restrictions checkbox with read only
      if (!readOnlyCheckbox.getState() && !constraintCheckbox.getState())
      {
        // Gives an enabled restrictions group a default of read-only, since one of the two options
        // is expected to be chosen.
        readOnlyCheckbox.setState(restrictionsVal);
        obj.setReadOnly(restrictionsVal);
      }

            setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosViewOptionsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Re-applies the XML OID enabled states.
   */
  private void selectedXOIDCheckbox()
  {
      enabledXOIDControls();
  }

  /* method: setInitialFocus
  **------------------------------------------------------------------------*/

  public void setInitialFocus()
  {
    // Focus is set only while a new view is being created. The null check covers calls made before
    // `onCreatePage` has built the checkbox.
    if (this.getVtoObject().isCreating())
    {
      if (forceCheckbox != null)
        ((AbstractButton)forceCheckbox).requestFocus();

    }
  }

  /**
   * Narrows the generic object to a `VbosView` through the helper before storing it, so every
   * later call on `obj` uses the view interface.
   */
  public void setObject(VboObject obj)
  {
    this.obj = VbosViewHelper.narrow(obj);
  }


  /**
   * Runs when the master checkbox changes. It refreshes the dependent controls, resets OID
   * handling to the default, then stores the checkbox state on `obj`. It returns at once if the
   * master checkbox was never built.
   */
  private void setObjectTypeControls()
  {
      if (this.asObjTypeChkbox == null)
        return;

      // The controls are refreshed before the OID reset so the panel matches the new master state.
      enableObjectTypeControls();
      selectedOIDCheckbox();
      try {
        this.obj.setObject(this.asObjTypeChkbox.getState());
            setModified(true, true);
      } catch (VboInsufficientInitException e)
      {
          e.printStackTrace();
      }
      return;
  }


  /**
   * Without an XML checkbox, only the object path runs. Otherwise the two "as" checkboxes and the
   * panel are made consistent first. The object settings are handled only when XML is off, and the
   * object-type flag stored on `obj` is the inverse of the XML state.
   */
  private void setObjectXMLControls()
  {

      if ( asXMLChkbox == null)
      {
        selectedAsObjectCheckbox();
        return;
      }

      enableObjectXMLControls();

      // Read after `enableObjectXMLControls` has forced the two checkboxes into opposite states.
      boolean xml_selected = asXMLChkbox.getState();

      if (!xml_selected)
      {
        selectedAsObjectCheckbox();
      }

    try {
        // True stores an object view, and false (XML selected) stores an XML view.
        this.obj.setObjectType(!xml_selected);
            setModified(true, true);
    } catch (VboInsufficientInitException e)
    {
        e.printStackTrace();
    }
  }

  /**
   * In show-SQL mode each edit of the constraint or expression text is written to `obj` at once;
   * otherwise the write waits for focus loss. The modified flag is set for every text event,
   * whichever source sent it.
   */
  public void textValueChanged (TextEvent e)
  {
      if (e.getSource() == constraintText)
      {
        if(getIsShowSQLMode())
          lostFocusConstraintText();
      }

      else
          if (e.getSource() == xmlOIDExprTextArea )
          {
            if(getIsShowSQLMode())
              lostFocusXMLOIDExpr();
          }
            setModified(true, true);
  }

}
