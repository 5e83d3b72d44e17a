/*
 * A British English bundle that declares no members, so all its contents come from EmptyBundle.
 */
package oracle.sysman.resources;

public class VdktItwMsg_en_GB extends EmptyBundle
{

}
