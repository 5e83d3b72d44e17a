package oracle.sysman.vdk;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A message of the VDK text list (VdkTextList), named by its id, with its arguments.
 */
public class VdkMessage
{
  /**
   * Loaded by the first successful loadMessage call and then reused.
   */
  private static ResourceBundle s_bundle;

  private String m_id;
  private Vector m_args = new Vector();

  public VdkMessage(String id)
  {
    m_id = id;
  }

  public void addArg(String arg)
  {
    m_args.addElement(arg);
  }

  public String getMessageId()
  {
    return m_id;
  }

  /**
   * @return the text of the message id, or the id itself when the list has no such message
   */
  public static String loadMessage(String id)
  {
    try
    {
      if (s_bundle == null)
        s_bundle = ResourceBundle.getBundle("oracle.sysman.vdk.VdkTextList");
      return s_bundle.getString(id);
    }
    catch (MissingResourceException e)
    {
      // A missing bundle and a missing key both fall back to the id. When the bundle is missing,
      // loading is tried again on the next call.
      return id;
    }
  }

  public String getMessage()
  {
    Object[] args = new Object[m_args.size()];
    m_args.copyInto(args);
    // Arguments fill {0}, {1} and so on in addArg order. Single quotes and braces in the text are
    // read as MessageFormat syntax.
    return MessageFormat.format(loadMessage(m_id), args);
  }

  public String toString()
  {
    return m_id + ": " + getMessage();
  }
}
