package oracle.mtg.migrationUI;

/**
 * Listeners are registered per preference name and called on the thread that applies the changes
 * after OK.
 */
public interface PreferenceListener {

  /**
   * Called when ever a preference has changed. Using the 'name' parameter
   * the listener can figure out what has changed.
   * @param changedClass preferenceHandler that made the actual change
   * @param name name of the preference that has changed value
   */
  public void preferenceChanged(PreferenceHandler changedClass, String name);
}
