package oracle.sysman.emSDK.client.consoleIntegration;

import java.text.MessageFormat;

/**
 * Describes an event test; besides the task description, how a result of the test reads:
 * the message formatString (or resultString) of its bundle filled with the result values.
 */
public class EventTestDescriptor extends BaseTaskDescriptor
{
  protected String formatString;
  protected String resultString;

  public EventTestDescriptor()
  {
  }

  /**
   * The text of a result of the test: its message filled with the result's values, or the
   * values themselves when the test has no message for its results.
   *
   * @param state the result's state (15 cleared, 18 not valid, other: alert or warning)
   * @param args  the values of the result
   */
  public String getResultString(int state, String[] args)
  {
    // formatString takes precedence over resultString; state does not change the text here.
    String id = (formatString != null) ? formatString : resultString;
    if (id == null)
      return toStringList(args);
    return getMessageBundle().getMessage(id, false, args);
  }

  /**
   * The text of a result holding several rows of values, one after the other: the message
   * filled with each row's values (as many as the message takes), one line per row.
   */
  protected String getResultStringMulti(int state, String[] args)
  {
    String id = (formatString != null) ? formatString : resultString;
    if (id == null || args == null)
      return toStringList(args);
    // n is the number of arguments the message takes. Example: a message using {0} and {1} with
    // five values gives rows (a, b), (c, d), (e): three lines.
    int n = new MessageFormat(getMessageBundle().getMessage(id, false)).getFormatsByArgumentIndex().length;
    if (n == 0)
      n = args.length;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < args.length; i += n)
    {
      // The last row may be shorter than n when the values do not divide evenly.
      String[] row = new String[Math.min(n, args.length - i)];
      System.arraycopy(args, i, row, 0, row.length);
      if (sb.length() > 0)
        sb.append('\n');
      sb.append(getMessageBundle().getMessage(id, false, row));
    }
    return sb.toString();
  }

  /** The values as one string, separated by commas. */
  public static String toStringList(String[] values)
  {
    StringBuffer sb = new StringBuffer();
    // Null values give an empty string.
    if (values != null)
      for (int i = 0; i < values.length; i++)
      {
        if (i > 0)
          sb.append(", ");
        sb.append(values[i]);
      }
    return sb.toString();
  }
}
