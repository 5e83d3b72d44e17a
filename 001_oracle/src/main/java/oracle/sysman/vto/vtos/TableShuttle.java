package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;

/**
 * Shuttle uses 2 TablePickers and provide support for selecting
 * SMUITables.
 *
 */
public class
TableShuttle
extends Shuttle
{
  //--------------------------------------------------------------------------
  // STATIC VARIABLES
  //--------------------------------------------------------------------------
  // The resource bundle name
  private static final String _BUNDLE_NAME = "oracle.sysman.resources.SharedBundle";

  // Resource keys
  private static final String _SELECTED_KEY = "SELECTED_TABLES";
  /**
   * Keys are looked up in the shared resource bundle when the locale changes.
   */
  private static final String _AVAILABLE_KEY = "AVAILABLE_TABLES";

  //--------------------------------------------------------------------------
  // INSTANCE VARIABLES
  //--------------------------------------------------------------------------
  // the based SMUIDatabase
  private SMUIDatabase  _sourceDatabase;
  // ListenerManager for TableShuttleListeners.
  private ListenerManager  _listeners;
  // True if multiple tables are allowed.
  private boolean  _multiple;

  //--------------------------------------------------------------------------
  // CONSTRUCTORS
  //--------------------------------------------------------------------------
  /**
   * Creates an instance of this class.
   */
  public
  TableShuttle()
  {
    super();

    // Set the pickers
    setFromPicker(new TablePicker(this));
    // Both sides are TablePickers; other code casts getFromPicker and getToPicker to TablePicker.
    setToPicker(new TablePicker(this));
    // Items cannot be moved all-at-once by the buttons in this shuttle.
    setMoveAllAllowed(false);
    // Use LWLabels as labels.
    setFromHeader(new LWLabel());
    setToHeader(new LWLabel());
    // Multiple table selection is allowed.
    _multiple = true;
  }

  //--------------------------------------------------------------------------
  //  PUBLIC INSTANCE METHODS
  //--------------------------------------------------------------------------

  /**
   * Adds a TableShuttleListener.
   */
  public void
  addTableShuttleListener(
                          TableShuttleListener listener
                          )
  {
    // The listener manager is created lazily, so it stays null until the first listener is added.
    if (_listeners == null)
      _listeners = new ListenerManager();

    _listeners.addListener(listener);
  }

  //--------------------------------------------------------------------------

  /**
   * Return the SMUIDatabase that this TableShuttle is based upon.
   *
   * @return  the SMUIDatabase
   */
  public SMUIDatabase
  getSourceDatabase()
  {
    return _sourceDatabase;
  }

  //--------------------------------------------------------------------------

  /**
   * Returns the database holding the selected tables, as shown by the
   * "to" TablePicker.
   *
   * @return  the ProxyDatabase of the "to" TablePicker
   */
  public SMUIDatabase
  getTargetDatabase()
  {
    return ((TablePicker) getToPicker()).getProxyDatabase();
  }

  //--------------------------------------------------------------------------

  /**
   * Return true if multiple table selection is allowed.
   *
   * @return  true if multiple selection is allowed; otherwise, false
   */
  public boolean
  isMultipleSelectionAllowed()
  {
    return _multiple;
  }

  //--------------------------------------------------------------------------

  /**
   * Sends the supplied TableShuttleEvent to the TableShuttleListeners
   * registered on this TableShuttle.  Only table removing events (TABLE_REMOVING)
   * are delivered.
   *
   * @param   event  the TableShuttleEvent
   * @see  TableShuttleEvent
   */
  protected void
  processTableShuttleEvent(
                           TableShuttleEvent event
                           )
  {
    int eventType = event.getID();
    // Only removing events are delivered; anything else is dropped silently.
    if (eventType != TableShuttleEvent.TABLE_REMOVING)
      return;

    if (_listeners == null)
      return;

    Enumeration listeners = _listeners.getListeners();

    if (listeners == null)
      return;

    while (listeners.hasMoreElements())
    {
      TableShuttleListener listener = (TableShuttleListener) listeners.nextElement();

      // Listeners run in turn on the same event, so any one of them can cancel it.
      if (eventType == TableShuttleEvent.TABLE_REMOVING)
        listener.tableShuttleTableRemoving(event);
    }
  }
  //--------------------------------------------------------------------------

  /**
   * Removes a TableShuttleListener from this TableShuttle.
   */
  public void
  removeTableShuttleListener(
                             TableShuttleListener listener
                             )
  {
    // Throws NullPointerException if no listener was ever added, since _listeners is still null.
    _listeners.removeListener(listener);
  }

  //--------------------------------------------------------------------------

  /**
   * Method to enable or disable the shuttle.
   *
   * @param   enabled  true to enable
   */
  public void
  setEnabled(
             boolean enabled
             )
  {
    // The shuttle itself always stays enabled; only the two pickers follow the argument.
    super.setEnabled(true);
    ((TablePicker) getFromPicker()).setEnabled(enabled);
    ((TablePicker) getToPicker()).setEnabled(enabled);
  }

  //--------------------------------------------------------------------------

  /**
   * Method to set multiple selection allowed for the shuttle.
   *
   * @param   multiple  true to allow multiple selection
   */
  public void
  setMultipleSelectionAllowed(
                              boolean multiple
                              )
  {
    _multiple = multiple;
  }

  //--------------------------------------------------------------------------

  /**
   * Set the SMUIDatabase that this TableShuttle is based upon.  It will
   * be queried for SMUITable objects. If the given SMUIDatabase
   * is different, it will propagate the change to the "from" TablePicker
   * to refresh the tables.  The "to" TablePicker is reset to contain no
   * tables.
   *
   * @param   database  the SMUIDatabase
   */
  public void
  setSourceDatabase(
                    SMUIDatabase database
                    )
  {
    // Identity comparison, so passing the current database again keeps the selected tables.
    if (_sourceDatabase != database)
    {
      _sourceDatabase = database;

      TablePicker fromPicker = (TablePicker) getFromPicker();
      TablePicker toPicker = (TablePicker) getToPicker();

      fromPicker.setDatabase(database);
      // Clears the selected side so no table from the previous database remains.
      toPicker.setDatabase(null);
    }
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from LCDynamic.
   *
   * @param   oldLocale  the old Locale
   * @param   newLocale  the new Locale
   */
  public void
  updateLocale(
               Locale oldLocale,
               Locale newLocale
               )
  {
    super.updateLocale(oldLocale,newLocale);

    // The bundle is loaded for oldLocale, which holds the new locale: LWComponent passes the new
    // locale first.
    ResourceBundle bundle =
      ResourceBundle.getBundle(_BUNDLE_NAME,
                               oldLocale);
    if (getFromHeader() instanceof LWLabel)
      ((LWLabel) getFromHeader()).setText(bundle.getString(_AVAILABLE_KEY));

    if (getToHeader() instanceof LWLabel)
      ((LWLabel) getToHeader()).setText(bundle.getString(_SELECTED_KEY));
  }

  //--------------------------------------------------------------------------

}
