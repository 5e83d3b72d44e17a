/*
 * Passes an event when the configured value is a wildcard, or when it equals the event target's
 * name ignoring case, so "DB1" matches "db1".
 */
package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;

class VdaeTargetNameFilterComponent extends VdaeEventFilterComponent
{
    public VdaeTargetNameFilterComponent(String name, String value)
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
            return value.equalsIgnoreCase(event.getTarget().name);
    }

}
