package oracle.sysman.vto.vton;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.vtts.VttsSchemasSourceViewByObject;
import oracle.sysman.vxx.VxxTypes;

/**
 * This is the schemas source for table related objects.
 */
public class VtonSchemasSourceViewByObject extends VttsSchemasSourceViewByObject  {
    private boolean m_isPrivilegeUser = false;

  /** The is the constructor of the VtonSchemasSourceViewByObject class.
   *
   *  @param  dataTree    The tree associated with this data source.
   *  @param  sess        This is session to use to fill the tree.
   *  @param  itemType    This defines the type of items.
   *  @param  isPrivilegeUser  Whether the user may query all schemas.
   */
  public VtonSchemasSourceViewByObject(DataDrivenTree dataTree, VdbIDLSession sess, int itemType, boolean isPrivilegeUser)
  {
    super(dataTree, sess, itemType);
    m_isPrivilegeUser = isPrivilegeUser;
    // A restricted user sees only their own schema, overriding the query chosen by the superclass.
    if(!m_isPrivilegeUser)
      setSQLQuery("SELECT DISTINCT owner FROM sys.dba_objects WHERE owner = (SELECT user FROM dual)");
  }

  protected String _getTableQuery()
  {
    String tableQuery = "";
    // With no session the version cannot be checked, so the dba_objects form is used.
    if( getSession() == null )
      tableQuery = "SELECT DISTINCT owner FROM " +
                   "sys.dba_objects WHERE object_type = 'TABLE' AND " + 
              "owner NOT IN ('CTXSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'PUBLIC') " + 
              "ORDER BY owner"; 
    else if (_is80db())
      tableQuery = "SELECT username FROM sys.dba_users WHERE exists " + 
                   "(SELECT * FROM sys.dba_all_tables WHERE " + 
                   "owner NOT IN ('CTXSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'PUBLIC') AND " + 
                   "username = owner) ORDER BY username";
    else
      tableQuery = "SELECT username FROM sys.dba_users WHERE exists " + 
                   "(SELECT * FROM sys.dba_tables WHERE " + 
                   "owner NOT IN ('CTXSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'PUBLIC') AND " + 
                   "username = owner) ORDER BY username";

    return tableQuery;
  }

  /** This method is used by the tree to be able to allow the source to
   *  create the items.
   *
   *  @param  parent  The parent item.
   *  @param  index   The index of the item to create.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {

    String containerType = VxxTypes.getViewByObjectType("oracle_sysman_table");
    // Type 13 with parent type 20 and no parent name makes the child source list tables of the
    // schema in this row; the privilege flag is passed on so restricted queries follow.
    VtonObjectsSource objectsSource = new VtonObjectsSource(
                        getTree(), 
                        getSession(),
                        getResultAt(index),
                        13,
                        20,null,m_isPrivilegeUser
                         );
    VtaEmTreeSQLParentNode tieItem = new VtaEmTreeSQLParentNode(
                        objectsSource,null,
                        containerType,
                        getSession());
  
    return tieItem;
  }
}
