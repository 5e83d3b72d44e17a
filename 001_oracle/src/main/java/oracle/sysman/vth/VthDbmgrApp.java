package oracle.sysman.vth;

import java.awt.Image;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vxx.vxxTNS.TNSParser;

 /**
 *   DB Manager Class 
 *  
 * This is the main DBManager application class. It extends the
 * VTADbApp class and serves as the container for an instance of
 * the VthDbmgrComponent.
 *
 * @see oracle.sysman.vth.VthDbmgrComponent
 * @see oracle.sysman.vtaDbApp.VTADbApp
 * @see oracle.sysman.vtaDbApp.VTADbComponent
 */

public class VthDbmgrApp
  extends VTADbApp
{
 /**
  * Method that initializes the
  * VthDbmgrApp object: application name, icon,
  * application component, frame title and help.
  */     
  public void init()
  {
    super.init();
    // This is registered after super.init() and before the component is created.
    ClientRuntime.getDefault().setResource("TNS_PARSER", new TNSParser());
    setApplicationName(MessageBundle.getMessageBundle("Vth").getMessage("3000", false));
    Image icon = new ImageBundle("Vth").getImage("1000");
    // The frame keeps its default icon when the bundle has no image.
    if (icon != null)
      getFrame().setIconImage(icon);
    VTADbComponent comp = new VthDbmgrComponent(this);
    addApplicationComponent(comp);

    // Unless an alternate login was used, add the session user and
    // domain to the frame's title bar description.
    Client client = comp.getClientComponent();
    // The title becomes "<title> <6800 text><user> <3508 text><domain>". No space is added before
    // the user or the domain, so the message texts must supply it.
    if (!client.wasAlternateLogin())
    {
      MessageBundle vtcTxtData = MessageBundle.getMessageBundle("Vtc");
      StringBuffer title = new StringBuffer(getFrame().getTitle());
      title.append(" ");
      title.append(vtcTxtData.getMessage("6800", false));
      title.append(client.getSessionUsername());
      title.append(" ");
      title.append(vtcTxtData.getMessage("3508", false));
      title.append(client.getDomainName());
      
      getFrame().setTitle(title.toString());
    }
    
	  setHelpBook("master");
	  setHelpTopic("VthDbmgrApp");

  }


}
