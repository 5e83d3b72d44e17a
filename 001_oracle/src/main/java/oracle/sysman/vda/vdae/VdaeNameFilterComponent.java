/*
 * Filter component that passes an event whose name equals the configured value, ignoring case.
 * When isWildcard accepts the value, it passes every event, and a name that cannot be read counts
 * as no match.
 */
package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.InternalException;

/**
  * Tests whether an event name matches the filter
  */
class VdaeNameFilterComponent extends VdaeEventFilterComponent
{
	public VdaeNameFilterComponent(String name, String value)
	{
		super(name, value);
	}

	/**
	 * This initializer runs after super(name, value), so value is already set.
	 */
	boolean passAll = isWildcard(value);

	protected boolean applyCriterion(EventNotification ev)
	{
		if (passAll)
			return true;
		try
		{
			return value.equalsIgnoreCase(ev.getName());
		}
		catch (InternalException ex)
		{
			ex.printStackTrace();
			return false;
		}
	}
}
