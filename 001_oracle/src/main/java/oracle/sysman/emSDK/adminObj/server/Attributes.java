package oracle.sysman.emSDK.adminObj.server;

/**
 * State of a ServerObject; subclasses add their fields. ServerObjectImpl keeps a current and
 * an original copy and saves one into the other with clone().
 */
public class Attributes implements Cloneable, java.io.Serializable
{
  /**
   * Starts as the empty string rather than null.
   */
  public String name = "";

  public Object clone() throws CloneNotSupportedException
  {
    // Shallow copy: object and array fields of subclasses are shared by both copies.
    return super.clone();
  }
}
