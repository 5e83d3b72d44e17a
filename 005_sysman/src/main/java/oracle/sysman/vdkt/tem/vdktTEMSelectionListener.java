/*
 * Callback through which a component receives vdktTEMSelectionEvent notifications.
 */
package oracle.sysman.vdkt.tem;

public
interface vdktTEMSelectionListener {
	public void handleSelectionEvent(vdktTEMSelectionEvent ev);
}
