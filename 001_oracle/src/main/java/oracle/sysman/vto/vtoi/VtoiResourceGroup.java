package oracle.sysman.vto.vtoi;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroup;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Property sheet wrapper for a resource consumer group. It shows general, users and roles pages
 * over a VboiResourceConsumerGroup backend.
 */
public class VtoiResourceGroup extends VtoDBObject
{
  /**
   * This static bundle supplies the display name text.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");

  /**
   * Constructs a VtoiResourceGroup object without a backend object.
   */
  public VtoiResourceGroup()
  {
  }

  /**
   * Constructs a VtoiResourceGroup object. The name of the
   * VboiResourceConsumerGroup class and the arguments are passed to the
   * VtoDBObject constructor.
   * <p>
   * @param  aIDL      the IDL session
   * @param  dbServer  the database server
   *
   * @exception VtoCreationFailureException
   */
  public VtoiResourceGroup(String s, VdbIDLSession aIDL, int i, VboDBServer dbServer)
      throws VtoCreationFailureException
  {
    // The backend class name is passed as a string. The base class chooses the backend from this
    // name, so it must stay a valid class name.
    super("oracle.sysman.vbo.vboi.VboiResourceConsumerGroup",
          s, aIDL, i, dbServer);
  }

  /**
   * Constructs a VtoiResourceGroup object. The name of the
   * VboiResourceConsumerGroup class and the arguments are passed to the
   * VtoDBObject constructor.
   * <p>
   * @param  ctx       the target credentials
   * @param  dbServer  the database server
   *
   * @exception VtoCreationFailureException
   */
  public VtoiResourceGroup(String s, VxxTargetCredentials ctx, int i, VboDBServer dbServer)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourceConsumerGroup",
          s, ctx, i, dbServer);
  }

  /**
   * Constructs a VtoiResourceGroup object around an existing backend object.
   * <p>
   * @param  backendObj    the resource consumer group backend object.
   */
  public VtoiResourceGroup(VboiResourceConsumerGroup backendObj)
  {
    // The given backend object is used directly, without the base class creating a new one.
    setBackendObj(backendObj);
  }

  /**
   * Constructs a VtoiResourceGroup object. The name of the
   * VboiResourceConsumerGroup class and the arguments are passed to the
   * VtoDBObject constructor.
   * <p>
   * @param  aIDL      the IDL session
   * @param  dbServer  the database server
   *
   * @exception VtoCreationFailureException
   */
  public VtoiResourceGroup(VdbIDLSession aIDL, VboDBServer dbServer)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourceConsumerGroup",
          aIDL, dbServer);
  }

  /**
   * Constructs a VtoiResourceGroup object. The name of the
   * VboiResourceConsumerGroup class and the arguments are passed to the
   * VtoDBObject constructor.
   * <p>
   * @param  creationBase  the object used as the creation base
   * @param  aIDL          the IDL session
   * @param  dbServer      the database server
   *
   * @exception VtoCreationFailureException
   */
  public VtoiResourceGroup(VtoObject creationBase, VdbIDLSession aIDL, VboDBServer dbServer)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourceConsumerGroup",
          creationBase, aIDL, dbServer);
  }

  /**
   * Constructs a VtoiResourceGroup object. The name of the
   * VboiResourceConsumerGroup class and the arguments are passed to the
   * VtoDBObject constructor.
   * <p>
   * @param  creationBase  the object used as the creation base
   * @param  ctx           the target credentials
   * @param  dbServer      the database server
   *
   * @exception VtoCreationFailureException
   */
  public VtoiResourceGroup(VtoObject creationBase, VxxTargetCredentials ctx, VboDBServer dbServer)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourceConsumerGroup",
          creationBase, ctx, dbServer);
  }

  /**
   * Constructs a VtoiResourceGroup object. The name of the
   * VboiResourceConsumerGroup class and the arguments are passed to the
   * VtoDBObject constructor.
   * <p>
   * @param  ctx       the target credentials
   * @param  dbServer  the database server
   *
   * @exception VtoCreationFailureException
   */
  public VtoiResourceGroup(VxxTargetCredentials ctx, VboDBServer dbServer)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourceConsumerGroup",
          ctx, dbServer);
  }

  /**
  * Query whether the pages of the property sheet are resizable<p>
  *
  * @return  true always.
  *
  */
  public boolean arePagesResizable()
  {
    // Pages may be resized between the minimum size and the preferred size below.
    return true;
  }

  /**
  * Get the descriptive name of the object that appears on the property sheet title bar.<p>
  *
  * @return  The descriptive text.
  *
  */

  public String getDisplayName()
  {
    String returnName = msgBundle.getMessage("4041",
                                             false);
    return returnName;
  }

  /**
  * Determine the smallest size of a page in a non-modal property sheet.<p>
  *
  * @return  Dimension object defining the minimum size.
  *
  */

  public Dimension getMinimumPageSize()
  {
    // The smallest page is 350 by 350 pixels, which is smaller than the preferred 380 by 450.
    return new Dimension( 350, 350 );
  }

  /**
  * Get the number of advanced pages for this component.<p>
  *
  * @return  integer containing the count of the number of advanced pages
  *
  */

  public int getNumAdvancedPages()
  {
    // Three advanced pages are declared, and getPageAt covers indices 0 to 2. Changing this count
    // needs a matching change in the switch below.
    return 3;
  }

  /**
  * Get the number of basic pages for this component.<p>
  *
  * @return  integer containing the count of the number of basic pages
  *
  */

  public int getNumBasicPages()
  {
    // There are two basic pages, and these take indices 0 and 1 of the same switch.
    return 2;
  }

  /**
  * Get the page at the given index.<p>
  *
  * @return  VtoPropertyPage object, or null for an unknown index.
  *
  */

  public VtoPropertyPage getPageAt(int idx)
  {
    // The backend is narrowed again on every call, so each page gets the current backend object.
    VboiResourceConsumerGroup backEnd = VboiResourceConsumerGroupHelper.narrow(this.getBackendObj());
    // Any index outside 0 to 2 returns null, so callers must respect the page counts above.
    switch (idx)
    {
      case 0 :
        return new VtoiResourceGroupGenPage(backEnd);
      case 1 :
        return new VtoiResourceGroupUsersPage(backEnd);
      case 2 :
        return new VtoiResourceGroupRolesPage(backEnd);
      default :
        return null;
    }
  }

  /**
  * Determine the preferred initial size of a page in a non-modal property sheet.<p>
  *
  * @return  Dimension object defining the preferred size.
  *
  */

  public Dimension getPreferredPageSize()
  {
    return new Dimension( 380, 450 );
  }

  /**
  * Determine the typename of an object.<p>
  *
  * The value is a raw String literal without any externalization
  * locales applied.
  *
  * @return  The value of the type.
  *
  */
  public String getType()
  {
    // This type key is not localised, and callers compare against it as it stands.
    return "oracle_sysman_rsrc_group";
  }

  /**
  * Query whether this object is modifiable.<p>
  *
  * @return  true always.
  *
  */

  public boolean isModifiable()
  {
    // This lets the sheet offer editing. The name field itself is still disabled on the general
    // page for groups that already exist.
    return true;
  }
}
