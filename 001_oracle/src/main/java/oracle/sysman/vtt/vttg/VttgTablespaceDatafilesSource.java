/*
 * Lists the files of one tablespace as tree leaves, labelled by file name, with an icon chosen
 * from the file status. The constructor first asks dba_tablespaces whether the tablespace is a
 * locally managed temporary one. If so, it lists temp files from dba_temp_files and v_$tempfile;
 * otherwise it lists data files from dba_data_files and v_$datafile. createData maps each result
 * row to item data, and createItem builds a leaf node for it.
 */
package oracle.sysman.vtt.vttg;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttgTablespaceDatafilesSource extends VttSQLDataSource
{
  private String  m_tablespace = "";

  public VttgTablespaceDatafilesSource(DataDrivenTree  tree,
									   VdbIDLSession sess,
                                       String		   tablespace)
  {
    super(tree, sess);
    StringBuffer stmt;
    // Stays false unless the lookup below finds a local temporary tablespace, so a null session or
    // a negative comparison with "8.1" leads to the data file query.
    boolean 		temp = false;

    m_tablespace = tablespace;

    try
	{
		if ((sess != null) && (sess.compareDatabaseProductVersionTo("8.1") >= 0))
		{
			String[][] dbresult;

			stmt = new StringBuffer();
			stmt .append("SELECT contents, extent_management ");
			stmt .append("FROM sys.dba_tablespaces ");
			stmt .append("WHERE tablespace_name = '")
				 .append(m_tablespace == null ? null : m_tablespace.replace("'", "''"))
				 .append("'");
			dbresult = sess.executeQuery(stmt .toString());
			// Contents must be TEMPORARY and extent management must be LOCAL; any other pair, or
			// no row at all, keeps the data file query.
			if ((dbresult != null) && (dbresult.length > 0) && (dbresult[0].length > 0)
							&& ("TEMPORARY".equals(dbresult[0][0]) == true)
							&& ("LOCAL".equals(dbresult[0][1]) == true))
				temp = true;
		}
	}
    catch (VdbSQLException e)
    {
    	// Database errors are rethrown unchecked with their reason, so the constructor ends with
    	// that exception and no query is set.
    	throw new RuntimeException(e .reason);
    }
    catch (VdbLostConnectionException e)
    {
    	throw new RuntimeException(e .reason);
    }    
    if (temp == true)
    {
		stmt = new StringBuffer();
		stmt .append("SELECT d.file_name, v.status ");
		stmt .append("FROM sys.dba_temp_files d, sys.v_$tempfile v ");
		// Both lists join on file name to the v$ view for status and are sorted by file name;
		// quotes in the tablespace name are doubled for the literal.
		stmt .append("WHERE d.tablespace_name = '")
			 .append(m_tablespace == null ? null : m_tablespace.replace("'", "''"))
			 .append("'")
			 .append(" AND d.file_name = v.name ")
			 .append("ORDER BY 1");
	}
	else
	{
		stmt = new StringBuffer();
		stmt .append("SELECT d.file_name, v.status ");
		stmt .append("FROM sys.dba_data_files d, sys.v_$datafile v ");
		stmt .append("WHERE d.tablespace_name = '")
			 .append(m_tablespace == null ? null : m_tablespace.replace("'", "''"))
			 .append("'")
			 .append(" AND d.file_name = v.name ")
			 .append("ORDER BY 1");
	}
	setSQLQuery(stmt .toString());	
  }

  protected final TreeItemData createData(int index)
  {
    TreeItemData data = new TreeItemData();

    data.type  = "oracle_sysman_datafile";
    data.id    = getResultAt(index, 0);
    data.label = data.id;

    //
    // Get an image bundle object
    //
    ImageBundle image_bundle = ImageBundle.getImageBundle(getTree().getImageLoader(), "Vta");
    // ONLINE, SYSTEM, null and unrecognised values share one icon, OFFLINE and SYSOFF share a
    // second, and RECOVER gets a third.
    String status = getResultAt(index, 1);
    if(status == null ||
       status.equalsIgnoreCase("ONLINE") || status.equalsIgnoreCase("SYSTEM"))
    {
     data.icon = image_bundle.getImage("2204");
    }
    else if(status.equalsIgnoreCase("OFFLINE") || status.equalsIgnoreCase("SYSOFF"))
    {
     data.icon = image_bundle.getImage("2205");
    }
    else if(status.equalsIgnoreCase("RECOVER"))
    {
     data.icon = image_bundle.getImage("2206");
    }
    else
    {
     data.icon = image_bundle.getImage("2204");
    }

    return data;
  }

  public final DTreeItem createItem(DTreeDeferringParent  parent,
                                    int                   row)
  {
    DTreeItem     item=null;

    //
    // Get the type of item that will be created.
    //
    String type = ((TreeItemData)getData(row)).type;

    // File rows become leaf nodes with an empty child source and a single-file proxy; other types
    // go to the base class.
    if ( "oracle_sysman_datafile".equals(type) )
    {
      //
      // The data source that will be used by the node
      //
      TreeDataSource src = new EmptyDataSource(getTree());

      //
      // The proxy and the data driven tree node
      //
      VttgOneDatafileProxy prx = new VttgOneDatafileProxy(getTree());
      item = new VtaEmTreeSQLParentNode(src, prx, "oracle_sysman_datafile", getSession());

      return item;
    }
    else
    {
      item = super.createItem(parent, row);
    }
    return item;
  }

}
