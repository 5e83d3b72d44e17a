/*
 * Lists the elements declared in one registered XML schema. The query fetches the schema document
 * from dba_xml_schemas by URL and owner, splits out each element child of the schema, and returns
 * the element's name attribute. Each name becomes a parent node whose VttsXMLSchemaElementSource
 * and VttsXMLSchemaElementProxy carry the same owner, schema URL, element name and local flag.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttsOneXMLSchemaSource extends VttSQLDataSource	{

	private String m_schema = null;
	private String m_parent = null;
	/**
	 * Passed unchanged to every element source and proxy built for this schema.
	 */
	private boolean m_isLocal;
	
	public VttsOneXMLSchemaSource(DataDrivenTree tree, VdbIDLSession session, String schema, String parent, boolean isLocal)
	{
		super(tree, session);

		m_schema = schema;
		m_parent = parent;
		m_isLocal = isLocal;
		ImageBundle imageBundle = new ImageBundle(tree.getImageLoader(), "Vta" );

    Image[] theImages = new Image[1];
    theImages[0] = imageBundle.getImage("2134");
    setImageList(theImages);

		StringBuffer query = new StringBuffer();
	  // The second extract argument declares the XML Schema namespace as the default, so
	  // '/element/@name' matches namespaced elements. Each appended fragment ends with a space,
	  // which keeps the SQL keywords apart.
	  query.append("SELECT c.extract('/element/@name', 'xmlns=\"http://www.w3.org/2001/XMLSchema\"').getStringVal() ");
	  query.append("FROM  table(xmlsequence((SELECT  s.schema.extract('//schema/element') ");
	  query.append("from dba_xml_schemas s ");
	  query.append("WHERE  s.schema_Url = ? and s.owner = ?))) c");

		// set the query; schema URL and owner are passed as bind variables
		setSQLQuery(query.toString());
	}

	protected String[] getBinds()
	{
		// Order follows the placeholders: the schema URL binds to s.schema_Url, then the owner
		// binds to s.owner.
		return new String[] {m_parent, m_schema};
	}

	protected DTreeItem internal_createItem(DTreeDeferringParent theParent, int index)
	{
		TreeParentNode item = null;
		VttsXMLSchemaElementProxy dataProxy = null;
		VttsXMLSchemaElementSource nextSource = null;

    nextSource = new VttsXMLSchemaElementSource(getTree(), getSession(), m_schema,
    		m_parent, getResultAt(index), 20, null, m_isLocal);
		dataProxy = new VttsXMLSchemaElementProxy(getTree(), m_schema, m_parent, getResultAt(index), m_isLocal);
		item = new VtaEmTreeSQLParentNode(nextSource,
                                        dataProxy,
                                        "oracle_sysman_xml_schema_element",
                                        getSession());
		// The id joins owner, schema URL and element name with "...", so the owner and URL become
		// part of each element's id; owner S, URL u and element e give S...u...e.
		item.setID(m_schema+"..."+m_parent+"..."+getResultAt(index));
		return item;
	}
}
