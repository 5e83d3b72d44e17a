/*
 * Supplies the default English texts for HTTP server screens, tasks and messages as a
 * ListResourceBundle keyed by numeric strings. ResourceBundle.getBundle returns it for this
 * class's fully qualified name when no closer locale class applies. It is also the parent of the
 * _de, _es, _fr and _it classes, so a key missing from one of those resolves here. Callers look
 * texts up by key string, not by position in the array.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The key and the value in each pair must be non-null, because ListResourceBundle throws
 * NullPointerException when it loads a null in either slot.
 */
public class WebServerMsg extends ListResourceBundle implements WebServerMsgID {
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, lazily,
   * into its own lookup table.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Rows are grouped by number range, but their order does not affect lookup. Labels such as
   * "Port: " keep a trailing space so that a value appended after them is separated from the
   * colon. The braces in 3502 and 3504 are MessageFormat placeholders, filled with the first
   * argument passed when formatting. Keys 3700 to 3703 carry the same texts as 3202, 3203, 3505
   * and 3214.
   */
  static final Object[][] contents = {
    {"3000","HTTP Server"},
    {"3001","HTTP Servers"},
    {"3100","Startup"},
    {"3101","Shutdown"},
    {"3102","Ping HTTP Server"},
    {"3103","Edit..."},
    {"3200","General"},
    {"3201","State"},
    {"3202","Sh&ut Down"},
    {"3203","&Started"},
    {"3204","Ping"},
    {"3205","Information"},    
    {"3206","Server Name: "},
    {"3207","Port: "},
    {"3208","Version: "},
    {"3209","Server Root Directory: "},
    {"3210","Status URL: "},
    {"3211","Starting the http server on this port requires root privileges."},
    {"3212","Configuration File Location: "},
    {"3213","Unspecified"},
    {"3214","&Automatically Refresh"},
    {"3215","State as of                                                        "},
    {"3216","State as of "},
    {"3217", "Invalid port number specified: "},
  
    
    {"3500","Ping HTTP Server"},
    {"3501","Pinging HTTP Server in Progress"},
    {"3502","Ping {0} failed: The http server is not available."},
    {"3503","Close"},
    {"3504","HTTP server {0} responded successfully."},
    {"3505","P&ing Now.."},     
    {"3506","Pinging HTTP Server"},
    {"3506","Pinging HTTP Server"},
    {"3507","Pinging "},
    {"3508","Please wait..."},
    {"3509","Override Node Preferred Credentials"},
    {"3510","In order to start/stop this http server, you need to provide root privileges:"},
  
    {"3550","Startup HTTP Server "},
    {"3551","A task has been submitted to start the http server.\nPlease refer to the Job Panel to check the status."},
    {"3552","The http server is currently running."},
    {"3600","Shutdown HTTP Server "},
    {"3601","A task has been submitted to shut down the http server.\nPlease refer to the Job Panel to check the status."},
    {"3602","The http server is currently not running."},
    
    {"3300", "Startup HTTP Server"},
    {"3301", "To start http server."},
    {"3302", "Shutdown HTTP Server"},
    {"3303", "To stop http server."},
    {"3304", "No parameters are required for this task."},
    {"3305", "HTTP Server UpDown"},
    {"3306", "HTTP Server UpDown event."},
    {"3307", "No parameters are required for this test."},
    {"3308", "The HTTP Server is down."},
    
    {"3650","An internal error occurred. Unable to Create Job.\nPlease Contact Oracle Support Services."},
    {"3651","Preferred Credential has not been set"},

      
    
    {"3700","Sh&ut Down"},
    {"3701","&Started"},
    {"3703","&Automatically Refresh"},
    {"3702","P&ing Now.."}
  };
}
