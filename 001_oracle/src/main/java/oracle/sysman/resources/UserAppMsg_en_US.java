/*
 * Declares the US English bundle, drawing everything from EmptyBundle.
 */
package oracle.sysman.resources;

public class UserAppMsg_en_US extends EmptyBundle {
  public UserAppMsg_en_US() {
  }
}
