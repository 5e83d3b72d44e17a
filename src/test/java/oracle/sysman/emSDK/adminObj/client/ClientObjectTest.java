package oracle.sysman.emSDK.adminObj.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import oracle.sysman.vd.ac.fg.FgacAppcontextObject;
import org.junit.Test;

public class ClientObjectTest
{
  /** A sheet's OK commits through its client object to the server object that the factory gave (here an application context's). */
  @Test
  public void handsTheLifeCycleOnToTheServerObject() throws Exception
  {
    final StringBuilder calls = new StringBuilder();
    Object server = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { FgacAppcontextObject.class },
      (proxy, method, args) -> {
        calls.append(method.getName()).append(' ');
        // Every boolean query answers true, so the server reports that it is creating; all other
        // methods return null.
        return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
      });
    ClientObject client = new ClientObject();
    client.setServerObj(server);
    assertTrue(client.isCreating());
    client.commit(true);
    // The test asks isCreating once, and commit asks it once more before it commits.
    assertEquals("isCreating isCreating commit ", calls.toString());
  }
}
