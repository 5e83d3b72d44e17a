package oracle.sysman.vt.euser.esm.Esmc;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

/**
 *    EsmcErGRDataSource is used to provide additional ER data for global roles. 
 */

public class EsmcErGRDataSource extends DataSource
{
	  /**
	   * Builds an empty data source through the base class.
	   */
	  public EsmcErGRDataSource() { super(); }
	  /**
	   *    @param curNames schema names commit
	   *    @param curValues commit values
	   */
	  public EsmcErGRDataSource(String[] curNames, String[][] curValues)
	     { super(curNames, curValues); }
}

// EsmcErGRDataSource
