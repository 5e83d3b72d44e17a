/*
 * Holds the description of one source column: its native name, type, length, precision, scale,
 * default text, description, order and status, plus a separate compliant name. Values are stored
 * and read through paired setters and getters. The compliant-name pair is package-private, so only
 * code in this package can set or read it.
 */
package oracle.mtg.oracleModel.server;

public class ColumnInfo
{
	public final void setNativeColumnLength(int i)
	{
		_nativeColumnLength = i;
	}
	
	public final void setNativeColumnPrecision(int i)
	{
		_nativeColumnPrecision = i;
	}
	
	public final void setNativeColumnScale(int i)
	{
		_nativeColumnScale = i;
	}
	
		
	public final void setStatus(int i)
	{
		_status = i;
	}


	public final void setColumnOrder(int i)
	{
		_columnOrder = i;
	}
	

	/**
	 * A null default is ignored and the field keeps its previous value, which starts as the empty
	 * string. An empty string passed in does replace it.
	 */
	public final void setColumnDefaultText(String pDefaultText)
	{
		if (null != pDefaultText)
		_colDefaultText= pDefaultText;
	}
	
	
	public final void setNativeColumnName(String pNativeName)
	{
		_nativeColName = pNativeName;
	}

	
	public final void setNativeColumnType(String pType)
	{
		_nativeColType = pType;
	}

	
	final void setCompliantColumnName(String pName)
	{
		_oracleCompliantColName = pName;
	}
	
	public void setColumnDescription(String pDescription)
	{
		_colDescription = pDescription;
	}
		
	
	public final int getNativeColumnLength()
	{
		return _nativeColumnLength;
	}


	public final int getNativeColumnPrecision()
	{
		return _nativeColumnPrecision;
	}

	
	public final int getNativeColumnScale()
	{
		return _nativeColumnScale;
	}

	
	
	public final int getStatus()
	{
		return _status;
	}


	public final int getColumnOrder()
	{
		return _columnOrder;
	}	


	public final String getColumnDefaultText()
	{
		return _colDefaultText;
	}


	public final String getNativeColumnName()
	{
		return _nativeColName;
	}


	public final String getNativeColumnType()
	{
		return _nativeColType;
	}


	final String getCompliantColumnName()
	{
		return _oracleCompliantColName;
	}


	public final String getColumnDescription()
	{
		return _colDescription;
	}


	/**
	 * Starts empty rather than null, so getColumnDefaultText returns "" until a non-null default
	 * is set.
	 */
	private String _colDefaultText = "";
	
	private String 	_nativeColName;
	private int		_nativeColumnLength;
	private int		_nativeColumnPrecision;
	private int		_nativeColumnScale;
	private int     _columnOrder;
	private int     _status;
	private String 	_nativeColType;
	private String	_oracleCompliantColName;
	/**
	 * Also starts empty, but setColumnDescription stores whatever it is given, null included.
	 */
	private String 	_colDescription = "";	
	
	
	
}
