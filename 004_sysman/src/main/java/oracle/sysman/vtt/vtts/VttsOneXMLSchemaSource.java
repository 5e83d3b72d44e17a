/*
 * Lists the top-level elements of one registered XML schema in the tree. The query reads
 * dba_xml_schemas for the schema URL held in m_parent and the owner held in m_schema, and returns
 * each element's name attribute. Every row becomes an expandable node backed by a
 * VttsXMLSchemaElementSource and a VttsXMLSchemaElementProxy for that element, both given the
 * owner, URL, element name and local-target flag.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttsOneXMLSchemaSource extends VttSQLDataSource {
    private String m_schema;
    private String m_parent;
    private boolean m_isLocal;
    
    public VttsOneXMLSchemaSource(final DataDrivenTree tree, final VdbIDLSession session, final String in_schema, final String in_Parent, final boolean localTarget) {
        super(tree, session);
        this.m_schema = in_schema;
        this.m_parent = in_Parent;
        this.m_isLocal = localTarget;
        final ImageBundle bundle = new ImageBundle(tree.getImageLoader(), "Vta");
        ((TreeDataSource)this).setImageList(new Image[] { bundle.getImage("2134") });
        // schema URL and owner are supplied as bind values, see getBinds()
        ((VttSQLDataSource)this).setSQLQuery(new StringBuffer().append("SELECT c.extract('/element/@name', 'xmlns=\"http://www.w3.org/2001/XMLSchema\"').getStringVal() ").append("FROM  table(xmlsequence((SELECT  s.schema.extract('//schema/element') ").append("from dba_xml_schemas s WHERE  s.schema_Url = ? ").append("and s.owner = ?))) c").toString());
    }
    
    protected String[] getBinds() {
        // The order must follow the placeholders: the schema URL comes first for s.schema_Url and
        // the owner second for s.owner. Reversing them would compare the URL with the owner
        // column.
        String[] aStr = {this.m_parent, this.m_schema};
        
        return aStr;
    }
    
    protected DTreeItem internal_createItem(final DTreeDeferringParent parent, final int row) {
        final VttsXMLSchemaElementSource source = new VttsXMLSchemaElementSource(((TreeDataSource)this).getTree(), ((VttSQLDataSource)this).getSession(), this.m_schema, this.m_parent, ((VttSQLDataSource)this).getResultAt(row), 20, null, m_isLocal);
        final VttsXMLSchemaElementProxy proxy = new VttsXMLSchemaElementProxy(((TreeDataSource)this).getTree(), this.m_schema, this.m_parent, ((VttSQLDataSource)this).getResultAt(row), m_isLocal);
        final TreeParentNode tpn = new VtaEmTreeSQLParentNode(source, proxy, "oracle_sysman_xml_schema_element", ((VttSQLDataSource)this).getSession());
        // The ID joins owner, URL and element name with "...", for example "HR...po.xsd...order",
        // so elements with the same name in different schemas or owners get distinct IDs.
        tpn.setID(new StringBuffer().append(this.m_schema).append("...").append(this.m_parent).append("...").append(((VttSQLDataSource)this).getResultAt(row)).toString());
        return tpn;
    }
}
