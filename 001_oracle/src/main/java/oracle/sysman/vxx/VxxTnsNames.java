package oracle.sysman.vxx;

import java.io.File;

/**
 * The tnsnames.ora file of this machine: in the directory named by TNS_ADMIN (system property or
 * environment), else ORACLE_HOME/network/admin.
 */
public class VxxTnsNames extends File {
    public VxxTnsNames() {
        super(directory(), "tnsnames.ora");
    }

    private static String setting(String name) {
        String s = System.getProperty(name);
        // A system property takes precedence over an environment variable of the same name.
        return s != null ? s : System.getenv(name);
    }

    private static String directory() {
        String admin = setting("TNS_ADMIN");
        if (admin != null)
            return admin;
        String home = setting("ORACLE_HOME");
        // With neither setting, the path is relative to the working directory, as
        // user.dir/network/admin/tnsnames.ora.
        File base = home != null ? new File(home) : new File(System.getProperty("user.dir"));
        return new File(new File(base, "network"), "admin").getPath();
    }
}
