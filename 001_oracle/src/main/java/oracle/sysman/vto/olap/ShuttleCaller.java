/*
 * Declares what a shuttle's caller must supply: frame, images, image loader, message bundle,
 * property sheet, database server and session, and an int type, plus a hook taking chosen item
 * strings.
 */
package oracle.sysman.vto.olap;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoPropertySheet;

public interface ShuttleCaller {
  public void addSelectedItems(String[] items);
  public BufferedFrame getFrame() ;
  public Image[] getImages();
  public VboDBServer getServer();
  public ImageLoader getImageLoader();
  public VdbIDLSession getSession();
  public MessageBundle getMessageBundle();
  public VtoPropertySheet getPS();
  public int getType();
}
