/*
 * Receives remote calls for the import object and routes each one to the matching method of a
 * concrete subclass. The runtime hands _execute(MethodPointer,...) a pointer whose interface id
 * picks one of five dispatchers. Id 0 goes to the switch below, which covers this interface's own
 * 79 operations; ids 1 to 4 go to the static dispatchers of the inherited interfaces, in the same
 * order as the repository ids. Each case reads its arguments from the request stream, calls the
 * abstract method, and writes either the result or a user exception to the reply stream. The
 * abstract declarations at the end are what a subclass must supply for all five dispatchers to
 * work.
 */
package oracle.sysman.vbo.vbon;

import com.inprise.vbroker.CORBA.portable.Skeleton;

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
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo._VboDBJobObjectImplBase;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract server base that extends the ORB's Skeleton for request handling and implements
 * VbonImport. It gives none of the remote operations a body here: it only decodes requests, calls
 * the operations, and encodes the replies. A concrete subclass supplies the behaviour, and every
 * dispatcher below calls that subclass through _this().
 */
abstract public class _VbonImportImplBase extends Skeleton
	implements VbonImport
{
	/**
	 * The empty body leaves the Skeleton base in its default state; this class has no fields that
	 * need setting up.
	 */
	public _VbonImportImplBase()
	{

	}

	/**
	 * Forwards the string unchanged to the Skeleton constructor and adds nothing, so whatever the
	 * string means is decided by the base class.
	 */
	protected _VbonImportImplBase(String s)
	{
		super(s);
	}

	protected VbonImport _wrapper=null;

	/**
	 * Returns the skeleton itself as the VbonImport target. Every branch of
	 * _execute(MethodPointer,...) passes this value, so operations of all five interfaces run on
	 * the subclass's overrides of this same instance.
	 */
	public VbonImport _this()
	{
		return this;
	}
	/**
	 * Repository ids run from most to least derived. Position i matches interface id i in _methods
	 * and in the dispatch switch. For example, position 2 is VboDBObject, and interface id 2
	 * routes to _VboDBObjectImplBase, whose operations begin with getSQLText.
	 */
	private static String _ids[] = {
		"IDL:oracle/sysman/vbo/vbon/VbonImport:1.0",
		"IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Returns the static array itself. Its order is the interface order that _methods and the
	 * dispatcher depend on, so reordering it would need matching changes in both places.
	 */
	public String [] _ids() { return _ids; }

	/**
	 * Decodes one operation of this interface by its number, calls it on obj, and encodes the
	 * outcome. It returns false after a normal call, with any result already in out. It returns
	 * true only when a caught VboInsufficientInitException or VboValidateException has been
	 * written through its helper instead. Because it is static and takes obj as a parameter, it
	 * works for any VbonImport, not just this skeleton. Exceptions that no case catches propagate
	 * to the caller unchanged.
	 */
	public static boolean _execute(VbonImport obj, int opnum,
		InputStream in, OutputStream out)
	throws MARSHAL
	{
		// opnum is the method_id of a MethodPointer whose interface_id is 0. For example, the
		// entry ("setBufferSize", 0, 4) in _methods lands on case 4 here, so entries there and
		// case labels here must stay in step.
		switch (opnum)
		{
/* 0 */		case 0:
				{
					int arg0Val;

					// A CORBA long is 32 bits, which is why read_long fills a Java int. It matches
					// the int parameter of saveSelectiveState.
					arg0Val = in.read_long();
					// saveSelectiveState declares no checked exceptions, so this case has no try
					// block and writes nothing to out. It still returns false, so the reply
					// carries no body.
					obj.saveSelectiveState(arg0Val);

					return false;
				}

/* 1 */		case 1:
				{
					boolean retVal;

					try
					{
						// The getter and the write share one try block. If getIsAnalyze throws, no
						// boolean reaches out, and only the encoded exception follows in the
						// reply.
						retVal = obj.getIsAnalyze();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						// The helper marshals the exception into the same reply stream. Returning
						// true tells the caller that out now holds an exception rather than a
						// result.
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 2 */		case 2:
				{
					boolean arg0Val;

					// Setters read their single argument before entering the try block. If reading
					// the stream fails, setAnalyze is never reached and the object's state is
					// untouched.
					arg0Val = in.read_boolean();
					try
					{
						// Nothing is written on success, because a setter's reply has no result to
						// carry.
						obj.setAnalyze(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 3 */		case 3:
				{
					long retVal;

					try
					{
						// getBufferSize returns a Java long, which maps to the 64-bit CORBA
						// longlong. write_longlong keeps the full range, whereas write_long would
						// only accept an int.
						retVal = obj.getBufferSize();
						out.write_longlong(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 4 */		case 4:
				{
					long arg0Val;

					// read_longlong yields the 64-bit value that setBufferSize(long) expects. For
					// example, a client sending 65536 arrives here as 65536L with no narrowing.
					arg0Val = in.read_longlong();
					try
					{
						obj.setBufferSize(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 5 */		case 5:
				{
					boolean retVal;

					try
					{
						// Same shape as case 1: the boolean is written only if getIsCommit returns
						// normally.
						retVal = obj.getIsCommit();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 6 */		case 6:
				{
					boolean arg0Val;

					arg0Val = in.read_boolean();
					try
					{
						obj.setCommit(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 7 */		case 7:
				{
					boolean retVal;

					try
					{
						retVal = obj.getIsConstraints();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 8 */		case 8:
				{
					boolean arg0Val;

					arg0Val = in.read_boolean();
					try
					{
						obj.setConstraints(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 9 */		case 9:
				{
					boolean retVal;

					try
					{
						retVal = obj.getIsDestroy();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 10 */	case 10:
				{
					boolean arg0Val;

					arg0Val = in.read_boolean();
					try
					{
						obj.setDestroy(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 11 */	case 11:
				{
					String retVal;

					try
					{
						// Strings cross the wire as CORBA wstring in both directions. Getters use
						// write_wstring and the matching setters use read_wstring, so both sides
						// must agree on wide strings for each of these fields.
						retVal = obj.getImportFile();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 12 */	case 12:
				{
					String arg0Val;

					// Decoded with read_wstring to mirror the write_wstring in case 11, then
					// handed to setImportFile.
					arg0Val = in.read_wstring();
					try
					{
						obj.setImportFile(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 13 */	case 13:
				{
					long retVal;

					try
					{
						// Like the buffer size, the import file size travels as a 64-bit longlong.
						retVal = obj.getImportFileSize();
						out.write_longlong(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 14 */	case 14:
				{
					long arg0Val;

					// read_longlong matches the long parameter of setImportFileSize.
					arg0Val = in.read_longlong();
					try
					{
						obj.setImportFileSize(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 15 */	case 15:
				{
					String retVal;

					try
					{
						retVal = obj.getFromUser();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 16 */	case 16:
				{
					String arg0Val;

					arg0Val = in.read_wstring();
					try
					{
						obj.setFromUser(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 17 */	case 17:
				{
					boolean retVal;

					try
					{
						retVal = obj.getIsFullImport();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 18 */	case 18:
				{
					boolean arg0Val;

					arg0Val = in.read_boolean();
					try
					{
						obj.setFullImport(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 19 */	case 19:
				{
					boolean retVal;

					try
					{
						retVal = obj.getIsGrants();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 20 */	case 20:
				{
					boolean arg0Val;

					arg0Val = in.read_boolean();
					try
					{
						obj.setGrants(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 21 */	case 21:
				{
					boolean retVal;

					try
					{
						retVal = obj.getIsIgnore();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 22 */	case 22:
				{
					boolean arg0Val;

					arg0Val = in.read_boolean();
					try
					{
						obj.setIgnore(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 23 */	case 23:
				{
					String retVal;

					try
					{
						// getIncrementalType is the read side of case 24. Unlike its setter, it
						// can only fail with VboInsufficientInitException.
						retVal = obj.getIncrementalType();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 24 */	case 24:
				{
					String arg0Val;

					// The argument is decoded before the try block, so a bad stream never reaches
					// the validating setter.
					arg0Val = in.read_wstring();
					try
					{
						// setIncrementalType is one of four operations in this switch (cases 24,
						// 55, 57 and 61) that also declare VboValidateException. The catches are
						// tried in order, and each writes its own exception type before returning
						// true.
						obj.setIncrementalType(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}
					catch(VboValidateException ex)
					{
						// A validation failure is encoded with its own helper, so the client
						// receives VboValidateException rather than the init exception.
						VboValidateExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 25 */	case 25:
				{
					boolean retVal;

					try
					{
						retVal = obj.getIsIndexes();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 26 */	case 26:
				{
					boolean arg0Val;

					arg0Val = in.read_boolean();
					try
					{
						obj.setIndexes(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 27 */	case 27:
				{
					String retVal;

					try
					{
						retVal = obj.getIndexFile();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 28 */	case 28:
				{
					String arg0Val;

					arg0Val = in.read_wstring();
					try
					{
						obj.setIndexFile(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 29 */	case 29:
				{
					String retVal;

					try
					{
						retVal = obj.getLogFile();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 30 */	case 30:
				{
					String arg0Val;

					arg0Val = in.read_wstring();
					try
					{
						obj.setLogFile(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 31 */	case 31:
				{
					String retVal;

					try
					{
						retVal = obj.getParameterFile();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 32 */	case 32:
				{
					String arg0Val;

					arg0Val = in.read_wstring();
					try
					{
						obj.setParameterFile(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 33 */	case 33:
				{
					boolean retVal;

					try
					{
						retVal = obj.getIsRecalulateStatistics();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 34 */	case 34:
				{
					boolean arg0Val;

					arg0Val = in.read_boolean();
					try
					{
						obj.setRecalulateStatistics(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 35 */	case 35:
				{
					long retVal;

					try
					{
						// The record length is another 64-bit longlong value, like the buffer size
						// and import file size.
						retVal = obj.getRecordLength();
						out.write_longlong(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 36 */	case 36:
				{
					long arg0Val;

					// Decoded as longlong to match setRecordLength(long).
					arg0Val = in.read_longlong();
					try
					{
						obj.setRecordLength(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 37 */	case 37:
				{
					boolean retVal;

					try
					{
						retVal = obj.getIsRows();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 38 */	case 38:
				{
					boolean arg0Val;

					arg0Val = in.read_boolean();
					try
					{
						obj.setRows(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 39 */	case 39:
				{
					boolean retVal;

					try
					{
						retVal = obj.getIsSkipUnusableIndexes();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 40 */	case 40:
				{
					boolean arg0Val;

					arg0Val = in.read_boolean();
					try
					{
						obj.setSkipUnusableIndexes(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 41 */	case 41:
				{
					String retVal;

					try
					{
						retVal = obj.getTables();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 42 */	case 42:
				{
					String arg0Val;

					arg0Val = in.read_wstring();
					try
					{
						obj.setTables(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 43 */	case 43:
				{
					String retVal;

					try
					{
						retVal = obj.getTableSelection();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 44 */	case 44:
				{
					String arg0Val;

					arg0Val = in.read_wstring();
					try
					{
						obj.setTableSelection(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 45 */	case 45:
				{
					String retVal;

					try
					{
						retVal = obj.getTOIDNoValidate();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 46 */	case 46:
				{
					String arg0Val;

					arg0Val = in.read_wstring();
					try
					{
						obj.setTOIDNoValidate(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 47 */	case 47:
				{
					String retVal;

					try
					{
						retVal = obj.getToUser();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 48 */	case 48:
				{
					String arg0Val;

					arg0Val = in.read_wstring();
					try
					{
						obj.setToUser(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 49 */	case 49:
				{
					String retVal;

					try
					{
						retVal = obj.getUserID();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 50 */	case 50:
				{
					String arg0Val;

					arg0Val = in.read_wstring();
					try
					{
						obj.setUserID(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 51 */	case 51:
				{
					String retVal;

					try
					{
						retVal = obj.getUserName();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 52 */	case 52:
				{
					String arg0Val;

					arg0Val = in.read_wstring();
					try
					{
						obj.setUserName(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 53 */	case 53:
				{
					boolean retVal;

					try
					{
						// isPrivilegedUser has no setter in this switch. The next number, 54,
						// begins the import type pair.
						retVal = obj.isPrivilegedUser();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 54 */	case 54:
				{
					String retVal;

					try
					{
						retVal = obj.getImportType();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 55 */	case 55:
				{
					String arg0Val;

					// As in case 24, the string is read before the try block, and both exception
					// types that setImportType declares are caught below.
					arg0Val = in.read_wstring();
					try
					{
						obj.setImportType(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}
					catch(VboValidateException ex)
					{
						VboValidateExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 56 */	case 56:
				{
					String retVal;

					try
					{
						// Returns the script text as a wstring. Case 57 is the operation that
						// takes no input and produces no output.
						retVal = obj.getReadDumpTCLScript();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 57 */	case 57:
				{
					try
					{
						// Generation cases read nothing from in and write nothing to out on
						// success. They act only on the object's state as the subclass defines it.
						obj.generateReadDumpTCLScript();

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}
					catch(VboValidateException ex)
					{
						// Validation failure from generateReadDumpTCLScript is reported like that
						// of the setters in cases 24 and 55.
						VboValidateExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 58 */	case 58:
				{
					String retVal;

					try
					{
						retVal = obj.getTCLScript();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 59 */	case 59:
				{
					try
					{
						// Unlike cases 57 and 61, generateTCLScript declares only
						// VboInsufficientInitException, so that is the only exception this case
						// catches.
						obj.generateTCLScript();

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 60 */	case 60:
				{
					String retVal;

					try
					{
						retVal = obj.getParameterCmdFile();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 61 */	case 61:
				{
					try
					{
						// generateParameterCmdFile declares both exception types, so it gets the
						// two-catch form used by cases 24, 55 and 57.
						obj.generateParameterCmdFile();

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}
					catch(VboValidateException ex)
					{
						VboValidateExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 62 */	case 62:
				{
					try
					{
						// Like case 59, generateSummary takes no arguments, writes no reply data,
						// and catches only the init exception.
						obj.generateSummary();

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 63 */	case 63:
				{
					String retVal;

					try
					{
						// getSummary is the string-returning partner of case 62 in numbering
						// order.
						retVal = obj.getSummary();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 64 */	case 64:
				{
					boolean retVal;

					try
					{
						retVal = obj.getIsAdvancedMode();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 65 */	case 65:
				{
					boolean arg0Val;

					arg0Val = in.read_boolean();
					try
					{
						obj.setAdvancedMode(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 66 */	case 66:
				{
					String retVal;

					try
					{
						// The version is passed as a wstring in both directions, through this case
						// and case 67.
						retVal = obj.getVersion();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 67 */	case 67:
				{
					String arg0Val;

					arg0Val = in.read_wstring();
					try
					{
						obj.setVersion(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 68 */	case 68:
				{
					boolean retVal;

					try
					{
						// This flag is read-only through this switch, since no operation number
						// sets it.
						retVal = obj.getIs813orHigher();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 69 */	case 69:
				{
					String retVal;

					try
					{
						// Importable objects travel as a single wstring, both here and in case 70,
						// not as a sequence.
						retVal = obj.getImportableObjects();
						out.write_wstring(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 70 */	case 70:
				{
					String arg0Val;

					arg0Val = in.read_wstring();
					try
					{
						obj.setImportableObjects(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 71 */	case 71:
				{
					boolean retVal;

					try
					{
						retVal = obj.getIsManualEditingMode();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 72 */	case 72:
				{
					boolean arg0Val;

					arg0Val = in.read_boolean();
					try
					{
						obj.setManualEditingMode(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 73 */	case 73:
				{
					boolean retVal;

					try
					{
						// Same boolean getter pattern; the setter is case 74.
						retVal = obj.getSMPIgnore();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 74 */	case 74:
				{
					boolean arg0Val;

					arg0Val = in.read_boolean();
					try
					{
						obj.setSMPIgnore(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 75 */	case 75:
				{
					boolean retVal;

					try
					{
						retVal = obj.getStreamsConfiguration();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 76 */	case 76:
				{
					boolean arg0Val;

					arg0Val = in.read_boolean();
					try
					{
						obj.setStreamsConfiguration(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

/* 77 */	case 77:
				{
					boolean retVal;

					try
					{
						// Last getter in the switch; its setter, case 78, is the highest operation
						// number of this interface.
						retVal = obj.getStreamsInstantiation();
						out.write_boolean(retVal);
					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}

					return false;
				}

/* 78 */	case 78:
				{
					boolean arg0Val;

					arg0Val = in.read_boolean();
					try
					{
						obj.setStreamsInstantiation(arg0Val);

					}
					catch(VboInsufficientInitException ex)
					{
						VboInsufficientInitExceptionHelper.write(out, ex);
						return true;
					}


					return false;
				}

			// Any number outside 0 to 78, including a negative one, is not an operation of this
			// interface.
			default:
				// MARSHAL is thrown before obj is touched, so an unknown number never changes the
				// object's state.
				throw new MARSHAL();
		}
	}

	/**
	 * Builds the table of every remotely callable operation of this object. Each MethodPointer
	 * holds the operation name, the interface id (0 to 4, in the order of _ids) and the operation
	 * number within that interface. _execute(MethodPointer,...) reads back only those two numbers,
	 * so each entry must match the case label of the dispatcher it targets. For example,
	 * ("getJobName", 1, 0) is sent as case 0 to _VboDBJobObjectImplBase. A new array is built on
	 * each call.
	 */
	public MethodPointer [] _methods()
	{
		return new MethodPointer[] {
 new org.omg.CORBA.portable.MethodPointer("saveSelectiveState", 0, 0)
,new org.omg.CORBA.portable.MethodPointer("getIsAnalyze", 0, 1)
,new org.omg.CORBA.portable.MethodPointer("setAnalyze", 0, 2)
,new org.omg.CORBA.portable.MethodPointer("getBufferSize", 0, 3)
,new org.omg.CORBA.portable.MethodPointer("setBufferSize", 0, 4)
,new org.omg.CORBA.portable.MethodPointer("getIsCommit", 0, 5)
,new org.omg.CORBA.portable.MethodPointer("setCommit", 0, 6)
,new org.omg.CORBA.portable.MethodPointer("getIsConstraints", 0, 7)
,new org.omg.CORBA.portable.MethodPointer("setConstraints", 0, 8)
,new org.omg.CORBA.portable.MethodPointer("getIsDestroy", 0, 9)
,new org.omg.CORBA.portable.MethodPointer("setDestroy", 0, 10)
,new org.omg.CORBA.portable.MethodPointer("getImportFile", 0, 11)
,new org.omg.CORBA.portable.MethodPointer("setImportFile", 0, 12)
,new org.omg.CORBA.portable.MethodPointer("getImportFileSize", 0, 13)
,new org.omg.CORBA.portable.MethodPointer("setImportFileSize", 0, 14)
,new org.omg.CORBA.portable.MethodPointer("getFromUser", 0, 15)
,new org.omg.CORBA.portable.MethodPointer("setFromUser", 0, 16)
,new org.omg.CORBA.portable.MethodPointer("getIsFullImport", 0, 17)
,new org.omg.CORBA.portable.MethodPointer("setFullImport", 0, 18)
,new org.omg.CORBA.portable.MethodPointer("getIsGrants", 0, 19)
,new org.omg.CORBA.portable.MethodPointer("setGrants", 0, 20)
,new org.omg.CORBA.portable.MethodPointer("getIsIgnore", 0, 21)
,new org.omg.CORBA.portable.MethodPointer("setIgnore", 0, 22)
,new org.omg.CORBA.portable.MethodPointer("getIncrementalType", 0, 23)
,new org.omg.CORBA.portable.MethodPointer("setIncrementalType", 0, 24)
,new org.omg.CORBA.portable.MethodPointer("getIsIndexes", 0, 25)
,new org.omg.CORBA.portable.MethodPointer("setIndexes", 0, 26)
,new org.omg.CORBA.portable.MethodPointer("getIndexFile", 0, 27)
,new org.omg.CORBA.portable.MethodPointer("setIndexFile", 0, 28)
,new org.omg.CORBA.portable.MethodPointer("getLogFile", 0, 29)
,new org.omg.CORBA.portable.MethodPointer("setLogFile", 0, 30)
,new org.omg.CORBA.portable.MethodPointer("getParameterFile", 0, 31)
,new org.omg.CORBA.portable.MethodPointer("setParameterFile", 0, 32)
,new org.omg.CORBA.portable.MethodPointer("getIsRecalulateStatistics", 0, 33)
,new org.omg.CORBA.portable.MethodPointer("setRecalulateStatistics", 0, 34)
,new org.omg.CORBA.portable.MethodPointer("getRecordLength", 0, 35)
,new org.omg.CORBA.portable.MethodPointer("setRecordLength", 0, 36)
,new org.omg.CORBA.portable.MethodPointer("getIsRows", 0, 37)
,new org.omg.CORBA.portable.MethodPointer("setRows", 0, 38)
,new org.omg.CORBA.portable.MethodPointer("getIsSkipUnusableIndexes", 0, 39)
,new org.omg.CORBA.portable.MethodPointer("setSkipUnusableIndexes", 0, 40)
,new org.omg.CORBA.portable.MethodPointer("getTables", 0, 41)
,new org.omg.CORBA.portable.MethodPointer("setTables", 0, 42)
,new org.omg.CORBA.portable.MethodPointer("getTableSelection", 0, 43)
,new org.omg.CORBA.portable.MethodPointer("setTableSelection", 0, 44)
,new org.omg.CORBA.portable.MethodPointer("getTOIDNoValidate", 0, 45)
,new org.omg.CORBA.portable.MethodPointer("setTOIDNoValidate", 0, 46)
,new org.omg.CORBA.portable.MethodPointer("getToUser", 0, 47)
,new org.omg.CORBA.portable.MethodPointer("setToUser", 0, 48)
,new org.omg.CORBA.portable.MethodPointer("getUserID", 0, 49)
,new org.omg.CORBA.portable.MethodPointer("setUserID", 0, 50)
,new org.omg.CORBA.portable.MethodPointer("getUserName", 0, 51)
,new org.omg.CORBA.portable.MethodPointer("setUserName", 0, 52)
,new org.omg.CORBA.portable.MethodPointer("isPrivilegedUser", 0, 53)
,new org.omg.CORBA.portable.MethodPointer("getImportType", 0, 54)
,new org.omg.CORBA.portable.MethodPointer("setImportType", 0, 55)
,new org.omg.CORBA.portable.MethodPointer("getReadDumpTCLScript", 0, 56)
,new org.omg.CORBA.portable.MethodPointer("generateReadDumpTCLScript", 0, 57)
,new org.omg.CORBA.portable.MethodPointer("getTCLScript", 0, 58)
,new org.omg.CORBA.portable.MethodPointer("generateTCLScript", 0, 59)
,new org.omg.CORBA.portable.MethodPointer("getParameterCmdFile", 0, 60)
,new org.omg.CORBA.portable.MethodPointer("generateParameterCmdFile", 0, 61)
,new org.omg.CORBA.portable.MethodPointer("generateSummary", 0, 62)
,new org.omg.CORBA.portable.MethodPointer("getSummary", 0, 63)
,new org.omg.CORBA.portable.MethodPointer("getIsAdvancedMode", 0, 64)
,new org.omg.CORBA.portable.MethodPointer("setAdvancedMode", 0, 65)
,new org.omg.CORBA.portable.MethodPointer("getVersion", 0, 66)
,new org.omg.CORBA.portable.MethodPointer("setVersion", 0, 67)
,new org.omg.CORBA.portable.MethodPointer("getIs813orHigher", 0, 68)
,new org.omg.CORBA.portable.MethodPointer("getImportableObjects", 0, 69)
,new org.omg.CORBA.portable.MethodPointer("setImportableObjects", 0, 70)
,new org.omg.CORBA.portable.MethodPointer("getIsManualEditingMode", 0, 71)
,new org.omg.CORBA.portable.MethodPointer("setManualEditingMode", 0, 72)
,new org.omg.CORBA.portable.MethodPointer("getSMPIgnore", 0, 73)
,new org.omg.CORBA.portable.MethodPointer("setSMPIgnore", 0, 74)
,new org.omg.CORBA.portable.MethodPointer("getStreamsConfiguration", 0, 75)
,new org.omg.CORBA.portable.MethodPointer("setStreamsConfiguration", 0, 76)
,new org.omg.CORBA.portable.MethodPointer("getStreamsInstantiation", 0, 77)
,new org.omg.CORBA.portable.MethodPointer("setStreamsInstantiation", 0, 78)
,new org.omg.CORBA.portable.MethodPointer("getJobName", 1, 0)
,new org.omg.CORBA.portable.MethodPointer("setJobName", 1, 1)
,new org.omg.CORBA.portable.MethodPointer("getJobDescription", 1, 2)
,new org.omg.CORBA.portable.MethodPointer("setJobDescription", 1, 3)
,new org.omg.CORBA.portable.MethodPointer("getTargets", 1, 4)
,new org.omg.CORBA.portable.MethodPointer("setTargets", 1, 5)
,new org.omg.CORBA.portable.MethodPointer("getCommitMode", 1, 6)
,new org.omg.CORBA.portable.MethodPointer("setCommitMode", 1, 7)
,new org.omg.CORBA.portable.MethodPointer("getScript", 1, 8)
,new org.omg.CORBA.portable.MethodPointer("setScript", 1, 9)
,new org.omg.CORBA.portable.MethodPointer("getInputFileData", 1, 10)
,new org.omg.CORBA.portable.MethodPointer("setInputFileData", 1, 11)
,new org.omg.CORBA.portable.MethodPointer("getParameters", 1, 12)
,new org.omg.CORBA.portable.MethodPointer("setParameters", 1, 13)
,new org.omg.CORBA.portable.MethodPointer("getScheduleToken", 1, 14)
,new org.omg.CORBA.portable.MethodPointer("setScheduleToken", 1, 15)
,new org.omg.CORBA.portable.MethodPointer("initObjectForJob", 1, 16)
,new org.omg.CORBA.portable.MethodPointer("serializeObjectForJob", 1, 17)
,new org.omg.CORBA.portable.MethodPointer("isShowIntroPage", 1, 18)
,new org.omg.CORBA.portable.MethodPointer("setShowIntroPage", 1, 19)
,new org.omg.CORBA.portable.MethodPointer("getTclForDebugPuts", 1, 20)
,new org.omg.CORBA.portable.MethodPointer("isTclModeDebug", 1, 21)
,new org.omg.CORBA.portable.MethodPointer("setTclModeDebug", 1, 22)
,new org.omg.CORBA.portable.MethodPointer("isDescriptionFieldChanged", 1, 23)
,new org.omg.CORBA.portable.MethodPointer("setDescriptionFieldChanged", 1, 24)
,new org.omg.CORBA.portable.MethodPointer("getTargetTypes", 1, 25)
,new org.omg.CORBA.portable.MethodPointer("setTargetTypes", 1, 26)
,new org.omg.CORBA.portable.MethodPointer("getAllTargetsOfTypeDatabase", 1, 27)
,new org.omg.CORBA.portable.MethodPointer("setAllTargetsOfTypeDatabase", 1, 28)
,new org.omg.CORBA.portable.MethodPointer("setDirectExecuteMode", 1, 29)
,new org.omg.CORBA.portable.MethodPointer("getDirectExecuteMode", 1, 30)
,new org.omg.CORBA.portable.MethodPointer("getOther", 1, 31)
,new org.omg.CORBA.portable.MethodPointer("setOther", 1, 32)
,new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0)
,new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1)
,new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2)
,new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3)
,new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4)
,new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5)
,new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6)
,new org.omg.CORBA.portable.MethodPointer("setObjectList", 2, 7)
,new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2, 8)
,new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 9)
,new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 10)
,new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 11)
,new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 12)
,new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 13)
,new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 14)
,new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 15)
,new org.omg.CORBA.portable.MethodPointer("setSession", 2, 16)
,new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 17)
,new org.omg.CORBA.portable.MethodPointer("init", 3, 0)
,new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1)
,new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2)
,new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3)
,new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4)
,new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5)
,new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6)
,new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7)
,new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0)
,new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1)
,new org.omg.CORBA.portable.MethodPointer("revert", 4, 2)
,new org.omg.CORBA.portable.MethodPointer("commit", 4, 3)
,new org.omg.CORBA.portable.MethodPointer("remove", 4, 4)
,new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5)
,new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6)
,new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7)
,new org.omg.CORBA.portable.MethodPointer("setName", 4, 8)
,new org.omg.CORBA.portable.MethodPointer("getName", 4, 9)
,new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10)
,new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11)
		};

	}

	/**
	 * Routes a request identified by a MethodPointer. interface_id selects the dispatcher, and
	 * method_id is passed on unchanged as that dispatcher's operation number. The boolean result
	 * is the dispatcher's own: true when an exception was written to out, false after a normal
	 * reply.
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer method,
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.OutputStream out)
	throws MARSHAL
	{
		switch(method.interface_id)
		{
			// This interface's own operations go to the static switch above. For example,
			// ("getTables", 0, 41) becomes case 41 there.
			case 0: return _execute(_this(), method.method_id, in, out);
			// Inherited operations are passed to their base's static dispatcher with _this() as
			// the target. For example, ("getDBName", 2, 2) ends in _VboDBObjectImplBase handling
			// operation 2 on this object.
			case 1: return _VboDBJobObjectImplBase._execute(_this(), method.method_id, in, out);
			case 2: return _VboDBObjectImplBase._execute(_this(), method.method_id, in, out);
			case 3: return _VboObjectImplBase._execute(_this(), method.method_id, in, out);
			case 4: return _ServerObjectImplBase._execute(_this(), method.method_id, in, out);
			// Interface ids outside 0 to 4 have no dispatcher and are rejected with MARSHAL.
			default: throw new MARSHAL();
		}
	}

	/**
	 * Returns an int rather than a boolean. It is reached as interface id 2, operation 13, through
	 * the VboDBObject dispatcher.
	 */
	public abstract int userHasSYSDBAPrivilege();

	/**
	 * Tries the Skeleton's own text first. If that throws a CORBA SystemException, the empty catch
	 * discards it and a fixed text naming the interface is returned, so a SystemException from the
	 * base never escapes toString.
	 */
	public String toString()
	{
		try
		{
			return super.toString();
		}
		catch (SystemException ex)
		{
		}
		return "Unbound instance of oracle.sysman.vbo.vbon.VbonImport";
	}

	/**
	 * Declares the base-layer exceptions rather than the Vbo ones. It is reached as interface id
	 * 4, operation 3, through the ServerObject dispatcher.
	 */
	public abstract void commit(boolean arg0)
			throws ValidateException,
			DataSourceUpdateException,
			InsufficientInitException;

	/**
	 * Reached as interface id 3, operation 0. The int argument and the single declared exception
	 * are encoded by the VboObject dispatcher.
	 */
	public abstract void init(int arg0)
			throws VboInitFailureException;

	public abstract void removeFromDataSource()
			throws VboDataSourceUpdateException;

	/**
	 * Returns rows as a two-dimensional string array and may fail with either Vdb exception. It is
	 * reached as interface id 2, operation 9.
	 */
	public abstract String[][] executeQuery(String arg0)
			throws VdbSQLException,
			VdbLostConnectionException;

	public abstract String getDBName();

	public abstract String getSQLText()
			throws VboInsufficientInitException;

	public abstract void revert();

	public abstract boolean isPrivilegedUser()
			throws VboInsufficientInitException;

	public abstract boolean isBatchUpdateMode();

	public abstract String getParameterCmdFile()
			throws VboInsufficientInitException;

	public abstract void reinitialize()
			throws InitFailureException;

	public abstract void generateSummary()
			throws VboInsufficientInitException;

	/**
	 * Takes two object references and declares no exceptions. It is reached as interface id 2,
	 * operation 16.
	 */
	public abstract void setSession(VboServer arg0, VdbCORBASession arg1);

	public abstract int getCommitMode()
			throws VboInsufficientInitException;

	public abstract void setBufferSize(long arg0)
			throws VboInsufficientInitException;

	public abstract boolean isOptionSupported(short arg0) throws VdbSQLException,
			VdbLostConnectionException;

	public abstract byte[] getObjectMods();

	public abstract String getImportType()
			throws VboInsufficientInitException;

	public abstract String getJobName()
			throws VboInsufficientInitException;

	public abstract String getLogFile()
			throws VboInsufficientInitException;

	public abstract boolean isCreating();

	public abstract void setStreamsConfiguration(boolean arg0)
			throws VboInsufficientInitException;

	public abstract void generateTCLScript()
			throws VboInsufficientInitException;

	public abstract void setIgnore(boolean arg0)
			throws VboInsufficientInitException;

	public abstract boolean getIsManualEditingMode()
			throws VboInsufficientInitException;

	public abstract void setFullImport(boolean arg0)
			throws VboInsufficientInitException;

	public abstract void setSkipUnusableIndexes(boolean arg0)
			throws VboInsufficientInitException;

	/**
	 * The only declaration here that throws SessionNotFoundException. It is reached as interface
	 * id 2, operation 17.
	 */
	public abstract VdbCORBASession getCORBASession()
			throws SessionNotFoundException;

	public abstract void setName(String arg0);

	public abstract boolean getStreamsInstantiation()
			throws VboInsufficientInitException;

	public abstract void useSimpleDiff(boolean arg0);

	/**
	 * Declares exactly the two exceptions that case 24 catches. Because the static dispatcher
	 * itself declares only MARSHAL, adding another checked exception here would stop it compiling
	 * until case 24 handles it.
	 */
	public abstract void setIncrementalType(String arg0)
			throws VboInsufficientInitException,
			VboValidateException;

	public abstract void doValidate() throws VboValidateException;

	public abstract int compareDBVersionTo(String arg0) throws VdbSQLException,
			VdbLostConnectionException;

	public abstract void setIndexes(boolean arg0)
			throws VboInsufficientInitException;

	public abstract void setAnalyze(boolean arg0)
			throws VboInsufficientInitException;

	public abstract void setAdvancedMode(boolean arg0)
			throws VboInsufficientInitException;

	public abstract long getRecordLength()
			throws VboInsufficientInitException;

	/**
	 * Takes and returns raw bytes. It is reached as interface id 3, operation 7.
	 */
	public abstract byte[] applyDiffs(byte[] arg0)
			throws VboInsufficientInitException;

	public abstract boolean getIsSkipUnusableIndexes()
			throws VboInsufficientInitException;

	public abstract boolean getIs813orHigher()
			throws VboInsufficientInitException;

	public abstract void setFromUser(String arg0)
			throws VboInsufficientInitException;

	public abstract boolean getIsConstraints()
			throws VboInsufficientInitException;

	public abstract String getToUser()
			throws VboInsufficientInitException;

	public abstract boolean getSMPIgnore()
			throws VboInsufficientInitException;

	public abstract String getUserName()
			throws VboInsufficientInitException;

	public abstract void setJobDescription(String arg0)
			throws VboInsufficientInitException;

	public abstract long getBufferSize()
			throws VboInsufficientInitException;

	public abstract void setJobName(String arg0)
			throws VboInsufficientInitException;

	public abstract boolean getIsGrants()
			throws VboInsufficientInitException;

	public abstract String getTCLScript()
			throws VboInsufficientInitException;

	public abstract void setTargetTypes(String[] arg0)
			throws VboInsufficientInitException;

	public abstract void setObjectList(String[] arg0);

	public abstract void setAllTargetsOfTypeDatabase(String[] arg0)
			throws VboInsufficientInitException;

	public abstract void setScript(String arg0)
			throws VboInsufficientInitException;

	public abstract void setConstraints(boolean arg0)
			throws VboInsufficientInitException;

	public abstract void setToUser(String arg0)
			throws VboInsufficientInitException;

	public abstract boolean getIsIgnore()
			throws VboInsufficientInitException;

	public abstract void setTclModeDebug(boolean arg0);

	public abstract void setImportFileSize(long arg0)
			throws VboInsufficientInitException;

	public abstract void setRecalulateStatistics(boolean arg0)
			throws VboInsufficientInitException;

	public abstract void setInputFileData(String[] arg0)
			throws VboInsufficientInitException;

	public abstract String[] getInputFileData()
			throws VboInsufficientInitException;

	public abstract boolean getIsFullImport()
			throws VboInsufficientInitException;

	public abstract String getIncrementalType()
			throws VboInsufficientInitException;

	public abstract void generateParameterCmdFile()
			throws VboInsufficientInitException,
			VboValidateException;

	public abstract boolean isDescriptionFieldChanged();

	public abstract void setImportableObjects(String arg0)
			throws VboInsufficientInitException;

	public abstract String[] getTargetTypes()
			throws VboInsufficientInitException;

	/**
	 * The same rule as setIncrementalType applies: its declared exceptions must match the catches
	 * in case 55.
	 */
	public abstract void setImportType(String arg0)
			throws VboInsufficientInitException,
			VboValidateException;

	public abstract void setRows(boolean arg0)
			throws VboInsufficientInitException;

	public abstract boolean hasAdditionalDbappsPrivs();

	public abstract void setTOIDNoValidate(String arg0)
			throws VboInsufficientInitException;

	public abstract String getFromUser()
			throws VboInsufficientInitException;

	public abstract void setVersion(String arg0)
			throws VboInsufficientInitException;

	public abstract void cleanUp();

	/**
	 * Takes two strings and returns a flag. It is reached as interface id 1, operation 18, and
	 * setShowIntroPage is operation 19.
	 */
	public abstract boolean isShowIntroPage(String arg0, String arg1)
			throws VboInsufficientInitException;

	public abstract String getImportableObjects()
			throws VboInsufficientInitException;

	public abstract void remove()
			throws DataSourceUpdateException;

	public abstract void setGrants(boolean arg0)
			throws VboInsufficientInitException;

	public abstract boolean getIsAdvancedMode()
			throws VboInsufficientInitException;

	public abstract String getVersion()
			throws VboInsufficientInitException;

	public abstract void setRecordLength(long arg0)
			throws VboInsufficientInitException;

	public abstract String getTableSelection()
			throws VboInsufficientInitException;

	public abstract void setCommitMode(int arg0)
			throws VboInsufficientInitException;

	public abstract String getReadDumpTCLScript()
			throws VboInsufficientInitException;

	public abstract boolean sameBaseObject(VboObject arg0);

	public abstract void setSMPIgnore(boolean arg0)
			throws VboInsufficientInitException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract boolean getIsRecalulateStatistics()
			throws VboInsufficientInitException;

	/**
	 * arg3 is an IntHolder, the standard CORBA holder for an int out or inout parameter. It lets
	 * the implementation pass back an int alongside the returned string. It is reached as
	 * interface id 2, operation 15.
	 */
	public abstract String generateReport(int arg0, int arg1, String arg2,
			IntHolder arg3) throws VboInitFailureException;

	public abstract void setParameterFile(String arg0)
			throws VboInsufficientInitException;

	public abstract void setShowIntroPage(String arg0, String arg1, boolean arg2)
			throws VboInsufficientInitException;

	public abstract String getOther()
			throws VboInsufficientInitException;

	/**
	 * Takes a byte array. It is reached as interface id 1, operation 16, next to
	 * serializeObjectForJob at operation 17.
	 */
	public abstract void initObjectForJob(byte[] arg0);

	/**
	 * Unlike commit, declares the Vbo exception types. It is reached as interface id 3, operation
	 * 2.
	 */
	public abstract void updateDataSource(boolean arg0) throws VboValidateException,
			VboDataSourceUpdateException,
			VboInsufficientInitException;

	public abstract void setParameters(String arg0)
			throws VboInsufficientInitException;

	public abstract String getRemoveWarning();

	public abstract void setCommit(boolean arg0)
			throws VboInsufficientInitException;

	public abstract void generateReadDumpTCLScript()
			throws VboInsufficientInitException,
			VboValidateException;

	public abstract boolean getDirectExecuteMode()
			throws VboInsufficientInitException;

	public abstract long getImportFileSize()
			throws VboInsufficientInitException;

	public abstract void setDestroy(boolean arg0)
			throws VboInsufficientInitException;

	public abstract String[] getAllTargetsOfTypeDatabase()
			throws VboInsufficientInitException;

	public abstract void setTargets(String[] arg0)
			throws VboInsufficientInitException;

	public abstract String getIndexFile()
			throws VboInsufficientInitException;

	public abstract void setTables(String arg0)
			throws VboInsufficientInitException;

	public abstract String getDefinitionText()
			throws VboInsufficientInitException;

	public abstract void setTableSelection(String arg0)
			throws VboInsufficientInitException;

	public abstract void setImportFile(String arg0)
			throws VboInsufficientInitException;

	public abstract void setIndexFile(String arg0)
			throws VboInsufficientInitException;

	public abstract void setUserID(String arg0)
			throws VboInsufficientInitException;

	public abstract void setUserName(String arg0)
			throws VboInsufficientInitException;

	public abstract void setScheduleToken(String arg0)
			throws VboInsufficientInitException;

	public abstract void setStreamsInstantiation(boolean arg0)
			throws VboInsufficientInitException;

	public abstract void setDirectExecuteMode(boolean arg0);

	public abstract String[][] executeQueryWithBinds(String arg0, String[] arg1)
			throws VdbSQLException,
			VdbLostConnectionException;

	/**
	 * Returns a byte array. It is reached as interface id 1, operation 17.
	 */
	public abstract byte[] serializeObjectForJob();

	public abstract String getImportFile()
			throws VboInsufficientInitException;

	public abstract String getScheduleToken()
			throws VboInsufficientInitException;

	public abstract boolean getIsCommit()
			throws VboInsufficientInitException;

	public abstract boolean getIsIndexes()
			throws VboInsufficientInitException;

	public abstract String getDBUsername();

	public abstract String getUserID()
			throws VboInsufficientInitException;

	public abstract String getTclForDebugPuts();

	public abstract String getDBVersion() throws VdbSQLException,
			VdbLostConnectionException;

	public abstract boolean getDBProductOption(String arg0) throws VdbSQLException,
			VdbLostConnectionException;

	public abstract String getSummary()
			throws VboInsufficientInitException;

	public abstract boolean isTclModeDebug();

	public abstract String[] getTargets()
			throws VboInsufficientInitException;

	public abstract String getParameters()
			throws VboInsufficientInitException;

	public abstract String getTOIDNoValidate()
			throws VboInsufficientInitException;

	public abstract void setDescriptionFieldChanged(boolean arg0);

	public abstract void setOther(String arg0)
			throws VboInsufficientInitException;

	public abstract String getScript()
			throws VboInsufficientInitException;

	public abstract boolean getIsAnalyze()
			throws VboInsufficientInitException;

	public abstract boolean getIsDestroy()
			throws VboInsufficientInitException;

	public abstract boolean getIsRows()
			throws VboInsufficientInitException;

	public abstract String getJobDescription()
			throws VboInsufficientInitException;

	public abstract String getName();

	public abstract String getParameterFile()
			throws VboInsufficientInitException;

	public abstract boolean getStreamsConfiguration()
			throws VboInsufficientInitException;

	public abstract String getTables()
			throws VboInsufficientInitException;

	/**
	 * Takes an int and throws the base-layer InitFailureException. It is reached as interface id
	 * 4, operation 0, separately from init at interface id 3.
	 */
	public abstract void initialize(int arg0)
			throws InitFailureException;

	public abstract boolean isModified();

	public abstract boolean sameDataSourceObject(ServerObject arg0);

	/**
	 * Receives the int decoded in case 0 and returns nothing. Since it declares no exceptions,
	 * case 0 has no catch block and sends an empty reply.
	 */
	public abstract void saveSelectiveState(int arg0);

	public abstract void setLogFile(String arg0)
			throws VboInsufficientInitException;

	/**
	 * Read side is case 71 and write side is case 72; both can fail only with
	 * VboInsufficientInitException.
	 */
	public abstract void setManualEditingMode(boolean arg0)
			throws VboInsufficientInitException;

}
