/*
 * Builds and drives one property page that edits a single object-type method: its name, method
 * type, return type and parameter list. onCreatePage must run first to build the controls and lay
 * them out; initializePage then copies the method's values into those controls and loads the
 * parameter vector into the spread table's data source. After that, focus, key, item and
 * table-edit callbacks write user changes straight into the fields of the shared method object,
 * and into the grid's data source for parameter rows. Lists of type names are rebuilt on demand
 * from predefined types, whose set is picked by comparing the database version against 8.0 and
 * 8.1, plus user-defined types queried for a chosen schema.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.vbos.VbosObjectType;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.propertySheet.VtaPropertySheet;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxComposite1DDataSource;
import oracle.sysman.vtx.VtxDSChoiceInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as focus, key, item, component and table-edit listener on the widgets
 * it creates, so each callback dispatches by comparing the event source against the control fields
 * below.
 */
class VtosOTOneMethGenPage extends EwtContainer
  implements FocusListener, ItemListener, KeyListener, ComponentListener, TableEditListener{

  /* controls */
  private ImageCanvas    image;
  private LWLabel        nameLabel;
  /**
   * Edits m_meth.name; its text is copied back into the method only when the field loses focus.
   */
  private VtxQuotedTextField   nameField;
  private LWLabel        objectTypeSchemaLabel;
  private LWChoice       objectTypeSchemaChoice;
  private LWLabel        objectTypeNameLabel;
  private LWChoice       objectTypeNameChoice;
  private LWLabel        methTypeLabel;
  private LWChoice       methTypeChoice;

  /**
   * Shows the parameter rows in five columns: name, type schema, type name, the REF flag and
   * direction. It is built by createParamsTable and filled in initializePage.
   */
  private SpreadTable    paramsSpreadTable;
  /**
   * Edit control for column 0. Its text is pushed into the focused cell when it loses focus, and
   * typing in it while on the last row calls addEmptyParam.
   */
  private LWTextField   paramNameField;
  private LWChoice       paramTypeSchemaChoice;
  private LWChoice       paramTypeNameChoice;
  private LWChoice       paramDirectionChoice;

  /**
   * Loaded in onCreatePage before createParamsTable runs, because column 3 of the parameter table
   * is painted with these two images.
   */
  private Image          yesGif;
  private Image          noGif;

  private LWLabel        retTypeSchemaLabel;
  private LWChoice       retTypeSchemaChoice;
  private LWLabel        retTypeNameLabel;
  private LWChoice       retTypeNameChoice;
  private LWCheckbox     retTypeRefChkbox;

  /**
   * One layout instance is set on the page, on the details panel and on the return-type panel.
   * This works because GridBagLayout keeps its constraints per component, not per container.
   */
  private GridBagLayout       gridbag;
  private GridBagConstraints  constraints;

  /**
   * Supplies the AllUserDefinedTypesList query used to list the user-defined types of one schema.
   */
  private VtosSchemaSQLList   sqlList;


  /**
   * Static, so every instance of this page reads its labels and the fixed schema entry from the
   * same bundle.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private ImageBundle     m_imgBundle;



  private String           m_title         = "";

  /**
   * Cached by checkPS. It stays null until the page sits inside a VtaPropertySheet.
   */
  private VtaPropertySheet  m_ps            = null;

  /**
   * Edited in place: the handlers assign its name, methType and return-type fields directly, so
   * the caller that passed it in sees every change.
   */
  private  VbosOTMeth       m_meth = null;
  /**
   * Parameter rows. The same vector is given to the row-header popup handler and to the data
   * source in initializePage, and its size bounds the row checks in the edit callbacks.
   */
  private  Vector           m_methParams = null;
  private  VbosObjectType   m_objectTypeObj;
  /**
   * When true, initializePage skips setting the help book and topic.
   */
  private  boolean          m_asmMode = false;

  /**
   * Source of the list of all schemas for the return-schema choice and the parameter schema
   * column.
   */
  private  VtosObjectType   _vtoObj;

  //------------------------------------------------------------------------------------------
  // Constructor
  //------------------------------------------------------------------------------------------
  public VtosOTOneMethGenPage(String          pageTitle,
                     VbosOTMeth      meth,
                     Vector            methParams,
                     VbosObjectType  objectTypeObj,
                     VtosObjectType   vtoObjT)
  {
      // Only stores references. No control exists until onCreatePage runs, so no other method that
      // touches controls may be called before that.
      m_title = pageTitle;
      m_meth = meth;
      m_methParams = methParams;
      m_objectTypeObj = objectTypeObj;
      sqlList = new VtosSchemaSQLList();
      _vtoObj =  vtoObjT;
  }

  //------------------------------------------------------------------------------------------
  // addComponent
  //------------------------------------------------------------------------------------------
  /**
   * Adds the given component to the given container, with the given constraints.  This
   * should allow the code for adding the component to more closely match the natural English
   * language description.  This method provides a parameter for every constraint of the
   * <code>GridBagConstraints</code> object.
   * <p>
   * For example, you may write:
   * <p>
   * <pre>
   *
   * addComponent(myContainer, new LWLabel("hello"), GridBagConstraints.EAST, GridBagConstraints.NONE, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 5, 10, 5.0, 0.0);
   * </pre>
   * <p>
   */
  private void addComponent(Container    container,
                            Component    component,
                            int          anchor,
                            int          fill,
                            int          gridHeight,
                            int          gridWidth,
                            int          gridX,
                            int          gridY,
                            Insets       insets,
                            int          iPadX,
                            int          iPadY,
                            double       weightX,
                            double       weightY)
  {
    // The one shared constraints object is overwritten on every call. Reuse works because
    // setConstraints stores its own copy for each component. Here a gridX or gridY of -1 is
    // GridBagConstraints.RELATIVE, and a gridWidth of 0 is REMAINDER, which ends the row.
    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridHeight;
    constraints.gridwidth = gridWidth;
    constraints.gridx = gridX;
    constraints.gridy = gridY;
    constraints.insets = insets;
    constraints.ipadx = iPadX;
    constraints.ipady = iPadY;
    constraints.weightx = weightX;
    constraints.weighty = weightY;

    gridbag.setConstraints(component, constraints);
    container.add(component);
  }

  /**
   * cellEdited: called by grid to notify that the contents of a cell have been changed.
   */
  public void cellEdited(TableEvent e) {
    // The column index decides what gets refreshed: 1 is the type schema and 2 is the type name.
    int c = e.getColumn();
    int r = e.getRow();

    // The row index is used directly as an index into m_methParams, so every edited row must match
    // an entry there.
    VtxAssert.notFalse(r >= 0 && r < m_methParams.size());

    VbosOTMethParameter p = (VbosOTMethParameter)m_methParams.elementAt(r);

    // After a schema edit on a named parameter, the column-2 choices are rebuilt for the new
    // schema, so the type-name list matches it.
    if (c == 1) {      // edited typeSchema
      VxxtTRACE.out("cellEdited(): TYPESCHEMA");
      if (!p.name.equals(""))
        fillParamTypeNameChoice(p.typeSchema);
    }
    else if (c == 2) { // edited typeName
      VxxtTRACE.out("cellEdited(): TYPENAME");
      // The version checks pick which predefined set isPredefinedType tests against: 8.1 or later,
      // else 8.0 or later, else the oldest set. If a check throws, isPredefined stays false and no
      // refill happens.
      boolean isPredefined = false;
      try{
      	if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.0") >=0)
      	{
      		if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.1") >=0)
      			isPredefined = VxxDatatypeConstants.isPredefinedType(p.typeName,815);
      		else
      			isPredefined = VxxDatatypeConstants.isPredefinedType(p.typeName,80);
      	}
      	else
      		isPredefined = VxxDatatypeConstants.isPredefinedType(p.typeName,70);
      }
      catch(VdbLostConnectionException ve)
      {
      	VxxtTRACE.out(ve.reason);
      	ve.printStackTrace();
      }
      catch(VdbSQLException ve)
      {
      	VxxtTRACE.out(ve.reason);
      	ve.printStackTrace();
      }

      //if no typeSchema, suggest all predefined
      if (isPredefined && p.typeSchema.equals(""))
        fillParamTypeNameChoice(p.typeSchema);
    }
  }

  /**
   * Vetoes edits by cancelling the event. Each branch that returns lets the edit go ahead, and any
   * path that reaches the end cancels it when the event is Cancelable. Example: in a row whose
   * name is still empty, only column 0 can be edited and columns 1 to 4 are cancelled.
   */
  public void cellEditing(TableEvent e)
  {
    int c = e.getColumn();
    int r = e.getRow();

		VtxAssert.notFalse(r >= 0 && r < m_methParams.size());

    VbosOTMethParameter p = (VbosOTMethParameter)m_methParams.elementAt(r);

    VxxtTRACE.out(new StringBuffer().append("cellEditing(): param:(").append(p).append(")").toString());

    // The name column is always editable, which is how a new row gets named and so unlocks its
    // other columns.
    if (c == 0) { /* name column */
      return;
    }
    else if (c == 1) { // typeSchema column
      VxxtTRACE.out("cellEditing(): TYPESCHEMA");
      if (!p.name.equals("")) { // editable once the param is named
        return;
      }
    }
    else if (c == 2) { // typeName
      VxxtTRACE.out("cellEditing(): TYPENAME");
      if (!p.name.equals("")) { // editable once the param is named
        // One column handler serves all rows, so the type-name list is rebuilt for this row's
        // schema before the edit goes ahead.
        fillParamTypeNameChoice(p.typeSchema);
        return;
      }
    }
    else if (c == 3) { // typeRef column
      // REF can be toggled only on a named parameter whose type name is not predefined. Example: a
      // row named P1 with a predefined type name falls through and is cancelled.
      boolean isPredefined = false;
      try{
      	if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.0") >=0)
      	{
      		if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.1") >= 0)
      			isPredefined = VxxDatatypeConstants.isPredefinedType(p.typeName,815);
      		else {
      			isPredefined = VxxDatatypeConstants.isPredefinedType(p.typeName,80);
      		}
      	}
        else {
      	  isPredefined = VxxDatatypeConstants.isPredefinedType(p.typeName,70);
        }
      }
    	catch(VdbLostConnectionException ve)
    	{
    	  VxxtTRACE.out(ve.reason);
    	  ve.printStackTrace();
    	}
      catch(VdbSQLException ve)
      {
      	VxxtTRACE.out(ve.reason);
      	ve.printStackTrace();
      }
      if (!p.name.equals("") && !isPredefined) { // only user-defined types can be REF
        return;
      }
    }
    else if (c == 4) { // direction column
      if (!p.name.equals("")) { // editable once the param is named
        return;
      }
    }

    // Columns beyond 4 also reach this point, so any other column is blocked as well.
    if (e instanceof Cancelable) {
      ((Cancelable)e).cancel();
    }
  }

 /**
  * Walks up the parent chain and caches the first VtaPropertySheet it finds. While none is found,
  * m_ps stays null and the walk is repeated on the next call.
  */
 private void checkPS()
  {
    if (m_ps == null)
    {
      Component comp = this;

      while ((comp = comp.getParent()) != null)
      {
        if (comp instanceof VtaPropertySheet)
        {
          m_ps = (VtaPropertySheet)comp;
          break;
        }
      }
    }
  }

  /**
   * These component callbacks come from the registration on the spread table in createParamsTable;
   * none of them does anything.
   */
  public void componentHidden(ComponentEvent e) {
  }

  public void componentMoved(ComponentEvent e) {
  }

  public void componentResized(ComponentEvent e) {
  }

  public void componentShown(ComponentEvent e) {
  }

  /**
   * createParamsTable: returns SpreadTable
   */
  private SpreadTable createParamsTable(){
    // A row source with zero items serves both as the table's row source and as the row source of
    // the parameter data source, so the table starts empty until initializePage populates the data
    // source.
    NullOneDDataSource rowds0 = new NullOneDDataSource(0);
    VtosOTMethParamDataSource ds = new VtosOTMethParamDataSource(rowds0,m_objectTypeObj);
    SpreadTable stable = new SpreadTable(ds,ds,rowds0);
    VtoPropertyPage.setGenericSpreadTableProperties(stable);

    ((Component)stable).addComponentListener(this);
    stable.addEditListener(this);
    // Widths for columns 0 to 4. Column 3 is the narrow REF flag column.
    stable.setColumnWidth(0, 100);
    stable.setColumnWidth(1, 100);
    stable.setColumnWidth(2, 100);
    stable.setColumnWidth(3, 40);
    stable.setColumnWidth(4,100);

    // The same selection object is given to the row-header popup handler and to the grid, so both
    // work on the same selected row.
    VtxSingleRowSelection  grs = new VtxSingleRowSelection();

    stable.getRowHeader().setItemInputHandler(new VtosOTMethParamPopupMenuHandler(m_methParams,grs));

    Grid grid = stable.getGrid();

    grid.setDrawFocusCellHighlite(false);
    grid.setGridSelection(grs);

    // Column 3 is drawn with the yes and no images, which is why onCreatePage loads them before
    // calling this method.
    grid.setColumnPainter(3,new FixedAlignmentPainter(new TwoImagePainter(yesGif,noGif)));

    // Each edit control is fetched from its handler so the page can register as its listener. Item
    // events from the choices are then committed into the focused cell by itemStateChanged.
    VtxTextFieldInputHandler tfih = new VtxTextFieldInputHandler();
    paramNameField = (LWTextField)tfih.getEditControl(grid, 0, 0);
    ((Component)paramNameField).addFocusListener( this );
    ((Component)paramNameField).addKeyListener( this );
    grid.setColumnCellInputHandler(0, tfih);

   	// The schema column's list is one fixed bundle entry followed by every schema from _vtoObj,
   	// joined into a single composite source.
   	ArrayOneDDataSource noschdataSrc = new ArrayOneDDataSource(1);
    noschdataSrc.setData(0, m_msgBundle.getMessage("3140"));
    OneDDataSource[] odds = new OneDDataSource[2];
    odds[0] = noschdataSrc;
    odds[1] = _vtoObj.getAllSchemaSource();
    VtxComposite1DDataSource comds = new VtxComposite1DDataSource(odds);

    VtxChoiceInputHandler schih = new VtxDSChoiceInputHandler(comds);
    paramTypeSchemaChoice = (LWChoice)schih.getEditControl(grid, 1, 0);
    paramTypeSchemaChoice.addItemListener(this);
    grid.setColumnCellInputHandler(1, schih);

    ChoiceInputHandler nameih = new ChoiceInputHandler();
    // The first type-name items are only the predefined types for the database version;
    // fillParamTypeNameChoice later replaces them for each schema. If the version check throws,
    // the vector stays empty and the choice starts with no items.
    Vector                   predefinedTypes = new Vector();
    try{
    	if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.0") >=0)
    	{
    		if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.1") >=0)
    			predefinedTypes = VxxDatatypeConstants.getPredefinedObjectTypes(815);
    		else
    			predefinedTypes = VxxDatatypeConstants.getPredefinedObjectTypes(80);
    	}
        else {
          predefinedTypes = VxxDatatypeConstants.getPredefinedObjectTypes(70);
        }
    }
    catch(VdbLostConnectionException ve)
    {
    	ve.printStackTrace();
    }
    catch(VdbSQLException ve)
    {
    	ve.printStackTrace();
    }

    String preds[] = new String[predefinedTypes.size()];
    for (int i = 0; i < predefinedTypes.size(); i++)
      preds[i] = (String)predefinedTypes.elementAt(i);
    nameih.setItems(preds);

    paramTypeNameChoice = (LWChoice)nameih.getEditControl(grid, 2, 0);
    paramTypeNameChoice.addItemListener(this);
    grid.setColumnCellInputHandler(2, nameih);

    // Column 3 uses the boolean handler, paired with the two-image painter set above.
    grid.setColumnCellInputHandler(3, BooleanInputHandler.getCellInputHandler());

    ChoiceInputHandler choiceih = new ChoiceInputHandler();
    // The direction items start with an empty entry, so a parameter can be left with no direction.
    String dirs[] = new String[4];
    dirs[0] = "";
    dirs[1] = "IN";
    dirs[2] = "IN OUT";
    dirs[3] = "OUT";
    choiceih.setItems(dirs);
    paramDirectionChoice = (LWChoice)choiceih.getEditControl(grid, 4, 0);
    paramDirectionChoice.addItemListener(this);
    grid.setColumnCellInputHandler(4, choiceih);

    return stable;
  }

  static void dumpOneMeth(VbosOTMeth oneMeth){
    VxxtTRACE.out(new StringBuffer().append("\t").append(oneMeth.name).append("[").append(oneMeth.number).append(",")
                                    .append(oneMeth.id).append("]").toString());
    VxxtTRACE.out(new StringBuffer().append("\t\t").append(oneMeth.methType).append("=").append(oneMeth.retTypeSchema)
                                    .append("-").append(oneMeth.retTypeName).append("-").append(oneMeth.retTypeRef).toString());
    VxxtTRACE.out(new StringBuffer().append("\t\t").append(oneMeth.bPragmaWNDS).append("-").append(oneMeth.bPragmaWNPS)
                                    .append("-").append(oneMeth.bPragmaRNDS).append("-").append(oneMeth.bPragmaRNPS).toString());
    VxxtTRACE.out(new StringBuffer().append("\t\tParameters:").append(oneMeth.paramSequencer).toString());
    for (int i = 0; i < oneMeth.paramList.length; i ++)
      VxxtTRACE.out(new StringBuffer().append("\t\t(").append(oneMeth.paramList[i].name).append(",").append(oneMeth.paramList[i].number).append(",")
                                      .append(oneMeth.paramList[i].typeSchema).append(",").append(oneMeth.paramList[i].typeName).append(",")
                                      .append(oneMeth.paramList[i].typeRef).append(",").append(oneMeth.paramList[i].direction).append(",")
                                      .append(oneMeth.paramList[i].id).append(")").toString());
  }

  /**
   * fillParamTypeNameChoice:  fill the choice input handler for column 2 (type name).
   */
  private void fillParamTypeNameChoice(String schemaName){
    // The list always starts with the predefined types for the database version. With a non-empty
    // schema, the names returned by the AllUserDefinedTypesList query for that schema are
    // appended. Example: a schema with two user types gives the predefined set followed by those
    // two names.
    Vector                   vec = new Vector();
    try{
    	if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.0") >=0)
      {
        if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.1") >=0)
          vec = VxxDatatypeConstants.getPredefinedObjectTypes(815);
        else
        	vec = VxxDatatypeConstants.getPredefinedObjectTypes(80);
      }
      else
        vec = VxxDatatypeConstants.getPredefinedObjectTypes(70);

      // An empty schema means predefined types only, and no query runs.
      if (!schemaName.equals("")) {

        VdbParamList paramList = new VdbParamList();
        paramList.addItem(schemaName);

        // The schema is substituted into the query text. If the SQL list has no such item, the
        // query is skipped.
        VdbSQLItem sqli = sqlList.getSQLItem("AllUserDefinedTypesList");
        // if sqli is null, then ignore it
        if (sqli != null) {

        	String ssql = sqli.doSubs(paramList);
          VdbStringResultSet rowset = new VdbStringResultSet(((VboDBObject)m_objectTypeObj).executeQuery(ssql));

          // Only column 0 of each result row is used as a type name.
          for (int i = 0; i < rowset.getNumRows(); i++)
            vec.addElement(rowset.getItem(i, 0));
        }
      }

    }catch(VdbLostConnectionException vlce){
      VxxtTRACE.out(vlce.reason);
      vlce.printStackTrace();
    }catch(VdbSQLException vsqle){
      VxxtTRACE.out(vsqle.reason);
      vsqle.printStackTrace();
    }

    // The items are set even after a caught failure, so the choice then shows whatever was
    // gathered before the error, possibly nothing.
    String[] items = new String[vec.size()];
    vec.copyInto(items);
    // The cast holds as long as createParamsTable installs a ChoiceInputHandler for column 2.
    ChoiceInputHandler cih = (ChoiceInputHandler)paramsSpreadTable.getGrid().getColumnCellInputHandler(2);
    cih.setItems(items);
    VxxtTRACE.out("Filling paramType choice with predefineds and : ");
    VxxtTRACE.out(vec);
  }

  /**
   * fillRetTypeChoice
   */
  private void fillRetTypeChoice(){

    // Rebuilds the return-type list from scratch: an empty first item, then the predefined types,
    // then the user types of m_meth.retTypeSchema, and finally selects m_meth.retTypeName.
    try{
      retTypeNameChoice.removeAll();
      Vector                       vec = new Vector();
      // The inner try covers only the version check, so a failure there still leaves the empty
      // item in place and lets the schema query run.
      try{
      	if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.0") >=0)
      	{
      		if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.1") >=0)
      			vec = VxxDatatypeConstants.getPredefinedObjectTypes(815);
      		else
      			vec = VxxDatatypeConstants.getPredefinedObjectTypes(80);
      	}
      	else
      		vec = VxxDatatypeConstants.getPredefinedObjectTypes(70);
      }
      catch(VdbLostConnectionException ve)
      {
      	ve.printStackTrace();
      }
      catch(VdbSQLException ve)
      {
      	ve.printStackTrace();
      }
      // The empty first item is the match when retTypeName is empty, as it is right after a schema
      // change.
      retTypeNameChoice.addItem("");
      for (int i = 0; i < vec.size(); i++) {
        String s = (String)vec.elementAt(i);
        retTypeNameChoice.addItem(s);
      }

      if (!m_meth.retTypeSchema.equals("")) {

        VdbParamList paramList = new VdbParamList();
        paramList.addItem(m_meth.retTypeSchema);

        VdbSQLItem sqli = sqlList.getSQLItem("AllUserDefinedTypesList");
        // if sqli is null, then ignore it
        if (sqli != null) {
        	String ssql = sqli.doSubs(paramList);
          VdbStringResultSet rowset = new VdbStringResultSet(((VboDBObject)m_objectTypeObj).executeQuery(ssql));
          for (int i = 0; i < rowset.getNumRows(); i++)
            retTypeNameChoice.addItem(rowset.getItem(i, 0));
        }
      }

      retTypeNameChoice.select(m_meth.retTypeName);
    }catch(VdbLostConnectionException vlce){
      VxxtTRACE.out(vlce.reason);
      vlce.printStackTrace();
    }catch(VdbSQLException vsqle){
      VxxtTRACE.out(vsqle.reason);
      vsqle.printStackTrace();
    }
  }


  public void focusGained( FocusEvent e ){ }

  /**
   * Text is copied back only when focus is lost, so typing alone changes neither m_meth.name nor
   * the parameter cell.
   */
  public void focusLost( FocusEvent e ){
    if (e.getComponent() == nameField) {
      lostFocusNameField();
    }
    if (e.getComponent() == paramNameField) {
      lostFocusParamNameField();
    }
  }


  public BufferedFrame getFrame(){
    return VtxWindowsUtil.getFrame(this);
  }

  /**
   * Returns null while the page is not yet inside a property sheet.
   */
  public ImageLoader getImageLoader(){
    checkPS();
    if ( m_ps != null )
      return m_ps.getImageLoader();
    else
      return null;
  }

  /**
   * Created once. If the first call happens while the loader is null, the bundle is built with a
   * null loader and kept.
   */
  private ImageBundle getImgBundle()
  {
    if ( m_imgBundle == null )
      m_imgBundle = new ImageBundle( getImageLoader(), "Vtos" );

    return m_imgBundle;
  }

  public VtaPropertySheet getPS()
  {
    checkPS();
    return m_ps;
  }

  public String getTitle(){
    return m_title;
  }

  /**
   * Copies m_meth into the controls built by onCreatePage, so it must run after it. The object
   * type's schema and name are shown but disabled, while the method name and type stay editable.
   */
  protected void initializePage() {
    // initialize fields

    nameField.setText(m_meth.name);
    ((LWTextComponent)nameField).setEnabled( true );
    objectTypeSchemaChoice.select(((VbosSchemaObject)m_objectTypeObj).getSchemaName());
    objectTypeNameChoice.select(((VbosSchemaObject)m_objectTypeObj).getObjectName());
    objectTypeSchemaChoice.setEnabled( false );
    objectTypeNameChoice.setEnabled( false );

    methTypeChoice.select(m_meth.methType);
    methTypeChoice.setEnabled( true );

    // An empty return schema is shown as the bundle entry 3140, which onCreatePage adds first to
    // the schema choice.
    if (m_meth.retTypeSchema.equals(""))
      retTypeSchemaChoice.select(m_msgBundle.getMessage("3140",false));
    else
      retTypeSchemaChoice.select(m_meth.retTypeSchema);

    // The return-type choices are enabled only for method types other than PROCEDURE and empty, so
    // FUNCTION, MAP and ORDER all allow a return type.
    retTypeSchemaChoice.setEnabled( !m_meth.methType.equals("PROCEDURE") && !m_meth.methType.equals(""));
    fillRetTypeChoice();
    retTypeNameChoice.setEnabled( !(m_meth.methType.equals("PROCEDURE") || m_meth.methType.equals("")));
    // REF is enabled only for a non-empty, non-predefined return type of a method that has a
    // return type. It starts checked when retTypeRef is exactly REF.
    boolean isPredefined = false;
    try{
    	if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.0") >=0)
    	{
    		if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.1") >= 0)
    			isPredefined = VxxDatatypeConstants.isPredefinedType(m_meth.retTypeName,815);
    		else
    			isPredefined = VxxDatatypeConstants.isPredefinedType(m_meth.retTypeName,80);
    	}
      else
        isPredefined = VxxDatatypeConstants.isPredefinedType(m_meth.retTypeName,70);
    }
    catch(VdbLostConnectionException ve)
    {
    	VxxtTRACE.out(ve.reason);
    	ve.printStackTrace();
    }
    catch(VdbSQLException ve)
    {
    	VxxtTRACE.out(ve.reason);
    	ve.printStackTrace();
    }
    retTypeRefChkbox.setState(m_meth.retTypeRef.equals("REF"));
    ((LWComponent)retTypeRefChkbox).setEnabled( !isPredefined && !m_meth.retTypeName.equals("")
                                      && !(m_meth.methType.equals("PROCEDURE") || m_meth.methType.equals("")));

    VxxtTRACE.out("VtosOTOneMethGenPage.initializePage()");
    dumpOneMeth(m_meth);

    ((VtosOTMethParamDataSource)paramsSpreadTable.getGrid().getDataSource()).populate(m_methParams);

    // The help book and topic are set only outside ASM mode.
    if ( !m_asmMode)
     {
      ((LWComponent)this).setHelpBook( "master" );
      ((LWComponent)this).setHelpTopic( "VtosMethodGenPage" );
    }
  }

  protected boolean isModified()
  {
    return false;
  }

  public void itemStateChanged(ItemEvent e) {
    // Deselect events are dropped, except for the REF checkbox, so each choice change is handled once.
    if ( e.getStateChange() != ItemEvent.SELECTED && e.getSource() != retTypeRefChkbox )
      return;

    // Each method-level source maps to one handler. The three parameter choices instead write the
    // chosen value into the grid's focused cell and then commit the grid edit.
    if ( e.getSource() == retTypeSchemaChoice )
      onSelectRetTypeSchema();
    else if ( e.getSource() == retTypeNameChoice )
      onSelectRetTypeName();
    else if ( e.getSource() == retTypeRefChkbox )
      onSelectRetTypeRefChkbox();
    else if ( e.getSource() == methTypeChoice )
      onSelectMethType();
    else if (e.getSource() == paramTypeSchemaChoice  && e.getStateChange() == ItemEvent.SELECTED) {
      VxxtTRACE.out("itemStateChanged(): commitCellEdit for paramTypeSchemaChoice(a) ");
      Grid grid = paramsSpreadTable.getGrid();
      Cell c = grid.getFocusCell();
      String s = paramTypeSchemaChoice.getSelectedItem();
      grid.getDataSource().setData(c.column, c.row, s);
      grid.commitCellEdit();
    }
    else if (e.getSource() == paramTypeNameChoice  && e.getStateChange() == ItemEvent.SELECTED) {
      VxxtTRACE.out("itemStateChanged(): commitCellEdit for paramTypeNameChoice(a) ");
      Grid grid = paramsSpreadTable.getGrid();
      Cell c = grid.getFocusCell();
      String s = paramTypeNameChoice.getSelectedItem();
      grid.getDataSource().setData(c.column, c.row, s);
      grid.commitCellEdit();
     }
    else if (e.getSource() == paramDirectionChoice  && e.getStateChange() == ItemEvent.SELECTED) {
      VxxtTRACE.out("itemStateChanged(): commitCellEdit for paramDirectionChoice(a) ");
      Grid grid = paramsSpreadTable.getGrid();
      Cell c = grid.getFocusCell();
      String s = paramDirectionChoice.getSelectedItem();
      grid.getDataSource().setData(c.column, c.row, s);
      grid.commitCellEdit();
    }
  }

  public void keyPressed( KeyEvent e ){ }

  /**
   * Calls addEmptyParam when the focused row is the last entry of m_methParams. Example: with
   * three parameters, typing in row 2 matches 3 - 1 and triggers it, while row 1 does not.
   */
  private void keyPressedParamNameField()
  {
 
      Grid grid = paramsSpreadTable.getGrid();

      // if this is the last row of the grid, then add a new param row
      if ( grid.getFocusCell().row == m_methParams.size() - 1 )
      {
      ((VtosOTMethParamDataSource)grid.getDataSource()).addEmptyParam();
      }
    
  }
  
  public void keyReleased( KeyEvent e ){ }

  /**
   * The row check runs on key typed rather than key pressed, so it happens for each character
   * entered in the parameter name field.
   */
  public void keyTyped( KeyEvent e ){
    if (e.getComponent() == paramNameField) {
      keyPressedParamNameField();
    }
  }


  /**
   * Stores the text returned by getMixedCaseText as the method name.
   */
  private void lostFocusNameField()
  {
    m_meth.name = nameField.getMixedCaseText();
  }


  /**
   * Writes the field's text into whichever cell holds grid focus at the moment focus leaves the
   * field.
   */
  private void lostFocusParamNameField(){
    Grid grid = paramsSpreadTable.getGrid();
    Cell c = grid.getFocusCell();
    grid.getDataSource().setData(c.column, c.row, paramNameField.getText());
  }

  


  /**
   * Builds all controls. gridbag and constraints are created first because addComponent depends on
   * them, and the images are loaded before createParamsTable uses them. Each label has width 1 and
   * its field width 0 (REMAINDER), so they share one row, with the image spanning three rows at
   * the left.
   */
  protected void onCreatePage()
  {
    gridbag = new GridBagLayout();
    constraints = new GridBagConstraints();
    ((Container)this).setLayout(gridbag);

    // Image loading goes through the enclosing property sheet, so the page should already be
    // inside one; otherwise the loader is null.
    image = new ImageCanvas( getImgBundle().getImage("1020") );
    
    ImageBundle ib = new ImageBundle(getImageLoader(),"Vtx");
    yesGif = ib.getImage("1000");
    noGif  = ib.getImage("1001");
    
    addComponent( this,     image,
                  GridBagConstraints.NORTHWEST,     GridBagConstraints.BOTH, 3, 1, -1, -1,
                  new Insets(0, 0, 0, 7),                   15, 0, 0, 0 );

    String label = m_msgBundle.getMessage("4618",false);
    nameLabel = new LWLabel(label);
    addComponent( this,   nameLabel,
                  GridBagConstraints.WEST,      GridBagConstraints.NONE, 1, 1, -1, -1,
                  new Insets(0, 0, 0, 0),                  0, 0, 0, 0 );

    nameField = new VtxQuotedTextField();
    ((Component)nameField).addFocusListener( this );
    ((Component)nameField).addKeyListener( this );
    addComponent( this,   nameField,
                  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                  new Insets(0, 0, 0, 0),                    0, 0, 1, 0 );

    String otSchemaLabel =  m_msgBundle.getMessage("4616",false);
    objectTypeSchemaLabel = new LWLabel(otSchemaLabel);
    addComponent( this,      objectTypeSchemaLabel,
                  GridBagConstraints.WEST,   GridBagConstraints.NONE, 1, 1, -1, -1,
                  new Insets(0, 0, 0, 0),                  0, 0, 0, 0 );

    objectTypeSchemaChoice = new LWChoice();
    objectTypeSchemaChoice.addItemListener(this);
    addComponent( this,    objectTypeSchemaChoice,
                  GridBagConstraints.CENTER,    GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                  new Insets(7, 0, 0, 0),                  0, 0, 1, 0 );


    String otNameLabel = m_msgBundle.getMessage("4617",false);
    objectTypeNameLabel = new LWLabel(otNameLabel);
    addComponent( this,      objectTypeNameLabel,
                  GridBagConstraints.WEST,        GridBagConstraints.NONE, 1, 1, -1, -1,
                  new Insets(0, 0, 0, 0),                      0, 0, 0, 0 );
    objectTypeNameChoice = new LWChoice();
    objectTypeNameChoice.addItemListener(this);
    addComponent( this,   objectTypeNameChoice,
                  GridBagConstraints.CENTER,       GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                  new Insets(7, 0, 0, 0),                     0, 0, 1, 0 );


    //----------------------------------------------------------
    // Method Details Frame
    //----------------------------------------------------------
    Container detailsPanel = new EwtContainer();
    detailsPanel.setLayout(gridbag);

    Container methTypePanel = new EwtContainer();
    FlowLayout flowlayout = new FlowLayout();
    flowlayout.setAlignment(FlowLayout.LEFT);
    methTypePanel.setLayout( flowlayout );

    String methTypeLabelString =  m_msgBundle.getMessage("4619",false);
    methTypeLabel = new LWLabel(methTypeLabelString);
    methTypePanel.add(methTypeLabel);

    methTypeChoice = new LWChoice();
    methTypeChoice.addItemListener(this);
    methTypePanel.add(methTypeChoice);
    // Combines the method-type row and detailsPanel, which holds the parameter and return-type
    // panels, into one group box with weightY 1 so it takes the extra height.
    GroupBoxContainer gbc = new GroupBoxContainer(methTypePanel, detailsPanel);
    addComponent(this,  gbc,
                 GridBagConstraints.NORTH,  GridBagConstraints.BOTH, 1, 0, -1, -1,
                 new Insets(7, 0, 0, 0),                        0, 0, 1, 1);

    //,-----------------------------------------------------------
    //| Parameters
    //`...........................................................
    //,-----------------------------------------------------------
    //| Return Object Type
    //`...........................................................


    //----------------------------------------------------------
    // parameters Group Box
    //----------------------------------------------------------
    EwtContainer paramsPanel = new EwtContainer();
    addComponent( detailsPanel,               paramsPanel,
                  GridBagConstraints.WEST,    GridBagConstraints.BOTH, 1, 0, -1, -1,
                  new Insets(0, 5, 5, 5),     0, 0, 1, 1 );

    ((Container)paramsPanel).setLayout(new BorderLayout());
    ((EwtComponent)paramsPanel).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4620",false)));

    paramsSpreadTable = createParamsTable();
    ScrollBox paramsSpreadScroll = new ScrollBox(paramsSpreadTable,0,0);
    ((Container)paramsPanel).add(paramsSpreadScroll,BorderLayout.CENTER);


    //----------------------------------------------------------
    // Return Object Type Group Box
    //----------------------------------------------------------
    EwtContainer retTypePanel = new EwtContainer();
    ((EwtComponent)retTypePanel).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4622",false)));


    ((Container)retTypePanel).setLayout(gridbag);
    // The return-type panel has weightY 0 while the parameters panel has 1, so extra height goes
    // to the table.
    addComponent( detailsPanel,                 retTypePanel,
                   GridBagConstraints.NORTH,    GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                   new Insets(0, 5, 5, 5),     0, 0, 1, 0 );

    String retTypeSchemaLabelString =  m_msgBundle.getMessage("4602",false);
    retTypeSchemaLabel = new LWLabel(retTypeSchemaLabelString);
    addComponent( retTypePanel,         retTypeSchemaLabel,
                   GridBagConstraints.WEST,   GridBagConstraints.NONE,       1, 1, -1, -1,
                   new Insets(0, 0, 0, 0),                  0, 0, 0, 0 );
    retTypeSchemaChoice = new LWChoice();
    retTypeSchemaChoice.addItemListener(this);
    addComponent( retTypePanel,             retTypeSchemaChoice,
                   GridBagConstraints.CENTER,   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                   new Insets(0, 0, 7, 0),                  0, 0, 1, 0 );

    String retTypeNameLabelString =  m_msgBundle.getMessage("4603",false);
    retTypeNameLabel = new LWLabel(retTypeNameLabelString);
    addComponent( retTypePanel,        retTypeNameLabel,
                   GridBagConstraints.WEST,        GridBagConstraints.NONE, 1, 1, -1, -1,
                   new Insets(0, 0, 0, 0),                      0, 0, 0, 0 );
    retTypeNameChoice = new LWChoice();
    retTypeNameChoice.addItemListener(this);
    addComponent( retTypePanel,               retTypeNameChoice,
                   GridBagConstraints.CENTER,    GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                   new Insets(0, 0, 7, 0),                     0, 0, 1, 0 );

    String refStr =  m_msgBundle.getMessage("4606",false);
    retTypeRefChkbox = new LWCheckbox(refStr);
    // REF starts unchecked and disabled; initializePage and the selection handlers decide when to
    // enable it.
    retTypeRefChkbox.setState(false);
    ((LWComponent)retTypeRefChkbox).setEnabled(false);
    retTypeRefChkbox.addItemListener(this);
    addComponent( retTypePanel,              retTypeRefChkbox,
                   GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1,
                   new Insets(0, 0, 0, 0),                   0, 0, 0, 0 );

    // The fixed entry is added first, and onSelectRetTypeSchema maps a selection of it back to an
    // empty return schema.
    retTypeSchemaChoice.addItem(m_msgBundle.getMessage("3140",false));
    OneDDataSource ds = _vtoObj.getAllSchemaSource();
    for (int i = 0;i < ds.getItemCount(); i++)
      retTypeSchemaChoice.addItem((String)ds.getData(i));

      // Each object-type choice holds one item, the type being edited, so initializePage can
      // select it.
      objectTypeSchemaChoice.addItem(((VbosSchemaObject)m_objectTypeObj).getSchemaName());
      objectTypeNameChoice.addItem(((VbosSchemaObject)m_objectTypeObj).getObjectName());

    // These four are the only method types offered. The return-type logic singles out PROCEDURE,
    // and the empty string, as having no return type.
    methTypeChoice.addItem("FUNCTION");
    methTypeChoice.addItem("PROCEDURE");
    methTypeChoice.addItem("MAP");
    methTypeChoice.addItem("ORDER");


	  // A method with no type takes whatever the choice shows after the four items are added, or
	  // empty if nothing is selected, so later comparisons with PROCEDURE work on a non-null
	  // value.
	  if ((m_meth.methType == null) || (m_meth.methType.equals(""))){
		String s = methTypeChoice.getSelectedItem();
		if (s == null)
		  s = "";
		m_meth.methType = s;
	  }
  }

  /**
   * PROCEDURE clears and disables the whole return type. Any other type re-enables the schema and
   * name choices, and enables REF only when the current return name is non-empty and not
   * predefined.
   */
  private void onSelectMethType() {
    String s = methTypeChoice.getSelectedItem();
    if (s == null)
      s = "";
    m_meth.methType = s;

   if (s.equals("PROCEDURE")) {
      m_meth.retTypeSchema = "";
      m_meth.retTypeName = "";
      m_meth.retTypeRef = "";
      retTypeSchemaChoice.select(m_msgBundle.getMessage("3140",false));
      retTypeNameChoice.select("");
      retTypeRefChkbox.setState(false);

      retTypeSchemaChoice.setEnabled( false );
      retTypeNameChoice.setEnabled( false );
      ((LWComponent)retTypeRefChkbox).setEnabled( false );
    }
    else {
      retTypeSchemaChoice.setEnabled( true );
      retTypeNameChoice.setEnabled( true );
      boolean isPredefined = false;
      try{
      	if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.0") >=0)
      	{
      		if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.1") >= 0)
      			isPredefined = VxxDatatypeConstants.isPredefinedType(m_meth.retTypeName,815);
      		else 
      			isPredefined = VxxDatatypeConstants.isPredefinedType(m_meth.retTypeName,80);
      	}
        else {
          isPredefined = VxxDatatypeConstants.isPredefinedType(m_meth.retTypeName,70);
        }
      }catch(VdbLostConnectionException ve)
      {
      	VxxtTRACE.out(ve.reason);
      	ve.printStackTrace();
      }
      catch(VdbSQLException ve)
      {
      	VxxtTRACE.out(ve.reason);
      	ve.printStackTrace();
      }
      ((LWComponent)retTypeRefChkbox).setEnabled( !isPredefined && !m_meth.retTypeName.equals("") );
    }
  }

  /**
   * Choosing a predefined name clears the schema and rebuilds the list. Because m_meth.retTypeName
   * is already set, the rebuilt list selects that same name again. REF is unchecked on every name
   * change. Example: a user type from a schema enables REF unchecked, and a later predefined
   * choice disables it.
   */
  private void onSelectRetTypeName() {
    String s = retTypeNameChoice.getSelectedItem();
    if (s == null)
      s = "";
    m_meth.retTypeName = s;

    boolean isPredefined = false;
    try{
      if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.0") >=0)
      {
      	if (((VboDBObject)m_objectTypeObj).compareDBVersionTo("8.1") >=0)
      		isPredefined = VxxDatatypeConstants.isPredefinedType(s,815);
      	else
      		isPredefined = VxxDatatypeConstants.isPredefinedType(s,80);
      }
      else
        isPredefined = VxxDatatypeConstants.isPredefinedType(s,70);
    }
    catch(VdbLostConnectionException ve)
    {
    	VxxtTRACE.out(ve.reason);
    	ve.printStackTrace();
    }
    catch(VdbSQLException ve)
    {
    	VxxtTRACE.out(ve.reason);
    	ve.printStackTrace();
    }

    if (isPredefined ) {
    	m_meth.retTypeSchema = "";
      retTypeSchemaChoice.select(m_msgBundle.getMessage("3140",false));
      fillRetTypeChoice();
    }

    m_meth.retTypeRef = "";
    retTypeRefChkbox.setState(false);
    ((LWComponent)retTypeRefChkbox).setEnabled( !isPredefined && !s.equals("") );
  }


  /**
   * Runs on both check and uncheck, storing REF or an empty string in retTypeRef.
   */
  private void onSelectRetTypeRefChkbox() {
    if (retTypeRefChkbox.getState())
      m_meth.retTypeRef = "REF";
    else
      m_meth.retTypeRef = "";
  }

  /**
   * Selecting the fixed 3140 entry stores an empty schema. Any schema change clears the name and
   * REF, so the rebuilt list selects its empty first item and REF stays disabled until a name is
   * chosen.
   */
  private void onSelectRetTypeSchema() {
    String s = retTypeSchemaChoice.getSelectedItem();
    if (s == null)
      s = "";

    if (s.equals(m_msgBundle.getMessage("3140",false)))
      m_meth.retTypeSchema = "";
    else
      m_meth.retTypeSchema = s;

    m_meth.retTypeName = "";
    m_meth.retTypeRef = "";
    fillRetTypeChoice();
   
    retTypeRefChkbox.setState(false);
    ((LWComponent)retTypeRefChkbox).setEnabled( false );
  }

  /**
   * Takes effect only if called before initializePage, which is where m_asmMode is read.
   */
  public void setASMMode( boolean  mode )
  {
    m_asmMode = mode;
  }


  protected void setModified(boolean  modified )
  {
  }


  public void setTitle(String title)
  {
    m_title = title;
  }


  /**
   * Shows the alert on the enclosing frame and returns the result of runAlert. With no frame,
   * nothing is shown and 4 is returned.
   */
  public int showAlert(String message,int alertStyle,int helpTopicID)
  {
    BufferedFrame frame = getFrame();

    if ( frame != null )
    {
      AppAlert alert =  new AppAlert( frame,message,alertStyle,helpTopicID); 
      return alert.runAlert();
    }
    else
      return 4;
  }


}
