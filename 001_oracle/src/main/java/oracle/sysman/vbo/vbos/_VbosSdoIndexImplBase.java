/*
 * Implements the server side of a CORBA remote object for a spatial (SDO) index, as an abstract
 * skeleton that subclasses complete by supplying every business method. A request is named by a
 * pair of interface id and method id, as listed in _methods. The instance _execute uses the
 * interface id to pick which dispatcher handles the call. The static _execute here covers
 * interface 0: it reads arguments from the input stream, calls the matching abstract method
 * through _this(), and writes either the result or a declared exception to the output stream. The
 * order of __ids, the _methods table and both switch statements must stay aligned, because they
 * share the same numbering.
 */
package oracle.sysman.vbo.vbos;

/**
  * Implementation Base class for
  * IDL:oracle/sysman/vbo/vbos/VbosSdoIndex:1.0
  */

public abstract class _VbosSdoIndexImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosSdoIndex
{

	protected oracle.sysman.vbo.vbos.VbosSdoIndex _wrapper = null;

	/**
	 * Repository ids this servant answers to, starting with its own interface and followed by the
	 * interfaces it inherits from. Position i in this array matches interface_id i in _methods and
	 * in the instance _execute switch: index 1 is the schema-object interface, handled by
	 * _VbosSchemaObjectImplBase. Reordering the array without changing those two places breaks the
	 * dispatch.
	 */
	private static java.lang.String[] __ids = 
		new java.lang.String[]
		{
			"IDL:oracle/sysman/vbo/vbos/VbosSdoIndex:1.0"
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
	 * Builds the skeleton with the superclass's default setup; a concrete subclass must still
	 * implement all of the abstract methods before it can be instantiated.
	 */
	public	_VbosSdoIndexImplBase()
	{
		super	();
	}


	/**
	 * Lets subclasses pass poamanager through unchanged to the superclass constructor; the value
	 * is not read or stored anywhere in this class.
	 */
	protected	_VbosSdoIndexImplBase(java.lang.String poamanager)
	{
		super	(poamanager);
	}


	/**
	 * Handles every method of interface 0: id picks the operation, its arguments are read from
	 * input in declaration order, and the result is written to output. It returns true only when a
	 * declared exception was written to output in place of a result, and false when the call
	 * completed normally. Exceptions that are not caught in a case leave this method unchanged. An
	 * id outside 0 to 24 raises MARSHAL. The static form takes the target as a parameter, so any
	 * VbosSdoIndex implementation can be dispatched through it.
	 */
	public static boolean _execute(
		oracle.sysman.vbo.vbos.VbosSdoIndex _target
		,int id
		,org.omg.CORBA.portable.InputStream input
		,org.omg.CORBA.portable.OutputStream output
		)
	{
		// Nothing in the switch sets this flag to true, so reaching the final return always yields
		// false; only the catch blocks return true, and they do so directly.
		boolean usedCORBAWriteMethod	= false;

		// Case numbers are the method ids that _methods pairs with interface id 0. For example,
		// "getTilingLevel" is (0, 5) and lands in case 5.
		switch	( id )
		{
			case 0:
			{
				try
				{
					// A setter reads its single argument from input before calling the target;
					// nothing is written to output on success, so the reply carries no body.
					boolean	has9iGeodetic	= input.read_boolean();
					_target.setHas9iGeodetic(has9iGeodetic);
					// break jumps past the switch to the final return; falling into the next case
					// would run a second operation against the same streams.
					break	;
				}
				catch	( oracle.sysman.vbo.VboInsufficientInitException ex )
				{
					// The helper writes the exception itself to the reply; returning true right
					// away stops this case from continuing as if the call had succeeded.
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}

			case 1:
			{
				try
				{
					// A getter reads no arguments, so input is left untouched, and only the
					// returned value is written to output.
					boolean	jresult = _target.getHas9iGeodetic();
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

			case 2:
			{
				try
				{
					boolean	jresult = _target.onlyLayerGTypeModified();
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

			case 3:
			{
				try
				{
					// The index type travels as a 16-bit IDL short in both directions; case 4
					// reads it back with read_short.
					short	jresult = _target.getIndexType();
					output.write_short(jresult);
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

			case 4:
			{
				try
				{
					// This setter is the only one in this switch that can also report an invalid
					// index type. That is why this case has a third catch clause, which none of
					// the other setters have.
					short	jindexType	= input.read_short();
					_target.setIndexType(jindexType);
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
				catch	( oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeExceptionHelper.write(output, ex);
					return true	;
				}
			}

			case 5:
			{
				try
				{
					int	jresult = _target.getTilingLevel();
					// In the standard CORBA Java mapping, IDL long is 32 bits and maps to Java
					// int, so write_long carries the full int range without truncation.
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

			case 6:
			{
				try
				{
					// read_long consumes exactly 4 bytes' worth of IDL long. The client must have
					// marshalled a 32-bit value, or every later read on this stream would be out
					// of step.
					int	jtilingLevel	= input.read_long();
					_target.setTilingLevel(jtilingLevel);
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

			case 7:
			{
				try
				{
					int	jresult = _target.getNumberOfTiles();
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

			case 8:
			{
				try
				{
					int	jnumberOfTiles	= input.read_long();
					_target.setNumberOfTiles(jnumberOfTiles);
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

			case 9:
			{
				try
				{
					int	jresult = _target.getMaxTilingLevel();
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

			case 10:
			{
				try
				{
					int	jmaxTilingLevel	= input.read_long();
					_target.setMaxTilingLevel(jmaxTilingLevel);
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

			case 11:
			{
				try
				{
					int	jresult = _target.getCommitInterval();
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

			case 12:
			{
				try
				{
					int	jcommitInterval	= input.read_long();
					_target.setCommitInterval(jcommitInterval);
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

			case 13:
			{
				try
				{
					boolean	jresult = _target.getIsPurePointData();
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

			case 14:
			{
				try
				{
					boolean	isPurePointData	= input.read_boolean();
					_target.setIsPurePointData(isPurePointData);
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

			case 15:
			{
				try
				{
					int	jresult = _target.getGTypeValue();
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

			case 16:
			{
				try
				{
					int	jgTypeValue	= input.read_long();
					_target.setGTypeValue(jgTypeValue);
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

			case 17:
			{
				try
				{
					int	jresult = _target.getNumDimensions();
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

			case 18:
			{
				try
				{
					int	jnumDimensions	= input.read_long();
					_target.setNumDimensions(jnumDimensions);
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

			case 19:
			{
				try
				{
					java.lang.String	gtype	= input.read_string();
					// The only interface-0 getter that takes an argument: a string is read first,
					// and the int result is written after the call returns.
					int	jresult = _target.getMaxNumDimensions(gtype);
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

			case 20:
			{
				try
				{
					// Arguments are read strictly in this order: tile type, then minX, minY, maxX,
					// maxY. The client must write them in the same order, because swapping two
					// doubles would still unmarshal without error but pass the wrong coordinates.
					short	jtileType	= input.read_short();
					double	jminX	= input.read_double();
					double	jminY	= input.read_double();
					double	jmaxX	= input.read_double();
					double	jmaxY	= input.read_double();
					// initializeTileList returns nothing, so a successful call leaves output
					// empty. Its catch list adds init-failure and invalid-tile-type exceptions to
					// the usual two.
					_target.initializeTileList(
						jtileType,
						jminX,
						jminY,
						jmaxX,
						jmaxY
						);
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
				catch	( oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}

			case 21:
			{
				try
				{
					short	jrectangleType	= input.read_short();
					// A compound result is marshalled by its generated helper rather than a
					// primitive write_ call. The client must use the matching helper to read it
					// back.
					oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo	jresult = _target.getNextTileList(jrectangleType);
					oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfoHelper.write(output, jresult);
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
				catch	( oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeExceptionHelper.write(output, ex);
					return true	;
				}
				catch	( oracle.sysman.vbo.vbos.VbosSdoMethodFailedException ex )
				{
					oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(output, ex);
					return true	;
				}
			}

			case 22:
			{
				try
				{
					// The record count arrives as an IDL double rather than an integer type, and
					// it is the only input to getAreaSize.
					double	jnumberOfRecords	= input.read_double();
					oracle.sysman.vbo.vbos.VbosSdoDimension	jresult = _target.getAreaSize(jnumberOfRecords);
					oracle.sysman.vbo.vbos.VbosSdoDimensionHelper.write(output, jresult);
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

			case 23:
			{
				try
				{
					// The point argument is rebuilt from the stream by its helper before the call,
					// so a malformed stream fails here, before the target is ever invoked.
					oracle.sysman.vbo.vbos.VbosSdoPoint	jpoint	= oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(input);
					oracle.sysman.vbo.vbos.VbosSdoTileInfo	jresult = _target.getTileInfo(jpoint);
					oracle.sysman.vbo.vbos.VbosSdoTileInfoHelper.write(output, jresult);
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

			case 24:
			{
				try
				{
					double	jresult = _target.getEqualTilePercentage();
					// The percentage is returned as a double and written with write_double; no
					// scaling or rounding happens in this layer.
					output.write_double(jresult);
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

			default:
			{
				// Any method id not listed above means the request and this table disagree, which
				// is reported as a CORBA MARSHAL system exception, not as a user exception.
				throw new org.omg.CORBA.MARSHAL();
			}

		}	
		return usedCORBAWriteMethod;
	}


	/**
	 * Entry point for an incoming request: the interface id in method chooses the dispatcher for
	 * the interface that declares the operation, and the method id is passed through unchanged.
	 * Example: "getObjectName" is listed as (1, 2), so it goes to
	 * _VbosSchemaObjectImplBase._execute with id 2. Each branch returns that dispatcher's flag, so
	 * true again means a declared exception was written to output.
	 */
	public boolean _execute(
		org.omg.CORBA.portable.MethodPointer method
		,org.omg.CORBA.portable.InputStream input
		,org.omg.CORBA.portable.OutputStream output
		)
	{
		boolean usedCORBAWriteMethod	= false		;
		switch	( method.interface_id )
		{
			case 0:
				// Interface 0 is this class's own interface, handled by the static _execute above
				// with this servant as the target.
				usedCORBAWriteMethod	= _execute(
					_this(),
					method.method_id,
					input,
					output
					);
				return usedCORBAWriteMethod	;
			case 1:
				// Inherited interfaces are served by their own base classes' static dispatchers.
				// Passing _this() makes those dispatchers call the overrides supplied by this
				// servant's subclass.
				usedCORBAWriteMethod	= oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(
					_this(),
					method.method_id,
					input,
					output
					);
				return usedCORBAWriteMethod	;
			case 2:
				usedCORBAWriteMethod	= oracle.sysman.vbo._VboDBObjectImplBase._execute(
					_this(),
					method.method_id,
					input,
					output
					);
				return usedCORBAWriteMethod	;
			case 3:
				usedCORBAWriteMethod	= oracle.sysman.vbo._VboObjectImplBase._execute(
					_this(),
					method.method_id,
					input,
					output
					);
				return usedCORBAWriteMethod	;
			case 4:
				// Interface 4 is the last entry in __ids. A new inherited interface would need a
				// new case here, a new id in __ids and new rows in _methods.
				usedCORBAWriteMethod	= oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(
					_this(),
					method.method_id,
					input,
					output
					);
				return usedCORBAWriteMethod	;
			default:
				// An interface id outside 0 to 4 has no dispatcher and is rejected the same way as
				// an unknown method id.
				throw new org.omg.CORBA.MARSHAL();

		}	
	}


	/**
	 * Returns the shared static array itself rather than a copy, so a caller that changes an
	 * element changes it for every instance of this class.
	 */
	public java.lang.String[] _ids()
	{
		return __ids;
	}


	/**
	 * Lists every operation this servant accepts as (name, interface id, method id). The ids must
	 * match the switch cases in both _execute methods. A new array is built on every call, so
	 * changes made to the result by a caller do not persist.
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		// Interface 0 takes 25 rows numbered 0 to 24, matching the static switch above. The rows
		// for interfaces 1 to 4 depend on the numbering used by the other base classes'
		// dispatchers, so they must follow any change made there.
		org.omg.CORBA.portable.MethodPointer[] methods	=
		{
			new org.omg.CORBA.portable.MethodPointer("setHas9iGeodetic", 0, 0),
			new org.omg.CORBA.portable.MethodPointer("getHas9iGeodetic", 0, 1),
			new org.omg.CORBA.portable.MethodPointer("onlyLayerGTypeModified", 0, 2),
			new org.omg.CORBA.portable.MethodPointer("getIndexType", 0, 3),
			new org.omg.CORBA.portable.MethodPointer("setIndexType", 0, 4),
			new org.omg.CORBA.portable.MethodPointer("getTilingLevel", 0, 5),
			new org.omg.CORBA.portable.MethodPointer("setTilingLevel", 0, 6),
			new org.omg.CORBA.portable.MethodPointer("getNumberOfTiles", 0, 7),
			new org.omg.CORBA.portable.MethodPointer("setNumberOfTiles", 0, 8),
			new org.omg.CORBA.portable.MethodPointer("getMaxTilingLevel", 0, 9),
			new org.omg.CORBA.portable.MethodPointer("setMaxTilingLevel", 0, 10),
			new org.omg.CORBA.portable.MethodPointer("getCommitInterval", 0, 11),
			new org.omg.CORBA.portable.MethodPointer("setCommitInterval", 0, 12),
			new org.omg.CORBA.portable.MethodPointer("getIsPurePointData", 0, 13),
			new org.omg.CORBA.portable.MethodPointer("setIsPurePointData", 0, 14),
			new org.omg.CORBA.portable.MethodPointer("getGTypeValue", 0, 15),
			new org.omg.CORBA.portable.MethodPointer("setGTypeValue", 0, 16),
			new org.omg.CORBA.portable.MethodPointer("getNumDimensions", 0, 17),
			new org.omg.CORBA.portable.MethodPointer("setNumDimensions", 0, 18),
			new org.omg.CORBA.portable.MethodPointer("getMaxNumDimensions", 0, 19),
			new org.omg.CORBA.portable.MethodPointer("initializeTileList", 0, 20),
			new org.omg.CORBA.portable.MethodPointer("getNextTileList", 0, 21),
			new org.omg.CORBA.portable.MethodPointer("getAreaSize", 0, 22),
			new org.omg.CORBA.portable.MethodPointer("getTileInfo", 0, 23),
			new org.omg.CORBA.portable.MethodPointer("getEqualTilePercentage", 0, 24),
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
		return methods;
	}


	/**
	 * The throws clause of each interface-0 method matches the catch clauses in its case of the
	 * static _execute. A declared exception is then written back to the client instead of escaping
	 * the dispatcher.
	 */
	public abstract void setHas9iGeodetic(boolean has9iGeodetic) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract boolean getHas9iGeodetic() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract boolean onlyLayerGTypeModified() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract short getIndexType() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract void setIndexType(short indexType) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
		,oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeException
;

	public abstract int getTilingLevel() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract void setTilingLevel(int tilingLevel) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract int getNumberOfTiles() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract void setNumberOfTiles(int numberOfTiles) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract int getMaxTilingLevel() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract void setMaxTilingLevel(int maxTilingLevel) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract int getCommitInterval() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract void setCommitInterval(int commitInterval) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract boolean getIsPurePointData() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract void setIsPurePointData(boolean isPurePointData) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract int getGTypeValue() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract void setGTypeValue(int gTypeValue) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract int getNumDimensions() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract void setNumDimensions(int numDimensions) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract int getMaxNumDimensions(java.lang.String gtype) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	/**
	 * Takes a tile type and a bounding box given as min/max X and Y. It shares the init-failure
	 * and invalid-tile-type exceptions with getNextTileList, which case 21 dispatches on the same
	 * servant.
	 */
	public abstract void initializeTileList(short tileType,double minX,double minY,double maxX,double maxY) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.VboInitFailureException
		,oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	/**
	 * Takes only a rectangle type and returns a compound result that case 21 marshals with
	 * VbosSdoRectanglesInfoHelper.
	 */
	public abstract oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo getNextTileList(short rectangleType) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.VboInitFailureException
		,oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	/**
	 * Takes a record count as a double and returns a dimension value, which case 22 writes with
	 * VbosSdoDimensionHelper.
	 */
	public abstract oracle.sysman.vbo.vbos.VbosSdoDimension getAreaSize(double numberOfRecords) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.VboInitFailureException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract oracle.sysman.vbo.vbos.VbosSdoTileInfo getTileInfo(oracle.sysman.vbo.vbos.VbosSdoPoint point) throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.VboInitFailureException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	public abstract double getEqualTilePercentage() throws oracle.sysman.vbo.VboInsufficientInitException
		,oracle.sysman.vbo.VboInitFailureException
		,oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
;

	/**
	 * From here, the abstract methods belong to the inherited interfaces, dispatched by interface
	 * ids 1 to 4. This first group is (1, 0) to (1, 3) and declares no exceptions.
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
	 * Methods listed under interface id 2 in _methods, from getSQLText down to getCORBASession,
	 * are served by _VboDBObjectImplBase._execute.
	 */
	public abstract java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
;

	public abstract java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
;

	public abstract java.lang.String getDBName()
;

	public abstract java.lang.String getDBUsername()
;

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
	 * errorCode is an IntHolder, so an implementation can pass a second int result back alongside
	 * the returned string.
	 */
	public abstract java.lang.String generateReport(int isColumnsPresent,int reportFormat,java.lang.String newLine,org.omg.CORBA.IntHolder errorCode) throws oracle.sysman.vbo.VboInitFailureException
;

	public abstract void setSession(oracle.sysman.vbo.VboServer server,oracle.sysman.vdb.VdbCORBASession sessionRef)
;

	public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
;

	/**
	 * Methods listed under interface id 3, from init down to applyDiffs, are dispatched by
	 * _VboObjectImplBase._execute.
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
	 * Methods listed under interface id 4, from initialize down to cleanUp, are dispatched by
	 * _ServerObjectImplBase._execute.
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

	public abstract void cleanUp()
;

	/**
	 * Gives the dispatchers this servant as the target object. Calls made through it reach the
	 * concrete subclass's implementations, with no remote hop.
	 */
	public oracle.sysman.vbo.vbos.VbosSdoIndex _this()
	{
		return this;
	}


	/**
	 * Falls back to fixed text when the superclass cannot describe the object and throws a CORBA
	 * system exception. Other exception types are not caught here.
	 */
	public java.lang.String toString()
	{
		try
		{
			return super.toString();
		}
		catch	( org.omg.CORBA.SystemException ex )
		{
			// The fixed text names the interface and says the servant is unbound, so printing it
			// never depends on the state of the underlying object.
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosSdoIndex";
		}
	}

}
