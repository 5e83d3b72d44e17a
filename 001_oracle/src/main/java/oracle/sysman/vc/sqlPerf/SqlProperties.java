package oracle.sysman.vc.sqlPerf;

import oracle.sysman.vxx.VxxConst;
import oracle.sysman.vxx.VxxProperties;

public class SqlProperties extends VxxProperties {

    private static String COMPONENT_SQLEXPLAIN = "SqlExplain";
    private static String FILENAME_PROPERTIES = "sqlPerf.properties" ;

    public static String PROPERTY_ORACLE_HOME = "ORACLE_HOME";
    public static String PROPERTY_VERSION_SUFFIX = COMPONENT_SQLEXPLAIN
        + ".versionSuffix";

    public static String PROPERTY_DISABLE_GRADUATED_FLOWLINES =
        COMPONENT_SQLEXPLAIN
            + ".disableGraduatedFlowlines";

    public static String PROPERTY_COLOR_LINK_TEXT =
        COMPONENT_SQLEXPLAIN + ".linkTextColor";

    public static String PROPERTY_COLOR_LINK_HIGHLIGHT =
        COMPONENT_SQLEXPLAIN
            + ".linkHighlightColor";

    public static String PROPERTY_COLOR_SCRIPT_COST =
        COMPONENT_SQLEXPLAIN
            + ".scriptCostColor";

    /**
     * Starts true so that the first getAppProperties call loads the file.
     */
    protected static boolean s_reload = true ;

    /*
     * Loads $ORACLE_HOME/sysman/config/FILENAME_PROPERTIES, if the
     * ORACLE_HOME system property is set; does nothing until setReload(true)
     * has been called again.
     */
    public static void getAppProperties(){
        if ( s_reload ) {
            // get PROPERTY_ORACLE_HOME if present
            String property = System.getProperty(PROPERTY_ORACLE_HOME);
            // Without ORACLE_HOME nothing is loaded, yet s_reload is still cleared, so later calls
            // do nothing until setReload(true).
            if ( null != property ) {
                // Example: with ORACLE_HOME /u01/app and "/" as separator, the path is
                // /u01/app/sysman/config/sqlPerf.properties.
                StringBuffer path = new StringBuffer(property)
                    .append( VxxConst.FILE_SEPARATOR )
                    .append( "sysman" )
                    .append( VxxConst.FILE_SEPARATOR )
                    .append( "config" )
                    .append( VxxConst.FILE_SEPARATOR )
                    .append( FILENAME_PROPERTIES );
                // Delegates to the getAppProperties(String) overload with the built path.
                getAppProperties(path.toString());
            }
            // load only once until a reload is requested
            s_reload = false;
        }
        return;
    } // getAppProperties()


    /*
     * Sets whether the next call of getAppProperties loads the file again.
     */
    public static void setReload(boolean reload){
        s_reload = reload;
        return;
    }
}
