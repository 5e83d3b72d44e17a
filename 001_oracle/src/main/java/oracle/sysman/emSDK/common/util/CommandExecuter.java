package oracle.sysman.emSDK.common.util;

import java.io.PrintWriter;
import java.util.StringTokenizer;

import oracle.sysman.vxx.VxxProcess;
import oracle.sysman.vxx.VxxProcessException;

/**
 * Runs a command (its words split at blanks) with the given environment (null: this process's) and
 * writes what it prints (output, then errors) to the writer and the console writer.
 */
public class CommandExecuter
{
  private String[] m_env;
  private PrintWriter m_writer;
  private PrintWriter m_console;

  public CommandExecuter(String[] env, PrintWriter writer, PrintWriter console)
  {
    m_env = env;
    m_writer = writer;
    m_console = console;
  }

  /** Runs the command to its end; its exit code, or -1 when it cannot be started. */
  public int execute(String command)
  {
    // StringTokenizer splits at blanks only, so an argument in quotes that holds a space becomes
    // several words. An empty command gives an empty array.
    StringTokenizer st = new StringTokenizer(command);
    String[] cmd = new String[st.countTokens()];
    for (int i = 0; i < cmd.length; i++)
      cmd[i] = st.nextToken();
    VxxProcess p = new VxxProcess();
    try
    {
      p.execute(cmd, m_env);
    }
    catch (VxxProcessException e)
    {
      print(e.getMessage());
      return -1;
    }
    // All output is written before any error text, so the two do not interleave as the command
    // printed them.
    print(new String(p.getResultOut()));
    print(new String(p.getResultErr()));
    return p.getResultCode();
  }

  private void print(String s)
  {
    if (s == null || s.length() == 0)
      return;
    if (m_writer != null)
    {
      m_writer.print(s);
      m_writer.flush();
    }
    // The console is skipped when it is the same writer as m_writer, so nothing is printed twice.
    if (m_console != null && m_console != m_writer)
    {
      m_console.print(s);
      m_console.flush();
    }
  }
}
