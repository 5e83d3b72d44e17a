package oracle.sysman.vdo;

import oracle.sysman.emSDK.common.target.Target;

/**
 * One target as the bridge hands it to its OLE clients: its name and type.
 */
public class BridgeTargetData
{
    public String name;
    public String type;

    /**
     * Package-private, so only bridge classes build these, copying the target's name and type.
     */
    BridgeTargetData(Target target)
    {
        name = target.name;
        type = target.type;
    }
}
