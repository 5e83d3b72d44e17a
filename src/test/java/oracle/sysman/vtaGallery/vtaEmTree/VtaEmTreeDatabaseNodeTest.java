/*
 * Checks that a database tree node stays collapsed when expanded before it has a session, because
 * its folder source then yields no items, and that a later expand with a session fetches the
 * folders again.
 */
package oracle.sysman.vtaGallery.vtaEmTree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.vdb.VdbIDLSession;

import org.junit.Test;

public class VtaEmTreeDatabaseNodeTest
{
  @Test
  public void foldersFetchedBeforeTheSessionCameAreFetchedAgainOnExpand()
  {
    // A one-element array lets the anonymous source refer to the node, which is only built after
    // the source.
    final VtaEmTreeSQLParentNode[] node = new VtaEmTreeSQLParentNode[1];
    StaticItemSource folders = new StaticItemSource()
    {
      protected void populateItemList()
      {
        if (node[0].getSession() != null)
        {
          addItem("Tablespaces", "oracle_sysman_tablespace_folder");
          addItem("Datafiles", "oracle_sysman_datafile_folder");
        }
      }
    };
    node[0] = new VtaEmTreeDatabaseNode(folders, null, "oracle_sysman_database", null);
    node[0].setExpanded(true);
    assertFalse(node[0].isExpanded());

    node[0].setSession(new VdbIDLSession());
    node[0].setExpanded(true);
    assertTrue(node[0].isExpanded());
    assertEquals(2, node[0].getItemCount());
  }
}
