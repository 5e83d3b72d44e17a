package oracle.ewt.lwAWT.lwText.displayFilter;

/**
 * A DisplayStringFilter that doesn't modify the string.
 * It simply returns the same string as the original.
 * The methods to convert correct index position are also
 * implemented to return the same index as original.
 */
public class IdentityDisplayFilter implements DisplayStringFilter
{
  /**
   * Use getDisplayStringFilter to obtain the shared instance.
   */
  protected IdentityDisplayFilter()
  {
  }

  /**
   * Does not modify the original string.
   * @see StringFactory#convertString
   */
  public String convertString(String value)
  {
    return value;
  }

  /**
   * Does not convert the original index.
   * @param original the string that the filter will modify.
   * @param value the index to convert.
   * @return the converted index.
   */
  public int displayIndexToValueIndex(String original, int value)
  {
    return value;
  }

  /**
   * Does not modify the original indexes.
   * @see DisplayStringFilter#getDisplaySelectionRanges
   */
  public Range[] getDisplaySelectionRanges(String original,
                                          int index1, int index2)
  {
    Range list[] = new Range[1];

    // Both ends go through valueIndexToDisplayIndex, so a subclass that overrides it changes the
    // range too. The indices are passed unsorted and always in one range.
    list[0] = new Range(valueIndexToDisplayIndex(original, index1), 
                        valueIndexToDisplayIndex(original, index2));
    return list;
  }

  /**
   * Returns an instance of this filter.
   */
  public static DisplayStringFilter getDisplayStringFilter()
  {
    // The shared instance is created lazily without synchronization, so two threads racing here
    // can each build one; the filter holds no state, so either serves.
    if (_sFilter == null)
    {
        _sFilter = new IdentityDisplayFilter();
    }
    return _sFilter;
  }

  /**
   * Does not convert the original index.
   * @param original the string that the filter will modify.
   * @param value the index to convert.
   * @return the converted index.
   */
  public int valueIndexToDisplayIndex(String original, int value)
  {
    return value;
  }

  // Re-use the StringFilter
  private static IdentityDisplayFilter _sFilter;
}
