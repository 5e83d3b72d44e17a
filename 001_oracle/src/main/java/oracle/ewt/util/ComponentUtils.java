package oracle.ewt.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;

import oracle.ewt.event.tracking.MouseGrabProvider;

/**
 * Collection of utility methods for operations on Components.
 *
 */
public final class ComponentUtils
{
    private ComponentUtils()
    {
    }


    /**
     * Given a Component, which could be a Container with lightweight
     * descendants, and a Point, return the Component that contains the Point.
     * <p>
     * Recursively search through child Components of given parent,
     * until a leaf Component is found that contains the Point.  This Component
     * may be a lightweight Component.
     * <p>
     * @param comp the Component to start search from.  The point given is
     * within the coordinates of this Component.
     * @param pt the Point that is within given Component.
     * @return the leaf Component that contains the given Point.
     */
    public static Component getTargetComponent(Component comp, Point pt)
    {
        // Don't test the proxy component
        Component proxy = (comp instanceof MouseGrabProvider)
                        ? ((MouseGrabProvider) comp).getProxyComponent()
                        : null;
        // pt is both input and output. It is rewritten into each entered child's coordinates, so
        // on return it is relative to the returned component.
        int px = pt.x;
        int py = pt.y;

        if (comp instanceof Container)
        {
            Container cont = (Container) comp;

            // Holding the tree lock keeps the child list stable between the count and the indexed
            // reads.
            synchronized(cont.getTreeLock())
            {
                int n  = cont.getComponentCount();

                // Children are tested in index order and the first visible one containing the
                // point wins. Lower indices are the ones painted in front.
                for (int i=0; i<n; ++i)
                {
                    Component ncomp = cont.getComponent(i);
                    Point nlocation = ncomp.getLocation();
                    // Example: point (50,30) and a child located at (10,20) give local point
                    // (40,10).
                    int nx = px - nlocation.x;
                    int ny = py - nlocation.y;

                    // If a component is the proxy, we want to ignore it
                    if ((ncomp != proxy) && ncomp.isVisible() && ncomp.contains(nx, ny))
                    {
                        // use returned values to represent local coordinates
                        pt.x = nx;
                        pt.y = ny;
                        // The search recurses until no child contains the point. That container,
                        // or a leaf, is returned.
                        return getTargetComponent(ncomp, pt);
                    }
                }
            }

            // No child components contain pt, return parent.
            return comp;
        }
        else
        {
            // comp is a simple (leaf) component, return it.
            return comp;
        }
    }

    /**
     * Given a Component and a Point, returns the deepest component that
     * contains the point, searching from the topmost lightweight ancestor
     * of the Component rather than from the Component itself.
     * <p>
     * @param comp The target component, used as the reference point for "pt"
     * @param pt The point representing a location that is used to find the Component
     * @return The Component that contains the given Point.
     */
    public static Component getTargetComponentOutside(
                                    Component comp, Point pt)
    {
        // pt is first moved into the topmost parent's coordinates, then the downward search starts
        // from that parent.
        Component target = getTopmostParent(comp, pt);
        return getTargetComponent(target, pt);
    }   
    
    /**
     * This function returns the topmost parent of a Lightweight component.
     * Transforms the given point to the coordinates of that parent.
     * @param comp Lightweight Component where the point is specified.
     * @param pt Point in "comp" coordinates of the Component ( "translated by reference" to the parent )
     * @return The topmost component reached through lightweight components. 
     */  
    public static Component getTopmostParent(Component comp, Point pt)
    {
       int px = pt.x;
       int py = pt.y;
       Component currComp = comp;
       // The loop climbs only through lightweight components. It stops at a Window, a heavyweight
       // component, a null, or a component without a parent, and returns that component.
       while (!(currComp instanceof Window))
       {
            if (currComp == null)
            {
                break;
            }

            // Stop at the first component that is not lightweight ( peer not instance of java.awt.peer.LightweightPeer )
            if ( !currComp.isLightweight())
            {
                break;
            }
                
            // The component is lightweight, so translate coordinates and move to the parent 
            Component parent = currComp.getParent();
            if ( parent == null )
            {
                break;
            }
            
            // Example: a lightweight child at (5,5) with point (2,3) gives (7,8) in the parent's
            // coordinates.
            Point loc = currComp.getLocation();
            px += loc.x;
            py += loc.y;
            currComp = parent;
        }
       
        // Set the updated coordinates in the given point structure
        pt.x = px;
        pt.y = py;
        return currComp;        
    }
    
    
    /**
     * Translates a point from the coordinate system of the source
     * Component into that of the destination Component, which must be
     * the source or one of its ancestors.
     * @param source the source Component
     * @param dest the destination Component
     * @param x the x coordinate in the system of
     * the source Component
     * @param y the y coordinate in the system of
     * the source Component
     * @return the coordinates translated into the system
     * of the destination
     */
    public static Point translatePoint(Component source,
                                       Component dest,
                                       int x, int y)
    {
        // dest must be source itself or one of its ancestors. Otherwise source reaches null and
        // getLocation throws NullPointerException.
        while (source != dest)
        {
            Point location = source.getLocation();
            x += location.x;
            y += location.y;
            source = source.getParent();
        }
        
        // Example: a child at (10,20) inside dest, with x=3 and y=4, yields (13,24).
        return new Point(x,y);
    }
}
