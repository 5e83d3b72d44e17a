/*
 * Loads a workload for the parent page as a cancelable task, using the page's name, source, owner,
 * type and filter settings. A count of zero rows from the load opens an empty-workload alert. Any
 * other count clears the page's loading flag. Cancellation is ignored, and a failure with a reason
 * shows a stop alert with its message.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vtx.VtxWindowsUtil;

class WorkloadLoader implements Runnable, Cancelable
{
  private boolean            _canceled;
  private CancelableOperation _operation;
  private WorkloadPage       _parent;

  public WorkloadLoader (WorkloadPage parent)
  {
	_parent = parent;
  }
  public void cancel ()
  {
	synchronized ( this )
	{
      _canceled = true;
      if ( _operation != null )
      {
        _operation.cancel ();
      }
	}
  }
  public boolean isCancelled ()
  {
    return _canceled;
  }

  public void run ()
  {
    SummaryAdvisorWizard wizard = _parent.getSummaryAdvisorWizard ();
    // _operation is stored before execute, so cancel can stop the load while it runs; a cancel
    // made before this point only sets the flag.
    _operation = wizard.getSummaryAdvisor ().loadWorkload (_parent.getWorkloadName (), 0, _parent.getWorkloadSource (), _parent.getWorkloadOwner (), _parent.getWorkloadType (), _parent.getWorkloadFilter (), "", 1);
    if ( _operation != null )
    {
      try
      {
		Integer rc = (Integer) _operation.execute ();
		// The result is cast to Integer as a row count; on zero the loading flag is left as it
		// was.
		if ( rc.intValue () == 0 )
		{
          // We successfully ended loading workload but the number of rows loaded equals zero.
          BufferedFrame frame = VtxWindowsUtil.getFrame (wizard);
          AppAlert alert = new AppAlert (frame, _parent.getMessage ("EMPTY_WORKLOAD"), 1, 1);
          // The page is registered as a window listener on the alert, so it receives the alert's
          // window events.
          alert.addWindowListener (_parent);
          alert.runAlert ();
        }
        else
          _parent.setLoading (false);
      }
	  catch (OperationCanceledException e) { }
	  catch (OperationFailedException e)
	  {
		Object reason = e.getReason ();
		if ( reason != null )
		{
          String message =
            (reason instanceof Throwable) ?
            ((Throwable)reason).getMessage () :
			reason.toString ();
          wizard.__runStopAlert (message);
		}
	  }
    }
  }
}
