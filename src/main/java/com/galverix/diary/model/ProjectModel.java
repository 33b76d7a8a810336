/*
 * Holds one project record and moves it between Android components as a Parcel. It has fourteen
 * stored fields plus a selection flag that lives only in memory. Equality and hash code depend on
 * projectId alone, so copies of the same project match in collections whatever their other fields
 * hold.
 */
package com.galverix.diary.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A building project: one row of the Project table. isCheck only marks a project picked in a
 * selection dialog and is not stored.
 */
public class ProjectModel implements Parcelable {
    public String projectId;
    public String projectName;
    public int status;
    public String address_1;
    public String address_2;
    public String city;
    /**
     * startDate, endDate and createdOn are long values carried unchanged through the Parcel. The
     * class does no range check, so an end before the start is kept as given.
     */
    public long startDate;
    public long endDate;
    public double projectValue;
    public String investerName;
    public String phone;
    public String email;
    public String ProjectImage;
    public long createdOn;

    /**
     * This flag is left out of the Parcel, so a project read back from one has isCheck false even
     * if the sender had it set.
     */
    public boolean isCheck;

    public ProjectModel() {
    }

    /**
     * The read order must match writeToParcel field for field: two strings, the int status, three
     * strings, two longs, the double value, four strings, and createdOn last.
     */
    protected ProjectModel(Parcel in) {
        projectId = in.readString();
        projectName = in.readString();
        status = in.readInt();
        address_1 = in.readString();
        address_2 = in.readString();
        city = in.readString();
        startDate = in.readLong();
        endDate = in.readLong();
        projectValue = in.readDouble();
        investerName = in.readString();
        phone = in.readString();
        email = in.readString();
        ProjectImage = in.readString();
        createdOn = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(projectId);
        dest.writeString(projectName);
        dest.writeInt(status);
        dest.writeString(address_1);
        dest.writeString(address_2);
        dest.writeString(city);
        dest.writeLong(startDate);
        dest.writeLong(endDate);
        dest.writeDouble(projectValue);
        dest.writeString(investerName);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(ProjectImage);
        dest.writeLong(createdOn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getStatus() {
        return status;
    }

    public String getAddress_1() {
        return address_1;
    }

    public void setAddress_1(String address_1) {
        this.address_1 = address_1;
    }

    public String getAddress_2() {
        return address_2;
    }

    public void setAddress_2(String address_2) {
        this.address_2 = address_2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public double getProjectValue() {
        return projectValue;
    }

    public void setProjectValue(double projectValue) {
        this.projectValue = projectValue;
    }

    public String getInvesterName() {
        return investerName;
    }

    public void setInvesterName(String investerName) {
        this.investerName = investerName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProjectImage() {
        return ProjectImage;
    }

    public void setProjectImage(String projectImage) {
        ProjectImage = projectImage;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProjectModel that = (ProjectModel) o;
        // Only projectId decides equality, so a model read back from an intent finds its row.
        return Objects.equals(projectId, that.projectId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(projectId);
    }

    /**
     * CREATOR is the public static field the Parcel machinery looks up to rebuild ProjectModel
     * objects and arrays; createFromParcel goes through the protected constructor above.
     */
    public static final Creator<ProjectModel> CREATOR = new Creator<ProjectModel>() {
        @Override
        public ProjectModel createFromParcel(Parcel in) {
            return new ProjectModel(in);
        }

        @Override
        public ProjectModel[] newArray(int size) {
            return new ProjectModel[size];
        }
    };
}
