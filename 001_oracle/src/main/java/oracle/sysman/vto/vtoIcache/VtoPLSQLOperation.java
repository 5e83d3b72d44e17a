package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * Implements the additional methods that are common to adding
 * and removing PL/SQL objects.
 * <p>
 */
public abstract class VtoPLSQLOperation extends VtoCacheOperation
implements VtoOperation
{
  /**
   * The message IDs for the start message.
   */
  private String[]   m_startMessages;

  /**
   * The message IDs for the success message.
   */
  private String[]   m_successMessages;
  
  /**
   * The message IDs for the failure message.
   */
  private String[]    m_failureMessages;

  /**
   * The message IDs for the progress dialog summary.
   */
  private String[]    m_summaryMessages;

  /**
   * The name of the PL/SQL object which is being manipulated.
   * This is the text string representation of the object name.
   */
  private String      m_objectName;

  /**
   * The type of the PL/SQL object which is being manipulated.
   */
  private int         m_objectType;

  /**
   * Primitive operation to perform on a cache.
   * <p>
   * @param        meClient     The interface to the cache into which
   *                            this table is loaded.
   * @param        objectName   Name of the object in question.
   *
   */
  public VtoPLSQLOperation (VtoMEClient meClient, 
                            VxxObjectName objectName,
                            String [] startMessages, 
                            String [] successMessages,
                            String [] failureMessages,
                            String [] summaryMessages)
  {
    super(meClient);
    // Only the text and type are kept, for use in messages.
    m_objectName     = objectName.toString();
    // The type is used as an index into the message ID arrays, so it must be within their length
    // for every PL/SQL type passed in.
    m_objectType     = objectName.getType();
    m_startMessages  = startMessages;
    m_successMessages= successMessages;
    m_failureMessages= failureMessages;
    m_summaryMessages= summaryMessages;
  }

  /**
   * Returns the description of this operation.
   * @return                 Array of individual descriptions
   */
  public String[] getSummaryDescription()
  {
    Object args[] = { m_objectName };
    String result[] = new String[1];
    // Example: type 1 picks the second ID of the summary array that was passed in.
    result[0] = VtoMessage.getMessage(m_summaryMessages[m_objectType], args);
    return result;
  }

  /**
   * Generates a status/error message for this operation, and a supplemental
   * error message.
   * @param error              The error message that resulted from
   *                           the failure of this operation
   * @return                   An error message for this operation
   */
  public String reportFailure(String error)
  {
    Object args[] = { m_objectName,m_cacheName, error } ;
    return VtoMessage.getMessage(m_failureMessages[m_objectType], args);
  }

  /**
   * Generates a "starting operation" status message for this operation.
   *
   * @return                Message describing the operation that is about
   *                        to be performed
   */
  public String reportStarting()
  {
    Object args[] = { m_objectName, m_cacheName };
    return VtoMessage.getMessage(m_startMessages[m_objectType], args);
  }

  /**
   * Generates a status/error message for the success of this operation. 
   *
   * @return                Message describing the operation that has just
   *                        completed
   */
  public String reportSuccess()
  {
    Object args[] = { m_objectName, m_cacheName };
    return VtoMessage.getMessage(m_successMessages[m_objectType], args);
  }
}
