package oracle.ewt.util.stringFilter;

/**
 * Turns a string into another, such as the text typed into a field into the value it keeps.
 */
public interface StringFilter
{
  /**
   * May be given null. The filters in this package return null for it.
   */
  public String convertString(String value);
}
