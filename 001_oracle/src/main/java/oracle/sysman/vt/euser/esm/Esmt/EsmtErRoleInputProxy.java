/*
 * Wraps a grid cell input handler for the enterprise role global roles page. A popup-trigger or
 * meta-button click opens the page's popup menu at the click point. A plain single click calls
 * setGlobalRoleSet on the page, while clicks with a count above one do nothing here.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.sysman.vt.euser.esm.Esmo.EsmoImageListPage;

/**
 * Handles interpretation of input events for the global roles page on the enterprise role property pages
 */
public class EsmtErRoleInputProxy extends ProxyInputHandler 
	{
        EsmtErGlobalRolePropertyPage  m_page = null;
        
	/**
	 * Constructor
	 */
	public EsmtErRoleInputProxy(CellInputHandler handler, EsmtErGlobalRolePropertyPage page)
		{
		super(handler);
        m_page = page;
		}
    
    

    public void mouseClicked(java.awt.event.MouseEvent event,
                         Grid grid, int row, int col)
    {
      if ((event.isPopupTrigger()) || (event.isMetaDown()))
      {
        int x = event.getX();
        int y = event.getY();
        ((EsmoImageListPage)m_page).showPopUpMenu(x,y);
      }
      else if (event.getClickCount() == 1)
      {
       m_page.setGlobalRoleSet();
      }
    }
   
    
}
