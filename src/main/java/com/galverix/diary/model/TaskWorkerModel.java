/*
 * Records one worker's hours on one task, together with a record id and an include flag, parcelled
 * as three strings, a double and a byte. Equality and hashing use taskWorkerId alone, which is
 * also the key CombineTaskWorkerModel compares on. Unlike TaskMachineModel, the include flag
 * starts as true.
 */
package com.galverix.diary.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class TaskWorkerModel implements Parcelable {
    public String taskWorkerId;
    public String taskId;
    public double hours;
    public String workerIds;
    /**
     * True by default, so an object made with the empty constructor counts as included until
     * setInclude(false) is called.
     */
    public boolean isInclude = true;

    public TaskWorkerModel() {
    }

    /**
     * The order here is taskWorkerId, taskId, workerIds, hours, flag. The parcelled flag replaces
     * the field's default of true.
     */
    protected TaskWorkerModel(Parcel in) {
        taskWorkerId = in.readString();
        taskId = in.readString();
        workerIds = in.readString();
        hours = in.readDouble();
        isInclude = in.readByte() != 0;
    }

    /**
     * Parameters follow the parcel order, with workerIds before hours.
     */
    public TaskWorkerModel(String taskWorkerId, String taskId, String workerIds, double hours, boolean isInclude) {
        this.taskWorkerId = taskWorkerId;
        this.taskId = taskId;
        this.workerIds = workerIds;
        this.hours = hours;
        this.isInclude = isInclude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taskWorkerId);
        dest.writeString(taskId);
        dest.writeString(workerIds);
        dest.writeDouble(hours);
        // One byte for the flag: 1 for true, 0 for false; the Parcel constructor treats any
        // non-zero byte as true.
        dest.writeByte((byte) (isInclude ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTaskWorkerId() {
        return taskWorkerId;
    }

    public void setTaskWorkerId(String taskWorkerId) {
        this.taskWorkerId = taskWorkerId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Reads the workerIds field, although the getter and setter use the singular name.
     */
    public String getWorkerId() {
        return workerIds;
    }

    public void setWorkerId(String workerId) {
        this.workerIds = workerId;
    }

    public double getHours() {
        return hours;
    }

    public void setHours(double hours) {
        this.hours = hours;
    }

    public boolean isInclude() {
        return isInclude;
    }

    public void setInclude(boolean include) {
        isInclude = include;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TaskWorkerModel that = (TaskWorkerModel) o;
        // taskWorkerId must be non-null on this object, or the call throws NullPointerException.
        return taskWorkerId.equals(that.taskWorkerId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(taskWorkerId);
    }

    public static final Creator<TaskWorkerModel> CREATOR = new Creator<TaskWorkerModel>() {
        @Override
        public TaskWorkerModel createFromParcel(Parcel in) {
            return new TaskWorkerModel(in);
        }

        @Override
        public TaskWorkerModel[] newArray(int size) {
            return new TaskWorkerModel[size];
        }
    };
}
