/*
 * Edits the join keys between levels of a dimension's hierarchies inside a dimension editor. An
 * iterative wizard pane gets one subpage for each hierarchy that DimensionUtils.isJoinKeyRequired
 * accepts. Choosing a subpage fills the level pairs table with consecutive levels whose tables
 * differ. Selecting a pair fills the join key table with the parent level's columns beside the
 * chosen child columns. Committing a child column in that table's choice editor replaces the
 * hierarchy's join key for the parent level and refreshes the editor's SQL text. Subpage
 * validation alerts on a missing or duplicate child column and opens the offending cell for
 * editing.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleAppearanceManager;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.plaf.GridUI;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;

class VtosDimJoinKeyPage extends DimensionEditorPage
  implements SubpageListener, GridRowSelectListener
{
  private String                _emptyMessage;
  /**
   * Prompt offered as the first choice when a join key row has no child column yet;
   * JoinKeyGrid.updateLocale writes it and __getSelectMessage reads it.
   */
  private String                _selectMessage;
  private LWLabel               _hierarchiesLabel;
  /**
   * MessageFormat pattern for the interactive area title, with {0} replaced by the current
   * hierarchy's name; reloaded whenever messages are updated.
   */
  private String                _propertiesString;
  private LWLabel               _levelPairsLabel;
  private LevelPairsTable       _levelPairsTable;
  private LWLabel               _joinKeyLabel;
  private JoinKeyTable          _joinKeyTable;
  /**
   * Holds one WizardSubpage per hierarchy that needs join keys; each subpage's data is the
   * SMUIHierarchy, and the other methods cast it back.
   */
  private IterativeWizardPane   _iterativePane;
  private static final String   _JOIN_KEYS_KEY = "JOIN_KEYS";
  private static final String   _PROPERTIES_KEY = 
    "WIZARD_JOINKEYS_PROPERTY";
  private static final String   _LEVELPAIRS_KEY = 
    "LEVELPAIRS_LABEL";
  private static final String   _JOINKEYS_KEY = "WIZARD_JOINKEYS_TITLE";
  private static final String   _HIERARCHIES_KEY = 
    "HIERARCHIES_LABEL";
  private static final String   _NULL_COLUMN_KEY = 
    "JOIN_KEY_NULL_COLUMN";
  private static final String   _UNIQUE_COLUMN_KEY = 
    "JOIN_KEY_UNIQUE_COLUMN";
  /**
   * Column layout of the level pairs table: parent level, a connector cell showing
   * _CONNECT_SYMBOL, then child level.
   */
  static final int              _LEVELPAIRS_COLUMN_COUNT = 3;
  static final int              _PARENT_LEVEL_COLUMN = 0;
  static final int              _CONNECT_COLUMN = 1;
  static final int              _CHILD_LEVEL_COLUMN = 2;
  private static final String   _PARENT_LEVEL_KEY = 
    "PARENT_LEVELS";
  private static final String   _CHILD_LEVEL_KEY = "CHILD_LEVELS";
  /**
   * Column layout of the join key table: parent column, a cell showing _EQUI_JOIN_SYMBOL, then the
   * editable child column.
   */
  static final int              _JOINKEY_COLUMN_COUNT = 3;
  static final int              _PARENT_COLUMN = 0;
  static final int              _JOIN_COLUMN = 1;
  static final int              _CHILD_COLUMN = 2;
  private static final String   _PARENT_COLUMN_KEY = 
    "PARENT_COLUMNS";
  private static final String   _CHILD_COLUMN_KEY = 
    "CHILD_COLUMNS";
  static final String           _EMPTY_KEY = "EMPTY_COLUMN";
  static final String           _SELECT_KEY = "SELECT_COLUMN";
  static final String           _EQUI_JOIN_SYMBOL = "=";
  static final String           _CONNECT_SYMBOL = "-";
  private static final String   _HELP_TOPIC = 
    "vtolap_dimension_property_sheet_join_keys_page";

  public VtosDimJoinKeyPage(DimensionEditor paramDimensionEditor)
  {
    super(paramDimensionEditor);
  }

  /**
   * Appends the hierarchy as the last subpage, using the current count as the insert index, and
   * skips hierarchies that need no join key.
   */
  private void _addSubpage(SMUIHierarchy paramSMUIHierarchy)
  {
    if (!DimensionUtils.isJoinKeyRequired(paramSMUIHierarchy))
      return;
    WizardSubpage localWizardSubpage = new WizardSubpage();
    localWizardSubpage.setData(paramSMUIHierarchy);
    localWizardSubpage.setDisplayName(paramSMUIHierarchy.getName());
    this._iterativePane.addSubpage(localWizardSubpage, this._iterativePane.getSubpageCount());
  }

  /**
   * Fills the title pattern, so a hierarchy name given as the argument lands where the pattern
   * places {0}.
   */
  private String _getInteractiveTitle(String paramString)
  {
    Object[] arrayOfObject = { paramString };
    return MessageFormat.format(this._propertiesString, arrayOfObject);
  }

  /**
   * Rebuilds every subpage from the dimension's hierarchies in index order, then selects row 0 of
   * the level pairs table. It also calls rowSelected with a synthetic event for row 0, so the join
   * key table is reloaded for that row. With no dimension the pane is simply left without
   * subpages.
   */
  private void _initializeSubpages()
  {
    this._iterativePane.removeAllSubpages();
    SMUIDimension localSMUIDimension = getDimension();
    if (localSMUIDimension != null)
    {
      int i = localSMUIDimension.getHierarchyCount();
      for (int j = 0; j < i; j++)
      {
        if (!DimensionUtils.isJoinKeyRequired(localSMUIDimension.getHierarchy(j)))
          continue;
        _addSubpage(localSMUIDimension.getHierarchy(j));
      }
      this._levelPairsTable.getGrid().getGridSelection().setRowSelected(0, true);
      rowSelected(new GridEvent(this._levelPairsTable.getGrid(), 2006, 0, 0));
    }
  }

  /**
   * Looks up the message by key and formats it only when arguments are given, so a message shown
   * without arguments is not subject to MessageFormat quoting.
   */
  private void _runAlert(String paramString, Object[] paramArrayOfObject)
  {
    String str = getMessage(paramString);
    if (paramArrayOfObject != null)
      str = MessageFormat.format(str, paramArrayOfObject);
    getDimensionEditor().__runStopAlert(str);
  }

  /**
   * The subpage is made current before the edit starts. The grid's startEdit searches only the
   * rows currently loaded in the join key table and does nothing when the column is not among
   * them.
   */
  private void _startEdit(WizardSubpage paramWizardSubpage, SMUIColumn paramSMUIColumn)
  {
    this._iterativePane.setCurrentSubpage(paramWizardSubpage);
    this._joinKeyTable.startEdit(paramSMUIColumn);
  }

  private void _updateJoinKeys()
  {
    // With no current subpage the level pairs table is left empty; the dimension cast result is not used.
    WizardSubpage localWizardSubpage = this._iterativePane.getCurrentSubpage();
    VtosSMUIHierarchy localVtosSMUIHierarchy = localWizardSubpage == null ? null : (VtosSMUIHierarchy)localWizardSubpage.getData();
    VtosSMUIDimension localVtosSMUIDimension = (VtosSMUIDimension)getDimension();
    // Child columns can be edited only for a hierarchy that reports getIsNew; with no current
    // hierarchy the table is disabled.
    this._joinKeyTable.setEnabled(localVtosSMUIHierarchy != null && localVtosSMUIHierarchy.getIsNew());
    this._levelPairsTable.setHierarchy(localVtosSMUIHierarchy);
  }

  /**
   * The label checks cover calls made before createComponents has built the labels; the title
   * pattern is refreshed either way.
   */
  private void _updateMessages()
  {
    this._propertiesString = getMessage("WIZARD_JOINKEYS_PROPERTY");
    if (this._levelPairsLabel != null)
      this._levelPairsLabel.setText(getMessage("LEVELPAIRS_LABEL"));
    if (this._joinKeyLabel != null)
      this._joinKeyLabel.setText(getMessage("WIZARD_JOINKEYS_TITLE"));
    if (this._hierarchiesLabel != null)
      this._hierarchiesLabel.setText(getMessage("HIERARCHIES_LABEL"));
  }

  /**
   * Returns false after alerting when the hierarchy's join keys fail the check. validateJoinKeys
   * yields the failing level, or null when all is well. If that level has a join key with no null
   * child column, only a duplicate child column is reported. Otherwise the reported index is the
   * null column's index, or 0 when the level has no join key at all. For example, a null child at
   * index 1 names the level's column 1 and opens the row for that parent column.
   */
  private boolean _validateSubpage(WizardSubpage paramWizardSubpage)
  {
    SMUIHierarchy localSMUIHierarchy = (SMUIHierarchy)paramWizardSubpage.getData();
    SMUILevel localSMUILevel = DimensionUtils.validateJoinKeys(localSMUIHierarchy);
    if (localSMUILevel != null)
    {
      SMUIJoinKey localSMUIJoinKey = DimensionUtils.getJoinKey(localSMUIHierarchy, localSMUILevel);
      int i = DimensionUtils.getNullChildColumnIndex(localSMUIJoinKey);
      if ((localSMUIJoinKey != null) && (i == -1))
      {
        int j = DimensionUtils.getDuplicateChildColumnIndex(localSMUIJoinKey);
        if (j != -1)
        {
          SMUIColumn localSMUIColumn2 = localSMUIJoinKey.getChildColumn(j);
          _runAlert("JOIN_KEY_UNIQUE_COLUMN", 
            new Object[] { DatabaseUtils.getFullyQualifiedName(localSMUIColumn2), localSMUIHierarchy.getName() });
          _startEdit(paramWizardSubpage, localSMUILevel.getColumn(j));
          return false;
        }
      }
      else
      {
        // A level without any join key is reported against its first column.
        if (localSMUIJoinKey == null)
          i = 0;
        SMUIColumn localSMUIColumn1 = localSMUILevel.getColumn(i);
        _runAlert("JOIN_KEY_NULL_COLUMN", 
          new Object[] { DatabaseUtils.getFullyQualifiedName(localSMUIColumn1), localSMUIHierarchy.getName() });
        _startEdit(paramWizardSubpage, localSMUILevel.getColumn(i));
        return false;
      }
    }
    return true;
  }

  /**
   * Rebuilds the subpages each time the page is shown, then resets both tables for the current
   * subpage. The join key table is cleared before row 0 is reselected, so it is reloaded from the
   * model rather than keeping stale rows. With no subpage the method returns early, leaving no
   * title and an empty join key table.
   */
  public void componentShown(ComponentEvent paramComponentEvent)
  {
    super.componentShown(paramComponentEvent);
    _initializeSubpages();
    _updateJoinKeys();
    this._joinKeyTable.clearJoinKeys();
    WizardSubpage localWizardSubpage = this._iterativePane.getCurrentSubpage();
    if (localWizardSubpage == null)
      return;
    String str = ((SMUIHierarchy)localWizardSubpage.getData()).getName();
    this._iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(str));
    this._levelPairsTable.getGrid().getGridSelection().setRowSelected(0, true);
    rowSelected(new GridEvent(this._levelPairsTable.getGrid(), 2006, 0, 0));
  }

  /**
   * Stacks, top to bottom, the level pairs label, its scrolled table, the join key label and its
   * scrolled table, with 5 pixels below each. The two tables get vertical weights 1 and 3, so
   * extra height splits one to three: 400 spare pixels give 100 and 300. The content container is
   * shared by all subpages of the iterative pane. Listeners are registered before the first
   * _initializeSubpages, and _updateMessages runs only after the labels exist.
   */
  protected void createComponents(Container paramContainer)
  {
    this._levelPairsLabel = new LWLabel();
    this._levelPairsTable = new LevelPairsTable(this);
    this._joinKeyLabel = new LWLabel();
    this._joinKeyTable = new JoinKeyTable(this);

    LWContainer localLWContainer = new LWContainer();
    localLWContainer.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    localLWContainer.setLayout(new GridBagLayout());
    GridBagConstraints localGridBagConstraints = new GridBagConstraints();
    Insets localInsets = localGridBagConstraints.insets;
    localGridBagConstraints.insets = new Insets(0, 0, 5, 0);
    localGridBagConstraints.gridx = 0;
    localGridBagConstraints.gridy = 0;
    localGridBagConstraints.weightx = 1.0D;
    localGridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    localLWContainer.add(this._levelPairsLabel, localGridBagConstraints);
    ScrollBox localScrollBox = new ScrollBox(this._levelPairsTable, 0, 0);
    localGridBagConstraints.weighty = 1.0D;
    // RELATIVE places each later component in the row below the previous one.
    localGridBagConstraints.gridy = GridBagConstraints.RELATIVE;
    localGridBagConstraints.fill = GridBagConstraints.BOTH;
    localLWContainer.add(localScrollBox, localGridBagConstraints);
    localGridBagConstraints.weighty = 0.0D;
    // The label keeps its natural size instead of stretching like the tables.
    localGridBagConstraints.fill = GridBagConstraints.NONE;
    localLWContainer.add(this._joinKeyLabel, localGridBagConstraints);
    localScrollBox = new ScrollBox(this._joinKeyTable, 0, 0);
    localGridBagConstraints.weighty = 3.0D;
    localGridBagConstraints.fill = GridBagConstraints.BOTH;
    localLWContainer.add(localScrollBox, localGridBagConstraints);

    this._iterativePane = new IterativeWizardPane(localLWContainer, null, false);
    this._iterativePane.setSubpageRequired(false);
    this._hierarchiesLabel = new LWLabel();
    this._iterativePane.setListHeader(this._hierarchiesLabel);

    paramContainer.setLayout(new BorderLayout());
    paramContainer.add("Center", this._iterativePane);

    this._levelPairsLabel.setLabelFor(this._levelPairsTable.getGrid());
    this._joinKeyLabel.setLabelFor(this._joinKeyTable.getGrid());
    
    _updateMessages();

    this._iterativePane.addSubpageListener(this);
    this._levelPairsTable.getGrid().addRowSelectListener(this);
    _initializeSubpages();
  }

  protected String getHelpTopic()
  {
    return "vtolap_dimension_property_sheet_join_keys_page";
  }

  protected String getLabelKey()
  {
    return "JOIN_KEYS";
  }

  /**
   * Before createComponents runs there is no pane, so nothing is refreshed.
   */
  public void refreshCurrentPage()
  {
    if (this._iterativePane == null)
      return;
    _initializeSubpages();
  }

  public void rowDeselected(GridEvent paramGridEvent)
  {
  }

  public void rowDeselecting(GridEvent paramGridEvent)
  {
  }

  /**
   * Loads the join key table for the level pair in the event's row of the current hierarchy;
   * without a current subpage nothing changes.
   */
  public void rowSelected(GridEvent paramGridEvent)
  {
    int i = paramGridEvent.getRow();
    WizardSubpage localWizardSubpage = this._iterativePane.getCurrentSubpage();
    if (localWizardSubpage != null)
    {
      SMUIHierarchy localSMUIHierarchy = (SMUIHierarchy)localWizardSubpage.getData();
      LevelPair localLevelPair = this._levelPairsTable.getLevelPairAt(i);
      this._joinKeyTable.setJoinKeys(localSMUIHierarchy, localLevelPair);
    }
  }

  public void rowSelecting(GridEvent paramGridEvent)
  {
  }

  public void subpageAdded(SubpageEvent paramSubpageEvent)
  {
  }

  public void subpageDeleted(SubpageEvent paramSubpageEvent)
  {
  }

  public void subpageDeleting(SubpageEvent paramSubpageEvent)
  {
  }

  public void subpageReordered(SubpageEvent paramSubpageEvent)
  {
  }

  /**
   * Runs the same reset as componentShown for the newly chosen hierarchy: reload level pairs,
   * clear join keys, set the title, and select and load row 0.
   */
  public void subpageSelectionChanged(SubpageEvent paramSubpageEvent)
  {
    _updateJoinKeys();
    this._joinKeyTable.clearJoinKeys();
    String str = ((SMUIHierarchy)paramSubpageEvent.getSubpage().getData()).getName();
    this._iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(str));
    this._levelPairsTable.getGrid().getGridSelection().setRowSelected(0, true);
    rowSelected(new GridEvent(this._levelPairsTable.getGrid(), 2006, 0, 0));
  }

  /**
   * A failed check cancels the event through its Cancelable interface; _validateSubpage has
   * already shown the alert.
   */
  public void subpageValidate(SubpageEvent paramSubpageEvent)
  {
    if (!_validateSubpage(paramSubpageEvent.getSubpage()))
      ((Cancelable)paramSubpageEvent).cancel();
  }

  /**
   * Rebuilds subpages for the new dimension once the components exist; before that,
   * createComponents does the first build.
   */
  protected void updateDimension(SMUIDimension paramSMUIDimension1, 
    SMUIDimension paramSMUIDimension2)
  {
    super.updateDimension(paramSMUIDimension1, paramSMUIDimension2);
    if (this._iterativePane != null)
      _initializeSubpages();
  }

  protected void updateLocale(Locale paramLocale1, Locale paramLocale2)
  {
    super.updateLocale(paramLocale1, paramLocale2);
    _updateMessages();
  }

  /**
   * Immutable parent and child level pair for one row of the level pairs table. It is an inner
   * class, so nested static classes create it through page.new.
   */
  private class LevelPair
  {
    public final SMUILevel parentLevel;
    public final SMUILevel childLevel;

    public LevelPair(SMUILevel paramParentLevel, SMUILevel paramChildLevel)
    {
      this.parentLevel = paramParentLevel;
      this.childLevel = paramChildLevel;
    }
  }

  private class ColumnPair
  {
    public final SMUIColumn parentColumn;
    public final SMUIColumn childColumn;

    public ColumnPair(SMUIColumn paramParentColumn, SMUIColumn paramChildColumn)
    {
      this.parentColumn = paramParentColumn;
      this.childColumn = paramChildColumn;
    }
  }

  /**
   * Three-column table listing pairs of consecutive levels that live in different tables. It
   * starts with no rows, and the middle connector column cannot be resized. _width caches the last
   * width used to split the columns so that unchanged sizes do no work.
   */
  private static class LevelPairsTable extends SpreadTable
  {
    private final VtosDimJoinKeyPage page;
    private int _width;
    private SMUIHierarchy _hierarchy;

    public LevelPairsTable(VtosDimJoinKeyPage paramVtosDimJoinKeyPage)
    {
      super(new ArrayTwoDDataSource(3, 0), new ArrayOneDDataSource(3), null);
      this.page = paramVtosDimJoinKeyPage;
      initializeGrid();
      getColumnHeader().setItemResizable(1, false);
      enableEvents(1L);
    }

    /**
     * Removes every row and clears the selection, so no stale row stays selected.
     */
    private void _clearLevelPairs()
    {
      ArrayTwoDDataSource localArrayTwoDDataSource = (ArrayTwoDDataSource)getGrid().getDataSource();
      localArrayTwoDDataSource.removeRows(0, localArrayTwoDDataSource.getRowCount());
      getGrid().getGridSelection().deselectAll();
    }

    /**
     * Total width taken by vertical separators: preferred separator width times column count, for
     * example 1 × 3 = 3 pixels.
     */
    private int _getSeparatorWidth()
    {
      Dimension localDimension = getVerticalSeparatorPainter().getPreferredSize(getPaintContext());
      return localDimension.width * getGrid().getColumnCount();
    }

    /**
     * Walks adjacent levels and records a pair only when DatabaseUtils.equals finds their tables
     * differ. For levels L0 and L1 in table T1, L2 in T2 and L3 in T3, the pairs are (L1,L2) and
     * (L2,L3). With fewer than two levels no rows are added. Rows are inserted at index 0 without
     * clearing, so setHierarchy clears first.
     */
    private void _loadLevelPairs()
    {
      int i = this._hierarchy.getLevelCount();
      Vector localVector = new Vector();
      if (i > 0)
      {
        int j = 0;
        SMUILevel localSMUILevel1 = this._hierarchy.getLevel(j);
        SMUITable localSMUITable1 = DimensionUtils.getTable(localSMUILevel1);
        for (; j < i - 1; j++)
        {
          SMUILevel localSMUILevel2 = this._hierarchy.getLevel(j + 1);
          SMUITable localSMUITable2 = DimensionUtils.getTable(localSMUILevel2);
          if (!DatabaseUtils.equals(localSMUITable1, localSMUITable2))
            localVector.addElement(this.page.new LevelPair(localSMUILevel1, localSMUILevel2));
          localSMUILevel1 = localSMUILevel2;
          localSMUITable1 = localSMUITable2;
        }
      }
      int j = localVector.size();
      ArrayTwoDDataSource localArrayTwoDDataSource = (ArrayTwoDDataSource)getGrid().getDataSource();
      localArrayTwoDDataSource.addRows(0, j);
      for (int k = 0; k < j; k++)
      {
        VtosDimJoinKeyPage.LevelPair localLevelPair = (VtosDimJoinKeyPage.LevelPair)localVector.elementAt(k);
        localArrayTwoDDataSource.setData(0, k, localLevelPair.parentLevel);
        localArrayTwoDDataSource.setData(1, k, "-");
        localArrayTwoDDataSource.setData(2, k, localLevelPair.childLevel);
      }
    }

    /**
     * Builds a new LevelPair from cells 0 and 2 of the given row on each call.
     */
    public VtosDimJoinKeyPage.LevelPair getLevelPairAt(int paramInt)
    {
      ArrayTwoDDataSource localArrayTwoDDataSource = (ArrayTwoDDataSource)getGrid().getDataSource();
      SMUILevel localSMUILevel1 = (SMUILevel)localArrayTwoDDataSource.getData(0, paramInt);
      SMUILevel localSMUILevel2 = (SMUILevel)localArrayTwoDDataSource.getData(2, paramInt);
      return this.page.new LevelPair(localSMUILevel1, localSMUILevel2);
    }

    /**
     * Runs from the constructor. Columns 0 and 2 share one LevelPainter that shows level names,
     * and the connector column keeps the default painter with fixed alignment.
     */
    protected void initializeGrid()
    {
      Grid localGrid = getGrid();
      localGrid.setGridSelection(new RowSelection(this));
      LevelPainter localLevelPainter = new LevelPainter(this);
      localGrid.setColumnPainter(0, localLevelPainter);
      localGrid.setColumnPainter(2, localLevelPainter);
      localGrid.setColumnPainter(1, new FixedAlignmentPainter(localGrid.getDefaultPainter()));
    }

    /**
     * On a width change, the connector column gets the dash's width plus 8 and the rest is halved
     * between the level columns. With width 300, a 6-pixel dash and 3 separator pixels, that gives
     * i=14, k=(300-14-3)/2=141, so the columns are 141, 14 and 141. Integer division can leave one
     * pixel unused.
     */
    protected void processComponentEvent(ComponentEvent paramComponentEvent)
    {
      super.processComponentEvent(paramComponentEvent);
      switch (paramComponentEvent.getID())
      {
      // COMPONENT_RESIZED is delivered because of enableEvents(1L), the component event mask.
      case ComponentEvent.COMPONENT_RESIZED:
        Dimension localDimension = getSize();
        if (localDimension.width != this._width)
        {
          FontMetrics localFontMetrics = getFontMetrics(getFont());
          int i = localFontMetrics.stringWidth("-") + 8;
          int j = _getSeparatorWidth();
          int k = (localDimension.width - i - j) / 2;
          setColumnWidth(0, k);
          setColumnWidth(1, i);
          setColumnWidth(2, k);
          this._width = localDimension.width;
        }
      }
    }

    /**
     * Applies the same split for table events with ID 2014; the cached width check skips repeats
     * with an unchanged width.
     */
    protected void processResizeEvent(TableEvent paramTableEvent)
    {
      super.processResizeEvent(paramTableEvent);
      switch (paramTableEvent.getID())
      {
      case 2014:
        Dimension localDimension = getSize();
        if (localDimension.width != this._width)
        {
          FontMetrics localFontMetrics = getFontMetrics(getFont());
          int i = localFontMetrics.stringWidth("-") + 8;
          int j = _getSeparatorWidth();
          int k = (localDimension.width - i - j) / 2;
          setColumnWidth(0, k);
          setColumnWidth(1, i);
          setColumnWidth(2, k);
          this._width = localDimension.width;
        }
      }
    }

    /**
     * Clears only when a hierarchy was loaded before. A null hierarchy leaves the table empty, and
     * getLevelPairAt then has no rows to read.
     */
    public void setHierarchy(SMUIHierarchy paramSMUIHierarchy)
    {
      if (this._hierarchy != null)
        _clearLevelPairs();
      this._hierarchy = paramSMUIHierarchy;
      if (paramSMUIHierarchy != null)
        _loadLevelPairs();
    }

    /**
     * Only the two level columns get header text; the connector header stays empty.
     */
    protected void updateLocale(Locale paramLocale1, Locale paramLocale2)
    {
      super.updateLocale(paramLocale1, paramLocale2);
      ArrayOneDDataSource localArrayOneDDataSource = (ArrayOneDDataSource)getColumnHeader().getDataSource();
      localArrayOneDDataSource.setData(0, this.page.getMessage("PARENT_LEVELS"));
      localArrayOneDDataSource.setData(2, this.page.getMessage("CHILD_LEVELS"));
    }

    /**
     * Paints a level cell as the level's name. Cells in columns 0 and 2 hold SMUILevel objects
     * placed by _loadLevelPairs.
     */
    private static class LevelPainter extends TruncatingTextPainter
    {
      private final VtosDimJoinKeyPage.LevelPairsTable table;

      LevelPainter(VtosDimJoinKeyPage.LevelPairsTable paramLevelPairsTable)
      {
        this.table = paramLevelPairsTable;
      }

      public String getStringData(PaintContext paramPaintContext)
      {
        SMUILevel localSMUILevel = (SMUILevel)paramPaintContext.getPaintData(null);
        String str = localSMUILevel.getName();
        return str;
      }
    }

    /**
     * Single selection that treats any cell as its whole row; the first index is the column and
     * the second is the row.
     */
    private static class RowSelection extends SingleSelection
    {
      private final VtosDimJoinKeyPage.LevelPairsTable table;

      RowSelection(VtosDimJoinKeyPage.LevelPairsTable paramLevelPairsTable)
      {
        this.table = paramLevelPairsTable;
      }

      public boolean isCellSelected(int paramInt1, int paramInt2)
      {
        return super.isRowSelected(paramInt2);
      }

      /**
       * Clearing first keeps at most one selected range.
       */
      public void selectCellRange(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
      {
        super.deselectAll();
        super.selectCellRange(paramInt1, paramInt2, paramInt3, paramInt4);
      }

      public void setCellSelected(int paramInt1, int paramInt2, boolean paramBoolean)
      {
        super.setRowSelected(paramInt2, paramBoolean);
      }
    }
  }

  /**
   * Three-column table pairing each parent level column with its chosen child column; only column
   * 2 has an input handler. _parentLevel, _childLevel and _hierarchy describe the loaded pair and
   * are read by ChildColumnInputHandler during edits.
   */
  private static class JoinKeyTable extends SpreadTable
  {
    private final VtosDimJoinKeyPage page;
    private int _width;
    private SMUILevel _parentLevel;
    private SMUILevel _childLevel;
    private SMUIHierarchy _hierarchy;

    public JoinKeyTable(VtosDimJoinKeyPage paramVtosDimJoinKeyPage)
    {
      super(new ArrayTwoDDataSource(3, 0), new ArrayOneDDataSource(3), null);
      this.page = paramVtosDimJoinKeyPage;
      // The grid is a JoinKeyGrid because createGrid is overridden; its painters and handler are
      // installed here.
      _getGrid().initialize();
      getColumnHeader().setItemResizable(1, false);
      enableEvents(1L);
    }

    private JoinKeyGrid _getGrid()
    {
      return (JoinKeyGrid)getGrid();
    }

    private int _getSeparatorWidth()
    {
      Dimension localDimension = getVerticalSeparatorPainter().getPreferredSize(getPaintContext());
      return localDimension.width * getGrid().getColumnCount();
    }

    /**
     * Adds one row for each column of the parent level. Each row's child cell takes the existing
     * join key's child column at the same index, or stays null, which paints as the empty message.
     * The hierarchy is remembered for later commits. Rows are inserted at index 0, so callers
     * clear the table first.
     */
    private void _loadJoinKeys(SMUIHierarchy paramSMUIHierarchy)
    {
      this._hierarchy = paramSMUIHierarchy;
      VtosSMUIDimension localVtosSMUIDimension = (VtosSMUIDimension)this.page.getDimension();
      ArrayTwoDDataSource localArrayTwoDDataSource = (ArrayTwoDDataSource)_getGrid().getDataSource();
      int i = this._parentLevel.getColumnCount();
      localArrayTwoDDataSource.addRows(0, i);
      SMUIJoinKey localSMUIJoinKey = DimensionUtils.getJoinKey(paramSMUIHierarchy, this._parentLevel);
      for (int j = 0; j < i; j++)
      {
        localArrayTwoDDataSource.setData(0, j, this._parentLevel.getColumn(j));
        localArrayTwoDDataSource.setData(1, j, "=");
        if (localSMUIJoinKey != null)
          localArrayTwoDDataSource.setData(2, j, localSMUIJoinKey.getChildColumn(j));
      }
    }

    /**
     * Empties the rows but keeps _parentLevel, so the next setJoinKeys still clears before
     * loading.
     */
    public void clearJoinKeys()
    {
      ArrayTwoDDataSource localArrayTwoDDataSource = (ArrayTwoDDataSource)getGrid().getDataSource();
      localArrayTwoDDataSource.removeRows(0, localArrayTwoDDataSource.getRowCount());
    }

    /**
     * Supplies the custom grid that owns the painters, input handler and appearance manager for
     * this table.
     */
    protected Grid createGrid(TwoDDataSource paramTwoDDataSource)
    {
      return new JoinKeyGrid(this, paramTwoDDataSource);
    }

    /**
     * Splits width like the level pairs table, taking one extra pixel from each outer column. With
     * width 300, an "=" 6 pixels wide and 3 separator pixels, that gives i=14 and
     * k=(300-14-3)/2-1=140.
     */
    protected void processComponentEvent(ComponentEvent paramComponentEvent)
    {
      super.processComponentEvent(paramComponentEvent);
      switch (paramComponentEvent.getID())
      {
      case ComponentEvent.COMPONENT_RESIZED:
        Dimension localDimension = getSize();
        if (localDimension.width != this._width)
        {
          FontMetrics localFontMetrics = getFontMetrics(getFont());
          int i = localFontMetrics.stringWidth("=") + 8;
          int j = _getSeparatorWidth();
          int k = (localDimension.width - i - j) / 2 - 1;
          setColumnWidth(0, k);
          setColumnWidth(1, i);
          setColumnWidth(2, k);
          this._width = localDimension.width;
        }
      }
    }

    /**
     * For table events with ID 2014, the child column takes whatever width columns 0 and 1 and the
     * separators leave. For example, 300-140-14-3 gives 143. Unlike the component event, no width
     * cache is checked.
     */
    protected void processResizeEvent(TableEvent paramTableEvent)
    {
      super.processResizeEvent(paramTableEvent);
      switch (paramTableEvent.getID())
      {
      case 2014:
        Dimension localDimension = getSize();
        int i = getColumnWidth(0);
        int j = getColumnWidth(1);
        int k = _getSeparatorWidth();
        int m = localDimension.width - j - i - k;
        setColumnWidth(2, m);
      }
    }

    /**
     * A pair with a null parent level leaves the table empty and _parentLevel null. In that case
     * _childLevel keeps its earlier value.
     */
    public void setJoinKeys(SMUIHierarchy paramSMUIHierarchy, VtosDimJoinKeyPage.LevelPair paramLevelPair)
    {
      SMUILevel localSMUILevel = paramLevelPair.parentLevel;
      if (this._parentLevel != null)
        clearJoinKeys();
      this._parentLevel = localSMUILevel;
      if (localSMUILevel != null)
      {
        this._childLevel = paramLevelPair.childLevel;
        _loadJoinKeys(paramSMUIHierarchy);
      }
    }

    public void startEdit(SMUIColumn paramSMUIColumn)
    {
      _getGrid().startEdit(paramSMUIColumn);
    }

    protected void updateLocale(Locale paramLocale1, Locale paramLocale2)
    {
      super.updateLocale(paramLocale1, paramLocale2);
      ArrayOneDDataSource localArrayOneDDataSource = (ArrayOneDDataSource)getColumnHeader().getDataSource();
      localArrayOneDDataSource.setData(0, this.page.getMessage("PARENT_COLUMNS"));
      localArrayOneDDataSource.setData(2, this.page.getMessage("CHILD_COLUMNS"));
    }

    /**
     * Choice editor for the child column. Items are the child level table's columns written as
     * "table.column", and a committed string is mapped back to an SMUIColumn by that same format.
     */
    private static class ChildColumnInputHandler extends ChoiceInputHandler
    {
      private final VtosDimJoinKeyPage.JoinKeyTable.JoinKeyGrid keyGrid;

      ChildColumnInputHandler(VtosDimJoinKeyPage.JoinKeyTable.JoinKeyGrid paramJoinKeyGrid)
      {
        this.keyGrid = paramJoinKeyGrid;
      }

      /**
       * Reads the child cell of each row, sized by the parent level's column count so the array
       * lines up with the rows from _loadJoinKeys; unset rows give null.
       */
      private SMUIColumn[] _getChildColumns()
      {
        TwoDDataSource localTwoDDataSource = this.keyGrid.getDataSource();
        int i = this.keyGrid.table._parentLevel.getColumnCount();
        SMUIColumn[] arrayOfSMUIColumn = new SMUIColumn[i];
        for (int j = 0; j < i; j++)
          arrayOfSMUIColumn[j] = ((SMUIColumn)localTwoDDataSource.getData(2, j));
        return arrayOfSMUIColumn;
      }

      /**
       * Linear search by "table.column"; returns null when nothing matches, for example when the
       * select prompt was chosen.
       */
      private SMUIColumn _getColumn(SMUITable paramSMUITable, String paramString)
      {
        int i = paramSMUITable.getColumnCount();
        for (int j = 0; j < i; j++)
        {
          SMUIColumn localSMUIColumn = paramSMUITable.getColumn(j);
          if (_getFullName(localSMUIColumn).equals(paramString))
            return localSMUIColumn;
        }
        return null;
      }

      /**
       * Lists every column of the child level's table. When the row has no child column yet, the
       * select prompt comes first. For a child table T2 with columns A and B and no current value,
       * the result is the prompt, "T2.A", "T2.B".
       */
      private String[] _getColumnNames(SMUIColumn paramSMUIColumn1, SMUIColumn paramSMUIColumn2)
      {
        String[] arrayOfString1 = null;
        String[] arrayOfString2 = null;
        paramSMUIColumn1.getDataType();
        SMUITable localSMUITable = DimensionUtils.getTable(this.keyGrid.table._childLevel);
        int i = localSMUITable.getColumnCount();
        int j = 0;
        int k = 0;
        if (paramSMUIColumn2 == null)
        {
          arrayOfString1 = new String[i + 1];
          arrayOfString1[(j++)] = this.keyGrid.__getSelectMessage();
        }
        else
        {
          arrayOfString1 = new String[i];
        }

        for (k = 0; k < i; k++)
        {
          arrayOfString1[j] = _getFullName(localSMUITable.getColumn(k));
          j++;
        }

        if (arrayOfString1.length != j)
        {
          arrayOfString2 = new String[j];
          System.arraycopy(arrayOfString1, 0, arrayOfString2, 0, j);
          arrayOfString1 = arrayOfString2;
        }
        return arrayOfString1;
      }

      private String _getFullName(SMUIColumn paramSMUIColumn)
      {
        SMUITable localSMUITable = paramSMUIColumn.getTable();
        return localSMUITable.getName() + "." + paramSMUIColumn.getName();
      }

      /**
       * Turns the chosen string back into a column and places it at the edited row in a copy of
       * all child columns. It builds a new VbosDimJoinKey named after the parent level, with null
       * entries written as columns with empty table and column names. The hierarchy's existing key
       * for that parent level is removed before the new one is added, so the level keeps only one
       * key. The editor's SQL text is then regenerated.
       */
      public synchronized Object commitEdit(Grid paramGrid, int paramInt1, int paramInt2)
      {
        String str = (String)super.commitEdit(paramGrid, paramInt1, paramInt2);
        SMUITable localSMUITable = DimensionUtils.getTable(this.keyGrid.table._childLevel);
        SMUIColumn localSMUIColumn = _getColumn(localSMUITable, str);
        SMUIColumn[] arrayOfSMUIColumn = _getChildColumns();
        arrayOfSMUIColumn[paramInt2] = localSMUIColumn;
        VbosDimJoinKey localVbosDimJoinKey = new VbosDimJoinKey();
        localVbosDimJoinKey.parentLevelName = this.keyGrid.table._parentLevel.getName();
        localVbosDimJoinKey.childKeyColumns = new VbosDimColumn[arrayOfSMUIColumn.length];
        for (int i = 0; i < arrayOfSMUIColumn.length; i++)
          if (arrayOfSMUIColumn[i] != null)
          {
            localVbosDimJoinKey.childKeyColumns[i] = 
              VtosSMUIDimension.createVbosDimColumn(arrayOfSMUIColumn[i]);
          }
          else
          {
            localVbosDimJoinKey.childKeyColumns[i] = new VbosDimColumn();
            localVbosDimJoinKey.childKeyColumns[i].tableName = "";
            localVbosDimJoinKey.childKeyColumns[i].columnName = "";
          }
          VtosSMUIJoinKey localVtosSMUIJoinKey = 
            new VtosSMUIJoinKey((VtosSMUIDimension)this.keyGrid.table.page.getDimension(), 
            (VtosSMUIHierarchy)this.keyGrid.table._hierarchy, localVbosDimJoinKey);
          SMUIJoinKey localSMUIJoinKey = DimensionUtils.getJoinKey(this.keyGrid.table._hierarchy, this.keyGrid.table._parentLevel);
          if (localSMUIJoinKey != null)
            ((VtosSMUIHierarchy)this.keyGrid.table._hierarchy).removeJoinKey(localSMUIJoinKey);
          ((VtosSMUIHierarchy)this.keyGrid.table._hierarchy).addJoinKey(localVtosSMUIJoinKey);
          this.keyGrid.table.page.getDimensionEditor().updateSQLText();
          return localSMUIColumn;
      }

      /**
       * Sets the choice items before the superclass starts editing. The initial value is the first
       * item (the prompt) when the cell is empty, or the current column's full name otherwise. The
       * second index is the row, used to fetch that row's parent column.
       */
      public void startEdit(Grid paramGrid, int paramInt1, int paramInt2, Object paramObject)
      {
        VtosSMUIDimension localVtosSMUIDimension = (VtosSMUIDimension)this.keyGrid.table.page.getDimension();
        SMUIColumn localSMUIColumn1 = this.keyGrid.table._parentLevel.getColumn(paramInt2);
        SMUIColumn localSMUIColumn2 = (SMUIColumn)paramObject;
        String[] arrayOfString = _getColumnNames(localSMUIColumn1, localSMUIColumn2);
        setItems(arrayOfString);
        super.startEdit(paramGrid, paramInt1, paramInt2, localSMUIColumn2 == null ? 
          arrayOfString[0] : _getFullName(localSMUIColumn2));
      }
    }

    private static class ColumnPainter extends TruncatingTextPainter
    {
      private final VtosDimJoinKeyPage.JoinKeyTable.JoinKeyGrid keyGrid;

      ColumnPainter(VtosDimJoinKeyPage.JoinKeyTable.JoinKeyGrid paramJoinKeyGrid)
      {
        this.keyGrid = paramJoinKeyGrid;
      }

      /**
       * Null cells show the grid's empty message. Other cells show "table.column", the same text
       * _getFullName produces for choice items.
       */
      protected String getStringData(PaintContext paramPaintContext)
      {
        String str = null;
        SMUIColumn localSMUIColumn = (SMUIColumn)paramPaintContext.getPaintData(null);
        if (localSMUIColumn == null)
        {
          str = this.keyGrid.__getEmptyMessage();
        }
        else
        {
          SMUITable localSMUITable = localSMUIColumn.getTable();
          str = localSMUITable.getName() + "." + localSMUIColumn.getName();
        }
        return str;
      }
    }

    private static class JoinKeyAppearanceManager extends SingleAppearanceManager
    {
      private final VtosDimJoinKeyPage.JoinKeyTable.JoinKeyGrid keyGrid;
      private Appearance _uneditableAppearance;

      JoinKeyAppearanceManager(VtosDimJoinKeyPage.JoinKeyTable.JoinKeyGrid paramJoinKeyGrid)
      {
        this.keyGrid = paramJoinKeyGrid;
      }

      /**
       * Column 2 keeps the normal appearance, while columns 0 and 1 share one appearance built on
       * first use. That appearance has a LIGHT_INTENSITY background both selected and unselected
       * and a black selected foreground, so the read-only columns look the same whether or not
       * they are selected.
       */
      public Appearance getCellPaintingAppearance(int paramInt1, int paramInt2)
      {
        if (paramInt1 == 2)
          return super.getCellPaintingAppearance(paramInt1, paramInt2);
        if (this._uneditableAppearance == null)
        {
          GridUI localGridUI = (GridUI)this.keyGrid.getUI();
          UIDefaults localUIDefaults = this.keyGrid.getUIDefaults();
          this._uneditableAppearance = localGridUI.getDefaultAppearance(this.keyGrid);
          Color localColor = localUIDefaults.getColor(LookAndFeel.LIGHT_INTENSITY);
          this._uneditableAppearance.setBackground(localColor);
          this._uneditableAppearance.setSelectBackground(localColor);
          this._uneditableAppearance.setSelectForeground(Color.black);
        }
        return this._uneditableAppearance;
      }
    }

    private static class JoinKeyGrid extends Grid
    {
      private final VtosDimJoinKeyPage.JoinKeyTable table;
      private String _emptyMessage;

      public JoinKeyGrid(VtosDimJoinKeyPage.JoinKeyTable paramJoinKeyTable, TwoDDataSource paramTwoDDataSource)
      {
        super(paramTwoDDataSource);
        this.table = paramJoinKeyTable;
      }

      /**
       * Text painted for child cells that have no column; set in updateLocale.
       */
      String __getEmptyMessage()
      {
        return this._emptyMessage;
      }

      String __getSelectMessage()
      {
        return this.table.page._selectMessage;
      }

      public void initialize()
      {
        VtosDimJoinKeyPage.JoinKeyTable.ColumnPainter localColumnPainter = new VtosDimJoinKeyPage.JoinKeyTable.ColumnPainter(this);
        setColumnPainter(0, localColumnPainter);
        setColumnPainter(2, localColumnPainter);
        setColumnPainter(1, new FixedAlignmentPainter(getDefaultPainter()));
        setColumnCellInputHandler(2, new VtosDimJoinKeyPage.JoinKeyTable.ChildColumnInputHandler(this));
        setAppearanceManager(new VtosDimJoinKeyPage.JoinKeyTable.JoinKeyAppearanceManager(this));
      }

      /**
       * Finds the row whose column 0 parent column matches the given one by DatabaseUtils.equals
       * and returns quietly if there is none. Otherwise it focuses the grid, then cell (2, row),
       * and opens the child column editor there.
       */
      public void startEdit(SMUIColumn paramSMUIColumn)
      {
        int i = 0;
        TwoDDataSource localTwoDDataSource = getDataSource();
        int j = getRowCount();
        for (i = 0; i < j; i++)
        {
          SMUIColumn localSMUIColumn = (SMUIColumn)localTwoDDataSource.getData(0, i);
          if (DatabaseUtils.equals(localSMUIColumn, paramSMUIColumn))
            break;
        }
        if (i == j)
          return;
        requestFocus();
        requestFocus(2, i, null);
        startCellEdit(2, i);
      }

      /**
       * Refreshes both the empty message kept here and the select prompt stored on the page.
       */
      protected void updateLocale(Locale paramLocale1, Locale paramLocale2)
      {
        super.updateLocale(paramLocale1, paramLocale2);
        this._emptyMessage = this.table.page.getMessage("EMPTY_COLUMN");
        this.table.page._selectMessage = this.table.page.getMessage("SELECT_COLUMN");
      }
    }
  }
}
