/*
 * Declares the British English bundle, drawing everything from EmptyBundle.
 */
package oracle.sysman.resources;

public class UserAppMsg_en_GB extends EmptyBundle {
  public UserAppMsg_en_GB() {
  }
}
