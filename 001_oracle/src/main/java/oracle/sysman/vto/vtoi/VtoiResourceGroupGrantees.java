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
 * A property sheet showing the users and roles granted a resource consumer group, over the same
 * backend class as VtoiResourceGroup.
 */
public class VtoiResourceGroupGrantees extends VtoDBObject
{
  /**
   * This static bundle supplies the display name text.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");

  /**
   * Constructs a VtoiResourceGroupGrantees object without a backend object.
   */
  public VtoiResourceGroupGrantees()
  {
  }

  /**
   * Constructs a VtoiResourceGroupGrantees object. The name of the
   * VboiResourceConsumerGroup class and the arguments are passed to the
   * VtoDBObject constructor.
   * <p>
   * @param  aIDL      the IDL session
   * @param  dbServer  the database server
   *
   * @exception VtoCreationFailureException
   */
  public VtoiResourceGroupGrantees(String s, VdbIDLSession aIDL, int i, VboDBServer dbServer)
      throws VtoCreationFailureException
  {
    // The backend class name is passed as a string for the base class to choose the backend; it
    // must stay a valid class name.
    super("oracle.sysman.vbo.vboi.VboiResourceConsumerGroup",
          s, aIDL, i, dbServer);
  }

  /**
   * Constructs a VtoiResourceGroupGrantees object. The name of the
   * VboiResourceConsumerGroup class and the arguments are passed to the
   * VtoDBObject constructor.
   * <p>
   * @param  ctx       the target credentials
   * @param  dbServer  the database server
   *
   * @exception VtoCreationFailureException
   */
  public VtoiResourceGroupGrantees(String s, VxxTargetCredentials ctx, int i, VboDBServer dbServer)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourceConsumerGroup",
          s, ctx, i, dbServer);
  }

  /**
   * Constructs a VtoiResourceGroupGrantees object around an existing backend object.
   * <p>
   * @param  backendObj    the resource consumer group backend object.
   */
  public VtoiResourceGroupGrantees(VboiResourceConsumerGroup backendObj)
  {
    // The given backend object is used directly instead of being created by the base class.
    setBackendObj(backendObj);
  }

  /**
   * Constructs a VtoiResourceGroupGrantees object. The name of the
   * VboiResourceConsumerGroup class and the arguments are passed to the
   * VtoDBObject constructor.
   * <p>
   * @param  aIDL      the IDL session
   * @param  dbServer  the database server
   *
   * @exception VtoCreationFailureException
   */
  public VtoiResourceGroupGrantees(VdbIDLSession aIDL, VboDBServer dbServer)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourceConsumerGroup",
          aIDL, dbServer);
  }

  /**
   * Constructs a VtoiResourceGroupGrantees object. The name of the
   * VboiResourceConsumerGroup class and the arguments are passed to the
   * VtoDBObject constructor.
   * <p>
   * @param  creationBase  the object used as the creation base
   * @param  aIDL          the IDL session
   * @param  dbServer      the database server
   *
   * @exception VtoCreationFailureException
   */
  public VtoiResourceGroupGrantees(VtoObject creationBase, VdbIDLSession aIDL, VboDBServer dbServer)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourceConsumerGroup",
          creationBase, aIDL, dbServer);
  }

  /**
   * Constructs a VtoiResourceGroupGrantees object. The name of the
   * VboiResourceConsumerGroup class and the arguments are passed to the
   * VtoDBObject constructor.
   * <p>
   * @param  creationBase  the object used as the creation base
   * @param  ctx           the target credentials
   * @param  dbServer      the database server
   *
   * @exception VtoCreationFailureException
   */
  public VtoiResourceGroupGrantees(VtoObject creationBase, VxxTargetCredentials ctx, VboDBServer dbServer)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourceConsumerGroup",
          creationBase, ctx, dbServer);
  }

  /**
   * Constructs a VtoiResourceGroupGrantees object. The name of the
   * VboiResourceConsumerGroup class and the arguments are passed to the
   * VtoDBObject constructor.
   * <p>
   * @param  ctx       the target credentials
   * @param  dbServer  the database server
   *
   * @exception VtoCreationFailureException
   */
  public VtoiResourceGroupGrantees(VxxTargetCredentials ctx, VboDBServer dbServer)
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
    // Uses the same message key as VtoiResourceGroup, so both sheets show the same title text.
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
    // The smallest page is 350 by 350 pixels, below the preferred 380 by 450.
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
    // Two advanced pages are declared, matching indices 0 and 1 in getPageAt.
    return 2;
  }

  /**
  * Get the number of basic pages for this component.<p>
  *
  * @return  integer containing the count of the number of basic pages
  *
  */

  public int getNumBasicPages()
  {
    // Two basic pages are also declared, and they share the same two indices.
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
    switch (idx)
    {
      // Index 0 is the users grantees page and index 1 is the roles grantees page.
      case 0 :
        return new VtoiResourceGroupGranteesUsersPage(backEnd);
      case 1 :
        return new VtoiResourceGroupGranteesRolesPage(backEnd);
      // Any other index returns null, so callers must keep within the page counts above.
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
    // This unlocalised type key is distinct from the general group type, so both sheets can be
    // registered separately.
    return "oracle_sysman_rsrcgrp_grantees";
  }

  /**
  * Query whether this object is modifiable.<p>
  *
  * @return  true always.
  *
  */

  public boolean isModifiable()
  {
    // This lets the sheet offer editing of the grantees.
    return true;
  }
}
