package oracle.sysman.vt.euser.esm.Esmc;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

/**
 * Data source for ed dbauth.
 */

public  class EsmcEdDbDataSource extends DataSource {

 /**
  * Builds an empty data source through the base class.
  */
 public EsmcEdDbDataSource()
  { super(); }
/**
 *  @param curNames schema names commit
 *  @param curValues commit values
*/
public EsmcEdDbDataSource(String[] curNames, String[][] curValues)
  { super(curNames, curValues); }
}
