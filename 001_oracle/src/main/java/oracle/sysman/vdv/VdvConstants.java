/*
 * An empty interface: it declares no constants and no methods.
 */
package oracle.sysman.vdv;

public interface VdvConstants
{
}
