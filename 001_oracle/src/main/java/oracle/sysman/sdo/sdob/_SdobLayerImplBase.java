/*
 * Server-side skeleton for SdobLayer: a request arrives as a MethodPointer whose interface_id
 * picks one of five dispatchers and whose method_id picks the operation. SdobLayer's own
 * operations are unmarshalled, run on _this() and marshalled back by the static _execute. The
 * operations of the four inherited interfaces are handed to the static dispatchers of their own
 * skeletons, with the same object as target. __ids, _methods() and the case labels form one
 * numbering that must stay in step. The concrete servant supplies every operation by implementing
 * the abstract methods.
 */
package oracle.sysman.sdo.sdob;

/**
  * Implementation Base class for
  * IDL:oracle/sysman/sdo/sdob/SdobLayer:1.0
  */

public abstract class _SdobLayerImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.sdo.sdob.SdobLayer
{

	/**
	 * Held for subclasses; nothing in this class reads or writes it after initialisation, so it
	 * stays null unless a subclass sets it.
	 */
	protected oracle.sysman.sdo.sdob.SdobLayer _wrapper = null;

	/**
	 * Repository ids this servant answers to, most derived first. The position of each entry
	 * matches the interface_id used in _methods() and in the switch of the instance _execute, so 0
	 * is SdobLayer and 4 is ServerObject; reordering this array without changing both of those
	 * breaks dispatch.
	 */
	private static java.lang.String[] __ids = 
		new java.lang.String[]
		{
			"IDL:oracle/sysman/sdo/sdob/SdobLayer:1.0"
			,
			"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0"
			,
			"IDL:oracle/sysman/vbo/VboDBObject:1.0"
			,
			"IDL:oracle/sysman/vbo/VboObject:1.0"
			,
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};


	/**
	 * Creates the skeleton through the default Skeleton constructor.
	 */
	public	_SdobLayerImplBase()
	{
		super	();
	}


	/**
	 * Passes the given POA manager name to Skeleton; the value is not checked here.
	 */
	protected	_SdobLayerImplBase(java.lang.String poamanager)
	{
		super	(poamanager);
	}


	/**
	 * Static dispatcher for the operations declared directly on SdobLayer. The id is the
	 * method_id from _methods() with interface_id 0, so case numbers here must stay aligned with
	 * that table. Arguments are read from input in declaration order and results written to
	 * output; a declared user exception is written to output instead and the method returns true,
	 * while a normal completion returns false.
	 */
	public static boolean _execute(
		oracle.sysman.sdo.sdob.SdobLayer _target
		,int id
		,org.omg.CORBA.portable.InputStream input
		,org.omg.CORBA.portable.OutputStream output
		)
	{
		switch	( id )
		{
			// dropIndex takes no arguments and has no result, so on success nothing is written to
			// output.
			case 0:
			{
				try
				{
					_target.dropIndex();
					break	;
				}
				catch	( oracle.sysman.vbo.VboInitFailureException ex )
				{
					// Every catch must return: the break inside try is the only normal exit from a
					// case, and a catch that finished without returning would fall through into
					// the next case's body.
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// canOperateOnIndex: no arguments; the boolean result is the whole reply body.
			case 1:
			{
				try
				{
					boolean jresult = _target.canOperateOnIndex();
					output.write_boolean(jresult);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInitFailureException ex )
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// executeWindowQuery: no arguments; the SdobInitializeInfo result is marshalled by its
			// helper.
			case 2:
			{
				try
				{
					oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo jresult = _target.executeWindowQuery();
					oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfoHelper.write(output, jresult);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInitFailureException ex )
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// getAllUnits: the string sequence goes out as a count followed by each element.
			case 3:
			{
				try
				{
					String[] jresult = _target.getAllUnits();
					// A null result would throw NullPointerException here, and none of the catches
					// below handle it.
					output.write_long(jresult.length);
					for (int _i = 0; _i < jresult.length; _i++)
						output.write_wstring(jresult[_i]);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInsufficientInitException ex )
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.VboInitFailureException ex )
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// getBoundingRectangle: the transform string is the only argument and is read before
			// the call; the rectangle result is marshalled by its helper.
			case 4:
			{
				try
				{
					String	transform = input.read_wstring();
					oracle.sysman.vbo.vbos.VbosSdoRectangle jresult = _target.getBoundingRectangle(transform);
					oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.write(output, jresult);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInsufficientInitException ex )
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.VboInitFailureException ex )
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// getColumnName catches only two exceptions because it declares only two, and Java
			// rejects a catch for a checked exception the try body cannot throw. This is why the
			// catch lists differ from case to case.
			case 5:
			{
				try
				{
					String jresult = _target.getColumnName();
					output.write_wstring(jresult);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInsufficientInitException ex )
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// getColumns: the array is sent as a count followed by each SdobColumnInfo, written in
			// index order.
			case 6:
			{
				try
				{
					oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo[] jresult = _target.getColumns();
					output.write_long(jresult.length);
					for (int _i = 0; _i < jresult.length; _i++)
						oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfoHelper.write(output, jresult[_i]);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInsufficientInitException ex )
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.VboInitFailureException ex )
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// getDimInfo: same count-then-elements layout, with VbosSdoDimInfo entries; this
			// operation does not declare VboInitFailureException.
			case 7:
			{
				try
				{
					oracle.sysman.vbo.vbos.VbosSdoDimInfo[] jresult = _target.getDimInfo();
					output.write_long(jresult.length);
					for (int _i = 0; _i < jresult.length; _i++)
						oracle.sysman.vbo.vbos.VbosSdoDimInfoHelper.write(output, jresult[_i]);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInsufficientInitException ex )
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// getExtent: no arguments; the rectangle result is marshalled by
			// VbosSdoRectangleHelper.
			case 8:
			{
				try
				{
					oracle.sysman.vbo.vbos.VbosSdoRectangle jresult = _target.getExtent();
					oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.write(output, jresult);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInsufficientInitException ex )
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.VboInitFailureException ex )
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// getGeodeticSrid: the Java int is written as a CORBA long (32 bits); only the
			// method-failed exception is declared.
			case 9:
			{
				try
				{
					int jresult = _target.getGeodeticSrid();
					output.write_long(jresult);
					break	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// getIndexName: the string result is written as a wstring.
			case 10:
			{
				try
				{
					String jresult = _target.getIndexName();
					output.write_wstring(jresult);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInitFailureException ex )
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// getNextGeometryList: no arguments; the result is marshalled by
			// SdobGeometryInfoHelper.
			case 11:
			{
				try
				{
					oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo jresult = _target.getNextGeometryList();
					oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfoHelper.write(output, jresult);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInitFailureException ex )
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// getPointOnly: the boolean result is the whole reply body.
			case 12:
			{
				try
				{
					boolean jresult = _target.getPointOnly();
					output.write_boolean(jresult);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInsufficientInitException ex )
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// getSrid: the int result is written as a CORBA long.
			case 13:
			{
				try
				{
					int jresult = _target.getSrid();
					output.write_long(jresult);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInsufficientInitException ex )
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// getTableName: the string result is written as a wstring.
			case 14:
			{
				try
				{
					String jresult = _target.getTableName();
					output.write_wstring(jresult);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInsufficientInitException ex )
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// initializeCircle: the three points are read in the order topDiameter,
			// bottomDiameter, center, which must match the order the client wrote them.
			case 15:
			{
				try
				{
					oracle.sysman.vbo.vbos.VbosSdoPoint	topDiameter = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(input);
					oracle.sysman.vbo.vbos.VbosSdoPoint	bottomDiameter = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(input);
					oracle.sysman.vbo.vbos.VbosSdoPoint	center = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(input);
					_target.initializeCircle(topDiameter, bottomDiameter, center);
					break	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// initializeDistanceQuery: reads a double, a wstring and a boolean, in that order;
			// there is no result.
			case 16:
			{
				try
				{
					double	distance = input.read_double();
					String	unit = input.read_wstring();
					boolean	geodetic = input.read_boolean();
					_target.initializeDistanceQuery(distance, unit, geodetic);
					break	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// initializeFilterQuery: no arguments and no result.
			case 17:
			{
				try
				{
					_target.initializeFilterQuery();
					break	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// initializeGeometry: where is read before sql; swapping the reads would swap the
			// arguments.
			case 18:
			{
				try
				{
					String	where = input.read_wstring();
					String	sql = input.read_wstring();
					_target.initializeGeometry(where, sql);
					break	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// initializeGeometryList: no arguments; the SdobInitializeInfo result goes back
			// through its helper.
			case 19:
			{
				try
				{
					oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo jresult = _target.initializeGeometryList();
					oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfoHelper.write(output, jresult);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInitFailureException ex )
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// initializeNeighborQuery: the count arrives as a CORBA long.
			case 20:
			{
				try
				{
					int	count = input.read_long();
					_target.initializeNeighborQuery(count);
					break	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// initializePoint: one point, unmarshalled by VbosSdoPointHelper.
			case 21:
			{
				try
				{
					oracle.sysman.vbo.vbos.VbosSdoPoint	p = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(input);
					_target.initializePoint(p);
					break	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// initializePolygon: a sequence arrives as a length prefix followed by that many
			// points.
			case 22:
			{
				try
				{
					int	_len_p = input.read_long();
					// The array is sized from the wire count; a negative count makes the
					// allocation throw NegativeArraySizeException, which is not caught here.
					oracle.sysman.vbo.vbos.VbosSdoPoint[]	p = new oracle.sysman.vbo.vbos.VbosSdoPoint[_len_p];
					for (int _i = 0; _i < _len_p; _i++)
						p[_i] = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(input);
					_target.initializePolygon(p);
					break	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// initializeRectangle: topLeft is read before bottomRight.
			case 23:
			{
				try
				{
					oracle.sysman.vbo.vbos.VbosSdoPoint	topLeft = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(input);
					oracle.sysman.vbo.vbos.VbosSdoPoint	bottomRight = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(input);
					_target.initializeRectangle(topLeft, bottomRight);
					break	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// initializeRelateQuery: the mask string is the only argument.
			case 24:
			{
				try
				{
					String	mask = input.read_wstring();
					_target.initializeRelateQuery(mask);
					break	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// initializeSelectedGeometry: reads where and then rowid, and returns an
			// SdobInitializeInfo.
			case 25:
			{
				try
				{
					String	where = input.read_wstring();
					String	rowid = input.read_wstring();
					oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo jresult = _target.initializeSelectedGeometry(where, rowid);
					oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfoHelper.write(output, jresult);
					break	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// initializeSomeGeometriesQuery: startRow is read before numRows, both as CORBA longs.
			case 26:
			{
				try
				{
					int	startRow = input.read_long();
					int	numRows = input.read_long();
					_target.initializeSomeGeometriesQuery(startRow, numRows);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInitFailureException ex )
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// setColumnName: one wstring argument and no result.
			case 27:
			{
				try
				{
					String	columnName = input.read_wstring();
					_target.setColumnName(columnName);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInsufficientInitException ex )
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// setIsPre9i: one boolean argument and no result.
			case 28:
			{
				try
				{
					boolean	flag = input.read_boolean();
					_target.setIsPre9i(flag);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInsufficientInitException ex )
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// setPointOnly: one boolean argument and no result.
			case 29:
			{
				try
				{
					boolean	flag = input.read_boolean();
					_target.setPointOnly(flag);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInsufficientInitException ex )
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// setTableName: one wstring argument and no result.
			case 30:
			{
				try
				{
					String	tableName = input.read_wstring();
					_target.setTableName(tableName);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInsufficientInitException ex )
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// setTransformSrid: one CORBA long argument and no result.
			case 31:
			{
				try
				{
					int	srid = input.read_long();
					_target.setTransformSrid(srid);
					break	;
				}
				catch	( oracle.sysman.vbo.VboInsufficientInitException ex )
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}
			// A method_id outside 0..31 has no operation on this interface.
			default:
				throw new org.omg.CORBA.MARSHAL();
		}
		// Reached only through a break after normal completion; false tells the caller that output
		// holds a result, not a user exception.
		return false	;
	}

	/**
	 * Entry point used by the skeleton base class for an incoming request. The returned flag is
	 * passed back unchanged from whichever static dispatcher handled the call.
	 */
	public boolean _execute(
		org.omg.CORBA.portable.MethodPointer method
		,org.omg.CORBA.portable.InputStream input
		,org.omg.CORBA.portable.OutputStream output
		)
	{
		// Only relays the chosen dispatcher's result.
		boolean usedCORBAWriteMethod	= false		;
		// interface_id selects which interface's dispatcher handles the call, in the same order as
		// __ids. Each inherited interface is dispatched through that interface's own static
		// _execute with this object as the target, so the method_id is interpreted relative to
		// that interface, not to this one.
		switch	( method.interface_id )
		{
			case 0:
				// SdobLayer's own operations, numbered as in the static dispatcher of this class.
				usedCORBAWriteMethod	= _execute(
					_this(),
					method.method_id,
					input,
					output
					);
				return usedCORBAWriteMethod	;
			case 1:
				// VbosSchemaObject operations; _methods() gives them method_ids 0 to 3.
				usedCORBAWriteMethod	= oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(
					_this(),
					method.method_id,
					input,
					output
					);
				return usedCORBAWriteMethod	;
			case 2:
				// VboDBObject operations; _methods() gives them method_ids 0 to 17.
				usedCORBAWriteMethod	= oracle.sysman.vbo._VboDBObjectImplBase._execute(
					_this(),
					method.method_id,
					input,
					output
					);
				return usedCORBAWriteMethod	;
			case 3:
				// VboObject operations; _methods() gives them method_ids 0 to 7.
				usedCORBAWriteMethod	= oracle.sysman.vbo._VboObjectImplBase._execute(
					_this(),
					method.method_id,
					input,
					output
					);
				return usedCORBAWriteMethod	;
			case 4:
				// ServerObject operations; _methods() gives them method_ids 0 to 11.
				usedCORBAWriteMethod	= oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(
					_this(),
					method.method_id,
					input,
					output
					);
				return usedCORBAWriteMethod	;
			default:
				// An interface_id outside 0..4 means the request does not match any interface this
				// skeleton knows, so it is reported to the caller as a marshalling error rather
				// than ignored.
				throw new org.omg.CORBA.MARSHAL();

		}	
	}


	/**
	 * Returns the shared static array itself rather than a copy, so a caller that changes an
	 * element changes the ids seen by every instance.
	 */
	public java.lang.String[] _ids()
	{
		return __ids;
	}


	/**
	 * Table mapping each operation name to its interface_id and method_id. The first number is the
	 * position of the owning interface in __ids and the second is the case in that interface's
	 * static _execute. A new array is built on every call, so callers may not rely on getting the
	 * same instance back.
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		// Operations 0 to 31 belong to SdobLayer itself and follow the cases of the static
		// _execute above; entries for interfaces 1 to 4 must agree with the numbering used by the
		// base skeletons of those interfaces.
		org.omg.CORBA.portable.MethodPointer[] methods	=
		{
			new org.omg.CORBA.portable.MethodPointer("dropIndex", 0, 0),
			new org.omg.CORBA.portable.MethodPointer("canOperateOnIndex", 0, 1),
			new org.omg.CORBA.portable.MethodPointer("executeWindowQuery", 0, 2),
			new org.omg.CORBA.portable.MethodPointer("getAllUnits", 0, 3),
			new org.omg.CORBA.portable.MethodPointer("getBoundingRectangle", 0, 4),
			new org.omg.CORBA.portable.MethodPointer("getColumnName", 0, 5),
			new org.omg.CORBA.portable.MethodPointer("getColumns", 0, 6),
			new org.omg.CORBA.portable.MethodPointer("getDimInfo", 0, 7),
			new org.omg.CORBA.portable.MethodPointer("getExtent", 0, 8),
			new org.omg.CORBA.portable.MethodPointer("getGeodeticSrid", 0, 9),
			new org.omg.CORBA.portable.MethodPointer("getIndexName", 0, 10),
			new org.omg.CORBA.portable.MethodPointer("getNextGeometryList", 0, 11),
			new org.omg.CORBA.portable.MethodPointer("getPointOnly", 0, 12),
			new org.omg.CORBA.portable.MethodPointer("getSrid", 0, 13),
			new org.omg.CORBA.portable.MethodPointer("getTableName", 0, 14),
			new org.omg.CORBA.portable.MethodPointer("initializeCircle", 0, 15),
			new org.omg.CORBA.portable.MethodPointer("initializeDistanceQuery", 0, 16),
			new org.omg.CORBA.portable.MethodPointer("initializeFilterQuery", 0, 17),
			new org.omg.CORBA.portable.MethodPointer("initializeGeometry", 0, 18),
			new org.omg.CORBA.portable.MethodPointer("initializeGeometryList", 0, 19),
			new org.omg.CORBA.portable.MethodPointer("initializeNeighborQuery", 0, 20),
			new org.omg.CORBA.portable.MethodPointer("initializePoint", 0, 21),
			new org.omg.CORBA.portable.MethodPointer("initializePolygon", 0, 22),
			new org.omg.CORBA.portable.MethodPointer("initializeRectangle", 0, 23),
			new org.omg.CORBA.portable.MethodPointer("initializeRelateQuery", 0, 24),
			new org.omg.CORBA.portable.MethodPointer("initializeSelectedGeometry", 0, 25),
			new org.omg.CORBA.portable.MethodPointer("initializeSomeGeometriesQuery", 0, 26),
			new org.omg.CORBA.portable.MethodPointer("setColumnName", 0, 27),
			new org.omg.CORBA.portable.MethodPointer("setIsPre9i", 0, 28),
			new org.omg.CORBA.portable.MethodPointer("setPointOnly", 0, 29),
			new org.omg.CORBA.portable.MethodPointer("setTableName", 0, 30),
			new org.omg.CORBA.portable.MethodPointer("setTransformSrid", 0, 31),
			new org.omg.CORBA.portable.MethodPointer("getSchemaName", 1, 0),
			new org.omg.CORBA.portable.MethodPointer("setSchemaName", 1, 1),
			new org.omg.CORBA.portable.MethodPointer("getObjectName", 1, 2),
			new org.omg.CORBA.portable.MethodPointer("setObjectName", 1, 3),
			new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0),
			new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1),
			new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2),
			new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3),
			new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4),
			new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5),
			new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6),
			new org.omg.CORBA.portable.MethodPointer("setObjectList", 2, 7),
			new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2, 8),
			new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 9),
			new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 10),
			new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 11),
			new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 12),
			new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 13),
			new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 14),
			new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 15),
			new org.omg.CORBA.portable.MethodPointer("setSession", 2, 16),
			new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 17),
			new org.omg.CORBA.portable.MethodPointer("init", 3, 0),
			new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1),
			new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2),
			new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3),
			new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4),
			new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5),
			new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6),
			new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7),
			new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0),
			new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1),
			new org.omg.CORBA.portable.MethodPointer("revert", 4, 2),
			new org.omg.CORBA.portable.MethodPointer("commit", 4, 3),
			new org.omg.CORBA.portable.MethodPointer("remove", 4, 4),
			new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5),
			new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6),
			new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7),
			new org.omg.CORBA.portable.MethodPointer("setName", 4, 8),
			new org.omg.CORBA.portable.MethodPointer("getName", 4, 9),
			new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10),
			new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11)
		};
		// The table holds 32 + 4 + 18 + 8 + 12 = 74 entries. Within each interface the method_ids
		// run from 0 without gaps, matching the case labels of that interface's dispatcher.
		return methods;
	}


	/**
	 * The abstract operations below are implemented by the concrete servant. Each may throw only
	 * the exceptions listed in its throws clause for them to reach the client as user exceptions;
	 * any other exception is not caught by the dispatcher above.
	 */
	public abstract void dropIndex() throws oracle.sysman.vbo.VboInitFailureException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract boolean canOperateOnIndex() throws oracle.sysman.vbo.VboInitFailureException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo executeWindowQuery() throws oracle.sysman.vbo.VboInitFailureException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	/**
	 * The result must not be null, because the dispatcher reads its length before it writes the
	 * elements.
	 */
	public abstract String[] getAllUnits() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.VboInitFailureException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	/**
	 * transform arrives exactly as the client wrote it; nothing in the dispatcher checks it.
	 */
	public abstract oracle.sysman.vbo.vbos.VbosSdoRectangle getBoundingRectangle(String transform) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.VboInitFailureException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract String getColumnName() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo[] getColumns() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.VboInitFailureException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract oracle.sysman.vbo.vbos.VbosSdoDimInfo[] getDimInfo() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract oracle.sysman.vbo.vbos.VbosSdoRectangle getExtent() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.VboInitFailureException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	/**
	 * The only operation whose reply may carry no exception but VbosSdoMethodFailedException,
	 * apart from the initialize and setter groups.
	 */
	public abstract int getGeodeticSrid() throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract String getIndexName() throws oracle.sysman.vbo.VboInitFailureException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo getNextGeometryList() throws oracle.sysman.vbo.VboInitFailureException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract boolean getPointOnly() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract int getSrid() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract String getTableName() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	/**
	 * Parameter order matches the order in which the dispatcher reads the three points.
	 */
	public abstract void initializeCircle(oracle.sysman.vbo.vbos.VbosSdoPoint topDiameter,oracle.sysman.vbo.vbos.VbosSdoPoint bottomDiameter,oracle.sysman.vbo.vbos.VbosSdoPoint center) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract void initializeDistanceQuery(double distance,String unit,boolean geodetic) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract void initializeFilterQuery() throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract void initializeGeometry(String where,String sql) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo initializeGeometryList() throws oracle.sysman.vbo.VboInitFailureException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract void initializeNeighborQuery(int count) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract void initializePoint(oracle.sysman.vbo.vbos.VbosSdoPoint p) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	/**
	 * The array length is whatever count the client sent, which may be zero.
	 */
	public abstract void initializePolygon(oracle.sysman.vbo.vbos.VbosSdoPoint[] p) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract void initializeRectangle(oracle.sysman.vbo.vbos.VbosSdoPoint topLeft,oracle.sysman.vbo.vbos.VbosSdoPoint bottomRight) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract void initializeRelateQuery(String mask) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo initializeSelectedGeometry(String where,String rowid) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	/**
	 * One of the few initialize operations that may also report VboInitFailureException.
	 */
	public abstract void initializeSomeGeometriesQuery(int startRow,int numRows) throws oracle.sysman.vbo.VboInitFailureException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract void setColumnName(String columnName) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract void setIsPre9i(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract void setPointOnly(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract void setTableName(String tableName) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	public abstract void setTransformSrid(int srid) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;
	/**
	 * From here on the operations belong to the inherited interfaces and are dispatched by their
	 * own skeletons; the VbosSchemaObject four declare no user exceptions.
	 */
	public abstract java.lang.String getSchemaName()
;

	public abstract void setSchemaName(java.lang.String schemaName)
;

	public abstract java.lang.String getObjectName()
;

	public abstract void setObjectName(java.lang.String objectName)
;

	/**
	 * First VboDBObject operation, method_id 0 on interface_id 2.
	 */
	public abstract java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
;

	public abstract java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
;

	public abstract java.lang.String getDBName()
;

	public abstract java.lang.String getDBUsername()
;

	/**
	 * The database queries may report VdbSQLException or VdbLostConnectionException to the client.
	 */
	public abstract java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException
		,oracle.sysman.vdb.VdbLostConnectionException
;

	public abstract int compareDBVersionTo(java.lang.String vString) throws oracle.sysman.vdb.VdbSQLException
		,oracle.sysman.vdb.VdbLostConnectionException
;

	public abstract boolean getDBProductOption(java.lang.String optionName) throws oracle.sysman.vdb.VdbSQLException
		,oracle.sysman.vdb.VdbLostConnectionException
;

	public abstract void setObjectList(java.lang.String[] objectList)
;

	public abstract boolean isBatchUpdateMode()
;

	public abstract java.lang.String[][] executeQuery(java.lang.String querySQL) throws oracle.sysman.vdb.VdbSQLException
		,oracle.sysman.vdb.VdbLostConnectionException
;

	public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String querySql,java.lang.String[] values) throws oracle.sysman.vdb.VdbSQLException
		,oracle.sysman.vdb.VdbLostConnectionException
;

	public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException
;

	public abstract boolean isOptionSupported(short vboOption) throws oracle.sysman.vdb.VdbSQLException
		,oracle.sysman.vdb.VdbLostConnectionException
;

	public abstract int userHasSYSDBAPrivilege()
;

	public abstract boolean hasAdditionalDbappsPrivs()
;

	/**
	 * errorCode is an IntHolder, the standard CORBA holder for an int out or inout parameter; the
	 * value is reached through the holder's value field.
	 */
	public abstract java.lang.String generateReport(int isColumnsPresent,int reportFormat,java.lang.String newLine,org.omg.CORBA.IntHolder errorCode) throws oracle.sysman.vbo.VboInitFailureException
;

	public abstract void setSession(oracle.sysman.vbo.VboServer server,oracle.sysman.vdb.VdbCORBASession sessionRef)
;

	public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
;

	/**
	 * First VboObject operation, method_id 0 on interface_id 3.
	 */
	public abstract void init(int initFlags) throws oracle.sysman.vbo.VboInitFailureException
;

	public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException
;

	public abstract void updateDataSource(boolean isParentRebuilding) throws oracle.sysman.vbo.VboValidateException
		,oracle.sysman.vbo.VboDataSourceUpdateException
		,oracle.sysman.vbo.VboInsufficientInitException
;

	public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
;

	public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject other)
;

	public abstract void useSimpleDiff(boolean useSimple)
;

	public abstract byte[] getObjectMods()
;

	public abstract byte[] applyDiffs(byte[] mods) throws oracle.sysman.vbo.VboInsufficientInitException
;

	/**
	 * First ServerObject operation, method_id 0 on interface_id 4; its exceptions come from the
	 * adminObj.server package rather than vbo.
	 */
	public abstract void initialize(int initFlags) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
;

	public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
;

	public abstract void revert()
;

	public abstract void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException
		,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
		,oracle.sysman.emSDK.adminObj.server.InsufficientInitException
;

	public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
;

	public abstract java.lang.String getRemoveWarning()
;

	public abstract boolean isCreating()
;

	public abstract boolean isModified()
;

	public abstract void setName(java.lang.String newName)
;

	public abstract java.lang.String getName()
;

	public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other)
;

	/**
	 * Last entry of the dispatch table, method_id 11 on interface_id 4.
	 */
	public abstract void cleanUp()
;

	/**
	 * Dispatch always goes through this method, so a subclass that overrides it changes which
	 * object receives every incoming call, including calls to inherited interfaces.
	 */
	public oracle.sysman.sdo.sdob.SdobLayer _this()
	{
		return this;
	}


	/**
	 * super.toString() can raise a CORBA system exception when the servant is not yet bound to an
	 * ORB; in that case a fixed description is returned so that logging or debugging never throws.
	 */
	public java.lang.String toString()
	{
		try
		{
			return super.toString();
		}
		catch	( org.omg.CORBA.SystemException ex )
		{
			return "Unbound instance of oracle.sysman.sdo.sdob.SdobLayer";
		}
	}

}
