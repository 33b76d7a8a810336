/*
 * Holds one worker record and moves it between Android components as a Parcel. It is also the
 * model WorkerItemBindingImpl reads the name, email and phone from. Only workerId decides equality
 * and hash code, so copies of one worker match in collections.
 */
package com.galverix.diary.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A worker with contact details. isChecked only marks a worker picked for a task and is not
 * stored.
 */
public class WorkerModel implements Parcelable {
    public String workerId;
    public String workerName;
    public String workerEmail;
    public String workerPhone;
    public long createdOn;

    /**
     * Not part of the Parcel, so a worker read back from one starts unchecked.
     */
    boolean isChecked;

    public WorkerModel() {
    }

    /**
     * Sets every stored field; the no-argument constructor leaves the strings null and createdOn
     * at zero.
     */
    public WorkerModel(String workerId, String workerName, String workerEmail, String workerPhone, long createdOn) {
        this.workerId = workerId;
        this.workerName = workerName;
        this.workerEmail = workerEmail;
        this.workerPhone = workerPhone;
        this.createdOn = createdOn;
    }

    /**
     * Reads the four strings and createdOn in exactly the order writeToParcel writes them.
     * Changing one side alone misaligns the values that follow.
     */
    protected WorkerModel(Parcel in) {
        workerId = in.readString();
        workerName = in.readString();
        workerEmail = in.readString();
        workerPhone = in.readString();
        createdOn = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(workerId);
        dest.writeString(workerName);
        dest.writeString(workerEmail);
        dest.writeString(workerPhone);
        dest.writeLong(createdOn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getWorkerEmail() {
        return workerEmail;
    }

    public void setWorkerEmail(String workerEmail) {
        this.workerEmail = workerEmail;
    }

    public String getWorkerPhone() {
        return workerPhone;
    }

    public void setWorkerPhone(String workerPhone) {
        this.workerPhone = workerPhone;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WorkerModel that = (WorkerModel) o;
        return Objects.equals(workerId, that.workerId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(workerId);
    }

    /**
     * The Parcel machinery looks up this public static field to rebuild workers and worker arrays.
     */
    public static final Creator<WorkerModel> CREATOR = new Creator<WorkerModel>() {
        @Override
        public WorkerModel createFromParcel(Parcel in) {
            return new WorkerModel(in);
        }

        @Override
        public WorkerModel[] newArray(int size) {
            return new WorkerModel[size];
        }
    };
}
