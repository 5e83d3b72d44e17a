/*
 * Checks that initializing credentials for a service copies the data gatherer host from the
 * service's connect info, upper-cased: "dghost" is read back as "DGHOST".
 */
package oracle.sysman.vtd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VtdRdbCredentialsTest
{
    @Test
    public void initializeCredentialsOnAFreshObjectFillsTheDataGathererLocation()
    {
        VtdRdbCredentials rdb = new VtdRdbCredentials();
        VtdService service = new VtdService(null, "RDB1", rdb);
        service.getConnectInfo().setDGHost("dghost");
        assertTrue(rdb.initializeCredentials(service));
        assertEquals("DGHOST", rdb.getDGHost(service));
    }
}
