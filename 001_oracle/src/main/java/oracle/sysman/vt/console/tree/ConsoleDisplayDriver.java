/*
 * Maps target type names to tree icons and labels for the console, and plugs into the client
 * integration layer as a DisplayDriver. All comparisons ignore case, and container types are
 * checked first in both methods. Icons come from the Vta and Vtc image bundles, and labels come
 * from the Vtc message bundle, from the given url, or from GroupNames.
 */
package oracle.sysman.vt.console.tree;

import java.awt.Image;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.console.group.GroupNames;

public class ConsoleDisplayDriver
    implements DisplayDriver
{

  /*------------------------ Private Members ----------------------------------*/

  private ClientRuntime m_rt = null;

  /**
   * Constructor
   */
  public ConsoleDisplayDriver()
  {
  }

  //--------------------------------------------------------------------------------
  //--------------------------------- Property Accessors
  //------------------------------
  //--------------------------------------------------------------------------------

  /**
   * Returns the icon for the specified type
   */
  public java.awt.Image getIcon(String targetType, String imageURL, int state)
  {
    // Event and job types get a fixed icon whatever the state; group, listener, node and database
    // get different icons for state 0 and state 1. Any other state or type returns null; for
    // example ("ORACLE_SYSMAN_NODE", url, 1) gives Vtc image "3010".
    java.awt.Image image = null;
    ImageBundle bundle = new ImageBundle("Vta");
    ImageBundle eventbundle = new ImageBundle("Vtc");

    // Every container type shares the same Vta image, whatever its instance type.
    if(Registration.isContainerType(targetType))
      image = bundle.getImage("2000");
    else if(targetType.equalsIgnoreCase("oracle_sysman_event"))
      image = eventbundle.getImage("1003"); //NLSIG
    else if(targetType.equalsIgnoreCase("oracle_sysman_job"))
      image = eventbundle.getImage("1002");
    else if(state == 0)
    {
      if(targetType.equalsIgnoreCase("oracle_sysman_group")) //NLSIG
        image = eventbundle.getImage("4030");
      else if(targetType.equalsIgnoreCase("oracle_sysman_listener"))
        image = eventbundle.getImage("4010");
      else if(targetType.equalsIgnoreCase("oracle_sysman_node")) //NLSIG
        image = eventbundle.getImage("4020");
      else if(targetType.equalsIgnoreCase("oracle_sysman_database"))
        image = eventbundle.getImage("4040");
    }
    else if(state == 1)
    {
      if(targetType.equalsIgnoreCase("oracle_sysman_group"))
        image = eventbundle.getImage("3015"); //NLSIG
      else if(targetType.equalsIgnoreCase("oracle_sysman_listener"))
        image = eventbundle.getImage("3005"); //NLSIG
      else if(targetType.equalsIgnoreCase("oracle_sysman_node")) //NLSIG
        image = eventbundle.getImage("3010");
      else if(targetType.equalsIgnoreCase("oracle_sysman_database"))
        image = eventbundle.getImage("3021");
    }

    return image;
  }

  /**
   * Returns the description for the specified type
   */
  public String getLabel(String targetType, String url)
  {
    // The result starts as the url, and the url is kept when no branch below replaces it.
    String description = url;
    MessageBundle mb = MessageBundle.getMessageBundle("Vtc");

    if(Registration.isContainerType(targetType))
    {
      // For a container, its instance type is matched instead; for example a container of groups
      // gets message "4500".
      targetType = Registration.getInstanceType(targetType);
      if(targetType.equalsIgnoreCase("oracle_sysman_group"))
        description = mb.getMessage("4500", false); //NLSIG
      else if(targetType.equalsIgnoreCase("oracle_sysman_listener"))
        description = mb.getMessage("4502", false); //NLSIG
      else if(targetType.equalsIgnoreCase("oracle_sysman_node")) //NLSIG
        description = mb.getMessage("4503", false);//NLSIG
      else if(targetType.equalsIgnoreCase("oracle_sysman_database")) //NLSIG
        description = mb.getMessage("4501", false); //NLSIG
      else if(targetType.equalsIgnoreCase("oracle_sysman_event")) //NLSIG
        description = mb.getMessage("3703", false); //NLSIG
      else if(targetType.equalsIgnoreCase("oracle_sysman_job")) //NLSIG
        description = mb.getMessage("3702", false); //NLSIG
    }
    else if(description == null)
    {
      if(targetType.equalsIgnoreCase("oracle_sysman_group")) //NLSIG
        description = mb.getMessage("4504", false); //NLSIG
      else if(targetType.equalsIgnoreCase("oracle_sysman_database")) //NLSIG
        description = mb.getMessage("4505", false); //NLSIG
      else if(targetType.equalsIgnoreCase("oracle_sysman_node")) //NLSIG
        description = mb.getMessage("4507", false); //NLSIG
      else if(targetType.equalsIgnoreCase("oracle_sysman_listener")) //NLSIG
        description = mb.getMessage("4506", false); //NLSIG
      else if(targetType.equalsIgnoreCase("oracle_sysman_event")) // NLSIG
        description = mb.getMessage("5200", false); //NLSIG
      else if(targetType.equalsIgnoreCase("oracle_sysman_job")) //NLSIG
        description = mb.getMessage("7200", false);
    }
    else
    {
      // When a url is given, only group names are passed through GroupNames.getDisplayName; for
      // any other type the url is returned as it is.
      if(targetType.equalsIgnoreCase("oracle_sysman_group"))
        description = GroupNames.getDisplayName(description);
    }

    return description;
  }

  public void setClientRuntime(ClientRuntime rt)
  {
    m_rt = rt;
  }

}
