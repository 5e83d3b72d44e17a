package oracle.sysman.vdj;

import oracle.sysman.vdn.VdnTarget;

/**
 * A job's target together with the node it runs on.
 */
class VdjTarget
{
    VdnTarget target;
    String node;

    /**
     * Both references are stored as given. Neither is checked for null.
     */
    VdjTarget(VdnTarget target, String node)
    {
        this.target = target;
        this.node = node;
    }
}
