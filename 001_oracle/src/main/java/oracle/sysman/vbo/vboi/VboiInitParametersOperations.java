/*
 * Declares the operations a data source for database initialization parameters offers on top of
 * VboDBObjectOperations. It covers reading all parameters or one by name in plain, SP and XDB
 * variants, and writing them either by name and value or as whole VboiParameter records. It also
 * declares file and saved-configuration helpers. Arrays it returns hold VboiParameter, the element
 * type VboiInitParametersList sorts and searches.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;

public interface VboiInitParametersOperations extends VboDBObjectOperations
{

    void callValidate() throws VboValidateException;

    boolean configExists(String name) throws VboDataSourceUpdateException;

    String createTempFile();

    void deleteTempFile(String fileName);

    boolean fileExists(String filename);

    VboiParameter[] getAllParameters()
            throws VboInsufficientInitException;

    VboiParameter[] getAllSPParameters()
            throws VboInsufficientInitException;
    
    VboiParameter[] getAllXDBParameters()
    		throws VboInsufficientInitException;

    String getParameter(String name)
            throws VboInsufficientInitException;
    
    String getXDBParameter(String name)
    		throws VboInsufficientInitException;

    boolean isRACSupported();

    boolean isRepositorySession();

    void onSave(String configName, String description)
            throws VboDataSourceUpdateException, VboValidateException;

    /**
     * Takes the same name and value as setParameter plus an int scope; the interface defines no
     * scope constants of its own.
     */
    void setParamWithScope(String name, String value, int scope)
            throws VboInsufficientInitException,
                   VboDataSourceUpdateException;

    void setParameter(String name, String value)
            throws VboInsufficientInitException,
                   VboDataSourceUpdateException;

    void setSPParameter(String name, String value)
            throws VboInsufficientInitException,
                   VboDataSourceUpdateException;

    void updateParameter(VboiParameter parameter)
            throws VboInsufficientInitException,
                   VboDataSourceUpdateException;
    
    /**
     * Unlike updateParameter, this also receives the parameter's previous name as oldName and
     * returns a VboiParameter to the caller.
     */
    VboiParameter updateParameterExt(VboiParameter parameter, String oldName)
    		throws VboInsufficientInitException,
            VboDataSourceUpdateException;

    void updateSPParameter(VboiParameter sp)
            throws VboInsufficientInitException,
                   VboDataSourceUpdateException;
    
    void updateXDBParameter(VboiParameter parameter)
			throws VboInsufficientInitException,
			VboDataSourceUpdateException;

    boolean useSPFile();

    void writeToFile(String fileName, byte[] array, int len)
            throws VboDataSourceUpdateException;
    

}
