/*
 * Contract for running one VdiOperation; any exception may escape.
 */
package oracle.sysman.vdiBaseComps;

public interface VdiExecutable
{
	public abstract void Execute(
		VdiOperation operation
	) throws Exception;
}
