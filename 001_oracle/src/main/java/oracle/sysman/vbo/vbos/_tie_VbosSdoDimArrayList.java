package oracle.sysman.vbo.vbos;

/**
 * VbosSdoDimArrayList Tie-class. 
 */

public class _tie_VbosSdoDimArrayList
	extends _VbosSdoDimArrayListImplBase
{

/**
 * Invokes the delegate's getCurrentDimObj method.
 *
 * @param "none"
 *
 *
 */
public VbosSdoDimArray getCurrentDimObj()
{
	// Returns whatever the delegate returns, null included. Nothing here declares a checked
	// exception.
	return _delegate.getCurrentDimObj();
}

/**
 * Invokes the delegate's getCurrentSpatialColumnName method.
 *
 * @param "none"
 *
 *
 */
public String getCurrentSpatialColumnName()
{
	return _delegate.getCurrentSpatialColumnName();
}

/**
 * Invokes the delegate's setCurrentDimObjByName method.
 *
 * @param "oracle.sysman.vbo.vbos.StringField"
 *
 *
 */
public void setCurrentDimObjByName(String stringField)
{
	// The name string is not checked here; an unknown name is handled by the delegate.
	_delegate.setCurrentDimObjByName(stringField);
}
	/**
	 * Every operation of this tie forwards to this delegate. It is assigned only in the
	 * constructors.
	 */
	private oracle.sysman.vbo.vbos.VbosSdoDimArrayListOperations _delegate;
	/**
	 * The delegate is stored without a null check, so a null delegate fails on first use with a
	 * NullPointerException.
	 */
	public _tie_VbosSdoDimArrayList(oracle.sysman.vbo.vbos.VbosSdoDimArrayListOperations delegate)
	{
		_delegate=delegate;
	}
	/**
	 * The name goes to the superclass before the delegate is stored, since super must be called
	 * first.
	 */
	public _tie_VbosSdoDimArrayList(oracle.sysman.vbo.vbos.VbosSdoDimArrayListOperations delegate, String name)
	{
		super (name);
		_delegate = delegate;
	}
	/**
	 * Exposes the stored delegate reference itself.
	 */
	public oracle.sysman.vbo.vbos.VbosSdoDimArrayListOperations _delegate()
	{
		return _delegate;
	}
}// class _tie_VbosSdoDimArrayList
