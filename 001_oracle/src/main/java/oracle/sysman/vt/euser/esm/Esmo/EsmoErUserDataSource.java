/*
 * DataSource subclass whose two constructors pass straight to the superclass: empty, or from
 * headers and a two-dimensional cell array.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

public class EsmoErUserDataSource extends DataSource
{
    public EsmoErUserDataSource()
    {
        super();
    }

    public EsmoErUserDataSource(String[] columnHeaders, String[][] cellArrayData)
    {
        super(columnHeaders, cellArrayData);
    }
}
