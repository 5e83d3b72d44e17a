package oracle.sysman.vtx;

/**
 * A window that popups can use as their pseudo modal parent through its proxy.
 */
public interface VtxPseudoModalParent
{
    /**
     * Popups take the frame of this proxy as their parent.
     */
    public VtxPseudoModalProxy getPseudoModalProxy();
}
