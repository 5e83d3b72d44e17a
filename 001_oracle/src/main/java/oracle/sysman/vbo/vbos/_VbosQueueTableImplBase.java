/*
 * Server-side CORBA skeleton for the queue-table object. It reads each incoming request from an
 * InputStream, calls the matching abstract operation on a concrete subclass, and writes either the
 * result or a declared user exception to an OutputStream. A request arrives as a MethodPointer.
 * Its interface_id picks one of seven interfaces, numbered in the same order as the repository ids
 * in __ids, and its method_id picks the operation within that interface. Only interface 0 is
 * decoded in this class; the other six are handed to the static dispatchers of the inherited
 * interfaces' skeletons, with this object as the target. The _methods table, the cases of the
 * static _execute and the order of __ids must stay aligned index for index, because nothing checks
 * them against each other at runtime.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumnHelper;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.sortOrderSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttributeHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract skeleton that a concrete server class extends. This class supplies all marshalling and
 * dispatch. The subclass implements every abstract operation declared below, including those that
 * come from the six parent interfaces listed in __ids.
 */
public abstract class _VbosQueueTableImplBase
extends Skeleton
implements VbosQueueTable
{
 //--------------------------------------------------------------------------
 protected VbosQueueTable _wrapper = null;
 /**
  * Repository ids, with the most-derived interface first. The position of each id is the interface
  * index used by _methods and by the switch in the instance _execute: index 0 is this queue-table
  * interface and index 6 the LOB interface. Reordering this array without renumbering both of
  * those places would send calls to the wrong dispatcher. A single static array is shared by every
  * instance.
  */
 private static String[] __ids = {
 "IDL:oracle/sysman/vbo/vbos/VbosQueueTable:1.0",
 "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
 "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
 "IDL:oracle/sysman/vbo/VboDBObject:1.0",
 "IDL:oracle/sysman/vbo/VboObject:1.0",
 "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
 "IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0" };

 //--------------------------------------------------------------------------
 public _VbosQueueTableImplBase()
 {
 }

 //--------------------------------------------------------------------------
 protected _VbosQueueTableImplBase(String name)
 {
  // The name is passed straight to the Skeleton constructor. The no-argument constructor above
  // relies on the implicit super() instead.
  super(name);
 }

 /** CORBA Execute VbosQueueTable
  *
  */
 public static boolean
 _execute(
  VbosQueueTable object,
  int method_id,
  InputStream in, 
  OutputStream out
 )
 {
  // Decodes one call to an operation of this interface. Each case reads the arguments from in, in
  // exactly the order the client wrote them, calls the operation on object, and writes any result
  // to out. The method returns false for a normal reply and true only when a declared user
  // exception was written instead. The case numbers are the method ids paired with interface 0 in
  // _methods, so getTablespace is 0 and availableLobColumnStorageParams is 33.
  switch( method_id )
  {
   // method getTablespace
   case 0:
    // Only the exceptions an operation declares are caught. A runtime exception or CORBA system
    // exception thrown by the implementation passes out of this method uncaught and is left to the
    // caller of _execute.
    try
    {
     // The getter runs before write_wstring starts, so if it throws, nothing has been written to
     // out and the stream carries only the exception.
     out.write_wstring( object.getTablespace() );
    }
    catch( VboInsufficientInitException x )
    {
     // The helper writes the user exception, beginning with its repository id, onto the same
     // stream that would otherwise have held the result.
     VboInsufficientInitExceptionHelper.write( out, x );
     // Returning true is the only way this method signals that out holds an exception reply. Every
     // success path falls through to the shared return false after the switch.
     return true;
    }
    // break leads to the return false after the switch, marking a normal reply whose body is the
    // single wide string just written.
    break;

   // method setTablespace
   case 1:
    try
    {
     // Setters in this group take one wide-string argument and write nothing on success, so their
     // normal reply has an empty body. If the read fails, the setter is never called.
     object.setTablespace( in.read_wstring() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     // The setter may already have changed the object before it threw. This skeleton undoes
     // nothing; it only reports the exception to the client.
     return true;
    }
    // Reaching this break means setTablespace returned normally, so the reply is normal and empty.
    break;

   // method getPayloadType
   case 2:
    try
    {
     // The payload type travels as a wide string in both directions, like the tablespace in cases
     // 0 and 1.
     out.write_wstring( object.getPayloadType() );
    }
    catch( VboInsufficientInitException x )
    {
     // The same helper serves every case that declares VboInsufficientInitException, so the reply
     // looks the same whichever operation raised it.
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method setPayloadType
   case 3:
    try
    {
     // The new payload type is the only argument, and no value is echoed back.
     object.setPayloadType( in.read_wstring() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method getUserComment
   case 4:
    try
    {
     // Getter for the user comment, written as one wide string. Only its setter, case 5, declares
     // a second exception type.
     out.write_wstring( object.getUserComment() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method setUserComment
   case 5:
    try
    {
     // The argument is read into a local before the call. If that read fails, setUserComment is
     // never reached and the object is left as it was.
     String attrValue = in.read_wstring();
     object.setUserComment( attrValue );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    catch( VboInitFailureException x )
    {
     // setUserComment is the only operation in this switch that declares two exceptions. Each
     // declared type needs its own catch and its own helper, so the client can tell them apart by
     // repository id.
     VboInitFailureExceptionHelper.write( out, x );
     return true;
    }
    // Either catch above returns before this break, so reaching it means setUserComment completed.
    break;

   // method getObjectType
   case 6:
    try
    {
     // Object type and object schema follow the same pattern as the tablespace: a wide-string
     // getter and a one-argument setter, in cases 6 to 9.
     out.write_wstring( object.getObjectType() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method setObjectType
   case 7:
    try
    {
     // Reads the new object type as a wide string and writes nothing back on success.
     object.setObjectType( in.read_wstring() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method getObjectSchema
   case 8:
    try
    {
     // Returns the schema as a wide string. Like every getter here, it writes nothing if the
     // operation throws.
     out.write_wstring( object.getObjectSchema() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method setObjectSchema
   case 9:
    try
    {
     // Reads the new schema as one wide string before making the call.
     object.setObjectSchema( in.read_wstring() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method isMultipleRecepient
   case 10:
    try
    {
     // A boolean is marshalled as a single CDR octet by write_boolean, so the normal reply body is
     // one byte.
     out.write_boolean( object.isMultipleRecepient() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method setMultipleRecepient
   case 11:
    try
    {
     // read_boolean consumes that one octet, and the value is passed to the setter unchanged.
     object.setMultipleRecepient( in.read_boolean() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method isTransactionalMessageGrouping
   case 12:
    try
    {
     // Transactional grouping uses the same single-boolean shape in each direction, in cases 12
     // and 13.
     out.write_boolean( object.isTransactionalMessageGrouping() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method setTransactionalMessageGrouping
   case 13:
    try
    {
     // Setter counterpart of case 12, taking one boolean argument.
     object.setTransactionalMessageGrouping( in.read_boolean() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method getSortOrder
   case 14:
    try
    {
     // The sort order is exchanged here as a single wide string. Cases 18 to 22 deal with
     // sort-order columns through their own operations.
     out.write_wstring( object.getSortOrder() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method setSortOrder
   case 15:
    try
    {
     // Reads the sort-order string and passes it to the setter. The reply is empty unless the
     // exception below is raised.
     object.setSortOrder( in.read_wstring() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method getNonRepudiation
   case 16:
    try
    {
     // The enum is sent as its integer value through write_long, because an IDL long maps to a
     // Java int. Case 17 turns that number back into the enum.
     out.write_long( object.getNonRepudiation().value() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method setNonRepudiation
   case 17:
    try
    {
     // The setter only ever receives the NonRepudiationType that from_int returns for the number
     // read from the stream.
     object.setNonRepudiation( NonRepudiationType.from_int( in.read_long() ) );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method getQTSortOrderCount
   case 18:
    try
    {
     // The count is an IDL short, matching the Java short returned, so it is written with
     // write_short.
     out.write_short( object.getQTSortOrderCount() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method getQTSortOrderColumns
   case 19:
    try
    {
     // The column array goes out as a CORBA sequence through the sequence helper: first its
     // length, then each element in order.
     sortOrderSeqHelper.write( out, object.getQTSortOrderColumns() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method addSortOrderInQT
   case 20:
    try
    {
     // The column struct is rebuilt by its helper from the stream before the call, so the
     // implementation receives a freshly decoded value.
     VbosQTSortOrderColumn qtCol = VbosQTSortOrderColumnHelper.read( in );
     object.addSortOrderInQT( qtCol );
    }
    catch( VboInsufficientInitException x )
    {
     // If the implementation throws here, the struct already decoded from in is simply discarded.
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method removeSortOrderFromQT
   case 21:
    try
    {
     // When a sort-order column is removed it is identified only by name, whereas case 20 sends
     // the whole struct to add one.
     String colName = in.read_wstring();
     object.removeSortOrderFromQT( colName );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method setOrderInQTForSortOrder
   case 22:
    try
    {
     // The order of these two reads is fixed by the stream: the column name comes first and the
     // short order value second. Swapping the reads would misinterpret the bytes.
     String colName = in.read_wstring();
     short order = in.read_short();
     // Both values are passed on exactly as read, and no result is written on success.
     object.setOrderInQTForSortOrder( colName,order );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method removeQueueTable
   case 23:
    try
    {
     // The payload name is read as a wide string before removal is attempted.
     String payloadName = in.read_wstring();
     object.removeQueueTable( payloadName );
    }
    catch( VboDataSourceUpdateException x )
    {
     // removeQueueTable declares only VboDataSourceUpdateException, so this case has no
     // VboInsufficientInitException path, unlike the cases around it.
     VboDataSourceUpdateExceptionHelper.write( out, x );
     return true;
    }
    // A successful removal sends back an empty normal reply.
    break;

   // method is81Compatible
   case 24:
    try
    {
     // A compatibility flag read back as one boolean octet.
     out.write_boolean( object.is81Compatible() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method set81Compatible
   case 25:
    try
    {
     // Setter counterpart of case 24, taking one boolean argument.
     object.set81Compatible( in.read_boolean() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method getPrimaryOPSInstance
   case 26:
    try
    {
     // The instance number is a Java int written with write_long, since an IDL long is 32 bits.
     out.write_long( object.getPrimaryOPSInstance() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method setPrimaryOPSInstance
   case 27:
    try
    {
     // read_long supplies the int argument for the primary instance setter.
     object.setPrimaryOPSInstance( in.read_long() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method getSecondaryOPSInstance
   case 28:
    try
    {
     // The secondary instance mirrors the primary: an int goes out through write_long and comes in
     // through read_long.
     out.write_long( object.getSecondaryOPSInstance() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method setSecondaryOPSInstance
   case 29:
    try
    {
     // Setter counterpart of case 28, taking a single int argument.
     object.setSecondaryOPSInstance( in.read_long() );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     return true;
    }
    break;

   // method isOPSEnabled
   case 30:
    // isOPSEnabled declares no user exceptions, so there is no try block and this case can only
    // end in a normal reply or an uncaught runtime failure.
    out.write_boolean( object.isOPSEnabled() );
    break;

   // method getLobStorageAttribute
   case 31:
    try
    {
     String lobColumnName = in.read_wstring();
     // This getter takes an argument. The LOB column name is read first, then the returned
     // StorageAttribute struct is written by its helper.
     StorageAttributeHelper.write( out, object.getLobStorageAttribute( lobColumnName ) );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     // If the lookup for the column throws, the helper-written struct never appears and only the
     // exception is sent.
     return true;
    }
    break;

   // method setLobStorageAttributes
   case 32:
    try
    {
     // The struct is read before the column name because that is the order of the operation's
     // parameters. The two reads must follow the order in which the values were written to in.
     StorageAttribute storageAttribute = StorageAttributeHelper.read( in );
     String lobColumnName = in.read_wstring();
     object.setLobStorageAttributes( storageAttribute,lobColumnName );
    }
    catch( VboInsufficientInitException x )
    {
     VboInsufficientInitExceptionHelper.write( out, x );
     // Same exception path as the LOB getter in case 31.
     return true;
    }
    break;

   // method availableLobColumnStorageParams
   case 33:
    // Like isOPSEnabled, this operation declares no exceptions and writes its int result directly.
    out.write_long( object.availableLobColumnStorageParams() );
    break;


   default:
    // Any id outside 0 to 33 raises MARSHAL, a CORBA system exception, instead of returning true,
    // because it is not a declared user exception of any operation.
    throw new org.omg.CORBA.MARSHAL();
  } // end switch
  // Every case that breaks reaches this line, which marks a normal reply.
  return false;
 } // VbosQueueTableExecute

 //--------------------------------------------------------------------------
 public boolean
 _execute(
  MethodPointer mp,
  InputStream in, 
  OutputStream out
 )
 {
  // interface_id selects the dispatcher, and its values index __ids. For example, getSchemaName is
  // listed in _methods as interface 2, method 0, so it lands in case 2 and reaches
  // _VbosSchemaObjectImplBase._execute with method id 0.
  switch( mp.interface_id )
  {
   case 0:
    // _this() is this object, so the same instance serves as the implementation for its own
    // interface and for all six inherited ones.
    return _VbosQueueTableImplBase._execute( _this(), mp.method_id,in,out );

   case 1:
    // Storage operations, interface 1, are decoded by the storage skeleton's static dispatcher
    // with this object as the target. Their method ids run from 0 to 65 in _methods.
    return _VbosStorageImplBase._execute( _this(), mp.method_id, in, out );

   case 2:
    // Schema-object operations, interface 2, cover the four name getters and setters listed in
    // _methods.
    return _VbosSchemaObjectImplBase._execute( _this(), mp.method_id, in, out );

   case 3:
    // Database-object operations, interface 3, are decoded by that skeleton's dispatcher, which
    // decides how their declared exceptions are written.
    return _VboDBObjectImplBase._execute( _this(), mp.method_id, in, out );

   case 4:
    // Interface 4 covers the init, reinit, data-source and diff operations listed in _methods.
    return _VboObjectImplBase._execute( _this(), mp.method_id, in, out );

   case 5:
    // Interface 5 covers operations such as initialize, commit, revert and remove.
    return _ServerObjectImplBase._execute( _this(), mp.method_id, in, out );

   case 6:
    // LOB operations, interface 6, match the last id in __ids.
    return _VbosLobInterfaceImplBase._execute( _this(), mp.method_id, in, out );

   default:
    // An interface index outside 0 to 6 has no entry in __ids and is rejected with MARSHAL.
    throw new org.omg.CORBA.MARSHAL();
  } // end switch( mp.interface_id )

 } // VbosQueueTableExecute

 //--------------------------------------------------------------------------
 public String[]
 _ids()
 {
  // Returns the shared static array itself, not a copy.
  return __ids;
 }

 //--------------------------------------------------------------------------
 public MethodPointer []
 _methods()
 {
  // Each entry pairs an operation name with its interface index and its method index inside that
  // interface. These are the numbers the instance _execute reads back from the MethodPointer.
  // Interface 0 has 34 entries, 1 has 66, 2 has 4, 3 has 18, 4 has 8, 5 has 12 and 6 has 26, for
  // 168 in all. Each run is numbered from 0 without gaps.
  MethodPointer [] m = {
   new MethodPointer( "getTablespace", 0, 0 ),
   new MethodPointer( "setTablespace", 0, 1 ),
   new MethodPointer( "getPayloadType", 0, 2 ),
   new MethodPointer( "setPayloadType", 0, 3 ),
   new MethodPointer( "getUserComment", 0, 4 ),
   new MethodPointer( "setUserComment", 0, 5 ),
   new MethodPointer( "getObjectType", 0, 6 ),
   new MethodPointer( "setObjectType", 0, 7 ),
   new MethodPointer( "getObjectSchema", 0, 8 ),
   new MethodPointer( "setObjectSchema", 0, 9 ),
   new MethodPointer( "isMultipleRecepient", 0, 10 ),
   new MethodPointer( "setMultipleRecepient", 0, 11 ),
   new MethodPointer( "isTransactionalMessageGrouping", 0, 12 ),
   new MethodPointer( "setTransactionalMessageGrouping", 0, 13 ),
   new MethodPointer( "getSortOrder", 0, 14 ),
   new MethodPointer( "setSortOrder", 0, 15 ),
   new MethodPointer( "getNonRepudiation", 0, 16 ),
   new MethodPointer( "setNonRepudiation", 0, 17 ),
   new MethodPointer( "getQTSortOrderCount", 0, 18 ),
   new MethodPointer( "getQTSortOrderColumns", 0, 19 ),
   new MethodPointer( "addSortOrderInQT", 0, 20 ),
   new MethodPointer( "removeSortOrderFromQT", 0, 21 ),
   new MethodPointer( "setOrderInQTForSortOrder", 0, 22 ),
   new MethodPointer( "removeQueueTable", 0, 23 ),
   new MethodPointer( "is81Compatible", 0, 24 ),
   new MethodPointer( "set81Compatible", 0, 25 ),
   new MethodPointer( "getPrimaryOPSInstance", 0, 26 ),
   new MethodPointer( "setPrimaryOPSInstance", 0, 27 ),
   new MethodPointer( "getSecondaryOPSInstance", 0, 28 ),
   new MethodPointer( "setSecondaryOPSInstance", 0, 29 ),
   new MethodPointer( "isOPSEnabled", 0, 30 ),
   new MethodPointer( "getLobStorageAttribute", 0, 31 ),
   new MethodPointer( "setLobStorageAttributes", 0, 32 ),
   new MethodPointer( "availableLobColumnStorageParams", 0, 33 ),
   new MethodPointer( "availStorageParams", 1, 0 ),
   new MethodPointer( "isPartitioned", 1, 1 ),
   new MethodPointer( "getIniExtent", 1, 2 ),
   new MethodPointer( "setIniExtent", 1, 3 ),
   new MethodPointer( "getIniExtentUnit", 1, 4 ),
   new MethodPointer( "setIniExtentUnit", 1, 5 ),
   new MethodPointer( "getNextExtent", 1, 6 ),
   new MethodPointer( "setNextExtent", 1, 7 ),
   new MethodPointer( "getNextExtentUnit", 1, 8 ),
   new MethodPointer( "setNextExtentUnit", 1, 9 ),
   new MethodPointer( "getPctIncrease", 1, 10 ),
   new MethodPointer( "setPctIncrease", 1, 11 ),
   new MethodPointer( "getMinExtent", 1, 12 ),
   new MethodPointer( "setMinExtent", 1, 13 ),
   new MethodPointer( "isMaxExtentUnlimited", 1, 14 ),
   new MethodPointer( "setMaxExtentUnlimited", 1, 15 ),
   new MethodPointer( "getMaxExtent", 1, 16 ),
   new MethodPointer( "setMaxExtent", 1, 17 ),
   new MethodPointer( "getPctFree", 1, 18 ),
   new MethodPointer( "setPctFree", 1, 19 ),
   new MethodPointer( "getPctUsed", 1, 20 ),
   new MethodPointer( "setPctUsed", 1, 21 ),
   new MethodPointer( "getIniTrans", 1, 22 ),
   new MethodPointer( "setIniTrans", 1, 23 ),
   new MethodPointer( "getMaxTrans", 1, 24 ),
   new MethodPointer( "setMaxTrans", 1, 25 ),
   new MethodPointer( "getFreeLists", 1, 26 ),
   new MethodPointer( "setFreeLists", 1, 27 ),
   new MethodPointer( "getFreeListGroups", 1, 28 ),
   new MethodPointer( "setFreeListGroups", 1, 29 ),
   new MethodPointer( "getBufferPool", 1, 30 ),
   new MethodPointer( "setBufferPool", 1, 31 ),
   new MethodPointer( "getPrefixLen", 1, 32 ),
   new MethodPointer( "setPrefixLen", 1, 33 ),
   new MethodPointer( "isCompressionEnabled", 1, 34 ),
   new MethodPointer( "setCompressionEnabled", 1, 35 ),
   new MethodPointer( "isCompressionChanged", 1, 36 ),
   new MethodPointer( "setCompressionChanged", 1, 37 ),
   new MethodPointer( "isPrefixLenDefault", 1, 38 ),
   new MethodPointer( "setPrefixLenDefault", 1, 39 ),
   new MethodPointer( "isParallel", 1, 40 ),
   new MethodPointer( "setParallel", 1, 41 ),
   new MethodPointer( "isDegreeDefault", 1, 42 ),
   new MethodPointer( "setDegreeDefault", 1, 43 ),
   new MethodPointer( "getDegree", 1, 44 ),
   new MethodPointer( "setDegree", 1, 45 ),
   new MethodPointer( "isInstancesDefault", 1, 46 ),
   new MethodPointer( "setInstancesDefault", 1, 47 ),
   new MethodPointer( "getInstances", 1, 48 ),
   new MethodPointer( "setInstances", 1, 49 ),
   new MethodPointer( "getForceRebuild", 1, 50 ),
   new MethodPointer( "setForceRebuild", 1, 51 ),
   new MethodPointer( "getListOfMatchingAttributesIDL", 1, 52 ),
   new MethodPointer( "getOverrideDefaultLogging", 1, 53 ),
   new MethodPointer( "setOverrideDefaultLogging", 1, 54 ),
   new MethodPointer( "isLogging", 1, 55 ),
   new MethodPointer( "setLogging", 1, 56 ),
   new MethodPointer( "isCache", 1, 57 ),
   new MethodPointer( "setCache", 1, 58 ),
   new MethodPointer( "getDefaultMaxExtentValue", 1, 59 ),
   new MethodPointer( "isMonitoring", 1, 60 ),
   new MethodPointer( "setMonitoring", 1, 61 ),
   new MethodPointer( "setParallelEnable", 1, 62 ),
   new MethodPointer( "setLoggingEnable", 1, 63 ),
   new MethodPointer( "setCacheEnable", 1, 64 ),
   new MethodPointer( "setMonitoringEnable", 1, 65 ),
   new MethodPointer( "getSchemaName", 2, 0 ),
   new MethodPointer( "setSchemaName", 2, 1 ),
   new MethodPointer( "getObjectName", 2, 2 ),
   new MethodPointer( "setObjectName", 2, 3 ),
   new MethodPointer( "getSQLText", 3, 0 ),
   new MethodPointer( "getDefinitionText", 3, 1 ),
   new MethodPointer( "getDBName", 3, 2 ),
   new MethodPointer( "getDBUsername", 3, 3 ),
   new MethodPointer( "getDBVersion", 3, 4 ),
   new MethodPointer( "compareDBVersionTo", 3, 5 ),
   new MethodPointer( "getDBProductOption", 3, 6 ),
   new MethodPointer( "setObjectList", 3, 7 ),
   new MethodPointer( "isBatchUpdateMode", 3, 8 ),
   new MethodPointer( "executeQuery", 3, 9 ),
   new MethodPointer( "executeQueryWithBinds", 3, 10 ),
   new MethodPointer( "doValidate", 3, 11 ),
   new MethodPointer( "isOptionSupported", 3, 12 ),
   new MethodPointer( "userHasSYSDBAPrivilege", 3, 13 ),
   new MethodPointer( "hasAdditionalDbappsPrivs", 3, 14 ),
   new MethodPointer( "generateReport", 3, 15 ),
   new MethodPointer( "setSession", 3, 16 ),
   new MethodPointer( "getCORBASession", 3, 17 ),
   new MethodPointer( "init", 4, 0 ),
   new MethodPointer( "reinit", 4, 1 ),
   new MethodPointer( "updateDataSource", 4, 2 ),
   new MethodPointer( "removeFromDataSource", 4, 3 ),
   new MethodPointer( "sameBaseObject", 4, 4 ),
   new MethodPointer( "useSimpleDiff", 4, 5 ),
   new MethodPointer( "getObjectMods", 4, 6 ),
   new MethodPointer( "applyDiffs", 4, 7 ),
   new MethodPointer( "initialize", 5, 0 ),
   new MethodPointer( "reinitialize", 5, 1 ),
   new MethodPointer( "revert", 5, 2 ),
   new MethodPointer( "commit", 5, 3 ),
   new MethodPointer( "remove", 5, 4 ),
   new MethodPointer( "getRemoveWarning", 5, 5 ),
   new MethodPointer( "isCreating", 5, 6 ),
   new MethodPointer( "isModified", 5, 7 ),
   new MethodPointer( "setName", 5, 8 ),
   new MethodPointer( "getName", 5, 9 ),
   new MethodPointer( "sameDataSourceObject", 5, 10 ),
   new MethodPointer( "cleanUp", 5, 11 ),
   new MethodPointer( "getLobColumns", 6, 0 ),
   new MethodPointer( "addLobStorageItem", 6, 1 ),
   new MethodPointer( "getDSStorageObj", 6, 2 ),
   new MethodPointer( "getLobChunk", 6, 3 ),
   new MethodPointer( "getChunkUnit", 6, 4 ),
   new MethodPointer( "getLobPctVersion", 6, 5 ),
   new MethodPointer( "getLobCache", 6, 6 ),
   new MethodPointer( "getLobLogging", 6, 7 ),
   new MethodPointer( "getLobEnableStorageInRow", 6, 8 ),
   new MethodPointer( "getLobTableSpace", 6, 9 ),
   new MethodPointer( "setLobChunk", 6, 10 ),
   new MethodPointer( "setChunkUnit", 6, 11 ),
   new MethodPointer( "setLobPctVersion", 6, 12 ),
   new MethodPointer( "setLobCache", 6, 13 ),
   new MethodPointer( "setLobLogging", 6, 14 ),
   new MethodPointer( "setLobEnableStorageInRow", 6, 15 ),
   new MethodPointer( "setLobTableSpace", 6, 16 ),
   new MethodPointer( "isLobNew", 6, 17 ),
   new MethodPointer( "areLobColumns", 6, 18 ),
   new MethodPointer( "getAllLobsSame", 6, 19 ),
   new MethodPointer( "setAllLobsSame", 6, 20 ),
   new MethodPointer( "getNoneLobs", 6, 21 ),
   new MethodPointer( "setNoneLobs", 6, 22 ),
   new MethodPointer( "getLobOverrideDefaultLogging", 6, 23 ),
   new MethodPointer( "setLobOverrideDefaultLogging", 6, 24 ),
   new MethodPointer( "getLobColumnsForCM", 6, 25 )
  };
  // A new array is built on every call, so a caller can keep or change it without affecting later
  // calls.
  return m;
 } // end _methods
 /** Overide toString to check for binding and catch SystemExceptions.
  */

 public String toString()
 {
  // Any CORBA SystemException from the base toString is turned into a fixed text, so printing or
  // logging this object never throws that exception type.
  try
  {
   return super.toString();
  }
  catch( org.omg.CORBA.SystemException e )
  {
   // Returned for every SystemException caught above, whatever its cause.
   return "Unbound instance of oracle.sysman.vbo.vbos.VbosQueueTable";
  }
 }

 //--------------------------------------------------------------------------
 // Returns this object as the IDL interface.
 //--------------------------------------------------------------------------
 public VbosQueueTable _this()
 {
  // Returns the object itself, which is why both _execute methods can use _this() and this
  // interchangeably.
  return this;
 }



 //--------------------------------------------------------------------------
 // Method implemented on the server side.
 //--------------------------------------------------------------------------
 public abstract String getTablespace()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setTablespace(String attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract String getPayloadType()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setPayloadType(String attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract String getUserComment()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setUserComment(String attrValue)
 throws VboInsufficientInitException, VboInitFailureException;
 //--------------------------------------------------------------------------
 public abstract String getObjectType()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setObjectType(String attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract String getObjectSchema()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setObjectSchema(String attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean isMultipleRecepient()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setMultipleRecepient(boolean attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean isTransactionalMessageGrouping()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setTransactionalMessageGrouping(boolean attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract String getSortOrder()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setSortOrder(String attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract NonRepudiationType getNonRepudiation()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setNonRepudiation(NonRepudiationType attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract short getQTSortOrderCount()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract VbosQTSortOrderColumn[] getQTSortOrderColumns()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void addSortOrderInQT(VbosQTSortOrderColumn qtCol)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void removeSortOrderFromQT(String colName)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setOrderInQTForSortOrder(String colName,short order)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void removeQueueTable(String payloadName)
 throws VboDataSourceUpdateException;
 //--------------------------------------------------------------------------
 public abstract boolean is81Compatible()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void set81Compatible(boolean attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getPrimaryOPSInstance()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setPrimaryOPSInstance(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getSecondaryOPSInstance()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setSecondaryOPSInstance(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean isOPSEnabled();
 //--------------------------------------------------------------------------
 public abstract StorageAttribute getLobStorageAttribute(String lobColumnName)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setLobStorageAttributes(StorageAttribute storageAttribute,String lobColumnName)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int availableLobColumnStorageParams();
 //--------------------------------------------------------------------------
 public abstract int availStorageParams();
 //--------------------------------------------------------------------------
 public abstract boolean isPartitioned()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getIniExtent()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setIniExtent(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getIniExtentUnit()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setIniExtentUnit(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getNextExtent()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setNextExtent(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getNextExtentUnit()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setNextExtentUnit(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getPctIncrease()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setPctIncrease(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getMinExtent()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setMinExtent(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean isMaxExtentUnlimited()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setMaxExtentUnlimited(boolean attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getMaxExtent()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setMaxExtent(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getPctFree()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setPctFree(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getPctUsed()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setPctUsed(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getIniTrans()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setIniTrans(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getMaxTrans()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setMaxTrans(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getFreeLists()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setFreeLists(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getFreeListGroups()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setFreeListGroups(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract String getBufferPool()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setBufferPool(String attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getPrefixLen()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setPrefixLen(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean isCompressionEnabled()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setCompressionEnabled(boolean attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean isCompressionChanged()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setCompressionChanged(boolean isChanged)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean isPrefixLenDefault()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setPrefixLenDefault(boolean attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean isParallel()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setParallel(boolean attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean isDegreeDefault()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setDegreeDefault(boolean attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getDegree()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setDegree(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean isInstancesDefault()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setInstancesDefault(boolean attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getInstances()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setInstances(int attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean getForceRebuild();
 //--------------------------------------------------------------------------
 public abstract void setForceRebuild(boolean attrValue);
 //--------------------------------------------------------------------------
 public abstract String[] getListOfMatchingAttributesIDL(String infoType,String infoAttrib,int methodID,boolean checkDefault,boolean methodIDOnly);
 //--------------------------------------------------------------------------
 public abstract boolean getOverrideDefaultLogging();
 //--------------------------------------------------------------------------
 public abstract void setOverrideDefaultLogging(boolean attrValue);
 //--------------------------------------------------------------------------
 public abstract boolean isLogging()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setLogging(boolean attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean isCache()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setCache(boolean attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract int getDefaultMaxExtentValue()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean isMonitoring()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setMonitoring(boolean attrValue)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setParallelEnable(boolean attrValue);
 //--------------------------------------------------------------------------
 public abstract void setLoggingEnable(boolean attrValue);
 //--------------------------------------------------------------------------
 public abstract void setCacheEnable(boolean attrValue);
 //--------------------------------------------------------------------------
 public abstract void setMonitoringEnable(boolean attrValue);
 //--------------------------------------------------------------------------
 public abstract String getSchemaName();
 //--------------------------------------------------------------------------
 public abstract void setSchemaName(String attrValue);
 //--------------------------------------------------------------------------
 public abstract String getObjectName();
 //--------------------------------------------------------------------------
 public abstract void setObjectName(String attrValue);
 //--------------------------------------------------------------------------
 public abstract String getSQLText()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract String getDefinitionText()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract String getDBName();
 //--------------------------------------------------------------------------
 public abstract String getDBUsername();
 //--------------------------------------------------------------------------
 public abstract String getDBVersion()
 throws VdbSQLException,VdbLostConnectionException;
 //--------------------------------------------------------------------------
 public abstract int compareDBVersionTo(String versionString)
 throws VdbSQLException,VdbLostConnectionException;
 //--------------------------------------------------------------------------
 public abstract boolean getDBProductOption(String option)
 throws VdbSQLException,VdbLostConnectionException;
 //--------------------------------------------------------------------------
 public abstract void setObjectList(String[] descList);
 //--------------------------------------------------------------------------
 public abstract boolean isBatchUpdateMode();
 //--------------------------------------------------------------------------
 public abstract String[][] executeQuery(String sql)
 throws VdbSQLException,VdbLostConnectionException;
 //--------------------------------------------------------------------------
 public abstract String[][] executeQueryWithBinds(String sql,String[] sValue)
 throws VdbSQLException,VdbLostConnectionException;
 //--------------------------------------------------------------------------
 public abstract void doValidate()
 throws VboValidateException;
 //--------------------------------------------------------------------------
 public abstract boolean isOptionSupported(short option)
 throws VdbSQLException,VdbLostConnectionException;
 //--------------------------------------------------------------------------
 public abstract int userHasSYSDBAPrivilege();
 //--------------------------------------------------------------------------
 public abstract boolean hasAdditionalDbappsPrivs();
 //--------------------------------------------------------------------------
 public abstract String generateReport(int isColumnsPresent,int reportFormat,String newLine,IntHolder errorCode)
 throws VboInitFailureException;
 //--------------------------------------------------------------------------
 public abstract void setSession(VboServer server,VdbCORBASession session);
 //--------------------------------------------------------------------------
 public abstract VdbCORBASession getCORBASession()
 throws SessionNotFoundException;
 //--------------------------------------------------------------------------
 public abstract void init(int requestedLevel)
 throws VboInitFailureException;
 //--------------------------------------------------------------------------
 public abstract void reinit()
 throws VboInitFailureException;
 //--------------------------------------------------------------------------
 public abstract void updateDataSource(boolean cascade)
 throws VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void removeFromDataSource()
 throws VboDataSourceUpdateException;
 //--------------------------------------------------------------------------
 public abstract boolean sameBaseObject(VboObject otherObject);
 //--------------------------------------------------------------------------
 public abstract void useSimpleDiff(boolean useSimpleDiff);
 //--------------------------------------------------------------------------
 public abstract byte[] getObjectMods();
 //--------------------------------------------------------------------------
 public abstract byte[] applyDiffs(byte[] siteDiffs)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void initialize(int level)
 throws InitFailureException;
 //--------------------------------------------------------------------------
 public abstract void reinitialize()
 throws InitFailureException;
 //--------------------------------------------------------------------------
 public abstract void revert();
 //--------------------------------------------------------------------------
 public abstract void commit(boolean validate)
 throws ValidateException,DataSourceUpdateException,InsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void remove()
 throws DataSourceUpdateException;
 //--------------------------------------------------------------------------
 public abstract String getRemoveWarning();
 //--------------------------------------------------------------------------
 public abstract boolean isCreating();
 //--------------------------------------------------------------------------
 public abstract boolean isModified();
 //--------------------------------------------------------------------------
 public abstract void setName(String aName);
 //--------------------------------------------------------------------------
 public abstract String getName();
 //--------------------------------------------------------------------------
 public abstract boolean sameDataSourceObject(ServerObject otherObject);
 //--------------------------------------------------------------------------
 public abstract void cleanUp();
 //--------------------------------------------------------------------------
 public abstract String[] getLobColumns()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void addLobStorageItem(String lobColumnName)
 throws VboInitFailureException;
 //--------------------------------------------------------------------------
 public abstract VbosLobDSIX getDSStorageObj(String lobColumnName)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract String getLobChunk(String lobColumnName)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract short getChunkUnit(String lobColumnName)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract String getLobPctVersion(String lobColumnName)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean getLobCache(String lobColumnName)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean getLobLogging(String lobColumnName)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean getLobEnableStorageInRow(String lobColumnName)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract String getLobTableSpace(String lobColumnName)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setLobChunk(String lobColumnName,String value)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setChunkUnit(String lobColumnName,short value)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setLobPctVersion(String lobColumnName,String value)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setLobCache(String lobColumnName,boolean isCache)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setLobLogging(String lobColumnName,boolean isLogging)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setLobEnableStorageInRow(String lobColumnName,boolean isEnable)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract void setLobTableSpace(String lobColumnName,String value)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean isLobNew(String lobColumnName)
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean areLobColumns()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
 public abstract boolean getAllLobsSame();
 //--------------------------------------------------------------------------
 public abstract void setAllLobsSame(boolean allLobSame)
 throws VboInitFailureException;
 //--------------------------------------------------------------------------
 public abstract boolean getNoneLobs();
 //--------------------------------------------------------------------------
 public abstract void setNoneLobs(boolean noneLobs)
 throws VboInitFailureException;
 //--------------------------------------------------------------------------
 public abstract boolean getLobOverrideDefaultLogging();
 //--------------------------------------------------------------------------
 public abstract void setLobOverrideDefaultLogging(boolean attrValue);
 //--------------------------------------------------------------------------
 public abstract String[] getLobColumnsForCM()
 throws VboInsufficientInitException;
 //--------------------------------------------------------------------------
}
