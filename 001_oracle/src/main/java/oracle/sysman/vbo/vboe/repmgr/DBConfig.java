package oracle.sysman.vbo.vboe.repmgr;

import java.io.PrintWriter;

import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;

public interface DBConfig {

    // -----------------------------------------------------------------------------
    // class constants
    // -----------------------------------------------------------------------------

    // database version strings
    public final static String DB_VERSION_90           = "9.0";
    public final static String DB_VERSION_92           = "9.2";

    // full database version strings
    public final static String DB_FULL_VERSION_90      = "9.0.0.0.0";
    public final static String DB_FULL_VERSION_901     = "9.0.1.0.0";
    public final static String DB_FULL_VERSION_9012    = "9.0.1.2.0";
    /**
     * Same value as DB_FULL_VERSION_9012.
     */
    public final static String DB_FULL_VERSION_IASV2   = "9.0.1.2.0";
    public final static String DB_FULL_VERSION_92      = "9.2.0.0.0";

    // latest database version strings
    public final static String LATEST_DB_VERSION       = "9.2";
    public final static String LATEST_DB_FULL_VERSION  = "9.2.0.0.0";


    /**
     * Creates the database named with the given system id with the
     * two passwords and reports the progress to the given
     * open <code>PrintWriter</code>.
     *
     * @param  out             output stream where messages get reported
     * @param  sid             system id of database to create
     * @param  sysPassword     password of 'sys'
     * @param  systemPassword  password of 'system'
     *
     * @return  representation of 'sid' that can be combined with host/port, etc.
     *          to form connect strings
     *
     * @throws  CreateDatabaseFailedException if the database was not created successfully
     */
    public String createDatabase(PrintWriter out, String sid, String sysPassword, String systemPassword) throws CreateDatabaseFailedException;

    /*
     * Returns the string list of all SIDS for the current Oracle installation
     * or an empty array if no Oracle installation exists.
     *
     * @return  list of all SIDs for the current Oracle installation or an empty array
     */
    public String[] enumerateSIDs();

    /*
     * Returns the string list of all SIDS for the given Oracle installation
     * or an empty array if no Oracle installation exists at the given <code>oracleHome</code>.
     *
     * @param  oracleHome  current Oracle installation directory
     * @return  list of all SIDs for the given Oracle installation or an empty array
     */
    public String[] enumerateSIDs(String oracleHome);


    /**
     * Returns the current <code>OracleHome</code>.
     *
     * @return  current <code>OracleHome</code>
     *
     * @throws  OracleHomeMissingException if no Oracle home is available
     */
    public String getCurrentOracleHome() throws OracleHomeMissingException;

    /*
     * Returns full pathspec of install template for database product.
     *
     * @param productName full name of installed database product
     * @return pathspec to template file or <code>null</code>
     */
    public String getTemplatePath(String productName);

    /*
     * Returns 'true' if and only if Oracle Database server is installed
     * under the current <code>OracleHome</code>.
     *
     * @return  'true' if and only if Oracle Database server is installed
     */
    public boolean isOracleServerInstalled();

    /*
     * Returns 'true' if and only if Oracle server is installed
     * under the given <code>OracleHome</code>.
     *
     * @param  oracleHome  Oracle installation directory
     * @return  'true' if and only if Oracle server is installed
     */
    public boolean isOracleServerInstalled(String oracleHome);

    /*
     * Returns true if and only if Oracle <code>product</code> is installed
     * at the given <code>oracleHome</code>.
     *
     * @param  oracleHome  Oracle installation directory
     * @param  product     full name of product to search for
     * @return  returns true if and only if Oracle <code>product</code> is installed
     */
    public boolean isOracleServerInstalled(String oracleHome, String product);

    /*
     * Returns 'true' if and only if <code>sid</code> exists in the directory
     * structure for the current <code>OracleHome</code>.
     *
     * @param  sid  database system id to verify existence of
     * @return  'true' if and only if <code>sid</code> exists in the directory structure for the current installation
     */
    public boolean isSIDPresent(String sid);

    /*
     * Returns true if and only if <code>sid</code> exists
     * in the directory structure for the given Oracle installation.
     *
     * @param  oracleHome  Oracle installation directory
     * @param  sid         system id of database to verify existence of
     * @return  returns true if and only if <code>sid</code> exists
     */
    public boolean isSIDPresent(String oracleHome, String sid);
}
