package oracle.sysman.vto.vtos;

/**
 * This exception is thrown by tools wishing to provide applications with
 * direct feedback on problems that it encounters such as missing a statistics.
 * Each exception has an identifier that the application can use to determine
 * what type of error was encountered.
 *
 */
public class
SummaryAdvisorException
extends Exception
{
  //--------------------------------------------------------------------------
  // STATIC FINAL VARIABLES
  //--------------------------------------------------------------------------
  /** generic error condition */
  public static final int  ADVISOR_ERROR            = 0;

  /** no fact table present */
  public static final int  NO_FACT_TABLES          = 1;

  /** no dimensions present */
  public static final int  NO_DIMENSIONS           = 2;

  /** missing table statistics */
  public static final int  MISSING_STATISTICS      = 3;

  /** missing summary statistics */
  public static final int  MISSING_SUMMARY_STATISTICS = 4;

  /** a fact table has invalid settings */
  public static final int  INVALID_FACT_TABLES         = 5;

  /** a summary is invalid */
  public static final int  INVALID_SUMMARIES  = 6;

  /** missing workload statistics */
  public static final int  MISSING_WORKLOAD_STATISTICS = 7;

  /** there is no valid query in the workload */
  public static final int  NO_VALID_QUERY               = 8;

  /** unable to open the RPC to the database */
  public static final int  UNABLE_OPEN_RPC              = 9;

  //--------------------------------------------------------------------------
  // INSTANCE VARIABLES
  //--------------------------------------------------------------------------
  /** the identifier for this exception */
  private int  _id;

  //--------------------------------------------------------------------------
  // CONSTRUCTORS
  //--------------------------------------------------------------------------
  /**
   * Prevents an instance of this class from being created without a message
   * string.
   */
  private
  SummaryAdvisorException()
  {
    // Private, so every instance must be created with a message and an id.
    super();
  }

  //--------------------------------------------------------------------------
  /**
   * Creates an instance of this class.
   *
   * @param   theMessage  a String describing this Throwable
   * @param   id          an identifier for this exception
   */
  public
  SummaryAdvisorException(
                          String theMessage,
                          int id
                          )
  {
    super(theMessage);
    // The id is not checked against the constants above; any int is kept as given.
    _id = id;
  }

  //--------------------------------------------------------------------------
  //  PUBLIC INSTANCE METHODS
  //--------------------------------------------------------------------------
  /**
   * Returns the identifier for this exception.
   *
   * @return  the identifier for this exception
   */
  public int
  getID()
  {
    // Compare against the constants above, for example NO_FACT_TABLES (1), to tell the cause.
    return _id;
  }
}
