/*
 * Opens a modal property sheet for editing the thresholds of a diagnostic chart metric.
 * setThreshold stores the caller's context, loads console integrators once per class, then scans
 * the first metric's thresholds to pick one. If an event-linked threshold is found, it builds an
 * event sheet; otherwise it fetches backend defaults and builds a diagnostic-event sheet.
 * showPropertySheet chooses the sheet class from the page configuration and asks the backend
 * whether to include a notification page. Every helper and showAlert read m_vtceDiagEventContext,
 * so setThreshold must run first; the event-access and integrator flags are static and shared by
 * all instances.
 */
package oracle.sysman.vtce;

import java.awt.Component;
import java.awt.Cursor;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.NodeProperty;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vde.VdeDiagMetric;
import oracle.sysman.vde.VdeDiagThreshold;
import oracle.sysman.vde.VdeInternalException;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtceDiagApp
{
  /**
   * Context of the latest setThreshold call; the helper methods and alerts use its session key,
   * target and chart frame.
   */
  private VtceDiagEventContext m_vtceDiagEventContext;
  private MessageBundle m_vtcMsgBundle = MessageBundle.getMessageBundle( "Vtc" );
  /**
   * Tri-state cache shared by all instances: null means not yet known or the last lookup failed,
   * so the next call asks the client again.
   */
  private static Boolean m_bEventSystemAccessible = null;
  private static final int UNDEFINED_INDEX = -1;
  private static final String NODE_PROPERTY_VALUE_817 = "8.1.7.0.0";
  /**
   * Static, so loadIntegrators runs only until one call completes without throwing.
   */
  private static boolean m_bIntegratorsLoaded = false;

  /**
   * Filled lazily in setThreshold through classForName; only their getName() values are used.
   */
  static Class vdeEventClass, vdeDiagEventClass;

  /**
   * Wraps the checked ClassNotFoundException in NoClassDefFoundError, so callers can use it inside
   * an expression without a try block.
   */
  static Class classForName (String className)
  {
    try
    {
      return Class.forName (className);
    }
    catch (ClassNotFoundException cnfe)
    {
      throw new NoClassDefFoundError (cnfe.getMessage());
    }
  }

  /**
   * Asks the EM client at most once per successful answer; on InitException it shows an alert and
   * returns false without caching, so a later call retries.
   */
  private boolean isEventSystemAccessible()
  {
    if (m_bEventSystemAccessible == null)
    {
      try
      {
        m_bEventSystemAccessible = new Boolean(m_vtceDiagEventContext.getEMClient().hasAccessToEvents());
      }
      catch (InitException ie)
      {
        VxxtTRACE.out(ie);
        showAlert(ie.getMessage());
        m_bEventSystemAccessible = null;
        return false;
      }
    }

    return m_bEventSystemAccessible.booleanValue();
  }

  /**
   * Needs two lookups: the target's info gives its node name, and the node (type
   * oracle_sysman_node) carries the agent properties. Any lookup failure shows an alert and
   * answers false.
   */
  private boolean isTargetManagedByPre817Agent (VtceDiagEvent vb, String strTargetName, String strTargetType)
  {
    VdnTargetItem nodeItem = null;

    try
    {
      VdnTarget vbTarget = new VdnTarget(strTargetName, strTargetType);

      m_vtceDiagEventContext.getEMClient();
      Vdn vdn = EMClient.getBackendTargetService();

      // get the info of the target, so that we can get the node
      VdnTargetItem vdnTargetItem = vdn.getTargetInfo (m_vtceDiagEventContext.getSessionKey(),
                                                      vbTarget);

      vbTarget = new VdnTarget(vdnTargetItem.nodeName, "oracle_sysman_node");

      nodeItem = vdn.getTargetInfo (m_vtceDiagEventContext.getSessionKey(), vbTarget) ;
    }
    catch (VdnException ve)
    {
      VxxtTRACE.out(ve);
      showAlert(ve.getMessage());
      return false;
    }
    catch (InitException ie)
    {
      VxxtTRACE.out(ie);
      showAlert(ie.getMessage());
      return false;
    }
    catch (VxxSecurityException vxxse)
    {
      VxxtTRACE.out(vxxse);
      showAlert(vxxse.getMessage());
      return false;
    }

    // look for the agent version property and compare its value
    int i = 0;
    boolean bAgentVersionPropertyFound = false;

    for (; i < nodeItem.nodeProperties.length; i++)
    {
      if (nodeItem.nodeProperties[i].name.equalsIgnoreCase("agentVersion"))
      {
        bAgentVersionPropertyFound = true;
        // The dotted parts are compared numerically. For example,
        // "10.1.0" counts as newer than "8.1.7.0.0".
        if (compareVersions(nodeItem.nodeProperties[i].value, NODE_PROPERTY_VALUE_817) < 0)
          return true;
      }
    } // end for

    // A node with no agentVersion property counts as an old agent and yields true; if the property
    // exists but no value is older than 8.1.7.0.0, the result is false.
    return (bAgentVersionPropertyFound) ? false : true;
  }

  private static int compareVersions (String v1, String v2)
  {
    String[] a = v1.trim().split("\\.");
    String[] b = v2.trim().split("\\.");
    for (int k = 0; k < a.length || k < b.length; k++)
    {
      long n1 = (k < a.length) ? versionPart(a[k]) : 0;
      long n2 = (k < b.length) ? versionPart(b[k]) : 0;
      if (n1 != n2)
        return (n1 < n2) ? -1 : 1;
    }
    return 0;
  }

  /**
   * Reads only leading digits, so "7a" gives 7, and "", "beta" or "x7" give 0; growth stops once n
   * reaches 1000000000, which keeps a long digit run from overflowing.
   */
  private static long versionPart (String s)
  {
    long n = 0;
    for (int j = 0; j < s.length() && Character.isDigit(s.charAt(j)) && n < 1000000000L; j++)
      n = n * 10 + (s.charAt(j) - '0');
    return n;
  }

  /**
   * Uses the same two-step target-then-node lookup as the 8.1.7 check, but leaves the version test
   * to NodeProperty.isPre82; failures alert and return false.
   */
  private boolean isTargetManagedByPre9iAgent (VtceDiagEvent vb, String strTargetName, String strTargetType)
  {
    VdnTargetItem nodeItem = null;

    try
    {
      VdnTarget vbTarget = new VdnTarget(strTargetName, strTargetType);

      m_vtceDiagEventContext.getEMClient();
      Vdn vdn = EMClient.getBackendTargetService();

      // get the info of the target, so that we can get the node
      VdnTargetItem vdnTargetItem = vdn.getTargetInfo (m_vtceDiagEventContext.getSessionKey(), vbTarget);

      vbTarget = new VdnTarget(vdnTargetItem.nodeName, "oracle_sysman_node");

      nodeItem = vdn.getTargetInfo (m_vtceDiagEventContext.getSessionKey(), vbTarget) ;
    }
    catch (VdnException ve)
    {
      VxxtTRACE.out(ve);
      showAlert(ve.getMessage());
      return false;
    }
    catch (InitException ie)
    {
      VxxtTRACE.out(ie);
      showAlert(ie.getMessage());
      return false;
    }
    catch (VxxSecurityException vxxse)
    {
      VxxtTRACE.out(vxxse);
      showAlert(vxxse.getMessage());
      return false;
    }

    return NodeProperty.isPre82 (nodeItem);
  }

  /**
   * Any backend or security failure shows an alert and leaves the result false.
   */
  private boolean isTargetManuallyConfigured (VtceDiagEvent vb, String strTargetName, String strTargetType)
  {
    boolean bManuallyConfigured = false;

    try
    {
      VdnTarget vbTarget = new VdnTarget(strTargetName, strTargetType);
      m_vtceDiagEventContext.getEMClient();
      bManuallyConfigured =
          EMClient.getBackendTargetService().isTargetManuallyConfigured (m_vtceDiagEventContext.getSessionKey(),
                                                                        vbTarget);
    }
    catch (VdnException ve)
    {
      VxxtTRACE.out(ve);
      showAlert(ve.getMessage());
    }
    catch (InitException ie)
    {
      VxxtTRACE.out(ie);
      showAlert(ie.getMessage());
    }
    catch (VxxSecurityException vxxse)
    {
      VxxtTRACE.out(vxxse);
      showAlert(vxxse.getMessage());
    }

    return bManuallyConfigured;
  }

  public VtceDiagEventContext setThreshold (VtceDiagEventContext vc, VdeDiagMetric[] aMetrics)
      throws
      VtoCreationFailureException,
      VdeInternalException,
      VxxSecurityException,
      VdbSQLException,
      VdbLostConnectionException,
      VdbTransactionException,
      SystemException
  {
    VTCEEvent event;

    m_vtceDiagEventContext = vc;
    // The chart frame must be an AWT Component, because its cursor is saved here and restored
    // later.
    Component componentWaiting = (Component) m_vtceDiagEventContext.getChartFrame();
    Cursor cOriginal = componentWaiting.getCursor();
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,
                             m_vtceDiagEventContext.getChartFrame());

    try
    {
      if (!m_bIntegratorsLoaded)
      {
        ConsoleComponent.loadIntegrators (ClientRuntime.getDefault(),
                                          m_vtceDiagEventContext.getEMClient(),
                                          true);
        m_bIntegratorsLoaded = true;
      }

      // The wait cursor covers only the integrator loading; the finally block restores it again on
      // every exit path.
      VtxWindowsUtil.setCursor(cOriginal,
                               m_vtceDiagEventContext.getChartFrame());

      int nCurrThreshIndexToColor = UNDEFINED_INDEX;
      int nActiveIndex = UNDEFINED_INDEX;
      VdeDiagThreshold thresh = null;

      // Only the first metric and its thresholds are examined; a null or empty array goes straight
      // to the default branch.
      if (aMetrics != null &&
          aMetrics.length > 0 &&
          aMetrics[0].thresholds != null &&
          aMetrics[0].thresholds.length > 0)
      {
        // pick thresholds to display: the first one with state bit 0x40 and none of
        // the bits 0x80..0x400 wins, otherwise the last active (0x20) one is kept
        for (int i = 0; i < aMetrics[0].thresholds.length; i++)
        {
          thresh = aMetrics[0].thresholds[i];

          // Example: with event access, nState 0x60 has bit 0x40 set and none of 0x80..0x400, so
          // it is chosen and the loop stops; 0xC0 is rejected because of 0x80. Without access,
          // 0x60 is not chosen, but its 0x20 bit records it as active.
          if (isEventSystemAccessible() &&
              (thresh.nState & 0x40) > 0 &&
              (((thresh.nState & 0x80) == 0) &&
               ((thresh.nState & 0x100) == 0) &&
               ((thresh.nState & 0x200) == 0) &&
               ((thresh.nState & 0x400) == 0)))
          {
            nCurrThreshIndexToColor = i;
            // Clearing the active index makes sure the default branch cannot also act on an
            // earlier threshold.
            nActiveIndex = UNDEFINED_INDEX;
            break;
          }

          if ((thresh.nState & 0x20) > 0)
          {
            nActiveIndex = i;
          }
        } // end - for
      }

      if (nCurrThreshIndexToColor >= 0)
      {
        try
        {
          vdeChooseThreshColor:
          {
            thresh = aMetrics[0].thresholds[nCurrThreshIndexToColor];

            // The event id goes over as a decimal string; the event type is 3, and the owner comes
            // from the chosen threshold.
            event = new VTCEEvent((vdeEventClass != null ? vdeEventClass :
                                   (vdeEventClass = classForName("oracle.sysman.vde.VdeEvent"))).getName(),
                                  m_vtceDiagEventContext.getSessionKey(),
                                  m_vtceDiagEventContext.getVboEventServer(),
                                  Long.toString (thresh.nEventID), // eventID
                                  3, // event type
                                  thresh.strEventOwner,
                                  m_vtceDiagEventContext.getImageLoader(),
                                  m_vtceDiagEventContext.getChartFrame()
                );

            event.setProgressPageTarget(new VdnTarget(m_vtceDiagEventContext.getTargetName(),
                                                      m_vtceDiagEventContext.getTargetType()));
          }
          // end of vdeChooseThreshColor:
        }
        catch (VtoCreationFailureException vtcfe)
        {
          // The rethrow lands in the outer catch below, which traces it again and shows the reason
          // as an alert.
          VxxtTRACE.out(vtcfe);
          throw vtcfe;
        }
        // Operation 1 with context 5 is the exact pair that makes showPropertySheet pick
        // VtceEventPropSheet.
        event.setPageConfiguration(new VtcxPageConfiguration(1, 5));
        // The title is message 8202 filled with the display name of the event's server object,
        // which must be a VdiMasAgentObject.
        String myArgs[] =
            { ( (VdiMasAgentObject) (event.m_serverObj)).getDisplayName()
        };

        showPropertySheet(event, m_vtcMsgBundle.getMessage("8202", false, myArgs), m_vtceDiagEventContext);
      }
      else
      {
        // Set default thresholds values.
        VdeDiagMetric[] metrics = new VdeDiagMetric[1];
        VdeDiagThreshold[] thresholds = new VdeDiagThreshold[1];
        thresholds[0] = new VdeDiagThreshold(16, 0, 0, null, "0","0", 0);

        metrics[0] = new VdeDiagMetric
                     (
                         m_vtceDiagEventContext.getMetricID(),
                         m_vtceDiagEventContext.getDataSourceName(),
                         m_vtceDiagEventContext.getTargetName(),
                         m_vtceDiagEventContext.getTargetType(),
                         thresholds
                     );

        m_vtceDiagEventContext.getEMClient();

        VdeDiagMetric[] defthreshmetric =
            EMClient.getBackendEventManager().getThresholds (m_vtceDiagEventContext.getSessionKey(), metrics);

        // Only the first returned threshold supplies the warning and alert defaults; a null or
        // empty reply leaves the context's defaults unchanged.
        if (defthreshmetric != null && defthreshmetric.length > 0 &&
            defthreshmetric[0].thresholds != null && defthreshmetric[0].thresholds.length > 0)
        {
          m_vtceDiagEventContext.setWarningThresholdDefault(defthreshmetric[0].thresholds[0].nWarning);
          m_vtceDiagEventContext.setAlertThresholdDefault(defthreshmetric[0].thresholds[0].nAlert);
        }

        VtcxPageConfiguration pageConfig;
        // An active threshold prefills the alert and warning values and uses operation 1;
        // otherwise operation 0 is used. Both use context 4, so showPropertySheet takes the
        // diagnostic-sheet branch.
        if (nActiveIndex >= 0)
        {
          thresh = aMetrics[0].thresholds[
                   nActiveIndex];
          m_vtceDiagEventContext.setAlertThreshold(thresh.nAlert);
          m_vtceDiagEventContext.setWarningThreshold(thresh.nWarning);

          pageConfig = new VtcxPageConfiguration(1, 4);
        }
        else
        {
          pageConfig = new VtcxPageConfiguration(0, 4);
        }

        // The event receives this object and the context, so the diagnostic sheet shares the same
        // context.
        event = new VtceDiagEvent(this,
                                  (vdeDiagEventClass != null ? vdeDiagEventClass :
                                   (vdeDiagEventClass = classForName("oracle.sysman.vde.VdeDiagEvent"))).getName(), m_vtceDiagEventContext);
        ( (VtceDiagEvent) event).setDiagChartOnlyThreshold(true);
        event.setPageConfiguration(pageConfig);

        showPropertySheet(event, "", m_vtceDiagEventContext);

      }
    }
    catch (VtoCreationFailureException vtcfe)
    {
      VxxtTRACE.out(vtcfe);
      showAlert(vtcfe.reason);
    }
    catch (InitException ie)
    {
      VxxtTRACE.out(ie);
      showAlert(ie.getMessage());
    }
    catch (SystemException sysex)
    {
      VxxtTRACE.out(sysex);
      showCorbaExceptionAlert(sysex);
    }
    finally
    {
      VtxWindowsUtil.setCursor(cOriginal,
                               m_vtceDiagEventContext.getChartFrame());
    }

    // Returns the same context object that was passed in, possibly updated with default and
    // current threshold values.
    return m_vtceDiagEventContext;
  }

  /**
   * The alert is parented to the current context's chart frame, so this needs setThreshold to have
   * stored a context.
   */
  public final void showAlert (String message)
  {
    AppAlert alert = new AppAlert( m_vtceDiagEventContext.getChartFrame(),
                                  message,
                                  1,
                                  1);
    alert.runAlert();
  }

  /**
   * CORBA system errors are passed to the client's shared handler instead of a local alert.
   */
  public final void showCorbaExceptionAlert (SystemException syexp)
  {
    Client.corbaExceptionEncountered(syexp);
  }

  /**
   * For any configuration other than (1, 5), a notification page is shown only if the event system
   * is reachable and the target is not manually configured. In addition, database targets must not
   * be on a pre-8.2 agent, and node targets must report an agent of at least 8.1.7.
   */
  private void showPropertySheet (VTCEEvent event,
                                  String strTitle,
                                  VtceDiagEventContext vb)
  {
    VtoPropertySheet ps = null;

    try
    {
      if (event.getPageConfiguration().operation == 1 &&
          event.getPageConfiguration().context == 5)
      {
        ps = new VtceEventPropSheet(vb, (event).getPageConfiguration());
      }
      else
      {
        boolean bEventSubsystemActive = isEventSystemAccessible();
        boolean bShowNotificationPage =
            bEventSubsystemActive &&
            !isTargetManuallyConfigured( (VtceDiagEvent) event,
                                        vb.getTargetName(),
                                        vb.getTargetType());

        // compareTo equal to 0 means an exact, case-sensitive match on the type name.
        if (bShowNotificationPage && vb.getTargetType().compareTo("oracle_sysman_database") == 0)
        {
          bShowNotificationPage = !isTargetManagedByPre9iAgent( (VtceDiagEvent) event,
                                                               vb.getTargetName(),
                                                               vb.getTargetType());
        }

        if (bShowNotificationPage && vb.getTargetType().compareTo("oracle_sysman_node") == 0)
        {
          bShowNotificationPage = !isTargetManagedByPre817Agent( (VtceDiagEvent) event,
                                                                vb.getTargetName(),
                                                                vb.getTargetType());
        }

        ps = new VtceDiagEventPropSheet(vb, (event).getPageConfiguration(),
                                        bShowNotificationPage
                                        );
      }

      ps.createModal(event, vb.getChartFrame(), strTitle);
    }
    catch (java.lang.NullPointerException npe)
    {
      VxxtTRACE.out(npe);
    }
  }
} // end class VtceDiagApp
