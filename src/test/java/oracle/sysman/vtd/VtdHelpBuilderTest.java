/*
 * Builds a help directory with an ID map and two pages, runs VtdHelpBuilder.main on it, and checks
 * the merged output text. The three arguments are the map path, the output path and "bookmark".
 * ORACLE_HOME and the launched flag are set first in each test. The assertions fix the output
 * shape: each mapped page is wrapped in a DGTOPIC block headed by its source file name and
 * preceded by a named anchor, and links to mapped pages are rewritten to in-page anchors.
 */
package oracle.sysman.vtd;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VtdHelpBuilderTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mergesTheMappedPagesAndPointsLinksAtTopics() throws Exception {
        File dir = tmp.newFolder("help");
        System.setProperty("ORACLE_HOME", tmp.newFolder("oh").getPath());
        VtdAppContext.setLaunched(true);
        // Each map line pairs a topic id with a page file, and intro links to logon so that the
        // link rewrite can be checked.
        Files.writeString(new File(dir, "map.oht").toPath(), "<ID_MAP>\nintro = \"intro.htm\"\nlogon = \"logon.htm\"\n</ID_MAP>\n");
        Files.writeString(new File(dir, "intro.htm").toPath(), "See <A HREF=\"logon.htm#top\">logon</A>\n");
        Files.writeString(new File(dir, "logon.htm").toPath(), "Log on here.\n");
        File out = new File(tmp.getRoot(), "all.htm");

        VtdHelpBuilder.main(new String[] {new File(dir, "map.oht").getPath(), out.getPath(), "bookmark"});

        String all = Files.readString(out.toPath());
        assertTrue(all, all.contains("<DGTOPIC=logon>\n<!-- Source File: logon.htm -->\nLog on here.\n</DGTOPIC>"));
        assertTrue(all, all.contains("<a name=\"intro\"></a>\n<DGTOPIC=intro>"));
        // The file name logon.htm becomes the anchor #logon, and the fragment #top stays after it.
        assertTrue(all, all.contains("See <A HREF=\"#logon#top\">logon</A>"));
    }

    @Test
    public void keepsTheAttributesAfterAQuotedLink() throws Exception {
        File dir = tmp.newFolder("help");
        System.setProperty("ORACLE_HOME", tmp.newFolder("oh").getPath());
        VtdAppContext.setLaunched(true);
        // This is the same map without the ID_MAP wrapper lines, and the pages must still be
        // found.
        Files.writeString(new File(dir, "map.oht").toPath(), "intro = \"intro.htm\"\nlogon = \"logon.htm\"\n");
        Files.writeString(new File(dir, "intro.htm").toPath(), "See <A HREF=\"logon.htm\" TARGET=\"_top\">logon</A>\n");
        Files.writeString(new File(dir, "logon.htm").toPath(), "Log on here.\n");
        File out = new File(tmp.getRoot(), "all.htm");

        VtdHelpBuilder.main(new String[] {new File(dir, "map.oht").getPath(), out.getPath(), "bookmark"});

        String all = Files.readString(out.toPath());
        // Only the quoted href value changes, and the TARGET attribute after it must survive.
        assertTrue(all, all.contains("See <A HREF=\"#logon\" TARGET=\"_top\">logon</A>"));
    }
}
