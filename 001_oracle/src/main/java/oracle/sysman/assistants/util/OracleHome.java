package oracle.sysman.assistants.util;

import java.io.File;

/** An Oracle home directory. */
public class OracleHome {
    private final File m_dir;

    public OracleHome(String path) {
        m_dir = new File(path);
    }

    public String getPath() {
        return m_dir.getPath();
    }

    /** The program of the given name in the home's bin directory. */
    public File getBinary(String name) {
        // ".exe" is added on Windows: "sqlplus" gives bin\sqlplus.exe.
        return new File(new File(m_dir, "bin"), OsUtilsBase.isWindowsNT() ? name + ".exe" : name);
    }
}
