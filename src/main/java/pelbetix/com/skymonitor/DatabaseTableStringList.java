/*
 * Groups the app's fixed vocabularies as nested enums: table and page names, field spellings for
 * several record kinds, and state, type and error codes that carry an explicit int or String
 * beside each constant. Every lookup helper (ById, ByName, ByValue, BySavedValue, ByShownValue,
 * ByStartWith) scans values() in declaration order and returns the first match or null, so callers
 * must handle null for an unknown code or spelling. Some ByName helpers compare toString(), which
 * is the constant's own spelling, and others compare a separate Name field. Separately,
 * handleUncaughtException appends a throwable's message and stack frames to a log file, stores a
 * crash flag in the default shared preferences and then ends the process.
 */
package pelbetix.com.skymonitor;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;

/**
 * Holds no fields; the enums are static nested types, and handleUncaughtException is the only
 * instance member, so calling it needs an instance of this class.
 */
public class DatabaseTableStringList {
    /**
     * Carries no explicit codes, so its only numeric form is ordinal(), which shifts whenever
     * constants are inserted or reordered.
     */
    public enum TableName {
        DivisionAndGroup,
        DownloadInfo,
        Record,
        Registration,
        RegSnMapping,
        SuspendRecord,
        SuspendReg,
        SystemInfo,
        PreviousRecord;
    }

    /**
     * Value runs 0 to 5 in declaration order, so Registration is 0 and SuspendList is 5.
     */
    public enum TabPageIndex {
        Registration(0),
        Pre_warning(1),
        InspectionList(2),
        GeneralRecord(3),
        IndividualRecord(4),
        SuspendList(5);
        public final int Value;

        private TabPageIndex(int value) {
            this.Value = value;
        }
    }

    /**
     * Codes 0 to 3 equal the ordinals, but they are fixed in the constructor call, so reordering
     * the constants would not change a constant's code.
     */
    public enum ItemState {
        none(0),
        newItem(1),
        update(2),
        changeParent(3);
        public final int Value;

        private ItemState(int value) {
            this.Value = value;
        }
    }

    /**
     * Includes UserInfo and Calculation besides the tab pages, so its ordinals do not line up with
     * TabPageIndex: Registration is ordinal 1 here but Value 0 there.
     */
    public enum PageName {
        UserInfo,
        Registration,
        Calculation,
        Pre_warning,
        InspectionList,
        GeneralRecord,
        IndividualRecord,
        SuspendList;
    }

    /**
     * Root 0, Division 1, Group 2.
     */
    public enum DivisionGroupType {
        Root(0),
        Division(1),
        Group(2);
        public final int Value;

        private DivisionGroupType(int value) {
            this.Value = value;
        }
    }

    public enum DivisionGroupContactInfoType {
        name,
        addr,
        tel,
        fax,
        email,
        website;
    }

    public enum DivisionGroupCountType {
        TotalReg(0),
        PreWarning(1),
        TroubleShooting(2),
        ErrorReport(3),
        MissPatrol(4);
        public final int Value;

        private DivisionGroupCountType(int value) {
            this.Value = value;
        }
    }

    /**
     * Codes 0 to 7 are explicit; constants named like those in RecordState carry different codes,
     * e.g. ErrorReport is 2 here but 1 in RecordState, so a stored code must be decoded with the
     * enum that wrote it.
     */
    public enum DownloadState {
        Patrolled(0),
        NewReg(1),
        ErrorReport(2),
        NoRegErrorReport(3),
        UnderPatrol(4),
        RestartReg(5),
        ConflictReg(6),
        DiscardSuspendRegMission(7);

        public final int Value;

        private DownloadState(int value) {
            this.Value = value;
        }

        /**
         * For example ById(4) returns UnderPatrol and ById(8) returns null because no constant
         * carries 8.
         */
        public static DownloadState ById(int savedValue) {
            for (DownloadState tmp : DownloadState.values()) {
                if (tmp.Value == savedValue)
                    return tmp;
            }
            return null;
        }
    }

    /**
     * Codes run 0 for None to 6 for AllReg.
     */
    public enum DownloadType {
        None(0),
        Suspend(1),
        ErrorReport(2),
        TroubleShooting(3),
        RoutineReplacement(4),
        RoutineInspection(5),
        AllReg(6);

        public final int Value;

        private DownloadType(int value) {
            this.Value = value;
        }

        public static DownloadType ById(int savedValue) {
            for (DownloadType tmp : DownloadType.values()) {
                if (tmp.Value == savedValue)
                    return tmp;
            }
            return null;
        }

        /**
         * Compares toString(), i.e. the constant's exact spelling, case-sensitively: "AllReg"
         * gives AllReg, "allreg" gives null, and a null argument also gives null because
         * equals(null) is false.
         */
        public static DownloadType ByName(String tmpName) {
            for (DownloadType tmp : DownloadType.values()) {
                if (tmp.toString().equals(tmpName))
                    return tmp;
            }
            return null;
        }
    }

    /**
     * Same constant names and codes as RecordType, so a stored code reads the same under either
     * enum.
     */
    public enum RecordState {
        Patrolled(0),
        ErrorReport(1),
        NoRegErrorReport(2),
        TroubleShooting(3);

        public final int Value;

        private RecordState(int value) {
            this.Value = value;
        }
    }

    public enum SuspendAndRestartType {
        Normal(0),
        SuspendAndRestartSimultaneously(1),
        AlreadySuspending(2);

        public final int Value;

        private SuspendAndRestartType(int value) {
            this.Value = value;
        }
    }

    /**
     * Only one constant, Normal with code 0.
     */
    public enum RegType {
        Normal(0);

        public final int Value;

        private RegType(int value) {
            this.Value = value;
        }
    }

    public enum RecordType {
        Patrolled(0),
        ErrorReport(1),
        NoRegErrorReport(2),
        TroubleShooting(3);

        public final int Value;

        private RecordType(int value) {
            this.Value = value;
        }
    }

    /**
     * No codes; ordinal() gives PrepareData 0 and CopyFile 1.
     */
    public enum DownloadProgress {
        PrepareData,
        CopyFile;
    }

    /**
     * No codes; ordinal() runs 0 for CopyFile to 3 for UpdateState.
     */
    public enum UploadProgress {
        CopyFile,
        Analysis,
        InsertData,
        UpdateState;
    }

    /**
     * Value runs 1 to 53 in declaration order, so Value is always ordinal() plus one, e.g.
     * mainLoad1 is the 17th constant with Value 17; there is no lookup from a code back to a
     * constant.
     */
    public enum SystemError {
        ilSaveErrorReport1(1),
        ilSaveErrorReport2(2),
        ilSaveNewRegistration1(3),
        ilSaveNewRegistration2(4),
        LoadLanguageText(5),
        printEnterBTN_Click(6),
        ulwChangeMDBReg(7),
        ulwGetNewAndUploadedDataTable1(8),
        ulwGetNewAndUploadedDataTable2(9),
        userOpTV_DragDrop(10),
        dbCheckError1(11),
        dbCheckError2(12),
        dbCheckError3(13),
        dlCountDownloadTypeNumQueryDB1(14),
        dlCountDownloadTypeNumQueryDB2(15),
        ilSaveRestartReg(16),
        mainLoad1(17),
        LoadDivisionAndGroupToTreeView1(18),
        mainLoad2(19),
        ulwGetNewAndUploadedDataTable3(20),
        ilcSave(21),
        mainUpdateMdb1(22),
        mainUpdateMdb2(23),
        mainUpdateMdb3(24),
        mainUpdateMdb4(25),
        mainUpdateMdb5(26),
        mainUpdateMdb6(27),
        mainUpdateMdb7(28),
        mainUpdateMdb8(29),
        mainUpdateMdb9(30),
        mainUpdateMdb10(31),
        mainUpdateMdb11(32),
        mainLoad3(33),
        mainLoad4(34),
        mainUpdateMdb12(35),
        mainUpdateMdb13(36),
        mainUpdateMdb14(37),
        mainUpdateMdb15(38),
        mainUpdateMdb16(39),
        mainUpdateMdb17(40),
        mainUpdateMdb18(41),
        mainUpdateMdb19(42),
        mainUpdateMdb20(43),
        mainUpdateMdb21(44),
        mainUpdateMdb22(45),
        mainUpdateMdb23(46),
        mainUpdateMdb24(47),
        uiOpRemove(48),
        ilLoadErrorReport1(49),
        ilLoadErrorReport2(50),
        ilLoadErrorReport3(51),
        mainUpdateMdb25(52),
        uiOpSave(53);

        public final int Value;

        private SystemError(int value) {
            this.Value = value;
        }
    }

    /**
     * No codes; only the constant spellings and their ordinals are available.
     */
    public enum XmlVariableList {
        LicenseAgreement,
        DateDisplayFormat,
        DivisionAndGroupId,
        Language,
        MeasurementUnit;
    }

    public enum SystemInfoColumnName {
        version;
    }

    public enum DivisionAndGroup {
        itemName,
        parentId,
        displayIndex,
        id;
    }

    public enum DownloadInfo {
        opName,
        downloadDate,
        dateFormat;
    }

    /**
     * Field spellings resolved from strings by ByName; renaming a constant changes which strings
     * resolve, and inserting one shifts every later ordinal.
     */
    public enum Registration {
        id,
        dgId,
        dgParentId,
        installRegion,
        sn,
        regDate,
        installDate,
        app,
        equipNo,
        greaseNo,
        rfid,
        actSetting,
        renewDate,
        etrDate,
        opName,
        lubricatorType,
        lubricatorVolume,
        calculationType,
        rVolume,
        rInterval,
        refSetting,
        bDiameter,
        bWidth,
        bReplenishmentType,
        bType,
        bSpeed,
        mType,
        mNo,
        mSpeed,
        bmVolume,
        bmInterval,
        bmSpeed,
        bmBearingNo,
        bmTemperature,
        bmContamination,
        bmMoisture,
        bmVibration,
        bmOrientation,
        balance,
        prewarningDay,
        warnedDate,
        downloadState,
        downloadType,
        regType,
        downloadOp,
        downloadDate,
        previousPatrolDate,
        lastRecordState,
        dlSP,
        dlER,
        dlTS,
        dlRR,
        dlRI,
        reinstallDate,
        lubricatorTypeName,
        dutyCycle,
        skipK,
        lastModifiedField,
        riPeriod,
        speed,
        bInnerDiameter,
        adjustedK,
        downloadMethod,
        otherCalTypeSelectedIndex,
        recordDevice,
        recommendedLubricant,
        secondaryLubricant,
        servicePack,
        temperature,
        vibration,
        remark,
        tempDlType,
        dlAll,
        temperature2,
        temperature3,
        temperatureLimit,
        temperature2Limit,
        temperature3Limit,
        vibration2,
        vibration3,
        vibrationLimit,
        vibration2Limit,
        vibration3Limit,
        lastRecordStateForTS,
        recommendedLubricatorType,
        initialGreaseVolume,
        recommendedRefSetting,
        firstRecommendedLubricant,
        secondRecommendedLubricant,
        bmIsEnteredBearingNo;
        /**
         * Exact, case-sensitive match on the constant spelling: "rfid" gives rfid, "RFID" gives
         * null.
         */
        public static Registration ByName(String tmpName) {
            for (Registration tmp : Registration.values()) {
                if (tmp.toString().equals(tmpName))
                    return tmp;
            }
            return null;
        }
    }

    /**
     * Shares many spellings with Registration but at other positions, e.g. rfid is ordinal 11 here
     * and ordinal 10 in Registration, so ordinals cannot be carried across the two enums.
     */
    public enum Record {
        id,
        dgId,
        dgParentId,
        recordDate,
        sn,
        lubricatorType,
        abnormality,
        maintainProperly,
        remark,
        opName,
        installRegion,
        rfid,
        app,
        equipNo,
        actSetting,
        balance,
        greaseNo,
        lubricatorVolume,
        renewDate,
        regDate,
        installDate,
        refSetting,
        look,
        feel,
        listen,
        recordState,
        oldSn,
        oldRfid,
        replaceSn,
        replaceRfid,
        downloadDate,
        lubricatorTypeName,
        recordDevice,
        temperature,
        vibration,
        servicePack,
        replaceCartridge,
        wasteGreaseState,
        temperature2,
        temperature3,
        vibration2,
        vibration3;
        /**
         * Same exact-spelling scan as Registration.ByName; null and unknown strings give null.
         */
        public static Record ByName(String tmpName) {
            for (Record tmp : Record.values()) {
                if (tmp.toString().equals(tmpName))
                    return tmp;
            }
            return null;
        }
    }

    /**
     * The trailing numbers count positions from one, so each constant's ordinal() is one less,
     * e.g. renewDate is marked 11 and has ordinal 10; unlike Registration, id is not first here
     * but has ordinal 42.
     */
    public enum SuspendReg {
        dgId,
        dgParentId,
        installRegion,
        sn,
        regDate,
        app,
        equipNo,
        greaseNo,
        rfid,
        actSetting,
        renewDate,//11
        etrDate,
        opName,
        lubricatorType,
        lubricatorVolume,
        calculationType,//16
        rVolume,
        rInterval,
        refSetting,
        balance,
        downloadState,//21
        downloadOp,
        downloadDate,
        bmVolume,
        bmInterval,
        bmSpeed,//26
        bmBearingNo,
        bmTemperature,
        bmContamination,
        bmMoisture,
        bmVibration,//31
        bmOrientation,
        installDate,
        regType,
        downloadType,
        warnedDate,//36
        previousPatrolDate,
        suspendRegId,
        restartRemark,
        restartRecordDate,
        previousSn,//41
        previousRfid,
        id,
        suspendAndRestartType,
        lubricatorTypeName,
        lastModifiedField,//46
        servicePack,
        dlSP,
        dlER,
        dlTS,
        dlRR,//51
        dlRI,
        temperature,
        vibration,
        remark,
        temperature2,//56
        temperature3,
        vibration2,
        vibration3,
        temperatureLimit,
        temperature2Limit,//61
        temperature3Limit,
        vibrationLimit,
        vibration2Limit,
        vibration3Limit,
        dlAll,//66
        bDiameter,
        bWidth,
        bReplenishmentType,
        bType,
        bSpeed,//71
        mType,
        mNo,
        mSpeed,
        prewarningDay,
        lastRecordState,//76
        reinstallDate,
        dutyCycle,
        skipK,
        riPeriod,
        speed,//81
        bInnerDiameter,
        adjustedK,
        downloadMethod,
        otherCalTypeSelectedIndex,
        recordDevice,//86
        recommendedLubricant,
        secondaryLubricant,
        tempDlType,
        lastRecordStateForTS,
        recommendedLubricatorType,//91
        initialGreaseVolume,
        recommendedRefSetting,
        firstRecommendedLubricant,
        secondRecommendedLubricant,
        bmIsEnteredBearingNo;	//96
        /**
         * Exact-spelling scan over all 96 constants; the first equal spelling wins.
         */
        public static SuspendReg ByName(String tmpName) {
            for (SuspendReg tmp : SuspendReg.values()) {
                if (tmp.toString().equals(tmpName))
                    return tmp;
            }
            return null;
        }
    }

    /**
     * Matching in ByName is by exact spelling, so the constant maitainProperly answers only to
     * that string, not to Record's maintainProperly.
     */
    public enum SuspendRegcordRecord {
        dgId,
        dgParentId,
        recordDate,
        sn,
        lubricatorType,
        abnormality,
        maitainProperly,
        remark,
        opName,
        installRegion,
        rfid,
        app,
        equipNo,
        actSetting,
        balance,
        greaseNo,
        lubricatorVolume,
        renewDate,
        regDate,
        refSetting,
        look,
        feel,
        listen,
        recordState,
        installDate,
        oldSn,
        replaceSn,
        replaceRfid,
        oldRfid,
        suspendRegId,
        lubricatorTypeName,
        replaceCartridge,
        wasteGreaseState;
        public static SuspendRegcordRecord ByName(String tmpName) {
            for (SuspendRegcordRecord tmp : SuspendRegcordRecord.values()) {
                if (tmp.toString().equals(tmpName))
                    return tmp;
            }
            return null;
        }
    }

    public enum dbDownloadInfo {
        itemName,
        itemValue,
        remark;
    }

    /**
     * Codes 0 for Nil to 8 for MissPatrol.
     */
    public enum AbnormalityTypeIndex {
        Nil(0),
        LowLevel(1),
        FeedRateError(2),
        Blockage(3),
        ImproperLubricant(4),
        Malfunction(5),
        Overhaul(6),
        Other(7),
        MissPatrol(8);

        public final int Value;

        private AbnormalityTypeIndex(int value) {
            this.Value = value;
        }

        /**
         * For example ById(8) returns MissPatrol and ById(9) returns null.
         */
        public static AbnormalityTypeIndex ById(int savedValue) {
            for (AbnormalityTypeIndex tmp : AbnormalityTypeIndex.values()) {
                if (tmp.Value == savedValue)
                    return tmp;
            }
            return null;
        }

        public static AbnormalityTypeIndex ByName(String tmpName) {
            for (AbnormalityTypeIndex tmp : AbnormalityTypeIndex.values()) {
                if (tmp.toString().equals(tmpName))
                    return tmp;
            }
            return null;
        }
    }

    /**
     * Codes 0 to 12; names shared with MaintainProperlyUsed carry different codes there, e.g.
     * Suspend is 6 here but 4 in MaintainProperlyUsed.
     */
    public enum MaintainProperlyIndex {
        Nil(0),
        RefillLubricant(1),
        ReviseFeedRate(2),
        ChangeLubricantNo(3),
        RenewBattery(4),
        Other(5),
        Suspend(6),
        RenewTag(7),
        Restart(8),
        RoutineInspection(9),
        NewRegistration(10),
        ReviseRegistration(11),
        ConflictRegistration(12);

        public final int Value;

        private MaintainProperlyIndex(int value) {
            this.Value = value;
        }

        public static MaintainProperlyIndex ById(int savedValue) {
            for (MaintainProperlyIndex tmp : MaintainProperlyIndex.values()) {
                if (tmp.Value == savedValue)
                    return tmp;
            }
            return null;
        }

        public static MaintainProperlyIndex ByName(String tmpName) {
            for (MaintainProperlyIndex tmp : MaintainProperlyIndex.values()) {
                if (tmp.toString().equals(tmpName))
                    return tmp;
            }
            return null;
        }
    }

    /**
     * Starts at 0 with RefillLubricant, so a code read as MaintainProperlyIndex names a different
     * action: 0 is Nil there, and only Other (5) agrees in both.
     */
    public enum MaintainProperlyUsed {
        RefillLubricant(0),
        ReviseFeedRate(1),
        ChangeLubricantNo(2),
        RenewBattery(3),
        Suspend(4),
        Other(5);

        public final int Value;

        private MaintainProperlyUsed(int value) {
            this.Value = value;
        }

        public static MaintainProperlyUsed ById(int savedValue) {
            for (MaintainProperlyUsed tmp : MaintainProperlyUsed.values()) {
                if (tmp.Value == savedValue)
                    return tmp;
            }
            return null;
        }

        public static MaintainProperlyUsed ByName(String tmpName) {
            for (MaintainProperlyUsed tmp : MaintainProperlyUsed.values()) {
                if (tmp.toString().equals(tmpName))
                    return tmp;
            }
            return null;
        }
    }

    /**
     * Name holds the display string; declaration order differs from LubricatorTypeIndex, so
     * ordinals do not match between the two (EX150 is ordinal 0 here but 8 there).
     */
    public enum LubricatorType {
        EX150("150 EX"),
        classic150("150 Classic"),
        elite150("150 Elite"),
        Lease150("150 Lease"),
        B150("150 B"),
        RFID150("150 RFID"),
        elite250("250 Elite"),
        RFID250("250 RFID"),
        Lease250("250 Lease"),
        Elite60("60 Elite"),
        RFID60("60 RFID"),
        Lease60("60 Lease"),
        other("Other");
        public final String Name;

        private LubricatorType(String name) {
            this.Name = name;
        }
    }

    /**
     * Value equals ordinal() for the first 13 constants; Empty uses -1 for both Value and Volume
     * and an empty Name, and Other has Volume 0; for all others Volume is the number leading the
     * Name.
     */
    public enum LubricatorTypeIndex {
        Classic150(0, "150 Classic", 150),
        Elite150(1, "150 Elite", 150),
        RFID150(2, "150 RFID", 150),
        Elite250(3, "250 Elite", 250),
        RFID250(4, "250 RFID", 250),
        Other(5, "Other", 0),
        Elite60(6, "60 Elite", 60),
        RFID60(7, "60 RFID", 60),
        EX150(8, "150 EX", 150),
        Lease150(9, "150 Lease", 150),
        Lease250(10, "250 Lease", 250),
        Lease60(11, "60 Lease", 60),
        B150(12, "150 B", 150),
        Empty(-1,"",-1);

        public final int Value;
        public final String Name;
        public final int Volume;

        private LubricatorTypeIndex(int value, String name, int volume) {
            this.Value = value;
            this.Name = name;
            this.Volume = volume;
        }

        /**
         * For example ById(-1) returns Empty and ById(13) returns null.
         */
        public static LubricatorTypeIndex ById(int savedValue) {
            for (LubricatorTypeIndex tmp : LubricatorTypeIndex.values()) {
                if (tmp.Value == savedValue)
                    return tmp;
            }
            return null;
        }

        /**
         * Compares the Name field, not the constant spelling: "150 Elite" gives Elite150,
         * "Elite150" gives null, "" gives Empty, and null gives null since equals(null) is false.
         */
        public static LubricatorTypeIndex ByName(String name) {
            for (LubricatorTypeIndex tmp : LubricatorTypeIndex.values()) {
                if (tmp.Name.equals(name))
                    return tmp;
                System.out.print("a");
            }
            return null;
        }

        /**
         * Compares the same Value field as ById, so both return the same constant for any int.
         */
        public static LubricatorTypeIndex ByValue(int value) {
            for (LubricatorTypeIndex tmp : LubricatorTypeIndex.values()) {
                if (tmp.Value == value)
                    return tmp;
            }
            return null;
        }

    }

    /**
     * ById matches Value and ByName matches Name exactly; None's Name is a single space, not an
     * empty string, and the PDANoTag Name contains a doubled space that a ByName argument must
     * reproduce.
     */
    public enum RecordDevice {
        None(0," "),
        PMS(1,"TPMS"),
        PDA(2,"PDA"),
        AndroidSmartPhone(3,"Guardwatch"),
        PDANoTag(4,"PDA No Tag  RFID"),
        AndroidSmartPhoneNoTag(5,"Guardwatch No Tag");
        public final int Value;
        public final String Name;

        private RecordDevice(int value, String name) {
            this.Value = value;
            this.Name = name;
        }

        public static RecordDevice ById(int savedValue) {
            for (RecordDevice tmp : RecordDevice.values()) {
                if (tmp.Value == savedValue)
                    return tmp;
            }
            return null;
        }

        public static RecordDevice ByName(String tmpName) {
            for (RecordDevice tmp : RecordDevice.values()) {
                if (tmp.Name.equals(tmpName))
                    return tmp;
            }
            return null;
        }
    }

    /**
     * Codes 0 for English to 8 for Portuguese, equal to the ordinals.
     */
    public enum LanguageList {
        English(0),
        Spanish(1),
        TraditionalChinese(2),
        SimplifiedChinese(3),
        Japanese(4),
        Korean(5),
        Deutsch(6),
        NewLang(7),
        Portuguese(8);
        public final int Value;

        private LanguageList(int value) {
            this.Value = value;
        }
    }

    /**
     * Codes 0 to 13 follow declaration order.
     */
    public enum ModifiedFileds {
        dgId(0),
        dgParentId(1),
        installRegion(2),
        app(3),
        equipNo(4),
        greaseNo(5),
        sn(6),
        rfid(7),
        actSetting(8),
        etrDate(9),
        lubricatorType(10),
        lubricatorVolume(11),
        balance(12),
        lubricatorTypeName(13);
        public final int Value;

        private ModifiedFileds(int value) {
            this.Value = value;
        }
    }

    /**
     * Codes 0 for None to 4 for SecondDecending.
     */
    public enum columnSortType {
        None(0),
        Ascending(1),
        Decending(2),
        SecondAscending(3),
        SecondDecending(4);
        public final int Value;

        private columnSortType(int value) {
            this.Value = value;
        }
    }

    /**
     * Metric 0, Imperial 1.
     */
    public enum MeasurementUnit {
        Metric(0),
        Imperial(1);
        public final int Value;

        private MeasurementUnit(int value) {
            this.Value = value;
        }
    }

    /**
     * Codes 0 to 11; the comma before the semicolon is legal Java. Names shared with returnState
     * carry other codes, e.g. accountDoesNotExist is 7 here but 4 there.
     */
    public enum DataStates {
        ok(0),
        error(1),
        finish(2),
        newWork(3),
        downloaded(4),
        uploaded(5),
        canceled(6),
        accountDoesNotExist(7),
        noResult(8),
        notFinished(9),
        invited(10),
        opInfoUpdated(11),
        ;
        public final int Value;

        private DataStates(int value) {
            this.Value = value;
        }

        public static DataStates ById(int savedValue) {
            for (DataStates tmp : DataStates.values()) {
                if (tmp.Value == savedValue)
                    return tmp;
            }
            return null;
        }
    }

    /**
     * Codes 0 to 13 in declaration order; ById(13) gives willBeExpiredInOneMonth and any other int
     * outside 0 to 13 gives null.
     */
    public enum returnState {
        ok(0),
        error(1),
        alreadyRegistered(2),
        doNotHavePermision(3),
        accountDoesNotExist(4),
        noResult(5),
        firstLogin(6),
        ticketRegistered(7),
        reachGwOpLimit(8),
        newAccountUnderCheck(9),
        accountExpired(10),
        reachGwTeamLimit(11),
        blocked(12),
        willBeExpiredInOneMonth(13);
        public final int Value;

        private returnState(int value) {
            this.Value = value;
        }

        public static returnState ById(int savedValue) {
            for (returnState tmp : returnState.values()) {
                if (tmp.Value == savedValue)
                    return tmp;
            }
            return null;
        }
    }

    /**
     * The last two constants are declared with codes 11 then 10, so their ordinals (10 and 11)
     * differ from their Value; ById scans every constant, so ById(10) still returns
     * ActRestartSuspendedData2.
     */
    public enum toHelpPage {
        None(0),
        ActReg1(1),
        ActReg2(2),
        ActReg3(3),
        ActCheckHome(4),
        ActCheckPage(5),
        ActErrorReport(6),
        ActMissList(7),
        ActNoDlErrorReport(8),
        ActTestCaculation(9),
        ActRestartSuspendedData(11),
        ActRestartSuspendedData2(10);

        public final int Value;

        private toHelpPage(int value) {
            this.Value = value;
        }

        public static toHelpPage ById(int savedValue) {
            for (toHelpPage tmp : toHelpPage.values()) {
                if (tmp.Value == savedValue)
                    return tmp;
            }
            return null;
        }
    }

    /**
     * Codes mix case and form, and ById compares them exactly: "CN" gives SimplifiedChinese, "cn"
     * gives null, "CN(S)" gives pdaSimplifiedChineseSpecial. French and Chinese have no
     * counterpart in LanguageList.
     */
    public enum languageShortList {
        Deutsch("de"),
        English("en"),
        Japanese("ja"),
        Korean("ko"),
        Portuguese("pt"),
        SimplifiedChinese("CN"),
        Spanish("es"),
        French("fr"),
        TraditionalChinese("TW"),
        Chinese("zh"),
        pdaSimplifiedChineseSpecial("CN(S)");//For pda simplified Chinese special
        public final String Value;

        private languageShortList(String value) {
            this.Value = value;
        }

        public static languageShortList ById(String savedValue) {
            for (languageShortList tmp : languageShortList.values()) {
                if (tmp.Value.equals(savedValue))
                    return tmp;
            }
            return null;
        }
    }

    /**
     * Codes 0 for GeneralBearing to 4 for Manual; no lookup from a code is provided.
     */
    public enum calculationTypeIndex {
        GeneralBearing(0),
        ElectricMotor(1),
        DiameterOfShifter(2),
        GreaseGun(3),
        Manual(4);

        public final int Value;

        private calculationTypeIndex(int value) {
            this.Value = value;
        }


    }

    /**
     * None 0 and ReplaceGreaseCupAndBattery 1; ById of any other int gives null.
     */
    public enum ReplaceCartridgeType {
        None(0),
        ReplaceGreaseCupAndBattery(1);

        public final int Value;

        private ReplaceCartridgeType(int value) {
            this.Value = value;
        }

        public static ReplaceCartridgeType ById(int savedValue) {
            for (ReplaceCartridgeType tmp : ReplaceCartridgeType.values()) {
                if (tmp.Value == savedValue)
                    return tmp;
            }
            return null;
        }
    }

    /**
     * Codes 0 for Unchecked to 3 for Wet.
     */
    public enum WasteGreaseState {
        Unchecked(0),
        NoDischarge(1),
        Dry(2),
        Wet(3);

        public final int Value;

        private WasteGreaseState(int value) {
            this.Value = value;
        }

        public static WasteGreaseState ById(int savedValue) {
            for (WasteGreaseState tmp : WasteGreaseState.values()) {
                if (tmp.Value == savedValue)
                    return tmp;
            }
            return null;
        }
    }

    /**
     * SelectionValue and ShownValue agree for None (-1) and months 1 to 12; only Mtonth0_5
     * differs, with SelectionValue 13 and ShownValue 0.5.
     */
    public enum ActiveSetting {
        None(-1, -1),
        Mtonth1(1, 1),
        Mtonth2(2, 2),
        Mtonth3(3, 3),
        Mtonth4(4, 4),
        Mtonth5(5, 5),
        Mtonth6(6, 6),
        Mtonth7(7, 7),
        Mtonth8(8, 8),
        Mtonth9(9, 9),
        Mtonth10(10, 10),
        Mtonth11(11, 11),
        Mtonth12(12, 12),
        Mtonth0_5(13, 0.5);
        public final int SelectionValue;
        public final double ShownValue;

        private ActiveSetting(int selectionValue, double showValue) {
            this.SelectionValue = selectionValue;
            this.ShownValue = showValue;
        }

        /**
         * Matches SelectionValue: BySavedValue(13) gives Mtonth0_5, BySavedValue(0) gives null.
         */
        public static ActiveSetting BySavedValue(int savedValue) {
            for (ActiveSetting tmp : ActiveSetting.values()) {
                if (tmp.SelectionValue == savedValue)
                    return tmp;
            }
            return null;
        }

        /**
         * Uses exact double equality; 0.5 and whole numbers are represented exactly, so
         * ByShownValue(0.5) gives Mtonth0_5, while a computed value such as 0.49999 gives null.
         */
        public static ActiveSetting ByShownValue(double showValue) {
            for (ActiveSetting tmp : ActiveSetting.values()) {
                if (tmp.ShownValue == showValue)
                    return tmp;
            }
            return null;
        }
    }

    /**
     * Name holds the hyphenated form of the constant, e.g. ES_150_1000 is "ES-150-1000".
     */
    public enum ServicePack
    {
        ES_150_1000("ES-150-1000"),
        ES_150_1500("ES-150-1500"),
        ES_150_2000("ES-150-2000"),
        ES_250_1000("ES-250-1000"),
        ES_250_1500("ES-250-1500"),
        ES_250_2000("ES-250-2000"),
        ES_60_1000("ES-60-1000"),
        ES_60_1500("ES-60-1500"),
        ES_60_2000("ES-60-2000"),
        EX_150_1000("EX-150-1000"),
        EX_150_1500("EX-150-1500"),
        EX_150_2000("EX-150-2000");

        public final String Name;

        private ServicePack(String name)
        {
            this.Name = name;
        }

        /**
         * Exact match on Name; null or unknown strings give null.
         */
        public static ServicePack ByName(String name)
        {
            for (ServicePack tmp : ServicePack.values()) {
                if (tmp.Name.equals(name))
                    return tmp;
            }
            return null;
        }

        /**
         * Returns the pack whose Name is a prefix of the argument, e.g. "EX-150-2000 extra" gives
         * EX_150_2000; no listed Name is a prefix of another, so at most one constant can match. A
         * null argument throws NullPointerException because startsWith is called on it.
         */
        public static ServicePack ByStartWith(String name) {
            for (ServicePack tmp : ServicePack.values()) {
                if (name.startsWith(tmp.Name))
                    return tmp;
            }
            return null;
        }
    }

    /**
     * Prints the trace to standard error first, then appends the message and every stack frame to
     * the log, stores the crash flag and exits with status 1; if any step throws, the catch prints
     * that trace and returns without setting the flag or exiting.
     */
    public void handleUncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        // append the crash to the error log file and flag it in the shared preferences
        FileWriter fw = null;
        BufferedWriter bw = null;
        try {
            // Runs before the log file is opened, so anything it throws skips the logging, the
            // flag and the exit.
            NFCsencer.checkErrorLog();
            // The true argument opens in append mode, so each crash adds to the file instead of
            // replacing earlier entries.
            fw =
                    new FileWriter(NFCsencer.savePath
                            + "/GuardWatchErrorLog.txt", true);
            bw = new BufferedWriter(fw);
            // A null message is written as the text "null" by string concatenation.
            bw.write(NFCsencer.getDateTime() + "        " + ex.getMessage());
            StackTraceElement[] rows = ex.getStackTrace();
            // Each frame is preceded by a separator and a line break, so with two frames the
            // output is the header line, one line per frame each ending in two separators, then a
            // separator line.
            for (int i = 0; i < rows.length; i++) {
                bw.write("  ...  ");
                bw.newLine();
                bw.write(rows[i] + "  ...  ");
            }
            bw.write("  ...  ");
            bw.newLine();
            bw.write("  ...  ");
            bw.newLine();
            bw.flush();
            // Closing the BufferedWriter also closes the FileWriter it wraps.
            bw.close();
            boolean hasCrash = true;
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("crash", hasCrash);
            // commit() writes synchronously, so the flag is stored before System.exit below ends
            // the process; an asynchronous apply() could be lost at exit.
            editor.commit();

            // Reached only if logging and the preference write all succeeded.
            System.exit(1);
        } catch (Exception e) {
            // Swallows the failure after printing it, so the method returns normally and the
            // process keeps running.
            e.printStackTrace();
        }
    }
}
