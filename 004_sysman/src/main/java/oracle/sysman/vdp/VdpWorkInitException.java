/*
 * Thrown when VdpWork cannot obtain its system transaction session.
 */
package oracle.sysman.vdp;

public class VdpWorkInitException extends Exception {
    public VdpWorkInitException()
    {
    }
}
