package oracle.ewt.lwAWT.lwText.displayFilter;

/**
 * Replaces all characters on the screen with a non echoing character.
 * This is typically done in password editing fields - all characters
 * that normally appear on the screen will be replaced with a
 * single character.
 */
public class CharEchoFilter extends IdentityDisplayFilter
{
  /**
   * Creates a CharEchoFilter with the default replacement character, 0.
   */
  public CharEchoFilter()
  {
    // With the no-argument constructor every character is shown as the NUL character until
    // setReplacementChar is called.
    this('\0');
  }

  /**
   * Creates a CharEchoFilter filter.
   */
  public CharEchoFilter(char replacementChar)
  {
    setReplacementChar(replacementChar);
  }

  /**
   * Converts a string from the data format to the display format.
   * @see IdentityDisplayFilter#convertString
   */
  public String convertString(String value)
  {
    // create a new string the same length as the original
    // but filled with the same replacement character.
    // I don't use StringFactory because we are only displaying this.

    char cReplace    = getReplacementChar();
    // The display string keeps the value's length, so each display index equals its value index
    // and the inherited identity index conversions stay correct. A null value throws here.
    char[] newString = new char[value.length()];

    for (int i = 0; i < newString.length; i++)
      newString[i] = cReplace;

    return new String(newString);
  }

  /**
   * Returns the character used to replace existing characters.
   */
  public char getReplacementChar()
  {
    return _replacementChar;
  }

  /**
   * Sets the character used to replace existing characters.
   */
  public void setReplacementChar(char newChar)
  {
    _replacementChar = newChar;
  }

  private char _replacementChar;
}
