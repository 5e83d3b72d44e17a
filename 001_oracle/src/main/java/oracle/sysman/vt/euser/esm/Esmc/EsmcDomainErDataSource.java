package oracle.sysman.vt.euser.esm.Esmc;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

/**  EsmcDomainErDataSource is used to encapsulate enterprise domain ER object 
 * in table and tree view.
 */

public class EsmcDomainErDataSource extends DataSource
{
  public EsmcDomainErDataSource ()
  {
    // Builds an empty data source with no names or values.
    super();
  }
  /**
   *    @param curNames schema names commit
   *    @param curValues commit values
   */
  public EsmcDomainErDataSource(String[] curNames, String[][] curValues)
  {
    // The names and value rows are handed unchanged to DataSource.
    super(curNames, curValues);
  }
}
