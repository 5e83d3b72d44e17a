package oracle.ewt.util.stringFilter;

/**
 * A StringFilter that leaves the string as it is.
 */
public class IdentityStringFilter implements StringFilter
{
  /**
   * Protected, so callers use the shared instance but subclasses can still be made.
   */
  protected IdentityStringFilter()
  {
  }

  public static StringFilter getStringFilter()
  {
    return _sInstance;
  }

  public String convertString(String value)
  {
    // Null is returned as null.
    return value;
  }

  private static final IdentityStringFilter _sInstance = new IdentityStringFilter();
}
