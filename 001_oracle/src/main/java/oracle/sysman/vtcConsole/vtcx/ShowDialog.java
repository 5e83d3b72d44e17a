/*
 * Runnable that, when run, shows an alert carrying the stored error message, parented on a newly
 * created BufferedFrame.
 */
package oracle.sysman.vtcConsole.vtcx;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

class ShowDialog implements Runnable {
    String errorMsg = null;

    public ShowDialog(String msg) {
        this.errorMsg = msg;
    }

    @Override
    public void run() {
        AppAlert alert = new AppAlert(new BufferedFrame(), this.errorMsg, 0, 1);
        alert.runAlert();
    }
}
