/*
 * Creates one shared instance on first request; its constructor loads the config file into the
 * system properties through VxxProperties. Lookups then read System.getProperty and trim
 * surrounding whitespace. The file path comes from the ORACLE_HOME system property; when that is
 * unset, the working directory path is passed as it is.
 */
package oracle.sysman.vxs;

import oracle.sysman.vxx.VxxProperties;

public class VxsProperties {
    private static VxsProperties m_singleton = null;
    private static Object lockObj = null;

    /**
     * A missing property makes trim throw NullPointerException, which is caught so null is
     * returned; a value of " x " comes back as "x".
     */
    public String getProperty(String name) {
        String ret = System.getProperty(name);
        try {
            ret = ret.trim();
        } catch (NullPointerException e) {
            /* Do nothing for now. */

        }
        return (ret);
    }

    /**
     * The default applies only when the property is absent; a whitespace-only value trims to an
     * empty string and is returned instead.
     */
    public String getProperty(String name, String defaultvalue) {
        String tmpRet = null;
        if ((tmpRet = getProperty(name)) == null)
            tmpRet = defaultvalue;
        return (tmpRet);
    }

    public static VxsProperties instance() {
        if (null == m_singleton) {
            lockObj = new Object();
            synchronized (lockObj) {
                if (null == m_singleton)
                    m_singleton = new VxsProperties();
            }
        }
        return m_singleton;
    }

    VxsProperties() {
        loadProperties();
    }

    /**
     * With ORACLE_HOME set to /oh and "/" as separator, the name becomes
     * /oh/sysman/config/omsconfig.properties.
     */
    private void loadProperties() {
        String propFileName = null;
        try {
            // --------------------------------------------------------------
            // Get the Oracle home directory, and load the properties
            // --------------------------------------------------------------
            String oracleHome = System.getProperty("ORACLE_HOME");
            String sep = System.getProperty("file.separator");
            if (oracleHome == null)
                propFileName = System.getProperty("user.dir");
            else
                propFileName = oracleHome + sep + "sysman" + sep + "config" + sep + "omsconfig.properties";
            // Loaded values are merged into the system properties, with existing system properties
            // winning on duplicate keys, so getProperty then sees them.
            VxxProperties.getAppProperties(propFileName);
        } catch (Exception le) {
            // Any exception while loading ends the whole JVM with exit status 1.
            System.out.println("Fatal exception encountered while loading properties file");
            le.printStackTrace();
            System.exit(1);
        }
    }
}
