package oracle.sysman.vni;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Turns a controller script into the instructions an agent runs. The script holds lines
 * "execute( id )" and blocks "if ( left op right )" / "{" ... "}". An execute becomes EXECUTE
 * with the task id as operand, continuing with the next instruction either way; an if becomes
 * CHECK with "left:op:right" as operand (op the VniOperators code: the form VdgTaskInfoAdapter
 * reads), going on to its block when the check holds and past it when it fails. The program ends where an instruction's next id is past the last one (the
 * agent gateway, VdgTaskInfoAdapter, knows no other end).
 */
public class VniPreprocessor
{
    private String[] m_lines;
    private int m_pos;

    /**
     * Splits on newlines, trims, and drops blank lines. Instruction ids are positions in the
     * returned Vector. An empty script gives an empty Vector; a malformed one throws
     * IllegalArgumentException.
     */
    public Vector parseScript(String script)
    {
        Vector lines = new Vector();
        StringTokenizer st = new StringTokenizer(script, "\n");
        while (st.hasMoreTokens())
        {
            String line = st.nextToken().trim();
            if (line.length() > 0)
                lines.addElement(line);
        }
        m_lines = new String[lines.size()];
        lines.copyInto(m_lines);
        // Reset so the same instance can parse another script.
        m_pos = 0;

        Vector code = new Vector();
        parseBlock(code, false);
        return code;
    }

    /**
     * Consumes lines up to the matching "}" when nested. At top level a "}" is an error, and so is
     * running out of lines inside a nested block.
     */
    private void parseBlock(Vector code, boolean nested)
    {
        while (m_pos < m_lines.length)
        {
            String line = m_lines[m_pos++];
            if (line.equals("}"))
            {
                if (!nested)
                    throw new IllegalArgumentException("Unmatched } in controller script");
                return;
            }
            if (line.startsWith("execute"))
            {
                // Success and failure both go to the following instruction; the instruction at
                // index 2 gets 3 for both.
                int next = code.size() + 1;
                code.addElement(new VniControllerInstruction(VniOpCode.EXECUTE, inParens(line), next, next));
            }
            else if (line.startsWith("if"))
            {
                // The "{" must be the next non-blank line on its own, so "if (a == b) {" on one
                // line is rejected.
                if (m_pos >= m_lines.length || !m_lines[m_pos++].equals("{"))
                    throw new IllegalArgumentException("Missing { after " + line);
                int at = code.size();
                // -1 is only a placeholder until the block is parsed.
                VniControllerInstruction check = new VniControllerInstruction(VniOpCode.CHECK, checkOperand(inParens(line)), at + 1, -1);
                code.addElement(check);
                parseBlock(code, true);
                // The first id after the block. For a check at 0 with two executes inside, failure
                // goes to 3. If the block ends the script, this equals the count and ends the
                // program.
                check.failureId = code.size();
            }
            else
                throw new IllegalArgumentException("Unknown statement in controller script: " + line);
        }
        if (nested)
            throw new IllegalArgumentException("Missing } in controller script");
    }

    /** "left op right" becomes "left:code:right", code the operator's VniOperators value. */
    private static String checkOperand(String cond)
    {
        // Exactly three whitespace-separated tokens, so "a==b" without spaces is rejected.
        StringTokenizer st = new StringTokenizer(cond);
        if (st.countTokens() != 3)
            throw new IllegalArgumentException("Bad condition in controller script: " + cond);
        String left = st.nextToken();
        String op = st.nextToken();
        // The code is the position in OPERATORS: "x <= 5" becomes "x:2:5".
        for (int code = 0; code < OPERATORS.length; code++)
            if (OPERATORS[code].equals(op))
                return left + ":" + code + ":" + st.nextToken();
        throw new IllegalArgumentException("Unknown operator in controller script: " + cond);
    }

    /** The operators in VniOperators order. */
    private static final String[] OPERATORS = { "==", "<", "<=", ">", ">=", "!=" };

    private static String inParens(String line)
    {
        // lastIndexOf keeps inner parentheses inside the operand; "()" gives "".
        int open = line.indexOf('(');
        int close = line.lastIndexOf(')');
        if (open < 0 || close < open)
            throw new IllegalArgumentException("Missing parentheses in " + line);
        return line.substring(open + 1, close).trim();
    }
}
