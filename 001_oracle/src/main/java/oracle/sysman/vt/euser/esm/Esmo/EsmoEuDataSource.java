/*
 * DataSource subclass that only forwards its constructors: empty, or built from column headers and
 * a string cell grid.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

public class EsmoEuDataSource extends DataSource
{
    public EsmoEuDataSource()
    {
        super();
    }

    public EsmoEuDataSource(String[] columnHeaders, String[][] cellArrayData)
    {
        super(columnHeaders, cellArrayData);
    }
}
