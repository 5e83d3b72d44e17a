/*
 * Handles the console's event commands by turning the current selection into event objects,
 * calling the backend event manager, and reporting each outcome as a dialog or trace line.
 * Commands arrive two ways: commandIssued(CommandEvent) switches on an application command id, and
 * commandIssued(SystemEvent) acts on selections of the three event types registered in setAdapter,
 * choosing an action from the selection's context. Most handlers follow the same order: save the
 * cursor, read selected rows through the selection helper, build id structures, confirm
 * destructive actions, call the event manager, restore the cursor, then issue a refresh command
 * back through the command adapter. The event manager is fetched lazily, cached, and dropped again
 * by cleanUp.
 */
package oracle.sysman.vt.console.omsCommon;

import java.awt.Component;
import java.awt.Cursor;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vde.VdeEventOccurrence;
import oracle.sysman.vde.VdeEventOccurrenceServer;
import oracle.sysman.vde.VdeIncompleteAckException;
import oracle.sysman.vde.VdeIncompleteMoveToHistoryException;
import oracle.sysman.vde.VdeIncompleteRemovalException;
import oracle.sysman.vde.VdeInternalException;
import oracle.sysman.vde.VdeOccurrenceExistsException;
import oracle.sysman.vdiBaseComps.ErrorCode;
import oracle.sysman.vdiBaseComps.VdiManager;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiObjectID;
import oracle.sysman.vdiBaseComps.VdiObjectInstID;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtcConsole.vtcx.VtcxException;
import oracle.sysman.vtcConsole.vtcx.VtcxHistoryView;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionException;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtce.VTCEEvent;
import oracle.sysman.vtce.VTCEEventViewer;
import oracle.sysman.vtce.VTCELibDialog;
import oracle.sysman.vtce.VtceEventPropSheet;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vtcConsole.VtcCommand;

/**
 * Acts both as a CommandListener for the command ids registered in setAdapter and as a
 * SystemListener for the event selection types; any command id without its own case goes to the
 * parent handler.
 */
public class EventCommandHandler extends CommonCommandHandler
  implements CommandListener, SystemListener
{
  /**
   * Written only by onEditEvent and read by showPropertySheet when the next sheet opens: true for
   * a normal edit, false for the library-edit path. Other paths that open sheets leave it at
   * whatever the last edit set, starting from false.
   */
  private boolean               m_editing               = false;

  /**
   * Cached backend event manager, filled on the first getEventSetManager call and cleared by
   * cleanUp so the next call fetches it again.
   */
  private VdeEventManager       mas_EventManager        = null;

  /**
   * Drops the selection helper and the cached event manager; a later getEventSetManager call
   * fetches the manager from EMClient again.
   */
  public void cleanUp()
  {
    m_selectionHelper = null;
    mas_EventManager = null;

  }

  /**
   * Clears the whole history through the event manager and turns each backend failure into a
   * VtcxException whose id commandIssued later dispatches on: 20 for SQL or lost-connection
   * errors, 10 for incomplete removal or a security refusal, -2 for internal errors.
   */
  public void clearAllHistory(VxxOEMKey key) throws VtcxException
  {
    try
    {
      getEventSetManager().clearAllHistory(key);
    }
    catch (VdbSQLException sqlException)
    {
      // The error numbers and SQL statement go into the exception's data array so the trace output
      // in commandIssued can print them.
      String arguments[] =
      {
        String.valueOf(sqlException.oracleError),
        String.valueOf(sqlException.errorCode),
        sqlException.sqlStmt
      };
      throw new VtcxException(20,
                              sqlException.reason, arguments);
    }
    catch (VdbLostConnectionException lostConnException)
    {
      // With no data array, the error code and the reason are joined into the message text
      // instead.
      throw new VtcxException(20,
                              lostConnException.oracleError
                                  + lostConnException.reason,
                              new String[] {});
    }
    catch (VdeIncompleteRemovalException incompleteRemovalException)
    {
      // Incomplete removal gets the same id as a security refusal, so both reach the user as the
      // permission-violation note.
      throw new VtcxException(10, "");
    }
    catch (VxxSecurityException permException)
    {
      throw new VtcxException(10, "");

    }
    catch (VdeInternalException internalException)
    {
      throw new VtcxException(
        -2,
        internalException.reason,
        new String[] {  });
    }
  }

  /**
   * Builds execution ids for the selected history rows, asks for confirmation, then removes them.
   * Returns false when the confirmation step says to stop, and true after a successful backend
   * call. Backend failures are thrown as VtcxException with the same id mapping as
   * clearAllHistory. Each selection's data must be a VtcxSelectionData, as the casts require.
   */
  public boolean clearHistoryItems(VxxOEMKey key, Selection[] selectedHistoryItems)
    throws VtcxException
  {
    String strEventNames = null;
    // One execution id per selected row, in selection order.
    VdiObjectExecID[] historyEventToObjectArray =
      new VdiObjectExecID[selectedHistoryItems.length];

    for (int i = 0; i < selectedHistoryItems.length; i++)
    {
      historyEventToObjectArray[i] = new VdiObjectExecID();
      historyEventToObjectArray[i].name =
        ((VtcxSelectionData)selectedHistoryItems[i].getData()).id;
      historyEventToObjectArray[i].owner =
        ((VtcxSelectionData)selectedHistoryItems[i].getData()).owner;
      historyEventToObjectArray[i].execNum =
        ((VtcxSelectionData)selectedHistoryItems[i].getData()).execNum;
      // Each id gets an empty target, so these rows are identified by id, owner and execution
      // number.
      VdnTarget t1 = new VdnTarget("", "");
      historyEventToObjectArray[i].target = t1;

      // Display names are joined with a bare comma for the confirmation text; rows named A, B and
      // C give A,B,C.
      if (i == 0)
        strEventNames =
          ((VtcxSelectionData)selectedHistoryItems[i].getData()).name;
      else
        strEventNames =
          new StringBuffer(String.valueOf(strEventNames)).append(",").append(
          ((VtcxSelectionData)selectedHistoryItems[i].getData()).name)
          .toString();
    }

    // A true result ends the method before any backend call is made.
    if (raiseRemovalAlert(strEventNames, getSubSystem()))
      return false;

    try
    {
      getEventSetManager().clearHistory(key, historyEventToObjectArray);
    }
    catch (VdbSQLException sqlException)
    {
      String arguments[] =
      {
        String.valueOf(sqlException.oracleError),
        String.valueOf(sqlException.errorCode),
        sqlException.sqlStmt
      };
      throw new VtcxException(20,
                              sqlException.reason, arguments);
    }
    catch (VdbLostConnectionException lostConnException)
    {
      throw new VtcxException(20,
                              lostConnException.oracleError
                                  + lostConnException.reason,
                              new String[] {});
    }
    catch (VdeIncompleteRemovalException incompleteRemovalException)
    {
      throw new VtcxException(10, "");
    }
    catch (VxxSecurityException permException)
    {
      throw new VtcxException(10, "");

    }
    catch (VdeInternalException internalException)
    {
      throw new VtcxException(
        -2,
        internalException.reason,
        new String[] {  });
    }
    return true;
  }

  /**
   * Dispatches an application command by id to its handler. Exceptions from the handlers are
   * turned into dialogs or trace output here, and the cursor captured on entry is put back in the
   * finally block on every path.
   */
  public void commandIssued(CommandEvent commandEvent)
  {
    // The library commands can set the wait cursor on the issuing component only when that source
    // is an AWT Component.
    boolean isFromUIComponent = commandEvent.getSource() instanceof Component;
    // Cursor captured before any handler changes it; restored in finally.
    Cursor c =  getCursor();

    try
    {
      // invoke specialized command handling algorithm
      switch (commandEvent.getCommandId())
      {
        case VtcCommand.CREATE_EVENT_SET :
          onCreateEvent();
          break;
        case VtcCommand.EDIT_EVENT_SET :
          onEditEvent(false);
          break;
        // The event source must be the VTCEEventViewer that issued the command, as the cast
        // requires.
        case VtcCommand.EDIT_EVENT_SET_FROM_EVENT_VIEWER :
          onEditEventFromEventViewer((VTCEEventViewer)commandEvent.getSource());
          break;
        case VtcCommand.EDIT_EVENT_OCCURRENCE :
          onEditEventOccurrence();
          break;
        case VtcCommand.REFRESH_EVENT_VIEW :
          onRefreshEventView();
          break;
        case VtcCommand.REFRESH_EVENT_HISTORY:
          onRefreshEventHistory();
          break;
        case VtcCommand.REFRESH_VIEW :
          onRefreshAllViews();
          break;
        case VtcCommand.MOVE_EVENT :
          onMoveEvent();
          break;
        // onClearEventHistory can rethrow a VtcxException, which reaches the id switch below.
        case VtcCommand.CLEAR_EVENT_HISTORY:
	  onClearEventHistory();
	  break;
        case VtcCommand.DEREGISTER_EVENT_SET :
          // Deregistration can involve a confirmation, a backend call and a second forced-removal
          // round, so the wait cursor is shown around it; finally still restores c.
          this.setCursor(Cursor.WAIT_CURSOR);
          onDeregisterEvent();
          this.setCursor(Cursor.DEFAULT_CURSOR);
          break;
        case VtcCommand.ACKNOWLEDGE_EVENT :
          onAcknowledgeEvent();
          break;
        case VtcCommand.EVENT_SET_LIBRARY :
          launchEventLibrary();
          break;
        case VtcCommand.REGISTER_LIB_EVENT :
          // The wait cursor goes on the issuing component through VtxWindowsUtil, not through this
          // handler's own setCursor.
          if (isFromUIComponent)
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, (Component)commandEvent.getSource());
          onRegisterLibEvent();
          if (isFromUIComponent)
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, (Component)commandEvent.getSource());
          break;
        case VtcCommand.EDIT_LIB_EVENT :
          if (isFromUIComponent)
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, (Component)commandEvent.getSource());
          onEditLibEvent();
          if (isFromUIComponent)
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, (Component)commandEvent.getSource());
          break;
        case VtcCommand.COPY_EVENT_TO_LIB :
          onCopyEventToLib();
          break;
        case VtcCommand.DEREGISTER_LIB_EVENT :
          if (isFromUIComponent)
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, (Component)commandEvent.getSource());
          onDeregisterLibEvent();
          if (isFromUIComponent)
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, (Component)commandEvent.getSource());
          break;
        // This case restores the captured cursor c rather than the default cursor.
        case VtcCommand.CREATE_LIKE_EVENT_SET :
          if (isFromUIComponent)
            this.setCursor(Cursor.WAIT_CURSOR);
          onCreateLikeEventSet();
          if (isFromUIComponent)
            this.setCursor(c);
          break;
        // A VtcxException from deleteHistoryItems with any id other than 40 reaches the id switch
        // below.
        case VtcCommand.DELETE_HISTORY_ITEM :
          deleteHistoryItems();
          break;
        default :
          super.commandIssued(commandEvent);
      }
    }
    catch (VtoCreationFailureException e)
    {
       // An object-not-found creation failure shows a fixed bundle message; any other creation
       // failure shows its own reason.
       if(e.errorCode == ErrorCode.ObjectNotFound.value())
         showNote(m_msgBundle.getMessage("1354", false));
       else
         showNote(e.reason);
    }
    catch (org.omg.CORBA.SystemException exception)
    {
       // CORBA system exceptions raised by remote calls go to the shared alert.
       showCorbaExceptionAlert(exception);
    }
    catch (VtcxException vtcxException)
    {
      // Dispatches on the ids set where the exception was built: 10 shows the permission note, -1
      // shows a critical error with the message, while 20, -2 and any other id are traced only and
      // not shown to the user.
      switch (vtcxException.exceptionId)
      {
        case 20 :
          VxxtTRACE.out(this.getClass().getName()
                        + " Repository access exception : ");
          VxxtTRACE.out(">> >>" + "  >>  >> " + vtcxException.getMessage());
          VxxtTRACE.out(">> >>" + "  >>  >> " + vtcxException.data);
          break;
        case 10 :
          showPermViolationNote();
          break;
        case -2 :
          VxxtTRACE.out(this.getClass().getName() + " internal error : ");
          VxxtTRACE.out(">> >>" + "  >>  >> " + vtcxException.getMessage());
          VxxtTRACE.out(">> >>" + "  >>  >> " + vtcxException.data);
          break;
        case -1 :
          showCriticalError(vtcxException.getMessage());
          break;
        default :
          VxxtTRACE.out(this.getClass().getName());
          VxxtTRACE.out(">> >>" + "  >>  >> " + vtcxException.getMessage());
          VxxtTRACE.out(">> >>" + "  >>  >> " + vtcxException.data);
      }
    }
    finally
    {
      // Runs on every path, including unchecked exceptions that escape the catches, so the cursor
      // always goes back to c.
      setCursor(c);
    }

  }
  /**
   * Handles system commands for event selections. Returns true only when a listed command id was
   * acted on; it returns false when nothing is selected, the first selection is not an event type,
   * the context does not fit the command, the id is unknown, or a handler threw.
   */
  public boolean commandIssued(SystemEvent e)
  {
    Selection[] selections = getSelectionManager().getAllSelections();
    Cursor c;

    // The empty-selection return happens before c is assigned, so the finally below is not reached
    // on this path.
    if (selections == null || selections.length == 0)
    {
      return false;
    }

    c = getCursor();

    try
    {

      // Only the first selection's type is checked; the handlers then read selections again by
      // type themselves.
      String eventType = selections[0].getType();
      if (eventType.equals("EVENT") ||
          eventType.equals("EVENT_OCCURRENCE") ||
          eventType.equals("oracle_sysman_event"))
      {
        // The context stays -1 when the selection is not a ContextSelection. Commands 911 and 910
        // then return false, while 901, 902 and 936 still run.
        ContextSelection selection = null;
        int context = -1;

        try
        {
          selection = (ContextSelection)selections[0];
          context = selection.getContext();
        }
        catch (ClassCastException exception)
        {
        }

        // For 911, context 1 deregisters events and context 2 deletes history items. For 910,
        // context 1 edits the event, and contexts 0 and 2 open the occurrence viewer. Example: a
        // selection with context 2 and command 910 opens the occurrence viewer.
        switch (e.getCommandId())
        {
          case 901 :
            onCreateEvent();
            return true;
          case 902 :
            onCreateLikeEventSet();
            return true;
          case 911 :
            if (context == 1)
            {
              onDeregisterEvent();
              return true;
            }
            else
              if (context == 2)
              {
                deleteHistoryItems();
                return true;
              }
            return false;
          case 910 :
            if (context == 1)
            {
              onEditEvent(false);
              return true;
            }
            else
              if (context == 0 || context == 2)
              {
                onEditEventOccurrence();
                return true;
              }
            return false;
          case 936 :
            onSaveEvents();
            return true;
        }
      }
    }
    catch (VtoCreationFailureException exception)
    {
       if(exception.errorCode == ErrorCode.ObjectNotFound.value())
         showNote(m_msgBundle.getMessage("1354", false));
       else
         showNote(exception.reason);
    }
    catch (org.omg.CORBA.SystemException exception)
    {
       showCorbaExceptionAlert(exception);
    }
    catch (VtcxException vtcxException)
    {
      switch (vtcxException.exceptionId)
      {
        case 20 :
          VxxtTRACE.out(getClass().getName()
                        + " Repository access exception : ");
          VxxtTRACE.out(">> >>" + "  >>  >> " + vtcxException.getMessage());
          VxxtTRACE.out(">> >>" + "  >>  >> " + vtcxException.data);
          break;
        case 10 :
          showPermViolationNote();
          break;
        case -2 :
          VxxtTRACE.out(getClass().getName() + " internal error : ");
          VxxtTRACE.out(">> >>" + "  >>  >> " + vtcxException.getMessage());
          VxxtTRACE.out(">> >>" + "  >>  >> " + vtcxException.data);
          break;
        case -1 :
          showCriticalError(vtcxException.getMessage());
          break;
        default :
          VxxtTRACE.out(getClass().getName());
          VxxtTRACE.out(">> >>" + "  >>  >> " + vtcxException.getMessage());
          VxxtTRACE.out(">> >>" + "  >>  >> " + vtcxException.data);
      }
    }
    finally
    {
      setCursor(c);
    }
    // Reached after a caught exception or when no case acted.
    return false;
  }

  /**
   * Turns a partial-removal exception into one large note with up to four sections: events the
   * user may not remove, invalid events, busy events, and events that still have occurrences.
   * Integer ids from the exception are turned into decimal strings to look up names and owners in
   * the two tables, so the tables must be keyed by the same strings as the selection ids.
   */
  private void constructMessageAndShowNote(VdeIncompleteRemovalException e, Hashtable eventNameIdHashtable, Hashtable eventOwnerIdHashtable )
  {
    StringBuffer sb = new StringBuffer();

    // add the events which this user does not have permission to remove
    String strEvents = "";
    String permEvents = "";
    String strEventName = "";
    String strEventOwner = "";
    // The three id arrays and occs are read without a null check, so the exception must supply
    // each of them, empty when unused.
    int permViolEvents[] = e.noPermEventIdArray;
    // Entries are written as owner:name and joined by a comma, a newline and four spaces. Example:
    // ids 7 and 9 owned by U with names A and B give U:A, then a new indented line with U:B.
    if ( permViolEvents.length > 0 )
    {
      for (int i = 0; i < permViolEvents.length; i++ )
      {
        String eventId = Integer.toString(permViolEvents[i]);
        strEventOwner = (String)eventOwnerIdHashtable.get(eventId);
        strEventName = (String)eventNameIdHashtable.get(eventId);
        if ( i == 0 )
        {
          strEvents = strEventOwner + ":" + strEventName;
        }
        else
        {
          strEvents = strEvents + ",\n    " + strEventOwner + ":" + strEventName;
        }
      }
      // construct the message
      String[] msgArgs = { strEvents };
      // The joined list fills argument 0 of the bundle pattern, and each section ends with a blank
      // line.
      sb.append(MessageFormat.format(m_msgBundle.getMessage("8050", false), msgArgs));
      sb.append("\n\n");
    }

    // add the events which are invalid
    String strInvalidEvents = "";
    String invalidEventNames = "";
    String invalidEventOwners = "";
    String invalidEventName = "";
    String invalidEventOwner = "";
    // Invalid events use the same owner:name layout as the permission section.
    int invalidEventIds[] = e.invalidEventIdArray;
    if ( invalidEventIds.length > 0 )
    {
      for (int i = 0; i < invalidEventIds.length; i++ )
      {
        String eventId = Integer.toString(invalidEventIds[i]);
        invalidEventOwner = (String)eventOwnerIdHashtable.get(eventId);
        invalidEventName = (String)eventNameIdHashtable.get(eventId);
        if ( i == 0 )
        {
          invalidEventNames = invalidEventOwner + ":" + invalidEventName;
         }
        else
        {
          invalidEventNames = invalidEventNames + ",\n    " + invalidEventOwner
                              + ":" + invalidEventName;
        }
      }
      // construct the message
      String[] msgArgs = { invalidEventNames };
      sb.append(MessageFormat.format(m_msgBundle.getMessage("8051", false), msgArgs));
      sb.append("\n\n");
    }

    // add the events which are busy
    String strBusyEvents = "";
    String strBusyEventNames = "";
    String strEventAndTarget = "";
    String strBusyEventName = "";
    String strBusyEventTName = "";
    int busyEventsIds[] = e.busyEventIdArray;
    if ( busyEventsIds.length > 0 )
    {
      for (int i = 0; i < busyEventsIds.length; i++ )
      {
        String eventId = Integer.toString(busyEventsIds[i]);
        strBusyEventName = (String)eventNameIdHashtable.get(eventId);
        // Busy target names come from a parallel array read at the same index as busyEventIdArray,
        // so that array must be at least as long.
        strBusyEventTName = e.busyEventTNameArray[i];
        // Busy entries pair the event name with its target through a two-argument bundle pattern
        // instead of owner:name.
        strEventAndTarget = MessageFormat.format(m_msgBundle.getMessage("5705", false), strBusyEventName, strBusyEventTName);
        if ( i == 0 )
        {
          strBusyEvents = strEventAndTarget;
        }
        else
        {
          strBusyEvents = strBusyEvents +  ",\n    " + strEventAndTarget;
         }
      }
      // construct the message
      String[] msgArgs = { strBusyEvents };
      sb.append(MessageFormat.format(m_msgBundle.getMessage("8052", false), msgArgs));
      sb.append("\n\n");
    }

    // add the events which are linked to active events
    String strEventNames = "";
    String strEventTName = "";
    String strEventAndTName = "";
    String strActiveEventName = "";
    String strEventTarget = "";
    String strActiveEventTName = "";
    // The occurrence section is a heading line, an indented list, then a closing bundle message.
    // The four leading spaces line the first entry up with the continuation lines.
    if ( e.occs.length > 0 )
    {
      sb.append( m_msgBundle.getMessage( "8054", false ) );
      sb.append( "\n" );

      for (int i = 0; i < e.occs.length; i++ )
      {
        // Each occurrence carries its own event id and target name; only the event name is looked
        // up in the table.
        String eventId = Integer.toString(e.occs[i].eventId);
        strActiveEventName = (String)eventNameIdHashtable.get(eventId);
        strEventTarget = e.occs[i].targetName;
        strEventAndTName = MessageFormat.format(m_msgBundle.getMessage("5705", false), strActiveEventName, strEventTarget);
        if ( i == 0 )
        {
          strEventNames = strEventAndTName;
        }
        else
        {
          strEventNames = strEventNames + ",\n    " + strEventAndTName;
         }
      }
      sb.append( "    " + strEventNames );
      sb.append( "\n" );
      sb.append( m_msgBundle.getMessage( "8055", false ) );
      sb.append( "\n\n" );
    }

    // show the note box, but use large note to allow large messages
    showLargeNote(sb.toString());
  }

/**
 * Removes the selected history items only when the event pane exists and its history view has been
 * initialized; otherwise, or with an empty selection, it returns without doing anything. The log
 * refresh in finally runs whether or not removal succeeds.
 */
private void deleteHistoryItems() throws VtcxException
{
  // the selected history items are removed through the server object,
  // then the history view refreshes itself

    EventPane localPane = EventPane.getPane();
    Selection[] selections;

    // These checks protect the casts and the refreshLog call in finally, which need an initialized
    // history view.
    if (localPane == null ||
        localPane.m_eventHistoryPanel == null ||
        ! ((VtcxView)(localPane.m_eventHistoryPanel)).hasBeenInitialized())
    {
      return;
    }

    selections = getSelectionManager().getAllSelections();
    if (selections == null || selections.length == 0) return;


    try
    {
      clearHistoryItems(selections);
    }
    catch (VtcxException silentException)
    {
      VxxtTRACE.out("EventCommandHandler: exception clearing all history items.");
      VxxtTRACE.out(silentException);
      // Exception id 40 is traced and swallowed; any other id goes on to commandIssued after the
      // log refresh.
      if (silentException.exceptionId != 40)
        throw silentException;
    }
    finally
    {
      ((VtcxHistoryView)(localPane.m_eventHistoryPanel)).refreshLog();
    }
  }

  /**
   * Builds a VTCEEvent for the one selected row, choosing the selection type from the context: 0
   * and 3 read EVENT rows, 1 and 2 read EVENT_OCCURRENCE rows, and any other value, including -1,
   * falls back to EVENT. Throws VtcxSelectionException when more than one row is selected, and
   * RuntimeException when the row's id is not an integer.
   */
  private VTCEEvent generateEventObject(boolean needId,
                                        boolean isWritable,
                                        int selectionContext) throws
    VtcxSelectionException, VtoCreationFailureException
  {
    VxxtTRACE.out("generateEventObject IN...");

    VTCEEvent event;

    try
    {
      String type = null;
      VtcxSelectionData seldata;

      switch (selectionContext)
      {
        case 0 :
        case 3 :
          type = new String("EVENT");
          break;
        case 1 :
        case 2 :
          type = new String("EVENT_OCCURRENCE");
          break;
      }

      if (type == null)
        type = new String("EVENT");


      VtcxSelectionData[] selections = getSelectionHelper().getSelectionData(type);

      // only a single selection can be used here
      if (selections.length > 1)
        throw new VtcxSelectionException(m_msgBundle.getMessage("1120", true));

      // With exactly one row selected, that row drives the rest of the method.
      seldata = selections[0];

      // the id must be numeric
      Integer.parseInt(seldata.id);
      VxxtTRACE.out("Generating event vto obj for event id = " + seldata.id
                    + " name = " + seldata.name + " owner = "
                    + seldata.owner);
      // needId true gives 3 and false gives 2; only the read-only constructor below takes this
      // value.
      int PCTypeInput = needId ? 3 : 2;
      if (isWritable)
      {
        try
        {
          String classVal = VdeEvent.class.getName();

          // The writable constructor takes the id and owner directly and has no page-config type
          // argument.
          event = new VTCEEvent(classVal, seldata.id, seldata.owner, getEMKey(),

                                getVboEventServer(), getImageLoader(), getBufferedFrame());
        }
        catch (VtoCreationFailureException vtocreation)
        {
          throw vtocreation;
        }
      }
      else
      {
        try
        {
          String classVal = VdeEvent.class.getName();

          event = new VTCEEvent(classVal, getEMKey(),
                                getVboEventServer(), seldata.id, PCTypeInput,
                                seldata.owner, getImageLoader(), getBufferedFrame());
        }
        catch (VtoCreationFailureException vtocreation)
        {
          throw vtocreation;
        }
      }
      VxxtTRACE.out(getClass().getName()
                    + " Setting ProgressPage Target = "
                    + seldata.target);
      // The progress page is aimed at the selected row's target and target type.
      event.setProgressPageTarget(new VdnTarget(seldata.target, seldata.targetType));
      VxxtTRACE.out("Out of generateEventObject");
    }
    catch (NumberFormatException e)
    {
      // A non-numeric id becomes an unchecked RuntimeException carrying only the parse message, so
      // the checked catches in the command handlers do not handle it.
      throw new RuntimeException(e.getMessage());
    }

    return event;
  }

  /**
   * Returns the event pane's current context, or -1 when no pane exists; that -1 then goes into
   * page configurations and makes generateEventObject read EVENT rows.
   */
  private int getCurrentContext()
  {
    int currentContext = -1;

    if (EventPane.getPane() != null)
    {
      currentContext = ((CommonPane)EventPane.getPane()).getCurrentContext();
    }
    return currentContext;
  }

  /**
   * Comes from the same cached event manager as every other backend call here.
   */
  public VdeEventOccurrenceServer getEventOccurrenceProxyServer()
  {
    return getEventSetManager().getEventOccurrenceServer();
  }

  /**
   * Fetches the backend event manager from EMClient on first use and keeps it until cleanUp.
   */
  public VdeEventManager getEventSetManager()
  {
    if (mas_EventManager == null)
    {
      mas_EventManager = oracle.sysman.emSDK.client.omsClient.EMClient.getBackendEventManager();
    }
    return mas_EventManager;
  }

  /**
   * Casts the event manager to VdiManagerImpl; a manager of another class would throw
   * ClassCastException.
   */
  public VdiManagerImpl getManager()
  {
    return (VdiManagerImpl)getEventSetManager();
  }

  /**
   * Turns every selection of the given type into an execution id carrying event id, owner, target
   * name and type, and execution number. A null result from the helper becomes an empty array, so
   * callers can always check length.
   */
  private VdiObjectExecID[] getSelectedEventInstExecIDs(
    String selectionString
  ) throws
    VtcxSelectionException
  {
    VdiObjectExecID[] result;
    Selection [] selections;
    VtcxSelectionData seldata;

    selections = getSelectionHelper().getSelections(selectionString);
    if (selections == null) return new VdiObjectExecID[0];

    result = new VdiObjectExecID[selections.length];

    for (int i = 0; i < selections.length; i++)
    {
      seldata = (VtcxSelectionData)selections[i].getData();
      result[i] = new VdiObjectExecID();
      result[i].name = seldata.id;
      result[i].owner = seldata.owner;
      result[i].target = new VdnTarget();
      result[i].target.name = seldata.target;
      result[i].target.type = seldata.targetType;
      // A null target type is replaced by an empty string.
      if (seldata.targetType == null) result[i].target.type = "";
      result[i].execNum = seldata.execNum;
    }

    return result;
  }

  /**
   * Same conversion as getSelectedEventInstExecIDs but always for EVENT rows and without the
   * execution number.
   */
  private VdiObjectInstID[] getSelectedEventInstIDs()
    throws VtcxSelectionException
  {
    VdiObjectInstID[] result;
    Selection[] selections;
    VtcxSelectionData seldata;

    selections = getSelectionHelper().getSelections("EVENT");
    if (selections == null) return new VdiObjectInstID[0];

    result = new VdiObjectInstID[selections.length];

    for (int i = 0; i < selections.length; i++)
    {
      seldata = (VtcxSelectionData)selections[i].getData();
      result[i] = new VdiObjectInstID();
      result[i].name = seldata.id;
      result[i].owner = seldata.owner;
      result[i].target = new VdnTarget();
      result[i].target.name = seldata.target;
      result[i].target.type = seldata.targetType;
      VxxtTRACE.out("Target Type in the selected event is " +seldata.targetType);
      if (seldata.targetType == null) result[i].target.type = "";
    }

    return result;
  }

  /**
   * Builds id-and-owner object ids for the selected EVENT rows, then asks for confirmation. When
   * raiseRemovalAlert returns true the result becomes an empty array, so the caller receives
   * nothing to remove. Names are joined with a comma and a space, for example A, B.
   */
  private VdiObjectID[] getSelectedEventObjIDs()
    throws VtcxSelectionException
  {
    VdiObjectID[] result;
    Selection[] selections;
    VtcxSelectionData seldata;
    String strEventName = null;

    selections = getSelectionHelper().getSelections("EVENT");
    if (selections == null) return new VdiObjectID[0];

    result = new VdiObjectID[selections.length];

    for (int i = 0; i < selections.length; i++)
    {
      seldata = (VtcxSelectionData)selections[i].getData();
      result[i] = new VdiObjectID();
      result[i].name = seldata.id;
      result[i].owner = seldata.owner;
      if (i == 0)
        strEventName = seldata.name;
      else
        strEventName =
          new StringBuffer(String.valueOf(strEventName)).append(", ").append(seldata.name).
          toString();
    }

    // confirm deletion
    if (raiseRemovalAlert(strEventName,
                          m_msgBundle.getMessage("4639", false)))
      result = new VdiObjectID[0];

    return result;
  }

  /**
   * Returns the execution numbers of the selected occurrence rows, or an empty array when the
   * helper returns null.
   */
  private int[] getSelectedEventOccurrenceIDs() throws
    VtcxSelectionException
  {
    VtcxSelectionData seldata;
    int[] result;
    Selection[] selections;

    selections = getSelectionHelper().getSelections("EVENT_OCCURRENCE");
    if (selections == null)
    {
      return new int[0];
    }

    result = new int[selections.length];

    for (int i = 0; i < selections.length; i++)
    {
      seldata = (VtcxSelectionData)selections[i].getData();

      result[i] = seldata.execNum;
    }

    return result;
  }

  /**
   * Bundle label passed to the history confirmation in clearHistoryItems.
   */
  public String getSubSystem()
  {
    return m_msgBundle.getMessage("3703", false);

  }

  /**
   * Object server for the EVENT type, taken from the event manager viewed as a VdiManager; every
   * VTCEEvent built by generateEventObject and the event handlers receives it.
   */
  public VdiMasServer getVboEventServer()
  {
    return ((VdiManager)getEventSetManager()).getMasObjectServer("EVENT");
  }

  /**
   * Opens the event library dialog, parented to the event pane when one exists and to the buffered
   * frame otherwise. Any exception is traced and dropped, so a failed launch shows nothing to the
   * user; the saved cursor is restored in every case.
   */
  private final void launchEventLibrary()
  {
    Cursor currentCursor = getCursor();
    VTCELibDialog libDialog = null;

    try
    {
      setCursor(Cursor.WAIT_CURSOR);
      if (EventPane.getPane() == null)
        libDialog = new VTCELibDialog(getBufferedFrame(), false);
      else
        libDialog = new VTCELibDialog(EventPane.getPane(),
                                      false);

      libDialog.setVisible(true);
    }
    catch (Exception e)
    {
      VxxtTRACE.out("Exception trying to launch library..");
      VxxtTRACE.out(e);
      libDialog = null;
    }
    finally
    {
      setCursor(currentCursor);
    }

  }
  /**
   * Acknowledges the selected occurrences on the backend. A selection error shows a caution and
   * returns; an empty selection returns with no message. Security refusals and incomplete
   * acknowledgements both show the permission note, while SQL, connection and internal errors show
   * a critical error.
   */
  private void onAcknowledgeEvent()
  {
    VdiObjectExecID[] eventsToAck = null;

    try
    {
      eventsToAck = getSelectedEventInstExecIDs("EVENT_OCCURRENCE");
    }
    catch (VtcxSelectionException cSException)
    {
      showCaution(cSException.getMessage());
      return;
    }

    // Returning here skips the refresh, which only follows a backend call.
    if (eventsToAck.length <= 0)
      return;

    Cursor currentCursor = getCursor();
    setCursor(Cursor.WAIT_CURSOR);
    try
    {
      getEventSetManager().acknowledgeEventOccurrences(getEMKey(), eventsToAck);
    }
    catch (VxxSecurityException securityException)
    {
      VxxtTRACE.out(securityException);
      showPermViolationNote();
    }
    catch (VdbSQLException sqlException)
    {
       VxxtTRACE.out(sqlException);
       showCriticalError(sqlException.reason);
     }
    catch ( VdbLostConnectionException lostConnException )
     {
        VxxtTRACE.out(lostConnException);
        showCriticalError(lostConnException.reason);
     }
     catch (VdeInternalException internalException)
     {
       VxxtTRACE.out(internalException);
       showCriticalError(internalException.reason);
     }
     catch (VdeIncompleteAckException incompAckException)
     {
       VxxtTRACE.out(incompAckException);
       showPermViolationNote();
     }
     finally
     {
        // After every backend attempt the cursor is restored and REFRESH_VIEW is issued, so the
        // views show whatever the backend managed to acknowledge.
        setCursor(currentCursor);
        VxxtTRACE.out(
          "refreshing all the event views after acknowledging event occurrence");
        getCommandAdapter().commandIssued(
          new CommandEvent(this, VtcCommand.REFRESH_VIEW));
     }
   }


  /**
   * Clears all history through the parent's clearHistory. On success the history view is emptied
   * locally; on failure its log is reloaded. Exception id 40 counts as a failed deletion and is
   * swallowed, and any other id is rethrown after the view update in finally.
   */
  private void onClearEventHistory() throws VtcxException
  {
    boolean deletionWasOk = false;

    try
    {
      deletionWasOk = super.clearHistory();
    }
    catch (VtcxException silentException)
    {
      VxxtTRACE.out("EventCommandHandler: exception clearing all history items.");
      VxxtTRACE.out(silentException);
      deletionWasOk = false;
      if (silentException.exceptionId != 40)
        throw silentException;
    }
    finally
    {
      // The view is updated only when the pane exists and the history panel is initialized, the
      // same guard deleteHistoryItems uses.
      EventPane localPane = EventPane.getPane();
      if (localPane != null &&
          localPane.m_eventHistoryPanel != null &&
          ((VtcxView)(localPane.m_eventHistoryPanel)).hasBeenInitialized())
      {
        if (deletionWasOk)
        {
          ((VtcxHistoryView)(localPane.m_eventHistoryPanel)).clearHistory();
        }
        else
        {
        ((VtcxHistoryView)(localPane.m_eventHistoryPanel)).refreshLog();
        }
      }
    }
  }

  /**
   *  Copy the event associated with selected history or submitted item
   *  to the event libraries element.
   *
   */
  private void onCopyEventToLib() throws VtoCreationFailureException
  {
    // Builds a writable event from the selection, marks its backing object to be saved to the
    // library, and writes it through updateDataSource. Each handled failure restores the cursor
    // before its dialog; a creation failure is rethrown to commandIssued.
    VxxtTRACE.out("Copying Event to Library");
    VTCEEvent e = null;
    VdeEvent s = null;
    // change the cursor to the busy state
    Cursor c = getCursor();
    setCursor(Cursor.WAIT_CURSOR);

    // ask the backing object to copy the desired event over
    // to the events library.
    try
    {
      // The cursor is restored right after creation, so the data source update runs under the
      // normal cursor.
      e = generateEventObject(true, true, getCurrentContext());
      setCursor(c);

      s = (e.getEventsVboObject());
      ((VdiMasAgentObject)s).setSaveToLib(true);
      ((VboObject)s).updateDataSource(true);
    }
    catch (VtoCreationFailureException vtcfE)
    {
      setCursor(c);
      throw vtcfE;
    }
    catch ( VtcxSelectionException selectionException )
    {
       setCursor(c);
       String message = selectionException.getMessage();
       showCaution(message);
   }
    catch (VxxSecurityException securityException)
    {
       VxxtTRACE.out(securityException);
       setCursor(c);
       showPermViolationNote();
    }
    catch (VboDataSourceUpdateException datasourceException)
    {
       VxxtTRACE.out(datasourceException);
       setCursor(c);
       showCriticalError(datasourceException.reason);
    }
    catch ( VboInsufficientInitException initException )
    {
       VxxtTRACE.out(initException);
       setCursor(c);
       showCriticalError(m_msgBundle.getMessage("1340", false));
    }
    catch (VboValidateException validateException)
    {
       VxxtTRACE.out(validateException);
       VxxtTRACE.out(validateException.reason);
       setCursor(c);
       showCriticalError(m_msgBundle.getMessage("1235", true));
    }
    finally
    {
       // The event is cleaned up on every path once it has been created.
       if (e != null) e.doCleanUp();   
       e = null;
       s = null;
    }
    // EVENT_LIB_CHANGED is issued after success and after each handled error; a rethrown creation
    // failure or an unchecked exception skips it.
    CommandEvent ce = new CommandEvent(this, VtcCommand.EVENT_LIB_CHANGED);
    getCommandAdapter().commandIssued(ce);
  }

  /**
   * Creates a blank event object that needs no selection and opens its property sheet with page
   * configuration type 0 and the current context. Creation failures are traced, the cursor is
   * restored, and the failure is rethrown.
   */
  private void onCreateEvent() throws VtoCreationFailureException
  {
    VxxtTRACE.out(getClass().getName() + "::onCreateEvent IN");
    VTCEEvent event = null;

    String classVal;
    Cursor currentCursor = getCursor();

    setCursor(Cursor.WAIT_CURSOR);

    int context = getCurrentContext();

    try
    {
      classVal = VdeEvent.class.getName();
      event = new VTCEEvent(classVal, getEMKey(), getVboEventServer(),
                            getImageLoader(), getBufferedFrame(), true);
      // The cursor is restored here and again in finally after the sheet opens, so a failure while
      // showing the sheet also leaves the saved cursor.
      setCursor(currentCursor);
    }
    catch (VtoCreationFailureException vtocreation)
    {
      setCursor(currentCursor);
      VxxtTRACE.out(vtocreation);
      throw vtocreation;
    }
    event.setPageConfiguration(
      new VtcxPageConfiguration(
        0,
        context));

    String propSheetTitle = m_msgBundle.getMessage("8210", false);
    try
    {
      showPropertySheet(event, propSheetTitle);
    }
    finally
    {
      setCursor(currentCursor);
    }
    VxxtTRACE.out(getClass().getName() + "::onCreateEvent OUT");
  }

  /**
   * Copies the single selected event into a new writable event object and opens it with page
   * configuration type 2. Selection errors show a caution and stop; creation failures go to the
   * caller.
   */
  private void onCreateLikeEventSet() throws VtoCreationFailureException
  {
    VxxtTRACE.out(getClass().getName() + ":CreateLikeEventSet \n");

    VTCEEvent event = null;

    Cursor currentCursor = getCursor();
    setCursor(Cursor.WAIT_CURSOR);

    int context = getCurrentContext();

    try
    {
        event = generateEventObject(true, true, context);
        setCursor(currentCursor);
    }
    catch (VtoCreationFailureException vtocreation)
    {
      setCursor(currentCursor);
      throw vtocreation;
    }
    catch (VtcxSelectionException selectionException)
    {
      setCursor(currentCursor);
      String message = selectionException.getMessage();
      showCaution(message);
      return;
    }

    event.setPageConfiguration(
      new VtcxPageConfiguration(
        2,
        context));
    String propSheetTitle2 = m_msgBundle.getMessage("8210", false);
    try
    {
      showPropertySheet(event, propSheetTitle2);
    }
    finally
    {
      setCursor(currentCursor);
    }
  }

  /**
   * Chooses between removing the selected events against all targets or against their own targets.
   * A selection error shows a caution; an empty selection returns quietly.
   */
  private void onDeregisterEvent()
  {
    Selection[] selections;

    try
    {
      selections = getSelectionHelper().getSelections("EVENT");
    }
    catch (VtcxSelectionException cSEcxception)
    {
      showCaution(cSEcxception.getMessage());
      return;
    }

    if (selections == null || selections.length <= 0)
    {
      // nothing to remove
      return;
    }
    // Only the first row decides the path, so a mixed selection follows that row's path. Example:
    // a first row with a blank target, status 0 and execution number 0 sends the whole selection
    // to the all-targets path.
    VtcxSelectionData seldata = (VtcxSelectionData)selections[0].getData();
    if ((seldata.target == null || seldata.target.trim().length() == 0)
        && (seldata.status == 0)
        && (seldata.execNum == 0))
    {
      // no target, status or execution number: remove the event against all targets
      onDeregisterEventAgainstAllTargets( selections );
    }
    else
    {
      // remove event from single target context
      onDeregisterEventAgainstSingleTarget( selections );
    }
  }

  /**
   * Removes the selected events from every target. After confirmation it sends their id strings to
   * the backend. If the backend reports existing occurrences, it lists them and, when the user
   * agrees, force-removes each distinct event id. REFRESH_EVENT_VIEW is issued in finally after
   * each backend attempt.
   */
  private void onDeregisterEventAgainstAllTargets( Selection [] selections )
  {
    if (selections != null && selections.length <= 0)
    {
      // nothing to remove
      return;
    }

    StringBuffer sb;
    VtcxSelectionData seldata;
    String eventNames, eventsInString;

    // prepare the ids of the events to remove and map them to their names and owners
    String[] eventObjIds = new String[selections.length];
    // Both tables are keyed by the selection's id string and supply names and owners for the
    // occurrence list and for constructMessageAndShowNote.
    Hashtable eventNameIdHashtable = new Hashtable();
    Hashtable eventOwnerIdHashtable = new Hashtable();

    sb = new StringBuffer();
    // Separator between names; three rows give A,B,C.
    eventsInString = ",";
    for (int i = 0; i < selections.length; i++)
    {
      seldata = (VtcxSelectionData)selections[i].getData();
      VxxtTRACE.out("VTCE : Remove Event : Will Remove Event against all targets for event of Id " + seldata.id +
                    " Name : " + seldata.name + " Owned by : " + seldata.owner);
      // append the event name
      if (i > 0)
      {
        sb.append(eventsInString);
      }
      sb.append(seldata.name);


      // record the event id together with its name and owner
      eventObjIds[i] = seldata.id ;
      eventNameIdHashtable.put( seldata.id, seldata.name );
      eventOwnerIdHashtable.put (seldata.id, seldata.owner );
     }

    eventNames = sb.toString();

    // confirm deletion
    if (raiseRemovalAlertForAllTargets( eventNames, m_msgBundle.getMessage("4619", false)))
      return;

    // The occurrence conflict is only recorded in the catch, so the refresh in finally runs before
    // the force dialog is shown.
    boolean forceMoveToHistory = false;
    VdeOccurrenceExistsException occExistsException = null;

    // perform the deletion
    try
    {
      VxxtTRACE.out("EventCommandHandler.onDeregisterEventAgainstAllTargets(): invoking idl to delete events against all targets");

      getEventSetManager().removeActiveEventsAgainstAllTargets(getEMKey(), eventObjIds);
    }
    catch (VdeOccurrenceExistsException e)
    {
      forceMoveToHistory = true;
      occExistsException = e;
    }
    catch (VdbSQLException sqlException)
    {
      VxxtTRACE.out(sqlException);
      showCriticalError(sqlException.reason);
    }
    catch (VdbLostConnectionException lostConnException)
    {
      VxxtTRACE.out(lostConnException);
      showCriticalError(lostConnException.reason);
    }
    catch (VxxSecurityException securityException)
    {
      VxxtTRACE.out(securityException);
      showCriticalError(securityException.reason);
    }
    catch (VdeInternalException internalException)
    {
      VxxtTRACE.out(internalException);
      showCriticalError(internalException.reason);
    }
    catch ( VdeIncompleteRemovalException incompleteRemException)
    {
      VxxtTRACE.out(incompleteRemException);
      // Partial removal is reported section by section using the id tables built above.
      constructMessageAndShowNote(incompleteRemException, eventNameIdHashtable, eventOwnerIdHashtable);
    }
    finally
    {
      VxxtTRACE.out("refreshing the event view after trying to remove event against all targets");
      getCommandAdapter().commandIssued(new CommandEvent(this,
                                                         VtcCommand.REFRESH_EVENT_VIEW));
    }

    // give user the option to force the removal of events that still have occurrences
    if (forceMoveToHistory && occExistsException != null)
    {
      VxxtTRACE.out("EventCommandHandler.onDeregisterEventAgainstAllTargets(): VdeOccurrenceExistsException raised on trying to remove event against all targets");

      String resID;
      String eventId;
      String eventName;
      String eventIds[];
      StringBuffer sbuffer = new StringBuffer();
      Vector eventIdVector = new Vector();

      // The dialog text is bundle message 1238, a blank line, one event-and-target entry per
      // occurrence, a blank line, then bundle message 1239.
      resID = "1238";

      sbuffer.append(m_msgBundle.getMessage(resID, false));
      sbuffer.append("\n\n");
      sbuffer.append("    ");

      for (int j = 0; j < occExistsException.occurrences.length; j++)
      {
        // Ids are collected once each. Example: three occurrences of event 5 on different targets
        // list three lines in the dialog but send 5 only once to the forced removal.
        eventId = Long.toString(occExistsException.occurrences[j].eventId);
        if ( ! eventIdVector.contains(eventId) ) eventIdVector.addElement(eventId);

        // The name comes from the selection table, so the occurrence's event id string must match
        // a selected id for its name to appear.
        eventName = (String)eventNameIdHashtable.get( eventId );

        if (j > 0)
        {
           // Entries after the first start with a comma, a newline and four spaces.
           sbuffer.append(eventsInString);
           sbuffer.append("\n    ");
        }
        sbuffer.append(MessageFormat.format(
            m_msgBundle.getMessage("5705", false),
          eventName,
          occExistsException.occurrences[j].targetName));
      }

      sbuffer.append("\n\n");
      resID = "1239";

      sbuffer.append(m_msgBundle.getMessage(resID, false));

      // Returns without forcing when the user declines the large choice dialog; the earlier
      // refresh has already run.
      if (!showLargeCautionWithChoice(sbuffer.toString())) return;

      eventIds = new String[eventIdVector.size()];
      eventIdVector.copyInto( eventIds );
      VxxtTRACE.out("EventCommandHandler.onDeregisterEventAgainstAllTargets(): removing events against all targets for:");
      for (int h = 0; h < eventIds.length; h ++ )
      {
        VxxtTRACE.out("eventIds[" + h + "]: " + eventIdVector.elementAt( h ));
      }

      try
      {
        VxxtTRACE.out("EventCommandHandler.onDeregisterEventAgainstAllTargets(): invoking idl to force delete events against all targets");
        // The forced removal reports errors the same way as the first attempt but does not trace
        // them, and refreshes again in finally.
        getEventSetManager().forceRemoveActiveEventsAgainstAllTargets(getEMKey(), eventIds);
      }
      catch (VdbSQLException sqlException)
      {
        showCriticalError(sqlException.reason);
      }
      catch (VdbLostConnectionException lostConnException)
      {
        showCriticalError(lostConnException.reason);
      }
      catch (VxxSecurityException securityException2)
      {
        showCriticalError(securityException2.reason);
      }
      catch (VdeInternalException internalException)
      {
        showCriticalError(internalException.reason);
      }
      catch ( VdeIncompleteRemovalException incompleteRemException)
      {
        constructMessageAndShowNote(incompleteRemException, eventNameIdHashtable, eventOwnerIdHashtable);
      }
      finally
      {
        VxxtTRACE.out("refreshing the event view after trying to force remove event against all targets");
        getCommandAdapter().commandIssued(new CommandEvent(this,VtcCommand.REFRESH_EVENT_VIEW));
      }
    }
  }

  /**
   * Removes each selected event from its own target using instance ids made of event id, owner and
   * target. On VdeOccurrenceExistsException the occurrences reported by the backend become new
   * instance ids, and after the user agrees they are force-removed. A refresh is issued only after
   * a removal call succeeds.
   */
  private void onDeregisterEventAgainstSingleTarget( Selection [] selections )
  {
    if (selections != null && selections.length <= 0)
    {
      // nothing to remove
      return;
    }
    // One instance id per row in selection order; a null target type becomes an empty string, as
    // in getSelectedEventInstIDs.
    VdiObjectInstID instanceIds[] = new VdiObjectInstID[selections.length];

    StringBuffer sb = new StringBuffer();
    VtcxSelectionData seldata;
    String eventNames, eventsInString;

    eventsInString = ",";
    for (int i = 0; i < selections.length; i++)
    {
      seldata = (VtcxSelectionData)selections[i].getData();

      instanceIds[i] = new VdiObjectInstID();
      instanceIds[i].name = seldata.id;
      instanceIds[i].owner = seldata.owner;
      instanceIds[i].target = new VdnTarget();
      instanceIds[i].target.name = seldata.target;
      instanceIds[i].target.type = seldata.targetType;
      VxxtTRACE.out("Target Type in the selected event is " +seldata.targetType);
      if (seldata.targetType == null) instanceIds[i].target.type = "";

      // append the event name
      if (i > 0)
      {
        sb.append(eventsInString);
      }
      sb.append(seldata.name);
    }
    eventNames = sb.toString();

    // confirm deletion
    if (raiseRemovalAlert(eventNames, m_msgBundle.getMessage("4619", false)))
      return;

    boolean forceMoveToHistory = false;
    VdeOccurrenceExistsException occExistsException = null;

    // perform the deletion
    try
    {
      // The refresh runs only when removal succeeds; failures show a dialog and leave the view
      // unrefreshed.
      getEventSetManager().removeActiveEvents(getEMKey(), instanceIds);
      getCommandAdapter().commandIssued(
        new CommandEvent(
          this,
          VtcCommand.REFRESH_EVENT_VIEW));
    }
    catch (VdeOccurrenceExistsException e)
    {
      forceMoveToHistory = true;
      occExistsException = e;
    }
    catch (VdbSQLException sqlException)
    {
      VxxtTRACE.out(sqlException);
      showCriticalError(sqlException.reason);
    }
    catch (VdbLostConnectionException lostConnException)
    {
      VxxtTRACE.out(lostConnException);
      showCriticalError(lostConnException.reason);
    }
    catch (VxxSecurityException securityException)
    {
      VxxtTRACE.out(securityException);
      showCriticalError(securityException.reason);
    }
    catch (VdeInternalException internalException)
    {
      VxxtTRACE.out(internalException);
      showCriticalError(internalException.reason);
    }
    catch (VdeIncompleteRemovalException incompleteRemException)
    {
      // Partial removal here shows the exception's reason directly, not the sectioned note used by
      // the all-targets path.
      showNote(incompleteRemException.reason);
      VxxtTRACE.out(incompleteRemException);
    }
    if (forceMoveToHistory && occExistsException != null)
    {

      String resID;
      VdiObjectInstID[] forceInstanceIds;

      StringBuffer sbuffer = new StringBuffer();

      resID = "1238";

      sbuffer.append(m_msgBundle.getMessage(resID, false));
      sbuffer.append("\n\n");

      forceInstanceIds = new VdiObjectInstID[occExistsException.occurrences.
        length];

      // The forced ids are built from the reported occurrences, not from the original selection,
      // so each conflicting event and target pair gets its own entry.
      for (int j = 0; j < occExistsException.occurrences.length; j++)
      {
        forceInstanceIds[j] = new VdiObjectInstID();
        // The numeric event id is turned into a string to fill the name field.
        forceInstanceIds[j].name = "" +
          occExistsException.occurrences[j].eventId + "";
        forceInstanceIds[j].owner = occExistsException.occurrences[j].owner;
        forceInstanceIds[j].target = new VdnTarget();
        forceInstanceIds[j].target.name =
          occExistsException.occurrences[j].targetName;
        forceInstanceIds[j].target.type =
          occExistsException.occurrences[j].targetType;

        // A newline comes before the first entry and later entries follow a bare comma, so they
        // share one line, unlike the all-targets dialog.
        if (j > 0)
          sbuffer.append(eventsInString);
        else
          sbuffer.append("\n");

        // Names come from the occurrence itself rather than from a lookup table.
        sbuffer.append(MessageFormat.format(
            m_msgBundle.getMessage("5705", false),
          occExistsException.occurrences[j].eventName,
          occExistsException.occurrences[j].targetName));
      }

      sbuffer.append("\n\n");
      resID = "1239";

      sbuffer.append(m_msgBundle.getMessage(resID, false));

      // The standard caution dialog is used here; the all-targets path uses the large one.
      if (!showCautionWithChoice(sbuffer.toString()))
        return;

      try
      {
        getEventSetManager().forceRemoveActiveEvents(
          getEMKey(), forceInstanceIds);
        getCommandAdapter().commandIssued(
          new CommandEvent(
            this,
            VtcCommand.REFRESH_EVENT_VIEW));
      }
      catch (VdbSQLException sqlException)
      {
        showCriticalError(sqlException.reason);
      }
      catch (VdbLostConnectionException lostConnException)
      {
        showCriticalError(lostConnException.reason);
      }
      catch (VxxSecurityException securityException2)
      {
        showCriticalError(securityException2.reason);
      }
      catch (VdeInternalException internalException)
      {
        showCriticalError(internalException.reason);
      }
      catch (VdeIncompleteRemovalException incompleteRemException)
      {
        showNote(incompleteRemException.reason);
        incompleteRemException.printStackTrace();
      }

    }
  }

  /**
   * Removes the selected library events. getSelectedEventObjIDs runs the confirmation and returns
   * an empty array when it says to stop; that array goes to removeEventLibraries unchanged.
   * Backend errors show a critical error and incomplete removal shows the permission note.
   */
  private void onDeregisterLibEvent()
  {
         Cursor currentCursor = getCursor();
         setCursor(Cursor.WAIT_CURSOR);

    VdiObjectID eventMetaData[];

    try
    {
      eventMetaData = getSelectedEventObjIDs();
    }
    catch (VtcxSelectionException cSEcxception)
    {
        // The cursor is restored here because this return comes before the try whose finally
        // restores it.
        setCursor(currentCursor);
      showCaution(cSEcxception.getMessage());
      return;
    }

    try
    {
      getEventSetManager().removeEventLibraries(getEMKey(), eventMetaData);
    }
    catch (VdbSQLException sqlException)
    {
      VxxtTRACE.out(sqlException);
      showCriticalError(sqlException.reason);
    }
    catch (VdbLostConnectionException lostConnException)
    {
      VxxtTRACE.out(lostConnException);
      showCriticalError(lostConnException.reason);
    }
    catch (VxxSecurityException securityException)
    {
      VxxtTRACE.out(securityException);
      showCriticalError(securityException.reason);
    }
    catch (VdeInternalException internalException)
    {
      VxxtTRACE.out(internalException);
      showCriticalError(internalException.reason);
    }
    catch ( VdeIncompleteRemovalException incompleteRemException)
    {
      VxxtTRACE.out( incompleteRemException );
      showPermViolationNote();
    }
    finally
    {
      setCursor(currentCursor);
    }
     // EVENT_LIB_CHANGED is issued after every backend attempt, including failed ones.
     CommandEvent ce = new CommandEvent(this, VtcCommand.EVENT_LIB_CHANGED);
     getCommandAdapter().commandIssued(ce);
  }

  /**
   * Opens the selected event through a non-writable event object built with needId true. options
   * false gives a normal edit with page configuration 1 and editing on; options true, used by
   * onEditLibEvent, gives configuration 4 with editing off. Creation and selection errors show a
   * caution and return instead of propagating.
   */
  private void onEditEvent(boolean options) throws VtoCreationFailureException
  {

    VxxtTRACE.out(getClass().getName() + "::onEditEvent IN");

    VTCEEvent event = null;

    Cursor currentCursor = getCursor();
    setCursor(Cursor.WAIT_CURSOR);

    int context = getCurrentContext();
    m_editing = !options; // if options is true the property sheet is not opened for editing

    try
    {
      event = generateEventObject(true, false, context);
      setCursor(currentCursor);
    }
    catch (VtoCreationFailureException vtocreation)
    {
      setCursor(currentCursor);
      showCaution(vtocreation.getMessage());
      return;
    }
    catch (VtcxSelectionException selectionException)
    {
      setCursor(currentCursor);
      showCaution(selectionException.getMessage());
      return;
    }
    setCursor(Cursor.DEFAULT_CURSOR); // put up default cursor

    // 4 when options is true, 1 otherwise.
    int configType = -1;

    if (options)
      configType = 4;
    else
      configType = 1;

    event.setPageConfiguration(
      new VtcxPageConfiguration(
        configType,
        context));

    // The server object's display name fills bundle pattern 8202 for the sheet title.
    String[] msgArgs =
      { event.getServerObj().getDisplayName()};
    String nodeTitle = m_msgBundle.getMessage("8202", false, msgArgs);

    try
    {

      showPropertySheet(event, nodeTitle);
    }
    finally
    {
      setCursor(currentCursor);
    }

    VxxtTRACE.out(getClass().getName() + "::onEditEvent OUT");
  }

  /**
   * Opens the event behind an occurrence viewer for editing. The occurrence supplies the event id,
   * owner, target and target type, and a new event object is built from them, so no selection is
   * read. Unlike onEditEvent, it leaves m_editing at its last value and rethrows creation failures
   * to commandIssued.
   */
  private void onEditEventFromEventViewer(VTCEEventViewer viewer) throws VtoCreationFailureException
  {
    VxxtTRACE.out(getClass().getName() + "::onEditEventFromEventViewer IN");

    VTCEEvent event = null;

    Cursor currentCursor = getCursor();
    setCursor(Cursor.WAIT_CURSOR);

    int context = getCurrentContext();

    VdeEventOccurrence s = viewer.getEventsVboObject();

    int eventID = s.getEventID();
    String eventOwner = s.getEventOwner();
    String target = s.getTargetName();
    String targetType = s.getTargetType();


    try
    {
      // 3 goes in the same argument position where generateEventObject passes its needId value,
      // and the event pane takes the place of the image loader and frame.
      event = new VTCEEvent( VdeEvent.class.getName(),
                            getEMKey(),
                            getVboEventServer(),
                            String.valueOf(eventID),
                            3,
                            eventOwner,
                            EventPane.getPane());
      event.setProgressPageTarget( new VdnTarget( target, targetType) );
      setCursor(currentCursor);
    }
    catch (VtoCreationFailureException vtocreation)
    {
      setCursor(currentCursor);
      throw vtocreation;
    }
    setCursor(Cursor.DEFAULT_CURSOR); // put up default cursor

    // This path always uses the normal-edit configuration, type 1.
    int configType = 1;

    event.setPageConfiguration(
      new VtcxPageConfiguration(
        configType,
        context));

    String[] msgArgs =
      { event.getServerObj().getDisplayName()};
    String nodeTitle = m_msgBundle.getMessage("8202", false, msgArgs);

    try
    {

      showPropertySheet(event, nodeTitle);
    }
    finally
    {
      setCursor(currentCursor);
    }

    VxxtTRACE.out(getClass().getName() + "::onEditEventFromEventViewer OUT ");
  }


  /**
   * Opens a modeless viewer for the first selected occurrence. Selection and creation errors
   * restore the cursor and show a dialog; the sheet's title is built from the occurrence's event
   * name.
   */
  private void onEditEventOccurrence() 
  {
  VxxtTRACE.out(getClass().getName() + "::onEditEventOccurrence IN");

  Selection[] selections;
  VTCEEventViewer viewer = null;
  VtoPropertySheet sheet = null;

  try
  {
    selections = getSelectionHelper().getSelections("EVENT_OCCURRENCE");
  }
  catch (VtcxSelectionException cSEcxception)
  {
    showCaution(cSEcxception.getMessage());
    return ;
  }

  if (selections == null || selections.length <= 0)
  {
     // nothing to edit
      return ;
   }

  Cursor currentCursor = getCursor();
  setCursor(Cursor.WAIT_CURSOR);

    // Only the first selected occurrence is opened; its execution number becomes the occurrence
    // id.
    String eventOccurId = String.valueOf(((VtcxSelectionData)selections[0].getData()).execNum);
    // Despite its name, eventId receives the selected row's owner, and it is passed to the viewer
    // that way.
    String eventId = String.valueOf(((VtcxSelectionData)selections[0].getData()).owner);

    VxxtTRACE.out("Event Occurrence Id is :" +eventOccurId +":Owner is "+eventId);

    sheet = new VtoPropertySheet(getImageLoader());

    try {
  	viewer = new VTCEEventViewer(VdeEventOccurrence.class.getName(), 
					getEMKey(),
	                                getEventOccurrenceProxyServer(),
                                	eventOccurId,
                                	eventId,
                                	EventPane.getPane()
                                );
         // The cursor goes back as soon as the viewer exists, before the sheet opens.
         setCursor(currentCursor);
    }

  catch (VtoCreationFailureException vtcE)
  {
   VxxtTRACE.out(vtcE);
   // When the exception has no message, a fixed text is shown and the stack trace printed.
   if(vtcE.getMessage() != null)
  	showCriticalError(vtcE.getMessage());
   else
   {
  	showCriticalError("VtoCreationFailureException encountered");
	vtcE.printStackTrace();
   }
         setCursor(currentCursor);
  	 return;
  }
  catch (VtcxSelectionException cSEcxception)
   {
    setCursor(currentCursor);
     showCaution(cSEcxception.getMessage());
     return ;
   }

   sheet.createModeless( viewer, getBufferedFrame());

   // The title is read from the viewer's server object after the sheet has been created.
   String msgArgs[] = { viewer.getServerObj().getEventName()};
   String nodeTitle = m_msgBundle.getMessage("4800", false, msgArgs);
   sheet.setDialogTitle(nodeTitle);
   sheet = null;

  VxxtTRACE.out(getClass().getName() + "::onEditEventOccurrence OUT");
}


  /**
   * Library edits reuse onEditEvent with options true, giving page configuration 4 and a
   * non-editing sheet.
   */
  private void onEditLibEvent() throws VtoCreationFailureException
  {

    VxxtTRACE.out(getClass().getName() + "::onEditLibEvent IN");

    onEditEvent(true);

    VxxtTRACE.out(getClass().getName() + "::onEditLibEvent OUT");
  }
  /**
   * Moves the selected occurrences to history by execution number. Incomplete moves and security
   * refusals show the permission note, and other backend errors show a critical error. An empty
   * selection still reaches the backend as an empty array, and REFRESH_VIEW is issued in finally
   * after every attempt.
   */
  private void onMoveEvent()
  {
    int eventOccurrenceIDs[];

    Cursor currentCursor = getCursor();
    setCursor(Cursor.WAIT_CURSOR);

    try
    {
      eventOccurrenceIDs = getSelectedEventOccurrenceIDs();
    }
    catch (VtcxSelectionException cSException)
    {
      setCursor(currentCursor);
      showCaution(cSException.getMessage());
      return;
    }

    try
    {
      getEventSetManager().moveEventOccurrencesToHistory(
        getEMKey(),
        eventOccurrenceIDs);
    }
    catch (VdbSQLException sqlException)
     {
       VxxtTRACE.out(sqlException);
       showCriticalError(sqlException.reason);
     }
     catch (VdbLostConnectionException lostConnException)
     {
        VxxtTRACE.out(lostConnException);
        showCriticalError(lostConnException.reason);
     }
    catch (VdeIncompleteMoveToHistoryException incompleteMoveException)
    {
      VxxtTRACE.out(incompleteMoveException);
      showPermViolationNote();
    }
    catch (VxxSecurityException permInEventEngine)
    {
      showPermViolationNote();
     }
     catch (VdeInternalException internalException)
     {
        VxxtTRACE.out(internalException);
        showCriticalError(internalException.reason);
     }
     finally
     {
        setCursor(currentCursor);
        VxxtTRACE.out(
          "refreshing all the event views after moving event occurrence to history");
        getCommandAdapter().commandIssued(
          new CommandEvent(this, VtcCommand.REFRESH_VIEW));

     }
   }



  /**
   * Refreshes every view of the pane when a pane exists; otherwise does nothing.
   */
  private void onRefreshAllViews()
  {
    EventPane localPane =  EventPane.getPane();
    if (localPane != null)
      localPane.refreshAllViews();
  }
  /**
   * Reloads the history log only when the history panel exists and has been initialized.
   */
  private void onRefreshEventHistory()
  {

    EventPane localPane =  EventPane.getPane();
    if (localPane == null) return;

    if (localPane.m_eventHistoryPanel != null &&
        ((VtcxView)localPane.m_eventHistoryPanel).hasBeenInitialized())
    {
       ((VtcxHistoryView)localPane.m_eventHistoryPanel).refreshLog();
    }
  }

  /**
   * Does nothing without a pane; otherwise new arrays start all false, so only the flags set below
   * reach refreshViews.
   */
  private void onRefreshEventView()
  {
    EventPane localPane = EventPane.getPane();
    if (localPane == null)
      return;

    // mark only the second entry of the active and of the history views for refresh
    boolean activeRefresh[] = new boolean[4];
    boolean historyRefresh[] = new boolean[3];
    activeRefresh[1] = true;
    historyRefresh[1] = true;

    localPane.refreshViews(activeRefresh, historyRefresh);
  }

  /**
   * Submits the selected library event. It builds a writable event without the id flag, validates
   * it, and marks its backing object as not a library item and ready to submit. A non-zero
   * incomplete status offers to open the library editor instead; otherwise it writes the object,
   * cleans up and refreshes the event view.
   */
  private void onRegisterLibEvent() throws VtoCreationFailureException
  {

    VxxtTRACE.out(getClass().getName() + "::onRegisterLibEvent " + "\n");

    VdeEvent s = null;
    VTCEEvent event = null;

    // set the cursors
    Cursor currentCursor = getCursor();
    setCursor(Cursor.WAIT_CURSOR);

    // determine current context for VTCEEvent
    int context = getCurrentContext();

    try
    {
      try
      {
        event = generateEventObject(false, true, getCurrentContext());
        // A VboValidateException from validate goes to the handler below before any flag is set on
        // the backing object.
        event.validate();
        setCursor(currentCursor);
        s = (event.getEventsVboObject());
        ((VdiMasAgentObject)s).setIsLib(false);
        ((VdiMasAgentObject)s).setToSubmit(true);
        // When the user accepts the choice, this object is cleaned up first and onEditLibEvent
        // builds a fresh one from the same selection.
        if (((VdiMasAgentObject)s).getOpStatusIncomplete() != 0)
        {
          if (showCautionWithChoice(m_msgBundle.getMessage("1338", false)))
          {
            event.doCleanUp();
            onEditLibEvent();
          }
         }
        else
        {
          ((VboObject)s).updateDataSource(true);
          event.doCleanUp();
          getCommandAdapter().commandIssued(
           new CommandEvent(this, VtcCommand.REFRESH_EVENT_VIEW));
        }
      }

    catch (VtoCreationFailureException vtocreation)
    {
      throw vtocreation;
    }
    catch (VtcxSelectionException selectionException)
     {
        String message = selectionException.getMessage();
        showCaution(message);

      }catch (VxxSecurityException securityException)
      {
         VxxtTRACE.out(securityException);
         showCriticalError(securityException.reason);}
      catch ( VboInsufficientInitException initException )
     {
         VxxtTRACE.out(initException);
          showCriticalError(m_msgBundle.getMessage("1340", false));
      }
      catch ( VboValidateException validateException )
      {
         VxxtTRACE.out(validateException);
         VxxtTRACE.out(validateException.reason);
         // A missing preferred-credentials error is handled by the shared helper; any other
         // validation failure shows its reason.
         if (!handleMissingPrefCredsError(validateException))
            showCriticalError( validateException.reason);
      }
      catch ( VboDataSourceUpdateException dataSourceException )
      {
         VxxtTRACE.out(dataSourceException);
         VxxtTRACE.out(dataSourceException.reason);
         showCriticalError(dataSourceException.reason);
      }
    }
    catch (Throwable e)
    {
      VxxtTRACE.out(String.valueOf(e));
      setCursor(currentCursor);
      if (e instanceof VtoCreationFailureException)
        throw (VtoCreationFailureException)e;
      showCriticalError(e.getMessage() != null ? e.getMessage() : e.toString());
    }
    // Reached on success and after each inner handler that shows a dialog.
    setCursor(currentCursor);
  }

  /**
   * Delegates saving to the event pane when one exists; otherwise does nothing.
   */
  private void onSaveEvents()
  {
    if (EventPane.getPane() != null)
      EventPane.getPane().onSaveEvents();
  }

  /**
   * Registers this handler for system commands on the three event selection types and for each
   * application command id it serves. The adapter must also be an ApplicationAdapter, as the casts
   * require. REGISTER_EVENT_SET is registered but has no case in commandIssued, so it goes to the
   * parent handler.
   */
  public void setAdapter(SystemCommandAdapter abstractAdapter)
  {
    super.setAdapter(abstractAdapter);
    // These type strings are the same ones commandIssued(SystemEvent) accepts.
    abstractAdapter.addSystemListener(this, "EVENT");
    abstractAdapter.addSystemListener(this, "EVENT_OCCURRENCE");
    abstractAdapter.addSystemListener(this, "oracle_sysman_event");

    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.CREATE_EVENT_SET);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.CLEAR_EVENT_HISTORY);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.EVENT_SET_LIBRARY);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.REGISTER_LIB_EVENT);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.EDIT_LIB_EVENT);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.EDIT_EVENT_SET);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.REGISTER_EVENT_SET);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.DEREGISTER_EVENT_SET);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.DEREGISTER_LIB_EVENT);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.COPY_EVENT_TO_LIB);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.ACKNOWLEDGE_EVENT);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.EDIT_EVENT_OCCURRENCE);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.MOVE_EVENT);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.DELETE_HISTORY_ITEM);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.CREATE_LIKE_EVENT_SET);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.EDIT_EVENT_SET_FROM_EVENT_VIEWER);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.REFRESH_EVENT_HISTORY);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.REFRESH_EVENT_VIEW);
    ((ApplicationAdapter)abstractAdapter).addCommandListener(
      this,
      VtcCommand.REFRESH_VIEW);
  }

  /**
   * Opens a modeless event property sheet over the buffered frame, set up from the event's page
   * configuration and the current m_editing flag, then sets its title. A null event is ignored. A
   * NullPointerException during setup is printed, and the steps after it do not run.
   */
  private void showPropertySheet(VTCEEvent VTCEEventObject, String nodeTitle)
  {
    if (VTCEEventObject == null)
      return;

    VtceEventPropSheet peSheet = null;

    try
    {

      peSheet = new VtceEventPropSheet(getImageLoader());
      peSheet.setChoiceConfiguration(
        VTCEEventObject.getPageConfiguration());
      peSheet.setEditing(m_editing);
      peSheet.createModeless(
        VTCEEventObject,
        getBufferedFrame());
      peSheet.setDialogTitle(nodeTitle);

    }
    catch (NullPointerException npE)
    {
      npE.printStackTrace();
    }
    finally
    {
      peSheet = null;
    }
  }


}
