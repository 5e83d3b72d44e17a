/*
 * Abstract base that exposes the framework's protected initialization as public calls:
 * initCreating prepares a new object, optionally from a template, and initExisting loads one by
 * name and name mode.
 */
package oracle.sysman.vd.ac.fg;

import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;

public abstract class FgacObjectImpl extends ServerObjectImpl
{
  public void initCreating(Locale locale) 
    throws InitFailureException
  {
    super.initializeCreating(locale);
  }
  
  public void initCreating(Locale locale, ServerObjectImpl likeImpl) 
    throws InitFailureException
  {
    super.initializeCreating(locale, likeImpl);
  }

  public void initExisting(Locale locale, String name, int nameInitialized) 
    throws InitFailureException
  {
    super.initializeExisting(locale, name, nameInitialized);
  }

}
