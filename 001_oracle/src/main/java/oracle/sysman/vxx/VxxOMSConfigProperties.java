/*
 * Holds the server's configuration with typed get, set and remove methods for the repository
 * login, the database service, the boot host and port, and a few flags. The file name is worked
 * out once and kept for the life of the JVM. Constructing the object loads the file through
 * VxxPropertiesFile, and loadProperties loads it again and copies the settings into the system
 * properties. Service names are handled as host:port:sid text.
 */
package oracle.sysman.vxx;

import java.io.File;
import java.io.IOException;

/**
 * The server's settings, ORACLE_HOME/sysman/config/omsconfig.properties (ORACLE_HOME as a system
 * property or in the environment; else the working directory).
 */
public class VxxOMSConfigProperties extends VxxPropertiesFile {
    public static final String USER = "OEM.REPOSITORY.USER";
    public static final String PASSWORD = "OEM.REPOSITORY.PASSWORD";
    public static final String SERVICE = "OEM.REPOSITORY.DATABASE";
    public static final String ORIGINAL_SERVICE = "OEM.REPOSITORY.ORIGINAL_DATABASE";
    public static final String IS_MASTER = "oms.isMaster";
    public static final String BOOT_HOST = "oem.BootHost";
    public static final String BOOT_PORT = "oem.BootPort";
    public static final String LAST_CREATED_SID = "OEM.REPOSITORY.LAST_CREATED_SID";
    public static final String SHOW_WELCOME_PAGE = "OEM.REPOSITORY.SHOW_WELCOME_PAGE";
    /**
     * Set on the first getPropertiesFileName call, so a later change to ORACLE_HOME is not seen.
     */
    private static String m_fileName = null;

    public VxxOMSConfigProperties() {
        super(getPropertiesFileName());
    }

    public static String getPropertiesFileName() {
        if (m_fileName == null) {
            // A system property named ORACLE_HOME is checked before the environment variable of
            // that name.
            String oracleHome = System.getProperty("ORACLE_HOME");
            if (oracleHome == null)
                oracleHome = System.getenv("ORACLE_HOME");
            // With ORACLE_HOME set to /u01/app the file is
            // /u01/app/sysman/config/omsconfig.properties; with neither set, it is
            // omsconfig.properties in the working directory.
            File dir = oracleHome != null ? new File(new File(oracleHome, "sysman"), "config")
                    : new File(System.getProperty("user.dir"));
            File file = new File(dir, "omsconfig.properties");
            try {
                m_fileName = file.getCanonicalPath();
            } catch (IOException e) {
                // Canonical resolution can fail with IOException; the absolute path still names
                // the file, only without links and dot segments resolved.
                m_fileName = file.getAbsolutePath();
            }
        }
        return m_fileName;
    }

    /** Reads the file (if there) and makes its settings system properties; a -D setting wins. */
    public void loadProperties() {
        if (exists()) {
            try {
                // A read failure is ignored, so the values already held are still copied into the
                // system properties.
                load();
            } catch (IOException e) {
            }
        }
        VxxProperties.updateSystemProperties(this);
    }

    /** host:port:sid as its three parts; a service of another form gives {service, null, null}. */
    public static String[] getServiceTriplet(String service) {
        // split drops trailing empty parts, so db1:1521: gives two parts and is kept as a single
        // name, while db1:1521:orcl gives three.
        String[] parts = service.split(":");
        if (parts.length == 3)
            return parts;
        return new String[] { service, null, null };
    }

    /** The canonical host:port:sid form of a service; a name in another form is kept as it is. */
    public static String translateService(String service) {
        if (service == null)
            return null;
        String[] t = getServiceTriplet(service.trim());
        // " db1:1521:orcl " becomes db1:1521:orcl, and a plain name such as orcl is only trimmed;
        // spaces around each part are kept.
        return t[1] == null ? service.trim() : t[0] + ":" + t[1] + ":" + t[2];
    }

    private void set(String key, String value) {
        // A null value removes the key, so every setter can also clear its setting.
        if (value == null)
            remove(key);
        else
            put(key, value);
    }

    public String getUser() { return getProperty(USER); }
    public void setUser(String v) { set(USER, v); }
    public void removeUser() { remove(USER); }
    public String getPassword() { return getProperty(PASSWORD); }
    public void setPassword(String v) { set(PASSWORD, v); }
    public void removePassword() { remove(PASSWORD); }
    public String getService() { return getProperty(SERVICE); }
    public void setService(String v) { set(SERVICE, v); }
    public void removeService() { remove(SERVICE); }
    /**
     * Null when no service is set.
     */
    public String getCanonicalService() { return translateService(getService()); }

    /** Stores the service in canonical form, keeping the name as given as the original service. */
    public void setCanonicalService(String v) {
        set(SERVICE, translateService(v));
        set(ORIGINAL_SERVICE, v);
    }

    public void removeOriginalService() { remove(ORIGINAL_SERVICE); }
    public void removeIsMaster() { remove(IS_MASTER); }
    public void setBootHost(String v) { set(BOOT_HOST, v); }
    public void removeBootHost() { remove(BOOT_HOST); }
    public String getBootPort() { return getProperty(BOOT_PORT); }
    public void setBootPort(String v) { set(BOOT_PORT, v); }
    public void removeBootPort() { remove(BOOT_PORT); }
    public void setLastCreatedSid(String v) { set(LAST_CREATED_SID, v); }
    /**
     * Gives the stored text rather than a boolean, or null when unset.
     */
    public String isShowWelcomePage() { return getProperty(SHOW_WELCOME_PAGE); }
    public void setShowWelcomePage(String v) { set(SHOW_WELCOME_PAGE, v); }
}
