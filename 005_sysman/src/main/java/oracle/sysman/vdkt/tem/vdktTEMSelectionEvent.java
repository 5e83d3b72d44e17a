/*
 * AWT event carrying a segment id, plus an event id that says whether the selection changed from
 * the map (2000) or from the list (2001). TEM_SELECTEVENT_ID_MAX is the highest selection id, and
 * the list-empty event ids start just above it.
 */
package oracle.sysman.vdkt.tem;

import java.awt.AWTEvent;

public
class vdktTEMSelectionEvent extends AWTEvent
{
	private static final int s_TEM_BASE_EVENT = 2000; 
	public static final int SELECTION_CHANGED_FROM_MAP = 
		s_TEM_BASE_EVENT;
	public static final int SELECTION_CHANGED_FROM_LIST = 
		s_TEM_BASE_EVENT + 1;

	public static final int TEM_SELECTEVENT_ID_MAX =
		SELECTION_CHANGED_FROM_LIST;

	/**
	 * Stays -1 only if a caller passes -1; the constructor always overwrites it.
	 */
	private int m_segid = -1;

	public
	vdktTEMSelectionEvent(Object source, int id, int segid)
	{
		super(source, id);
		m_segid = segid;
	}

	public int
	getSegID()
	{
		return m_segid;
	}
}
