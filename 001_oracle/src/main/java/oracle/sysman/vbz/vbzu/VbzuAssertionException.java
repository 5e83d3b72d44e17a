package oracle.sysman.vbz.vbzu;

/**
 * VbzuAssertionException is an exception that is thrown whenever an
 * assertion fails.
 */
public class VbzuAssertionException
  extends Exception
{
  public VbzuAssertionException()
  {
    super("ASSERTION");
  }

  public VbzuAssertionException(String msg)
  {
    // For example, a message of "x" gives "ASSERTION: x".
    super(new StringBuffer("ASSERTION: ").append(msg).toString());
  }
  static final long serialVersionUID = 6070711329504606856L;
}
