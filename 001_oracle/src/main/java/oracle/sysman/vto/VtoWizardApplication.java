package oracle.sysman.vto;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * A wizard frame run as an application of its own; it also loads the images of its wizard.
 */
public class VtoWizardApplication extends VtoWizardFrame implements ImageLoader
{
    public VtoWizardApplication()
    {
        super();
    }

    public VtoWizardApplication(String title)
    {
        super(title);
    }

    /**
     * Toolkit.getImage can return before the pixels have loaded, because loading runs
     * asynchronously.
     */
    public Image getImage(URL url)
    {
        return Toolkit.getDefaultToolkit().getImage(url);
    }
}
