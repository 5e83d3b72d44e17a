package oracle.sysman.vxx.vxxt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * The log of the SQL the tools run: a file of at most the maximum size (KB; the previous file is
 * kept as .prev when asked). The SQL type says what is logged (read by the sessions that log).
 */
public final class VxxtSQLLOG {
    private static int s_sqlType = 0;
    private static long s_maxSize = 0;
    private static boolean s_savePrevious = false;
    private static String s_fileName = null;
    private static PrintStream s_out = null;
    private static long s_written = 0;

    private VxxtSQLLOG() {
    }

    public static synchronized int getSqlType() {
        return s_sqlType;
    }

    public static synchronized void setSqlType(int type) {
        s_sqlType = type;
    }

    public static synchronized void setMaxLogOutputSize(int kb) {
        // Long arithmetic avoids int overflow for large sizes. Zero or less means no limit.
        s_maxSize = kb * 1024L;
    }

    public static synchronized void setSavePreviousLog(boolean save) {
        s_savePrevious = save;
    }

    public static synchronized void configure(String fileName) {
        // Any open log is closed first. If the new file cannot be opened, logging stays off.
        disableLogging();
        File f = new File(fileName);
        if (s_savePrevious && f.exists()) {
            // Deleted first because renameTo does not replace an existing file on every platform.
            new File(fileName + ".prev").delete();
            f.renameTo(new File(fileName + ".prev"));
        }
        try {
            // Truncates the file and flushes on every println.
            s_out = new PrintStream(new FileOutputStream(fileName, false), true);
            s_fileName = fileName;
            s_written = 0;
        } catch (IOException e) {
            VxxtTRACE.out("VxxtSQLLOG: cannot open " + fileName + ": " + e, 15);
        }
    }

    public static synchronized void disableLogging() {
        if (s_out != null)
            s_out.close();
        s_out = null;
    }

    public static synchronized void out(String s) {
        if (s_out == null)
            return;
        // Checked before writing, so a line is never split across files. Sizes count characters.
        // For example, with 1 KB, 1000 written plus a 30-character line is 1030 > 1024, so the
        // file is reopened first.
        if (s_maxSize > 0 && s_written + s.length() > s_maxSize) {
            configure(s_fileName);
            if (s_out == null)
                return;
        }
        s_out.println(s);
        // The 1 counts the newline.
        s_written += s.length() + 1;
    }
}
