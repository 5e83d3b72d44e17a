/*
 * Checked exception that carries a failure reason, an Oracle error number and the SQL statement
 * involved. Three getters return these values. The no-argument constructor leaves the strings null
 * and the error number 0.
 */
package oracle.sysman.vto;

import java.io.Serializable;

public final class VtoDBSQLException extends Exception
    implements Serializable
{

    public VtoDBSQLException()
    {
    }

    public VtoDBSQLException(String reason, int oracleError, String sqlStmt)
    {
        this.reason = reason;
        this.oracleError = oracleError;
        this.sqlStmt = sqlStmt;
    }

    public int getOracleErrorNumber()
    {
        return oracleError;
    }

    public String getReason()
    {
        return reason;
    }

    public String getSQLStatement()
    {
        return sqlStmt;
    }

    private String reason;
    private int oracleError;
    private String sqlStmt;
}
