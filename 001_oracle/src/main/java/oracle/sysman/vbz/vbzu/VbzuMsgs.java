/*
 * Gives static access to one shared message bundle named Vbzu, loaded for the JVM's default locale
 * when the class is initialized. Each getMessage overload packs its extra strings into an argument
 * array in order. Most overloads pass false as the bundle flag, but two take the flag from the
 * caller. getMsgs exposes the bundle itself.
 */
package oracle.sysman.vbz.vbzu;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VbzuMsgs
{

  private Locale m_locale;
  private MessageBundle m_msgs;
  private static VbzuMsgs m_instance = null;

  static
  {
    m_instance = new VbzuMsgs();
  }

  private VbzuMsgs()
  {
    m_msgs = null;
    // m_msgs has just been set to null, so this branch runs every time.
    if (m_msgs == null)
    {
      m_locale = Locale.getDefault();
      m_msgs = new MessageBundle("Vbzu", m_locale);
    }
  }

  public static String getMessage(String s)
  {
    return m_instance.m_msgs.getMessage(s, false);
  }

  public static String getMessage(String s, String s1)
  {
    // The argument order matters: s1 fills the first placeholder of message s, s2 the second, and
    // so on.
    Object args[] = new Object[1];
    args[0] = s1;
    return m_instance.m_msgs.getMessage(s, false, args);
  }

  public static String getMessage(String s, String s1, String s2)
  {
    Object args[] = new Object[2];
    args[0] = s1;
    args[1] = s2;
    return m_instance.m_msgs.getMessage(s, false, args);
  }

  public static String getMessage(String s, String s1, String s2, String s3)
  {
    Object args[] = new Object[3];
    args[0] = s1;
    args[1] = s2;
    args[2] = s3;
    return m_instance.m_msgs.getMessage(s, false, args);
  }

  public static String getMessage(String s, boolean flag)
  {
    return m_instance.m_msgs.getMessage(s, flag);
  }

  public static String getMessage(String s, boolean flag, Object args[])
  {
    return m_instance.m_msgs.getMessage(s, flag, args);
  }

  public static MessageBundle getMsgs()
  {
    return m_instance.m_msgs;
  }
}
