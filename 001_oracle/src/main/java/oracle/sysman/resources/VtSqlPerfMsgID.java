package oracle.sysman.resources;

/**
 * ID constants of the message bundles VtSqlPerfMsg.
 */
public interface VtSqlPerfMsgID
{
}
