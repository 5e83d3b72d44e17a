/*
 * Checks that buildAddSiteRequest emits one SITE element for each site passed to it, carrying the
 * site's name.
 */
package oracle.sysman.vt.standby.xml;

import static org.junit.Assert.assertEquals;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class VboConfigXMLDocTest {
    @Test
    public void addSiteRequestListsTheSitesPassed() {
        VboConfigInfo config = new VboConfigInfo();
        config.name = "Config_1";
        // The configuration holds no sites of its own, so the only SITE element in the result can
        // come from the array passed in.
        config.sites = new VboEnumInfo[0];
        VboSiteInfo site = new VboSiteInfo();
        site.name = "stby1";
        site.host = "host1";
        site.sid = "orcl";
        site.connect = "stby1_alias";
        site.default_state = "online";
        site.standby_type = "physical";

        // The request element is built in a new XMLDocument passed in by the caller.
        Element req = new VboConfigXMLDoc(config).buildAddSiteRequest(new XMLDocument(), new VboSiteInfo[] { site });

        // getElementsByTagName searches all descendants, so SITE is found however deeply the
        // request nests it.
        NodeList sites = req.getElementsByTagName("SITE");
        assertEquals(1, sites.getLength());
        assertEquals("stby1", ((Element) sites.item(0)).getAttribute("name"));
    }
}
