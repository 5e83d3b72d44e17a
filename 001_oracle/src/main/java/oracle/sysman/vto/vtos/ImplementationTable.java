package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Locale;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;

/**********************************************************************/
/**                                                                  **/
/**                     Implementation Table                         **/
/**                                                                  **/
/** The Implementation Table lists the actions that should be taken  **/
/** in order to implement or remove materialized views.              **/
/**                                                                  **/
/**********************************************************************/

class ImplementationTable extends SpreadTable
{

/* * *
 *
 * Constant variables
 *
 * * */

  final static int _COLUMN_COUNT = 5;

  /**
   * Column indices double as data-source column positions; column 0 holds the ImplementationAction
   * object itself and is hidden, so visible columns start at 1.
   */
  final static int _ACTION_COLUMN        = 0;
  final static int _STATUS_COLUMN        = 1;
  final static int _ACTION_NAME_COLUMN   = 2;
  final static int _NAME_COLUMN          = 3;
  final static int _SIZE_COLUMN          = 4;

  private final static String _ACTION_KEY       = "ACTION";
  private final static String _NAME_KEY         = "NAME";
  private final static String _CREATE_KEY       = "CREATE";
  private final static String _DROP_KEY         = "DROP";
  private final static String _REFRESH_KEY      = "REFRESH";
  private final static String _SIZE_KEY         = "SIZE";

  private final static int _STATUS_COLUMN_WIDTH       = 25;
  private final static int _ACTION_NAME_COLUMN_WIDTH  = 100;
  private final static int _NAME_COLUMN_WIDTH         = 250;
  private final static int _SIZE_COLUMN_WIDTH         = 100;
  private final static int _PREFERRED_ROWS            = 10;

/* * *
 *
 * Member variables
 *
 * * */

  private MessageProvider      _messageProvider;
  private int                  _width;
  private String               _createString;
  private String               _dropString;
  private String               _refreshString;

  // Cached class used to load the status images
  static Class statusColumnPainterClass;



/* * *
 *
 * Constructor
 *
 * * */

  /* Constructor **/

  public ImplementationTable(final MessageProvider messageProvider)
  {

    // Starts with zero rows; rows are added only by setImplementationActions.
    super(new ArrayTwoDDataSource(_COLUMN_COUNT, 0),
          new ArrayOneDDataSource(_COLUMN_COUNT),
          null);

    // Runs before the message provider is stored, so initializeGrid must not call getMessage.
    initializeGrid();

    _messageProvider = messageProvider;

    setColumnWidth(_STATUS_COLUMN, _STATUS_COLUMN_WIDTH);
    setColumnWidth(_ACTION_NAME_COLUMN, _ACTION_NAME_COLUMN_WIDTH);
    setColumnWidth(_NAME_COLUMN, _NAME_COLUMN_WIDTH);
    setColumnWidth(_SIZE_COLUMN, _SIZE_COLUMN_WIDTH);

    // The action column carries the row's ImplementationAction for lookups by identity and is
    // never shown.
    setColumnVisible(_ACTION_COLUMN, false);

    // Receive component events
    enableEvents(AWTEvent.COMPONENT_EVENT_MASK);

  } /* Constructor **/

  /* Create grid **/
  protected Grid createGrid(final TwoDDataSource dataSource)
  {
    return new ImplementationGrid(dataSource);
  } /* Create grid **/

  /* Get a message string **/
  protected String getMessage(final String key)
  {
    return _messageProvider.getMessage(key);
  } /* Get a message string **/


  /* Get the MessageProvider **/
  public MessageProvider getMessageProvider()
  {
    return _messageProvider;
  } /* Get the MessageProvider **/


  /* Initialize the grid **/
  protected void initializeGrid()
  {

    final Grid grid = getGrid();

    // Install a centered status column painter
    grid.setColumnPainter(_STATUS_COLUMN,
                          new FixedAlignmentPainter(new StatusColumnPainter(),
                                                    0.5f, 0.5f));

    // Make the size column right-aligned
    grid.setColumnPainter(_SIZE_COLUMN,
                          new FixedBorderPainter(
                            new FixedAlignmentPainter(grid.getDefaultPainter(),
                                                      1.0f, 0.5f),
                            0, 0, 0, 5));

    grid.setGridSelection(new SingleRowSelection());

    grid.setPreferredRowsOnScreen(_PREFERRED_ROWS);

  } /* Initialize the grid **/


  /* Process component events **/
  protected void processComponentEvent(final ComponentEvent event)
  {

    super.processComponentEvent(event);

    switch (event.getID())
    {

      case ComponentEvent.COMPONENT_RESIZED:

        final Dimension size = getSize();

        // Only a width change resizes the name column; height-only resizes are ignored.
        if (size.width != _width)
        {

          final int separatorWidth = _getSeparatorWidth();
          final int statusWidth    = getColumnWidth(_STATUS_COLUMN);
          final int actionWidth    = getColumnWidth(_ACTION_NAME_COLUMN);
          final int sizeWidth      = getColumnWidth(_SIZE_COLUMN);

          // The name column takes whatever width the other visible columns and separators leave.
          // With a 500 pixel table, 4 separators of 1 pixel and the default widths 25, 100 and
          // 100, it becomes 500 - 229 = 271. A table narrower than the fixed columns yields a
          // negative width.
          setColumnWidth(_NAME_COLUMN,
                         (size.width - (statusWidth       +
                                        separatorWidth   +
                                        actionWidth      +
                                        sizeWidth)));

          _width = size.width;

        }

        break;

    }

  } /* Process component events **/

  /* Sets the current action in order to get the table to scroll there **/
  public void setCurrentAction(final ImplementationAction currentAction)
  {

    // Select the row of the current action and scroll it into view
    final int row = _getRow(currentAction);
    // The cast holds because createGrid always returns an ImplementationGrid.
    final ImplementationGrid grid = (ImplementationGrid) getGrid();
    final GridSelection gridSelection = grid.getGridSelection();

    // The selection is single-row, so clearing first keeps only the current action highlighted.
    gridSelection.deselectAll();
    gridSelection.setRowSelected(row, true);
    grid.scrollRowIntoView(row);

  } /* Sets the current action in order to get the table to scroll there **/

  /* Gets the action string **/
  String __getActionString(final ImplementationAction action)
  {

    String actionString = null;

    // Action 0 takes its text from the recommendation's own action (0 create, 1 drop); action 1 is
    // a refresh. Any other code leaves the string null.
    switch (action.action)
    {
      case 0: // implement the recommendation

        final Recommendation recommendation = action.recommendation;

        if (recommendation.action == 0)
        {
          // These strings are null until updateLocale has run at least once.
          actionString = _createString;
        }
        else if (recommendation.action == 1)
        {
          actionString = _dropString;
        }

        break;

      case 1: // refresh

        actionString = _refreshString;
        break;

    }

    return actionString;

  } /* Gets the action string **/

  /* Gets an implementation action from the table at the specified row **/
  private ImplementationAction _getImplementationAction(final int row)
  {
    // Reads the hidden action column, which setImplementationActions fills for every row.
    return (ImplementationAction)
           getGrid().getDataSource().getData(_ACTION_COLUMN, row);
  } /* Gets an implementation action from the table at the specified row **/

  /* Gets the name of the implementation action **/
  private String _getName(final ImplementationAction action)
  {

    final SMUIMaterializedView view = action.recommendation.materializedView;
    final SMUISchema schema = view.getSchema();

    if (schema == null)
    {
      return view.getName();
    }
    else
    {
      // Qualifies the view name with its schema as "schema.view"; without a schema only the bare
      // name is shown.
      return new StringBuffer(String.valueOf(schema.getName())).append(".")
                                               .append(view.getName())
                                               .toString();
    }

  } /* Gets the name of the implementation action **/


  /* Gets the table row that the implementation action associates with **/
  private int _getRow(final ImplementationAction action)
  {

    final Grid grid = getGrid();
    final int rowCount = grid.getRowCount();

    for (int row = 0; row < rowCount; row++)
    {
      // Matches by reference, not equals, so the caller must pass the same instance that was put
      // in the table.
      if (action == _getImplementationAction(row))
      {
        return row;
      }
    }

    // Returns -1 when the action is not in the table; callers pass this on to selection and
    // data-source calls unchecked.
    return -1;

  } /* Gets the table row that the implementation action associates with **/


  /* Gets separator width **/
  private int _getSeparatorWidth()
  {

    final Painter separatorPainter = getVerticalSeparatorPainter();
    final PaintContext paintContext = getPaintContext();

    // Assumes one separator per visible column, each as wide as the painter's preferred width.
    return (separatorPainter.getPreferredSize(paintContext).width *
            getGrid().getVisibleColumnCount());

  } /* Gets separator width **/

  /* * *
   *
   * Helper method to get class given a name
   *
   * * */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException cnfe)
    {
      // Turns the checked lookup failure into an error so the lazy class initializer in the
      // painter needs no try block.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /* * *
   *
   * Static inner class for the status column painter
   *
   * Paints a true or false image depending on the Boolean status
   * stored in the cell.
   *
   * * */

  private final static class StatusColumnPainter extends ImagePainter
  {

    private static Image _sTrueImage;
    private static Image _sFalseImage;

    /* Constructor **/

    public StatusColumnPainter()
    {
      super(0);
    } /* Constructor **/


    /* Get image data **/

    protected Image getImageData(final PaintContext paintContext)
    {

      // A cell whose status has not been set holds no Boolean and paints no image.
      final Object paintData = paintContext.getPaintData(null);

      if (paintData instanceof Boolean)
      {

        // Compares by identity; this works because setStatus only ever stores Boolean.TRUE or
        // Boolean.FALSE.
        if (paintData == Boolean.TRUE)
        {

          // Images are loaded once on first use and shared by every painter instance.
          if (_sTrueImage == null)
          {
            _sTrueImage = ImageUtils.getImageResource(ImplementationTable.statusColumnPainterClass == null ?
                                                      (ImplementationTable.statusColumnPainterClass =
                                                       classForName("oracle.sysman.vto.vtos.ImplementationTable$StatusColumnPainter"))
                                                      : ImplementationTable.statusColumnPainterClass,
                                                      "images/true.gif");
          }

          return _sTrueImage;

        }
        else
        {

          if (_sFalseImage == null)
          {
            _sFalseImage = ImageUtils.getImageResource(ImplementationTable.statusColumnPainterClass == null ?
                                                       (ImplementationTable.statusColumnPainterClass =
                                                        classForName("oracle.sysman.vto.vtos.ImplementationTable$StatusColumnPainter"))
                                                       : ImplementationTable.statusColumnPainterClass,
                                                       "images/false.gif");
          }

          return _sFalseImage;

        }

      }

      return null;

    } /* Get image data **/

  }; /* Static inner class for the status column painter **/


  /* * *
   *
   * Static inner class for the Implementation Table grid
   *
   * * */
  private static class ImplementationGrid extends Grid
  {

    /* Constructor **/
    public ImplementationGrid(final TwoDDataSource dataSource)
    {
      super(dataSource);
    } /* Constructor **/


    /* Process key events **/
    protected void processKeyEvent(final KeyEvent keyEvent)
    {
    } /* Process key events **/


    /* Process mouse events **/
    protected void processMouseEvent(final MouseEvent mouseEvent)
    {
    } /* Process mouse events **/


    /* Scrolls a row into view **/
    public void scrollRowIntoView(final int row)
    {
      // Scrolls to the status column, which is the first visible column.
      super.scrollCellIntoView(_STATUS_COLUMN, row);
    } /* Scrolls a row into view */

  }; /* Static inner class for the Implementation Table grid **/


  /* Sets the implementation actions of the table **/
  public void setImplementationActions(final ImplementationAction[] actions)
  {

    final ArrayTwoDDataSource dataSource =
      (ArrayTwoDDataSource) getGrid().getDataSource();

    final int rowCount = dataSource.getRowCount();

    // Old rows are always cleared first, so a null or empty array leaves the table empty.
    if (rowCount > 0)
    {
      dataSource.removeRows(0, rowCount);
    }

    if ((actions != null) && (actions.length > 0))
    {

      dataSource.addRows(0, actions.length);

      for (int i = 0; i < actions.length; i++)
      {
        final ImplementationAction action = actions[i];
        dataSource.setData(_ACTION_COLUMN, i, action);
        // Action and size text depend on the locale strings, so updateLocale must rebuild them for
        // existing rows.
        dataSource.setData(_ACTION_NAME_COLUMN, i, __getActionString(action));
        dataSource.setData(_NAME_COLUMN, i, _getName(action));
        dataSource.setData(_SIZE_COLUMN,
                           i,
                           SizeUtils.getPresentableSize(action.recommendation.storage,
                                                        getMessageProvider()));
      }

    }

  } /* Sets the implementation actions of the table **/


  /* Set the status of the implementation action **/
  public void setStatus(final ImplementationAction action,
                        final boolean status)
  {
    final TwoDDataSource dataSource = getGrid().getDataSource();
    // Writes to row -1 if the action is not in the table.
    dataSource.setData(_STATUS_COLUMN,
                       _getRow(action),
                       status ? Boolean.TRUE
                              : Boolean.FALSE);
  } /* Set the status of the implementation action **/


  /* Update the locale **/
  protected void updateLocale(final Locale oldLocale, final Locale newLocale)
  {

    super.updateLocale(oldLocale, newLocale);

    final ArrayOneDDataSource headerData =
      (ArrayOneDDataSource) getColumnHeader().getDataSource();


    headerData.setData(_ACTION_NAME_COLUMN, getMessage(_ACTION_KEY));

    headerData.setData(_NAME_COLUMN, getMessage(_NAME_KEY));

    headerData.setData(_SIZE_COLUMN, getMessage(_SIZE_KEY));

    // Cached here because __getActionString runs once per row and must not query the provider each
    // time.
    _createString = getMessage(_CREATE_KEY);
    _dropString = getMessage(_DROP_KEY);
    _refreshString = getMessage(_REFRESH_KEY);

    final ArrayTwoDDataSource actionData =
      (ArrayTwoDDataSource) getGrid().getDataSource();

    final int rowCount = actionData.getRowCount();

    for (int i = 0; i < rowCount; i++)
    {
      // The name column is not refreshed here because the schema-qualified name does not depend on
      // the locale.
      final ImplementationAction action = _getImplementationAction(i);
      actionData.setData(_ACTION_NAME_COLUMN, i, __getActionString(action));
      actionData.setData(_SIZE_COLUMN, i, SizeUtils.getPresentableSize(action.recommendation.storage, getMessageProvider()));
    }

  } /* Update the locale **/

}
