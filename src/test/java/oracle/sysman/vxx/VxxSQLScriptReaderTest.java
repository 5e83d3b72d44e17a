/*
 * Reads SQL scripts with VxxSQLScriptReader, from a string or from temporary files. skipComments
 * moves past comments, blank lines and SQL*Plus commands. An @@ line opens the named script beside
 * the current one. Mark, reset and saving work on the text already read. Line numbers, the current
 * file name and the invocation count are checked after nesting.
 */
package oracle.sysman.vxx;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.StringReader;

import org.junit.Test;

public class VxxSQLScriptReaderTest {
    @Test
    public void skipsCommentsAndSqlPlusCommands() throws Exception {
        VxxSQLScriptReader r = new VxxSQLScriptReader(new StringReader(
                "-- comment\nREM remark\nSET ECHO ON\n/* block\n comment */\n\n  select 1 from dual;\n"));
        r.skipComments();
        assertEquals(7, r.getLineNumber());
        assertEquals("select 1 from dual;", r.readLine());
    }

    @Test
    public void nestedScriptIsReadInPlace() throws Exception {
        // Turns a unique temp file name into a directory to hold the two scripts.
        File dir = File.createTempFile("vxxsql", "");
        dir.delete();
        dir.mkdir();
        File inner = new File(dir, "inner.sql");
        FileWriter w = new FileWriter(inner);
        w.write("insert into t values (1);\n");
        w.close();
        File outer = new File(dir, "outer.sql");
        w = new FileWriter(outer);
        // @@inner names inner.sql in the outer script's directory, and the reader switches to that
        // file in place of this line.
        w.write("@@inner\ncommit;\n");
        w.close();
        VxxSQLScriptReader r = new VxxSQLScriptReader(outer.getPath());
        r.skipComments();
        assertEquals(inner.getPath(), r.getCurrentFileName());
        assertEquals("insert into t values (1);", r.readLine());
        r.skipComments();
        assertEquals("commit;", r.readLine());
        // There are two invocations: the outer script and the nested one.
        assertEquals(2, r.getInvocationCount());
        inner.delete();
        outer.delete();
        dir.delete();
    }

    @Test
    public void nestedScriptWithoutLastNewlineEndsItsLine() throws Exception {
        File dir = File.createTempFile("vxxsql", "");
        dir.delete();
        dir.mkdir();
        File inner = new File(dir, "inner.sql");
        FileWriter w = new FileWriter(inner);
        // No newline ends the nested script's only line.
        w.write("insert into t values (1);");
        w.close();
        File outer = new File(dir, "outer.sql");
        w = new FileWriter(outer);
        w.write("@@inner\ncommit;\n");
        w.close();
        VxxSQLScriptReader r = new VxxSQLScriptReader(outer.getPath());
        r.skipComments();
        assertEquals("insert into t values (1);", r.readLine());
        r.skipComments();
        assertEquals(2, r.getLineNumber());
        assertEquals("commit;", r.readLine());
        inner.delete();
        outer.delete();
        dir.delete();
    }

    @Test
    public void resetReadsTheMarkedTextAgainAndSavingKeepsIt() throws Exception {
        VxxSQLScriptReader r = new VxxSQLScriptReader(new StringReader("drop table t;\n"));
        // After reset the same 'd' is read again. Saving then records the whole line including its
        // newline, which readLine leaves off.
        r.mark(100);
        assertEquals('d', r.read());
        r.reset();
        r.setSaving(true);
        assertEquals("drop table t;", r.readLine());
        r.setSaving(false);
        assertEquals("drop table t;\n", r.getSavedString());
    }
}
