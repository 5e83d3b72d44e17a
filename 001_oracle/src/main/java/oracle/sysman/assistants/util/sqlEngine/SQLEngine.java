package oracle.sysman.assistants.util.sqlEngine;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import oracle.sysman.assistants.util.OracleHome;

/**
 * A SQL*Plus session of an Oracle home with a database (ORACLE_SID): statements are sent to its
 * input, and each is followed by a marker so that its output can be read back; an ORA- or SP2-
 * error in the output is fatal.
 */
public class SQLEngine {
    private static final String MARKER = "--SQLENGINE-DONE--";
    private final Process m_process;
    private final PrintWriter m_in;
    private final BufferedReader m_out;

    public SQLEngine(String oracleSID, OracleHome home) throws IOException {
        // -S keeps SQL*Plus quiet; /nolog starts it without connecting.
        ProcessBuilder pb = new ProcessBuilder(home.getBinary("sqlplus").getPath(), "-S", "/nolog");
        pb.environment().put("ORACLE_SID", oracleSID);
        pb.environment().put("ORACLE_HOME", home.getPath());
        // Errors join the output stream that run reads, and a full error pipe can't stall the
        // process.
        pb.redirectErrorStream(true);
        m_process = pb.start();
        // Autoflush sends each line at once; without it run would wait forever for a marker never
        // sent.
        m_in = new PrintWriter(m_process.getOutputStream(), true);
        m_out = new BufferedReader(new InputStreamReader(m_process.getInputStream()));
    }

    /** Connects as user/password, with the role (such as sysdba) when one is given. */
    public void connect(String user, String password, String role) throws InterruptedException, SQLFatalErrorException {
        // An empty user gives "/" (operating system login): "", "", "sysdba" becomes "CONNECT / AS
        // sysdba".
        String who = user.length() == 0 ? "/" : user + "/" + password;
        run("CONNECT " + who + (role == null || role.length() == 0 ? "" : " AS " + role));
    }

    public void executeSql(String sql) throws InterruptedException, SQLFatalErrorException {
        run(sql);
    }

    private void run(String command) throws InterruptedException, SQLFatalErrorException {
        m_in.println(command);
        // SQL*Plus prints the marker once the command is done, which ends the read.
        m_in.println("PROMPT " + MARKER);
        StringBuffer errors = new StringBuffer();
        try {
            String line;
            // readLine blocks, so an interrupt is only seen between lines.
            while ((line = m_out.readLine()) != null && !line.trim().equals(MARKER)) {
                if (Thread.interrupted())
                    throw new InterruptedException();
                // Output is read up to the marker even after an error, so the next command starts
                // reading at its own output.
                if (line.startsWith("ORA-") || line.startsWith("SP2-"))
                    errors.append(line).append('\n');
            }
            // The stream ended before the marker: SQL*Plus exited.
            if (line == null)
                throw new SQLFatalErrorException("SQL*Plus ended: " + errors);
        } catch (IOException e) {
            throw new SQLFatalErrorException("SQL*Plus not readable: " + e.getMessage());
        }
        // Thrown only after the marker is read, keeping the stream aligned for later commands.
        if (errors.length() > 0)
            throw new SQLFatalErrorException(errors.toString().trim());
    }

    /** Ends the session. */
    public void done() throws IOException {
        m_in.println("EXIT");
        m_in.close();
        try {
            // An interrupt while waiting kills the process and sets the interrupt flag again.
            m_process.waitFor();
        } catch (InterruptedException e) {
            m_process.destroy();
            Thread.currentThread().interrupt();
        }
    }
}
