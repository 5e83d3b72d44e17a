/*
 * Dispatches console commands to the main panel. commandIssued shows a busy cursor, matches the
 * command string against the constants declared here, and calls the matching action on
 * VtmMainPanel, VtmWinMan or the application container. An unmatched command produces an error box
 * unless its id is 101. Any Throwable from an action is caught and reported in an error box
 * labelled with the menu item, button, toolbar button or popup item that issued it. The finally
 * block restores the cursor whenever one was set.
 */
package oracle.sysman.vtm;

import java.awt.Cursor;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmCommandListener implements CommandListener
{
  /**
   * commandIssued compares against these exact String instances with ==, so an event must carry
   * the same object (a constant or an equal literal) to be dispatched; an equal but distinct
   * string falls through to the unknown-command branch.
   */
  public static final String VTM_ABOUT_PM = "VTM_ABOUT_PM";
  public static final String VTM_ADD_SERVICE = "VTM_ADD_SERVICE";
  public static final String VTM_CONNECT = "VTM_CONNECT";
  public static final String VTM_DISCONNECT = "VTM_DISCONNECT";
  public static final String VTM_EXIT = "VTM_EXIT";
  public static final String VTM_HELP_CONTENTS = "VTM_HELP_CONTENTS";
  public static final String VTM_HELP_SEARCH = "VTM_HELP_SEARCH";
  public static final String VTM_HELP_SELECTED = "VTM_HELP_SELECTED";
  public static final String VTM_HELP_WINDOW = "VTM_HELP_WINDOW";
  public static final String VTM_PREFERENCES = "VTM_PREFERENCES";
  public static final String VTM_RECORD_CHART = "VTM_RECORD_CHART";
  public static final String VTM_RECORDING_PLAYBACK = "VTM_RECORDING_PLAYBACK";
  public static final String VTM_RECORDING_REMOVE = "VTM_RECORDING_REMOVE";
  public static final String VTM_RECORDING_STOP = "VTM_RECORDING_STOP";
  public static final String VTM_RECORDING_STOP_ALL = "VTM_RECORDING_STOP_ALL";
  public static final String VTM_SHOW_CHART = "VTM_SHOW_CHART";
  public static final String VTM_SHOW_OVERVIEW = "VTM_SHOW_OVERVIEW";
  public static final String VTM_UDCHART_ADD = "VTM_UDCHART_ADD";
  public static final String VTM_UDCHART_CREATE_LIKE = "VTM_UDCHART_CREATE_LIKE";
  public static final String VTM_CHART_REMOVE = "VTM_CHART_REMOVE";
  public static final String VTM_USING_HELP = "VTM_USING_HELP";
  public static final String VTM_LAUNCH_LOCK_CHART = "VTM_LAUNCH_LOCK_CHART";
  public static final String VTM_QUICK_TOUR = "VTM_QUICK_TOUR";

  /**
   * A pointer to the VtmMainPanel object.
   */
  private VtmMainPanel m_app;

  /**
   * Constructor.
   * @param panel
   */
  VtmCommandListener(VtmMainPanel panel)
  {
    // This panel receives every dispatched action and is the parent of the error boxes.
    m_app = panel;
  }

  /**
   * commandIssued, invoked by all the commands in the
   * console, calls the corresponding methods that fufills
   * the functionality.
   * @param evt
   */
  public void commandIssued(CommandEvent evt)
  {
    // Stays null if setBusy throws or returns null, and the finally block then skips the reset.
    Cursor busyCursor = null;
    try
    {  // Change the cursor to "busy" while processing these commands.
      // The busy state is set before the command is read, so every branch, including the error
      // path, runs under the busy cursor.
      busyCursor = Vtd.setBusy(m_app);

      String command = evt.getCommand();
      if (Vtd.CHTDEBUG)
      {
        Vtd.CHTTRACE("Command issued: " + command);
      }

      if (command == VTM_SHOW_CHART)
      {
        m_app.launchSelectedChart();
      }
      else if (command == VTM_SHOW_OVERVIEW)
      {
        m_app.showDefaultCharts();
      }
      else if (command == VTM_RECORD_CHART)
      {
        m_app.recordChart();
      }
      else if (command == VTM_CONNECT)
      {
        // The connect step runs only when setCredentials returns true; a false return ends the
        // command with nothing connected.
        if (m_app.setCredentials())
        {
          m_app.connectSelectedService();
        }
      }
      else if (command == VTM_DISCONNECT)
      {
        m_app.disconnectService(VtmMessage.getMessage("6702"));
      }
      else if (command == VTM_ADD_SERVICE)
      {
        m_app.addService();
      }
      else if (command == VTM_UDCHART_ADD)
      {
        m_app.addUDChart();
      }
      else if (command == VTM_CHART_REMOVE)
      {
        m_app.removeChart();
      }
      else if (command == VTM_UDCHART_CREATE_LIKE)
      {
        m_app.createLikeUDChart();
      }
      else if (command == VTM_PREFERENCES)
      {
        m_app.setPreferences();
      }
      else if (command == VTM_RECORDING_STOP)
      {
        m_app.stopRecording();
      }
      else if (command == VTM_RECORDING_PLAYBACK)
      {
        m_app.playbackRecording();
      }
      else if (command == VTM_RECORDING_STOP_ALL)
      {
        // Stopping all recordings is a static VtmWinMan call rather than an action on this panel.
        VtmWinMan.stopAllRecordings();
      }
      else if (command == VTM_RECORDING_REMOVE)
      {
        m_app.removeRecording();
      }
      else if (command == VTM_HELP_WINDOW)
      {
        m_app.showHelpWindow();
      }
      else if (command == VTM_HELP_SELECTED)
      {
        m_app.showHelpSelected();
      }
      else if (command == VTM_USING_HELP)
      {
        m_app.showUsingHelp();
      }
      else if (command == VTM_QUICK_TOUR)
      {
        m_app.showQuickTour();
      }
      else if (command == VTM_ABOUT_PM)
      {
        m_app.showAboutBox();
      }
      else if (command == VTM_EXIT)
      {
        ((BaseAppComponent)m_app).getContainer().exit();
      }
      else if (command == VTM_HELP_CONTENTS)
      {
        ((BaseAppComponent)m_app).showHelpContents();
      }
      else if (command == VTM_HELP_SEARCH)
      {
        ((BaseAppComponent)m_app).getContainer().showHelpSearch();
      }
      else
      {
        // Unknown commands are reported, except for command id 101.
        if (evt.getCommandId() != 101)
        {
          // The unmatched command string is the single argument of message 0124.
          Object[] formatArgs = new Object[1];
          formatArgs[0] = command;
          VtdUtil.displayErrorBox(m_app, 
                                  VtmMessage.formatMessage("0124", formatArgs));
        }
      }
    }
    catch (Throwable ex)
    {
      // labelName stays null when the source is none of the four component types checked below,
      // and that null is what gets formatted into the message.
      String labelName = null;
      if (evt.getSource() instanceof LWMenuItem)
      {
        LWMenuItem item = (LWMenuItem) evt.getSource();
        labelName = item.getLabel();
      }
      else if (evt.getSource() instanceof LWButton)
      {
        LWButton button = (LWButton) evt.getSource();
        labelName = button.getLabel();
      }
      else if (evt.getSource() instanceof ToolBarButton)
      {
        ToolBarButton button = (ToolBarButton) evt.getSource();
        labelName = button.getLabel();
      }
      else if (evt.getSource() instanceof PopupMenuCommandItem)
      {
        PopupMenuCommandItem item = (PopupMenuCommandItem) evt.getSource();
        labelName = item.getLabel();
      }

      // Message 0030 names the control whose action failed, and the error box also receives the
      // Throwable itself.
      Object[] formatArgs = new Object[1];
      formatArgs[0] = labelName;
      String msg = VtmMessage.formatMessage("0030", formatArgs);
      VtdUtil.displayErrorBox(m_app, ex, msg);
    }
    finally
    {
      if (busyCursor != null)
      {  // Restore the cursor.
        Vtd.resetBusy(m_app, busyCursor);
      }
    }
  }
}
