/*
 * Turns a user's notification format string into a list of literal text pieces and token slots,
 * then fills the slots from a Notification to produce the message text. setFmtStr checks tokens
 * against the set valid for the current mode, so the mode must be set first; the constructor calls
 * them in that order, and changing the mode later does not reparse. addToken and deleteToken edit
 * the parsed parts and the format string together. format walks the parts once for a general
 * notification, or once per event test result in test mode, and joins the results with newlines.
 * Values come from the notification itself, from a registry reached by reflection for target type
 * labels, and from serialized test results.
 */
package oracle.sysman.emSDK.common.notification;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;
import oracle.sysman.vni.VniEventTestResult;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * A user's format of notification text (email or page): literal text with tokens that stand for
 * values of the notification. %NT type, %N name, %TITLE title, %O owner, %TT target type, %TN
 * target name, %NN node, %ST status, %TS time stamp, %JOUT the job output (sent apart, so empty
 * here); in the per event test format %ETN test name, %ETR test result, %ETST test status and
 * %ETTS test time stamp, repeated for each test of the event. A token may carry a tag in braces:
 * {ABR} for the abbreviated form of %NT, %TT, %ST and %ETST, a date pattern for %TS and %ETTS.
 */
public abstract class EnhancedNotificationFmt
{
  /**
   * Several tokens share prefixes (%N, %NT, %NN; %T, %TT, %TN, %TS). setFmtStr takes the longest
   * match, so the order of this array does not affect parsing.
   */
  static final String[] GENERAL_TOKENS =
    { "%TITLE", "%JOUT", "%NT", "%N", "%O", "%TT", "%TN", "%NN", "%ST", "%TS" };
  static final String[] TEST_TOKENS = { "%ETN", "%ETR", "%ETST", "%ETTS" };
  private static final String ABR = "ABR";

  /**
   * Its meaning is decided only by the subclass's isTestMode.
   */
  private int m_mode;
  private String m_fmt = "";
  /**
   * Each distinct token once, in the order it first appears.
   */
  private Vector m_order = new Vector();
  /**
   * Alternates a literal String and a {token, tag} array, and always starts and ends with a
   * String. For "Hi %N!" it holds "Hi ", {"%N", null}, "!".
   */
  private Vector m_parts = new Vector();
  /**
   * Holds one tag per token. If a token is used twice with different tags, the later tag is stored
   * here, but each part keeps its own tag for formatting.
   */
  private Hashtable m_tags = new Hashtable();
  private Object m_registry;

  protected EnhancedNotificationFmt()
  {
  }

  protected EnhancedNotificationFmt(int mode, String fmt) throws EnhancedNotificationFmtException
  {
    setFormatMode(mode);
    setFmtStr(fmt);
  }

  /** True for the mode of the per event test format. */
  protected abstract boolean isTestMode(int mode);

  public void setFormatMode(int mode)
  {
    m_mode = mode;
  }

  public String[] getValidFormatTokens()
  {
    // Returns a clone so callers cannot change the shared static arrays.
    return (isTestMode(m_mode) ? TEST_TOKENS : GENERAL_TOKENS).clone();
  }

  /** The registry of the target types (its getNLSDriver(type) names their display names' driver). */
  public void setAppRegistry(Object registry)
  {
    m_registry = registry;
  }

  /** Parses the format; a token that is not valid in the mode is an error. */
  public void setFmtStr(String fmt) throws EnhancedNotificationFmtException
  {
    String[] valid = getValidFormatTokens();
    Vector order = new Vector(), parts = new Vector();
    Hashtable tags = new Hashtable();
    StringBuffer text = new StringBuffer();
    int i = 0;
    // A null format parses as empty: parts hold just "" and there are no tokens.
    String s = (fmt == null) ? "" : fmt;
    while (i < s.length())
    {
      char c = s.charAt(i);
      // A '%' not followed by a letter stays literal, as in "50%" or "% off".
      if (c != '%' || i + 1 >= s.length() || !Character.isLetter(s.charAt(i + 1)))
      {
        text.append(c);
        i++;
        continue;
      }
      String token = null;
      // Takes the longest match. For "%NTX", both %N and %NT match, and %NT wins.
      for (int k = 0; k < valid.length; k++)
        if (s.startsWith(valid[k], i) && (token == null || valid[k].length() > token.length()))
          token = valid[k];
      // The exception's text is the rest of the format from the bad token, e.g. "%X rest".
      if (token == null)
        throw new EnhancedNotificationFmtException(s.substring(i));
      i += token.length();
      String tag = null;
      // A tag must follow the token directly. It ends at the first '}', so braces cannot nest, and
      // an unclosed '{' is an error.
      if (i < s.length() && s.charAt(i) == '{')
      {
        int end = s.indexOf('}', i);
        if (end < 0)
          throw new EnhancedNotificationFmtException(s.substring(i));
        tag = s.substring(i + 1, end);
        i = end + 1;
      }
      // The literal before a token is added even when empty, to keep the alternating shape.
      parts.addElement(text.toString());
      text.setLength(0);
      parts.addElement(new String[] { token, tag });
      if (!order.contains(token))
        order.addElement(token);
      if (tag != null)
        tags.put(token, tag);
    }
    parts.addElement(text.toString());
    // The fields are replaced only after the whole string parsed, so a failed parse leaves the
    // previous format in place.
    m_fmt = s;
    m_order = order;
    m_parts = parts;
    m_tags = tags;
  }

  public String getFmtStr()
  {
    return m_fmt;
  }

  /** Adds the marker token (such as %TITLE or %JOUT) at the end of the format, unless it is there. */
  public void addToken(String token)
  {
    // Presence is tested on the raw format text, so any occurrence of those characters counts.
    if (m_fmt.indexOf(token) >= 0)
      return;
    m_fmt = m_fmt + token;
    // An empty literal after the token keeps the parts ending with a String.
    m_parts.addElement(new String[] { token, null });
    m_parts.addElement("");
    m_order.addElement(token);
  }

  /** Removes the token from the format; true when it was there. */
  public boolean deleteToken(String token)
  {
    if (!m_order.contains(token))
      return false;
    StringBuffer sb = new StringBuffer();
    // Walks backwards so that removing an element does not shift the ones still to visit. Every
    // occurrence is removed, and the literals around them remain next to each other.
    for (int k = m_parts.size() - 1; k >= 0; k--)
      if (m_parts.elementAt(k) instanceof String[] && token.equals(((String[]) m_parts.elementAt(k))[0]))
        m_parts.removeElementAt(k);
    // Rebuilds the format text from the remaining parts, putting each tag back in braces.
    for (int k = 0; k < m_parts.size(); k++)
    {
      Object p = m_parts.elementAt(k);
      if (p instanceof String)
        sb.append((String) p);
      else
        sb.append(((String[]) p)[0]).append(((String[]) p)[1] == null ? "" : "{" + ((String[]) p)[1] + "}");
    }
    m_fmt = sb.toString();
    m_order.removeElement(token);
    m_tags.remove(token);
    return true;
  }

  /** The tokens of the format in the order they first appear. */
  public String[] getTokenOrder()
  {
    String[] a = new String[m_order.size()];
    m_order.copyInto(a);
    return a;
  }

  /** The tag the token carries in the format, or null. */
  public String getTokenTag(String token)
  {
    return (String) m_tags.get(token);
  }

  public boolean isTokenPresent(String token)
  {
    return m_order.contains(token);
  }

  /** The text of the notification in this format. */
  public String format(Notification n) throws EnhancedNotificationFmtException
  {
    try
    {
      // Formats once with no test result. Test tokens are not valid in the general mode, so the
      // null result is never read.
      if (!isTestMode(m_mode))
        return format(n, null);
      StringBuffer sb = new StringBuffer();
      // With no test results the text is empty.
      VniEventTestResult[] tests = testResults(n);
      for (int i = 0; i < tests.length; i++)
      {
        if (i > 0)
          sb.append('\n');
        sb.append(format(n, tests[i]));
      }
      return sb.toString();
    }
    catch (EnhancedNotificationFmtException e)
    {
      // Passes its own exception through as is; any other failure is wrapped, with its toString as
      // the message.
      throw e;
    }
    catch (Exception e)
    {
      throw new EnhancedNotificationFmtException(e.toString());
    }
  }

  private String format(Notification n, VniEventTestResult test) throws Exception
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < m_parts.size(); i++)
    {
      Object p = m_parts.elementAt(i);
      if (p instanceof String)
        sb.append((String) p);
      else
        sb.append(value(n, test, ((String[]) p)[0], ((String[]) p)[1]));
    }
    return sb.toString();
  }

  /**
   * Picks the value of one token. Unknown tokens and %JOUT give "".
   */
  private String value(Notification n, VniEventTestResult test, String token, String tag) throws Exception
  {
    // Only the exact tag "ABR" selects the short forms.
    boolean abr = ABR.equals(tag);
    if (token.equals("%N") || token.equals("%TITLE"))
      return n.getName();
    if (token.equals("%O"))
      return n.getOwner();
    // A notification type of 1 gives "Job" ("J" with ABR); any other type gives "Event" ("E").
    if (token.equals("%NT"))
      return n.getNotificationType() == 1 ? (abr ? "J" : "Job") : (abr ? "E" : "Event");
    if (token.equals("%TN"))
      return n.getTarget().getName();
    if (token.equals("%TT"))
      return typeLabel(n.getTarget().getType(), abr);
    if (token.equals("%NN"))
      return n.getNode();
    // Uses the job or event status when the notification is one of those types, otherwise the
    // subtype, as text.
    if (token.equals("%ST"))
      return String.valueOf(n instanceof JobNotification ? ((JobNotification) n).getStatus()
                            : n instanceof EventNotification ? ((EventNotification) n).getStatus() : n.getSubtype());
    if (token.equals("%TS"))
      return date(tag).format(n.getTimeStamp());
    if (token.equals("%ETN"))
      return test.nlsTestName;
    // Only the first test output is used; none gives "".
    if (token.equals("%ETR"))
      return (test.testOutputs == null || test.testOutputs.length == 0) ? "" : test.testOutputs[0];
    if (token.equals("%ETST"))
      return String.valueOf(test.severity);
    if (token.equals("%ETTS"))
      return date(tag).format(test.occurDate);
    return "";
  }

  private static DateFormat date(String pattern)
  {
    // With no pattern, uses the default locale's date-time format. A bad pattern throws
    // IllegalArgumentException, which the public format wraps.
    return (pattern == null || pattern.length() == 0) ? DateFormat.getDateTimeInstance()
                                                       : new SimpleDateFormat(pattern);
  }

  /** The display name of the target type from its NLS driver, or the type itself. */
  private String typeLabel(String type, boolean abr)
  {
    // Without a registry, the raw type name is shown.
    if (m_registry == null)
      return type;
    try
    {
      // Calls the registry's getNLSDriver(String) by reflection to get a driver class name, then
      // creates that class with its no-argument constructor on every call.
      String driver = (String) m_registry.getClass().getMethod("getNLSDriver", new Class[] { String.class })
                                         .invoke(m_registry, new Object[] { type });
      TargetNLSDriver d = (TargetNLSDriver) Class.forName(driver).newInstance();
      String label = abr ? d.getAbbrLabel(type) : d.getLabel(type);
      return (label == null) ? type : label;
    }
    catch (Exception e)
    {
      // Any failure is traced and falls back to the raw type, so formatting goes on.
      VxxtTRACE.out("EnhancedNotificationFmt: no display name for " + type + ": " + e);
      return type;
    }
  }

  /** The results of the event's tests, carried serialized (hex) in its "nls_test_output" value. */
  private static VniEventTestResult[] testResults(Notification n) throws Exception
  {
    String s = n.getValue("nls_test_output");
    // If the value is absent or empty, there are no tests and the test-mode text is "".
    if (s == null || s.length() == 0)
      return new VniEventTestResult[0];
    // The text is turned into bytes and read back as one serialized object. If it is not a
    // VniEventTestResult array, the ClassCastException is wrapped by format.
    ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(VxxxString.asciiStringToByteArray(s)));
    return (VniEventTestResult[]) in.readObject();
  }
}
