// Stand-in for the security library's oracle.security.verifier.LDAPVerifier: a password verifier
// as stored in a directory attribute; toString gives the stored text.
package oracle.security.verifier;

public abstract class LDAPVerifier {
  protected String value;

  public String toString() { return value; }
}
