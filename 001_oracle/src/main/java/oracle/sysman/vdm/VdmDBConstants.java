/*
 * Declares no members, so implementing or referencing it adds nothing to a class.
 */
package oracle.sysman.vdm;

public interface VdmDBConstants
{
}
