/*
 * Holds the catalog operation type, which defaults to "register", as a cloneable, serializable
 * attribute set.
 */
package oracle.sysman.vbo.vbor;

import java.io.IOException;
import java.io.ObjectInputStream;

public class VborCatalogObjectAttributes
  extends VborCreateJobObjectAttributes
  implements Cloneable
{
  String operationType = "register";
  static final long serialVersionUID = 3927899291777935591L;
  
  public VborCatalogObjectAttributes()
  {
    setDefault();
  }
  
  public Object clone()
  {
    return super.clone();
  }
  
  /**
   * The default is set before defaultReadObject, so a stream without operationType leaves
   * "register" rather than null.
   */
  private void readObject(ObjectInputStream paramObjectInputStream)
    throws ClassNotFoundException, IOException
  {
    setDefault();
    paramObjectInputStream.defaultReadObject();
  }
  
  private void setDefault()
  {
    this.operationType = "register";
  }
}
