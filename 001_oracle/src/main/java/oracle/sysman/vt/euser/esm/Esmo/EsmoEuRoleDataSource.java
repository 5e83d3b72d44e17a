/*
 * Defines a data source for enterprise roles that adds nothing to DataSource and passes both
 * constructor forms straight through.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

public class EsmoEuRoleDataSource extends DataSource {
    public EsmoEuRoleDataSource() {
        super();
    }

    public EsmoEuRoleDataSource(String[] columnHeaderStrings, String[][] initialData) {
        super(columnHeaderStrings, initialData);
    }
}
