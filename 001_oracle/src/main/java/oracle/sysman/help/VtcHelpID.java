package oracle.sysman.help;

/**
 * Names the console's help pages that stand beside it (looked up by name, for its class loader);
 * declares no members.
 */
public class VtcHelpID
{
}
