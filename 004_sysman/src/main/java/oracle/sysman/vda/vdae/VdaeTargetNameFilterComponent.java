package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.Notification;

/**
 * Filters on the target name without regard to case. A wildcard value matches every event.
 */
class VdaeTargetNameFilterComponent extends VdaeEventFilterComponent {

    /**
     * Set from value, which the superclass constructor has already assigned before this
     * initializer runs.
     */
    private boolean passAll = VdaeEventFilterComponent.isWildcard(value);

    public VdaeTargetNameFilterComponent(String key, String value) {
        super(key, value);
    }


	/**
	 * Checks whether the event criterion matches this filter component.
	 * @param event the event whose attributes will be compared.
	 * @return true if the event target name matches this filter component.
	 */
    protected boolean applyCriterion(EventNotification event) {
        if (passAll) {
            return true;
        }
        else {
            // The cast assumes every event passed in is also a Notification; any other kind throws
            // ClassCastException.
            String eventTargetName = 
				((Notification)event).getTarget().name;
			return value.equalsIgnoreCase(eventTargetName);
        }
    }

}
