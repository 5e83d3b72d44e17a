/*
 * Holds the SQL for the reporting configuration and type-label tables; the six insert placeholders
 * follow the column order the select returns, which the manager's bind and read code relies on.
 */
package oracle.sysman.vd.reporting;

public final class ReportingSQL
{
  public final static String queryConfig = "SELECT oms_location, web_server_name, web_server_port, ssl_port, historical_data_location, is_configured FROM smp_vbo_reports_config";
  public final static String insertConfig = "INSERT INTO smp_vbo_reports_config  (oms_location, web_server_name, web_server_port, ssl_port, historical_data_location, is_configured)  values (?, ?, ?, ?, ?, ?)";
  public final static String deleteConfig = "DELETE FROM smp_vbo_reports_config";
  public final static String queryNLSNames = "SELECT type, type_label FROM smp_vbo_reports_type_defn";
}
