/*
 * Property sheet holding one DatabasePropertyPage for the given target name and type, built with
 * the supplied image loader.
 */
package oracle.sysman.vtcConsole.vtcn;

import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

class DatabasePropertySheet extends PropertySheet
{
    public DatabasePropertySheet(ImageLoader imageLoader, String targetName, String targetType)
    {
        super(imageLoader);
        addPage(new DatabasePropertyPage(targetName, targetType));
    }
}
