package oracle.sysman.help.vtm;

/**
 * Names the help book whose pages stand beside it (looked up by name, for its class loader);
 * declares no members.
 */
public class VtmDoc
{
}
