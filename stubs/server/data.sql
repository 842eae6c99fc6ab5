-- Stands in for the app's SOAP server: the data of standin.SoapServer. At start the server runs
-- this script on a temporary SQLite file, so changes (passwords) never reach this file.

-- checkVersion answers 0 from this app versionCode on, 1 below it
CREATE TABLE Config(minVersionCode INT);
INSERT INTO Config VALUES (74);

-- firstLogin 1: login answers 6 until gwUpdateOpLivePass(RO); expired 1: every call is refused
CREATE TABLE Account(account TEXT PRIMARY KEY, password TEXT, firstLogin INT, expired INT,
	email TEXT, position TEXT, tel TEXT, mobile TEXT);
INSERT INTO Account VALUES
	('op1', 'pass1', 0, 0, 'op1@example.com', 'Patrol operator', '02-2345-6781', '0912-345-671'),
	('op2', 'pass2', 1, 0, 'op2@example.com', 'Technician', '02-2345-6782', '0912-345-672'),
	('op3', 'pass3', 0, 1, 'op3@example.com', 'Patrol operator', '02-2345-6783', '0912-345-673'),
	('ro@example.com', 'ropass', 0, 0, 'ro@example.com', 'Manager', '02-2345-6784', '0912-345-674');

-- the PMS list of each account, lastUpdate as yyyy-MM-dd HH:mm
CREATE TABLE Pms(account TEXT, pms TEXT, lastUpdate TEXT, opAccountId INT);
INSERT INTO Pms VALUES
	('op1', 'PMS1', '2024-05-01 08:30', 101), ('op1', 'PMS2', '2024-05-02 14:00', 101),
	('op2', 'PMS1', '2024-05-01 08:30', 102), ('op3', 'PMS1', '2024-05-01 08:30', 103),
	('ro@example.com', 'PMS1', '2024-05-01 08:30', 201), ('ro@example.com', 'PMS2', '2024-05-02 14:00', 201);

-- withdrawn missions: scope ALL, a date yyyy/MM/dd or empty; tags are rfids and S<suspendRegId>
CREATE TABLE Quitted(account TEXT, pms TEXT, dbId TEXT, scope TEXT, tags TEXT);
INSERT INTO Quitted VALUES ('op1', 'PMS1', 'PMS1', '', '08E5D4C3B2A104,S9');

-- Per PMS the download copies the rows of each table or view below that has a pms column into
-- the app's table of the same name (schema.sql), in the columns the two share.

-- id 1 is the root (parentId -99, named after the PMS), divisions have parentId -1, groups the id
-- of their division
CREATE TABLE DivisionAndGroup(pms TEXT, id INT, itemName TEXT, parentId INT, displayIndex INT);
INSERT INTO DivisionAndGroup VALUES
	('PMS1', 1, 'PMS1', -99, 0), ('PMS1', 4, 'Production', -1, 0), ('PMS1', 2, 'Utilities', -1, 1),
	('PMS1', 11, 'Line A', 4, 0), ('PMS1', 12, 'Line B', 4, 1), ('PMS1', 21, 'Boiler room', 2, 0),
	('PMS2', 1, 'PMS2', -99, 0), ('PMS2', 3, 'Warehouse', -1, 0), ('PMS2', 31, 'Dock', 3, 0);

-- Lubricators. dgId is the group and dgParentId its division, or dgId the division and dgParentId
-- -1. state is the DownloadState (0 Patrolled, 1 NewReg, 2 ErrorReport, 4 UnderPatrol) and type
-- the DownloadType (0 None, 1 Suspend, 2 ErrorReport, 3 TroubleShooting, 4 RoutineReplacement,
-- 5 RoutineInspection). Type 1 rows go to SuspendReg, the others to Registration, and a row
-- without state only to RegSnMapping. renew: renew date in days from the download day; actSetting
-- in months.
CREATE TABLE Lubricator(pms TEXT, id INT, rfid TEXT, sn TEXT, dgId INT, dgParentId INT,
	installRegion TEXT, app TEXT, equipNo TEXT, state INT, type INT, renew INT, actSetting INT, balance INT);
INSERT INTO Lubricator VALUES
	('PMS1', 1, '01E5D4C3B2A104', 'LUB-1001', 11, 4, 'Area A1', 'Pump bearing', 'P-101', 0, 5, -10, 3, 140),
	('PMS1', 2, '02E5D4C3B2A104', 'LUB-1002', 11, 4, 'Area A1', 'Fan bearing', 'F-102', 4, 5, -40, 3, 110),
	('PMS1', 3, '03E5D4C3B2A104', 'LUB-1003', 12, 4, 'Area B2', 'Motor bearing', 'M-103', 4, 4, -100, 3, 0),
	('PMS1', 4, '04E5D4C3B2A104', 'LUB-1004', 2, -1, 'Workshop', 'Gearbox', 'G-104', 1, 0, -2, 6, 145),
	('PMS1', 5, '05E5D4C3B2A104', 'LUB-1005', 21, 2, 'Boiler 1', 'Feed pump', 'P-105', 2, 2, -20, 3, 120),
	('PMS1', 6, '06E5D4C3B2A104', 'LUB-1006', 12, 4, 'Area B2', 'Conveyor', 'C-106', 4, 1, -60, 3, 80),
	('PMS1', 7, '07E5D4C3B2A104', 'LUB-1007', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL),
	('PMS1', 8, '08E5D4C3B2A104', 'LUB-1008', 21, 2, 'Boiler 1', 'Blower', 'B-108', 4, 3, -30, 3, 90),
	('PMS1', 9, '09E5D4C3B2A104', 'LUB-1009', 11, 4, 'Area A1', 'Mixer', 'X-109', 4, 1, -50, 3, 100),
	('PMS2', 10, '0AE5D4C3B2A104', 'LUB-2001', 31, 3, 'Dock 1', 'Crane wheel', 'K-201', 4, 5, -35, 2, 90);

-- dates as yyyy-MM-dd HH:mm:ss; etrDate = renewDate + actSetting months, warnedDate 14 days earlier
CREATE VIEW Lub AS SELECT *, state AS downloadState, type AS downloadType, 0 AS regType,
	'op1' AS opName, 'op1' AS downloadOp, 'EP2' AS greaseNo, 1 AS lubricatorType,
	'150 Elite' AS lubricatorTypeName, 150 AS lubricatorVolume, 'ES-150-1000' AS servicePack,
	4 AS calculationType, actSetting AS refSetting, 14 AS prewarningDay, 30 AS riPeriod,
	3 AS recordDevice, type = 1 AS dlSP, type = 2 AS dlER, type = 3 AS dlTS, type = 4 AS dlRR,
	type = 5 AS dlRI, 0 AS dlAll, type = 2 AS lastRecordState,
	CASE type WHEN 3 THEN 3 ELSE 0 END AS lastRecordStateForTS, renewDate AS previousPatrolDate,
	datetime(renewDate, '-180 days') AS regDate, datetime(renewDate, '-180 days') AS installDate,
	datetime(renewDate, (actSetting * 30) || ' days') AS etrDate,
	datetime(renewDate, (actSetting * 30 - 14) || ' days') AS warnedDate
	FROM (SELECT *, datetime('now', 'localtime', 'start of day', '+8 hours') AS downloadDate,
		datetime('now', 'localtime', 'start of day', '+8 hours', renew || ' days') AS renewDate
		FROM Lubricator);
CREATE VIEW Registration AS SELECT * FROM Lub WHERE type <> 1;
CREATE VIEW SuspendReg AS SELECT *, id AS suspendRegId, 0 AS suspendAndRestartType FROM Lub WHERE type = 1;
CREATE VIEW RegSnMapping AS SELECT pms, rfid, sn, 0 AS regType FROM Lubricator;
CREATE VIEW SystemInfo AS SELECT pms, 1 AS id, 'version' AS itemName, '3.3.23' AS itemValue,
	max(lastUpdate) || ':00' AS roLastUploadTime FROM Pms GROUP BY pms;
