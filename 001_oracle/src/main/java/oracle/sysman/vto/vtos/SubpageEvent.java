/*
 * Event naming the WizardSubpage that a change or check concerns, with its kind given by one of
 * six type ids.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.event.EwtEvent;

public class SubpageEvent extends EwtEvent
{
	//
	//  PRIVATES PROPERTIES
	//

	private static final int _SUBPAGE_EVENT = 2000;

	//
	//  PUBLIC PROPERTIES
	//

	public static final int SUBPAGE_VALIDATE    = _SUBPAGE_EVENT;
	/**
	 * Each id is offset from the 2000 base, so the six ids run from 2000 to 2005 and
	 * SUBPAGE_VALIDATE equals the base itself.
	 */
	public static final int SUBPAGE_SELECTED    = _SUBPAGE_EVENT+1;
	public static final int SUBPAGE_ADDED       = _SUBPAGE_EVENT+2;
	public static final int SUBPAGE_DELETED     = _SUBPAGE_EVENT+3;
	public static final int SUBPAGE_REORDERED   = _SUBPAGE_EVENT+4;
	public static final int SUBPAGE_DELETING    = _SUBPAGE_EVENT+5;

	//
	//  PRIVATE ATTRIBUTES
	//

	private WizardSubpage _page;
	
	//
	//  PUBLIC CONSTRUCTORS
	//
	
	public SubpageEvent(
		Object          source, 
		int             type,
		WizardSubpage   page
		)
	{
		super(source, type);
		
		_page = page;
	}

	//
	//  PUBLIC FUNCTIONS
	//

	public WizardSubpage getSubpage()
	{
		return _page;
	}
}
