/*
 * Runs table analysis for the parent page as a cancelable task: run gets an analysis operation for
 * the page's tables from the wizard's summary advisor, executes it, and clears the page's
 * analyzing flag on success. Cancellation is ignored quietly, and a failure with a reason shows a
 * stop alert.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.event.Cancelable;

class TableAnalyzer implements Runnable, Cancelable
{
  private boolean            _canceled;
  private CancelableOperation _operation;
  private WorkloadPage       _parent;

  TableAnalyzer (WorkloadPage parent)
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
    _operation = wizard.getSummaryAdvisor ().analyzeTables (_parent.getTables ());
    if ( _operation != null )
    {
	  try
	  {
		_operation.execute ();
		_parent.setAnalyzing (false);
	  }
	  catch (OperationCanceledException e) { }
	  catch (OperationFailedException e)
	  {
		Object reason = e.getReason ();
		// A reason that is a Throwable gives its getMessage text, and any other reason gives its
		// toString; a null reason shows no alert.
		if ( reason != null )
		{
		  String message = (reason instanceof Throwable) ?
              ((Throwable)reason).getMessage () :
			  reason.toString ();
          wizard.__runStopAlert (message);
		}
	  }
    }
  }
}
