-- Repository schema of the management server: the tables its services read and write at start-up,
-- and the rows that list the services VxaAppServer starts (SMP_VXA_SERVICES, in start order).

SET NON_KEYWORDS KEY, VALUE;

-- The two dictionary views the session layer (oracle.sysman.vdb.VdbSession) reads on every
-- connection: the database banner and the session id.
CREATE VIEW V$VERSION AS SELECT 'Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production' AS BANNER;
CREATE VIEW V$MYSTAT AS SELECT SESSION_ID() AS SID;

-- The dictionary views the repository check (oracle.sysman.vbo.vboe.repmgr.RepositoryManager.validateProduct,
-- run by the session service vds at start-up) reads: the roles and privileges granted to the repository
-- user, and the tables and columns of each schema (the H2 schema PUBLIC holds the connected user's tables).
CREATE TABLE SESSION_ROLES (ROLE VARCHAR2(128));
INSERT INTO SESSION_ROLES VALUES ('CONNECT'), ('RESOURCE'), ('SELECT_CATALOG_ROLE');
CREATE TABLE SESSION_PRIVS (PRIVILEGE VARCHAR2(128));
INSERT INTO SESSION_PRIVS VALUES ('CREATE SESSION'), ('CREATE TABLE'), ('CREATE TRIGGER'), ('CREATE PROCEDURE'),
  ('EXECUTE ANY PROCEDURE'), ('CREATE TYPE'), ('EXECUTE ANY TYPE'), ('SELECT ANY TABLE'), ('SELECT ANY DICTIONARY');
CREATE VIEW USER_TABLES AS SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC';
CREATE SCHEMA SYS;
CREATE VIEW SYS.USER_TABLES AS SELECT TABLE_NAME FROM USER_TABLES;
CREATE VIEW SYS.DBA_TABLES AS SELECT CASE TABLE_SCHEMA WHEN 'PUBLIC' THEN CURRENT_USER ELSE TABLE_SCHEMA END AS OWNER,
  TABLE_NAME FROM INFORMATION_SCHEMA.TABLES;
CREATE VIEW SYS.DBA_TAB_COLUMNS AS SELECT CASE TABLE_SCHEMA WHEN 'PUBLIC' THEN CURRENT_USER ELSE TABLE_SCHEMA END AS OWNER,
  TABLE_NAME, COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS;

-- The products the repository holds and their versions (a shared, not a standalone, repository).
CREATE TABLE SMP_VDS_REPOS_VERSION (
  APP_NAME VARCHAR2(512) PRIMARY KEY,
  VERSION NUMBER NOT NULL,
  UPD_IN_PROGRESS NUMBER NOT NULL
);
INSERT INTO SMP_VDS_REPOS_VERSION VALUES ('EMSystem', 6, 0);
-- The repository manager names it in its owner's schema ("SYSMAN".SMP_VDS_REPOS_VERSION).
CREATE SCHEMA SYSMAN;
CREATE VIEW SYSMAN.SMP_VDS_REPOS_VERSION AS SELECT * FROM PUBLIC.SMP_VDS_REPOS_VERSION;

CREATE TABLE SMP_VXA_SERVICES (
  NAME VARCHAR2(64) PRIMARY KEY,
  IMPLEMENTATION VARCHAR2(256) NOT NULL,
  NEW_VM CHAR(1) DEFAULT 'N' NOT NULL,
  STATUS VARCHAR2(16) DEFAULT 'ENABLED' NOT NULL,
  DESCRIPTION VARCHAR2(256),
  START_ORDER NUMBER NOT NULL
);

CREATE TABLE SMP_VXA_EXT_SERVICES (
  NAME VARCHAR2(64) PRIMARY KEY,
  NAME_VALUE_PAIRS VARCHAR2(2000),
  ARGS VARCHAR2(2000),
  CLASSPATH VARCHAR2(2000),
  LOG_FILE VARCHAR2(256)
);

CREATE TABLE SMP_VXA_SYSTEM_PREFS (
  NAME VARCHAR2(256) PRIMARY KEY,
  VALUE VARCHAR2(2000)
);

CREATE TABLE SMP_VDR_REGISTRY (
  ID NUMBER PRIMARY KEY,
  KEY VARCHAR2(512) NOT NULL,
  PARENT NUMBER,
  VALUE VARCHAR2(4000)
);
CREATE SEQUENCE SMP_VDR_REGISTRY_SEQ;

CREATE TABLE SMP_VDS_SESSIONS_TABLE (
  SESSION_ID VARCHAR2(256) PRIMARY KEY,
  PRINCIPAL_NAME VARCHAR2(256),
  OMS VARCHAR2(256)
);

CREATE TABLE SMP_VDU_PRINCIPALS_TABLE (
  PRINCIPAL_ID NUMBER PRIMARY KEY,
  TYPE VARCHAR2(64),
  PRINCIPAL_NAME VARCHAR2(256),
  PASSWORD VARCHAR2(2000)
);
CREATE SEQUENCE SMP_VDU_PRINCIPALS_SEQUENCE START WITH 2;

CREATE TABLE SMP_VDU_OBJECTS_TABLE (
  OBJECT_ID NUMBER PRIMARY KEY,
  TYPE VARCHAR2(64),
  OWNER VARCHAR2(256),
  OBJECT_NAME VARCHAR2(256)
);
CREATE SEQUENCE SMP_VDU_OBJECTS_SEQUENCE START WITH 4;

CREATE TABLE SMP_VDU_PRIVILEGE_TABLE (
  PRINCIPAL_OID NUMBER,
  PRIVILEGE_STRING VARCHAR2(64),
  OBJECT_OID NUMBER
);

CREATE TABLE SMP_VDD_OPERATIONS_TABLE (
  REQUEST_ID NUMBER,
  REQUEST_SUBTYPE VARCHAR2(256),
  REQUEST_TYPE VARCHAR2(256),
  TARGET VARCHAR2(512),
  NODE VARCHAR2(256),
  USER_NAME VARCHAR2(256),
  CALLBACK VARCHAR2(256),
  TIMESTAMP NUMBER,
  OUTGOING CHAR(1),
  OWNER VARCHAR2(256),
  SEQUENCE_NUM NUMBER
);
CREATE SEQUENCE SMP_VDD_OP_SEQ;

CREATE TABLE SMP_VDF_MASLIST (
  MAS_NAME VARCHAR2(256),
  TIMESTAMP DATE
);

CREATE TABLE SMP_VDP_REGIONS (
  REGION_ID NUMBER PRIMARY KEY,
  REGION_NAME VARCHAR2(256)
);

CREATE TABLE SMP_VDP_NODES (
  NODE VARCHAR2(256) PRIMARY KEY,
  REGION_NAME VARCHAR2(256),
  TIMESTAMP DATE
);

CREATE TABLE SMP_VDP_NODE_INFO (
  NODE VARCHAR2(256) PRIMARY KEY,
  STATUS CHAR(1),
  DOWN_TIME VARCHAR2(64),
  DOWN_TIMEZONE NUMBER,
  LAST_CHECKED DATE
);

CREATE TABLE SMP_VDP_NODE_INFO_VDD (
  NODE VARCHAR2(256) PRIMARY KEY,
  STATUS CHAR(1)
);

CREATE TABLE SMP_VDP_OMS_REGION_MAP (
  OMS VARCHAR2(256),
  REGION_NAME VARCHAR2(256)
);

CREATE TABLE SMP_VDP_NODE_OMS_MAP (
  NODE VARCHAR2(256),
  OMS VARCHAR2(256)
);

CREATE TABLE SMP_VDP_PGSRV_REGION_MAP (
  PAGING_SERVER VARCHAR2(256),
  REGION_NAME VARCHAR2(256)
);

CREATE TABLE SMP_VDI_POS (
  ID NUMBER,
  TASK_ID NUMBER,
  TYPE VARCHAR2(64),
  DATA BLOB,
  PRIMARY KEY (ID, TASK_ID, TYPE)
);

CREATE TABLE SMP_VDJ_JOB (
  JOB_ID NUMBER PRIMARY KEY,
  JOB_NAME VARCHAR2(256),
  OWNER VARCHAR2(256),
  DESCRIPTION VARCHAR2(2000),
  APP_NAME VARCHAR2(256),
  TARGET_TYPE VARCHAR2(256),
  SCHEDULE VARCHAR2(2000),
  SUBMIT_TIME DATE,
  TIME_ZONE NUMBER,
  IS_FIXIT NUMBER DEFAULT 0,
  IS_LIB NUMBER DEFAULT 0,
  LAST_MOD_BY VARCHAR2(256),
  LAST_MOD_TIME DATE,
  INCOMPLETE NUMBER DEFAULT 0,
  OVERRIDING_NODE_CREDS BLOB
);

CREATE TABLE SMP_VDJ_JOB_TARGET (
  JOB_ID NUMBER,
  TARGET_NAME VARCHAR2(256),
  TARGET_TYPE VARCHAR2(256)
);

CREATE TABLE SMP_VDJ_JOB_PER_TARGET (
  JOB_ID NUMBER,
  TARGET_NAME VARCHAR2(256),
  JOB_NAME VARCHAR2(256),
  TARGET_TYPE VARCHAR2(256),
  NODE_NAME VARCHAR2(256),
  EXEC_NUM NUMBER,
  OCCUR_TIME DATE,
  TIME_ZONE NUMBER,
  STATUS NUMBER
);

CREATE TABLE SMP_VDJ_JOB_LOG (
  JOB_ID NUMBER,
  TARGET_NAME VARCHAR2(256),
  EXEC_NUM NUMBER,
  STATUS NUMBER,
  TIME_STAMP DATE,
  TIME_ZONE NUMBER,
  OUTPUT_ID NUMBER
);

CREATE TABLE SMP_VDJ_JOB_OUTPUT (
  BLOB_ID NUMBER PRIMARY KEY,
  LENGTH NUMBER,
  DATA BLOB
);

INSERT INTO SMP_VDP_REGIONS VALUES (1, 'DEFAULT');

INSERT INTO SMP_VDU_PRINCIPALS_TABLE VALUES (1, 'OEM_USER', 'SYSMAN', NULL);
INSERT INTO SMP_VDU_OBJECTS_TABLE VALUES (1, 'OEM_SUBSYSTEM', 'OEM', 'OEM_SUPERUSER');
INSERT INTO SMP_VDU_OBJECTS_TABLE VALUES (2, 'OEM_SUBSYSTEM', 'OEM', 'JOB');
INSERT INTO SMP_VDU_OBJECTS_TABLE VALUES (3, 'OEM_SUBSYSTEM', 'OEM', 'EVENT');
INSERT INTO SMP_VDU_PRIVILEGE_TABLE VALUES (1, 'IS', 1);
INSERT INTO SMP_VDU_PRIVILEGE_TABLE VALUES (1, 'ALL', 2);
INSERT INTO SMP_VDU_PRIVILEGE_TABLE VALUES (1, 'ALL', 3);

INSERT INTO SMP_VXA_SERVICES VALUES ('vdc', 'oracle.sysman.vdc.VdcCryptoService', 'N', 'ENABLED', 'Crypto service', 1);
INSERT INTO SMP_VXA_SERVICES VALUES ('vds', 'oracle.sysman.vds.VdsImpl', 'N', 'ENABLED', 'Session service', 2);
INSERT INTO SMP_VXA_SERVICES VALUES ('vdf', 'oracle.sysman.vdf.VdfMASFailOverService', 'N', 'ENABLED', 'Fail-over service', 3);
INSERT INTO SMP_VXA_SERVICES VALUES ('vdr', 'oracle.sysman.vdrRegistry.VdrRegistryImpl', 'N', 'ENABLED', 'Registry', 4);
INSERT INTO SMP_VXA_SERVICES VALUES ('vdrAppRegistry', 'oracle.sysman.vdrRegistry.VdrAppRegistryImpl', 'N', 'ENABLED', 'Application registry', 5);
INSERT INTO SMP_VXA_SERVICES VALUES ('vdrAgentObjectRegistry', 'oracle.sysman.vdrRegistry.VdrAgentObjectRegistryImpl', 'N', 'ENABLED', 'Agent object registry', 6);
INSERT INTO SMP_VXA_SERVICES VALUES ('vdu', 'oracle.sysman.vdu.VduImpl', 'N', 'ENABLED', 'Security service', 7);
INSERT INTO SMP_VXA_SERVICES VALUES ('vdv', 'oracle.sysman.vdv.VdvUserManagerImpl', 'N', 'ENABLED', 'User manager', 8);
INSERT INTO SMP_VXA_SERVICES VALUES ('vdd', 'oracle.sysman.vdd.VddReliabilityService', 'N', 'ENABLED', 'Reliable operations', 9);
INSERT INTO SMP_VXA_SERVICES VALUES ('vdp', 'oracle.sysman.vdp.VdpPingServiceImpl', 'N', 'ENABLED', 'Agent ping', 10);
-- The agent gateway speaks to first-version agents through a native library (vdg) that is not in the tree.
INSERT INTO SMP_VXA_SERVICES VALUES ('vdgGateway', 'oracle.sysman.vdg.VdgAgentGatewayImpl', 'N', 'DISABLED', 'Agent gateway', 11);
INSERT INTO SMP_VXA_SERVICES VALUES ('vdn', 'oracle.sysman.vdn.VdnTargetNamingService', 'N', 'ENABLED', 'Target naming and discovery', 12);
INSERT INTO SMP_VXA_SERVICES VALUES ('vdnStateManager', 'oracle.sysman.vdn.VdnStateManagerImpl', 'N', 'ENABLED', 'Target state manager', 13);
INSERT INTO SMP_VXA_SERVICES VALUES ('vdm', 'oracle.sysman.vdm.VdmNotificationManager', 'N', 'ENABLED', 'Notification manager', 14);
INSERT INTO SMP_VXA_SERVICES VALUES ('vde', 'oracle.sysman.vde.VdeEventManagerImpl', 'N', 'ENABLED', 'Event manager', 15);
INSERT INTO SMP_VXA_SERVICES VALUES ('vdj', 'oracle.sysman.vdj.VdjJobManagerImpl', 'N', 'ENABLED', 'Job manager', 16);
INSERT INTO SMP_VXA_SERVICES VALUES ('VboDBServer', 'oracle.sysman.vbo.VboDBServerImpl', 'N', 'ENABLED', 'Database object server', 17);
INSERT INTO SMP_VXA_SERVICES VALUES ('reporting', 'oracle.sysman.vd.reporting.ReportingManagerImpl', 'N', 'ENABLED', 'Reporting', 18);
INSERT INTO SMP_VXA_SERVICES VALUES ('SqlExplain', 'oracle.sysman.vd.sqlExplain.SqlExplainRemoteService', 'N', 'ENABLED', 'SQL explain', 19);
INSERT INTO SMP_VXA_SERVICES VALUES ('EsmsDirObjectFactory', 'oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactoryImpl', 'N', 'ENABLED', 'Directory objects', 20);

-- The repository's PL/SQL packages the server calls at start-up, as H2 Java aliases in a schema of
-- the package's name (the driver stand-in turns "BEGIN pkg.proc(...); END;" into "CALL pkg.proc(...)").
-- OUT parameters come back as the row the alias returns, one column per parameter.
CREATE SCHEMA SMP_VDP;

-- Checks the OMS in: the region it is mapped to, else the default region, which it joins.
CREATE ALIAS SMP_VDP.CHECK_AND_ADD_OMS AS $$
java.sql.ResultSet checkAndAddOms(java.sql.Connection c, String oms, String region, Integer assigned) throws java.sql.SQLException {
  java.sql.PreparedStatement p = c.prepareStatement("SELECT REGION_NAME FROM SMP_VDP_OMS_REGION_MAP WHERE OMS = ?");
  p.setString(1, oms);
  java.sql.ResultSet r = p.executeQuery();
  region = r.next() ? r.getString(1) : null;
  if (region == null) {
    r = c.createStatement().executeQuery("SELECT REGION_NAME FROM SMP_VDP_REGIONS ORDER BY REGION_ID");
    region = r.next() ? r.getString(1) : null;
    if (region != null) {
      p = c.prepareStatement("INSERT INTO SMP_VDP_OMS_REGION_MAP (OMS, REGION_NAME) VALUES (?, ?)");
      p.setString(1, oms);
      p.setString(2, region);
      p.executeUpdate();
    }
  }
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("OMS", java.sql.Types.VARCHAR, 256, 0);
  out.addColumn("REGION_NAME", java.sql.Types.VARCHAR, 256, 0);
  out.addColumn("ASSIGNED", java.sql.Types.INTEGER, 10, 0);
  out.addRow(oms, region, region == null ? 0 : 1);
  return out;
}
$$;

-- A starting OMS takes over the nodes of its region that no OMS serves.
CREATE ALIAS SMP_VDP.ON_NEW_OMS AS $$
void onNewOms(java.sql.Connection c, String oms) throws java.sql.SQLException {
  java.sql.PreparedStatement p = c.prepareStatement("INSERT INTO SMP_VDP_NODE_OMS_MAP (NODE, OMS) SELECT N.NODE, ? FROM SMP_VDP_NODES N, SMP_VDP_OMS_REGION_MAP R WHERE R.OMS = ? AND N.REGION_NAME = R.REGION_NAME AND N.NODE NOT IN (SELECT NODE FROM SMP_VDP_NODE_OMS_MAP)");
  p.setString(1, oms);
  p.setString(2, oms);
  p.executeUpdate();
}
$$;
