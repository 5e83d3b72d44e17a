/*
 * Turns each incoming remote call for a job-manager interface into a call on an abstract Java
 * method. Arguments are read from a CORBA input stream, and the result, or a declared exception,
 * is written to an output stream. The instance _execute gets a MethodPointer whose interface_id
 * picks either the static dispatcher in this class or the one in _VdiManagerImplBase, and whose
 * method_id picks the operation. The static dispatcher reads arguments in a fixed wire order,
 * calls the matching method on the VdjJobManager it is given, and marshals the reply. The name
 * table from _methods, the id list from _ids and the switch cases must stay numbered alike.
 */
package oracle.sysman.vdj;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdiBaseComps.VdiInvalidNameException;
import oracle.sysman.vdiBaseComps.VdiInvalidUserException;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiObjectID;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

/**
 * Extends the VisiBroker Skeleton and implements VdjJobManager by leaving every operation
 * abstract. A concrete subclass supplies them, and the dispatchers reach them through _this(),
 * which returns the object itself.
 */
public abstract class _VdjJobManagerImplBase extends Skeleton
                implements oracle.sysman.vdj.VdjJobManager
{

  // Constructors
    public _VdjJobManagerImplBase ()
  {
  }

    /**
     * Hands the name to the Skeleton constructor that takes a name, whereas the no-argument
     * constructor above calls the Skeleton no-argument constructor implicitly.
     */
    protected _VdjJobManagerImplBase (String name)
  {
    super(name);
  }

    protected VdjJobManager _wrapper = null;
  /**
   * Runs one operation, chosen by token, against _wrapper; the token is the method_id that
   * _methods pairs with interface 0. Returns false after a normal reply has been written, and true
   * when one of the operation's declared exceptions was written to _output instead. CORBA system
   * exceptions are rethrown, and an unknown token raises MARSHAL. Example: token 10 reads a key
   * and a 32-bit job id, calls getOutput, writes the returned string with write_wstring and
   * returns false.
   */
  public static boolean _execute(VdjJobManager _wrapper, int token, org.omg.CORBA.portable.InputStream _input,
                                 org.omg.CORBA.portable.OutputStream _output)
  {
    // Every case overwrites this before its break, so this initial value never reaches the return,
    // and any new case must set it too.
    boolean handled = true;
    switch (token)
    {
      // This is the one operation that reads no key. Its only argument is the job id, and because
      // getJobOwner declares no checked exceptions, the sole catch clause is the one that rethrows
      // system exceptions.
      case 0:  // getJobOwner
      {
        // read_long reads a 32-bit CORBA long, which maps to a Java int.
        int jobID = _input.read_long();
        try
        {
          // The call comes before any write, so if getJobOwner throws, nothing has been put into
          // _output.
          String _r = _wrapper.getJobOwner(jobID);
          _output.write_wstring(_r);
          handled = false;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          // Rethrown so that it leaves _execute unchanged; only declared user exceptions are
          // written into _output.
          throw e;
        }
        break;
      }
      // Cases 1 to 17 share one shape: read the key, then any further arguments, call the
      // operation and write its result with the result type's Helper, returning false. Each
      // declared exception is caught and written with its own Helper, and true is returned.
      case 1:  // getJobResultSet
      {
        // In every keyed case the key is read before any other argument, so it must stay first in
        // the client's write order.
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        try
        {
          oracle.sysman.vdb.VdbCachedResultSet _r = _wrapper.getJobResultSet(vxxoemkey);
          // The result is written only after the call returns, so an exception from
          // getJobResultSet leaves _output untouched for its catch clause to fill.
          oracle.sysman.vdb.VdbCachedResultSetHelper.write(_output, _r);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
        {
          // The exception is written into the reply rather than thrown, and the true return tells
          // the caller that _output now holds an exception, not a result set.
          oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbSQLException exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjJobManagerException exception)
        {
          oracle.sysman.vdj.VdjJobManagerExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      // Same shape as case 1, calling getJobNormResultSet and catching the same three declared
      // exceptions.
      case 2:  // getJobNormResultSet
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        try
        {
          oracle.sysman.vdb.VdbCachedResultSet _r = _wrapper.getJobNormResultSet(vxxoemkey);
          oracle.sysman.vdb.VdbCachedResultSetHelper.write(_output, _r);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
        {
          oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbSQLException exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjJobManagerException exception)
        {
          oracle.sysman.vdj.VdjJobManagerExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      // Same shape as case 1, with one extra argument after the key.
      case 3:  // getJobLogResultSet
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        // includeDetails follows the key as a CORBA boolean; reading it before the key would
        // misalign every later read.
        boolean includeDetails = _input.read_boolean();
        try
        {
          oracle.sysman.vdb.VdbCachedResultSet _r = _wrapper.getJobLogResultSet(vxxoemkey, includeDetails);
          oracle.sysman.vdb.VdbCachedResultSetHelper.write(_output, _r);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
        {
          oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbSQLException exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjJobManagerException exception)
        {
          oracle.sysman.vdj.VdjJobManagerExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      case 4:  // getJobProgressResultSet
      {
        // Read order is key, jobID, tNameLC, then execNum. It must stay in step with the
        // stub's write order for getJobProgressResultSet.
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        // jobID and execNum are 32-bit CORBA longs and tNameLC is a wide string, read with
        // read_wstring.
        int jobID = _input.read_long();
        String tNameLC = _input.read_wstring();
        int execNum = _input.read_long();
        try
        {
          oracle.sysman.vdb.VdbCachedResultSet _r = _wrapper.getJobProgressResultSet(vxxoemkey, jobID, tNameLC, execNum);
          oracle.sysman.vdb.VdbCachedResultSetHelper.write(_output, _r);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
        {
          oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbSQLException exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjJobManagerException exception)
        {
          oracle.sysman.vdj.VdjJobManagerExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      // Same shape as case 1, calling getJobLibResultSet.
      case 5:  // getJobLibResultSet
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        try
        {
          oracle.sysman.vdb.VdbCachedResultSet _r = _wrapper.getJobLibResultSet(vxxoemkey);
          oracle.sysman.vdb.VdbCachedResultSetHelper.write(_output, _r);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
        {
          oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbSQLException exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjJobManagerException exception)
        {
          oracle.sysman.vdj.VdjJobManagerExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      // Same shape as case 1, calling getAllNotificationDetails with only the key.
      case 6:  // getAllNotificationDetails
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        try
        {
          oracle.sysman.vdb.VdbCachedResultSet _r = _wrapper.getAllNotificationDetails(vxxoemkey);
          oracle.sysman.vdb.VdbCachedResultSetHelper.write(_output, _r);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
        {
          oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbSQLException exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjJobManagerException exception)
        {
          oracle.sysman.vdj.VdjJobManagerExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      // Returns a sequence, so VdjJobStartSeqHelper writes the whole array, length first and then
      // each VdjJobStartItem, rather than a single element.
      case 7:  // getJobStartInfo
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        int jobId = _input.read_long();
        String targetName = _input.read_wstring();
        try
        {
          oracle.sysman.vdj.VdjJobStartItem _r[] = _wrapper.getJobStartInfo(vxxoemkey, jobId, targetName);
          oracle.sysman.vdj.VdjJobStartSeqHelper.write(_output, _r);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
        {
          oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbSQLException exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjJobManagerException exception)
        {
          oracle.sysman.vdj.VdjJobManagerExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      // getFixitJobs declares only the key exception and VdjJobManagerException, so this case has
      // no VdbSQLException clause. The catch list of each case follows the throws clause of its
      // abstract method.
      case 8:  // getFixitJobs
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        String targetType = _input.read_wstring();
        // The targetType string comes before the target sequence in the stream, so it must be read
        // first.
        oracle.sysman.vdn.VdnTarget targets[] = oracle.sysman.vdn.VdnTargetSeqHelper.read(_input);
        try
        {
          // targets is passed exactly as VdnTargetSeqHelper unmarshalled it, and the returned
          // VdeFixitJob array is written with the sequence helper.
          oracle.sysman.vde.VdeFixitJob _r[] = _wrapper.getFixitJobs(vxxoemkey, targetType, targets);
          oracle.sysman.vde.VdeFixitJobSeqHelper.write(_output, _r);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
        {
          oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjJobManagerException exception)
        {
          oracle.sysman.vdj.VdjJobManagerExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      // The key and a VdiObjectExecID are each read by their own Helper, in that order, and the
      // output text comes back as a single wide string.
      case 9:  // getJobOutput
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        VdiObjectExecID objExecID = oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper.read(_input);
        try
        {
          String _r = _wrapper.getJobOutput(vxxoemkey, objExecID);
          _output.write_wstring(_r);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
        {
          oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbSQLException exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjJobManagerException exception)
        {
          oracle.sysman.vdj.VdjJobManagerExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      // Like case 9 but identified by a plain 32-bit job id instead of a VdiObjectExecID.
      case 10:  // getOutput
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        int jobId = _input.read_long();
        try
        {
          String _r = _wrapper.getOutput(vxxoemkey, jobId);
          _output.write_wstring(_r);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
        {
          oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbSQLException exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjJobManagerException exception)
        {
          oracle.sysman.vdj.VdjJobManagerExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      // Reads one VdeFixitJob with its element helper and returns the targets as a sequence
      // through VdnTargetSeqHelper.
      case 11:  // getFixitTargets
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        oracle.sysman.vde.VdeFixitJob fixitJob = oracle.sysman.vde.VdeFixitJobHelper.read(_input);
        try
        {
          oracle.sysman.vdn.VdnTarget _r[] = _wrapper.getFixitTargets(vxxoemkey, fixitJob);
          oracle.sysman.vdn.VdnTargetSeqHelper.write(_output, _r);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
        {
          oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbSQLException exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjJobManagerException exception)
        {
          oracle.sysman.vdj.VdjJobManagerExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      // Five arguments are read in order: key, VdiObjectExecID, a 64-bit id, then two 32-bit ints.
      case 12:  // getOutputForLogEntry
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        VdiObjectExecID objExecID = oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper.read(_input);
        // read_longlong is used because logEntryId is a Java long, which is a 64-bit CORBA long
        // long; a read_long here would take only half of the value and shift startOffset and
        // bufferLength.
        long logEntryId = _input.read_longlong();
        // startOffset and bufferLength are passed through unchecked, so any range rule on them is
        // up to the implementation.
        int startOffset = _input.read_long();
        int bufferLength = _input.read_long();
        try
        {
          String _r = _wrapper.getOutputForLogEntry(vxxoemkey, objExecID, logEntryId, startOffset, bufferLength);
          _output.write_wstring(_r);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
        {
          oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbSQLException exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjJobManagerException exception)
        {
          oracle.sysman.vdj.VdjJobManagerExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      // A void operation: on success nothing is written to _output and false is returned, so an
      // empty reply body signals that the call completed.
      case 13:  // removeActiveJobs
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        oracle.sysman.vdj.VdjActiveJobItem activeJobs[] = oracle.sysman.vdj.VdjActiveJobItemSeqHelper.read(_input);
        try
        {
          _wrapper.removeActiveJobs(vxxoemkey, activeJobs);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
        {
          oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbSQLException exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjJobManagerException exception)
        {
          oracle.sysman.vdj.VdjJobManagerExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjIncompleteRemovalException exception)
        {
          // VdjIncompleteRemovalException is declared only by the five removal operations, and
          // cases 13 to 17 each catch it.
          oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      // Reads the names as a string sequence through VxxStringSeqHelper. The catch clauses follow
      // the throws order of removeActiveJobsAgainstAllTargets, which lists VdjJobManagerException
      // before VdbSQLException.
      case 14:  // removeActiveJobsAgainstAllTargets
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        String objNames[] = oracle.sysman.vxx.VxxStringSeqHelper.read(_input);
        try
        {
          _wrapper.removeActiveJobsAgainstAllTargets(vxxoemkey, objNames);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
        {
          oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjJobManagerException exception)
        {
          oracle.sysman.vdj.VdjJobManagerExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbSQLException exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjIncompleteRemovalException exception)
        {
          oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      // Same shape as case 13, with VdjJobItem entries read as a sequence.
      case 15:  // removeLibJobs
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        oracle.sysman.vdj.VdjJobItem libJobItems[] = oracle.sysman.vdj.VdjJobItemSeqHelper.read(_input);
        try
        {
          _wrapper.removeLibJobs(vxxoemkey, libJobItems);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
        {
          oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbSQLException exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjJobManagerException exception)
        {
          oracle.sysman.vdj.VdjJobManagerExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjIncompleteRemovalException exception)
        {
          oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      // Same shape as case 13, with VdjJobLogItem entries read as a sequence.
      case 16:  // removeJobLogs
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        oracle.sysman.vdj.VdjJobLogItem logItems[] = oracle.sysman.vdj.VdjJobLogItemSeqHelper.read(_input);
        try
        {
          _wrapper.removeJobLogs(vxxoemkey, logItems);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
        {
          oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbSQLException exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjJobManagerException exception)
        {
          oracle.sysman.vdj.VdjJobManagerExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjIncompleteRemovalException exception)
        {
          oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      // Reads only the key; no argument names which logs to remove.
      case 17:  // removeAllJobLogs
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        try
        {
          _wrapper.removeAllJobLogs(vxxoemkey);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
        {
          oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbSQLException exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjJobManagerException exception)
        {
          oracle.sysman.vdj.VdjJobManagerExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdj.VdjIncompleteRemovalException exception)
        {
          oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      // Cases 18 to 23 have no try block and write nothing back. Their operations declare no
      // exceptions, so anything thrown goes straight out of _execute, and a normal return gives
      // false.
      case 18:  // releaseJobResultSet
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        // The whole VdbCachedResultSet is unmarshalled from the request and handed back to the
        // implementation together with the key.
        oracle.sysman.vdb.VdbCachedResultSet oResultSet = oracle.sysman.vdb.VdbCachedResultSetHelper.read(_input);
        _wrapper.releaseJobResultSet(vxxoemkey, oResultSet);
        handled = false;
        break;
      }
      // Same shape as case 18, for a set obtained through getJobNormResultSet's interface slot.
      case 19:  // releaseJobNormResultSet
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        oracle.sysman.vdb.VdbCachedResultSet oResultSet = oracle.sysman.vdb.VdbCachedResultSetHelper.read(_input);
        _wrapper.releaseJobNormResultSet(vxxoemkey, oResultSet);
        handled = false;
        break;
      }
      // Same shape as case 18, calling releaseJobLogResultSet.
      case 20:  // releaseJobLogResultSet
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        oracle.sysman.vdb.VdbCachedResultSet oResultSet = oracle.sysman.vdb.VdbCachedResultSetHelper.read(_input);
        _wrapper.releaseJobLogResultSet(vxxoemkey, oResultSet);
        handled = false;
        break;
      }
      // Same shape as case 18, calling releaseJobProgressResultSet.
      case 21:  // releaseJobProgressResultSet
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        oracle.sysman.vdb.VdbCachedResultSet oResultSet = oracle.sysman.vdb.VdbCachedResultSetHelper.read(_input);
        _wrapper.releaseJobProgressResultSet(vxxoemkey, oResultSet);
        handled = false;
        break;
      }
      // Same shape as case 18, calling releaseJobLibResultSet.
      case 22:  // releaseJobLibResultSet
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        oracle.sysman.vdb.VdbCachedResultSet oResultSet = oracle.sysman.vdb.VdbCachedResultSetHelper.read(_input);
        _wrapper.releaseJobLibResultSet(vxxoemkey, oResultSet);
        handled = false;
        break;
      }
      // Same shape as case 18, calling releaseNotificationDetails.
      case 23:  // releaseNotificationDetails
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        oracle.sysman.vdb.VdbCachedResultSet oResultSet = oracle.sysman.vdb.VdbCachedResultSetHelper.read(_input);
        _wrapper.releaseNotificationDetails(vxxoemkey, oResultSet);
        handled = false;
        break;
      }
      // This case has a different failure set from the others: there is no invalid-key exception,
      // while security, name, user, SQL and lost-connection exceptions are each caught and written
      // with their own Helper.
      case 24:  // getIDs
      {
        VxxOEMKey vxxoemkey = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
        // type and names are two separate wide strings read in that order; names arrives as one
        // string, not as a sequence.
        String type = _input.read_wstring();
        String names = _input.read_wstring();
        try
        {
          oracle.sysman.vdiBaseComps.VdiObjectID _r[] = _wrapper.getIDs(vxxoemkey, type, names);
          // The IDs come back as a sequence written by VdiObjectIDSeqHelper.
          oracle.sysman.vdiBaseComps.VdiObjectIDSeqHelper.write(_output, _r);
          handled = false;
        }
        catch (oracle.sysman.vxx.VxxSecurityException exception)
        {
          oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdiBaseComps.VdiInvalidNameException exception)
        {
          oracle.sysman.vdiBaseComps.VdiInvalidNameExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdiBaseComps.VdiInvalidUserException exception)
        {
          oracle.sysman.vdiBaseComps.VdiInvalidUserExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbSQLException exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException exception)
        {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, exception);
          handled = true;
        }
        catch (org.omg.CORBA.SystemException e)
        {
          throw e;
        }
        break;
      }
      // A token outside 0 to 24 does not match any entry for interface 0 in _methods, so MARSHAL
      // is raised before anything is read or written.
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
    return handled;
  }

  /**
   * This is the dispatch entry for MethodPointer entries from _methods. For example, the pointer
   * for getIDs, interface 0 and method 24, reaches case 0 here and then token 24 of the static
   * dispatcher. The pointer for getMasObjectServer, interface 1 and method 0, is passed on as
   * token 0 to _VdiManagerImplBase._execute.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer methodPtr,
                          org.omg.CORBA.portable.InputStream _input,
                          org.omg.CORBA.portable.OutputStream _output)
  {
    boolean handled;
    switch (methodPtr.interface_id)
    {
      case 0:
        // _this() is this object, so the abstract methods run on the concrete subclass.
        handled = _execute(_this(), methodPtr.method_id, _input, _output);
        break;
      case 1:
        handled = oracle.sysman.vdiBaseComps._VdiManagerImplBase._execute(_this(), methodPtr.method_id, _input, _output);
        break;
      // Only interface ids 0 and 1 exist, matching the two entries in __ids.
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
    return handled;
  }

  /**
   * The same static array is returned on every call.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Builds a fresh array on each call. Each entry pairs an operation name with an interface_id and
   * a method_id: the first number must be an interface case in the instance _execute, and the
   * second a token in that interface's dispatcher. Renumbering a case therefore means changing its
   * entry here as well.
   */
  public org.omg.CORBA.portable.MethodPointer _methods()[]
  {
    return new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("getJobOwner", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("getJobResultSet", 0, 1),
      new org.omg.CORBA.portable.MethodPointer("getJobNormResultSet", 0, 2),
      new org.omg.CORBA.portable.MethodPointer("getJobLogResultSet", 0, 3),
      new org.omg.CORBA.portable.MethodPointer("getJobProgressResultSet", 0, 4),
      new org.omg.CORBA.portable.MethodPointer("getJobLibResultSet", 0, 5),
      new org.omg.CORBA.portable.MethodPointer("getAllNotificationDetails", 0, 6),
      new org.omg.CORBA.portable.MethodPointer("getJobStartInfo", 0, 7),
      new org.omg.CORBA.portable.MethodPointer("getFixitJobs", 0, 8),
      new org.omg.CORBA.portable.MethodPointer("getJobOutput", 0, 9),
      new org.omg.CORBA.portable.MethodPointer("getOutput", 0, 10),
      new org.omg.CORBA.portable.MethodPointer("getFixitTargets", 0, 11),
      new org.omg.CORBA.portable.MethodPointer("getOutputForLogEntry", 0, 12),
      new org.omg.CORBA.portable.MethodPointer("removeActiveJobs", 0, 13),
      new org.omg.CORBA.portable.MethodPointer("removeActiveJobsAgainstAllTargets", 0, 14),
      new org.omg.CORBA.portable.MethodPointer("removeLibJobs", 0, 15),
      new org.omg.CORBA.portable.MethodPointer("removeJobLogs", 0, 16),
      new org.omg.CORBA.portable.MethodPointer("removeAllJobLogs", 0, 17),
      new org.omg.CORBA.portable.MethodPointer("releaseJobResultSet", 0, 18),
      new org.omg.CORBA.portable.MethodPointer("releaseJobNormResultSet", 0, 19),
      new org.omg.CORBA.portable.MethodPointer("releaseJobLogResultSet", 0, 20),
      new org.omg.CORBA.portable.MethodPointer("releaseJobProgressResultSet", 0, 21),
      new org.omg.CORBA.portable.MethodPointer("releaseJobLibResultSet", 0, 22),
      new org.omg.CORBA.portable.MethodPointer("releaseNotificationDetails", 0, 23),
      new org.omg.CORBA.portable.MethodPointer("getIDs", 0, 24),
      new org.omg.CORBA.portable.MethodPointer("getMasObjectServer", 1, 0)
    };
  }

  /**
   * Repository ids listed in the same order as the interface_id values 0 and 1 used by _methods
   * and the instance _execute: first VdjJobManager, then VdiManager.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vdj/VdjJobManager:1.0",
    "IDL:oracle/sysman/vdiBaseComps/VdiManager:1.0"};

  /**
   * The dispatchers use this as their target, so every call arriving through _execute lands on the
   * subclass's implementations.
   */
  public VdjJobManager _this()
  {
    return this;
  }

  /**
   * Each abstract operation's throws clause mirrors the catch list of its case in the static
   * _execute. Adding or removing an exception means editing both, and writing the new one with its
   * matching Helper.
   */
  public abstract VdbCachedResultSet getAllNotificationDetails(VxxOEMKey vxxoemkey)
      throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException;

  /**
   * Declares no VdbSQLException, which is why case 8 has one catch clause fewer than its
   * neighbours.
   */
  public abstract VdeFixitJob[] getFixitJobs(VxxOEMKey vxxoemkey, String targetType, VdnTarget[] targets)
      throws VxxInvalidOEMKeyException, VdjJobManagerException;

  public abstract VdnTarget[] getFixitTargets(VxxOEMKey vxxoemkey, VdeFixitJob fixitJob)
      throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException;

  /**
   * Its exception set differs from every other operation's, matching the five catch clauses of
   * case 24.
   */
  public abstract VdiObjectID[] getIDs(VxxOEMKey vxxoemkey, String type, String names)
      throws VxxSecurityException, VdiInvalidNameException, VdiInvalidUserException, VdbSQLException,
      VdbLostConnectionException;

  public abstract VdbCachedResultSet getJobLibResultSet(VxxOEMKey vxxoemkey)
      throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException;

  public abstract VdbCachedResultSet getJobLogResultSet(VxxOEMKey vxxoemkey, boolean includeDetails)
      throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException;

  public abstract VdbCachedResultSet getJobNormResultSet(VxxOEMKey vxxoemkey)
      throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException;

  public abstract String getJobOutput(VxxOEMKey vxxoemkey, VdiObjectExecID objExecID)
      throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException;

  /**
   * Declares no checked exceptions, so case 0 catches only system exceptions.
   */
  public abstract String getJobOwner(int jobID);

  public abstract VdbCachedResultSet getJobProgressResultSet(VxxOEMKey vxxoemkey, int jobID, String tNameLC, int execNum)
      throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException;

  public abstract VdbCachedResultSet getJobResultSet(VxxOEMKey vxxoemkey)
      throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException;

  public abstract VdjJobStartItem[] getJobStartInfo(VxxOEMKey vxxoemkey, int jobId, String targetName)
      throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException;

  /**
   * Not reached through the switch in this class: its method pointer uses interface_id 1, so
   * _VdiManagerImplBase._execute invokes it.
   */
  public abstract VdiMasServer getMasObjectServer(String name);

  public abstract String getOutput(VxxOEMKey vxxoemkey, int jobId)
      throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException;

  /**
   * logEntryId is a Java long, so it travels as a 64-bit long long, while the other numeric
   * arguments are 32-bit.
   */
  public abstract String getOutputForLogEntry(VxxOEMKey vxxoemkey, VdiObjectExecID objExecID, long logEntryId,
                                              int startOffset, int bufferLength)
      throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException;

  /**
   * The release operations declare no exceptions, and cases 18 to 23 call them outside any try
   * block.
   */
  public abstract void releaseJobLibResultSet(VxxOEMKey vxxoemkey, VdbCachedResultSet oResultSet);

  public abstract void releaseJobLogResultSet(VxxOEMKey vxxoemkey, VdbCachedResultSet oResultSet);

  public abstract void releaseJobNormResultSet(VxxOEMKey vxxoemkey, VdbCachedResultSet oResultSet);

  public abstract void releaseJobProgressResultSet(VxxOEMKey vxxoemkey, VdbCachedResultSet oResultSet);

  public abstract void releaseJobResultSet(VxxOEMKey vxxoemkey, VdbCachedResultSet oResultSet);

  public abstract void releaseNotificationDetails(VxxOEMKey vxxoemkey, VdbCachedResultSet oResultSet);

  /**
   * The five removal operations are the only ones declaring VdjIncompleteRemovalException, and
   * cases 13 to 17 each catch it.
   */
  public abstract void removeActiveJobs(VxxOEMKey vxxoemkey, VdjActiveJobItem[] activeJobs)
      throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException, VdjIncompleteRemovalException;

  public abstract void removeActiveJobsAgainstAllTargets(VxxOEMKey vxxoemkey, String[] objNames)
      throws VxxInvalidOEMKeyException, VdjJobManagerException, VdbSQLException, VdjIncompleteRemovalException;

  public abstract void removeAllJobLogs(VxxOEMKey vxxoemkey)
      throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException, VdjIncompleteRemovalException;

  public abstract void removeJobLogs(VxxOEMKey vxxoemkey, VdjJobLogItem[] logItems)
      throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException, VdjIncompleteRemovalException;

  public abstract void removeLibJobs(VxxOEMKey vxxoemkey, VdjJobItem[] libJobItems)
      throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException, VdjIncompleteRemovalException;

  /**
   * super.toString() can throw a CORBA system exception; the fixed text is returned in that case,
   * so a system exception does not escape from toString.
   */
  public String toString() {
    try {
      return super.toString();
    } catch (org.omg.CORBA.SystemException e) {
      return "Unbound instance of oracle.sysman.vdj.VdjJobManager";
    }
  }

} // class _VdjJobManagerImplBase
