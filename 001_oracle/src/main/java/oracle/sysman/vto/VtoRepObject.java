/*
 * Builds a VtoObject whose back-end VboObject comes from a VdiMasServer in one of three ways: a
 * new object modeled on an existing one, a new object by name, or an existing object loaded from a
 * named repository under a parent. The two creation paths mark the object as being created, and
 * the loading path marks it as not being created. Every constructor turns each failure into a
 * VtoCreationFailureException. Security and init-failure reasons pass through unchanged, CORBA
 * system exceptions get a fixed reason, and any other exception gets ExceptionAlert's safe
 * message. Pages are reported as resizable.
 */
package oracle.sysman.vto;

import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public abstract class VtoRepObject extends VtoObject {
  /**
   * The fixed reason given for every CORBA SystemException, whatever its detail.
   */
  private static final String corbaErrorMessage = "CorbaException";

  public VtoRepObject(String objName,
                      String createType,
                      String createSibling,
                      VxxOEMKey rmtSvcKey,
                      VdiMasServer vdiServer)
      throws VtoCreationFailureException {
    // The superclass is built with the server first; the back end is set only after the fetch
    // succeeds, so a failure throws and no object is returned.
    super(vdiServer);

    VxxtTRACE.out(getClass().getName() + " New Like VtoRepObject()");

    try {
      VboObject vboObject =
          vdiServer.getObjectForCreateLikeBasedOnID(objName,
                                                    createType,
                                                    createSibling,
                                                    rmtSvcKey);
      setBackendObj(vboObject);
      // A creating object never matches an open sheet in VtoPSManager's lookup, so each creation
      // opens its own sheet.
      setCreating(true);
    }
    catch (VxxSecurityException securityException)
    {
        throw new VtoCreationFailureException(securityException.reason);
    }
    catch (VboInitFailureException initFailureException)
    {
        throw new VtoCreationFailureException(initFailureException.reason);
    }
    catch (SystemException e)
    {
        throw new VtoCreationFailureException(corbaErrorMessage);
    }
    catch (Exception e)
    {
        throw new VtoCreationFailureException(ExceptionAlert.getSafeExceptionMessage(e));
    }

    // Traced only when construction succeeds.
    VxxtTRACE.out("OUT VtoRepObject...");

  }

  public VtoRepObject(String objName,
                      VxxOEMKey rmtSvcKey,
                      VdiMasServer vdiServer)
      throws VtoCreationFailureException {
    super(vdiServer);

    VxxtTRACE.out(getClass().getName() + " New VtoRepObject()");

    try {
      VboObject vboObject =
          vdiServer.getObjectForCreate(objName,
                                      rmtSvcKey);
      setBackendObj(vboObject);
      setCreating(true);
    }
    catch (VxxSecurityException securityException)
    {
        throw new VtoCreationFailureException(securityException.reason);
    }
    catch (VboInitFailureException initFailureException)
    {
        throw new VtoCreationFailureException(initFailureException.reason);
    }
    catch (SystemException e)
    {
        throw new VtoCreationFailureException(corbaErrorMessage);    
    }
    catch (Exception e)
    {
        throw new VtoCreationFailureException(ExceptionAlert.getSafeExceptionMessage(e));
    }

    VxxtTRACE.out("OUT VtoRepObject...");
  }

  public VtoRepObject(String objName,
                      VxxOEMKey rmtSvcKey,
                      VdiMasServer vdiServer,
                      String theRepositoryName,
                      String theParentObjName) throws
      VtoCreationFailureException {
    super(vdiServer);

    VxxtTRACE.out(getClass().getName() + " Existing VtoRepObject()" +
                  theRepositoryName + " " + theParentObjName);
    try {
      VboObject vboObject =
          vdiServer.getExistingObject(objName,
                                      rmtSvcKey,
                                      theRepositoryName,
                                      0,
                                      theParentObjName);
      setBackendObj(vboObject);
      // Not creating, so VtoPSManager can reuse a sheet already open for the same base object.
      setCreating(false);
    }
    catch (VxxSecurityException securityException)
    {
        throw new VtoCreationFailureException(securityException.reason);
    }
    catch (VboInitFailureException initFailureException)
    {
        throw new VtoCreationFailureException(initFailureException.reason);
    }
    catch (SystemException vboException)
    {
        throw new VtoCreationFailureException(corbaErrorMessage);
    }
    catch (Exception ex)
    {
      // Only this constructor traces the unexpected exception before wrapping it.
      VxxtTRACE.out(ex);
      throw new VtoCreationFailureException(ExceptionAlert.getSafeExceptionMessage(ex));

    }
    VxxtTRACE.out("OUT VtoRepObject...");

  }
  public boolean arePagesResizable() {
    // Always true for every repository object.
    return true;
  }

}
