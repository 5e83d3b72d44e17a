/*
 * Builds and fills a JDBC INSERT statement for one row of repository data. The constructor
 * prepares the SQL from buildPreparedStatement, which emits one placeholder per entry of the
 * data-type array, then binds each value of the data Vector through setPreparedStatementValues.
 * The statement is left unexecuted for the caller to fetch with getPreparedStatement. Values and
 * types are matched by position, so their order must agree with the column order of the target
 * table.
 */
package oracle.mtg.disconnectedModel;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.oracleModel.server.OracleDatatypeIdentifiers;

public class GeneratePreparedStatement implements OracleDatatypeIdentifiers {

    private Connection m_repositoryConnection = null;
    /**
     * Oracle type names per column, by position; they choose both the placeholder form and the
     * setter used for each value.
     */
    private String[] m_dataTypes = null;
    private String m_tableName = null;
    private Vector m_data = null;
    private PreparedStatement m_pStmt = null;
    private int m_dbId;

    public GeneratePreparedStatement(Connection repositoryConnection, int dbId,
                                     String[] dataTypes, String tableName,
                                     Vector data) throws SQLException {
        m_repositoryConnection = repositoryConnection;
        m_dataTypes = dataTypes;
        m_tableName = tableName;
        m_data = data;
        m_dbId = dbId;
        // A SQLException from preparing or binding is rethrown carrying only its message text.
        try {
            m_pStmt = repositoryConnection.prepareStatement
                      (buildPreparedStatement());
            setPreparedStatementValues();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Example: table T with types NUMBER and DATE, under a plugin other than SYBASE11, SYBASE12 or
     * SQLSERVER6, yields  INSERT INTO T VALUES ( ?, TO_DATE(SUBSTR(?,1,10),'YYYY/MM/DD') ) .
     */
    private String buildPreparedStatement() {

        String preparedStatement = "";

        preparedStatement = preparedStatement.concat(" INSERT INTO ");
        preparedStatement = preparedStatement.concat(String.valueOf(m_tableName));
        preparedStatement = preparedStatement.concat(" VALUES (");

        for (int i = 0; i < m_dataTypes.length; i++) {

            // RAW, LONG RAW and CLOB values are bound as hexadecimal text that HEXTORAW converts
            // in the database.
            if (m_dataTypes[i].equalsIgnoreCase(ORACLE_RAW)) {
                preparedStatement = preparedStatement.concat(" HEXTORAW(?),");
            } else if (m_dataTypes[i].equalsIgnoreCase(ORACLE_LONG_RAW)) {
                preparedStatement = preparedStatement.concat(" HEXTORAW(?),");
            } else if (m_dataTypes[i].equalsIgnoreCase(ORACLE_CLOB)) {
                preparedStatement = preparedStatement.concat(" HEXTORAW(?),");
            } else if (m_dataTypes[i].equalsIgnoreCase(ORACLE_DATE)) {
                // For these plugins the first 11 characters of a date are read as Mon DD YYYY; for
                // any other the first 10 characters are read as YYYY/MM/DD.
                if (MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("SYBASE11") ||
                    (MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("SYBASE12")) ||
                    (MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("SQLSERVER6"))) {
                    preparedStatement = preparedStatement.concat(
                            " TO_DATE(SUBSTR(?,1,11),'Mon DD YYYY'),");
                } else {
                    preparedStatement = preparedStatement.concat(
                            " TO_DATE(SUBSTR(?,1,10),'YYYY/MM/DD'),");
                } // end of if else
            } else {
                preparedStatement = preparedStatement.concat(" ?,");
            }
        }

        // Removes the trailing comma left by the last placeholder.
        preparedStatement = preparedStatement.substring(0,
                preparedStatement.length() - 1);
        preparedStatement = preparedStatement.concat(" ) ");

        return preparedStatement;
    }


   /**
    * Fills the prepared statement with actual data elements
    *
    */

    public void setPreparedStatementValues() throws SQLException {

        showInsertInfo();

        // Loops over the data, not the types, so the data Vector must not be longer than the type
        // array; JDBC parameters are 1-based, hence i + 1. A type with no matching branch leaves
        // its parameter unbound.
        for (int i = 0; i < m_data.size(); i++) {
            String colDataType = m_dataTypes[i];
          try {
            if (colDataType.equalsIgnoreCase(ORACLE_VARCHAR2)) {
                String temp = (String) m_data.elementAt(i);
                // An empty VARCHAR2 value is bound as a single space, not as an empty string.
                if (temp.length() == 0) {
                    m_pStmt.setString(i + 1, " ");
                } else {
                    m_pStmt.setString(i + 1, temp);
                }

            } else if (colDataType.equalsIgnoreCase(ORACLE_NVARCHAR2)) {

                m_pStmt.setString(i + 1, (String) m_data.elementAt(i));

            } else if (colDataType.equalsIgnoreCase(ORACLE_NUMBER)) {
                String temp = (String) m_data.elementAt(i);
                // An empty numeric value is stored as 0; a value that does not parse as a number
                // throws NumberFormatException, which this catch does not handle.
                if (temp.length() == 0) {
                    m_pStmt.setInt(i + 1, 0);
                } else {
                    BigDecimal temp_num = new BigDecimal(temp.trim());
                    m_pStmt.setBigDecimal(i + 1, temp_num);
                }
            } else if (colDataType.equalsIgnoreCase(ORACLE_LONG)) {
                String temp = (String) m_data.elementAt(i);
                m_pStmt.setString(i + 1, (String) m_data.elementAt(i));
            } else if (colDataType.equalsIgnoreCase(ORACLE_DATE)) {
                String temp = (String) m_data.elementAt(i);
                m_pStmt.setString(i + 1, temp);
            } else if (colDataType.equalsIgnoreCase(ORACLE_RAW)) {
                m_pStmt.setString(i + 1, (String) m_data.elementAt(i));
            } else if (colDataType.equalsIgnoreCase(ORACLE_LONG_RAW)) {
                m_pStmt.setString(i + 1, (String) m_data.elementAt(i));
            } else if (colDataType.equalsIgnoreCase(ORACLE_CHAR)) {
                String temp = (String) m_data.elementAt(i);
                if (temp.length() == 0) {
                    m_pStmt.setString(i + 1, " ");
                } else {
                    m_pStmt.setString(i + 1, temp);
                }

            } else if (colDataType.equalsIgnoreCase(ORACLE_NCHAR)) {
                m_pStmt.setString(i + 1, (String) m_data.elementAt(i));
            } else if (colDataType.equalsIgnoreCase(ORACLE_CLOB)) {
                String temp = (String) m_data.elementAt(i);
                // The CLOB placeholder always receives the hex text 01, whatever the row's value.
                m_pStmt.setString(i + 1, "01");
            } else if (colDataType.equalsIgnoreCase(ORACLE_BLOB)) {
                String temp = (String) m_data.elementAt(i);
                // Bytes come from the platform default charset.
                m_pStmt.setBytes(i + 1, temp.getBytes());
            } // end of if else
            } catch (SQLException e) {
                throw new SQLException(e.getMessage());
            }

        } //end of for loop


    }

    public PreparedStatement getPreparedStatement() {

        return m_pStmt;

    }

    /**
     * Joins the values with a comma and a space; a null element prints as null, and at least one
     * value is needed for the final trim of two characters.
     */
    public String getInsertValues() {

        String retStr = "";
        for (int i = 0; i < m_data.size(); i++) {

            String temp = (String) m_data.elementAt(i);
            retStr = retStr.concat(String.valueOf(temp));
            retStr = retStr.concat(", ");
        }
        retStr = retStr.substring(0, retStr.length() - 2);
        return retStr;
    }

    public void showInsertInfo() {
        String info = "";
        String value = "";
        for (int i = 0; i < m_data.size(); i++) {

            value = (String) m_data.elementAt(i);
            info = info.concat(String.valueOf(value));
            info = info.concat(", ");
        }
        int break1 = 0;
        break1++;
    }
} //end of class
