/*
 * Parses repository manager command lines with Arguments, in two forms: a verb followed by
 * KEY=value pairs, and dash options that take values. Checks the operation code and fields each
 * form yields, and that an iAS install without -dbVersion, or an unknown option, throws
 * IllegalArgumentException.
 */
package oracle.sysman.vto.vtoe.repmgr;

import static org.junit.Assert.*;

import org.junit.Test;

public class ArgumentsTest
{
    @Test
    public void parsesVerbAndKeyValuePairs()
    {
        // drop_domain maps to operation 2, DOMAIN_NAME is read as the repository user name, and
        // the install type comes back upper-cased.
        Arguments a = new Arguments(new String[] {"drop_domain", "DOMAIN_NAME=sysman", "SERVICE=orcl", "INSTALL=typical"});
        assertEquals(2, a.getOperation());
        assertEquals("sysman", a.getRepositoryUserName());
        assertEquals("orcl", a.getService());
        assertTrue(a.isInstall());
        assertEquals("TYPICAL", a.getInstallType());
        // The count includes the verb: four strings, four arguments.
        assertEquals(4, a.getArgumentCount());
    }

    @Test
    public void iasOptionsTakeTheirValuesAndSetEditConfig()
    {
        Arguments a = new Arguments(new String[] {"-iasInstall", "-sid", "orcl", "-port", "1521", "-dbVersion", "9.2"});
        // -iasInstall gives operation 4 and reads each option's following string as its value.
        assertEquals(4, a.getOperation());
        assertTrue(a.isIas());
        assertEquals("orcl", a.getSid());
        assertEquals("1521", a.getPort());
        assertEquals("9.2", a.getDbVersion());
    }

    @Test(expected = IllegalArgumentException.class)
    public void iasInstallWithoutDbVersionIsRejected()
    {
        new Arguments(new String[] {"-iasInstall", "-sid", "orcl", "-port", "1521"});
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownOptionIsRejected()
    {
        new Arguments(new String[] {"-nosuch"});
    }
}
