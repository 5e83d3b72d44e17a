package oracle.sysman.vt.euser.esm.Esmc;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

/**
*   EsmcEuDataSource is used to encapsulate enterprise user.
*/

public  class EsmcEuDataSource extends DataSource
{
   /**
    * Builds an empty data source through the base class.
    */
   public EsmcEuDataSource() { super(); }
  /**
   *    @param curNames schema names commit
   *    @param curValues commit values
   */
   public EsmcEuDataSource(String[] curNames, String[][] curValues)
       { super(curNames, curValues); }
}
