/*
 * Callback that CloseButtonPanel invokes when its Close button is pressed.
 */
package oracle.sysman.vto.verWkspc;

public interface CloseButtonPanelListener
{

    /**
     * closeActivated()
     */
    public void closeActivated();
}
