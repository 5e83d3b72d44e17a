/*
 * Builds a keyword index panel: a text field on top, a list of keywords from a KeywordDataSource
 * in the middle, and at the bottom a two-column table of the entries for one keyword, with an Open
 * button. Typing finds the closest keyword, then selects it, scrolls to it and refills the table.
 * Picking a keyword in the list copies its sorting label into the field and refills the table.
 * Selecting a table row records its topic, enables Open and fires a topic-selected event; Open,
 * Enter or a double click fires topic-activated. initNavigator must run first, since it creates
 * every data source, listener and component the other methods use.
 */
package oracle.help.navigator.keywordNavigator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.ResourceBundle;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceAdapter;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.help.common.Topic;
import oracle.help.common.View;
import oracle.help.common.util.LocaleUtils;
import oracle.help.common.util.MnemonicUtils;
import oracle.help.navigator.Navigator;
import oracle.help.navigator.NavigatorEvent;

public class KeywordNavigator extends Navigator implements ItemListener, TextListener, ActionListener
{
  /**
   * The border is 8 pixels on every side and between the stacked areas; SPACE_SIZE works out to 4
   * pixels between the instruction label and the text field.
   */
  private static int BORDER_SIZE = 8;
  private static int SPACE_SIZE = BORDER_SIZE/2;

  private static String GENERIC_RESOURCE_BUNDLE = "oracle.help.resource.Generic";
  private static String MENU_RESOURCE_BUNDLE = "oracle.help.resource.MenuLabels";

  // Id for this type of navigator and the default label.
  private static String TYPE_KEYWORD_NAVIGATOR = "oracle.help.navigator.keywordNavigator.KeywordNavigator";
  /**
   * Key looked up in the Generic bundle by getDefaultLabel.
   */
  private static String DEFAULT_LABEL_ID = "navigator.keywordNavigator.default_label";

  // Ids for the strings used in this navigator.
  private static String LABEL_INSTRUCTION = "navigator.keywordNavigator.instruct";
  private static String LABEL_SELECT = "navigator.keywordNavigator.select";
  private static String BUTTON_OPEN = "navigator.keywordNavigator.open";

  private LWTextField _typeField;
  private LWDataSourceList _topicList;
  private LWButton _openButton;

  /**
   * Model of the keyword list; addView and removeView change its contents.
   */
  private KeywordDataSource _dataSource;

  private SpreadTable _entryTable;
  /**
   * Holds the entries of the one keyword item that the entry table is showing.
   */
  private EntryDataSource _entryDataSource;

  /**
   * Tracks the selected entry row and its topic; the Open action and getCurrentSelection read the
   * topic from here.
   */
  private EntryTableSelectionListener _selectionListener;

  /**
   * Create the entry table.
   */
  private LWComponent _createEntryTableComponent(ResourceBundle nav)
  {
    String[] columnTitles = new String[2];
    columnTitles[0] = nav.getString("navigator.keywordNavigator.topictitle");
    columnTitles[1] = nav.getString("navigator.keywordNavigator.source");

    ArrayOneDDataSource columnTitleDS = new ArrayOneDDataSource(columnTitles);

    _entryTable = new SpreadTable(_entryDataSource, columnTitleDS, null);
    _entryTable.setHorizontalSeparatorsVisible(false);
    _entryTable.setVerticalSeparatorsVisible(false);
    _entryTable.setScrollByRow(true);

    // No reordering of columns
    Header columnHeader = _entryTable.getColumnHeader();
    columnHeader.setCanMoveItems(false);
    columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());

    // The entry data source also handles input on the column header items.
    columnHeader.setItemInputHandler(_entryDataSource);

    Grid grid = _entryTable.getGrid();
    // Single row selection keeps the selection listener's one row and topic consistent with what
    // is highlighted.
    grid.setGridSelection(new SingleRowSelection());
    grid.setPreferredRowsOnScreen(3);
    grid.setColumnPainter(0, new TextPainter());
    grid.setColumnPainter(1, new TextPainter());
    // Lets the keyboard and the mouse open the selected topic.
    grid.setDefaultInputHandler(new EntryTableInputHandler());

    // One resizer serves both events: a component resize resets the columns to a 70/30 split, and
    // a column drag gives column 1 the rest of the width. The fixed widths of 250 and 100 below
    // hold only until the first resize.
    TableResizer resizer = new TableResizer(this);
    _entryTable.addComponentListener(resizer);
    _entryTable.addResizeListener(resizer);

    _entryTable.setColumnWidth(0,250);
    _entryTable.setColumnWidth(1,100);

    _selectionListener = new EntryTableSelectionListener();
    _entryTable.addRowSelectListener(_selectionListener);

    // The returned scroll box, not the bare table, is what initNavigator places in the layout.
    TableScrollBox scroll = new TableScrollBox
      ((Component)_entryTable,
       2,
       1);

    return scroll;
  }

  /**
   * Fire an event to show that the specified topic has been activated.
   * @param topic  the topic
   */
  private void _fireTopicActivated(Topic topic)
  {
    // The event carries MouseEvent.BUTTON1 even when the activation comes from the Enter key or
    // the Open button.
    NavigatorEvent event =  new NavigatorEvent(this,
                                 NavigatorEvent.TOPIC_ACTIVATED,
                                 topic,
                                 MouseEvent.BUTTON1);
    fireNavigatorEvent(event);
  }

  /**
   * Fire an event to show that the specified topic has been selected.
   * @param topic  the topic
   */
  private void _fireTopicSelected(Topic topic)
  {
    NavigatorEvent event =  new NavigatorEvent(this,
                                 NavigatorEvent.TOPIC_SELECTED,
                                 topic);
    // A null topic here signals that no entry is selected; clearSelection and rowDeselected fire
    // it that way.
    fireNavigatorEvent(event);
  }

  /**
   * Repopulate the entry table.
   */
  private void _updateEntryTable(KeywordListItem item)
  {
    // Compares by reference, so reselecting the keyword already shown leaves the table and its
    // scroll position alone. Only a different item, including null, refills the table and scrolls
    // back to the top left.
    if(_entryDataSource.getListItem() != item)
    {
      _entryDataSource.populateDataSource(item);

      Grid grid = _entryTable.getGrid();
      // Take 0,0 as canvas origin
      grid.setCanvasOrigin(0, 0);
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    // The Open button, the Enter key and a double click all arrive here with _openButton as the
    // source. Nothing fires while no topic is selected.
    if(e!=null && e.getSource()==_openButton)
    {
      Topic currentTopic =_selectionListener.getSelectedTopic();
      if(currentTopic!=null)
      {
        _fireTopicActivated(currentTopic);
      }
    }
  }

  /**
   * Add a view to this navigator.
   * @param view the view to add
   */
  public void addView(View view)
  {
    // Views of any other type are ignored.
    if(view != null && view.getType().equals(TYPE_KEYWORD_NAVIGATOR))
    {
      _dataSource.addView(view);
    }
  }

  //interface method
  public Topic getCurrentSelection()
  {
    return _selectionListener.getSelectedTopic();
  }

  /**
   * Get the default label to use for this navigator.
   */
  public String getDefaultLabel()
  {
    // The bundle is looked up for the current locale on each call.
    ResourceBundle nav = ResourceBundle.getBundle(GENERIC_RESOURCE_BUNDLE, LocaleUtils.getLocale());
    return nav.getString(DEFAULT_LABEL_ID);
  }

  /**
   * Initialize this navigator with the given views and build its components.
   */
  public void initNavigator(View [] views)
  {
    // Both data sources exist before the components are built, because _createEntryTableComponent
    // reads _entryDataSource. The data listener reads _selectionListener, which is created in that
    // method, before any row is removed.
    _dataSource = new KeywordDataSource(views);
    _entryDataSource = new EntryDataSource();
    _entryDataSource.addDataSourceListener(new EntryTableDataListener());

    ResourceBundle nav = ResourceBundle.getBundle(GENERIC_RESOURCE_BUNDLE, LocaleUtils.getLocale());

    setLayout(new BorderLayout(0, BORDER_SIZE));
    setBorderPainter(new FixedBorderPainter(
       BORDER_SIZE, BORDER_SIZE, BORDER_SIZE, BORDER_SIZE));

    // Top half
    _typeField = new LWTextField();
    _typeField.addTextListener(this);

    Container typeContainer = new LWContainer();
    typeContainer.setLayout(
      new GridLayout(2, 1, 0, SPACE_SIZE));
    typeContainer.add(MnemonicUtils.createLabel(nav.getString(LABEL_INSTRUCTION), _typeField));
    typeContainer.add(_typeField);
    add(typeContainer, BorderLayout.NORTH);

    _topicList = new LWDataSourceList(_dataSource);
    _topicList.addItemListener(this);
    add(_topicList, BorderLayout.CENTER);

    // Bottom half
    Container entryListContainer = new LWContainer();
    LWComponent entryTable = _createEntryTableComponent(nav);

    entryListContainer.setLayout(
      new BorderLayout(0, BORDER_SIZE));
    entryListContainer.add(
      MnemonicUtils.createLabel(nav.getString(LABEL_SELECT), _entryTable),
      BorderLayout.NORTH);
    entryListContainer.add(entryTable, BorderLayout.CENTER);

    Container buttonPanel = new LWContainer();
    buttonPanel.setLayout(new BorderLayout());

    _openButton = MnemonicUtils.createButton(nav.getString(BUTTON_OPEN));
    _openButton.addActionListener(this);
    // Open stays disabled until a row with a topic is selected.
    _openButton.setEnabled(false);

    buttonPanel.add(_openButton, BorderLayout.EAST);

    entryListContainer.add(buttonPanel, BorderLayout.SOUTH);

    add(entryListContainer, BorderLayout.SOUTH);

    validate();
  }

  public void itemStateChanged(ItemEvent event)
  {
    // Only SELECTED events count; a deselection leaves the entry table showing the last keyword.
    if(event != null && event.getSource() == _topicList &&
       event.getStateChange() == ItemEvent.SELECTED)
    {
      int index = _topicList.getSelectedIndex();
      _typeField.setText(_dataSource.getSortingLabelForIndex(index));

      _updateEntryTable(_dataSource.getKeywordListItemForIndex(index));
    }
  }

  /**
   * Remove a view from this navigator.
   * @param view the view to remove
   */
  public void removeView(View view)
  {
    // After the view is removed, a null item is passed so that the table is refilled whenever it
    // was showing an item.
    if(view != null && (view.getType().equals(TYPE_KEYWORD_NAVIGATOR)))
    {
      _dataSource.removeView(view);
      KeywordListItem item =  null;
      _updateEntryTable(item);
    }
  }

  public void setVisible(boolean visible)
  {
    // The list and table are invalidated before showing so that they lay out again.
    if(visible)
    {
      _topicList.invalidate();
      _entryTable.invalidate();
    }

    super.setVisible(visible);
  }

  public void textValueChanged(TextEvent event)
  {
    if(event != null &&
       event.getSource() == _typeField &&
       event.getID() == TextEvent.TEXT_VALUE_CHANGED)
    {
      String currentText = _typeField.getText();

      // Skipped when the keyword list is empty. If findClosestListItem returns -1, the list and
      // table stay as they are.
      if(currentText != null && _dataSource.getItemCount() > 0)
      {
        int index = _dataSource.findClosestListItem(currentText);
        if(index != -1)
        {
          _topicList.makeVisible(index);
          _topicList.select(index);
          _updateEntryTable(_dataSource.getKeywordListItemForIndex(index));
        }
      }
    }
  }

  private class EntryTableSelectionListener extends TableRowSelectAdapter
  {
    /**
     * -1 and null together mean that no row is selected.
     */
    private Topic _selectedTopic = null;
    private int _selectedRow = -1;

    /**
     * Does nothing when no topic is held, so removing rows never fires a second null selection
     * event.
     */
    public void clearSelection()
    {
      if(_selectedTopic != null)
      {
        _openButton.setEnabled(false);

        _selectedTopic = null;
        _selectedRow = -1;

        _fireTopicSelected(null);
      }
    }

    public int getSelectedRowIndex()
    {
      return _selectedRow;
    }

    public Topic getSelectedTopic()
    {
      return _selectedTopic;
    }

    /**
     * Unlike clearSelection, this always resets and fires, even when nothing was selected.
     */
    public void rowDeselected(TableEvent event)
    {
      if(event != null)
      {
        _selectedRow = -1;
        _selectedTopic = null;

        _openButton.setEnabled(false);
        _fireTopicSelected(_selectedTopic);
      }
    }

    public void rowSelected(TableEvent event)
    {
      if(event != null)
      {
        _selectedRow = event.getRow();
        // The row may have no topic; Open is enabled only when it has one, but the event fires
        // either way.
        _selectedTopic = _entryDataSource.getTopicForRow(_selectedRow);

        if(_selectedTopic != null)
        {
          _openButton.setEnabled(true);
        }

        _fireTopicSelected(_selectedTopic);
      }
    }
  }

  private class EntryTableDataListener extends TwoDDataSourceAdapter
  {
    EntryTableDataListener()
    {}

    public void rowsRemoved(TwoDDataSourceEvent event)
    {
      if(event != null)
      {
        int selectedRowIndex = _selectionListener.getSelectedRowIndex();

        int startIndex = event.getRowStartIndex();
        int removeCount = event.getRowCount();

        // The selected row is cleared only if it lies inside the removed range. For example, start
        // 2 with count 3 removes rows 2 to 4: a selected row 4 is cleared, while a selected row 5
        // is kept.
        if(startIndex <= selectedRowIndex &&
           ((startIndex+removeCount) > selectedRowIndex))
        {
          // We deleted the selected row, clear selection.
          _selectionListener.clearSelection();
        }
      }
    }
  }

  /**
   * Opens the selected topic on Enter or on a double click in the entry table.
   */
  private class EntryTableInputHandler extends CellInputHandler
  {

    /**
     * Runs for key presses in the entry table's cells; Enter opens the selected topic, and every
     * key still goes on to the default handling.
     */
    public void keyPressed(KeyEvent event, Grid grid, int row, int column)
    {
    // here grid is the entry table
      if(event!=null)
      {
        // Enter goes through actionPerformed as if Open were clicked. The event is consumed first
        // and then still passed to the default handler.
        if(event.getKeyCode() == KeyEvent.VK_ENTER)
        {
          // If enter key is pressed we need to call actionperformed method.
          // with source as _openButton i.e. open button
          ActionEvent ae = new ActionEvent(_openButton,ActionEvent.ACTION_PERFORMED,"");
          KeywordNavigator.this.actionPerformed(ae);
          event.consume();
        }
      super.keyPressed(event,grid,row,column);
      }
    }

    /**
     * Mouse click inside a cell.
     * Single clicks only select; we handle double clicks.
     */
    public void mouseClicked(MouseEvent event, Grid grid, int row, int column)
    {
      // On double click Open button is fired.
      if ( event.getClickCount() > 1 )
      {
        ActionEvent ae = new ActionEvent(_openButton,ActionEvent.ACTION_PERFORMED,"");
        KeywordNavigator.this.actionPerformed(ae);
      }

      super.mouseClicked(event, grid, row, column);
    }
  }

/**
 * For resizing the table.
 */
  private static class TableResizer extends ComponentAdapter implements TableResizeListener
  {
    /**
     * As a static nested class, it reaches the table through this explicit navigator reference.
     */
    private final KeywordNavigator navigator;
    public TableResizer(KeywordNavigator navigator)
    {
      super();
      this.navigator = navigator;
    }

    public void columnResized(TableEvent event)
    {
      if(event != null)
      {
        Dimension size = navigator._entryTable.getSize();

        int col0Width = navigator._entryTable.getColumnWidth(0);
        // Column 1 takes whatever width column 0 leaves. For example, a 400 pixel table with
        // column 0 dragged to 300 gives column 1 100 pixels.
        int col1Width = size.width - col0Width;
        navigator._entryTable.setColumnWidth(1, col1Width);
      }
    }

    public void columnResizing(TableEvent event)
    {
      // Do nothing
    }

    public void componentResized(ComponentEvent event)
    {
      // Reacts only to resizes of the entry table itself.
      if(event.getSource() == navigator._entryTable)
      {
        Dimension size = navigator._entryTable.getSize();

        // The split is truncated, so a 401 pixel table gives 280 and 120, which leaves one pixel
        // unused.
        int col0Width = (int)(0.7*size.width);
        int col1Width = (int)(0.3*size.width);

        navigator._entryTable.setColumnWidth(0, col0Width);
        navigator._entryTable.setColumnWidth(1, col1Width);
      }
    }

    public void rowResized(TableEvent event)
    {
      // Do nothing
    }

    public void rowResizing(TableEvent event)
    {
      // Do nothing
    }
  }
}
