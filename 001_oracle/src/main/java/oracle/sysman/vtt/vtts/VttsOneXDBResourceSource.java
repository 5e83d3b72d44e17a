/*
 * Lists the direct children of one XML DB folder. The query reads each resource's display name and
 * Container flag from resource_view for resources at depth 1 under the bound parent path.
 * internal_createItem turns each row into a leaf for a file, or into a parent node whose own
 * VttsOneXDBResourceSource runs the same query one level further down the extended path.
 * internal_getData picks the matching icon from the same row.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttsOneXDBResourceSource extends VttSQLDataSource	{

	private String m_schema = null;
	private String m_parentPath = null;
	
	public VttsOneXDBResourceSource(DataDrivenTree tree, VdbIDLSession session, String schema, String parentPath)
	{
		super(tree, session);

		m_schema = schema;
		m_parentPath = parentPath;
		ImageBundle imageBundle = new ImageBundle(tree.getImageLoader(), "VtXDB" );

		// Index 0 holds the folder icon and index 1 the file icon, which is how internal_getData
		// reads them.
		Image[] theImages = new Image[2];
		theImages[0] = imageBundle.getImage("1007");
		theImages[1] = imageBundle.getImage("1006");
		setImageList(theImages);
        String query = "SELECT r.res.extract('/Resource/DisplayName/text()').getStringVal(), r.res.extract('/Resource/@Container').getStringVal() from resource_view r where under_path(r.res, 1, ?)=1";
		// set the query
		setSQLQuery(query);
	}

	/**
	  Gives the binds for the prepared SQL statement.
	  @return	String array containig values (of type Strings)
	  			for the bind variables
	 */
	protected String[] getBinds()
	{
		// The single placeholder in under_path takes the parent path, so only children of this
		// folder are returned.
		return new String[] {m_parentPath};
	}
	protected DTreeItem internal_createItem(DTreeDeferringParent theParent, int index)
	{
		VttsOneXDBResourceProxy dataProxy = null;
		VttsOneXDBResourceSource nextSource = null;
		DTreeItem item = null;

		// Column 1 holds the Container flag as text. Only the exact string "false" marks a file;
		// any other value is treated as a folder.
		boolean isResFile = getResultAt(index, 1).equals("false");
    // The child path is the parent path, a slash and the display name from column 0, so parent
    // /home and name a give /home/a.
    nextSource = new VttsOneXDBResourceSource(getTree(), getSession(), m_schema, m_parentPath+"/"+getResultAt(index));
		dataProxy = new VttsOneXDBResourceProxy(getTree(),
                                          m_schema, m_parentPath+"/"+getResultAt(index),
                                          isResFile);

		if (isResFile){
			//
			// It's a resource file
			//
			item = new VtaEmTreeSQLChildNode(dataProxy,
					"oracle_sysman_xdb_resources", getSession());
		}
		else {
			//
			// It's a folder
			//
			item = new VtaEmTreeSQLParentNode(nextSource,
                                        dataProxy,
                                        "oracle_sysman_xdb_resources",
                                        getSession());
		}

		return item;
	}

	//
	// For specifying the image
	// A Container value of "true" means it's a folder - otherwise it's a resource file
	//
  protected final Object internal_getData(int index)
  {
    Image[] theImages = getImageList();
    Image theImage = null;
		// Uses the same Container test as internal_createItem, so the icon always agrees with the
		// kind of node built for the row.
		boolean isResFile = getResultAt(index, 1).equals("false");

		if (isResFile)
    	theImage = theImages[1];
    else
    	theImage = theImages[0];

    TreeItemData data = new TreeItemData(getResultAt(index), theImage);
    return data;
  }
}
