/*
 * English bundle variant with no members of its own, inheriting everything from EmptyBundle.
 */
package oracle.sysman.resources;

public class VtcetAIXCartridgeMsg_en extends EmptyBundle
{
}
