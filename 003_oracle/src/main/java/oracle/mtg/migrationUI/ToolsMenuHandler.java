/*
 * Runs one Tools menu command: the caller sets the command (and optionally progress and event) and
 * then calls run. The command toggles the log window, opens the preference or appliance window,
 * or, for any command starting with TOOLSPLUGIN, lets the user pick an installed source database
 * and switches plugins only when its type differs. Migration errors during that choice appear in
 * an alert.
 */
package oracle.mtg.migrationUI;

import java.util.ResourceBundle;

import oracle.mtg.migration.MigrationException;
import oracle.mtg.migrationServer.Database;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.plugin.ui.CommandProgress;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;

public class ToolsMenuHandler implements MenuHandler, ResConsts, oracle.mtg.migrationServer.ResConsts
{
    static ResourceBundle   res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
    private static ResourceBundle _res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

    private String          m_command;
    private CommandProgress m_progress;
    private CommandEvent    m_commandEvent;
    private UIIntegration   m_integration;
    private static String   dir = null;

    public ToolsMenuHandler()
    {
    }

    public void setCommand(String command)
    {
        m_command = command;
    }

    public void setCommandProgress(CommandProgress progress)
    {
        m_progress = progress;
    }

    public void setCommandEvent(CommandEvent commandEvent)
    {
        m_commandEvent = commandEvent;
    }

    /**
     * setCommand must come first; the equals checks tolerate a null command, but startsWith would
     * throw.
     */
    public void run()
    {
        if ("TOOLSLOGWINDOW".equals(m_command))
        {
            MigrationApp app = MigrationApp.getAppInstance();
            if (!app.isLogWindowVisible())
            {
                app.showLogWindow();
            }
            else
            {
                app.hideLogWindow();
            }
            return;
        }

        if ("TOOLSOPTIONS".equals(m_command))
        {
            MigrationApp app = MigrationApp.getAppInstance();
            app.showPreferenceWindow();
        }
        else if ("TOOLSAPPLIANCE".equals(m_command))
        {
            MigrationApp app = MigrationApp.getAppInstance();
            app.showApplianceWindow();
        }
        else if (m_command.startsWith("TOOLSPLUGIN",0))
        {
            MigrationApp app = MigrationApp.getAppInstance();
            Project project = null;

            try
            {
                project = app.getProjectClient();
                Database[] dbs = project.getInstalledDatabases();
                int currentType = project.getDatabaseType();

                // Names are built in the same order as dbs, so the chosen index maps straight back
                // into dbs.
                String[] dbNames = new String[dbs.length];
                for (int i = 0; i < dbs.length; ++i)
                {
                    dbNames[i] = dbs[i].displayVersion;
                }

                String title = res.getString(SWITCH_MIGRATION_SOURCE);
                PluginDialog dialog = new PluginDialog(dbNames, title, false);
                // The dialog opens on the current plugin choice; -1 means no selection.
                final int idx = dialog.run(MigrationUI.sPluginChoiceIndex);

                // Checking -1 first keeps dbs[idx] in range, and picking the same database type
                // does nothing.
                if (idx != -1 && (currentType != dbs[idx].dbType) )
                {
                    MigrationApp.APP_UI.updatePluginSelection(idx);
                }
            }
            catch (MigrationException e)
            {
                // The alert shows the exception's reason under the product name.
                new RunAlertTask(MigrationApp.APP_FRAME, res.getString(PRODUCT_NAME), e.reason);
            }
        }
    }
}
