package oracle.sysman.emSDK.client.integration;

/**
 * A part that the console loads by class name (from the client registry) and that then
 * registers its navigator types, resources and commands with the client runtime.
 * Flags of initialize: 1 node infos, 2 parent links, 4 notification providers, 8 creation
 * infos.
 */
public abstract class IntegrationComponent
{
  protected ClientRuntime m_cr;

  public IntegrationComponent()
  {
  }

  public void initialize(ClientRuntime runtime)
  {
    // 15 sets all four flags: 1 + 2 + 4 + 8.
    initialize(runtime, 15);
  }

  public void initialize(ClientRuntime runtime, int flags)
  {
    // The base only keeps the runtime; an override that skips it leaves m_cr unset.
    m_cr = runtime;
  }

  public abstract void cleanUp();
}
