package oracle.sysman.vto.dbCache;

/**
 * Indicates that an object was not found when attempting to get or
 * remove it from an object.
 */
public class ObjectNotFoundException extends Exception
{
  /**
   * Construct a ObjectNotFoundException.
   *
   * @see Exception#Exception(String)
   */
  public
  ObjectNotFoundException(String string)
  {
    // Message is passed straight to Exception.
    super(string);
  }
}
