/*
 * British English variant with no members of its own; EmptyBundle supplies everything.
 */
package oracle.sysman.resources;

public class VtcetAIXCartridgeMsg_en_GB extends EmptyBundle
{
}
