package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSchemasSourceViewByObject;
import oracle.sysman.vxx.VxxTypes;

/**
 * An implementation of {@link TreeDataSource} for inclusion in a data-driven
 * tree, which displays a source view of the database schemas owning tables or
 * indexes, with their child objects.
 */
public class VtolSchemasSourceViewByObject extends VttsSchemasSourceViewByObject {

	private boolean m_isPrivilegeUser = false;

	/**
	 * Constructs a new instance.
	 * 
	 * @param tree
	 *            The tree in which the schemas are to be displayed.
	 * @param session
	 *            The session for the database containing the schemas.
	 * @param targetDate
	 *            Passed on to the superclass constructor.
	 * @param isPrivilegeUser
	 *            Whether all non-SYS schemas are listed instead of only the
	 *            current user's.
	 */
	public VtolSchemasSourceViewByObject(DataDrivenTree tree,
			VdbIDLSession session, int targetDate, boolean isPrivilegeUser) {
		super(tree, session, targetDate);
		m_isPrivilegeUser = isPrivilegeUser;

		/* Construct the appropriate SQL depending on the user's privileges. */
		String sqlFromClause = "";

		// Without privilege, only the connected user's schema is listed, and only if it owns a
		// table or an index.
		if (isPrivilegeUser == false) {
			setSQLQuery("SELECT DISTINCT owner "
					+ "FROM sys.dba_objects " + "WHERE owner = "
					+ "(SELECT user FROM dual) " + "and (object_type ='TABLE' "
					+ "or object_type='INDEX'" + sqlFromClause + ")");
		} else {
			// With privilege, every owner except SYS that has a table or an index is listed.
			setSQLQuery("SELECT DISTINCT owner FROM sys.dba_objects "
					+ "WHERE owner !='SYS' "
					+ " and (object_type ='TABLE' " + "or object_type='INDEX'"
					+ ")" + sqlFromClause);
		}
	}

	/**
	 * Creates an appropriate tree item for the object at an index, returning
	 * the resulting tree item.
	 * 
	 * @param parent
	 *            The parent item.
	 * @param index
	 *            The index of the object.
	 * 
	 * @return The resulting tree item.
	 */
	protected DTreeItem internal_createItem(DTreeDeferringParent parent,
			int index) {
		DTreeItem schemaItem = null;

		// The return value of this call is discarded.
		VxxTypes.getViewByObjectType("oracle_sysman_table");
		// The row at index is a schema owner. The boolean true is passed to the child source, and
		// the node is typed "oracle_sysman_schema".
		VtolStreamsSchemaObjectsSource schemaObjectsSource = new VtolStreamsSchemaObjectsSource(
				getTree(), getSession(), getResultAt(index), true);

		schemaItem = new VtaEmTreeSQLParentNode(schemaObjectsSource,
				null, "oracle_sysman_schema", getSession());
		return schemaItem;
	}

}
