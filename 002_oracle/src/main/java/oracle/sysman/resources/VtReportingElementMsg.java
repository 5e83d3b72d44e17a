/*
 * Supplies the English text for report elements as a ListResourceBundle keyed by digit strings.
 * The 2000s hold query-result and access messages, the 4000s the element dialogs (chart,
 * JavaScript function, GIF, HTML, table, table of contents and versioned SQL), the 6000s
 * validation messages, and the 7000s the file chooser and performance data report. Within a group
 * the keys are not in order, with "4113" to "4126" scattered among the panels, but lookup goes by
 * key only. Several keys share text: "6000", "6006" and "6007" all read "must enter in a SQL
 * statement".
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class provides English message strings to user interfaces
 *
 */

public class VtReportingElementMsg extends ListResourceBundle implements VtReportingElementMsgID
{
  /**
   * Object array that has messages for translation
   */
  static final Object[][] contents =
  {
    { "2001", "Attempt by a non-super user to query against the OEM Repository" },
    { "2010", "Chart Element's query did not return any rows" },
    { "2011", "No rows returned" },
    { "2012", "No data available for this section of the report." },

    // Property Classes
    { "4000", "Target:" },
    { "4001", "Targets:" },
    { "4010", "Queries" },
    { "4011", "HTML" },
    { "4012", "Miscellaneous" },

    // Chart Pane
    { "4050", "Chart from SELECT statement" },
    { "4051", "Define your SQL" },
    { "4052", "SQL:" },
    { "4053", "Chart type: " },
    { "4054", "Bar" },
    { "4055", "Pie" },
    { "4056", "Line" },
    { "4057", "Orientation:" },
    { "4059", "Horizontal" },
    { "4060", "Vertical" },
    { "4118", "Advanced..." },
    { "4123", "Advanced Options" },
    { "4061", "Chart Dimensions:" },
    { "4119", "x-axis:" },
    { "4125", "y-axis:" },
    { "4126", "Specify how many levels of cascading should occur along the x-axis" },
    { "4120", "Specify the Chart Type, the Orientation it should be displayed as, the Scaling Factor for the size of the Chart, and if the chart should cascade the x-axis information" },
    { "4121", "OK" },
    { "4122", "Cancel" },

    // JSFunction Element
    { "4113", "Specify the SQL and Javascript function that will be called for each row that this element is applied to." },
    { "4070", "For each row ..." },
    { "4071", "Define your SQL and the function to call" },
    { "4072", "Select Statement:" },
    { "4073", "Javascript function to call:" },

    // Include Gif
    { "4080", "Include GIF" },
    { "4081", "Specify Gif file" },
    { "4082", "Specify name of gif file:" },
    { "4115", "Browse..." },
    { "4116", "Select a .gif and specify the alias for that gif:" },
    { "4117", "File Tag:" },

    // Add HTML Element
    { "4114", "Specify the HTML that should be displayed." },
    { "4090", "HTML" },
    { "4091", "Specify the HTML" },
    { "4092", "Specify HTML:" },

    // Table From Query Element
    { "4100", "Table from SELECT statement" },
    { "4101", "Define your SQL" },
    { "4102", "SQL:" },
    { "4103", "Specify orientation" },
    { "4104", "Horizontal" },
    { "4105", "Vertical" },
    { "4124", "Specify SQL to be displayed in a Table and the orientation to display it in" },

    // Table of Contents Element
    { "4110", "Table of Contents" },
    { "4111", "Add Table of Contents" },
    { "4112", "Table of Contents" },

    // Version SQL Element
    { "4130", "Version SQL for Table" },
    { "4131", "Define your SQL" },
    { "4132", "Specify different versions of SQLs for the query." },
    { "4133", "Database Version" },
    { "4134", "SQL" },
    { "4135", "Add" },
    { "4136", "Remove" },
    { "4137", "Database Option Name" },
    { "4138", "Database Version (>=)" },
    { "4139", "Feature not applicable." },
    { "4140", "Option {0}: Not installed." },
    { "4141", "Version {0}: No SQL with this version." },
    { "4142", "Database Version >= (e.g. 9.0.0)" },
    { "4143", "Input database version length is zero." },
    { "4144", "Database version format is invalid. An example is 9.0.0" },
    { "4145", "Generic" },
    { "4146", "Replication" },
    { "4147", "OLAP" },

    // Element Factory : Validation Messages
    { "6000", "must enter in a SQL statement" },
    { "6001", "must enter in Javascript function to call" },
    { "6002", "must enter in HTML" },
    { "6003", "must enter in a .gif file" },
    { "6004", "The file you entered doesn't exist : " },
    { "6005", "must enter in a Tag for the .gif file" },

    { "6006", "must enter in a SQL statement" },
    { "6007", "must enter in a SQL statement" },
    { "6008", "Validation Errors" },
    { "6009", "The following pages had errors :" },
    { "6010", " Page :" },
    { "6011", ":" },

    { "7000", "Choose a file :" },

    // Capacity Planner report
    { "7001", "Capacity Planner data report" },
    { "7002", "Report from Capacity Planner Performance Data" },
    { "7010", "Database Version" },
    { "7011", "Table from SELECT statement for database versions" },
    { "7012", "Specify the SQL query (SELECT statement) for a database version."
            + " This query will be used for this and all higher versions upto"
            + " a version for which a different query is specified."
            + " If your report is specific to a database option, select that option." },
    { "7013", "Generate report only if this database option exists" },
    { "7014", "Database Option" },
  };

  /**
   * Overrides ListResourceBundle
   * @return List of 2-item Object arrays representing resource strings
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, and ListResourceBundle builds its key
    // table from it on first lookup. "4140" and "4141" are one-argument patterns, so formatting
    // "Option {0}: Not installed." with "Replication" through java.text.MessageFormat gives
    // "Option Replication: Not installed.". Others end with a space or colon, like "6004" and
    // "6010", so text placed after them reads on, and "6011" is just ":". A key not listed here
    // makes getString throw MissingResourceException unless a parent bundle holds it.
    return contents;
  }
}
