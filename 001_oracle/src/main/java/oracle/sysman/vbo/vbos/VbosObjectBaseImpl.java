/*
 * Handles the object-type part of a schema object: it loads the compile errors of the type's spec
 * and body, loads the original type specification text, and can replace the type using that text.
 * The loaders fill the current attributes object (getCurrent() cast to VbosObjectBaseAttributes),
 * and the getters and doOrigSpecSQL read it. doOrigSpecSQL therefore needs getErrorsFromDB to have
 * found spec errors and getOrigTypeSpecFromDB to have stored a nonempty spec. Database failures in
 * the loaders are traced and rethrown as VboInitFailureException. getXMLSchemaText instead returns
 * an empty string on SQL or I/O failure.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.Reader;
import java.sql.SQLException;

import oracle.sql.CLOB;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** 
    The abstract class <CODE>VbosObjectBaseImpl</CODE> is the base class for all
    classes implementing the VbosObjectBase interface.  It implements 
    methods of the VbosObjectBase interface as well as operation specified by 
    other interfaces which VbosObjectBase interface implements.  Classes 
    implemented by extending <CODE>VbosObjectBaseImpl</CODE> will implement 
    additional methods to complete the implementation of their service. 
 
    @see VbosObjectBase
 */
 

public abstract class VbosObjectBaseImpl extends VbosSchemaObjectImpl implements VbosObjectBaseOperations {
 
  /**
   * Replaces an existing type whose spec has errors by running ObjectTypeReplaceUsingSpec2 with
   * the schema name and the stored spec, which parseOrigTypeSpec has already stripped of its
   * leading TYPE keyword.
   */
  protected void doOrigSpecSQL()
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException  {
    
    VdbParamList sqlParams = new VdbParamList();
    
        VtxAssert.notFalse(!isCreating());  // Can't use this method on what isn't there yet
        VtxAssert.notFalse(getHasTypeSpecErrors());  // Can't use this method on a valid object    
        // The stored spec must be non-blank, so getOrigTypeSpecFromDB has to have found text.
        VtxAssert.notFalse(((VbosObjectBaseAttributes)getCurrent()).origTypeSpec.trim().length() > 0);
        
        sqlParams.addItem(getSchemaName());
        sqlParams.addItem(((VbosObjectBaseAttributes)getCurrent()).origTypeSpec);
        executeDDL(VbosObjectBaseSQLList.sqlList.getSQLItem("ObjectTypeReplaceUsingSpec2"),sqlParams);
  }  // doOrigSpecSQL
 
  /**
   * Applies no diff entry and always returns false.
   */
  public boolean applyDiff(VbzuDiffEntry diffEntry) 
        throws VboDiffNotAppliedException, VboInsufficientInitException {
        
        return false;
  }  // applyDiff

  /**
   * Runs GetTypeErrors twice, first for kind TYPE into typeSpecErrors and then for TYPE BODY into
   * typeBodyErrors. Each list is cleared before it is refilled, so calling this again does not
   * duplicate entries.
   */
  protected void getErrorsFromDB()
        throws VboInitFailureException {
    
    // Methods can fail because of connection problems 
    try {
        VdbStatement stmt;
        VdbResultSet rs;
        VdbParamList sqlParams = new VdbParamList();

        // Get the errors of the type specification
        sqlParams.addItem(getSchemaName());
        // While the object is still being created the name is passed upper-cased; otherwise it is
        // passed unchanged.
        sqlParams.addItem( isCreating() ? getObjectName().toUpperCase() : getObjectName());
        sqlParams.addItem("TYPE");
        stmt = createStatement(VbosObjectBaseSQLList.sqlList.getSQLItem("GetTypeErrors"),sqlParams);
 
        // The query runs before the list is cleared, so if it throws, the errors from the previous
        // load stay in place.
        rs = executeQuery(stmt);
        
        ((VbosObjectBaseAttributes)getCurrent()).typeSpecErrors.removeAllElements();
  
        // Columns: line, position, text
        while (rs.next()){
            // Each row becomes one VbosTypeError built from its first three columns read as
            // strings.
            VbosTypeError tErr = new VbosTypeError(rs.getString(1),
                                                   rs.getString(2),
                                                   rs.getString(3));
            ((VbosObjectBaseAttributes)getCurrent()).typeSpecErrors.addElement(tErr);
        }
        
        stmt.close();

        // Get the errors of the type body
        VdbParamList sqlParams2 = new VdbParamList();
        // A fresh parameter list carries the same schema and name with the kind changed to TYPE
        // BODY.
        sqlParams2.addItem(getSchemaName());
        sqlParams2.addItem(isCreating() ? getObjectName().toUpperCase() : getObjectName());
        sqlParams2.addItem("TYPE BODY");
        stmt = createStatement(VbosObjectBaseSQLList.sqlList.getSQLItem("GetTypeErrors"),sqlParams2);
        rs = executeQuery(stmt);

        ((VbosObjectBaseAttributes)getCurrent()).typeBodyErrors.removeAllElements();
    
        while( rs.next() ){
            VbosTypeError tErr = new VbosTypeError(rs.getString(1),
                                                   rs.getString(2),
                                                   rs.getString(3));
            ((VbosObjectBaseAttributes)getCurrent()).typeBodyErrors.addElement(tErr);
        }
        
        stmt.close();
    } catch( VdbLostConnectionException e ){
        // A lost connection is traced with a stack trace and rethrown as VboInitFailureException,
        // carrying the Oracle error code and message 1508 followed by the reason.
        VxxtTRACE.out("VbosObjectBaseImpl.java: getErrorsFromDB(): VdbLostConnectionException: " 
                     + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,
                                          vboMsgBundle.getMessage("1508",true) +e.reason,new String[0]);

    } catch( VdbSQLException e ){
        // SQL failures are handled the same way as a lost connection.
        VxxtTRACE.out("VbosObjectBaseImpl.java: getErrorsFromDB(): VdbSQLException: " 
                     + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,
                                          vboMsgBundle.getMessage("1508",true) +e.reason,new String[0]);
    }

  }  // getErrorsFromDB

  public boolean getHasTypeBodyErrors()
    throws VboInsufficientInitException {
        // True when the last getErrorsFromDB found at least one body error.
        return ( ((VbosObjectBaseAttributes)getCurrent()).typeBodyErrors.size() != 0 );
  }  // getHasTypeBodyErrors

  public boolean getHasTypeSpecErrors()
    throws VboInsufficientInitException {
        // True when the last getErrorsFromDB found at least one spec error; doOrigSpecSQL asserts
        // this.
        return ( ((VbosObjectBaseAttributes)getCurrent()).typeSpecErrors.size() != 0 );
  }  // getHasTypeSpecErrors

   /**
    * Concatenates column 2 of every GetOTSpecification row, in result order, into origTypeSpec,
    * then strips the leading TYPE keyword. For example, rows "TYPE foo AS OBJECT (" and " a
    * NUMBER)" become "foo AS OBJECT ( a NUMBER)".
    */
   protected void getOrigTypeSpecFromDB()
     throws VboInitFailureException {
   
    // Methods can fail because of connection problems 
    try {
        // Retrieve the original object type specification
        VdbParamList sqlParams = new VdbParamList();
        sqlParams.addItem(getSchemaName());
        sqlParams.addItem(getObjectName());
        VdbStatement stmt = createStatement(VbosObjectBaseSQLList.sqlList.getSQLItem("GetOTSpecification"),sqlParams);
        VdbResultSet rs = executeQuery(stmt);

        ((VbosObjectBaseAttributes)getCurrent()).origTypeSpec = "";
    
        while(rs.next()){
            // Reassemble the type spec into one String from its text column
            String tempString = rs.getString(2);
            // A null text column adds nothing, rather than the word null.
            if (tempString == null)
            tempString = "";
            ((VbosObjectBaseAttributes)getCurrent()).origTypeSpec += tempString;
        }

        stmt.close();    

    } catch( VdbLostConnectionException e ){
      VxxtTRACE.out("VbosObjectBaseImpl.java: getOrigTypeSpecFromDB(): VdbLostConnectionException: " 
            + e.reason);    
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,
                                          vboMsgBundle.getMessage("1508",true) +e.reason,new String[0]);

    } catch( VdbSQLException e ){
      VxxtTRACE.out("VbosObjectBaseImpl.java: getOrigTypeSpecFromDB(): VdbSQLException: " 
            + e.reason);    
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508",true) +e.reason,new String[0]);
    }

     ((VbosObjectBaseAttributes)getCurrent()).origTypeSpec = parseOrigTypeSpec(((VbosObjectBaseAttributes)getCurrent()).origTypeSpec);
    
        // The parsed spec is traced inside parentheses so any surrounding whitespace can be seen.
        VxxtTRACE.out("VbosObjectBaseImpl.getOrigTypeSpecFromDB(): ");
        VxxtTRACE.out("(" + ((VbosObjectBaseAttributes)getCurrent()).origTypeSpec + ")");

   }  // getOrigTypeSpecFromDB

  /** 
        Returns the type body errors
    */ 
   
  public VbosTypeError[] getTypeBodyErrors()
     throws VboInsufficientInitException {
   
    // Copies the body error Vector into an array of the same size; with no errors the result is an
    // empty array, never null.
    VbosTypeError[] typeBodyError = new VbosTypeError[((VbosObjectBaseAttributes)getCurrent()).typeBodyErrors.size()];
   
    for (int i = 0; i < typeBodyError.length; i++)
      typeBodyError[i] = (VbosTypeError) ((VbosObjectBaseAttributes)getCurrent()).typeBodyErrors.elementAt(i);
   
        return typeBodyError;
   }  // getTypeBodyErrors

  public VbosTypeError[] getTypeSpecErrors()
     throws VboInsufficientInitException {
   
    // Copies the spec errors the same way; with no errors the result is an empty array.
    VbosTypeError[] typeSpecError = new VbosTypeError[((VbosObjectBaseAttributes)getCurrent()).typeSpecErrors.size()];
   
    for (int i = 0; i < typeSpecError.length; i++)
      typeSpecError[i] = (VbosTypeError) ((VbosObjectBaseAttributes)getCurrent()).typeSpecErrors.elementAt(i);
   
        return typeSpecError;
   }  // getTypeSpecErrors

  /** 
        Returns the XMLSchema - see dbms_xmlschema.generateSchema
    */ 

   public String getXMLSchemaText()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {

       // The empty default is returned when there is no row, the CLOB is null, or an IOException
       // or SQLException is caught.
       String schemaString = ""; 
   
       try{
          //Retrieve the XMLSchema definition
          VdbParamList sqlParams = new VdbParamList();
          sqlParams.addItem( getSchemaName() );
          sqlParams.addItem( getObjectName() );
          VdbStatement stmt = createStatement( VbosObjectBaseSQLList.sqlList.getSQLItem("GetXMLSchema"),sqlParams);
          VdbResultSet rs = executeQuery( stmt );
      
          // Only the first row is used.
          if( rs.next() ){
             // Get the clob value
             CLOB schemaClob = rs.getClob(1);
             if(schemaClob != null ){
                // The buffer is sized to the CLOB's character length, cast to int.
                char c []= new char[(int) schemaClob.length()];
                Reader re = schemaClob.getCharacterStream();
                int n = 0;
                int r;
                // Reads until the buffer is full or the stream ends, with n counting the
                // characters actually read. A 10-character CLOB read as 6 and then 4 gives n = 10,
                // and only those n characters go into the String.
                while (n < c.length && (r = re.read(c, n, c.length - n)) != -1)
                   n += r;
                re.close();
                schemaString = new String (c, 0, n);
             }
          }             
          stmt.close();
       }catch(java.io.IOException ioe){
       } catch( SQLException e ){          
       }  

       return schemaString;
      
   }         

  protected void internalCompare(VboAttributesObject thatIn, VboAttributesObject thisIn, VbzuDiffCollection diffs) {
        // Adds no comparisons of its own and only delegates to the superclass.
        super.internalCompare(thatIn, thisIn, diffs);
   }  // internalCompare

  /**
   * Trims the spec, returns it unchanged when empty, asserts that it starts with TYPE in any case,
   * and returns the trimmed text after those four characters. For example, "  type Foo AS OBJECT(x
   * NUMBER) " becomes "Foo AS OBJECT(x NUMBER)".
   */
  private String parseOrigTypeSpec(String typeSpec) {
    final String LPS_TYPE_TOKEN_KWD = "TYPE";
    
    // First get a copy of origTypeSpec with all leading and trailing whitespace removed;
    // Then convert TRIMMED VERSION to upper-case
    String trimmedSpec = typeSpec.trim();
    // The upper-case copy is used only for the checks; the returned text keeps its original case.
    // The length assertion requires that upper-casing changed no character count, so positions in
    // both strings match.
    String trimmedSpecInUpperCase = trimmedSpec.toUpperCase();
    
    // make sure trimmedSpecInUpperCase does not contain any extended chars
    VtxAssert.notFalse(trimmedSpecInUpperCase.length() == trimmedSpec.length());

    // A blank spec returns the empty string before the TYPE assertion runs.
    if (trimmedSpec.length() == 0) // No original spec so nothing to do
        return trimmedSpec; 

    // Make sure spec has right format; ie starts with LPS_TYPE_TOKEN_KWD
    VtxAssert.notFalse(trimmedSpecInUpperCase.indexOf(LPS_TYPE_TOKEN_KWD) == 0);

    // Otherwise, strip out TYPE from start of spec
    int typeTokenEndLoc = LPS_TYPE_TOKEN_KWD.length(); 

    // Extract the trimmed remainder of spec minus leading TYPE wrd 
    trimmedSpecInUpperCase.substring(typeTokenEndLoc).trim();   
    return trimmedSpec.substring(typeTokenEndLoc).trim();   
    
  }  // parseOrigTypeSpec

  protected void saveSelectiveState(int mask) {
        // Adds no state of its own and delegates the mask to the superclass.
        super.saveSelectiveState(mask);
   }  // saveSelectiveState
 
}  // VbosObjectBaseImpl
