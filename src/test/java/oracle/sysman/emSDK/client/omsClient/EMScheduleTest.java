/*
 * Checks the token an immediate schedule yields and which region names
 * ManagementRegions.isRegionNameValid accepts.
 */
package oracle.sysman.emSDK.client.omsClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EMScheduleTest
{
    @Test
    public void tokensAndRegionNames() throws Exception
    {
        assertEquals("/R=I", new EMSchedule(new ImmediateScheduleDetails()).getScheduleToken());
        assertTrue(ManagementRegions.isRegionNameValid("east_1"));
        assertFalse(ManagementRegions.isRegionNameValid("east 1"));
        // This name is 41 characters long and is rejected.
        assertFalse(ManagementRegions.isRegionNameValid("x2345678901234567890123456789012345678901"));
    }
}
