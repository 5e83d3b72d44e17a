/*
 * Manages a list of stored query outlines for one database session. initFromDataSource accepts
 * only servers at version 8.1.5 or later, then initializeGeneral loads each outline's name, SQL
 * text, used state, category, creation date, version and creator into the current attribute
 * object. Callers mark outlines with setSelectedFlag and choose a ChangeType and optional change
 * string. doSQL then clears the used state, drops or recategorises each selected outline and
 * resets the change type to NO_CHANGE. saveSelectiveState keeps a field-by-field copy in original,
 * and internalCompare reports a change-type difference as a diff entry that isModified treats as a
 * real modification.
 */
package oracle.sysman.vbo.outline;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType;
import oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;
import oracle.sysman.vdb.VdbSQLScriptExecutor;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxBufferedReader;
import oracle.sysman.vxx.VxxSQLScriptReader;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implementation of the outlines VBO.
 **/

public class OutlinesVboImpl extends VboDBObjectImpl
                             implements OutlinesVboOperations
{

   // Variables and Constants  /////////////////////////////////////////////////

   // Text resources
   private static MessageBundle outlineVboMsgBundle = MessageBundle.getMessageBundle("OutlineVbo");
   // SQL texts
   private OutlinesSQLList sqlList;

   // Attributes objects
   private OutlinesAttributes original;
   /**
    * Working copy, edited by the setters and read by doSQL; original holds the snapshot saved by
    * saveSelectiveState, and both are exposed to the base class through the getCurrent/setCurrent
    * and getOriginal/setOriginal pairs.
    */
   private OutlinesAttributes current;

   // these are used after creating VdbSQLScriptExecutor
   private static final String SQL_EOL = ";\n";
   /**
    * Destinations for script output and errors in executeScript; the constructor points them at
    * System.out and System.err until an outputTo overload replaces them.
    */
   private PrintWriter m_output;
   private PrintWriter m_error;

   /**
    * Server version as major.minor, e.g. 9.2 for "9.2.0.1.0"; it stays 0 until initFromDataSource
    * parses it, and doSQL uses it to choose the drop statement.
    */
   private float m_version = 0;

   // Constructors  ////////////////////////////////////////////////////////////
   public OutlinesVboImpl( )
   {
      super();

      // Create SQL object that holds all our SQL strings
      sqlList = new OutlinesSQLList();

      // Create initial state and current OutlinesAttribute objects
      original = new OutlinesAttributes();
      current  = new OutlinesAttributes();

      // Console streams are the default; callers can redirect them with either outputTo overload.
      outputTo(System.out, System.err);
   }

   // Public Methods  //////////////////////////////////////////////////////////


   /**
    * adds the specified OutlineObject to the list of outlines
    * that we are managing.
    **/
   public void addOutlineObject (OutlineObject outline)
      throws VboInsufficientInitException
   {
      // Unlike removeOutlineObject, this makes no checkInit call, and Vector.addElement does not
      // reject duplicates, so the same outline can be added twice.
      current.outlineList.addElement(outline);
   }

   /**
    * Refer to VboObject.applyDiff() and oracle.sysman.vbz.vbzu.VbzuDiffEntry
    **/
   public boolean applyDiff (VbzuDiffEntry diffEntry) throws VboDiffNotAppliedException, VboInsufficientInitException
   {
      boolean applied = false;

      // The result is whatever the base class decides; no outline-specific diff entries are
      // applied here.
      applied = super.applyDiff(diffEntry);
      if (applied)
      {
         return true;
      }

      return false;
   }

   /**
    * Maps null to the empty string and returns any other value unchanged; executeScript uses it so
    * the exception it builds carries a non-null SQL text.
    */
   protected String checkForNull (String original)
   {
      String returnString = "";

      if (null == original)
      {
         return returnString;
      }
      else
      {
         return original;
      }
   }

   /**
    * Adds no outline-specific setup; only the base class's create-like initialisation runs.
    */
   protected void createLikeInit () throws VboInitFailureException
   {
      // Invoke base class's version first
      super.createLikeInit();
   }


   /**
    * Strips NUL characters from the end one at a time, e.g. "abc" followed by two NULs becomes
    * "abc"; null, empty or all-NUL input returns null, and a string with no trailing NUL is
    * returned as is.
    */
   private String deleteTrailingNulls (String originalString)
   {
      int source_length = 0;
      boolean bDone = false;

      if (null == originalString)
      {
         return null;
      }

      source_length = originalString.length();
      if(source_length <= 0)
      {
         return null;
      }

      while(!bDone)
      {
         if(originalString.charAt(source_length - 1) == '\0')
         {
            // A string made only of NULs ends as null rather than as an empty string.
            if(source_length == 1)
            {
               bDone = true;
               originalString = null;
            }
            else
            {
               originalString = originalString.substring(0,source_length -1 );
            }
         }
         else
         {
            bDone = true;
         }
         source_length--;
      }
      return originalString;
   }

   /**
    * Runs the pending change for every outline whose selectedFlag is set, picking the statement
    * from current.changeType; phase 1 must be initialised first, or VboInsufficientInitException
    * is thrown.
    */
   protected void doSQL(short phase) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
   {
      if( ! isInitialized(1) )
      {
         throw new VboInsufficientInitException(1);
      }

      // NO_CHANGE means nothing is pending, so no session or statement is touched.
      if( oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType.NO_CHANGE == current.changeType )
      {
          return;
      }

      int doCreate = (isCreating() || phase == VboDBObjectImpl.DEFINITION) ? 1 : 0;
      VdbParamList param_list = new VdbParamList();

      if(current.changeType == oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType.IMPORT)
      {
         // not implemented
      }
      else if(current.changeType == oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType.EXPORT)
      {
         // not implemented
      }
      else if( current.changeType == oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType.CLEAR_USED )
      {

         Enumeration outlines = current.outlineList.elements();
         while(outlines.hasMoreElements())
         {
            OutlineObject outline = ((OutlineObject)outlines.nextElement());
            if( outline.selectedFlag )
            {
               final String callableSQL = "BEGIN\n"
                                        + "   DBMS_OUTLN.CLEAR_USED( ? );\n"
                                        + "END;";

               VxxtTRACE.out("DBMS_OUTLN.CLEAR_USED( ? )");
               VdbAutoCommitSession session = getSession();

               // Each selected outline gets its own callable statement that calls
               // DBMS_OUTLN.CLEAR_USED with the outline name as the only bind parameter.
               VdbCallableStatement callStmt = session.createCallableStatement(callableSQL);

               callStmt.bindParameter(outline.name);

               VxxtTRACE.out("Calling session.executeQuery(callStmt)");
               session.executeQuery(callStmt);
            }
         }
      }
      else if( current.changeType == oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType.DELETE )
      {
         Enumeration outlines = current.outlineList.elements();
         while(outlines.hasMoreElements())
         {
            OutlineObject outline = ((OutlineObject)outlines.nextElement());
            if( outline.selectedFlag )
            {
               // Servers reporting 9.0 or later use the DropOutline statement and older ones use
               // DropOutlinePre9i; e.g. m_version 8.1 picks the pre-9 form.
               param_list.addItem(outline.name);
               // check version before deleting
               if (m_version >= 9.0f)
                  executeDDL(sqlList.getSQLItem("DropOutline"), param_list);
               else
                  executeDDL(sqlList.getSQLItem("DropOutlinePre9i"), param_list);
               // param_list is shared across the loop, so without this clear the second outline's
               // drop would receive both names.
               param_list.clearParameters();
            }
         }
      }
      else if( current.changeType == oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType.CHANGE_CATEGORY)
      {
         Enumeration outlines = current.outlineList.elements();
         while(outlines.hasMoreElements())
         {
            OutlineObject outline = ((OutlineObject)outlines.nextElement());
            if( outline.selectedFlag )
            {
               param_list.addItem(outline.name);
               // A null or empty change string moves the outline to the DEFAULT category;
               // otherwise the string is passed as the new category, after the name.
               if ((null != current.changeString) && (!current.changeString.equals("")))
               {
                  param_list.addItem(current.changeString);
               }
               else
               {
                  param_list.addItem("DEFAULT");
               }
               executeDDL(sqlList.getSQLItem("AlterOutlineCategory"), param_list);
               param_list.clearParameters();
            }
         }
      }
      // Resetting to NO_CHANGE makes a repeated doSQL call do nothing until setChangeType sets a
      // new change; if any statement throws, this line is skipped and the change stays pending.
      current.changeType = oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType.NO_CHANGE;
   }

   /**
    * Runs a multi-statement SQL script held in memory over the current session, writing results to
    * m_output and errors to m_error; a null script does nothing.
    */
   private void executeScript(String script, String prefixMsg)
      throws VdbSQLException, VdbLostConnectionException
   {
      if( null == script ) return;

      try
      {
         StringReader stringReader = new StringReader( script );
         VxxBufferedReader bufferedReader = new VxxBufferedReader( stringReader );
         VxxSQLScriptReader scriptReader = new VxxSQLScriptReader( bufferedReader );
         VdbSQLScriptExecutor executor = new VdbSQLScriptExecutor( scriptReader, m_output, m_error );
         executor.connect( getSession() );
         executor.executeScript( false, false );
      }
      //----------------------------------------------------------------------
      // The following 3 exceptions are converted into VdbSQLExceptions
      //----------------------------------------------------------------------
      catch( VdbSQLNotTerminatedException e )
      {
         // Each of the three checked failures is rethrown as a VdbSQLException whose message is
         // prefixMsg followed by the exception text and whose SQL text is the script.
         VxxtTRACE.out("OutlineVboImpl.java: executeScript(): VdbSQLNotTerminatedException: " + e.toString());
         //convert to VdbSQLException
         String newString = checkForNull(script);
         throw new VdbSQLException( (prefixMsg + e.toString() ), 0, 0, newString );
     }
      catch( IOException e )
      {
         VxxtTRACE.out("OutlineVboImpl.java: executeScript(): VdbSQLNotTerminatedException: " + e.toString());
         // convert to VdbSQLException
         String newString = checkForNull(script);
         throw new VdbSQLException( (prefixMsg + e.toString() ), 0, 0, newString );
      }
      catch( InterruptedException e )
      {
         VxxtTRACE.out("OutlineVboImpl.java: executeScript(): VdbSQLNotTerminatedException: " + e.toString());
         // convert to VdbSQLException
         String newString = checkForNull(script);
         throw new VdbSQLException( (prefixMsg + e.toString() ), 0, 0, newString );
      }
   }

   /**
    * Returns the raw string, possibly null; doSQL treats null and empty alike as the DEFAULT
    * category.
    */
   public String getChangeString ()
      throws VboInsufficientInitException
   {
      checkInit(1);
      return current.changeString ;
   }


   public oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType getChangeType ()
      throws VboInsufficientInitException
   {
      checkInit(1);
      return current.changeType ;
   }

   /**
    * Exposes current to the base class as its generic attributes type.
    */
   protected VboAttributesObject getCurrent ()
   {
      return (VboAttributesObject) current;
   }

   /**
    * Unwraps a tie created by getTieObject back to its delegate; any other VboObject type fails
    * the cast.
    */
   protected VboObjectImpl getImplObject(VboObject tieObject)
   {
      // Ask the tie object for its delegate implementation object
      return (VboObjectImpl)(((_tie_OutlinesVbo)tieObject)._delegate());
   }

   protected VboAttributesObject getOriginal ()
   {
      return (VboAttributesObject) original;
   }


   /**
    * returns the list of outlines in a primitive array
    **/
   public OutlineObject[] getOutlineList ()
      throws VboInsufficientInitException
   {
      checkInit(1);

      // A new array is built on each call, but its OutlineObject elements are the same objects
      // held in current, so changing a field on an element changes the managed list.
      oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject list[] = new oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject[current.outlineList.size()];
      for (int ii=0; ii < list.length; ii++)
      {
         list[ii] = (OutlineObject) current.outlineList.elementAt(ii);
      }
      return list;
   }

   public String getRemoveWarning ()
   {
      // Message 1000 of the OutlineVbo bundle, formatted with this object's name as its single
      // argument.
      String message =  outlineVboMsgBundle.getMessage("1000", false,
                                                       new Object[] {getName()});
      return message;
   }


   /**
    * get the selected flag of an outline at the specified location
    * in the list.
    **/
   public boolean getSelectedFlag (short location) throws VboInsufficientInitException
   {
      checkInit(1);
      // A negative index or one past the end returns false instead of throwing.
      if( location >= 0 && current.outlineList.size() > location)
      {
         boolean flag = ((OutlineObject)current.outlineList.elementAt(location)).selectedFlag;
         return flag;
      }
      return false;
   }

   /**
    * return a handle to the Tie object of this VBO instance
    */
   public VboObject getTieObject ()
   {
     // Each call wraps this object in a fresh tie; getImplObject reverses the wrapping.
     return (VboObject)new _tie_OutlinesVbo(this);
   }

   /**
    * returns true if the view all outlines flag is on
    **/
   public boolean getViewAllOutlines ()
      throws VboInsufficientInitException
   {
      checkInit(1);
      return current.viewAllOutlines;
   }


   /**
    * This method is called by this superclass (VboDBObjectImpl) to initialize
    * <code>this</code> from data source.
    * You have to re-initialize only those phases of <code>this</code> whose
    * corresponding bits in <code>phases</code> are set.
    * <br>See oracle.sysman.vbo.VboDBObjectImpl javadoc.
    * @psdk:ancestor oracle.sysman.vbo.VboDBObjectImpl
    * @param phases - (<i>in</i>) - binary mask of phases to initialize
    *
    * @exception  VboInitFailureException
    **/
   protected void initFromDataSource( int phases ) throws VboInitFailureException
   {
      try
      {
         // For "9.2.0.1.0", firstDot is 1 and secondDot is 3, so strVer is "9.2" and m_version
         // becomes 9.2; text that is not a number leaves m_version at 0, which fails the 8.1 check
         // below.
         String fullVer = getDBVersion();
         int firstDot = fullVer.indexOf('.');
         int secondDot = fullVer.indexOf('.', firstDot+1);
         String strVer = fullVer.substring(0, secondDot);
         try
         {
            m_version = (new Float(strVer)).floatValue();
         }
         catch(NumberFormatException e)
         {
            m_version = 0.0f;
         }
         // Versions below 8.1 are rejected outright; exactly 8.1 needs a look at the third
         // component.
         if (m_version < 8.1f)
         {
            VxxtTRACE.out("OutlinesVboImpl.java: initFromDataSource(): bad database version" );
            throw new VboInitFailureException(0, "outline_mgmt_bad_db_version", new String[0]);
         }
         else if (m_version == 8.1f)
         {
            // For "8.1.7.4.0" the third component is "7" and passes; a value below 5, or no dot
            // after the third component, leaves minor under 5 and initialisation fails.
            int thirdDot = fullVer.indexOf('.', secondDot+1);
            int minor = 0;
            if (-1 != thirdDot)
            {
               try
               {
                  minor = Integer.parseInt(fullVer.substring(secondDot+1, thirdDot));
               }
               catch (NumberFormatException ee)
               {
                  minor = 0;
               }
            }
            if (minor < 5)
            {
               VxxtTRACE.out("OutlinesVboImpl.java: initFromDataSource(): bad database version" );
               throw new VboInitFailureException(0, "outline_mgmt_bad_db_version", new String[0]);
            }
        }
      }
      catch (VdbLostConnectionException dbe)
      {
         // Connection and SQL failures while reading the version become VboInitFailureException
         // with the database error code, and its message is bundle text 1508 followed by the
         // reason.
         VxxtTRACE.out("OutlinesVboImpl.java: initFromDataSource(): VdbLostConnectionException: " + dbe.reason);
         VxxtTRACE.stackTrace();
         //convert to VboInitFailureException
         throw new VboInitFailureException( dbe.oracleError,
                             vboMsgBundle.getMessage("1508",true)
                             + dbe.reason,
                             new String[0]);
      }
      catch (VdbSQLException dbe)
      {
         VxxtTRACE.out("OutlinesVboImpl.java: initFromDataSource(): VdbSQLException: " + dbe.reason);
         VxxtTRACE.stackTrace();
         //convert to VboInitFailureException
         throw new VboInitFailureException( dbe.oracleError,
                             vboMsgBundle.getMessage("1508",true)
                             + dbe.reason,
                             new String[0]);
      }

      // init phase 1
      if( (phases & 1) > 0 )
      {
            // setInit(1) must come before initializeGeneral, because the setViewAllOutlines and
            // removeOutlineList calls it makes each call checkInit(1).
            setInit(1);
            initializeGeneral();
      }

   }


   /**
    * Rows are collected in a temporary vector, and current.outlineList is cleared and refilled
    * only after the query has been read, so a failing query leaves the previous list in place.
    */
   private void initializeGeneral ()
      throws VboInitFailureException
   {
      try
      {
         Vector objects = new Vector();
         OutlineObject anOutline = null;
         String tmpStr = null;
         VdbStatement statement = null;
         VdbResultSet resultSet = null;
         boolean viewAllOutlines = false;

         // first try the query for all outlines
         try
         {
            // The all-outlines query is tried first; any exception from it switches to the query
            // for the session user's own outlines, and viewAllOutlines records which query ran.
            statement = createStatement(sqlList.getSQLItem("GetAllOutlineAttributes"));
            resultSet = executeQuery(statement);
            viewAllOutlines = true;
         }
         catch (Exception e) // fall back to the query for the user's own outlines
         {
            statement = createStatement(sqlList.getSQLItem("GetOutlineAttributes"));
            resultSet = executeQuery(statement);
         }

         // set the viewAllOutlines that shows the type of query being used
         // to populate the list.
         setViewAllOutlines( viewAllOutlines );


         // save them in a vector
         while(resultSet.next())
         {
            // Column order: 1 name, 2 SQL text, 3 used state, 4 category, 5 creation date, 6
            // version, and 7 creator, which only the all-outlines query supplies.
            anOutline = new OutlineObject();
            // name
            anOutline.name = resultSet.getString(1);
            // sql text
            tmpStr = resultSet.getString(2);
            // remove all of the trailing nulls
            if(null != tmpStr)
               tmpStr = deleteTrailingNulls(tmpStr);
            anOutline.sqlText = tmpStr;
            // used
            tmpStr = resultSet.getString(3);
            // Only the exact value USED marks the outline as used; any other value, including
            // other letter case, counts as unused.
            if(tmpStr.equals("USED"))
            {
               anOutline.used = true;
            }
            else
            {
               anOutline.used = false;
            }
            // category
            anOutline.category = resultSet.getString(4);
            // creation date
            anOutline.creationDate = resultSet.getString(5);
            // version
            anOutline.version = resultSet.getString(6);
            // init selected flag to false
            anOutline.selectedFlag = false;
            // name of the creator
            if(viewAllOutlines)
            {
               anOutline.creator = resultSet.getString(7);
            }
            else
            {
               // The own-outlines query has no creator column, so every row gets the session's
               // user name.
               anOutline.creator = this.getSession().getUsername();
            }
            objects.addElement(anOutline);
         }

         statement.close();

         // resubmit the per attribute objects
         removeOutlineList();

         // Every reload sets each selectedFlag to false, so selections made before a reload are
         // lost.
         Enumeration outlines = objects.elements();
         {
            while( outlines.hasMoreElements() )
            {
               addOutlineObject((OutlineObject)outlines.nextElement());
            }
         }
      }
      catch(VboInsufficientInitException e)
      {
         // swallow error
         e.printStackTrace();
      }
      catch (VdbLostConnectionException dbe)
      {
         VxxtTRACE.out("OutlinesVboImpl.java: initializeGeneral(): VdbLostConnectionException: " + dbe.reason);
         VxxtTRACE.stackTrace();
         throw new VboInitFailureException( dbe.oracleError,
                             vboMsgBundle.getMessage("1508",true)
                             + dbe.reason,
                             new String[0]);
      }
      catch (VdbSQLException dbe)
      {
         VxxtTRACE.out("OutlinesVboImpl.java: initializeGeneral(): VdbSQLException: " + dbe.reason);
         VxxtTRACE.stackTrace();
         throw new VboInitFailureException( dbe.oracleError,
                             vboMsgBundle.getMessage("1508",true)
                             + dbe.reason,
                             new String[0]);
      }
   }

   /**
    * Beyond the base class's checks, only changeType is compared; when phase 1 is initialised and
    * the types differ, one HASH_COLUMN scalar entry is added, and isModified counts it because it
    * is neither FORCE nor REPLACE.
    */
   protected void internalCompare (VboAttributesObject orig,
                                   VboAttributesObject cur,
                                   VbzuDiffCollection diffs)
   {
      // Call the superclass's implementation first.
      super.internalCompare(orig, cur, diffs);

      OutlinesAttributes originalObj = (OutlinesAttributes) orig;
      OutlinesAttributes currentObj  = (OutlinesAttributes) cur;

      if( isInitialized(1) &&
          (currentObj.changeType != originalObj.changeType) )
      {
         diffs.insertScalarEntry(VbzuDiffAttribute.HASH_COLUMN,
                                 new VbzuStringDiffValue("FixMe:OutlineAttrOrig"),
                                 new VbzuStringDiffValue("FixMe:OutlineAttrCurr"));
      }
   }

   /**
    * A create-mode object always counts as modified; otherwise it counts only when an entry from
    * getModifications has an attribute type other than FORCE or REPLACE, e.g. a collection of only
    * FORCE entries gives false.
    */
   public boolean isModified ()
   {
      // if in creation mode used special algorithm
      if(isCreating())
      {
         return true;
      }
      // get all the modifications
      final VbzuDiffCollection mods = this.getModifications();

      // shortcut, if there are no modifications at all then
      // the object has not been modified.
      if(mods.isEmpty())
      {
         return false;
      }

      // otherwise, iterate through the entries, looking for
      // a non-Force, non-Replace entry, meaning that the object
      // truly has been modified.
      boolean modified = false;


      // process elements
      final VbzuDiffEntryEnum e = mods.elements();

      // The loop condition also tests modified, so iteration stops at the first qualifying entry.
      for( VbzuDiffEntry thisEntry = e.nextEntry();
           ((thisEntry != null) && !modified) ;
           thisEntry = e.nextEntry() )
      {
         final VbzuDiffAttribute diffAttr = thisEntry.getAttributeType();

         if( ( diffAttr != VbzuDiffAttribute.FORCE   ) &&
             ( diffAttr != VbzuDiffAttribute.REPLACE )
           )
         {
            // there is an honest to goodness modification
            modified = true;
         }
      }
      return modified;
   }

   public void outputTo( PrintStream out, PrintStream err )
   {
      // The wrapping writers flush on println, so script output appears as each line completes.
      m_output = new PrintWriter(new OutputStreamWriter(out), true);
      m_error = new PrintWriter(new OutputStreamWriter(err), true);
   }

   public void outputTo( PrintWriter out, PrintWriter err )
   {
      // The given writers are used as passed; nothing here flushes or closes them.
      m_output = out;
      m_error = err;
   }
   /**
    * removes this VBO instance from the data source
    *
    * @exception  VboDataSourceUpdateException
    **/
   public void removeFromDataSource ()
      throws VboDataSourceUpdateException
   {
      // Drops the outline named by getName() with the DropOutline statement; database errors
      // become VboDataSourceUpdateException, with bundle message 1001 followed by the reason.
      try
      {
         VdbParamList paramList = new VdbParamList();
         paramList.addItem(getName());
         executeDDL(sqlList.getSQLItem("DropOutline"), paramList);
      }
      catch (VdbLostConnectionException dbe)
      {
         VxxtTRACE.out("OutlinesVboImpl.java: removeFromDataSource(): VdbLostConnectionException: " + dbe.reason);
         VxxtTRACE.stackTrace();
         //convert to VboDatasourceUpdateException
         throw new VboDataSourceUpdateException( dbe.oracleError,
                             outlineVboMsgBundle.getMessage("1001",true)
                             + dbe.reason,
                             new String[] {""});
      }
      catch (VdbSQLException dbe)
      {
         VxxtTRACE.out("OutlinesVboImpl.java: removeFromDataSource(): VdbSQLException: " + dbe.reason);
         VxxtTRACE.stackTrace();
         //convert to VboDatasourceUpdateException
         throw new VboDataSourceUpdateException( dbe.oracleError,
                             outlineVboMsgBundle.getMessage("1001",true)
                             + dbe.reason,
                             new String[] {""});
      }
   }

   /**
    * removes the all of the outlines in the manager's list.
    **/
   public void removeOutlineList ()
      throws VboInsufficientInitException
   {
      checkInit(1);
      // Clears only the working list; original keeps its saved copy until saveSelectiveState runs
      // again.
      current.outlineList.removeAllElements();
   }

   /**
    * removes the specified OutlineObject from the list of outlines
    * that we are managing.
    **/
   public void removeOutlineObject (OutlineObject specifiedOutline)
      throws VboInsufficientInitException
   {
      checkInit(1);
      // Only the first matching element is removed, and an outline that is not in the list leaves
      // it unchanged.
      current.outlineList.removeElement(specifiedOutline);
   }

   /**
    * For phase 1, copies changeString, viewAllOutlines and a field-by-field copy of every outline
    * into original, so later edits to current outlines, such as selection flags, do not alter the
    * snapshot; changeType is not copied.
    */
   protected void saveSelectiveState (int phases)
   {
      // Invoke base class's version first
      super.saveSelectiveState(phases);

      if( (phases & 1) > 0 )
      {
         original.changeString = current.changeString;

         original.viewAllOutlines = current.viewAllOutlines;

         original.outlineList.removeAllElements();
         Enumeration outlines = current.outlineList.elements();
         while(outlines.hasMoreElements())
         {
            // Inside this loop the local named current hides the field of the same name; it is the
            // list element being copied.
            OutlineObject current = ((OutlineObject)outlines.nextElement());
            OutlineObject dup = new OutlineObject();
            dup.name = current.name;
            dup.sqlText = current.sqlText;
            dup.used = current.used;
            dup.category = current.category;
            dup.creator = current.creator;
            dup.creationDate = current.creationDate;
            dup.version = current.version;
            dup.selectedFlag = current.selectedFlag;
            original.outlineList.addElement(dup);
         }
      }

   }
   public void setChangeString (String change)
      throws VboInsufficientInitException
   {
      checkInit(1);
      // Stored as given; null and empty strings are both accepted and later mean the DEFAULT
      // category.
      current.changeString = change;
   }

   public void setChangeType (oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType type)
      throws VboInsufficientInitException
   {
      checkInit(1);
      // Setting any type other than NO_CHANGE is what makes the next doSQL run statements.
      current.changeType = type;
   }


   protected void setCurrent (VboAttributesObject newCurrent)
   {
      // Throws ClassCastException if the object passed in is not an OutlinesAttributes.
      current = (OutlinesAttributes) newCurrent;
   }


   protected void setOriginal (VboAttributesObject newOriginal)
   {
      original = (OutlinesAttributes) newOriginal;
   }

   /**
    * sets the select flag of the outline object at the specified
    * location.
    **/
   public void setSelectedFlag (short location, boolean value)
      throws VboInsufficientInitException
   {
      checkInit(1);
      // Out-of-range indexes are ignored without error, matching the false that getSelectedFlag
      // returns for them.
      if( location >= 0 && current.outlineList.size() > location)
      {
         ((OutlineObject)current.outlineList.elementAt(location)).selectedFlag = value;
      }
   }

   /**
    * sets the viewAllOutlines flag, which records whether the
    * outline list was loaded with the query for all outlines.
    **/
   public void setViewAllOutlines (boolean viewAllOutlines)
      throws VboInsufficientInitException
   {
      checkInit(1);
      current.viewAllOutlines = viewAllOutlines;
   }

   /**
    * The base class update runs first; with computeDiffs true the outline list is then reloaded
    * from the database, and a reload failure is traced but not rethrown.
    */
   public void updateDataSource( boolean computeDiffs )
      throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
   {
      // Invoke base class's version
      super.updateDataSource(computeDiffs);

      try
      {
         // if necessary reread from DataSource
         if( computeDiffs )
         {
            initializeGeneral();
         }
      }
      catch( VboInitFailureException e )
      {
         VxxtTRACE.out("OutlinesVboImpl.java: updateDataSource(): VboInitFailureException: " + e.reason);
         VxxtTRACE.stackTrace();
         // don't treat this exception as fatal
      }
   }
   /**
    * There are no rules to check, so validation here always succeeds.
    */
   protected void validate ()
      throws VboValidateException
   {
      // nothing to validate
   }

}
