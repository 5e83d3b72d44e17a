package oracle.mtg.migration;

/**
 * marker interface for a link to a log viewer
 */

public interface LogViewerLink
{
}
