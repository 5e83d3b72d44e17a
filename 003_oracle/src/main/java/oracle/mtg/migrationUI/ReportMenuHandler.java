/*
 * Generates and opens migration reports for three menu commands: database reports, Pro*C reports,
 * and viewing an existing HTML report. run() chooses its branch from the command string, so
 * setCommand must be called before run. Each generation branch reads the project id, builds a
 * directory under the log-directory preference and counts logged messages for that project in the
 * repository. Only when the count is positive does it build an HTML heading, pass it to the
 * summary, error and detailed report writers, show an alert and open the summary report. The
 * static dir field carries the last report directory over to the view command.
 */
package oracle.mtg.migrationUI;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.VersionInfo;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.DetailedReport;
import oracle.mtg.migrationServer.ErrorReport;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.migrationServer.ProCDetailedReport;
import oracle.mtg.migrationServer.ProCErrorReport;
import oracle.mtg.migrationServer.ProCSummaryReport;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.migrationServer.SummaryReport;
import oracle.mtg.plugin.ui.CommandProgress;
import oracle.mtg.util.text.MessageFormatter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;

/**
 * Menu operation behavior class to generate and view migration reports.
 */
public class ReportMenuHandler implements MenuHandler, ResConsts
{

  // This is the ResourceBundle
  private static ResourceBundle ui_res =
    ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  /**
   * Selects the branch in run(); a null or unknown value matches no branch, so run() does nothing.
   */
  private String           m_command;
  private DatabaseAccess   m_dbAccess;
  /**
   * Static, so it is shared by every instance. Each generation branch and the view branch write
   * it, and a later view dialog starts in whatever directory was used last.
   */
  private static String    dir = null;
  private CommandEvent     m_commandEvent;
  private CommandProgress  m_progress;
  /**
   * Filled by _getDatabaseNames with each source database name in query order and passed to the
   * three database report writers. The database branch therefore calls _getDatabaseNames before
   * the create calls.
   */
  private Vector           m_dbNames   = new Vector();
  /**
   * Written by _getProjectId at the start of each generation branch and spliced into the
   * repository queries; -1 after a failed lookup.
   */
  private int              m_projectId = 0;
  private ProjectImpl      m_projectService;
  /**
   * DATABASE and PRO_C tell _getLogTableCount which object_type filter to add.
   */
  private static int DATABASE = 1;
  private static int PRO_C = 2;

  public ReportMenuHandler()
  {
    // The project service is obtained once here and later supplies the project id and both capture
    // dates.
    m_projectService = MigrationServer.SERVER.getProjectService();
  }

  /**
   * Set the menu command to run
   */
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
   * Runs on the thread that calls it and shows modal alerts, the file dialog and cursor changes on
   * the application frame.
   */
  public void run()
  {

    // Commands are matched by value, so an equal string built at run time selects its branch too.
    if ("REPORT_DATABASE_MIGRATION_REPORTS".equals(m_command))
    {
      try
      {
        Alert               alert;
        Object              args[];
        String              message;
        Date                now;

        // Fetched first because _getLogTableCount and _getDatabaseNames put this id into their
        // WHERE clauses.
        m_projectId = _getProjectId();

        // The preference is read again on every generation, replacing any directory left by the
        // view command.
        dir = PreferenceWindow.getGeneralPref("LOGFILE_DIR");
        // With no log directory preference the reports go under the filesystem root, e.g.
        // "/Database" on Unix.
        if(dir == null || dir.length() == 0)
            dir = "";
        // The subfolder is appended to the fresh preference value, so a preference of "/logs"
        // gives "/logs/Database" on Unix.
        dir += File.separator+"Database";
        File f_dir = new File(dir);
        // mkdirs also creates missing parent directories; its boolean result is not checked.
        if (!f_dir.exists())
            f_dir.mkdirs();

        String summaryFile = null;
        int errorTableCnt = 0;

        // Must be set before _getLogTableCount, _getUserandService and _getDatabaseNames, which
        // all call through m_dbAccess.
        m_dbAccess = MigrationServer.SERVER.getDatabaseAccess();

        // Reports are built only when the project has logged messages with a non-zero type on
        // objects other than Pro*C. A failed count query returns 0 and also leads to the "not
        // created" alert.
        if ( _getLogTableCount(DATABASE) > 0)
        {
            // The wait cursor is reset after the three writers finish, or by the
            // MigrationSQLException handler.
            Utils.setCursor(Frame.WAIT_CURSOR, ((WebApplication) MigrationApp.APP).getFrame());

            String     title;
            String     reportHeading;
            String     pluginversions_html;
            String     jdbc_version_html;
            String     usersvc_html;
            String     dbnames_html;

            // Database header
            pluginversions_html = _getPluginVersions();
            jdbc_version_html = m_dbAccess.getJDBCVersion();
            usersvc_html = _getUserandService();
            // Besides returning HTML, this call fills m_dbNames, which the report writers receive
            // below.
            dbnames_html = _getDatabaseNames();

            // DATE
            title = m_projectService.getDatabaseCaptureDate();
            now = new Date();

            // Report titles
            String summary_report_title = ui_res.getString(ResConsts.SUMMARY_REPORT);
            String detailed_report_title = ui_res.getString(ResConsts.DETAILED_REPORT);
            String error_report_title = ui_res.getString(ResConsts.ERRORS_REPORT);

            // The heading ends inside an opened cell labelled "Source Database(s):" with no
            // closing table tag. The Pro*C heading, by contrast, closes its table. The database
            // writers receive m_dbNames alongside it.
            reportHeading =  "<table BORDER CELLSPACING=0 CELLPADDING=5 "
                             + "BGCOLOR=\"#FFFFFF\" width=750  >"
                             + "<tr><td><b><font face=\"Arial,Helvetica\">Capture Date:</font></b>"
                             + "</td><td><center><font face=\"Arial,Helvetica\"> " + title
                             + "</font></center></td></tr>"
                             + "<tr><td ALIGN=LEFT VALIGN=TOP><b><font face=\"Arial,"
                             + "Helvetica\">Migration Workbench Release</font>:</b></td>"
                             + "<td><center><font face=\"Arial,Helvetica\">"
                             + VersionInfo.CURRENT_BUILD_NUMBER_LABEL +"</font><br>"
                             + "<font face=\"Arial,Helvetica\">"
                             + VersionInfo.CURRENT_VERSION_LABEL +"</font>"
                             + "<p>" +pluginversions_html
                             + "<p><font face=\"Arial,Helvetica\">" +jdbc_version_html+
                             "</font>" +
                             "<p><font face=\"Arial,Helvetica\">"+ usersvc_html +
                             "</font></center></td>"+
                             "<tr><td VALIGN=TOP><b>" +
                             "<font face=\"Arial,Helvetica\">Source Database(s):</font></b></td><td>";

            (new SummaryReport()).create(dir,summary_report_title,reportHeading,m_projectId,m_dbNames);
            (new ErrorReport()).create(dir,error_report_title,reportHeading,m_projectId,m_dbNames);
            (new DetailedReport()).create(dir,detailed_report_title,reportHeading,m_projectId,m_dbNames);

            Utils.setCursor(Frame.DEFAULT_CURSOR, ((WebApplication) MigrationApp.APP).getFrame());

            // The single argument fills the placeholder in the localized message and names which
            // kind of reports were made.
            args = new Object[1];
            args[0] = "Database";

            message = MessageFormatter.getMessage(ui_res.getString(ResConsts.MIGRATION_REPORTS_CREATED), args);

            // The directory path is appended so the user sees where the files were written.
            alert = new Alert( ((WebApplication) MigrationApp.APP).getFrame(), message+" "+dir,2, 1);
            alert.setTitle(ui_res.getString(ResConsts.MIGRATION_REPORTS));
            WindowUtils.centerWindow(alert, ((WebApplication) MigrationApp.APP).getFrame());
            alert.runAlert();
            alert.dispose();

            // The path given to the browser is the report directory joined with the localized
            // summary title.
            summary_report_title = dir + File.separator + summary_report_title;

            if (summary_report_title != null)
              HtmlBrowser.getInstance().spawnBrowser(summary_report_title);

        }
        else
        {
            // Reached when the count is zero, including when the count query failed.
            args = new Object[1];
            args[0] = "Database";

          message = MessageFormatter.getMessage(ui_res.getString(ResConsts.MIGRATION_REPORTS_NOT_CREATED), args);
          alert = new Alert( ((WebApplication) MigrationApp.APP).getFrame(), message,2, 1);
          alert.setTitle(ui_res.getString(ResConsts.MIGRATION_REPORTS));
          WindowUtils.centerWindow(alert, ((WebApplication) MigrationApp.APP).getFrame());
          alert.runAlert();
          alert.dispose();
        }

      }

      catch (MigrationSQLException e)
      {
         // A MigrationSQLException is printed and shown in an alert, and the wait cursor is reset.
         // A MigrationBadIdException is only printed.
         System.out.println("EXCEPTION\t: ReportMenuHandler.run()."+ e.toString());
          Alert alert = new Alert(((WebApplication) MigrationApp.APP).getFrame(),ui_res.getString(ResConsts.PROBLEM_GENERATING_REPORTS)+e.getMessage(),
                                 2, 1);
          alert.setTitle(ui_res.getString(ResConsts.MIGRATION_REPORTS));
          WindowUtils.centerWindow(alert, ((WebApplication) MigrationApp.APP).getFrame());
          alert.runAlert();
          alert.dispose();
          Utils.setCursor(Frame.DEFAULT_CURSOR, ((WebApplication) MigrationApp.APP).getFrame());
      }
      catch (MigrationBadIdException e)
      {
         System.out.println("EXCEPTION\t: ReportMenuHandler.run()."+e.toString());
      }
    }

    else if ("REPORTVIEWREPORT".equals(m_command))
    {
      // dir is null only when no generation or view has run in this JVM. The fallback is the plain
      // preference, without a Database or Pro_C subfolder.
      if(dir == null)
      {
        dir = PreferenceWindow.getGeneralPref("LOGFILE_DIR");
        if(dir == null || dir.length() == 0)
          dir = "";
      }

      FileDialog  chooser = new FileDialog(MigrationApp.APP_FRAME,ui_res.getString(ResConsts.OPEN),FileDialog.LOAD);

      // An empty dir leaves the dialog in its default directory.
      if (dir != null && dir.length() > 0)
        chooser.setDirectory(dir);

      // Pre-fills the name field with a pattern matching .htm and .html files.
      chooser.setFile("*.htm*");
      chooser.toFront();
      // FileDialog is modal, so the lines below run only after the user closes it.
      chooser.show();

      // The dialog's directory is stored in the shared field even when the dialog was cancelled.
      dir = chooser.getDirectory();
      String filename = chooser.getFile();

      // A null file name means the dialog was cancelled, so no browser is opened.
      if (filename != null)
      {
        String html_file = dir +File.separator+ filename;
        HtmlBrowser.getInstance().spawnBrowser(html_file);
      }
    }

    else if ("REPORT_PRO_C_MIGRATION_REPORTS".equals(m_command))
    {
      try
      {
        Alert               alert;
        Object              args[];
        String              message;
        Date                now;

        // The Pro*C branch follows the database branch, with these differences: a Pro_C subfolder,
        // a count limited to Pro*C objects, no database-name list, a heading that closes its
        // table, and writers that take no name list.
        m_projectId = _getProjectId();

        dir = PreferenceWindow.getGeneralPref("LOGFILE_DIR");
        if(dir == null || dir.length() == 0)
            dir = "";
        dir += File.separator+"Pro_C";
        File f_dir = new File(dir);
        if (!f_dir.exists())
            f_dir.mkdirs();

        String summaryFile = null;
        int errorTableCnt = 0;

        m_dbAccess = MigrationServer.SERVER.getDatabaseAccess();

        // The count here covers only messages whose object_type equals the Pro*C marker.
        if ( _getLogTableCount(PRO_C) > 0)
        {
            Utils.setCursor(Frame.WAIT_CURSOR, ((WebApplication) MigrationApp.APP).getFrame());

            String     title;
            String     reportHeading;
            String     pluginversions_html;
            String     jdbc_version_html;
            String     usersvc_html;

            // Database header
            pluginversions_html = _getPluginVersions();
            jdbc_version_html = m_dbAccess.getJDBCVersion();
            usersvc_html = _getUserandService();

            // DATE
            title = m_projectService.getProCCaptureDate();
            now = new Date();

            // Report titles
            String summary_report_title = ui_res.getString(ResConsts.SUMMARY_REPORT);
            String detailed_report_title = ui_res.getString(ResConsts.DETAILED_REPORT);
            String error_report_title = ui_res.getString(ResConsts.ERRORS_REPORT);

            reportHeading =  "<table BORDER CELLSPACING=0 CELLPADDING=5 "
                             + "BGCOLOR=\"#FFFFFF\" width=750  >"
                             + "<tr><td><b><font face=\"Arial,Helvetica\">Capture Date:</font></b>"
                             + "</td><td><center><font face=\"Arial,Helvetica\"> " + title
                             + "</font></center></td></tr>"
                             + "<tr><td ALIGN=LEFT VALIGN=TOP><b><font face=\"Arial,"
                             + "Helvetica\">Migration Workbench Release</font>:</b></td>"
                             + "<td><center><font face=\"Arial,Helvetica\">"
                             + VersionInfo.CURRENT_BUILD_NUMBER_LABEL +"</font><br>"
                             + "<font face=\"Arial,Helvetica\">"
                             + VersionInfo.CURRENT_VERSION_LABEL +"</font>"
                             + "<p>" +pluginversions_html
                             + "<p><font face=\"Arial,Helvetica\">" +jdbc_version_html+
                             "</font>" +
                             "<p><font face=\"Arial,Helvetica\">"+ usersvc_html +
                             "</font></center></td></tr>"+
                             "</table>";

            (new ProCSummaryReport()).create(dir,summary_report_title,reportHeading,m_projectId);
            (new ProCErrorReport()).create(dir,error_report_title,reportHeading,m_projectId);
            (new ProCDetailedReport()).create(dir,detailed_report_title,reportHeading,m_projectId);

            Utils.setCursor(Frame.DEFAULT_CURSOR, ((WebApplication) MigrationApp.APP).getFrame());

            args = new Object[1];
            // "Pro*C" fills the same message placeholder as "Database" does in the other branch.
            args[0] = "Pro*C";

            message = MessageFormatter.getMessage(ui_res.getString(ResConsts.MIGRATION_REPORTS_CREATED), args);

            alert = new Alert( ((WebApplication) MigrationApp.APP).getFrame(), message+" "+dir,2, 1);
            alert.setTitle(ui_res.getString(ResConsts.MIGRATION_REPORTS));
            WindowUtils.centerWindow(alert, ((WebApplication) MigrationApp.APP).getFrame());
            alert.runAlert();
            alert.dispose();

            summary_report_title = dir + File.separator + summary_report_title;

            if (summary_report_title != null)
              HtmlBrowser.getInstance().spawnBrowser(summary_report_title);

        }
        else
        {
            args = new Object[1];
            args[0] = "Pro*C";

          message = MessageFormatter.getMessage(ui_res.getString(ResConsts.MIGRATION_REPORTS_NOT_CREATED), args);
          alert = new Alert( ((WebApplication) MigrationApp.APP).getFrame(), message,2, 1);
          alert.setTitle(ui_res.getString(ResConsts.MIGRATION_REPORTS));
          WindowUtils.centerWindow(alert, ((WebApplication) MigrationApp.APP).getFrame());
          alert.runAlert();
          alert.dispose();
        }

      }

      catch (SQLException ex)
      {
          // In this branch, all three exception types are printed and then shown through
          // _showReportProblem, which also resets the cursor.
          System.out.println("EXCEPTION\t: ReportMenuHandler.run()."+ ex.toString());
          _showReportProblem(ex);
      }
      catch (MigrationSQLException e)
      {
         System.out.println("EXCEPTION\t: ReportMenuHandler.run()."+ e.toString());
         _showReportProblem(e);
      }
      catch (MigrationBadIdException e)
      {
         System.out.println("EXCEPTION\t: ReportMenuHandler.run()."+e.toString());
         _showReportProblem(e);
      }
    }
  }


  /** Utility Method For Version Information of Plugins
   *
   */
  private String _getPluginVersions()
  {
    // Returns one "<br><font>…</font>" fragment per plugin version string. For example, two
    // versions give two line-broken entries, and a null array gives "".
    Project project = null;
    String [] pluginVersions = null;
    String Versions="";

    // Get the Project Client Interface.
    try
    {
      project = MigrationApp.APP.getProjectClient();
    }
    catch (MigrationNoServiceException e)
    {
      System.out.println("EXCEPTION: About._getPluginVersions(): "+e.toString());
    }
    // The versions come from the project client fetched just above.
    pluginVersions = project.getPluginVersions();

    if (pluginVersions != null)
    {
      int i=0;
      for (i=0; i<pluginVersions.length; i++)
      {
            Versions+="<br><font face=\"Arial,Helvetica\">"+pluginVersions[i]+"</font>";
      }
      return Versions;
    }
    return Versions;
  }

  /** Utility Method For User Information of Service/Repository
   *
   */
  private String _getUserandService()
  {
    // Picks the "connected as user" wording when the repository service name is null or empty, and
    // otherwise "connected to service as user".
    String      username_html;
    String      service_html;
    username_html= m_dbAccess.getRepositoryUsername();
    service_html = m_dbAccess.getRepositoryService();
    String concat_string="";
    if( service_html == null ||
        service_html.length() == 0)
    {
      concat_string="<p><font face=\"Arial,Helvetica\">"+ui_res.getString(ResConsts.ABOUT_CONNECTED)+
                    ui_res.getString(ResConsts.ABOUT_AS)+username_html+
                    "</font></center>";
    }
    else
    {
      concat_string="<p><font face=\"Arial,Helvetica\">"+ui_res.getString(ResConsts.ABOUT_CONNECTEDTO)+
                    service_html+ui_res.getString(ResConsts.ABOUT_AS)+username_html+
                    "</font></center>";
    }
    return concat_string;
  }

  /** Utility Method For retrieving DatabaseNames
   *
   * @return String  HTML list of the source database names
   *
   */
  private String  _getDatabaseNames()
  {
      // Lists the project's SOURCE_DATABASE attribute values as bold anchors linking to "#name".
      // Names A and B give "<b>…A…</b><br><b>…B…</b>"; with no rows the result stays null.
      Connection      connection = null;
      Statement       statement  = null;
      ResultSet       result_set;
      String dbnames_html=null;
      int cnt = 0;

      String              database_name = "";
      String              stmt_string;

    try
    {

      connection = m_dbAccess.getRepositoryConnection();
      statement = connection.createStatement();
      stmt_string = "select VALUE from mtg_project_attributes where "+
                    "NAME = 'SOURCE_DATABASE' and project_id = "+m_projectId;

      result_set = statement.executeQuery(stmt_string);

      while (result_set.next())
      {
        database_name =  result_set.getString(1);

        // The first name is written without a leading <br>, so the list never starts with a blank
        // line.
        if(++cnt == 1)
        {
          dbnames_html = "<b><font face=\"Arial,Helvetica\"><a href=#"+database_name+
                   ">"+database_name+"</a></font></b>";
        }
        else
        {
          dbnames_html += "<br><b><font face=\"Arial,Helvetica\"><a href=#"+database_name+
                   ">"+database_name+"</a></font></b>";
        }

        // Each name is also added to m_dbNames, which the database report writers receive.
        m_dbNames.addElement(database_name);
      }

      result_set.close();
    }
    catch (SQLException e)
    {
       System.out.println("EXCEPTION: ReportMenuHandler._getDatabaseNames() "+e.getMessage());
    }
    catch (MigrationSQLException e)
    {
       System.out.println("EXCEPTION: ReportMenuHandler._getDatabaseNames() "+e.getMessage());
    }
    finally
    {
        try
        {
            // The statement is closed before the connection is released, and a failure while
            // closing is ignored so that the release still happens.
            if (statement != null)
            {
              statement.close();
            }
        }
        catch (SQLException ex)
        {
        }

        // Runs on every path, returning the repository connection to m_dbAccess.
        m_dbAccess.releaseRepositoryConnection(connection);

        // returns what was collected even if an unexpected error occurred
        return dbnames_html;
    }
  }

  /** Utility method to determine the Log Table's table count.
   *
   *
   * @param type DATABASE or PRO_C
   * @return int number of logged messages
   *
   */
  private int _getLogTableCount(int type)
  {
    // Counts log rows for the current project whose message_type is not 0. A type of DATABASE
    // excludes Pro*C objects, PRO_C keeps only them, and any other value adds no object filter.
    Connection      connection = null;
    Statement       statement  = null;
    ResultSet       result_set;
    String          stmt_string;
    int             count = 0;

    try
    {

      connection = m_dbAccess.getRepositoryConnection();
      statement = connection.createStatement();
      stmt_string = "select count(*) from mtg_log_table  where "
                    + "project_id = "+m_projectId + " and message_type != " + 0;
      if (type ==  DATABASE)
        stmt_string += " and object_type != '"+Logging.SCHEMA_OBJ_PRO_C+"' ";
      else if (type == PRO_C)
        stmt_string += " and object_type = '"+Logging.SCHEMA_OBJ_PRO_C+"' ";

      result_set = statement.executeQuery(stmt_string);
      // count(*) yields one row, so the loop reads that single value; with no result the count
      // stays 0.
      while (result_set.next())
      {
       count = result_set.getInt(1);
      }
      result_set.close();
    }
    catch (SQLException e)
    {
      System.out.println("EXCEPTION\t: ReportMenuHandler._getLogTableCount()."+e.toString());
    }
    catch (MigrationSQLException e)
    {
      System.out.println("EXCEPTION\t: ReportMenuHandler._getLogTableCount()."+e.toString());
    }
    finally
    {
        try
        {
            if (statement != null)
            {
              statement.close();
            }
        }
        catch (SQLException ex)
        {
        }

        // The connection is released on every path, after the statement is closed.
        m_dbAccess.releaseRepositoryConnection(connection);

        // returns the count found so far even if an unexpected error occurred
        return count;
    }

  }

  /** This function return the current project id
   *
   * @return int project id
   */
  private int _getProjectId()
  {
    // Any exception from the project service becomes -1, which is stored in m_projectId as well as
    // returned.
    try
    {
      m_projectId = m_projectService.getProjectId();
    }
    catch (Exception e)
    {
      System.out.println("ReportMenuHandler._getProjectId(): "+e.toString());
      m_projectId = -1;
    }
    return m_projectId;
  }

  /**
   * Resets the cursor before the modal alert, so the wait cursor does not stay while the user
   * reads the message. The alert text is the localized prefix followed by the exception message.
   */
  private void _showReportProblem(Exception e)
  {
    Utils.setCursor(Frame.DEFAULT_CURSOR, ((WebApplication) MigrationApp.APP).getFrame());
    Alert alert = new Alert(((WebApplication) MigrationApp.APP).getFrame(),ui_res.getString(ResConsts.PROBLEM_GENERATING_REPORTS)+e.getMessage(),
                           2, 1);
    alert.setTitle(ui_res.getString(ResConsts.MIGRATION_REPORTS));
    WindowUtils.centerWindow(alert, ((WebApplication) MigrationApp.APP).getFrame());
    alert.runAlert();
    alert.dispose();
  }


}
