/*
 * Carries out one Help command at a time. The caller sets the command string, then calls run. The
 * quick tour is handed to ShowQuickTour. Four other command strings map to help topic names, which
 * open in the active plugin's help book.
 */
package oracle.mtg.migrationUI;

import java.util.ResourceBundle;

import oracle.mtg.plugin.ui.CommandProgress;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;

/**
 * Runs the Help menu commands MigrationUI adds: the quick tour opens in the HTML browser, the
 * other entries show their topic of the active plugin's help book.
 */
public class HelpMenuHandler implements MenuHandler, ResConsts
{
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  private String          m_command;
  private CommandProgress m_progress;
  private CommandEvent    m_commandEvent;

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
   * Requires setCommand to have been called first, since m_command is dereferenced at once.
   */
  public void run()
  {
    if (m_command.equals("HELP_QUICK_TOUR"))
    {
      new ShowQuickTour(res).run();
      return;
    }
    String topic = null;
    // A command that matches none of these strings leaves topic null, so run does nothing.
    if (m_command.equals("HELPRELNOTES"))
      topic = "relnotes";
    else if (m_command.equals("HELP_REFERENCE_GUIDE"))
      topic = "reference_guide";
    else if (m_command.equals("HELPFAQ"))
      topic = "faq";
    else if (m_command.equals("HELP_SUPPORT"))
      topic = "support";
    if (topic != null)
      ((WebApplication) MigrationApp.APP).showHelpTopic(MigrationUI.ACTIVE_PLUGIN, topic);
  }
}
