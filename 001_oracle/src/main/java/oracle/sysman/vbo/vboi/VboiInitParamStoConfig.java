/*
 * Extends the parameter interface with stored-configuration calls: a stored configuration as a
 * string by file name, adding or removing one named parameter, a description, the stored
 * parameters as an array, and export to a file.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;

public interface VboiInitParamStoConfig extends VboiInitParameters
{
  public final static int GENERAL_INIT = 1;
          
	public String getStoredConfigString(String fname) throws VboInitFailureException;
	
	
	public void addOneConfigParam(String configName, String configValue) throws VboInitFailureException;
	
	public void removeOneConfigParam(String configName) throws VboInitFailureException;
	
	public String getDescription();
	
	public VboiParameter[] getStoredParameters() throws VboInsufficientInitException;
	
  public void exportStoredConfigToFile(String exportFileName) throws VboInitFailureException;

}
