package oracle.sysman.vto.vtoIcache;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Issues the primitive operations of adding a table to a memory cache
 * and removing a table from a memory cache.
 * <p>
 * Enforces serial execution of primitive operations. 
 * Reports progress as it attempts to carry out the operations.
 * When all operations are completed, invokes the <code>done()</code>
 * method of the <code>VtoStatusListener</code> interface.
 */
public class VtoOperationRequestor
{
  /**
   * List of operations to perform.
   */
  protected Vector m_operations = new Vector();

  /**
   * Listener to be called back to report status.
   */
  protected VtoStatusListener m_statusListener;

  /**
   * Interface to the selected cache(s).
   */
  protected VtoMEClient m_meClient;

  /**
   * Listener for the completion of a <code>VtoOperation</code>
   */
  private VboRequestCompleteListener m_completeListener =
  new VboRequestCompleteListener()
  {
    /**
     * Handles the completion of a primitive operation.
     *
     * @param        resultCode           Return code from completed operation
     *                                    (0 = success, 2 = connection lost)
     * @param        error             Error message 
     */
    public void complete(int resultCode, String error) throws InterruptedException
    {
      try
      {
        // Operations run one at a time and in order, so the head of the list is always the one
        // that just finished.
        VtoOperation op = (VtoOperation) m_operations.firstElement();
        m_operations.removeElement(op);

        // determine the number of operations performed and report the completion
        // status of this operation
        if (resultCode == 0)
        {
          m_statusListener.completed(true, 1, op.reportSuccess());
        }
        else
        {
          if (resultCode == 2)
          {
            // A lost connection means the remaining queued operations will not run. They are
            // counted as done here so the progress total still adds up.
            m_statusListener.completed(
                false,
                1 + m_operations.size(),
                op.reportFailure(error));
          }
          else
          {
            m_statusListener.completed(false, 1, op.reportFailure(error));
          }
        }
        
        // If user clicked 'Cancel', then transitionally prepare for shutdown.
        if ((m_statusListener.didUserCancel()) || resultCode == 2)
        {
          // Empties the queue so the branch below reports done instead of starting another
          // operation.
          m_operations.removeAllElements();
        }
        
        // If more operations to perform, then start next one.
        // otherwise signal that we are done
        if (!m_operations.isEmpty())
        {
          op = (VtoOperation) m_operations.firstElement();
          beginOperation(op);
        }
        else
        {
          // The argument is true only when the last result was a lost connection.
          m_statusListener.done(resultCode == 2);
        }
      } catch (Throwable e)
      {
        // Any failure in the completion handling ends the run, so that a waiting execute() is
        // released and does not block forever.
        Object args[] = VxxUtil.getThrowableMsg(e);
        m_statusListener.completed(false, 1, VtoMessage.getMessage("2405", args));
        m_statusListener.done(false);
      }
    }
  };

  /**
   * Constructs a <code>VtoOperationRequestor</code> object.  For the caches
   * currently selected to have operations applied to them.
   *
   * @param meClient      Interface to the selected cache(s).
   */
  public VtoOperationRequestor(VtoMEClient meClient)
  {
    m_meClient = meClient;
  }

  /**
   * Add an operation to the list of operations for this object.
   */
  public void addOperation(VtoOperation op)
  {
    m_operations.addElement(op);
  }

  /**
   * Begins a single operation, telling the listener what is going to be done.
   * <p>
   * @param op               Operation to be started
   */
  private void beginOperation(VtoOperation op) throws InterruptedException
  {
    m_statusListener.updateStatus(op.reportStarting());
    // Returns once the request is issued. The completion listener drives the next step.
    op.performOperation(m_completeListener);
  }

  /**
   * Returns the number of operations to be performed
   * @return        Number of operations.
   */
  public int getOperationCount()
  {
    return m_operations.size();
  }

  /**
   * Starts primitive <code>VtoOperation</code>s on available caches.
   */
  public void startOperations(VtoStatusListener statusListener) throws InterruptedException
  {
    m_statusListener = statusListener;
    // Requires at least one queued operation; an empty list throws here.
    beginOperation((VtoOperation) m_operations.firstElement());
  }

  /**
   * Returns an enumeration of operations.
   * @return        Enumeration of the operations held.
   */
  public Enumeration getOperations()
  {
    return m_operations.elements();
  }

}
