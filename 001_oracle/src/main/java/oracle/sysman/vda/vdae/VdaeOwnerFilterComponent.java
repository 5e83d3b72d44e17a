/*
 * Filter component that passes an event whose owner equals the configured value, ignoring case, or
 * every event when isWildcard accepts the value.
 */
package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.InternalException;

/**
 * Owner component tests whether an event owner matches the filter
 */
class VdaeOwnerFilterComponent extends VdaeEventFilterComponent
{
	public VdaeOwnerFilterComponent(String name, String value)
	{
		super(name, value);
	}

	/**
	 * This is computed once, after the superclass constructor has stored value.
	 */
	private boolean passAll = isWildcard(value);

	protected boolean applyCriterion(EventNotification ev)
	{
		if (passAll)
			return true;
		try
		{
			String evtOwner = ev.getOwner();
			// The configured value is the receiver here, so a null owner yields false rather than
			// an exception.
			return value.equalsIgnoreCase(evtOwner);
		}
		catch (InternalException ex)
		{
			ex.printStackTrace();
			return false;
		}
	}
}
