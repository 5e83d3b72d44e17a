/*
 * Callbacks for show-by changes: schema or combined changes, and grouping-only changes.
 */
package oracle.sysman.vts;

import java.util.EventListener;

public interface VtsShowByListener extends EventListener
{

	public void showByChanged(VtsShowByEvent event);
	
	public void showByGroupChanged(VtsShowByEvent event);


}
