/*
 * Declares no members, so all behavior comes from EmptyBundle unchanged.
 */
package oracle.sysman.resources;

public class VdktItwImg_en_GB extends EmptyBundle
{
}
