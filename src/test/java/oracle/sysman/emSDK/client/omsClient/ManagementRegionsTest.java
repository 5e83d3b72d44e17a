/*
 * Tests editing a ManagementRegions built from three regions, one node and one management server.
 * Deleting a region and moving into one are checked against what the regions hold. toVdn is
 * checked to send the deleted and added regions with their actions and the node's new region
 * position.
 */
package oracle.sysman.emSDK.client.omsClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import oracle.sysman.vdn.VdnNodeRegionAssoc;
import oracle.sysman.vdn.VdnOMSRegionAssoc;
import oracle.sysman.vdn.VdnRegionActionItem;
import oracle.sysman.vdn.VdnRegionInfo;
import oracle.sysman.vdn.VdnRegionList;

import org.junit.Test;

public class ManagementRegionsTest
{
    /**
     * The regions sit at positions 0, 1 and 2; host1 is in east (0) and oms1 is active in west
     * (1).
     */
    private static ManagementRegions regions()
    {
        return new ManagementRegions(new VdnRegionList(
            new VdnRegionInfo[] { new VdnRegionInfo("east", VdnRegionActionItem.NOOP),
                                  new VdnRegionInfo("west", VdnRegionActionItem.NOOP),
                                  new VdnRegionInfo("spare", VdnRegionActionItem.NOOP) },
            new VdnNodeRegionAssoc[] { new VdnNodeRegionAssoc("host1", 0) },
            new VdnOMSRegionAssoc[] { new VdnOMSRegionAssoc("oms1", true, 1) }));
    }

    @Test
    public void regionsInUseStayAndDeletedOnesLeaveTheColumns() throws Exception
    {
        ManagementRegions r = regions();
        try
        {
            // host1 still lives in east, so the delete must throw ManagementRegionException.
            r.deleteRegion("east");
            fail("a region holding a node was deleted");
        }
        catch (ManagementRegionException expected)
        {
        }
        r.deleteRegion("spare");
        r.addRegion("north");
        assertEquals(-1, r.getRegionIdx("spare"));
        // getRegionIdx skips the deleted spare, so north counts as 2, while the info list and
        // toVdn keep spare at position 2 and put north at 3.
        assertEquals(2, r.getRegionIdx("north"));
        try
        {
            r.moveNodeToRegion("host1", "spare");
            fail("a node was moved to a deleted region");
        }
        catch (ManagementRegionException expected)
        {
        }
        r.moveNodeToRegion("host1", "north");
        ManagementRegionInfo[] info = r.getRegionInfoList();
        // Index 0 is east, emptied by the move, and index 3 is north.
        assertEquals(0, info[0].getNodeCnt());
        assertEquals(1, info[1].getActiveOMSCnt());
        assertEquals(1, info[3].getNodeCnt());

        VdnRegionList sent = r.toVdn();
        assertEquals(VdnRegionActionItem._DEL_REGION, sent.region_list[2].action.value());
        assertEquals(VdnRegionActionItem._ADD_REGION, sent.region_list[3].action.value());
        // The node's region_idx uses the full list, giving 3 rather than 2.
        assertEquals(3, sent.node_list[0].region_idx);
    }

    @Test
    public void unknownNamesAreBadParameters() throws Exception
    {
        ManagementRegions r = regions();
        try
        {
            // An unknown server name raises BadParameterException, not ManagementRegionException.
            r.moveOMSToRegion("oms9", "west");
            fail("an unknown server was moved");
        }
        catch (BadParameterException expected)
        {
        }
        try
        {
            r.addRegion("bad name");
            fail("an invalid name was added");
        }
        catch (BadParameterException expected)
        {
        }
    }
}
