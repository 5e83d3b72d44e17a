/*
 * Receives add, replace and remove notifications, each delivered as an EsmoDataSourceEvent.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.util.EventListener;

public interface EsmoDataSourceEventListener extends EventListener
{
    public void addData(EsmoDataSourceEvent e);
    public void replaceData(EsmoDataSourceEvent e);
    public void removeData(EsmoDataSourceEvent e);
}
