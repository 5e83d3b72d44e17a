package oracle.ewt.lwAWT.lwText.displayFilter;

import oracle.ewt.util.stringFilter.StringFilter;

/**
 * Filters a string for display.
 * This filter has the added responsibility of not only converting
 * between data and display objects, but also converting any indices.
 * All index conversions must be done by the LWText component when
 * positioning the cursor or assigning the selection range(s).
 */
public interface DisplayStringFilter extends StringFilter
{
  /**
   * Converts from a displayable index to a value index in the string.
   * @param original the string that the filter will modify.
   * @param index the index to convert.
   * @return the converted index.
   */
  public int displayIndexToValueIndex(String original, int index);

  /**
   * Converts two index values, sorts them, then returns the resulting
   * range in the display format range.  This method does not have to
   * simply find the two indices in the display format.  In some cases,
   * the range may not span the entire converted display range.  This
   * method is used for drawing selections.  In the case of the date
   * example, an inverted range such as 1 - 0 will return a range of
   * 0 - 10 instead of 0 - 1 as would be done using the converted indices.
   * @param original the string that the filter will modify.
   * @param index1 the first offset to convert.
   * @param index2 the second offset to convert.
   * @return the range set of the converted range.
   */
  public Range[] getDisplaySelectionRanges(String original, int index1, int index2);

  /**
   * Converts from a value index to a displayable index in the string.
   * @param original the string that the filter will modify.
   * @param index the index to convert.
   * @return the converted index.
   */
  public int valueIndexToDisplayIndex(String original, int index);
}
