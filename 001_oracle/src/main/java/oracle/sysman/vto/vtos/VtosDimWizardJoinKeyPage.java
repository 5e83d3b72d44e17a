package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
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

/**
 * Wizard page that obtains the join columns for each join between levels in
 * each hierarchy. It is used by the DimensionWizard.
 */
class VtosDimWizardJoinKeyPage
    extends DimensionWizardPage
    implements SubpageListener, GridRowSelectListener
{
  /** The message to display in a join key whose column has not been
   * selected. */
  private String	_emptyMessage;
  /** The message value for a choice item which allows a selection to
   * be made. As such, it indicates that no column has been selected. */
  private String	_selectMessage;
  /** This holds the "List" area title, which is the label for
   * the list of hierarchies. */
  private LWLabel	_hierarchiesLabel;
  /** A template for the interactive area header, which will contain
   * the name of the selected hierarchy. It is formatted with
   * {@link java.text.MessageFormat}. */
  private String	_propertiesString;
  /** The "Level equi-joins" header, which is the label for the
   * list of level join pairs. */
  private LWLabel	_levelPairsLabel;
  /** List of level pairs. */
  private LevelPairsTable _levelPairsTable;
  /** The "Join keys" header, which is the label for the list of
   * equi-join column pairs for the currently selected level pair. */
  private LWLabel	_joinKeyLabel;
  /** List of equi-join column pairs for the currently selected level
   * pair. */
  private JoinKeyTable	_joinKeyTable;
  /** The iterative component of the page. It lists the hierarchies and
   * shows the join keys for the currently selected hierarchy. */
  private IterativeWizardPane _iterativePane;

  private static final String _TITLE_KEY	= "WIZARD_JOINKEYS_TITLE";
  private static final String _CAPTION_KEY	= "WIZARD_JOINKEYS_TEXT";
  private static final String _JOIN_KEYS_KEY	= "JOIN_KEYS";
  private static final String _PROPERTIES_KEY	= "WIZARD_JOINKEYS_PROPERTY";
  private static final String _LEVELPAIRS_KEY	= "LEVELPAIRS_LABEL";
  private static final String _JOINKEYS_KEY	= "WIZARD_JOINKEYS_TITLE";
  private static final String _HIERARCHIES_KEY	= "HIERARCHIES_LABEL";

  /** Errors and warnings. */
  private static final String _NULL_COLUMN_KEY = "JOIN_KEY_NULL_COLUMN";
  private static final String _UNIQUE_COLUMN_KEY = "JOIN_KEY_UNIQUE_COLUMN";

  static final int	_LEVELPAIRS_COLUMN_COUNT = 3;
  static final int	_PARENT_LEVEL_COLUMN	= 0;
  static final int	_CONNECT_COLUMN	= 1;
  static final int	_CHILD_LEVEL_COLUMN	= 2;

  private static final String _PARENT_LEVEL_KEY	= "PARENT_LEVELS";
  private static final String _CHILD_LEVEL_KEY	= "CHILD_LEVELS";

  static final int	_JOINKEY_COLUMN_COUNT   = 3;
  static final int      _PARENT_COLUMN		= 0;
  static final int      _JOIN_COLUMN		= 1;
  static final int      _CHILD_COLUMN		= 2;

  private static final String _PARENT_COLUMN_KEY = "PARENT_COLUMNS";
  private static final String _CHILD_COLUMN_KEY	= "CHILD_COLUMNS";
  static final String	_EMPTY_KEY	= "EMPTY_COLUMN";
  static final String	_SELECT_KEY	= "SELECT_COLUMN";
  static final String	_EQUI_JOIN_SYMBOL = "=";	
  static final String	_CONNECT_SYMBOL	  = "-";
  
  private static final String _HELP_TOPIC =
    "vtolap_create_dimension_wizard_specify_joins";


  public VtosDimWizardJoinKeyPage(DimensionWizard wizard)
  {
    super(wizard);
    // Advancing stays off until the dimension's join keys are known to be valid.
    setCanAdvance(false);
  }

  private void addSubpage(SMUIHierarchy hierarchy)
  {
    // Hierarchies whose levels need no join are left out of the list.
    if(!DimensionUtils.isJoinKeyRequired(hierarchy))
      return;

    WizardSubpage	subpage = new WizardSubpage();
    subpage.setData(hierarchy);
    subpage.setDisplayName(hierarchy.getName());
    // Appending at the current count keeps the hierarchies in dimension order.
    _iterativePane.addSubpage(subpage, _iterativePane.getSubpageCount());
  }

  protected void createComponents(Container top)
  {
    /* Create the selectable area which shows the level equijoin info */
    _levelPairsLabel = new LWLabel();
    _levelPairsTable = new LevelPairsTable(this);
    _joinKeyLabel = new LWLabel();
    _joinKeyTable = new JoinKeyTable(this);

    /* Put the labels and tables in an LWContainer, then put that
     * container in the iterative pane */
    LWContainer container = new LWContainer();
    container.setBorderPainter(
      new FixedBorderPainter(5, 5, 5, 5));
    container.setLayout(new GridBagLayout());
    GridBagConstraints constr = new GridBagConstraints();
    Insets insets = constr.insets;

    /* Level pair label */
    insets = new Insets(0, 0, 5, 0);
    constr.gridx = 0;
    constr.gridy = 0;
    constr.weightx = 1.0;
    constr.anchor = GridBagConstraints.NORTHWEST;
    constr.insets = insets;
    container.add(_levelPairsLabel, constr);

    /* Level pair table */
    ScrollBox levelPairScroll =
      new ScrollBox(_levelPairsTable, 0, 0);
    constr.weighty = 1.0;
    constr.gridy = GridBagConstraints.RELATIVE;
    constr.fill = GridBagConstraints.BOTH;
    container.add(levelPairScroll, constr);

    /* Join key label */
    constr.weighty = 0.0;
    constr.fill = GridBagConstraints.NONE;
    container.add(_joinKeyLabel, constr);

    /* Join key table */
    ScrollBox keyScroll =
      new ScrollBox(_joinKeyTable, 0, 0);
    constr.weighty = 3.0;
    constr.fill = GridBagConstraints.BOTH;
    container.add(keyScroll, constr);

    _iterativePane = new IterativeWizardPane(container, null, false);
    _iterativePane.setSubpageRequired(false);
    _hierarchiesLabel = new LWLabel();
    _iterativePane.setListHeader(_hierarchiesLabel);
    top.setLayout(new BorderLayout());
    top.add("Center", _iterativePane);

    /* Bind the labels to an associated component */
    _levelPairsLabel.setLabelFor(_levelPairsTable.getGrid());
    _joinKeyLabel.setLabelFor(_joinKeyTable.getGrid());

    // Labels must exist before messages are set; _updateMessages skips any that are still null, so
    // it is also safe to call from updateLocale before createComponents.
    _updateMessages();
    
    _iterativePane.addSubpageListener(this);
    _levelPairsTable.getGrid().addRowSelectListener(this);

    _initializeSubpages();
  }

  protected String getCaptionKey() { return _CAPTION_KEY; }

  protected String getHelpTopic() { return _HELP_TOPIC; }

  protected String getTitleKey() { return _TITLE_KEY; }

  private String _getInteractiveTitle(String name)
  {
    Object args[] = { name };
    // The template receives the hierarchy name as argument {0}.
    return MessageFormat.format(_propertiesString, args);
  }
  
  /**
   * Initialize the list of editable hierarchies.
   */
  private void _initializeSubpages()
  {
    // Subpages are rebuilt from scratch each time, so repeated calls from componentShown and
    // updateDimension do not pile up duplicate entries.
    _iterativePane.removeAllSubpages();

    DimensionImpl dimension = getDimensionImpl();
    if(dimension == null)
      return;
    // Only hierarchies that need a join key become subpages, so the hierarchy list may be shorter
    // than the dimension's hierarchy count, and a hierarchy whose levels share one table never
    // shows up.
    for(int size = dimension.getHierarchyCount(), i = 0; i < size; i++)
      if(DimensionUtils.isJoinKeyRequired(dimension.getHierarchy(i)))
	addSubpage(dimension.getHierarchy(i));
    
    /* Select the first level pair */
    _levelPairsTable.getGrid().getGridSelection().setRowSelected(0, true);
    // A synthetic row-select event is fired because setRowSelected does not by itself reload the
    // join-key table; event id 2006 and row 0 mirror a user click on the first level pair.
    rowSelected(new GridEvent(_levelPairsTable.getGrid(), 2006,
			      0, 0));
  }

  /**
   * Run an alert indicating an error.
   * @param key the message to display as the body text
   * @param args parameters substituted into the message
   */
  private void _runAlert(String key, Object[] args)
  {
    String message = getMessage(key);
    // Messages without arguments are used as is, so a key text need not be a valid MessageFormat
    // pattern in that case.
    if(args != null)
      message = MessageFormat.format(message, args);
    ((DimensionWizard) getParent()).__runStopAlert(message);
  }

  /**
   * Start editing a particular column.
   * @param subpage the subpage which selects the hierarchy associated
   * with this column
   * @param column the column to be edited
   */
  private void _startEdit(WizardSubpage subpage, SMUIColumn column)
  {
    _iterativePane.setCurrentSubpage(subpage);
    _joinKeyTable.startEdit(column);
  }

  /**
   * Update the join key table to display the join keys for the
   * selected hierarchy.
   */
  private void _updateJoinKeys()
  {
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    SMUIHierarchy hierarchy = (SMUIHierarchy) subpage.getData();
    // Join-key editing is re-enabled each time a hierarchy is shown.
    _joinKeyTable.setEnabled(true);
    _levelPairsTable.setHierarchy(hierarchy);
  }

  /**
   * Update localized strings.
   * @see #getMessage
   * @see MessageFormat
   */
  private void _updateMessages()
  {
    _propertiesString = getMessage(_PROPERTIES_KEY);
    if(_levelPairsLabel != null)
      _levelPairsLabel.setText(getMessage(_LEVELPAIRS_KEY));
    if(_joinKeyLabel != null)
      _joinKeyLabel.setText(getMessage(_JOINKEYS_KEY));
    if(_hierarchiesLabel != null)
      _hierarchiesLabel.setText(getMessage(_HIERARCHIES_KEY));
  }

  private boolean _validateSubpage(WizardSubpage subpage)
  {
    SMUIHierarchy hierarchy = (SMUIHierarchy) subpage.getData();
    SMUILevel level = DimensionUtils.validateJoinKeys(hierarchy);
    /* Nothing's wrong if the level is null */
    if(level == null)
      return true;

    /* Otherwise something's wrong; make sure that the column being
     * checked exists */
    SMUIJoinKey key = DimensionUtils.getJoinKey(hierarchy, level);
    // The null-child index is looked up before the null check on key, so a missing key takes the
    // first branch and falls back to column 0 of the level.
    int index = DimensionUtils.getNullChildColumnIndex(key);
    if(key == null || index != -1)
    {
      // With no key at all, the first column of the level is reported and edited, since every
      // child column is then unset.
      if(key == null)
	index = 0;
      SMUIColumn column = level.getColumn(index);
      Object args[] =
	new Object[] { DatabaseUtils.getFullyQualifiedName(column),
	  hierarchy.getName()
	};
      _runAlert(_NULL_COLUMN_KEY, args);

      // Validation both alerts and moves focus: switching to the failing subpage first lets the
      // join-key table find the row for this parent column.
      _startEdit(subpage, level.getColumn(index));
      return false;
    }
    else
    {
      // Duplicates are only checked once every child column is set, so one alert is shown per
      // validation, null columns first.
      index = DimensionUtils.getDuplicateChildColumnIndex(key);
      if(index != -1)
      {
	SMUIColumn column = key.getChildColumn(index);
	Object args[] =
	  new Object[] { DatabaseUtils.getFullyQualifiedName(column),
	    hierarchy.getName()
	  };
	_runAlert(_UNIQUE_COLUMN_KEY, args);

	// The duplicate index counts child columns of the key, which line up one-to-one with the
	// level's columns, so the same index finds the parent row to edit.
	_startEdit(subpage, level.getColumn(index));
	return false;
      }
    }

    return true;
  }

  public void componentShown(ComponentEvent e)
  {
    super.componentShown(e);
    _initializeSubpages();
    _updateJoinKeys();
    _joinKeyTable.setEnabled(true);
    DimensionImpl dimension = getDimensionImpl();
    _levelPairsTable.getGrid().getGridSelection().setRowSelected(0, true);
    rowSelected(new GridEvent(_levelPairsTable.getGrid(), 2006,
			      0, 0));
    // Advancing is allowed only when every hierarchy's join keys are valid; commitEdit recomputes
    // this after each edit.
    setCanAdvance(dimension.validJoinKeys());
  }
		

  /* Subpage listener methods */
  public void subpageAdded(SubpageEvent event)
  {
    // Do nothing
  }

  public void subpageDeleted(SubpageEvent event)
  {
    // Do nothing
  }

  public void subpageDeleting(SubpageEvent event)
  {
    // Do nothing
  }

  public void subpageSelectionChanged(SubpageEvent event)
  {
    // The level-pair table must be reloaded for the new hierarchy before row 0 is selected, or
    // rowSelected would read pairs of the previous hierarchy.
    _updateJoinKeys();
    /* Clear the join key tables */
    _joinKeyTable.clearJoinKeys();
    
    WizardSubpage subpage = event.getSubpage();
    SMUIHierarchy hierarchy = (SMUIHierarchy) subpage.getData();
    String hierarchyName = hierarchy.getName();
    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(hierarchyName));

    /* Select the first level pair */
    _levelPairsTable.getGrid().getGridSelection().setRowSelected(0, true);
    rowSelected(new GridEvent(_levelPairsTable.getGrid(), 2006,
			      0, 0));
  }

  public void subpageReordered(SubpageEvent event)
  {
    // Do nothing
  }

  public void subpageValidate(SubpageEvent event)
  {
    // Cancelling the event keeps the user on the current hierarchy until its join keys are valid.
    if(!_validateSubpage(event.getSubpage()))
      ((Cancelable) event).cancel();
  }

  protected void updateDimension(DimensionImpl oldDimension,
				 DimensionImpl newDimension)
  {
    super.updateDimension(oldDimension, newDimension);

    if(_iterativePane != null)
      _initializeSubpages();
  }
  
  public void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
    _updateMessages();
  }

  /* Methods implementing the GridRowSelectListener interface */
  public void rowSelected(GridEvent event)
  {
    int row = event.getRow();
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    SMUIHierarchy hierarchy = (SMUIHierarchy) subpage.getData();
    LevelPair pair = _levelPairsTable.getLevelPairAt(row);
    _joinKeyTable.setJoinKeys(hierarchy, pair);
  }

  public void rowDeselecting(GridEvent event)
  {
    // Do nothing
  }

  public void rowDeselected(GridEvent event)
  {
    // Do nothing
  }

  public void rowSelecting(GridEvent event)
  {
    // Do nothing
  }

  protected boolean validatePage()
  {
    if(!super.validatePage())
      return false;

    return true;
  }

  private static class LevelPairsTable
    extends SpreadTable
  {
    private int _width;
    private SMUIHierarchy _hierarchy;
    private final VtosDimWizardJoinKeyPage page;

    private static class LevelPainter
      extends TruncatingTextPainter
    {
      
      private final LevelPairsTable page;
      
      LevelPainter(LevelPairsTable page) {
        this.page = page;
      }
      
      public String getStringData(PaintContext context)
      {
	Object data = context.getPaintData(null);
	return ((SMUILevel) data).getName();
      }
    }

    private static class RowSelection
      extends SingleSelection
    {
      
      private final LevelPairsTable levelPairsTable;
      
      RowSelection(LevelPairsTable levelpairstable) {
        this.levelPairsTable = levelpairstable;
      }
      public boolean isCellSelected(int column, int row)
      {
	return isRowSelected(row);
      }

      public void selectCellRange(int rowbegin, int columnbegin,
				  int rowend, int columnend)
      {
	// Clearing first keeps at most one selected range, since the rows are single-select.
	deselectAll();
	super.selectCellRange(rowbegin, columnbegin, rowend, columnend);
      }

      public void setCellSelected(int column, int row, boolean state)
      {
	setRowSelected(row, state);
      }
    }

    public LevelPairsTable(VtosDimWizardJoinKeyPage page)
    {
      super(new ArrayTwoDDataSource(VtosDimWizardJoinKeyPage._LEVELPAIRS_COLUMN_COUNT, 0),
	    new ArrayOneDDataSource(VtosDimWizardJoinKeyPage._LEVELPAIRS_COLUMN_COUNT),
	    null);
      this.page = page;

      initializeGrid();

      /* Keep the connector column at a fixed width */
      getColumnHeader().setItemResizable(VtosDimWizardJoinKeyPage._CONNECT_COLUMN, false);
      enableEvents(ComponentEvent.COMPONENT_EVENT_MASK);
    }

    private void _clearLevelPairs()
    {
      /* Remove all rows and clear the selection */
      ArrayTwoDDataSource dataSource =
	(ArrayTwoDDataSource) getGrid().getDataSource();
      dataSource.removeRows(0, dataSource.getRowCount());
      getGrid().getGridSelection().deselectAll();
    }

    private int _getSeparatorWidth()
    {
      Dimension size = getVerticalSeparatorPainter().getPreferredSize(getPaintContext());
      return size.width * getGrid().getColumnCount();
    }

    /**
     * Load all level pairs for the requested hierarchy. This does
     * not include pairs where both levels use the same table.
     */
    private void _loadLevelPairs()
    {
      int count = _hierarchy.getLevelCount();
      Vector data = new Vector();
      if(count > 0)
      {
	int i = 0;
	SMUILevel parentLevel = _hierarchy.getLevel(i);
	SMUITable parentTable = DimensionUtils.getTable(parentLevel);

	// Levels are walked as adjacent pairs: level i is parent of level i+1. Pairs whose levels use
	// the same table need no join and are skipped, but the child still becomes the next parent.
	// For levels on tables A, A, B the only row is level 1 to level 2.
	for(; i < count - 1; i++)
	{
	  SMUILevel childLevel = _hierarchy.getLevel(i + 1);
	  SMUITable t = DimensionUtils.getTable(childLevel);
	  if(!DatabaseUtils.equals(parentTable, t))
	    data.addElement(page.new LevelPair(parentLevel, childLevel));
	  parentLevel = childLevel;
	  parentTable = t;
	}
      }

      /* Create all the rows */
      int rowcount = data.size();
      ArrayTwoDDataSource dataSource =
	(ArrayTwoDDataSource) getGrid().getDataSource();
      // All rows are added first and then filled, so the data source holds exactly one row per
      // kept pair.
      dataSource.addRows(0, rowcount);

      for(int row = 0; row < rowcount; row++)
      {
	LevelPair pair = (LevelPair) data.elementAt(row);
	dataSource.setData(_PARENT_LEVEL_COLUMN, row, pair.parentLevel);
	dataSource.setData(_CONNECT_COLUMN, row, "-");
	dataSource.setData(_CHILD_LEVEL_COLUMN, row, pair.childLevel);
      }
    }

    public LevelPair getLevelPairAt(int row)
    {
      ArrayTwoDDataSource dataSource =
	(ArrayTwoDDataSource) getGrid().getDataSource();
      SMUILevel parentLevel =
	(SMUILevel) dataSource.getData(_PARENT_LEVEL_COLUMN, row);
      SMUILevel childLevel =
	(SMUILevel) dataSource.getData(_CHILD_LEVEL_COLUMN, row);
      return page.new LevelPair(parentLevel, childLevel);
    }

    /** Set up the grid with the proper selection mechanism and cell
     * painters. Implemented so that we can set the custom level painter */
    protected void initializeGrid()
    {
      Grid g = getGrid();

      // Cell selection is mapped onto whole rows so one click selects a full level pair.
      g.setGridSelection(new RowSelection(this));

      LevelPainter painter = new LevelPainter(this);
      g.setColumnPainter(_PARENT_LEVEL_COLUMN, painter);
      g.setColumnPainter(_CHILD_LEVEL_COLUMN, painter);
      g.setColumnPainter(_CONNECT_COLUMN, new FixedAlignmentPainter(g.getDefaultPainter()));
    }

    /** Whenever the component gets resized, adjust the size of the columns */
    protected void processComponentEvent(ComponentEvent event)
    {
      super.processComponentEvent(event);
      if(event.getID() == ComponentEvent.COMPONENT_RESIZED)
      {
	Dimension size = getSize();
	/* Only recompute the column widths when the width has changed */
	if(size.width != _width)
	{
	  // The connector column gets the width of the "-" glyph plus 8 pixels; the two level columns
	  // split what is left. For a 300 pixel table with a 6 pixel dash and 3 pixels of separators
	  // the connector is 14 and each level column 141.
	  int connectWidth = getFontMetrics(getFont()).stringWidth("-") + 8;
	  int separatorWidth = _getSeparatorWidth();
	  int childWidth = (size.width - connectWidth - separatorWidth)/2;
	  setColumnWidth(_PARENT_LEVEL_COLUMN, childWidth);
	  setColumnWidth(_CONNECT_COLUMN, connectWidth);
	  setColumnWidth(_CHILD_LEVEL_COLUMN, childWidth);
	  _width = size.width;
	}
      }
    }

    protected void processResizeEvent(TableEvent event)
    {
      super.processResizeEvent(event);
      if(event.getID() == 2014)
      {
	Dimension size = getSize();
	/* Only recompute the column widths when the width has changed */
	if(size.width != _width)
	{
	  int connectWidth = getFontMetrics(getFont()).stringWidth("-") + 8;
	  int separatorWidth = _getSeparatorWidth();
	  int childWidth = (size.width - connectWidth - separatorWidth)/2;
	  setColumnWidth(_PARENT_LEVEL_COLUMN, childWidth);
	  setColumnWidth(_CONNECT_COLUMN, connectWidth);
	  setColumnWidth(_CHILD_LEVEL_COLUMN, childWidth);
	  _width = size.width;
	}
      }
    }

    public void setHierarchy(SMUIHierarchy h)
    {
      // Old rows are cleared only if a hierarchy was loaded before; a null hierarchy leaves the
      // table empty.
      if(_hierarchy != null)
	_clearLevelPairs();
      _hierarchy = h;
      if(h != null)
	_loadLevelPairs();
    }

    protected void updateLocale(Locale oldLocale, Locale newLocale)
    {
      super.updateLocale(oldLocale, newLocale);
      ArrayOneDDataSource dataSource =
	(ArrayOneDDataSource) getColumnHeader().getDataSource();
      dataSource.setData(_PARENT_LEVEL_COLUMN, page.getMessage(_PARENT_LEVEL_KEY));
      dataSource.setData(_CHILD_LEVEL_COLUMN, page.getMessage(_CHILD_LEVEL_KEY));
    }
  }

  /**
   * Simple class used to store parent and child levels. Join keys
   * can be constructed from these.
   */
  private class LevelPair
  {
    public final SMUILevel parentLevel;
    public final SMUILevel childLevel;

    public LevelPair(SMUILevel parent, SMUILevel child)
    {
      parentLevel = parent;
      childLevel = child;
    }
  }

  private class ColumnPair
  {
    public final SMUIColumn parentColumn;
    public final SMUIColumn childColumn;

    public ColumnPair(SMUIColumn parent, SMUIColumn child)
    {
      parentColumn = parent;
      childColumn = child;
    }
  }

  /**
   * Displays the equi-join columns between two dimension levels.
   */
  private static class JoinKeyTable
    extends SpreadTable
  {
    /** Supplies the choice list for editing the child column and stores
     * the edited join key. */
    private static class ChildColumnInputHandler
      extends ChoiceInputHandler
    {
      
      private final JoinKeyGrid joinKeyGrid;

      ChildColumnInputHandler(JoinKeyGrid joinkeygrid)
      {
	
        joinKeyGrid = joinkeygrid;
      }

      private SMUIColumn[] _getChildColumns()
      {
	TwoDDataSource source = joinKeyGrid.getDataSource();
	// The child columns are read back from the grid, one row per parent-level column, so the array
	// matches the parent level's column count.
	int count = joinKeyGrid.table._parentLevel.getColumnCount();
	SMUIColumn[] columns = new SMUIColumn[count];
	for(int i = 0; i < count; i++)
	  columns[i] = (SMUIColumn) source.getData(_CHILD_COLUMN, i);
	return columns;
      }

      private SMUIColumn _getColumn(SMUITable table, String fullName)
      {
	int count = table.getColumnCount();
	for(int i = 0; i < count; i++)
	{
	  SMUIColumn column = table.getColumn(i);
	  if(_getFullName(column).equals(fullName))
	    return column;
	}

	return null;
      }

      /**
       * Return the names of all columns that could be part of this
       * join key
       * @param parent the parent table's join column
       * @param current the current child join column
       */
      private String[] _getColumnNames(SMUIColumn parent, SMUIColumn current)
      {
	parent.getDataType();
	SMUITable child = DimensionUtils.getTable(joinKeyGrid.table._childLevel);
	int	columnCount = child.getColumnCount();
	int	nameIdx = 0;
	int	columnIdx = 0;

	/* If no child column is chosen yet, put the select prompt at the
         * top of the list; otherwise leave it out
         */
	String[] names;
	if(current == null)
        {
	  // With no child column chosen the select prompt is item 0, which startEdit then shows as the
	  // current value.
	  names = new String[columnCount + 1];
	  names[0] = joinKeyGrid.__getSelectMessage();
	  nameIdx++;
	}
        else
	{
	  names = new String[columnCount];
	}

	for(; columnIdx < columnCount; columnIdx++)
	{
	  names[nameIdx] =
	    _getFullName(child.getColumn(columnIdx));
	  nameIdx++;
	}

	// Names are not filtered, so nameIdx always equals the array length and no trim happens here.
	if(names.length != nameIdx)
	{
	  /* Trim the array to the names that were filled in */
	  String[] tempNames = new String[nameIdx];
	  System.arraycopy(names, 0, tempNames, 0, nameIdx);
	  names = tempNames;
	}

	return names;
      }

      private String _getFullName(SMUIColumn column)
      {
	SMUITable table = column.getTable();
	return new StringBuffer(String.valueOf(table.getName())).append(".")
	  .append(column.getName()).toString();
      }

      public synchronized Object commitEdit(Grid grid, int row, int column)
      {
	String name = (String) super.commitEdit(grid, row, column);
	SMUITable table = DimensionUtils.getTable(joinKeyGrid.table._childLevel);

	/* Find the column */
	SMUIColumn newColumn = _getColumn(table, name);
	// A name with no matching column, such as the select prompt, is not committed and the key is
	// left unchanged.
	if(newColumn == null)
	  return null;

	/* Create a new equi-join with the edited column in it */
	SMUIColumn[] childColumns = _getChildColumns();
	// The edited grid column index is used as the slot in the child-column array.
	childColumns[column] = newColumn;
	JoinKeyImpl newKey = new JoinKeyImpl(joinKeyGrid.table._parentLevel, childColumns);
	SMUIJoinKey oldKey =
          DimensionUtils.getJoinKey(joinKeyGrid.table._hierarchy, joinKeyGrid.table._parentLevel);
	// A hierarchy keeps one join key per parent level: the old key is replaced by a new one
	// holding all child columns, including the edited one.
	if(oldKey != null)
	  ((HierarchyImpl) joinKeyGrid.table._hierarchy).removeJoinKey(oldKey);
	((HierarchyImpl) joinKeyGrid.table._hierarchy).addJoinKey(newKey);

	DimensionImpl dimension = joinKeyGrid.table.page.getDimensionImpl();
	joinKeyGrid.table.page.setCanAdvance(dimension.validJoinKeys());

	return newColumn;
      }

      public void startEdit(Grid grid, int row, int column, Object cellValue)
      {
	SMUIColumn parent = joinKeyGrid.table._parentLevel.getColumn(column);
	SMUIColumn child = (SMUIColumn) cellValue;
	String[] names = _getColumnNames(parent, child);
	setItems(names);
	// A null child column starts editing on the select prompt, which is names[0].
	cellValue = (child == null) ? names[0] : _getFullName(child);
	super.startEdit(grid, row, column, cellValue);
      }
    }

    /** Paints the parent and child columns in a join key. Also, generates
     * the error string when a column hasn't been specified. */
    private static class ColumnPainter
      extends TruncatingTextPainter
    {
      
      private final JoinKeyGrid joinKeyGrid;

      ColumnPainter(JoinKeyGrid joinkeygrid)
      {
	
        joinKeyGrid = joinkeygrid;
      }

      protected String getStringData(PaintContext context)
      {
	Object data = context.getPaintData(null);
	// A missing child column is shown with the empty-column message rather than left blank.
	if(data == null)
	  return joinKeyGrid.__getEmptyMessage();
	SMUIColumn column = (SMUIColumn) data;
	SMUITable table = column.getTable();
	return new StringBuffer(String.valueOf(table.getName())).append(".")
	  .append(column.getName()).toString();
      }
    }

    private static class JoinKeyAppearanceManager extends SingleAppearanceManager
    {
      
      private final JoinKeyGrid joinKeyGrid;
      private Appearance _uneditableAppearance;

      JoinKeyAppearanceManager(JoinKeyGrid joinkeygrid)
      {
	joinKeyGrid = joinkeygrid;
      }

      public Appearance getCellPaintingAppearance(int column, int row)
      {
	if(column == _CHILD_COLUMN)
	  return super.getCellPaintingAppearance(column, row);
	else
	{
	  // The uneditable appearance is built once and reused; only the child column keeps the
	  // default, editable look.
	  if(_uneditableAppearance == null)
	  {
	    /* Columns other than the child column are shown as uneditable */
	    GridUI gridUI = (GridUI) joinKeyGrid.getUI();
	    UIDefaults defaults = joinKeyGrid.getUIDefaults();
	    _uneditableAppearance = gridUI.getDefaultAppearance(joinKeyGrid);
	    Color bg = defaults.getColor(LookAndFeel.LIGHT_INTENSITY);
	    _uneditableAppearance.setBackground(bg);
	    _uneditableAppearance.setSelectBackground(bg);
	    _uneditableAppearance.setSelectForeground(Color.black);
	  }
	  return _uneditableAppearance;
	}
      }
    }

    /* Grid of the join key table, with its own painters, child column
     * editor and appearance manager. */
    private static class JoinKeyGrid
      extends Grid
    {
      private String _emptyMessage;
      private final JoinKeyTable table;

      public JoinKeyGrid(JoinKeyTable jointable, TwoDDataSource source)
      {
	super(source);
        table = jointable;
      }

      String __getEmptyMessage()
      {
	return _emptyMessage;
      }

      String __getSelectMessage()
      {
	return table.page._selectMessage;
      }

      public void initialize()
      {
	ColumnPainter painter = new ColumnPainter(this);
	setColumnPainter(_PARENT_COLUMN, painter);
	setColumnPainter(_CHILD_COLUMN, painter);
	setColumnPainter(_JOIN_COLUMN, new FixedAlignmentPainter(getDefaultPainter()));

	setColumnCellInputHandler(_CHILD_COLUMN, new ChildColumnInputHandler(this));
	setAppearanceManager(new JoinKeyAppearanceManager(this));
      }

      public void startEdit(SMUIColumn column)
      {
	TwoDDataSource source = getDataSource();
	int rowCount = getRowCount();
	int i = 0;

	/* Find the index associated with this column */
	for(; i < rowCount; i++)
	{
	  // Column 0 holds the parent column, so the row is found by matching the requested parent.
	  SMUIColumn parent = (SMUIColumn) source.getData(0, i);
	  if(DatabaseUtils.equals(parent, column))
	    break;
	}
	// If the column is not in the table nothing is edited.
	if(i == rowCount)
	  return;

	/* Focus the grid and start editing the child column of that row */
	requestFocus();
	requestFocus(_CHILD_COLUMN, i, null);
	startCellEdit(_CHILD_COLUMN, i);
      }

      protected void updateLocale(Locale oldLocale, Locale newLocale)
      {
	super.updateLocale(oldLocale, newLocale);
	_emptyMessage = table.page.getMessage(_EMPTY_KEY);
	// The select message is stored on the page because the input handler reads it through the page
	// when building the choice list.
	table.page._selectMessage = table.page.getMessage(_SELECT_KEY);
      }
    }

    private int _width;
    private SMUILevel _childLevel;
    private SMUILevel _parentLevel;
    private SMUIHierarchy _hierarchy;
    private final VtosDimWizardJoinKeyPage page;

    public JoinKeyTable(VtosDimWizardJoinKeyPage page)
    {
      super(new ArrayTwoDDataSource(VtosDimWizardJoinKeyPage._JOINKEY_COLUMN_COUNT, 0),
	    new ArrayOneDDataSource(VtosDimWizardJoinKeyPage._JOINKEY_COLUMN_COUNT),
	    null);
      this.page = page;

      /* Set up the grid */
      ((JoinKeyGrid)getGrid()).initialize();

      /* Set the user resize policy -- the middle column should stay using
         its current size */
      getColumnHeader().setItemResizable(VtosDimWizardJoinKeyPage._JOIN_COLUMN, false);
      enableEvents(ComponentEvent.COMPONENT_EVENT_MASK);
    }

    private JoinKeyGrid _getGrid()
    {
      return (JoinKeyGrid) getGrid();
    }

    private int _getSeparatorWidth()
    {
      Dimension size = getVerticalSeparatorPainter().getPreferredSize(getPaintContext());
      return size.width * getGrid().getColumnCount();
    }

    /**
     * Load the join keys between the selected level pair.
     */
    private void _loadJoinKeys(SMUIHierarchy hierarchy)
    {
      /* Need to save the hierarchy as well as the levels to be able to
         modify the Hierarchy later */
      _hierarchy = hierarchy;

      /* Now add the columns in parent level, if there are any */
      ArrayTwoDDataSource source = (ArrayTwoDDataSource) _getGrid().getDataSource();
      // One row is added per parent-level column; each row pairs that column with a child column.
      int ncols = _parentLevel.getColumnCount();
      source.addRows(0, ncols);

      /* Get the level pair and check if it is in the Hierarchy's join key list */
      SMUIJoinKey key = DimensionUtils.getJoinKey(hierarchy, _parentLevel);
      for(int i = 0; i < ncols; i++)
      {
	/* Get the parent column on the left */
	source.setData(_PARENT_COLUMN, i, _parentLevel.getColumn(i));

	/* The middle has the equality sign */
	source.setData(_JOIN_COLUMN, i, _EQUI_JOIN_SYMBOL);

	/* Get from the key the child column, if the key already exists */
	if(key != null)
	  source.setData(_CHILD_COLUMN, i, key.getChildColumn(i));
      }
    }

    public void clearJoinKeys()
    {
      /* Remove all rows */
      ArrayTwoDDataSource dataSource =
	(ArrayTwoDDataSource) getGrid().getDataSource();
      dataSource.removeRows(0, dataSource.getRowCount());
    }

    /** Create a JoinKeyGrid instead of the default grid */
    protected Grid createGrid(TwoDDataSource source)
    {
      return new JoinKeyGrid(this, source);
    }

    /** Whenever the component gets resized, adjust the size of the columns */
    protected void processComponentEvent(ComponentEvent event)
    {
      super.processComponentEvent(event);
      if(event.getID() == ComponentEvent.COMPONENT_RESIZED)
      {
	Dimension size = getSize();
	/* Only recompute the column widths when the width has changed */
	if(size.width != _width)
	{
	  int equalWidth  = getFontMetrics(getFont()).stringWidth("=") + 8;
	  int separatorWidth = _getSeparatorWidth();
	  // The equals column gets the "=" width plus 8; the parent and child columns share the rest,
	  // less one pixel each to keep the total within the table width.
	  int leftWidth = (size.width - equalWidth - separatorWidth)/2 - 1;
	  setColumnWidth(_PARENT_COLUMN, leftWidth);
	  setColumnWidth(_JOIN_COLUMN, equalWidth);
	  setColumnWidth(_CHILD_COLUMN, leftWidth);
	  _width = size.width;
	}
      }
    }

    protected void processResizeEvent(TableEvent event)
    {
      super.processResizeEvent(event);
      if(event.getID() == 2014)
      {
	Dimension size = getSize();
	int leftWidth   = getColumnWidth(VtosDimWizardJoinKeyPage._PARENT_COLUMN);
	int equalWidth  = getColumnWidth(VtosDimWizardJoinKeyPage._JOIN_COLUMN);
	int separatorWidth = _getSeparatorWidth();
	// After a user resize the child column takes whatever width the parent and equals columns
	// leave, so the three always fill the table.
	int rightWidth = size.width - equalWidth - leftWidth - separatorWidth;
	setColumnWidth(VtosDimWizardJoinKeyPage._CHILD_COLUMN, rightWidth);
      }
    }

    public void setJoinKeys(SMUIHierarchy hierarchy, LevelPair pair)
    {
      SMUILevel parentLevel = pair.parentLevel;
      // Old rows are cleared only when a level pair was loaded before.
      if(_parentLevel != null)
	clearJoinKeys();
      _parentLevel = parentLevel;
      // A null parent level leaves the table empty and keeps the previous child level.
      if(parentLevel != null)
      {
	_childLevel = pair.childLevel;
	_loadJoinKeys(hierarchy);
      }
    }

    public void startEdit(SMUIColumn column)
    {
      _getGrid().startEdit(column);
    }

    protected void updateLocale(Locale oldLocale, Locale newLocale)
    {
      super.updateLocale(oldLocale, newLocale);
      ArrayOneDDataSource dataSource =
	(ArrayOneDDataSource) getColumnHeader().getDataSource();
      dataSource.setData(VtosDimWizardJoinKeyPage._PARENT_COLUMN, page.getMessage(VtosDimWizardJoinKeyPage._PARENT_COLUMN_KEY));
      dataSource.setData(VtosDimWizardJoinKeyPage._CHILD_COLUMN, page.getMessage(VtosDimWizardJoinKeyPage._CHILD_COLUMN_KEY));
    }
  }
}
