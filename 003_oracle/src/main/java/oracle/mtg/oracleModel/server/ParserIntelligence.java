/*
 * Answers the source-text parser's lookups against the migration repository and rewrites
 * references to temporary tables in stored procedure text and DDL. Most methods take a repository
 * connection from DatabaseAccess and run one query against tables such as om_obj_info,
 * om_tbl_col_info, om_parameter_list, om_temptables or mtg_dependency. They release the connection
 * in finally, print any SQL failure to standard output and return a sentinel such as -1, null or
 * an empty Vector. fixTempTables drives the rewrite: getSearchAndReplaceList builds
 * SearchAndReplace entries from loose dependency rows and temp-table clusters, then
 * searchAndReplace and searchAndReplaceDDL apply them through OracleModelImpl.
 */
package oracle.mtg.oracleModel.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.ServiceAccess;

/******************************************************************************
 **    File:                   ParserIntelligence.java                       **
 **                                                                          **
 **                                                                          **
 **    Description:            This class will contain the methods used to   **
 **    fix problems in parsing the sql source text.                          **
 **                                                                          **
 **                                                                          **
 *****************************************************************************/
public class ParserIntelligence
{

    /**
     * This member variables stores a list of all indirectly dependent temp table names that are to be replaced whenever the dependent object is migrated to oracle.
     */
    protected Vector m_tempTableList = new Vector();

    /**
     * Service handles copied from the ServiceAccess once, in the constructor. Every repository
     * method borrows its connections from m_databaseAccess, and naming, unique-id and stored-text
     * operations go to m_oracleModel.
     */
    protected ServiceAccess m_serviceAccess = null;
    protected DatabaseAccess m_databaseAccess = null;
    protected LoggingImpl m_logService = null;
    protected OracleModelImpl m_oracleModel = null;


    /**
     * Constructor for the ParserIntelligence class
     *
     */
    public ParserIntelligence(ServiceAccess serviceAccess)
    {
        // The services are captured only here. A later change to what the ServiceAccess hands out
        // is not seen, and a null returned by one of its getters stays in the matching field until
        // a method uses it.
        m_serviceAccess = serviceAccess;
        m_databaseAccess = m_serviceAccess.getDatabaseAccess();
        m_logService = m_serviceAccess.getLoggingService();
        m_oracleModel = m_serviceAccess.getOracleModelService();
    } //constructor

    /**
     * Loaded once when the class is initialized. If the bundle cannot be found,
     * ResourceBundle.getBundle throws MissingResourceException and the class fails to initialize.
     */
    static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.oracleModel.server.OracleModelServerRes");

    public String toString()
    {
        return "Class: ParserIntelligence";
    } //toString

    //=====================================================================
    //Get & Set Methods
    //=====================================================================

    public Vector getTempTableList()
    {
        // Returns the live list rather than a copy, so elements a caller adds through it are
        // exactly what getTempTableOracleName(String) later searches.
        return m_tempTableList;
    } //getTempTableList

    //=====================================================================
    //Public Methods
    //=====================================================================
    public ResultSet execute (String sqlStmt)
    {
        // Runs arbitrary query text against the repository. On any failure the message is printed
        // and rs stays null, so a caller has to test the result for null.
        Statement myStatement = null;
        Connection connection = null;
        ResultSet rs = null ;
        try
        {
            connection=m_databaseAccess.getRepositoryConnection();
            myStatement = connection.createStatement();
            rs = myStatement.executeQuery(sqlStmt);
        }
        catch(Exception e)
        {
            System.out.println("EXCEPTION :ParserIntelligence:saveLooseName"+e.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                myStatement.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:saveLooseName"+e.getMessage());}
            myStatement = null;
            connection = null;
        }
        return rs;
    } //execute




    //=====================================================================
    //PRIVATE Methods
    //=====================================================================

    private static void cleanOracleParam(OracleParameter param)
    {
        // Turns every null text field of the parameter into an empty string, so setNullableString
        // can call equals without a null check. The object is changed in place, so the caller's
        // OracleParameter keeps the empty strings after saving.
        if (param.getParamName() == null) param.setParamName("");
        if (param.getParamDataType() == null) param.setParamDataType("");
        if (param.getParamDefault() == null) param.setParamDefault("");
        if (param.getParamType() == null) param.setParamType("");
    } //cleanOracleParam

    private static void setNullableString(PreparedStatement statement, int index, String value) throws SQLException
    {
        // Empty text is written as a typed VARCHAR NULL. After cleanOracleParam, a field that was
        // null and a field that was empty both reach the table as NULL.
        if (value.equals(""))
            statement.setNull(index, Types.VARCHAR);
        else
            statement.setString(index, value);
    } //setNullableString


    /**
     * This method will replace the replaceName in the string
     *
     *
     * @param searchString
     * @param replaceName
     * @param withName
     *
     * @return String
     *
     */
    public static String replace(String searchString, String replaceName, String withName)
    {
        // Replaces every occurrence case-insensitively, including occurrences inside longer words,
        // while text outside the matches keeps its original casing. When the two names differ only
        // in case, the input is returned unchanged.
        if (replaceName.equalsIgnoreCase(withName)) return searchString;
        String tempString;
        // Matching is done on a lowered copy that is consumed from the front. loopCtr tracks the
        // matching offset in the original string, so the copied pieces keep their case.
        tempString = searchString.toLowerCase();
        StringBuffer resultString = new StringBuffer();
        int loopCtr = 0;

        int position = 0;
        // Example with searchString 'Select * FROM t1, T1x', replaceName 't1' and withName
        // 'tmp_5'. The first match is at 14, so 'Select * FROM ' plus 'tmp_5' is appended and the
        // offset becomes 16. The next match is 2 characters into the rest, so ', ' plus 'tmp_5' is
        // appended and the offset becomes 20. The tail 'x' then gives 'Select * FROM tmp_5,
        // tmp_5x'.
        while ((position = tempString.indexOf(replaceName.toLowerCase())) != -1)
        {
            loopCtr = loopCtr + 1;
            tempString = tempString.substring(position + replaceName.length(), tempString.length());
            resultString.append(searchString.substring(loopCtr -1,(loopCtr-1) + position) + withName);
            // loopCtr was raised by one just above, so this sets it to old offset plus position
            // plus match length. That is the index in searchString just past the replaced match.
            loopCtr = loopCtr + position + replaceName.length() - 1;
        }
        // Copies whatever follows the last match. With no match at all, loopCtr is still 0 and the
        // whole input is appended unchanged.
        resultString.append(searchString.substring(loopCtr,searchString.length()));
        return resultString.toString();
    }//replace

    public String removeOwnerName(String objectName)
    {
        // Drops everything up to and including the last dot, so 'db.dbo.orders' becomes 'orders'.
        // A name with no dot is returned as is, and a name ending in a dot yields an empty string.
        String newName = objectName;
        int index = objectName.indexOf('.');
        while (index != -1)
        {
            newName = newName.substring(index + 1);
            index = newName.indexOf('.');
        }
        return newName;
    } //removeOwnerName

    public int countNumberOfParams(String params)
    {
        // Counts commas and adds one when any were found: 'a,b,c' gives 3, 'a' gives 1 and ''
        // gives 0. Empty slots are counted too, so 'a,,b,' gives 4 while splitParams on the same
        // text returns only 2 pieces.
        int count = 0;
        int length = params.length();
        int position = 0;
        // Each pass finds the first remaining comma and cuts the string just after it. The loop
        // ends once indexOf returns -1, leaving params as the text after the last comma.
        while (position != -1)
        {
            position = params.indexOf((int)',');
            if (position != -1)
            {
                count = count + 1;
                params = params.substring(position + 1,params.length());
            }
        }//while
        if (count == 0)
            if (!params.equals(""))
                count = 1; //it was a lonely param
            else
                count = 0; //there was no paramater String or it was blank
        else //there was more than one parameter
            count = count + 1; //add back on the last one that had no trailing ','
        return count;
    }//countParams

    public Vector splitParams(String params)
    {
        // Splits on commas and drops empty pieces, so 'a,,b,' yields [a, b] and '' yields an empty
        // Vector. Pieces are not trimmed, so ' b' keeps its leading space.
        Vector vector = new Vector();
        int length = params.length();
        int position = 0;
        while (position != -1)
        {
            position = params.indexOf((int)',');
            if (position != -1) //if found a ',' Split string
            {
                if (!params.substring(0,position).equals("")) //if not the empty parameter
                    vector.addElement(params.substring(0,position));
                params = params.substring(position + 1,params.length());
            }
        }//while
        // The loop only ends with position at -1, so this makes it 0 and the whole text after the
        // last comma becomes the final piece.
        position++;
        if (!params.substring(position,params.length()).equals("")) //if not empty parameter
            vector.addElement(params.substring(position,params.length()));
        return vector;
    } //splitParams

    public int getOracleID(String objectType, int sourceDbID, String ownerName, String sourceName)
    {
        // Looks up the repository object id by type, name and source database id, comparing type,
        // name and owner in upper case. It returns -1 when no row matches or the query fails, and
        // the first row's id when several match.
        int id = -1;
        PreparedStatement statement = null;
        Connection connection = null;
        ResultSet rs = null;
        String sql;

        try
        {
            connection = m_databaseAccess.getRepositoryConnection();
            sql = " SELECT obj_id "+
                    " FROM om_obj_info "+
                    " WHERE SRC_DB_ID = "+sourceDbID +
                    " AND UPPER(obj_type)  = ?" +
                    " AND UPPER(obj_name)  = ?";
            // The owner filter and its third bind value are added together, and only when an owner
            // is given. A null owner therefore matches the object under any owner.
            if (ownerName != null)
            {
                sql = sql + " AND UPPER(obj_owner) = ?";
            }
            statement = connection.prepareStatement(sql);
            statement.setString(1, objectType.toUpperCase());
            statement.setString(2, sourceName.toUpperCase());
            if (ownerName != null)
            {
                statement.setString(3, ownerName.toUpperCase());
            }
            rs = statement.executeQuery();
            sql = null;
            if (rs.next())
                id = rs.getInt(1);
            // A second matching row only prints a warning; the id read from the first row is still
            // returned.
            if(rs.next())
            {
                System.out.println("Warning:ParserIntelligence:getOracleID:object identified not unique");
            }
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getOracleID:"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getOracleID"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                if (statement != null)
                    statement.close();
                if (rs != null)
                    rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getOracleID"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;
        }
        return id;
    } //getOracleID

    public int getOracleID(int srcID)
    {
        // Maps a source object id to its repository obj_id. -1 means not found or a failed query,
        // and extra matching rows are ignored without a warning.
        int id = -1;
        Statement statement = null;
        Connection connection = null;
        ResultSet rs = null;
        String sql;

        try
        {
            connection = m_databaseAccess.getRepositoryConnection();
            statement = connection.createStatement();
            sql = " SELECT obj_id "+
                    " FROM om_obj_info "+
                    " WHERE src_id = "+srcID;

            rs = statement.executeQuery(sql);
            sql = null;
            if (rs.next())
                id = rs.getInt(1);
            if(rs.next())
            {

            }
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getOracleID"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getOracleID"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getOracleID"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;
        }
        return id;
    } //getOracleID

    public int getSourceID(int objectID)
    {
        // Reverse of getOracleID(int): returns src_id for a repository obj_id, or -1 when no row
        // exists or the query fails.
        int id = -1;
        Statement statement = null;
        Connection connection = null;
        ResultSet rs = null;
        String sql;
        try
        {
            connection = m_databaseAccess.getRepositoryConnection();
            statement = connection.createStatement();
            sql = " SELECT src_id "+
                    " FROM om_obj_info "+
                    " WHERE obj_id = "+objectID;

            rs = statement.executeQuery(sql);
            sql = null;
            if (rs.next())
                id = rs.getInt(1);
            if(rs.next())
            {
                System.out.println("Warning:ParserIntelligence:getSourceID:object identified not unique");
            }
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getSourceID"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getSourceID"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getSourceID"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;
        }
        return id;
    } //getSourceID

    public String getOwnerName(int objectID)
    {
        // Returns obj_owner for the object id, or null when no row exists or the query fails. A
        // NULL column also comes back as null from getString, so null alone does not tell these
        // cases apart.
        String ownerName = null;
        Statement statement = null;
        Connection connection = null;
        ResultSet rs = null;
        String sql;

        try
        {
            connection = m_databaseAccess.getRepositoryConnection();
            statement = connection.createStatement();
            sql = " SELECT obj_owner "+
                    " FROM om_obj_info "+
                    " WHERE obj_id = "+objectID;

            rs = statement.executeQuery(sql);
            sql = null;
            if (rs.next())
                ownerName = rs.getString(1);
            if(rs.next())
            {
                System.out.println("Warning:ParserIntelligence:getOwnerName:object identified not unique");
            }
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getOwnerName"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getOwnerName"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getOwnerName"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;
        }
        return ownerName;
    } //getOwnerName

    public String getOracleName(int objectID)
    {
        // Returns obj_name exactly as stored for the id, not upper-cased, or null when the id is
        // unknown or the query fails.
        String oracleName = null;
        Statement statement = null;
        Connection connection = null;
        ResultSet rs = null;
        String sql;

        try
        {

            connection = m_databaseAccess.getRepositoryConnection();
            statement = connection.createStatement();
            sql = " SELECT obj_name "+
                    " FROM om_obj_info "+
                    " WHERE obj_id = "+objectID;

            rs = statement.executeQuery(sql);
            sql = null;
            if (rs.next())
                oracleName = rs.getString(1);
            if(rs.next())
            {
                System.out.println("Warning:ParserIntelligence:getOracleName:object identified not unique");
            }
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getOracleName"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getOracleName"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getOracleName"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;}
        return oracleName;
    } //getOracleName

    public Vector getColumns(int tableID)
    {
        Statement statement = null;
        Connection connection = null;
        ResultSet rs = null;
        String tableName = null;
        String sql;
        // Column names of the table come back upper-cased, in ora_order order. The Vector is empty
        // for an unknown table id or a failed query.
        Vector vector = new Vector();
        try
        {
            connection = m_databaseAccess.getRepositoryConnection();
            statement = connection.createStatement();
            sql = " SELECT col_name"+
                    " FROM om_tbl_col_info "+
                    " WHERE table_id = "+tableID+
                    " ORDER BY ora_order ";
            rs = statement.executeQuery(sql);
            sql = null;
            while (rs.next())
            {
                vector.addElement(rs.getString(1).toUpperCase());
            }//while
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getColumns"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getColumns"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getColumns"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;
            tableName = null;}
        return vector;
    } //getColumns

    public String getColumnDataType(int tableID, String columnName)
    {
        // Returns user_datatype for a column matched by name ignoring case. A missing column gives
        // null plus a printed warning, and several matches return the first.
        String type = null;
        PreparedStatement statement = null;
        Connection connection = null;
        ResultSet rs = null;
        String sql;

        try
        {
            connection = m_databaseAccess.getRepositoryConnection();
            sql = " SELECT user_datatype "+
                    " FROM om_tbl_col_info "+
                    " WHERE table_id = "+tableID+
                    " AND UPPER(col_name) = ?";
            statement = connection.prepareStatement(sql);
            statement.setString(1, columnName.toUpperCase());
            rs = statement.executeQuery();
            sql = null;
            if (rs.next())
                type = rs.getString(1);
            else
            {
                System.out.println("Warning:ParserIntelligence:getColumnDataType:Column not found");
            }
            if(rs.next())
            {
                System.out.println("Warning:ParserIntelligence:getColumnDataType:object identified not unique");
            }
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getColumnDataType"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getColumnDataType"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getColumnDataType"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;
        }
        return type;
    } //getColumnDataType

    public void saveParameterInfo(int oracleObjectID, Vector vector)
    {
        // Inserts one OM_PARAMETER_LIST row per OracleParameter, binding the seven values in table
        // order: object id, name, data type, default, parameter type, the extra flag as 1 or 0,
        // and position.
        PreparedStatement statement = null;
        Connection connection = null;
        String sql;
        try
        {
            connection=m_databaseAccess.getRepositoryConnection();
            sql = " INSERT INTO OM_PARAMETER_LIST "+
                    " VALUES ( ?, ?, ?, ?, ?, ?, ? )";
            statement = connection.prepareStatement(sql);
            sql = null;
            OracleParameter op;

            // A single prepared statement is reused for every element. The first failure ends the
            // loop, including an element that is not an OracleParameter (caught by the generic
            // Exception handler), and rows inserted before it are not removed here.
            for (Enumeration paramList = vector.elements(); paramList.hasMoreElements();)
            {
                op = (OracleParameter)paramList.nextElement();
                cleanOracleParam(op);
                statement.setInt(1, oracleObjectID);
                setNullableString(statement, 2, op.getParamName());
                setNullableString(statement, 3, op.getParamDataType());
                setNullableString(statement, 4, op.getParamDefault());
                setNullableString(statement, 5, op.getParamType());
                // The boolean flag is stored as an integer, which getParameterInfo turns back into
                // true only for 1.
                if (op.getExtraParam() == true)
                    statement.setInt(6, 1);
                else
                    statement.setInt(6, 0);

                statement.setInt(7, op.getPosition());
                statement.executeQuery();
                op = null;
            }
        }
        catch(java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:saveParameterInfo"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:saveParameterInfo"+migex.getMessage());
        }
        catch (Exception ex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:saveParameterInfo"+ex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:saveParameterInfo"+e.getMessage());}
            statement = null;
            connection = null;
        }
    } //saveParameterInfo

    public Vector getParameterInfo(int oracleObjectID)
    {
        // Rebuilds OracleParameter objects for an object id in paramPosition order; it is the read
        // side of saveParameterInfo. Text that saveParameterInfo stored as NULL, including fields
        // that were empty strings, comes back as null.
        Vector vector = new Vector();
        Statement statement = null;
        Connection connection = null;
        ResultSet rs = null;
        String sql;
        int extraParam;
        String paramName = null;
        String paramDataType= null;
        String paramDefault = null;
        String paramType = null;
        int position = -1;
        boolean extra = false;
        try
        {
            connection=m_databaseAccess.getRepositoryConnection();
            statement = connection.createStatement();
            sql = " SELECT "+
                    "   paramName, "+
                    "   paramDataType, "+
                    "   paramDefault, "+
                    "   paramType, "+
                    "   extraParam, "+
                    "   paramPosition "+
                    " FROM om_parameter_list "+
                    " WHERE oracleObjectID = "+oracleObjectID +
                    " ORDER BY paramPosition ";

            rs = statement.executeQuery(sql);
            sql = null;
            while (rs.next())
            {
                paramName = rs.getString(1);
                paramDataType = rs.getString(2);
                paramDefault = rs.getString(3);
                paramType = rs.getString(4);
                extraParam = rs.getInt(5);
                position = rs.getInt(6);
                // Any value other than 1 becomes false, including a NULL column, which getInt
                // reads as 0.
                if (extraParam == 1) extra = true;
                else extra = false;
                vector.add(new OracleParameter(paramName, paramDataType, paramDefault, paramType,extra,position));
                // Values are reset after each row so nothing from one row carries into the next
                // OracleParameter.
                paramName = null;
                paramDataType = null;
                paramDefault = null;
                paramType = null;
                position = -1;
                extra = false;
            }
        }
        catch(java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getParameterInfo"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getParameterInfo"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getParameterInfo"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;
            paramName = null;
            paramDataType = null;
            paramDefault = null;
            paramType = null;
        }
        return vector;
    } //getParameterInfo

    public String getCollisionFreeName(String type, String owner, int srcDbID, int srcID, String srcObjName, int appliedRuleID, boolean preMigReq)
    {
        // Passes the request unchanged to the Oracle model service, which owns the naming rules.
        return m_oracleModel.getCollisionFreeName(type, owner, srcDbID, srcID, srcObjName, appliedRuleID, preMigReq);
    } //getCollisionFreeName

    public String getCompliantName(String objectType, String objectName)
    {
        return m_oracleModel.getCompliantName(objectType, objectName);
    } //getCompliantName

    public void deleteTempTableName(int entityId, int dependentId, String oracleName, String userName)
    {
        // The temp table name removal is done entirely by the Oracle model service with the same
        // four arguments.
        m_oracleModel.deleteTempTableName(entityId, dependentId, oracleName, userName);
    } //deleteTempTableName
    public int getOldOracleIDOLD(int sourceID, int sourceDbID, String objectType)
    {
        // Returns the first obj_id for a source id, source database id and object type (type
        // compared ignoring case), or -1. Additional matches are neither reported nor used.
        int id = -1;
        PreparedStatement statement = null;
        Connection connection = null;
        ResultSet rs = null;
        String sql;

        try
        {
            connection = m_databaseAccess.getRepositoryConnection();
            sql = " SELECT obj_id "+
                    " FROM om_obj_info "+
                    " WHERE src_id  = "+sourceID +
                    " AND src_db_id = "+sourceDbID +
                    " AND UPPER(obj_type) = ?";
            statement = connection.prepareStatement(sql);
            statement.setString(1, objectType.toUpperCase());

            rs = statement.executeQuery();
            sql = null;
            if (rs.next())
                id = rs.getInt(1);
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getOldOracleID"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getOldOracleID"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getOldOracleID"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;
        }
        return id;
    } //getOldOracleIDOLD

    /**
     * This method will return the Oracle ID for a given id
     *
     *
     * @param sourceID
     * @param sourceDbID
     * @param oracleObjectType
     *
     * @return int
     *
     */
    public int getOldOracleID(int sourceID, int sourceDbID, String oracleObjectType)
    {
        // Runs the same query as getOldOracleIDOLD, but builds the SQL before the connection is
        // taken. The first matching obj_id is returned, and -1 means no match or a failure.
        PreparedStatement statement = null;
        Connection connection = null;
        int id = -1;
        ResultSet rs = null;
        String sql = " SELECT obj_id "+
                " FROM om_obj_info "+
                " WHERE src_id  = "+sourceID +
                " AND src_db_id = "+sourceDbID +
                " AND UPPER(obj_type) = ?";

        try
        {
            connection = m_databaseAccess.getRepositoryConnection();
            statement = connection.prepareStatement(sql);
            statement.setString(1, oracleObjectType.toUpperCase());

            rs = statement.executeQuery();
            sql = null;
            if (rs.next())
                id = rs.getInt(1);
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getOldOracleID"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getOldOracleID"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getOldOracleID"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;
        }
        return id;
    } //getOldOracleID
    public String getTempTableNameChange(int tempTableID, String tbDwnName) //Wrapper Method
    {
        // Asks the Oracle model for the name change recorded under the TMPTBLNAM kind for this
        // temp table id, passing tbDwnName through. The empty string set first is always replaced
        // by the call's result.
        String tmpTblName="";
        tmpTblName = m_oracleModel.getNameChange(tbDwnName, "TMPTBLNAM", tempTableID);
        return tmpTblName;
    } //getTempTableNameChange

    public String getTempTableOracleName(String sourceName, int procID)
    {
        // Finds the Oracle name of the object whose source name matches, restricted to objects the
        // procedure points to through relationship 41 rows. It returns the empty string, not null,
        // when nothing matches.
        String oracleName = "";
        PreparedStatement statement = null;
        Connection connection = null;
        ResultSet rs = null;
        String sql;

        try
        {
            connection = m_databaseAccess.getRepositoryConnection();
            sql = " SELECT o.obj_name "+
                    " FROM om_obj_info o "+
                    " WHERE UPPER(o.src_obj_name) = ?"+
                    " AND o.obj_id IN " +
                    "   ( SELECT m.dependent_on "+
                    "     FROM mtg_dependency m "+
                    "     WHERE relationship = 41 "+
                    "     AND m.entity_id = "+procID +") ";
            statement = connection.prepareStatement(sql);
            statement.setString(1, sourceName.toUpperCase());
            rs = statement.executeQuery();

            sql = null;
            if (rs.next())
                oracleName = rs.getString(1);
            if(rs.next())
            {
                System.out.println("Warning:ParserIntelligence:getTempTableOracleName:object identified not unique");
            }
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getTempTableOracleName"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getTempTableOracleName"+migex.getMessage());
        }
        finally
        {
            // Here the statement and result set are closed before the connection is released. Both
            // are null-checked, so a failure while getting the connection does not cause a second
            // exception inside this block.
            try
            {
                if (statement != null)
                    statement.close();
                if (rs != null)
                    rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getTempTableOracleName"+e.getMessage());}
            m_databaseAccess.releaseRepositoryConnection(connection);
            statement = null;
            rs = null;
            connection = null;
        }
        return oracleName;
    } //getTempTableOracleName


    public int getTempTableOracleID(String sourceName, int procID)
    {
        // Same lookup as getTempTableOracleName(String, int), but returns the obj_id, with -1 when
        // nothing matches.
        int ID = -1;
        PreparedStatement statement = null;
        Connection connection = null;
        ResultSet rs = null;
        String sql;

        try
        {
            connection = m_databaseAccess.getRepositoryConnection();
            sql = " SELECT o.obj_id "+
                    " FROM om_obj_info o "+
                    " WHERE UPPER(o.src_obj_name) = ?"+
                    " AND o.obj_id IN " +
                    "   ( SELECT m.dependent_on "+
                    "     FROM mtg_dependency m "+
                    "     WHERE relationship = 41 "+
                    "     AND m.entity_id = "+procID +") ";
            statement = connection.prepareStatement(sql);
            statement.setString(1, sourceName.toUpperCase());

            rs = statement.executeQuery();
            sql = null;
            if (rs.next())
                ID = rs.getInt(1);
            if(rs.next())
            {
                System.out.println("Warning:ParserIntelligence:getTempTableOracleID:object identified not unique");
            }
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getTempTableOracleID"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getTempTableOracleID"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getTempTableOracleID"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;
        }
        return ID;
    } //getTempTableOracleID

    public void updateDependency(int oldDependentID, int newDependentID, int relationship)
    {
        // Repoints every mtg_dependency row whose dependent_on is oldDependentID, whatever entity
        // owns it, to newDependentID and overwrites its relationship code. searchAndReplace calls
        // this with 44 once a loose reference has been bound to a temp table.
        Statement statement = null;
        Connection connection = null;
        String sql;

        try
        {
            connection = m_databaseAccess.getRepositoryConnection();
            statement = connection.createStatement();
            sql = " UPDATE mtg_dependency "+
                    " SET dependent_on = "+newDependentID+", "+
                    "     relationship = "+relationship +
                    " WHERE dependent_on = "+oldDependentID;
            statement.executeQuery(sql);
            sql = null;
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:updateDependency"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:updateDependency"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:updateDependency"+e.getMessage());}
            statement = null;
            connection = null;
        }
    } //updateDependency

    public int getNewOracleID()
    {
        // Takes the next unique id from the Oracle model; -1 signals that the id service failed.
        int id = -1;
        try
        {
            id = m_oracleModel.getOracleUID();
        }
        catch (MigrationSQLException migex)
        {
            System.out.println("EXCEPTION:ParserIntelligence.getNewOracleID : "+migex.getMessage());
        }
        return id;
    } //getNewOracleID


    public TempTableInfo getTempTableOracleName(String sourceName)
    {
        // Searches the in-memory temp table list by source name, ignoring case, without touching
        // the repository. The first match wins, and null means there is no entry.
        TempTableInfo tempTable = null;


        for (Enumeration list = m_tempTableList.elements(); list.hasMoreElements();)
        {
            tempTable = (TempTableInfo)list.nextElement();
            if (tempTable.getSourceName().equalsIgnoreCase(sourceName))
            {
                return tempTable;
            }
            tempTable = null;
        }//for

        return null;
    } //getTempTableOracleName

    /**
     * This method will return the id of the saved loose temp table name,
     * inserting a new entry if it is not yet recorded for the procedure
     *
     *
     * @param sourceName
     * @param tempTableName
     * @param procID
     *
     * @return int
     *
     */
    public int saveLooseName(String sourceName, String tempTableName, int procID)
    {
        int autoGenID = -1;
        PreparedStatement statement = null;
        PreparedStatement insertStatement = null;
        Connection connection = null;
        ResultSet rs = null;
        String sqlStatement;

        try
        {
            // Existing rows are reused only when the stored used name also matches. A row with the
            // same source name but a different used name does not stop a second insert, so one
            // procedure can hold several rows per source name.
            connection = m_databaseAccess.getRepositoryConnection();
            sqlStatement = " SELECT ID, SOURCENAME, USEDNAME, PROCID "+
                    " FROM OM_TEMPTABLES "+
                    " WHERE PROCID = "+procID+
                    " AND UPPER(sourcename)=?";
            statement = connection.prepareStatement(sqlStatement);
            statement.setString(1, sourceName.toUpperCase());
            rs = statement.executeQuery();

            sqlStatement = null;
            int id = -1;
            int pid = -1;
            String tempTname = null;
            String sname = null;
            while (rs.next())
            {
                id = rs.getInt(1);
                sname = rs.getString(2);
                tempTname = rs.getString(3);
                pid = rs.getInt(4);
                // The query already filters on procID and source name, so in practice the used
                // name decides whether an existing row is reused.
                if (sname.equalsIgnoreCase(sourceName) && tempTname.equalsIgnoreCase(tempTableName) && pid == procID)
                    return id;
            }//while
            rs = null;
            tempTname = null;
            sname = null;
            // The new row's id comes from the Oracle model unique-id source. If that call or any
            // earlier step throws, autoGenID stays -1 and -1 is returned.
            autoGenID = m_oracleModel.getOracleUID();

            // The VALUES order is id, procid, sourcename, usedname. getLooseDependenciesSourceName
            // later reads sourcename and usedname back by this id.
            sqlStatement = " INSERT INTO OM_TEMPTABLES "+
                    " VALUES (  "+autoGenID+", "+
                    " "+procID +", " +
                    " ? , "+
                    " ? )";
            insertStatement = connection.prepareStatement(sqlStatement);
            insertStatement.setString(1, sourceName);
            // A null temp table name is stored as the text null rather than SQL NULL, so later
            // comparisons against usedname see a string.
            insertStatement.setString(2, tempTableName == null ? "null" : tempTableName);
            insertStatement.executeQuery();
        }
        catch(java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:saveLooseName"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:saveLooseName"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                if (insertStatement != null)
                    insertStatement.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:saveLooseName"+e.getMessage());}
            sqlStatement = null;
            insertStatement = null;
            statement = null;
            connection = null;
        }
        return autoGenID;
    } //saveLooseName

    public void fixTempTables()
    {
        // Entry point of the rewrite: builds the list once, then applies it to stored procedure
        // text and afterwards to stored DDL. A null list means there were no loose dependencies or
        // no temp-table clusters, so nothing is rewritten.
        try
        {
            Vector searchList = getSearchAndReplaceList();
            if (searchList != null)
            {
                searchAndReplace(searchList);
                searchAndReplaceDDL(searchList);
            }
        }
        catch(Exception e)
        {
            // A failure in any step is logged as one warning and otherwise swallowed. Updates
            // already made by the earlier steps are not undone here.
            _warning("EXCEPTION: Problem rectifying loose dependencies");
        }
    }//fixTempTables


    public void searchAndReplace(Vector searchList)
    {
        String content = null;
        TextObject sp = null;
        SearchAndReplace searchAndReplaceObject;
        Vector searchAndReplaceProcedures;
        int oracleProcID = -1;
        SearchAndReplaceObject subObject;
        Enumeration list;
        Enumeration subList;
        String replace = null;
        String search = null;
        String tempTableTagStart = null;
        String tempTableTagEnd = null;
        String tagName = null;
        boolean resolved = false;
        int oldDependentOn = -1;
        int newDependentOn = -1;
        Connection connection = null;

        try
        {
            // One connection is held for the whole pass and handed to updateOracleModelText for
            // every procedure. It is released in finally even when a MigrationSQLException stops
            // the loop.
            connection=m_databaseAccess.getRepositoryConnection();
            for (list = searchList.elements();list.hasMoreElements();)
            {
                searchAndReplaceObject = (SearchAndReplace)list.nextElement();
                oracleProcID = searchAndReplaceObject.getOracleProcID();
                try
                {
                    // sp is set back to null after each use. When this fetch throws, sp stays null
                    // and the procedure is skipped instead of receiving the previous procedure's
                    // text.
                    sp = m_oracleModel.getTextObject(oracleProcID);
                }catch (MigrationSQLException migex)
                {
                    System.out.println("EXCEPTION :ParserIntelligence:searchAndReplace"+migex.getMessage());
                }
                if (sp != null)
                {
                    content = sp.text;
                    sp = null;
                    searchAndReplaceProcedures = searchAndReplaceObject.getDependentOnList();
                    subList = null;
                    // Replacements run in list order, each on the output of the one before. The
                    // CREATE, DELETE and INSERT rewrites added by addProblems therefore act on
                    // text that earlier entries may already have changed.
                    for (subList = searchAndReplaceProcedures.elements();subList.hasMoreElements();)
                    {
                        subObject = (SearchAndReplaceObject)subList.nextElement();
                        replace = subObject.getReplaceStr();
                        search = subObject.getSearchStr();
                        oldDependentOn = subObject.getOldDependentOn();
                        newDependentOn = subObject.getNewDependentOn();
                        resolved = subObject.resolved;

                        // Unresolved entries target the parser's tagged form, so 'orders' matches
                        // only '<TEMPTABLE_TAG>orders</TEMPTABLE_TAG>' and the tags go away with
                        // the rewrite. Resolved entries match the bare text anywhere, ignoring
                        // case.
                        if (!resolved)
                        {
                            tagName = "<TEMPTABLE_TAG>"+search+"</TEMPTABLE_TAG>";
                            content = replace(content,tagName,replace);

                        }
                        else
                            content = replace(content,search,replace);
                        replace = null;
                        search = null;
                        tagName = null;
                        // The dependency row moves only when a new target was found and differs
                        // from the old one. -1 means getLooseDependenciesReplaceName found no
                        // cluster for the entry.
                        if (oldDependentOn != newDependentOn && newDependentOn != -1) updateDependency(oldDependentOn,newDependentOn,44);
                    }//for sub enumeration
                    // The rewritten text is stored once per procedure, after all of its entries
                    // have been applied, using the shared connection.
                    m_oracleModel.updateOracleModelText(oracleProcID, content, connection); //update text in repository
                }//if
                content = null;
            }//for outer enumeration
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
        }
        finally
        {
            if (connection != null)
                m_databaseAccess.releaseRepositoryConnection(connection);
            connection = null;
            content = null;
        }
    } //searchAndReplace

    public void searchAndReplaceDDL(Vector searchList)
    {
        String content = null;
        CoreNamedText[] sp = null;
        CoreNamedText stp = null;
        SearchAndReplace searchAndReplaceObject;
        Vector searchAndReplaceProcedures;
        int oracleProcID = -1;
        SearchAndReplaceObject subObject;
        Enumeration list;
        Enumeration subList;
        String replace = null;
        String search = null;
        String tempTableTagStart = null;
        String tempTableTagEnd = null;
        String tagName = null;
        boolean resolved = false;
        int oldDependentOn = -1;
        int newDependentOn = -1;
        Connection connection = null;

        try
        {
            connection=m_databaseAccess.getRepositoryConnection();
            for (list = searchList.elements();list.hasMoreElements();)
            {
                searchAndReplaceObject = (SearchAndReplace)list.nextElement();
                oracleProcID = searchAndReplaceObject.getOracleProcID();
                try
                {
                    // A procedure can own several DDL texts, and each of them receives the same
                    // sequence of replacements.
                    sp = m_oracleModel.getDDLs(oracleProcID);
                }catch (MigrationSQLException migex)
                {
                    System.out.println("EXCEPTION :ParserIntelligence:searchAndReplace"+migex.getMessage());
                }
                if (sp != null)
                {
                    // Unlike searchAndReplace, this pass never calls updateDependency. Each
                    // dependency row is therefore moved only by the procedure text pass.
                    for (int i = 0;i<sp.length;i++)
                    {
                        stp = sp[i];
                        content = stp.getText();
                        subList = null;
                        for (subList = searchAndReplaceObject.getDependentOnList().elements();subList.hasMoreElements();)
                        {
                            subObject = (SearchAndReplaceObject)subList.nextElement();
                            replace = subObject.getReplaceStr();
                            search = subObject.getSearchStr();
                            oldDependentOn = subObject.getOldDependentOn();
                            newDependentOn = subObject.getNewDependentOn();
                            resolved = subObject.resolved;
                            // Same choice between the tagged form and plain text as in
                            // searchAndReplace, applied to one DDL text at a time.
                            if (!resolved)
                            {
                                tempTableTagStart = "<TEMPTABLE_TAG>";
                                tempTableTagEnd = "</TEMPTABLE_TAG>";
                                tagName = tempTableTagStart+search+tempTableTagEnd;
                                content = replace(content,tagName,replace);
                            }
                            else
                                content = replace(content,search,replace);
                            replace = null;
                            search = null;
                            tagName = null;
                        }//for sub enumeration
                        // The edited text goes back into the same CoreNamedText, and the whole
                        // array is then stored for the procedure by updateDDLs.
                        stp.setText(content);
                        sp[i] = stp;
                        stp = null;
                        content = null;
                    }//inner for
                }//if
                m_oracleModel.updateDDLs(sp, oracleProcID, connection); //update text in repository
                sp = null;
                stp = null;
            }//for outer enumeration
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("ERROR IN RESOLVING TAGS IN DLL STATEMENTS");
        }
        finally
        {
            if (connection != null)
                m_databaseAccess.releaseRepositoryConnection(connection);
            connection = null;
        }
    } //searchAndReplaceDDL


    public Vector getSearchAndReplaceList()
    {
        // The steps run in order. It finds procedures with relationship 42 rows, collects their
        // loose dependency ids and reads source and used names for those ids from om_temptables,
        // then builds the clusters. An empty broken list or a null cluster list gives null, which
        // fixTempTables treats as nothing to do.
        Vector listOfBrokenProcLinks = getBrokenProcedures();
        if (listOfBrokenProcLinks.isEmpty())
        {
            return null;
        }
        Vector listOfFullySetLooseDependencies = getLooseDependencies(listOfBrokenProcLinks);

        listOfFullySetLooseDependencies = getLooseDependenciesSourceName(listOfFullySetLooseDependencies);
        Vector tableCluster = getTempTableCluster();
        if (tableCluster == null)
        {
            return null;
        }
        //tableCluster is the set of objects that may collide
        tableCluster = resolveClusters(listOfFullySetLooseDependencies, tableCluster);
        // resolveClusters has just merged colliding clusters and appended resolved rewrites to the
        // list. Only the clusters it returned are used here to choose replacement names for the
        // entries still unresolved.
        listOfFullySetLooseDependencies = getLooseDependenciesReplaceName(listOfFullySetLooseDependencies, tableCluster);
        tableCluster = null;
        return listOfFullySetLooseDependencies;
    }//search and replace list

    public Vector resolveClusters(Vector listOfFullySetLooseDependencies, Vector tableCluster)
    {
        // Groups clusters that create a temp table with the same source name and are linked
        // through their procedures, keeping one Oracle name per group. Each name that loses
        // becomes a problem entry for its procedure, so that procedure's statements are redirected
        // to the kept name.
        Cluster table = null;
        Cluster table2 = null;
        Enumeration listOfTables = null;
        Enumeration listOfTables2 = null;
        Vector objectToAddToProblemList = new Vector();
        Vector OKCluster = new Vector();
        String srcName = null;
        String replaceName = null;
        SearchAndReplaceObject newProblem = null;
        for (listOfTables = tableCluster.elements(); listOfTables.hasMoreElements(); )
        {
            table = (Cluster)listOfTables.nextElement();
            // A cluster that was already absorbed, or already handled as the outer cluster, is
            // skipped. Marking the outer cluster used also stops the inner loop from comparing it
            // with itself.
            if (table.isItUsed())
            {
                continue;
            }
            table.setUsed(true);

            objectToAddToProblemList.removeAllElements();
            for (listOfTables2 = tableCluster.elements(); listOfTables2.hasMoreElements(); )
            {
                table2 = (Cluster)listOfTables2.nextElement();
                if (table2.isItUsed())
                {
                    continue;
                }

                srcName = table.getSrcName();
                replaceName = table2.getSrcName();
                if (srcName.equalsIgnoreCase(replaceName))
                {
                    // A shared source name alone does not merge two clusters; their procedures
                    // must also be related in the way collides checks.
                    if (collides(table, table2))
                    {
                        // Example: table is TT_7 for procedure 10 and table2 is TT_3 for procedure
                        // 20. TT_3 is smaller, so procedure 10 receives a problem for TT_7. After
                        // the merge, table is named TT_3 and its cluster list gains 20 plus
                        // table2's ids.
                        if (table.getOracleName().equalsIgnoreCase(getSmallestName(table.getOracleName(), table2.getOracleName())))
                        {
                            newProblem = new SearchAndReplaceObject(table2.getOracleName(), null);
                            newProblem.procID = table2.getProcID();
                            objectToAddToProblemList.addElement(newProblem);
                            newProblem = null;
                        }
                        else
                        {
                            newProblem = new SearchAndReplaceObject(table.getOracleName(), null);
                            newProblem.procID = table.getProcID();
                            objectToAddToProblemList.addElement(newProblem);
                            newProblem = null;
                        }
                        //merge these two clusters
                        //set the newTableName to the smallest of the two
                        //add table2 id to table ids

                        table = mergeClusters(table, table2);
                        // table2 is marked used so no later outer or inner pass looks at it again.
                        // Its OK flag is cleared so it is left out of the returned list, and table
                        // is flagged OK as the survivor.
                        table2.setUsed(true);
                        table2.setOK(false);
                        table.setOK(true);
                    }
                }

            } //for ListofDependencies2
            // Problems are attached using table's name after every merge in this pass, so all
            // absorbed names of the group point at the smallest one found. The problem list is
            // emptied at the start of each outer pass.
            listOfFullySetLooseDependencies = addProblems(listOfFullySetLooseDependencies, objectToAddToProblemList, table.getOracleName());
            //Add all Problems with this temp table Name to the Problem Tables
        }
        // Only clusters with the OK flag set are returned. This method sets the flag on merge
        // survivors and clears it on absorbed clusters; clusters never merged keep whatever flag
        // they already had.
        for (listOfTables = tableCluster.elements(); listOfTables.hasMoreElements(); )
        {
            table = (Cluster)listOfTables.nextElement();
            if (table.isItOK()) OKCluster.addElement(table);
        }
        objectToAddToProblemList = null;
        return OKCluster;
    } //resolveClusters

    public boolean collides(Cluster cluster, Cluster cluster2)
    {
        // Two clusters collide when they share the creating procedure, when the first cluster's
        // procedure appears in the second's list, or when their two lists share any id. The second
        // cluster's own procedure is not looked up in the first cluster's list.
        if (cluster.getProcID() == cluster2.getProcID()) return true;
        //Check if cluster is already in the cluster list of cluster2
        Vector list = cluster2.getClusterList();
        Integer id = null;
        for (Enumeration ids = list.elements(); ids.hasMoreElements(); )
        {
            id = (Integer)ids.nextElement();
            if (cluster.getProcID() == id.intValue())
            {
                return true;
            }
        }
        id = null;
        Integer id2 = null;
        for (Enumeration ids1 = cluster.getClusterList().elements(); ids1.hasMoreElements(); )
        {
            id = (Integer)ids1.nextElement();
            for (Enumeration ids2 = list.elements(); ids2.hasMoreElements(); )
            {
                id2 = (Integer)ids2.nextElement();
                if (id.intValue() == id2.intValue()) return true;
            }
        }
        return false;
    }

    public Cluster mergeClusters(Cluster cluster, Cluster cluster2)
    {
        // Mutates and returns the first cluster. It takes the smaller name under getSmallestName
        // and gains cluster2's procedure id plus every id in cluster2's list, with no duplicate
        // check, so an id can appear more than once.
        cluster.setOracleTempTableName(getSmallestName(cluster.getOracleName(), cluster2.getOracleName()));
        Integer id = new Integer(cluster2.getProcID());
        cluster.getClusterList().addElement(id);

        Integer id2 = null;
        for (Enumeration ids = cluster2.getClusterList().elements(); ids.hasMoreElements(); )
        {
            id2 = (Integer)ids.nextElement();
            cluster.getClusterList().addElement(id2);
        }
        id = null;
        id2 = null;
        return cluster;
    }

    public String getSmallestName(String name1, String name2)
    {
        //Names are of the form of PREFIX_NUMBER
        int pos1 = name1.lastIndexOf("_");
        int pos2 = name2.lastIndexOf("_");
        int number1 = -1;
        int number2 = -1;
        String tempString = "";
        try
        {
            // The number after the last underscore decides. Without an underscore, lastIndexOf
            // gives -1 and the whole name is parsed. 'TT_12' against 'TT_3' returns 'TT_3', and a
            // tie returns name1.
            tempString = name1.substring(pos1 + 1);
            number1 = (new Integer(tempString)).intValue();
        }
        catch (Exception e)
        {
            // A name whose suffix does not parse wins outright, and name1 is checked first. 'TT_A'
            // against 'TT_3' returns 'TT_A', while 'TT_3' against 'TT_B' returns 'TT_B'.
            return name1;
        }
        try
        {
            tempString = name2.substring(pos2 + 1);
            number2 = (new Integer(tempString)).intValue();
        }
        catch (Exception e)
        {
            return name2;
        }
        if (number1 <= number2) return name1;
        return name2;
    } //getSmallestName

    public Vector addProblems(Vector listOfFullySetLooseDependencies, Vector objectList, String okName)
    {
        SearchAndReplace problemObject = null;
        SearchAndReplaceObject subProblem = null;
        SearchAndReplaceObject srCreate = null;
        SearchAndReplaceObject srDelete = null;
        SearchAndReplaceObject srInsert = null;
        Enumeration list2;
        String problemName = null;
        String createString = null;
        String deleteString = null;
        String insertString = null;
        String createReplaceString = null;
        String deleteReplaceString = null;
        String insertReplaceString = null;
        boolean exists = false;
        int oracleProcID = -1;

        // With no problems from the collision pass the list is returned as it is. Otherwise each
        // problem yields three resolved rewrites for its procedure, built from the problem name
        // and okName.
        if (objectList.size() == 0) return listOfFullySetLooseDependencies;
        for (list2 = objectList.elements();list2.hasMoreElements();)
        {
            exists = false;
            int i = 0;
            Enumeration list = listOfFullySetLooseDependencies.elements();
            subProblem = (SearchAndReplaceObject)list2.nextElement();
            problemName = subProblem.getSearchStr();
            // Example with problem TT_7 and okName TT_3: ']:CREATE TABLE TT_7' becomes ']:CREATE
            // TABLE TT_7-- TT_3 Will be used --', 'DELETE FROM TT_7' becomes 'DELETE FROM TT_3'
            // and 'INSERT INTO TT_7' becomes 'INSERT INTO TT_3'. The CREATE rewrite matches only
            // where ']:' directly precedes CREATE TABLE.
            createString = "]:CREATE TABLE "+problemName;
            deleteString = "DELETE FROM "+problemName;
            insertString = "INSERT INTO "+problemName;
            // When the problem name equals okName, all three pairs are equal ignoring case.
            // replace then returns the text unchanged, so nothing is rewritten for that name.
            if (okName.equalsIgnoreCase(problemName))
            {
                createReplaceString = createString;
                deleteReplaceString = "DELETE FROM "+okName;
                insertReplaceString = "INSERT INTO "+okName;

            }
            else
            {
                createReplaceString = createString+"-- "+okName+" Will be used --";
                deleteReplaceString = "DELETE FROM "+okName;
                insertReplaceString = "INSERT INTO "+okName;

            }
            // Marked resolved so that getLooseDependenciesReplaceName skips them and the text
            // passes search for the plain statement text rather than the tagged form.
            srInsert = new SearchAndReplaceObject(insertString,insertReplaceString);
            srInsert.resolved = true;
            srDelete = new SearchAndReplaceObject(deleteString,deleteReplaceString);
            srDelete.resolved = true;
            srCreate = new SearchAndReplaceObject(createString,createReplaceString);
            srCreate.resolved = true;

            // A fresh enumeration over the list is made for every problem, so an entry appended
            // for one problem is found when a later problem names the same procedure. The three
            // rewrites then join that entry instead of a new one.
            while (list.hasMoreElements() && !exists)
            {
                problemObject = (SearchAndReplace)list.nextElement();
                if (problemObject.getOracleProcID() == subProblem.procID)
                {
                    exists = true;
                    problemObject.getDependentOnList().addElement(srCreate);
                    problemObject.getDependentOnList().addElement(srDelete);
                    problemObject.getDependentOnList().addElement(srInsert);
                }
            }
            if (!exists)
            {
                problemObject = new SearchAndReplace(subProblem.procID);
                problemObject.getDependentOnList().addElement(srCreate);
                problemObject.getDependentOnList().addElement(srDelete);
                problemObject.getDependentOnList().addElement(srInsert);
                listOfFullySetLooseDependencies.addElement(problemObject);
            }
        }
        problemObject = null;
        subProblem = null;
        srCreate = null;
        srDelete = null;
        srInsert = null;
        problemName = null;
        createString = null;
        deleteString = null;
        insertString = null;
        createReplaceString = null;
        deleteReplaceString = null;
        insertReplaceString = null;
        return listOfFullySetLooseDependencies;
    } //addProblems

    public Vector getTempTableCluster()
    {
        // Builds one Cluster per relationship 43 row, fills in the Oracle and source temp table
        // names, then adds each creating procedure's descendants. An empty list gives null so
        // getSearchAndReplaceList can stop early.
        Vector listOfCreateTempTables = getCreateTempTables();
        Vector result = null;
        if (listOfCreateTempTables == null)
        {
            return null;
        }
        //This list has the Procedures that create the temp tables and the tables their name
        //set the name of the tables
        result = setTempTableNames(listOfCreateTempTables);
        if (result.isEmpty())
        {
            return null;
        }
        //set the 'descendents'
        listOfCreateTempTables = setDescendents(result);
        result = null;
        return listOfCreateTempTables;
    } //getTempTableCluster

    public Vector cleanGroups(Vector listOfCreateTempTables)
    {
        //first get problem Temp tables
        Vector listOfProblemTables = getProblemTempTables(); //Done on source Names
        // Filters the given list in place and returns it. A cluster stays only when its source
        // name equals, ignoring case, a sourcename recorded in om_temptables; every other cluster
        // is removed. With clusters A, B and C and recorded names [b], only B remains.
        Enumeration list = listOfCreateTempTables.elements();
        Cluster tempCluster = null;
        int i = 0;
        boolean okToKeep = true;
        String sourceName = null;
        String toBeDecided = null;
        Enumeration options = null;
        while (i < listOfCreateTempTables.size())
        {
            okToKeep = true;
            tempCluster = (Cluster)listOfCreateTempTables.elementAt(i);
            sourceName = tempCluster.getSrcName();
            options = listOfProblemTables.elements();
            while (options.hasMoreElements() && okToKeep)
            {
                toBeDecided = (String)options.nextElement();
                if (toBeDecided.equalsIgnoreCase(sourceName)) okToKeep = false;
            }
            tempCluster = null;
            // i advances only when a cluster is kept, because removeElementAt shifts the next
            // cluster into index i.
            if (okToKeep == true) listOfCreateTempTables.removeElementAt(i);
            else i++;
        }
        list = null;
        tempCluster = null;
        listOfProblemTables = null;
        options = null;
        return listOfCreateTempTables;
    } //cleanGroups

    public Vector getProblemTempTables()
    {
        // Collects every sourcename in om_temptables, across all procedures and with duplicates
        // kept. The Vector is empty on failure.
        Vector listOfTempTables = new Vector();
        Connection connection = null;
        Statement statement = null;
        ResultSet rs = null;
        String sql = null;

        try
        {
            connection = m_databaseAccess.getRepositoryConnection();
            statement = connection.createStatement();
            sql = " SELECT sourcename "+
                    " FROM om_temptables";
            rs = statement.executeQuery(sql);
            sql = null;

            while (rs.next())
            {
                listOfTempTables.addElement(rs.getString(1));
            }//while
        }
        catch(SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getProblemTempTables:"+sqlex.getMessage());
        }
        catch (MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getProblemTempTables"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getProblemTempTables"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;
        }
        return listOfTempTables;
    } //getProblemTempTables

    public Vector getDescendents(int procID)
    {
        Connection connection = null;
        Statement statement = null;
        ResultSet rs = null;
        String sql = null;
        int dependentOnID = -1;
        int oldID = -1;
        Vector listOfDecendents = new Vector();

        try
        {
            connection = m_databaseAccess.getRepositoryConnection();
            statement = connection.createStatement();

            // Walks relationship 40 links transitively with a CONNECT BY query, and the WHERE
            // clause keeps only relationship 40 rows in the result. If 10 links to 20 and 20 links
            // to 30, procedure 10 gets [20, 30].
            sql = " SELECT dependent_on "+
                    " FROM mtg_dependency WHERE relationship = 40"+
                    " START WITH entity_id ="+procID + // ID OF PROCEDURE
                    " CONNECT BY entity_id = PRIOR dependent_on" +
                    " AND relationship = 40"+ // decendent of
                    " ORDER BY dependent_on";

            rs = statement.executeQuery(sql);
            sql = null;

            while (rs.next())
            {
                int dependentOn = rs.getInt(1);
                // ORDER BY puts equal ids next to each other, so comparing with the previous id
                // keeps each descendant once.
                if (dependentOn != oldID) //if decendent
                    listOfDecendents.addElement(new Integer(dependentOn)); //Add to List
                oldID = dependentOn;
            }//while
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getDescendents"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getDescendents"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getDescendents"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;
        }
        return listOfDecendents;
    } //getDescendents

    public Vector setDescendents(Vector groupTempTableClusters)
    {
        // Adds to each cluster the descendant procedures of its creating procedure. getDescendents
        // opens its own connection, so there is one repository query per cluster.
        Cluster tempClusters = null;
        Vector descendents = null;
        Enumeration list = groupTempTableClusters.elements();
        while (list.hasMoreElements())
        {
            tempClusters = (Cluster)list.nextElement();
            descendents = getDescendents(tempClusters.getProcID());
            tempClusters.addToClusterList(descendents);
            descendents = null;
        }
        tempClusters = null;
        return groupTempTableClusters;
    } //setDescendents

    public Vector setTempTableNames(Vector listOfCreateTempTables)
    {
        Connection connection = null;
        Statement statement = null;
        ResultSet rs = null;
        // The temp table id is appended to this text for each cluster, and only objects of type
        // DDL match. A cluster whose id has no such row keeps the names it already had.
        String sql = " SELECT obj_name,src_obj_name "+
                " FROM om_obj_info "+
                " WHERE UPPER(obj_type) = 'DDL' "+
                " AND obj_id = ";
        Cluster cluster = null;
        //Dont deal with the decendent list
        Enumeration list = listOfCreateTempTables.elements();
        int tableID = -1;
        String tablename = null;
        String sourceTbName = null; //What it is called in the source database
        try
        {
            connection=m_databaseAccess.getRepositoryConnection();
            statement=connection.createStatement();

            while (list.hasMoreElements())
            {
                cluster = (Cluster)list.nextElement();
                tableID = cluster.getTempTableID();
                // Under JDBC, executing the same Statement again closes its previous ResultSet, so
                // only the last one is closed in finally.
                rs = statement.executeQuery(sql + tableID);
                tablename = null;

                sourceTbName = null;
                if (rs.next())
                {
                    tablename = rs.getString(1); //Oracle temp Table Name
                    sourceTbName = rs.getString(2);
                    cluster.setOracleTempTableName(tablename);
                    cluster.setSourceTempTableName(sourceTbName);
                }
                if (rs.next())
                {
                    System.out.println("Warning:ParserIntelligence:setTempTableNames:object identified not unique");
                }
            } //while
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:setTempTableNames"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:setTempTableNames"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                if (rs != null) //no query is run for an empty list
                    rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:setTempTableNames"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;
        }
        return listOfCreateTempTables;
    } //setTempTableNames

    public Vector getCreateTempTables()
    {
        Connection connection = null;
        Statement statement = null;
        ResultSet rs = null;

        Cluster cluster = null;
        Vector listOfClusters = new Vector();

        try
        {
            connection=m_databaseAccess.getRepositoryConnection();
            statement = connection.createStatement();
            rs = statement.executeQuery(" SELECT dependent_on, entity_id"+
                    " FROM mtg_dependency "+
                    " WHERE relationship = 43"+ // a temp table
                    " ");
            int dependentOn = -1;
            int entityID = -1;
            while (rs.next())
            {
                dependentOn = rs.getInt(1);
                entityID = rs.getInt(2);
                // Each relationship 43 row becomes a Cluster, with entity_id as the creating
                // procedure and dependent_on as the temp table id.
                listOfClusters.addElement(new Cluster(entityID, dependentOn)); //procID, tableID
            }//while
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getCreateTempTables"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getCreateTempTables"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getCreateTempTables"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;}
        return listOfClusters;
    } //getCreateTempTables


    public Vector getLooseDependenciesReplaceName(Vector searchAndReplaceList, Vector groupTempTableClusters)
    {
        //From Entity ID...... looseDependency
        //To temptableAssoc with oracle temp table name .... createTempTable
        SearchAndReplace problemObject = null;
        // For each unresolved entry, picks the cluster whose source temp table name equals the
        // entry's source string and whose creating procedure, or any procedure in its cluster
        // list, is the entry's own procedure. The entry then gets that cluster's Oracle name,
        // without owner prefix, as its replacement and the temp table id as its new dependent.
        Vector dependencies = null;
        SearchAndReplaceObject subProblem = null;
        Cluster cluster = null;
        Enumeration list2;
        Enumeration list = null;
        String replaceName = null;
        String searchName = null;
        int OldDependentID = -1;
        boolean stillSearchingProcs = true;
        boolean stillSearching = true;
        boolean replaced = false;
        String sourceTempTableName = null;
        String oracleName = null;
        String sourceName = null;
        String name = null;
        Enumeration procList = null;
        Enumeration procList2 = null;
        Integer ii = null;
        int procID = -1;
        //for all problem Procs
        for (procList = searchAndReplaceList.elements();procList.hasMoreElements();)
        {
            problemObject = (SearchAndReplace)procList.nextElement();
            dependencies = problemObject.getDependentOnList();
            //find dependencies that are to be resolved
            list = dependencies.elements();
            while(list.hasMoreElements())
            {
                stillSearchingProcs = true;
                stillSearching = true;
                replaced = false;
                subProblem = (SearchAndReplaceObject)list.nextElement();
                // Entries added by addProblems are already resolved, so their CREATE, DELETE and
                // INSERT rewrites stay as built.
                if (subProblem.resolved) continue;
                //Search through the Created Tables to get the correct resolution name
                list2 = groupTempTableClusters.elements();
                // stillSearching is never cleared, so every cluster is scanned, but the replaced
                // flag makes the first matching cluster win.
                while (list2.hasMoreElements() && stillSearching)
                {
                    cluster = (Cluster)list2.nextElement();
                    sourceTempTableName = cluster.getSrcName();
                    replaceName = subProblem.getSourceStr();
                    searchName = subProblem.getReplaceStr();
                    if (replaceName.equalsIgnoreCase(sourceTempTableName)) //if the source name matches the temp table's source name
                    {
                        OldDependentID = problemObject.getOracleProcID(); //the dependent entity ID is the procedureID which is fixed
                        //Dependent out here is this procID
                        if (OldDependentID == cluster.getProcID())
                        {
                            // Example: an entry for procedure 10 with source name work matches a
                            // cluster for work created by procedure 10, or one created by
                            // procedure 20 whose cluster list holds 10. A cluster named 'dbo.TT_3'
                            // gives the replacement 'TT_3'.
                            if (!replaced)
                            {
                                name = cluster.getOracleName();
                                if (name.indexOf('.') != -1) name = removeOwnerName(name);
                                subProblem.setReplaceStr(name);
                                subProblem.setNewDependentOn(cluster.getTempTableID());
                                replaced = true;
                            }
                        }
                        else
                        { //check the tables in For This cluster
                            procList2 = cluster.getClusterList().elements();
                            while (procList2.hasMoreElements() && stillSearchingProcs) //Diff Entity refs temp table
                            {
                                procID = ((Integer)procList2.nextElement()).intValue();
                                if (OldDependentID == procID)
                                {
                                    if (!replaced)
                                    {
                                        name = cluster.getOracleName();
                                        if (name.indexOf('.') != -1) name = removeOwnerName(name);
                                        subProblem.setReplaceStr(name);
                                        subProblem.setNewDependentOn(cluster.getTempTableID());
                                        replaced = true;
                                    }
                                }
                            } //while same procID as a cluster member
                        } //else oldID != procID
                    } //if Replace Name == srcName of one of the temp tables to deal with in the problem
                } //while stillSearching
                // If no cluster matched and no replacement was set, the loose name becomes its own
                // replacement and the entry is flagged as a guess. The text pass then only strips
                // the temp table tags around the name.
                if (subProblem.getReplaceStr() == null)
                {
                    subProblem.setReplaceStr(subProblem.getSearchStr());
                    subProblem.guess = true;
                }
            }//inner while

        }//outer :for
        return searchAndReplaceList;
    } //getLooseDependenciesReplaceName



    public Vector getLooseDependenciesSourceName(Vector listOfProblemStatements)
    {
        // Fills each entry's source string and search string from the om_temptables row whose id
        // equals its old dependent id; that id is the one saveLooseName returns. Entries with no
        // such row keep their previous strings.
        Vector dependencies = null;
        SearchAndReplaceObject subProblem = null;
        SearchAndReplace problemProcedure = null;
        Enumeration list2;
        int oldDependentOn = -1;
        String decendentOf = null;
        String looseName = null;
        Enumeration list = null;
        Connection connection = null;
        Statement statement = null;
        ResultSet rs = null;
        String sql = null;

        try
        {
            connection=m_databaseAccess.getRepositoryConnection();
            statement = connection.createStatement();
            sql = " SELECT sourcename,usedname "+
                    " FROM om_temptables "+
                    " WHERE id = ";
            for (list = listOfProblemStatements.elements();list.hasMoreElements();)
            {
                problemProcedure = (SearchAndReplace)list.nextElement();
                dependencies = problemProcedure.getDependentOnList();
                oldDependentOn = -1;
                for (list2 = dependencies.elements();list2.hasMoreElements();)
                {
                    subProblem = (SearchAndReplaceObject)list2.nextElement();
                    oldDependentOn = subProblem.getOldDependentOn();
                    // One query per dependency on a shared Statement; executing it again closes
                    // the previous ResultSet.
                    rs = statement.executeQuery(sql + oldDependentOn);
                    decendentOf = null;
                    looseName = null;
                    if (rs.next())
                    {
                        decendentOf = rs.getString(1); //get sourceTempTable
                        looseName = rs.getString(2);
                        subProblem.setSourceStr(decendentOf);
                        // usedname becomes the text the rewrite searches for. sourcename is later
                        // matched against cluster source names to choose the replacement.
                        subProblem.setSearchStr(looseName);
                    }
                    if(rs.next())
                    {
                        System.out.println("Warning:ParserIntelligence:getLooseDependencySourceName:object identified not unique");
                    }
                }
            }//for
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getLooseDependenciesSourceName"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getLooseDependenciesSourceName"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                if (rs != null) //no query is run when there are no dependencies
                    rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getLooseDependenciesSourceName"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;
        }
        subProblem = null;
        problemProcedure = null;
        return listOfProblemStatements;
    } //getLooseDependenciesSourceName

    public Vector getLooseDependencies(Vector listOfBrokenProcLinks)
    {
        // Adds to each broken procedure entry the ids it reaches through relationship 42 rows, in
        // ascending order. getLooseDependenciesSourceName then turns those ids into names.
        Connection connection = null;
        Statement statement = null;
        ResultSet rs = null;
        String sql = null;
        int currentDependencyID = -1;
        int oldID = -1;
        SearchAndReplace broken = null;

        try
        {
            connection=m_databaseAccess.getRepositoryConnection();
            statement = connection.createStatement();
            sql = " SELECT dependent_on "+
                    " FROM mtg_dependency "+
                    " WHERE relationship = 42 "+ // a loose dependency
                    " AND entity_id = ";

            for (Enumeration procID = listOfBrokenProcLinks.elements();procID.hasMoreElements();) //ALL BROKEN DEPENDENCY PROCS
            {
                broken = (SearchAndReplace)procID.nextElement(); //procID is parsedFrom
                rs = statement.executeQuery(sql+broken.getOracleProcID() + " ORDER BY dependent_on");
                while (rs.next()) //ALL BROKEN LINKS (TO TABLES WITHIN ABOVE PROCS)
                {
                    currentDependencyID = rs.getInt(1); //dependent ordering
                    // Sorted results put repeats next to each other, so comparing with the
                    // previous id adds each dependency once.
                    if (currentDependencyID != oldID) broken.addDependency(currentDependencyID); //add the decendent to the end of the vector
                    oldID = currentDependencyID;
                }//while
            }//for
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getLooseDependencies"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getLooseDependencies"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                if (rs != null) //no query is run for an empty list
                    rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getLooseDependencies"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;
        }
        return listOfBrokenProcLinks;
    } //getLooseDependencies

    public Vector getBrokenProcedures()
    {
        // Returns one SearchAndReplace per distinct procedure id that has relationship 42 rows, in
        // ascending id order. Sorting lets the previous-id check drop repeats.
        Vector listOfBrokenProcs = new Vector();
        int currentID;
        int oldID = -1;
        SearchAndReplace dependency;
        //Get all Broken soureTables and from them get the entity Ids
        Connection connection = null;
        Statement statement = null;
        ResultSet rs = null;

        try
        {
            connection=m_databaseAccess.getRepositoryConnection();
            statement = connection.createStatement();
            rs =statement.executeQuery(" SELECT entity_id "+
                    " FROM mtg_dependency "+
                    " WHERE relationship = 42 "+ // a loose dependency
                    " ORDER BY entity_id ");
            while(rs.next())
            {
                currentID = rs.getInt(1);
                if (currentID != oldID)
                {
                    dependency = new SearchAndReplace(currentID);
                    listOfBrokenProcs.addElement(dependency);
                    dependency = null;
                }
                oldID = currentID;
            }//while
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getBrokenProcedures"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getBrokenProcedures"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getBrokenProcedures"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;
        }
        return listOfBrokenProcs;
    } //getBrokenProcedures


    private void _warning(String warningMsg)
    {
        // Writes the message through the logging service with fixed numeric arguments and the
        // SCHEMA_OBJ_NONE object kind. Within this class only fixTempTables calls it.
        m_logService.writeWarningLog(warningMsg,
                                     1,
                                     0,
                                     Logging.SCHEMA_OBJ_NONE,
                                     0);
    } //_warning

    public int getDBType(String name)
    {
        Connection connection = null;
        // Returns db_type of the database whose name matches ignoring case, or -1 when none
        // matches or the query fails. With several matches, the first row returned wins.
        int dbType = -1;
        PreparedStatement statement = null;
        ResultSet rs = null;
        String sql;

        try
        {
            connection = m_databaseAccess.getRepositoryConnection();
            sql = " SELECT db_type "+
                    " FROM mtg_databases "+
                    " WHERE UPPER(name) = ?";
            statement = connection.prepareStatement(sql);
            statement.setString(1, name.toUpperCase());

            rs = statement.executeQuery();

            if (rs.next())
                dbType = rs.getInt(1);
        }
        catch (java.sql.SQLException sqlex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getDBType"+sqlex.getMessage());
        }
        catch (oracle.mtg.migration.MigrationSQLException migex)
        {
            System.out.println("EXCEPTION :ParserIntelligence:getDBType"+migex.getMessage());
        }
        finally
        {
            m_databaseAccess.releaseRepositoryConnection(connection);
            try
            {
                statement.close();
                rs.close();
            }
            catch(java.sql.SQLException e){System.out.println("EXCEPTION :ParserIntelligence:getDBType"+e.getMessage());}
            statement = null;
            rs = null;
            connection = null;
        }
        return dbType;
    } //getDBType


} //ParserIntelligence
