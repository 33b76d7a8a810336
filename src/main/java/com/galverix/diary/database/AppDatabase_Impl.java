/*
 * Room database implementation for the diary's nine tables at schema version 1: it creates and
 * validates the tables, empties them, and hands out one DAO instance per interface.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates the tables on first open, drops
 * them on a destructive reset, compares the on-disk schema with the expected column lists, and
 * wires the invalidation tracker once the database is open. The hash stored in room_master_table
 * must equal the two hash arguments given to RoomOpenHelper. All DAO getters lock on this database
 * object and create each implementation lazily.
 */
package com.galverix.diary.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galverix.diary.dao.ProjectDao;
import com.galverix.diary.dao.ProjectDao_Impl;
import com.galverix.diary.dao.TransactionDao;
import com.galverix.diary.dao.TransactionDao_Impl;
import com.galverix.diary.dao.WorkerDao;
import com.galverix.diary.dao.WorkerDao_Impl;
import com.galverix.diary.dao.MachineDao;
import com.galverix.diary.dao.MachineDao_Impl;
import com.galverix.diary.dao.TaskDao;
import com.galverix.diary.dao.TaskDao_Impl;
import com.galverix.diary.dao.TaskMachineDao;
import com.galverix.diary.dao.TaskMachineDao_Impl;
import com.galverix.diary.dao.TaskWorkerDao;
import com.galverix.diary.dao.TaskWorkerDao_Impl;
import com.galverix.diary.dao.TaskMaterialDao;
import com.galverix.diary.dao.TaskMaterialDao_Impl;
import com.galverix.diary.dao.TaskDetailDao;
import com.galverix.diary.dao.TaskDetailDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form room-compiler 2.4.2 generates (version 1). The tables hold exactly
 * the columns that the *Dao_Impl classes bind and read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is written once, under the lock in its getter; volatile makes that write
  // visible to threads taking the unlocked fast path.
  private volatile ProjectDao _projectDao;

  private volatile TransactionDao _transactionDao;

  private volatile WorkerDao _workerDao;

  private volatile MachineDao _machineDao;

  private volatile TaskDao _taskDao;

  private volatile TaskMachineDao _taskMachineDao;

  private volatile TaskWorkerDao _taskWorkerDao;

  private volatile TaskMaterialDao _taskMaterialDao;

  private volatile TaskDetailDao _taskDetailDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1; this class declares no auto-migrations, so a file at
    // another version depends on what the builder supplies.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every key is a TEXT id, and NOT NULL appears only on the key and on every INTEGER and
        // REAL column, exactly the columns onValidateSchema marks as not null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Project` (`projectId` TEXT NOT NULL, `projectName` TEXT, `status` INTEGER NOT NULL, `address_1` TEXT, `address_2` TEXT, `city` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `projectValue` REAL NOT NULL, `investerName` TEXT, `phone` TEXT, `email` TEXT, `ProjectImage` TEXT, `createdOn` INTEGER NOT NULL, PRIMARY KEY(`projectId`))");
        // The table is named Transactions, plural, and the drop, delete, validation and tracker
        // entries below all spell it that way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Transactions` (`transactionId` TEXT NOT NULL, `date` INTEGER NOT NULL, `time` INTEGER NOT NULL, `amount` REAL NOT NULL, `note` TEXT, `transactionType` INTEGER NOT NULL, `paymentType` INTEGER NOT NULL, `imageList` TEXT, PRIMARY KEY(`transactionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Worker` (`workerId` TEXT NOT NULL, `workerName` TEXT, `workerEmail` TEXT, `workerPhone` TEXT, `createdOn` INTEGER NOT NULL, PRIMARY KEY(`workerId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Machine` (`machineId` TEXT NOT NULL, `machineName` TEXT, `unitOfMeasurement` TEXT, `createOn` INTEGER NOT NULL, PRIMARY KEY(`machineId`))");
        // Task refers to Project only through the nullable projectId text; no foreign key is
        // declared, so the database enforces no link between them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`taskId` TEXT NOT NULL, `projectId` TEXT, `temperature` REAL NOT NULL, `cloudiness` TEXT, `starttime` INTEGER NOT NULL, `endtime` INTEGER NOT NULL, `note` TEXT, `createdon` INTEGER NOT NULL, PRIMARY KEY(`taskId`))");
        // The child tables TaskMachine, TaskWorker, TaskMaterial and TaskDetail refer to Task by
        // plain taskId text in the same way, with no foreign keys or indices, matching the empty
        // sets in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskMachine` (`taskMachineId` TEXT NOT NULL, `taskId` TEXT, `machineIds` TEXT, `unit` REAL NOT NULL, `count` INTEGER NOT NULL, `isInclude` INTEGER NOT NULL, PRIMARY KEY(`taskMachineId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskWorker` (`taskWorkerId` TEXT NOT NULL, `taskId` TEXT, `workerIds` TEXT, `hours` REAL NOT NULL, `isInclude` INTEGER NOT NULL, PRIMARY KEY(`taskWorkerId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskMaterial` (`materialId` TEXT NOT NULL, `taskId` TEXT, `materialName` TEXT, `qty` REAL NOT NULL, `unitOfMeasurement` TEXT, `price` REAL NOT NULL, `imageList` TEXT, PRIMARY KEY(`materialId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskDetail` (`taskDetailId` TEXT NOT NULL, `taskId` TEXT, `note` TEXT, `imageList` TEXT, PRIMARY KEY(`taskDetailId`))");
        // CREATE IF NOT EXISTS plus INSERT OR REPLACE on a fixed id mean rerunning this step still
        // leaves exactly one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal both hash strings passed to RoomOpenHelper below; if the three
        // disagree, opening a database made by this code fails Room's identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1d91e371541b70e95d49987966cbecf')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the nine entity tables are dropped; room_master_table stays, and createAllTables,
        // which follows a destructive reset, overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `Project`");
        _db.execSQL("DROP TABLE IF EXISTS `Transactions`");
        _db.execSQL("DROP TABLE IF EXISTS `Worker`");
        _db.execSQL("DROP TABLE IF EXISTS `Machine`");
        _db.execSQL("DROP TABLE IF EXISTS `Task`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskMachine`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskWorker`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskMaterial`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskDetail`");
        // Callbacks hear onDestructiveMigration after the drops, so they see the emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a brand-new file and forwards to each registered callback
        // in order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised, since the tracker works on this open
        // database; user callbacks run last, once both are ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before migrations run; this schema creates no
        // FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to rebuild after migration, since no FTS triggers or views exist here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity equals the column count, 14 for Project. Column arguments are name, declared
        // type, not-null flag, primary-key position (1 for the single key column, 0 otherwise),
        // default value (none) and origin.
        final HashMap<String, TableInfo.Column> _columnsProject = new HashMap<String, TableInfo.Column>(14);
        _columnsProject.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("address_1", new TableInfo.Column("address_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("address_2", new TableInfo.Column("address_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("projectValue", new TableInfo.Column("projectValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("investerName", new TableInfo.Column("investerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("ProjectImage", new TableInfo.Column("ProjectImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("createdOn", new TableInfo.Column("createdOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must have none either; an index
        // added in SQL but not here fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProject = new TableInfo("Project", _columnsProject, _foreignKeysProject, _indicesProject);
        // TableInfo.read describes the live table the same way, and equals compares columns,
        // foreign keys and indices, so an extra, missing or retyped column fails.
        final TableInfo _existingProject = TableInfo.read(_db, "Project");
        if (! _infoProject.equals(_existingProject)) {
          // The message names the table and its model class and prints both descriptions, the text
          // to compare when a schema error appears at open.
          return new RoomOpenHelper.ValidationResult(false, "Project(com.galverix.diary.model.ProjectModel).\n"
                  + " Expected:\n" + _infoProject + "\n"
                  + " Found:\n" + _existingProject);
        }
        // Tables are checked in creation order and the method returns at the first mismatch, so
        // with Project and Transactions both wrong only Project is reported.
        final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(8);
        _columnsTransactions.put("transactionId", new TableInfo.Column("transactionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("transactionType", new TableInfo.Column("transactionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("paymentType", new TableInfo.Column("paymentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("imageList", new TableInfo.Column("imageList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactions = new TableInfo("Transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        final TableInfo _existingTransactions = TableInfo.read(_db, "Transactions");
        if (! _infoTransactions.equals(_existingTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "Transactions(com.galverix.diary.model.TransactionModel).\n"
                  + " Expected:\n" + _infoTransactions + "\n"
                  + " Found:\n" + _existingTransactions);
        }
        // Worker has 5 columns; only workerId and createdOn are not null.
        final HashMap<String, TableInfo.Column> _columnsWorker = new HashMap<String, TableInfo.Column>(5);
        _columnsWorker.put("workerId", new TableInfo.Column("workerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorker.put("workerName", new TableInfo.Column("workerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorker.put("workerEmail", new TableInfo.Column("workerEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorker.put("workerPhone", new TableInfo.Column("workerPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorker.put("createdOn", new TableInfo.Column("createdOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorker = new TableInfo("Worker", _columnsWorker, _foreignKeysWorker, _indicesWorker);
        final TableInfo _existingWorker = TableInfo.read(_db, "Worker");
        if (! _infoWorker.equals(_existingWorker)) {
          return new RoomOpenHelper.ValidationResult(false, "Worker(com.galverix.diary.model.WorkerModel).\n"
                  + " Expected:\n" + _infoWorker + "\n"
                  + " Found:\n" + _existingWorker);
        }
        // Machine's time column is createOn, unlike createdOn in Project and Worker; names are
        // compared as exact strings, so either spelling must match its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMachine = new HashMap<String, TableInfo.Column>(4);
        _columnsMachine.put("machineId", new TableInfo.Column("machineId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachine.put("machineName", new TableInfo.Column("machineName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachine.put("unitOfMeasurement", new TableInfo.Column("unitOfMeasurement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachine.put("createOn", new TableInfo.Column("createOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMachine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMachine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMachine = new TableInfo("Machine", _columnsMachine, _foreignKeysMachine, _indicesMachine);
        final TableInfo _existingMachine = TableInfo.read(_db, "Machine");
        if (! _infoMachine.equals(_existingMachine)) {
          return new RoomOpenHelper.ValidationResult(false, "Machine(com.galverix.diary.model.MachineModel).\n"
                  + " Expected:\n" + _infoMachine + "\n"
                  + " Found:\n" + _existingMachine);
        }
        // Task spells starttime, endtime and createdon in lower case, again matching the CREATE
        // statement letter for letter.
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(8);
        _columnsTask.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("cloudiness", new TableInfo.Column("cloudiness", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("starttime", new TableInfo.Column("starttime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("endtime", new TableInfo.Column("endtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("createdon", new TableInfo.Column("createdon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTask = new TableInfo("Task", _columnsTask, _foreignKeysTask, _indicesTask);
        final TableInfo _existingTask = TableInfo.read(_db, "Task");
        if (! _infoTask.equals(_existingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "Task(com.galverix.diary.model.TaskModel).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        // TaskMachine keeps machineIds as one nullable TEXT value; validation checks it like any
        // other text column.
        final HashMap<String, TableInfo.Column> _columnsTaskMachine = new HashMap<String, TableInfo.Column>(6);
        _columnsTaskMachine.put("taskMachineId", new TableInfo.Column("taskMachineId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMachine.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMachine.put("machineIds", new TableInfo.Column("machineIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMachine.put("unit", new TableInfo.Column("unit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMachine.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMachine.put("isInclude", new TableInfo.Column("isInclude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskMachine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskMachine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskMachine = new TableInfo("TaskMachine", _columnsTaskMachine, _foreignKeysTaskMachine, _indicesTaskMachine);
        final TableInfo _existingTaskMachine = TableInfo.read(_db, "TaskMachine");
        if (! _infoTaskMachine.equals(_existingTaskMachine)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskMachine(com.galverix.diary.model.TaskMachineModel).\n"
                  + " Expected:\n" + _infoTaskMachine + "\n"
                  + " Found:\n" + _existingTaskMachine);
        }
        // TaskWorker has 5 columns: hours is REAL and isInclude INTEGER, both not null.
        final HashMap<String, TableInfo.Column> _columnsTaskWorker = new HashMap<String, TableInfo.Column>(5);
        _columnsTaskWorker.put("taskWorkerId", new TableInfo.Column("taskWorkerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskWorker.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskWorker.put("workerIds", new TableInfo.Column("workerIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskWorker.put("hours", new TableInfo.Column("hours", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskWorker.put("isInclude", new TableInfo.Column("isInclude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskWorker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskWorker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskWorker = new TableInfo("TaskWorker", _columnsTaskWorker, _foreignKeysTaskWorker, _indicesTaskWorker);
        final TableInfo _existingTaskWorker = TableInfo.read(_db, "TaskWorker");
        if (! _infoTaskWorker.equals(_existingTaskWorker)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskWorker(com.galverix.diary.model.TaskWorkerModel).\n"
                  + " Expected:\n" + _infoTaskWorker + "\n"
                  + " Found:\n" + _existingTaskWorker);
        }
        // TaskMaterial is keyed by materialId and has 7 columns, including imageList.
        final HashMap<String, TableInfo.Column> _columnsTaskMaterial = new HashMap<String, TableInfo.Column>(7);
        _columnsTaskMaterial.put("materialId", new TableInfo.Column("materialId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMaterial.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMaterial.put("materialName", new TableInfo.Column("materialName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMaterial.put("qty", new TableInfo.Column("qty", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMaterial.put("unitOfMeasurement", new TableInfo.Column("unitOfMeasurement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMaterial.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMaterial.put("imageList", new TableInfo.Column("imageList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskMaterial = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskMaterial = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskMaterial = new TableInfo("TaskMaterial", _columnsTaskMaterial, _foreignKeysTaskMaterial, _indicesTaskMaterial);
        final TableInfo _existingTaskMaterial = TableInfo.read(_db, "TaskMaterial");
        if (! _infoTaskMaterial.equals(_existingTaskMaterial)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskMaterial(com.galverix.diary.model.TaskMaterialModel).\n"
                  + " Expected:\n" + _infoTaskMaterial + "\n"
                  + " Found:\n" + _existingTaskMaterial);
        }
        // TaskDetail is checked last, so reaching the end means all nine tables matched.
        final HashMap<String, TableInfo.Column> _columnsTaskDetail = new HashMap<String, TableInfo.Column>(4);
        _columnsTaskDetail.put("taskDetailId", new TableInfo.Column("taskDetailId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDetail.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDetail.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDetail.put("imageList", new TableInfo.Column("imageList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskDetail = new TableInfo("TaskDetail", _columnsTaskDetail, _foreignKeysTaskDetail, _indicesTaskDetail);
        final TableInfo _existingTaskDetail = TableInfo.read(_db, "TaskDetail");
        if (! _infoTaskDetail.equals(_existingTaskDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskDetail(com.galverix.diary.model.TaskDetailModel).\n"
                  + " Expected:\n" + _infoTaskDetail + "\n"
                  + " Found:\n" + _existingTaskDetail);
        }
        // A valid result carries no message, and RoomOpenHelper carries on with the open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b1d91e371541b70e95d49987966cbecf", "b1d91e371541b70e95d49987966cbecf");
    // The file name and the callback come from the builder's configuration; a null name is how
    // Room makes an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The builder's factory creates the helper; the callback above runs when the database is first
    // opened, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for the tables named here; a table added to createAllTables but
    // not to this list would never refresh LiveData or Flow queries.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Project","Transactions","Worker","Machine","Task","TaskMachine","TaskWorker","TaskMaterial","TaskDetail");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine DELETEs share one transaction, so either every table is emptied or, if one fails,
      // none is; with no foreign keys the order does not matter.
      super.beginTransaction();
      // DELETE keeps the tables and room_master_table in place, unlike the DROP statements of
      // dropAllTables.
      _db.execSQL("DELETE FROM `Project`");
      _db.execSQL("DELETE FROM `Transactions`");
      _db.execSQL("DELETE FROM `Worker`");
      _db.execSQL("DELETE FROM `Machine`");
      _db.execSQL("DELETE FROM `Task`");
      _db.execSQL("DELETE FROM `TaskMachine`");
      _db.execSQL("DELETE FROM `TaskWorker`");
      _db.execSQL("DELETE FROM `TaskMaterial`");
      _db.execSQL("DELETE FROM `TaskDetail`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failed delete: a full WAL checkpoint writes logged pages
      // back into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one, and the file is then not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for; Room checks
    // these against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProjectDao.class, ProjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkerDao.class, WorkerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MachineDao.class, MachineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskMachineDao.class, TaskMachineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskWorkerDao.class, TaskWorkerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskMaterialDao.class, TaskMaterialDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskDetailDao.class, TaskDetailDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, consistent with a single schema version.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public ProjectDao projectDao() {
    // Double-checked lazy creation: the unlocked read returns an existing instance cheaply, and
    // the second check inside the lock makes racing threads share one ProjectDao_Impl.
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets either the instance just built or the one
        // another thread stored first.
        return _projectDao;
      }
    }
  }

  @Override
  public TransactionDao transactionDao() {
    // Same pattern as projectDao; every getter locks on this database object, so building one DAO
    // briefly blocks the others' first calls.
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  @Override
  public WorkerDao workerDao() {
    if (_workerDao != null) {
      return _workerDao;
    } else {
      synchronized(this) {
        if(_workerDao == null) {
          _workerDao = new WorkerDao_Impl(this);
        }
        return _workerDao;
      }
    }
  }

  @Override
  public MachineDao machineDao() {
    if (_machineDao != null) {
      return _machineDao;
    } else {
      synchronized(this) {
        if(_machineDao == null) {
          _machineDao = new MachineDao_Impl(this);
        }
        return _machineDao;
      }
    }
  }

  @Override
  public TaskDao taskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  @Override
  public TaskMachineDao taskMachineDao() {
    if (_taskMachineDao != null) {
      return _taskMachineDao;
    } else {
      synchronized(this) {
        if(_taskMachineDao == null) {
          _taskMachineDao = new TaskMachineDao_Impl(this);
        }
        return _taskMachineDao;
      }
    }
  }

  @Override
  public TaskWorkerDao taskWorkerDao() {
    if (_taskWorkerDao != null) {
      return _taskWorkerDao;
    } else {
      synchronized(this) {
        if(_taskWorkerDao == null) {
          _taskWorkerDao = new TaskWorkerDao_Impl(this);
        }
        return _taskWorkerDao;
      }
    }
  }

  @Override
  public TaskMaterialDao taskMaterialDao() {
    if (_taskMaterialDao != null) {
      return _taskMaterialDao;
    } else {
      synchronized(this) {
        if(_taskMaterialDao == null) {
          _taskMaterialDao = new TaskMaterialDao_Impl(this);
        }
        return _taskMaterialDao;
      }
    }
  }

  @Override
  public TaskDetailDao taskDetailDao() {
    if (_taskDetailDao != null) {
      return _taskDetailDao;
    } else {
      synchronized(this) {
        if(_taskDetailDao == null) {
          _taskDetailDao = new TaskDetailDao_Impl(this);
        }
        return _taskDetailDao;
      }
    }
  }
}
