package oracle.sysman.vtcConsole.vtcx;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 *  used for the case where the type of targets that get submitted is changed.
 */
final class DestinationTypeListener
    implements ItemListener
{
    VtcxJEGeneralPage  m_page = null;

    public DestinationTypeListener( VtcxJEGeneralPage page )
    {
        m_page = page;
    } // end of constructor

    public final void itemStateChanged( ItemEvent ie )
    {
        int         nIndex = m_page.getDestinationTypeField().getSelectedIndex();

        // Ignores a cleared selection (-1) and a reselection of the recorded index, so
        // programmatic selects made through selectDestinationType raise no prompt.
        if ((nIndex != -1) && (m_page.getChoiceIndx() != nIndex))
        {
			switch ( m_page.showAlert() )
			{
				// continue
				case 1:
					m_page.allowMissingDestinationType(false);
					// Applies the new type and then records its index as the current one.
					m_page.setDestinationType( m_page.getDestinationType() );
					m_page.setChoiceIndx(m_page.getDestinationTypeField().getSelectedIndex());
					break;

				// cancel
				case 4:
					m_page.revertType();
					break;
			}
        }
    }   // end of itemStateChanged()

}   // end of DestinationTypeListener class
