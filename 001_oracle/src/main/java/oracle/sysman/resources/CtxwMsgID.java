package oracle.sysman.resources;

/**
 * ID constants of the message bundles CtxwMsg.
 */
public interface CtxwMsgID
{
}
