package oracle.sysman.vt.euser.esm.Esmc;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

/**  EsmcErDataSource is used to encapsulate enterprise Roles in table and tree
 *    view.
 */

public  class EsmcErDataSource extends DataSource
{
   /**
    * Builds an empty data source through the base class.
    */
   public EsmcErDataSource() { super(); }
  /**
   *    @param curNames schema names commit
   *    @param curValues commit values
   */
   public EsmcErDataSource(String[] curNames, String[][] curValues)
       { super(curNames, curValues); }
}
