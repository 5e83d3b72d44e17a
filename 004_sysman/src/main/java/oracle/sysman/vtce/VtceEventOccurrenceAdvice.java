/*
 * Supplies the advice page's event occurrence list with two columns, EVENT_NAME and SEVERITY,
 * whose header text comes from the page client's message bundle.
 */
package oracle.sysman.vtce;

import java.util.Vector;

import oracle.sysman.vt.console.omsCommon.EventPane;

/**
 * Event occurrence list showing the event name and severity columns.
 */
public class VtceEventOccurrenceAdvice extends VtceEventOccurrenceDetails
{
  private final VTCEEventViewerAdvicePage page;

VtceEventOccurrenceAdvice(VTCEEventViewerAdvicePage p, EventPane parent, VTCEEventViewer view)
{
    super(parent, view);
    page = p;
}
protected String[] getColumnHeaders()
{
	// The two headers are listed in the same order as the keys returned by getColumnVector.
	String[] v = {page.getClient().messageBundle.getMessage("4900", false), page.getClient().messageBundle.getMessage("4902", false)};
	return v;
}
protected Vector getColumnVector()
{
	Vector v = new Vector();
	v.addElement("EVENT_NAME");
	v.addElement("SEVERITY");
	return v;
}
}
