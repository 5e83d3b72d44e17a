/*
 * Declares the English bundle, inheriting all its content from EmptyBundle.
 */
package oracle.sysman.resources;

public class UserAppMsg_en extends EmptyBundle {
  public UserAppMsg_en() {
  }
}
