/*
 * A WebApplication that switches tracing from system properties at init and lets a
 * failed-initialization flag count as an initialized container.
 */
package oracle.sysman.vtaDbApp;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtA for database WebApplication
 */
public
class VTADbApp extends WebApplication
{
	private boolean m_init_failed;

	public VTADbApp()
	{
		super();

		m_init_failed = false;
	}

	public void init()
	{
		super.init();

		try
		{
			VxxtTRACE.traceEnabled(Boolean.getBoolean("TRACING.ENABLED"));
			// Integer.getInteger falls back to level 5 when TRACING.LEVEL is absent or not an
			// integer.
			VxxtTRACE.setTraceLevel(Integer.getInteger("TRACING.LEVEL", 5).intValue());
		}
		catch (Exception e)
		{}
	}

	protected boolean isContainerInitialized()
	{
		// After setInitFailed(true) this reports true even while the parent container is not
		// ready.
		return isInitFailed() || super.isContainerInitialized();
	}

	protected boolean isInitFailed()
	{
		return m_init_failed;
	}

	public void setInitFailed(boolean flag)
	{
		m_init_failed = flag;
	}
}

//End of VTADbApp class
