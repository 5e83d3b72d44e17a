package oracle.ewt.lwAWT.lwText.displayFilter;

import oracle.ewt.util.stringFilter.StringFilter;

/**
 * This filter is used to chain together any two filters.
 * The clients of this filter will allow the text to be
 * filtered twice.  This is useful if a delegate is going
 * to be created and the delegate also chooses to filter
 * a component.  As example, you could filter both the
 * numbers and the text together.
 */
public class ChainDisplayFilter implements DisplayStringFilter
{
  public ChainDisplayFilter(DisplayStringFilter inner,
                            DisplayStringFilter outer)
  {
    _innerFilter = inner;
    _outerFilter = outer;
  }

  /**
   * Converts a string from the data format to the display format.
   * @see StringFactory#convertString
   */
  public String convertString(String original)
  {
    // the input value is already filtered once (the inner filter),
    // so we will apply the result of the input value to the
    // outer filter.

    String value = original;
    // The inner filter runs first and is optional; a null inner filter leaves the text unchanged,
    // but the outer filter must never be null.
    StringFilter filter = getInnerFilter();

    if (filter != null)
      value = filter.convertString(value);

    return getOuterFilter().convertString(value);
  }

  /**
   * Converts from a displayable index to a value index in the string.
   * @param original the string that the filter will modify.
   * @param index the index to convert.
   * @return the converted index.
   */
  public int displayIndexToValueIndex(String original, int index)
  {
    String input = original;
    DisplayStringFilter filter = getInnerFilter();

    if (filter != null)
      input = filter.convertString(input);

    // The outer filter sees the inner filter's output, so its answer is an index into that
    // intermediate string, which the inner filter then maps back into the original value.
    int value = getOuterFilter().displayIndexToValueIndex(input, index);

    // Mapping back is done against the original string because the inner filter's indices refer to
    // the unfiltered value.
    if (filter != null)
      value = filter.displayIndexToValueIndex(original, value);

    return value;
  }

  /**
   * Converts two index values, sorts them, then returns the resulting
   * range in the display format range.  This method does not have to
   * simply find the two indices in the display format.  In some cases,
   * the range may not span the entire converted display range.  This
   * method is used for drawing selections.  In the case of the date
   * example, an inverted range such as 1 - 0 will return a range of
   * 0 - 10 instead of 0 - 1 as would be done using the converted indices.
   */
  public Range[] getDisplaySelectionRanges(String original,
                                           int index1, int index2)
  {
    String input = original;
    DisplayStringFilter filter = getInnerFilter();

    if (filter != null)
    {
      index1 = filter.valueIndexToDisplayIndex(original, index1);
      index2 = filter.valueIndexToDisplayIndex(original, index2);
      input = filter.convertString(input);
    }

    // Only the outer filter builds the ranges; the indices are first mapped by the inner filter, so
    // they are positions in the inner filter's output.
    return getOuterFilter().getDisplaySelectionRanges(input,index1, index2);
  }

  /**
   * Returns a DisplayStringFilter that was chained to another filter.
   */
  public DisplayStringFilter getInnerFilter()
  {
    return _innerFilter;
  }

  /**
   * Returns a DisplayStringFilter that was chained to another filter.
   */
  public DisplayStringFilter getOuterFilter()
  {
    return _outerFilter;
  }

  /**
   * Converts from a value index to a displayable index in the string.
   * @param original the string that the filter will modify.
   * @param index the index to convert.
   * @return the converted index.
   */
  public int valueIndexToDisplayIndex(String original, int index)
  {
    String input = original;
    DisplayStringFilter filter = getInnerFilter();
    int value;

    if (filter != null)
    {
      // The inner filter maps the index against the original string before the outer filter maps
      // it again against the inner filter's output, the reverse of displayIndexToValueIndex.
      value = filter.valueIndexToDisplayIndex(original, index);
      input = filter.convertString(original);
    }
    else
      value = index;

    return getOuterFilter().valueIndexToDisplayIndex(input, value);
  }

  private DisplayStringFilter _innerFilter;
  private DisplayStringFilter _outerFilter;
}
