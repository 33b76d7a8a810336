/*
 * Pairs a task-machine record with the machine's name and unit of measurement, so the combination
 * can be parcelled as one object. The parcel carries the two strings first and the nested
 * TaskMachineModel last, and the Parcel constructor reads them back in that order. Equality looks
 * only at the machine id inside the nested record, so entries for the same machine count as equal
 * whatever their names, units or task.
 */
package com.galverix.diary.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class CombineTaskMachineModel implements Parcelable {

    public String machineName;
    public String unitOfMeasurement;
    /**
     * Package-private and never null-checked here; equals reads through it, so it must be set
     * before instances are compared.
     */
    TaskMachineModel taskMachineModel;

    public CombineTaskMachineModel() {
    }


    public CombineTaskMachineModel(String machineName, String unitOfMeasurement, TaskMachineModel taskMachineModel) {
        this.machineName = machineName;
        this.unitOfMeasurement = unitOfMeasurement;
        this.taskMachineModel = taskMachineModel;
    }


    /**
     * Field order must match writeToParcel: machineName, then unitOfMeasurement, then the nested
     * model.
     */
    protected CombineTaskMachineModel(Parcel in) {
        machineName = in.readString();
        unitOfMeasurement = in.readString();
        taskMachineModel = in.readParcelable(TaskMachineModel.class.getClassLoader());
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getUnitOfMeasurement() {
        return unitOfMeasurement;
    }

    public void setUnitOfMeasurement(String unitOfMeasurement) {
        this.unitOfMeasurement = unitOfMeasurement;
    }

    public TaskMachineModel getTaskMachineModel() {
        return taskMachineModel;
    }

    public void setTaskMachineModel(TaskMachineModel taskMachineModel) {
        this.taskMachineModel = taskMachineModel;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CombineTaskMachineModel that = (CombineTaskMachineModel) o;

        // getMachineId returns the record's machineIds field. Two records whose machineIds are
        // both "m1" therefore compare equal even when their taskMachineId values differ. A null
        // nested record on either side throws NullPointerException.
        return Objects.equals(taskMachineModel.getMachineId(), that.taskMachineModel.getMachineId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(taskMachineModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(machineName);
        parcel.writeString(unitOfMeasurement);
        parcel.writeParcelable(taskMachineModel, i);
    }

    public static final Creator<CombineTaskMachineModel> CREATOR = new Creator<CombineTaskMachineModel>() {
        @Override
        public CombineTaskMachineModel createFromParcel(Parcel in) {
            return new CombineTaskMachineModel(in);
        }

        @Override
        public CombineTaskMachineModel[] newArray(int size) {
            return new CombineTaskMachineModel[size];
        }
    };
}
