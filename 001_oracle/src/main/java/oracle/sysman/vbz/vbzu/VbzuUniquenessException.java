package oracle.sysman.vbz.vbzu;

/**
 * An Exception class used to signal that attributes of a constraint are not
 * unique.
 */
public class VbzuUniquenessException
  extends Exception
{

  /**
   * This field is provided to maintain binary compatibility.
   * It should not be changed.
   */
  static final long serialVersionUID = 693708447018018983L;


  /**
   * Constructor.
   */
  public VbzuUniquenessException()
  {
    super("UNIQUENESS");
    return;
  } // constructor()


  /**
   * Constructor.
   * @param message A reason for exception; may be null
   */
  public VbzuUniquenessException(
    String message
  )
  {
    // A null message is appended as the text "null", giving "UNIQUENESS: null"; the no-argument
    // constructor gives plain "UNIQUENESS".
    super(new StringBuffer("UNIQUENESS: ").append(message).toString());
    return;
  } // constructor(String)

} // public class VbzuUniquenessException
