/*
 * Holds one machine record and copies it across Android components as a Parcel. Machines are
 * compared by machineId alone, so collections treat two copies of one machine as equal.
 */
package com.galverix.diary.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A machine and the unit its use is counted in. isChecked only marks a machine picked for a task
 * and is not stored.
 */
public class MachineModel implements Parcelable {
    public String machineId;
    public String machineName;
    public String unitOfMeasurement;
    public long createOn;

    /**
     * This flag is not written to the Parcel, so a copy read back from one always starts with
     * false.
     */
    boolean isChecked;

    public MachineModel() {
    }

    public MachineModel(String machineId, String machineName, String unitOfMeasurement, long createOn) {
        this.machineId = machineId;
        this.machineName = machineName;
        this.unitOfMeasurement = unitOfMeasurement;
        this.createOn = createOn;
    }

    /**
     * Must read in the order writeToParcel writes: three strings, then the long. Reordering either
     * side alone shifts every later value.
     */
    protected MachineModel(Parcel in) {
        machineId = in.readString();
        machineName = in.readString();
        unitOfMeasurement = in.readString();
        createOn = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(machineId);
        dest.writeString(machineName);
        dest.writeString(unitOfMeasurement);
        dest.writeLong(createOn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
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

    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Two machines with the same id are equal whatever their names or units, and two with null ids
     * are also equal. hashCode uses the same single field, which keeps HashSet and HashMap lookups
     * consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MachineModel that = (MachineModel) o;
        return Objects.equals(machineId, that.machineId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(machineId);
    }

    public static final Creator<MachineModel> CREATOR = new Creator<MachineModel>() {
        @Override
        public MachineModel createFromParcel(Parcel in) {
            return new MachineModel(in);
        }

        @Override
        public MachineModel[] newArray(int size) {
            return new MachineModel[size];
        }
    };
}
