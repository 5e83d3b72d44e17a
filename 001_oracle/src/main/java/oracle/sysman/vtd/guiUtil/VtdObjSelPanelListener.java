package oracle.sysman.vtd.guiUtil;

/**
 * VtdObjSelPanelListener is a simple listener that the VtdObjSelPanel
 * lets know when things have changed.
 *
 */

public interface VtdObjSelPanelListener
{
    /**
     * Called when the "all" or "current" choice changes.
     */
    public void setChanged();
}
