/*
 * Supplies the fixed child folders under one index. populateItemList adds a partition folder only
 * when the session reports the option probed with code 0. internal_createStaticItem turns that
 * folder into a VtaEmTreeSQLParentNode backed by a VttsObjectsProxy and a VttsObjectsSource, both
 * built for the schema and index name given to the constructor.
 */
package oracle.sysman.vtt.vtts;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneIndexSource extends VttDbStaticItemSource
{
  private String					m_schema;
  private String					m_index;
  private static MessageBundle	msgBundle = MessageBundle.getMessageBundle ("Vtts");

  public VttsOneIndexSource (DataDrivenTree tree, VdbIDLSession	vdbSession,
                                                     String					schema,
                                                     String					index)
  {
    super (tree, vdbSession);

    m_schema  = schema;
    m_index = index;
  }

  protected DTreeItem internal_createStaticItem (String id, String type)
  {
	VttsObjectsSource	newSource = null;
  	VttsObjectsProxy	newProxy = null;

    // A null session is only traced; the node below is then built with a null source, proxy and
    // session.
    if (getSession() == null)
    {
      VxxtTRACE.out ("targetsess null\n");
    }
    else if (type.equals (VxxTypes.getContainerType ("oracle_sysman_partition")))
    {
      // The proxy and the source get the same arguments (18 and 4), so change them together.
      newProxy = new VttsObjectsProxy(           getTree(),
                                                 m_schema,
                                                 18,
                                                 4,
                                                 m_index);
      newSource = new VttsObjectsSource (        getTree(),
                                                 getSession(),
                                                 m_schema,
                                                 18,
                                                 4,
                                                 m_index);
    }
    else
    {
      // Only the partition type has a node; any other type gives null.
      return (DTreeItem) null;
    }
    
    return new VtaEmTreeSQLParentNode (newSource, newProxy, type, getSession());
  }

  protected void populateItemList()
  {
  	boolean partitioningEnabled;

  	// A lost connection or an SQL error counts as unsupported, so the index shows no partition
  	// folder instead of failing.
  	try
  	{
      partitioningEnabled = getSession().isOptionSupported ((short) 0);
    }
  	catch (VdbLostConnectionException eLost)
  	{
  	  partitioningEnabled = false;
    }
  	catch (VdbSQLException eSql)
  	{
  	  partitioningEnabled = false;
    }

  	if (partitioningEnabled)
  	{
      addItem (msgBundle.getMessage ("3046", false), VxxTypes.getContainerType ("oracle_sysman_partition"));
    }
  }

}
