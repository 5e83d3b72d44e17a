package oracle.mtg.migration;

/**
 * class that can be used by clients to load classes
 */

public class LoadClass {
  /**
   * Lazily instantiates the named class once through its public no-arg constructor and caches the
   * result.
   */
  private String m_className;
  private Object m_instance;
  
  /**
    * Constructor - remember the name of the class to be loaded.
    **/
  public LoadClass(String className) {
    m_className = className;
  }

 /**
   * instantiate an object of the specified class
   * @return object 
   * @exception MigrationInitException  unsuccessful method call
   */ 
  public Object  instantiate() 
  throws MigrationInitException {
    // Later calls return the cached object, so every caller shares one instance.
    if (m_instance != null) {
      return m_instance;
    } else {
      try {
        m_instance = (Class.forName(m_className)).newInstance();
      } catch (Exception e) {
        // Any load or construction failure is rethrown with only its text, and m_instance stays
        // null, so a later call tries again.
        throw new MigrationInitException(e.toString());
      } 
      return m_instance;
    }
  }
  
  public boolean isInstantiated() {
    if (m_instance != null) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * return object instance that has previously been instantiated by a call to instantiate.
   */
  public Object getInstance() {
    // Null until instantiate() has succeeded.
    return m_instance;
  }

}
