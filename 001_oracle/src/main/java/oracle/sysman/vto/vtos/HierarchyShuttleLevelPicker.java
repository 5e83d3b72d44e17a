/*
 * Shows SMUILevel items in a scrollable two-column grid, with a level column and an optional rank
 * column, and offers them as a multi-item shuttle picker that exchanges items as Transferables of
 * a single data flavor. The picker builds a LevelTable, which creates a LevelGrid over a
 * LevelDataSource. The grid stores a level and its rank in each row, inserts new levels in rank
 * order, and sorts whole lists by rank when sorting is on. The data source shows dummy levels
 * while it holds no real rows. Row selection changes, Enter presses and double-clicks are passed
 * on to the picker's own item and action listeners.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AbstractAppearanceManager;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleSelection;
import oracle.ewt.grid.SingleAppearanceManager;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.plaf.GridUI;
import oracle.ewt.shuttle.MultiItemPicker;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;

/**
 * HierarchyShuttleLevelPicker provides the implementation of a scrollable list
 * of items with optional ranking and optional icons assigned to each item.
 * 
 * The API in this class manages the display and selection of a list of items.
 */
class HierarchyShuttleLevelPicker implements MultiItemPicker,
    GridRowSelectListener, ActionListener
{
  /**
   * Constructs an HierarchyShuttleLevelPicker and sets up the internal UI
   * components.
   * 
   * @param messageProvider
   *            supplies the column header texts.
   */
  public HierarchyShuttleLevelPicker(MessageProvider messageProvider)
  {
    // Kept so LevelTable.updateLocale can fetch the column header texts.
    _messageProvider = messageProvider;
    // The table's grid comes from LevelTable.createGrid and is initialized in LevelTable's
    // constructor, which is why the cast to LevelGrid on the next line holds.
    _table = new LevelTable(this);
    _grid = (LevelGrid) ((SpreadTable) _table).getGrid();
    ((Grid) _grid).addRowSelectListener(this);
    // Actions raised by ActionInputHandler on Enter or double-click reach the grid's listener
    // chain and then actionPerformed here.
    _grid.addActionListener(this);

    ((Grid) _grid).setColumnPainter(_LEVEL_COLUMN, getLevelPainter());
    ((Grid) _grid).setColumnPainter(_RANK_COLUMN, new FixedAlignmentPainter(
        new RankPainter(this)));
    ((Grid) _grid).setColumnVisible(_RANK_COLUMN, false);
    // The rank column starts hidden, so this first layout gives the full width to the level column
    // until _updateRankVisibility shows the rank column.
    _table.layoutColumns();

    // isReorderable returns false in this class, so rank sorting is switched on; an override
    // returning true would keep levels in the order given.
    _grid.setSortRequired(!isReorderable());
    // Callers place the scroll box, not the table, in their layout; getComponent returns it.
    _scrollBox = new TableScrollBox((Component) _table, 0, 0);
    ((Grid) _grid).setPreferredRowsOnScreen(4);
    ((Grid) _grid).setPreferredColumnsOnScreen(1);
  }

  /**
   * Accepts the array only when every non-null element offers a flavor this picker accepts. Null
   * elements are skipped. A null array, or any single non-matching element, rejects the whole
   * array, while an empty array passes.
   */
  private boolean _checkFlavorCompatibility(Transferable[] transferables)
  {
    if (transferables == null)
      return false;

    for (int i = 0; i < transferables.length; i++)
    {
      Transferable transferable = transferables[i];
      if (transferable != null
          && !canAcceptFlavors(transferable.getTransferDataFlavors()))
        return false;
    }
    return true;
  }

  /**
   * Returns null when any transferable offers no level flavor or reading one fails. An element
   * that has the flavor list but not the exact flavor stays null in the result, and so does a null
   * element.
   */
  private SMUILevel[] _getLevels(Transferable[] transferables)
  {
    if (!_checkFlavorCompatibility(transferables))
      return null;

    SMUILevel[] levels = new SMUILevel[transferables.length];
    for (int i = 0; i < transferables.length; i++)
    {
      Transferable transferable = transferables[i];
      if (transferable != null && transferable.isDataFlavorSupported(_sLevelFlavor))
      {
        try
        {
          levels[i] = (SMUILevel) transferable
              .getTransferData(_sLevelFlavor);
        }
        catch (Exception exception)
        {
          // A single failed read discards the whole batch instead of returning a partial array.
          return null;
        }
      }
    }
    return levels;
  }

  /**
   * The rank column is shown only when a rank table is set and at least one real level exists;
   * dummy rows don't count, since getLevelCount counts only real rows. Columns are laid out again
   * only when visibility actually changes.
   */
  private void _updateRankVisibility()
  {
    LevelGrid grid = getGrid();
    boolean visible = (grid.getRanks() != null && grid.getLevelCount() > 0);

    if (visible != ((Grid) grid).isColumnVisible(_RANK_COLUMN))
    {
      ((Grid) grid).setColumnVisible(_RANK_COLUMN,
          visible);
      _table.layoutColumns();
    }
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    // Grid actions are sent on with this picker as the source, once a listener has been added.
    if (_actionListener != null)
      _actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
  }

  public void addActionListener(ActionListener listener)
  {
    // AWTEventMulticaster builds a chain of listeners; the field stays null until one is added,
    // and actionPerformed checks for that.
    _actionListener = AWTEventMulticaster.add(_actionListener, listener);
  }

  public void addItemListener(ItemListener listener)
  {
    _itemListener = AWTEventMulticaster.add(_itemListener, listener);
  }

  public boolean addSelectedItems(Transferable[] transferables)
  {
    // Levels are inserted one at a time, each at its rank position. Afterwards exactly the added
    // levels become selected and the last one is scrolled into view. Returns false, adding
    // nothing, when the transferables can't all be read.
    SMUILevel[] levels = _getLevels(transferables);
    if (levels == null || levels.length == 0)
      return false;

    LevelGrid grid = getGrid();
    grid.getLevelCount();

    for (int i = 0; i < levels.length; i++)
      grid.addLevel(levels[i]);

    grid.setSelectedLevels(levels);
    // Only the last array element is scrolled to; with rank ordering it need not be the lowest
    // row.
    grid.scrollLevelIntoView(levels[levels.length - 1]);
    return true;
  }

  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {
    // One matching flavor is enough; an empty array returns false.
    for (int i = 0; i < flavors.length; i++)
    {
      if (TransferUtils.supportsDataFlavor(flavors[i], _sLevelFlavor))
        return true;
    }
    return false;
  }

  static Class loadClass(String className)
  {
    try
    {
      // A missing class becomes NoClassDefFoundError, an unchecked error, so the static flavor
      // initializer can call this without handling a checked exception.
      return Class.forName(className);
    }
    catch (ClassNotFoundException ncfe)
    {
      throw new NoClassDefFoundError(ncfe.getMessage());
    }
  }

  public void deselectAll()
  {
    getGrid().deselectAll();
  }

  public Transferable[] getAllSelectableItems()
  {
    LevelGrid grid = getGrid();
    // Counts real rows only, so dummy rows are never offered; each level is wrapped in a new
    // ObjectTransferable.
    int rowCount = grid.getLevelCount();
    Transferable[] transferables = new Transferable[rowCount];

    for (int i = 0; i < rowCount; i++)
      transferables[i] = ObjectTransferable.createTransferable(grid
          .getLevel(i));

    return transferables;
  }

  public Component getComponent()
  {
    return _scrollBox;
  }

  protected LevelGrid getGrid()
  {
    return _grid;
  }

  protected Painter getLevelPainter()
  {
    // Subclasses can override this to change how the level column is painted; the constructor
    // installs whatever it returns.
    return LevelPainter.getIconLevelPainter();
  }

  /**
   * Retrieves the list of items being displayed by the picker, in the order
   * in which they are displayed.
   * 
   * @return SMUILevel[] an array of SMUILevel items. Empty if there are no items.
   */

  public SMUILevel[] getLevels()
  {
    // Real rows only, in display order; dummy levels are left out.
    return getGrid().getLevels();
  }

  /**
   * Retrieves the mapping information between SMUILevels and ranks.
   * 
   * @return Hashtable is a set of key-value pairs. The key is the SMUILevel
   *         object. The value is the Integer "rank" assigned to the SMUILevel.
   */

  public Hashtable getRanks()
  {
    return getGrid().getRanks();
  }

  public Transferable[] getSelectedItems()
  {
    // Null from the grid passes through as null; otherwise one transferable per selected row, in
    // the order the selection reports the rows.
    SMUILevel[] levels = getGrid().getSelectedLevels();
    if (levels == null)
      return null;
    Transferable[] transferables = new Transferable[levels.length];
    for (int i = 0; i < levels.length; i++)
      transferables[i] = ObjectTransferable
          .createTransferable(levels[i]);
    return transferables;
  }

  public Object[] getSelectedObjects()
  {
    return getSelectedItems();
  }

  public DataFlavor[] getSupportedDataFlavors()
  {
    return _sFlavors;
  }

  public Component getTable()
  {
    return _table;
  }

  public boolean isItemSelected()
  {
    // Returns false while only dummy rows are shown, even if one of them is selected.
    return getGrid().isLevelSelected();
  }

  public boolean isReorderable()
  {
    // Returning false here makes the constructor turn rank sorting on.
    return false;
  }

  public boolean isSelectableItemPresent()
  {
    // Counts real rows only, so dummies alone mean nothing is selectable.
    return getGrid().getLevelCount() > 0;
  }

  public void itemStateChanged(ItemEvent itemEvent)
  {
    // The incoming event is not passed on; the single shared _itemEvent, with this picker as its
    // source, is sent instead.
    _itemListener.itemStateChanged(_itemEvent);
  }

  public void removeActionListener(ActionListener listener)
  {
    _actionListener = AWTEventMulticaster.remove(_actionListener, listener);
  }

  public void removeAllSelectableItems()
  {
    // Going through setLevels(null) also hides the rank column again, because no real levels
    // remain; dummy levels reappear if any are set.
    setLevels(null);
  }

  public void removeItemListener(ItemListener listener)
  {
    _itemListener = AWTEventMulticaster.remove(_itemListener, listener);
  }

  public void removeSelectedItems()
  {
    LevelGrid grid = getGrid();
    // The selected levels are read first, and each one is then looked up by identity before
    // removal, so earlier removals can't shift the rows of later ones.
    SMUILevel[] levels = grid.getSelectedLevels();
    if (levels != null)
    {
      for (int i = 0; i < levels.length; i++)
        grid.removeLevel(levels[i]);
    }
  }

  public void rowDeselected(GridEvent gridEvent)
  {
    // Deselection sends the same shared event as selection, so the event states SELECTED in both
    // cases.
    _itemListener.itemStateChanged(_itemEvent);
  }

  /**
   * The grid's "selecting" phase is ignored; listeners are notified only after the change.
   */
  public void rowDeselecting(GridEvent gridEvent)
  {
  }

  public void rowSelected(GridEvent gridEvent)
  {
    _itemListener.itemStateChanged(_itemEvent);
  }

  public void rowSelecting(GridEvent gridEvent)
  {
  }

  public void setDummyLevels(SMUILevel[] levels)
  {
    // Placeholder levels shown while the grid has no real rows; LevelDataSource handles the swap.
    getGrid().setDummyLevels(levels);
  }

  /**
   * Table, scroll box and grid are switched together; LevelAppearanceManager paints cells dimmed
   * while the grid's parent is disabled.
   */
  public void setEnabled(boolean enabled)
  {
    ((SpreadTable) _table).setEnabled(enabled);
    _scrollBox.setEnabled(enabled);
    ((Grid) _grid).setEnabled(enabled);
  }

  public void setLevels(SMUILevel[] levels)
  {
    // Replaces all real rows first, then shows or hides the rank column to match the new content.
    getGrid().setLevels(levels);
    _updateRankVisibility();
  }

  public void setRanks(Hashtable ranks)
  {
    // The grid re-sorts only when a different, non-null Hashtable object is passed.
    getGrid().setRanks(ranks);
    _updateRankVisibility();
    // Always notify the item listeners, even if the ranks did not change.
    _itemListener.itemStateChanged(_itemEvent);
  }

  public void setRanksOnly(Hashtable ranks)
  {
    // Same as setRanks, but the item listeners are not notified.
    getGrid().setRanks(ranks);
    _updateRankVisibility();
  }

  // Constants
  final static int _COLUMN_COUNT = 2;

  /**
   * Index of the SMUILevel cell in every row of the data source and table.
   */
  final static int _LEVEL_COLUMN = 0;

  /**
   * Index of the Integer rank cell, which may hide from view but is always stored.
   */
  final static int _RANK_COLUMN = 1;

  private static final String _LEVEL_KEY = "LEVEL";

  private static final String _RANK_KEY = "RANK";

  /**
   * Sentinel for levels without a rank. addLevel and RankPainter compare by identity, so only this
   * exact object means "unknown"; an equal Integer read from the rank table is treated as a real
   * rank.
   */
  final static Integer _UNKNOWN_RANK = new Integer(Integer.MAX_VALUE);

  /**
   * Painted in the rank column in place of an unknown rank.
   */
  final static String _UNKNOWN_RANK_STRING = " ";

  /**
   * smuiLevelClass has no initializer and is still null when this runs, so loadClass is called
   * once and its result is cached in that field.
   */
  private static final DataFlavor _sLevelFlavor = TransferUtils
      .getDataFlavor(HierarchyShuttleLevelPicker.smuiLevelClass != null ? HierarchyShuttleLevelPicker.smuiLevelClass
          : (HierarchyShuttleLevelPicker.smuiLevelClass = loadClass("oracle.sysman.vto.vtos.SMUILevel")));

  /**
   * The only flavor this picker supports; getSupportedDataFlavors returns this same array object
   * each time.
   */
  private static final DataFlavor[] _sFlavors = new DataFlavor[] {_sLevelFlavor};

  // Instance data
  private MessageProvider _messageProvider;

  private LevelTable _table;

  /**
   * The same object as _table's grid, kept with its LevelGrid type.
   */
  private LevelGrid _grid;

  private TableScrollBox _scrollBox;

  private ActionListener _actionListener;

  private ItemListener _itemListener;

  /**
   * One event object is reused for every item notification; it carries no item and always states
   * SELECTED.
   */
  private ItemEvent _itemEvent = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, null, ItemEvent.SELECTED);

  // Cached class object of SMUILevel

  static Class smuiLevelClass;

  /**
   * Installed on both columns by LevelGrid.initialize. After the default cell handling runs, it
   * turns Enter or a left double-click into an action event on the grid, which forwards it to the
   * picker.
   */
  private static class ActionInputHandler extends CellInputHandler
  {
    ActionInputHandler(LevelGrid grid)
    {
      levelGrid = grid;
    }

    public void keyPressed(KeyEvent keyEvent, Grid grid, int row,
        int column)
    {
      super.keyPressed(keyEvent, grid, row, column);

      // Only keys the default handler left unconsumed count; consuming the key here stops further
      // handling of the same Enter.
      if (!keyEvent.isConsumed() && keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
      {
        // Pick the item if the [Enter] key is pressed.

        levelGrid
            .processActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
        keyEvent.consume();
      }
    }

    public void mousePressed(MouseEvent mouseEvent, Grid grid, int row,
        int column)
    {
      super.mousePressed(mouseEvent, grid, row, column);

      // Requires exactly two clicks, so a third click of the same burst does not fire again.
      if (!mouseEvent.isConsumed()
          && (mouseEvent.getModifiers() & 0x10) != 0
          && mouseEvent.getClickCount() == 2)
      {
        // Pick the item if the left mouse button is double-clicked on it.

        levelGrid
            .processActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
        mouseEvent.consume();
      }
    }

    // Instance data

    private final LevelGrid levelGrid;

  }

  /**
   * HierarchyShuttleLevelPicker.LevelGrid class provides the GUI and data-based
   * management of a Grid object. This grid is the essential representation of
   * the visual and behavioural part of the shuttle level picker.
   * 
   * The essential tasks handled by this class are:
   * <ul>
   * <li>Formatting of the grid appearance
   * <li>Sort routine for ranks
   * <li>Management of the list of SMUILevel display
   * <li>Management of mapping information between groups and ranks
   * </ul>
   */
  static class LevelGrid extends Grid
  {
    public LevelGrid(HierarchyShuttleLevelPicker owner,
        TwoDDataSource dataSource)
    {
      super(dataSource);
      this.owner = owner;
    }

    /**
     * Linear search by object identity over real rows; returns -1 when the level is absent.
     */
    private int _getIndex(SMUILevel level)
    {
      int rowCount = getLevelCount();
      for (int i = 0; i < rowCount; i++)
      {
        if (getLevel(i) == level)
          return i;
      }
      return -1;
    }

    /**
     * A missing table, a missing key and a non-Integer value all give the _UNKNOWN_RANK sentinel.
     */
    private Integer _getRank(SMUILevel level)
    {
      Hashtable ranks = getRanks();
      if (ranks != null)
      {
        Object rankObject = ranks.get(level);
        if (rankObject instanceof Integer)
          return (Integer) rankObject;
      }
      return _UNKNOWN_RANK;
    }

    private SMUILevel[] _sortLevels(SMUILevel[] levels)
    {
      // Returns the input array itself when there is no rank table or nothing to sort.
      if (getRanks() == null || levels == null || levels.length == 0)
        return levels;

      // Do not sort the original array, sort a copy instead.
      SMUILevel[] sortedLevels = new SMUILevel[levels.length];
      System.arraycopy(levels, 0, sortedLevels, 0, levels.length);
      // RankComparator places levels without a rank after all ranked ones.
      Sort.qSort(sortedLevels, sortedLevels.length, _rankComarator);
      return sortedLevels;
    }

    public void addActionListener(ActionListener listener)
    {
      _actionListener = AWTEventMulticaster.add(_actionListener, listener);
    }

    /**
     * Inserts at a row the caller chooses, with no regard to rank order; the level's current rank
     * is stored beside it.
     */
    public void addLevel(int row, SMUILevel level)
    {
      ArrayTwoDDataSource dataSource = (ArrayTwoDDataSource) ((Grid) this)
          .getDataSource();
      dataSource.addRows(row, 1);
      dataSource.setData(_LEVEL_COLUMN, row, level);
      dataSource.setData(_RANK_COLUMN, row, _getRank(level));
    }

    /**
     * Ranked levels go before the first row with a greater rank, or, among equal ranks, before the
     * first name that sorts after theirs; unranked levels are appended. Example: rows 1 "b", 2
     * "a", 2 "d"; adding rank 2 "c" passes row 0 (1 < 2) and row 1 ("c" after "a"), then stops at
     * row 2 ("c" before "d"), so it lands at row 2.
     */
    public void addLevel(SMUILevel level)
    {
      ArrayTwoDDataSource dataSource = (ArrayTwoDDataSource) ((Grid) this)
          .getDataSource();
      int rowCount = getLevelCount();
      Integer rankInteger = _getRank(level);
      String levelName = level.getName();
      int row = rowCount;

      // Identity test: only the sentinel returned by _getRank counts as unranked. Unranked rows
      // store Integer.MAX_VALUE, so ranked levels are placed ahead of them.
      if (rankInteger != _UNKNOWN_RANK)
      {
        int rank = rankInteger.intValue();
        int lastRank = 0;
        for (int i = 0; i < rowCount; i++)
        {
          // Every row written by the methods of this class stores an Integer here, including the
          // sentinel.
          int iRank = ((Integer) dataSource.getData(_RANK_COLUMN, i))
              .intValue();
          if (rank == iRank)
          {
            // String.compareTo orders by UTF-16 code units and is case-sensitive.
            int comp = levelName.compareTo(((SMUILevel) dataSource
                .getData(_LEVEL_COLUMN, i)).getName());
            if (comp < 0)
            {
              row = i;
              break;
            }
          }
          else if (rank < iRank)
          {
            row = i;
            break;
          }
          lastRank = iRank;
        }
      }

      dataSource.addRows(row, 1);
      dataSource.setData(_LEVEL_COLUMN, row, level);
      dataSource.setData(_RANK_COLUMN, row, rankInteger);
    }

    public void deselectAll()
    {
      ((Grid) this).getGridSelection().deselectAll();
    }

    protected int getCellPaintState(int row, int column, int paintState)
    {
      paintState = super.getCellPaintState(row, column, paintState);
      // While only dummy rows exist, an extra bit is set in every cell's paint state.
      if (getLevelCount() == 0)
        paintState |= 1;
      return paintState;
    }

    public int getDefaultRowHeight()
    {
      // Rows are 4 pixels shorter than the UI's default row height.
      return ((GridUI) ((LWComponent) this).getUI())
          .getDefaultRowHeight(this) - 4;
    }

    public SMUILevel getLevel(int row)
    {
      // Reads through the data source, so for a dummy row this returns the dummy level.
      return (SMUILevel) ((Grid) this).getDataSource().getData(
          _LEVEL_COLUMN, row);
    }

    public int getLevelCount()
    {
      // Real rows only; getRowCount on the data source would include dummies.
      return ((LevelDataSource) ((Grid) this).getDataSource())
          .getLevelCount();
    }

    public SMUILevel[] getLevels()
    {
      int rowCount = getLevelCount();
      SMUILevel[] levels = new SMUILevel[rowCount];
      for (int i = 0; i < rowCount; i++)
        levels[i] = getLevel(i);
      return levels;
    }

    public Hashtable getRanks()
    {
      return _ranks;
    }

    public SMUILevel[] getSelectedLevels()
    {
      // Each selected row index is mapped to the level in that row; a null row array passes
      // through as null.
      int[] selectedRows = ((Grid) this).getGridSelection()
          .getSelectedRows();
      if (selectedRows == null)
        return null;
      SMUILevel[] levels = new SMUILevel[selectedRows.length];
      for (int i = 0; i < levels.length; i++)
        levels[i] = getLevel(selectedRows[i]);
      return levels;
    }

    public void initialize()
    {
      // Called from LevelTable's constructor. Sets up Enter and double-click handling on both
      // columns, whole-row selection, the comparator used by _sortLevels, and the dimmed
      // appearance for dummy rows.
      ActionInputHandler actionInputHandler = new ActionInputHandler(this);
      ((Grid) this).setColumnCellInputHandler(_LEVEL_COLUMN,
          actionInputHandler);
      ((Grid) this).setColumnCellInputHandler(_RANK_COLUMN,
          actionInputHandler);
      ((Grid) this).setHorizontalSeparatorsVisible(false);
      ((Grid) this).setGridSelection(new RowSelection(this));
      enableEvents(1L);
      _rankComarator = new RankComparator();
      ((Grid) this).setAppearanceManager(new LevelAppearanceManager(this));
    }

    public boolean isLevelSelected()
    {
      // Dummy rows never count as a selection.
      if (getLevelCount() == 0)
        return false;
      return ((Grid) this).getGridSelection().isSomethingSelected();
    }

    public boolean isSortRequired()
    {
      // False until setSortRequired is called; the picker's constructor sets it.
      return _sort;
    }

    protected void processActionEvent(ActionEvent actionEvent)
    {
      // The listeners are those added through addActionListener, which include the picker itself.
      if (_actionListener != null)
        _actionListener.actionPerformed(actionEvent);
    }

    public void removeActionListener(ActionListener listener)
    {
      _actionListener = AWTEventMulticaster.remove(_actionListener,
          listener);
    }

    public void removeLevel(SMUILevel level)
    {
      ((ArrayTwoDDataSource) ((Grid) this).getDataSource()).removeRows(
          _getIndex(level), 1);
    }

    /**
     * A level not in the grid is ignored.
     */
    public void scrollLevelIntoView(SMUILevel level)
    {
      int row = _getIndex(level);
      if (row != -1)
        ((Grid) this).scrollRowIntoView(row);
    }

    public void setDummyLevels(SMUILevel[] dummy)
    {
      ((LevelDataSource) ((Grid) this).getDataSource())
          .setDummyLevels(dummy);
    }

    /**
     * Removing the real rows can make dummy rows reappear, and adding rows then removes them
     * again, with events for both steps. Null or empty input leaves the grid empty. With sorting
     * on, rows are written in rank order, unranked last; otherwise in the order given.
     */
    public void setLevels(SMUILevel[] levels)
    {
      ArrayTwoDDataSource dataSource = (ArrayTwoDDataSource) ((Grid) this)
          .getDataSource();
      dataSource.removeRows(0, getLevelCount());
      if (levels == null || levels.length <= 0)
        return;

      if (isSortRequired())
        levels = _sortLevels(levels);

      dataSource.addRows(0, levels.length);
      for (int i = 0; i < levels.length; i++)
      {
        dataSource.setData(_LEVEL_COLUMN, i, levels[i]);
        dataSource.setData(_RANK_COLUMN, i, _getRank(levels[i]));
      }
    }

    public void setRanks(Hashtable mappingInfo)
    {
      // Identity check: passing the same Hashtable again, even with changed contents, does not
      // re-sort. A new non-null table re-sorts the current levels through setLevels; null keeps
      // the present order.
      if (_ranks == mappingInfo)
        return;

      _ranks = mappingInfo;
      if (_ranks != null)
        setLevels(getLevels());
    }

    public void setSelectedLevels(SMUILevel[] selectedLevels)
    {
      GridSelection selection = ((Grid) this).getGridSelection();
      // The old selection is cleared first; levels missing from the grid are skipped, and
      // selectedLevels must not be null.
      selection.deselectAll();
      for (int i = 0; i < selectedLevels.length; i++)
      {
        int row = _getIndex(selectedLevels[i]);
        if (row != -1)
          selection.setRowSelected(row, true);
      }
    }

    public void setSortRequired(boolean sort)
    {
      _sort = sort;
    }

    // Instance data

    private final HierarchyShuttleLevelPicker owner;

    private ActionListener _actionListener;

    private RankComparator _rankComarator;

    /**
     * Maps each SMUILevel to its Integer rank; null means no ranks.
     */
    private Hashtable _ranks;

    private boolean _sort;

    // Inner classes

    private static class RowSelection extends MultipleSelection
    {

      public boolean isCellSelected(int col, int row)
      {
        // A cell counts as selected when its row is selected.
        return ((MultipleSelection) this).isRowSelected(row);
      }

      /**
       * A range selection replaces the previous selection instead of extending it.
       */
      public void selectCellRange(int startRow, int startCol, int endRow,
          int endCol)
      {
        ((MultipleSelection) this).deselectAll();
        super.selectCellRange(startRow, startCol, endRow, endCol);
      }

      /**
       * Setting any cell selects or deselects its whole row; the column is ignored.
       */
      public void setCellSelected(int col, int row, boolean selection)
      {
        ((MultipleSelection) this).setRowSelected(row, selection);
      }

      RowSelection(LevelGrid levelGrid)
      {
        this.levelGrid = levelGrid;
      }

      // Instance data

      private final LevelGrid levelGrid;

    }

    /**
     * While no real rows exist, or while the grid's parent is disabled, cells use a dimmed
     * appearance whose selection colors match the normal ones, so dummy or disabled rows never
     * look selected.
     */
    private static class LevelAppearanceManager extends
        SingleAppearanceManager
    {

      public Appearance getCellPaintingAppearance(int row, int column)
      {
        if (levelGrid.getLevelCount() > 0
            && ((Component) getParent())
                .isEnabled())
          return super.getCellPaintingAppearance(row, column);

        // Built on first use and reused for every later call.
        if (_dummyAppearance == null)
        {
          GridUI gridUI = (GridUI) ((LWComponent) levelGrid).getUI();
          UIDefaults uiDefaults = ((LWComponent) levelGrid)
              .getUIDefaults();
          _dummyAppearance = gridUI.getDefaultAppearance(levelGrid);
          Color foreground = uiDefaults.getColor(LookAndFeel.DARK_INTENSITY);
          _dummyAppearance.setForeground(foreground);
          _dummyAppearance.setSelectForeground(foreground);
          _dummyAppearance
              .setSelectBackground(_dummyAppearance.getBackground());
        }

        return _dummyAppearance;
      }

      LevelAppearanceManager(LevelGrid levelGrid)
      {
        _dummyAppearance = null;
        this.levelGrid = levelGrid;
      }

      // Instance data

      private Appearance _dummyAppearance;

      private final LevelGrid levelGrid;

    }

    /**
     * Sorts by Integer rank, lowest first; levels missing from the table sort after ranked ones,
     * and two missing levels compare equal. Example: ranks {a: 2, b: 1} with c absent gives b, a,
     * c. Needs a non-null rank table, which _sortLevels checks before sorting.
     */
    private class RankComparator implements Comparator
    {

      public int compare(Object one, Object two)
      {
        Hashtable ranks = getRanks();
        Object oneObject = ranks.get(one);
        Object twoObject = ranks.get(two);
        if (oneObject == twoObject)
          return 0;
        if (oneObject == null)
          return 1;
        if (twoObject == null)
          return -1;

        int oneInt = ((Integer) oneObject).intValue();
        int twoInt = ((Integer) twoObject).intValue();
        if (oneInt < twoInt)
          return -1;
        if (oneInt == twoInt)
          return 0;
        return 1;
      }

      RankComparator()
      {
      }
    }

  }

  /**
   * HierarchyShuttleLevelPicker.LevelDataSource class is a ArrayTwoDDataSource
   * that shows dummy levels in the 0-th column while it holds no real rows.
   */
  private static class LevelDataSource extends ArrayTwoDDataSource
  {

    /**
     * Keeps its own listener list so fireDataSourceEvent can send the dummy-row events, while the
     * superclass still receives every listener for its own events.
     */
    public void addDataSourceListener(TwoDDataSourceListener listener)
    {
      if (_listeners == null)
        _listeners = new ListenerManager();
      _listeners.addListener(listener);
      super.addDataSourceListener(listener);
    }

    /**
     * Before the first real rows go in, the dummy rows are announced as removed (ROWS_REMOVED), so
     * listeners never count dummies and real rows together. With two dummies and no real rows, the
     * event covers 0..2.
     */
    public void addRows(int row, int count)
    {
      // Zero rows is a no-op, so no dummy event fires.
      if (count == 0)
        return;

      // super.getRowCount is the real row count; this class's getRowCount counts dummies while
      // there are no real rows.
      int oldCount = super.getRowCount();
      int newCount = getRowCount();
      if (oldCount == 0 && newCount > 0)
        fireDataSourceEvent(TwoDDataSourceEvent.ROWS_REMOVED, 0, newCount);
      super.addRows(row, count);
    }

    protected void fireDataSourceEvent(int ID, int index0, int index1)
    {
      // Does nothing until a listener has been added here; event IDs outside the kinds handled
      // below are dropped.
      if (_listeners == null)
        return;

      Enumeration enumeration = _listeners.getListeners();
      if (enumeration == null)
        return;

      TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, ID,
          index0, index1);
      switch (((AWTEvent) event).getID())
      {
      case TwoDDataSourceEvent.COLUMNS_ADDED:
        while (enumeration.hasMoreElements())
          ((TwoDDataSourceListener) enumeration.nextElement())
              .columnsAdded(event);
        break;

      case TwoDDataSourceEvent.COLUMNS_REMOVED:
        while (enumeration.hasMoreElements())
          ((TwoDDataSourceListener) enumeration.nextElement())
              .columnsRemoved(event);
        break;

      case TwoDDataSourceEvent.COLUMNS_INVALID:
        while (enumeration.hasMoreElements())
          ((TwoDDataSourceListener) enumeration.nextElement())
              .invalidateColumns(event);
        break;

      case TwoDDataSourceEvent.ROWS_ADDED:
        while (enumeration.hasMoreElements())
          ((TwoDDataSourceListener) enumeration.nextElement())
              .rowsAdded(event);
        break;

      case TwoDDataSourceEvent.ROWS_REMOVED:
        while (enumeration.hasMoreElements())
          ((TwoDDataSourceListener) enumeration.nextElement())
              .rowsRemoved(event);
        break;

      case TwoDDataSourceEvent.ROWS_INVALID:
        while (enumeration.hasMoreElements())
          ((TwoDDataSourceListener) enumeration.nextElement())
              .invalidateRows(event);
        break;

      case TwoDDataSourceEvent.CELLS_INVALID:
        while (enumeration.hasMoreElements())
          ((TwoDDataSourceListener) enumeration.nextElement())
              .invalidateCells(event);
        break;
      }
    }

    public Object getData(int column, int row)
    {
      int oldCount = super.getRowCount();
      int newCount = getRowCount();
      // While there are no real rows but dummies exist, column 0 returns the dummy level at that
      // row and column 1 returns null; otherwise the stored cell is returned.
      if (oldCount == 0 && newCount > 0)
      {
        SMUILevel level = null;
        if (column == 0)
          level = _dummyLevels[row];
        return level;
      }
      return super.getData(column, row);
    }

    public int getLevelCount()
    {
      return super.getRowCount();
    }

    public int getRowCount()
    {
      // Dummies stand in only when there are no real rows: two dummies and zero rows report 2,
      // while one real row reports 1.
      int row = super.getRowCount();
      if (row == 0 && _dummyLevels != null)
        return _dummyLevels.length;
      else
        return row;
    }

    public void removeDataSourceListener(TwoDDataSourceListener listener)
    {
      if (_listeners != null)
        _listeners.removeListener(listener);
      super.removeDataSourceListener(listener);
    }

    /**
     * After the last real rows are removed, dummy rows reappear, and listeners are told they were
     * added (ROWS_ADDED) so the grid shows the placeholders again.
     */
    public void removeRows(int row, int count)
    {
      if (count == 0)
        return;

      // Rows are removed before the counts are read, so the event fires only when the source ends
      // up with no real rows and dummies exist.
      super.removeRows(row, count);
      int oldCount = super.getRowCount();
      int newCount = getRowCount();
      if (oldCount == 0 && newCount > 0)
        fireDataSourceEvent(TwoDDataSourceEvent.ROWS_ADDED, 0, newCount);
    }

    public void setDummyLevels(SMUILevel[] dummyLevels)
    {
      // The old dummies are announced as removed and the new ones as added, but only while there
      // are no real rows.
      int oldCount = super.getRowCount();
      int newCount1 = getRowCount();
      if (oldCount == 0 && newCount1 > 0)
        fireDataSourceEvent(TwoDDataSourceEvent.ROWS_REMOVED, 0, newCount1);
      // Acts as a single if: _dummyLevels is set to null, then to a copy when the input is
      // non-null, so later changes to the caller's array do not show; null removes the dummies.
      for (_dummyLevels = null; dummyLevels != null;)
      {
        _dummyLevels = new SMUILevel[dummyLevels.length];
        System.arraycopy(dummyLevels, 0, _dummyLevels, 0,
            dummyLevels.length);
        break;
      }
      newCount1 = getRowCount();
      if (oldCount == 0 && newCount1 > 0)
        fireDataSourceEvent(TwoDDataSourceEvent.ROWS_ADDED, 0, newCount1);
    }

    public LevelDataSource()
    {
      // Two columns, level and rank, and no rows at the start.
      super(2, 0);
    }

    // Instance data

    private SMUILevel[] _dummyLevels;

    /**
     * Created on the first addDataSourceListener call.
     */
    private ListenerManager _listeners;

  }

  /**
   * HierarchyShuttleLevelPicker.LevelTable class is a SpreadTable that contains
   * a grid of items to be picked.
   */
  private static class LevelTable extends SpreadTable
  {
    public LevelTable(HierarchyShuttleLevelPicker owner)
    {
      // Cells come from a LevelDataSource, and headers from a one-dimensional source with one
      // entry per column.
      super(new LevelDataSource(), new ArrayOneDDataSource(_COLUMN_COUNT),
          null);

      this.owner = owner;
      ((LevelGrid) ((SpreadTable) this).getGrid()).initialize();
      enableEvents(1L);
    }

    /**
     * The header's preferred width plus 8, at least 25 and at most half the table width. Example:
     * a header that wants 30 gives 38, and a table 60 wide caps it at 30.
     */
    private int _getRankColumnWidth()
    {
      Header columnHeader = ((SpreadTable) this).getColumnHeader();
      PaintContext paintContext = columnHeader
          .getItemPaintContext(_RANK_COLUMN);
      Painter rankPainter = columnHeader.getPainter(_RANK_COLUMN);
      Dimension dim = rankPainter.getPreferredSize(paintContext);
      dim.width += 8;
      if (dim.width < 25)
        dim.width = 25;
      Dimension size = ((Component) this).getSize();
      if (dim.width > size.width / 2)
        dim.width = size.width / 2;
      return dim.width;
    }

    private int _getSeparatorWidth()
    {
      // The separator painter's width times the number of visible columns, or 0 when separators
      // are hidden.
      int verticalSeparatorWidth = 0;
      if (((SpreadTable) this).getVerticalSeparatorsVisible())
      {
        Painter painter = ((SpreadTable) this).getVerticalSeparatorPainter();
        Dimension dim = painter.getPreferredSize(((LWComponent) this)
            .getPaintContext());
        verticalSeparatorWidth = dim.width;
      }
      return verticalSeparatorWidth
          * ((SpreadTable) this).getGrid().getVisibleColumnCount();
    }

    protected Grid createGrid(TwoDDataSource dataSource)
    {
      // Supplies the LevelGrid that the casts throughout this file rely on.
      return new LevelGrid(owner, dataSource);
    }

    /**
     * The level column gets what is left after the rank width, the separators and a 2-pixel
     * margin. Example: width 200, rank 38, separators 2 gives level 158 and rank 36.
     */
    public void layoutColumns()
    {
      Dimension dim = ((Component) this).getSize();
      if (((SpreadTable) this).isColumnVisible(_RANK_COLUMN))
      {
        int rankWidth = _getRankColumnWidth();
        int sepWidth = _getSeparatorWidth();
        int levelWidth = dim.width - rankWidth - sepWidth - 2;
        ((SpreadTable) this).setColumnWidth(_LEVEL_COLUMN, levelWidth);
        ((SpreadTable) this).setColumnWidth(_RANK_COLUMN, rankWidth - 2);
      }
      else
      {
        ((SpreadTable) this).setColumnWidth(_LEVEL_COLUMN, dim.width - 2);
      }
    }

    protected void processComponentEvent(ComponentEvent componentEvent)
    {
      super.processComponentEvent(componentEvent);
      // Columns are laid out again only when the width changes, so height-only resizes are
      // ignored; _width starts at 0.
      if (componentEvent.getID() == ComponentEvent.COMPONENT_RESIZED)
      {
        Dimension dim = ((Component) this).getSize();
        if (dim.width != _width)
        {
          layoutColumns();
          _width = dim.width;
        }
      }
    }

    /**
     * Header texts are fetched again from the message provider whenever the locale changes.
     */
    protected void updateLocale(Locale oldLocale, Locale newLocale)
    {
      super.updateLocale(oldLocale, newLocale);
      ArrayOneDDataSource dataSource = (ArrayOneDDataSource) ((SpreadTable) this)
          .getColumnHeader().getDataSource();
      dataSource.setData(_LEVEL_COLUMN,
          owner._messageProvider.getMessage("LEVEL"));
      dataSource.setData(_RANK_COLUMN, owner._messageProvider
          .getMessage("RANK"));
    }

    // Instance data

    private final HierarchyShuttleLevelPicker owner;

    private int _width;

  }

  /**
   * HierarchyShuttleLevelPicker.RankPainter class is a truncated-text painter
   * to render the Rank value for a SMUILevel.
   */private static class RankPainter extends TruncatingTextPainter
  {
    protected String getStringData(PaintContext paintContext)
    {
      // Blank for null or the unknown-rank sentinel; otherwise the Integer's text.
      Object rankObject = paintContext.getPaintData(null);
      if (rankObject == null || rankObject == _UNKNOWN_RANK)
        rankObject = _UNKNOWN_RANK_STRING;
      return rankObject.toString();
    }

    RankPainter(HierarchyShuttleLevelPicker owner)
    {
      this.owner = owner;
    }

    // Instance data

    private final HierarchyShuttleLevelPicker owner;

  }

}
