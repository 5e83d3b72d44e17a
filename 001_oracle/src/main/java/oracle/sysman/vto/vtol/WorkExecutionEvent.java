package oracle.sysman.vto.vtol;

import java.awt.event.ActionEvent;

/**
 * An ActionEvent that also carries a StatusDialog and an integer type. The type is 0 unless the
 * four-argument constructor is used.
 */
public class WorkExecutionEvent extends ActionEvent
{
   private StatusDialog _dlg;
   private int _type;

   /**
    * Creates an instance of WorkExecutionEvent with type 0.
    *
    * @param source   the object which issued the event.
    * @param command  the command associated with the event.
    * @param dlg      the dialog associated with this event.
    */
   public WorkExecutionEvent(Object source, String command, StatusDialog dlg)
   {
      // The event ID is always ACTION_PERFORMED; the type is kept separately in _type.
      super(source, ActionEvent.ACTION_PERFORMED, command);
      _type = 0;
      _dlg = dlg;
   }

   /**
    * Creates an instance of WorkExecutionEvent.
    *
    * @param source   the object which issued the event.
    * @param command  the command associated with the event.
    * @param dlg      the dialog associated with this event.
    * @param type     the type of this event.
    */
   public WorkExecutionEvent(Object source, String command, StatusDialog dlg, int type)
   {
      super(source, ActionEvent.ACTION_PERFORMED, command);
      _type = type;
      _dlg = dlg;
   }

   /**
    * Returns the status dialog
    *
    * @return StatusDialog   associated with this event.
    */
   public StatusDialog getStatusDialog()
   { 
      return _dlg;
   }

   /**
    * Returns the type of event.
    *
    * @return int  associated with this event.
    */
   public int getType()
   { 
      return _type;
   }
}
