/*
 * Records how one machine is used on one task: a record id, the task id, the machine id, a unit
 * amount, a count and an include flag. All six fields are parcelled in a fixed order, with the
 * boolean carried as one byte. Equality and hashing rest on taskMachineId alone, while
 * CombineTaskMachineModel compares these records by machine id via getMachineId.
 */
package com.galverix.diary.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class TaskMachineModel implements Parcelable {
    public String taskMachineId;
    /**
     * The name is plural, but the getter and setter treat it as a single machine id.
     */
    public String machineIds;
    public String taskId;
    public double unit;
    public int count;
    /**
     * Defaults to false and neither constructor sets it, so only setInclude or a parcel read can
     * make it true.
     */
    public boolean isInclude;

    public TaskMachineModel() {
    }


    /**
     * Mind the argument order: taskId comes before machineId here, while the field declarations
     * list machineIds before taskId.
     */
    public TaskMachineModel(String taskMachineId, String taskId, String machineId, double unit, int count) {
        this.taskMachineId = taskMachineId;
        this.taskId = taskId;
        this.machineIds = machineId;
        this.unit = unit;
        this.count = count;
    }

    /**
     * Matches writeToParcel exactly; the final byte reads back as true for any non-zero value.
     */
    protected TaskMachineModel(Parcel in) {
        taskMachineId = in.readString();
        taskId = in.readString();
        machineIds = in.readString();
        unit = in.readDouble();
        count = in.readInt();
        isInclude = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taskMachineId);
        dest.writeString(taskId);
        dest.writeString(machineIds);
        dest.writeDouble(unit);
        dest.writeInt(count);
        // Writes one byte for the flag: 1 for true, 0 for false.
        dest.writeByte((byte) (isInclude ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTaskMachineId() {
        return taskMachineId;
    }

    public void setTaskMachineId(String taskMachineId) {
        this.taskMachineId = taskMachineId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getMachineId() {
        return machineIds;
    }

    public void setMachineId(String machineId) {
        this.machineIds = machineId;
    }

    public double getUnit() {
        return unit;
    }

    public void setUnit(double unit) {
        this.unit = unit;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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
        TaskMachineModel that = (TaskMachineModel) o;
        // taskMachineId must be non-null on this object, or the call throws NullPointerException.
        return taskMachineId.equals(that.taskMachineId);
    }

    @Override
    public int hashCode() {
        // Hashes the same id that equals compares.
        return Objects.hash(taskMachineId);
    }

    public static final Creator<TaskMachineModel> CREATOR = new Creator<TaskMachineModel>() {
        @Override
        public TaskMachineModel createFromParcel(Parcel in) {
            return new TaskMachineModel(in);
        }

        @Override
        public TaskMachineModel[] newArray(int size) {
            return new TaskMachineModel[size];
        }
    };
}
