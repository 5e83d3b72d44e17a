/*
 * Holds the base English texts for the Apache, JServ, OC4J, Web Cache and Forms monitoring tests,
 * keyed by the constants inherited from EmdApacheTestsMsgID. ResourceBundle.getBundle loads this
 * class for the family name and makes it the last parent of the locale variants, so a key missing
 * from a variant such as EmdApacheTestsMsg_de resolves to the text here. Lookups go through the
 * inherited ListResourceBundle methods, which read the table from getContents once and answer
 * later calls from their own cache.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing the ID interface only brings its key constants into scope unqualified; the class
 * adds no lookup logic of its own.
 */
public class EmdApacheTestsMsg extends ListResourceBundle implements EmdApacheTestsMsgID
{
  /**
   * ListResourceBundle calls this on the first key lookup and builds its map from the returned
   * pairs, so the array must hold non-null keys and values or that first lookup fails with a
   * NullPointerException.
   */
  public Object[][]
  getContents()
  {
    return contents;
  }

  /**
   * Each row is a key and its text, and a key listed twice keeps only its later text because the
   * cache is a map. The patterns use indexed placeholders in MessageFormat style: in the threshold
   * patterns {1} names what was measured and {2} its value, and the triggered messages use only
   * {2}, so arguments with 37 at index 2 make the error-rate message read 'The current rate is
   * 37%.' A literal apostrophe added to any text would be taken as a quote by MessageFormat.
   */
  static final Object[][] contents =
  {
      //APACHE SERVER PARAMETERS

      {EMD_APACHE_INSTANCE, "Instances"},
      {EMD_APACHE_CRITICAL_PROMPT, "Critical Threshold"},
      {EMD_APACHE_WARNING_PROMPT, "Warning Threshold"},
      {EMD_APACHE_NUM_OCCURRENCES, "Number of Occurrences"},
      {EMD_APACHE_CRITICAL_MSG, "{0}: Current value for {1} is {2}."},
      {EMD_APACHE_WARNING_MSG, "{0}: Current value for {1} is {2}."},
      {EMD_APACHE_CLEAR_MSG,"The Event test cleared."},

      //APACHE SERVER UPDOWN

      {EMD_APACHE_UPDOWN_DISPLAYNAME, "HTTP Server UpDown"},
      {EMD_APACHE_UPDOWN_DESCRIPTION, "The HTTP Server is either up or down."},
      {EMD_APACHE_UPDOWN_TRIGGERED_MSG, "The HTTP Server is down."},
      {EMD_APACHE_UPDOWN_CLEAR_MSG, "The HTTP Server is up."},

      //HTTP SERVER ERROR RATE
      {EMD_APACHE_ERROR_PERCENTAGE_DISPLAYNAME, "Error Rate (%)"},
      {EMD_APACHE_ERROR_PERCENTAGE_DESCRIPTION, "Error Rate (%) is the percentage of requests that encounter errors."},
      {EMD_APACHE_ERROR_PERCENTAGE_TRIGGERED_MSG, "Request Error Rate is too high. The current rate is {2}%."},

      //CONNECTION CREATION TIME
      {EMD_APACHE_CONNECTION_TIME_DISPLAYNAME, "Connection Creation Time (Seconds)"},
      {EMD_APACHE_CONNECTION_TIME_DESCRIPTION, "Connection Creation Time is the amount of time to establish an HTTP connection in seconds."},
      {EMD_APACHE_CONNECTION_TIME_TRIGGERED_MSG, "It is taking too long to establish an HTTP connection. Currently it is taking {2} seconds to establish an HTTP connection."},

      //REQUEST PROCESSING TIME
      {EMD_APACHE_PROCESSING_TIME_DISPLAYNAME, "Request Processing Time (sec)"},
      {EMD_APACHE_PROCESSING_TIME_DESCRIPTION, "Request Processing Time is the average time (in seconds) it takes to process a request."},
      {EMD_APACHE_PROCESSING_TIME_TRIGGERED_MSG, "The HTTP server is taking too long to process one request. Currently it is taking {2} seconds to process one request."},

// CDMS NT Service - Apache
      {EMD_APACHE_CDMS_CPUTIME_DISPLAYNAME, "CPU Usage (%)"},
      {EMD_APACHE_CDMS_CPUTIME_DESCRIPTION, "CPU Usage is the percentage of the CPU time used by the HTTP server."},
      {EMD_APACHE_CDMS_CPUTIME_TRIGGERED_MSG, "The HTTP server is currently consuming {2}% CPU time."},

      {EMD_APACHE_CDMS_TOTAL_MEM_DISPLAYNAME, "Memory Usage (KB)"},
      {EMD_APACHE_CDMS_TOTAL_MEM_DESCRIPTION, "Memory Usage is the amount of memory (in kilobytes) used by the HTTP server."},
      {EMD_APACHE_CDMS_TOTAL_MEM_TRIGGERED_MSG, "The HTTP server is currently using {2} kilobytes of memory."},

      {EMD_APACHE_CDMS_HEAP_SPACE_DISPLAYNAME, "Heap Usage (KB)"},
      {EMD_APACHE_CDMS_HEAP_SPACE_DESCRIPTION, "Heap Usage is the amount of heap space (in kilobytes) used by the HTTP server."},
      {EMD_APACHE_CDMS_HEAP_SPACE_TRIGGERED_MSG, "The HTTP server is currently using {2} kilobytes heap space."},

      //JSERV
      {EMD_JSERV_UPDOWN_DISPLAYNAME, "JServer UpDown"},
      {EMD_JSERV_UPDOWN_DESCRIPTION, "The JServer is either up or down."},
      {EMD_JSERV_UPDOWN_TRIGGERED_MSG, "The JServer is down."},
      {EMD_JSERV_UPDOWN_CLEAR_MSG, "The JServer is up."},


      //OC4J
      {EMD_OC4J_UPDOWN_DISPLAYNAME, "OC4J UpDown"},
      {EMD_OC4J_UPDOWN_DESCRIPTION, "The OC4J is either up or down."},
      {EMD_OC4J_UPDOWN_TRIGGERED_MSG, "The OC4J is down."},
      {EMD_OC4J_UPDOWN_CLEAR_MSG, "The OC4J is up."},


      //Web Cache
      {EMD_WEBCACHE_UPDOWN_DISPLAYNAME, "Web Cache UpDown"},
      {EMD_WEBCACHE_UPDOWN_DESCRIPTION, "The Web Cache is either up or down."},
      {EMD_WEBCACHE_UPDOWN_TRIGGERED_MSG, "The Web Cache is down."},
      {EMD_WEBCACHE_UPDOWN_CLEAR_MSG, "The Web Cache is up."},


      // FORMS SERVICES LOAD

      {EMD_FORMS_LOAD_TOTAL_CPU_DISPLAYNAME, "CPU Usage (%)"},
      {EMD_FORMS_LOAD_TOTAL_CPU_DESCRIPTION, "CPU Usage is the total percentage of the CPU time used by all the Forms Runtime processes."},
      {EMD_FORMS_LOAD_TOTAL_CPU_TRIGGERED_MSG, "The Forms Services are currently consuming {2}% CPU time."},

      {EMD_FORMS_LOAD_TOTAL_MEM_DISPLAYNAME, "Memory Usage (%)"},
      {EMD_FORMS_LOAD_TOTAL_MEM_DESCRIPTION, "Memory Usage is the total percentage of the memory used by all the Forms Runtime processes."},
      {EMD_FORMS_LOAD_TOTAL_MEM_TRIGGERED_MSG, "The Forms Services are currently consuming {2}% memory."},


  };
}
