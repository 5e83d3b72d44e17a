/*
 * A US English bundle with no members of its own; what it holds is inherited from EmptyBundle.
 */
package oracle.sysman.resources;

public class VdktItwMsg_en_US extends EmptyBundle
{

}
