package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtSqlExplainMsg.
 */
public interface VtSqlExplainMsgID
{
}
