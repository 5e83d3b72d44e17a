package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;

/**
 * Filters on event severity. A wildcard value matches every event.
 */
class VdaeSeverityFilterComponent extends VdaeEventFilterComponent {

    /**
     * Field initializers run after super(key, value), so value is already set when these are
     * computed.
     */
    private boolean passAll = VdaeEventFilterComponent.isWildcard(value);
    private int severity = VdaeEventLoggerTemplate.getSeverityFromString(value);

    public VdaeSeverityFilterComponent(String key, String value) {
        super(key, value);
    }


	/**
	 * Checks whether the event criterion matches this filter component.
	 * @param event the event whose attributes will be compared.
	 * @return true if the event matches this filter component.
	 */
    protected boolean applyCriterion(EventNotification event) {
        if (passAll) {
            return true;
        }
        else {
            int eventSeverity = event.getSeverity();
            // The severity must match exactly; this is not a threshold.
            return (severity == eventSeverity);
        }
    }

}
