/*
 * Builds the fixed folder levels under an XML schema element in a data-driven tree, each folder
 * later filled by a VttsXMLObjectSchemasSource query. populateItemList adds display names paired
 * with container types: type 20 gives tables, views and object types, and type 147 gives object,
 * array and table types. When a folder is created, internal_createStaticItem matches its container
 * type to one of the numeric types 13, 17, 30, 28 or 29 and builds the proxy and SQL source for
 * it; the object types folder instead nests another source of this class with type 147, giving a
 * second static level.
 */
package oracle.sysman.vtt.vtts;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vts.VtsSchemaProxy;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsXMLSchemaElementSource extends VttDbStaticItemSource
{
	private String m_schema;
	private String m_schemaURL;
        private String m_element;
	private int    m_type;
        private String m_parent;
        private boolean m_isLocal;
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtts");

	/**
	 * The stored values are copied unchanged into every proxy and source built below; m_type only
	 * selects which folders populateItemList adds.
	 */
	public VttsXMLSchemaElementSource(DataDrivenTree tree, VdbIDLSession session, String schema, 
					String schemaURL, String element, int type, String parent, boolean isLocal)
	{
		super(tree, session);
		m_schema = schema;
		m_schemaURL = schemaURL;
		m_element = element;
		m_type = type;
		m_parent = parent;
		m_isLocal = isLocal;
		/* maintain ordering */
		setSorted(false);
	}


	/**
	 * Receives the container type stored with a folder by addItem and returns a parent node for
	 * it, or null when no branch matches. containerType must not be null, since equals is called
	 * on it.
	 */
	protected DTreeItem internal_createStaticItem(String name, String containerType)
	{
		TreeProxy proxy = null;
		TreeDataSource source = null;
		DTreeItem item = null;
		if(getSession() == null)
		{
				VxxtTRACE.out("targetsess null\n");
		}
		else
		if(containerType.equals(VxxTypes.getContainerType("oracle_sysman_table")))
			{
				// Tables map to type 13, so this folder lists owners of XML tables and XML table
				// columns bound to the element.
				proxy  = new VttsXMLObjectSchemasProxy(getTree(), 13, m_schema, m_schemaURL, m_element, m_isLocal);
				source = new VttsXMLObjectSchemasSource(getTree(), getSession(), m_schema, m_schemaURL, m_element, 13, m_parent, m_isLocal);
			}
			else
				if(containerType.equals(VxxTypes.getContainerType("oracle_sysman_view")))
                                {
                                                // Views map to type 17, the view counterpart of the
                                                // table query.
                                                proxy  = new VttsXMLObjectSchemasProxy(getTree(), 17, m_schema, m_schemaURL, m_element, m_isLocal);
                                                source = new VttsXMLObjectSchemasSource(getTree(), getSession(), m_schema, m_schemaURL, m_element, 17, m_parent, m_isLocal);
                                }
			 	else if(containerType.equals(VxxTypes.getContainerType("oracle_sysman_objectType"))){
                                                // Object, array and table type folders map to 30, 28
                                                // and 29; those queries read SQL schema names from
                                                // the stored XML schema document instead of the XML
                                                // table and view dictionaries.
                                                proxy  = new VttsXMLObjectSchemasProxy(getTree(), 30, m_schema, m_schemaURL, m_element, m_isLocal);
                                                source = new VttsXMLObjectSchemasSource(getTree(), getSession(), m_schema, m_schemaURL, m_element, 30, m_parent, m_isLocal);                        }

				else if(containerType.equals(VxxTypes.getContainerType("oracle_sysman_arrayType"))){
                                                proxy  = new VttsXMLObjectSchemasProxy(getTree(), 28, m_schema, m_schemaURL, m_element, m_isLocal);
                                                source = new VttsXMLObjectSchemasSource(getTree(), getSession(), m_schema, m_schemaURL, m_element, 28, m_parent, m_isLocal);                        }

				else if(containerType.equals(VxxTypes.getContainerType("oracle_sysman_tableType"))){
                                                proxy  = new VttsXMLObjectSchemasProxy(getTree(), 29, m_schema, m_schemaURL, m_element, m_isLocal);
                                                source = new VttsXMLObjectSchemasSource(getTree(), getSession(), m_schema, m_schemaURL, m_element, 29, m_parent, m_isLocal);
                                  }
				 
				else if(containerType.equals(VxxTypes.getContainerType("oracle_sysman_object_types")))
       				{
                                                proxy  = new VtsSchemaProxy(getTree());
                                                ((VthHtmlProxy)proxy).setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_usertypes.htm");
                                                // The nested source gets type 147, so its
                                                // populateItemList adds the object, array and table
                                                // type folders handled by the three branches above.
                                                source = new VttsXMLSchemaElementSource(getTree(), getSession(), m_schema, m_schemaURL, m_element, 147, m_parent, m_isLocal);
                                }
				else
				{
					return (null);
				}

                VtaEmTreeSQLParentNode node =   new VtaEmTreeSQLParentNode(source, proxy, containerType, getSession());
                return ((DTreeItem)node);

	}

	protected void populateItemList()
	{

		// Only types 20 and 147 add items; any other type leaves the list empty. The order of
		// addItem calls is the display order because sorting is turned off in the constructor.
		if(m_type == 20)
			{

                        	addItem(VxxTypeConstants.typeIndextoDisplayPluralName(13),
                                	                VxxTypes.getContainerType("oracle_sysman_table"));
				addItem(VxxTypeConstants.typeIndextoDisplayPluralName(17),
					VxxTypes.getContainerType("oracle_sysman_view"));
	                        // This entry's container type leads back into the nested-source branch
	                        // of internal_createStaticItem rather than to a query.
	                        addItem(VxxTypeConstants.typeIndextoDisplayName(147),
        	                        VxxTypes.getContainerType("oracle_sysman_object_types"));
        	        }
                else if (m_type ==  147)
		{
	                addItem(VxxTypeConstants.typeIndextoDisplayPluralName(30),
                                VxxTypes.getContainerType("oracle_sysman_objectType"));
                        addItem(VxxTypeConstants.typeIndextoDisplayPluralName(28),
                                VxxTypes.getContainerType("oracle_sysman_arrayType"));
                        addItem(VxxTypeConstants.typeIndextoDisplayPluralName(29),
                                VxxTypes.getContainerType("oracle_sysman_tableType"));
		}

	}
}
