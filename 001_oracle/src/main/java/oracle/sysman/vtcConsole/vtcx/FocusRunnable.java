/*
 * Defers a focus request for one component onto the Swing event thread, so that it runs after the
 * events already queued there.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.Component;

import javax.swing.SwingUtilities;

class FocusRunnable implements Runnable {
    private Component m_toFocus = null;

    public FocusRunnable(Component theComponent) {
        this.m_toFocus = theComponent;
    }

    public static void requestFocusLater(Component toFocus) {
        SwingUtilities.invokeLater(new FocusRunnable(toFocus));
    }

    public void run() {
        this.m_toFocus.requestFocus();
    }
}
