package oracle.sysman.vt.euser.esm.Esmc;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

/**
 * <code>EsmcDbDataSource </code> class is used to encaspulates oracle enterprise security database administration and database auth.<p> 
 *
 */

public  class EsmcDbDataSource extends DataSource {

 /**
  * Builds an empty data source through the base class.
  */
 public EsmcDbDataSource()
  { super(); }
/**
 *  @param curNames schema names commit
 *  @param curValues commit values
*/
public EsmcDbDataSource(String[] curNames, String[][] curValues)
  { super(curNames, curValues); }
}
