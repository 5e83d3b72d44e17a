/*
 * Passes an event when the configured value is a wildcard, or when the event's severity equals the
 * level parsed from that value.
 */
package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;

class VdaeSeverityFilterComponent extends VdaeEventFilterComponent
{

    public VdaeSeverityFilterComponent(String name, String value)
    {
        super(name, value);
    }

    /**
     * Field initializers run right after super(name, value) returns, so they see whatever value
     * that constructor stored.
     */
    private boolean passAll = isWildcard(value);
    private int severity = VdaeEventLoggerTemplate.getSeverityFromString(value);

    protected boolean applyCriterion(EventNotification event)
    {
        if (passAll)
            return true;
        else
            return (severity == event.getSeverity());
    }

}
