/*
 * Passes the key code of every key release to the summary dialog given at construction; key
 * presses and typed keys reach KeyAdapter's empty handlers instead.
 */
package oracle.sysman.vto.vton;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class VtonSummaryDialogKeyAdapter extends KeyAdapter
{
    private final VtonSummaryDialog dialog;

    VtonSummaryDialogKeyAdapter(VtonSummaryDialog summarydialog)
    {
        super();
        dialog = summarydialog;
    }

    /**
     * Processes the key released event.
     * @param e - key event
     */
    public void keyReleased(KeyEvent e)
    {
        dialog.handleKeyRelease(e.getKeyCode());
    }
}
