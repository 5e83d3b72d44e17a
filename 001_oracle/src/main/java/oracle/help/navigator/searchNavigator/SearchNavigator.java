/*
 * Builds a full-text search panel for a help system: a history combo box with search options, a
 * results table fed by a search data source, and an Open button. initNavigator must run before any
 * other method, because it creates the data source, the widgets and the status strings the rest of
 * the code reads. Pressing Search, or Enter in the field, records the query in the history and
 * runs it on a background thread behind a progress dialog. When that returns, the status label
 * shows the row count and the first row is selected. Selecting a row fires a topic-selected event,
 * and Enter, a double-click or Open fires a topic-activated event.
 */
package oracle.help.navigator.searchNavigator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceAdapter;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.layout.EqualColumnLayout;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.help.common.Topic;
import oracle.help.common.View;
import oracle.help.common.search.BooleanExpression;
import oracle.help.common.search.SearchExpression;
import oracle.help.common.util.LocaleUtils;
import oracle.help.common.util.MnemonicUtils;
import oracle.help.navigator.Navigator;
import oracle.help.navigator.NavigatorEvent;

/**
 * This is one of the implementations of the Navigator interface. <code>SearchNavigator</code>
 * does searches on an user-indexed help system to find matching topics to open them, if any.
 */

public class SearchNavigator
        extends Navigator
        implements ItemListener, ActionListener
{
  /**
   * Pixel sizes for the outer border and the gaps between panels; SPACE_SIZE is half of
   * BORDER_SIZE, so 5, and SearchWorker also pads its dialog by BORDER_SIZE.
   */
  private static int BORDER_SIZE = 10;
  private static int SPACE_SIZE = BORDER_SIZE / 2;

  private static String GENERIC_RESOURCE_BUNDLE = "oracle.help.resource.Generic";
  private static String MENU_RESOURCE_BUNDLE = "oracle.help.resource.MenuLabels";
  /**
   * addView and removeView compare each view's type string with this value, so only views of this
   * navigator's type reach the data source.
   */
  private static String TYPE_SEARCH_NAVIGATOR = "oracle.help.navigator.searchNavigator.SearchNavigator";
  private static String DEFAULT_LABEL_ID = "navigator.searchNavigator.default_label";

  /**
   * Search modes taken from the radio buttons; they are stored in each UserQuery and tested again
   * in SearchWorker.run to choose between word lists and a boolean expression.
   */
  private static final int SEARCH_ALL_WORDS = 0;
  private static final int SEARCH_ANY_WORDS = 1;
  private static final int SEARCH_BOOLEAN = 2;

  private ComboBox _searchField;

  private LWButton _searchButton;

  private LWCheckbox _allRadio, _anyRadio, _booleanRadio;

  private LWCheckbox _caseCheck;

  private LWButton _openButton;

  private LWLabel _status;

  /**
   * These status and dialog strings are static, so every instance shares the values loaded by the
   * last initNavigator call; SearchWorker, a static nested class, reads them directly.
   */
  private static String _inProgress, _foundtopics, _failed, _searching, _stopSearch;

  private SpreadTable _resultTable;

  private ResultTableSelectionListener _selectionListener;

  private SearchDataSource _searchDataSource;

  private SearchHistoryDataSource _searchHistory;

  private Vector _queryHandlers;

  /**
   * Set and tested inside a synchronized block in actionPerformed, so a second Search press, or
   * Enter in the field, does nothing while a search is running.
   */
  private boolean _doingSearch;

  public SearchNavigator()
  {
  }

  // -----------------------------------------------------------------
  // PRIVATE METHODS ------------------------------------------------
  // -----------------------------------------------------------------

  private LWComponent _createResultsList(ResourceBundle resourceBundle)
  {
    // create header items for the table
    String rankString = resourceBundle
        .getString("navigator.searchNavigator.rank");
    // Column 0 shows the rank with an image painter, column 1 shows the title as text, and column
    // 2 shows the source; the header labels come from the given bundle in that same order.
    String titleString = resourceBundle
        .getString("navigator.searchNavigator.topictitle");
    String sourceString = resourceBundle
        .getString("navigator.searchNavigator.source");
    String[] headerItems = new String[3];
    headerItems[0] = rankString;
    headerItems[1] = titleString;
    headerItems[2] = sourceString;

    // create and initialize table
    ArrayOneDDataSource headerDS = new ArrayOneDDataSource(headerItems);
    _resultTable = new SpreadTable(_searchDataSource, headerDS, null);
    _resultTable.setHorizontalSeparatorsVisible(false);
    _resultTable.setVerticalSeparatorsVisible(false);
    _resultTable.setScrollByRow(true);
    // set up column header
    Header head = _resultTable.getColumnHeader();
    head.setCanMoveItems(false);
    head.setHeaderSelection(NullItemSelection.getHeaderSelection());
    // The search data source also acts as the header item input handler, so header clicks go to it
    // rather than to this class.
    head.setItemInputHandler(_searchDataSource);
    // set up grid
    Grid grid = _resultTable.getGrid();
    grid.setGridSelection(new SingleRowSelection());
    grid.setPreferredRowsOnScreen(15);
    grid.setColumnPainter(
        0, 
        new ImagePainter(0));
    // set up column painters and listeners
    grid.setColumnPainter(1, new TextPainter());
    
    // set the input handler to open the topic when the user selects it in the table
    grid.setDefaultInputHandler(new ResultTableInputHandler());

    // A single TableResizer handles both table resizes, which reset all three widths, and column
    // drags, which give column 2 whatever width is left over.
    TableResizer ls = new TableResizer(this);
    // set listeners
    _resultTable.addComponentListener(ls);
    _resultTable.addResizeListener(ls);

    // set initial column widths
    _resultTable.setColumnWidth(0, 100);
    _resultTable.setColumnWidth(1, 150);
    _resultTable.setColumnWidth(2, 100);

    // add selection listener
    _selectionListener = new ResultTableSelectionListener();
    _resultTable.addRowSelectListener(_selectionListener);

    return new TableScrollBox(_resultTable, 2, 1);

  } // _createResultsList

  private void _fireTopicActivated(Topic t)
  {
    // Activation asks for the topic to be shown in the current window, while _fireTopicSelected
    // below only reports the new selection, which may be null.
    NavigatorEvent e = new NavigatorEvent(this, NavigatorEvent.TOPIC_ACTIVATED, t,
                                          NavigatorEvent.DISPLAY_CURRENT_WINDOW);
    fireNavigatorEvent(e);
  } // _fireTopicActivated

  private void _fireTopicSelected(Topic t)
  {
    NavigatorEvent e = new NavigatorEvent(this, NavigatorEvent.TOPIC_SELECTED, t);
    fireNavigatorEvent(e);
  } // _fireTopicSelected

  // -----------------------------------------------------------------
  // IMPLEMENTING ActionListener ------------------------------------
  // -----------------------------------------------------------------
  public void actionPerformed(ActionEvent e) {
    // Both buttons share this handler, and the source decides the branch; Enter in the field and
    // Enter or a double-click in the table arrive here as synthetic events carrying one of the
    // button sources.
    if (e != null) {
      if (e.getSource() == _searchButton) {
        boolean okay = false;

        // The flag is tested and set under the lock, so only one caller can go on to start a
        // search.
        synchronized (this) {
          okay = !_doingSearch;
          if (okay) {
            _doingSearch = true;
          }
        }
        if (okay) {
          String query = _searchField.getLWTextField().getText();
          // All-words is the default mode; any-words wins over boolean when both radios are on,
          // but the shared checkbox group lets only one be on.
          int searchType = SEARCH_ALL_WORDS;

          if (_anyRadio.getState()) {
            searchType = SEARCH_ANY_WORDS;
          }
          else {
            if (_booleanRadio.getState()) {
              searchType = SEARCH_BOOLEAN;
            }
          }

          // A query that trims to empty still passes through and clears the flag below, but no
          // search runs and the status does not change.
          if (query != null) {
            query = query.trim();
            if (query.length() > 0) {
              UserQuery uq = new UserQuery(query, searchType, _caseCheck
                  .getState());

              // add or update the query in the history of the combo box
              if (_searchHistory.getItemCount() > 0) {
                if (!uq.equals(_searchHistory.getQuery(0))) {
                  _searchHistory.addItem(uq);
                }
              }
              else _searchHistory.addItem(uq);

              WindowUtils.parentFrame(this).setCursor(
                  Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
              _status.setText(_inProgress);
              _status.invalidate();

              // The worker is built with the modal flag, and its setVisible starts the search
              // thread; the row count read below relies on that call returning only after the
              // search has ended.
              SearchWorker sw = new SearchWorker(this, WindowUtils
                  .parentFrame(this), uq);

              sw.setVisible(true);

              WindowUtils.parentFrame(this).setCursor(
                  Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

              // The found-topics string must contain "%d", which is replaced by the row count; for
              // example, "Found %d topics" with 7 rows becomes "Found 7 topics".
              int rows = _searchDataSource.getRowCount();
              if (rows > 0) {
                int sFN = _foundtopics.indexOf("%d");
                _status.setText(_foundtopics.substring(0, sFN) + rows
                    + _foundtopics.substring(sFN + 2));
                // Scrolling back to the top and selecting row 0 fires rowSelected, which enables
                // Open and fires a topic-selected event for the best-ranked result.
                Grid grid = _resultTable.getGrid();
                grid.setCanvasOrigin(0, 0);
                grid.getGridSelection().setRowSelected(0, true);

              }
              else {// no query results found, warn the user
                _status.setText(_failed);
              }
              _status.invalidate();
            }
          }
          _doingSearch = false;
        }
      }
      else {// requested to open a topic
        if (e.getSource() == _openButton) {
          // Does nothing when no row is selected, which matters because Enter and double-click in
          // the table send this event even while the Open button is disabled.
          Topic t = _selectionListener.getSelectedTopic();
          if (t != null) {
            _fireTopicActivated(t);
          }
        }
      }
    }
  } // actionPerformed

  // -----------------------------------------------------------------
  // PUBLIC METHODS
  // -----------------------------------------------------------------

  public void addView(View v)
  {
    // Views of any other type are ignored without notice; removeView applies the same filter.
    if (v != null) {
      if (v.getType().equals(TYPE_SEARCH_NAVIGATOR)) {
        _searchDataSource.addView(v);
      } // if this is a View of the search navigator type
    } // if the view is valid
  } // addView

  public Topic getCurrentSelection()
  {
    return _selectionListener.getSelectedTopic();
  } // getCurrentSelection

  public String getDefaultLabel()
  {
    ResourceBundle genericRes = ResourceBundle.getBundle(
        GENERIC_RESOURCE_BUNDLE, LocaleUtils.getLocale());
    return genericRes.getString(DEFAULT_LABEL_ID);
  } // getDefaultLabel

  // -----------------------------------------------------------------
  // IMPLEMENTING ItemListener --------------------------------------
  // -----------------------------------------------------------------

  public void itemStateChanged(ItemEvent e)
  {
    // When a history entry is picked in the combo box, the case checkbox and radio buttons are
    // restored to that query's settings, so running it again repeats the same kind of search.
    if (e != null) {
      if (e.getStateChange() == ItemEvent.SELECTED) {
        int index = _searchField.getSelectedIndex();
        if (index != -1) {
          UserQuery uq = _searchHistory.getQuery(index);
          if (uq != null) {
            _caseCheck.setState(uq.getCaseSensitive());
            _allRadio.setState(uq.getSearchType() == SEARCH_ALL_WORDS);
            _anyRadio.setState(uq.getSearchType() == SEARCH_ANY_WORDS);
            _booleanRadio.setState(uq.getSearchType() == SEARCH_BOOLEAN);
          }
        }
      }
    }
  } // itemStateChanged

  /**
   * initializes the navigator
   * @param views - the array of Views for the Navigator to display
   */
  public void initNavigator(View[] views)
  {
    // The data source and its listener are created first, because _createResultsList below hands
    // the data source to the table.
    _searchDataSource = new SearchDataSource(views);
    _searchDataSource.addDataSourceListener(new ResultTableDataListener());
    ResourceBundle genericRes = ResourceBundle.getBundle(
        GENERIC_RESOURCE_BUNDLE, LocaleUtils.getLocale());
    // The layout has three stacked regions: query input at the top, the result table in the
    // center, and the status label with the Open button at the bottom.
    setLayout(new BorderLayout());

    // panel with everything in it and border=10
    LWContainer all = new LWContainer();
    all.setLayout(new BorderLayout(SPACE_SIZE, BORDER_SIZE));
    all.setBorderPainter(new FixedBorderPainter(
        BORDER_SIZE,
        BORDER_SIZE,
        BORDER_SIZE,
        BORDER_SIZE));
    // panel with search label, text field, and button
    Container searchLabelPanel = new LWContainer();
    searchLabelPanel.setLayout(new BorderLayout());

    // row with the search field and the search button
    Container rows12 = new LWContainer();
    GridBagLayout rows12lm = new GridBagLayout();
    rows12.setLayout(rows12lm);

    _searchField = new ComboBox();
    _searchHistory = new SearchHistoryDataSource();
    _searchField.setDataSource(_searchHistory);
    _searchField.addItemListener(this);

    // add keyboard listener to combo box
    _searchField.addKeyListener(new SearchFieldKeyHandler(this));

    // The combo box stretches to take the spare width and, with RELATIVE width, is the
    // next-to-last cell in the row; the button below uses REMAINDER to end the row and stays at
    // its preferred size on the east side.
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.BOTH;
    c.gridwidth = GridBagConstraints.RELATIVE;
    c.anchor = GridBagConstraints.WEST;
    c.weightx = 1.0f;
    c.insets.top = 5;
    c.insets.left = 0;

    rows12lm.setConstraints(_searchField, c);
    rows12.add(_searchField);

    _searchButton = MnemonicUtils.createButton(genericRes
        .getString("navigator.searchNavigator.search"));
    // set to external ActionListener
    c.insets.left = 5;
    c.insets.top = 5;
    c.weightx = 0f;
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.EAST;
    c.gridwidth = GridBagConstraints.REMAINDER;
    _searchButton.addActionListener(this);
    rows12lm.setConstraints(_searchButton, c);
    rows12.add(_searchButton);
    // panel with word handling options
    Container rows23 = new LWContainer();
    rows23.setLayout(new EqualColumnLayout());

    _caseCheck = MnemonicUtils.createCheckBox(genericRes
        .getString("navigator.searchNavigator.casesensitive"));
    rows23.add(_caseCheck);
    LWLabel searchfor = MnemonicUtils.createLabel(genericRes
        .getString("navigator.searchNavigator.searchfor"));
    rows23.add(searchfor);

    LWCheckboxGroup prl = new LWCheckboxGroup();

    // The three radios share one group so only one can be on; all-words starts selected, which
    // matches the default mode in actionPerformed.
    _allRadio = MnemonicUtils.createCheckBox(genericRes
        .getString("navigator.searchNavigator.allwords"), prl, true);
    _anyRadio = MnemonicUtils.createCheckBox(genericRes
        .getString("navigator.searchNavigator.anyword"), prl, false);
    _booleanRadio = MnemonicUtils.createCheckBox(genericRes
        .getString("navigator.searchNavigator.boolean"), prl, false);
    rows23.add(_allRadio);
    rows23.add(_anyRadio);
    rows23.add(_booleanRadio);
    // The field label is tied to the combo box, and the result label below is tied to the table,
    // presumably so that their mnemonics move focus to those components.
    LWLabel searchLabel = MnemonicUtils.createLabel(genericRes
        .getString("navigator.searchNavigator.fieldlabel"), _searchField);
    searchLabelPanel.add(searchLabel, BorderLayout.NORTH);
    // internal panel with searchfield, button and word handling options
    Container searchInputPanel = new LWContainer();
    searchInputPanel.setLayout(new BorderLayout());
    searchInputPanel.add(rows12, BorderLayout.NORTH);
    searchInputPanel.add(rows23, BorderLayout.WEST);

    searchLabelPanel.add(searchInputPanel, BorderLayout.CENTER);
    all.add(searchLabelPanel, BorderLayout.NORTH);

    // panel with list and label
    Container resultsListPanel = new LWContainer();
    LWComponent resultsList;
    resultsListPanel.setLayout(new BorderLayout(0, SPACE_SIZE));

    resultsList = _createResultsList(genericRes);

    resultsListPanel.add(resultsList, BorderLayout.CENTER);
    LWLabel resultListLabel = MnemonicUtils.createLabel(genericRes
        .getString("navigator.searchNavigator.selectinfo"), _resultTable);
    resultsListPanel.add(resultListLabel, BorderLayout.NORTH);
    all.add(resultsListPanel, BorderLayout.CENTER);

    // panel with status and open topic button
    Container statusOpenPanel = new LWContainer();
    statusOpenPanel.setLayout(new BorderLayout(SPACE_SIZE, 0));

    // status text.
    _status = MnemonicUtils.createLabel("");
    statusOpenPanel.add(_status, BorderLayout.CENTER);

    // open button
    _openButton = MnemonicUtils.createButton(genericRes
        .getString("navigator.searchNavigator.openbutton"));
    // Open stays disabled until the selection listener sees a row that maps to a topic.
    _openButton.setEnabled(false);
    // set to external ActionListener
    _openButton.addActionListener(this);
    statusOpenPanel.add(_openButton, BorderLayout.EAST);
    all.add(statusOpenPanel, BorderLayout.SOUTH);
    add(all, BorderLayout.CENTER);
    validate();

    // The status strings are loaded after the widgets are built, so they are null until this
    // method reaches this point.
    _inProgress = genericRes.getString("navigator.searchNavigator.inprogress");
    _failed = genericRes.getString("navigator.searchNavigator.searchfailed");
    _foundtopics = genericRes
        .getString("navigator.searchNavigator.foundtopics");
    _searching = genericRes.getString("navigator.searchNavigator.searching");
    _stopSearch = genericRes.getString("navigator.searchNavigator.stopsearch");
    _doingSearch = false;
  }

  public void removeView(View v)
  {
    if (v != null) {
      // After the data source drops the view's rows, the grid scrolls back to its origin so the
      // view does not point past the shortened list.
      if (v.getType().equals(TYPE_SEARCH_NAVIGATOR)) {
        _searchDataSource.removeView(v);
        _resultTable.getGrid().setCanvasOrigin(0, 0);
      } // if this is a View of the search navigator type
    } // if the view is valid
  } // removeView

  public void setVisible(boolean visible)
  {

    super.setVisible(visible);

  } // setVisible

  // NESTED CLASSES HERE --------------------------------------------

  /**
   * <code>SearchHistoryDataSource</code> is a one-dimensional string data
   * source implementation which uses the query text of the historic user
   * queries for display.
   */

  private class SearchHistoryDataSource extends ArrayOneDDataSource
  {
    /**
     * Starts with zero items; each new query is inserted at index 0, so the combo box lists
     * queries newest first.
     */
    SearchHistoryDataSource()
    {
      super(0);
    }

    void addItem(UserQuery item)
    {
      if (item != null) {
        UserQuery[] items = new UserQuery[1];
        
        items[0] = item;
        addItems(0, items);
      }
    } // addItem

    /**
     * Retrieves the item at the specified index from the data source.
     * 
     * @param index -
     *            the index of the item
     * @return the item at this index, its string representation
     */
    public Object getData(int index)
    {
      // The combo box displays the query text, while getQuery exposes the full UserQuery with its
      // mode and case flag.
      return getQuery(index).getQueryText();
    } // getData

    /**
     * Retrieves the user query at the specified index from the data source.
     * 
     * @param index -
     *            the index of the item
     * @return the user query at this index
     */
    UserQuery getQuery(int index)
    {
      return (UserQuery) super.getData(index);
    } // getQuery

  }

  /**
   * Clears the selection when the selected row falls inside a removed block; with rows 3 to 5
   * removed (start 3, count 3), a selection at row 4 is cleared, but one at row 6 is kept.
   */
  private class ResultTableDataListener
          extends TwoDDataSourceAdapter
  {
    ResultTableDataListener()
    {}

    public void rowsRemoved(TwoDDataSourceEvent e)
    {
      if (e != null) {
        // did this cause the currently selected topic to go out?
        int srow = _selectionListener.getSelectedRowIndex();

        int startIndex = e.getRowStartIndex();

        int rCount = e.getRowCount();

        if (startIndex <= srow) {
          if (startIndex + rCount > srow) {
            _selectionListener.clearSelection();
          }
        }
      }
    } // rowsRemoved

  }

  /**
   * Enter in the table and a double-click on a row both reuse the Open button path by sending
   * actionPerformed an event whose source is _openButton.
   */
  private class ResultTableInputHandler
          extends CellInputHandler
  {
    public ResultTableInputHandler()
    {}

    public void keyPressed(KeyEvent evt, Grid grid, int rowindex, int colindex)
    {
      if (evt != null) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
          ActionEvent ae = new ActionEvent(_openButton,
              ActionEvent.ACTION_PERFORMED, "");
          SearchNavigator.this.actionPerformed(ae);
          // The Enter key is consumed once the topic has been opened, but the superclass still
          // receives it afterwards.
          evt.consume();
        }
        super.keyPressed(evt, grid, rowindex, colindex);
      }
    } // keyPressed

    public void mouseClicked(MouseEvent evt,
        Grid grid,
        int rowindex,
        int colindex)
    {
      if (evt.getClickCount() > 1) {
        ActionEvent ae = new ActionEvent(_openButton,
            ActionEvent.ACTION_PERFORMED, "");
        SearchNavigator.this.actionPerformed(ae);
      }
      super.mouseClicked(evt, grid, rowindex, colindex);
    } // mouseClicked

  }

  /**
   * Tracks the selected row and its topic so that Open, getCurrentSelection and the removal check
   * in ResultTableDataListener can read them without asking the grid.
   */
  private class ResultTableSelectionListener
          extends TableRowSelectAdapter
  {
    private Topic _selectedTopic;
    private int _selectedRow;

    public ResultTableSelectionListener()
    {
      _selectedTopic = null;
      _selectedRow = -1;
    }

    public void clearSelection()
    {
      // Does nothing when no topic is held, so it fires no extra null-selection event.
      if (_selectedTopic != null) {
        _openButton.setEnabled(false);
        _selectedTopic = null;
        _selectedRow = -1;
        _fireTopicSelected(null);
      }
    } // clearSelection

    public int getSelectedRowIndex()
    {
      return _selectedRow;
    } // getSelectedRowIndex

    /**
     * gets the selected topic
     */
    public Topic getSelectedTopic()
    {
      return _selectedTopic;
    } // getSelectedTopic

    public void rowDeselected(TableEvent e)
    {
      if (e != null) {
        _selectedRow = -1;
        _selectedTopic = null;
        _openButton.setEnabled(false);// can't open when no selected topic
        _fireTopicSelected(_selectedTopic);// a null topic is selected
      }
    } // rowDeselected

    public void rowSelected(TableEvent e)
    {
      if (e != null) {
        _selectedRow = e.getRow();
        // A row with no topic still counts as selected, but Open stays disabled, and listeners
        // receive a null topic.
        _selectedTopic = _searchDataSource.getTopicForRow(_selectedRow);
        if (_selectedTopic != null) {
          _openButton.setEnabled(true);
        }

        _fireTopicSelected(_selectedTopic);
      }
    } // rowSelected
  }

  /**
   * Enter is handled on key release, and it triggers a search exactly as a Search button press
   * would, including the busy check.
   */
  private static class SearchFieldKeyHandler
          extends KeyAdapter
  {
    SearchFieldKeyHandler(SearchNavigator sn_)
    {
      sn = sn_;
    } // ctor

    public void keyReleased(KeyEvent e)
    {
      if (e != null) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
          sn.actionPerformed(new ActionEvent(
              sn._searchButton,
              ActionEvent.ACTION_PERFORMED,
              ""));
        }
      }
    } // keyReleased

    private final SearchNavigator sn;
  }

  /**
   * Runs a search on its own thread while showing a dialog that offers a Stop button, then closes
   * the dialog when the search ends.
   */
  private static class SearchWorker
          extends BufferedDialog
          implements Runnable, ActionListener
  {
    public SearchWorker(SearchNavigator s, Frame parent, UserQuery uq)
    {
      super(parent, SearchNavigator._searching, true);
      sn = s;
      setLayout(new BorderLayout());
      _parent = parent;
      _status = new LWLabel(_inProgress, 3);
      _query = uq;

      add(_status, BorderLayout.CENTER);

      Container p = new LWContainer();
      p.setLayout(new FlowLayout());
      _stopButton = new LWButton(_stopSearch);
      _stopButton.setLeftmost(true);
      _stopButton.setRightmost(true);
      _stopButton.addActionListener(this);

      p.add(_stopButton);
      add(p, BorderLayout.SOUTH);
      // The packed size is grown by 10 pixels each way, and the dialog is centered on the
      // navigator's window; for example, a window at (100, 50) sized 800x600 and a dialog of
      // 200x100 place the dialog at (400, 300).
      pack();
      Dimension basem = getSize();
      basem.width += BORDER_SIZE;
      basem.height += BORDER_SIZE;
      setSize(basem.width, basem.height);

      // set location to parent's center
      Component ourParent = WindowUtils.getWindow(s);
      Point loc = ourParent.getLocationOnScreen();
      Dimension parentsize = ourParent.getSize();
      int width = basem.width;
      int height = basem.height;
      int l = loc.x + (parentsize.width - width) / 2, t = loc.y
          + (parentsize.height - height) / 2;
      setLocation(l, t);
      setResizable(false);
      // The thread is only created here; setVisible(true) starts it, so each worker can run just
      // one search.
      _thread = new Thread(this, "Searching Thread");
    }

    /**
     * simply invokes SearchDataSource stopSearch - shouldn't have to terminate
     * the worker thread.
     */
    public void actionPerformed(ActionEvent evt)
    {
      if (evt != null) {
        if (evt.getSource() == _stopButton) {
          // Stop only asks the data source to end its search; the worker thread then returns from
          // startSearch and closes the dialog itself.
          sn._searchDataSource.stopSearch();
        }
      }
    } // actionPerformed

    public void run()
    {
      try {
        wait(0);
      }
      catch (Exception e) {}
      if (_query != null) {
        if (_query.getSearchType() != SEARCH_BOOLEAN) {
          // Non-boolean queries are split on whitespace, so "index help" gives the terms ["index",
          // "help"], and "and" is true only in all-words mode; a query made only of whitespace
          // starts no search.
          StringTokenizer tok = new StringTokenizer(_query.getQueryText());
          boolean and = (_query.getSearchType() == SEARCH_ALL_WORDS);

          int basize = tok.countTokens();
          if (basize != 0) {
            String[] qterms;
            qterms = new String[basize];
            int i = 0;
            while (tok.hasMoreTokens()) {
              qterms[i++] = tok.nextToken();
            }

            sn._searchDataSource
                .startSearch(qterms, and, _query.getCaseSensitive());
          }
        }
        else {
          try {
            // Parse errors and search errors are dropped silently, so a malformed boolean query
            // ends with no search and the status shows the existing row count.
            SearchExpression exp = BooleanExpression
                .buildExpressionTree(_query.getQueryText(),
                    _query.getCaseSensitive());
            if (exp != null) {
              sn._searchDataSource.startSearch(exp);
            }
          }
          catch (Exception bql) {}

        } // else
      }
      // _done lets setVisible skip showing the dialog when the search has already finished before
      // the dialog would appear.
      _done = true;
      dispose();
    }

    public void setVisible(boolean visible)
    {
      // The thread starts before the dialog is shown; if the search ends first, the modal show is
      // skipped, and the closing call below hides the dialog in every case.
      if (visible) {
        _done = false;
        _thread.start();
        if (!_done) {
          super.setVisible(true);
        }
      }
      super.setVisible(false);
    }

    private final SearchNavigator sn;

    private boolean _done;

    private Thread _t;

    private Frame _parent;

    private LWLabel _status;

    private LWButton _stopButton;

    private Thread _thread;

    private UserQuery _query;
  }

  /**
   * When the table is resized, the widths are split 13%, 62% and the remainder; for example, a
   * width of 400 gives 52, 248 and 100.
   */
  private static class TableResizer
          extends ComponentAdapter implements TableResizeListener
  {
    public TableResizer(SearchNavigator sn_)
    {
      sn = sn_;
    }

    public void columnResized(TableEvent evt)
    {
      if (evt != null) {
        Dimension size = sn._resultTable.getSize();

        int col0Width = sn._resultTable.getColumnWidth(0);

        int col1Width = sn._resultTable.getColumnWidth(1);

        // Column 2 takes whatever the first two columns leave; with a width of 400 and columns of
        // 60 and 250, it gets 90.
        int col2Width = size.width - col0Width - col1Width;

        sn._resultTable.setColumnWidth(2, col2Width);
      }
    } // columnResized

    public void columnResizing(TableEvent evt)
    {}

    public void componentResized(ComponentEvent evt)
    {
      if (evt.getSource() == sn._resultTable) {
        int col0Width, col1Width, col2Width;

        Dimension size = sn._resultTable.getSize();

        // col 0 13%
        col0Width = (int) (size.width * 0.13);

        // col 1 62%
        col1Width = (int) (size.width * 0.62);

        // col 2 - the remainder
        col2Width = size.width - col0Width - col1Width;

        // set the column widths

        sn._resultTable.setColumnWidth(0, col0Width);
        sn._resultTable.setColumnWidth(1, col1Width);
        sn._resultTable.setColumnWidth(2, col2Width);

      } // if the event was generated by the table
    }

    public void rowResized(TableEvent evt)
    {}

    public void rowResizing(TableEvent evt)
    {}

    private final SearchNavigator sn;
  }

  /**
   * Holds one history entry: the trimmed query text, the search mode and the case flag, which
   * together decide whether two entries are equal.
   */
  private class UserQuery
  {
    UserQuery(String queryString, int searchType, boolean caseSensitive)
    {
      _queryText = queryString;
      _searchType = searchType;
      _caseSensitive = caseSensitive;
    } // uq ctor

    /**
     * Returns true only when text, mode and case all match; a null argument or one of another type
     * raises an exception inside the try, so the result is false.
     */
    public boolean equals(Object o)
    {
      UserQuery uq;
      boolean result = false;
      try {
        uq = (UserQuery) o;
        if (_queryText.equals(uq._queryText)
            && (_searchType == uq._searchType)
            && (_caseSensitive == uq._caseSensitive)) {
          result = true;
        }
      }
      catch (Exception e) {
        result = false;
      }
      return result;
    } // equals

    boolean getCaseSensitive()
    {
      return _caseSensitive;
    } // getCaseSensitive

    String getQueryText()
    {
      return _queryText;
    } // getQueryText

    int getSearchType()
    {
      return _searchType;
    } // getSearchType

    private String _queryText;

    private int _searchType;

    private boolean _caseSensitive;
  }
}
