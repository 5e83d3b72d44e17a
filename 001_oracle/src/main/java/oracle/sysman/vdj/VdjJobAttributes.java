package oracle.sysman.vdj;

import oracle.sysman.vdiBaseComps.VdiMasAgentObjectAttributes;
import oracle.sysman.vdn.VdnTarget;

/**
 * The attributes of a job beyond those of every agent object: its id, application, whether it is
 * a fix-it job, the node credentials that override the preferred ones, the targets flattened out of
 * groups with their nodes, and its task list.
 */
class VdjJobAttributes extends VdiMasAgentObjectAttributes
{
    /**
     * These defaults hold until set: no credential override, no targets or nodes, and an empty
     * task list rather than null.
     */
    int jobID = 0;
    String appName = "";
    boolean isFixit = false;
    byte[] nodeCreds = null;
    VdnTarget[] flatTargetList = null;
    String[] nodeList = null;
    VdjTaskNode[] taskList = new VdjTaskNode[0];
}
