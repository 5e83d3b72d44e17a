package oracle.ewt.alert.resource;

import oracle.ewt.dialog.directory.resource.DirectoryDialogBundle;

/**
 * The alert's button labels: OK and CANCEL stand in the directory dialog's bundle.
 */
public class AlertBundle extends DirectoryDialogBundle
{
}
