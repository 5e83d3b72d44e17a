/*
 * Filter component that passes an event whose node equals the configured value, ignoring case, or
 * every event when isWildcard accepts the value.
 */
package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;

/**
  * Tests whether an event node matches the filter
  */
class VdaeNodeFilterComponent extends VdaeEventFilterComponent
{
	public VdaeNodeFilterComponent(String name, String value)
	{
		super(name, value);
	}

	boolean passAll = isWildcard(value);

	protected boolean applyCriterion(EventNotification ev)
	{
		if (passAll)
			return true;
		return ev.getNode().equalsIgnoreCase(value);
	}
}
