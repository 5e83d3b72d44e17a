/*
 * Adds an English-locale StandbyVtoImg bundle declaring nothing beyond EmptyBundle.
 */
package oracle.sysman.resources;

public class StandbyVtoImg_en extends EmptyBundle
{
}
