package oracle.sysman.vbo.vboe.repmgr;

import java.io.IOException;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * A SqlPlus instance manages a SqlPlus connection to a database via a call to the
 * SQLEngine API, which allows a SYSDBA connection to the database via an
 * ORACLE_SID specifier.
 */
public class SqlPlus
{

    /**
     * The SQLEngine that handles communication with the database.
     */
    private SQLEngine m_engine;

    /**
     * Constructs a SqlPlus instance that will interact with the database
     * denoted by the given Oracle Home and ORACLE_SID.
     *
     * @param oracleHome The Oracle Home location.
     * @param oracleSID The Oracle Instance ID.
     */
    public SqlPlus(String oracleHome, String oracleSID) throws IOException
    {
        m_engine = new SQLEngine(
                oracleSID,
                new OracleHome(oracleHome));
    }

    /**
     * Change the password on a username. connectPrivileged() must have been
     * called first.
     *
     * @param username The username whose password is changed.
     * @param newPassword The new password for the given username.
     */
    public void changePassword(String username, String newPassword)
            throws InterruptedException, SQLFatalErrorException
    {
        StringBuffer alterSql = new StringBuffer("ALTER USER ");

        alterSql.append(userIdentifier(username));
        alterSql.append(" IDENTIFIED BY ");
        alterSql.append(quotedPassword(newPassword));
        alterSql.append(";");
        m_engine.executeSql(alterSql.toString());
    }

    /**
     * Returns the user name as an Oracle identifier, either a plain one or
     * one already enclosed in double quotes.
     */
    private static String userIdentifier(String username)
    {
        if (username != null
                && (username.matches("[A-Za-z][A-Za-z0-9_$#]*")
                    || username.matches("\"[^\"\\r\\n\\u0000]+\"")))
        {
            return username;
        }
        throw new IllegalArgumentException("Invalid user name: " + username);
    }

    /**
     * Returns the password enclosed in double quotes, as accepted by
     * IDENTIFIED BY.
     */
    private static String quotedPassword(String password)
    {
        if (password != null && password.matches("\"[^\"\\r\\n\\u0000]+\""))
        {
            return password;
        }
        if (password == null || password.length() == 0
                || password.indexOf('"') >= 0 || password.indexOf('\r') >= 0
                || password.indexOf('\n') >= 0 || password.indexOf('\u0000') >= 0)
        {
            throw new IllegalArgumentException("Invalid password");
        }
        return "\"" + password + "\"";
    }

    /**
     * Ends this SqlPlus session.
     */
    public void close()
            throws IOException
    {
        m_engine.done();
    }

    /**
     * Connects to the database and makes this a SYSDBA session. It is
     * meant to be invoked before changePassword().
     */
    public void connectPrivileged()
            throws InterruptedException, SQLFatalErrorException
    {
        // Empty user name and password with the sysdba role.
        m_engine.connect("", "", "sysdba");
    }

    public static void main(String[] argv)
            throws IOException, InterruptedException, SQLFatalErrorException
    {
        SqlPlus sqlPlus = new SqlPlus(argv[0], argv[1]);

        sqlPlus.connectPrivileged();
        sqlPlus.changePassword(argv[2], argv[3]);
        sqlPlus.close();
    }
}
