package oracle.sysman.vto.vtos;

import oracle.ewt.event.Cancelable;

/**
 * Background task that validates a workload and passes the numeric result to the page.
 */
class WorkloadValidater implements Runnable, Cancelable
{
  private boolean             _canceled;
  private CancelableOperation _operation;
  private WorkloadPage        _parent;

  WorkloadValidater (WorkloadPage parent)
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
        _operation.cancel ();                                                // Cancel() requested for long running VTO operation.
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
    _operation =
      wizard.getSummaryAdvisor ().validateWorkload
        (_parent.getWorkloadName (), _parent.getWorkloadOwner (), _parent.getWorkloadType ());                    // Start long running VTO operation.
    if ( _operation != null )
    {
	  try
	  {
		String result = (String) _operation.execute ();
		// The operation returns the result as a string; a non-numeric value throws
		// NumberFormatException, which is not caught here, and validating stays set.
		_parent.setValidationResult (Integer.parseInt (result));
		_parent.setValidating (false);
	  }
	  catch (OperationCanceledException e) { }                             // Long run VTO operation has been cancelled.
	  catch (OperationFailedException  e) {                                // Long running VTO operation has completed w/FAILURE.
        Object reason = e.getReason ();
		if ( reason != null )
		{
		  String message = (reason instanceof Throwable) ?
            ((Throwable)reason).getMessage () :
            reason.toString ();
          wizard.__runStopAlert (message);
		}
      }
      } // If we had acquired a long running VTO operation
  }     // WorkloadValidater.run()
}
