package oracle.sysman.vto.vtoIcache;

import java.awt.Frame;

import oracle.ewt.timer.Timer;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.util.ProgressListener;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxIcache.VxxBinarySemaphore;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Responsible for launching a progress dialog and reporting on intermediate
 * operation status.  This class is thread-safe and therefore can be 
 * invoked asynchronously.
 */
public class VtoProgressDialog implements VtoStatusListener, VtxProgressDialogClient
{

  /**
   * Manages the dialog to display how progress is progressing
   */
  private VtxProgressDialog m_progressDialog;

  private ProgressBarUpdater m_progressBarUpdater;

  /**
   * A semaphore so that execute() can wait until done() has been called.
   */
  private VxxBinarySemaphore m_lock;

  /**
   * Number of errors that have occurred while performing operation(s).
   */
  private int m_numErrors = 0;

  /**
   * Used to keep track of number of substeps that have finished
   */
  private int m_subStepsToPerform = 0;
  /**
   * completed() adds to m_subStepsDone, and initialize() resets it to 0.
   */
  private int m_subStepsDone = 0;

  /**
   * A progress dialog whose steps can be cancelled.
   */
  public VtoProgressDialog(
    Frame      frame,
    String     title,
    String     helpTopic,
    String[]   stepLabels)
  {
    m_lock = new VxxBinarySemaphore();
    initDialog(frame, title, helpTopic, stepLabels, true);
  }

  /**
   * A progress dialog that has an optional cancel button and a progress bar.
   */
  public VtoProgressDialog(
    Frame       frame,
    String      title,
    String      helpTopic,
    String[]    stepLabels,
    boolean     abortableDialog)
  {
    m_lock = new VxxBinarySemaphore();
    initDialog(frame, title, helpTopic, stepLabels, abortableDialog);
  }

  /**
   * Implements {@link VtxProgressDialogClient#cancelCleanup(VtxProgressDialog)}
   **/
  public void cancelCleanup(VtxProgressDialog aParentWindow)
  {
    ;
  }

  /**
   * Stores the message about the progress of a single step.
   * <p>
   * @param        status               The status from the step (success/error)
   * @param        subStepCount         The number of sub-steps that the finished step
   *                                    corresponds to
   * @param        message              Text from the step
   */
  public void completed(boolean status, int subStepCount, String message) 
  throws InterruptedException
  {
    // Each failed step counts once, whatever its subStepCount. The final success test and message
    // use this count.
    if (!status) { ++m_numErrors; }
    updateStatus(message);
    m_subStepsDone += subStepCount;
    // More sub-steps than announced signals a counting mismatch, which is reported but does not
    // stop processing.
    if (m_subStepsDone > m_subStepsToPerform) 
    {
      VxxUtil.displayExceptionBox (new VxxInternalException ("1300"));
    }
    // Requires that initialize() ran first, because the updater is created there.
    m_progressBarUpdater.substepsDone(m_subStepsDone);
  }

  /**
   * Determine if user has clicked on the 'Cancel' button.
   *
   * @return              true if user pressed 'Cancel'.
   */
  public boolean didUserCancel()
  {
    return m_progressDialog.isCancelled();
  }

  /**
   * Marks all steps as completed, allowing execute method to return.
   */
  public void done(boolean lostConnection)
  {
    // done() may come before initialize(), in which case there is no updater to stop.
    if (m_progressBarUpdater != null)
    {
      m_progressBarUpdater.done();
    }
    // Unblocks execute(), so done() must be called exactly once per run.
    m_lock.release();
  }

  /**
   * Implements {@link VtxProgressDialogClient#execute}.
   */
  public boolean execute(VtxProgressDialog d) throws Exception
  {
    boolean isDone = false;
    // Interruption or ThreadDeath while waiting are swallowed and the wait resumes. execute()
    // returns only after done() has released the lock.
    while (!isDone )
    {
      try
      {
        m_lock.acquire();
        isDone = true;
      } catch (InterruptedException e)
      {
      } catch (ThreadDeath e)
      {
      }
    }
    // Returns true only when no step failed.
    return m_numErrors == 0;
  }

  /**
   * Implements {@link VtxProgressDialogClient#getCancelCloseButtonLabels()}
   */
  public String[] getCancelCloseButtonLabels()
  {
    return new String[] { VtoMessage.getMessage("2100"),
                          VtoMessage.getMessage("2101") } ;
  }

  /**
   * Implements {@link VtxProgressDialogClient#getCancelledByUserMessage()}.
   */
  public String getCancelledByUserMessage(  )
  {
    return VtoMessage.getMessage("2113");
  }

  /**
   * Implements {@link VtxProgressDialogClient#getCancellingMessage()}.
   */
  public String getCancellingMessage(  )
  {
    return VtoMessage.getMessage("2114");
  }

  /**
   * Implements {@link VtxProgressDialogClient#getForciblyTerminatedMessage()}
   */
  public String getForciblyTerminatedMessage()
  {
    return VtoMessage.getMessage("2115");
  }

  /**
   * No image loader is provided.
   **/
  public ImageLoader getImageLoader()
  {
    return null;
  }

  /**
   * Implements {@link VtxProgressDialogClient#getProcessingDoneMessage()}
   */
  public String getProcessingDoneMessage()
  {
    return VtoMessage.getMessage("2112");
  }

  /**
   * Implements {@link VtxProgressDialogClient#getProcessingFailedMessage()}
   */
  public String getProcessingFailedMessage()
  {
    // Singular and plural forms use separate messages. The count is passed as text.
    return (m_numErrors == 1)
      ? VtoMessage.getMessage("2108")
      : VtoMessage.getMessage("2109", new Object[] { String.valueOf (m_numErrors)});
  }

  /**
   * Implements {@link VtxProgressDialogClient#getShowHideDetailsButtonLabels}
   */
  public String[] getShowHideDetailsButtonLabels()
  {
    return new String[] { VtoMessage.getMessage("2110"),
                          VtoMessage.getMessage("2111")
                        };
  }

  /**
   * Provides the caller with information on whether this operation had 
   * any errors.
   * @return        <code>true</code> if this dialog has encountered errors
   */
  public boolean hadErrors()
  {
    return (m_numErrors != 0);
  }

  /**
   * Initializes the display for the progress dialog.
   *
   * @param frame                      the frame that encloses us
   * @param title                      the message id for the dialog title
   * @param helpTopic                  the name of the help topic to use for
   *                                   the dialog
   * @param stepLabels                 the steps that will be executed, and
   *                                   their descriptive labels.
   * @param withButtons                whether the steps can be cancelled
   */
  private void initDialog(
    Frame        frame,
    String       title,
    String       helpTopic,
    String[]     stepLabels,
    boolean      withButtons)
  {
    m_progressDialog = new VtxProgressDialog(frame,
                             VtoMessage.getMessage(title), this, false);
    m_progressDialog.setHelpBook("master");
    m_progressDialog.setHelpTopic(helpTopic);

    VtxProgressDialogStep[] progressSteps =
                  new VtxProgressDialogStep[stepLabels.length];

    // construct steps
    for (int i = 0; i < stepLabels.length; ++i)
    {
      // Copied into a final local so the anonymous step classes can capture it.
      final String description = new String(stepLabels[i]);
      // Only the two step types differ, in whether the dialog allows cancelling.
      if (withButtons)
      {
        progressSteps[i] =
          new VtxProgressDialogStep()
          {
            public int getBounds()
            {
              return 0;
            }
            public String getDescription()
            {
              return description;
            }
          };
      }
      else
      {
        progressSteps[i] =
          new VtxProgressDialogNoCancelStep()
          {
            public int getBounds()
            {
              return 0;
            }
            public String getDescription()
              {
                return description;
              }
            };
      }
    }

    // create UI
    m_progressDialog.create(null,           // help
                            null,           // The Object[] arg passed into execute
                            progressSteps);
  }

  /**
   * Provides the necessary information about the individual largess of each
   * sub-step in order to adjust the determinate progress bar.
   *
   * @param        substeps   The total number of sub-steps for which the
   *                          progress bar will clock off
   */
  public void initialize(int substeps)
  {
    m_subStepsToPerform = substeps;
    m_subStepsDone = 0;
    // A new updater replaces any earlier one. The old one's timer is not killed here.
    m_progressBarUpdater
      = new ProgressBarUpdater(m_progressDialog.getProgressBar(),
                               m_subStepsToPerform);
  }

  /**
   * Starts the display.
   */
  public void show()
  {
    m_progressDialog.setVisible(true);
  }

  /**
   * Indicates that one step has been completed.
   */
  public void stepDone() throws InterruptedException
  {
    m_progressDialog.nextStep();
  }

  /**
   * Stores a status message in this <code>VtoProgressDialog</code>
   * wefore it is displayed.
   *
   * @param        message    Message describing the status/error
   *                          message to be displayed
   */
  public void updateStatus(String message)
  {
    if (message != null)
    {
      m_progressDialog.addText(message);
    }
  }


  /**
   * Encapsulates all of the operations common to the eventual updating of the
   * progress bar.  At any given moment, the progress bar is either set or
   * unline.  If on &quot;on&quot;, a timer is set such that intermediate values
   * in the progress bar are drawn linearly until reaching the next logical
   * point at which it will shortly take a leap of faith.  Just short of that
   * point, the timer begins to back off in order to give the illusion of
   * progress on an asymptotic approach to completion.  What the user sees is
   * that the progress bar continues to inch along slowly as long as there is
   * progress to show for it.
   */
  private class ProgressBarUpdater
  {

    /**
     * Initial interval in milliseconds between progress bar increments
     */
    private final int LINEAR_UPDATE_INTERVAL = 1000;
    /**
     * Fraction of a substep's increment drawn linearly before backing off
     */
    private final double EXPONENTIAL_BACKOFF_START = 2.0 / 3.0;
    
    /**
     * Exponential rate of slowdown
     */
    private final double EXPONENTIAL_FACTOR = 1.2;

    /**
     * Total number of steps whereby completion of a step is deemed as the 
     * conceptual completion of an operation.  This base 'steps' value is 
     * used to step off the progress bar the appropriate number of times.
     */
    final private int m_totalSubsteps;

    /**
     * Percentage increment of each step
     */
    final private int m_substepIncrement;

    /**
     * Number of substeps known to be finishing up w/in the immediate future
     */
    final private int m_substepsOutstanding;

    /**
     * Percentage of the progress bar that has been accounted for
     */
    private int m_currentPercentage;

    /**
     * Indicates how many steps have been completed thus far
     */
    private int m_substepNumber;

    /**
     * Number of milliseconds toupdate the progress bar by an increment
     */
    private int m_backoffTime;

    private boolean m_done = false;

    /**
     * Current listener for progress bar updates
     */
    private ProgressListener m_progressListener;

    /**
     * Timer-based execution driver
     */
    private Timer m_timer;

    /**
     * Used as the main execution block responsible for updating the progress
     * bar whenever the internal timer expires.
     */
    private Runnable m_updateProgressBar = new Runnable()
    {
      public void run()
      {
        try
        {
          timedUpdate();
        } catch (Throwable e)
        {
          // Any error during an update stops further ticks instead of repeating it.
          turnOffTimer();
        }
      }
    };

    ProgressBarUpdater(ProgressListener aListener, int aTotalSubsteps)
    {
      // A zero total would divide by zero when computing percentages, so it is refused.
      if (aTotalSubsteps <= 0)
      {
        throw new VxxInternalException("1502");
      }
      m_totalSubsteps = aTotalSubsteps;
      m_progressListener = aListener;
      // Truncated; for example, 3 substeps give 33 per substep.
      m_substepIncrement = (int)(100.0 / m_totalSubsteps);
      // Animation only looks one substep ahead of the last confirmed one.
      m_substepsOutstanding = 1;
      m_backoffTime = LINEAR_UPDATE_INTERVAL;
      m_timer = new Timer(m_updateProgressBar);
      m_timer.schedule(m_backoffTime);
    }

    synchronized void done()
    {
      m_done = true;
      turnOffTimer();
    }

    private int substepNumToPercentDone(int aSubstepNum)
    {
      // Example: 2 of 3 substeps gives (2*100.0)/3 = 66.
      return (int)((aSubstepNum * 100.0) / m_totalSubsteps);
    }

    /**
     * Recalculates the progress bar percentage and resets the wait interval
     * accordingly.
     */
    private synchronized void substepsDone(int aSubstepNum)
    throws InterruptedException
    {
      m_substepNumber = aSubstepNum;
      m_currentPercentage = substepNumToPercentDone(m_substepNumber);

      m_progressListener.atStep(m_currentPercentage);
      // goofy logic, but enough beats will result in resetting the
      // pace if we're at the last one
      if (m_substepNumber < m_totalSubsteps)
      {
        // Each confirmed substep restarts the fast linear pace toward the next marker.
        m_backoffTime = LINEAR_UPDATE_INTERVAL;
        m_timer.schedule(m_backoffTime);
      }
      else
      {
        // Reaching the total stops the animation at its final percentage.
        done();
      }
    }
    /**
     * Calculates a linear increment or an exponential increment (backoff)
     * depending on the current status.
     */
    private synchronized void timedUpdate() throws InterruptedException
    {
      // Guards against a tick that was already scheduled when done() ran.
      if (m_done) { return; }
      final int nextMarker = substepNumToPercentDone(
                                        m_substepNumber + m_substepsOutstanding);
      // Stops one percent short of the next marker, so animation never claims a substep finished
      // before it is reported.
      if (m_currentPercentage < nextMarker - 1)
      {
        ++m_currentPercentage;
        m_progressListener.atStep(m_currentPercentage);

        // linear until the final stretch
        if (m_currentPercentage > nextMarker
                       - m_substepIncrement * (1 - EXPONENTIAL_BACKOFF_START))
        {
          // The compound assignment truncates to int: 1000 becomes 1200, then 1440, and so on.
          m_backoffTime *= EXPONENTIAL_FACTOR; // exponential backoff
        }
        m_timer.schedule(m_backoffTime);
      }
    }

    private void turnOffTimer()
    {
      m_timer.kill();
    }
  }

}
