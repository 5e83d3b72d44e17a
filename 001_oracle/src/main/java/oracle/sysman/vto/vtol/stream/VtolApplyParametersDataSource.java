/*
 * Supplies a two-column grid of an apply object's parameters, names in column 0 and values in
 * column 1, with header labels from the message bundle. populate hands over the apply object and
 * parameter array; getData reads cells from that array, and setData writes edits back to both.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolApplyParametersDataSource extends VtxGridAndColHeadDataSource 
{
	private static MessageBundle s_msgBundle = new MessageBundle("Vtol");
	
	//The apply object and its parameters.
	private VbolApply m_obj;
	private VbolApplyParameter[] m_parameters;

    private String[] m_headerNames;
    public static final int NAME_COLUMN = 0;
    public static final int VALUE_COLUMN = 1;
    public static final int NUM_COLUMNS = 2;

	public VtolApplyParametersDataSource( NullOneDDataSource data ) 
	{
		super( data );
		// Labels are built once here, before any header lookup.
		createHeaderArray();
	}

	protected void createHeaderArray()
	{
		m_headerNames = new String[VtolApplyParametersDataSource.NUM_COLUMNS];
		m_headerNames[NAME_COLUMN] = s_msgBundle.getMessage("3501", false);
		m_headerNames[VALUE_COLUMN] = s_msgBundle.getMessage("5029", false);
	}
	
	public int getColumnCount()
	{
		return VtolApplyParametersDataSource.NUM_COLUMNS;
	}


	/**
	 * Serves header text; the index is a column number, so only 0 and 1 are valid.
	 */
	public Object getData( int row )
	{
		return m_headerNames[row];
	}

	public Object getData( int column, int row )
	{
		String data = null;
		VbolApplyParameter parameter = m_parameters[row];

		//based on the column, get the data from the proper parameter
		if( column == VtolApplyParametersDataSource.NAME_COLUMN )
		{
			data = parameter.name; 
		}
		else if( column == VtolApplyParametersDataSource.VALUE_COLUMN )
		{
			data = parameter.value;
		}
		
		return data;
	}

	public int getItemCount()
	{
		return VtolApplyParametersDataSource.NUM_COLUMNS;
	}

	public int getRowCount() 
	{
		//return number of parameters, or 0 before the table is populated.
		if( m_parameters == null )
		{
			return 0;	
		}
		return m_parameters.length;
	}

	/**
	 * Old rows are removed while m_parameters still holds the previous array, since getRowCount
	 * reads its length; going from 5 to 3 parameters, for example, removes 5 rows and then adds 3.
	 */
	void populate( VbolApply obj, VbolApplyParameter[] params )
	{
		
		//remove old rows
		this.removeRows( 0, getRowCount() );

		m_obj = obj;
		m_parameters = params;
		//add new rows
		this.addRows( 0, m_parameters.length );
	
	}

	public void setData( int row, Object value) { }

	public void setData( int column, int row, Object value )
	{
		VbolApplyParameter parameter = m_parameters[row];
		try {
			if( column == VtolApplyParametersDataSource.VALUE_COLUMN )
			{
				// Only the value column is editable; the array entry changes before setParameter,
				// so if that call throws, the entry keeps the new value, the cell is not
				// invalidated and the error is only traced.
				parameter.value = (String)value;
				m_obj.setParameter( parameter.name, parameter.value );
				//invalidate the edited cell
				invalidateCell( column, row );
			}
		}catch(VboInsufficientInitException ex){
			VxxtTRACE.out("Exception: VtosTableColDataSource.setData(): " + ex.getMessage());
			ex.printStackTrace();
		}
	}
	
}
