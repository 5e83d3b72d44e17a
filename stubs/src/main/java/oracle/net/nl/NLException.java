// Stand-in for the network library's oracle.net.nl.NLException: a syntax error in name-value text
// or a parameter file.
package oracle.net.nl;

public class NLException extends Exception {
  public NLException(String message) { super(message); }
}
