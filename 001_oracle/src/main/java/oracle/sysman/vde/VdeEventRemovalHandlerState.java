package oracle.sysman.vde;

/**
 * What the removal handler knows of one event: its id and owner, how many of its targets there
 * are and how many are deregistered, and the action decided (1 remove the event, 0 keep it).
 */
class VdeEventRemovalHandlerState
{
    /**
     * With no constructor, every field starts as zero or null until set.
     */
    int eventID;
    String owner;
    int numTargets;
    int numDeregistered;
    int action;
}
