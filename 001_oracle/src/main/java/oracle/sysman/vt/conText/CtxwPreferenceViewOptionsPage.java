/*
 * Shows a text-search preference's attributes in an editable spreadsheet table, with a button bar
 * for adding, editing and removing rows. onCreatePage builds the table, its data source and a
 * hidden button bar. initializePage then loads the object, queries the database in
 * populateAttrTable, and shapes columns, editors and buttons in setupAttrTable; it relies on the
 * fields that onCreatePage sets. Button clicks change rows through the shared data source.
 * addToIndexTable and updateRemoteAttribute write rows back to the preference object and mark the
 * page modified. setupAttrTable sets m_numTableCols, which componentResized later uses to share
 * out the grid width.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsPreferenceView;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewAttributes;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewHelper;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewSQLList;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwPreferenceViewOptionsPage
    extends CtxwDBPropertyPage
    implements ActionListener
{
  /**
   * Number of visible columns that componentResized divides the grid width by. Each layout in
   * setupAttrTable sets it to match the columns it shows (1, 2 or 3), so it is never zero.
   */
  private short m_numTableCols = 1;
  private SpreadTable prefAttrsTable;
  CtxwViewPrefAttrDataSource dataSource;  //data source that feeds the table
  /**
   * Index set tablespace, held only through its getter and setter for the index set general pages.
   */
  private String m_indexSetTablespace;
  private String m_indexSetStorageClause;
  /**
   * Set by setupAttrTable when the index set layout is chosen; getSQLList uses it to choose which
   * SQL list to return.
   */
  private boolean m_isIndexSet;
  private EwtContainer buttonsContainer;
  private PushButton buttonEdit;
  private PushButton buttonAddIndex;
  private PushButton buttonAdd;
  private PushButton buttonRemove;
  /**
   * The preference view this page edits, set in the constructor or by setObject. Category, tile
   * name, attribute list and attribute writes all go through it.
   */
  private CtxwsPreferenceView obj;
  /**
   * Built in initializePage from the object's user type, so it is null until the page is
   * initialized.
   */
  private CtxwsPreferenceViewSQLList sqlList;
  /**
   * One bundle shared by every instance, for the page title, button captions and column labels.
   */
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");

  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }

  /**
   * The page title comes from the message bundle. Reinitialization on apply is requested from the
   * base page.
   */
  public CtxwPreferenceViewOptionsPage(CtxwsPreferenceView object)
  {
    super(msgBundle.getMessage("4111", false));
    obj = object;
    setReinitOnApply(true);
  }

  /**
   * Compares the event source with each of the four buttons, so each click runs exactly one
   * branch.
   */
  public void actionPerformed(ActionEvent evt)
  {
    if (evt.getSource() == buttonEdit)
    {
      Grid grid = prefAttrsTable.getGrid();
      Cell curCell = grid.getFocusCell();
      int row = (curCell == null) ? -1 : curCell.row;
      // A row of -1 means no row has focus. Editing then falls back to the first row. An empty
      // table has no row to edit, so the click does nothing.
      if (dataSource.getRowCount() == 0)
      {
        return;
      }
      if (row == -1)
      {
        row = 0;
      }
      // Columns 0 and 1 of the chosen row hold the column name and table name. The row number goes
      // to the dialog, because addToIndexTable replaces that row when rowNum is not -1.
      String columnName = (String)dataSource.getData(0, row);
      String tableName = (String)dataSource.getData(1, row);
      CtxwIndexSetViewIndexColDialog indexColumnDialog =
        new CtxwIndexSetViewIndexColDialog(this.getFrame(), this, obj,
                                           columnName, tableName, row);
      indexColumnDialog.setVisible(true);
    }
    else if (evt.getSource() == buttonAdd)
    {
      // Check to see if anything was selected when the add button was pressed:
      Grid grid = prefAttrsTable.getGrid();
      // The selection state is taken before the insert, so the restore step at the end sees what
      // the user left, not what the insert produced.
      GridSelection gridSelection = grid.getGridSelection();
      boolean isSomethingSelected = gridSelection.isSomethingSelected();

      //Check if a focus cell has been created in the table. A cell does not exist
      //(or is initially selected) until the table is actually clicked into. So the
      //user could possibly hit the Add button without ever having clicked on the
      //table first.
      Cell cellBeforeAdd = grid.getFocusCell();
      // Stays null unless a focus cell exists and the table has rows, because an empty table has
      // no cell to read.
      Object focusData = null;
      //Check if the datasource is empty
      int numRows = dataSource.getRowCount();
      if (cellBeforeAdd != null && numRows != 0)
      {
        focusData = dataSource.getData(cellBeforeAdd.column, cellBeforeAdd.row);
      }

      // Insert new row at the end of the table
      int insertPosition = dataSource.getRowCount();

      // Add the new row:
      CtxwsPrefAttr newRow = new CtxwsPrefAttr();
      String tileName = null;
      String string;
      // Falls back to a blank category when the object cannot supply one. The class is then picked
      // by the comparisons below.
      try
      {
        string = obj.getPrefCategory();
      }
      catch (VboInsufficientInitException e)
      {
        // Do nothing...
        string = "";
      }

      // Pick the defaults of the new row from the tile name and category:
      String tileNameStr = null;
      try
      {
        tileNameStr = obj.getTileName();
      }
      catch (VboInsufficientInitException e1)
      {
        tileNameStr = "";
      }

      // Defaults for the new row. A tile matching type index 25 gets class "special", the only
      // choice that tile's layout offers. Category 15 gets "field". Category 13 gets class
      // "STOPWORD", with a value that depends on the tile. Every other case gets a blank class.
      String category = CtxwTypeConstants.typeIndexToTileName(25);
      if (tileNameStr.compareTo(category) == 0)
      {
        newRow.attrClass = "special";
      }
      else
      {
        if (string.compareTo(CtxwTypeConstants.typeIndexToTileName(15)) == 0)
        {
          newRow.attrClass = "field";
        }
        else if (string.compareTo(CtxwTypeConstants.typeIndexToTileName(13)) == 0)
        {
          // Check if it is a language stoplist or not. It must be an attribute
          // if it isn't a language stoplist:
          category = CtxwTypeConstants.typeIndexToTileName(28);
          if (tileNameStr.compareTo(category) == 0)
          {
            // Index 0 is the first entry of the same language list that setupAttrTable loads into
            // the stoplist's choice column.
            newRow.attrValue = CtxwTypeConstants.typeIndexToNLSLang(0);
          }
          else
          {
            // "word" is the first of the word/theme/class choices shown for a stoplist that is not
            // a language list.
            newRow.attrValue = "word";
          }
          newRow.attrClass = "STOPWORD";
        }
        else
        {
          newRow.attrClass = "";
        }
      }

      // The row goes through fixNullAttr before reaching the data source, as both row-building
      // paths in addToIndexTable do.
      CtxwsPreferenceViewAttributes.fixNullAttr(newRow);

      // Inserting at the current row count appends the row. For example, with 4 rows the new row
      // lands at index 4.
      dataSource.insertRows(insertPosition, 1, newRow);

      // Bring the last row into focus (if insertion results in a scroll).
      // This way the user can see where the new row was inserted.
      if (insertPosition > 15)
      {
        // Scrolls so the new row sits 15 rows below the top. For example, inserting at row 20
        // makes row 5 the first row on screen. Rows 0 to 15 are left unscrolled.
        grid.setFirstRowOnScreen(
            insertPosition - 15);
      }

      // Set focus on the new row, column 0:
      grid.startCellEdit(0, insertPosition);
      // Column 0 of the new row is put into edit mode and selected, so typing goes straight into
      // it.
      gridSelection.setCellSelected(0, insertPosition, true);
      grid.startCellEdit(0, insertPosition);

      // Runs only if nothing was selected before the click and a non-empty table had a focus cell.
      // The value read from that cell earlier is then written back into it.
      if ( ( (!isSomethingSelected) &&
            (cellBeforeAdd != null && focusData != null && numRows != 0)) )
      {
        dataSource.setData(cellBeforeAdd.column,
                           cellBeforeAdd.row, focusData);
      }
    }
    else if (evt.getSource() == buttonAddIndex)
    {
      // Opens the dialog with null names and row -1, so addToIndexTable appends a new row instead
      // of replacing one.
      CtxwIndexSetViewIndexColDialog indexColumnDialog =
        new CtxwIndexSetViewIndexColDialog(this.getFrame(), this, obj,
                                           null, null, -1);
      indexColumnDialog.setVisible(true);
    }
    else if (evt.getSource() == buttonRemove)
    {
      // With the table's single selection, this removes at most the one row holding the focus
      // cell. Nothing happens unless a selection exists. Only the table row is deleted here; the
      // page is flagged as modified.
      Grid grid = prefAttrsTable.getGrid();
      GridSelection gridSelection = grid.getGridSelection();
      boolean isSomethingSelected = gridSelection.isSomethingSelected();
      Cell focusCell = grid.getFocusCell();
      if (focusCell != null && isSomethingSelected)
      {
        // Delete the row and notify user:
        dataSource.deleteRows(focusCell.row, 1);
        setModified(true, true);
      }
    }
  }

  /**
   * Adds the specified column to the index column table
   * @param qualifiedName String Column name
   * @param typeName String Column index type
   * @param rowNum row to replace, or -1 to add a new row
   */
  public void addToIndexTable(String qualifiedName, String typeName, int rowNum)
  {
    // A rowNum of -1 appends a new row. Any other value replaces that row and reuses the attribute
    // id cached in its column 7.
    try
    {
      // Add new column?
      if (rowNum == -1)
      {
        // Check to make sure column was not already selected:
        CtxwsPrefAttr attrs[] = obj.getPrefAttrList();
        // Exact, case-sensitive name match against the object's attribute list. A duplicate name
        // is ignored without any message.
        for (int i = 0; i < attrs.length; i++)
        {
          if (attrs[i].attrName.equals(qualifiedName) == true)
          {
            // Column is already in table; no insert:
            return;
          }
        }

        // Add new column:
        CtxwsPrefAttr newRow = new CtxwsPrefAttr();
        // The id starts at -1 and is replaced by the value setPrefAttr returns inside
        // updateRemoteAttribute.
        newRow.attrName = qualifiedName;
        newRow.attrValue = typeName;
        newRow.attrID = -1;
        CtxwsPreferenceViewAttributes.fixNullAttr(newRow);
        // Appends at the end. The id is then cached in the last row, which is this new row.
        int insertPosition = dataSource.getRowCount();
        dataSource.insertRows(insertPosition, 1, newRow);

        // Associate index column with index:
        updateRemoteAttribute(newRow, false);

        // Cache addition:
        dataSource.setData(7,
                           dataSource.getRowCount() - 1, Integer.toString(
            newRow.attrID));
      }
      // Replace existing column:
      else
      {
        CtxwsPrefAttr newRow = new CtxwsPrefAttr();
        newRow.attrName = qualifiedName;
        newRow.attrValue = typeName;
        // Column 7 of rowNum must hold the integer text cached when the row was added; parseInt
        // fails on anything else.
        newRow.attrID = Integer.parseInt( (String)dataSource.getData(7, rowNum));
        CtxwsPreferenceViewAttributes.fixNullAttr(newRow);
        // The visible name and type cells are updated before the attribute is written to the
        // object.
        dataSource.setData(0, rowNum, qualifiedName);
        dataSource.setData(1, rowNum, typeName);
        updateRemoteAttribute(newRow, false);
      }
    }
    catch (VboInsufficientInitException e)
    {
      // The failure is traced and printed, and the method returns without rethrowing.
      VxxtTRACE.out(
          "Exception: CtxwIndexSetViewGenPage.addToIndexTable: " +
          e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Executes an SQL query based on the given SQL Item and using
   * the given input binds, if any
   * @param sqlItem a SQL Item describing the query
   * @param binds a list of the bind values to replace those in the query
   * @return VdbStringResultSet
   */
  public VdbStringResultSet execSQLQuery(VdbSQLItem sqlItem, VdbParamList binds)
  {
    // Chooses the doSQLQuery overload according to whether binds is null. Connection and SQL
    // errors are printed and give null, so callers must handle a null result set.
    try
    {
      if (binds == null)
      {
        return doSQLQuery(sqlItem);
      }
      else
      {
        return doSQLQuery(sqlItem, binds);
      }
    }
    catch (VdbLostConnectionException e)
    {
      System.out.println(
          "Exception: CtxwIndexSetViewGenPage.execSQLQuery: " + e.reason);
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      System.out.println(
          "Exception: CtxwIndexSetViewGenPage.execSQLQuery: " + e.reason);
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Gets the storage clause in the Index Set View/Copy general pages
   * @return String
   */
  public String getIndexSetStorageClause()
  {
    return m_indexSetStorageClause;
  }

  /**
   * Gets the tablespace in the Index Set View/Copy general pages
   * @return String
   */
  public String getIndexSetTablespace()
  {
    return m_indexSetTablespace;
  }

  /**
   * Returns the preference view as the object the base page works on.
   */
  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * The preferred size is the minimum size.
   */
  public Dimension getPreferredSize()
  {
    return getMinimumSize();
  }

  /**
   * In the index set layout, each call builds a new CtxwSchemaSQLList from the object's user type.
   * Otherwise it returns the list built in initializePage, which is null before then.
   */
  protected VdbSQLList getSQLList()
  {
    if (m_isIndexSet)
    {
      return new CtxwSchemaSQLList(obj.getUserType());
    }
    else
    {
      return sqlList;
    }
  }

  /**
   * Order matters. The object is initialized before its getters are used, sqlList is built before
   * populateAttrTable queries with it, and rows are loaded before setupAttrTable labels columns.
   * If init fails, the exception is printed and the rest of the setup is skipped.
   */
  protected void initializePage()
      throws VtoException
  {
    super.initializePage();
    try
    {
      // Must come before every getter call below on the object.
      obj.init(3);
      sqlList = new CtxwsPreferenceViewSQLList(obj.getUserType());

      // Build the table
      populateAttrTable(obj, obj.getTileName());
      setupAttrTable(obj.getPrefCategory(), obj.getTileName());
      setHelpBook("master");
      // The help topic follows the preference category, through the mapping in setHelpTopic.
      setHelpTopic(obj.getPrefCategory());

    }
    catch (VboInitFailureException e)
    {
      System.out.println(
          "Exception: CtxwPreferenceViewOptionsPage.initializePage: " +
          e.getMessage());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      System.out.println(
          "Exception: CtxwPreferenceViewOptionsPage.initializePage: " +
          e.getMessage());
      e.printStackTrace();
    }
  }

  protected void onCreatePage()
  {
    // One constraints object is reused for both rows. REMAINDER gives each component a full row,
    // so the buttons sit under the table. Weights of 1.0 with BOTH fill let the table take the
    // spare space.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(1, 1, 1, 1);
    gbc.gridx = 0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.BOTH;

    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);

    EwtContainer pnlTableCont = new EwtContainer();
    pnlTableCont.setLayout(new BorderLayout(1, 1));

    // createTable also creates dataSource, which populateAttrTable and setupAttrTable use later.
    prefAttrsTable = createTable();
    pnlTableCont.add(new ScrollBox(prefAttrsTable, 0, 0),
                     "Center");
    gbl.setConstraints(pnlTableCont, gbc);
    add(pnlTableCont);

    buttonsContainer = new EwtContainer();
    // Right-aligned flow layout with 5-pixel horizontal gaps. setupAttrTable later decides which
    // buttons show.
    buttonsContainer.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 1));

    buttonEdit = new PushButton(msgBundle.getMessage("2010", false));
    buttonEdit.setLeftmost(true);
    buttonEdit.addActionListener(this);
    buttonsContainer.add(buttonEdit);

    buttonAddIndex = new PushButton(msgBundle.getMessage("6034", false));
    buttonAddIndex.addActionListener(this);
    buttonsContainer.add(buttonAddIndex);

    buttonAdd = new PushButton(msgBundle.getMessage("6033", false));
    buttonAdd.setLeftmost(true);
    buttonAdd.addActionListener(this);
    MnemonicUtils.processMnemonic(buttonAdd);
    buttonsContainer.add(buttonAdd);

    buttonRemove = new PushButton(msgBundle.getMessage("6007", false));
    buttonRemove.setRightmost(true);
    buttonRemove.addActionListener(this);
    MnemonicUtils.processMnemonic(buttonRemove);
    buttonsContainer.add(buttonRemove);

    // From here the constraints are changed for the button row only: no vertical weight and
    // horizontal fill.
    gbc.weighty = 0;   //don't stretch Add/Remove buttons, leaves space below
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbl.setConstraints(buttonsContainer, gbc);

    this.add(buttonsContainer);

    // make buttons invisible
    buttonsContainer.setVisible(false);
  }

  /**
   * While the object is still being created, each activation runs initializePage again so the
   * table reflects the current state. A VtoException from that is ignored.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    if (obj.isCreating())
    {
      try
      {
        initializePage();
      }
      catch (VtoException e)
      {
        // do nothing
      }
    }
  }

  /**
   * Populates the Attr (Attribute) table with the values from the view
   */
  private void populateAttrTable(CtxwsPreferenceView obj, String tileName)
  {
    // Chooses the query by category first (15, 13, 16) and only then by tile name (27). Every
    // branch except the last binds the schema name and tile name, which needs the object to be a
    // VbosSchemaObject. The default branch binds only the tile name. Each result set goes to the
    // matching populate method on the data source.
    VdbStringResultSet rs = null;
    VdbParamList binds = new VdbParamList();
    String prefCategory = null;

    try
    {
      prefCategory = obj.getPrefCategory();

      // Check what kind of object we will be working with; the different types
      // may have different kinds of widgets and/or different populate routines:
      if (prefCategory.compareTo(CtxwTypeConstants.typeIndexToTileName(15))
          == 0)
      {

        binds.addItem( ( (VbosSchemaObject)obj).getSchemaName());
        binds.addItem(tileName);

        // Within category 15, tile 24 reads stop sections and every other tile reads attribute
        // sections. Both go through populateSectionList.
        if (tileName.compareTo(CtxwTypeConstants.typeIndexToTileName(24))
            == 0)
        {
          rs = doSQLQuery(sqlList.getSQLItem("GetPrefStopSections"), binds);
        }
        else
        {
          rs = doSQLQuery(sqlList.getSQLItem("GetPrefAttrSections"), binds);
        }
        dataSource.populateSectionList(obj, rs);
      }
      else if (prefCategory.compareTo(CtxwTypeConstants.typeIndexToTileName(13))
               == 0)
      {
        binds.addItem( ( (VbosSchemaObject)obj).getSchemaName());
        binds.addItem(tileName);

        rs = doSQLQuery(sqlList.getSQLItem("GetPrefAttrStopListXXX"),
                        binds);
        dataSource.populateStopList(obj, rs);
      }
      else if (prefCategory.compareTo(CtxwTypeConstants.typeIndexToTileName(16)) == 0)
      {
        binds.addItem( ( (VbosSchemaObject)obj).getSchemaName());
        binds.addItem(tileName);
        rs = doSQLQuery(sqlList.getSQLItem("GetUserIndexSetIndexes"), binds);
        dataSource.populateIndexSet(obj, rs);
      }
      else if (tileName.compareTo(CtxwTypeConstants.typeIndexToTileName(27)) ==
               0)
      {
        binds.addItem( ( (VbosSchemaObject)obj).getSchemaName());
        binds.addItem(tileName);
        // The sub-lexer attribute rows are loaded through the same populateStopList routine as
        // stoplists.
        rs = doSQLQuery(sqlList.getSQLItem(
            "GetPrefSubLexerAttrs"), binds);
        dataSource.populateStopList(obj, rs);
      }
      else
      {
        binds.addItem(tileName);
        rs = doSQLQuery(sqlList.getSQLItem("GetPrefAttrList"), binds);
        dataSource.populate(obj, rs);
      }
    }
    catch (VboInsufficientInitException e)
    {
      // When the object cannot supply its category, the table is left unpopulated without any
      // message.
      String prefCateg = "";
    }
    catch (VdbLostConnectionException ex)
    {
      ex.printStackTrace();
    }
    catch (VdbSQLException ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Maps the category's tile name to a type index and picks a help topic id. Indexes 9 to 16 each
   * have their own topic, and any other index gets the general preference topic.
   */
  public void setHelpTopic(String category)
  {
    switch (CtxwTypeConstants.tileNameToTypeIndex(category))
    {
      case 16 :
        super.setHelpTopic("ctxwindexsetoptionspage");
        break;
      case 12 :
        super.setHelpTopic("ctxwwordlistoptionspage");
        break;
      case 13 :
        super.setHelpTopic("ctxwstoplistoptionspage");
        break;
      case 14 :
        super.setHelpTopic("ctxwengineoptionspage");
        break;
      case 15 :
        super.setHelpTopic("ctxwsectionoptionspage");
        break;
      case 9 :
        super.setHelpTopic("ctxwstoreoptionspage");
        break;
      case 10 :
        super.setHelpTopic("ctxwfilteroptionspage");
        break;
      case 11 :
        super.setHelpTopic("ctxwlexeroptionspage");
        break;
      default :
        super.setHelpTopic("ctxwpreferenceoptionspage");
        break;
    }
  }

  /**
   * Sets the storage clause in the Index Set View/Copy general pages
   */
  public void setIndexSetStorageClause(String storageClause)
  {
    m_indexSetStorageClause = storageClause;
  }

  /**
   * Sets the tablespace in the Index Set View/Copy general pages
   */
  public void setIndexSetTablespace(String tablespace)
  {
    m_indexSetTablespace = tablespace;
  }

  public void setObject(VboObject object)
  {
    // The incoming object is narrowed through CtxwsPreferenceViewHelper before it replaces the
    // current one.
    obj = CtxwsPreferenceViewHelper.narrow(object);
  }

  /**
   * Setup the Attribute table widget for this object
   * @param objCategory the type of object (index, preference, preference attr, etc)
   */
  private void setupAttrTable(String objCategory, String tileName)
  {

    // There are two outer cases. Categories 15, 13 and 16, and tile 27, get a list layout with the
    // button bar visible. Everything else gets a two-column table with no buttons. In every
    // branch, m_numTableCols matches the number of columns left visible.
    if (objCategory
        .compareTo(CtxwTypeConstants.typeIndexToTileName(15)) == 0
        || objCategory
        .compareTo(CtxwTypeConstants.typeIndexToTileName(13)) == 0
        || objCategory
        .compareTo(CtxwTypeConstants.typeIndexToTileName(16)) == 0
        || tileName.compareTo(CtxwTypeConstants.typeIndexToTileName(27)) == 0)
    {
      m_isIndexSet = false;

      // Only the index set page displays the Edit and Add Index buttons;
      // the other tables use the Add button
      if (objCategory
          .compareTo(CtxwTypeConstants.typeIndexToTileName(16))
          == 0)
      {
        m_isIndexSet = true;
        buttonAdd.setVisible(false);
        buttonEdit.setVisible(true);
        buttonAddIndex.setVisible(true);

        // In the index set layout, the data source is given the object and the table owner is set
        // to the object's schema.
        dataSource.setObject(obj);
        try
        {
          obj.setTableOwner(
            ( (VbosSchemaObject)obj).getSchemaName());
        }
        catch (VboInsufficientInitException e)
        {
          System.out.println(
              "Exception: CtxwPreferenceViewOptionsPage.setupAttrTable: " +
              e.getMessage());
          e.printStackTrace();
        }
      }
      else
      {
        buttonAdd.setVisible(true);
        buttonEdit.setVisible(false);
        buttonAddIndex.setVisible(false);
      }
      buttonsContainer.setVisible(true);

      // One choice handler per setup; its item list is set by whichever branch uses it.
      CtxwChoiceInputHandler choiceInputHandler = new CtxwChoiceInputHandler();

      // If it is a stoplist, set the table dimensions appropriately:
      if (objCategory.compareTo(CtxwTypeConstants.typeIndexToTileName(13))
          == 0)
      {
        // Set widget for stoplist entries column:
        m_numTableCols = 2;
        // The two-argument setData calls give a column its label from the message bundle.
        dataSource.setData(0, msgBundle.getMessage("4114", false));
        prefAttrsTable.getGrid().setColumnCellInputHandler(0,
            new CtxwTextInputHandler());

        // Set widget for the second column:
        prefAttrsTable.setColumnVisible(1, true);
        if (tileName.compareTo(CtxwTypeConstants.typeIndexToTileName(28)) == 0)
        {
          dataSource.setData(1, msgBundle.getMessage("4121", false));
          prefAttrsTable.getGrid().setColumnCellInputHandler(1,
              choiceInputHandler);
          prefAttrsTable.setColumnVisible(2, false);
          prefAttrsTable.getGrid().setColumnCellInputHandler(2,
              NullInputHandler.getCellInputHandler());

          //populate the language choices
          String[] choices = new String[48];

          for (int i = 0; i < choices.length; i++)
          {
            choices[i] = CtxwTypeConstants.typeIndexToNLSLang(i);
          }
          choiceInputHandler.setItems(choices);
        }
        else
        {
          // It's an attribute list, not a language list; set properties accordingly:

          dataSource.setData(1, msgBundle.getMessage("4117", false));
          prefAttrsTable.getGrid().setColumnCellInputHandler(1,
              choiceInputHandler);
          prefAttrsTable.setColumnVisible(2, false);
          prefAttrsTable.getGrid().setColumnCellInputHandler(2,
              NullInputHandler.getCellInputHandler());

          // Set entries for attribute list
          String choices[] =
              new String[3];
          choices[0] = "word";
          choices[1] = "theme";
          choices[2] = "class";
          choiceInputHandler.setItems(choices);
        }
      }
      // If it is an index set, set the table dimensions appropriately:
      else if (objCategory.compareTo(
          CtxwTypeConstants.typeIndexToTileName(16))
               == 0)
      {
        m_numTableCols = 2;
        // In the index set layout, neither column gets a text or choice editor. Rows change only
        // through the Edit and Add Index dialogs.
        dataSource.setData(0, (msgBundle.getMessage("4705", false)));
        prefAttrsTable.getGrid().setColumnCellInputHandler(0,
            NullInputHandler.getCellInputHandler());
        prefAttrsTable.setColumnVisible(1, true);
        dataSource.setData(1, msgBundle.getMessage("4707", false));
        prefAttrsTable.getGrid().setColumnCellInputHandler(1,
            NullInputHandler.getCellInputHandler());
        prefAttrsTable.setColumnVisible(2, false);
      }
      else if (tileName.compareTo(CtxwTypeConstants.typeIndexToTileName(24)) ==
               0)
      {
        // Tile 24 shows a single text column, so componentResized gives it the whole grid width.
        m_numTableCols = 1;
        dataSource.setData(0, msgBundle.getMessage("4115", false));
        prefAttrsTable.getGrid().setColumnCellInputHandler(0,
            new CtxwTextInputHandler());
        prefAttrsTable.setColumnVisible(1, false);
        prefAttrsTable.setColumnVisible(2, false);
      }
      else if (tileName.compareTo(CtxwTypeConstants.typeIndexToTileName(26)) ==
               0)
      {
        m_numTableCols = 3;
        dataSource.setData(0, msgBundle.getMessage("4116", false));
        prefAttrsTable.getGrid().setColumnCellInputHandler(0,
            new CtxwTextInputHandler());
        prefAttrsTable.setColumnVisible(1, true);
        dataSource.setData(1, msgBundle.getMessage("4118", false));
        prefAttrsTable.getGrid().setColumnCellInputHandler(1,
            new CtxwTextInputHandler());
        prefAttrsTable.setColumnVisible(2, true);
        dataSource.setData(2, msgBundle.getMessage("4117", false));
        prefAttrsTable.getGrid().setColumnCellInputHandler(2,
            choiceInputHandler);

        // Populate the choice menu during run-time, depending on version:
        if (obj.compareDBProductVersionTo("8.1.5") == 1)
        {
          String choices[] =
              new String[4];
          choices[0] = "attribute";
          choices[1] = "field";
          choices[2] = "special";
          choices[3] = "zone";

          choiceInputHandler.setItems(choices);
        }
        else
        {
          String choices[] =
              new String[3];
          choices[0] = "field";
          choices[1] = "special";
          choices[2] = "zone";

          choiceInputHandler.setItems(choices);
        }
      }
      else if (tileName.compareTo(CtxwTypeConstants.typeIndexToTileName(27)) == 0)
      {
        // Tile 27 uses three free-text columns and no choice list.
        m_numTableCols = 3;

        dataSource.setData(0, msgBundle.getMessage("4121", false));
        prefAttrsTable.getGrid().setColumnCellInputHandler(0,
            new CtxwTextInputHandler());
        prefAttrsTable.setColumnVisible(1, true);
        dataSource.setData(1, msgBundle.getMessage("4122", false));
        prefAttrsTable.getGrid().setColumnCellInputHandler(1,
            new CtxwTextInputHandler());
        prefAttrsTable.setColumnVisible(2, true);
        dataSource.setData(2, msgBundle.getMessage("4123", false));
        prefAttrsTable.getGrid().setColumnCellInputHandler(2,
            new CtxwTextInputHandler());
      }
      else if (tileName.compareTo(CtxwTypeConstants.typeIndexToTileName(25)) == 0)
      {
        m_numTableCols = 3;

        dataSource.setData(0, msgBundle.getMessage("4116", false));
        prefAttrsTable.getGrid().setColumnCellInputHandler(0,
            new CtxwTextInputHandler());
        prefAttrsTable.setColumnVisible(1, true);
        dataSource.setData(1, msgBundle.getMessage("4118", false));
        // For tile 25, column 1 gets no editor, and the class column offers only "special", which
        // matches the Add button's default for this tile.
        prefAttrsTable.getGrid().setColumnCellInputHandler(1,
            NullInputHandler.getCellInputHandler());
        prefAttrsTable.setColumnVisible(2, true);
        dataSource.setData(2, msgBundle.getMessage("4117", false));
        prefAttrsTable.getGrid().setColumnCellInputHandler(2,
            choiceInputHandler);
        String choices[] =
            new String[1];
        choices[0] = "special";
        choiceInputHandler.setItems(choices);
      }
      else
      {
        m_numTableCols = 3;

        dataSource.setData(0, msgBundle.getMessage("4116", false));
        prefAttrsTable.getGrid().setColumnCellInputHandler(0,
            new CtxwTextInputHandler());
        prefAttrsTable.setColumnVisible(1, true);
        dataSource.setData(1, msgBundle.getMessage("4118", false));
        prefAttrsTable.getGrid().setColumnCellInputHandler(1,
            new CtxwTextInputHandler());
        prefAttrsTable.setColumnVisible(2, true);
        dataSource.setData(2, msgBundle.getMessage("4117", false));
        prefAttrsTable.getGrid().setColumnCellInputHandler(2,
            choiceInputHandler);
        // Set entries for attribute list
        String choices[] =
            new String[3];
        choices[0] = "field";
        choices[1] = "special";
        choices[2] = "zone";
        choiceInputHandler.setItems(choices);
      }

    }
    else
    {
      // Plain attribute table: two columns, no buttons
      m_numTableCols = 2;
      buttonsContainer.setVisible(false);
      dataSource.setData(0, msgBundle.getMessage("4112", false));
      prefAttrsTable.getGrid().setColumnCellInputHandler(0,
          NullInputHandler.getCellInputHandler());
      prefAttrsTable.setColumnVisible(1, true);
      prefAttrsTable.getGrid().setColumnCellInputHandler(1,
          new CtxwTextInputHandler());
      dataSource.setData(1, msgBundle.getMessage("4113", false));
      prefAttrsTable.setColumnVisible(2, false);
      prefAttrsTable.getGrid().setColumnCellInputHandler(2,
          NullInputHandler.getCellInputHandler());
    }
  }

  /**
   * When checkAttrChanged is true and the object reports no change, nothing is written and the
   * page is not flagged. Otherwise setPrefAttr stores the attribute and its returned id goes back
   * into attr.attrID, which addToIndexTable then caches in the table.
   */
  public void updateRemoteAttribute(CtxwsPrefAttr attr,
                                    boolean checkAttrChanged)
  {
    try
    {
      if (checkAttrChanged)
      {
        if (obj.isAttrChanged(attr) == false)
        {
          return;
        }
        attr.attrID = obj.setPrefAttr(attr);
        setModified(true, true);
      }
      else
      {
        attr.attrID = obj.setPrefAttr(attr);
        setModified(true, true);
      }
    }
    catch (VboInsufficientInitException ex)
    {
      System.out.println("CtxwPreferenceViewOptionsPage exception: " +
                         ex.getMessage());
      ex.printStackTrace();
    }
  }

  protected void updateRemoteObject(Object remoteObj)
  {
  }

  /**
   * Reacts only to resizes of the table's own grid, which createTable registered this page to
   * hear. Events before the table exists are ignored.
   */
  public void componentResized(ComponentEvent e)
  {
    Component c = e.getComponent();
    if (prefAttrsTable == null || c != prefAttrsTable.getGrid())
    {
      return;
    }

    // Spread the grid width over the visible columns; the first one takes the remainder
    Rectangle rect = prefAttrsTable.getGrid().getBounds();
    // Worked example: a 512-pixel grid with 3 columns gives 170 per column with a remainder of 2,
    // so column 0 gets 172 and columns 1 and 2 get 170.
    int colWidth = rect.width / m_numTableCols;
    int remainder = rect.width % m_numTableCols;
    for (int col = 0; col < m_numTableCols; col++)
    {
      prefAttrsTable.setColumnWidth(col, (col == 0 ? (colWidth + remainder) :
                                          colWidth));
    }
  }

  private SpreadTable createTable()
  {
    // The page keeps this data source in a field, and the table uses the same object in both of
    // its first two constructor roles.
    dataSource = new CtxwViewPrefAttrDataSource(this, null, 3);

    SpreadTable table = new SpreadTable(dataSource, dataSource, null);
    VtoPropertyPage.setGenericSpreadTableProperties(table);
    // Fixed starting widths of 170 pixels apply until the first grid resize reaches
    // componentResized.
    table.setColumnWidth(0, 170);
    table.setColumnWidth(1, 170);
    table.setColumnWidth(2, 170);

    table.setRowHeaderVisible(false);

    Grid grid = table.getGrid();
    grid.setDrawFocusCellHighlite(true);
    grid.addComponentListener(this);
    // Single selection lets at most one cell be selected, which the Remove button relies on to
    // delete one row.
    grid.setGridSelection(new SingleSelection());

    grid.setPreferredRowsOnScreen(2);
    // Set input handlers:
    grid.setColumnCellInputHandler(0, NullInputHandler.
                                   getCellInputHandler());
    grid.setColumnCellInputHandler(1, NullInputHandler.
                                   getCellInputHandler());
    grid.setColumnCellInputHandler(2, NullInputHandler.
                                   getCellInputHandler());

    ComplexAppearanceManager appearanceManager = new
        ComplexAppearanceManager();
    grid.setAppearanceManager(appearanceManager);
    setCellRenderer(appearanceManager);
    return table;
  }

  /**
   * Takes column 1's appearance from the manager and sets that same Appearance object on columns 1
   * and 2, so the two columns share it.
   */
  private void setCellRenderer(ComplexAppearanceManager appearanceManager)
  {
    Appearance appearance;
    appearance = appearanceManager.getColumnAppearance(1);

    appearanceManager.setColumnAppearance(1, appearance);

    //reuse the appearance of column 1 for column 2
    appearanceManager.setColumnAppearance(2, appearance);
  }

}
