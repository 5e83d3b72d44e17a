/*
 * Adds nothing to EmptyBundle, so it behaves exactly as EmptyBundle does.
 */
package oracle.sysman.resources;

public class VdktItwImg_en extends EmptyBundle
{
}
