package oracle.sysman.vbo.vbol.repmgr;

/**
 * Operations view of VbolMasterRepTrigger; adds nothing to VbolMGrpObjOperations.
 */
public interface VbolMasterRepTriggerOperations extends VbolMGrpObjOperations
{
}
