/*
 * Exception for root data source failures that carries a hint code: connect required, no data,
 * server error or unknown.
 */
package oracle.sysman.vt.euser.esm.Esmo;

public class EsmoRootDataSourceException extends Exception {
	public static int   ESMO_UNKNOWN      = -1;
	public static int   ESMO_CONNECT_REQUIRED = 0;
	public static int   ESMO_NODATA      = 1;
        public static int   ESMO_SERVER_ERROR = 2;

    private static int   ESMO_NUMHINTS      = 3;

	public int hint = ESMO_UNKNOWN;

	public EsmoRootDataSourceException( ) { }

	public EsmoRootDataSourceException( String msg )
	{
		super( msg );
		hint = ESMO_UNKNOWN;
	}

	public EsmoRootDataSourceException( String msg, int hint )
	{
		super( msg );
		// Hints of 3 or more become ESMO_UNKNOWN, so 7 becomes -1 while 2 is kept. Smaller values,
		// even -5, are stored as given.
		if (hint < ESMO_NUMHINTS) this.hint = hint;
		else this.hint = ESMO_UNKNOWN;
	}
}
