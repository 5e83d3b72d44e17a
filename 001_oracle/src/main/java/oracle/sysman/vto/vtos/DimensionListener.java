/*
 * Receives DimensionImpl's events, one callback each, after a level or hierarchy is added or
 * removed.
 */
package oracle.sysman.vto.vtos;

import java.util.EventListener;

public interface DimensionListener extends EventListener 
{
    public void hierarchyAdded(DimensionEvent oe);
    public void hierarchyRemoved(DimensionEvent oe);
    public void levelAdded(DimensionEvent oe);
    public void levelRemoved(DimensionEvent oe);
}
