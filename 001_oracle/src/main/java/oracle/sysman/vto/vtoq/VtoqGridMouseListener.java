package oracle.sysman.vto.vtoq;

import oracle.sysman.vtm.table.VtmGridMouseListener;

/**
 * Forwards mouse clicks on the cells of a Vtoq table to its VtoqGridMouseHandler.
 */
public class VtoqGridMouseListener extends VtmGridMouseListener
{
    public VtoqGridMouseListener(VtoqGridMouseHandler handler)
    {
        // All forwarding of clicks to the handler is done by VtmGridMouseListener.
        super(handler);
    }
}
