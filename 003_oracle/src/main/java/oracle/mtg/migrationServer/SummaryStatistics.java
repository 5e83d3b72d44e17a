/*
 * Immutable holder for an error count and a warning count, both set by the constructor.
 */
package oracle.mtg.migrationServer;

public class SummaryStatistics{
	private int numErrors;
	private int numWarnings;
	public SummaryStatistics(int errors, int warnings){
		numErrors = errors;
		numWarnings = warnings;
	}
	public int _getNumberOfErrors(){
		return numErrors;
	}
	public int _getNumberOfWarnings(){
		return numWarnings;
	}

}
