/*
 * Serves characters first from m_replay, the text given back by reset or unread, and otherwise
 * from the Source on top of m_sources, popping a finished nested script so that reading goes on in
 * its caller. Each character returned advances the current script's line count on '\n'. It is also
 * added to the mark buffer while a mark is set and to m_saved while saving. skipComments consumes
 * whole lines through readLine and gives the first statement line back with unread.
 */
package oracle.sysman.vxx;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.Stack;

/**
 * Reads a SQL script the way SQL*Plus takes it: skipComments passes over blank lines, comments
 * (-- and slash-star), REM, PROMPT, SET, SPOOL, WHENEVER, EXIT and lone "/" lines, and opens the
 * script named by "@file" ("@@file": beside the current script; ".sql" added when no extension is
 * given), whose end returns to the calling script. What is read can be echoed to the output, saved
 * (between setSaving(true) and setSaving(false)), and read again after mark and reset.
 */
public class VxxSQLScriptReader extends Reader {
    /**
     * Matched against the first word of a trimmed line, upper-cased and cut at the first
     * whitespace or ';', so "set echo on" and "EXIT;" match while "SETTINGS x" does not.
     */
    private static final String[] COMMANDS = { "REM", "REMARK", "PROMPT", "SET", "SPOOL", "WHENEVER", "EXIT", "QUIT" };

    /**
     * One open script. line is the 1-based number of the line being read, and last is the last
     * character taken from its reader. last starts as '\n', so an empty script, or one ending
     * right after a newline, needs no line end added when it is popped.
     */
    private static final class Source {
        final Reader reader;
        final String fileName;
        int line = 1;
        int last = '\n';

        Source(Reader reader, String fileName) {
            this.reader = reader;
            this.fileName = fileName;
        }
    }

    private final Stack m_sources = new Stack();
    private PrintWriter m_out = null;
    private PrintWriter m_err = null;
    private boolean m_echo = false;
    private boolean m_nestTracing = false;
    private boolean m_saving = false;
    private StringBuffer m_saved = new StringBuffer();
    private StringBuffer m_markBuf = null;
    private int m_markLine = 0;
    /**
     * Pending text that is returned before any reader is read; the characters before m_replayPos
     * have already been returned. unread and reset rebuild it as new text plus the unconsumed
     * rest, and set the position back to 0.
     */
    private String m_replay = "";
    private int m_replayPos = 0;
    private int m_invocations = 0;

    public VxxSQLScriptReader(String fileName) throws FileNotFoundException {
        open(fileName);
    }

    public VxxSQLScriptReader(Reader in) {
        m_sources.push(new Source(in instanceof BufferedReader ? in : new BufferedReader(in), null));
        m_invocations++;
    }

    private void open(String fileName) throws FileNotFoundException {
        m_sources.push(new Source(new BufferedReader(new FileReader(fileName)), fileName));
        m_invocations++;
        if (m_nestTracing && m_out != null && m_sources.size() > 1)
            m_out.println("Entering script " + fileName);
    }

    private Source top() {
        return (Source) m_sources.peek();
    }

    public void outputTo(PrintWriter out, PrintWriter err) {
        m_out = out;
        m_err = err;
    }

    public boolean isEcho() {
        return m_echo;
    }

    public void setEcho(boolean echo) {
        m_echo = echo;
    }

    public boolean isNestTracing() {
        return m_nestTracing;
    }

    public void setNestTracing(boolean on) {
        m_nestTracing = on;
    }

    /** Starting to save clears what was saved before. */
    public void setSaving(boolean on) {
        if (on && !m_saving)
            m_saved = new StringBuffer();
        m_saving = on;
    }

    public String getSavedString() {
        return m_saved.toString();
    }

    public String getCurrentFileName() {
        return top().fileName;
    }

    public int getLineNumber() {
        return top().line;
    }

    /** The number of scripts opened so far (the first one included). */
    public int getInvocationCount() {
        return m_invocations;
    }

    public boolean markSupported() {
        return true;
    }

    public void mark(int readAheadLimit) {
        m_markBuf = new StringBuffer();
        m_markLine = top().line;
    }

    public void reset() throws IOException {
        if (m_markBuf == null)
            throw new IOException("reset without mark");
        // Marked text goes before the replay text not yet consumed: with "ab" read since mark and
        // "cd" still pending, the replay becomes "abcd" from position 0.
        m_replay = m_markBuf.toString() + m_replay.substring(m_replayPos);
        m_replayPos = 0;
        top().line = m_markLine;
        m_markBuf = null;
    }

    /** Reads one character: again from a reset or pushed back text, else from the current script. */
    public int read() throws IOException {
        int c;
        if (m_replayPos < m_replay.length()) {
            c = m_replay.charAt(m_replayPos++);
        } else {
            c = top().reader.read();
            // An exhausted nested script is popped and closed. If its last line had no line end,
            // one '\n' is returned in its place; otherwise the loop reads the caller's next
            // character, popping again if the caller is also at its end. The first script is never
            // popped, so its end yields -1.
            while (c < 0 && m_sources.size() > 1) {
                Source done = (Source) m_sources.pop();
                done.reader.close();
                if (m_nestTracing && m_out != null)
                    m_out.println("Leaving script " + done.fileName);
                if (done.last != '\n') {
                    // The script's unended last line is ended here; the caller's line count stays.
                    c = '\n';
                    top().line--;
                } else
                    c = top().reader.read();
            }
            if (c < 0)
                return -1;
            // last tracks only characters taken from a reader, so the pop above can tell whether
            // this script's final line was ended.
            top().last = c;
            if (m_echo && m_out != null) {
                m_out.print((char) c);
                if (c == '\n')
                    m_out.flush();
            }
        }
        if (c == '\n')
            top().line++;
        if (m_markBuf != null)
            m_markBuf.append((char) c);
        if (m_saving)
            m_saved.append((char) c);
        return c;
    }

    /**
     * Fills at most one line per call because it stops after a '\n': with "ab\ncd" pending and len
     * 10 it returns 3 with "ab\n". It returns -1 only when nothing could be read.
     */
    public int read(char[] buf, int off, int len) throws IOException {
        if (len == 0)
            return 0;
        int n = 0;
        while (n < len) {
            int c = read();
            if (c < 0)
                break;
            buf[off + n++] = (char) c;
            if (c == '\n')
                break;
        }
        return n == 0 ? -1 : n;
    }

    /** The rest of the current line, without its end; null at the end of the script. */
    public String readLine() throws IOException {
        StringBuffer sb = new StringBuffer();
        int c;
        while ((c = read()) >= 0 && c != '\n')
            sb.append((char) c);
        if (c < 0 && sb.length() == 0)
            return null;
        int len = sb.length();
        return len > 0 && sb.charAt(len - 1) == '\r' ? sb.substring(0, len - 1) : sb.toString();
    }

    /**
     * Gives text back for the next reads and undoes its bookkeeping. The line count drops by one
     * per '\n' in s, and the saved and mark buffers are cut at the last occurrence of the trimmed
     * text. Example: saved "rem x\n  select 1\n" and s "select 1\n" leave saved "rem x\n  ", and
     * reading the line again appends "select 1\n".
     */
    private void unread(String s) {
        if (m_saving)
            dropTail(m_saved, s.trim());
        dropTail(m_markBuf, s.trim());
        m_replay = s + m_replay.substring(m_replayPos);
        m_replayPos = 0;
        for (int i = 0; i < s.length(); i++)
            if (s.charAt(i) == '\n')
                top().line--;
    }

    /** Passes over everything up to the next statement (see the class comment); EOFException at the end. */
    public void skipComments() throws IOException {
        while (true) {
            String line = readLine();
            if (line == null)
                throw new java.io.EOFException();
            String t = line.trim();
            if (t.length() == 0 || t.startsWith("--") || t.equals("/"))
                continue;
            if (t.startsWith("/*")) {
                StringBuffer rest = new StringBuffer(t.substring(2));
                int end;
                while ((end = rest.indexOf("*/")) < 0) {
                    String next = readLine();
                    if (next == null)
                        throw new java.io.EOFException();
                    rest.setLength(0);
                    rest.append(next);
                }
                String after = rest.substring(end + 2);
                if (after.trim().length() > 0)
                    unread(after + "\n");
                continue;
            }
            if (t.startsWith("@")) {
                openNested(t);
                continue;
            }
            if (isCommand(t))
                continue;
            // The statement line is given back trimmed and ended with '\n', so the next read
            // starts at its first non-blank character and the line count comes out unchanged once
            // it is read again.
            unread(t + "\n");
            return;
        }
    }

    private static void dropTail(StringBuffer b, String s) {
        if (b == null)
            return;
        int i = b.lastIndexOf(s);
        if (i >= 0)
            b.setLength(i);
    }

    private static boolean isCommand(String t) {
        String word = t.split("[\\s;]", 2)[0].toUpperCase();
        for (int i = 0; i < COMMANDS.length; i++)
            if (word.equals(COMMANDS[i]))
                return true;
        return false;
    }

    private void openNested(String t) throws FileNotFoundException {
        boolean beside = t.startsWith("@@");
        String name = t.substring(beside ? 2 : 1).trim();
        if (name.endsWith(";"))
            name = name.substring(0, name.length() - 1).trim();
        // Only the last path element is tested for a dot, so "dir.v1/run" becomes "dir.v1/run.sql"
        // while "run.txt" is kept as it is.
        if (new File(name).getName().indexOf('.') < 0)
            name = name + ".sql";
        File f = new File(name);
        String current = getCurrentFileName();
        // Only "@@" with a relative name is resolved against the current script's directory, and
        // only when that script has a file name with a parent. Every other name is opened as
        // given, relative to the working directory.
        if (beside && !f.isAbsolute() && current != null && new File(current).getParentFile() != null)
            f = new File(new File(current).getParentFile(), name);
        try {
            open(f.getPath());
        } catch (FileNotFoundException e) {
            if (m_err != null)
                m_err.println("Cannot open script " + f.getPath());
            throw e;
        }
    }

    public void close() throws IOException {
        while (!m_sources.isEmpty())
            ((Source) m_sources.pop()).reader.close();
    }
}
