/*
 * Keeps one process-wide Room database, opened from the file appdatabase.db, and hands out the
 * data-access objects for projects, transactions, workers, machines, tasks and the per-task
 * machine, worker, material and detail records. Callers go through getInstance first and then use
 * one of the accessor methods.
 */
package com.galverix.diary.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galverix.diary.dao.MachineDao;
import com.galverix.diary.dao.ProjectDao;
import com.galverix.diary.dao.TaskDao;
import com.galverix.diary.dao.TaskDetailDao;
import com.galverix.diary.dao.TaskMachineDao;
import com.galverix.diary.dao.TaskMaterialDao;
import com.galverix.diary.dao.TaskWorkerDao;
import com.galverix.diary.dao.TransactionDao;
import com.galverix.diary.dao.WorkerDao;

public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;

    /**
     * Synchronized so that two threads calling at the same moment cannot build two databases. The
     * application context is used so that the singleton never holds on to an activity.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // Queries are allowed on the main thread. If the schema version changes and no
            // migration exists, the tables are dropped and recreated, so stored rows are lost
            // rather than an error being raised.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "appdatabase.db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    public abstract ProjectDao projectDao();

    public abstract TransactionDao transactionDao();

    public abstract WorkerDao workerDao();

    public abstract MachineDao machineDao();

    public abstract TaskDao taskDao();

    public abstract TaskMachineDao taskMachineDao();

    public abstract TaskWorkerDao taskWorkerDao();

    public abstract TaskMaterialDao taskMaterialDao();

    public abstract TaskDetailDao taskDetailDao();

}
