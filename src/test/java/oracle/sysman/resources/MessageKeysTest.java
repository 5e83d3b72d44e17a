/*
 * Checks that two message bundles return the expected texts for two pairs of keys. The standby
 * bundle is checked for its no-name and no-discovered errors. The French reporting bundle is
 * checked for its not-configured and SSL credential errors. Both bundles are instantiated
 * directly, not looked up.
 */
package oracle.sysman.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ResourceBundle;

import org.junit.Test;

public class MessageKeysTest {
    @Test
    public void standbyNoNameAndNoDiscoveredTextsHaveTheirOwnKeys() {
        ResourceBundle b = new StandbyMsg();
        assertEquals("Please specify a standby site name.",
                     b.getString(StandbyMsgID.ADD_DRWIZ_IMPORT_STANDBY_ERR_NONAME));
        assertTrue(b.getString(StandbyMsgID.ADD_DRWIZ_IMPORT_STANDBY_ERR_NODISCOVERED)
                    .startsWith("There are no discovered databases"));
    }

    @Test
    public void reportingNotConfiguredAndSslTextsHaveTheirOwnKeys() {
        ResourceBundle b = new VtReportingWebMsg_fr();
        assertTrue(b.getString(VtReportingWebMsgID.ERR_OBTAINING_USER_CREDS_NOT_CONFIGURED)
                    .endsWith("n'est pas configur\u00e9e."));
        assertTrue(b.getString(VtReportingWebMsgID.ERR_OBTAINING_USER_CREDS_SSL_PROBLEM)
                    .contains("SSL"));
    }
}
