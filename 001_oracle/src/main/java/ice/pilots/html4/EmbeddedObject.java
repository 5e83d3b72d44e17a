/*
 * Hosts an embedded object inside an HTML page, backed either by an AWT container made by the
 * component factory or by a lightweight LPilot painted straight onto the page. Size, width, height
 * and drawing all check the container first, then the LPilot, so whichever setPilot installed
 * decides how the box is laid out and painted.
 */
package ice.pilots.html4;

import ice.storm.LPilot;
import ice.storm.Pilot;
import ice.storm.Viewport;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;

public class EmbeddedObject extends Viewport implements ObjectPainter {

    ObjectBox box;

    private ThePilot parentPilot = null;
    private DElement element = null;
    ComponentFactory componentFactory = null;

    private int reflowed = 0;

    EmbeddedObject(DElement element, ThePilot parentPilot, String path, ComponentFactory componentFactory) {
	super(path);
	this.element = element;
	this.parentPilot = parentPilot;
	this.componentFactory = componentFactory;

	// register this viewport with the parent pilot's context
	parentPilot.getPilotContext().addViewportChild(this);
    }


    /**
     * Detaches the container from its AWT parent before dropping references, so the page stops
     * showing it.
     */
    public void dispose() {
	if (container != null) {
	    Container p = container.getParent();
	    if (p != null) {
		p.remove(container);
	    }
        }
	parentPilot = null;
	element = null;
	box = null;
        super.dispose();
    }


    /**
     * A visible container paints itself, so only a hidden one gets a light gray outline here.
     */
    public void draw(Graphics g) {
	if ( container != null) {
	    if (container.isVisible()) {
		return;
	    }
            g.setColor(Color.lightGray);
            g.drawRect(0, 0, getWidth()-1, getHeight()-1);
	} else if (pilot instanceof LPilot) {

	    // The first time the viewport has a width, request a reflow
	    // and repaint of the box instead of painting; only done once.
	    if (reflowed == 0 && this.getWidth() > 0) {
		box.reqReflow();
		box.reqRepaint();
		reflowed = 1;
	    } else {
		((LPilot)pilot).paint( g );
	    }
	}
    }



    public ObjectBox getBox() {
	return box;
    }



    /**
     * Returns the parent pilot's container, not this viewport's own container field.
     */
    public Container getContainer() {
	return parentPilot.getPilotContext().getContainer();
    }



    /**
     * Reports zero when neither a container nor an LPilot is present.
     */
    public int getHeight() {
	if ( container != null) {
	    return container.getSize().height;
	} else if (pilot instanceof LPilot) {
	    return ((LPilot)pilot).getHeight();
	} else {
	    return 0;
	}
    }



    public int getWidth() {
	if ( container != null) {
	    return container.getSize().width;
	} else if (pilot instanceof LPilot) {
	    return ((LPilot)pilot).getWidth();
	} else {
	    return 0;
	}
    }


    public void setBackground(Color c) {
    }


    public void setBox( ObjectBox box ) {
	this.box = box;
    }


    public void setForeground(Color color) {
    }


    /**
     * An LPilot replaces any existing pilot and bypasses the superclass; other pilots go through
     * it, and a container is made only once, when the pilot supplied a component.
     */
    public void setPilot(Pilot pilot) {
	if ( pilot instanceof LPilot ) {
	    if (this.pilot != null) {
		removePilot();
	    }
	    this.pilot = pilot;
	} else {
	    super.setPilot(pilot);
	    if (pilotComponent != null && container == null) {
		container = componentFactory.createEmbeddedContainer(this, pilotComponent);
	    }
	}
    }


    /**
     * Ignored until a container or an LPilot exists.
     */
    public void setSize(int w, int h) {
	if (container != null) {
	    container.setSize(w, h);
	} else if (pilot instanceof LPilot) {
	    ((LPilot)pilot).setSize( w, h );
	}
    }

}
