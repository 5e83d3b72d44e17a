package oracle.ewt.spinBox;

import oracle.ewt.iterator.Range;
import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * The number field of a NumericSpinBox: whole numbers, signed only if the range goes below
 * zero, wide enough for the range's longest value.
 */
class NumericSpinBuddy extends NumberTextField implements SpinBuddy
{
  NumericSpinBuddy()
  {
    setDecimal(false);
    setDataType(Integer.class);
  }

  void setRange(Range range)
  {
    // Signed only when the lower limit is negative.
    setSigned(range.getLowerLimit() < 0);
    // Widest limit in characters, counting any minus sign, plus one. Example: -50..100 gives
    // max(3, 3) + 1 = 4 columns.
    int chars = Math.max(String.valueOf(range.getLowerLimit()).length(),
                         String.valueOf(range.getUpperLimit()).length());
    setColumns(chars + 1);
  }

  public void setValue(Object value)
  {
    String s = (value == null) ? "" : value.toString();
    // Text is replaced only when it differs, so an equal value keeps the caret. New text is all
    // selected, so typing replaces it.
    if (!s.equals(getText()))
    {
      setText(s);
      selectAll();
    }
  }
}
