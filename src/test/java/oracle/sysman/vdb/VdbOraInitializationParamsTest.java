package oracle.sysman.vdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;

import oracle.jdbc.driver.OracleDriver;

import org.junit.Test;

public class VdbOraInitializationParamsTest {
    @Test
    public void readsAParameterOfTheInstance() throws Exception {
        VdbSQLScriptExecutorTest.newRepository();
        // The instance's parameter view, which the stand-in database does not have of itself.
        Connection c = OracleDriver.open("jdbc:oracle:thin:scott/tiger@", null);
        c.createStatement().execute("create table v$parameter (num number, name varchar2(80), type number, value varchar2(512))");
        c.createStatement().execute("insert into v$parameter values (100, 'nls_language', 2, 'AMERICAN')");
        c.close();

        VdbOraInitializationParams params = new VdbOraInitializationParams();
        params.connect("scott", "tiger", "", "");
        assertTrue(params.read("nls_language"));
        assertFalse(params.read("no_such_parameter"));
        assertEquals(1, params.getCount());
        assertEquals("AMERICAN", params.getParamData("nls_language").getValue());
        params.disconnect();
    }
}
