/*
 * Passes an event when the configured value is a wildcard, or when it equals the event target's
 * type ignoring case, so "Host" matches "host".
 */
package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;

class VdaeTargetTypeFilterComponent extends VdaeEventFilterComponent
{

    public VdaeTargetTypeFilterComponent(String name, String value)
    {
        super(name, value);
    }

    /**
     * Computed once, right after super(name, value) returns.
     */
    private boolean passAll = isWildcard(value);

    protected boolean applyCriterion(EventNotification event)
    {
        if (passAll)
            return true;
        else
            return value.equalsIgnoreCase(event.getTarget().type);
    }

}
