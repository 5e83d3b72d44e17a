/*
 * AWT event whose id, 2002 or 2003, reports whether a segment list is empty; these follow the
 * selection event ids 2000 and 2001.
 */
package oracle.sysman.vdkt.tem;

import java.awt.AWTEvent;

public
class vdktTEMSegListEmptyEvent extends AWTEvent
{
	public static final int FOUND_LIST_EMPTY = 2002;
	public static final int FOUND_LIST_NOT_EMPTY = 2003;

	public
	vdktTEMSegListEmptyEvent(Object source, int id)
	{
		super(source, id);
	}
}
