/*
 * An English bundle for this message family that adds no entries and takes everything it has from
 * EmptyBundle.
 */
package oracle.sysman.resources;

public class VdktItwMsg_en extends EmptyBundle
{
}
