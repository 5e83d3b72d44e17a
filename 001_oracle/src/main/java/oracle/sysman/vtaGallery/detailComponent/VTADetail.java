/*
 * Defines a detail view that exposes one display component and holds named EwtContainer panels
 * that can be set, fetched, shown and removed.
 */
package oracle.sysman.vtaGallery.detailComponent;

import java.awt.Component;

import oracle.ewt.EwtContainer;

public interface VTADetail
{
abstract public Component getDisplay();
abstract public EwtContainer getPanel(String panelName);
abstract public void removeAll();
abstract public void removePanel(String panelName);
abstract public void setPanel(EwtContainer newPanel, String panelName);
abstract public void showPanel(String panelName);
}
