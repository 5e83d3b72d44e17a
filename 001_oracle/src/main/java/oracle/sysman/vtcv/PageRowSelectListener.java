/*
 * Ties table row selection to the preferred-credentials page. Before a row is left, the page
 * copies and checks its edited credential, and a failed check cancels the move. Once a row is
 * selected, the page records it and redraws its editor.
 */
package oracle.sysman.vtcv;

import oracle.ewt.event.Cancelable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;

class PageRowSelectListener implements TableRowSelectListener {
    VtcvPrefCredPage m_page=null;
    
    PageRowSelectListener(VtcvPrefCredPage pg) {
        m_page=pg;
    }

    public void rowDeselected(TableEvent event) {
    }

    /**
     * Vetoes the deselection when the displayed credential is invalid.
     */
    public void rowDeselecting(TableEvent event) {
        // copyVerifyData returns false only when the row's CredentialsDisplay rejects its data, so
        // a row with no editor or no changes always lets go.
        if (!m_page.copyVerifyData(event.getRow())){
            if (m_page.m_displayClass != null) {
                m_page.alertValidationError(m_page.m_displayClass
                        .getValidationErrorMessage());
            }
            m_page.m_bAllowDeselect = false;
            if (event instanceof Cancelable) {
                ((Cancelable) event).cancel();
            }
        } else {
            m_page.m_rowIndex = -1;
        }
        
    }

    public void rowSelected(TableEvent event) {
        m_page.m_rowIndex = event.getRow();
        m_page.refreshPage();
    }

    public void rowSelecting(TableEvent event) {
    }

}
