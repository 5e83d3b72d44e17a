/*
 * Connects initialization parameters through a fresh repository and checks that a known parameter
 * reads as found with value AMERICAN, while an unknown one reads as not found.
 */
package oracle.sysman.vdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VdbOraInitializationParamsTest {
    @Test
    public void readsAParameterOfTheInstance() throws Exception {
        VdbSQLScriptExecutorTest.newRepository();
        VdbOraInitializationParams params = new VdbOraInitializationParams();
        params.connect("scott", "tiger", "", "");
        assertTrue(params.read("nls_language"));
        assertFalse(params.read("no_such_parameter"));
        // A count of 1 means the failed read of no_such_parameter added nothing.
        assertEquals(1, params.getCount());
        assertEquals("AMERICAN", params.getParamData("nls_language").getValue());
        params.disconnect();
    }
}
