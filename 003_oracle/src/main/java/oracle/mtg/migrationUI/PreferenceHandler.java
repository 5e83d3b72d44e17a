package oracle.mtg.migrationUI;

import oracle.ewt.EwtComponent;

/**
 * Each tab in the preference window is one handler; the window calls didChange, then applyChanges,
 * then clearChanged on OK.
 */
public interface PreferenceHandler {

  /**
   * Setsup a preference sevice so the PreferenceHandler can get\set data to\from the preference store
   * @param ui used for interfacing with tehe preference store
   */
  public void setPreferenceService(UIIntegration ui);

  /**
   * A label used typically in the user interface\tab for the preferences
   * @return the label
   */
  public String getLabel();

  /**
   * Return the actual UI for the preferece handler. This is used with tab panels to set\change preferences
   * @return the UI EwtComponent
   */
  public EwtComponent getUI();

  /**
   * Method to request that the PreferenceHandler repopulate preferences stored for which ever prefence its supporting
   */
  public void refresh();

  /**
   * Allows the PreferenceWindow to determine if preferences have changed
   * @return true indicates that preferences have changed
   */
  public boolean didChange();

  /**
   * Method used to commit a change. Normally changes are made in memory but until this method is called the preference store isnt updated
   */
  public void applyChanges();

  /**
   * Method used to clean the changed flag if changed flag has been set
   */
  public void clearChanged();
}
