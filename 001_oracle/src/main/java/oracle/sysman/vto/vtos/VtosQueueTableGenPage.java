/*
 * Builds and runs a property page for a queue table held in obj. onCreatePage creates and lays out
 * the widgets. initializePage then loads them from obj, using named queries from sqlList for the
 * tablespace, object owner and object type lists. After that, the item, focus and text listeners
 * write each user edit back into obj and mark the page modified. Most inputs are enabled only
 * while the object is being created, and the non-repudiation controls exist only when _is82 is
 * set. initializePage reads widget fields that only onCreatePage assigns, so onCreatePage must run
 * first.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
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

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQueueTable;
import oracle.sysman.vbo.vbos.VbosQueueTableHelper;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxIndexOrderInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosQueueTableGenPage extends VtoDBPropertyPage implements FocusListener,
                                                                 ItemListener,
                                                                 ActionListener,
                                                                 TextListener,
                                                                 ComponentListener
{
  /**
   * Shared by every instance; it is looked up once when the class is loaded.
   */
  private static MessageBundle     m_msgBundle    = MessageBundle.getMessageBundle("Vtos");

  /**
   * Created lazily by getImgBundle; read it through that method, not directly.
   */
  private ImageBundle              m_imgBundle;

  private LWLabel                  nameLabel;
  private VtxQuotedTextField       nameField;
  private LWLabel                  schemaLabel;
  private LWChoice                 schemaChoice;
  private LWLabel                  tablespaceLabel;
  private LWChoice                 tablespaceChoice;

  private LWLabel                  userCommentLabel;
  private LWTextField              userCommentField;

  private LWCheckbox               rawPayloadChkBox;
  private LWCheckbox               objectChkBox;
  private LWLabel                  objectSchemaLabel;
  private LWChoice                 objectSchemaChoice;
  private LWLabel                  objecTypeLabel;
  private LWChoice                 objectTypeChoice;

  private LWCheckbox               allowMultiSubscribersChkBox;
  private LWCheckbox               allowTransMsgGroupingChkBox;

  /**
   * Built by createTable; its grid's data source is the VtosQTableSortOrderDataSource that
   * initializePage fills from obj.
   */
  private VtxSpreadTable           sortOrderTable;
  private ScrollBox                sortOrderTableScrollBox;

  /**
   * Both non-repudiation widgets are created only when _is82 is true, so they stay null otherwise;
   * every use is guarded by the same flag.
   */
  private LWLabel                  repudiationLabel;
  private LWChoice                 repudiationChoice;

  /**
   * Pixel widths given to the sort order table's two columns in createTable.
   */
  private static short             NAME_COL_WIDTH = 250;
  private static short             ORDER_COL_WIDTH = 100;

  /**
   * 1-based positions of the enqueue time and priority entries in obj's sort order string, as
   * parsed by initializePage; -1 means the entry was not found.
   */
  private short                    bEnqueueTimeOrder = -1;
  private short                    bPriorityOrder = -1;

  /**
   * The queue table being edited; every handler reads its current values from it and writes
   * changes back to it.
   */
  private VbosQueueTable           obj;

  private VtosSchemaSQLList        sqlList;

  /**
   * Version flags fixed at construction: _is81 also enables the comment field when editing, and
   * _is82 adds the non-repudiation group.
   */
  private boolean                  _is81     = false;
  private boolean                  _is82     = false;

  /**
   * Passes the page title message and the schema object reference to the base page, and keeps obj
   * and the two flags for later use by onCreatePage and initializePage.
   */
  public VtosQueueTableGenPage(VbosQueueTable obj, VtosQueueTable schemaObjRef, boolean is81, boolean is82)
  {
    super( _getMessage("3016"), schemaObjRef);
    this.obj = obj;
    this.sqlList = new VtosSchemaSQLList();
    this._is81 = is81;
    this._is82 = is82;
  }

  private static final void _addComponent(Container c, Component obj, int ncAlign, int nFill,
                     int nWidth, int nHeight, int fWeightX,
                     int fWeightY, Insets inset, int nSpace, int nVertSpace,
                     double gWeightX, double gWeightY)
  {
    VtosUtil.addComponent(c, obj, ncAlign, nFill, nWidth, nHeight, fWeightX, fWeightY, inset,
          nSpace, nVertSpace, gWeightX, gWeightY);
  }

  private static final String _getMessage(String message)
  {
    return VtosUtil.getMessage(message);
  }

  public void actionPerformed(ActionEvent e)
  {

  }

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
      setInitialFocus();
  }

  /**
   * Builds the two-column sort order table; the same data source object is passed as both of the
   * first two constructor arguments.
   */
  private VtxSpreadTable createTable()
  {
    VtosQTableSortOrderDataSource dataSource = new VtosQTableSortOrderDataSource(this, null);
    VtxSpreadTable table = new VtxSpreadTable(dataSource, dataSource, null);
    // The generic properties are applied first, so the widths, row header and grid settings below
    // override anything they set.
    setGenericSpreadTableProperties(table);
    table.setColumnWidth(0,
                         NAME_COL_WIDTH);
    table.setColumnWidth(1,
                         ORDER_COL_WIDTH);
    table.setRowHeaderVisible(false);

    Grid grid = table.getGrid();

    // set up the appearance
    grid.setDrawFocusCellHighlite(false);

    // set up the selection model
    grid.setGridSelection(new VtxGridNoSelection());

    // install the column input handlers
    grid.setColumnCellInputHandler(0,
            VtxIndexOrderInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(1,
            VtxIndexOrderInputHandler.getCellInputHandler());

    // and an appearance manager so we can change one column
    ComplexAppearanceManager mgr = new ComplexAppearanceManager();
    grid.setAppearanceManager(mgr);
    Appearance app = mgr.getColumnAppearance(1);
    // set the justification of the second column
    app.setHorizontalJustify(3);
    mgr.setColumnAppearance(1, app);

    return table;
  }


  /**
   * Fills the object schema list and picks a schema, then fills the matching type list. It is
   * called from initializePage only in create mode.
   */
  private void fillObjectSchemaAndTypeList()
  {
      try
      {
          // Get the list of applicable owners
      VdbParamList pListIn1 = new VdbParamList();
      VdbParamList pListOut1 = new VdbParamList();
      // The same empty parameter lists are reused for the later CheckUser query.
      VdbStringResultSet owners = doSQLQuery(sqlList.getSQLItem("GetObjectOwners"), pListIn1, pListOut1);

      int nOwners = owners.getNumRows();
      for (int i = 0; i < nOwners; i++)
      {
          objectSchemaChoice.addItem(owners.getItem(i, 0));
      }

      // With no owners returned nothing is selected and the type list is left unfilled.
      if ( nOwners > 0)
      {
          String oldObjectSchema = obj.getObjectSchema();

          // A non-empty stored schema is selected as is; otherwise the logged-in user is tried,
          // and the chosen schema is written back to obj so obj and the choice agree.
          if ( !oldObjectSchema.equals(""))
          {
              objectSchemaChoice.select(oldObjectSchema);
          }
          else
          {
            // default to the current logged in user
            String sCurrentUserName = doSQLQuery(sqlList.getSQLItem("CheckUser"), pListIn1, pListOut1).getItem(0, 0);
            try
            {
                objectSchemaChoice.select(sCurrentUserName);
            }
            catch(IllegalArgumentException iae)
            {
                // current user is not in the list, so select the first in the list
                objectSchemaChoice.select(0);
            }
            oldObjectSchema = objectSchemaChoice.getSelectedItem();
            obj.setObjectSchema(oldObjectSchema);
          }

          // Setup list of types after we've figured out who the current schema is
          fillObjectTypeList(oldObjectSchema, true);
      }
      }
      catch (VdbLostConnectionException vdbExc)
      {
          VxxtTRACE.out("Exception: VtosQueueTableGenPage: " + vdbExc.reason);
          vdbExc.printStackTrace();
      }
      catch (VdbSQLException vdbExc)
      {
          VxxtTRACE.out("Exception: VtosQueueTableGenPage: " + vdbExc.reason);
          vdbExc.printStackTrace();
      }
      catch ( VboInsufficientInitException vboExc )
      {
          VxxtTRACE.out("VtosQueueTableGenPage exception: " + vboExc.getMessage() );
          vboExc.printStackTrace();
      }
  }

  /**
   * Reloads objectTypeChoice with the types owned by ownerName. When bSelectExisting is true and
   * obj already has a type, that type is selected. Otherwise the first type is selected and
   * written into obj.
   */
  private void fillObjectTypeList(String ownerName, boolean bSelectExisting)
  {
      // Cleared first so that switching schemas does not mix in types from the previous owner.
      objectTypeChoice.removeAll();

      // Get the list of object types owned by the selected schema
      VdbParamList pListIn1 = new VdbParamList();
      VdbParamList pListOut1 = new VdbParamList();
      // The owner name is the single bind parameter of the GetObjectTypesForOwner query.
      pListIn1.addItem(ownerName);
      try
      {
      VdbStringResultSet objTypes = doSQLQuery(sqlList.getSQLItem("GetObjectTypesForOwner"), pListIn1, pListOut1);
      int nTypes = objTypes.getNumRows();
      for(int i = 0; i < nTypes; i++)
      {
          objectTypeChoice.addItem(objTypes.getItem(i, 0));
      }
      String existingValue = obj.getObjectType();
      // A null or empty stored type, or a call with bSelectExisting false, falls through to the
      // first-type default.
      if( existingValue != null && !existingValue.equals("") && bSelectExisting )
      {
          objectTypeChoice.select(existingValue);
      }
      else
      {
          // With no types returned, nothing is selected and obj keeps its previous type.
          if ( nTypes > 0 )
          {
              objectTypeChoice.select(0);
              String value = objectTypeChoice.getSelectedItem();
              obj.setObjectType(value);
          }
      }
      }
      catch (VdbLostConnectionException vdbExc)
      {
          VxxtTRACE.out("Exception: VtosTableGenPage: " + vdbExc.reason);
          vdbExc.printStackTrace();
      }
      catch (VdbSQLException vdbExc)
      {
          VxxtTRACE.out("Exception: VtosTableGenPage: " + vdbExc.reason);
          vdbExc.printStackTrace();
      }
      catch ( VboInsufficientInitException vboExc )
      {
        VxxtTRACE.out("VtosQueueTableGenPage exception: " + vboExc.getMessage() );
        vboExc.printStackTrace();
      }
  }

  public void focusGained(FocusEvent e)
  {

  }

  /**
   * Commits the name or comment when the field loses focus; blur events from other components are
   * ignored.
   */
  public void focusLost(FocusEvent e)
  {
    if (e.getComponent() == nameField)
      lostFocusNameField();
    else if (e.getComponent() == userCommentField)
      lostFocusUserCommentField();
  }

  /**
   * Returns the 1-based enqueue time position found by the last initializePage, or -1 if it was
   * absent.
   */
  public short getEnqueueTimeOrder()
  {
      return bEnqueueTimeOrder;
  }

  /**
   * Creates the image bundle on first use, using the page's image loader, and reuses it
   * afterwards.
   */
  private ImageBundle getImgBundle()
  {
    if(m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
    return m_imgBundle;
  }

  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * Returns the 1-based priority position found by the last initializePage, or -1 if it was
   * absent.
   */
  public short getPriorityOrder() {
      return bPriorityOrder;
  }

  /**
   * Loads every widget from obj and enables or disables the inputs depending on whether obj is
   * being created. Query or init failures are traced and abort the rest of the try block; the
   * option check, help topic and focus below still run.
   */
  protected void initializePage()
  {
      // Reset so that a rerun does not keep positions from an earlier sort order string.
      bEnqueueTimeOrder = -1;
      bPriorityOrder = -1;

      boolean isCreate = false;

    try
    {
        isCreate = getVtoObject().isCreating();
        obj.init(1);
        VtosSchemaObject sObj = (VtosSchemaObject)getVtoObject();
        schemaChoice.setDataSource(sObj.getSchemaSource());

        VdbStringResultSet list;
        // In create mode the tablespace list starts with the placeholder for no tablespace,
        // followed by all queried tablespaces. When editing, it holds only obj's own tablespace.
        if (isCreate)
      {
        list = doSQLQuery(sqlList.getSQLItem("TablespaceList"));
        tablespaceChoice.addItem(_getMessage("3139"));
        int nTspaces = list.getNumRows();
        for (int i = 0; i < nTspaces; i++)
          tablespaceChoice.addItem(list.getItem(i, 0));
      }
      else
        tablespaceChoice.addItem(obj.getTablespace());

      nameField.setText(((VbosSchemaObject)obj).getObjectName());
      nameField.setEnabled(isCreate);
      schemaChoice.select(((VbosSchemaObject)obj).getSchemaName());
      schemaChoice.setEnabled(isCreate);

      // An empty tablespace is shown as the placeholder; selectedTablespaceChoice maps the
      // placeholder back to an empty string.
      String tspace = obj.getTablespace();
      if (tspace.equals(""))
        tspace = _getMessage("3139");

      try
      {
        tablespaceChoice.select(tspace);
      }
      catch (IllegalArgumentException iae)
      {
        tablespaceChoice.addItem(tspace);
        tablespaceChoice.select(tspace);
      }
      tablespaceChoice.setEnabled(isCreate);

      rawPayloadChkBox.setEnabled(isCreate);
      objectChkBox.setEnabled(isCreate);
      objectSchemaChoice.setEnabled(isCreate);
      objectTypeChoice.setEnabled(isCreate);

      String existingValue = obj.getPayloadType();
      String rawType = _getMessage("4402");
      String objType = _getMessage("4403");
      // In create mode the owner and type lists are queried before the payload type is examined.
      // The type query then selects and may store a default type.
      if(isCreate)
          fillObjectSchemaAndTypeList();
      // The stored payload type is compared, ignoring case, against the two checkbox label
      // messages.
      if(existingValue.equalsIgnoreCase(rawType))
      {
          rawPayloadChkBox.setState(true);
          objectChkBox.setState(false);
          objectSchemaChoice.setEnabled(false);
          objectTypeChoice.setEnabled(false);
      }
      else
      if(existingValue.equalsIgnoreCase(objType))
      {
          objectChkBox.setState(true);
          rawPayloadChkBox.setState(false);
          // When editing, the lists were never queried, so the stored type and owner are added so
          // they can be shown; both choices stay disabled.
          if(!isCreate)
          {
              String currType  = obj.getObjectType();
              String currOwner = obj.getObjectSchema();
              try
              {
                  objectTypeChoice.addItem(currType);
                  objectTypeChoice.select(currType);
              }
              catch(IllegalArgumentException iae){}
              objectTypeChoice.setEnabled(isCreate);

              try
              {
                  objectSchemaChoice.addItem(currOwner);
                  objectSchemaChoice.select(currOwner);
              }
              catch(IllegalArgumentException iae){}
              objectSchemaChoice.setEnabled(isCreate);
          }
      }
      else
      {
          objectChkBox.setState(false);
          rawPayloadChkBox.setState(false);
      }

      String comment = obj.getUserComment();
      userCommentField.setText(comment);
      // The comment stays editable after creation when _is81 is set.
      userCommentField.setEnabled(isCreate || _is81);

      allowMultiSubscribersChkBox.setEnabled(isCreate);
      allowTransMsgGroupingChkBox.setEnabled(isCreate);
      sortOrderTable.setEnabled(isCreate);

      if(obj.isMultipleRecepient())
          allowMultiSubscribersChkBox.setState(true);
      else
          allowMultiSubscribersChkBox.setState(false);

      if(obj.isTransactionalMessageGrouping())
          allowTransMsgGroupingChkBox.setState(true);
      else
          allowTransMsgGroupingChkBox.setState(false);

      // initialize nonrepudiation stuff
      if (_is82)
      {
          String noRepud = _getMessage("4483");
          String senderRepud = _getMessage("4481");
          String sndrcvRepud = _getMessage("4482");

          // Items are added in the order none, sender, sender and receiver, so indexes 0 to 2 line
          // up with the mapping in selectedNonRepudiation.
          repudiationChoice.addItem(noRepud);
          repudiationChoice.addItem(senderRepud);
          repudiationChoice.addItem(sndrcvRepud);
          // A new queue table gets the default. When editing, the stored value is selected.
          NonRepudiationType storedRepud = isCreate ? null : obj.getNonRepudiation();
          if (storedRepud == NonRepudiationType.NON_REPUDIATE_SENDER)
              repudiationChoice.select(1);
          else if (storedRepud == NonRepudiationType.NON_REPUDIATE_SNDRCV)
              repudiationChoice.select(2);
          else
              repudiationChoice.select(0);
      }

      // parse the sort order string of the queue table to find the
      // positions of the enqueue time and priority columns
      String sSortOrder = obj.getSortOrder();

      // The sort order is a comma-separated list. Each token's 1-based position is recorded if it
      // starts with ENQ or equals PRIORITY, ignoring case. For example, "PRIORITY, ENQ_TIME" gives
      // priority 1, and then the trimmed remainder "ENQ_TIME" gives enqueue time 2.
      int index = sSortOrder.indexOf(',');
      short i = 1;
      String sToken = "";
      while (index != -1 )
      {
          sToken = sSortOrder.substring(0, index);
          if (sToken.toUpperCase().startsWith("ENQ")) {
              bEnqueueTimeOrder = i;
          } else if (sToken.toUpperCase().equals("PRIORITY")) {
              bPriorityOrder = i;
          }
          sSortOrder = sSortOrder.substring(index + 1).trim();
          index = sSortOrder.indexOf(',');
          i++;
      }

    // The last token has no trailing comma, so it is checked after the loop. A string with no
    // commas is handled entirely here, and an empty string leaves both positions at -1.
    if (sSortOrder.toUpperCase().startsWith("ENQ")) {
        bEnqueueTimeOrder = i;
    } else if (sSortOrder.toUpperCase().equals("PRIORITY")) {
        bPriorityOrder = i;
    }


      // The table's data source is filled from obj only after the positions above are set.
      VtosQTableSortOrderDataSource ds =
         (VtosQTableSortOrderDataSource)sortOrderTable.getGrid().getDataSource();
      ds.populate(obj, null);
    }
    catch (VboInitFailureException vboExc)
    {
      VxxtTRACE.out("Exception: VtosQueueTableGenPage.initializePage: " + vboExc.getMessage());
      vboExc.printStackTrace();
    }
    catch (VboInsufficientInitException vboExc)
    {
      VxxtTRACE.out("Exception: VtosQueueTableGenPage.initializePage: " + vboExc.getMessage());
      vboExc.printStackTrace();
    }
    catch (VdbLostConnectionException vdbExc)
    {
      VxxtTRACE.out("Exception: VtosQueueTableGenPage.initializePage: " + vdbExc.reason);
      vdbExc.printStackTrace();
    }
    catch (VdbSQLException vdbExc)
    {
      VxxtTRACE.out("Exception: VtosQueueTableGenPage.initializePage: " + vdbExc.reason);
      vdbExc.printStackTrace();
    }

    // In create mode this check overrides the earlier enabling of the object checkbox. If the
    // option is unsupported, or the check fails with a connection or SQL error, the object payload
    // cannot be chosen.
    boolean objSupported = false;
    if(isCreate)
    {
        try
        {
            objSupported = obj.isOptionSupported((short) 1);
        }
        catch(VdbLostConnectionException e1){}
        catch(VdbSQLException e1){}
        if(objSupported)
            objectChkBox.setEnabled(true);
        else
            objectChkBox.setEnabled(false);
    }

    setHelpBook("master");
    setHelpTopic("VtosQueueTableGenPage");
    setInitialFocus();
  }

  /**
   * Sends each item event to the handler for its source widget; events from any other source are
   * ignored.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == schemaChoice)
      selectedSchemaChoice();
    else if (e.getSource() == tablespaceChoice)
      selectedTablespaceChoice();
    else if (e.getSource() == rawPayloadChkBox)
        selectedRawPayloadChkBox();
    else if (e.getSource() == objectChkBox)
        selectedObjectChkBox();
    else if (e.getSource() == objectSchemaChoice)
        selectedObjectSchemaChoice();
    else if (e.getSource() == objectTypeChoice)
        selectedObjectTypeChoice();
    else if(e.getSource() == allowMultiSubscribersChkBox)
        selectedAllowMultiSubscribersChkBox();
    else if(e.getSource() == allowTransMsgGroupingChkBox)
        selectedAllowTransMsgGroupingChkBox();
    else if (e.getSource() == repudiationChoice)
        selectedNonRepudiation();
  }

  /**
   * Writes the name field's mixed-case text into obj if it differs. The page is not marked
   * modified here; textValueChanged does that.
   */
  private void lostFocusNameField()
  {
    String name = nameField.getMixedCaseText();
    if (!name.equals(((VbosSchemaObject)obj).getObjectName()))
      ((VbosSchemaObject)obj).setObjectName(name);
  }

  /**
   * Stores the comment and marks the page modified, but only if the text differs from obj's
   * current comment.
   */
  private void lostFocusUserCommentField() {
    String comment = userCommentField.getText();
    try {
      if (!comment.equals(obj.getUserComment())) {
    obj.setUserComment(comment);
        setModified(true, true);
      }
    } catch (VboInsufficientInitException vie) {
      VxxtTRACE.out("Exception: VtosQueueTableGenPage: " + vie.getMessage());
      vie.printStackTrace();
    }
    catch (VboInitFailureException vie) {
      VxxtTRACE.out("Exception: VtosQueueTableGenPage: " + vie.getMessage());
      vie.printStackTrace();
    }
  }

  /**
   * Creates the page's widgets in stacked group boxes: identity fields, payload type, queue
   * options, non-repudiation when _is82 is set, and the sort order table. It also registers this
   * page as the listener for the inputs.
   */
  protected void onCreatePage()
  {
    // Lets componentShown move focus to the name field each time the page is shown.
    addComponentListener(this);
    // This one GridBagLayout instance is set on the page and on every group box below.
    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);
    getVtoObject().isCreating();

    // The first group holds the image, name, schema, tablespace and comment fields
    EwtContainer groupBox1 = new EwtContainer(); 
    groupBox1.setLayout(gbl);

    _addComponent(groupBox1, new ImageCanvas(getImgBundle().getImage("1014")), 18, 1, 1, 1,
                           0, 0, new Insets(0, 0, 0, 10), 0, 0, 0.0, 0.0);

    nameLabel = new LWLabel(_getMessage("3017"), 1);
    _addComponent(groupBox1, nameLabel, 17, 0, 1, 1,
                  1, 0, new Insets(5, 0, 0, 0), 0, 0, 0.0, 0.0);
    nameLabel.setLabelFor(nameField);

    nameField = new VtxQuotedTextField();
    _addComponent(groupBox1, nameField, 17, 2, 1, 0,
                           -1, 0, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);
    nameField.addFocusListener(this);
    nameField.addTextListener(this);

    schemaLabel = new LWLabel(_getMessage("3018"), 1);
    _addComponent(groupBox1, schemaLabel, 17, 0, 1, 1,
                  1, 1, new Insets(5, 0, 0, 0), 0, 0, 0.0, 0.0);
    schemaLabel.setLabelFor(schemaChoice);

    schemaChoice = new LWChoice();
    _addComponent(groupBox1, schemaChoice, 17, 2, 1, 0,
                           -1, 1, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);
    schemaChoice.addItemListener(this);

    tablespaceLabel = new LWLabel(_getMessage("3039"), 1);
    _addComponent(groupBox1, tablespaceLabel, 17, 0, 1, 1,
                  1, 2, new Insets(5, 0, 0, 0), 0, 0, 0.0, 0.0);
    tablespaceLabel.setLabelFor(tablespaceChoice);

    tablespaceChoice = new LWChoice();
    _addComponent(groupBox1, tablespaceChoice, 17, 2, 1, 0,
                  -1, 2, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);
    tablespaceChoice.addItemListener(this);

    userCommentLabel = new LWLabel(_getMessage("4400"), 1);
    _addComponent(groupBox1, userCommentLabel, 17, 0, 1, 1,
          1, 3, new Insets(5, 0, 0, 0), 0, 0, 0.0, 0.0);
    userCommentLabel.setLabelFor(userCommentField);

    userCommentField = new LWTextField();
    _addComponent(groupBox1, userCommentField, 17, 2, 1, 0,
          -1, 3, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);
    userCommentField.addFocusListener(this);
    userCommentField.addTextListener(this);

    // Add groupBox1 to the main container.
    _addComponent(this, groupBox1, 18, 2, 1, 0, -1, -1,
    new Insets(10, 10, 0, 10), 0, 0, 1.0, 0.0);

    // groupBox2 holds the payload type choices.
    EwtContainer groupBox2 = new EwtContainer();
    groupBox2.setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4401")));

    groupBox2.setLayout(gbl);
    // Putting both payload boxes in one group makes raw and object mutually exclusive; object
    // starts checked.
    LWCheckboxGroup pTypeChkBoxGroup = new LWCheckboxGroup();
    String rawPayloadLabel = _getMessage("4402");
    rawPayloadChkBox = new LWCheckbox(rawPayloadLabel, pTypeChkBoxGroup, false);
    _addComponent(groupBox2, rawPayloadChkBox, 17, 2, 1, 0,
                  0, 0, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
    rawPayloadChkBox.addItemListener(this);

    String objectLabel = _getMessage("4403");
    objectChkBox = new LWCheckbox(objectLabel, pTypeChkBoxGroup, true);
    _addComponent(groupBox2, objectChkBox, 17, 2, 1, 0,
                  0, 1, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
    objectChkBox.addItemListener(this);

    objectSchemaLabel = new LWLabel(_getMessage("3018"), 1);
    _addComponent(groupBox2, objectSchemaLabel, 17, 0, 1, 1,
                  0, 2, new Insets(0, 20, 0, 0), 0, 0, 0.0, 0.0);
    objectSchemaLabel.setLabelFor(objectSchemaChoice);
    objectSchemaChoice = new LWChoice();

    _addComponent(groupBox2, objectSchemaChoice, 17, 2, 1, 0,
                  1, 2, new Insets(0, 0, 0, 10), 0, 0, 1.0, 0.0);
    objectSchemaChoice.addItemListener(this);

    objecTypeLabel = new LWLabel(_getMessage("4404"), 1);
    _addComponent(groupBox2, objecTypeLabel, 17, 0, 1, 1,
                  0, 3, new Insets(0, 20, 0, 0), 0, 0, 0.0, 0.0);
    objecTypeLabel.setLabelFor(objectTypeChoice);
    objectTypeChoice = new LWChoice();

    _addComponent(groupBox2, objectTypeChoice, 17, 2, 1, 0,
                  1, 3, new Insets(0, 0, 0, 10), 0, 0, 1.0, 0.0);
    objectTypeChoice.addItemListener(this);

    // Add groupBox2 midway.
    _addComponent(this, groupBox2, 18, 2, 1, 0, -1, -1,
    new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.0);

    EwtContainer groupBox3 = new EwtContainer();
    groupBox3.setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4405")));
    groupBox3.setLayout(gbl);
    // multiple subscribers option

    String multiSubscribersLabel = _getMessage("4406");
    allowMultiSubscribersChkBox = new LWCheckbox(multiSubscribersLabel);
    allowMultiSubscribersChkBox.addItemListener(this);
    _addComponent(groupBox3, allowMultiSubscribersChkBox, 17, 0, 1, 1,
                 0, 0, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);

    // transactional message grouping option
    String transMsgGroupingLabel = _getMessage("4407");
    allowTransMsgGroupingChkBox = new LWCheckbox(transMsgGroupingLabel);
    allowTransMsgGroupingChkBox.addItemListener(this);
    _addComponent(groupBox3, allowTransMsgGroupingChkBox, 17, 2, 1, 0,
                  1, 0, new Insets(0, 0, 0, 10), 0, 0, 1.0, 0.0);

    _addComponent(this, groupBox3, 18, 2, 1, 0, -1, -1, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.0);

    // The block-scoped groupBox4 here holds the non-repudiation controls; the sort order box below
    // reuses the name in the outer scope.
    if (_is82) {
        EwtContainer groupBox4 = new EwtContainer();
        groupBox4.setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4479")));
        groupBox4.setLayout(gbl);

        repudiationLabel = new LWLabel(_getMessage("4480"), 1);
        _addComponent(groupBox4, repudiationLabel, 17, 0, 1, 1,
                  1, 1, new Insets(0, 10, 0, 0), 0, 0, 0.0, 0.0);
        repudiationLabel.setLabelFor(repudiationChoice);

        repudiationChoice = new LWChoice();
        _addComponent(groupBox4, repudiationChoice, 17, 2, 1, 0,
                           -1, 1, new Insets(0, 0, 0, 10), 0, 0, 1.0, 0.0);
        repudiationChoice.addItemListener(this);

        _addComponent(this, groupBox4, 18, 2, 1, 0, -1, -1, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.0);
    }

    // The last section is the sort order table
    EwtContainer groupBox4 = new EwtContainer();
    groupBox4.setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4408")));
    groupBox4.setLayout(gbl);

    sortOrderTable = createTable();
    // The table is placed inside a scroll box rather than added to the group directly.
    sortOrderTableScrollBox = new ScrollBox(sortOrderTable, 0,0);

    _addComponent(groupBox4, sortOrderTableScrollBox, 18, 1, 1, 0,
                           -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

    // Add the sort order group at the bottom.
    _addComponent(this, groupBox4, 18, 1, 1, 0, -1, -1, new Insets(0, 10, 5, 10), 0, 0, 1.0, 1.0);
  }

  /**
   * Marks the page modified; nothing in this class calls it.
   */
  protected void qTableSortOrderChanged()
  {
    // marks the page modified when the sort order changes
    setModified(true, true);
  }

  /**
   * Copies the checkbox state into obj and marks the page modified only when the two differ.
   */
  private void selectedAllowMultiSubscribersChkBox() {
      try {
          boolean isChecked = allowMultiSubscribersChkBox.getState();
          boolean isMultRec = obj.isMultipleRecepient();
          if (isChecked != isMultRec) {
              obj.setMultipleRecepient(isChecked);
              setModified(true, true);
          }
      } catch (VboInsufficientInitException e) {
          VxxtTRACE.out("VtosQueueTableGenPage exception: " + e.getMessage() );
            e.printStackTrace();
      }
  }

  /**
   * Switching grouping on makes the data source refill the sort order and hides row 0. Switching
   * it off only shows row 0 again and leaves the current order as it is.
   */
  private void selectedAllowTransMsgGroupingChkBox() {
      try {
          boolean isChecked = allowTransMsgGroupingChkBox.getState();
          boolean wasTrans = obj.isTransactionalMessageGrouping();
          if (isChecked != wasTrans) {
              obj.setTransactionalMessageGrouping(isChecked);

              Grid grid = sortOrderTable.getGrid();

              if (isChecked) {
                  VtosQTableSortOrderDataSource ds = (VtosQTableSortOrderDataSource)grid.getDataSource();
                  ds.refillSortOrderForMessageGrouping();
              }

              grid.setRowVisible(0, isChecked ? false : true);

              setModified(true, true);
          }
      } catch (VboInsufficientInitException e) {
          VxxtTRACE.out("VtosQueueTableGenPage exception: " + e.getMessage() );
            e.printStackTrace();
      }
  }

  /**
   * Maps the selected text to a NonRepudiationType by comparing it with the same messages used in
   * initializePage. Any text that is not the first two entries maps to sender and receiver.
   */
  private void selectedNonRepudiation() {

      try
      {
          NonRepudiationType oldNonRepud = obj.getNonRepudiation();
          String newTypeStr = repudiationChoice.getSelectedItem();

          NonRepudiationType newNonRepudType;

          if (newTypeStr.equals(_getMessage("4483"))) {
              newNonRepudType = NonRepudiationType.NONE;
          } else if (newTypeStr.equals(_getMessage("4481"))) {
              newNonRepudType = NonRepudiationType.NON_REPUDIATE_SENDER;
          } else {
              newNonRepudType = NonRepudiationType.NON_REPUDIATE_SNDRCV;
          }

          // Enum constants are compared by identity; obj is updated and the page marked modified
          // only on a real change.
          if(oldNonRepud != newNonRepudType)
          {
              obj.setNonRepudiation(newNonRepudType);
              setModified(true, true);
          }
      }
      catch (VboInsufficientInitException vboExc)
      {
          VxxtTRACE.out("VtosTableGenPage exception: " + vboExc.getMessage() );
          vboExc.printStackTrace();
      }

      return;
  }

  /**
   * Acts only when the box becomes checked. The unchecking event caused by choosing raw is handled
   * by selectedRawPayloadChkBox.
   */
  private void selectedObjectChkBox()
  {
    try
    {
        if(objectChkBox.getState())
        {
            String oldPayloadType = "OBJECT";
            String existingValue = obj.getPayloadType();
            if(!oldPayloadType.equals(existingValue))
            {
                obj.setPayloadType(oldPayloadType);
                setModified(true, true);
            }

            objectSchemaChoice.setEnabled(true);
            objectTypeChoice.setEnabled(true);
        }
    }
    catch (VboInsufficientInitException vboExc)
    {
        VxxtTRACE.out("VtosQueueTableGenPage exception: " + vboExc.getMessage() );
        vboExc.printStackTrace();
    }
  }

  /**
   * On a schema change, the type list is reloaded first and its first type is written to obj. Then
   * the schema is stored and the page marked modified.
   */
  private void selectedObjectSchemaChoice()
  {
    try
    {
      String newObjectSchema = objectSchemaChoice.getSelectedItem();
      String oldObjectSchema = obj.getObjectSchema();

      if (!newObjectSchema.equals(oldObjectSchema))
      {
        fillObjectTypeList(newObjectSchema, false);
        obj.setObjectSchema(newObjectSchema);
        setModified(true, true);
      }
    }
    catch (VboInsufficientInitException vieExc)
    {
      VxxtTRACE.out("VtosTableGenPage exception: " + vieExc.getMessage());
      vieExc.printStackTrace();
    }
  }

  private void selectedObjectTypeChoice()
  {
      try
      {
        String oldObjectType = objectTypeChoice.getSelectedItem();
        String existingValue = obj.getObjectType();

        if(!oldObjectType.equals(existingValue))
        {
            obj.setObjectType(oldObjectType);
            setModified(true, true);
        }
      }
      catch (VboInsufficientInitException vieExc)
      {
          VxxtTRACE.out("VtosTableGenPage exception: " + vieExc.getMessage());
          vieExc.printStackTrace();
      }
  }

  /**
   * Sets the payload to RAW if it was not already, and disables the object owner and type choices,
   * which do not apply to a raw payload.
   */
  private void selectedRawPayloadChkBox()
  {
    try
  {
        if(rawPayloadChkBox.getState())
        {
            String oldPayloadType = "RAW";
            String existingValue = obj.getPayloadType();
            if(!oldPayloadType.equals(existingValue))
            {
                obj.setPayloadType(oldPayloadType);
                setModified(true, true);
            }

            objectSchemaChoice.setEnabled(false);
            objectTypeChoice.setEnabled(false);
        }
    }
    catch (VboInsufficientInitException vboExc)
  {
        VxxtTRACE.out("VtosQueueTableGenPage exception: " + vboExc.getMessage() );
        vboExc.printStackTrace();
    }
  }

  /**
   * Stores the selected schema in obj and marks the page modified only if it differs from obj's
   * schema name.
   */
  private void selectedSchemaChoice()
  {
    String newSchema = schemaChoice.getSelectedItem();
    if (!newSchema.equals(((VbosSchemaObject)obj).getSchemaName()))
      {
          ( (VbosSchemaObject) obj).setSchemaName(newSchema);
          setModified(true, true);
      }
  }

  /**
   * Maps the placeholder back to an empty tablespace. The page is marked modified on every
   * selection event, even if the value is unchanged or the store fails.
   */
  private void selectedTablespaceChoice()
  {
    try
  {
      String tspace = tablespaceChoice.getSelectedItem();
      if(tspace.equals(_getMessage("3139")))
        tspace = "";
      obj.setTablespace(tspace);
    }
    catch (VboInsufficientInitException vieExc)
  {
      VxxtTRACE.out("VtosTableGenPage exception: " + vieExc.getMessage());
      vieExc.printStackTrace();
    }
    setModified(true, true);
  }

  /**
   * Moves focus to the name field only while creating, and only after onCreatePage has built it;
   * before that nameField is null.
   */
  public void setInitialFocus()
  {
      if (getVtoObject().isCreating() && nameField != null)
      {
          nameField.requestFocus();
      }
  }

  /**
   * Replaces the edited object by narrowing the given VboObject to a queue table with the helper.
   */
  public void setObject(VboObject obj)
  {
    this.obj = VbosQueueTableHelper.narrow(obj);
  }

  /**
   * In show-SQL mode each keystroke is copied into obj at once, so the generated SQL stays
   * current. Otherwise the text is committed only on focus loss. Every text event marks the page
   * modified.
   */
  public void textValueChanged(TextEvent e)
  {
    if (e.getSource() == nameField)
    {
      if (getIsShowSQLMode())
        lostFocusNameField();
    }
    else if (e.getSource() == userCommentField) {
      if (getIsShowSQLMode())
        lostFocusUserCommentField();
    }

    setModified(true, true);
  }
}
