package oracle.sysman.vto.vtoq;

import java.util.EventListener;

/**
 * Told when a plan step is selected in the explain plan bean.
 */
public interface VtoqNodeSelectListener extends EventListener
{
    /**
     * Called with the event that carries the selected step's node id.
     */
    public void OnNodeSelect(VtoqNodeSelectEvent event);
}
