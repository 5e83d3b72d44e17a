package oracle.ewt.lwAWT.lwText;

import java.awt.event.FocusEvent;
import java.math.BigDecimal;

import oracle.ewt.util.StringUtils;

/**
 * A text field that takes only a number: digits, a minus sign if signed, a decimal point if
 * decimal. getNumber gives the value as the data type set (Integer, Long, Float, Double,
 * BigDecimal...), or, with none set, an Integer, Long or Double as the text needs.
 */
public class NumberTextField extends LWTextField
{
  /**
   * An empty field: no number, zero columns.
   */
  public NumberTextField()
  {
    this((Number) null, 0);
  }

  public NumberTextField(int columns)
  {
    this((Number) null, columns);
  }

  public NumberTextField(Number value, int columns)
  {
    super((value == null) ? "" : value.toString(), columns);
    // The starting text is the first text taken, so a number refused on the first focus loss
    // restores it.
    _lastTaken = getText();
  }

  public boolean isSigned()
  {
    return _signed;
  }

  public void setSigned(boolean signed)
  {
    _signed = signed;
  }

  public boolean isDecimal()
  {
    return _decimal;
  }

  public void setDecimal(boolean decimal)
  {
    _decimal = decimal;
  }

  public Class getDataType()
  {
    return _dataType;
  }

  public void setDataType(Class dataType)
  {
    _dataType = dataType;
  }

  public void setNumber(Number number)
  {
    setText((number == null) ? "" : number.toString());
    _lastTaken = getText();
  }

  /**
   * The number in the field, or null if it is empty.
   * @throws NumberFormatException if the text is no number of the data type
   */
  public Number getNumber()
  {
    String text = getText().trim();
    // A lone minus sign counts as empty, so typing "-" alone gives null rather than an exception.
    if (text.length() == 0 || text.equals("-"))
      return null;
    Class type = _dataType;
    if (type == Integer.class)
      return Integer.valueOf(text);
    if (type == Long.class)
      return Long.valueOf(text);
    if (type == Short.class)
      return Short.valueOf(text);
    if (type == Byte.class)
      return Byte.valueOf(text);
    if (type == Float.class)
      return Float.valueOf(text);
    if (type == Double.class)
      return Double.valueOf(text);
    if (type == BigDecimal.class)
      return new BigDecimal(text);
    // With no data type set, a decimal point alone makes the value a Double.
    if (text.indexOf('.') >= 0)
      return Double.valueOf(text);
    // Text beyond the long range throws NumberFormatException. A value that fits an int comes back
    // as Integer, so "42" gives an Integer and "3000000000" a Long.
    long l = Long.parseLong(text);
    if (l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE)
      return Integer.valueOf((int) l);
    return Long.valueOf(l);
  }

  /**
   * Whether a number typed is taken; subclasses narrow it (a range). Asked when the field
   * loses the focus: a number refused gives the field back its last number taken.
   */
  protected boolean validateNumber(Number number)
  {
    return true;
  }

  protected void processFocusEvent(FocusEvent evt)
  {
    if (evt.getID() == FocusEvent.FOCUS_LOST)
    {
      Number number;
      try
      {
        number = getNumber();
      }
      catch (NumberFormatException e)
      {
        number = null;
      }
      // Only a number that parses and is refused restores the last text taken. Empty or unparsable
      // text becomes the new last text taken.
      if (number != null && !validateNumber(number))
        setText(_lastTaken);
      else
        _lastTaken = getText();
    }
    // Called after the check, so focus listeners see the restored text.
    super.processFocusEvent(evt);
  }

  char translateKeyChar(char c)
  {
    char t = super.translateKeyChar(c);
    // Control characters and undefined ones pass through, so editing keys keep working.
    if (t == StringUtils.CHAR_UNDEFINED || Character.isISOControl(t))
      return t;
    if (Character.isDigit(t))
      return t;
    // One minus sign only, and only typed at the start of the text.
    if (t == '-' && _signed && getSelectionStart() == 0 && !getText().startsWith("-"))
      return t;
    // At most one decimal point in the text.
    if (t == '.' && _decimal && getText().indexOf('.') < 0)
      return t;
    return StringUtils.CHAR_UNDEFINED;
  }

  private boolean _signed = true;
  private boolean _decimal = true;
  private Class _dataType;
  private String _lastTaken = "";
}
