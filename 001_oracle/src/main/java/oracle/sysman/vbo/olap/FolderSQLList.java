/*
 * Registers named SQL templates for folder work in one shared instance; the queries are filled in
 * through their %s placeholders with catalog ids.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.vdb.VdbSQLList;

public class FolderSQLList
    extends VdbSQLList
{

    /**
     * Single shared instance; the private constructor means the templates are registered only
     * here.
     */
    static final FolderSQLList sqlList = new FolderSQLList();

    private FolderSQLList()
    {
        // The outer join on the parent keeps the row even when the catalog has no matching parent.
        addSQLItem("getFolderProperties", "SELECT c.parent_catalog_id, c.description FROM dba_olap_catalogs c, dba_olap_catalogs p WHERE c.catalog_id = '%s' AND c.parent_catalog_id = p.catalog_id(+)");
        // Leaves out the given catalog and its direct children, but keeps catalogs whose parent is
        // null.
        addSQLItem("getCatalogList", "SELECT catalog_id, catalog_name FROM dba_olap_catalogs WHERE catalog_id != '%s' AND (parent_catalog_id != '%s' OR parent_catalog_id is null) ORDER BY 2");
        addSQLItem("getCatalogListCreating", "SELECT catalog_id, catalog_name FROM dba_olap_catalogs ORDER BY 2");
        addSQLItem("getFolderContent", "SELECT entity_owner, entity_name, child_entity_name FROM dba_olap_catalog_entity_uses WHERE catalog_id = '%s' ORDER BY 1, 2, 3");
        addSQLItem("dropFolder", "begin cwm_classify.drop_catalog('%s', true); end;");
    }
}
