package oracle.sysman.vdrRegistry;

/**
 * An exception thrown when a key is not found 
 */

public class VdrRegistryKeyNotFoundException extends Exception
{
  /**
   * Constructor
   */
  public VdrRegistryKeyNotFoundException()  
  {
    // Checked exception. Callers must catch it or declare it.
    super();
  }

  /**
   * Constructor
   */
  public VdrRegistryKeyNotFoundException(String msg)
  {
    super(msg);
  }
}
