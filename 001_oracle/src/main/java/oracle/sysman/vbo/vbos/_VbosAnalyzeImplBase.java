/*
 * Dispatches remote CORBA requests for the VbosAnalyze interface and its four parent interfaces to
 * abstract Java methods that a concrete subclass implements. A request reaches the two-argument
 * _execute as a method pointer. Its interface id selects either this class's static _execute or
 * the static dispatcher of one of the parent skeletons, and each non-default case passes _this(),
 * which is the object itself. Each static case reads the arguments from the input stream in a
 * fixed order, calls the matching method, and writes either the result or a declared user
 * exception to the output stream. The _ids array, the _methods table and both switch statements
 * must stay aligned by position and number.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo._VboDBJobObjectImplBase;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElementHelper;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.analyzeElementSeqHelper;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.shortSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Class _VbosAnalyzeImplBase: This class implements the local operations of
 * interface VbosAnalyze.
 */

public abstract class _VbosAnalyzeImplBase
       extends Skeleton
       implements VbosAnalyze
{

   protected VbosAnalyze
       _wrapper = null;


   /**
    * constructor: This constructor constructs an instance
    */
   public
   _VbosAnalyzeImplBase()
   {
      // Delegates to the Skeleton no-argument constructor. The only field this class declares is
      // the protected reference initialised to null, so there is nothing else to set up here.
      super();
   }


   /**
    * constructor:: This constructor constructs an instance with the given
    * name
    *
    * @param serverName
    *           server name
    */
   protected
   _VbosAnalyzeImplBase(
                        String serverName
                        )
   {
      // Passes serverName straight to the Skeleton constructor. This class keeps no copy of it, so
      // any use of the name happens in the base class.
      super(serverName);
   }


   /**
    * _execute: This is the execute method which will execute requests. The
    * receiver will pass the server-side object, and a method id indicating
    * which method to execute, and then the marshalled arguments. The method
    * will unmarshall the arguments, execute the proper method on the
    * server-side object and marshall the result.
    *
    * @param target
    *           target
    * @param method_id
    *           method id
    * @param input
    *           input stream
    * @param output
    *           output stream
    * @return true if a user exception was written to the output stream
    */
   public static boolean
   _execute(
            VbosAnalyze target,
            int method_id,
            InputStream input,
            OutputStream output
            )
   {
      // method_id is the second number of a _methods entry whose interface id is 0; for example,
      // "getSummary" maps to 0,5 and lands in case 5. A return of false means the output holds the
      // normal reply, which may be empty for void operations. A return of true means a user
      // exception was written in its place.
      switch (method_id)
      {
         // saveSelectiveState declares no checked exception, so this case has no catch. An
         // unchecked exception from the implementation propagates out of _execute, and nothing is
         // written to output for it.
         case 0:
         {

            // read_long reads a 32-bit CORBA long, which maps to a Java int. The value is passed
            // directly as propID. Because the method is void, no reply data follows.
            target.saveSelectiveState
                (
                 input.read_long()
                 );

            return false;
         } // case 0

         // Every case from 1 through 27, and cases 30 through 33, catch only
         // VboInsufficientInitException, because that is the only checked exception those
         // operations declare. Any other exception escapes the switch.
         case 1:
         {
            try
            {
               // The call runs before anything is written, so on failure output holds only the
               // marshalled exception.
               boolean ret = target.isPrivilegedUser();
               output.write_boolean(ret);

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               // The helper writes the exception into the reply stream. The true return tells the
               // caller that the reply carries a user exception rather than a boolean, so the
               // client must decode it as the exception type.
               VboInsufficientInitExceptionHelper.write(output, ex);

               return true;
            } // catch
         } // case 1

         case 2:
         {
            try
            {
               // Strings travel as CORBA wide strings in both directions throughout this
               // dispatcher. The client must therefore read this reply with a wstring read, not a
               // narrow string read.
               String ret = target.getTCLScript();
               output.write_wstring(ret);
               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 2

         case 3:
         {
            try
            {
               // Void operation with no arguments: on success nothing is read from input or
               // written to output, and the case returns false.
               target.generateTCLScript();

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 3

         case 4:
         {
            try
            {
               // Same shape as case 3. The summary text itself is fetched separately through case
               // 5.
               target.generateSummary();

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 4

         case 5:
         {
            try
            {
               // The returned String is written as a wide string. Output is written only once
               // getSummary has returned normally.
               String ret = target.getSummary();
               output.write_wstring(ret);
               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 5

         // test declares no checked exception, so, as in case 0, there is no catch. The case
         // returns false whenever the call completes.
         case 6:
         {

            VbosAnalyzeElement ret = target.test();
            // VbosAnalyzeElementHelper marshals the whole structure returned by test; its encoding
            // is defined by that helper.
            VbosAnalyzeElementHelper.write(output, ret);

            return false;
         } // case 6

         case 7:
         {
            try
            {
               String __name;
               short __type;

               // The read order must match the order in which the client wrote the arguments:
               // first the wide-string name, then a 16-bit short type. Swapping these two reads
               // would make the stream decode garbage or fail.
               __name = input.read_wstring();
               __type = input.read_short();
               // Both values are passed in declaration order, analyzeName then analyzeType.
               // Because the operation is void, a successful call leaves output empty.
               target.createAnalyzeElement
                   (
                    __name,
                    __type
                    );

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 7

         case 8:
         {
            try
            {
               String __name;
               short __type;

               // Same wire layout as case 7, a wide string followed by a short. The name and type
               // identify the element that the implementation makes current.
               __name = input.read_wstring();
               __type = input.read_short();
               target.setCurrentAnalyzeElement
                   (
                    __name,
                    __type
                    );

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 8

         case 9:
         {
            try
            {
               short __analyzeOperation;
               boolean __validate;

               // The operation code is read as a short before the validate flag. For a request
               // that set operation 2 with validation on, this reads 2 and then true, and calls
               // setAnalyzeOperation(2, true).
               __analyzeOperation = input.read_short();
               __validate = input.read_boolean();
               target.setAnalyzeOperation
                   (
                    __analyzeOperation,
                    __validate
                    );

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 9

         case 10:
         {
            try
            {
               boolean __analyzePercent;
               boolean __validate;

               // Two booleans arrive back to back. The first is the percent flag and the second is
               // validate, so their order is the only thing that tells them apart.
               __analyzePercent = input.read_boolean();
               __validate = input.read_boolean();
               target.setAnalyzePercent
                   (
                    __analyzePercent,
                    __validate
                    );

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 10

         case 11:
         {
            try
            {
               int __analyzeSampleSize;
               boolean __validate;

               // The sample size is a CORBA long (32-bit) read into a Java int. For example, a
               // request carrying 25 and true calls setAnalyzeSampleSize(25, true), writes
               // nothing, and returns false.
               __analyzeSampleSize = input.read_long();
               __validate = input.read_boolean();
               target.setAnalyzeSampleSize
                   (
                    __analyzeSampleSize,
                    __validate
                    );

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 11

         case 12:
         {
            try
            {
               boolean __analyzeCascade;
               boolean __validate;

               // Two consecutive booleans: the cascade flag first, then validate. This mirrors the
               // layout of case 10.
               __analyzeCascade = input.read_boolean();
               __validate = input.read_boolean();
               target.setAnalyzeCascade
                   (
                    __analyzeCascade,
                    __validate
                    );

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 12

         case 13:
         {
            try
            {
               String __analyzeRowChainTable;
               boolean __validate;

               // The row-chain table name is a wide string, followed by the validate boolean.
               __analyzeRowChainTable = input.read_wstring();
               __validate = input.read_boolean();
               target.
                   setAnalyzeRowChainTable
                   (
                    __analyzeRowChainTable,
                    __validate
                    );

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 13

         case 14:
         {
            try
            {
               // The single boolean argument is read inline as the call argument and passed as
               // getDefault; the result is written only after the call returns, so an exception
               // leaves no partial result in output.
               short ret = target.getAnalyzeOperation(input.read_boolean());
               // The short result is written with write_short, so it occupies a 16-bit CORBA short
               // in the reply.
               output.write_short(ret);

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);

               return true;
            } // catch
         } // case 14

         case 15:
         {
            try
            {
               // The same single-boolean argument pattern as case 14, with a boolean result.
               boolean ret = target.getAnalyzePercent(input.read_boolean());
               output.write_boolean(ret);

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 15

         case 16:
         {
            try
            {
               // The boolean read here becomes getDefault. The int result goes back as a 32-bit
               // CORBA long, matching the read_long used for the same value in case 11.
               int ret = target.getAnalyzeSampleSize(input.read_boolean());
               output.write_long(ret);

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);

               return true;
            } // catch
         } // case 16

         case 17:
         {
            try
            {
               // The cascade getter follows the same pattern: one boolean in, one boolean out.
               boolean ret = target.getAnalyzeCascade(input.read_boolean());
               output.write_boolean(ret);

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);

               return true;
            } // catch
         } // case 17

         case 18:
         {
            try
            {
               // The argument is read inline as getDefault, and the String result is written as a
               // wide string.
               String ret = target.
                       getAnalyzeRowChainTable(input.read_boolean());
               output.write_wstring(ret);

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);

               return true;
            } // catch
         } // case 18

         case 19:
         {
            try
            {
               // Reports whether the current element was modified. It takes the same getDefault
               // boolean as the other getters.
               boolean ret = target.
                       getAnalyzeModified(input.read_boolean());
               output.write_boolean(ret);

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);

               return true;
            } // catch
         } // case 19

         case 20:
         {
            try
            {
               // The element type comes back as a 16-bit short, the same width used for the type
               // argument in cases 7 and 8.
               short ret = target.getAnalyzeType(input.read_boolean());
               output.write_short(ret);

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);

               return true;
            } // catch
         } // case 20

         case 21:
         {
            try
            {
               // The array is written as a sequence by analyzeElementSeqHelper. An empty array
               // yields an empty sequence, and the element encoding is whatever that helper
               // defines.
               VbosAnalyzeElement[] ret = target.getAnalyzeObjects();
               analyzeElementSeqHelper.write(output, ret);

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);

               return true;
            } // catch
         } // case 21

         case 22:
         {
            try
            {
               // Void and argument-free: on success output stays empty. This differs from case 21,
               // which returns the collection.
               target.getAnalyzeObjectsTest();

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);

               return true;
            } // catch
         } // case 22

         case 23:
         {
            try
            {
               // The count is written as a 32-bit CORBA long.
               int ret = target.getNumAnalyzeObjects();
               output.write_long(ret);

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);

               return true;
            } // catch
         } // case 23

         case 24:
         {
            try
            {
               // No arguments and no result. A failure is reported only through the caught init
               // exception.
               target.removeAllAnalyzeElements();

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 24

         case 25:
         {
            try
            {
               boolean __useDbmsStats;

               // A single boolean is read and handed to setUseDbmsStats. Its current value can be
               // read back through case 26.
               __useDbmsStats = input.read_boolean();
               target.setUseDbmsStats
                   (
                    __useDbmsStats
                    );

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 25

         case 26:
         {
            try
            {
               // Returns the flag set through case 25, written as a CORBA boolean.
               boolean ret = target.getUseDbmsStats();
               output.write_boolean(ret);

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);

               return true;
            } // catch
         } // case 26

         case 27:
         {
            try
            {
               // The result is written as a boolean only after the call returns normally.
               boolean ret = target.containsLongRunningOps();
               output.write_boolean(ret);

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);

               return true;
            } // catch
         } // case 27

         // This is the one case whose declared checked exception is VboDataSourceUpdateException
         // rather than VboInsufficientInitException. The catch and the helper therefore differ
         // from the neighbouring cases.
         case 28:
         {
            try
            {
               // The index arrives as a 32-bit CORBA long and is passed as an int. Any range check
               // on it belongs to the implementation, because the skeleton does none.
               boolean ret = target.executeAnalyzeStatementForIndex(
                       input.read_long());
               output.write_boolean(ret);

               return false;
            } // try
            catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
            {
               // The data-source exception is marshalled with its own helper. The true return
               // marks the reply as a user exception, just as in the other cases.
               VboDataSourceUpdateExceptionHelper.write(output, ex);

               return true;
            } // catch
         } // case 28

         // No checked exception is declared, so there is no catch. The description for the given
         // index is written as a wide string.
         case 29:
         {
            String ret = target.getDescriptionStringForIndex(input.read_long());
            output.write_wstring(ret);

            return false;
         } // case 29

         case 30:
         {
            try
            {
               String[] __analyzeName;
               short[] __analyzeType;

               // The names sequence is decoded with the string-sequence helper from
               // VboDBJobObjectPackage, and then the types with this package's shortSeqHelper.
               // Each sequence carries its own length. Any pairing of names with types by position
               // is left to the implementation.
               __analyzeName = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(input);
               __analyzeType = shortSeqHelper.read(input);
               // Both arrays are passed in the order they were read: names first, types second.
               target.setCurrentAnalyzeElements
                   (
                    __analyzeName,
                    __analyzeType
                    );

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 30

         case 31:
         {
            try
            {
               String[] __analyzeName;
               short[] __analyzeType;

               // Same wire layout as case 30: a string sequence followed by a short sequence, each
               // read with its own helper.
               __analyzeName = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(input);
               __analyzeType = shortSeqHelper.read(input);
               target.setListOfAnalyzeElementNamesAndTypes
                   (
                    __analyzeName,
                    __analyzeType
                    );

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 31

         case 32:
         {
            try
            {
               // Names go back through the same string-sequence helper used to read them in cases
               // 30 and 31, so both directions share one encoding.
               String[] ret = target.getListOfAnalyzeNames();
               oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(output, ret);

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 32

         case 33:
         {
            try
            {
               // The types are written as a short sequence. Element i of this reply lines up with
               // element i of the case 32 reply only if the implementation keeps them in step.
               short[] ret = target.getListOfAnalyzeTypes();
               shortSeqHelper.write(output, ret);

               return false;
            } // try
            catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
               VboInsufficientInitExceptionHelper.write(output, ex);
               return true;
            } // catch
         } // case 33

         // Only ids 0 through 33 are handled. Any other id, such as 34 under interface 0, raises a
         // CORBA MARSHAL system exception instead of returning a value.
         default:
         {
            throw new org.omg.CORBA.MARSHAL();
         } // default
      } // switch
   } // _execute


   /**
    * _execute: This is the execute method which will execute requests. The
    * receiver will pass a method pointer holding the interface id and the
    * method id, and then the marshalled arguments. The method will look up the
    * interface id and call the proper static execute method of the matching
    * skeleton. If the proper match is not found, an exception will be thrown.
    *
    * @param pointer
    *           method pointer
    * @param input
    *           input stream
    * @param output
    *           output stream
    * @return true if a user exception was written to the output stream
    */
   public boolean
   _execute(
            org.omg.CORBA.portable.MethodPointer pointer,
            InputStream input,
            OutputStream output
            )
   {
      // interface_id indexes the same order as __ids: 0 is VbosAnalyze, 1 VboDBJobObject, 2
      // VboDBObject, 3 VboObject and 4 ServerObject. Reordering either one without the other would
      // send calls to the wrong dispatcher.
      switch (pointer.interface_id)
      {
         case 0:
         {
            // Operations declared directly on VbosAnalyze go to this class's own static
            // dispatcher, with the object itself as target.
            return _execute(_this(), pointer.method_id, input, output);
         } // case 0

         case 1:
         {
            // For example, "getJobName" is entry 1,0 in _methods, so it arrives here and becomes
            // method 0 in the VboDBJobObject dispatcher. _this() is passed where that dispatcher
            // expects its own interface type.
            return _VboDBJobObjectImplBase._execute
                (
                 _this(),
                 pointer.method_id,
                 input,
                 output
                 );
         } // case 1

         case 2:
         {
            // VboDBObject operations, entries 2,0 through 2,17 in _methods, are delegated to that
            // skeleton's static dispatcher.
            return _VboDBObjectImplBase._execute
                (
                 _this(),
                 pointer.method_id,
                 input,
                 output
                 );
         } // case 2

         case 3:
         {
            // VboObject operations, entries 3,0 through 3,7, are handled by the VboObject
            // skeleton's static dispatcher.
            return _VboObjectImplBase._execute
                (
                 _this(),
                 pointer.method_id,
                 input,
                 output
                 );
         } // case 3

         case 4:
         {
            // ServerObject operations, entries 4,0 through 4,11, go to the ServerObject skeleton's
            // dispatcher. The result it returns is passed back unchanged.
            return _ServerObjectImplBase._execute
                (
                 _this(),
                 pointer.method_id,
                 input,
                 output
                 );
         } // case 4

         default:
         {
            // An interface id outside 0 through 4 matches no entry in __ids and raises MARSHAL.
            throw new org.omg.CORBA.MARSHAL();
         } // default
      } // switch
   } // _execute


   /**
    * toString: This is toString for this CORBA object. It returns the string
    * of the super class, or a fallback text if the object is unbound.
    *
    * @return The string for the CORBA object.
    */
   public String
   toString()
   {
      // Skeleton's toString can throw a CORBA SystemException, and this method turns that into a
      // fixed text instead of letting it escape.
      try
      {
         return super
             .toString();
      } // try
      catch (org.omg.CORBA.SystemException ex)
      {
         // The fixed text names the interface, so log output still identifies the object type even
         // when the base class cannot describe it.
         return "Unbound instance of oracle.sysman.vbo.vbos.VbosAnalyze";
      } // catch
   } // toString


   /**
    * Repository IDs are listed from the most derived interface to the most basic, and their
    * positions are the interface ids used by the second _execute and by _methods. A new parent
    * interface needs a new entry here, a new switch case and matching _methods entries, all at the
    * same index.
    */
   private static String[]
       __ids = {
               "IDL:oracle/sysman/vbo/vbos/VbosAnalyze:1.0",
               "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
               "IDL:oracle/sysman/vbo/VboDBObject:1.0",
               "IDL:oracle/sysman/vbo/VboObject:1.0",
               "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
       };


   /**
    * _ids: This is the _ids method for _VbosAnalyzeImplBase. It returns the
    * list of repository IDs supported in this instance.
    *
    * @return list of repository IDs
    */
   public String[]
   _ids()
   {
      // Returns the shared static array itself rather than a copy, so every instance hands out the
      // same array object.
      return __ids;
   } // _ids


   /**
    * _methods: Returns a new table mapping each operation name to its
    * interface id and method id.
    *
    * @return list of method pointers
    */
   public org.omg.CORBA.portable.MethodPointer[]
   _methods()
   {
      // Builds a new table on each call. Each entry pairs an operation name with its interface id
      // (its position in __ids) and its method id (the case label in that interface's dispatcher).
      // There are 105 entries: 34 for interface 0, 33 for 1, 18 for 2, 8 for 3 and 12 for 4.
      return new org.omg.CORBA.portable.MethodPointer[]
                  {
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "saveSelectiveState",
                    0,
                    0
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "isPrivilegedUser",
                    0,
                    1
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getTCLScript",
                    0,
                    2
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "generateTCLScript",
                    0,
                    3
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "generateSummary",
                    0,
                    4
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getSummary",
                    0,
                    5
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "test",
                    0,
                    6
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "createAnalyzeElement",
                    0,
                    7
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setCurrentAnalyzeElement",
                    0,
                    8
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setAnalyzeOperation",
                    0,
                    9
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setAnalyzePercent",
                    0,
                    10
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setAnalyzeSampleSize",
                    0,
                    11
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setAnalyzeCascade",
                    0,
                    12
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setAnalyzeRowChainTable",
                    0,
                    13
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getAnalyzeOperation",
                    0,
                    14
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getAnalyzePercent",
                    0,
                    15
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getAnalyzeSampleSize",
                    0,
                    16
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getAnalyzeCascade",
                    0,
                    17
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getAnalyzeRowChainTable",
                    0,
                    18
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getAnalyzeModified",
                    0,
                    19
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getAnalyzeType",
                    0,
                    20
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getAnalyzeObjects",
                    0,
                    21
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getAnalyzeObjectsTest",
                    0,
                    22
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getNumAnalyzeObjects",
                    0,
                    23
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "removeAllAnalyzeElements",
                    0,
                    24
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setUseDbmsStats",
                    0,
                    25
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getUseDbmsStats",
                    0,
                    26
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "containsLongRunningOps",
                    0,
                    27
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "executeAnalyzeStatementForIndex",
                    0,
                    28
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getDescriptionStringForIndex",
                    0,
                    29
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setCurrentAnalyzeElements",
                    0,
                    30
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setListOfAnalyzeElementNamesAndTypes",
                    0,
                    31
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getListOfAnalyzeNames",
                    0,
                    32
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getListOfAnalyzeTypes",
                    0,
                    33
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getJobName",
                    1,
                    0
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setJobName",
                    1,
                    1
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getJobDescription",
                    1,
                    2
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setJobDescription",
                    1,
                    3
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getTargets",
                    1,
                    4
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setTargets",
                    1,
                    5
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getCommitMode",
                    1,
                    6
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setCommitMode",
                    1,
                    7
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getScript",
                    1,
                    8
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setScript",
                    1,
                    9
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getInputFileData",
                    1,
                    10
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setInputFileData",
                    1,
                    11
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getParameters",
                    1,
                    12
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setParameters",
                    1,
                    13
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getScheduleToken",
                    1,
                    14
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setScheduleToken",
                    1,
                    15
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "initObjectForJob",
                    1,
                    16
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "serializeObjectForJob",
                    1,
                    17
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "isShowIntroPage",
                    1,
                    18
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setShowIntroPage",
                    1,
                    19
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getTclForDebugPuts",
                    1,
                    20
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "isTclModeDebug",
                    1,
                    21
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setTclModeDebug",
                    1,
                    22
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "isDescriptionFieldChanged",
                    1,
                    23
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setDescriptionFieldChanged",
                    1,
                    24
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getTargetTypes",
                    1,
                    25
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setTargetTypes",
                    1,
                    26
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getAllTargetsOfTypeDatabase",
                    1,
                    27
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setAllTargetsOfTypeDatabase",
                    1,
                    28
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setDirectExecuteMode",
                    1,
                    29
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getDirectExecuteMode",
                    1,
                    30
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getOther",
                    1,
                    31
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setOther",
                    1,
                    32
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getSQLText",
                    2,
                    0
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getDefinitionText",
                    2,
                    1
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getDBName",
                    2,
                    2
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getDBUsername",
                    2,
                    3
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getDBVersion",
                    2,
                    4
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "compareDBVersionTo",
                    2,
                    5
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getDBProductOption",
                    2,
                    6
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setObjectList",
                    2,
                    7
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "isBatchUpdateMode",
                    2,
                    8
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "executeQuery",
                    2,
                    9
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "executeQueryWithBinds",
                    2,
                    10
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "doValidate",
                    2,
                    11
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "isOptionSupported",
                    2,
                    12
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "userHasSYSDBAPrivilege",
                    2,
                    13
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "hasAdditionalDbappsPrivs",
                    2,
                    14
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "generateReport",
                    2,
                    15
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setSession",
                    2,
                    16
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getCORBASession",
                    2,
                    17
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "init",
                    3,
                    0
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "reinit",
                    3,
                    1
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "updateDataSource",
                    3,
                    2
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "removeFromDataSource",
                    3,
                    3
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "sameBaseObject",
                    3,
                    4
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "useSimpleDiff",
                    3,
                    5
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getObjectMods",
                    3,
                    6
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "applyDiffs",
                    3,
                    7
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "initialize",
                    4,
                    0
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "reinitialize",
                    4,
                    1
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "revert",
                    4,
                    2
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "commit",
                    4,
                    3
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "remove",
                    4,
                    4
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getRemoveWarning",
                    4,
                    5
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "isCreating",
                    4,
                    6
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "isModified",
                    4,
                    7
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "setName",
                    4,
                    8
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "getName",
                    4,
                    9
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "sameDataSourceObject",
                    4,
                    10
                    ),
                   new org.omg.CORBA.portable.MethodPointer
                   (
                    "cleanUp",
                    4,
                    11
                    )
                  };
   } // _methods


   /**
    * saveSelectiveState: Makes the selective state of a specific property
    * persistent.
    */
   public abstract void
   saveSelectiveState(
                      int propID
                      );


   /**
    * isPrivilegedUser: Do we have enough privileges to carry out the analyze
    * operation.
    */
   public abstract boolean
   isPrivilegedUser()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getTCLScript: Gets the TCL script.
    */
   public abstract String
   getTCLScript()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * generateTCLScript: Generates the TCL script.
    */
   public abstract void
   generateTCLScript()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * generateSummary: Generates the summary.
    */
   public abstract void
   generateSummary()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getSummary: Gets the summary.
    */
   public abstract String
   getSummary()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * Reached as 0,6 in _methods. It declares no checked exception, so its dispatch case has no
    * catch, and it returns an element structure marshalled by VbosAnalyzeElementHelper.
    */
   public abstract VbosAnalyzeElement
   test();


   /**
    * createAnalyzeElement: Initialize this Analyze Element and add it to the
    * collection of Analyze elements.
    */
   public abstract void
   createAnalyzeElement(
                        String analyzeName,
                        short analyzeType
                        )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setCurrentAnalyzeElement: Set this Analyze Element as the current one.
    */
   public abstract void
   setCurrentAnalyzeElement(
                            String analyzeName,
                            short analyzeType
                            )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setAnalyzeOperation: Sets the analyze command operation for the current
    * Analyze element.
    */
   public abstract void
   setAnalyzeOperation(
                       short op,
                       boolean validate
                       )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setAnalyzePercent: Sets the optional percent clause for the current
    * Analyze element.
    */
   public abstract void
   setAnalyzePercent(
                     boolean pct,
                     boolean validate
                     )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setAnalyzeSampleSize: Sets the sample size for statistics generation for
    * the current Analyze element.
    */
   public abstract void
   setAnalyzeSampleSize(
                        int samplePct,
                        boolean validate
                        )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setAnalyzeCascade: Set Cascade option for the current Analyze element.
    */
   public abstract void
   setAnalyzeCascade(
                     boolean cascade,
                     boolean validate
                     )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setAnalyzeRowChainTable: Set Row Chain output table option for the current
    * Analyze element.
    */
   public abstract void
   setAnalyzeRowChainTable(
                           String rowChainTable,
                           boolean validate
                           )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getAnalyzeOperation: Gets Analyze command operation for the current Analyze
    * element.
    */
   public abstract short
   getAnalyzeOperation(
                       boolean getDefault
                       )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getAnalyzePercent: Gets optional percent for the current Analyze element.
    */
   public abstract boolean
   getAnalyzePercent(
                     boolean getDefault
                     )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getAnalyzeSampleSize: Gets optional sample size for the current Analyze
    * element.
    */
   public abstract int
   getAnalyzeSampleSize(
                        boolean getDefault
                        )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getAnalyzeCascade: Gets Analyze command cascade operation for the current
    * Analyze element.
    */
   public abstract boolean
   getAnalyzeCascade(
                     boolean getDefault
                     )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getAnalyzeRowChainTable: Gets Analyze command Row Chain table output option
    * for the current Analyze element.
    */
   public abstract String
   getAnalyzeRowChainTable(
                           boolean getDefault
                           )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getAnalyzeModified: Gets whether the current Analyze element was
    * modified.
    */
   public abstract boolean
   getAnalyzeModified(boolean getDefault)
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getAnalyzeType: Gets the type of the current Analyze element.
    */
   public abstract short
   getAnalyzeType(
                  boolean getDefault
                  )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getAnalyzeObjects: Get current collection. Init required.
    */
   public abstract VbosAnalyzeElement[]
   getAnalyzeObjects()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getAnalyzeObjectsTest: Test variant of getAnalyzeObjects. Init required.
    */
   public abstract void
   getAnalyzeObjectsTest()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getNumAnalyzeObjects: Gets the number of Analyze objects. Init required.
    */
   public abstract int
   getNumAnalyzeObjects()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * removeAllAnalyzeElements: Remove all of the elements from the Analyze
    * list.
    */
   public abstract void
   removeAllAnalyzeElements()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setUseDbmsStats: Sets whether dbms_stats is used.
    */
   public abstract void
   setUseDbmsStats(
                   boolean useDbmsStats
                   )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getUseDbmsStats: Gets whether dbms_stats is used.
    */
   public abstract boolean
   getUseDbmsStats()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * containsLongRunningOps: Long Running Operation warning.
    */
   public abstract boolean
   containsLongRunningOps()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * executeAnalyzeStatementForIndex: Executes the analyze statement at the
    * given index.
    */
   public abstract boolean
   executeAnalyzeStatementForIndex(
                                   int index
                                   )
           throws oracle.sysman.vbo.VboDataSourceUpdateException;


   /**
    * getDescriptionStringForIndex: Gets the description string at the given
    * index.
    */
   public abstract String
   getDescriptionStringForIndex(
                                int index
                                );


   /**
    * setCurrentAnalyzeElements: Sets the current analyze elements.
    */
   public abstract void
   setCurrentAnalyzeElements(
                             String[] analyzeName,
                             short[] analyzeType
                             )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setListOfAnalyzeElementNamesAndTypes: Sets the list of analyze element
    * names and types.
    */
   public abstract void
   setListOfAnalyzeElementNamesAndTypes(
                                        String[] analyzeName,
                                        short[] analyzeType
                                        )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getListOfAnalyzeNames: Get list of Analyze names - init required.
    */
   public abstract String[]
   getListOfAnalyzeNames()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getListOfAnalyzeTypes: Get list of Analyze types - init required.
    */
   public abstract short[]
   getListOfAnalyzeTypes()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getJobName: Get the intra job name.
    */
   public abstract String
   getJobName()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setJobName: Set the intra job name.
    */
   public abstract void
   setJobName(
              String newName
              )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getJobDescription: Get intra job description.
    */
   public abstract String
   getJobDescription()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setJobDescription: Set intra job description.
    */
   public abstract void
   setJobDescription(
                     String description
                     )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getTargets: Get list of targets.
    */
   public abstract String[]
   getTargets()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setTargets: Set list of targets.
    */
   public abstract void
   setTargets(
              String[] targets
              )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getCommitMode: Get commit mode.
    */
   public abstract int
   getCommitMode()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setCommitMode: Set commit mode.
    */
   public abstract void
   setCommitMode(
                 int commitMode
                 )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getScript: Get operations script.
    */
   public abstract String
   getScript()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setScript: Set operations script.
    */
   public abstract void
   setScript(
             String script
             )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getInputFileData: Get list of input file data.
    */
   public abstract String[]
   getInputFileData()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setInputFileData: Set list of input file data.
    */
   public abstract void
   setInputFileData(
                    String[] copyOfSource
                    )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getParameters: Get list of command line parameters.
    */
   public abstract String
   getParameters()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setParameters: Set list of command line parameters.
    */
   public abstract void
   setParameters(
                 String parameters
                 )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getScheduleToken: Get the schedule token.
    */
   public abstract String
   getScheduleToken()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setScheduleToken: Set the schedule token.
    */
   public abstract void
   setScheduleToken(
                    String scheduleToken
                    )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * initObjectForJob: This groups the init operations for an InTra job.
    */
   public abstract void
   initObjectForJob(
                    byte[] ignoredData
                    );


   /**
    * serializeObjectForJob: This groups the serialize operations for an InTra
    * job.
    */
   public abstract byte[]
   serializeObjectForJob();


   /**
    * isShowIntroPage: Show the Intro Page?
    */
   public abstract boolean
   isShowIntroPage(
                   String target,
                   String operationType
                   )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setShowIntroPage: Set the Intro Page show value
    */
   public abstract void
   setShowIntroPage(
                    String target,
                    String operationType,
                    boolean show
                    )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getTclForDebugPuts: Get the Tcl formatted for debug puts use.
    */
   public abstract String
   getTclForDebugPuts();


   /**
    * isTclModeDebug: Is the VBO running in Tcl debug mode?
    */
   public abstract boolean
   isTclModeDebug();


   /**
    * setTclModeDebug: Set the VBO to Tcl debug mode?
    */
   public abstract void
   setTclModeDebug(
                   boolean setTclModeDebug
                   );


   /**
    * isDescriptionFieldChanged: Has the description field changed?
    */
   public abstract boolean
   isDescriptionFieldChanged();


   /**
    * Dispatched as 1,24 through the VboDBJobObject skeleton. It stores the flag read back through
    * isDescriptionFieldChanged, entry 1,23.
    */
   public abstract void
   setDescriptionFieldChanged(
                              boolean setDescriptionFieldChanged
                              );


   /**
    * getTargetTypes: Get list of target types.
    */
   public abstract String[]
   getTargetTypes()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setTargetTypes: Set list of target types.
    */
   public abstract void
   setTargetTypes(
                  String[] targetTypes
                  )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getAllTargetsOfTypeDatabase: Get all targets of type database.
    */
   public abstract String[]
   getAllTargetsOfTypeDatabase()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setAllTargetsOfTypeDatabase: Set all targets of type database.
    */
   public abstract void
   setAllTargetsOfTypeDatabase(
                               String[] allDatabases
                               )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setDirectExecuteMode: Set direct execute mode flag.
    */
   public abstract void
   setDirectExecuteMode(
                        boolean directExecuteModeFlag
                        );


   /**
    * getDirectExecuteMode: Return direct execute mode flag.
    */
   public abstract boolean
   getDirectExecuteMode()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getOther: Get VBO specific data.
    */
   public abstract String
   getOther()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * setOther: Set VBO specific data.
    */
   public abstract void
   setOther(
            String other
            )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * Entry 2,0, dispatched through the VboDBObject skeleton. Like getDefinitionText, it may throw
    * VboInsufficientInitException.
    */
   public abstract String
   getSQLText()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getDefinitionText: Gets the definition text of the object.
    */
   public abstract String
   getDefinitionText()
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * getDBName: This returns the database name.
    */
   public abstract String
   getDBName();


   /**
    * getDBUsername: This returns the database username.
    */
   public abstract String
   getDBUsername();


   /**
    * getDBVersion: This returns the database version.
    */
   public abstract String
   getDBVersion()
           throws oracle.sysman.vdb.VdbSQLException,
                  oracle.sysman.vdb.VdbLostConnectionException;


   /**
    * compareDBVersionTo: Compares the database version to the given version.
    */
   public abstract int
   compareDBVersionTo(
                      String compareTo
                      )
           throws oracle.sysman.vdb.VdbSQLException,
                  oracle.sysman.vdb.VdbLostConnectionException;


   /**
    * getDBProductOption: This returns the true/false value for the queried
    * option.
    */
   public abstract boolean
   getDBProductOption(
                      String whichOption
                      )
           throws oracle.sysman.vdb.VdbSQLException,
                  oracle.sysman.vdb.VdbLostConnectionException;


   /**
    * Entry 2,7, handled by the VboDBObject dispatcher. It declares no checked exception.
    */
   public abstract void
   setObjectList(
                 String[] objectList
                 );


   /**
    * isBatchUpdateMode: Getter for isBatchUpdateMode.
    */
   public abstract boolean
   isBatchUpdateMode();


   /**
    * executeQuery: This executes the query against the database target.
    */
   public abstract String[][]
   executeQuery(
                String sql
                )
           throws oracle.sysman.vdb.VdbSQLException,
                  oracle.sysman.vdb.VdbLostConnectionException;


   /**
    * executeQueryWithBinds: This executes the query with bind values against
    * the database target.
    */
   public abstract String[][]
   executeQueryWithBinds(
                         String sql,
                         String[] sqlInBinds
                         )
           throws oracle.sysman.vdb.VdbSQLException,
                  oracle.sysman.vdb.VdbLostConnectionException;


   /**
    * doValidate: Check the validity of this VBO. if false throw a
    * VboValidateException. if true, do nothing.
    */
   public abstract void
   doValidate()
           throws oracle.sysman.vbo.VboValidateException;


   /**
    * isOptionSupported: Used to verify that the database supports this
    * operation.
    */
   public abstract boolean
   isOptionSupported(
                     short optionType
                     )
           throws oracle.sysman.vdb.VdbSQLException,
                  oracle.sysman.vdb.VdbLostConnectionException;


   /**
    * userHasSYSDBAPrivilege: Checks the SYSDBA privilege of the user.
    */
   public abstract int
   userHasSYSDBAPrivilege();


   /**
    * hasAdditionalDbappsPrivs: This returns the true/false value for the
    * additional database privileges.
    */
   public abstract boolean
   hasAdditionalDbappsPrivs();


   /**
    * generateReport: Generates a report for the given snapshot; the return
    * code is passed back in retCode.
    */
   public abstract String
   generateReport(
                  int snapshotId,
                  int saveReportInDb,
                  String actualReport,
                  org.omg.CORBA.IntHolder retCode
                  )
           throws oracle.sysman.vbo.VboInitFailureException;


   /**
    * setSession: Sets the session for the VBO.
    */
   public abstract void
   setSession(
              VboServer server,
              VdbCORBASession vdbCORBASession
              );


   /**
    * getCORBASession: Get the VdbCORBASession instance stored in the VBO.
    */
   public abstract VdbCORBASession
   getCORBASession()
           throws oracle.sysman.vbo.SessionNotFoundException;


   /**
    * Entry 3,0, routed to the VboObject dispatcher. validateType is the only argument, and
    * VboInitFailureException is the only declared checked exception.
    */
   public abstract void
   init(
        int validateType
        )
           throws oracle.sysman.vbo.VboInitFailureException;


   /**
    * Entry 3,1 in the VboObject dispatcher. It takes no arguments and shares init's failure
    * exception.
    */
   public abstract void
   reinit()
           throws oracle.sysman.vbo.VboInitFailureException;


   /**
    * updateDataSource: This is used to save the changes to any setters, as well
    * as performing VBO specific operations
    */
   public abstract void
   updateDataSource(
                    boolean freeDirectives
                    )
           throws oracle.sysman.vbo.VboValidateException,
                  oracle.sysman.vbo.VboDataSourceUpdateException,
                  oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * Entry 3,3. Its only declared checked exception is VboDataSourceUpdateException, the same type
    * case 28 of this class marshals.
    */
   public abstract void
   removeFromDataSource()
           throws oracle.sysman.vbo.VboDataSourceUpdateException;


   /**
    * sameBaseObject: Return true if both object are equals
    */
   public abstract boolean
   sameBaseObject(
                  VboObject o
                  );


   /**
    * useSimpleDiff: Use simple or extensive diff mode for data serialization
    */
   public abstract void
   useSimpleDiff(
                 boolean flag
                 );


   /**
    * Entry 3,6 in the VboObject dispatcher. It takes no arguments, returns a byte array and
    * declares no checked exception.
    */
   public abstract byte[]
   getObjectMods();


   /**
    * applyDiffs: takes in serialized data and resyncs the VBO with it
    */
   public abstract byte[]
   applyDiffs(
              byte[] diffs
              )
           throws oracle.sysman.vbo.VboInsufficientInitException;


   /**
    * Entry 4,0, routed to the ServerObject skeleton. It uses the emSDK InitFailureException rather
    * than the VBO init exception declared by init.
    */
   public abstract void
   initialize(
              int flag
              )
           throws oracle.sysman.emSDK.adminObj.server.InitFailureException;


   /**
    * Entry 4,1 in the ServerObject dispatcher, paired with initialize and sharing its failure
    * exception.
    */
   public abstract void
   reinitialize()
           throws oracle.sysman.emSDK.adminObj.server.
                       InitFailureException;


   /**
    * Entry 4,2. It takes no arguments, returns nothing and declares no checked exception.
    */
   public abstract void
   revert();


   /**
    * Entry 4,3 in the ServerObject dispatcher. Its three declared exceptions come from the emSDK
    * package, in parallel with updateDataSource's VBO exceptions.
    */
   public abstract void
   commit(
          boolean flag
          )
           throws oracle.sysman.emSDK.adminObj.server.ValidateException,
                  oracle.sysman.emSDK.adminObj.server.
                       DataSourceUpdateException,
                  oracle.sysman.emSDK.adminObj.server.
                       InsufficientInitException;


   /**
    * Entry 4,4. It can fail only with the emSDK DataSourceUpdateException among checked
    * exceptions.
    */
   public abstract void
   remove()
           throws oracle.sysman.emSDK.adminObj.server.
                       DataSourceUpdateException;


   /**
    * Entry 4,5 in the ServerObject dispatcher. It returns a String and declares no checked
    * exception.
    */
   public abstract String
   getRemoveWarning();


   /**
    * Entry 4,6; a boolean getter with no arguments and no checked exception.
    */
   public abstract boolean
   isCreating();


   /**
    * Entry 4,7; a boolean getter dispatched through the ServerObject skeleton.
    */
   public abstract boolean
   isModified();


   /**
    * Entry 4,8; paired with getName, entry 4,9.
    */
   public abstract void
   setName(
           String name
           );


   /**
    * Entry 4,9 in the ServerObject dispatcher. It returns the value that setName, entry 4,8,
    * supplies.
    */
   public abstract String
   getName();


   /**
    * Entry 4,10. It takes a ServerObject to compare against and returns a boolean.
    */
   public abstract boolean
   sameDataSourceObject(
                        ServerObject o
                        );


   /**
    * Entry 4,11, the last entry in _methods. It takes no arguments and declares no checked
    * exception.
    */
   public abstract void
   cleanUp();


   /**
    * _this: Returns this object.
    *
    * @return the object reference.
    */
   public VbosAnalyze
   _this()
   {
      // Returning this means every dispatch path in the second _execute invokes the abstract
      // methods on this very object, so a concrete subclass supplies all behaviour.
      return this;
   } // _this

} // class _VbosAnalyzeImplBase
