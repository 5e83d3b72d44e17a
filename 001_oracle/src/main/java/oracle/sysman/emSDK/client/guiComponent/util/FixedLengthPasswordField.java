package oracle.sysman.emSDK.client.guiComponent.util;

import oracle.ewt.lwAWT.lwText.LWPasswordField;

/**
 * A password field that shows a fixed run of echo characters until the user edits it, so the
 * length of a password it was given stays hidden.
 */
public class FixedLengthPasswordField extends LWPasswordField
{
  public FixedLengthPasswordField()
  {
    // Empty text and 0 columns.
    this("", 0);
  }

  public FixedLengthPasswordField(int columns)
  {
    this("", columns);
  }

  public FixedLengthPasswordField(String text)
  {
    this(text, 0);
  }

  public FixedLengthPasswordField(String text, int columns)
  {
    super(text, columns);
    // One helper is both display filter and focus, selection and text listener, so it sees every
    // edit.
    PasswordHelper helper = new PasswordHelper();
    setDisplayStringFilter(helper);
    addFocusListener(helper);
    addSelectionListener(helper);
    addTextListener(helper);
  }
}
