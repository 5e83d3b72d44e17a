/*
 * A Splitter that drops component-resized events and passes every other component event to
 * Splitter's own handling.
 */
package oracle.sysman.vt.console.app;

import java.awt.Component;
import java.awt.event.ComponentEvent;

import oracle.ewt.splitter.Splitter;

public class MySplitter extends Splitter
{
public MySplitter (Component topComp, Component bottomComp, boolean vertical)
{
  super (topComp, bottomComp, vertical) ;
}

protected void processComponentEvent(ComponentEvent evt) 

{

  if (evt.getID() == ComponentEvent.COMPONENT_RESIZED)
    return ;

  super.processComponentEvent(evt) ;
}

}
