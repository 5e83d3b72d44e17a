/*
 * Checks how distinguished names split at a separator, and that names holding DN special
 * characters are refused.
 */
package oracle.sysman.vt.euser.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AdminStringUtilTest {
    private final AdminStringUtil util = new AdminStringUtil();

    @Test
    public void splitsDistinguishedNames() {
        String dn = "cn=Scott,cn=Users,o=acme";
        // The left side is the text before the first comma, the right side everything after it.
        assertEquals("cn=Scott", util.getLHS(dn, ","));
        assertEquals("cn=Users,o=acme", util.getRHS(dn, ","));
        // The attribute match ignores case: "cn" finds "CN=Users" and returns "Users".
        assertEquals("Users", util.getAttr("ou=x,CN=Users", ",", "cn"));
        // With no separator there is no right side, so the result is null.
        assertNull(util.getRHS("o=acme", ","));
        // An attribute that is absent gives null.
        assertNull(util.getAttr(dn, ",", "ou"));
    }

    @Test
    public void namesWithDnSpecialCharactersAreIllegal() {
        assertTrue(AdminStringUtil.isLegalNameStr("John Smith"));
        assertFalse(AdminStringUtil.isLegalNameStr("Smith, John"));
        assertFalse(AdminStringUtil.isLegalNameStr("a=b"));
    }
}
