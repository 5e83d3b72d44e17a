/*
 * Listener for subpage changes, with one callback per kind of change, each getting a SubpageEvent
 * for the affected page.
 */
package oracle.sysman.vto.vtos;

import java.util.EventListener;

public interface SubpageListener extends EventListener
{
	void subpageAdded(SubpageEvent event);
	void subpageDeleted(SubpageEvent event);
	void subpageDeleting(SubpageEvent event);
	void subpageReordered(SubpageEvent event);
	void subpageSelectionChanged(SubpageEvent event);
	void subpageValidate(SubpageEvent event);
}
