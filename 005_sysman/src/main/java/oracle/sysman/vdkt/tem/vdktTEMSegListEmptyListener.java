/*
 * Callback through which a component receives vdktTEMSegListEmptyEvent notifications.
 */
package oracle.sysman.vdkt.tem;

public
interface vdktTEMSegListEmptyListener {
	public void handleListEmptyEvent(vdktTEMSegListEmptyEvent ev);
}
