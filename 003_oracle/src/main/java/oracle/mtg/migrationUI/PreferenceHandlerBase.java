package oracle.mtg.migrationUI;

import oracle.ewt.EwtComponent;

/**
 * Keeps the changed flag for subclasses; the UI of a subclass must call markAsChanged, or OK will
 * skip applyChanges for it.
 */
public abstract class PreferenceHandlerBase implements PreferenceHandler{


  protected UIIntegration m_UIIntegration;
  protected boolean m_changed = false;

  /**
   * Setsup a preference sevice so the PreferenceHandler can get\set data to\from the preference store
   * @param preferenceService used for interfacing with tehe preference store
   */
  public void setPreferenceService(UIIntegration preferenceService){
    m_UIIntegration=preferenceService;
  }

  /**
   * Used to signifiy a change. Normally called by the UI component of the PreferenceHandler.
   */
  public void markAsChanged(){
    // The flag stays set until clearChanged; setting it twice has no added effect.
    m_changed=true;
  }

  /**
   * Method used to clean the changed flag if changed flag has been set
   */
  @Override
  public void clearChanged(){
    m_changed=false;
  }

  /**
   * Allows the PreferenceWindow to determine if preferences have changed
   * @return true indicates that preferences have changed
   */
  public boolean didChange(){
    return m_changed;
  }

  /**
   * Method used to commit a change. Normally changes are made in memory but until this method is called the preference store isnt updated
   */
  public abstract void applyChanges();

  /**
   * Method to request that the PreferenceHandler repopulate preferences stored for which ever prefence its supporting
   */
  public abstract void refresh();


  /**
   * Return the actual UI for the preferece handler. This is used with tab panels to set\change preferences
   * @return the UI EwtComponent
   */
  public abstract EwtComponent getUI();

    /**
     * A label used typically in the user interface\tab for the preferences
     * @return the label
     */
  public abstract String getLabel();

}
