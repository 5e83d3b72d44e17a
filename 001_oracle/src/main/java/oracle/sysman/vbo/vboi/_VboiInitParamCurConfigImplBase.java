/*
 * Dispatches incoming CORBA requests for the VboiInitParamCurConfig interface, and for the four
 * interfaces it inherits, to an implementation that a subclass supplies. The runtime gets the
 * method table from _methods. Each entry pairs an operation name with an interface index and a
 * method index. The instance _execute picks a handler by interface index, and for index 0 the
 * static _execute picks the operation by method index. Each operation reads its arguments from the
 * input stream in declared order, calls the target, and writes either the result or a declared
 * exception to the output stream. The order of __ids, the indexes in _methods and the switch cases
 * must stay in step.
 */
package oracle.sysman.vbo.vboi;

import com.inprise.vbroker.CORBA.portable.Skeleton;

/**
 * Abstract base that a concrete servant extends. It supplies only the request plumbing, so every
 * VboiInitParamCurConfig operation has to be implemented by the subclass. _this hands that
 * subclass to the dispatchers as the target of each call.
 */
public abstract class _VboiInitParamCurConfigImplBase extends Skeleton implements VboiInitParamCurConfig
{
	protected VboiInitParamCurConfig _wrapper =	null;
  // Constructors
  //
  public _VboiInitParamCurConfigImplBase(){}
  /**
   * Passes the name to the Skeleton superclass. The no-argument constructor above leaves naming to
   * the superclass default.
   */
  protected _VboiInitParamCurConfigImplBase(String name) {super(name);}
  //
  // Execution
  //
  public static boolean _execute (
    oracle.sysman.vbo.vboi.VboiInitParamCurConfig target,
    int method_id,
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.OutputStream out)
  {
    // Selects the operation by method_id. For this interface the ids run from 0 to 48 and match
    // the third field of the interface-0 entries in _methods. Each case reads its arguments from
    // in, calls target, and writes to out. It returns false after a normal result and true after
    // it has written a declared exception instead. For example, method_id 10 reads one long as
    // position, calls getSGAParameter(position) and writes the returned string as a wstring.
    switch (method_id)
    {
			case 0: // vboi/VboiInitParamCurConfig/getBasicTuningParameters
      {
				try
				{
					oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] __return =
						null;
						// The four parameter-group getters in cases 0 to 3 take no arguments, so
						// nothing is read from in. Only VboInsufficientInitException is caught,
						// and any other exception leaves _execute with nothing written to out by
						// this case.
						__return = target.getBasicTuningParameters();
						// The whole VboiParameter array goes through the sequence helper, so the
						// client receives it as a single IDL sequence.
						oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.write(out, __return);
						return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException ex0)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex0);
					// Returning true tells the caller that the reply now holds a user exception
					// rather than a normal result.
					return true;
				}
      }

			case 1: // vboi/VboiInitParamCurConfig/getInstanceSpecificParameters
      {
				try
				{
					oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] __return =
						null;
						__return = target.getInstanceSpecificParameters();
						oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.write(out, __return);
						return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException ex0)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 2: // vboi/VboiInitParamCurConfig/getAdvancedTuningParameters
      {
				try
				{
					oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] __return =
						null;
						__return = target.getAdvancedTuningParameters();
						oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.write(out, __return);
						return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException ex0)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 3: // vboi/VboiInitParamCurConfig/getDerivedParameters
      {
				try
				{
					oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] __return =
						null;
						__return = target.getDerivedParameters();
						oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.write(out, __return);
						return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException ex0)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 4: // vboi/VboiInitParamCurConfig/exportStoredConfigToFile
      {
				try
				{
					// The file name arrives as a wide string. An operation with no result writes
					// nothing to out when it succeeds, so only the exception path touches out
					// here.
					String fileName = in.read_wstring();
					target.exportStoredConfigToFile(fileName);
					return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 5: // vboi/VboiInitParamCurConfig/applyDynamicParams
      {
				try
				{
					int __return = 0;
					__return = target.applyDynamicParams();
					// An IDL long is 32 bits, the same width as the Java int that
					// applyDynamicParams returns, so write_long carries the value without
					// narrowing.
					out.write_long(__return);
					return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 6: // vboi/VboiInitParamCurConfig/applySPParams
      {
				try
				{
					int __return = 0;
					// Same shape as case 5: no arguments, one int result, and
					// VboInitFailureException as the only declared exception.
					__return = target.applySPParams();
					out.write_long(__return);
					return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 7: // vboi/VboiInitParamCurConfig/applySPtoDyn
      {
				try
				{
					int __return = 0;
					__return = target.applySPtoDyn();
					out.write_long(__return);
					return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 8: // vboi/VboiInitParamCurConfig/hasSPtoDyn
      {
				try
				{
					boolean __return = false;
					// The boolean result is written with write_boolean. Like cases 5 to 7, this
					// case catches VboInitFailureException, while cases 0 to 3 catch
					// VboInsufficientInitException.
					__return = target.hasSPtoDyn();
					out.write_boolean(__return);
					return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 9: // vboi/VboiInitParamCurConfig/saveToFile
      {
				try
				{
					String name = in.read_wstring();
					// The name is the only argument. A successful save produces an empty normal
					// reply.
					target.saveToFile(name);
					return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 10: // vboi/VboiInitParamCurConfig/getSGAParameter
      {
				try
				{
					// The position is read before the call and is the only argument. The string
					// result goes back as a wstring.
					int position = in.read_long();
					String __return = null;
					__return = target.getSGAParameter(position);
					out.write_wstring(__return);
					return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 11: // vboi/VboiInitParamCurConfig/setSGAParameter
      {
				try
				{
					String value = in.read_wstring();
					int position = in.read_long();
					// This setter catches VboInsufficientInitException, while its getter in case
					// 10 catches VboInitFailureException. A client has to expect a different
					// exception type from each half of the pair.
					target.setSGAParameter(value, position);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException ex0)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 12: // vboi/VboiInitParamCurConfig/getUserParameter
      {
				try
				{
					String __return = null;
					// The return variable is declared before position is read, but the stream
					// order matches getSGAParameter: one long in, one wstring out.
					int position = in.read_long();
					__return = target.getUserParameter(position);
					out.write_wstring(__return);
					return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 13: // vboi/VboiInitParamCurConfig/setUserParameter
      {
				try
				{
					String value = in.read_wstring();
					int position = in.read_long();
					target.setUserParameter(value, position);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException ex0)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 14: // vboi/VboiInitParamCurConfig/getArchiveLogDestParams
      {
				try
				{
					oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStruct[] __return =
						null;
						__return = target.getArchiveLogDestParams();
						// The result is an array of VboiLogArchiveDestStruct, and its own sequence
						// helper writes it, not the parameter helper used in cases 0 to 3.
						oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStructSeqHelper.write(out, __return);
						return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 15: // vboi/VboiInitParamCurConfig/getNumArchiveElements
      {
				try
				{
					int __return = 0;
					// Returns a plain count as an IDL long and reads nothing from in.
					__return = target.getNumArchiveElements();
					out.write_long(__return);
					return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 16: // vboi/VboiInitParamCurConfig/setArchiveLogDestParameter
      {
				try
				{
					// As in the setters above, the value is followed by its position: a wstring
					// followed by a long.
					String value = in.read_wstring();
					int position = in.read_long();
					// Like cases 11 and 13, this setter catches VboInsufficientInitException
					// rather than VboInitFailureException.
					target.setArchiveLogDestParameter(value, position);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException ex0)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 17: // vboi/VboiInitParamCurConfig/getArchiveLogFormat
      {
				String __return = null;
				// getArchiveLogFormat declares no exception, so this case has no catch. If the
				// target throws, the exception propagates out of _execute and nothing is written
				// to out here.
				__return = target.getArchiveLogFormat();
				out.write_wstring(__return);
				return false;
      }

			case 18: // vboi/VboiInitParamCurConfig/setArchiveLogFormat
      {
				String value = in.read_wstring();
				// A single wstring is read and nothing is written back. With no declared exception
				// there is no catch.
				target.setArchiveLogFormat(value);
				return false;
      }

			case 19: // vboi/VboiInitParamCurConfig/setAutomaticArchival
      {
				// The flag is the single argument, read as an IDL boolean. Case 35
				// (setAutomaticArchival1) takes a wstring instead and catches
				// VboDataSourceUpdateException.
				boolean enable = in.read_boolean();
				target.setAutomaticArchival(enable);
				return false;
      }

			case 20: // vboi/VboiInitParamCurConfig/getLogArchiveFormatVal
      {
				boolean __return = false;
				// No arguments and no declared exception; only the boolean result is written.
				__return = target.getLogArchiveFormatVal();
				out.write_boolean(__return);
				return false;
      }

			case 21: // vboi/VboiInitParamCurConfig/getDatabaseState
      {
				try
				{
					int __return = 0;
					// The refresh flag is read inside the try. If the target throws
					// VboInitFailureException, nothing of the normal reply has been written before
					// the exception is written.
					boolean refresh = in.read_boolean();
					__return = target.getDatabaseState(refresh);
					// The state comes back as an IDL long, 32 bits, like the other int results in
					// this switch.
					out.write_long(__return);
					return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 22: // vboi/VboiInitParamCurConfig/getInstanceStartupTime
      {
				try
				{
					String __return = null;
					__return = target.getInstanceStartupTime();
					// Cases 22 and 23 read nothing and return one wstring each. They differ only
					// in the target method called.
					out.write_wstring(__return);
					return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 23: // vboi/VboiInitParamCurConfig/getBanner
      {
				try
				{
					String __return = null;
					__return = target.getBanner();
					out.write_wstring(__return);
					return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 24: // vboi/VboiInitParamCurConfig/getSGA
      {
				try
				{
					String[] __return = null;
					// The String array is written through stringSeqHelper. Cases 25, 30 and 38 use
					// the same helper for their String[] results.
					__return = target.getSGA();
					oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.stringSeqHelper.write(out, __return);
					return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 25: // vboi/VboiInitParamCurConfig/getArchiveInfo
      {
				try
				{
					String[] __return = null;
					__return = target.getArchiveInfo();
					oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.stringSeqHelper.write(out, __return);
					return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 26: // vboi/VboiInitParamCurConfig/getToDatabaseState
      {
				int __return = 0;
				// getToDatabaseState and setToDatabaseState in case 27 declare no exceptions, so
				// neither case has a catch.
				__return = target.getToDatabaseState();
				out.write_long(__return);
				return false;
      }

			case 27: // vboi/VboiInitParamCurConfig/setToDatabaseState
      {
				int state = in.read_long();
				// The state is read as one long and passed unchanged. Nothing is written back.
				target.setToDatabaseState(state);
				return false;
      }

			case 28: // vboi/VboiInitParamCurConfig/shutdown
      {
				try
				{
					// The order on the wire is shutdownType first, then options. Any
					// change to the signature must keep the read order and the client's write
					// order in step.
					int shutdownType = in.read_long();
					String options = in.read_wstring();
					target.shutdown(shutdownType, options);
					return false;
				}
				catch (oracle.sysman.vbo.VboDataSourceUpdateException ex0)
				{
					// shutdown, startup and the other state-changing operations in cases 32 to 39
					// declare VboDataSourceUpdateException. Cases 38 and 40 instead catch
					// VboInitFailureException. Each case catches only its declared type.
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 29: // vboi/VboiInitParamCurConfig/startup
      {
				try
				{
					String sourceLocation = in.read_wstring();
					boolean force = in.read_boolean();
					boolean restrict = in.read_boolean();
					int dbIntiState = in.read_long();
					// Four arguments are read in a fixed order: one wstring, two booleans, then
					// one long. The client has to write them in the same order, or the booleans
					// and the long would be read from the wrong bytes.
					target.startup(sourceLocation, force, restrict, dbIntiState);
					return false;
				}
				catch (oracle.sysman.vbo.VboDataSourceUpdateException ex0)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 30: // vboi/VboiInitParamCurConfig/getConfigItemsList
      {
				String[] __return = null;
				// The case has no try block. Any exception from getConfigItemsList propagates out
				// of _execute.
				__return = target.getConfigItemsList();
				oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.stringSeqHelper.write(out, __return);
				return false;
      }

			case 31: // vboi/VboiInitParamCurConfig/getStoConfigObject
      {
				try
				{
					oracle.sysman.vbo.vboi.VboiInitParamStoConfig __return =
						null;
						String name = in.read_wstring();
						__return = target.getStoConfigObject(name);
						// The result is an object reference to a VboiInitParamStoConfig, written
						// through its helper. The name read just before the call selects the
						// object.
						oracle.sysman.vbo.vboi.VboiInitParamStoConfigHelper.write(out, __return);
						return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 32: // vboi/VboiInitParamCurConfig/mount
      {
				try
				{
					// mount takes no arguments, so nothing is read from in before the call.
					target.mount();
					return false;
				}
				catch (oracle.sysman.vbo.VboDataSourceUpdateException ex0)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 33: // vboi/VboiInitParamCurConfig/open
      {
				try
				{
					String moode = in.read_wstring();
					// The single wstring argument moode is passed unchanged to open.
					target.open(moode);
					return false;
				}
				catch (oracle.sysman.vbo.VboDataSourceUpdateException ex0)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 34: // vboi/VboiInitParamCurConfig/setDatabaseLogMode
      {
				try
				{
					String logMode = in.read_wstring();
					// The log mode arrives as a wstring and is passed through unchanged. Only
					// VboDataSourceUpdateException is turned into a reply.
					target.setDatabaseLogMode(logMode);
					return false;
				}
				catch (oracle.sysman.vbo.VboDataSourceUpdateException ex0)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 35: // vboi/VboiInitParamCurConfig/setAutomaticArchival1
      {
				try
				{
					String logMode = in.read_wstring();
					target.setAutomaticArchival1(logMode);
					return false;
				}
				catch (oracle.sysman.vbo.VboDataSourceUpdateException ex0)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 36: // vboi/VboiInitParamCurConfig/setManualArchival
      {
				try
				{
					String option = in.read_wstring();
					String val = in.read_wstring();
					// Two wstrings are read, option first and val second, matching the parameter
					// order of setManualArchival.
					target.setManualArchival(option, val);
					return false;
				}
				catch (oracle.sysman.vbo.VboDataSourceUpdateException ex0)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 37: // vboi/VboiInitParamCurConfig/cancelUPI
      {
				try
				{
					// No arguments are read and no result is written. Only a
					// VboDataSourceUpdateException produces reply data.
					target.cancelUPI();
					return false;
				}
				catch (oracle.sysman.vbo.VboDataSourceUpdateException ex0)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 38: // vboi/VboiInitParamCurConfig/getDatabaseInfo
      {
				try
				{
					String[] __return = null;
					// Unlike the neighbouring state-changing cases, this getter catches
					// VboInitFailureException.
					__return = target.getDatabaseInfo();
					oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.stringSeqHelper.write(out, __return);
					return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 39: // vboi/VboiInitParamCurConfig/setResourceThreshold
      {
				try
				{
					String threshId = in.read_wstring();
					String sThreshValue = in.read_wstring();
					// Two wstrings are read in parameter order, threshId then sThreshValue. The
					// threshold value therefore travels as text, not as a number.
					target.setResourceThreshold(threshId, sThreshValue);
					return false;
				}
				catch (oracle.sysman.vbo.VboDataSourceUpdateException ex0)
				{
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 40: // vboi/VboiInitParamCurConfig/initializeResource
      {
				try
				{
					String[][] __return = null;
					__return = target.initializeResource();
					// The two-dimensional String array is written through string2DSeqHelper, which
					// sends a sequence of string sequences.
					oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.string2DSeqHelper.write(out, __return);
					return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

			case 41: // vboi/VboiInitParamCurConfig/areParametersModified
      {
				boolean __return = false;
				// areParametersModified declares no exception. The boolean result is written
				// directly.
				__return = target.areParametersModified();
				out.write_boolean(__return);
				return false;
      }

			case 42: // vboi/VboiInitParamCurConfig/getDefaultFileName
      {
				String __return = null;
				// No arguments and no catch; the default file name is returned as a wstring.
				__return = target.getDefaultFileName();
				out.write_wstring(__return);
				return false;
      }

			case 43: // vboi/VboiInitParamCurConfig/setCurrentToTempList
      {
				// Cases 43 to 45 take and return nothing and declare no exceptions. Each one only
				// calls the target and returns false.
				target.setCurrentToTempList();
				return false;
      }

			case 44: // vboi/VboiInitParamCurConfig/updateCurrentWithTempList
      {
				target.updateCurrentWithTempList();
				return false;
      }

			case 45: // vboi/VboiInitParamCurConfig/resetCurrentList
      {
				target.resetCurrentList();
				return false;
      }

			case 46: // vboi/VboiInitParamCurConfig/getBlockSize
      {
				int __return = 0;
				// The block size returns as a 32-bit IDL long. No arguments are read and no
				// exception is caught.
				__return = target.getBlockSize();
				out.write_long(__return);
				return false;
      }

			case 47: // vboi/VboiInitParamCurConfig/getModifiedParamsWithValues
      {
				String __return = null;
				// All modified parameters and their values come back in one wstring rather than a
				// sequence.
				__return = target.getModifiedParamsWithValues();
				out.write_wstring(__return);
				return false;
      }

			case 48: // vboi/VboiInitParamCurConfig/applyXDBParams
      {
				try
				{
					int __return = 0;
					// Method index 48 is the last operation of this interface. It matches the
					// final interface-0 entry in _methods.
					__return = target.applyXDBParams();
					out.write_long(__return);
					return false;
				}
				catch (oracle.sysman.vbo.VboInitFailureException ex0)
				{
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out,ex0);
					return true;
				}
      }

      default:
      {
	    	// An unknown method_id, such as 49, raises a CORBA MARSHAL system exception instead of
	    	// producing a user-exception reply.
	    	throw new org.omg.CORBA.MARSHAL();
      }
    } 
  }
  //
  // Invoke
  //
  public boolean _execute(org.omg.CORBA.portable.MethodPointer call, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
  {
    // Picks the dispatcher by call.interface_id, whose values 0 to 4 follow the order of __ids.
    // Index 0 is handled in this class, and the inherited interfaces are handed to their own base
    // classes' static _execute with the same streams. For example, the _methods entry ("commit",
    // 4, 3) reaches _ServerObjectImplBase._execute with method_id 3.
    switch (call.interface_id)
    {
      // IDL:oracle/sysman/vbo/vboi/VboiInitParamCurConfig:1.0
      case 0:
      {
        // _this() makes this object the target, so the operations run on the subclass's
        // implementation.
        return _execute(_this(), call.method_id, in, out);
      }

      // IDL:oracle/sysman/vbo/vboi/VboiInitParameters:1.0
      case 1:
      {
        // Routes the 22 VboiInitParameters operations, method indexes 0 to 21, to that interface's
        // base class. They still run on this same object.
        return oracle.sysman.vbo.vboi._VboiInitParametersImplBase._execute(_this(), call.method_id, in, out);
      }

      // IDL:oracle/sysman/vbo/VboDBObject:1.0
      case 2:
      {
        // Routes the 18 VboDBObject operations, method indexes 0 to 17.
        return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), call.method_id, in, out);
      }

      // IDL:oracle/sysman/vbo/VboObject:1.0
      case 3:
      {
        // Routes the 8 VboObject operations, method indexes 0 to 7.
        return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), call.method_id, in, out);
      }

      // IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0
      case 4:
      {
        // Routes the 12 ServerObject operations, method indexes 0 to 11.
        return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), call.method_id, in, out);
      }

      default:
      {
    	// Any interface_id outside 0 to 4 ends in the same MARSHAL exception as an unknown
    	// method_id.
    	throw new org.omg.CORBA.MARSHAL();
      }
    } 
  }
  //
  // Repository IDs
  //
  private static String[] __ids = 
  {
    "IDL:oracle/sysman/vbo/vboi/VboiInitParamCurConfig:1.0",
    "IDL:oracle/sysman/vbo/vboi/VboiInitParameters:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * Returns the same static array on each call, not a copy. Its positions are the interface
   * indexes used by the instance _execute and by _methods.
   */
  public String[] _ids()
  {
    return __ids;
  }

  //
  // Methods
  //

	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		// Builds a new array on each call. It holds 109 entries: 49 for interface 0 (indexes 0 to
		// 48), then 22, 18, 8 and 12 for interfaces 1 to 4, each numbered from 0. The name in an
		// entry must match the case that its two indexes select, because dispatch uses only the
		// indexes.
		return new org.omg.CORBA.portable.MethodPointer[]
		{
			new org.omg.CORBA.portable.MethodPointer("getBasicTuningParameters", 0, 0),
			new org.omg.CORBA.portable.MethodPointer("getInstanceSpecificParameters", 0, 1),
			new org.omg.CORBA.portable.MethodPointer("getAdvancedTuningParameters", 0, 2),
			new org.omg.CORBA.portable.MethodPointer("getDerivedParameters", 0, 3),
			new org.omg.CORBA.portable.MethodPointer("exportStoredConfigToFile", 0, 4),
			new org.omg.CORBA.portable.MethodPointer("applyDynamicParams", 0, 5),
			new org.omg.CORBA.portable.MethodPointer("applySPParams", 0, 6),
			new org.omg.CORBA.portable.MethodPointer("applySPtoDyn", 0, 7),
			new org.omg.CORBA.portable.MethodPointer("hasSPtoDyn", 0, 8),
			new org.omg.CORBA.portable.MethodPointer("saveToFile", 0, 9),
			new org.omg.CORBA.portable.MethodPointer("getSGAParameter", 0, 10),
			new org.omg.CORBA.portable.MethodPointer("setSGAParameter", 0, 11),
			new org.omg.CORBA.portable.MethodPointer("getUserParameter", 0, 12),
			new org.omg.CORBA.portable.MethodPointer("setUserParameter", 0, 13),
			new org.omg.CORBA.portable.MethodPointer("getArchiveLogDestParams", 0, 14),
			new org.omg.CORBA.portable.MethodPointer("getNumArchiveElements", 0, 15),
			new org.omg.CORBA.portable.MethodPointer("setArchiveLogDestParameter", 0, 16),
			new org.omg.CORBA.portable.MethodPointer("getArchiveLogFormat", 0, 17),
			new org.omg.CORBA.portable.MethodPointer("setArchiveLogFormat", 0, 18),
			new org.omg.CORBA.portable.MethodPointer("setAutomaticArchival", 0, 19),
			new org.omg.CORBA.portable.MethodPointer("getLogArchiveFormatVal", 0, 20),
			new org.omg.CORBA.portable.MethodPointer("getDatabaseState", 0, 21),
			new org.omg.CORBA.portable.MethodPointer("getInstanceStartupTime", 0, 22),
			new org.omg.CORBA.portable.MethodPointer("getBanner", 0, 23),
			new org.omg.CORBA.portable.MethodPointer("getSGA", 0, 24),
			new org.omg.CORBA.portable.MethodPointer("getArchiveInfo", 0, 25),
			new org.omg.CORBA.portable.MethodPointer("getToDatabaseState", 0, 26),
			new org.omg.CORBA.portable.MethodPointer("setToDatabaseState", 0, 27),
			new org.omg.CORBA.portable.MethodPointer("shutdown", 0, 28),
			new org.omg.CORBA.portable.MethodPointer("startup", 0, 29),
			new org.omg.CORBA.portable.MethodPointer("getConfigItemsList", 0, 30),
			new org.omg.CORBA.portable.MethodPointer("getStoConfigObject", 0, 31),
			new org.omg.CORBA.portable.MethodPointer("mount", 0, 32),
			new org.omg.CORBA.portable.MethodPointer("open", 0, 33),
			new org.omg.CORBA.portable.MethodPointer("setDatabaseLogMode", 0, 34),
			new org.omg.CORBA.portable.MethodPointer("setAutomaticArchival1", 0, 35),
			new org.omg.CORBA.portable.MethodPointer("setManualArchival", 0, 36),
			new org.omg.CORBA.portable.MethodPointer("cancelUPI", 0, 37),
			new org.omg.CORBA.portable.MethodPointer("getDatabaseInfo", 0, 38),
			new org.omg.CORBA.portable.MethodPointer("setResourceThreshold", 0, 39),
			new org.omg.CORBA.portable.MethodPointer("initializeResource", 0, 40),
			new org.omg.CORBA.portable.MethodPointer("areParametersModified", 0, 41),
			new org.omg.CORBA.portable.MethodPointer("getDefaultFileName", 0, 42),
			new org.omg.CORBA.portable.MethodPointer("setCurrentToTempList", 0, 43),
			new org.omg.CORBA.portable.MethodPointer("updateCurrentWithTempList", 0, 44),
			new org.omg.CORBA.portable.MethodPointer("resetCurrentList", 0, 45),
			new org.omg.CORBA.portable.MethodPointer("getBlockSize", 0, 46),
			new org.omg.CORBA.portable.MethodPointer("getModifiedParamsWithValues", 0, 47),
			new org.omg.CORBA.portable.MethodPointer("applyXDBParams", 0, 48),
			new org.omg.CORBA.portable.MethodPointer("getAllParameters", 1, 0),
			new org.omg.CORBA.portable.MethodPointer("updateParameterExt", 1, 1),
			new org.omg.CORBA.portable.MethodPointer("updateParameter", 1, 2),
			new org.omg.CORBA.portable.MethodPointer("getParameter", 1, 3),
			new org.omg.CORBA.portable.MethodPointer("setParameter", 1, 4),
			new org.omg.CORBA.portable.MethodPointer("useSPFile", 1, 5),
			new org.omg.CORBA.portable.MethodPointer("isRACSupported", 1, 6),
			new org.omg.CORBA.portable.MethodPointer("getAllSPParameters", 1, 7),
			new org.omg.CORBA.portable.MethodPointer("updateSPParameter", 1, 8),
			new org.omg.CORBA.portable.MethodPointer("setSPParameter", 1, 9),
			new org.omg.CORBA.portable.MethodPointer("setParamWithScope", 1, 10),
			new org.omg.CORBA.portable.MethodPointer("updateXDBParameter", 1, 11),
			new org.omg.CORBA.portable.MethodPointer("getAllXDBParameters", 1, 12),
			new org.omg.CORBA.portable.MethodPointer("getXDBParameter", 1, 13),
			new org.omg.CORBA.portable.MethodPointer("onSave", 1, 14),
			new org.omg.CORBA.portable.MethodPointer("isRepositorySession", 1, 15),
			new org.omg.CORBA.portable.MethodPointer("configExists", 1, 16),
			new org.omg.CORBA.portable.MethodPointer("callValidate", 1, 17),
			new org.omg.CORBA.portable.MethodPointer("createTempFile", 1, 18),
			new org.omg.CORBA.portable.MethodPointer("deleteTempFile", 1, 19),
			new org.omg.CORBA.portable.MethodPointer("fileExists", 1, 20),
			new org.omg.CORBA.portable.MethodPointer("writeToFile", 1, 21),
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
	}

	/**
	 * Returns this object typed as the interface. Both dispatchers pass it as the target.
	 */
	public VboiInitParamCurConfig _this() { return this; }

	public String toString()
	{
		// Starts empty and is replaced by the superclass text when that call succeeds.
		String stringref = "";
		try { stringref = super.toString();}
		catch (org.omg.CORBA.SystemException e)
		{
			// When the superclass throws a CORBA SystemException, a fixed text naming the
			// interface is used instead, so this method does not pass that exception on.
			stringref = "Unbound instance of oracle.sysman.vbo.vboi.VboiInitParamCurConfig";
		}
		return stringref;
	}

}
