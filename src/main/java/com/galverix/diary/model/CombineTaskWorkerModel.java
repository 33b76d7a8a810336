/*
 * Joins a task-worker record with the worker's name, so both can be parcelled as one unit, with
 * the nested record written first and the name second. Equality and the hash code both come from
 * the nested record's taskWorkerId. These objects therefore behave consistently as keys in
 * hash-based collections, as long as the record is set.
 */
package com.galverix.diary.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class CombineTaskWorkerModel implements Parcelable {

    TaskWorkerModel taskWorkerModel;
    String workerName;

    public CombineTaskWorkerModel() {
    }

    public CombineTaskWorkerModel(TaskWorkerModel taskWorkerModel, String workerName) {
        this.taskWorkerModel = taskWorkerModel;
        this.workerName = workerName;
    }

    /**
     * Reads the nested record before the name to match writeToParcel; swapping either side
     * misreads the stream.
     */
    protected CombineTaskWorkerModel(Parcel in) {
        taskWorkerModel = in.readParcelable(TaskWorkerModel.class.getClassLoader());
        workerName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(taskWorkerModel, flags);
        dest.writeString(workerName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TaskWorkerModel getTaskWorkerModel() {
        return taskWorkerModel;
    }

    public void setTaskWorkerModel(TaskWorkerModel taskWorkerModel) {
        this.taskWorkerModel = taskWorkerModel;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CombineTaskWorkerModel that = (CombineTaskWorkerModel) o;

        // A null taskWorkerModel on either side throws NullPointerException here. Two null
        // taskWorkerId values count as equal under Objects.equals.
        return Objects.equals(taskWorkerModel.taskWorkerId, that.taskWorkerModel.taskWorkerId);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, which stays consistent with equals treating two
        // null ids as equal.
        return Objects.hashCode(taskWorkerModel.taskWorkerId);
    }

    public static final Creator<CombineTaskWorkerModel> CREATOR = new Creator<CombineTaskWorkerModel>() {
        @Override
        public CombineTaskWorkerModel createFromParcel(Parcel in) {
            return new CombineTaskWorkerModel(in);
        }

        @Override
        public CombineTaskWorkerModel[] newArray(int size) {
            return new CombineTaskWorkerModel[size];
        }
    };
}
