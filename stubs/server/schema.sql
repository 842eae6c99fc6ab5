-- Stands in for the app's SOAP server: the schema of the SQLite file that the download
-- (gwDownloadPmsData) sends. It is the union of what DBHelper and DBHelperRO create and of what
-- RegRecord.checkVersion and RegRecordRO.checkVersion add, with user_version 1 set by the server,
-- so the app opens the file as it is. The ids the app leaves out when it inserts may be NULL.
CREATE TABLE SystemInfo(
	id INT PRIMARY KEY, itemName NVARCHAR(20), itemValue NVARCHAR(100), remark NVARCHAR(255),
	roLastUploadTime DATETIME);
CREATE TABLE DivisionAndGroup(
	id INT PRIMARY KEY NOT NULL, itemName NVARCHAR(50), parentId INT, displayIndex INT,
	uAddr NVARCHAR(255), uTel NVARCHAR(50), uFax NVARCHAR(50), uEmail NVARCHAR(255),
	uWebsite NVARCHAR(255), uContact NVARCHAR(50), uPosition NVARCHAR(50), uRemark NVARCHAR(255));
CREATE TABLE DownloadInfo(
	opName NVARCHAR(50), downloadDate DATETIME, dateFormat NVARCHAR(30));
CREATE TABLE Registration(
	id INT PRIMARY KEY, dgId INT, dgParentId INT, installRegion NVARCHAR(50), sn NVARCHAR(50) NOT NULL,
	regDate DATETIME, installDate DATETIME, app NVARCHAR(50), equipNo NVARCHAR(50),
	greaseNo NVARCHAR(50), rfid NVARCHAR(30) NOT NULL, actSetting INT, renewDate DATETIME,
	etrDate DATETIME, opName NVARCHAR(50), lubricatorType INT, lubricatorVolume INT, calculationType INT,
	rVolume double, rInterval INT, refSetting INT, bDiameter INT, bWidth INT, bReplenishmentType INT,
	bType INT, bSpeed INT, mType INT, mNo INT, mSpeed INT, bmVolume NVARCHAR(10),
	bmInterval NVARCHAR(10), bmSpeed NVARCHAR(10), bmBearingNo NVARCHAR(50), bmTemperature INT,
	bmContamination INT, bmMoisture INT, bmVibration INT, bmOrientation INT, balance INT,
	prewarningDay INT, warnedDate DATETIME, downloadState INT, downloadType INT, regType INT,
	downloadOp NVARCHAR(50), downloadDate DATETIME, previousPatrolDate DATETIME, lastRecordState INT,
	dlSP INT, dlER INT, dlTS INT, dlRR INT, dlRI INT, reinstallDate DATETIME,
	lubricatorTypeName NVARCHAR(50), dutyCycle INT, skipK INT, lastModifiedField NVARCHAR(50),
	riPeriod INT, speed double, bInnerDiameter INT, adjustedK double, downloadMethod double,
	otherCalTypeSelectedIndex INT, recordDevice double, recommendedLubricant NVARCHAR(50),
	secondaryLubricant NVARCHAR(50), servicePack NVARCHAR(50), temperature double, vibration double,
	remark text, tempDlType INT, dlAll INT, temperature2 double, temperature3 double,
	temperatureLimit double, temperature2Limit double, temperature3Limit double, vibration2 double,
	vibration3 double, vibrationLimit double, vibration2Limit double, vibration3Limit double,
	lastRecordStateForTS INT, recommendedLubricatorType INT, initialGreaseVolume INT,
	recommendedRefSetting INT, firstRecommendedLubricant NVARCHAR(50),
	secondRecommendedLubricant NVARCHAR(50), bmIsEnteredBearingNo INT);
CREATE TABLE SuspendReg(
	id INT PRIMARY KEY NOT NULL, dgId INT, dgParentId INT, installRegion NVARCHAR(50), sn NVARCHAR(50),
	regDate DATETIME, installDate DATETIME, app NVARCHAR(50), equipNo NVARCHAR(50),
	greaseNo NVARCHAR(50), rfid NVARCHAR(30), actSetting INT, renewDate DATETIME, etrDate DATETIME,
	opName NVARCHAR(50), lubricatorType INT, lubricatorVolume INT, calculationType INT, rVolume double,
	rInterval INT, refSetting INT, bDiameter INT, bWidth INT, bReplenishmentType INT, bType INT,
	bSpeed INT, mType INT, mNo INT, mSpeed INT, bmVolume NVARCHAR(10), bmInterval NVARCHAR(10),
	bmSpeed NVARCHAR(10), bmBearingNo NVARCHAR(50), bmTemperature INT, bmContamination INT,
	bmMoisture INT, bmVibration INT, bmOrientation INT, balance INT, prewarningDay INT,
	warnedDate DATETIME, downloadState INT, downloadType INT, regType INT, downloadOp NVARCHAR(50),
	downloadDate DATETIME, previousPatrolDate DATETIME, lastRecordState INT, dlSP INT, dlER INT,
	dlTS INT, dlRR INT, dlRI INT, reinstallDate DATETIME, previousSn NVARCHAR(50),
	previousRfid NVARCHAR(30), restartRemark text, restartRecordDate DATETIME, suspendAndRestartType INT,
	lubricatorTypeName NVARCHAR(50), dutyCycle INT, skipK INT, lastModifiedField NVARCHAR(50),
	riPeriod INT, speed double, bInnerDiameter INT, adjustedK double, downloadMethod double,
	otherCalTypeSelectedIndex INT, recordDevice double, recommendedLubricant NVARCHAR(50),
	secondaryLubricant NVARCHAR(50), servicePack NVARCHAR(50), temperature double, vibration double,
	remark text, tempDlType INT, dlAll INT, temperature2 double, temperature3 double,
	temperatureLimit double, temperature2Limit double, temperature3Limit double, vibration2 double,
	vibration3 double, vibrationLimit double, vibration2Limit double, vibration3Limit double,
	lastRecordStateForTS INT, suspendRegId INT, recommendedLubricatorType INT, initialGreaseVolume INT,
	recommendedRefSetting INT, firstRecommendedLubricant NVARCHAR(50),
	secondRecommendedLubricant NVARCHAR(50), bmIsEnteredBearingNo INT);
CREATE TABLE RegSnMapping(
	rfid NVARCHAR(30), sn NVARCHAR(50) NOT NULL, regType TINYINT);
CREATE TABLE Record(
	id INT PRIMARY KEY, dgId INT, dgParentId INT, recordDate DATETIME, sn VARCHAR(50),
	lubricatorType INT, abnormality INT, maintainProperly INT, remark text, opName VARCHAR(50),
	installRegion VARCHAR(50), rfid VARCHAR(30), app VARCHAR(50), equipNo VARCHAR(50), actSetting INT,
	balance INT, greaseNo VARCHAR(50), lubricatorVolume INT, renewDate DATETIME, regDate DATETIME,
	installDate DATETIME, refSetting INT, look INT, feel INT, listen INT, recordState INT,
	oldSn VARCHAR(50), oldRfid VARCHAR(30), replaceSn VARCHAR(50), replaceRfid VARCHAR(30),
	downloadDate DATETIME, lubricatorTypeName VARCHAR(50), recordDevice INT, temperature double,
	vibration double, servicePack VARCHAR(50), replaceCartridge INT, wasteGreaseState INT,
	temperature2 double, temperature3 double, vibration2 double, vibration3 double);
CREATE TABLE SuspendRecord(
	id INT PRIMARY KEY, dgId INT, dgParentId INT, recordDate DATETIME, sn VARCHAR(50),
	lubricatorType INT, abnormality INT, maintainProperly INT, remark text, opName VARCHAR(50),
	installRegion VARCHAR(50), rfid VARCHAR(30), app VARCHAR(50), equipNo VARCHAR(50), actSetting INT,
	balance INT, greaseNo VARCHAR(50), lubricatorVolume INT, renewDate DATETIME, regDate DATETIME,
	installDate DATETIME, refSetting INT, look INT, feel INT, listen INT, recordState INT,
	oldSn VARCHAR(50), oldRfid VARCHAR(30), replaceSn VARCHAR(50), replaceRfid VARCHAR(30),
	downloadDate DATETIME, suspendRegId INT, lubricatorTypeName VARCHAR(50), recordDevice INT,
	temperature double, vibration double, servicePack VARCHAR(50), replaceCartridge INT,
	wasteGreaseState INT, temperature2 double, vibration2 double, vibration3 double,
	maitainProperly SMALLINT);
CREATE TABLE PreviousRecord(
	dgId INT, dgParentId INT, recordDate DATETIME, sn NVARCHAR(50), lubricatorType SMALLINT,
	abnormality SMALLINT, maintainProperly SMALLINT, remark NVARCHAR(1000), opName NVARCHAR(50),
	installRegion NVARCHAR(50), rfid NVARCHAR(30), app NVARCHAR(50), equipNo NVARCHAR(50),
	actSetting SMALLINT, balance INT, greaseNo NVARCHAR(50), lubricatorVolume INT, renewDate DATETIME,
	regDate DATETIME, refSetting SMALLINT, look SMALLINT, feel SMALLINT, listen SMALLINT,
	recordState SMALLINT, installDate DATETIME, oldSn NVARCHAR(50), oldRfid NVARCHAR(30),
	replaceSn NVARCHAR(50), replaceRfid NVARCHAR(30), lubricatorTypeName NVARCHAR(50), temperature FLOAT,
	vibration FLOAT, servicePack NVARCHAR(50), replaceCartridge INT, wasteGreaseState INT,
	temperature2 FLOAT, temperature3 FLOAT, vibration2 FLOAT, vibration3 FLOAT);
CREATE TABLE Operator(
	id INT PRIMARY KEY NOT NULL, operatorName NVARCHAR(50), operatorMobile NVARCHAR(50),
	operatorPicture blob, opPosition NVARCHAR(50), opTel NVARCHAR(50), opEmail NVARCHAR(255),
	opRemark NVARCHAR(255), liveTeamId INT, liveInvitationState INT);
CREATE TABLE OpDgMapping(
	id INT PRIMARY KEY NOT NULL, opMappingId INT, dgMappingId INT);
