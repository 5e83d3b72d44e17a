package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;

/**
 *  Database Initialization Parameters Interface.
 */

public interface VboiInitParameters extends VboDBObject
{

   // scope flags for setParamWithScope
   public static final int SCOPE_MEMORY = 1;
   /**
    * The scopes are bit flags, so SCOPE_ALL (3) is SCOPE_MEMORY | SCOPE_SPFILE.
    */
   public static final int SCOPE_SPFILE = 2;
   public static final int SCOPE_ALL = 3;


   // dynamic modification flags
   public static final int ISDYN_ERROR     = -1;
   public static final int ISDYN_NOTDYNAMIC = 0;
   public static final int ISDYN_IMMEDIATE  = 1;
   public static final int ISDYN_DEFERRED   = 2;

   public void callValidate()
            throws VboValidateException;

   public boolean configExists(String configName)
            throws VboDataSourceUpdateException;

   public String createTempFile();

   public void deleteTempFile(String filename);

   public boolean fileExists(String fileName);


   /**
   * From V$SYSTEM_PARAMETER
    */
   public VboiParameter[] getAllParameters()
            throws VboInsufficientInitException;

   /**
    * From V$SPPARAMETER
    */
   public VboiParameter[] getAllSPParameters()
            throws VboInsufficientInitException;

   public VboiParameter[] getAllXDBParameters()

            throws VboInsufficientInitException;

   /**
    * From V$PARAMETER
    */
   public String getParameter(String paramName)
            throws VboInsufficientInitException;

   public String getXDBParameter(String paramName)

            throws VboInsufficientInitException;

   public boolean isRACSupported();

   public boolean isRepositorySession();

   /**
    * Saves the stored configuration under sConfigName with the given description.
    */
   public void onSave(String sConfigName, String sDescription)
            throws VboDataSourceUpdateException,
                   VboValidateException;

  /**
   * Special call to the DM layer to set parameter on memory
   * to given new value.
   */
   public void setParameter(String name, String value)
            throws VboInsufficientInitException,
                   VboDataSourceUpdateException;

   /**
    * Special call to the DM layer to set parameter in the scope
    * given in the call -- scope can be SCOPE_SPFILE, SCOPE_MEMORY, or SCOPE_ALL
    */
   public void setParamWithScope(String paramName, String newValue, int scope)
            throws VboInsufficientInitException,
                    VboDataSourceUpdateException;

  /**
   * Set parameter in SPFILE.
   */
   public void setSPParameter(String name, String value)
            throws VboInsufficientInitException,
                   VboDataSourceUpdateException;

   /**
    * Same as updateParameterExt with an empty old name, so the lookup is by the parameter's own
    * name.
    */
   public void updateParameter(VboiParameter parameter)
            throws VboInsufficientInitException,
                   VboDataSourceUpdateException;

   /**
    * Update a parameter, looking it up by oldName when one is given.
    */
   public VboiParameter updateParameterExt(VboiParameter param, String oldName)
            throws VboInsufficientInitException,
                   VboDataSourceUpdateException;

   public void updateSPParameter(VboiParameter parameter)
            throws VboInsufficientInitException,
                   VboDataSourceUpdateException;

   public void updateXDBParameter(VboiParameter parameter)
            throws VboInsufficientInitException,
                   VboDataSourceUpdateException;

   public boolean useSPFile();

   public void writeToFile(String sInitFileName,
                           byte[] baInitFileContent,
                           int nLength)
            throws VboDataSourceUpdateException;
}
