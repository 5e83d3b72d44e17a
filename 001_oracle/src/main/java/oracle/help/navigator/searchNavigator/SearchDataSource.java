package oracle.help.navigator.searchNavigator;

import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.help.common.Topic;
import oracle.help.common.View;
import oracle.help.common.search.QueryHandler;
import oracle.help.common.search.QueryResult;
import oracle.help.common.search.SearchExpression;
import oracle.help.common.util.ImageLoader;
import oracle.help.common.util.LocaleUtils;

/**
 * A data source for storing the search results, and implementing the Header item
 * input handler interface in order to act on the user's choice of sort columns.
 */
public class SearchDataSource extends SortableTwoDDataSource
                              implements HeaderItemInputHandler
{
  /** The Rank Column number */
  public static final int COLUMN_RANK   = 0;

  /** The Title Column number */
  public static final int COLUMN_TITLE  = 1;

  /** The Source Column number */
  public static final int COLUMN_SOURCE = 2;

  // Storage for QueryHandlerInfos
  private Vector  _queryHandlerInfos = null;

  // Storage for Views that contain QueryHandlers
  private Vector  _queryViews = null;

  // the resource bundle to get the untitled document name from
  private static String GENERIC_RESOURCE_BUNDLE     =
    "oracle.help.resource.Generic";

  // string to retrieve to get the untitled document string string.
  private static String UNTITLED_DOCUMENT_STRING =
    "navigator.searchNavigator.untitledDocument";

  // INCREMENT must not be less than 1
  private       final int INCREMENT = 10;
  private       Object[] buffer = new Object[INCREMENT];

  // The name to use for untitled documents
  private static String _untitledDocName   = null;

  // number of matching terms images
  private static Image  _fullImage;
  private static Image  _halfImage;
  private static Image  _emptyImage;

  //
  // State variables
  //
  private int     lastColumnClicked = -1;
  private boolean invertSort = false;

  /**
   * Constructor
   *
   * Arguments:
   * @param views An array of Views.  The data field of each view should have a
   * reference to a QueryHandler to have Results added to the data source.
   */
  public SearchDataSource(View[] views)
  {
    // initialize the data source
    super(3, 0);

    // Load the images
    _fullImage  = ImageLoader.loadImage(getClass(), "images/full.gif");
    _halfImage  = ImageLoader.loadImage(getClass(), "images/half.gif");
    _emptyImage = ImageLoader.loadImage(getClass(), "images/empty.gif");

    // register column comparators
    setColumnComparator(COLUMN_RANK, new ResultsRankComparator());
    setColumnComparator(COLUMN_TITLE, new ResultsTitleComparator());
    setColumnComparator(COLUMN_SOURCE, new ResultsBookComparator());

    _queryViews        = new Vector();
    _queryHandlerInfos = new Vector();

    // Build the QueryHandler vector.
    int i;

    if (views != null)
    {
      for (i = 0; i < views.length; i++)
      {
        View view = views[i];

        // A view passed twice is registered only once, and a view without a QueryHandler is left
        // out entirely.
        if (!_queryViews.contains(view))
        {
          // Ok, this is a View we haven't been told about.
          QueryHandler handler = _getQueryHandler(view);

          if (handler != null)
          {
            _queryViews.addElement(view);
            _queryHandlerInfos.addElement(new QueryHandlerInfo(handler, view));
          }
        }
      }
    }
  }

  //--------------------- Private methods ---------------------
  /**
   * "Efficiently" adds the results of an Enumeration to a table.
   * For maximum performance enumeration should contain a minimum of
   * INCREMENT number of Result objects.
   */
  private void _addEnumeration(Enumeration enumeration, View view)
  {
    int i;
    int counter = 0;
    if (enumeration != null)
    {
      while (enumeration.hasMoreElements())
      {
        QueryResult result = (QueryResult) enumeration.nextElement();
        // buffer is shared instance state and is reused between calls, so this method relies on
        // the synchronized callers to keep two fills from interleaving.
        buffer[counter++] = result;
        if (counter == INCREMENT)
        {
          // empty buffer into data source
          int row = getRowCount();
          // Rows are appended at the current end, so earlier batches keep their positions; row is
          // read before addRows because getRowCount grows once the rows are added.
          addRows(getRowCount(), counter);
          for (i = 0; i < counter; i++)
          {
            // Rank and Title cells both hold the same QueryResult; getData turns it into an image
            // or a label, and the rank and title comparators receive the raw result.
            setData(COLUMN_RANK, (row + i), buffer[i]);
            setData(COLUMN_TITLE, (row + i), buffer[i]);
            setData(COLUMN_SOURCE, (row + i), view);
          }
          counter = 0;
        }
      }
    }
    // Flushes a partial batch, e.g. 23 results are added as 10, 10 and then 3 here. With a null or
    // empty enumeration counter stays 0 and nothing is added.
    if (counter != 0)
    {
      // add remaining results to data source
      int row = getRowCount();
      addRows(getRowCount(), counter);
      for (i = 0; i < counter; i++)
      {
        setData(COLUMN_RANK, (row + i), buffer[i]);
        setData(COLUMN_TITLE, (row + i), buffer[i]);
        setData(COLUMN_SOURCE, (row + i), view);
      }
    }
  }

  private void _addItem(QueryResult object, View view)
  {
    QueryResult result = null;
    if (object != null)
    {
      // Reads the end row before the single row is appended; a null result adds nothing.
      int row = getRowCount();
      addRows(getRowCount(), 1);
      setData (COLUMN_RANK, row, object);
      setData (COLUMN_TITLE, row, object);
      setData (COLUMN_SOURCE, row, view);
    }
  }

  /**
   * Retrieves the QueryHandler from a given View.
   */
  private QueryHandler _getQueryHandler(View view)
  {
    QueryHandler ret = null;

    if (view != null)
    {
      try
      {
        // A view whose data is not a QueryHandler makes the cast throw; the error is printed and
        // the view is then ignored.
        ret = (QueryHandler) view.getViewData();
      }
      catch (Exception e)
      {
        System.err.println(
          "View passed to SearchDataSource does not " +
          "contain data in QueryHandler format.");

        e.printStackTrace();

        ret = null;
      }
    }

    return ret;
  }

  //--------------------- Public Methods ---------------------

  /**
   * Registers a new view with SearchDataSource's QueryHandler registry.
   */
  public synchronized void addView(View  view)
  {
    // Registration follows the same rules as the constructor: duplicates and views without a
    // handler are ignored.
    if (!_queryViews.contains(view))
    {
      QueryHandler handler = _getQueryHandler(view);

      if (handler != null)
      {
        _queryViews.addElement(view);
        _queryHandlerInfos.addElement(new QueryHandlerInfo(handler, view));
      }
    }
  }

  /**
   * Returns the requested data for cell (row, column)
   * <ul>
   * <li>For the Rank column an image is returned
   * <li>For the Book column the title of the book containing the indicated
   * topic is returned.
   * <li>For the Title column the topic's label is returned.
   * </ul>
   */
  public Object getData(int column, int row)
  {
    Object ret = null;

    if (column == COLUMN_SOURCE)
    {
      // column is Source
      View view = (View) super.getData(column, row);
      // Every row stores a View in the Source column, so a row added without one fails here.
      String title = view.getTitle();
      if (title == null)
      {
        // A view without a title shows an empty string, never null.
        title = new String("");
      }
      ret = title;
    }
    else if (column == COLUMN_TITLE)
    {
      // column is Title
      QueryResult  result = (QueryResult) super.getData(column, row);
      String  label  = result.getResultTopic().getLabel();
      if (label != null)
      {
        // A label holding only whitespace is treated the same as a null label.
        if (label.trim().length() == 0)
        {
          // Label must consist of nothing but white space.
          // Return the "untitled document" string.
          label = getUntitledDocumentName();
        }
      }
      else
      {
        // Label is null.
        // Return the "untitled document" string.
        label = getUntitledDocumentName();
      }

      ret = label;
    }
    else
    {
      // column is Rank
      QueryResult result = (QueryResult) super.getData(column, row);
      // Scores above 80 get the full image, 41 to 80 the half image, and 80 or below 40 or less
      // the empty image; e.g. 80 gives half and 40 gives empty.
      if (result.getResultScore() > 80)
      {
        ret = _fullImage;
      }
      else if (result.getResultScore() > 40)
      {
        ret = _halfImage;
      }
      else
      {
        ret = _emptyImage;
      }
    }

    return ret;
  }

  /**
   * Returns the topic that corresponds to row in the data source
   * This is a convenience method which assumes the Title column
   */
  public Topic getTopicForRow(int row)
  {
    Topic   topic = null;
    // The Title column holds the QueryResult, so the topic is read from it directly and not from
    // the label that getData returns.
    QueryResult  result = (QueryResult) super.getData(COLUMN_TITLE, row);

    if (result != null)
    {
      topic = result.getResultTopic();
    }

    return topic;
  }

  /**
   * Gets the name accessed in SearchDataSource.getData() of undefined titles,
   * i.e. "untitled document"
   */
  public static String getUntitledDocumentName()
  {
    // The name is loaded once for the locale in effect at that time and then cached for all
    // instances.
    if (_untitledDocName == null)
    {
      _untitledDocName = ResourceBundle
                              .getBundle(GENERIC_RESOURCE_BUNDLE, LocaleUtils.getLocale())
                              .getString(UNTITLED_DOCUMENT_STRING);
    }

    return _untitledDocName;
  }

  //--------------------- Mouse Handler Methods ---------------------
  /**
   * Sorts using columns under the header
   */
  public void mouseClicked(
    MouseEvent event,
    Header     header,
    int        item)
  {
    /* if clicked column is same as last column
       invert the sort */
    if ( item == lastColumnClicked )
    {
      invertSort = !invertSort;
    }
    else
    {
      invertSort = false;
    }

    lastColumnClicked = item;

    /* Sort the data by the column */
    sort( item, !invertSort );
  }

// No-op HeaderItemInputHandler methods.
  public void mouseDragged(MouseEvent evt, Header h, int i)  {}
  public void mouseEntered(MouseEvent evt, Header h, int i)  {}
  public void mouseExited (MouseEvent evt, Header h, int i)  {}
  public void mouseMoved  (MouseEvent evt, Header h, int i)  {}
  public void mousePressed(MouseEvent evt, Header h, int i)  {}
  public void mouseReleased(MouseEvent evt, Header h, int i) {}

  /**
   * Removes a registered view from the QueryHandler registry.
   */
  public synchronized void removeView(View view)
  {
    if (_queryViews.contains(view))
    {
      int i;

      _queryViews.removeElement(view);

      // Now, remove all the QueryHandlerInfo instances
      // referencing this view.
      for (i = _queryHandlerInfos.size()-1; i >= 0; i--)
      {
        if (((QueryHandlerInfo)
             _queryHandlerInfos.elementAt(i)).view == view)
        {
          _queryHandlerInfos.removeElementAt(i);
        }
      }

      // Now, remove all the data source rows that reference this View.
      for (i = getRowCount()-1; i >= 0; i--)
      {
        if (view == (View) super.getData(COLUMN_SOURCE, i))
        {
          removeRows(i, 1);
        }
      }
    }
  }

  /**
   * Empties all hits from the data source
   */
  public synchronized void resetDataSource()
  {
    removeRows(0, getRowCount());
  }

  /**
   * Executes a Query using a SearchExpression
   */
  public synchronized void startSearch(SearchExpression expr)
  {
    int i;

    // Each search replaces the earlier results rather than adding to them.
    resetDataSource();

    for (i=0; i < _queryHandlerInfos.size(); i++)
    {
      Enumeration enumeration = null;
      View        view        = null;
      try
      {
        QueryHandlerInfo qhInfo = (QueryHandlerInfo) _queryHandlerInfos.elementAt(i);
        QueryHandler     handler    = qhInfo.handler;
        view       = qhInfo.view;
        enumeration = handler.executeQuery(expr);
      }
      catch (Exception e) { enumeration = null; }

      // Results keep their handler's view so the Source column and removeView can find them later.
      _addEnumeration(enumeration, view);

    }      // end for
    // Sort the elements by rank;  higher ranks first.
    sort( 0, false );
  }

  /**
   * Executes a Query using Keywords with inclusive and AND truth values
   */
  public synchronized void startSearch(String[] words, boolean caseSensitive, boolean and)
  {
    int i;

    resetDataSource();

    for (i=0; i < _queryHandlerInfos.size(); i++)
    {
      Enumeration enumeration = null;
      View        view = null;
      try
      {
        QueryHandlerInfo qhInfo =
          (QueryHandlerInfo) _queryHandlerInfos.elementAt(i);

        QueryHandler     handler    = qhInfo.handler;
        view       = qhInfo.view;
        enumeration = handler.executeQuery(words, caseSensitive, and);
      }
      catch (Exception e) { enumeration = null; }

      // Same per-view collection as the expression search above.
      _addEnumeration(enumeration, view);
    }      // end for

    // Sort the elements by rank;  higher ranks first.
    sort( 0, false );
  }


  /**
   *  Stops the Query
   */
  public void stopSearch()
  {
    int i;
    // This method is not synchronized, so it can run while a search holds the lock; it asks every
    // registered handler to stop.
    for (i = 0; i < _queryHandlerInfos.size(); i++)
    {
      QueryHandlerInfo qhInfo = (QueryHandlerInfo) _queryHandlerInfos.elementAt(i);
      QueryHandler     handler = qhInfo.handler;
      handler.stopSearch();
    }   // end for
  }

  /*
   * A little helper class.
   */
  private class QueryHandlerInfo
  {
    public View         view;
    public QueryHandler handler;

    public QueryHandlerInfo(QueryHandler handler, View view)
    {
      // Both fields are cleared and then assigned, so the net effect is simply storing the
      // arguments.
      this.view    = null;
      this.handler = null;
      this.handler = handler;
      this.view    = view;
    }
  }
}
