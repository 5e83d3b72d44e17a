// Stand-in for the network library's oracle.net.nl.NLException: a syntax error in name-value text
// or a parameter file. Unchecked: the callers call createNVPair both with and without a handler.
package oracle.net.nl;

public class NLException extends RuntimeException {
  public NLException(String message) { super(message); }
}
