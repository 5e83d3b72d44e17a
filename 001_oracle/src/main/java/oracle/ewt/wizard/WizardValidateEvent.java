package oracle.ewt.wizard;

import oracle.ewt.event.Cancelable;

/**
 * When a Wizard is about to leave a page for another, a validate
 * event is fired to consult all wizard validation listeners to
 * determine if the page is in a valid state.
 */
public class WizardValidateEvent extends WizardEvent
    implements Cancelable
{
    /**
     * Event id separating page validation from the other wizard events.
     */
    public static final int VALIDATE_PAGE = 2000;

    private boolean _cancelled;

    /**
     * Create a WizardValidateEvent object.
     * 
     * @param source the source of an event.
     * @param id the type of event
     * @param page the page to be validated
     */
    public WizardValidateEvent (Object source, int id, WizardPage page)
    {
	super (source, id, page);
	// A new event starts valid; only cancel changes it, and nothing resets it afterwards.
	_cancelled = false;
    }

    /**
     * Set the cancel state to true for this event.
     * 
     */
    public void cancel ()
    {
	_cancelled = true;
    }

    /**
     * Return true if this event has been cancelled.
     * 
     * @return true or false
     */
    public boolean isCancelled ()
    {
	return _cancelled;
    }

}
