package oracle.sysman.emSDK.adminObj.client;

/**
 * Names the object a menu or tool acts on: its id (name) and its type.
 */
public class ObjectContext
{
  /**
   * Public and unset by default; readers must allow both fields to be null.
   */
  public String id;
  public String type;
}
