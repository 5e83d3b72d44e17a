/*
 * Converts between group IDs of the form "owner:name" and their owner and name parts. It also
 * gives a display name that drops the owner for groups owned by the session user.
 */
package oracle.sysman.vt.console.group;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;

public class GroupNames
{

  private String m_id = null;           // owner:group
  private String m_display = null;
  private String m_owner = null;
  private String m_name = null;

  // ---- constructor.

  public GroupNames(String id)
  {
    int i = 0;
    // Splits at the first colon, so "scott:a:b" gives owner "scott" and name "a:b". An ID without
    // a colon makes substring throw.
    int t = id.indexOf(":");
    m_owner = id.substring(0, t);
    m_name = id.substring(t + 1);
    m_id = id;
  }

  public GroupNames(String owner, String name)
  {
    m_owner = owner;
    m_name = name;
    m_id = generateID(owner, name);
  }

  // ---- static methods.

  public static String generateID(String owner, String name)
  {
    // String.valueOf turns a null owner into the text "null", so the ID is still built.
    return new StringBuffer(String.valueOf(owner)).append(":").append(name).toString();
  }

  private static EMClient getClient()
  {
    return (EMClient)ClientRuntime.getDefault()
      .getResource("EMSDK_CLIENT_RSC");
  }

  // ---- instance methods.
  public String getDisplayName()
  {
    // The display name is computed once and cached per instance; the owner test ignores case.
    if( m_display == null )
    {
      // cached; the owner is omitted for groups of the session user.
      EMClient client = getClient();
      if( client.getSessionUsername().equalsIgnoreCase(m_owner) )
        m_display = m_name;
      else
        m_display = m_id;
    }

    return m_display;
  }

  public static String getDisplayName(String id)
  {
    // A new instance is built on each call, so this form caches nothing between calls.
    return new GroupNames(id).getDisplayName();
  }

  public String getID()
  {
    return m_id;
  }

  public String getName()
  {
    return m_name;
  }

  public String getOwner()
  {
    return m_owner;
  }

}
