/*
 * Declares the remote operations on a standby configuration: adding one, reading its info, sites
 * and interval bounds, and setting its name, protection mode and timeout values. Each setter
 * reports its outcome as a boolean. The four INIT constants are distinct bit values.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;

public interface VboConfig extends oracle.sysman.vbo.standby.VboStandby
{
/**
 * The values 1, 2, 4 and 8 are separate bits, so they can be combined into one int without
 * overlap.
 */
public static final int GENERAL_INIT = 1;      
public static final int PROPERTY_INIT = 4;  
public static final int SITE_INIT = 2;         
public static final int STATUS_INIT = 8;    

void addConfig(VboConfigInfo config_info) throws VboInitFailureException;

VboConfigInfo getConfigInfo() throws VboInsufficientInitException, VboInitFailureException;

int getMaxInterval() throws VboInsufficientInitException;
int getMinInterval() throws VboInsufficientInitException;

VboSiteInfo[] getSites() throws VboInsufficientInitException, VboInitFailureException;

boolean setConfigName(String name) throws VboInsufficientInitException;

boolean setProtectionMode(String mode) throws VboInsufficientInitException;

boolean setTimeoutEnabled(boolean enable_flag) throws VboInsufficientInitException;
boolean setTimeoutInterval(String interval) throws VboInsufficientInitException;
boolean setTimeoutUnits(String units) throws VboInsufficientInitException;
} // Interface VboConfig
