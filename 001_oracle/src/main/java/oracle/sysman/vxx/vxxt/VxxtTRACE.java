/*
 * Every emitting call, whether out, stackTrace or traceToStdOut, ends in write, which adds the
 * optional time and thread prefix, prints to the log stream or else stderr, may copy to stdout,
 * and counts toward the size limit. Settings and the stream are static fields changed only under
 * the class lock. configure, enableLogging, backup and rollOver all reopen through open, which
 * closes the old stream first.
 */
package oracle.sysman.vxx.vxxt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Trace output: a message is written when tracing is enabled and its level is at or below the
 * trace level (higher levels are more verbose). Output goes to stderr, or to the log file set by
 * enableLogging, which is rolled over when it passes the maximum size (in KB).
 */
public final class VxxtTRACE {
    /**
     * Boolean.getBoolean gives true only when the property text is true, in any letter case.
     */
    private static boolean s_enabled = Boolean.getBoolean("TRACING.ENABLED");
    /**
     * Falls back to 5 when the property is missing or not a number.
     */
    private static int s_level = Integer.getInteger("TRACING.LEVEL", 5).intValue();
    private static boolean s_threads = true;
    private static boolean s_time = true;
    private static boolean s_stdout = false;
    private static boolean s_savePrevious = false;
    private static long s_maxSize = 0;
    /**
     * Number of files rollOver keeps, counting the live one: with 3 they are name, name.1 and
     * name.2.
     */
    private static int s_maxFiles = 1;
    private static String s_logFile = null;
    private static PrintStream s_log = null;
    private static long s_written = 0;
    /**
     * SimpleDateFormat is not thread-safe; it is used only inside the synchronized write.
     */
    private static final SimpleDateFormat FMT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    private VxxtTRACE() {
    }

    public static synchronized void traceEnabled(boolean on) {
        s_enabled = on;
    }

    public static synchronized void setTraceLevel(int level) {
        s_level = level;
    }

    /**
     * With trace level 5, level 3 passes and level 6 does not; while tracing is disabled, every
     * level fails.
     */
    public static boolean isLevelEnabled(int level) {
        return s_enabled && level <= s_level;
    }

    public static void enableDebugTracing() {
        traceEnabled(true);
        setTraceLevel(Integer.MAX_VALUE);
    }

    public static synchronized void setTraceThreadsOption(boolean on) {
        s_threads = on;
    }

    /**
     * Multiplied as a long so large KB values do not overflow int; 0 or less turns roll-over off,
     * because write checks only a positive limit.
     */
    public static synchronized void setMaxLogOutputSize(int kb) {
        s_maxSize = kb * 1024L;
    }

    public static synchronized void setMaxLogOutputFiles(int n) {
        s_maxFiles = n;
    }

    public static synchronized void setSavePreviousLog(boolean save) {
        s_savePrevious = save;
    }

    /** Threads and timestamps on each line, a copy to stdout, append to or save the file before. */
    public static synchronized void configure(boolean threads, boolean time, boolean stdout, boolean append,
            String logFile, boolean savePrevious) {
        s_threads = threads;
        s_time = time;
        s_stdout = stdout;
        s_savePrevious = savePrevious;
        if (logFile != null)
            open(logFile, append);
    }

    public static synchronized void enableLogging(String fileName) {
        open(fileName, false);
    }

    private static void open(String fileName, boolean append) {
        closeLog();
        File f = new File(fileName);
        if (f.getParentFile() != null)
            f.getParentFile().mkdirs();
        // Only a fresh file displaces the old one to .prev; appending keeps the old content in
        // place.
        if (!append && s_savePrevious && f.exists())
            f.renameTo(new File(fileName + ".prev"));
        try {
            s_log = new PrintStream(new FileOutputStream(f, append), true);
            s_logFile = fileName;
            // Appending starts the count at the existing length, so the limit also covers text
            // already in the file.
            s_written = append ? f.length() : 0;
        } catch (IOException e) {
            s_log = null;
            s_logFile = null;
            System.err.println("VxxtTRACE: cannot open " + fileName + ": " + e);
        }
    }

    private static void closeLog() {
        if (s_log != null)
            s_log.close();
        s_log = null;
    }

    /** Copies the log file aside (name.bak) so that a restart does not lose it. */
    public static synchronized void backup() {
        if (s_logFile == null)
            return;
        String name = s_logFile;
        // The stream is closed before the rename, and a fresh, empty file is then opened under the
        // old name.
        closeLog();
        new File(name + ".bak").delete();
        new File(name).renameTo(new File(name + ".bak"));
        open(name, false);
    }

    private static void rollOver() {
        String name = s_logFile;
        closeLog();
        // With 3 files: name.1 moves to name.2, then name moves to name.1, each target deleted
        // first, and a fresh name is opened.
        for (int i = s_maxFiles - 1; i >= 1; i--) {
            File from = new File(i == 1 ? name : name + "." + (i - 1));
            File to = new File(name + "." + i);
            to.delete();
            from.renameTo(to);
        }
        // With one file there is nowhere to shift to, so the full log is deleted and restarted
        // empty.
        if (s_maxFiles <= 1)
            new File(name).delete();
        open(name, false);
    }

    private static synchronized void write(String line) {
        StringBuffer sb = new StringBuffer();
        if (s_time)
            sb.append(FMT.format(new Date())).append(' ');
        if (s_threads)
            sb.append('[').append(Thread.currentThread().getName()).append("] ");
        sb.append(line);
        String s = sb.toString();
        if (s_log != null) {
            s_log.println(s);
            s_written += s.length() + 1;
            // Checked after printing, so the line that crosses the limit stays in the file being
            // rolled.
            if (s_maxSize > 0 && s_written > s_maxSize)
                rollOver();
        } else {
            System.err.println(s);
        }
        if (s_stdout)
            System.out.println(s);
    }

    public static void out(Object msg) {
        if (s_enabled)
            write(String.valueOf(msg));
    }

    public static void out(Object msg, int level) {
        if (isLevelEnabled(level))
            write(String.valueOf(msg));
    }

    public static void finalizerOut(String msg, int level) {
        out(msg, level);
    }

    /** Always printed on stdout, and traced as well. */
    public static void traceToStdOut(String msg) {
        System.out.println(msg);
        if (s_enabled && s_log != null)
            write(msg);
    }

    public static void stackTrace() {
        if (s_enabled)
            stackTrace(new Throwable("stack trace"));
    }

    public static void stackTrace(Throwable t) {
        if (!s_enabled || t == null)
            return;
        java.io.StringWriter sw = new java.io.StringWriter();
        t.printStackTrace(new java.io.PrintWriter(sw));
        // The whole trace goes out as one write, so only its first line gets the time and thread
        // prefix.
        write(sw.toString());
    }
}
