/*
 * Registers one named query, NoMountControlfile, which reads the control_files parameter value
 * from v$parameter.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vdb.VdbSQLList;

public class VborCatalogObjectSQLList extends VdbSQLList
{
    public VborCatalogObjectSQLList()
    {
      	addSQLItem("NoMountControlfile",
                 "SELECT value FROM v$parameter WHERE name LIKE 'control_files'");
    }
}
