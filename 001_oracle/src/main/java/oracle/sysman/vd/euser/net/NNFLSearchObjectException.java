package oracle.sysman.vd.euser.net;

/**
 *
 * NNFLSearchObjectException is a summary exception, meant to collect up all exceptions
 * and pass it back up to a client object.  
 *
 */
public class NNFLSearchObjectException extends Exception {
  /**
   * Holds the search return code when built with the two-argument constructor, and -1 otherwise.
   */
  public int m_hint = -1;
  public String m_reason = null;

  /**
   *  Simple constructor, providing no useful information.
   * 
   */
  
  public NNFLSearchObjectException() {
    super();
  }

  /**
   *  Constructor..
   *  
   */
  
  public NNFLSearchObjectException(String s) {
    super(s);
    m_reason = s;
  }

  /**
   * 
   * Constructor..
   * 
   */

  public NNFLSearchObjectException(String s, int h) {
    super(s);
    m_hint = h;
    m_reason = s;
  }

  public String toString() {
    // The code and reason are both included so that the trace shows which call failed and with
    // what return code.
    return "NNFLSearchObjectException: GUI Data Exception\n" + "[ Code: " + m_hint + "] " + m_reason;
  }
}
