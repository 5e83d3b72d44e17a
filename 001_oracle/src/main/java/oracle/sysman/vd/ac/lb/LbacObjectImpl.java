/*
 * Base server object whose three init methods pass the locale, the object name, the flags or a
 * template on to the matching ServerObjectImpl initializers.
 */
package oracle.sysman.vd.ac.lb;

import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;

public abstract class LbacObjectImpl
  extends ServerObjectImpl
{
  public void initCreating(Locale locale)
    throws InitFailureException
  {
    super.initializeCreating(locale);
  }
  
  public void initCreating(Locale locale, ServerObjectImpl template)
    throws InitFailureException
  {
    super.initializeCreating(locale, template);
  }
  
  public void initExisting(Locale locale, String objectName, int initFlags)
    throws InitFailureException
  {
    super.initializeExisting(locale, objectName, initFlags);
  }
}
