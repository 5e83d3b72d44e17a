/*
 * Subclass of VdbSQLList that adds no members; everything is inherited.
 */
package oracle.sysman.vto.vtor;

import oracle.sysman.vdb.VdbSQLList;

public class VtorBackupSQLList extends VdbSQLList
{

}
