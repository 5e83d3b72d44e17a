/*
 * Supplies English display text for the HTTP server panels, tasks, events and ping dialog as
 * key/value pairs. ListResourceBundle calls getContents when it first needs the table and builds a
 * key map from it, so afterwards getString on a key such as "3504" returns that text. Entries are
 * found by key, not by position, so the blocks need not follow key order.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

// WebServerMsg is a resource bundle with the text strings for WebServers
public class WebServerMsg extends ListResourceBundle implements WebServerMsgID
{
  /**
   * Keys 3700 to 3703 repeat the texts of 3202, 3203, 3214 and 3505 under separate keys, so
   * editing one copy leaves the other unchanged. Entry 3215 pads its words with trailing spaces,
   * while 3216 holds the same words without them. The {0} in 3502 and 3504 is a slot that the
   * formatting caller fills in, and the \n in 3551 and 3601 splits those messages across two
   * lines.
   */
  static final Object[][] contents =
  {
    {"3000",          "HTTP Server"},
    {"3001",   "HTTP Servers"},
    {"3100",          "Startup"},
    {"3101",         "Shutdown"},
    {"3102",             "Ping HTTP Server"},
    {"3103",    "Edit..."},
    {"3200",      "General"},
    {"3201",        "State"},
    {"3202",      "Sh&ut Down"},
    {"3203",       "&Started"},
    {"3204",       "Ping"},
    {"3205",   "Information"},
    {"3206",   "Server Name: "},
    {"3207",          "Port: "},
    {"3208",       "Version: "},
    {"3209",      "Server Root Directory: "},
    {"3210",    "Status URL: "},
    {"3211",    "Starting the http server on this port requires root privileges."},
    {"3212",   "Configuration File Location: "},
    {"3213",   "Unspecified"},
    {"3214",  "&Automatically Refresh"},
    {"3215",    "State as of                                                        "},
    
    {"3216",    "State as of "},      
      
    {"3217",  "Invalid port number specified: "},
    
    {"3500", "Ping HTTP Server"},
    {"3501", "Pinging HTTP Server in Progress"},
    {"3502",  "Ping {0} failed: The http server is not available."},
    {"3503", "Close"},
    {"3504",   "HTTP server {0} responded successfully."},
    {"3505",   "P&ing Now.."},
    {"3506",   "Pinging HTTP Server"},
    {"3506",   "Pinging HTTP Server"},
    {"3507",   "Pinging "},
    {"3508",   "Please wait..."},
    
    {"3509",  "Override Node Preferred Credentials"},
    {"3510",  "In order to start/stop this http server, you need to provide root privileges:"},

    {"3550",  "Startup HTTP Server "},
    {"3551",  "A task has been submitted to start the http server.\nPlease refer to the Job Panel to check the status."},
    {"3552",  "The http server is currently running."},
    
    {"3600",  "Shutdown HTTP Server "},
    {"3601",  "A task has been submitted to shut down the http server.\nPlease refer to the Job Panel to check the status."},
    {"3602",  "The http server is currently not running."},

    {"3300",  "Startup HTTP Server"},
    {"3301",  "To start http server."},
    {"3302",  "Shutdown HTTP Server"},
    {"3303",  "To stop http server."},
    
    {"3304",           "No parameters are required for this task."},

    {"3305",     "HTTP Server UpDown"},
    {"3306",     "HTTP Server UpDown event."},
    {"3307",    "No parameters are required for this test."},

    {"3308",    "The HTTP Server is down."},

    {"3650",      "An internal error occurred. Unable to Create Job.\nPlease Contact Oracle Support Services."},
    {"3651",      "Preferred Credential has not been set"},
    
    {"3700",   "Sh&ut Down"},
    {"3701",  "&Started"},
    {"3703",      "&Automatically Refresh"},
    {"3702",  "P&ing Now.."},
  };

  /**
   * Returns the static table itself, which ListResourceBundle reads to build its lookup map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
