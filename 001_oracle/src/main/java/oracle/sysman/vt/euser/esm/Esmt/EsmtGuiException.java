package oracle.sysman.vt.euser.esm.Esmt;

/**
 * GUI-level exception that carries its message in reason and a numeric code in hint.
 */
public class EsmtGuiException extends Exception
{

/**
   ***********************************************************************
   * Error-id specifying what went wrong
   **********************************************************************
   */
  public int hint = -1;
  /**
   * Holds the same text passed to the superclass. It stays null when the no-argument constructor
   * is used.
   */
  public String reason = null;

  // Error Code Types
  public static int ESMT_UNKNOWN = -1;


/**
   ***********************************************************************
   * Default builder
  **********************************************************************
   */
  public EsmtGuiException ()
  {
    // hint keeps its field default of -1, which equals ESMT_UNKNOWN, and reason stays null.
    super();
  }


  /**
  ***********************************************************************
  * unknown reason
  *  @param  reason error message
 **********************************************************************
  */
  public EsmtGuiException (String reason)
  {
    super(reason);
    // Tags the exception with ESMT_UNKNOWN. ESMT_UNKNOWN is a non-final static, so the value read
    // at construction time is whatever it holds then.
    this.hint = ESMT_UNKNOWN;
    this.reason = reason;
  }


  /**
  ***********************************************************************
  * specified reasons
  *  @param  reason error message
  *  @param  hint Errorcode
 **********************************************************************
  */
  public EsmtGuiException (String reason, int hint)
  {
    super(reason);
    this.hint = hint;
    this.reason = reason;
  }

}
