package oracle.sysman.emSDK.client.guiComponent.splashScreen;

/**
 * The splash screen an application shows while it starts: it tells its progress, and the logon
 * dialog hides it while the dialog is open.
 */
public abstract class EMSplashRenderer implements Runnable
{
  /**
   * The renderer built last; each new one replaces it.
   */
  private static EMSplashRenderer s_current;

  protected EMSplashRenderer()
  {
    s_current = this;
  }

  public abstract void setProgress(String text);

  public abstract void cancelProgress();

  protected abstract void showSplash(boolean visible);

  /** Shows or hides the splash screen being shown, if any. */
  public static void setVisible(boolean visible)
  {
    // Does nothing before any renderer is built.
    EMSplashRenderer r = s_current;
    if (r != null)
      r.showSplash(visible);
  }
}
