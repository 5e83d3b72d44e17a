/*
 * Serves incoming CORBA requests for report definitions: the ORB hands over a MethodPointer, the
 * instance _execute picks a dispatcher by interface index, and that dispatcher reads arguments
 * from the request stream, calls the matching abstract method on _this(), and writes the result or
 * a user exception to the reply stream. Operations of VboReportDefn itself are decoded in the
 * static _execute switch here, while operations inherited from VboDBObject, VboObject and
 * ServerObject go to the static _execute of their own skeleton bases. The interface index in each
 * MethodPointer built by _methods is the position of that interface in __ids, and the method index
 * is the case label its dispatcher uses, so the three must change together. A concrete subclass
 * supplies every business method.
 */
package oracle.sysman.vbo.report;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnTarget;

import org.omg.CORBA.SystemException;

/**
 * Extending the ORB's Skeleton lets the ORB route requests through _execute(MethodPointer, ...),
 * and implementing VboReportDefn lets _this() return the servant itself as the target of every
 * dispatched call.
 */
public abstract class _VboReportDefnImplBase 
	extends
		com.inprise.vbroker.CORBA.portable.Skeleton 
	implements 	
		VboReportDefn
{



	/**
	 * Starts as null; the dispatch paths in this class call through _this(), not through this
	 * field.
	 */
	protected VboReportDefn _wrapper = null;

/**
 * Default constructor
 */

  public _VboReportDefnImplBase()
	{
	}

/**
 * Constructor which takes a <code>String</code> parameter.
 */

	protected _VboReportDefnImplBase(String s)
	{
		// Passes s unchanged to the Skeleton constructor; the no-argument constructor relies on
		// Skeleton's default instead.
		super(s);
	}

/**
 * Dispatches a call on this interface by operation index.
 * Returns true if a user exception was written to the output stream.
 */

	public static boolean _execute(VboReportDefn _obj,
		int _opid,
		org.omg.CORBA.portable.InputStream _in,
		org.omg.CORBA.portable.OutputStream _out)
	{
		// _opid is the method index of a MethodPointer whose interface index was 0, so these case
		// labels must match the second number of the first 40 entries built in _methods; for
		// example ("setTitle",0,6) arrives here as 6 and runs case 6.
		switch (_opid)
		{
			// Getter cases call the servant first and write to _out only after it returns, so a
			// thrown exception leaves no partial result ahead of the encoded exception.
			case 0:	/* getNumberOfElements */
			{
				// Only VboInsufficientInitException is caught, so any other exception from the
				// call or from the stream leaves this method and is handled by the ORB.
				try {
					int _r0;
					_r0 = _obj.getNumberOfElements();
					// A CORBA long is a 32-bit integer, so write_long carries the Java int without
					// loss.
					_out.write_long(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					// Returning true skips the break and the final return false, signalling that
					// _out now holds the encoded user exception rather than a normal result.
					return true;
				}
				break;
			}
			case 1:	/* getReportId */
			{
				try {
					int _r0;
					_r0 = _obj.getReportId();
					_out.write_long(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 2:	/* setReportName */
			{
				// Setter cases decode their single argument before calling the servant and write
				// nothing back, so a successful set gives an empty normal reply; the argument is
				// read inside the try, but a decoding failure is not the caught type and still
				// propagates.
				try{String _arg0;
				_arg0 = _in.read_wstring();
				_obj.setReportName(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 3:	/* getReportName */
			{
				try {
					String _r0;
					_r0 = _obj.getReportName();
					// Encoded with write_wstring, the same wide-string form that setReportName at
					// case 2 reads with read_wstring, so a name set and then fetched uses one
					// encoding both ways.
					_out.write_wstring(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 4:	/* setOwner */
			{
				try{String _arg0;
				_arg0 = _in.read_wstring();
				_obj.setOwner(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 5:	/* getOwner */
			{
				try {
					String _r0;
					_r0 = _obj.getOwner();
					_out.write_wstring(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 6:	/* setTitle */
			{
				try{String _arg0;
				_arg0 = _in.read_wstring();
				_obj.setTitle(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 7:	/* getTitle */
			{
				try {
					String _r0;
					_r0 = _obj.getTitle();
					_out.write_wstring(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 8:	/* setCategory */
			{
				try{String _arg0;
				_arg0 = _in.read_wstring();
				_obj.setCategory(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 9:	/* getCategory */
			{
				try {
					String _r0;
					_r0 = _obj.getCategory();
					_out.write_wstring(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 10:	/* setSubCategory */
			{
				try{String _arg0;
				_arg0 = _in.read_wstring();
				_obj.setSubCategory(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 11:	/* getSubCategory */
			{
				try {
					String _r0;
					_r0 = _obj.getSubCategory();
					_out.write_wstring(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 12:	/* setFolder */
			{
				try{String _arg0;
				_arg0 = _in.read_wstring();
				_obj.setFolder(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 13:	/* getFolder */
			{
				try {
					String _r0;
					_r0 = _obj.getFolder();
					_out.write_wstring(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 14:	/* setDescription */
			{
				try{String _arg0;
				_arg0 = _in.read_wstring();
				_obj.setDescription(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 15:	/* getDescription */
			{
				try {
					String _r0;
					_r0 = _obj.getDescription();
					_out.write_wstring(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 16:	/* setReportType */
			{
				try{String _arg0;
				_arg0 = _in.read_wstring();
				_obj.setReportType(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 17:	/* getReportType */
			{
				try {
					String _r0;
					_r0 = _obj.getReportType();
					_out.write_wstring(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 18:	/* setInfoSources */
			{
				try{VdnTarget[] _arg0;
				// The whole target sequence is decoded before setInfoSources runs, so a stream
				// that fails to decode never reaches the servant.
				_arg0 = oracle.sysman.vdn.VdnTargetSeqHelper.read(_in);
				_obj.setInfoSources(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 19:	/* getInfoSources */
			{
				try {
					VdnTarget[] _r0;
					_r0 = _obj.getInfoSources();
					oracle.sysman.vdn.VdnTargetSeqHelper.write(_out, _r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 20:	/* setAreInfoSourcesEmpty */
			{
				try{boolean _arg0;
				// A CDR boolean is one octet on the wire; read_boolean turns it into the Java flag
				// passed to the setter.
				_arg0 = _in.read_boolean();
				_obj.setAreInfoSourcesEmpty(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 21:	/* getAreInfoSourcesEmpty */
			{
				try {
					boolean _r0;
					// Cases 20 and 21 carry only this boolean and never consult getInfoSources, so
					// the dispatcher treats the flag and the sequence as independent values.
					_r0 = _obj.getAreInfoSourcesEmpty();
					_out.write_boolean(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 22:	/* setIsGeneric */
			{
				try{boolean _arg0;
				_arg0 = _in.read_boolean();
				_obj.setIsGeneric(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 23:	/* getIsGeneric */
			{
				try {
					boolean _r0;
					_r0 = _obj.getIsGeneric();
					_out.write_boolean(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 24:	/* setEditable */
			{
				try{boolean _arg0;
				_arg0 = _in.read_boolean();
				_obj.setEditable(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 25:	/* isEditable */
			{
				try {
					boolean _r0;
					_r0 = _obj.isEditable();
					_out.write_boolean(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 26:	/* setPublished */
			{
				try{boolean _arg0;
				_arg0 = _in.read_boolean();
				_obj.setPublished(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 27:	/* isPublished */
			{
				try {
					boolean _r0;
					_r0 = _obj.isPublished();
					_out.write_boolean(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 28:	/* setPassword */
			{
				try{String _arg0;
				_arg0 = _in.read_wstring();
				_obj.setPassword(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 29:	/* getPassword */
			{
				try {
					String _r0;
					_r0 = _obj.getPassword();
					_out.write_wstring(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 30:	/* setTimeOut */
			{
				try{boolean _arg0;
				_arg0 = _in.read_boolean();
				_obj.setTimeOut(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 31:	/* isTimeOut */
			{
				try {
					boolean _r0;
					_r0 = _obj.isTimeOut();
					_out.write_boolean(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 32:	/* setTimeOutValue */
			{
				try{int _arg0;
				// The timeout value travels as a CORBA long and arrives as a 32-bit int; its unit
				// and allowed range are left to the implementation.
				_arg0 = _in.read_long();
				_obj.setTimeOutValue(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 33:	/* getTimeOutValue */
			{
				try {
					int _r0;
					_r0 = _obj.getTimeOutValue();
					_out.write_long(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 34:	/* setOnDemand */
			{
				try{boolean _arg0;
				_arg0 = _in.read_boolean();
				_obj.setOnDemand(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 35:	/* isOnDemand */
			{
				try {
					boolean _r0;
					_r0 = _obj.isOnDemand();
					_out.write_boolean(_r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 36:	/* setElements */
			{
				try{ReportElement[] _arg0;
				// ReportElementListHelper here and StringArrayHelper at case 38 decode whole
				// arrays, mirroring the writers used by the paired getters at cases 37 and 39, so
				// the element and renderer lists round-trip in the same format.
				_arg0 = ReportElementListHelper.read(_in);
				_obj.setElements(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 37:	/* getElements */
			{
				try {
					ReportElement[] _r0;
					_r0 = _obj.getElements();
					ReportElementListHelper.write(_out, _r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 38:	/* setRenderers */
			{
				try{String[] _arg0;
				_arg0 = StringArrayHelper.read(_in);
				_obj.setRenderers(_arg0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			case 39:	/* getRenderers */
			{
				try {
					String[] _r0;
					_r0 = _obj.getRenderers();
					StringArrayHelper.write(_out, _r0);
				}
				catch (VboInsufficientInitException e) {
					VboInsufficientInitExceptionHelper.write(_out, e);
					return true;
				}
				break;
			}
			default:
				// Any index outside 0 to 39 has no operation on this interface, so it is reported
				// to the client as a MARSHAL system exception instead of being ignored.
				throw new org.omg.CORBA.MARSHAL();
		}

		// Reached only when a case finished without a user exception, so false means the reply
		// carries a normal result, which is empty for setters.
		return false;
	}



/**
 * Dispatches a call to the dispatcher of the interface it belongs to.
 */

	public boolean _execute(org.omg.CORBA.portable.MethodPointer mp,
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.OutputStream out)
	{
		// interface_id follows the order of __ids: 0 for VboReportDefn itself, then VboDBObject,
		// VboObject and ServerObject; each branch forwards method_id unchanged and passes _this(),
		// so the subclass's overrides receive the call whichever base decodes it.
		switch (mp.interface_id)
		{
			case 0:
			{
				return _execute(_this(), mp.method_id, in, out);
			}
			case 1:
			{
				// For example the entry ("generateReport",1,15) from _methods lands here and
				// becomes opid 15 in the VboDBObject dispatcher.
				return _VboDBObjectImplBase._execute(_this(), mp.method_id, in, out);
			}
			case 2:
			{
				return _VboObjectImplBase._execute(_this(), mp.method_id, in, out);
			}
			case 3:
			{
				return _ServerObjectImplBase._execute(_this(), mp.method_id, in, out);
			}
		default:
			// An interface index above 3 is rejected with MARSHAL, the same way an unknown method
			// index is.
			throw new org.omg.CORBA.MARSHAL();
		}
	}

/**
 * Array describing applicable interface repository hierarchy
 */

	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/report/VboReportDefn:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
	};

	/**
	 * Returns the shared static array itself rather than a copy, so a caller writing into it would
	 * change the ids seen by every instance; the most specific interface id comes first.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		// Builds a new array on each call; each entry names an operation and gives its interface
		// index and method index, 40 for interface 0, 18 for 1, 8 for 2 and 12 for 3, 78 in all.
		// Adding an operation means adding an entry here and a matching case in the dispatcher
		// that its interface index selects.
		return new org.omg.CORBA.portable.MethodPointer[] 
		{
			new org.omg.CORBA.portable.MethodPointer("getNumberOfElements",0,0),
			new org.omg.CORBA.portable.MethodPointer("getReportId",0,1),
			new org.omg.CORBA.portable.MethodPointer("setReportName",0,2),
			new org.omg.CORBA.portable.MethodPointer("getReportName",0,3),
			new org.omg.CORBA.portable.MethodPointer("setOwner",0,4),
			new org.omg.CORBA.portable.MethodPointer("getOwner",0,5),
			new org.omg.CORBA.portable.MethodPointer("setTitle",0,6),
			new org.omg.CORBA.portable.MethodPointer("getTitle",0,7),
			new org.omg.CORBA.portable.MethodPointer("setCategory",0,8),
			new org.omg.CORBA.portable.MethodPointer("getCategory",0,9),
			new org.omg.CORBA.portable.MethodPointer("setSubCategory",0,10),
			new org.omg.CORBA.portable.MethodPointer("getSubCategory",0,11),
			new org.omg.CORBA.portable.MethodPointer("setFolder",0,12),
			new org.omg.CORBA.portable.MethodPointer("getFolder",0,13),
			new org.omg.CORBA.portable.MethodPointer("setDescription",0,14),
			new org.omg.CORBA.portable.MethodPointer("getDescription",0,15),
			new org.omg.CORBA.portable.MethodPointer("setReportType",0,16),
			new org.omg.CORBA.portable.MethodPointer("getReportType",0,17),
			new org.omg.CORBA.portable.MethodPointer("setInfoSources",0,18),
			new org.omg.CORBA.portable.MethodPointer("getInfoSources",0,19),
			new org.omg.CORBA.portable.MethodPointer("setAreInfoSourcesEmpty",0,20),
			new org.omg.CORBA.portable.MethodPointer("getAreInfoSourcesEmpty",0,21),
			new org.omg.CORBA.portable.MethodPointer("setIsGeneric",0,22),
			new org.omg.CORBA.portable.MethodPointer("getIsGeneric",0,23),
			new org.omg.CORBA.portable.MethodPointer("setEditable",0,24),
			new org.omg.CORBA.portable.MethodPointer("isEditable",0,25),
			new org.omg.CORBA.portable.MethodPointer("setPublished",0,26),
			new org.omg.CORBA.portable.MethodPointer("isPublished",0,27),
			new org.omg.CORBA.portable.MethodPointer("setPassword",0,28),
			new org.omg.CORBA.portable.MethodPointer("getPassword",0,29),
			new org.omg.CORBA.portable.MethodPointer("setTimeOut",0,30),
			new org.omg.CORBA.portable.MethodPointer("isTimeOut",0,31),
			new org.omg.CORBA.portable.MethodPointer("setTimeOutValue",0,32),
			new org.omg.CORBA.portable.MethodPointer("getTimeOutValue",0,33),
			new org.omg.CORBA.portable.MethodPointer("setOnDemand",0,34),
			new org.omg.CORBA.portable.MethodPointer("isOnDemand",0,35),
			new org.omg.CORBA.portable.MethodPointer("setElements",0,36),
			new org.omg.CORBA.portable.MethodPointer("getElements",0,37),
			new org.omg.CORBA.portable.MethodPointer("setRenderers",0,38),
			new org.omg.CORBA.portable.MethodPointer("getRenderers",0,39),
			new org.omg.CORBA.portable.MethodPointer("getSQLText",1,0),
			new org.omg.CORBA.portable.MethodPointer("getDefinitionText",1,1),
			new org.omg.CORBA.portable.MethodPointer("getDBName",1,2),
			new org.omg.CORBA.portable.MethodPointer("getDBUsername",1,3),
			new org.omg.CORBA.portable.MethodPointer("getDBVersion",1,4),
			new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",1,5),
			new org.omg.CORBA.portable.MethodPointer("getDBProductOption",1,6),
			new org.omg.CORBA.portable.MethodPointer("setObjectList",1,7),
			new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode",1,8),
			new org.omg.CORBA.portable.MethodPointer("executeQuery",1,9),
			new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",1,10),
			new org.omg.CORBA.portable.MethodPointer("doValidate",1,11),
			new org.omg.CORBA.portable.MethodPointer("isOptionSupported",1,12),
			new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",1,13),
			new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",1,14),
			new org.omg.CORBA.portable.MethodPointer("generateReport",1,15),
			new org.omg.CORBA.portable.MethodPointer("setSession",1,16),
			new org.omg.CORBA.portable.MethodPointer("getCORBASession",1,17),
			new org.omg.CORBA.portable.MethodPointer("init",2,0),
			new org.omg.CORBA.portable.MethodPointer("reinit",2,1),
			new org.omg.CORBA.portable.MethodPointer("updateDataSource",2,2),
			new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",2,3),
			new org.omg.CORBA.portable.MethodPointer("sameBaseObject",2,4),
			new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",2,5),
			new org.omg.CORBA.portable.MethodPointer("getObjectMods",2,6),
			new org.omg.CORBA.portable.MethodPointer("applyDiffs",2,7),
			new org.omg.CORBA.portable.MethodPointer("initialize",3,0),
			new org.omg.CORBA.portable.MethodPointer("reinitialize",3,1),
			new org.omg.CORBA.portable.MethodPointer("revert",3,2),
			new org.omg.CORBA.portable.MethodPointer("commit",3,3),
			new org.omg.CORBA.portable.MethodPointer("remove",3,4),
			new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",3,5),
			new org.omg.CORBA.portable.MethodPointer("isCreating",3,6),
			new org.omg.CORBA.portable.MethodPointer("isModified",3,7),
			new org.omg.CORBA.portable.MethodPointer("setName",3,8),
			new org.omg.CORBA.portable.MethodPointer("getName",3,9),
			new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",3,10),
			new org.omg.CORBA.portable.MethodPointer("cleanUp",3,11)
		};
	}

/**
 * Returns this skeleton as the implementation of the interface
 */

	public VboReportDefn _this()
	{
		// Because the servant returns itself, every dispatcher invokes the abstract methods
		// declared below directly on the concrete subclass.
		return this;
	}

	/**
	 * Reached as interface 1, method 15; the IntHolder lets the implementation hand back an int
	 * status alongside the returned string, since Java has no out parameters.
	 */
	public abstract java.lang.String generateReport(int rowStart, int rowEnd, java.lang.String format, org.omg.CORBA.IntHolder status)	
		throws VboInitFailureException;

	/**
	 * Reached as interface 3, method 4, so its request is decoded by _ServerObjectImplBase rather
	 * than by the switch in this class.
	 */
	public abstract void remove()	
		throws DataSourceUpdateException;

	public abstract void cleanUp();

	public abstract oracle.sysman.vbo.report.ReportElement[] getElements()	
		throws VboInsufficientInitException;

	public abstract java.lang.String[] getRenderers()	
		throws VboInsufficientInitException;

	public abstract oracle.sysman.vdn.VdnTarget[] getInfoSources()	
		throws VboInsufficientInitException;

	/**
	 * reinitialize belongs to interface 3 and throws the emSDK InitFailureException, while reinit
	 * belongs to interface 2 and throws VboInitFailureException; they are separate operations with
	 * separate dispatch entries.
	 */
	public abstract void reinitialize()	
		throws InitFailureException;

	public abstract java.lang.String getDefinitionText()	
		throws VboInsufficientInitException;

	/**
	 * init is interface 2, method 0, and initialize is interface 3, method 0; both take an int
	 * mode whose values are defined by the implementation.
	 */
	public abstract void init(int mode)	
		throws VboInitFailureException;

	/**
	 * Served by case 0; it and getElements are separate operations, and nothing in this class
	 * keeps the returned count equal to the length of the element array.
	 */
	public abstract int getNumberOfElements()	
		throws VboInsufficientInitException;

	public abstract java.lang.String getDBName();

	/**
	 * This method, executeQueryWithBinds, compareDBVersionTo, getDBProductOption, getDBVersion and
	 * isOptionSupported are the only methods here declared to throw VdbSQLException and
	 * VdbLostConnectionException, all dispatched through interface 1.
	 */
	public abstract java.lang.String[][] executeQuery(java.lang.String SQL)	
		throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean isModified();

	public abstract java.lang.String getSQLText()	
		throws VboInsufficientInitException;

	public abstract java.lang.String getName();

	/**
	 * Interface 3, method 3; its throws clause uses the emSDK exception types, unlike
	 * updateDataSource, which declares the Vbo variants of the same three failures.
	 */
	public abstract void commit(boolean validate)	
		throws ValidateException, DataSourceUpdateException, InsufficientInitException;

	public abstract void revert();

	public abstract java.lang.String getReportName()	
		throws VboInsufficientInitException;

	/**
	 * getObjectMods and applyDiffs, interface 2 methods 6 and 7, exchange modifications as raw
	 * byte arrays whose format is set by the implementation.
	 */
	public abstract byte[] getObjectMods();

	public abstract int getReportId()	
		throws VboInsufficientInitException;

	public abstract byte[] applyDiffs(byte[] diffs)	
		throws VboInsufficientInitException;

	public abstract int compareDBVersionTo(java.lang.String dbVersion)	
		throws VdbSQLException, VdbLostConnectionException;

	public abstract void doValidate()	
		throws VboValidateException;

	public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String SQL, java.lang.String[] binds)	
		throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean getAreInfoSourcesEmpty()	
		throws VboInsufficientInitException;

	/**
	 * Interface 1, method 17, paired with setSession at method 16; it is declared to throw
	 * SessionNotFoundException, so a caller must handle the case where no session is held.
	 */
	public abstract VdbCORBASession getCORBASession()	
		throws SessionNotFoundException;

	public abstract java.lang.String getCategory()	
		throws VboInsufficientInitException;

	public abstract boolean getDBProductOption(java.lang.String option)	
		throws VdbSQLException, VdbLostConnectionException;

	public abstract java.lang.String getDBUsername();

	public abstract java.lang.String getDBVersion()	
		throws VdbSQLException, VdbLostConnectionException;

	public abstract java.lang.String getDescription()	
		throws VboInsufficientInitException;

	public abstract java.lang.String getFolder()	
		throws VboInsufficientInitException;

	public abstract boolean getIsGeneric()	
		throws VboInsufficientInitException;

	public abstract java.lang.String getOwner()	
		throws VboInsufficientInitException;

	public abstract java.lang.String getPassword()	
		throws VboInsufficientInitException;

	public abstract java.lang.String getRemoveWarning();

	public abstract java.lang.String getReportType()	
		throws VboInsufficientInitException;

	public abstract java.lang.String getSubCategory()	
		throws VboInsufficientInitException;

	public abstract int getTimeOutValue()	
		throws VboInsufficientInitException;

	public abstract java.lang.String getTitle()	
		throws VboInsufficientInitException;

	public abstract boolean hasAdditionalDbappsPrivs();

	public abstract void initialize(int mode)	
		throws InitFailureException;

	public abstract boolean isBatchUpdateMode();

	public abstract boolean isCreating();

	public abstract boolean isEditable()	
		throws VboInsufficientInitException;

	public abstract boolean isOnDemand()	
		throws VboInsufficientInitException;

	/**
	 * Takes a CORBA short option code; the meaning of each code is not fixed in this class.
	 */
	public abstract boolean isOptionSupported(short option)	
		throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean isPublished()	
		throws VboInsufficientInitException;

	public abstract boolean isTimeOut()	
		throws VboInsufficientInitException;

	public abstract void reinit()	
		throws VboInitFailureException;

	/**
	 * Interface 2, method 3; it declares VboDataSourceUpdateException, while remove on interface 3
	 * declares the emSDK DataSourceUpdateException.
	 */
	public abstract void removeFromDataSource()	
		throws VboDataSourceUpdateException;

	public abstract boolean sameBaseObject(VboObject object);

	public abstract boolean sameDataSourceObject(ServerObject object);

	public abstract void setAreInfoSourcesEmpty(boolean empty)	
		throws VboInsufficientInitException;

	public abstract void setCategory(java.lang.String category)	
		throws VboInsufficientInitException;

	public abstract void setDescription(java.lang.String description)	
		throws VboInsufficientInitException;

	public abstract void setEditable(boolean editable)	
		throws VboInsufficientInitException;

	public abstract void setElements(oracle.sysman.vbo.report.ReportElement[] elements)	
		throws VboInsufficientInitException;

	public abstract void setFolder(java.lang.String folder)	
		throws VboInsufficientInitException;

	public abstract void setInfoSources(oracle.sysman.vdn.VdnTarget[] sources)	
		throws VboInsufficientInitException;

	public abstract void setIsGeneric(boolean generic)	
		throws VboInsufficientInitException;

	public abstract void setName(java.lang.String name);

	public abstract void setObjectList(java.lang.String[] names);

	public abstract void setOnDemand(boolean onDemand)	
		throws VboInsufficientInitException;

	public abstract void setOwner(java.lang.String owner)	
		throws VboInsufficientInitException;

	public abstract void setPassword(java.lang.String password)	
		throws VboInsufficientInitException;

	public abstract void setPublished(boolean published)	
		throws VboInsufficientInitException;

	public abstract void setRenderers(java.lang.String[] renderers)	
		throws VboInsufficientInitException;

	public abstract void setReportName(java.lang.String reportName)	
		throws VboInsufficientInitException;

	public abstract void setReportType(java.lang.String reportType)	
		throws VboInsufficientInitException;

	/**
	 * Receives the server and the session in one call, so an implementation can set both together;
	 * getCORBASession later returns the session side.
	 */
	public abstract void setSession(VboServer server, VdbCORBASession session);

	public abstract void setSubCategory(java.lang.String subCategory)	
		throws VboInsufficientInitException;

	public abstract void setTimeOut(boolean timeOut)	
		throws VboInsufficientInitException;

	public abstract void setTimeOutValue(int timeOutValue)	
		throws VboInsufficientInitException;

	public abstract void setTitle(java.lang.String title)	
		throws VboInsufficientInitException;

	/**
	 * Catching SystemException keeps toString from throwing, which matters because it can be
	 * called implicitly by string concatenation or logging before the servant is exported.
	 */
	public java.lang.String toString()
	{
		try {
			return super.toString();
		}
		catch (SystemException e) {
			// not yet bound to an ORB
			return "Unbound instance of oracle.sysman.vbo.report.VboReportDefn";
		}
	}

	/**
	 * Interface 2, method 2; it declares VboInsufficientInitException, the same type every
	 * report-property accessor in the static switch throws and encodes as a user exception.
	 */
	public abstract void updateDataSource(boolean create)	
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

	/**
	 * Interface 2, method 5; the flag it sets may affect how getObjectMods and applyDiffs compute
	 * their byte arrays, but the details live in the implementation.
	 */
	public abstract void useSimpleDiff(boolean simple);

	/**
	 * Interface 1, method 13; it returns an int rather than a boolean, and the meaning of its
	 * values is set by the implementation.
	 */
	public abstract int userHasSYSDBAPrivilege();

}
