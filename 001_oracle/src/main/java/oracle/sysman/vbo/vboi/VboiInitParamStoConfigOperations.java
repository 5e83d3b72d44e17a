/*
 * Declares the operations a stored init parameter configuration adds to the general ones: adding
 * and removing single entries, reading the stored entries and description, and rendering the
 * stored configuration to a file or a string.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;

public interface VboiInitParamStoConfigOperations extends VboiInitParametersOperations
{
    public void addOneConfigParam(String paramName, String paramValue) throws VboInitFailureException;

    void exportStoredConfigToFile(String sFileName) throws VboInitFailureException;


    public String getDescription();

    public String getStoredConfigString(String sConfigName) throws VboInitFailureException;


    public VboiParameter[] getStoredParameters() throws VboInsufficientInitException;

    public void removeOneConfigParam(String paramName) throws VboInitFailureException;

}
