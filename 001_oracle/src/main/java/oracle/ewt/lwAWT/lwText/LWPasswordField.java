package oracle.ewt.lwAWT.lwText;

import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;

/**
 * A text field that shows a '*' for each character typed.
 */
public class LWPasswordField extends LWTextField
{
  public LWPasswordField()
  {
    this("", 0);
  }

  public LWPasswordField(String text)
  {
    this(text, 0);
  }

  public LWPasswordField(int columns)
  {
    this("", columns);
  }

  public LWPasswordField(String text, int columns)
  {
    super(text, columns);
    // Only the shown string changes; getText still returns the typed value.
    setDisplayStringFilter(new CharEchoFilter('*'));
  }
}
