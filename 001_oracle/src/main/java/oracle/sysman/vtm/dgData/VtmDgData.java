package oracle.sysman.vtm.dgData;

import oracle.sysman.vtd.VtdObject;

//****************************************************************************
// Base class for UI data that we add to VTD objects.
//
//
//****************************************************************************
public class VtmDgData
{

	VtdObject m_vtdObject;

	// constructor
	public VtmDgData( VtdObject vtdObj )
	{
		m_vtdObject = vtdObj;
	}


	/**
	 * Clears the wrapped object; getVtdObject returns null afterwards.
	 */
	public void dispose()
	{
		m_vtdObject = null;
	}


	// getVtdObject
	public VtdObject getVtdObject()
	{
		return m_vtdObject;

	} // getVtdObject


} // VtmDgData
