package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

/**
 * Facts about the databases installed on this machine. The databases are those listed in the
 * oratab file (/etc/oratab, or the file named by the ORATAB system property), one "SID:HOME:flag"
 * line each; a home holds a server when its bin directory has the oracle program.
 */
public class OsUtilsBase {
    private static OsUtilsBase s_instance = null;

    protected OsUtilsBase() {
    }

    public static boolean isWindowsNT() {
        // Any os.name starting "Windows" counts; a missing property counts as not Windows.
        return System.getProperty("os.name", "").startsWith("Windows");
    }

    public static boolean isWindows() {
        return isWindowsNT();
    }

    public static boolean isUnix() {
        // Unix means '/' as the file separator.
        return File.separatorChar == '/';
    }

    public static synchronized OsUtilsBase getOsUtils() {
        // The platform is checked on every call, before the shared instance is made or returned.
        if (!isWindowsNT() && !isUnix())
            throw new UnsupportedOsException();
        if (s_instance == null)
            s_instance = new OsUtilsBase();
        return s_instance;
    }

    /** The SIDs of all databases on this machine. */
    public String[] enumerateSIDs() {
        return enumerateSIDs(null);
    }

    /** The SIDs of the databases of an Oracle home (all when oracleHome is null). */
    public String[] enumerateSIDs(String oracleHome) {
        Vector sids = new Vector();
        // The ORATAB property, when set, overrides /etc/oratab.
        File oratab = new File(System.getProperty("ORATAB", "/etc/oratab"));
        // A missing or unreadable file gives an empty array; an IOException keeps the SIDs read so
        // far.
        if (oratab.canRead()) {
            try {
                BufferedReader in = new BufferedReader(new FileReader(oratab));
                try {
                    String line;
                    while ((line = in.readLine()) != null) {
                        line = line.trim();
                        if (line.length() == 0 || line.startsWith("#"))
                            continue;
                        // "orcl:/u01/db:Y" gives SID orcl, home /u01/db. "orcl:" splits to one
                        // field and is skipped; duplicate SIDs are kept.
                        String[] f = line.split(":");
                        if (f.length >= 2 && (oracleHome == null || sameDir(f[1], oracleHome)))
                            sids.addElement(f[0]);
                    }
                } finally {
                    in.close();
                }
            } catch (IOException e) {
            }
        }
        String[] s = new String[sids.size()];
        sids.copyInto(s);
        return s;
    }

    private static boolean sameDir(String a, String b) {
        try {
            // Canonical paths make "/u01/db/" and "/u01/x/../db" equal; if either can't be
            // resolved, the raw strings are compared.
            return new File(a).getCanonicalPath().equals(new File(b).getCanonicalPath());
        } catch (IOException e) {
            return a.equals(b);
        }
    }

    public boolean isOracleServerInstalled(String oracleHome, String dbVersion) {
        // True only when bin/oracle (oracle.exe on Windows) exists as a regular file.
        return new OracleHome(oracleHome).getBinary("oracle").isFile();
    }
}
