/*
 * Server-side CORBA skeleton for the queue object. A request arrives as a MethodPointer, and
 * _execute(MethodPointer, ...) uses its interface_id to choose a handler: this class's static
 * _execute or the static _execute of one of five base-interface skeletons. Each handler reads the
 * arguments from the InputStream in the order the client wrote them, calls the matching method on
 * the target returned by _this(), and writes either the result or a declared user exception to the
 * OutputStream. The boolean it returns is true only when an exception was written in place of a
 * result. The __ids array and the table from _methods() must agree with the switch cases, and
 * concrete subclasses supply every abstract operation.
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
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;
import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriberHelper;
import oracle.sysman.vbo.vbos.VbosQueuePackage.qSubscriberSeqHelper;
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
 * Abstract base that unmarshals requests for the queue interface and its five parent interfaces; a
 * subclass supplies the operations, and the code here turns wire requests into calls on them and
 * turns the outcomes back into replies.
 */
public abstract class _VbosQueueImplBase extends Skeleton
    implements VbosQueue
{
    protected VbosQueue _wrapper = null;
  // Constructors

  // The default constructor leaves the object "unbound"
  // (it has no CORBA identity).
  public _VbosQueueImplBase() {}

  /**
   * Passes the name straight to the Skeleton superclass, whereas the no-argument constructor
   * leaves the instance without a CORBA identity.
   */
  protected _VbosQueueImplBase(String poaName)
  {
    super(poaName);
  }

  // Upcall methods
  public static boolean _execute(VbosQueue _self, int _methodID, InputStream _istr, OutputStream _ostr)
  {
    // Defaults to false, meaning a normal reply. Every case overwrites it, and the default branch
    // throws before the return is reached.
    boolean _rt  = false;

    // The case numbers are the method indices listed under interface index 0 in _methods(); for
    // example, "getQueueTable" is (0, 0) and "getTransformationsList" is (0, 49). If either side
    // is renumbered without the other, requests reach the wrong method and arguments are misread.
    switch(_methodID) {
      // Getter pattern, shared by every no-argument case: call the implementation and write its
      // result. If VboInsufficientInitException is thrown, no result is written; the helper
      // marshals the exception and _rt becomes true, so the caller sends an exception reply.
      case 0: {
        try {
          String                ResultVal = _self.getQueueTable();
          // Written as a wide string, so the client must read it with read_wstring to stay in step
          // with the stream.
          _ostr.write_wstring(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      // Setter pattern: the argument is read before the call, so the stream is consumed even if
      // the implementation throws. Nothing is written on success, and the reply carries no body.
      case 1: {
        try {
          String                param0 = _istr.read_wstring();
          _self.setQueueTable(param0 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 2: {
        try {
          String                ResultVal = _self.getMaxRetries();
          _ostr.write_wstring(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 3: {
        try {
          String                param0 = _istr.read_wstring();
          _self.setMaxRetries(param0 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 4: {
        try {
          String                ResultVal = _self.getUserComment();
          _ostr.write_wstring(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }        
        break;
      }

      // The only setter with two catch clauses, matching the two exceptions that setUserComment
      // declares. Each exception is written by its own helper, so the client can tell the two
      // apart.
      case 5: {
        try {
          String                param0 = _istr.read_wstring();
          _self.setUserComment(param0 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
                catch(VboInitFailureException vboInitFailExcept){
                    _rt = true;
                    VboInitFailureExceptionHelper.write(_ostr, vboInitFailExcept);
                }

        break;
      }

      case 6: {
        try {
          String                ResultVal = _self.getRetryDelay();
          _ostr.write_wstring(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 7: {
        try {
          String                param0 = _istr.read_wstring();
          _self.setRetryDelay(param0 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 8: {
        try {
          String                ResultVal = _self.getRetention();
          _ostr.write_wstring(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }        
        break;
      }

      case 9: {
        try {
          String                param0 = _istr.read_wstring();
          _self.setRetention(param0 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 10: {
        try {
          String                ResultVal = _self.getQueueType();
          _ostr.write_wstring(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 11: {
        try {
          String                param0 = _istr.read_wstring();
          _self.setQueueType(param0 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      // Boolean results use write_boolean, which puts a single octet on the wire.
      case 12: {
        try {
          boolean               ResultVal = _self.isEnqueueEnabled();
          _ostr.write_boolean(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        
        break;
      }

      case 13: {
        try {
          // Reads one boolean, which the client must have sent as a boolean and not as a string.
          boolean               param0 = _istr.read_boolean();
          _self.setEnqueueEnabled(param0 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 14: {
        try {
          boolean               ResultVal = _self.isDequeueEnabled();
          _ostr.write_boolean(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }                
        break;
      }

      case 15: {
        try {
          boolean               param0 = _istr.read_boolean();
          _self.setDequeueEnabled(param0 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
       }
       break;
     }

      // The whole subscriber struct is read by its helper in one call; its field layout is defined
      // by that helper and not here.
      case 16: {
        try {
          VbosQSubscriber       param0 = VbosQSubscriberHelper.read(_istr);
          _self.addSubscriber(param0 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
       }                
       break;
      }

      // Subscribers are addressed by a short ordinal. Cases 17 and 20 to 24 all read this ordinal
      // first.
      case 17: {
        try {
          short                 param0 = _istr.read_short();
          _self.removeSubscriber(param0 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      // The ordinal comes back as a short, the same type the subscriber cases read, so a client
      // can pass it back unchanged.
      case 18: {
        try {
          short                 ResultVal = _self.getNextSubscriberOrdinal();
                    _ostr.write_short(ResultVal);
                   _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      // The array is written as a CORBA sequence, a length followed by each element through the
      // helper; an empty array becomes a length of zero.
      case 19: {
        try {
          VbosQSubscriber[]     ResultVal = _self.getSubscribers();
          qSubscriberSeqHelper.write(_ostr, ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }                
        break;
      }

      // Cases 20 to 24 share this layout: a short ordinal, then a wide string. Reversing the two
      // reads would misalign every later field in the request.
      case 20: {
        try {
          short                 param0 = _istr.read_short();
          String                param1 = _istr.read_wstring();
          _self.setSubscriberName(param0, param1 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 21: {
        try {
          short                 param0 = _istr.read_short();
          String                param1 = _istr.read_wstring();
          _self.setSubscriberAddress(param0, param1 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
       }       
       break;
      }

      case 22: {
        try {
          short                 param0 = _istr.read_short();
          String                param1 = _istr.read_wstring();
          _self.setSubscriberDBLink(param0, param1 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 23: {
        try {
          short                 param0 = _istr.read_short();
          String                param1 = _istr.read_wstring();
          _self.setSubscriberRule(param0, param1 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 24: {
        try {
          short                 param0 = _istr.read_short();
          String                param1 = _istr.read_wstring();
          _self.setSubscriberTransformation(param0, param1 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      // Sets the current link by name. Case 34 reads that name back, and cases 26 to 30 each take
      // one propagation value.
      case 25: {
        try {
          String                param0 = _istr.read_wstring();
          _self.setCurrentDBLink(param0 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 26: {
        try {
          String                param0 = _istr.read_wstring();
          _self.setPropagationStartTime(param0 );
            _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 27: {
        try {
          String                param0 = _istr.read_wstring();
          _self.setPropagationNextTime(param0 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
       break;
      }

      case 28: {
        try {
          String                param0 = _istr.read_wstring();
          _self.setPropagationLatency(param0 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 29: {
        try {
          String                param0 = _istr.read_wstring();
          _self.setPropagationDuration(param0 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 30: {
        try {
          boolean               param0 = _istr.read_boolean();
          _self.setPropagationSchedule(param0 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      // The schedule struct is marshalled as a whole by its helper.
      case 31: {
        try {
          VbosQSchedule         ResultVal = _self.getCurrentScheduleInformation();
          VbosQScheduleHelper.write(_ostr, ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }        
        break;
      }

      // Takes an input and returns an output: the link name is read before the call and the
      // boolean is written after it, so on an exception only the exception follows.
      case 32: {
        try {
          String                param0 = _istr.read_wstring();
          boolean               ResultVal = _self.getIsScheduled(param0 );
          _ostr.write_boolean(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }                
        break;
      }

      case 33: {
        try {
          // String arrays are written with stringSeqHelper from this package, with the same
          // length-then-elements encoding as the subscriber sequence.
          String[]              ResultVal = _self.getScheduleLinkNames();
          stringSeqHelper.write(_ostr, ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }        
        break;
      }

      case 34: {
        try {
          String                ResultVal = _self.getCurrentDBLinkName();
          _ostr.write_wstring(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 35: {
        try {
          String                param0 = _istr.read_wstring();
          _self.addSchedule(param0 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        // Adds a schedule for the link name read in this case; cases 32 and 44 take a link name
        // the same way and return a boolean.
        break;
      }

      case 36: {
        try {
          String                ResultVal = _self.getPropagationStartTime();
          _ostr.write_wstring(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 37: {
        try {
          String                ResultVal = _self.getPropagationNextTime();
          _ostr.write_wstring(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 38: {
        try {
          String                ResultVal = _self.getPropagationLatency();
          _ostr.write_wstring(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 39: {
        try {
          String                ResultVal = _self.getPropagationDuration();
          _ostr.write_wstring(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 40: {
        try {
          boolean               ResultVal = _self.isPropagationEnabled();
          _ostr.write_boolean(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 41: {
        try {
          boolean               param0 = _istr.read_boolean();
          _self.setPropagationEnabled(param0 );
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 42: {
        try {
          boolean               ResultVal = _self.getSupportsMultiSubscribers();
          _ostr.write_boolean(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        
        break;
      }

      // Catches VboInitFailureException, not the insufficient-init exception, because that is the
      // only checked exception getStatistics declares; it is written with the matching helper.
      case 43: {
        try {
          String[]              ResultVal = _self.getStatistics();
          stringSeqHelper.write(_ostr, ResultVal);
                    _rt = false;
        }
        catch(VboInitFailureException vboInitFailExcept){
                    _rt = true;
                    VboInitFailureExceptionHelper.write(_ostr, vboInitFailExcept);
                }        
        break;
      }

      case 44: {
        try {
          String                param0 = _istr.read_wstring();
          boolean               ResultVal = _self.isInScheduleList(param0 );
          _ostr.write_boolean(ResultVal);
                    _rt = false;
        }
        
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      // Same exception handling as case 43, to match the throws clause of getPropStats; the link
      // name is read before the call.
      case 45: {
        try {
          String                param0 = _istr.read_wstring();
          String[]              ResultVal = _self.getPropStats(param0 );
          stringSeqHelper.write(_ostr, ResultVal);
                    _rt = false;
        }
        catch(VboInitFailureException vboInitFailExcept){
                    _rt = true;
                    VboInitFailureExceptionHelper.write(_ostr, vboInitFailExcept);
                }        
        break;
      }

      // Cases 46 and 47 are plain boolean getters with the usual VboInsufficientInitException
      // handling.
      case 46: {
        try {
          boolean               ResultVal = _self.isQueueTable81Compatible();
          _ostr.write_boolean(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      case 47: {
        try {
          boolean               ResultVal = _self.isNPQueue();
          _ostr.write_boolean(ResultVal);
                    _rt = false;
        }
        catch(VboInsufficientInitException vboInsuffInitExcept){
                    _rt = true;
                    VboInsufficientInitExceptionHelper.write(_ostr, vboInsuffInitExcept);
                }
        break;
      }

      // An IDL long is 32 bits, so read_long yields a Java int. The case has no try block because
      // saveSelectiveState declares no checked exception, and _rt stays false.
      case 48: {
        int                   param0 = _istr.read_long();
        _self.saveSelectiveState(param0 );
                _rt = false;
                break;
      }

      // getTransformationsList also declares no checked exception, so the result is written
      // directly and the reply is always normal unless something unchecked escapes.
      case 49: {
        String[]              ResultVal = _self.getTransformationsList();
        stringSeqHelper.write(_ostr, ResultVal);
                _rt = false;
                break;
      }

      // A method index outside 0 to 49 is not answered with a reply; the MARSHAL system exception
      // propagates to the caller of _execute.
      default:
        throw new MARSHAL();
    }

    return _rt;
  }

  /**
   * Routes on the interface index, which is the position of the interface's repository id in
   * __ids. For example, "getDBName" is listed as (2, 2), so it reaches case 2 here and then
   * _VboDBObjectImplBase._execute with method_id 2. Every branch passes _this() as the target, so
   * the parent handlers dispatch to this object's own overrides.
   */
  public boolean _execute(MethodPointer _mptr, InputStream _istr, OutputStream _ostr) {
    switch(_mptr.interface_id) {
      // Index 0 is the queue interface itself, handled by the static switch above.
      case 0: return _execute(this._this(), _mptr.method_id, _istr, _ostr);
      case 1: return _VbosSchemaObjectImplBase._execute(this._this(), _mptr.method_id, _istr, _ostr);
      case 2: return _VboDBObjectImplBase._execute(this._this(), _mptr.method_id, _istr, _ostr);
      case 3: return _VboObjectImplBase._execute(this._this(), _mptr.method_id, _istr, _ostr);
      case 4: return _ServerObjectImplBase._execute(this._this(), _mptr.method_id, _istr, _ostr);
      case 5: return _VbosQueueTopologyInterfaceImplBase._execute(this._this(), _mptr.method_id, _istr, _ostr);
      // An unknown interface index fails the same way as an unknown method index.
      default: throw new MARSHAL();
    }
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosQueue:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosQueueTopologyInterface:1.0"};

  /**
   * Returns the shared static array itself, so every instance hands out the same array object.
   */
  public String[] _ids() { return __ids; }

  // Each entry: operation name, interface index (into __ids), method index within that interface
  public MethodPointer[] _methods() {
    // A new array is built on each call. Each entry gives the operation name, the interface index
    // and the method index. For example, "setPropagationSchedule" is (0, 30), which _execute sends
    // to case 30, where a boolean is read and passed on. The indices within each interface must
    // stay dense and in the same order as the cases in that interface's handler.
    return new MethodPointer[] {
      new MethodPointer("getQueueTable", 0, 0), new MethodPointer("setQueueTable", 0, 1),
      new MethodPointer("getMaxRetries", 0, 2), new MethodPointer("setMaxRetries", 0, 3),
      new MethodPointer("getUserComment", 0, 4), new MethodPointer("setUserComment", 0, 5),
      new MethodPointer("getRetryDelay", 0, 6), new MethodPointer("setRetryDelay", 0, 7),
      new MethodPointer("getRetention", 0, 8), new MethodPointer("setRetention", 0, 9),
      new MethodPointer("getQueueType", 0, 10), new MethodPointer("setQueueType", 0, 11),
      new MethodPointer("isEnqueueEnabled", 0, 12), new MethodPointer("setEnqueueEnabled", 0, 13),
      new MethodPointer("isDequeueEnabled", 0, 14), new MethodPointer("setDequeueEnabled", 0, 15),
      new MethodPointer("addSubscriber", 0, 16), new MethodPointer("removeSubscriber", 0, 17),
      new MethodPointer("getNextSubscriberOrdinal", 0, 18), new MethodPointer("getSubscribers", 0, 19),
      new MethodPointer("setSubscriberName", 0, 20), new MethodPointer("setSubscriberAddress", 0, 21),
      new MethodPointer("setSubscriberDBLink", 0, 22), new MethodPointer("setSubscriberRule", 0, 23),
      new MethodPointer("setSubscriberTransformation", 0, 24), new MethodPointer("setCurrentDBLink", 0, 25),
      new MethodPointer("setPropagationStartTime", 0, 26), new MethodPointer("setPropagationNextTime", 0, 27),
      new MethodPointer("setPropagationLatency", 0, 28), new MethodPointer("setPropagationDuration", 0, 29),
      new MethodPointer("setPropagationSchedule", 0, 30),
      new MethodPointer("getCurrentScheduleInformation", 0, 31), new MethodPointer("getIsScheduled", 0, 32),
      new MethodPointer("getScheduleLinkNames", 0, 33), new MethodPointer("getCurrentDBLinkName", 0, 34),
      new MethodPointer("addSchedule", 0, 35), new MethodPointer("getPropagationStartTime", 0, 36),
      new MethodPointer("getPropagationNextTime", 0, 37), new MethodPointer("getPropagationLatency", 0, 38),
      new MethodPointer("getPropagationDuration", 0, 39), new MethodPointer("isPropagationEnabled", 0, 40),
      new MethodPointer("setPropagationEnabled", 0, 41),
      new MethodPointer("getSupportsMultiSubscribers", 0, 42), new MethodPointer("getStatistics", 0, 43),
      new MethodPointer("isInScheduleList", 0, 44), new MethodPointer("getPropStats", 0, 45),
      new MethodPointer("isQueueTable81Compatible", 0, 46), new MethodPointer("isNPQueue", 0, 47),
      new MethodPointer("saveSelectiveState", 0, 48), new MethodPointer("getTransformationsList", 0, 49),
      new MethodPointer("getSchemaName", 1, 0), new MethodPointer("setSchemaName", 1, 1),
      new MethodPointer("getObjectName", 1, 2), new MethodPointer("setObjectName", 1, 3),
      new MethodPointer("getSQLText", 2, 0), new MethodPointer("getDefinitionText", 2, 1),
      new MethodPointer("getDBName", 2, 2), new MethodPointer("getDBUsername", 2, 3),
      new MethodPointer("getDBVersion", 2, 4), new MethodPointer("compareDBVersionTo", 2, 5),
      new MethodPointer("getDBProductOption", 2, 6), new MethodPointer("setObjectList", 2, 7),
      new MethodPointer("isBatchUpdateMode", 2, 8), new MethodPointer("executeQuery", 2, 9),
      new MethodPointer("executeQueryWithBinds", 2, 10), new MethodPointer("doValidate", 2, 11),
      new MethodPointer("isOptionSupported", 2, 12), new MethodPointer("userHasSYSDBAPrivilege", 2, 13),
      new MethodPointer("hasAdditionalDbappsPrivs", 2, 14), new MethodPointer("generateReport", 2, 15),
      new MethodPointer("setSession", 2, 16), new MethodPointer("getCORBASession", 2, 17),
      new MethodPointer("init", 3, 0), new MethodPointer("reinit", 3, 1),
      new MethodPointer("updateDataSource", 3, 2), new MethodPointer("removeFromDataSource", 3, 3),
      new MethodPointer("sameBaseObject", 3, 4), new MethodPointer("useSimpleDiff", 3, 5),
      new MethodPointer("getObjectMods", 3, 6), new MethodPointer("applyDiffs", 3, 7),
      new MethodPointer("initialize", 4, 0), new MethodPointer("reinitialize", 4, 1),
      new MethodPointer("revert", 4, 2), new MethodPointer("commit", 4, 3), new MethodPointer("remove", 4, 4),
      new MethodPointer("getRemoveWarning", 4, 5), new MethodPointer("isCreating", 4, 6),
      new MethodPointer("isModified", 4, 7), new MethodPointer("setName", 4, 8),
      new MethodPointer("getName", 4, 9), new MethodPointer("sameDataSourceObject", 4, 10),
      new MethodPointer("cleanUp", 4, 11), new MethodPointer("getSites", 5, 0),
      new MethodPointer("getDBLinks", 5, 1), new MethodPointer("getServiceName", 5, 2),
      new MethodPointer("getDatabaseGlobalName", 5, 3), new MethodPointer("initWrapper", 5, 4),
      new MethodPointer("cancelRefreshTopology", 5, 5)};
  }

  /**
   * The cast always succeeds because the class implements VbosQueue; both dispatch methods use the
   * result as the target of each call.
   */
  public VbosQueue _this()
  {
    return (VbosQueue)(this);
  }

  /**
   * Reached through case 35; the link name arrives as a wide string.
   */
  public abstract void addSchedule(String linkName) throws VboInsufficientInitException;

  /**
   * Reached through case 16 with a subscriber struct read by VbosQSubscriberHelper.
   */
  public abstract void addSubscriber(VbosQSubscriber subscriber) throws VboInsufficientInitException;

  /**
   * Listed as (3, 7), so it is dispatched by _VboObjectImplBase._execute and not by the switch in
   * this class.
   */
  public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

  /**
   * Listed as (5, 5) and handled by _VbosQueueTopologyInterfaceImplBase._execute.
   */
  public abstract void cancelRefreshTopology();

  public abstract void cleanUp();

  /**
   * Listed as (4, 3) under the ServerObject interface, whose handler is
   * _ServerObjectImplBase._execute.
   */
  public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
      InsufficientInitException;

  /**
   * Listed as (2, 5); the int result and the two database exceptions are marshalled by the
   * VboDBObject handler.
   */
  public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

  public abstract void doValidate() throws VboValidateException;

  public abstract String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException,
      VdbLostConnectionException;

  /**
   * The IntHolder is a CORBA out parameter: the implementation sets its value, and the parent
   * handler is left to send it back to the client alongside the returned string.
   */
  public abstract String generateReport(int isColumnsPresent, int mode, String args, IntHolder errorCode)
      throws VboInitFailureException;

  /**
   * Listed as (2, 17).
   */
  public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

  /**
   * Reached through case 34 and returned as a wide string.
   */
  public abstract String getCurrentDBLinkName() throws VboInsufficientInitException;

  /**
   * Reached through case 31; the result is written by VbosQScheduleHelper.
   */
  public abstract VbosQSchedule getCurrentScheduleInformation() throws VboInsufficientInitException;

  /**
   * Listed as (5, 1) in the topology interface.
   */
  public abstract RepDBLink[] getDBLinks() throws VboInsufficientInitException;

  public abstract String getDBName();

  public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDBUsername();

  public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

  /**
   * Listed as (5, 3) in the topology interface.
   */
  public abstract String getDatabaseGlobalName() throws VboInsufficientInitException;

  public abstract String getDefinitionText() throws VboInsufficientInitException;

  /**
   * Reached through case 32.
   */
  public abstract boolean getIsScheduled(String linkName) throws VboInsufficientInitException;

  /**
   * Reached through case 2. The value travels as a string, not a number, in both directions;
   * setMaxRetries in case 3 also takes a string.
   */
  public abstract String getMaxRetries() throws VboInsufficientInitException;

  public abstract String getName();

  /**
   * Reached through case 18; its short result matches the ordinal type used in cases 17 and 20 to
   * 24.
   */
  public abstract short getNextSubscriberOrdinal() throws VboInsufficientInitException;

  public abstract byte[] getObjectMods();

  public abstract String getObjectName();

  /**
   * Reached through case 45; it declares VboInitFailureException, which case 45 catches.
   */
  public abstract String[] getPropStats(String linkName) throws VboInitFailureException;

  /**
   * Cases 36 to 39 return the four propagation values that cases 26 to 29 set, each as a wide
   * string.
   */
  public abstract String getPropagationDuration() throws VboInsufficientInitException;

  public abstract String getPropagationLatency() throws VboInsufficientInitException;

  public abstract String getPropagationNextTime() throws VboInsufficientInitException;

  public abstract String getPropagationStartTime() throws VboInsufficientInitException;

  /**
   * Reached through case 0, the first entry in the table.
   */
  public abstract String getQueueTable() throws VboInsufficientInitException;

  public abstract String getQueueType() throws VboInsufficientInitException;

  public abstract String getRemoveWarning();

  public abstract String getRetention() throws VboInsufficientInitException;

  public abstract String getRetryDelay() throws VboInsufficientInitException;

  public abstract String getSQLText() throws VboInsufficientInitException;

  /**
   * Reached through case 33 and written with stringSeqHelper.
   */
  public abstract String[] getScheduleLinkNames() throws VboInsufficientInitException;

  public abstract String getSchemaName();

  public abstract String getServiceName();

  public abstract RepSite[] getSites() throws VboInsufficientInitException;

  /**
   * Reached through case 43, which catches its VboInitFailureException.
   */
  public abstract String[] getStatistics() throws VboInitFailureException;

  /**
   * Reached through case 19 and written by qSubscriberSeqHelper.
   */
  public abstract VbosQSubscriber[] getSubscribers() throws VboInsufficientInitException;

  public abstract boolean getSupportsMultiSubscribers() throws VboInsufficientInitException;

  /**
   * Reached through case 49, the last method index of this interface.
   */
  public abstract String[] getTransformationsList();

  public abstract String getUserComment() throws VboInsufficientInitException;

  public abstract boolean hasAdditionalDbappsPrivs();

  /**
   * Listed as (3, 0). initialize (4, 0) and initWrapper (5, 4) sit in other interfaces and are
   * dispatched by their own handlers.
   */
  public abstract void init(int flags) throws VboInitFailureException;

  public abstract void initWrapper(int flags) throws VboInitFailureException;

  public abstract void initialize(int flags) throws InitFailureException;

  public abstract boolean isBatchUpdateMode();

  public abstract boolean isCreating();

  public abstract boolean isDequeueEnabled() throws VboInsufficientInitException;

  public abstract boolean isEnqueueEnabled() throws VboInsufficientInitException;

  /**
   * Reached through case 44 with a wide-string link name.
   */
  public abstract boolean isInScheduleList(String linkName) throws VboInsufficientInitException;

  public abstract boolean isModified();

  /**
   * Reached through case 47.
   */
  public abstract boolean isNPQueue() throws VboInsufficientInitException;

  public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean isPropagationEnabled() throws VboInsufficientInitException;

  public abstract boolean isQueueTable81Compatible() throws VboInsufficientInitException;

  public abstract void reinit() throws VboInitFailureException;

  public abstract void reinitialize() throws InitFailureException;

  public abstract void remove() throws DataSourceUpdateException;

  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

  /**
   * Reached through case 17 with a short ordinal.
   */
  public abstract void removeSubscriber(short ordinal) throws VboInsufficientInitException;

  public abstract void revert();

  public abstract boolean sameBaseObject(VboObject other);

  public abstract boolean sameDataSourceObject(ServerObject other);

  /**
   * Reached through case 48 with a 32-bit value read by read_long.
   */
  public abstract void saveSelectiveState(int state);

  /**
   * Reached through case 25.
   */
  public abstract void setCurrentDBLink(String dbLink) throws VboInsufficientInitException;

  public abstract void setDequeueEnabled(boolean enabled) throws VboInsufficientInitException;

  public abstract void setEnqueueEnabled(boolean enabled) throws VboInsufficientInitException;

  public abstract void setMaxRetries(String maxRetries) throws VboInsufficientInitException;

  public abstract void setName(String name);

  public abstract void setObjectList(String[] objects);

  public abstract void setObjectName(String objectName);

  public abstract void setPropagationDuration(String duration) throws VboInsufficientInitException;

  public abstract void setPropagationEnabled(boolean enabled) throws VboInsufficientInitException;

  public abstract void setPropagationLatency(String latency) throws VboInsufficientInitException;

  public abstract void setPropagationNextTime(String nextTime) throws VboInsufficientInitException;

  /**
   * Reached through case 30 with a boolean read from the request.
   */
  public abstract void setPropagationSchedule(boolean schedule) throws VboInsufficientInitException;

  public abstract void setPropagationStartTime(String startTime) throws VboInsufficientInitException;

  /**
   * Reached through case 1; the queue table name arrives as a wide string.
   */
  public abstract void setQueueTable(String queueTable) throws VboInsufficientInitException;

  public abstract void setQueueType(String queueType) throws VboInsufficientInitException;

  public abstract void setRetention(String retention) throws VboInsufficientInitException;

  public abstract void setRetryDelay(String retryDelay) throws VboInsufficientInitException;

  public abstract void setSchemaName(String schemaName);

  /**
   * Listed as (2, 16), where the VboDBObject handler unmarshals both arguments.
   */
  public abstract void setSession(VboServer server, VdbCORBASession session);

  /**
   * Cases 20 to 24 call this and the next four setters, each with an ordinal read first and then a
   * wide string.
   */
  public abstract void setSubscriberAddress(short ordinal, String address) throws VboInsufficientInitException;

  public abstract void setSubscriberDBLink(short ordinal, String dbLink) throws VboInsufficientInitException;

  public abstract void setSubscriberName(short ordinal, String name) throws VboInsufficientInitException;

  public abstract void setSubscriberRule(short ordinal, String rule) throws VboInsufficientInitException;

  public abstract void setSubscriberTransformation(short ordinal, String transformation)
      throws VboInsufficientInitException;

  /**
   * Declares both exceptions that case 5 catches separately.
   */
  public abstract void setUserComment(String comment) throws VboInsufficientInitException, VboInitFailureException;

  /**
   * If the superclass throws a CORBA SystemException, a fixed text naming the interface is
   * returned instead, so printing an unbound instance does not throw.
   */
  public String toString()
  {
    try {
      return super.toString();
    }
    catch(SystemException e) {
      return "Unbound instance of oracle.sysman.vbo.vbos.VbosQueue";
    }
  }

  /**
   * Listed as (3, 2) and dispatched through _VboObjectImplBase._execute.
   */
  public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
      VboInsufficientInitException;

  public abstract void useSimpleDiff(boolean useSimpleDiff);

  /**
   * Listed as (2, 13); the int result is marshalled by the VboDBObject handler.
   */
  public abstract int userHasSYSDBAPrivilege();

} // class _VbosQueueImplBase
