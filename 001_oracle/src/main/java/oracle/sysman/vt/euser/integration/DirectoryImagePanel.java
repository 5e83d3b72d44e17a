/*
 * Loads one image from the class path through the console image loader when the panel is
 * constructed, and draws it stretched over the panel's full area on every paint.
 */
package oracle.sysman.vt.euser.integration;

import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class DirectoryImagePanel extends EwtComponent {

	private String m_imgStr;
	private ImageLoader m_imgLoader;
	private Image m_image;
	
	public DirectoryImagePanel(TreeItem item, String imgStr) {
		m_imgStr = imgStr;
		init();
	}
	
	/**
	 * Returns null when the image loader resource is absent or the named class-path resource is
	 * not found; the panel then paints with a null image.
	 */
	private Image _getImage(String name) {
		
		m_imgLoader = (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
	
		if (m_imgLoader == null) return null;
	
		// get resource
		URL url = getClass().getResource(name);
		if (url == null) return null;
	
		// get image from resource
		Image img = m_imgLoader.getImage(url);
		return img;		
	}
	
	public void init() {
		m_image = _getImage(m_imgStr);
		this.repaint();
	}

	/**
	 * Width and height are read from the current size on each paint, so the image rescales to
	 * whatever bounds the layout gives the panel.
	 */
	public void paint(Graphics g){
		// paint the image on this screen
		g.drawImage(m_image,0, 0, this.getSize().width, this.getSize().height, null);
	}
}
