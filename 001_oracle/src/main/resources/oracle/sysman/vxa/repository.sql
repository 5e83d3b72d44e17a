-- Repository schema of the management server: the tables its services read and write at start-up,
-- and the rows that list the services VxaAppServer starts (SMP_VXA_SERVICES, in start order).

SET NON_KEYWORDS KEY, VALUE;

-- As in Oracle, the repository user's tables stand in the schema of that user's name (H2 makes it
-- the default schema of the user SYSMAN; the repository manager, whose control file runs this script after
-- its products' create, has made it and the version table with their rows already).
CREATE SCHEMA IF NOT EXISTS SYSMAN;
SET SCHEMA SYSMAN;

-- The two dictionary views the session layer (oracle.sysman.vdb.VdbSession) reads on every
-- connection: the database banner and the session id.
CREATE VIEW V$VERSION AS SELECT 'Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production' AS BANNER;
CREATE VIEW V$MYSTAT AS SELECT SESSION_ID() AS SID;

-- The dictionary views the repository check (oracle.sysman.vbo.vboe.repmgr.RepositoryManager.validateProduct,
-- run by the session service vds at start-up) reads: the roles and privileges granted to the repository
-- user (the tables and columns of each schema, SYS.DBA_TABLES and DBA_TAB_COLUMNS, are the database driver's).
CREATE TABLE SESSION_ROLES (ROLE VARCHAR2(128));
INSERT INTO SESSION_ROLES VALUES ('CONNECT'), ('SELECT_CATALOG_ROLE');
CREATE TABLE SESSION_PRIVS (PRIVILEGE VARCHAR2(128));
INSERT INTO SESSION_PRIVS VALUES ('CREATE TRIGGER'), ('CREATE PROCEDURE'),
  ('EXECUTE ANY PROCEDURE'), ('CREATE TYPE'), ('EXECUTE ANY TYPE'), ('SELECT ANY TABLE'), ('SELECT ANY DICTIONARY');
CREATE VIEW USER_TABLES AS SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = CURRENT_USER;
CREATE SCHEMA IF NOT EXISTS SYS;
CREATE VIEW SYS.USER_TABLES AS SELECT TABLE_NAME FROM SYSMAN.USER_TABLES;

-- The products the repository holds and their versions (a shared, not a standalone, repository).
CREATE TABLE IF NOT EXISTS SMP_VDS_REPOS_VERSION (
  APP_NAME VARCHAR2(512) PRIMARY KEY,
  VERSION NUMBER NOT NULL,
  UPD_IN_PROGRESS NUMBER NOT NULL
);
MERGE INTO SMP_VDS_REPOS_VERSION (APP_NAME, VERSION, UPD_IN_PROGRESS) KEY (APP_NAME) VALUES ('EMSystem', 6, 0);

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
  ID NUMBER(38) PRIMARY KEY,
  KEY VARCHAR2(512) NOT NULL,
  PARENT NUMBER(38),
  VALUE VARCHAR2(4000),
  UNIQUE (KEY, PARENT)
);
-- The event handler's two adapters (vda.vdae: the event logger and the command executor), by their
-- entry point classes under /com/oracle/sysman/em/eventHandler/handlers.
INSERT INTO SMP_VDR_REGISTRY VALUES (1, 'COM', NULL, NULL), (2, 'ORACLE', 1, NULL), (3, 'SYSMAN', 2, NULL),
  (4, 'EM', 3, NULL), (5, 'EVENTHANDLER', 4, NULL), (6, 'HANDLERS', 5, NULL), (7, 'EVENTLOGGER', 6, NULL),
  (8, 'ENTRYPOINT', 7, 'oracle.sysman.vda.vdae.VdaeEventLogger'), (9, 'COMMANDEXECUTOR', 6, NULL),
  (10, 'ENTRYPOINT', 9, 'oracle.sysman.vda.vdae.VdaeCommandExecutor');
CREATE SEQUENCE SMP_VDR_REGISTRY_SEQ START WITH 11;
-- The tasks agents run for the OS command and the Tcl script of a job (vdrAgentObjectRegistry:
-- AGENTOBJECTS/TASKS/oracle/host/general/oscmd and tclexec, their TASKCLASS), under /com/oracle/sysman/em.
INSERT INTO SMP_VDR_REGISTRY VALUES (SMP_VDR_REGISTRY_SEQ.NEXTVAL, 'AGENTOBJECTS', 4, NULL);
INSERT INTO SMP_VDR_REGISTRY SELECT SMP_VDR_REGISTRY_SEQ.NEXTVAL, 'TASKS', MAX(ID), NULL FROM SMP_VDR_REGISTRY;
INSERT INTO SMP_VDR_REGISTRY SELECT SMP_VDR_REGISTRY_SEQ.NEXTVAL, 'ORACLE', MAX(ID), NULL FROM SMP_VDR_REGISTRY;
INSERT INTO SMP_VDR_REGISTRY SELECT SMP_VDR_REGISTRY_SEQ.NEXTVAL, 'HOST', MAX(ID), NULL FROM SMP_VDR_REGISTRY;
INSERT INTO SMP_VDR_REGISTRY SELECT SMP_VDR_REGISTRY_SEQ.NEXTVAL, 'GENERAL', MAX(ID), NULL FROM SMP_VDR_REGISTRY;
INSERT INTO SMP_VDR_REGISTRY SELECT SMP_VDR_REGISTRY_SEQ.NEXTVAL, 'OSCMD', MAX(ID), NULL FROM SMP_VDR_REGISTRY;
INSERT INTO SMP_VDR_REGISTRY SELECT SMP_VDR_REGISTRY_SEQ.NEXTVAL, 'TASKCLASS', MAX(ID),
  'oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand' FROM SMP_VDR_REGISTRY;
INSERT INTO SMP_VDR_REGISTRY SELECT SMP_VDR_REGISTRY_SEQ.NEXTVAL, 'TCLEXEC', ID, NULL FROM SMP_VDR_REGISTRY WHERE KEY = 'GENERAL';
INSERT INTO SMP_VDR_REGISTRY SELECT SMP_VDR_REGISTRY_SEQ.NEXTVAL, 'TASKCLASS', MAX(ID),
  'oracle.sysman.emSDK.common.taskLibrary.host.RunTCL' FROM SMP_VDR_REGISTRY;
-- The event test the agent gateway hands a node's agent for a CPU utilization event (AGENTOBJECTS/TESTS/oracle/
-- host/perf/cpuutil, its TASKCLASS: the test that gives the agent its parameters, and its DESCRIPTORCLASS).
INSERT INTO SMP_VDR_REGISTRY SELECT SMP_VDR_REGISTRY_SEQ.NEXTVAL, 'TESTS', ID, NULL FROM SMP_VDR_REGISTRY WHERE KEY = 'AGENTOBJECTS';
INSERT INTO SMP_VDR_REGISTRY SELECT SMP_VDR_REGISTRY_SEQ.NEXTVAL, 'ORACLE', MAX(ID), NULL FROM SMP_VDR_REGISTRY;
INSERT INTO SMP_VDR_REGISTRY SELECT SMP_VDR_REGISTRY_SEQ.NEXTVAL, 'HOST', MAX(ID), NULL FROM SMP_VDR_REGISTRY;
INSERT INTO SMP_VDR_REGISTRY SELECT SMP_VDR_REGISTRY_SEQ.NEXTVAL, 'PERF', MAX(ID), NULL FROM SMP_VDR_REGISTRY;
INSERT INTO SMP_VDR_REGISTRY SELECT SMP_VDR_REGISTRY_SEQ.NEXTVAL, 'CPUUTIL', MAX(ID), NULL FROM SMP_VDR_REGISTRY;
INSERT INTO SMP_VDR_REGISTRY SELECT SMP_VDR_REGISTRY_SEQ.NEXTVAL, 'TASKCLASS', MAX(ID),
  'oracle.sysman.emSDK.common.testLibrary.host.CpuUtil' FROM SMP_VDR_REGISTRY;
INSERT INTO SMP_VDR_REGISTRY SELECT SMP_VDR_REGISTRY_SEQ.NEXTVAL, 'DESCRIPTORCLASS', ID,
  'oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostCpuUtilDescriptor' FROM SMP_VDR_REGISTRY WHERE KEY = 'CPUUTIL';

-- The target types and their display labels, written from the registry's type list by VdruLoader
-- (VdrRegistryImpl.loadFile) for the reports.
CREATE TABLE SMP_VBO_REPORTS_TYPE_DEFN (
  TYPE VARCHAR2(256) PRIMARY KEY,
  TYPE_LABEL VARCHAR2(256)
);
-- The reporting web server's settings, one row, which the reporting service reads and writes
-- (vd/reporting/ReportingSQL) for vt.reporting.web.ReportingConfigUtil.
CREATE TABLE SMP_VBO_REPORTS_CONFIG (OMS_LOCATION VARCHAR2(256), WEB_SERVER_NAME VARCHAR2(256),
  WEB_SERVER_PORT NUMBER, SSL_PORT NUMBER, HISTORICAL_DATA_LOCATION VARCHAR2(1024), IS_CONFIGURED VARCHAR2(1));

CREATE TABLE SMP_VDS_SESSIONS_TABLE (
  SESSION_ID VARCHAR2(256) PRIMARY KEY,
  PRINCIPAL_NAME VARCHAR2(256),
  OMS VARCHAR2(256)
);

CREATE TABLE SMP_VDU_PRINCIPALS_TABLE (
  PRINCIPAL_ID NUMBER PRIMARY KEY,
  TYPE VARCHAR2(64),
  PRINCIPAL_NAME VARCHAR2(256),
  PASSWORD RAW(2000),
  DISPLAY_NAME VARCHAR2(256)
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
-- The running OMSes (those the fail-over service lists) with the number of nodes each serves; an OMS of a
-- region that is not running is not in it.
CREATE VIEW SMP_VDP_OMS_NUM_NODES AS
  SELECT M.MAS_NAME AS OMS, (SELECT COUNT(*) FROM SMP_VDP_NODE_OMS_MAP N WHERE N.OMS = M.MAS_NAME) AS NUM_NODES
  FROM SMP_VDF_MASLIST M;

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

-- The Windows bridge's jobs (vdo.BridgeJobSystem): the id each job has for its OLE clients, its
-- job's name and owner, the client application it notifies and when it last did.
CREATE SEQUENCE SMP_VDO_JOBID_SEQ;
CREATE TABLE SMP_VDO_JOBID_SERVICEID (
  V1_JOB_ID NUMBER,
  NAME VARCHAR2(256),
  OWNER VARCHAR2(256),
  SERVICE_ID VARCHAR2(256),
  LAST_UPDATE DATE
);

-- Target naming and discovery (vdn): the nodes, the targets on them and their types (node and
-- target ids share SMP_VDN_TARGET_LIST_SEQ), target properties and states, groups and blackouts.
CREATE TABLE SMP_VDN_TARGET_TYPE_DEFN (
  ID NUMBER PRIMARY KEY,
  NAME VARCHAR2(256),
  ISSECRET NUMBER
);
CREATE SEQUENCE SMP_VDN_TARGET_TYPE_DEFN_SEQ;

CREATE TABLE SMP_VDN_NODE_LIST (
  ID NUMBER PRIMARY KEY,
  NAME VARCHAR2(256),
  DESCRIPTION VARCHAR2(2000),
  AGENT VARCHAR2(256),
  STATUS VARCHAR2(64)
);

CREATE TABLE SMP_VDN_TARGET_LIST (
  ID NUMBER PRIMARY KEY,
  TYPEID NUMBER,
  NAME VARCHAR2(256),
  DESCRIPTION VARCHAR2(2000),
  NODEID NUMBER,
  TNSADDR VARCHAR2(2000),
  USERDATA VARCHAR2(2000),
  WITHAGENT NUMBER,
  TOTALBLACKOUT NUMBER
);
CREATE SEQUENCE SMP_VDN_TARGET_LIST_SEQ;

CREATE TABLE SMP_VDN_TARGET_PROPERTIES (
  TARGETID NUMBER,
  NAME VARCHAR2(256),
  VALUE VARCHAR2(2000)
);

CREATE TABLE SMP_VDN_STATE (
  TARGET_NAME VARCHAR2(256),
  TARGET_TYPE VARCHAR2(256),
  NODE VARCHAR2(256),
  NUM_EVENTS NUMBER,
  STATE VARCHAR2(64)
);

CREATE TABLE SMP_VDN_GROUP_LIST (
  ID NUMBER PRIMARY KEY,
  NAME VARCHAR2(256),
  OWNER VARCHAR2(256),
  DESCRIPTION VARCHAR2(2000),
  BACKGROUNDFILEURL VARCHAR2(2000),
  ICONSIZE NUMBER
);
CREATE SEQUENCE SMP_VDN_GROUP_LIST_SEQ;

CREATE TABLE SMP_VDN_GROUP_TARGET (
  GROUPID NUMBER,
  TARGETID NUMBER,
  X NUMBER,
  Y NUMBER
);

CREATE TABLE SMP_VDN_GROUP_GROUP (
  GROUPID NUMBER,
  MEMBERGROUPID NUMBER,
  X NUMBER,
  Y NUMBER
);

CREATE TABLE SMP_VDN_BLACKOUTSCHEDULE (
  TARGETID NUMBER,
  SCHEDULENAME VARCHAR2(256),
  SCHEDULESTATE NUMBER,
  SCHEDULE VARCHAR2(2000),
  START_TIME VARCHAR2(64),
  END_TIME VARCHAR2(64),
  DURATION_LENGTH NUMBER,
  UNITS NUMBER,
  DURATION_MODE NUMBER
);

CREATE TABLE SMP_VDN_NOTIFY (
  APPNAME VARCHAR2(256),
  USERNAME VARCHAR2(256),
  TYPE VARCHAR2(256)
);

-- The targets with their type, node and agent; and the same for each principal holding a
-- privilege on the target (the join the naming service's own permission queries make).
CREATE VIEW SMP_VDN_VIEW_TARGET_LIST AS
  SELECT T.ID, T.NAME, TT.NAME AS TYPE, N.NAME AS NODE, T.DESCRIPTION, T.TNSADDR, T.USERDATA, N.AGENT,
    T.WITHAGENT, T.TOTALBLACKOUT
  FROM SMP_VDN_TARGET_LIST T, SMP_VDN_TARGET_TYPE_DEFN TT, SMP_VDN_NODE_LIST N
  WHERE T.TYPEID = TT.ID AND T.NODEID = N.ID;
CREATE VIEW SMP_VDN_VIEW_TARG_WITH_PROP AS
  SELECT V.ID, V.NAME AS TARGET, V.TYPE, V.NODE, TP.NAME AS TARGET_PROPERTY_NAME, TP.VALUE AS TARGET_PROPERTY_VALUE,
    NP.NAME AS NODE_PROPERTY_NAME, NP.VALUE AS NODE_PROPERTY_VALUE
  FROM SMP_VDN_VIEW_TARGET_LIST V JOIN SMP_VDN_TARGET_LIST T ON T.ID = V.ID
    LEFT JOIN SMP_VDN_TARGET_PROPERTIES TP ON TP.TARGETID = T.ID
    LEFT JOIN SMP_VDN_TARGET_PROPERTIES NP ON NP.TARGETID = T.NODEID;
CREATE VIEW SMP_VDN_VIEW_BLACKOUTSCHEDULES AS
  SELECT B.TARGETID, V.NAME AS TARGET_NAME, V.TYPE AS TARGET_TYPE, B.SCHEDULENAME, B.SCHEDULESTATE, B.SCHEDULE,
    B.START_TIME, B.END_TIME, B.DURATION_LENGTH, B.UNITS, B.DURATION_MODE, V.TOTALBLACKOUT
  FROM SMP_VDN_BLACKOUTSCHEDULE B, SMP_VDN_VIEW_TARGET_LIST V WHERE V.ID = B.TARGETID;
CREATE VIEW SMP_VDN_VIEW_GROUP_GROUP AS
  SELECT P.NAME AS PARENTGRPNAME, P.OWNER AS PARENTGRPOWNER, M.NAME AS MEMBERGRPNAME, M.OWNER AS MEMBERGRPOWNER,
    GG.X, GG.Y
  FROM SMP_VDN_GROUP_GROUP GG, SMP_VDN_GROUP_LIST P, SMP_VDN_GROUP_LIST M
  WHERE P.ID = GG.GROUPID AND M.ID = GG.MEMBERGROUPID;
CREATE VIEW SMP_VDN_VIEW_GROUP_TARGET AS
  SELECT P.NAME AS PARENTGRPNAME, P.OWNER AS PARENTGRPOWNER, V.NAME AS TARGETNAME, V.TYPE AS TARGETTYPE, GT.X, GT.Y
  FROM SMP_VDN_GROUP_TARGET GT, SMP_VDN_GROUP_LIST P, SMP_VDN_VIEW_TARGET_LIST V
  WHERE P.ID = GT.GROUPID AND V.ID = GT.TARGETID;
CREATE VIEW SMP_VDN_VIEW_PRIV_TARGET_LIST AS
  SELECT V.*, T.TYPEID, P.PRINCIPAL_NAME
  FROM SMP_VDN_VIEW_TARGET_LIST V, SMP_VDN_TARGET_LIST T, SMP_VDU_OBJECTS_TABLE O, SMP_VDU_PRIVILEGE_TABLE PR,
    SMP_VDU_PRINCIPALS_TABLE P
  WHERE T.ID = V.ID AND O.TYPE = 'TARGET' AND O.OBJECT_NAME = TO_CHAR(V.ID) AND PR.OBJECT_OID = O.OBJECT_ID
    AND P.PRINCIPAL_ID = PR.PRINCIPAL_OID
  -- a super user (IS on OEM_SUPERUSER) sees every target: VDN refuses target grants to one
  UNION SELECT V.*, T.TYPEID, P.PRINCIPAL_NAME
  FROM SMP_VDN_VIEW_TARGET_LIST V, SMP_VDN_TARGET_LIST T, SMP_VDU_OBJECTS_TABLE O, SMP_VDU_PRIVILEGE_TABLE PR,
    SMP_VDU_PRINCIPALS_TABLE P
  WHERE T.ID = V.ID AND O.TYPE = 'OEM_SUBSYSTEM' AND O.OBJECT_NAME = 'OEM_SUPERUSER' AND PR.OBJECT_OID = O.OBJECT_ID
    AND PR.PRIVILEGE_STRING = 'IS' AND P.PRINCIPAL_ID = PR.PRINCIPAL_OID;
-- The groups with each principal holding a privilege on the group (its GROUP object, named as the group
-- and owned by its owner): what the naming service shows a user who is no super user.
CREATE VIEW SMP_VIEW_VDN_PRIV_GROUP_LIST AS
  SELECT G.*, P.PRINCIPAL_NAME
  FROM SMP_VDN_GROUP_LIST G, SMP_VDU_OBJECTS_TABLE O, SMP_VDU_PRIVILEGE_TABLE PR, SMP_VDU_PRINCIPALS_TABLE P
  WHERE O.TYPE = 'GROUP' AND UPPER(O.OWNER) = UPPER(G.OWNER) AND UPPER(O.OBJECT_NAME) = UPPER(G.NAME)
    AND PR.OBJECT_OID = O.OBJECT_ID AND P.PRINCIPAL_ID = PR.PRINCIPAL_OID;

INSERT INTO SMP_VDP_REGIONS VALUES (1, 'DEFAULT');

-- SYSMAN's password is the default oem_temp, encrypted as VduImpl.encryptPassword does (VxxdCrypt,
-- keyed by the repository user SYSMAN); the console asks for a new one at the first logon.
INSERT INTO SMP_VDU_PRINCIPALS_TABLE VALUES (1, 'OEM_USER', 'SYSMAN',
  X'0B78757EE3E1AFD7B96A7918BD7BD95C83ECBB17797E9F578D999AD25B7E0B9B', NULL);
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
-- The agent gateway speaks to first-version agents through its native library (vdg; here the stand-in stubs/src/main/c/vdg.c).
INSERT INTO SMP_VXA_SERVICES VALUES ('vdgGateway', 'oracle.sysman.vdg.VdgAgentGatewayImpl', 'N', 'ENABLED', 'Agent gateway', 11);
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
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("OMS", java.sql.Types.VARCHAR, 256, 0);
  out.addColumn("REGION_NAME", java.sql.Types.VARCHAR, 256, 0);
  out.addColumn("ASSIGNED", java.sql.Types.INTEGER, 10, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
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

-- A discovered node joins the region of the OMS that discovered it, that OMS serves it, and it is up
-- (SMP_VDP_NODE_INFO, and SMP_VDP_NODE_INFO_VDD: its reliable operations go out).
CREATE ALIAS SMP_VDP.ON_NEW_NODE AS $$
void onNewNode(java.sql.Connection c, String node, String oms) throws java.sql.SQLException {
  String[] sql = {
    "INSERT INTO SMP_VDP_NODES (NODE, REGION_NAME, TIMESTAMP) SELECT ?, REGION_NAME, SYSDATE FROM SMP_VDP_OMS_REGION_MAP WHERE OMS = ? AND ? NOT IN (SELECT NODE FROM SMP_VDP_NODES)",
    "INSERT INTO SMP_VDP_NODE_OMS_MAP (NODE, OMS) SELECT ?, ? FROM DUAL WHERE ? NOT IN (SELECT NODE FROM SMP_VDP_NODE_OMS_MAP)",
    "INSERT INTO SMP_VDP_NODE_INFO (NODE, STATUS, LAST_CHECKED) SELECT ?, 'Y', SYSDATE FROM DUAL WHERE ? IS NOT NULL AND ? NOT IN (SELECT NODE FROM SMP_VDP_NODE_INFO)",
    "INSERT INTO SMP_VDP_NODE_INFO_VDD (NODE, STATUS) SELECT ?, 'Y' FROM DUAL WHERE ? IS NOT NULL AND ? NOT IN (SELECT NODE FROM SMP_VDP_NODE_INFO_VDD)" };
  for (String q : sql) {
    java.sql.PreparedStatement p = c.prepareStatement(q);
    p.setString(1, node);
    p.setString(2, oms);
    p.setString(3, node);
    p.executeUpdate();
  }
}
$$;

-- The regions (VdpPingServiceImpl.updateRegionList, VdpManagementRegionUtils): a new region; a region
-- deleted (the console deletes only empty ones).
CREATE ALIAS SMP_VDP.CREATE_REGION AS $$
void createRegion(java.sql.Connection c, String region) throws java.sql.SQLException {
  java.sql.PreparedStatement p = c.prepareStatement("INSERT INTO SMP_VDP_REGIONS (REGION_ID, REGION_NAME) SELECT COALESCE(MAX(REGION_ID), 0) + 1, ? FROM SMP_VDP_REGIONS WHERE NOT EXISTS (SELECT 1 FROM SMP_VDP_REGIONS WHERE REGION_NAME = ?)");
  p.setString(1, region);
  p.setString(2, region);
  p.executeUpdate();
}
$$;
CREATE ALIAS SMP_VDP.DELETE_REGION AS $$
void deleteRegion(java.sql.Connection c, String region) throws java.sql.SQLException {
  java.sql.PreparedStatement p = c.prepareStatement("DELETE FROM SMP_VDP_REGIONS WHERE REGION_NAME = ?");
  p.setString(1, region);
  p.executeUpdate();
}
$$;
-- A node moved to a region is served by the running OMS of that region that serves the fewest nodes, or by
-- none when the region has none running.
CREATE ALIAS SMP_VDP.MOVE_NODE_TO_REGION AS $$
void moveNodeToRegion(java.sql.Connection c, String node, String region) throws java.sql.SQLException {
  java.sql.PreparedStatement p = c.prepareStatement("UPDATE SMP_VDP_NODES SET REGION_NAME = ? WHERE NODE = ? AND REGION_NAME <> ?");
  p.setString(1, region); p.setString(2, node); p.setString(3, region);
  if (p.executeUpdate() == 0) return;
  p = c.prepareStatement("DELETE FROM SMP_VDP_NODE_OMS_MAP WHERE NODE = ?");
  p.setString(1, node);
  p.executeUpdate();
  p = c.prepareStatement("INSERT INTO SMP_VDP_NODE_OMS_MAP (NODE, OMS) SELECT ?, N.OMS FROM SMP_VDP_OMS_NUM_NODES N, SMP_VDP_OMS_REGION_MAP R WHERE R.OMS = N.OMS AND R.REGION_NAME = ? ORDER BY N.NUM_NODES, N.OMS FETCH FIRST 1 ROWS ONLY");
  p.setString(1, node); p.setString(2, region);
  p.executeUpdate();
}
$$;
-- An OMS moved to a region (or assigned to one: the repository manager's, for the OMS of its host) leaves the
-- nodes it served to the other OMSes of its old region (ON_FAILED_OMS) and takes over those of its new region
-- that no OMS serves (ON_NEW_OMS).
CREATE ALIAS SMP_VDP.MOVE_OMS_TO_REGION AS $$
void moveOmsToRegion(java.sql.Connection c, String oms, String region) throws java.sql.SQLException {
  java.sql.PreparedStatement p = c.prepareStatement("SELECT COUNT(*) FROM SMP_VDP_OMS_REGION_MAP WHERE OMS = ? AND REGION_NAME = ?");
  p.setString(1, oms); p.setString(2, region);
  java.sql.ResultSet r = p.executeQuery();
  r.next();
  if (r.getInt(1) > 0) return;
  p = c.prepareStatement("CALL SMP_VDP.ON_FAILED_OMS(?)");
  p.setString(1, oms);
  p.execute();
  p = c.prepareStatement("MERGE INTO SMP_VDP_OMS_REGION_MAP (OMS, REGION_NAME) KEY (OMS) VALUES (?, ?)");
  p.setString(1, oms); p.setString(2, region);
  p.executeUpdate();
  p = c.prepareStatement("CALL SMP_VDP.ON_NEW_OMS(?)");
  p.setString(1, oms);
  p.execute();
}
$$;
CREATE ALIAS SMP_VDP.ASSIGN_OMS_TO_REGION AS $$
void assignOmsToRegion(java.sql.Connection c, String oms, String region) throws java.sql.SQLException {
  java.sql.PreparedStatement p = c.prepareStatement("CALL SMP_VDP.MOVE_OMS_TO_REGION(?, ?)");
  p.setString(1, oms); p.setString(2, region);
  p.execute();
}
$$;
-- The nodes an OMS served (one that failed, or left its region) go to the other running OMSes of its region,
-- each to the one serving the fewest; with none running they are served by none.
CREATE ALIAS SMP_VDP.ON_FAILED_OMS AS $$
void onFailedOms(java.sql.Connection c, String oms) throws java.sql.SQLException {
  java.sql.PreparedStatement p = c.prepareStatement("SELECT NODE FROM SMP_VDP_NODE_OMS_MAP WHERE OMS = ?");
  p.setString(1, oms);
  java.util.List<String> nodes = new java.util.ArrayList<String>();
  for (java.sql.ResultSet r = p.executeQuery(); r.next(); ) nodes.add(r.getString(1));
  p = c.prepareStatement("DELETE FROM SMP_VDP_NODE_OMS_MAP WHERE OMS = ?");
  p.setString(1, oms);
  p.executeUpdate();
  p = c.prepareStatement("INSERT INTO SMP_VDP_NODE_OMS_MAP (NODE, OMS) SELECT ?, N.OMS FROM SMP_VDP_OMS_NUM_NODES N, SMP_VDP_OMS_REGION_MAP R, SMP_VDP_OMS_REGION_MAP F WHERE R.OMS = N.OMS AND F.OMS = ? AND R.REGION_NAME = F.REGION_NAME AND N.OMS <> ? ORDER BY N.NUM_NODES, N.OMS FETCH FIRST 1 ROWS ONLY");
  for (String node : nodes) {
    p.setString(1, node); p.setString(2, oms); p.setString(3, oms);
    p.executeUpdate();
  }
}
$$;
-- A node removed from the naming service leaves the ping tables.
CREATE ALIAS SMP_VDP.ON_REMOVE_NODE AS $$
void onRemoveNode(java.sql.Connection c, String node) throws java.sql.SQLException {
  for (String t : new String[] { "SMP_VDP_NODES", "SMP_VDP_NODE_INFO", "SMP_VDP_NODE_INFO_VDD", "SMP_VDP_NODE_OMS_MAP" }) {
    java.sql.PreparedStatement p = c.prepareStatement("DELETE FROM " + t + " WHERE NODE = ?");
    p.setString(1, node);
    p.executeUpdate();
  }
}
$$;
-- The paging server of a node joins the region of the OMS it registers with, or leaves its region.
CREATE ALIAS SMP_VDP.ASSIGN_PGSRV_TO_REGION AS $$
void assignPgsrvToRegion(java.sql.Connection c, String server, String oms) throws java.sql.SQLException {
  java.sql.PreparedStatement p = c.prepareStatement("CALL SMP_VDP.REMOVE_PGSRV_FM_REGION(?)");
  p.setString(1, server);
  p.execute();
  p = c.prepareStatement("INSERT INTO SMP_VDP_PGSRV_REGION_MAP (PAGING_SERVER, REGION_NAME) SELECT ?, REGION_NAME FROM SMP_VDP_OMS_REGION_MAP WHERE OMS = ?");
  p.setString(1, server); p.setString(2, oms);
  p.executeUpdate();
}
$$;
CREATE ALIAS SMP_VDP.REMOVE_PGSRV_FM_REGION AS $$
void removePgsrvFmRegion(java.sql.Connection c, String server) throws java.sql.SQLException {
  java.sql.PreparedStatement p = c.prepareStatement("DELETE FROM SMP_VDP_PGSRV_REGION_MAP WHERE PAGING_SERVER = ?");
  p.setString(1, server);
  p.executeUpdate();
}
$$;

-- The user and session packages' functions the security and session services call at logon.
CREATE SCHEMA SMP_VDU;
CREATE SCHEMA SMP_VDS;

-- The user's details (return value -1 for no such OEM user): superuser (IS on OEM_SUPERUSER), job and
-- event privileges, company (the principal's type: the session service keys the user's principal by it), encrypted password.
CREATE ALIAS SMP_VDU.GETUSERDETAIL AS $$
java.sql.ResultSet getUserDetail(java.sql.Connection c, String name, Integer isSuper, Integer isJob, Integer isEvent, String company, byte[] password) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("RET", java.sql.Types.INTEGER, 10, 0);
  out.addColumn("NAME", java.sql.Types.VARCHAR, 256, 0);
  out.addColumn("IS_SUPER", java.sql.Types.INTEGER, 10, 0);
  out.addColumn("IS_JOB", java.sql.Types.INTEGER, 10, 0);
  out.addColumn("IS_EVENT", java.sql.Types.INTEGER, 10, 0);
  out.addColumn("COMPANY", java.sql.Types.VARCHAR, 256, 0);
  out.addColumn("PASSWORD", java.sql.Types.VARBINARY, 2000, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  java.sql.PreparedStatement p = c.prepareStatement("SELECT PRINCIPAL_ID, PASSWORD FROM SMP_VDU_PRINCIPALS_TABLE WHERE PRINCIPAL_NAME = UPPER(?) AND TYPE = 'OEM_USER'");
  p.setString(1, name);
  java.sql.ResultSet r = p.executeQuery();
  if (!r.next()) {
    out.addRow(-1, name, 0, 0, 0, "", null);
    return out;
  }
  long id = r.getLong(1);
  password = r.getBytes(2);
  int[] priv = new int[3];
  String[] objects = { "OEM_SUPERUSER", "JOB", "EVENT" };
  p = c.prepareStatement("SELECT COUNT(*) FROM SMP_VDU_PRIVILEGE_TABLE PR, SMP_VDU_OBJECTS_TABLE O WHERE PR.PRINCIPAL_OID = ? AND PR.OBJECT_OID = O.OBJECT_ID AND O.TYPE = 'OEM_SUBSYSTEM' AND O.OWNER = 'OEM' AND O.OBJECT_NAME = ? AND (O.OBJECT_NAME <> 'OEM_SUPERUSER' OR PR.PRIVILEGE_STRING = 'IS')");
  for (int i = 0; i < 3; i++) {
    p.setLong(1, id);
    p.setString(2, objects[i]);
    r = p.executeQuery();
    r.next();
    priv[i] = r.getInt(1) > 0 ? 1 : 0;
  }
  out.addRow(0, name, priv[0], priv[1], priv[2], "OEM_USER", password);
  return out;
}
$$;

-- The details of a list of users, in GETUSERDETAIL's order (return value -1 if one is no OEM user):
-- the names, then per name superuser, job and event privileges, then the company.
CREATE ALIAS SMP_VDU.GETLISTUSERDETAILS AS $$
java.sql.ResultSet getListUserDetails(java.sql.Connection c, String[] names, Integer[] isSuper, Integer[] isJob, Integer[] isEvent, String company) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("RET", java.sql.Types.INTEGER, 10, 0);
  out.addColumn("NAMES", java.sql.Types.ARRAY, "VARCHAR ARRAY", 0, 0);
  out.addColumn("IS_SUPER", java.sql.Types.ARRAY, "INTEGER ARRAY", 0, 0);
  out.addColumn("IS_JOB", java.sql.Types.ARRAY, "INTEGER ARRAY", 0, 0);
  out.addColumn("IS_EVENT", java.sql.Types.ARRAY, "INTEGER ARRAY", 0, 0);
  out.addColumn("COMPANY", java.sql.Types.VARCHAR, 256, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  int n = names == null ? 0 : names.length, ret = 0;
  Integer[][] priv = new Integer[3][n];
  String[] objects = { "OEM_SUPERUSER", "JOB", "EVENT" };
  java.sql.PreparedStatement p = c.prepareStatement("SELECT COUNT(*) FROM SMP_VDU_PRINCIPALS_TABLE P, SMP_VDU_PRIVILEGE_TABLE PR, SMP_VDU_OBJECTS_TABLE O WHERE P.PRINCIPAL_NAME = UPPER(?) AND PR.PRINCIPAL_OID = P.PRINCIPAL_ID AND PR.OBJECT_OID = O.OBJECT_ID AND O.TYPE = 'OEM_SUBSYSTEM' AND O.OWNER = 'OEM' AND O.OBJECT_NAME = ? AND (O.OBJECT_NAME <> 'OEM_SUPERUSER' OR PR.PRIVILEGE_STRING = 'IS')");
  java.sql.PreparedStatement known = c.prepareStatement("SELECT COUNT(*) FROM SMP_VDU_PRINCIPALS_TABLE WHERE PRINCIPAL_NAME = UPPER(?) AND TYPE = 'OEM_USER'");
  for (int i = 0; i < n; i++) {
    known.setString(1, names[i]);
    java.sql.ResultSet r = known.executeQuery();
    r.next();
    if (r.getInt(1) == 0) ret = -1;
    for (int j = 0; j < 3; j++) {
      p.setString(1, names[i]);
      p.setString(2, objects[j]);
      r = p.executeQuery();
      r.next();
      priv[j][i] = r.getInt(1) > 0 ? 1 : 0;
    }
  }
  out.addRow(ret, names, priv[0], priv[1], priv[2], "");
  return out;
}
$$;
-- All OEM users by name (VduImpl.listPrincipalsWithDetails): OUT the names, and per name superuser, job
-- and event privileges (1 or 0).
CREATE ALIAS SMP_VDU.GETALLUSERDETAILS AS $$
java.sql.ResultSet getAllUserDetails(java.sql.Connection c, Object names, Object isSuper, Object isJob, Object isEvent) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("NAMES", java.sql.Types.ARRAY, "VARCHAR ARRAY", 0, 0);
  for (String s : new String[] { "IS_SUPER", "IS_JOB", "IS_EVENT" }) out.addColumn(s, java.sql.Types.ARRAY, "INTEGER ARRAY", 0, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  java.util.List<String> n = new java.util.ArrayList<String>();
  java.util.List<Integer> s = new java.util.ArrayList<Integer>(), j = new java.util.ArrayList<Integer>(), e = new java.util.ArrayList<Integer>();
  java.sql.ResultSet r = c.createStatement().executeQuery("SELECT PRINCIPAL_NAME, SUPERUSER, JOB_SYSTEM, EVENT_SYSTEM FROM SMP_VIEW_VDU_ADMINISTRATORS ORDER BY PRINCIPAL_NAME");
  while (r.next()) { n.add(r.getString(1)); s.add(r.getInt(2)); j.add(r.getInt(3)); e.add(r.getInt(4)); }
  out.addRow(n.toArray(new String[0]), s.toArray(new Integer[0]), j.toArray(new Integer[0]), e.toArray(new Integer[0]));
  return out;
}
$$;

-- Registers a logged-on user's session on this OMS; returns the new session id.
CREATE SEQUENCE SMP_VDS_SESSION_SEQ;
CREATE ALIAS SMP_VDS.INSERTPRINCIPAL AS $$
int insertPrincipal(java.sql.Connection c, String name, String domain, String notificationRef, String oms) throws java.sql.SQLException {
  java.sql.ResultSet r = c.createStatement().executeQuery("SELECT SMP_VDS_SESSION_SEQ.NEXTVAL FROM DUAL");
  r.next();
  int id = r.getInt(1);
  java.sql.PreparedStatement p = c.prepareStatement("INSERT INTO SMP_VDS_SESSIONS_TABLE (SESSION_ID, PRINCIPAL_NAME, OMS) VALUES (?, ?, ?)");
  p.setString(1, String.valueOf(id));
  p.setString(2, name);
  p.setString(3, oms);
  p.executeUpdate();
  return id;
}
$$;

-- Change management: plans, their objects and directives, destinations, generated scripts and impact
-- logs (the vbo.vboz plan objects, the vbz/vbzt translator, the migration wizard vdkb/mig, migration/v21).
CREATE SEQUENCE VBZ$REP_OBJ_ID_SEQ;
CREATE SEQUENCE VBZ$HISTORY_SEQ;
CREATE TABLE VBZ$CHANGE_PLANS (CP_ID NUMBER PRIMARY KEY, CP_USER_NAME VARCHAR2(256), CP_NAME VARCHAR2(256),
  CP_SOURCE_DB VARCHAR2(256), CP_DESCRIPTION VARCHAR2(2000), CP_CREATE_DATE DATE, CP_OPTIONS NUMBER,
  CP_TYPE NUMBER, CP_SCOPE BLOB, CP_LATEST_VERSION_NO NUMBER);
CREATE TABLE VBZ$DB_OBJ_NAMES (CP_ID NUMBER, DB_OBJ_ID NUMBER PRIMARY KEY, DB_OBJ_TYPE NUMBER,
  DB_OBJ_NAME VARCHAR2(256), DB_OBJ_SCHEMA VARCHAR2(256), DB_OBJ_SCOPE BLOB);
CREATE TABLE VBZ$DIRECTIVES (CP_ID NUMBER, DB_OBJ_ID NUMBER, DEF_LENGTH NUMBER, VERSION_NO NUMBER,
  FLAGS NUMBER, DEFINITION BLOB);
CREATE TABLE VBZ$DESTINATIONS (CP_ID NUMBER, DB_NAME VARCHAR2(256), DEST_DESCRIPTION VARCHAR2(2000),
  OPTIONS NUMBER, SCRATCH_TS VARCHAR2(256), VERSION_NO NUMBER, DEPLOYMENT_ID NUMBER PRIMARY KEY,
  TRANS_STATUS NUMBER, TRANS_HISTORY_ID NUMBER, EXEC_STATUS NUMBER, EXEC_HISTORY_ID NUMBER, FLAGS NUMBER);
CREATE TABLE VBZ$SCRIPTS (DEPLOYMENT_ID NUMBER, SCRIPT_LINE_NO NUMBER, SCRIPT_STEP_NO NUMBER,
  SCRIPT_LINE_TYPE VARCHAR2(30), SCRIPT_SECTION VARCHAR2(30), SCRIPT_LINE VARCHAR2(4000));
CREATE TABLE VBZ$IMPACT_LOG (DEPLOYMENT_ID NUMBER, LOG_LINE_NO NUMBER, LOG_LINE VARCHAR2(4000));

-- The users' own settings (vdv: VdvUserImpl, VdvUserManagerImpl, VdvNotificationScheduleImpl). The users
-- are the OEM users of SMP_VDU_PRINCIPALS_TABLE; their e-mail and paging rows are only updated, so each
-- user has one (SYSMAN's below; a new user's are made with the user). vdv binds the session's
-- lower-case name and the clients' upper-case one: USER_NAME compares regardless of case.
CREATE VIEW SMP_VDV_USER AS SELECT PRINCIPAL_ID AS USER_ID, CAST(PRINCIPAL_NAME AS VARCHAR_IGNORECASE(256)) AS USER_NAME, DISPLAY_NAME
  FROM SMP_VDU_PRINCIPALS_TABLE WHERE TYPE = 'OEM_USER';
-- A user's display name (the general page's update of SMP_VDV_USER) is kept with the principal.
CREATE TRIGGER SMP_VDV_USER_UPDATE INSTEAD OF UPDATE ON SMP_VDV_USER FOR EACH ROW AS $$
org.h2.api.Trigger create() {
  return new org.h2.api.Trigger() {
    public void fire(java.sql.Connection c, Object[] oldRow, Object[] newRow) throws java.sql.SQLException {
      java.sql.PreparedStatement p = c.prepareStatement("UPDATE SYSMAN.SMP_VDU_PRINCIPALS_TABLE SET DISPLAY_NAME = ? WHERE PRINCIPAL_ID = ?");
      p.setObject(1, newRow[2]);
      p.setObject(2, oldRow[0]);
      p.executeUpdate();
    }
  };
}
$$;
CREATE TABLE SMP_VDV_GENERAL (USER_ID NUMBER(38) PRIMARY KEY, ADVANCED_FEATURES NUMBER(1),
  DESCRIPTION VARCHAR2(2000), TIME_ZONE VARCHAR2(64), TIME_ZONE_PREF NUMBER(10));
CREATE TABLE SMP_VDV_USER_LOCALE (USER_ID NUMBER(38) PRIMARY KEY, LANGUAGE VARCHAR2(16),
  COUNTRY VARCHAR2(16), VARIANT VARCHAR2(64));
CREATE TABLE SMP_VDV_USER_PREF (USER_ID NUMBER(38), APP VARCHAR2(256), NAME VARCHAR2(256), VALUE VARCHAR2(4000));
CREATE TABLE SMP_VDV_DEFAULT_PERMISSIONS (USER_ID NUMBER(38), OTHER_USER_ID NUMBER(38), PERMISSION VARCHAR2(64));
CREATE TABLE SMP_VDV_DEFAULT_NOTIFY_PREFS (USER_ID NUMBER(38), OTHER_USER_ID NUMBER(38), NOTIFY NUMBER(10));
CREATE TABLE SMP_VDV_PREFERRED_CREDENTIALS (USER_ID NUMBER(38), SERVICE_TYPE VARCHAR2(256),
  SERVICE_NAME VARCHAR2(512), CREDENTIALS BLOB);
CREATE TABLE SMP_VDV_NOTIFICATION_SCHEDULE (USER_ID NUMBER(38), SCHEDULE BLOB);
CREATE TABLE SMP_VDV_SMTP_EMAIL (USER_ID NUMBER(38) PRIMARY KEY, EMAIL_ADDRESS VARCHAR2(512),
  SUBJECT_PREFIX VARCHAR2(256), EMAIL_LENGTH NUMBER(10), EMAIL_FILTER NUMBER(10), SUBJECT_FORMAT VARCHAR2(2000),
  BODY_HEADER_FORMAT VARCHAR2(2000), BODY_DETAIL_FORMAT VARCHAR2(2000));
CREATE TABLE SMP_VDV_PAGE (USER_ID NUMBER(38) PRIMARY KEY, IS_PAGE_TO_EMAIL NUMBER(1), CARRIER VARCHAR2(256),
  PIN VARCHAR2(256), PAGE_EMAIL_ID VARCHAR2(512), PAGE_PREFIX VARCHAR2(256), PAGE_DATA_LENGTH NUMBER(10),
  PAGE_FILTER NUMBER(10), BODY_HEADER_FORMAT VARCHAR2(2000), BODY_DETAIL_FORMAT VARCHAR2(2000));
INSERT INTO SMP_VDV_SMTP_EMAIL (USER_ID) VALUES (1);
INSERT INTO SMP_VDV_PAGE (USER_ID, IS_PAGE_TO_EMAIL) VALUES (1, 0);
CREATE TRIGGER SMP_VDV_USER_INSERT AFTER INSERT ON SMP_VDU_PRINCIPALS_TABLE FOR EACH ROW AS $$
org.h2.api.Trigger create() {
  return new org.h2.api.Trigger() {
    public void fire(java.sql.Connection c, Object[] oldRow, Object[] newRow) throws java.sql.SQLException {
      if (!"OEM_USER".equals(newRow[1])) return;
      for (String sql : new String[] { "INSERT INTO SYSMAN.SMP_VDV_SMTP_EMAIL (USER_ID) VALUES (?)",
          "INSERT INTO SYSMAN.SMP_VDV_PAGE (USER_ID, IS_PAGE_TO_EMAIL) VALUES (?, 0)" }) {
        java.sql.PreparedStatement p = c.prepareStatement(sql);
        p.setObject(1, newRow[0]);
        p.executeUpdate();
      }
    }
  };
}
$$;

-- The OEM users with their system privileges (1 or 0), as GETUSERDETAIL gives them.
CREATE VIEW SMP_VIEW_VDU_ADMINISTRATORS AS SELECT P.PRINCIPAL_ID, P.PRINCIPAL_NAME,
  (SELECT SIGN(COUNT(*)) FROM SMP_VDU_PRIVILEGE_TABLE PR, SMP_VDU_OBJECTS_TABLE O WHERE PR.PRINCIPAL_OID = P.PRINCIPAL_ID
    AND PR.OBJECT_OID = O.OBJECT_ID AND O.TYPE = 'OEM_SUBSYSTEM' AND O.OBJECT_NAME = 'OEM_SUPERUSER' AND PR.PRIVILEGE_STRING = 'IS') AS SUPERUSER,
  (SELECT SIGN(COUNT(*)) FROM SMP_VDU_PRIVILEGE_TABLE PR, SMP_VDU_OBJECTS_TABLE O WHERE PR.PRINCIPAL_OID = P.PRINCIPAL_ID
    AND PR.OBJECT_OID = O.OBJECT_ID AND O.TYPE = 'OEM_SUBSYSTEM' AND O.OBJECT_NAME = 'JOB') AS JOB_SYSTEM,
  (SELECT SIGN(COUNT(*)) FROM SMP_VDU_PRIVILEGE_TABLE PR, SMP_VDU_OBJECTS_TABLE O WHERE PR.PRINCIPAL_OID = P.PRINCIPAL_ID
    AND PR.OBJECT_OID = O.OBJECT_ID AND O.TYPE = 'OEM_SUBSYSTEM' AND O.OBJECT_NAME = 'EVENT') AS EVENT_SYSTEM
  FROM SMP_VDU_PRINCIPALS_TABLE P WHERE P.TYPE = 'OEM_USER';

-- Events (vde: VdeEventSQLList, VdeEventImpl): the event and library definitions, their tests, and per
-- target their registration status, test details, state and acknowledgements.
CREATE TABLE SMP_VDE_EVENT (ID NUMBER(38) PRIMARY KEY, NAME VARCHAR2(256), OWNER VARCHAR2(256),
  DESCRIPTION VARCHAR2(2000), TARGET_TYPE VARCHAR2(256), SCHEDULE VARCHAR2(2000), IS_LIBRARY CHAR(1),
  FIXIT_JOB_ID NUMBER(38), FIXIT_JOB_NAME VARCHAR2(256), FIXIT_JOB_OWNER VARCHAR2(256), IS_UNSOLICITED CHAR(1),
  INCOMPLETE NUMBER(10), SNMP_TRAP_ATTRIBUTE VARCHAR2(256), LAST_MODIFIED VARCHAR2(256));
CREATE SEQUENCE SMP_VDE_EVENT_SEQ;
CREATE TABLE SMP_VDE_EVENT_DETAILS (EVENT_ID NUMBER(38), TEST_ID NUMBER(38), COMPANY VARCHAR2(256),
  ORGANIZATION VARCHAR2(256), PRODUCT VARCHAR2(256), FILENAME VARCHAR2(256));
CREATE TABLE SMP_VDE_EVENT_TARGET_INFO (EVENT_ID NUMBER(38), TARGET_NAME VARCHAR2(256), TARGET_TYPE VARCHAR2(256),
  NODE_NAME VARCHAR2(256), AGENT_STATUS NUMBER(10), TIMESTAMP TIMESTAMP, TIMEZONE NUMBER(10),
  ERROR_CODE NUMBER(10), ERROR_MESSAGE VARCHAR2(2000));
CREATE TABLE SMP_VDE_EVENT_TARGET_STATE (EVENT_ID NUMBER(38), TARGET_NAME VARCHAR2(256), TARGET_TYPE VARCHAR2(256),
  NODE_NAME VARCHAR2(256), AGENT_SEVERITY NUMBER(10), NODE_STATE NUMBER(10));
CREATE TABLE SMP_VDE_EVENT_TARGET_DETAILS (EVENT_ID NUMBER(38), EVENT_TEST_ID NUMBER(38), TARGET_NAME VARCHAR2(256),
  TARGET_TYPE VARCHAR2(256), NODE_NAME VARCHAR2(256), COMPANY VARCHAR2(256), ORGANIZATION VARCHAR2(256),
  PRODUCT VARCHAR2(256), FILENAME VARCHAR2(256), TEST_NAME VARCHAR2(256), SEVERITY NUMBER(10), OPERATION NUMBER(10),
  OCCUR_DATE TIMESTAMP, TIMEZONE NUMBER(10), MESSAGE VARCHAR2(4000));
CREATE TABLE SMP_VDE_EVENT_TARGET_ACK (EVENT_ID NUMBER(38), TARGET_NAME VARCHAR2(256), TARGET_TYPE VARCHAR2(256),
  NODE_NAME VARCHAR2(256), USERID VARCHAR2(256));
-- Event occurrences (vde: VdeEventOccurrenceSQLList, VdeEventOccurrence_): one per event and target, open
-- (STATUS 1) or in history (0), with the test results behind it and its log of comments and changes.
CREATE TABLE SMP_VDE_EVENT_OCCURRENCE (EVENT_OCCURRENCE_ID NUMBER(38) PRIMARY KEY, EVENT_ID NUMBER(38),
  TARGET_NAME VARCHAR2(256), TARGET_TYPE VARCHAR2(256), NODE_NAME VARCHAR2(256), STATUS NUMBER(10),
  OCCUR_DATE TIMESTAMP, TIMEZONE NUMBER(10), SEVERITY NUMBER(10), ASSIGNEE VARCHAR2(256),
  MARKEDFORDELETE NUMBER(1) DEFAULT 0);
CREATE SEQUENCE SMP_VDE_EVENT_OCCURRENCE_SEQ;
CREATE TABLE SMP_VDE_EVENT_OCCUR_DETAILS (EVENT_OCCURRENCE_ID NUMBER(38), EVENT_TEST_ID NUMBER(38),
  COMPANY VARCHAR2(256), ORGANIZATION VARCHAR2(256), PRODUCT VARCHAR2(256), FILENAME VARCHAR2(256),
  TEST_NAME VARCHAR2(256), SEVERITY NUMBER(10), OCCUR_DATE TIMESTAMP, TIMEZONE NUMBER(10), MESSAGE VARCHAR2(4000));
CREATE TABLE SMP_VDE_EVENT_LOG (EVENT_OCCURRENCE_ID NUMBER(38), ENTRY VARCHAR2(4000), AUTHOR VARCHAR2(256),
  TIMESTAMP TIMESTAMP, TIMEZONE NUMBER(10), SEVERITY NUMBER(10), EVENT_TEST_ID NUMBER(38),
  EVENT_TEST_SEVERITY NUMBER(10));
-- Events' metric thresholds and the users each applies to (VdeEventManagerImpl, VdeEventSQLList).
CREATE TABLE SMP_VDE_METRIC_THRESHOLDS (ID NUMBER(38), METRIC_ID VARCHAR2(256), TARGET_NAME VARCHAR2(256),
  TARGET_TYPE VARCHAR2(256), DATASOURCE VARCHAR2(256), WARNING_THRESHOLD VARCHAR2(256), ALERT_THRESHOLD VARCHAR2(256),
  COMP_OPERATION NUMBER(10), STATE NUMBER(10), EVENT_ID NUMBER(38), TEST_ID NUMBER(38));
CREATE SEQUENCE SMP_VDE_METRIC_THRESHOLDS_SEQ;
CREATE TABLE SMP_VDE_THRESHOLD_ASSOC (ID NUMBER(38), PRINCIPAL_ID NUMBER(38), STATE NUMBER(10));
-- The events each principal holds a privilege on (its EVENT object, named by the event id), for users who
-- are no super users.
CREATE VIEW SMP_VIEW_VDE_PRIV_EVENT AS
  SELECT E.*, P.PRINCIPAL_NAME
  FROM SMP_VDE_EVENT E, SMP_VDU_OBJECTS_TABLE O, SMP_VDU_PRIVILEGE_TABLE PR, SMP_VDU_PRINCIPALS_TABLE P
  WHERE O.TYPE = 'EVENT' AND UPPER(O.OWNER) = UPPER(E.OWNER) AND O.OBJECT_NAME = TO_CHAR(E.ID)
    AND PR.OBJECT_OID = O.OBJECT_ID AND P.PRINCIPAL_ID = PR.PRINCIPAL_OID;
-- The event service's queues (VdeTryRemoveEventQueue, VdeNodeUpDownQueue, VdeEventUpDownQueue): events to
-- remove once deregistered, and node and event up/down changes waiting to be applied in order; the table
-- whose row lock serializes the event service's event changes.
CREATE TABLE SMP_VDE_TRY_REMOVE_EVENT_QUEUE (SEQUENCE_NUM NUMBER(38), EVENT_ID NUMBER(38));
CREATE SEQUENCE SMP_VDE_TRY_REMOVE_EVENT_SEQ;
CREATE TABLE SMP_VDE_NODE_UPDOWN_QUEUE (SEQUENCE_NUM NUMBER(38), NODE VARCHAR2(256), UPDOWN VARCHAR2(16),
  TIMESTAMP TIMESTAMP, TIMEZONE NUMBER(10));
CREATE SEQUENCE SMP_VDE_NODE_UPDOWN_SEQ;
CREATE TABLE SMP_VDE_EVENT_UPDOWN_QUEUE (SEQUENCE_NUM NUMBER(38), EVENT_ID NUMBER(38), TARGET_NAME VARCHAR2(256),
  TARGET_TYPE VARCHAR2(256), UPDOWN VARCHAR2(16), TIMESTAMP TIMESTAMP, TIMEZONE NUMBER(10));
CREATE TABLE SMP_VDE_EVENT_LOCK_TAB (LOCK_ID NUMBER(1));
INSERT INTO SMP_VDE_EVENT_LOCK_TAB VALUES (1);
-- Jobs (vdj: VdjJobImpl.updateDataSourceForCreation): SMP_VDJ.INSERTJOB makes the job, its top-level
-- targets and, for a submitted job, one row per target of the job's type that its targets and groups
-- (with their sub-groups) hold. Returns the job id, -1/-2 when an active/library job of that name and
-- owner exists, -3 when preferred credentials are missing (OUT 23/24: those targets and their types);
-- OUT 25/26: flat and top-level target counts.
CREATE SCHEMA SMP_VDJ;
CREATE SEQUENCE SMP_VDJ_JOB_SEQ;
CREATE ALIAS SMP_VDJ.INSERTJOB AS $$
java.sql.ResultSet insertJob(java.sql.Connection c, String name, String owner, Integer isSuper, String desc, String type, String schedule, Integer isFixit, String lastModBy, Integer isLib, Integer incomplete, java.sql.Timestamp submit, Integer tz, String[] targets, String[] groups, String[] groupOwners, String[] nodePropNames, String[] nodePropValues, String[] tgtPropNames, String[] tgtPropValues, Integer checkTgt, Integer checkNode, Object noCredTargets, Object noCredTypes, Object flatCount, Object topCount) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("RET", java.sql.Types.INTEGER, 10, 0);
  for (int i = 2; i <= 22; i++) out.addColumn("P" + i, java.sql.Types.VARCHAR, 1, 0);
  out.addColumn("NOCRED_TARGETS", java.sql.Types.ARRAY, "VARCHAR ARRAY", 0, 0);
  out.addColumn("NOCRED_TYPES", java.sql.Types.ARRAY, "VARCHAR ARRAY", 0, 0);
  out.addColumn("FLAT", java.sql.Types.INTEGER, 10, 0);
  out.addColumn("TOP", java.sql.Types.INTEGER, 10, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  Object[] row = new Object[26];
  boolean lib = isLib != null && isLib == 1;
  if (targets == null) targets = new String[0];
  if (groups == null) groups = new String[0];
  row[25] = targets.length + groups.length;
  row[24] = 0;
  java.sql.PreparedStatement p = c.prepareStatement("SELECT COUNT(*) FROM SMP_VDJ_JOB WHERE IS_LIB = ? AND LOWER(JOB_NAME) = LOWER(?) AND LOWER(OWNER) = LOWER(?)");
  p.setInt(1, lib ? 1 : 0);
  p.setString(2, name);
  p.setString(3, owner);
  java.sql.ResultSet r = p.executeQuery();
  r.next();
  if (r.getInt(1) > 0) {
    row[0] = lib ? -2 : -1;
    out.addRow(row);
    return out;
  }
  boolean node = "oracle_sysman_node".equalsIgnoreCase(type);
  java.util.LinkedHashMap<String, String> flat = new java.util.LinkedHashMap<String, String>();
  if (!lib) {
    java.util.List<Long> ids = new java.util.ArrayList<Long>();
    java.sql.PreparedStatement g = c.prepareStatement("SELECT ID FROM SMP_VDN_GROUP_LIST WHERE NAME = ? AND OWNER = ?");
    for (int i = 0; i < groups.length; i++) {
      g.setString(1, groups[i]);
      g.setString(2, groupOwners[i]);
      r = g.executeQuery();
      while (r.next()) if (!ids.contains(r.getLong(1))) ids.add(r.getLong(1));
    }
    g = c.prepareStatement("SELECT MEMBERGROUPID FROM SMP_VDN_GROUP_GROUP WHERE GROUPID = ?");
    for (int i = 0; i < ids.size(); i++) {
      g.setLong(1, ids.get(i));
      r = g.executeQuery();
      while (r.next()) if (!ids.contains(r.getLong(1))) ids.add(r.getLong(1));
    }
    String select = node ? "SELECT N.NAME, N.NAME FROM SMP_VDN_NODE_LIST N WHERE "
      : "SELECT T.NAME, N.NAME FROM SMP_VDN_TARGET_LIST T, SMP_VDN_TARGET_TYPE_DEFN D, SMP_VDN_NODE_LIST N WHERE T.TYPEID = D.ID AND LOWER(D.NAME) = LOWER(?) AND T.NODEID = N.ID AND ";
    java.sql.PreparedStatement t = c.prepareStatement(select + (node ? "N" : "T") + ".NAME = ?");
    java.sql.PreparedStatement m = c.prepareStatement(select + (node ? "N" : "T") + ".ID IN (SELECT TARGETID FROM SMP_VDN_GROUP_TARGET WHERE GROUPID = ?)");
    for (int i = 0; i < targets.length + ids.size(); i++) {
      java.sql.PreparedStatement q = i < targets.length ? t : m;
      if (!node) q.setString(1, type);
      if (i < targets.length) q.setString(node ? 1 : 2, targets[i]);
      else q.setLong(node ? 1 : 2, ids.get(i - targets.length));
      r = q.executeQuery();
      while (r.next()) flat.put(r.getString(1), r.getString(2));
    }
    row[24] = flat.size();
    java.util.List<String> noName = new java.util.ArrayList<String>(), noType = new java.util.ArrayList<String>();
    java.sql.PreparedStatement cred = c.prepareStatement("SELECT COUNT(*) FROM SMP_VDV_PREFERRED_CREDENTIALS WHERE USER_ID = (SELECT USER_ID FROM SMP_VDV_USER WHERE UPPER(USER_NAME) = UPPER(?)) AND SERVICE_TYPE = ? AND SERVICE_NAME IN (?, '<DEFAULT>')");
    for (java.util.Map.Entry<String, String> e : flat.entrySet()) {
      for (int k = 0; k < 2; k++) {
        Integer check = k == 0 ? checkTgt : checkNode;
        String n = k == 0 ? e.getKey() : e.getValue(), ty = k == 0 ? type : "oracle_sysman_node";
        if (check == null || check != 1 || (k == 1 && noName.contains(n) && noType.get(noName.indexOf(n)).equals(ty))) continue;
        cred.setString(1, owner);
        cred.setString(2, ty);
        cred.setString(3, n);
        r = cred.executeQuery();
        r.next();
        if (r.getInt(1) == 0) { noName.add(n); noType.add(ty); }
      }
    }
    if (!noName.isEmpty()) {
      row[0] = -3;
      row[22] = noName.toArray(new String[0]);
      row[23] = noType.toArray(new String[0]);
      out.addRow(row);
      return out;
    }
  }
  r = c.createStatement().executeQuery("SELECT SMP_VDJ_JOB_SEQ.NEXTVAL FROM DUAL");
  r.next();
  int id = r.getInt(1);
  p = c.prepareStatement("INSERT INTO SMP_VDJ_JOB (JOB_ID, JOB_NAME, OWNER, DESCRIPTION, TARGET_TYPE, SCHEDULE, SUBMIT_TIME, TIME_ZONE, IS_FIXIT, IS_LIB, LAST_MOD_BY, LAST_MOD_TIME, INCOMPLETE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
  Object[] v = { id, name, owner, desc, type, schedule, submit, tz, isFixit, lib ? 1 : 0, lastModBy, submit, incomplete };
  for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
  p.executeUpdate();
  p = c.prepareStatement("INSERT INTO SMP_VDJ_JOB_TARGET (JOB_ID, TARGET_NAME, TARGET_TYPE) VALUES (?, ?, ?)");
  for (int i = 0; i < targets.length + groups.length; i++) {
    p.setInt(1, id);
    p.setString(2, i < targets.length ? targets[i] : groupOwners[i - targets.length] + ":" + groups[i - targets.length]);
    p.setString(3, i < targets.length ? type : "oracle_sysman_group");
    p.executeUpdate();
  }
  p = c.prepareStatement("INSERT INTO SMP_VDJ_JOB_PER_TARGET (JOB_ID, TARGET_NAME, JOB_NAME, TARGET_TYPE, NODE_NAME, EXEC_NUM, OCCUR_TIME, TIME_ZONE, STATUS) VALUES (?, ?, ?, ?, ?, 0, ?, ?, 1)");
  for (java.util.Map.Entry<String, String> e : flat.entrySet()) {
    Object[] w = { id, e.getKey(), name, type, e.getValue(), submit, tz };
    for (int i = 0; i < w.length; i++) p.setObject(i + 1, w[i]);
    p.executeUpdate();
  }
  row[0] = id;
  out.addRow(row);
  return out;
}
$$;
-- Notifications (vdm: VdmNotificationManager) and SMP_VDJ.INSERTNOTIFICATIONS, which records one of an
-- object (id, type, time, zone) with its name/value pairs (values raw, lengths in bytes).
CREATE SEQUENCE SMP_VDM_SEQUENCE_NUM START WITH 1;
CREATE TABLE SMP_VDM_NOTIFICATION (SEQUENCE_NUM NUMBER(38) PRIMARY KEY, NOTIFICATION_ID NUMBER(38),
  NOTIFICATION_TYPE NUMBER(10), SUBTYPE NUMBER(10), NODE_NAME VARCHAR2(256), SERVICE_NAME VARCHAR2(256),
  SERVICE_TYPE VARCHAR2(256), TIME_STAMP NUMBER(38), TIME_ZONE NUMBER(10), VERBOSE NUMBER(1), DOMAIN VARCHAR2(256),
  NUM_CLIENTS NUMBER(10));
CREATE TABLE SMP_VDM_NOTIFICATION_NVPAIRS (SEQUENCE_NUM NUMBER(38), NAME VARCHAR2(256), VALUE_LENGTH NUMBER(10),
  VALUE VARBINARY(2000));
-- The notification service's addressees of a stored notification (one per e-mail, page or event
-- handler operation, the proxy the user the operation runs for; they go with their notification,
-- which the service deletes once it has processed them) and its global settings (the SMTP
-- server and the sender's address: type Email, service SMTP, properties SMTP_SERVER and SMTP_EMAIL).
CREATE TABLE SMP_VDM_ADDRESS (SEQUENCE_NUM NUMBER(38) REFERENCES SMP_VDM_NOTIFICATION (SEQUENCE_NUM) ON DELETE CASCADE,
  USERNAME VARCHAR2(256), APP_NAME VARCHAR2(256),
  ENHANCED_NOTIFICATION NUMBER(1), PROXY VARCHAR2(256), SLOTRETRIEVALTIME TIMESTAMP);
CREATE TABLE SMP_VDM_GLOBAL_INFO (SERVICE_TYPE VARCHAR2(256), SERVICE_NAME VARCHAR2(256),
  PROPERTY_NAME VARCHAR2(256), PROPERTY_VALUE VARCHAR2(2000));
-- The index by which the service reads a proxy's addressees in notification order; the notification services
-- registered per node (their object references) and the paging carriers of the paging servers.
CREATE INDEX SMP_VDM_ADDRESS_SEQ_INDEX ON SMP_VDM_ADDRESS (SEQUENCE_NUM);
CREATE TABLE SMP_VDM_NOTIFICATION_SERVICES (SERVICE_TYPE VARCHAR2(256), NODENAME VARCHAR2(256), IOR VARCHAR2(4000),
  TIME_STAMP DATE);
CREATE TABLE SMP_VDM_PAGING_CARRIER_INFO (PAGING_SERVER_NAME VARCHAR2(256), PAGING_CARRIER_ID NUMBER(38),
  PAGING_CARRIER_NAME VARCHAR2(256), PAGING_CARRIER_TYPE NUMBER(10), PAGING_CARRIER_TIMEOUT NUMBER(10),
  PAGING_CARRIER_CONN_DELAY NUMBER(10), PAGING_CARRIER_PROTOCOL VARCHAR2(256), PHONE_COUNTRY_CODE NUMBER(10),
  PHONE_AREA_CODE NUMBER(10), PHONE_NUMBER VARCHAR2(64), PHONE_NUMBER_SUFFIX VARCHAR2(64));
CREATE SEQUENCE SMP_VDM_PAGING_CRR_ID_SEQ;
-- The outcome of each mail or page sent for a notification (VdmNotificationManager.insertNotificationDetails;
-- the event occurrence viewer reads it by type, target, name and execution).
CREATE TABLE SMP_VDM_NOTIFICATION_DETAILS (NAME VARCHAR2(256), TYPE NUMBER(10), TARGET VARCHAR2(256),
  EXECNUM NUMBER(38), OWNER VARCHAR2(256), TIME_STAMP TIMESTAMP, TIME_ZONE NUMBER(10), METHOD VARCHAR2(256),
  STATUS NUMBER(1), MESSAGE VARCHAR2(4000), OPERATION_STATUS NUMBER(10));
CREATE ALIAS SMP_VDJ.INSERTNOTIFICATIONS AS $$
void insertNotifications(java.sql.Connection c, Integer id, Integer type, Long time, Integer zone, String[] names, Integer[] lengths, byte[][] values) throws java.sql.SQLException {
  java.sql.ResultSet r = c.createStatement().executeQuery("SELECT SMP_VDM_SEQUENCE_NUM.NEXTVAL FROM DUAL");
  r.next();
  long seq = r.getLong(1);
  java.sql.PreparedStatement p = c.prepareStatement("INSERT INTO SMP_VDM_NOTIFICATION (SEQUENCE_NUM, NOTIFICATION_ID, NOTIFICATION_TYPE, SUBTYPE, TIME_STAMP, TIME_ZONE, VERBOSE, NUM_CLIENTS) VALUES (?, ?, ?, 0, ?, ?, 0, 0)");
  p.setLong(1, seq);
  p.setObject(2, id);
  p.setObject(3, type);
  p.setObject(4, time);
  p.setObject(5, zone);
  p.executeUpdate();
  p = c.prepareStatement("INSERT INTO SMP_VDM_NOTIFICATION_NVPAIRS (SEQUENCE_NUM, NAME, VALUE_LENGTH, VALUE) VALUES (?, ?, ?, ?)");
  for (int i = 0; names != null && i < names.length; i++) {
    p.setLong(1, seq);
    p.setString(2, names[i]);
    p.setObject(3, lengths[i]);
    p.setBytes(4, values[i]);
    p.executeUpdate();
  }
}
$$;
-- The agent gateway (vdg vdgStore): its nodes (agent name and version, ping status UP/DOWN, agent state
-- GOOD/BAD, agent time zone) and the agent's ids of the jobs it submitted (status 0 submitted, 1 scheduled).
CREATE TABLE SMP_VDG_NODE_LIST (NODENAME VARCHAR2(256) PRIMARY KEY, STATUS VARCHAR2(16), PROCESSING VARCHAR2(256),
  GATEWAYNAME VARCHAR2(256), AGENTSTATE VARCHAR2(16), AGENTTZ NUMBER(10), TIMESTAMP DATE, AGENTNAME VARCHAR2(256),
  AGENTVERSION VARCHAR2(64));
CREATE TABLE SMP_VDG_JOBID_MAP (NODENAME VARCHAR2(256), TARGETNAME VARCHAR2(256), TARGETTYPE VARCHAR2(256),
  MASID NUMBER(38), AGENTID NUMBER(38), AGENTTZ NUMBER(10), SCHEDULETS VARCHAR2(64), STATUS NUMBER(10));
-- One row per node: its row lock serializes the gateway's operations on the node's agent (VdgAgentLockManager).
CREATE TABLE SMP_VDG_NODE_LOCK_TABLE (NODENAME VARCHAR2(256) PRIMARY KEY);
CREATE SCHEMA SMP_VDG;
-- SMP_VDG.ADD_AGENT_NODE(node, agent name, agent version, time zone) (VdgAgentLockManager.addNode).
CREATE ALIAS SMP_VDG.ADD_AGENT_NODE AS $$
void addAgentNode(java.sql.Connection c, String node, String agent, String version, Integer tz) throws java.sql.SQLException {
  java.sql.PreparedStatement p = c.prepareStatement("MERGE INTO SMP_VDG_NODE_LIST (NODENAME, STATUS, AGENTSTATE, AGENTTZ, TIMESTAMP, AGENTNAME, AGENTVERSION) KEY (NODENAME) VALUES (?, 'UP', 'GOOD', ?, SYSDATE, ?, ?)");
  p.setString(1, node);
  p.setObject(2, tz);
  p.setString(3, agent);
  p.setString(4, version);
  p.executeUpdate();
  // only a new node's lock row is written: a discovery of a known node runs under that row's lock
  p = c.prepareStatement("INSERT INTO SMP_VDG_NODE_LOCK_TABLE (NODENAME) SELECT ? FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM SMP_VDG_NODE_LOCK_TABLE WHERE NODENAME = ?)");
  p.setString(1, node);
  p.setString(2, node);
  p.executeUpdate();
}
$$;
CREATE ALIAS SMP_VDG.REMOVE_AGENT_NODE AS $$
void removeAgentNode(java.sql.Connection c, String node) throws java.sql.SQLException {
  for (String t : new String[] { "SMP_VDG_NODE_LIST", "SMP_VDG_JOBID_MAP", "SMP_VDG_NODE_LOCK_TABLE" }) {
    java.sql.PreparedStatement p = c.prepareStatement("DELETE FROM " + t + " WHERE LOWER(NODENAME) = LOWER(?)");
    p.setString(1, node);
    p.executeUpdate();
  }
}
$$;
-- SMP_VDG.ADD_JOB(node, target, type, job id, agent job id, agent zone, schedule time): 0, or -2 when the
-- node already has that agent job id.
CREATE ALIAS SMP_VDG.ADD_JOB AS $$
java.sql.ResultSet addJob(java.sql.Connection c, String node, String target, String type, Integer masId, Integer agentId, Integer tz, String ts) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  String[] cols = { "RET", "NODENAME", "TARGETNAME", "TARGETTYPE", "MASID", "AGENTID", "AGENTTZ", "SCHEDULETS" };
  for (String col : cols) out.addColumn(col, col.startsWith("RET") || col.endsWith("ID") || col.endsWith("TZ") ? java.sql.Types.INTEGER : java.sql.Types.VARCHAR, 256, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  java.sql.PreparedStatement p = c.prepareStatement("SELECT COUNT(*) FROM SMP_VDG_JOBID_MAP WHERE LOWER(NODENAME) = LOWER(?) AND AGENTID = ?");
  p.setString(1, node);
  p.setObject(2, agentId);
  java.sql.ResultSet r = p.executeQuery();
  r.next();
  int ret = r.getInt(1) > 0 ? -2 : 0;
  if (ret == 0) {
    p = c.prepareStatement("INSERT INTO SMP_VDG_JOBID_MAP VALUES (?, ?, ?, ?, ?, ?, ?, 0)");
    Object[] v = { node, target, type, masId, agentId, tz, ts };
    for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
    p.executeUpdate();
  }
  out.addRow(ret, node, target, type, masId, agentId, tz, ts);
  return out;
}
$$;
-- SMP_VDG.GET_JOB_INFO(node, target, type, job id, OUT agent job id, OUT agent zone, OUT schedule time):
-- the job's status, -1 when the gateway holds no such job.
CREATE ALIAS SMP_VDG.GET_JOB_INFO AS $$
java.sql.ResultSet getJobInfo(java.sql.Connection c, String node, String target, String type, Integer masId, Object agentId, Object tz, Object ts) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  String[] cols = { "RET", "NODENAME", "TARGETNAME", "TARGETTYPE", "MASID", "AGENTID", "AGENTTZ", "SCHEDULETS" };
  for (String col : cols) out.addColumn(col, col.startsWith("RET") || col.endsWith("ID") || col.endsWith("TZ") ? java.sql.Types.INTEGER : java.sql.Types.VARCHAR, 256, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  java.sql.PreparedStatement p = c.prepareStatement("SELECT STATUS, AGENTID, AGENTTZ, SCHEDULETS FROM SMP_VDG_JOBID_MAP WHERE LOWER(NODENAME) = LOWER(?) AND LOWER(TARGETNAME) = LOWER(?) AND LOWER(TARGETTYPE) = LOWER(?) AND MASID = ?");
  p.setString(1, node);
  p.setString(2, target);
  p.setString(3, type);
  p.setObject(4, masId);
  java.sql.ResultSet r = p.executeQuery();
  if (r.next()) out.addRow(r.getInt(1), node, target, type, masId, r.getInt(2), r.getInt(3), r.getString(4));
  else out.addRow(-1, node, target, type, masId, 0, 0, null);
  return out;
}
$$;
-- The events the gateway registered on agents (vdgStore VdgEventStore): per OMS event (MASID) and test (EVENT_INDEX)
-- on a target, the agent's id of its registration, the test's name and arguments, the agent job id of the
-- event's fixit job and the status (-1 registration pending, 1 registered, -2 deregistration pending); and
-- which OMS event tests an agent's event notifies.
CREATE TABLE SMP_VDG_EVENTID_MAP (NODENAME VARCHAR2(256), TARGETNAME VARCHAR2(256), TARGETTYPE VARCHAR2(256),
  MASID NUMBER(38), EVENT_INDEX NUMBER(38), AGENTID NUMBER(38), EVENTNAME VARCHAR2(256), EVENTARGS VARCHAR2(4000),
  AGENTJOBID NUMBER(38), STATUS NUMBER(10));
CREATE TABLE SMP_VDG_EVENT_NOTIF_LIST (NODENAME VARCHAR2(256), AGENTID NUMBER(38), MASID NUMBER(38),
  EVENT_INDEX NUMBER(38), EVENTNAME VARCHAR2(256));
-- SMP_VDG.ADD_EVENT(ignore, node, target, type, event, fixit job, test ids, V1 flags, deleted test ids, OUT agent ids,
-- OUT names, OUT agent fixit job id): records the event's tests as registration pending (agent id -1 for a new
-- one, its own for a test stored); a name unique to the event and test; 0, -3 when the event is already
-- registered on the target (unless ignore), -1 when the fixit job is not on the node's agent.
CREATE ALIAS SMP_VDG.ADD_EVENT AS $$
java.sql.ResultSet addEvent(java.sql.Connection c, Integer ignore, String node, String target, String type, Integer masId, Integer fixitId, Integer[] tests, Integer[] v1, Integer[] deleted, Object agentIds, Object names, Object agentJobId) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("RET", java.sql.Types.INTEGER, 10, 0);
  for (int i = 2; i <= 10; i++) out.addColumn("P" + i, java.sql.Types.VARCHAR, 1, 0);
  out.addColumn("AGENTIDS", java.sql.Types.ARRAY, "INTEGER ARRAY", 0, 0);
  out.addColumn("NAMES", java.sql.Types.ARRAY, "VARCHAR ARRAY", 0, 0);
  out.addColumn("AGENTJOBID", java.sql.Types.INTEGER, 10, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  Object[] row = new Object[13];
  row[0] = 0;
  String key = " WHERE LOWER(NODENAME) = LOWER(?) AND TARGETNAME = ? AND TARGETTYPE = ? AND MASID = ?";
  java.sql.PreparedStatement p = c.prepareStatement("SELECT COUNT(*) FROM SMP_VDG_EVENTID_MAP" + key);
  Object[] k = { node, target, type, masId };
  for (int i = 0; i < k.length; i++) p.setObject(i + 1, k[i]);
  java.sql.ResultSet r = p.executeQuery();
  r.next();
  if (r.getInt(1) > 0 && (ignore == null || ignore == 0)) { row[0] = -3; out.addRow(row); return out; }
  int jobId = -1;
  if (fixitId != null && fixitId > 0) {
    p = c.prepareStatement("SELECT AGENTID FROM SMP_VDG_JOBID_MAP WHERE LOWER(NODENAME) = LOWER(?) AND MASID = ?");
    p.setString(1, node); p.setInt(2, fixitId);
    r = p.executeQuery();
    if (!r.next()) { row[0] = -1; out.addRow(row); return out; }
    jobId = r.getInt(1);
  }
  int n = tests == null ? 0 : tests.length;
  Integer[] ids = new Integer[n];
  String[] nm = new String[n];
  java.sql.PreparedStatement q = c.prepareStatement("SELECT AGENTID FROM SMP_VDG_EVENTID_MAP" + key + " AND EVENT_INDEX = ?");
  java.sql.PreparedStatement ins = c.prepareStatement("INSERT INTO SMP_VDG_EVENTID_MAP (NODENAME, TARGETNAME, TARGETTYPE, MASID, EVENT_INDEX, AGENTID, AGENTJOBID, STATUS) VALUES (?, ?, ?, ?, ?, -1, ?, -1)");
  for (int i = 0; i < n; i++) {
    for (int j = 0; j < k.length; j++) q.setObject(j + 1, k[j]);
    q.setObject(5, tests[i]);
    r = q.executeQuery();
    boolean stored = r.next();
    ids[i] = stored ? r.getInt(1) : -1;
    nm[i] = "OMS_" + masId + "_" + tests[i];
    if (stored) continue;
    for (int j = 0; j < k.length; j++) ins.setObject(j + 1, k[j]);
    ins.setObject(5, tests[i]); ins.setInt(6, jobId);
    ins.executeUpdate();
  }
  p = c.prepareStatement("UPDATE SMP_VDG_EVENTID_MAP SET AGENTJOBID = ?" + key);
  p.setInt(1, jobId);
  for (int i = 0; i < k.length; i++) p.setObject(i + 2, k[i]);
  p.executeUpdate();
  row[10] = ids; row[11] = nm; row[12] = jobId;
  out.addRow(row);
  return out;
}
$$;
-- SMP_VDG.UPDATE_EVENT_TEST(node, target, type, event, test, name, unique name, arguments, agent id, status): a test
-- as its agent registered it; 0, or -2 when another test holds that agent id on the node (the agent is then BAD).
CREATE ALIAS SMP_VDG.UPDATE_EVENT_TEST AS $$
java.sql.ResultSet updateEventTest(java.sql.Connection c, String node, String target, String type, Integer masId, Integer test, String name, String uniqueName, String args, Integer agentId, Integer status) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("RET", java.sql.Types.INTEGER, 10, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  java.sql.PreparedStatement p = c.prepareStatement("SELECT COUNT(*) FROM SMP_VDG_EVENTID_MAP WHERE LOWER(NODENAME) = LOWER(?) AND AGENTID = ? AND NOT (TARGETNAME = ? AND TARGETTYPE = ? AND MASID = ? AND EVENT_INDEX = ?)");
  Object[] v = { node, agentId, target, type, masId, test };
  for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
  java.sql.ResultSet r = p.executeQuery();
  r.next();
  if (r.getInt(1) > 0) {
    p = c.prepareStatement("UPDATE SMP_VDG_NODE_LIST SET AGENTSTATE = 'BAD' WHERE LOWER(NODENAME) = LOWER(?)");
    p.setString(1, node);
    p.executeUpdate();
    out.addRow(-2);
    return out;
  }
  p = c.prepareStatement("DELETE FROM SMP_VDG_EVENT_NOTIF_LIST L WHERE LOWER(L.NODENAME) = LOWER(?) AND L.MASID = ? AND L.EVENT_INDEX = ? AND L.AGENTID IN (SELECT AGENTID FROM SMP_VDG_EVENTID_MAP WHERE LOWER(NODENAME) = LOWER(?) AND TARGETNAME = ? AND TARGETTYPE = ? AND MASID = ? AND EVENT_INDEX = ?)");
  v = new Object[] { node, masId, test, node, target, type, masId, test };
  for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
  p.executeUpdate();
  p = c.prepareStatement("MERGE INTO SMP_VDG_EVENTID_MAP (NODENAME, TARGETNAME, TARGETTYPE, MASID, EVENT_INDEX, AGENTID, EVENTNAME, EVENTARGS, STATUS) KEY (NODENAME, TARGETNAME, TARGETTYPE, MASID, EVENT_INDEX) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)");
  v = new Object[] { node, target, type, masId, test, agentId, name, args, status };
  for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
  p.executeUpdate();
  p = c.prepareStatement("INSERT INTO SMP_VDG_EVENT_NOTIF_LIST (NODENAME, AGENTID, MASID, EVENT_INDEX, EVENTNAME) VALUES (?, ?, ?, ?, ?)");
  v = new Object[] { node, agentId, masId, test, name };
  for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
  p.executeUpdate();
  out.addRow(0);
  return out;
}
$$;
-- SMP_VDG.UPDATE_EVENT(node, target, type, event, tests as the agent took them (SMP_VDG_EVENT_TEST: test,
-- name, unique name, arguments, agent id, agent operation 1 add, 2 remove, 3 modify, 4 none), deleted test ids):
-- the tests stored as registered, removed ones dropped; UPDATE_EVENT_TEST's codes.
CREATE ALIAS SMP_VDG.UPDATE_EVENT AS $$
java.sql.ResultSet updateEvent(java.sql.Connection c, String node, String target, String type, Integer masId, java.sql.Array listeners, Integer[] deleted) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("RET", java.sql.Types.INTEGER, 10, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  Object[] l = listeners == null ? new Object[0] : (Object[]) listeners.getArray();
  java.sql.PreparedStatement del = c.prepareStatement("DELETE FROM SMP_VDG_EVENTID_MAP WHERE LOWER(NODENAME) = LOWER(?) AND TARGETNAME = ? AND TARGETTYPE = ? AND MASID = ? AND EVENT_INDEX = ?");
  java.sql.PreparedStatement upd = c.prepareStatement("CALL SMP_VDG.UPDATE_EVENT_TEST(?, ?, ?, ?, ?, ?, ?, ?, ?, 1)");
  int ret = 0;
  for (int i = 0; i < l.length + (deleted == null ? 0 : deleted.length) && ret == 0; i++) {
    Object[] t = i < l.length ? (Object[]) ((java.sql.Array) l[i]).getArray() : new Object[] { deleted[i - l.length], null, null, null, null, 2 };
    Object[] k = { node, target, type, masId, t[0] };
    if (String.valueOf(t[5]).equals("2")) {
      for (int j = 0; j < k.length; j++) del.setObject(j + 1, k[j]);
      del.executeUpdate();
      continue;
    }
    Object[] v = { node, target, type, masId, t[0], t[1], t[2], t[3], t[4] };
    for (int j = 0; j < v.length; j++) upd.setObject(j + 1, v[j]);
    java.sql.ResultSet r = upd.executeQuery();
    r.next();
    ret = r.getInt(1);
  }
  out.addRow(ret);
  return out;
}
$$;
-- SMP_VDG.UPDATE_EVENT_REG_STATUS(node, target, type, event, status): the status of all the event's tests on the target.
CREATE ALIAS SMP_VDG.UPDATE_EVENT_REG_STATUS AS $$
void updateEventRegStatus(java.sql.Connection c, String node, String target, String type, Integer masId, Integer status) throws java.sql.SQLException {
  java.sql.PreparedStatement p = c.prepareStatement("UPDATE SMP_VDG_EVENTID_MAP SET STATUS = ? WHERE LOWER(NODENAME) = LOWER(?) AND TARGETNAME = ? AND TARGETTYPE = ? AND MASID = ?");
  Object[] v = { status, node, target, type, masId };
  for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
  p.executeUpdate();
}
$$;
-- SMP_VDG.UNREGISTER_EVENT(node, event, target, type, OUT agent ids): marks the event's tests on the target for
-- deregistration and gives the agent ids to remove from the agent, those no other event's test notifies from.
CREATE ALIAS SMP_VDG.UNREGISTER_EVENT AS $$
java.sql.ResultSet unregisterEvent(java.sql.Connection c, String node, Integer masId, String target, String type, Object agentIds) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  for (int i = 1; i <= 4; i++) out.addColumn("P" + i, java.sql.Types.VARCHAR, 1, 0);
  out.addColumn("AGENTIDS", java.sql.Types.ARRAY, "INTEGER ARRAY", 0, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  String key = " WHERE LOWER(M.NODENAME) = LOWER(?) AND M.MASID = ? AND M.TARGETNAME = ? AND M.TARGETTYPE = ?";
  java.sql.PreparedStatement p = c.prepareStatement("SELECT DISTINCT M.AGENTID FROM SMP_VDG_EVENTID_MAP M" + key + " AND M.AGENTID > 0"
    + " AND NOT EXISTS (SELECT 1 FROM SMP_VDG_EVENT_NOTIF_LIST L WHERE LOWER(L.NODENAME) = LOWER(M.NODENAME) AND L.AGENTID = M.AGENTID AND L.MASID <> M.MASID)");
  Object[] v = { node, masId, target, type };
  for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
  java.util.List<Integer> ids = new java.util.ArrayList<Integer>();
  for (java.sql.ResultSet r = p.executeQuery(); r.next(); ) ids.add(r.getInt(1));
  p = c.prepareStatement("UPDATE SMP_VDG_EVENTID_MAP M SET STATUS = -2" + key);
  for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
  p.executeUpdate();
  out.addRow(null, null, null, null, ids.toArray(new Integer[0]));
  return out;
}
$$;
-- SMP_VDG.REMOVE_EVENT(node, target, type, event): the event's tests on the target are gone from the agent.
CREATE ALIAS SMP_VDG.REMOVE_EVENT AS $$
void removeEvent(java.sql.Connection c, String node, String target, String type, Integer masId) throws java.sql.SQLException {
  java.sql.PreparedStatement p = c.prepareStatement("DELETE FROM SMP_VDG_EVENT_NOTIF_LIST WHERE LOWER(NODENAME) = LOWER(?) AND MASID = ? AND AGENTID IN (SELECT AGENTID FROM SMP_VDG_EVENTID_MAP WHERE LOWER(NODENAME) = LOWER(?) AND TARGETNAME = ? AND TARGETTYPE = ? AND MASID = ?)");
  Object[] v = { node, masId, node, target, type, masId };
  for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
  p.executeUpdate();
  p = c.prepareStatement("DELETE FROM SMP_VDG_EVENTID_MAP WHERE LOWER(NODENAME) = LOWER(?) AND TARGETNAME = ? AND TARGETTYPE = ? AND MASID = ?");
  v = new Object[] { node, target, type, masId };
  for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
  p.executeUpdate();
}
$$;
-- SMP_VDG.GET_EVENT_AGENTIDS(node, OUT agent ids): the agent's ids of the events registered on the node.
CREATE ALIAS SMP_VDG.GET_EVENT_AGENTIDS AS $$
java.sql.ResultSet getEventAgentIds(java.sql.Connection c, String node, Object agentIds) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("P1", java.sql.Types.VARCHAR, 1, 0);
  out.addColumn("AGENTIDS", java.sql.Types.ARRAY, "INTEGER ARRAY", 0, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  java.sql.PreparedStatement p = c.prepareStatement("SELECT DISTINCT AGENTID FROM SMP_VDG_EVENTID_MAP WHERE LOWER(NODENAME) = LOWER(?) AND AGENTID > 0 ORDER BY AGENTID");
  p.setString(1, node);
  java.util.List<Integer> ids = new java.util.ArrayList<Integer>();
  for (java.sql.ResultSet r = p.executeQuery(); r.next(); ) ids.add(r.getInt(1));
  out.addRow(null, ids.toArray(new Integer[0]));
  return out;
}
$$;
-- SMP_VDG.GET_EVENT_NOTIF_LIST(agent event id, node, object, name, OUT cursor): the OMS event tests an agent's
-- notification is for (target name and type, event, test, test name, arguments; the unsolicited event test's
-- registrations on the node for id 0); -4 when no event of the node has that agent id, -5 when its event is
-- being deregistered; 0 with no rows while it is being registered.
CREATE ALIAS SMP_VDG.GET_EVENT_NOTIF_LIST AS $$
java.sql.ResultSet getEventNotifList(java.sql.Connection c, Integer agentId, String node, String object, String name, Object cursor) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("RET", java.sql.Types.INTEGER, 10, 0);
  for (int i = 2; i <= 5; i++) out.addColumn("P" + i, java.sql.Types.VARCHAR, 1, 0);
  out.addColumn("NOTIFS", java.sql.Types.JAVA_OBJECT, 0, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  String rows = "SELECT M.TARGETNAME, M.TARGETTYPE, M.MASID, M.EVENT_INDEX, M.EVENTNAME, M.EVENTARGS FROM SMP_VDG_EVENTID_MAP M, SMP_VDG_EVENT_NOTIF_LIST L"
    + " WHERE LOWER(L.NODENAME) = LOWER(?) AND LOWER(M.NODENAME) = LOWER(L.NODENAME) AND M.MASID = L.MASID AND M.EVENT_INDEX = L.EVENT_INDEX AND M.AGENTID = L.AGENTID AND M.STATUS = 1 AND ";
  int ret = 0;
  boolean solicited = agentId != null && agentId > 0;
  if (solicited) {
    java.sql.PreparedStatement q = c.prepareStatement("SELECT MIN(STATUS) FROM SMP_VDG_EVENTID_MAP WHERE LOWER(NODENAME) = LOWER(?) AND AGENTID = ?");
    q.setString(1, node); q.setInt(2, agentId);
    java.sql.ResultSet r = q.executeQuery();
    r.next();
    ret = r.getObject(1) == null ? -4 : r.getInt(1) == -2 ? -5 : 0;
  }
  java.sql.PreparedStatement p = c.prepareStatement(rows + (solicited ? "L.AGENTID = ?" : "L.EVENTNAME = '/oracle/host/unsolicited_event/unsolicited_event'"));
  p.setString(1, node);
  if (solicited) p.setInt(2, agentId);
  javax.sql.rowset.CachedRowSet notifs = javax.sql.rowset.RowSetProvider.newFactory().createCachedRowSet();
  notifs.populate(p.executeQuery());
  out.addRow(ret, null, null, null, null, notifs);
  return out;
}
$$;
-- Agent objects (vdiBaseComps VdiSql): jobs' and events' object rows, per-user notification flags, properties.
CREATE TABLE SMP_VDI_OBJECT_TABLE (OBJECT_ID NUMBER(38), TYPE VARCHAR2(64), OWNER VARCHAR2(256),
  OBJECT_NAME VARCHAR2(256), VERSION NUMBER(38));
CREATE TABLE SMP_VDI_AOBJECT_NOTIFICATION (USERNAME VARCHAR2(256), OBJECT_ID NUMBER(38), NOTIFY NUMBER(1));
-- SMP_VDI.CHECKANDUPDATEVERSION (VdiMasObjectWithACLImpl): the object's stored version for a load (version
-- -1); for a write the next version when the one given is still stored, else -1 (changed or gone).
CREATE SCHEMA SMP_VDI;
CREATE ALIAS SMP_VDI.CHECKANDUPDATEVERSION AS $$
java.sql.ResultSet checkAndUpdateVersion(java.sql.Connection c, String name, String owner, String type, Integer version, Object out) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet rs = new org.h2.tools.SimpleResultSet();
  for (int i = 1; i <= 4; i++) rs.addColumn("P" + i, java.sql.Types.VARCHAR, 1, 0);
  rs.addColumn("VERSION", java.sql.Types.INTEGER, 10, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return rs;
  java.sql.PreparedStatement p = c.prepareStatement("SELECT VERSION FROM SMP_VDI_OBJECT_TABLE WHERE OBJECT_NAME = ? AND OWNER = ? AND TYPE = ?");
  p.setString(1, name); p.setString(2, owner); p.setString(3, type);
  java.sql.ResultSet r = p.executeQuery();
  int v = r.next() ? r.getInt(1) : -2;
  if (v >= 0 && version != null && version != -1) {
    if (v != version) v = -1;
    else {
      p = c.prepareStatement("UPDATE SMP_VDI_OBJECT_TABLE SET VERSION = ? WHERE OBJECT_NAME = ? AND OWNER = ? AND TYPE = ?");
      p.setInt(1, ++v); p.setString(2, name); p.setString(3, owner); p.setString(4, type);
      p.executeUpdate();
    }
  }
  rs.addRow(null, null, null, null, Math.max(v, -1));
  return rs;
}
$$;
CREATE TABLE SMP_VDI_TARGET_PROPERTIES (OBJECT_ID VARCHAR2(256), OBJECT_TYPE NUMBER(10), PROPERTY_NAME VARCHAR2(256),
  PROPERTY_VALUE VARCHAR2(2000), PROPERTY_TYPE NUMBER(1));
-- Events (vde: VdeEventImpl.insertEvent): SMP_VDE.INSERTEVENT makes a library and/or an active event
-- row. Returns 0, -1/-2 when an active/library event of that name and owner exists, -3 when preferred
-- credentials are missing (OUT 32/33: those targets and their types); OUT 34/35: flat and top-level
-- target counts, OUT 36/37: the new library and active event ids. Each event row gets its tests (given as
-- /company/organization/product/file, numbered from 1 as VdeEventImpl numbers them); a library event its targets
-- and groups (owner:name) with no node or status, as VdeEventImpl writes them when a library event changes. An active event gets its per-target
-- info (status 204, registering) and state rows, as VdeEventImpl writes them for targets added later.
CREATE SCHEMA SMP_VDE;
CREATE ALIAS SMP_VDE.INSERTEVENT AS $$
java.sql.ResultSet insertEvent(java.sql.Connection c, String name, String owner, String desc, String type, String schedule, Integer isLib, Integer isSubmit, Integer fixitId, String fixitName, String fixitOwner, Integer unsolicited, Integer incomplete, Integer snmp, java.sql.Timestamp ts, Integer tz, String[] targets, String[] groups, String[] groupOwners, String[] p1, String[] p2, String[] p3, String[] p4, String[] tests, String[] nlsTests, Integer nodeUpDown, Integer nodeUpDownOnly, String nodeUpDownName, Integer isSuper, Integer checkTgt, Integer checkNode, Object noCredTargets, Object noCredTypes, Object flatCount, Object topCount, Object libId, Object activeId) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("RET", java.sql.Types.INTEGER, 10, 0);
  for (int i = 2; i <= 31; i++) out.addColumn("P" + i, java.sql.Types.VARCHAR, 1, 0);
  out.addColumn("NOCRED_TARGETS", java.sql.Types.ARRAY, "VARCHAR ARRAY", 0, 0);
  out.addColumn("NOCRED_TYPES", java.sql.Types.ARRAY, "VARCHAR ARRAY", 0, 0);
  for (String s : new String[] { "FLAT", "TOP", "LIB_ID", "ACTIVE_ID" }) out.addColumn(s, java.sql.Types.INTEGER, 10, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  Object[] row = new Object[37];
  row[0] = 0;
  row[35] = -1;
  row[36] = -1;
  if (targets == null) targets = new String[0];
  if (groups == null) groups = new String[0];
  row[34] = targets.length + groups.length;
  boolean lib = isLib != null && isLib == 1, submit = isSubmit != null && isSubmit == 1;
  java.sql.PreparedStatement p = c.prepareStatement("SELECT IS_LIBRARY FROM SMP_VDE_EVENT WHERE LOWER(NAME) = LOWER(?) AND LOWER(OWNER) = LOWER(?)");
  p.setString(1, name);
  p.setString(2, owner);
  java.sql.ResultSet r = p.executeQuery();
  while (r.next()) {
    if (submit && "N".equals(r.getString(1))) row[0] = -1;
    if (lib && "Y".equals(r.getString(1)) && row[0].equals(0)) row[0] = -2;
  }
  java.util.LinkedHashMap<String, String> flat = new java.util.LinkedHashMap<String, String>();
  if (row[0].equals(0) && submit) {
    boolean node = "oracle_sysman_node".equalsIgnoreCase(type);
    java.util.List<Long> ids = new java.util.ArrayList<Long>();
    java.sql.PreparedStatement g = c.prepareStatement("SELECT ID FROM SMP_VDN_GROUP_LIST WHERE NAME = ? AND OWNER = ?");
    for (int i = 0; i < groups.length; i++) {
      g.setString(1, groups[i]);
      g.setString(2, groupOwners[i]);
      r = g.executeQuery();
      while (r.next()) if (!ids.contains(r.getLong(1))) ids.add(r.getLong(1));
    }
    g = c.prepareStatement("SELECT MEMBERGROUPID FROM SMP_VDN_GROUP_GROUP WHERE GROUPID = ?");
    for (int i = 0; i < ids.size(); i++) {
      g.setLong(1, ids.get(i));
      r = g.executeQuery();
      while (r.next()) if (!ids.contains(r.getLong(1))) ids.add(r.getLong(1));
    }
    String select = node ? "SELECT N.NAME, N.NAME FROM SMP_VDN_NODE_LIST N WHERE "
      : "SELECT T.NAME, N.NAME FROM SMP_VDN_TARGET_LIST T, SMP_VDN_TARGET_TYPE_DEFN D, SMP_VDN_NODE_LIST N WHERE T.TYPEID = D.ID AND LOWER(D.NAME) = LOWER(?) AND T.NODEID = N.ID AND ";
    java.sql.PreparedStatement t = c.prepareStatement(select + (node ? "N" : "T") + ".NAME = ?");
    java.sql.PreparedStatement m = c.prepareStatement(select + (node ? "N" : "T") + ".ID IN (SELECT TARGETID FROM SMP_VDN_GROUP_TARGET WHERE GROUPID = ?)");
    for (int i = 0; i < targets.length + ids.size(); i++) {
      java.sql.PreparedStatement q = i < targets.length ? t : m;
      if (!node) q.setString(1, type);
      if (i < targets.length) q.setString(node ? 1 : 2, targets[i]);
      else q.setLong(node ? 1 : 2, ids.get(i - targets.length));
      r = q.executeQuery();
      while (r.next()) flat.put(r.getString(1), r.getString(2));
    }
    row[33] = flat.size();
    java.util.List<String> noName = new java.util.ArrayList<String>(), noType = new java.util.ArrayList<String>();
    java.sql.PreparedStatement cred = c.prepareStatement("SELECT COUNT(*) FROM SMP_VDV_PREFERRED_CREDENTIALS WHERE USER_ID = (SELECT USER_ID FROM SMP_VDV_USER WHERE UPPER(USER_NAME) = UPPER(?)) AND SERVICE_TYPE = ? AND SERVICE_NAME IN (?, '<DEFAULT>')");
    for (java.util.Map.Entry<String, String> e : flat.entrySet()) {
      for (int k = 0; k < 2; k++) {
        Integer check = k == 0 ? checkTgt : checkNode;
        String n = k == 0 ? e.getKey() : e.getValue(), ty = k == 0 ? type : "oracle_sysman_node";
        if (check == null || check != 1 || (k == 1 && noName.contains(n) && noType.get(noName.indexOf(n)).equals(ty))) continue;
        cred.setString(1, owner);
        cred.setString(2, ty);
        cred.setString(3, n);
        r = cred.executeQuery();
        r.next();
        if (r.getInt(1) == 0) { noName.add(n); noType.add(ty); }
      }
    }
    if (!noName.isEmpty()) {
      row[0] = -3;
      row[31] = noName.toArray(new String[0]);
      row[32] = noType.toArray(new String[0]);
    }
  }
  if (!row[0].equals(0)) {
    out.addRow(row);
    return out;
  }
  p = c.prepareStatement("INSERT INTO SMP_VDE_EVENT (ID, NAME, OWNER, DESCRIPTION, TARGET_TYPE, SCHEDULE, IS_LIBRARY, FIXIT_JOB_ID, FIXIT_JOB_NAME, FIXIT_JOB_OWNER, IS_UNSOLICITED, INCOMPLETE, SNMP_TRAP_ATTRIBUTE, LAST_MODIFIED) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
  java.sql.PreparedStatement d = c.prepareStatement("INSERT INTO SMP_VDE_EVENT_DETAILS (EVENT_ID, TEST_ID, COMPANY, ORGANIZATION, PRODUCT, FILENAME) VALUES (?, ?, ?, ?, ?, ?)");
  for (int k = 0; k < 2; k++) {
    if (!(k == 0 ? lib : submit)) continue;
    r = c.createStatement().executeQuery("SELECT SMP_VDE_EVENT_SEQ.NEXTVAL FROM DUAL");
    r.next();
    int id = r.getInt(1);
    Object[] v = { id, name, owner, desc, type, schedule, k == 0 ? "Y" : "N", fixitId, fixitName, fixitOwner,
      unsolicited != null && unsolicited == 1 ? "Y" : "N", incomplete, String.valueOf(snmp), String.valueOf(ts) };
    for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
    p.executeUpdate();
    row[35 + k] = id;
    for (int i = 0; tests != null && i < tests.length; i++) {
      String[] n = tests[i].split("/", 5);
      Object[] t = { id, i + 1, n[1], n[2], n[3], n[4] };
      for (int j = 0; j < t.length; j++) d.setObject(j + 1, t[j]);
      d.executeUpdate();
    }
  }
  java.sql.PreparedStatement lt = c.prepareStatement("INSERT INTO SMP_VDE_EVENT_TARGET_INFO (EVENT_ID, TARGET_NAME, TARGET_TYPE, TIMESTAMP, TIMEZONE) VALUES (?, ?, ?, ?, ?)");
  for (int i = 0; lib && i < targets.length + groups.length; i++) {
    Object[] v = { row[35], i < targets.length ? targets[i] : groupOwners[i - targets.length] + ":" + groups[i - targets.length],
      i < targets.length ? type : "oracle_sysman_group", ts, tz };
    for (int j = 0; j < v.length; j++) lt.setObject(j + 1, v[j]);
    lt.executeUpdate();
  }
  java.sql.PreparedStatement ti = c.prepareStatement("INSERT INTO SMP_VDE_EVENT_TARGET_INFO (EVENT_ID, TARGET_NAME, TARGET_TYPE, NODE_NAME, AGENT_STATUS, TIMESTAMP, TIMEZONE) VALUES (?, ?, ?, ?, 204, ?, ?)");
  java.sql.PreparedStatement ts2 = c.prepareStatement("INSERT INTO SMP_VDE_EVENT_TARGET_STATE (EVENT_ID, TARGET_NAME, TARGET_TYPE, NODE_NAME, AGENT_SEVERITY, NODE_STATE) VALUES (?, ?, ?, ?, 15, 302)");
  // the registration of each target goes to the event service's reliable operations, as VdeEventImpl
  // queues it for targets added later: checked by the OMS (9) for a node up/down event only, else by the agent (1)
  boolean local = nodeUpDownOnly != null && nodeUpDownOnly == 1;
  java.sql.PreparedStatement op = c.prepareStatement("INSERT INTO SMP_VDD_OPERATIONS_TABLE (REQUEST_ID, REQUEST_SUBTYPE, REQUEST_TYPE, TARGET, NODE, USER_NAME, CALLBACK, TIMESTAMP, OUTGOING, OWNER, SEQUENCE_NUM) VALUES (?, ?, 'EVENT', ?, ?, ?, 'vde', ?, ?, 'OP_UNALLOCATED', SMP_VDD_OP_SEQ.NEXTVAL)");
  for (java.util.Map.Entry<String, String> e : flat.entrySet()) {
    Object[] v = { row[36], e.getKey(), type, e.getValue(), ts, tz };
    for (int i = 0; i < 6; i++) ti.setObject(i + 1, v[i]);
    for (int i = 0; i < 4; i++) ts2.setObject(i + 1, v[i]);
    ti.executeUpdate();
    ts2.executeUpdate();
    Object[] o = { row[36], local ? "9" : "1", e.getKey() + "|" + type, e.getValue(), owner, System.currentTimeMillis(), local ? "N" : "Y" };
    for (int i = 0; i < o.length; i++) op.setObject(i + 1, o[i]);
    op.executeUpdate();
  }
  out.addRow(row);
  return out;
}
$$;
CREATE ALIAS SMP_VDE.INSERTNOTIFICATIONS AS $$
void insertNotifications(java.sql.Connection c, Integer id, Integer type, Long time, Integer zone, String[] names, Integer[] lengths, byte[][] values) throws java.sql.SQLException {
  java.sql.PreparedStatement p = c.prepareStatement("CALL SMP_VDJ.INSERTNOTIFICATIONS(?, ?, ?, ?, ?, ?, ?)");
  Object[] v = { id, type, time, zone, names, lengths, values };
  for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
  p.execute();
}
$$;
-- SMP_VDE.DELETEEVENTSAGAINSTTARGETS (VdeRemActEvtAgainstAllTargetsCmd): deregisters active events from
-- all their targets (10 = 'Y') or from the targets named (9; 11: how many per event id), by the rules of
-- VdeEventImpl.getDeregisterTargetSets: a registration the agent has not taken (204/206) is deregistered
-- (208), one it holds (205/209) waits for the agent (207), to which the event service's reliable operations
-- take it. OUT 12: ids the user (not owner, not super) may not remove, 15: ids of no active event; 13/14
-- (occurrences) stay empty.
CREATE ALIAS SMP_VDE.DELETEEVENTSAGAINSTTARGETS AS $$
java.sql.ResultSet deleteEventsAgainstTargets(java.sql.Connection c, String user, Integer isSuper, Integer force, Integer[] ids, Long time, java.sql.Timestamp ts, Integer tz, String domain, String[] targets, String all, Integer[] counts, Object noPerm, Object activeOcc, Object pendingOcc, Object invalid) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  for (int i = 1; i <= 11; i++) out.addColumn("P" + i, java.sql.Types.VARCHAR, 1, 0);
  for (String n : new String[] { "NO_PERMISSION", "ACTIVE_OCC", "PENDING_OCC", "INVALID" }) out.addColumn(n, java.sql.Types.ARRAY, "INTEGER ARRAY", 0, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  java.util.List<Integer> noPermIds = new java.util.ArrayList<Integer>(), invalidIds = new java.util.ArrayList<Integer>();
  java.sql.PreparedStatement owner = c.prepareStatement("SELECT OWNER FROM SMP_VDE_EVENT WHERE ID = ? AND IS_LIBRARY = 'N'");
  java.sql.PreparedStatement t = c.prepareStatement("SELECT TARGET_NAME, TARGET_TYPE, AGENT_STATUS, NODE_NAME FROM SMP_VDE_EVENT_TARGET_INFO WHERE EVENT_ID = ?");
  java.sql.PreparedStatement u = c.prepareStatement("UPDATE SMP_VDE_EVENT_TARGET_INFO SET AGENT_STATUS = ?, TIMESTAMP = ?, TIMEZONE = ? WHERE EVENT_ID = ? AND TARGET_NAME = ? AND TARGET_TYPE = ?");
  // a registration the agent holds goes to the event service's reliable operations for the agent (2)
  java.sql.PreparedStatement op = c.prepareStatement("INSERT INTO SMP_VDD_OPERATIONS_TABLE (REQUEST_ID, REQUEST_SUBTYPE, REQUEST_TYPE, TARGET, NODE, USER_NAME, CALLBACK, TIMESTAMP, OUTGOING, OWNER, SEQUENCE_NUM) VALUES (?, '2', 'EVENT', ?, ?, ?, 'vde', ?, 'Y', 'OP_UNALLOCATED', SMP_VDD_OP_SEQ.NEXTVAL)");
  int first = 0;
  for (int i = 0; ids != null && i < ids.length; i++) {
    int n = counts == null ? 0 : counts[i];
    java.util.List<String> named = targets == null ? new java.util.ArrayList<String>() : java.util.Arrays.asList(targets).subList(first, first + n);
    first += n;
    owner.setInt(1, ids[i]);
    java.sql.ResultSet r = owner.executeQuery();
    if (!r.next()) { invalidIds.add(ids[i]); continue; }
    String eventOwner = r.getString(1);
    if ((isSuper == null || isSuper != 1) && !eventOwner.equalsIgnoreCase(user)) { noPermIds.add(ids[i]); continue; }
    t.setInt(1, ids[i]);
    r = t.executeQuery();
    while (r.next()) {
      int status = r.getInt(3);
      if (!"Y".equals(all) && !named.contains(r.getString(1))) continue;
      if (status != 204 && status != 206 && status != 205 && status != 209) continue;
      Object[] v = { status == 205 || status == 209 ? 207 : 208, ts, tz, ids[i], r.getString(1), r.getString(2) };
      for (int k = 0; k < v.length; k++) u.setObject(k + 1, v[k]);
      u.executeUpdate();
      if (v[0].equals(208)) continue;
      Object[] o = { ids[i], r.getString(1) + "|" + r.getString(2), r.getString(4), eventOwner, System.currentTimeMillis() };
      for (int k = 0; k < o.length; k++) op.setObject(k + 1, o[k]);
      op.executeUpdate();
    }
  }
  Object[] row = new Object[15];
  row[11] = noPermIds.toArray(new Integer[0]);
  row[12] = new Integer[0];
  row[13] = new Integer[0];
  row[14] = invalidIds.toArray(new Integer[0]);
  out.addRow(row);
  return out;
}
$$;
-- SMP_VDE.REMOVEEVENTLOGS (VdeClearHistorySubsetCmd) and CLEAREVENTHISTORY (VdeClearHistoryCmd): remove
-- occurrences in history (STATUS 0) with their test details and logs, those named by (event id, target,
-- occurrence id) or all; only of the user's own events unless a super user. OUT 7/6: {not removed, removed}.
CREATE ALIAS SMP_VDE.REMOVEEVENTLOGS AS $$
java.sql.ResultSet removeEventLogs(java.sql.Connection c, String user, Integer isSuper, Long time, Integer zone, java.sql.Array occArray, Object counts) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("RET", java.sql.Types.INTEGER, 10, 0);
  for (int i = 2; i <= 6; i++) out.addColumn("P" + i, java.sql.Types.VARCHAR, 1, 0);
  out.addColumn("COUNTS", java.sql.Types.ARRAY, "INTEGER ARRAY", 0, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  java.sql.PreparedStatement p = c.prepareStatement("SELECT O.EVENT_OCCURRENCE_ID FROM SMP_VDE_EVENT_OCCURRENCE O, SMP_VDE_EVENT E WHERE E.ID = O.EVENT_ID AND O.EVENT_ID = ? AND O.EVENT_OCCURRENCE_ID = ? AND O.STATUS = 0 AND (? = 1 OR UPPER(E.OWNER) = UPPER(?))");
  int removed = 0, refused = 0;
  Object[] occs = occArray == null ? null : (Object[]) occArray.getArray();
  for (int i = 0; occs != null && i < occs.length; i++) {
    Object[] occ = (Object[]) ((java.sql.Array) occs[i]).getArray();
    p.setObject(1, occ[0]); p.setObject(2, occ[2]); p.setObject(3, isSuper); p.setString(4, user);
    java.sql.ResultSet r = p.executeQuery();
    if (!r.next()) { refused++; continue; }
    for (String t : new String[] { "SMP_VDE_EVENT_OCCUR_DETAILS", "SMP_VDE_EVENT_LOG", "SMP_VDE_EVENT_OCCURRENCE" }) {
      java.sql.PreparedStatement d = c.prepareStatement("DELETE FROM " + t + " WHERE EVENT_OCCURRENCE_ID = ?");
      d.setObject(1, occ[2]);
      d.executeUpdate();
    }
    removed++;
  }
  out.addRow(0, null, null, null, null, null, new Integer[] { refused, removed });
  return out;
}
$$;
CREATE ALIAS SMP_VDE.CLEAREVENTHISTORY AS $$
java.sql.ResultSet clearEventHistory(java.sql.Connection c, String user, Integer isSuper, Long time, Integer zone, Object counts) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("RET", java.sql.Types.INTEGER, 10, 0);
  for (int i = 2; i <= 5; i++) out.addColumn("P" + i, java.sql.Types.VARCHAR, 1, 0);
  out.addColumn("COUNTS", java.sql.Types.ARRAY, "INTEGER ARRAY", 0, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  String mine = "SELECT O.EVENT_OCCURRENCE_ID FROM SMP_VDE_EVENT_OCCURRENCE O, SMP_VDE_EVENT E WHERE E.ID = O.EVENT_ID AND O.STATUS = 0 AND (? = 1 OR UPPER(E.OWNER) = UPPER(?))";
  int removed = 0;
  for (String t : new String[] { "SMP_VDE_EVENT_OCCUR_DETAILS", "SMP_VDE_EVENT_LOG", "SMP_VDE_EVENT_OCCURRENCE" }) {
    java.sql.PreparedStatement d = c.prepareStatement("DELETE FROM " + t + " WHERE EVENT_OCCURRENCE_ID IN (" + mine + ")");
    d.setObject(1, isSuper); d.setString(2, user);
    removed = d.executeUpdate();
  }
  out.addRow(0, null, null, null, null, new Integer[] { 0, removed });
  return out;
}
$$;
-- SMP_VDE.PROCESSCLEARHISTORY (the event service's operation 12): removes at most the number given of the
-- occurrences marked for deletion, with their test details and logs.
CREATE ALIAS SMP_VDE.PROCESSCLEARHISTORY AS $$
void processClearHistory(java.sql.Connection c, Integer rows) throws java.sql.SQLException {
  String marked = "SELECT EVENT_OCCURRENCE_ID FROM SMP_VDE_EVENT_OCCURRENCE WHERE MARKEDFORDELETE = 1 ORDER BY EVENT_OCCURRENCE_ID FETCH FIRST ? ROWS ONLY";
  java.sql.PreparedStatement p = c.prepareStatement(marked);
  p.setObject(1, rows);
  java.util.List<Long> ids = new java.util.ArrayList<Long>();
  for (java.sql.ResultSet r = p.executeQuery(); r.next(); ) ids.add(r.getLong(1));
  for (String t : new String[] { "SMP_VDE_EVENT_OCCUR_DETAILS", "SMP_VDE_EVENT_LOG", "SMP_VDE_EVENT_OCCURRENCE" }) {
    p = c.prepareStatement("DELETE FROM " + t + " WHERE EVENT_OCCURRENCE_ID = ANY(?)");
    p.setObject(1, ids.toArray(new Long[0]));
    p.executeUpdate();
  }
}
$$;
-- SMP_VDE.GETTARGETEVENTSTATES (VdeEventManagerImpl.getTargetEventStates) of targets (names, types) and groups
-- (names, owners) for a user (a super user sees all events, another those of SMP_VIEW_VDE_PRIV_EVENT): OUT 7 a
-- target's state, the highest severity of the events registered on it (node down: 35; none: 1, unmonitored),
-- OUT 8 a group's, the highest of its targets' and its sub-groups' targets' (1 when it has none).
CREATE ALIAS SMP_VDE.GETTARGETEVENTSTATES AS $$
java.sql.ResultSet getTargetEventStates(java.sql.Connection c, String[] names, String[] types, String[] groups, String[] owners, String user, Integer isSuper, Object targetStates, Object groupStates) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  for (int i = 1; i <= 6; i++) out.addColumn("P" + i, java.sql.Types.VARCHAR, 1, 0);
  for (String s : new String[] { "TARGET_STATES", "GROUP_STATES" }) out.addColumn(s, java.sql.Types.ARRAY, "INTEGER ARRAY", 0, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  String state = "SELECT COALESCE(MAX(CASE WHEN S.NODE_STATE = 303 THEN 35 ELSE S.AGENT_SEVERITY END), 1) FROM SMP_VDE_EVENT_TARGET_STATE S, SMP_VDE_EVENT_TARGET_INFO I"
    + " WHERE I.EVENT_ID = S.EVENT_ID AND I.TARGET_NAME = S.TARGET_NAME AND I.TARGET_TYPE = S.TARGET_TYPE AND I.AGENT_STATUS IN (204, 205, 206, 207, 209, 210, 211, 212)"
    + " AND (?1 = 1 OR S.EVENT_ID IN (SELECT ID FROM SMP_VIEW_VDE_PRIV_EVENT WHERE UPPER(PRINCIPAL_NAME) = UPPER(?2))) AND ";
  java.sql.PreparedStatement t = c.prepareStatement(state + "LOWER(S.TARGET_NAME) = LOWER(?3) AND LOWER(S.TARGET_TYPE) = LOWER(?4)");
  java.sql.PreparedStatement m = c.prepareStatement(state + "(LOWER(S.TARGET_NAME), LOWER(S.TARGET_TYPE)) IN (SELECT LOWER(NAME), LOWER(TYPE) FROM SMP_VDN_VIEW_TARGET_LIST WHERE ID IN (SELECT TARGETID FROM SMP_VDN_GROUP_TARGET WHERE GROUPID = ?3))");
  for (java.sql.PreparedStatement p : new java.sql.PreparedStatement[] { t, m }) { p.setObject(1, isSuper); p.setString(2, user); }
  Integer[] ts = new Integer[names == null ? 0 : names.length], gs = new Integer[groups == null ? 0 : groups.length];
  for (int i = 0; i < ts.length; i++) {
    t.setString(3, names[i]); t.setString(4, types[i]);
    java.sql.ResultSet r = t.executeQuery();
    r.next();
    ts[i] = r.getInt(1);
  }
  java.sql.PreparedStatement g = c.prepareStatement("SELECT ID FROM SMP_VDN_GROUP_LIST WHERE LOWER(NAME) = LOWER(?) AND LOWER(OWNER) = LOWER(?)");
  java.sql.PreparedStatement sub = c.prepareStatement("SELECT MEMBERGROUPID FROM SMP_VDN_GROUP_GROUP WHERE GROUPID = ?");
  for (int i = 0; i < gs.length; i++) {
    gs[i] = 1;
    g.setString(1, groups[i]); g.setString(2, owners[i]);
    java.util.List<Long> ids = new java.util.ArrayList<Long>();
    for (java.sql.ResultSet r = g.executeQuery(); r.next(); ) ids.add(r.getLong(1));
    for (int j = 0; j < ids.size(); j++) {
      sub.setLong(1, ids.get(j));
      for (java.sql.ResultSet r = sub.executeQuery(); r.next(); ) if (!ids.contains(r.getLong(1))) ids.add(r.getLong(1));
      m.setLong(3, ids.get(j));
      java.sql.ResultSet r = m.executeQuery();
      r.next();
      gs[i] = Math.max(gs[i], r.getInt(1));
    }
  }
  out.addRow(null, null, null, null, null, null, ts, gs);
  return out;
}
$$;
-- SMP_VDE.GETGROUPTARGETEVENTSTATES (VdeEventManagerImpl.getGroupEventStates) of a group (name, owner) for a
-- user: OUT 5-6 its targets' names and types, 7 its sub-groups ("owner:name") that the user may see, 8-9 their
-- states, as GETTARGETEVENTSTATES gives them.
CREATE ALIAS SMP_VDE.GETGROUPTARGETEVENTSTATES AS $$
java.sql.ResultSet getGroupTargetEventStates(java.sql.Connection c, String group, String owner, String user, Integer isSuper, Object names, Object types, Object groups, Object targetStates, Object groupStates) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  for (int i = 1; i <= 4; i++) out.addColumn("P" + i, java.sql.Types.VARCHAR, 1, 0);
  for (String s : new String[] { "NAMES", "TYPES", "GROUPS" }) out.addColumn(s, java.sql.Types.ARRAY, "VARCHAR ARRAY", 0, 0);
  for (String s : new String[] { "TARGET_STATES", "GROUP_STATES" }) out.addColumn(s, java.sql.Types.ARRAY, "INTEGER ARRAY", 0, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  java.util.List<String> n = new java.util.ArrayList<String>(), t = new java.util.ArrayList<String>(), gn = new java.util.ArrayList<String>(), go = new java.util.ArrayList<String>();
  java.sql.PreparedStatement p = c.prepareStatement("SELECT TARGETNAME, TARGETTYPE FROM SMP_VDN_VIEW_GROUP_TARGET WHERE LOWER(PARENTGRPNAME) = LOWER(?) AND LOWER(PARENTGRPOWNER) = LOWER(?)");
  p.setString(1, group); p.setString(2, owner);
  for (java.sql.ResultSet r = p.executeQuery(); r.next(); ) { n.add(r.getString(1)); t.add(r.getString(2)); }
  p = c.prepareStatement("SELECT MEMBERGRPNAME, MEMBERGRPOWNER FROM SMP_VDN_VIEW_GROUP_GROUP WHERE LOWER(PARENTGRPNAME) = LOWER(?) AND LOWER(PARENTGRPOWNER) = LOWER(?)"
    + " AND (? = 1 OR (MEMBERGRPNAME, MEMBERGRPOWNER) IN (SELECT NAME, OWNER FROM SMP_VIEW_VDN_PRIV_GROUP_LIST WHERE UPPER(PRINCIPAL_NAME) = UPPER(?)))");
  p.setString(1, group); p.setString(2, owner); p.setObject(3, isSuper); p.setString(4, user);
  for (java.sql.ResultSet r = p.executeQuery(); r.next(); ) { gn.add(r.getString(1)); go.add(r.getString(2)); }
  p = c.prepareStatement("CALL SMP_VDE.GETTARGETEVENTSTATES(?, ?, ?, ?, ?, ?, NULL, NULL)");
  Object[] v = { n.toArray(new String[0]), t.toArray(new String[0]), gn.toArray(new String[0]), go.toArray(new String[0]), user, isSuper };
  for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
  java.sql.ResultSet r = p.executeQuery();
  r.next();
  for (int i = 0; i < gn.size(); i++) gn.set(i, go.get(i) + ":" + gn.get(i));
  out.addRow(null, null, null, null, n.toArray(new String[0]), t.toArray(new String[0]), gn.toArray(new String[0]), r.getObject(7), r.getObject(8));
  return out;
}
$$;
-- SMP_VDE_MIGRATE.MIGRATE_TEST (migration v82 EventTestMigration): renames an event test (company, organization,
-- product, file; then the new four) in the events' tests, their targets' and occurrences' test details and the
-- agent gateway's registrations.
CREATE SCHEMA SMP_VDE_MIGRATE;
CREATE ALIAS SMP_VDE_MIGRATE.MIGRATE_TEST AS $$
void migrateTest(java.sql.Connection c, String company, String organization, String product, String file, String newCompany, String newOrganization, String newProduct, String newFile) throws java.sql.SQLException {
  for (String t : new String[] { "SMP_VDE_EVENT_DETAILS", "SMP_VDE_EVENT_TARGET_DETAILS", "SMP_VDE_EVENT_OCCUR_DETAILS" }) {
    java.sql.PreparedStatement p = c.prepareStatement("UPDATE " + t + " SET COMPANY = ?, ORGANIZATION = ?, PRODUCT = ?, FILENAME = ? WHERE COMPANY = ? AND ORGANIZATION = ? AND PRODUCT = ? AND FILENAME = ?");
    Object[] v = { newCompany, newOrganization, newProduct, newFile, company, organization, product, file };
    for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
    p.executeUpdate();
  }
  for (String t : new String[] { "SMP_VDG_EVENTID_MAP", "SMP_VDG_EVENT_NOTIF_LIST" }) {
    java.sql.PreparedStatement p = c.prepareStatement("UPDATE " + t + " SET EVENTNAME = ? WHERE EVENTNAME = ?");
    p.setString(1, newCompany + "/" + newOrganization + "/" + newProduct + "/" + newFile);
    p.setString(2, company + "/" + organization + "/" + product + "/" + file);
    p.executeUpdate();
  }
}
$$;
-- The active events' per-target registration with the version of the agent on the node.
CREATE VIEW SMP_VIEW_VDE_ACTIVE_EVENT_INFO AS
  SELECT I.*, G.AGENTVERSION AS AGENT_VERSION
  FROM SMP_VDE_EVENT E JOIN SMP_VDE_EVENT_TARGET_INFO I ON I.EVENT_ID = E.ID
    LEFT JOIN SMP_VDG_NODE_LIST G ON LOWER(G.NODENAME) = LOWER(I.NODE_NAME)
  WHERE E.IS_LIBRARY = 'N';
-- SMP_VDN.FLATTENTARGETLIST (VdnTargetNamingService.flattenTargetList): the cursor of the targets of a
-- type ('%': any) named or held by the groups (with their sub-groups) that the user may see (a super
-- user all), having every target and node property name/value given; one row per target.
CREATE SCHEMA IF NOT EXISTS SMP_VDN;
CREATE ALIAS SMP_VDN.FLATTENTARGETLIST AS $$
java.sql.ResultSet flattenTargetList(java.sql.Connection c, String[] names, String[] groups, String[] owners, String user, Boolean isSuper, String type, String[] tpNames, String[] tpValues, String[] npNames, String[] npValues) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  for (String s : new String[] { "TARGET_NAME", "NODE_NAME", "TARGET_TYPE" }) out.addColumn(s, java.sql.Types.VARCHAR, 256, 0);
  out.addColumn("WITHAGENT", java.sql.Types.INTEGER, 10, 0);
  out.addColumn("STATUS", java.sql.Types.VARCHAR, 64, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  java.util.List<Long> ids = new java.util.ArrayList<Long>();
  java.sql.PreparedStatement g = c.prepareStatement("SELECT ID FROM SMP_VDN_GROUP_LIST WHERE NAME = ? AND OWNER = ?");
  for (int i = 0; groups != null && i < groups.length; i++) {
    g.setString(1, groups[i]);
    g.setString(2, owners[i]);
    java.sql.ResultSet r = g.executeQuery();
    while (r.next()) if (!ids.contains(r.getLong(1))) ids.add(r.getLong(1));
  }
  g = c.prepareStatement("SELECT MEMBERGROUPID FROM SMP_VDN_GROUP_GROUP WHERE GROUPID = ?");
  for (int i = 0; i < ids.size(); i++) {
    g.setLong(1, ids.get(i));
    java.sql.ResultSet r = g.executeQuery();
    while (r.next()) if (!ids.contains(r.getLong(1))) ids.add(r.getLong(1));
  }
  String from = isSuper != null && isSuper ? "SMP_VDN_VIEW_TARGET_LIST V WHERE ?1 = ?1"
    : "SMP_VDN_VIEW_PRIV_TARGET_LIST V WHERE LOWER(V.PRINCIPAL_NAME) = LOWER(?1)";
  String sql = "SELECT DISTINCT V.ID, V.NAME, V.NODE, V.TYPE, V.WITHAGENT, N.STATUS, N.ID FROM " + from.replace(" WHERE ", ", SMP_VDN_NODE_LIST N WHERE N.NAME = V.NODE AND ")
    + " AND LOWER(V.TYPE) LIKE LOWER(?2) AND ";
  java.sql.PreparedStatement t = c.prepareStatement(sql + "V.NAME = ?3");
  java.sql.PreparedStatement m = c.prepareStatement(sql + "V.ID IN (SELECT TARGETID FROM SMP_VDN_GROUP_TARGET WHERE GROUPID = ?3)");
  java.sql.PreparedStatement p = c.prepareStatement("SELECT COUNT(*) FROM SMP_VDN_TARGET_PROPERTIES WHERE TARGETID = ? AND NAME = ? AND VALUE = ?");
  java.util.Set<Long> seen = new java.util.HashSet<Long>();
  int n = names == null ? 0 : names.length;
  for (int i = 0; i < n + ids.size(); i++) {
    java.sql.PreparedStatement q = i < n ? t : m;
    q.setString(1, user);
    q.setString(2, type);
    q.setObject(3, i < n ? names[i] : ids.get(i - n));
    java.sql.ResultSet r = q.executeQuery();
    rows: while (r.next()) {
      for (int k = 0; k < 2; k++) {
        String[] pn = k == 0 ? tpNames : npNames, pv = k == 0 ? tpValues : npValues;
        for (int j = 0; pn != null && j < pn.length; j++) {
          p.setLong(1, r.getLong(k == 0 ? 1 : 7));
          p.setString(2, pn[j]);
          p.setString(3, pv[j]);
          java.sql.ResultSet has = p.executeQuery();
          has.next();
          if (has.getInt(1) == 0) continue rows;
        }
      }
      if (seen.add(r.getLong(1))) out.addRow(r.getString(2), r.getString(3), r.getString(4), r.getInt(5), r.getString(6));
    }
  }
  return out;
}
$$;

-- SMP_VDN.MODIFYGROUPMEMBERS (VdnGroupImpl): changes a group's members: adds (group names, owners, x, y;
-- target names, types, x, y), moves (the same) and removes (group names, owners; target names, types).
-- Returns the group id; -4 when no such group, -2 when a member is no group or target (OUT 23: its name,
-- "owner:name" for a group, and type), -3 when a member group holds the group (a cycle).
CREATE ALIAS SMP_VDN.MODIFYGROUPMEMBERS AS $$
java.sql.ResultSet modifyGroupMembers(java.sql.Connection c, Long id, String[] ag, String[] ao, Long[] agx, Long[] agy, String[] at, String[] att, Long[] atx, Long[] aty, String[] mg, String[] mo, Long[] mgx, Long[] mgy, String[] mt, String[] mtt, Long[] mtx, Long[] mty, String[] rg, String[] ro, String[] rt, String[] rtt, Object invalid) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("RET", java.sql.Types.INTEGER, 10, 0);
  for (int i = 2; i <= 22; i++) out.addColumn("P" + i, java.sql.Types.VARCHAR, 1, 0);
  out.addColumn("INVALID", java.sql.Types.ARRAY, "VARCHAR ARRAY", 0, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  Object[] row = new Object[23];
  row[0] = id.intValue();
  java.sql.PreparedStatement p = c.prepareStatement("SELECT COUNT(*) FROM SMP_VDN_GROUP_LIST WHERE ID = ?");
  p.setLong(1, id);
  java.sql.ResultSet r = p.executeQuery();
  r.next();
  if (r.getInt(1) == 0) { row[0] = -4; out.addRow(row); return out; }
  String[][] g = { ag, ao, mg, mo, rg, ro }, t = { at, att, mt, mtt, rt, rtt };
  Long[][] xy = { agx, agy, atx, aty, mgx, mgy, mtx, mty };
  long[][] gid = new long[3][], tid = new long[3][];
  java.sql.PreparedStatement gq = c.prepareStatement("SELECT ID FROM SMP_VDN_GROUP_LIST WHERE LOWER(NAME) = LOWER(?) AND LOWER(OWNER) = LOWER(?)");
  java.sql.PreparedStatement tq = c.prepareStatement("SELECT ID FROM SMP_VDN_VIEW_TARGET_LIST WHERE LOWER(NAME) = LOWER(?) AND LOWER(TYPE) = LOWER(?)");
  java.sql.PreparedStatement sub = c.prepareStatement("SELECT MEMBERGROUPID FROM SMP_VDN_GROUP_GROUP WHERE GROUPID = ?");
  for (int k = 0; k < 3; k++) {
    gid[k] = new long[g[2 * k] == null ? 0 : g[2 * k].length];
    for (int i = 0; i < gid[k].length; i++) {
      gq.setString(1, g[2 * k][i]); gq.setString(2, g[2 * k + 1][i]);
      r = gq.executeQuery();
      if (!r.next()) { row[0] = -2; row[22] = new String[] { g[2 * k + 1][i] + ":" + g[2 * k][i], "oracle_sysman_group" }; out.addRow(row); return out; }
      gid[k][i] = r.getLong(1);
      java.util.List<Long> held = new java.util.ArrayList<Long>(java.util.Arrays.asList(gid[k][i]));
      for (int j = 0; k == 0 && j < held.size(); j++) {
        if (held.get(j).equals(id)) { row[0] = -3; out.addRow(row); return out; }
        sub.setLong(1, held.get(j));
        java.sql.ResultSet s = sub.executeQuery();
        while (s.next()) if (!held.contains(s.getLong(1))) held.add(s.getLong(1));
      }
    }
    tid[k] = new long[t[2 * k] == null ? 0 : t[2 * k].length];
    for (int i = 0; i < tid[k].length; i++) {
      tq.setString(1, t[2 * k][i]); tq.setString(2, t[2 * k + 1][i]);
      r = tq.executeQuery();
      if (!r.next()) { row[0] = -2; row[22] = new String[] { t[2 * k][i], t[2 * k + 1][i] }; out.addRow(row); return out; }
      tid[k][i] = r.getLong(1);
    }
  }
  String[] sql = { "INSERT INTO SMP_VDN_GROUP_GROUP (GROUPID, MEMBERGROUPID, X, Y) SELECT ?1, ?2, ?3, ?4 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM SMP_VDN_GROUP_GROUP WHERE GROUPID = ?1 AND MEMBERGROUPID = ?2)",
    "INSERT INTO SMP_VDN_GROUP_TARGET (GROUPID, TARGETID, X, Y) SELECT ?1, ?2, ?3, ?4 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM SMP_VDN_GROUP_TARGET WHERE GROUPID = ?1 AND TARGETID = ?2)",
    "UPDATE SMP_VDN_GROUP_GROUP SET X = ?3, Y = ?4 WHERE GROUPID = ?1 AND MEMBERGROUPID = ?2",
    "UPDATE SMP_VDN_GROUP_TARGET SET X = ?3, Y = ?4 WHERE GROUPID = ?1 AND TARGETID = ?2",
    "DELETE FROM SMP_VDN_GROUP_GROUP WHERE GROUPID = ?1 AND MEMBERGROUPID = ?2",
    "DELETE FROM SMP_VDN_GROUP_TARGET WHERE GROUPID = ?1 AND TARGETID = ?2" };
  for (int k = 0; k < 6; k++) {
    p = c.prepareStatement(sql[k]);
    long[] ids = k % 2 == 0 ? gid[k / 2] : tid[k / 2];
    for (int i = 0; i < ids.length; i++) {
      p.setLong(1, id); p.setLong(2, ids[i]);
      if (k < 4) { p.setObject(3, xy[2 * k][i]); p.setObject(4, xy[2 * k + 1][i]); }
      p.executeUpdate();
    }
  }
  out.addRow(row);
  return out;
}
$$;
-- SMP_VDN.CREATEGROUP (VdnGroupImpl): makes a group (name, owner, description, background, icon size) with its
-- members (group names, owners, x, y; target names, types, x, y). Returns its id; -1 when the owner has a
-- group of that name, else MODIFYGROUPMEMBERS' codes (OUT 15: the invalid member).
CREATE ALIAS SMP_VDN.CREATEGROUP AS $$
java.sql.ResultSet createGroup(java.sql.Connection c, String name, String owner, String desc, String url, Integer icon, String[] g, String[] o, Long[] gx, Long[] gy, String[] t, String[] tt, Long[] tx, Long[] ty, Object invalid) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("RET", java.sql.Types.INTEGER, 10, 0);
  for (int i = 2; i <= 14; i++) out.addColumn("P" + i, java.sql.Types.VARCHAR, 1, 0);
  out.addColumn("INVALID", java.sql.Types.ARRAY, "VARCHAR ARRAY", 0, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  Object[] row = new Object[15];
  java.sql.PreparedStatement p = c.prepareStatement("SELECT COUNT(*) FROM SMP_VDN_GROUP_LIST WHERE LOWER(NAME) = LOWER(?) AND LOWER(OWNER) = LOWER(?)");
  p.setString(1, name); p.setString(2, owner);
  java.sql.ResultSet r = p.executeQuery();
  r.next();
  if (r.getInt(1) > 0) { row[0] = -1; out.addRow(row); return out; }
  r = c.createStatement().executeQuery("SELECT SMP_VDN_GROUP_LIST_SEQ.NEXTVAL FROM DUAL");
  r.next();
  long id = r.getLong(1);
  p = c.prepareStatement("INSERT INTO SMP_VDN_GROUP_LIST (ID, NAME, OWNER, DESCRIPTION, BACKGROUNDFILEURL, ICONSIZE) VALUES (?, ?, ?, ?, ?, ?)");
  Object[] v = { id, name, owner, desc, url, icon };
  for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
  p.executeUpdate();
  p = c.prepareStatement("CALL SMP_VDN.MODIFYGROUPMEMBERS(?, ?, ?, ?, ?, ?, ?, ?, ?, " + "NULL, ".repeat(12) + "NULL)");
  v = new Object[] { id, g, o, gx, gy, t, tt, tx, ty };
  for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
  r = p.executeQuery();
  r.next();
  row[0] = r.getInt(1);
  row[14] = r.getObject(23);
  if (r.getInt(1) < 0) {
    p = c.prepareStatement("DELETE FROM SMP_VDN_GROUP_LIST WHERE ID = ?");
    p.setLong(1, id);
    p.executeUpdate();
  }
  out.addRow(row);
  return out;
}
$$;
-- SMP_VDN.MODIFYGROUP (VdnGroupImpl): sets a group's owner, description, background and icon size (1: big),
-- then changes its members as MODIFYGROUPMEMBERS does, with its codes (OUT 27: the invalid member).
CREATE ALIAS SMP_VDN.MODIFYGROUP AS $$
java.sql.ResultSet modifyGroup(java.sql.Connection c, Long id, String owner, String desc, String url, Integer icon, String[] ag, String[] ao, Long[] agx, Long[] agy, String[] at, String[] att, Long[] atx, Long[] aty, String[] mg, String[] mo, Long[] mgx, Long[] mgy, String[] mt, String[] mtt, Long[] mtx, Long[] mty, String[] rg, String[] ro, String[] rt, String[] rtt, Object invalid) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("RET", java.sql.Types.INTEGER, 10, 0);
  for (int i = 2; i <= 26; i++) out.addColumn("P" + i, java.sql.Types.VARCHAR, 1, 0);
  out.addColumn("INVALID", java.sql.Types.ARRAY, "VARCHAR ARRAY", 0, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  Object[] row = new Object[27];
  java.sql.PreparedStatement p = c.prepareStatement("UPDATE SMP_VDN_GROUP_LIST SET OWNER = ?, DESCRIPTION = ?, BACKGROUNDFILEURL = ?, ICONSIZE = ? WHERE ID = ?");
  Object[] v = { owner, desc, url, icon, id };
  for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
  if (p.executeUpdate() == 0) { row[0] = -4; out.addRow(row); return out; }
  p = c.prepareStatement("CALL SMP_VDN.MODIFYGROUPMEMBERS(?" + ", ?".repeat(20) + ", NULL)");
  p.setLong(1, id);
  Object[][] a = { ag, ao, agx, agy, at, att, atx, aty, mg, mo, mgx, mgy, mt, mtt, mtx, mty, rg, ro, rt, rtt };
  for (int i = 0; i < a.length; i++) p.setObject(i + 2, a[i]);
  java.sql.ResultSet r = p.executeQuery();
  r.next();
  row[0] = r.getInt(1);
  row[26] = r.getObject(23);
  out.addRow(row);
  return out;
}
$$;
-- SMP_VDN.GET_NODE_STATE (VdnTargetNamingService.getNodeState) of OMS, node name and type: OUT 4 manually
-- configured (no agent), 5 the agent's state is bad, 6 the node's region has an OMS, 7 its ping status
-- (Y/N), 8 its region, 9 1 when the OMS serves that region, 10 seconds since its agent's last heartbeat,
-- 11 when it went down.
CREATE ALIAS SMP_VDN.GET_NODE_STATE AS $$
java.sql.ResultSet getNodeState(java.sql.Connection c, String oms, String node, String type, Object manual, Object bad, Object monitored, Object status, Object region, Object sameRegion, Object sincePing, Object downTime) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  for (int i = 1; i <= 3; i++) out.addColumn("P" + i, java.sql.Types.VARCHAR, 1, 0);
  for (String s : new String[] { "MANUAL", "AGENT_BAD", "MONITORED" }) out.addColumn(s, java.sql.Types.INTEGER, 10, 0);
  out.addColumn("STATUS", java.sql.Types.VARCHAR, 1, 0);
  out.addColumn("REGION_NAME", java.sql.Types.VARCHAR, 256, 0);
  for (String s : new String[] { "SAME_REGION", "SINCE_PING" }) out.addColumn(s, java.sql.Types.INTEGER, 10, 0);
  out.addColumn("DOWN_TIME", java.sql.Types.TIMESTAMP, 0, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  java.sql.PreparedStatement p = c.prepareStatement("SELECT (SELECT COUNT(*) FROM SMP_VDN_VIEW_TARGET_LIST T WHERE LOWER(T.NAME) = ?2 AND LOWER(T.TYPE) = ?3 AND T.WITHAGENT = 0),"
    + " (SELECT COUNT(*) FROM SMP_VDG_NODE_LIST G WHERE LOWER(G.NODENAME) = ?2 AND G.AGENTSTATE = 'BAD'),"
    + " (SELECT COUNT(*) FROM SMP_VDP_NODES N, SMP_VDP_OMS_REGION_MAP R WHERE LOWER(N.NODE) = ?2 AND R.REGION_NAME = N.REGION_NAME),"
    + " (SELECT I.STATUS FROM SMP_VDP_NODE_INFO I WHERE LOWER(I.NODE) = ?2), (SELECT N.REGION_NAME FROM SMP_VDP_NODES N WHERE LOWER(N.NODE) = ?2),"
    + " (SELECT COUNT(*) FROM SMP_VDP_NODES N, SMP_VDP_OMS_REGION_MAP R WHERE LOWER(N.NODE) = ?2 AND R.REGION_NAME = N.REGION_NAME AND R.OMS = ?1),"
    + " (SELECT DATEDIFF(SECOND, N.TIMESTAMP, SYSDATE) FROM SMP_VDP_NODES N WHERE LOWER(N.NODE) = ?2),"
    + " (SELECT CAST(I.DOWN_TIME AS TIMESTAMP) FROM SMP_VDP_NODE_INFO I WHERE LOWER(I.NODE) = ?2 AND I.STATUS = 'N') FROM DUAL");
  p.setString(1, oms); p.setString(2, node.toLowerCase()); p.setString(3, type.toLowerCase());
  java.sql.ResultSet r = p.executeQuery();
  r.next();
  Long since = r.getObject(7) == null ? -1L : r.getLong(7);
  out.addRow(null, null, null, Math.min(r.getInt(1), 1), Math.min(r.getInt(2), 1), Math.min(r.getInt(3), 1), r.getString(4), r.getString(5), Math.min(r.getInt(6), 1), since.intValue(), r.getTimestamp(8));
  return out;
}
$$;
-- Where each user last left a database tool's window (the SQL Worksheet's size, place and mode).
CREATE TABLE SMP_VTA_DB_APP_POSITION (
  APPNAME VARCHAR2(256),
  USERNAME VARCHAR2(256),
  HEIGHT NUMBER,
  WIDTH NUMBER,
  XCOORDINATE NUMBER,
  YCOORDINATE NUMBER,
  ADVANCEDMODE VARCHAR2(16)
);

-- The Performance Manager's product (sysman/admin/vtm.vte), checked at its tools' logon (VtdSession.validateRepository).
MERGE INTO SMP_VDS_REPOS_VERSION (APP_NAME, VERSION, UPD_IN_PROGRESS) KEY (APP_NAME) VALUES ('VTM', 3, 0);

-- Data Guard configurations and their sites (vxx.standby.StandbyRepository; inserts are positional).
CREATE TABLE SMP_STANDBY_CONFIG_INFO (NAME VARCHAR2(256), CURR_CONNECT VARCHAR2(1024), DERIVED_FROM VARCHAR2(256),
  INCARNATION NUMBER(10), CONFIG_UID NUMBER(10), CONFIG_UIDSEQ NUMBER(10), TARGET_NAME VARCHAR2(256));
CREATE TABLE SMP_STANDBY_SITE_INFO (NAME VARCHAR2(256), ID NUMBER(10), INST_NAME VARCHAR2(256), HOST_NAME VARCHAR2(256),
  TNSADDR VARCHAR2(1024), SITE_TYPE VARCHAR2(64), DB_RESOURCE_NAME VARCHAR2(256), CONFIG_UID NUMBER(10), LOG_DIR VARCHAR2(1024));

-- UI notifications (vdm: VdmNotificationManager): the notification types each client session asked for
-- (REG_/DEREG_NOTIF_INTEREST); INSERT_UINOTIFICATIONS writes the UI copy of a notification when a session
-- of one of its addressees asked for its type and returns its sequence number (OUT 13), else 0; the
-- sessions it is for are kept in SMP_VDM_UI_NOTIF_SESSION, from which FETCH_UINOTIFICATIONS reads.
CREATE TABLE SMP_VDM_NOTIF_INTEREST (SESSION_ID VARCHAR2(256), NOTIFICATION_TYPE NUMBER(10));
CREATE TABLE SMP_VDM_UI_NOTIF_SESSION (SEQUENCE_NUM NUMBER(38), SESSION_ID VARCHAR2(256));
CREATE SCHEMA SMP_VDM_NOTIFICATION_PKG;
CREATE ALIAS SMP_VDM_NOTIFICATION_PKG.REG_NOTIF_INTEREST AS $$
void reg(java.sql.Connection c, Integer session, Integer[] types) throws java.sql.SQLException {
  java.sql.PreparedStatement p = c.prepareStatement("INSERT INTO SMP_VDM_NOTIF_INTEREST SELECT ?, ? FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM SMP_VDM_NOTIF_INTEREST WHERE SESSION_ID = ? AND NOTIFICATION_TYPE = ?)");
  for (int i = 0; types != null && i < types.length; i++) {
    p.setString(1, String.valueOf(session)); p.setObject(2, types[i]); p.setString(3, String.valueOf(session)); p.setObject(4, types[i]);
    p.executeUpdate();
  }
}
$$;
CREATE ALIAS SMP_VDM_NOTIFICATION_PKG.DEREG_NOTIF_INTEREST AS $$
void dereg(java.sql.Connection c, Integer session, Integer[] types) throws java.sql.SQLException {
  java.sql.PreparedStatement p = c.prepareStatement("DELETE FROM SMP_VDM_NOTIF_INTEREST WHERE SESSION_ID = ? AND NOTIFICATION_TYPE = ?");
  for (int i = 0; types != null && i < types.length; i++) {
    p.setString(1, String.valueOf(session)); p.setObject(2, types[i]);
    p.executeUpdate();
  }
}
$$;
CREATE ALIAS SMP_VDM_NOTIFICATION_PKG.INSERT_UINOTIFICATIONS AS $$
java.sql.ResultSet insertUi(java.sql.Connection c, String[] clients, Integer id, Integer type, Integer subtype, String node, String service, String serviceType, Long time, Integer zone, Integer verbose, String domain, Integer numClients, Object seqOut) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  for (int i = 1; i <= 12; i++) out.addColumn("P" + i, java.sql.Types.VARCHAR, 1, 0);
  out.addColumn("SEQ", java.sql.Types.INTEGER, 10, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  Object[] row = new Object[13];
  row[12] = 0;
  java.util.Set<String> sessions = new java.util.LinkedHashSet<String>();
  java.sql.PreparedStatement p = c.prepareStatement("SELECT I.SESSION_ID FROM SMP_VDS_SESSIONS_TABLE S, SMP_VDM_NOTIF_INTEREST I WHERE S.SESSION_ID = I.SESSION_ID AND I.NOTIFICATION_TYPE = ? AND UPPER(S.PRINCIPAL_NAME) = UPPER(?)");
  for (int i = 0; clients != null && i < clients.length; i++) {
    p.setObject(1, type); p.setString(2, clients[i]);
    java.sql.ResultSet r = p.executeQuery(); while (r.next()) sessions.add(r.getString(1));
  }
  int n = sessions.size();
  if (n > 0) {
    java.sql.ResultSet r = c.createStatement().executeQuery("SELECT SMP_VDM_SEQUENCE_NUM.NEXTVAL FROM DUAL");
    r.next();
    long seq = r.getLong(1);
    p = c.prepareStatement("INSERT INTO SMP_VDM_NOTIFICATION (SEQUENCE_NUM, NOTIFICATION_ID, NOTIFICATION_TYPE, SUBTYPE, NODE_NAME, SERVICE_NAME, SERVICE_TYPE, TIME_STAMP, TIME_ZONE, VERBOSE, DOMAIN, NUM_CLIENTS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
    Object[] v = { seq, id, type, subtype, node, service, serviceType, time, zone, verbose, domain, n };
    for (int i = 0; i < v.length; i++) p.setObject(i + 1, v[i]);
    p.executeUpdate();
    p = c.prepareStatement("INSERT INTO SMP_VDM_UI_NOTIF_SESSION (SEQUENCE_NUM, SESSION_ID) VALUES (?, ?)");
    for (String s : sessions) { p.setLong(1, seq); p.setString(2, s); p.executeUpdate(); }
    row[12] = (int) seq;
  }
  out.addRow(row);
  return out;
}
$$;
-- FETCH_UINOTIFICATIONS (VdmNotificationManager.fetchNotification): the session's UI notifications, oldest
-- first and at most the batch size, past the last sequence number fetched of their type (IN OUT 3, by type);
-- OUT 4 is 0 when none is new, OUT 5 their cursor, one row per name/value pair (one with none for a
-- notification that has none; a row set: H2 holds no cursor value).
CREATE ALIAS SMP_VDM_NOTIFICATION_PKG.FETCH_UINOTIFICATIONS AS $$
java.sql.ResultSet fetchUi(java.sql.Connection c, Integer session, Integer limit, Integer[] last, Object found, Object cursor) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  for (int i = 1; i <= 2; i++) out.addColumn("P" + i, java.sql.Types.VARCHAR, 1, 0);
  out.addColumn("LAST", java.sql.Types.ARRAY, "INTEGER ARRAY", 0, 0);
  out.addColumn("FOUND", java.sql.Types.INTEGER, 10, 0);
  out.addColumn("NOTIFS", java.sql.Types.JAVA_OBJECT, 0, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  Integer[] idx = last == null ? new Integer[0] : last.clone();
  java.util.List<Long> seqs = new java.util.ArrayList<Long>();
  java.sql.PreparedStatement p = c.prepareStatement("SELECT N.SEQUENCE_NUM, N.NOTIFICATION_TYPE FROM SMP_VDM_NOTIFICATION N, SMP_VDM_UI_NOTIF_SESSION U WHERE U.SEQUENCE_NUM = N.SEQUENCE_NUM AND U.SESSION_ID = ? ORDER BY N.SEQUENCE_NUM");
  p.setString(1, String.valueOf(session));
  java.sql.ResultSet r = p.executeQuery();
  while (r.next() && (limit == null || seqs.size() < limit)) {
    long seq = r.getLong(1);
    int type = r.getInt(2);
    if (type < 0 || type >= idx.length || (idx[type] != null && seq <= idx[type])) continue;
    idx[type] = (int) seq;
    seqs.add(seq);
  }
  p = c.prepareStatement("SELECT N.SEQUENCE_NUM, N.NOTIFICATION_ID, N.NOTIFICATION_TYPE, N.SUBTYPE, N.NODE_NAME, N.SERVICE_NAME, N.SERVICE_TYPE, N.TIME_STAMP, N.TIME_ZONE, N.VERBOSE, N.DOMAIN, P.NAME, P.VALUE FROM SMP_VDM_NOTIFICATION N LEFT JOIN SMP_VDM_NOTIFICATION_NVPAIRS P ON P.SEQUENCE_NUM = N.SEQUENCE_NUM WHERE N.SEQUENCE_NUM = ANY(?) ORDER BY N.SEQUENCE_NUM, P._ROWID_");
  p.setObject(1, seqs.toArray(new Long[0]));
  javax.sql.rowset.CachedRowSet notifs = javax.sql.rowset.RowSetProvider.newFactory().createCachedRowSet();
  notifs.populate(p.executeQuery());
  out.addRow(null, null, idx, seqs.isEmpty() ? 0 : 1, notifs);
  return out;
}
$$;

-- The notification service's standing purge operation: it waits oms.vdm.purge_notification_wait minutes,
-- purges and, not done, runs again (VdmNotificationManager.processOperation).
INSERT INTO SMP_VDD_OPERATIONS_TABLE (REQUEST_ID, REQUEST_SUBTYPE, REQUEST_TYPE, TARGET, NODE, USER_NAME, CALLBACK,
  TIMESTAMP, OUTGOING, OWNER, SEQUENCE_NUM) VALUES (0, 'PURGE_NOTIFICATION', 'VdmNotificationManager',
  'VdmMASNotificationService', 'DONT_CARE', 'SYSMAN', 'vdm', 0, 'N', 'OP_UNALLOCATED', SMP_VDD_OP_SEQ.NEXTVAL);
-- FETCH_NOTIFICATIONS (VdmImmediateJobNotifPoller): the cursor of the notifications of a type whose subtypes
-- and objects are in the lists given as text ("'(2) (6) '"), past a sequence number, oldest first.
CREATE ALIAS SMP_VDM_NOTIFICATION_PKG.FETCH_NOTIFICATIONS AS $$
java.sql.ResultSet fetchNotifications(java.sql.Connection c, Integer type, String subtypes, String ids, Integer last) throws java.sql.SQLException {
  java.util.List<java.util.List<Long>> l = new java.util.ArrayList<java.util.List<Long>>();
  for (String s : new String[] { subtypes, ids }) {
    java.util.List<Long> v = new java.util.ArrayList<Long>();
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\((\\d+)\\)").matcher(s == null ? "" : s);
    while (m.find()) v.add(Long.valueOf(m.group(1)));
    l.add(v);
  }
  java.sql.PreparedStatement p = c.prepareStatement("SELECT SEQUENCE_NUM, NOTIFICATION_ID, NOTIFICATION_TYPE, SUBTYPE, NODE_NAME, SERVICE_NAME, SERVICE_TYPE, TIME_STAMP, TIME_ZONE FROM SMP_VDM_NOTIFICATION WHERE NOTIFICATION_TYPE = ? AND SUBTYPE = ANY(?) AND NOTIFICATION_ID = ANY(?) AND SEQUENCE_NUM > ? ORDER BY SEQUENCE_NUM");
  p.setObject(1, type); p.setObject(2, l.get(0).toArray(new Long[0])); p.setObject(3, l.get(1).toArray(new Long[0])); p.setObject(4, last);
  return p.executeQuery();
}
$$;
-- PURGE_UI_NOTIFICATION (VdmNotificationManager.purgeNotification): the UI copies of notifications lose the
-- sessions that have logged off, and those no session is left for go.
CREATE ALIAS SMP_VDM_NOTIFICATION_PKG.PURGE_UI_NOTIFICATION AS $$
void purgeUiNotification(java.sql.Connection c) throws java.sql.SQLException {
  java.sql.Statement s = c.createStatement();
  s.executeUpdate("DELETE FROM SMP_VDM_UI_NOTIF_SESSION WHERE SESSION_ID NOT IN (SELECT SESSION_ID FROM SMP_VDS_SESSIONS_TABLE)");
  String gone = "SELECT SEQUENCE_NUM FROM SMP_VDM_NOTIFICATION WHERE NUM_CLIENTS > 0 AND SEQUENCE_NUM NOT IN (SELECT SEQUENCE_NUM FROM SMP_VDM_UI_NOTIF_SESSION)";
  s.executeUpdate("DELETE FROM SMP_VDM_NOTIFICATION_NVPAIRS WHERE SEQUENCE_NUM IN (" + gone + ")");
  s.executeUpdate("DELETE FROM SMP_VDM_NOTIFICATION WHERE SEQUENCE_NUM IN (" + gone + ")");
}
$$;

-- The LogMiner Viewer's tables (oracle.sysman.vbo.lmviewer.SearchObjectSQLList/SearchObjectImpl,
-- oracle.sysman.vt.lmviewer.SearchObjectSource): a saved query (search object) with its redo log
-- files, its display options and, for the types that keep them, its result rows (columns named as
-- those of V$LOGMNR_CONTENTS that the viewer offers). OPTIONS is a bit set (BITAND): an integer type;
-- the other numbers are whole ones (ids, counts, SCNs).
CREATE SEQUENCE SMP_LMV_SEARCH_SEQ;
CREATE TABLE SMP_LMV_SEARCH_OBJECT (
  SEARCH_ID NUMBER(20) PRIMARY KEY,
  NAME VARCHAR2(256),
  TYPE NUMBER(20),
  DB_NAME VARCHAR2(256),
  OPTIONS BIGINT,
  LOG_COUNT NUMBER(20),
  OPTION_COUNT NUMBER(20),
  RESULT_COUNT NUMBER(20),
  START_TIME DATE,
  STOP_TIME DATE,
  RESULT_TIME DATE,
  DICT_NAME VARCHAR2(4000),
  SQL_SELECT VARCHAR2(4000),
  SQL_DESCRIBE VARCHAR2(4000),
  TEXT_CONSTRAINT VARCHAR2(4000),
  GRAPHIC_CONSTRAINT BLOB,
  START_SCN NUMBER(20),
  END_SCN NUMBER(20)
);
CREATE TABLE SMP_LMV_REDO_LOG (
  SEARCH_ID NUMBER(20),
  NAME VARCHAR2(4000)
);
CREATE TABLE SMP_LMV_DISPLAY_OPTION (
  SEARCH_ID NUMBER(20),
  NAME VARCHAR2(256),
  ROW_ORDER NUMBER(20),
  VISIBLE NUMBER(20),
  DISPLAY_NAME VARCHAR2(256)
);
CREATE TABLE SMP_LMV_SEARCH_RESULT (
  SEARCH_ID NUMBER(20),
  SCN NUMBER(20), CSCN NUMBER(20), TIMESTAMP DATE, COMMIT_TIMESTAMP DATE, THREAD# NUMBER(20), LOG_ID NUMBER(20),
  XIDUSN NUMBER(20), XIDSLT NUMBER(20), XIDSQN NUMBER(20), PXIDUSN NUMBER(20), PXIDSLT NUMBER(20), PXIDSQN NUMBER(20),
  RBASQN NUMBER(20), RBABLK NUMBER(20), RBABYTE NUMBER(20), UBAFIL NUMBER(20), UBABLK NUMBER(20), UBAREC NUMBER(20), UBASQN NUMBER(20),
  ABS_FILE# NUMBER(20), REL_FILE# NUMBER(20), DATA_BLK# NUMBER(20), DATA_OBJ# NUMBER(20), DATA_OBJD# NUMBER(20),
  SEG_OWNER VARCHAR2(32), SEG_NAME VARCHAR2(256), SEG_TYPE NUMBER(20), SEG_TYPE_NAME VARCHAR2(32),
  TABLE_SPACE VARCHAR2(32), ROW_ID VARCHAR2(19), SESSION# NUMBER(20), SERIAL# NUMBER(20), USERNAME VARCHAR2(32),
  SESSION_INFO VARCHAR2(4000), TX_NAME VARCHAR2(256), ROLLBACK NUMBER(20), OPERATION VARCHAR2(32),
  OPERATION_CODE NUMBER(20), SQL_REDO VARCHAR2(4000), SQL_UNDO VARCHAR2(4000), RS_ID VARCHAR2(32),
  SEQUENCE# NUMBER(20), SSN NUMBER(20), CSF NUMBER(20), INFO VARCHAR2(32), STATUS NUMBER(20),
  REDO_VALUE NUMBER(20), UNDO_VALUE NUMBER(20), SQL_COLUMN_TYPE VARCHAR2(32), SQL_COLUMN_NAME VARCHAR2(32),
  REDO_LENGTH NUMBER(20), REDO_OFFSET NUMBER(20), UNDO_LENGTH NUMBER(20), UNDO_OFFSET NUMBER(20),
  PH1_NAME VARCHAR2(32), PH1_REDO VARCHAR2(2000), PH1_UNDO VARCHAR2(2000),
  PH2_NAME VARCHAR2(32), PH2_REDO VARCHAR2(2000), PH2_UNDO VARCHAR2(2000),
  PH3_NAME VARCHAR2(32), PH3_REDO VARCHAR2(2000), PH3_UNDO VARCHAR2(2000),
  PH4_NAME VARCHAR2(32), PH4_REDO VARCHAR2(2000), PH4_UNDO VARCHAR2(2000),
  PH5_NAME VARCHAR2(32), PH5_REDO VARCHAR2(2000), PH5_UNDO VARCHAR2(2000)
);
-- The two Oracle functions the viewer's statements on these tables call that H2 lacks.
CREATE ALIAS IF NOT EXISTS EMPTY_BLOB AS $$
byte[] emptyBlob() { return new byte[0]; }
$$;
CREATE ALIAS IF NOT EXISTS NLS_UPPER AS $$
String nlsUpper(String s) { return s == null ? null : s.toUpperCase(); }
$$;
-- The dictionary view the viewer reads to learn whether the result table keeps TX_NAME.
CREATE VIEW IF NOT EXISTS SYS.ALL_TAB_COLUMNS AS SELECT TABLE_SCHEMA AS OWNER, TABLE_NAME, COLUMN_NAME
  FROM INFORMATION_SCHEMA.COLUMNS;
-- The report definitions (vbo/report/VboReportDefnImpl writes them; the reporting tools and SLR read them).
CREATE TABLE SMP_VBO_REPORTS (
  REPORT_ID NUMBER PRIMARY KEY, REPORT_NAME VARCHAR2(256), DESCRIPTION VARCHAR2(4000), OWNER VARCHAR2(256),
  FOLDER VARCHAR2(256), CATEGORY VARCHAR2(256), SUB_CATEGORY VARCHAR2(256), REPORT_TITLE VARCHAR2(256),
  REPORT_TYPE VARCHAR2(256), IS_GENERIC VARCHAR2(1), IS_PUBLISHED VARCHAR2(1), IS_ONDEMAND VARCHAR2(1),
  EXT_PASSWORD VARCHAR2(256), CAN_TIME_OUT VARCHAR2(1), TIME_OUT NUMBER, IS_EDITABLE VARCHAR2(1)
);
CREATE SEQUENCE SMP_VBO_REPORT_ID_SEQ;
CREATE TABLE SMP_VBO_REPORT_ELEMENTS (
  REPORT_ID NUMBER, SEQUENCE_NUM NUMBER, DESCRIPTOR_NAME VARCHAR2(256), PARAMETERS BLOB
);
CREATE TABLE SMP_VBO_REPORT_INFO_SOURCES (
  REPORT_ID NUMBER, INFO_SOURCE_NAME VARCHAR2(256), INFO_SOURCE_TYPE VARCHAR2(256)
);
-- Service level reporting: the report wizard's welcome-page setting (vbo/slr/VboSlrSQLList), the event
-- archive its availability reports read (vt/slr/wizard/ReportWizardObject, vt/reporting/element/slr SlrAv*)
-- and the response-time tasks' metadata (ReportWizardObject, SlrRtBaseElemRend); the archive and the
-- metadata are filled by the event system and the agents' collections.
CREATE TABLE SMP_VBO_SLR_STATE (SHOW_WELCOME NUMBER(1));
INSERT INTO SMP_VBO_SLR_STATE VALUES (1);
CREATE TABLE SMP_VDE_EVENT_ARCHIVE (EVENT_ID NUMBER(38), EVENT_TEST_ID NUMBER(38), TARGET_NAME VARCHAR2(256),
  TARGET_TYPE VARCHAR2(256), NODE VARCHAR2(256), OCCUR_DATE DATE, LOCAL_DATE DATE, SEVERITY NUMBER(10),
  REGISTRATION_STATUS NUMBER(10), TARGET_AGENT_STATE NUMBER(10), RECORD_TYPE NUMBER(10), ANNOTATION VARCHAR2(4000),
  MSG_OUTPUT VARCHAR2(4000));
CREATE TABLE SMP_SLR_RT_METADATA (TARGET_NAME VARCHAR2(256), TARGET_TYPE VARCHAR2(256), TASK_TIMESTAMP DATE,
  SERVICE VARCHAR2(256), SERVICE_TYPE VARCHAR2(256), USER_GROUP VARCHAR2(256), USER_LABEL VARCHAR2(256),
  AUX_DATA_1 VARCHAR2(256), AUX_DATA_2 VARCHAR2(256), AUX_DATA_3 VARCHAR2(256));
-- Where the data gatherer of each Capacity Planner/Performance Manager target runs, who set it and whether
-- its collection is active (vtd/VtdDGConnectInfo).
CREATE TABLE SMP_VTD_DG_LOCATION (TARGET_ID NUMBER, DG_NODE VARCHAR2(256), PRINCIPAL_ID NUMBER,
  COLLECTION_MODIFIED DATE, DIRECT_CONNECT NUMBER, COLLECTION_ACTIVE NUMBER);
-- The Performance Manager's recordings, listed under its Recordings folder (vtd/VtdRecording, VtdScriptChart):
-- each recorded chart of a target and its owner, and its recordings (start and end in milliseconds, status 0
-- while recording, the file of the recorded samples).
CREATE TABLE SMP_VTM_CHART_DEFN (REF_ID NUMBER PRIMARY KEY, SERVICE_NAME VARCHAR2(256), SERVICE_TYPE VARCHAR2(256),
  CHART_NAME VARCHAR2(256), CLASS_NAME VARCHAR2(256), CARTRIDGE_NAME VARCHAR2(256), OWNER_NAME VARCHAR2(256));
CREATE SEQUENCE SMP_VTM_CHART_DEFN_SEQ;
CREATE TABLE SMP_VTM_RECORDING_DATA (CHART_REF_ID NUMBER, START_TIME NUMBER, FILE_PATH VARCHAR2(1024),
  STATUS NUMBER, END_TIME NUMBER, "INTERVAL" NUMBER, RECORDING_NAME VARCHAR2(256));
-- The backup configuration library, its channels and each database's last used configuration, and the
-- predefined backup strategies kept per target (vbo/vbor VborBackupConfigSQLList, VborBackupObjectSQLList).
CREATE TABLE SMP_VBOR_BACKUP_CONFIGURATION (CONFIGNAME VARCHAR2(128) PRIMARY KEY, DESCRIPTION VARCHAR2(1024),
  TYPE VARCHAR2(32), USERC VARCHAR2(8), RCUSERNAME VARCHAR2(128), RCPASSWORD RAW(256), RCSERVICENAME VARCHAR2(256),
  OVERRIDEPREFCRED VARCHAR2(8), PREFUSERNAME VARCHAR2(128), PREFPASSWORD RAW(256), OVERRIDERMANDEF VARCHAR2(8),
  USEFILESBACKUPSET VARCHAR2(8), FILESBACKUPSET NUMBER, USESIZEBACKUPSET VARCHAR2(8), USESIZEBACKUPSETAL VARCHAR2(8),
  SIZEBACKUPSET NUMBER, SIZEAL NUMBER, COPINITORA VARCHAR2(8), COPYFROMDEF VARCHAR2(8), COPYFROMLOCATION VARCHAR2(512),
  COPYDESTINATION VARCHAR2(512), OEMUSER VARCHAR2(128), PERMISSION VARCHAR2(32), USEFILESBACKUPSETAL VARCHAR2(8),
  FILESBACKUPSETAL NUMBER, ISAPPLIANCEDATABASE VARCHAR2(32), NSRSERVER VARCHAR2(128), PROXYUSAGE VARCHAR2(32),
  USENEWRC VARCHAR2(8), NEWRCTRIPLET VARCHAR2(512));
CREATE TABLE SMP_VBOR_CHANNELS_INFORMATION (CONFIGNAME VARCHAR2(128), NAME VARCHAR2(128), TYPE VARCHAR2(32),
  FORMAT VARCHAR2(512), DESTINATION VARCHAR2(512), OVERRIDECAPACITY VARCHAR2(8), CAPACITY NUMBER,
  OVERRIDEREADRATE VARCHAR2(8), READRATE NUMBER, OVERRIDEOPENFILES VARCHAR2(8), MAXOPENFILES NUMBER);
CREATE TABLE SMP_VBOR_DEFAULT_CONFIG (CONFIGNAME VARCHAR2(128), DBID NUMBER, AUTOBACKUPDISKFORMAT VARCHAR2(512),
  TARGETNAME VARCHAR2(256));
CREATE TABLE SMP_VBOR_BLOB (BLOB_ID NUMBER PRIMARY KEY, LENGTH NUMBER, DATA BLOB);
CREATE SEQUENCE SMP_VBOR_BLOB_ID_SEQ;
CREATE TABLE SMP_VBOR_STRATEGY_INFORMATION (TARGETNAME VARCHAR2(256), BLOBID NUMBER);

-- The clients' tables and views (the console, the database tools, the reporting, the Performance
-- Manager and the Capacity Planner).
-- The SQL the console and the database tools send, logged by the object server (vdb/VdbSQLLogger; the
-- console's View SQL log, vto/vtos/SQLLogVtosDataBrowser). Inserts are positional.
CREATE TABLE SMP_LOG_SQL (OEMUSERNAME VARCHAR2(256), SERVICE VARCHAR2(128), DBUSERNAME VARCHAR2(256),
  TIMESTAMP DATE, SQL VARCHAR2(2000));
-- Each user's console layout: frame, tool bar, panes (vtcConsole/VTCConsoleBaseComponent).
CREATE TABLE SMP_VTC_LAYOUT_PROPERTIES (USERNAME VARCHAR2(256), PROPERTY VARCHAR2(256), VALUE VARCHAR2(2000));
-- How long the event archive of the reports is kept, one row: days, and the unit the console shows
-- them in (0 days, 1 weeks, 2 months, 3 years; vtcConsole/VtcReportDataPurgeDlg). A year by default.
CREATE TABLE SMP_VDE_EVENT_ARCHIVE_PURGE (KEEP_DAYS NUMBER, TIME_MEASURE NUMBER);
INSERT INTO SMP_VDE_EVENT_ARCHIVE_PURGE VALUES (365, 3);
-- The database tools' report templates (one row per selected item of a template, its output file
-- under category ReportFileName) and user-defined report scripts (vt/reports/database/ReportObject).
CREATE TABLE SMP_DBREPORT_TEMPLATE (NAME VARCHAR2(256), CATEGORY VARCHAR2(256), VALUE VARCHAR2(4000));
CREATE TABLE SMP_DBREPORT_SQLSCRIPTS (NAME VARCHAR2(256), VALUE VARCHAR2(4000));
-- The Instance Manager's stored configurations of a database's initialization parameters, the
-- parameter list packed in a BLOB: the object server's (vbo/vboi VboiInitParamStoConfigSQLList,
-- VboiDatabaseSQLList) and the older one (VboiInitParametersSQLList, VboiInitParamCurConfigSQLList,
-- vtt/vtti VttiInitParamStoConfigSource, prv/prvbo/prvboi PrvboiOPSSQLList; inserts are positional);
-- a database's resource limit thresholds, both forms (VboiInitParamCurConfigSQLList, VboiDatabaseSQLList).
CREATE TABLE SMP_VBO_STORED_CONFIGS (DB_NAME VARCHAR2(256), CONFIG_NAME VARCHAR2(256), DESCRIPTION VARCHAR2(2000),
  RESERVED VARCHAR2(256), CONFIG_SIZE NUMBER, CONFIG_DATA BLOB);
CREATE TABLE SMP_VAI_DBCONFIG (DBNAME VARCHAR2(256), CONFIG_NAME VARCHAR2(256), COMMENTS VARCHAR2(2000),
  RESERVED VARCHAR2(256), LEN NUMBER, VALUE BLOB);
CREATE TABLE SMP_VAI_RL_THRESHOLD (DBNAME VARCHAR2(256), RESOURCE_NAME VARCHAR2(256), VALUE VARCHAR2(256));
CREATE TABLE SMP_VBO_RESOURCE_THRESHOLDS (DB_NAME VARCHAR2(256), RESOURCE_NAME VARCHAR2(256), THRESHOLD VARCHAR2(256));
-- Whether a database tool's wizard shows its introduction page to a user, and the ids of the jobs the
-- database tools submit (vbo/VboDBJobObjectSQLList, vto/vtos, vt/ioTopology, vxx/standby).
CREATE TABLE SMP_VBO_SHOW_INTRO_PAGE (UI_TYPE VARCHAR2(256), USER_NAME VARCHAR2(256), SHOW_INTRO VARCHAR2(16));
CREATE SEQUENCE SMP_VBO_UNIQUEJOB_ID;
-- The Performance Manager's and Capacity Planner's state: each user's client state per product
-- (vtd/VtdClientState; inserts are positional), the target types the repository adds to the client's
-- (vtd/VtdSession; none), and where each target's historical data is loaded (vtd/VtdDGConnectInfo,
-- vtp/VtpOptionsPage, vdn/VdnCollectionService; the password encrypted, IS_REPOSITORY 1 for the repository).
CREATE TABLE SMP_VTD_CLIENT_STATE (PRODUCT VARCHAR2(256), PRINCIPAL_NAME VARCHAR2(256), CLIENT_STATE BLOB);
CREATE TABLE SMP_VTD_TARGET_TYPE (TARGET_TYPE_NAME VARCHAR2(256), TARGET_TYPE_ID VARCHAR2(256),
  TARGET_TYPE_V1STR VARCHAR2(256), TARGET_TYPE_V2STR VARCHAR2(256), CREDENTIALS_CLASS VARCHAR2(256),
  ENABLE_FOR_CP NUMBER, ENABLE_FOR_PM NUMBER, ENABLE_FOR_OTHER NUMBER, TARGET_ICON_IMAGE VARCHAR2(256),
  TARGET_DEAD_ICON_IMAGE VARCHAR2(256), DEFAULT_SERVICE_NAME VARCHAR2(256));
CREATE TABLE SMP_VTD_HISTORICAL_LOCATION (TARGET_ID NUMBER, USERNAME VARCHAR2(256), PASSWORD RAW(2000),
  SERVICE VARCHAR2(1024), PRINCIPAL_ID NUMBER, LAST_MODIFIED DATE, IS_REPOSITORY NUMBER);
-- The Performance Manager's saved displays (charts saved as named displays, ORIG_CHART_NAME the chart
-- they copy; SERVICE_NAME set when saved for one target) and their per-target state (vtm/dgData
-- VtmSavedDisplayState, VtmSavedChartTargSpec); its user-defined charts with their columns
-- (vtm/detailPanel/VtmUDSParamsPanel) and the Capacity Planner's user-defined classes
-- (vtp/VtpUDSParamsPanel).
CREATE TABLE SMP_VTM_DISPLAY_STATE (VERSION NUMBER, REF_ID NUMBER PRIMARY KEY, OWNER_NAME VARCHAR2(256),
  SERVICE_TYPE VARCHAR2(256), SERVICE_NAME VARCHAR2(256), CARTRIDGE_ID VARCHAR2(256), CLASS_NAME VARCHAR2(256),
  CHART_NAME VARCHAR2(256), ORIG_CHART_NAME VARCHAR2(256), DISPLAY_STATE BLOB);
CREATE SEQUENCE SMP_VTM_SAVED_DISPLAY_SEQ;
CREATE TABLE SMP_VTM_CHART_STATE_TARG_SPEC (VERSION NUMBER, SERVICE_NAME VARCHAR2(256), DISPLAY_ID NUMBER,
  DISPLAY_STATE BLOB);
CREATE TABLE SMP_VTM_UDCHART_DEFN (REF_ID NUMBER PRIMARY KEY, SERVICE_NAME VARCHAR2(256), SERVICE_TYPE VARCHAR2(256),
  CHART_NAME VARCHAR2(256), CARTRIDGE_NAME VARCHAR2(256), SCRIPT_TEXT VARCHAR2(4000), OWNER_NAME VARCHAR2(256));
CREATE SEQUENCE SMP_VTM_UDCHART_DEFN_SEQ;
CREATE TABLE SMP_VTM_UDCHART_COLUMNS (CHART_REF_ID NUMBER, COLUMN_SEQ NUMBER, COLUMN_LABEL VARCHAR2(256),
  KEY_COLUMN NUMBER, FUNCTION1 NUMBER, COLUMN1 NUMBER, OPERATION NUMBER, FUNCTION2 NUMBER, COLUMN2 NUMBER);
CREATE TABLE SMP_VTP_UDCLASS_DEFN (REF_ID NUMBER PRIMARY KEY, SERVICE_NAME VARCHAR2(256), SERVICE_TYPE VARCHAR2(256),
  CLASS_NAME VARCHAR2(256), CARTRIDGE_NAME VARCHAR2(256), SCRIPT_TEXT VARCHAR2(4000), OWNER_NAME VARCHAR2(256),
  COLLECTED NUMBER);
CREATE SEQUENCE SMP_VTP_UDCLASS_DEFN_SEQ;
CREATE TABLE SMP_VTP_UDCLASS_COLUMNS (CLASS_REF_ID NUMBER, COLUMN_SEQ NUMBER, COLUMN_LABEL VARCHAR2(256),
  KEY_COLUMN NUMBER, FUNCTION1 NUMBER, COLUMN1 NUMBER, OPERATION NUMBER, FUNCTION2 NUMBER, COLUMN2 NUMBER);
-- Service level reports' response times (vt/reporting/element/slr SlrRt*): each sample a response-time
-- task took (its task type, start, elapsed time, status 1 when it succeeded, the alert threshold and 3
-- when it was passed), written by the agents' collections; with the task's metadata (the client is the
-- target the task ran on), the samples by hour and by day, and each task's mean and deviation.
CREATE TABLE SMP_SLR_RT_DATA (TARGET_NAME VARCHAR2(256), TARGET_TYPE VARCHAR2(256), TASK_TIMESTAMP DATE,
  RT_TYPE VARCHAR2(64), START_DATE DATE, ELAPSED_TIME NUMBER, STATUS NUMBER, ALERT_THRESHOLD NUMBER,
  THRESHOLD_VIOLATION NUMBER);
CREATE VIEW SMP_SLR_VIEW_RT_DATA_RAW AS
  SELECT D.TARGET_NAME, D.TARGET_TYPE, D.TASK_TIMESTAMP, D.RT_TYPE, M.SERVICE, M.SERVICE_TYPE, M.USER_GROUP,
    M.USER_LABEL, D.TARGET_NAME AS CLIENT, D.START_DATE, D.ELAPSED_TIME, D.STATUS, D.ALERT_THRESHOLD,
    D.THRESHOLD_VIOLATION
  FROM SMP_SLR_RT_DATA D, SMP_SLR_RT_METADATA M
  WHERE M.TARGET_NAME = D.TARGET_NAME AND M.TASK_TIMESTAMP = D.TASK_TIMESTAMP AND M.TARGET_TYPE = D.TARGET_TYPE;
CREATE VIEW SMP_SLR_VIEW_RT_STATS_RAW AS SELECT * FROM SMP_SLR_VIEW_RT_DATA_RAW;
CREATE VIEW SMP_SLR_VIEW_RT_STATS_1HR AS
  SELECT TARGET_NAME, TARGET_TYPE, TASK_TIMESTAMP, RT_TYPE, SERVICE, SERVICE_TYPE, USER_GROUP, USER_LABEL, CLIENT,
    DATE_TRUNC('HOUR', START_DATE) AS START_DATE, AVG(ELAPSED_TIME) AS ELAPSED_TIME, STATUS, ALERT_THRESHOLD, THRESHOLD_VIOLATION
  FROM SMP_SLR_VIEW_RT_DATA_RAW GROUP BY TARGET_NAME, TARGET_TYPE, TASK_TIMESTAMP, RT_TYPE, SERVICE, SERVICE_TYPE,
    USER_GROUP, USER_LABEL, CLIENT, DATE_TRUNC('HOUR', START_DATE), STATUS, ALERT_THRESHOLD, THRESHOLD_VIOLATION;
CREATE VIEW SMP_SLR_VIEW_RT_STATS_1DAY AS
  SELECT TARGET_NAME, TARGET_TYPE, TASK_TIMESTAMP, RT_TYPE, SERVICE, SERVICE_TYPE, USER_GROUP, USER_LABEL, CLIENT,
    DATE_TRUNC('DAY', START_DATE) AS START_DATE, AVG(ELAPSED_TIME) AS ELAPSED_TIME, STATUS, ALERT_THRESHOLD, THRESHOLD_VIOLATION
  FROM SMP_SLR_VIEW_RT_DATA_RAW GROUP BY TARGET_NAME, TARGET_TYPE, TASK_TIMESTAMP, RT_TYPE, SERVICE, SERVICE_TYPE,
    USER_GROUP, USER_LABEL, CLIENT, DATE_TRUNC('DAY', START_DATE), STATUS, ALERT_THRESHOLD, THRESHOLD_VIOLATION;
CREATE VIEW SMP_SLR_RT_STATS AS
  SELECT TARGET_NAME, TARGET_TYPE, TASK_TIMESTAMP, AVG(ELAPSED_TIME) AS AVG, STDDEV(ELAPSED_TIME) AS APPROX_STDDEV
  FROM SMP_SLR_RT_DATA GROUP BY TARGET_NAME, TARGET_TYPE, TASK_TIMESTAMP;
-- The public views of the repository that the console's report generator (vtcConsole/vtcr, which
-- names a target SERVICE_NAME and SERVICE_TYPE) and the predefined reports of the reporting web site
-- (vt/reporting/PopulateReports: TARGET_NAME, TARGET_TYPE and the type's label TARGET_NLS_TYPE) select.
-- A target's severity is the worst of its events' (15 clear, 20 warning, 25 alert); an agent's or an
-- event's AGENT_STATUS is 1 when its node is up, AGENT_STATE 1 when the agent is good.
CREATE VIEW SMP_VIEW_TARGETS AS
  SELECT V.NAME AS TARGET_NAME, V.TYPE AS TARGET_TYPE, NVL(D.TYPE_LABEL, V.TYPE) AS TARGET_NLS_TYPE,
    V.NAME AS SERVICE_NAME, V.TYPE AS SERVICE_TYPE, V.NODE AS NODE_NAME,
    (SELECT MAX(S.AGENT_SEVERITY) FROM SMP_VDE_EVENT_TARGET_STATE S
      WHERE S.TARGET_NAME = V.NAME AND S.TARGET_TYPE = V.TYPE) AS SEVERITY
  FROM SMP_VDN_VIEW_TARGET_LIST V LEFT JOIN SMP_VBO_REPORTS_TYPE_DEFN D ON UPPER(D.TYPE) = UPPER(V.TYPE);
CREATE VIEW SMP_VIEW_NODE_SERVICES AS SELECT TARGET_NAME, TARGET_TYPE, TARGET_NLS_TYPE, NODE_NAME FROM SMP_VIEW_TARGETS;
CREATE VIEW SMP_VIEW_TARGET_PROPERTIES AS
  SELECT T.TARGET_NAME, T.TARGET_TYPE, T.SERVICE_NAME, T.SERVICE_TYPE, P.NAME, P.VALUE
  FROM SMP_VIEW_TARGETS T, SMP_VDN_TARGET_LIST L, SMP_VDN_TARGET_PROPERTIES P
  WHERE L.NAME = T.TARGET_NAME AND P.TARGETID = L.ID;
CREATE VIEW SMP_VIEW_AGENTS AS
  SELECT N.NAME AS NODE_NAME, G.AGENTTZ AS AGENT_TIMEZONE, DECODE(G.STATUS, 'UP', 1, 0) AS AGENT_STATUS,
    DECODE(G.AGENTSTATE, 'GOOD', 1, 0) AS AGENT_STATE, NVL(G.AGENTNAME, N.AGENT) AS AGENT_ALIAS
  FROM SMP_VDN_NODE_LIST N LEFT JOIN SMP_VDG_NODE_LIST G ON G.NODENAME = N.NAME;
CREATE VIEW SMP_VIEW_RUNNING_OMS_MACHINES AS SELECT MAS_NAME AS MACHINE_NAME FROM SMP_VDF_MASLIST;
CREATE VIEW SMP_VIEW_VERSIONS AS
  SELECT DECODE(APP_NAME, 'EMSystem', 'EM Framework', APP_NAME) AS COMPONENT, VERSION FROM SMP_VDS_REPOS_VERSION;
CREATE VIEW SMP_VIEW_ADMINISTRATORS AS
  SELECT PRINCIPAL_NAME AS ADMINISTRATOR_NAME, SUPERUSER, JOB_SYSTEM, EVENT_SYSTEM FROM SMP_VIEW_VDU_ADMINISTRATORS;
CREATE VIEW SMP_VIEW_ADMIN_SETUP AS
  SELECT P.PRINCIPAL_NAME AS ADMINISTRATOR_NAME, E.EMAIL_ADDRESS, G.CARRIER AS PAGING_SERVICE
  FROM SMP_VDU_PRINCIPALS_TABLE P LEFT JOIN SMP_VDV_SMTP_EMAIL E ON E.USER_ID = P.PRINCIPAL_ID
    LEFT JOIN SMP_VDV_PAGE G ON G.USER_ID = P.PRINCIPAL_ID
  WHERE P.TYPE = 'OEM_USER';
-- A group's members (targets and groups), and all the targets it holds through its sub-groups.
CREATE VIEW SMP_VIEW_GROUP_SERVICES AS
  SELECT G.NAME AS GROUP_NAME, T.TARGETNAME AS TARGET_NAME, T.TARGETTYPE AS TARGET_TYPE,
    NVL(D.TYPE_LABEL, T.TARGETTYPE) AS TARGET_NLS_TYPE, T.TARGETNAME AS SERVICE_NAME, T.TARGETTYPE AS SERVICE_TYPE
  FROM SMP_VDN_VIEW_GROUP_TARGET T JOIN SMP_VDN_GROUP_LIST G ON G.NAME = T.PARENTGRPNAME AND G.OWNER = T.PARENTGRPOWNER
    LEFT JOIN SMP_VBO_REPORTS_TYPE_DEFN D ON UPPER(D.TYPE) = UPPER(T.TARGETTYPE)
  UNION ALL SELECT GG.PARENTGRPNAME, GG.MEMBERGRPNAME, 'oracle_sysman_group', NVL(D.TYPE_LABEL, 'oracle_sysman_group'),
    GG.MEMBERGRPNAME, 'oracle_sysman_group'
  FROM SMP_VDN_VIEW_GROUP_GROUP GG LEFT JOIN SMP_VBO_REPORTS_TYPE_DEFN D ON UPPER(D.TYPE) = 'ORACLE_SYSMAN_GROUP';
-- (Each group with itself and the groups it holds at any depth.)
CREATE ALIAS SMP_VDN_GROUP_CLOSURE AS $$
java.sql.ResultSet closure(java.sql.Connection c) throws java.sql.SQLException {
  org.h2.tools.SimpleResultSet out = new org.h2.tools.SimpleResultSet();
  out.addColumn("GROUPID", java.sql.Types.BIGINT, 19, 0);
  out.addColumn("MEMBERID", java.sql.Types.BIGINT, 19, 0);
  if (c.getMetaData().getURL().startsWith("jdbc:columnlist:")) return out;
  java.util.Map<Long, java.util.List<Long>> members = new java.util.HashMap<Long, java.util.List<Long>>();
  java.sql.ResultSet r = c.createStatement().executeQuery("SELECT GROUPID, MEMBERGROUPID FROM SYSMAN.SMP_VDN_GROUP_GROUP");
  while (r.next()) members.computeIfAbsent(r.getLong(1), k -> new java.util.ArrayList<Long>()).add(r.getLong(2));
  r = c.createStatement().executeQuery("SELECT ID FROM SYSMAN.SMP_VDN_GROUP_LIST");
  while (r.next()) {
    java.util.List<Long> held = new java.util.ArrayList<Long>(java.util.Collections.singleton(r.getLong(1)));
    for (int i = 0; i < held.size(); i++)
      for (Long m : members.getOrDefault(held.get(i), java.util.Collections.<Long>emptyList())) if (!held.contains(m)) held.add(m);
    for (Long m : held) out.addRow(r.getLong(1), m);
  }
  return out;
}
$$;
CREATE VIEW SMP_VIEW_GROUP_ALL_SERVICES AS
  SELECT DISTINCT L.NAME AS GROUP_NAME, V.NAME AS TARGET_NAME, V.TYPE AS TARGET_TYPE, V.NAME AS SERVICE_NAME,
    V.TYPE AS SERVICE_TYPE
  FROM SMP_VDN_GROUP_CLOSURE() G, SMP_VDN_GROUP_LIST L, SMP_VDN_GROUP_TARGET GT, SMP_VDN_VIEW_TARGET_LIST V
  WHERE L.ID = G.GROUPID AND GT.GROUPID = G.MEMBERID AND V.ID = GT.TARGETID;
-- Events: the definitions (LIBRARY_EVENT 1 for the library's), their tests, each registration on a target
-- (EVENT_STATUS the agent's registration status, 205 registered), and the occurrences with their test
-- results (ACTIVE 1 while open; OWNER the administrator it is assigned to).
CREATE VIEW SMP_VIEW_EVENTS AS
  SELECT ID AS EVENT_ID, NAME AS EVENT_NAME, UPPER(OWNER) AS ADMINISTRATOR_NAME, DESCRIPTION, TARGET_TYPE,
    NVL(D.TYPE_LABEL, TARGET_TYPE) AS TARGET_NLS_TYPE, TARGET_TYPE AS SERVICE_TYPE,
    DECODE(IS_LIBRARY, 'Y', 1, 0) AS LIBRARY_EVENT, NVL(FIXIT_JOB_ID, 0) AS FIXIT_JOB_ID,
    DECODE(IS_UNSOLICITED, 'Y', 1, 0) AS UNSOLICITED, SNMP_TRAP_ATTRIBUTE AS SNMP_TRAP
  FROM SMP_VDE_EVENT LEFT JOIN SMP_VBO_REPORTS_TYPE_DEFN D ON UPPER(D.TYPE) = UPPER(TARGET_TYPE);
CREATE VIEW SMP_VIEW_EVENT_TESTS AS
  SELECT E.ID AS EVENT_ID, E.NAME AS EVENT_NAME, T.FILENAME AS EVENT_TEST
  FROM SMP_VDE_EVENT E, SMP_VDE_EVENT_DETAILS T WHERE T.EVENT_ID = E.ID;
CREATE VIEW SMP_VIEW_EVENT_STATUS AS
  SELECT E.ID AS EVENT_ID, E.NAME AS EVENT_NAME, UPPER(E.OWNER) AS ADMINISTRATOR_NAME, I.TARGET_NAME, I.TARGET_TYPE,
    NVL(D.TYPE_LABEL, I.TARGET_TYPE) AS TARGET_NLS_TYPE, I.TARGET_NAME AS SERVICE_NAME, I.TARGET_TYPE AS SERVICE_TYPE,
    I.NODE_NAME, I.AGENT_STATUS AS EVENT_STATUS, I.TIMESTAMP, NVL(S.AGENT_SEVERITY, 15) AS SEVERITY,
    DECODE(S.NODE_STATE, 303, 0, 1) AS AGENT_STATUS
  FROM SMP_VDE_EVENT E JOIN SMP_VDE_EVENT_TARGET_INFO I ON I.EVENT_ID = E.ID
    LEFT JOIN SMP_VDE_EVENT_TARGET_STATE S ON S.EVENT_ID = I.EVENT_ID AND S.TARGET_NAME = I.TARGET_NAME
      AND S.TARGET_TYPE = I.TARGET_TYPE
    LEFT JOIN SMP_VBO_REPORTS_TYPE_DEFN D ON UPPER(D.TYPE) = UPPER(I.TARGET_TYPE);
CREATE VIEW SMP_VIEW_EVENT_HISTORY AS
  SELECT O.EVENT_OCCURRENCE_ID AS OCCURRENCE_ID, O.EVENT_ID, E.NAME AS EVENT_NAME, O.TARGET_NAME, O.TARGET_TYPE,
    NVL(D.TYPE_LABEL, O.TARGET_TYPE) AS TARGET_NLS_TYPE, O.TARGET_NAME AS SERVICE_NAME, O.TARGET_TYPE AS SERVICE_TYPE,
    O.NODE_NAME, O.STATUS AS ACTIVE, O.ASSIGNEE AS OWNER, NVL(R.OCCUR_DATE, O.OCCUR_DATE) AS TIMESTAMP,
    NVL(R.SEVERITY, O.SEVERITY) AS SEVERITY, R.MESSAGE, DECODE(S.NODE_STATE, 303, 0, 1) AS AGENT_STATUS
  FROM SMP_VDE_EVENT_OCCURRENCE O JOIN SMP_VDE_EVENT E ON E.ID = O.EVENT_ID
    LEFT JOIN SMP_VDE_EVENT_OCCUR_DETAILS R ON R.EVENT_OCCURRENCE_ID = O.EVENT_OCCURRENCE_ID
    LEFT JOIN SMP_VDE_EVENT_TARGET_STATE S ON S.EVENT_ID = O.EVENT_ID AND S.TARGET_NAME = O.TARGET_NAME
      AND S.TARGET_TYPE = O.TARGET_TYPE
    LEFT JOIN SMP_VBO_REPORTS_TYPE_DEFN D ON UPPER(D.TYPE) = UPPER(O.TARGET_TYPE);
CREATE VIEW SMP_VIEW_EVENT_NOTIFICATIONS AS SELECT ID AS EVENT_ID, NAME AS EVENT_NAME FROM SMP_VDE_EVENT;
-- Jobs: the definitions (LIBRARY_JOB 1 for the library's), a library job's targets, each target's
-- execution (its status: 1 submitted, 2 scheduled, 4 running, 9 completed, 11 failed; NEXT_EXEC its
-- next run) and its history of statuses.
CREATE VIEW SMP_VIEW_JOBS AS
  SELECT JOB_ID, JOB_NAME, UPPER(OWNER) AS ADMINISTRATOR_NAME, NVL(IS_FIXIT, 0) AS FIXIT_JOB,
    NVL(IS_LIB, 0) AS LIBRARY_JOB, LAST_MOD_TIME AS MODIFIED_DATE
  FROM SMP_VDJ_JOB;
CREATE VIEW SMP_VIEW_JOB_LIBRARY AS
  SELECT J.JOB_ID, J.JOB_NAME, UPPER(J.OWNER) AS ADMINISTRATOR_NAME, T.TARGET_NAME, T.TARGET_TYPE,
    NVL(D.TYPE_LABEL, T.TARGET_TYPE) AS TARGET_NLS_TYPE, J.LAST_MOD_TIME AS TIMESTAMP
  FROM SMP_VDJ_JOB J JOIN SMP_VDJ_JOB_TARGET T ON T.JOB_ID = J.JOB_ID
    LEFT JOIN SMP_VBO_REPORTS_TYPE_DEFN D ON UPPER(D.TYPE) = UPPER(T.TARGET_TYPE)
  WHERE J.IS_LIB = 1;
CREATE VIEW SMP_VIEW_JOB_STATUS AS
  SELECT JOB_ID, TARGET_NAME, TARGET_TYPE, TARGET_NAME AS SERVICE_NAME, TARGET_TYPE AS SERVICE_TYPE, NODE_NAME, STATUS,
    OCCUR_TIME AS TIMESTAMP
  FROM SMP_VDJ_JOB_PER_TARGET;
CREATE VIEW SMP_VIEW_AGENT_JOBS AS
  SELECT J.JOB_ID, J.JOB_NAME, UPPER(J.OWNER) AS ADMINISTRATOR_NAME, NVL(J.IS_FIXIT, 0) AS FIXIT_JOB, P.TARGET_NAME,
    P.TARGET_TYPE, NVL(D.TYPE_LABEL, P.TARGET_TYPE) AS TARGET_NLS_TYPE, P.TARGET_NAME AS SERVICE_NAME,
    P.TARGET_TYPE AS SERVICE_TYPE, P.OCCUR_TIME AS NEXT_EXEC
  FROM SMP_VDJ_JOB J JOIN SMP_VDJ_JOB_PER_TARGET P ON P.JOB_ID = J.JOB_ID
    LEFT JOIN SMP_VBO_REPORTS_TYPE_DEFN D ON UPPER(D.TYPE) = UPPER(P.TARGET_TYPE);
CREATE VIEW SMP_VIEW_JOB_HISTORY AS
  SELECT L.JOB_ID, J.JOB_NAME, L.TARGET_NAME, J.TARGET_TYPE, NVL(D.TYPE_LABEL, J.TARGET_TYPE) AS TARGET_NLS_TYPE,
    L.TARGET_NAME AS SERVICE_NAME, J.TARGET_TYPE AS SERVICE_TYPE, L.EXEC_NUM, L.STATUS, L.TIME_STAMP AS TIMESTAMP
  FROM SMP_VDJ_JOB_LOG L JOIN SMP_VDJ_JOB J ON J.JOB_ID = L.JOB_ID
    LEFT JOIN SMP_VBO_REPORTS_TYPE_DEFN D ON UPPER(D.TYPE) = UPPER(J.TARGET_TYPE);
CREATE VIEW SMP_VIEW_JOB_NOTIFICATIONS AS SELECT JOB_ID, JOB_NAME FROM SMP_VDJ_JOB;
-- The Performance Manager's and Capacity Planner's collections: each target's data gatherer, who set
-- it, whether it runs on the target's node (LOCAL 1) and whether its collection is active.
CREATE VIEW SMP_VIEW_COLLECTIONS AS
  SELECT T.TARGET_NAME, T.TARGET_TYPE, T.TARGET_NLS_TYPE, T.SERVICE_NAME, T.SERVICE_TYPE,
    P.PRINCIPAL_NAME AS ADMINISTRATOR_NAME, DECODE(UPPER(C.DG_NODE), UPPER(T.NODE_NAME), 1, 0) AS LOCAL,
    C.DG_NODE AS DG_NAME, C.COLLECTION_ACTIVE AS ACTIVE
  FROM SMP_VTD_DG_LOCATION C JOIN SMP_VDN_TARGET_LIST L ON L.ID = C.TARGET_ID
    JOIN SMP_VIEW_TARGETS T ON T.TARGET_NAME = L.NAME
    LEFT JOIN SMP_VDU_PRINCIPALS_TABLE P ON P.PRINCIPAL_ID = C.PRINCIPAL_ID;
