/*
 * Holds one event adapter together with its name, enabled flag and filter array, and renders all
 * of them as a multi-line text description for tracing or display.
 */
package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.oms.eventAdapter.EventAdapter;

/* VdaeEventAdapterInfo contains all the information about an event adapter
 * that is needed by the event handler
 */
class VdaeEventAdapterInfo
{
  String adapterName;
  EventAdapter adapter;
  VdaeEventFilter[] filters;
  boolean enabled;

  VdaeEventAdapterInfo(EventAdapter adapter, VdaeEventFilter[] filters, boolean enabled, String adapterName)
  {
    this.adapter = adapter;
    this.filters = filters;
    this.adapterName = adapterName;
    this.enabled = enabled;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("\n\nAdapter name: " + adapterName);
    buffer.append("\nEnabled: " + enabled);
    // Both filters and adapter must be non-null here; each filter's own description follows the
    // count, and the adapter's description comes last.
    buffer.append("\nThere are " + filters.length + " filter(s) for this adapter ");
    for (int i = 0; i < filters.length; i++)
      buffer.append(filters[i].toString());
    buffer.append(adapter.toString());
    return buffer.toString();
  }
}
