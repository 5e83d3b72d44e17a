/*
 * Declares the operations on an XML DB resource, beyond the schema-object operations it extends:
 * path, file and folder flags, schema text and URL, ACLs, properties, XML contents, final
 * privileges and deletion.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbosXDBResourceOperations extends VbosSchemaObjectOperations
{
    public void deleteXDBResource() throws VboDataSourceUpdateException;
    public String[] getAvailableACLs()
	throws VboInsufficientInitException;
    public String getCurrentACLFileName()
	throws VboInsufficientInitException;
    public String getFullPath();
    public String getProperty(String propName)
	throws VboInsufficientInitException;
    public String[] getResFinalPrivs()
	throws VboInitFailureException;
    public String getSchemaText()
	throws VboInsufficientInitException;
    public String getSchemaURL();
    public String getUser(String UserAttributeName)
	throws VboInsufficientInitException;
    public String getXMLContents()
	throws VboInitFailureException;

    public boolean hasXDBWriteAclPriv(String userName);
    /**
     * File and folder are two separate flags, each with its own setter, and this interface does
     * not make them exclusive.
     */
    public boolean isFile();
    public boolean isFolder();

    /**
     * Only setACL declares the database SQL and lost-connection exceptions, so callers of it must
     * handle both.
     */
    public void setACL(String newACL) throws VdbSQLException, VdbLostConnectionException;
    public void setChangeACL(boolean bChangeACL);
    public void setFile(boolean isFile);
    public void setFileName(String fName);
    public void setFolder(boolean isFolder);
    public void setFullPath(String fullPath);
    public void setSchemaText(String schemaText)
	throws VboInsufficientInitException;
    public void setSchemaURL(String schemaURL);

}	// VbosXDBResourceOperations Interface
