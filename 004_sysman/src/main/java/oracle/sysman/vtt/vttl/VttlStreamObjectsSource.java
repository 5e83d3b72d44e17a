/*
 * Lists Streams objects of a single kind as tree children. The constructor picks, by type ID, the
 * query over dba_capture, dba_apply or dba_propagation and the icon to show. Each result row then
 * becomes a node with an EmptyDataSource, so it has no children, and a VttlOneStreamObjectProxy
 * named by that row.
 */
package oracle.sysman.vtt.vttl;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttlStreamObjectsSource extends VttSQLDataSource
{
  private int m_typeID;
  private Boolean _is80 = null;

  public VttlStreamObjectsSource(DataDrivenTree dt, VdbIDLSession session, int typeID)
  {
    super(dt, session);
    m_typeID = typeID;

    ImageBundle ib = new ImageBundle(dt.getImageLoader(),"Vtl");

    // For a type ID other than 161, 162 or 163, neither a query nor an image list is set here.
    if (m_typeID == 161) {
      setSQLQuery("SELECT capture_name FROM dba_capture order by 1");
      setImageList(new Image[] { ib.getImage("3131") });
    }
    else if (m_typeID == 163) {
      setSQLQuery("SELECT apply_name FROM dba_apply order by 1");
      setImageList(new Image[] { ib.getImage("3133") });
    }
    else if (m_typeID == 162) {
      setSQLQuery("SELECT propagation_name FROM dba_propagation order by 1");
      setImageList(new Image[] { ib.getImage("3132") });
    }
  }

  /**
   * The queries have no placeholders, so no bind values are supplied.
   */
  protected String[] getBinds()
  {
    return null;
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    EmptyDataSource ds = null;
  VttlOneStreamObjectProxy proxy = null;
  String type = null;


  if (m_typeID == 161) {
  ds = new EmptyDataSource(getTree());
        // The proxy gets a null parent name and parent type 20.
        proxy = new VttlOneStreamObjectProxy(getTree(), getResultAt(index), 161, null, 20);
        type = "oracle_sysman_stream_capture";
  }
  else if (m_typeID == 163) {
          ds = new EmptyDataSource(getTree());
          proxy = new VttlOneStreamObjectProxy(getTree(), getResultAt(index), 163, null, 20);
            type = "oracle_sysman_stream_apply";
  }
  else {
  ds = new EmptyDataSource(getTree());
  proxy = new VttlOneStreamObjectProxy(getTree(), getResultAt(index), 162, null, 20);
  type = "oracle_sysman_stream_propagate";
  }

  VtaEmTreeSQLParentNode node = new VtaEmTreeSQLParentNode( ds, proxy, type, getSession());
  return node;
  }

 }
