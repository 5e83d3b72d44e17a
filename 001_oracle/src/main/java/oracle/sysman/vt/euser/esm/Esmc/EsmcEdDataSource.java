package oracle.sysman.vt.euser.esm.Esmc;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

/**
 *   EsmcEdDataSource is used to encapsulate ED object properties.
 * <p>
 * The class has two constructors. One we have default nothing. The
 * other constructor takes the names and values of the data associated
 * with the enterprise domain.
 */

public  class EsmcEdDataSource extends DataSource {

	/**
	 * Empty data source. Names and values come later through DataSource.
	 */
	public EsmcEdDataSource()
	{
		super();
	}

	 /**
   *    @param curNames Data source names to commit
   *    @param curValues Data source values to commit
	 */
	  public EsmcEdDataSource(String[] curNames, String[][] curValues)
    {
		// The names array and the value rows are passed unchanged to the base class.
		super(curNames, curValues);
	}
}
