package oracle.sysman.emSDKSamples.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.target.Target;

/** Asks for the targets of a job; after Cancel it gives none. */
class OmsClientJobTargetsDlg extends OmsClientTargetsDlg
{
    OmsClientJobTargetsDlg( BufferedFrame parent, String title )
    {
        super( parent, title );
    }

    public Target[] getJobTargets()
    {
        // After Cancel this gives an empty array, never null, so callers can loop over it without
        // a check.
        return isOK() ? getTargets() : new Target[0];
    }
}
