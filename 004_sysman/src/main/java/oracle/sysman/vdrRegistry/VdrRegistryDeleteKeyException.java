package oracle.sysman.vdrRegistry;

/**
 * An exception thrown when deleting a key 
 */

public class VdrRegistryDeleteKeyException extends Exception
{
  /**
   * Constructor
   */
  public VdrRegistryDeleteKeyException()
  {
    // Checked exception. Callers must catch it or declare it.
    super();
  }

  /**
   * Constructor
   */
  public VdrRegistryDeleteKeyException(String msg)
  {
    super(msg);
  }
}
