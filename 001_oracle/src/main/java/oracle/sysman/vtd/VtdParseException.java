package oracle.sysman.vtd;

/**
 * This class defines an exception that is thrown when a parsing error occurs.
 */
public class VtdParseException extends Exception {

  // =========== Constructors

  public VtdParseException (String msg) {
    // Carries only a message; no cause is chained.
    super (msg);
  }

}  // end class VtdParseException
