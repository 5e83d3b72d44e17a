-- Repository schema of the management server: the tables its services read and write at start-up,
-- and the rows that list the services VxaAppServer starts (SMP_VXA_SERVICES, in start order).

SET NON_KEYWORDS KEY, VALUE;

-- As in Oracle, the repository user's tables stand in the schema of that user's name (H2 makes it
-- the default schema of the user SYSMAN).
CREATE SCHEMA SYSMAN;
SET SCHEMA SYSMAN;

-- The two dictionary views the session layer (oracle.sysman.vdb.VdbSession) reads on every
-- connection: the database banner and the session id.
CREATE VIEW V$VERSION AS SELECT 'Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production' AS BANNER;
CREATE VIEW V$MYSTAT AS SELECT SESSION_ID() AS SID;

-- The dictionary views the repository check (oracle.sysman.vbo.vboe.repmgr.RepositoryManager.validateProduct,
-- run by the session service vds at start-up) reads: the roles and privileges granted to the repository
-- user, and the tables and columns of each schema.
CREATE TABLE SESSION_ROLES (ROLE VARCHAR2(128));
INSERT INTO SESSION_ROLES VALUES ('CONNECT'), ('SELECT_CATALOG_ROLE');
CREATE TABLE SESSION_PRIVS (PRIVILEGE VARCHAR2(128));
INSERT INTO SESSION_PRIVS VALUES ('CREATE TRIGGER'), ('CREATE PROCEDURE'),
  ('EXECUTE ANY PROCEDURE'), ('CREATE TYPE'), ('EXECUTE ANY TYPE'), ('SELECT ANY TABLE'), ('SELECT ANY DICTIONARY');
CREATE VIEW USER_TABLES AS SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = CURRENT_USER;
CREATE SCHEMA IF NOT EXISTS SYS;
CREATE VIEW SYS.USER_TABLES AS SELECT TABLE_NAME FROM SYSMAN.USER_TABLES;
CREATE VIEW SYS.DBA_TABLES AS SELECT TABLE_SCHEMA AS OWNER, TABLE_NAME FROM INFORMATION_SCHEMA.TABLES;
CREATE VIEW SYS.DBA_TAB_COLUMNS AS SELECT TABLE_SCHEMA AS OWNER, TABLE_NAME, COLUMN_NAME
  FROM INFORMATION_SCHEMA.COLUMNS;

-- The products the repository holds and their versions (a shared, not a standalone, repository).
CREATE TABLE SMP_VDS_REPOS_VERSION (
  APP_NAME VARCHAR2(512) PRIMARY KEY,
  VERSION NUMBER NOT NULL,
  UPD_IN_PROGRESS NUMBER NOT NULL
);
INSERT INTO SMP_VDS_REPOS_VERSION VALUES ('EMSystem', 6, 0);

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

-- The target types and their display labels, written from the registry's type list by VdruLoader
-- (VdrRegistryImpl.loadFile) for the reports.
CREATE TABLE SMP_VBO_REPORTS_TYPE_DEFN (
  TYPE VARCHAR2(256) PRIMARY KEY,
  TYPE_LABEL VARCHAR2(256)
);

CREATE TABLE SMP_VDS_SESSIONS_TABLE (
  SESSION_ID VARCHAR2(256) PRIMARY KEY,
  PRINCIPAL_NAME VARCHAR2(256),
  OMS VARCHAR2(256)
);

CREATE TABLE SMP_VDU_PRINCIPALS_TABLE (
  PRINCIPAL_ID NUMBER PRIMARY KEY,
  TYPE VARCHAR2(64),
  PRINCIPAL_NAME VARCHAR2(256),
  PASSWORD RAW(2000)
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
    AND P.PRINCIPAL_ID = PR.PRINCIPAL_OID;

INSERT INTO SMP_VDP_REGIONS VALUES (1, 'DEFAULT');

-- SYSMAN's password is the default oem_temp, encrypted as VduImpl.encryptPassword does (VxxdCrypt,
-- keyed by the repository user SYSMAN); the console asks for a new one at the first logon.
INSERT INTO SMP_VDU_PRINCIPALS_TABLE VALUES (1, 'OEM_USER', 'SYSMAN',
  X'0B78757EE3E1AFD7B96A7918BD7BD95C83ECBB17797E9F578D999AD25B7E0B9B');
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

-- The user and session packages' functions the security and session services call at logon.
CREATE SCHEMA SMP_VDU;
CREATE SCHEMA SMP_VDS;

-- The user's details (return value -1 for no such OEM user): superuser (IS on OEM_SUPERUSER), job and
-- event privileges, company (the domain that owns the OEM subsystem objects), encrypted password.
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
  r = c.createStatement().executeQuery("SELECT OWNER FROM SMP_VDU_OBJECTS_TABLE WHERE TYPE = 'OEM_SUBSYSTEM' AND OBJECT_NAME = 'OEM_SUPERUSER'");
  out.addRow(0, name, priv[0], priv[1], priv[2], r.next() ? r.getString(1) : null, password);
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
