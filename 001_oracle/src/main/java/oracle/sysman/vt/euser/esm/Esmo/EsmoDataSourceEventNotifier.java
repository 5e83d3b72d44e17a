/*
 * Source side of the data events. It registers and removes listeners and takes add, remove and
 * replace requests, each given as a string.
 */
package oracle.sysman.vt.euser.esm.Esmo;

public interface  EsmoDataSourceEventNotifier
{
    public void addData(String s);
    public void addEsmoDataSourceEventListener(EsmoDataSourceEventListener add);
    public void removeData(String s);
    public void removeEsmoDataSourceEventListener(EsmoDataSourceEventListener add);
    public void replaceData(String s);
}
