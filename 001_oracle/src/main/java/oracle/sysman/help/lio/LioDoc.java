package oracle.sysman.help.lio;

/**
 * Names the help book whose pages stand beside it (looked up by name, for its class loader);
 * declares no members.
 */
public class LioDoc
{
}
