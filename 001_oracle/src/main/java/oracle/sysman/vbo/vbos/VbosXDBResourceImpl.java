/*
 * Models one resource in an XML database repository, either a file or a folder, identified by its
 * full path. It keeps two attribute snapshots, original and current; setters change current, and
 * saveSelectiveState copies current back into original. doSQL turns the current state into SQL:
 * create statements for new objects and for the DEFINITION view, otherwise an ACL change, which is
 * either executed or stored as display text. initFromDataSource loads attribute groups by bitmask,
 * and the property getters call checkInit first because their values exist only after that load.
 * All statements come from named items in VbosXDBResourceSQLList, with parameters substituted in
 * the order they are added.
 */
package oracle.sysman.vbo.vbos;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.sql.SQLException;

import oracle.sql.CLOB;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Callers reach this implementation through a _tie_VbosXDBResource wrapper: getTieObject makes one
 * and getImplObject unwraps one.
 */
public class VbosXDBResourceImpl extends VbosSchemaObjectImpl
	implements VbosXDBResourceOperations
{
    /**
     * Snapshot of the last saved state; saveSelectiveState copies some current fields into it.
     */
    private VbosXDBResourceAttributes	original;
    /**
     * Working state that every setter changes and that doCreate, doEdit and the queries read.
     */
    private VbosXDBResourceAttributes	current;

    /**
     * Positions in current.m_props, which initializeGeneral fills from result columns index+1, so
     * OWNER_INDEX 0 holds column 1 and FLAGS_INDEX 6 holds column 7.
     */
    private final static int OWNER_INDEX			= 0;
    private final static int CREATOR_INDEX			= 1;
    private final static int MODIFIER_INDEX			= 2;
    private final static int CREATED_INDEX			= 3;
    private final static int MODIFIED_INDEX			= 4;
    private final static int LANG_INDEX				= 5;
    private final static int FLAGS_INDEX			= 6;

    /**
     * Namespace declarations passed as the first substitution parameter of CheckWriteACLPriv in
     * hasXDBWriteAclPriv.
     */
    private static String XDB_RES_NAME_SPACE		= "xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\"  \n"
			                                          + "xmlns:dav=\"DAV:\" \n"
												      + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \n"
														+ "xsi:schemaLocation=\"http://xmlns.oracle.com/xdb/acl.xsd \n"
														+ "http://xmlns.oracle.com/xdb/acl.xsd \n"
														+ "DAV:http://xmlns.oracle.com/xdb/dav.xsd\"\n";

    /**
     * Both snapshots start empty, and the object is flagged as modified from the start.
     */
    public VbosXDBResourceImpl(){
	super();
	original = new VbosXDBResourceAttributes();
	current = new VbosXDBResourceAttributes();
	setModified(true);
    }	// constructor

    //----------------------------------------------------------------
    public void deleteXDBResource()
	throws VboDataSourceUpdateException
    {
	// Deletes the resource at current.m_fullPath with DeleteResourceFile. A lost connection has no
	// statement text, so it passes an empty string where the SQL error passes ex.sqlStmt.
	try{
	    VdbParamList plist = new VdbParamList();
	    VdbSQLItem sqlItem;

	    plist.addItem(current.m_fullPath);
	    sqlItem = VbosXDBResourceSQLList.sqlList.getSQLItem("DeleteResourceFile");
	    executeDDL(sqlItem, plist);
	}catch(VdbLostConnectionException lex){
	    VxxtTRACE.out("VbosXDBResourceImpl.java: deleteXDBResource(): VdbLostConnectionException: " + lex.reason);
	    VxxtTRACE.stackTrace();
	    throw new VboDataSourceUpdateException(lex.oracleError,
	       "XML Database resource cannot be removed " + lex.reason, new String[]{""});
	}catch(VdbSQLException ex){
	    VxxtTRACE.out("VbosXDBResourceImpl.java: deleteXDBResource(): VdbSQLException: " + ex.reason);
	    VxxtTRACE.stackTrace();
	    throw new VboDataSourceUpdateException(ex.oracleError,
		"XML Database resource cannot be removed " + ex.reason, new String[]{ex.sqlStmt});
	}
    }

    //----------------------------------------------------------------
    private String doCreate(boolean bExecute)
			throws VdbSQLException, VdbLostConnectionException
    {
	// Builds one create statement and returns it followed by the "\n/\n" terminator; when bExecute
	// is true it also runs that statement.
	String sqlText = "";
	VdbParamList plist = new VdbParamList();
	VdbSQLItem sqlItem = null;
	String sqlCurrent = null;
	String altSQL = "";

	// The object name is always the first parameter; the content parameter, if any, comes second.
	plist.addItem(this.getObjectName());
	// m_bFile is tested before m_bFolder, so when both flags are true only the file branch runs.
	if (current.m_bFile){
	    String itemName = "CreateResFile";
	    // Content precedence is schemaText, then fileName, then schemaURL. If schemaText is set,
	    // the file is never read. If none is set, CreateResFile gets only the name.
	    if (current.schemaText != null){
		plist.addItem(current.schemaText);
	    }else if (current.fileName != null){
		// The file is read at statement-build time, so its contents at that moment go into the
		// SQL.
		String xmlText = this.getTextFromFile(current.fileName);		// retrieve the text from file name
		plist.addItem(xmlText);
	    }else if (current.schemaURL != null){
		// Only the schema URL case switches to the CreateResourceXMLType template.
		plist.addItem(this.getSchemaURL());
		itemName = "CreateResourceXMLType";
	    }

	    sqlItem = VbosXDBResourceSQLList.sqlList.getSQLItem(itemName);
	    sqlCurrent = sqlItem.doSubs(plist);
	}else if (current.m_bFolder){
	    // A folder needs nothing but the name.
	    sqlItem = VbosXDBResourceSQLList.sqlList.getSQLItem("CreateResFolder");
	    sqlCurrent = sqlItem.doSubs(plist);
	}
	if (bExecute){
	    // The statement runs first; an exception stops here and no text is returned.
	    executeDDL(sqlCurrent);	   // Go ahead and execute
	}
	sqlText += sqlCurrent;
	// The terminator is appended whether or not the statement was executed.
	sqlText += "\n/\n";
	return sqlText;
    }   // doCreate

    //----------------------------------------------------------------
    private String doEdit(boolean bExecute)
			throws VdbSQLException, VdbLostConnectionException
    {
	// Builds the statement for an existing resource, which is only the SetResACL change. The full
	// path goes first and the ACL second.
	String sqlText = "";
	VdbSQLItem sqlItem = null;
	VdbParamList plist = new VdbParamList();
	String sqlChangeACL = "";

	plist.addItem(this.getFullPath());
	// If m_bChangeACL is false, sqlChangeACL stays "" and the result is empty.
	if (current.m_bChangeACL){
	    plist.addItem(current.m_curACL);
	    sqlItem = VbosXDBResourceSQLList.sqlList.getSQLItem("SetResACL");
	    sqlChangeACL = sqlItem.doSubs(plist);
	}

	sqlText = sqlText + sqlChangeACL;

	// The "\n/\n" terminator is added only when executing, so SHOW_SQL and DEFINITION text from
	// this path has none.
	if (bExecute){
	    executeDDL(sqlChangeACL);
	    sqlText += "\n/\n";
	}
	return (sqlText);
    }   // doEdit

    //----------------------------------------------------------------
    protected void doSQL(short type)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
	// Chooses the create or the edit path, then either executes (EXECUTE) or stores the text
	// (SHOW_SQL through setSQLText, DEFINITION through setDefinitionText). Any other type value
	// does nothing.
	String sqlText = "";
	int size = 0;
	boolean bCreateUser = false;
	// Example: an existing resource asked for DEFINITION gets bCreateUser true, so doCreate(false)
	// produces a create statement. The same object asked for SHOW_SQL goes through doEdit instead.
	boolean bCreating = this.isCreating();
	// the definition is always shown as the create statement
	if (bCreating || type == VboDBObjectImpl.DEFINITION)
	    bCreateUser = true;

	if (bCreateUser){
	    if (type == VboDBObjectImpl.EXECUTE){
		sqlText += this.doCreate(true);
	    }else if (type == VboDBObjectImpl.SHOW_SQL){
		sqlText += this.doCreate(false);
		this.setSQLText(sqlText);
	    }else if (type == VboDBObjectImpl.DEFINITION){
		sqlText += this.doCreate(false);
		this.setDefinitionText(sqlText);
	    }
	}else{
	    if (type == VboDBObjectImpl.EXECUTE){
		sqlText += this.doEdit(true);
	    }else if (type == VboDBObjectImpl.SHOW_SQL){
		sqlText += this.doEdit(false);
		this.setSQLText(sqlText);
	    }else if (type == VboDBObjectImpl.DEFINITION){
		sqlText += this.doEdit(false);
		this.setDefinitionText(sqlText);
	    }
	}
    }   // doSQL

    //----------------------------------------------------------------
    public String[] getAvailableACLs()
	throws VboInsufficientInitException
    {
	// Needs attribute group 2 to be loaded.
	checkInit(2);
	String as[] = null;

	try
	{
	    String s2 = null;
	    VdbStringResultSet vdbstringresultset = null;
	    VdbParamList vboparamlist = new VdbParamList();
	    VdbSQLItem vdbsqlitem;
		
	    vdbsqlitem = VbosXDBResourceSQLList.sqlList.getSQLItem("GetAvailableACLs");
	    
	    // GetAvailableACLs takes no parameters; its statement text is used as is.
	    String sqlStatement = vdbsqlitem.getStatement();
	    if (sqlStatement != null){
		// Each row's first column becomes one array entry, in result order.
		vdbstringresultset = new VdbStringResultSet(getSession().executeQuery(sqlStatement));
		int rows = vdbstringresultset.getNumRows();
		as = new String[rows];
		for (int i = 0; i < rows; i = i + 1)
		{
		    s2 = vdbstringresultset.getItem(i, 0);
		    as[i] = s2;
		}
	    }
	}
	catch(VdbLostConnectionException expt)
	{
	    VxxtTRACE.out("VbosXDBResource.java: getAvailableACLs(): VdbLostConnectionException: " + expt.reason);
	    VxxtTRACE.stackTrace();
	}
	catch(VdbSQLException vdbsqlexception)
	{
	    VxxtTRACE.out("VbosXDBResource.java: getAvailableACLs(): VdbSQLException: " + vdbsqlexception.reason);
	    VxxtTRACE.stackTrace();
	}
	finally{
	    // The return in finally means database errors are only traced. The caller then gets null,
	    // and also gets null when the item has no statement.
	    return as;
	}
    }	// getAvailableACLs()

    //----------------------------------------------------------------
    protected VboAttributesObject getCurrent(){
	// Lets the base class reach the working snapshot.
	return current;
    }

    public String getCurrentACLFileName()
	throws VboInsufficientInitException
    {
	checkInit(2);
	// Returns the value held in current, such as one stored by setACL; this method runs no query.
	return current.m_curACL;
    }

    public String[] getDisplayNames()
    {
	return null;
    }

    //----------------------------------------------------------------
    public String getFullPath(){
	// This path is the key parameter for the delete, property, contents, privilege and ACL
	// statements.
	return current.m_fullPath;
    }

    //----------------------------------------------------------------
    protected VboObjectImpl getImplObject(VboObject tieObj){
	// A tie of any other type fails here with a ClassCastException.
	VboObjectImpl vboObj = (VboObjectImpl)((_tie_VbosXDBResource)tieObj)._delegate();
	return vboObj;
    }

    //----------------------------------------------------------------
    public String getLanguage()
	throws VboInsufficientInitException
    {
	// Group 1 is required because m_props is filled only by initializeGeneral.
	checkInit(1);
	return (current.m_props[LANG_INDEX]);
    }

    //----------------------------------------------------------------
    public String getModified()
	throws VboInsufficientInitException
    {
	checkInit(1);
	return (current.m_props[MODIFIED_INDEX]); 
    }

    //----------------------------------------------------------------
    protected VboAttributesObject getOriginal(){
	// Lets the base class reach the saved snapshot.
	return original;
    }

    //----------------------------------------------------------------
    public String getProperty(String propName)
	throws VboInsufficientInitException
    {
	// Maps a fixed set of names to m_props slots; "Container" reads the FLAGS_INDEX column. An
	// unknown name returns null, and a null propName throws from equals.
	checkInit(1);
	if (propName.equals("Owner")){
	    return (current.m_props[OWNER_INDEX]);
	}else if (propName.equals("Creator")){
	    return (current.m_props[CREATOR_INDEX]);
	}else if (propName.equals("LastModifier")){
	    return (current.m_props[MODIFIER_INDEX]);
	}else if (propName.equals("CreationDate")){
	    return (current.m_props[CREATED_INDEX]);
	}else if (propName.equals("ModificationDate")){
	    return (current.m_props[MODIFIED_INDEX]);
	}else if (propName.equals("Language")){
	    return (current.m_props[LANG_INDEX]);
	}else if (propName.equals("Container")){
	    return (current.m_props[FLAGS_INDEX]);
	}

	return null;

    }	// getProperty()

    //----------------------------------------------------------------
    public String getRemoveWarning(){
	// Message 6326 from the Vtos bundle, followed by a space and the full path.
	MessageBundle vtosMsgBundle = MessageBundle.getMessageBundle("Vtos");
	String shortWarning = vtosMsgBundle.getMessage("6326", false) + " " + this.getFullPath();
	return shortWarning;
    }

    //----------------------------------------------------------------
    public String[] getResFinalPrivs() throws VboInitFailureException{
	// Substitutes the full path into GetResFinalPrivs and returns the first column of every row.
	// No checkInit is done, and any database error is only traced, with null returned.
	String s2 = null;
	String as2[] = null;
	try{
	    VdbParamList list = new VdbParamList();
	    list.addItem(current.m_fullPath);
	    VdbSQLItem vdbSqlItem = VbosXDBResourceSQLList.sqlList.getSQLItem("GetResFinalPrivs");
	    String SQLstr = vdbSqlItem.doSubs(list);
	    VdbStringResultSet	results = null;
	    if (SQLstr != null){
		results = new VdbStringResultSet(executeQuery(SQLstr));
		int rows = results.getNumRows();
		as2 = new String[rows];
		for (int i = 0; i < rows; i++){
		    s2 = results.getItem(i, 0);
		    as2[i] = s2;
		}
	    }

	}catch(VdbLostConnectionException expt){
	    VxxtTRACE.out("VbosXDBResource.java: getAvailableACLs(): VdbLostConnectionException: " + expt.reason);
	    VxxtTRACE.stackTrace();
	}catch(VdbSQLException vdbsqlexception){
	    VxxtTRACE.out("VbosXDBResource.java: getAvailableACLs(): VdbSQLException: " + vdbsqlexception.reason);
	    VxxtTRACE.stackTrace();
	}finally{
	    return as2;
	}
    }	// getResFinalPrivs()

    //----------------------------------------------------------------
    public String getSchemaText()
	throws VboInsufficientInitException
    {
	checkInit(1);
	return current.schemaText;
    }

    //----------------------------------------------------------------
    public String getSchemaURL(){
	return current.schemaURL;
    }

    //----------------------------------------------------------------
    private String getTextFromFile(String fileName){
	// Reads the file line by line and appends "\n" after each line, so "a\r\nb" becomes "a\nb\n".
	// On a missing file or a read error it returns what was read so far, possibly "".
	File textFile = new File(fileName);
	String xmlText = "";
	String charString = "";
	InputStreamReader freader = null;
	BufferedReader reader = null;

	try{
	    freader = new FileReader(textFile);
	    reader = null;
	    charString = "";
	    reader = new BufferedReader(freader);
	    String line = null;

	    while(( line = reader.readLine()) != null) {
		xmlText += line + "\n";
	    }
	    freader.close();
	}catch(FileNotFoundException ex){
	    VxxtTRACE.out("VbosXDBResource.java: fillClobFromFile(): FileNotFoundException: " + ex);
	    VxxtTRACE.stackTrace();
	}catch(IOException ex){
	    VxxtTRACE.out("VbosXDBResource.java: fillClobFromFile(): IOException: " + ex);
	    VxxtTRACE.stackTrace();
	}finally{
	    // Closes the reader in finally so it is released on the error paths too.
	    if (freader != null){
		try{
		    freader.close();
		}catch (Exception exEOR){
		}
	    }
	    return xmlText;
	}

    }	// getTextFromFile

    //----------------------------------------------------------------
    public VboObject getTieObject(){
	// Each call makes a new wrapper around this object.
	return new _tie_VbosXDBResource(this);
    }

    /**
     * Turns an owner, creator or last-modifier ID from m_props into a user name through
     * GetUserName. An unrecognised attribute name leaves UserID null, which is still passed as the
     * parameter.
     */
    public String getUser(String UserAttributeName)
	throws VboInsufficientInitException
    {
	checkInit(1);
	String UserID = null;
	if (UserAttributeName.equals("OwnerID")){
		UserID = current.m_props[OWNER_INDEX];
	}else if (UserAttributeName.equals("CreatorID")){
		UserID = current.m_props[CREATOR_INDEX];
	}else if (UserAttributeName.equals("LastModifierID")){
		UserID = current.m_props[MODIFIER_INDEX];
	}

	VdbStatement statement = null;
	String name = null;
	try{
	    VdbParamList plist = new VdbParamList();
	    plist.addItem(UserID);
	    VdbSQLItem sqlItem = VbosXDBResourceSQLList.sqlList.getSQLItem("GetUserName");
	    statement = createStatement(sqlItem, plist);
	    VdbResultSet results = executeQuery(statement);
	    // If several rows come back, the last row's first column wins; with no rows the name stays
	    // null.
	    while (results.next()){
		name = results.getString(1);
	    }
	    statement.close();
	}catch(VdbLostConnectionException expt){
	    VxxtTRACE.out("VbosXDBResource.java: getUser(): VdbLostConnectionException: " + expt.reason);
	    VxxtTRACE.stackTrace();
	}catch(VdbSQLException vdbsqlexception){
	    VxxtTRACE.out("VbosXDBResource.java: getUser(): VdbSQLException: " + vdbsqlexception.reason);
	    VxxtTRACE.stackTrace();
	}finally{
	    try{
		if (statement != null)
		    statement.close();
	    }catch(Exception eIgnore){
	    }
	    // Errors are only traced, so the caller sees null in place of an exception.
	    return name;
	}
    }   // getUser

    //----------------------------------------------------------------
    public String getXMLContents()
	throws VboInitFailureException
    {
	// Fetches the resource's stored XML as text. It reads the CLOB in column 1 of the first row
	// only and returns null if there is no row.
	String s2 = null;
	VdbStatement statement = null;
	VdbResultSet	results;

	try{
	    VdbParamList list = new VdbParamList();
	    list.addItem(current.m_fullPath);
	    VdbSQLItem sqlItem = VbosXDBResourceSQLList.sqlList.getSQLItem("GetXMLContents");
	    statement = createStatement(sqlItem, list);
	    sqlItem = VbosXDBResourceSQLList.sqlList.getSQLItem("GetXMLContents");
	    String SQLstr = sqlItem.doSubs(list);
	    
	    results = executeQuery(statement);
	    if (results.next()){
		Object obj = results.getClob(1);
		s2 = this.getXMLContents((CLOB) obj);
	    }

	    statement.close();

	}catch(VdbLostConnectionException expt){
	    VxxtTRACE.out("VbosXDBResource.java: getXMLContents(): VdbLostConnectionException: " + expt.reason);
	    VxxtTRACE.stackTrace();
	    // Unlike the other queries here, failures are rethrown as VboInitFailureException with
	    // message 1508 followed by the reason.
	    throw new VboInitFailureException(expt.oracleError,
			  this.vboMsgBundle.getMessage("1508", true) + expt.reason, new String[0]);
	}catch(VdbSQLException vdbsqlexception){
	    VxxtTRACE.out("VbosXDBResource.java: getXMLContents(): VdbSQLException: " + vdbsqlexception.reason);
	    VxxtTRACE.stackTrace();
	    throw new VboInitFailureException(vdbsqlexception.oracleError,
		      this.vboMsgBundle.getMessage("1508", true) + vdbsqlexception.reason, new String[0]);
	}finally{
	    try{
		if (statement != null)
		    statement.close();
	    }catch(Exception eIgnore){
	    }
	}
	return s2;
    }   // getXMLContents

    //----------------------------------------------------------------
    private String getXMLContents(CLOB xmlClob){
	// Turns a CLOB into text with the same line-by-line rule as getTextFromFile. After an SQL or
	// IO error, whatever text was already built is returned.
	Object obj = null;
	String xmlText = "";
	try{
	    Reader charReader = xmlClob.getCharacterStream();
	    BufferedReader reader = new BufferedReader(charReader);
	    String line = "";
	    while(( line = reader.readLine()) != null) {
		xmlText += line + "\n";
	    }
	    charReader.close();
	    return xmlText;
	}catch (SQLException esql){
	    VxxtTRACE.out("VbosXDBResource.java: getXMLContents(): VdbSQLException: " + esql.getMessage());
	    VxxtTRACE.stackTrace();
	}catch (IOException ex){
	    VxxtTRACE.out("VbosXDBResource.java: getXMLContents(): IOException: " + ex);
	    VxxtTRACE.stackTrace();
	}
	return xmlText;
    }	// getXMLContents

    //----------------------------------------------------------------
    public boolean hasXDBWriteAclPriv(String userName){
	// Substitutes the namespace block and the user name into CheckWriteACLPriv, runs it as a
	// callable statement and reads an integer at position 1. A value above zero grants; zero, a
	// negative value or any exception gives false.
	boolean bHasPriv = false;
	String resultName = "";
	VdbCallableStatement vdbCallableStatement = null;
	VdbParamList list = new VdbParamList();
	list.addItem(this.XDB_RES_NAME_SPACE);
	list.addItem(userName);
	VdbSQLItem sqlItem = VbosXDBResourceSQLList.sqlList.getSQLItem("CheckWriteACLPriv");
	String SQLstr = sqlItem.doSubs(list);

	try {
	    VdbAutoCommitSession dataSession = getSession();
	    vdbCallableStatement = dataSession.createCallableStatement(SQLstr);
	    vdbCallableStatement.registerOutParameter(2);
	    dataSession.executeQuery(vdbCallableStatement);
	    int typeIndex = -1;
	    typeIndex = vdbCallableStatement.getInt(1);
	    if (typeIndex > 0){
		bHasPriv = true;
	    }else
		bHasPriv = false;
	    vdbCallableStatement.close();
	}catch(VdbLostConnectionException expt){
	    VxxtTRACE.out("VbosXMLSchema.java: initializeGeneral(): VdbLostConnectionException: " + expt.reason);
	    VxxtTRACE.stackTrace();
	}catch(VdbSQLException vdbsqlexception){
	    VxxtTRACE.out("VbosXMLSchema.java: initializeGeneral(): VdbSQLException: " + vdbsqlexception.reason);
	    VxxtTRACE.stackTrace();
	}catch(Exception ex){
	}finally{
	    try{
		if (vdbCallableStatement != null)
		    vdbCallableStatement.close();
	    }catch(VdbLostConnectionException exSQL){
	    }catch(VdbSQLException eSQL){
	    }
	    return bHasPriv;
	}

    }

    //----------------------------------------------------------------
    protected void initFromDataSource(int groups)
		throws VboInitFailureException
   {
	// groups is a bitmask: bit 1 loads general properties and bit 2 loads security. For groups =
	// 3, both run in that order. setInit follows each load, so if initializeGeneral throws, group
	// 1 is never marked and security is not attempted.
	if ((groups & 1) > 0){
	    initializeGeneral();
	    setInit(1);
	}
	if ((groups & 2) > 0){
	    initializeSecurity();
	    setInit(2);
	}
    }	// initFromDataSource

    //----------------------------------------------------------------
    private void initializeGeneral()
	throws VboInitFailureException
    {
	// Loads the seven property columns for the full path into current.m_props. If no row comes
	// back, the old values stay in place. Database errors become VboInitFailureException with
	// message 1508.
	VdbResultSet results;
	VdbStatement statement = null;

	try{
		// Set the parameter list for the SQL
	    VdbParamList plist = new VdbParamList();
	    plist.addItem(this.current.m_fullPath);
		// Get the VdbSQLItem object using a specified VdbSQLList object
	    VdbSQLItem sqlItem = VbosXDBResourceSQLList.sqlList.getSQLItem("GetResourceProperties");
		// Create, send the statement and receive the results set
	    statement = createStatement(sqlItem, plist);
	    results = executeQuery(statement);
	    if (results.next()){
		// The bound FLAGS_INDEX + 1 is 7, so result columns 1 to 7 map onto slots 0 to 6.
		for (int ii=0; ii < FLAGS_INDEX + 1; ii++){
		    current.m_props[ii] = results.getString(ii+1);
		}
	    }
	    statement.close();
	}catch(VdbLostConnectionException expt){
	    VxxtTRACE.out("VbosXDBResource.java: initializeGeneral(): VdbLostConnectionException: " + expt.reason);
	    VxxtTRACE.stackTrace();
	    throw new VboInitFailureException(expt.oracleError,
			  this.vboMsgBundle.getMessage("1508", true) + expt.reason, new String[0]);
	}catch(VdbSQLException vdbsqlexception){
	    VxxtTRACE.out("VbosXDBResource.java: initializeGeneral(): VdbSQLException: " + vdbsqlexception.reason);
	    VxxtTRACE.stackTrace();
	    throw new VboInitFailureException(vdbsqlexception.oracleError,
			  this.vboMsgBundle.getMessage("1508", true) + vdbsqlexception.reason, new String[0]);
	}finally{
	    try{
		if (statement != null)
		    statement.close();
	    }catch(Exception eIgnore){
	    }
	}
    }   // initializeGeneral

    //----------------------------------------------------------------
    private void initializeSecurity()
	throws VboInitFailureException
    {
	VdbResultSet vdbqueryresultset = null;
    }   // initializeSecurity

    //----------------------------------------------------------------
    public boolean isFile(){
	// Set by setFile; doCreate checks it before the folder flag.
	return current.m_bFile;
    }

    //----------------------------------------------------------------
    public boolean isFolder(){
	return current.m_bFolder;
    }

    //----------------------------------------------------------------
    private void printSQL(String sqlKey, VdbParamList list)
    {
	// Prints the substituted statement for sqlKey to standard output without running it.
	VdbSQLItem sqlItem = VbosXDBResourceSQLList.sqlList.getSQLItem(sqlKey);
	String SQLstr = sqlItem.doSubs(list);
	System.out.println("*** XDB Resource SQL *** " + SQLstr);
    }

    //----------------------------------------------------------------
    public void removeFromDataSource()
	throws VboDataSourceUpdateException
    {
	// Runs the same DeleteResourceFile statement as deleteXDBResource, with different message
	// text.
	try{
	    VdbParamList plist = new VdbParamList();
	    VdbSQLItem sqlItem;

	    plist.addItem(current.m_fullPath);
	    sqlItem = VbosXDBResourceSQLList.sqlList.getSQLItem("DeleteResourceFile");
	    executeDDL(sqlItem, plist);
	}catch(VdbLostConnectionException lex){
	    VxxtTRACE.out("VbosXDBResourceImpl.java: deleteXDBResource(): VdbLostConnectionException: " + lex.reason);
	    VxxtTRACE.stackTrace();
	    throw new VboDataSourceUpdateException(lex.oracleError,
	       "XDB resource cannot be removed " + lex.reason, new String[]{""});
	}catch(VdbSQLException ex){
	    VxxtTRACE.out("VbosXDBResourceImpl.java: deleteXDBResource(): VdbSQLException: " + ex.reason);
	    VxxtTRACE.stackTrace();
	    throw new VboDataSourceUpdateException(ex.oracleError,
		"XDB resource cannot be removed " + ex.reason, new String[]{ex.sqlStmt});
	}
    }

    //----------------------------------------------------------------
    protected void saveSelectiveState(int groupType)
    {
	// After the base class saves its part, group 1 copies the content, type and ACL fields from
	// current. m_fullPath and m_props are not copied.
	super.saveSelectiveState(groupType);
	if ((groupType & 1) > 0){
	    original.schemaURL = current.schemaURL;
	    original.schemaText = current.schemaText;
	    original.fileName = current.fileName;
	    original.m_bFile = current.m_bFile;
	    original.m_bFolder = current.m_bFolder;
	    original.m_bChangeACL = current.m_bChangeACL;
	    original.m_curACL = current.m_curACL;
	}
    }	// saveSelectiveState()

    //----------------------------------------------------------------
    public void setACL(String acl) throws VdbSQLException, VdbLostConnectionException{
	// Only stores the value; doEdit applies it, and only when m_bChangeACL is true.
	current.m_curACL = acl;
    }

    //----------------------------------------------------------------
    public void setChangeACL(boolean bChangeACL){
	// doEdit emits SetResACL only while this is true.
	current.m_bChangeACL = bChangeACL;
    }

    //----------------------------------------------------------------
    protected void setCurrent(VboAttributesObject newVal){
	// Any attributes object that is not a VbosXDBResourceAttributes fails the cast.
	current = (VbosXDBResourceAttributes)newVal;
    }

    //----------------------------------------------------------------
    public void setFile(boolean isFile){
	current.m_bFile = isFile;
    }

    //----------------------------------------------------------------
    public void setFileName(String fName){
	// Read when the create statement is built, and only if schemaText is null.
	current.fileName = fName;
    }

    //----------------------------------------------------------------
    public void setFolder(boolean isFolder){
	current.m_bFolder = isFolder;
    }

    //----------------------------------------------------------------
    public void setFullPath(String fullPath){
	// The path must be set before any delete, property, contents or privilege query, since each
	// one uses it as a parameter.
	current.m_fullPath = fullPath;
    }

    //----------------------------------------------------------------
    protected void setOriginal(VboAttributesObject newVal){
	original = (VbosXDBResourceAttributes)newVal;
    }

    //----------------------------------------------------------------
    public void setSchemaText(String schemaText)
	throws VboInsufficientInitException
    {
	// Unlike setSchemaURL, this requires group 1. The text takes precedence over fileName and
	// schemaURL in doCreate.
	checkInit(1);
	current.schemaText = schemaText;
    }

    //----------------------------------------------------------------
    public void setSchemaURL(String schemaURL){
	// Lowest-precedence content source; used only when schemaText and fileName are both null.
	current.schemaURL = schemaURL;
    }

    //----------------------------------------------------------------
    protected void validate()
	throws VboValidateException
    {

    }	// validate()

}	// VbosXDBResourceImpl
