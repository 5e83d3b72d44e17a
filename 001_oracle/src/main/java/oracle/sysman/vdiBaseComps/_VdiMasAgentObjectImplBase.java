/*
 * Serves remote calls on an agent object: it decodes each request's arguments from a CORBA input
 * stream, invokes the matching abstract operation, and encodes either the result or a declared
 * exception onto the output stream. A call is identified by a MethodPointer. Its interface_id
 * selects one of the five interfaces named in __ids, and its method_id selects an operation within
 * that interface. _methods publishes the table from operation names to these number pairs. The
 * instance _execute routes interface 0 to the static _execute in this class and interfaces 1 to 4
 * to the dispatchers of the inherited interfaces. Concrete subclasses supply every abstract
 * operation, and the numbers in _methods, the switch cases and the order of __ids must stay in
 * step.
 */
package oracle.sysman.vdiBaseComps;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vxx.VxxSecurityException;

/**
 * Abstract because every operation is left to a concrete subclass, both the VdiMasAgentObject ones
 * and those of the four inherited interfaces declared in the lower sections.
 */
public abstract class _VdiMasAgentObjectImplBase extends Skeleton implements oracle.sysman.vdiBaseComps.VdiMasAgentObject
{
	protected oracle.sysman.vdiBaseComps.VdiMasAgentObject _wrapper = null;
    /**
     * Repository IDs, starting with this interface and followed by the four inherited ones. The
     * position of each entry matches the interface_id used in _methods and in the instance
     * _execute: 1 is VdiMasObjectWithACL, 2 is VdiMasObject, 3 is VboObject and 4 is ServerObject.
     */
    private static String[] __ids = { "IDL:oracle/sysman/vdiBaseComps/VdiMasAgentObject:1.0",
                                      "IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0",
                                      "IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0",
                                      "IDL:oracle/sysman/vbo/VboObject:1.0",
                                      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

       /**
        * Unnamed servant; the Skeleton no-argument constructor runs implicitly.
        */
       public _VdiMasAgentObjectImplBase()
                        {
                        }

       /**
        * Named servant for subclasses; the name is handed unchanged to the Skeleton constructor.
        */
       protected _VdiMasAgentObjectImplBase(String name)
                        {
                          super(name);
                        }

       /**
        * Decodes and runs one VdiMasAgentObject operation on _wrap, chosen by opIx. It returns
        * true when a declared exception has been written to _$output in place of a result, and
        * false when the call completed normally. Because it is static and takes its target as a
        * parameter, it is not tied to this instance; the instance _execute passes _this().
        */
       public static boolean _execute(oracle.sysman.vdiBaseComps.VdiMasAgentObject _wrap, int opIx, org.omg.CORBA.portable.InputStream _$input, org.omg.CORBA.portable.OutputStream _$output)
                                      
                        {
                          // opIx equals the method_id registered for interface 0 in _methods, so
                          // getID is 0 and setNotificationPrefs is 42.
                          switch ( opIx )
			  {
				case 0:
                                // The int ID goes out as a CORBA long, which is 32 bits and fits a
                                // Java int exactly.
                                _$output.write_long(_wrap.getID());
				return false;
				case 1:
                                // The state enum travels as its int code from value(); case 2
                                // turns a received code back into a state with from_int.
                                _$output.write_long(_wrap.getState().value());
				return false;
				case 2:
				// Every setter case follows one pattern. It reads the argument, calls the setter,
				// and returns false with no reply body. If VxxSecurityException is thrown, its
				// helper marshals it and the case returns true.
				try
				{
                                  // from_int maps the received int onto a VdiMasAgentObjectState
                                  // before setState sees it; what an unknown code does is decided
                                  // by that enum class.
                                  _wrap.setState(oracle.sysman.vdiBaseComps.VdiMasAgentObjectState.from_int(_$input.read_long()));
					}
					catch ( oracle.sysman.vxx.VxxSecurityException _$ex1)
									{

                                                         oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
							return true;
										}
				return false;
				case 3:
				try
				{
                                  // Display name, target type and schedule all arrive as wide
                                  // strings read with read_wstring.
                                  _wrap.setDisplayName(_$input.read_wstring());
					}
					catch ( oracle.sysman.vxx.VxxSecurityException _$ex1)
									{

                                                         oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
							return true;
										}
				return false;
				case 4:
                                // Getters with no declared exception write the value directly and
                                // always return false.
                                _$output.write_wstring(_wrap.getDisplayName());
				return false;
				case 5:
				try
				{
                                  _wrap.setTargetType(_$input.read_wstring());
					}
					catch ( oracle.sysman.vxx.VxxSecurityException _$ex1)
									{

                                                         oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
							return true;
										}
				return false;
				case 6:
                                _$output.write_wstring(_wrap.getTargetType());
				return false;
				case 7:
				try
				{
                                  _wrap.setSchedule(_$input.read_wstring());
					}
					catch ( oracle.sysman.vxx.VxxSecurityException _$ex1)
									{

                                                         oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
							return true;
										}
				return false;
				case 8:
                                _$output.write_wstring(_wrap.getSchedule());
				return false;
				case 9:
				try
				{
                                  // The filter is a plain int; this switch gives its value no
                                  // meaning and passes it through unchanged.
                                  _wrap.setNotificationFilter(_$input.read_long());
					}
					catch ( oracle.sysman.vxx.VxxSecurityException _$ex1)
									{

                                                         oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
							return true;
										}
				return false;
				case 10:
                                _$output.write_long(_wrap.getNotificationFilter());
				return false;
				case 11:
				try
				{
                                  // Java evaluates arguments left to right, so the first sequence
                                  // read becomes nodeProperties and the second becomes
                                  // targetProperties. The caller must write them in that order, or
                                  // the two lists arrive swapped.
                                  _wrap.addProperties(oracle.sysman.vxx.VxxNameValuePairSeqHelper.read(_$input),oracle.sysman.vxx.VxxNameValuePairSeqHelper.read(_$input));
					}
					catch ( oracle.sysman.vxx.VxxSecurityException _$ex1)
									{

                                                         oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
							return true;
										}
				return false;
				case 12:
				try
				{
                                  // The same left-to-right reading applies: node property names
                                  // come first on the stream and target property names come
                                  // second.
                                  _wrap.removeProperties(oracle.sysman.vxx.VxxStringSeqHelper.read(_$input),oracle.sysman.vxx.VxxStringSeqHelper.read(_$input));
					}
					catch ( oracle.sysman.vxx.VxxSecurityException _$ex1)
									{

                                                         oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
							return true;
										}
				return false;
				case 13:
				try
				{
                                  // The getter runs before the helper writes anything. If it
                                  // throws, no partial result is on _$output when the exception is
                                  // marshalled.
                                  oracle.sysman.vdn.VdnTargetItemSeqHelper.write(_$output,_wrap.getAllTargetsWithProperties());
					}
					catch ( oracle.sysman.vxx.VxxSecurityException _$ex1)
									{

                                                         oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
							return true;
										}
				return false;
				case 14:
				try
				{
                                  oracle.sysman.vdn.VdnTargetItemSeqHelper.write(_$output,_wrap.getAllTargetsWithAgentVersion());
					}
					catch ( oracle.sysman.vxx.VxxSecurityException _$ex1)
									{

                                                         oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
							return true;
										}
				return false;
				case 15:
                                // No try block here: getTargetListWithProperties declares no
                                // checked exception, so any runtime failure propagates out of
                                // _execute to its caller.
                                oracle.sysman.vdn.VdnTargetItemSeqHelper.write(_$output,_wrap.getTargetListWithProperties());
				return false;
				case 16:
				try
				{
                                  // The whole VdnTargetItem sequence is decoded before the setter
                                  // runs, so a malformed stream fails in the helper and the setter
                                  // is never reached.
                                  _wrap.setTargetListWithProperties(oracle.sysman.vdn.VdnTargetItemSeqHelper.read(_$input));
					}
					catch ( oracle.sysman.vxx.VxxSecurityException _$ex1)
									{

                                                         oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
							return true;
										}
				return false;
				case 17:
                                oracle.sysman.vxx.VxxNameValuePairSeqHelper.write(_$output,_wrap.getNodeProperties());
				return false;
				case 18:
                                oracle.sysman.vxx.VxxNameValuePairSeqHelper.write(_$output,_wrap.getTargetProperties());
				return false;
				case 19:
				// The library flags (isLib, saveToLib, toSubmit) travel as CORBA booleans. Each
				// getter has no exception path, and each setter can raise only
				// VxxSecurityException.
				_$output.write_boolean(_wrap.getIsLib());
				return false;
				case 20:
				try
				{
					_wrap.setIsLib(_$input.read_boolean());
				}
				catch (oracle.sysman.vxx.VxxSecurityException _$ex1)
				{
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
					return true;
				}
				return false;
				case 21:
				_$output.write_boolean(_wrap.getSaveToLib());
				return false;
				case 22:
				try
				{
					_wrap.setSaveToLib(_$input.read_boolean());
				}
				catch (oracle.sysman.vxx.VxxSecurityException _$ex1)
				{
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
					return true;
				}
				return false;
				case 23:
				_$output.write_boolean(_wrap.getToSubmit());
				return false;
				case 24:
				try
				{     
				_wrap.setToSubmit(_$input.read_boolean());
				}     
				catch (oracle.sysman.vxx.VxxSecurityException _$ex1)
				{     
						oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
						return true;
				}     
				return false;
				case 25:
				// The editable state is written as a raw int; no mapping is applied at this layer.
				_$output.write_long(_wrap.getObjEditableState());
				return false;
				case 26:
				// Submit time, last modifier and last modification time are read-only strings with
				// no setter case in this switch.
				_$output.write_wstring(_wrap.getSubmitTime());
				return false;
				case 27:
				_$output.write_wstring(_wrap.getLastModifiedBy());
				return false;
				case 28:
				_$output.write_wstring(_wrap.getLastModificationTime());
				return false;
				case 29:
				try
				{
					// This case uses VdnTargetSeqHelper for plain VdnTarget arrays. Cases 13 to 16
					// use VdnTargetItemSeqHelper for items with properties, and the two stream
					// formats are not interchangeable.
					_wrap.setTargetList(oracle.sysman.vdn.VdnTargetSeqHelper.read(_$input));
				}
				catch (oracle.sysman.vxx.VxxSecurityException _$ex1)
				{                                                    
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
					return true;
				}
				return false;
				case 30:                                                            
				oracle.sysman.vdn.VdnTargetSeqHelper.write(_$output,_wrap.getTargetList());
				return false;
				case 31:
				try
				{
					  // getAllTargets is the only operation in this switch that declares
					  // VdnException, so only that type is caught and written.
					  oracle.sysman.vdn.VdnTargetSeqHelper.write(_$output,_wrap.getAllTargets());
                    }
					catch ( oracle.sysman.vdn.VdnException _$ex1)
									{

                                                         oracle.sysman.vdn.VdnExceptionHelper.write(_$output,_$ex1);
							return true;
					}
				
				return false;
				
				case 32:
				try
				{
					// getTasks declares only VxxCryptoException, so only that exception is caught;
					// the task list is encoded by VniTaskInfoListHelper.
					oracle.sysman.vni.VniTaskInfoListHelper.write(_$output,_wrap.getTasks());
				}
				catch (oracle.sysman.vxx.VxxCryptoException _$ex1)
				{
					oracle.sysman.vxx.VxxCryptoExceptionHelper.write(_$output,_$ex1);
					return true;
				}
				return false;
				case 33:
				try
				{
					// setTasks declares two exceptions. Each has its own catch and helper, so the
					// reply carries the exception's real type.
					_wrap.setTasks(oracle.sysman.vni.VniTaskInfoListHelper.read(_$input));
				}
				catch (oracle.sysman.vxx.VxxSecurityException _$ex1)
				{
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
					return true;
				}
				catch ( oracle.sysman.vxx.VxxCryptoException _$ex1)
				{
					oracle.sysman.vxx.VxxCryptoExceptionHelper.write(_$output,_$ex1);
					return true;
				}
				return false;
				case 34:
					// The task tree is written as one structure by VdiTaskTreeHelper, with no
					// exception path.
					oracle.sysman.vdiBaseComps.VdiTaskTreeHelper.write(_$output,_wrap.getTaskTree());
				return false;
				case 35:
				try
				{
					// Besides the security check, setTaskTree may reject the tree with
					// VxxValidationException, which is marshalled by its own helper.
					_wrap.setTaskTree(oracle.sysman.vdiBaseComps.VdiTaskTreeHelper.read(_$input));
				}
				catch (oracle.sysman.vxx.VxxSecurityException _$ex1)
				{
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
					return true;
				}
				catch ( oracle.sysman.vxx.VxxValidationException _$ex1)
				{
					oracle.sysman.vxx.VxxValidationExceptionHelper.write(_$output,_$ex1);
					return true;
				}
				return false;
				case 36:
				try
				{     
					// The incomplete-operation status is an int set and read back unchanged
					// through cases 36 and 37.
					_wrap.setOpStatusIncomplete(_$input.read_long());
				}     
				catch (oracle.sysman.vxx.VxxSecurityException _$ex1)
				{     
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
					return true;
				}     
				return false;
				case 37:
				_$output.write_long(_wrap.getOpStatusIncomplete());
				return false;
				case 38:
				try
				{
					// The sharing list is a String[][]. VxxApplicationNameSeqHelper reads the
					// nested sequences as one value.
					_wrap.setApplicationSharingList(oracle.sysman.vxx.VxxApplicationNameSeqHelper.read(_$input));
				}
				catch ( oracle.sysman.vxx.VxxSecurityException _$ex1)
				{
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output,_$ex1);
					return true;
				}
				return false;
				case 39:
					oracle.sysman.vxx.VxxApplicationNameSeqHelper.write(_$output,_wrap.getApplicationSharingList());
				return false;
				case 40:
				// All notification preferences are written as one sequence; this case has no
				// exception path.
				oracle.sysman.vdiBaseComps.VdiNotificationPrefSeqHelper.write(_$output, _wrap.getNotificationPrefs());
				return false;
				case 41:
				try
				{
					// The user name is read from the stream first and passed to
					// getNotificationPref, and the single preference it returns is written back. A
					// VduNoSuchPrincipalException thrown by the implementation is sent to the
					// caller instead.
					oracle.sysman.vdiBaseComps.VdiNotificationPrefHelper.write(_$output, _wrap.getNotificationPref(_$input.read_wstring()));
				}
				catch (oracle.sysman.vdu.VduNoSuchPrincipalException _$ex1)
				{
					oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.write(_$output, _$ex1);
					return true;
				}
				return false;
				case 42:
				try
				{
					// The whole preference sequence is decoded before the setter runs. A security
					// failure and an unknown principal are reported as separate exception types.
					_wrap.setNotificationPrefs(oracle.sysman.vdiBaseComps.VdiNotificationPrefSeqHelper.read(_$input));
				}
				catch (oracle.sysman.vxx.VxxSecurityException _$ex1)
				{
					oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_$output, _$ex1);
					return true;
				}
				catch (oracle.sysman.vdu.VduNoSuchPrincipalException _$ex1)
				{
					oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.write(_$output, _$ex1);
					return true;
				}
				return false;
                                // Any opIx outside 0 to 42, for example 43, throws MARSHAL instead
                                // of returning, so no reply body is written.
                                default:
			                    throw new org.omg.CORBA.MARSHAL();
                        }
                        }

        /**
         * Entry point for a call described by a MethodPointer. interface_id selects which
         * interface's dispatcher decodes the request, and method_id is passed on as that
         * dispatcher's operation index.
         */
        public boolean _execute(org.omg.CORBA.portable.MethodPointer _$pointer, org.omg.CORBA.portable.InputStream _$input, org.omg.CORBA.portable.OutputStream _$output)
                        {
                          switch ( _$pointer.interface_id )
                            {
                              case 0:
				// Interface 0 is this interface's own operations, handled by the static _execute
				// above on this servant.
				return _execute(_this(), _$pointer.method_id, _$input, _$output);                                
                              case 1:
				// Interfaces 1 to 4 are handled by their own classes' static dispatchers, all
				// acting on this same servant through _this(). For example, the pointer for
				// getOwner, (2, 0), reaches _VdiMasObjectImplBase with operation index 0.
				return oracle.sysman.vdiBaseComps._VdiMasObjectWithACLImplBase._execute(_this(), _$pointer.method_id, _$input, _$output);
                              case 2:
				return oracle.sysman.vdiBaseComps._VdiMasObjectImplBase._execute(_this(), _$pointer.method_id, _$input, _$output);
                              case 3:
				return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), _$pointer.method_id, _$input, _$output);
                              case 4:
				return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), _$pointer.method_id, _$input, _$output);
                              default:
				// An interface_id above 4 or below 0 has no dispatcher and raises MARSHAL.
				throw new org.omg.CORBA.MARSHAL();
                            }
                        }

        /**
         * Returns the static __ids array itself, shared by every instance, in the interface order
         * described at the field.
         */
        public String[] _ids()
                        {
                          return __ids;
                        }

    /**
     * Builds the name-to-number table for every operation this servant can serve. Each entry is a
     * MethodPointer of (name, interface_id, method_id), and the numbers must equal the switch
     * cases that handle that name. For example, setDescription is (1, 0), so the instance _execute
     * sends it to _VdiMasObjectWithACLImplBase._execute with opIx 0. A new array is built on each
     * call.
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods()
                        {
                          org.omg.CORBA.portable.MethodPointer[] ms = {
				                        new org.omg.CORBA.portable.MethodPointer("getID",0, 0),
					                new org.omg.CORBA.portable.MethodPointer("getState",0, 1),
					                new org.omg.CORBA.portable.MethodPointer("setState",0, 2),
					                new org.omg.CORBA.portable.MethodPointer("setDisplayName",0, 3),
					                new org.omg.CORBA.portable.MethodPointer("getDisplayName",0, 4),
					                new org.omg.CORBA.portable.MethodPointer("setTargetType",0, 5),
					                new org.omg.CORBA.portable.MethodPointer("getTargetType",0, 6),
					                new org.omg.CORBA.portable.MethodPointer("setSchedule",0, 7),
					                new org.omg.CORBA.portable.MethodPointer("getSchedule",0, 8),
					                new org.omg.CORBA.portable.MethodPointer("setNotificationFilter",0, 9),
					                new org.omg.CORBA.portable.MethodPointer("getNotificationFilter",0, 10),
					                new org.omg.CORBA.portable.MethodPointer("addProperties",0, 11),
					                new org.omg.CORBA.portable.MethodPointer("removeProperties",0, 12),
					                new org.omg.CORBA.portable.MethodPointer("getAllTargetsWithProperties",0, 13),
					                new org.omg.CORBA.portable.MethodPointer("getAllTargetsWithAgentVersion",0, 14),
					                new org.omg.CORBA.portable.MethodPointer("getTargetListWithProperties",0, 15),
					                new org.omg.CORBA.portable.MethodPointer("setTargetListWithProperties",0, 16),
					                new org.omg.CORBA.portable.MethodPointer("getNodeProperties",0, 17),
					                new org.omg.CORBA.portable.MethodPointer("getTargetProperties",0, 18),
					                new org.omg.CORBA.portable.MethodPointer("getIsLib",0, 19),
					                new org.omg.CORBA.portable.MethodPointer("setIsLib",0, 20),
					                new org.omg.CORBA.portable.MethodPointer("getSaveToLib",0, 21),
					                new org.omg.CORBA.portable.MethodPointer("setSaveToLib",0, 22),
					                new org.omg.CORBA.portable.MethodPointer("getToSubmit",0, 23),
					                new org.omg.CORBA.portable.MethodPointer("setToSubmit",0, 24),
					                new org.omg.CORBA.portable.MethodPointer("getObjEditableState",0, 25),
					                new org.omg.CORBA.portable.MethodPointer("getSubmitTime",0, 26),
					                new org.omg.CORBA.portable.MethodPointer("getLastModifiedBy",0, 27),
					                new org.omg.CORBA.portable.MethodPointer("getLastModificationTime",0, 28),
					                new org.omg.CORBA.portable.MethodPointer("setTargetList",0, 29),
					                new org.omg.CORBA.portable.MethodPointer("getTargetList",0, 30),
					                new org.omg.CORBA.portable.MethodPointer("getAllTargets",0, 31),
					                new org.omg.CORBA.portable.MethodPointer("getTasks",0, 32),
					                new org.omg.CORBA.portable.MethodPointer("setTasks",0, 33),
					                new org.omg.CORBA.portable.MethodPointer("getTaskTree",0, 34),
					                new org.omg.CORBA.portable.MethodPointer("setTaskTree",0, 35),
					                new org.omg.CORBA.portable.MethodPointer("setOpStatusIncomplete",0, 36),
					                new org.omg.CORBA.portable.MethodPointer("getOpStatusIncomplete",0, 37),
					                new org.omg.CORBA.portable.MethodPointer("setApplicationSharingList",0, 38),
					                new org.omg.CORBA.portable.MethodPointer("getApplicationSharingList",0, 39),
				                    new org.omg.CORBA.portable.MethodPointer("getNotificationPrefs",0, 40),
				                    new org.omg.CORBA.portable.MethodPointer("getNotificationPref",0, 41),
				                    new org.omg.CORBA.portable.MethodPointer("setNotificationPrefs",0, 42),
                                      new org.omg.CORBA.portable.MethodPointer("setDescription",1, 0),
					new org.omg.CORBA.portable.MethodPointer("getDescription",1, 1),
					new org.omg.CORBA.portable.MethodPointer("setOwner",1, 2),
					new org.omg.CORBA.portable.MethodPointer("canChangeOwner",1, 3),
					new org.omg.CORBA.portable.MethodPointer("getObjType",1, 4),
					new org.omg.CORBA.portable.MethodPointer("getPermissions",1, 5),
					new org.omg.CORBA.portable.MethodPointer("getAllUserPrivileges",1, 6),
					new org.omg.CORBA.portable.MethodPointer("getPermission",1, 7),
					new org.omg.CORBA.portable.MethodPointer("setPermission",1, 8),
					new org.omg.CORBA.portable.MethodPointer("setPermissions",1, 9),
					new org.omg.CORBA.portable.MethodPointer("ownerChanged",1, 10),
					new org.omg.CORBA.portable.MethodPointer("getOriginalOwner",1, 11),
					new org.omg.CORBA.portable.MethodPointer("permissionsChanged",1, 12),
                                      new org.omg.CORBA.portable.MethodPointer("getOwner",2, 0),
					new org.omg.CORBA.portable.MethodPointer("init",3, 0),
					new org.omg.CORBA.portable.MethodPointer("reinit",3, 1),
					new org.omg.CORBA.portable.MethodPointer("updateDataSource",3, 2),
					new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",3, 3),
					new org.omg.CORBA.portable.MethodPointer("sameBaseObject",3, 4),
					new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",3, 5),
					new org.omg.CORBA.portable.MethodPointer("getObjectMods",3, 6),
					new org.omg.CORBA.portable.MethodPointer("applyDiffs",3, 7),
                                      new org.omg.CORBA.portable.MethodPointer("initialize",4,0),
                                      new org.omg.CORBA.portable.MethodPointer("reinitialize",4,1),
                                      new org.omg.CORBA.portable.MethodPointer("revert",4,2),
                                      new org.omg.CORBA.portable.MethodPointer("commit",4,3),
                                      new org.omg.CORBA.portable.MethodPointer("remove",4,4),
                                      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",4,5),
                                      new org.omg.CORBA.portable.MethodPointer("isCreating",4,6),
                                      new org.omg.CORBA.portable.MethodPointer("isModified",4,7),
                                      new org.omg.CORBA.portable.MethodPointer("setName",4,8),
                                      new org.omg.CORBA.portable.MethodPointer("getName",4,9),
                                      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",4,10),
                                      new org.omg.CORBA.portable.MethodPointer("cleanUp",4,11),
                                 };
                          // Entries run through interface 0 (43 operations), then 1 (13), 2 (1), 3
                          // (8) and 4 (12). Adding an operation means adding both a table entry
                          // and a matching switch case.
                          return ms;
                        }

               /**
                * Returns this servant typed as VdiMasAgentObject; both dispatch paths use it as
                * the target object.
                */
               public oracle.sysman.vdiBaseComps.VdiMasAgentObject _this()
                        {
                          return this;
                        }

               /**
                * Falls back to a fixed description when the Skeleton's toString throws a CORBA
                * SystemException, so printing an instance never fails on that exception.
                */
               public String toString()
                        {
                          try {return super.toString();}
                            catch (org.omg.CORBA.SystemException ex)
                              {
                                // The text states that the instance is unbound and names its
                                // interface.
                                return "Unbound instance of oracle.sysman.vdiBaseComps.VdiMasAgentObject";
                              }
                        }

               /**
                * Operations 0 to 42 of interface 0, in switch order. The static _execute calls
                * each one after decoding its arguments.
                */
               public abstract int getID();

               public abstract oracle.sysman.vdiBaseComps.VdiMasAgentObjectState getState();

               /**
                * Receives a state already decoded by from_int in case 2.
                */
               public abstract void setState(oracle.sysman.vdiBaseComps.VdiMasAgentObjectState state) throws oracle.sysman.vxx.VxxSecurityException;

               public abstract void setDisplayName(String displayName) throws oracle.sysman.vxx.VxxSecurityException;

               public abstract String getDisplayName();

               public abstract void setTargetType(String targetType) throws oracle.sysman.vxx.VxxSecurityException;

               public abstract String getTargetType();

               public abstract void setSchedule(String schedule) throws oracle.sysman.vxx.VxxSecurityException;

               public abstract String getSchedule();

               /**
                * Receives the filter as decoded by read_long, with no range check at the dispatch
                * layer.
                */
               public abstract void setNotificationFilter(int notificationFilter) throws oracle.sysman.vxx.VxxSecurityException;

               public abstract int getNotificationFilter();

               /**
                * nodeProperties is the first sequence read from the stream and targetProperties
                * the second.
                */
               public abstract void addProperties(oracle.sysman.vxx.VxxNameValuePair[] nodeProperties, oracle.sysman.vxx.VxxNameValuePair[] targetProperties) throws oracle.sysman.vxx.VxxSecurityException;

               /**
                * Name lists in the same order as addProperties: node names first, target names
                * second.
                */
               public abstract void removeProperties(String[] nodePropertyNames, String[] targetPropertyNames) throws oracle.sysman.vxx.VxxSecurityException;

               public abstract oracle.sysman.vdn.VdnTargetItem[] getAllTargetsWithProperties() throws oracle.sysman.vxx.VxxSecurityException;

               public abstract oracle.sysman.vdn.VdnTargetItem[] getAllTargetsWithAgentVersion() throws oracle.sysman.vxx.VxxSecurityException;

               /**
                * Unlike getAllTargetsWithProperties, this declares no exception, so case 15 has no
                * catch.
                */
               public abstract oracle.sysman.vdn.VdnTargetItem[] getTargetListWithProperties();

               public abstract void setTargetListWithProperties(oracle.sysman.vdn.VdnTargetItem[] targetItems) throws oracle.sysman.vxx.VxxSecurityException;

               public abstract oracle.sysman.vxx.VxxNameValuePair[] getNodeProperties();

               public abstract oracle.sysman.vxx.VxxNameValuePair[] getTargetProperties();

               public abstract boolean getIsLib();

               public abstract void setIsLib(boolean isLib) throws oracle.sysman.vxx.VxxSecurityException;

               public abstract boolean getSaveToLib();

               public abstract void setSaveToLib(boolean saveToLib) throws oracle.sysman.vxx.VxxSecurityException;

               public abstract boolean getToSubmit();

               public abstract void setToSubmit(boolean toSubmit) throws oracle.sysman.vxx.VxxSecurityException;

               /**
                * Value is sent to callers unchanged by case 25.
                */
               public abstract int getObjEditableState();

               public abstract String getSubmitTime();

               public abstract String getLastModifiedBy();

               public abstract String getLastModificationTime();

               /**
                * Takes plain VdnTarget values; setTargetListWithProperties takes VdnTargetItem
                * values instead.
                */
               public abstract void setTargetList(oracle.sysman.vdn.VdnTarget[] targets) throws oracle.sysman.vxx.VxxSecurityException;

               public abstract oracle.sysman.vdn.VdnTarget[] getTargetList();

                    /**
                     * Declares VdnException instead of VxxSecurityException, which is why case 31
                     * catches a different type from its neighbours.
                     */
                    public abstract oracle.sysman.vdn.VdnTarget[] getAllTargets() throws oracle.sysman.vdn.VdnException;

                    public abstract oracle.sysman.vni.VniTaskInfo[] getTasks() throws oracle.sysman.vxx.VxxCryptoException;

                    /**
                     * Either declared exception is reported separately by case 33.
                     */
                    public abstract void setTasks(oracle.sysman.vni.VniTaskInfo[] tasks) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vxx.VxxCryptoException;

                    public abstract oracle.sysman.vdiBaseComps.VdiTaskTree getTaskTree();

                    /**
                     * VxxValidationException is reported to the caller by case 35 alongside the
                     * security exception.
                     */
                    public abstract void setTaskTree(oracle.sysman.vdiBaseComps.VdiTaskTree taskTree) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vxx.VxxValidationException;

                    public abstract void setOpStatusIncomplete(int opStatusIncomplete) throws oracle.sysman.vxx.VxxSecurityException;

                    public abstract int getOpStatusIncomplete();

                    /**
                     * The nested array is read as one value by VxxApplicationNameSeqHelper in case
                     * 38.
                     */
                    public abstract void setApplicationSharingList(String[][] sharingList) throws oracle.sysman.vxx.VxxSecurityException;

                    public abstract String[][] getApplicationSharingList();

                    public abstract oracle.sysman.vdiBaseComps.VdiNotificationPref[] getNotificationPrefs();

                    /**
                     * userName is the wide string read in case 41 just before this call.
                     */
                    public abstract oracle.sysman.vdiBaseComps.VdiNotificationPref getNotificationPref(String userName) throws oracle.sysman.vdu.VduNoSuchPrincipalException;

                    /**
                     * Both declared exceptions reach the caller through case 42.
                     */
                    public abstract void setNotificationPrefs(oracle.sysman.vdiBaseComps.VdiNotificationPref[] prefs) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdu.VduNoSuchPrincipalException;

                    /*****************************************************************************************************************************/
                    /* VdiMasObjectWithACL Interface */
                    /*****************************************************************************************************************************/
                    public abstract void setDescription(String description)
                        throws VxxSecurityException;

                    /**
                     * VdiMasObjectWithACL operations, interface 1, method_ids 0 to 12 in _methods;
                     * they are dispatched by _VdiMasObjectWithACLImplBase.
                     */
                    public abstract String getDescription();

                    /**
                     * setOwner declares no exception, unlike setDescription and the permission
                     * setters.
                     */
                    public abstract void setOwner(String owner);

                    public abstract boolean canChangeOwner();

                    public abstract String getObjType();

                    /**
                     * The permission reads and writes here all declare VxxSecurityException.
                     */
                    public abstract VdiPermission[] getPermissions() throws VxxSecurityException;

                    public abstract VdiUserPrivilege[] getAllUserPrivileges() throws VxxSecurityException;

                    public abstract VdiPermission getPermission(String userName) throws VxxSecurityException;

                    public abstract void setPermission(VdiPermission permission) throws VxxSecurityException;

                    public abstract void setPermissions(VdiPermission[] permissions) throws VxxSecurityException;

                    /**
                     * ownerChanged and getOriginalOwner are separate table entries (method_ids 10
                     * and 11) and are dispatched independently.
                     */
                    public abstract boolean ownerChanged();

                    public abstract String getOriginalOwner();

                    public abstract boolean permissionsChanged();

                    /**
                     * getOwner is the only VdiMasObject operation registered, as interface 2,
                     * method_id 0.
                     */
                    public abstract String getOwner();

                    /*****************************************************************************************************************************/
                    /* VboObject Interface */
                    /*****************************************************************************************************************************/
                    public abstract void init(int mode) throws VboInitFailureException;

                    /**
                     * VboObject operations, interface 3, method_ids 0 to 7; init is 0 and reinit
                     * is 1.
                     */
                    public abstract void reinit() throws VboInitFailureException;

                    /**
                     * updateDataSource can report validation, update or
                     * insufficient-initialization failures.
                     */
                    public abstract void updateDataSource(boolean publishObject)
                        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

                    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

                    public abstract boolean sameBaseObject(VboObject otherObject);

                    public abstract void useSimpleDiff(boolean useSimpleDiff);

                    public abstract byte[] getObjectMods();

                    /**
                     * Takes modification bytes such as those from getObjectMods and returns bytes;
                     * VboInsufficientInitException is its only declared failure.
                     */
                    public abstract byte[] applyDiffs(byte[] objectMods) throws VboInsufficientInitException;

                    /*****************************************************************************************************************************/
                    /* ServerObject Interface */
                    /*****************************************************************************************************************************/
                    public abstract void initialize(int mode) throws InitFailureException;

                    /**
                     * ServerObject operations, interface 4, method_ids 0 to 11; initialize is 0
                     * and reinitialize is 1.
                     */
                    public abstract void reinitialize() throws InitFailureException;

                    public abstract void revert();

                    /**
                     * commit declares the same three kinds of failure as updateDataSource, using
                     * the ServerObject exception types.
                     */
                    public abstract void commit(boolean publishObject)
                        throws ValidateException, DataSourceUpdateException, InsufficientInitException;

                    public abstract void remove() throws DataSourceUpdateException;

                    public abstract String getRemoveWarning();

                    public abstract boolean isCreating();

                    public abstract boolean isModified();

                    public abstract void setName(String name);

                    public abstract String getName();

                    /**
                     * Compares with any ServerObject, while sameBaseObject compares with a
                     * VboObject.
                     */
                    public abstract boolean sameDataSourceObject(ServerObject otherObject);

                    /**
                     * cleanUp is method_id 11, the last entry of interface 4 in _methods.
                     */
                    public abstract void cleanUp();

}
