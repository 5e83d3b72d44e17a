package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtAgentUpgradeMsg.
 */
public interface VtAgentUpgradeMsgID
{
}
