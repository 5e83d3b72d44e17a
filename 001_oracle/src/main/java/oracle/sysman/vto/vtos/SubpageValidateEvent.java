/*
 * Subpage event that a listener can veto by calling cancel; isCancelled then reports the veto.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.event.Cancelable;

class SubpageValidateEvent extends SubpageEvent implements Cancelable
{
	//
	//  PUBLIC PROPERTIES
	//

	public static final int SUBPAGE_VALIDATE    = 2000;

	//
	//  PRIVATE ATIRBUTES
	//

	private boolean  _cancelled;
	
	//
	//  PUBLIC CONSTRUCTOR
	//
	
	public SubpageValidateEvent(
		Object          source, 
		int             type,
		WizardSubpage   page
		)
	{
		super(source, type, page);
	}

	//
	//  INTERFACE METHODS
	//
	
	public void cancel()
	{
		// The flag starts false and nothing resets it, so one cancel is final for this event.
		_cancelled = true;
	}

	public boolean isCancelled()
	{
		return _cancelled;

	}
}
