package oracle.sysman.emSDK.common.registry;

/**
 * A key and its value under a registry key.
 */
public class Entry implements java.io.Serializable
{
  public String key;
  public String val;

  public Entry(String key, String val)
  {
    this.key = key;
    this.val = val;
  }

  public String toString()
  {
    // A null key or value prints as "null".
    return key + "=" + val;
  }
}
