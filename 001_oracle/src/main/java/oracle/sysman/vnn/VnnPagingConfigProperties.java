package oracle.sysman.vnn;

import java.io.File;
import java.io.IOException;

import oracle.sysman.vxx.VxxPropertiesFile;

/**
 * <p>
 * Accesses configuration properties for Paging
 */
public final class VnnPagingConfigProperties extends VxxPropertiesFile {

	// -------------------------------------------------------------------------
	// MEMBER VARIABLES
	// -------------------------------------------------------------------------

	private static String m_propFileName = null; // paging properties file name

	// -------------------------------------------------------------------------
	// CONSTRUCTORS
	// -------------------------------------------------------------------------

	/**
	 * Constructor. <p> Reads properties from local paging config file.
	 */
	public VnnPagingConfigProperties()
	{
		// getConfigFileName is static, so the path can be resolved before the superclass
		// constructor runs.
		super(getConfigFileName());
		setAutoCopy(true);
	}

	// -------------------------------------------------------------------------
	// PRIVATE METHODS
	// -------------------------------------------------------------------------

	private static String getConfigFileName() {
		/* Use ORACLE_HOME/sysman/config if set, else the working directory */

		if (m_propFileName == null) {
			// Resolved once and cached. ORACLE_HOME is read as a Java system property, e.g.
			// /u01/app gives /u01/app/sysman/config/paging.cfg; without it, user.dir/paging.cfg is
			// used.
			File dir = new File("");
			String oracleHome = System.getProperty("ORACLE_HOME");

			if (oracleHome != null) {
				File fDir = new File(oracleHome, "sysman");
				dir = new File(fDir, "config");
			} else {
				dir = new File(System.getProperty("user.dir"));
			}
			File file = new File(dir, "paging.cfg");
			try {
				// If canonicalisation throws, the cache stays null, null is returned, and the next
				// call tries again.
				m_propFileName = file.getCanonicalPath();
			} catch (IOException e) {
			}
		}
		return m_propFileName;
	}

	public static String getPropertiesFileName() {
		return getConfigFileName();
	}

	/** Makes the settings of paging.cfg (read when constructed) system properties; a -D setting wins. */
	public void loadProperties() {
		java.util.Properties p = new java.util.Properties();
		p.putAll(this);
		updateSystemProperties(p);
	}

	// -------------------------------------------------------------------------
	// DEBUG METHOD
	// -------------------------------------------------------------------------
	public static void main(String[] args) {
		// Debug entry point that prints the paging properties and then every system property.
		VxxPropertiesFile vnnPagingProps = new VnnPagingConfigProperties();

		System.out.println(">>>Paging Properties:");
		vnnPagingProps.list(System.out);

		System.out.println(">>>System Properties:");
		System.getProperties().list(System.out);
	}
}
