package oracle.ewt.util.stringFilter;

/**
 * A StringFilter that turns the string into upper case.
 */
public class UpperCaseFilter implements StringFilter
{
  protected UpperCaseFilter()
  {
  }

  public static StringFilter getStringFilter()
  {
    return _sInstance;
  }

  public String convertString(String value)
  {
    // Uses the default locale's case rules. Null stays null.
    return (value == null) ? null : value.toUpperCase();
  }

  private static final UpperCaseFilter _sInstance = new UpperCaseFilter();
}
