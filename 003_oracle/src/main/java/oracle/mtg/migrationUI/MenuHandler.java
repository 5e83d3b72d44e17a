/*
 * Runnable menu action that carries a command name, a CommandProgress and a CommandEvent, each
 * supplied through its own setter.
 */
package oracle.mtg.migrationUI;

import oracle.mtg.plugin.ui.CommandProgress;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;

public interface MenuHandler extends Runnable {

    /**
     * sets the name of the command
     */
    public void setCommand(String cmd);

    public void setCommandProgress(CommandProgress progress);

    public void setCommandEvent(CommandEvent cmdEvent);
}
