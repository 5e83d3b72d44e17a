package oracle.sysman.vtt;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;

/**
 * A handler of the commands of one category of the database tools; the category registry hands
 * it the system command adapter that it registers with.
 */
public interface VttCommandHandler
{
    /**
     * Set by the category registry; the handler registers its commands with this adapter.
     */
    public void setAdapter(SystemCommandAdapter adapter);
}
