package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;

/**
 * The datbases DataSource
 */

public class EsmtDatabasesDataSource extends EsmtBaseDatabasesDataSource {
	/**
	 * default constructor.
	 * 
	 * <b>Note</b>: Do not use default constructor for plug-in development,
	 * use the constructor EsmtDatabasesDataSource(DataDrivenTree) instead.
	 */
	public EsmtDatabasesDataSource() {
	}

	/**
	 * constructor for a DataSource of a <code>DataDrivenTree</code>.
	 * 
	 * @param tree
	 *            DataDrivenTree
	 */
	public EsmtDatabasesDataSource(final DataDrivenTree tree) {
		super(tree);
	}

	/**
	 * @param parentSource
	 *            TreeDataSource
	 * @param tree
	 *            DataDrivenTree
	 * @param contextBaseDN
	 *            String
	 */
	public EsmtDatabasesDataSource(final TreeDataSource parentSource,
			final DataDrivenTree tree, final String contextBaseDN) {
		// A null base DN makes the data source ask the client for its administration context.
		this(parentSource, tree, contextBaseDN, null);
	}

	public EsmtDatabasesDataSource(final TreeDataSource parentSource,
			final DataDrivenTree tree, final String contextBaseDN,
			final String strBaseDN) {
		super(parentSource, tree, contextBaseDN, strBaseDN);
	}

	/**
	 * every database item gets a database item proxy for the context DN
	 */
	protected EsmoTreeProxy getItemProxy(int pos) {
		// The position is ignored; every item gets a proxy bound to the same context DN.
		return new EsmtDbItemProxy(getTree(), this, m_contextDN);
	}

}
